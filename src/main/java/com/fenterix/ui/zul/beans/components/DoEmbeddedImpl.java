/*
 * Maps one resource in an RDF model onto bean accessors for seven properties: onComponent, icon,
 * ignoreInExecution, label, onContentHolder, applyToAllRenderers and description. Each write turns
 * into triples whose subject is the bean's identity, added to or removed from the shared model
 * from getModel. Literal reads convert through the datatype mappings, and object reads resolve
 * beans through the space. Each property has a boolean validity check and a matching method that
 * lists invalidity reasons. isValid and getValidity combine the seven checks, the first stopping
 * at the first failure and the second gathering every reason.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.AllValuesFromViolation;
import com.fenterix.sw.tools.r2b.Cardinality;
import com.fenterix.sw.tools.r2b.InvalidCardinality;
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

/**
 * Interface implementation for DoEmbedded.
 */
public class DoEmbeddedImpl extends AbstractRdfBean implements DoEmbedded {

    /**
     * The five type URIs reported by getAssociatedTypes. The set is unmodifiable, so a caller's
     * add or remove throws UnsupportedOperationException and the shared static set stays the same
     * for every instance.
     */
    private final static Set<URIRef> ASSOCIATED_TYPES = Collections
	    .unmodifiableSet(new HashSet<URIRef>(Arrays.asList(

	    R2bHelper.C_CZC_DO_EMBEDDED, 

	    R2bHelper.C_COMMONS_HAS_DESCRIPTION, 

	    R2bHelper.C_UI_COMPONENT_COMMAND, 

	    R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, 

	    R2bHelper.C_VAR_COMMAND)));

    /**
     * The single type returned by getOneAssociatedType. It is also one of the five members of
     * ASSOCIATED_TYPES.
     */
    private final static URIRef ONE_ASSOCIATED_TYPE = 

    R2bHelper.C_CZC_DO_EMBEDDED;

    public DoEmbeddedImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
	// Binds the bean to an existing node in the given space, so every read and write below acts on
	// triples with pIdentity as subject.
	super(pBeanSpace, pIdentity);
    }

    public DoEmbeddedImpl(RdfBeanSpace pBeanSpace) {
	// Only the space is passed here; the base class settles which identity the bean gets.
	super(pBeanSpace);
    }

    public Set<URIRef> getAssociatedTypes() {
	return ASSOCIATED_TYPES;
    }

    @Override
    public URIRef getOneAssociatedType() {
	return ONE_ASSOCIATED_TYPE;
    }

    // Removes existing values (if any) and adds the given one.
    public void setOnComponent(Component pOnComponent) {
	// Clearing first is what makes this a replace. Without it the new component would sit beside
	// older values, and the at-most-one rule in isOnComponentValid would then fail.
	removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    public void setOnComponent(Collection<Component> pOnComponent) {
	// An empty collection leaves the property with no values. A null collection throws
	// NullPointerException in the loop, after the old values are already gone.
	removeOnComponent();
	for (Component value : pOnComponent) {
	    addOnComponent(value);
	}
    }

    public void addOnComponent(Component pOnComponent) {
	// Adds without removing anything, so repeated calls can give the property several values,
	// which the validity checks then report.
	getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    public void removeOnComponent(Component pOnComponent) {
	// Removes only the triple pointing at this component; any other values of the property stay.
	removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }

    public void removeOnComponent() {
	removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }

    @Override
    public Collection<Component> getOnComponent() {
	// Values come back as Component beans. The validity methods below read the raw elements
	// instead, so they can report values that do not resolve.
	return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }

    public Component getOneOnComponent() {
	// Returns null for an empty property. With several values it returns whichever one the
	// collection's iterator yields first.
	Collection<Component> all = getOnComponent();
	if (all.isEmpty()) {
	    return null;
	} else {
	    return all.iterator().next();
	}
    }

    public boolean hasOnComponent() {
	// Matches any triple with this subject and predicate, so the result is true even when the
	// stored value is not a valid component.
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }

    public boolean isOnComponentValid() {
	// Raw elements are read so that a value the space cannot turn into a bean is checked and
	// fails, instead of dropping out unseen.
	Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
	boolean result = true;
	for (Element value : values) {
	    try {
		// A lookup that returns null or throws counts as a range failure for this value.
		RdfBean r = getSpace().get(value);
		if (r != null) {

		    result = Component.class.isAssignableFrom(r.getClass()) ;
		} else {
		    result = false;
		}
	    } catch (Exception ex) {
		// No wonder conversion is not possible then...
		result = false;
	    }
	    // Returns at the first failing value; later values are not examined.
	    if (!result) {
		return result;
	    }
	}
	if (result) {
	    int size = values.size();
	    // At most one value passes. Two values give size 2, so result is false before the window
	    // loop runs. An empty property passes this step and the loop, so it is valid.
	    result = size <= 1;

	    for (Element value : values) {
		// Each value is looked up again as C_CZC_WINDOW, and any value that does not come back as a
		// Window fails the check even when it is a Component.
		if (!(getSpace().get(value, R2bHelper.C_CZC_WINDOW) instanceof Window)) {
		    // only windows are allowed here
		    result = false;
		    // A single value that is not a Window is enough to fail, so the loop stops there.
		    break;
		}
	    }
	}

	// True only when every value resolves to a Component bean, there is at most one value, and
	// each value resolves to a Window.
	return result;
    }

    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
	// Reasons go into a set. Unlike isOnComponentValid, every value is examined, so all range
	// failures are reported together.
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
	boolean result = true;
	for (Element value : values) {
	    // The value's types are read before the lookup so they can be attached to the violation
	    // even when the lookup throws.
	    Collection<Element> valueTypes = getModel().getTypes(value);
	    try {
		RdfBean r = getSpace().get(value);
		if (r != null) {
		    if (!Component.class.isAssignableFrom(r.getClass())) {
			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value,
				Component.class, valueTypes));
		    }
		} else {
		    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class,
			    valueTypes));
		}
	    } catch (Exception e) {
		reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class,
			valueTypes));
	    }
	}
	// Cardinality
	int size = values.size();
	// Only more than one value yields a cardinality reason. Three values give InvalidCardinality
	// with EXACT 1 and an actual count of 3, while no values give none.
	if (size > 1) {
	    reasons.add(new InvalidCardinality(R2bHelper.P_UI_ON_COMPONENT, Cardinality.EXACT, 1, size));
	}

	// The window check runs on all values whether or not they passed the range check, and result
	// only flips to false on a value that is not a Window.
	for (Element value : values) {
	    // Here result tracks only the window check, because range failures were already added to
	    // reasons above.
	    if (!(getSpace().get(value, R2bHelper.C_CZC_WINDOW) instanceof Window)) {
		result=false;
		break;
	    }
	}

	if (!result) {
	    // At most one AllValuesFromViolation is added no matter how many values are not windows,
	    // because the loop breaks at the first.
	    reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, Window.class));
	}
	// An empty set means no problem was found for this property.
	return reasons;
    }

    // Removes existing values (if any) and adds the given one.
    public void setIcon(String pIcon) {
	// Clears every icon value, including several added through addIcon, before storing one
	// xsd:string literal.
	removeTriples(R2bHelper.P_VAR_ICON);
	getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    public void setIcon(Collection<String> pIcon) {
	// Same replace behaviour as the single-value setter, applied to a whole collection. An empty
	// collection just clears the property.
	removeIcon();
	for (String value : pIcon) {
	    addIcon(value);
	}
    }

    public void addIcon(String pIcon) {
	// Each call adds a further xsd:string literal, so icon can hold several values.
	getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    public void removeIcon(String pIcon) {
	// The datatype is passed along with the text, so the triple to remove is matched as an
	// xsd:string literal.
	removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }

    public void removeIcon() {
	removeTriples(R2bHelper.P_VAR_ICON);
    }

    // For data types a conversion is necessary:
    public Collection<String> getIcon() {
	// Values that are not literals are skipped without error.
	Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
	// Backed by a HashSet, so two literals that convert to the same string give one entry, and the
	// result has no defined order.
	Collection<String> values = new HashSet<String>(literals.size());
	for (Element literal : literals) {
	    if (literal.isLiteral()) {
		values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
	    }
	}
	return values;
    }

    public String getOneIcon() {
	// Null when there is no icon; otherwise an arbitrary one, since getIcon's set has no order.
	Collection<String> all = getIcon();
	if (all.isEmpty()) {
	    return null;
	} else {
	    return all.iterator().next();
	}
    }

    public boolean hasIcon() {
	// True for any stored icon triple, whatever its form.
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }

    public boolean isIconValid() {
	Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
	boolean result = true;
	for (Element value : values) {
	    // A value fails if it is not a literal, if it has no datatype or one other than
	    // xsd:string, or if the datatype mappings reject its lexical form.
	    if (!value.isLiteral()) {
		result = false;
	    } else {
		if (value.asLiteral().hasDatatype() && 
			XSD.STRING.equals(value.asLiteral().getDatatype())) {
		    if (!getDtMappings().isValid(value.asLiteral())) {
			result = false;
		    }
		} else {
		    result = false;
		}
	    }
	    // Stops at the first bad value. An empty property is valid.
	    if (!result) {
		return result;
	    }
	}
	return result;
    }

    public Collection<InvalidityReason> getIconInvalidityReasons() {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
	for (Element value : values) {

	    // A non-literal cannot carry a datatype, so it gets NOT_A_LITERAL and the remaining checks
	    // are skipped for it.
	    if (!value.isLiteral()) {
		reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING,
			LiteralRangeViolationType.NOT_A_LITERAL));
		continue;
	    }

	    LiteralRangeViolationType violation = null;

	    // The checks run in order and only the first failure is recorded. A literal with no
	    // datatype gives NO_TYPE, one typed xsd:boolean gives WRONG_TYPE, and an xsd:string the
	    // mappings reject gives WRONG_LEXICAL_REPRESENTATION.
	    if (!value.asLiteral().hasDatatype()) {
		violation = LiteralRangeViolationType.NO_TYPE;
	    } else {
		if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
		    violation = LiteralRangeViolationType.WRONG_TYPE;
		} else {
		    if (!getDtMappings().isValid(value.asLiteral())) {
			violation = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
		    }
		}
	    }
	    if (violation != null) {
		reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, violation));
	    }
	}
	return reasons;
    }

    // Removes existing values (if any) and adds the given one.
    public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
	removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	// Single-valued property: any old value is removed first, then one xsd:boolean literal is
	// stored.
	getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
    }

    // For data types a conversion is necessary:
    public Boolean getIgnoreInExecution() {
	// getValue yields one element or null. Null becomes a null Boolean, so an unset flag is
	// distinct from false.
	Element literal = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	return (literal == null) ? null
		: (Boolean) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.BOOLEAN);
    }

    public void removeIgnoreInExecution() {
	removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    }

    public boolean hasIgnoreInExecution() {
	// True when any triple for the flag exists, even one that getIgnoreInExecution could not
	// convert.
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
    }

    public boolean isIgnoreInExecutionValid() {
	Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	boolean result = true;
	for (Element value : values) {
	    // Same three checks as for icon, but against xsd:boolean, so a literal typed xsd:string
	    // fails here.
	    if (!value.isLiteral()) {
		result = false;
	    } else {
		if (value.asLiteral().hasDatatype() && 
			XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
		    if (!getDtMappings().isValid(value.asLiteral())) {
			result = false;
		    }
		} else {
		    result = false;
		}
	    }
	    if (!result) {
		return result;
	    }
	}
	return result;
    }

    public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
	for (Element value : values) {

	    if (!value.isLiteral()) {
		reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN,
			LiteralRangeViolationType.NOT_A_LITERAL));
		continue;
	    }

	    LiteralRangeViolationType violation = null;

	    // A plain literal gives NO_TYPE, one typed xsd:string gives WRONG_TYPE, and an xsd:boolean
	    // the mappings reject gives WRONG_LEXICAL_REPRESENTATION.
	    if (!value.asLiteral().hasDatatype()) {
		violation = LiteralRangeViolationType.NO_TYPE;
	    } else {
		if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
		    violation = LiteralRangeViolationType.WRONG_TYPE;
		} else {
		    if (!getDtMappings().isValid(value.asLiteral())) {
			violation = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
		    }
		}
	    }
	    if (violation != null) {
		reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN,
			violation));
	    }
	}
	return reasons;
    }

    // Removes existing values (if any) and adds the given one.
    public void setLabel(String pLabel) {
	// Removing first keeps label to one value, which getLabel relies on to return a single string.
	removeTriples(R2bHelper.P_VAR_LABEL);
	getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
    }

    // For data types a conversion is necessary:
    public String getLabel() {
	Element literal = getValue(R2bHelper.P_VAR_LABEL);
	// Null when no label is stored; otherwise the literal is converted as xsd:string.
	return (literal == null) ? null
		: (String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING);
    }

    public void removeLabel() {
	removeTriples(R2bHelper.P_VAR_LABEL);
    }

    public boolean hasLabel() {
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
    }

    public boolean isLabelValid() {
	Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
	boolean result = true;
	for (Element value : values) {
	    // A value fails if it is not a literal, is not typed xsd:string, or has a lexical form the
	    // mappings reject.
	    if (!value.isLiteral()) {
		result = false;
	    } else {
		if (value.asLiteral().hasDatatype() && 
			XSD.STRING.equals(value.asLiteral().getDatatype())) {
		    if (!getDtMappings().isValid(value.asLiteral())) {
			result = false;
		    }
		} else {
		    result = false;
		}
	    }
	    if (!result) {
		return result;
	    }
	}
	return result;
    }

    public Collection<InvalidityReason> getLabelInvalidityReasons() {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
	for (Element value : values) {

	    if (!value.isLiteral()) {
		reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING,
			LiteralRangeViolationType.NOT_A_LITERAL));
		continue;
	    }

	    LiteralRangeViolationType violation = null;

	    // Only the first failing check is recorded for each value, in the order missing type,
	    // wrong type, bad lexical form.
	    if (!value.asLiteral().hasDatatype()) {
		violation = LiteralRangeViolationType.NO_TYPE;
	    } else {
		if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
		    violation = LiteralRangeViolationType.WRONG_TYPE;
		} else {
		    if (!getDtMappings().isValid(value.asLiteral())) {
			violation = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
		    }
		}
	    }
	    if (violation != null) {
		reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, violation));
	    }
	}
	return reasons;
    }

    // Removes existing values (if any) and adds the given one.
    public void setOnContentHolder(ContentHolder pOnContentHolder) {
	// Clears every content holder before adding one, the same replace pattern as setOnComponent.
	removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
	// An empty collection clears the property; each element is then added through
	// addOnContentHolder.
	removeOnContentHolder();
	for (ContentHolder value : pOnContentHolder) {
	    addOnContentHolder(value);
	}
    }

    public void addOnContentHolder(ContentHolder pOnContentHolder) {
	// Adds without removing anything, and no cardinality limit applies to this property.
	getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    public void removeOnContentHolder(ContentHolder pOnContentHolder) {
	removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }

    public void removeOnContentHolder() {
	removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    public Collection<ContentHolder> getOnContentHolder() {
	// Values are returned as ContentHolder beans resolved by the base class.
	return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    public ContentHolder getOneOnContentHolder() {
	// Null when empty; otherwise whichever value the iterator yields first.
	Collection<ContentHolder> all = getOnContentHolder();
	if (all.isEmpty()) {
	    return null;
	} else {
	    return all.iterator().next();
	}
    }

    public boolean hasOnContentHolder() {
	// True for any stored triple, valid or not.
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }

    /**
     * Only the type of each value is checked; unlike onComponent there is no cardinality limit and
     * no window requirement.
     */
    public boolean isOnContentHolderValid() {
	Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	boolean result = true;
	for (Element value : values) {
	    try {
		// Uses the same lookup as for onComponent; a null result or an exception counts as a
		// failure.
		RdfBean r = getSpace().get(value);
		if (r != null) {

		    // Tested against the bean's runtime class, so any class assignable to ContentHolder
		    // passes.
		    result = ContentHolder.class.isAssignableFrom(r.getClass()) ;
		} else {
		    result = false;
		}
	    } catch (Exception ex) {
		// No wonder conversion is not possible then...
		result = false;
	    }
	    if (!result) {
		return result;
	    }
	}
	return result;
    }

    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
	// Produces only range violations. There is no cardinality or window reason, matching
	// isOnContentHolderValid.
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	for (Element value : values) {
	    // Types are read before the lookup so each violation can carry them even when the lookup
	    // throws.
	    Collection<Element> valueTypes = getModel().getTypes(value);
	    try {
		RdfBean r = getSpace().get(value);
		if (r != null) {
		    if (!ContentHolder.class.isAssignableFrom(r.getClass())) {
			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
				ContentHolder.class, valueTypes));
		    }
		} else {
		    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
			    ContentHolder.class, valueTypes));
		}
	    } catch (Exception e) {
		reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
			ContentHolder.class, valueTypes));
	    }
	}
	return reasons;
    }

    // Removes existing values (if any) and adds the given one.
    public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
	removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	// Single-valued boolean: the old value is removed, then one xsd:boolean literal is added.
	getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
    }

    // For data types a conversion is necessary:
    public Boolean getApplyToAllRenderers() {
	Element literal = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	// Null means the flag is unset, which is distinct from false.
	return (literal == null) ? null
		: (Boolean) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.BOOLEAN);
    }

    public void removeApplyToAllRenderers() {
	removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    }

    public boolean hasApplyToAllRenderers() {
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
    }

    public boolean isApplyToAllRenderersValid() {
	Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	boolean result = true;
	for (Element value : values) {
	    // A value fails if it is not a literal, is not typed xsd:boolean, or has a lexical form
	    // the mappings reject; the method stops at the first failure.
	    if (!value.isLiteral()) {
		result = false;
	    } else {
		if (value.asLiteral().hasDatatype() && 
			XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
		    if (!getDtMappings().isValid(value.asLiteral())) {
			result = false;
		    }
		} else {
		    result = false;
		}
	    }
	    if (!result) {
		return result;
	    }
	}
	return result;
    }

    public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
	for (Element value : values) {

	    if (!value.isLiteral()) {
		reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN,
			LiteralRangeViolationType.NOT_A_LITERAL));
		continue;
	    }

	    LiteralRangeViolationType violation = null;

	    // Same order as for the other boolean: NO_TYPE, then WRONG_TYPE, then
	    // WRONG_LEXICAL_REPRESENTATION, with only the first failure recorded per value.
	    if (!value.asLiteral().hasDatatype()) {
		violation = LiteralRangeViolationType.NO_TYPE;
	    } else {
		if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
		    violation = LiteralRangeViolationType.WRONG_TYPE;
		} else {
		    if (!getDtMappings().isValid(value.asLiteral())) {
			violation = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
		    }
		}
	    }
	    if (violation != null) {
		reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN,
			violation));
	    }
	}
	return reasons;
    }

    // Removes existing values (if any) and adds the given one.
    public void setDescription(String pDescription) {
	// Clears every description before storing one xsd:string literal.
	removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    public void setDescription(Collection<String> pDescription) {
	// An empty collection clears the property; each element becomes its own literal.
	removeDescription();
	for (String value : pDescription) {
	    addDescription(value);
	}
    }

    public void addDescription(String pDescription) {
	// Adds a further description without removing others, so the property can be multi-valued.
	getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    public void removeDescription(String pDescription) {
	removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    public void removeDescription() {
	removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    // For data types a conversion is necessary:
    public Collection<String> getDescription() {
	// Non-literal values are skipped, and equal strings collapse into one entry in the HashSet.
	Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
	Collection<String> values = new HashSet<String>(literals.size());
	for (Element literal : literals) {
	    if (literal.isLiteral()) {
		values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
	    }
	}
	return values;
    }

    public String getOneDescription() {
	// Null when there is no description; otherwise an arbitrary one from the unordered set.
	Collection<String> all = getDescription();
	if (all.isEmpty()) {
	    return null;
	} else {
	    return all.iterator().next();
	}
    }

    public boolean hasDescription() {
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    public boolean isDescriptionValid() {
	Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
	boolean result = true;
	for (Element value : values) {
	    // Same three checks as for icon and label, against xsd:string.
	    if (!value.isLiteral()) {
		result = false;
	    } else {
		if (value.asLiteral().hasDatatype() && 
			XSD.STRING.equals(value.asLiteral().getDatatype())) {
		    if (!getDtMappings().isValid(value.asLiteral())) {
			result = false;
		    }
		} else {
		    result = false;
		}
	    }
	    if (!result) {
		return result;
	    }
	}
	return result;
    }

    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
	for (Element value : values) {

	    if (!value.isLiteral()) {
		reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING,
			LiteralRangeViolationType.NOT_A_LITERAL));
		continue;
	    }

	    LiteralRangeViolationType violation = null;

	    // Only the first failure per value is recorded, in the order missing type, wrong type, bad
	    // lexical form.
	    if (!value.asLiteral().hasDatatype()) {
		violation = LiteralRangeViolationType.NO_TYPE;
	    } else {
		if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
		    violation = LiteralRangeViolationType.WRONG_TYPE;
		} else {
		    if (!getDtMappings().isValid(value.asLiteral())) {
			violation = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
		    }
		}
	    }
	    if (violation != null) {
		reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, violation));
	    }
	}
	return reasons;
    }

    /**
     * The two properties whose values are beans rather than literals, returned through
     * getRestrictedProperties. Arrays.asList gives a fixed-size list, so add or remove on it
     * throws.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays
	    .asList(new URIRef[] { R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER });

    protected Collection<URIRef> getRestrictedProperties() {
	return RESTRICTED_PROPERTIES;
    }

    public boolean isValid() {
	// Short-circuits, so the first invalid property ends the check and later ones are not run. Use
	// getValidity for the full list.
	return isOnComponentValid() && isIconValid() && isIgnoreInExecutionValid() && isLabelValid()
		&& isOnContentHolderValid() && isApplyToAllRenderersValid() && isDescriptionValid();
    }

    public Validity getValidity() {
	// Unlike isValid, the reasons of all seven properties are gathered, so a bean invalid in
	// several ways reports every problem.
	Validity validity = new Validity();
	for (InvalidityReason r : getOnComponentInvalidityReasons()) {
	    validity.addInvalidityReason(r);
	}
	for (InvalidityReason r : getIconInvalidityReasons()) {
	    validity.addInvalidityReason(r);
	}
	for (InvalidityReason r : getIgnoreInExecutionInvalidityReasons()) {
	    validity.addInvalidityReason(r);
	}
	for (InvalidityReason r : getLabelInvalidityReasons()) {
	    validity.addInvalidityReason(r);
	}
	for (InvalidityReason r : getOnContentHolderInvalidityReasons()) {
	    validity.addInvalidityReason(r);
	}
	for (InvalidityReason r : getApplyToAllRenderersInvalidityReasons()) {
	    validity.addInvalidityReason(r);
	}
	for (InvalidityReason r : getDescriptionInvalidityReasons()) {
	    validity.addInvalidityReason(r);
	}

	// Each failure that the per-property boolean checks detect also adds at least one reason here,
	// so a Validity with no reasons matches isValid returning true.
	return validity;

    }

}
