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
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.SelectionEvent;
import com.fenterix.ui.zul.beans.events.ZulEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * RDF-backed band box bean: accessors, validity checks and invalidity reports
 * for the band box's event listeners, popup and flag properties.
 */
public class BandBoxImpl extends AbstractRdfBean implements BandBox {

	/**
	 * Every RDF class this bean represents, wrapped unmodifiable so callers of getAssociatedTypes
	 * cannot change the shared static set.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES;

	private static final URIRef ONE_ASSOCIATED_TYPE;

	static {
		ASSOCIATED_TYPES = Collections
				.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
						R2bHelper.C_CZC_BAND_BOX,
						R2bHelper.C_AZC_TABINDEX_COMPONENT,
						R2bHelper.C_CZE_CTRL_KEYS_LISTENER,
						R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT,
						R2bHelper.C_CZE_OK_CANCEL_LISTENER,
						R2bHelper.C_UI_COMPONENT,
						R2bHelper.C_AZC_AUTODROP_COMPONENT,
						R2bHelper.C_AZC_NULL_REPRESENTABLE_COMPONENT,
						R2bHelper.C_CZE_MOUSE_FULL_LISTENER,
						R2bHelper.C_CZE_MOUSE_LISTENER,
						R2bHelper.C_AZC_READONLY_STATE_COMPONENT,
						R2bHelper.C_AZC_ANY_GROUP_CHILD,
						R2bHelper.C_CZE_INPUT_LISTENER,
						R2bHelper.C_AZC_VALUE_COMPONENT,
						R2bHelper.C_CZE_CLOSE_LISTENER,
						R2bHelper.C_AZC_BUTTON_CONTAINER_COMPONENT,
						R2bHelper.C_AZC_DISABLE_STATE_COMPONENT,
						R2bHelper.C_CZE_SIZE_DETECTOR,
						R2bHelper.C_AZC_TEXT_BOX,
						R2bHelper.C_AZC_ABSTRACT_COMPONENT,
						R2bHelper.C_CZE_FOCUS_LISTENER,
						R2bHelper.C_CZE_MOVE_LISTENER,
						R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER,
						R2bHelper.C_CZE_CLICK_LISTENER,
						R2bHelper.C_COMMONS_HAS_NAME,
						R2bHelper.C_UI_CHILD,
						R2bHelper.C_AZC_ZUL_COMPONENT,
						R2bHelper.C_UI_CONTAINER,
						R2bHelper.C_CZE_CHANGE_LISTENER,
						R2bHelper.C_AZC_INPUT_COMPONENT,
						R2bHelper.C_CZE_DROP_LISTENER,
						R2bHelper.C_CZE_OPEN_CLOSE_LISTENER,
						R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER,
						R2bHelper.C_COMMONS_HAS_DESCRIPTION,
						R2bHelper.C_AZC_HTML_BASED_COMPONENT,
						R2bHelper.C_AZC_EMPTY_STRING_EQUALS_NULL_COMPONENT)));

		// The single most specific type, used where one type must be chosen from ASSOCIATED_TYPES.
		ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_BAND_BOX;
	}

	/**
	 * Wraps an existing resource given by pIdentity within the bean space.
	 */
	public BandBoxImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public BandBoxImpl(final RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	public void setOnOK(final KeyEvent pOnOK) {
		// Replaces every existing onOK value with this one; use addOnOK to keep the others.
		removeTriples(R2bHelper.P_CZE_ON_OK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
	}

	/**
	 * Clears all values before adding, so an empty collection leaves the property with no values.
	 */
	public void setOnOK(final Collection<KeyEvent> pOnOK) {
		removeOnOK();
		for (KeyEvent aux: pOnOK) {
			addOnOK(aux);
		}
	}

	public void addOnOK(final KeyEvent pOnOK) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
	}

	public void removeOnOK(final KeyEvent pOnOK) {
		removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
	}

	public void removeOnOK() {
		removeTriples(R2bHelper.P_CZE_ON_OK);
	}

	public Collection<KeyEvent> getOnOK() {
		return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
	}

	/**
	 * Returns null when the property has no values. With several values, which one is returned
	 * depends on the iteration order of the collection from getValues.
	 */
	public KeyEvent getOneOnOK() {
		final Collection<KeyEvent> all = getOnOK();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * Tests for any triple with this subject and predicate, valid or not, so it can be true while
	 * getOnOK filters the value out.
	 */
	public boolean hasOnOK() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
	}

	/**
	 * A value is valid only if the bean space resolves it to a bean whose class implements
	 * KeyEvent; an unresolved value or any exception from the lookup counts as invalid. The scan
	 * stops at the first failure, and no values at all is valid.
	 */
	public boolean isOnOKValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
		boolean result = true;
		for (Element value: values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = KeyEvent.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch (Exception ex) {
				result = false;
			}
			if (! result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Reports one ObjectPropertyRangeViolation per bad value instead of stopping at the first,
	 * covering the same three cases isOnOKValid rejects: a wrong bean class, no bean, or a lookup
	 * that throws. An empty set means every value resolved to a KeyEvent.
	 */
	public Collection<InvalidityReason> getOnOKInvalidityReasons() {
		// Initial capacity 3 is a sizing hint only; the set grows if more values fail.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
		boolean result = true;
		for (Element value: values) {
			// Types are read before the lookup so the report can carry them even when the lookup
			// throws.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (! KeyEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
			}
		}
		return reasons;
	}

	public void setInplace(final Boolean pInplace) {
		// Existing triples are cleared first so the property keeps a single value; without that,
		// setting the property would add a second value.
		removeTriples(R2bHelper.P_AZC_INPLACE);
		getModel().add(newTriple(R2bHelper.P_AZC_INPLACE, pInplace, XSD.BOOLEAN));
	}

	public Boolean getInplace() {
		final Element aux = getValue(R2bHelper.P_AZC_INPLACE);
		// getValue yields a single value even if several triples exist, and asLiteral assumes that
		// value is a literal; isInplaceValid reports whether this holds. Returns null when the
		// property is absent.
		return (aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
	}

	public void removeInplace() {
		removeTriples(R2bHelper.P_AZC_INPLACE);
	}

	public boolean hasInplace() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_INPLACE));
	}

	/**
	 * Every value must be a literal typed exactly XSD.BOOLEAN with a lexical form the datatype
	 * mappings accept. A plain untyped literal fails even if its text reads as a boolean. No value
	 * at all counts as valid.
	 */
	public boolean isInplaceValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_INPLACE);
		boolean result = true;
		for (Element value: values) {
			if (! value.isLiteral()) {
				result = false;
			}
			else {
				if ((! value.asLiteral().hasDatatype()) || (! XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
						|| (! getDtMappings().isValid(value.asLiteral()))) {
					result = false;
				}
			}
			if (! result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Checks run in a fixed order, and each value gets only the first failure found:
	 * NOT_A_LITERAL, then NO_TYPE, then WRONG_TYPE, then WRONG_LEXICAL_REPRESENTATION. Because of
	 * that order, a literal with a wrong datatype is never also checked for its lexical form.
	 */
	public Collection<InvalidityReason> getInplaceInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_INPLACE);
		boolean result = true;
		for (Element value: values) {
			if (! value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_INPLACE,
						value,
						XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
				if (! value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else {
					if (! XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					}
					else {
						if (! getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_INPLACE, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}

	public void setEmptyStringEqualsNull(final Boolean pEmptyStringEqualsNull) {
		// Same replace-then-add pattern as setInplace: this boolean flag holds at most one value.
		removeTriples(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL);
		getModel().add(newTriple(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL, pEmptyStringEqualsNull, XSD.BOOLEAN));
	}

	public Boolean getEmptyStringEqualsNull() {
		final Element aux = getValue(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL);
		return (aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
	}

	public void removeEmptyStringEqualsNull() {
		removeTriples(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL);
	}

	public boolean hasEmptyStringEqualsNull() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL));
	}

	/**
	 * Same rule as isInplaceValid, applied to the empty-string-equals-null flag.
	 */
	public boolean isEmptyStringEqualsNullValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL);
		boolean result = true;
		for (Element value: values) {
			if (! value.isLiteral()) {
				result = false;
			}
			else {
				if ((! value.asLiteral().hasDatatype()) || (! XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
						|| (! getDtMappings().isValid(value.asLiteral()))) {
					result = false;
				}
			}
			if (! result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Same ordered classification as getInplaceInvalidityReasons, one reason per value.
	 */
	public Collection<InvalidityReason> getEmptyStringEqualsNullInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL);
		boolean result = true;
		for (Element value: values) {
			if (! value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL,
						value,
						XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
				if (! value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else {
					if (! XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					}
					else {
						if (! getDtMappings().isValid(value.asLiteral())) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL,
						value,
						XSD.BOOLEAN,
						type));
			}
		}
		return reasons;
	}

	/**
	 * Replaces all popup values with this single one.
	 */
	public void setPopup(final PopupComponent pPopup) {
		removeTriples(R2bHelper.P_AZC_POPUP);
		getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
	}

	public void setPopup(final Collection<PopupComponent> pPopup) {
		removePopup();
		for (PopupComponent aux: pPopup) {
			addPopup(aux);
		}
	}

	public void addPopup(final PopupComponent pPopup) {
		getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
	}

	public void removePopup(final PopupComponent pPopup) {
		removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
	}

	public void removePopup() {
		removeTriples(R2bHelper.P_AZC_POPUP);
	}

	public Collection<PopupComponent> getPopup() {
		return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
	}

	public PopupComponent getOnePopup() {
		final Collection<PopupComponent> all = getPopup();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasPopup() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
	}

	/**
	 * Same resolution rule as isOnOKValid, requiring the bean to implement PopupComponent.
	 */
	public boolean isPopupValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
		boolean result = true;
		for (Element value: values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = PopupComponent.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch (Exception ex) {
				result = false;
			}
			if (! result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Reports every popup value that fails to resolve to a PopupComponent bean, not just the
	 * first.
	 */
	public Collection<InvalidityReason> getPopupInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
		boolean result = true;
		for (Element value: values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (! PopupComponent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
			}
		}
		return reasons;
	}

	public void setOnSelection(final SelectionEvent pOnSelection) {
		removeTriples(R2bHelper.P_CZE_ON_SELECTION);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SELECTION, pOnSelection));
	}

	public void setOnSelection(final Collection<SelectionEvent> pOnSelection) {
		removeOnSelection();
		for (SelectionEvent aux: pOnSelection) {
			addOnSelection(aux);
		}
	}

	public void addOnSelection(final SelectionEvent pOnSelection) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SELECTION, pOnSelection));
	}

	public void removeOnSelection(final SelectionEvent pOnSelection) {
		removeTriple(R2bHelper.P_CZE_ON_SELECTION, pOnSelection);
	}

	public void removeOnSelection() {
		removeTriples(R2bHelper.P_CZE_ON_SELECTION);
	}

	public Collection<SelectionEvent> getOnSelection() {
		return getValues(SelectionEvent.class, R2bHelper.P_CZE_ON_SELECTION);
	}

	public SelectionEvent getOneOnSelection() {
		final Collection<SelectionEvent> all = getOnSelection();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasOnSelection() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SELECTION));
	}

	/**
	 * Same resolution rule as isOnOKValid, requiring the bean to implement SelectionEvent.
	 */
	public boolean isOnSelectionValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SELECTION);
		boolean result = true;
		for (Element value: values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = SelectionEvent.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch (Exception ex) {
				result = false;
			}
			if (! result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Reports every selection value that fails to resolve to a SelectionEvent bean.
	 */
	public Collection<InvalidityReason> getOnSelectionInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SELECTION);
		boolean result = true;
		for (Element value: values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (! SelectionEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECTION,
								value,
								SelectionEvent.class,
								types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECTION,
							value,
							SelectionEvent.class,
							types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECTION,
						value,
						SelectionEvent.class,
						types));
			}
		}
		return reasons;
	}

	public void setOnBlur(final ZulEvent pOnBlur) {
		removeTriples(R2bHelper.P_CZE_ON_BLUR);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur));
	}

	public void setOnBlur(final Collection<ZulEvent> pOnBlur) {
		removeOnBlur();
		for (ZulEvent aux: pOnBlur) {
			addOnBlur(aux);
		}
	}

	public void addOnBlur(final ZulEvent pOnBlur) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur));
	}

	public void removeOnBlur(final ZulEvent pOnBlur) {
		removeTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur);
	}

	public void removeOnBlur() {
		removeTriples(R2bHelper.P_CZE_ON_BLUR);
	}

	public Collection<ZulEvent> getOnBlur() {
		return getValues(ZulEvent.class, R2bHelper.P_CZE_ON_BLUR);
	}

	public ZulEvent getOneOnBlur() {
		final Collection<ZulEvent> all = getOnBlur();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	public boolean hasOnBlur() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_BLUR));
	}

	/**
	 * Same resolution rule as isOnOKValid, requiring the bean to implement ZulEvent.
	 */
	public boolean isOnBlurValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_BLUR);
		boolean result = true;
		for (Element value: values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ZulEvent.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch (Exception ex) {
				result = false;
			}
			if (! result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Reports every blur value that fails to resolve to a ZulEvent bean.
	 */
	public Collection<InvalidityReason> getOnBlurInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_BLUR);
		boolean result = true;
		for (Element value: values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (! ZulEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR, value, ZulEvent.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR, value, ZulEvent.class, types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR, value, ZulEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replace-then-add keeps autodrop single-valued; the literal is typed XSD.BOOLEAN so that the
	 * validity check accepts it.
	 */
	public void setAutodrop(final Boolean pAutodrop) {
		removeTriples(R2bHelper.P_AZC_AUTODROP);
		getModel().add(newTriple(R2bHelper.P_AZC_AUTODROP, pAutodrop, XSD.BOOLEAN));
	}

	public Boolean getAutodrop() {
		final Element aux = getValue(R2bHelper.P_AZC_AUTODROP);
		// Returns null when the property is absent; assumes the stored value is a boolean literal.
		return (aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
	}

	public void removeAutodrop() {
		removeTriples(R2bHelper.P_AZC_AUTODROP);
	}

	public boolean hasAutodrop() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_AUTODROP));
	}

}
