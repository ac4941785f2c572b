/*
 * Reads and writes the properties of one RDF resource of type C_AZC_CHECK through the triple model
 * reached by getModel(), and checks each property against its declared range. Every property uses
 * the same set of methods. Setters and adders write triples built by newTriple, and removers
 * delete them. Getters read values back through getValues or getValue and convert literals with
 * getDtMappings(), and has-methods test the model for any triple with this subject and predicate.
 * Three properties (on-component, using, on-content-holder) point at other beans and are checked
 * by resolving each value in the RdfBeanSpace; the other five are literals checked against
 * XSD.STRING or XSD.BOOLEAN. isValid returns a yes/no answer that stops at the first failing
 * property, while getValidity collects every reason from all eight properties; no instance fields
 * are declared, so all property data lives in the model.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.AllValuesFromViolation;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class CheckImpl extends AbstractRdfBean implements Check {

    /**
     * Shared, unmodifiable set of six class URIs returned by getAssociatedTypes; callers get the
     * same instance each time, and any attempt to add or remove through it throws
     * UnsupportedOperationException.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[]{
                R2bHelper.C_AZC_CHECK,
                R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
                R2bHelper.C_COMMONS_HAS_DESCRIPTION,
                R2bHelper.C_UI_COMPONENT_COMMAND,
                R2bHelper.C_VAR_HAS_USING,
                R2bHelper.C_VAR_COMMAND
     })));

    /**
     * The single type reported by getOneAssociatedType; it is also one of the six members of
     * ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_CHECK;

    /**
     * Passes both the space and the identity to AbstractRdfBean; the has-methods below match
     * triples whose subject is getIdentity().
     */
    public CheckImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * No identity is passed here, so choosing one is left to AbstractRdfBean.
     */
    public CheckImpl(final RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    @Override
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Calls removeTriples on the predicate before adding exactly one triple, whereas
     * addOnComponent skips that removal. Example: with two components stored, setOnComponent(c)
     * leaves only c.
     */
    public void setOnComponent(final Component pOnComponent) {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
    }

    /**
     * Empties the property first and then adds each element through addOnComponent. An empty
     * collection leaves no values. A null collection throws NullPointerException when the for-each
     * starts, after the old values are already removed.
     */
    public void setOnComponent(final Collection<Component> pOnComponent) {
        removeOnComponent();
        for(final Component aux : pOnComponent) {
            addOnComponent(aux);
        }
    }

    /**
     * Appends one value without touching existing ones, so repeated calls build up a multi-valued
     * property.
     */
    public void addOnComponent(final Component pOnComponent) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
    }

    /**
     * Removes only the triple that points at this component; other on-component values stay.
     */
    public void removeOnComponent(final Component pOnComponent) {
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }

    public void removeOnComponent() {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }

    @Override
    public Collection<Component> getOnComponent() {
        // Typed read through getValues with Component.class; the validity checks below inspect the
        // raw Element values instead.
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }

    /**
     * Returns whichever element the iterator yields first, or null when there are none; with
     * several values, the one returned depends on the iteration order of the collection
     * getOnComponent returns.
     */
    public Component getOneOnComponent() {
        final Collection<Component> all = getOnComponent();
        if(all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    public boolean hasOnComponent() {
        // Tests the model directly for any triple with this subject and predicate, without
        // resolving or type-checking the object, so it can be true even when isOnComponentValid is
        // false.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }

    /**
     * Makes two passes over the same raw values. The first pass requires each value to resolve in
     * the space to a bean whose class is a Component; a null lookup or any exception counts as
     * failure.
     */
    public boolean isOnComponentValid() {
        // Reads raw Elements rather than typed beans, so each value can be looked up and judged
        // here one by one.
        final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for(final Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    // This is an assignment, not just a clearing: a passing value sets result back
                    // to true, so the break below is what keeps an earlier failure from being
                    // overwritten by a later success.
                    result = Component.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(final Exception ex) {
                result = false;
            }
            // Stops at the first failing value; no later value is checked.
            if(!result) {break;}
        }
        if(result) {
            for(final Element value : values) {
                // Every referenced value that the space does not resolve as a CheckedStateComponent
                // makes the property invalid, even if it passed the Component check above. This
                // second pass runs only when every value already resolved to a Component.
                final RdfBean tmp = getSpace().get(value, R2bHelper.C_AZC_CHECKED_STATE_COMPONENT);
                // instanceof is false for null, so a value that the typed lookup cannot resolve
                // also fails. This lookup sits outside any try, so an exception from it reaches
                // the caller instead of yielding false.
                if(!(tmp instanceof CheckedStateComponent)) {
                    result = false;
                    break;
                }
            }
        }
        // Example: values A and B both resolve to Components, A is a CheckedStateComponent and B
        // is not; the first pass accepts both, the second fails on B, so the result is false. With
        // no values at all, both loops are skipped and the result is true.
        return result;
    }

    /**
     * Collects reasons instead of stopping. Each value that fails the Component range check gets
     * its own ObjectPropertyRangeViolation, and a failing CheckedStateComponent check adds one
     * AllValuesFromViolation.
     */
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        // HashSet with initial capacity 3; it grows as needed, and reasons that compare equal are
        // stored once.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        boolean result;
        final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        result = true;
        for(final Element value : values) {
            // The value's types are read before the lookup so that the violation can carry them;
            // they are fetched for every value, including ones that pass.
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    if(!Component.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                }
            } catch(final Exception ex) {
                // A failed lookup is reported the same way as a null or wrong-class result, as a
                // range violation, rather than propagated.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
            }
        }
        for(final Element value : values) {
            // Unlike the validity check, this pass runs whether or not range violations were
            // found, so one call can report both kinds of reason. Only one AllValuesFromViolation
            // is added however many values fail, because the loop stops at the first failure.
            final RdfBean tmp = getSpace().get(value, R2bHelper.C_AZC_CHECKED_STATE_COMPONENT);
            // A value passes only if the space returns a CheckedStateComponent for the
            // C_AZC_CHECKED_STATE_COMPONENT lookup; a null result fails.
            if(!(tmp instanceof CheckedStateComponent)) {
                result = false;
                break;
            }
        }
        if(!result) {
            // Example: values A and B are both Components and neither is a CheckedStateComponent;
            // no range violation is added, and exactly one AllValuesFromViolation is.
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, CheckedStateComponent.class));
        }
        return reasons;
    }

    /**
     * Stores the string as a literal typed XSD.STRING after removing existing icon triples;
     * isIconValid later requires that same datatype.
     */
    public void setIcon(final String pIcon) {
        removeTriples(R2bHelper.P_VAR_ICON);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
    }

    public void setIcon(final Collection<String> pIcon) {
        removeIcon();
        for(final String aux : pIcon) {
            addIcon(aux);
        }
    }

    /**
     * Appends another XSD.STRING literal; icon is multi-valued, unlike label.
     */
    public void addIcon(final String pIcon) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
    }

    public void removeIcon(final String pIcon) {
        // Matches on both value and datatype, so only an XSD.STRING literal with this text is
        // targeted.
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }

    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }

    /**
     * Converts each literal to a Java String through getDtMappings(). Values that are not literals
     * are skipped silently; isIconValid and getIconInvalidityReasons are the methods that report
     * them.
     */
    public Collection<String> getIcon() {
        final Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        // A HashSet, so two literals that convert to the same Java string yield a single entry,
        // and iteration order is the set's own.
        final Collection<String> values = new HashSet<String>(literals.size());
        for(final Element literal : literals) {
            if(literal.isLiteral()) {
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    public String getOneIcon() {
        final Collection<String> all = getIcon();
        if(all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    public boolean hasIcon() {
        // True for any icon triple, including non-literal objects that getIcon drops, so hasIcon
        // can be true while getIcon returns an empty set.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }

    /**
     * Each value must be a literal and carry a datatype, that datatype must equal XSD.STRING, and
     * getDtMappings() must accept it. The first value that fails any of these ends the loop with
     * false; no values at all gives true.
     */
    public boolean isIconValid() {
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for(final Element value : values) {
            if(value.isLiteral()) {
                if(value.asLiteral().hasDatatype()) {
                    if(XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        if(!getDtMappings().isValid(value.asLiteral())) {
                            result = false;
                        }
                    } else {
                        result = false;
                    }
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
            // Here result is only ever set to false, so the break only saves work.
            if(!result) {break;}
        }
        return result;
    }

    /**
     * Maps each failing case to one LiteralRangeViolationType: a non-literal gives NOT_A_LITERAL,
     * an untyped literal NO_TYPE, a datatype other than XSD.STRING WRONG_TYPE, and a rejected
     * XSD.STRING literal WRONG_LEXICAL_REPRESENTATION. Example: one untyped literal plus one
     * literal typed XSD.BOOLEAN produce two reasons, NO_TYPE and WRONG_TYPE.
     */
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        for(final Element value : values) {
            if(value.isLiteral()) {
                LiteralRangeViolationType type = null;
                if(value.asLiteral().hasDatatype()) {
                    if(XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        if(!getDtMappings().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    } else {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    }
                } else {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                // type stays null only for an XSD.STRING literal that getDtMappings() accepts, and
                // such a value adds no reason.
                if(type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
                }
            } else {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            }
        }
        return reasons;
    }

    /**
     * Replaces all using values with this one holder, following the same remove-then-add pattern
     * as setOnComponent.
     */
    public void setUsing(final ContentHolder pUsing) {
        removeTriples(R2bHelper.P_VAR_USING);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_USING, pUsing)});
    }

    /**
     * Removes everything first and then adds each holder; a null collection throws
     * NullPointerException after the removal has already happened.
     */
    public void setUsing(final Collection<ContentHolder> pUsing) {
        removeUsing();
        for(final ContentHolder aux : pUsing) {
            addUsing(aux);
        }
    }

    public void addUsing(final ContentHolder pUsing) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_USING, pUsing)});
    }

    public void removeUsing(final ContentHolder pUsing) {
        removeTriple(R2bHelper.P_VAR_USING, pUsing);
    }

    public void removeUsing() {
        removeTriples(R2bHelper.P_VAR_USING);
    }

    /**
     * Typed read of the using values as ContentHolder beans.
     */
    public Collection<ContentHolder> getUsing() {
        return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
    }

    public ContentHolder getOneUsing() {
        final Collection<ContentHolder> all = getUsing();
        if(all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    public boolean hasUsing() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING));
    }

    /**
     * The same range rule as on-component, but for ContentHolder and without the extra
     * CheckedStateComponent restriction.
     */
    public boolean isUsingValid() {
        // As in the first on-component pass, result is reassigned for each value, so the break on
        // failure is what keeps a false from being lost.
        final Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
        boolean result = true;
        for(final Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(final Exception ex) {
                result = false;
            }
            if(!result) {break;}
        }
        return result;
    }

    /**
     * Reports one range violation for each value that does not resolve to a ContentHolder; unlike
     * the on-component version, no AllValuesFromViolation is ever added.
     */
    public Collection<InvalidityReason> getUsingInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
        for(final Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    if(!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
                }
            } catch(final Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    /**
     * Single-valued: removes all triples of the predicate and writes one XSD.BOOLEAN literal; this
     * property has no add method or collection setter.
     */
    public void setIgnoreInExecution(final Boolean pIgnoreInExecution) {
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN)});
    }

    /**
     * Reads one value with getValue and converts it with the XSD.BOOLEAN mapping, returning null
     * when getValue finds nothing; if the model holds several values, getValue decides which one
     * is read.
     */
    public Boolean getIgnoreInExecution() {
        final Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        return aux == null?null:(Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    public void removeIgnoreInExecution() {
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    }

    public boolean hasIgnoreInExecution() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
    }

    /**
     * Loops over every value even though the setter writes only one, so extra values added by
     * other means are still checked. Each value must be a literal typed XSD.BOOLEAN that
     * getDtMappings() accepts.
     */
    public boolean isIgnoreInExecutionValid() {
        final Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        boolean result = true;
        for(final Element value : values) {
            if(value.isLiteral()) {
                if(value.asLiteral().hasDatatype()) {
                    if(XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                        if(!getDtMappings().isValid(value.asLiteral())) {
                            result = false;
                        }
                    } else {
                        result = false;
                    }
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
            if(!result) {break;}
        }
        return result;
    }

    /**
     * Same four-way classification as getIconInvalidityReasons, checked against XSD.BOOLEAN.
     * Example: a literal typed XSD.STRING here gives WRONG_TYPE.
     */
    public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        for(final Element value : values) {
            if(value.isLiteral()) {
                LiteralRangeViolationType type = null;
                if(value.asLiteral().hasDatatype()) {
                    if(XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                        if(!getDtMappings().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    } else {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    }
                } else {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                if(type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
                }
            } else {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            }
        }
        return reasons;
    }

    /**
     * Single-valued label stored as an XSD.STRING literal; unlike icon and description, it has no
     * add method or collection form.
     */
    public void setLabel(final String pLabel) {
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING)});
    }

    /**
     * Returns null when no label value is found; otherwise returns the converted string of the
     * value that getValue picks.
     */
    public String getLabel() {
        final Element aux = getValue(R2bHelper.P_VAR_LABEL);
        return aux == null?null:(String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
    }

    public void removeLabel() {
        removeTriples(R2bHelper.P_VAR_LABEL);
    }

    public boolean hasLabel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
    }

    /**
     * Same literal rule as isIconValid, applied to the label predicate.
     */
    public boolean isLabelValid() {
        final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for(final Element value : values) {
            if(value.isLiteral()) {
                if(value.asLiteral().hasDatatype()) {
                    if(XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        if(!getDtMappings().isValid(value.asLiteral())) {
                            result = false;
                        }
                    } else {
                        result = false;
                    }
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
            if(!result) {break;}
        }
        return result;
    }

    /**
     * Same classification as for icon, reported under the label predicate.
     */
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        for(final Element value : values) {
            if(value.isLiteral()) {
                LiteralRangeViolationType type = null;
                if(value.asLiteral().hasDatatype()) {
                    if(XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        if(!getDtMappings().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    } else {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    }
                } else {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                if(type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
                }
            } else {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            }
        }
        return reasons;
    }

    /**
     * Replaces every description with this one string.
     */
    public void setDescription(final String pDescription) {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
    }

    /**
     * Removes all descriptions first, then passes each string in the collection to addDescription,
     * duplicates included.
     */
    public void setDescription(final Collection<String> pDescription) {
        removeDescription();
        for(final String aux : pDescription) {
            addDescription(aux);
        }
    }

    public void addDescription(final String pDescription) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
    }

    public void removeDescription(final String pDescription) {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    /**
     * Like getIcon: non-literals are dropped, and strings that convert equal collapse into one
     * entry in the HashSet.
     */
    public Collection<String> getDescription() {
        final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        final Collection<String> values = new HashSet<String>(literals.size());
        for(final Element literal : literals) {
            if(literal.isLiteral()) {
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    public String getOneDescription() {
        final Collection<String> all = getDescription();
        if(all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Like hasIcon, true for any description triple, whether or not its object is a literal.
     */
    public boolean hasDescription() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    /**
     * Same XSD.STRING rule as for icon and label.
     */
    public boolean isDescriptionValid() {
        final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for(final Element value : values) {
            if(value.isLiteral()) {
                if(value.asLiteral().hasDatatype()) {
                    if(XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        if(!getDtMappings().isValid(value.asLiteral())) {
                            result = false;
                        }
                    } else {
                        result = false;
                    }
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
            if(!result) {break;}
        }
        return result;
    }

    /**
     * Same classification as for icon, reported under the description predicate.
     */
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for(final Element value : values) {
            if(value.isLiteral()) {
                LiteralRangeViolationType type = null;
                if(value.asLiteral().hasDatatype()) {
                    if(XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        if(!getDtMappings().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    } else {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    }
                } else {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                if(type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
                }
            } else {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            }
        }
        return reasons;
    }

    /**
     * Replaces all on-content-holder values with this one holder.
     */
    public void setOnContentHolder(final ContentHolder pOnContentHolder) {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
    }

    public void setOnContentHolder(final Collection<ContentHolder> pOnContentHolder) {
        removeOnContentHolder();
        for(final ContentHolder aux : pOnContentHolder) {
            addOnContentHolder(aux);
        }
    }

    public void addOnContentHolder(final ContentHolder pOnContentHolder) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
    }

    public void removeOnContentHolder(final ContentHolder pOnContentHolder) {
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }

    public void removeOnContentHolder() {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    /**
     * Typed read as ContentHolder beans.
     */
    public Collection<ContentHolder> getOnContentHolder() {
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    public ContentHolder getOneOnContentHolder() {
        final Collection<ContentHolder> all = getOnContentHolder();
        if(all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    public boolean hasOnContentHolder() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }

    /**
     * Same resolve-and-class check as isUsingValid on a different predicate; there is no second
     * CheckedStateComponent-style pass.
     */
    public boolean isOnContentHolderValid() {
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        for(final Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(final Exception ex) {
                result = false;
            }
            if(!result) {break;}
        }
        return result;
    }

    /**
     * One range violation for each value that fails to resolve to a ContentHolder, and no
     * all-values reason.
     */
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for(final Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    if(!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
                }
            } catch(final Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    /**
     * Single-valued XSD.BOOLEAN literal, with existing triples removed before the write.
     */
    public void setApplyToAllRenderers(final Boolean pApplyToAllRenderers) {
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN)});
    }

    /**
     * Returns null when no value is found; otherwise returns the Boolean converted from the value
     * getValue returns.
     */
    public Boolean getApplyToAllRenderers() {
        final Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        return aux == null?null:(Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    public void removeApplyToAllRenderers() {
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    }

    public boolean hasApplyToAllRenderers() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
    }

    /**
     * Same XSD.BOOLEAN literal rule as isIgnoreInExecutionValid.
     */
    public boolean isApplyToAllRenderersValid() {
        final Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        boolean result = true;
        for(final Element value : values) {
            if(value.isLiteral()) {
                if(value.asLiteral().hasDatatype()) {
                    if(XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                        if(!getDtMappings().isValid(value.asLiteral())) {
                            result = false;
                        }
                    } else {
                        result = false;
                    }
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
            if(!result) {break;}
        }
        return result;
    }

    public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        for(final Element value : values) {
            if(value.isLiteral()) {
                LiteralRangeViolationType type = null;
                if(value.asLiteral().hasDatatype()) {
                    if(XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                        if(!getDtMappings().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    } else {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    }
                } else {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                if(type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
                }
            } else {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            }
        }
        return reasons;
    }

    /**
     * Lists the three object-valued properties, each of which is checked by resolving its values
     * in the space; the five literal properties are not included. This list is exposed through
     * getRestrictedProperties.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[]{R2bHelper.P_UI_ON_COMPONENT,R2bHelper.P_VAR_USING,R2bHelper.P_VAR_ON_CONTENT_HOLDER});

    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

    /**
     * Short-circuits with &&: once a property fails, the later is-valid methods are not called.
     * Example: if isOnComponentValid returns false, the remaining seven checks never run.
     */
    public boolean isValid() {
        boolean result = true;
        result = result && isOnComponentValid();
        result = result && isIconValid();
        result = result && isUsingValid();
        result = result && isIgnoreInExecutionValid();
        result = result && isLabelValid();
        result = result && isDescriptionValid();
        result = result && isOnContentHolderValid();
        result = result && isApplyToAllRenderersValid();
        return result;
    }

    /**
     * Unlike isValid, this calls all eight reason collectors every time and adds their reasons, in
     * the same property order, to one new Validity, which holds no reasons when nothing fails. An
     * on-component property with both a range violation and a failing CheckedStateComponent check
     * contributes both kinds of reason.
     */
    public Validity getValidity() {
        final Validity validity = new Validity();
        for(final InvalidityReason aux : getOnComponentInvalidityReasons()) {
            validity.addInvalidityReason(aux);
        }
        for(final InvalidityReason aux : getIconInvalidityReasons()) {
            validity.addInvalidityReason(aux);
        }
        for(final InvalidityReason aux : getUsingInvalidityReasons()) {
            validity.addInvalidityReason(aux);
        }
        for(final InvalidityReason aux : getIgnoreInExecutionInvalidityReasons()) {
            validity.addInvalidityReason(aux);
        }
        for(final InvalidityReason aux : getLabelInvalidityReasons()) {
            validity.addInvalidityReason(aux);
        }
        for(final InvalidityReason aux : getDescriptionInvalidityReasons()) {
            validity.addInvalidityReason(aux);
        }
        for(final InvalidityReason aux : getOnContentHolderInvalidityReasons()) {
            validity.addInvalidityReason(aux);
        }
        for(final InvalidityReason aux : getApplyToAllRenderersInvalidityReasons()) {
            validity.addInvalidityReason(aux);
        }
        return validity;
    }
}
