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

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;

/**
 * RDF-backed bean for a model-driven combo box: each property is stored as triples whose subject
 * is this bean's identity, so reads and writes go through the model rather than through fields.
 */
public class ModelDrivenComboBoxImpl extends AbstractRdfBean implements ModelDrivenComboBox {
	
	@Override
	public void setFocus(Boolean pFocus) {
		// Removing every existing focus triple first makes this a single-valued setter: after the
		// call exactly one focus literal exists.
		removeTriples(R2bHelper.P_AZC_FOCUS);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN)});
	}

	@Override
	public Boolean getFocus() {
	    // Returns null when no focus triple exists; if several exist, whichever getValue yields is
	    // converted.
	    Element aux = getValue(R2bHelper.P_AZC_FOCUS);
        // Assumes the stored element is a literal; asLiteral on a non-literal value is not guarded
        // here, which isFocusValid reports separately.
        return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

	@Override
	public void removeFocus() {
		removeTriples(R2bHelper.P_AZC_FOCUS);
	}

	@Override
	public boolean hasFocus() {
		// Matches any object for this subject and predicate, so a present but invalid value still
		// counts as having focus.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
	}

	/**
	 * Valid only if every stored value is an xsd:boolean literal with a lexical form the datatype
	 * mappings accept; no values at all counts as valid.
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
			// Stops at the first invalid value since one failure decides the result.
			if (!result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Unlike isFocusValid, checks every value and records one reason per invalid value rather than
	 * stopping early.
	 */
	@Override
	public Collection<InvalidityReason> getFocusInvalidityReasons() {
		// A set, so equal reasons for duplicate values collapse into one entry.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				// Only the first failing check is reported per literal: missing type outranks
				// wrong type, which outranks a bad lexical form.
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

	@Override
	public void setOnClick(MouseEvent pOnClick) {
		// Single-value form: clears all click handlers before adding this one.
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)});
	}

	@Override
	public void setOnClick(Collection<MouseEvent> pOnClick) {
		// Replaces the whole handler set; an empty collection leaves no handlers at all.
		removeOnClick();
		for (MouseEvent aux : pOnClick) {   
			addOnClick(aux);
		}
	}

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

	@Override
	public Collection<MouseEvent> getOnClick() {
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
	}
	
	@Override
	public MouseEvent getOneOnClick() {
		// Picks an arbitrary handler when several exist, since the collection has no defined
		// order; null when there are none.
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
	 * A value is valid only if the bean space resolves it to a MouseEvent bean; a null lookup or
	 * any exception counts as invalid.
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
	
	@Override
	public Collection<InvalidityReason> getOnClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		boolean result = true;
		for (Element value : values) {
		    // Types are read before the lookup so the violation can report what the value actually
		    // is, even when the lookup fails.
		    Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				// A resolved bean of the right class adds no reason; both a wrong class and a
				// failed or null lookup are reported the same way.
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

	@Override
	public void setOnDrop(DropEvent pOnDrop) {
		// Single-value form: clears all drop handlers before adding this one.
		removeTriples(R2bHelper.P_CZE_ON_DROP);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)});
	}

	@Override
	public void setOnDrop(Collection<DropEvent> pOnDrop) {
		// Replaces the whole drop handler set; an empty collection removes them all.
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

	@Override
	public Collection<DropEvent> getOnDrop() {
		return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
	}
	
	@Override
	public DropEvent getOneOnDrop() {
		// Arbitrary choice among several drop handlers; null when there are none.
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
	 * Same rule as click handlers: each value must resolve to a DropEvent bean, and the first
	 * failure ends the loop.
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
	
	@Override
	public Collection<InvalidityReason> getOnDropInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		boolean result = true;
		for (Element value : values) {
		    // Types are collected up front so every reported violation carries the value's actual
		    // types.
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


	@Override
	public void setDescription(String pDescription) {
		// Single-value form: any earlier descriptions are dropped before storing this one as an
		// xsd:string literal.
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
	}

	@Override
	public void setDescription(Collection<String> pDescription) {
		// Replaces all descriptions; duplicates in the input may collapse in the model.
		removeDescription();
		for (String aux : pDescription) {
			addDescription(aux);
		}
	}

	@Override
	public void addDescription(String pDescription) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
	}

	@Override
	public void removeDescription(String pDescription) {
		// Matches on both value and xsd:string datatype, so a same-text literal of another
		// datatype is left in place.
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	@Override
	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

	@Override
	public Collection<String> getDescription() {
		// Non-literal values are skipped rather than failing, so the result may hold fewer entries
		// than stored triples.
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		// Collected into a set, so equal strings from distinct literals appear once.
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}
	
	@Override
	public String getOneDescription() {
		// Arbitrary pick from an unordered set; null when no literal description exists.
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
	 * Valid only if every description is an xsd:string literal the mappings accept; no
	 * descriptions counts as valid.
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
	
	@Override
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else {
				// Reports only the first failing check per literal, in the order missing type,
				// wrong type, bad lexical form.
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
	 * Properties listed here are returned by getRestrictedProperties; only P_AZC_VALUE and
	 * P_AZC_MODEL_PROVIDER are restricted, and the list is fixed-size because Arrays.asList backs
	 * it with an array.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_AZC_VALUE, R2bHelper.P_AZC_MODEL_PROVIDER);

    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

	/**
	 * Short-circuits on the first invalid property, so later checks are not run once one fails;
	 * getValidity, by contrast, collects reasons from every property.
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
	 * Gathers every invalidity reason from all properties into one Validity, in the same property
	 * order as isValid, so it can report several failures at once.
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
