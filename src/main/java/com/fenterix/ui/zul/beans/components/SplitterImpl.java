package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.style.beans.StyleClass;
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
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.CloseEvent;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.events.DropEvent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.events.OpenEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Implementation of the RDFBean interface for resources of type 'Splitter'.
 */
public class SplitterImpl extends AbstractRdfBean implements Splitter {

    /**
     * All RDFBeans associated to the wrapped resource.
     * 
     * Note: created using Collections.unmodifiableSet so it can not be modified.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet
            (new HashSet<URIRef>( Arrays.asList
            (new URIRef[]{
                    R2bHelper.C_CZC_SPLITTER,
                    R2bHelper.C_CZE_SIZE_DETECTOR,
                    R2bHelper.C_CZE_CTRL_KEYS_LISTENER,
                    R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT,
                    R2bHelper.C_AZC_ABSTRACT_COMPONENT,
                    R2bHelper.C_CZE_OK_CANCEL_LISTENER,
                    R2bHelper.C_UI_COMPONENT,
                    R2bHelper.C_CZE_MOVE_LISTENER,
                    R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER,
                    R2bHelper.C_CZE_MOUSE_FULL_LISTENER,
                    R2bHelper.C_CZE_CLICK_LISTENER,
                    R2bHelper.C_COMMONS_HAS_NAME,
                    R2bHelper.C_UI_CHILD,
                    R2bHelper.C_AZC_ZUL_COMPONENT,
                    R2bHelper.C_CZE_MOUSE_LISTENER,
                    R2bHelper.C_CZE_OPEN_CLOSE_LISTENER,
                    R2bHelper.C_CZE_DROP_LISTENER,
                    R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER,
                    R2bHelper.C_AZC_HTML_BASED_COMPONENT,
                    R2bHelper.C_COMMONS_HAS_DESCRIPTION,
                    R2bHelper.C_CZE_CLOSE_LISTENER  }) )  );

    /**
     * The single type reported by getOneAssociatedType(); it is also a member of ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_SPLITTER;

    public SplitterImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
	super(pBeanSpace, pIdentity);
    }

    public SplitterImpl(RdfBeanSpace pBeanSpace) {
	super(pBeanSpace);
    }

    /**
     * Returns the shared unmodifiable set, so callers cannot add or remove types through it.
     */
    public Set<URIRef> getAssociatedTypes() {
	return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
	return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Sets/overwrites the value for the property 'style'.
     * 
     * In other words, after performing this operation, the property 'style' only
     * points to the given values, rendering the effect of any previous
     * 'setStyle-addStyle'
     * 
     * @param pStyle
     *            SetStyle
     */
    @Override
    public void setStyle(String pStyle) {
	// The remove has to run before the add; in the other order the new value would be deleted
	// together with the old ones.
	removeTriples(R2bHelper.P_AZC_STYLE);

	getModel().add(
		newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));

    }

    /**
     * Sets/overwrites the values for the property 'style'.
     * 
     * In other words, after performing this operation, the property 'style' only
     * points to the given values, rendering the effect of any previous
     * 'setStyle-addStyle'
     * 
     * @param pStyle
     *            SetStyle
     */
    @Override
    public void setStyle(Collection<String> pStyle) {
	// With an empty collection this leaves style with no value at all, not with its old values.
	removeStyle();

	// Duplicates in the input all go through addStyle; whether they become separate triples
	// depends on the model.
	for (String aux : pStyle) {
	    addStyle(aux);
	}
    }

    /**
     * Associates the given value with the property 'style'.
     * 
     * @param pStyle
     *            AddStyle
     */
    @Override
    public void addStyle(String pStyle) {
	// Adds without removing, so repeated calls build up several values for style.
	getModel().add(
		newTriple(R2bHelper.P_AZC_STYLE, pStyle,
			XSD.STRING));

    }

    /**
     * Disassociates the given value from the property 'style'.
     * 
     * @param pStyle
     *            RemoveStyle
     */
    @Override
    public void removeStyle(String pStyle) {
	// Matches on both the value and XSD.STRING, so a literal stored with another datatype is not
	// removed.
	removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
    }

    /**
     * Disassociates all values from the property 'style'. If no triples are
     * matching the pattern, nothing will happen.
     */
    @Override
    public void removeStyle() {
	removeTriples(R2bHelper.P_AZC_STYLE);
    }

    /**
     * Returns all values that are associated to the property 'style'.
     * 
     * @return GetStyle
     */
    @Override
    public Collection<String> getStyle() {
	Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
	// A HashSet collapses equal strings and loses any order. Non-literal values are skipped, so
	// they never reach the String cast.
	Collection<String> values = new HashSet<String>(literals.size());

	for (Element literal : literals) {
	    if (literal.isLiteral()) {
		values.add((String) getDtMappings().toJava(
			literal.asLiteral().getValue(), XSD.STRING));
	    }
	}
	return values;
    }

    /**
     * Returns exactly one value that is associated to the property 'style'. In the
     * case there is no such value, it will return null. In the case there are two
     * or more values, any one of them is returned.
     * 
     * @see #getStyle()
     * @return GetOneStyle
     */
    @Override
    public String getOneStyle() {
	Collection<String> all = getStyle();

	if (all.isEmpty()) {
	    return null;
	}

	// With two or more values, which one is returned depends on HashSet iteration order and is not
	// stable.
	return all.iterator().next();
    }

    /**
     * Checks whether or not there is a value for the property 'style'.
     * 
     * @return hasStyle
     */
    @Override
    public boolean hasStyle() {
	// Tests for any triple with this subject and predicate, so it is true even when the stored
	// value is invalid or not a literal.
	return getModel().contains(
		MutablePattern.newSP(getIdentity(),
			R2bHelper.P_AZC_STYLE));
    }

    /**
     * This method checks the validity of the property 'style'.
     * 
     * The range criteria which will be checked is: A property 'style' must be a
     * valid plain literal of type string
     * (http://www.w3.org/TR/2004/REC-xmlschema-2-20041028/),
     * "http://www.w3.org/2001/XMLSchema#string"
     */
    @Override
    public boolean isStyleValid() {
	Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
	boolean result = true;

	// Stops at the first failing value, so one invalid literal makes the whole property invalid.
	// No values at all counts as valid.
	for (Element value : values) {
	    if (!value.isLiteral()) {
		result = false;
	    } else if (!(value.asLiteral().hasDatatype()
		    && XSD.STRING.equals(value.asLiteral()
			    .getDatatype()) && getDtMappings()
			.isValid(value.asLiteral()))) {
		result = false;
	    }
	    if (!result) {
		break;
	    }
	}
	return result;
    }

    /**
     * This method returns all invalidity reasons of the property 'style'. To
     * determine whether there are applicable reasons, check whether
     * InvalidityReason.preconditionOnly if false.
     * 
     * The range criteria which will be checked is: A property 'style' must be a
     * valid plain literal of type string
     * (http://www.w3.org/TR/2004/REC-xmlschema-2-20041028/),
     * "http://www.w3.org/2001/XMLSchema#string"
     */
    @Override
    public Collection<InvalidityReason> getStyleInvalidityReasons() {
	// Unlike isStyleValid this visits every value and records one reason for each bad literal.
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
		3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);

	for (Element value : values) {
	    // A non-literal cannot be asked for a datatype, so it is reported as NOT_A_LITERAL and
	    // skipped with continue.
	    if (!value.isLiteral()) {
		reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE,
			value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
		continue;
	    }
	    LiteralRangeViolationType type = null;
	    // The checks run from coarse to fine: no datatype first, then wrong datatype, then bad
	    // lexical form. Only the first failing check is reported for each value.
	    if (!value.asLiteral().hasDatatype()) {
		type = LiteralRangeViolationType.NO_TYPE;
	    } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
		type = LiteralRangeViolationType.WRONG_TYPE;
	    } else if (!getDtMappings().isValid(value.asLiteral())) {
		type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
	    }

	    if (type != null) {
		reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE,
			value, XSD.STRING, type));
	    }
	}

	return reasons;
    }

    /**
     * Sets/overwrites the value for the property 'onRightClick'.
     * 
     * In other words, after performing this operation, the property 'onRightClick'
     * only points to the given values, rendering the effect of any previous
     * 'setOnRightClick-addOnRightClick'
     * 
     * @param pOnRightClick
     *            SetOnRightClick
     */
    @Override
    public void setOnRightClick(MouseEvent pOnRightClick) {
	removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);

	getModel().add(
		newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK,
			pOnRightClick));

    }

    /**
     * Sets/overwrites the values for the property 'onRightClick'.
     * 
     * In other words, after performing this operation, the property
     * 'onRightClick' only points to the given values, rendering the effect of
     * any previous 'setOnRightClick-addOnRightClick'
     * 
     * @param pOnRightClick
     *            SetOnRightClick
     */
    @Override
    public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
	removeOnRightClick();

	for (MouseEvent aux : pOnRightClick) {
	    addOnRightClick(aux);
	}
    }

    /**
     * Associates the given value with the property 'onRightClick'.
     * 
     * @param pOnRightClick
     *            AddOnRightClick
     */
    @Override
    public void addOnRightClick(MouseEvent pOnRightClick) {
	getModel().add(
		newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK,
			pOnRightClick));

    }

    /**
     * Disassociates the given value from the property 'onRightClick'.
     * 
     * @param pOnRightClick
     *            RemoveOnRightClick
     */
    @Override
    public void removeOnRightClick(MouseEvent pOnRightClick) {
	removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK,
		pOnRightClick);
    }

    /**
     * Disassociates all values from the property 'onRightClick'. If no triples
     * are matching the pattern, nothing will happen.
     */
    @Override
    public void removeOnRightClick() {
	removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

    /**
     * Returns all values that are associated to the property 'onRightClick'.
     * 
     * @return GetOnRightClick
     */
    @Override
    public Collection<MouseEvent> getOnRightClick() {
	return getValues(MouseEvent.class,
		R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

    /**
     * Returns exactly one value that is associated to the property 'onRightClick'.
     * In the case there is no such value, it will return null. In the case there
     * are two or more values, any one of them is returned.
     * 
     * @see #getOnRightClick()
     * @return GetOneOnRightClick
     */
    @Override
    public MouseEvent getOneOnRightClick() {
	Collection<MouseEvent> all = getOnRightClick();

	if (all.isEmpty()) {
	    return null;
	}

	return all.iterator().next();
    }

    /**
     * Checks whether or not there is a value for the property 'onRightClick'.
     * 
     * @return hasOnRightClick
     */
    @Override
    public boolean hasOnRightClick() {
	return getModel().contains(
		MutablePattern.newSP(getIdentity(),
			R2bHelper.P_CZE_ON_RIGHT_CLICK));
    }

    /**
     * This method checks the validity of the property 'onRightClick'.
     * 
     * The range criteria which will be checked is: A property 'onRightClick' must
     * be a resource which matching RDFBean is castable to MouseEvent
     */
    @Override
    public boolean isOnRightClickValid() {
	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
	boolean result = true;

	// A value is valid only if the bean space can build a bean for it and that bean's class
	// implements MouseEvent.
	for (Element value : values) {
	    try {
		RdfBean aux = getSpace().get(value);

		if (aux != null) {
		    result = MouseEvent.class.isAssignableFrom(aux.getClass());
		} else {
		    // A value the bean space cannot map to any bean counts as invalid.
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
     * This method returns all invalidity reasons of the property 'onRightClick'.
     * To determine whether there are applicable reasons, check whether
     * InvalidityReason.preconditionOnly if false.
     * 
     * The range criteria which will be checked is: A property 'onRightClick' must
     * be a resource which matching RDFBean is castable to MouseEvent
     */
    @Override
    public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
		3);
	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);

	for (Element value : values) {
	    // The model's types for the value are read before the lookup so that each violation can
	    // report what the value actually is.
	    Collection<Element> types = getModel().getTypes(value);

	    try {
		RdfBean aux = getSpace().get(value);

		if (aux != null) {
		    if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
			reasons.add(new ObjectPropertyRangeViolation(
				R2bHelper.P_CZE_ON_RIGHT_CLICK, value,
				MouseEvent.class, types));
		    }
		} else {
		    reasons.add(new ObjectPropertyRangeViolation(
			    R2bHelper.P_CZE_ON_RIGHT_CLICK, value,
			    MouseEvent.class, types));
		}
	    } catch (Exception ex) {
		reasons.add(new ObjectPropertyRangeViolation(
			R2bHelper.P_CZE_ON_RIGHT_CLICK, value,
			MouseEvent.class, types));
	    }
	}
	return reasons;
    }

    /**
     * Sets/overwrites the value for the property 'context'.
     * 
     * In other words, after performing this operation, the property 'context'
     * only points to the given values, rendering the effect of any previous
     * 'setContext-addContext'
     * 
     * @param pContext
     *            SetContext
     */
    @Override
    public void setContext(PopupComponent pContext) {
	removeTriples(R2bHelper.P_AZC_CONTEXT);

	getModel().add(
		newTriple(R2bHelper.P_AZC_CONTEXT, pContext));

    }

    /**
     * Sets/overwrites the values for the property 'context'.
     * 
     * In other words, after performing this operation, the property 'context'
     * only points to the given values, rendering the effect of any previous
     * 'setContext-addContext'
     * 
     * @param pContext
     *            SetContext
     */
    @Override
    public void setContext(Collection<PopupComponent> pContext) {
	removeContext();

	for (PopupComponent aux : pContext) {
	    addContext(aux);
	}
    }

    /**
     * Associates the given value with the property 'context'.
     * 
     * @param pContext
     *            AddContext
     */
    @Override
    public void addContext(PopupComponent pContext) {
	getModel().add(
		newTriple(R2bHelper.P_AZC_CONTEXT, pContext));

    }

    /**
     * Disassociates the given value from the property 'context'.
     * 
     * @param pContext
     *            RemoveContext
     */
    @Override
    public void removeContext(PopupComponent pContext) {
	removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
    }

    /**
     * Disassociates all values from the property 'context'. If no triples are
     * matching the pattern, nothing will happen.
     */
    @Override
    public void removeContext() {
	removeTriples(R2bHelper.P_AZC_CONTEXT);
    }

    /**
     * Returns all values that are associated to the property 'context'.
     * 
     * @return GetContext
     */
    @Override
    public Collection<PopupComponent> getContext() {
	return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
    }

    /**
     * Returns exactly one value that is associated to the property 'context'. In
     * the case there is no such value, it will return null. In the case there are
     * two or more values, any one of them is returned.
     * 
     * @see #getContext()
     * @return GetOneContext
     */
    @Override
    public PopupComponent getOneContext() {
	Collection<PopupComponent> all = getContext();

	if (all.isEmpty()) {
	    return null;
	}

	return all.iterator().next();
    }

    /**
     * Checks whether or not there is a value for the property 'context'.
     * 
     * @return hasContext
     */
    @Override
    public boolean hasContext() {
	return getModel().contains(
		MutablePattern.newSP(getIdentity(),
			R2bHelper.P_AZC_CONTEXT));
    }

    /**
     * This method checks the validity of the property 'context'.
     * 
     * The range criteria which will be checked is: A property 'context' must be a
     * resource which matching RDFBean is castable to PopupComponent
     */
    @Override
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
     * This method returns all invalidity reasons of the property 'context'. To
     * determine whether there are applicable reasons, check whether
     * InvalidityReason.preconditionOnly if false.
     * 
     * The range criteria which will be checked is: A property 'context' must be a
     * resource which matching RDFBean is castable to PopupComponent
     */
    @Override
    public Collection<InvalidityReason> getContextInvalidityReasons() {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
		3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);

	for (Element value : values) {
	    Collection<Element> types = getModel().getTypes(value);

	    try {
		RdfBean aux = getSpace().get(value);

		if (aux != null) {
		    if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
			reasons.add(new ObjectPropertyRangeViolation(
				R2bHelper.P_AZC_CONTEXT, value,
				PopupComponent.class, types));
		    }
		} else {
		    reasons.add(new ObjectPropertyRangeViolation(
			    R2bHelper.P_AZC_CONTEXT, value,
			    PopupComponent.class, types));
		}
	    } catch (Exception ex) {
		reasons.add(new ObjectPropertyRangeViolation(
			R2bHelper.P_AZC_CONTEXT, value,
			PopupComponent.class, types));
	    }
	}
	return reasons;
    }

    /**
     * Sets/overwrites the value for the property 'onOK'.
     * 
     * In other words, after performing this operation, the property 'onOK' only
     * points to the given values, rendering the effect of any previous
     * 'setOnOK-addOnOK'
     * 
     * @param pOnOK
     *            SetOnOK
     */
    @Override
    public void setOnOK(KeyEvent pOnOK) {
	removeTriples(R2bHelper.P_CZE_ON_OK);

	getModel().add(
		newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));

    }

    /**
     * Sets/overwrites the values for the property 'onOK'.
     * 
     * In other words, after performing this operation, the property 'onOK' only
     * points to the given values, rendering the effect of any previous
     * 'setOnOK-addOnOK'
     * 
     * @param pOnOK
     *            SetOnOK
     */
    @Override
    public void setOnOK(Collection<KeyEvent> pOnOK) {
	removeOnOK();

	for (KeyEvent aux : pOnOK) {
	    addOnOK(aux);
	}
    }

    /**
     * Associates the given value with the property 'onOK'.
     * 
     * @param pOnOK
     *            AddOnOK
     */
    @Override
    public void addOnOK(KeyEvent pOnOK) {
	getModel().add(
		newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));

    }

    /**
     * Disassociates the given value from the property 'onOK'.
     * 
     * @param pOnOK
     *            RemoveOnOK
     */
    @Override
    public void removeOnOK(KeyEvent pOnOK) {
	removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
    }

    /**
     * Disassociates all values from the property 'onOK'. If no triples are
     * matching the pattern, nothing will happen.
     */
    @Override
    public void removeOnOK() {
	removeTriples(R2bHelper.P_CZE_ON_OK);
    }

    /**
     * Returns all values that are associated to the property 'onOK'.
     * 
     * @return GetOnOK
     */
    @Override
    public Collection<KeyEvent> getOnOK() {
	return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
    }

    /**
     * Returns exactly one value that is associated to the property 'onOK'. In the
     * case there is no such value, it will return null. In the case there are two
     * or more values, any one of them is returned.
     * 
     * @see #getOnOK()
     * @return GetOneOnOK
     */
    @Override
    public KeyEvent getOneOnOK() {
	Collection<KeyEvent> all = getOnOK();

	if (all.isEmpty()) {
	    return null;
	}

	return all.iterator().next();
    }

    /**
     * Checks whether or not there is a value for the property 'onOK'.
     * 
     * @return hasOnOK
     */
    @Override
    public boolean hasOnOK() {
	return getModel().contains(
		MutablePattern.newSP(getIdentity(),
			R2bHelper.P_CZE_ON_OK));
    }

    /**
     * This method checks the validity of the property 'onOK'.
     * 
     * The range criteria which will be checked is: A property 'onOK' must be a
     * resource which matching RDFBean is castable to KeyEvent
     */
    @Override
    public boolean isOnOKValid() {
	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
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
		result = false;
	    }

	    if (!result) {
		break;
	    }
	}
	return result;
    }

    /**
     * This method returns all invalidity reasons of the property 'onOK'. To
     * determine whether there are applicable reasons, check whether
     * InvalidityReason.preconditionOnly if false.
     * 
     * The range criteria which will be checked is: A property 'onOK' must be a
     * resource which matching RDFBean is castable to KeyEvent
     */
    @Override
    public Collection<InvalidityReason> getOnOKInvalidityReasons() {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
		3);
	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);

	for (Element value : values) {
	    Collection<Element> types = getModel().getTypes(value);

	    try {
		RdfBean aux = getSpace().get(value);

		if (aux != null) {
		    if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
			reasons.add(new ObjectPropertyRangeViolation(
				R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
		    }
		} else {
		    reasons.add(new ObjectPropertyRangeViolation(
			    R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
		}
	    } catch (Exception ex) {
		reasons.add(new ObjectPropertyRangeViolation(
			R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
	    }
	}
	return reasons;
    }

    /**
     * Sets/overwrites the value for the property 'popup'.
     * 
     * In other words, after performing this operation, the property 'popup' only
     * points to the given values, rendering the effect of any previous
     * 'setPopup-addPopup'
     * 
     * @param pPopup
     *            SetPopup
     */
    @Override
    public void setPopup(PopupComponent pPopup) {
	removeTriples(R2bHelper.P_AZC_POPUP);

	getModel().add(
		newTriple(R2bHelper.P_AZC_POPUP, pPopup));

    }

    /**
     * Sets/overwrites the values for the property 'popup'.
     * 
     * In other words, after performing this operation, the property 'popup' only
     * points to the given values, rendering the effect of any previous
     * 'setPopup-addPopup'
     * 
     * @param pPopup
     *            SetPopup
     */
    @Override
    public void setPopup(Collection<PopupComponent> pPopup) {
	removePopup();

	for (PopupComponent aux : pPopup) {
	    addPopup(aux);
	}
    }

    /**
     * Associates the given value with the property 'popup'.
     * 
     * @param pPopup
     *            AddPopup
     */
    @Override
    public void addPopup(PopupComponent pPopup) {
	getModel().add(
		newTriple(R2bHelper.P_AZC_POPUP, pPopup));

    }

    /**
     * Disassociates the given value from the property 'popup'.
     * 
     * @param pPopup
     *            RemovePopup
     */
    @Override
    public void removePopup(PopupComponent pPopup) {
	removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
    }

    /**
     * Disassociates all values from the property 'popup'. If no triples are
     * matching the pattern, nothing will happen.
     */
    @Override
    public void removePopup() {
	removeTriples(R2bHelper.P_AZC_POPUP);
    }

    /**
     * Returns all values that are associated to the property 'popup'.
     * 
     * @return GetPopup
     */
    @Override
    public Collection<PopupComponent> getPopup() {
	return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
    }

    /**
     * Returns exactly one value that is associated to the property 'popup'. In
     * the case there is no such value, it will return null. In the case there are
     * two or more values, any one of them is returned.
     * 
     * @see #getPopup()
     * @return GetOnePopup
     */
    @Override
    public PopupComponent getOnePopup() {
	Collection<PopupComponent> all = getPopup();

	if (all.isEmpty()) {
	    return null;
	}

	return all.iterator().next();
    }

    /**
     * Checks whether or not there is a value for the property 'popup'.
     * 
     * @return hasPopup
     */
    @Override
    public boolean hasPopup() {
	return getModel().contains(
		MutablePattern.newSP(getIdentity(),
			R2bHelper.P_AZC_POPUP));
    }

    /**
     * This method checks the validity of the property 'popup'.
     * 
     * The range criteria which will be checked is: A property 'popup' must be a
     * resource which matching RDFBean is castable to PopupComponent
     */
    @Override
    public boolean isPopupValid() {
	Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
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
     * This method returns all invalidity reasons of the property 'popup'. To
     * determine whether there are applicable reasons, check whether
     * InvalidityReason.preconditionOnly if false.
     * 
     * The range criteria which will be checked is: A property 'popup' must be a
     * resource which matching RDFBean is castable to PopupComponent
     */
    @Override
    public Collection<InvalidityReason> getPopupInvalidityReasons() {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
		3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);

	for (Element value : values) {
	    Collection<Element> types = getModel().getTypes(value);

	    try {
		RdfBean aux = getSpace().get(value);

		if (aux != null) {
		    if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
			reasons.add(new ObjectPropertyRangeViolation(
				R2bHelper.P_AZC_POPUP, value,
				PopupComponent.class, types));
		    }
		} else {
		    reasons.add(new ObjectPropertyRangeViolation(
			    R2bHelper.P_AZC_POPUP, value,
			    PopupComponent.class, types));
		}
	    } catch (Exception ex) {
		reasons.add(new ObjectPropertyRangeViolation(
			R2bHelper.P_AZC_POPUP, value,
			PopupComponent.class, types));
	    }
	}
	return reasons;
    }

    /**
     * Sets/overwrites the value for the property 'left'.
     * 
     * In other words, after performing this operation, the property 'left' only
     * points to the given values, rendering the effect of any previous
     * 'setLeft-addLeft'
     * 
     * @param pLeft
     *            SetLeft
     */
    @Override
    public void setLeft(Measure pLeft) {
	removeTriples(R2bHelper.P_AZC_LEFT);

	getModel().add(
		newTriple(R2bHelper.P_AZC_LEFT, pLeft));

    }

    /**
     * Sets/overwrites the values for the property 'left'.
     * 
     * In other words, after performing this operation, the property 'left' only
     * points to the given values, rendering the effect of any previous
     * 'setLeft-addLeft'
     * 
     * @param pLeft
     *            SetLeft
     */
    @Override
    public void setLeft(Collection<Measure> pLeft) {
	removeLeft();

	for (Measure aux : pLeft) {
	    addLeft(aux);
	}
    }

    /**
     * Associates the given value with the property 'left'.
     * 
     * @param pLeft
     *            AddLeft
     */
    @Override
    public void addLeft(Measure pLeft) {
	getModel().add(
		newTriple(R2bHelper.P_AZC_LEFT, pLeft));

    }

    /**
     * Disassociates the given value from the property 'left'.
     * 
     * @param pLeft
     *            RemoveLeft
     */
    @Override
    public void removeLeft(Measure pLeft) {
	removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
    }

    /**
     * Disassociates all values from the property 'left'. If no triples are
     * matching the pattern, nothing will happen.
     */
    @Override
    public void removeLeft() {
	removeTriples(R2bHelper.P_AZC_LEFT);
    }

    /**
     * Returns all values that are associated to the property 'left'.
     * 
     * @return GetLeft
     */
    @Override
    public Collection<Measure> getLeft() {
	return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
    }

    /**
     * Returns exactly one value that is associated to the property 'left'. In the
     * case there is no such value, it will return null. In the case there are two
     * or more values, any one of them is returned.
     * 
     * @see #getLeft()
     * @return GetOneLeft
     */
    @Override
    public Measure getOneLeft() {
	Collection<Measure> all = getLeft();

	if (all.isEmpty()) {
	    return null;
	}

	return all.iterator().next();
    }

    /**
     * Checks whether or not there is a value for the property 'left'.
     * 
     * @return hasLeft
     */
    @Override
    public boolean hasLeft() {
	return getModel().contains(
		MutablePattern.newSP(getIdentity(),
			R2bHelper.P_AZC_LEFT));
    }

    /**
     * This method checks the validity of the property 'left'.
     * 
     * The range criteria which will be checked is: A property 'left' must be a
     * resource which matching RDFBean is castable to Measure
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
     * This method returns all invalidity reasons of the property 'left'. To
     * determine whether there are applicable reasons, check whether
     * InvalidityReason.preconditionOnly if false.
     * 
     * The range criteria which will be checked is: A property 'left' must be a
     * resource which matching RDFBean is castable to Measure
     */
    @Override
    public Collection<InvalidityReason> getLeftInvalidityReasons() {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
		3);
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
		    reasons.add(new ObjectPropertyRangeViolation(
			    R2bHelper.P_AZC_LEFT, value, Measure.class, types));
		}
	    } catch (Exception ex) {
		reasons.add(new ObjectPropertyRangeViolation(
			R2bHelper.P_AZC_LEFT, value, Measure.class, types));
	    }
	}
	return reasons;
    }

    /**
     * Sets/overwrites the value for the property 'onMove'.
     * 
     * In other words, after performing this operation, the property 'onMove' only
     * points to the given values, rendering the effect of any previous
     * 'setOnMove-addOnMove'
     * 
     * @param pOnMove
     *            SetOnMove
     */
    @Override
    public void setOnMove(MoveEvent pOnMove) {
	removeTriples(R2bHelper.P_CZE_ON_MOVE);

	getModel().add(
		newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));

    }

    /**
     * Sets/overwrites the values for the property 'onMove'.
     * 
     * In other words, after performing this operation, the property 'onMove' only
     * points to the given values, rendering the effect of any previous
     * 'setOnMove-addOnMove'
     * 
     * @param pOnMove
     *            SetOnMove
     */
    @Override
    public void setOnMove(Collection<MoveEvent> pOnMove) {
	removeOnMove();

	for (MoveEvent aux : pOnMove) {
	    addOnMove(aux);
	}
    }

    /**
     * Associates the given value with the property 'onMove'.
     * 
     * @param pOnMove
     *            AddOnMove
     */
    @Override
    public void addOnMove(MoveEvent pOnMove) {
	getModel().add(
		newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));

    }

    /**
     * Disassociates the given value from the property 'onMove'.
     * 
     * @param pOnMove
     *            RemoveOnMove
     */
    @Override
    public void removeOnMove(MoveEvent pOnMove) {
	removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
    }

    /**
     * Disassociates all values from the property 'onMove'. If no triples are
     * matching the pattern, nothing will happen.
     */
    @Override
    public void removeOnMove() {
	removeTriples(R2bHelper.P_CZE_ON_MOVE);
    }

    /**
     * Returns all values that are associated to the property 'onMove'.
     * 
     * @return GetOnMove
     */
    @Override
    public Collection<MoveEvent> getOnMove() {
	return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
    }

    /**
     * Returns exactly one value that is associated to the property 'onMove'. In
     * the case there is no such value, it will return null. In the case there are
     * two or more values, any one of them is returned.
     * 
     * @see #getOnMove()
     * @return GetOneOnMove
     */
    @Override
    public MoveEvent getOneOnMove() {
	Collection<MoveEvent> all = getOnMove();

	if (all.isEmpty()) {
	    return null;
	}

	return all.iterator().next();
    }

    /**
     * Checks whether or not there is a value for the property 'onMove'.
     * 
     * @return hasOnMove
     */
    @Override
    public boolean hasOnMove() {
	return getModel().contains(
		MutablePattern
			.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
    }

    /**
     * This method checks the validity of the property 'onMove'.
     * 
     * The range criteria which will be checked is: A property 'onMove' must be a
     * resource which matching RDFBean is castable to MoveEvent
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
     * This method returns all invalidity reasons of the property 'onMove'. To
     * determine whether there are applicable reasons, check whether
     * InvalidityReason.preconditionOnly if false.
     * 
     * The range criteria which will be checked is: A property 'onMove' must be a
     * resource which matching RDFBean is castable to MoveEvent
     */
    @Override
    public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
		3);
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
		    reasons.add(new ObjectPropertyRangeViolation(
			    R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
		}
	    } catch (Exception ex) {
		reasons.add(new ObjectPropertyRangeViolation(
			R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
	    }
	}
	return reasons;
    }

    /**
     * Sets/overwrites the value for the property 'draggable'.
     * 
     * In other words, after performing this operation, the property 'draggable'
     * only points to the given values, rendering the effect of any previous
     * 'setDraggable-addDraggable'
     * 
     * @param pDraggable
     *            SetDraggable
     */
    @Override
    public void setDraggable(String pDraggable) {
	removeTriples(R2bHelper.P_AZC_DRAGGABLE);

	getModel().add(
		newTriple(R2bHelper.P_AZC_DRAGGABLE,
			pDraggable, XSD.STRING));

    }

    /**
     * Sets/overwrites the values for the property 'draggable'.
     * 
     * In other words, after performing this operation, the property 'draggable'
     * only points to the given values, rendering the effect of any previous
     * 'setDraggable-addDraggable'
     * 
     * @param pDraggable
     *            SetDraggable
     */
    @Override
    public void setDraggable(Collection<String> pDraggable) {
	removeDraggable();

	for (String aux : pDraggable) {
	    addDraggable(aux);
	}
    }

    /**
     * Associates the given value with the property 'draggable'.
     * 
     * @param pDraggable
     *            AddDraggable
     */
    @Override
    public void addDraggable(String pDraggable) {
	getModel().add(
		newTriple(R2bHelper.P_AZC_DRAGGABLE,
			pDraggable, XSD.STRING));

    }

    /**
     * Disassociates the given value from the property 'draggable'.
     * 
     * @param pDraggable
     *            RemoveDraggable
     */
    @Override
    public void removeDraggable(String pDraggable) {
	removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable,
		XSD.STRING);
    }

    /**
     * Disassociates all values from the property 'draggable'. If no triples are
     * matching the pattern, nothing will happen.
     */
    @Override
    public void removeDraggable() {
	removeTriples(R2bHelper.P_AZC_DRAGGABLE);
    }

    /**
     * Returns all values that are associated to the property 'draggable'.
     * 
     * @return GetDraggable
     */
    @Override
    public Collection<String> getDraggable() {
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

    /**
     * Returns exactly one value that is associated to the property 'draggable'. In
     * the case there is no such value, it will return null. In the case there are
     * two or more values, any one of them is returned.
     * 
     * @see #getDraggable()
     * @return GetOneDraggable
     */
    @Override
    public String getOneDraggable() {
	Collection<String> all = getDraggable();

	if (all.isEmpty()) {
	    return null;
	}

	return all.iterator().next();
    }

    /**
     * Checks whether or not there is a value for the property 'draggable'.
     * 
     * @return hasDraggable
     */
    @Override
    public boolean hasDraggable() {
	return getModel().contains(
		MutablePattern.newSP(getIdentity(),
			R2bHelper.P_AZC_DRAGGABLE));
    }

    /**
     * This method checks the validity of the property 'draggable'.
     * 
     * The range criteria which will be checked is: A property 'draggable' must be
     * a valid plain literal of type string
     * (http://www.w3.org/TR/2004/REC-xmlschema-2-20041028/),
     * "http://www.w3.org/2001/XMLSchema#string"
     */
    @Override
    public boolean isDraggableValid() {
	Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
	boolean result = true;

	for (Element value : values) {
	    if (!value.isLiteral()) {
		result = false;
	    } else if (!(value.asLiteral().hasDatatype()
		    && XSD.STRING.equals(value.asLiteral()
			    .getDatatype()) && getDtMappings()
			.isValid(value.asLiteral()))) {
		result = false;
	    }
	    if (!result) {
		break;
	    }
	}
	return result;
    }

    /**
     * This method returns all invalidity reasons of the property 'draggable'. To
     * determine whether there are applicable reasons, check whether
     * InvalidityReason.preconditionOnly if false.
     * 
     * The range criteria which will be checked is: A property 'draggable' must be
     * a valid plain literal of type string
     * (http://www.w3.org/TR/2004/REC-xmlschema-2-20041028/),
     * "http://www.w3.org/2001/XMLSchema#string"
     */
    @Override
    public Collection<InvalidityReason> getDraggableInvalidityReasons() {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
		3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);

	for (Element value : values) {
	    if (!value.isLiteral()) {
		reasons.add(new LiteralRangeViolation(
			R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING,
			LiteralRangeViolationType.NOT_A_LITERAL));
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
		reasons.add(new LiteralRangeViolation(
			R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING,
			type));
	    }
	}

	return reasons;
    }

    /**
     * Sets/overwrites the value for the property 'vflex'.
     * 
     * In other words, after performing this operation, the property 'vflex' only
     * points to the given values, rendering the effect of any previous
     * 'setVflex-addVflex'
     * 
     * @param pVflex
     *            SetVflex
     */
    @Override
    public void setVflex(Integer pVflex) {
	removeTriples(R2bHelper.P_AZC_VFLEX);

	// The value is stored as a literal of XSD.INT, which getVflex and isVflexValid expect.
	getModel().add(
		newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));

    }

    /**
     * Sets/overwrites the values for the property 'vflex'.
     * 
     * In other words, after performing this operation, the property 'vflex' only
     * points to the given values, rendering the effect of any previous
     * 'setVflex-addVflex'
     * 
     * @param pVflex
     *            SetVflex
     */
    @Override
    public void setVflex(Collection<Integer> pVflex) {
	removeVflex();

	for (Integer aux : pVflex) {
	    addVflex(aux);
	}
    }

    /**
     * Associates the given value with the property 'vflex'.
     * 
     * @param pVflex
     *            AddVflex
     */
    @Override
    public void addVflex(Integer pVflex) {
	getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex,
		XSD.INT));

    }

    /**
     * Disassociates the given value from the property 'vflex'.
     * 
     * @param pVflex
     *            RemoveVflex
     */
    @Override
    public void removeVflex(Integer pVflex) {
	removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
    }

    /**
     * Disassociates all values from the property 'vflex'. If no triples are
     * matching the pattern, nothing will happen.
     */
    @Override
    public void removeVflex() {
	removeTriples(R2bHelper.P_AZC_VFLEX);
    }

    /**
     * Returns all values that are associated to the property 'vflex'.
     * 
     * @return GetVflex
     */
    @Override
    public Collection<Integer> getVflex() {
	Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
	// Non-literal values are skipped before the Integer cast; equal numbers collapse into one
	// entry.
	Collection<Integer> values = new HashSet<Integer>(literals.size());

	for (Element literal : literals) {
	    if (literal.isLiteral()) {
		values.add((Integer) getDtMappings().toJava(
			literal.asLiteral().getValue(), XSD.INT));
	    }
	}
	return values;
    }

    /**
     * Returns exactly one value that is associated to the property 'vflex'. In the
     * case there is no such value, it will return null. In the case there are two
     * or more values, any one of them is returned.
     * 
     * @see #getVflex()
     * @return GetOneVflex
     */
    @Override
    public Integer getOneVflex() {
	Collection<Integer> all = getVflex();

	if (all.isEmpty()) {
	    return null;
	}

	return all.iterator().next();
    }

    /**
     * Checks whether or not there is a value for the property 'vflex'.
     * 
     * @return hasVflex
     */
    @Override
    public boolean hasVflex() {
	return getModel().contains(
		MutablePattern.newSP(getIdentity(),
			R2bHelper.P_AZC_VFLEX));
    }

    /**
     * This method checks the validity of the property 'vflex'.
     * 
     * The range criteria which will be checked is: A property 'vflex' must be a
     * valid plain literal of type int
     * (http://www.w3.org/TR/2004/REC-xmlschema-2-20041028/),
     * "http://www.w3.org/2001/XMLSchema#int"
     */
    @Override
    public boolean isVflexValid() {
	Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
	boolean result = true;

	for (Element value : values) {
	    if (!value.isLiteral()) {
		result = false;
	    } else if (!(value.asLiteral().hasDatatype()
		    && XSD.INT.equals(value.asLiteral().getDatatype()) && getDtMappings()
			.isValid(value.asLiteral()))) {
		result = false;
	    }
	    if (!result) {
		break;
	    }
	}
	return result;
    }

    /**
     * This method returns all invalidity reasons of the property 'vflex'. To
     * determine whether there are applicable reasons, check whether
     * InvalidityReason.preconditionOnly if false.
     * 
     * The range criteria which will be checked is: A property 'vflex' must be a
     * valid plain literal of type int
     * (http://www.w3.org/TR/2004/REC-xmlschema-2-20041028/),
     * "http://www.w3.org/2001/XMLSchema#int"
     */
    @Override
    public Collection<InvalidityReason> getVflexInvalidityReasons() {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
		3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);

	for (Element value : values) {
	    if (!value.isLiteral()) {
		reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX,
			value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
		continue;
	    }
	    LiteralRangeViolationType type = null;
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

	return reasons;
    }

    /**
     * Sets/overwrites the value for the property 'onCancel'.
     * 
     * In other words, after performing this operation, the property 'onCancel'
     * only points to the given values, rendering the effect of any previous
     * 'setOnCancel-addOnCancel'
     * 
     * @param pOnCancel
     *            SetOnCancel
     */
    @Override
    public void setOnCancel(KeyEvent pOnCancel) {
	removeTriples(R2bHelper.P_CZE_ON_CANCEL);

	getModel().add(
		newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));

    }

    /**
     * Sets/overwrites the values for the property 'onCancel'.
     * 
     * In other words, after performing this operation, the property 'onCancel'
     * only points to the given values, rendering the effect of any previous
     * 'setOnCancel-addOnCancel'
     * 
     * @param pOnCancel
     *            SetOnCancel
     */
    @Override
    public void setOnCancel(Collection<KeyEvent> pOnCancel) {
	removeOnCancel();

	for (KeyEvent aux : pOnCancel) {
	    addOnCancel(aux);
	}
    }

    /**
     * Associates the given value with the property 'onCancel'.
     * 
     * @param pOnCancel
     *            AddOnCancel
     */
    @Override
    public void addOnCancel(KeyEvent pOnCancel) {
	getModel().add(
		newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));

    }

    /**
     * Disassociates the given value from the property 'onCancel'.
     * 
     * @param pOnCancel
     *            RemoveOnCancel
     */
    @Override
    public void removeOnCancel(KeyEvent pOnCancel) {
	removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
    }

    /**
     * Disassociates all values from the property 'onCancel'. If no triples are
     * matching the pattern, nothing will happen.
     */
    @Override
    public void removeOnCancel() {
	removeTriples(R2bHelper.P_CZE_ON_CANCEL);
    }

    /**
     * Returns all values that are associated to the property 'onCancel'.
     * 
     * @return GetOnCancel
     */
    @Override
    public Collection<KeyEvent> getOnCancel() {
	return getValues(KeyEvent.class,
		R2bHelper.P_CZE_ON_CANCEL);
    }

    /**
     * Returns exactly one value that is associated to the property 'onCancel'. In
     * the case there is no such value, it will return null. In the case there are
     * two or more values, any one of them is returned.
     * 
     * @see #getOnCancel()
     * @return GetOneOnCancel
     */
    @Override
    public KeyEvent getOneOnCancel() {
	Collection<KeyEvent> all = getOnCancel();

	if (all.isEmpty()) {
	    return null;
	}

	return all.iterator().next();
    }

    /**
     * Checks whether or not there is a value for the property 'onCancel'.
     * 
     * @return hasOnCancel
     */
    @Override
    public boolean hasOnCancel() {
	return getModel().contains(
		MutablePattern.newSP(getIdentity(),
			R2bHelper.P_CZE_ON_CANCEL));
    }

    /**
     * This method checks the validity of the property 'onCancel'.
     * 
     * The range criteria which will be checked is: A property 'onCancel' must be a
     * resource which matching RDFBean is castable to KeyEvent
     */
    @Override
    public boolean isOnCancelValid() {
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
		result = false;
	    }

	    if (!result) {
		break;
	    }
	}
	return result;
    }

    /**
     * This method returns all invalidity reasons of the property 'onCancel'. To
     * determine whether there are applicable reasons, check whether
     * InvalidityReason.preconditionOnly if false.
     * 
     * The range criteria which will be checked is: A property 'onCancel' must be a
     * resource which matching RDFBean is castable to KeyEvent
     */
    @Override
    public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
		3);
	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);

	for (Element value : values) {
	    Collection<Element> types = getModel().getTypes(value);

	    try {
		RdfBean aux = getSpace().get(value);

		if (aux != null) {
		    if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
			reasons.add(new ObjectPropertyRangeViolation(
				R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class,
				types));
		    }
		} else {
		    reasons.add(new ObjectPropertyRangeViolation(
			    R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
		}
	    } catch (Exception ex) {
		reasons.add(new ObjectPropertyRangeViolation(
			R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
	    }
	}
	return reasons;
    }

    /**
     * Sets/overwrites the value for the property 'name'.
     * 
     * In other words, after performing this operation, the property 'name' only
     * points to the given values, rendering the effect of any previous
     * 'setName-addName'
     * 
     * @param pName
     *            SetName
     */
    @Override
    public void setName(String pName) {
	removeTriples(R2bHelper.P_COMMONS_NAME);

	getModel().add(
		newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));

    }

    /**
     * Sets/overwrites the values for the property 'name'.
     * 
     * In other words, after performing this operation, the property 'name' only
     * points to the given values, rendering the effect of any previous
     * 'setName-addName'
     * 
     * @param pName
     *            SetName
     */
    @Override
    public void setName(Collection<String> pName) {
	removeName();

	for (String aux : pName) {
	    addName(aux);
	}
    }

    /**
     * Associates the given value with the property 'name'.
     * 
     * @param pName
     *            AddName
     */
    @Override
    public void addName(String pName) {
	getModel().add(
		newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));

    }

    /**
     * Disassociates the given value from the property 'name'.
     * 
     * @param pName
     *            RemoveName
     */
    @Override
    public void removeName(String pName) {
	removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }

    /**
     * Disassociates all values from the property 'name'. If no triples are
     * matching the pattern, nothing will happen.
     */
    @Override
    public void removeName() {
	removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    /**
     * Returns all values that are associated to the property 'name'.
     * 
     * @return GetName
     */
    @Override
    public Collection<String> getName() {
	Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
	Collection<String> values = new HashSet<String>(literals.size());

	for (Element literal : literals) {
	    if (literal.isLiteral()) {
		values.add((String) getDtMappings().toJava(
			literal.asLiteral().getValue(), XSD.STRING));
	    }
	}
	return values;
    }

    /**
     * Returns exactly one value that is associated to the property 'name'. In the
     * case there is no such value, it will return null. In the case there are two
     * or more values, any one of them is returned.
     * 
     * @see #getName()
     * @return GetOneName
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
     * Checks whether or not there is a value for the property 'name'.
     * 
     * @return hasName
     */
    @Override
    public boolean hasName() {
	return getModel().contains(
		MutablePattern.newSP(getIdentity(),
			R2bHelper.P_COMMONS_NAME));
    }

    /**
     * This method checks the validity of the property 'name'.
     * 
     * The range criteria which will be checked is: A property 'name' must be a
     * valid plain literal of type string
     * (http://www.w3.org/TR/2004/REC-xmlschema-2-20041028/),
     * "http://www.w3.org/2001/XMLSchema#string"
     */
    @Override
    public boolean isNameValid() {
	Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
	boolean result = true;

	for (Element value : values) {
	    if (!value.isLiteral()) {
		result = false;
	    } else if (!(value.asLiteral().hasDatatype()
		    && XSD.STRING.equals(value.asLiteral()
			    .getDatatype()) && getDtMappings()
			.isValid(value.asLiteral()))) {
		result = false;
	    }
	    if (!result) {
		break;
	    }
	}
	return result;
    }

    /**
     * This method returns all invalidity reasons of the property 'name'. To
     * determine whether there are applicable reasons, check whether
     * InvalidityReason.preconditionOnly if false.
     * 
     * The range criteria which will be checked is: A property 'name' must be a
     * valid plain literal of type string
     * (http://www.w3.org/TR/2004/REC-xmlschema-2-20041028/),
     * "http://www.w3.org/2001/XMLSchema#string"
     */
    @Override
    public Collection<InvalidityReason> getNameInvalidityReasons() {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
		3);
	Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);

	for (Element value : values) {
	    if (!value.isLiteral()) {
		reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME,
			value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
		reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME,
			value, XSD.STRING, type));
	    }
	}

	return reasons;
    }

    /**
     * Sets/overwrites the value for the property 'styleClass'.
     * 
     * In other words, after performing this operation, the property 'styleClass'
     * only points to the given values, rendering the effect of any previous
     * 'setStyleClass-addStyleClass'
     * 
     * @param pStyleClass
     *            SetStyleClass
     */
    @Override
    public void setStyleClass(StyleClass pStyleClass) {
	removeTriples(R2bHelper.P_AZC_STYLE_CLASS);

	getModel().add(
		newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));

    }

    /**
     * Sets/overwrites the values for the property 'styleClass'.
     * 
     * In other words, after performing this operation, the property 'styleClass'
     * only points to the given values, rendering the effect of any previous
     * 'setStyleClass-addStyleClass'
     * 
     * @param pStyleClass
     *            SetStyleClass
     */
    @Override
    public void setStyleClass(Collection<StyleClass> pStyleClass) {
	removeStyleClass();

	for (StyleClass aux : pStyleClass) {
	    addStyleClass(aux);
	}
    }

    /**
     * Associates the given value with the property 'styleClass'.
     * 
     * @param pStyleClass
     *            AddStyleClass
     */
    @Override
    public void addStyleClass(StyleClass pStyleClass) {
	getModel().add(
		newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));

    }

    /**
     * Disassociates the given value from the property 'styleClass'.
     * 
     * @param pStyleClass
     *            RemoveStyleClass
     */
    @Override
    public void removeStyleClass(StyleClass pStyleClass) {
	removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
    }

    /**
     * Disassociates all values from the property 'styleClass'. If no triples are
     * matching the pattern, nothing will happen.
     */
    @Override
    public void removeStyleClass() {
	removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
    }

    /**
     * Returns all values that are associated to the property 'styleClass'.
     * 
     * @return GetStyleClass
     */
    @Override
    public Collection<StyleClass> getStyleClass() {
	return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
    }

    /**
     * Returns exactly one value that is associated to the property 'styleClass'.
     * In the case there is no such value, it will return null. In the case there
     * are two or more values, any one of them is returned.
     * 
     * @see #getStyleClass()
     * @return GetOneStyleClass
     */
    @Override
    public StyleClass getOneStyleClass() {
	Collection<StyleClass> all = getStyleClass();

	if (all.isEmpty()) {
	    return null;
	}

	return all.iterator().next();
    }

    /**
     * Checks whether or not there is a value for the property 'styleClass'.
     * 
     * @return hasStyleClass
     */
    @Override
    public boolean hasStyleClass() {
	return getModel().contains(
		MutablePattern.newSP(getIdentity(),
			R2bHelper.P_AZC_STYLE_CLASS));
    }

    /**
     * This method checks the validity of the property 'styleClass'.
     * 
     * The range criteria which will be checked is: A property 'styleClass' must be
     * a resource which matching RDFBean is castable to StyleClass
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
     * This method returns all invalidity reasons of the property 'styleClass'. To
     * determine whether there are applicable reasons, check whether
     * InvalidityReason.preconditionOnly if false.
     * 
     * The range criteria which will be checked is: A property 'styleClass' must be
     * a resource which matching RDFBean is castable to StyleClass
     */
    @Override
    public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
		3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);

	for (Element value : values) {
	    Collection<Element> types = getModel().getTypes(value);

	    try {
		RdfBean aux = getSpace().get(value);

		if (aux != null) {
		    if (!StyleClass.class.isAssignableFrom(aux.getClass())) {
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
     * Sets/overwrites the value for the property 'tooltip'.
     * 
     * In other words, after performing this operation, the property 'tooltip' only
     * points to the given values, rendering the effect of any previous
     * 'setTooltip-addTooltip'
     * 
     * @param pTooltip
     *            SetTooltip
     */
    @Override
    public void setTooltip(PopupComponent pTooltip) {
	removeTriples(R2bHelper.P_AZC_TOOLTIP);

	getModel().add(
		newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));

    }

    /**
     * Sets/overwrites the values for the property 'tooltip'.
     * 
     * In other words, after performing this operation, the property 'tooltip' only
     * points to the given values, rendering the effect of any previous
     * 'setTooltip-addTooltip'
     * 
     * @param pTooltip
     *            SetTooltip
     */
    @Override
    public void setTooltip(Collection<PopupComponent> pTooltip) {
	removeTooltip();

	for (PopupComponent aux : pTooltip) {
	    addTooltip(aux);
	}
    }

    /**
     * Associates the given value with the property 'tooltip'.
     * 
     * @param pTooltip
     *            AddTooltip
     */
    @Override
    public void addTooltip(PopupComponent pTooltip) {
	getModel().add(
		newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));

    }

    /**
     * Disassociates the given value from the property 'tooltip'.
     * 
     * @param pTooltip
     *            RemoveTooltip
     */
    @Override
    public void removeTooltip(PopupComponent pTooltip) {
	removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
    }

    /**
     * Disassociates all values from the property 'tooltip'. If no triples are
     * matching the pattern, nothing will happen.
     */
    @Override
    public void removeTooltip() {
	removeTriples(R2bHelper.P_AZC_TOOLTIP);
    }

    /**
     * Returns all values that are associated to the property 'tooltip'.
     * 
     * @return GetTooltip
     */
    @Override
    public Collection<PopupComponent> getTooltip() {
	return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
    }

    /**
     * Returns exactly one value that is associated to the property 'tooltip'. In
     * the case there is no such value, it will return null. In the case there are
     * two or more values, any one of them is returned.
     * 
     * @see #getTooltip()
     * @return GetOneTooltip
     */
    @Override
    public PopupComponent getOneTooltip() {
	Collection<PopupComponent> all = getTooltip();

	if (all.isEmpty()) {
	    return null;
	}

	return all.iterator().next();
    }

    /**
     * Checks whether or not there is a value for the property 'tooltip'.
     * 
     * @return hasTooltip
     */
    @Override
    public boolean hasTooltip() {
	return getModel().contains(
		MutablePattern.newSP(getIdentity(),
			R2bHelper.P_AZC_TOOLTIP));
    }

    /**
     * This method checks the validity of the property 'tooltip'.
     * 
     * The range criteria which will be checked is: A property 'tooltip' must be a
     * resource which matching RDFBean is castable to PopupComponent
     */
    @Override
    public boolean isTooltipValid() {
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

    /**
     * This method returns all invalidity reasons of the property 'tooltip'. To
     * determine whether there are applicable reasons, check whether
     * InvalidityReason.preconditionOnly if false.
     * 
     * The range criteria which will be checked is: A property 'tooltip' must be a
     * resource which matching RDFBean is castable to PopupComponent
     */
    @Override
    public Collection<InvalidityReason> getTooltipInvalidityReasons() {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
		3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);

	for (Element value : values) {
	    Collection<Element> types = getModel().getTypes(value);

	    try {
		RdfBean aux = getSpace().get(value);

		if (aux != null) {
		    if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
			reasons.add(new ObjectPropertyRangeViolation(
				R2bHelper.P_AZC_TOOLTIP, value,
				PopupComponent.class, types));
		    }
		} else {
		    reasons.add(new ObjectPropertyRangeViolation(
			    R2bHelper.P_AZC_TOOLTIP, value,
			    PopupComponent.class, types));
		}
	    } catch (Exception ex) {
		reasons.add(new ObjectPropertyRangeViolation(
			R2bHelper.P_AZC_TOOLTIP, value,
			PopupComponent.class, types));
	    }
	}
	return reasons;
    }

    /**
     * Sets/overwrites the value for the property 'width'.
     * 
     * In other words, after performing this operation, the property 'width' only
     * points to the given values, rendering the effect of any previous
     * 'setWidth-addWidth'
     * 
     * @param pWidth
     *            SetWidth
     */
    @Override
    public void setWidth(Measure pWidth) {
	removeTriples(R2bHelper.P_AZC_WIDTH);

	getModel().add(
		newTriple(R2bHelper.P_AZC_WIDTH, pWidth));

    }

    /**
     * Sets/overwrites the values for the property 'width'.
     * 
     * In other words, after performing this operation, the property 'width' only
     * points to the given values, rendering the effect of any previous
     * 'setWidth-addWidth'
     * 
     * @param pWidth
     *            SetWidth
     */
    @Override
    public void setWidth(Collection<Measure> pWidth) {
	removeWidth();

	for (Measure aux : pWidth) {
	    addWidth(aux);
	}
    }

    /**
     * Associates the given value with the property 'width'.
     * 
     * @param pWidth
     *            AddWidth
     */
    @Override
    public void addWidth(Measure pWidth) {
	getModel().add(
		newTriple(R2bHelper.P_AZC_WIDTH, pWidth));

    }

    /**
     * Disassociates the given value from the property 'width'.
     * 
     * @param pWidth
     *            RemoveWidth
     */
    @Override
    public void removeWidth(Measure pWidth) {
	removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
    }

    /**
     * Disassociates all values from the property 'width'. If no triples are
     * matching the pattern, nothing will happen.
     */
    @Override
    public void removeWidth() {
	removeTriples(R2bHelper.P_AZC_WIDTH);
    }

    /**
     * Returns all values that are associated to the property 'width'.
     * 
     * @return GetWidth
     */
    @Override
    public Collection<Measure> getWidth() {
	return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
    }

    /**
     * Returns exactly one value that is associated to the property 'width'. In the
     * case there is no such value, it will return null. In the case there are two
     * or more values, any one of them is returned.
     * 
     * @see #getWidth()
     * @return GetOneWidth
     */
    @Override
    public Measure getOneWidth() {
	Collection<Measure> all = getWidth();

	if (all.isEmpty()) {
	    return null;
	}

	return all.iterator().next();
    }

    /**
     * Checks whether or not there is a value for the property 'width'.
     * 
     * @return hasWidth
     */
    @Override
    public boolean hasWidth() {
	return getModel().contains(
		MutablePattern.newSP(getIdentity(),
			R2bHelper.P_AZC_WIDTH));
    }

    /**
     * This method checks the validity of the property 'width'.
     * 
     * The range criteria which will be checked is: A property 'width' must be a
     * resource which matching RDFBean is castable to Measure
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
     * This method returns all invalidity reasons of the property 'width'. To
     * determine whether there are applicable reasons, check whether
     * InvalidityReason.preconditionOnly if false.
     * 
     * The range criteria which will be checked is: A property 'width' must be a
     * resource which matching RDFBean is castable to Measure
     */
    @Override
    public Collection<InvalidityReason> getWidthInvalidityReasons() {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
		3);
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
		    reasons.add(new ObjectPropertyRangeViolation(
			    R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
		}
	    } catch (Exception ex) {
		reasons.add(new ObjectPropertyRangeViolation(
			R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
	    }
	}
	return reasons;
    }

    /**
     * Sets/overwrites the value for the property 'visible'.
     * 
     * In other words, after performing this operation, the property 'visible' only
     * points to the given values, rendering the effect of any previous
     * 'setVisible-addVisible'
     * 
     * @param pVisible
     *            SetVisible
     */
    @Override
    public void setVisible(Boolean pVisible) {
	// Clears every earlier value, so visible holds one boolean after the call.
	removeTriples(R2bHelper.P_AZC_VISIBLE);

	getModel().add(
		newTriple(R2bHelper.P_AZC_VISIBLE, pVisible,
			XSD.BOOLEAN));

    }

    /**
     * Returns exactly one value that is associated to the property 'visible'. In
     * the case there is no such value, it will return null. In the case there are
     * two or more values, any one of them is returned.
     * 
     * @see #getVisible()
     * @return GetOneVisible
     */
    @Override
    public Boolean getVisible() {
	// Reads a single value rather than a collection. The literal is converted only when one is
	// present; with no value stored the result is null.
	Element aux = getValue(R2bHelper.P_AZC_VISIBLE);

	// The stored value is converted as a literal of XSD.BOOLEAN, the same datatype setVisible
	// writes.
	return aux == null ? null : (Boolean) getDtMappings().toJava(
		aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    /**
     * Disassociates all values from the property 'visible'. If no triples are
     * matching the pattern, nothing will happen.
     */
    @Override
    public void removeVisible() {
	removeTriples(R2bHelper.P_AZC_VISIBLE);
    }

    /**
     * Checks whether or not there is a value for the property 'visible'.
     * 
     * @return hasVisible
     */
    @Override
    public boolean hasVisible() {
	return getModel().contains(
		MutablePattern.newSP(getIdentity(),
			R2bHelper.P_AZC_VISIBLE));
    }

    /**
     * This method checks the validity of the property 'visible'.
     * 
     * The range criteria which will be checked is: A property 'visible' must be a
     * valid plain literal of type boolean
     * (http://www.w3.org/TR/2004/REC-xmlschema-2-20041028/),
     * "http://www.w3.org/2001/XMLSchema#boolean"
     */
    @Override
    public boolean isVisibleValid() {
	Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
	boolean result = true;

	for (Element value : values) {
	    if (!value.isLiteral()) {
		result = false;
	    } else if (!(value.asLiteral().hasDatatype()
		    && XSD.BOOLEAN.equals(value.asLiteral()
			    .getDatatype()) && getDtMappings()
			.isValid(value.asLiteral()))) {
		result = false;
	    }
	    if (!result) {
		break;
	    }
	}
	return result;
    }

    /**
     * This method returns all invalidity reasons of the property 'visible'. To
     * determine whether there are applicable reasons, check whether
     * InvalidityReason.preconditionOnly if false.
     * 
     * The range criteria which will be checked is: A property 'visible' must be a
     * valid plain literal of type boolean
     * (http://www.w3.org/TR/2004/REC-xmlschema-2-20041028/),
     * "http://www.w3.org/2001/XMLSchema#boolean"
     */
    @Override
    public Collection<InvalidityReason> getVisibleInvalidityReasons() {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
		3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);

	for (Element value : values) {
	    if (!value.isLiteral()) {
		reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE,
			value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
		continue;
	    }
	    LiteralRangeViolationType type = null;
	    if (!value.asLiteral().hasDatatype()) {
		type = LiteralRangeViolationType.NO_TYPE;
	    } else if (!XSD.BOOLEAN
		    .equals(value.asLiteral().getDatatype())) {
		type = LiteralRangeViolationType.WRONG_TYPE;
	    } else if (!getDtMappings().isValid(value.asLiteral())) {
		type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
	    }

	    if (type != null) {
		reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE,
			value, XSD.BOOLEAN, type));
	    }
	}

	return reasons;
    }

    /**
     * Sets/overwrites the value for the property 'onClose'.
     * 
     * In other words, after performing this operation, the property 'onClose' only
     * points to the given values, rendering the effect of any previous
     * 'setOnClose-addOnClose'
     * 
     * @param pOnClose
     *            SetOnClose
     */
    @Override
    public void setOnClose(CloseEvent pOnClose) {
	removeTriples(R2bHelper.P_CZE_ON_CLOSE);

	getModel().add(
		newTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose));

    }

    /**
     * Sets/overwrites the values for the property 'onClose'.
     * 
     * In other words, after performing this operation, the property 'onClose' only
     * points to the given values, rendering the effect of any previous
     * 'setOnClose-addOnClose'
     * 
     * @param pOnClose
     *            SetOnClose
     */
    @Override
    public void setOnClose(Collection<CloseEvent> pOnClose) {
	removeOnClose();

	for (CloseEvent aux : pOnClose) {
	    addOnClose(aux);
	}
    }

    /**
     * Associates the given value with the property 'onClose'.
     * 
     * @param pOnClose
     *            AddOnClose
     */
    @Override
    public void addOnClose(CloseEvent pOnClose) {
	getModel().add(
		newTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose));

    }

    /**
     * Disassociates the given value from the property 'onClose'.
     * 
     * @param pOnClose
     *            RemoveOnClose
     */
    @Override
    public void removeOnClose(CloseEvent pOnClose) {
	removeTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose);
    }

    /**
     * Disassociates all values from the property 'onClose'. If no triples are
     * matching the pattern, nothing will happen.
     */
    @Override
    public void removeOnClose() {
	removeTriples(R2bHelper.P_CZE_ON_CLOSE);
    }

    /**
     * Returns all values that are associated to the property 'onClose'.
     * 
     * @return GetOnClose
     */
    @Override
    public Collection<CloseEvent> getOnClose() {
	return getValues(CloseEvent.class, R2bHelper.P_CZE_ON_CLOSE);
    }

    /**
     * Returns exactly one value that is associated to the property 'onClose'. In
     * the case there is no such value, it will return null. In the case there are
     * two or more values, any one of them is returned.
     * 
     * @see #getOnClose()
     * @return GetOneOnClose
     */
    @Override
    public CloseEvent getOneOnClose() {
	Collection<CloseEvent> all = getOnClose();

	if (all.isEmpty()) {
	    return null;
	}

	return all.iterator().next();
    }

    /**
     * Checks whether or not there is a value for the property 'onClose'.
     * 
     * @return hasOnClose
     */
    @Override
    public boolean hasOnClose() {
	return getModel().contains(
		MutablePattern.newSP(getIdentity(),
			R2bHelper.P_CZE_ON_CLOSE));
    }

    /**
     * This method checks the validity of the property 'onClose'.
     * 
     * The range criteria which will be checked is: A property 'onClose' must be a
     * resource which matching RDFBean is castable to CloseEvent
     */
    @Override
    public boolean isOnCloseValid() {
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

    /**
     * This method returns all invalidity reasons of the property 'onClose'. To
     * determine whether there are applicable reasons, check whether
     * InvalidityReason.preconditionOnly if false.
     * 
     * The range criteria which will be checked is: A property 'onClose' must be a
     * resource which matching RDFBean is castable to CloseEvent
     */
    @Override
    public Collection<InvalidityReason> getOnCloseInvalidityReasons() {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
		3);
	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLOSE);

	for (Element value : values) {
	    Collection<Element> types = getModel().getTypes(value);

	    try {
		RdfBean aux = getSpace().get(value);

		if (aux != null) {
		    if (!CloseEvent.class.isAssignableFrom(aux.getClass())) {
			reasons.add(new ObjectPropertyRangeViolation(
				R2bHelper.P_CZE_ON_CLOSE, value,
				CloseEvent.class, types));
		    }
		} else {
		    reasons.add(new ObjectPropertyRangeViolation(
			    R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class,
			    types));
		}
	    } catch (Exception ex) {
		reasons.add(new ObjectPropertyRangeViolation(
			R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class, types));
	    }
	}
	return reasons;
    }

    /**
     * Sets/overwrites the value for the property 'onOpen'.
     * 
     * In other words, after performing this operation, the property 'onOpen' only
     * points to the given values, rendering the effect of any previous
     * 'setOnOpen-addOnOpen'
     * 
     * @param pOnOpen
     *            SetOnOpen
     */
    @Override
    public void setOnOpen(OpenEvent pOnOpen) {
	removeTriples(R2bHelper.P_CZE_ON_OPEN);

	getModel().add(
		newTriple(R2bHelper.P_CZE_ON_OPEN, pOnOpen));

    }

    /**
     * Sets/overwrites the values for the property 'onOpen'.
     * 
     * In other words, after performing this operation, the property 'onOpen' only
     * points to the given values, rendering the effect of any previous
     * 'setOnOpen-addOnOpen'
     * 
     * @param pOnOpen
     *            SetOnOpen
     */
    @Override
    public void setOnOpen(Collection<OpenEvent> pOnOpen) {
	removeOnOpen();

	for (OpenEvent aux : pOnOpen) {
	    addOnOpen(aux);
	}
    }

    /**
     * Associates the given value with the property 'onOpen'.
     * 
     * @param pOnOpen
     *            AddOnOpen
     */
    @Override
    public void addOnOpen(OpenEvent pOnOpen) {
	getModel().add(
		newTriple(R2bHelper.P_CZE_ON_OPEN, pOnOpen));

    }

    /**
     * Disassociates the given value from the property 'onOpen'.
     * 
     * @param pOnOpen
     *            RemoveOnOpen
     */
    @Override
    public void removeOnOpen(OpenEvent pOnOpen) {
	removeTriple(R2bHelper.P_CZE_ON_OPEN, pOnOpen);
    }

    /**
     * Disassociates all values from the property 'onOpen'. If no triples are
     * matching the pattern, nothing will happen.
     */
    @Override
    public void removeOnOpen() {
	removeTriples(R2bHelper.P_CZE_ON_OPEN);
    }

    /**
     * Returns all values that are associated to the property 'onOpen'.
     * 
     * @return GetOnOpen
     */
    @Override
    public Collection<OpenEvent> getOnOpen() {
	return getValues(OpenEvent.class, R2bHelper.P_CZE_ON_OPEN);
    }

    /**
     * Returns exactly one value that is associated to the property 'onOpen'. In
     * the case there is no such value, it will return null. In the case there are
     * two or more values, any one of them is returned.
     * 
     * @see #getOnOpen()
     * @return GetOneOnOpen
     */
    @Override
    public OpenEvent getOneOnOpen() {
	Collection<OpenEvent> all = getOnOpen();

	if (all.isEmpty()) {
	    return null;
	}

	return all.iterator().next();
    }

    /**
     * Checks whether or not there is a value for the property 'onOpen'.
     * 
     * @return hasOnOpen
     */
    @Override
    public boolean hasOnOpen() {
	return getModel().contains(
		MutablePattern.newSP(getIdentity(),
			R2bHelper.P_CZE_ON_OPEN));
    }

    /**
     * This method checks the validity of the property 'onOpen'.
     * 
     * The range criteria which will be checked is: A property 'onOpen' must be a
     * resource which matching RDFBean is castable to OpenEvent
     */
    @Override
    public boolean isOnOpenValid() {
	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OPEN);
	boolean result = true;

	for (Element value : values) {
	    try {
		RdfBean aux = getSpace().get(value);

		if (aux != null) {
		    result = OpenEvent.class.isAssignableFrom(aux.getClass());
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
     * This method returns all invalidity reasons of the property 'onOpen'. To
     * determine whether there are applicable reasons, check whether
     * InvalidityReason.preconditionOnly if false.
     * 
     * The range criteria which will be checked is: A property 'onOpen' must be a
     * resource which matching RDFBean is castable to OpenEvent
     */
    @Override
    public Collection<InvalidityReason> getOnOpenInvalidityReasons() {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
		3);
	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OPEN);

	for (Element value : values) {
	    Collection<Element> types = getModel().getTypes(value);

	    try {
		RdfBean aux = getSpace().get(value);

		if (aux != null) {
		    if (!OpenEvent.class.isAssignableFrom(aux.getClass())) {
			reasons.add(new ObjectPropertyRangeViolation(
				R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class,
				types));
		    }
		} else {
		    reasons.add(new ObjectPropertyRangeViolation(
			    R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
		}
	    } catch (Exception ex) {
		reasons.add(new ObjectPropertyRangeViolation(
			R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
	    }
	}
	return reasons;
    }

    /**
     * Sets/overwrites the value for the property 'onCtrlKey'.
     * 
     * In other words, after performing this operation, the property 'onCtrlKey'
     * only points to the given values, rendering the effect of any previous
     * 'setOnCtrlKey-addOnCtrlKey'
     * 
     * @param pOnCtrlKey
     *            SetOnCtrlKey
     */
    @Override
    public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
	removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);

	getModel().add(
		newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));

    }

    /**
     * Sets/overwrites the values for the property 'onCtrlKey'.
     * 
     * In other words, after performing this operation, the property 'onCtrlKey'
     * only points to the given values, rendering the effect of any previous
     * 'setOnCtrlKey-addOnCtrlKey'
     * 
     * @param pOnCtrlKey
     *            SetOnCtrlKey
     */
    @Override
    public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) {
	removeOnCtrlKey();

	for (CtrlKeyEvent aux : pOnCtrlKey) {
	    addOnCtrlKey(aux);
	}
    }

    /**
     * Associates the given value with the property 'onCtrlKey'.
     * 
     * @param pOnCtrlKey
     *            AddOnCtrlKey
     */
    @Override
    public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
	getModel().add(
		newTriple(R2bHelper.P_CZE_ON_CTRL_KEY,
			pOnCtrlKey));

    }

    /**
     * Disassociates the given value from the property 'onCtrlKey'.
     * 
     * @param pOnCtrlKey
     *            RemoveOnCtrlKey
     */
    @Override
    public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
	removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
    }

    /**
     * Disassociates all values from the property 'onCtrlKey'. If no triples are
     * matching the pattern, nothing will happen.
     */
    @Override
    public void removeOnCtrlKey() {
	removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
    }

    /**
     * Returns all values that are associated to the property 'onCtrlKey'.
     * 
     * @return GetOnCtrlKey
     */
    @Override
    public Collection<CtrlKeyEvent> getOnCtrlKey() {
	return getValues(CtrlKeyEvent.class,
		R2bHelper.P_CZE_ON_CTRL_KEY);
    }

    /**
     * Returns exactly one value that is associated to the property 'onCtrlKey'. In
     * the case there is no such value, it will return null. In the case there are
     * two or more values, any one of them is returned.
     * 
     * @see #getOnCtrlKey()
     * @return GetOneOnCtrlKey
     */
    @Override
    public CtrlKeyEvent getOneOnCtrlKey() {
	Collection<CtrlKeyEvent> all = getOnCtrlKey();

	if (all.isEmpty()) {
	    return null;
	}

	return all.iterator().next();
    }

    /**
     * Checks whether or not there is a value for the property 'onCtrlKey'.
     * 
     * @return hasOnCtrlKey
     */
    @Override
    public boolean hasOnCtrlKey() {
	return getModel().contains(
		MutablePattern.newSP(getIdentity(),
			R2bHelper.P_CZE_ON_CTRL_KEY));
    }

    /**
     * This method checks the validity of the property 'onCtrlKey'.
     * 
     * The range criteria which will be checked is: A property 'onCtrlKey' must be
     * a resource which matching RDFBean is castable to CtrlKeyEvent
     */
    @Override
    public boolean isOnCtrlKeyValid() {
	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
	boolean result = true;

	for (Element value : values) {
	    try {
		RdfBean aux = getSpace().get(value);

		if (aux != null) {
		    result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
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
     * This method returns all invalidity reasons of the property 'onCtrlKey'. To
     * determine whether there are applicable reasons, check whether
     * InvalidityReason.preconditionOnly if false.
     * 
     * The range criteria which will be checked is: A property 'onCtrlKey' must be
     * a resource which matching RDFBean is castable to CtrlKeyEvent
     */
    @Override
    public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
		3);
	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);

	for (Element value : values) {
	    Collection<Element> types = getModel().getTypes(value);

	    try {
		RdfBean aux = getSpace().get(value);

		if (aux != null) {
		    if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass())) {
			reasons.add(new ObjectPropertyRangeViolation(
				R2bHelper.P_CZE_ON_CTRL_KEY, value,
				CtrlKeyEvent.class, types));
		    }
		} else {
		    reasons.add(new ObjectPropertyRangeViolation(
			    R2bHelper.P_CZE_ON_CTRL_KEY, value,
			    CtrlKeyEvent.class, types));
		}
	    } catch (Exception ex) {
		reasons.add(new ObjectPropertyRangeViolation(
			R2bHelper.P_CZE_ON_CTRL_KEY, value,
			CtrlKeyEvent.class, types));
	    }
	}
	return reasons;
    }

    /**
     * Sets/overwrites the value for the property 'tooltipText'.
     * 
     * In other words, after performing this operation, the property 'tooltipText'
     * only points to the given values, rendering the effect of any previous
     * 'setTooltipText-addTooltipText'
     * 
     * @param pTooltipText
     *            SetTooltipText
     */
    @Override
    public void setTooltipText(ContentHolder pTooltipText) {
	removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);

	getModel().add(
		newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT,
			pTooltipText));

    }

    /**
     * Sets/overwrites the values for the property 'tooltipText'.
     * 
     * In other words, after performing this operation, the property 'tooltipText'
     * only points to the given values, rendering the effect of any previous
     * 'setTooltipText-addTooltipText'
     * 
     * @param pTooltipText
     *            SetTooltipText
     */
    @Override
    public void setTooltipText(Collection<ContentHolder> pTooltipText) {
	removeTooltipText();

	for (ContentHolder aux : pTooltipText) {
	    addTooltipText(aux);
	}
    }

    /**
     * Associates the given value with the property 'tooltipText'.
     * 
     * @param pTooltipText
     *            AddTooltipText
     */
    @Override
    public void addTooltipText(ContentHolder pTooltipText) {
	getModel().add(
		newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT,
			pTooltipText));

    }

    /**
     * Disassociates the given value from the property 'tooltipText'.
     * 
     * @param pTooltipText
     *            RemoveTooltipText
     */
    @Override
    public void removeTooltipText(ContentHolder pTooltipText) {
	removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT,
		pTooltipText);
    }

    /**
     * Disassociates all values from the property 'tooltipText'. If no triples are
     * matching the pattern, nothing will happen.
     */
    @Override
    public void removeTooltipText() {
	removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
    }

    /**
     * Returns all values that are associated to the property 'tooltipText'.
     * 
     * @return GetTooltipText
     */
    @Override
    public Collection<ContentHolder> getTooltipText() {
	return getValues(ContentHolder.class,
		R2bHelper.P_AZC_TOOLTIP_TEXT);
    }

    /**
     * Returns exactly one value that is associated to the property 'tooltipText'.
     * In the case there is no such value, it will return null. In the case there
     * are two or more values, any one of them is returned.
     * 
     * @see #getTooltipText()
     * @return GetOneTooltipText
     */
    @Override
    public ContentHolder getOneTooltipText() {
	Collection<ContentHolder> all = getTooltipText();

	if (all.isEmpty()) {
	    return null;
	}

	return all.iterator().next();
    }

    /**
     * Checks whether or not there is a value for the property 'tooltipText'.
     * 
     * @return hasTooltipText
     */
    @Override
    public boolean hasTooltipText() {
	return getModel().contains(
		MutablePattern.newSP(getIdentity(),
			R2bHelper.P_AZC_TOOLTIP_TEXT));
    }

    /**
     * This method checks the validity of the property 'tooltipText'.
     * 
     * The range criteria which will be checked is: A property 'tooltipText' must
     * be a resource which matching RDFBean is castable to ContentHolder
     */
    @Override
    public boolean isTooltipTextValid() {
	Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
	boolean result = true;

	for (Element value : values) {
	    try {
		RdfBean aux = getSpace().get(value);

		if (aux != null) {
		    result = ContentHolder.class.isAssignableFrom(aux.getClass());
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
     * This method returns all invalidity reasons of the property 'tooltipText'. To
     * determine whether there are applicable reasons, check whether
     * InvalidityReason.preconditionOnly if false.
     * 
     * The range criteria which will be checked is: A property 'tooltipText' must
     * be a resource which matching RDFBean is castable to ContentHolder
     */
    @Override
    public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
		3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);

	for (Element value : values) {
	    Collection<Element> types = getModel().getTypes(value);

	    try {
		RdfBean aux = getSpace().get(value);

		if (aux != null) {
		    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
			reasons.add(new ObjectPropertyRangeViolation(
				R2bHelper.P_AZC_TOOLTIP_TEXT, value,
				ContentHolder.class, types));
		    }
		} else {
		    reasons.add(new ObjectPropertyRangeViolation(
			    R2bHelper.P_AZC_TOOLTIP_TEXT, value,
			    ContentHolder.class, types));
		}
	    } catch (Exception ex) {
		reasons.add(new ObjectPropertyRangeViolation(
			R2bHelper.P_AZC_TOOLTIP_TEXT, value,
			ContentHolder.class, types));
	    }
	}
	return reasons;
    }

    /**
     * Sets/overwrites the value for the property 'mold'.
     * 
     * In other words, after performing this operation, the property 'mold' only
     * points to the given values, rendering the effect of any previous
     * 'setMold-addMold'
     * 
     * @param pMold
     *            SetMold
     */
    @Override
    public void setMold(String pMold) {
	removeTriples(R2bHelper.P_AZC_MOLD);

	getModel().add(
		newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));

    }

    /**
     * Sets/overwrites the values for the property 'mold'.
     * 
     * In other words, after performing this operation, the property 'mold' only
     * points to the given values, rendering the effect of any previous
     * 'setMold-addMold'
     * 
     * @param pMold
     *            SetMold
     */
    @Override
    public void setMold(Collection<String> pMold) {
	removeMold();

	for (String aux : pMold) {
	    addMold(aux);
	}
    }

    /**
     * Associates the given value with the property 'mold'.
     * 
     * @param pMold
     *            AddMold
     */
    @Override
    public void addMold(String pMold) {
	getModel().add(
		newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));

    }

    /**
     * Disassociates the given value from the property 'mold'.
     * 
     * @param pMold
     *            RemoveMold
     */
    @Override
    public void removeMold(String pMold) {
	removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
    }

    /**
     * Disassociates all values from the property 'mold'. If no triples are
     * matching the pattern, nothing will happen.
     */
    @Override
    public void removeMold() {
	removeTriples(R2bHelper.P_AZC_MOLD);
    }

    /**
     * Returns all values that are associated to the property 'mold'.
     * 
     * @return GetMold
     */
    @Override
    public Collection<String> getMold() {
	Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
	Collection<String> values = new HashSet<String>(literals.size());

	for (Element literal : literals) {
	    if (literal.isLiteral()) {
		values.add((String) getDtMappings().toJava(
			literal.asLiteral().getValue(), XSD.STRING));
	    }
	}
	return values;
    }

    /**
     * Returns exactly one value that is associated to the property 'mold'. In the
     * case there is no such value, it will return null. In the case there are two
     * or more values, any one of them is returned.
     * 
     * @see #getMold()
     * @return GetOneMold
     */
    @Override
    public String getOneMold() {
	Collection<String> all = getMold();

	if (all.isEmpty()) {
	    return null;
	}

	return all.iterator().next();
    }

    /**
     * Checks whether or not there is a value for the property 'mold'.
     * 
     * @return hasMold
     */
    @Override
    public boolean hasMold() {
	return getModel().contains(
		MutablePattern.newSP(getIdentity(),
			R2bHelper.P_AZC_MOLD));
    }

    /**
     * This method checks the validity of the property 'mold'.
     * 
     * The range criteria which will be checked is: A property 'mold' must be a
     * valid plain literal of type string
     * (http://www.w3.org/TR/2004/REC-xmlschema-2-20041028/),
     * "http://www.w3.org/2001/XMLSchema#string"
     */
    @Override
    public boolean isMoldValid() {
	Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
	boolean result = true;

	for (Element value : values) {
	    if (!value.isLiteral()) {
		result = false;
	    } else if (!(value.asLiteral().hasDatatype()
		    && XSD.STRING.equals(value.asLiteral()
			    .getDatatype()) && getDtMappings()
			.isValid(value.asLiteral()))) {
		result = false;
	    }
	    if (!result) {
		break;
	    }
	}
	return result;
    }

    /**
     * This method returns all invalidity reasons of the property 'mold'. To
     * determine whether there are applicable reasons, check whether
     * InvalidityReason.preconditionOnly if false.
     * 
     * The range criteria which will be checked is: A property 'mold' must be a
     * valid plain literal of type string
     * (http://www.w3.org/TR/2004/REC-xmlschema-2-20041028/),
     * "http://www.w3.org/2001/XMLSchema#string"
     */
    @Override
    public Collection<InvalidityReason> getMoldInvalidityReasons() {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
		3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);

	for (Element value : values) {
	    if (!value.isLiteral()) {
		reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD,
			value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
		reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD,
			value, XSD.STRING, type));
	    }
	}

	return reasons;
    }

    /**
     * Sets/overwrites the value for the property 'sclass'.
     * 
     * In other words, after performing this operation, the property 'sclass' only
     * points to the given values, rendering the effect of any previous
     * 'setSclass-addSclass'
     * 
     * @param pSclass
     *            SetSclass
     */
    @Override
    public void setSclass(String pSclass) {
	removeTriples(R2bHelper.P_AZC_SCLASS);

	getModel().add(
		newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));

    }

    /**
     * Sets/overwrites the values for the property 'sclass'.
     * 
     * In other words, after performing this operation, the property 'sclass' only
     * points to the given values, rendering the effect of any previous
     * 'setSclass-addSclass'
     * 
     * @param pSclass
     *            SetSclass
     */
    @Override
    public void setSclass(Collection<String> pSclass) {
	removeSclass();

	for (String aux : pSclass) {
	    addSclass(aux);
	}
    }

    /**
     * Associates the given value with the property 'sclass'.
     * 
     * @param pSclass
     *            AddSclass
     */
    @Override
    public void addSclass(String pSclass) {
	getModel().add(
		newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));

    }

    /**
     * Disassociates the given value from the property 'sclass'.
     * 
     * @param pSclass
     *            RemoveSclass
     */
    @Override
    public void removeSclass(String pSclass) {
	removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
    }

    /**
     * Disassociates all values from the property 'sclass'. If no triples are
     * matching the pattern, nothing will happen.
     */
    @Override
    public void removeSclass() {
	removeTriples(R2bHelper.P_AZC_SCLASS);
    }

    /**
     * Returns all values that are associated to the property 'sclass'.
     * 
     * @return GetSclass
     */
    @Override
    public Collection<String> getSclass() {
	Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
	Collection<String> values = new HashSet<String>(literals.size());

	for (Element literal : literals) {
	    if (literal.isLiteral()) {
		values.add((String) getDtMappings().toJava(
			literal.asLiteral().getValue(), XSD.STRING));
	    }
	}
	return values;
    }

    /**
     * Returns exactly one value that is associated to the property 'sclass'. In
     * the case there is no such value, it will return null. In the case there are
     * two or more values, any one of them is returned.
     * 
     * @see #getSclass()
     * @return GetOneSclass
     */
    @Override
    public String getOneSclass() {
	Collection<String> all = getSclass();

	if (all.isEmpty()) {
	    return null;
	}

	return all.iterator().next();
    }

    /**
     * Checks whether or not there is a value for the property 'sclass'.
     * 
     * @return hasSclass
     */
    @Override
    public boolean hasSclass() {
	return getModel().contains(
		MutablePattern.newSP(getIdentity(),
			R2bHelper.P_AZC_SCLASS));
    }

    /**
     * This method checks the validity of the property 'sclass'.
     * 
     * The range criteria which will be checked is: A property 'sclass' must be a
     * valid plain literal of type string
     * (http://www.w3.org/TR/2004/REC-xmlschema-2-20041028/),
     * "http://www.w3.org/2001/XMLSchema#string"
     */
    @Override
    public boolean isSclassValid() {
	Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
	boolean result = true;

	for (Element value : values) {
	    if (!value.isLiteral()) {
		result = false;
	    } else if (!(value.asLiteral().hasDatatype()
		    && XSD.STRING.equals(value.asLiteral()
			    .getDatatype()) && getDtMappings()
			.isValid(value.asLiteral()))) {
		result = false;
	    }
	    if (!result) {
		break;
	    }
	}
	return result;
    }

    /**
     * This method returns all invalidity reasons of the property 'sclass'. To
     * determine whether there are applicable reasons, check whether
     * InvalidityReason.preconditionOnly if false.
     * 
     * The range criteria which will be checked is: A property 'sclass' must be a
     * valid plain literal of type string
     * (http://www.w3.org/TR/2004/REC-xmlschema-2-20041028/),
     * "http://www.w3.org/2001/XMLSchema#string"
     */
    @Override
    public Collection<InvalidityReason> getSclassInvalidityReasons() {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
		3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);

	for (Element value : values) {
	    if (!value.isLiteral()) {
		reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS,
			value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
		reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS,
			value, XSD.STRING, type));
	    }
	}

	return reasons;
    }

    public void setParent(Container pParent) {
	// Removing every parent triple first makes setParent a replace, not an add.
	removeTriples(R2bHelper.P_UI_PARENT);

	getModel().add(
		newTriple(R2bHelper.P_UI_PARENT, pParent));
    }

    @Override
    public Container getParent() {
	// Same single-value pattern as getCollapse(): there is no add method for parent, so setParent
	// keeps at most one triple written through this bean.
	Collection values = getValues(Container.class,
		R2bHelper.P_UI_PARENT);

	// Returns null when there is no parent; with several, the first from the iterator.
	return values.isEmpty() ? null : (Container) values.iterator().next();
    }

    public void removeParent() {
	removeTriples(R2bHelper.P_UI_PARENT);
    }

    public boolean hasParent() {
	return getModel().contains(
		MutablePattern.newSP(getIdentity(),
			R2bHelper.P_UI_PARENT));
    }

    public boolean isParentValid() {
	Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
	boolean result = true;

	for (Element value : values) {
	    try {
		RdfBean aux = getSpace().get(value);

		if (aux != null) {
		    result = Container.class.isAssignableFrom(aux.getClass());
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

    public Collection<InvalidityReason> getParentInvalidityReasons() {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
		3);
	Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);

	for (Element value : values) {
	    Collection<Element> types = getModel().getTypes(value);

	    try {
		RdfBean aux = getSpace().get(value);

		if (aux != null) {
		    if (!Container.class.isAssignableFrom(aux.getClass())) {
			reasons.add(new ObjectPropertyRangeViolation(
				R2bHelper.P_UI_PARENT, value, Container.class,
				types));
		    }
		} else {
		    reasons.add(new ObjectPropertyRangeViolation(
			    R2bHelper.P_UI_PARENT, value, Container.class, types));
		}
	    } catch (Exception ex) {
		reasons.add(new ObjectPropertyRangeViolation(
			R2bHelper.P_UI_PARENT, value, Container.class, types));
	    }
	}
	return reasons;
    }

    /**
     * Sets/overwrites the value for the property 'onDoubleClick'.
     * 
     * In other words, after performing this operation, the property
     * 'onDoubleClick' only points to the given values, rendering the effect of any
     * previous 'setOnDoubleClick-addOnDoubleClick'
     * 
     * @param pOnDoubleClick
     *            SetOnDoubleClick
     */
    @Override
    public void setOnDoubleClick(MouseEvent pOnDoubleClick) {
	removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);

	getModel().add(
		newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK,
			pOnDoubleClick));

    }

    /**
     * Sets/overwrites the values for the property 'onDoubleClick'.
     * 
     * In other words, after performing this operation, the property
     * 'onDoubleClick' only points to the given values, rendering the effect of any
     * previous 'setOnDoubleClick-addOnDoubleClick'
     * 
     * @param pOnDoubleClick
     *            SetOnDoubleClick
     */
    @Override
    public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick) {
	removeOnDoubleClick();

	for (MouseEvent aux : pOnDoubleClick) {
	    addOnDoubleClick(aux);
	}
    }

    /**
     * Associates the given value with the property 'onDoubleClick'.
     * 
     * @param pOnDoubleClick
     *            AddOnDoubleClick
     */
    @Override
    public void addOnDoubleClick(MouseEvent pOnDoubleClick) {
	getModel().add(
		newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK,
			pOnDoubleClick));

    }

    /**
     * Disassociates the given value from the property 'onDoubleClick'.
     * 
     * @param pOnDoubleClick
     *            RemoveOnDoubleClick
     */
    @Override
    public void removeOnDoubleClick(MouseEvent pOnDoubleClick) {
	removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK,
		pOnDoubleClick);
    }

    /**
     * Disassociates all values from the property 'onDoubleClick'. If no triples
     * are matching the pattern, nothing will happen.
     */
    @Override
    public void removeOnDoubleClick() {
	removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

    /**
     * Returns all values that are associated to the property 'onDoubleClick'.
     * 
     * @return GetOnDoubleClick
     */
    @Override
    public Collection<MouseEvent> getOnDoubleClick() {
	return getValues(MouseEvent.class,
		R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

    /**
     * Returns exactly one value that is associated to the property
     * 'onDoubleClick'. In the case there is no such value, it will return null. In
     * the case there are two or more values, any one of them is returned.
     * 
     * @see #getOnDoubleClick()
     * @return GetOneOnDoubleClick
     */
    @Override
    public MouseEvent getOneOnDoubleClick() {
	Collection<MouseEvent> all = getOnDoubleClick();

	if (all.isEmpty()) {
	    return null;
	}

	return all.iterator().next();
    }

    /**
     * Checks whether or not there is a value for the property 'onDoubleClick'.
     * 
     * @return hasOnDoubleClick
     */
    @Override
    public boolean hasOnDoubleClick() {
	return getModel().contains(
		MutablePattern.newSP(getIdentity(),
			R2bHelper.P_CZE_ON_DOUBLE_CLICK));
    }

    /**
     * This method checks the validity of the property 'onDoubleClick'.
     * 
     * The range criteria which will be checked is: A property 'onDoubleClick' must
     * be a resource which matching RDFBean is castable to MouseEvent
     */
    @Override
    public boolean isOnDoubleClickValid() {
	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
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

    /**
     * This method returns all invalidity reasons of the property 'onDoubleClick'.
     * To determine whether there are applicable reasons, check whether
     * InvalidityReason.preconditionOnly if false.
     * 
     * The range criteria which will be checked is: A property 'onDoubleClick' must
     * be a resource which matching RDFBean is castable to MouseEvent
     */
    @Override
    public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
		3);
	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);

	for (Element value : values) {
	    Collection<Element> types = getModel().getTypes(value);

	    try {
		RdfBean aux = getSpace().get(value);

		if (aux != null) {
		    if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
			reasons.add(new ObjectPropertyRangeViolation(
				R2bHelper.P_CZE_ON_DOUBLE_CLICK, value,
				MouseEvent.class, types));
		    }
		} else {
		    reasons.add(new ObjectPropertyRangeViolation(
			    R2bHelper.P_CZE_ON_DOUBLE_CLICK, value,
			    MouseEvent.class, types));
		}
	    } catch (Exception ex) {
		reasons.add(new ObjectPropertyRangeViolation(
			R2bHelper.P_CZE_ON_DOUBLE_CLICK, value,
			MouseEvent.class, types));
	    }
	}
	return reasons;
    }

    @Override
    public void setUserDefinedProperty(
	    UserDefinedProperty pUserDefinedProperty) {
	// Replaces every earlier user defined property with the one given.
	removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);

	getModel().add(
		newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
			pUserDefinedProperty));
    }

    @Override
    public void setUserDefinedProperty(
	    Collection<UserDefinedProperty> pUserDefinedProperty) {
	// An empty collection leaves no user defined properties.
	removeUserDefinedProperty();

	for (UserDefinedProperty aux : pUserDefinedProperty) {
	    addUserDefinedProperty(aux);
	}
    }

    @Override
    public void addUserDefinedProperty(
	    UserDefinedProperty pUserDefinedProperty) {
	getModel().add(
		newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
			pUserDefinedProperty));
    }

    @Override
    public void removeUserDefinedProperty(
	    UserDefinedProperty pUserDefinedProperty) {
	removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
		pUserDefinedProperty);
    }

    @Override
    public void removeUserDefinedProperty() {
	removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    @Override
    public Collection<UserDefinedProperty> getUserDefinedProperty() {
	return getValues(UserDefinedProperty.class,
		R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    @Override
    public UserDefinedProperty getOneUserDefinedProperty() {
	Collection<UserDefinedProperty> all = getUserDefinedProperty();

	if (all.isEmpty()) {
	    return null;
	}

	return all.iterator().next();
    }

    @Override
    public boolean hasUserDefinedProperty() {
	return getModel().contains(
		MutablePattern.newSP(getIdentity(),
			R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }

    @Override
    public boolean isUserDefinedPropertyValid() {
	Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	boolean result = true;

	for (Element value : values) {
	    try {
		RdfBean aux = getSpace().get(value);

		if (aux != null) {
		    result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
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
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
		3);
	Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);

	for (Element value : values) {
	    Collection<Element> types = getModel().getTypes(value);

	    try {
		RdfBean aux = getSpace().get(value);

		if (aux != null) {
		    if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
			reasons.add(new ObjectPropertyRangeViolation(
				R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
				UserDefinedProperty.class, types));
		    }
		} else {
		    reasons.add(new ObjectPropertyRangeViolation(
			    R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
			    UserDefinedProperty.class, types));
		}
	    } catch (Exception ex) {
		reasons.add(new ObjectPropertyRangeViolation(
			R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
			UserDefinedProperty.class, types));
	    }
	}
	return reasons;
    }

    /**
     * Sets/overwrites the value for the property 'top'.
     * 
     * In other words, after performing this operation, the property 'top' only
     * points to the given values, rendering the effect of any previous
     * 'setTop-addTop'
     * 
     * @param pTop
     *            SetTop
     */
    @Override
    public void setTop(Measure pTop) {
	removeTriples(R2bHelper.P_AZC_TOP);

	getModel().add(
		newTriple(R2bHelper.P_AZC_TOP, pTop));

    }

    /**
     * Sets/overwrites the values for the property 'top'.
     * 
     * In other words, after performing this operation, the property 'top' only
     * points to the given values, rendering the effect of any previous
     * 'setTop-addTop'
     * 
     * @param pTop
     *            SetTop
     */
    @Override
    public void setTop(Collection<Measure> pTop) {
	removeTop();

	for (Measure aux : pTop) {
	    addTop(aux);
	}
    }

    /**
     * Associates the given value with the property 'top'.
     * 
     * @param pTop
     *            AddTop
     */
    @Override
    public void addTop(Measure pTop) {
	getModel().add(
		newTriple(R2bHelper.P_AZC_TOP, pTop));

    }

    /**
     * Disassociates the given value from the property 'top'.
     * 
     * @param pTop
     *            RemoveTop
     */
    @Override
    public void removeTop(Measure pTop) {
	removeTriple(R2bHelper.P_AZC_TOP, pTop);
    }

    /**
     * Disassociates all values from the property 'top'. If no triples are matching
     * the pattern, nothing will happen.
     */
    @Override
    public void removeTop() {
	removeTriples(R2bHelper.P_AZC_TOP);
    }

    /**
     * Returns all values that are associated to the property 'top'.
     * 
     * @return GetTop
     */
    @Override
    public Collection<Measure> getTop() {
	return getValues(Measure.class, R2bHelper.P_AZC_TOP);
    }

    /**
     * Returns exactly one value that is associated to the property 'top'. In the
     * case there is no such value, it will return null. In the case there are two
     * or more values, any one of them is returned.
     * 
     * @see #getTop()
     * @return GetOneTop
     */
    @Override
    public Measure getOneTop() {
	Collection<Measure> all = getTop();

	if (all.isEmpty()) {
	    return null;
	}

	return all.iterator().next();
    }

    /**
     * Checks whether or not there is a value for the property 'top'.
     * 
     * @return hasTop
     */
    @Override
    public boolean hasTop() {
	return getModel().contains(
		MutablePattern.newSP(getIdentity(),
			R2bHelper.P_AZC_TOP));
    }

    /**
     * This method checks the validity of the property 'top'.
     * 
     * The range criteria which will be checked is: A property 'top' must be a
     * resource which matching RDFBean is castable to Measure
     */
    @Override
    public boolean isTopValid() {
	Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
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
     * This method returns all invalidity reasons of the property 'top'. To
     * determine whether there are applicable reasons, check whether
     * InvalidityReason.preconditionOnly if false.
     * 
     * The range criteria which will be checked is: A property 'top' must be a
     * resource which matching RDFBean is castable to Measure
     */
    @Override
    public Collection<InvalidityReason> getTopInvalidityReasons() {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
		3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);

	for (Element value : values) {
	    Collection<Element> types = getModel().getTypes(value);

	    try {
		RdfBean aux = getSpace().get(value);

		if (aux != null) {
		    if (!Measure.class.isAssignableFrom(aux.getClass())) {
			reasons.add(new ObjectPropertyRangeViolation(
				R2bHelper.P_AZC_TOP, value, Measure.class,
				types));
		    }
		} else {
		    reasons.add(new ObjectPropertyRangeViolation(
			    R2bHelper.P_AZC_TOP, value, Measure.class, types));
		}
	    } catch (Exception ex) {
		reasons.add(new ObjectPropertyRangeViolation(
			R2bHelper.P_AZC_TOP, value, Measure.class, types));
	    }
	}
	return reasons;
    }

    /**
     * Sets/overwrites the value for the property 'zIndex'.
     * 
     * In other words, after performing this operation, the property 'zIndex' only
     * points to the given values, rendering the effect of any previous
     * 'setZIndex-addZIndex'
     * 
     * @param pZIndex
     *            SetZIndex
     */
    @Override
    public void setZIndex(Integer pZIndex) {
	removeTriples(R2bHelper.P_AZC_Z_INDEX);

	getModel().add(
		newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));

    }

    /**
     * Sets/overwrites the values for the property 'zIndex'.
     * 
     * In other words, after performing this operation, the property 'zIndex' only
     * points to the given values, rendering the effect of any previous
     * 'setZIndex-addZIndex'
     * 
     * @param pZIndex
     *            SetZIndex
     */
    @Override
    public void setZIndex(Collection<Integer> pZIndex) {
	removeZIndex();

	for (Integer aux : pZIndex) {
	    addZIndex(aux);
	}
    }

    /**
     * Associates the given value with the property 'zIndex'.
     * 
     * @param pZIndex
     *            AddZIndex
     */
    @Override
    public void addZIndex(Integer pZIndex) {
	getModel().add(
		newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex,
			XSD.INT));

    }

    /**
     * Disassociates the given value from the property 'zIndex'.
     * 
     * @param pZIndex
     *            RemoveZIndex
     */
    @Override
    public void removeZIndex(Integer pZIndex) {
	removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
    }

    /**
     * Disassociates all values from the property 'zIndex'. If no triples are
     * matching the pattern, nothing will happen.
     */
    @Override
    public void removeZIndex() {
	removeTriples(R2bHelper.P_AZC_Z_INDEX);
    }

    /**
     * Returns all values that are associated to the property 'zIndex'.
     * 
     * @return GetZIndex
     */
    @Override
    public Collection<Integer> getZIndex() {
	Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
	Collection<Integer> values = new HashSet<Integer>(literals.size());

	for (Element literal : literals) {
	    if (literal.isLiteral()) {
		values.add((Integer) getDtMappings().toJava(
			literal.asLiteral().getValue(), XSD.INT));
	    }
	}
	return values;
    }

    /**
     * Returns exactly one value that is associated to the property 'zIndex'. In
     * the case there is no such value, it will return null. In the case there are
     * two or more values, any one of them is returned.
     * 
     * @see #getZIndex()
     * @return GetOneZIndex
     */
    @Override
    public Integer getOneZIndex() {
	Collection<Integer> all = getZIndex();

	if (all.isEmpty()) {
	    return null;
	}

	return all.iterator().next();
    }

    /**
     * Checks whether or not there is a value for the property 'zIndex'.
     * 
     * @return hasZIndex
     */
    @Override
    public boolean hasZIndex() {
	return getModel().contains(
		MutablePattern.newSP(getIdentity(),
			R2bHelper.P_AZC_Z_INDEX));
    }

    /**
     * This method checks the validity of the property 'zIndex'.
     * 
     * The range criteria which will be checked is: A property 'zIndex' must be a
     * valid plain literal of type int
     * (http://www.w3.org/TR/2004/REC-xmlschema-2-20041028/),
     * "http://www.w3.org/2001/XMLSchema#int"
     */
    @Override
    public boolean isZIndexValid() {
	Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
	boolean result = true;

	for (Element value : values) {
	    if (!value.isLiteral()) {
		result = false;
	    } else if (!(value.asLiteral().hasDatatype()
		    && XSD.INT.equals(value.asLiteral().getDatatype()) && getDtMappings()
			.isValid(value.asLiteral()))) {
		result = false;
	    }
	    if (!result) {
		break;
	    }
	}
	return result;
    }

    /**
     * This method returns all invalidity reasons of the property 'zIndex'. To
     * determine whether there are applicable reasons, check whether
     * InvalidityReason.preconditionOnly if false.
     * 
     * The range criteria which will be checked is: A property 'zIndex' must be a
     * valid plain literal of type int
     * (http://www.w3.org/TR/2004/REC-xmlschema-2-20041028/),
     * "http://www.w3.org/2001/XMLSchema#int"
     */
    @Override
    public Collection<InvalidityReason> getZIndexInvalidityReasons() {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
		3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);

	for (Element value : values) {
	    if (!value.isLiteral()) {
		reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX,
			value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
		continue;
	    }
	    LiteralRangeViolationType type = null;
	    if (!value.asLiteral().hasDatatype()) {
		type = LiteralRangeViolationType.NO_TYPE;
	    } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
		type = LiteralRangeViolationType.WRONG_TYPE;
	    } else if (!getDtMappings().isValid(value.asLiteral())) {
		type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
	    }

	    if (type != null) {
		reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX,
			value, XSD.INT, type));
	    }
	}

	return reasons;
    }

    /**
     * Sets/overwrites the value for the property 'height'.
     * 
     * In other words, after performing this operation, the property 'height' only
     * points to the given values, rendering the effect of any previous
     * 'setHeight-addHeight'
     * 
     * @param pHeight
     *            SetHeight
     */
    @Override
    public void setHeight(Measure pHeight) {
	removeTriples(R2bHelper.P_AZC_HEIGHT);

	getModel().add(
		newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));

    }

    /**
     * Sets/overwrites the values for the property 'height'.
     * 
     * In other words, after performing this operation, the property 'height' only
     * points to the given values, rendering the effect of any previous
     * 'setHeight-addHeight'
     * 
     * @param pHeight
     *            SetHeight
     */
    @Override
    public void setHeight(Collection<Measure> pHeight) {
	removeHeight();

	for (Measure aux : pHeight) {
	    addHeight(aux);
	}
    }

    /**
     * Associates the given value with the property 'height'.
     * 
     * @param pHeight
     *            AddHeight
     */
    @Override
    public void addHeight(Measure pHeight) {
	getModel().add(
		newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));

    }

    /**
     * Disassociates the given value from the property 'height'.
     * 
     * @param pHeight
     *            RemoveHeight
     */
    @Override
    public void removeHeight(Measure pHeight) {
	removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
    }

    /**
     * Disassociates all values from the property 'height'. If no triples are
     * matching the pattern, nothing will happen.
     */
    @Override
    public void removeHeight() {
	removeTriples(R2bHelper.P_AZC_HEIGHT);
    }

    /**
     * Returns all values that are associated to the property 'height'.
     * 
     * @return GetHeight
     */
    @Override
    public Collection<Measure> getHeight() {
	return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
    }

    /**
     * Returns exactly one value that is associated to the property 'height'. In
     * the case there is no such value, it will return null. In the case there are
     * two or more values, any one of them is returned.
     * 
     * @see #getHeight()
     * @return GetOneHeight
     */
    @Override
    public Measure getOneHeight() {
	Collection<Measure> all = getHeight();

	if (all.isEmpty()) {
	    return null;
	}

	return all.iterator().next();
    }

    /**
     * Checks whether or not there is a value for the property 'height'.
     * 
     * @return hasHeight
     */
    @Override
    public boolean hasHeight() {
	return getModel().contains(
		MutablePattern.newSP(getIdentity(),
			R2bHelper.P_AZC_HEIGHT));
    }

    /**
     * This method checks the validity of the property 'height'.
     * 
     * The range criteria which will be checked is: A property 'height' must be a
     * resource which matching RDFBean is castable to Measure
     */
    @Override
    public boolean isHeightValid() {
	Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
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
     * This method returns all invalidity reasons of the property 'height'. To
     * determine whether there are applicable reasons, check whether
     * InvalidityReason.preconditionOnly if false.
     * 
     * The range criteria which will be checked is: A property 'height' must be a
     * resource which matching RDFBean is castable to Measure
     */
    @Override
    public Collection<InvalidityReason> getHeightInvalidityReasons() {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
		3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);

	for (Element value : values) {
	    Collection<Element> types = getModel().getTypes(value);

	    try {
		RdfBean aux = getSpace().get(value);

		if (aux != null) {
		    if (!Measure.class.isAssignableFrom(aux.getClass())) {
			reasons.add(new ObjectPropertyRangeViolation(
				R2bHelper.P_AZC_HEIGHT, value, Measure.class,
				types));
		    }
		} else {
		    reasons.add(new ObjectPropertyRangeViolation(
			    R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
		}
	    } catch (Exception ex) {
		reasons.add(new ObjectPropertyRangeViolation(
			R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
	    }
	}
	return reasons;
    }

    /**
     * Sets/overwrites the value for the property 'onSize'.
     * 
     * In other words, after performing this operation, the property 'onSize' only
     * points to the given values, rendering the effect of any previous
     * 'setOnSize-addOnSize'
     * 
     * @param pOnSize
     *            SetOnSize
     */
    @Override
    public void setOnSize(SizeEvent pOnSize) {
	removeTriples(R2bHelper.P_CZE_ON_SIZE);

	getModel().add(
		newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));

    }

    /**
     * Sets/overwrites the values for the property 'onSize'.
     * 
     * In other words, after performing this operation, the property 'onSize' only
     * points to the given values, rendering the effect of any previous
     * 'setOnSize-addOnSize'
     * 
     * @param pOnSize
     *            SetOnSize
     */
    @Override
    public void setOnSize(Collection<SizeEvent> pOnSize) {
	removeOnSize();

	for (SizeEvent aux : pOnSize) {
	    addOnSize(aux);
	}
    }

    /**
     * Associates the given value with the property 'onSize'.
     * 
     * @param pOnSize
     *            AddOnSize
     */
    @Override
    public void addOnSize(SizeEvent pOnSize) {
	getModel().add(
		newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));

    }

    /**
     * Disassociates the given value from the property 'onSize'.
     * 
     * @param pOnSize
     *            RemoveOnSize
     */
    @Override
    public void removeOnSize(SizeEvent pOnSize) {
	removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
    }

    /**
     * Disassociates all values from the property 'onSize'. If no triples are
     * matching the pattern, nothing will happen.
     */
    @Override
    public void removeOnSize() {
	removeTriples(R2bHelper.P_CZE_ON_SIZE);
    }

    /**
     * Returns all values that are associated to the property 'onSize'.
     * 
     * @return GetOnSize
     */
    @Override
    public Collection<SizeEvent> getOnSize() {
	return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
    }

    /**
     * Returns exactly one value that is associated to the property 'onSize'. In
     * the case there is no such value, it will return null. In the case there are
     * two or more values, any one of them is returned.
     * 
     * @see #getOnSize()
     * @return GetOneOnSize
     */
    @Override
    public SizeEvent getOneOnSize() {
	Collection<SizeEvent> all = getOnSize();

	if (all.isEmpty()) {
	    return null;
	}

	return all.iterator().next();
    }

    /**
     * Checks whether or not there is a value for the property 'onSize'.
     * 
     * @return hasOnSize
     */
    @Override
    public boolean hasOnSize() {
	return getModel().contains(
		MutablePattern.newSP(getIdentity(),
			R2bHelper.P_CZE_ON_SIZE));
    }

    /**
     * This method checks the validity of the property 'onSize'.
     * 
     * The range criteria which will be checked is: A property 'onSize' must be a
     * resource which matching RDFBean is castable to SizeEvent
     */
    @Override
    public boolean isOnSizeValid() {
	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
	boolean result = true;

	for (Element value : values) {
	    try {
		RdfBean aux = getSpace().get(value);

		if (aux != null) {
		    result = SizeEvent.class.isAssignableFrom(aux.getClass());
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
     * This method returns all invalidity reasons of the property 'onSize'. To
     * determine whether there are applicable reasons, check whether
     * InvalidityReason.preconditionOnly if false.
     * 
     * The range criteria which will be checked is: A property 'onSize' must be a
     * resource which matching RDFBean is castable to SizeEvent
     */
    @Override
    public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
		3);
	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);

	for (Element value : values) {
	    Collection<Element> types = getModel().getTypes(value);

	    try {
		RdfBean aux = getSpace().get(value);

		if (aux != null) {
		    if (!SizeEvent.class.isAssignableFrom(aux.getClass())) {
			reasons.add(new ObjectPropertyRangeViolation(
				R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class,
				types));
		    }
		} else {
		    reasons.add(new ObjectPropertyRangeViolation(
			    R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class,
			    types));
		}
	    } catch (Exception ex) {
		reasons.add(new ObjectPropertyRangeViolation(
			R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class,
			types));
	    }
	}
	return reasons;
    }

    /**
     * Sets/overwrites the value for the property 'collapse'.
     * 
     * In other words, after performing this operation, the property 'collapse'
     * only points to the given value.
     * 
     * @param pCollapse
     *            SetCollapse
     */
    @Override
    public void setCollapse(CollapseTypeEnum pCollapse) {
	// Clears earlier values so that collapse holds only the one just given.
	removeTriples(R2bHelper.P_CZC_COLLAPSE);

	getModel().add(
		newTriple(R2bHelper.P_CZC_COLLAPSE, pCollapse));

    }

    /**
     * Returns exactly one value that is associated to the property 'collapse'. In
     * the case there is no such value, it will return null. In the case there are
     * two or more values, any one of them is returned.
     * 
     * @return GetCollapse
     */
    @Override
    public CollapseTypeEnum getCollapse() {
	// The raw Collection needs the cast below to get the typed value back. If several values
	// exist, whichever the iterator yields first is returned.
	Collection values = getValues(CollapseTypeEnum.class,
		R2bHelper.P_CZC_COLLAPSE);

	// The cast is needed because getValues returned a raw collection here.
	return values.isEmpty() ? null : (CollapseTypeEnum) values.iterator()
		.next();
    }

    /**
     * Disassociates all values from the property 'collapse'. If no triples are
     * matching the pattern, nothing will happen.
     */
    @Override
    public void removeCollapse() {
	removeTriples(R2bHelper.P_CZC_COLLAPSE);
    }

    /**
     * Checks whether or not there is a value for the property 'collapse'.
     * 
     * @return hasCollapse
     */
    @Override
    public boolean hasCollapse() {
	return getModel().contains(
		MutablePattern.newSP(getIdentity(),
			R2bHelper.P_CZC_COLLAPSE));
    }

    /**
     * This method checks the validity of the property 'collapse'.
     * 
     * The range criteria which will be checked is: A property 'collapse' must be a
     * resource which matching RDFBean is castable to CollapseTypeEnum
     */
    @Override
    public boolean isCollapseValid() {
	Collection<Element> values = getValues(R2bHelper.P_CZC_COLLAPSE);
	boolean result = true;

	for (Element value : values) {
	    try {
		RdfBean aux = getSpace().get(value);

		if (aux != null) {
		    // Valid only when the bean built for the value is a CollapseTypeEnum.
		    result = CollapseTypeEnum.class.isAssignableFrom(aux.getClass());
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
     * This method returns all invalidity reasons of the property 'collapse'. To
     * determine whether there are applicable reasons, check whether
     * InvalidityReason.preconditionOnly if false.
     * 
     * The range criteria which will be checked is: A property 'collapse' must be a
     * resource which matching RDFBean is castable to CollapseTypeEnum
     */
    @Override
    public Collection<InvalidityReason> getCollapseInvalidityReasons() {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
		3);
	Collection<Element> values = getValues(R2bHelper.P_CZC_COLLAPSE);

	for (Element value : values) {
	    Collection<Element> types = getModel().getTypes(value);

	    try {
		RdfBean aux = getSpace().get(value);

		if (aux != null) {
		    if (!CollapseTypeEnum.class.isAssignableFrom(aux.getClass())) {
			reasons.add(new ObjectPropertyRangeViolation(
				R2bHelper.P_CZC_COLLAPSE, value,
				CollapseTypeEnum.class, types));
		    }
		} else {
		    reasons.add(new ObjectPropertyRangeViolation(
			    R2bHelper.P_CZC_COLLAPSE, value,
			    CollapseTypeEnum.class, types));
		}
	    } catch (Exception ex) {
		reasons.add(new ObjectPropertyRangeViolation(
			R2bHelper.P_CZC_COLLAPSE, value, CollapseTypeEnum.class,
			types));
	    }
	}
	return reasons;
    }

    /**
     * Sets/overwrites the value for the property 'focus'.
     * 
     * In other words, after performing this operation, the property 'focus' only
     * points to the given value.
     * 
     * @param pFocus
     *            SetFocus
     */
    @Override
    public void setFocus(Boolean pFocus) {
	// Clears every earlier value, so focus holds one boolean after the call.
	removeTriples(R2bHelper.P_AZC_FOCUS);

	getModel().add(
		newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN));

    }

    /**
     * Returns exactly one value that is associated to the property 'focus'. In the
     * case there is no such value, it will return null.
     * 
     * @return GetFocus
     */
    @Override
    public Boolean getFocus() {
	// Works like getVisible(): a single value is read and null is returned when the property is
	// absent.
	Element aux = getValue(R2bHelper.P_AZC_FOCUS);

	return aux == null ? null : (Boolean) getDtMappings().toJava(
		aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    /**
     * Disassociates all values from the property 'focus'. If no triples are
     * matching the pattern, nothing will happen.
     */
    @Override
    public void removeFocus() {
	removeTriples(R2bHelper.P_AZC_FOCUS);
    }

    /**
     * Checks whether or not there is a value for the property 'focus'.
     * 
     * @return hasFocus
     */
    @Override
    public boolean hasFocus() {
	return getModel().contains(
		MutablePattern.newSP(getIdentity(),
			R2bHelper.P_AZC_FOCUS));
    }

    /**
     * This method checks the validity of the property 'focus'.
     * 
     * The range criteria which will be checked is: A property 'focus' must be a
     * valid plain literal of type boolean
     * (http://www.w3.org/TR/2004/REC-xmlschema-2-20041028/),
     * "http://www.w3.org/2001/XMLSchema#boolean"
     */
    @Override
    public boolean isFocusValid() {
	Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
	boolean result = true;

	for (Element value : values) {
	    if (!value.isLiteral()) {
		result = false;
	    } else if (!(value.asLiteral().hasDatatype()
		    && XSD.BOOLEAN.equals(value.asLiteral()
			    .getDatatype()) && getDtMappings()
			.isValid(value.asLiteral()))) {
		result = false;
	    }
	    if (!result) {
		break;
	    }
	}
	return result;
    }

    /**
     * This method returns all invalidity reasons of the property 'focus'. To
     * determine whether there are applicable reasons, check whether
     * InvalidityReason.preconditionOnly if false.
     * 
     * The range criteria which will be checked is: A property 'focus' must be a
     * valid plain literal of type boolean
     * (http://www.w3.org/TR/2004/REC-xmlschema-2-20041028/),
     * "http://www.w3.org/2001/XMLSchema#boolean"
     */
    @Override
    public Collection<InvalidityReason> getFocusInvalidityReasons() {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
		3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);

	for (Element value : values) {
	    if (!value.isLiteral()) {
		reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS,
			value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
		continue;
	    }
	    LiteralRangeViolationType type = null;
	    if (!value.asLiteral().hasDatatype()) {
		type = LiteralRangeViolationType.NO_TYPE;
	    } else if (!XSD.BOOLEAN
		    .equals(value.asLiteral().getDatatype())) {
		type = LiteralRangeViolationType.WRONG_TYPE;
	    } else if (!getDtMappings().isValid(value.asLiteral())) {
		type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
	    }

	    if (type != null) {
		reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS,
			value, XSD.BOOLEAN, type));
	    }
	}

	return reasons;
    }

    /**
     * Sets/overwrites the value for the property 'onClick'.
     * 
     * In other words, after performing this operation, the property 'onClick' only
     * points to the given values, rendering the effect of any previous
     * 'setOnClick-addOnClick'
     * 
     * @param pOnClick
     *            SetOnClick
     */
    @Override
    public void setOnClick(MouseEvent pOnClick) {
	removeTriples(R2bHelper.P_CZE_ON_CLICK);

	getModel().add(
		newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));

    }

    /**
     * Sets/overwrites the values for the property 'onClick'.
     * 
     * In other words, after performing this operation, the property 'onClick' only
     * points to the given values, rendering the effect of any previous
     * 'setOnClick-addOnClick'
     * 
     * @param pOnClick
     *            SetOnClick
     */
    @Override
    public void setOnClick(Collection<MouseEvent> pOnClick) {
	removeOnClick();

	for (MouseEvent aux : pOnClick) {
	    addOnClick(aux);
	}
    }

    /**
     * Associates the given value with the property 'onClick'.
     * 
     * @param pOnClick
     *            AddOnClick
     */
    @Override
    public void addOnClick(MouseEvent pOnClick) {
	getModel().add(
		newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));

    }

    /**
     * Disassociates the given value from the property 'onClick'.
     * 
     * @param pOnClick
     *            RemoveOnClick
     */
    @Override
    public void removeOnClick(MouseEvent pOnClick) {
	removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
    }

    /**
     * Disassociates all values from the property 'onClick'. If no triples are
     * matching the pattern, nothing will happen.
     */
    @Override
    public void removeOnClick() {
	removeTriples(R2bHelper.P_CZE_ON_CLICK);
    }

    /**
     * Returns all values that are associated to the property 'onClick'.
     * 
     * @return GetOnClick
     */
    @Override
    public Collection<MouseEvent> getOnClick() {
	return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
    }

    /**
     * Returns exactly one value that is associated to the property 'onClick'. In
     * the case there is no such value, it will return null. In the case there are
     * two or more values, any one of them is returned.
     * 
     * @see #getOnClick()
     * @return GetOneOnClick
     */
    @Override
    public MouseEvent getOneOnClick() {
	Collection<MouseEvent> all = getOnClick();

	if (all.isEmpty()) {
	    return null;
	}

	return all.iterator().next();
    }

    /**
     * Checks whether or not there is a value for the property 'onClick'.
     * 
     * @return hasOnClick
     */
    @Override
    public boolean hasOnClick() {
	return getModel().contains(
		MutablePattern.newSP(getIdentity(),
			R2bHelper.P_CZE_ON_CLICK));
    }

    /**
     * This method checks the validity of the property 'onClick'.
     * 
     * The range criteria which will be checked is: A property 'onClick' must be a
     * resource which matching RDFBean is castable to MouseEvent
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
     * This method returns all invalidity reasons of the property 'onClick'. To
     * determine whether there are applicable reasons, check whether
     * InvalidityReason.preconditionOnly if false.
     * 
     * The range criteria which will be checked is: A property 'onClick' must be a
     * resource which matching RDFBean is castable to MouseEvent
     */
    @Override
    public Collection<InvalidityReason> getOnClickInvalidityReasons() {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
		3);
	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);

	for (Element value : values) {
	    Collection<Element> types = getModel().getTypes(value);

	    try {
		RdfBean aux = getSpace().get(value);

		if (aux != null) {
		    if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
			reasons.add(new ObjectPropertyRangeViolation(
				R2bHelper.P_CZE_ON_CLICK, value,
				MouseEvent.class, types));
		    }
		} else {
		    reasons.add(new ObjectPropertyRangeViolation(
			    R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class,
			    types));
		}
	    } catch (Exception ex) {
		reasons.add(new ObjectPropertyRangeViolation(
			R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class,
			types));
	    }
	}
	return reasons;
    }

    /**
     * Sets/overwrites the value for the property 'onDrop'.
     * 
     * In other words, after performing this operation, the property 'onDrop' only
     * points to the given values, rendering the effect of any previous
     * 'setOnDrop-addOnDrop'
     * 
     * @param pOnDrop
     *            SetOnDrop
     */
    @Override
    public void setOnDrop(DropEvent pOnDrop) {
	removeTriples(R2bHelper.P_CZE_ON_DROP);

	getModel().add(
		newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));

    }

    /**
     * Sets/overwrites the values for the property 'onDrop'.
     * 
     * In other words, after performing this operation, the property 'onDrop' only
     * points to the given values, rendering the effect of any previous
     * 'setOnDrop-addOnDrop'
     * 
     * @param pOnDrop
     *            SetOnDrop
     */
    @Override
    public void setOnDrop(Collection<DropEvent> pOnDrop) {
	removeOnDrop();

	for (DropEvent aux : pOnDrop) {
	    addOnDrop(aux);
	}
    }

    /**
     * Associates the given value with the property 'onDrop'.
     * 
     * @param pOnDrop
     *            AddOnDrop
     */
    @Override
    public void addOnDrop(DropEvent pOnDrop) {
	getModel().add(
		newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));

    }

    /**
     * Disassociates the given value from the property 'onDrop'.
     * 
     * @param pOnDrop
     *            RemoveOnDrop
     */
    @Override
    public void removeOnDrop(DropEvent pOnDrop) {
	removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
    }

    /**
     * Disassociates all values from the property 'onDrop'. If no triples are
     * matching the pattern, nothing will happen.
     */
    @Override
    public void removeOnDrop() {
	removeTriples(R2bHelper.P_CZE_ON_DROP);
    }

    /**
     * Returns all values that are associated to the property 'onDrop'.
     * 
     * @return GetOnDrop
     */
    @Override
    public Collection<DropEvent> getOnDrop() {
	return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
    }

    /**
     * Returns exactly one value that is associated to the property 'onDrop'. In
     * the case there is no such value, it will return null. In the case there are
     * two or more values, any one of them is returned.
     * 
     * @see #getOnDrop()
     * @return GetOneOnDrop
     */
    @Override
    public DropEvent getOneOnDrop() {
	Collection<DropEvent> all = getOnDrop();

	if (all.isEmpty()) {
	    return null;
	}

	return all.iterator().next();
    }

    /**
     * Checks whether or not there is a value for the property 'onDrop'.
     * 
     * @return hasOnDrop
     */
    @Override
    public boolean hasOnDrop() {
	return getModel().contains(
		MutablePattern.newSP(getIdentity(),
			R2bHelper.P_CZE_ON_DROP));
    }

    /**
     * This method checks the validity of the property 'onDrop'.
     * 
     * The range criteria which will be checked is: A property 'onDrop' must be a
     * resource which matching RDFBean is castable to DropEvent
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
     * This method returns all invalidity reasons of the property 'onDrop'. To
     * determine whether there are applicable reasons, check whether
     * InvalidityReason.preconditionOnly if false.
     * 
     * The range criteria which will be checked is: A property 'onDrop' must be a
     * resource which matching RDFBean is castable to DropEvent
     */
    @Override
    public Collection<InvalidityReason> getOnDropInvalidityReasons() {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
		3);
	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);

	for (Element value : values) {
	    Collection<Element> types = getModel().getTypes(value);

	    try {
		RdfBean aux = getSpace().get(value);

		if (aux != null) {
		    if (!DropEvent.class.isAssignableFrom(aux.getClass())) {
			reasons.add(new ObjectPropertyRangeViolation(
				R2bHelper.P_CZE_ON_DROP, value, DropEvent.class,
				types));
		    }
		} else {
		    reasons.add(new ObjectPropertyRangeViolation(
			    R2bHelper.P_CZE_ON_DROP, value, DropEvent.class,
			    types));
		}
	    } catch (Exception ex) {
		reasons.add(new ObjectPropertyRangeViolation(
			R2bHelper.P_CZE_ON_DROP, value, DropEvent.class,
			types));
	    }
	}
	return reasons;
    }

    /**
     * Sets/overwrites the value for the property 'hflex'.
     * 
     * In other words, after performing this operation, the property 'hflex' only
     * points to the given values, rendering the effect of any previous
     * 'setHflex-addHflex'
     * 
     * @param pHflex
     *            SetHflex
     */
    @Override
    public void setHflex(Integer pHflex) {
	removeTriples(R2bHelper.P_AZC_HFLEX);

	getModel().add(
		newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));

    }

    /**
     * Sets/overwrites the values for the property 'hflex'.
     * 
     * In other words, after performing this operation, the property 'hflex' only
     * points to the given values, rendering the effect of any previous
     * 'setHflex-addHflex'
     * 
     * @param pHflex
     *            SetHflex
     */
    @Override
    public void setHflex(Collection<Integer> pHflex) {
	removeHflex();

	for (Integer aux : pHflex) {
	    addHflex(aux);
	}
    }

    /**
     * Associates the given value with the property 'hflex'.
     * 
     * @param pHflex
     *            AddHflex
     */
    @Override
    public void addHflex(Integer pHflex) {
	getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex,
		XSD.INT));

    }

    /**
     * Disassociates the given value from the property 'hflex'.
     * 
     * @param pHflex
     *            RemoveHflex
     */
    @Override
    public void removeHflex(Integer pHflex) {
	removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
    }

    /**
     * Disassociates all values from the property 'hflex'. If no triples are
     * matching the pattern, nothing will happen.
     */
    @Override
    public void removeHflex() {
	removeTriples(R2bHelper.P_AZC_HFLEX);
    }

    /**
     * Returns all values that are associated to the property 'hflex'.
     * 
     * @return GetHflex
     */
    @Override
    public Collection<Integer> getHflex() {
	Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
	Collection<Integer> values = new HashSet<Integer>(literals.size());

	for (Element literal : literals) {
	    if (literal.isLiteral()) {
		values.add((Integer) getDtMappings().toJava(
			literal.asLiteral().getValue(), XSD.INT));
	    }
	}
	return values;
    }

    /**
     * Returns exactly one value that is associated to the property 'hflex'. In the
     * case there is no such value, it will return null. In the case there are two
     * or more values, any one of them is returned.
     * 
     * @see #getHflex()
     * @return GetOneHflex
     */
    @Override
    public Integer getOneHflex() {
	Collection<Integer> all = getHflex();

	if (all.isEmpty()) {
	    return null;
	}

	return all.iterator().next();
    }

    /**
     * Checks whether or not there is a value for the property 'hflex'.
     * 
     * @return hasHflex
     */
    @Override
    public boolean hasHflex() {
	return getModel().contains(
		MutablePattern.newSP(getIdentity(),
			R2bHelper.P_AZC_HFLEX));
    }

    /**
     * This method checks the validity of the property 'hflex'.
     * 
     * The range criteria which will be checked is: A property 'hflex' must be a
     * valid plain literal of type int
     * (http://www.w3.org/TR/2004/REC-xmlschema-2-20041028/),
     * "http://www.w3.org/2001/XMLSchema#int"
     */
    @Override
    public boolean isHflexValid() {
	Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
	boolean result = true;

	for (Element value : values) {
	    if (!value.isLiteral()) {
		result = false;
	    } else if (!(value.asLiteral().hasDatatype()
		    && XSD.INT.equals(value.asLiteral().getDatatype()) && getDtMappings()
			.isValid(value.asLiteral()))) {
		result = false;
	    }
	    if (!result) {
		break;
	    }
	}
	return result;
    }

    /**
     * This method returns all invalidity reasons of the property 'hflex'. To
     * determine whether there are applicable reasons, check whether
     * InvalidityReason.preconditionOnly if false.
     * 
     * The range criteria which will be checked is: A property 'hflex' must be a
     * valid plain literal of type int
     * (http://www.w3.org/TR/2004/REC-xmlschema-2-20041028/),
     * "http://www.w3.org/2001/XMLSchema#int"
     */
    @Override
    public Collection<InvalidityReason> getHflexInvalidityReasons() {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
		3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);

	for (Element value : values) {
	    if (!value.isLiteral()) {
		reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX,
			value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
		continue;
	    }
	    LiteralRangeViolationType type = null;
	    if (!value.asLiteral().hasDatatype()) {
		type = LiteralRangeViolationType.NO_TYPE;
	    } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
		type = LiteralRangeViolationType.WRONG_TYPE;
	    } else if (!getDtMappings().isValid(value.asLiteral())) {
		type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
	    }

	    if (type != null) {
		reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX,
			value, XSD.INT, type));
	    }
	}

	return reasons;
    }

    /**
     * Sets/overwrites the value for the property 'description'.
     * 
     * In other words, after performing this operation, the property 'description'
     * only points to the given values, rendering the effect of any previous
     * 'setDescription-addDescription'
     * 
     * @param pDescription
     *            SetDescription
     */
    @Override
    public void setDescription(String pDescription) {
	removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);

	getModel().add(
		newTriple(R2bHelper.P_COMMONS_DESCRIPTION,
			pDescription, XSD.STRING));

    }

    /**
     * Sets/overwrites the values for the property 'description'.
     * 
     * In other words, after performing this operation, the property 'description'
     * only points to the given values, rendering the effect of any previous
     * 'setDescription-addDescription'
     * 
     * @param pDescription
     *            SetDescription
     */
    @Override
    public void setDescription(Collection<String> pDescription) {
	removeDescription();

	for (String aux : pDescription) {
	    addDescription(aux);
	}
    }

    /**
     * Associates the given value with the property 'description'.
     * 
     * @param pDescription
     *            AddDescription
     */
    @Override
    public void addDescription(String pDescription) {
	getModel().add(
		newTriple(R2bHelper.P_COMMONS_DESCRIPTION,
			pDescription, XSD.STRING));

    }

    /**
     * Disassociates the given value from the property 'description'.
     * 
     * @param pDescription
     *            RemoveDescription
     */
    @Override
    public void removeDescription(String pDescription) {
	removeTriple(R2bHelper.P_COMMONS_DESCRIPTION,
		pDescription, XSD.STRING);
    }

    /**
     * Disassociates all values from the property 'description'. If no triples
     * are matching the pattern, nothing will happen.
     */
    @Override
    public void removeDescription() {
	removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    /**
     * Returns all values that are associated to the property 'description'.
     * 
     * @return GetDescription
     */
    @Override
    public Collection<String> getDescription() {
	Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
	Collection<String> values = new HashSet<String>(literals.size());

	for (Element literal : literals) {
	    if (literal.isLiteral()) {
		values.add((String) getDtMappings().toJava(
			literal.asLiteral().getValue(), XSD.STRING));
	    }
	}
	return values;
    }

    /**
     * Returns exactly one value that is associated to the property 'description'.
     * In the case there is no such value, it will return null. In the case there
     * are two or more values, any one of them is returned.
     * 
     * @see #getDescription()
     * @return GetOneDescription
     */
    @Override
    public String getOneDescription() {
	Collection<String> all = getDescription();

	if (all.isEmpty()) {
	    return null;
	}

	return all.iterator().next();
    }

    /**
     * Checks whether or not there is a value for the property 'description'.
     * 
     * @return hasDescription
     */
    @Override
    public boolean hasDescription() {
	return getModel().contains(
		MutablePattern.newSP(getIdentity(),
			R2bHelper.P_COMMONS_DESCRIPTION));
    }

    /**
     * This method checks the validity of the property 'description'.
     * 
     * The range criteria which will be checked is: A property 'description' must
     * be a valid plain literal of type string
     * (http://www.w3.org/TR/2004/REC-xmlschema-2-20041028/),
     * "http://www.w3.org/2001/XMLSchema#string"
     */
    @Override
    public boolean isDescriptionValid() {
	Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
	boolean result = true;

	for (Element value : values) {
	    if (!value.isLiteral()) {
		result = false;
	    } else if (!(value.asLiteral().hasDatatype()
		    && XSD.STRING.equals(value.asLiteral()
			    .getDatatype()) && getDtMappings()
			.isValid(value.asLiteral()))) {
		result = false;
	    }
	    if (!result) {
		break;
	    }
	}
	return result;
    }

    /**
     * This method returns all invalidity reasons of the property 'description'.
     * To determine whether there are applicable reasons, check whether
     * InvalidityReason.preconditionOnly if false.
     * 
     * The range criteria which will be checked is: A property 'description' must
     * be a valid plain literal of type string
     * (http://www.w3.org/TR/2004/REC-xmlschema-2-20041028/),
     * "http://www.w3.org/2001/XMLSchema#string"
     */
    @Override
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
		3);
	Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);

	for (Element value : values) {
	    if (!value.isLiteral()) {
		reasons.add(new LiteralRangeViolation(
			R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING,
			LiteralRangeViolationType.NOT_A_LITERAL));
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
		reasons.add(new LiteralRangeViolation(
			R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING,
			type));
	    }
	}

	return reasons;
    }

    /**
     * Sets/overwrites the value for the property 'open'.
     * 
     * In other words, after performing this operation, the property 'open' only
     * points to the given values, rendering the effect of any previous
     * 'setOpen-addOpen'
     * 
     * @param pOpen
     *            SetOpen
     */
    @Override
    public void setOpen(Boolean pOpen) {
	removeTriples(R2bHelper.P_AZC_OPEN);

	getModel().add(
		newTriple(R2bHelper.P_AZC_OPEN, pOpen, XSD.BOOLEAN));

    }

    /**
     * Sets/overwrites the values for the property 'open'.
     * 
     * In other words, after performing this operation, the property 'open' only
     * points to the given values, rendering the effect of any previous
     * 'setOpen-addOpen'
     * 
     * @param pOpen
     *            SetOpen
     */
    @Override
    public void setOpen(Collection<Boolean> pOpen) {
	removeOpen();

	for (Boolean aux : pOpen) {
	    addOpen(aux);
	}
    }

    /**
     * Associates the given value with the property 'open'.
     * 
     * @param pOpen
     *            AddOpen
     */
    @Override
    public void addOpen(Boolean pOpen) {
	getModel().add(
		newTriple(R2bHelper.P_AZC_OPEN, pOpen, XSD.BOOLEAN));

    }

    /**
     * Disassociates the given value from the property 'open'.
     * 
     * @param pOpen
     *            RemoveOpen
     */
    @Override
    public void removeOpen(Boolean pOpen) {
	removeTriple(R2bHelper.P_AZC_OPEN, pOpen, XSD.BOOLEAN);
    }

    /**
     * Disassociates all values from the property 'open'. If no triples are
     * matching the pattern, nothing will happen.
     */
    @Override
    public void removeOpen() {
	removeTriples(R2bHelper.P_AZC_OPEN);
    }

    /**
     * Returns all values that are associated to the property 'open'.
     * 
     * @return GetOpen
     */
    @Override
    public Collection<Boolean> getOpen() {
	Collection<Element> literals = getValues(R2bHelper.P_AZC_OPEN);
	// Only true and false can survive the HashSet, so there are at most two entries.
	Collection<Boolean> values = new HashSet<Boolean>(literals.size());

	for (Element literal : literals) {
	    if (literal.isLiteral()) {
		values.add((Boolean) getDtMappings().toJava(
			literal.asLiteral().getValue(), XSD.BOOLEAN));
	    }
	}
	return values;
    }

    /**
     * Returns exactly one value that is associated to the property 'open'. In the
     * case there is no such value, it will return null. In the case there are two
     * or more values, any one of them is returned.
     * 
     * @see #getOpen()
     * @return GetOneOpen
     */
    @Override
    public Boolean getOneOpen() {
	Collection<Boolean> all = getOpen();

	if (all.isEmpty()) {
	    return null;
	}

	// If both true and false are stored, which one is returned is not defined.
	return all.iterator().next();
    }

    /**
     * Checks whether or not there is a value for the property 'open'.
     * 
     * @return hasOpen
     */
    @Override
    public boolean hasOpen() {
	return getModel().contains(
		MutablePattern.newSP(getIdentity(),
			R2bHelper.P_AZC_OPEN));
    }

    /**
     * This method checks the validity of the property 'open'.
     * 
     * The range criteria which will be checked is: A property 'open' must be a
     * valid plain literal of type boolean
     * (http://www.w3.org/TR/2004/REC-xmlschema-2-20041028/),
     * "http://www.w3.org/2001/XMLSchema#boolean"
     */
    @Override
    public boolean isOpenValid() {
	Collection<Element> values = getValues(R2bHelper.P_AZC_OPEN);
	boolean result = true;

	for (Element value : values) {
	    if (!value.isLiteral()) {
		result = false;
	    } else if (!(value.asLiteral().hasDatatype()
		    && XSD.BOOLEAN.equals(value.asLiteral()
			    .getDatatype()) && getDtMappings()
			.isValid(value.asLiteral()))) {
		result = false;
	    }
	    if (!result) {
		break;
	    }
	}
	return result;
    }

    /**
     * This method returns all invalidity reasons of the property 'open'. To
     * determine whether there are applicable reasons, check whether
     * InvalidityReason.preconditionOnly if false.
     * 
     * The range criteria which will be checked is: A property 'open' must be a
     * valid plain literal of type boolean
     * (http://www.w3.org/TR/2004/REC-xmlschema-2-20041028/),
     * "http://www.w3.org/2001/XMLSchema#boolean"
     */
    @Override
    public Collection<InvalidityReason> getOpenInvalidityReasons() {
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(
		3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_OPEN);

	for (Element value : values) {
	    if (!value.isLiteral()) {
		reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_OPEN,
			value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
		continue;
	    }
	    LiteralRangeViolationType type = null;
	    if (!value.asLiteral().hasDatatype()) {
		type = LiteralRangeViolationType.NO_TYPE;
	    } else if (!XSD.BOOLEAN
		    .equals(value.asLiteral().getDatatype())) {
		type = LiteralRangeViolationType.WRONG_TYPE;
	    } else if (!getDtMappings().isValid(value.asLiteral())) {
		type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
	    }

	    if (type != null) {
		reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_OPEN,
			value, XSD.BOOLEAN, type));
	    }
	}

	return reasons;
    }

    /**
     * No property of this bean is treated as restricted; the returned set is empty and cannot be
     * modified.
     */
    protected Collection<URIRef> getRestrictedProperties() {
	return Collections.emptySet();
    }

    /**
     * This method checks the validity of all properties of this RdfBean.
     */
    public boolean isValid() {
	// Short-circuits at the first invalid property, so later checks are not run once one fails;
	// use getValidity() to collect every reason. The order here matches getValidity(), so keep
	// both lists in step when a property is added or removed.
	return isStyleValid() && isOnRightClickValid()
		&& isContextValid() && isOnOKValid() && isPopupValid()
		&& isLeftValid() && isOnMoveValid() && isDraggableValid()
		&& isVflexValid() && isOnCancelValid()
		&& isNameValid() && isStyleClassValid()
		&& isTooltipValid() && isWidthValid()
		&& isVisibleValid() && isOnCloseValid()
		&& isOnOpenValid() && isOnCtrlKeyValid()
		&& isTooltipTextValid() && isMoldValid()
		&& isSclassValid() && isParentValid()
		&& isOnDoubleClickValid()
		&& isUserDefinedPropertyValid() && isTopValid()
		&& isZIndexValid() && isHeightValid() && isOnSizeValid()
		&& isCollapseValid() && isFocusValid() && isOnClickValid()
		&& isOnDropValid() && isHflexValid() && isDescriptionValid()
		&& isOpenValid();
    }

    /**
     * This method returns validity information about all properties of this
     * RdfBean, collecting the invalidity reasons of every property.
     */
    public Validity getValidity() {
	// Gathers the reasons of every property with no short-circuit, so one bad property does not
	// hide problems in the others. A bean with no invalid values yields a Validity with no reasons
	// added.
	Validity validity = new Validity();

	for (InvalidityReason reason : getStyleInvalidityReasons()) {
	    validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getOnRightClickInvalidityReasons()) {
	    validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getContextInvalidityReasons()) {
	    validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getOnOKInvalidityReasons()) {
	    validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getPopupInvalidityReasons()) {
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
	for (InvalidityReason reason : getOnCancelInvalidityReasons()) {
	    validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getNameInvalidityReasons()) {
	    validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getStyleClassInvalidityReasons()) {
	    validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getTooltipInvalidityReasons()) {
	    validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getWidthInvalidityReasons()) {
	    validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getVisibleInvalidityReasons()) {
	    validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getOnCloseInvalidityReasons()) {
	    validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getOnOpenInvalidityReasons()) {
	    validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getOnCtrlKeyInvalidityReasons()) {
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
	for (InvalidityReason reason : getParentInvalidityReasons()) {
	    validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getOnDoubleClickInvalidityReasons()) {
	    validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) {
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
	for (InvalidityReason reason : getOnSizeInvalidityReasons()) {
	    validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getCollapseInvalidityReasons()) {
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
	for (InvalidityReason reason : getHflexInvalidityReasons()) {
	    validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
	    validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getOpenInvalidityReasons()) {
	    validity.addInvalidityReason(reason);
	}
	return validity;
    }

}
