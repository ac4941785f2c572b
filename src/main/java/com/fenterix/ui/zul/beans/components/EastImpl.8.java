package com.fenterix.ui.zul.beans.components;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.events.DropEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

/**
 * RDF-backed bean for an East component: every property lives as triples on this bean's identity
 * in the model, so each getter reads the model afresh and no value is cached in fields.
 */
public class EastImpl extends AbstractRdfBean implements East {

  // DATATYP

    @Override
    public void setRightMargin(final Integer pRightMargin) {
	// Replaces every existing value with exactly one; removal must come first or the new triple
	// would sit beside the old ones.
	removeTriples(R2bHelper.P_AZC_RIGHT_MARGIN);
	getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_RIGHT_MARGIN, pRightMargin, XSD.INT) });
    }

    @Override
    public void setRightMargin(final Collection<Integer> pRightMargin) {
	// An empty collection leaves the property with no values at all; a null collection throws
	// after the old values are already removed.
	removeRightMargin();
	for (final Integer aux : pRightMargin) {
	    addRightMargin(aux);
	}
    }

    @Override
    public void addRightMargin(final Integer pRightMargin) {
	// Adds without removing, so the property may hold several values at once.
	getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_RIGHT_MARGIN, pRightMargin, XSD.INT) });
    }

    @Override
    public void removeRightMargin(final Integer pRightMargin) {
	removeTriple(R2bHelper.P_AZC_RIGHT_MARGIN, pRightMargin, XSD.INT);
    }

    @Override
    public void removeRightMargin() {
	removeTriples(R2bHelper.P_AZC_RIGHT_MARGIN);
    }

    @Override
    public Collection<Integer> getRightMargin() {
	final Collection<Element> literals = getValues(R2bHelper.P_AZC_RIGHT_MARGIN);

	// Collected into a set, so two literals that map to the same Integer appear once; size() may
	// therefore be smaller than the number of triples.
	final Collection<Integer> values = new HashSet<Integer>(literals.size());

	for (final Element literal : literals) {
	    // Non-literal values are skipped silently here; isRightMarginValid and
	    // getRightMarginInvalidityReasons are where they show up.
	    if (literal.isLiteral()) {
		values.add((Integer) getDtMappings().toJava(
			literal.asLiteral().getValue(), XSD.INT));
	    }
	}

	return values;
    }

    @Override
    public Integer getOneRightMargin() {
	final Collection<Integer> all = getRightMargin();
	if (all.isEmpty())
	    return null;
	// Taken from a HashSet, so with several stored values which one comes back is not fixed.
	return all.iterator().next();
    }

    @Override
    public boolean hasRightMargin() {
	// Tests for any triple with this subject and predicate, so it is true even when the stored
	// value is not a valid int.
	return getModel().contains(
		MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_RIGHT_MARGIN));
    }

    @Override
    public boolean isRightMarginValid() {
	final Collection<Element> values = getValues(R2bHelper.P_AZC_RIGHT_MARGIN);

	// An empty property counts as valid; it stays true unless some value fails one of the checks.
	boolean result = true;

	for (final Element value : values) {
	    if (!value.isLiteral()) {
		result = false;
	    } else if (!value.asLiteral().hasDatatype()
		    || !XSD.INT.equals(value.asLiteral().getDatatype())) {
		result = false;
	    } else if (!getDtMappings().isValid(value.asLiteral())) {
		result = false;
	    }

	    if (!result)
		break;
	}

	return result;
    }

    @Override
    public Collection<InvalidityReason> getRightMarginInvalidityReasons() {

	// Each value yields at most one reason: a non-literal gets NOT_A_LITERAL and is skipped, and a
	// literal gets the first failing check in the order no type, wrong type, bad lexical form.
	final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

	final Collection<Element> values = getValues(R2bHelper.P_AZC_RIGHT_MARGIN);

	LiteralRangeViolationType type;

	boolean result = true;

	for (final Element value : values) {
	    if (!value.isLiteral()) {
		reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_RIGHT_MARGIN, value,
			XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));

		continue;
	    }

	    // Reset for every value so a reason found for one literal is not carried over to the next.
	    type = null;

	    if (!value.asLiteral().hasDatatype()) {
		type = LiteralRangeViolationType.NO_TYPE;
	    } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
		type = LiteralRangeViolationType.WRONG_TYPE;
	    } else if (!getDtMappings().isValid(value.asLiteral())) {
		type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
	    }

	    if (type != null) {
		reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_RIGHT_MARGIN,
			value, XSD.INT, type));
	    }
	}

	return reasons;
    }

    // OBJTYP

    @Override
    public void setOnClick(final MouseEvent pOnClick) {
	removeTriples(R2bHelper.P_CZE_ON_CLICK);
	// Replaces every existing click handler with this single one.
	getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick) });
    }

    @Override
    public void setOnClick(final Collection<MouseEvent> pOnClick) {
	removeOnClick();
	for (final MouseEvent aux : pOnClick) {
	    addOnClick(aux);
	}
    }

    @Override
    public void addOnClick(final MouseEvent pOnClick) {
	getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick) });
    }

    @Override
    public void removeOnClick(final MouseEvent pOnClick) {
	removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
    }

    @Override
    public void removeOnClick() {
	removeTriples(R2bHelper.P_CZE_ON_CLICK);
    }

    @Override
    public Collection<MouseEvent> getOnClick() {
	// Typed lookup of the stored values as MouseEvent beans; getOnClickInvalidityReasons reports
	// the nodes that are not.
	return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
    }

    @Override
    public MouseEvent getOneOnClick() {
	final Collection<MouseEvent> all = getOnClick();
	if (all.isEmpty())
	    return null;
	return all.iterator().next();
    }

    @Override
    public boolean hasOnClick() {
	return getModel().contains(
		MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
    }

    @Override
    public boolean isOnClickValid() {
	// Reads the raw nodes rather than getOnClick, so nodes that do not resolve to a MouseEvent are
	// still seen and checked.
	final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);

	boolean result = true;

	for (final Element value : values) {
	    try {

		// Resolving the node to a bean may throw; any exception counts as invalid, as does a node
		// the space cannot resolve at all.
		final RdfBean aux = getSpace().get(value);

		// Subclasses of MouseEvent are accepted as well as MouseEvent itself.
		if (aux != null)
		    result = MouseEvent.class.isAssignableFrom(aux.getClass());
		else
		    result = false;

	    } catch (final Exception ex) {
		result = false;
	    }

	    // Stops at the first bad node; an empty property stays valid.
	    if (!result) {
		break;
	    }
	}

	return result;
    }

    @Override
    public Collection<InvalidityReason> getOnClickInvalidityReasons() {
	// One violation per offending node; valid nodes add nothing, so an empty result means the
	// property is valid.
	final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

	final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);

	boolean result = true;

	Collection<Element> types;

	for (final Element value : values) {

	    // The node's rdf types are read before resolving it, so a violation can report what the
	    // node actually was even when resolution fails.
	    types = getModel().getTypes(value);

	    try {

		final RdfBean aux = getSpace().get(value);

		if (aux != null) {
		    if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK,
				value, MouseEvent.class, types));
		    }
		} else {
		    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK,
			    value, MouseEvent.class, types));
		}

	    } catch (final Exception ex) {
		// A resolution failure is reported as the same range violation as a wrong or missing bean,
		// so callers cannot tell the three cases apart.
		reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK,
			value, MouseEvent.class, types));
	    }
	}

	return reasons;
    }

    // OBJTYP

    @Override
    public void setOnDrop(final DropEvent pOnDrop) {
	removeTriples(R2bHelper.P_CZE_ON_DROP);
	getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop) });
    }

    @Override
    public void setOnDrop(final Collection<DropEvent> pOnDrop) {
	removeOnDrop();
	for (final DropEvent aux : pOnDrop) {
	    addOnDrop(aux);
	}
    }

    @Override
    public void addOnDrop(final DropEvent pOnDrop) {
	getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop) });
    }

    @Override
    public void removeOnDrop(final DropEvent pOnDrop) {
	removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
    }

    @Override
    public void removeOnDrop() {
	removeTriples(R2bHelper.P_CZE_ON_DROP);
    }

    @Override
    public Collection<DropEvent> getOnDrop() {
	return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
    }

    @Override
    public DropEvent getOneOnDrop() {
	final Collection<DropEvent> all = getOnDrop();
	if (all.isEmpty())
	    return null;
	return all.iterator().next();
    }

    @Override
    public boolean hasOnDrop() {
	return getModel().contains(
		MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
    }

    @Override
    public boolean isOnDropValid() {
	// Same rule as isOnClickValid, with DropEvent as the required bean type.
	final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);

	boolean result = true;

	for (final Element value : values) {
	    try {

		// A node the space cannot resolve, or whose resolution throws, makes the property invalid.
		final RdfBean aux = getSpace().get(value);

		if (aux != null)
		    result = DropEvent.class.isAssignableFrom(aux.getClass());
		else
		    result = false;

	    } catch (final Exception ex) {
		result = false;
	    }

	    if (!result) {
		break;
	    }
	}

	return result;
    }

    @Override
    public Collection<InvalidityReason> getOnDropInvalidityReasons() {
	final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

	final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);

	boolean result = true;

	Collection<Element> types;

	for (final Element value : values) {

	    // Types are read before resolving so the violation can carry them even when resolution
	    // throws.
	    types = getModel().getTypes(value);

	    try {

		final RdfBean aux = getSpace().get(value);

		if (aux != null) {
		    if (!DropEvent.class.isAssignableFrom(aux.getClass())) {
			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP,
				value, DropEvent.class, types));
		    }
		} else {
		    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP,
			    value, DropEvent.class, types));
		}

	    } catch (final Exception ex) {
		reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP,
			value, DropEvent.class, types));
	    }
	}

	return reasons;
    }

    // DATATYP

    @Override
    public void setDescription(final String pDescription) {
	removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	// Replaces all existing descriptions with one xsd:string literal.
	getModel().add(new Triple[] { newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING) });
    }

    @Override
    public void setDescription(final Collection<String> pDescription) {
	removeDescription();
	for (final String aux : pDescription) {
	    addDescription(aux);
	}
    }

    @Override
    public void addDescription(final String pDescription) {
	getModel().add(new Triple[] { newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING) });
    }

    @Override
    public void removeDescription(final String pDescription) {
	removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    @Override
    public void removeDescription() {
	removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    @Override
    public Collection<String> getDescription() {
	final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);

	// Duplicate strings collapse into one, and literals with any datatype are still converted as
	// xsd:string here; isDescriptionValid is where the datatype is checked.
	final Collection<String> values = new HashSet<String>(literals.size());

	for (final Element literal : literals) {
	    if (literal.isLiteral()) {
		values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(),
			XSD.STRING));
	    }
	}

	return values;
    }

    @Override
    public String getOneDescription() {
	final Collection<String> all = getDescription();
	if (all.isEmpty())
	    return null;
	return all.iterator().next();
    }

    @Override
    public boolean hasDescription() {
	return getModel().contains(
		MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    @Override
    public boolean isDescriptionValid() {
	final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);

	boolean result = true;

	for (final Element value : values) {
	    if (!value.isLiteral()) {
		result = false;
	    } else if (!value.asLiteral().hasDatatype()
		    || !XSD.STRING.equals(value.asLiteral().getDatatype())) {
		result = false;
	    } else if (!getDtMappings().isValid(value.asLiteral())) {
		result = false;
	    }

	    if (!result)
		break;
	}

	return result;
    }

    @Override
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {

	final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

	final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);

	LiteralRangeViolationType type;

	boolean result = true;

	for (final Element value : values) {
	    // A non-literal gets exactly one NOT_A_LITERAL reason and is then skipped by continue.
	    if (!value.isLiteral()) {
		reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,
			value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));

		continue;
	    }

	    type = null;

	    if (!value.asLiteral().hasDatatype()) {
		type = LiteralRangeViolationType.NO_TYPE;
	    } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
		type = LiteralRangeViolationType.WRONG_TYPE;
	    } else if (!getDtMappings().isValid(value.asLiteral())) {
		type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
	    }

	    if (type != null) {
		reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,
			value, XSD.STRING, type));
	    }
	}

	return reasons;
    }

    // Restricted Properties

    protected Collection<URIRef> getRestrictedProperties() {
	// No property of this bean is restricted; the set is empty and immutable.
	return Collections.emptySet();
    }

    public boolean isValid() {
	// The checks short-circuit in this order, so the first invalid property stops evaluation;
	// getValidity instead gathers reasons from every property.
	return isOnOKValid() && isBottomCollapseMarginValid() && isPopupValid()
		&& isRightCollapseMarginValid() && isLeftCollapseMarginValid() && isNameValid()
		&& isOnCancelValid() && isTooltipValid() && isOnCloseValid() && isMaxsizeValid()
		&& isParentValid() && isUserDefinedPropertyValid() && isOnSizeValid()
		&& isTitleValid() && isMinsizeValid() && isOpenValid() && isHflexValid()
		&& isStyleValid() && isOnRightClickValid() && isContextValid() && isFlexValid()
		&& isSplittableValid() && isTopMarginValid() && isLeftValid()
		&& isOnMoveValid() && isDraggableValid() && isVflexValid() && isStyleClassValid()
		&& isWidthValid() && isVisibleValid() && isOnOpenValid() && isCollapsibleValid()
		&& isBorderValid() && isChildrenValid() && isTopCollapseMarginValid()
		&& isAutoscrollValid() && isLeftMarginValid() && isOnCtrlKeyValid()
		&& isTooltipTextValid() && isMoldValid() && isBottomMarginValid()
		&& isSclassValid() && isOnDoubleClickValid() && isTopValid() && isZIndexValid()
		&& isHeightValid() && isFocusValid() && isRightMarginValid() && isOnClickValid()
		&& isOnDropValid() && isDescriptionValid();
    }

    public Validity getValidity() {
	// Unlike isValid, every property is visited, so the result holds all reasons at once. The
	// order of the loops only sets the order in which reasons are added.
	final Validity validity = new Validity();

	for (final InvalidityReason reason : getOnOKInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getBottomCollapseMarginInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getPopupInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getRightCollapseMarginInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getLeftCollapseMarginInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getNameInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getOnCancelInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getTooltipInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getOnCloseInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getMaxsizeInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getParentInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getUserDefinedPropertyInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getOnSizeInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getTitleInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getMinsizeInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getOpenInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getHflexInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getStyleInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getOnRightClickInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getContextInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getFlexInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getSplittableInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getTopMarginInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getLeftInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getOnMoveInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getDraggableInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getVflexInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getStyleClassInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getWidthInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getVisibleInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getOnOpenInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getCollapsibleInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getBorderInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getChildrenInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getTopCollapseMarginInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getAutoscrollInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getLeftMarginInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getOnCtrlKeyInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getTooltipTextInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getMoldInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getBottomMarginInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getSclassInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getOnDoubleClickInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getTopInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getZIndexInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getHeightInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getFocusInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getRightMarginInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getOnClickInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getOnDropInvalidityReasons())
	    validity.addInvalidityReason(reason);
	for (final InvalidityReason reason : getDescriptionInvalidityReasons())
	    validity.addInvalidityReason(reason);

	return validity;
    }

}
