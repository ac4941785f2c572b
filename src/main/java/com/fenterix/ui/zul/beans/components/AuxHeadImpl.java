/*
 * Maps one node of an RDF model onto typed Java accessors for a component's properties. Every
 * value lives in the bean's triples and is reached only through the inherited AbstractRdfBean
 * helpers, so the class keeps no property state in fields. Most properties share one pattern (set,
 * add, remove, get, getOne, has, a validity test and a reason collector), while visible, focus,
 * children and parent offer only replace, read, remove and the checks. Literal properties convert
 * through getDtMappings() under an XSD datatype; object properties are checked by resolving each
 * value as a bean in getSpace(). isValid stops at the first failing property, whereas getValidity
 * runs every reason collector.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Children;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.style.beans.StyleClass;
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
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.events.DropEvent;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class AuxHeadImpl extends AbstractRdfBean implements AuxHead {

    /**
     * Type URIs returned by getAssociatedTypes, built once for the class and wrapped unmodifiable
     * because every instance hands out this same set; it includes ONE_ASSOCIATED_TYPE's value
     * alongside the listener and component types.
     */
    private final static Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(
		new HashSet<URIRef>(Arrays.asList(
		R2bHelper.C_CZC_AUX_HEAD,
		R2bHelper.C_CZE_CTRL_KEYS_LISTENER,
		R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT,
		R2bHelper.C_AZC_ABSTRACT_COMPONENT,
		R2bHelper.C_CZE_OK_CANCEL_LISTENER,
		R2bHelper.C_UI_COMPONENT,
		R2bHelper.C_CZE_MOVE_LISTENER,
		R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER,
		R2bHelper.C_CZE_CLICK_LISTENER,
		R2bHelper.C_CZE_MOUSE_FULL_LISTENER,
		R2bHelper.C_COMMONS_HAS_NAME,
		R2bHelper.C_AZC_ZUL_COMPONENT,
		R2bHelper.C_UI_CHILD,
		R2bHelper.C_CZE_MOUSE_LISTENER,
		R2bHelper.C_UI_CONTAINER,
		R2bHelper.C_CZE_DROP_LISTENER,
		R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER,
		R2bHelper.C_COMMONS_HAS_DESCRIPTION,
		R2bHelper.C_AZC_HTML_BASED_COMPONENT
	    )));

    /**
     * Single type returned by getOneAssociatedType; it is also a member of ASSOCIATED_TYPES, so
     * the two getters agree.
     */
    private final static URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_AUX_HEAD;

    /**
     * Hands the space and an existing node to AbstractRdfBean; every accessor below addresses its
     * triples through getIdentity() and reads through getModel().
     */
    public AuxHeadImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * No identity is given here, so the subject used by every accessor is whatever AbstractRdfBean
     * sets up for getIdentity().
     */
    public AuxHeadImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    /**
     * Returns the shared unmodifiable set itself, not a copy; a caller that needs to change it
     * must copy it first.
     */
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Replaces rather than appends: removeTriples for the predicate runs before the add, so this
     * is the single-value form and addOnRightClick is the appending one.
     */
    public void setOnRightClick(com.fenterix.ui.zul.beans.events.MouseEvent pOnRightClick) {
        removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
    }

    /**
     * Clears through removeOnRightClick() and then adds each element in iteration order; an empty
     * collection just leaves the property without values, and a null collection throws
     * NullPointerException in the loop after the old values were already removed.
     */
    public void setOnRightClick(Collection<com.fenterix.ui.zul.beans.events.MouseEvent> pOnRightClick) {
        removeOnRightClick();
        for(com.fenterix.ui.zul.beans.events.MouseEvent aux : pOnRightClick) {
            addOnRightClick(aux);
        }
    }

    /**
     * Appends a further handler without touching the ones already stored, so two calls with
     * different events leave two values.
     */
    public void addOnRightClick(com.fenterix.ui.zul.beans.events.MouseEvent pOnRightClick) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
    }

    /**
     * Removes only the triple that points at this event; other right-click handlers stay in place.
     */
    public void removeOnRightClick(com.fenterix.ui.zul.beans.events.MouseEvent pOnRightClick) {
        removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
    }

    /**
     * Drops all right-click values at once; the collection setter uses it as its clearing step.
     */
    public void removeOnRightClick() {
        removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

    /**
     * Typed view through getValues with MouseEvent.class; isOnRightClickValid inspects the raw
     * elements separately rather than this typed result.
     */
    public Collection<com.fenterix.ui.zul.beans.events.MouseEvent> getOnRightClick() {
        return getValues(com.fenterix.ui.zul.beans.events.MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

    /**
     * Null when the property has no values; with several handlers it returns whichever the
     * collection's iterator yields first, which depends on getValues' collection order.
     */
    public com.fenterix.ui.zul.beans.events.MouseEvent getOneOnRightClick() {
        Collection<com.fenterix.ui.zul.beans.events.MouseEvent> all = getOnRightClick();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Looks for any triple with this bean as subject and the predicate through a subject-predicate
     * pattern; it is true even when the stored value would fail isOnRightClickValid.
     */
    public boolean hasOnRightClick() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
    }

    /**
     * Resolves each raw value as a bean and requires it to be a MouseEvent; a null lookup or a
     * thrown exception counts as invalid, and a property with no values is valid because result
     * starts true.
     */
    public boolean isOnRightClickValid() {

	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
	boolean result = true;
	for (Element value : values) {
	    try {
		// The lookup sits inside try so that a value the space cannot turn into a bean yields
		// false instead of propagating an exception out of a validity test.
		RdfBean aux = getSpace().<RdfBean>get(value);
		if (aux != null) {
		    // isAssignableFrom on the runtime class accepts any implementation of MouseEvent, not
		    // only one exact class.
		    result = com.fenterix.ui.zul.beans.events.MouseEvent.class.isAssignableFrom(aux.getClass());
		} else {
		    result = false;
		}
	    } catch (Exception ex) {
		// Any exception from the lookup, checked or unchecked, is folded into the same false
		// result as a wrong type.
		result = false;
	    }	    
	    // result is reassigned on every pass, so without this break a later good value would
	    // overwrite an earlier false; e.g. values bad then good must end false, not true.
	    if (!result) {
		break;
	    }
	}
	return result;
    }

    /**
     * Unlike isOnRightClickValid, visits every value and records one ObjectPropertyRangeViolation
     * per bad value, carrying the predicate, the value, the expected class and the value's types;
     * an empty result means nothing was found wrong.
     */
    public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {

	// A HashSet with initial capacity 3: the capacity is only a sizing hint, and reasons that
	// compare equal collapse into one entry.
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
	for (Element value : values) {
	    // Types are read before the try block, so an exception thrown by getTypes is not caught
	    // here and escapes to the caller.
	    Collection<Element> types = getModel().getTypes(value);
	    try {
		RdfBean aux = getSpace().<RdfBean>get(value);
		if (aux != null) {
		    if (!com.fenterix.ui.zul.beans.events.MouseEvent.class.isAssignableFrom(aux.getClass())) {
			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, com.fenterix.ui.zul.beans.events.MouseEvent.class, types));
		    }
		} else {
		    // A value the space resolves to null gets the same violation as a wrong class, so the
		    // reason alone does not tell the two apart.
		    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, com.fenterix.ui.zul.beans.events.MouseEvent.class, types));
		}
	    } catch (Exception ex) {
		// A failed lookup is reported with that same violation too, keeping the outcome aligned
		// with the false that isOnRightClickValid returns for it.
		reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, com.fenterix.ui.zul.beans.events.MouseEvent.class, types));
	    }
	}
        return reasons;
    }

    /**
     * Removes existing style triples, then stores the string as a literal typed XSD.STRING,
     * exactly the datatype isStyleValid later demands.
     */
    public void setStyle(String pStyle) {
        removeTriples(R2bHelper.P_AZC_STYLE);
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
    }

    /**
     * Clears, then adds each string; for a list of "a" and "b" two style literals remain and
     * getStyle() returns both in no fixed order.
     */
    public void setStyle(Collection<String> pStyle) {
        removeStyle();
        for(String aux : pStyle) {
            addStyle(aux);
        }
    }

    /**
     * Appends another XSD.STRING literal, so style can hold several strings even though
     * setStyle(String) keeps only one.
     */
    public void addStyle(String pStyle) {
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
    }

    /**
     * Passes XSD.STRING along with the text so the triple removed is identified as the typed
     * literal that addStyle wrote.
     */
    public void removeStyle(String pStyle) {
        removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
    }

    /**
     * Removes every style value regardless of its datatype or whether it is a literal at all.
     */
    public void removeStyle() {
        removeTriples(R2bHelper.P_AZC_STYLE);
    }

    /**
     * Builds the strings itself instead of using typed getValues: non-literal values are skipped
     * without error and the rest pass through the datatype mappings.
     */
    public Collection<String> getStyle() {
	Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
	Collection<String> values = new HashSet<String>(literals.size());
	for (Element literal : literals) {
	    // Skipping non-literals means a resource wrongly stored under style is invisible here and
	    // shows up only in isStyleValid or getStyleInvalidityReasons.
	    if (literal.isLiteral()) {
		// Converts the lexical value as XSD.STRING whatever the literal's own datatype is; the
		// cast relies on toJava returning a String for XSD.STRING.
		values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
	    }
	}
        return values;
    }

    /**
     * Draws from getStyle's HashSet, so with several styles the chosen one follows hash order, not
     * insertion order; null when nothing literal is stored.
     */
    public String getOneStyle() {
        Collection<String> all = getStyle();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * True if any style triple exists, including ones getStyle would skip as non-literal.
     */
    public boolean hasStyle() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
    }

    /**
     * Requires every value to be a literal with a datatype equal to XSD.STRING that the datatype
     * mappings accept; the first failure ends the loop with false.
     */
    public boolean isStyleValid() {

	Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
	boolean result = true;
	for (Element value : values) {
	    if (!value.isLiteral()) {
		result = false;
	    } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
		result = false;
	    }
	    // Breaking at the first false avoids checking the remaining values once the answer is
	    // known.
	    if (!result) {
		break;
	    }
	}
	return result;
    }

    /**
     * Classifies each bad value by the first check it fails, in the order NOT_A_LITERAL, NO_TYPE,
     * WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION; a literal typed XSD.INT, for example, stops at
     * WRONG_TYPE and isValid is never asked about it.
     */
    public Collection<InvalidityReason> getStyleInvalidityReasons() {

	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
	for (Element value : values) {
	    if (!value.isLiteral()) {
		// A non-literal value cannot be inspected as a literal, so it gets its own violation type
		// and skips the datatype checks.
		reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
	    } else {
		// Starts null so that a literal passing all three checks yields no reason.
		LiteralRangeViolationType type = null;
		// A literal without any datatype is reported as NO_TYPE before its value is looked at.
		if (!value.asLiteral().hasDatatype()) {
		    type = LiteralRangeViolationType.NO_TYPE;
		} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
		    type = LiteralRangeViolationType.WRONG_TYPE;
		} else if (!getDtMappings().isValid(value.asLiteral())) {
		    // Reached only for literals already typed XSD.STRING whose value the datatype mappings
		    // reject.
		    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
		}
		// Adding only for a non-null type keeps valid literals out of the result.
		if (type != null) {
		    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
		}
	    }
	}
        return reasons;
    }

    /**
     * Uses the two-argument newTriple with a bean, unlike the literal properties that pass an XSD
     * datatype, after removing every existing context value.
     */
    public void setContext(PopupComponent pContext) {
        removeTriples(R2bHelper.P_AZC_CONTEXT);
        getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
    }

    /**
     * Setting an empty collection has the same effect as removeContext(); otherwise each popup is
     * added through addContext in iteration order.
     */
    public void setContext(Collection<PopupComponent> pContext) {
        removeContext();
        for(PopupComponent aux : pContext) {
            addContext(aux);
        }
    }

    /**
     * Appends another PopupComponent reference; earlier context values remain.
     */
    public void addContext(PopupComponent pContext) {
        getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
    }

    /**
     * Removes only the link to the given popup bean.
     */
    public void removeContext(PopupComponent pContext) {
        removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
    }

    public void removeContext() {
        removeTriples(R2bHelper.P_AZC_CONTEXT);
    }

    /**
     * Typed PopupComponent view; popup and tooltip hold the same type but use their own
     * predicates, so values are never shared between the three.
     */
    public Collection<PopupComponent> getContext() {
        return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
    }

    /**
     * Null when no context is stored; otherwise the first element of getContext's iteration.
     */
    public PopupComponent getOneContext() {
        Collection<PopupComponent> all = getContext();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * A subject-predicate pattern match, so this is true for any stored context value, valid or
     * not.
     */
    public boolean hasContext() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
    }

    /**
     * Same bean-resolution check as the other object properties, against PopupComponent; with a
     * first value resolving to a PopupComponent and a second to null, result goes true then false
     * and the loop ends with false.
     */
    public boolean isContextValid() {

	Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
	boolean result = true;
	for (Element value : values) {
	    try {
		RdfBean aux = getSpace().<RdfBean>get(value);
		if (aux != null) {
		    // Assignability is tested on the bean the space returns, not on the types the model
		    // lists for the value.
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
     * Records a violation for each context value that is missing from the space, fails lookup or
     * is not a PopupComponent; with one good and two bad values, up to two reasons are returned.
     */
    public Collection<InvalidityReason> getContextInvalidityReasons() {

	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
	for (Element value : values) {
	    // The model's types for the value go into the violation, giving the expected class next to
	    // what the value actually claims to be.
	    Collection<Element> types = getModel().getTypes(value);
	    try {
		RdfBean aux = getSpace().<RdfBean>get(value);
		if (aux != null) {
		    if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
			// Reached when the bean exists but is of another class, e.g. a Measure stored under
			// context.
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

    /**
     * Replaces OK handlers with one KeyEvent; cancel uses the same type under a different
     * predicate, so setting one never clears the other.
     */
    public void setOnOK(com.fenterix.ui.zul.beans.events.KeyEvent pOnOK) {
        removeTriples(R2bHelper.P_CZE_ON_OK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
    }

    /**
     * removeOnOK() runs first, then every KeyEvent in the collection is appended, so the result
     * holds exactly the given handlers as far as this bean is concerned.
     */
    public void setOnOK(Collection<com.fenterix.ui.zul.beans.events.KeyEvent> pOnOK) {
        removeOnOK();
        for(com.fenterix.ui.zul.beans.events.KeyEvent aux : pOnOK) {
            addOnOK(aux);
        }
    }

    /**
     * Appends one OK handler, leaving the existing ones.
     */
    public void addOnOK(com.fenterix.ui.zul.beans.events.KeyEvent pOnOK) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
    }

    /**
     * Removes the link to this particular KeyEvent only.
     */
    public void removeOnOK(com.fenterix.ui.zul.beans.events.KeyEvent pOnOK) {
        removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
    }

    /**
     * Removes every OK handler; setOnOK(Collection) relies on this for its clearing step.
     */
    public void removeOnOK() {
        removeTriples(R2bHelper.P_CZE_ON_OK);
    }

    /**
     * Typed KeyEvent view produced by getValues for the OK predicate.
     */
    public Collection<com.fenterix.ui.zul.beans.events.KeyEvent> getOnOK() {
        return getValues(com.fenterix.ui.zul.beans.events.KeyEvent.class, R2bHelper.P_CZE_ON_OK);
    }

    /**
     * Returns null on an empty property rather than throwing from iterator().next().
     */
    public com.fenterix.ui.zul.beans.events.KeyEvent getOneOnOK() {
        Collection<com.fenterix.ui.zul.beans.events.KeyEvent> all = getOnOK();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Checks only presence of a triple, not whether its value is a KeyEvent.
     */
    public boolean hasOnOK() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
    }

    /**
     * Each OK value must resolve to a KeyEvent in the space; a missing or failing lookup makes the
     * whole property invalid, and no values means valid.
     */
    public boolean isOnOKValid() {

	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
	boolean result = true;
	for (Element value : values) {
	    try {
		RdfBean aux = getSpace().<RdfBean>get(value);
		if (aux != null) {
		    // A CtrlKeyEvent or other type stored here fails unless its class is assignable to
		    // KeyEvent.
		    result = com.fenterix.ui.zul.beans.events.KeyEvent.class.isAssignableFrom(aux.getClass());
		} else {
		    result = false;
		}
	    } catch (Exception ex) {
		result = false;
	    }	    
	    // Ends the scan on the first bad value, since result would otherwise be overwritten by the
	    // next one.
	    if (!result) {
		break;
	    }
	}
	return result;
    }

    /**
     * Collects one violation per bad OK value, naming KeyEvent as the expected class.
     */
    public Collection<InvalidityReason> getOnOKInvalidityReasons() {

	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
	for (Element value : values) {
	    // getTypes runs outside the try, so its exceptions propagate instead of becoming
	    // violations.
	    Collection<Element> types = getModel().getTypes(value);
	    try {
		RdfBean aux = getSpace().<RdfBean>get(value);
		if (aux != null) {
		    if (!com.fenterix.ui.zul.beans.events.KeyEvent.class.isAssignableFrom(aux.getClass())) {
			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, com.fenterix.ui.zul.beans.events.KeyEvent.class, types));
		    }
		} else {
		    // A null bean from the space is a violation on its own, since there is no class to
		    // test.
		    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, com.fenterix.ui.zul.beans.events.KeyEvent.class, types));
		}
	    } catch (Exception ex) {
		reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, com.fenterix.ui.zul.beans.events.KeyEvent.class, types));
	    }
	}
        return reasons;
    }

    /**
     * Popup reference stored as a bean link; earlier popup values are removed first.
     */
    public void setPopup(PopupComponent pPopup) {
        removeTriples(R2bHelper.P_AZC_POPUP);
        getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
    }

    /**
     * Replaces all popup values with those in the collection, clearing first via removePopup().
     */
    public void setPopup(Collection<PopupComponent> pPopup) {
        removePopup();
        for(PopupComponent aux : pPopup) {
            addPopup(aux);
        }
    }

    /**
     * Adds another PopupComponent without removing any.
     */
    public void addPopup(PopupComponent pPopup) {
        getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
    }

    /**
     * Removes only the link to pPopup.
     */
    public void removePopup(PopupComponent pPopup) {
        removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
    }

    public void removePopup() {
        removeTriples(R2bHelper.P_AZC_POPUP);
    }

    /**
     * Typed PopupComponent view of the popup predicate, separate from context and tooltip.
     */
    public Collection<PopupComponent> getPopup() {
        return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
    }

    /**
     * Null if empty; with several popups the first in iteration order.
     */
    public PopupComponent getOnePopup() {
        Collection<PopupComponent> all = getPopup();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Presence test for any popup triple on this subject.
     */
    public boolean hasPopup() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
    }

    /**
     * Requires each popup value to resolve to a PopupComponent bean; lookup failures and nulls
     * count as invalid.
     */
    public boolean isPopupValid() {

	Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
	boolean result = true;
	for (Element value : values) {
	    try {
		// The space lookup is generic on RdfBean, so the class test below is what enforces
		// PopupComponent.
		RdfBean aux = getSpace().<RdfBean>get(value);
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
     * One violation per popup value that is missing, failing or of the wrong class; all values are
     * examined even after a failure.
     */
    public Collection<InvalidityReason> getPopupInvalidityReasons() {

	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
	for (Element value : values) {
	    Collection<Element> types = getModel().getTypes(value);
	    try {
		RdfBean aux = getSpace().<RdfBean>get(value);
		if (aux != null) {
		    // Wrong-class case; the message carries PopupComponent.class as the expected range.
		    if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
		    }
		} else {
		    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
		}
	    } catch (Exception ex) {
		reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
	    }
	}
        return reasons;
    }

    /**
     * Left stores a Measure bean rather than a number literal; previous left values are removed
     * first.
     */
    public void setLeft(Measure pLeft) {
        removeTriples(R2bHelper.P_AZC_LEFT);
        getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
    }

    /**
     * Clears left, then adds each Measure; top, width and height share this Measure-based pattern
     * under their own predicates.
     */
    public void setLeft(Collection<Measure> pLeft) {
        removeLeft();
        for(Measure aux : pLeft) {
            addLeft(aux);
        }
    }

    /**
     * Appends another Measure under left.
     */
    public void addLeft(Measure pLeft) {
        getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
    }

    /**
     * Removes only the link to this Measure.
     */
    public void removeLeft(Measure pLeft) {
        removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
    }

    public void removeLeft() {
        removeTriples(R2bHelper.P_AZC_LEFT);
    }

    /**
     * Typed Measure view of the left predicate.
     */
    public Collection<Measure> getLeft() {
        return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
    }

    /**
     * Null when left is absent; otherwise the first element of getLeft().
     */
    public Measure getOneLeft() {
        Collection<Measure> all = getLeft();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * True if any left triple exists, whether or not it resolves to a Measure.
     */
    public boolean hasLeft() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
    }

    /**
     * Each left value must resolve to a Measure bean; a plain literal stored here resolves to null
     * or throws, and either way fails.
     */
    public boolean isLeftValid() {

	Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
	boolean result = true;
	for (Element value : values) {
	    try {
		RdfBean aux = getSpace().<RdfBean>get(value);
		if (aux != null) {
		    // Any Measure implementation passes; the check is assignability, not equality of
		    // classes.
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
     * Reports every left value that does not resolve to a Measure, each with the model's types for
     * it.
     */
    public Collection<InvalidityReason> getLeftInvalidityReasons() {

	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
	for (Element value : values) {
	    // Types are captured per value, before the lookup, so each violation carries the types for
	    // its own value.
	    Collection<Element> types = getModel().getTypes(value);
	    try {
		RdfBean aux = getSpace().<RdfBean>get(value);
		if (aux != null) {
		    if (!Measure.class.isAssignableFrom(aux.getClass())) {
			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
		    }
		} else {
		    // A value unknown to the space is reported as a range violation against Measure.
		    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
		}
	    } catch (Exception ex) {
		reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
	    }
	}
        return reasons;
    }

    /**
     * Replaces move handlers with a single MoveEvent.
     */
    public void setOnMove(MoveEvent pOnMove) {
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
    }

    /**
     * Clears move handlers and re-adds each event from the collection in iteration order.
     */
    public void setOnMove(Collection<MoveEvent> pOnMove) {
        removeOnMove();
        for(MoveEvent aux : pOnMove) {
            addOnMove(aux);
        }
    }

    /**
     * Appends another MoveEvent handler.
     */
    public void addOnMove(MoveEvent pOnMove) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
    }

    /**
     * Removes the given MoveEvent link only.
     */
    public void removeOnMove(MoveEvent pOnMove) {
        removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
    }

    public void removeOnMove() {
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
    }

    /**
     * Typed MoveEvent view of the move predicate.
     */
    public Collection<MoveEvent> getOnMove() {
        return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
    }

    /**
     * Null when there is no move handler; otherwise the first one iterated.
     */
    public MoveEvent getOneOnMove() {
        Collection<MoveEvent> all = getOnMove();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Presence only; a non-MoveEvent value still makes this true.
     */
    public boolean hasOnMove() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
    }

    /**
     * Requires every move value to resolve to a MoveEvent; an empty property is valid.
     */
    public boolean isOnMoveValid() {

	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
	boolean result = true;
	for (Element value : values) {
	    // The try turns any lookup failure into false rather than an exception.
	    try {
		RdfBean aux = getSpace().<RdfBean>get(value);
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
     * Gathers a violation for each move value that is missing, failing or not a MoveEvent.
     */
    public Collection<InvalidityReason> getOnMoveInvalidityReasons() {

	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
	for (Element value : values) {
	    Collection<Element> types = getModel().getTypes(value);
	    try {
		RdfBean aux = getSpace().<RdfBean>get(value);
		if (aux != null) {
		    if (!MoveEvent.class.isAssignableFrom(aux.getClass())) {
			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
		    }
		} else {
		    // A missing bean is reported, since it cannot be a MoveEvent.
		    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
		}
	    } catch (Exception ex) {
		// Exceptions from the lookup become violations so one bad value does not hide the rest.
		reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
	    }
	}
        return reasons;
    }

    /**
     * Stores the number as an XSD.INT literal after removing previous vflex values.
     */
    public void setVflex(Integer pVflex) {
        removeTriples(R2bHelper.P_AZC_VFLEX);
        getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
    }

    /**
     * Clears, then adds each Integer; duplicates in the collection each reach addVflex.
     */
    public void setVflex(Collection<Integer> pVflex) {
        removeVflex();
        for(Integer aux : pVflex) {
            addVflex(aux);
        }
    }

    /**
     * Appends another XSD.INT literal; setVflex(2) followed by addVflex(2) still makes getVflex
     * report 2 once, because its HashSet collapses equal integers.
     */
    public void addVflex(Integer pVflex) {
        getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
    }

    /**
     * Identifies the literal to remove by value together with XSD.INT.
     */
    public void removeVflex(Integer pVflex) {
        removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
    }

    /**
     * Removes every vflex value, including non-literal or wrongly typed ones.
     */
    public void removeVflex() {
        removeTriples(R2bHelper.P_AZC_VFLEX);
    }

    /**
     * Converts literals to Integer itself, skipping non-literals, instead of relying on typed
     * getValues.
     */
    public Collection<Integer> getVflex() {
	Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
	Collection<Integer> values = new HashSet<Integer>(literals.size());
	for (Element literal : literals) {
	    // Non-literal values are silently left out here; isVflexValid is where they surface.
	    if (literal.isLiteral()) {
		// Converts as XSD.INT whatever the literal's own datatype; the cast relies on toJava
		// returning an Integer for XSD.INT.
		values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
	    }
	}
        return values;
    }

    /**
     * With several values the choice follows Integer hash order in the HashSet; null when none is
     * stored as a literal.
     */
    public Integer getOneVflex() {
        Collection<Integer> all = getVflex();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * True for any vflex triple, even one getVflex would skip.
     */
    public boolean hasVflex() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
    }

    /**
     * Each value must be a literal, typed exactly XSD.INT and accepted by the datatype mappings; a
     * literal typed XSD.STRING holding a number still fails.
     */
    public boolean isVflexValid() {

	Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
	boolean result = true;
	for (Element value : values) {
	    if (!value.isLiteral()) {
		result = false;
	    } else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
		result = false;
	    }
	    if (!result) {
		break;
	    }
	}
	return result;
    }

    /**
     * Same classification order as the string properties but against XSD.INT; a literal typed
     * XSD.STRING stops at WRONG_TYPE.
     */
    public Collection<InvalidityReason> getVflexInvalidityReasons() {

	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
	for (Element value : values) {
	    if (!value.isLiteral()) {
		reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
	    } else {
		LiteralRangeViolationType type = null;
		// No datatype at all is reported before any type comparison.
		if (!value.asLiteral().hasDatatype()) {
		    type = LiteralRangeViolationType.NO_TYPE;
		} else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
		    type = LiteralRangeViolationType.WRONG_TYPE;
		} else if (!getDtMappings().isValid(value.asLiteral())) {
		    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
		}
		// A literal passing every test leaves type null and adds no reason.
		if (type != null) {
		    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
		}
	    }
	}
        return reasons;
    }

    /**
     * Replaces draggable with one XSD.STRING literal; it is stored as text, not as a boolean.
     */
    public void setDraggable(String pDraggable) {
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
        getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
    }

    /**
     * Clears draggable, then appends each string in iteration order.
     */
    public void setDraggable(Collection<String> pDraggable) {
        removeDraggable();
        for(String aux : pDraggable) {
            addDraggable(aux);
        }
    }

    /**
     * Adds another string literal under draggable.
     */
    public void addDraggable(String pDraggable) {
        getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
    }

    /**
     * Removes the matching XSD.STRING literal for this text.
     */
    public void removeDraggable(String pDraggable) {
        removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
    }

    public void removeDraggable() {
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
    }

    /**
     * Collects draggable strings into a HashSet, so repeated text appears once and order is
     * undefined.
     */
    public Collection<String> getDraggable() {
	Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
	Collection<String> values = new HashSet<String>(literals.size());
	for (Element literal : literals) {
	    if (literal.isLiteral()) {
		// Lexical value converted as XSD.STRING whatever the literal's datatype.
		values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
	    }
	}
        return values;
    }

    /**
     * Null when nothing literal is stored; with several values the HashSet decides which one comes
     * first.
     */
    public String getOneDraggable() {
        Collection<String> all = getDraggable();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Presence of any draggable triple, literal or not.
     */
    public boolean hasDraggable() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
    }

    /**
     * All draggable values must be XSD.STRING literals the mappings accept; the first failure
     * stops the loop.
     */
    public boolean isDraggableValid() {

	Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
	boolean result = true;
	for (Element value : values) {
	    if (!value.isLiteral()) {
		result = false;
	    } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
		result = false;
	    }
	    if (!result) {
		break;
	    }
	}
	return result;
    }

    /**
     * Lists each bad draggable value with the first check it fails.
     */
    public Collection<InvalidityReason> getDraggableInvalidityReasons() {

	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
	for (Element value : values) {
	    // Resources stored under draggable are reported as NOT_A_LITERAL.
	    if (!value.isLiteral()) {
		reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
		    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
		}
	    }
	}
        return reasons;
    }

    /**
     * Replaces the name with one XSD.STRING literal.
     */
    public void setName(String pName) {
        removeTriples(R2bHelper.P_COMMONS_NAME);
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    /**
     * Clears names, then adds each; an empty collection leaves no name at all.
     */
    public void setName(Collection<String> pName) {
        removeName();
        for(String aux : pName) {
            addName(aux);
        }
    }

    /**
     * Adds another name, so a bean can carry several names through this API.
     */
    public void addName(String pName) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    /**
     * Removes one name literal by text and XSD.STRING.
     */
    public void removeName(String pName) {
        removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }

    public void removeName() {
        removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    /**
     * Strings of all literal names, deduplicated by the HashSet; non-literals are ignored.
     */
    public Collection<String> getName() {
	Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
	Collection<String> values = new HashSet<String>(literals.size());
	for (Element literal : literals) {
	    if (literal.isLiteral()) {
		values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
	    }
	}
        return values;
    }

    /**
     * With several names the returned one follows hash order, so it can differ from the first one
     * added.
     */
    public String getOneName() {
        Collection<String> all = getName();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Presence test for any name triple.
     */
    public boolean hasName() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
    }

    /**
     * Checks that every name is an XSD.STRING literal the mappings accept.
     */
    public boolean isNameValid() {

	Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
	boolean result = true;
	for (Element value : values) {
	    if (!value.isLiteral()) {
		result = false;
	    } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
		result = false;
	    }
	    if (!result) {
		break;
	    }
	}
	return result;
    }

    /**
     * Builds one violation per invalid name with the specific LiteralRangeViolationType.
     */
    public Collection<InvalidityReason> getNameInvalidityReasons() {

	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
	for (Element value : values) {
	    // A name stored as a resource instead of a literal is NOT_A_LITERAL.
	    if (!value.isLiteral()) {
		reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
	    } else {
		// Null until one of the three literal checks fails.
		LiteralRangeViolationType type = null;
		if (!value.asLiteral().hasDatatype()) {
		    type = LiteralRangeViolationType.NO_TYPE;
		} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
		    type = LiteralRangeViolationType.WRONG_TYPE;
		} else if (!getDtMappings().isValid(value.asLiteral())) {
		    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
		}
		if (type != null) {
		    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
		}
	    }
	}
        return reasons;
    }

    /**
     * Replaces cancel handlers with one KeyEvent; the OK handlers under their own predicate are
     * untouched.
     */
    public void setOnCancel(com.fenterix.ui.zul.beans.events.KeyEvent pOnCancel) {
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
    }

    /**
     * Clears through removeOnCancel(), then adds each KeyEvent in iteration order.
     */
    public void setOnCancel(Collection<com.fenterix.ui.zul.beans.events.KeyEvent> pOnCancel) {
        removeOnCancel();
        for(com.fenterix.ui.zul.beans.events.KeyEvent aux : pOnCancel) {
            addOnCancel(aux);
        }
    }

    /**
     * Appends a cancel handler.
     */
    public void addOnCancel(com.fenterix.ui.zul.beans.events.KeyEvent pOnCancel) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
    }

    /**
     * Removes the given cancel handler only.
     */
    public void removeOnCancel(com.fenterix.ui.zul.beans.events.KeyEvent pOnCancel) {
        removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
    }

    public void removeOnCancel() {
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
    }

    /**
     * Typed KeyEvent view of the cancel predicate.
     */
    public Collection<com.fenterix.ui.zul.beans.events.KeyEvent> getOnCancel() {
        return getValues(com.fenterix.ui.zul.beans.events.KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
    }

    /**
     * Null when there is no cancel handler; otherwise the first iterated.
     */
    public com.fenterix.ui.zul.beans.events.KeyEvent getOneOnCancel() {
        Collection<com.fenterix.ui.zul.beans.events.KeyEvent> all = getOnCancel();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Presence of any cancel triple, without type checking.
     */
    public boolean hasOnCancel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
    }

    /**
     * Each cancel value must resolve to a KeyEvent; lookup failures and nulls make it false.
     */
    public boolean isOnCancelValid() {

	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
	boolean result = true;
	for (Element value : values) {
	    try {
		RdfBean aux = getSpace().<RdfBean>get(value);
		if (aux != null) {
		    result = com.fenterix.ui.zul.beans.events.KeyEvent.class.isAssignableFrom(aux.getClass());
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
     * Gathers every bad cancel value as an ObjectPropertyRangeViolation against KeyEvent.
     */
    public Collection<InvalidityReason> getOnCancelInvalidityReasons() {

	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
	for (Element value : values) {
	    // getTypes is outside the try, so only the bean lookup's failures are converted to
	    // violations.
	    Collection<Element> types = getModel().getTypes(value);
	    try {
		RdfBean aux = getSpace().<RdfBean>get(value);
		if (aux != null) {
		    if (!com.fenterix.ui.zul.beans.events.KeyEvent.class.isAssignableFrom(aux.getClass())) {
			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, com.fenterix.ui.zul.beans.events.KeyEvent.class, types));
		    }
		} else {
		    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, com.fenterix.ui.zul.beans.events.KeyEvent.class, types));
		}
	    } catch (Exception ex) {
		reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, com.fenterix.ui.zul.beans.events.KeyEvent.class, types));
	    }
	}
        return reasons;
    }

    /**
     * Replaces the style class with a link to a StyleClass bean; sclass is the separate
     * plain-string counterpart.
     */
    public void setStyleClass(StyleClass pStyleClass) {
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
    }

    /**
     * Clears, then adds each StyleClass from the collection.
     */
    public void setStyleClass(Collection<StyleClass> pStyleClass) {
        removeStyleClass();
        for(StyleClass aux : pStyleClass) {
            addStyleClass(aux);
        }
    }

    /**
     * Appends a further StyleClass link.
     */
    public void addStyleClass(StyleClass pStyleClass) {
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
    }

    /**
     * Removes the link to the given StyleClass only.
     */
    public void removeStyleClass(StyleClass pStyleClass) {
        removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
    }

    public void removeStyleClass() {
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
    }

    /**
     * Typed StyleClass view of its predicate.
     */
    public Collection<StyleClass> getStyleClass() {
        return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
    }

    /**
     * Null when absent; otherwise the first element of getStyleClass().
     */
    public StyleClass getOneStyleClass() {
        Collection<StyleClass> all = getStyleClass();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * True whenever a style-class triple exists, resolved or not.
     */
    public boolean hasStyleClass() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
    }

    /**
     * Each value must resolve to a StyleClass bean in the space.
     */
    public boolean isStyleClassValid() {

	Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
	boolean result = true;
	for (Element value : values) {
	    try {
		RdfBean aux = getSpace().<RdfBean>get(value);
		if (aux != null) {
		    // Any implementation assignable to StyleClass is accepted.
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
     * One violation for each style-class value that is missing, failing or of another class.
     */
    public Collection<InvalidityReason> getStyleClassInvalidityReasons() {

	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
	for (Element value : values) {
	    Collection<Element> types = getModel().getTypes(value);
	    try {
		RdfBean aux = getSpace().<RdfBean>get(value);
		if (aux != null) {
		    // A bean of the wrong class is reported with the model's types for the value.
		    if (!StyleClass.class.isAssignableFrom(aux.getClass())) {
			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
		    }
		} else {
		    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
		}
	    } catch (Exception ex) {
		reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
	    }
	}
        return reasons;
    }

    /**
     * Replaces the tooltip with a PopupComponent link; tooltipText is a separate ContentHolder
     * property.
     */
    public void setTooltip(PopupComponent pTooltip) {
        removeTriples(R2bHelper.P_AZC_TOOLTIP);
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
    }

    /**
     * Clears tooltips, then appends each PopupComponent.
     */
    public void setTooltip(Collection<PopupComponent> pTooltip) {
        removeTooltip();
        for(PopupComponent aux : pTooltip) {
            addTooltip(aux);
        }
    }

    /**
     * Appends another tooltip popup.
     */
    public void addTooltip(PopupComponent pTooltip) {
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
    }

    /**
     * Removes only this popup from tooltip.
     */
    public void removeTooltip(PopupComponent pTooltip) {
        removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
    }

    public void removeTooltip() {
        removeTriples(R2bHelper.P_AZC_TOOLTIP);
    }

    /**
     * Typed PopupComponent view of the tooltip predicate.
     */
    public Collection<PopupComponent> getTooltip() {
        return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
    }

    /**
     * Null if no tooltip; otherwise the first iterated.
     */
    public PopupComponent getOneTooltip() {
        Collection<PopupComponent> all = getTooltip();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Presence test for tooltip triples.
     */
    public boolean hasTooltip() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
    }

    /**
     * Every tooltip value must resolve to a PopupComponent; the loop stops at the first failure.
     */
    public boolean isTooltipValid() {

	Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
	boolean result = true;
	for (Element value : values) {
	    try {
		RdfBean aux = getSpace().<RdfBean>get(value);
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
     * Reports each tooltip value that cannot be resolved to a PopupComponent.
     */
    public Collection<InvalidityReason> getTooltipInvalidityReasons() {

	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
	for (Element value : values) {
	    Collection<Element> types = getModel().getTypes(value);
	    try {
		RdfBean aux = getSpace().<RdfBean>get(value);
		if (aux != null) {
		    if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
		    }
		} else {
		    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
		}
	    } catch (Exception ex) {
		reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
	    }
	}
        return reasons;
    }

    /**
     * Width is a Measure bean link; the old width values are removed first.
     */
    public void setWidth(Measure pWidth) {
        removeTriples(R2bHelper.P_AZC_WIDTH);
        getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
    }

    /**
     * Clears width, then adds each Measure.
     */
    public void setWidth(Collection<Measure> pWidth) {
        removeWidth();
        for(Measure aux : pWidth) {
            addWidth(aux);
        }
    }

    /**
     * Appends another width Measure.
     */
    public void addWidth(Measure pWidth) {
        getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
    }

    /**
     * Removes the given width Measure only.
     */
    public void removeWidth(Measure pWidth) {
        removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
    }

    public void removeWidth() {
        removeTriples(R2bHelper.P_AZC_WIDTH);
    }

    /**
     * Typed Measure view of width.
     */
    public Collection<Measure> getWidth() {
        return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
    }

    /**
     * Null when width is absent.
     */
    public Measure getOneWidth() {
        Collection<Measure> all = getWidth();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * True if any width triple is stored.
     */
    public boolean hasWidth() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
    }

    /**
     * Each width value must resolve to a Measure bean; nulls and lookup failures fail.
     */
    public boolean isWidthValid() {

	Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
	boolean result = true;
	for (Element value : values) {
	    try {
		RdfBean aux = getSpace().<RdfBean>get(value);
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
     * One violation per bad width value, with Measure as the expected range.
     */
    public Collection<InvalidityReason> getWidthInvalidityReasons() {

	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
	for (Element value : values) {
	    Collection<Element> types = getModel().getTypes(value);
	    try {
		RdfBean aux = getSpace().<RdfBean>get(value);
		if (aux != null) {
		    if (!Measure.class.isAssignableFrom(aux.getClass())) {
			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
		    }
		} else {
		    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
		}
	    } catch (Exception ex) {
		reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
	    }
	}
        return reasons;
    }

    /**
     * Visible has only this replacing setter, with no add or collection form, so through this
     * class it holds at most one Boolean, stored as XSD.BOOLEAN.
     */
    public void setVisible(Boolean pVisible) {
        removeTriples(R2bHelper.P_AZC_VISIBLE);
        getModel().add(newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN));
    }
    /**
     * Reads one value with getValue rather than a collection, returning null when absent.
     */
    public Boolean getVisible() {
        Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
        // Unlike the collection getters it does not test isLiteral before asLiteral, and converts
        // the lexical value as XSD.BOOLEAN.
        return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    /**
     * Removes the visible value, after which getVisible returns null.
     */
    public void removeVisible() {
        removeTriples(R2bHelper.P_AZC_VISIBLE);
    }

    /**
     * True when a visible triple exists, whether or not it holds a valid Boolean.
     */
    public boolean hasVisible() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
    }

    /**
     * Still loops over all values, so several visible triples written by other code are each
     * checked as XSD.BOOLEAN literals.
     */
    public boolean isVisibleValid() {

	Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
	boolean result = true;
	for (Element value : values) {
	    if (!value.isLiteral()) {
		result = false;
	    } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
		result = false;
	    }
	    if (!result) {
		break;
	    }
	}
	return result;
    }

    /**
     * Same classification as the other literal properties against XSD.BOOLEAN; a literal typed
     * XSD.STRING holding true is WRONG_TYPE.
     */
    public Collection<InvalidityReason> getVisibleInvalidityReasons() {

	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
	for (Element value : values) {
	    if (!value.isLiteral()) {
		reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
	    } else {
		LiteralRangeViolationType type = null;
		if (!value.asLiteral().hasDatatype()) {
		    type = LiteralRangeViolationType.NO_TYPE;
		} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
		    // Any datatype other than XSD.BOOLEAN is a wrong type here.
		    type = LiteralRangeViolationType.WRONG_TYPE;
		} else if (!getDtMappings().isValid(value.asLiteral())) {
		    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
		}
		if (type != null) {
		    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
		}
	    }
	}
        return reasons;
    }

    /**
     * Single-valued link to a Children bean, replacing any earlier one.
     */
    public void setChildren(Children pChildren) {
        removeTriples(R2bHelper.P_UI_CHILDREN);
        getModel().add(newTriple(R2bHelper.P_UI_CHILDREN, pChildren));
    }
   /**
    * Returns the first Children bean or null; there is no collection getter for this property.
    */
   public Children getChildren() {
	// Uses the raw Collection type, so type safety comes from the explicit cast on the next line.
	Collection values = getValues(Children.class, R2bHelper.P_UI_CHILDREN);
	// Empty yields null rather than an exception from iterator().next().
	return values.isEmpty() ? null : (Children) values.iterator().next();
   }

    /**
     * Removes the children link entirely.
     */
    public void removeChildren() {
        removeTriples(R2bHelper.P_UI_CHILDREN);
    }

    /**
     * Presence test for the children predicate.
     */
    public boolean hasChildren() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_CHILDREN));
    }

    /**
     * Every children value must resolve to a Children bean.
     */
    public boolean isChildrenValid() {

	Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
	boolean result = true;
	for (Element value : values) {
	    try {
		RdfBean aux = getSpace().<RdfBean>get(value);
		if (aux != null) {
		    result = Children.class.isAssignableFrom(aux.getClass());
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
     * Collects violations for children values that are missing, failing or not Children beans.
     */
    public Collection<InvalidityReason> getChildrenInvalidityReasons() {

	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
	for (Element value : values) {
	    Collection<Element> types = getModel().getTypes(value);
	    try {
		RdfBean aux = getSpace().<RdfBean>get(value);
		if (aux != null) {
		    if (!Children.class.isAssignableFrom(aux.getClass())) {
			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
		    }
		} else {
		    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
		}
	    } catch (Exception ex) {
		reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
	    }
	}
        return reasons;
    }

    /**
     * Replaces ctrl-key handlers with one CtrlKeyEvent.
     */
    public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
        removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
    }

    /**
     * Clears, then appends each CtrlKeyEvent from the collection.
     */
    public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) {
        removeOnCtrlKey();
        for(CtrlKeyEvent aux : pOnCtrlKey) {
            addOnCtrlKey(aux);
        }
    }

    /**
     * Adds another ctrl-key handler.
     */
    public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
    }

    /**
     * Removes only this CtrlKeyEvent link.
     */
    public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
        removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
    }

    public void removeOnCtrlKey() {
        removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
    }

    /**
     * Typed CtrlKeyEvent view of the ctrl-key predicate.
     */
    public Collection<CtrlKeyEvent> getOnCtrlKey() {
        return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
    }

    /**
     * Null when absent; otherwise the first iterated handler.
     */
    public CtrlKeyEvent getOneOnCtrlKey() {
        Collection<CtrlKeyEvent> all = getOnCtrlKey();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Presence test for ctrl-key triples.
     */
    public boolean hasOnCtrlKey() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
    }

    /**
     * Each value must resolve to a CtrlKeyEvent; an empty property is valid.
     */
    public boolean isOnCtrlKeyValid() {

	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
	boolean result = true;
	for (Element value : values) {
	    try {
		RdfBean aux = getSpace().<RdfBean>get(value);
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
     * Reports each ctrl-key value that fails the CtrlKeyEvent check.
     */
    public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {

	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
	for (Element value : values) {
	    Collection<Element> types = getModel().getTypes(value);
	    try {
		RdfBean aux = getSpace().<RdfBean>get(value);
		if (aux != null) {
		    if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass())) {
			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
		    }
		} else {
		    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
		}
	    } catch (Exception ex) {
		reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
	    }
	}
        return reasons;
    }

    /**
     * Replaces tooltip text with a ContentHolder link; text is held as a bean here, not as a
     * string literal.
     */
    public void setTooltipText(ContentHolder pTooltipText) {
        removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
    }

    /**
     * Clears, then adds each ContentHolder in iteration order.
     */
    public void setTooltipText(Collection<ContentHolder> pTooltipText) {
        removeTooltipText();
        for(ContentHolder aux : pTooltipText) {
            addTooltipText(aux);
        }
    }

    /**
     * Adds another ContentHolder under tooltip text.
     */
    public void addTooltipText(ContentHolder pTooltipText) {
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
    }

    /**
     * Removes this ContentHolder link only.
     */
    public void removeTooltipText(ContentHolder pTooltipText) {
        removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
    }

    public void removeTooltipText() {
        removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
    }

    /**
     * Typed ContentHolder view of tooltip text.
     */
    public Collection<ContentHolder> getTooltipText() {
        return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
    }

    /**
     * Null when absent; otherwise the first iterated.
     */
    public ContentHolder getOneTooltipText() {
        Collection<ContentHolder> all = getTooltipText();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * True for any tooltip-text triple.
     */
    public boolean hasTooltipText() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
    }

    /**
     * Each value must resolve to a ContentHolder bean; a plain string literal under this predicate
     * fails.
     */
    public boolean isTooltipTextValid() {

	Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
	boolean result = true;
	for (Element value : values) {
	    try {
		RdfBean aux = getSpace().<RdfBean>get(value);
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
     * Lists each tooltip-text value that does not resolve to a ContentHolder.
     */
    public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {

	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
	for (Element value : values) {
	    Collection<Element> types = getModel().getTypes(value);
	    try {
		RdfBean aux = getSpace().<RdfBean>get(value);
		if (aux != null) {
		    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
		    }
		} else {
		    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
		}
	    } catch (Exception ex) {
		reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
	    }
	}
        return reasons;
    }

    /**
     * Replaces the mold with one XSD.STRING literal.
     */
    public void setMold(String pMold) {
        removeTriples(R2bHelper.P_AZC_MOLD);
        getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
    }

    /**
     * Clears mold values, then appends each string.
     */
    public void setMold(Collection<String> pMold) {
        removeMold();
        for(String aux : pMold) {
            addMold(aux);
        }
    }

    /**
     * Appends another mold string.
     */
    public void addMold(String pMold) {
        getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
    }

    /**
     * Removes the mold literal matching this text and XSD.STRING.
     */
    public void removeMold(String pMold) {
        removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
    }

    public void removeMold() {
        removeTriples(R2bHelper.P_AZC_MOLD);
    }

    /**
     * Converts literal mold values to strings in a HashSet, dropping non-literals and duplicates.
     */
    public Collection<String> getMold() {
	Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
	Collection<String> values = new HashSet<String>(literals.size());
	for (Element literal : literals) {
	    if (literal.isLiteral()) {
		values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
	    }
	}
        return values;
    }

    /**
     * Null when no literal mold exists; with several values hash order decides.
     */
    public String getOneMold() {
        Collection<String> all = getMold();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Presence of any mold triple.
     */
    public boolean hasMold() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
    }

    /**
     * Each mold value must be an XSD.STRING literal that the mappings accept.
     */
    public boolean isMoldValid() {

	Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
	boolean result = true;
	for (Element value : values) {
	    if (!value.isLiteral()) {
		result = false;
	    } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
		result = false;
	    }
	    if (!result) {
		break;
	    }
	}
	return result;
    }

    /**
     * One LiteralRangeViolation per bad mold value, classified by the first failed check.
     */
    public Collection<InvalidityReason> getMoldInvalidityReasons() {

	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
	for (Element value : values) {
	    if (!value.isLiteral()) {
		reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
		    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
		}
	    }
	}
        return reasons;
    }

    /**
     * Single-valued link to a Container, replacing any earlier parent on this bean.
     */
    public void setParent(Container pParent) {
        removeTriples(R2bHelper.P_UI_PARENT);
        getModel().add(newTriple(R2bHelper.P_UI_PARENT, pParent));
    }
   /**
    * Returns the first Container or null, with no collection variant.
    */
   public Container getParent() {
	// Raw Collection as in getChildren; the cast below supplies the Container type.
	Collection values = getValues(Container.class, R2bHelper.P_UI_PARENT);
	return values.isEmpty() ? null : (Container) values.iterator().next();
   }

    /**
     * Clears the parent link; getParent then returns null.
     */
    public void removeParent() {
        removeTriples(R2bHelper.P_UI_PARENT);
    }

    /**
     * True if a parent triple exists.
     */
    public boolean hasParent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));
    }

    /**
     * Each parent value must resolve to a Container bean.
     */
    public boolean isParentValid() {

	Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
	boolean result = true;
	for (Element value : values) {
	    try {
		RdfBean aux = getSpace().<RdfBean>get(value);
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

    /**
     * Reports each parent value that is missing, failing or not a Container.
     */
    public Collection<InvalidityReason> getParentInvalidityReasons() {

	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
	for (Element value : values) {
	    Collection<Element> types = getModel().getTypes(value);
	    try {
		RdfBean aux = getSpace().<RdfBean>get(value);
		if (aux != null) {
		    if (!Container.class.isAssignableFrom(aux.getClass())) {
			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
		    }
		} else {
		    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
		}
	    } catch (Exception ex) {
		reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
	    }
	}
        return reasons;
    }

    /**
     * Replaces sclass with one XSD.STRING literal; styleClass is the bean-valued counterpart.
     */
    public void setSclass(String pSclass) {
        removeTriples(R2bHelper.P_AZC_SCLASS);
        getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
    }

    /**
     * Clears, then adds each sclass string.
     */
    public void setSclass(Collection<String> pSclass) {
        removeSclass();
        for(String aux : pSclass) {
            addSclass(aux);
        }
    }

    /**
     * Appends another sclass literal.
     */
    public void addSclass(String pSclass) {
        getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
    }

    /**
     * Removes the sclass literal for this text.
     */
    public void removeSclass(String pSclass) {
        removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
    }

    public void removeSclass() {
        removeTriples(R2bHelper.P_AZC_SCLASS);
    }

    /**
     * Strings of all literal sclass values; HashSet removes duplicates and ordering.
     */
    public Collection<String> getSclass() {
	Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
	Collection<String> values = new HashSet<String>(literals.size());
	for (Element literal : literals) {
	    if (literal.isLiteral()) {
		values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
	    }
	}
        return values;
    }

    /**
     * Null when none; otherwise the HashSet's first element.
     */
    public String getOneSclass() {
        Collection<String> all = getSclass();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Presence test for sclass triples.
     */
    public boolean hasSclass() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS));
    }

    /**
     * Each sclass value must be a valid XSD.STRING literal.
     */
    public boolean isSclassValid() {

	Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
	boolean result = true;
	for (Element value : values) {
	    if (!value.isLiteral()) {
		result = false;
	    } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
		result = false;
	    }
	    if (!result) {
		break;
	    }
	}
	return result;
    }

    /**
     * Classifies each bad sclass value, e.g. a resource as NOT_A_LITERAL.
     */
    public Collection<InvalidityReason> getSclassInvalidityReasons() {

	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
	for (Element value : values) {
	    if (!value.isLiteral()) {
		reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
		    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type));
		}
	    }
	}
        return reasons;
    }

    /**
     * Replaces double-click handlers with one MouseEvent; click and right-click share the type but
     * not the predicate.
     */
    public void setOnDoubleClick(com.fenterix.ui.zul.beans.events.MouseEvent pOnDoubleClick) {
        removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
    }

    /**
     * Clears, then appends each MouseEvent for double click.
     */
    public void setOnDoubleClick(Collection<com.fenterix.ui.zul.beans.events.MouseEvent> pOnDoubleClick) {
        removeOnDoubleClick();
        for(com.fenterix.ui.zul.beans.events.MouseEvent aux : pOnDoubleClick) {
            addOnDoubleClick(aux);
        }
    }

    /**
     * Adds another double-click handler.
     */
    public void addOnDoubleClick(com.fenterix.ui.zul.beans.events.MouseEvent pOnDoubleClick) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
    }

    /**
     * Removes this handler only.
     */
    public void removeOnDoubleClick(com.fenterix.ui.zul.beans.events.MouseEvent pOnDoubleClick) {
        removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
    }

    public void removeOnDoubleClick() {
        removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

    /**
     * Typed MouseEvent view of double-click handlers.
     */
    public Collection<com.fenterix.ui.zul.beans.events.MouseEvent> getOnDoubleClick() {
        return getValues(com.fenterix.ui.zul.beans.events.MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

    /**
     * Null when absent; otherwise the first iterated.
     */
    public com.fenterix.ui.zul.beans.events.MouseEvent getOneOnDoubleClick() {
        Collection<com.fenterix.ui.zul.beans.events.MouseEvent> all = getOnDoubleClick();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Presence test for double-click triples.
     */
    public boolean hasOnDoubleClick() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
    }

    /**
     * Each value must resolve to a MouseEvent bean.
     */
    public boolean isOnDoubleClickValid() {

	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	boolean result = true;
	for (Element value : values) {
	    try {
		RdfBean aux = getSpace().<RdfBean>get(value);
		if (aux != null) {
		    result = com.fenterix.ui.zul.beans.events.MouseEvent.class.isAssignableFrom(aux.getClass());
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
     * One violation per double-click value failing the MouseEvent check.
     */
    public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {

	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	for (Element value : values) {
	    Collection<Element> types = getModel().getTypes(value);
	    try {
		RdfBean aux = getSpace().<RdfBean>get(value);
		if (aux != null) {
		    if (!com.fenterix.ui.zul.beans.events.MouseEvent.class.isAssignableFrom(aux.getClass())) {
			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, com.fenterix.ui.zul.beans.events.MouseEvent.class, types));
		    }
		} else {
		    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, com.fenterix.ui.zul.beans.events.MouseEvent.class, types));
		}
	    } catch (Exception ex) {
		reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, com.fenterix.ui.zul.beans.events.MouseEvent.class, types));
	    }
	}
        return reasons;
    }

    /**
     * Replaces all user-defined properties with a single one; use addUserDefinedProperty to keep
     * several.
     */
    public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    /**
     * Clears, then adds each UserDefinedProperty; an empty collection removes them all.
     */
    public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
        removeUserDefinedProperty();
        for(UserDefinedProperty aux : pUserDefinedProperty) {
            addUserDefinedProperty(aux);
        }
    }

    /**
     * Appends another UserDefinedProperty link.
     */
    public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    /**
     * Removes only the given UserDefinedProperty.
     */
    public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }

    public void removeUserDefinedProperty() {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    /**
     * Typed view of every UserDefinedProperty linked to this bean.
     */
    public Collection<UserDefinedProperty> getUserDefinedProperty() {
        return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    /**
     * Null when none; otherwise the first iterated, which depends on getValues' collection order.
     */
    public UserDefinedProperty getOneUserDefinedProperty() {
        Collection<UserDefinedProperty> all = getUserDefinedProperty();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * True when at least one user-defined property triple exists.
     */
    public boolean hasUserDefinedProperty() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }

    /**
     * Each value must resolve to a UserDefinedProperty bean.
     */
    public boolean isUserDefinedPropertyValid() {

	Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	boolean result = true;
	for (Element value : values) {
	    try {
		RdfBean aux = getSpace().<RdfBean>get(value);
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

    /**
     * Reports each user-defined property value that fails resolution or type.
     */
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {

	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	for (Element value : values) {
	    Collection<Element> types = getModel().getTypes(value);
	    try {
		RdfBean aux = getSpace().<RdfBean>get(value);
		if (aux != null) {
		    if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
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
     * Top is a Measure link like left; earlier top values are removed first.
     */
    public void setTop(Measure pTop) {
        removeTriples(R2bHelper.P_AZC_TOP);
        getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
    }

    /**
     * Clears, then adds each Measure for top.
     */
    public void setTop(Collection<Measure> pTop) {
        removeTop();
        for(Measure aux : pTop) {
            addTop(aux);
        }
    }

    /**
     * Appends another top Measure.
     */
    public void addTop(Measure pTop) {
        getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
    }

    /**
     * Removes this top Measure only.
     */
    public void removeTop(Measure pTop) {
        removeTriple(R2bHelper.P_AZC_TOP, pTop);
    }

    public void removeTop() {
        removeTriples(R2bHelper.P_AZC_TOP);
    }

    /**
     * Typed Measure view of top.
     */
    public Collection<Measure> getTop() {
        return getValues(Measure.class, R2bHelper.P_AZC_TOP);
    }

    /**
     * Null when top is absent.
     */
    public Measure getOneTop() {
        Collection<Measure> all = getTop();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Presence test for top triples.
     */
    public boolean hasTop() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
    }

    /**
     * Each top value must resolve to a Measure bean.
     */
    public boolean isTopValid() {

	Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
	boolean result = true;
	for (Element value : values) {
	    try {
		RdfBean aux = getSpace().<RdfBean>get(value);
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
     * One violation per top value not resolving to a Measure.
     */
    public Collection<InvalidityReason> getTopInvalidityReasons() {

	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
	for (Element value : values) {
	    Collection<Element> types = getModel().getTypes(value);
	    try {
		RdfBean aux = getSpace().<RdfBean>get(value);
		if (aux != null) {
		    if (!Measure.class.isAssignableFrom(aux.getClass())) {
			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
		    }
		} else {
		    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
		}
	    } catch (Exception ex) {
		reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
	    }
	}
        return reasons;
    }

    /**
     * Stores z-index as an XSD.INT literal, replacing earlier values.
     */
    public void setZIndex(Integer pZIndex) {
        removeTriples(R2bHelper.P_AZC_Z_INDEX);
        getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
    }

    /**
     * Clears z-index, then appends each Integer.
     */
    public void setZIndex(Collection<Integer> pZIndex) {
        removeZIndex();
        for(Integer aux : pZIndex) {
            addZIndex(aux);
        }
    }

    /**
     * Appends another XSD.INT z-index literal.
     */
    public void addZIndex(Integer pZIndex) {
        getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
    }

    /**
     * Removes the z-index literal for this Integer and XSD.INT.
     */
    public void removeZIndex(Integer pZIndex) {
        removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
    }

    public void removeZIndex() {
        removeTriples(R2bHelper.P_AZC_Z_INDEX);
    }

    /**
     * Integers from literal z-index values in a HashSet; non-literals are skipped.
     */
    public Collection<Integer> getZIndex() {
	Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
	Collection<Integer> values = new HashSet<Integer>(literals.size());
	for (Element literal : literals) {
	    if (literal.isLiteral()) {
		values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
	    }
	}
        return values;
    }

    /**
     * Null when no literal z-index exists; with several, hash order decides.
     */
    public Integer getOneZIndex() {
        Collection<Integer> all = getZIndex();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Presence test for z-index triples.
     */
    public boolean hasZIndex() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
    }

    /**
     * Each z-index value must be an XSD.INT literal the mappings accept.
     */
    public boolean isZIndexValid() {

	Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
	boolean result = true;
	for (Element value : values) {
	    if (!value.isLiteral()) {
		result = false;
	    } else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
		result = false;
	    }
	    if (!result) {
		break;
	    }
	}
	return result;
    }

    /**
     * Reasons for each bad z-index value, checked in NOT_A_LITERAL, NO_TYPE, WRONG_TYPE,
     * WRONG_LEXICAL_REPRESENTATION order.
     */
    public Collection<InvalidityReason> getZIndexInvalidityReasons() {

	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
	for (Element value : values) {
	    if (!value.isLiteral()) {
		reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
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
		    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));
		}
	    }
	}
        return reasons;
    }

    /**
     * Height is a Measure link; previous values are removed first.
     */
    public void setHeight(Measure pHeight) {
        removeTriples(R2bHelper.P_AZC_HEIGHT);
        getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
    }

    /**
     * Clears height, then adds each Measure.
     */
    public void setHeight(Collection<Measure> pHeight) {
        removeHeight();
        for(Measure aux : pHeight) {
            addHeight(aux);
        }
    }

    /**
     * Appends another height Measure.
     */
    public void addHeight(Measure pHeight) {
        getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
    }

    /**
     * Removes this height Measure only.
     */
    public void removeHeight(Measure pHeight) {
        removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
    }

    public void removeHeight() {
        removeTriples(R2bHelper.P_AZC_HEIGHT);
    }

    /**
     * Typed Measure view of height.
     */
    public Collection<Measure> getHeight() {
        return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
    }

    /**
     * Null when height is absent.
     */
    public Measure getOneHeight() {
        Collection<Measure> all = getHeight();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Presence test for height triples.
     */
    public boolean hasHeight() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
    }

    /**
     * Each height value must resolve to a Measure bean.
     */
    public boolean isHeightValid() {

	Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
	boolean result = true;
	for (Element value : values) {
	    try {
		RdfBean aux = getSpace().<RdfBean>get(value);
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
     * One violation per height value that fails the Measure check.
     */
    public Collection<InvalidityReason> getHeightInvalidityReasons() {

	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
	for (Element value : values) {
	    Collection<Element> types = getModel().getTypes(value);
	    try {
		RdfBean aux = getSpace().<RdfBean>get(value);
		if (aux != null) {
		    if (!Measure.class.isAssignableFrom(aux.getClass())) {
			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
		    }
		} else {
		    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
		}
	    } catch (Exception ex) {
		reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
	    }
	}
        return reasons;
    }

    /**
     * Replaces size handlers with one SizeEvent.
     */
    public void setOnSize(SizeEvent pOnSize) {
        removeTriples(R2bHelper.P_CZE_ON_SIZE);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
    }

    /**
     * Clears, then appends each SizeEvent.
     */
    public void setOnSize(Collection<SizeEvent> pOnSize) {
        removeOnSize();
        for(SizeEvent aux : pOnSize) {
            addOnSize(aux);
        }
    }

    /**
     * Adds another size handler.
     */
    public void addOnSize(SizeEvent pOnSize) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
    }

    /**
     * Removes this SizeEvent only.
     */
    public void removeOnSize(SizeEvent pOnSize) {
        removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
    }

    public void removeOnSize() {
        removeTriples(R2bHelper.P_CZE_ON_SIZE);
    }

    /**
     * Typed SizeEvent view of size handlers.
     */
    public Collection<SizeEvent> getOnSize() {
        return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
    }

    /**
     * Null when absent; otherwise the first iterated.
     */
    public SizeEvent getOneOnSize() {
        Collection<SizeEvent> all = getOnSize();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Presence test for size-handler triples.
     */
    public boolean hasOnSize() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
    }

    /**
     * Each value must resolve to a SizeEvent bean.
     */
    public boolean isOnSizeValid() {

	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
	boolean result = true;
	for (Element value : values) {
	    try {
		RdfBean aux = getSpace().<RdfBean>get(value);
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
     * Reports each size value failing the SizeEvent check.
     */
    public Collection<InvalidityReason> getOnSizeInvalidityReasons() {

	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
	for (Element value : values) {
	    Collection<Element> types = getModel().getTypes(value);
	    try {
		RdfBean aux = getSpace().<RdfBean>get(value);
		if (aux != null) {
		    if (!SizeEvent.class.isAssignableFrom(aux.getClass())) {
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

    /**
     * Focus, like visible, is single-valued here: replace with one XSD.BOOLEAN literal.
     */
    public void setFocus(Boolean pFocus) {
        removeTriples(R2bHelper.P_AZC_FOCUS);
        getModel().add(newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN));
    }
    /**
     * Reads one value with getValue and converts it as XSD.BOOLEAN; null when absent, with no
     * isLiteral check first.
     */
    public Boolean getFocus() {
        Element aux = getValue(R2bHelper.P_AZC_FOCUS);
        return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    /**
     * Removes the focus value so getFocus returns null.
     */
    public void removeFocus() {
        removeTriples(R2bHelper.P_AZC_FOCUS);
    }

    /**
     * Presence of a focus triple, regardless of its content.
     */
    public boolean hasFocus() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
    }

    /**
     * Every focus value, however many exist, must be a valid XSD.BOOLEAN literal.
     */
    public boolean isFocusValid() {

	Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
	boolean result = true;
	for (Element value : values) {
	    if (!value.isLiteral()) {
		result = false;
	    } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
		result = false;
	    }
	    if (!result) {
		break;
	    }
	}
	return result;
    }

    /**
     * Classifies each bad focus value against XSD.BOOLEAN.
     */
    public Collection<InvalidityReason> getFocusInvalidityReasons() {

	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
	for (Element value : values) {
	    if (!value.isLiteral()) {
		reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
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
		    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type));
		}
	    }
	}
        return reasons;
    }

    /**
     * Replaces click handlers with one MouseEvent.
     */
    public void setOnClick(com.fenterix.ui.zul.beans.events.MouseEvent pOnClick) {
        removeTriples(R2bHelper.P_CZE_ON_CLICK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
    }

    /**
     * Clears click handlers and appends each MouseEvent.
     */
    public void setOnClick(Collection<com.fenterix.ui.zul.beans.events.MouseEvent> pOnClick) {
        removeOnClick();
        for(com.fenterix.ui.zul.beans.events.MouseEvent aux : pOnClick) {
            addOnClick(aux);
        }
    }

    /**
     * Adds another click handler.
     */
    public void addOnClick(com.fenterix.ui.zul.beans.events.MouseEvent pOnClick) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
    }

    /**
     * Removes this click handler only.
     */
    public void removeOnClick(com.fenterix.ui.zul.beans.events.MouseEvent pOnClick) {
        removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
    }

    public void removeOnClick() {
        removeTriples(R2bHelper.P_CZE_ON_CLICK);
    }

    /**
     * Typed MouseEvent view of click handlers.
     */
    public Collection<com.fenterix.ui.zul.beans.events.MouseEvent> getOnClick() {
        return getValues(com.fenterix.ui.zul.beans.events.MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
    }

    /**
     * Null when absent; otherwise the first iterated.
     */
    public com.fenterix.ui.zul.beans.events.MouseEvent getOneOnClick() {
        Collection<com.fenterix.ui.zul.beans.events.MouseEvent> all = getOnClick();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Presence test for click triples.
     */
    public boolean hasOnClick() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
    }

    /**
     * Each click value must resolve to a MouseEvent bean.
     */
    public boolean isOnClickValid() {

	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
	boolean result = true;
	for (Element value : values) {
	    try {
		RdfBean aux = getSpace().<RdfBean>get(value);
		if (aux != null) {
		    result = com.fenterix.ui.zul.beans.events.MouseEvent.class.isAssignableFrom(aux.getClass());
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
     * One violation per click value failing the MouseEvent check.
     */
    public Collection<InvalidityReason> getOnClickInvalidityReasons() {

	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
	for (Element value : values) {
	    Collection<Element> types = getModel().getTypes(value);
	    try {
		RdfBean aux = getSpace().<RdfBean>get(value);
		if (aux != null) {
		    if (!com.fenterix.ui.zul.beans.events.MouseEvent.class.isAssignableFrom(aux.getClass())) {
			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, com.fenterix.ui.zul.beans.events.MouseEvent.class, types));
		    }
		} else {
		    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, com.fenterix.ui.zul.beans.events.MouseEvent.class, types));
		}
	    } catch (Exception ex) {
		reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, com.fenterix.ui.zul.beans.events.MouseEvent.class, types));
	    }
	}
        return reasons;
    }

    /**
     * Replaces drop handlers with one DropEvent.
     */
    public void setOnDrop(DropEvent pOnDrop) {
        removeTriples(R2bHelper.P_CZE_ON_DROP);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
    }

    /**
     * Clears, then appends each DropEvent.
     */
    public void setOnDrop(Collection<DropEvent> pOnDrop) {
        removeOnDrop();
        for(DropEvent aux : pOnDrop) {
            addOnDrop(aux);
        }
    }

    /**
     * Adds another drop handler.
     */
    public void addOnDrop(DropEvent pOnDrop) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
    }

    /**
     * Removes this DropEvent only.
     */
    public void removeOnDrop(DropEvent pOnDrop) {
        removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
    }

    public void removeOnDrop() {
        removeTriples(R2bHelper.P_CZE_ON_DROP);
    }

    /**
     * Typed DropEvent view of drop handlers.
     */
    public Collection<DropEvent> getOnDrop() {
        return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
    }

    /**
     * Null when absent; otherwise the first iterated.
     */
    public DropEvent getOneOnDrop() {
        Collection<DropEvent> all = getOnDrop();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Presence test for drop triples.
     */
    public boolean hasOnDrop() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
    }

    /**
     * Each drop value must resolve to a DropEvent bean.
     */
    public boolean isOnDropValid() {

	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
	boolean result = true;
	for (Element value : values) {
	    try {
		RdfBean aux = getSpace().<RdfBean>get(value);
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
     * Reports each drop value failing the DropEvent check.
     */
    public Collection<InvalidityReason> getOnDropInvalidityReasons() {

	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
	for (Element value : values) {
	    Collection<Element> types = getModel().getTypes(value);
	    try {
		RdfBean aux = getSpace().<RdfBean>get(value);
		if (aux != null) {
		    if (!DropEvent.class.isAssignableFrom(aux.getClass())) {
			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
		    }
		} else {
		    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
		}
	    } catch (Exception ex) {
		reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
	    }
	}
        return reasons;
    }

    /**
     * Stores hflex as an XSD.INT literal, replacing earlier values, the same way as vflex.
     */
    public void setHflex(Integer pHflex) {
        removeTriples(R2bHelper.P_AZC_HFLEX);
        getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
    }

    /**
     * Clears hflex, then adds each Integer.
     */
    public void setHflex(Collection<Integer> pHflex) {
        removeHflex();
        for(Integer aux : pHflex) {
            addHflex(aux);
        }
    }

    /**
     * Appends another XSD.INT hflex literal.
     */
    public void addHflex(Integer pHflex) {
        getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
    }

    /**
     * Removes the hflex literal for this Integer.
     */
    public void removeHflex(Integer pHflex) {
        removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
    }

    public void removeHflex() {
        removeTriples(R2bHelper.P_AZC_HFLEX);
    }

    /**
     * Integers from literal hflex values; equal numbers collapse in the HashSet.
     */
    public Collection<Integer> getHflex() {
	Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
	Collection<Integer> values = new HashSet<Integer>(literals.size());
	for (Element literal : literals) {
	    if (literal.isLiteral()) {
		values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
	    }
	}
        return values;
    }

    /**
     * Null when none; otherwise the HashSet's first element.
     */
    public Integer getOneHflex() {
        Collection<Integer> all = getHflex();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Presence test for hflex triples.
     */
    public boolean hasHflex() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
    }

    /**
     * Each hflex value must be an XSD.INT literal accepted by the mappings.
     */
    public boolean isHflexValid() {

	Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
	boolean result = true;
	for (Element value : values) {
	    if (!value.isLiteral()) {
		result = false;
	    } else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
		result = false;
	    }
	    if (!result) {
		break;
	    }
	}
	return result;
    }

    /**
     * Reasons for each bad hflex value, classified by its first failed check.
     */
    public Collection<InvalidityReason> getHflexInvalidityReasons() {

	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
	for (Element value : values) {
	    if (!value.isLiteral()) {
		reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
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
		    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
		}
	    }
	}
        return reasons;
    }

    /**
     * Replaces the description with one XSD.STRING literal.
     */
    public void setDescription(String pDescription) {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    /**
     * Clears descriptions, then appends each string.
     */
    public void setDescription(Collection<String> pDescription) {
        removeDescription();
        for(String aux : pDescription) {
            addDescription(aux);
        }
    }

    /**
     * Appends another description literal.
     */
    public void addDescription(String pDescription) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    /**
     * Removes the description literal for this text.
     */
    public void removeDescription(String pDescription) {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    /**
     * Strings of all literal descriptions, deduplicated and unordered.
     */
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
     * Null when none; otherwise the HashSet's first element.
     */
    public String getOneDescription() {
        Collection<String> all = getDescription();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Presence test for description triples.
     */
    public boolean hasDescription() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    /**
     * Each description must be a valid XSD.STRING literal.
     */
    public boolean isDescriptionValid() {

	Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
	boolean result = true;
	for (Element value : values) {
	    if (!value.isLiteral()) {
		result = false;
	    } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
		result = false;
	    }
	    if (!result) {
		break;
	    }
	}
	return result;
    }

    /**
     * One LiteralRangeViolation per bad description, last of the collectors getValidity runs.
     */
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {

	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
	for (Element value : values) {
	    if (!value.isLiteral()) {
		reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
		    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
		}
	    }
	}
        return reasons;
    }

    /**
     * Collections.emptySet() is immutable and shared, so no properties count as restricted for
     * this type and callers cannot add any to the returned set.
     */
    protected Collection<URIRef> getRestrictedProperties() {
        return Collections.emptySet();
    }

    /**
     * Chains every property check with &&, so evaluation stops at the first invalid property; a
     * bean with no values at all is valid because each check starts from true.
     */
    public boolean isValid() {
	return isOnRightClickValid() &&
	    isStyleValid() &&
	    isContextValid() &&
	    isOnOKValid() &&
	    isPopupValid() &&
	    isLeftValid() &&
	    isOnMoveValid() &&
	    isVflexValid() &&
	    isDraggableValid() &&
	    isNameValid() &&
	    isOnCancelValid() &&
	    isStyleClassValid() &&
	    isTooltipValid() &&
	    isWidthValid() &&
	    isVisibleValid() &&
	    isChildrenValid() &&
	    isOnCtrlKeyValid() &&
	    isTooltipTextValid() &&
	    isMoldValid() &&
	    isParentValid() &&
	    isSclassValid() &&
	    isOnDoubleClickValid() &&
	    isUserDefinedPropertyValid() &&
	    isTopValid() &&
	    isZIndexValid() &&
	    isHeightValid() &&
	    isOnSizeValid() &&
	    isFocusValid() &&
	    isOnClickValid() &&
	    isOnDropValid() &&
	    isHflexValid() &&
	    isDescriptionValid();
    }

    /**
     * Runs every reason collector in the same property order as isValid, even after failures, so
     * all violations are reported at once rather than only the first.
     */
    public Validity getValidity() {

	// A fresh Validity each call; nothing is cached, so the result reflects the model at the time
	// of the call.
	Validity validity = new Validity();
	// Each collector applies the same conditions as its matching isXValid method, so these reasons
	// explain why isValid would return false.
	for (InvalidityReason reason : getOnRightClickInvalidityReasons()) {
	    validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getStyleInvalidityReasons()) {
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
	for (InvalidityReason reason : getVflexInvalidityReasons()) {
	    validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getDraggableInvalidityReasons()) {
	    validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getNameInvalidityReasons()) {
	    validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getOnCancelInvalidityReasons()) {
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
	for (InvalidityReason reason : getChildrenInvalidityReasons()) {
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
	for (InvalidityReason reason : getParentInvalidityReasons()) {
	    validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getSclassInvalidityReasons()) {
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
        // Returned Validity holds the reasons of all properties in the order they were added.
        return validity;
    }
}
