/*
 * Presents one entity stored as RDF triples as a typed bean with eight properties: on component,
 * icon, using, description and on content holder, which can hold many values, and ignore in
 * execution, label and apply to all renderers, which are set as one value. Each property maps to a
 * predicate constant in R2bHelper. Setters and removers change triples in the model about this
 * bean's identity, and getters read them back and convert them to Java types. Validation runs at
 * two levels. Per-property isXValid methods stop at the first bad value, while
 * getXInvalidityReasons collect reasons. isValid and getValidity combine all eight properties.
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

/**
 * RDF bean implementation of <strong>SetCheckable</strong>.
 *
 */
public class SetCheckableImpl
        extends AbstractRdfBean
        implements
        SetCheckable {

    /**
     * Class URIs that this bean answers to, wrapped as an unmodifiable set so that callers of
     * getAssociatedTypes cannot change the one static instance every bean shares. Because it is a
     * HashSet, listing a URI twice would leave only one entry.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES =
        Collections.unmodifiableSet(
            new HashSet<URIRef>(
                Arrays.asList(
                    new URIRef[]
                {
                    R2bHelper.C_AZC_SET_CHECKABLE,
                    R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
                    R2bHelper.C_COMMONS_HAS_DESCRIPTION,
                    R2bHelper.C_UI_COMPONENT_COMMAND,
                    R2bHelper.C_VAR_HAS_USING,
                    R2bHelper.C_VAR_COMMAND
                }
                )
            )
        );

    /**
     * The single type reported by getOneAssociatedType. It is also one of the six entries in
     * ASSOCIATED_TYPES, so both answers agree.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE =
        R2bHelper.C_AZC_SET_CHECKABLE;

    /**
     * Constructor.
     * @param pBeanSpace
     *            the working BeanSpace
     * @param pIdentity
     *            the identity of the modelled entity
     */
    public SetCheckableImpl(
        RdfBeanSpace pBeanSpace,
        Element pIdentity) {
        // The class declares no instance fields. Every read and write below goes through the
        // model, identity, space and datatype mappings that the superclass set up here.
        super(pBeanSpace, pIdentity);
    }

    /**
     * Constructor.
     * @param pBeanSpace
     *            the working BeanSpace
     */
    public SetCheckableImpl(
        RdfBeanSpace pBeanSpace) {
        // This form passes no identity, so what getIdentity later returns is decided entirely by
        // the superclass.
        super(pBeanSpace);
    }

    /* (non-Javadoc)
     * @see com.fenterix.sw.tools.r2b.RdfBean#getAssociatedTypes()
     */
    public Set<URIRef> getAssociatedTypes() {
        // Returns the shared unmodifiable set itself rather than a new copy, so repeated calls
        // cost nothing and give the same object.
        return ASSOCIATED_TYPES;
    }

    /* (non-Javadoc)
     * @see com.fenterix.sw.tools.r2b.RdfBean#getOneAssociatedType()
     */
    @Override
    public URIRef getOneAssociatedType() {
        // The value is fixed for every instance, whatever triples the model holds.
        return ONE_ASSOCIATED_TYPE;
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetCheckable#setOnComponent(
     *      com.fenterix.pfui.beans.ui.Component)
     */
    public void setOnComponent(
        Component pOnComponent) {
        // Removal must come before the add. In the reverse order, removeTriples on this predicate
        // would also delete the triple just added, leaving the property empty.
        removeTriples(
            R2bHelper.P_UI_ON_COMPONENT);
        // Adds exactly one triple, so after this call the property holds only pOnComponent, unlike
        // addOnComponent, which keeps earlier values.
        getModel().add(new Triple[] {
            newTriple(
                R2bHelper.P_UI_ON_COMPONENT,
                pOnComponent)
            });
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetCheckable#setOnComponent(
     *      java.util.Collection)
     */
    public void setOnComponent(
        Collection<Component> pOnComponent) {
        // Clears the property first, so the result holds only the given components. An empty
        // collection leaves the property with no values. A null collection throws
        // NullPointerException at the loop after the old values are already gone.
        removeOnComponent();
        for (Component aux : pOnComponent) {
            addOnComponent(aux);
        }
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetCheckable#addOnComponent(
     *      com.fenterix.pfui.beans.ui.Component)
     */
    public void addOnComponent(
        Component pOnComponent) {
        // Appends without removing anything, so repeated calls build up several on component
        // values for this subject.
        getModel().add(new Triple[] {
            newTriple(
                R2bHelper.P_UI_ON_COMPONENT,
                pOnComponent)
            });
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetCheckable#removeOnComponent(
     *      com.fenterix.pfui.beans.ui.Component)
     */
    public void removeOnComponent(
        Component pOnComponent) {
        // Removes only the triple naming this component and leaves any other on component values
        // in place, unlike the no-argument removeOnComponent.
        removeTriple(
            R2bHelper.P_UI_ON_COMPONENT,
            pOnComponent);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetCheckable
     *      #removeOnComponent()
     */
    public void removeOnComponent() {
        // Drops every on component triple of this bean. setOnComponent(Collection) relies on this
        // to start from empty.
        removeTriples(
            R2bHelper.P_UI_ON_COMPONENT);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetCheckable#getOnComponent()
     */
    @Override
    public Collection<Component> getOnComponent() {
        // Passes Component.class so the superclass can return the values as beans of that type
        // rather than as raw elements.
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetCheckable
     *      #getOneOnComponent()
     */
    public Component getOneOnComponent() {
        // Builds the full collection first, so its cost is the same as getOnComponent even though
        // only one value is wanted.
        Collection<Component> all = getOnComponent();
        // Returns null for a bean without the property instead of throwing, so callers must check
        // for null.
        if (all.isEmpty()) {
            return null;
        }
        // With several values, this is whichever element the collection's iterator yields first.
        // The code applies no rule to pick a particular one.
        return all.iterator().next();
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetCheckable
     *      #hasOnComponent()
     */
    public boolean hasOnComponent() {
        // Matches only subject and predicate through a pattern, so this is true as soon as any on
        // component triple exists, even one that fails isOnComponentValid.
        return getModel().contains(MutablePattern.newSP(
                getIdentity(),
                R2bHelper.P_UI_ON_COMPONENT
                ));
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetCheckable
     *      #isOnComponentValid()
     */
    public boolean isOnComponentValid() {
        // Reads the raw elements rather than the typed beans, so values that cannot become a
        // Component can still be examined and rejected.
        Collection<Element> values = getValues(
            R2bHelper.P_UI_ON_COMPONENT);

        // Starts true, so a bean with no on component values counts as valid.
        boolean result = true;
        for (Element value : values) {
            // range validation
            try {
                // A value passes the range check only when the bean space resolves it to a bean
                // whose class is a Component. A null bean or any exception counts as a failure.
                RdfBean aux = getSpace().get(value);
                result = aux == null ? false
                    : Component.class.isAssignableFrom(
                    aux.getClass());
            } catch (Exception ex) {
                result = false;
            }
            // Stopping at the first failure keeps a later passing value from overwriting result
            // back to true. For values {a, b} where a resolves to null, result becomes false at a
            // and b is never looked at.
            if (!result) {
                break;
            }
        }

        // The second check runs only when every value passed the range check. It asks the space
        // for each value as C_AZC_CHECKABLE_COMPONENT and needs a CheckableComponent back. That
        // call is not inside a try, so an exception there reaches the caller.
        if (result) {
            for (Element value : values) {
                // all values from validation against
                // CheckableComponent
                if (!(getSpace().get(value,
                        R2bHelper.C_AZC_CHECKABLE_COMPONENT)
                        instanceof CheckableComponent)) {
                    result = false;
                    break;
                }
            }
        }

        // True only if both passes succeeded for every value, or if there were no values.
        return result;
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetCheckable
     *      #getOnComponentInvalidityReasons()
     */
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        // Collects reasons instead of stopping, so one call can report every failing value of this
        // property.
        Collection<InvalidityReason> reasons =
            new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(
            R2bHelper.P_UI_ON_COMPONENT);

        // Used only by the second pass below. The first pass records its failures directly as
        // reasons.
        boolean result = true;
        for (Element value : values) {
            // range validation
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                // A resolved bean that is not a Component, a value that resolves to null and a
                // lookup that throws all produce the same ObjectPropertyRangeViolation. Callers
                // cannot tell these three causes apart from the reason alone.
                if (aux != null) {
                    if (!Component.class.isAssignableFrom(
                            aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(
                                R2bHelper.P_UI_ON_COMPONENT,
                                value,
                                Component.class,
                                types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_UI_ON_COMPONENT,
                            value,
                            Component.class,
                            types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_UI_ON_COMPONENT,
                        value,
                        Component.class,
                        types));
            }
        }

        // Unlike isOnComponentValid, this pass runs even when range failures were found. It stops
        // at the first value that is not a CheckableComponent, so the whole property gets at most
        // one AllValuesFromViolation. For values {a, b} where a is not a Component bean and does
        // not resolve as a CheckableComponent, the result is one range violation for a plus one
        // all-values-from violation.
        for (Element value : values) {
            // all values from validation against
            // CheckableComponent
            if (!(getSpace().get(value,
                    R2bHelper.C_AZC_CHECKABLE_COMPONENT)
                    instanceof CheckableComponent)) {
                result = false;
                break;
            }
        }
        if (!result) {
            reasons.add(new AllValuesFromViolation(
                    R2bHelper.P_UI_ON_COMPONENT,
                    CheckableComponent.class));
        }

        // An empty result means both checks passed, including when the property has no values.
        return reasons;
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetCheckable
     *      #setIcon(java.lang.String)
     */
    public void setIcon(
        String pIcon) {
        // Same replace-then-add order as setOnComponent. The value is stored as a literal typed
        // XSD.STRING, which is the datatype isIconValid later requires.
        removeTriples(
            R2bHelper.P_VAR_ICON);
        getModel().add(new Triple[] {
            newTriple(
                R2bHelper.P_VAR_ICON,
                pIcon,
                XSD.STRING)
            });
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetCheckable
     *      #setIcon(java.util.Collection)
     */
    public void setIcon(
        Collection<String> pIcon) {
        // Clears every icon first, then adds each string. A null collection throws
        // NullPointerException only after the clear.
        removeIcon();
        for (String aux : pIcon) {
            addIcon(aux);
        }
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetCheckable
     *      #addIcon(java.lang.String)
     */
    public void addIcon(
        String pIcon) {
        // Appends one string literal and keeps any existing icons.
        getModel().add(new Triple[] {
            newTriple(
                R2bHelper.P_VAR_ICON,
                pIcon,
                XSD.STRING)
            });
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetCheckable
     *      #removeIcon(java.lang.String)
     */
    public void removeIcon(
        String pIcon) {
        // Passes the same XSD.STRING datatype that addIcon uses, so the literal to remove is built
        // the same way as the stored one.
        removeTriple(
            R2bHelper.P_VAR_ICON,
            pIcon,
            XSD.STRING);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetCheckable#removeIcon()
     */
    public void removeIcon() {
        // Removes every icon triple for this subject, whatever its datatype.
        removeTriples(
            R2bHelper.P_VAR_ICON);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetCheckable#getIcon()
     */
    public Collection<String> getIcon() {
        // Fetches raw elements so that non-literal values can be skipped below instead of failing
        // the conversion.
        Collection<Element> literals = getValues(
            R2bHelper.P_VAR_ICON);
        // Sized to the number of elements read. Being a HashSet, it merges literals that convert
        // to equal strings and keeps no order.
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            // A value that is not a literal is dropped from the result without notice. isIconValid
            // is what reports it.
            if (literal.isLiteral()) {
                // The literal's value is converted through the datatype mappings as XSD.STRING and
                // then cast. This assumes the mapping yields a String for that datatype.
                values.add((String) getDtMappings().toJava(
                    literal.asLiteral().getValue(),
                    XSD.STRING));
            }
        }
        return values;
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetCheckable#getOneIcon()
     */
    public String getOneIcon() {
        // Returns null when no icon converts successfully, including when only non-literal values
        // exist.
        Collection<String> all = getIcon();
        if (all.isEmpty()) {
            return null;
        }
        // Taken from a HashSet, so with several icons, which one is returned is not fixed by
        // insertion order.
        return all.iterator().next();
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetCheckable#hasIcon()
     */
    public boolean hasIcon() {
        // True as soon as any icon triple exists, whether or not it is a valid string literal.
        return getModel().contains(MutablePattern.newSP(
                getIdentity(),
                R2bHelper.P_VAR_ICON
                ));
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetCheckable#isIconValid()
     */
    public boolean isIconValid() {
        Collection<Element> values = getValues(
            R2bHelper.P_VAR_ICON);

        // No values means valid.
        boolean result = true;
        for (Element value : values) {
            // range validation
            if (!value.isLiteral()) {
                // A resource in place of a literal fails at once.
                result = false;
            } else if (!value.asLiteral().hasDatatype()
                    || !XSD.STRING.equals(
                    value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(
                    value.asLiteral())) {
                // The conditions are joined with ||, so they are checked in order. The lexical
                // check through getDtMappings().isValid runs only on literals that carry exactly
                // the XSD.STRING datatype.
                result = false;
            }

            // Stopping here keeps the first failure from being overwritten by a later value that
            // passes.
            if (!result) {
                break;
            }
        }

        return result;
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetCheckable
     *      #getIconInvalidityReasons()
     */
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        // Unlike isIconValid, this does not stop at the first failure. It adds one reason per
        // failing value.
        Collection<InvalidityReason> reasons =
            new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(
            R2bHelper.P_VAR_ICON);

        for (Element value : values) {
            // range validation
            if (!value.isLiteral()) {
                // NOT_A_LITERAL is recorded for values that are resources. Their datatype checks
                // are skipped.
                reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_VAR_ICON,
                        value,
                        XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Null means the literal passed all three checks, and no reason is added for it.
                LiteralRangeViolationType type = null;
                // The checks run in order, and only the first one that fails is recorded. For
                // example, a literal typed XSD.BOOLEAN has a datatype but not STRING, so it gets
                // WRONG_TYPE and its lexical form is never checked.
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(
                        value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(
                        value.asLiteral())) {
                    type = LiteralRangeViolationType
                        .WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(
                            R2bHelper.P_VAR_ICON,
                            value,
                            XSD.STRING,
                            type));
                }
            }
        }

        // Each reason names P_VAR_ICON and XSD.STRING, so reasons from different values differ
        // only by value and violation type.
        return reasons;
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components
     * .api.SetCheckable#setUsing(com.fenterix.var.beans.ContentHolder)
     */
    public void setUsing(
        ContentHolder pUsing) {
        // Replace-then-add, as in setOnComponent, but the object is a ContentHolder bean.
        removeTriples(
            R2bHelper.P_VAR_USING);
        getModel().add(new Triple[] {
            newTriple(
                R2bHelper.P_VAR_USING,
                pUsing)
            });
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components
     * .api.SetCheckable#setUsing(java.util.Collection)
     */
    public void setUsing(
        Collection<ContentHolder> pUsing) {
        // Clears every using value and then adds each holder. An empty collection leaves none.
        removeUsing();
        for (ContentHolder aux : pUsing) {
            addUsing(aux);
        }
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components
     * .api.SetCheckable#addUsing(com.fenterix.var.beans.ContentHolder)
     */
    public void addUsing(
        ContentHolder pUsing) {
        // Appends one ContentHolder value and keeps the existing ones.
        getModel().add(new Triple[] {
            newTriple(
                R2bHelper.P_VAR_USING,
                pUsing)
            });
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components
     * .api.SetCheckable#removeUsing(com.fenterix.var.beans.ContentHolder)
     */
    public void removeUsing(
        ContentHolder pUsing) {
        // Removes just this holder's triple.
        removeTriple(
            R2bHelper.P_VAR_USING,
            pUsing);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components
     * .api.SetCheckable#removeUsing()
     */
    public void removeUsing() {
        // Clears all using triples. setUsing(Collection) depends on this.
        removeTriples(
            R2bHelper.P_VAR_USING);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components
     * .api.SetCheckable#getUsing()
     */
    public Collection<ContentHolder> getUsing() {
        // Asks for the values typed as ContentHolder, the same class that isUsingValid checks
        // against.
        return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components
     * .api.SetCheckable#getOneUsing()
     */
    public ContentHolder getOneUsing() {
        // Null when there are no values. Otherwise it is the first value the iterator yields.
        Collection<ContentHolder> all = getUsing();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components
     * .api.SetCheckable#hasUsing()
     */
    public boolean hasUsing() {
        // Checks only that a triple exists, not whether its object resolves to a ContentHolder.
        return getModel().contains(MutablePattern.newSP(
                getIdentity(),
                R2bHelper.P_VAR_USING
                ));
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components
     * .api.SetCheckable#isUsingValid()
     */
    public boolean isUsingValid() {
        // Only a range check here. Unlike on component, there is no second pass against a more
        // specific class.
        Collection<Element> values = getValues(
            R2bHelper.P_VAR_USING);

        // No values means valid.
        boolean result = true;
        for (Element value : values) {
            // range validation
            try {
                // A null bean, a non-ContentHolder bean or an exception from the lookup all make
                // the value fail.
                RdfBean aux = getSpace().get(value);
                result = aux == null ? false
                    : ContentHolder.class.isAssignableFrom(
                    aux.getClass());
            } catch (Exception ex) {
                result = false;
            }
            // Breaking keeps a later passing value from resetting result to true.
            if (!result) {
                break;
            }
        }

        return result;
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components
     * .api.SetCheckable#getUsingInvalidityReasons()
     */
    public Collection<InvalidityReason> getUsingInvalidityReasons() {
        // Reports one range violation per failing value, with no early exit.
        Collection<InvalidityReason> reasons =
            new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(
            R2bHelper.P_VAR_USING);

        for (Element value : values) {
            // range validation
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                // All three failure paths add the same kind of violation, so their causes cannot
                // be told apart afterwards.
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(
                            aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(
                                R2bHelper.P_VAR_USING,
                                value,
                                ContentHolder.class,
                                types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_VAR_USING,
                            value,
                            ContentHolder.class,
                            types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_VAR_USING,
                        value,
                        ContentHolder.class,
                        types));
            }
        }

        // Empty when every value resolved to a ContentHolder or there were no values.
        return reasons;
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.
     * SetCheckable#setIgnoreInExecution(java.lang.Boolean)
     */
    public void setIgnoreInExecution(
        Boolean pIgnoreInExecution) {
        // Single-valued property: there is no add method and no collection setter, so this
        // replace-then-add is the only way to write it. The value is stored as a literal typed
        // XSD.BOOLEAN.
        removeTriples(
            R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        getModel().add(new Triple[] {
            newTriple(
                R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
                pIgnoreInExecution,
                XSD.BOOLEAN)
            });
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.
     * SetCheckable#getIgnoreInExecution()
     */
    public Boolean getIgnoreInExecution() {
        // Reads one element rather than a collection. Which element comes back when several exist
        // is decided by the superclass.
        Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        // Returns null when the property is absent. Otherwise it calls asLiteral directly, without
        // the isLiteral guard that getIcon uses, and converts the value as XSD.BOOLEAN.
        return aux == null ? null
            : (Boolean) getDtMappings().toJava(
                aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.
     * SetCheckable#removeIgnoreInExecution()
     */
    public void removeIgnoreInExecution() {
        // Afterwards getIgnoreInExecution returns null.
        removeTriples(
            R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.
     * SetCheckable#hasIgnoreInExecution()
     */
    public boolean hasIgnoreInExecution() {
        // True for any triple with this predicate, valid or not.
        return getModel().contains(MutablePattern.newSP(
                getIdentity(),
                R2bHelper.P_VAR_IGNORE_IN_EXECUTION
                ));
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.
     * SetCheckable#isIgnoreInExecutionValid()
     */
    public boolean isIgnoreInExecutionValid() {
        // Even though the setter writes one value, every value in the model is checked.
        Collection<Element> values = getValues(
            R2bHelper.P_VAR_IGNORE_IN_EXECUTION);

        // No values means valid.
        boolean result = true;
        for (Element value : values) {
            // range validation
            if (!value.isLiteral()) {
                // A resource in place of a literal fails at once.
                result = false;
            } else if (!value.asLiteral().hasDatatype()
                    || !XSD.BOOLEAN.equals(
                    value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(
                    value.asLiteral())) {
                // The checks short-circuit in this order: a datatype is present, it equals
                // XSD.BOOLEAN, and its lexical form is valid.
                result = false;
            }

            // Breaking keeps the first failure.
            if (!result) {
                break;
            }
        }

        return result;
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.
     * SetCheckable#getIgnoreInExecutionInvalidityReasons()
     */
    public Collection<InvalidityReason>
    getIgnoreInExecutionInvalidityReasons() {
        // One reason per failing value, with the same three-step choice of violation type as the
        // icon checks.
        Collection<InvalidityReason> reasons =
            new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(
            R2bHelper.P_VAR_IGNORE_IN_EXECUTION);

        for (Element value : values) {
            // range validation
            if (!value.isLiteral()) {
                // Non-literal values get NOT_A_LITERAL and skip the datatype checks.
                reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
                        value,
                        XSD.BOOLEAN,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Only the first failing check is recorded. A boolean literal with an invalid
                // lexical form has a datatype that matches, so it gets
                // WRONG_LEXICAL_REPRESENTATION.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(
                        value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(
                        value.asLiteral())) {
                    type = LiteralRangeViolationType
                        .WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(
                            R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
                            value,
                            XSD.BOOLEAN,
                            type));
                }
            }
        }

        // Empty when every value is a valid boolean literal.
        return reasons;
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.
     * SetCheckable#setLabel(java.lang.String)
     */
    public void setLabel(
        String pLabel) {
        // Single-valued string property: removal first, then one XSD.STRING literal.
        removeTriples(
            R2bHelper.P_VAR_LABEL);
        getModel().add(new Triple[] {
            newTriple(
                R2bHelper.P_VAR_LABEL,
                pLabel,
                XSD.STRING)
            });
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.
     * SetCheckable#getLabel()
     */
    public String getLabel() {
        // Null when absent. A present value is converted through the datatype mappings as
        // XSD.STRING, with no isLiteral check first.
        Element aux = getValue(R2bHelper.P_VAR_LABEL);
        return aux == null ? null
            : (String) getDtMappings().toJava(
                aux.asLiteral().getValue(), XSD.STRING);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.
     * SetCheckable#removeLabel()
     */
    public void removeLabel() {
        // Afterwards getLabel returns null.
        removeTriples(
            R2bHelper.P_VAR_LABEL);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.
     * SetCheckable#hasLabel()
     */
    public boolean hasLabel() {
        // A pattern match on subject and predicate only.
        return getModel().contains(MutablePattern.newSP(
                getIdentity(),
                R2bHelper.P_VAR_LABEL
                ));
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.
     * SetCheckable#isLabelValid()
     */
    public boolean isLabelValid() {
        // Checks every label value, even though the setter keeps only one.
        Collection<Element> values = getValues(
            R2bHelper.P_VAR_LABEL);

        // No values means valid.
        boolean result = true;
        for (Element value : values) {
            // range validation
            if (!value.isLiteral()) {
                // A resource in place of a literal fails at once.
                result = false;
            } else if (!value.asLiteral().hasDatatype()
                    || !XSD.STRING.equals(
                    value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(
                    value.asLiteral())) {
                // The lexical check runs only once the datatype is known to be XSD.STRING.
                result = false;
            }

            // Breaking keeps the first failure.
            if (!result) {
                break;
            }
        }

        return result;
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.
     * SetCheckable#getLabelInvalidityReasons()
     */
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        // Collects a reason for every failing label value instead of stopping.
        Collection<InvalidityReason> reasons =
            new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(
            R2bHelper.P_VAR_LABEL);

        for (Element value : values) {
            // range validation
            if (!value.isLiteral()) {
                // NOT_A_LITERAL for resources.
                reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_VAR_LABEL,
                        value,
                        XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // First failing check wins: NO_TYPE, then WRONG_TYPE, then
                // WRONG_LEXICAL_REPRESENTATION.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(
                        value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(
                        value.asLiteral())) {
                    type = LiteralRangeViolationType
                        .WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(
                            R2bHelper.P_VAR_LABEL,
                            value,
                            XSD.STRING,
                            type));
                }
            }
        }

        // Empty when every label is a valid string literal.
        return reasons;
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.
     * SetCheckable#setDescription(java.lang.String)
     */
    public void setDescription(
        String pDescription) {
        // Replaces all descriptions with one XSD.STRING literal. Remove and add come in this order
        // so the new value survives.
        removeTriples(
            R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(new Triple[] {
            newTriple(
                R2bHelper.P_COMMONS_DESCRIPTION,
                pDescription,
                XSD.STRING)
            });
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.
     * SetCheckable#setDescription(java.util.Collection)
     */
    public void setDescription(
        Collection<String> pDescription) {
        // Clears, then adds each string in iteration order. A null collection throws after the
        // clear.
        removeDescription();
        for (String aux : pDescription) {
            addDescription(aux);
        }
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.
     * SetCheckable#addDescription(java.lang.String)
     */
    public void addDescription(
        String pDescription) {
        // Appends a description and keeps the earlier ones.
        getModel().add(new Triple[] {
            newTriple(
                R2bHelper.P_COMMONS_DESCRIPTION,
                pDescription,
                XSD.STRING)
            });
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.
     * SetCheckable#removeDescription(java.lang.String)
     */
    public void removeDescription(
        String pDescription) {
        // Uses XSD.STRING, matching how addDescription stores the value.
        removeTriple(
            R2bHelper.P_COMMONS_DESCRIPTION,
            pDescription,
            XSD.STRING);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.
     * SetCheckable#removeDescription()
     */
    public void removeDescription() {
        // Removes every description triple of this subject.
        removeTriples(
            R2bHelper.P_COMMONS_DESCRIPTION);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.
     * SetCheckable#getDescription()
     */
    public Collection<String> getDescription() {
        // Raw elements are read so that non-literals can be skipped.
        Collection<Element> literals = getValues(
            R2bHelper.P_COMMONS_DESCRIPTION);
        // A HashSet: equal strings merge and order is lost.
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            // Non-literal values are left out of the result without notice.
            if (literal.isLiteral()) {
                // Converted as XSD.STRING through the datatype mappings and cast to String.
                values.add((String) getDtMappings().toJava(
                    literal.asLiteral().getValue(),
                    XSD.STRING));
            }
        }
        return values;
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.
     * SetCheckable#getOneDescription()
     */
    public String getOneDescription() {
        // Null when no literal description exists.
        Collection<String> all = getDescription();
        if (all.isEmpty()) {
            return null;
        }
        // Taken from a HashSet, so with several descriptions, which one is returned is not fixed
        // by insertion order.
        return all.iterator().next();
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.
     * SetCheckable#hasDescription()
     */
    public boolean hasDescription() {
        // True for any description triple, literal or not.
        return getModel().contains(MutablePattern.newSP(
                getIdentity(),
                R2bHelper.P_COMMONS_DESCRIPTION
                ));
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.
     * SetCheckable#isDescriptionValid()
     */
    public boolean isDescriptionValid() {
        // Reads every description element, literal or not.
        Collection<Element> values = getValues(
            R2bHelper.P_COMMONS_DESCRIPTION);

        // No values means valid.
        boolean result = true;
        for (Element value : values) {
            // range validation
            if (!value.isLiteral()) {
                // A resource in place of a literal fails at once.
                result = false;
            } else if (!value.asLiteral().hasDatatype()
                    || !XSD.STRING.equals(
                    value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(
                    value.asLiteral())) {
                // Datatype presence, an exact XSD.STRING match and lexical validity are checked in
                // that order.
                result = false;
            }

            // Breaking keeps the first failure.
            if (!result) {
                break;
            }
        }

        return result;
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.
     * SetCheckable#getDescriptionInvalidityReasons()
     */
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        // One reason per bad description value.
        Collection<InvalidityReason> reasons =
            new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(
            R2bHelper.P_COMMONS_DESCRIPTION);

        for (Element value : values) {
            // range validation
            if (!value.isLiteral()) {
                // NOT_A_LITERAL for resources.
                reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_COMMONS_DESCRIPTION,
                        value,
                        XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Null means the value passed all three checks.
                LiteralRangeViolationType type = null;
                // The first failing check decides the violation type.
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(
                        value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(
                        value.asLiteral())) {
                    type = LiteralRangeViolationType
                        .WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(
                            R2bHelper.P_COMMONS_DESCRIPTION,
                            value,
                            XSD.STRING,
                            type));
                }
            }
        }

        // Empty when all descriptions are valid string literals or none exist.
        return reasons;
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetCheckable
     *      #setOnContentHolder(com.fenterix.var.beans.ContentHolder)
     */
    public void setOnContentHolder(
        ContentHolder pOnContentHolder) {
        // Replaces every on content holder value with this one holder.
        removeTriples(
            R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(new Triple[] {
            newTriple(
                R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                pOnContentHolder)
            });
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetCheckable
     *      #setOnContentHolder(java.util.Collection)
     */
    public void setOnContentHolder(
        Collection<ContentHolder> pOnContentHolder) {
        // Clears the property, then adds each holder in turn.
        removeOnContentHolder();
        for (ContentHolder aux : pOnContentHolder) {
            addOnContentHolder(aux);
        }
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetCheckable
     *      #addOnContentHolder(com.fenterix.var.beans.ContentHolder)
     */
    public void addOnContentHolder(
        ContentHolder pOnContentHolder) {
        // Appends without removing existing holders.
        getModel().add(new Triple[] {
            newTriple(
                R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                pOnContentHolder)
            });
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetCheckable
     *      #removeOnContentHolder(com.fenterix.var.beans.ContentHolder)
     */
    public void removeOnContentHolder(
        ContentHolder pOnContentHolder) {
        // Removes just this holder's triple.
        removeTriple(
            R2bHelper.P_VAR_ON_CONTENT_HOLDER,
            pOnContentHolder);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetCheckable
     *      #removeOnContentHolder()
     */
    public void removeOnContentHolder() {
        // Clears all on content holder triples.
        removeTriples(
            R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetCheckable
     *      #getOnContentHolder()
     */
    public Collection<ContentHolder> getOnContentHolder() {
        // Values are returned typed as ContentHolder, the class that the validity check expects.
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetCheckable
     *      #getOneOnContentHolder()
     */
    public ContentHolder getOneOnContentHolder() {
        // The full collection is read even though one value is wanted.
        Collection<ContentHolder> all = getOnContentHolder();
        // Returns null rather than throwing when there is no holder.
        if (all.isEmpty()) {
            return null;
        }
        // With several holders, this is whichever one the iterator yields first.
        return all.iterator().next();
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetCheckable
     *      #hasOnContentHolder()
     */
    public boolean hasOnContentHolder() {
        // True as soon as any triple exists with this predicate.
        return getModel().contains(MutablePattern.newSP(
                getIdentity(),
                R2bHelper.P_VAR_ON_CONTENT_HOLDER
                ));
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetCheckable
     *      #isOnContentHolderValid()
     */
    public boolean isOnContentHolderValid() {
        // Range check only, as for using.
        Collection<Element> values = getValues(
            R2bHelper.P_VAR_ON_CONTENT_HOLDER);

        // No values means valid.
        boolean result = true;
        for (Element value : values) {
            // range validation
            try {
                // A null bean, a non-ContentHolder bean or an exception from the lookup all fail.
                RdfBean aux = getSpace().get(value);
                result = aux == null ? false
                    : ContentHolder.class.isAssignableFrom(
                    aux.getClass());
            } catch (Exception ex) {
                result = false;
            }
            // Breaking keeps the first failure.
            if (!result) {
                break;
            }
        }

        return result;
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetCheckable
     *      #getOnContentHolderInvalidityReasons()
     */
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        // No early exit, so every failing holder gets its own reason.
        Collection<InvalidityReason> reasons =
            new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(
            R2bHelper.P_VAR_ON_CONTENT_HOLDER);

        for (Element value : values) {
            // range validation
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                // The not-a-ContentHolder, null and exception cases all add the same violation
                // kind.
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(
                            aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(
                                R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                                value,
                                ContentHolder.class,
                                types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                            value,
                            ContentHolder.class,
                            types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                        value,
                        ContentHolder.class,
                        types));
            }
        }

        // Empty when every value resolved to a ContentHolder.
        return reasons;
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetCheckable
     *      #setApplyToAllRenderers(java.lang.Boolean)
     */
    public void setApplyToAllRenderers(
        Boolean pApplyToAllRenderers) {
        // Single-valued boolean: remove first, then store one XSD.BOOLEAN literal.
        removeTriples(
            R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        getModel().add(new Triple[] {
            newTriple(
                R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
                pApplyToAllRenderers,
                XSD.BOOLEAN)
            });
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetCheckable
     *      #getApplyToAllRenderers()
     */
    public Boolean getApplyToAllRenderers() {
        // Null when absent. Otherwise the value is converted as XSD.BOOLEAN, with no isLiteral
        // guard first.
        Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        return aux == null ? null
            : (Boolean) getDtMappings().toJava(
                aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetCheckable
     *      #removeApplyToAllRenderers()
     */
    public void removeApplyToAllRenderers() {
        // Afterwards getApplyToAllRenderers returns null.
        removeTriples(
            R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetCheckable
     *      #hasApplyToAllRenderers()
     */
    public boolean hasApplyToAllRenderers() {
        // True for any triple with this predicate.
        return getModel().contains(MutablePattern.newSP(
                getIdentity(),
                R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS
                ));
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetCheckable
     *      #isApplyToAllRenderersValid()
     */
    public boolean isApplyToAllRenderersValid() {
        // All values are checked, not just the one the getter returns.
        Collection<Element> values = getValues(
            R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);

        // No values means valid.
        boolean result = true;
        for (Element value : values) {
            // range validation
            if (!value.isLiteral()) {
                // A resource in place of a literal fails at once.
                result = false;
            } else if (!value.asLiteral().hasDatatype()
                    || !XSD.BOOLEAN.equals(
                    value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(
                    value.asLiteral())) {
                // The lexical check runs only for literals typed exactly XSD.BOOLEAN.
                result = false;
            }

            // Breaking keeps the first failure.
            if (!result) {
                break;
            }
        }

        return result;
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.api.SetCheckable
     *      #getApplyToAllRenderersInvalidityReasons()
     */
    public Collection<InvalidityReason>
    getApplyToAllRenderersInvalidityReasons() {
        // One reason per failing value.
        Collection<InvalidityReason> reasons =
            new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(
            R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);

        for (Element value : values) {
            // range validation
            if (!value.isLiteral()) {
                // NOT_A_LITERAL for resources.
                reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
                        value,
                        XSD.BOOLEAN,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // The first failing check picks the type. An untyped literal gets NO_TYPE and no
                // further check.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(
                        value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(
                        value.asLiteral())) {
                    type = LiteralRangeViolationType
                        .WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(
                            R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
                            value,
                            XSD.BOOLEAN,
                            type));
                }
            }
        }

        // Empty when every value is a valid boolean literal.
        return reasons;
    }

    /**
     * Restricted Properties.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES =
        Arrays.asList(new URIRef[] {
                R2bHelper.P_UI_ON_COMPONENT,
                R2bHelper.P_VAR_USING,
                R2bHelper.P_VAR_ON_CONTENT_HOLDER
            });

    /* (non-Javadoc)
     * @see  com.fenterix.sw.tools.r2b.AbstractRdfBean#getRestrictedProperties()
     */
    @Override
    protected Collection<URIRef> getRestrictedProperties() {
        // Lists the three properties whose values are beans rather than literals: on component,
        // using and on content holder. The list comes from Arrays.asList, so it has a fixed size,
        // and calling add or remove on it throws.
        return RESTRICTED_PROPERTIES;
    }

    /* (non-Javadoc)
     * @see com.fenterix.sw.tools.r2b.RdfBean#isValid()
     */
    public boolean isValid() {
        // The && operator stops at the first property that fails, in the order listed, so later
        // checks never run. For example, if the on component check fails, the icon, label and
        // other checks are skipped.
        return isOnComponentValid()
            && isIconValid()
            && isUsingValid()
            && isIgnoreInExecutionValid()
            && isLabelValid()
            && isDescriptionValid()
            && isOnContentHolderValid()
            && isApplyToAllRenderersValid();
    }

    /* (non-Javadoc)
     * @see com.fenterix.sw.tools.r2b.RdfBean#getValidity()
     */
    public Validity getValidity() {
        // Unlike isValid, this runs every reason collector even after one has found problems, so
        // the result describes all eight properties at once.
        com.fenterix.sw.tools.r2b.Validity validity =
            new Validity();

        // Reasons are added property by property in the same order that isValid checks them.
        for (InvalidityReason reason : getOnComponentInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getIconInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getUsingInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getIgnoreInExecutionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getLabelInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        // The last collector. Nothing is added after it.
        for (InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        // Holds no reasons when every collector came back empty.
        return validity;
    }

}
