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

/**
 * RDF-backed bean: every property is stored as triples on getIdentity() in getModel(), so no value
 * lives in a Java field and every read goes back to the model.
 */
public class ComboBoxImpl extends AbstractRdfBean implements ComboBox {
    
    //<editor-fold defaultstate="collapsed" desc="Property: Autodrop">
    @Override
    public void setAutodrop(Boolean pAutodrop) {
        //Delete any existing values:
        removeTriples(R2bHelper.P_AZC_AUTODROP);

        // Existing values are cleared first, so after this call the property holds exactly the one
        // value passed in.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_AUTODROP,
                    pAutodrop, XSD.BOOLEAN)
                });
    }

    @Override
    public Boolean getAutodrop() {
        // Reads a single value; if several are stored, which one comes back depends on getValue.
        Element aux = getValue(R2bHelper.P_AZC_AUTODROP);
        // Assumes the stored value is a literal; a non-literal value here reaches asLiteral()
        // without the check that isAutodropValid performs.
        return aux == null ? null :
                (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeAutodrop() {
        removeTriples(R2bHelper.P_AZC_AUTODROP);
    }

    @Override
    public boolean hasAutodrop() {
        // True whenever any triple with this subject and predicate exists, whether or not its
        // value is valid.
        return getModel().contains(MutablePattern.newSP(getIdentity(),
                R2bHelper.P_AZC_AUTODROP));
    }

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

    @Override
    public Collection<InvalidityReason> getAutodropInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_AUTODROP);
        boolean result = true;

        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_AUTODROP, value,
                        XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
                // Skips the literal checks, since asLiteral() on a non-literal is not meant to be
                // reached.
                continue;
            }
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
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
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_BLUR);
        boolean result = true;

        for (Element value : values) {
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

        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CANCEL,
                    pOnCancel)
                });
    }

    /**
     * Replaces all values: the old ones are removed before any new one is added, so an empty
     * collection leaves the property with no values.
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
        // Adds alongside existing values; unlike setOnCancel it removes nothing.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CANCEL,
                    pOnCancel)
                });
    }

    @Override
    public void removeOnCancel(KeyEvent pOnCancel) {
        // Removes only the triple pointing to this value; other OnCancel values stay.
        removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
    }

    @Override
    public void removeOnCancel() {
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
    }

    @Override
    public Collection<KeyEvent> getOnCancel() {
        // Typed lookup through the bean space, so its result can differ from the raw values that
        // isOnCancelValid inspects.
        return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
    }

    @Override
    public KeyEvent getOneOnCancel() {
        // Picks an arbitrary element when several exist, because the collection has no defined
        // order.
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
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
        boolean result = true;

        for (Element value : values) {
            // A failing lookup makes the property invalid instead of throwing, matching what
            // getOnCancelInvalidityReasons reports.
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

    @Override
    public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
        boolean result = true;

        for (Element value : values) {
            // Types are read before the lookup so they can be reported even when getSpace().get
            // throws or returns null.
            Collection<Element> types = getModel().getTypes(value);
            // Any exception from resolving the value counts as a range violation instead of
            // propagating, so a dangling or malformed reference still yields a reason.
            try {
                RdfBean aux = getSpace().get(value);
                // The check is on the runtime class of the bean the space returns, so a value
                // whose bean does not implement KeyEvent is rejected even if the model lists other
                // types for it.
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

        // Stored as an xsd:string literal so that isNameValid accepts it.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_NAME,
                    pName, XSD.STRING)
                });
    }

    /**
     * Clears all names before adding, so duplicates in the input collapse to what the model keeps.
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
        getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_NAME,
                    pName, XSD.STRING)
                });
    }

    @Override
    public void removeName(String pName) {
        // The datatype is part of the match, so a name stored with a different or missing datatype
        // is not removed by this call.
        removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }

    @Override
    public void removeName() {
        removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    @Override
    public Collection<String> getName() {
        // Non-literal values are silently dropped, so this can return fewer names than the model
        // holds.
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
        // Being a set, two literals that convert to the same string come back as one entry.
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneName() {
        // With several names the one returned is whichever the set yields first, which is not
        // stable across calls.
        Collection<String> all = getName();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasName() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),
                R2bHelper.P_COMMONS_NAME));
    }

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

    @Override
    public Collection<InvalidityReason> getNameInvalidityReasons() {
        // Same ordered literal checks as the Autodrop reasons, against xsd:string.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        boolean result = true;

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

        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP,
                    pTooltip)
                });
    }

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
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP,
                    pTooltip)
                });
    }

    @Override
    public void removeTooltip(PopupComponent pTooltip) {
        removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
    }

    @Override
    public void removeTooltip() {
        removeTriples(R2bHelper.P_AZC_TOOLTIP);
    }

    @Override
    public Collection<PopupComponent> getTooltip() {
        return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
    }

    @Override
    public PopupComponent getOneTooltip() {
        Collection<PopupComponent> all = getTooltip();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasTooltip() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),
                R2bHelper.P_AZC_TOOLTIP));
    }

    /**
     * Empty property counts as valid; a value is invalid if it has no bean in the space, the
     * lookup throws, or its bean is not a PopupComponent.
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

    @Override
    public Collection<InvalidityReason> getTooltipInvalidityReasons() {
        // One ObjectPropertyRangeViolation per offending value, carrying the model types of that
        // value to explain the mismatch.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
        boolean result = true;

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

        // The enum constant is stored as an object reference, not as a literal, so its validity is
        // checked through the bean space like the event properties.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TEXT_BOX_TYPE,
                    pTextBoxType)
                });
    }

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
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TEXT_BOX_TYPE,
                    pTextBoxType)
                });
    }

    @Override
    public void removeTextBoxType(TextBoxTypeEnum pTextBoxType) {
        removeTriple(R2bHelper.P_AZC_TEXT_BOX_TYPE, pTextBoxType);
    }

    @Override
    public void removeTextBoxType() {
        removeTriples(R2bHelper.P_AZC_TEXT_BOX_TYPE);
    }

    @Override
    public Collection<TextBoxTypeEnum> getTextBoxType() {
        return getValues(TextBoxTypeEnum.class, R2bHelper.P_AZC_TEXT_BOX_TYPE);
    }

    @Override
    public TextBoxTypeEnum getOneTextBoxType() {
        Collection<TextBoxTypeEnum> all = getTextBoxType();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasTextBoxType() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),
                R2bHelper.P_AZC_TEXT_BOX_TYPE));
    }

    /**
     * Requires the resolved bean's class to be assignable to TextBoxTypeEnum; a value the space
     * cannot resolve makes the property invalid.
     */
    @Override
    public boolean isTextBoxTypeValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_TEXT_BOX_TYPE);
        boolean result = true;

        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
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

    @Override
    public Collection<InvalidityReason> getTextBoxTypeInvalidityReasons() {
        // Reasons are gathered for every value, including ones whose lookup throws.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TEXT_BOX_TYPE);
        boolean result = true;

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

        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CLOSE,
                    pOnClose)
                });
    }

    /**
     * Old handlers are removed before the new ones are added, so this replaces rather than merges.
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
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CLOSE,
                    pOnClose)
                });
    }

    @Override
    public void removeOnClose(CloseEvent pOnClose) {
        removeTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose);
    }

    @Override
    public void removeOnClose() {
        removeTriples(R2bHelper.P_CZE_ON_CLOSE);
    }

    @Override
    public Collection<CloseEvent> getOnClose() {
        return getValues(CloseEvent.class, R2bHelper.P_CZE_ON_CLOSE);
    }

    @Override
    public CloseEvent getOneOnClose() {
        Collection<CloseEvent> all = getOnClose();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnClose() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),
                R2bHelper.P_CZE_ON_CLOSE));
    }

    /**
     * Stops at the first value that does not resolve to a CloseEvent bean.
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

    @Override
    public Collection<InvalidityReason> getOnCloseInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLOSE);
        boolean result = true;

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

        // Replaces any earlier value; only one boolean literal is kept.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZC_AUTOCOMPLETE,
                    pAutocomplete, XSD.BOOLEAN)
                });
    }

    @Override
    public Boolean getAutocomplete() {
        // Returns null when no value is stored, so callers must treat null as unset rather than
        // false.
        Element aux = getValue(R2bHelper.P_CZC_AUTOCOMPLETE);
        return aux == null ? null :
                (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeAutocomplete() {
        removeTriples(R2bHelper.P_CZC_AUTOCOMPLETE);
    }

    @Override
    public boolean hasAutocomplete() {
        // Reports presence only; this property has no validity check, so a malformed stored value
        // is only seen when getAutocomplete converts it.
        return getModel().contains(MutablePattern.newSP(getIdentity(),
                R2bHelper.P_CZC_AUTOCOMPLETE));
    }
    //</editor-fold>

}
