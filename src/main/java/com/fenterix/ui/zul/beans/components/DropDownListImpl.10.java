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
import com.fenterix.ui.zul.beans.helper.R2bHelper;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;

/**
 * RDF-backed drop-down list bean: every property lives as triples on this bean's identity in the
 * model, so setters and getters read and write the model, not fields. Properties are multi-valued;
 * the single-value setters and getOne* methods are views over the same triples.
 */
public class DropDownListImpl extends AbstractRdfBean implements DropDownList {

	@Override
	public void setOnClick(com.fenterix.ui.zul.beans.events.MouseEvent pOnClick) {
		// A set replaces rather than appends: every existing onClick triple is dropped first, so
		// the property holds exactly this one value afterwards.
		this.removeTriples(R2bHelper.P_CZE_ON_CLICK);
		this.getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)});
	}

	@Override
	public void setOnClick(java.util.Collection<com.fenterix.ui.zul.beans.events.MouseEvent> pOnClick) {
		// Clearing before adding makes this a full replacement; an empty collection leaves the
		// property with no values, and a value repeated in the collection adds the same triple
		// again.
		this.removeOnClick();
		for (com.fenterix.ui.zul.beans.events.MouseEvent aux : pOnClick) {
			this.addOnClick(aux);
		}
	}

	@Override
	public void addOnClick(com.fenterix.ui.zul.beans.events.MouseEvent pOnClick) {
		// Unlike setOnClick, this keeps any values already present.
		this.getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)});
	}

	@Override
	public void removeOnClick(com.fenterix.ui.zul.beans.events.MouseEvent pOnClick) {
		this.removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
	}

	@Override
	public void removeOnClick() {
		this.removeTriples(R2bHelper.P_CZE_ON_CLICK);
	}

	@Override
	public Collection<com.fenterix.ui.zul.beans.events.MouseEvent> getOnClick() {
		return this.getValues(com.fenterix.ui.zul.beans.events.MouseEvent.class,
				R2bHelper.P_CZE_ON_CLICK);
	}

	@Override
	public com.fenterix.ui.zul.beans.events.MouseEvent getOneOnClick() {
		Collection<com.fenterix.ui.zul.beans.events.MouseEvent> all = this.getOnClick();
		if (all.isEmpty()) {
			return null;
		} else {
			// The collection comes from the model with no ordering rule in this method, so when
			// several values exist, which one is returned is not fixed; callers should not rely on
			// it being the first one added.
			return (com.fenterix.ui.zul.beans.events.MouseEvent) all.iterator().next();
		}
	}

	@Override
	public boolean hasOnClick() {
		// Only checks that some triple with this subject and predicate exists, so it is true even
		// when the value would fail isOnClickValid.
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_CLICK));
	}

	@Override
	public boolean isOnClickValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CLICK);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					result = com.fenterix.ui.zul.beans.events.MouseEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (result == false) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_CLICK);
		// result is not read in this method.
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!com.fenterix.ui.zul.beans.events.MouseEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value,
								com.fenterix.ui.zul.beans.events.MouseEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value,
							com.fenterix.ui.zul.beans.events.MouseEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value,
						com.fenterix.ui.zul.beans.events.MouseEvent.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setOnDrop(com.fenterix.ui.zul.beans.events.DropEvent pOnDrop) {
		// Replaces all onDrop values with this single one, as setOnClick does for onClick.
		this.removeTriples(R2bHelper.P_CZE_ON_DROP);
		this.getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)});
	}

	@Override
	public void setOnDrop(java.util.Collection<com.fenterix.ui.zul.beans.events.DropEvent> pOnDrop) {
		// Full replacement; an empty collection leaves the property with no values.
		this.removeOnDrop();
		for (com.fenterix.ui.zul.beans.events.DropEvent aux : pOnDrop) {
			this.addOnDrop(aux);
		}
	}

	@Override
	public void addOnDrop(com.fenterix.ui.zul.beans.events.DropEvent pOnDrop) {
		this.getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)});
	}

	@Override
	public void removeOnDrop(com.fenterix.ui.zul.beans.events.DropEvent pOnDrop) {
		this.removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
	}

	@Override
	public void removeOnDrop() {
		this.removeTriples(R2bHelper.P_CZE_ON_DROP);
	}

	@Override
	public Collection<com.fenterix.ui.zul.beans.events.DropEvent> getOnDrop() {
		return this.getValues(com.fenterix.ui.zul.beans.events.DropEvent.class,
				R2bHelper.P_CZE_ON_DROP);
	}

	@Override
	public com.fenterix.ui.zul.beans.events.DropEvent getOneOnDrop() {
		Collection<com.fenterix.ui.zul.beans.events.DropEvent> all = this.getOnDrop();
		if (all.isEmpty()) {
			return null;
		} else {
			return (com.fenterix.ui.zul.beans.events.DropEvent) all.iterator().next();
		}
	}

	@Override
	public boolean hasOnDrop() {
		// True when any onDrop triple exists, whether or not its value is valid.
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_DROP));
	}

	@Override
	public boolean isOnDropValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_DROP);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					result = com.fenterix.ui.zul.beans.events.DropEvent.class.isAssignableFrom(aux.getClass());
				} else {
					result = false;
				}
			} catch (Exception ex) {
				result = false;
			}
			if (result == false) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnDropInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_CZE_ON_DROP);
		// result is not read in this method.
		boolean result = true;
		for (Element value : values) {
			Collection<Element> types = this.getModel().getTypes(value);
			try {
				RdfBean aux = this.getSpace().get(value);
				if (aux != null) {
					if (!com.fenterix.ui.zul.beans.events.DropEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value,
								com.fenterix.ui.zul.beans.events.DropEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value,
							com.fenterix.ui.zul.beans.events.DropEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value,
						com.fenterix.ui.zul.beans.events.DropEvent.class, types));
			}
		}
		return reasons;
	}

	@Override
	public void setDescription(java.lang.String pDescription) {
		this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		// Descriptions are stored as literals typed xsd:string; the remove-by-value call below
		// must pass the same datatype to match these triples.
		this.getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
	}

	@Override
	public void setDescription(java.util.Collection<java.lang.String> pDescription) {
		this.removeDescription();
		for (java.lang.String aux : pDescription) {
			this.addDescription(aux);
		}
	}

	@Override
	public void addDescription(java.lang.String pDescription) {
		this.getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
	}

	@Override
	public void removeDescription(java.lang.String pDescription) {
		// Matching uses the xsd:string datatype as well as the text, so a literal with the same
		// text but another or no datatype is not removed.
		this.removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	@Override
	public void removeDescription() {
		this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	@Override
	public Collection<java.lang.String> getDescription() {
		Collection<Element> literals = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		// Values go into a set, so duplicate strings collapse: two description triples with equal
		// text yield one entry.
		Collection<java.lang.String> values = new HashSet<java.lang.String>(literals.size());
		for (Element literal : literals) {
			// Non-literal values are skipped silently here; they only show up through
			// isDescriptionValid and getDescriptionInvalidityReasons.
			if (literal.isLiteral()) {
				values.add((java.lang.String) this.getDtMappings().toJava(literal.asLiteral().getValue(),
						XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public java.lang.String getOneDescription() {
		// Comes from a HashSet, so with several descriptions the one returned is not predictable.
		Collection<java.lang.String> all = this.getDescription();
		if (all.isEmpty()) {
			return null;
		} else {
			return (java.lang.String) all.iterator().next();
		}
	}

	@Override
	public boolean hasDescription() {
		return this.getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}

	@Override
	public boolean isDescriptionValid() {
		Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
					|| !this.getDtMappings().isValid(value.asLiteral())) {
				result = false;
			}
			if (result == false) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		// result is not read in this method.
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
				// Skips the datatype checks, which would call asLiteral on something that is not a
				// literal.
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
			if (type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
			}
		}
		return reasons;
	}

	/**
	 * Properties this class returns from getRestrictedProperties, overriding the protected hook in
	 * AbstractRdfBean.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
			R2bHelper.P_AZC_VALUE,
			R2bHelper.P_CZC_VALID_ENTRY_COLOR,
			R2bHelper.P_AZC_MODEL_PROVIDER,
			R2bHelper.P_CZC_INVALID_ENTRY_COLOR
	);

	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * True only if every property check passes. The && chain short-circuits, so later checks do
	 * not run once one fails. A property added to the bean must be added both here and in
	 * getValidity.
	 */
	public boolean isValid() {
		return (this.isOnOKValid() && this.isInplaceValid() && this.isEmptyStringEqualsNullValid() && this.isModelProviderValid() && this.isPopupValid() && this.isOnSelectionValid() && this.isOnBlurValid() && this.isAutodropValid() && this.isOnCancelValid() && this.isNameValid() && this.isTooltipValid() && this.isInvalidEntryColorValid() && this.isTextBoxTypeValid() && this.isOnCloseValid() && this.isAutocompleteValid() && this.isOnSelectValid() && this.isValidEntryColorValid() && this.isParentValid() && this.isUserDefinedPropertyValid() && this.isColsValid() && this.isOnSizeValid() && this.isButtonVisibleValid() && this.isTextRowsValid() && this.isNullSelectionAllowedValid() && this.isTabbableValid() && this.isHflexValid() && this.isOpenValid() && this.isOnChangingValid() && this.isStyleValid() && this.isOnRightClickValid() && this.isContextValid() && this.isOnChangeValid() && this.isDisabledValid() && this.isTabindexValid() && this.isNullValueRepresentationValid() && this.isLeftValid() && this.isOnMoveValid() && this.isDraggableValid() && this.isVflexValid() && this.isStyleClassValid() && this.isOnFocusValid() && this.isWidthValid() && this.isVisibleValid() && this.isOnOpenValid() && this.isChildrenValid() && this.isOnCtrlKeyValid() && this.isRowsValid() && this.isTooltipTextValid() && this.isMoldValid() && this.isValueValid() && this.isSclassValid() && this.isReadonlyValid() && this.isOnDoubleClickValid() && this.isTopValid() && this.isZIndexValid() && this.isHeightValid() && this.isFocusValid() && this.isOnClickValid() && this.isOnDropValid() && this.isDescriptionValid());
	}

	/**
	 * Unlike isValid, this runs every property's reason collector with no early exit, so the
	 * result lists all violations across all properties. It should cover the same properties as
	 * isValid, or the two will disagree.
	 */
	public Validity getValidity() {
		Validity validity = new Validity();
		for (InvalidityReason reason : this.getOnOKInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getInplaceInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getEmptyStringEqualsNullInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getModelProviderInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getPopupInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getOnSelectionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getOnBlurInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getAutodropInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getOnCancelInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getNameInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getTooltipInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getInvalidEntryColorInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getTextBoxTypeInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getOnCloseInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getAutocompleteInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getOnSelectInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getValidEntryColorInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getParentInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getUserDefinedPropertyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getColsInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getOnSizeInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getButtonVisibleInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getTextRowsInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getNullSelectionAllowedInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getTabbableInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getHflexInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getOpenInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getOnChangingInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getStyleInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getOnRightClickInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getContextInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getOnChangeInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getDisabledInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getTabindexInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getNullValueRepresentationInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getLeftInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getOnMoveInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getDraggableInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getVflexInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getStyleClassInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getOnFocusInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getWidthInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getVisibleInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getOnOpenInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getChildrenInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getOnCtrlKeyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getRowsInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getTooltipTextInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getMoldInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getValueInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getSclassInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getReadonlyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getOnDoubleClickInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getTopInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getZIndexInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getHeightInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getFocusInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getOnClickInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getOnDropInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for (InvalidityReason reason : this.getDescriptionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		return validity;
	}

}
