/*
 * Maps a label-setting command onto RDF triples. The bean's identity is the subject and each
 * property is a fixed predicate from the helper, so every accessor reads or changes triples in the
 * shared model. Object-valued properties (on component, using, on content holder) resolve their
 * values to beans through the bean space. Literal properties (icon, label, description, the two
 * booleans) convert values through the datatype mappings. Each property has a boolean validity
 * check and a reason collector, and isValid and getValidity run them all in a fixed order.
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

public class SetLabelImpl extends AbstractRdfBean implements SetLabel {



    /**
     * Binds the bean to an existing identity element, so reads see whatever triples that subject
     * already has in the space's model.
     */
    public SetLabelImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * The base class decides the identity when none is given.
     */
    public SetLabelImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    /**
     * Unmodifiable, so callers of getAssociatedTypes cannot change the shared static set. It holds
     * six type URIs, and the set-label class is one of them.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {
        R2bHelper.C_AZC_SET_LABEL,
        R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
        R2bHelper.C_COMMONS_HAS_DESCRIPTION,
        R2bHelper.C_UI_COMPONENT_COMMAND,
        R2bHelper.C_VAR_HAS_USING,
        R2bHelper.C_VAR_COMMAND
    })));
    /**
     * The single type returned where one representative type is needed, picked from the six in
     * ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_LABEL;

    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    @Override
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Replaces rather than appends: after the call the subject has exactly one on-component
     * triple, whatever it held before.
     */
    public void setOnComponent(Component pOnComponent) {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    /**
     * Clears first and then adds each element, so an empty collection leaves the property with no
     * values. Passing the bean's own current values still works, because getOnComponent builds a
     * collection from the model before the removal.
     */
    public void setOnComponent(Collection<Component> pOnComponent) {
        removeOnComponent();
        for (Component aux : pOnComponent) {
            addOnComponent(aux);
        }
    }

    /**
     * Appends without removing, so repeated calls build a multi-valued property.
     */
    public void addOnComponent(Component pOnComponent) {
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    /**
     * Removes only the triple that points to this component. Other on-component values stay.
     */
    public void removeOnComponent(Component pOnComponent) {
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }

    public void removeOnComponent() {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }

    @Override
    public Collection<Component> getOnComponent() {
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }

    /**
     * Returns null when there is no value; otherwise it returns whichever element the collection's
     * iterator yields first. With several values, callers should not depend on which one that is.
     */
    public Component getOneOnComponent() {
        Collection<Component> all = getOnComponent();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Matches on subject and predicate only, so any value counts, even one that fails the validity
     * checks.
     */
    public boolean hasOnComponent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }

    /**
     * Runs two checks in turn, and the first failure returns false. With no values, both loops are
     * skipped and the result is true.
     */
    public boolean isOnComponentValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);

        {
            boolean result = true;

            for (Element value : values) {
                try {
                    // A value is in range only if the bean space resolves it to a bean whose
                    // runtime class implements Component. A null result or any exception from the
                    // lookup marks it invalid instead of propagating.
                    RdfBean aux = getSpace().get(value);

                    if (aux != null) {
                        result = Component.class.isAssignableFrom(aux.getClass());
                    } else {
                        result = false;
                    }
                } catch (Exception ex) {
                    result = false;
                }

                // Stops at the first out-of-range value, because one failure already decides the
                // result.
                if (!result) {
                    break;
                }
            }

            if (!result) {
                return false;
            }
        }

        {
            // The second check runs only when every value passed the range check. The lookup here
            // sits outside any try block, so an exception from the bean space reaches the caller.
            boolean result = true;

            for (Element value : values) {
                // The range check passed, so each value is looked up again as the label component
                // type; a value that is not a LabelComponent ends the loop at once and makes the
                // property invalid.
                if (!(getSpace().get(value, R2bHelper.C_AZC_LABEL_COMPONENT) instanceof LabelComponent)) {
                    result = false;
                    break;
                }
            }

            if (!result) {
                return false;
            }
        }

        return true;
    }

    /**
     * Unlike isOnComponentValid, this runs both checks in full. It returns reasons instead of
     * stopping at the first failure. Example: values A, a LabelComponent, and B, a Component that
     * is not one. The range loop adds nothing, then the second loop stops at B and adds one
     * AllValuesFromViolation.
     */
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        // A set, so a reason that equals one already collected is not added twice.
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values;

        values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        {
            

            for (Element value : values) {
                // The value's types are read before the lookup so they can go into the violation
                // whatever way the lookup fails.
                Collection<Element> types = getModel().getTypes(value);
                
                try {
                    RdfBean aux = getSpace().get(value);

                    if (aux != null) {
                        if (!Component.class.isAssignableFrom(aux.getClass())) {
                            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                        }
                    } else {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                    }
                } catch (Exception ex) {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                }
            }
        }

        {
            boolean result = true;

            for (Element value : values) {
                // Reported at most once per call, whatever the number of non-matching values,
                // because the loop stops at the first mismatch.
                if (!(getSpace().get(value, R2bHelper.C_AZC_LABEL_COMPONENT) instanceof LabelComponent)) {
                    result = false;
                    break;
                }
            }                

            if (!result) {
                reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, LabelComponent.class));
            }
        }

        

        return reasons;
    }
    /**
     * Single-value form: clears every icon triple, then writes one string-typed literal.
     */
    public void setIcon(String pIcon) {
        removeTriples(R2bHelper.P_VAR_ICON);
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    /**
     * Replaces all icons with the given ones. An empty collection removes every icon.
     */
    public void setIcon(Collection<String> pIcon) {
        removeIcon();
        for (String aux : pIcon) {
            addIcon(aux);
        }
    }

    public void addIcon(String pIcon) {
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    /**
     * Removal matches the lexical value and the string datatype, so an icon literal stored with
     * another datatype is not removed by this call.
     */
    public void removeIcon(String pIcon) {
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }

    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }

    /**
     * Builds the result from the model on each call. Non-literal values are skipped silently, and
     * equal strings collapse into one entry of the returned set.
     */
    public Collection<String> getIcon() {
        Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        Collection<String> values = new HashSet<>(literals.size());

        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING)); 
            }
        }

        return values;
    }

    /**
     * A single arbitrary icon from a hash set, or null when there is none. The choice is not
     * stable across different sets of values.
     */
    public String getOneIcon() {
        Collection<String> all = getIcon();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    public boolean hasIcon() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }

    /**
     * A value is valid only if it is a literal typed exactly as an XSD string and the datatype
     * mappings accept its lexical form. One failing value makes the whole property invalid.
     */
    public boolean isIconValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);

        {
            boolean result = true;

            for (Element value : values) {
                if (!value.isLiteral()) {
                    result = false;
                } else {
                    // An untyped literal fails here even if its text would be a valid string.
                    if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        result = false;
                    } else {
                        if (!getDtMappings().isValid(value.asLiteral())) {
                            result = false;
                        }
                    }
                }

                if (!result) {
                    break;
                }
            }

            if (!result) {
                return false;
            }
        }

        

        return true;
    }

    /**
     * Gives at most one reason per value, the first check it fails, in this order: not a literal,
     * no datatype, wrong datatype, bad lexical form. Example: a literal typed as boolean gets
     * WRONG_TYPE, and the lexical check is never reached.
     */
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values;

        values = getValues(R2bHelper.P_VAR_ICON);
        {
            LiteralRangeViolationType type;


            for (Element value : values) {
                if (!value.isLiteral()) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                } else {
                    // Reset for each value, so a category found for an earlier value cannot carry
                    // over to this one.
                    type = null;

                    if (!value.asLiteral().hasDatatype()) {
                        type = LiteralRangeViolationType.NO_TYPE;
                    } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else if (!getDtMappings().isValid(value.asLiteral())) {
                        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                    }

                    // A null type means the value passed every check, so nothing is added.
                    if (type != null) {
                        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
                    }
                }
            }
        }

        

        return reasons;
    }
    /**
     * Replaces every using value with this one content holder.
     */
    public void setUsing(ContentHolder pUsing) {
        removeTriples(R2bHelper.P_VAR_USING);
        getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
    }

    /**
     * Clears and then re-adds each holder, so the result is exactly the given collection.
     */
    public void setUsing(Collection<ContentHolder> pUsing) {
        removeUsing();
        for (ContentHolder aux : pUsing) {
            addUsing(aux);
        }
    }

    public void addUsing(ContentHolder pUsing) {
        getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
    }

    public void removeUsing(ContentHolder pUsing) {
        removeTriple(R2bHelper.P_VAR_USING, pUsing);
    }

    public void removeUsing() {
        removeTriples(R2bHelper.P_VAR_USING);
    }

    /**
     * Values come through the typed getValues overload with ContentHolder as the target class, so
     * only that overload decides how values that do not map to a ContentHolder are handled.
     */
    public Collection<ContentHolder> getUsing() {
        return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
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
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING));
    }

    /**
     * Only a range check: every value must resolve to a bean implementing ContentHolder. There is
     * no all-values-from step like the one on-component has.
     */
    public boolean isUsingValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_USING);

        {
            boolean result = true;

            for (Element value : values) {
                try {
                    RdfBean aux = getSpace().get(value);

                    if (aux != null) {
                        result = ContentHolder.class.isAssignableFrom(aux.getClass());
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

            if (!result) {
                return false;
            }
        }

        

        return true;
    }

    /**
     * Collects one range violation for each value that does not resolve to a ContentHolder bean,
     * whether the lookup returned null, a bean of another class, or threw.
     */
    public Collection<InvalidityReason> getUsingInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values;

        values = getValues(R2bHelper.P_VAR_USING);
        {
            

            for (Element value : values) {
                Collection<Element> types = getModel().getTypes(value);
                
                try {
                    RdfBean aux = getSpace().get(value);

                    if (aux != null) {
                        if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
                        }
                    } else {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
                    }
                } catch (Exception ex) {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
                }
            }
        }

        

        return reasons;
    }

    /**
     * A single-valued property with no add or collection setter. Setting clears all existing
     * triples first, so at most one value is written.
     */
    public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
    }

    /**
     * Reads one value through getValue and converts it as an XSD boolean. It returns null when the
     * subject has no such triple, which is distinct from false.
     */
    public Boolean getIgnoreInExecution() {
        Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);

        return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    public void removeIgnoreInExecution() {
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    }

    public boolean hasIgnoreInExecution() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
    }

    /**
     * Checks every stored value, not only the one getIgnoreInExecution reads, so extra or
     * malformed triples left by other writers still make it invalid.
     */
    public boolean isIgnoreInExecutionValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);

        {
            boolean result = true;

            for (Element value : values) {
                if (!value.isLiteral()) {
                    result = false;
                } else {
                    if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                        result = false;
                    } else {
                        if (!getDtMappings().isValid(value.asLiteral())) {
                            result = false;
                        }
                    }
                }

                if (!result) {
                    break;
                }
            }

            if (!result) {
                return false;
            }
        }

        

        return true;
    }

    /**
     * Same cascade as the other literal collectors, with boolean as the expected datatype. For
     * example, a literal with no datatype gets NO_TYPE.
     */
    public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values;

        values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        {
            LiteralRangeViolationType type;


            for (Element value : values) {
                if (!value.isLiteral()) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
                } else {
                    type = null;

                    if (!value.asLiteral().hasDatatype()) {
                        type = LiteralRangeViolationType.NO_TYPE;
                    } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else if (!getDtMappings().isValid(value.asLiteral())) {
                        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                    }

                    if (type != null) {
                        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
                    }
                }
            }
        }

        

        return reasons;
    }
    /**
     * The label is single-valued: this overwrites any earlier label, and there is no add form.
     */
    public void setLabel(String pLabel) {
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
    }

    /**
     * Null means no label triple; otherwise the literal is converted to a Java String through the
     * datatype mappings.
     */
    public String getLabel() {
        Element aux = getValue(R2bHelper.P_VAR_LABEL);

        return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
    }

    public void removeLabel() {
        removeTriples(R2bHelper.P_VAR_LABEL);
    }

    public boolean hasLabel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
    }

    /**
     * Each stored label must be an XSD string literal with a valid lexical form. With no label at
     * all, the result is true.
     */
    public boolean isLabelValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);

        {
            boolean result = true;

            for (Element value : values) {
                if (!value.isLiteral()) {
                    result = false;
                } else {
                    if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        result = false;
                    } else {
                        if (!getDtMappings().isValid(value.asLiteral())) {
                            result = false;
                        }
                    }
                }

                if (!result) {
                    break;
                }
            }

            if (!result) {
                return false;
            }
        }

        

        return true;
    }

    /**
     * Yields one LiteralRangeViolation for each offending label value, naming the string datatype
     * and the category of the first failed check.
     */
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values;

        values = getValues(R2bHelper.P_VAR_LABEL);
        {
            LiteralRangeViolationType type;


            for (Element value : values) {
                if (!value.isLiteral()) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                } else {
                    type = null;

                    if (!value.asLiteral().hasDatatype()) {
                        type = LiteralRangeViolationType.NO_TYPE;
                    } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else if (!getDtMappings().isValid(value.asLiteral())) {
                        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                    }

                    if (type != null) {
                        reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
                    }
                }
            }
        }

        

        return reasons;
    }
    /**
     * Single-value setter for a multi-valued property: it keeps only this description.
     */
    public void setDescription(String pDescription) {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    public void setDescription(Collection<String> pDescription) {
        removeDescription();
        for (String aux : pDescription) {
            addDescription(aux);
        }
    }

    /**
     * Appends a description. Adding a description equal to one already present goes through the
     * model's own add, and getDescription would show it once.
     */
    public void addDescription(String pDescription) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    public void removeDescription(String pDescription) {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    /**
     * Like getIcon: non-literals are skipped and duplicates merge because the result is a hash
     * set.
     */
    public Collection<String> getDescription() {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        Collection<String> values = new HashSet<>(literals.size());

        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING)); 
            }
        }

        return values;
    }

    public String getOneDescription() {
        Collection<String> all = getDescription();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Counts any description triple, including ones getDescription would skip as non-literals.
     */
    public boolean hasDescription() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    /**
     * Stops at the first description that is not a well-formed XSD string literal.
     */
    public boolean isDescriptionValid() {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);

        {
            boolean result = true;

            for (Element value : values) {
                if (!value.isLiteral()) {
                    result = false;
                } else {
                    if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        result = false;
                    } else {
                        if (!getDtMappings().isValid(value.asLiteral())) {
                            result = false;
                        }
                    }
                }

                if (!result) {
                    break;
                }
            }

            if (!result) {
                return false;
            }
        }

        

        return true;
    }

    /**
     * Checks every description and reports each bad one with its own reason.
     */
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values;

        values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        {
            LiteralRangeViolationType type;


            for (Element value : values) {
                if (!value.isLiteral()) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                } else {
                    type = null;

                    if (!value.asLiteral().hasDatatype()) {
                        type = LiteralRangeViolationType.NO_TYPE;
                    } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else if (!getDtMappings().isValid(value.asLiteral())) {
                        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                    }

                    if (type != null) {
                        reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
                    }
                }
            }
        }

        

        return reasons;
    }
    /**
     * Replaces the content holders this command applies to with just this one.
     */
    public void setOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
        removeOnContentHolder();
        for (ContentHolder aux : pOnContentHolder) {
            addOnContentHolder(aux);
        }
    }

    /**
     * Appends another target holder while keeping the existing ones.
     */
    public void addOnContentHolder(ContentHolder pOnContentHolder) {
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    public void removeOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }

    public void removeOnContentHolder() {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    /**
     * Typed read through getValues with ContentHolder as the target class.
     */
    public Collection<ContentHolder> getOnContentHolder() {
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    /**
     * First holder the iterator yields, or null when the property is empty.
     */
    public ContentHolder getOneOnContentHolder() {
        Collection<ContentHolder> all = getOnContentHolder();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    public boolean hasOnContentHolder() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }

    /**
     * Range check only, with the same rules as the using property: null lookups and exceptions
     * count as invalid.
     */
    public boolean isOnContentHolderValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);

        {
            boolean result = true;

            for (Element value : values) {
                try {
                    RdfBean aux = getSpace().get(value);

                    if (aux != null) {
                        result = ContentHolder.class.isAssignableFrom(aux.getClass());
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

            if (!result) {
                return false;
            }
        }

        

        return true;
    }

    /**
     * Reports every on-content-holder value that fails the ContentHolder range, along with the
     * value's types from the model.
     */
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values;

        values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        {
            

            for (Element value : values) {
                Collection<Element> types = getModel().getTypes(value);
                
                try {
                    RdfBean aux = getSpace().get(value);

                    if (aux != null) {
                        if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                            reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
                        }
                    } else {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
                    }
                } catch (Exception ex) {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
                }
            }
        }

        

        return reasons;
    }

    /**
     * Boolean flag stored as one XSD boolean literal, replacing any earlier value.
     */
    public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
    }

    /**
     * Three outcomes: null when unset, otherwise the converted true or false.
     */
    public Boolean getApplyToAllRenderers() {
        Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);

        return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    /**
     * After this, hasApplyToAllRenderers is false and the getter returns null.
     */
    public void removeApplyToAllRenderers() {
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    }

    public boolean hasApplyToAllRenderers() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
    }

    /**
     * Fails if any stored value is not a boolean-typed literal with a lexical form the mappings
     * accept.
     */
    public boolean isApplyToAllRenderersValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);

        {
            boolean result = true;

            for (Element value : values) {
                if (!value.isLiteral()) {
                    result = false;
                } else {
                    if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                        result = false;
                    } else {
                        if (!getDtMappings().isValid(value.asLiteral())) {
                            result = false;
                        }
                    }
                }

                if (!result) {
                    break;
                }
            }

            if (!result) {
                return false;
            }
        }

        

        return true;
    }

    /**
     * One reason per failing flag value, with the category chosen by the first failing check.
     */
    public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values;

        values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        {
            LiteralRangeViolationType type;


            for (Element value : values) {
                if (!value.isLiteral()) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
                } else {
                    type = null;

                    if (!value.asLiteral().hasDatatype()) {
                        type = LiteralRangeViolationType.NO_TYPE;
                    } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else if (!getDtMappings().isValid(value.asLiteral())) {
                        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                    }

                    if (type != null) {
                        reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
                    }
                }
            }
        }

        

        return reasons;
    }

    /**
     * Lists the three object-valued properties, the ones whose values are checked against bean
     * classes. The literal properties are not listed.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] {
        R2bHelper.P_UI_ON_COMPONENT,
        R2bHelper.P_VAR_USING,
        R2bHelper.P_VAR_ON_CONTENT_HOLDER
    });

    /**
     * Hands the list to the base class through this overridable hook.
     */
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

    /**
     * Short-circuits in the order written: once one property check fails, the later ones are not
     * run. A caller that needs every problem should use getValidity.
     */
    public boolean isValid() {
        return isOnComponentValid() && isIconValid() && isUsingValid() && isIgnoreInExecutionValid() && isLabelValid() && isDescriptionValid() && isOnContentHolderValid() && isApplyToAllRenderersValid();
    }

    /**
     * Unlike isValid, this runs every reason collector in the same property order and gathers all
     * reasons into a new Validity, so a bean with a bad icon and a bad label reports both.
     */
    public Validity getValidity() {
        Validity validity = new Validity();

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
        // The last property checked. A property added to the class needs a matching loop here and
        // a term in isValid.
        for (InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        return validity;
    }
}
