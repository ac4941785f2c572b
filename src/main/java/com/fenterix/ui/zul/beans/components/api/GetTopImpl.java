/*
 * Maps one RDF resource, this bean's identity in its bean space, to Java properties. readOnly and
 * label are single boolean and string literals, and icon is a set of string literals. content,
 * onComponent and onContentHolder are sets of links to other beans. Setters rewrite triples in the
 * model shared through the base class, and getters read those triples back, converting literals
 * through the datatype mappings. Each property has a boolean check and a reason-collecting check,
 * which isValid and getValidity combine.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.AllValuesFromViolation;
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

public class GetTopImpl extends AbstractRdfBean implements GetTop {

	/**
	 * RDF classes the bean space associates with this bean: the GetTop class plus the classes it
	 * inherits from. The set is wrapped unmodifiable because callers receive this shared instance
	 * directly.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_AZC_GET_TOP,
				R2bHelper.C_UI_COMPONENT_BASED_FUNCTION, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_FUNCTION, R2bHelper.C_VAR_CONTENT_HOLDER)));
    /**
     * Single class reported when only one type is needed, kept equal to the most specific entry of
     * ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_GET_TOP;
    
    /**
     * Create a new RDFBean of interface type GetTop.
     * 
     * @param pBeanSpace                    The space in which this RdfBean lives
     * @param pIdentity                     The java-instance that identifies instance in the RDF model
     */
	public GetTopImpl (RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

    /**
     * Create a new RDFBean of interface type GetTop.
     * 
     * @param pBeanSpace                    The space in which this RdfBean lives
     */
	public GetTopImpl (RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}
	
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * Replaces rather than adds: every existing readOnly triple is removed first, so after the
	 * call the model holds exactly one value, typed xsd:boolean.
	 */
	public void setReadOnly(Boolean pReadOnly) {
	removeTriples(R2bHelper.P_VAR_READ_ONLY);
	getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
	}

	public Boolean getReadOnly() {
		// Returns null when the property is absent. If several values exist, getValue picks one,
		// and the cast assumes it is a literal.
		final Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
		return (aux == null) ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeReadOnly() {
		removeTriples(R2bHelper.P_VAR_READ_ONLY);
	}

	public boolean hasReadOnly() {
		// Tests only whether some triple with this subject and predicate exists, not whether its
		// value is a well-formed boolean; use isReadOnlyValid for that.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
	}

	public boolean isReadOnlyValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		boolean result = true;
		// An empty value set leaves result true, so an absent property counts as valid. The loop
		// stops at the first bad value.
		for(Element value : values) {
			if(!value.isLiteral()) {
			result = false;
			} else {
				// A literal passes only when it has a datatype, that datatype is xsd:boolean and
				// its lexical form is accepted by the datatype mappings.
				if(!((value.asLiteral().hasDatatype()) && (XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) && (getDtMappings().isValid(value.asLiteral())))) {
					result = false;
				}
			}
			if(!result) {
				break;
			}
		}
		return result;
	}
	
	public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
		// Reasons go into a set, so two values failing in the same way under equal reason objects
		// are reported once.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// The checks run from coarsest to finest, and only the first failure is recorded
				// per value. A plain literal with no datatype gives NO_TYPE, and a literal typed
				// xsd:string gives WRONG_TYPE without its lexical form being checked.
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if(!getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if(type != null) {				
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Same replace-then-add rule as setReadOnly, but typed xsd:string; label is kept
	 * single-valued.
	 */
	public void setLabel(String pLabel) {
	removeTriples(R2bHelper.P_VAR_LABEL);
	getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
	}

	public String getLabel() {
		final Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return (aux == null) ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
	}

	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}

	public boolean hasLabel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
	}

	public boolean isLabelValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
			result = false;
			} else {
				if(!((value.asLiteral().hasDatatype()) && (XSD.STRING.equals(value.asLiteral().getDatatype())) && (getDtMappings().isValid(value.asLiteral())))) {
					result = false;
				}
			}
			if(!result) {
				break;
			}
		}
		return result;
	}
	
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if(!getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if(type != null) {				
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Clears all existing content links before adding this one, so after the call content has
	 * exactly one value.
	 */
	public void setContent(ContentDescription pContent) {
		removeTriples(R2bHelper.P_VAR_CONTENT);
		getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
	}

	/**
	 * Replaces the whole set: an empty collection just clears content, and a null collection fails
	 * when the loop starts.
	 */
	public void setContent(Collection<ContentDescription> pContent) {
		removeContent();
		for(ContentDescription aux : pContent) {
			addContent(aux);
		}
	}

	/**
	 * Adds a link without touching existing ones, so repeated calls build up a multi-valued
	 * property.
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
	 * Values are returned as beans of ContentDescription, resolved by the base class from the
	 * linked resources.
	 */
	public Collection<ContentDescription> getContent() {
		return getValues(ContentDescription.class,R2bHelper.P_VAR_CONTENT);
	}

	/**
	 * Returns whichever value the collection's iterator yields first, or null when there is none;
	 * callers should not rely on which one that is.
	 */
	public ContentDescription getOneContent() {
		final Collection<ContentDescription> all = getContent();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	public boolean hasContent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
	}

	/**
	 * A value is valid only if the bean space resolves it to a bean whose class implements
	 * ContentDescription. A null lookup or any exception thrown during lookup makes the whole
	 * property invalid.
	 */
	public boolean isContentValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		
		boolean result = true;
		for(Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if(aux != null) {
					result = ContentDescription.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}
			if(!result) {
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getContentInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
		for(Element value : values) {
			
			// The model's types for the value are read before the lookup and attached to each
			// violation, so the report shows what the value actually is.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(!(ContentDescription.class.isAssignableFrom(aux.getClass()))) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Single-value setter for a property that is otherwise multi-valued: every icon is removed and
	 * just this one is added.
	 */
	public void setIcon(String pIcon) {
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	public void setIcon(Collection<String> pIcon) {
		removeIcon();
		for(String aux : pIcon) {
			addIcon(aux);
		}
	}

	public void addIcon(String pIcon) {
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
	}

	public void removeIcon(String pIcon) {
		// Removes only the triple whose literal matches both the string and the xsd:string
		// datatype; an equal string with another datatype stays.
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
	}

	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}

	/**
	 * Values that are not literals are skipped silently instead of being reported, so getIcon can
	 * return fewer entries than the model holds. Use isIconValid to detect such values.
	 */
	public Collection<String> getIcon() {
		final Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		final Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal : literals) {
			if(literal.isLiteral()) {
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	public String getOneIcon() {
		final Collection<String> all = getIcon();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	public boolean hasIcon() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
	}

	public boolean isIconValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) {
			result = false;
			} else {
				if(!((value.asLiteral().hasDatatype()) && (XSD.STRING.equals(value.asLiteral().getDatatype())) && (getDtMappings().isValid(value.asLiteral())))) {
					result = false;
				}
			}
			if(!result) {
				break;
			}
		}
		return result;
	}
	
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if(!getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if(type != null) {				
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Replaces every onComponent link with this one component.
	 */
	public void setOnComponent(Component pOnComponent) {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	public void setOnComponent(Collection<Component> pOnComponent) {
		removeOnComponent();
		for(Component aux : pOnComponent) {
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

	public Collection<Component> getOnComponent() {
		return getValues(Component.class,R2bHelper.P_UI_ON_COMPONENT);
	}

	public Component getOneOnComponent() {
		final Collection<Component> all = getOnComponent();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	public boolean hasOnComponent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
	}

	/**
	 * Two passes: first each value must resolve to a Component, then, only if all do, each must
	 * resolve as an HtmlBasedComponent.
	 */
	public boolean isOnComponentValid() {
		final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		
		boolean result = true;
		for(Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if(aux != null) {
					result = Component.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}
			if(!result) {
				break;
			}
		}
		
		// Each value is looked up again, this time requesting the html-based component class from
		// the bean space.
		if(result) {
			for(Element value : values) {
				// Lookup is made against the html-based component class; a value that does not
				// match makes the whole property invalid.
				if(!(getSpace().get(value, R2bHelper.C_AZC_HTML_BASED_COMPONENT) instanceof HtmlBasedComponent)) {
					result = false;
					break;
				}
			}
		}
		
		return result;
	}

	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		// Here result tracks only the html-based check in the second loop, not the range checks
		// above.
		boolean result = true;
		for(Element value : values) {
			
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(!(Component.class.isAssignableFrom(aux.getClass()))) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
			}
		}
		// This pass runs even when the first loop already found range violations, so one bad value
		// can yield both an ObjectPropertyRangeViolation and the AllValuesFromViolation below.
		for(Element value : values) {
			if(!(getSpace().get(value, R2bHelper.C_AZC_HTML_BASED_COMPONENT) instanceof HtmlBasedComponent)) {
				result = false;
				break;
			}
		}
		if(!result) {
			// At most one such reason is added, however many values fail, because the loop above
			// stops at the first failure.
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, HtmlBasedComponent.class));
		}
		return reasons;
	}

	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
		removeOnContentHolder();
		for(ContentHolder aux : pOnContentHolder) {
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

	public Collection<ContentHolder> getOnContentHolder() {
		return getValues(ContentHolder.class,R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	public ContentHolder getOneOnContentHolder() {
		final Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	public boolean hasOnContentHolder() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	public boolean isOnContentHolderValid() {
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		
		boolean result = true;
		for(Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if(aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}
			if(!result) {
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for(Element value : values) {
			
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(!(ContentHolder.class.isAssignableFrom(aux.getClass()))) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	// used for the validity of this instance
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
    		R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_CONTENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    
    /**
     * Supplies the base class with the three object properties whose values must be checked
     * against a class restriction; the literal properties are absent from the list.
     */
    @Override
    protected Collection<URIRef> getRestrictedProperties() {
    	return RESTRICTED_PROPERTIES;
    }

	/**
	 * Short-circuits: properties are checked in this order, and evaluation stops at the first
	 * invalid one. An instance with no values at all is therefore valid.
	 */
	public boolean isValid() {
		return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid()
				&& isOnComponentValid() && isOnContentHolderValid();
	}

	/**
	 * Unlike isValid, every property is examined and all reasons are merged. Example: an untyped
	 * readOnly literal plus an unresolvable content link gives a Validity holding one NO_TYPE
	 * reason and one ObjectPropertyRangeViolation.
	 */
	public Validity getValidity() {
		final Validity validity = new Validity();
		for(InvalidityReason reason : getReadOnlyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getLabelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getContentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getIconInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnComponentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		return validity;
	}

}
