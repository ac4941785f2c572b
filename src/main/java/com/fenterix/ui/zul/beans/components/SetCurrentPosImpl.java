/*
 * Maps one RDF resource onto typed Java accessors for eight properties, some holding links to
 * other beans and some holding string or boolean literals. Each property has a group of methods
 * that write triples about getIdentity() into the shared model from getModel(), read them back
 * through getValues or getValue, and check them. Properties with several values get set, add and
 * remove overloads; single-valued ones get only set, get and remove. Link values are checked by
 * resolving them to beans through getSpace(), and literal values are checked by datatype and
 * lexical form through getDtMappings(). isValid combines the per-property boolean checks, while
 * getValidity gathers the detailed reasons from every property.
 */
package com.fenterix.ui.zul.beans.components;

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
 * Declares no instance fields, so every value lives as triples in the model returned by getModel()
 * and each read reflects the model's current content.
 */
public class SetCurrentPosImpl extends AbstractRdfBean implements SetCurrentPos {
    
    /**
     * Passes the space and identity element straight to the superclass and adds no setup of its
     * own.
     */
    public SetCurrentPosImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Only the space is passed, so choosing the identity is left to the superclass constructor.
     */
    public SetCurrentPosImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }
    
    /**
     * Built from a HashSet, so duplicates collapse and order is not kept, then wrapped
     * unmodifiable because the same static instance is handed to every caller; trying to add to it
     * throws UnsupportedOperationException.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_CZC_SET_CURRENT_POS, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_UI_COMPONENT_COMMAND, R2bHelper.C_VAR_HAS_USING, R2bHelper.C_VAR_COMMAND)));
    
    /**
     * The set-current-pos class is also a member of ASSOCIATED_TYPES, and it is the one type given
     * where a single type is needed.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_SET_CURRENT_POS;
    
    @Override
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }
    
    @Override
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }
    
    @Override
    public void setOnComponent(Component pOnComponent) {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }
    
    @Override
    public void setOnComponent(Collection<Component> pOnComponent) {
        removeOnComponent();
        for (Component aux : pOnComponent)
            addOnComponent(aux);
    }
    
    @Override
    public void addOnComponent(Component pOnComponent) {
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }
    
    @Override
    public void removeOnComponent(Component pOnComponent) {
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }
    
    @Override
    public void removeOnComponent() {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }
    
    @Override
    public Collection<Component> getOnComponent() {
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }
    
    @Override
    public Component getOneOnComponent() {
        Collection<Component> all = getOnComponent();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }
    
    @Override
    public boolean hasOnComponent() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT)));
    }
    
    @Override
    public boolean isOnComponentValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (Element value : values) {
            try {
                // Resolution can throw, and that is caught and counted as invalid so a broken
                // value yields false instead of an exception.
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = Component.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            // result is reassigned on every iteration, so without this break a later valid value
            // would overwrite an earlier failure and turn the result back to true.
            if (!result) break;
        }
        // Start: Checking all values belong to allowed types
        if (result) {
            for (Element value : values) {
                // Even when every value maps to a Component, a value that the space does not resolve
                // as a Slider makes the property invalid, so only Slider targets are allowed for this
                // property.
                if (!(getSpace().get(value, R2bHelper.C_CZC_SLIDER) instanceof Slider)) {
                    result = false;
                    break;
                }
            }
        }
        // End: Checking all values belong to allowed types
        return result;
    }
    
    @Override
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (Element value : values) {
            // The value's types are read from the model before resolution, so the reason still
            // carries them when the space returns null or throws.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Component.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                } else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
            } catch (Exception ex) {
                // A thrown exception is reported the same way as an unresolved or wrongly typed
                // value.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
            }
        }
        // Start: Checking all values belong to allowed types
        for (Element value : values) {
            // This second loop runs even if the first found violations, so a value that is neither
            // a Component nor a Slider produces both a range reason and the allowed-values reason.
            if (!(getSpace().get(value, R2bHelper.C_CZC_SLIDER) instanceof Slider)) {
                result = false;
                break;
            }
        }
        // At most one AllValuesFromViolation is added, however many non-Slider values there are,
        // because the loop stops at the first one.
        if (!result)
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, Slider.class));
        // End: Checking all values belong to allowed types
        return reasons;
    }
    
    @Override
    public void setIcon(String pIcon) {
        removeTriples(R2bHelper.P_VAR_ICON);
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }
    
    @Override
    public void setIcon(Collection<String> pIcon) {
        removeIcon();
        for (String aux : pIcon)
            addIcon(aux);
    }
    
    @Override
    public void addIcon(String pIcon) {
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }
    
    @Override
    public void removeIcon(String pIcon) {
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }
    
    @Override
    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }
    
    @Override
    public Collection<String> getIcon() {
        Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral())
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
        }
        return values;
    }
    
    @Override
    public String getOneIcon() {
        Collection<String> all = getIcon();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }
    
    @Override
    public boolean hasIcon() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON)));
    }
    
    @Override
    public boolean isIconValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        // Start: Checking proper datatypes
        for (Element value : values) {
            if (!value.isLiteral()) result = false;
            else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
                result = false;
            // result is only ever set to false here, so this break just stops at the first failure
            // without changing the outcome.
            if (!result) break;
        }
        // End: Checking proper datatypes
        return result;
    }
    
    @Override
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        // Start: Checking proper datatypes
        for (Element value : values) {
            if (!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            else {
                // A type still null after the chain means the literal passed every check, so no
                // reason is added.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if (!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
            }
        }
        // End: Checking proper datatypes
        return reasons;
    }
    
    @Override
    public void setUsing(ContentHolder pUsing) {
        removeTriples(R2bHelper.P_VAR_USING);
        getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
    }
    
    @Override
    public void setUsing(Collection<ContentHolder> pUsing) {
        // An empty collection leaves no using links; each element goes through addUsing.
        removeUsing();
        for (ContentHolder aux : pUsing)
            addUsing(aux);
    }
    
    @Override
    public void addUsing(ContentHolder pUsing) {
        getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
    }
    
    @Override
    public void removeUsing(ContentHolder pUsing) {
        removeTriple(R2bHelper.P_VAR_USING, pUsing);
    }
    
    @Override
    public void removeUsing() {
        removeTriples(R2bHelper.P_VAR_USING);
    }
    
    @Override
    public Collection<ContentHolder> getUsing() {
        return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
    }
    
    @Override
    public ContentHolder getOneUsing() {
        Collection<ContentHolder> all = getUsing();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }
    
    @Override
    public boolean hasUsing() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING)));
    }
    
    @Override
    public boolean isUsingValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            if (!result) break;
        }
        return result;
    }
    
    @Override
    public Collection<InvalidityReason> getUsingInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
                } else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }
    
    @Override
    public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
    }
    
    @Override
    public Boolean getIgnoreInExecution() {
        Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }
    
    @Override
    public void removeIgnoreInExecution() {
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    }
    
    @Override
    public boolean hasIgnoreInExecution() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION)));
    }
    
    @Override
    public boolean isIgnoreInExecutionValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        boolean result = true;
        // Start: Checking proper datatypes
        for (Element value : values) {
            if (!value.isLiteral()) result = false;
            else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
                result = false;
            if (!result) break;
        }
        // End: Checking proper datatypes
        return result;
    }
    
    @Override
    public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        // Start: Checking proper datatypes
        for (Element value : values) {
            if (!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if (!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
            }
        }
        // End: Checking proper datatypes
        return reasons;
    }
    
    @Override
    public void setLabel(String pLabel) {
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
    }
    
    @Override
    public String getLabel() {
        Element aux = getValue(R2bHelper.P_VAR_LABEL);
        return (aux == null) ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
    }
    
    @Override
    public void removeLabel() {
        removeTriples(R2bHelper.P_VAR_LABEL);
    }
    
    @Override
    public boolean hasLabel() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL)));
    }
    
    @Override
    public boolean isLabelValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        // Start: Checking proper datatypes
        for (Element value : values) {
            if (!value.isLiteral()) result = false;
            else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
                result = false;
            if (!result) break;
        }
        // End: Checking proper datatypes
        return result;
    }
    
    @Override
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        // Start: Checking proper datatypes
        for (Element value : values) {
            if (!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if (!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
            }
        }
        // End: Checking proper datatypes
        return reasons;
    }
    
    @Override
    public void setDescription(String pDescription) {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }
    
    @Override
    public void setDescription(Collection<String> pDescription) {
        removeDescription();
        for (String aux : pDescription)
            addDescription(aux);
    }
    
    @Override
    public void addDescription(String pDescription) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }
    
    @Override
    public void removeDescription(String pDescription) {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }
    
    @Override
    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }
    
    @Override
    public Collection<String> getDescription() {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral())
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
        }
        return values;
    }
    
    @Override
    public String getOneDescription() {
        Collection<String> all = getDescription();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }
    
    @Override
    public boolean hasDescription() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION)));
    }
    
    @Override
    public boolean isDescriptionValid() {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        // Start: Checking proper datatypes
        for (Element value : values) {
            if (!value.isLiteral()) result = false;
            else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
                result = false;
            if (!result) break;
        }
        // End: Checking proper datatypes
        return result;
    }
    
    @Override
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        // Start: Checking proper datatypes
        for (Element value : values) {
            if (!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if (!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
            }
        }
        // End: Checking proper datatypes
        return reasons;
    }
    
    @Override
    public void setOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }
    
    @Override
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
        removeOnContentHolder();
        for (ContentHolder aux : pOnContentHolder)
            addOnContentHolder(aux);
    }
    
    @Override
    public void addOnContentHolder(ContentHolder pOnContentHolder) {
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }
    
    @Override
    public void removeOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }
    
    @Override
    public void removeOnContentHolder() {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }
    
    @Override
    public Collection<ContentHolder> getOnContentHolder() {
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }
    
    @Override
    public ContentHolder getOneOnContentHolder() {
        Collection<ContentHolder> all = getOnContentHolder();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }
    
    @Override
    public boolean hasOnContentHolder() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER)));
    }
    
    @Override
    public boolean isOnContentHolderValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            if (!result) break;
        }
        return result;
    }
    
    @Override
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
                } else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }
    
    @Override
    public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
    }
    
    @Override
    public Boolean getApplyToAllRenderers() {
        Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }
    
    @Override
    public void removeApplyToAllRenderers() {
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    }
    
    @Override
    public boolean hasApplyToAllRenderers() {
        return (getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS)));
    }
    
    @Override
    public boolean isApplyToAllRenderersValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        boolean result = true;
        // Start: Checking proper datatypes
        for (Element value : values) {
            if (!value.isLiteral()) result = false;
            else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
                result = false;
            if (!result) break;
        }
        // End: Checking proper datatypes
        return result;
    }
    
    @Override
    public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        // Start: Checking proper datatypes
        for (Element value : values) {
            if (!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if (!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
            }
        }
        // End: Checking proper datatypes
        return reasons;
    }
    
    /**
     * Lists exactly the three properties whose values are beans resolved through the space; the
     * literal-valued properties are not in it.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_USING, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    
    @Override
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }
    
    @Override
    public boolean isValid() {
        return isOnComponentValid() && isIconValid() && isUsingValid() && isIgnoreInExecutionValid() && isLabelValid() && isDescriptionValid() && isOnContentHolderValid() && isApplyToAllRenderersValid();
    }
    
    @Override
    public Validity getValidity() {
        // Unlike isValid, every reasons method runs regardless of earlier failures, so reasons
        // from all eight properties are gathered into one Validity.
        final Validity validity = new Validity();
        // The properties are added in a fixed order, but within one property the order follows its
        // HashSet and is not fixed.
        for (InvalidityReason reason : getOnComponentInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getIconInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getUsingInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getIgnoreInExecutionInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getLabelInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getDescriptionInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnContentHolderInvalidityReasons())
            validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getApplyToAllRenderersInvalidityReasons())
            validity.addInvalidityReason(reason);
        // With no violations anywhere, the returned Validity has had no reasons added.
        return validity;
    }
    
}
