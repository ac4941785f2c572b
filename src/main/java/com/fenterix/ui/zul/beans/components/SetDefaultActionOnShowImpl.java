/*
 * Maps one RDF resource in an RdfBeanSpace to a typed bean whose property values live as triples
 * in the space's model, not in Java fields. Each property follows one pattern: setters clear old
 * triples before adding, add and remove edit single triples, getters read values back through
 * getValues or the datatype mappings, and has methods test for any triple with this subject and
 * predicate. Each property also has a boolean validity check and a method that lists
 * InvalidityReason objects; isValid and getValidity run these in the same fixed property order.
 * Besides what the superclass holds, the class keeps only static constants: the associated type
 * URIs and the list of bean-valued properties.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.AllValuesFromViolation;
import com.fenterix.sw.tools.r2b.Cardinality;
import com.fenterix.sw.tools.r2b.InvalidCardinality;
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
 * Relies on inherited helpers such as getModel, newTriple, removeTriples, getValues, getSpace and
 * getDtMappings for all reads and writes; every accessor uses this bean's identity as the triple
 * subject.
 */
public class SetDefaultActionOnShowImpl
            extends AbstractRdfBean
            implements SetDefaultActionOnShow {

    /**
     * <p>Set of associated types for all beans of type SetDefaultActionOnShow.</p>
     */
    private static final Set<URIRef> ASSOCIATED_TYPES;

    static {
        // Gathers the five type URIs, with the bean's own class among them; being a HashSet, it
        // drops a duplicate if two constants are equal.
        Set<URIRef> tmpAt = new HashSet<URIRef>(Arrays.asList(
                R2bHelper.C_CZC_SET_DEFAULT_ACTION_ON_SHOW,
                R2bHelper.C_COMMONS_HAS_DESCRIPTION,
                R2bHelper.C_UI_COMPONENT_COMMAND,
                R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
                R2bHelper.C_VAR_COMMAND
        ));
        // The wrapper makes the shared set read-only, so a caller's add or remove on what
        // getAssociatedTypes returns throws UnsupportedOperationException.
        ASSOCIATED_TYPES = Collections.unmodifiableSet(tmpAt);
    }

    /**
      * <p>One of the associated types (possibly the only one) of
      * all beans of type SetDefaultActionOnShow.</p>
      */
    private static final URIRef ONE_ASSOCIATED_TYPE;

    static {
        // The bean's own class URI, which is also one of the members of ASSOCIATED_TYPES.
        ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_SET_DEFAULT_ACTION_ON_SHOW;
    }

    /**
     * Binds the bean to an existing resource, so pIdentity becomes the subject of every triple the
     * accessors read and write.
     */
    public SetDefaultActionOnShowImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);

    }

    /**
     * Creates the bean without an identity argument, leaving the choice of subject to the
     * superclass constructor.
     */
    public SetDefaultActionOnShowImpl(final RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    /**
     * Returns the same shared unmodifiable set on each call, not a fresh copy.
     */
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    @Override
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    @Override
    public void setDefaultActionOnShow(final DefaultActionOnShowEnum pDefaultActionOnShow) {
        // Clearing first makes this a replace, so afterwards the property holds just this value
        // however many it had before.
        removeTriples(R2bHelper.P_CZC_DEFAULT_ACTION_ON_SHOW);
        getModel().add(this.newTriple(R2bHelper.P_CZC_DEFAULT_ACTION_ON_SHOW, pDefaultActionOnShow));
    }

    @Override
    public void setDefaultActionOnShow(final Collection<DefaultActionOnShowEnum> pDefaultActionOnShow) {
        // Replace-all: old values are removed before the loop, so an empty collection leaves the
        // property empty, and a null collection throws NullPointerException only after the old
        // values are already gone.
        removeDefaultActionOnShow();
        for(DefaultActionOnShowEnum item :pDefaultActionOnShow) {
            addDefaultActionOnShow(item);
        }
    }

    @Override
    public void addDefaultActionOnShow(final DefaultActionOnShowEnum pDefaultActionOnShow) {
        // Adds without removing, so repeated calls can leave several values, which
        // isDefaultActionOnShowValid then rejects because it allows at most one.
        getModel().add(this.newTriple(R2bHelper.P_CZC_DEFAULT_ACTION_ON_SHOW, pDefaultActionOnShow));
    }

    @Override
    public void removeDefaultActionOnShow(final DefaultActionOnShowEnum pDefaultActionOnShow) {
        // Removes only the triple carrying this exact value; other values of the property stay.
        removeTriple(R2bHelper.P_CZC_DEFAULT_ACTION_ON_SHOW, pDefaultActionOnShow);
    }

    @Override
    public void removeDefaultActionOnShow() {
        removeTriples(R2bHelper.P_CZC_DEFAULT_ACTION_ON_SHOW);
    }

    @Override
    public Collection<DefaultActionOnShowEnum> getDefaultActionOnShow() {
        return getValues(DefaultActionOnShowEnum.class, R2bHelper.P_CZC_DEFAULT_ACTION_ON_SHOW);
    }

    @Override
    public DefaultActionOnShowEnum getOneDefaultActionOnShow() {
        // Returns whichever value the collection's iterator yields first, or null when there is
        // none; with several values, nothing in this class fixes which one that is.
        Collection<DefaultActionOnShowEnum> all = getDefaultActionOnShow();
        if(all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasDefaultActionOnShow() {
        // True as soon as any triple with this subject and predicate exists, whether or not its
        // value would pass validation.
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZC_DEFAULT_ACTION_ON_SHOW));
    }

    @Override
    public boolean isDefaultActionOnShowValid() {
        // A value passes only if the space resolves it to a non-null bean whose class is a
        // DefaultActionOnShowEnum; a null bean, a bean of another class or any exception from the
        // lookup all count as failure, and the loop stops at the first failing value.
        Collection<Element> values = getValues(R2bHelper.P_CZC_DEFAULT_ACTION_ON_SHOW);
        boolean result = true;
        for(Element v :values ) {
            try {
                RdfBean bean = this.getSpace().get(v);
                if(bean != null) {
                    result = (DefaultActionOnShowEnum.class).isAssignableFrom(bean.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }
            if(!result) 
                break;
        }
        // Cardinality is tested only after every value passes the class check. Example: two values
        // that both resolve to enum beans leave result true after the loop, then count 2 makes it
        // false; zero values give true, so the property may be absent.
        if(result) {
            int count = values.size();
            result = count <= 1;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getDefaultActionOnShowInvalidityReasons() {
        // The capacity 3 is just a sizing hint. Unlike the boolean check, every value is examined
        // with no early exit, so each bad value adds its own reason.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_CZC_DEFAULT_ACTION_ON_SHOW);
        for(Element v :values ) {
            // Types are read before the lookup so that the reason can report them even when the
            // lookup throws.
            Collection<Element> types = getModel().getTypes(v);
            try {
                RdfBean bean = this.getSpace().get(v);
                if(bean != null) {
                    // The empty branch means a value of the right class adds no reason.
                    if((DefaultActionOnShowEnum.class).isAssignableFrom(bean.getClass())) {
                    } else {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_DEFAULT_ACTION_ON_SHOW, v, DefaultActionOnShowEnum.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_DEFAULT_ACTION_ON_SHOW, v, DefaultActionOnShowEnum.class, types));
                }
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_DEFAULT_ACTION_ON_SHOW, v, DefaultActionOnShowEnum.class, types));
            }
        }

        // Cardinality is reported together with any class errors; for example three values add
        // InvalidCardinality with EXACT, expected 1 and actual 3, while zero or one value add
        // nothing.
        int count = values.size();
        if(count > 1) {
            reasons.add(new InvalidCardinality(R2bHelper.P_CZC_DEFAULT_ACTION_ON_SHOW, Cardinality.EXACT, 1, count));
        }
        return reasons;
    }
    
    public void setIcon(final String pIcon) {
        removeTriples(R2bHelper.P_VAR_ICON);
        // Stored as a literal typed XSD.STRING, the one datatype that isIconValid accepts.
        getModel().add(this.newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    public void setIcon(final Collection<String> pIcon) {
        // Replace-all, as with the other collection setters: an empty collection leaves no icon.
        removeIcon();
        for(String item :pIcon) {
            addIcon(item);
        }
    }

    public void addIcon(final String pIcon) {
        // Icon is multi-valued: adding never removes, and neither validity method applies a count
        // limit to it.
        getModel().add(this.newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    public void removeIcon(final String pIcon) {
        // Matches on both the string and XSD.STRING, so only the literal with that text and
        // datatype is removed.
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }

    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }

    public Collection<String> getIcon() {
        // Non-literal values are skipped silently instead of reported, and the HashSet merges
        // equal strings. Example: literals "a" and "b" plus one resource value give the
        // two-element set {a, b}.
        Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        Collection<String> values = new HashSet<String>(literals.size());
        for(Element literal :literals) {
            if(literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    public String getOneIcon() {
        // Because getIcon returns a HashSet, which icon comes first depends on hash order, not the
        // order the values were added.
        Collection<String> all = getIcon();
        if(all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    public boolean hasIcon() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_ICON));
    }

    public boolean isIconValid() {
        // Each value must be a literal, must have a datatype, that datatype must equal XSD.STRING,
        // and the datatype mappings must accept it; the || chain reads the datatype only once
        // hasDatatype is true, and the loop stops at the first failing value.
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for(Element v :values ) {
            if(!v.isLiteral() ) {
                result = false;
            } else if(!v.asLiteral().hasDatatype() || !(XSD.STRING).equals(v.asLiteral().getDatatype()) || !getDtMappings().isValid(v.asLiteral())) {
                result = false;
            }
            if(!result) 
                break;
        }
        return result;
    }

    public Collection<InvalidityReason> getIconInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        for(Element v :values ) {
            if(!v.isLiteral() ) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, v, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // The else-if ladder gives each literal at most one reason, the first rule it
                // breaks: an untyped literal gets NO_TYPE, and WRONG_LEXICAL_REPRESENTATION is
                // reached only for literals already typed XSD.STRING.
                LiteralRangeViolationType type = null;
                if(!v.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!(XSD.STRING).equals(v.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!getDtMappings().isValid(v.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, v, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    public void setOnComponent(final Component pOnComponent) {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(this.newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    /**
     * Replace-all: the old components are removed first, then each item is added in iteration
     * order.
     */
    public void setOnComponent(final Collection<Component> pOnComponent) {
        removeOnComponent();
        for(Component item :pOnComponent) {
            addOnComponent(item);
        }
    }

    public void addOnComponent(final Component pOnComponent) {
        getModel().add(this.newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    public void removeOnComponent(final Component pOnComponent) {
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }

    public void removeOnComponent() {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }

    @Override
    public Collection<Component> getOnComponent() {
        // Values are turned into Component beans by getValues in the superclass.
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }

    public Component getOneOnComponent() {
        Collection<Component> all = getOnComponent();
        if(all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    public boolean hasOnComponent() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }

    public boolean isOnComponentValid() {
        // Besides the class and count rules shared with the other bean-valued properties, this one
        // also requires each value to resolve as a window, tested below.
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for(Element v :values ) {
            try {
                RdfBean bean = this.getSpace().get(v);
                if(bean != null) {
                    result = (Component.class).isAssignableFrom(bean.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }
            if(!result) 
                break;
        }
        if(result) {
            int count = values.size();
            result = count <= 1;
            // values must be windows
            for(Element v :values) {
                // Rejects a value if the space does not resolve it as a window-typed bean, even
                // when it is also a Component. The check only runs when the earlier type and count
                // checks passed, so it never overrides an earlier false.
                if(!(this.getSpace().get(v, R2bHelper.C_CZC_WINDOW) instanceof Window)) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        // Three kinds of reason are gathered here: a class violation per bad value, at most one
        // window violation, and a cardinality violation.
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        // result tracks only the window check; class errors go straight into reasons.
        boolean result = true;
        for(Element v :values ) {
            Collection<Element> types = getModel().getTypes(v);
            try {
                RdfBean bean = this.getSpace().get(v);
                if(bean != null) {
                    if((Component.class).isAssignableFrom(bean.getClass())) {
                    } else {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, v, Component.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, v, Component.class, types));
                }
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, v, Component.class, types));
            }
        }
        // This window loop runs whatever the class checks found, so a value that fails both gets
        // an ObjectPropertyRangeViolation and also triggers the shared AllValuesFromViolation.
        for(Element v : values) {
            if(!(this.getSpace().get(v, R2bHelper.C_CZC_WINDOW) instanceof Window)) {
                result = false;
                break;
            }
        }
        if(!result) {
            // At most one AllValuesFromViolation is added however many non-window values are found,
            // because the loop breaks at the first one.
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, Window.class));
        }
        // As for the default action, two or more components add InvalidCardinality with EXACT 1
        // and the actual count.
        int count = values.size();
        if(count > 1) {
            reasons.add(new InvalidCardinality(R2bHelper.P_UI_ON_COMPONENT, Cardinality.EXACT, 1, count));
        }
        return reasons;
    }

    public void setIgnoreInExecution(final Boolean pIgnoreInExecution) {
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        // The only setter for this flag, and it replaces, storing a literal typed XSD.BOOLEAN.
        getModel().add(this.newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
    }

    public Boolean getIgnoreInExecution() {
        // With no stored value, e is null and the method returns null rather than false, so
        // callers can tell an unset flag from a false one.
        Element e = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        return e == null ? null : (Boolean) getDtMappings().toJava(e.asLiteral().getValue(), XSD.BOOLEAN);
    }

    public void removeIgnoreInExecution() {
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    }

    public boolean hasIgnoreInExecution() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
    }

    public boolean isIgnoreInExecutionValid() {
        // Checks the literal and datatype only; unlike the bean-valued properties there is no
        // count rule, so two boolean values still pass.
        Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        boolean result = true;
        for(Element v :values ) {
            if(!v.isLiteral() ) {
                result = false;
            } else if(!v.asLiteral().hasDatatype() || !(XSD.BOOLEAN).equals(v.asLiteral().getDatatype()) || !getDtMappings().isValid(v.asLiteral())) {
                result = false;
            }
            if(!result) 
                break;
        }
        return result;
    }

    public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        for(Element v :values ) {
            if(!v.isLiteral() ) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, v, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Same ladder as for icons, against XSD.BOOLEAN; for example a literal typed
                // XSD.STRING gets WRONG_TYPE and never reaches the lexical check.
                LiteralRangeViolationType type = null;
                if(!v.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!(XSD.BOOLEAN).equals(v.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!getDtMappings().isValid(v.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, v, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    public void setLabel(final String pLabel) {
        // Replaces any existing label with one XSD.STRING literal; no add method exists for
        // labels.
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(this.newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
    }

    public String getLabel() {
        Element e = getValue(R2bHelper.P_VAR_LABEL);
        // Returns null when no label is stored; otherwise the literal is converted to a String by
        // the datatype mappings.
        return e == null ? null : (String) getDtMappings().toJava(e.asLiteral().getValue(), XSD.STRING);
    }

    public void removeLabel() {
        removeTriples(R2bHelper.P_VAR_LABEL);
    }

    public boolean hasLabel() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_LABEL));
    }

    public boolean isLabelValid() {
        // Only literal, datatype and lexical rules apply; no count rule, so two labels still pass.
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for(Element v :values ) {
            if(!v.isLiteral() ) {
                result = false;
            } else if(!v.asLiteral().hasDatatype() || !(XSD.STRING).equals(v.asLiteral().getDatatype()) || !getDtMappings().isValid(v.asLiteral())) {
                result = false;
            }
            if(!result) 
                break;
        }
        return result;
    }

    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        for(Element v :values ) {
            if(!v.isLiteral() ) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, v, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if(!v.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!(XSD.STRING).equals(v.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!getDtMappings().isValid(v.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, v, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    @Override
    public void setUsingAsDefaultActionOnShow(final ContentHolder pUsingAsDefaultActionOnShow) {
        removeTriples(R2bHelper.P_CZC_USING_AS_DEFAULT_ACTION_ON_SHOW);
        // Replaces every previous content holder with this one.
        getModel().add(this.newTriple(R2bHelper.P_CZC_USING_AS_DEFAULT_ACTION_ON_SHOW, pUsingAsDefaultActionOnShow));
    }

    @Override
    public void setUsingAsDefaultActionOnShow(final Collection<ContentHolder> pUsingAsDefaultActionOnShow) {
        removeUsingAsDefaultActionOnShow();
        for(ContentHolder item :pUsingAsDefaultActionOnShow) {
            addUsingAsDefaultActionOnShow(item);
        }
    }

    @Override
    public void addUsingAsDefaultActionOnShow(final ContentHolder pUsingAsDefaultActionOnShow) {
        getModel().add(this.newTriple(R2bHelper.P_CZC_USING_AS_DEFAULT_ACTION_ON_SHOW, pUsingAsDefaultActionOnShow));
    }

    @Override
    public void removeUsingAsDefaultActionOnShow(final ContentHolder pUsingAsDefaultActionOnShow) {
        removeTriple(R2bHelper.P_CZC_USING_AS_DEFAULT_ACTION_ON_SHOW, pUsingAsDefaultActionOnShow);
    }

    @Override
    public void removeUsingAsDefaultActionOnShow() {
        removeTriples(R2bHelper.P_CZC_USING_AS_DEFAULT_ACTION_ON_SHOW);
    }

    @Override
    public Collection<ContentHolder> getUsingAsDefaultActionOnShow() {
        return getValues(ContentHolder.class, R2bHelper.P_CZC_USING_AS_DEFAULT_ACTION_ON_SHOW);
    }

    @Override
    public ContentHolder getOneUsingAsDefaultActionOnShow() {
        Collection<ContentHolder> all = getUsingAsDefaultActionOnShow();
        if(all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasUsingAsDefaultActionOnShow() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZC_USING_AS_DEFAULT_ACTION_ON_SHOW));
    }

    @Override
    public boolean isUsingAsDefaultActionOnShowValid() {
        // Same rules as the default action: each value must resolve to a ContentHolder bean, then
        // at most one value is allowed, so zero values are valid.
        Collection<Element> values = getValues(R2bHelper.P_CZC_USING_AS_DEFAULT_ACTION_ON_SHOW);
        boolean result = true;
        for(Element v :values ) {
            try {
                RdfBean bean = this.getSpace().get(v);
                if(bean != null) {
                    result = (ContentHolder.class).isAssignableFrom(bean.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }
            if(!result) 
                break;
        }
        if(result) {
            int count = values.size();
            result = count <= 1;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getUsingAsDefaultActionOnShowInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        // Each bad value adds its own ObjectPropertyRangeViolation, with the value's types read
        // before the lookup in case it throws.
        Collection<Element> values = getValues(R2bHelper.P_CZC_USING_AS_DEFAULT_ACTION_ON_SHOW);
        for(Element v :values ) {
            Collection<Element> types = getModel().getTypes(v);
            try {
                RdfBean bean = this.getSpace().get(v);
                if(bean != null) {
                    if((ContentHolder.class).isAssignableFrom(bean.getClass())) {
                    } else {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_USING_AS_DEFAULT_ACTION_ON_SHOW, v, ContentHolder.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_USING_AS_DEFAULT_ACTION_ON_SHOW, v, ContentHolder.class, types));
                }
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZC_USING_AS_DEFAULT_ACTION_ON_SHOW, v, ContentHolder.class, types));
            }
        }

        // More than one value adds InvalidCardinality with EXACT 1 and the actual count.
        int count = values.size();
        if(count > 1) {
            reasons.add(new InvalidCardinality(R2bHelper.P_CZC_USING_AS_DEFAULT_ACTION_ON_SHOW, Cardinality.EXACT, 1, count));
        }
        return reasons;
    }

    @Override    
    public void setDescription(final String pDescription) {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        // Replaces all descriptions with one literal typed XSD.STRING.
        getModel().add(this.newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    @Override
    public void setDescription(final Collection<String> pDescription) {
        removeDescription();
        for(String item :pDescription) {
            addDescription(item);
        }
    }

    @Override
    public void addDescription(final String pDescription) {
        // Description is multi-valued: adding keeps earlier values, and no validity rule limits
        // their count.
        getModel().add(this.newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    @Override
    public void removeDescription(final String pDescription) {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    @Override
    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    @Override
    public Collection<String> getDescription() {
        // As with icons, non-literal values are skipped and equal strings merge into one entry of
        // the HashSet.
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        Collection<String> values = new HashSet<String>(literals.size());
        for(Element literal :literals) {
            if(literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneDescription() {
        Collection<String> all = getDescription();
        if(all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasDescription() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    @Override
    public boolean isDescriptionValid() {
        // Each value must be an XSD.STRING literal the datatype mappings accept, and the loop
        // stops at the first failure.
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for(Element v :values ) {
            if(!v.isLiteral() ) {
                result = false;
            } else if(!v.asLiteral().hasDatatype() || !(XSD.STRING).equals(v.asLiteral().getDatatype()) || !getDtMappings().isValid(v.asLiteral())) {
                result = false;
            }
            if(!result) 
                break;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for(Element v :values ) {
            if(!v.isLiteral() ) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, v, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if(!v.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!(XSD.STRING).equals(v.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!getDtMappings().isValid(v.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, v, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }


    public void setApplyToAllRenderers(final Boolean pApplyToAllRenderers) {
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        // Replaces the flag with one XSD.BOOLEAN literal; there is no add method for it.
        getModel().add(this.newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
    }

    public Boolean getApplyToAllRenderers() {
        Element e = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        // Returns null when the flag is unset, rather than defaulting to false.
        return e == null ? null : (Boolean) getDtMappings().toJava(e.asLiteral().getValue(), XSD.BOOLEAN);
    }

    public void removeApplyToAllRenderers() {
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    }

    public boolean hasApplyToAllRenderers() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
    }

    public boolean isApplyToAllRenderersValid() {
        // Datatype rules only, with no count limit, as for the other boolean flag.
        Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        boolean result = true;
        for(Element v :values ) {
            if(!v.isLiteral() ) {
                result = false;
            } else if(!v.asLiteral().hasDatatype() || !(XSD.BOOLEAN).equals(v.asLiteral().getDatatype()) || !getDtMappings().isValid(v.asLiteral())) {
                result = false;
            }
            if(!result) 
                break;
        }
        return result;
    }

    public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        for(Element v :values ) {
            if(!v.isLiteral() ) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, v, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if(!v.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!(XSD.BOOLEAN).equals(v.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!getDtMappings().isValid(v.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, v, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }


    public void setOnContentHolder(final ContentHolder pOnContentHolder) {
        // Replaces all content holders with this one; addOnContentHolder can later add more.
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(this.newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    public void setOnContentHolder(final Collection<ContentHolder> pOnContentHolder) {
        removeOnContentHolder();
        for(ContentHolder item :pOnContentHolder) {
            addOnContentHolder(item);
        }
    }

    public void addOnContentHolder(final ContentHolder pOnContentHolder) {
        getModel().add(this.newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    public void removeOnContentHolder(final ContentHolder pOnContentHolder) {
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }

    public void removeOnContentHolder() {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    public Collection<ContentHolder> getOnContentHolder() {
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    public ContentHolder getOneOnContentHolder() {
        Collection<ContentHolder> all = getOnContentHolder();
        if(all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    public boolean hasOnContentHolder() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }

    public boolean isOnContentHolderValid() {
        // Only the class of each value is checked; no count rule applies, so several content
        // holders pass, in line with the add method.
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        for(Element v :values ) {
            try {
                RdfBean bean = this.getSpace().get(v);
                if(bean != null) {
                    result = (ContentHolder.class).isAssignableFrom(bean.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }
            if(!result) 
                break;
        }
        return result;
    }

    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);

        // No cardinality reason is ever added for this property, matching isOnContentHolderValid.
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for(Element v :values ) {
            Collection<Element> types = getModel().getTypes(v);
            try {
                RdfBean bean = this.getSpace().get(v);
                if(bean != null) {
                    if((ContentHolder.class).isAssignableFrom(bean.getClass())) {
                    } else {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, v, ContentHolder.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, v, ContentHolder.class, types));
                }
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, v, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    /**
     * The four properties whose values are beans resolved through the space, as opposed to
     * literal-valued ones; Arrays.asList gives a fixed-size list.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
                R2bHelper.P_CZC_DEFAULT_ACTION_ON_SHOW,
                R2bHelper.P_CZC_USING_AS_DEFAULT_ACTION_ON_SHOW,
                R2bHelper.P_UI_ON_COMPONENT,
                R2bHelper.P_VAR_ON_CONTENT_HOLDER
    );

    /**
     * Returns the shared list itself on each call.
     */
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }    
    /////////////////// Validation

    public boolean isValid() {
        // The && chain stops at the first failing property, so later checks and their bean-space
        // lookups are skipped; the trailing true only closes the chain, and the order matches
        // getValidity.
        return 
                    isDefaultActionOnShowValid() &&                         isIconValid() &&                         isOnComponentValid() &&                         isIgnoreInExecutionValid() &&                         isLabelValid() &&                                                    isUsingAsDefaultActionOnShowValid() &&                         isDescriptionValid() &&                         isApplyToAllRenderersValid() &&                         isOnContentHolderValid() &&                          true;
    }

    public Validity getValidity() {
        // Unlike isValid, every property's reason method runs, so the result lists all problems at
        // once, added in the same property order as isValid.
        Validity validity = new Validity();

        for(InvalidityReason reason : getDefaultActionOnShowInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for(InvalidityReason reason : getIconInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for(InvalidityReason reason : getOnComponentInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for(InvalidityReason reason : getIgnoreInExecutionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for(InvalidityReason reason : getLabelInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for(InvalidityReason reason : getUsingAsDefaultActionOnShowInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for(InvalidityReason reason : getDescriptionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for(InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for(InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        return validity;
    }
}
