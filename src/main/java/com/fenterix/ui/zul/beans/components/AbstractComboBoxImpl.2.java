package com.fenterix.ui.zul.beans.components;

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
import com.fenterix.ui.zul.beans.components.api.TextBoxTypeEnum;
import com.fenterix.ui.zul.beans.events.CloseEvent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.ZulEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

// Accessors, mutators, validators and invalidity-reason collectors for the combo box's event
// handlers, name, tooltip, text box type and autocomplete/autodrop properties.
public class AbstractComboBoxImpl extends AbstractRdfBean implements AbstractComboBox {

    /**
     * Collects one ObjectPropertyRangeViolation per on-blur value that does not resolve to a
     * ZulEvent bean. A value whose lookup returns null, resolves to another class, or throws is
     * reported the same way, so callers cannot tell these cases apart. An empty set means no
     * problems, including when the property has no values at all.
     */
    @Override
    public java.util.Collection<InvalidityReason> getOnBlurInvalidityReasons() {
        // The set is sized small because each value adds at most one reason. Equal reasons
        // collapse, so duplicates depend on how InvalidityReason defines equality.
        java.util.Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        boolean result;
        java.util.Collection<Element> types;
        RdfBean aux;
        for (Element value : getValues(R2bHelper.P_CZE_ON_BLUR)) {
            result = true;
            // Types are read before the lookup so the violation can report the RDF types the value
            // actually carries, even when the lookup throws.
            types = getModel().getTypes(value);
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    if (!ZulEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR, value, ZulEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR, value, ZulEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR, value, ZulEvent.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setAutodrop(final java.lang.Boolean pAutodrop) {
        removeTriples(R2bHelper.P_AZC_AUTODROP);
        getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_AUTODROP, pAutodrop, XSD.BOOLEAN) });
    }

    @Override
    public java.lang.Boolean getAutodrop() {
        // The single-value getter returns null when no value is present. It assumes the stored
        // value is a literal, so a non-literal value here would fail in asLiteral.
        final Element aux = getValue(R2bHelper.P_AZC_AUTODROP);
        return (aux == null) ? null : ((Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
    }

    @Override
    public void removeAutodrop() {
        removeTriples(R2bHelper.P_AZC_AUTODROP);
    }

    @Override
    public boolean hasAutodrop() {
        // True if any value exists for this subject and property, whether it is valid or not.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_AUTODROP));
    }

    /**
     * Stops at the first bad value, so this is cheaper than collecting reasons but says nothing
     * about which value failed. It returns true when autodrop has no values.
     */
    @Override
    public boolean isAutodropValid() {
        boolean result = true;
        for (Element value : getValues(R2bHelper.P_AZC_AUTODROP)) {
            result = true;
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
                    !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Classifies each bad autodrop value in a fixed order: not a literal, then no datatype, then a
     * datatype other than XSD boolean, then an invalid lexical form. Only the first failing check
     * is recorded for a value.
     */
    @Override
    public java.util.Collection<InvalidityReason> getAutodropInvalidityReasons() {
        java.util.Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        boolean result;
        for (Element value : getValues(R2bHelper.P_AZC_AUTODROP)) {
            result = true;
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_AUTODROP, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Stays null when every check passes, and that is what keeps valid literals out of
                // the result.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_AUTODROP, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    @Override
    public void setOnCancel(final KeyEvent pOnCancel) {
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
        getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel) });
    }

    /**
     * Clears all on-cancel values first, so an empty collection leaves the property empty. Each
     * element is then added in turn, so duplicates are handed to the model as separate additions.
     */
    @Override
    public void setOnCancel(final java.util.Collection<KeyEvent> pOnCancel) {
        removeOnCancel();
        for (KeyEvent aux : pOnCancel) {
            addOnCancel(aux);
        }
    }

    @Override
    public void addOnCancel(final KeyEvent pOnCancel) {
        getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel) });
    }

    @Override
    public void removeOnCancel(final KeyEvent pOnCancel) {
        removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
    }

    @Override
    public void removeOnCancel() {
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
    }

    @Override
    public java.util.Collection<KeyEvent> getOnCancel() {
        return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
    }

    /**
     * Returns null when there is no value. With several values the choice depends on the
     * collection's iteration order, so it should not be treated as stable.
     */
    @Override
    public KeyEvent getOneOnCancel() {
        final java.util.Collection<KeyEvent> all = getOnCancel();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnCancel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
    }

    /**
     * Checks that each value resolves to a KeyEvent bean. A lookup that returns null or throws
     * counts as invalid, and the loop ends at the first failure. It returns true when there are no
     * values.
     */
    @Override
    public boolean isOnCancelValid() {
        boolean result = true;
        RdfBean aux;
        for (Element value : getValues(R2bHelper.P_CZE_ON_CANCEL)) {
            result = true;
            try {
                aux = getSpace().get(value);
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
     * Reports every on-cancel value that fails the same checks as isOnCancelValid, instead of
     * stopping at the first one.
     */
    @Override
    public java.util.Collection<InvalidityReason> getOnCancelInvalidityReasons() {
        java.util.Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        boolean result;
        java.util.Collection<Element> types;
        RdfBean aux;
        for (Element value : getValues(R2bHelper.P_CZE_ON_CANCEL)) {
            result = true;
            types = getModel().getTypes(value);
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Removes every existing name and stores this one as an XSD string literal.
     */
    @Override
    public void setName(final java.lang.String pName) {
        removeTriples(R2bHelper.P_COMMONS_NAME);
        getModel().add(new Triple[] { newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING) });
    }

    @Override
    public void setName(final java.util.Collection<java.lang.String> pName) {
        removeName();
        for (java.lang.String aux : pName) {
            addName(aux);
        }
    }

    @Override
    public void addName(final java.lang.String pName) {
        getModel().add(new Triple[] { newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING) });
    }

    /**
     * Removes only a name stored with the XSD string datatype. A name stored without that datatype
     * is left in place.
     */
    @Override
    public void removeName(final java.lang.String pName) {
        removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }

    @Override
    public void removeName() {
        removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    /**
     * Non-literal values are skipped without notice. The result is a set, so names that convert to
     * equal strings appear once. Validation is what reports the skipped entries.
     */
    @Override
    public java.util.Collection<java.lang.String> getName() {
        final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
        final java.util.Collection<java.lang.String> values = new HashSet<java.lang.String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((java.lang.String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Because getName returns a set, which name comes back when several exist is not defined.
     */
    @Override
    public java.lang.String getOneName() {
        final java.util.Collection<java.lang.String> all = getName();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasName() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
    }

    /**
     * Uses the same rules as isAutodropValid, but with the XSD string datatype. An untyped plain
     * literal counts as invalid.
     */
    @Override
    public boolean isNameValid() {
        boolean result = true;
        for (Element value : getValues(R2bHelper.P_COMMONS_NAME)) {
            result = true;
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
                    !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Gives each bad name one reason, using the same ordered checks as the autodrop reasons.
     */
    @Override
    public java.util.Collection<InvalidityReason> getNameInvalidityReasons() {
        java.util.Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        boolean result;
        for (Element value : getValues(R2bHelper.P_COMMONS_NAME)) {
            result = true;
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    @Override
    public void setTooltip(final PopupComponent pTooltip) {
        removeTriples(R2bHelper.P_AZC_TOOLTIP);
        getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip) });
    }

    @Override
    public void setTooltip(final java.util.Collection<PopupComponent> pTooltip) {
        removeTooltip();
        for (PopupComponent aux : pTooltip) {
            addTooltip(aux);
        }
    }

    @Override
    public void addTooltip(final PopupComponent pTooltip) {
        getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip) });
    }

    @Override
    public void removeTooltip(final PopupComponent pTooltip) {
        removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
    }

    @Override
    public void removeTooltip() {
        removeTriples(R2bHelper.P_AZC_TOOLTIP);
    }

    @Override
    public java.util.Collection<PopupComponent> getTooltip() {
        return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
    }

    @Override
    public PopupComponent getOneTooltip() {
        final java.util.Collection<PopupComponent> all = getTooltip();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasTooltip() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
    }

    /**
     * Each tooltip value must resolve to a PopupComponent bean. A missing bean or a failed lookup
     * counts as invalid.
     */
    @Override
    public boolean isTooltipValid() {
        boolean result = true;
        RdfBean aux;
        for (Element value : getValues(R2bHelper.P_AZC_TOOLTIP)) {
            result = true;
            try {
                aux = getSpace().get(value);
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
     * Collects one reason for each tooltip value that does not resolve to a PopupComponent.
     */
    @Override
    public java.util.Collection<InvalidityReason> getTooltipInvalidityReasons() {
        java.util.Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        boolean result;
        java.util.Collection<Element> types;
        RdfBean aux;
        for (Element value : getValues(R2bHelper.P_AZC_TOOLTIP)) {
            result = true;
            types = getModel().getTypes(value);
            try {
                aux = getSpace().get(value);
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

    @Override
    public void setTextBoxType(final TextBoxTypeEnum pTextBoxType) {
        removeTriples(R2bHelper.P_AZC_TEXT_BOX_TYPE);
        getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_TEXT_BOX_TYPE, pTextBoxType) });
    }

    @Override
    public void setTextBoxType(final java.util.Collection<TextBoxTypeEnum> pTextBoxType) {
        removeTextBoxType();
        for (TextBoxTypeEnum aux : pTextBoxType) {
            addTextBoxType(aux);
        }
    }

    @Override
    public void addTextBoxType(final TextBoxTypeEnum pTextBoxType) {
        getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_TEXT_BOX_TYPE, pTextBoxType) });
    }

    @Override
    public void removeTextBoxType(final TextBoxTypeEnum pTextBoxType) {
        removeTriple(R2bHelper.P_AZC_TEXT_BOX_TYPE, pTextBoxType);
    }

    @Override
    public void removeTextBoxType() {
        removeTriples(R2bHelper.P_AZC_TEXT_BOX_TYPE);
    }

    @Override
    public java.util.Collection<TextBoxTypeEnum> getTextBoxType() {
        return getValues(TextBoxTypeEnum.class, R2bHelper.P_AZC_TEXT_BOX_TYPE);
    }

    @Override
    public TextBoxTypeEnum getOneTextBoxType() {
        final java.util.Collection<TextBoxTypeEnum> all = getTextBoxType();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasTextBoxType() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TEXT_BOX_TYPE));
    }

    /**
     * Text box type values are stored as resource references, not literals, so they are checked by
     * resolving a bean rather than by datatype.
     */
    @Override
    public boolean isTextBoxTypeValid() {
        boolean result = true;
        RdfBean aux;
        for (Element value : getValues(R2bHelper.P_AZC_TEXT_BOX_TYPE)) {
            result = true;
            try {
                aux = getSpace().get(value);
                if (aux != null) {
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

    /**
     * Collects one reason for each text box type value that does not resolve to a TextBoxTypeEnum
     * bean.
     */
    @Override
    public java.util.Collection<InvalidityReason> getTextBoxTypeInvalidityReasons() {
        java.util.Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        boolean result;
        java.util.Collection<Element> types;
        RdfBean aux;
        for (Element value : getValues(R2bHelper.P_AZC_TEXT_BOX_TYPE)) {
            result = true;
            types = getModel().getTypes(value);
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    if (!TextBoxTypeEnum.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TEXT_BOX_TYPE, value, TextBoxTypeEnum.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TEXT_BOX_TYPE, value, TextBoxTypeEnum.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TEXT_BOX_TYPE, value, TextBoxTypeEnum.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setOnClose(final CloseEvent pOnClose) {
        removeTriples(R2bHelper.P_CZE_ON_CLOSE);
        getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose) });
    }

    @Override
    public void setOnClose(final java.util.Collection<CloseEvent> pOnClose) {
        removeOnClose();
        for (CloseEvent aux : pOnClose) {
            addOnClose(aux);
        }
    }

    @Override
    public void addOnClose(final CloseEvent pOnClose) {
        getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose) });
    }

    @Override
    public void removeOnClose(final CloseEvent pOnClose) {
        removeTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose);
    }

    @Override
    public void removeOnClose() {
        removeTriples(R2bHelper.P_CZE_ON_CLOSE);
    }

    @Override
    public java.util.Collection<CloseEvent> getOnClose() {
        return getValues(CloseEvent.class, R2bHelper.P_CZE_ON_CLOSE);
    }

    @Override
    public CloseEvent getOneOnClose() {
        final java.util.Collection<CloseEvent> all = getOnClose();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnClose() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLOSE));
    }

    /**
     * Stops at the first close-handler value that does not resolve to a CloseEvent bean, and
     * returns true when there are none.
     */
    @Override
    public boolean isOnCloseValid() {
        boolean result = true;
        RdfBean aux;
        for (Element value : getValues(R2bHelper.P_CZE_ON_CLOSE)) {
            result = true;
            try {
                aux = getSpace().get(value);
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
     * Collects one reason for each close-handler value that does not resolve to a CloseEvent bean.
     */
    @Override
    public java.util.Collection<InvalidityReason> getOnCloseInvalidityReasons() {
        java.util.Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        boolean result;
        java.util.Collection<Element> types;
        RdfBean aux;
        for (Element value : getValues(R2bHelper.P_CZE_ON_CLOSE)) {
            result = true;
            types = getModel().getTypes(value);
            try {
                aux = getSpace().get(value);
                if (aux != null) {
                    if (!CloseEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setAutocomplete(final java.lang.Boolean pAutocomplete) {
        removeTriples(R2bHelper.P_CZC_AUTOCOMPLETE);
        getModel().add(new Triple[] { newTriple(R2bHelper.P_CZC_AUTOCOMPLETE, pAutocomplete, XSD.BOOLEAN) });
    }

    @Override
    public java.lang.Boolean getAutocomplete() {
        // Returns null when no value is present, and assumes the stored value is a literal, as in
        // getAutodrop.
        final Element aux = getValue(R2bHelper.P_CZC_AUTOCOMPLETE);
        return (aux == null) ? null : ((Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
    }

    @Override
    public void removeAutocomplete() {
        removeTriples(R2bHelper.P_CZC_AUTOCOMPLETE);
    }
}
