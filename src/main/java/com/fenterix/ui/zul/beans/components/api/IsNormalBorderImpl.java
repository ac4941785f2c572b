/*
 * Maps an RDF resource to a Java bean with six properties, each stored as triples whose subject is
 * the bean's identity in the model of its bean space. Literal properties (readOnly, label, icon)
 * are written with an XSD datatype and read back through the datatype mappings. Object properties
 * (content, onComponent, onContentHolder) hold other beans and are checked by resolving each value
 * in the space. Every setter first removes the property's triples and then adds, so it replaces
 * rather than appends. Each property has a boolean check that stops at the first bad value and a
 * reason collector that visits every value; isValid and getValidity combine these across the six
 * properties.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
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
import java.util.Iterator;
import java.util.Set;

/**
 * Implementation class for {@link IsNormalBorder}.
 */
public class IsNormalBorderImpl
    extends
    AbstractRdfBean
    implements
    IsNormalBorder {

    // ================================ FIELDS ================================

    /**
     * @see RdfBean#getAssociatedTypes()
     */
    private static final Set<URIRef> ASSOCIATED_TYPES =
	Collections.unmodifiableSet(new HashSet<URIRef>(Arrays
		.asList(new URIRef[] {R2bHelper.C_AZC_IS_NORMAL_BORDER,
			R2bHelper.C_VAR_CONDITION,
			R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
			R2bHelper.C_VAR_CONTENT_HOLDER,
			R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
			R2bHelper.C_VAR_FUNCTION,
			R2bHelper.C_UI_COMPONENT_BASED_CONDITION})));

    /**
     * @see RdfBean#getOneAssociatedType()
     */
    private static final URIRef ONE_ASSOCIATED_TYPE =
	R2bHelper.C_AZC_IS_NORMAL_BORDER;

    // =============================== METHODS ================================

    /**
     * Wraps the given identity within the given bean space.
     */
    public IsNormalBorderImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
	// Only passes through to AbstractRdfBean. The class keeps no per-instance fields, so all
	// property state lives in the bean space's model.
	super(pBeanSpace, pIdentity);
    }

    /**
     * Creates a bean within the given bean space.
     */
    public IsNormalBorderImpl(RdfBeanSpace pBeanSpace) {
	// Same as the other constructor, without an identity argument; how the identity is produced is
	// left to AbstractRdfBean.
	super(pBeanSpace);
    }

    /**
     * @see RdfBean#getAssociatedTypes()
     */
    @Override
    public Set<URIRef> getAssociatedTypes() {
	// Returns the same shared, unmodifiable set of seven type URIs to every caller and every
	// instance, so callers cannot add or remove types through it.
	return ASSOCIATED_TYPES;
    }

    /**
     * @see RdfBean#getOneAssociatedType()
     */
    @Override
    public URIRef getOneAssociatedType() {
	// The single type returned is C_AZC_IS_NORMAL_BORDER, which is also one of the seven members
	// of the associated-types set.
	return ONE_ASSOCIATED_TYPE;
    }

    // ----------------------------------------------------------------- 'readOnly' -- setter

    /**
     * {@inheritDoc}
     */
    public void setReadOnly(Boolean pReadOnly) {
	// Clearing every readOnly triple before the add keeps the property single-valued; without it,
	// a second call would leave both the old and the new value in the model.
	removeTriples(R2bHelper.P_VAR_READ_ONLY);
	// The value is stored as a literal typed XSD.BOOLEAN, which is the datatype the getter and
	// both readOnly checks expect.
	getModel().add(new Triple[] {
		newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN)});
    }

    // ----------------------------------------------------------------- 'readOnly' -- getter

    /**
     * {@inheritDoc}
     */
    public Boolean getReadOnly() {
	// getValue yields one value of the property, or null when there is none. In that case the
	// getter returns null rather than false.
	Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
	// The literal's lexical value is converted by the datatype mappings for XSD.BOOLEAN and then
	// cast to Boolean.
	return (aux == null) ? (null) : (Boolean) getDtMappings().toJava(
		aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    // ---------------------------------------------------------------- 'readOnly' -- remover

    /**
     * {@inheritDoc}
     */
    public void removeReadOnly() {
	// Removes all readOnly triples of this subject at once; setReadOnly makes the same call before
	// it adds.
	removeTriples(R2bHelper.P_VAR_READ_ONLY);
    }

    // ----------------------------------------------------------------- 'readOnly' -- presence check

    /**
     * {@inheritDoc}
     */
    public boolean hasReadOnly() {
	// True as soon as any triple with this subject and predicate exists, whatever its object, so
	// it can be true while isReadOnlyValid is false.
	return getModel().contains(
		MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
    }

    // ---------------------------------------------------------------- 'readOnly' -- validity check

    /**
     * {@inheritDoc}
     */
    public boolean isReadOnlyValid() {
	// All stored values are checked, not just the one getReadOnly returns. An empty collection
	// leaves result true, so an absent property counts as valid.
	Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
	boolean result = true;
	for (Element value : values) {
	    // A non-literal object fails at once; asLiteral is only called after this check has
	    // passed.
	    if (!value.isLiteral()) {
		result = false;
	    } else if (!value.asLiteral().hasDatatype()                                     // <-- checks various reasons
		    || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
		    || !getDtMappings().isValid(value.asLiteral())) {
		result = false;
	    }
	    // Stops at the first failing value, so values after it are never examined; the reason
	    // collector below walks every value instead.
	    if (!result) {
		break;
	    }
	}
	return result;
    }

    // ----------------------------------------------------------------- 'readOnly' -- invalidity reasons collection

    /**
     * {@inheritDoc}
     */
    public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
	// Capacity 3 is only an initial size; the set grows with one reason per failing value.
	Collection<InvalidityReason> reasons =
	    new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
	for (Element value : values) {
	    // Non-literals get NOT_A_LITERAL and skip the datatype checks, which all need asLiteral.
	    if (!value.isLiteral()) {
		reasons.add(new LiteralRangeViolation(
			R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN,
			LiteralRangeViolationType.NOT_A_LITERAL));
	    } else {
		// type stays null when the value passes all three checks, and a null type means no reason
		// is added.
		LiteralRangeViolationType type = null;
		// The checks run in a fixed order and only the first failure is recorded per value. For
		// example, a literal typed with a non-boolean XSD type is reported as WRONG_TYPE, and its
		// lexical form is never tested.
		if (!value.asLiteral().hasDatatype()) {
		    type = LiteralRangeViolationType.NO_TYPE;
		} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
		    type = LiteralRangeViolationType.WRONG_TYPE;
		} else if (!getDtMappings().isValid(value.asLiteral())) {
		    // Reached only when the datatype is exactly XSD.BOOLEAN but the mappings reject the
		    // lexical form.
		    type =
			LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
		}
		if (type != null) {
		    reasons.add(new LiteralRangeViolation(
			    R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN,
			    type));
		}
	    }
	}
	// Empty when every value passes or when there are none, which is exactly when isReadOnlyValid
	// returns true, since both apply the same conditions.
	return reasons;
    }

    // ----------------------------------------------------------------- 'label' -- setter

    /**
     * {@inheritDoc}
     */
    public void setLabel(String pLabel) {
	// As with readOnly, removing first keeps label to one value; the new value is typed
	// XSD.STRING.
	removeTriples(R2bHelper.P_VAR_LABEL);
	getModel().add(new Triple[] {
		newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING)});
    }

    // ----------------------------------------------------------------- 'label' -- getter

    /**
     * {@inheritDoc}
     */
    public String getLabel() {
	// Returns null when no label triple exists; otherwise it converts the value getValue selects
	// as XSD.STRING.
	Element aux = getValue(R2bHelper.P_VAR_LABEL);
	return (aux == null) ? (null) : (String) getDtMappings().toJava(
		aux.asLiteral().getValue(), XSD.STRING);
    }

    // ---------------------------------------------------------------- 'label' -- remover

    /**
     * {@inheritDoc}
     */
    public void removeLabel() {
	removeTriples(R2bHelper.P_VAR_LABEL);
    }

    // ----------------------------------------------------------------- 'label' -- presence check

    /**
     * {@inheritDoc}
     */
    public boolean hasLabel() {
	// Tests presence only, not the datatype, so a label stored under another datatype still makes
	// this true.
	return getModel().contains(
		MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
    }

    // ---------------------------------------------------------------- 'label' -- validity check

    /**
     * {@inheritDoc}
     */
    public boolean isLabelValid() {
	// Same rules as the readOnly check, with XSD.STRING in place of XSD.BOOLEAN; no values means
	// valid.
	Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
	boolean result = true;
	for (Element value : values) {
	    if (!value.isLiteral()) {
		result = false;
	    } else if (!value.asLiteral().hasDatatype()                                     // <-- checks various reasons
		    || !XSD.STRING.equals(value.asLiteral().getDatatype())
		    || !getDtMappings().isValid(value.asLiteral())) {
		result = false;
	    }
	    if (!result) {
		break;
	    }
	}
	return result;
    }

    // ----------------------------------------------------------------- 'label' -- invalidity reasons collection

    /**
     * {@inheritDoc}
     */
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
	Collection<InvalidityReason> reasons =
	    new HashSet<InvalidityReason>(3);
	// Walks every label value, adding at most one LiteralRangeViolation for each failing one.
	Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
	for (Element value : values) {
	    if (!value.isLiteral()) {
		reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,
			value, XSD.STRING,
			LiteralRangeViolationType.NOT_A_LITERAL));
	    } else {
		LiteralRangeViolationType type = null;
		if (!value.asLiteral().hasDatatype()) {
		    type = LiteralRangeViolationType.NO_TYPE;
		} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
		    // A literal typed with anything other than XSD.STRING, for example XSD.BOOLEAN, lands
		    // here.
		    type = LiteralRangeViolationType.WRONG_TYPE;
		} else if (!getDtMappings().isValid(value.asLiteral())) {
		    type =
			LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
		}
		if (type != null) {
		    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,
			    value, XSD.STRING, type));
		}
	    }
	}
	return reasons;
    }

    // ----------------------------------------------------------------- 'content' -- setter singular

    /**
     * {@inheritDoc}
     */
    public void setContent(ContentDescription pContent) {
	// The singular setter clears all content values, so afterwards the property holds just this
	// one bean, even if several were set before.
	removeTriples(R2bHelper.P_VAR_CONTENT);
	getModel().add(new Triple[] {
		newTriple(R2bHelper.P_VAR_CONTENT, pContent)});
    }

    // ----------------------------------------------------------------- 'content' -- setter plural

    /**
     * {@inheritDoc}
     */
    public void setContent(Collection<ContentDescription> pContent) {
	// Clearing first makes the plural setter a full replacement: an empty collection leaves no
	// content at all. Because the clear runs before pContent.iterator(), a null collection throws
	// only after the old values are gone.
	removeContent();
	Iterator<ContentDescription> it = pContent.iterator();
	while (it.hasNext()) {
	    ContentDescription aux = it.next();
	    // Each element goes through addContent, which adds without removing, so the elements
	    // accumulate instead of each one replacing the last.
	    addContent(aux);
	}
    }

    // ----------------------------------------------------------------- 'content' -- adder

    /**
     * {@inheritDoc}
     */
    public void addContent(ContentDescription pContent) {
	// Adds one more content triple and leaves the existing ones in place; this is the only
	// difference from the singular setContent.
	getModel().add(new Triple[] {
		newTriple(R2bHelper.P_VAR_CONTENT, pContent)});
    }

    // ---------------------------------------------------------------- 'content' -- remover singular

    /**
     * {@inheritDoc}
     */
    public void removeContent(ContentDescription pContent) {
	// Removes only the triple that points at this bean and keeps the other content values.
	removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
    }

    // ---------------------------------------------------------------- 'content' -- remover plural

    /**
     * {@inheritDoc}
     */
    public void removeContent() {
	removeTriples(R2bHelper.P_VAR_CONTENT);
    }

    // ----------------------------------------------------------------- 'content' -- getter plural

    /**
     * {@inheritDoc}
     */
    public Collection<ContentDescription> getContent() {
	// Values come back typed as ContentDescription through the base class's getValues overload
	// that takes a class.
	return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
    }

    // ----------------------------------------------------------------- 'content' -- getter singular

    /**
     * {@inheritDoc}
     */
    public ContentDescription getOneContent() {
	// Builds the full collection only to take its first element. The choice follows that
	// collection's iteration order, so with several values callers should not rely on which one
	// comes back.
	Collection<ContentDescription> all = getContent();
	if (all.isEmpty()) {
	    return null;
	}
	return all.iterator().next();
    }

    // ----------------------------------------------------------------- 'content' -- presence check

    /**
     * {@inheritDoc}
     */
    public boolean hasContent() {
	return getModel().contains(
		MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
    }

    // ---------------------------------------------------------------- 'content' -- validity check

    /**
     * {@inheritDoc}
     */
    public boolean isContentValid() {
	// A value is valid only if the bean space resolves it to a bean whose class is
	// ContentDescription or a subtype of it.
	Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
	boolean result = true;
	for (Element value : values) {
	    try {
		// Any exception thrown while resolving counts as an invalid value and is not propagated,
		// so this check does not throw for a value the space cannot handle.
		RdfBean aux = getSpace().get(value);
		// A null from the space means the value is not known as a bean, and it counts as invalid.
		if (aux != null) {
		    result =
			ContentDescription.class.isAssignableFrom(aux.getClass());
		} else {
		    result = false;
		}
	    } catch (Exception ex) {
		result = false;
	    }
	    if (!result) {
		break;
	    }
	}
	return result;
    }

    // ----------------------------------------------------------------- 'content' -- invalidity reasons collection

    /**
     * {@inheritDoc}
     */
    public Collection<InvalidityReason> getContentInvalidityReasons() {
	Collection<InvalidityReason> reasons =
	    new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
	for (Element value : values) {
	    // The value's RDF types are read before resolving, so each violation carries them,
	    // whichever path the failure took.
	    Collection<Element> types = getModel().getTypes(value);
	    try {
		RdfBean aux = getSpace().get(value);
		// A wrong class, no bean and an exception all produce the same
		// ObjectPropertyRangeViolation, so the reason alone does not tell these cases apart.
		if (aux != null) {
		    if (!ContentDescription.class.isAssignableFrom(aux.getClass())) {
			reasons.add(new ObjectPropertyRangeViolation(
				R2bHelper.P_VAR_CONTENT, value,
				ContentDescription.class, types));
		    }
		} else {
		    reasons.add(new ObjectPropertyRangeViolation(
			    R2bHelper.P_VAR_CONTENT, value,
			    ContentDescription.class, types));
		}
	    } catch (Exception ex) {
		reasons.add(new ObjectPropertyRangeViolation(
			R2bHelper.P_VAR_CONTENT, value,
			ContentDescription.class, types));
	    }
	    }
	return reasons;
    }

    // ----------------------------------------------------------------- 'icon' -- setter singular

    /**
     * {@inheritDoc}
     */
    public void setIcon(String pIcon) {
	// Replaces every icon with this one string; use addIcon to keep the existing icons.
	removeTriples(R2bHelper.P_VAR_ICON);
	getModel().add(new Triple[] {
		newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
    }

    // ----------------------------------------------------------------- 'icon' -- setter plural

    /**
     * {@inheritDoc}
     */
    public void setIcon(Collection<String> pIcon) {
	// Full replacement that clears the icons and then adds each element in turn. An empty
	// collection leaves none, and equal strings collapse when read back through getIcon's set.
	removeIcon();
	Iterator<String> it = pIcon.iterator();
	while (it.hasNext()) {
	    String aux = it.next();
	    addIcon(aux);
	}
    }

    // ----------------------------------------------------------------- 'icon' -- adder

    /**
     * {@inheritDoc}
     */
    public void addIcon(String pIcon) {
	// Appends one string literal typed XSD.STRING, the datatype getIcon and the icon checks
	// expect.
	getModel().add(new Triple[] {
		newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
    }

    // ---------------------------------------------------------------- 'icon' -- remover singular

    /**
     * {@inheritDoc}
     */
    public void removeIcon(String pIcon) {
	// Passes XSD.STRING along with the string, so the triple to remove is built the same way
	// addIcon builds it.
	removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }

    // ---------------------------------------------------------------- 'icon' -- remover plural

    /**
     * {@inheritDoc}
     */
    public void removeIcon() {
	removeTriples(R2bHelper.P_VAR_ICON);
    }

    // ----------------------------------------------------------------- 'icon' -- getter plural

    /**
     * {@inheritDoc}
     */
    public Collection<String> getIcon() {
	// Unlike getLabel, every value is read, and non-literal values are skipped without error, so
	// the result may hold fewer strings than isIconValid examines.
	Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
	// Because this is a HashSet, equal strings appear once and the order is undefined; the initial
	// size is the number of stored values, which is an upper bound.
	Collection<String> values = new HashSet<String>(literals.size());
	for (Element literal : literals) {
	    if (literal.isLiteral()) {
		values.add((String) getDtMappings().toJava(
			literal.asLiteral().getValue(), XSD.STRING));
	    }
	}
	return values;
    }

    // ----------------------------------------------------------------- 'icon' -- getter singular

    /**
     * {@inheritDoc}
     */
    public String getOneIcon() {
	// getIcon returns a HashSet, so which icon comes first is undefined when there are several.
	Collection<String> all = getIcon();
	if (all.isEmpty()) {
	    return null;
	}
	return all.iterator().next();
    }

    // ----------------------------------------------------------------- 'icon' -- presence check

    /**
     * {@inheritDoc}
     */
    public boolean hasIcon() {
	return getModel().contains(
		MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }

    // ---------------------------------------------------------------- 'icon' -- validity check

    /**
     * {@inheritDoc}
     */
    public boolean isIconValid() {
	// Same literal rules as label: every value must be an XSD.STRING literal that the mappings
	// accept, and no values means valid.
	Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
	boolean result = true;
	for (Element value : values) {
	    if (!value.isLiteral()) {
		result = false;
	    } else if (!value.asLiteral().hasDatatype()                                     // <-- checks various reasons
		    || !XSD.STRING.equals(value.asLiteral().getDatatype())
		    || !getDtMappings().isValid(value.asLiteral())) {
		result = false;
	    }
	    if (!result) {
		break;
	    }
	}
	return result;
    }

    // ----------------------------------------------------------------- 'icon' -- invalidity reasons collection

    /**
     * {@inheritDoc}
     */
    public Collection<InvalidityReason> getIconInvalidityReasons() {
	Collection<InvalidityReason> reasons =
	    new HashSet<InvalidityReason>(3);
	// One reason per failing icon value, chosen in the order NOT_A_LITERAL, NO_TYPE, WRONG_TYPE,
	// WRONG_LEXICAL_REPRESENTATION.
	Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
	for (Element value : values) {
	    if (!value.isLiteral()) {
		reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,
			value, XSD.STRING,
			LiteralRangeViolationType.NOT_A_LITERAL));
	    } else {
		LiteralRangeViolationType type = null;
		if (!value.asLiteral().hasDatatype()) {
		    type = LiteralRangeViolationType.NO_TYPE;
		} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
		    type = LiteralRangeViolationType.WRONG_TYPE;
		} else if (!getDtMappings().isValid(value.asLiteral())) {
		    type =
			LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
		}
		if (type != null) {
		    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,
			    value, XSD.STRING, type));
		}
	    }
	}
	return reasons;
    }

    // ----------------------------------------------------------------- 'onComponent' -- setter singular

    /**
     * {@inheritDoc}
     */
    public void setOnComponent(Component pOnComponent) {
	// Replaces all onComponent values with this one component. onComponent is one of the two
	// properties listed as restricted further down.
	removeTriples(R2bHelper.P_UI_ON_COMPONENT);
	getModel().add(new Triple[] {
		newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
    }

    // ----------------------------------------------------------------- 'onComponent' -- setter plural

    /**
     * {@inheritDoc}
     */
    public void setOnComponent(Collection<Component> pOnComponent) {
	// Clears and then adds each component; as with the other plural setters, the old values are
	// gone before pOnComponent is iterated.
	removeOnComponent();
	Iterator<Component> it = pOnComponent.iterator();
	while (it.hasNext()) {
	    Component aux = it.next();
	    addOnComponent(aux);
	}
    }

    // ----------------------------------------------------------------- 'onComponent' -- adder

    /**
     * {@inheritDoc}
     */
    public void addOnComponent(Component pOnComponent) {
	// Adds another onComponent triple without clearing the existing ones.
	getModel().add(new Triple[] {
		newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
    }

    // ---------------------------------------------------------------- 'onComponent' -- remover singular

    /**
     * {@inheritDoc}
     */
    public void removeOnComponent(Component pOnComponent) {
	// Removes only the triple to this component.
	removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }

    // ---------------------------------------------------------------- 'onComponent' -- remover plural

    /**
     * {@inheritDoc}
     */
    public void removeOnComponent() {
	removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }

    // ----------------------------------------------------------------- 'onComponent' -- getter plural

    /**
     * {@inheritDoc}
     */
    public Collection<Component> getOnComponent() {
	// Values are typed as Component by the base class's getValues overload, which does not apply
	// the BorderComponent test that the validity check adds.
	return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }

    // ----------------------------------------------------------------- 'onComponent' -- getter singular

    /**
     * {@inheritDoc}
     */
    public Component getOneOnComponent() {
	// With several components, which one is returned depends on getOnComponent's iteration order.
	Collection<Component> all = getOnComponent();
	if (all.isEmpty()) {
	    return null;
	}
	return all.iterator().next();
    }

    // ----------------------------------------------------------------- 'onComponent' -- presence check

    /**
     * {@inheritDoc}
     */
    public boolean hasOnComponent() {
	return getModel().contains(
		MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }

    // ---------------------------------------------------------------- 'onComponent' -- validity check

    /**
     * {@inheritDoc}
     */
    public boolean isOnComponentValid() {
	// The first pass is the same class check as for content, here against Component; the
	// BorderComponent pass follows it.
	Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
	boolean result = true;
	for (Element value : values) {
	    try {
		// Resolves the value without naming a class, so whatever bean the space produces for it is
		// tested here.
		RdfBean aux = getSpace().get(value);
		if (aux != null) {
		    result = Component.class.isAssignableFrom(aux.getClass());
		} else {
		    result = false;
		}
	    } catch (Exception ex) {
		result = false;
	    }
	    if (!result) {
		break;
	    }
	}
	// Passing the type check is not enough: a value that the space does not resolve as a
	// BorderComponent under C_AZC_BORDER_COMPONENT makes this property invalid. This pass runs
	// only when every value already passed the type check, so the result reports the first failure
	// found.
	if (result) {
	    for (Element value : values) {
		// The lookup asks for the value under the border-component class, so values that are
		// not BorderComponents are rejected here even though they may pass the Component check
		// above.
		if(!(getSpace().get(value, R2bHelper.C_AZC_BORDER_COMPONENT) instanceof BorderComponent)) {
		    result = false;
		    break;
		}
	    }
	}
	return result;
    }

    // ----------------------------------------------------------------- 'onComponent' -- invalidity reasons collection

    /**
     * {@inheritDoc}
     */
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
	Collection<InvalidityReason> reasons =
	    new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
	boolean result = true;
	for (Element value : values) {
	    // Types are read up front, so the range violations from all three failure paths report
	    // them.
	    Collection<Element> types = getModel().getTypes(value);
	    try {
		RdfBean aux = getSpace().get(value);
		if (aux != null) {
		    if (!Component.class.isAssignableFrom(aux.getClass())) {
			reasons.add(new ObjectPropertyRangeViolation(
				R2bHelper.P_UI_ON_COMPONENT, value,
				Component.class, types));
		    }
		} else {
		    reasons.add(new ObjectPropertyRangeViolation(
			    R2bHelper.P_UI_ON_COMPONENT, value,
			    Component.class, types));
		}
	    } catch (Exception ex) {
		reasons.add(new ObjectPropertyRangeViolation(
			R2bHelper.P_UI_ON_COMPONENT, value, Component.class,
			types));
	    }
	    }
	// Unlike isOnComponentValid, this pass runs even when the loop above already added reasons, so
	// one value can lead to both an ObjectPropertyRangeViolation and the AllValuesFromViolation.
	// For example, a value the space cannot resolve adds a range violation above, and if the
	// border-component lookup also fails to return a BorderComponent, the AllValuesFromViolation
	// is added as well.
	for (Element value : values) {
	    if(!(getSpace().get(value, R2bHelper.C_AZC_BORDER_COMPONENT) instanceof BorderComponent)) {
		result = false;
		break;
	    }
	}
	// A single AllValuesFromViolation is added for the whole property, however many values fail
	// to resolve to BorderComponent. The result flag is only ever set by the BorderComponent loop,
	// so type failures by themselves never reach this branch.
	if(!result) {
	    reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, BorderComponent.class));
	}
	// Empty when every value resolves both as a Component and as a BorderComponent, which includes
	// the case of no values.
	return reasons;
    }

    // ----------------------------------------------------------------- 'onContentHolder' -- setter singular

    /**
     * {@inheritDoc}
     */
    public void setOnContentHolder(ContentHolder pOnContentHolder) {
	// Replaces all onContentHolder values with this one holder, the same way the other singular
	// setters do.
	removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
		pOnContentHolder)});
    }

    // ----------------------------------------------------------------- 'onContentHolder' -- setter plural

    /**
     * {@inheritDoc}
     */
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
	// Full replacement built from removeOnContentHolder followed by one addOnContentHolder per
	// element.
	removeOnContentHolder();
	Iterator<ContentHolder> it = pOnContentHolder.iterator();
	while (it.hasNext()) {
	    ContentHolder aux = it.next();
	    addOnContentHolder(aux);
	}
    }

    // ----------------------------------------------------------------- 'onContentHolder' -- adder

    /**
     * {@inheritDoc}
     */
    public void addOnContentHolder(ContentHolder pOnContentHolder) {
	// Appends one holder triple and keeps the existing ones.
	getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
		pOnContentHolder)});
    }

    // ---------------------------------------------------------------- 'onContentHolder' -- remover singular

    /**
     * {@inheritDoc}
     */
    public void removeOnContentHolder(ContentHolder pOnContentHolder) {
	// Removes only the triple to this holder.
	removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }

    // ---------------------------------------------------------------- 'onContentHolder' -- remover plural

    /**
     * {@inheritDoc}
     */
    public void removeOnContentHolder() {
	removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    // ----------------------------------------------------------------- 'onContentHolder' -- getter plural

    /**
     * {@inheritDoc}
     */
    public Collection<ContentHolder> getOnContentHolder() {
	// Values come back typed as ContentHolder through the class-taking getValues overload.
	return getValues(ContentHolder.class,
		R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    // ----------------------------------------------------------------- 'onContentHolder' -- getter singular

    /**
     * {@inheritDoc}
     */
    public ContentHolder getOneOnContentHolder() {
	// With several holders, which one is returned depends on getOnContentHolder's iteration order.
	Collection<ContentHolder> all = getOnContentHolder();
	if (all.isEmpty()) {
	    return null;
	}
	return all.iterator().next();
    }

    // ----------------------------------------------------------------- 'onContentHolder' -- presence check

    /**
     * {@inheritDoc}
     */
    public boolean hasOnContentHolder() {
	return getModel().contains(
		MutablePattern.newSP(getIdentity(),
			R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }

    // ---------------------------------------------------------------- 'onContentHolder' -- validity check

    /**
     * {@inheritDoc}
     */
    public boolean isOnContentHolderValid() {
	// Although onContentHolder is also listed as restricted, it has only the class check: every
	// value must resolve to a ContentHolder bean, and no values means valid.
	Collection<Element> values =
	    getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	boolean result = true;
	for (Element value : values) {
	    try {
		// As in the other object checks, a null bean or an exception while resolving makes the
		// value invalid.
		RdfBean aux = getSpace().get(value);
		if (aux != null) {
		    result =
			ContentHolder.class.isAssignableFrom(aux.getClass());
		} else {
		    result = false;
		}
	    } catch (Exception ex) {
		result = false;
	    }
	    if (!result) {
		break;
	    }
	}
	return result;
    }

    // ----------------------------------------------------------------- 'onContentHolder' -- invalidity reasons collection

    /**
     * {@inheritDoc}
     */
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
	Collection<InvalidityReason> reasons =
	    new HashSet<InvalidityReason>(3);
	Collection<Element> values =
	    getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	for (Element value : values) {
	    // The reasons follow the content property's pattern, with ContentHolder as the expected
	    // class.
	    Collection<Element> types = getModel().getTypes(value);
	    try {
		RdfBean aux = getSpace().get(value);
		if (aux != null) {
		    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
			reasons.add(new ObjectPropertyRangeViolation(
				R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
				ContentHolder.class, types));
		    }
		} else {
		    reasons.add(new ObjectPropertyRangeViolation(
			    R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
			    ContentHolder.class, types));
		}
	    } catch (Exception ex) {
		reasons.add(new ObjectPropertyRangeViolation(
			R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
			ContentHolder.class, types));
	    }
	    }
	return reasons;
    }

    // ============================= RESTRICTED PROPERTIES ====================

    /**
     * @see #getRestrictedProperties()
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES =
	Arrays.asList(new URIRef[] {R2bHelper.P_UI_ON_COMPONENT,
		R2bHelper.P_VAR_ON_CONTENT_HOLDER});

    /**
     * @see AbstractRdfBean#getRestrictedProperties()
     */
    @Override
    protected Collection<URIRef> getRestrictedProperties() {
	// Returns the same list, holding onComponent and onContentHolder, on every call; Arrays.asList
	// makes it fixed-size, so callers cannot add or remove entries.
	return RESTRICTED_PROPERTIES;
    }

    // ================================ VALIDITY --=================================

    /**
     * {@inheritDoc}
     */
    public boolean isValid() {
	// The && chain stops at the first invalid property and skips the later checks. It is true only
	// if all six checks pass, so a bean with no values at all is valid.
	return
	    isReadOnlyValid() &&
	    isLabelValid() &&
	    isContentValid() &&
	    isIconValid() &&
	    isOnComponentValid() &&
	    isOnContentHolderValid();
    }

    // ================================ VALIDITY -- getter =========================

    /**
     * {@inheritDoc}
     */
    public Validity getValidity() {
	// Unlike isValid, every collector runs here. The returned Validity receives the reasons of all
	// six properties, added in the order readOnly, label, content, icon, onComponent,
	// onContentHolder.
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
