/*
 * Exposes one RDF resource from an RdfBeanSpace as a bean with eight properties: three that point
 * at other beans (OnComponent, Using, OnContentHolder) and five literal ones (Icon,
 * IgnoreInExecution, Label, Description, ApplyToAllRenderers). Each property lives as triples in
 * the model returned by getModel. Setters clear every triple of the predicate before adding,
 * adders only add, and getters read values back through getValues or getValue, converting literals
 * with getDtMappings. Each property has a boolean check that stops at its first bad value and a
 * reasons method that reports bad values. isValid chains the boolean checks, and getValidity
 * merges every reasons list into one Validity.
 */
package com.fenterix.ui.zul.beans.components;

import static com.fenterix.sw.elements.MutablePattern.newSP;
import static com.fenterix.sw.elements.XSD.BOOLEAN;
import static com.fenterix.sw.elements.XSD.STRING;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.*;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.AllValuesFromViolation;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Whether a property holds one value or many is decided only by the accessors offered.
 * IgnoreInExecution, Label and ApplyToAllRenderers have no add method and read one value through
 * getValue. The other five have add, remove-one and collection setters, and read every value
 * through getValues.
 */
public class SetValidEntryColorImpl extends AbstractRdfBean
        implements SetValidEntryColor {

    /**
     * Built from a list but held in a HashSet, so duplicate entries collapse and iteration order
     * is not the listed order. The unmodifiable wrapper is returned as is by getAssociatedTypes,
     * so every caller shares this one instance and any attempt to change it throws
     * UnsupportedOperationException.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections
            .unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
                    //Types for this element
                    C_CZC_SET_VALID_ENTRY_COLOR,
                    //Associated types for super concepts
                    C_VAR_APPLY_ON_CONTENT_HOLDER,
                    C_COMMONS_HAS_DESCRIPTION,
                    C_UI_COMPONENT_COMMAND,
                    C_VAR_HAS_USING,
                    C_VAR_COMMAND
            )));

    /**
     * Wraps an existing resource: pIdentity becomes the subject that hasX methods query with
     * getIdentity.
     */
    public SetValidEntryColorImpl(RdfBeanSpace pBeanSpace,
            Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Passes no identity, so the superclass constructor decides which element this bean stands
     * for.
     */
    public SetValidEntryColorImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    @Override
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    /**
     * Kept apart from ASSOCIATED_TYPES because that HashSet has no stable order, so its first
     * element could be any of the six types. This field always yields the bean's own specific
     * type.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = C_CZC_SET_VALID_ENTRY_COLOR;

    @Override
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    //--------------------------------------------------------------------------
    //OnComponent properties
    public void setOnComponent(Component pOnComponent) {
        // Clearing first makes pOnComponent the only value afterwards. Without it this would
        // behave like addOnComponent and keep the old values beside the new one.
        removeTriples(P_UI_ON_COMPONENT);
        getModel().add(newTriple(P_UI_ON_COMPONENT, pOnComponent));
    }

    public void setOnComponent(Collection<Component> pOnComponent) {
        // An empty collection leaves the property with no values. A null collection throws
        // NullPointerException from the loop, after the old values have already been removed.
        removeOnComponent();
        for (Component component : pOnComponent) {
            addOnComponent(component);
        }
    }

    public void addOnComponent(Component pOnComponent) {
        // Keeps existing values. Use setOnComponent to replace them instead.
        getModel().add(newTriple(P_UI_ON_COMPONENT, pOnComponent));
    }

    public void removeOnComponent(Component pOnComponent) {
        // Removes only the triple whose object is pOnComponent. Other OnComponent values stay.
        removeTriple(P_UI_ON_COMPONENT, pOnComponent);
    }

    public void removeOnComponent() {
        removeTriples(P_UI_ON_COMPONENT);
    }

    @Override
    public Collection<Component> getOnComponent() {
        return getValues(Component.class, P_UI_ON_COMPONENT);
    }

    public Component getOneOnComponent() {
        // Returns null when there are no values. With several values it returns whichever the
        // returned collection yields first, and this code guarantees no particular choice.
        Collection<Component> all = getOnComponent();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    public boolean hasOnComponent() {
        // Matches on subject and predicate only, so this is true for any stored value, including
        // one that fails isOnComponentValid or that getOnComponent cannot return as a Component.
        return getModel().contains(newSP(getIdentity(), P_UI_ON_COMPONENT));
    }

    /**
     * Valid only if every value resolves to a bean whose class is a Component and each of them
     * also resolves as a drop-down list. A value that resolves to nothing, or throws while
     * resolving, counts as invalid. No values at all means valid.
     */
    public boolean isOnComponentValid() {
        boolean result = true;
        // Reads the raw elements, not getOnComponent, so values that cannot become Components are
        // still seen and judged.
        Collection<Element> lVals = getValues(P_UI_ON_COMPONENT);
        for (Element v : lVals) {
            try {
                RdfBean bean = getSpace().get(v);
                if (bean != null) {
                    // Comparing against the runtime class of a non-null bean gives the same answer
                    // as an instanceof test, so subclasses of Component pass.
                    result = Component.class.isAssignableFrom(bean.getClass());
                } else {
                    result = false;
                }
            } catch (Exception pEx) {
                result = false;
            }
            if (!result) {
                // Stops at the first failure. Example: with values a and b, where a resolves to a
                // non-Component, b is never looked up, the drop-down loop below is skipped, and
                // the method returns false.
                break;
            }
        }

        // The drop-down check runs only after every value has passed the range check. A Component
        // that is not also a DropDownList is still rejected.
        if (result) {
            for (Element element : lVals) {
                // Resolves each value through C_CZC_DROP_DOWN_LIST and tests the result with
                // instanceof. Values that are drop-down lists are left alone.
                Object bean = getSpace().get(element,
                        C_CZC_DROP_DOWN_LIST);
                // The lookup just above is outside any try block, unlike the range loop. An
                // exception it throws therefore reaches the caller instead of turning into false.
                if (!(bean instanceof DropDownList)) {
                    result = false;
                    break;
                }
            }
        }

        return result;
    }

    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        // The 3 is only an initial capacity. The set grows for any number of reasons.
        Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
        Collection<Element> lVals = getValues(P_UI_ON_COMPONENT);
        boolean lValid = true;
        for (Element v : lVals) {
            // Types are read before the bean is resolved, so every violation, including those from
            // a failed lookup, carries the value's RDF types.
            Collection<Element> types = getModel().getTypes(v);
            try {
                // Each failing value adds its own ObjectPropertyRangeViolation. Example: with
                // three values, one unresolvable and one resolving to a non-Component, two range
                // violations are added.
                RdfBean bean = getSpace().get(v);
                if (bean != null) {
                    boolean ok = Component.class
                                    .isAssignableFrom(bean.getClass());
                    if (!ok) {
                        result.add(new ObjectPropertyRangeViolation(
                                P_UI_ON_COMPONENT, v, Component.class, types));
                    }
                } else {
                    result.add(new ObjectPropertyRangeViolation(
                            P_UI_ON_COMPONENT, v, Component.class, types));
                }
            } catch (Exception pEx) {
                result.add(new ObjectPropertyRangeViolation(P_UI_ON_COMPONENT, v,
                        Component.class, types));
            }
        }

        // Unlike isOnComponentValid, this check runs even when some values already failed the
        // range check. Any number of non-drop-down values adds at most one AllValuesFromViolation.
        for (Element element : lVals) {
            Object bean = getSpace().get(element,
                    C_CZC_DROP_DOWN_LIST);
            if (!(bean instanceof DropDownList)) {
                lValid = false;
                break;
            }
        }

        if (!lValid) {
            // Names only the property and the required class, not the offending values, so the
            // caller cannot tell from this reason which value failed.
            result.add(new AllValuesFromViolation(P_UI_ON_COMPONENT, DropDownList.class));
        }

        return result;
    }

    //--------------------------------------------------------------------------
    //Icon properties
    public void setIcon(String pIcon) {
        // Stores the string as a literal typed STRING and replaces every earlier Icon value.
        removeTriples(P_VAR_ICON);
        getModel().add(newTriple(P_VAR_ICON, pIcon, STRING));
    }

    public void setIcon(Collection<String> pIcon) {
        // Same replace-all rule as setOnComponent(Collection): an empty collection clears the
        // property.
        removeIcon();
        for (String literal : pIcon) {
            addIcon(literal);
        }
    }

    public void addIcon(String pIcon) {
        getModel().add(newTriple(P_VAR_ICON, pIcon, STRING));
    }

    public void removeIcon(String pIcon) {
        removeTriple(P_VAR_ICON, pIcon, STRING);
    }

    public void removeIcon() {
        removeTriples(P_VAR_ICON);
    }

    public Collection<String> getIcon() {
        // The raw elements are read so that non-literal values can be skipped below. getIcon
        // therefore returns fewer strings than there are stored values whenever some are not
        // literals.
        Collection<Element> lValues = getValues(P_VAR_ICON);
        Collection<String> result = new HashSet<String>(lValues.size());
        for (Element literal : lValues) {
            if (literal.isLiteral()) {
                // Every literal is converted with the STRING mapping whatever its actual datatype.
                // Because results go into a HashSet, two stored literals with equal converted text
                // come back as one string.
                String value = (String) getDtMappings().toJava(
                                    literal.asLiteral().getValue(), STRING);
                result.add(value);
            }
        }
        return result;
    }

    public String getOneIcon() {
        // The source collection is a HashSet, so with several icons the one returned follows hash
        // order, not insertion order.
        Collection<String> all = getIcon();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    public boolean hasIcon() {
        // Can be true while getIcon is empty, for example when the only stored value is not a
        // literal.
        return getModel().contains(newSP(getIdentity(), P_VAR_ICON));
    }

    public boolean isIconValid() {
        boolean result = true;
        Collection<Element> lVals = getValues(P_VAR_ICON);
        for (Element v : lVals) {
            // The four checks run in order: is a literal, has a datatype, datatype equals STRING,
            // lexical form accepted by getDtMappings. Example: an untyped literal fails the second
            // check and the loop ends there.
            if (!v.isLiteral()) {
                result = false;
            } else if (!v.asLiteral().hasDatatype()) {
                result = false;
            } else if (!STRING
                    .equals(v.asLiteral().getDatatype())) {
                result = false;
            } else if (!getDtMappings()
                    .isValid(v.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getIconInvalidityReasons() {
        Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
        Collection<Element> lVals = getValues(P_VAR_ICON);
        for (Element v : lVals) {
            if (!v.isLiteral()) {
                // A non-literal gets NOT_A_LITERAL and none of the literal checks, which would
                // need asLiteral.
                result.add(new LiteralRangeViolation(P_VAR_ICON, v, STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Only the first failing check is kept, so each value adds at most one reason.
                // Example: a literal typed BOOLEAN is reported as WRONG_TYPE, and its lexical form
                // is never checked against the STRING mapping.
                LiteralRangeViolationType err = null;
                if (!v.asLiteral().hasDatatype()) {
                    err = LiteralRangeViolationType.NO_TYPE;
                } else if (!STRING
                        .equals(v.asLiteral().getDatatype())) {
                    err = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings()
                        .isValid(v.asLiteral())) {
                    err = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (err != null) {
                    result.add(new LiteralRangeViolation(P_VAR_ICON, v, STRING, err));
                }
            }
        }
        return result;
    }

    //--------------------------------------------------------------------------
    //Using properties
    public void setUsing(ContentHolder pUsing) {
        // Same replace-then-add pattern as the other object setters, here for ContentHolder
        // values.
        removeTriples(P_VAR_USING);
        getModel().add(newTriple(P_VAR_USING, pUsing));
    }

    public void setUsing(Collection<ContentHolder> pUsing) {
        removeUsing();
        for (ContentHolder contentHolder : pUsing) {
            addUsing(contentHolder);
        }
    }

    public void addUsing(ContentHolder pUsing) {
        getModel().add(newTriple(P_VAR_USING, pUsing));
    }

    public void removeUsing(ContentHolder pUsing) {
        removeTriple(P_VAR_USING, pUsing);
    }

    public void removeUsing() {
        removeTriples(P_VAR_USING);
    }

    public Collection<ContentHolder> getUsing() {
        // Unlike getOnComponent, these values face no drop-down test anywhere in this class.
        return getValues(ContentHolder.class, P_VAR_USING);
    }

    public ContentHolder getOneUsing() {
        Collection<ContentHolder> all = getUsing();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    public boolean hasUsing() {
        return getModel().contains(newSP(getIdentity(), P_VAR_USING));
    }

    /**
     * Range check only: each value must resolve in the bean space to a ContentHolder. No values
     * means valid, and a lookup that throws counts as invalid.
     */
    public boolean isUsingValid() {
        boolean result = true;
        Collection<Element> lVals = getValues(P_VAR_USING);
        for (Element v : lVals) {
            try {
                RdfBean bean = getSpace().get(v);
                if (bean != null) {
                    result = ContentHolder.class.isAssignableFrom(bean.getClass());
                } else {
                    result = false;
                }
            } catch (Exception pEx) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getUsingInvalidityReasons() {
        Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
        Collection<Element> lVals = getValues(P_VAR_USING);
        for (Element v : lVals) {
            // As in getOnComponentInvalidityReasons, each failing value gives one
            // ObjectPropertyRangeViolation with its types. Here no AllValuesFromViolation step
            // follows.
            Collection<Element> types = getModel().getTypes(v);
            try {
                RdfBean bean = getSpace().get(v);
                if (bean != null) {
                    boolean ok = ContentHolder.class
                                    .isAssignableFrom(bean.getClass());
                    if (!ok) {
                        result.add(new ObjectPropertyRangeViolation(
                                P_VAR_USING, v, ContentHolder.class, types));
                    }
                } else {
                    result.add(new ObjectPropertyRangeViolation(
                            P_VAR_USING, v, ContentHolder.class, types));
                }
            } catch (Exception pEx) {
                result.add(new ObjectPropertyRangeViolation(P_VAR_USING, v,
                        ContentHolder.class, types));
            }
        }

        return result;
    }

    //--------------------------------------------------------------------------
    //IgnoreInExecution properties
    public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
        removeTriples(P_VAR_IGNORE_IN_EXECUTION);
        // Single-valued: any previous value is removed, so at most one triple written by this
        // setter remains.
        getModel().add(newTriple(P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, BOOLEAN));
    }

    public Boolean getIgnoreInExecution() {
        // getValue supplies one element; when several triples exist, which one it returns is
        // decided outside this class. No triple gives null rather than a default of false.
        Element v = getValue(P_VAR_IGNORE_IN_EXECUTION);
        return v == null ? null
                : (Boolean) getDtMappings().
                toJava(v.asLiteral().getValue(), BOOLEAN);
    }

    public void removeIgnoreInExecution() {
        removeTriples(P_VAR_IGNORE_IN_EXECUTION);
    }

    public boolean hasIgnoreInExecution() {
        return getModel().contains(newSP(getIdentity(), P_VAR_IGNORE_IN_EXECUTION));
    }

    /**
     * Same four-step literal check as isIconValid, but the datatype must be BOOLEAN. Example: a
     * literal typed STRING fails at the third check.
     */
    public boolean isIgnoreInExecutionValid() {
        boolean result = true;
        Collection<Element> lVals = getValues(P_VAR_IGNORE_IN_EXECUTION);
        for (Element v : lVals) {
            if (!v.isLiteral()) {
                result = false;
            } else if (!v.asLiteral().hasDatatype()) {
                result = false;
            } else if (!BOOLEAN
                    .equals(v.asLiteral().getDatatype())) {
                result = false;
            } else if (!getDtMappings()
                    .isValid(v.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
        Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
        Collection<Element> lVals = getValues(P_VAR_IGNORE_IN_EXECUTION);
        for (Element v : lVals) {
            if (!v.isLiteral()) {
                result.add(new LiteralRangeViolation(P_VAR_IGNORE_IN_EXECUTION, v, BOOLEAN,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType err = null;
                // As for Icon, each value yields at most one reason, chosen by the first failing
                // check against BOOLEAN.
                if (!v.asLiteral().hasDatatype()) {
                    err = LiteralRangeViolationType.NO_TYPE;
                } else if (!BOOLEAN
                        .equals(v.asLiteral().getDatatype())) {
                    err = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings()
                        .isValid(v.asLiteral())) {
                    err = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (err != null) {
                    result.add(new LiteralRangeViolation(P_VAR_IGNORE_IN_EXECUTION, v, BOOLEAN, err));
                }
            }
        }
        return result;
    }

    //--------------------------------------------------------------------------
    //Label properties
    public void setLabel(String pLabel) {
        // Replaces any earlier label. There is no collection form, so Label is single-valued.
        removeTriples(P_VAR_LABEL);
        getModel().add(newTriple(P_VAR_LABEL, pLabel, STRING));
    }

    public String getLabel() {
        // Absent label gives null. The stored literal is converted with the STRING mapping, and
        // the result is cast to String.
        Element v = getValue(P_VAR_LABEL);
        return v == null ? null
                : (String) getDtMappings().
                toJava(v.asLiteral().getValue(), STRING);
    }

    public void removeLabel() {
        removeTriples(P_VAR_LABEL);
    }

    public boolean hasLabel() {
        return getModel().contains(newSP(getIdentity(), P_VAR_LABEL));
    }

    /**
     * Four-step literal check against STRING, stopping at the first failing value. No stored label
     * counts as valid.
     */
    public boolean isLabelValid() {
        boolean result = true;
        Collection<Element> lVals = getValues(P_VAR_LABEL);
        for (Element v : lVals) {
            if (!v.isLiteral()) {
                result = false;
            } else if (!v.asLiteral().hasDatatype()) {
                result = false;
            } else if (!STRING
                    .equals(v.asLiteral().getDatatype())) {
                result = false;
            } else if (!getDtMappings()
                    .isValid(v.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
        Collection<Element> lVals = getValues(P_VAR_LABEL);
        for (Element v : lVals) {
            // Reports every bad label value rather than just the first one, with one reason per
            // value.
            if (!v.isLiteral()) {
                result.add(new LiteralRangeViolation(P_VAR_LABEL, v, STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType err = null;
                if (!v.asLiteral().hasDatatype()) {
                    err = LiteralRangeViolationType.NO_TYPE;
                } else if (!STRING
                        .equals(v.asLiteral().getDatatype())) {
                    err = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings()
                        .isValid(v.asLiteral())) {
                    err = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (err != null) {
                    result.add(new LiteralRangeViolation(P_VAR_LABEL, v, STRING, err));
                }
            }
        }
        return result;
    }

    //--------------------------------------------------------------------------
    //Description properties
    public void setDescription(String pDescription) {
        // Clears every description before adding, so this leaves exactly the given text even if
        // several were stored.
        removeTriples(P_COMMONS_DESCRIPTION);
        getModel().add(newTriple(P_COMMONS_DESCRIPTION, pDescription, STRING));
    }

    /**
     * Replace-all with an empty collection clears the descriptions, as with setIcon.
     */
    public void setDescription(Collection<String> pDescription) {
        removeDescription();
        for (String literal : pDescription) {
            addDescription(literal);
        }
    }

    public void addDescription(String pDescription) {
        getModel().add(newTriple(P_COMMONS_DESCRIPTION, pDescription, STRING));
    }

    public void removeDescription(String pDescription) {
        removeTriple(P_COMMONS_DESCRIPTION, pDescription, STRING);
    }

    public void removeDescription() {
        removeTriples(P_COMMONS_DESCRIPTION);
    }

    public Collection<String> getDescription() {
        // Same conversion as getIcon: non-literals are skipped, every literal is read as STRING,
        // and equal strings collapse in the HashSet.
        Collection<Element> lValues = getValues(P_COMMONS_DESCRIPTION);
        Collection<String> result = new HashSet<String>(lValues.size());
        for (Element literal : lValues) {
            if (literal.isLiteral()) {
                String value = (String) getDtMappings().toJava(
                                    literal.asLiteral().getValue(), STRING);
                result.add(value);
            }
        }
        return result;
    }

    public String getOneDescription() {
        Collection<String> all = getDescription();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    public boolean hasDescription() {
        return getModel().contains(newSP(getIdentity(), P_COMMONS_DESCRIPTION));
    }

    /**
     * Same checks as isIconValid, applied to each description value in turn.
     */
    public boolean isDescriptionValid() {
        boolean result = true;
        Collection<Element> lVals = getValues(P_COMMONS_DESCRIPTION);
        for (Element v : lVals) {
            if (!v.isLiteral()) {
                result = false;
            } else if (!v.asLiteral().hasDatatype()) {
                result = false;
            } else if (!STRING
                    .equals(v.asLiteral().getDatatype())) {
                result = false;
            } else if (!getDtMappings()
                    .isValid(v.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * One reason per bad description value, its type chosen by the first failing check.
     */
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
        Collection<Element> lVals = getValues(P_COMMONS_DESCRIPTION);
        for (Element v : lVals) {
            if (!v.isLiteral()) {
                result.add(new LiteralRangeViolation(P_COMMONS_DESCRIPTION, v, STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType err = null;
                if (!v.asLiteral().hasDatatype()) {
                    err = LiteralRangeViolationType.NO_TYPE;
                } else if (!STRING
                        .equals(v.asLiteral().getDatatype())) {
                    err = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings()
                        .isValid(v.asLiteral())) {
                    err = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (err != null) {
                    result.add(new LiteralRangeViolation(P_COMMONS_DESCRIPTION, v, STRING, err));
                }
            }
        }
        return result;
    }

    //--------------------------------------------------------------------------
    //OnContentHolder properties
    public void setOnContentHolder(ContentHolder pOnContentHolder) {
        // Replaces every OnContentHolder value with the single given ContentHolder.
        removeTriples(P_VAR_ON_CONTENT_HOLDER);
        getModel().add(newTriple(P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
        removeOnContentHolder();
        for (ContentHolder contentHolder : pOnContentHolder) {
            addOnContentHolder(contentHolder);
        }
    }

    public void addOnContentHolder(ContentHolder pOnContentHolder) {
        getModel().add(newTriple(P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    public void removeOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriple(P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }

    public void removeOnContentHolder() {
        removeTriples(P_VAR_ON_CONTENT_HOLDER);
    }

    public Collection<ContentHolder> getOnContentHolder() {
        return getValues(ContentHolder.class, P_VAR_ON_CONTENT_HOLDER);
    }

    public ContentHolder getOneOnContentHolder() {
        Collection<ContentHolder> all = getOnContentHolder();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    public boolean hasOnContentHolder() {
        return getModel().contains(newSP(getIdentity(), P_VAR_ON_CONTENT_HOLDER));
    }

    /**
     * Range check only, like isUsingValid: each value must resolve to a ContentHolder bean, and an
     * empty property is valid.
     */
    public boolean isOnContentHolderValid() {
        boolean result = true;
        Collection<Element> lVals = getValues(P_VAR_ON_CONTENT_HOLDER);
        for (Element v : lVals) {
            try {
                RdfBean bean = getSpace().get(v);
                if (bean != null) {
                    result = ContentHolder.class.isAssignableFrom(bean.getClass());
                } else {
                    result = false;
                }
            } catch (Exception pEx) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Collects one range violation per failing value. Values that resolve to ContentHolders add
     * nothing.
     */
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
        Collection<Element> lVals = getValues(P_VAR_ON_CONTENT_HOLDER);
        for (Element v : lVals) {
            Collection<Element> types = getModel().getTypes(v);
            try {
                RdfBean bean = getSpace().get(v);
                if (bean != null) {
                    boolean ok = ContentHolder.class
                                    .isAssignableFrom(bean.getClass());
                    if (!ok) {
                        result.add(new ObjectPropertyRangeViolation(
                                P_VAR_ON_CONTENT_HOLDER, v, ContentHolder.class, types));
                    }
                } else {
                    result.add(new ObjectPropertyRangeViolation(
                            P_VAR_ON_CONTENT_HOLDER, v, ContentHolder.class, types));
                }
            } catch (Exception pEx) {
                result.add(new ObjectPropertyRangeViolation(P_VAR_ON_CONTENT_HOLDER, v,
                        ContentHolder.class, types));
            }
        }

        return result;
    }

    //--------------------------------------------------------------------------
    //ApplyToAllRenderers properties
    public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
        // Single-valued Boolean, stored typed BOOLEAN and replacing any earlier value.
        removeTriples(P_UI_APPLY_TO_ALL_RENDERERS);
        getModel().add(newTriple(P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, BOOLEAN));
    }

    public Boolean getApplyToAllRenderers() {
        Element v = getValue(P_UI_APPLY_TO_ALL_RENDERERS);
        // Null means no value is stored. Callers must handle it before unboxing to boolean.
        return v == null ? null
                : (Boolean) getDtMappings().
                toJava(v.asLiteral().getValue(), BOOLEAN);
    }

    public void removeApplyToAllRenderers() {
        removeTriples(P_UI_APPLY_TO_ALL_RENDERERS);
    }

    public boolean hasApplyToAllRenderers() {
        return getModel().contains(newSP(getIdentity(), P_UI_APPLY_TO_ALL_RENDERERS));
    }

    /**
     * Four-step literal check against BOOLEAN. Example: a literal typed BOOLEAN whose lexical form
     * the mapping rejects fails only at the last step.
     */
    public boolean isApplyToAllRenderersValid() {
        boolean result = true;
        Collection<Element> lVals = getValues(P_UI_APPLY_TO_ALL_RENDERERS);
        for (Element v : lVals) {
            if (!v.isLiteral()) {
                result = false;
            } else if (!v.asLiteral().hasDatatype()) {
                result = false;
            } else if (!BOOLEAN
                    .equals(v.asLiteral().getDatatype())) {
                result = false;
            } else if (!getDtMappings()
                    .isValid(v.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Gives WRONG_LEXICAL_REPRESENTATION only for literals that already have the BOOLEAN datatype,
     * since the earlier branches catch the rest.
     */
    public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
        Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
        Collection<Element> lVals = getValues(P_UI_APPLY_TO_ALL_RENDERERS);
        for (Element v : lVals) {
            if (!v.isLiteral()) {
                result.add(new LiteralRangeViolation(P_UI_APPLY_TO_ALL_RENDERERS, v, BOOLEAN,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType err = null;
                if (!v.asLiteral().hasDatatype()) {
                    err = LiteralRangeViolationType.NO_TYPE;
                } else if (!BOOLEAN
                        .equals(v.asLiteral().getDatatype())) {
                    err = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings()
                        .isValid(v.asLiteral())) {
                    err = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (err != null) {
                    result.add(new LiteralRangeViolation(P_UI_APPLY_TO_ALL_RENDERERS, v, BOOLEAN, err));
                }
            }
        }
        return result;
    }

    /**
     * Lists the three object-valued properties, each restricted to a bean class. The literal
     * properties are not included. Arrays.asList yields a fixed-size list, so adding to it throws.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
            P_UI_ON_COMPONENT, //Restricted to class(es) [Component]
            P_VAR_USING, //Restricted to class(es) [ContentHolder]
            P_VAR_ON_CONTENT_HOLDER); //Restricted to class(es) [ContentHolder]

    @Override
    protected Collection<URIRef> getRestrictedProperties() {
        // Hands the superclass the restricted properties listed above.
        return RESTRICTED_PROPERTIES;
    }

    @Override
    public boolean isValid() {
        // The && chain stops at the first false, so later checks, and the bean-space lookups they
        // make, are skipped once any property fails.
        return
                isOnComponentValid()
                && isIconValid()
                && isUsingValid()
                && isIgnoreInExecutionValid()
                && isLabelValid()
                && isDescriptionValid()
                && isOnContentHolderValid()
                && isApplyToAllRenderersValid()
                ;
    }

    @Override
    public Validity getValidity() {
        // Unlike isValid, every reasons method is called, so one Validity gathers violations from
        // all eight properties. Example: an untyped Label literal and an unresolvable Using value
        // give two reasons.
        Validity result = new Validity();
        for (InvalidityReason r : getOnComponentInvalidityReasons()) {
            result.addInvalidityReason(r);
        }
        for (InvalidityReason r : getIconInvalidityReasons()) {
            result.addInvalidityReason(r);
        }
        for (InvalidityReason r : getUsingInvalidityReasons()) {
            result.addInvalidityReason(r);
        }
        for (InvalidityReason r : getIgnoreInExecutionInvalidityReasons()) {
            result.addInvalidityReason(r);
        }
        for (InvalidityReason r : getLabelInvalidityReasons()) {
            result.addInvalidityReason(r);
        }
        for (InvalidityReason r : getDescriptionInvalidityReasons()) {
            result.addInvalidityReason(r);
        }
        for (InvalidityReason r : getOnContentHolderInvalidityReasons()) {
            result.addInvalidityReason(r);
        }
        for (InvalidityReason r : getApplyToAllRenderersInvalidityReasons()) {
            result.addInvalidityReason(r);
        }
        // With no reasons added, the Validity holds no invalidity reasons.
        return result;
    }
}
