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

public class ComboBoxImpl extends AbstractRdfBean implements ComboBox {
	private static final Set<URIRef> ASSOCIATED_TYPES;
	
	static {
		URIRef[] aux = new URIRef[] { 
				R2bHelper.C_CZC_COMBO_BOX,
				R2bHelper.C_AZC_TABINDEX_COMPONENT,
				R2bHelper.C_CZE_CTRL_KEYS_LISTENER,
				R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT,
				R2bHelper.C_CZE_OK_CANCEL_LISTENER,
				R2bHelper.C_UI_COMPONENT,
				R2bHelper.C_AZC_AUTODROP_COMPONENT,
				R2bHelper.C_AZC_NULL_REPRESENTABLE_COMPONENT,
				R2bHelper.C_CZE_MOUSE_FULL_LISTENER,
				R2bHelper.C_CZE_MOUSE_LISTENER,
				R2bHelper.C_AZC_SELECTED_INDEX_COMPONENT,
				R2bHelper.C_AZC_READONLY_STATE_COMPONENT,
				R2bHelper.C_AZC_ANY_GROUP_CHILD,
				R2bHelper.C_CZE_INPUT_LISTENER,
				R2bHelper.C_AZC_VALUE_COMPONENT,
				R2bHelper.C_CZE_CLOSE_LISTENER,
				R2bHelper.C_AZC_BUTTON_CONTAINER_COMPONENT,
				R2bHelper.C_AZC_ITEM_COUNT_PROVIDER,
				R2bHelper.C_AZC_DISABLE_STATE_COMPONENT,
				R2bHelper.C_CZE_SIZE_DETECTOR,
				R2bHelper.C_AZC_TEXT_BOX,
				R2bHelper.C_AZC_ABSTRACT_COMPONENT,
				R2bHelper.C_CZE_FOCUS_LISTENER,
				R2bHelper.C_CZE_MOVE_LISTENER,
				R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER,
				R2bHelper.C_CZE_CLICK_LISTENER,
				R2bHelper.C_CZE_SELECTION_CHANGE_LISTENER,
				R2bHelper.C_COMMONS_HAS_NAME,
				R2bHelper.C_UI_CHILD,
				R2bHelper.C_AZC_ZUL_COMPONENT,
				R2bHelper.C_UI_CONTAINER,
				R2bHelper.C_CZE_CHANGE_LISTENER,
				R2bHelper.C_AZC_INPUT_COMPONENT,
				R2bHelper.C_CZE_DROP_LISTENER,
				R2bHelper.C_CZE_OPEN_CLOSE_LISTENER,
				R2bHelper.C_AZC_ROWS_SIZED_COMPONENT,
				R2bHelper.C_CZC_ABSTRACT_COMBO_BOX,
				R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER,
				R2bHelper.C_COMMONS_HAS_DESCRIPTION,
				R2bHelper.C_AZC_HTML_BASED_COMPONENT,
      		    R2bHelper.C_AZC_EMPTY_STRING_EQUALS_NULL_COMPONENT};
		
		// The set is built once and wrapped as unmodifiable, so getAssociatedTypes can hand out
		// the shared instance without a copy. Duplicate entries in the array would collapse into
		// one.
		ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(aux)));		
	}
	
	/**
	 * This must be one of ASSOCIATED_TYPES; it is the single most specific type used where only
	 * one type is wanted.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_COMBO_BOX;
	
	public ComboBoxImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	
	public ComboBoxImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}
	
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}
	
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}
	
	/********************** ON_OK **********************/
	@Override
	public void setOnOK(KeyEvent pOnOK) {
		// Clears every existing value first, so the property ends up holding exactly this one
		// value.
		removeTriples(R2bHelper.P_CZE_ON_OK);        
		getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_OK, pOnOK) });
	}

	@Override
	public void setOnOK(Collection<KeyEvent> pOnOK) {
		// Replaces all values with the given collection. An empty collection leaves the property
		// with no values; a null collection throws after the old values are already removed.
		removeOnOK();
		
        for (KeyEvent aux : pOnOK)
        	addOnOK(aux);
	}

	@Override
	public void addOnOK(KeyEvent pOnOK) {
		// Adds another value without touching existing ones, so the property can hold several.
		getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_OK, pOnOK) });
	}

	@Override
	public void removeOnOK(KeyEvent pOnOK) {
		removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
	}

	@Override
	public void removeOnOK() {
		removeTriples(R2bHelper.P_CZE_ON_OK);
	}

    @Override
    public Collection<KeyEvent> getOnOK() {
		return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
	}

    @Override
    public KeyEvent getOneOnOK() {
    	// The collection has no defined order, so when several values are stored, which one comes
    	// back is not fixed. Returns null when there are none.
    	Collection<KeyEvent> all = getOnOK();
        
        if (all.isEmpty())
        	return null;
        else        	
        	return all.iterator().next();
    }
	
	@Override
	public boolean hasOnOK() {
        // Tests only that some triple with this subject and predicate exists, whatever the type of
        // its value. A value that fails isOnOKValid still makes this return true.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
		
	}
	
	@Override
	public boolean isOnOKValid() {
    	// Valid means every stored value resolves in the bean space to a bean whose class
    	// implements KeyEvent. An empty property counts as valid, since the loop never runs and
    	// result stays true.
    	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
    	boolean result = true;
    	
    	for (Element value : values) {
    		try {
    			// Any exception from resolving the value is treated the same as a value of the
    			// wrong type or no bean at all.
    			RdfBean aux = getSpace().get(value);
    			
    			if (aux != null)
    				result = KeyEvent.class.isAssignableFrom(aux.getClass());
    			else
    				result = false;
    		}
    		catch (Exception ex) {
    			result = false;
    		}
    		
    		// Stops at the first failing value, because one bad value is enough to make the whole
    		// property invalid.
    		if (!result)
    			break;
    	}
    	
    	return result;

	}
	
	@Override
	public Collection<InvalidityReason> getOnOKInvalidityReasons() {
		// A HashSet keeps one entry per distinct violation. The result is empty when every value
		// is valid, so callers can test for validity with isEmpty().
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
    	boolean result = true;
    	
    	for (Element value : values) {
    		// Types are read from the model before resolving the bean, so a violation can still
    		// report the value's declared types when resolution throws or yields no bean.
    		Collection<Element> types = getModel().getTypes(value);    		
    		
    		try {
    			RdfBean aux = getSpace().get(value);
    			
    			if (aux != null) {
    				if (!KeyEvent.class.isAssignableFrom(aux.getClass()))
    					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
    			}
    			else {
    				// A value with no matching bean in the space is reported the same way as a
    				// bean of the wrong class.
    				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
    			}
    		}
    		catch (Exception ex) {
    			// Resolution failures become a range violation rather than an exception, so one
    			// bad value does not stop the other values from being reported.
    			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
    		}
    	}
    	
    	return reasons;
	}
	
	
	

	/********************** INPLACE **********************/
	@Override
	public void setInplace(Boolean pInplace) {
		// Replaces any existing value, so at most one boolean is stored after this call.
		removeTriples(R2bHelper.P_AZC_INPLACE);        
		getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_INPLACE, pInplace, XSD.BOOLEAN) });
	}

	@Override
	public Boolean getInplace() {
        Element aux = getValue(R2bHelper.P_AZC_INPLACE);
		
		// Assumes the stored value is a literal whose lexical form maps to a Boolean through the
		// datatype mappings; returns null only when no value is stored for the property.
		return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeInplace() {
		removeTriples(R2bHelper.P_AZC_INPLACE);
	}

	@Override
	public boolean hasInplace() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_INPLACE));
		
	}

    @Override
    public boolean isInplaceValid() {
    	Collection<Element> values = getValues(R2bHelper.P_AZC_INPLACE);
    	boolean result = true;
    	
    	for (Element value : values) {
    		// A value passes only if it is a literal typed exactly as XSD.BOOLEAN whose lexical
    		// form the datatype mappings accept. Untyped literals fail even if their text would
    		// parse as a boolean.
    		if (!value.isLiteral())
    			result = false;
    		else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || 
    				 !getDtMappings().isValid(value.asLiteral()))
    				result = false;
    		
    		if (!result)
    			break;
    	}
    	
    	return result;
	}
	
	@Override
	public Collection<InvalidityReason> getInplaceInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_INPLACE);
    	boolean result = true;
    	
    	for (Element value : values) {
    		// Non-literal values are reported as NOT_A_LITERAL and never reach the datatype
    		// checks, so asLiteral() is only called on literals.
    		if (!value.isLiteral())
    			reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_INPLACE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
    		else {
    			// The checks run in order and stop at the first match: missing datatype, then
    			// wrong datatype, then bad lexical form. Each failing value therefore gets exactly
    			// one reason.
    			LiteralRangeViolationType type = null;
    			
    			if (!value.asLiteral().hasDatatype())
    				type = LiteralRangeViolationType.NO_TYPE;
    			else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
    				type = LiteralRangeViolationType.WRONG_TYPE;
    			else if (!getDtMappings().isValid(value.asLiteral()))
    				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
    			
    			if (type != null)
    				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_INPLACE, value, XSD.BOOLEAN, type));
    		}
    	}
    	
		return reasons;
	}
	/********************** EMPTY STRING EQUALS NULL **********************/
	@Override
	public void setEmptyStringEqualsNull(Boolean pEmptyStringEqualsNull) {
		// Replaces any existing value, so at most one boolean is stored after this call.
		removeTriples(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL);        
		getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL, pEmptyStringEqualsNull, XSD.BOOLEAN) });
	}

	@Override
	public Boolean getEmptyStringEqualsNull() {
        Element aux = getValue(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL);
		
		// Same conversion as getInplace; returns null only when the property has no value.
		return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeEmptyStringEqualsNull() {
		removeTriples(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL);
	}

	@Override
	public boolean hasEmptyStringEqualsNull() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL));
		
	}

    @Override
    public boolean isEmptyStringEqualsNullValid() {
    	// Same rule as isInplaceValid: every value must be a literal typed XSD.BOOLEAN with a
    	// lexical form the mappings accept. An empty property counts as valid.
    	Collection<Element> values = getValues(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL);
    	boolean result = true;
    	
    	for (Element value : values) {
    		if (!value.isLiteral())
    			result = false;
    		else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || 
    				 !getDtMappings().isValid(value.asLiteral()))
    				result = false;
    		
    		if (!result)
    			break;
    	}
    	
    	return result;
	}
	
	@Override
	public Collection<InvalidityReason> getEmptyStringEqualsNullInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL);
    	boolean result = true;
    	
    	for (Element value : values) {
    		if (!value.isLiteral())
    			reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
    		else {
    			// Same one-reason-per-value ordering as the inplace check: missing datatype, then
    			// wrong datatype, then bad lexical form.
    			LiteralRangeViolationType type = null;
    			
    			if (!value.asLiteral().hasDatatype())
    				type = LiteralRangeViolationType.NO_TYPE;
    			else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
    				type = LiteralRangeViolationType.WRONG_TYPE;
    			else if (!getDtMappings().isValid(value.asLiteral()))
    				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
    			
    			if (type != null)
    				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL, value, XSD.BOOLEAN, type));
    		}
    	}
    	
		return reasons;
	}
	
	
	

	/********************** POPUP **********************/
	@Override
	public void setPopup(PopupComponent pPopup) {
		// Clears every existing popup first, so exactly one popup is stored afterwards.
		removeTriples(R2bHelper.P_AZC_POPUP);        
		getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_POPUP, pPopup) });
	}

	@Override
	public void setPopup(Collection<PopupComponent> pPopup) {
		// Removes all old popups before adding the new ones, so the result matches the collection
		// exactly, apart from duplicates the model merges.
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

    @Override
    public PopupComponent getOnePopup() {
    	Collection<PopupComponent> all = getPopup();
        
        if (all.isEmpty())
        	return null;
        else        	
        	return all.iterator().next();
    }
	
	@Override
	public boolean hasPopup() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
		
	}
	
	@Override
	public boolean isPopupValid() {
    	// Valid only if every value resolves to a bean that implements PopupComponent. An empty
    	// property counts as valid.
    	Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
    	boolean result = true;
    	
    	for (Element value : values) {
    		try {
    			RdfBean aux = getSpace().get(value);
    			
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
	
	@Override
	public Collection<InvalidityReason> getPopupInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
    	boolean result = true;
    	
    	for (Element value : values) {
    		// Types are read before resolution so they can still be reported if resolution fails.
    		Collection<Element> types = getModel().getTypes(value);    		
    		
    		try {
    			RdfBean aux = getSpace().get(value);
    			
    			if (aux != null) {
    				if (!PopupComponent.class.isAssignableFrom(aux.getClass()))
    					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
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
	
	
	

	/********************** ON_SELECTION **********************/
	@Override
	public void setOnSelection(SelectionEvent pOnSelection) {
		// Clears every existing value first, so exactly one SelectionEvent is stored afterwards.
		removeTriples(R2bHelper.P_CZE_ON_SELECTION);        
		getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_SELECTION, pOnSelection) });
	}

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

    @Override
    public SelectionEvent getOneOnSelection() {
    	Collection<SelectionEvent> all = getOnSelection();
        
        if (all.isEmpty())
        	return null;
        else        	
        	return all.iterator().next();
    }
	
	@Override
	public boolean hasOnSelection() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SELECTION));
		
	}
	
	@Override
	public boolean isOnSelectionValid() {
    	// Valid only if every value resolves to a SelectionEvent bean. Stops at the first failure;
    	// an empty property counts as valid.
    	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SELECTION);
    	boolean result = true;
    	
    	for (Element value : values) {
    		try {
    			RdfBean aux = getSpace().get(value);
    			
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
	
	@Override
	public Collection<InvalidityReason> getOnSelectionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SELECTION);
    	boolean result = true;
    	
    	for (Element value : values) {
    		// Types are read before resolution so they can still be reported if resolution fails.
    		Collection<Element> types = getModel().getTypes(value);    		
    		
    		try {
    			RdfBean aux = getSpace().get(value);
    			
    			if (aux != null) {
    				if (!SelectionEvent.class.isAssignableFrom(aux.getClass()))
    					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECTION, value, SelectionEvent.class, types));
    			}
    			else {
    				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECTION, value, SelectionEvent.class, types));
    			}
    		}
    		catch (Exception ex) {
    			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECTION, value, SelectionEvent.class, types));
    		}
    	}
    	
    	return reasons;
	}
	
	
	

	/********************** ON_BLUR **********************/
	@Override
	public void setOnBlur(ZulEvent pOnBlur) {
		// Clears every existing value first, so exactly one ZulEvent is stored afterwards.
		removeTriples(R2bHelper.P_CZE_ON_BLUR);        
		getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur) });
	}

	@Override
	public void setOnBlur(Collection<ZulEvent> pOnBlur) {
		removeOnBlur();
		
        for (ZulEvent aux : pOnBlur)
        	addOnBlur(aux);
	}

	@Override
	public void addOnBlur(ZulEvent pOnBlur) {
		getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur) });
	}

	@Override
	public void removeOnBlur(ZulEvent pOnBlur) {
		removeTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur);
	}

	@Override
	public void removeOnBlur() {
		removeTriples(R2bHelper.P_CZE_ON_BLUR);
	}

    @Override
    public Collection<ZulEvent> getOnBlur() {
		return getValues(ZulEvent.class, R2bHelper.P_CZE_ON_BLUR);
	}

    @Override
    public ZulEvent getOneOnBlur() {
    	// Returns null when no blur handler is stored; with several stored, which one comes back
    	// is not fixed.
    	Collection<ZulEvent> all = getOnBlur();
        
        if (all.isEmpty())
        	return null;
        else        	
        	return all.iterator().next();
    }
	
	@Override
	public boolean hasOnBlur() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_BLUR));
		
	}
	
	@Override
	public boolean isOnBlurValid() {
    	// Valid only if every value resolves to a ZulEvent bean. Stops at the first failure; an
    	// empty property counts as valid.
    	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_BLUR);
    	boolean result = true;
    	
    	for (Element value : values) {
    		try {
    			RdfBean aux = getSpace().get(value);
    			
    			if (aux != null)
    				result = ZulEvent.class.isAssignableFrom(aux.getClass());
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
