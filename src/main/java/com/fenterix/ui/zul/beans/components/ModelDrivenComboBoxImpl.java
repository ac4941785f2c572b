/*
 * Keeps a model-driven combo box as RDF triples whose subject is the bean's identity and whose
 * predicate is a property URI from R2bHelper, all reached through getModel(). Each property gets
 * the same family of methods: set replaces, add appends, remove drops one value or all of them,
 * get and getOne read values back, has looks for any triple, and is...Valid with
 * get...InvalidityReasons check the stored objects against the expected range. Literal properties
 * are checked as XSD-typed literals; object properties are resolved through getSpace() and checked
 * by Java class. isValid and getValidity at the end combine every property's check.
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
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.ui.zul.beans.events.CloseEvent;
import com.fenterix.ui.zul.beans.events.SelectEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.events.InputEvent;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.style.beans.StyleClass;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.events.ZulEvent;
import com.fenterix.pfui.beans.ui.Children;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.events.OpenEvent;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.events.DropEvent;

/**
 * Keeps no instance fields of its own; every getter re-reads getModel() keyed by getIdentity(), so
 * nothing is cached here and each call reflects the model's triples at that moment.
 */
public class ModelDrivenComboBoxImpl extends AbstractRdfBean implements ModelDrivenComboBox {

	/**
	 * Class URIs reported by getAssociatedTypes. The set is built once when the class loads and
	 * wrapped unmodifiable, so every caller shares one instance and any add or remove on it throws
	 * UnsupportedOperationException; copying through a HashSet first collapses any repeated
	 * entries.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {
			R2bHelper.C_CZC_MODEL_DRIVEN_COMBO_BOX, R2bHelper.C_AZC_TABINDEX_COMPONENT, R2bHelper.C_CZE_CTRL_KEYS_LISTENER,
			R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT, R2bHelper.C_CZE_OK_CANCEL_LISTENER, R2bHelper.C_UI_COMPONENT,
			R2bHelper.C_AZC_AUTODROP_COMPONENT, R2bHelper.C_AZC_NULL_REPRESENTABLE_COMPONENT,
			R2bHelper.C_CZE_MOUSE_FULL_LISTENER, R2bHelper.C_CZE_MOUSE_LISTENER,
			R2bHelper.C_AZC_SELECTED_INDEX_COMPONENT, R2bHelper.C_AZC_READONLY_STATE_COMPONENT,
			R2bHelper.C_AZC_ANY_GROUP_CHILD, R2bHelper.C_CZE_INPUT_LISTENER, R2bHelper.C_AZC_VALUE_COMPONENT,
			R2bHelper.C_AZC_MODEL_COMPONENT, R2bHelper.C_CZE_CLOSE_LISTENER, R2bHelper.C_AZC_BUTTON_CONTAINER_COMPONENT,
			R2bHelper.C_AZC_ITEM_COUNT_PROVIDER, R2bHelper.C_AZC_DISABLE_STATE_COMPONENT, R2bHelper.C_CZE_SIZE_DETECTOR,
			R2bHelper.C_AZC_TEXT_BOX, R2bHelper.C_AZC_ABSTRACT_COMPONENT, R2bHelper.C_CZE_FOCUS_LISTENER,
			R2bHelper.C_CZE_MOVE_LISTENER, R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER, R2bHelper.C_CZE_CLICK_LISTENER,
			R2bHelper.C_CZE_SELECTION_CHANGE_LISTENER, R2bHelper.C_COMMONS_HAS_NAME, R2bHelper.C_UI_CHILD,
			R2bHelper.C_AZC_ZUL_COMPONENT, R2bHelper.C_UI_CONTAINER, R2bHelper.C_CZE_CHANGE_LISTENER,
			R2bHelper.C_AZC_INPUT_COMPONENT, R2bHelper.C_CZE_DROP_LISTENER, R2bHelper.C_CZE_OPEN_CLOSE_LISTENER,
			R2bHelper.C_AZC_ROWS_SIZED_COMPONENT, R2bHelper.C_CZC_ABSTRACT_COMBO_BOX,
			R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER, R2bHelper.C_COMMONS_HAS_DESCRIPTION,
			R2bHelper.C_AZC_HTML_BASED_COMPONENT, R2bHelper.C_AZC_EMPTY_STRING_EQUALS_NULL_COMPONENT })));
	/**
	 * The single type reported by getOneAssociatedType; it is also a member of ASSOCIATED_TYPES,
	 * so the two getters agree.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_MODEL_DRIVEN_COMBO_BOX;

	/**
	 * Binds the bean to an existing identity in the given space; both constructors only delegate
	 * to the superclass and write no triples themselves.
	 */
	public ModelDrivenComboBoxImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Creates the bean without an explicit identity; how one is assigned is left to the superclass
	 * constructor.
	 */
	public ModelDrivenComboBoxImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	/**
	 * Returns the shared unmodifiable set itself rather than a copy, so repeated calls cost
	 * nothing.
	 */
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * Replaces the onOK handlers with pOnOK. The removeTriples call ahead of the add is the only
	 * difference from addOnOK, and it is what makes set discard earlier handlers instead of
	 * accumulating them.
	 */
	@Override
	public void setOnOK(com.fenterix.ui.zul.beans.events.KeyEvent pOnOK) {
		// Clearing has to come first; done after the add, the removal would also take out the
		// triple just written.
		removeTriples(R2bHelper.P_CZE_ON_OK);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_OK, pOnOK) });
	}

	/**
	 * Clears all current handlers, then adds each element in the collection's iteration order. An
	 * empty collection just leaves the property cleared; a null collection throws
	 * NullPointerException in the loop after the old handlers are already gone.
	 */
	@Override
	public void setOnOK(Collection<com.fenterix.ui.zul.beans.events.KeyEvent> pOnOK) {
		removeOnOK();

		for (com.fenterix.ui.zul.beans.events.KeyEvent aux : pOnOK)
			addOnOK(aux);
	}

	/**
	 * Appends without clearing, so two calls with different events leave both linked; the
	 * collection setter relies on this to rebuild the property one element at a time.
	 */
	@Override
	public void addOnOK(com.fenterix.ui.zul.beans.events.KeyEvent pOnOK) {
		getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_OK, pOnOK) });
	}

	/**
	 * Drops only the triple whose object is pOnOK; other onOK handlers stay.
	 */
	@Override
	public void removeOnOK(com.fenterix.ui.zul.beans.events.KeyEvent pOnOK) {
		removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
	}

	/**
	 * Clears every onOK handler; both setters rely on this before writing.
	 */
	@Override
	public void removeOnOK() {
		removeTriples(R2bHelper.P_CZE_ON_OK);
	}

	/**
	 * Typed read through getValues with KeyEvent.class; the validity methods below read the same
	 * triples as raw Element values so they can inspect each object before any conversion.
	 */
	@Override
	public Collection<com.fenterix.ui.zul.beans.events.KeyEvent> getOnOK() {
		return getValues(com.fenterix.ui.zul.beans.events.KeyEvent.class, R2bHelper.P_CZE_ON_OK);
	}

	/**
	 * Returns the first element the collection from getOnOK yields, or null when it is empty; with
	 * several handlers, which comes first depends on that collection's iteration order, so callers
	 * should not count on a particular one.
	 */
	@Override
	public com.fenterix.ui.zul.beans.events.KeyEvent getOneOnOK() {
		final Collection<com.fenterix.ui.zul.beans.events.KeyEvent> all = getOnOK();

		return (all.isEmpty()) ? null : all.iterator().next();
	}

	/**
	 * Asks the model for the pattern built from this bean's identity and the onOK property with no
	 * object given, so any stored handler counts, even one that isOnOKValid rejects.
	 */
	@Override
	public boolean hasOnOK() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
	}

	/**
	 * Walks the raw values and resolves each through getSpace().get. A value passes only if a bean
	 * comes back and its class is assignable to KeyEvent; no bean, or any exception from the
	 * lookup, fails it. With no values at all the result stays true.
	 */
	@Override
	public boolean isOnOKValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
		boolean result = true;

		for (Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);

				if (aux != null)
					result = com.fenterix.ui.zul.beans.events.KeyEvent.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch (Exception ex) {
				// Any exception from the lookup, of whatever kind, counts as an invalid value
				// instead of reaching the caller.
				result = false;
			}
			// This break is what keeps a failure: result is reassigned for every value, so without
			// it a later good value would set it back to true. Example: values [unbound, good
			// KeyEvent] would otherwise return true.
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Same three failure cases as isOnOKValid, but it keeps going and records an
	 * ObjectPropertyRangeViolation for each failing value, carrying the property, the value,
	 * KeyEvent.class and the types getModel().getTypes reports. The HashSet capacity of 3 is only
	 * an initial size, and reasons that compare equal collapse.
	 */
	@Override
	public Collection<InvalidityReason> getOnOKInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);

		for (Element value : values) {
			// getTypes runs outside the try, so an exception from it propagates to the caller
			// rather than becoming a violation; it is computed up front so all three branches can
			// attach it.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);

				if (aux != null) {
					if (!com.fenterix.ui.zul.beans.events.KeyEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, com.fenterix.ui.zul.beans.events.KeyEvent.class,
								types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, com.fenterix.ui.zul.beans.events.KeyEvent.class,
							types));
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, com.fenterix.ui.zul.beans.events.KeyEvent.class,
						types));
			}
		}
		return reasons;
	}

	/**
	 * Stores pInplace as one literal typed XSD.BOOLEAN after clearing earlier values; inplace has
	 * no add or collection setter, so it is handled as single-valued.
	 */
	@Override
	public void setInplace(Boolean pInplace) {
		removeTriples(R2bHelper.P_AZC_INPLACE);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_INPLACE, pInplace, XSD.BOOLEAN) });
	}

	/**
	 * Reads one stored value via getValue and turns its lexical value into a Boolean with
	 * getDtMappings().toJava for XSD.BOOLEAN; returns null when nothing is stored. The stored
	 * datatype is not consulted here, only by isInplaceValid.
	 */
	@Override
	public Boolean getInplace() {
		final Element aux = getValue(R2bHelper.P_AZC_INPLACE);

		// The cast needs toJava to return a Boolean for XSD.BOOLEAN; any other object type would
		// throw ClassCastException here.
		return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeInplace() {
		removeTriples(R2bHelper.P_AZC_INPLACE);
	}

	@Override
	public boolean hasInplace() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_INPLACE));
	}

	/**
	 * A value passes only if it is a literal, has a datatype, that datatype equals XSD.BOOLEAN,
	 * and getDtMappings().isValid accepts it. Example: an untyped literal fails at the second
	 * test, a literal typed XSD.INT at the third. No values means true.
	 */
	@Override
	public boolean isInplaceValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_INPLACE);
		boolean result = true;

		for (Element value : values) {
			if (!value.isLiteral())
				result = false;
			else if (!(value.asLiteral().hasDatatype()) || !(XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) || !getDtMappings().isValid(value.asLiteral()))
				result = false;
			// result is only ever set to false in this loop, so the break merely skips the
			// remaining values.
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Classifies each bad value by the first failing test, in the order NOT_A_LITERAL, NO_TYPE,
	 * WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION, so a value yields at most one reason. Example: a
	 * literal typed XSD.STRING gives WRONG_TYPE and isValid is never asked.
	 */
	@Override
	public Collection<InvalidityReason> getInplaceInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_INPLACE);

		for (Element value : values) {
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_INPLACE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				// Stays null for a value that passes every test, in which case nothing is recorded
				// for it.
				LiteralRangeViolationType type = null;
				if (!(value.asLiteral().hasDatatype()))
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype())))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_INPLACE, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}

	/**
	 * Same replace-then-add scheme as setInplace, storing pEmptyStringEqualsNull as an XSD.BOOLEAN
	 * literal; with no add variant, callers cannot build up several values through this class.
	 */
	@Override
	public void setEmptyStringEqualsNull(Boolean pEmptyStringEqualsNull) {
		removeTriples(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL, pEmptyStringEqualsNull, XSD.BOOLEAN) });
	}

	/**
	 * Returns null when nothing is stored, otherwise the Boolean toJava makes from the stored
	 * lexical value, so callers must tell null apart from FALSE.
	 */
	@Override
	public Boolean getEmptyStringEqualsNull() {
		final Element aux = getValue(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL);

		return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeEmptyStringEqualsNull() {
		removeTriples(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL);
	}

	/**
	 * True as soon as any triple exists for the property, valid or not.
	 */
	@Override
	public boolean hasEmptyStringEqualsNull() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL));
	}

	/**
	 * Checks the four conditions in a fixed order and stops at the first failing value; the ||
	 * chain short-circuits too, so isValid on the mappings is consulted only for literals already
	 * typed XSD.BOOLEAN.
	 */
	@Override
	public boolean isEmptyStringEqualsNullValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL);
		boolean result = true;

		for (Element value : values) {
			if (!value.isLiteral())
				result = false;
			else if (!(value.asLiteral().hasDatatype()) || !(XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) || !getDtMappings().isValid(value.asLiteral()))
				result = false;
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Records one LiteralRangeViolation per failing value, naming XSD.BOOLEAN as the expected
	 * datatype. Example: with a URI and a literal typed XSD.INT stored, it returns a NOT_A_LITERAL
	 * and a WRONG_TYPE reason.
	 */
	@Override
	public Collection<InvalidityReason> getEmptyStringEqualsNullInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL);

		for (Element value : values) {
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL, value, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				LiteralRangeViolationType type = null;
				if (!(value.asLiteral().hasDatatype()))
					type = LiteralRangeViolationType.NO_TYPE;
				else if (!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype())))
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if (!getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if (type != null)
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}

	/**
	 * Links this bean to a single ContentHolder as model provider, removing earlier links first.
	 * Its property is one of the two listed in RESTRICTED_PROPERTIES near the end.
	 */
	@Override
	public void setModelProvider(com.fenterix.var.beans.ContentHolder pModelProvider) {
		removeTriples(R2bHelper.P_AZC_MODEL_PROVIDER);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_MODEL_PROVIDER, pModelProvider) });
	}

	/**
	 * Replaces every provider with the given ones in iteration order; an empty collection leaves
	 * the property cleared.
	 */
	@Override
	public void setModelProvider(Collection<com.fenterix.var.beans.ContentHolder> pModelProvider) {
		removeModelProvider();

		for (com.fenterix.var.beans.ContentHolder aux : pModelProvider)
			addModelProvider(aux);
	}

	/**
	 * Adds one more provider triple while keeping the existing ones.
	 */
	@Override
	public void addModelProvider(com.fenterix.var.beans.ContentHolder pModelProvider) {
		getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_MODEL_PROVIDER, pModelProvider) });
	}

	/**
	 * Removes just the link to pModelProvider.
	 */
	@Override
	public void removeModelProvider(com.fenterix.var.beans.ContentHolder pModelProvider) {
		removeTriple(R2bHelper.P_AZC_MODEL_PROVIDER, pModelProvider);
	}

	@Override
	public void removeModelProvider() {
		removeTriples(R2bHelper.P_AZC_MODEL_PROVIDER);
	}

	/**
	 * Providers come back as ContentHolder beans via getValues; getOneModelProvider picks from
	 * this same collection.
	 */
	@Override
	public Collection<com.fenterix.var.beans.ContentHolder> getModelProvider() {
		return getValues(com.fenterix.var.beans.ContentHolder.class, R2bHelper.P_AZC_MODEL_PROVIDER);
	}

	/**
	 * First provider from getModelProvider, or null when there is none; among several, the pick
	 * follows the collection's iteration order.
	 */
	@Override
	public com.fenterix.var.beans.ContentHolder getOneModelProvider() {
		final Collection<com.fenterix.var.beans.ContentHolder> all = getModelProvider();

		return (all.isEmpty()) ? null : all.iterator().next();
	}

	@Override
	public boolean hasModelProvider() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MODEL_PROVIDER));
	}

	/**
	 * Valid only if every stored object resolves through getSpace().get to a bean assignable to
	 * ContentHolder; an unbound object, a bean of another class or an exception from the lookup
	 * all make it false. No providers at all counts as valid.
	 */
	@Override
	public boolean isModelProviderValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_MODEL_PROVIDER);
		boolean result = true;

		for (Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);

				if (aux != null)
					result = com.fenterix.var.beans.ContentHolder.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch (Exception ex) {
				result = false;
			}
			// Needed to keep a failure, since result is overwritten on every pass.
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Reports the same failures one by one as ObjectPropertyRangeViolation entries with
	 * ContentHolder.class as the range. Example: one provider bound to a ContentHolder bean and
	 * one with no bound bean yield a single reason, for the second.
	 */
	@Override
	public Collection<InvalidityReason> getModelProviderInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_MODEL_PROVIDER);

		for (Element value : values) {
			// Fetched before the try so every branch can attach the types; an exception here is
			// not caught and ends the whole call.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);

				if (aux != null) {
					if (!com.fenterix.var.beans.ContentHolder.class.isAssignableFrom(aux.getClass()))
						reasons.add(
								new ObjectPropertyRangeViolation(R2bHelper.P_AZC_MODEL_PROVIDER, value, com.fenterix.var.beans.ContentHolder.class, types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_MODEL_PROVIDER, value, com.fenterix.var.beans.ContentHolder.class, types));
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_MODEL_PROVIDER, value, com.fenterix.var.beans.ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces the popup links with one PopupComponent. Popup, tooltip and context all hold
	 * PopupComponent values but under different property URIs, so they do not affect each other.
	 */
	@Override
	public void setPopup(PopupComponent pPopup) {
		removeTriples(R2bHelper.P_AZC_POPUP);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_POPUP, pPopup) });
	}

	/**
	 * Clears popups, then adds each element; the clearing has already happened if the loop later
	 * throws.
	 */
	@Override
	public void setPopup(Collection<PopupComponent> pPopup) {
		removePopup();

		for (PopupComponent aux : pPopup)
			addPopup(aux);
	}

	/**
	 * Appends another popup link.
	 */
	@Override
	public void addPopup(PopupComponent pPopup) {
		getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_POPUP, pPopup) });
	}

	/**
	 * Removes only the given popup.
	 */
	@Override
	public void removePopup(PopupComponent pPopup) {
		removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
	}

	@Override
	public void removePopup() {
		removeTriples(R2bHelper.P_AZC_POPUP);
	}

	/**
	 * Reads popups as PopupComponent beans.
	 */
	@Override
	public Collection<PopupComponent> getPopup() {
		return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
	}

	/**
	 * First popup or null; among several, order follows the returned collection.
	 */
	@Override
	public PopupComponent getOnePopup() {
		final Collection<PopupComponent> all = getPopup();

		return (all.isEmpty()) ? null : all.iterator().next();
	}

	/**
	 * Any popup triple makes this true, whether or not it resolves to a bean.
	 */
	@Override
	public boolean hasPopup() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
	}

	/**
	 * A popup object passes when getSpace().get returns a bean whose class is PopupComponent or
	 * assignable to it; an unbound object or a lookup exception fails, and the first failure ends
	 * the scan.
	 */
	@Override
	public boolean isPopupValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
		boolean result = true;

		for (Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);

				if (aux != null)
					result = PopupComponent.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch (Exception ex) {
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Collects one ObjectPropertyRangeViolation per failing popup object, with
	 * PopupComponent.class as the range; unlike isPopupValid it does not stop at the first
	 * problem.
	 */
	@Override
	public Collection<InvalidityReason> getPopupInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);

		for (Element value : values) {
			// Computed outside the try, so an exception from getTypes reaches the caller.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);

				if (aux != null) {
					if (!PopupComponent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Sets the selection handler to one SelectionEvent, discarding earlier ones; SelectionEvent
	 * here and SelectEvent under onSelect are separate properties with separate URIs.
	 */
	@Override
	public void setOnSelection(SelectionEvent pOnSelection) {
		removeTriples(R2bHelper.P_CZE_ON_SELECTION);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_SELECTION, pOnSelection) });
	}

	/**
	 * Clears then re-adds each given handler; an empty collection just clears.
	 */
	@Override
	public void setOnSelection(Collection<SelectionEvent> pOnSelection) {
		removeOnSelection();

		for (SelectionEvent aux : pOnSelection)
			addOnSelection(aux);
	}

	/**
	 * Adds another handler without removing existing ones.
	 */
	@Override
	public void addOnSelection(SelectionEvent pOnSelection) {
		getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_SELECTION, pOnSelection) });
	}

	@Override
	public void removeOnSelection(SelectionEvent pOnSelection) {
		removeTriple(R2bHelper.P_CZE_ON_SELECTION, pOnSelection);
	}

	@Override
	public void removeOnSelection() {
		removeTriples(R2bHelper.P_CZE_ON_SELECTION);
	}

	/**
	 * Reads handlers as SelectionEvent beans.
	 */
	@Override
	public Collection<SelectionEvent> getOnSelection() {
		return getValues(SelectionEvent.class, R2bHelper.P_CZE_ON_SELECTION);
	}

	/**
	 * Null when empty, otherwise the first element the collection yields.
	 */
	@Override
	public SelectionEvent getOneOnSelection() {
		final Collection<SelectionEvent> all = getOnSelection();

		return (all.isEmpty()) ? null : all.iterator().next();
	}

	@Override
	public boolean hasOnSelection() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SELECTION));
	}

	/**
	 * Same resolve-and-check scheme as the other object properties: a bound bean assignable to
	 * SelectionEvent passes, anything else fails and stops the loop; no values gives true.
	 */
	@Override
	public boolean isOnSelectionValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SELECTION);
		boolean result = true;

		for (Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);

				if (aux != null)
					result = SelectionEvent.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch (Exception ex) {
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Reports each failing handler as an ObjectPropertyRangeViolation with SelectionEvent.class.
	 * Example: one value whose lookup throws and one bound to a bean of another class give two
	 * reasons, unless the two compare equal in the HashSet.
	 */
	@Override
	public Collection<InvalidityReason> getOnSelectionInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SELECTION);
		for(Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null ) {
					if(!SelectionEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new  ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECTION, value, SelectionEvent.class, types));
					}
				} else {
					reasons.add(new  ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECTION, value, SelectionEvent.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new  ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECTION, value, SelectionEvent.class, types));
			}
		}
		return reasons;
	}
	
	/**
	 * Replaces the blur handlers with one ZulEvent. The triple goes straight to getModel().add
	 * rather than inside a one-element array as in the earlier setters; both call forms appear
	 * throughout this class.
	 */
	@Override
	public void setOnBlur(com.fenterix.ui.zul.beans.events.ZulEvent pOnBlur) {
		removeTriples(R2bHelper.P_CZE_ON_BLUR);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur));	
	}
	
	/**
	 * Clears the handlers, then adds each given one through addOnBlur.
	 */
	@Override
	public void setOnBlur(Collection<com.fenterix.ui.zul.beans.events.ZulEvent> pOnBlur) {
		removeOnBlur();
		for(com.fenterix.ui.zul.beans.events.ZulEvent aux: pOnBlur) {
			addOnBlur(aux);
		}
	}

	/**
	 * Appends a blur handler.
	 */
	@Override
	public void addOnBlur(com.fenterix.ui.zul.beans.events.ZulEvent pOnBlur) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur));	
	}

	@Override
	public void removeOnBlur(com.fenterix.ui.zul.beans.events.ZulEvent pOnBlur) {
		removeTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur);
	}
	
	@Override
	public void removeOnBlur() {
		removeTriples(R2bHelper.P_CZE_ON_BLUR);
	}
	
	/**
	 * Reads blur handlers as ZulEvent beans, the same range class onFocus uses.
	 */
	@Override
	public Collection<com.fenterix.ui.zul.beans.events.ZulEvent> getOnBlur() {
		return getValues(com.fenterix.ui.zul.beans.events.ZulEvent.class, R2bHelper.P_CZE_ON_BLUR);
	}
	
	/**
	 * Returns null for no handlers; otherwise whichever the collection yields first.
	 */
	@Override
	public com.fenterix.ui.zul.beans.events.ZulEvent getOneOnBlur() {
		Collection<com.fenterix.ui.zul.beans.events.ZulEvent> all = getOnBlur();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	@Override
	public boolean hasOnBlur() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_BLUR));
	}
	
	/**
	 * Passes when every object resolves to a bean of any class assignable to ZulEvent; the first
	 * failure ends the loop, and that break is what keeps result false.
	 */
	@Override
	public boolean isOnBlurValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_BLUR);
		boolean result = true;
		for(Element value: values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					result = com.fenterix.ui.zul.beans.events.ZulEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}
			
			if(!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * One violation per bad blur object, with ZulEvent.class as the range and the object's types
	 * attached.
	 */
	@Override
	public Collection<InvalidityReason> getOnBlurInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_BLUR);
		for(Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null ) {
					if(!com.fenterix.ui.zul.beans.events.ZulEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new  ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR, value, com.fenterix.ui.zul.beans.events.ZulEvent.class, types));
					}
				} else {
					reasons.add(new  ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR, value, com.fenterix.ui.zul.beans.events.ZulEvent.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new  ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR, value, com.fenterix.ui.zul.beans.events.ZulEvent.class, types));
			}
		}
		return reasons;
	}
	
	/**
	 * Stores one XSD.BOOLEAN literal for autodrop after clearing any earlier value; single-valued,
	 * with no add or collection setter.
	 */
	@Override
	public void setAutodrop(java.lang.Boolean pAutodrop) {
		removeTriples(R2bHelper.P_AZC_AUTODROP);
		getModel().add(newTriple(R2bHelper.P_AZC_AUTODROP, pAutodrop, XSD.BOOLEAN));	
	}
	
	/**
	 * Null when unset; otherwise toJava's conversion of the stored lexical value for XSD.BOOLEAN.
	 */
	@Override
	public java.lang.Boolean getAutodrop() {
		final Element aux = getValue(R2bHelper.P_AZC_AUTODROP);
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	
	@Override
	public void removeAutodrop() {
		removeTriples(R2bHelper.P_AZC_AUTODROP);
	}
	
	@Override
	public boolean hasAutodrop() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_AUTODROP));
	}
	
	/**
	 * Rejects non-literals, untyped literals, and literals whose datatype is not XSD.BOOLEAN or
	 * that getDtMappings().isValid refuses.
	 */
	@Override
	public boolean isAutodropValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_AUTODROP);
		boolean result = true;
		for(Element value: values) {
			if(!value.isLiteral()) {
				result = false;
			} else {
				// Written as not-typed or not(boolean and valid); by De Morgan this rejects
				// exactly the same literals as the three-way || used for the other boolean
				// properties.
				if(!value.asLiteral().hasDatatype() || !(XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral()))) {
					result = false;
				}
			}
			if(!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Picks one violation type per literal, testing datatype presence, then datatype identity,
	 * then lexical validity. Example: a literal typed XSD.BOOLEAN that isValid refuses yields
	 * WRONG_LEXICAL_REPRESENTATION.
	 */
	@Override
	public Collection<InvalidityReason> getAutodropInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_AUTODROP);
		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_AUTODROP, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));			
			} else {
				LiteralRangeViolationType type = null;
				
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				
				if(type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_AUTODROP, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}
	
	/**
	 * Replaces the cancel handlers with one KeyEvent; onOK uses the same range class, but the two
	 * are stored under different properties.
	 */
	@Override
	public void setOnCancel(com.fenterix.ui.zul.beans.events.KeyEvent pOnCancel) {
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));	
	}
	
	/**
	 * Clears, then re-adds each handler in turn.
	 */
	@Override
	public void setOnCancel(Collection<com.fenterix.ui.zul.beans.events.KeyEvent> pOnCancel) {
		removeOnCancel();
		for(com.fenterix.ui.zul.beans.events.KeyEvent aux: pOnCancel) {
			addOnCancel(aux);
		}
	}

	/**
	 * Appends a cancel handler.
	 */
	@Override
	public void addOnCancel(com.fenterix.ui.zul.beans.events.KeyEvent pOnCancel) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));	
	}

	@Override
	public void removeOnCancel(com.fenterix.ui.zul.beans.events.KeyEvent pOnCancel) {
		removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
	}
	
	@Override
	public void removeOnCancel() {
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
	}
	
	/**
	 * Cancel handlers read as KeyEvent beans.
	 */
	@Override
	public Collection<com.fenterix.ui.zul.beans.events.KeyEvent> getOnCancel() {
		return getValues(com.fenterix.ui.zul.beans.events.KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
	}
	
	/**
	 * Null, or the first handler the collection yields.
	 */
	@Override
	public com.fenterix.ui.zul.beans.events.KeyEvent getOneOnCancel() {
		Collection<com.fenterix.ui.zul.beans.events.KeyEvent> all = getOnCancel();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	@Override
	public boolean hasOnCancel() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
	}
	
	/**
	 * A value passes only when bound to a bean whose class is assignable to KeyEvent; the loop
	 * stops at the first failing one, since each pass overwrites result.
	 */
	@Override
	public boolean isOnCancelValid() {
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
		boolean result = true;
		for(Element value: values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					result = com.fenterix.ui.zul.beans.events.KeyEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}
			
			if(!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Unlike isOnCancelValid it visits every value, adding an ObjectPropertyRangeViolation for
	 * each one that is unbound, mistyped or whose lookup throws.
	 */
	@Override
	public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
		for(Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null ) {
					if(!com.fenterix.ui.zul.beans.events.KeyEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new  ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, com.fenterix.ui.zul.beans.events.KeyEvent.class, types));
					}
				} else {
					reasons.add(new  ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, com.fenterix.ui.zul.beans.events.KeyEvent.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new  ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, com.fenterix.ui.zul.beans.events.KeyEvent.class, types));
			}
		}
		return reasons;
	}
	
	/**
	 * Stores the name as a literal typed XSD.STRING after clearing existing names; there is also
	 * an add form, so several names are allowed.
	 */
	@Override
	public void setName(java.lang.String pName) {
		removeTriples(R2bHelper.P_COMMONS_NAME);
		getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));	
	}
	
	/**
	 * Replaces all names with the given strings in iteration order.
	 */
	@Override
	public void setName(Collection<java.lang.String> pName) {
		removeName();
		for(java.lang.String aux: pName) {
			addName(aux);
		}
	}

	/**
	 * Adds one more XSD.STRING name literal.
	 */
	@Override
	public void addName(java.lang.String pName) {
		getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));	
	}

	/**
	 * Passes XSD.STRING along with the text, the same datatype addName writes, so the literal to
	 * remove is described the way it was stored.
	 */
	@Override
	public void removeName(java.lang.String pName) {
		removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
	}
	
	@Override
	public void removeName() {
		removeTriples(R2bHelper.P_COMMONS_NAME);
	}
	
	/**
	 * Collects names from the raw values: non-literals are skipped without notice, each literal is
	 * converted with toJava for XSD.STRING, and the HashSet merges equal strings. Example: a URI
	 * plus two literals both converting to "a" give a one-element result.
	 */
	@Override
	public Collection<java.lang.String> getName() {
		final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
		// Sized to the number of raw values only as a capacity hint; the result may end up
		// smaller.
		final Collection<java.lang.String> values = new HashSet<java.lang.String>(literals.size());
		for(Element literal: literals) {
			if(literal.isLiteral()) {
				values.add((java.lang.String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}
	
	/**
	 * Null if no literal names exist; since getName returns a HashSet, which name is first among
	 * several does not follow insertion order.
	 */
	@Override
	public java.lang.String getOneName() {
		Collection<java.lang.String> all = getName();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	/**
	 * Looks for any name triple, including non-literal ones that getName would skip.
	 */
	@Override
	public boolean hasName() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
	}
	
	/**
	 * Same four tests as for the boolean properties, but against XSD.STRING; a name typed XSD.INT
	 * fails, and an empty property is valid.
	 */
	@Override
	public boolean isNameValid() {
		final Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		boolean result = true;
		for(Element value: values) {
			if(!value.isLiteral()) {
				result = false;
			} else {
				// Equivalent by De Morgan to testing not-typed, not-string or not-valid
				// separately.
				if(!value.asLiteral().hasDatatype() || !(XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral()))) {
					result = false;
				}
			}
			if(!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Reports NOT_A_LITERAL for non-literals and otherwise the first of NO_TYPE, WRONG_TYPE or
	 * WRONG_LEXICAL_REPRESENTATION that applies, always with XSD.STRING as the expected datatype.
	 */
	@Override
	public Collection<InvalidityReason> getNameInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));			
			} else {
				LiteralRangeViolationType type = null;
				
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				
				if(type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}
	
	/**
	 * Replaces the tooltip links with one PopupComponent; kept apart from popup and context by
	 * property URI although all three share that range.
	 */
	@Override
	public void setTooltip(com.fenterix.ui.zul.beans.components.api.PopupComponent pTooltip) {
		removeTriples(R2bHelper.P_AZC_TOOLTIP);
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));	
	}
	
	/**
	 * Clears, then re-adds every given tooltip.
	 */
	@Override
	public void setTooltip(Collection<com.fenterix.ui.zul.beans.components.api.PopupComponent> pTooltip) {
		removeTooltip();
		for(com.fenterix.ui.zul.beans.components.api.PopupComponent aux: pTooltip) {
			addTooltip(aux);
		}
	}

	/**
	 * Adds another tooltip link.
	 */
	@Override
	public void addTooltip(com.fenterix.ui.zul.beans.components.api.PopupComponent pTooltip) {
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));	
	}

	@Override
	public void removeTooltip(com.fenterix.ui.zul.beans.components.api.PopupComponent pTooltip) {
		removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
	}
	
	@Override
	public void removeTooltip() {
		removeTriples(R2bHelper.P_AZC_TOOLTIP);
	}
	
	/**
	 * Reads tooltip objects as PopupComponent beans.
	 */
	@Override
	public Collection<com.fenterix.ui.zul.beans.components.api.PopupComponent> getTooltip() {
		return getValues(com.fenterix.ui.zul.beans.components.api.PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
	}
	
	/**
	 * First tooltip or null.
	 */
	@Override
	public com.fenterix.ui.zul.beans.components.api.PopupComponent getOneTooltip() {
		Collection<com.fenterix.ui.zul.beans.components.api.PopupComponent> all = getTooltip();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	@Override
	public boolean hasTooltip() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
	}
	
	/**
	 * A tooltip object is valid only when getSpace().get binds it to a PopupComponent-assignable
	 * bean; the loop ends at the first one that is not.
	 */
	@Override
	public boolean isTooltipValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
		boolean result = true;
		for(Element value: values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					result = com.fenterix.ui.zul.beans.components.api.PopupComponent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}
			
			if(!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Collects a violation for every tooltip object failing the lookup or the class check; the
	 * attached types come from getModel().getTypes, called before the try.
	 */
	@Override
	public Collection<InvalidityReason> getTooltipInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
		for(Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null ) {
					if(!com.fenterix.ui.zul.beans.components.api.PopupComponent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new  ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, com.fenterix.ui.zul.beans.components.api.PopupComponent.class, types));
					}
				} else {
					reasons.add(new  ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, com.fenterix.ui.zul.beans.components.api.PopupComponent.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new  ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, com.fenterix.ui.zul.beans.components.api.PopupComponent.class, types));
			}
		}
		return reasons;
	}
	
	/**
	 * Stores a TextBoxTypeEnum as an object triple through newTriple, like the bean-valued
	 * properties, after clearing old values.
	 */
	@Override
	public void setTextBoxType(com.fenterix.ui.zul.beans.components.api.TextBoxTypeEnum pTextBoxType) {
		removeTriples(R2bHelper.P_AZC_TEXT_BOX_TYPE);
		getModel().add(newTriple(R2bHelper.P_AZC_TEXT_BOX_TYPE, pTextBoxType));	
	}
	
	/**
	 * Clears, then re-adds each given type value.
	 */
	@Override
	public void setTextBoxType(Collection<com.fenterix.ui.zul.beans.components.api.TextBoxTypeEnum> pTextBoxType) {
		removeTextBoxType();
		for(com.fenterix.ui.zul.beans.components.api.TextBoxTypeEnum aux: pTextBoxType) {
			addTextBoxType(aux);
		}
	}

	@Override
	public void addTextBoxType(com.fenterix.ui.zul.beans.components.api.TextBoxTypeEnum pTextBoxType) {
		getModel().add(newTriple(R2bHelper.P_AZC_TEXT_BOX_TYPE, pTextBoxType));	
	}

	@Override
	public void removeTextBoxType(com.fenterix.ui.zul.beans.components.api.TextBoxTypeEnum pTextBoxType) {
		removeTriple(R2bHelper.P_AZC_TEXT_BOX_TYPE, pTextBoxType);
	}
	
	@Override
	public void removeTextBoxType() {
		removeTriples(R2bHelper.P_AZC_TEXT_BOX_TYPE);
	}
	
	/**
	 * Reads the values through getValues with TextBoxTypeEnum.class.
	 */
	@Override
	public Collection<com.fenterix.ui.zul.beans.components.api.TextBoxTypeEnum> getTextBoxType() {
		return getValues(com.fenterix.ui.zul.beans.components.api.TextBoxTypeEnum.class, R2bHelper.P_AZC_TEXT_BOX_TYPE);
	}
	
	@Override
	public com.fenterix.ui.zul.beans.components.api.TextBoxTypeEnum getOneTextBoxType() {
		Collection<com.fenterix.ui.zul.beans.components.api.TextBoxTypeEnum> all = getTextBoxType();
		if(all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	@Override
	public boolean hasTextBoxType() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TEXT_BOX_TYPE));
	}
	
	/**
	 * Checks the enum value the same way as bean values: it must resolve through getSpace().get to
	 * a bean whose class is assignable to TextBoxTypeEnum, otherwise it is invalid.
	 */
	@Override
	public boolean isTextBoxTypeValid() {
		final Collection<Element> values = getValues(R2bHelper.P_AZC_TEXT_BOX_TYPE);
		boolean result = true;
		for(Element value: values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					result = com.fenterix.ui.zul.beans.components.api.TextBoxTypeEnum.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}
			
			if(!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Records an ObjectPropertyRangeViolation naming TextBoxTypeEnum.class for each value that
	 * does not resolve to a matching bean.
	 */
	@Override
	public Collection<InvalidityReason> getTextBoxTypeInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_TEXT_BOX_TYPE);
		for(Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null ) {
					if(!com.fenterix.ui.zul.beans.components.api.TextBoxTypeEnum.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new  ObjectPropertyRangeViolation(R2bHelper.P_AZC_TEXT_BOX_TYPE, value, com.fenterix.ui.zul.beans.components.api.TextBoxTypeEnum.class, types));
					}
				} else {
					reasons.add(new  ObjectPropertyRangeViolation(R2bHelper.P_AZC_TEXT_BOX_TYPE, value, com.fenterix.ui.zul.beans.components.api.TextBoxTypeEnum.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new  ObjectPropertyRangeViolation(R2bHelper.P_AZC_TEXT_BOX_TYPE, value, com.fenterix.ui.zul.beans.components.api.TextBoxTypeEnum.class, types));
			}
		}
		return reasons;
	}
	
	/**
	 * Replaces close handlers with one CloseEvent.
	 */
	@Override
	public void setOnClose(com.fenterix.ui.zul.beans.events.CloseEvent pOnClose) {
		removeTriples(R2bHelper.P_CZE_ON_CLOSE);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose));	
	}
	
	/**
	 * Clears, then adds each CloseEvent in iteration order.
	 */
	@Override
	public void setOnClose(Collection<com.fenterix.ui.zul.beans.events.CloseEvent> pOnClose) {
		removeOnClose();
		for(com.fenterix.ui.zul.beans.events.CloseEvent aux: pOnClose) {
			addOnClose(aux);
		}
	}

	/**
	 * Appends a close handler.
	 */
	@Override
	public void addOnClose(com.fenterix.ui.zul.beans.events.CloseEvent pOnClose) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose));	
	}

	@Override
	public void removeOnClose(com.fenterix.ui.zul.beans.events.CloseEvent pOnClose) {
		removeTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose);
	}
	
	@Override
	public void removeOnClose() {
		removeTriples(R2bHelper.P_CZE_ON_CLOSE);
	}
	
	/**
	 * Close handlers read as CloseEvent beans.
	 */
	@Override
	public Collection<com.fenterix.ui.zul.beans.events.CloseEvent> getOnClose() {
		return getValues(com.fenterix.ui.zul.beans.events.CloseEvent.class, R2bHelper.P_CZE_ON_CLOSE);
	}

    //--------------------------------
    // Implementation of: onClose
    //--------------------------------
    @Override
    public CloseEvent getOneOnClose()
    {
        // Null for no handlers; otherwise whichever element the collection yields first.
        Collection <CloseEvent> all = getOnClose();
        if(all.isEmpty()) return null;
        return all.iterator().next();
    }

    @Override
    public boolean hasOnClose()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLOSE));
    }

    /**
     * Starts at true so an empty property is valid; each value then overwrites result, which is
     * why the check after the try must break as soon as it turns false.
     */
    @Override
    public boolean isOnCloseValid()
    {
        Collection <Element> values = getValues(R2bHelper.P_CZE_ON_CLOSE);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                //To check the range of an object property, we check if the associated RDF bean is bound
                //We can also check if this RDF bean, if present, is an instance of the range
                RdfBean aux = getSpace().get(value);
                if(aux != null) result = CloseEvent.class.isAssignableFrom(aux.getClass());
                else            result = false;
            }
            catch(Exception ex)
            {
                result = false;
            }
            if(!result) break;
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnCloseInvalidityReasons()
    {
        // Unlike the isValid check, this loop never breaks early, so it reports one reason per bad
        // value.
        Collection <InvalidityReason> reasons = new HashSet<>(3);
        Collection <Element> values = getValues(R2bHelper.P_CZE_ON_CLOSE);
        for(Element value : values)
        {
            // Looked up outside the try so every violation below can carry it; an exception here
            // propagates to the caller.
            Collection <Element> types = getModel().getTypes(value);
            try
            {
                //To check the range of an object property, we check if the associated RDF bean is bound
                //We can also check if this RDF bean, if present, is an instance of the range
                RdfBean aux = getSpace().get(value);
                if(aux != null)
                {
                    if(!CloseEvent.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class, types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class, types));
                }
            }
            catch(Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class, types));
            }
        }

        return reasons;
    }

    //--------------------------------
    // Implementation of: autocomplete
    //--------------------------------
    @Override
    public void setAutocomplete(Boolean pAutocomplete)
    {
        // Stores the autocomplete flag as one XSD.BOOLEAN literal, replacing any previous one.
        removeTriples(R2bHelper.P_CZC_AUTOCOMPLETE);
        getModel().add(newTriple(R2bHelper.P_CZC_AUTOCOMPLETE, pAutocomplete, XSD.BOOLEAN));
    }

    @Override
    public Boolean getAutocomplete()
    {
        // Null when unset, else toJava's Boolean for the stored lexical value.
        Element aux = getValue(R2bHelper.P_CZC_AUTOCOMPLETE);
        return aux == null
                ? null
                : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeAutocomplete()
    {
        removeTriples(R2bHelper.P_CZC_AUTOCOMPLETE);
    }

    @Override
    public boolean hasAutocomplete()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_AUTOCOMPLETE));
    }

    /**
     * Literal, typed, typed XSD.BOOLEAN and accepted by getDtMappings().isValid: all four are
     * needed. result is only ever set to false here, so the break just skips the remaining values.
     */
    @Override
    public boolean isAutocompleteValid()
    {
        Collection <Element> values = getValues(R2bHelper.P_CZC_AUTOCOMPLETE);
        boolean result = true;
        for(Element value : values)
        {
            if(!value.isLiteral())
            {
                result = false;
            }
            else if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
            {
                result = false;
            }

            if(!result) break;
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getAutocompleteInvalidityReasons()
    {
        Collection <InvalidityReason> reasons = new HashSet<>(3);
        Collection <Element> values = getValues(R2bHelper.P_CZC_AUTOCOMPLETE);
        for(Element value : values)
        {
            if(!value.isLiteral())
            {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_AUTOCOMPLETE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
                // Non-literals get NOT_A_LITERAL and skip the datatype tests, which would call
                // asLiteral on a value that is not a literal.
                continue;
            }

            LiteralRangeViolationType type = null;
            if(!value.asLiteral().hasDatatype())
            {
                type = LiteralRangeViolationType.NO_TYPE;
            }
            else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
            {
                type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else
            {
                // Lexical validity is asked only once the datatype is known to be XSD.BOOLEAN.
                if(!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }

            if(type != null)
            {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_AUTOCOMPLETE, value, XSD.BOOLEAN, type));
            }
        }

        return reasons;
    }

    //--------------------------------
    // Implementation of: onSelect
    //--------------------------------
    @Override
    public void setOnSelect(SelectEvent pOnSelect)
    {
        // Replaces select handlers with one SelectEvent; distinct from onSelection, which takes
        // SelectionEvent.
        removeTriples(R2bHelper.P_CZE_ON_SELECT);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_SELECT, pOnSelect));
    }

    @Override
    public void setOnSelect(Collection <SelectEvent> pOnSelect)
    {
        // Clears, then adds each handler.
        removeOnSelect();
        for(SelectEvent aux : pOnSelect) addOnSelect(aux);
    }

    @Override
    public void addOnSelect(SelectEvent pOnSelect)
    {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_SELECT, pOnSelect));
    }

    @Override
    public void removeOnSelect(SelectEvent pOnSelect)
    {
        removeTriple(R2bHelper.P_CZE_ON_SELECT, pOnSelect);
    }

    @Override
    public void removeOnSelect()
    {
        removeTriples(R2bHelper.P_CZE_ON_SELECT);
    }

    @Override
    public Collection<SelectEvent> getOnSelect()
    {
        // Reads handlers as SelectEvent beans.
        return getValues(SelectEvent.class, R2bHelper.P_CZE_ON_SELECT);
    }

    @Override
    public SelectEvent getOneOnSelect()
    {
        // Null when empty, else the first handler the collection yields.
        Collection <SelectEvent> all = getOnSelect();
        if(all.isEmpty()) return null;
        return all.iterator().next();
    }

    @Override
    public boolean hasOnSelect()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SELECT));
    }

    /**
     * Stays true for an empty property; the break keeps the first failure, since result is
     * overwritten per handler.
     */
    @Override
    public boolean isOnSelectValid()
    {
        Collection <Element> values = getValues(R2bHelper.P_CZE_ON_SELECT);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                //To check the range of an object property, we check if the associated RDF bean is bound
                //We can also check if this RDF bean, if present, is an instance of the range
                RdfBean aux = getSpace().get(value);
                if(aux != null) result = SelectEvent.class.isAssignableFrom(aux.getClass());
                else            result = false;
            }
            catch(Exception ex)
            {
                result = false;
            }
            if(!result) break;
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnSelectInvalidityReasons()
    {
        // One violation per failing handler, with SelectEvent.class as the range.
        Collection <InvalidityReason> reasons = new HashSet<>(3);
        Collection <Element> values = getValues(R2bHelper.P_CZE_ON_SELECT);
        for(Element value : values)
        {
            Collection <Element> types = getModel().getTypes(value);
            try
            {
                //To check the range of an object property, we check if the associated RDF bean is bound
                //We can also check if this RDF bean, if present, is an instance of the range
                RdfBean aux = getSpace().get(value);
                if(aux != null)
                {
                    if(!SelectEvent.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECT, value, SelectEvent.class, types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECT, value, SelectEvent.class, types));
                }
            }
            catch(Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECT, value, SelectEvent.class, types));
            }
        }

        return reasons;
    }

    //--------------------------------
    // Implementation of: parent
    //--------------------------------
    @Override
    public void setParent(Container pParent)
    {
        // Single-valued link to the containing Container: there is no add or collection form, so
        // this setter always clears before writing.
        removeTriples(R2bHelper.P_UI_PARENT);
        getModel().add(newTriple(R2bHelper.P_UI_PARENT, pParent));
    }

    /**
     * Reads through getValues with Container.class into a raw Collection and casts the first
     * element; returns null when no parent is stored.
     */
    @Override
    public Container getParent()
    {
        Collection values = getValues(Container.class, R2bHelper.P_UI_PARENT);
        // With more than one parent triple present, which one is returned follows the collection's
        // iteration order.
        return values.isEmpty() ? null : (Container)values.iterator().next();
    }

    @Override
    public void removeParent()
    {
        removeTriples(R2bHelper.P_UI_PARENT);
    }

    @Override
    public boolean hasParent()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));
    }

    /**
     * True with no parent stored; the early break keeps a failure from being overwritten by a
     * later value.
     */
    @Override
    public boolean isParentValid()
    {
        Collection <Element> values = getValues(R2bHelper.P_UI_PARENT);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                //To check the range of an object property, we check if the associated RDF bean is bound
                //We can also check if this RDF bean, if present, is an instance of the range
                RdfBean aux = getSpace().get(value);
                if(aux != null) result = Container.class.isAssignableFrom(aux.getClass());
                else            result = false;
            }
            catch(Exception ex)
            {
                result = false;
            }
            if(!result) break;
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getParentInvalidityReasons()
    {
        // Reports each parent object that is unbound, of the wrong class or whose lookup throws.
        Collection <InvalidityReason> reasons = new HashSet<>(3);
        Collection <Element> values = getValues(R2bHelper.P_UI_PARENT);
        for(Element value : values)
        {
            Collection <Element> types = getModel().getTypes(value);
            try
            {
                //To check the range of an object property, we check if the associated RDF bean is bound
                //We can also check if this RDF bean, if present, is an instance of the range
                RdfBean aux = getSpace().get(value);
                if(aux != null)
                {
                    if(!Container.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
                }
            }
            catch(Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
            }
        }

        return reasons;
    }

    //--------------------------------
    // Implementation of: userDefinedProperty
    //--------------------------------
    @Override
    public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
    {
        // Replaces all user-defined properties with one.
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    /**
     * Clears, then adds each given property; a null collection fails in the loop after the clear.
     */
    @Override
    public void setUserDefinedProperty(Collection <UserDefinedProperty> pUserDefinedProperty)
    {
        removeUserDefinedProperty();
        for(UserDefinedProperty aux : pUserDefinedProperty) addUserDefinedProperty(aux);
    }

    /**
     * Adds another user-defined property alongside the existing ones.
     */
    @Override
    public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
    {
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    @Override
    public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
    {
        removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }

    @Override
    public void removeUserDefinedProperty()
    {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    /**
     * Reads them as UserDefinedProperty beans.
     */
    @Override
    public Collection<UserDefinedProperty> getUserDefinedProperty()
    {
        return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    /**
     * First one or null.
     */
    @Override
    public UserDefinedProperty getOneUserDefinedProperty()
    {
        Collection <UserDefinedProperty> all = getUserDefinedProperty();
        if(all.isEmpty()) return null;
        return all.iterator().next();
    }

    @Override
    public boolean hasUserDefinedProperty()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }

    /**
     * True when nothing is stored; any unbound object, wrong class or lookup exception makes it
     * false and ends the loop.
     */
    @Override
    public boolean isUserDefinedPropertyValid()
    {
        Collection <Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                //To check the range of an object property, we check if the associated RDF bean is bound
                //We can also check if this RDF bean, if present, is an instance of the range
                RdfBean aux = getSpace().get(value);
                if(aux != null) result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
                else            result = false;
            }
            catch(Exception ex)
            {
                result = false;
            }
            if(!result) break;
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
    {
        // One ObjectPropertyRangeViolation per failing object, with UserDefinedProperty.class as
        // the range.
        Collection <InvalidityReason> reasons = new HashSet<>(3);
        Collection <Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        for(Element value : values)
        {
            Collection <Element> types = getModel().getTypes(value);
            try
            {
                //To check the range of an object property, we check if the associated RDF bean is bound
                //We can also check if this RDF bean, if present, is an instance of the range
                RdfBean aux = getSpace().get(value);
                if(aux != null)
                {
                    if(!UserDefinedProperty.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
                }
            }
            catch(Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
            }
        }

        return reasons;
    }

    //--------------------------------
    // Implementation of: cols
    //--------------------------------
    @Override
    public void setCols(Integer pCols)
    {
        // Stores the column count as one literal typed XSD.INT after removing earlier values.
        removeTriples(R2bHelper.P_AZC_COLS);
        getModel().add(newTriple(R2bHelper.P_AZC_COLS, pCols, XSD.INT));
    }

    /**
     * Replaces all column values with the given integers, one triple each.
     */
    @Override
    public void setCols(Collection <Integer> pCols)
    {
        removeCols();
        for(Integer aux : pCols) addCols(aux);
    }

    /**
     * Adds another XSD.INT literal.
     */
    @Override
    public void addCols(Integer pCols)
    {
        getModel().add(newTriple(R2bHelper.P_AZC_COLS, pCols, XSD.INT));
    }

    /**
     * Removes the literal matching pCols with datatype XSD.INT, as addCols wrote it.
     */
    @Override
    public void removeCols(Integer pCols)
    {
        removeTriple(R2bHelper.P_AZC_COLS, pCols, XSD.INT);
    }

    @Override
    public void removeCols()
    {
        removeTriples(R2bHelper.P_AZC_COLS);
    }

    /**
     * Converts each literal value with toJava for XSD.INT, skipping non-literals; equal Integers
     * merge in the HashSet, so two literals that both convert to 5 give a single 5.
     */
    @Override
    public Collection<Integer> getCols()
    {
        Collection <Element> literals = getValues(R2bHelper.P_AZC_COLS);
        Collection <Integer> values = new HashSet<>(literals.size());
        for(Element literal : literals)
        {
            if(literal.isLiteral())
            {
                // The cast relies on toJava returning an Integer for XSD.INT; any other object
                // type would raise ClassCastException. The stored datatype is not checked here,
                // only in isColsValid.
                values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }

        return values;
    }

    /**
     * Null if no literal values; otherwise whichever Integer the HashSet yields first, which need
     * not be the smallest or the one added first.
     */
    @Override
    public Integer getOneCols()
    {
        Collection <Integer> all = getCols();
        if(all.isEmpty()) return null;
        return all.iterator().next();
    }

    @Override
    public boolean hasCols()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_COLS));
    }

    /**
     * A value must be a literal typed XSD.INT whose lexical form getDtMappings().isValid accepts;
     * a literal typed XSD.STRING fails on the datatype test.
     */
    @Override
    public boolean isColsValid()
    {
        Collection <Element> values = getValues(R2bHelper.P_AZC_COLS);
        boolean result = true;
        for(Element value : values)
        {
            if(!value.isLiteral())
            {
                result = false;
            }
            else if(!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
            {
                result = false;
            }

            if(!result) break;
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getColsInvalidityReasons()
    {
        // Example: for stored values a URI, an untyped literal and a literal typed XSD.BOOLEAN,
        // this returns NOT_A_LITERAL, NO_TYPE and WRONG_TYPE reasons, each with XSD.INT as the
        // expected datatype.
        Collection <InvalidityReason> reasons = new HashSet<>(3);
        Collection <Element> values = getValues(R2bHelper.P_AZC_COLS);
        for(Element value : values)
        {
            if(!value.isLiteral())
            {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLS, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }

            LiteralRangeViolationType type = null;
            if(!value.asLiteral().hasDatatype())
            {
                type = LiteralRangeViolationType.NO_TYPE;
            }
            else if(!XSD.INT.equals(value.asLiteral().getDatatype()))
            {
                type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else
            {
                if(!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }

            if(type != null)
            {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLS, value, XSD.INT, type));
            }
        }

        return reasons;
    }

    //--------------------------------
    // Implementation of: onSize
    //--------------------------------
    @Override
    public void setOnSize(SizeEvent pOnSize)
    {
        // Replaces size handlers with one SizeEvent.
        removeTriples(R2bHelper.P_CZE_ON_SIZE);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
    }

    @Override
    public void setOnSize(Collection <SizeEvent> pOnSize)
    {
        // Clears, then re-adds each SizeEvent.
        removeOnSize();
        for(SizeEvent aux : pOnSize) addOnSize(aux);
    }

    @Override
    public void addOnSize(SizeEvent pOnSize)
    {
        // Appends a size handler.
        getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
    }

    @Override
    public void removeOnSize(SizeEvent pOnSize)
    {
        removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
    }

    @Override
    public void removeOnSize()
    {
        removeTriples(R2bHelper.P_CZE_ON_SIZE);
    }

    @Override
    public Collection<SizeEvent> getOnSize()
    {
        // Reads handlers as SizeEvent beans.
        return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
    }

    @Override
    public SizeEvent getOneOnSize()
    {
        // Null when empty, else the first handler yielded.
        Collection <SizeEvent> all = getOnSize();
        if(all.isEmpty()) return null;
        return all.iterator().next();
    }

    @Override
    public boolean hasOnSize()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
    }

    @Override
    public boolean isOnSizeValid()
    {
        // Empty means valid; any failing handler ends the loop, and the break is needed because
        // result is reassigned for every handler.
        Collection <Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                //To check the range of an object property, we check if the associated RDF bean is bound
                //We can also check if this RDF bean, if present, is an instance of the range
                RdfBean aux = getSpace().get(value);
                if(aux != null) result = SizeEvent.class.isAssignableFrom(aux.getClass());
                else            result = false;
            }
            catch(Exception ex)
            {
                result = false;
            }
            if(!result) break;
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnSizeInvalidityReasons()
    {
        // Lists a violation for each size handler that does not resolve to a SizeEvent bean.
        Collection <InvalidityReason> reasons = new HashSet<>(3);
        Collection <Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
        for(Element value : values)
        {
            Collection <Element> types = getModel().getTypes(value);
            try
            {
                //To check the range of an object property, we check if the associated RDF bean is bound
                //We can also check if this RDF bean, if present, is an instance of the range
                RdfBean aux = getSpace().get(value);
                if(aux != null)
                {
                    if(!SizeEvent.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
                }
            }
            catch(Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
            }
        }

        return reasons;
    }

    //--------------------------------
    // Implementation of: buttonVisible
    //--------------------------------
    @Override
    public void setButtonVisible(Boolean pButtonVisible)
    {
        // Unlike most boolean flags in this class, buttonVisible also has add and collection
        // setters, so it can hold several XSD.BOOLEAN literals; this setter reduces it to one.
        removeTriples(R2bHelper.P_AZC_BUTTON_VISIBLE);
        getModel().add(newTriple(R2bHelper.P_AZC_BUTTON_VISIBLE, pButtonVisible, XSD.BOOLEAN));
    }

    @Override
    public void setButtonVisible(Collection <Boolean> pButtonVisible)
    {
        // Clears, then adds each flag as its own literal.
        removeButtonVisible();
        for(Boolean aux : pButtonVisible) addButtonVisible(aux);
    }

    @Override
    public void addButtonVisible(Boolean pButtonVisible)
    {
        // Adds one more boolean literal.
        getModel().add(newTriple(R2bHelper.P_AZC_BUTTON_VISIBLE, pButtonVisible, XSD.BOOLEAN));
    }

    @Override
    public void removeButtonVisible(Boolean pButtonVisible)
    {
        // Removes the literal for pButtonVisible typed XSD.BOOLEAN.
        removeTriple(R2bHelper.P_AZC_BUTTON_VISIBLE, pButtonVisible, XSD.BOOLEAN);
    }

    @Override
    public void removeButtonVisible()
    {
        removeTriples(R2bHelper.P_AZC_BUTTON_VISIBLE);
    }

	@Override
	public Collection<Boolean> getButtonVisible() {
		// Converts each literal to Boolean; since values land in a HashSet, the result has at most
		// three entries, TRUE, FALSE and null, however many literals are stored.
		Collection<Element> literals = getValues(
				R2bHelper.P_AZC_BUTTON_VISIBLE);
		Collection<Boolean> values = new HashSet<Boolean>(literals.size());
		for (Element literal : literals) {
			if(literal.isLiteral()) {
				values.add((Boolean) 
					getDtMappings().toJava(literal.asLiteral().getValue(), 
										   XSD.BOOLEAN) );
			}			
		}
		return values;
	}

	/**
	 * Null when nothing is stored, and also when the chosen entry is itself null; with both TRUE
	 * and FALSE present, which comes first is up to the HashSet.
	 */
	@Override
	public Boolean getOneButtonVisible() {
		Collection<Boolean> all = getButtonVisible();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasButtonVisible() {
		return ( getModel().contains(MutablePattern.newSP( 
			getIdentity(), R2bHelper.P_AZC_BUTTON_VISIBLE )) );
	}

	/**
	 * Rejects non-literals, untyped literals, literals not typed XSD.BOOLEAN and those isValid
	 * refuses; with no values the result stays true.
	 */
	@Override
	public boolean isButtonVisibleValid() {
		Collection<Element> values = getValues(
				R2bHelper.P_AZC_BUTTON_VISIBLE);
		boolean result = true; 
		
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if( 
					(!value.asLiteral().hasDatatype()) || 
					(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) ||
					(!getDtMappings().isValid( value.asLiteral() ))) {
				
				result = false;
			}
			if (!result) {
				break;
			}
			
		}
		
		return result;
	}

	/**
	 * Adds one LiteralRangeViolation per failing literal, naming the first test that failed.
	 */
	@Override
	public Collection<InvalidityReason> getButtonVisibleInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_BUTTON_VISIBLE);
		
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(
						new LiteralRangeViolation(
								R2bHelper.P_AZC_BUTTON_VISIBLE, value, XSD.BOOLEAN, 
								LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null; 
				
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if(
					!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(
					!getDtMappings().isValid( value.asLiteral() )) {
					
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type!=null) {
					reasons.add(
							new LiteralRangeViolation(
									R2bHelper.P_AZC_BUTTON_VISIBLE, value, XSD.BOOLEAN, 
									type));
				}
			}
			
		}
		
		return reasons;
	}

	/**
	 * Stores the text row count as one XSD.INT literal, replacing any earlier value.
	 */
	@Override
	public void setTextRows(Integer pTextRows) { 
		removeTriples(R2bHelper.P_AZC_TEXT_ROWS);
		getModel().add( newTriple(R2bHelper.P_AZC_TEXT_ROWS,
				pTextRows, XSD.INT) );
	}

	/**
	 * Replaces all values with the given integers, one triple each.
	 */
	@Override
	public void setTextRows(Collection<Integer> pTextRows) { 
		removeTextRows();
		for (Integer aux : pTextRows) {
			addTextRows(aux);
		}
	}

	/**
	 * Appends another XSD.INT literal.
	 */
	@Override
	public void addTextRows(Integer pTextRows) { 
		getModel().add( newTriple(R2bHelper.P_AZC_TEXT_ROWS,
				pTextRows, XSD.INT) );
	}

	/**
	 * Removes the literal for pTextRows typed XSD.INT.
	 */
	@Override
	public void removeTextRows(Integer pTextRows) { 
		removeTriple(R2bHelper.P_AZC_TEXT_ROWS, pTextRows, XSD.INT);
	}

	@Override
	public void removeTextRows() {
		removeTriples(R2bHelper.P_AZC_TEXT_ROWS);
	}

	/**
	 * Integers from literal values only; a non-literal stored here is dropped silently, so
	 * getTextRows can be empty while hasTextRows is true.
	 */
	@Override
	public Collection<Integer> getTextRows() { 
		Collection<Element> literals = getValues(
				R2bHelper.P_AZC_TEXT_ROWS);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if(literal.isLiteral()) {
				values.add((Integer) 
					getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT) );
			}			
		}
		return values;
	}

	/**
	 * Null when no literal converts; among several values the pick follows HashSet order.
	 */
	@Override
	public Integer getOneTextRows() { 
		Collection<Integer> all = getTextRows();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasTextRows() { 
		return ( getModel().contains(MutablePattern.newSP( 
			getIdentity(), R2bHelper.P_AZC_TEXT_ROWS )) );
	}

	/**
	 * Same four tests as the other integer properties; an empty property is valid.
	 */
	@Override
	public boolean isTextRowsValid() { 
		Collection<Element> values = getValues(
				R2bHelper.P_AZC_TEXT_ROWS);
		boolean result = true; 
		
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if( 
					(!value.asLiteral().hasDatatype()) || 
					(!XSD.INT.equals(value.asLiteral().getDatatype())) ||
					(!getDtMappings().isValid( value.asLiteral() ))) {
				
				result = false;
			}
			if (!result) {
				break;
			}
			
		}
		
		return result;
	}

	/**
	 * Example: a literal typed XSD.INT that getDtMappings().isValid refuses gives
	 * WRONG_LEXICAL_REPRESENTATION; a URI gives NOT_A_LITERAL.
	 */
	@Override
	public Collection<InvalidityReason> getTextRowsInvalidityReasons() { 
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TEXT_ROWS);
		
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(
						new LiteralRangeViolation(
								R2bHelper.P_AZC_TEXT_ROWS, value, XSD.INT, 
								LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null; 
				
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if(
					!XSD.INT.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(
					!getDtMappings().isValid( value.asLiteral() )) {
					
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type!=null) {
					reasons.add(
							new LiteralRangeViolation(
									R2bHelper.P_AZC_TEXT_ROWS, value, XSD.INT, 
									type));
				}
			}
			
		}
		
		return reasons;
	}

	/**
	 * Single-valued XSD.BOOLEAN flag, cleared and rewritten on every set.
	 */
	@Override
	public void setTabbable(Boolean pTabbable) { 
		removeTriples(R2bHelper.P_AZC_TABBABLE);
		getModel().add( newTriple(R2bHelper.P_AZC_TABBABLE,
				pTabbable, XSD.BOOLEAN) );
	}

	/**
	 * Null when unset; the Boolean comes from toJava on the stored lexical value.
	 */
	@Override
	public Boolean getTabbable() { 
		Element aux = getValue(R2bHelper.P_AZC_TABBABLE);
		return ((aux == null) ? null 
				              : (Boolean) getDtMappings().toJava(
				            		          aux.asLiteral().getValue(), 
				            		          XSD.BOOLEAN));
	}

	@Override
	public void removeTabbable() { 
		removeTriples(R2bHelper.P_AZC_TABBABLE);
	}

	@Override
	public boolean hasTabbable() { 
		return ( getModel().contains(MutablePattern.newSP( 
			getIdentity(), R2bHelper.P_AZC_TABBABLE )) );
	}

	/**
	 * Passes only literals typed XSD.BOOLEAN that isValid accepts.
	 */
	@Override
	public boolean isTabbableValid() { 
		Collection<Element> values = getValues(
				R2bHelper.P_AZC_TABBABLE);
		boolean result = true; 
		
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if( 
					(!value.asLiteral().hasDatatype()) || 
					(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) ||
					(!getDtMappings().isValid( value.asLiteral() ))) {
				
				result = false;
			}
			if (!result) {
				break;
			}
			
		}
		
		return result;
	}

	/**
	 * One violation per failing value, classified in the order literal, typed, boolean, valid.
	 */
	@Override
	public Collection<InvalidityReason> getTabbableInvalidityReasons() { 
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TABBABLE);
		
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(
						new LiteralRangeViolation(
								R2bHelper.P_AZC_TABBABLE, value, XSD.BOOLEAN, 
								LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null; 
				
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if(
					!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(
					!getDtMappings().isValid( value.asLiteral() )) {
					
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type!=null) {
					reasons.add(
							new LiteralRangeViolation(
									R2bHelper.P_AZC_TABBABLE, value, XSD.BOOLEAN, 
									type));
				}
			}
			
		}
		
		return reasons;
	}

	/**
	 * Replaces the changing handlers with one InputEvent; onChange shares the range class but not
	 * the property.
	 */
	@Override
	public void setOnChanging(InputEvent pOnChanging) { 
		removeTriples(R2bHelper.P_CZE_ON_CHANGING);
		getModel().add( newTriple(R2bHelper.P_CZE_ON_CHANGING,
				pOnChanging) );
	}

	/**
	 * Clears, then adds each handler.
	 */
	@Override
	public void setOnChanging(Collection<InputEvent> pOnChanging) { 
		removeOnChanging();
		for (InputEvent aux : pOnChanging) {
			addOnChanging(aux);
		}
	}

	/**
	 * Appends an onChanging handler.
	 */
	@Override
	public void addOnChanging(InputEvent pOnChanging) { 
		getModel().add( newTriple(R2bHelper.P_CZE_ON_CHANGING,
				pOnChanging) );
	}

	@Override
	public void removeOnChanging(InputEvent pOnChanging) { 
		removeTriple(R2bHelper.P_CZE_ON_CHANGING, pOnChanging);
	}

	@Override
	public void removeOnChanging() { 
		removeTriples(R2bHelper.P_CZE_ON_CHANGING);
	}

	/**
	 * Reads handlers as InputEvent beans.
	 */
	@Override
	public Collection<InputEvent> getOnChanging() {
		return (getValues(InputEvent.class, 
				R2bHelper.P_CZE_ON_CHANGING));
	}

	/**
	 * Null, or the first handler yielded.
	 */
	@Override
	public InputEvent getOneOnChanging() { 
		Collection<InputEvent> all = getOnChanging();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasOnChanging() { 
		return ( getModel().contains(MutablePattern.newSP( 
			getIdentity(), R2bHelper.P_CZE_ON_CHANGING )) );
	}

	/**
	 * Each handler must resolve to an InputEvent-assignable bean; because each pass reassigns
	 * result, the break is what preserves a failure seen earlier.
	 */
	@Override
	public boolean isOnChangingValid() { 
		Collection<Element> values = getValues(
				R2bHelper.P_CZE_ON_CHANGING);
		boolean result = true; 
		
		for (Element value : values) {
			try{ 
				RdfBean aux = getSpace().get(value);
				
				if (aux != null) {
					result = InputEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}
			
			if (!result) {
				break;
			}
			
		}
		
		return result;
	}

	/**
	 * Reports each unresolved or mistyped onChanging handler.
	 */
	@Override
	public Collection<InvalidityReason> getOnChangingInvalidityReasons() { 
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CHANGING);
		
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try{ 
				RdfBean aux = getSpace().get(value);
				
				if (aux != null) {
					if (!InputEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(
								new ObjectPropertyRangeViolation(
										R2bHelper.P_CZE_ON_CHANGING, value, InputEvent.class,
										types));
					}
				} else {
					reasons.add(
							new ObjectPropertyRangeViolation(
									R2bHelper.P_CZE_ON_CHANGING, value, InputEvent.class,
									types));
				}
			} catch(Exception ex) {
				reasons.add(
						new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_CHANGING, value, InputEvent.class,
								types));
			}
			
		}
		
		return reasons;
	}

	/**
	 * Like buttonVisible, open is a multi-valued boolean: this setter clears and writes one
	 * literal.
	 */
	@Override
	public void setOpen(Boolean pOpen) { 
		removeTriples(R2bHelper.P_AZC_OPEN);
		getModel().add( newTriple(R2bHelper.P_AZC_OPEN,
				pOpen, XSD.BOOLEAN) );
	}

	/**
	 * Clears, then writes one literal per element; passing [true, false] leaves both stored.
	 */
	@Override
	public void setOpen(Collection<Boolean> pOpen) { 
		removeOpen();
		for (Boolean aux : pOpen) {
			addOpen(aux);
		}
	}

	@Override
	public void addOpen(Boolean pOpen) { 
		getModel().add( newTriple(R2bHelper.P_AZC_OPEN,
				pOpen, XSD.BOOLEAN) );
	}

	@Override
	public void removeOpen(Boolean pOpen) { 
		removeTriple(R2bHelper.P_AZC_OPEN, pOpen, XSD.BOOLEAN);
	}

	@Override
	public void removeOpen() { 
		removeTriples(R2bHelper.P_AZC_OPEN);
	}

	/**
	 * Collapses all literals to distinct Booleans; with both TRUE and FALSE stored, getOneOpen may
	 * return either.
	 */
	@Override
	public Collection<Boolean> getOpen() { 
		Collection<Element> literals = getValues(
				R2bHelper.P_AZC_OPEN);
		Collection<Boolean> values = new HashSet<Boolean>(literals.size());
		for (Element literal : literals) {
			if(literal.isLiteral()) {
				values.add((Boolean) 
					getDtMappings().toJava(literal.asLiteral().getValue(), 
										   XSD.BOOLEAN) );
			}			
		}
		return values;
	}

	@Override
	public Boolean getOneOpen() { 
		Collection<Boolean> all = getOpen();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasOpen() { 
		return ( getModel().contains(MutablePattern.newSP( 
			getIdentity(), R2bHelper.P_AZC_OPEN )) );
	}

	/**
	 * Same boolean literal checks as the other flags.
	 */
	@Override
	public boolean isOpenValid() { 
		Collection<Element> values = getValues(
				R2bHelper.P_AZC_OPEN);
		boolean result = true; 
		
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if( 
					(!value.asLiteral().hasDatatype()) || 
					(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) ||
					(!getDtMappings().isValid( value.asLiteral() ))) {
				
				result = false;
			}
			if (!result) {
				break;
			}
			
		}
		
		return result;
	}

	/**
	 * One LiteralRangeViolation per bad open value.
	 */
	@Override
	public Collection<InvalidityReason> getOpenInvalidityReasons() { 
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_OPEN);
		
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(
						new LiteralRangeViolation(
								R2bHelper.P_AZC_OPEN, value, XSD.BOOLEAN, 
								LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null; 
				
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if(
					!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(
					!getDtMappings().isValid( value.asLiteral() )) {
					
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type!=null) {
					reasons.add(
							new LiteralRangeViolation(
									R2bHelper.P_AZC_OPEN, value, XSD.BOOLEAN, 
									type));
				}
			}
			
		}
		
		return reasons;
	}

	/**
	 * Stores the horizontal flex as one XSD.INT literal, replacing earlier values.
	 */
	@Override
	public void setHflex(Integer pHflex) { 
		removeTriples(R2bHelper.P_AZC_HFLEX);
		getModel().add( newTriple(R2bHelper.P_AZC_HFLEX,
				pHflex, XSD.INT) );
	}

	/**
	 * Replaces all hflex values with the given list.
	 */
	@Override
	public void setHflex(Collection<Integer> pHflex) { 
		removeHflex();
		for (Integer aux : pHflex) {
			addHflex(aux);
		}
	}

	@Override
	public void addHflex(Integer pHflex) { 
		getModel().add( newTriple(R2bHelper.P_AZC_HFLEX,
				pHflex, XSD.INT) );
	}

	@Override
	public void removeHflex(Integer pHflex) { 
		removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
	}

	@Override
	public void removeHflex() { 
		removeTriples(R2bHelper.P_AZC_HFLEX);
	}

	/**
	 * Integers from literal values, merged by the HashSet; non-literals are skipped.
	 */
	@Override
	public Collection<Integer> getHflex() { 
		Collection<Element> literals = getValues(
				R2bHelper.P_AZC_HFLEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if(literal.isLiteral()) {
				values.add((Integer) 
					getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT) );
			}			
		}
		return values;
	}

	/**
	 * Null, or one of the distinct Integers in HashSet order.
	 */
	@Override
	public Integer getOneHflex() { 
		Collection<Integer> all = getHflex();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasHflex() { 
		return ( getModel().contains(MutablePattern.newSP( 
			getIdentity(), R2bHelper.P_AZC_HFLEX )) );
	}

	/**
	 * Integer literal checks: typed XSD.INT and lexically valid.
	 */
	@Override
	public boolean isHflexValid() { 
		Collection<Element> values = getValues(
				R2bHelper.P_AZC_HFLEX);
		boolean result = true; 
		
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if( 
					(!value.asLiteral().hasDatatype()) || 
					(!XSD.INT.equals(value.asLiteral().getDatatype())) ||
					(!getDtMappings().isValid( value.asLiteral() ))) {
				
				result = false;
			}
			if (!result) {
				break;
			}
			
		}
		
		return result;
	}

	/**
	 * Example: a literal typed XSD.STRING under hflex gives WRONG_TYPE with XSD.INT as the
	 * expected datatype.
	 */
	@Override
	public Collection<InvalidityReason> getHflexInvalidityReasons() { 
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(
						new LiteralRangeViolation(
								R2bHelper.P_AZC_HFLEX, value, XSD.INT, 
								LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null; 
				
				if(!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if(
					!XSD.INT.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if(
					!getDtMappings().isValid( value.asLiteral() )) {
					
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if(type!=null) {
					reasons.add(
							new LiteralRangeViolation(
									R2bHelper.P_AZC_HFLEX, value, XSD.INT, 
									type));
				}
			}
			
		}
		
		return reasons;
	}

	/**
	 * Stores the style as an XSD.STRING literal after clearing existing styles.
	 */
	@Override
	public void setStyle(String pStyle) { 
		removeTriples(R2bHelper.P_AZC_STYLE);
		getModel().add( newTriple(R2bHelper.P_AZC_STYLE,
				pStyle, XSD.STRING) );
	}

	/**
	 * Replaces styles with the given strings.
	 */
	@Override
	public void setStyle(Collection<String> pStyle) { 
		removeStyle();
		for (String aux : pStyle) {
			addStyle(aux);
		}
	}

	@Override
	public void addStyle(String pStyle) { 
		getModel().add( newTriple(R2bHelper.P_AZC_STYLE,
				pStyle, XSD.STRING) );
	}

	/**
	 * Removes the literal for pStyle typed XSD.STRING.
	 */
	@Override
	public void removeStyle(String pStyle) { 
		removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
	}

	@Override
	public void removeStyle() { 
		removeTriples(R2bHelper.P_AZC_STYLE);
	}

	/**
	 * Strings from literal values, merged by equality; non-literals are dropped.
	 */
	@Override
	public Collection<String> getStyle() { 
		Collection<Element> literals = getValues(
				R2bHelper.P_AZC_STYLE);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if(literal.isLiteral()) {
				values.add((String) 
					getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING) );
			}			
		}
		return values;
	}

	/**
	 * Null, or the first style the HashSet yields.
	 */
	@Override
	public String getOneStyle() { 
		Collection<String> all = getStyle();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasStyle() { 
		return ( getModel().contains(MutablePattern.newSP( 
			getIdentity(), R2bHelper.P_AZC_STYLE )) );
	}

	/**
	 * Each value must be a literal typed XSD.STRING that isValid accepts.
	 */
	@Override
	public boolean isStyleValid() { 
		Collection<Element> values = getValues(
				R2bHelper.P_AZC_STYLE);
		boolean result = true; 
		
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if( 
					(!value.asLiteral().hasDatatype()) || 
					(!XSD.STRING.equals(value.asLiteral().getDatatype())) ||
					(!getDtMappings().isValid( value.asLiteral() ))) {
				
				result = false;
			}
			if (!result) {
				break;
			}
			
		}
		
		return result;
	}

	/**
	 * Declares type once outside the loop; non-literals are reported and skipped with continue,
	 * and every literal starts from a fresh null type.
	 */
	public Collection<InvalidityReason> getStyleInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
		LiteralRangeViolationType type;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			// Reset per value; without it, a good value after a bad one would be reported with the
			// earlier type.
			type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
			}
		}
		return reasons;
	}
	
	/**
	 * Replaces right-click handlers with one MouseEvent; onClick and onDoubleClick also take
	 * MouseEvent under their own properties.
	 */
	public void setOnRightClick(MouseEvent pOnRightClick) {
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
	}
	
	/**
	 * Clears, then re-adds each handler.
	 */
	public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
		removeOnRightClick();
		for (MouseEvent aux : pOnRightClick) {
			addOnRightClick(aux);
		}
	}
	
	/**
	 * Appends a right-click handler.
	 */
	public void addOnRightClick(MouseEvent pOnRightClick) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
	}
	
	public void removeOnRightClick(MouseEvent pOnRightClick) {
		removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
	}	
	
	public void removeOnRightClick() {
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}
	
	/**
	 * Reads handlers as MouseEvent beans.
	 */
	public Collection<MouseEvent> getOnRightClick() {
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}
	
	/**
	 * Null, or the first handler yielded.
	 */
	public MouseEvent getOneOnRightClick() {
		Collection<MouseEvent> all = getOnRightClick();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}
	
	public boolean hasOnRightClick() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
	}
	
	/**
	 * Valid when every handler binds to a MouseEvent-assignable bean; stops at the first failure,
	 * which the break must keep since result is overwritten per handler.
	 */
	public boolean isOnRightClickValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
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
	
	public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		// Declared outside the loop but assigned per value before the try, so each violation
		// carries its own value's types.
		Collection<Element> types;
		for (Element value : values) {
			types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!MouseEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
			}
		}
		return reasons;
	}
	
	/**
	 * Replaces context links with one PopupComponent, kept apart from popup and tooltip by
	 * property URI.
	 */
	public void setContext(PopupComponent pContext) {
		removeTriples(R2bHelper.P_AZC_CONTEXT);
		getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
	}
	
	/**
	 * Clears, then adds each context popup.
	 */
	public void setContext(Collection<PopupComponent> pContext) {
		removeContext();
		for (PopupComponent aux : pContext) {
			addContext(aux);
		}
	}
	
	public void addContext(PopupComponent pContext) {
		getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
	}
	
	public void removeContext(PopupComponent pContext) {
		removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
	}	
	
	public void removeContext() {
		removeTriples(R2bHelper.P_AZC_CONTEXT);
	}
	
	/**
	 * Reads context popups as PopupComponent beans.
	 */
	public Collection<PopupComponent> getContext() {
		return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
	}
	
	/**
	 * Null, or the first context popup yielded.
	 */
	public PopupComponent getOneContext() {
		Collection<PopupComponent> all = getContext();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}
	
	public boolean hasContext() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
	}
	
	/**
	 * Each context object must resolve to a PopupComponent-assignable bean; no values means valid.
	 */
	public boolean isContextValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = PopupComponent.class.isAssignableFrom(aux.getClass());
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
	
	/**
	 * One violation per context object that is unbound, mistyped, or whose lookup throws.
	 */
	public Collection<InvalidityReason> getContextInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
		Collection<Element> types;
		for (Element value : values) {
			types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!PopupComponent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
			}
		}
		return reasons;
	}
	
	/**
	 * Replaces change handlers with one InputEvent.
	 */
	public void setOnChange(InputEvent pOnChange) {
		removeTriples(R2bHelper.P_CZE_ON_CHANGE);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CHANGE, pOnChange));
	}
	
	/**
	 * Clears, then re-adds the handlers.
	 */
	public void setOnChange(Collection<InputEvent> pOnChange) {
		removeOnChange();
		for (InputEvent aux : pOnChange) {
			addOnChange(aux);
		}
	}
	
	public void addOnChange(InputEvent pOnChange) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CHANGE, pOnChange));
	}
	
	public void removeOnChange(InputEvent pOnChange) {
		removeTriple(R2bHelper.P_CZE_ON_CHANGE, pOnChange);
	}	
	
	public void removeOnChange() {
		removeTriples(R2bHelper.P_CZE_ON_CHANGE);
	}
	
	/**
	 * Reads handlers as InputEvent beans.
	 */
	public Collection<InputEvent> getOnChange() {
		return getValues(InputEvent.class, R2bHelper.P_CZE_ON_CHANGE);
	}
	
	/**
	 * Null, or the first handler yielded.
	 */
	public InputEvent getOneOnChange() {
		Collection<InputEvent> all = getOnChange();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}
	
	public boolean hasOnChange() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CHANGE));
	}
	
	/**
	 * Each handler must resolve to an InputEvent-assignable bean; the break keeps the first
	 * failure.
	 */
	public boolean isOnChangeValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CHANGE);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = InputEvent.class.isAssignableFrom(aux.getClass());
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
	
	/**
	 * Violation per failing change handler, with InputEvent.class as the range.
	 */
	public Collection<InvalidityReason> getOnChangeInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CHANGE);
		Collection<Element> types;
		for (Element value : values) {
			types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!InputEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGE, value, InputEvent.class, types));
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGE, value, InputEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGE, value, InputEvent.class, types));
			}
		}
		return reasons;
	}
	
	/**
	 * Single-valued XSD.BOOLEAN flag; every set clears then writes one literal.
	 */
	public void setDisabled(Boolean pDisabled) {
		removeTriples(R2bHelper.P_AZC_DISABLED);
		getModel().add(newTriple(R2bHelper.P_AZC_DISABLED, pDisabled, XSD.BOOLEAN));
	}
	
	/**
	 * Null when unset, else the Boolean from toJava.
	 */
	public Boolean getDisabled() {
		Element aux = getValue(R2bHelper.P_AZC_DISABLED);
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	
	public void removeDisabled() {
		removeTriples(R2bHelper.P_AZC_DISABLED);
	}
	
	public boolean hasDisabled() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DISABLED));
	}
	
	/**
	 * The four tests are split into an else-if chain here, but they accept and reject exactly the
	 * same literals as the || form used elsewhere; each failing branch only sets false.
	 */
	public boolean isDisabledValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_DISABLED);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()) {
				result = false;
			} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Classifies each failing literal; non-literals are reported and skipped.
	 */
	public Collection<InvalidityReason> getDisabledInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_DISABLED);
		LiteralRangeViolationType type;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DISABLED, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			// Reset so a previous value's type never carries over.
			type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DISABLED, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}
	
	/**
	 * Stores the tab index as one XSD.INT literal, clearing older ones; the add and collection
	 * forms allow more than one.
	 */
	public void setTabindex(Integer pTabindex) {
		removeTriples(R2bHelper.P_AZC_TABINDEX);
		getModel().add(newTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT));
	}
	
	/**
	 * Replaces tab index values with the given ones.
	 */
	public void setTabindex(Collection<Integer> pTabindex) {
		removeTabindex();
		for (Integer aux : pTabindex) {
			addTabindex(aux);
		}
	}
	
	public void addTabindex(Integer pTabindex) {
		getModel().add(newTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT));
	}
	
	public void removeTabindex(Integer pTabindex) {
		removeTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT);
	}	
	
	public void removeTabindex() {
		removeTriples(R2bHelper.P_AZC_TABINDEX);
	}
	
	/**
	 * Converts literal values to Integer; equal Integers merge.
	 */
	public Collection<Integer> getTabindex() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_TABINDEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add(((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT)));
			}
		}
		return values;
	}
	
	/**
	 * Null, or one of the distinct indices in HashSet order.
	 */
	public Integer getOneTabindex() {
		Collection<Integer> all = getTabindex();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}
	
	public boolean hasTabindex() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TABINDEX));
	}
	
	/**
	 * Same integer literal checks, written as an else-if chain.
	 */
	public boolean isTabindexValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_TABINDEX);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()) {
				result = false;
			} else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Reports the first failing test for each bad tab index literal.
	 */
	public Collection<InvalidityReason> getTabindexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TABINDEX);
		LiteralRangeViolationType type;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TABINDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TABINDEX, value, XSD.INT, type));
			}
		}
		return reasons;
	}
	
	/**
	 * Stores the null value representation as an XSD.STRING literal, replacing earlier ones.
	 */
	public void setNullValueRepresentation(String pNullValueRepresentation) {
		removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		getModel().add(newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING));
	}
	
	/**
	 * Replaces all representations with the given strings.
	 */
	public void setNullValueRepresentation(Collection<String> pNullValueRepresentation) {
		removeNullValueRepresentation();
		for (String aux : pNullValueRepresentation) {
			addNullValueRepresentation(aux);
		}
	}
	
	public void addNullValueRepresentation(String pNullValueRepresentation) {
		getModel().add(newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING));
	}
	
	/**
	 * Removes the matching XSD.STRING literal.
	 */
	public void removeNullValueRepresentation(String pNullValueRepresentation) {
		removeTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING);
	}	
	
	public void removeNullValueRepresentation() {
		removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
	}
	
	/**
	 * Literal values converted to String and merged by equality; non-literals are skipped.
	 */
	public Collection<String> getNullValueRepresentation() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add(((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING)));
			}
		}
		return values;
	}
	
	/**
	 * Null, or one of the distinct strings in HashSet order.
	 */
	public String getOneNullValueRepresentation() {
		Collection<String> all = getNullValueRepresentation();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}
	
	public boolean hasNullValueRepresentation() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION));
	}
	
	/**
	 * String literal checks in else-if form; empty property is valid.
	 */
	public boolean isNullValueRepresentationValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()) {
				result = false;
			} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * One reason per failing representation literal, with XSD.STRING expected.
	 */
	public Collection<InvalidityReason> getNullValueRepresentationInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		LiteralRangeViolationType type;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING, type));
			}
		}
		return reasons;
	}
	
	/**
	 * Replaces the left position with one Measure bean.
	 */
	public void setLeft(Measure pLeft) {
		removeTriples(R2bHelper.P_AZC_LEFT);
		getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
	}
	
	/**
	 * Clears, then re-adds each Measure.
	 */
	public void setLeft(Collection<Measure> pLeft) {
		removeLeft();
		for (Measure aux : pLeft) {
			addLeft(aux);
		}
	}
	
	public void addLeft(Measure pLeft) {
		getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
	}

	@Override
	public void removeLeft(Measure pLeft) {
		removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
	}

	@Override
	public void removeLeft() {
		removeTriples(R2bHelper.P_AZC_LEFT);
	}

	/**
	 * Reads left values as Measure beans; top, width and height use the same range class under
	 * their own properties.
	 */
	@Override
	public Collection<Measure> getLeft() {
		return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
	}

	/**
	 * Null, or the first value yielded.
	 */
	@Override
	public Measure getOneLeft() {
		Collection<Measure> all = getLeft();
		if (all.isEmpty()){
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasLeft() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
	}

	/**
	 * Each value must resolve to a Measure-assignable bean; the break preserves the first failure.
	 */
	@Override
	public boolean isLeftValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = Measure.class.isAssignableFrom(aux.getClass());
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

	/**
	 * Violation per left value that does not resolve to a Measure.
	 */
	@Override
	public Collection<InvalidityReason> getLeftInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_AZC_LEFT, value, Measure.class,
								types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT,
							value, Measure.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT,
						value, Measure.class, types));
			}
		}
		return reasons;
	}
	
	/**
	 * Replaces move handlers with one MoveEvent.
	 */
	@Override
	public void setOnMove(MoveEvent pOnMove) {
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
	}

	/**
	 * Clears, then re-adds each MoveEvent.
	 */
	@Override
	public void setOnMove(Collection<MoveEvent> pOnMove) {
		removeOnMove();
		for (MoveEvent aux : pOnMove) {
			addOnMove(aux);
		}
	}

	/**
	 * Appends a move handler.
	 */
	@Override
	public void addOnMove(MoveEvent pOnMove) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
	}

	@Override
	public void removeOnMove(MoveEvent pOnMove) {
		removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
	}

	@Override
	public void removeOnMove() {
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
	}

	/**
	 * Reads handlers as MoveEvent beans.
	 */
	@Override
	public Collection<MoveEvent> getOnMove() {
		return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
	}

	/**
	 * Null, or the first handler yielded.
	 */
	@Override
	public MoveEvent getOneOnMove() {
		Collection<MoveEvent> all = getOnMove();
		if (all.isEmpty()){
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasOnMove() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
	}

	/**
	 * Empty is valid; an unbound object, a bean not assignable to MoveEvent, or a lookup exception
	 * fails and ends the loop.
	 */
	@Override
	public boolean isOnMoveValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = MoveEvent.class.isAssignableFrom(aux.getClass());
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

	/**
	 * Visits every move handler and adds a violation for each failure.
	 */
	@Override
	public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!MoveEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class,
								types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE,
							value, MoveEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE,
						value, MoveEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Stores the draggable setting as an XSD.STRING literal after clearing earlier values.
	 */
	@Override
	public void setDraggable(String pDraggable) {
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
		getModel().add(
				newTriple(R2bHelper.P_AZC_DRAGGABLE,
						pDraggable,
						XSD.STRING));
	}

	/**
	 * Replaces all draggable values with the given strings.
	 */
	@Override
	public void setDraggable(Collection<String> pDraggable) {
		removeDraggable();
		for (String aux:pDraggable){
			addDraggable(aux);
		}
	}

	@Override
	public void addDraggable(String pDraggable) {
		getModel().add(
				newTriple(R2bHelper.P_AZC_DRAGGABLE,
						pDraggable,
						XSD.STRING));
	}

	/**
	 * Removes the literal for pDraggable typed XSD.STRING.
	 */
	@Override
	public void removeDraggable(String pDraggable) {
		removeTriple(R2bHelper.P_AZC_DRAGGABLE,pDraggable, XSD.STRING);
	}

	@Override
	public void removeDraggable() {
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
	}

	/**
	 * Strings from literal values, merged by equality; non-literals are skipped.
	 */
	@Override
	public Collection<String> getDraggable() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
		Collection<String> values = new HashSet<>(literals.size());
		for (Element literal:literals){
			if (literal.isLiteral()){
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * Null, or the first string the HashSet yields.
	 */
	@Override
	public String getOneDraggable() {
		Collection<String> all = getDraggable();
		if (all.isEmpty()){
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasDraggable() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
	}

	/**
	 * Datatype presence and identity are tested together, lexical validity in a later branch; the
	 * outcome matches the single || form used elsewhere.
	 */
	@Override
	public boolean isDraggableValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.STRING.equals(value.asLiteral().getDatatype())) {
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * One LiteralRangeViolation per failing value, with XSD.STRING expected.
	 */
	@Override
	public Collection<InvalidityReason> getDraggableInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		for (Element value : values) {
			// Declared inside the loop and set to null only on the literal branch; the non-literal
			// branch never reads it.
			LiteralRangeViolationType type;
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE,
							value, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}
	
	/**
	 * Stores the vertical flex as one XSD.INT literal, replacing earlier values.
	 */
	@Override
	public void setVflex(Integer pVflex) {
		removeTriples(R2bHelper.P_AZC_VFLEX);
		getModel().add(
				newTriple(R2bHelper.P_AZC_VFLEX,
						pVflex,
						XSD.INT));
	}

	/**
	 * Replaces all vflex values with the given list.
	 */
	@Override
	public void setVflex(Collection<Integer> pVflex) {
		removeVflex();
		for (Integer aux:pVflex){
			addVflex(aux);
		}
	}

	@Override
	public void addVflex(Integer pVflex) {
		getModel().add(
				newTriple(R2bHelper.P_AZC_VFLEX,
						pVflex,
						XSD.INT));
	}

	/**
	 * Removes the literal for pVflex typed XSD.INT.
	 */
	@Override
	public void removeVflex(Integer pVflex) {
		removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
	}

	@Override
	public void removeVflex() {
		removeTriples(R2bHelper.P_AZC_VFLEX);
	}

	/**
	 * Integers from literal values, merged by the HashSet; non-literals are skipped.
	 */
	@Override
	public Collection<Integer> getVflex() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
		Collection<Integer> values = new HashSet<>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()){
				values.add((Integer) getDtMappings().toJava(literal.asLiteral()
						.getValue(), XSD.INT));
			}
		}
		return values;
	}

	/**
	 * Null, or one of the distinct Integers.
	 */
	@Override
	public Integer getOneVflex() {
		Collection<Integer> all = getVflex();
		if (all.isEmpty()){
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasVflex() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
	}

	/**
	 * A value must be a literal typed XSD.INT that isValid accepts; no values means valid.
	 */
	@Override
	public boolean isVflexValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype()
					|| !XSD.INT.equals(value.asLiteral().getDatatype())) {
				result = false;
			} else if (!getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * Example: an untyped literal gives NO_TYPE, a URI gives NOT_A_LITERAL, both with XSD.INT
	 * expected.
	 */
	@Override
	public Collection<InvalidityReason> getVflexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		for (Element value : values) {
			LiteralRangeViolationType type;
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_VFLEX, value, XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX,
							value, XSD.INT, type));
				}
			}
		}
		return reasons;
	}
	
	/**
	 * Replaces the style class links with one StyleClass bean; unlike style and sclass, which hold
	 * strings, this one is an object property.
	 */
	@Override
	public void setStyleClass(StyleClass pStyleClass) {
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
		getModel().add(
				newTriple(R2bHelper.P_AZC_STYLE_CLASS,
						pStyleClass));
	}

	/**
	 * Clears, then adds each StyleClass.
	 */
	@Override
	public void setStyleClass(Collection<StyleClass> pStyleClass) {
		removeStyleClass();
		for (StyleClass aux:pStyleClass){
			addStyleClass(aux);
		}
	}

	/**
	 * Appends another StyleClass link.
	 */
	@Override
	public void addStyleClass(StyleClass pStyleClass) {
		getModel().add(
				newTriple(R2bHelper.P_AZC_STYLE_CLASS,
						pStyleClass));
	}

	@Override
	public void removeStyleClass(StyleClass pStyleClass) {
		removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
	}

	@Override
	public void removeStyleClass() {
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
	}

	/**
	 * Reads links as StyleClass beans.
	 */
	@Override
	public Collection<StyleClass> getStyleClass() {
		return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
	}

	/**
	 * Null, or the first StyleClass yielded.
	 */
	@Override
	public StyleClass getOneStyleClass() {
		Collection<StyleClass> all = getStyleClass();
		if (all.isEmpty()){
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasStyleClass() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
	}

	/**
	 * Each link must resolve to a StyleClass-assignable bean; the break keeps a failure from being
	 * overwritten.
	 */
	@Override
	public boolean isStyleClassValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = StyleClass.class.isAssignableFrom(aux.getClass());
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

	/**
	 * Reports each unresolved or mistyped StyleClass link.
	 */
	@Override
	public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!StyleClass.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class,
								types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS,
							value, StyleClass.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS,
						value, StyleClass.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces focus handlers with one ZulEvent.
	 */
	@Override
	public void setOnFocus(ZulEvent pOnFocus) {
		removeTriples(R2bHelper.P_CZE_ON_FOCUS);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_FOCUS, pOnFocus));
	}

	/**
	 * Clears, then re-adds each handler.
	 */
	@Override
	public void setOnFocus(Collection<ZulEvent> pOnFocus) {
		removeOnFocus();
		for (ZulEvent aux : pOnFocus) {
			addOnFocus(aux);
		}
	}

	@Override
	public void addOnFocus(ZulEvent pOnFocus) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_FOCUS, pOnFocus));
	}

	@Override
	public void removeOnFocus(ZulEvent pOnFocus) {
		removeTriple(R2bHelper.P_CZE_ON_FOCUS, pOnFocus);
	}

	@Override
	public void removeOnFocus() {
		removeTriples(R2bHelper.P_CZE_ON_FOCUS);
	}

	/**
	 * Reads handlers as ZulEvent beans, the range onBlur also uses.
	 */
	@Override
	public Collection<ZulEvent> getOnFocus() {
		return getValues(ZulEvent.class, R2bHelper.P_CZE_ON_FOCUS);
	}

	/**
	 * Null, or the first handler yielded.
	 */
	@Override
	public ZulEvent getOneOnFocus() {
		Collection<ZulEvent> all = getOnFocus();
		if (all.isEmpty()){
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasOnFocus() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_FOCUS));
	}

	/**
	 * Any handler class assignable to ZulEvent passes; unbound objects and lookup exceptions fail.
	 */
	@Override
	public boolean isOnFocusValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_FOCUS);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = ZulEvent.class.isAssignableFrom(aux.getClass());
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

	/**
	 * One violation per failing focus handler, with ZulEvent.class as the range.
	 */
	@Override
	public Collection<InvalidityReason> getOnFocusInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_FOCUS);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ZulEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_FOCUS, value, ZulEvent.class,
								types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_FOCUS,
							value, ZulEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_FOCUS,
						value, ZulEvent.class, types));
			}
		}
		return reasons;
	}
	
	/**
	 * Replaces the width with one Measure bean.
	 */
	@Override
	public void setWidth(Measure pWidth) {
		removeTriples(R2bHelper.P_AZC_WIDTH);
		getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
	}

	/**
	 * Clears, then re-adds each Measure.
	 */
	@Override
	public void setWidth(Collection<Measure> pWidth) {
		removeWidth();
		for (Measure aux : pWidth) {
			addWidth(aux);
		}
	}

	@Override
	public void addWidth(Measure pWidth) {
		getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
	}

	@Override
	public void removeWidth(Measure pWidth) {
		removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
	}

	@Override
	public void removeWidth() {
		removeTriples(R2bHelper.P_AZC_WIDTH);
	}

	/**
	 * Reads width values as Measure beans.
	 */
	@Override
	public Collection<Measure> getWidth() {
		return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
	}

	/**
	 * Null, or the first width yielded.
	 */
	@Override
	public Measure getOneWidth() {
		Collection<Measure> all = getWidth();
		if (all.isEmpty()){
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasWidth() {
		return getModel().contains(
				MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
	}

	/**
	 * Each width must resolve to a Measure-assignable bean; empty is valid.
	 */
	@Override
	public boolean isWidthValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = Measure.class.isAssignableFrom(aux.getClass());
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

	/**
	 * Violation per width object that does not resolve to a Measure.
	 */
	@Override
	public Collection<InvalidityReason> getWidthInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_AZC_WIDTH, value, Measure.class,
								types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH,
							value, Measure.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH,
						value, Measure.class, types));
			}
		}
		return reasons;
	}

  /**
   * Single-valued XSD.BOOLEAN flag; clears, then writes one literal.
   */
  @Override
  public void setVisible( final Boolean pVisible ) {

    removeTriples( R2bHelper.P_AZC_VISIBLE );
    this.getModel().add( new Triple[] {newTriple( R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN )} );
  }

  /**
   * Null when unset; otherwise the Boolean toJava makes from the stored lexical value.
   */
  @Override
  public Boolean getVisible() {

    final Element aux = this.getValue( R2bHelper.P_AZC_VISIBLE );
    return aux == null ? null : (Boolean) this.getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN );
  }

  @Override
  public void removeVisible() {

    this.removeTriples( R2bHelper.P_AZC_VISIBLE );
  }

  @Override
  public boolean hasVisible() {

    return this.getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_VISIBLE ) );
  }

  /**
   * Literal, typed, typed XSD.BOOLEAN and accepted by isValid; result only ever turns false, so
   * the break just saves work.
   */
  @Override
  public boolean isVisibleValid() {

    final Collection<Element> values = this.getValues( R2bHelper.P_AZC_VISIBLE );
    boolean result = true;
    for( final Element value : values ) {
      if ( !value.isLiteral() ) {
        result = false;
      }
      else if ( ( !value.asLiteral().hasDatatype() ) || ( !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) )
          || ( !this.getDtMappings().isValid( value.asLiteral() ) ) ) {
        result = false;
      }
      if ( !result ) {
        break;
      }
    }
    return result;
  }

  /**
   * One LiteralRangeViolation per failing visible value, with the first failing test as its type.
   */
  @Override
  public Collection<InvalidityReason> getVisibleInvalidityReasons() {

    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
    final Collection<Element> values = this.getValues( R2bHelper.P_AZC_VISIBLE );
    for( final Element value : values ) {
      if ( !value.isLiteral() ) {
        reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN,
            LiteralRangeViolationType.NOT_A_LITERAL ) );
      }
      else {
        LiteralRangeViolationType type = null;
        if ( !value.asLiteral().hasDatatype() ) {
          type = LiteralRangeViolationType.NO_TYPE;
        }
        else if ( !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        }
        else if ( !this.getDtMappings().isValid( value.asLiteral() ) ) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if ( type != null ) {
          reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type ) );
        }
      }
    }
    return reasons;
  }

  /**
   * Replaces open handlers with one OpenEvent; separate from the open flag, which stores booleans.
   */
  @Override
  public void setOnOpen( final OpenEvent pOnOpen ) {

    removeTriples( R2bHelper.P_CZE_ON_OPEN );
    this.getModel().add( new Triple[] {newTriple( R2bHelper.P_CZE_ON_OPEN, pOnOpen )} );
  }

  /**
   * Clears, then adds each OpenEvent.
   */
  @Override
  public void setOnOpen( final Collection<OpenEvent> pOnOpen ) {

    this.removeOnOpen();
    for( final OpenEvent aux : pOnOpen ) {
      this.addOnOpen( aux );
    }
  }

  /**
   * Appends an open handler.
   */
  @Override
  public void addOnOpen( final OpenEvent pOnOpen ) {

    this.getModel().add( new Triple[] {newTriple( R2bHelper.P_CZE_ON_OPEN, pOnOpen )} );
  }

  @Override
  public void removeOnOpen( final OpenEvent pOnOpen ) {

    this.removeTriple( R2bHelper.P_CZE_ON_OPEN, pOnOpen );
  }

  @Override
  public void removeOnOpen() {

    this.removeTriples( R2bHelper.P_CZE_ON_OPEN );
  }

  /**
   * Reads handlers as OpenEvent beans.
   */
  @Override
  public Collection<OpenEvent> getOnOpen() {

    return this.getValues( OpenEvent.class, R2bHelper.P_CZE_ON_OPEN );
  }

  /**
   * Null, or the first handler yielded.
   */
  @Override
  public OpenEvent getOneOnOpen() {

    final Collection<OpenEvent> all = this.getOnOpen();
    if ( all.isEmpty() ) {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasOnOpen() {

    return this.getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_CZE_ON_OPEN ) );
  }

  /**
   * Each handler must bind to an OpenEvent-assignable bean; the break keeps the first failure.
   */
  @Override
  public boolean isOnOpenValid() {

    final Collection<Element> values = this.getValues( R2bHelper.P_CZE_ON_OPEN );
    boolean result = true;
    for( final Element value : values ) {
      try {
        final RdfBean aux = this.getSpace().get( value );
        if ( aux != null ) {
          result = OpenEvent.class.isAssignableFrom( aux.getClass() );
        }
        else {
          result = false;
        }
      }
      catch ( final Exception ex ) {
        result = false;
      }
      if ( !result ) {
        break;
      }
    }
    return result;
  }

  /**
   * One violation per failing open handler.
   */
  @Override
  public Collection<InvalidityReason> getOnOpenInvalidityReasons() {

    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
    final Collection<Element> values = this.getValues( R2bHelper.P_CZE_ON_OPEN );
    for( final Element value : values ) {
      final Collection<Element> types = this.getModel().getTypes( value );
      try {
        final RdfBean aux = this.getSpace().get( value );
        if ( aux != null ) {
          if ( !OpenEvent.class.isAssignableFrom( aux.getClass() ) ) {
            reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types ) );
          }
        }
        else {
          reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types ) );
        }
      }
      catch ( final Exception ex ) {
        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types ) );
      }
    }
    return reasons;
  }

  /**
   * Single-valued link to a Children bean: there is no add or collection form, so it always clears
   * before writing.
   */
  public void setChildren( final Children pChildren ) {

    this.removeTriples( R2bHelper.P_UI_CHILDREN );
    this.getModel().add( new Triple[] {newTriple( R2bHelper.P_UI_CHILDREN, pChildren )} );
  }

  /**
   * First Children bean from getValues, or null when none is stored.
   */
  @Override
  public Children getChildren() {

    final Collection<Children> values = this.getValues( Children.class, R2bHelper.P_UI_CHILDREN );
    return values.isEmpty() ? null : values.iterator().next();
  }

  public void removeChildren() {

    this.removeTriples( R2bHelper.P_UI_CHILDREN );
  }

  public boolean hasChildren() {

    return this.getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_UI_CHILDREN ) );
  }

  /**
   * Valid when each stored object resolves to a Children-assignable bean; empty is valid.
   */
  public boolean isChildrenValid() {

    final Collection<Element> values = this.getValues( R2bHelper.P_UI_CHILDREN );
    boolean result = true;
    for( final Element value : values ) {
      try {
        final RdfBean aux = this.getSpace().get( value );
        if ( aux != null ) {
          result = Children.class.isAssignableFrom( aux.getClass() );
        }
        else {
          result = false;
        }
      }
      catch ( final Exception ex ) {
        result = false;
      }
      if ( !result ) {
        break;
      }
    }
    return result;
  }

  /**
   * Reports each unbound, mistyped or failing Children object.
   */
  public Collection<InvalidityReason> getChildrenInvalidityReasons() {

    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
    final Collection<Element> values = this.getValues( R2bHelper.P_UI_CHILDREN );
    for( final Element value : values ) {
      final Collection<Element> types = this.getModel().getTypes( value );
      try {
        final RdfBean aux = this.getSpace().get( value );
        if ( aux != null ) {
          if ( !Children.class.isAssignableFrom( aux.getClass() ) ) {
            reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_CHILDREN, value, Children.class, types ) );
          }
        }
        else {
          reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_CHILDREN, value, Children.class, types ) );
        }
      }
      catch ( final Exception ex ) {
        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_CHILDREN, value, Children.class, types ) );
      }
    }
    return reasons;
  }

  /**
   * Replaces ctrl-key handlers with one CtrlKeyEvent.
   */
  @Override
  public void setOnCtrlKey( final CtrlKeyEvent pOnCtrlKey ) {

    removeTriples( R2bHelper.P_CZE_ON_CTRL_KEY );
    this.getModel().add( new Triple[] {newTriple( R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey )} );
  }

  /**
   * Clears, then re-adds each handler.
   */
  @Override
  public void setOnCtrlKey( final Collection<CtrlKeyEvent> pOnCtrlKey ) {

    this.removeOnCtrlKey();
    for( final CtrlKeyEvent aux : pOnCtrlKey ) {
      this.addOnCtrlKey( aux );
    }
  }

  /**
   * Appends a ctrl-key handler.
   */
  @Override
  public void addOnCtrlKey( final CtrlKeyEvent pOnCtrlKey ) {

    this.getModel().add( new Triple[] {newTriple( R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey )} );
  }

  @Override
  public void removeOnCtrlKey( final CtrlKeyEvent pOnCtrlKey ) {

    this.removeTriple( R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey );
  }

  @Override
  public void removeOnCtrlKey() {

    this.removeTriples( R2bHelper.P_CZE_ON_CTRL_KEY );
  }

  /**
   * Reads handlers as CtrlKeyEvent beans.
   */
  @Override
  public Collection<CtrlKeyEvent> getOnCtrlKey() {

    return this.getValues( CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY );
  }

  /**
   * Null, or the first handler yielded.
   */
  @Override
  public CtrlKeyEvent getOneOnCtrlKey() {

    final Collection<CtrlKeyEvent> all = this.getOnCtrlKey();
    if ( all.isEmpty() ) {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasOnCtrlKey() {

    return this.getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY ) );
  }

  /**
   * Each handler must bind to a CtrlKeyEvent-assignable bean; result is overwritten per pass, so
   * the break keeps a failure.
   */
  @Override
  public boolean isOnCtrlKeyValid() {

    final Collection<Element> values = this.getValues( R2bHelper.P_CZE_ON_CTRL_KEY );
    boolean result = true;
    for( final Element value : values ) {
      try {
        final RdfBean aux = this.getSpace().get( value );
        if ( aux != null ) {
          result = CtrlKeyEvent.class.isAssignableFrom( aux.getClass() );
        }
        else {
          result = false;
        }
      }
      catch ( final Exception ex ) {
        result = false;
      }
      if ( !result ) {
        break;
      }
    }
    return result;
  }

  /**
   * One violation per failing ctrl-key handler.
   */
  @Override
  public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {

    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
    final Collection<Element> values = this.getValues( R2bHelper.P_CZE_ON_CTRL_KEY );
    for( final Element value : values ) {
      final Collection<Element> types = this.getModel().getTypes( value );
      try {
        final RdfBean aux = this.getSpace().get( value );
        if ( aux != null ) {
          if ( !CtrlKeyEvent.class.isAssignableFrom( aux.getClass() ) ) {
            reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class,
                types ) );
          }
        }
        else {
          reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types ) );
        }
      }
      catch ( final Exception ex ) {
        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types ) );
      }
    }
    return reasons;
  }

  /**
   * Stores the row count as one XSD.INT literal after clearing earlier values; separate from
   * textRows, which has its own property.
   */
  @Override
  public void setRows( final Integer pRows ) {

    removeTriples( R2bHelper.P_AZC_ROWS );
    this.getModel().add( new Triple[] {newTriple( R2bHelper.P_AZC_ROWS, pRows, XSD.INT )} );
  }

  /**
   * Replaces all rows values with the given integers.
   */
  @Override
  public void setRows( final Collection<Integer> pRows ) {

    this.removeRows();
    for( final Integer aux : pRows ) {
      this.addRows( aux );
    }
  }

  @Override
  public void addRows( final Integer pRows ) {

    this.getModel().add( new Triple[] {newTriple( R2bHelper.P_AZC_ROWS, pRows, XSD.INT )} );
  }

  /**
   * Removes the literal for pRows typed XSD.INT.
   */
  @Override
  public void removeRows( final Integer pRows ) {

    this.removeTriple( R2bHelper.P_AZC_ROWS, pRows, XSD.INT );
  }

  @Override
  public void removeRows() {

    this.removeTriples( R2bHelper.P_AZC_ROWS );
  }

  /**
   * Integers from literal values, merged by the HashSet; non-literals are skipped.
   */
  @Override
  public Collection<Integer> getRows() {

    final Collection<Element> literals = this.getValues( R2bHelper.P_AZC_ROWS );
    final Collection<Integer> values = new HashSet<Integer>( literals.size() );
    for( final Element literal : literals ) {
      if ( literal.isLiteral() ) {
        values.add( (Integer) this.getDtMappings().toJava( literal.asLiteral().getValue(), XSD.INT ) );
      }
    }
    return values;
  }

  /**
   * Null, or one of the distinct Integers.
   */
  @Override
  public Integer getOneRows() {

    final Collection<Integer> all = this.getRows();
    if ( all.isEmpty() ) {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasRows() {

    return this.getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_ROWS ) );
  }

  /**
   * Integer literal checks; empty is valid.
   */
  @Override
  public boolean isRowsValid() {

    final Collection<Element> values = this.getValues( R2bHelper.P_AZC_ROWS );
    boolean result = true;
    for( final Element value : values ) {
      if ( !value.isLiteral() ) {
        result = false;
      }
      else if ( ( !value.asLiteral().hasDatatype() ) || ( !XSD.INT.equals( value.asLiteral().getDatatype() ) )
          || ( !this.getDtMappings().isValid( value.asLiteral() ) ) ) {
        result = false;
      }
      if ( !result ) {
        break;
      }
    }
    return result;
  }

  /**
   * One LiteralRangeViolation per failing rows value, with XSD.INT expected.
   */
  @Override
  public Collection<InvalidityReason> getRowsInvalidityReasons() {

    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
    final Collection<Element> values = this.getValues( R2bHelper.P_AZC_ROWS );
    for( final Element value : values ) {
      if ( !value.isLiteral() ) {
        reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_ROWS, value, XSD.INT,
            LiteralRangeViolationType.NOT_A_LITERAL ) );
      }
      else {
        LiteralRangeViolationType type = null;
        if ( !value.asLiteral().hasDatatype() ) {
          type = LiteralRangeViolationType.NO_TYPE;
        }
        else if ( !XSD.INT.equals( value.asLiteral().getDatatype() ) ) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        }
        else if ( !this.getDtMappings().isValid( value.asLiteral() ) ) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if ( type != null ) {
          reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_ROWS, value, XSD.INT, type ) );
        }
      }
    }
    return reasons;
  }

  /**
   * Replaces the tooltip text with one ContentHolder; this is an object property, unlike the
   * string-valued properties.
   */
  @Override
  public void setTooltipText( final ContentHolder pTooltipText ) {

    removeTriples( R2bHelper.P_AZC_TOOLTIP_TEXT );
    this.getModel().add( new Triple[] {newTriple( R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText )} );
  }

  /**
   * Clears, then adds each ContentHolder.
   */
  @Override
  public void setTooltipText( final Collection<ContentHolder> pTooltipText ) {

    this.removeTooltipText();
    for( final ContentHolder aux : pTooltipText ) {
      this.addTooltipText( aux );
    }
  }

  /**
   * Appends another tooltip text link.
   */
  @Override
  public void addTooltipText( final ContentHolder pTooltipText ) {

    this.getModel().add( new Triple[] {newTriple( R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText )} );
  }

  @Override
  public void removeTooltipText( final ContentHolder pTooltipText ) {

    this.removeTriple( R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText );
  }

  @Override
  public void removeTooltipText() {

    this.removeTriples( R2bHelper.P_AZC_TOOLTIP_TEXT );
  }

  /**
   * Reads links as ContentHolder beans.
   */
  @Override
  public Collection<ContentHolder> getTooltipText() {

    return this.getValues( ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT );
  }

  /**
   * Null, or the first link yielded.
   */
  @Override
  public ContentHolder getOneTooltipText() {

    final Collection<ContentHolder> all = this.getTooltipText();
    if ( all.isEmpty() ) {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasTooltipText() {

    return this.getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT ) );
  }

  /**
   * Each link must resolve to a ContentHolder-assignable bean; the break keeps the first failure.
   */
  @Override
  public boolean isTooltipTextValid() {

    final Collection<Element> values = this.getValues( R2bHelper.P_AZC_TOOLTIP_TEXT );
    boolean result = true;
    for( final Element value : values ) {
      try {
        final RdfBean aux = this.getSpace().get( value );
        if ( aux != null ) {
          result = ContentHolder.class.isAssignableFrom( aux.getClass() );
        }
        else {
          result = false;
        }
      }
      catch ( final Exception ex ) {
        result = false;
      }
      if ( !result ) {
        break;
      }
    }
    return result;
  }

  /**
   * One violation per failing tooltip text link.
   */
  @Override
  public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {

    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
    final Collection<Element> values = this.getValues( R2bHelper.P_AZC_TOOLTIP_TEXT );
    for( final Element value : values ) {
      final Collection<Element> types = this.getModel().getTypes( value );
      try {
        final RdfBean aux = this.getSpace().get( value );
        if ( aux != null ) {
          if ( !ContentHolder.class.isAssignableFrom( aux.getClass() ) ) {
            reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class,
                types ) );
          }
        }
        else {
          reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class,
              types ) );
        }
      }
      catch ( final Exception ex ) {
        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class,
            types ) );
      }
    }
    return reasons;
  }

  /**
   * Stores the mold as an XSD.STRING literal, replacing earlier ones.
   */
  @Override
  public void setMold( final String pMold ) {

    removeTriples( R2bHelper.P_AZC_MOLD );
    this.getModel().add( new Triple[] {newTriple( R2bHelper.P_AZC_MOLD, pMold, XSD.STRING )} );
  }

  /**
   * Replaces all mold values with the given strings.
   */
  @Override
  public void setMold( final Collection<String> pMold ) {

    this.removeMold();
    for( final String aux : pMold ) {
      this.addMold( aux );
    }
  }

  @Override
  public void addMold( final String pMold ) {

    this.getModel().add( new Triple[] {newTriple( R2bHelper.P_AZC_MOLD, pMold, XSD.STRING )} );
  }

  /**
   * Removes the literal for pMold typed XSD.STRING.
   */
  @Override
  public void removeMold( final String pMold ) {

    this.removeTriple( R2bHelper.P_AZC_MOLD, pMold, XSD.STRING );
  }

  @Override
  public void removeMold() {

    this.removeTriples( R2bHelper.P_AZC_MOLD );
  }

  /**
   * Strings from literal values, merged by equality; non-literals are skipped.
   */
  @Override
  public Collection<String> getMold() {

    final Collection<Element> literals = this.getValues( R2bHelper.P_AZC_MOLD );
    final Collection<String> values = new HashSet<String>( literals.size() );
    for( final Element literal : literals ) {
      if ( literal.isLiteral() ) {
        values.add( (String) this.getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) );
      }
    }
    return values;
  }

  /**
   * Null, or the first mold the HashSet yields.
   */
  @Override
  public String getOneMold() {

    final Collection<String> all = this.getMold();
    if ( all.isEmpty() ) {
      return null;
    }
    return all.iterator().next();
  }

  @Override
  public boolean hasMold() {

    return this.getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_MOLD ) );
  }

  /**
   * String literal checks; empty is valid.
   */
  @Override
  public boolean isMoldValid() {

    final Collection<Element> values = this.getValues( R2bHelper.P_AZC_MOLD );
    boolean result = true;
    for( final Element value : values ) {
      if ( !value.isLiteral() ) {
        result = false;
      }
      else if ( ( !value.asLiteral().hasDatatype() ) || ( !XSD.STRING.equals( value.asLiteral().getDatatype() ) )
          || ( !this.getDtMappings().isValid( value.asLiteral() ) ) ) {
        result = false;
      }
      if ( !result ) {
        break;
      }
    }
    return result;
  }

  /**
   * One LiteralRangeViolation per failing mold value.
   */
  @Override
  public Collection<InvalidityReason> getMoldInvalidityReasons() {

    final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
    final Collection<Element> values = this.getValues( R2bHelper.P_AZC_MOLD );
    for( final Element value : values ) {
      if ( !value.isLiteral() ) {
        reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_MOLD, value, XSD.STRING,
            LiteralRangeViolationType.NOT_A_LITERAL ) );
      }
      else {
        LiteralRangeViolationType type = null;
        if ( !value.asLiteral().hasDatatype() ) {
          type = LiteralRangeViolationType.NO_TYPE;
        }
        else if ( !XSD.STRING.equals( value.asLiteral().getDatatype() ) ) {
          type = LiteralRangeViolationType.WRONG_TYPE;
        }
        else if ( !this.getDtMappings().isValid( value.asLiteral() ) ) {
          type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        }
        if ( type != null ) {
          reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_MOLD, value, XSD.STRING, type ) );
        }
      }
    }
    return reasons;
  }

	/**
	 * Stores the sclass as an XSD.STRING literal after clearing earlier values.
	 */
	@Override
	public void setSclass(final String pSclass)
	{
		this.removeTriples(R2bHelper.P_AZC_SCLASS);
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING)});
	}
	
	/**
	 * Replaces all sclass values with the given strings.
	 */
	@Override
	public void setSclass(final Collection<String> pSclass)
	{
		this.removeSclass();
		for(final String aux : pSclass)
			this.addSclass(aux);
	}
	
	@Override
	public void addSclass(final String pSclass)
	{
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING)});
	}
	
	/**
	 * Removes the literal for pSclass typed XSD.STRING.
	 */
	@Override
	public void removeSclass(final String pSclass)
	{
		this.removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
	}
	
	@Override
	public void removeSclass()
	{
		this.removeTriples(R2bHelper.P_AZC_SCLASS);
	}
	
	/**
	 * Strings from literal values, merged by equality; the for and if have no braces, so only the
	 * add runs under the test.
	 */
	@Override
	public Collection<String> getSclass()
	{
		final Collection<Element> literals = this.getValues(R2bHelper.P_AZC_SCLASS);
		final Collection<String> values = new HashSet<>(literals.size());
		for(final Element literal : literals)
			if(literal.isLiteral())
				values.add((String) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		return values;
	}
	
	/**
	 * Null, or the first string yielded.
	 */
	@Override
	public String getOneSclass()
	{
		final Collection<String> all = this.getSclass();
		return all.isEmpty() ? null : all.iterator().next();
	}
	
	@Override
	public boolean hasSclass()
	{
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_SCLASS));
	}
	
	/**
	 * String literal checks; result only turns false, so the break just saves work.
	 */
	@Override
	public boolean isSclassValid()
	{
		final Collection<Element> values = this.getValues(R2bHelper.P_AZC_SCLASS);
		boolean result = true;
		for(final Element value : values)
		{
			if(!value.isLiteral())
				result = false;
			else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral()))
				result = false;
			
			if(!result)
				break;
		}
		return result;
	}
	
	/**
	 * Non-literals are reported and skipped with continue; other values get the first failing test
	 * as their type.
	 */
	@Override
	public Collection<InvalidityReason> getSclassInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons = new HashSet<>(3);
		final Collection<Element> values = this.getValues(R2bHelper.P_AZC_SCLASS);
		for(final Element value : values)
		{
			if(!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			
			LiteralRangeViolationType type = null;
			if(!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;
			else if(!XSD.STRING.equals(value.asLiteral().getDatatype()))
				type = LiteralRangeViolationType.WRONG_TYPE;
			else if(!this.getDtMappings().isValid(value.asLiteral()))
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			
			if(type != null)
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type));
		}
		return reasons;
	}
	
	/**
	 * Replaces the value with one ContentHolder. Its property is the other entry in
	 * RESTRICTED_PROPERTIES.
	 */
	@Override
	public void setValue(final ContentHolder pValue)
	{
		this.removeTriples(R2bHelper.P_AZC_VALUE);
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_VALUE, pValue)});
	}
	
	/**
	 * Clears, then adds each ContentHolder.
	 */
	@Override
	public void setValue(final Collection<ContentHolder> pValue)
	{
		this.removeValue();
		for(final ContentHolder aux : pValue)
			this.addValue(aux);
	}
	
	/**
	 * Appends another value link.
	 */
	@Override
	public void addValue(final ContentHolder pValue)
	{
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_VALUE, pValue)});
	}
	
	@Override
	public void removeValue(final ContentHolder pValue)
	{
		this.removeTriple(R2bHelper.P_AZC_VALUE, pValue);
	}
	
	@Override
	public void removeValue()
	{
		this.removeTriples(R2bHelper.P_AZC_VALUE);
	}
	
	/**
	 * This no-argument getValue returns all values as ContentHolder beans; it is a separate
	 * overload from the getValue(property) call used by getInplace and the other single-valued
	 * getters, which yields one Element.
	 */
	@Override
	public Collection<ContentHolder> getValue()
	{
		return this.getValues(ContentHolder.class, R2bHelper.P_AZC_VALUE);
	}
	
	/**
	 * Null, or the first value yielded.
	 */
	@Override
	public ContentHolder getOneValue()
	{
		final Collection<ContentHolder> all = this.getValue();
		return all.isEmpty() ? null : all.iterator().next();
	}
	
	@Override
	public boolean hasValue()
	{
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_VALUE));
	}
	
	/**
	 * Each value must resolve to a ContentHolder-assignable bean; empty is valid.
	 */
	@Override
	public boolean isValueValid()
	{
		final Collection<Element> values = this.getValues(R2bHelper.P_AZC_VALUE);
		boolean result = true;
		for(final Element value : values)
		{
			try
			{
				final RdfBean aux = this.getSpace().get(value);
				if(aux != null)
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch(final Exception ex)
			{
				result = false;
			}
			if(!result)
				break;
		}
		return result;
	}
	
	/**
	 * One violation per failing value link, with ContentHolder.class as the range.
	 */
	@Override
	public Collection<InvalidityReason> getValueInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons = new HashSet<>(3);
		final Collection<Element> values = this.getValues(R2bHelper.P_AZC_VALUE);
		for(final Element value : values)
		{
			final Collection<Element> types = this.getModel().getTypes(value);
			try
			{
				final RdfBean aux = this.getSpace().get(value);
				if(aux != null)
				{
					if(!ContentHolder.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALUE, value, ContentHolder.class, types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALUE, value, ContentHolder.class, types));
			}
			catch(final Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALUE, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}
	
	/**
	 * Replaces double-click handlers with one MouseEvent.
	 */
	@Override
	public void setOnDoubleClick(final MouseEvent pOnDoubleClick)
	{
		this.removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick)});
	}
	
	/**
	 * Clears, then adds each handler.
	 */
	@Override
	public void setOnDoubleClick(final Collection<MouseEvent> pOnDoubleClick)
	{
		this.removeOnDoubleClick();
		for(final MouseEvent aux : pOnDoubleClick)
			this.addOnDoubleClick(aux);
	}
	
	@Override
	public void addOnDoubleClick(final MouseEvent pOnDoubleClick)
	{
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick)});
	}
	
	@Override
	public void removeOnDoubleClick(final MouseEvent pOnDoubleClick)
	{
		this.removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
	}
	
	@Override
	public void removeOnDoubleClick()
	{
		this.removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}
	
	/**
	 * Reads handlers as MouseEvent beans.
	 */
	@Override
	public Collection<MouseEvent> getOnDoubleClick()
	{
		return this.getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}
	
	/**
	 * Null, or the first handler yielded.
	 */
	@Override
	public MouseEvent getOneOnDoubleClick()
	{
		final Collection<MouseEvent> all = this.getOnDoubleClick();
		return all.isEmpty() ? null : all.iterator().next();
	}
	
	@Override
	public boolean hasOnDoubleClick()
	{
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
	}
	
	/**
	 * Each handler must bind to a MouseEvent-assignable bean; the break keeps the first failure.
	 */
	@Override
	public boolean isOnDoubleClickValid()
	{
		final Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		boolean result = true;
		for(final Element value : values)
		{
			try
			{
				final RdfBean aux = this.getSpace().get(value);
				if(aux != null)
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch(final Exception ex)
			{
				result = false;
			}
			if(!result)
				break;
		}
		return result;
	}
	
	/**
	 * One violation per failing double-click handler.
	 */
	@Override
	public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons = new HashSet<>(3);
		final Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		for(final Element value : values)
		{
			final Collection<Element> types = this.getModel().getTypes(value);
			try
			{
				final RdfBean aux = this.getSpace().get(value);
				if(aux != null)
				{
					if(!MouseEvent.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
			}
			catch(final Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
			}
		}
		return reasons;
	}
	
	/**
	 * Single-valued XSD.BOOLEAN flag; clears, then writes one literal.
	 */
	@Override
	public void setReadonly(final Boolean pReadonly)
	{
		this.removeTriples(R2bHelper.P_AZC_READONLY);
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_READONLY, pReadonly, XSD.BOOLEAN)});
	}
	
	/**
	 * Null when unset, else the Boolean from toJava.
	 */
	@Override
	public Boolean getReadonly()
	{
		final Element aux = this.getValue(R2bHelper.P_AZC_READONLY);
		return aux == null ? null : (Boolean) this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}
	
	@Override
	public void removeReadonly()
	{
		this.removeTriples(R2bHelper.P_AZC_READONLY);
	}
	
	@Override
	public boolean hasReadonly()
	{
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_READONLY));
	}
	
	/**
	 * Boolean literal checks; empty is valid.
	 */
	@Override
	public boolean isReadonlyValid()
	{
		final Collection<Element> values = this.getValues(R2bHelper.P_AZC_READONLY);
		boolean result = true;
		for(final Element value : values)
		{
			if(!value.isLiteral())
				result = false;
			else if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral()))
				result = false;
			
			if(!result)
				break;
		}
		return result;
	}
	
	/**
	 * Non-literals are reported and skipped; others get the first failing test as their type.
	 */
	@Override
	public Collection<InvalidityReason> getReadonlyInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons = new HashSet<>(3);
		final Collection<Element> values = this.getValues(R2bHelper.P_AZC_READONLY);
		for(final Element value : values)
		{
			if(!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_READONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			
			LiteralRangeViolationType type = null;
			if(!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;
			else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
				type = LiteralRangeViolationType.WRONG_TYPE;
			else if(!this.getDtMappings().isValid(value.asLiteral()))
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			
			if(type != null)
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_READONLY, value, XSD.BOOLEAN, type));
		}
		return reasons;
	}
	
	/**
	 * Replaces the top position with one Measure bean.
	 */
	@Override
	public void setTop(final Measure pTop)
	{
		this.removeTriples(R2bHelper.P_AZC_TOP);
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_TOP, pTop)});
	}
	
	/**
	 * Clears, then adds each Measure.
	 */
	@Override
	public void setTop(final Collection<Measure> pTop)
	{
		this.removeTop();
		for(final Measure aux : pTop)
			this.addTop(aux);
	}
	
	@Override
	public void addTop(final Measure pTop)
	{
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_TOP, pTop)});
	}
	
	@Override
	public void removeTop(final Measure pTop)
	{
		this.removeTriple(R2bHelper.P_AZC_TOP, pTop);
	}
	
	@Override
	public void removeTop()
	{
		this.removeTriples(R2bHelper.P_AZC_TOP);
	}
	
	/**
	 * Reads top values as Measure beans.
	 */
	@Override
	public Collection<Measure> getTop()
	{
		return this.getValues(Measure.class, R2bHelper.P_AZC_TOP);
	}
	
	/**
	 * Null, or the first value yielded.
	 */
	@Override
	public Measure getOneTop()
	{
		final Collection<Measure> all = this.getTop();
		return all.isEmpty() ? null : all.iterator().next();
	}
	
	@Override
	public boolean hasTop()
	{
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_TOP));
	}
	
	/**
	 * Each value must resolve to a Measure-assignable bean; the break keeps the first failure.
	 */
	@Override
	public boolean isTopValid()
	{
		final Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOP);
		boolean result = true;
		for(final Element value : values)
		{
			try
			{
				final RdfBean aux = this.getSpace().get(value);
				if(aux != null)
					result = Measure.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch(final Exception ex)
			{
				result = false;
			}
			if(!result)
				break;
		}
		return result;
	}
	
	/**
	 * One violation per failing top value.
	 */
	@Override
	public Collection<InvalidityReason> getTopInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons = new HashSet<>(3);
		final Collection<Element> values = this.getValues(R2bHelper.P_AZC_TOP);
		for(final Element value : values)
		{
			final Collection<Element> types = this.getModel().getTypes(value);
			try
			{
				final RdfBean aux = this.getSpace().get(value);
				if(aux != null)
				{
					if(!Measure.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
			}
			catch(final Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
			}
		}
		return reasons;
	}
	
	/**
	 * Stores the z-index as one XSD.INT literal, replacing earlier values.
	 */
	@Override
	public void setZIndex(final Integer pZIndex)
	{
		this.removeTriples(R2bHelper.P_AZC_Z_INDEX);
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT)});
	}
	
	/**
	 * Replaces all z-index values with the given integers.
	 */
	@Override
	public void setZIndex(final Collection<Integer> pZIndex)
	{
		this.removeZIndex();
		for(final Integer aux : pZIndex)
			this.addZIndex(aux);
	}
	
	@Override
	public void addZIndex(final Integer pZIndex)
	{
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT)});
	}
	
	/**
	 * Removes the literal for pZIndex typed XSD.INT.
	 */
	@Override
	public void removeZIndex(final Integer pZIndex)
	{
		this.removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
	}
	
	@Override
	public void removeZIndex()
	{
		this.removeTriples(R2bHelper.P_AZC_Z_INDEX);
	}
	
	/**
	 * Integers from literal values, merged by the HashSet; non-literals are skipped.
	 */
	@Override
	public Collection<Integer> getZIndex()
	{
		final Collection<Element> literals = this.getValues(R2bHelper.P_AZC_Z_INDEX);
		final Collection<Integer> values = new HashSet<>(literals.size());
		for(final Element literal : literals)
			if(literal.isLiteral())
				values.add((Integer) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
		return values;
	}
	
	/**
	 * Null, or one of the distinct Integers.
	 */
	@Override
	public Integer getOneZIndex()
	{
		final Collection<Integer> all = this.getZIndex();
		return all.isEmpty() ? null : all.iterator().next();
	}
	
	@Override
	public boolean hasZIndex()
	{
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_Z_INDEX));
	}
	
	/**
	 * Integer literal checks; empty is valid.
	 */
	@Override
	public boolean isZIndexValid()
	{
		final Collection<Element> values = this.getValues(R2bHelper.P_AZC_Z_INDEX);
		boolean result = true;
		for(final Element value : values)
		{
			if(!value.isLiteral())
				result = false;
			else if(!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral()))
				result = false;
			
			if(!result)
				break;
		}
		return result;
	}
	
	/**
	 * Example: a literal typed XSD.STRING gives WRONG_TYPE with XSD.INT expected.
	 */
	@Override
	public Collection<InvalidityReason> getZIndexInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons = new HashSet<>(3);
		final Collection<Element> values = this.getValues(R2bHelper.P_AZC_Z_INDEX);
		for(final Element value : values)
		{
			if(!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			
			LiteralRangeViolationType type = null;
			if(!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;
			else if(!XSD.INT.equals(value.asLiteral().getDatatype()))
				type = LiteralRangeViolationType.WRONG_TYPE;
			else if(!this.getDtMappings().isValid(value.asLiteral()))
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			
			if(type != null)
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));
		}
		return reasons;
	}
	
	/**
	 * Replaces the height with one Measure bean.
	 */
	@Override
	public void setHeight(final Measure pHeight)
	{
		this.removeTriples(R2bHelper.P_AZC_HEIGHT);
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_HEIGHT, pHeight)});
	}
	
	/**
	 * Clears, then adds each Measure.
	 */
	@Override
	public void setHeight(final Collection<Measure> pHeight)
	{
		this.removeHeight();
		for(final Measure aux : pHeight)
			this.addHeight(aux);
	}
	
	@Override
	public void addHeight(final Measure pHeight)
	{
		this.getModel().add(new Triple[]{this.newTriple(R2bHelper.P_AZC_HEIGHT, pHeight)});
	}
	
	@Override
	public void removeHeight(final Measure pHeight)
	{
		this.removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
	}
	
	@Override
	public void removeHeight()
	{
		this.removeTriples(R2bHelper.P_AZC_HEIGHT);
	}
	
	/**
	 * Reads height values as Measure beans.
	 */
	@Override
	public Collection<Measure> getHeight()
	{
		return this.getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
	}
	
	/**
	 * Null, or the first value yielded.
	 */
	@Override
	public Measure getOneHeight()
	{
		final Collection<Measure> all = this.getHeight();
		return all.isEmpty() ? null : all.iterator().next();
	}
	
	@Override
	public boolean hasHeight()
	{
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_HEIGHT));
	}
	
	/**
	 * Each value must resolve to a Measure-assignable bean; empty is valid.
	 */
	@Override
	public boolean isHeightValid()
	{
		final Collection<Element> values = this.getValues(R2bHelper.P_AZC_HEIGHT);
		boolean result = true;
		for(final Element value : values)
		{
			try
			{
				final RdfBean aux = this.getSpace().get(value);
				if(aux != null)
					result = Measure.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			}
			catch(final Exception ex)
			{
				result = false;
			}
			if(!result)
				break;
		}
		return result;
	}
	
	/**
	 * One violation per failing height value.
	 */
	@Override
	public Collection<InvalidityReason> getHeightInvalidityReasons()
	{
		final Collection<InvalidityReason> reasons = new HashSet<>(3);
		final Collection<Element> values = this.getValues(R2bHelper.P_AZC_HEIGHT);
		for(final Element value : values)
		{
			final Collection<Element> types = this.getModel().getTypes(value);
			try
			{
				final RdfBean aux = this.getSpace().get(value);
				if(aux != null)
				{
					if(!Measure.class.isAssignableFrom(aux.getClass()))
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
			}
			catch(final Exception ex)
			{
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Single-valued XSD.BOOLEAN flag; clears, then writes one literal.
	 */
	@Override
	public void setFocus(Boolean pFocus) {
		removeTriples(R2bHelper.P_AZC_FOCUS);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN)});
	}

	/**
	 * Null when unset, else the Boolean from toJava.
	 */
	@Override
	public Boolean getFocus() {
	    Element aux = getValue(R2bHelper.P_AZC_FOCUS);
        return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

	@Override
	public void removeFocus() {
		removeTriples(R2bHelper.P_AZC_FOCUS);
	}

	/**
	 * Reports whether a focus triple is stored, not any runtime focus state.
	 */
	@Override
	public boolean hasFocus() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
	}

	/**
	 * Boolean literal checks; result only turns false, so the break just saves work.
	 */
	@Override
	public boolean isFocusValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;				
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) 
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * One LiteralRangeViolation per failing focus value, typed by the first failing test.
	 */
	@Override
	public Collection<InvalidityReason> getFocusInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Replaces click handlers with one MouseEvent.
	 */
	@Override
	public void setOnClick(MouseEvent pOnClick) {
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)});
	}

	/**
	 * Clears, then re-adds each handler.
	 */
	@Override
	public void setOnClick(Collection<MouseEvent> pOnClick) {
		removeOnClick();
		for (MouseEvent aux : pOnClick) {   
			addOnClick(aux);
		}
	}

	/**
	 * Appends a click handler.
	 */
	@Override
	public void addOnClick(MouseEvent pOnClick) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)});
	}

	@Override
	public void removeOnClick(MouseEvent pOnClick) {
		removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
	}

	@Override
	public void removeOnClick() {
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
	}

	/**
	 * Reads handlers as MouseEvent beans.
	 */
	@Override
	public Collection<MouseEvent> getOnClick() {
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
	}
	
	/**
	 * Null, or the first handler yielded.
	 */
	@Override
	public MouseEvent getOneOnClick() {
		Collection<MouseEvent> all = getOnClick();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasOnClick() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
	}
	
	/**
	 * Each handler must bind to a MouseEvent-assignable bean; the break keeps a failure.
	 */
	@Override
	public boolean isOnClickValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch (Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * One violation per failing click handler.
	 */
	@Override
	public Collection<InvalidityReason> getOnClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		for (Element value : values) {
		    Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
                    if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
                    }
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value,MouseEvent.class , types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value,MouseEvent.class , types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces drop handlers with one DropEvent.
	 */
	@Override
	public void setOnDrop(DropEvent pOnDrop) {
		removeTriples(R2bHelper.P_CZE_ON_DROP);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)});
	}

	/**
	 * Clears, then adds each DropEvent.
	 */
	@Override
	public void setOnDrop(Collection<DropEvent> pOnDrop) {
		removeOnDrop();
		for (DropEvent aux : pOnDrop) {   
			addOnDrop(aux);
		}
	}

	@Override
	public void addOnDrop(DropEvent pOnDrop) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)});
	}

	@Override
	public void removeOnDrop(DropEvent pOnDrop) {
		removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
	}

	@Override
	public void removeOnDrop() {
		removeTriples(R2bHelper.P_CZE_ON_DROP);
	}

	/**
	 * Reads handlers as DropEvent beans.
	 */
	@Override
	public Collection<DropEvent> getOnDrop() {
		return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
	}
	
	/**
	 * Null, or the first handler yielded.
	 */
	@Override
	public DropEvent getOneOnDrop() {
		Collection<DropEvent> all = getOnDrop();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasOnDrop() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
	}
	
	/**
	 * Each handler must bind to a DropEvent-assignable bean; empty is valid.
	 */
	@Override
	public boolean isOnDropValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result = DropEvent.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			}
			catch (Exception ex) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * One violation per failing drop handler.
	 */
	@Override
	public Collection<InvalidityReason> getOnDropInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		for (Element value : values) {
		    Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
                    if (!DropEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
                    }
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value,DropEvent.class , types));
				}
			}
			catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value,DropEvent.class , types));
			}
		}
		return reasons;
	}


	/**
	 * Stores the description as an XSD.STRING literal after clearing earlier ones.
	 */
	@Override
	public void setDescription(String pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
	}

	/**
	 * Replaces all descriptions with the given strings.
	 */
	@Override
	public void setDescription(Collection<String> pDescription) {
		removeDescription();
		for (String aux : pDescription) {
			addDescription(aux);
		}
	}

	@Override
	public void addDescription(String pDescription) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
	}

	/**
	 * Removes the literal for pDescription typed XSD.STRING.
	 */
	@Override
	public void removeDescription(String pDescription) {
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	@Override
	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	/**
	 * Strings from literal values, merged by equality; non-literals are skipped.
	 */
	@Override
	public Collection<String> getDescription() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}
	
	/**
	 * Null, or the first description the HashSet yields.
	 */
	@Override
	public String getOneDescription() {
		Collection<String> all = getDescription();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}

	@Override
	public boolean hasDescription() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}
	
	/**
	 * String literal checks; empty is valid.
	 */
	@Override
	public boolean isDescriptionValid() {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;				
			}
			else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) 
					|| !getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * One LiteralRangeViolation per failing description.
	 */
	@Override
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if (!getDtMappings().isValid(value.asLiteral())) {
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
	 * Holds the value and modelProvider property URIs for getRestrictedProperties. Arrays.asList
	 * gives a fixed-size list, so set works on it but add or remove throws
	 * UnsupportedOperationException.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_AZC_VALUE, R2bHelper.P_AZC_MODEL_PROVIDER);

    /**
     * Returns the shared list itself, not a copy.
     */
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

	/**
	 * Combines every property's is...Valid check with &&, so evaluation stops at the first
	 * property found invalid and later checks are not run; with no values stored anywhere the
	 * result is true. The order only decides how much work is done before the first failure.
	 */
	public boolean isValid() {
		return isOnOKValid() && 
				isInplaceValid() && 
				isEmptyStringEqualsNullValid() && 
				isModelProviderValid() && 
				isPopupValid() && 
				isOnSelectionValid() && 
				isOnBlurValid() && 
				isAutodropValid() && 
				isOnCancelValid() && 
				isNameValid() && 
				isTooltipValid() && 
				isTextBoxTypeValid() && 
				isOnCloseValid() && 
				isAutocompleteValid() && 
				isOnSelectValid() && 
				isParentValid() && 
				isUserDefinedPropertyValid() && 
				isColsValid() && 
				isOnSizeValid() && 
				isButtonVisibleValid() && 
				isTextRowsValid() && 
				isTabbableValid() && 
				isOnChangingValid() && 
				isOpenValid() && 
				isHflexValid() && 
				isStyleValid() && 
				isOnRightClickValid() && 
				isContextValid() && 
				isOnChangeValid() && 
				isDisabledValid() && 
				isTabindexValid() && 
				isNullValueRepresentationValid() && 
				isLeftValid() && 
				isOnMoveValid() && 
				isDraggableValid() && 
				isVflexValid() && 
				isStyleClassValid() && 
				isOnFocusValid() && 
				isWidthValid() && 
				isVisibleValid() && 
				isOnOpenValid() && 
				isChildrenValid() && 
				isOnCtrlKeyValid() && 
				isRowsValid() && 
				isTooltipTextValid() && 
				isMoldValid() && 
				isSclassValid() && 
				isValueValid() && 
				isOnDoubleClickValid() && 
				isReadonlyValid() && 
				isTopValid() && 
				isZIndexValid() && 
				isHeightValid() && 
				isFocusValid() && 
				isOnClickValid() && 
				isOnDropValid() && 
				isDescriptionValid();
	}

	/**
	 * Unlike isValid, it runs every get...InvalidityReasons method and hands each reason to one
	 * Validity, so problems across all properties are reported together. Example: two bad cols
	 * literals and one unbound top value lead to three addInvalidityReason calls, the cols ones
	 * first.
	 */
	public Validity getValidity() {
		Validity validity = new Validity();
		for (InvalidityReason reason : getOnOKInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getInplaceInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getEmptyStringEqualsNullInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getModelProviderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getPopupInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnSelectionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnBlurInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getAutodropInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnCancelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getNameInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getTooltipInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getTextBoxTypeInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnCloseInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getAutocompleteInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnSelectInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getParentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getColsInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnSizeInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getButtonVisibleInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getTextRowsInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getTabbableInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnChangingInvalidityReasons()) {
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
		for (InvalidityReason reason : getOnChangeInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getDisabledInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getTabindexInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getNullValueRepresentationInvalidityReasons()) {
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
		for (InvalidityReason reason : getOnFocusInvalidityReasons()) {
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
		for (InvalidityReason reason : getChildrenInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnCtrlKeyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getRowsInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getTooltipTextInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getMoldInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getSclassInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getValueInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getOnDoubleClickInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : getReadonlyInvalidityReasons()) {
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
