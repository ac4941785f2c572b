/*
 * Maps one RDF resource to a Java bean whose properties are triples in a shared model. The
 * properties are a boolean read-only flag, a string label, string icons, and links to content
 * descriptions, components and content holders. Every property follows one pattern: setters clear
 * the old triples and then add, add/remove work on single values, and getters either convert
 * literals through the datatype mappings or resolve linked resources to beans through the bean
 * space. Each property has two validators: isXValid stops at the first bad value, while
 * getXInvalidityReasons collects violation objects for all bad values. isValid ANDs the boolean
 * checks, and getValidity merges every reason list. The class declares no instance fields;
 * everything it reads and writes is triples about getIdentity() in getModel().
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

/**
 * Each accessor reads or writes triples whose subject is getIdentity() and whose predicate is one
 * R2bHelper property constant; only the static type and property lists below are held in fields.
 */
public class GetDefaultActionOnShowImpl extends AbstractRdfBean implements GetDefaultActionOnShow {

	/**
	 * pIdentity is handed to the superclass; the accessors below use getIdentity() as the subject
	 * of every triple they touch.
	 */
	public GetDefaultActionOnShowImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace,pIdentity);
	}

	/**
	 * Leaves the identity to the superclass constructor; accessors still key every triple on
	 * whatever getIdentity() returns.
	 */
	public GetDefaultActionOnShowImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	

		/**
		 * Five class URIs: the specific get-default-action-on-show class plus the
		 * component-based-function, apply-on-content-holder, function and content-holder classes.
		 * It is wrapped as unmodifiable so callers of getAssociatedTypes cannot alter the shared
		 * static set.
		 */
		private static final Set<URIRef> ASSOCIATED_TYPES = 
				Collections.unmodifiableSet(
						new HashSet<URIRef>(
								Arrays.asList(
										R2bHelper.C_CZC_GET_DEFAULT_ACTION_ON_SHOW,
										R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
										R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
										R2bHelper.C_VAR_FUNCTION,
										R2bHelper.C_VAR_CONTENT_HOLDER
										)));
								
		/**
		 * Returns the shared set itself, not a copy; attempts to modify it throw
		 * UnsupportedOperationException.
		 */
		public Set<URIRef> getAssociatedTypes() {
			return ASSOCIATED_TYPES;
		}
		
		/**
		 * The single most specific class out of ASSOCIATED_TYPES, for callers that need one type
		 * rather than the whole set.
		 */
		private static final URIRef ONE_ASSOCIATED_TYPE = 
					R2bHelper.C_CZC_GET_DEFAULT_ACTION_ON_SHOW;

		public URIRef getOneAssociatedType() {
			return ONE_ASSOCIATED_TYPE;
		}
		
		
											
	/*
	 * Read only
	 */												
					public void setReadOnly(Boolean pReadOnly) {
						// Clearing first makes this a replace: after the call the subject holds
						// only the new read-only value as an xsd:boolean literal, however many
						// values it had before.
						removeTriples(R2bHelper.P_VAR_READ_ONLY);
						getModel().add(
								newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, 
										XSD.BOOLEAN));
					}								
												
												/**
												 * Null when no read-only triple exists; otherwise
												 * the literal's value is converted by the datatype
												 * mappings under xsd:boolean and cast to Boolean.
												 */
												public Boolean getReadOnly() {
													Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
													
													return (aux == null)?null:(Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
												}
									
												public void removeReadOnly() {
													removeTriples(R2bHelper.P_VAR_READ_ONLY);
												}
												
												/**
												 * Checks presence by the subject-predicate pattern
												 * alone, so it is true even when the stored value is
												 * not a literal or not a valid boolean.
												 */
												public boolean hasReadOnly() {
													return getModel().contains(
															MutablePattern.newSP(
																	getIdentity(),
																	R2bHelper.P_VAR_READ_ONLY));
												}	
									
												/**
												 * True for zero values. Each value must be a
												 * literal, carry a datatype, have exactly
												 * xsd:boolean as that datatype, and have a lexical
												 * form the mappings accept; the loop exits on the
												 * first failure.
												 */
												public boolean isReadOnlyValid() {
													Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
													boolean result = true;
													for (Element value : values) {
														//First we check if the range is fulfilled
														if (!value.isLiteral()){
															result = false;
														}
														else {
															// The || chain short-circuits, so the datatype is
															// only compared once hasDatatype is true, and
															// isValid only runs on boolean-typed literals.
															if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
																result = false;
															}
														}
														
														if (!result) {
															break;
														}
													}		
													return result;
												}
										
												/**
												 * Collects one reason per bad value rather than
												 * stopping early, so getValidity can report every
												 * problem.
												 */
												public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
													// Capacity 3 only sizes the HashSet at the start;
													// any number of reasons can be added.
													Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
													Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
													// Each value yields at most one reason: the first
													// failing check in the order not-a-literal, no type,
													// wrong type, bad lexical form. For example, an
													// untyped literal gives NO_TYPE, and a literal typed
													// xsd:string gives WRONG_TYPE without its lexical
													// form being checked.
													for (Element value : values) {
														//First we check if the range is fulfilled
														if (!value.isLiteral()){
															reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
														}
														else {
														
															LiteralRangeViolationType type = null;
															if (!value.asLiteral().hasDatatype()) {
																type = LiteralRangeViolationType.NO_TYPE;
															}
															else {
																if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
																	type = LiteralRangeViolationType.WRONG_TYPE;
																}
																else {
																	if (!getDtMappings().isValid(value.asLiteral())) {
																		type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
																	}
																}
															}
															 	// type stays null when every check passed, so valid
															 	// literals add nothing.
															 	if (type != null) {
															 		reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN,type));
															 }
														}
													}		
													return reasons;
												}
												
	/*
	 * Label
	 */												
					public void setLabel(String pLabel) {
						// Replace semantics as in setReadOnly, with the value stored as an
						// xsd:string literal.
						removeTriples(R2bHelper.P_VAR_LABEL);
						getModel().add(
								newTriple(R2bHelper.P_VAR_LABEL, pLabel, 
										XSD.STRING));
					}								
												
												/**
												 * Null when no label triple exists; otherwise the
												 * literal value is converted by the mappings under
												 * xsd:string.
												 */
												public String getLabel() {
													Element aux = getValue(R2bHelper.P_VAR_LABEL);
													
													return (aux == null)?null:(String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
												}
									
												public void removeLabel() {
													removeTriples(R2bHelper.P_VAR_LABEL);
												}
												
												public boolean hasLabel() {
													return getModel().contains(
															MutablePattern.newSP(
																	getIdentity(),
																	R2bHelper.P_VAR_LABEL));
												}	
									
												/**
												 * Same four checks as isReadOnlyValid but against
												 * xsd:string, so a label literal typed as anything
												 * else, even as a boolean, fails.
												 */
												public boolean isLabelValid() {
													Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
													boolean result = true;
													for (Element value : values) {
														//First we check if the range is fulfilled
														if (!value.isLiteral()){
															result = false;
														}
														else {
															if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
																result = false;
															}
														}
														
														if (!result) {
															break;
														}
													}		
													return result;
												}
										
												/**
												 * Mirrors getReadOnlyInvalidityReasons with
												 * xsd:string as the expected datatype: one reason
												 * per bad value, and none for an empty property.
												 */
												public Collection<InvalidityReason> getLabelInvalidityReasons() {
													Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
													Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
													for (Element value : values) {
														//First we check if the range is fulfilled
														if (!value.isLiteral()){
															reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
														}
														else {
														
															LiteralRangeViolationType type = null;
															if (!value.asLiteral().hasDatatype()) {
																type = LiteralRangeViolationType.NO_TYPE;
															}
															else {
																if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
																	type = LiteralRangeViolationType.WRONG_TYPE;
																}
																else {
																	if (!getDtMappings().isValid(value.asLiteral())) {
																		type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
																	}
																}
															}
															 	if (type != null) {
															 		reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING,type));
															 }
														}
													}		
													return reasons;
												}
												
	/*
	 * Content
	 */												
					public void setContent(ContentDescription pContent) {
						// Single-value setter: drops every content link, then links only pContent
						// as an object triple.
						removeTriples(R2bHelper.P_VAR_CONTENT);
						getModel().add(
								newTriple(R2bHelper.P_VAR_CONTENT, pContent));
					}

					/**
					 * Replaces the whole set of content links; an empty collection leaves none,
					 * and each element goes through addContent.
					 */
					public void setContent(Collection<ContentDescription> pContent) {
						removeContent();
						for (ContentDescription aux : pContent) {
							addContent(aux);
						}
					}								
												
												/**
												 * Appends a link without touching existing ones, so
												 * the property can end up with several values.
												 */
												public void addContent(ContentDescription pContent) {
													getModel().add(
															newTriple(R2bHelper.P_VAR_CONTENT, pContent));
												}
												
												/**
												 * Removes only the triple linking to this particular
												 * description; other content links stay.
												 */
												public void removeContent(ContentDescription pContent) {
													removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
												}
	
												public void removeContent() {
													removeTriples(R2bHelper.P_VAR_CONTENT);
												}
												
												/**
												 * Values come back as ContentDescription beans
												 * through getValues; whether each stored value
												 * really resolves to that type is checked by
												 * isContentValid and getContentInvalidityReasons.
												 */
												public Collection<ContentDescription> getContent() {
													return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
												}
												
												/**
												 * Null on an empty property; with several links, the
												 * element returned depends on the collection's
												 * iteration order.
												 */
												public ContentDescription getOneContent() {
													Collection<ContentDescription> all = getContent();
													if (all.isEmpty()) {
														return null;
													}
												
													return all.iterator().next();
												}
									
												public boolean hasContent() {
													return getModel().contains(
															MutablePattern.newSP(
																	getIdentity(),
																	R2bHelper.P_VAR_CONTENT));
												}	
									
												/**
												 * Two passes, and zero values pass both. The first
												 * pass requires each value to resolve in the bean
												 * space to a ContentDescription bean, with a null
												 * result counting as failure. Only if every value
												 * passes does the second pass require each value to
												 * equal the string individual from R2bHelper.
												 */
												public boolean isContentValid() {
													Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
													boolean result = true;
													for (Element value : values) {
														//First we check if the range is fulfilled
														try {
														
														RdfBean aux = getSpace().get(value);
														
														if (aux == null) {
															result = false;
														}
														else {
															// Assignability test on the bean's runtime class, so
															// any class implementing or extending
															// ContentDescription passes.
															result = ContentDescription.class.isAssignableFrom(aux.getClass());
														}
														
														}
														catch (Exception ex) {
															// An exception from the lookup counts as an invalid
															// value instead of propagating to the caller.
															result = false;
														}
														
														if (!result) {
															break;
														}
													}		
													// The hasValue pass is skipped once the range pass
													// failed, leaving result false.
													if (result) {
														for (Element value : values) {
															//Then we check the hasValue restriction
															result = value.equals(R2bHelper.I_VAR_STRING);
															if (!result) {
																break;
															}
														}
													}
													
													return result;
												}
										
												/**
												 * Unlike isContentValid, both loops run over every
												 * value, so one value can yield both a range
												 * violation and a hasValue violation. Example: a
												 * value that resolves to a ContentDescription bean
												 * but is not the string individual gives only a
												 * HasValueViolation; a value that resolves to
												 * nothing and is not that individual gives both.
												 */
												public Collection<InvalidityReason> getContentInvalidityReasons() {
													Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
													Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
													for (Element value : values) {
														//First we check if the range is fulfilled
													
															Collection<Element> types = getModel().getTypes(value);
															// The types are read before the lookup so each
															// ObjectPropertyRangeViolation can carry the types
															// the model records for the value, even when the
															// lookup throws.
															try {
															
															RdfBean aux = getSpace().get(value);
															
															if (aux == null) {
																reasons.add(
																		new ObjectPropertyRangeViolation(
																				R2bHelper.P_VAR_CONTENT,
																				value,
																				ContentDescription.class,types));
															}
															else {
																if (!ContentDescription.class.isAssignableFrom(aux.getClass())) {
																	reasons.add(
																			new ObjectPropertyRangeViolation(
																					R2bHelper.P_VAR_CONTENT,
																					value,
																					ContentDescription.class,types));
																}
															
															}
															
															}
															catch (Exception ex) {
																// A lookup that throws is reported the same way as
																// one that returns null or a bean of the wrong
																// class.
																reasons.add(
																		new ObjectPropertyRangeViolation(
																				R2bHelper.P_VAR_CONTENT,
																				value,
																				ContentDescription.class,types));
															}
																												
														}		
														
													// Here each value is compared with
													// getHelper().matchIndividual applied to the string
													// individual, rather than with the constant itself
													// as in isContentValid.
													for (Element value : values) {
														//Then we check the hasValue restriction
														if (!value.equals(getHelper().matchIndividual(R2bHelper.I_VAR_STRING))) {
															reasons.add(
																	new HasValueViolation(
																			R2bHelper.P_VAR_CONTENT,
																			value,
																			R2bHelper.I_VAR_STRING));
														}
													}														
													
													
													
													return reasons;
												}
												
	/*
	 * Icon
	 */												
					public void setIcon(String pIcon) {
						// Replace semantics: all icon triples are dropped before one xsd:string
						// literal is added.
						removeTriples(R2bHelper.P_VAR_ICON);
						getModel().add(
								newTriple(R2bHelper.P_VAR_ICON, pIcon, 
										XSD.STRING));
					}

					/**
					 * Clears the property, then adds each string as its own icon literal; an empty
					 * collection just clears the property.
					 */
					public void setIcon(Collection<String> pIcon) {
						removeIcon();
						for (String aux : pIcon) {
							addIcon(aux);
						}
					}								
												
												public void addIcon(String pIcon) {
													getModel().add(
															newTriple(R2bHelper.P_VAR_ICON, pIcon,XSD.STRING));
												}
												
												/**
												 * Removes the triple whose object is pIcon as an
												 * xsd:string literal; other icons stay.
												 */
												public void removeIcon(String pIcon) {
													removeTriple(R2bHelper.P_VAR_ICON, pIcon,XSD.STRING);
												}
	
												public void removeIcon() {
													removeTriples(R2bHelper.P_VAR_ICON);
												}
												
												/**
												 * Non-literal values are skipped silently rather
												 * than reported. Results go into a HashSet, so
												 * duplicate texts collapse and insertion order is
												 * lost.
												 */
												public Collection<String> getIcon() {
													Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
													Collection<String> values = new HashSet<String>(
														literals.size()		
													);
													
													for (Element literal : literals) {
														if (literal.isLiteral()) {
															values.add( (String) getDtMappings().toJava(
																	 	literal.asLiteral().getValue(),
																		XSD.STRING)
															);
														}
													}													
													
													return values;
	
												}
												
												/**
												 * Null on empty; otherwise whichever icon the
												 * HashSet iterates first, which need not be the
												 * first one added.
												 */
												public String getOneIcon() {
													Collection<String> all = getIcon();
													if (all.isEmpty()) {
														return null;
													}
												
													return all.iterator().next();
												}
									
												public boolean hasIcon() {
													return getModel().contains(
															MutablePattern.newSP(
																	getIdentity(),
																	R2bHelper.P_VAR_ICON));
												}	
									
												/**
												 * Same checks as for the label: every value must be
												 * a well-formed xsd:string literal, and an empty
												 * property is valid.
												 */
												public boolean isIconValid() {
													Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
													boolean result = true;
													for (Element value : values) {
														//First we check if the range is fulfilled
														if (!value.isLiteral()){
															result = false;
														}
														else {
															if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
																result = false;
															}
														}
														
														if (!result) {
															break;
														}
													}		
													return result;
												}
										
												/**
												 * One LiteralRangeViolation per bad icon, classified
												 * in the order not-a-literal, no type, wrong type,
												 * bad lexical form.
												 */
												public Collection<InvalidityReason> getIconInvalidityReasons() {
													Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
													Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
													for (Element value : values) {
														//First we check if the range is fulfilled
														if (!value.isLiteral()){
															reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
														}
														else {
														
															LiteralRangeViolationType type = null;
															if (!value.asLiteral().hasDatatype()) {
																type = LiteralRangeViolationType.NO_TYPE;
															}
															else {
																if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
																	type = LiteralRangeViolationType.WRONG_TYPE;
																}
																else {
																	if (!getDtMappings().isValid(value.asLiteral())) {
																		type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
																	}
																}
															}
															 	if (type != null) {
															 		reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING,type));
															 }
														}
													}		
													return reasons;
												}
												
	/*
	 * On component
	 */												
					public void setOnComponent(Component pOnComponent) {
						// Drops every component link before adding pOnComponent, leaving it as the
						// only one.
						removeTriples(R2bHelper.P_UI_ON_COMPONENT);
						getModel().add(
								newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
					}

					public void setOnComponent(Collection<Component> pOnComponent) {
						removeOnComponent();
						for (Component aux : pOnComponent) {
							addOnComponent(aux);
						}
					}								
												
												public void addOnComponent(Component pOnComponent) {
													getModel().add(
															newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
												}
												
												public void removeOnComponent(Component pOnComponent) {
													removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
												}
	
												public void removeOnComponent() {
													removeTriples(R2bHelper.P_UI_ON_COMPONENT);
												}
												
												/**
												 * Resolves linked resources to Component beans
												 * through getValues; whether the links are valid is
												 * checked separately.
												 */
												public Collection<Component> getOnComponent() {
													return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
												}
												
												public Component getOneOnComponent() {
													Collection<Component> all = getOnComponent();
													if (all.isEmpty()) {
														return null;
													}
												
													return all.iterator().next();
												}
									
												public boolean hasOnComponent() {
													return getModel().contains(
															MutablePattern.newSP(
																	getIdentity(),
																	R2bHelper.P_UI_ON_COMPONENT));
												}	
									
												/**
												 * Two passes: each value must resolve to a Component
												 * bean, and then every value, looked up as a window,
												 * must be an instance of Window.
												 */
												public boolean isOnComponentValid() {
													// With no values both loops are skipped and the
													// result stays true.
													Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
													boolean result = true;
													for (Element value : values) {
														//First we check if the range is fulfilled
														try {
														
														// The lookup may return null or throw; both cases
														// count as a range failure.
														RdfBean aux = getSpace().get(value);
														
														if (aux == null) {
															result = false;
														}
														else {
															result = Component.class.isAssignableFrom(aux.getClass());
														}
														
														}
														catch (Exception ex) {
															result = false;
														}
														
														if (!result) {
															break;
														}
													}		
													// The Window pass runs only when every value already
													// resolved to a Component; it asks the space for
													// each value as an instance of the window class
													// constant.
													if (result) {
														for (Element value : values) {
															//Then we check the allValuesFrom restriction
															Object obj = getSpace().get(value, R2bHelper.C_CZC_WINDOW);
															
															// Passes only when the lookup yields a Window,
															// so null fails.
															result = (obj instanceof Window);
															
															if (!result) {
																break;
															}
														}
													}
													
													return result;
												}
										
												/**
												 * The Window check stops at the first non-Window and adds a
												 * single AllValuesFromViolation for the property,
												 * not one per value.
												 */
												public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
													Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
													Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
													// result tracks only the Window pass. Range problems
													// go straight into reasons and do not affect it. It
													// starts true, so an empty property adds no
													// AllValuesFromViolation.
													boolean result = true;
													// Range violations are collected per value as for
													// content: a null lookup, a wrong bean class or an
													// exception each add one.
													for (Element value : values) {
														//First we check if the range is fulfilled
													
															Collection<Element> types = getModel().getTypes(value);
															try {
															
															RdfBean aux = getSpace().get(value);
															
															if (aux == null) {
																reasons.add(
																		new ObjectPropertyRangeViolation(
																				R2bHelper.P_UI_ON_COMPONENT,
																				value,
																				Component.class,types));
															}
															else {
																if (!Component.class.isAssignableFrom(aux.getClass())) {
																	reasons.add(
																			new ObjectPropertyRangeViolation(
																					R2bHelper.P_UI_ON_COMPONENT,
																					value,
																					Component.class,types));
																}
															
															}
															
															}
															catch (Exception ex) {
																reasons.add(
																		new ObjectPropertyRangeViolation(
																				R2bHelper.P_UI_ON_COMPONENT,
																				value,
																				Component.class,types));
															}
																												
														}		
														
													// Runs even when range violations were found, so one
													// bad value can give both an
													// ObjectPropertyRangeViolation and the
													// property-level AllValuesFromViolation.
													for (Element value : values) {
														//Then we check the allValuesFrom restriction
														Object obj = getSpace().get(value, R2bHelper.C_CZC_WINDOW);
														
														if (!(obj instanceof Window)) {
															result = false;
															break;
														}
													}														
													if (!result) {
														// The violation names the property and the Window
														// class but not the offending value.
														reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, Window.class));
													}
													
													
													return reasons;
												}
												
	/*
	 * On content holder
	 */												
					public void setOnContentHolder(ContentHolder pOnContentHolder) {
						// Replace semantics: all content-holder links are dropped before
						// pOnContentHolder is linked.
						removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
						getModel().add(
								newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
					}

					public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
						removeOnContentHolder();
						for (ContentHolder aux : pOnContentHolder) {
							addOnContentHolder(aux);
						}
					}								
												
												public void addOnContentHolder(ContentHolder pOnContentHolder) {
													getModel().add(
															newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
												}
												
												public void removeOnContentHolder(ContentHolder pOnContentHolder) {
													removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
												}
	
												public void removeOnContentHolder() {
													removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
												}
												
												/**
												 * Resolves linked resources to ContentHolder beans
												 * through getValues; whether the links are valid is
												 * checked by the two methods below.
												 */
												public Collection<ContentHolder> getOnContentHolder() {
													return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
												}
												
												public ContentHolder getOneOnContentHolder() {
													Collection<ContentHolder> all = getOnContentHolder();
													if (all.isEmpty()) {
														return null;
													}
												
													return all.iterator().next();
												}
									
												public boolean hasOnContentHolder() {
													return getModel().contains(
															MutablePattern.newSP(
																	getIdentity(),
																	R2bHelper.P_VAR_ON_CONTENT_HOLDER));
												}	
									
												/**
												 * Only a range check: each value must resolve to a
												 * ContentHolder bean, with null or an exception
												 * failing. Unlike content and on-component, there is
												 * no second restriction pass.
												 */
												public boolean isOnContentHolderValid() {
													Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
													boolean result = true;
													for (Element value : values) {
														//First we check if the range is fulfilled
														try {
														
														RdfBean aux = getSpace().get(value);
														
														if (aux == null) {
															result = false;
														}
														else {
															result = ContentHolder.class.isAssignableFrom(aux.getClass());
														}
														
														}
														catch (Exception ex) {
															result = false;
														}
														
														if (!result) {
															break;
														}
													}		
													return result;
												}
										
												/**
												 * Adds one ObjectPropertyRangeViolation per value
												 * that fails to resolve to a ContentHolder, and
												 * nothing else.
												 */
												public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
													Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
													Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
													for (Element value : values) {
														//First we check if the range is fulfilled
													
															Collection<Element> types = getModel().getTypes(value);
															try {
															
															RdfBean aux = getSpace().get(value);
															
															if (aux == null) {
																reasons.add(
																		new ObjectPropertyRangeViolation(
																				R2bHelper.P_VAR_ON_CONTENT_HOLDER,
																				value,
																				ContentHolder.class,types));
															}
															else {
																if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
																	reasons.add(
																			new ObjectPropertyRangeViolation(
																					R2bHelper.P_VAR_ON_CONTENT_HOLDER,
																					value,
																					ContentHolder.class,types));
																}
															
															}
															
															}
															catch (Exception ex) {
																reasons.add(
																		new ObjectPropertyRangeViolation(
																				R2bHelper.P_VAR_ON_CONTENT_HOLDER,
																				value,
																				ContentHolder.class,types));
															}
																												
														}		
													
													return reasons;
												}
												
	/*
	 * Field restriction
	 */
	
		
			private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
					R2bHelper.P_UI_ON_COMPONENT,
					R2bHelper.P_VAR_CONTENT,
					R2bHelper.P_VAR_ON_CONTENT_HOLDER
					);
		
			
			
			/**
			 * Lists the three object-valued properties: content, on-component and
			 * on-content-holder. The literal properties read-only, label and icon are not listed.
			 */
			protected Collection<URIRef> getRestrictedProperties() {
				return RESTRICTED_PROPERTIES;
			}
			
		/**
		 * Short-circuits in the listed order, so the first failing property stops the later ones
		 * from being checked; getValidity reports every problem instead.
		 */
		public boolean isValid() {
			return 
				isReadOnlyValid() &&
				isLabelValid() &&
				isContentValid() &&
				isIconValid() &&
				isOnComponentValid() &&
				isOnContentHolderValid();
		}	
		
		
		/**
		 * Gathers reasons from all six properties in the same order as isValid, with no
		 * short-circuit. A property with no bad values adds nothing, so a fully valid bean yields
		 * a Validity with no reasons added.
		 */
		public Validity getValidity() {
			Validity validity = new Validity();
												
				/*
				 * Read only														
				 */												
				for (InvalidityReason reason : getReadOnlyInvalidityReasons()) {
					validity.addInvalidityReason(reason);
				}
									
				/*
				 * Label														
				 */												
				for (InvalidityReason reason : getLabelInvalidityReasons()) {
					validity.addInvalidityReason(reason);
				}
									
				/*
				 * Content														
				 */												
				for (InvalidityReason reason : getContentInvalidityReasons()) {
					validity.addInvalidityReason(reason);
				}
									
				/*
				 * Icon														
				 */												
				for (InvalidityReason reason : getIconInvalidityReasons()) {
					validity.addInvalidityReason(reason);
				}
									
				/*
				 * On component														
				 */												
				for (InvalidityReason reason : getOnComponentInvalidityReasons()) {
					validity.addInvalidityReason(reason);
				}
									
				/*
				 * On content holder														
				 */												
				for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
					validity.addInvalidityReason(reason);
				}
								
						return validity;
		}
	
}
