/*
 * Maps a sort resource stored as RDF triples to typed Java accessors and validation checks. Each
 * property is read and written through the model, bean space and datatype mappings inherited from
 * AbstractRdfBean. The object properties onComponent, using and onContentHolder are checked by
 * resolving each value to a bean in the bean space and testing the bean's class. The literal
 * properties icon, ignoreInExecution, label, description and applyToAllRenderers are checked for
 * being a literal with the expected XSD datatype and a valid lexical form. isValid combines the
 * eight per-property checks and stops at the first failure, while getValidity gathers the reasons
 * from every property.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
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
 * Multi-valued properties get set, add, remove, get, getOne and has methods. The single-valued
 * ones (ignoreInExecution, label, applyToAllRenderers) only get set, get, remove and has, and
 * their getters read one value through getValue.
 */
public class SortImpl extends AbstractRdfBean implements Sort {

    /**
     * Six type URIs built once and wrapped unmodifiable, so the instance returned from
     * getAssociatedTypes cannot be altered by callers; the sort type itself is one of the six.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES =
            Collections.unmodifiableSet(new HashSet<>
                (Arrays.asList(new URIRef[]{R2bHelper.C_AZC_SORT,R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,R2bHelper.C_COMMONS_HAS_DESCRIPTION,R2bHelper.C_UI_COMPONENT_COMMAND,R2bHelper.C_VAR_HAS_USING,R2bHelper.C_VAR_COMMAND})));
    /**
     * The single representative type; it is also a member of ASSOCIATED_TYPES, so the two
     * accessors agree.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SORT;

    /**
     * Binds the bean to an existing identity; every has* check below matches triples whose subject
     * is getIdentity().
     */
    public SortImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);

    }

    /**
     * Leaves the identity to whatever AbstractRdfBean assigns when none is given.
     */
    public SortImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);

    }

    @Override
    public Set<URIRef> getAssociatedTypes() {
        // Hands out the shared static set rather than a copy; it is safe to return because it is
        // unmodifiable.
        return ASSOCIATED_TYPES;

    }

    @Override
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;

    }


    /**
     * Replace semantics: all existing onComponent triples are dropped before the single new one is
     * added, so afterwards exactly this value is held.
     */
    public void setOnComponent(Component pOnComponent) {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));

    }

    /**
     * Clears first, then adds each element, so an empty collection leaves the property absent. A
     * null collection fails in the for-each only after the old values are already removed.
     */
    public void setOnComponent(Collection<Component> pOnComponent) {
        removeOnComponent();
        for(Component aux : pOnComponent) addOnComponent(aux);

    }

    /**
     * Appends without removing anything, unlike setOnComponent, so repeated calls accumulate
     * values.
     */
    public void addOnComponent(Component pOnComponent) {
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));

    }

    public void removeOnComponent(Component pOnComponent) {
        // Removes only the triple pointing at this component; other onComponent values stay.
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);

    }

    public void removeOnComponent() {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);

    }

    public Collection<Component> getOnComponent() {
        // Typed read through the bean space; compare with isOnComponentValid, which inspects the
        // raw Elements instead.
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);

    }

    /**
     * Picks whichever value the collection's iterator yields first; with several values the choice
     * is not fixed by this code. Returns null when there are none.
     */
    public Component getOneOnComponent() {
        Collection<Component> all = getOnComponent();
        if(all.isEmpty()) return null;
        return all.iterator().next();

    }

    public boolean hasOnComponent() {
        // Tests the raw subject/predicate pattern in the model, so it is true even when no value
        // resolves to a valid Component.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));

    }

    public boolean isOnComponentValid() {
        // First pass: each raw value must resolve to a bean whose class is a Component. A null
        // result or any exception from the lookup counts as a failure. With no values the loop
        // never runs and the result stays true.
        Collection<Element> values = getValues( R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for(Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                // isAssignableFrom on the runtime class accepts any implementation or subtype of
                // Component.
                if(aux != null) result = Component.class.isAssignableFrom(aux.getClass());
                else result = false;
            } catch(Exception ex) {
                result =  false;
            }
            // Stops at the first failing value; the boolean answer does not need the rest.
            if(!result) break;
        }
        if(result) {
            for(Element value : values) {
                // A second pass runs only if every value resolved to a Component. A value that
                // does not resolve as a SortComponent under the sort-component type makes the
                // property invalid, so onComponent may only point at a SortComponent.
                if(!(getSpace().get(value, R2bHelper.C_AZC_SORT_COMPONENT) instanceof SortComponent)) {
                    result = false;
                    break;
                }
            }
        }
        // The second-pass lookup is not wrapped in try/catch, so an exception from it propagates
        // to the caller instead of yielding false.
        return result;

    }

    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        // Collects reasons per value; with a HashSet, reasons that compare equal collapse into one
        // entry.
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues( R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for(Element value : values) {
            // The value's types are read before the lookup so that they can go into the violation
            // even when getSpace().get throws.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    if(!Component.class.isAssignableFrom(aux.getClass()))
                            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));

                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));

                }
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));

            }
        }
        // Unlike isOnComponentValid, this pass runs even when the first loop already found range
        // violations. Example: values A (a SortComponent) and B (a plain Component): the first
        // loop adds nothing, this loop fails at B, and the result holds only the
        // AllValuesFromViolation.
        for(Element value : values) {
            if(!(getSpace().get(value, R2bHelper.C_AZC_SORT_COMPONENT) instanceof SortComponent)) {
                result = false;
                break;
            }
        }
        if(!result) {
            // At most one AllValuesFromViolation is added, however many values fail to resolve to
            // a SortComponent, because the loop above stops at the first failure.
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT,SortComponent.class));

        }
        // An empty result means onComponent passed both checks, including when there are no values
        // at all.
        return reasons;

    }

    /**
     * Stores the string as an XSD string literal after removing every existing icon value.
     */
    public void setIcon(String pIcon) {
        removeTriples(R2bHelper.P_VAR_ICON);
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));

    }

    /**
     * Same clear-then-add pattern as setOnComponent(Collection): an empty collection leaves no
     * icon, and a null one fails after the clear.
     */
    public void setIcon(Collection<String> pIcon) {
        removeIcon();
        for(String aux : pIcon) addIcon(aux);

    }

    /**
     * Appends one more icon literal without touching existing ones.
     */
    public void addIcon(String pIcon) {
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));

    }

    public void removeIcon(String pIcon) {
        // Matches on both the string and the XSD string datatype, so an icon stored with another
        // datatype is not removed by this call.
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);

    }

    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);

    }

    public Collection<String> getIcon() {
        // Non-literal values are skipped silently here, whereas isIconValid treats them as
        // invalid.
        Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        Collection<String> values = new HashSet<>(literals.size());
        for(Element literal : literals) {
            // Converts with XSD.STRING whatever datatype the literal carries, and equal converted
            // strings merge in the HashSet.
            if(literal.isLiteral()) values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
        }

        return values;
    }

    /**
     * Arbitrary pick from the converted set; null when no literal icon exists.
     */
    public String getOneIcon() {
        Collection<String> all = getIcon();
        if(all.isEmpty()) return null;
        return all.iterator().next();

    }

    public boolean hasIcon() {
        // True for any icon triple, including non-literal values that getIcon would skip.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));

    }

    public boolean isIconValid() {
        // A value passes only if it is a literal, has a datatype, that datatype equals XSD.STRING,
        // and the datatype mappings accept its lexical form. The conditions are tested in that
        // order and the loop breaks at the first failure; no values means valid.
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for(Element value : values) {
            if(!value.isLiteral()) {
                result = false;
            } else if(! value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || ! getDtMappings().isValid(value.asLiteral())) {
                result =  false;
            }
            if(!result) break;
        }
        return result;

    }

    public Collection<InvalidityReason> getIconInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        for(Element value : values) {
            if(!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));

            } else {
                LiteralRangeViolationType type = null;
                // The checks run in a fixed order and only the first one that fails is recorded,
                // so each value yields at most one reason. Example: an untyped literal gets
                // NO_TYPE and is never tested for WRONG_TYPE or its lexical form.
                if(!value.asLiteral().hasDatatype()) type =  LiteralRangeViolationType.NO_TYPE;
                else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type =  LiteralRangeViolationType.WRONG_TYPE;
                else if (!getDtMappings().isValid(value.asLiteral())) type =  LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                if(type != null)  reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,value, XSD.STRING, type));
            }
        }
        return reasons;

    }

    /**
     * Replaces all using values with this one holder.
     */
    public void setUsing(ContentHolder pUsing) {
        removeTriples(R2bHelper.P_VAR_USING);
        getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));

    }

    /**
     * Clears, then adds each holder; an empty collection leaves no using value.
     */
    public void setUsing(Collection<ContentHolder> pUsing) {
        removeUsing();
        for(ContentHolder aux : pUsing) addUsing(aux);

    }

    public void addUsing(ContentHolder pUsing) {
        // Adds a using value while keeping the existing ones.
        getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));

    }

    public void removeUsing(ContentHolder pUsing) {
        removeTriple(R2bHelper.P_VAR_USING, pUsing);

    }

    public void removeUsing() {
        removeTriples(R2bHelper.P_VAR_USING);

    }

    public Collection<ContentHolder> getUsing() {
        // Typed read of the using values as ContentHolder beans.
        return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);

    }

    public ContentHolder getOneUsing() {
        Collection<ContentHolder> all = getUsing();
        if(all.isEmpty()) return null;
        return all.iterator().next();

    }

    /**
     * Raw pattern test; says nothing about whether the values resolve.
     */
    public boolean hasUsing() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING));

    }

    /**
     * Each using value must resolve to a bean whose class is a ContentHolder. Unlike onComponent,
     * there is no further type restriction.
     */
    public boolean isUsingValid() {
        Collection<Element> values = getValues( R2bHelper.P_VAR_USING);
        boolean result = true;
        for(Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                // A lookup that returns null or throws counts as invalid, the same as a bean of
                // the wrong class.
                if(aux != null) result = ContentHolder.class.isAssignableFrom(aux.getClass());
                else result = false;
            } catch(Exception ex) {
                result =  false;
            }
            if(!result) break;
        }
        return result;

    }

    /**
     * Reports one range violation per failing value.
     */
    public Collection<InvalidityReason> getUsingInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues( R2bHelper.P_VAR_USING);
        for(Element value : values) {
            // Types are fetched outside the try so the violation can report them even when the
            // lookup throws.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    if(!ContentHolder.class.isAssignableFrom(aux.getClass()))
                            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));

                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));

                }
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));

            }
        }
        return reasons;

    }

    /**
     * Single-valued: every previous value is removed before the boolean literal is written, so at
     * most one triple is left by this setter.
     */
    public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));

    }

    public Boolean getIgnoreInExecution() {
        Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        // Returns null when absent; otherwise the literal's lexical value is converted as an XSD
        // boolean. If several values exist, getValue decides which one is read.
        return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);

    }

    public void removeIgnoreInExecution() {
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);

    }

    public boolean hasIgnoreInExecution() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));

    }

    /**
     * Same literal check as isIconValid but against XSD.BOOLEAN; a value that is not in boolean
     * form fails the lexical-validity test.
     */
    public boolean isIgnoreInExecutionValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        boolean result = true;
        for(Element value : values) {
            if(!value.isLiteral()) {
                result = false;
            } else if(! value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || ! getDtMappings().isValid(value.asLiteral())) {
                result =  false;
            }
            if(!result) break;
        }
        return result;

    }

    public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        for(Element value : values) {
            if(!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION,value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));

            } else {
                LiteralRangeViolationType type = null;
                // First failing check wins: missing datatype, then wrong datatype, then invalid
                // lexical form for a boolean.
                if(!value.asLiteral().hasDatatype()) type =  LiteralRangeViolationType.NO_TYPE;
                else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) type =  LiteralRangeViolationType.WRONG_TYPE;
                else if (!getDtMappings().isValid(value.asLiteral())) type =  LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                if(type != null)  reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION,value, XSD.BOOLEAN, type));
            }
        }
        return reasons;

    }

    /**
     * Single-valued label: clears all label triples, then writes one XSD string literal.
     */
    public void setLabel(String pLabel) {
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));

    }

    /**
     * Null when no label triple exists; otherwise one value is read and converted as an XSD
     * string.
     */
    public String getLabel() {
        Element aux = getValue(R2bHelper.P_VAR_LABEL);
        return aux == null ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.STRING);

    }

    public void removeLabel() {
        removeTriples(R2bHelper.P_VAR_LABEL);

    }

    public boolean hasLabel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));

    }

    /**
     * Requires every label value to be an XSD string literal with a valid lexical form; an absent
     * label counts as valid.
     */
    public boolean isLabelValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for(Element value : values) {
            if(!value.isLiteral()) {
                result = false;
            } else if(! value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || ! getDtMappings().isValid(value.asLiteral())) {
                result =  false;
            }
            if(!result) break;
        }
        return result;

    }

    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        for(Element value : values) {
            if(!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));

            } else {
                LiteralRangeViolationType type = null;
                // Same ordered classification as the other literal properties, with at most one
                // reason per label value.
                if(!value.asLiteral().hasDatatype()) type =  LiteralRangeViolationType.NO_TYPE;
                else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type =  LiteralRangeViolationType.WRONG_TYPE;
                else if (!getDtMappings().isValid(value.asLiteral())) type =  LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                if(type != null)  reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,value, XSD.STRING, type));
            }
        }
        return reasons;

    }

    /**
     * Replaces every description with this single string literal.
     */
    public void setDescription(String pDescription) {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));

    }

    /**
     * Clears, then adds each description; an empty collection removes all descriptions.
     */
    public void setDescription(Collection<String> pDescription) {
        removeDescription();
        for(String aux : pDescription) addDescription(aux);

    }

    public void addDescription(String pDescription) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));

    }

    public void removeDescription(String pDescription) {
        // Removes only a description whose string and XSD string datatype both match.
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);

    }

    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);

    }

    public Collection<String> getDescription() {
        // Skips non-literal values and converts the rest as XSD strings; equal strings collapse
        // into one entry.
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        Collection<String> values = new HashSet<>(literals.size());
        for(Element literal : literals) {
            if(literal.isLiteral()) values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
        }

        return values;
    }

    public String getOneDescription() {
        Collection<String> all = getDescription();
        if(all.isEmpty()) return null;
        return all.iterator().next();

    }

    public boolean hasDescription() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));

    }

    /**
     * Every description must be an XSD string literal with a valid form; none at all counts as
     * valid.
     */
    public boolean isDescriptionValid() {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for(Element value : values) {
            if(!value.isLiteral()) {
                result = false;
            } else if(! value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || ! getDtMappings().isValid(value.asLiteral())) {
                result =  false;
            }
            if(!result) break;
        }
        return result;

    }

    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for(Element value : values) {
            if(!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));

            } else {
                LiteralRangeViolationType type = null;
                // Reports the first failing check per description value: NO_TYPE, then WRONG_TYPE,
                // then WRONG_LEXICAL_REPRESENTATION.
                if(!value.asLiteral().hasDatatype()) type =  LiteralRangeViolationType.NO_TYPE;
                else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type =  LiteralRangeViolationType.WRONG_TYPE;
                else if (!getDtMappings().isValid(value.asLiteral())) type =  LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                if(type != null)  reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,value, XSD.STRING, type));
            }
        }
        return reasons;

    }

    /**
     * Replaces all onContentHolder values with the given holder.
     */
    public void setOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));

    }

    /**
     * Clear-then-add; an empty collection leaves the property absent.
     */
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
        removeOnContentHolder();
        for(ContentHolder aux : pOnContentHolder) addOnContentHolder(aux);

    }

    public void addOnContentHolder(ContentHolder pOnContentHolder) {
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));

    }

    public void removeOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);

    }

    public void removeOnContentHolder() {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);

    }

    public Collection<ContentHolder> getOnContentHolder() {
        // Typed read of the target holders through the bean space.
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);

    }

    public ContentHolder getOneOnContentHolder() {
        Collection<ContentHolder> all = getOnContentHolder();
        if(all.isEmpty()) return null;
        return all.iterator().next();

    }

    public boolean hasOnContentHolder() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));

    }

    /**
     * Same class check as isUsingValid: each value must resolve to a ContentHolder bean, and a
     * null or failing lookup makes the property invalid.
     */
    public boolean isOnContentHolderValid() {
        Collection<Element> values = getValues( R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        for(Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) result = ContentHolder.class.isAssignableFrom(aux.getClass());
                else result = false;
            } catch(Exception ex) {
                result =  false;
            }
            if(!result) break;
        }
        return result;

    }

    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues( R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for(Element value : values) {
            // One range violation per value that does not resolve to a ContentHolder, with its
            // model types attached.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    if(!ContentHolder.class.isAssignableFrom(aux.getClass()))
                            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));

                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));

                }
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));

            }
        }
        return reasons;

    }

    /**
     * Single-valued flag: existing triples are removed before one XSD boolean literal is written.
     */
    public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));

    }

    /**
     * Null when unset; otherwise the one value read is converted as an XSD boolean.
     */
    public Boolean getApplyToAllRenderers() {
        Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);

    }

    public void removeApplyToAllRenderers() {
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);

    }

    public boolean hasApplyToAllRenderers() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));

    }

    /**
     * Checks each value is a boolean-typed literal with a valid form, stopping at the first
     * failure.
     */
    public boolean isApplyToAllRenderersValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        boolean result = true;
        for(Element value : values) {
            if(!value.isLiteral()) {
                result = false;
            } else if(! value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || ! getDtMappings().isValid(value.asLiteral())) {
                result =  false;
            }
            if(!result) break;
        }
        return result;

    }

    public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        for(Element value : values) {
            if(!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));

            } else {
                LiteralRangeViolationType type = null;
                // Same three-step classification against XSD.BOOLEAN, at most one reason per
                // value.
                if(!value.asLiteral().hasDatatype()) type =  LiteralRangeViolationType.NO_TYPE;
                else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) type =  LiteralRangeViolationType.WRONG_TYPE;
                else if (!getDtMappings().isValid(value.asLiteral())) type =  LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                if(type != null)  reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,value, XSD.BOOLEAN, type));
            }
        }
        return reasons;

    }

    /**
     * The three object properties whose values are beans; the literal properties are not listed.
     * The fixed-size list is returned as is to AbstractRdfBean.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES =
        Arrays.asList(new URIRef[]{R2bHelper.P_UI_ON_COMPONENT,R2bHelper.P_VAR_USING,R2bHelper.P_VAR_ON_CONTENT_HOLDER});

    @Override
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;

    }

    @Override
    public boolean isValid() {
        // The && chain short-circuits, so an invalid onComponent skips every later check. The
        // order changes only how much work is done, not the boolean result.
        return isOnComponentValid() && isIconValid() && isUsingValid() && isIgnoreInExecutionValid() && isLabelValid() && isDescriptionValid() && isOnContentHolderValid() && isApplyToAllRenderersValid();

    }

    @Override
    public Validity getValidity() {
        // Unlike isValid, every property's reasons are gathered, so one Validity can list failures
        // from all eight properties at once.
        Validity validity = new Validity();
        for(InvalidityReason reason : getOnComponentInvalidityReasons()) validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getIconInvalidityReasons()) validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getUsingInvalidityReasons()) validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getIgnoreInExecutionInvalidityReasons()) validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getLabelInvalidityReasons()) validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getDescriptionInvalidityReasons()) validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getOnContentHolderInvalidityReasons()) validity.addInvalidityReason(reason);
        for(InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()) validity.addInvalidityReason(reason);
        return validity;

    }

}
