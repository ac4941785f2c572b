package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Children;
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
import com.fenterix.ui.zul.beans.components.api.BorderTypeEnum;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.events.MinimizeEvent;
import com.fenterix.ui.zul.beans.events.OpenEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

/**
 * Panel bean implementation
 */
public class PanelImpl extends AbstractRdfBean implements Panel {

    @Override
    public boolean isOnMinimizeValid() {
        // Valid only when every value resolves to a bean assignable to MinimizeEvent; no values at
        // all counts as valid.
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MINIMIZE);
        boolean result = true;
        for (Element value : values) {
            // A lookup that throws is treated like a missing bean, so a broken reference makes the
            // check fail instead of escaping to the caller.
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = MinimizeEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            // Stops at the first bad value, because one failure already decides the result.
            if (!result) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnMinimizeInvalidityReasons() {
        // Unlike the validity check, this keeps going and collects one reason per bad value, so
        // the result is empty exactly when isOnMinimizeValid returns true.
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MINIMIZE);
        boolean result = true;
        for (Element value : values) {
            // Types are read before the lookup so that the violation can report them even when the
            // lookup throws.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!MinimizeEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MINIMIZE, value, MinimizeEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MINIMIZE, value, MinimizeEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MINIMIZE, value, MinimizeEvent.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setClosable(Boolean pClosable) {
        // Clears all prior closable triples first, so a single set leaves exactly one value even
        // if several were added before.
        removeTriples(R2bHelper.P_AZC_CLOSABLE);
        getModel().add(new Triple[]{
                    newTriple(R2bHelper.P_AZC_CLOSABLE, pClosable, XSD.BOOLEAN)
                });
    }

    @Override
    public void setClosable(Collection<Boolean> pClosable) {
        // Replaces every existing closable value, so an empty collection leaves the panel with no
        // closable value at all.
        removeClosable();
        for (Boolean aux : pClosable) {
            addClosable(aux);
        }
    }

    @Override
    public void addClosable(Boolean pClosable) {
        // Adds alongside any existing values, so closable can hold several booleans at once.
        getModel().add(new Triple[]{
                    newTriple(R2bHelper.P_AZC_CLOSABLE, pClosable, XSD.BOOLEAN)
                });
    }

    @Override
    public void removeClosable(Boolean pClosable) {
        removeTriple(R2bHelper.P_AZC_CLOSABLE, pClosable, XSD.BOOLEAN);
    }

    @Override
    public void removeClosable() {
        removeTriples(R2bHelper.P_AZC_CLOSABLE);
    }

    @Override
    public Collection<Boolean> getClosable() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_CLOSABLE);
        // A set is used, so duplicate literals such as two true values collapse to one entry.
        Collection<Boolean> values = new HashSet<>(literals.size());
        for (Element literal : literals) {
            // Non-literal values are skipped silently here; they are reported only by the validity
            // checks.
            if (literal.isLiteral()) {
                values.add(
                        (Boolean) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.BOOLEAN)
                );
            }
        }
        return values;
    }

    @Override
    public Boolean getOneClosable() {
        // The set has no order, so with several values the one returned is arbitrary.
        Collection<Boolean> all = getClosable();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasClosable() {
        // True whenever any triple exists for the property, even if its value is not a valid
        // boolean.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CLOSABLE));
    }

    @Override
    public boolean isClosableValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_CLOSABLE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                // A literal must carry a datatype, that datatype must be xsd:boolean, and its
                // lexical form must parse; any one failing makes the value invalid.
                if (!value.asLiteral().hasDatatype()
                        || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                        || !getDtMappings().isValid(value.asLiteral())) {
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
    public Collection<InvalidityReason> getClosableInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_CLOSABLE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_CLOSABLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // The checks run in order and only the first failure is recorded, so a value gets
                // at most one reason, for example NO_TYPE rather than both NO_TYPE and WRONG_TYPE.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_CLOSABLE, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    @Override
    public void setVisible(Boolean pVisible) {
        // Visible is single-valued: setting removes every previous value before adding the new
        // one.
        removeTriples(R2bHelper.P_AZC_VISIBLE);
        getModel().add(new Triple[]{
                    newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN)
                });
    }

    @Override
    public Boolean getVisible() {
        // Only one value is read; if several exist, which one comes back is decided by getValue.
        Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
        // A missing value gives null rather than false, so callers can tell an unset value from an
        // explicit false.
        return aux == null
                ? null
                : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeVisible() {
        removeTriples(R2bHelper.P_AZC_VISIBLE);
    }

    @Override
    public boolean hasVisible() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
    }

    @Override
    public boolean isVisibleValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        boolean result = true;
        for (Element value : values) {
            // Same rules as for closable: a literal with datatype xsd:boolean and a valid lexical
            // form.
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!value.asLiteral().hasDatatype()
                        || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                        || !getDtMappings().isValid(value.asLiteral())) {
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
    public Collection<InvalidityReason> getVisibleInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Reports the first failing check only, in the order NO_TYPE, WRONG_TYPE,
                // WRONG_LEXICAL_REPRESENTATION.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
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

    @Override
    public void setFloatable(Boolean pFloatable) {
        // Floatable is single-valued: earlier values are removed before the new one is added.
        removeTriples(R2bHelper.P_CZC_FLOATABLE);
        getModel().add(new Triple[]{
                    newTriple(R2bHelper.P_CZC_FLOATABLE, pFloatable, XSD.BOOLEAN)
                });
    }

    @Override
    public Boolean getFloatable() {
        Element aux = getValue(R2bHelper.P_CZC_FLOATABLE);
        // Returns null when unset, so an absent value is distinct from false.
        return aux == null
                ? null
                : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeFloatable() {
        removeTriples(R2bHelper.P_CZC_FLOATABLE);
    }

    @Override
    public boolean hasFloatable() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_FLOATABLE));
    }

    @Override
    public boolean isFloatableValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZC_FLOATABLE);
        boolean result = true;
        for (Element value : values) {
            // A non-literal value fails at once and ends the loop.
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!value.asLiteral().hasDatatype()
                        || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                        || !getDtMappings().isValid(value.asLiteral())) {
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
    public Collection<InvalidityReason> getFloatableInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZC_FLOATABLE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_FLOATABLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Stays null when the literal passes all three checks, in which case no reason is
                // added.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_FLOATABLE, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    @Override
    public void setOnOpen(OpenEvent pOnOpen) {
        // Replaces every existing open handler with this single one.
        removeTriples(R2bHelper.P_CZE_ON_OPEN);
        getModel().add(new Triple[]{
                    newTriple(R2bHelper.P_CZE_ON_OPEN, pOnOpen)
                });
    }

    @Override
    public void setOnOpen(Collection<OpenEvent> pOnOpen) {
        // Clears the old handlers first, so the collection becomes the full new list; an empty
        // collection removes them all.
        removeOnOpen();
        for (OpenEvent aux : pOnOpen) {
            addOnOpen(aux);
        }
    }

    @Override
    public void addOnOpen(OpenEvent pOnOpen) {
        // Appends without removing, so several open handlers may coexist.
        getModel().add(new Triple[]{
                    newTriple(R2bHelper.P_CZE_ON_OPEN, pOnOpen)
                });
    }

    @Override
    public void removeOnOpen(OpenEvent pOnOpen) {
        removeTriple(R2bHelper.P_CZE_ON_OPEN, pOnOpen);
    }

    @Override
    public void removeOnOpen() {
        removeTriples(R2bHelper.P_CZE_ON_OPEN);
    }

    @Override
    public Collection<OpenEvent> getOnOpen() {
        // Values are returned as beans typed OpenEvent, so an invalid reference is not reported
        // here; use the validity checks for that.
        return getValues(OpenEvent.class, R2bHelper.P_CZE_ON_OPEN);
    }

    @Override
    public OpenEvent getOneOnOpen() {
        Collection<OpenEvent> all = getOnOpen();
        // The collection carries no order, so with several handlers the one returned is arbitrary.
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasOnOpen() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OPEN));
    }

    @Override
    public boolean isOnOpenValid() {
        // Each value must resolve to a bean assignable to OpenEvent; an empty property counts as
        // valid.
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

    @Override
    public Collection<InvalidityReason> getOnOpenInvalidityReasons() {
        // Collects one reason per bad handler, unlike isOnOpenValid, which stops at the first.
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OPEN);
        boolean result = true;
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!OpenEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setCollapsible(Boolean pCollapsible) {
        // Collapsible is single-valued: a set removes all earlier values first.
        removeTriples(R2bHelper.P_AZC_COLLAPSIBLE);
        getModel().add(new Triple[]{
                    newTriple(R2bHelper.P_AZC_COLLAPSIBLE, pCollapsible, XSD.BOOLEAN)
                });
    }

    @Override
    public Boolean getCollapsible() {
        Element aux = getValue(R2bHelper.P_AZC_COLLAPSIBLE);
        // A missing value yields null, not false.
        return aux == null
                ? null
                : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeCollapsible() {
        removeTriples(R2bHelper.P_AZC_COLLAPSIBLE);
    }

    @Override
    public boolean hasCollapsible() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_COLLAPSIBLE));
    }

    @Override
    public boolean isCollapsibleValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_COLLAPSIBLE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                // All three conditions must hold: datatype present, equal to xsd:boolean, and a
                // lexical form that parses.
                if (!value.asLiteral().hasDatatype()
                        || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                        || !getDtMappings().isValid(value.asLiteral())) {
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
    public Collection<InvalidityReason> getCollapsibleInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_COLLAPSIBLE);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLLAPSIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Only the first failing check is recorded for each value.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLLAPSIBLE, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    @Override
    public void setBorder(BorderTypeEnum pBorder) {
        // Replaces every existing border value with this single one.
        removeTriples(R2bHelper.P_AZC_BORDER);
        getModel().add(new Triple[]{
                    newTriple(R2bHelper.P_AZC_BORDER, pBorder)
                });
    }

    @Override
    public void setBorder(Collection<BorderTypeEnum> pBorder) {
        // An empty collection leaves no border value, because removal runs before the loop.
        removeBorder();
        for (BorderTypeEnum aux : pBorder) {
            addBorder(aux);
        }
    }

    @Override
    public void addBorder(BorderTypeEnum pBorder) {
        // Adds beside existing values, so border may hold several entries.
        getModel().add(new Triple[]{
                    newTriple(R2bHelper.P_AZC_BORDER, pBorder)
                });
    }

    @Override
    public void removeBorder(BorderTypeEnum pBorder) {
        removeTriple(R2bHelper.P_AZC_BORDER, pBorder);
    }

    @Override
    public void removeBorder() {
        removeTriples(R2bHelper.P_AZC_BORDER);
    }

    @Override
    public Collection<BorderTypeEnum> getBorder() {
        return getValues(BorderTypeEnum.class, R2bHelper.P_AZC_BORDER);
    }

    @Override
    public BorderTypeEnum getOneBorder() {
        // With several border values the one returned is arbitrary, since the collection has no
        // order.
        Collection<BorderTypeEnum> all = getBorder();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    @Override
    public boolean hasBorder() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_BORDER));
    }

    @Override
    public boolean isBorderValid() {
        // Border values must resolve to a bean assignable to BorderTypeEnum, the same rule used
        // for event references.
        Collection<Element> values = getValues(R2bHelper.P_AZC_BORDER);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = BorderTypeEnum.class.isAssignableFrom(aux.getClass());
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
    public Collection<InvalidityReason> getBorderInvalidityReasons() {
        // Returns an empty set when every value resolves to a bean of the expected type, matching
        // isBorderValid.
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_BORDER);
        boolean result = true;
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!BorderTypeEnum.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_BORDER, value, BorderTypeEnum.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_BORDER, value, BorderTypeEnum.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_BORDER, value, BorderTypeEnum.class, types));
            }
        }
        return reasons;
    }

    public void setChildren(Children pChildren) {
        // Children is single-valued: any earlier children value is removed before the new one is
        // added.
        removeTriples(R2bHelper.P_UI_CHILDREN);
        getModel().add(new Triple[]{
                    newTriple(R2bHelper.P_UI_CHILDREN, pChildren)
                });
    }

    @Override
    public Children getChildren() {
        // Only the first resolved value is returned; if several exist, which one is not defined.
        Collection<Children> values = getValues(Children.class, R2bHelper.P_UI_CHILDREN);
        return values.isEmpty()
                ? null
                : values.iterator().next();
    }

    public void removeChildren() {
        removeTriples(R2bHelper.P_UI_CHILDREN);
    }

    public boolean hasChildren() {
        // True for any triple under the children property, whether or not it resolves to a
        // Children bean.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_CHILDREN));
    }

    public boolean isChildrenValid() {
        // Every value must resolve to a bean assignable to Children; no values counts as valid.
        Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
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

    public Collection<InvalidityReason> getChildrenInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
        boolean result = true;
        for (Element value : values) {
            // Types are captured before the lookup, so the violation can still report them when
            // the lookup throws.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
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

    @Override
    public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
        // Replaces every existing ctrl-key handler with this single one.
        removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
        getModel().add(new Triple[]{
                    newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)
                });
    }

    @Override
    public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) {
        // Clears old handlers first, so the collection becomes the complete new list.
        removeOnCtrlKey();
        for (CtrlKeyEvent aux : pOnCtrlKey) {
            addOnCtrlKey(aux);
        }
    }

}
