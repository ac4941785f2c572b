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

public class ModelDrivenComboBoxImpl extends AbstractRdfBean implements ModelDrivenComboBox {

	/**
	 * Every RDF type this bean answers to, its own class and all it inherits from; the set is
	 * unmodifiable because getAssociatedTypes hands out this same instance to every caller.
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
	 * The single most specific type, used where one type is needed, for example when typing a new
	 * identity.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_MODEL_DRIVEN_COMBO_BOX;

	public ModelDrivenComboBoxImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public ModelDrivenComboBoxImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * Replaces every existing onOK value with exactly this one; removal runs first so the property
	 * never ends up with two values.
	 */
	@Override
	public void setOnOK(com.fenterix.ui.zul.beans.events.KeyEvent pOnOK) {
		removeTriples(R2bHelper.P_CZE_ON_OK);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_OK, pOnOK) });
	}

	/**
	 * Clearing first makes the collection the full new content rather than an addition; an empty
	 * collection leaves the property with no values at all.
	 */
	@Override
	public void setOnOK(Collection<com.fenterix.ui.zul.beans.events.KeyEvent> pOnOK) {
		removeOnOK();

		for (com.fenterix.ui.zul.beans.events.KeyEvent aux : pOnOK)
			addOnOK(aux);
	}

	/**
	 * Adds a value next to any already present, so the property can hold several event beans at
	 * once.
	 */
	@Override
	public void addOnOK(com.fenterix.ui.zul.beans.events.KeyEvent pOnOK) {
		getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_OK, pOnOK) });
	}

	@Override
	public void removeOnOK(com.fenterix.ui.zul.beans.events.KeyEvent pOnOK) {
		removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
	}

	@Override
	public void removeOnOK() {
		removeTriples(R2bHelper.P_CZE_ON_OK);
	}

	@Override
	public Collection<com.fenterix.ui.zul.beans.events.KeyEvent> getOnOK() {
		return getValues(com.fenterix.ui.zul.beans.events.KeyEvent.class, R2bHelper.P_CZE_ON_OK);
	}

	/**
	 * Returns an arbitrary element when several values exist, since the order of getValues is not
	 * fixed here; null only when there is none.
	 */
	@Override
	public com.fenterix.ui.zul.beans.events.KeyEvent getOneOnOK() {
		final Collection<com.fenterix.ui.zul.beans.events.KeyEvent> all = getOnOK();

		return (all.isEmpty()) ? null : (com.fenterix.ui.zul.beans.events.KeyEvent) all.iterator().next();
	}

	/**
	 * Checks the raw triple in the model, so it returns true even when the stored value cannot be
	 * turned into a KeyEvent bean.
	 */
	@Override
	public boolean hasOnOK() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
	}

	/**
	 * Valid only when every stored value resolves in the bean space to a KeyEvent; an unresolvable
	 * value or any exception counts as invalid. With no values the result is true. The loop stops
	 * at the first failure.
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
				result = false;
			}
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Unlike isOnOKValid it goes through every value and gathers one reason per bad value, so the
	 * caller sees all problems at once; an empty set means valid.
	 */
	@Override
	public Collection<InvalidityReason> getOnOKInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
		boolean result = true;

		for (Element value : values) {
			// The types are read before the lookup so the violation can report them even when the
			// lookup throws.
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
	 * Stores the flag as an xsd:boolean literal, replacing any previous value so the property
	 * stays single-valued.
	 */
	@Override
	public void setInplace(Boolean pInplace) {
		removeTriples(R2bHelper.P_AZC_INPLACE);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_INPLACE, pInplace, XSD.BOOLEAN) });
	}

	/**
	 * Reads one value and converts its lexical form through the datatype mappings; null when the
	 * property is unset. A value that is not a literal will fail in asLiteral, so check
	 * isInplaceValid first when the model may be inconsistent.
	 */
	@Override
	public Boolean getInplace() {
		final Element aux = getValue(R2bHelper.P_AZC_INPLACE);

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
	 * A value passes only when it is a literal, carries a datatype, that datatype is xsd:boolean
	 * and its lexical form is valid for it. A plain literal such as "true" with no datatype fails.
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
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Reports the first failing check for each value in this order: no datatype, then wrong
	 * datatype, then a bad lexical form. For example a "yes" typed xsd:boolean gives
	 * WRONG_LEXICAL_REPRESENTATION, while "true" typed xsd:string gives WRONG_TYPE.
	 */
	@Override
	public Collection<InvalidityReason> getInplaceInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_INPLACE);
		boolean result = true;

		for (Element value : values) {
			if (!value.isLiteral())
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_INPLACE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			else {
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
	 * Same single-valued xsd:boolean storage as setInplace.
	 */
	@Override
	public void setEmptyStringEqualsNull(Boolean pEmptyStringEqualsNull) {
		removeTriples(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL, pEmptyStringEqualsNull, XSD.BOOLEAN) });
	}

	@Override
	public Boolean getEmptyStringEqualsNull() {
		final Element aux = getValue(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL);

		return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeEmptyStringEqualsNull() {
		removeTriples(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL);
	}

	@Override
	public boolean hasEmptyStringEqualsNull() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL));
	}

	/**
	 * Same literal and datatype checks as isInplaceValid, applied to this property.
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
	 * One reason per failing value, ranked the same way as getInplaceInvalidityReasons.
	 */
	@Override
	public Collection<InvalidityReason> getEmptyStringEqualsNullInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL);
		boolean result = true;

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
	 * Replaces all model providers with this single ContentHolder.
	 */
	@Override
	public void setModelProvider(com.fenterix.var.beans.ContentHolder pModelProvider) {
		removeTriples(R2bHelper.P_AZC_MODEL_PROVIDER);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_MODEL_PROVIDER, pModelProvider) });
	}

	/**
	 * Clears first, so the collection becomes the full set of providers.
	 */
	@Override
	public void setModelProvider(Collection<com.fenterix.var.beans.ContentHolder> pModelProvider) {
		removeModelProvider();

		for (com.fenterix.var.beans.ContentHolder aux : pModelProvider)
			addModelProvider(aux);
	}

	@Override
	public void addModelProvider(com.fenterix.var.beans.ContentHolder pModelProvider) {
		getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_MODEL_PROVIDER, pModelProvider) });
	}

	@Override
	public void removeModelProvider(com.fenterix.var.beans.ContentHolder pModelProvider) {
		removeTriple(R2bHelper.P_AZC_MODEL_PROVIDER, pModelProvider);
	}

	@Override
	public void removeModelProvider() {
		removeTriples(R2bHelper.P_AZC_MODEL_PROVIDER);
	}

	@Override
	public Collection<com.fenterix.var.beans.ContentHolder> getModelProvider() {
		return getValues(com.fenterix.var.beans.ContentHolder.class, R2bHelper.P_AZC_MODEL_PROVIDER);
	}

	/**
	 * Any one provider when several are stored; null when none is.
	 */
	@Override
	public com.fenterix.var.beans.ContentHolder getOneModelProvider() {
		final Collection<com.fenterix.var.beans.ContentHolder> all = getModelProvider();

		return (all.isEmpty()) ? null : (com.fenterix.var.beans.ContentHolder) all.iterator().next();
	}

	/**
	 * True when any triple exists for the property, whether or not it resolves to a ContentHolder.
	 */
	@Override
	public boolean hasModelProvider() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MODEL_PROVIDER));
	}

	/**
	 * Every provider must resolve to a ContentHolder bean; the first missing, mistyped or failing
	 * lookup makes the result false.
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
			if (!result)
				break;
		}
		return result;
	}

	/**
	 * Gathers a range violation for each provider that is missing, of the wrong class, or whose
	 * lookup throws.
	 */
	@Override
	public Collection<InvalidityReason> getModelProviderInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_MODEL_PROVIDER);
		boolean result = true;

		for (Element value : values) {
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
	 * Replaces every popup link with this one.
	 */
	@Override
	public void setPopup(PopupComponent pPopup) {
		removeTriples(R2bHelper.P_AZC_POPUP);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_POPUP, pPopup) });
	}

	/**
	 * Clears first, so the collection becomes the whole new set of popups.
	 */
	@Override
	public void setPopup(Collection<PopupComponent> pPopup) {
		removePopup();

		for (PopupComponent aux : pPopup)
			addPopup(aux);
	}

	@Override
	public void addPopup(PopupComponent pPopup) {
		getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_POPUP, pPopup) });
	}

	@Override
	public void removePopup(PopupComponent pPopup) {
		removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
	}

	@Override
	public void removePopup() {
		removeTriples(R2bHelper.P_AZC_POPUP);
	}

	@Override
	public Collection<PopupComponent> getPopup() {
		return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
	}

	/**
	 * Any one popup when several exist; null when there is none.
	 */
	@Override
	public PopupComponent getOnePopup() {
		final Collection<PopupComponent> all = getPopup();

		return (all.isEmpty()) ? null : (PopupComponent) all.iterator().next();
	}

	/**
	 * Checks only that a triple exists, not that it resolves to a PopupComponent.
	 */
	@Override
	public boolean hasPopup() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
	}

	/**
	 * All popup values must resolve to a PopupComponent; with no values the result is true.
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
	 * One violation per popup value that is unresolvable, of the wrong class, or whose lookup
	 * throws.
	 */
	@Override
	public Collection<InvalidityReason> getPopupInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
		boolean result = true;

		for (Element value : values) {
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
	 * Replaces all selection handlers with this single event bean.
	 */
	@Override
	public void setOnSelection(SelectionEvent pOnSelection) {
		removeTriples(R2bHelper.P_CZE_ON_SELECTION);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_SELECTION, pOnSelection) });
	}

	/**
	 * Clears first, so an empty collection removes every handler.
	 */
	@Override
	public void setOnSelection(Collection<SelectionEvent> pOnSelection) {
		removeOnSelection();

		for (SelectionEvent aux : pOnSelection)
			addOnSelection(aux);
	}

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

	@Override
	public Collection<SelectionEvent> getOnSelection() {
		return getValues(SelectionEvent.class, R2bHelper.P_CZE_ON_SELECTION);
	}

	/**
	 * Any one handler when several exist; null when none is stored.
	 */
	@Override
	public SelectionEvent getOneOnSelection() {
		final Collection<SelectionEvent> all = getOnSelection();

		return (all.isEmpty()) ? null : (SelectionEvent) all.iterator().next();
	}

	/**
	 * Triple presence only, with no check of the value's type.
	 */
	@Override
	public boolean hasOnSelection() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SELECTION));
	}

	/**
	 * True when every stored value resolves to a SelectionEvent, and also when there are no
	 * values; stops at the first failure.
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

}
