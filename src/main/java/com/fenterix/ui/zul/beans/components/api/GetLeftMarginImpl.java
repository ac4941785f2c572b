/*
 * Gives a typed Java view of one RDF resource, storing each property as triples on the resource's
 * identity in the model returned by getModel(). The class has no instance fields, so accessors
 * read and rewrite those triples directly. Read-only, label and icon hold typed literals, while
 * content, on-component and on-content-holder link to other beans resolved through the bean space.
 * Each property has a boolean check that stops at the first bad value and a reasons method that
 * collects them all. isValid chains the boolean checks and getValidity merges every reasons
 * collection.
 */
package com.fenterix.ui.zul.beans.components.api;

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

public class GetLeftMarginImpl extends AbstractRdfBean implements
	GetLeftMargin {

    /**
     * Unmodifiable set of the five class URIs this bean is associated with; one instance is shared
     * by all beans of this class and cannot be added to.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections
	    .unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
		    R2bHelper.C_AZC_GET_LEFT_MARGIN,
		    R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
		    R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
		    R2bHelper.C_VAR_FUNCTION, R2bHelper.C_VAR_CONTENT_HOLDER)));

    /**
     * The single type, also a member of ASSOCIATED_TYPES, that getOneAssociatedType reports.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_GET_LEFT_MARGIN;

    public GetLeftMarginImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
	super(pBeanSpace, pIdentity);
    }

    public GetLeftMarginImpl(RdfBeanSpace pBeanSpace) {

	super(pBeanSpace);
    }

    public Set<URIRef> getAssociatedTypes() {
	return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
	return ONE_ASSOCIATED_TYPE;
    }

    public void setReadOnly(Boolean pReadOnly) {

	// Drops all existing read-only triples first, so after this call the property holds only the
	// new value even if several were present before.
	removeTriples(R2bHelper.P_VAR_READ_ONLY);
	getModel().add(
		newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
    }

    public Boolean getReadOnly() {
	// When the property is absent getValue yields null, and null is passed on rather than false; a
	// present literal is converted to a Java Boolean by the datatype mappings.
	Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
	return aux == null ? null
		: (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(),
			XSD.BOOLEAN);
    }

    public void removeReadOnly() {
	removeTriples(R2bHelper.P_VAR_READ_ONLY);
    }

    public boolean hasReadOnly() {
	// Matches any triple with this identity as subject and the read-only property, whatever its
	// object, so an invalid or non-literal value still counts as present.
	return getModel().contains(
		MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
    }

    public boolean isReadOnlyValid() {

	Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
	// With no values the loop never runs, so an absent property is valid.
	boolean result = true;
	for (Element value : values) {
	    if (!value.isLiteral())
		result = false;
	    else {
		// A literal passes only if it is typed, its type is XSD.BOOLEAN and the datatype mappings
		// accept its lexical form; the first failing value ends the loop.
		if (!value.asLiteral().hasDatatype()
			|| !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
			|| !getDtMappings().isValid(value.asLiteral()))
		    result = false;
	    }
	    if (result == false)
		break;
	}
	return result;
    }

    public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {

	// A set, so equal violations collapse; every invalid value is reported, not only the first.
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
	for (Element value : values) {
	    if (!value.isLiteral()) {
		reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY,
			value, XSD.BOOLEAN,
			LiteralRangeViolationType.NOT_A_LITERAL));
	    } else {
		// Only the first failing test in this chain sets the type, in the order NO_TYPE,
		// WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION; a literal typed XSD.STRING, for example, is
		// reported as WRONG_TYPE and its lexical form is never checked.
		LiteralRangeViolationType type = null;

		if (!value.asLiteral().hasDatatype())
		    type = LiteralRangeViolationType.NO_TYPE;
		else {
		    if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
			type = LiteralRangeViolationType.WRONG_TYPE;
		    else {
			if (!getDtMappings().isValid(value.asLiteral()))
			    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
		    }
		}

		// A null type means the literal passed every test and adds nothing.
		if (type != null)
		    reasons.add(new LiteralRangeViolation(
			    R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
	    }
	}

	return reasons;
    }

    public void setLabel(String pLabel) {

	// Same replace-all pattern as setReadOnly, with the value stored as an XSD.STRING literal.
	removeTriples(R2bHelper.P_VAR_LABEL);
	getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
    }

    public String getLabel() {
	Element aux = getValue(R2bHelper.P_VAR_LABEL);
	return aux == null ? null
		: (String) getDtMappings().toJava(aux.asLiteral().getValue(),
			XSD.STRING);
    }

    public void removeLabel() {
	removeTriples(R2bHelper.P_VAR_LABEL);
    }

    public boolean hasLabel() {
	return getModel().contains(
		MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
    }

    public boolean isLabelValid() {

	// Same checks as isReadOnlyValid, with XSD.STRING as the required datatype.
	Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
	boolean result = true;
	for (Element value : values) {
	    if (!value.isLiteral())
		result = false;
	    else {
		if (!value.asLiteral().hasDatatype()
			|| !XSD.STRING.equals(value.asLiteral().getDatatype())
			|| !getDtMappings().isValid(value.asLiteral()))
		    result = false;
	    }
	    if (result == false)
		break;
	}
	return result;
    }

    public Collection<InvalidityReason> getLabelInvalidityReasons() {

	// Mirrors getReadOnlyInvalidityReasons, naming XSD.STRING as the expected range.
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
	for (Element value : values) {
	    if (!value.isLiteral()) {
		reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,
			value, XSD.STRING,
			LiteralRangeViolationType.NOT_A_LITERAL));
	    } else {
		LiteralRangeViolationType type = null;

		if (!value.asLiteral().hasDatatype())
		    type = LiteralRangeViolationType.NO_TYPE;
		else {
		    if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
			type = LiteralRangeViolationType.WRONG_TYPE;
		    else {
			if (!getDtMappings().isValid(value.asLiteral()))
			    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
		    }
		}

		if (type != null)
		    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,
			    value, XSD.STRING, type));
	    }
	}

	return reasons;
    }

    public void setContent(ContentDescription pContent) {

	removeTriples(R2bHelper.P_VAR_CONTENT);
	// newTriple is given the bean itself here, so the object is a link to another resource rather
	// than a typed literal.
	getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
    }

    /**
     * Clears all content before adding, so an empty collection leaves the property empty; a null
     * collection throws NullPointerException at the loop after the old values are already gone.
     */
    public void setContent(Collection<ContentDescription> pContent) {
	removeContent();
	for (ContentDescription aux : pContent) {
	    addContent(aux);
	}
    }

    public void addContent(ContentDescription pContent) {
	// Adds without removing, so repeated calls build up several content values.
	getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
    }

    public void removeContent(ContentDescription pContent) {
	// Removes only the link to this one bean; other content values stay.
	removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
    }

    public void removeContent() {
	removeTriples(R2bHelper.P_VAR_CONTENT);
    }

    public Collection<ContentDescription> getContent() {
	return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
    }

    /**
     * Returns null when there is no content, otherwise whichever element the collection's iterator
     * yields first, so with several values the choice follows that collection's order.
     */
    public ContentDescription getOneContent() {
	Collection<ContentDescription> all = getContent();
	if (all.isEmpty())
	    return null;
	else
	    return all.iterator().next();
    }

    public boolean hasContent() {
	return getModel().contains(
		MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
    }

    public boolean isContentValid() {

	Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
	boolean result = true;
	for (Element value : values) {
	    try {
		// A value that resolves to null, resolves to a bean of another class, or throws while
		// resolving counts as invalid; the exception is swallowed here.
		RdfBean aux = getSpace().get(value);
		if (aux != null)
		    result = ContentDescription.class.isAssignableFrom(aux
			    .getClass());
		else
		    result = false;
	    } catch (Exception ex) {
		result = false;
	    }
	    if (result == false)
		break;
	}
	// The second pass runs only when every value is a ContentDescription, and then requires each
	// value to equal I_VAR_INT; with two distinct values at least one fails.
	if (result) {
	    for (Element value : values) {
		result = value.equals(R2bHelper.I_VAR_INT);
		if (!result)
		    break;
	    }
	}
	return result;
    }

    public Collection<InvalidityReason> getContentInvalidityReasons() {

	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
	for (Element value : values) {
	    // Types are read before resolving so that each range violation can carry what the model
	    // says the value is.
	    Collection<Element> types = getModel().getTypes(value);

	    try {
		RdfBean aux = getSpace().get(value);
		if (aux != null) {
		    if (!ContentDescription.class.isAssignableFrom(aux
			    .getClass()))
			reasons.add(new ObjectPropertyRangeViolation(
				R2bHelper.P_VAR_CONTENT, value,
				ContentDescription.class, types));
		} else
		    reasons.add(new ObjectPropertyRangeViolation(
			    R2bHelper.P_VAR_CONTENT, value,
			    ContentDescription.class, types));
	    } catch (Exception ex) {
		reasons.add(new ObjectPropertyRangeViolation(
			R2bHelper.P_VAR_CONTENT, value,
			ContentDescription.class, types));
	    }
	}
	// The range and has-value checks both run over every value, so one bad value can yield two
	// reasons.
	for (Element value : values) {

	    // Compares against the individual matchIndividual returns for I_VAR_INT, adding one
	    // HasValueViolation per value that differs.
	    if (!value.equals(getHelper()
		    .matchIndividual(R2bHelper.I_VAR_INT))) {
		reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT,
			value, R2bHelper.I_VAR_INT));
	    }
	}
	return reasons;
    }

    public void setIcon(String pIcon) {

	removeTriples(R2bHelper.P_VAR_ICON);
	getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    /**
     * Replaces all icons; each input string goes through addIcon one at a time.
     */
    public void setIcon(Collection<String> pIcon) {
	removeIcon();
	for (String aux : pIcon) {
	    addIcon(aux);
	}
    }

    public void addIcon(String pIcon) {
	getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    public void removeIcon(String pIcon) {
	// Passes XSD.STRING so the object is given as the same typed literal that addIcon writes.
	removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }

    public void removeIcon() {
	removeTriples(R2bHelper.P_VAR_ICON);
    }

    public Collection<String> getIcon() {
	// Non-literal values are skipped, and a HashSet collects the rest, so equal strings collapse
	// and order is unspecified; getOneIcon thus returns an arbitrary icon when several exist.
	Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
	Collection<String> values = new HashSet<String>(literals.size());
	for (Element literal : literals) {
	    if (literal.isLiteral())
		values.add((String) getDtMappings().toJava(
			literal.asLiteral().getValue(), XSD.STRING));
	}
	return values;
    }

    public String getOneIcon() {
	Collection<String> all = getIcon();
	if (all.isEmpty())
	    return null;
	else
	    return all.iterator().next();
    }

    public boolean hasIcon() {
	return getModel().contains(
		MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }

    public boolean isIconValid() {

	// Same literal checks as isLabelValid.
	Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
	boolean result = true;
	for (Element value : values) {
	    if (!value.isLiteral())
		result = false;
	    else {
		if (!value.asLiteral().hasDatatype()
			|| !XSD.STRING.equals(value.asLiteral().getDatatype())
			|| !getDtMappings().isValid(value.asLiteral()))
		    result = false;
	    }
	    if (result == false)
		break;
	}
	return result;
    }

    public Collection<InvalidityReason> getIconInvalidityReasons() {

	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
	for (Element value : values) {
	    if (!value.isLiteral()) {
		reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,
			value, XSD.STRING,
			LiteralRangeViolationType.NOT_A_LITERAL));
	    } else {
		LiteralRangeViolationType type = null;

		if (!value.asLiteral().hasDatatype())
		    type = LiteralRangeViolationType.NO_TYPE;
		else {
		    if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
			type = LiteralRangeViolationType.WRONG_TYPE;
		    else {
			if (!getDtMappings().isValid(value.asLiteral()))
			    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
		    }
		}

		if (type != null)
		    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,
			    value, XSD.STRING, type));
	    }
	}

	return reasons;
    }

    public void setOnComponent(Component pOnComponent) {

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

    /**
     * Adds a link without clearing, so the bean can point at several components.
     */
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

    public Collection<Component> getOnComponent() {
	return getValues(Component.class,
		R2bHelper.P_UI_ON_COMPONENT);
    }

    public Component getOneOnComponent() {
	Collection<Component> all = getOnComponent();
	if (all.isEmpty())
	    return null;
	else
	    return all.iterator().next();
    }

    public boolean hasOnComponent() {
	return getModel().contains(
		MutablePattern.newSP(getIdentity(),
			R2bHelper.P_UI_ON_COMPONENT));
    }

    /**
     * Each value must be a Component, and every one must resolve as a BorderLayoutComponent when
     * viewed as C_AZC_BORDER_LAYOUT_COMPONENT.
     */
    public boolean isOnComponentValid() {

	Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
	boolean result = true;
	for (Element value : values) {
	    try {
		// A null bean or a resolution failure fails the range check, which must pass for every
		// value before the border-layout pass runs.
		RdfBean aux = getSpace().get(value);
		if (aux != null)
		    result = Component.class.isAssignableFrom(aux.getClass());
		else
		    result = false;
	    } catch (Exception ex) {
		result = false;
	    }
	    if (result == false)
		break;
	}
	if (result) {
	    for (Element value : values) {
		result = getSpace().get(value,
			R2bHelper.C_AZC_BORDER_LAYOUT_COMPONENT) instanceof BorderLayoutComponent;
		if (!result)
		    break;
	    }
	}
	return result;
    }

    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {

	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
	// Starts true so that with no values the loop below never runs and no AllValuesFromViolation
	// is added.
	boolean result = true;
	for (Element value : values) {
	    Collection<Element> types = getModel().getTypes(value);

	    try {
		RdfBean aux = getSpace().get(value);
		if (aux != null) {
		    if (!Component.class.isAssignableFrom(aux.getClass()))
			reasons.add(new ObjectPropertyRangeViolation(
				R2bHelper.P_UI_ON_COMPONENT, value,
				Component.class, types));
		} else
		    reasons.add(new ObjectPropertyRangeViolation(
			    R2bHelper.P_UI_ON_COMPONENT, value,
			    Component.class, types));
	    } catch (Exception ex) {
		reasons.add(new ObjectPropertyRangeViolation(
			R2bHelper.P_UI_ON_COMPONENT, value,
			Component.class, types));
	    }
	}
	// Unlike the range check above, this loop stops at the first value that is not a
	// BorderLayoutComponent. It adds a single AllValuesFromViolation that names no value.
	for (Element value : values) {

	    result = getSpace().get(value,
		    R2bHelper.C_AZC_BORDER_LAYOUT_COMPONENT) instanceof BorderLayoutComponent;
	    if (!result)
		break;
	}
	if (result == false) {
	    reasons.add(new AllValuesFromViolation(
		    R2bHelper.P_UI_ON_COMPONENT,
		    BorderLayoutComponent.class));
	}
	return reasons;
    }

    public void setOnContentHolder(ContentHolder pOnContentHolder) {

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

    public Collection<ContentHolder> getOnContentHolder() {
	return getValues(ContentHolder.class,
		R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    public ContentHolder getOneOnContentHolder() {
	Collection<ContentHolder> all = getOnContentHolder();
	if (all.isEmpty())
	    return null;
	else
	    return all.iterator().next();
    }

    public boolean hasOnContentHolder() {
	return getModel().contains(
		MutablePattern.newSP(getIdentity(),
			R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }

    /**
     * Only the range check applies here; there is no second value-restriction pass as there is for
     * content and on-component.
     */
    public boolean isOnContentHolderValid() {

	Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	boolean result = true;
	for (Element value : values) {
	    try {
		RdfBean aux = getSpace().get(value);
		if (aux != null)
		    result = ContentHolder.class.isAssignableFrom(aux
			    .getClass());
		else
		    result = false;
	    } catch (Exception ex) {
		result = false;
	    }
	    if (result == false)
		break;
	}

	return result;
    }

    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {

	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	for (Element value : values) {
	    Collection<Element> types = getModel().getTypes(value);

	    try {
		RdfBean aux = getSpace().get(value);
		if (aux != null) {
		    if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
			reasons.add(new ObjectPropertyRangeViolation(
				R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
				ContentHolder.class, types));
		} else
		    reasons.add(new ObjectPropertyRangeViolation(
			    R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
			    ContentHolder.class, types));
	    } catch (Exception ex) {
		reasons.add(new ObjectPropertyRangeViolation(
			R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
			ContentHolder.class, types));
	    }
	}

	return reasons;
    }

    /**
     * The three object-valued properties, reported through getRestrictedProperties; the literal
     * properties are not listed. Arrays.asList gives a fixed-size list, so adding to or removing
     * from it throws.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
	    R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_CONTENT,
	    R2bHelper.P_VAR_ON_CONTENT_HOLDER);

    @Override
    protected Collection<URIRef> getRestrictedProperties() {
	return RESTRICTED_PROPERTIES;
    }

    public boolean isValid() {
	// Short-circuits, stopping at the first property that fails in this order; a bean with no
	// properties set is valid.
	return isReadOnlyValid() && isLabelValid() && isContentValid()
		&& isIconValid() && isOnComponentValid()
		&& isOnContentHolderValid();
    }

    @Override
    public Validity getValidity() {
	// Unlike isValid, every property's reasons are gathered, in the same order, so a single call
	// reports all problems together.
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
