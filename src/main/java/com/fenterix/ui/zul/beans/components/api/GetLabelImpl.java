package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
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

/** A function to get the computed label for one or more components.
*
**/
public class GetLabelImpl extends AbstractRdfBean implements GetLabel {

			/**
			 * The set cannot be modified. It includes ONE_ASSOCIATED_TYPE, which
			 * getOneAssociatedType returns as the type this bean must be an instance of.
			 */
			private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_AZC_GET_LABEL,R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,R2bHelper.C_VAR_FUNCTION,R2bHelper.C_VAR_CONTENT_HOLDER)));
			private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_GET_LABEL;
	
	 public GetLabelImpl(final RdfBeanSpace pBeanSpace,final Element pIdentity) {
		super(pBeanSpace,pIdentity);
	}
	 
	 public GetLabelImpl(final RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	 
				/** Returns the set of associated types.
				*
				* @return a set of types
				**/
				public Set<URIRef> getAssociatedTypes() {
					return ASSOCIATED_TYPES;
				}

				/** Returns one of the associated types which is supported by this bean.
				* The bean must be an instance of the returned type.
				*
				* @return a type
				**/
				public URIRef getOneAssociatedType() {
					return ONE_ASSOCIATED_TYPE;
				}

			
			
	
							/** Defines the value for the readOnly property.
							*
							* @param pReadOnly the new readOnly value
							**/
							public void setReadOnly(final Boolean pReadOnly) {
								// The old values are removed first, so after this call readOnly
								// holds exactly one XSD.BOOLEAN value, even when several were
								// stored before.
								removeTriples(R2bHelper.P_VAR_READ_ONLY);
								getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY,pReadOnly,XSD.BOOLEAN));
							}
					
							/** Returns the value of the readOnly property.
							*
							* If there are multiple value for this property,
							* one is chosen and returned.
							*
							* If the property has no value, null is returned.
							*
							* @return a readOnly value or null if the property has no values
							**/
							public Boolean getReadOnly() {
			
								final Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
								// When several values are stored, getValue picks one of them. The
								// literal's value is converted back to a Java Boolean through the
								// same XSD.BOOLEAN mapping that setReadOnly writes.
								return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
								
								
							}
					
							/** Removes all the values of the readOnly property.
							**/
							public void removeReadOnly() {
								removeTriples(R2bHelper.P_VAR_READ_ONLY);
							}
					
							/** Tests if this bean has any values for the readOnly property.
							*
							* @return true if the bean has values for the property, false if the property has no value
							**/
							public boolean hasReadOnly() {
								// Matches on subject and predicate only, so values of any kind
								// count, including ones the validity checks would reject.
								return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_READ_ONLY));
							}
							
							/** Tests if the values of the readOnly property are valid.
							*
							* @return true if all the values are valid (and for a missing property), false otherwise
							**/
							public boolean isReadOnlyValid() {
								final Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
			
								boolean result = true;
								for(Element value:values) {
									if (!value.isLiteral()) {
										result = false;
									} else {
										// The checks run in a fixed order: no datatype, then a
										// datatype other than XSD.BOOLEAN, then a lexical form the
										// datatype mappings reject. The loop stops at the first
										// bad value, and a property with no values is valid.
										if (!value.asLiteral().hasDatatype()) result = false;
										else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) result = false;
										else if (!getDtMappings().isValid(value.asLiteral())) result = false;
									}
									if (!result) break;
								}
								return result;
							}
							
							/** Returns the reasons why the values of the readOnly property are not valid.
							*
							* @return a collection of invalidity reasons - empty if all the values are valid and for a missing property
							**/
							public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
								final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
			
								final Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
								for(Element value:values) {
									if (!value.isLiteral()) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY,value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));
									else {
										LiteralRangeViolationType type = null;
			
										// Only the first failing check is reported for each value,
										// in the same order as isReadOnlyValid. For example, an
										// untyped literal gets NO_TYPE and is never tested for its
										// lexical form.
										if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
										else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
										else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			
										if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY,value,XSD.BOOLEAN,type));
									}
								}
								return reasons;
							}
			
							
	
							/** Defines the value for the label property.
							*
							* @param pLabel the new label value
							**/
							public void setLabel(final String pLabel) {
								// The old values are removed first, so label stays single-valued
								// after the call.
								removeTriples(R2bHelper.P_VAR_LABEL);
								getModel().add(newTriple(R2bHelper.P_VAR_LABEL,pLabel,XSD.STRING));
							}
					
							/** Returns the value of the label property.
							*
							* If there are multiple value for this property,
							* one is chosen and returned.
							*
							* If the property has no value, null is returned.
							*
							* @return a label value or null if the property has no values
							**/
							public String getLabel() {
			
								final Element aux = getValue(R2bHelper.P_VAR_LABEL);
								// The literal's value is converted back through the same
								// XSD.STRING mapping that setLabel writes.
								return aux == null ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.STRING);
								
								
							}
					
							/** Removes all the values of the label property.
							**/
							public void removeLabel() {
								removeTriples(R2bHelper.P_VAR_LABEL);
							}
					
							/** Tests if this bean has any values for the label property.
							*
							* @return true if the bean has values for the property, false if the property has no value
							**/
							public boolean hasLabel() {
								return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_LABEL));
							}
							
							/** Tests if the values of the label property are valid.
							*
							* @return true if all the values are valid (and for a missing property), false otherwise
							**/
							public boolean isLabelValid() {
								final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
			
								boolean result = true;
								for(Element value:values) {
									if (!value.isLiteral()) {
										result = false;
									} else {
										// Same order as the readOnly check, with XSD.STRING as the
										// required datatype. An empty collection of values leaves
										// the result true.
										if (!value.asLiteral().hasDatatype()) result = false;
										else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) result = false;
										else if (!getDtMappings().isValid(value.asLiteral())) result = false;
									}
									if (!result) break;
								}
								return result;
							}
							
							/** Returns the reasons why the values of the label property are not valid.
							*
							* @return a collection of invalidity reasons - empty if all the values are valid and for a missing property
							**/
							public Collection<InvalidityReason> getLabelInvalidityReasons() {
								final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
			
								final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
								for(Element value:values) {
									if (!value.isLiteral()) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
									else {
										LiteralRangeViolationType type = null;
			
										if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
										else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
										else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			
										if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,value,XSD.STRING,type));
									}
								}
								return reasons;
							}
			
							
	
							/** Defines the value for the content property.
							*
							* @param pContent the new content value
							**/
							public void setContent(final ContentDescription pContent) {
								removeTriples(R2bHelper.P_VAR_CONTENT);
								getModel().add(newTriple(R2bHelper.P_VAR_CONTENT,pContent));
							}
					
							/** Defines the values for the content property.
							*
							* @param pContent the collection of new content values
							**/
							public void setContent(final Collection<ContentDescription> pContent) {
								// The content is cleared before the loop. An empty collection
								// therefore leaves no content, and a null collection throws
								// NullPointerException only after the old values are gone.
								removeContent();
								for(ContentDescription aux:pContent) {
									addContent(aux);
								}
							}
					
							/** Adds a new value for the content property.
							*
							* @param pContent a new content value
							**/						
							public void addContent(final ContentDescription pContent) {
								// Unlike setContent, this keeps the existing values and adds one
								// more.
								getModel().add(newTriple(R2bHelper.P_VAR_CONTENT,pContent));
							}
							
							/** Removes one value of the content property.
							*
							* @param pContent the value which must be removed
							**/
							public void removeContent(final ContentDescription pContent) {
								removeTriple(R2bHelper.P_VAR_CONTENT,pContent);
							}
					
							/** Removes all the values of the content property.
							**/
							public void removeContent() {
								removeTriples(R2bHelper.P_VAR_CONTENT);
							}
					
							/** Returns the values of the content property.
							*
							* @return a collection of content values
							**/
							public Collection<ContentDescription> getContent() {
								return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
							}
					
							/** Returns one value of the content property.
							*
							* If there are multiple value for this property,
							* one is chosen and returned.
							*
							* If the property has no value, null is returned.
							*
							* @return a content value or null if the property has no values
							**/
							public ContentDescription getOneContent() {
								final Collection<ContentDescription> all = getContent();
								// Returns the first value in the iteration order of getContent, or
								// null when there are none.
								return all.isEmpty()?null:all.iterator().next();
							}
							
							/** Tests if this bean has any values for the content property.
							*
							* @return true if the bean has values for the property, false if the property has no value
							**/
							public boolean hasContent() {
								// Matches any content value, valid or not.
								return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_CONTENT));
							}
							
							/** Tests if the values of the content property are valid.
							*
							* @return true if all the values are valid (and for a missing property), false otherwise
							**/
							public boolean isContentValid() {
								final Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
			
								boolean result = true;
								for(Element value:values) {
									// A value is in range only when the bean space resolves it to
									// a bean whose class is a ContentDescription. A null bean or
									// any exception thrown during the lookup counts as out of
									// range rather than reaching the caller.
									try {
										final RdfBean aux = getSpace().get(value);
										if (aux != null) result = ContentDescription.class.isAssignableFrom(aux.getClass());
										else result = false;
									}
									catch(Exception ex) {
										result = false;
									}
									if (!result) break;
								}
								
								
								// Second pass of the restriction check, run only when every value
								// resolved to a ContentDescription bean. Each value must equal
								// R2bHelper.I_VAR_STRING exactly, so a second content value only
								// passes if it is that same individual.
								if (result) {
									for(Element value:values) {
										result = value.equals(R2bHelper.I_VAR_STRING);
										if (!result) break;
									}
								}
								
								
								return result;
							}
							
							/** Returns the reasons why the values of the content property are not valid.
							*
							* @return a collection of invalidity reasons - empty if all the values are valid and for a missing property
							**/
							public Collection<InvalidityReason> getContentInvalidityReasons() {
								final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
			
								final Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
								for(Element value:values) {
									// The types are read before the lookup, so the violation can
									// report them even when the lookup throws.
									final Collection<Element> types = getModel().getTypes(value);
									try {
										final RdfBean aux = getSpace().get(value);
										if (aux != null) { if (!ContentDescription.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,value,ContentDescription.class,types)); }
										else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,value,ContentDescription.class,types));
									}
									catch(Exception ex) {
										reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,value,ContentDescription.class,types));
									}
								}
								
								// Each value that differs from the individual matched for
								// I_VAR_STRING gets its own HasValueViolation. This runs even for
								// values that already failed the range check, so one value can
								// yield two reasons.
								for(Element value:values) {
									if (!value.equals(getHelper().matchIndividual(R2bHelper.I_VAR_STRING))) reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT,value,R2bHelper.I_VAR_STRING));
								}
								
			
								return reasons;
							}
			
							
	
							/** Defines the value for the icon property.
							*
							* @param pIcon the new icon value
							**/
							public void setIcon(final String pIcon) {
								removeTriples(R2bHelper.P_VAR_ICON);
								getModel().add(newTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING));
							}
					
							/** Defines the values for the icon property.
							*
							* @param pIcon the collection of new icon values
							**/
							public void setIcon(final Collection<String> pIcon) {
								// The icons are cleared before the loop. An empty collection
								// leaves no icons, and a null collection throws only after the old
								// values are gone.
								removeIcon();
								for(String aux:pIcon) {
									addIcon(aux);
								}
							}
					
							/** Adds a new value for the icon property.
							*
							* @param pIcon a new icon value
							**/						
							public void addIcon(final String pIcon) {
								getModel().add(newTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING));
							}
							
							/** Removes one value of the icon property.
							*
							* @param pIcon the value which must be removed
							**/
							public void removeIcon(final String pIcon) {
								// The value is matched as an XSD.STRING literal, which is the same
								// datatype addIcon and setIcon write.
								removeTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING);
							}
					
							/** Removes all the values of the icon property.
							**/
							public void removeIcon() {
								removeTriples(R2bHelper.P_VAR_ICON);
							}
					
							/** Returns the values of the icon property.
							*
							* @return a collection of icon values
							**/
							public Collection<String> getIcon() {
								// Values that are not literals are skipped silently instead of
								// failing. Because the result is a HashSet, equal strings collapse
								// into one entry and the order is unspecified.
								final Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
								final Collection<String> values = new HashSet<String>(literals.size());
								
								for(Element literal:literals) {
									if (literal.isLiteral()) {
										values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
									}
								}
								return values;
							}
					
							/** Returns one value of the icon property.
							*
							* If there are multiple value for this property,
							* one is chosen and returned.
							*
							* If the property has no value, null is returned.
							*
							* @return a icon value or null if the property has no values
							**/
							public String getOneIcon() {
								final Collection<String> all = getIcon();
								// Any one icon can come back, since getIcon returns an unordered
								// set.
								return all.isEmpty()?null:all.iterator().next();
							}
							
							/** Tests if this bean has any values for the icon property.
							*
							* @return true if the bean has values for the property, false if the property has no value
							**/
							public boolean hasIcon() {
								return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_ICON));
							}
							
							/** Tests if the values of the icon property are valid.
							*
							* @return true if all the values are valid (and for a missing property), false otherwise
							**/
							public boolean isIconValid() {
								final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
			
								boolean result = true;
								for(Element value:values) {
									if (!value.isLiteral()) {
										result = false;
									} else {
										// Same order as the label check. Every icon value must be
										// an XSD.STRING literal with a lexical form the datatype
										// mappings accept.
										if (!value.asLiteral().hasDatatype()) result = false;
										else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) result = false;
										else if (!getDtMappings().isValid(value.asLiteral())) result = false;
									}
									if (!result) break;
								}
								return result;
							}
							
							/** Returns the reasons why the values of the icon property are not valid.
							*
							* @return a collection of invalidity reasons - empty if all the values are valid and for a missing property
							**/
							public Collection<InvalidityReason> getIconInvalidityReasons() {
								final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
			
								final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
								for(Element value:values) {
									if (!value.isLiteral()) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
									else {
										LiteralRangeViolationType type = null;
			
										if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
										else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
										else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			
										if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,value,XSD.STRING,type));
									}
								}
								return reasons;
							}
			
							
	
							/** Defines the value for the onComponent property.
							*
							* @param pOnComponent the new onComponent value
							**/
							public void setOnComponent(final Component pOnComponent) {
								removeTriples(R2bHelper.P_UI_ON_COMPONENT);
								getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent));
							}
					
							/** Defines the values for the onComponent property.
							*
							* @param pOnComponent the collection of new onComponent values
							**/
							public void setOnComponent(final Collection<Component> pOnComponent) {
								// The components are cleared before the loop. An empty collection
								// leaves no onComponent values, and a null collection throws only
								// after they are gone.
								removeOnComponent();
								for(Component aux:pOnComponent) {
									addOnComponent(aux);
								}
							}
					
							/** Adds a new value for the onComponent property.
							*
							* @param pOnComponent a new onComponent value
							**/						
							public void addOnComponent(final Component pOnComponent) {
								getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent));
							}
							
							/** Removes one value of the onComponent property.
							*
							* @param pOnComponent the value which must be removed
							**/
							public void removeOnComponent(final Component pOnComponent) {
								removeTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent);
							}
					
							/** Removes all the values of the onComponent property.
							**/
							public void removeOnComponent() {
								removeTriples(R2bHelper.P_UI_ON_COMPONENT);
							}
					
							/** Returns the values of the onComponent property.
							*
							* @return a collection of onComponent values
							**/
							public Collection<Component> getOnComponent() {
								return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
							}
					
							/** Returns one value of the onComponent property.
							*
							* If there are multiple value for this property,
							* one is chosen and returned.
							*
							* If the property has no value, null is returned.
							*
							* @return a onComponent value or null if the property has no values
							**/
							public Component getOneOnComponent() {
								final Collection<Component> all = getOnComponent();
								// Returns the first value in the iteration order of
								// getOnComponent, or null when there are none.
								return all.isEmpty()?null:all.iterator().next();
							}
							
							/** Tests if this bean has any values for the onComponent property.
							*
							* @return true if the bean has values for the property, false if the property has no value
							**/
							public boolean hasOnComponent() {
								// Matches any onComponent value, including ones that are not
								// LabelComponents.
								return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_UI_ON_COMPONENT));
							}
							
							/** Tests if the values of the onComponent property are valid.
							*
							* @return true if all the values are valid (and for a missing property), false otherwise
							**/
							public boolean isOnComponentValid() {
								final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
			
								boolean result = true;
								for(Element value:values) {
									// A value is in range only when the bean space resolves it to
									// a bean whose class is a Component. A null bean or any
									// exception counts as out of range.
									try {
										final RdfBean aux = getSpace().get(value);
										if (aux != null) result = Component.class.isAssignableFrom(aux.getClass());
										else result = false;
									}
									catch(Exception ex) {
										result = false;
									}
									if (!result) break;
								}
								
								if (result) {
									for(Element value:values) {
										// Second pass of the restriction check, run only when
										// every value already resolved to a Component. Each value
										// looked up under C_AZC_LABEL_COMPONENT must be a
										// LabelComponent, and the first one that is not makes the
										// property invalid.
										result = (getSpace().get(value,R2bHelper.C_AZC_LABEL_COMPONENT)instanceof LabelComponent);
										if (!result) break;
									}
								}
								
								
								return result;
							}
							
							/** Returns the reasons why the values of the onComponent property are not valid.
							*
							* @return a collection of invalidity reasons - empty if all the values are valid and for a missing property
							**/
							public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
								final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
			
								final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
								boolean result = true;
								for(Element value:values) {
									// The types are read before the lookup, so the violation can
									// report them even when the lookup throws.
									final Collection<Element> types = getModel().getTypes(value);
									try {
										final RdfBean aux = getSpace().get(value);
										if (aux != null) { if (!Component.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,value,Component.class,types)); }
										else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,value,Component.class,types));
									}
									catch(Exception ex) {
										reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,value,Component.class,types));
									}
								}
								// Every value is always checked here, even when the range loop
								// above already added reasons. At most one AllValuesFromViolation
								// is added for the whole property, not one per failing value.
								for(Element value:values) {
									if (!(getSpace().get(value,R2bHelper.C_AZC_LABEL_COMPONENT)instanceof LabelComponent)) {
										result = false;
										break;
									}
								}
								if (!result) reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT,LabelComponent.class));
								
			
								return reasons;
							}
			
							
	
							/** Defines the value for the onContentHolder property.
							*
							* @param pOnContentHolder the new onContentHolder value
							**/
							public void setOnContentHolder(final ContentHolder pOnContentHolder) {
								removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
								getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder));
							}
					
							/** Defines the values for the onContentHolder property.
							*
							* @param pOnContentHolder the collection of new onContentHolder values
							**/
							public void setOnContentHolder(final Collection<ContentHolder> pOnContentHolder) {
								// The content holders are cleared before the loop. An empty
								// collection leaves no values, and a null collection throws only
								// after they are gone.
								removeOnContentHolder();
								for(ContentHolder aux:pOnContentHolder) {
									addOnContentHolder(aux);
								}
							}
					
							/** Adds a new value for the onContentHolder property.
							*
							* @param pOnContentHolder a new onContentHolder value
							**/						
							public void addOnContentHolder(final ContentHolder pOnContentHolder) {
								getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder));
							}
							
							/** Removes one value of the onContentHolder property.
							*
							* @param pOnContentHolder the value which must be removed
							**/
							public void removeOnContentHolder(final ContentHolder pOnContentHolder) {
								removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder);
							}
					
							/** Removes all the values of the onContentHolder property.
							**/
							public void removeOnContentHolder() {
								removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
							}
					
							/** Returns the values of the onContentHolder property.
							*
							* @return a collection of onContentHolder values
							**/
							public Collection<ContentHolder> getOnContentHolder() {
								return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
							}
					
							/** Returns one value of the onContentHolder property.
							*
							* If there are multiple value for this property,
							* one is chosen and returned.
							*
							* If the property has no value, null is returned.
							*
							* @return a onContentHolder value or null if the property has no values
							**/
							public ContentHolder getOneOnContentHolder() {
								final Collection<ContentHolder> all = getOnContentHolder();
								// Returns the first value in the iteration order of
								// getOnContentHolder, or null when there are none.
								return all.isEmpty()?null:all.iterator().next();
							}
							
							/** Tests if this bean has any values for the onContentHolder property.
							*
							* @return true if the bean has values for the property, false if the property has no value
							**/
							public boolean hasOnContentHolder() {
								return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_ON_CONTENT_HOLDER));
							}
							
							/** Tests if the values of the onContentHolder property are valid.
							*
							* @return true if all the values are valid (and for a missing property), false otherwise
							**/
							public boolean isOnContentHolderValid() {
								final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
			
								boolean result = true;
								for(Element value:values) {
									// A value is in range only when the bean space resolves it to
									// a ContentHolder bean. A null bean or any exception counts as
									// out of range. This property has no further value
									// restriction.
									try {
										final RdfBean aux = getSpace().get(value);
										if (aux != null) result = ContentHolder.class.isAssignableFrom(aux.getClass());
										else result = false;
									}
									catch(Exception ex) {
										result = false;
									}
									if (!result) break;
								}
								
								
								return result;
							}
							
							/** Returns the reasons why the values of the onContentHolder property are not valid.
							*
							* @return a collection of invalidity reasons - empty if all the values are valid and for a missing property
							**/
							public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
								final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
			
								final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
								for(Element value:values) {
									final Collection<Element> types = getModel().getTypes(value);
									try {
										final RdfBean aux = getSpace().get(value);
										if (aux != null) { if (!ContentHolder.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,value,ContentHolder.class,types)); }
										else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,value,ContentHolder.class,types));
									}
									catch(Exception ex) {
										reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,value,ContentHolder.class,types));
									}
								}
								
			
								return reasons;
							}
			
							
					
					
					/**
					 * Only the three object-valued properties are listed here. The literal
					 * properties readOnly, label and icon are not.
					 */
					private static Collection<URIRef> RESTRICTED_PROPERTIES= Arrays.asList(R2bHelper.P_UI_ON_COMPONENT,R2bHelper.P_VAR_CONTENT,R2bHelper.P_VAR_ON_CONTENT_HOLDER);
					
					protected Collection<URIRef> getRestrictedProperties() {
						return RESTRICTED_PROPERTIES;
					}
					
	/** Tests if this bean is valid.
	*
	* A bean is valid if all of its property values are valid.
	*
	* @return true if this bean is valid, false otherwise
	**/
	public boolean isValid() {
		// The && short-circuits, so the checks stop at the first invalid property in this order.
		// Use getValidity to collect the reasons for every property.
		return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() && isOnContentHolderValid();
	}

	/** Returns the validity of this bean.
	*
	* A bean is valid if all of its property values are valid.
	*
	* @return the validity information for this bean
	**/
	public Validity getValidity() {
		// Reasons from all six properties are gathered without stopping early, so one call reports
		// every invalid value at once.
		final Validity validity = new Validity();

		for(InvalidityReason reason:getReadOnlyInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason:getLabelInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason:getContentInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason:getIconInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason:getOnComponentInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason:getOnContentHolderInvalidityReasons()) validity.addInvalidityReason(reason);

		return validity;
	}

}
