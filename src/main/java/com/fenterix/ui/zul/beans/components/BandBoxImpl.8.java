package com.fenterix.ui.zul.beans.components;
import com.fenterix.pfui.beans.ui.Measure;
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

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;

/**
 * RDF-backed bean: every property is stored as triples whose subject is this bean's identity, so a
 * getter reads whatever the model holds, including values written by other code or loaded from
 * data, and the validity checks exist because those values need not match the declared Java type.
 */
public class BandBoxImpl extends AbstractRdfBean implements BandBox {

	/**
	 * Unlike the isXValid checks, this does not stop at the first bad value; it collects one
	 * reason per offending height value, and a model with no height values yields an empty set.
	 */
	public Collection<InvalidityReason> getHeightInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				// Resolving a value to a bean may throw for unknown or malformed resources; each
				// failure path is reported as the same range violation rather than propagated, so
				// a single bad value cannot abort the whole report.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// The check is against the runtime class of the resolved bean, so a subclass
					// or implementation of Measure counts as valid.
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
				}
			} catch (Exception e) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replace semantics: all existing focus triples are dropped before the new one is added, so at
	 * most one focus value remains after this call.
	 */
	public void setFocus(Boolean pFocus) {
		removeTriples(R2bHelper.P_AZC_FOCUS);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN)});
	}

	public Boolean getFocus() {
		Element aux = getValue(R2bHelper.P_AZC_FOCUS);
		// Only the first value returned by getValue is converted; if several focus triples exist
		// from other writers, the others are ignored here, and the cast assumes the datatype
		// mapping yields a Boolean for XSD.BOOLEAN.
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeFocus() {
		removeTriples(R2bHelper.P_AZC_FOCUS);
	}

	public boolean hasFocus() {
		// True as soon as any triple with this subject and predicate exists, even if its object is
		// not a valid boolean literal; pair with isFocusValid when the value matters.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
	}

	/**
	 * Returns true for an empty value set; the first non-literal, untyped, non-boolean-typed or
	 * lexically invalid value makes it false.
	 */
	public boolean isFocusValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getFocusInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// Exactly one violation type is recorded per literal, the first failing check in
				// the order no type, wrong type, bad lexical form.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	public void setOnClick(MouseEvent pOnClick) {
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)});
	}

	/**
	 * Clears every existing click handler first, so passing an empty collection leaves none; the
	 * loop adds rather than replaces, keeping all given events.
	 */
	public void setOnClick(Collection<MouseEvent> pOnClick) {
		removeOnClick();
		for (MouseEvent aux : pOnClick) {
			addOnClick(aux);
		}
	}

	/**
	 * Appends without removing, so the property can hold several click events at once.
	 */
	public void addOnClick(MouseEvent pOnClick) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)});
	}

	public void removeOnClick(MouseEvent pOnClick) {
		removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
	}

	public void removeOnClick() {
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
	}

	public Collection<MouseEvent> getOnClick() {
		// Only values that map to MouseEvent are expected here; use isOnClickValid to learn
		// whether other values are present.
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
	}

	public MouseEvent getOneOnClick() {
		Collection<MouseEvent> all = getOnClick();
		if (all.isEmpty()) {
			return null;
		} else {
			// Which element counts as first depends on the collection's iteration order, so with
			// several values the result is not stable across calls to the model.
			return all.iterator().next();
		}
	}

	public boolean hasOnClick() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
	}

	/**
	 * Stops at the first value that cannot be resolved or is not a MouseEvent; an empty property
	 * is valid.
	 */
	public boolean isOnClickValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception e) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getOnClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
				}
			} catch (Exception e) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replace semantics as with setFocus: all drop events are removed before the single new one is
	 * stored.
	 */
	public void setOnDrop(DropEvent pOnDrop) {
		removeTriples(R2bHelper.P_CZE_ON_DROP);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)});
	}

	/**
	 * Clears existing drop events before adding each given one; an empty collection leaves the
	 * property empty.
	 */
	public void setOnDrop(Collection<DropEvent> pOnDrop) {
		removeOnDrop();
		for (DropEvent aux : pOnDrop) {
			addOnDrop(aux);
		}
	}

	public void addOnDrop(DropEvent pOnDrop) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)});
	}

	public void removeOnDrop(DropEvent pOnDrop) {
		removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
	}

	public void removeOnDrop() {
		removeTriples(R2bHelper.P_CZE_ON_DROP);
	}

	public Collection<DropEvent> getOnDrop() {
		return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
	}

	public DropEvent getOneOnDrop() {
		Collection<DropEvent> all = getOnDrop();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasOnDrop() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
	}

	/**
	 * Short-circuits on the first value that cannot be resolved or resolves to something other
	 * than a DropEvent; no values means valid.
	 */
	public boolean isOnDropValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = DropEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception e) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getOnDropInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!DropEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
				}
			} catch (Exception e) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
			}
		}
		return reasons;
	}

	public void setDescription(String pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
	}

	public void setDescription(Collection<String> pDescription) {
		removeDescription();
		for (String aux : pDescription) {
			addDescription(aux);
		}
	}

	public void addDescription(String pDescription) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
	}

	public void removeDescription(String pDescription) {
		// Removal matches both the string and its XSD.STRING datatype, so a literal stored with
		// another datatype or none is not removed by this call.
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	/**
	 * Non-literal values are skipped silently, and collecting into a set merges duplicate
	 * descriptions, so the result can be smaller than the number of stored triples.
	 */
	public Collection<String> getDescription() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		// Sized to the number of stored values, the upper bound on how many strings can come back.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	public String getOneDescription() {
		Collection<String> all = getDescription();
		if (all.isEmpty()) {
			return null;
		} else {
			// With several descriptions the choice follows the set's iteration order, not
			// insertion order.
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
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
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
		}
		return reasons;
	}

	/**
	 * Shared by all instances and returned directly by getRestrictedProperties; value and text
	 * rows are the properties listed as restricted for this bean.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[]{R2bHelper.P_AZC_VALUE, R2bHelper.P_AZC_TEXT_ROWS});

	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	public boolean isValid() {
		// Conjunction of every per-property check; evaluation stops at the first invalid property,
		// so later checks are not run once one fails.
		return isOnOKValid() && isInplaceValid() && isEmptyStringEqualsNullValid() && isPopupValid() && isOnSelectionValid() && isOnBlurValid() && isAutodropValid() && isOnCancelValid() && isNameValid() && isTooltipValid() && isTextBoxTypeValid() && isOnCloseValid() && isParentValid() && isUserDefinedPropertyValid() && isColsValid() && isOnSizeValid() && isButtonVisibleValid() && isTextRowsValid() && isTabbableValid() && isOnChangingValid() && isOpenValid() && isHflexValid() && isStyleValid() && isOnRightClickValid() && isContextValid() && isOnChangeValid() && isDisabledValid() && isTabindexValid() && isNullValueRepresentationValid() && isLeftValid() && isOnMoveValid() && isDraggableValid() && isVflexValid() && isStyleClassValid() && isOnFocusValid() && isWidthValid() && isVisibleValid() && isOnOpenValid() && isChildrenValid() && isOnCtrlKeyValid() && isTooltipTextValid() && isMoldValid() && isValueValid() && isSclassValid() && isReadonlyValid() && isOnDoubleClickValid() && isTopValid() && isZIndexValid() && isHeightValid() && isFocusValid() && isOnClickValid() && isOnDropValid() && isDescriptionValid();
	}

	/**
	 * Unlike isValid, this runs every property's reason collector and merges all reasons, so it
	 * reports every problem at once at the cost of checking everything.
	 */
	public Validity getValidity() {
		Validity validity = new Validity();
		for (InvalidityReason reason : getOnOKInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getInplaceInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getEmptyStringEqualsNullInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getPopupInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getOnSelectionInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getOnBlurInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getAutodropInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getOnCancelInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getNameInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getTooltipInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getTextBoxTypeInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getOnCloseInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getParentInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getColsInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getOnSizeInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getButtonVisibleInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getTextRowsInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getTabbableInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getOnChangingInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getOpenInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getHflexInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getStyleInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getOnRightClickInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getContextInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getOnChangeInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getDisabledInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getTabindexInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getNullValueRepresentationInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getLeftInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getOnMoveInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getDraggableInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getVflexInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getStyleClassInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getOnFocusInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getWidthInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getVisibleInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getOnOpenInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getChildrenInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getOnCtrlKeyInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getTooltipTextInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getMoldInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getValueInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getSclassInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getReadonlyInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getOnDoubleClickInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getTopInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getZIndexInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getHeightInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getFocusInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getOnClickInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getOnDropInvalidityReasons()) {validity.addInvalidityReason(reason);}
		for (InvalidityReason reason : getDescriptionInvalidityReasons()) {validity.addInvalidityReason(reason);}
		return validity;
	}

}
