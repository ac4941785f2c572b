/*
 * Maps one RDF resource onto Java getters and setters: each property is stored as triples whose
 * subject is the bean's identity in the shared model, and values are read back through the space
 * or the datatype mappings. Scalar setters call removeTriples before adding one new triple, while
 * add and remove calls change single values. For each property, an isXValid method stops at the
 * first bad value, and a matching getXInvalidityReasons method scans every value and records why
 * each fails. isValid joins the boolean checks, and getValidity gathers every reason list into one
 * Validity.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.AllValuesFromViolation;
import com.fenterix.sw.tools.r2b.HasValueViolation;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class GetMenuPopupImpl extends AbstractRdfBean implements 
GetMenuPopup {
	
	/**
	 * An unmodifiable set of the five type URIs this bean reports through getAssociatedTypes;
	 * callers cannot add to or remove from the shared static set.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = 
            Collections.unmodifiableSet(
            new HashSet<URIRef>(Arrays.asList(new URIRef[] {
                R2bHelper.C_CZC_GET_MENU_POPUP,
                R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
                R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
                R2bHelper.C_VAR_FUNCTION,
                R2bHelper.C_VAR_CONTENT_HOLDER
            })));
    /**
     * The single type returned by getOneAssociatedType, and also a member of ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE =
        		R2bHelper.C_CZC_GET_MENU_POPUP;	
	
	/**
	 * Builds a bean for an existing identity element in the given space; the superclass stores
	 * both, and every accessor below reads and writes triples on that identity.
	 */
	public GetMenuPopupImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Builds a bean with only a space, so the superclass decides which identity it gets.
     */
    public GetMenuPopupImpl(RdfBeanSpace pBeanSpace) {
                super(pBeanSpace);    
    } 

    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

  	  
			/**
			 * Calls removeTriples before adding, so after this call the property holds the single
			 * new boolean literal typed as xsd:boolean.
			 */
			public void setReadOnly(Boolean pReadOnly) {
				removeTriples(R2bHelper.P_VAR_READ_ONLY);
				getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
			}
			/**
			 * getValue yields one element or null; null maps to a null Boolean, and otherwise the
			 * literal's lexical value is converted with the boolean mapping.
			 */
			public Boolean getReadOnly()  {
				Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
				return (Boolean)(aux == null ? null : getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
			}
			public void removeReadOnly() {
				removeTriples(R2bHelper.P_VAR_READ_ONLY);
			}
			/**
			 * Checks the model for any triple with this identity as subject and read-only as
			 * predicate, whatever the object is, so an ill-typed value still counts as present.
			 */
			public boolean hasReadOnly() {
	    		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
			}			
			/**
			 * Returns true when there are no values; otherwise it stops at the first value that is
			 * not a literal, has no datatype, has a datatype other than xsd:boolean, or fails the
			 * datatype mapping's validity check.
			 */
			public boolean isReadOnlyValid() {
				Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
				boolean result = true;
				for (Element value : values ) {
					if (!value.isLiteral()) {
						result = false;
					} else if (!value.asLiteral().hasDatatype() || (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) || !getDtMappings().isValid(value.asLiteral())) {
						result = false;
					}
					if (!result) { break; }
				}
	 			return result;			
			}
			/**
			 * Unlike isReadOnlyValid, this visits every value and records at most one reason per
			 * value, so the count of reasons can exceed one when several stored values are bad.
			 */
			public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
				Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
				Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
				for (Element value : values ) {
					if (!value.isLiteral()) {
						reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
					} else {
						// The checks run in order and stop at the first failure: an untyped
						// literal "true" gets NO_TYPE, and its lexical form is never checked.
						LiteralRangeViolationType type = null;
						if (!value.asLiteral().hasDatatype()) {
							type = LiteralRangeViolationType.NO_TYPE;
						} else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
							type = LiteralRangeViolationType.WRONG_TYPE;
						} else if(!getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
						if (type != null) {
							reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
						}
					}
				}
	 			return reasons;			
			}	
			
					
  	  
			/**
			 * Same pattern as setReadOnly, but the value is stored as an xsd:string literal.
			 */
			public void setLabel(String pLabel) {
				removeTriples(R2bHelper.P_VAR_LABEL);
				getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
			}
			/**
			 * Returns null when the property is absent; otherwise it converts the literal through
			 * the string mapping.
			 */
			public String getLabel()  {
				Element aux = getValue(R2bHelper.P_VAR_LABEL);
				return (String)(aux == null ? null : getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING));
			}
			public void removeLabel() {
				removeTriples(R2bHelper.P_VAR_LABEL);
			}
			public boolean hasLabel() {
	    		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
			}			
			/**
			 * Applies the same four literal checks as the read-only property, with xsd:string as
			 * the datatype that is required.
			 */
			public boolean isLabelValid() {
				Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
				boolean result = true;
				for (Element value : values ) {
					if (!value.isLiteral()) {
						result = false;
					} else if (!value.asLiteral().hasDatatype() || (!XSD.STRING.equals(value.asLiteral().getDatatype())) || !getDtMappings().isValid(value.asLiteral())) {
						result = false;
					}
					if (!result) { break; }
				}
	 			return result;			
			}
			/**
			 * Gives one LiteralRangeViolation per bad label value, picking its type by the same
			 * ordered checks used for read-only.
			 */
			public Collection<InvalidityReason> getLabelInvalidityReasons() {
				Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
				Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
				for (Element value : values ) {
					if (!value.isLiteral()) {
						reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
					} else {
						LiteralRangeViolationType type = null;
						if (!value.asLiteral().hasDatatype()) {
							type = LiteralRangeViolationType.NO_TYPE;
						} else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
							type = LiteralRangeViolationType.WRONG_TYPE;
						} else if(!getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
						if (type != null) {
							reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
						}
					}
				}
	 			return reasons;			
			}	
			
					
  	  
			/**
			 * Calls removeTriples before adding, so the content property ends with the given
			 * description as its one value.
			 */
			public void setContent(ContentDescription pContent) {
				removeTriples(R2bHelper.P_VAR_CONTENT);
				getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
			}

			/**
			 * Clears every content value first, then adds each element in turn; an empty
			 * collection leaves the property empty, and a null collection throws
			 * NullPointerException after the old values are gone.
			 */
			public void setContent(Collection<ContentDescription> pContent) {
			    removeContent();
			    for (ContentDescription aux : pContent) {
				addContent(aux);
			    }
			}
			/**
			 * Adds a value without removing any, so repeated calls build a multi-valued property.
			 */
			public void addContent(ContentDescription pContent) {
				getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
			}
			public void removeContent(ContentDescription pContent) {
				removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
			}
			public void removeContent() {
				removeTriples(R2bHelper.P_VAR_CONTENT);
			}
			/**
			 * getValues resolves each object through the space as a ContentDescription; the raw
			 * cast only retypes the returned collection.
			 */
			@SuppressWarnings("unchecked")
			public Collection<ContentDescription> getContent()  {
				return (Collection)getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
			}
			/**
			 * Returns whatever element the collection's iterator gives first, or null when there
			 * are none, so with several values the choice depends on the collection's order.
			 */
			public ContentDescription getOneContent()  {
				Collection<ContentDescription> all = getContent();
				return all.isEmpty() ? null : all.iterator().next();
			}
			public boolean hasContent() {
	    		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
			}
			/**
			 * Stage one needs each value to resolve in the space to a ContentDescription bean, and
			 * an exception from the lookup counts as a failure; stage two runs only if stage one
			 * passes.
			 */
			public boolean isContentValid() {
		        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		        boolean result = true;
		        for (Element value : values ) {
		            try {
		                RdfBean aux = getSpace().get(value);
		                if (aux != null) {
		                    result = ContentDescription.class.isAssignableFrom(aux.getClass());
		                } else {
		                    result = false;
		                }
		            } catch (Exception ex) {
		                result = false;
		            }
		        if (!result) { break; }
		            }
		            // Every content value must equal the I_CZC_MENU_POPUP_DESCRIPTION individual
		            // itself, so two values that differ from each other can never both pass.
		            if (result) {
		                for (Element value : values ) {
		                    result = value.equals(R2bHelper.I_CZC_MENU_POPUP_DESCRIPTION);
		                    if (!result) {
		                        break;
		                    }								
		                }
		            }
		        return result;			
			}
			/**
			 * Gathers range reasons for every value, then adds one HasValueViolation for each
			 * value that differs from the individual returned by the helper's matchIndividual
			 * lookup.
			 */
			public Collection<InvalidityReason> getContentInvalidityReasons() {
				Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
				Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
				for (Element value : values ) {
					// Read before the try block, so the value's model types go into the violation
					// even when the space lookup throws.
					Collection<Element> types = getModel().getTypes(value);
					try {
						RdfBean aux = getSpace().get(value);
						if (aux != null) {
							if (!ContentDescription.class.isAssignableFrom(aux.getClass())) {
								reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, 
									ContentDescription.class, types));
							}
						} else {
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, 
									ContentDescription.class, types));
						}
					} catch (Exception ex) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, 
								ContentDescription.class, types));
					}
				}
			    // This second pass runs whatever the first pass found, so one value can carry both
			    // a range reason and a HasValueViolation.
			    for (Element value : values ) {
					if (!value.equals(this.getHelper().matchIndividual(R2bHelper.I_CZC_MENU_POPUP_DESCRIPTION))) {
			            reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_CZC_MENU_POPUP_DESCRIPTION));									
					}									
			    }
	 			return reasons;			
			}	
			
					
  	  
			/**
			 * Calls removeTriples before adding one xsd:string literal; use addIcon to keep the
			 * values already present.
			 */
			public void setIcon(String pIcon) {
				removeTriples(R2bHelper.P_VAR_ICON);
				getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
			}

			/**
			 * Replaces every icon value with the given strings; an empty collection leaves no
			 * icon.
			 */
			public void setIcon(Collection<String> pIcon) {
			    removeIcon();
			    for (String aux : pIcon) {
				addIcon(aux);
			    }
			}
			/**
			 * Adds one xsd:string literal without removing the values already there.
			 */
			public void addIcon(String pIcon) {
				getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
			}
			public void removeIcon(String pIcon) {
				removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
			}
			public void removeIcon() {
				removeTriples(R2bHelper.P_VAR_ICON);
			}
			/**
			 * Builds a new HashSet, so duplicate strings merge into one entry.
			 */
			public Collection<String> getIcon()  {
				Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
				Collection<String> values = new HashSet<String>(literals.size());
				for(Element literal : literals) {
					// A value that is not a literal is skipped without any error, so getIcon can
					// return fewer entries than hasIcon would suggest.
					if (literal.isLiteral()) {
						values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));					
					}
				}
				return values;
			}
			/**
			 * Because getIcon returns a HashSet, which icon comes back when there are several
			 * depends on hash order.
			 */
			public String getOneIcon()  {
				Collection<String> all = getIcon();
				return all.isEmpty() ? null : all.iterator().next();
			}
			public boolean hasIcon() {
	    		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
			}
			/**
			 * Uses the same four literal checks as label, with xsd:string as the datatype that is
			 * required.
			 */
			public boolean isIconValid() {
				Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
				boolean result = true;
				for (Element value : values ) {
					if (!value.isLiteral()) {
						result = false;
					} else if (!value.asLiteral().hasDatatype() || (!XSD.STRING.equals(value.asLiteral().getDatatype())) || !getDtMappings().isValid(value.asLiteral())) {
						result = false;
					}
					if (!result) { break; }
				}
	 			return result;			
			}
			/**
			 * Reports one LiteralRangeViolation per bad icon value, chosen by the same ordered
			 * checks used for read-only.
			 */
			public Collection<InvalidityReason> getIconInvalidityReasons() {
				Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
				Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
				for (Element value : values ) {
					if (!value.isLiteral()) {
						reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
					} else {
						LiteralRangeViolationType type = null;
						if (!value.asLiteral().hasDatatype()) {
							type = LiteralRangeViolationType.NO_TYPE;
						} else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
							type = LiteralRangeViolationType.WRONG_TYPE;
						} else if(!getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
						if (type != null) {
							reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
						}
					}
				}
	 			return reasons;			
			}	
			
					
  	  
			/**
			 * Calls removeTriples before adding, so the component property ends with the given
			 * component as its one value.
			 */
			public void setOnComponent(Component pOnComponent) {
				removeTriples(R2bHelper.P_UI_ON_COMPONENT);
				getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
			}

			/**
			 * Clears the property and then adds each component; an empty collection leaves no
			 * component.
			 */
			public void setOnComponent(Collection<Component> pOnComponent) {
			    removeOnComponent();
			    for (Component aux : pOnComponent) {
				addOnComponent(aux);
			    }
			}
			public void addOnComponent(Component pOnComponent) {
				getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
			}
			public void removeOnComponent(Component pOnComponent) {
				removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
			}
			public void removeOnComponent() {
				removeTriples(R2bHelper.P_UI_ON_COMPONENT);
			}
			@SuppressWarnings("unchecked")
			public Collection<Component> getOnComponent()  {
				return (Collection)getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
			}
			/**
			 * Returns whatever element the collection's iterator yields first, or null when there
			 * are none.
			 */
			public Component getOneOnComponent()  {
				Collection<Component> all = getOnComponent();
				return all.isEmpty() ? null : all.iterator().next();
			}
			public boolean hasOnComponent() {
	    		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
			}
			/**
			 * Stage one: each value must resolve to a Component bean. Stage two: every value must
			 * resolve as a Columns bean through the C_CZC_COLUMNS type lookup, so linking a
			 * component that is not a Columns makes the bean invalid.
			 */
			public boolean isOnComponentValid() {
		        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		        boolean result = true;
		        for (Element value : values ) {
		            // A lookup that throws counts as an invalid value instead of passing the
		            // exception on to the caller.
		            try {
		                RdfBean aux = getSpace().get(value);
		                if (aux != null) {
		                    result = Component.class.isAssignableFrom(aux.getClass());
		                } else {
		                    result = false;
		                }
		            } catch (Exception ex) {
		                result = false;
		            }
		        if (!result) { break; }
		            }
		            if (result) {
		                for (Element value : values ) {
		                    result = getSpace().get(value, R2bHelper.C_CZC_COLUMNS) instanceof Columns;
		                    if (!result) {
		                        break;
		                    }								
		                }
		            }
		        return result;			
			}
			/**
			 * Per-value range reasons come first; the Columns check then adds at most one
			 * AllValuesFromViolation for the whole property, not one per value.
			 */
			public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
				Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
				Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
				// Set to false only by the Columns loop below, which stops at the first value that
				// fails, so it controls the single property-wide violation.
				boolean result = true;
				for (Element value : values ) {
					Collection<Element> types = getModel().getTypes(value);
					try {
						RdfBean aux = getSpace().get(value);
						if (aux != null) {
							if (!Component.class.isAssignableFrom(aux.getClass())) {
								reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, 
									Component.class, types));
							}
						} else {
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, 
									Component.class, types));
						}
					} catch (Exception ex) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, 
								Component.class, types));
					}
				}
			    // The Columns lookup is outside any try block, so an exception from the space here
			    // reaches the caller, unlike the range pass above.
			    for (Element value : values ) {
					if (!(getSpace().get(value, R2bHelper.C_CZC_COLUMNS) instanceof Columns)) {
			            result = false;									
						break;
					}									
			    }
			    // With no values the loop never runs, result stays true, and no
			    // AllValuesFromViolation is added.
			    if (!result) {
		            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, Columns.class));									
				}									
	 			return reasons;			
			}	
			
					
  	  
			/**
			 * Calls removeTriples before adding, so the content holder property ends with the
			 * given holder as its one value.
			 */
			public void setOnContentHolder(ContentHolder pOnContentHolder) {
				removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
				getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
			}

			/**
			 * Clears the property and then adds each holder; an empty collection leaves the
			 * property empty.
			 */
			public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
			    removeOnContentHolder();
			    for (ContentHolder aux : pOnContentHolder) {
				addOnContentHolder(aux);
			    }
			}
			public void addOnContentHolder(ContentHolder pOnContentHolder) {
				getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
			}
			public void removeOnContentHolder(ContentHolder pOnContentHolder) {
				removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
			}
			public void removeOnContentHolder() {
				removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
			}
			@SuppressWarnings("unchecked")
			public Collection<ContentHolder> getOnContentHolder()  {
				return (Collection)getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
			}
			public ContentHolder getOneOnContentHolder()  {
				Collection<ContentHolder> all = getOnContentHolder();
				return all.isEmpty() ? null : all.iterator().next();
			}
			public boolean hasOnContentHolder() {
	    		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
			}
			/**
			 * Only the range check applies here: each value must resolve to a ContentHolder bean,
			 * and a lookup exception counts as invalid.
			 */
			public boolean isOnContentHolderValid() {
				Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
				boolean result = true;
				for (Element value : values ) {
					try {
						RdfBean aux = getSpace().get(value);
						if (aux != null) {
							result = ContentHolder.class.isAssignableFrom(aux.getClass());
						} else {
							result = false;
						}
					} catch (Exception ex) {
						result = false;
					}
					if (!result) { break; }
				}
	 			return result;			
			}
			/**
			 * Records one ObjectPropertyRangeViolation per value that fails to resolve, throws
			 * during lookup, or resolves to a bean that is not a ContentHolder.
			 */
			public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
				Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
				Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
				for (Element value : values ) {
					Collection<Element> types = getModel().getTypes(value);
					try {
						RdfBean aux = getSpace().get(value);
						if (aux != null) {
							if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
								reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, 
									ContentHolder.class, types));
							}
						} else {
							reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, 
									ContentHolder.class, types));
						}
					} catch (Exception ex) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, 
								ContentHolder.class, types));
					}
				}
	 			return reasons;			
			}	
			
	    /**
	     * The three object properties handed to the superclass through getRestrictedProperties;
	     * the literal properties are not listed.
	     */
	    private static Collection<URIRef> RESTRICTED_PROPERTIES = 
	        Arrays.asList(new URIRef [] {
		      R2bHelper.P_UI_ON_COMPONENT,
		        R2bHelper.P_VAR_CONTENT,
		        R2bHelper.P_VAR_ON_CONTENT_HOLDER
        });

	    protected Collection<URIRef> getRestrictedProperties() {
	        return RESTRICTED_PROPERTIES;
	    }

		/**
		 * The && chain stops at the first failing property, so later checks, including the space
		 * lookups, are skipped.
		 */
		public boolean isValid() {
	        return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() && isOnContentHolderValid();
		}

    	/**
    	 * Calls every reason method regardless of earlier failures, so the result lists problems
    	 * from all six properties, and a bean with no values gets an empty Validity.
    	 */
    	public Validity getValidity() {
			Validity validity = new Validity();
			
			for (InvalidityReason reason : getReadOnlyInvalidityReasons()) {
				validity.addInvalidityReason(reason);
	        }
			
			
			for (InvalidityReason reason : getLabelInvalidityReasons()) {
				validity.addInvalidityReason(reason);
	        }
			
			
			for (InvalidityReason reason : getContentInvalidityReasons()) {
				validity.addInvalidityReason(reason);
	        }
			
			
			for (InvalidityReason reason : getIconInvalidityReasons()) {
				validity.addInvalidityReason(reason);
	        }
			
			
			for (InvalidityReason reason : getOnComponentInvalidityReasons()) {
				validity.addInvalidityReason(reason);
	        }
			
			
			for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
				validity.addInvalidityReason(reason);
	        }
			
			
			return validity;
		}
}
