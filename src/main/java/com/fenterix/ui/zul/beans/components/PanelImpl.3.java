package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;
import java.util.Collection;
import java.util.HashSet;

public class PanelImpl
    extends AbstractRdfBean
    implements Panel
{

    /**
     * Gets, for each value of azc:title the reasons why it is not considered as a valid one.
     *
     * @return an empty collection if all current values of azc:title are considered as valid, or a collection containing the reasons why each current value is not considered as valid.
     */
    @Override
    public Collection<InvalidityReason> getTitleInvalidityReasons() {
        // Each value is resolved through the bean space, and a value counts as a valid title only
        // if it resolves to a bean whose class is a ContentHolder. A missing bean, a bean of
        // another class, or any exception during lookup all produce the same
        // ObjectPropertyRangeViolation. Every offending value is reported, not just the first one.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = (getValues(R2bHelper.P_AZC_TITLE));
        boolean result = true;
        for (Element value: values) {
            // The types are read before the try block so that they can be attached to the
            // violation even when the lookup throws.
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = (getSpace().get(value));
                if (aux!= null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TITLE, value, ContentHolder.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TITLE, value, ContentHolder.class, types));
                }
            } catch (Exception ignored) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TITLE, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    /**
     * Removes all existing values of azc:open and then adds the given one.
     *
     * @param pOpen a value.
     */
    @Override
    public void setOpen(final Boolean pOpen) {
        // Removal must come before the add, because the add would otherwise be followed by a
        // removal that wiped out the new value as well. After this call, at most this one azc:open
        // value remains.
        removeTriples((R2bHelper.P_AZC_OPEN));
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_OPEN, pOpen, XSD.BOOLEAN)});
    }

    /**
     * Removes all existing values of azc:open and then adds all the values contained in the collection.
     *
     * @param pOpen values to be set.
     */
    @Override
    public void setOpen(final Collection<Boolean> pOpen) {
        // Old values are cleared before the loop runs. An empty collection therefore leaves no
        // value at all. A null collection throws a NullPointerException at the loop, after the old
        // values have already been removed.
        removeOpen();
        for (final Boolean aux: pOpen) {
            addOpen(aux);
        }
    }

    /**
     * Adds a value of azc:open.
     *
     * @param pOpen a value.
     */
    @Override
    public void addOpen(final Boolean pOpen) {
        // This call does not remove anything, so repeated calls accumulate several azc:open values
        // on the same subject.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_OPEN, pOpen, XSD.BOOLEAN)});
    }

    /**
     * Removes a value of azc:open.
     *
     * @param pOpen the value to be removed.
     */
    @Override
    public void removeOpen(final Boolean pOpen) {
        removeTriple((R2bHelper.P_AZC_OPEN), pOpen, XSD.BOOLEAN);
    }

    /**
     * Removes all existing values of azc:open.
     *
     */
    @Override
    public void removeOpen() {
        removeTriples((R2bHelper.P_AZC_OPEN));
    }

    /**
     * Gets all the values of azc:open.
     *
     * @return the values.
     */
    @Override
    public Collection<Boolean> getOpen() {
        // Values that are not literals are skipped silently here, so the result can be smaller
        // than the number of stored values. Literals that convert to equal Booleans collapse into
        // a single entry of the set.
        final Collection<Element> literals = getValues(R2bHelper.P_AZC_OPEN);
        final Collection<Boolean> values = new HashSet<Boolean>(literals.size());
        for (final Element literal: literals) {
            if (literal.isLiteral()) {
                values.add(((Boolean)(getDtMappings().toJava(literal.asLiteral().getValue(), XSD.BOOLEAN))));
            }
        }
        return values;
    }

    /**
     * Gets a value of azc:open.  If several values exist, gets one of them (undetermined which).
     *
     * @return a value, or <code>null</code> if no value exists.
     */
    @Override
    public Boolean getOneOpen() {
        // The result comes from a HashSet, so when several values exist, which one is returned is
        // not fixed.
        final Collection<Boolean> all = getOpen();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Gets wether there exists at least one value of azc:open.
     *
     * @return <code>true</code> if there is at least one, <code>false</code> if it is not the case.
     */
    @Override
    public boolean hasOpen() {
        // This matches any object for the subject and predicate, including non-literal or invalid
        // ones. It can therefore return true while getOpen() is empty.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_OPEN));
    }

    /**
     * Checks whether all values of azc:open are valid xsd:boolean literals.
     */
    @Override
    public boolean isOpenValid() {
        // This stops at the first invalid value. Use getOpenInvalidityReasons() to get every
        // failing value.
        final Collection<Element> values = (getValues(R2bHelper.P_AZC_OPEN));
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                // A value is valid only if all three hold: it has a datatype, the datatype is
                // xsd:boolean, and the lexical form is accepted by the datatype mappings.
                if ( !value.asLiteral().hasDatatype()
                    ||!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                    ||!getDtMappings().isValid(value.asLiteral()))
                {
                    result = false;
                }
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Gets, for each value of azc:open the reasons why it is not considered as a valid one.
     *
     * @return an empty collection if all current values of azc:open are considered as valid, or a collection containing the reasons why each current value is not considered as valid.
     */
    @Override
    public Collection<InvalidityReason> getOpenInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = (getValues(R2bHelper.P_AZC_OPEN));
        boolean result = true;
        // Unlike isOpenValid(), this checks every value and adds one violation for each bad one.
        for (Element value: values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_OPEN, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                // The checks run from coarsest to finest, and only the first failing check is
                // recorded for a value. For example, an untyped literal gets NO_TYPE and its
                // lexical form is never checked.
                if ( !value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                // A null type means every check passed, so nothing is added for that value.
                if (type!= null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_OPEN, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Removes all existing values of azc:hflex and then adds the given one.
     *
     * @param pHflex a value.
     */
    @Override
    public void setHflex(final Integer pHflex) {
        // As with setOpen, removal runs first so that only the new xsd:int value remains
        // afterwards.
        removeTriples((R2bHelper.P_AZC_HFLEX));
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)});
    }

    /**
     * Removes all existing values of azc:hflex and then adds all the values contained in the collection.
     *
     * @param pHflex values to be set.
     */
    @Override
    public void setHflex(final Collection<Integer> pHflex) {
        // An empty collection clears azc:hflex entirely. Duplicate entries in the input are each
        // added in turn.
        removeHflex();
        for (final Integer aux: pHflex) {
            addHflex(aux);
        }
    }

    /**
     * Adds a value of azc:hflex.
     *
     * @param pHflex a value.
     */
    @Override
    public void addHflex(final Integer pHflex) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)});
    }

    /**
     * Removes a value of azc:hflex.
     *
     * @param pHflex the value to be removed.
     */
    @Override
    public void removeHflex(final Integer pHflex) {
        removeTriple((R2bHelper.P_AZC_HFLEX), pHflex, XSD.INT);
    }

    /**
     * Removes all existing values of azc:hflex.
     *
     */
    @Override
    public void removeHflex() {
        removeTriples((R2bHelper.P_AZC_HFLEX));
    }

    /**
     * Gets all the values of azc:hflex.
     *
     * @return the values.
     */
    @Override
    public Collection<Integer> getHflex() {
        // Non-literal values are skipped, and Integers that are equal merge into one set entry.
        final Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
        final Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (final Element literal: literals) {
            if (literal.isLiteral()) {
                values.add(((Integer)(getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT))));
            }
        }
        return values;
    }

    /**
     * Gets a value of azc:hflex.  If several values exist, gets one of them (undetermined which).
     *
     * @return a value, or <code>null</code> if no value exists.
     */
    @Override
    public Integer getOneHflex() {
        // Which value is returned among several is not fixed, because the set is a HashSet.
        final Collection<Integer> all = getHflex();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Gets wether there exists at least one value of azc:hflex.
     *
     * @return <code>true</code> if there is at least one, <code>false</code> if it is not the case.
     */
    @Override
    public boolean hasHflex() {
        // This is true for any azc:hflex value, including one that getHflex() would skip.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
    }

    /**
     * Checks whether all values of azc:hflex are valid xsd:int literals.
     */
    @Override
    public boolean isHflexValid() {
        // This returns false at the first value that is not a well-formed xsd:int literal.
        final Collection<Element> values = (getValues(R2bHelper.P_AZC_HFLEX));
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if ( !value.asLiteral().hasDatatype()
                    ||!XSD.INT.equals(value.asLiteral().getDatatype())
                    ||!getDtMappings().isValid(value.asLiteral()))
                {
                    result = false;
                }
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Gets, for each value of azc:hflex the reasons why it is not considered as a valid one.
     *
     * @return an empty collection if all current values of azc:hflex are considered as valid, or a collection containing the reasons why each current value is not considered as valid.
     */
    @Override
    public Collection<InvalidityReason> getHflexInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = (getValues(R2bHelper.P_AZC_HFLEX));
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                // Only the first failing check per value is recorded: NO_TYPE, then WRONG_TYPE,
                // then WRONG_LEXICAL_REPRESENTATION.
                if ( !value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type!= null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Removes all existing values of azc:style and then adds the given one.
     *
     * @param pStyle a value.
     */
    @Override
    public void setStyle(final String pStyle) {
        // The value is stored as a literal typed xsd:string, after all previous azc:style values
        // have been removed.
        removeTriples((R2bHelper.P_AZC_STYLE));
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING)});
    }

    /**
     * Removes all existing values of azc:style and then adds all the values contained in the collection.
     *
     * @param pStyle values to be set.
     */
    @Override
    public void setStyle(final Collection<String> pStyle) {
        removeStyle();
        for (final String aux: pStyle) {
            addStyle(aux);
        }
    }

    /**
     * Adds a value of azc:style.
     *
     * @param pStyle a value.
     */
    @Override
    public void addStyle(final String pStyle) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING)});
    }

    /**
     * Removes a value of azc:style.
     *
     * @param pStyle the value to be removed.
     */
    @Override
    public void removeStyle(final String pStyle) {
        removeTriple((R2bHelper.P_AZC_STYLE), pStyle, XSD.STRING);
    }

    /**
     * Removes all existing values of azc:style.
     *
     */
    @Override
    public void removeStyle() {
        removeTriples((R2bHelper.P_AZC_STYLE));
    }

    /**
     * Gets all the values of azc:style.
     *
     * @return the values.
     */
    @Override
    public Collection<String> getStyle() {
        // Non-literal values are dropped. Equal strings collapse into one entry.
        final Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
        final Collection<String> values = new HashSet<String>(literals.size());
        for (final Element literal: literals) {
            if (literal.isLiteral()) {
                values.add(((String)(getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING))));
            }
        }
        return values;
    }

    /**
     * Gets a value of azc:style.  If several values exist, gets one of them (undetermined which).
     *
     * @return a value, or <code>null</code> if no value exists.
     */
    @Override
    public String getOneStyle() {
        final Collection<String> all = getStyle();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Gets wether there exists at least one value of azc:style.
     *
     * @return <code>true</code> if there is at least one, <code>false</code> if it is not the case.
     */
    @Override
    public boolean hasStyle() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
    }

    /**
     * Checks whether all values of azc:style are valid xsd:string literals.
     */
    @Override
    public boolean isStyleValid() {
        // This short-circuits on the first value that is not a valid xsd:string literal.
        final Collection<Element> values = (getValues(R2bHelper.P_AZC_STYLE));
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if ( !value.asLiteral().hasDatatype()
                    ||!XSD.STRING.equals(value.asLiteral().getDatatype())
                    ||!getDtMappings().isValid(value.asLiteral()))
                {
                    result = false;
                }
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Gets, for each value of azc:style the reasons why it is not considered as a valid one.
     *
     * @return an empty collection if all current values of azc:style are considered as valid, or a collection containing the reasons why each current value is not considered as valid.
     */
    @Override
    public Collection<InvalidityReason> getStyleInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = (getValues(R2bHelper.P_AZC_STYLE));
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                // Only the first failing check per value is recorded, in the same order as for
                // azc:open.
                if ( !value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type!= null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Removes all existing values of cze:onRightClick and then adds the given one.
     *
     * @param pOnRightClick a value.
     */
    @Override
    public void setOnRightClick(final MouseEvent pOnRightClick) {
        removeTriples((R2bHelper.P_CZE_ON_RIGHT_CLICK));
        // The event is linked as an object with no literal datatype, unlike the literal-valued
        // properties above.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick)});
    }

    /**
     * Removes all existing values of cze:onRightClick and then adds all the values contained in the collection.
     *
     * @param pOnRightClick values to be set.
     */
    @Override
    public void setOnRightClick(final Collection<MouseEvent> pOnRightClick) {
        removeOnRightClick();
        for (final MouseEvent aux: pOnRightClick) {
            addOnRightClick(aux);
        }
    }

    /**
     * Adds a value of cze:onRightClick.
     *
     * @param pOnRightClick a value.
     */
    @Override
    public void addOnRightClick(final MouseEvent pOnRightClick) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick)});
    }

    /**
     * Removes a value of cze:onRightClick.
     *
     * @param pOnRightClick the value to be removed.
     */
    @Override
    public void removeOnRightClick(final MouseEvent pOnRightClick) {
        removeTriple((R2bHelper.P_CZE_ON_RIGHT_CLICK), pOnRightClick);
    }

    /**
     * Removes all existing values of cze:onRightClick.
     *
     */
    @Override
    public void removeOnRightClick() {
        removeTriples((R2bHelper.P_CZE_ON_RIGHT_CLICK));
    }

    /**
     * Gets all the values of cze:onRightClick.
     *
     * @return the values.
     */
    @Override
    public Collection<MouseEvent> getOnRightClick() {
        // The typed lookup returns only MouseEvent values. Use getOnRightClickInvalidityReasons()
        // to see values that are stored but do not resolve.
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

    /**
     * Gets a value of cze:onRightClick.  If several values exist, gets one of them (undetermined which).
     *
     * @return a value, or <code>null</code> if no value exists.
     */
    @Override
    public MouseEvent getOneOnRightClick() {
        final Collection<MouseEvent> all = getOnRightClick();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Gets wether there exists at least one value of cze:onRightClick.
     *
     * @return <code>true</code> if there is at least one, <code>false</code> if it is not the case.
     */
    @Override
    public boolean hasOnRightClick() {
        // This can be true even when getOnRightClick() is empty, because it ignores the type of
        // the object.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
    }

    /**
     * Checks whether all values of cze:onRightClick resolve to MouseEvent beans.
     */
    @Override
    public boolean isOnRightClickValid() {
        // The loop stops at the first value that is missing from the space, is of another class,
        // or throws during lookup.
        final Collection<Element> values = (getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK));
        boolean result = true;
        for (Element value: values) {
            try {
                final RdfBean aux = (getSpace().get(value));
                if (aux!= null) {
                    // The result is overwritten on every value, so the break below is what keeps
                    // an earlier false from being replaced by a later true.
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ignored) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Gets, for each value of cze:onRightClick the reasons why it is not considered as a valid one.
     *
     * @return an empty collection if all current values of cze:onRightClick are considered as valid, or a collection containing the reasons why each current value is not considered as valid.
     */
    @Override
    public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = (getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK));
        boolean result = true;
        for (Element value: values) {
            // The types are fetched outside the try block so that they are available to the
            // violation built in the catch.
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = (getSpace().get(value));
                if (aux!= null) {
                    if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
                }
            } catch (Exception ignored) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Removes all existing values of azc:context and then adds the given one.
     *
     * @param pContext a value.
     */
    @Override
    public void setContext(final PopupComponent pContext) {
        removeTriples((R2bHelper.P_AZC_CONTEXT));
        // The popup is linked as an object after all earlier azc:context values have been removed.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_CONTEXT, pContext)});
    }

    /**
     * Removes all existing values of azc:context and then adds all the values contained in the collection.
     *
     * @param pContext values to be set.
     */
    @Override
    public void setContext(final Collection<PopupComponent> pContext) {
        removeContext();
        for (final PopupComponent aux: pContext) {
            addContext(aux);
        }
    }

    /**
     * Adds a value of azc:context.
     *
     * @param pContext a value.
     */
    @Override
    public void addContext(final PopupComponent pContext) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_CONTEXT, pContext)});
    }

    /**
     * Removes a value of azc:context.
     *
     * @param pContext the value to be removed.
     */
    @Override
    public void removeContext(final PopupComponent pContext) {
        removeTriple((R2bHelper.P_AZC_CONTEXT), pContext);
    }

    /**
     * Removes all existing values of azc:context.
     *
     */
    @Override
    public void removeContext() {
        removeTriples((R2bHelper.P_AZC_CONTEXT));
    }

    /**
     * Gets all the values of azc:context.
     *
     * @return the values.
     */
    @Override
    public Collection<PopupComponent> getContext() {
        // Only values that are typed as PopupComponent are returned here.
        return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
    }

    /**
     * Gets a value of azc:context.  If several values exist, gets one of them (undetermined which).
     *
     * @return a value, or <code>null</code> if no value exists.
     */
    @Override
    public PopupComponent getOneContext() {
        final Collection<PopupComponent> all = getContext();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Gets wether there exists at least one value of azc:context.
     *
     * @return <code>true</code> if there is at least one, <code>false</code> if it is not the case.
     */
    @Override
    public boolean hasContext() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
    }

    /**
     * Checks whether all values of azc:context resolve to PopupComponent beans.
     */
    @Override
    public boolean isContextValid() {
        final Collection<Element> values = (getValues(R2bHelper.P_AZC_CONTEXT));
        boolean result = true;
        for (Element value: values) {
            try {
                final RdfBean aux = (getSpace().get(value));
                if (aux!= null) {
                    // Assigning directly to result relies on the break below to keep the first
                    // failure.
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ignored) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Gets, for each value of azc:context the reasons why it is not considered as a valid one.
     *
     * @return an empty collection if all current values of azc:context are considered as valid, or a collection containing the reasons why each current value is not considered as valid.
     */
    @Override
    public Collection<InvalidityReason> getContextInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = (getValues(R2bHelper.P_AZC_CONTEXT));
        boolean result = true;
        for (Element value: values) {
            // Unresolvable values, values of a non-PopupComponent class, and lookup errors all
            // yield the same kind of violation.
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = (getSpace().get(value));
                if (aux!= null) {
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
                }
            } catch (Exception ignored) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Removes all existing values of azc:minWidth and then adds the given one.
     *
     * @param pMinWidth a value.
     */
    @Override
    public void setMinWidth(final Integer pMinWidth) {
        // This clears the old values first, so that exactly one xsd:int azc:minWidth remains.
        removeTriples((R2bHelper.P_AZC_MIN_WIDTH));
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MIN_WIDTH, pMinWidth, XSD.INT)});
    }

    /**
     * Removes all existing values of azc:minWidth and then adds all the values contained in the collection.
     *
     * @param pMinWidth values to be set.
     */
    @Override
    public void setMinWidth(final Collection<Integer> pMinWidth) {
        // An empty collection removes every azc:minWidth value.
        removeMinWidth();
        for (final Integer aux: pMinWidth) {
            addMinWidth(aux);
        }
    }

    /**
     * Adds a value of azc:minWidth.
     *
     * @param pMinWidth a value.
     */
    @Override
    public void addMinWidth(final Integer pMinWidth) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MIN_WIDTH, pMinWidth, XSD.INT)});
    }

    /**
     * Removes a value of azc:minWidth.
     *
     * @param pMinWidth the value to be removed.
     */
    @Override
    public void removeMinWidth(final Integer pMinWidth) {
        removeTriple((R2bHelper.P_AZC_MIN_WIDTH), pMinWidth, XSD.INT);
    }

    /**
     * Removes all existing values of azc:minWidth.
     *
     */
    @Override
    public void removeMinWidth() {
        removeTriples((R2bHelper.P_AZC_MIN_WIDTH));
    }

    /**
     * Gets all the values of azc:minWidth.
     *
     * @return the values.
     */
    @Override
    public Collection<Integer> getMinWidth() {
        // Non-literal values are skipped, and equal Integers merge into one entry.
        final Collection<Element> literals = getValues(R2bHelper.P_AZC_MIN_WIDTH);
        final Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (final Element literal: literals) {
            if (literal.isLiteral()) {
                values.add(((Integer)(getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT))));
            }
        }
        return values;
    }

    /**
     * Gets a value of azc:minWidth.  If several values exist, gets one of them (undetermined which).
     *
     * @return a value, or <code>null</code> if no value exists.
     */
    @Override
    public Integer getOneMinWidth() {
        final Collection<Integer> all = getMinWidth();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Gets wether there exists at least one value of azc:minWidth.
     *
     * @return <code>true</code> if there is at least one, <code>false</code> if it is not the case.
     */
    @Override
    public boolean hasMinWidth() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MIN_WIDTH));
    }

    /**
     * Checks whether all values of azc:minWidth are valid xsd:int literals.
     */
    @Override
    public boolean isMinWidthValid() {
        // This stops at the first value that is not a well-formed xsd:int literal.
        final Collection<Element> values = (getValues(R2bHelper.P_AZC_MIN_WIDTH));
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if ( !value.asLiteral().hasDatatype()
                    ||!XSD.INT.equals(value.asLiteral().getDatatype())
                    ||!getDtMappings().isValid(value.asLiteral()))
                {
                    result = false;
                }
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Gets, for each value of azc:minWidth the reasons why it is not considered as a valid one.
     *
     * @return an empty collection if all current values of azc:minWidth are considered as valid, or a collection containing the reasons why each current value is not considered as valid.
     */
    @Override
    public Collection<InvalidityReason> getMinWidthInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = (getValues(R2bHelper.P_AZC_MIN_WIDTH));
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MIN_WIDTH, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                // Only the first failing check is recorded for each value.
                if ( !value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type!= null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MIN_WIDTH, value, XSD.INT, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Removes all existing values of azc:left and then adds the given one.
     *
     * @param pLeft a value.
     */
    @Override
    public void setLeft(final Measure pLeft) {
        removeTriples((R2bHelper.P_AZC_LEFT));
        // The Measure is linked as an object, not as a typed literal, after the old values have
        // been removed.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_LEFT, pLeft)});
    }

    /**
     * Removes all existing values of azc:left and then adds all the values contained in the collection.
     *
     * @param pLeft values to be set.
     */
    @Override
    public void setLeft(final Collection<Measure> pLeft) {
        // An empty collection leaves azc:left with no values.
        removeLeft();
        for (final Measure aux: pLeft) {
            addLeft(aux);
        }
    }

    /**
     * Adds a value of azc:left.
     *
     * @param pLeft a value.
     */
    @Override
    public void addLeft(final Measure pLeft) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_LEFT, pLeft)});
    }

    /**
     * Removes a value of azc:left.
     *
     * @param pLeft the value to be removed.
     */
    @Override
    public void removeLeft(final Measure pLeft) {
        removeTriple((R2bHelper.P_AZC_LEFT), pLeft);
    }

    /**
     * Removes all existing values of azc:left.
     *
     */
    @Override
    public void removeLeft() {
        removeTriples((R2bHelper.P_AZC_LEFT));
    }

    /**
     * Gets all the values of azc:left.
     *
     * @return the values.
     */
    @Override
    public Collection<Measure> getLeft() {
        // Only values that are typed as Measure are returned here.
        return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
    }

    /**
     * Gets a value of azc:left.  If several values exist, gets one of them (undetermined which).
     *
     * @return a value, or <code>null</code> if no value exists.
     */
    @Override
    public Measure getOneLeft() {
        // Which value is returned among several is not fixed.
        final Collection<Measure> all = getLeft();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

}
