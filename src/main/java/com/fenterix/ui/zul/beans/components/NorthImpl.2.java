package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.CloseEvent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

/**
 * Bean view of one resource: every property is stored as triples whose subject is getIdentity(),
 * so several values per property can coexist and each accessor reads or edits the model directly.
 */
public class NorthImpl extends AbstractRdfBean implements North {

    @Override
    public String getOneName() {
        // Which value comes back when several exist depends on the collection's iteration order;
        // callers needing a specific one should use getName.
        Collection<String> all = getName();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasName() {
        // True whenever any triple with this predicate exists, whether or not its object is valid;
        // use isNameValid for that.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
    }

    @Override
    public boolean isNameValid() {
        // An empty value set counts as valid; the loop only looks for the first bad value and
        // stops there.
        boolean result = true;
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())) {
                result = false;
            } else if (!getDtMappings().isValid(value.asLiteral()))
                result = false;
            // Once one value fails, the rest are not inspected, so this answers only valid or not,
            // never how many.
            if (!result)
                break;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getNameInvalidityReasons() {
        // One reason per bad value. Being a HashSet, reasons that compare equal collapse into one
        // entry, and the order is not kept.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        boolean result = true;
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // The checks run in the same order as isNameValid, so each value gets only the
                // first problem found: no datatype, then wrong datatype, then a lexical form the
                // mappings reject.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if (!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                // A value that passes all three checks adds nothing, so an empty result means
                // every value is acceptable.
                if (type != null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
            }
        }
        return reasons;
    }

    @Override
    public void setOnCancel(KeyEvent pOnCancel) {
        // Replace semantics: every existing value is dropped first, so after this call exactly
        // this one value is stored.
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
    }

    @Override
    public void setOnCancel(Collection<KeyEvent> pOnCancel) {
        // Clearing first makes this a full replacement; an empty collection therefore leaves no
        // onCancel values at all.
        removeOnCancel();
        for (KeyEvent aux : pOnCancel)
            addOnCancel(aux);
    }

    @Override
    public void addOnCancel(KeyEvent pOnCancel) {
        // Unlike setOnCancel, earlier values are kept, so repeated calls build up several values.
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
    }

    @Override
    public void removeOnCancel(KeyEvent pOnCancel) {
        // Removes only the triple pointing at this event; other onCancel values stay.
        removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
    }

    @Override
    public void removeOnCancel() {
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
    }

    @Override
    public Collection<KeyEvent> getOnCancel() {
        return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
    }

    @Override
    public KeyEvent getOneOnCancel() {
        // Returns null when no value is stored, otherwise an arbitrary first value.
        Collection<KeyEvent> all = getOnCancel();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnCancel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
    }

    @Override
    public boolean isOnCancelValid() {
        boolean result = true;
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
        for (Element value : values) {
            try {
                // The object must resolve to a bean in the space; an unresolved object or any
                // exception during lookup marks the property invalid.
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
    public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        boolean result = true;
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
        for (Element value : values) {
            // Types are read before the lookup so they can be reported even when the lookup
            // throws.
            Collection<Element> types = getModel().getTypes(value);
            try {
                // Missing bean, bean of the wrong class and failed lookup all produce the same
                // kind of violation, differing only in the recorded types.
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!KeyEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
                } else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
            } catch (Exception e) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setTooltip(PopupComponent pTooltip) {
        removeTriples(R2bHelper.P_AZC_TOOLTIP);
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
    }

    @Override
    public void setTooltip(Collection<PopupComponent> pTooltip) {
        removeTooltip();
        for (PopupComponent aux : pTooltip)
            addTooltip(aux);
    }

    @Override
    public void addTooltip(PopupComponent pTooltip) {
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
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
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
    }

    @Override
    public boolean isTooltipValid() {
        boolean result = true;
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
        for (Element value : values) {
            try {
                // Same rule as the other object properties: the resolved bean's class must be
                // PopupComponent or a subtype.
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
    public Collection<InvalidityReason> getTooltipInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        boolean result = true;
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
                } else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
            } catch (Exception e) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setOnClose(CloseEvent pOnClose) {
        removeTriples(R2bHelper.P_CZE_ON_CLOSE);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose));
    }

    @Override
    public void setOnClose(Collection<CloseEvent> pOnClose) {
        removeOnClose();
        for (CloseEvent aux : pOnClose)
            addOnClose(aux);
    }

    @Override
    public void addOnClose(CloseEvent pOnClose) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose));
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
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLOSE));
    }

    @Override
    public boolean isOnCloseValid() {
        boolean result = true;
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLOSE);
        for (Element value : values) {
            try {
                // Same rule as the other object properties: the resolved bean's class must be
                // CloseEvent or a subtype.
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = CloseEvent.class.isAssignableFrom(aux.getClass());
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
    public Collection<InvalidityReason> getOnCloseInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        boolean result = true;
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLOSE);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!CloseEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class, types));
                } else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class, types));
            } catch (Exception e) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setMaxsize(Integer pMaxsize) {
        removeTriples(R2bHelper.P_AZC_MAXSIZE);
        // Stored as a literal typed XSD.INT, which is also the type that isMaxsizeValid demands.
        getModel().add(newTriple(R2bHelper.P_AZC_MAXSIZE, pMaxsize, XSD.INT));
    }

    @Override
    public void setMaxsize(Collection<Integer> pMaxsize) {
        removeMaxsize();
        for (Integer aux : pMaxsize)
            addMaxsize(aux);
    }

    @Override
    public void addMaxsize(Integer pMaxsize) {
        getModel().add(newTriple(R2bHelper.P_AZC_MAXSIZE, pMaxsize, XSD.INT));
    }

    @Override
    public void removeMaxsize(Integer pMaxsize) {
        // The datatype is part of the match, so only an XSD.INT literal with this value is
        // removed.
        removeTriple(R2bHelper.P_AZC_MAXSIZE, pMaxsize, XSD.INT);
    }

    @Override
    public void removeMaxsize() {
        removeTriples(R2bHelper.P_AZC_MAXSIZE);
    }

    @Override
    public Collection<Integer> getMaxsize() {
        // Values that are not literals are skipped silently here. They still show up in
        // isMaxsizeValid and getMaxsizeInvalidityReasons.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_MAXSIZE);
        // A HashSet collapses equal integers, e.g. two stored values both converting to 3 come
        // back as a single 3.
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals)
            if (literal.isLiteral())
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
        return values;
    }

    @Override
    public Integer getOneMaxsize() {
        // Returns null when no value converts; which of several values comes back is not fixed.
        Collection<Integer> all = getMaxsize();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasMaxsize() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MAXSIZE));
    }

    @Override
    public boolean isMaxsizeValid() {
        boolean result = true;
        Collection<Element> values = getValues(R2bHelper.P_AZC_MAXSIZE);
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype())) {
                result = false;
            } else if (!getDtMappings().isValid(value.asLiteral()))
                result = false;
            if (!result)
                break;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getMaxsizeInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        boolean result = true;
        Collection<Element> values = getValues(R2bHelper.P_AZC_MAXSIZE);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MAXSIZE, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // At most one reason per value, taken from the first failing check in the order no
                // type, wrong type, bad lexical form.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if (!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MAXSIZE, value, XSD.INT, type));
            }
        }
        return reasons;
    }

    public void setParent(Container pParent) {
        // Parent is single-valued on the write side: any earlier parent triples are removed before
        // the new one is added.
        removeTriples(R2bHelper.P_UI_PARENT);
        getModel().add(newTriple(R2bHelper.P_UI_PARENT, pParent));
    }

    @Override
    public Container getParent() {
        // Only values resolving to Container are returned; the first one is taken, or null if
        // none.
        Collection values = getValues(Container.class, R2bHelper.P_UI_PARENT);
        return (values.isEmpty()) ? null : (Container) values.iterator().next();
    }

    public void removeParent() {
        removeTriples(R2bHelper.P_UI_PARENT);
    }

    public boolean hasParent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));
    }

    public boolean isParentValid() {
        boolean result = true;
        Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
        for (Element value : values) {
            try {
                // A parent that does not resolve, resolves to a non-Container, or fails to load
                // makes the whole property invalid.
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = Container.class.isAssignableFrom(aux.getClass());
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

    public Collection<InvalidityReason> getParentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        boolean result = true;
        Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
        for (Element value : values) {
            // Types are fetched outside the try so a violation can still record them when the
            // lookup throws.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Container.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
                } else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
            } catch (Exception e) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        // Replaces all user-defined properties with this single one; use addUserDefinedProperty to
        // keep existing ones.
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    @Override
    public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
        // Clears first, so an empty collection removes every user-defined property.
        removeUserDefinedProperty();
        for (UserDefinedProperty aux : pUserDefinedProperty)
            addUserDefinedProperty(aux);
    }

    @Override
    public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    @Override
    public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }

    @Override
    public void removeUserDefinedProperty() {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    @Override
    public Collection<UserDefinedProperty> getUserDefinedProperty() {
        return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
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
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }

    @Override
    public boolean isUserDefinedPropertyValid() {
        boolean result = true;
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        for (Element value : values) {
            try {
                // Each stored object must resolve to a UserDefinedProperty bean; lookup failures
                // count as invalid.
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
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
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        boolean result = true;
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
                } else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
            } catch (Exception e) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setOnSize(SizeEvent pOnSize) {
        // Replace semantics: all existing onSize values are removed before this one is stored.
        removeTriples(R2bHelper.P_CZE_ON_SIZE);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
    }

    @Override
    public void setOnSize(Collection<SizeEvent> pOnSize) {
        // Clears first, so passing an empty collection leaves no onSize value.
        removeOnSize();
        for (SizeEvent aux : pOnSize)
            addOnSize(aux);
    }

    @Override
    public void addOnSize(SizeEvent pOnSize) {
        // Keeps earlier values; repeated calls accumulate several handlers.
        getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
    }

    @Override
    public void removeOnSize(SizeEvent pOnSize) {
        removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
    }

    @Override
    public void removeOnSize() {
        removeTriples(R2bHelper.P_CZE_ON_SIZE);
    }

    @Override
    public Collection<SizeEvent> getOnSize() {
        // Returns the values resolved as SizeEvent for this predicate.
        return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
    }
}
