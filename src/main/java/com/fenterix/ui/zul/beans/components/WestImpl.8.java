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
 * Bean whose state lives only in RDF triples about getIdentity(); every property is multi-valued,
 * and the set/add/remove/get methods edit or read that model directly.
 */
public class WestImpl extends AbstractRdfBean implements West {

	@Override
	public void setRightMargin(Integer pRightMargin) {
		// Replace semantics: all existing right-margin triples are dropped before the single new
		// value is added, so afterwards exactly one value is stored.
		removeTriples(R2bHelper.P_AZC_RIGHT_MARGIN);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_RIGHT_MARGIN, pRightMargin, XSD.INT) });
	}

	@Override
	public void setRightMargin(Collection<Integer> pRightMargin) {
		// Clearing first makes this a replace; an empty collection leaves the property with no
		// values at all.
		removeRightMargin();
		for (Integer aux : pRightMargin) {
			addRightMargin(aux);
		}
	}

	@Override
	public void addRightMargin(Integer pRightMargin) {
		// Adds without removing, so repeated calls accumulate values; whether an identical triple
		// is kept twice depends on the model.
		getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_RIGHT_MARGIN, pRightMargin, XSD.INT) });
	}

	@Override
	public void removeRightMargin(Integer pRightMargin) {
		// Only the triple whose literal matches this value typed as xsd:int is removed; a literal
		// with another datatype stays.
		removeTriple(R2bHelper.P_AZC_RIGHT_MARGIN, pRightMargin, XSD.INT);
	}

	@Override
	public void removeRightMargin() {
		removeTriples(R2bHelper.P_AZC_RIGHT_MARGIN);
	}

	@Override
	public Collection<Integer> getRightMargin() {
		// Non-literal values are skipped below rather than reported, so the result can be smaller
		// than the number of stored triples.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_RIGHT_MARGIN);
		// A HashSet collapses equal values, so two literals that both map to the same Integer
		// return one element.
		Collection<Integer> values = new HashSet<Integer>(literals.size());

		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add(Integer.class.cast(getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT)));
			}
		}

		return values;
	}

	@Override
	public Integer getOneRightMargin() {
		Collection<Integer> all;

		all = getRightMargin();
		if (all.isEmpty()) {
			// Null means no usable literal value, which includes the case where triples exist but
			// none is a literal.
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasRightMargin() {
		// Checks for any triple with this subject and predicate, so it is true even when
		// getRightMargin() would return an empty set because the values are not literals.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_RIGHT_MARGIN));
	}

	@Override
	public boolean isRightMarginValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_RIGHT_MARGIN);
		boolean result = true;

		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {

				result = false;
			}

			// Stops at the first bad value; use getRightMarginInvalidityReasons() to see all of
			// them.
			if (!result) {
				break;
			}
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getRightMarginInvalidityReasons() {
		// Unlike isRightMarginValid(), this checks every value and collects one reason per bad
		// value.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_RIGHT_MARGIN);
		boolean result = true;
		LiteralRangeViolationType type;

		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_RIGHT_MARGIN, value, XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL));
				// A non-literal cannot have a datatype, so the type checks below are skipped for
				// it.
				continue;
			}
			// Reset per value so a violation found on an earlier value is not reported again for a
			// later valid one.
			type = null;
			// The checks are ordered and only the first failure is recorded: missing datatype,
			// then wrong datatype, then a lexical form that does not parse as xsd:int.
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_RIGHT_MARGIN, value, XSD.INT, type));
			}
		}

		return reasons;
	}

	@Override
	public void setOnClick(MouseEvent pOnClick) {
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
		// Replace semantics: the new event resource becomes the only onClick value.
		getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick) });
	}

	@Override
	public void setOnClick(Collection<MouseEvent> pOnClick) {
		removeOnClick();
		for (MouseEvent aux : pOnClick) {
			addOnClick(aux);
		}
	}

	@Override
	public void addOnClick(MouseEvent pOnClick) {
		getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick) });
	}

	@Override
	public void removeOnClick(MouseEvent pOnClick) {
		removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
	}

	@Override
	public void removeOnClick() {
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
	}

	@Override
	public Collection<MouseEvent> getOnClick() {
		// Conversion to MouseEvent beans is left to the superclass; values that do not resolve to
		// a MouseEvent are reported by the validity methods, not here.
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
	}

	@Override
	public MouseEvent getOneOnClick() {
		Collection<MouseEvent> all;

		all = getOnClick();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasOnClick() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
	}

	@Override
	public boolean isOnClickValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		boolean result = true;
		RdfBean aux;

		for (Element value : values) {
			try {
				aux = getSpace().get(value);
				if (aux != null) {
					result = MouseEvent.class.isAssignableFrom(((Object) aux).getClass());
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

	@Override
	public Collection<InvalidityReason> getOnClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		boolean result = true;
		RdfBean aux;
		Collection<Element> types;

		for (Element value : values) {
			// Types are read before resolving so that each violation can report what the value
			// actually is.
			types = getModel().getTypes(value);
			try {
				aux = getSpace().get(value);
				// Unresolved values, wrong classes and resolution errors all produce the same kind
				// of violation.
				if (aux != null) {
					if (!MouseEvent.class.isAssignableFrom(((Object) aux).getClass())) {
						reasons.add(
								new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
			}
		}

		return reasons;
	}

	@Override
	public void setOnDrop(DropEvent pOnDrop) {
		removeTriples(R2bHelper.P_CZE_ON_DROP);
		// Replace semantics: the new event resource becomes the only onDrop value.
		getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop) });
	}

	@Override
	public void setOnDrop(Collection<DropEvent> pOnDrop) {
		removeOnDrop();
		for (DropEvent aux : pOnDrop) {
			addOnDrop(aux);
		}
	}

	@Override
	public void addOnDrop(DropEvent pOnDrop) {
		getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop) });
	}

	@Override
	public void removeOnDrop(DropEvent pOnDrop) {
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
		Collection<DropEvent> all;

		all = getOnDrop();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasOnDrop() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
	}

	@Override
	public boolean isOnDropValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		boolean result = true;
		RdfBean aux;

		for (Element value : values) {
			try {
				aux = getSpace().get(value);
				if (aux != null) {
					result = DropEvent.class.isAssignableFrom(((Object) aux).getClass());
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

	@Override
	public Collection<InvalidityReason> getOnDropInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		boolean result = true;
		RdfBean aux;
		Collection<Element> types;

		for (Element value : values) {
			types = getModel().getTypes(value);
			try {
				aux = getSpace().get(value);
				if (aux != null) {
					if (!DropEvent.class.isAssignableFrom(((Object) aux).getClass())) {
						reasons
								.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
			}
		}

		return reasons;
	}

	@Override
	public void setDescription(String pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		// Replace semantics; the string is stored as an xsd:string literal.
		getModel().add(new Triple[] { newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING) });
	}

	@Override
	public void setDescription(Collection<String> pDescription) {
		removeDescription();
		for (String aux : pDescription) {
			addDescription(aux);
		}
	}

	@Override
	public void addDescription(String pDescription) {
		getModel().add(new Triple[] { newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING) });
	}

	@Override
	public void removeDescription(String pDescription) {
		// Only the literal with this exact text and the xsd:string datatype is removed.
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	@Override
	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	@Override
	public Collection<String> getDescription() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		// Equal strings collapse into one element; non-literal values are skipped.
		Collection<String> values = new HashSet<String>(literals.size());

		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add(String.class.cast(getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING)));
			}
		}

		return values;
	}

	@Override
	public String getOneDescription() {
		Collection<String> all;

		all = getDescription();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasDescription() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}

	@Override
	public boolean isDescriptionValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;

		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
					|| !getDtMappings().isValid(value.asLiteral())) {

				result = false;
			}

			if (!result) {
				break;
			}
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		LiteralRangeViolationType type;

		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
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
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
			}
		}

		return reasons;
	}

	/**
	 * An empty set, so this bean declares no restricted properties of its own.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return Collections.emptySet();
	}

	/**
	 * Short-circuits at the first invalid property; the order only affects how many checks run,
	 * not the result.
	 */
	public boolean isValid() {
		return isOnOKValid() && isBottomCollapseMarginValid() && isPopupValid() && isRightCollapseMarginValid()
				&& isLeftCollapseMarginValid() && isNameValid() && isOnCancelValid() && isTooltipValid()
				&& isOnCloseValid() && isMaxsizeValid() && isParentValid() && isUserDefinedPropertyValid()
				&& isOnSizeValid() && isTitleValid() && isMinsizeValid() && isOpenValid() && isHflexValid()
				&& isStyleValid() && isOnRightClickValid() && isContextValid() && isFlexValid() && isSplittableValid()
				&& isTopMarginValid() && isLeftValid() && isOnMoveValid() && isDraggableValid() && isVflexValid()
				&& isStyleClassValid() && isWidthValid() && isVisibleValid() && isOnOpenValid() && isCollapsibleValid()
				&& isBorderValid() && isChildrenValid() && isTopCollapseMarginValid() && isAutoscrollValid()
				&& isLeftMarginValid() && isOnCtrlKeyValid() && isTooltipTextValid() && isMoldValid()
				&& isBottomMarginValid() && isSclassValid() && isOnDoubleClickValid() && isTopValid() && isZIndexValid()
				&& isHeightValid() && isFocusValid() && isRightMarginValid() && isOnClickValid() && isOnDropValid()
				&& isDescriptionValid();
	}

	/**
	 * Unlike isValid(), this visits every property and gathers all reasons into one Validity, so
	 * it costs a full pass over all values.
	 */
	public Validity getValidity() {
		Validity validity = new Validity();

		for (InvalidityReason reason : getOnOKInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getBottomCollapseMarginInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getPopupInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getRightCollapseMarginInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getLeftCollapseMarginInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getNameInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnCancelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getTooltipInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnCloseInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getMaxsizeInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getParentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnSizeInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getTitleInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getMinsizeInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOpenInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getHflexInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getStyleInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnRightClickInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getContextInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getFlexInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getSplittableInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getTopMarginInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getLeftInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnMoveInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getDraggableInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getVflexInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getStyleClassInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getWidthInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getVisibleInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnOpenInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getCollapsibleInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getBorderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getChildrenInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getTopCollapseMarginInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getAutoscrollInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getLeftMarginInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnCtrlKeyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getTooltipTextInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getMoldInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getBottomMarginInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getSclassInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnDoubleClickInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getTopInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getZIndexInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getHeightInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getFocusInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getRightMarginInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnClickInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnDropInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}

		return validity;
	}
}
