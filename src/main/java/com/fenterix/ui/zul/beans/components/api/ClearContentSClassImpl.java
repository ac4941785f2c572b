/*
 * Maps one RDF resource to a Java bean whose properties are stored as triples in the shared model,
 * with the bean's identity as subject. Each property gets accessors that rewrite, extend or read
 * those triples through getModel(), plus a validity check and a list of reasons. Object-valued
 * properties are resolved through the bean space returned by getSpace(). Literal properties are
 * converted to Java values with getDtMappings(). isValid stops at the first invalid property,
 * while getValidity collects the reasons of all seven properties.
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
 * Cette classe constitue une implémentation de la classe AzC ClearContent.
 *  
 *
 */
public class ClearContentSClassImpl extends AbstractRdfBean implements ClearContentSClass {
    /**
     * Every RDF class this bean answers for. The set is built once, wrapped unmodifiable and
     * handed out as is by getAssociatedTypes, so callers share one instance and cannot alter it.
     */
    private final static Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(
            Arrays.asList(new URIRef[] {
                R2bHelper.C_AZC_CLEAR_CONTENT_S_CLASS,
                R2bHelper.C_COMMONS_HAS_DESCRIPTION,
                R2bHelper.C_UI_COMPONENT_COMMAND,
                R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
                R2bHelper.C_VAR_COMMAND
            })));

    /**
     * The single type returned when one representative type is needed; it is also the first entry
     * listed in ASSOCIATED_TYPES.
     */
    private final static URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_CLEAR_CONTENT_S_CLASS;

    /**
     * Constructeur par défaut de la classe.
     *
     * @param pBeanSpace l'espace de bean dans lequel ce bean est contenu
     * @param pIdentity l'identité de ce bean
     */
    public ClearContentSClassImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        // The caller supplies the identity, so the bean reads and writes the triples already
        // stored under that subject in the space's model.
        super(pBeanSpace, pIdentity);
    }

    /**
     * Constructeur alternatif de la classe.
     *
     * @param pBeanSpace l'espace de bean dans lequel ce bean est contenu
     */
    public ClearContentSClassImpl(RdfBeanSpace pBeanSpace) {
        // No identity is passed, so choosing the subject is left to the superclass constructor.
        super(pBeanSpace);
    }

    /**
     * Returns the shared unmodifiable constant rather than a copy, so no allocation happens per
     * call.
     */
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    @Override
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Makes the property single-valued: every existing onComponent triple is removed before the
     * new one is added, so a call with one component leaves exactly that value.
     */
    @SuppressWarnings("all")
    public void setOnComponent(Component pOnComponent) {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    /**
     * Replaces all current values with the given ones; an empty collection leaves the property
     * with no value at all.
     */
    @SuppressWarnings("all")
    public void setOnComponent(Collection<com.fenterix.pfui.beans.ui.Component> pOnComponent) {
        removeOnComponent();
        for (com.fenterix.pfui.beans.ui.Component aux : pOnComponent) {
            addOnComponent(aux);
        }
    }

    /**
     * Adds a value without touching the existing ones, so repeated calls build up a multi-valued
     * property.
     */
    @SuppressWarnings("all")
    public void addOnComponent(Component pOnComponent) {
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    /**
     * Removes only the triple that links this bean to the given component; other values of the
     * property stay in place.
     */
    @SuppressWarnings("all")
    public void removeOnComponent(com.fenterix.pfui.beans.ui.Component pOnComponent) {
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }

    public void removeOnComponent() {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }

    /**
     * Values are fetched through the typed getValues overload, which is given Component.class as
     * the Java type for the property's values.
     */
    @SuppressWarnings("all")
    public Collection<com.fenterix.pfui.beans.ui.Component> getOnComponent() {
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }

    /**
     * Returns null when the property has no value; otherwise the first element in the iteration
     * order of the collection from getOnComponent.
     */
    @SuppressWarnings("all")
    public Component getOneOnComponent() {
        Collection<com.fenterix.pfui.beans.ui.Component> all = getOnComponent();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Matches any triple with this subject and predicate, whatever its object. It can therefore be
     * true even when the stored value does not resolve to a Component.
     */
    public boolean hasOnComponent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }

    /**
     * Works on the raw elements rather than on getOnComponent, so values that would not build as
     * components are still seen and judged. With no values both loops are skipped and the property
     * counts as valid.
     */
    @SuppressWarnings("all")
    public boolean isOnComponentValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (Element value : values) {
            try {
                // The space builds, or looks up, the bean for the element; its runtime class is
                // what the range check tests.
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = Component.class.isAssignableFrom(aux.getClass());
                } else {
                    // A value the space cannot turn into a bean counts as out of range.
                    result = false;
                }
            } catch (Exception ex) {
                // Any exception while resolving a value is treated as an invalid value rather than
                // passed to the caller.
                result = false;
            }
            // Stops at the first failing value, because one bad value already makes the whole
            // property invalid.
            if (!result) {
                break;
            }
        }
        // The restriction check below is skipped once the range check has failed, because the
        // result is already false and the outcome cannot change.
        if (result) {
            for (Element value : values) {
                // Second pass, run only when every value already resolved to a Component: a value
                // that the space cannot also build as a ContentStyleComponent makes the whole
                // property invalid, so only a content style component may be the target here.
                if (!(getSpace().get(value, R2bHelper.C_AZC_CONTENT_STYLE_COMPONENT) instanceof ContentStyleComponent)) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Unlike isOnComponentValid, this visits every value, so one call reports every offending
     * value, not just the first. No values means an empty result: the loops add nothing and result
     * stays true.
     */
    @SuppressWarnings("all")
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        // A set, so a reason that equals one already added is kept only once; 3 is only the
        // starting capacity.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (Element value : values) {
            // The types are read before the bean is resolved, so they can be put in the violation
            // even when resolving throws.
            Collection<Element> types = getModel().getTypes(value);
            try {
                // The three ways a value fails the range each add the same kind of violation: a
                // bean of the wrong class, no bean at all, or an exception.
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Component.class.isAssignableFrom(aux.getClass())) {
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
        // Runs regardless of the range failures above, and adds a single AllValuesFromViolation
        // for the property no matter how many values are not content style components.
        for (Element value : values) {
            if (!(getSpace().get(value, R2bHelper.C_AZC_CONTENT_STYLE_COMPONENT) instanceof ContentStyleComponent)) {
                result = false;
                break;
            }
        }
        // result is false only if the loop above met a value that is not a ContentStyleComponent.
        if (!result) {
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, ContentStyleComponent.class));
        }
        return reasons;
    }

    /**
     * Single-valued write: existing icon triples are dropped first and the string is stored as a
     * literal typed XSD.STRING.
     */
    @SuppressWarnings("all")
    public void setIcon(String pIcon) {
        removeTriples(R2bHelper.P_VAR_ICON);
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    /**
     * Clears every icon first, then adds each string in turn; an empty collection leaves no icon.
     */
    @SuppressWarnings("all")
    public void setIcon(Collection<String> pIcon) {
        removeIcon();
        for (String aux : pIcon) {
            addIcon(aux);
        }
    }

    /**
     * Appends one more typed string literal and keeps the icons already stored.
     */
    @SuppressWarnings("all")
    public void addIcon(String pIcon) {
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    /**
     * Removes the triple only when the stored literal matches the given string with the XSD.STRING
     * datatype.
     */
    @SuppressWarnings("all")
    public void removeIcon(String pIcon) {
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }

    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }

    /**
     * Non-literal values are skipped silently, so the result can hold fewer items than there are
     * triples. Because the result is a HashSet, values that convert to equal strings collapse into
     * one.
     */
    @SuppressWarnings("all")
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
     * Returns null when no literal icon exists; otherwise the first string of the HashSet, whose
     * order is not fixed.
     */
    @SuppressWarnings("all")
    public String getOneIcon() {
        Collection<String> all = getIcon();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Tests raw triples, so it is true even when every stored value is a non-literal that getIcon
     * would skip.
     */
    public boolean hasIcon() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }

    /**
     * A value passes only if it is a literal, carries a datatype, that datatype is XSD.STRING and
     * the datatype mappings accept its lexical form. For example, an untyped literal fails at the
     * datatype check. No values yields true.
     */
    @SuppressWarnings("all")
    public boolean isIconValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()
                || !XSD.STRING.equals(value.asLiteral().getDatatype())
                || !getDtMappings().isValid(value.asLiteral())) {
                // hasDatatype is tested before getDatatype is compared, and the || stops at the
                // first true test, so the later checks only run on typed literals.
                result = false;
            }

            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Reports at most one violation per value: the first check that fails decides its kind. An
     * untyped literal gets NO_TYPE and never WRONG_TYPE. A literal typed XSD.STRING but rejected
     * by the mappings gets WRONG_LEXICAL_REPRESENTATION.
     */
    @SuppressWarnings("all")
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(
                    R2bHelper.P_VAR_ICON,
                    value,
                    XSD.STRING,
                    LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Stays null when all three checks pass, which is how a valid literal adds no
                // reason.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Single-valued boolean property: there is no add method, and each set replaces every stored
     * value with one XSD.BOOLEAN literal.
     */
    @SuppressWarnings("all")
    public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
    }

    /**
     * Returns null when the property is absent, so callers can tell "not set" apart from false. A
     * present value is converted from its lexical form with the XSD.BOOLEAN mapping.
     */
    @SuppressWarnings("all")
    public Boolean getIgnoreInExecution() {
        Element aux = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    /**
     * Clears every stored value, leaving the getter returning null.
     */
    public void removeIgnoreInExecution() {
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    }

    /**
     * Checks the raw triple pattern, independent of whether the stored literal is a valid boolean.
     */
    public boolean hasIgnoreInExecution() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
    }

    /**
     * Same four-step literal check as for icons, with XSD.BOOLEAN as the required datatype. It
     * returns false on the first failing value.
     */
    @SuppressWarnings("all")
    public boolean isIgnoreInExecutionValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()
                || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }

            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * One violation per failing value, classified in the order NOT_A_LITERAL, NO_TYPE, WRONG_TYPE,
     * WRONG_LEXICAL_REPRESENTATION.
     */
    @SuppressWarnings("all")
    public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(
                    R2bHelper.P_VAR_IGNORE_IN_EXECUTION,
                    value,
                    XSD.BOOLEAN,
                    LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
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
        return reasons;
    }

    /**
     * Replaces every stored label with a single XSD.STRING literal; the label has no add method.
     */
    @SuppressWarnings("all")
    public void setLabel(String pLabel) {
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
    }

    /**
     * Reads one value via getValue and converts it with the XSD.STRING mapping; null when no label
     * is stored.
     */
    @SuppressWarnings("all")
    public String getLabel() {
        Element aux = getValue(R2bHelper.P_VAR_LABEL);
        return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
    }

    public void removeLabel() {
        removeTriples(R2bHelper.P_VAR_LABEL);
    }

    /**
     * True as soon as any label triple exists, even one that isLabelValid rejects.
     */
    public boolean hasLabel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
    }

    /**
     * Requires every label value to be a valid XSD.STRING literal. It returns true when there is
     * no label.
     */
    @SuppressWarnings("all")
    public boolean isLabelValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()
                || !XSD.STRING.equals(value.asLiteral().getDatatype())
                || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }

            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Classifies each label value separately; values that pass all checks add nothing.
     */
    @SuppressWarnings("all")
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(
                    R2bHelper.P_VAR_LABEL,
                    value,
                    XSD.STRING,
                    LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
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
        return reasons;
    }

    /**
     * Single-valued write for the content holder: all previous holder triples are removed before
     * the new link is added.
     */
    @SuppressWarnings("all")
    public void setOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    /**
     * Rebuilds the whole value list from the collection; an empty collection removes every holder.
     */
    @SuppressWarnings("all")
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
        removeOnContentHolder();
        for (ContentHolder aux : pOnContentHolder) {
            addOnContentHolder(aux);
        }
    }

    /**
     * Appends a holder link and keeps the existing ones.
     */
    @SuppressWarnings("all")
    public void addOnContentHolder(ContentHolder pOnContentHolder) {
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    /**
     * Removes only the link to the given holder.
     */
    @SuppressWarnings("all")
    public void removeOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }

    public void removeOnContentHolder() {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    /**
     * Typed read that asks getValues for ContentHolder values of this property.
     */
    @SuppressWarnings("all")
    public Collection<ContentHolder> getOnContentHolder() {
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    /**
     * Returns null when there is no holder, otherwise the first element of the typed collection.
     */
    @SuppressWarnings("all")
    public ContentHolder getOneOnContentHolder() {
        Collection<ContentHolder> all = getOnContentHolder();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Raw triple test; it does not check that the object resolves to a ContentHolder.
     */
    public boolean hasOnContentHolder() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }

    /**
     * Resolution failures, null beans and exceptions all make the property invalid, and the loop
     * stops at the first of them. No values yields true.
     */
    @SuppressWarnings("all")
    public boolean isOnContentHolderValid() {
        // Same range rule as for components but without the extra restriction, so any bean
        // assignable to ContentHolder is accepted.
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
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
        return result;
    }

    /**
     * Reports every value that fails the ContentHolder range, each as an
     * ObjectPropertyRangeViolation carrying the value's RDF types. Unlike onComponent, no
     * all-values restriction is checked here.
     */
    @SuppressWarnings("all")
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for (Element value : values) {
            // Fetched before the try block so the types are available to every branch, including
            // the exception handler.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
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
        return reasons;
    }

    /**
     * Single-valued boolean write: the previous values are removed, then one XSD.BOOLEAN literal
     * is stored.
     */
    @SuppressWarnings("all")
    public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
    }

    /**
     * Null means the property is absent; otherwise the stored literal is converted to a Boolean
     * through the datatype mappings.
     */
    @SuppressWarnings("all")
    public Boolean getApplyToAllRenderers() {
        Element aux = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    public void removeApplyToAllRenderers() {
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    }

    /**
     * True for any triple with this predicate, valid or not.
     */
    public boolean hasApplyToAllRenderers() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
    }

    /**
     * Every value must be a valid XSD.BOOLEAN literal; the loop stops at the first failure.
     */
    @SuppressWarnings("all")
    public boolean isApplyToAllRenderersValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()
                || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }

            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Collects one classified LiteralRangeViolation for each value that fails the boolean literal
     * checks.
     */
    @SuppressWarnings("all")
    public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(
                    R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS,
                    value,
                    XSD.BOOLEAN,
                    LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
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
        return reasons;
    }

    /**
     * Replaces every description with a single XSD.STRING literal, even though the property can
     * hold several values through addDescription.
     */
    @SuppressWarnings("all")
    public void setDescription(String pDescription) {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    /**
     * Clears all descriptions, then adds each string; an empty collection leaves none.
     */
    @SuppressWarnings("all")
    public void setDescription(Collection<String> pDescription) {
        removeDescription();
        for (String aux : pDescription) {
            addDescription(aux);
        }
    }

    /**
     * Adds another description alongside the existing ones.
     */
    @SuppressWarnings("all")
    public void addDescription(String pDescription) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    /**
     * Removes only the description literal equal to the given string typed XSD.STRING.
     */
    @SuppressWarnings("all")
    public void removeDescription(String pDescription) {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    /**
     * Non-literal values are skipped, and equal strings merge because the result is a HashSet.
     */
    @SuppressWarnings("all")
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
     * Returns null when no literal description exists; otherwise an element of the unordered set.
     */
    @SuppressWarnings("all")
    public String getOneDescription() {
        Collection<String> all = getDescription();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Tests raw triples, so it can be true while getDescription returns an empty set.
     */
    public boolean hasDescription() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    /**
     * Every description must be a literal typed XSD.STRING with a lexical form the mappings
     * accept; returns true when there are none.
     */
    @SuppressWarnings("all")
    public boolean isDescriptionValid() {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()
                || !XSD.STRING.equals(value.asLiteral().getDatatype())
                || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }

            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Classifies each failing description by the first check it fails and adds one
     * LiteralRangeViolation for it.
     */
    @SuppressWarnings("all")
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(
                    R2bHelper.P_COMMONS_DESCRIPTION,
                    value,
                    XSD.STRING,
                    LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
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
        return reasons;
    }

    /**
     * Lists exactly the two object-valued properties, onComponent and onContentHolder; the literal
     * properties are not included. The list comes from Arrays.asList, so it has a fixed size.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES =
        Arrays.asList(new URIRef[] {
            R2bHelper.P_UI_ON_COMPONENT,
            R2bHelper.P_VAR_ON_CONTENT_HOLDER});

    /**
     * Hands the superclass the shared list itself, not a copy.
     */
    @SuppressWarnings("all")
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

    /**
     * The && stops at the first property found invalid, so later checks, including the content
     * holder resolution through the bean space, are not run. For example, an invalid icon stops
     * evaluation before the remaining five checks.
     */
    @SuppressWarnings("all")
    public boolean isValid() {
        return isOnComponentValid()
            && isIconValid()
            && isIgnoreInExecutionValid()
            && isLabelValid()
            && isOnContentHolderValid()
            && isApplyToAllRenderersValid()
            && isDescriptionValid();
    }

    /**
     * Unlike isValid, this runs every property's reason method, so the result lists all problems
     * at once. The reasons are added in property order: onComponent first and description last.
     */
    @SuppressWarnings("all")
    public Validity getValidity() {
        Validity validity = new Validity();
        for (InvalidityReason reason : getOnComponentInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getIconInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getIgnoreInExecutionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getLabelInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getApplyToAllRenderersInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        return validity;
    }
}
