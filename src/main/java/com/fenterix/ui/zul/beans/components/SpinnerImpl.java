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
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.InputEvent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class SpinnerImpl extends AbstractRdfBean implements Spinner {

    /**
     * Returned as is by getAssociatedTypes, so it is wrapped unmodifiable to keep callers from
     * changing the shared static set.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet( new HashSet<>( Arrays
            .asList(
                    new URIRef[] { R2bHelper.C_CZC_SPINNER, R2bHelper.C_CZE_CTRL_KEYS_LISTENER,
                            R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT, R2bHelper.C_CZE_OK_CANCEL_LISTENER,
                            R2bHelper.C_UI_COMPONENT, R2bHelper.C_AZC_NULL_REPRESENTABLE_COMPONENT,
                            R2bHelper.C_CZE_MOUSE_FULL_LISTENER, R2bHelper.C_CZE_MOUSE_LISTENER,
                            R2bHelper.C_AZC_READONLY_STATE_COMPONENT, R2bHelper.C_AZC_ANY_GROUP_CHILD,
                            R2bHelper.C_CZE_INPUT_LISTENER, R2bHelper.C_AZC_VALUE_COMPONENT,
                            R2bHelper.C_AZC_BUTTON_CONTAINER_COMPONENT, R2bHelper.C_AZC_DISABLE_STATE_COMPONENT,
                            R2bHelper.C_CZE_SIZE_DETECTOR, R2bHelper.C_AZC_ABSTRACT_COMPONENT,
                            R2bHelper.C_CZE_FOCUS_LISTENER, R2bHelper.C_CZE_MOVE_LISTENER,
                            R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER, R2bHelper.C_CZE_CLICK_LISTENER,
                            R2bHelper.C_COMMONS_HAS_NAME, R2bHelper.C_AZC_ZUL_COMPONENT, R2bHelper.C_UI_CHILD,
                            R2bHelper.C_CZE_CHANGE_LISTENER, R2bHelper.C_AZC_INPUT_COMPONENT,
                            R2bHelper.C_CZE_DROP_LISTENER, R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER,
                            R2bHelper.C_AZC_HTML_BASED_COMPONENT, R2bHelper.C_COMMONS_HAS_DESCRIPTION } ) ) );

    /**
     * The single type reported by getOneAssociatedType; it is also a member of ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_SPINNER;

    // -------------------------------------------------------------------------
    // Constructors
    // -------------------------------------------------------------------------
    public SpinnerImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity) {
        super( pBeanSpace, pIdentity );
    }

    public SpinnerImpl(final RdfBeanSpace pBeanSpace) {
        super( pBeanSpace );
    }

    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    @Override
    public void setStyle(final String pStyle) {
        // Replaces every existing style value with exactly one, unlike addStyle, which appends to
        // what is already there.
        removeTriples( R2bHelper.P_AZC_STYLE );
        getModel().add( newTriple( R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING ) );
    }

    @Override
    public void setStyle(final Collection<String> pStyle) {
        // Clears first, so an empty collection leaves no style at all. A null collection throws on
        // the loop only after the old values are gone.
        removeStyle();
        for (final String aux : pStyle) {
            addStyle( aux );
        }
    }

    @Override
    public void addStyle(final String pStyle) {
        getModel().add( newTriple( R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING ) );
    }

    @Override
    public void removeStyle(final String pStyle) {
        removeTriple( R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING );
    }

    @Override
    public void removeStyle() {
        removeTriples( R2bHelper.P_AZC_STYLE );
    }

    @Override
    public Collection<String> getStyle() {
        // Non-literal values are skipped here, so hasStyle can be true while this returns an empty
        // collection.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
        // A HashSet drops duplicate strings and keeps no order. For example, two triples "a" and
        // "a" come back as one entry.
        Collection<String> values = new HashSet<>(literals.size());

        String value;

        for (Element literal : literals) {
            if (literal.isLiteral()) {
                value = (String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING);
                values.add(value);
            }
        }

        return values;
    }

    @Override
    public String getOneStyle() {
        // Which value is returned is arbitrary when several exist, because getStyle yields an
        // unordered set. Returns null when there is none.
        Collection<String> all = getStyle();
        if (all.isEmpty()) {
            return null;
        }
        else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasStyle() {
        // This matches any object for the predicate, literal or not, so it answers "any value
        // stored" rather than "any usable style".
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_STYLE ) );
    }

    @Override
    public boolean isStyleValid() {
        // An empty value set counts as valid. The loop stops at the first bad value, and the
        // checks run in order: literal, then datatype, then lexical form.
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
        boolean result = true;

        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else if ((!value.asLiteral().hasDatatype()) || (!XSD.STRING.equals(value.asLiteral().getDatatype()))) {
                result = false;
            }
            else if (!getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getStyleInvalidityReasons() {
        // Unlike isStyleValid, this reports every bad value rather than stopping at the first. An
        // empty result means the values are valid.
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
        boolean result = true;
        LiteralRangeViolationType type;

        for (Element value : values) {
            if (!value.isLiteral()) {
                type = LiteralRangeViolationType.NOT_A_LITERAL;
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
            }
            else {
                type = null;

                // At most one reason is recorded per literal: the first failing check in the order
                // missing type, wrong type, bad lexical form.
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
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
                }
            }
        }

        return reasons;
    }

    @Override
    public void setOnRightClick(final MouseEvent pOnRightClick) {
        // Replaces every existing right-click event with exactly this one.
        removeTriples( R2bHelper.P_CZE_ON_RIGHT_CLICK );
        getModel().add( newTriple( R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick ) );
    }

    @Override
    public void setOnRightClick(final Collection<MouseEvent> pOnRightClick) {
        // Clears first, so an empty collection removes every right-click event.
        removeOnRightClick();
        for (final MouseEvent aux : pOnRightClick) {
            addOnRightClick( aux );
        }
    }

    @Override
    public void addOnRightClick(final MouseEvent pOnRightClick) {
        getModel().add( newTriple( R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick ) );
    }

    @Override
    public void removeOnRightClick(final MouseEvent pOnRightClick) {
        removeTriple( R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick );
    }

    @Override
    public void removeOnRightClick() {
        removeTriples( R2bHelper.P_CZE_ON_RIGHT_CLICK );
    }

    @Override
    public Collection<MouseEvent> getOnRightClick() {
        // Typed lookup of the stored events; getOneOnRightClick picks an arbitrary element of this
        // when several exist.
        return getValues( MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK );
    }

    @Override
    public MouseEvent getOneOnRightClick() {
        final Collection<MouseEvent> all = getOnRightClick();
        if (all.isEmpty()) {
            return null;
        }
        else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasOnRightClick() {
        // True for any stored object of the predicate, even one that does not resolve to a
        // MouseEvent.
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK ) );
    }

    @Override
    public boolean isOnRightClickValid() {
        // A value is valid only if the bean space resolves it to a bean whose class is a
        // MouseEvent. A null result or any exception during lookup counts as invalid, and the
        // first failure ends the loop.
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        boolean result = true;
        RdfBean aux;

        for (Element value : values) {
            try {
                aux = getSpace().get(value);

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
    public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        boolean result = true;
        RdfBean aux;
        Collection<Element> types;

        for (Element value : values) {
            // Types are read before the lookup so that the same type list is attached to the
            // reason whichever branch fails.
            types = getModel().getTypes(value);

            try {
                aux = getSpace().get(value);

                if (aux != null) {
                    if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                        // A bean that resolves to the wrong class, a value the space cannot
                        // resolve, and a failing lookup all yield the same kind of reason.
                        reasons.add(
                                new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
                    }
                }
                else {
                    reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
            }
        }

        return reasons;
    }

    @Override
    public void setContext(final PopupComponent pContext) {
        // Replaces every existing context popup with exactly this one.
        removeTriples( R2bHelper.P_AZC_CONTEXT );
        getModel().add( newTriple( R2bHelper.P_AZC_CONTEXT, pContext ) );
    }

    @Override
    public void setContext(final Collection<PopupComponent> pContext) {
        // Clears first, so an empty collection removes every context popup.
        removeContext();
        for (final PopupComponent aux : pContext) {
            addContext( aux );
        }
    }

    @Override
    public void addContext(final PopupComponent pContext) {
        getModel().add( newTriple( R2bHelper.P_AZC_CONTEXT, pContext ) );
    }

    @Override
    public void removeContext(final PopupComponent pContext) {
        removeTriple( R2bHelper.P_AZC_CONTEXT, pContext );
    }

    @Override
    public void removeContext() {
        removeTriples( R2bHelper.P_AZC_CONTEXT );
    }

    @Override
    public Collection<PopupComponent> getContext() {
        return getValues( PopupComponent.class, R2bHelper.P_AZC_CONTEXT );
    }

    @Override
    public PopupComponent getOneContext() {
        final Collection<PopupComponent> all = getContext();
        if (all.isEmpty()) {
            return null;
        }
        else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasContext() {
        // True for any stored object of the predicate, even one that does not resolve to a
        // PopupComponent.
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_CONTEXT ) );
    }

    @Override
    public boolean isContextValid() {
        // Same rule as for right-click, with PopupComponent as the required class. An empty value
        // set is valid.
        Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
        boolean result = true;
        RdfBean aux;

        for (Element value : values) {
            try {
                aux = getSpace().get(value);

                if (aux != null) {
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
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
    public Collection<InvalidityReason> getContextInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
        boolean result = true;
        RdfBean aux;
        Collection<Element> types;

        for (Element value : values) {
            // Read before the lookup so the reason carries the stored types even when resolution
            // throws.
            types = getModel().getTypes(value);

            try {
                aux = getSpace().get(value);

                if (aux != null) {
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(
                                new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
                    }
                }
                else {
                    reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
            }
        }

        return reasons;
    }

    @Override
    public void setOnOK(final KeyEvent pOnOK) {
        // Replaces every existing OK event with exactly this one.
        removeTriples( R2bHelper.P_CZE_ON_OK );
        getModel().add( newTriple( R2bHelper.P_CZE_ON_OK, pOnOK ) );
    }

    @Override
    public void setOnOK(final Collection<KeyEvent> pOnOK) {
        // Clears first, so an empty collection removes every OK event.
        removeOnOK();
        for (final KeyEvent aux : pOnOK) {
            addOnOK( aux );
        }
    }

    @Override
    public void addOnOK(final KeyEvent pOnOK) {
        getModel().add( newTriple( R2bHelper.P_CZE_ON_OK, pOnOK ) );
    }

    @Override
    public void removeOnOK(final KeyEvent pOnOK) {
        removeTriple( R2bHelper.P_CZE_ON_OK, pOnOK );
    }

    @Override
    public void removeOnOK() {
        removeTriples( R2bHelper.P_CZE_ON_OK );
    }

    @Override
    public Collection<KeyEvent> getOnOK() {
        return getValues( KeyEvent.class, R2bHelper.P_CZE_ON_OK );
    }

    @Override
    public KeyEvent getOneOnOK() {
        final Collection<KeyEvent> all = getOnOK();
        if (all.isEmpty()) {
            return null;
        }
        else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasOnOK() {
        // True for any stored object of the predicate, even one that does not resolve to a
        // KeyEvent.
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_CZE_ON_OK ) );
    }

    @Override
    public boolean isOnOKValid() {
        // Same rule as for right-click, with KeyEvent as the required class.
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
        boolean result = true;
        RdfBean aux;

        for (Element value : values) {
            try {
                aux = getSpace().get(value);

                if (aux != null) {
                    result = KeyEvent.class.isAssignableFrom(aux.getClass());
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
    public Collection<InvalidityReason> getOnOKInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
        boolean result = true;
        RdfBean aux;
        Collection<Element> types;

        for (Element value : values) {
            // Read before the lookup so the reason carries the stored types even when resolution
            // throws.
            types = getModel().getTypes(value);

            try {
                aux = getSpace().get(value);

                if (aux != null) {
                    if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
            }
        }

        return reasons;
    }

    @Override
    public void setInplace(final Boolean pInplace) {
        // This is single-valued, with no add variant, so setting always replaces the previous
        // value.
        removeTriples( R2bHelper.P_AZC_INPLACE );
        getModel().add( newTriple( R2bHelper.P_AZC_INPLACE, pInplace, XSD.BOOLEAN ) );
    }

    @Override
    public Boolean getInplace() {
        final Element aux = getValue( R2bHelper.P_AZC_INPLACE );
        // Returns null when no value is stored. A stored value is read as an xsd:boolean literal.
        return (aux == null) ? null : ((Boolean) getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN ));
    }

    @Override
    public void removeInplace() {
        removeTriples( R2bHelper.P_AZC_INPLACE );
    }

    @Override
    public boolean hasInplace() {
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_INPLACE ) );
    }

    @Override
    public boolean isInplaceValid() {
        // Every stored value is checked, not only the one getInplace reads. An empty value set is
        // valid.
        Collection<Element> values = getValues(R2bHelper.P_AZC_INPLACE);
        boolean result = true;

        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else if ((!value.asLiteral().hasDatatype()) || (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))) {
                result = false;
            }
            else if (!getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getInplaceInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_INPLACE);
        boolean result = true;
        LiteralRangeViolationType type;

        for (Element value : values) {
            if (!value.isLiteral()) {
                type = LiteralRangeViolationType.NOT_A_LITERAL;
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_INPLACE, value, XSD.BOOLEAN, type));
            }
            else {
                type = null;

                // At most one reason is recorded per literal: the first failing check in the order
                // missing type, wrong type, bad lexical form.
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
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_INPLACE, value, XSD.BOOLEAN, type));
                }
            }
        }

        return reasons;
    }

    @Override
    public void setOnChange(final InputEvent pOnChange) {
        // Replaces every existing change event with exactly this one.
        removeTriples( R2bHelper.P_CZE_ON_CHANGE );
        getModel().add( newTriple( R2bHelper.P_CZE_ON_CHANGE, pOnChange ) );
    }

    @Override
    public void setOnChange(final Collection<InputEvent> pOnChange) {
        // Clears first, so an empty collection removes every change event.
        removeOnChange();
        for (final InputEvent aux : pOnChange) {
            addOnChange( aux );
        }
    }

    @Override
    public void addOnChange(final InputEvent pOnChange) {
        getModel().add( newTriple( R2bHelper.P_CZE_ON_CHANGE, pOnChange ) );
    }

    @Override
    public void removeOnChange(final InputEvent pOnChange) {
        removeTriple( R2bHelper.P_CZE_ON_CHANGE, pOnChange );
    }

    @Override
    public void removeOnChange() {
        removeTriples( R2bHelper.P_CZE_ON_CHANGE );
    }

    @Override
    public Collection<InputEvent> getOnChange() {
        return getValues( InputEvent.class, R2bHelper.P_CZE_ON_CHANGE );
    }

    @Override
    public InputEvent getOneOnChange() {
        final Collection<InputEvent> all = getOnChange();
        if (all.isEmpty()) {
            return null;
        }
        else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasOnChange() {
        // True for any stored object of the predicate, even one that does not resolve to an
        // InputEvent.
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_CZE_ON_CHANGE ) );
    }

    @Override
    public boolean isOnChangeValid() {
        // Same rule as for right-click, with InputEvent as the required class.
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CHANGE);
        boolean result = true;
        RdfBean aux;

        for (Element value : values) {
            try {
                aux = getSpace().get(value);

                if (aux != null) {
                    result = InputEvent.class.isAssignableFrom(aux.getClass());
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
    public Collection<InvalidityReason> getOnChangeInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CHANGE);
        boolean result = true;
        RdfBean aux;
        Collection<Element> types;

        for (Element value : values) {
            // Read before the lookup so the reason carries the stored types even when resolution
            // throws.
            types = getModel().getTypes(value);

            try {
                aux = getSpace().get(value);

                if (aux != null) {
                    if (!InputEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(
                                new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGE, value, InputEvent.class, types));
                    }
                }
                else {
                    reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGE, value, InputEvent.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGE, value, InputEvent.class, types));
            }
        }

        return reasons;
    }

    @Override
    public void setDisabled(final Boolean pDisabled) {
        // This is single-valued, so setting always replaces the previous value.
        removeTriples( R2bHelper.P_AZC_DISABLED );
        getModel().add( newTriple( R2bHelper.P_AZC_DISABLED, pDisabled, XSD.BOOLEAN ) );
    }

    @Override
    public Boolean getDisabled() {
        final Element aux = getValue( R2bHelper.P_AZC_DISABLED );
        // Returns null when no value is stored, which is distinct from Boolean.FALSE.
        return (aux == null) ? null : ((Boolean) getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN ));
    }

}
