package com.fenterix.ui.zul.beans.components.api;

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
import com.fenterix.ui.zul.beans.events.InputEvent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import static com.fenterix.ui.zul.beans.helper.R2bHelper.*;

/**
 * RDF-backed bean for a text box; each property is stored as triples on this bean's identity in
 * the model, so the getters always read the current model and nothing is cached in fields.
 */
public class TextBoxImpl extends AbstractRdfBean implements TextBox {

    /**
     * Every type this bean answers to, the text box type plus the interfaces it inherits; the set
     * is unmodifiable, so getAssociatedTypes can hand it out without a copy.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(
                    Arrays.asList(
                            C_AZC_TEXT_BOX,
            C_CZE_CTRL_KEYS_LISTENER,
            C_AZC_TOOLTIP_TEXT_COMPONENT,
            C_CZE_OK_CANCEL_LISTENER,
            C_UI_COMPONENT,
            C_AZC_NULL_REPRESENTABLE_COMPONENT,
            C_CZE_MOUSE_FULL_LISTENER,
            C_CZE_MOUSE_LISTENER,
            C_AZC_READONLY_STATE_COMPONENT,
            C_CZE_INPUT_LISTENER,
            C_AZC_VALUE_COMPONENT,
            C_AZC_DISABLE_STATE_COMPONENT,
            C_CZE_SIZE_DETECTOR,
            C_AZC_ABSTRACT_COMPONENT,
            C_CZE_FOCUS_LISTENER,
            C_CZE_MOVE_LISTENER,
            C_CZE_DOUBLE_CLICK_LISTENER,
            C_CZE_CLICK_LISTENER,
            C_COMMONS_HAS_NAME,
            C_AZC_ZUL_COMPONENT,
            C_AZC_INPUT_COMPONENT,
            C_CZE_CHANGE_LISTENER,
            C_CZE_DROP_LISTENER,
            C_CZE_RIGHT_CLICK_L_ISTENER,
            C_AZC_HTML_BASED_COMPONENT,
            C_COMMONS_HAS_DESCRIPTION,
            C_AZC_EMPTY_STRING_EQUALS_NULL_COMPONENT)
                    )
            );

    /**
     * Single representative type, used where one type is wanted instead of the whole set.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = C_AZC_TEXT_BOX;

    public TextBoxImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    public TextBoxImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }


    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    @Override
    public void setStyle(String pStyle) {
        // Replaces every existing style with this single value; use addStyle to keep the others.
        removeTriples(P_AZC_STYLE);
        getModel().add(newTriple(P_AZC_STYLE, pStyle, XSD.STRING));
    }

    @Override
    public void setStyle(Collection<String> pStyle) {
        // Clears all styles first, so an empty collection leaves the property with no values at
        // all.
        removeStyle();
        for (String aux : pStyle) {
            addStyle(aux);
        }
    }

    @Override
    public void addStyle(String pStyle) {
        getModel().add(newTriple(P_AZC_STYLE, pStyle, XSD.STRING));
    }

    @Override
    public void removeStyle(String pStyle) {
        removeTriple(P_AZC_STYLE, pStyle, XSD.STRING);
    }

    @Override
    public void removeStyle() {
        removeTriples(P_AZC_STYLE);
    }

    @Override
    public Collection<String> getStyle() {
        // Values that are not literals are skipped silently here; isStyleValid reports them
        // instead.
        Collection<Element> l = getValues(P_AZC_STYLE);
        // Duplicate style strings collapse, so a style can come back only once even if the model
        // stores it under several literals.
        Collection<String> res = new HashSet<String>(l.size());
        for (Element e : l) {
            if (e.isLiteral())
                res.add((String) getDtMappings().toJava(e.asLiteral().getValue(), XSD.STRING));
        }
        return res;
    }

    @Override
    public String getOneStyle() {
        // Order of a HashSet is unspecified, so with several styles the one returned is arbitrary.
        Collection<String> all = getStyle();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    @Override
    public boolean hasStyle() {
        // True as soon as any triple with this property exists, even if its value is invalid.
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_STYLE));
    }

    @Override
    public boolean isStyleValid() {
        Collection<Element> values = getValues(P_AZC_STYLE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                // Checks run in this order: datatype present, datatype is xsd:string, lexical form
                // accepted by the datatype mappings.
                if (!value.asLiteral().hasDatatype()
                        || !XSD.STRING.equals(value.asLiteral().getDatatype())
                        || !getDtMappings().isValid(value.asLiteral()))
                    result = false;
            }
            if (!result)
                break;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getStyleInvalidityReasons() {
        // Collects one reason per offending value, unlike isStyleValid, which stops at the first;
        // an empty result means every value is valid.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_AZC_STYLE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Only the first failing check is reported for a literal, so a typeless value
                // yields NO_TYPE and never WRONG_TYPE.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null)
                    reasons.add(new LiteralRangeViolation(P_AZC_STYLE, value, XSD.STRING, type));
            }
        }
        return reasons;
    }

    @Override
    public void setOnRightClick(MouseEvent pOnRightClick) {
        removeTriples(P_CZE_ON_RIGHT_CLICK);
        getModel().add(newTriple(P_CZE_ON_RIGHT_CLICK, pOnRightClick));
    }

    @Override
    public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
        // Clears first, so passing an empty collection removes every right-click handler.
        removeOnRightClick();
        for (MouseEvent aux : pOnRightClick) {
            addOnRightClick(aux);
        }
    }

    @Override
    public void addOnRightClick(MouseEvent pOnRightClick) {
        getModel().add(newTriple(P_CZE_ON_RIGHT_CLICK, pOnRightClick));
    }

    @Override
    public void removeOnRightClick(MouseEvent pOnRightClick) {
        removeTriple(P_CZE_ON_RIGHT_CLICK, pOnRightClick);
    }

    @Override
    public void removeOnRightClick() {
        removeTriples(P_CZE_ON_RIGHT_CLICK);
    }

    @Override
    public Collection<MouseEvent> getOnRightClick() {
        return getValues(MouseEvent.class, P_CZE_ON_RIGHT_CLICK);
    }

    @Override
    public MouseEvent getOneOnRightClick() {
        // Returns an arbitrary handler when several are stored, and null when none.
        Collection<MouseEvent> all = getOnRightClick();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    @Override
    public boolean hasOnRightClick() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_CZE_ON_RIGHT_CLICK));
    }

    @Override
    public boolean isOnRightClickValid() {
        Collection<Element> values = getValues(P_CZE_ON_RIGHT_CLICK);
        boolean result = true;
        for (Element value : values) {
            // Any exception from the space lookup counts as invalid rather than propagating, so
            // validation never throws on a value it cannot resolve.
            try {
                RdfBean aux = getSpace().get(value);
                // A value with no bean in the space is invalid; one whose bean class does not
                // implement MouseEvent is invalid as well.
                if (aux != null)
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            // Stops at the first invalid value; the result is true for an empty property.
            if (!result)
                break;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_CZE_ON_RIGHT_CLICK);
        // Unused; every bad value is collected instead of stopping at the first.
        boolean result = true;
        for (Element value : values) {
            // Types are read before the lookup so that each violation, including those from the
            // catch branch, carries whatever types the model records for the value.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!MouseEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(
                                P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                            P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                        P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setContext(PopupComponent pContext) {
        removeTriples(P_AZC_CONTEXT);
        getModel().add(newTriple(P_AZC_CONTEXT, pContext));
    }

    @Override
    public void setContext(Collection<PopupComponent> pContext) {
        // Clears first, so an empty collection removes all contexts.
        removeContext();
        for (PopupComponent aux : pContext) {
            addContext(aux);
        }
    }

    @Override
    public void addContext(PopupComponent pContext) {
        getModel().add(newTriple(P_AZC_CONTEXT, pContext));
    }

    @Override
    public void removeContext(PopupComponent pContext) {
        removeTriple(P_AZC_CONTEXT, pContext);
    }

    @Override
    public void removeContext() {
        removeTriples(P_AZC_CONTEXT);
    }

    @Override
    public Collection<PopupComponent> getContext() {
        return getValues(PopupComponent.class, P_AZC_CONTEXT);
    }

    @Override
    public PopupComponent getOneContext() {
        Collection<PopupComponent> all = getContext();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    @Override
    public boolean hasContext() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_CONTEXT));
    }

    /**
     * Fails when a value resolves to no bean, to a bean that is not a PopupComponent, or when the
     * lookup throws; an empty property is valid.
     */
    @Override
    public boolean isContextValid() {
        Collection<Element> values = getValues(P_AZC_CONTEXT);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            if (!result)
                break;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getContextInvalidityReasons() {
        // Reports each context value that is unresolved, of the wrong class, or throws on lookup.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_AZC_CONTEXT);
        boolean result = true;
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(
                                P_AZC_CONTEXT, value, PopupComponent.class, types));
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                            P_AZC_CONTEXT, value, PopupComponent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                        P_AZC_CONTEXT, value, PopupComponent.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setOnOK(KeyEvent pOnOK) {
        removeTriples(P_CZE_ON_OK);
        getModel().add(newTriple(P_CZE_ON_OK, pOnOK));
    }

    @Override
    public void setOnOK(Collection<KeyEvent> pOnOK) {
        // Clears first, so an empty collection leaves no OK handler.
        removeOnOK();
        for (KeyEvent aux : pOnOK) {
            addOnOK(aux);
        }
    }

    @Override
    public void addOnOK(KeyEvent pOnOK) {
        getModel().add(newTriple(P_CZE_ON_OK, pOnOK));
    }

    @Override
    public void removeOnOK(KeyEvent pOnOK) {
        removeTriple(P_CZE_ON_OK, pOnOK);
    }

    @Override
    public void removeOnOK() {
        removeTriples(P_CZE_ON_OK);
    }

    @Override
    public Collection<KeyEvent> getOnOK() {
        return getValues(KeyEvent.class, P_CZE_ON_OK);
    }

    @Override
    public KeyEvent getOneOnOK() {
        Collection<KeyEvent> all = getOnOK();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    @Override
    public boolean hasOnOK() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_CZE_ON_OK));
    }

    /**
     * Same rule as the other object properties: each value must resolve to a KeyEvent bean.
     */
    @Override
    public boolean isOnOKValid() {
        Collection<Element> values = getValues(P_CZE_ON_OK);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = KeyEvent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            if (!result)
                break;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnOKInvalidityReasons() {
        // Reports every OK value that fails to resolve to a KeyEvent bean.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_CZE_ON_OK);
        boolean result = true;
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!KeyEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(
                                P_CZE_ON_OK, value, KeyEvent.class, types));
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                            P_CZE_ON_OK, value, KeyEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                        P_CZE_ON_OK, value, KeyEvent.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setInplace(Boolean pInplace) {
        removeTriples(P_AZC_INPLACE);
        getModel().add(newTriple(P_AZC_INPLACE, pInplace, XSD.BOOLEAN));
    }

    @Override
    public Boolean getInplace() {
        // Only one value is read; if the model holds several, which one comes back is left to
        // getValue.
        Element aux = getValue(P_AZC_INPLACE);
        // Assumes the value is a literal; asLiteral on a resource node is not guarded here, so run
        // isInplaceValid first when the model may hold such values.
        return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeInplace() {
        removeTriples(P_AZC_INPLACE);
    }

    @Override
    public boolean hasInplace() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_INPLACE));
    }

    @Override
    public boolean isInplaceValid() {
        // Same literal checks as for style, against xsd:boolean; an empty property counts as
        // valid.
        Collection<Element> values = getValues(P_AZC_INPLACE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!value.asLiteral().hasDatatype()
                        || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                        || !getDtMappings().isValid(value.asLiteral()))
                    result = false;
            }
            if (!result)
                break;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getInplaceInvalidityReasons() {
        // Reasons for the first failing check per value, collected over all values.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_AZC_INPLACE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(P_AZC_INPLACE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null)
                    reasons.add(new LiteralRangeViolation(P_AZC_INPLACE, value, XSD.BOOLEAN, type));
            }
        }
        return reasons;
    }

    @Override
    public void setOnChange(InputEvent pOnChange) {
        removeTriples(P_CZE_ON_CHANGE);
        getModel().add(newTriple(P_CZE_ON_CHANGE, pOnChange));
    }

    @Override
    public void setOnChange(Collection<InputEvent> pOnChange) {
        // Clears first, so an empty collection removes every change handler.
        removeOnChange();
        for (InputEvent aux : pOnChange) {
            addOnChange(aux);
        }
    }

    @Override
    public void addOnChange(InputEvent pOnChange) {
        getModel().add(newTriple(P_CZE_ON_CHANGE, pOnChange));
    }

    @Override
    public void removeOnChange(InputEvent pOnChange) {
        removeTriple(P_CZE_ON_CHANGE, pOnChange);
    }

    @Override
    public void removeOnChange() {
        removeTriples(P_CZE_ON_CHANGE);
    }

    @Override
    public Collection<InputEvent> getOnChange() {
        return getValues(InputEvent.class, P_CZE_ON_CHANGE);
    }

    @Override
    public InputEvent getOneOnChange() {
        Collection<InputEvent> all = getOnChange();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    @Override
    public boolean hasOnChange() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_CZE_ON_CHANGE));
    }

    /**
     * Each value must resolve to a bean of class InputEvent; an unresolved value or a lookup
     * exception makes it invalid.
     */
    @Override
    public boolean isOnChangeValid() {
        Collection<Element> values = getValues(P_CZE_ON_CHANGE);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = InputEvent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            if (!result)
                break;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnChangeInvalidityReasons() {
        // Reports every change handler value that fails to resolve to an InputEvent bean.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_CZE_ON_CHANGE);
        boolean result = true;
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!InputEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(
                                P_CZE_ON_CHANGE, value, InputEvent.class, types));
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                            P_CZE_ON_CHANGE, value, InputEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                        P_CZE_ON_CHANGE, value, InputEvent.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setEmptyStringEqualsNull(Boolean pEmptyStringEqualsNull) {
        removeTriples(P_AZC_EMPTY_STRING_EQUALS_NULL);
        getModel().add(newTriple(P_AZC_EMPTY_STRING_EQUALS_NULL, pEmptyStringEqualsNull, XSD.BOOLEAN));
    }

    @Override
    public Boolean getEmptyStringEqualsNull() {
        // Returns null when the property is absent, so callers must tell null apart from false.
        Element aux = getValue(P_AZC_EMPTY_STRING_EQUALS_NULL);
        // Like getInplace, this expects a literal value and does not check for one.
        return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeEmptyStringEqualsNull() {
        removeTriples(P_AZC_EMPTY_STRING_EQUALS_NULL);
    }

    @Override
    public boolean hasEmptyStringEqualsNull() {
        // True whenever any value is stored, even if that value is not a valid boolean.
        return getModel().contains(MutablePattern.newSP(getIdentity(), P_AZC_EMPTY_STRING_EQUALS_NULL));
    }

}
