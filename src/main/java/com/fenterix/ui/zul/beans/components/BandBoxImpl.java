/*
 * Maps a band box component onto RDF triples. Each property is a predicate constant from
 * R2bHelper, and each accessor reads or rewrites the triples about this bean's identity in the
 * model returned by getModel(). Object-valued properties are resolved back into beans through
 * getSpace(). Literal properties are converted through getDtMappings() to and from xsd:boolean,
 * xsd:int or xsd:string. Each property has an is...Valid check that stops at the first bad value
 * and a get...InvalidityReasons method that reports every bad value; isValid chains all the
 * checks, and getValidity gathers all the reasons into one Validity object.
 */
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
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.ui.zul.beans.components.api.TextBoxTypeEnum;
import com.fenterix.ui.zul.beans.events.CloseEvent;
import com.fenterix.sw.tools.r2b.Cardinality;
import com.fenterix.sw.tools.r2b.InvalidCardinality;
import com.fenterix.ui.zul.beans.events.InputEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.style.beans.StyleClass;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.pfui.beans.ui.Children;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.events.OpenEvent;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.events.DropEvent;

/**
 * RDF-backed band box bean: accessors, validity checks and invalidity reports
 * for the band box's event listeners, popup and flag properties.
 */
public class BandBoxImpl extends AbstractRdfBean implements BandBox {

	/**
	 * RDF classes this bean reports through getAssociatedTypes; the static block wraps the set as
	 * unmodifiable, so callers cannot change the one instance that every band box bean shares.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES;

	/**
	 * The band box class on its own, also present in ASSOCIATED_TYPES, returned where a single
	 * type is wanted rather than the whole set.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE;

	static {
		// Built once when the class loads. Arrays.asList feeds a HashSet, so a class listed twice
		// would collapse into one entry before the set is made read-only.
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

		// Assigned in the same static block, so both constants are set before any constructor or
		// accessor can run.
		ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_BAND_BOX;
	}

	/**
	 * The identity is handed to the base class, whose getIdentity() is the subject used in every
	 * has... pattern below; a bean built this way works on the triples of that existing node.
	 */
	public BandBoxImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity) {
		// Construction only passes arguments up; all property state lives in the model, not in
		// fields of this class.
		super(pBeanSpace, pIdentity);
	}

	/**
	 * No identity is passed here, so the base class constructor decides which node this bean
	 * stands for.
	 */
	public BandBoxImpl(final RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	/**
	 * Hands out the shared unmodifiable set itself rather than a copy; a caller trying to add to
	 * it gets an UnsupportedOperationException.
	 */
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * Replace semantics: every onOK triple is deleted before the new one is added, so afterwards
	 * this listener is the only onOK value whatever was stored before.
	 */
	public void setOnOK(final KeyEvent pOnOK) {
		removeTriples(R2bHelper.P_CZE_ON_OK);
		// Runs after the removal; adding first would let removeTriples delete the new triple along
		// with the old ones.
		getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
	}

	/**
	 * Clearing first means an empty collection leaves onOK with no values at all. The collection
	 * itself must not be null, since the for-each loop would throw a NullPointerException.
	 */
	public void setOnOK(final Collection<KeyEvent> pOnOK) {
		removeOnOK();
		for (KeyEvent aux: pOnOK) {
			addOnOK(aux);
		}
	}

	/**
	 * Appends without touching existing values, so two calls with different listeners leave two
	 * onOK triples.
	 */
	public void addOnOK(final KeyEvent pOnOK) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
	}

	/**
	 * Deletes only the triple linking this bean to the given listener; other onOK listeners stay
	 * in the model.
	 */
	public void removeOnOK(final KeyEvent pOnOK) {
		removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
	}

	/**
	 * Drops every onOK triple, after which hasOnOK returns false and getOneOnOK returns null.
	 */
	public void removeOnOK() {
		removeTriples(R2bHelper.P_CZE_ON_OK);
	}

	/**
	 * The base class turns each stored onOK node into a KeyEvent bean; getOneOnOK and callers work
	 * from this collection.
	 */
	public Collection<KeyEvent> getOnOK() {
		return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
	}

	/**
	 * Takes the first element in the iteration order of the collection that getValues builds; with
	 * several listeners stored, which one comes first is decided there, not by the order of the
	 * add calls here.
	 */
	public KeyEvent getOneOnOK() {
		final Collection<KeyEvent> all = getOnOK();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * Matches any triple with this subject and the onOK predicate, so it is true even when the
	 * stored value would fail isOnOKValid.
	 */
	public boolean hasOnOK() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
	}

	/**
	 * Valid when every onOK value resolves in the bean space to a bean whose class implements
	 * KeyEvent. With no values the loop never runs and the result stays true.
	 */
	public boolean isOnOKValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
		boolean result = true;
		for (Element value: values) {
			try {
				// A lookup that returns null or throws marks the value invalid instead of letting
				// the exception reach the caller.
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// isAssignableFrom on the bean's runtime class accepts KeyEvent and any of its
					// subtypes.
					result = KeyEvent.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch (Exception ex) {
				result = false;
			}
			// Stops at the first bad value, since one is enough for a false answer;
			// getOnOKInvalidityReasons walks every value instead.
			if (! result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Produces one ObjectPropertyRangeViolation per onOK value that is missing from the bean
	 * space, is not a KeyEvent, or whose lookup throws. An empty result corresponds to isOnOKValid
	 * returning true.
	 */
	public Collection<InvalidityReason> getOnOKInvalidityReasons() {
		// The capacity of 3 is only a starting size; the set grows if more values fail.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
		for (Element value: values) {
			// Types are read before the bean lookup, so the violation can still report what the
			// model says about the node when the lookup itself throws.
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

	/**
	 * Single-valued setter: old inplace triples are deleted, then the flag is stored as one
	 * xsd:boolean literal. No add or collection setter exists for inplace, so this is the only
	 * writer in this class.
	 */
	public void setInplace(final Boolean pInplace) {
		removeTriples(R2bHelper.P_AZC_INPLACE);
		getModel().add(newTriple(R2bHelper.P_AZC_INPLACE, pInplace, XSD.BOOLEAN));
	}

	/**
	 * Returns null when there is no inplace triple; otherwise the literal's lexical value is
	 * converted through the xsd:boolean mapping. Which value getValue picks when several are
	 * stored is up to the base class.
	 */
	public Boolean getInplace() {
		final Element aux = getValue(R2bHelper.P_AZC_INPLACE);
		return (aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
	}

	/**
	 * Deletes the flag entirely, so getInplace returns null rather than false afterwards.
	 */
	public void removeInplace() {
		removeTriples(R2bHelper.P_AZC_INPLACE);
	}

	/**
	 * True when any inplace triple exists, whether or not its literal is well formed.
	 */
	public boolean hasInplace() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_INPLACE));
	}

	/**
	 * Each value must be a literal, carry a datatype, have xsd:boolean as that datatype and have a
	 * lexical form the datatype mappings accept; a plain literal "true" with no datatype fails the
	 * second test.
	 */
	public boolean isInplaceValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_INPLACE);
		boolean result = true;
		for (Element value: values) {
			if (! value.isLiteral()) {
				result = false;
			}
			else {
				// The || chain is evaluated left to right, so getDatatype() is only compared once
				// hasDatatype() has returned true, and isValid is only asked about
				// xsd:boolean-typed literals.
				if ((! value.asLiteral().hasDatatype()) || (! XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
						|| (! getDtMappings().isValid(value.asLiteral()))) {
					result = false;
				}
			}
			// A single failing value decides the result, so later values are not checked.
			if (! result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Reports at most one LiteralRangeViolation per value, naming the first test that fails, in
	 * the order: not a literal, no datatype, wrong datatype, bad lexical form.
	 */
	public Collection<InvalidityReason> getInplaceInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_INPLACE);
		for (Element value: values) {
			if (! value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_INPLACE,
						value,
						XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				// Stays null when the literal passes every test, in which case nothing is added
				// for this value.
				LiteralRangeViolationType type = null;
				if (! value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else {
					if (! XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
						// A literal typed xsd:int, for example, stops here with WRONG_TYPE, and
						// its lexical form is never checked.
						type = LiteralRangeViolationType.WRONG_TYPE;
					}
					else {
						if (! getDtMappings().isValid(value.asLiteral())) {
							// Reached only for literals already typed xsd:boolean, so this reason
							// always means the text itself was rejected by the mappings.
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_INPLACE, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}

	/**
	 * Same single-value replace as setInplace, on the empty-string-equals-null predicate: old
	 * triples go first, then one xsd:boolean literal is added.
	 */
	public void setEmptyStringEqualsNull(final Boolean pEmptyStringEqualsNull) {
		removeTriples(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL);
		getModel().add(newTriple(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL, pEmptyStringEqualsNull, XSD.BOOLEAN));
	}

	/**
	 * null means no triple exists; a stored literal is converted back to a Boolean through the
	 * xsd:boolean mapping.
	 */
	public Boolean getEmptyStringEqualsNull() {
		final Element aux = getValue(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL);
		return (aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
	}

	/**
	 * Clears the flag, leaving getEmptyStringEqualsNull to return null.
	 */
	public void removeEmptyStringEqualsNull() {
		removeTriples(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL);
	}

	/**
	 * Reports presence only; a malformed literal still makes this true.
	 */
	public boolean hasEmptyStringEqualsNull() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL));
	}

	/**
	 * Applies the same four literal tests as isInplaceValid to this property's values and returns
	 * false as soon as one value fails.
	 */
	public boolean isEmptyStringEqualsNullValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL);
		boolean result = true;
		for (Element value: values) {
			// A resource or blank node stored under this predicate cannot be a boolean, so it
			// fails before any datatype test.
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
	 * One reason per bad value, with the kind chosen by the first failing test; a valid property
	 * gives an empty set.
	 */
	public Collection<InvalidityReason> getEmptyStringEqualsNullInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL);
		for (Element value: values) {
			if (! value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL,
						value,
						XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				// Reset for each value because it is declared inside the loop, so one value's
				// failure never carries over to the next.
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
	 * Keeps only the given popup: every popup triple is removed, then one pointing at this bean is
	 * added.
	 */
	public void setPopup(final PopupComponent pPopup) {
		removeTriples(R2bHelper.P_AZC_POPUP);
		getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
	}

	/**
	 * Passing an empty collection clears the popup property; the elements are added in iteration
	 * order through addPopup.
	 */
	public void setPopup(final Collection<PopupComponent> pPopup) {
		removePopup();
		for (PopupComponent aux: pPopup) {
			addPopup(aux);
		}
	}

	/**
	 * Adds another popup without removing existing ones, so the property can hold several.
	 */
	public void addPopup(final PopupComponent pPopup) {
		getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
	}

	/**
	 * Only the triple to this exact popup is deleted.
	 */
	public void removePopup(final PopupComponent pPopup) {
		removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
	}

	/**
	 * Deletes every popup link, after which getOnePopup returns null.
	 */
	public void removePopup() {
		removeTriples(R2bHelper.P_AZC_POPUP);
	}

	/**
	 * Resolves each stored popup node into a PopupComponent bean through the base class.
	 */
	public Collection<PopupComponent> getPopup() {
		return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
	}

	/**
	 * Empty collection gives null; otherwise the first element in the collection's iteration
	 * order.
	 */
	public PopupComponent getOnePopup() {
		final Collection<PopupComponent> all = getPopup();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * Checks for any popup triple on this subject, valid or not.
	 */
	public boolean hasPopup() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
	}

	/**
	 * A popup value passes only if the bean space returns a bean implementing PopupComponent;
	 * missing beans and lookups that throw both count as invalid.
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
			// One invalid popup is enough to return false.
			if (! result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Each popup value that fails the lookup or the PopupComponent check adds an
	 * ObjectPropertyRangeViolation carrying the value and its RDF types.
	 */
	public Collection<InvalidityReason> getPopupInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
		for (Element value: values) {
			// Fetched outside the try so the types are available to all three failure branches,
			// including the catch.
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

	/**
	 * Replaces every onSelection listener with this single SelectionEvent.
	 */
	public void setOnSelection(final SelectionEvent pOnSelection) {
		removeTriples(R2bHelper.P_CZE_ON_SELECTION);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SELECTION, pOnSelection));
	}

	/**
	 * Clear-then-add: after the call the property holds exactly the listeners in the collection,
	 * and none if it is empty.
	 */
	public void setOnSelection(final Collection<SelectionEvent> pOnSelection) {
		removeOnSelection();
		for (SelectionEvent aux: pOnSelection) {
			addOnSelection(aux);
		}
	}

	/**
	 * Accumulates; calling this twice with two events leaves both as onSelection values.
	 */
	public void addOnSelection(final SelectionEvent pOnSelection) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SELECTION, pOnSelection));
	}

	/**
	 * Removes the link to one listener and keeps the others.
	 */
	public void removeOnSelection(final SelectionEvent pOnSelection) {
		removeTriple(R2bHelper.P_CZE_ON_SELECTION, pOnSelection);
	}

	/**
	 * Removes all onSelection links.
	 */
	public void removeOnSelection() {
		removeTriples(R2bHelper.P_CZE_ON_SELECTION);
	}

	/**
	 * Each stored node is returned as a SelectionEvent bean by the base class.
	 */
	public Collection<SelectionEvent> getOnSelection() {
		return getValues(SelectionEvent.class, R2bHelper.P_CZE_ON_SELECTION);
	}

	/**
	 * Returns null when no listener is stored, else the first in the collection's iteration order.
	 */
	public SelectionEvent getOneOnSelection() {
		final Collection<SelectionEvent> all = getOnSelection();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * Presence test on subject and predicate only; the object is not inspected.
	 */
	public boolean hasOnSelection() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SELECTION));
	}

	/**
	 * Every onSelection value must resolve to a bean implementing SelectionEvent; an empty
	 * property is valid.
	 */
	public boolean isOnSelectionValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SELECTION);
		boolean result = true;
		for (Element value: values) {
			// Exceptions from the bean space lookup are caught and turned into a false result for
			// this value.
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
			// Breaks at the first invalid listener, so the cost is at most one lookup per stored
			// value.
			if (! result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Gathers a violation for every onSelection value that is missing, of another class, or fails
	 * to load, so the caller sees all problems rather than the first.
	 */
	public Collection<InvalidityReason> getOnSelectionInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SELECTION);
		for (Element value: values) {
			// Read before the try, so even a value whose lookup throws is reported together with
			// its declared RDF types.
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

	/**
	 * Replaces all onBlur listeners with this ZulEvent.
	 */
	public void setOnBlur(final ZulEvent pOnBlur) {
		removeTriples(R2bHelper.P_CZE_ON_BLUR);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur));
	}

	/**
	 * Removes all blur listeners, then adds each element; an empty collection just clears the
	 * property.
	 */
	public void setOnBlur(final Collection<ZulEvent> pOnBlur) {
		removeOnBlur();
		for (ZulEvent aux: pOnBlur) {
			addOnBlur(aux);
		}
	}

	/**
	 * Appends one more blur listener without touching the rest.
	 */
	public void addOnBlur(final ZulEvent pOnBlur) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur));
	}

	/**
	 * Deletes the triple to this listener only.
	 */
	public void removeOnBlur(final ZulEvent pOnBlur) {
		removeTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur);
	}

	/**
	 * Deletes every blur listener triple.
	 */
	public void removeOnBlur() {
		removeTriples(R2bHelper.P_CZE_ON_BLUR);
	}

	/**
	 * Builds ZulEvent beans from the stored onBlur nodes through the base class.
	 */
	public Collection<ZulEvent> getOnBlur() {
		return getValues(ZulEvent.class, R2bHelper.P_CZE_ON_BLUR);
	}

	/**
	 * null on an empty property; otherwise the first element the collection yields.
	 */
	public ZulEvent getOneOnBlur() {
		final Collection<ZulEvent> all = getOnBlur();
		if (all.isEmpty())
			return null;
		return all.iterator().next();
	}

	/**
	 * True once any onBlur triple exists for this subject.
	 */
	public boolean hasOnBlur() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_BLUR));
	}

	/**
	 * The plain ZulEvent type is the range here, so any bean implementing ZulEvent passes,
	 * including more specific event types.
	 */
	public boolean isOnBlurValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_BLUR);
		boolean result = true;
		for (Element value: values) {
			try {
				// A null from the bean space means the node has no matching bean, which is treated
				// like a type mismatch.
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
			// Returns false as soon as one blur value fails.
			if (! result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Collects one ObjectPropertyRangeViolation for each blur value that does not resolve to a
	 * ZulEvent bean.
	 */
	public Collection<InvalidityReason> getOnBlurInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_BLUR);
		for (Element value: values) {
			// Types are captured before the lookup so every violation can report them.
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
	 * Stores autodrop as a single xsd:boolean literal, deleting earlier values first.
	 */
	public void setAutodrop(final Boolean pAutodrop) {
		removeTriples(R2bHelper.P_AZC_AUTODROP);
		getModel().add(newTriple(R2bHelper.P_AZC_AUTODROP, pAutodrop, XSD.BOOLEAN));
	}

	/**
	 * Converts the stored literal back to Boolean; null means autodrop was never set or was
	 * removed.
	 */
	public Boolean getAutodrop() {
		final Element aux = getValue(R2bHelper.P_AZC_AUTODROP);
		return (aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
	}

	/**
	 * After this, hasAutodrop is false and getAutodrop returns null.
	 */
	public void removeAutodrop() {
		removeTriples(R2bHelper.P_AZC_AUTODROP);
	}

	/**
	 * Presence only; validity is checked separately.
	 */
	public boolean hasAutodrop() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_AUTODROP));
	}

	/**
	 * Verify that every autodrop value is a valid xsd:boolean literal.
	 * @return true if all autodrop values are valid, false otherwise.
	 */
	@Override
	public boolean isAutodropValid () {
		// The loop never runs when autodrop is unset, so an absent flag counts as valid.
		final Collection<Element> values = getValues(R2bHelper.P_AZC_AUTODROP);
		boolean result = true;
		for(final Element value:values) {
			if (!value.isLiteral()) { result = false; }
			else {
				// Short-circuit order means the datatype is read only when one exists, and the
				// mappings only judge xsd:boolean literals.
				if (! value.asLiteral().hasDatatype() || ! XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) { result = false; }
			}
			// The first failure decides, so later values are skipped.
			if(!result){ break; }
		}
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getAutodropInvalidityReasons() {
		// Each invalid autodrop value yields exactly one violation, whose kind is the first
		// failing test.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_AUTODROP);
		for(final Element value:values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_AUTODROP, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				// continue skips the datatype tests, which would call asLiteral() on something
				// that is not a literal.
				continue;
			}
			// Declared inside the loop so it starts as null for each value.
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				// Only an xsd:boolean literal with a rejected lexical form reaches this branch.
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			// A value that passed every test leaves type null and adds nothing.
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_AUTODROP, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}

	
	/**
	 * Declare the listener for on-cancel event on this band box
	 * @param pOnCancel 
	 */
	@Override
	public void setOnCancel (
			final KeyEvent pOnCancel ) {
		// Existing onCancel triples are removed before adding, so the listener replaces rather
		// than joins the old ones.
		this.removeTriples(R2bHelper.P_CZE_ON_CANCEL);
		this.getModel().add(this.newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
	}

	/**
	 * Declare the listener for on-cancel event on this band box
	 * @param pOnCancel 
	 */
	@Override
	public void setOnCancel (
			final Collection<KeyEvent> pOnCancel ) {
		this.removeOnCancel();
		// An empty collection leaves onCancel cleared; a null collection would throw in the loop.
		for(final KeyEvent aux:pOnCancel) { this.addOnCancel(aux); }
	}

	/**
	 * Declare the listener for on-cancel event on this band box
	 * @param pOnCancel 
	 */	
	@Override
	public void addOnCancel (
			final KeyEvent pOnCancel ) {
		// Adds alongside any existing cancel listeners.
		this.getModel().add(this.newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
	}

	
	/**
	 * Remove the listener for on-cancel event from this band box

	 * @param pOnCancel 
	 */
	@Override
	public void removeOnCancel (
			final KeyEvent pOnCancel ) {
		// Leaves the other cancel listeners in place.
		this.removeTriple(R2bHelper.P_CZE_ON_CANCEL,pOnCancel);
	}

	/**
	 * Remove the listener for on-cancel event from this band box
	 */
	@Override
	public void removeOnCancel () {
		// Removes every onCancel triple in one call.
		this.removeTriples(R2bHelper.P_CZE_ON_CANCEL);
	}

	/**
	 * get the listener that captures on-cancel event for this band box
	 * @return the onCancel property values
	 */		
	@Override
	public Collection<KeyEvent> getOnCancel () {
		// Conversion of each stored node into a KeyEvent bean is done by getValues in the base
		// class.
		return this.getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
	}
	
	/**
	 * get one listener that captures on-cancel event for this band box
	 * @return one of the onCancel property values or null if none.
	 */
	@Override
	public KeyEvent getOneOnCancel () {
		// Iteration order of the returned collection decides which listener comes back when
		// several are stored.
		final Collection<KeyEvent> all = this.getOnCancel();
		if (all.isEmpty()) { return null; }
		return all.iterator().next();
	}

	@Override
	public boolean hasOnCancel() {
		// Matches on subject and predicate only, so an invalid listener still counts as present.
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
	}
	
	/**
	 * Verify the validity of this instance's onCancel property
	 */
	@Override
	public boolean isOnCancelValid() {
		// With no cancel listeners the loop does nothing and true is returned.
		final Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CANCEL);
		boolean result = true;
		for(final Element value:values) {
			try{
				// The value has to be known to the bean space and its bean class has to implement
				// KeyEvent, the same range onOK uses.
				final RdfBean aux = this.getSpace().get(value);
				if(aux != null) { result = KeyEvent.class.isAssignableFrom(aux.getClass()); }
					else { result = false; }
			} catch (final Exception ex) {
				result = false;
			}
			// Returns at the first failure.
			if(!result){ break; }
		}
		return result;
	}
	
	/**
	 * Retrieve all the reasons for which the onCancel property values are invalid
	 */
	@Override
	public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
		// Builds the full list of problems; the set is empty exactly when isOnCancelValid would be
		// true.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CANCEL);
		for(final Element value:values) {
			// Taken before the lookup so a throwing lookup is still reported with the node's
			// types.
			final Collection<Element> types = this.getModel().getTypes(value);
			try{
				final RdfBean aux = this.getSpace().get(value);
				if(aux != null) {
					if (!KeyEvent.class.isAssignableFrom(aux.getClass())) { reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types)); }
				} else { reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types)); }
			} catch (final Exception ex) {
				// A failed lookup is reported with the same violation type as a wrong class, so
				// callers cannot tell the two apart from the reason alone.
				reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
			}
		}
		return reasons;
	}
	
	
	
	/**
	 * Set the name(s) for this band box.
	 * @param pName the name to give for this band box.
	 */
	@Override
	public void setName (
			final String pName ) {
		// Stores the name as an xsd:string literal after clearing old names, so this call leaves a
		// single name.
		this.removeTriples(R2bHelper.P_COMMONS_NAME);
		this.getModel().add(this.newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
	}

	/**
	 * Set the names for this box.
	 * @param pName the names collection of names to give for this band box.
	 */
	@Override
	public void setName (
			final Collection<String> pName ) {
		// Clears all names, then adds each string; duplicates in the collection are passed to
		// addName one by one and their handling is left to the model.
		this.removeName();
		for(final String aux:pName) { this.addName(aux); } 
	}

	/**
	 * Add name(s) for this band box.
	 * @param pName the name to give for this band box.
	 */
	@Override
	public void addName (
			final String pName ) {
		// Adds another xsd:string name without removing existing ones.
		this.getModel().add(this.newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));		
	}
	
	/**
	 * Remove a name from this band box
	 * @param pName the name to remove 
	 */
	@Override
	public void removeName (
			final String pName ) {
		// The datatype must match how names are stored, since the triple is looked up with
		// XSD.STRING as its datatype.
		this.removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);		
	}

	/**
	 * Remove all the name(s) for this band box.
	 */
	@Override
	public void removeName () {
		// Removes all names regardless of their datatype.
		this.removeTriples(R2bHelper.P_COMMONS_NAME);			
	}

	
	/**
	 * Now get the name(s) this band box.
	 * @return a collection of name(s); empty collection, if none; never null
	 */
	@Override
	public Collection<String> getName () {
		// Non-literal values are skipped rather than reported, and the strings go into a HashSet,
		// so two triples with the same text give one entry; the result can be smaller than the
		// number of name triples.
		final Collection<Element> literals = this.getValues(R2bHelper.P_COMMONS_NAME);
		final Collection<String> values = new HashSet<String>(literals.size());
		for(final Element literal:literals) {
			// The literal's lexical value is converted through the xsd:string mapping; isLiteral
			// is checked first so asLiteral() is only called on literals.
			if(literal.isLiteral()) { values.add((String) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING)); }
		}
		return values;
	}

	/**
	 * Return one of the name(s) for this band box.
	 * @return the name of band box OR null, if none exists.
	 */
	@Override
	public String getOneName () {
		// Picks the first element of the HashSet, whose iteration order is unspecified, so with
		// several names the one returned is not predictable.
		final Collection<String> all = this.getName();
		if(all.isEmpty()) { return null; } else { return all.iterator().next(); }
	}

	@Override
	public boolean hasName() {
		// True if any name triple exists, even one getName would skip as a non-literal.
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_COMMONS_NAME));
	}

	@Override
	public boolean isNameValid () {
		// Each name must be a literal typed xsd:string whose lexical form the mappings accept; a
		// name with a language tag but no datatype fails the datatype test if hasDatatype()
		// reports false for it.
		final Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		for(final Element value:values) {
			if (! value.isLiteral()) { result = false; }
			else {
				if (! value.asLiteral().hasDatatype() || ! XSD.STRING.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())) { result = false; }
			}
			// One bad name is enough to return false.
			if(!result){ break; }
		}
		return result;	
	}
	
	@Override
	public Collection<InvalidityReason> getNameInvalidityReasons() {
		// At most one LiteralRangeViolation per name, with the first failing test as its kind.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_NAME);
		for(final Element value:values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				// Skips the datatype tests for non-literals, which could not answer them.
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!this.getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			// Names that pass all tests add nothing to the set.
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
			}
		}
		return reasons;
	}

	
	/**
	 * Declare tooltip property for this band box
	 * @param pTooltip 
	 */
	@Override
	public void setTooltip (
			final PopupComponent pTooltip ) {
		// Replaces every tooltip link with this popup component.
		this.removeTriples(R2bHelper.P_AZC_TOOLTIP);
		this.getModel().add(this.newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
	}

	/**
	 * Declare tooltip property for this band box
	 * @param pTooltip 
	 */
	@Override
	public void setTooltip (
			final Collection<PopupComponent> pTooltip ) {
		// Clear-then-add; an empty collection removes all tooltips.
		this.removeTooltip();
		for(final PopupComponent aux:pTooltip) { this.addTooltip(aux); }
	}

	/**
	 * Declare tooltip property for this band box
	 * @param pTooltip 
	 */	
	@Override
	public void addTooltip (
			final PopupComponent pTooltip ) {
		// Adds a tooltip next to any already stored.
		this.getModel().add(this.newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
	}

	
	/**
	 * Remove tooltip property from this band box

	 * @param pTooltip 
	 */
	@Override
	public void removeTooltip (
			final PopupComponent pTooltip ) {
		// Removes one tooltip link only.
		this.removeTriple(R2bHelper.P_AZC_TOOLTIP,pTooltip);
	}

	/**
	 * Remove tooltip property from this band box
	 */
	@Override
	public void removeTooltip () {
		// Removes every tooltip link.
		this.removeTriples(R2bHelper.P_AZC_TOOLTIP);
	}

	/**
	 * get the tooltip property for this band box
	 * @return the tooltip property values
	 */		
	@Override
	public Collection<PopupComponent> getTooltip () {
		// Returns the stored tooltip nodes as PopupComponent beans; the same range as popup and
		// context.
		return this.getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
	}
	
	/**
	 * get one tooltip property for this band box
	 * @return one of the tooltip property values or null if none.
	 */
	@Override
	public PopupComponent getOneTooltip () {
		// Gives null when there is no tooltip, otherwise the first element of the returned
		// collection.
		final Collection<PopupComponent> all = this.getTooltip();
		if (all.isEmpty()) { return null; }
		return all.iterator().next();
	}

	@Override
	public boolean hasTooltip() {
		// Checks existence of any tooltip triple for this bean.
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_TOOLTIP));
	}
	
	/**
	 * Verify the validity of this instance's tooltip property
	 */
	@Override
	public boolean isTooltipValid() {
		// A tooltip is valid only when it resolves to a bean implementing PopupComponent.
		final Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOOLTIP);
		boolean result = true;
		for(final Element value:values) {
			try{
				// A missing bean or a lookup exception both make this value invalid.
				final RdfBean aux = this.getSpace().get(value);
				if(aux != null) { result = PopupComponent.class.isAssignableFrom(aux.getClass()); }
					else { result = false; }
			} catch (final Exception ex) {
				result = false;
			}
			// The loop ends at the first invalid tooltip.
			if(!result){ break; }
		}
		return result;
	}
	
	/**
	 * Retrieve all the reasons for which the tooltip property values are invalid
	 */
	@Override
	public Collection<InvalidityReason> getTooltipInvalidityReasons() {
		// Every failing tooltip value yields one ObjectPropertyRangeViolation naming
		// PopupComponent as the expected class.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOOLTIP);
		for(final Element value:values) {
			// Read before the try, so a lookup that throws is still reported with the node's
			// types.
			final Collection<Element> types = this.getModel().getTypes(value);
			try{
				final RdfBean aux = this.getSpace().get(value);
				if(aux != null) {
					if (!PopupComponent.class.isAssignableFrom(aux.getClass())) { reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types)); }
				} else { reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types)); }
			} catch (final Exception ex) {
				reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
			}
		}
		return reasons;
	}
	
	
	
	/**
	 * Set the text-box-type property for this band box.
	 * @param pTextBoxType the text box type for this band box.
	 */
	@Override
	public void setTextBoxType (
			final TextBoxTypeEnum pTextBoxType ) {
		// Replaces all text box type values with this one enum value.
		this.removeTriples(R2bHelper.P_AZC_TEXT_BOX_TYPE);
		this.getModel().add(this.newTriple(R2bHelper.P_AZC_TEXT_BOX_TYPE, pTextBoxType));
	}

	/**
	 * Set the text-box-types the text box for this band box need to be.
	 * @param pTextBoxType the the collection of text box types for this band box.
	 */
	@Override
	public void setTextBoxType (
			final Collection<TextBoxTypeEnum> pTextBoxType ) {
		// An empty collection leaves the property empty after the clear.
		this.removeTextBoxType();
		for(final TextBoxTypeEnum aux:pTextBoxType) { this.addTextBoxType(aux); } 
	}

	/**
	 * Add the text-box-type property for this band box.
	 * @param pTextBoxType the text box type for this band box.
	 */
	@Override
	public void addTextBoxType (
			final TextBoxTypeEnum pTextBoxType ) {
		// Adds another type value; nothing here stops several types being stored.
		this.getModel().add(this.newTriple(R2bHelper.P_AZC_TEXT_BOX_TYPE, pTextBoxType));		
	}
	
	/**
	 * Remove a text-box-type property for this band box
	 * @param pTextBoxType the text-box-type SW object to remove 
	 */
	@Override
	public void removeTextBoxType (
			final TextBoxTypeEnum pTextBoxType ) {
		// Deletes the triple to this one enum value.
		this.removeTriple(R2bHelper.P_AZC_TEXT_BOX_TYPE, pTextBoxType);		
	}

	/**
	 * Remove all the text-box-type properties for this band box.
	 */
	@Override
	public void removeTextBoxType () {
		// Clears every text box type value.
		this.removeTriples(R2bHelper.P_AZC_TEXT_BOX_TYPE);
	}

	
	/**
	 * Now get the properties that determine the type of text box this band box needs to be.
	 * @return a collection of text box types; empty collection, if none; never null
	 */
	@Override
	public Collection<TextBoxTypeEnum> getTextBoxType () {
		// Values are read back through getValues with TextBoxTypeEnum as the target class, the
		// same path the bean-valued properties use.
		return this.getValues(TextBoxTypeEnum.class, R2bHelper.P_AZC_TEXT_BOX_TYPE);
	}

	/**
	 * Return one of the text-box-type properties for this band box.
	 * @return the text-box-type of band box OR null, if none exists.
	 */
	@Override
	public TextBoxTypeEnum getOneTextBoxType () {
		// Returns the first value of the collection, or null when none is stored.
		final Collection<TextBoxTypeEnum> all = this.getTextBoxType();
		if(all.isEmpty()) { return null; } else { return all.iterator().next(); }
	}

	@Override
	public boolean hasTextBoxType() {
		// True once any text box type triple exists.
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_TEXT_BOX_TYPE));
	}
	
	/**
	 * Verify the validity of this instance's textBoxType property
	 */
	@Override
	public boolean isTextBoxTypeValid() {
		// Checked like the bean-valued properties: each value must be found in the bean space with
		// a class assignable to TextBoxTypeEnum.
		final Collection<Element> values = this.getValues(R2bHelper.P_AZC_TEXT_BOX_TYPE);
		boolean result = true;
		for(final Element value:values) {
			try{
				// A value the bean space cannot resolve, or resolves to another class, makes the
				// property invalid.
				final RdfBean aux = this.getSpace().get(value);
				if(aux != null) { result = TextBoxTypeEnum.class.isAssignableFrom(aux.getClass()); }
					else { result = false; }
			} catch (final Exception ex) {
				result = false;
			}
			// The first failure ends the scan.
			if(!result){ break; }
		}
		return result;
	}
	
	/**
	 * Retrieve all the reasons for which the textBoxType property values are invalid
	 */
	@Override
	public Collection<InvalidityReason> getTextBoxTypeInvalidityReasons() {
		// Lists one ObjectPropertyRangeViolation per text box type value that does not resolve to
		// a TextBoxTypeEnum bean.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = this.getValues(R2bHelper.P_AZC_TEXT_BOX_TYPE);
		for(final Element value:values) {
			// Captured before the lookup so the reason carries the value's types even if the
			// lookup throws.
			final Collection<Element> types = this.getModel().getTypes(value);
			try{
				final RdfBean aux = this.getSpace().get(value);
				if(aux != null) {
					if (!TextBoxTypeEnum.class.isAssignableFrom(aux.getClass())) { reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TEXT_BOX_TYPE, value, TextBoxTypeEnum.class, types)); }
				} else { reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TEXT_BOX_TYPE, value, TextBoxTypeEnum.class, types)); }
			} catch (final Exception ex) {
				reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TEXT_BOX_TYPE, value, TextBoxTypeEnum.class, types));
			}
		}
		return reasons;
	}
	
	
	
	/**
	 * Declare the listener for on-close event on this band box
	 * @param pOnClose 
	 */
	@Override
	public void setOnClose (
			final CloseEvent pOnClose ) {
		// Keeps only this close listener by removing old ones first.
		this.removeTriples(R2bHelper.P_CZE_ON_CLOSE);
		this.getModel().add(this.newTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose));
	}

	/**
	 * Declare the listener for on-close event on this band box
	 * @param pOnClose 
	 */
	@Override
	public void setOnClose (
			final Collection<CloseEvent> pOnClose ) {
		// An empty collection clears onClose.
		this.removeOnClose();
		for(final CloseEvent aux:pOnClose) { this.addOnClose(aux); } 
	}

	/**
	 * Declare the listener for on-close event on this band box
	 * @param pOnClose 
	 */	
	@Override
	public void addOnClose (
			final CloseEvent pOnClose ) {
		// Adds one more close listener.
		this.getModel().add(this.newTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose));		
	}
	
	
	/**
	 * Remove the listener for on-close event from this band box

	 * @param pOnClose 
	 */
	@Override
	public void removeOnClose (
			final CloseEvent pOnClose ) {
		// Deletes the triple to the given listener and keeps the others.
		this.removeTriple(R2bHelper.P_CZE_ON_CLOSE,pOnClose);		
	}

	/**
	 * Remove the listener for on-close event from this band box
	 */
	@Override
	public void removeOnClose () {
		// Deletes every onClose triple.
		this.removeTriples(R2bHelper.P_CZE_ON_CLOSE);
	}

	/**
	 * get the listener that captures on-close event for this band box
	 * @return the onClose property values
	 */		
	@Override
	public Collection<CloseEvent> getOnClose () {
		// Stored nodes come back as CloseEvent beans through the base class.
		return this.getValues(CloseEvent.class, R2bHelper.P_CZE_ON_CLOSE);		
	}
	
	/**
	 * get one listener that captures on-close event for this band box
	 * @return one of the onClose property values or null if none.
	 */
	@Override
	public CloseEvent getOneOnClose () {
		// Order of the returned collection decides which listener is first when several exist.
		final Collection<CloseEvent> all = this.getOnClose();
		if (all.isEmpty()) { return null; }
		return all.iterator().next();
	}

	@Override
	public boolean hasOnClose() {
		// Presence test only.
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_CLOSE));
	}

	/**
	 * Verify the validity of this instance's onClose property
	 */
	@Override
	public boolean isOnCloseValid() {
		// An empty onClose property is valid; each stored value must be a bean implementing
		// CloseEvent.
		final Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CLOSE);
		boolean result = true;
		for(final Element value:values) {
			try{
				final RdfBean aux = this.getSpace().get(value);
				// Only CloseEvent and its subtypes pass; a plain ZulEvent would fail here.
				if(aux != null) { result = CloseEvent.class.isAssignableFrom(aux.getClass()); }
					else { result = false; }
			} catch (final Exception ex) {
				result = false;
			}
			// Returns false at the first failing listener.
			if(!result){ break; }
		}
		return result;
	}

	/**
	 * Retrieve all the reasons for which the onClose property values are invalid
	 */
	@Override
	public Collection<InvalidityReason> getOnCloseInvalidityReasons() {
		// One violation per bad close listener; empty means valid.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CLOSE);
		for(final Element value:values) {
			// Read before the lookup so all three failure branches can report them.
			final Collection<Element> types = this.getModel().getTypes(value);
			try{
				final RdfBean aux = this.getSpace().get(value);
				if(aux != null) {
					if (!CloseEvent.class.isAssignableFrom(aux.getClass())) { reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class, types)); }
				} else { reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class, types)); }
			} catch (final Exception ex) {
				reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class, types));
			}
		}
		return reasons;
	}

	
	/**
	 * Declare the container that is the parent of this band box.
	 * @param pParent 
	 */
	@Override
	public void setParent (
			final Container pParent ) {
		// Sets a single parent by deleting all parent triples first; this class has no add method
		// for parent.
		this.removeTriples(R2bHelper.P_UI_PARENT);
		this.getModel().add(this.newTriple(R2bHelper.P_UI_PARENT, pParent));
	}
	
	/**
	 * Get the parent container of this band box
	 * @return its parent container OR null; if none.
	 */
	@Override
	public Container getParent() {
		// Uses a raw Collection and casts the first element to Container; returns null when no
		// parent triple exists.
		final Collection values =  this.getValues(Container.class, R2bHelper.P_UI_PARENT);
		return (values.isEmpty())?(null):((Container)values.iterator().next());
	}

	/**
	 * Get rid of any parent assignments this band box may have
	 */
	@Override
	public void removeParent() {
		// Detaches the bean from every parent recorded in the model.
		this.removeTriples(R2bHelper.P_UI_PARENT);
	}

	@Override
	public boolean hasParent() {
		// True when any parent triple exists, even one that fails isParentValid.
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_UI_PARENT));
	}

	
	/**
	 * Verify the definition of this instance w.r.t. the parent object property.
	 */
	@Override
	public boolean isParentValid() {
		// A parent value is valid only when it resolves to a bean implementing Container.
		final Collection<Element> values = this.getValues(R2bHelper.P_UI_PARENT);
		boolean result = true;
		for(final Element value:values) {
			try{
				// Lookup failures are caught and counted as invalid.
				final RdfBean aux = this.getSpace().get(value);
				if(aux != null) { result = Container.class.isAssignableFrom(aux.getClass()); }
					else { result = false; }
			} catch (final Exception ex) {
				result = false;
			}
			// Stops at the first invalid parent.
			if(!result){ break; }
		}
		return result;
	}
	

	/**
	 * Retrieve all the reasons for which the parent property values are invalid
	 */
	@Override
	public Collection<InvalidityReason> getParentInvalidityReasons() {
		// Reports each parent value that does not resolve to a Container, so several recorded
		// parents can each add a reason.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = this.getValues(R2bHelper.P_UI_PARENT);
		for(final Element value:values) {
			// Types are fetched first so every branch can include them.
			final Collection<Element> types = this.getModel().getTypes(value);
			try{
				final RdfBean aux = this.getSpace().get(value);
				if(aux != null) {
					if (!Container.class.isAssignableFrom(aux.getClass())) { reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types)); }
				} else { reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types)); } 
			} catch (final Exception ex) {
				reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
			}
		}
		return reasons;
	}
	
	
	/**
	 * Define one or more user-defined properties
	 * @param pUserDefinedProperty the custom property to set
	 */
	@Override
	public void setUserDefinedProperty (final UserDefinedProperty pUserDefinedProperty) {
		// Replaces all user-defined properties with this single one.
		this.removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		this.getModel().add(this.newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}

	/**
	 * Define one or more user-defined properties
	 * @param pUserDefinedProperty the custom property to set
	 */
	@Override
	public void setUserDefinedProperty (final Collection<UserDefinedProperty> pUserDefinedProperty) {
		// Clear-then-add: the stored set becomes exactly the given collection, or nothing when it
		// is empty.
		this.removeUserDefinedProperty();
		for(final UserDefinedProperty aux:pUserDefinedProperty) { this.addUserDefinedProperty(aux); } 
	}
	
	/**
	 * Add a user-defined property
	 * @param pUserDefinedProperty the custom property to set
	 */
	@Override
	public void addUserDefinedProperty (final UserDefinedProperty pUserDefinedProperty) {
		// Adds one more user-defined property alongside existing ones.
		this.getModel().add(this.newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}	
	
	/**
	 * Remove a user-defined property
	 * @param pUserDefinedProperty the individual custom property to remove
	 */
	@Override
	public void removeUserDefinedProperty (final UserDefinedProperty pUserDefinedProperty) {
		// Removes the link to one user-defined property only.
		this.removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,pUserDefinedProperty);
	}
		
	/**
	 * Remove the userDefinedProperty property from this element.
	 * This is typically invoked in order to reset the value for this property
	 */
	@Override
	public void removeUserDefinedProperty () {
		// Removes every user-defined property link.
		this.removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	
	/**
	 * get the userDefinedProperty property associated with this element
	 * @return the userDefinedProperty property values (not null; may be empty set)
	 */
	@Override
	public Collection<UserDefinedProperty> getUserDefinedProperty () {
		// Each stored node is turned into a UserDefinedProperty bean by the base class.
		return this.getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}
	
	/**
	 * get one userDefinedProperty property associated with this element
	 * @return one of the userDefinedProperty property values or null
	 */
	@Override
	public UserDefinedProperty getOneUserDefinedProperty () {
		// null when none are stored; otherwise whichever element the collection yields first.
		final Collection<UserDefinedProperty> all = this.getUserDefinedProperty();
		if (all.isEmpty()) { return null; }
		return all.iterator().next();
	}
	
	@Override
	public boolean hasUserDefinedProperty() {
		// Presence only; the object is not checked.
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}

	@Override
	public boolean isUserDefinedPropertyValid()
	{
		// Each value must resolve to a UserDefinedProperty bean; no values means valid.
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		for (Element value: values) {
			try {
				// A null result or an exception from the bean space marks this value invalid.
				RdfBean aux = getSpace().get(value);
				if (aux != null) result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
				else result = false;
			} catch (Exception ex) {
				result = false;
			}
			// One failure ends the scan.
			if (!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
	{
		// Collects a violation for each user-defined property value that cannot be loaded as a
		// UserDefinedProperty.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		for (Element value: values) {
			// Taken before the try, so the catch branch still has the value's types.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if(!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces all cols values with one xsd:int literal.
	 */
	@Override
	public void setCols(Integer pCols)
	{
		removeTriples(R2bHelper.P_AZC_COLS);
		getModel().add(newTriple(R2bHelper.P_AZC_COLS, pCols, XSD.INT));
	}

	@Override
	public void setCols(Collection<Integer> pCols)
	{
		// An empty collection leaves cols empty; each element becomes a separate xsd:int triple.
		removeCols();
		for(Integer aux: pCols) addCols(aux);
	}

	@Override
	public void addCols(Integer pCols)
	{
		// Adds another xsd:int cols value; the property can hold several.
		getModel().add(newTriple(R2bHelper.P_AZC_COLS, pCols, XSD.INT));
	}

	@Override
	public void removeCols(Integer pCols)
	{
		// The xsd:int datatype is given so the triple looked up matches how addCols stored it.
		removeTriple(R2bHelper.P_AZC_COLS, pCols, XSD.INT);
	}

	@Override
	public void removeCols()
	{
		// Deletes every cols value.
		removeTriples(R2bHelper.P_AZC_COLS);
	}

	@Override
	public Collection<Integer> getCols()
	{
		// Non-literal values are skipped, and the integers go into a HashSet, so two triples both
		// holding 3 come back as a single 3.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_COLS);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				// The cast expects the xsd:int mapping to yield an Integer; the lexical value is
				// converted through getDtMappings.
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	@Override
	public Integer getOneCols()
	{
		// The first element of a HashSet<Integer> is used, so with several values the one returned
		// is not tied to insertion order.
		Collection<Integer> all = getCols();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasCols()
	{
		// True once any cols triple exists.
		return getModel().contains(MutablePattern.newSP(getIdentity(),
				R2bHelper.P_AZC_COLS));
	}

	@Override
	public boolean isColsValid()
	{
		// Each cols value must be a literal typed xsd:int with an accepted lexical form; an
		// xsd:integer literal fails the datatype comparison because only xsd:int is accepted.
		Collection<Element> values = getValues(R2bHelper.P_AZC_COLS);
		boolean result = true;
		for (Element value: values) {
			// The else-if chain tests the conditions in order and sets false on the first one that
			// fails.
			if (!value.isLiteral()) result = false;
			else if (!value.asLiteral().hasDatatype())
				result = false;
			else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
				result = false;
			else if (!getDtMappings().isValid(value.asLiteral()))
				result = false;

			// One failure ends the loop.
			if (!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getColsInvalidityReasons()
	{
		// One LiteralRangeViolation per bad cols value, with the first failing test as its kind.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_COLS);

		// Declared outside the loop, so it is reset at the start of each literal below.
		LiteralRangeViolationType type = null;

		for (Element value: values) {
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLS, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				// Without this reset, a WRONG_TYPE from an earlier value would be reported again
				// for a later literal that passes every test.
				type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				// Only values with a detected problem add a reason.
				if(type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLS, value, XSD.INT, type));
			}
		}
		return reasons;
	}

	/**
	 * Replaces every onSize listener with this SizeEvent.
	 */
	@Override
	public void setOnSize(SizeEvent pOnSize)
	{
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
	}

	@Override
	public void setOnSize(Collection<SizeEvent> pOnSize)
	{
		// An empty collection just clears onSize.
		removeOnSize();
		for(SizeEvent aux: pOnSize) addOnSize(aux);
	}

	@Override
	public void addOnSize(SizeEvent pOnSize)
	{
		// Adds a size listener without removing others.
		getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
	}

	@Override
	public void removeOnSize(SizeEvent pOnSize)
	{
		// Removes one size listener.
		removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
	}

	@Override
	public void removeOnSize()
	{
		// Removes all size listeners.
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
	}

	@Override
	public Collection<SizeEvent> getOnSize()
	{
		// Stored nodes are converted to SizeEvent beans by the base class.
		return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
	}

	@Override
	public SizeEvent getOneOnSize()
	{
		// null when empty, else the first element.
		Collection<SizeEvent> all = getOnSize();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasOnSize()
	{
		// Presence test on subject and predicate.
		return getModel().contains(MutablePattern.newSP(getIdentity(),
				R2bHelper.P_CZE_ON_SIZE));
	}

	@Override
	public boolean isOnSizeValid()
	{
		// Every onSize value must be a bean implementing SizeEvent; an empty property is valid.
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
		boolean result = true;
		for (Element value: values) {
			try {
				// Exceptions from the lookup count as invalid values.
				RdfBean aux = getSpace().get(value);
				if (aux != null) result = SizeEvent.class.isAssignableFrom(aux.getClass());
				else result = false;
			} catch (Exception ex) {
				result = false;
			}
			// Stops at the first invalid listener.
			if (!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnSizeInvalidityReasons()
	{
		// A violation is added for each size listener that is missing, of another class, or fails
		// to load.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
		for (Element value: values) {
			// Read before the lookup so the violation carries them in every branch.
			Collection<Element> types = getModel().getTypes(value);

			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if(!SizeEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setButtonVisible(Boolean pButtonVisible)
	{
		// Clears all buttonVisible values before storing this one as xsd:boolean.
		removeTriples(R2bHelper.P_AZC_BUTTON_VISIBLE);
		getModel().add(newTriple(R2bHelper.P_AZC_BUTTON_VISIBLE, pButtonVisible, XSD.BOOLEAN));
	}

	@Override
	public void setButtonVisible(Collection<Boolean> pButtonVisible)
	{
		// Clear-then-add: the stored values become exactly the given Booleans.
		removeButtonVisible();
		for(Boolean aux: pButtonVisible) addButtonVisible(aux);
	}

	@Override
	public void addButtonVisible(Boolean pButtonVisible)
	{
		// Adds another xsd:boolean value, so true and false can be stored side by side.
		getModel().add(newTriple(R2bHelper.P_AZC_BUTTON_VISIBLE, pButtonVisible, XSD.BOOLEAN));
	}

	@Override
	public void removeButtonVisible(Boolean pButtonVisible)
	{
		// Removes the triple holding this boolean value with the xsd:boolean datatype.
		removeTriple(R2bHelper.P_AZC_BUTTON_VISIBLE, pButtonVisible, XSD.BOOLEAN);
	}

	@Override
	public void removeButtonVisible()
	{
		// Removes every buttonVisible value.
		removeTriples(R2bHelper.P_AZC_BUTTON_VISIBLE);
	}

	@Override
	public Collection<Boolean> getButtonVisible()
	{
		// Non-literals are skipped; because of the HashSet, at most two entries come back, true
		// and false.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_BUTTON_VISIBLE);
		Collection<Boolean> values = new HashSet<Boolean>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Boolean) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.BOOLEAN));
			}
		}
		return values;
	}

	@Override
	public Boolean getOneButtonVisible()
	{
		// With both true and false stored, which one is returned depends on HashSet iteration
		// order.
		Collection<Boolean> all = getButtonVisible();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasButtonVisible()
	{
		// True when any buttonVisible triple exists.
		return getModel().contains(MutablePattern.newSP(getIdentity(),
				R2bHelper.P_AZC_BUTTON_VISIBLE));
	}

	@Override
	public boolean isButtonVisibleValid()
	{
		// Each value must be an xsd:boolean literal with an accepted lexical form; empty means
		// valid.
		Collection<Element> values = getValues(R2bHelper.P_AZC_BUTTON_VISIBLE);
		boolean result = true;
		for (Element value: values) {
			// The first failing condition in the else-if chain sets false and the rest are
			// skipped.
			if (!value.isLiteral()) result = false;
			else if (!value.asLiteral().hasDatatype())
				result = false;
			else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
				result = false;
			else if (!getDtMappings().isValid(value.asLiteral()))
				result = false;

			// One bad value ends the loop.
			if (!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getButtonVisibleInvalidityReasons()
	{
		// Reports one violation per bad buttonVisible value.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_BUTTON_VISIBLE);

		// Declared once but reset for every literal below so each value is judged on its own.
		LiteralRangeViolationType type = null;

		for (Element value: values) {
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_BUTTON_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				// Prevents an earlier value's violation type from being reused for a later valid
				// literal.
				type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				// No reason is added for values that pass.
				if(type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_BUTTON_VISIBLE, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}

	@Override
	public void setTextRows(Integer pTextRows)
	{
		// Replaces every textRows value with one xsd:int literal; getTextRowsInvalidityReasons
		// reports any stored value as a cardinality breach.
		removeTriples(R2bHelper.P_AZC_TEXT_ROWS);
		getModel().add(newTriple(R2bHelper.P_AZC_TEXT_ROWS, pTextRows, XSD.INT));
	}

	@Override
	public void setTextRows(Collection<Integer> pTextRows)
	{
		// An empty collection leaves textRows empty, the only state isTextRowsValid accepts.
		removeTextRows();
		for(Integer aux: pTextRows) addTextRows(aux);
	}

	@Override
	public void addTextRows(Integer pTextRows)
	{
		// Adds another xsd:int textRows value.
		getModel().add(newTriple(R2bHelper.P_AZC_TEXT_ROWS, pTextRows, XSD.INT));
	}

	@Override
	public void removeTextRows(Integer pTextRows)
	{
		// The xsd:int datatype is passed so the lookup matches how values were stored.
		removeTriple(R2bHelper.P_AZC_TEXT_ROWS, pTextRows, XSD.INT);
	}

	@Override
	public void removeTextRows()
	{
		// Clears textRows, which makes isTextRowsValid return true.
		removeTriples(R2bHelper.P_AZC_TEXT_ROWS);
	}

	@Override
	public Collection<Integer> getTextRows()
	{
		// Non-literals are skipped and equal integers merge in the HashSet.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_TEXT_ROWS);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	@Override
	public Integer getOneTextRows()
	{
		// null when no value is stored, else the first of the HashSet.
		Collection<Integer> all = getTextRows();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasTextRows()
	{
		// Presence of any textRows triple.
		return getModel().contains(MutablePattern.newSP(getIdentity(),
				R2bHelper.P_AZC_TEXT_ROWS));
	}

	@Override
	public boolean isTextRowsValid()
	{
		// The literal tests run first, then a cardinality rule: textRows is accepted only with no
		// values.
		Collection<Element> values = getValues(R2bHelper.P_AZC_TEXT_ROWS);
		boolean result = true;
		for (Element value: values) {
			// The else-if chain sets false at the first failing condition.
			if (!value.isLiteral()) result = false;
			else if (!value.asLiteral().hasDatatype())
				result = false;
			else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
				result = false;
			else if (!getDtMappings().isValid(value.asLiteral()))
				result = false;

			// A literal failure already decides the result, so the count check is skipped.
			if (!result) break;
		}
		// Reached only when all literals passed; values.size() must be 0, so one well-formed
		// xsd:int literal 5 still makes the method return false, and an unset property returns
		// true.
		if (result) {
			int aux = values.size();
			result = aux <= 0;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getTextRowsInvalidityReasons()
	{
		// Collects literal violations for each value, then one cardinality reason covering the
		// whole property.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TEXT_ROWS);

		// Reset for each literal inside the loop so types do not carry over between values.
		LiteralRangeViolationType type = null;

		for (Element value: values) {
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TEXT_ROWS, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				// Without this, a value that passes would repeat the previous value's violation
				// type.
				type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				// Only values with a detected problem add a literal violation.
				if(type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TEXT_ROWS, value, XSD.INT, type));
			}
		}
		// Any stored value adds an InvalidCardinality with Cardinality.EXACT, expected 0 and the
		// actual count, e.g. two values give EXACT 0 versus 2, next to any literal violations
		// found above.
		int aux = values.size();
		if(aux > 0)
			reasons.add(new InvalidCardinality(R2bHelper.P_AZC_TEXT_ROWS, Cardinality.EXACT, 0, aux));

		return reasons;
	}

	@Override
	public void setTabbable(Boolean pTabbable)
	{
		// Single-valued flag: old tabbable triples are deleted, then one xsd:boolean literal is
		// stored.
		removeTriples(R2bHelper.P_AZC_TABBABLE);
		getModel().add(newTriple(R2bHelper.P_AZC_TABBABLE, pTabbable, XSD.BOOLEAN));
	}

	@Override
	public Boolean getTabbable()
	{
		// null when tabbable is unset; otherwise the literal converted to Boolean.
		Element aux = getValue(R2bHelper.P_AZC_TABBABLE);
		return (aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
	}

	@Override
	public void removeTabbable()
	{
		// Clears the flag so getTabbable returns null.
		removeTriples(R2bHelper.P_AZC_TABBABLE);
	}

	@Override
	public boolean hasTabbable()
	{
		// True once a tabbable triple exists, valid or not.
		return getModel().contains(MutablePattern.newSP(getIdentity(),
				R2bHelper.P_AZC_TABBABLE));
	}

	@Override
	public boolean isTabbableValid()
	{
		// Accepts each value only if it is an xsd:boolean literal with an accepted lexical form.
		Collection<Element> values = getValues(R2bHelper.P_AZC_TABBABLE);
		boolean result = true;
		for (Element value: values) {
			// Conditions are tried in order and the first failure sets false.
			if (!value.isLiteral()) result = false;
			else if (!value.asLiteral().hasDatatype())
				result = false;
			else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
				result = false;
			else if (!getDtMappings().isValid(value.asLiteral()))
				result = false;

			// The first invalid value ends the scan.
			if (!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getTabbableInvalidityReasons()
	{
		// At most one violation per tabbable value.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TABBABLE);

		// Reset per literal below so each value is judged alone.
		LiteralRangeViolationType type = null;

		for (Element value: values) {
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TABBABLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				// Keeps a previous value's violation type from being reported for this one.
				type = null;
				if (!value.asLiteral().hasDatatype())
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				// Values that pass add nothing.
				if(type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TABBABLE, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}

	@Override
	public void setOnChanging(InputEvent pOnChanging)
	{
		// Replaces every onChanging listener with this InputEvent.
		removeTriples(R2bHelper.P_CZE_ON_CHANGING);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CHANGING, pOnChanging));
	}

	@Override
	public void setOnChanging(Collection<InputEvent> pOnChanging)
	{
		// An empty collection clears onChanging.
		removeOnChanging();
		for(InputEvent aux: pOnChanging) addOnChanging(aux);
	}

	@Override
	public void addOnChanging(InputEvent pOnChanging)
	{
		// Adds another changing listener.
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CHANGING, pOnChanging));
	}

	@Override
	public void removeOnChanging(InputEvent pOnChanging)
	{
		// Removes only the given listener.
		removeTriple(R2bHelper.P_CZE_ON_CHANGING, pOnChanging);
	}

	@Override
	public void removeOnChanging()
	{
		// Removes every onChanging triple.
		removeTriples(R2bHelper.P_CZE_ON_CHANGING);
	}

	@Override
	public Collection<InputEvent> getOnChanging()
	{
		// Stored nodes are returned as InputEvent beans, the same range onChange uses.
		return getValues(InputEvent.class, R2bHelper.P_CZE_ON_CHANGING);
	}

	@Override
	public InputEvent getOneOnChanging()
	{
		// null when there is none, else the first element.
		Collection<InputEvent> all = getOnChanging();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasOnChanging()
	{
		// Presence only.
		return getModel().contains(MutablePattern.newSP(getIdentity(),
				R2bHelper.P_CZE_ON_CHANGING));
	}

	@Override
	public boolean isOnChangingValid()
	{
		// Each onChanging value must resolve to a bean implementing InputEvent.
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CHANGING);
		boolean result = true;
		for (Element value: values) {
			try {
				// A missing bean or a lookup exception makes the value invalid.
				RdfBean aux = getSpace().get(value);
				if (aux != null) result = InputEvent.class.isAssignableFrom(aux.getClass());
				else result = false;
			} catch (Exception ex) {
				result = false;
			}
			// The first bad listener ends the loop.
			if (!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnChangingInvalidityReasons()
	{
		// Adds one violation for each onChanging value that fails the InputEvent check or the
		// lookup.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CHANGING);
		for (Element value: values) {
			// Read before the try so the catch branch can report them too.
			Collection<Element> types = getModel().getTypes(value);

			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if(!InputEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGING, value, InputEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGING, value, InputEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGING, value, InputEvent.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setOpen(Boolean pOpen)
	{
		// Clears open before storing this xsd:boolean value.
		removeTriples(R2bHelper.P_AZC_OPEN);
		getModel().add(newTriple(R2bHelper.P_AZC_OPEN, pOpen, XSD.BOOLEAN));
	}

	@Override
	public void setOpen(Collection<Boolean> pOpen)
	{
		// The stored values become exactly the given Booleans; an empty collection clears them.
		removeOpen();
		for(Boolean aux: pOpen) addOpen(aux);
	}

	@Override
	public void addOpen(Boolean pOpen)
	{
		// Appends another xsd:boolean value.
		getModel().add(newTriple(R2bHelper.P_AZC_OPEN, pOpen, XSD.BOOLEAN));
	}

    @Override
    public void removeOpen(Boolean pOpen) {
    	
        // The datatype is given so only the matching xsd:boolean triple is removed.
        removeTriple(R2bHelper.P_AZC_OPEN, pOpen, XSD.BOOLEAN);
        
    }

    @Override
    public void removeOpen() {
    	
        // Removes every open value.
        removeTriples(R2bHelper.P_AZC_OPEN);
        
    }

    @Override
    public Collection<Boolean> getOpen() {
    	
        // Only literals are converted; anything else under this predicate is skipped.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_OPEN);
        // A HashSet of Booleans holds at most true and false, whatever the number of triples.
        Collection<Boolean> values = new HashSet<Boolean>(literals.size());
        
        for(Element literal : literals) {
        	
            if (literal.isLiteral()) {
            	
                values.add((Boolean)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.BOOLEAN));
                
            }
            
        }
        
        return values;
        
    }

    @Override
    public Boolean getOneOpen() {
    	
    	// With both true and false stored, the one returned depends on HashSet order.
    	Collection<Boolean> all = getOpen();
    	if (all.isEmpty())
    		return null;
    	else
    		return all.iterator().next();
    	
    }

    @Override
    public boolean hasOpen() {
    	
        // Presence test.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_OPEN));
        
    }

    @Override
    public boolean isOpenValid() {
    	
        // Each open value must be a literal typed xsd:boolean whose lexical form the mappings
        // accept.
        Collection<Element> values = getValues(R2bHelper.P_AZC_OPEN);
        boolean result = true;
        
        for(Element value : values) {
        	
            if (!value.isLiteral()) {
            	
                result = false;
                
            } else {
            	
                // Evaluated left to right, so the datatype is only compared when present and
                // isValid only sees xsd:boolean literals.
                if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())) {
                	
                    result = false;
                    
                }
                
            }
            
            // Stops at the first invalid value.
            if (!result)
                break;
            
        }
        return result;
        
    }

    @Override
    public Collection<InvalidityReason> getOpenInvalidityReasons() {
    	
        // One LiteralRangeViolation per bad open value, naming the first failing test.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_OPEN);
        // Validity here is shown only by whether the returned set is empty.
        
        for(Element value : values) {
        	
            // Non-literals are reported and the datatype tests are skipped for them.
            if (!value.isLiteral()) {
            	
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_OPEN, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
                
            } else {
            	
                // Starts as null for each value and stays null if the literal passes.
                LiteralRangeViolationType type = null;
                
                if (!value.asLiteral().hasDatatype()) {
                	
                    type = LiteralRangeViolationType.NO_TYPE;
                    
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                	
                    type = LiteralRangeViolationType.WRONG_TYPE;
                    
                } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                	
                    // Reached only for xsd:boolean-typed literals whose text the mappings reject.
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                    
                }
                
                if (type != null) {
                	
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_OPEN, value, XSD.BOOLEAN, type));
                    
                }
                
            }
            
        }
        return reasons;
        
    }

    @Override
    public void setHflex(Integer pHflex) {
    	
        // Replaces every hflex value with one xsd:int literal.
        removeTriples(R2bHelper.P_AZC_HFLEX);
        getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
        
    }

    @Override
    public void setHflex(Collection<Integer> pHflex) {
    	
        // Clear-then-add; an empty collection leaves hflex empty.
        removeHflex();
        
        for(Integer aux : pHflex) {
        	
            addHflex(aux);
            
        }
        
    }

    @Override
    public void addHflex(Integer pHflex) {
    	
        // Adds another xsd:int hflex value.
        getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
        
    }

    @Override
    public void removeHflex(Integer pHflex) {
    	
        // The xsd:int datatype has to match for the triple to be found and removed.
        removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
        
    }

    @Override
    public void removeHflex() {
    	
        // Clears hflex entirely.
        removeTriples(R2bHelper.P_AZC_HFLEX);
        
    }

    @Override
    public Collection<Integer> getHflex() {
    	
        // Non-literals are skipped and equal integers collapse in the HashSet.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        
        for(Element literal : literals) {
        	
            if (literal.isLiteral()) {
            	
                values.add((Integer)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
                
            }
            
        }
        
        return values;
        
    }

    @Override
    public Integer getOneHflex() {
    	
    	// With several values, HashSet order decides which one returns.
    	Collection<Integer> all = getHflex();
    	if (all.isEmpty())
    		return null;
    	else
    		return all.iterator().next();
    	
    }

    @Override
    public boolean hasHflex() {
    	
        // True when any hflex triple exists.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
        
    }

    @Override
    public boolean isHflexValid() {
    	
        // Each hflex value must be an xsd:int literal accepted by the mappings; a literal "2"
        // typed xsd:string fails the datatype test.
        Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
        boolean result = true;
        
        for(Element value : values) {
        	
            if (!value.isLiteral()) {
            	
                result = false;
                
            } else {
            	
                // Short-circuit order keeps getDatatype() from being compared when there is no
                // datatype.
                if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())) {
                	
                    result = false;
                    
                }
                
            }
            
            // One failure decides the result.
            if (!result)
                break;
            
        }
        return result;
        
    }

    @Override
    public Collection<InvalidityReason> getHflexInvalidityReasons() {
    	
        // Reports every bad hflex value with the first test it fails.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
        
        for(Element value : values) {
        	
            // Non-literals are flagged without running the datatype tests.
            if (!value.isLiteral()) {
            	
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
                
            } else {
            	
                // Reset for each value because it is declared inside the loop.
                LiteralRangeViolationType type = null;
                
                if (!value.asLiteral().hasDatatype()) {
                	
                    type = LiteralRangeViolationType.NO_TYPE;
                    
                } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                	
                    type = LiteralRangeViolationType.WRONG_TYPE;
                    
                } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                	
                    // Only xsd:int literals with rejected text reach here.
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                    
                }
                
                if (type != null) {
                	
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
                    
                }
                
            }
            
        }
        return reasons;
        
    }

    @Override
    public void setStyle(String pStyle) {
    	
        // Replaces every style string with this one xsd:string literal.
        removeTriples(R2bHelper.P_AZC_STYLE);
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
        
    }

    @Override
    public void setStyle(Collection<String> pStyle) {
    	
        // Clear-then-add; an empty collection clears style.
        removeStyle();
        
        for(String aux : pStyle) {
        	
            addStyle(aux);
            
        }
        
    }

    @Override
    public void addStyle(String pStyle) {
    	
        // Adds another style string.
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
        
    }

    @Override
    public void removeStyle(String pStyle) {
    	
        // Removes the xsd:string triple holding exactly this text.
        removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
        
    }

    @Override
    public void removeStyle() {
    	
        // Removes every style value.
        removeTriples(R2bHelper.P_AZC_STYLE);
        
    }

    @Override
    public Collection<String> getStyle() {
    	
        // Non-literals are skipped; identical strings merge in the HashSet.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
        Collection<String> values = new HashSet<String>(literals.size());
        
        for(Element literal : literals) {
        	
            if (literal.isLiteral()) {
            	
                values.add((String)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
                
            }
            
        }
        
        return values;
        
    }

    @Override
    public String getOneStyle() {
    	
    	// With several styles, the one returned depends on HashSet order.
    	Collection<String> all = getStyle();
    	if (all.isEmpty())
    		return null;
    	else
    		return all.iterator().next();
    	
    }

    @Override
    public boolean hasStyle() {
    	
        // True when any style triple exists.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
        
    }

    @Override
    public boolean isStyleValid() {
    	
        // Each style must be an xsd:string literal with an accepted lexical form.
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
        boolean result = true;
        
        for(Element value : values) {
        	
            if (!value.isLiteral()) {
            	
                result = false;
                
            } else {
            	
                // The datatype is only compared once hasDatatype() has returned true.
                if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())) {
                	
                    result = false;
                    
                }
                
            }
            
            // The first invalid style ends the loop.
            if (!result)
                break;
            
        }
        return result;
        
    }

    @Override
    public Collection<InvalidityReason> getStyleInvalidityReasons() {
    	
        // Collects one violation per bad style value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
        
        for(Element value : values) {
        	
            // A non-literal style is reported as NOT_A_LITERAL and its datatype is not examined.
            if (!value.isLiteral()) {
            	
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                
            } else {
            	
                // null again for each value; only a failed test sets it.
                LiteralRangeViolationType type = null;
                
                if (!value.asLiteral().hasDatatype()) {
                	
                    type = LiteralRangeViolationType.NO_TYPE;
                    
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                	
                    type = LiteralRangeViolationType.WRONG_TYPE;
                    
                } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                	
                    // Reached only for literals already typed xsd:string.
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                    
                }
                
                if (type != null) {
                	
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
                    
                }
                
            }
            
        }
        return reasons;
        
    }

    @Override
    public void setOnRightClick(MouseEvent pOnRightClick) {
    	
        // Replaces every right-click listener with this MouseEvent.
        removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
        
    }

    @Override
    public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
    	
        // An empty collection clears the property.
        removeOnRightClick();
        
        for(MouseEvent aux : pOnRightClick) {
        	
            addOnRightClick(aux);
            
        }
        
    }

    @Override
    public void addOnRightClick(MouseEvent pOnRightClick) {
    	
        // Adds one more right-click listener.
        getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
        
    }

    @Override
    public void removeOnRightClick(MouseEvent pOnRightClick) {
    	
        // Removes only the given listener.
        removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
        
    }

    @Override
    public void removeOnRightClick() {
    	
        // Removes every onRightClick triple.
        removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        
    }

    @Override
    public Collection<MouseEvent> getOnRightClick() {
    	
        // Returns stored nodes as MouseEvent beans; onClick and onDoubleClick share this range.
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
        
    }

    @Override
    public MouseEvent getOneOnRightClick() {
    	
    	// null when none is stored, else the first element.
    	Collection<MouseEvent> all = getOnRightClick();
    	if (all.isEmpty())
    		return null;
    	else
    		return all.iterator().next();
    	
    }

    @Override
    public boolean hasOnRightClick() {
    	
        // Presence test.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
        
    }

    @Override
    public boolean isOnRightClickValid() {
    	
        // Each right-click value must resolve to a bean implementing MouseEvent.
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        boolean result = true;
        
        for(Element value : values) {
        	
            try {
            	
                // A null lookup result or an exception fails the value.
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                	
                    result = MouseEvent.class.isAssignableFrom(aux.getClass()); 
                    
                } else {
                	
                    result = false;
                    
                }
                
            } catch (Exception ex) {
            	
                result = false;
                
            }
            
            // Returns at the first failure.
            if (!result)
                break;
            
        }
        return result;
        
    }

    @Override
    public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
    	
        // Gathers a violation for each right-click listener that fails.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        
        for(Element value : values) {
        	
            // Captured before the lookup so every reason carries them.
            Collection<Element> types = getModel().getTypes(value);
            
            try {
            	
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                	
                    if (!(MouseEvent.class.isAssignableFrom(aux.getClass()))) {
                    	
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
                        
                    }
                    
                } else {
                	
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
                    
                }
                
            } catch (Exception ex) {
            	
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
                
            }
            
        }
        return reasons;
        
    }

    @Override
    public void setContext(PopupComponent pContext) {
    	
        // Replaces all context popups with this one.
        removeTriples(R2bHelper.P_AZC_CONTEXT);
        getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
        
    }

    @Override
    public void setContext(Collection<PopupComponent> pContext) {
    	
        // An empty collection removes every context popup.
        removeContext();
        
        for(PopupComponent aux : pContext) {
        	
            addContext(aux);
            
        }
        
    }

    @Override
    public void addContext(PopupComponent pContext) {
    	
        // Adds another context popup.
        getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
        
    }

    @Override
    public void removeContext(PopupComponent pContext) {
    	
        // Removes the link to this popup only.
        removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
        
    }

    @Override
    public void removeContext() {
    	
        // Removes every context link.
        removeTriples(R2bHelper.P_AZC_CONTEXT);
        
    }

    @Override
    public Collection<PopupComponent> getContext() {
    	
        // Resolves stored context nodes into PopupComponent beans.
        return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
        
    }

    @Override
    public PopupComponent getOneContext() {
    	
    	// null when empty, else the first element.
    	Collection<PopupComponent> all = getContext();
    	if (all.isEmpty())
    		return null;
    	else
    		return all.iterator().next();
    	
    }

    @Override
    public boolean hasContext() {

        // True once any context triple exists.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
        
    }

    @Override
    public boolean isContextValid() {
    	
        // Each context value must be a bean implementing PopupComponent.
        Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
        boolean result = true;
        
        for(Element value : values) {
        	
            try {
            	
                // Lookup failures count as invalid values.
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                	
                    result = PopupComponent.class.isAssignableFrom(aux.getClass()); 
                    
                } else {
                	
                    result = false;
                    
                }
                
            } catch (Exception ex) {
            	
                result = false;
                
            }
            
            // Stops at the first invalid popup.
            if (!result)
                break;
            
        }
        return result;
        
    }

    @Override
    public Collection<InvalidityReason> getContextInvalidityReasons() {
    	
        // One violation per context value that fails.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
        
        for(Element value : values) {
        	
            // Fetched first so the catch branch can report them.
            Collection<Element> types = getModel().getTypes(value);
            
            try {
            	
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                	
                    if (!(PopupComponent.class.isAssignableFrom(aux.getClass()))) {
                    	
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
                        
                    }
                    
                } else {
                	
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
                    
                }
                
            } catch (Exception ex) {
            	
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
                
            }
            
        }
        return reasons;
        
    }

    @Override
    public void setOnChange(InputEvent pOnChange) {
    	
        // Replaces every onChange listener with this InputEvent.
        removeTriples(R2bHelper.P_CZE_ON_CHANGE);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CHANGE, pOnChange));
        
    }

    @Override
    public void setOnChange(Collection<InputEvent> pOnChange) {
    	
        // An empty collection just clears onChange.
        removeOnChange();
        
        for(InputEvent aux : pOnChange) {
        	
            addOnChange(aux);
            
        }
        
    }

    @Override
    public void addOnChange(InputEvent pOnChange) {
    	
        // Adds another change listener.
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CHANGE, pOnChange));
        
    }

    @Override
    public void removeOnChange(InputEvent pOnChange) {
    	
        // Removes the given listener only.
        removeTriple(R2bHelper.P_CZE_ON_CHANGE, pOnChange);
        
    }

    @Override
    public void removeOnChange() {
    	
        // Removes all onChange triples.
        removeTriples(R2bHelper.P_CZE_ON_CHANGE);
        
    }

    @Override
    public Collection<InputEvent> getOnChange() {
    	
        // Stored nodes come back as InputEvent beans.
        return getValues(InputEvent.class, R2bHelper.P_CZE_ON_CHANGE);
        
    }

    @Override
    public InputEvent getOneOnChange() {
    	
    	// null when none exist, otherwise the first element.
    	Collection<InputEvent> all = getOnChange();
    	if (all.isEmpty())
    		return null;
    	else
    		return all.iterator().next();
    	
    }

    @Override
    public boolean hasOnChange() {
    	
        // Presence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CHANGE));
        
    }

    @Override
    public boolean isOnChangeValid() {
    	
        // Each onChange value must resolve to a bean implementing InputEvent.
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CHANGE);
        boolean result = true;
        
        for(Element value : values) {
        	
            try {
            	
                // A missing bean or a lookup exception makes the value invalid.
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                	
                    result = InputEvent.class.isAssignableFrom(aux.getClass()); 
                    
                } else {
                	
                    result = false;
                    
                }
                
            } catch (Exception ex) {
            	
                result = false;
                
            }
            
            // First failure ends the loop.
            if (!result)
                break;
            
        }
        return result;
        
    }

    @Override
    public Collection<InvalidityReason> getOnChangeInvalidityReasons() {
    	
        // One violation per bad onChange value; empty means valid.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CHANGE);
        
        for(Element value : values) {
        	
            // Read before the try so all branches report them.
            Collection<Element> types = getModel().getTypes(value);
            
            try {
            	
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                	
                    if (!(InputEvent.class.isAssignableFrom(aux.getClass()))) {
                    	
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGE, value, InputEvent.class, types));
                        
                    }
                    
                } else {
                	
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGE, value, InputEvent.class, types));
                    
                }
                
            } catch (Exception ex) {
            	
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGE, value, InputEvent.class, types));
                
            }
            
        }
        return reasons;
        
    }

    @Override
    public void setDisabled(Boolean pDisabled) {
    	
        // Single-valued flag: clears all disabled triples, then stores one xsd:boolean literal.
        removeTriples(R2bHelper.P_AZC_DISABLED);
        getModel().add(newTriple(R2bHelper.P_AZC_DISABLED, pDisabled, XSD.BOOLEAN));
        
    }

    @Override
    public Boolean getDisabled() {

        // null when disabled is not set; otherwise the literal converted to Boolean.
        Element aux = getValue(R2bHelper.P_AZC_DISABLED);
        return aux == null ? null : (Boolean)this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
        
    }

    @Override
    public void removeDisabled() {
    	
        // Clearing the flag makes getDisabled return null rather than false.
        removeTriples(R2bHelper.P_AZC_DISABLED);
        
    }

    @Override
    public boolean hasDisabled() {
    	
        // True when a disabled triple exists, even a malformed one.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DISABLED));
        
    }

    @Override
    public boolean isDisabledValid() {
    	
        // Each disabled value must be an xsd:boolean literal with accepted text.
        Collection<Element> values = getValues(R2bHelper.P_AZC_DISABLED);
        boolean result = true;
        
        for(Element value : values) {
        	
            if (!value.isLiteral()) {
            	
                result = false;
                
            } else {
            	
                // The datatype is only compared when one is present.
                if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())) {
                	
                    result = false;
                    
                }
                
            }
            
            // One bad value decides.
            if (!result)
                break;
            
        }
        return result;
        
    }

    @Override
    public Collection<InvalidityReason> getDisabledInvalidityReasons() {
    	
        // At most one violation per disabled value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_DISABLED);
        
        for(Element value : values) {
        	
            // Non-literals are reported without checking datatypes.
            if (!value.isLiteral()) {
            	
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DISABLED, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
                
            } else {
            	
                // Reset for each value; stays null when the literal is fine.
                LiteralRangeViolationType type = null;
                
                if (!value.asLiteral().hasDatatype()) {
                	
                    type = LiteralRangeViolationType.NO_TYPE;
                    
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                	
                    type = LiteralRangeViolationType.WRONG_TYPE;
                    
                } else if (!this.getDtMappings().isValid(value.asLiteral())) {
                	
                    // Only xsd:boolean-typed literals with rejected text land here.
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                    
                }
                
                if (type != null) {
                	
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DISABLED, value, XSD.BOOLEAN, type));
                    
                }
                
            }
            
        }
        return reasons;
        
    }

    @Override
    public void setTabindex(Integer pTabindex) {
    	
        // Replaces every tabindex value with one xsd:int literal.
        removeTriples(R2bHelper.P_AZC_TABINDEX);
        getModel().add(newTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT));
        
    }

    @Override
    public void setTabindex(Collection<Integer> pTabindex) {
    	
        // An empty collection clears tabindex.
        removeTabindex();
        
        for(Integer aux : pTabindex) {
        	
            addTabindex(aux);
            
        }
        
    }

    @Override
    public void addTabindex(Integer pTabindex) {
    	
        // Adds another xsd:int tabindex value.
        getModel().add(newTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT));
        
    }

    @Override
    public void removeTabindex(Integer pTabindex) {
    	
        // The datatype must match the stored triple for removal to find it.
        removeTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT);
        
    }

    @Override
    public void removeTabindex() {
    	
        // Removes every tabindex value.
        removeTriples(R2bHelper.P_AZC_TABINDEX);
        
    }

    @Override
    public Collection<Integer> getTabindex(){
        // Non-literals are skipped and duplicate integers merge in the HashSet.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_TABINDEX);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals){
            if (literal.isLiteral()){
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    @Override
    public Integer getOneTabindex(){
        // With several values stored, HashSet order decides the result.
        Collection<Integer> all = getTabindex();
        if(all.isEmpty())
            return null;
        return all.iterator().next();
    }

    @Override
    public boolean hasTabindex(){
        // Presence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_TABINDEX));
    }

    @Override
    public boolean isTabindexValid(){
        // Each tabindex must be an xsd:int literal accepted by the mappings.
        Collection<Element> values = getValues(R2bHelper.P_AZC_TABINDEX);
        boolean result = true;
        for (Element value : values){
            // A non-literal fails at once; a literal goes on to the combined datatype and lexical
            // test.
            if(!value.isLiteral()){
                result = false;
            }else if(!value.asLiteral().hasDatatype() || 
            !XSD.INT.equals(value.asLiteral().getDatatype()) ||
                !getDtMappings().isValid(value.asLiteral())){
                    result = false;
                }
            // Stops at the first failing value.
            if(!result){
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getTabindexInvalidityReasons(){
        // One violation per bad tabindex value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TABINDEX);
        for (Element value : values){
            if(!value.isLiteral()){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TABINDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            }else{
                // Declared inside the loop so it starts as null for every value.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()){
                    type = LiteralRangeViolationType.NO_TYPE;
                }else if (!XSD.INT.equals(value.asLiteral().getDatatype())){
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }else if (!getDtMappings().isValid(value.asLiteral())){
                    // Reached only for xsd:int literals whose text is rejected.
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null){
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TABINDEX, value, XSD.INT, type));
                }
            }
        } 
        return reasons;
    }

    @Override
    public void setNullValueRepresentation(String pNullValueRepresentation){
        // Replaces every null value representation with this xsd:string literal.
        removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
	    getModel().add(newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION,pNullValueRepresentation, XSD.STRING));
    }

    @Override
    public void setNullValueRepresentation(Collection<String> pNullValueRepresentation){
        // Clear-then-add; an empty collection clears the property.
        removeNullValueRepresentation();
	    for (String aux : pNullValueRepresentation){
	        addNullValueRepresentation(aux);
	    }
    }

    @Override
    public void addNullValueRepresentation(String pNullValueRepresentation){
        // Adds another representation string.
        getModel().add(newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION,pNullValueRepresentation, XSD.STRING));
    }

    @Override
    public void removeNullValueRepresentation(String pNullValueRepresentation){
        // Removes the xsd:string triple holding exactly this text.
        removeTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION,pNullValueRepresentation, XSD.STRING);
    }

    @Override
    public void removeNullValueRepresentation(){
        // Removes every representation string.
        removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
    }

    @Override
    public Collection<String> getNullValueRepresentation(){
        // Non-literals are skipped and identical strings merge in the HashSet.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals){
            if (literal.isLiteral()){
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneNullValueRepresentation(){
        // With several strings, HashSet order decides which is returned.
        Collection<String> all = getNullValueRepresentation();
        if(all.isEmpty())
            return null;
        return all.iterator().next();
    }

    @Override
    public boolean hasNullValueRepresentation(){
        // Presence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION));
    }

    @Override
    public boolean isNullValueRepresentationValid(){
        // Each value must be an xsd:string literal accepted by the mappings.
        Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
        boolean result = true;
        for (Element value : values){
            // Non-literals fail before any datatype test.
            if(!value.isLiteral()){
                result = false;
            }else if(!value.asLiteral().hasDatatype() || 
            !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
                !getDtMappings().isValid(value.asLiteral())){
                    result = false;
                }
            // The first failure ends the loop.
            if(!result){
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getNullValueRepresentationInvalidityReasons(){
        // One violation per bad representation string.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
        for (Element value : values){
            if(!value.isLiteral()){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            }else{
                // Starts as null for each value.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()){
                    type = LiteralRangeViolationType.NO_TYPE;
                }else if (!XSD.STRING.equals(value.asLiteral().getDatatype())){
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }else if (!getDtMappings().isValid(value.asLiteral())){
                    // Only xsd:string-typed literals with rejected text land here.
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null){
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING, type));
                }
            }
        } 
        return reasons;
    }

    @Override
    public void setLeft(Measure pLeft){
        // Replaces every left measure with this one.
        removeTriples(R2bHelper.P_AZC_LEFT);
	    getModel().add(newTriple(R2bHelper.P_AZC_LEFT,pLeft));
    }

    @Override
    public void setLeft(Collection<Measure> pLeft){
        // An empty collection clears left.
        removeLeft();
	    for (Measure aux : pLeft){
	        addLeft(aux);
	    }
    }

    @Override
    public void addLeft(Measure pLeft){
        // Adds another left measure.
        getModel().add(newTriple(R2bHelper.P_AZC_LEFT,pLeft));
    }

    @Override
    public void removeLeft(Measure pLeft){
        // Removes the link to this measure only.
        removeTriple(R2bHelper.P_AZC_LEFT,pLeft);
    }

    @Override
    public void removeLeft(){
        // Removes every left measure.
        removeTriples(R2bHelper.P_AZC_LEFT);
    }

    @Override
    public Collection<Measure> getLeft(){
        // Stored nodes come back as Measure beans, the range shared with width, height and top.
        return getValues(Measure.class,R2bHelper.P_AZC_LEFT);
    }

    @Override
    public Measure getOneLeft(){
        // null when empty, else the first element.
        Collection<Measure> all = getLeft();
        if(all.isEmpty())
            return null;
        return all.iterator().next();
    }

    @Override
    public boolean hasLeft(){
        // Presence test.
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_LEFT));
    }

    @Override
    public boolean isLeftValid(){
        // Each left value must resolve to a bean implementing Measure.
        Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
        boolean result = true;
        for (Element value : values){
            try{
                // A missing bean or a lookup exception fails the value.
                RdfBean aux = getSpace().get(value);
                if (aux != null){
                    result = Measure.class.isAssignableFrom(aux.getClass());
                }else{
                    result = false;
                }
            }catch(Exception ex){
                result = false;
            }
            // One failure ends the loop.
            if(!result){
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getLeftInvalidityReasons(){
        // Reports each left value that does not resolve to a Measure.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
        for (Element value : values){
            // Read before the lookup so the catch branch has them.
            Collection<Element> types = getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if (aux != null){
                    if (!Measure.class.isAssignableFrom(aux.getClass())){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
                    }
                }else{
                   reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
                }
            }catch(Exception ex){
            	reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setOnMove(MoveEvent pOnMove){
        // Replaces every move listener with this MoveEvent.
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
	    getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE,pOnMove));
    }

    @Override
    public void setOnMove(Collection<MoveEvent> pOnMove){
        // An empty collection just clears onMove.
        removeOnMove();
	    for (MoveEvent aux : pOnMove){
	        addOnMove(aux);
	    }
    }

    @Override
    public void addOnMove(MoveEvent pOnMove){
        // Adds another move listener.
        getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE,pOnMove));
    }

    @Override
    public void removeOnMove(MoveEvent pOnMove){
        // Removes only this listener.
        removeTriple(R2bHelper.P_CZE_ON_MOVE,pOnMove);
    }

    @Override
    public void removeOnMove(){
        // Removes every onMove triple.
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
    }

    @Override
    public Collection<MoveEvent> getOnMove(){
        // Stored nodes come back as MoveEvent beans.
        return getValues(MoveEvent.class,R2bHelper.P_CZE_ON_MOVE);
    }

    @Override
    public MoveEvent getOneOnMove(){
        // null when none exist, else the first element.
        Collection<MoveEvent> all = getOnMove();
        if(all.isEmpty())
            return null;
        return all.iterator().next();
    }

    @Override
    public boolean hasOnMove(){
        // Presence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_MOVE));
    }

    @Override
    public boolean isOnMoveValid(){
        // Each onMove value must resolve to a bean implementing MoveEvent.
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
        boolean result = true;
        for (Element value : values){
            try{
                // Lookup failures mark the value invalid.
                RdfBean aux = getSpace().get(value);
                if (aux != null){
                    result = MoveEvent.class.isAssignableFrom(aux.getClass());
                }else{
                    result = false;
                }
            }catch(Exception ex){
                result = false;
            }
            // Stops at the first invalid listener.
            if(!result){
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnMoveInvalidityReasons(){
        // One violation per failing move listener.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
        for (Element value : values){
            // Captured before the try so every branch reports them.
            Collection<Element> types = getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if (aux != null){
                    if (!MoveEvent.class.isAssignableFrom(aux.getClass())){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
                    }
                }else{
                   reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
                }
            }catch(Exception ex){
            	reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setDraggable(String pDraggable){
        // Replaces every draggable string with this xsd:string literal.
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
	    getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE,pDraggable, XSD.STRING));
    }

    @Override
    public void setDraggable(Collection<String> pDraggable){
        // Clear-then-add; an empty collection clears draggable.
        removeDraggable();
	    for (String aux : pDraggable){
	        addDraggable(aux);
	    }
    }

    @Override
    public void addDraggable(String pDraggable){
        // Adds another draggable string.
        getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE,pDraggable, XSD.STRING));
    }

    @Override
    public void removeDraggable(String pDraggable){
        // Removes the xsd:string triple holding exactly this text.
        removeTriple(R2bHelper.P_AZC_DRAGGABLE,pDraggable, XSD.STRING);
    }

    @Override
    public void removeDraggable(){
        // Removes every draggable value.
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
    }

    @Override
    public Collection<String> getDraggable(){
        // Non-literals are skipped and identical strings merge in the HashSet.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals){
            if (literal.isLiteral()){
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneDraggable(){
        // HashSet order decides which string comes back when there are several.
        Collection<String> all = getDraggable();
        if(all.isEmpty())
            return null;
        return all.iterator().next();
    }

    @Override
    public boolean hasDraggable(){
        // Presence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_DRAGGABLE));
    }

    @Override
    public boolean isDraggableValid(){
        // Each draggable value must be an xsd:string literal accepted by the mappings.
        Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        boolean result = true;
        for (Element value : values){
            // Non-literals fail immediately.
            if(!value.isLiteral()){
                result = false;
            }else if(!value.asLiteral().hasDatatype() || 
            !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
                !getDtMappings().isValid(value.asLiteral())){
                    result = false;
                }
            // First failure ends the scan.
            if(!result){
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getDraggableInvalidityReasons(){
        // One violation per bad draggable value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        for (Element value : values){
            if(!value.isLiteral()){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            }else{
                // null for each fresh value, set only by a failing test.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()){
                    type = LiteralRangeViolationType.NO_TYPE;
                }else if (!XSD.STRING.equals(value.asLiteral().getDatatype())){
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }else if (!getDtMappings().isValid(value.asLiteral())){
                    // Only xsd:string-typed literals with rejected text reach here.
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null){
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
                }
            }
        } 
        return reasons;
    }

    @Override
    public void setVflex(Integer pVflex){
        // Replaces every vflex value with one xsd:int literal.
        removeTriples(R2bHelper.P_AZC_VFLEX);
	    getModel().add(newTriple(R2bHelper.P_AZC_VFLEX,pVflex, XSD.INT));
    }

    @Override
    public void setVflex(Collection<Integer> pVflex){
        // An empty collection leaves vflex empty.
        removeVflex();
	    for (Integer aux : pVflex){
	        addVflex(aux);
	    }
    }

    @Override
    public void addVflex(Integer pVflex){
        // Adds another xsd:int vflex value.
        getModel().add(newTriple(R2bHelper.P_AZC_VFLEX,pVflex, XSD.INT));
    }

    @Override
    public void removeVflex(Integer pVflex){
        // The xsd:int datatype has to match for removal.
        removeTriple(R2bHelper.P_AZC_VFLEX,pVflex, XSD.INT);
    }

    @Override
    public void removeVflex(){
        // Removes every vflex value.
        removeTriples(R2bHelper.P_AZC_VFLEX);
    }

    @Override
    public Collection<Integer> getVflex(){
        // Non-literals are skipped; equal integers merge.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals){
            if (literal.isLiteral()){
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    @Override
    public Integer getOneVflex(){
        // HashSet order decides the value returned when several exist.
        Collection<Integer> all = getVflex();
        if(all.isEmpty())
            return null;
        return all.iterator().next();
    }

    @Override
    public boolean hasVflex(){
        // Presence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_VFLEX));
    }

    @Override
    public boolean isVflexValid(){
        // Each vflex value must be an xsd:int literal accepted by the mappings.
        Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        boolean result = true;
        for (Element value : values){
            // Non-literals fail before any datatype test.
            if(!value.isLiteral()){
                result = false;
            }else if(!value.asLiteral().hasDatatype() || 
            !XSD.INT.equals(value.asLiteral().getDatatype()) ||
                !getDtMappings().isValid(value.asLiteral())){
                    result = false;
                }
            // One bad value decides.
            if(!result){
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getVflexInvalidityReasons(){
        // Reports every bad vflex value with the first test it fails.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        for (Element value : values){
            if(!value.isLiteral()){
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            }else{
                // Starts as null for each value.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()){
                    type = LiteralRangeViolationType.NO_TYPE;
                }else if (!XSD.INT.equals(value.asLiteral().getDatatype())){
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }else if (!getDtMappings().isValid(value.asLiteral())){
                    // Only xsd:int-typed literals with rejected text land here.
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null){
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
                }
            }
        } 
        return reasons;
    }

    @Override
    public void setStyleClass(StyleClass pStyleClass){
        // Replaces every style class link with this one.
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
	    getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS,pStyleClass));
    }

    @Override
    public void setStyleClass(Collection<StyleClass> pStyleClass){
        // An empty collection clears styleClass.
        removeStyleClass();
	    for (StyleClass aux : pStyleClass){
	        addStyleClass(aux);
	    }
    }

    @Override
    public void addStyleClass(StyleClass pStyleClass){
        // Adds another style class link.
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS,pStyleClass));
    }

    @Override
    public void removeStyleClass(StyleClass pStyleClass){
        // Removes only the link to this style class.
        removeTriple(R2bHelper.P_AZC_STYLE_CLASS,pStyleClass);
    }

    @Override
    public void removeStyleClass(){
        // Removes every styleClass link.
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
    }

    @Override
    public Collection<StyleClass> getStyleClass(){
        // Stored nodes come back as StyleClass beans.
        return getValues(StyleClass.class,R2bHelper.P_AZC_STYLE_CLASS);
    }

    @Override
    public StyleClass getOneStyleClass(){
        // null when none exist, else the first element.
        Collection<StyleClass> all = getStyleClass();
        if(all.isEmpty())
            return null;
        return all.iterator().next();
    }

    @Override
    public boolean hasStyleClass(){
        // Presence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_STYLE_CLASS));
    }

    @Override
    public boolean isStyleClassValid(){
        // Each value must resolve to a bean implementing StyleClass.
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
        boolean result = true;
        for (Element value : values){
            try{
                // A missing bean or a lookup exception fails the value.
                RdfBean aux = getSpace().get(value);
                if (aux != null){
                    result = StyleClass.class.isAssignableFrom(aux.getClass());
                }else{
                    result = false;
                }
            }catch(Exception ex){
                result = false;
            }
            // Stops at the first failure.
            if(!result){
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getStyleClassInvalidityReasons(){
        // One violation per style class value that fails.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
        for (Element value : values){
            // Read before the lookup so every branch can use them.
            Collection<Element> types = getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if (aux != null){
                    if (!StyleClass.class.isAssignableFrom(aux.getClass())){
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
                    }
                }else{
                   reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
                }
            }catch(Exception ex){
            	reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
            }
        }
        return reasons;
    }

  // . . . . . . . . . onFocus . . . . . .
  @Override
  public void setOnFocus(ZulEvent pOnFocus) {
    // Replaces every focus listener with this ZulEvent.
    removeTriples(R2bHelper.P_CZE_ON_FOCUS);
    getModel().add(newTriple(R2bHelper.P_CZE_ON_FOCUS, pOnFocus));
  }

  @Override
  public void setOnFocus(Collection<ZulEvent> pOnFocus) {
    // An empty collection clears onFocus.
    removeOnFocus();
    for (ZulEvent aux : pOnFocus) {
      addOnFocus(aux);
    }
  }

  @Override
  public void addOnFocus(ZulEvent pOnFocus) {
    // Adds another focus listener.
    getModel().add(newTriple(R2bHelper.P_CZE_ON_FOCUS, pOnFocus));
  }

  @Override
  public void removeOnFocus(ZulEvent pOnFocus) {
    // Removes only the given listener.
    removeTriple(R2bHelper.P_CZE_ON_FOCUS, pOnFocus);
  }

  @Override
  public void removeOnFocus() {
    // Removes every onFocus triple.
    removeTriples(R2bHelper.P_CZE_ON_FOCUS);
  }

  @Override
  public Collection<ZulEvent> getOnFocus() {
    // Returns the stored focus listeners as ZulEvent beans.
    return getValues(ZulEvent.class, R2bHelper.P_CZE_ON_FOCUS);
  }

  @Override
  public ZulEvent getOneOnFocus() {
    // null when none exist, else the first element.
    Collection<ZulEvent> all = getOnFocus();
    if (all.isEmpty()) { return null; }
    return all.iterator().next();
  }

  @Override
  public boolean hasOnFocus() {
    // Presence only.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_FOCUS));
  }

  @Override
  public boolean isOnFocusValid() {
    // Each onFocus value must resolve to a bean implementing ZulEvent.
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_FOCUS);
    boolean result = true;

    for (Element value : values) {
      try {
        // Lookup failures make the value invalid.
        RdfBean aux = getSpace().get(value);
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
      // The first failure ends the loop.
      if (!result) {
        break;
      }
    }
    return result;

  }

  @Override
  public Collection<InvalidityReason> getOnFocusInvalidityReasons() {

    // Tests the null case first, but reports the same violation in every failing branch, so the
    // outcome matches the other listener checks.
    Collection<InvalidityReason> reasons = new HashSet<>(3);

    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_FOCUS);
    for (Element value : values) {
      // Fetched before the try so the catch branch can report them.
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux == null) {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_FOCUS, value, ZulEvent.class, types));
        }
        else {
          if (!ZulEvent.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_FOCUS, value, ZulEvent.class, types));
          }
        }
      }
      catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_FOCUS, value, ZulEvent.class, types));
      }
    }
    return reasons;
  }

  // . . . . . . . . . width . . . . . .
  // . . (Property specifying width of components)
  @Override
  public void setWidth(Measure pWidth) {
    // Replaces every width measure with this one.
    removeTriples(R2bHelper.P_AZC_WIDTH);
    getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
  }

  @Override
  public void setWidth(Collection<Measure> pWidth) {
    // An empty collection clears width.
    removeWidth();
    for (Measure aux : pWidth) {
      addWidth(aux);
    }
  }

  @Override
  public void addWidth(Measure pWidth) {
    // Adds another width measure.
    getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
  }

  @Override
  public void removeWidth(Measure pWidth) {
    // Removes the link to this measure only.
    removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
  }

  @Override
  public void removeWidth() {
    // Removes every width link.
    removeTriples(R2bHelper.P_AZC_WIDTH);
  }

  @Override
  public Collection<Measure> getWidth() {
    // Stored nodes are returned as Measure beans.
    return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
  }

  @Override
  public Measure getOneWidth() {
    // null when empty, else the first element.
    Collection<Measure> all = getWidth();
    if (all.isEmpty()) { return null; }
    return all.iterator().next();
  }

  @Override
  public boolean hasWidth() {
    // Presence only.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
  }

  @Override
  public boolean isWidthValid() {
    // Each width value must resolve to a bean implementing Measure.
    Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
    boolean result = true;

    for (Element value : values) {
      try {
        // A missing bean or a lookup exception fails the value.
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = Measure.class.isAssignableFrom(aux.getClass());
        }
        else {
          result = false;
        }
      }
      catch (Exception ex) {
        result = false;
      }
      // Stops at the first invalid measure.
      if (!result) {
        break;
      }
    }
    return result;

  }

  @Override
  public Collection<InvalidityReason> getWidthInvalidityReasons() {

    // One violation per width value that fails.
    Collection<InvalidityReason> reasons = new HashSet<>(3);

    Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
    for (Element value : values) {
      // Captured before the lookup.
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux == null) {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
        }
        else {
          if (!Measure.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
          }
        }
      }
      catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
      }
    }
    return reasons;
  }

  // . . . . . . . . . visible . . . . . .
  // . . (Property specifying the visibility of components)
  @Override
  public void setVisible(Boolean pVisible) {
    // Single-valued flag: removes old visible triples, then stores one xsd:boolean literal.
    removeTriples(R2bHelper.P_AZC_VISIBLE);
    getModel().add(newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN));
  }

  @Override
  public Boolean getVisible() {
    // null when visible is unset, else the literal converted to Boolean.
    Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
    return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
  }

  @Override
  public void removeVisible() {
    // Clears the flag so getVisible returns null.
    removeTriples(R2bHelper.P_AZC_VISIBLE);
  }

  @Override
  public boolean hasVisible() {
    // True when any visible triple exists.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
  }

  @Override
  public boolean isVisibleValid() {
    // Each visible value must be an xsd:boolean literal with accepted text.
    Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
    boolean result = true;

    for (Element value : values) {
      // Each branch sets false for one failing condition, tested in order.
      if (!value.isLiteral()) {
        result = false;
      }
      else if (!value.asLiteral().hasDatatype()) {
        result = false;
      }
      else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
        result = false;
      }
      else if (!getDtMappings().isValid(value.asLiteral())) {
        result = false;
      }
      // One bad value decides.
      if (!result) {
        break;
      }
    }
    return result;

  }

  @Override
  public Collection<InvalidityReason> getVisibleInvalidityReasons() {

    // At most one violation per visible value.
    Collection<InvalidityReason> reasons = new HashSet<>(3);

    Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
    for (Element value : values) {
      // Non-literals are reported without datatype checks.
      if (!value.isLiteral()) {
        reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      }
      else {
        // Reset per value, null when the literal passes.
        LiteralRangeViolationType type = null;
        if (!value.asLiteral().hasDatatype()) {
          type = LiteralRangeViolationType.NO_TYPE;
        }
        else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        }
        else if (!getDtMappings().isValid(value.asLiteral())) {
          // Only xsd:boolean-typed literals with rejected text reach here.
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if (type != null) {
          reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
        }
      }
    }
    return reasons;
  }

  // . . . . . . . . . onOpen . . . . . . .
  @Override
  public void setOnOpen(OpenEvent pOnOpen) {
    // Replaces every open listener with this OpenEvent.
    removeTriples(R2bHelper.P_CZE_ON_OPEN);
    getModel().add(newTriple(R2bHelper.P_CZE_ON_OPEN, pOnOpen));
  }

  @Override
  public void setOnOpen(Collection<OpenEvent> pOnOpen) {
    // An empty collection clears onOpen.
    removeOnOpen();
    for (OpenEvent aux : pOnOpen) {
      addOnOpen(aux);
    }
  }

  @Override
  public void addOnOpen(OpenEvent pOnOpen) {
    // Adds another open listener.
    getModel().add(newTriple(R2bHelper.P_CZE_ON_OPEN, pOnOpen));
  }

  @Override
  public void removeOnOpen(OpenEvent pOnOpen) {
    // Removes only the given listener.
    removeTriple(R2bHelper.P_CZE_ON_OPEN, pOnOpen);
  }

  @Override
  public void removeOnOpen() {
    // Removes every onOpen triple.
    removeTriples(R2bHelper.P_CZE_ON_OPEN);
  }

  @Override
  public Collection<OpenEvent> getOnOpen() {
    // Stored nodes come back as OpenEvent beans.
    return getValues(OpenEvent.class, R2bHelper.P_CZE_ON_OPEN);
  }

  @Override
  public OpenEvent getOneOnOpen() {
    // null when none exist, else the first element.
    Collection<OpenEvent> all = getOnOpen();
    if (all.isEmpty()) { return null; }
    return all.iterator().next();
  }

  @Override
  public boolean hasOnOpen() {
    // Presence only.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OPEN));
  }

  @Override
  public boolean isOnOpenValid() {
    // Each onOpen value must resolve to a bean implementing OpenEvent.
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OPEN);
    boolean result = true;

    for (Element value : values) {
      try {
        // Lookup failures mark the value invalid.
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = OpenEvent.class.isAssignableFrom(aux.getClass());
        }
        else {
          result = false;
        }
      }
      catch (Exception ex) {
        result = false;
      }
      // Stops at the first failure.
      if (!result) {
        break;
      }
    }
    return result;

  }

  @Override
  public Collection<InvalidityReason> getOnOpenInvalidityReasons() {

    // One violation per failing open listener.
    Collection<InvalidityReason> reasons = new HashSet<>(3);

    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OPEN);
    for (Element value : values) {
      // Read before the lookup so the catch branch has them.
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux == null) {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
        }
        else {
          if (!OpenEvent.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
          }
        }
      }
      catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
      }
    }
    return reasons;
  }

  // . . . . . . . . children . . . . . .
  public void setChildren(Children pChildren) {
    // Single link: old children triples are removed, then the one Children bean is linked; no add
    // method exists for it here.
    removeTriples(R2bHelper.P_UI_CHILDREN);
    getModel().add(newTriple(R2bHelper.P_UI_CHILDREN, pChildren));
  }

  @Override
  public Children getChildren() {
    // Returns the first resolved Children bean, or null when nothing is linked.
    Collection<Children> values = getValues(Children.class, R2bHelper.P_UI_CHILDREN);
    if (values.isEmpty()) { return null; }
    return values.iterator().next();
  }

  public void removeChildren() {
    // Detaches every children link.
    removeTriples(R2bHelper.P_UI_CHILDREN);
  }

  public boolean hasChildren() {
    // Presence only.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_CHILDREN));
  }

  public boolean isChildrenValid() {
    // Each children value must resolve to a bean implementing Children.
    Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
    boolean result = true;

    for (Element value : values) {
      try {
        // A missing bean or a lookup exception fails the value.
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = Children.class.isAssignableFrom(aux.getClass());
        }
        else {
          result = false;
        }
      }
      catch (Exception ex) {
        result = false;
      }
      // Stops at the first failure.
      if (!result) {
        break;
      }
    }
    return result;

  }

  public Collection<InvalidityReason> getChildrenInvalidityReasons() {

    // One violation per children value that fails.
    Collection<InvalidityReason> reasons = new HashSet<>(3);

    Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
    for (Element value : values) {
      // Fetched before the lookup so every branch can report them.
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux == null) {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
        }
        else {
          if (!Children.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
          }
        }
      }
      catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
      }
    }
    return reasons;
  }

  // . . . . . . . . . onCtrlKey . . . . . .
  @Override
  public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
    // Replaces every ctrl-key listener with this CtrlKeyEvent.
    removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
    getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
  }

  @Override
  public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) {
    // An empty collection clears onCtrlKey.
    removeOnCtrlKey();
    for (CtrlKeyEvent aux : pOnCtrlKey) {
      addOnCtrlKey(aux);
    }
  }

  @Override
  public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
    // Adds another ctrl-key listener.
    getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
  }

  @Override
  public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
    // Removes only the given listener.
    removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
  }

  @Override
  public void removeOnCtrlKey() {
    // Removes every onCtrlKey triple.
    removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
  }

  @Override
  public Collection<CtrlKeyEvent> getOnCtrlKey() {
    // Stored nodes come back as CtrlKeyEvent beans.
    return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
  }

  @Override
  public CtrlKeyEvent getOneOnCtrlKey() {
    // null when none exist, else the first element.
    Collection<CtrlKeyEvent> all = getOnCtrlKey();
    if (all.isEmpty()) { return null; }
    return all.iterator().next();
  }

  @Override
  public boolean hasOnCtrlKey() {
    // Presence only.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
  }

  @Override
  public boolean isOnCtrlKeyValid() {
    // Each value must resolve to a bean implementing CtrlKeyEvent.
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
    boolean result = true;

    for (Element value : values) {
      try {
        // Lookup failures make the value invalid.
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
        }
        else {
          result = false;
        }
      }
      catch (Exception ex) {
        result = false;
      }
      // The first failure ends the loop.
      if (!result) {
        break;
      }
    }
    return result;

  }

  @Override
  public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {

    // One violation per failing ctrl-key listener.
    Collection<InvalidityReason> reasons = new HashSet<>(3);

    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
    for (Element value : values) {
      // Captured before the lookup.
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux == null) {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
        }
        else {
          if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
          }
        }
      }
      catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
      }
    }
    return reasons;
  }

  // . . . . . . . . . tooltipText . . . . . . .
  @Override
  public void setTooltipText(ContentHolder pTooltipText) {
    // Replaces every tooltip text holder with this ContentHolder.
    removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
    getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
  }

  @Override
  public void setTooltipText(Collection<ContentHolder> pTooltipText) {
    // An empty collection clears tooltipText.
    removeTooltipText();
    for (ContentHolder aux : pTooltipText) {
      addTooltipText(aux);
    }
  }

  @Override
  public void addTooltipText(ContentHolder pTooltipText) {
    // Adds another content holder.
    getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
  }

  @Override
  public void removeTooltipText(ContentHolder pTooltipText) {
    // Removes only the link to this holder.
    removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
  }

  @Override
  public void removeTooltipText() {
    // Removes every tooltipText link.
    removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
  }

  @Override
  public Collection<ContentHolder> getTooltipText() {
    // Stored nodes come back as ContentHolder beans, the range value also uses.
    return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
  }

  @Override
  public ContentHolder getOneTooltipText() {
    // null when none exist, else the first element.
    Collection<ContentHolder> all = getTooltipText();
    if (all.isEmpty()) { return null; }
    return all.iterator().next();
  }

  @Override
  public boolean hasTooltipText() {
    // Presence only.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
  }

  @Override
  public boolean isTooltipTextValid() {
    // Each value must resolve to a bean implementing ContentHolder.
    Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
    boolean result = true;

    for (Element value : values) {
      try {
        // A missing bean or a lookup exception fails the value.
        RdfBean aux = getSpace().get(value);
        if (aux != null) {
          result = ContentHolder.class.isAssignableFrom(aux.getClass());
        }
        else {
          result = false;
        }
      }
      catch (Exception ex) {
        result = false;
      }
      // Stops at the first failure.
      if (!result) {
        break;
      }
    }
    return result;

  }

  @Override
  public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {

    // One violation per tooltip text value that fails.
    Collection<InvalidityReason> reasons = new HashSet<>(3);

    Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
    for (Element value : values) {
      // Read before the lookup so the catch branch can report them.
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if (aux == null) {
          reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
        }
        else {
          if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
          }
        }
      }
      catch (Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
      }
    }
    return reasons;
  }

  // . . . . . . . . . mold . . . . . . .
  @Override
  public void setMold(String pMold) {
    // Replaces every mold string with this xsd:string literal.
    removeTriples(R2bHelper.P_AZC_MOLD);
    getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
  }

  @Override
  public void setMold(Collection<String> pMold) {
    // An empty collection clears mold.
    removeMold();
    for (String aux : pMold) {
      addMold(aux);
    }
  }

  @Override
  public void addMold(String pMold) {
    // Adds another mold string.
    getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
  }

  @Override
  public void removeMold(String pMold) {
    // Removes the xsd:string triple holding exactly this text.
    removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
  }

  @Override
  public void removeMold() {
    // Removes every mold value.
    removeTriples(R2bHelper.P_AZC_MOLD);
  }

  @Override
  public Collection<String> getMold() {

    // Non-literals are skipped and identical strings merge in the HashSet.
    Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
    Collection<String> values = new HashSet<>(literals.size());
    for (Element literal : literals) {
      if (literal.isLiteral()) {
        values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
      }

    }
    return values;
  }

  @Override
  public String getOneMold() {
    // HashSet order decides which mold returns when there are several.
    Collection<String> all = getMold();
    if (all.isEmpty()) { return null; }
    return all.iterator().next();
  }

	@Override
	public boolean hasMold() {
		// Presence only.
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_MOLD));
	}

	@Override
	public boolean isMoldValid() {
		Collection<Element> values = null;
		boolean result = true;

		// Each mold value must be an xsd:string literal accepted by the mappings.
		values = this.getValues(R2bHelper.P_AZC_MOLD);

		for (Element auxValue : values) {
			// Non-literals fail before the datatype tests.
			if (auxValue.isLiteral() == false) {
				result = false;
			} else if (auxValue.asLiteral().hasDatatype() == false
					|| XSD.STRING.equals(auxValue.asLiteral().getDatatype()) == false
					|| this.getDtMappings().isValid(auxValue.asLiteral()) == false) {
				result = false;
			}

			// One failure decides.
			if (result == false) {
				break;
			}
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getMoldInvalidityReasons() {
		Collection<InvalidityReason> reasons = null;
		Collection<Element> values = null;

		// One violation per bad mold value.
		reasons = new HashSet<InvalidityReason>(3);

		values = this.getValues(R2bHelper.P_AZC_MOLD);

		for (Element auxValue : values) {
			// Non-literals are reported as NOT_A_LITERAL with no further tests.
			if (auxValue.isLiteral() == false) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD,
						auxValue, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// Starts as null for each value.
				LiteralRangeViolationType type = null;

				if (auxValue.asLiteral().hasDatatype() == false) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (XSD.STRING.equals(auxValue.asLiteral()
						.getDatatype()) == false) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (this.getDtMappings().isValid(auxValue.asLiteral()) == false) {
					// Reached only for xsd:string-typed literals with rejected text.
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}

				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_AZC_MOLD, auxValue, XSD.STRING, type));
				}
			}
		}

		return reasons;
	}

	@Override
	public void setValue(ContentHolder pValue) {
		// Replaces every value link with this ContentHolder; value is one of the two predicates in
		// RESTRICTED_PROPERTIES.
		this.removeTriples(R2bHelper.P_AZC_VALUE);
		// The one-element Triple array carries the same single new triple that the other setters
		// pass directly.
		this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_AZC_VALUE,
				pValue) });
	}

	@Override
	public void setValue(Collection<ContentHolder> pValue) {
		// Clear-then-add; an empty collection clears value.
		this.removeValue();

		for (ContentHolder aux : pValue) {
			this.addValue(aux);
		}
	}

	@Override
	public void addValue(ContentHolder pValue) {
		// Adds another content holder without removing others.
		this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_AZC_VALUE,
				pValue) });
	}

	@Override
	public void removeValue(ContentHolder pValue) {
		// Removes only the link to this holder.
		this.removeTriple(R2bHelper.P_AZC_VALUE, pValue);
	}

	@Override
	public void removeValue() {
		// Removes every value link.
		this.removeTriples(R2bHelper.P_AZC_VALUE);
	}

	@Override
	public Collection<ContentHolder> getValue() {
		// Stored nodes come back as ContentHolder beans.
		return this.getValues(ContentHolder.class, R2bHelper.P_AZC_VALUE);
	}

	@Override
	public ContentHolder getOneValue() {
		// null when none exist, else the first element.
		Collection<ContentHolder> all = this.getValue();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasValue() {
		// Presence only.
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(),
						R2bHelper.P_AZC_VALUE));
	}

	@Override
	public boolean isValueValid() {
		RdfBean aux = null;
		Collection<Element> values = null;
		boolean result = true;

		// Each value must resolve to a bean implementing ContentHolder.
		values = this.getValues(R2bHelper.P_AZC_VALUE);

		for (Element auxValue : values) {
			try {
				// Lookup failures make the value invalid.
				aux = this.getSpace().get(auxValue);
				if (aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux
							.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}

			// Stops at the first failure.
			if (result == false) {
				break;
			}
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getValueInvalidityReasons() {
		Collection<InvalidityReason> reasons = null;
		Collection<Element> values = null;

		// One violation per failing value link.
		reasons = new HashSet<InvalidityReason>(3);

		values = this.getValues(R2bHelper.P_AZC_VALUE);

		for (Element auxValue : values) {
			// Fetched before the lookup so every branch can report them.
			Collection<Element> types = this.getModel().getTypes(auxValue);

			try {
				RdfBean aux = this.getSpace().get(auxValue);
				if (aux != null) {
					if (ContentHolder.class.isAssignableFrom(aux.getClass()) == false) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_AZC_VALUE, auxValue,
								ContentHolder.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_AZC_VALUE, auxValue,
							ContentHolder.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_AZC_VALUE, auxValue, ContentHolder.class,
						types));
			}
		}

		return reasons;
	}

	@Override
	public void setSclass(String pSclass) {
		// Replaces every sclass string with this xsd:string literal.
		this.removeTriples(R2bHelper.P_AZC_SCLASS);
		this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_AZC_SCLASS,
				pSclass, XSD.STRING) });
	}

	@Override
	public void setSclass(Collection<String> pSclass) {
		// An empty collection clears sclass.
		this.removeSclass();

		for (String aux : pSclass) {
			this.addSclass(aux);
		}
	}

	@Override
	public void addSclass(String pSclass) {
		// Adds another sclass string.
		this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_AZC_SCLASS,
				pSclass, XSD.STRING) });
	}

	@Override
	public void removeSclass(String pSclass) {
		// Removes the xsd:string triple holding exactly this text.
		this.removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
	}

	@Override
	public void removeSclass() {
		// Removes every sclass value.
		this.removeTriples(R2bHelper.P_AZC_SCLASS);
	}

	@Override
	public Collection<String> getSclass() {
		Collection<Element> literals = null;
		Collection<String> values = null;

		// Non-literals are skipped; identical strings merge in the HashSet.
		literals = this.getValues(R2bHelper.P_AZC_SCLASS);

		values = new HashSet<String>(literals.size());

		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add(((String) this.getDtMappings().toJava(literal
						.asLiteral().getValue(), XSD.STRING)));
			}
		}

		return values;
	}

	@Override
	public String getOneSclass() {
		// HashSet order decides which string returns when there are several.
		Collection<String> all = this.getSclass();
		if (all.isEmpty()) {
			return null;
		}

		return all.iterator().next();
	}

	@Override
	public boolean hasSclass() {
		// Presence only.
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(),
						R2bHelper.P_AZC_SCLASS));
	}

	@Override
	public boolean isSclassValid() {
		Collection<Element> values = null;
		boolean result = true;

		// Each sclass value must be an xsd:string literal accepted by the mappings.
		values = this.getValues(R2bHelper.P_AZC_SCLASS);

		for (Element auxValue : values) {
			// Non-literals fail immediately.
			if (auxValue.isLiteral() == false) {
				result = false;
			} else if (auxValue.asLiteral().hasDatatype() == false
					|| XSD.STRING.equals(auxValue.asLiteral().getDatatype()) == false
					|| this.getDtMappings().isValid(auxValue.asLiteral()) == false) {
				result = false;
			}

			// One failure decides.
			if (result == false) {
				break;
			}
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getSclassInvalidityReasons() {
		Collection<InvalidityReason> reasons = null;
		Collection<Element> values = null;

		// One violation per bad sclass value.
		reasons = new HashSet<InvalidityReason>(3);

		values = this.getValues(R2bHelper.P_AZC_SCLASS);

		for (Element auxValue : values) {
			// Non-literals are reported without datatype tests.
			if (auxValue.isLiteral() == false) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS,
						auxValue, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// null for each fresh value.
				LiteralRangeViolationType type = null;

				if (auxValue.asLiteral().hasDatatype() == false) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (XSD.STRING.equals(auxValue.asLiteral()
						.getDatatype()) == false) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (this.getDtMappings().isValid(auxValue.asLiteral()) == false) {
					// Only xsd:string-typed literals with rejected text reach here.
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}

				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_AZC_SCLASS, auxValue, XSD.STRING, type));
				}
			}
		}

		return reasons;
	}

	@Override
	public void setReadonly(Boolean pReadonly) {
		// Single-valued flag: clears readonly, then stores one xsd:boolean literal.
		this.removeTriples(R2bHelper.P_AZC_READONLY);
		this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_AZC_READONLY,
				pReadonly, XSD.BOOLEAN) });
	}

	@Override
	public Boolean getReadonly() {
		// null when readonly is unset, else the literal converted to Boolean.
		Element aux = this.getValue(R2bHelper.P_AZC_READONLY);
		return aux == null ? null : ((Boolean) this.getDtMappings().toJava(
				aux.asLiteral().getValue(), XSD.BOOLEAN));
	}

	@Override
	public void removeReadonly() {
		// Clears the flag so getReadonly returns null.
		this.removeTriples(R2bHelper.P_AZC_READONLY);
	}

	@Override
	public boolean hasReadonly() {
		// Presence only.
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(),
						R2bHelper.P_AZC_READONLY));
	}

	@Override
	public boolean isReadonlyValid() {
		Collection<Element> values = null;
		boolean result = true;

		// Each readonly value must be an xsd:boolean literal with accepted text.
		values = this.getValues(R2bHelper.P_AZC_READONLY);

		for (Element auxValue : values) {
			// Non-literals fail before any datatype test.
			if (auxValue.isLiteral() == false) {
				result = false;
			} else if (auxValue.asLiteral().hasDatatype() == false
					|| XSD.BOOLEAN.equals(auxValue.asLiteral().getDatatype()) == false
					|| this.getDtMappings().isValid(auxValue.asLiteral()) == false) {
				result = false;
			}

			// One bad value decides.
			if (result == false) {
				break;
			}
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getReadonlyInvalidityReasons() {
		Collection<InvalidityReason> reasons = null;
		Collection<Element> values = null;

		// At most one violation per readonly value.
		reasons = new HashSet<InvalidityReason>(3);

		values = this.getValues(R2bHelper.P_AZC_READONLY);

		for (Element auxValue : values) {
			// Non-literals are reported as NOT_A_LITERAL.
			if (auxValue.isLiteral() == false) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_READONLY,
						auxValue, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// Reset per value; stays null when the literal passes.
				LiteralRangeViolationType type = null;

				if (auxValue.asLiteral().hasDatatype() == false) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (XSD.BOOLEAN.equals(auxValue.asLiteral()
						.getDatatype()) == false) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (this.getDtMappings().isValid(auxValue.asLiteral()) == false) {
					// Reached only for xsd:boolean literals with rejected text.
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}

				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_AZC_READONLY, auxValue, XSD.BOOLEAN,
							type));
				}
			}
		}

		return reasons;
	}

	@Override
	public void setOnDoubleClick(MouseEvent pOnDoubleClick) {
		// Replaces every double-click listener with this MouseEvent.
		this.removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		this.getModel().add(new Triple[] { this.newTriple(
				R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick) });
	}

	@Override
	public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick) {
		// An empty collection clears onDoubleClick.
		this.removeOnDoubleClick();

		for (MouseEvent aux : pOnDoubleClick) {
			this.addOnDoubleClick(aux);
		}
	}

	@Override
	public void addOnDoubleClick(MouseEvent pOnDoubleClick) {
		// Adds another double-click listener.
		this.getModel().add(new Triple[] { this.newTriple(
				R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick) });
	}

	@Override
	public void removeOnDoubleClick(MouseEvent pOnDoubleClick) {
		// Removes only the given listener.
		this.removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
	}

	@Override
	public void removeOnDoubleClick() {
		// Removes every onDoubleClick triple.
		this.removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}

	@Override
	public Collection<MouseEvent> getOnDoubleClick() {
		// Stored nodes come back as MouseEvent beans.
		return this.getValues(MouseEvent.class,
				R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}

	@Override
	public MouseEvent getOneOnDoubleClick() {
		// null when none exist, else the first element.
		Collection<MouseEvent> all = this.getOnDoubleClick();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasOnDoubleClick() {
		// Presence only.
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(),
						R2bHelper.P_CZE_ON_DOUBLE_CLICK));
	}

	@Override
	public boolean isOnDoubleClickValid() {
		RdfBean aux = null;
		Collection<Element> values = null;
		boolean result = true;

		// Each value must resolve to a bean implementing MouseEvent.
		values = this.getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);

		for (Element auxValue : values) {
			try {
				// A missing bean or a lookup exception fails the value.
				aux = this.getSpace().get(auxValue);
				if (aux != null) {
					result = MouseEvent.class
							.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}

			// Stops at the first failure.
			if (result == false) {
				break;
			}
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = null;
		Collection<Element> values = null;

		// One violation per failing double-click listener.
		reasons = new HashSet<InvalidityReason>(3);

		values = this.getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);

		for (Element auxValue : values) {
			// Read before the try so the catch branch has them.
			Collection<Element> types = this.getModel().getTypes(auxValue);

			try {
				RdfBean aux = this.getSpace().get(auxValue);
				if (aux != null) {
					if (MouseEvent.class.isAssignableFrom(aux.getClass()) == false) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_DOUBLE_CLICK, auxValue,
								MouseEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_CZE_ON_DOUBLE_CLICK, auxValue,
							MouseEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_ON_DOUBLE_CLICK, auxValue,
						MouseEvent.class, types));
			}
		}

		return reasons;
	}

	@Override
	public void setTop(Measure pTop) {
		// Replaces every top measure with this one.
		this.removeTriples(R2bHelper.P_AZC_TOP);
		this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_AZC_TOP,
				pTop) });
	}

	@Override
	public void setTop(Collection<Measure> pTop) {
		// An empty collection clears top.
		this.removeTop();

		for (Measure aux : pTop) {
			this.addTop(aux);
		}
	}

	@Override
	public void addTop(Measure pTop) {
		// Adds another top measure.
		this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_AZC_TOP,
				pTop) });
	}

	@Override
	public void removeTop(Measure pTop) {
		// Removes only the link to this measure.
		this.removeTriple(R2bHelper.P_AZC_TOP, pTop);
	}

	@Override
	public void removeTop() {
		// Removes every top link.
		this.removeTriples(R2bHelper.P_AZC_TOP);
	}

	@Override
	public Collection<Measure> getTop() {
		// Stored nodes come back as Measure beans.
		return this.getValues(Measure.class, R2bHelper.P_AZC_TOP);
	}

	@Override
	public Measure getOneTop() {
		// null when empty, else the first element.
		Collection<Measure> all = this.getTop();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasTop() {
		// Presence only.
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_TOP));
	}

	@Override
	public boolean isTopValid() {
		RdfBean aux = null;
		Collection<Element> values = null;
		boolean result = true;

		// Each top value must resolve to a bean implementing Measure.
		values = this.getValues(R2bHelper.P_AZC_TOP);

		for (Element auxValue : values) {
			try {
				// Lookup failures mark the value invalid.
				aux = this.getSpace().get(auxValue);
				if (aux != null) {
					result = Measure.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}

			// The first failure ends the loop.
			if (result == false) {
				break;
			}
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getTopInvalidityReasons() {
		Collection<InvalidityReason> reasons = null;
		Collection<Element> values = null;

		// One violation per top value that fails.
		reasons = new HashSet<InvalidityReason>(3);

		values = this.getValues(R2bHelper.P_AZC_TOP);

		for (Element auxValue : values) {
			// Fetched before the lookup.
			Collection<Element> types = this.getModel().getTypes(auxValue);

			try {
				RdfBean aux = this.getSpace().get(auxValue);
				if (aux != null) {
					if (Measure.class.isAssignableFrom(aux.getClass()) == false) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_AZC_TOP, auxValue, Measure.class,
								types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_AZC_TOP, auxValue, Measure.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_AZC_TOP, auxValue, Measure.class, types));
			}
		}

		return reasons;
	}

	@Override
	public void setZIndex(Integer pZIndex) {
		// Replaces every zIndex value with one xsd:int literal.
		this.removeTriples(R2bHelper.P_AZC_Z_INDEX);
		this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_AZC_Z_INDEX,
				pZIndex, XSD.INT) });
	}

	@Override
	public void setZIndex(Collection<Integer> pZIndex) {
		// An empty collection clears zIndex.
		this.removeZIndex();

		for (Integer aux : pZIndex) {
			this.addZIndex(aux);
		}
	}

	@Override
	public void addZIndex(Integer pZIndex) {
		// Adds another xsd:int zIndex value.
		this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_AZC_Z_INDEX,
				pZIndex, XSD.INT) });
	}

	@Override
	public void removeZIndex(Integer pZIndex) {
		// The xsd:int datatype has to match for removal.
		this.removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
	}

	@Override
	public void removeZIndex() {
		// Removes every zIndex value.
		this.removeTriples(R2bHelper.P_AZC_Z_INDEX);
	}

	@Override
	public Collection<Integer> getZIndex() {
		Collection<Element> literals = null;
		Collection<Integer> values = null;

		// Non-literals are skipped; equal integers merge in the HashSet.
		literals = this.getValues(R2bHelper.P_AZC_Z_INDEX);

		values = new HashSet<Integer>(literals.size());

		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add(((Integer) this.getDtMappings().toJava(literal
						.asLiteral().getValue(), XSD.INT)));
			}
		}

		return values;
	}

	@Override
	public Integer getOneZIndex() {
		// HashSet order decides which value returns when several exist.
		Collection<Integer> all = this.getZIndex();
		if (all.isEmpty()) {
			return null;
		}

		return all.iterator().next();
	}

	@Override
	public boolean hasZIndex() {
		// Presence only.
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(),
						R2bHelper.P_AZC_Z_INDEX));
	}

	@Override
	public boolean isZIndexValid() {
		Collection<Element> values = null;
		boolean result = true;

		// Each zIndex value must be an xsd:int literal accepted by the mappings.
		values = this.getValues(R2bHelper.P_AZC_Z_INDEX);

		for (Element auxValue : values) {
			// Non-literals fail before the datatype tests.
			if (auxValue.isLiteral() == false) {
				result = false;
			} else if (auxValue.asLiteral().hasDatatype() == false
					|| XSD.INT.equals(auxValue.asLiteral().getDatatype()) == false
					|| this.getDtMappings().isValid(auxValue.asLiteral()) == false) {
				result = false;
			}

			// One failure decides.
			if (result == false) {
				break;
			}
		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getZIndexInvalidityReasons() {
		Collection<InvalidityReason> reasons = null;
		Collection<Element> values = null;

		// One violation per bad zIndex value.
		reasons = new HashSet<InvalidityReason>(3);

		values = this.getValues(R2bHelper.P_AZC_Z_INDEX);

		for (Element auxValue : values) {
			// Non-literals are reported without datatype tests.
			if (auxValue.isLiteral() == false) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX,
						auxValue, XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// Starts as null for each value.
				LiteralRangeViolationType type = null;

				if (auxValue.asLiteral().hasDatatype() == false) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (XSD.INT.equals(auxValue.asLiteral().getDatatype()) == false) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (this.getDtMappings().isValid(auxValue.asLiteral()) == false) {
					// Only xsd:int literals with rejected text reach here.
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}

				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_AZC_Z_INDEX, auxValue, XSD.INT, type));
				}
			}
		}

		return reasons;
	}

	@Override
	public void setHeight(Measure pHeight) {
		// Replaces every height measure with this one.
		this.removeTriples(R2bHelper.P_AZC_HEIGHT);
		this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_AZC_HEIGHT,
				pHeight) });
	}

	@Override
	public void setHeight(Collection<Measure> pHeight) {
		// An empty collection clears height.
		this.removeHeight();

		for (Measure aux : pHeight) {
			this.addHeight(aux);
		}
	}

	@Override
	public void addHeight(Measure pHeight) {
		// Adds another height measure.
		this.getModel().add(new Triple[] { this.newTriple(R2bHelper.P_AZC_HEIGHT,
				pHeight) });
	}

	@Override
	public void removeHeight(Measure pHeight) {
		// Removes only the link to this measure.
		this.removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
	}

	@Override
	public void removeHeight() {
		// Removes every height link.
		this.removeTriples(R2bHelper.P_AZC_HEIGHT);
	}

	@Override
	public Collection<Measure> getHeight() {
		// Stored nodes come back as Measure beans.
		return this.getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
	}

	@Override
	public Measure getOneHeight() {
		// null when empty, else the first element.
		Collection<Measure> all = this.getHeight();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasHeight() {
		// Presence only.
		return this.getModel().contains(
				MutablePattern.newSP(this.getIdentity(),
						R2bHelper.P_AZC_HEIGHT));
	}

	@Override
	public boolean isHeightValid() {
		RdfBean aux = null;
		Collection<Element> values = null;
		boolean result = true;

		// Each height value must resolve to a bean implementing Measure.
		values = this.getValues(R2bHelper.P_AZC_HEIGHT);

		for (Element auxValue : values) {
			try {
				// A missing bean or a lookup exception fails the value.
				aux = this.getSpace().get(auxValue);
				if (aux != null) {
					result = Measure.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}

			// Stops at the first failure.
			if (result == false) {
				break;
			}
		}

		return result;
	}

	/**
	 * One violation per failing height value, built the same way as for width and top.
	 */
	public Collection<InvalidityReason> getHeightInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
		for (Element value : values) {
			// Read before the lookup so the catch branch can report them.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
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

	public void setFocus(Boolean pFocus) {
		// Single-valued flag: removes old focus triples, then stores one xsd:boolean literal.
		removeTriples(R2bHelper.P_AZC_FOCUS);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN)});
	}

	public Boolean getFocus() {
		// null when focus is unset, else the literal converted to Boolean.
		Element aux = getValue(R2bHelper.P_AZC_FOCUS);
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeFocus() {
		// Clears the flag so getFocus returns null.
		removeTriples(R2bHelper.P_AZC_FOCUS);
	}

	public boolean hasFocus() {
		// Presence only.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
	}

	public boolean isFocusValid() {
		// Each focus value must be an xsd:boolean literal with accepted text.
		Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		boolean result = true;
		for (Element value : values) {
			// Non-literals fail before the datatype tests.
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			// One bad value decides.
			if (!result) {
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getFocusInvalidityReasons() {
		// At most one violation per focus value.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// Reset per value; stays null when the literal is fine.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					// Only xsd:boolean literals with rejected text reach here.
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
		// Replaces every click listener with this MouseEvent.
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)});
	}

	public void setOnClick(Collection<MouseEvent> pOnClick) {
		// An empty collection clears onClick.
		removeOnClick();
		for (MouseEvent aux : pOnClick) {
			addOnClick(aux);
		}
	}

	public void addOnClick(MouseEvent pOnClick) {
		// Adds another click listener.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)});
	}

	public void removeOnClick(MouseEvent pOnClick) {
		// Removes only the given listener.
		removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
	}

	public void removeOnClick() {
		// Removes every onClick triple.
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
	}

	public Collection<MouseEvent> getOnClick() {
		// Stored nodes come back as MouseEvent beans.
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
	}

	public MouseEvent getOneOnClick() {
		// null when none exist, else the first element.
		Collection<MouseEvent> all = getOnClick();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasOnClick() {
		// Presence only.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
	}

	public boolean isOnClickValid() {
		// Each click value must resolve to a bean implementing MouseEvent.
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		boolean result = true;
		for (Element value : values) {
			try {
				// Lookup failures make the value invalid.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception e) {
				result = false;
			}
			// Stops at the first failure.
			if (!result) {
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getOnClickInvalidityReasons() {
		// One violation per failing click listener.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		for (Element value : values) {
			// Captured before the lookup so every branch can report them.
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

	public void setOnDrop(DropEvent pOnDrop) {
		// Replaces every drop listener with this DropEvent.
		removeTriples(R2bHelper.P_CZE_ON_DROP);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)});
	}

	public void setOnDrop(Collection<DropEvent> pOnDrop) {
		// An empty collection clears onDrop.
		removeOnDrop();
		for (DropEvent aux : pOnDrop) {
			addOnDrop(aux);
		}
	}

	public void addOnDrop(DropEvent pOnDrop) {
		// Adds another drop listener.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)});
	}

	public void removeOnDrop(DropEvent pOnDrop) {
		// Removes only the given listener.
		removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
	}

	public void removeOnDrop() {
		// Removes every onDrop triple.
		removeTriples(R2bHelper.P_CZE_ON_DROP);
	}

	public Collection<DropEvent> getOnDrop() {
		// Stored nodes come back as DropEvent beans.
		return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
	}

	public DropEvent getOneOnDrop() {
		// null when none exist, else the first element.
		Collection<DropEvent> all = getOnDrop();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasOnDrop() {
		// Presence only.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
	}

	public boolean isOnDropValid() {
		// Each drop value must resolve to a bean implementing DropEvent.
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		boolean result = true;
		for (Element value : values) {
			try {
				// A missing bean or a lookup exception fails the value.
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = DropEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception e) {
				result = false;
			}
			// Stops at the first failure.
			if (!result) {
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getOnDropInvalidityReasons() {
		// One violation per failing drop listener.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		for (Element value : values) {
			// Read before the try so the catch branch has them.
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
		// Replaces every description with this xsd:string literal.
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
	}

	public void setDescription(Collection<String> pDescription) {
		// An empty collection clears description.
		removeDescription();
		for (String aux : pDescription) {
			addDescription(aux);
		}
	}

	public void addDescription(String pDescription) {
		// Adds another description string.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
	}

	public void removeDescription(String pDescription) {
		// Removes the xsd:string triple holding exactly this text.
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	public void removeDescription() {
		// Removes every description.
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	public Collection<String> getDescription() {
		// Non-literals are skipped; identical strings merge in the HashSet.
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
		// HashSet order decides which description returns when there are several.
		Collection<String> all = getDescription();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	public boolean hasDescription() {
		// Presence only.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}

	public boolean isDescriptionValid() {
		// Each description must be an xsd:string literal accepted by the mappings.
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values) {
			// Non-literals fail before any datatype test.
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			// One failure decides.
			if (!result) {
				break;
			}
		}
		return result;
	}

	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		// One violation per bad description value.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// Starts as null for each value.
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					// Only xsd:string-typed literals with rejected text reach here.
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
	 * Holds the value and textRows predicates; a fixed-size list from Arrays.asList, returned as
	 * is by getRestrictedProperties.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[]{R2bHelper.P_AZC_VALUE, R2bHelper.P_AZC_TEXT_ROWS});

	/**
	 * Gives the base class the predicates listed above; the same list object is returned on every
	 * call.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * Short-circuits with &&, so it returns false at the first failing property without running
	 * the later checks; the property order matches the loops in getValidity.
	 */
	public boolean isValid() {
		return isOnOKValid() && isInplaceValid() && isEmptyStringEqualsNullValid() && isPopupValid() && isOnSelectionValid() && isOnBlurValid() && isAutodropValid() && isOnCancelValid() && isNameValid() && isTooltipValid() && isTextBoxTypeValid() && isOnCloseValid() && isParentValid() && isUserDefinedPropertyValid() && isColsValid() && isOnSizeValid() && isButtonVisibleValid() && isTextRowsValid() && isTabbableValid() && isOnChangingValid() && isOpenValid() && isHflexValid() && isStyleValid() && isOnRightClickValid() && isContextValid() && isOnChangeValid() && isDisabledValid() && isTabindexValid() && isNullValueRepresentationValid() && isLeftValid() && isOnMoveValid() && isDraggableValid() && isVflexValid() && isStyleClassValid() && isOnFocusValid() && isWidthValid() && isVisibleValid() && isOnOpenValid() && isChildrenValid() && isOnCtrlKeyValid() && isTooltipTextValid() && isMoldValid() && isValueValid() && isSclassValid() && isReadonlyValid() && isOnDoubleClickValid() && isTopValid() && isZIndexValid() && isHeightValid() && isFocusValid() && isOnClickValid() && isOnDropValid() && isDescriptionValid();
	}

	/**
	 * Unlike isValid, runs every property's reason method, so the Validity holds every problem at
	 * once. For each property the reasons are empty exactly when its is...Valid check passes, so
	 * no reason is added exactly when isValid would return true.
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
		// The textRows reasons can include an InvalidCardinality as well as literal violations, so
		// a single stored textRows value adds one reason here even when its literal is well
		// formed.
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
		// Built fresh on each call, so later changes to the model are not reflected in a Validity
		// already returned.
		return validity;
	}
}
