/*
 * Maps a select-index bean onto RDF triples whose subject is the bean's identity, with one
 * predicate constant from R2bHelper per property. Object properties (on component, using, on
 * content holder) and literal properties (icon, ignore in execution, label, description, apply to
 * all renderers) are all read and written through getModel() and the inherited triple helpers.
 * Setters drop every existing triple for the predicate before adding, add methods append, and
 * getters convert literals through getDtMappings(). Each property has a boolean validity check and
 * a matching method that lists reasons; isValid and getValidity combine all eight.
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
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class SelectIndexImpl extends AbstractRdfBean implements SelectIndex {

	/**
	 * Six class URIs, returned by getAssociatedTypes. The set is unmodifiable, so the one static
	 * instance shared by every bean cannot be changed through a returned reference; the HashSet
	 * also merges any duplicate constants.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(

	new HashSet<URIRef>(Arrays.asList(new URIRef[] {	com.fenterix.ui.zul.beans.helper.R2bHelper.C_AZC_SELECT_INDEX,
	com.fenterix.ui.zul.beans.helper.R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
	com.fenterix.ui.zul.beans.helper.R2bHelper.C_COMMONS_HAS_DESCRIPTION,
	com.fenterix.ui.zul.beans.helper.R2bHelper.C_UI_COMPONENT_COMMAND,
	com.fenterix.ui.zul.beans.helper.R2bHelper.C_VAR_HAS_USING,
	com.fenterix.ui.zul.beans.helper.R2bHelper.C_VAR_COMMAND })));

	/**
	 * One member of ASSOCIATED_TYPES, returned by getOneAssociatedType when a single type is
	 * wanted.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = com.fenterix.ui.zul.beans.helper.R2bHelper.C_AZC_SELECT_INDEX;

	/**
	 * Binds the bean to an existing node given by pIdentity in the given bean space.
	 */
	public SelectIndexImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity) {

		super(pBeanSpace, pIdentity);

	}

	/**
	 * Passes only the space to the superclass, which decides what identity the bean gets.
	 */
	public SelectIndexImpl(final RdfBeanSpace pBeanSpace) {

		super(pBeanSpace);

	}

	@Override
	public Set<URIRef> getAssociatedTypes() {

		return ASSOCIATED_TYPES;

	}

	@Override
	public URIRef getOneAssociatedType() {

		return ONE_ASSOCIATED_TYPE;

	}

	/**
	 * Removing every on-component triple first means the property holds only pOnComponent
	 * afterwards, unlike addOnComponent, which keeps older values.
	 */
	@Override
	public void setOnComponent(final Component pOnComponent) {

		removeTriples(com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_ON_COMPONENT);

		getModel().add(newTriple(com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_ON_COMPONENT, pOnComponent));

	}

 		

	/**
	 * Clears the property, then adds each element in turn, so an empty collection leaves the
	 * property with no values at all.
	 */
	@Override
	public void setOnComponent(final Collection<Component> pOnComponent) {

		removeOnComponent();

		for (Component aux : pOnComponent) {

		addOnComponent(aux);

		}

	}

	/**
	 * Appends a value and leaves any earlier values in place, so the property can hold many
	 * components.
	 */
	@Override
	public void addOnComponent(final Component pOnComponent) {

		getModel().add(newTriple(com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_ON_COMPONENT, pOnComponent));

	}

	

	/**
	 * Removes only the triple pointing at this component; other on-component values stay.
	 */
	@Override
	public void removeOnComponent(final Component pOnComponent) {

	removeTriple(com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_ON_COMPONENT,pOnComponent);

	}

	/**
	 * Removes every on-component value of this bean.
	 */
	@Override
	public void removeOnComponent() {

	removeTriples(com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_ON_COMPONENT);

	}

	/**
	 * Returns the values of the predicate as Component beans, resolved by the inherited getValues
	 * with the requested class.
	 */
	@Override
	public Collection<Component> getOnComponent() {

	return getValues(Component.class, com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_ON_COMPONENT);

	}

	/**
	 * Returns null when no value exists, otherwise the first element the collection's iterator
	 * yields; with several values, which one comes first depends on that collection's order.
	 */
	@Override
	public Component getOneOnComponent() {

	final Collection<Component> all = getOnComponent();

	if (all.isEmpty()) {

	return null;

	} else {

	return all.iterator().next();

	}

	}

	/**
	 * Tests only whether any triple with this subject and predicate exists; the value's type is
	 * not checked, so this can be true while isOnComponentValid is false.
	 */
	@Override
	public boolean hasOnComponent() {

	return (getModel().contains(MutablePattern.newSP(getIdentity(),
	com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_ON_COMPONENT)));

	}

	/**
	 * Runs two passes over the raw values: first each must resolve in the space to a bean whose
	 * class is a Component, then each must resolve as a SelectedIndexComponent. No values gives
	 * true; for values A and B where B is a Component but not a SelectedIndexComponent, the first
	 * pass stays true and the second turns false at B.
	 */
	@Override
	public boolean isOnComponentValid() {

	boolean result = true;

	final Collection<Element> values = getValues(com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_ON_COMPONENT);

	{

	for (final Element value : values) {

	try {

	// A lookup that returns null or throws counts as an invalid value, the same as a bean of the
	// wrong class.
	final RdfBean aux = getSpace().get(value);

	if (aux != null) {

	result = (Component.class.isAssignableFrom(aux.getClass()));

	} else {

	result = false;

	}

	} catch (final Exception ex) {

	result = false;

	}

	// result is overwritten on each iteration, so stopping at the first false keeps a later valid
	// value from resetting it to true.
	if (!result) {

	break;

	}

	}

	}

	// Check in this validity scope ONLY some values from this property presents types that are in sub classes of SelectedIndexComponent

	if (result) {

	{

	// This lookup is not wrapped in a try, so an exception from the space here reaches the caller
	// instead of being turned into false.
	for (final Element value : values) {

	// Any value that the space does not resolve as a SelectedIndexComponent makes the whole
	// property invalid; this second pass runs only when every value already passed the Component
	// check.
	if (!((getSpace().get(value, com.fenterix.ui.zul.beans.helper.R2bHelper.C_AZC_SELECTED_INDEX_COMPONENT)) instanceof SelectedIndexComponent)) {

	result = false;

	break;

	}

	}

	}

	}

	return result;

	}

	/**
	 * Builds the reasons behind isOnComponentValid, with one difference: the second pass runs even
	 * when the first pass has already found failures. A value that is not a Component can
	 * therefore yield both an ObjectPropertyRangeViolation and the AllValuesFromViolation.
	 */
	@Override
	public Collection<InvalidityReason> getOnComponentInvalidityReasons() {

	// The reasons go into a HashSet, so two reasons that compare equal are kept once.
	final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

	final Collection<Element> values = getValues(com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_ON_COMPONENT);

	Collection<Element> types;

	boolean result = true;

	{

	for (final Element value : values) {

	// The value's types are read before the try so every range violation can report them; an
	// exception here is not caught.
	types = getModel().getTypes(value);

	try {

	// A null result and an exception both produce the same range violation as a bean of the wrong
	// class.
	final RdfBean aux = getSpace().get(value);

	if (aux != null) {

	if (!(Component.class.isAssignableFrom(aux.getClass()))) {

	reasons.add(new ObjectPropertyRangeViolation(com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));

	}

	} else {

	reasons.add(new ObjectPropertyRangeViolation(com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));

	}

	} catch (final Exception ex) {

	reasons.add(new ObjectPropertyRangeViolation(com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));

	}

	}

	}

	// Check in this validity scope ONLY some values from this property presents types that are in sub classes of SelectedIndexComponent

	{

	// Runs without a try, as in isOnComponentValid, so an exception while resolving a value ends
	// this method rather than adding a reason.
	for (final Element value : values) {

	if (!((getSpace().get(value, com.fenterix.ui.zul.beans.helper.R2bHelper.C_AZC_SELECTED_INDEX_COMPONENT)) instanceof SelectedIndexComponent)) {

	result = false;

	break;

	}

	}

	}

	if (!result) {

	// At most one AllValuesFromViolation is added, however many values failed, because the loop
	// above stops at the first failure.
	reasons.add(new AllValuesFromViolation(com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_ON_COMPONENT, SelectedIndexComponent.class));

	}

	return reasons;

	}

		

	/**
	 * Replaces every icon value with one literal typed xsd:string.
	 */
	@Override
	public void setIcon(final String pIcon) {

		removeTriples(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_ICON);

		getModel().add(newTriple(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));

	}

 		

	/**
	 * Clears the icons, then adds each string, so an empty collection leaves no icon at all.
	 */
	@Override
	public void setIcon(final Collection<String> pIcon) {

		removeIcon();

		for (String aux : pIcon) {

		addIcon(aux);

		}

	}

	/**
	 * Appends one more xsd:string icon literal and keeps the existing ones.
	 */
	@Override
	public void addIcon(final String pIcon) {

		getModel().add(newTriple(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));

	}

	

	/**
	 * Removes the triple whose object is this string as an xsd:string literal; a literal with
	 * another datatype is not matched by this call.
	 */
	@Override
	public void removeIcon(final String pIcon) {

	removeTriple(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_ICON,pIcon, XSD.STRING);

	}

	@Override
	public void removeIcon() {

	removeTriples(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_ICON);

	}

	/**
	 * Values that are not literals are skipped silently. Each literal is converted to a String
	 * through getDtMappings() with XSD.STRING. The HashSet merges equal strings, so two triples
	 * that convert to the same text give one entry.
	 */
	@Override
	public Collection<String> getIcon() {

	final Collection<Element> literals = getValues(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_ICON);

	final Collection<String> values = new HashSet<String>(literals.size());

	for (final Element literal : literals) {

	if (literal.isLiteral()) {

	values.add((String) (getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING)));

	}

	}

	return values;

	}

	/**
	 * Because getIcon returns a HashSet, which icon comes back when there are several is not
	 * defined by insertion order.
	 */
	@Override
	public String getOneIcon() {

	final Collection<String> all = getIcon();

	if (all.isEmpty()) {

	return null;

	} else {

	return all.iterator().next();

	}

	}

	@Override
	public boolean hasIcon() {

	// Checks only that an icon triple exists, not that it is a well-formed string literal.
	return (getModel().contains(MutablePattern.newSP(getIdentity(),
	com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_ICON)));

	}

	/**
	 * Every value must be a literal, have a datatype, have exactly XSD.STRING as that datatype,
	 * and pass the datatype mapping's lexical check. No values gives true.
	 */
	@Override
	public boolean isIconValid() {

	boolean result = true;

	final Collection<Element> values = getValues(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_ICON);

	{

	for (final Element value : values) {

	if (!value.isLiteral())

	{

	result = false;

	}

	else {

	// The || chain short-circuits, so getDtMappings().isValid is only asked about literals already
	// typed xsd:string.
	if (!value.asLiteral().hasDatatype() ||
	!(XSD.STRING.equals(value.asLiteral().getDatatype())) ||
	!(getDtMappings().isValid(value.asLiteral())))

	{

	result = false;

	}

	}

	if (!result) {

	break;

	}

	}

	}

	return result;

	}

	/**
	 * Unlike isIconValid, this goes through every value and adds one LiteralRangeViolation for
	 * each bad one.
	 */
	@Override
	public Collection<InvalidityReason> getIconInvalidityReasons() {

	final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

	final Collection<Element> values = getValues(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_ICON);

	{

	for (final Element value : values) {

	if (!value.isLiteral()) {

	reasons.add(new LiteralRangeViolation(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));

	}

	else {

	// The first failing test sets the type. For example, a literal typed xsd:boolean gets
	// WRONG_TYPE and its lexical form is never checked; an untyped literal gets NO_TYPE.
	LiteralRangeViolationType type = null;

	if (!value.asLiteral().hasDatatype()) {

	type = LiteralRangeViolationType.NO_TYPE;

	}

	else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))

	{

	type = LiteralRangeViolationType.WRONG_TYPE;

	}

	else if (!getDtMappings().isValid(value.asLiteral())) {

	type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

	}

	if (type != null) {

	reasons.add(new LiteralRangeViolation(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_ICON, value, XSD.STRING, type));

	}

	}

	}

	}

	return reasons;

	}

		

	/**
	 * Replaces every using value with this one content holder.
	 */
	@Override
	public void setUsing(final ContentHolder pUsing) {

		removeTriples(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_USING);

		getModel().add(newTriple(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_USING, pUsing));

	}

 		

	/**
	 * Clears the using values, then adds each element in turn.
	 */
	@Override
	public void setUsing(final Collection<ContentHolder> pUsing) {

		removeUsing();

		for (ContentHolder aux : pUsing) {

		addUsing(aux);

		}

	}

	/**
	 * Appends a using value and keeps the earlier ones.
	 */
	@Override
	public void addUsing(final ContentHolder pUsing) {

		getModel().add(newTriple(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_USING, pUsing));

	}

	

	@Override
	public void removeUsing(final ContentHolder pUsing) {

	removeTriple(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_USING,pUsing);

	}

	@Override
	public void removeUsing() {

	removeTriples(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_USING);

	}

	@Override
	public Collection<ContentHolder> getUsing() {

	// Resolves the using values as ContentHolder beans through the inherited getValues.
	return getValues(ContentHolder.class, com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_USING);

	}

	/**
	 * Returns null when there is no using value, otherwise the first value in iteration order.
	 */
	@Override
	public ContentHolder getOneUsing() {

	final Collection<ContentHolder> all = getUsing();

	if (all.isEmpty()) {

	return null;

	} else {

	return all.iterator().next();

	}

	}

	@Override
	public boolean hasUsing() {

	return (getModel().contains(MutablePattern.newSP(getIdentity(),
	com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_USING)));

	}

	/**
	 * Only the ContentHolder class test is applied; this property has no second
	 * SelectedIndexComponent-style pass. It stops at the first value that is missing, throws or
	 * has the wrong class, and gives true for no values.
	 */
	@Override
	public boolean isUsingValid() {

	boolean result = true;

	final Collection<Element> values = getValues(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_USING);

	{

	for (final Element value : values) {

	try {

	final RdfBean aux = getSpace().get(value);

	if (aux != null) {

	result = (ContentHolder.class.isAssignableFrom(aux.getClass()));

	} else {

	result = false;

	}

	} catch (final Exception ex) {

	result = false;

	}

	if (!result) {

	break;

	}

	}

	}

	return result;

	}

	@Override
	public Collection<InvalidityReason> getUsingInvalidityReasons() {

	final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

	final Collection<Element> values = getValues(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_USING);

	Collection<Element> types;

	{

	for (final Element value : values) {

	// Types are gathered before the lookup so each reason can carry the value's model types even
	// when the lookup fails.
	types = getModel().getTypes(value);

	try {

	final RdfBean aux = getSpace().get(value);

	if (aux != null) {

	if (!(ContentHolder.class.isAssignableFrom(aux.getClass()))) {

	reasons.add(new ObjectPropertyRangeViolation(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_USING, value, ContentHolder.class, types));

	}

	} else {

	reasons.add(new ObjectPropertyRangeViolation(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_USING, value, ContentHolder.class, types));

	}

	} catch (final Exception ex) {

	reasons.add(new ObjectPropertyRangeViolation(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_USING, value, ContentHolder.class, types));

	}

	}

	}

	return reasons;

	}

		

	/**
	 * Single-valued: there is no add or collection overload, and earlier values are removed before
	 * the new xsd:boolean literal is stored.
	 */
	@Override
	public void setIgnoreInExecution(final Boolean pIgnoreInExecution) {

		removeTriples(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_IGNORE_IN_EXECUTION);

		getModel().add(newTriple(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));

	}

	

	/**
	 * Reads one value through getValue and converts it with XSD.BOOLEAN. No triple gives null, not
	 * false, so callers must handle three states.
	 */
	@Override
	public Boolean getIgnoreInExecution() {

	final Element aux = getValue(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_IGNORE_IN_EXECUTION);

	return (aux == null) ? null
	: ((Boolean) (getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN)));

	}

	@Override
	public void removeIgnoreInExecution() {

	removeTriples(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_IGNORE_IN_EXECUTION);

	}

	@Override
	public boolean hasIgnoreInExecution() {

	return (getModel().contains(MutablePattern.newSP(getIdentity(),
	com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_IGNORE_IN_EXECUTION)));

	}

	/**
	 * Same literal rules as isIconValid, but the required datatype is XSD.BOOLEAN.
	 */
	@Override
	public boolean isIgnoreInExecutionValid() {

	boolean result = true;

	final Collection<Element> values = getValues(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_IGNORE_IN_EXECUTION);

	{

	for (final Element value : values) {

	if (!value.isLiteral())

	{

	result = false;

	}

	else {

	if (!value.asLiteral().hasDatatype() ||
	!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) ||
	!(getDtMappings().isValid(value.asLiteral())))

	{

	result = false;

	}

	}

	if (!result) {

	break;

	}

	}

	}

	return result;

	}

	/**
	 * Reports one reason per bad value, using the same NO_TYPE, WRONG_TYPE and lexical order as
	 * for the string properties, with XSD.BOOLEAN expected.
	 */
	@Override
	public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {

	final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

	final Collection<Element> values = getValues(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_IGNORE_IN_EXECUTION);

	{

	for (final Element value : values) {

	if (!value.isLiteral()) {

	reasons.add(new LiteralRangeViolation(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));

	}

	else {

	LiteralRangeViolationType type = null;

	if (!value.asLiteral().hasDatatype()) {

	type = LiteralRangeViolationType.NO_TYPE;

	}

	else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))

	{

	type = LiteralRangeViolationType.WRONG_TYPE;

	}

	else if (!getDtMappings().isValid(value.asLiteral())) {

	type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

	}

	if (type != null) {

	reasons.add(new LiteralRangeViolation(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));

	}

	}

	}

	}

	return reasons;

	}

		

	/**
	 * Single-valued label: every earlier label triple is removed before this xsd:string literal is
	 * stored.
	 */
	@Override
	public void setLabel(final String pLabel) {

		removeTriples(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_LABEL);

		getModel().add(newTriple(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));

	}

	

	/**
	 * Returns null when no label triple exists; otherwise the literal from getValue, converted
	 * with XSD.STRING.
	 */
	@Override
	public String getLabel() {

	final Element aux = getValue(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_LABEL);

	return (aux == null) ? null
	: ((String) (getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING)));

	}

	@Override
	public void removeLabel() {

	removeTriples(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_LABEL);

	}

	@Override
	public boolean hasLabel() {

	return (getModel().contains(MutablePattern.newSP(getIdentity(),
	com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_LABEL)));

	}

	/**
	 * Every label value must be a literal typed exactly xsd:string whose lexical form the datatype
	 * mapping accepts; no values gives true.
	 */
	@Override
	public boolean isLabelValid() {

	boolean result = true;

	final Collection<Element> values = getValues(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_LABEL);

	{

	for (final Element value : values) {

	if (!value.isLiteral())

	{

	result = false;

	}

	else {

	if (!value.asLiteral().hasDatatype() ||
	!(XSD.STRING.equals(value.asLiteral().getDatatype())) ||
	!(getDtMappings().isValid(value.asLiteral())))

	{

	result = false;

	}

	}

	if (!result) {

	break;

	}

	}

	}

	return result;

	}

	/**
	 * Goes through every label value and records at most one reason per value.
	 */
	@Override
	public Collection<InvalidityReason> getLabelInvalidityReasons() {

	final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

	final Collection<Element> values = getValues(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_LABEL);

	{

	for (final Element value : values) {

	if (!value.isLiteral()) {

	reasons.add(new LiteralRangeViolation(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));

	}

	else {

	LiteralRangeViolationType type = null;

	if (!value.asLiteral().hasDatatype()) {

	type = LiteralRangeViolationType.NO_TYPE;

	}

	else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))

	{

	type = LiteralRangeViolationType.WRONG_TYPE;

	}

	else if (!getDtMappings().isValid(value.asLiteral())) {

	type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

	}

	if (type != null) {

	reasons.add(new LiteralRangeViolation(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));

	}

	}

	}

	}

	return reasons;

	}

		

	/**
	 * Multi-valued: this overload replaces all descriptions with one, while addDescription
	 * appends.
	 */
	@Override
	public void setDescription(final String pDescription) {

		removeTriples(com.fenterix.ui.zul.beans.helper.R2bHelper.P_COMMONS_DESCRIPTION);

		getModel().add(newTriple(com.fenterix.ui.zul.beans.helper.R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));

	}

 		

	/**
	 * Clears every description, then adds each string; an empty collection leaves none.
	 */
	@Override
	public void setDescription(final Collection<String> pDescription) {

		removeDescription();

		for (String aux : pDescription) {

		addDescription(aux);

		}

	}

	@Override
	public void addDescription(final String pDescription) {

		getModel().add(newTriple(com.fenterix.ui.zul.beans.helper.R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));

	}

	

	@Override
	public void removeDescription(final String pDescription) {

	removeTriple(com.fenterix.ui.zul.beans.helper.R2bHelper.P_COMMONS_DESCRIPTION,pDescription, XSD.STRING);

	}

	@Override
	public void removeDescription() {

	removeTriples(com.fenterix.ui.zul.beans.helper.R2bHelper.P_COMMONS_DESCRIPTION);

	}

	/**
	 * Non-literal values are dropped, and equal strings collapse into one entry of the HashSet.
	 */
	@Override
	public Collection<String> getDescription() {

	final Collection<Element> literals = getValues(com.fenterix.ui.zul.beans.helper.R2bHelper.P_COMMONS_DESCRIPTION);

	final Collection<String> values = new HashSet<String>(literals.size());

	for (final Element literal : literals) {

	if (literal.isLiteral()) {

	values.add((String) (getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING)));

	}

	}

	return values;

	}

	/**
	 * Returns null when there are no descriptions, otherwise an element whose choice follows
	 * HashSet iteration order.
	 */
	@Override
	public String getOneDescription() {

	final Collection<String> all = getDescription();

	if (all.isEmpty()) {

	return null;

	} else {

	return all.iterator().next();

	}

	}

	@Override
	public boolean hasDescription() {

	return (getModel().contains(MutablePattern.newSP(getIdentity(),
	com.fenterix.ui.zul.beans.helper.R2bHelper.P_COMMONS_DESCRIPTION)));

	}

	/**
	 * Same string-literal rules as isIconValid, stopping at the first failing value.
	 */
	@Override
	public boolean isDescriptionValid() {

	boolean result = true;

	final Collection<Element> values = getValues(com.fenterix.ui.zul.beans.helper.R2bHelper.P_COMMONS_DESCRIPTION);

	{

	for (final Element value : values) {

	if (!value.isLiteral())

	{

	result = false;

	}

	else {

	if (!value.asLiteral().hasDatatype() ||
	!(XSD.STRING.equals(value.asLiteral().getDatatype())) ||
	!(getDtMappings().isValid(value.asLiteral())))

	{

	result = false;

	}

	}

	if (!result) {

	break;

	}

	}

	}

	return result;

	}

	/**
	 * Collects one LiteralRangeViolation per failing description value, classified by the first
	 * failing test.
	 */
	@Override
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {

	final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

	final Collection<Element> values = getValues(com.fenterix.ui.zul.beans.helper.R2bHelper.P_COMMONS_DESCRIPTION);

	{

	for (final Element value : values) {

	if (!value.isLiteral()) {

	reasons.add(new LiteralRangeViolation(com.fenterix.ui.zul.beans.helper.R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));

	}

	else {

	LiteralRangeViolationType type = null;

	if (!value.asLiteral().hasDatatype()) {

	type = LiteralRangeViolationType.NO_TYPE;

	}

	else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))

	{

	type = LiteralRangeViolationType.WRONG_TYPE;

	}

	else if (!getDtMappings().isValid(value.asLiteral())) {

	type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

	}

	if (type != null) {

	reasons.add(new LiteralRangeViolation(com.fenterix.ui.zul.beans.helper.R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));

	}

	}

	}

	}

	return reasons;

	}

		

	/**
	 * Replaces every on-content-holder value with this single holder.
	 */
	@Override
	public void setOnContentHolder(final ContentHolder pOnContentHolder) {

		removeTriples(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_ON_CONTENT_HOLDER);

		getModel().add(newTriple(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));

	}

 		

	/**
	 * Clears the property, then adds each holder through addOnContentHolder.
	 */
	@Override
	public void setOnContentHolder(final Collection<ContentHolder> pOnContentHolder) {

		removeOnContentHolder();

		for (ContentHolder aux : pOnContentHolder) {

		addOnContentHolder(aux);

		}

	}

	/**
	 * Appends a holder and keeps the existing ones.
	 */
	@Override
	public void addOnContentHolder(final ContentHolder pOnContentHolder) {

		getModel().add(newTriple(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));

	}

	

	@Override
	public void removeOnContentHolder(final ContentHolder pOnContentHolder) {

	removeTriple(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder);

	}

	@Override
	public void removeOnContentHolder() {

	removeTriples(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_ON_CONTENT_HOLDER);

	}

	@Override
	public Collection<ContentHolder> getOnContentHolder() {

	return getValues(ContentHolder.class, com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_ON_CONTENT_HOLDER);

	}

	/**
	 * Returns null when there are no holders, otherwise the first value from the iterator.
	 */
	@Override
	public ContentHolder getOneOnContentHolder() {

	final Collection<ContentHolder> all = getOnContentHolder();

	if (all.isEmpty()) {

	return null;

	} else {

	return all.iterator().next();

	}

	}

	@Override
	public boolean hasOnContentHolder() {

	return (getModel().contains(MutablePattern.newSP(getIdentity(),
	com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_ON_CONTENT_HOLDER)));

	}

	/**
	 * Checks only that each value resolves to a ContentHolder bean; a null lookup or an exception
	 * makes the property invalid.
	 */
	@Override
	public boolean isOnContentHolderValid() {

	boolean result = true;

	final Collection<Element> values = getValues(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_ON_CONTENT_HOLDER);

	{

	for (final Element value : values) {

	try {

	final RdfBean aux = getSpace().get(value);

	if (aux != null) {

	result = (ContentHolder.class.isAssignableFrom(aux.getClass()));

	} else {

	result = false;

	}

	} catch (final Exception ex) {

	result = false;

	}

	if (!result) {

	break;

	}

	}

	}

	return result;

	}

	/**
	 * Lists one ObjectPropertyRangeViolation per value that does not resolve to a ContentHolder,
	 * without stopping at the first.
	 */
	@Override
	public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {

	final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

	final Collection<Element> values = getValues(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_ON_CONTENT_HOLDER);

	Collection<Element> types;

	{

	for (final Element value : values) {

	types = getModel().getTypes(value);

	try {

	final RdfBean aux = getSpace().get(value);

	if (aux != null) {

	if (!(ContentHolder.class.isAssignableFrom(aux.getClass()))) {

	reasons.add(new ObjectPropertyRangeViolation(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));

	}

	} else {

	reasons.add(new ObjectPropertyRangeViolation(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));

	}

	} catch (final Exception ex) {

	reasons.add(new ObjectPropertyRangeViolation(com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));

	}

	}

	}

	return reasons;

	}

		

	/**
	 * Single-valued boolean: earlier values are removed before the new xsd:boolean literal is
	 * written.
	 */
	@Override
	public void setApplyToAllRenderers(final Boolean pApplyToAllRenderers) {

		removeTriples(com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);

		getModel().add(newTriple(com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));

	}

	

	/**
	 * Returns null when the property is absent, otherwise the stored literal converted with
	 * XSD.BOOLEAN.
	 */
	@Override
	public Boolean getApplyToAllRenderers() {

	final Element aux = getValue(com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);

	return (aux == null) ? null
	: ((Boolean) (getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN)));

	}

	@Override
	public void removeApplyToAllRenderers() {

	removeTriples(com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);

	}

	@Override
	public boolean hasApplyToAllRenderers() {

	return (getModel().contains(MutablePattern.newSP(getIdentity(),
	com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS)));

	}

	/**
	 * Each value must be a literal typed exactly xsd:boolean whose lexical form the datatype
	 * mapping accepts.
	 */
	@Override
	public boolean isApplyToAllRenderersValid() {

	boolean result = true;

	final Collection<Element> values = getValues(com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);

	{

	for (final Element value : values) {

	if (!value.isLiteral())

	{

	result = false;

	}

	else {

	if (!value.asLiteral().hasDatatype() ||
	!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) ||
	!(getDtMappings().isValid(value.asLiteral())))

	{

	result = false;

	}

	}

	if (!result) {

	break;

	}

	}

	}

	return result;

	}

	/**
	 * Records a reason for each failing value instead of stopping at the first, as
	 * isApplyToAllRenderersValid does.
	 */
	@Override
	public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {

	final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

	final Collection<Element> values = getValues(com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);

	{

	for (final Element value : values) {

	if (!value.isLiteral()) {

	reasons.add(new LiteralRangeViolation(com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));

	}

	else {

	LiteralRangeViolationType type = null;

	if (!value.asLiteral().hasDatatype()) {

	type = LiteralRangeViolationType.NO_TYPE;

	}

	else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))

	{

	type = LiteralRangeViolationType.WRONG_TYPE;

	}

	else if (!getDtMappings().isValid(value.asLiteral())) {

	type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

	}

	if (type != null) {

	reasons.add(new LiteralRangeViolation(com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));

	}

	}

	}

	}

	return reasons;

	}

		

	/**
	 * The three object-valued predicates, returned by getRestrictedProperties; the literal-valued
	 * ones are not included. Arrays.asList gives a fixed-size list, so add or remove on it throws
	 * UnsupportedOperationException.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES =

	Arrays.asList(new URIRef[] { com.fenterix.ui.zul.beans.helper.R2bHelper.P_UI_ON_COMPONENT,
	com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_USING,
	com.fenterix.ui.zul.beans.helper.R2bHelper.P_VAR_ON_CONTENT_HOLDER

	});

	@Override
	protected Collection<URIRef> getRestrictedProperties() {

		return RESTRICTED_PROPERTIES;

	}

	/**
	 * The && chain short-circuits, so once one property fails, the checks after it are not run.
	 */
	@Override
	public boolean isValid() {

		return isOnComponentValid() && isIconValid() && isUsingValid() && isIgnoreInExecutionValid() && isLabelValid() && isDescriptionValid() && isOnContentHolderValid() && isApplyToAllRenderersValid();

	}

	/**
	 * Unlike isValid, this calls every reasons method and merges all of their reasons into one
	 * Validity, in a fixed property order, so a caller sees every failure at once.
	 */
	@Override
	public Validity getValidity() {

		final Validity validity = new Validity();

		for (final InvalidityReason reason : getOnComponentInvalidityReasons()) {

		validity.addInvalidityReason(reason);

		}

		for (final InvalidityReason reason : getIconInvalidityReasons()) {

		validity.addInvalidityReason(reason);

		}

		for (final InvalidityReason reason : getUsingInvalidityReasons()) {

		validity.addInvalidityReason(reason);

		}

		for (final InvalidityReason reason : getIgnoreInExecutionInvalidityReasons()) {

		validity.addInvalidityReason(reason);

		}

		for (final InvalidityReason reason : getLabelInvalidityReasons()) {

		validity.addInvalidityReason(reason);

		}

		for (final InvalidityReason reason : getDescriptionInvalidityReasons()) {

		validity.addInvalidityReason(reason);

		}

		for (final InvalidityReason reason : getOnContentHolderInvalidityReasons()) {

		validity.addInvalidityReason(reason);

		}

		for (final InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()) {

		validity.addInvalidityReason(reason);

		}

		return validity;

	}

}
