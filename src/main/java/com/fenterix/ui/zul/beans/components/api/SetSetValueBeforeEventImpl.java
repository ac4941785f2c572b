/*
 * Maps one RDF resource in an RdfBeanSpace to a Java bean with eight properties, each stored as
 * triples whose predicate is an R2bHelper constant. Setters, adders and removers edit the shared
 * model through getModel(), and getters read it back through getValues or getValue, so the bean
 * keeps no property state of its own and sees changes other code makes to the same model. Five
 * properties have collection setters, adders and removers; the other three expose only
 * single-value accessors. Each property has a boolean check that stops at its first bad value and
 * a reasons method that reports every bad value; isValid chains the checks and getValidity gathers
 * the reasons.
 */
package com.fenterix.ui.zul.beans.components.api;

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
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class SetSetValueBeforeEventImpl extends AbstractRdfBean implements SetSetValueBeforeEvent {

    /**
     * Six type constants, wrapped unmodifiable so the set that getAssociatedTypes hands out cannot
     * be changed by callers.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {
            R2bHelper.C_AZC_SET_SET_VALUE_BEFORE_EVENT, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_UI_COMPONENT_COMMAND,
            R2bHelper.C_VAR_HAS_USING, R2bHelper.C_VAR_COMMAND })));

    /**
     * The single type reported by getOneAssociatedType; it is also a member of ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_SET_SET_VALUE_BEFORE_EVENT;

    /**
     * Binds the bean to the given identity element within the space; the has* methods look up
     * triples with getIdentity() as subject.
     */
    public SetSetValueBeforeEventImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Leaves the choice of identity to the superclass constructor.
     */
    public SetSetValueBeforeEventImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    /**
     * Returns the shared unmodifiable constant, so every instance reports the same set.
     */
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    @Override
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Replace semantics: every existing onComponent triple is removed before the new one is added,
     * so afterwards this component is the only value, whatever the property held before.
     */
    public void setOnComponent(com.fenterix.pfui.beans.ui.Component pOnComponent) {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    /**
     * Clears the property, then adds each element in iteration order. An empty collection leaves
     * the property with no values, and a null collection throws NullPointerException from the loop
     * after the old values are already gone.
     */
    public void setOnComponent(Collection<com.fenterix.pfui.beans.ui.Component> pOnComponent) {
        removeOnComponent();
        for (com.fenterix.pfui.beans.ui.Component aux : pOnComponent) {
            addOnComponent(aux);
        }
    }

    /**
     * Adds without removing anything, so repeated calls with different components accumulate
     * values.
     */
    public void addOnComponent(com.fenterix.pfui.beans.ui.Component pOnComponent) {
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    /**
     * Removes only the triple pointing at this component and leaves the property's other values in
     * place.
     */
    public void removeOnComponent(com.fenterix.pfui.beans.ui.Component pOnComponent) {
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }

    public void removeOnComponent() {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }

    /**
     * Reads the property as Component beans through the superclass; no validity check happens
     * here, which is what isOnComponentValid is for.
     */
    @Override
    public Collection<com.fenterix.pfui.beans.ui.Component> getOnComponent() {
        return getValues(com.fenterix.pfui.beans.ui.Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }

    /**
     * Returns null on an empty property, otherwise the first element of getOnComponent's
     * collection; with several values, which one comes first depends on that collection's
     * iteration order.
     */
    public com.fenterix.pfui.beans.ui.Component getOneOnComponent() {
        Collection<com.fenterix.pfui.beans.ui.Component> all = getOnComponent();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Checks only that some triple with this subject and predicate exists; it neither resolves nor
     * validates the value, so it can be true while isOnComponentValid is false.
     */
    public boolean hasOnComponent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }

    /**
     * Two passes over the raw values. The first resolves each value to a bean in the space and
     * requires it to be a Component; a null lookup or any exception counts as invalid, and the
     * loop stops at the first failure. An empty property passes both passes and returns true.
     */
    public boolean isOnComponentValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (Element value : values) {
            try {
                com.fenterix.sw.tools.r2b.RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = com.fenterix.pfui.beans.ui.Component.class.isAssignableFrom(aux.getClass());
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
        // The second pass runs only when every value passed the range pass. Unlike the first pass,
        // its lookup sits outside any try block, so an exception from getSpace().get(value, type)
        // reaches the caller instead of becoming false.
        if (result) {
            // any value not resolving to a ValueEventRelatedComponent makes the property invalid
            for (Element value : values) {
                // Example: a value that resolves to a Component but whose typed lookup returns
                // null, or a bean that is not a ValueEventRelatedComponent, fails here, since
                // instanceof is false for null.
                if (!(getSpace().get(value, R2bHelper.C_AZC_VALUE_EVENT_RELATED_COMPONENT) instanceof com.fenterix.ui.zul.beans.components.api.ValueEventRelatedComponent)) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Reports rather than stops: unlike isOnComponentValid, both passes run over every value. Each
     * value whose bean is missing, is not a Component, or whose lookup throws yields one
     * ObjectPropertyRangeViolation carrying the value and the types the model records for it.
     */
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (Element value : values) {
            // Types are read before the lookup, so they are at hand for the violation even when
            // the lookup throws.
            Collection<Element> types = getModel().getTypes(value);
            try {
                com.fenterix.sw.tools.r2b.RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!com.fenterix.pfui.beans.ui.Component.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, com.fenterix.pfui.beans.ui.Component.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, com.fenterix.pfui.beans.ui.Component.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, com.fenterix.pfui.beans.ui.Component.class, types));
            }
        }
        // This pass runs even when range violations were found above, and its lookup is again
        // outside the try. Example: values A, which is not a Component, and B give a range
        // violation for A plus the single AllValuesFromViolation once either fails the typed
        // lookup.
        for (Element value : values) {
            if (!(getSpace().get(value, R2bHelper.C_AZC_VALUE_EVENT_RELATED_COMPONENT) instanceof com.fenterix.ui.zul.beans.components.api.ValueEventRelatedComponent)) {
                result = false;
                break;
            }
        }
        // One AllValuesFromViolation is added for the whole property, no matter how many values
        // fail. It does not name the offending value.
        if (!result) {
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, com.fenterix.ui.zul.beans.components.api.ValueEventRelatedComponent.class));
        }
        return reasons;
    }

    /**
     * Replace semantics for a multi-valued literal property: removes all icon triples, then stores
     * pIcon as an XSD.STRING literal.
     */
    public void setIcon(String pIcon) {
        removeTriples(R2bHelper.P_VAR_ICON);
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    /**
     * Clears, then adds each string; an empty collection leaves no icons, and a null one throws
     * after the clear.
     */
    public void setIcon(Collection<String> pIcon) {
        removeIcon();
        for (String aux : pIcon) {
            addIcon(aux);
        }
    }

    /**
     * Stores the literal typed XSD.STRING, which is the datatype isIconValid requires.
     */
    public void addIcon(String pIcon) {
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    /**
     * Passes XSD.STRING along with the value, so the match is on a string-typed literal;
     * removeIcon() without arguments removes every icon triple whatever its form.
     */
    public void removeIcon(String pIcon) {
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }

    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }

    /**
     * Skips values that are not literals instead of failing, converts the rest through the
     * datatype mappings as XSD.STRING, and collects them in a HashSet, so equal strings collapse
     * and order is lost. Example: literals "a" and "b" plus one resource give the two-element set
     * {"a", "b"}.
     */
    public Collection<String> getIcon() {
        Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Null when getIcon is empty; otherwise an arbitrary member, because HashSet iteration order
     * is undefined.
     */
    public String getOneIcon() {
        Collection<String> all = getIcon();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * True as soon as any icon triple exists, even one whose object is not a literal; in that case
     * getIcon can still return an empty set.
     */
    public boolean hasIcon() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }

    /**
     * Checks each value in a fixed order: it is a literal, it has a datatype, the datatype equals
     * XSD.STRING, and the datatype mappings accept it. The first value failing any step ends the
     * loop with false; no values at all gives true.
     */
    public boolean isIconValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!value.asLiteral().hasDatatype()) {
                    result = false;
                } else {
                    if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        result = false;
                    } else {
                        if (!getDtMappings().isValid(value.asLiteral())) {
                            result = false;
                        }
                    }
                }
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Same checks as isIconValid, but every value is examined and the first failed step names the
     * violation type. Example: a resource gives NOT_A_LITERAL, an untyped literal NO_TYPE, a
     * literal with another datatype such as xsd:integer WRONG_TYPE; a valid string adds nothing,
     * so an empty result means every value passed.
     */
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Stays null only when the literal passes all three checks, in which case no
                // reason is added.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else {
                        if (!getDtMappings().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Replaces every using value with this single ContentHolder.
     */
    public void setUsing(com.fenterix.var.beans.ContentHolder pUsing) {
        removeTriples(R2bHelper.P_VAR_USING);
        getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
    }

    /**
     * Clears, then adds each holder; an empty collection leaves the property with no values.
     */
    public void setUsing(Collection<com.fenterix.var.beans.ContentHolder> pUsing) {
        removeUsing();
        for (com.fenterix.var.beans.ContentHolder aux : pUsing) {
            addUsing(aux);
        }
    }

    public void addUsing(com.fenterix.var.beans.ContentHolder pUsing) {
        getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
    }

    public void removeUsing(com.fenterix.var.beans.ContentHolder pUsing) {
        removeTriple(R2bHelper.P_VAR_USING, pUsing);
    }

    public void removeUsing() {
        removeTriples(R2bHelper.P_VAR_USING);
    }

    /**
     * Reads the values as ContentHolder beans; no validity check happens here.
     */
    public Collection<com.fenterix.var.beans.ContentHolder> getUsing() {
        return getValues(com.fenterix.var.beans.ContentHolder.class, R2bHelper.P_VAR_USING);
    }

    /**
     * Null when there are no values, else the first element the collection's iterator yields.
     */
    public com.fenterix.var.beans.ContentHolder getOneUsing() {
        Collection<com.fenterix.var.beans.ContentHolder> all = getUsing();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * True when any using triple exists, whether or not its value is valid.
     */
    public boolean hasUsing() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING));
    }

    /**
     * Only a range pass here, unlike isOnComponentValid: each value must resolve to a bean
     * assignable to ContentHolder, a null lookup or an exception counts as invalid, and the loop
     * stops at the first failure.
     */
    public boolean isUsingValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
        boolean result = true;
        for (Element value : values) {
            try {
                com.fenterix.sw.tools.r2b.RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = com.fenterix.var.beans.ContentHolder.class.isAssignableFrom(aux.getClass());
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

    /**
     * One ObjectPropertyRangeViolation per failing value and no all-values check, so every value
     * that resolves to a ContentHolder adds nothing.
     */
    public Collection<InvalidityReason> getUsingInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                com.fenterix.sw.tools.r2b.RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!com.fenterix.var.beans.ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, com.fenterix.var.beans.ContentHolder.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, com.fenterix.var.beans.ContentHolder.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, com.fenterix.var.beans.ContentHolder.class, types));
            }
        }
        return reasons;
    }

    /**
     * Single-valued: replaces whatever values the property holds with one XSD.BOOLEAN literal.
     */
    public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
    }

    /**
     * Null only when getValue finds no value; otherwise the literal's value is converted through
     * the mappings as XSD.BOOLEAN without the datatype checks that isIgnoreInExecutionValid
     * performs.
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
     * Same four-step literal check as the icon, with XSD.BOOLEAN as the required datatype;
     * although the setter leaves one value, every value present in the model is checked.
     */
    public boolean isIgnoreInExecutionValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!value.asLiteral().hasDatatype()) {
                    result = false;
                } else {
                    if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                        result = false;
                    } else {
                        if (!getDtMappings().isValid(value.asLiteral())) {
                            result = false;
                        }
                    }
                }
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * One LiteralRangeViolation per bad value against XSD.BOOLEAN; for example, a literal typed
     * xsd:boolean whose text the mappings reject yields WRONG_LEXICAL_REPRESENTATION.
     */
    public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else {
                        if (!getDtMappings().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Replaces every label value with one XSD.STRING literal.
     */
    public void setLabel(String pLabel) {
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
    }

    /**
     * Null when no label value is found; the conversion uses the XSD.STRING mapping and does not
     * check the literal's datatype first.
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
     * Same four-step literal check as isIconValid, against XSD.STRING.
     */
    public boolean isLabelValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!value.asLiteral().hasDatatype()) {
                    result = false;
                } else {
                    if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        result = false;
                    } else {
                        if (!getDtMappings().isValid(value.asLiteral())) {
                            result = false;
                        }
                    }
                }
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Reports each bad label value with the first check it fails, as getIconInvalidityReasons
     * does.
     */
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else {
                        if (!getDtMappings().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Replace semantics: removes all description triples, then stores this one as an XSD.STRING
     * literal.
     */
    public void setDescription(String pDescription) {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    /**
     * Clears, then adds each string; a null collection throws after the existing descriptions are
     * removed.
     */
    public void setDescription(Collection<String> pDescription) {
        removeDescription();
        for (String aux : pDescription) {
            addDescription(aux);
        }
    }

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
     * Like getIcon: non-literal values are skipped and results are deduplicated in a HashSet, so
     * the returned collection can be smaller than the number of triples.
     */
    public Collection<String> getDescription() {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Null when no literal description exists; otherwise an arbitrary member of the HashSet.
     */
    public String getOneDescription() {
        Collection<String> all = getDescription();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * True when any description triple exists, even one getDescription would skip.
     */
    public boolean hasDescription() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    /**
     * Same four-step literal check against XSD.STRING, stopping at the first bad value.
     */
    public boolean isDescriptionValid() {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!value.asLiteral().hasDatatype()) {
                    result = false;
                } else {
                    if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        result = false;
                    } else {
                        if (!getDtMappings().isValid(value.asLiteral())) {
                            result = false;
                        }
                    }
                }
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Collects one reason per bad description, typed by the first check that value fails.
     */
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else {
                        if (!getDtMappings().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Replaces every onContentHolder value with this single holder.
     */
    public void setOnContentHolder(com.fenterix.var.beans.ContentHolder pOnContentHolder) {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    /**
     * Clears, then adds each holder in iteration order; an empty collection leaves the property
     * empty.
     */
    public void setOnContentHolder(Collection<com.fenterix.var.beans.ContentHolder> pOnContentHolder) {
        removeOnContentHolder();
        for (com.fenterix.var.beans.ContentHolder aux : pOnContentHolder) {
            addOnContentHolder(aux);
        }
    }

    public void addOnContentHolder(com.fenterix.var.beans.ContentHolder pOnContentHolder) {
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    public void removeOnContentHolder(com.fenterix.var.beans.ContentHolder pOnContentHolder) {
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }

    public void removeOnContentHolder() {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    /**
     * Reads the values as ContentHolder beans without validating them.
     */
    public Collection<com.fenterix.var.beans.ContentHolder> getOnContentHolder() {
        return getValues(com.fenterix.var.beans.ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    /**
     * Null when empty, else the first element the collection's iterator yields.
     */
    public com.fenterix.var.beans.ContentHolder getOneOnContentHolder() {
        Collection<com.fenterix.var.beans.ContentHolder> all = getOnContentHolder();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    public boolean hasOnContentHolder() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }

    /**
     * Range check only, as in isUsingValid: each value must resolve to a ContentHolder bean, with
     * a null lookup or an exception counting as invalid.
     */
    public boolean isOnContentHolderValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        for (Element value : values) {
            try {
                com.fenterix.sw.tools.r2b.RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = com.fenterix.var.beans.ContentHolder.class.isAssignableFrom(aux.getClass());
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

    /**
     * One ObjectPropertyRangeViolation per value that is missing, of the wrong class, or whose
     * lookup throws.
     */
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                com.fenterix.sw.tools.r2b.RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!com.fenterix.var.beans.ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, com.fenterix.var.beans.ContentHolder.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, com.fenterix.var.beans.ContentHolder.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, com.fenterix.var.beans.ContentHolder.class, types));
            }
        }
        return reasons;
    }

    /**
     * Single-valued: removes any existing values, then stores one XSD.BOOLEAN literal.
     */
    public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
    }

    /**
     * Null when getValue finds nothing; otherwise converted as XSD.BOOLEAN without first checking
     * the datatype.
     */
    public Boolean getApplyToAllRenderers() {
        Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    public void removeApplyToAllRenderers() {
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    }

    public boolean hasApplyToAllRenderers() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
    }

    /**
     * Four-step literal check against XSD.BOOLEAN, stopping at the first bad value; an empty
     * property is valid.
     */
    public boolean isApplyToAllRenderersValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                if (!value.asLiteral().hasDatatype()) {
                    result = false;
                } else {
                    if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                        result = false;
                    } else {
                        if (!getDtMappings().isValid(value.asLiteral())) {
                            result = false;
                        }
                    }
                }
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Every bad value adds one LiteralRangeViolation naming the first check it failed.
     */
    public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else {
                    if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else {
                        if (!getDtMappings().isValid(value.asLiteral())) {
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                        }
                    }
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    /**
     * The three object-valued properties, whose values are checked by resolving beans in the space
     * rather than by literal datatype.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] { R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_USING,
            R2bHelper.P_VAR_ON_CONTENT_HOLDER });

    /**
     * Returns the shared static list itself rather than a copy.
     */
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

    /**
     * Evaluates the eight property checks left to right with short-circuit &&, stopping at the
     * first invalid property; an exception from the onComponent typed lookup surfaces here too. A
     * bean with no triples at all is valid, since every check returns true on an empty property.
     */
    public boolean isValid() {
        return isOnComponentValid() && isIconValid() && isUsingValid() && isIgnoreInExecutionValid() && isLabelValid() && isDescriptionValid() && isOnContentHolderValid()
                && isApplyToAllRenderersValid();
    }

    /**
     * Builds a fresh Validity on each call by adding the reasons of all eight properties in the
     * order isValid uses, without stopping early, so an invalid bean reports every reason found
     * rather than only the first.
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
        for (InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        return validity;
    }
}
