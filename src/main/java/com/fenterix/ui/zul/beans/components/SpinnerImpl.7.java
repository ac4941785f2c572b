package com.fenterix.ui.zul.beans.components;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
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
import com.fenterix.ui.zul.beans.events.InputEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;

/** 
 * A bean for conversion between bean and triple representation of a spinner.
 */
public class SpinnerImpl extends AbstractRdfBean implements Spinner {

	
	/**
	 * Reports one reason per offending value of the button-visible property, each expected to be
	 * an xsd:boolean literal. Checks run in order, so a value gets only the first failure: not a
	 * literal, then no datatype, then a datatype other than boolean, then a lexical form the
	 * datatype mappings reject. An empty property yields an empty collection.
	 */
	@Override
	public Collection<InvalidityReason> getButtonVisibleInvalidityReasons() {
		// A set, so two values that produce equal reasons collapse into one entry.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_BUTTON_VISIBLE);
		boolean result = true;
		for(Element value : values) {
			// A non-literal cannot be inspected for datatype, so it is reported and skipped before
			// asLiteral is called.
			if(!value.isLiteral()) { reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_BUTTON_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL)); continue; }
			LiteralRangeViolationType type = null;
			if(!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
			else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
			else if(!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			// Type stays null only when all three checks pass, so valid literals add nothing.
			if(type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_BUTTON_VISIBLE, value, XSD.BOOLEAN, type));
		}
		return reasons;
	}

	/**
	 * Replaces every existing drop handler with the single given one; the old triples are removed
	 * first so the property ends up with exactly one value.
	 */
	@Override
	public void setOnDrop(DropEvent pOnDrop) {
		removeTriples(R2bHelper.P_CZE_ON_DROP);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
	}

	/**
	 * Clears the property and then adds each element in turn. An empty collection leaves no drop
	 * handler at all.
	 */
	@Override
	public void setOnDrop(Collection<DropEvent> pOnDrop) {
		removeOnDrop();
		for(DropEvent aux : pOnDrop) addOnDrop(aux);
	}

	/**
	 * Adds alongside any existing handlers rather than replacing them, so the property can hold
	 * several values.
	 */
	@Override
	public void addOnDrop(DropEvent pOnDrop) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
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

	/**
	 * Returns an arbitrary element when several handlers exist, since the values come back without
	 * a defined order. Returns null when there are none.
	 */
	@Override
	public DropEvent getOneOnDrop() {
		Collection<DropEvent> all = getOnDrop();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * Asks the model directly for any triple with this subject and predicate, so it is true even
	 * when the stored value would not resolve to a DropEvent.
	 */
	@Override
	public boolean hasOnDrop() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
	}

	/**
	 * True only if every value resolves through the space to a bean whose class is DropEvent or a
	 * subtype. A value with no bean, or one whose lookup throws, counts as invalid. No values at
	 * all counts as valid. The loop stops at the first failure.
	 */
	@Override
	public boolean isOnDropValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		boolean result = true;
		for(Element value : values) {			
			try {
				RdfBean aux = getSpace().get(value); 
				if(aux != null) result = DropEvent.class.isAssignableFrom(aux.getClass());
				else     result = false;
			} catch(Exception ex){ result = false; }
			if(!result) break;
		}
		return result;
	}

	/**
	 * Collects a range violation for every value that does not resolve to a DropEvent bean, unlike
	 * the boolean check above, which stops early. The value's declared model types are attached so
	 * the report can show what was found instead.
	 */
	@Override
	public Collection<InvalidityReason> getOnDropInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		boolean result = true;
		for(Element value : values) {
			// The types are read before the lookup so they are available even when the lookup
			// throws.
			Collection<Element> types = getModel().getTypes(value);			
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(!DropEvent.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
				}else             reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
			} catch(Exception ex){ reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types)); }
		}
		return reasons;
	}

	/**
	 * Replaces all changing handlers with the single given one.
	 */
	@Override
	public void setOnChanging(InputEvent pOnChanging) {
		removeTriples(R2bHelper.P_CZE_ON_CHANGING);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CHANGING, pOnChanging));
	}

	/**
	 * Clears and re-adds; an empty collection removes the property entirely.
	 */
	@Override
	public void setOnChanging(Collection<InputEvent> pOnChanging) {
		removeOnChanging();
		for(InputEvent aux : pOnChanging) addOnChanging(aux);
	}

	@Override
	public void addOnChanging(InputEvent pOnChanging) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CHANGING, pOnChanging));
	}

	@Override
	public void removeOnChanging(InputEvent pOnChanging) {
		removeTriple(R2bHelper.P_CZE_ON_CHANGING, pOnChanging);
	}

	@Override
	public void removeOnChanging() {
		removeTriples(R2bHelper.P_CZE_ON_CHANGING);
	}

	@Override
	public Collection<InputEvent> getOnChanging() {
		return getValues(InputEvent.class, R2bHelper.P_CZE_ON_CHANGING);
	}

	/**
	 * Any one of possibly several handlers, or null when none are set.
	 */
	@Override
	public InputEvent getOneOnChanging() {
		Collection<InputEvent> all = getOnChanging();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasOnChanging() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CHANGING));
	}

	/**
	 * Same rule as for drop handlers, with InputEvent as the required class: all values must
	 * resolve to an InputEvent bean, an empty property is valid, and the first failure ends the
	 * scan.
	 */
	@Override
	public boolean isOnChangingValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CHANGING);
		boolean result = true;
		for(Element value : values) {			
			try {
				RdfBean aux = getSpace().get(value); 
				if(aux != null) result = InputEvent.class.isAssignableFrom(aux.getClass());
				else     result = false;
			} catch(Exception ex){ result = false; }
			if(!result) break;
		}
		return result;
	}

	/**
	 * Reports every value that fails to resolve to an InputEvent bean, including failed lookups,
	 * together with the value's model types.
	 */
	@Override
	public Collection<InvalidityReason> getOnChangingInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CHANGING);
		boolean result = true;
		for(Element value : values) {
			Collection<Element> types = getModel().getTypes(value);			
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(!InputEvent.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGING, value, InputEvent.class, types));
				}else             reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGING, value, InputEvent.class, types));
			} catch(Exception ex){ reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGING, value, InputEvent.class, types)); }
		}
		return reasons;
	}

	/**
	 * Stores the text as an xsd:string literal after removing all earlier descriptions.
	 */
	@Override
	public void setDescription(String pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION,  pDescription, XSD.STRING));
	}

	@Override
	public void setDescription(Collection<String> pDescription) {
		removeDescription();
		for(String aux : pDescription) addDescription(aux);
	}

	@Override
	public void addDescription(String pDescription) {
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	/**
	 * Removes only the triple whose literal matches this text typed as xsd:string, so a stored
	 * value with another datatype is left in place.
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
	 * Skips non-literal values silently rather than failing, so the result can be smaller than the
	 * number of stored values. Equal strings merge in the set.
	 */
	@Override
	public Collection<String> getDescription() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		for(Element literal : literals) {
			if(!literal.isLiteral()) continue;
			values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		}
		return values;
	}

	@Override
	public String getOneDescription() {
		Collection<String> all = getDescription();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasDescription() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}

	/**
	 * A value passes only if it is a literal typed exactly xsd:string with a lexical form the
	 * mappings accept; the scan stops at the first failure.
	 */
	@Override
	public boolean isDescriptionValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for(Element value : values) {			
			if(!value.isLiteral()) result = false;
			else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) result = false;
			if(!result) break;
		}  
		return result;
	}

	/**
	 * Same ordered checks as for button-visible, against xsd:string: not a literal, no type, wrong
	 * type, bad lexical form.
	 */
	@Override
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) { reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL)); continue; }
			LiteralRangeViolationType type = null;
			if(!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
			else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
			else if(!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			if(type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
		}
		return reasons;
	}

	/**
	 * Stores the number as an xsd:int literal after clearing any earlier values.
	 */
	@Override
	public void setHflex(Integer pHflex) {
		removeTriples(R2bHelper.P_AZC_HFLEX);
		getModel().add(newTriple(R2bHelper.P_AZC_HFLEX,  pHflex, XSD.INT));
	}

	@Override
	public void setHflex(Collection<Integer> pHflex) {
		removeHflex();
		for(Integer aux : pHflex) addHflex(aux);
	}

	@Override
	public void addHflex(Integer pHflex) {
		getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
	}

	/**
	 * Removes only a literal matching this number typed as xsd:int.
	 */
	@Override
	public void removeHflex(Integer pHflex) {
		removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
	}

	@Override
	public void removeHflex() {
		removeTriples(R2bHelper.P_AZC_HFLEX);
	}

	/**
	 * Non-literal values are skipped. Duplicate numbers collapse, so two triples holding 1 yield a
	 * one-element set.
	 */
	@Override
	public Collection<Integer> getHflex() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for(Element literal : literals) {
			if(!literal.isLiteral()) continue;
			values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
		}
		return values;
	}

	@Override
	public Integer getOneHflex() {
		Collection<Integer> all = getHflex();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasHflex() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
	}

	/**
	 * Requires every value to be an xsd:int literal with a valid lexical form; stops at the first
	 * failure, and no values counts as valid.
	 */
	@Override
	public boolean isHflexValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		boolean result = true;
		for(Element value : values) {			
			if(!value.isLiteral()) result = false;
			else if(!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) result = false;
			if(!result) break;
		}  
		return result;
	}

	/**
	 * Same ordered checks as the other literal properties, against xsd:int.
	 */
	@Override
	public Collection<InvalidityReason> getHflexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		boolean result = true;
		for(Element value : values) {
			if(!value.isLiteral()) { reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL)); continue; }
			LiteralRangeViolationType type = null;
			if(!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
			else if(!XSD.INT.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
			else if(!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			if(type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
		}
		return reasons;
	}


	/**
	 * The restricted properties of this bean: value and step.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_AZC_VALUE, R2bHelper.P_CZC_STEP);

	/**
	 * Exposes the value and step properties as the restricted ones for this bean type.
	 */
	protected Collection<URIRef> getRestrictedProperties() {return RESTRICTED_PROPERTIES;}

	/**
	 * True only if every property check passes. The && chain short-circuits, so later checks are
	 * skipped once one fails. A property left out here is never validated.
	 */
	public boolean isValid() {
		return isStyleValid() && isOnRightClickValid() && isContextValid() && isOnOKValid() && isInplaceValid() 
				&& isOnChangeValid() && isDisabledValid() && isTabindexValid() && isPopupValid() 
				&& isNullValueRepresentationValid() && isOnSelectionValid() && isLeftValid() && isOnMoveValid() 
				&& isOnBlurValid() && isDraggableValid() && isVflexValid() && isNameValid() && isOnCancelValid()
				&& isStyleClassValid() && isOnFocusValid() && isTooltipValid() && isWidthValid() && isStepValid()
				&& isVisibleValid() && isOnCtrlKeyValid() && isTooltipTextValid() && isMoldValid() && isValueValid()
				&& isSclassValid() && isParentValid() && isReadonlyValid() && isOnDoubleClickValid()
				&& isUserDefinedPropertyValid() && isTopValid() && isZIndexValid() && isColsValid() && isHeightValid()
				&& isOnSizeValid() && isFocusValid() && isOnClickValid() && isButtonVisibleValid() && isOnDropValid()
				&& isOnChangingValid() && isDescriptionValid() && isHflexValid();
	}

	/**
	 * Gathers reasons from every property, unlike isValid which stops at the first failure. A
	 * property missing from this list would go unreported even if isValid rejects it, so both
	 * lists must stay in step.
	 */
	public Validity getValidity() {
		Validity validity = new Validity();
		for(InvalidityReason reason : getStyleInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getOnRightClickInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getContextInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getOnOKInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getInplaceInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getOnChangeInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getDisabledInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getTabindexInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getPopupInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getNullValueRepresentationInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getOnSelectionInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getLeftInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getOnMoveInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getOnBlurInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getDraggableInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getVflexInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getNameInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getOnCancelInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getStyleClassInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getOnFocusInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getTooltipInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getWidthInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getStepInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getVisibleInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getOnCtrlKeyInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getTooltipTextInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getMoldInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getValueInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getSclassInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getParentInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getReadonlyInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getOnDoubleClickInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getTopInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getZIndexInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getColsInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getHeightInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getOnSizeInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getFocusInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getOnClickInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getButtonVisibleInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getOnDropInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getOnChangingInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getDescriptionInvalidityReasons()) validity.addInvalidityReason(reason);
		for(InvalidityReason reason : getHflexInvalidityReasons()) validity.addInvalidityReason(reason);
		return validity;
	}

}
