/*
 * Maps one resource in an RDF model onto typed Java accessors for eight properties, each stored as
 * triples whose subject is this bean's identity. Object-valued properties (on-component, using,
 * on-content-holder) take and return other beans, resolved through the bean space. Literal
 * properties (icon, label, description and two booleans) go through the datatype mappings. Setters
 * change the shared model directly, and getters read it back on every call, so nothing is cached
 * here. Each property has an early-exit boolean check and a reasons collector; isValid and
 * getValidity combine them across all eight properties.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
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
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class SetMinHeightImpl extends AbstractRdfBean implements SetMinHeight {

	/**
	 * Class URIs this bean answers to, held in a set that callers cannot modify. The single type
	 * returned by getOneAssociatedType is also a member of this set.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(
		new HashSet<URIRef>(
		Arrays.asList(
																							new URIRef[] {	
																							R2bHelper.C_AZC_SET_MIN_HEIGHT,	
																							R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,	
																							R2bHelper.C_COMMONS_HAS_DESCRIPTION,	
																							R2bHelper.C_UI_COMPONENT_COMMAND,	
																							R2bHelper.C_VAR_HAS_USING,	
																							R2bHelper.C_VAR_COMMAND
																						}																						)
																						)
																						);

	/**
	 * The one type reported when a single class is needed; it must stay consistent with the first
	 * entry of ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_MIN_HEIGHT;
	
	/**
	 * Wraps an existing resource: pIdentity becomes the subject of every triple this bean reads or
	 * writes.
	 */
	public SetMinHeightImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Creates a bean without a given identity element; how one is assigned is left to
	 * AbstractRdfBean.
	 */
	public SetMinHeightImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	/**
	 * Returns the shared static set itself, so every instance reports the same types.
	 */
	public Set<URIRef> getAssociatedTypes() {
		return SetMinHeightImpl.ASSOCIATED_TYPES;
	}

	@Override
	public URIRef getOneAssociatedType() {
		return SetMinHeightImpl.ONE_ASSOCIATED_TYPE;
	}


	
	
	
	/**
	 * Replaces rather than appends: every existing on-component triple is removed before the new
	 * one is added, so afterwards the property has exactly the one value given.
	 */
	public void setOnComponent(Component pOnComponent) {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	/**
	 * Clears the property, then adds each element in turn. An empty collection therefore leaves
	 * the property with no values at all.
	 */
	public void setOnComponent(Collection<Component> pOnComponent) {
		removeOnComponent();
		for (Component aux : pOnComponent) {
			addOnComponent(aux);
		}
	}

	/**
	 * Appends a value without touching the existing ones, so the property can hold several
	 * components at once.
	 */
	public void addOnComponent(Component pOnComponent) {
		getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
	}

	/**
	 * Removes only the triple that links to this component; any other on-component values stay.
	 */
	public void removeOnComponent(Component pOnComponent) {
		removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
	}

	/**
	 * Drops every on-component triple of this bean, whatever its object.
	 */
	public void removeOnComponent() {
		removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	}
	
	
	
	
	
	
	
	
	/**
	 * Reads the current values from the model and returns them typed as Component through
	 * getValues; a fresh read happens on each call.
	 */
	@Override
	public Collection<Component> getOnComponent() {
		return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
	}

	/**
	 * Returns whichever element the collection yields first, or null when there is none. With
	 * several values, callers should not rely on which one comes back.
	 */
	public Component getOneOnComponent() {
		Collection<Component> all = getOnComponent();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}


	/**
	 * Asks the model directly for any triple with this subject and predicate. It does not check
	 * whether the value resolves to a Component.
	 */
	public boolean hasOnComponent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_UI_ON_COMPONENT));
	}

	
	/**
	 * Runs in two stages. The first requires each value to resolve through the bean space to a
	 * bean whose class is a Component. The second, reached only if the first passes, requires each
	 * value to resolve as a MinSizeComponent. With no values, both loops are skipped and the
	 * result is true. Example: with values A (a Component) and B (unresolvable), the first loop
	 * sets false on B and stops, so the second loop never runs.
	 */
	public boolean isOnComponentValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values) {
			try {
				// A null result and a thrown exception both count as a failed value, so a lookup
				// error yields false rather than propagating.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = Component.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) { 
				result = false;
			}
			// Stops at the first failure, because one bad value is enough to make the whole
			// property invalid.
			if (result == false)
				break;
		}
		if (result) {
			
			// any value not resolved as a MinSizeComponent makes the restriction fail
			boolean loAux = true;
			for (Element value : values) {
				// This lookup passes the expected class URI, unlike the plain lookup above, and
				// only the instance type of its result decides the outcome.
				if (	!(getSpace().get(value , R2bHelper.C_AZC_MIN_SIZE_COMPONENT ) instanceof MinSizeComponent )) {
					loAux = false;
					break;
				}
			}
			result = loAux;
			
		}
		
		
		
		return result; 
	}

	
	/**
	 * Reports a range violation for each value that fails to resolve to a Component, whether by a
	 * null lookup, a wrong class or an exception. Unlike isOnComponentValid, it then checks the
	 * MinSizeComponent restriction regardless of those failures. As a result, one unresolvable
	 * value can produce both a range violation and an all-values-from violation.
	 */
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
		boolean result = true;
		for (Element value : values) {
			// The value's model types are read before the lookup so that each range violation can
			// carry them alongside the expected class.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if( !Component.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,value,Component.class,types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,value,Component.class,types));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,value,Component.class,types));
			}
		}
		
		
		// any value not resolved as a MinSizeComponent makes the restriction fail
		boolean loAux = true;
		// Stops at the first value that does not resolve as a MinSizeComponent, because the
		// restriction fails as a whole.
		for (Element value : values) {
			if (	!(getSpace().get(value , R2bHelper.C_AZC_MIN_SIZE_COMPONENT ) instanceof MinSizeComponent )) {
				loAux = false;
				break;
			}
		}
		result = loAux;
		
		// Added at most once per call, however many values failed.
		if (!result) {
			reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT,MinSizeComponent.class));
		}
		
		return reasons;
	}

	
	
	
	
	
	
	
	
	
	
	
	
	/**
	 * Replaces every existing icon with this single string, stored as a literal typed as an XSD
	 * string.
	 */
	public void setIcon(String pIcon) {
		removeTriples(R2bHelper.P_VAR_ICON);
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, com.fenterix.sw.elements.XSD.STRING));
	}

	/**
	 * Clears the icons, then adds each string. An empty collection leaves the bean with no icon.
	 */
	public void setIcon(Collection<String> pIcon) {
		removeIcon();
		for (String aux : pIcon) {
			addIcon(aux);
		}
	}

	public void addIcon(String pIcon) {
		getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, com.fenterix.sw.elements.XSD.STRING));
	}

	/**
	 * The datatype is part of the match, so an icon literal stored with a different datatype is
	 * not removed by this call.
	 */
	public void removeIcon(String pIcon) {
		removeTriple(R2bHelper.P_VAR_ICON, pIcon, com.fenterix.sw.elements.XSD.STRING);
	}

	public void removeIcon() {
		removeTriples(R2bHelper.P_VAR_ICON);
	}
	
	
	
	
	
	
	
	
	/**
	 * Converts each literal value to a String through the datatype mappings and silently skips
	 * values that are not literals. The results go into a HashSet, so equal strings collapse into
	 * one and order is lost.
	 */
	public Collection<String> getIcon() {		
		Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) { 
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), com.fenterix.sw.elements.XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Because getIcon returns a HashSet, the icon chosen when several exist is not predictable.
	 */
	public String getOneIcon() {
		Collection<String> all = getIcon();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}


	public boolean hasIcon() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_ICON));
	}

	
	/**
	 * Checks each value against four conditions in order: is a literal, has a datatype, that
	 * datatype is the XSD string, and the mappings accept the lexical form. The first failure ends
	 * the loop. With no values, the result is true.
	 */
	public boolean isIconValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !com.fenterix.sw.elements.XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (result == false)
				break;
		}
		return result; 
	}

	
	/**
	 * Gives at most one reason per value. Non-literals get NOT_A_LITERAL; otherwise the first
	 * failing check from the chain below picks the violation type.
	 */
	public Collection<InvalidityReason> getIconInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
		for (Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,value,com.fenterix.sw.elements.XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// The checks are ordered, so only the earliest failure is reported. Example: a
				// literal typed as an XSD boolean yields WRONG_TYPE, and its lexical form is never
				// checked.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!com.fenterix.sw.elements.XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,value,com.fenterix.sw.elements.XSD.STRING,type));
				}
			}
		}
		return reasons;
	}

	
	
	
	
	
	
	
	
	
	/**
	 * Replaces every using value with this single content holder.
	 */
	public void setUsing(ContentHolder pUsing) {
		removeTriples(R2bHelper.P_VAR_USING);
		getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
	}

	/**
	 * Clears the using values, then adds each holder; an empty collection removes them all.
	 */
	public void setUsing(Collection<ContentHolder> pUsing) {
		removeUsing();
		for (ContentHolder aux : pUsing) {
			addUsing(aux);
		}
	}

	public void addUsing(ContentHolder pUsing) {
		getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
	}

	public void removeUsing(ContentHolder pUsing) {
		removeTriple(R2bHelper.P_VAR_USING, pUsing);
	}

	public void removeUsing() {
		removeTriples(R2bHelper.P_VAR_USING);
	}
	
	
	
	
	
	
	
	
	public Collection<ContentHolder> getUsing() {
		return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
	}

	/**
	 * Returns the first holder the collection yields, or null when there is none.
	 */
	public ContentHolder getOneUsing() {
		Collection<ContentHolder> all = getUsing();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}


	public boolean hasUsing() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_USING));
	}

	
	/**
	 * Only a range check is applied here: each value must resolve to a bean whose class is a
	 * ContentHolder. A null lookup or an exception makes the property invalid. Unlike
	 * on-component, no restriction stage follows.
	 */
	public boolean isUsingValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) { 
				result = false;
			}
			if (result == false)
				break;
		}
		return result; 
	}

	
	/**
	 * Adds one range violation per value that is unresolved, throws on lookup or is not a
	 * ContentHolder, each carrying the value's model types.
	 */
	public Collection<InvalidityReason> getUsingInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if( !ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING,value,ContentHolder.class,types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING,value,ContentHolder.class,types));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING,value,ContentHolder.class,types));
			}
		}
		return reasons;
	}

	
	
	
	
	
	
	
	/**
	 * Single-valued property: there is no add or collection setter, and set removes any old value
	 * before writing one XSD boolean literal.
	 */
	public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, com.fenterix.sw.elements.XSD.BOOLEAN));
	}
	
	
	
	
	
	
	
	/**
	 * Returns null when no value exists; otherwise converts the stored literal's value to a
	 * Boolean through the datatype mappings.
	 */
	public Boolean getIgnoreInExecution() {
		Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		return (aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), com.fenterix.sw.elements.XSD.BOOLEAN));
	}

	public void removeIgnoreInExecution() {
		removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	}

	public boolean hasIgnoreInExecution() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
	}

	
	/**
	 * Applies the same literal checks as the icon property, but against the XSD boolean datatype,
	 * so a string-typed literal fails.
	 */
	public boolean isIgnoreInExecutionValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !com.fenterix.sw.elements.XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (result == false)
				break;
		}
		return result; 
	}

	
	/**
	 * Reports one violation per bad value, choosing NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or
	 * WRONG_LEXICAL_REPRESENTATION in that priority against the XSD boolean datatype.
	 */
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
		for (Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION,value,com.fenterix.sw.elements.XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!com.fenterix.sw.elements.XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION,value,com.fenterix.sw.elements.XSD.BOOLEAN,type));
				}
			}
		}
		return reasons;
	}

	
	
	
	
	
	
	
	
	
	/**
	 * Single-valued string property: any previous label triples are removed before the new literal
	 * is written.
	 */
	public void setLabel(String pLabel) {
		removeTriples(R2bHelper.P_VAR_LABEL);
		getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, com.fenterix.sw.elements.XSD.STRING));
	}
	
	
	
	
	
	
	
	/**
	 * Returns null when no label exists; otherwise converts the literal through the mappings as an
	 * XSD string.
	 */
	public String getLabel() {
		Element aux = getValue(R2bHelper.P_VAR_LABEL);
		return (aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), com.fenterix.sw.elements.XSD.STRING));
	}

	public void removeLabel() {
		removeTriples(R2bHelper.P_VAR_LABEL);
	}

	public boolean hasLabel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_LABEL));
	}

	
	/**
	 * Every label value must be a literal typed as an XSD string with a lexical form the mappings
	 * accept; no values means valid.
	 */
	public boolean isLabelValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !com.fenterix.sw.elements.XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (result == false)
				break;
		}
		return result; 
	}

	
	/**
	 * Gives one reason per failing label value, using the same ordered checks as the other string
	 * properties.
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
		for (Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,value,com.fenterix.sw.elements.XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!com.fenterix.sw.elements.XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,value,com.fenterix.sw.elements.XSD.STRING,type));
				}
			}
		}
		return reasons;
	}

	
	
	
	
	
	
	
	
	
	
	
	/**
	 * Replaces every description with this one string, stored as an XSD string literal.
	 */
	public void setDescription(String pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, com.fenterix.sw.elements.XSD.STRING));
	}

	/**
	 * Clears the descriptions, then adds each; passing an empty collection removes every
	 * description.
	 */
	public void setDescription(Collection<String> pDescription) {
		removeDescription();
		for (String aux : pDescription) {
			addDescription(aux);
		}
	}

	public void addDescription(String pDescription) {
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, com.fenterix.sw.elements.XSD.STRING));
	}

	public void removeDescription(String pDescription) {
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, com.fenterix.sw.elements.XSD.STRING);
	}

	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}
	
	
	
	
	
	
	
	
	/**
	 * Non-literal values are skipped, and duplicate strings collapse because the result is a
	 * HashSet.
	 */
	public Collection<String> getDescription() {		
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) { 
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), com.fenterix.sw.elements.XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * The HashSet from getDescription makes the pick among several descriptions arbitrary.
	 */
	public String getOneDescription() {
		Collection<String> all = getDescription();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}


	public boolean hasDescription() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_COMMONS_DESCRIPTION));
	}

	
	/**
	 * Each value must be an XSD string literal with a valid lexical form; the first failure
	 * returns false.
	 */
	public boolean isDescriptionValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !com.fenterix.sw.elements.XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (result == false)
				break;
		}
		return result; 
	}

	
	/**
	 * One reason per failing description value, chosen by the first check it fails.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,value,com.fenterix.sw.elements.XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!com.fenterix.sw.elements.XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,value,com.fenterix.sw.elements.XSD.STRING,type));
				}
			}
		}
		return reasons;
	}

	
	
	
	
	
	
	
	
	
	
	
	/**
	 * Replaces every on-content-holder value with this single holder.
	 */
	public void setOnContentHolder(ContentHolder pOnContentHolder) {
		removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
	}

	/**
	 * Clears the property, then adds each holder; an empty collection leaves none.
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
	
	
	
	
	
	
	
	
	public Collection<ContentHolder> getOnContentHolder() {
		return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	public ContentHolder getOneOnContentHolder() {
		Collection<ContentHolder> all = getOnContentHolder();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}


	public boolean hasOnContentHolder() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_ON_CONTENT_HOLDER));
	}

	
	/**
	 * Each value must resolve to a ContentHolder bean; a null result or an exception from the
	 * lookup counts as invalid.
	 */
	public boolean isOnContentHolderValid() {
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) { 
				result = false;
			}
			if (result == false)
				break;
		}
		return result; 
	}

	
	/**
	 * Adds a range violation carrying the value's model types for each value that fails to resolve
	 * to a ContentHolder.
	 */
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if( !ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,value,ContentHolder.class,types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,value,ContentHolder.class,types));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,value,ContentHolder.class,types));
			}
		}
		return reasons;
	}

	
	
	
	
	
	
	
	
	/**
	 * Single-valued boolean property: removes old values, then writes one XSD boolean literal.
	 */
	public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, com.fenterix.sw.elements.XSD.BOOLEAN));
	}
	
	
	
	
	
	
	
	/**
	 * Returns null when the property is absent; otherwise converts the literal to a Boolean
	 * through the mappings.
	 */
	public Boolean getApplyToAllRenderers() {
		Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		return (aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), com.fenterix.sw.elements.XSD.BOOLEAN));
	}

	public void removeApplyToAllRenderers() {
		removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	}

	public boolean hasApplyToAllRenderers() {
		return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
	}

	
	/**
	 * Same boolean literal checks as ignore-in-execution, ending at the first failing value.
	 */
	public boolean isApplyToAllRenderersValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if(!value.asLiteral().hasDatatype() || !com.fenterix.sw.elements.XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (result == false)
				break;
		}
		return result; 
	}

	
	/**
	 * Classifies each failing value by the first literal check it fails against the XSD boolean
	 * datatype.
	 */
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
		for (Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,value,com.fenterix.sw.elements.XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!com.fenterix.sw.elements.XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,value,com.fenterix.sw.elements.XSD.BOOLEAN,type));
				}
			}
		}
		return reasons;
	}

	
	
	
	/**
	 * Lists the three object-valued properties, the ones validated by resolving values as beans.
	 * None of the literal properties appear here.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
			new URIRef[] {	
							R2bHelper.P_UI_ON_COMPONENT,
							R2bHelper.P_VAR_USING,
							R2bHelper.P_VAR_ON_CONTENT_HOLDER
						}
	);
	/**
	 * Exposes the restricted property list to AbstractRdfBean through this protected method.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}
	
	
	/**
	 * The && chain stops at the first invalid property, so later checks, including their
	 * bean-space lookups, are skipped once one fails.
	 */
	public boolean isValid() {
		return
				isOnComponentValid() &&
				isIconValid() &&
				isUsingValid() &&
				isIgnoreInExecutionValid() &&
				isLabelValid() &&
				isDescriptionValid() &&
				isOnContentHolderValid() &&
				isApplyToAllRenderersValid();
	}
	
	
	/**
	 * Unlike isValid, this runs every property's collector, so the result holds all reasons found
	 * across all eight properties rather than stopping at the first problem.
	 */
	public Validity getValidity() {
		Validity validity = new Validity();
		for (InvalidityReason reason : getOnComponentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getIconInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getUsingInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getIgnoreInExecutionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getLabelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		return validity;
	}
	
	
	
}
