/*
 * Maps a combo-box component onto an RDF model. Each property is kept as triples whose subject is
 * this bean's identity and whose predicate is an R2bHelper constant, and every accessor reads or
 * rewrites those triples through getModel(). For each property: setters call removeTriples before
 * adding one triple, add methods append, remove methods drop one value or all of them, and getters
 * either fetch linked beans through getValues with a target class or convert stored literals
 * through getDtMappings. Each property also has a check that stops at the first bad value and a
 * reasons method that reports every bad value; isValid and getValidity run these over all
 * properties in one fixed order.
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
import com.fenterix.ui.zul.beans.components.api.TextBoxTypeEnum;
import com.fenterix.ui.zul.beans.events.CloseEvent;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.ui.zul.beans.events.SelectEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.events.InputEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.style.beans.StyleClass;
import com.fenterix.pfui.beans.ui.Children;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.events.OpenEvent;
import com.fenterix.var.beans.ContentHolder;
import java.util.Iterator;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.events.DropEvent;

/**
 * Two kinds of property sit side by side. Object-valued ones (events, popups, measures, style
 * classes, content holders, parent, children) store a link to another bean and are judged by
 * asking getSpace() for that bean and testing its Java class. Literal-valued ones (Boolean,
 * Integer, String) store typed literals judged against XSD.BOOLEAN, XSD.INT or XSD.STRING. Nine
 * Boolean properties, plus parent and children, have only set/get/remove/has in this class and no
 * add method.
 */
public class ComboBoxImpl extends AbstractRdfBean implements ComboBox {
	/**
	 * Every RDF class this bean answers to. It is filled once by the static block and shared by
	 * all instances.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES;
	
	static {
		// The array only feeds the set below. Its order carries no meaning, because a HashSet does
		// not keep it, and a repeated constant would collapse into one entry.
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
		
		// Copying into a HashSet and wrapping it fixes the contents once the class is initialised.
		// An add or remove on the returned view throws UnsupportedOperationException, so one
		// caller cannot change the types every other instance reports.
		ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(aux)));		
	}
	
	/**
	 * The one type for callers that want a single class instead of the whole set. It is also a
	 * member of ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_COMBO_BOX;
	
	/**
	 * The identity given here goes straight to the superclass. Every pattern below is built from
	 * getIdentity(), so the identity the superclass keeps becomes the subject of every triple this
	 * bean reads or writes.
	 */
	public ComboBoxImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	
	/**
	 * Leaves the choice of identity to the superclass constructor.
	 */
	public ComboBoxImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}
	
	/**
	 * Returns the same unmodifiable instance on every call, with no copy made.
	 */
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}
	
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}
	
	/********************** ON_OK **********************/
	@Override
	public void setOnOK(KeyEvent pOnOK) {
		// setOnOK differs from addOnOK only by this removeTriples call, which must run first. If
		// it ran after the add, the new triple would face the same removal as the old ones.
		removeTriples(R2bHelper.P_CZE_ON_OK);        
		getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_OK, pOnOK) });
	}

	/**
	 * Replaces all onOK handlers with the given ones. The clear runs once, then each element goes
	 * through addOnOK. An empty collection leaves no handlers at all. A null collection throws at
	 * the loop, but only after removeOnOK has already run, so the old handlers are gone either
	 * way.
	 */
	@Override
	public void setOnOK(Collection<KeyEvent> pOnOK) {
		removeOnOK();
		
        for (KeyEvent aux : pOnOK)
        	addOnOK(aux);
	}

	/**
	 * Appends with no check against existing values, so calling it twice with the same event is
	 * left to the model's own add to settle.
	 */
	@Override
	public void addOnOK(KeyEvent pOnOK) {
		getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_OK, pOnOK) });
	}

	/**
	 * Targets the one triple that links to this event bean; other onOK handlers stay in place.
	 */
	@Override
	public void removeOnOK(KeyEvent pOnOK) {
		removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
	}

	@Override
	public void removeOnOK() {
		removeTriples(R2bHelper.P_CZE_ON_OK);
	}

    /**
     * All lookup and typing is left to getValues with KeyEvent.class; this method adds no
     * filtering of its own.
     */
    @Override
    public Collection<KeyEvent> getOnOK() {
		return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
	}

    /**
     * Returns whichever element the collection's iterator yields first, or null when there is
     * none. With several handlers, which one is "first" depends on the collection getValues
     * builds, not on insertion order as seen here.
     */
    @Override
    public KeyEvent getOneOnOK() {
    	Collection<KeyEvent> all = getOnOK();
        
        if (all.isEmpty())
        	return null;
        else        	
        	return all.iterator().next();
    }
	
	/**
	 * Matches any triple with this identity as subject and P_CZE_ON_OK as predicate, whatever its
	 * object. It reports presence only: a link to a bean of the wrong class still counts.
	 */
	@Override
	public boolean hasOnOK() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
		
	}
	
	/**
	 * Reads raw elements rather than typed beans, so values that cannot become KeyEvent beans are
	 * still seen and judged.
	 */
	@Override
	public boolean isOnOKValid() {
    	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
    	// Starting at true is what makes a property with no values valid.
    	boolean result = true;
    	
    	for (Element value : values) {
    		try {
    			// The shared space decides which Java class stands for the element; this class
    			// only inspects the result.
    			RdfBean aux = getSpace().get(value);
    			
    			// An element with no bean in the space fails in the same way as a bean of the
    			// wrong class.
    			if (aux != null)
    				result = KeyEvent.class.isAssignableFrom(aux.getClass());
    			else
    				result = false;
    		}
    		catch (Exception ex) {
    			// A failing lookup becomes an invalid value instead of escaping, so one broken
    			// link reads as false rather than an exception.
    			result = false;
    		}
    		
    		// Stops at the first failure. For values [good, bad, good], the loop ends on the
    		// second element and returns false, so a true result means every value passed.
    		if (!result)
    			break;
    	}
    	
    	return result;

	}
	
	/**
	 * Does the same three tests as isOnOKValid but records them instead of stopping. A value that
	 * is missing from the space, that maps to another class, or whose lookup throws gets one
	 * ObjectPropertyRangeViolation; only a resolved KeyEvent adds nothing.
	 */
	@Override
	public Collection<InvalidityReason> getOnOKInvalidityReasons() {
		// Starts small at capacity 3 and grows as needed; reasons that compare equal become one
		// entry.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
    	
    	for (Element value : values) {
    		// The types are read before the lookup, so the violation can still say what the model
    		// claims the value is when the lookup itself throws.
    		Collection<Element> types = getModel().getTypes(value);    		
    		
    		try {
    			RdfBean aux = getSpace().get(value);
    			
    			if (aux != null) {
    				if (!KeyEvent.class.isAssignableFrom(aux.getClass()))
    					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
    			}
    			else {
    				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
    			}
    		}
    		catch (Exception ex) {
    			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
    		}
    	}
    	
    	// The loop never breaks, so with two bad handlers both are reported.
    	return reasons;
	}
	
	
	

	/********************** INPLACE **********************/
	@Override
	public void setInplace(Boolean pInplace) {
		// The flag is written as a literal typed XSD.BOOLEAN, the exact datatype isInplaceValid
		// later demands, so a value set through this method passes the datatype test.
		removeTriples(R2bHelper.P_AZC_INPLACE);        
		getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_INPLACE, pInplace, XSD.BOOLEAN) });
	}

	/**
	 * A single raw element comes from getValue, or null when no inplace triple exists. Null
	 * therefore means unset, not false, and callers wanting a default must supply it.
	 */
	@Override
	public Boolean getInplace() {
        Element aux = getValue(R2bHelper.P_AZC_INPLACE);
		
		// toJava gets the lexical value and XSD.BOOLEAN, and its result is cast to Boolean; any
		// other result type would raise ClassCastException here.
		return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeInplace() {
		removeTriples(R2bHelper.P_AZC_INPLACE);
	}

	/**
	 * Presence check only. A malformed inplace literal still makes this true.
	 */
	@Override
	public boolean hasInplace() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_INPLACE));
		
	}

    /**
     * Tests in order: is a literal, has a datatype, datatype equals XSD.BOOLEAN, and the mappings
     * accept the lexical form. The || chain stops at the first failed test, so
     * getDtMappings().isValid only runs on literals already typed as boolean.
     */
    @Override
    public boolean isInplaceValid() {
    	Collection<Element> values = getValues(R2bHelper.P_AZC_INPLACE);
    	boolean result = true;
    	
    	for (Element value : values) {
    		// A resource link stored under this predicate fails here, before asLiteral is ever
    		// called on it.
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
	
	/**
	 * Mirrors isInplaceValid but names the failed test for each value. A value that is not a
	 * literal gets NOT_A_LITERAL; a literal gets the first of NO_TYPE, WRONG_TYPE or
	 * WRONG_LEXICAL_REPRESENTATION that applies.
	 */
	@Override
	public Collection<InvalidityReason> getInplaceInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_INPLACE);
    	
    	for (Element value : values) {
    		if (!value.isLiteral())
    			reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_INPLACE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
    		else {
    			// type staying null after the three tests is how a valid value ends up adding no
    			// reason.
    			LiteralRangeViolationType type = null;
    			
    			// Only the first failed test is recorded. A literal typed XSD.INT whose text is
    			// not a boolean gets WRONG_TYPE, never WRONG_LEXICAL_REPRESENTATION, because the
    			// lexical check is reached only after the datatype matches.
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
		// Single-valued Boolean flag: there is no add method, and each set wipes the predicate
		// before writing one XSD.BOOLEAN literal.
		removeTriples(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL);        
		getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL, pEmptyStringEqualsNull, XSD.BOOLEAN) });
	}

	/**
	 * Returns null, not false, when the flag was never set or has been removed.
	 */
	@Override
	public Boolean getEmptyStringEqualsNull() {
        Element aux = getValue(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL);
		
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

    /**
     * An empty property is valid. One value with no datatype, or typed other than XSD.BOOLEAN,
     * makes the whole flag invalid even if a second, correct value is also present.
     */
    @Override
    public boolean isEmptyStringEqualsNullValid() {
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
	
	/**
	 * Each bad value adds its own LiteralRangeViolation. With one untyped and one non-literal
	 * value the set gets two reasons, NO_TYPE and NOT_A_LITERAL.
	 */
	@Override
	public Collection<InvalidityReason> getEmptyStringEqualsNullInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL);
    	
    	for (Element value : values) {
    		if (!value.isLiteral())
    			reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
    		else {
    			LiteralRangeViolationType type = null;
    			
    			// NO_TYPE is tested first because comparing getDatatype with XSD.BOOLEAN only
    			// makes sense once a datatype exists.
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
		// Popup values are links to other beans, so newTriple gets no datatype here, unlike the
		// literal-valued setters.
		removeTriples(R2bHelper.P_AZC_POPUP);        
		getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_POPUP, pPopup) });
	}

	/**
	 * Clears all popup links once, then adds each element in turn. An empty collection leaves no
	 * popup.
	 */
	@Override
	public void setPopup(Collection<PopupComponent> pPopup) {
		removePopup();
		
        for (PopupComponent aux : pPopup)
        	addPopup(aux);
	}

	/**
	 * Appends a further popup link; earlier ones are kept.
	 */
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
		// Lookup and typing are delegated to getValues with PopupComponent.class.
		return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
	}

    /**
     * With several popups linked, the one returned is the iterator's first, which callers should
     * not treat as the first one added.
     */
    @Override
    public PopupComponent getOnePopup() {
    	Collection<PopupComponent> all = getPopup();
        
        if (all.isEmpty())
        	return null;
        else        	
        	return all.iterator().next();
    }
	
	/**
	 * True as soon as any popup triple exists, even if the linked element has no bean in the
	 * space.
	 */
	@Override
	public boolean hasPopup() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
		
	}
	
	/**
	 * A popup link counts only when the space turns the element into a bean whose class is
	 * PopupComponent or a subtype of it. Stops at the first link that fails.
	 */
	@Override
	public boolean isPopupValid() {
    	Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
    	boolean result = true;
    	
    	for (Element value : values) {
    		try {
    			// The lookup goes through getSpace(), so validity depends on what that space holds
    			// when the check runs, not when the link was written.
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
	
	/**
	 * Reports each popup link that fails, with the model's types for that value so the report
	 * shows what the element really is.
	 */
	@Override
	public Collection<InvalidityReason> getPopupInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
    	
    	for (Element value : values) {
    		// Taken outside the try block so a lookup failure still has types to report.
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
		// onSelection holds SelectionEvent beans and is separate from onSelect, which holds
		// SelectEvent beans under its own predicate.
		removeTriples(R2bHelper.P_CZE_ON_SELECTION);        
		getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_SELECTION, pOnSelection) });
	}

	/**
	 * After this call the selection handlers are exactly the given collection's elements, added in
	 * its iteration order.
	 */
	@Override
	public void setOnSelection(Collection<SelectionEvent> pOnSelection) {
		removeOnSelection();
		
        for (SelectionEvent aux : pOnSelection)
        	addOnSelection(aux);
	}

	/**
	 * Appends one SelectionEvent link without removing others.
	 */
	@Override
	public void addOnSelection(SelectionEvent pOnSelection) {
		getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_SELECTION, pOnSelection) });
	}

	/**
	 * Drops only the link to this event; other handlers stay.
	 */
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
		// Handlers come back through getValues typed as SelectionEvent; no filtering happens here.
		return getValues(SelectionEvent.class, R2bHelper.P_CZE_ON_SELECTION);
	}

    /**
     * Null when no handler is linked. Otherwise the first element the collection yields.
     */
    @Override
    public SelectionEvent getOneOnSelection() {
    	Collection<SelectionEvent> all = getOnSelection();
        
        if (all.isEmpty())
        	return null;
        else        	
        	return all.iterator().next();
    }
	
	/**
	 * Presence only; whether the linked handler is really a SelectionEvent is a job for
	 * isOnSelectionValid.
	 */
	@Override
	public boolean hasOnSelection() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SELECTION));
		
	}
	
	/**
	 * isAssignableFrom accepts SelectionEvent and any subtype, so a bean of a more specific event
	 * class still counts as valid.
	 */
	@Override
	public boolean isOnSelectionValid() {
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
    			// An exception from the space counts as a failed value and is not rethrown.
    			result = false;
    		}
    		
    		if (!result)
    			break;
    	}
    	
    	return result;

	}
	
	/**
	 * One violation per bad handler, all carrying SelectionEvent.class as the expected range so
	 * the report names what was wanted.
	 */
	@Override
	public Collection<InvalidityReason> getOnSelectionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SELECTION);
    	
    	for (Element value : values) {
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
		// onBlur and onFocus both hold ZulEvent beans; only the predicate tells them apart, so
		// using the wrong constant moves handlers from one to the other without any error.
		removeTriples(R2bHelper.P_CZE_ON_BLUR);        
		getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur) });
	}

	@Override
	public void setOnBlur(Collection<ZulEvent> pOnBlur) {
		// A null collection throws at the loop after the blur handlers have already been removed.
		removeOnBlur();
		
        for (ZulEvent aux : pOnBlur)
        	addOnBlur(aux);
	}

	@Override
	public void addOnBlur(ZulEvent pOnBlur) {
		// Appends one blur handler link.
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
		// Blur handlers fetched through getValues as ZulEvent beans.
		return getValues(ZulEvent.class, R2bHelper.P_CZE_ON_BLUR);
	}

    @Override
    public ZulEvent getOneOnBlur() {
    	// Null when no blur handler exists.
    	Collection<ZulEvent> all = getOnBlur();
        
        if (all.isEmpty())
        	return null;
        else        	
        	return all.iterator().next();
    }
	
	@Override
	public boolean hasOnBlur() {
        // Presence check on the blur predicate only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_BLUR));
		
	}
	
	@Override
	public boolean isOnBlurValid() {
    	// ZulEvent is the range here. Any bean whose class is ZulEvent or a subtype passes, so for
    	// example a KeyEvent bean would pass too if its class extends ZulEvent.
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
    		
    		// The first failed blur handler ends the loop; later ones are not examined.
    		if (!result)
    			break;
    	}
    	
    	return result;

	}

    //<editor-fold defaultstate="collapsed" desc="Property: Autodrop">
    @Override
    public void setAutodrop(Boolean pAutodrop) {
        //Delete any existing values:
        removeTriples(R2bHelper.P_AZC_AUTODROP);

        // Writes the autodrop flag as an XSD.BOOLEAN literal after the existing ones are removed;
        // being single-valued, it has no add counterpart.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_AUTODROP,
                    pAutodrop, XSD.BOOLEAN)
                });
    }

    /**
     * Null means autodrop was never set; a stored literal is converted through the datatype
     * mappings and cast to Boolean.
     */
    @Override
    public Boolean getAutodrop() {
        Element aux = getValue(R2bHelper.P_AZC_AUTODROP);
        return aux == null ? null :
                (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeAutodrop() {
        removeTriples(R2bHelper.P_AZC_AUTODROP);
    }

    @Override
    public boolean hasAutodrop() {
        // True for any autodrop triple, including one holding a literal that isAutodropValid would
        // reject.
        return getModel().contains(MutablePattern.newSP(getIdentity(),
                R2bHelper.P_AZC_AUTODROP));
    }

    /**
     * Same four-step literal test as the other Boolean flags. For example, a literal "yes" typed
     * XSD.BOOLEAN passes the datatype test and then depends on getDtMappings().isValid.
     */
    @Override
    public boolean isAutodropValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_AUTODROP);
        boolean result = true;

        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()
                    || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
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
     * continue is used for the non-literal case, so asLiteral is never reached for a resource
     * value; the later tests apply only to literals.
     */
    @Override
    public Collection<InvalidityReason> getAutodropInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_AUTODROP);

        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_AUTODROP, value,
                        XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            // The checks run from coarse to fine and only the first failure becomes the reason
            // type.
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            // Only a failed test adds a reason; a valid literal leaves type null and nothing is
            // added.
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_AUTODROP, value,
                        XSD.BOOLEAN, type));
            }
        }
        return reasons;
    }
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="Property: OnBlur">
    @Override
    public Collection<InvalidityReason> getOnBlurInvalidityReasons() {
        // Placed away from the other onBlur methods but works like them: every blur handler that
        // is missing from the space, of a non-ZulEvent class, or whose lookup throws adds one
        // violation.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_BLUR);

        for (Element value : values) {
            // Types are fetched before the try block so the catch branch can report them too.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ZulEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR,
                                value, ZulEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR,
                            value, ZulEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR,
                        value, ZulEvent.class, types));
            }
        }
        return reasons;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Property: OnCancel">
    @Override
    public void setOnCancel(final KeyEvent pOnCancel) {
        //Delete any existing values:
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);

        // onCancel stores KeyEvent links, the same class as onOK, under its own predicate.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CANCEL,
                    pOnCancel)
                });
    }

    /**
     * Replaces all cancel handlers. Removal happens even when the given collection is empty, which
     * is how all of them are cleared in one call.
     */
    @Override
    public void setOnCancel(final Collection<KeyEvent> pOnCancel) {
        //Delete any existing values:
        removeOnCancel();

        //Add each of the values:
        for (KeyEvent aux : pOnCancel) {
            addOnCancel(aux);
        }
    }

    @Override
    public void addOnCancel(KeyEvent pOnCancel) {
        // Appends one cancel handler link.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CANCEL,
                    pOnCancel)
                });
    }

    @Override
    public void removeOnCancel(KeyEvent pOnCancel) {
        // Drops only the link to this one KeyEvent.
        removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
    }

    @Override
    public void removeOnCancel() {
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
    }

    @Override
    public Collection<KeyEvent> getOnCancel() {
        // getValues with KeyEvent.class does the fetching and typing for cancel handlers.
        return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
    }

    @Override
    public KeyEvent getOneOnCancel() {
        // Returns null for an empty collection before touching the iterator, so next() is never
        // called on an empty one.
        Collection<KeyEvent> all = getOnCancel();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnCancel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),
                R2bHelper.P_CZE_ON_CANCEL));
    }

    @Override
    public boolean isOnCancelValid() {
        // A KeyEvent bean that is also linked under onOK is equally valid here; the check looks
        // only at the bean's class.
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
        boolean result = true;

        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = KeyEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                // A lookup failure marks the value invalid and the loop stops on the next line.
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        // Every failing cancel handler is reported; no early exit.
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);

        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL,
                                value, KeyEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL,
                            value, KeyEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL,
                        value, KeyEvent.class, types));
            }
        }
        return reasons;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Property: Name">
    @Override
    public void setName(String pName) {
        //Delete any existing values:
        removeTriples(R2bHelper.P_COMMONS_NAME);

        // Names are XSD.STRING literals. Unlike the single-valued flags, name has add and
        // collection setters, so several names can coexist.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_NAME,
                    pName, XSD.STRING)
                });
    }

    /**
     * After the clear, each string goes through addName. Passing {"a", "b"} leaves two name
     * triples.
     */
    @Override
    public void setName(Collection<String> pName) {
        //Delete any existing values:
        removeName();

        //Add each of the values:
        for (String aux : pName) {
            addName(aux);
        }
    }

    @Override
    public void addName(String pName) {
        // Appends one name literal typed XSD.STRING, the type isNameValid expects.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_NAME,
                    pName, XSD.STRING)
                });
    }

    @Override
    public void removeName(String pName) {
        // Gives removeTriple the datatype too, the same XSD.STRING that addName writes, so the
        // literal it describes matches the one that was added.
        removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }

    @Override
    public void removeName() {
        removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    /**
     * Builds the result here instead of using typed getValues: each stored literal is converted to
     * a String. Non-literal values are skipped silently, so a name stored as a resource link is
     * absent from the result while isNameValid still returns false for it.
     */
    @Override
    public Collection<String> getName() {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
        // Sized from the raw count, though skipped non-literals and equal strings leave it
        // smaller; two literals that convert to the same string give one entry.
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * The "one" name comes from a HashSet, so with names {"x", "y"} either may come back and the
     * choice is not stable across contents.
     */
    @Override
    public String getOneName() {
        Collection<String> all = getName();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * True for any name triple, literal or not.
     */
    @Override
    public boolean hasName() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),
                R2bHelper.P_COMMONS_NAME));
    }

    /**
     * A single non-string name fails the whole property; names typed something other than
     * XSD.STRING fail the datatype test.
     */
    @Override
    public boolean isNameValid() {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        boolean result = true;

        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()
                    || !XSD.STRING.equals(value.asLiteral().getDatatype())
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
     * Classifies each bad name. A literal typed XSD.INT gets WRONG_TYPE, an untyped literal gets
     * NO_TYPE, a resource gets NOT_A_LITERAL.
     */
    @Override
    public Collection<InvalidityReason> getNameInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);

        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value,
                        XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value,
                        XSD.STRING, type));
            }
        }
        return reasons;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Property: Tooltip">
    @Override
    public void setTooltip(final PopupComponent pTooltip) {
        //Delete any existing values:
        removeTriples(R2bHelper.P_AZC_TOOLTIP);

        // tooltip links to a PopupComponent bean, the same range as popup and context, under its
        // own predicate.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP,
                    pTooltip)
                });
    }

    /**
     * Replaces every tooltip link with the given ones; an empty collection clears them.
     */
    @Override
    public void setTooltip(final Collection<PopupComponent> pTooltip) {
        //Delete any existing values:
        removeTooltip();

        //Add each of the values:
        for (PopupComponent aux : pTooltip) {
            addTooltip(aux);
        }
    }

    @Override
    public void addTooltip(PopupComponent pTooltip) {
        // Appends one more tooltip link.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP,
                    pTooltip)
                });
    }

    @Override
    public void removeTooltip(PopupComponent pTooltip) {
        // Drops just this tooltip link.
        removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
    }

    @Override
    public void removeTooltip() {
        removeTriples(R2bHelper.P_AZC_TOOLTIP);
    }

    @Override
    public Collection<PopupComponent> getTooltip() {
        // Fetches tooltip links typed as PopupComponent.
        return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
    }

    @Override
    public PopupComponent getOneTooltip() {
        // Null when unset; otherwise the collection's first element.
        Collection<PopupComponent> all = getTooltip();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasTooltip() {
        // Presence only, not validity.
        return getModel().contains(MutablePattern.newSP(getIdentity(),
                R2bHelper.P_AZC_TOOLTIP));
    }

    @Override
    public boolean isTooltipValid() {
        // Fails at the first tooltip link that is missing from the space, resolves to a
        // non-PopupComponent class, or makes the lookup throw.
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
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

    @Override
    public Collection<InvalidityReason> getTooltipInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        // One violation per failed tooltip link, each carrying the model types for that value.
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);

        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP,
                                value, PopupComponent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP,
                            value, PopupComponent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP,
                        value, PopupComponent.class, types));
            }
        }
        return reasons;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Property: TextBoxType">
    @Override
    public void setTextBoxType(final TextBoxTypeEnum pTextBoxType) {
        //Delete any existing values:
        removeTriples(R2bHelper.P_AZC_TEXT_BOX_TYPE);

        // The enum value is passed to newTriple with no datatype, so it is stored as an object
        // link rather than a typed literal, and validation below treats it that way.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TEXT_BOX_TYPE,
                    pTextBoxType)
                });
    }

    /**
     * Replaces all text box type values with the given enums.
     */
    @Override
    public void setTextBoxType(final Collection<TextBoxTypeEnum> pTextBoxType) {
        //Delete any existing values:
        removeTextBoxType();

        //Add each of the values:
        for (TextBoxTypeEnum aux : pTextBoxType) {
            addTextBoxType(aux);
        }
    }

    @Override
    public void addTextBoxType(TextBoxTypeEnum pTextBoxType) {
        // Appends one more text box type value.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TEXT_BOX_TYPE,
                    pTextBoxType)
                });
    }

    @Override
    public void removeTextBoxType(TextBoxTypeEnum pTextBoxType) {
        // Removes the link for this one enum value.
        removeTriple(R2bHelper.P_AZC_TEXT_BOX_TYPE, pTextBoxType);
    }

    @Override
    public void removeTextBoxType() {
        removeTriples(R2bHelper.P_AZC_TEXT_BOX_TYPE);
    }

    @Override
    public Collection<TextBoxTypeEnum> getTextBoxType() {
        // Returned typed as TextBoxTypeEnum through getValues.
        return getValues(TextBoxTypeEnum.class, R2bHelper.P_AZC_TEXT_BOX_TYPE);
    }

    @Override
    public TextBoxTypeEnum getOneTextBoxType() {
        // Null when no text box type is stored.
        Collection<TextBoxTypeEnum> all = getTextBoxType();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasTextBoxType() {
        // Presence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(),
                R2bHelper.P_AZC_TEXT_BOX_TYPE));
    }

    @Override
    public boolean isTextBoxTypeValid() {
        // Validity is judged like the bean links: the element must come back from getSpace() as an
        // object whose class is assignable to TextBoxTypeEnum.
        Collection<Element> values = getValues(R2bHelper.P_AZC_TEXT_BOX_TYPE);
        boolean result = true;

        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // A stored value whose bean is of another class fails here, and the loop stops
                    // at the first such value.
                    result = TextBoxTypeEnum.class.isAssignableFrom(aux.getClass());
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
    public Collection<InvalidityReason> getTextBoxTypeInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        // Each stored text box type the space cannot resolve to TextBoxTypeEnum adds one
        // violation.
        Collection<Element> values = getValues(R2bHelper.P_AZC_TEXT_BOX_TYPE);

        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!TextBoxTypeEnum.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TEXT_BOX_TYPE,
                                value, TextBoxTypeEnum.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TEXT_BOX_TYPE,
                            value, TextBoxTypeEnum.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TEXT_BOX_TYPE,
                        value, TextBoxTypeEnum.class, types));
            }
        }
        return reasons;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Property: OnClose">
    @Override
    public void setOnClose(final CloseEvent pOnClose) {
        //Delete any existing values:
        removeTriples(R2bHelper.P_CZE_ON_CLOSE);

        // onClose holds CloseEvent links.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CLOSE,
                    pOnClose)
                });
    }

    /**
     * Clears every close handler, then adds the given ones in iteration order.
     */
    @Override
    public void setOnClose(final Collection<CloseEvent> pOnClose) {
        //Delete any existing values:
        removeOnClose();

        //Add each of the values:
        for (CloseEvent aux : pOnClose) {
            addOnClose(aux);
        }
    }

    @Override
    public void addOnClose(CloseEvent pOnClose) {
        // Appends one close handler.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CLOSE,
                    pOnClose)
                });
    }

    @Override
    public void removeOnClose(CloseEvent pOnClose) {
        // Drops only the link to this CloseEvent.
        removeTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose);
    }

    @Override
    public void removeOnClose() {
        removeTriples(R2bHelper.P_CZE_ON_CLOSE);
    }

    @Override
    public Collection<CloseEvent> getOnClose() {
        // Fetches close handlers typed as CloseEvent.
        return getValues(CloseEvent.class, R2bHelper.P_CZE_ON_CLOSE);
    }

    @Override
    public CloseEvent getOneOnClose() {
        // Null when no close handler is linked.
        Collection<CloseEvent> all = getOnClose();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnClose() {
        // True when any onClose triple exists.
        return getModel().contains(MutablePattern.newSP(getIdentity(),
                R2bHelper.P_CZE_ON_CLOSE));
    }

    @Override
    public boolean isOnCloseValid() {
        // Stops at the first close handler whose bean is absent, of another class, or fails to
        // load.
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLOSE);
        boolean result = true;

        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = CloseEvent.class.isAssignableFrom(aux.getClass());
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
    public Collection<InvalidityReason> getOnCloseInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        // Reports every failing close handler with the model types for that value.
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLOSE);

        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!CloseEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE,
                                value, CloseEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE,
                            value, CloseEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE,
                        value, CloseEvent.class, types));
            }
        }
        return reasons;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Property: Autocomplete">
    @Override
    public void setAutocomplete(Boolean pAutocomplete) {
        //Delete any existing values:
        removeTriples(R2bHelper.P_CZC_AUTOCOMPLETE);

        // Single-valued Boolean: there is no add method, and each set leaves at most the one
        // literal it wrote under this predicate, typed XSD.BOOLEAN.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZC_AUTOCOMPLETE,
                    pAutocomplete, XSD.BOOLEAN)
                });
    }

    /**
     * Null when autocomplete was never set; otherwise the stored literal converted through the
     * datatype mappings and cast to Boolean.
     */
    @Override
    public Boolean getAutocomplete() {
        Element aux = getValue(R2bHelper.P_CZC_AUTOCOMPLETE);
        return aux == null ? null :
                (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeAutocomplete() {
        // Removes every autocomplete triple; afterwards getAutocomplete returns null.
        removeTriples(R2bHelper.P_CZC_AUTOCOMPLETE);
    }

    @Override
    public boolean hasAutocomplete() {
        // Reports presence only; a malformed stored value is not seen here, only by
        // isAutocompleteValid or when getAutocomplete converts it.
        return getModel().contains(MutablePattern.newSP(getIdentity(),
                R2bHelper.P_CZC_AUTOCOMPLETE));
    }
    //</editor-fold>

  @Override
  public boolean isAutocompleteValid() {
    // Empty gives true. A value fails if it is not a literal, has no datatype, is typed other than
    // XSD.BOOLEAN, or has a lexical form the mappings reject.
    Collection<Element> values = getValues(R2bHelper.P_CZC_AUTOCOMPLETE);
    boolean result = true;
    for(Element value : values) {
      if(!value.isLiteral()) result = false;
      else if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) result = false;
      if(!result) break;
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getAutocompleteInvalidityReasons() {
    // Gives each bad autocomplete value exactly one reason, naming the first test it failed.
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    Collection<Element> values = getValues(R2bHelper.P_CZC_AUTOCOMPLETE);
    for(Element value : values) {
      if(!value.isLiteral()) reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_AUTOCOMPLETE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      else {
        LiteralRangeViolationType type = null;
        // NO_TYPE comes before WRONG_TYPE, so an untyped literal is never reported as the wrong
        // type.
        if(!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
        else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
        else if(!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        if(type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_AUTOCOMPLETE, value, XSD.BOOLEAN, type));
      }
    }
    return reasons;
  }

  /**
   * onSelect holds SelectEvent links, separate from the SelectionEvent handlers under onSelection.
   */
  @Override
  public void setOnSelect(SelectEvent pOnSelect) {
    removeTriples(R2bHelper.P_CZE_ON_SELECT);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_SELECT, pOnSelect)});
  }

  /**
   * Replaces all select handlers in one call; an empty collection leaves none.
   */
  @Override
  public void setOnSelect(Collection<SelectEvent> pOnSelect) {
    removeOnSelect();
    for(SelectEvent aux : pOnSelect) addOnSelect(aux);
  }

  @Override
  public void addOnSelect(SelectEvent pOnSelect) {
    // Appends one select handler.
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_SELECT, pOnSelect)});
  }

  @Override
  public void removeOnSelect(SelectEvent pOnSelect) {
    // Removes only the link to this SelectEvent.
    removeTriple(R2bHelper.P_CZE_ON_SELECT, pOnSelect);
  }

  @Override
  public void removeOnSelect() {
    removeTriples(R2bHelper.P_CZE_ON_SELECT);
  }

  @Override
  public Collection<SelectEvent> getOnSelect() {
    // Fetches select handlers typed as SelectEvent.
    return getValues(SelectEvent.class, R2bHelper.P_CZE_ON_SELECT);
  }

  @Override
  public SelectEvent getOneOnSelect() {
    // Null when none is linked.
    Collection<SelectEvent> all = getOnSelect();
    if(all.isEmpty()) return null;
    return all.iterator().next();
  }

  @Override
  public boolean hasOnSelect() {
    // Presence only.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SELECT));
  }

  @Override
  public boolean isOnSelectValid() {
    // A SelectionEvent bean stored here fails unless its class also extends or implements
    // SelectEvent, because isAssignableFrom tests against SelectEvent alone.
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SELECT);
    boolean result = true;
    for(Element value : values) {
      try {
        RdfBean aux = getSpace().get(value);
        if(aux != null) result = SelectEvent.class.isAssignableFrom(aux.getClass());
        else result = false;
      }
      catch(Exception ex) {
        result = false;
      }
      if(!result) break;
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getOnSelectInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    // Every bad select handler gets a violation; the loop does not stop early.
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SELECT);
    for(Element value : values) {
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if(aux != null) {
          if(!SelectEvent.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECT, value, SelectEvent.class, types));
        }
        else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECT, value, SelectEvent.class, types));
      }
      catch(Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SELECT, value, SelectEvent.class, types));
      }
    }
    return reasons;
  }

  /**
   * Parent is single-valued: set wipes any earlier parent before linking this Container, and there
   * is no add or collection setter.
   */
  @Override
  public void setParent(Container pParent) {
    removeTriples(R2bHelper.P_UI_PARENT);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_PARENT, pParent)});
  }

  /**
   * Typed as Container through getValues. With several parent triples in the model, only the
   * collection's first element is returned.
   */
  @Override
  public Container getParent() {
    // The raw Collection type means the cast on the next line gives the element its type;
    // getValues was asked for Container.class.
    Collection values = getValues(Container.class, R2bHelper.P_UI_PARENT);
    return values.isEmpty() ? null : (Container)values.iterator().next();
  }

  /**
   * Detaches the bean from any parent by removing every parent triple.
   */
  @Override
  public void removeParent() {
    removeTriples(R2bHelper.P_UI_PARENT);
  }

  /**
   * True when any parent link exists, valid or not.
   */
  @Override
  public boolean hasParent() {
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));
  }

  /**
   * Several parent triples are each checked; the property is valid only if every one resolves to a
   * Container.
   */
  @Override
  public boolean isParentValid() {
    Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
    boolean result = true;
    for(Element value : values) {
      try {
        RdfBean aux = getSpace().get(value);
        if(aux != null) result = Container.class.isAssignableFrom(aux.getClass());
        else result = false;
      }
      catch(Exception ex) {
        result = false;
      }
      if(!result) break;
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getParentInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    // Reports each parent link that does not resolve to a Container bean.
    Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
    for(Element value : values) {
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if(aux != null) {
          if(!Container.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
        }
        else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
      }
      catch(Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
      }
    }
    return reasons;
  }

  /**
   * Links one UserDefinedProperty bean after removing all earlier ones.
   */
  @Override
  public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
    removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
  }

  /**
   * Replaces the whole set of user-defined property links.
   */
  @Override
  public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
    removeUserDefinedProperty();
    for(UserDefinedProperty aux : pUserDefinedProperty) addUserDefinedProperty(aux);
  }

  @Override
  public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
    // Appends one more UserDefinedProperty link, which is how several accumulate.
    getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
  }

  @Override
  public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
    // Drops just this link.
    removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
  }

  @Override
  public void removeUserDefinedProperty() {
    removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
  }

  @Override
  public Collection<UserDefinedProperty> getUserDefinedProperty() {
    // Fetches the links typed as UserDefinedProperty.
    return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
  }

  @Override
  public UserDefinedProperty getOneUserDefinedProperty() {
    // Null when there are none.
    Collection<UserDefinedProperty> all = getUserDefinedProperty();
    if(all.isEmpty()) return null;
    return all.iterator().next();
  }

  @Override
  public boolean hasUserDefinedProperty() {
    // Presence only.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
  }

  @Override
  public boolean isUserDefinedPropertyValid() {
    // Stops at the first link that is not a UserDefinedProperty bean.
    Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    boolean result = true;
    for(Element value : values) {
      try {
        RdfBean aux = getSpace().get(value);
        if(aux != null) result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
        else result = false;
      }
      catch(Exception ex) {
        result = false;
      }
      if(!result) break;
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    // One violation per bad link, carrying the model's types for that value.
    Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    for(Element value : values) {
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if(aux != null) {
          if(!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
        }
        else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
      }
      catch(Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
      }
    }
    return reasons;
  }

  /**
   * cols is stored as an XSD.INT literal.
   */
  @Override
  public void setCols(Integer pCols) {
    removeTriples(R2bHelper.P_AZC_COLS);
    // The datatype given here is what isColsValid later requires, so a value written through this
    // setter passes the datatype test.
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_COLS, pCols, XSD.INT)});
  }

  /**
   * Replaces all cols values; {2, 5} leaves two literals.
   */
  @Override
  public void setCols(Collection<Integer> pCols) {
    removeCols();
    for(Integer aux : pCols) addCols(aux);
  }

  @Override
  public void addCols(Integer pCols) {
    // Appends one more cols literal.
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_COLS, pCols, XSD.INT)});
  }

  @Override
  public void removeCols(Integer pCols) {
    // Passes XSD.INT alongside the number, the same datatype addCols writes, so the literal it
    // describes matches the one that was added.
    removeTriple(R2bHelper.P_AZC_COLS, pCols, XSD.INT);
  }

  @Override
  public void removeCols() {
    removeTriples(R2bHelper.P_AZC_COLS);
  }

  /**
   * Converts each literal through the mappings and casts to Integer; non-literal values are
   * skipped without error, so they show up only in validation.
   */
  @Override
  public Collection<Integer> getCols() {
    Collection<Element> literals = getValues(R2bHelper.P_AZC_COLS);
    // Values converting to the same Integer collapse: two stored literals that both convert to 4
    // come back as {4}.
    Collection<Integer> values = new HashSet<Integer>(literals.size());
    for(Element literal : literals) {
      if(literal.isLiteral()) {
        values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
      }
    }
    return values;
  }

  /**
   * From a HashSet, so with {2, 5} there is no guarantee which one is returned.
   */
  @Override
  public Integer getOneCols() {
    Collection<Integer> all = getCols();
    if(all.isEmpty()) return null;
    return all.iterator().next();
  }

  @Override
  public boolean hasCols() {
    // True for any cols triple.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_COLS));
  }

  @Override
  public boolean isColsValid() {
    // XSD.INT is the only datatype accepted; a literal typed with another integer datatype fails
    // the equals test even if its text is a number.
    Collection<Element> values = getValues(R2bHelper.P_AZC_COLS);
    boolean result = true;
    for(Element value : values) {
      if(!value.isLiteral()) result = false;
      else if(!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) result = false;
      if(!result) break;
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getColsInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    // Reports the first failed test for each bad cols value.
    Collection<Element> values = getValues(R2bHelper.P_AZC_COLS);
    for(Element value : values) {
      if(!value.isLiteral()) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLS, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
      else {
        LiteralRangeViolationType type = null;
        if(!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
        else if(!XSD.INT.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
        else if(!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        if(type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLS, value, XSD.INT, type));
      }
    }
    return reasons;
  }

  /**
   * onSize holds SizeEvent links.
   */
  @Override
  public void setOnSize(SizeEvent pOnSize) {
    removeTriples(R2bHelper.P_CZE_ON_SIZE);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize)});
  }

  @Override
  public void setOnSize(Collection<SizeEvent> pOnSize) {
    // Clears and re-adds every size handler.
    removeOnSize();
    for(SizeEvent aux : pOnSize) addOnSize(aux);
  }

  @Override
  public void addOnSize(SizeEvent pOnSize) {
    // Appends one size handler link.
    getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize)});
  }

  @Override
  public void removeOnSize(SizeEvent pOnSize) {
    // Removes just this size handler link.
    removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
  }

  @Override
  public void removeOnSize() {
    removeTriples(R2bHelper.P_CZE_ON_SIZE);
  }

  @Override
  public Collection<SizeEvent> getOnSize() {
    // Fetches size handlers typed as SizeEvent.
    return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
  }

  @Override
  public SizeEvent getOneOnSize() {
    // Null when no size handler exists.
    Collection<SizeEvent> all = getOnSize();
    if(all.isEmpty()) return null;
    return all.iterator().next();
  }

  @Override
  public boolean hasOnSize() {
    // Presence only.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
  }

  @Override
  public boolean isOnSizeValid() {
    // Fails at the first size handler that is absent from the space, of another class, or whose
    // lookup throws.
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
    boolean result = true;
    for(Element value : values) {
      try {
        RdfBean aux = getSpace().get(value);
        if(aux != null) result = SizeEvent.class.isAssignableFrom(aux.getClass());
        else result = false;
      }
      catch(Exception ex) {
        result = false;
      }
      if(!result) break;
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    // Every failed size handler is reported with its model types.
    Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
    for(Element value : values) {
      Collection<Element> types = getModel().getTypes(value);
      try {
        RdfBean aux = getSpace().get(value);
        if(aux != null) {
          if(!SizeEvent.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
        }
        else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
      }
      catch(Exception ex) {
        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
      }
    }
    return reasons;
  }

  /**
   * Unlike the single-valued Boolean flags, buttonVisible also has add and collection setters, so
   * more than one literal can be stored.
   */
  @Override
  public void setButtonVisible(Boolean pButtonVisible) {
    removeTriples(R2bHelper.P_AZC_BUTTON_VISIBLE);
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_BUTTON_VISIBLE, pButtonVisible, XSD.BOOLEAN)});
  }

  @Override
  public void setButtonVisible(Collection<Boolean> pButtonVisible) {
    // A null collection throws at the loop after the old values were removed.
    removeButtonVisible();
    for(Boolean aux : pButtonVisible) addButtonVisible(aux);
  }

  @Override
  public void addButtonVisible(Boolean pButtonVisible) {
    // Appends another XSD.BOOLEAN literal.
    getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_BUTTON_VISIBLE, pButtonVisible, XSD.BOOLEAN)});
  }

  @Override
  public void removeButtonVisible(Boolean pButtonVisible) {
    // Passes the same XSD.BOOLEAN datatype addButtonVisible writes, so the literal it describes
    // matches the one that was added.
    removeTriple(R2bHelper.P_AZC_BUTTON_VISIBLE, pButtonVisible, XSD.BOOLEAN);
  }

  @Override
  public void removeButtonVisible() {
    removeTriples(R2bHelper.P_AZC_BUTTON_VISIBLE);
  }

  /**
   * Returns a set of Booleans. If every stored literal converts to Boolean.TRUE, five stored
   * literals still give a set of size one.
   */
  @Override
  public Collection<Boolean> getButtonVisible() {
    Collection<Element> literals = getValues(R2bHelper.P_AZC_BUTTON_VISIBLE);
    Collection<Boolean> values = new HashSet<Boolean>(literals.size());
    for(Element literal : literals) {
      if(literal.isLiteral()) {
        values.add((Boolean) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.BOOLEAN));
      }
    }
    return values;
  }

  @Override
  public Boolean getOneButtonVisible() {
    // With both true and false stored, either may be returned; the set gives no order.
    Collection<Boolean> all = getButtonVisible();
    if(all.isEmpty()) return null;
    return all.iterator().next();
  }

  @Override
  public boolean hasButtonVisible() {
    // Presence only.
    return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_BUTTON_VISIBLE));
  }

  @Override
  public boolean isButtonVisibleValid() {
    // Each stored value must be a literal with datatype XSD.BOOLEAN and a lexical form the
    // mappings accept.
    Collection<Element> values = getValues(R2bHelper.P_AZC_BUTTON_VISIBLE);
    boolean result = true;
    for(Element value : values) {
      if(!value.isLiteral()) result = false;
      else if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) result = false;
      if(!result) break;
    }
    return result;
  }

  @Override
  public Collection<InvalidityReason> getButtonVisibleInvalidityReasons() {
    Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
    // Gives each bad buttonVisible value one reason naming its first failed test.
    Collection<Element> values = getValues(R2bHelper.P_AZC_BUTTON_VISIBLE);
    for(Element value : values) {
      if(!value.isLiteral()) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_BUTTON_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
      else {
        LiteralRangeViolationType type = null;
        if(!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
        else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
        else if(!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
        if(type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_BUTTON_VISIBLE, value, XSD.BOOLEAN, type));
      }
    }
    return reasons;
  }

	/**
	 * Uses the add overload that takes a single Triple; elsewhere in this class an array of one
	 * Triple is passed. Both forms appear side by side.
	 */
	@Override
	public void setTextRows( Integer pTextRows ) {
		removeTriples( R2bHelper.P_AZC_TEXT_ROWS );
		// Written as an XSD.INT literal once the old textRows triples are cleared.
		getModel().add( newTriple( R2bHelper.P_AZC_TEXT_ROWS , pTextRows , XSD.INT ) );
	}
	
	@Override
	public void setTextRows ( Collection < Integer > pTextRows ) {
		// Replaces all textRows values with the given integers.
		removeTextRows();
		for( Integer aux : pTextRows ) addTextRows( aux );
	}
	
	@Override
	public void addTextRows( Integer pTextRows ){
		// Appends one more XSD.INT literal.
		getModel().add( newTriple( R2bHelper.P_AZC_TEXT_ROWS , pTextRows , XSD.INT  ) );
	}
	
	@Override
	public void removeTextRows( Integer pTextRows ){
		// Gives removeTriple the same number and XSD.INT datatype that addTextRows writes.
		removeTriple( R2bHelper.P_AZC_TEXT_ROWS , pTextRows , XSD.INT );
	}
	
	@Override
	public void removeTextRows(){
		removeTriples( R2bHelper.P_AZC_TEXT_ROWS );
	}
	
	
	
	/**
	 * textRows is its own predicate, P_AZC_TEXT_ROWS, separate from the rows property further
	 * down.
	 */
	@Override
	public Collection< Integer > getTextRows(){
		Collection <Element> literals = getValues( R2bHelper.P_AZC_TEXT_ROWS );
		// Equal Integers merge, and non-literal values are left out.
		Collection<Integer> values = new HashSet< Integer >( literals.size() );
		for( Element literal : literals ){
			if( literal.isLiteral() ) 
				values.add( ( Integer )getDtMappings().toJava( literal.asLiteral().getValue() , XSD.INT ) );
		}
		return values;
	}
	
	
	@Override
	public Integer getOneTextRows(){
		// No fixed order, so with several textRows values any one may come back.
		Collection< Integer > all = getTextRows();
		if( all.isEmpty() ) return null;
		return all.iterator().next();
	}
	
	
	@Override
	public boolean hasTextRows(){
		// Presence only.
		return getModel().contains( MutablePattern.newSP( getIdentity() , R2bHelper.P_AZC_TEXT_ROWS ) );
	}
	
	
	@Override
	public boolean isTextRowsValid(){
		// Empty is valid; one badly typed value makes the whole property invalid.
		Collection <Element> values = getValues( R2bHelper.P_AZC_TEXT_ROWS );
		boolean result = true;
		for( Element value : values ){ 
			if( !value.isLiteral() ) result = false;
			else if( !value.asLiteral().hasDatatype() || !XSD.INT.equals( value.asLiteral().getDatatype() ) 
					|| !getDtMappings().isValid( value.asLiteral() ) )
				result = false;
			if( !result ) break;
		}
		return result;
	}
	
	
	@Override
	public Collection< InvalidityReason > getTextRowsInvalidityReasons() {
		Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
		// Non-literals get NOT_A_LITERAL and continue straight to the next value, skipping the
		// datatype tests.
		Collection <Element> values = getValues( R2bHelper.P_AZC_TEXT_ROWS );
		for( Element value : values ) { 
			if( !value.isLiteral() ) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_TEXT_ROWS , value , 
						XSD.INT , LiteralRangeViolationType.NOT_A_LITERAL ) );
				continue;
			}
			LiteralRangeViolationType type = null;
			if( !value.asLiteral().hasDatatype() )
				type = LiteralRangeViolationType.NO_TYPE; 
			else if( !XSD.INT.equals( value.asLiteral().getDatatype() ) ) 
				type = LiteralRangeViolationType.WRONG_TYPE;
			else if( !getDtMappings().isValid( value.asLiteral() ) ) 
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			if( type != null ) reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_TEXT_ROWS , value , 
					XSD.INT , type ) );
		}
		return reasons;
	}
	
	
	/**
	 * Single-valued Boolean flag with no add method.
	 */
	@Override
	public void setTabbable( Boolean pTabbable ) {
		removeTriples( R2bHelper.P_AZC_TABBABLE );
		// Stored as an XSD.BOOLEAN literal after the old tabbable triples are cleared.
		getModel().add( newTriple( R2bHelper.P_AZC_TABBABLE , pTabbable , XSD.BOOLEAN ) );
	}
	
	/**
	 * Null means never set; the caller must pick the default.
	 */
	@Override
	public Boolean getTabbable( ) {
		Element aux = getValue( R2bHelper.P_AZC_TABBABLE );
		return aux == null? null : ( Boolean )getDtMappings().toJava( aux.asLiteral().getValue() , XSD.BOOLEAN );
	}
	
	@Override
	public void removeTabbable(){
		// Removes every tabbable triple.
		removeTriples( R2bHelper.P_AZC_TABBABLE );
	}
	
	@Override
	public boolean hasTabbable(){
		// Presence only.
		return getModel().contains( MutablePattern.newSP( getIdentity() , R2bHelper.P_AZC_TABBABLE ) );
	}
	
	
	@Override
	public boolean isTabbableValid(){
		// Fails on the first tabbable value that is not a boolean-typed literal with an accepted
		// lexical form.
		Collection <Element> values = getValues( R2bHelper.P_AZC_TABBABLE );
		boolean result = true;
		for( Element value : values ){ 
			if( !value.isLiteral() ) result = false;
			else if( !value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) 
					|| !getDtMappings().isValid( value.asLiteral() ) )
				result = false;
			if( !result ) break;
		}
		return result;
	}
	
	
	@Override
	public Collection< InvalidityReason > getTabbableInvalidityReasons() {
		Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
		// Reports the first failed test for each bad tabbable value.
		Collection <Element> values = getValues( R2bHelper.P_AZC_TABBABLE );
		for( Element value : values ) { 
			if( !value.isLiteral() ) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_TABBABLE , value , 
						XSD.BOOLEAN , LiteralRangeViolationType.NOT_A_LITERAL ) );
				continue;
			}
			LiteralRangeViolationType type = null;
			if( !value.asLiteral().hasDatatype() )
				type = LiteralRangeViolationType.NO_TYPE; 
			else if( !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) 
				type = LiteralRangeViolationType.WRONG_TYPE;
			else if( !getDtMappings().isValid( value.asLiteral() ) ) 
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			if( type != null ) reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_TABBABLE , value , 
					XSD.BOOLEAN , type ) );
		}
		return reasons;
	}
	
	
	/**
	 * onChanging holds InputEvent links, the same class as onChange; only the predicate separates
	 * them.
	 */
	@Override
	public void setOnChanging( InputEvent pOnChanging ) {
		removeTriples( R2bHelper.P_CZE_ON_CHANGING );
		getModel().add( newTriple( R2bHelper.P_CZE_ON_CHANGING , pOnChanging ) );
	}
	
	@Override
	public void setOnChanging ( Collection < InputEvent > pOnChanging ) {
		// Clears all onChanging handlers, then adds the given ones.
		removeOnChanging();
		for( InputEvent aux : pOnChanging ) addOnChanging( aux );
	}
	
	@Override
	public void addOnChanging( InputEvent pOnChanging ){
		// Appends one more handler link.
		getModel().add( newTriple( R2bHelper.P_CZE_ON_CHANGING , pOnChanging ) );
	}
	
	@Override
	public void removeOnChanging( InputEvent pOnChanging ){
		// Drops only this handler's link.
		removeTriple( R2bHelper.P_CZE_ON_CHANGING , pOnChanging );
	}
	
	@Override
	public void removeOnChanging(){
		removeTriples( R2bHelper.P_CZE_ON_CHANGING );
	}
	
	
	
	@Override
	public Collection< InputEvent > getOnChanging(){
		// Fetches handlers typed as InputEvent under the onChanging predicate.
		return getValues( InputEvent.class , R2bHelper.P_CZE_ON_CHANGING );
	}
	
	
	@Override
	public InputEvent getOneOnChanging(){
		// Null when no onChanging handler is linked.
		Collection< InputEvent > all = getOnChanging();
		if( all.isEmpty() ) return null;
		return all.iterator().next();
	}
	
	
	@Override
	public boolean hasOnChanging(){
		// Presence only.
		return getModel().contains( MutablePattern.newSP( getIdentity() , R2bHelper.P_CZE_ON_CHANGING ) );
	}
	
	
	@Override
	public boolean isOnChangingValid(){
		// The first handler that fails to resolve to an InputEvent ends the loop with false.
		Collection <Element> values = getValues( R2bHelper.P_CZE_ON_CHANGING );
		boolean result = true;
		for( Element value : values ) {
			try{
				RdfBean aux = getSpace().get( value );
				if( aux != null )
					result = InputEvent.class.isAssignableFrom( aux.getClass() );
				else result = false;
			}catch( Exception ex ){
				result = false;
			}
			if( !result ) break;
		}
		return result;
	}
	
	
	@Override
	public Collection< InvalidityReason > getOnChangingInvalidityReasons() {
		Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
		// Every failed onChanging handler is reported.
		Collection <Element> values = getValues( R2bHelper.P_CZE_ON_CHANGING );
		for( Element value : values ) { 
			Collection < Element > types = getModel().getTypes( value );
			try{
				RdfBean aux = getSpace().get( value );
				if( aux != null ){
					if( !InputEvent.class.isAssignableFrom( aux.getClass() ) )
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CHANGING , value 
							, InputEvent.class , types ) );
				}else{
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CHANGING , value , 
							InputEvent.class , types ) );
				}
			}catch( Exception ex ){
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CHANGING , value , 
						InputEvent.class , types ) );
			}
		}
		return reasons;
	}
	
	
	/**
	 * Despite the Boolean type, open is multi-valued here: there are add and collection setters
	 * too.
	 */
	@Override
	public void setOpen( Boolean pOpen ) {
		removeTriples( R2bHelper.P_AZC_OPEN );
		getModel().add( newTriple( R2bHelper.P_AZC_OPEN , pOpen , XSD.BOOLEAN ) );
	}
	
	@Override
	public void setOpen ( Collection < Boolean > pOpen ) {
		// Replaces all open values.
		removeOpen();
		for( Boolean aux : pOpen ) addOpen( aux );
	}
	
	@Override
	public void addOpen( Boolean pOpen ){
		// Appends another XSD.BOOLEAN literal under the open predicate.
		getModel().add( newTriple( R2bHelper.P_AZC_OPEN , pOpen , XSD.BOOLEAN  ) );
	}
	
	@Override
	public void removeOpen( Boolean pOpen ){
		// Gives removeTriple the same XSD.BOOLEAN datatype addOpen writes.
		removeTriple( R2bHelper.P_AZC_OPEN , pOpen , XSD.BOOLEAN );
	}
	
	@Override
	public void removeOpen(){
		removeTriples( R2bHelper.P_AZC_OPEN );
	}
	
	
	
	/**
	 * Non-literal values are skipped; true and false values both appear if both are stored.
	 */
	@Override
	public Collection< Boolean > getOpen(){
		Collection <Element> literals = getValues( R2bHelper.P_AZC_OPEN );
		Collection<Boolean> values = new HashSet< Boolean >( literals.size() );
		for( Element literal : literals ){
			if( literal.isLiteral() ) 
				values.add( ( Boolean )getDtMappings().toJava( literal.asLiteral().getValue() , XSD.BOOLEAN ) );
		}
		return values;
	}
	
	
	@Override
	public Boolean getOneOpen(){
		// With {true, false} stored, the value returned is whichever the set iterates first.
		Collection< Boolean > all = getOpen();
		if( all.isEmpty() ) return null;
		return all.iterator().next();
	}
	
	
	@Override
	public boolean hasOpen(){
		// Presence only.
		return getModel().contains( MutablePattern.newSP( getIdentity() , R2bHelper.P_AZC_OPEN ) );
	}
	
	
	@Override
	public boolean isOpenValid(){
		// A resource stored under open fails here even though getOpen silently ignores it.
		Collection <Element> values = getValues( R2bHelper.P_AZC_OPEN );
		boolean result = true;
		for( Element value : values ){ 
			if( !value.isLiteral() ) result = false;
			else if( !value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) 
					|| !getDtMappings().isValid( value.asLiteral() ) )
				result = false;
			if( !result ) break;
		}
		return result;
	}
	
	
	@Override
	public Collection< InvalidityReason > getOpenInvalidityReasons() {
		Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
		// Reports each bad open value with the first test it failed.
		Collection <Element> values = getValues( R2bHelper.P_AZC_OPEN );
		for( Element value : values ) { 
			if( !value.isLiteral() ) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_OPEN , value , 
						XSD.BOOLEAN , LiteralRangeViolationType.NOT_A_LITERAL ) );
				continue;
			}
			LiteralRangeViolationType type = null;
			if( !value.asLiteral().hasDatatype() )
				type = LiteralRangeViolationType.NO_TYPE; 
			else if( !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) 
				type = LiteralRangeViolationType.WRONG_TYPE;
			else if( !getDtMappings().isValid( value.asLiteral() ) ) 
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			if( type != null ) reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_OPEN , value , 
					XSD.BOOLEAN , type ) );
		}
		return reasons;
	}
	
	
	/**
	 * hflex is kept as an XSD.INT literal.
	 */
	@Override
	public void setHflex( Integer pHflex ) {
		removeTriples( R2bHelper.P_AZC_HFLEX );
		getModel().add( newTriple( R2bHelper.P_AZC_HFLEX , pHflex , XSD.INT ) );
	}
	
	@Override
	public void setHflex ( Collection < Integer > pHflex ) {
		// Replaces every hflex value.
		removeHflex();
		for( Integer aux : pHflex ) addHflex( aux );
	}
	
	@Override
	public void addHflex( Integer pHflex ){
		// Appends another integer literal.
		getModel().add( newTriple( R2bHelper.P_AZC_HFLEX , pHflex , XSD.INT  ) );
	}
	
	@Override
	public void removeHflex( Integer pHflex ){
		// Gives removeTriple the same XSD.INT datatype addHflex writes.
		removeTriple( R2bHelper.P_AZC_HFLEX , pHflex , XSD.INT );
	}
	
	@Override
	public void removeHflex(){
		removeTriples( R2bHelper.P_AZC_HFLEX );
	}
	
	
	
	@Override
	public Collection< Integer > getHflex(){
		// Converts literals to Integer; non-literals are dropped and equal values merge.
		Collection <Element> literals = getValues( R2bHelper.P_AZC_HFLEX );
		Collection<Integer> values = new HashSet< Integer >( literals.size() );
		for( Element literal : literals ){
			if( literal.isLiteral() ) 
				values.add( ( Integer )getDtMappings().toJava( literal.asLiteral().getValue() , XSD.INT ) );
		}
		return values;
	}
	
	
	@Override
	public Integer getOneHflex(){
		// With several hflex values, which one comes back follows the HashSet's iteration.
		Collection< Integer > all = getHflex();
		if( all.isEmpty() ) return null;
		return all.iterator().next();
	}
	
	
	@Override
	public boolean hasHflex(){
		// Presence only.
		return getModel().contains( MutablePattern.newSP( getIdentity() , R2bHelper.P_AZC_HFLEX ) );
	}
	
	
	@Override
	public boolean isHflexValid(){
		// Valid only if every hflex value is a literal typed XSD.INT with a lexical form the
		// mappings accept.
		Collection <Element> values = getValues( R2bHelper.P_AZC_HFLEX );
		boolean result = true;
		for( Element value : values ){ 
			if( !value.isLiteral() ) result = false;
			else if( !value.asLiteral().hasDatatype() || !XSD.INT.equals( value.asLiteral().getDatatype() ) 
					|| !getDtMappings().isValid( value.asLiteral() ) )
				result = false;
			if( !result ) break;
		}
		return result;
	}
	
	
	@Override
	public Collection< InvalidityReason > getHflexInvalidityReasons() {
		Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
		// Classifies each bad hflex value, for example NO_TYPE for an untyped literal.
		Collection <Element> values = getValues( R2bHelper.P_AZC_HFLEX );
		for( Element value : values ) { 
			if( !value.isLiteral() ) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_HFLEX , value , 
						XSD.INT , LiteralRangeViolationType.NOT_A_LITERAL ) );
				continue;
			}
			LiteralRangeViolationType type = null;
			if( !value.asLiteral().hasDatatype() )
				type = LiteralRangeViolationType.NO_TYPE; 
			else if( !XSD.INT.equals( value.asLiteral().getDatatype() ) ) 
				type = LiteralRangeViolationType.WRONG_TYPE;
			else if( !getDtMappings().isValid( value.asLiteral() ) ) 
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			if( type != null ) reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_HFLEX , value , 
					XSD.INT , type ) );
		}
		return reasons;
	}
	
	
	/**
	 * style is an XSD.STRING literal and, unlike sclass or styleClass, is stored as plain text.
	 */
	@Override
	public void setStyle( String pStyle ) {
		removeTriples( R2bHelper.P_AZC_STYLE );
		getModel().add( newTriple( R2bHelper.P_AZC_STYLE , pStyle , XSD.STRING ) );
	}
	
	@Override
	public void setStyle ( Collection < String > pStyle ) {
		// Replaces all style strings.
		removeStyle();
		for( String aux : pStyle ) addStyle( aux );
	}
	
	@Override
	public void addStyle( String pStyle ){
		// Appends another style string; earlier ones remain.
		getModel().add( newTriple( R2bHelper.P_AZC_STYLE , pStyle , XSD.STRING  ) );
	}
	
	@Override
	public void removeStyle( String pStyle ){
		// Gives removeTriple the same XSD.STRING datatype addStyle writes.
		removeTriple( R2bHelper.P_AZC_STYLE , pStyle , XSD.STRING );
	}
	
	@Override
	public void removeStyle(){
		removeTriples( R2bHelper.P_AZC_STYLE );
	}
	
	
	
	@Override
	public Collection< String > getStyle(){
		// Strings from literals only; two literals converting to the same text merge into one
		// entry.
		Collection <Element> literals = getValues( R2bHelper.P_AZC_STYLE );
		Collection<String> values = new HashSet< String >( literals.size() );
		for( Element literal : literals ){
			if( literal.isLiteral() ) 
				values.add( ( String )getDtMappings().toJava( literal.asLiteral().getValue() , XSD.STRING ) );
		}
		return values;
	}
	
	
	@Override
	public String getOneStyle(){
		// No fixed order among several style strings.
		Collection< String > all = getStyle();
		if( all.isEmpty() ) return null;
		return all.iterator().next();
	}
	
	
	@Override
	public boolean hasStyle(){
		// Presence only.
		return getModel().contains( MutablePattern.newSP( getIdentity() , R2bHelper.P_AZC_STYLE ) );
	}
	
	
	@Override
	public boolean isStyleValid(){
		// A style stored as an untyped literal fails here even though getStyle would still convert
		// and return it.
		Collection <Element> values = getValues( R2bHelper.P_AZC_STYLE );
		boolean result = true;
		for( Element value : values ){ 
			if( !value.isLiteral() ) result = false;
			else if( !value.asLiteral().hasDatatype() || !XSD.STRING.equals( value.asLiteral().getDatatype() ) 
					|| !getDtMappings().isValid( value.asLiteral() ) )
				result = false;
			if( !result ) break;
		}
		return result;
	}
	
	
	@Override
	public Collection< InvalidityReason > getStyleInvalidityReasons() {
		Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
		// Gives each bad style value one reason.
		Collection <Element> values = getValues( R2bHelper.P_AZC_STYLE );
		for( Element value : values ) { 
			if( !value.isLiteral() ) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_STYLE , value , 
						XSD.STRING , LiteralRangeViolationType.NOT_A_LITERAL ) );
				continue;
			}
			LiteralRangeViolationType type = null;
			if( !value.asLiteral().hasDatatype() )
				type = LiteralRangeViolationType.NO_TYPE; 
			else if( !XSD.STRING.equals( value.asLiteral().getDatatype() ) ) 
				type = LiteralRangeViolationType.WRONG_TYPE;
			else if( !getDtMappings().isValid( value.asLiteral() ) ) 
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			if( type != null ) reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_STYLE , value , 
					XSD.STRING , type ) );
		}
		return reasons;
	}
	
	
	/**
	 * onRightClick holds MouseEvent links, the same class as onClick and onDoubleClick; the
	 * predicate decides which gesture a handler belongs to.
	 */
	@Override
	public void setOnRightClick( MouseEvent pOnRightClick ) {
		removeTriples( R2bHelper.P_CZE_ON_RIGHT_CLICK );
		getModel().add( newTriple( R2bHelper.P_CZE_ON_RIGHT_CLICK , pOnRightClick ) );
	}
	
	@Override
	public void setOnRightClick ( Collection < MouseEvent > pOnRightClick ) {
		// Clears and re-adds all right-click handlers.
		removeOnRightClick();
		for( MouseEvent aux : pOnRightClick ) addOnRightClick( aux );
	}
	
	@Override
	public void addOnRightClick( MouseEvent pOnRightClick ){
		// Appends one right-click handler.
		getModel().add( newTriple( R2bHelper.P_CZE_ON_RIGHT_CLICK , pOnRightClick ) );
	}
	
	@Override
	public void removeOnRightClick( MouseEvent pOnRightClick ){
		// Removes only the link to this MouseEvent.
		removeTriple( R2bHelper.P_CZE_ON_RIGHT_CLICK , pOnRightClick );
	}
	
	@Override
	public void removeOnRightClick(){
		removeTriples( R2bHelper.P_CZE_ON_RIGHT_CLICK );
	}
	
	
	
	@Override
	public Collection< MouseEvent > getOnRightClick(){
		// Fetches right-click handlers typed as MouseEvent.
		return getValues( MouseEvent.class , R2bHelper.P_CZE_ON_RIGHT_CLICK );
	}
	
	
	@Override
	public MouseEvent getOneOnRightClick(){
		// Null when none is linked.
		Collection< MouseEvent > all = getOnRightClick();
		if( all.isEmpty() ) return null;
		return all.iterator().next();
	}
	
	
	@Override
	public boolean hasOnRightClick(){
		// Presence only.
		return getModel().contains( MutablePattern.newSP( getIdentity() , R2bHelper.P_CZE_ON_RIGHT_CLICK ) );
	}

	@Override
	public boolean isOnRightClickValid() {
		// Stops at the first right-click handler that is absent from the space, of a
		// non-MouseEvent class, or whose lookup throws.
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);

		boolean result = true;
		for (Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result =  MouseEvent.class.isAssignableFrom(aux.getClass());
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
	public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
		// Collects a violation for every failing right-click handler; the loop runs over all
		// values.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		boolean result = true;
		for (Element value : values) {
			// Taken before the lookup so the catch branch can still report the types.
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result =  MouseEvent.class.isAssignableFrom(aux.getClass());
					if(!result){
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class,types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class,types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class,types));
			}
		}

		return reasons;
	}

	/**
	 * context links a PopupComponent bean, the same range as popup and tooltip.
	 */
	@Override
	public void setContext(PopupComponent pContext) {
		removeTriples(R2bHelper.P_AZC_CONTEXT);
		getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
	}

	@Override
	public void setContext(Collection<PopupComponent> pContext) {
		// Replaces all context links with the given ones.
		removeContext();
		for (PopupComponent aux : pContext) {
			addContext(aux);
		}
	}

	@Override
	public void addContext(PopupComponent pContext) {
		// Appends one more context link.
		getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
	}

	@Override
	public void removeContext(PopupComponent pContext) {
		// Drops just this context link.
		removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
	}

	@Override
	public void removeContext() {
		removeTriples(R2bHelper.P_AZC_CONTEXT);
	}

	@Override
	public Collection<PopupComponent> getContext() {
		// Fetches context links typed as PopupComponent.
		return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
	}

	@Override
	public PopupComponent getOneContext() {
		// Null when no context link exists.
		final Collection<PopupComponent> all = getContext();
		if (all.isEmpty()) {
			return null;
		}

		return all.iterator().next();
	}

	@Override
	public boolean hasContext() {
		// Presence only.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
	}

	@Override
	public boolean isContextValid() {
		// Valid only when every context link resolves to a PopupComponent bean.
		final Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);

		boolean result = true;
		for (Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result =  PopupComponent.class.isAssignableFrom(aux.getClass());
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
	public Collection<InvalidityReason> getContextInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		// Reports every failing context link.
		final Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
		boolean result = true;
		for (Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result =  PopupComponent.class.isAssignableFrom(aux.getClass());
					if(!result){
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class,types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class,types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class,types));
			}
		}

		return reasons;
	}

	/**
	 * onChange holds InputEvent links, kept apart from onChanging only by the predicate.
	 */
	@Override
	public void setOnChange(InputEvent pOnChange) {
		removeTriples(R2bHelper.P_CZE_ON_CHANGE);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CHANGE, pOnChange));
	}

	@Override
	public void setOnChange(Collection<InputEvent> pOnChange) {
		// Clears every onChange handler and then adds the given ones in iteration order.
		removeOnChange();
		for (InputEvent aux : pOnChange) {
			addOnChange(aux);
		}
	}

	@Override
	public void addOnChange(InputEvent pOnChange) {
		// Appends one more onChange handler.
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CHANGE, pOnChange));
	}

	@Override
	public void removeOnChange(InputEvent pOnChange) {
		// Drops just this handler.
		removeTriple(R2bHelper.P_CZE_ON_CHANGE, pOnChange);
	}

	@Override
	public void removeOnChange() {
		removeTriples(R2bHelper.P_CZE_ON_CHANGE);
	}

	@Override
	public Collection<InputEvent> getOnChange() {
		// Fetches onChange handlers typed as InputEvent.
		return getValues(InputEvent.class, R2bHelper.P_CZE_ON_CHANGE);
	}

	@Override
	public InputEvent getOneOnChange() {
		// Null when none is linked.
		final Collection<InputEvent> all = getOnChange();
		if (all.isEmpty()) {
			return null;
		}

		return all.iterator().next();
	}

	@Override
	public boolean hasOnChange() {
		// Presence only.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CHANGE));
	}

	@Override
	public boolean isOnChangeValid() {
		// An InputEvent bean that is also linked under onChanging is equally valid here; only the
		// class is checked.
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CHANGE);

		boolean result = true;
		for (Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result =  InputEvent.class.isAssignableFrom(aux.getClass());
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
	public Collection<InvalidityReason> getOnChangeInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		// One violation per failing onChange handler.
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CHANGE);
		boolean result = true;
		for (Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result =  InputEvent.class.isAssignableFrom(aux.getClass());
					if(!result){
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGE, value, InputEvent.class,types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGE, value, InputEvent.class,types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGE, value, InputEvent.class,types));
			}
		}

		return reasons;
	}

	/**
	 * Single-valued Boolean flag: the set replaces, and there is no add.
	 */
	@Override
	public void setDisabled(Boolean pDisabled) {
		removeTriples(R2bHelper.P_AZC_DISABLED);
		getModel().add(newTriple(R2bHelper.P_AZC_DISABLED, pDisabled, XSD.BOOLEAN));
	}

	/**
	 * Null when disabled was never set, which callers must not read as false without deciding so.
	 */
	@Override
	public Boolean getDisabled() {
		final Element aux = getValue(R2bHelper.P_AZC_DISABLED);

		return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	@Override
	public void removeDisabled() {
		// Removes every disabled triple; getDisabled then returns null.
		removeTriples(R2bHelper.P_AZC_DISABLED);
	}

	@Override
	public boolean hasDisabled() {
		// Presence only.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DISABLED));
	}

	@Override
	public boolean isDisabledValid() {
		// The nested ifs test the same four conditions as the || chains used elsewhere, one branch
		// per test.
		final Collection<Element> values = getValues(R2bHelper.P_AZC_DISABLED);

		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype()) {
					result = false;
				} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
					result = false;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}

			if (!result) {
				break;
			}

		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getDisabledInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		// Each bad disabled value gets one reason naming its first failed test.
		final Collection<Element> values = getValues(R2bHelper.P_AZC_DISABLED);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DISABLED, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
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
		}

		return reasons;
	}

	/**
	 * tabindex is an XSD.INT literal that can hold several values.
	 */
	@Override
	public void setTabindex(Integer pTabindex) {
		removeTriples(R2bHelper.P_AZC_TABINDEX);
		getModel().add(newTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT));
	}

	@Override
	public void setTabindex(Collection<Integer> pTabindex) {
		// Replaces all tabindex values.
		removeTabindex();
		for (Integer aux : pTabindex) {
			addTabindex(aux);
		}
	}

	@Override
	public void addTabindex(Integer pTabindex) {
		// Appends another tabindex literal.
		getModel().add(newTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT));
	}

	@Override
	public void removeTabindex(Integer pTabindex) {
		// Gives removeTriple the same number and XSD.INT datatype addTabindex writes.
		removeTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT);
	}

	@Override
	public void removeTabindex() {
		removeTriples(R2bHelper.P_AZC_TABINDEX);
	}

	@Override
	public Collection<Integer> getTabindex() {
		// Integers from literals only, with equal values merged.
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_TABINDEX);
		final Collection<Integer> values = new HashSet<Integer>(literals.size());

		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}

		return values;
	}

	@Override
	public Integer getOneTabindex() {
		// With several tabindex values there is no fixed choice of which one returns.
		final Collection<Integer> all = getTabindex();
		if (all.isEmpty()) {
			return null;
		}

		return all.iterator().next();
	}

	@Override
	public boolean hasTabindex() {
		// Presence only.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TABINDEX));
	}

	@Override
	public boolean isTabindexValid() {
		// Fails on the first tabindex value that is not an accepted XSD.INT literal.
		final Collection<Element> values = getValues(R2bHelper.P_AZC_TABINDEX);

		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype()) {
					result = false;
				} else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
					result = false;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}

			if (!result) {
				break;
			}

		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getTabindexInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		// Reports each bad tabindex value.
		final Collection<Element> values = getValues(R2bHelper.P_AZC_TABINDEX);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TABINDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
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
		}

		return reasons;
	}

	/**
	 * The null value representation is stored as an XSD.STRING literal.
	 */
	@Override
	public void setNullValueRepresentation(String pNullValueRepresentation) {
		removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		getModel().add(newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING));
	}

	@Override
	public void setNullValueRepresentation(Collection<String> pNullValueRepresentation) {
		// Replaces all representation strings with the given ones.
		removeNullValueRepresentation();
		for (String aux : pNullValueRepresentation) {
			addNullValueRepresentation(aux);
		}
	}

	@Override
	public void addNullValueRepresentation(String pNullValueRepresentation) {
		// Appends another representation string.
		getModel().add(newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING));
	}

	@Override
	public void removeNullValueRepresentation(String pNullValueRepresentation) {
		// Gives removeTriple the same XSD.STRING datatype addNullValueRepresentation writes.
		removeTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING);
	}

	@Override
	public void removeNullValueRepresentation() {
		removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
	}

	@Override
	public Collection<String> getNullValueRepresentation() {
		// Strings from literals only; non-literal values are skipped here and caught by validation
		// instead.
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		final Collection<String> values = new HashSet<String>(literals.size());

		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}

		return values;
	}

	@Override
	public String getOneNullValueRepresentation() {
		// With several strings, which one is returned follows the set's iteration.
		final Collection<String> all = getNullValueRepresentation();
		if (all.isEmpty()) {
			return null;
		}

		return all.iterator().next();
	}

	@Override
	public boolean hasNullValueRepresentation() {
		// Presence only.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION));
	}

	@Override
	public boolean isNullValueRepresentationValid() {
		// Valid only if every stored representation is a literal typed XSD.STRING with an accepted
		// lexical form.
		final Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);

		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype()) {
					result = false;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					result = false;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}

			if (!result) {
				break;
			}

		}

		return result;
	}

	@Override
	public Collection<InvalidityReason> getNullValueRepresentationInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		// One reason per bad value, naming the first failed test.
		final Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING, type));
				}
			}
		}

		return reasons;
	}

	/**
	 * left links a Measure bean rather than storing a number, so its validity depends on the
	 * linked bean's class.
	 */
	@Override
	public void setLeft(Measure pLeft) {
		removeTriples(R2bHelper.P_AZC_LEFT);
		getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
	}

	@Override
	public void setLeft(Collection<Measure> pLeft) {
		// Replaces all left measures.
		removeLeft();
		for (Measure aux : pLeft) {
			addLeft(aux);
		}
	}

	@Override
	public void addLeft(Measure pLeft) {
		// Appends another left measure link.
		getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
	}

	@Override
	public void removeLeft(Measure pLeft) {
		// Drops just this measure link.
		removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
	}

	@Override
	public void removeLeft() {
		removeTriples(R2bHelper.P_AZC_LEFT);
	}

	@Override
	public Collection<Measure> getLeft() {
		// Fetches left measures typed as Measure.
		return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
	}

	@Override
	public Measure getOneLeft() {
		// Null when no left measure is linked.
		final Collection<Measure> all = getLeft();
		if (all.isEmpty()) {
			return null;
		}

		return all.iterator().next();
	}

	@Override
	public boolean hasLeft() {
		// Presence only.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
	}

	@Override
	public boolean isLeftValid() {
		// Fails at the first left link that is not a resolvable Measure bean.
		final Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);

		boolean result = true;
		for (Element value : values) {
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result =  Measure.class.isAssignableFrom(aux.getClass());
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
	public Collection<InvalidityReason> getLeftInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

		// Reports every left link that fails to resolve to a Measure bean.
		final Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
		boolean result = true;
		for (Element value : values) {
			final Collection<Element> types = getModel().getTypes(value);
			try {
				final RdfBean aux = getSpace().get(value);
				if (aux != null) {
					result =  Measure.class.isAssignableFrom(aux.getClass());
					if(!result){
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class,types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class,types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class,types));
			}
		}

		return reasons;
	}

	/**
	 * onMove holds MoveEvent links.
	 */
	@Override
	public void setOnMove(MoveEvent pOnMove) {
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
	}

	@Override
	public void setOnMove(Collection<MoveEvent> pOnMove) {
		// Clears and re-adds every move handler.
		removeOnMove();
		for (MoveEvent aux : pOnMove) {
			addOnMove(aux);
		}
	}

	@Override
	public void addOnMove(MoveEvent pOnMove) {
		// Appends one move handler link.
		getModel()
				.add(newTriple(R2bHelper.P_CZE_ON_MOVE,
						pOnMove));
	}

	@Override
	public void removeOnMove(MoveEvent pOnMove) {
		// Drops only this handler's link.
		removeTriple(R2bHelper.P_CZE_ON_MOVE,
				pOnMove);
	}

	@Override
	public void removeOnMove() {
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
	}

	@Override
	public Collection<MoveEvent> getOnMove() {
		// Fetches move handlers typed as MoveEvent.
		return getValues(
				MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
	}

	@Override
	public MoveEvent getOneOnMove() {
		// Null when none is linked.
		Collection<MoveEvent> all = getOnMove();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasOnMove() {
		// Presence only.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_CZE_ON_MOVE));
	}

	@Override
	public boolean isOnMoveValid() {
		// Each move handler must resolve to a bean whose class is assignable to MoveEvent; the
		// first failure stops the loop.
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
			// The comparison with false behaves the same as !result elsewhere.
			if (result == false) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
		// Unlike isOnMoveValid() this does not stop early: it collects one reason per invalid
		// value.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
		for (Element value : values) {
			// Read before the lookup so the types can be reported even when the lookup throws.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!MoveEvent.class.isAssignableFrom(aux
							.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_MOVE, value,
								MoveEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_CZE_ON_MOVE, value,
							MoveEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_ON_MOVE, value,
						MoveEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * draggable is kept as an XSD.STRING literal rather than a Boolean.
	 */
	@Override
	public void setDraggable(String pDraggable) {
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
		getModel()
				.add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable,
						XSD.STRING));
	}

	@Override
	public void setDraggable(Collection<String> pDraggable) {
		// Replaces all draggable strings.
		removeDraggable();
		for (String aux : pDraggable) {
			addDraggable(aux);
		}
	}

	@Override
	public void addDraggable(String pDraggable) {
		// Appends another draggable string.
		getModel()
				.add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable,
						XSD.STRING));
	}

	@Override
	public void removeDraggable(String pDraggable) {
		// Gives removeTriple the same XSD.STRING datatype addDraggable writes.
		removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable,
				XSD.STRING);
	}

	@Override
	public void removeDraggable() {
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
	}

	@Override
	public Collection<String> getDraggable() {
		// Strings from literals only, with duplicates merged.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	@Override
	public String getOneDraggable() {
		// No fixed order among several draggable values.
		Collection<String> all = getDraggable();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasDraggable() {
		// Presence only.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_AZC_DRAGGABLE));
	}

	@Override
	public boolean isDraggableValid() {
		// The missing-datatype and wrong-datatype tests share one branch and the lexical test sits
		// in the inner else, so the mappings only see literals typed XSD.STRING.
		Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype()
						|| !XSD.STRING.equals(value.asLiteral()
								.getDatatype())) {
					result = false;
				} else {
					if (!getDtMappings().isValid(value.asLiteral())) {
						result = false;
					}
				}
			}
			if (result == false) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getDraggableInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		// Reports each bad draggable value.
		Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral()
						.getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_AZC_DRAGGABLE, value,
							XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * vflex is stored as an XSD.INT literal, like hflex but under its own predicate.
	 */
	@Override
	public void setVflex(Integer pVflex) {
		removeTriples(R2bHelper.P_AZC_VFLEX);
		getModel().add(
				newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
	}

	@Override
	public void setVflex(Collection<Integer> pVflex) {
		// Replaces every vflex value.
		removeVflex();
		for (Integer aux : pVflex) {
			addVflex(aux);
		}
	}

	@Override
	public void addVflex(Integer pVflex) {
		// Appends another vflex literal.
		getModel().add(
				newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
	}

	@Override
	public void removeVflex(Integer pVflex) {
		// Gives removeTriple the same XSD.INT datatype addVflex writes.
		removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
	}

	@Override
	public void removeVflex() {
		removeTriples(R2bHelper.P_AZC_VFLEX);
	}

	@Override
	public Collection<Integer> getVflex() {
		// Integers from literals, with non-literals skipped.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Integer) getDtMappings().toJava(
						literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	@Override
	public Integer getOneVflex() {
		// No fixed order among several vflex values.
		Collection<Integer> all = getVflex();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasVflex() {
		// Presence only.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_AZC_VFLEX));
	}

	@Override
	public boolean isVflexValid() {
		// Same test order as the other integer properties, split into nested branches.
		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype()
						|| !XSD.INT
								.equals(value.asLiteral().getDatatype())) {
					result = false;
				} else {
					if (!getDtMappings().isValid(value.asLiteral())) {
						result = false;
					}
				}
			}
			if (result == false) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getVflexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		// Reports each bad vflex value.
		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(
						R2bHelper.P_AZC_VFLEX, value, XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(
							R2bHelper.P_AZC_VFLEX, value, XSD.INT,
							type));
				}
			}
		}
		return reasons;
	}

	/**
	 * styleClass links StyleClass beans, unlike sclass, which stores plain strings.
	 */
	@Override
	public void setStyleClass(StyleClass pStyleClass) {
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
		getModel()
				.add(newTriple(R2bHelper.P_AZC_STYLE_CLASS,
						pStyleClass));
	}

	@Override
	public void setStyleClass(Collection<StyleClass> pStyleClass) {
		// Replaces all style class links.
		removeStyleClass();
		for (StyleClass aux : pStyleClass) {
			addStyleClass(aux);
		}
	}

	@Override
	public void addStyleClass(StyleClass pStyleClass) {
		// Appends one more style class link.
		getModel()
				.add(newTriple(R2bHelper.P_AZC_STYLE_CLASS,
						pStyleClass));
	}

	@Override
	public void removeStyleClass(StyleClass pStyleClass) {
		// Drops just this link.
		removeTriple(R2bHelper.P_AZC_STYLE_CLASS,
				pStyleClass);
	}

	@Override
	public void removeStyleClass() {
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
	}

	@Override
	public Collection<StyleClass> getStyleClass() {
		// Fetches style classes typed as StyleClass.
		return getValues(StyleClass.class,
				R2bHelper.P_AZC_STYLE_CLASS);
	}

	@Override
	public StyleClass getOneStyleClass() {
		// Null when none is linked.
		Collection<StyleClass> all = getStyleClass();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasStyleClass() {
		// Presence only.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_AZC_STYLE_CLASS));
	}

	@Override
	public boolean isStyleClassValid() {
		// Fails at the first link that does not resolve to a StyleClass bean.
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
			if (result == false) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		// Reports every bad style class link.
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!StyleClass.class.isAssignableFrom(aux
							.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_AZC_STYLE_CLASS, value,
								StyleClass.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_AZC_STYLE_CLASS, value,
							StyleClass.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_AZC_STYLE_CLASS, value,
						StyleClass.class, types));
			}
		}
		return reasons;
	}

	/**
	 * onFocus holds ZulEvent links, like onBlur, under its own predicate.
	 */
	@Override
	public void setOnFocus(ZulEvent pOnFocus) {
		removeTriples(R2bHelper.P_CZE_ON_FOCUS);
		getModel()
				.add(newTriple(R2bHelper.P_CZE_ON_FOCUS, pOnFocus));
	}

	@Override
	public void setOnFocus(Collection<ZulEvent> pOnFocus) {
		// Clears and re-adds every focus handler.
		removeOnFocus();
		for (ZulEvent aux : pOnFocus) {
			addOnFocus(aux);
		}
	}

	@Override
	public void addOnFocus(ZulEvent pOnFocus) {
		// Appends one focus handler link.
		getModel()
				.add(newTriple(R2bHelper.P_CZE_ON_FOCUS, pOnFocus));
	}

	@Override
	public void removeOnFocus(ZulEvent pOnFocus) {
		// Removes only this focus handler's link.
		removeTriple(R2bHelper.P_CZE_ON_FOCUS,
				pOnFocus);
	}

	@Override
	public void removeOnFocus() {
		removeTriples(R2bHelper.P_CZE_ON_FOCUS);
	}

	@Override
	public Collection<ZulEvent> getOnFocus() {
		// Fetches focus handlers typed as ZulEvent.
		return getValues(
				ZulEvent.class, R2bHelper.P_CZE_ON_FOCUS);
	}

	@Override
	public ZulEvent getOneOnFocus() {
		// Null when no focus handler is linked.
		Collection<ZulEvent> all = getOnFocus();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasOnFocus() {
		// Presence only; not related to the focus Boolean further down, which has its own
		// predicate.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_CZE_ON_FOCUS));
	}

	@Override
	public boolean isOnFocusValid() {
		// Stops at the first focus handler that does not resolve to a ZulEvent bean.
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
			if (result == false) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnFocusInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		// Reports every failing focus handler.
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_FOCUS);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!ZulEvent.class.isAssignableFrom(aux
							.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_FOCUS, value,
								ZulEvent.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_CZE_ON_FOCUS, value,
							ZulEvent.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_CZE_ON_FOCUS, value,
						ZulEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * width links a Measure bean, the same range as left, top and height.
	 */
	@Override
	public void setWidth(Measure pWidth) {
		removeTriples(R2bHelper.P_AZC_WIDTH);
		getModel()
				.add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
	}

	@Override
	public void setWidth(Collection<Measure> pWidth) {
		// Replaces all width measures.
		removeWidth();
		for (Measure aux : pWidth) {
			addWidth(aux);
		}
	}

	@Override
	public void addWidth(Measure pWidth) {
		// Appends another width measure.
		getModel()
				.add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
	}

	@Override
	public void removeWidth(Measure pWidth) {
		// Drops just this measure link.
		removeTriple(R2bHelper.P_AZC_WIDTH,
				pWidth);
	}

	@Override
	public void removeWidth() {
		removeTriples(R2bHelper.P_AZC_WIDTH);
	}

	@Override
	public Collection<Measure> getWidth() {
		// Fetches width measures typed as Measure.
		return getValues(Measure.class,
				R2bHelper.P_AZC_WIDTH);
	}

	@Override
	public Measure getOneWidth() {
		// Null when no width is linked.
		Collection<Measure> all = getWidth();
		if (all.isEmpty()) {
			return null;
		} else {
			return all.iterator().next();
		}
	}

	@Override
	public boolean hasWidth() {
		// Presence only.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_AZC_WIDTH));
	}

	@Override
	public boolean isWidthValid() {
		// Fails at the first width link that is not a resolvable Measure bean.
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
			if (result == false) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getWidthInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		// Reports every failing width link.
		Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					if (!Measure.class.isAssignableFrom(aux
							.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(
								R2bHelper.P_AZC_WIDTH, value,
								Measure.class, types));
					}
				} else {
					reasons.add(new ObjectPropertyRangeViolation(
							R2bHelper.P_AZC_WIDTH, value,
							Measure.class, types));
				}
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(
						R2bHelper.P_AZC_WIDTH, value,
						Measure.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Single-valued Boolean flag; there is no add method.
	 */
	@Override
	public void setVisible(Boolean pVisible) {
		removeTriples(R2bHelper.P_AZC_VISIBLE);
		getModel().add(
				newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN));
	}

	/**
	 * Null when visible was never set; the stored literal is otherwise converted and cast to
	 * Boolean.
	 */
	@Override
	public Boolean getVisible() {
		Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
		return (aux == null ? null : (Boolean) getDtMappings().toJava(
				aux.asLiteral().getValue(), XSD.BOOLEAN));
	}

	@Override
	public void removeVisible() {
		// Removes every visible triple.
		removeTriples(R2bHelper.P_AZC_VISIBLE);
	}

	@Override
	public boolean hasVisible() {
		// Presence only.
		return getModel().contains(
				MutablePattern.newSP(getIdentity(),
						R2bHelper.P_AZC_VISIBLE));
	}

	@Override
	public boolean isVisibleValid() {
		// Each visible value must be a literal typed XSD.BOOLEAN whose lexical form the mappings
		// accept.
		Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype()
						|| !XSD.BOOLEAN.equals(value.asLiteral()
								.getDatatype())) {
					result = false;
				} else {
					if (!getDtMappings().isValid(value.asLiteral())) {
						result = false;
					}
				}
			}
			if (result == false) {
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getVisibleInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		// Uses an explicit iterator, with value and type declared outside the loop; type is reset
		// to null for each value so a reason from the previous value cannot leak into the next.
		Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		Element value;
		LiteralRangeViolationType type;
		for (Iterator<Element> it = values.iterator(); it.hasNext();) {
			value = it.next();
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
				// Skips the datatype tests for values that are not literals.
				continue;
			}
			type = null;
			if(!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if(! XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if(!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if(type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
			}
		}
		return reasons;
	}

	/**
	 * onOpen holds OpenEvent links.
	 */
	@Override
	public void setOnOpen(OpenEvent pOnOpen) {
		removeTriples(R2bHelper.P_CZE_ON_OPEN);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_OPEN, pOnOpen)});
	}

	@Override
	public void setOnOpen(Collection<OpenEvent> pOnOpen) {
		removeOnOpen();
		// Clears all open handlers, then adds each of the given ones.
		for (OpenEvent aux : pOnOpen) addOnOpen(aux);
	}

	@Override
	public void addOnOpen(OpenEvent pOnOpen) {
		// Appends one open handler.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_OPEN, pOnOpen)});
	}

	@Override
	public void removeOnOpen(OpenEvent pOnOpen) {
		// Drops just this handler.
		removeTriple(R2bHelper.P_CZE_ON_OPEN, pOnOpen);
	}

	@Override
	public void removeOnOpen() {
		removeTriples(R2bHelper.P_CZE_ON_OPEN);
	}

	@Override
	public Collection<OpenEvent> getOnOpen() {
		// Fetches open handlers typed as OpenEvent.
		return getValues(OpenEvent.class, R2bHelper.P_CZE_ON_OPEN);
	}

	@Override
	public OpenEvent getOneOnOpen() {
		// Null when none is linked.
		Collection<OpenEvent> all = getOnOpen();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasOnOpen() {
		// Presence only; separate from the open Boolean property.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OPEN));
	}

	@Override
	public boolean isOnOpenValid() {
		// Stops at the first open handler that does not resolve to an OpenEvent bean.
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OPEN);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					result = OpenEvent.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}
			if(!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnOpenInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OPEN);
		// Declared once outside the loop and reassigned for each value before the lookup.
		Collection<Element> types;
		for (Element value : values) {
			types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(! OpenEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Children is single-valued: one link to a Children bean, with any earlier link removed first.
	 */
	public void setChildren(Children pChildren) {
		removeTriples(R2bHelper.P_UI_CHILDREN);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_CHILDREN, pChildren)});
	}

	/**
	 * The first element of the collection getValues returns, or null when there is none.
	 */
	@Override
	public Children getChildren() {
		Collection<Children> values = getValues(Children.class, R2bHelper.P_UI_CHILDREN);
		return values.isEmpty() ? null : values.iterator().next();
	}

	/**
	 * Removes every children link.
	 */
	public void removeChildren() {
		removeTriples(R2bHelper.P_UI_CHILDREN);
	}

	/**
	 * Presence only.
	 */
	public boolean hasChildren() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_CHILDREN));
	}

	/**
	 * Valid only if each children link resolves to a Children bean.
	 */
	public boolean isChildrenValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					result = Children.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}
			if(!result) break;
		}
		return result;
	}

	/**
	 * Reports every children link that fails to resolve.
	 */
	public Collection<InvalidityReason> getChildrenInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
		Collection<Element> types;
		for (Element value : values) {
			types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(! Children.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
			}
		}
		return reasons;
	}

	/**
	 * onCtrlKey holds CtrlKeyEvent links.
	 */
	@Override
	public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
	}

	@Override
	public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) {
		removeOnCtrlKey();
		// Replaces all ctrl-key handlers.
		for (CtrlKeyEvent aux : pOnCtrlKey) addOnCtrlKey(aux);
	}

	@Override
	public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		// Appends one ctrl-key handler.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
	}

	@Override
	public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
		// Drops just this handler.
		removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
	}

	@Override
	public void removeOnCtrlKey() {
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
	}

	@Override
	public Collection<CtrlKeyEvent> getOnCtrlKey() {
		// Fetches ctrl-key handlers typed as CtrlKeyEvent.
		return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
	}

	@Override
	public CtrlKeyEvent getOneOnCtrlKey() {
		// Null when none is linked.
		Collection<CtrlKeyEvent> all = getOnCtrlKey();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasOnCtrlKey() {
		// Presence only.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
	}

	@Override
	public boolean isOnCtrlKeyValid() {
		// Stops at the first ctrl-key handler that does not resolve to a CtrlKeyEvent bean.
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}
			if(!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		// Reports every failing ctrl-key handler.
		Collection<Element> types;
		for (Element value : values) {
			types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(! CtrlKeyEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * rows is an XSD.INT literal under P_AZC_ROWS, separate from textRows.
	 */
	@Override
	public void setRows(Integer pRows) {
		removeTriples(R2bHelper.P_AZC_ROWS);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_ROWS, pRows, XSD.INT)});
	}

	@Override
	public void setRows(Collection<Integer> pRows) {
		removeRows();
		// Replaces every rows value.
		for (Integer aux : pRows) addRows(aux);
	}

	@Override
	public void addRows(Integer pRows) {
		// Appends another rows literal.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_ROWS, pRows, XSD.INT)});
	}

	@Override
	public void removeRows(Integer pRows) {
		// Gives removeTriple the same XSD.INT datatype addRows writes.
		removeTriple(R2bHelper.P_AZC_ROWS, pRows, XSD.INT);
	}

	@Override
	public void removeRows() {
		removeTriples(R2bHelper.P_AZC_ROWS);
	}

	/**
	 * Integers from literals only; equal values merge.
	 */
	@Override
	public Collection<Integer> getRows() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_ROWS);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if(literal.isLiteral())
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
		}
		return values;
	}

	@Override
	public Integer getOneRows() {
		// No fixed order among several rows values.
		Collection<Integer> all = getRows();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasRows() {
		// Presence only.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_ROWS));
	}

	@Override
	public boolean isRowsValid() {
		// Valid only if every rows value is an accepted XSD.INT literal.
		Collection<Element> values = getValues(R2bHelper.P_AZC_ROWS);
		boolean result = true;
		for (Element value : values) {
			if(! value.isLiteral()) {
				result = false;
			}
			else {
				if(! value.asLiteral().hasDatatype() 
						|| ! XSD.INT.equals(value.asLiteral().getDatatype()) 
						|| ! getDtMappings().isValid(value.asLiteral())) {
							result = false;
						}
			}
			if(!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getRowsInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		// Reports the first failed test for each bad rows value.
		Collection<Element> values = getValues(R2bHelper.P_AZC_ROWS);
		Element value;
		LiteralRangeViolationType type;
		for (Iterator<Element> it = values.iterator(); it.hasNext();) {
			value = it.next();
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_ROWS, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			type = null;
			if(!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if(! XSD.INT.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if(!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if(type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_ROWS, value, XSD.INT, type));
			}
		}
		return reasons;
	}

	/**
	 * tooltipText links a ContentHolder bean, not a string literal, so it is checked like the
	 * other bean links.
	 */
	@Override
	public void setTooltipText(ContentHolder pTooltipText) {
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
	}

	@Override
	public void setTooltipText(Collection<ContentHolder> pTooltipText) {
		removeTooltipText();
		// Replaces all tooltip text links.
		for (ContentHolder aux : pTooltipText) addTooltipText(aux);
	}

	@Override
	public void addTooltipText(ContentHolder pTooltipText) {
		// Appends another tooltip text link.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
	}

	@Override
	public void removeTooltipText(ContentHolder pTooltipText) {
		// Drops just this link.
		removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
	}

	@Override
	public void removeTooltipText() {
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	@Override
	public Collection<ContentHolder> getTooltipText() {
		// Fetches tooltip texts typed as ContentHolder.
		return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	@Override
	public ContentHolder getOneTooltipText() {
		// Null when none is linked.
		Collection<ContentHolder> all = getTooltipText();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasTooltipText() {
		// Presence only.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
	}

	@Override
	public boolean isTooltipTextValid() {
		// Fails at the first link that does not resolve to a ContentHolder bean.
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				}
				else {
					result = false;
				}
			} catch(Exception ex) {
				result = false;
			}
			if(!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		// Reports every failing tooltip text link.
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		Collection<Element> types;
		for (Element value : values) {
			types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(! ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
					}
				}
				else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
				}
			} catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/**
	 * mold is stored as an XSD.STRING literal.
	 */
	@Override
	public void setMold(String pMold) {
		removeTriples(R2bHelper.P_AZC_MOLD);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)});
	}

	@Override
	public void setMold(Collection<String> pMold) {
		removeMold();
		// Replaces all mold strings.
		for (String aux : pMold) addMold(aux);
	}

	@Override
	public void addMold(String pMold) {
		// Appends another mold string.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)});
	}

	@Override
	public void removeMold(String pMold) {
		// Gives removeTriple the same XSD.STRING datatype addMold writes.
		removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
	}

	@Override
	public void removeMold() {
		removeTriples(R2bHelper.P_AZC_MOLD);
	}

	@Override
	public Collection<String> getMold() {
		// Strings from literals only, with equal strings merged.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if(literal.isLiteral())
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		}
		return values;
	}

	@Override
	public String getOneMold() {
		// No fixed order among several mold values.
		Collection<String> all = getMold();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasMold() {
		// Presence only.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
	}

	@Override
	public boolean isMoldValid() {
		// Valid only if every mold value is a literal typed XSD.STRING with an accepted lexical
		// form.
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		boolean result = true;
		for (Element value : values) {
			if(! value.isLiteral()) {
				result = false;
			}
			else {
				if(! value.asLiteral().hasDatatype() 
						|| ! XSD.STRING.equals(value.asLiteral().getDatatype()) 
						|| ! getDtMappings().isValid(value.asLiteral())) {
							result = false;
						}
			}
			if(!result) break;
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getMoldInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		// Reports each bad mold value with its first failed test.
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		Element value;
		LiteralRangeViolationType type;
		for (Iterator<Element> it = values.iterator(); it.hasNext();) {
			value = it.next();
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
				continue;
			}
			type = null;
			if(!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if(! XSD.STRING.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if(!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if(type != null) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
			}
		}
		return reasons;
	}

	/**
	 * sclass is kept as plain XSD.STRING text, unlike the StyleClass links under styleClass.
	 */
	@Override
	public void setSclass(String pSclass) {
		removeTriples(R2bHelper.P_AZC_SCLASS);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING)});
	}

	@Override
	public void setSclass(Collection<String> pSclass) {
		removeSclass();
		// Replaces all sclass strings.
		for (String aux : pSclass) addSclass(aux);
	}

	@Override
	public void addSclass(String pSclass) {
		// Appends another sclass string.
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING)});
	}

	@Override
	public void removeSclass(String pSclass) {
		// Gives removeTriple the same XSD.STRING datatype addSclass writes.
		removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
	}

	@Override
	public void removeSclass() {
		removeTriples(R2bHelper.P_AZC_SCLASS);
	}

    /**
     * Converts each literal to String; non-literals are left out.
     */
    public Collection<String> getSclass() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add( (String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * With several sclass values there is no fixed choice of which one returns.
     */
    public String getOneSclass() {
        Collection<String> all = getSclass();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Presence only.
     */
    public boolean hasSclass() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS));
    }

    /**
     * Valid only if every sclass value is an accepted XSD.STRING literal.
     */
    public boolean isSclassValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else if (   !value.asLiteral().hasDatatype()
                     || !XSD.STRING.equals(value.asLiteral().getDatatype())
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
     * Reports each bad sclass value.
     */
    public Collection<InvalidityReason> getSclassInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation( R2bHelper.P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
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
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS,value,XSD.STRING,type));
            }
        }
        return reasons;
    }

    /**
     * The component's value links ContentHolder beans; P_AZC_VALUE is also the one entry in
     * RESTRICTED_PROPERTIES.
     */
    public void setValue(ContentHolder pValue) {
        removeTriples(R2bHelper.P_AZC_VALUE);
        getModel().add(newTriple(R2bHelper.P_AZC_VALUE, pValue));
    }

    /**
     * Replaces all value links with the given holders.
     */
    public void setValue(Collection<ContentHolder> pValue) {
        removeValue();
        for (ContentHolder aux : pValue) {
            addValue(aux);
        }
    }

    /**
     * Appends another value link.
     */
    public void addValue(ContentHolder pValue) {
        getModel().add(newTriple(R2bHelper.P_AZC_VALUE, pValue));
    }

    /**
     * Drops just this holder's link.
     */
    public void removeValue(ContentHolder pValue) {
        removeTriple(R2bHelper.P_AZC_VALUE, pValue);
    }

    public void removeValue() {
        removeTriples(R2bHelper.P_AZC_VALUE);
    }

    /**
     * This argument-free getValue is the property reader. getValue(predicate), used by the
     * single-valued Boolean getters, is a different overload that takes one argument.
     */
    public Collection<ContentHolder> getValue() {
        return getValues(ContentHolder.class, R2bHelper.P_AZC_VALUE);
    }

    /**
     * Null when no value is linked.
     */
    public ContentHolder getOneValue() {
        Collection<ContentHolder> all = getValue();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Presence only.
     */
    public boolean hasValue() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VALUE));
    }

    /**
     * Fails at the first value link that does not resolve to a ContentHolder bean.
     */
    public boolean isValueValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_VALUE);
        boolean result = true;
        for (Element value : values) {
            try {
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
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Reports every failing value link.
     */
    public Collection<InvalidityReason> getValueInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_VALUE);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALUE,value,ContentHolder.class,types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALUE,value,ContentHolder.class,types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALUE,value,ContentHolder.class,types));
            }
        }
        return reasons;
    }

    /**
     * Single-valued Boolean flag with no add method.
     */
    public void setReadonly(Boolean pReadonly) {
        removeTriples(R2bHelper.P_AZC_READONLY);
        getModel().add(newTriple(R2bHelper.P_AZC_READONLY, pReadonly, XSD.BOOLEAN));
    }

    /**
     * Null when readonly was never set.
     */
    public Boolean getReadonly() {
        Element aux = getValue(R2bHelper.P_AZC_READONLY);
        return aux == null
            ? null
            : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    /**
     * Removes every readonly triple.
     */
    public void removeReadonly() {
        removeTriples(R2bHelper.P_AZC_READONLY);
    }

    /**
     * Presence only.
     */
    public boolean hasReadonly() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_READONLY));
    }

    /**
     * Fails on the first readonly value that is not an accepted XSD.BOOLEAN literal.
     */
    public boolean isReadonlyValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_READONLY);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else if (   !value.asLiteral().hasDatatype()
                     || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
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
     * Reports the first failed test for each bad readonly value.
     */
    public Collection<InvalidityReason> getReadonlyInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_READONLY);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation( R2bHelper.P_AZC_READONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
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
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_READONLY,value,XSD.BOOLEAN,type));
            }
        }
        return reasons;
    }

    /**
     * onDoubleClick holds MouseEvent links, kept apart from onClick and onRightClick only by the
     * predicate.
     */
    public void setOnDoubleClick(MouseEvent pOnDoubleClick) {
        removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
    }

    /**
     * Replaces all double-click handlers.
     */
    public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick) {
        removeOnDoubleClick();
        for (MouseEvent aux : pOnDoubleClick) {
            addOnDoubleClick(aux);
        }
    }

    /**
     * Appends one double-click handler.
     */
    public void addOnDoubleClick(MouseEvent pOnDoubleClick) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
    }

    /**
     * Drops just this handler.
     */
    public void removeOnDoubleClick(MouseEvent pOnDoubleClick) {
        removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
    }

    public void removeOnDoubleClick() {
        removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

    /**
     * Fetches double-click handlers typed as MouseEvent.
     */
    public Collection<MouseEvent> getOnDoubleClick() {
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

    /**
     * Null when none is linked.
     */
    public MouseEvent getOneOnDoubleClick() {
        Collection<MouseEvent> all = getOnDoubleClick();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Presence only.
     */
    public boolean hasOnDoubleClick() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
    }

    /**
     * Stops at the first handler that does not resolve to a MouseEvent bean.
     */
    public boolean isOnDoubleClickValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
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
     * Reports every failing double-click handler.
     */
    public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK,value,MouseEvent.class,types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK,value,MouseEvent.class,types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK,value,MouseEvent.class,types));
            }
        }
        return reasons;
    }

    /**
     * top links a Measure bean.
     */
    public void setTop(Measure pTop) {
        removeTriples(R2bHelper.P_AZC_TOP);
        getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
    }

    /**
     * Replaces all top measures.
     */
    public void setTop(Collection<Measure> pTop) {
        removeTop();
        for (Measure aux : pTop) {
            addTop(aux);
        }
    }

    /**
     * Appends another top measure.
     */
    public void addTop(Measure pTop) {
        getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
    }

    /**
     * Drops just this link.
     */
    public void removeTop(Measure pTop) {
        removeTriple(R2bHelper.P_AZC_TOP, pTop);
    }

    public void removeTop() {
        removeTriples(R2bHelper.P_AZC_TOP);
    }

    /**
     * Fetches top measures typed as Measure.
     */
    public Collection<Measure> getTop() {
        return getValues(Measure.class, R2bHelper.P_AZC_TOP);
    }

    /**
     * Null when none is linked.
     */
    public Measure getOneTop() {
        Collection<Measure> all = getTop();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Presence only.
     */
    public boolean hasTop() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
    }

    /**
     * Fails at the first top link that is not a resolvable Measure bean.
     */
    public boolean isTopValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
        boolean result = true;
        for (Element value : values) {
            try {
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
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Reports every failing top link.
     */
    public Collection<InvalidityReason> getTopInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Measure.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP,value,Measure.class,types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP,value,Measure.class,types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP,value,Measure.class,types));
            }
        }
        return reasons;
    }

    /**
     * zIndex is stored as an XSD.INT literal.
     */
    public void setZIndex(Integer pZIndex) {
        removeTriples(R2bHelper.P_AZC_Z_INDEX);
        getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
    }

    /**
     * Replaces every zIndex value.
     */
    public void setZIndex(Collection<Integer> pZIndex) {
        removeZIndex();
        for (Integer aux : pZIndex) {
            addZIndex(aux);
        }
    }

    /**
     * Appends another zIndex literal.
     */
    public void addZIndex(Integer pZIndex) {
        getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
    }

    /**
     * Gives removeTriple the same XSD.INT datatype addZIndex writes.
     */
    public void removeZIndex(Integer pZIndex) {
        removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
    }

    public void removeZIndex() {
        removeTriples(R2bHelper.P_AZC_Z_INDEX);
    }

    /**
     * Integers from literals only, with equal values merged.
     */
    public Collection<Integer> getZIndex() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add( (Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    /**
     * No fixed order among several zIndex values.
     */
    public Integer getOneZIndex() {
        Collection<Integer> all = getZIndex();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Presence only.
     */
    public boolean hasZIndex() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
    }

    /**
     * Valid only if every zIndex value is an accepted XSD.INT literal.
     */
    public boolean isZIndexValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else if (   !value.asLiteral().hasDatatype()
                     || !XSD.INT.equals(value.asLiteral().getDatatype())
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
     * Reports each bad zIndex value.
     */
    public Collection<InvalidityReason> getZIndexInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation( R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            }
            else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX,value,XSD.INT,type));
            }
        }
        return reasons;
    }

    /**
     * height links a Measure bean.
     */
    public void setHeight(Measure pHeight) {
        removeTriples(R2bHelper.P_AZC_HEIGHT);
        getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
    }

    /**
     * Replaces all height measures.
     */
    public void setHeight(Collection<Measure> pHeight) {
        removeHeight();
        for (Measure aux : pHeight) {
            addHeight(aux);
        }
    }

    /**
     * Appends another height measure.
     */
    public void addHeight(Measure pHeight) {
        getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
    }

    /**
     * Drops just this link.
     */
    public void removeHeight(Measure pHeight) {
        removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
    }

    public void removeHeight() {
        removeTriples(R2bHelper.P_AZC_HEIGHT);
    }

    /**
     * Fetches height measures typed as Measure.
     */
    public Collection<Measure> getHeight() {
        return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
    }

    /**
     * Null when none is linked.
     */
    public Measure getOneHeight() {
        Collection<Measure> all = getHeight();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Presence only.
     */
    public boolean hasHeight() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
    }

    /**
     * Fails at the first height link that is not a resolvable Measure bean.
     */
    public boolean isHeightValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
        boolean result = true;
        for (Element value : values) {
            try {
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
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Reports every failing height link.
     */
    public Collection<InvalidityReason> getHeightInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Measure.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT,value,Measure.class,types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT,value,Measure.class,types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT,value,Measure.class,types));
            }
        }
        return reasons;
    }

    /**
     * Single-valued Boolean focus flag. Its remove, has and validation methods come after
     * getValidity, further down.
     */
    public void setFocus(Boolean pFocus) {
        removeTriples(R2bHelper.P_AZC_FOCUS);
        getModel().add(newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN));
    }

    /**
     * Null when focus was never set.
     */
    public Boolean getFocus() {
        Element aux = getValue(R2bHelper.P_AZC_FOCUS);
        return aux == null
            ? null
            : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

/**
 * Holds only P_AZC_VALUE. Arrays.asList gives a fixed-size list, so add or remove on it throws
 * UnsupportedOperationException.
 */
private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[]{R2bHelper.P_AZC_VALUE});

/**
 * Returns the shared list itself, not a copy; no method in this class calls it.
 */
protected Collection<URIRef> getRestrictedProperties(){
	return RESTRICTED_PROPERTIES;
	}

/**
 * Chains every property check with &&, so the first failing property ends the walk. For a bean
 * whose only problem is a bad height value, every check before isHeightValid runs and the four
 * after it do not. A bean with no triples at all is valid, since each check starts at true.
 */
public boolean isValid() {
	return
	isOnOKValid()&&
	isInplaceValid()&&
	isEmptyStringEqualsNullValid()&&
	isPopupValid()&&
	isOnSelectionValid()&&
	isOnBlurValid()&&
	isAutodropValid()&&
	isOnCancelValid()&&
	isNameValid()&&
	isTooltipValid()&&
	isTextBoxTypeValid()&&
	isOnCloseValid()&&
	isAutocompleteValid()&&
	isOnSelectValid()&&
	isParentValid()&&
	isUserDefinedPropertyValid()&&
	isColsValid()&&
	isOnSizeValid()&&
	isButtonVisibleValid()&&
	isTextRowsValid()&&
	isTabbableValid()&&
	isOnChangingValid()&&
	isOpenValid()&&
	isHflexValid()&&
	isStyleValid()&&
	isOnRightClickValid()&&
	isContextValid()&&
	isOnChangeValid()&&
	isDisabledValid()&&
	isTabindexValid()&&
	isNullValueRepresentationValid()&&
	isLeftValid()&&
	isOnMoveValid()&&
	isDraggableValid()&&
	isVflexValid()&&
	isStyleClassValid()&&
	isOnFocusValid()&&
	isWidthValid()&&
	isVisibleValid()&&
	isOnOpenValid()&&
	isChildrenValid()&&
	isOnCtrlKeyValid()&&
	isRowsValid()&&
	isTooltipTextValid()&&
	isMoldValid()&&
	isSclassValid()&&
	isValueValid()&&
	isReadonlyValid()&&
	isOnDoubleClickValid()&&
	isTopValid()&&
	isZIndexValid()&&
	isHeightValid()&&
	isFocusValid()&&
	isOnClickValid()&&
	isOnDropValid()&&
	isDescriptionValid();
	}

/**
 * Visits every property with no early exit, so it costs more than isValid but lists every problem.
 * It covers the same properties in the same order. Each reasons method adds something for exactly
 * the values its check rejects, so while the model does not change, isValid() is false exactly
 * when at least one reason is added here.
 */
public Validity getValidity() {
	Validity validity = new Validity();
	// Each loop copies one property's reason set into the shared Validity; the sets are built
	// fresh on each call, so nothing from a previous call is carried over.
	for (InvalidityReason reason : getOnOKInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	for (InvalidityReason reason : getInplaceInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	for (InvalidityReason reason : getEmptyStringEqualsNullInvalidityReasons()) {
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
	for (InvalidityReason reason : getReadonlyInvalidityReasons()) {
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
	for (InvalidityReason reason : getOnClickInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	for (InvalidityReason reason : getOnDropInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
		validity.addInvalidityReason(reason);
		}
	// A new Validity is made on every call, so callers do not share or accumulate results.
	return validity;
	}

/**
 * Removes every focus triple; getFocus then returns null.
 */
@Override public void removeFocus() {
	removeTriples(R2bHelper.P_AZC_FOCUS);
	}

/**
 * Presence only; not related to the onFocus handlers.
 */
@Override public boolean hasFocus() {
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
	}

/**
 * Fails on the first focus value that is not an XSD.BOOLEAN literal with an accepted lexical form.
 */
@Override public boolean isFocusValid() {
	final Collection<Element>values =getValues(R2bHelper.P_AZC_FOCUS);
	boolean result = true;
	for (Element value:values){
		if(!value.isLiteral()){
			result =false;
			}else if(
			!value.asLiteral().hasDatatype() ||
			!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
			!getDtMappings().isValid(value.asLiteral()))
			result = false;
			if(!result)break;
		}
	return result;
	}

/**
 * Reports the first failed test for each bad focus value.
 */
@Override public Collection<InvalidityReason> getFocusInvalidityReasons() {
	final Collection<InvalidityReason>reasons = new HashSet<InvalidityReason>(3);
	final Collection<Element>values =getValues(R2bHelper.P_AZC_FOCUS);
	for (Element value:values){
		if(!value.isLiteral()){
			reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			continue;
			}
		LiteralRangeViolationType type =null;
		// The untyped test comes first because the datatype comparison needs a datatype.
		if(!value.asLiteral().hasDatatype())
			{
			type = LiteralRangeViolationType.NO_TYPE;
			}
			else if(
			!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
			{
			type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if(
			!getDtMappings().isValid(value.asLiteral()))
			{
			type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
		if(type!=null){
			reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN,type));
			}
		}
	return reasons;
	}

/**
 * onClick holds MouseEvent links, the same class as onRightClick and onDoubleClick.
 */
@Override public void setOnClick(MouseEvent pOnClick) {
	removeTriples(R2bHelper.P_CZE_ON_CLICK);
	getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)});
	}

/**
 * Replaces every click handler with the given ones.
 */
@Override public void setOnClick(Collection<MouseEvent> pOnClick) {
	removeOnClick();
	for (MouseEvent aux:pOnClick){
		addOnClick(aux);
		}
	}

/**
 * Appends one click handler.
 */
@Override public void addOnClick(MouseEvent pOnClick) {
	getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)});
	}

/**
 * Drops just this handler.
 */
@Override public void removeOnClick(MouseEvent pOnClick) {
	removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
	}

@Override public void removeOnClick() {
	removeTriples(R2bHelper.P_CZE_ON_CLICK);
	}

/**
 * Fetches click handlers typed as MouseEvent.
 */
@Override public Collection<MouseEvent> getOnClick() {
	return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
	}

/**
 * Null when none is linked.
 */
@Override public MouseEvent getOneOnClick() {
	final Collection<MouseEvent>all =getOnClick();
	if(all.isEmpty())return null;
	return all.iterator().next();
	}

/**
 * Presence only.
 */
@Override public boolean hasOnClick() {
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
	}

/**
 * Stops at the first click handler that is absent from the space, of a non-MouseEvent class, or
 * whose lookup throws.
 */
@Override public boolean isOnClickValid() {
	final Collection<Element>values =getValues(R2bHelper.P_CZE_ON_CLICK);
	boolean result = true;
	for (Element value:values){
		try{
			final RdfBean aux =getSpace().get(value);
			if(aux!=null){
				result = MouseEvent.class.isAssignableFrom(aux.getClass());
				}else{
				result = false;
				}
			}catch(Exception ex){
			result = false;
			}
		if(!result)break;
		}
	return result;
	}

@Override public Collection<InvalidityReason> getOnClickInvalidityReasons() {
	final Collection<InvalidityReason>reasons = new HashSet<InvalidityReason>(3);
	final Collection<Element>values =getValues(R2bHelper.P_CZE_ON_CLICK);
	for (Element value:values){
		final Collection<Element>types =getModel().getTypes(value);
		try{
			final RdfBean aux =getSpace().get(value);
			if(aux!=null){
				if(!MouseEvent.class.isAssignableFrom(aux.getClass())){
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
					}
				// Skipping here stops a resolved MouseEvent from also falling through to the
				// null-bean violation below.
				continue;
				}
			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
			}catch(Exception ex){
			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
			}
		}
	return reasons;
	}

/**
 * onDrop holds DropEvent links.
 */
@Override public void setOnDrop(DropEvent pOnDrop) {
	removeTriples(R2bHelper.P_CZE_ON_DROP);
	getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)});
	}

/**
 * Replaces every drop handler.
 */
@Override public void setOnDrop(Collection<DropEvent> pOnDrop) {
	removeOnDrop();
	for (DropEvent aux:pOnDrop){
		addOnDrop(aux);
		}
	}

/**
 * Appends one drop handler.
 */
@Override public void addOnDrop(DropEvent pOnDrop) {
	getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)});
	}

/**
 * Drops just this handler.
 */
@Override public void removeOnDrop(DropEvent pOnDrop) {
	removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
	}

@Override public void removeOnDrop() {
	removeTriples(R2bHelper.P_CZE_ON_DROP);
	}

/**
 * Fetches drop handlers typed as DropEvent.
 */
@Override public Collection<DropEvent> getOnDrop() {
	return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
	}

/**
 * Null when none is linked.
 */
@Override public DropEvent getOneOnDrop() {
	final Collection<DropEvent>all =getOnDrop();
	if(all.isEmpty())return null;
	return all.iterator().next();
	}

/**
 * Presence only.
 */
@Override public boolean hasOnDrop() {
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
	}

/**
 * Stops at the first drop handler that does not resolve to a DropEvent bean.
 */
@Override public boolean isOnDropValid() {
	final Collection<Element>values =getValues(R2bHelper.P_CZE_ON_DROP);
	boolean result = true;
	for (Element value:values){
		try{
			final RdfBean aux =getSpace().get(value);
			if(aux!=null){
				result = DropEvent.class.isAssignableFrom(aux.getClass());
				}else{
				result = false;
				}
			}catch(Exception ex){
			result = false;
			}
		if(!result)break;
		}
	return result;
	}

/**
 * Same continue-based flow as getOnClickInvalidityReasons: the continue keeps a resolved bean from
 * also being reported as unresolved.
 */
@Override public Collection<InvalidityReason> getOnDropInvalidityReasons() {
	final Collection<InvalidityReason>reasons = new HashSet<InvalidityReason>(3);
	final Collection<Element>values =getValues(R2bHelper.P_CZE_ON_DROP);
	for (Element value:values){
		final Collection<Element>types =getModel().getTypes(value);
		try{
			final RdfBean aux =getSpace().get(value);
			if(aux!=null){
				if(!DropEvent.class.isAssignableFrom(aux.getClass())){
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
					}
				continue;
				}
			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
			}catch(Exception ex){
			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
			}
		}
	return reasons;
	}

/**
 * description is stored as an XSD.STRING literal.
 */
@Override public void setDescription(String pDescription) {
	removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
	}

/**
 * Replaces all descriptions with the given strings.
 */
@Override public void setDescription(Collection<String> pDescription) {
	removeDescription();
	for (String aux:pDescription){
		addDescription(aux);
		}
	}

/**
 * Appends another description string.
 */
@Override public void addDescription(String pDescription) {
	getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
	}

/**
 * Gives removeTriple the same XSD.STRING datatype addDescription writes.
 */
@Override public void removeDescription(String pDescription) {
	removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

@Override public void removeDescription() {
	removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}

/**
 * Strings from literals only; non-literal values are skipped and left to validation.
 */
@Override public Collection<String> getDescription() {
	final Collection<Element>literals =getValues(R2bHelper.P_COMMONS_DESCRIPTION);
	final Collection<String>values = new HashSet<String>(literals.size());
	for (Element literal:literals){
		if(literal.isLiteral()){
			values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
	return values;
	}

/**
 * With several descriptions, which one returns follows the set's iteration.
 */
@Override public String getOneDescription() {
	final Collection<String>all =getDescription();
	if(all.isEmpty())return null;
	return all.iterator().next();
	}

/**
 * Presence only.
 */
@Override public boolean hasDescription() {
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}

/**
 * Last check in isValid's chain; valid only if every description is an accepted XSD.STRING
 * literal.
 */
@Override public boolean isDescriptionValid() {
	final Collection<Element>values =getValues(R2bHelper.P_COMMONS_DESCRIPTION);
	boolean result = true;
	for (Element value:values){
		if(!value.isLiteral()){
			result =false;
			}else if(
			!value.asLiteral().hasDatatype() ||
			!XSD.STRING.equals(value.asLiteral().getDatatype()) ||
			!getDtMappings().isValid(value.asLiteral()))
			result = false;
			if(!result)break;
		}
	return result;
	}

/**
 * Reports each bad description with the first test it failed, for example WRONG_TYPE for a literal
 * typed XSD.INT.
 */
@Override public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
	final Collection<InvalidityReason>reasons = new HashSet<InvalidityReason>(3);
	final Collection<Element>values =getValues(R2bHelper.P_COMMONS_DESCRIPTION);
	for (Element value:values){
		if(!value.isLiteral()){
			reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			continue;
			}
		LiteralRangeViolationType type =null;
		if(!value.asLiteral().hasDatatype())
			{
			type = LiteralRangeViolationType.NO_TYPE;
			}
			else if(
			!XSD.STRING.equals(value.asLiteral().getDatatype()))
			{
			type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if(
			!getDtMappings().isValid(value.asLiteral()))
			{
			type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
		if(type!=null){
			reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING,type));
			}
		}
	return reasons;
	}
}
