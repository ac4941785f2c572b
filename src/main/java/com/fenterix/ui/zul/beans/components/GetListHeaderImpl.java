/*
 * Maps one node of an RDF graph to a Java bean for a get-list-header function, reading and writing
 * triples whose subject is the bean's identity through methods inherited from AbstractRdfBean.
 * Three properties are literals converted by getDtMappings: a read-only flag typed xsd:boolean,
 * and a label and icons typed xsd:string. Content, onComponent and onContentHolder point at other
 * beans, which are resolved through getSpace. Each property has a boolean check that stops at the
 * first bad value and a reasons method that collects every problem. isValid and getValidity
 * combine all six properties, and the class keeps no instance fields of its own.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.AllValuesFromViolation;
import com.fenterix.sw.tools.r2b.HasValueViolation;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class GetListHeaderImpl extends AbstractRdfBean implements GetListHeader {

    /**
     * The RDF types this bean answers for: the list-header function class plus four other classes.
     * The set is wrapped unmodifiable, so callers of getAssociatedTypes cannot alter the shared
     * static set.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_CZC_GET_LIST_HEADER, R2bHelper.C_UI_COMPONENT_BASED_FUNCTION, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_FUNCTION, R2bHelper.C_VAR_CONTENT_HOLDER)));

    /**
     * The single type returned by getOneAssociatedType; it is also a member of ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_GET_LIST_HEADER;

    /**
     * Binds the bean to an existing identity element within the given space; the other constructor
     * passes only the space to the base class.
     */
    public GetListHeaderImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    public GetListHeaderImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    /**
     * Returns the same shared unmodifiable set on every call.
     */
    @Override
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    @Override
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Clears the property with removeTriples, then adds one literal typed xsd:boolean, the same
     * datatype that isReadOnlyValid and getReadOnlyInvalidityReasons demand of every stored value.
     */
    @Override
    public void setReadOnly(Boolean pReadOnly) {
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
        getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
    }

    /**
     * Returns null when getValue finds nothing. Otherwise the literal's lexical value is converted
     * by getDtMappings with xsd:boolean as the target and cast to Boolean.
     */
    @Override
    public Boolean getReadOnly() {
        Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
        return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeReadOnly() {
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
    }

    /**
     * Matches any triple with this bean's identity as subject and the read-only property as
     * predicate, via a subject-predicate pattern, without converting or checking the value.
     */
    @Override
    public boolean hasReadOnly() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
    }

    /**
     * A value passes only if it is a literal, has a datatype, that datatype equals xsd:boolean,
     * and getDtMappings reports it valid. For values [true^^boolean, "x"^^string], the second
     * fails the datatype test and the loop breaks with false. With no values the loop never runs
     * and the result is true.
     */
    @Override
    public boolean isReadOnlyValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Examines every value instead of stopping early. A non-literal gives NOT_A_LITERAL; otherwise
     * the first failing check in order picks NO_TYPE, WRONG_TYPE or WRONG_LEXICAL_REPRESENTATION.
     * A literal typed xsd:string, for instance, yields one WRONG_TYPE reason and never reaches the
     * lexical check.
     */
    @Override
    public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
        // A HashSet, so reasons that compare equal are kept once; 3 is only an initial capacity,
        // not a limit.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // type stays null unless a check below fails, and since the checks are chained, a
                // literal with no datatype is reported only as NO_TYPE.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                // A null type means the literal passed all three checks and contributes no reason.
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Same clear-then-add pattern as setReadOnly, storing the label as an xsd:string literal.
     */
    @Override
    public void setLabel(String pLabel) {
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
    }

    @Override
    public String getLabel() {
        Element aux = getValue(R2bHelper.P_VAR_LABEL);
        return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
    }

    @Override
    public void removeLabel() {
        removeTriples(R2bHelper.P_VAR_LABEL);
    }

    @Override
    public boolean hasLabel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
    }

    /**
     * Same per-value checks as isReadOnlyValid with xsd:string as the required datatype; an absent
     * label counts as valid.
     */
    @Override
    public boolean isLabelValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Same classification as getReadOnlyInvalidityReasons, with xsd:string as the expected range
     * carried in each LiteralRangeViolation.
     */
    @Override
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
     * Makes the given ContentDescription bean the single content value: existing content triples
     * are removed first, then one triple pointing at the bean is added.
     */
    @Override
    public void setContent(ContentDescription pContent) {
        removeTriples(R2bHelper.P_VAR_CONTENT);
        getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
    }

    /**
     * Bulk replacement: removeContent empties the property, then addContent runs once per element,
     * so an empty collection leaves no content. A null collection throws NullPointerException at
     * the for-each after the old content has already been removed.
     */
    @Override
    public void setContent(Collection<ContentDescription> pContent) {
        removeContent();
        for (ContentDescription aux : pContent) {
            addContent(aux);
        }
    }

    /**
     * Adds without removing, so repeated calls build a multi-valued property; isContentValid still
     * requires every added value to be the list header description individual.
     */
    @Override
    public void addContent(ContentDescription pContent) {
        getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
    }

    /**
     * Targets only the triple linking this bean to the given content, leaving other content values
     * in place.
     */
    @Override
    public void removeContent(ContentDescription pContent) {
        removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
    }

    @Override
    public void removeContent() {
        removeTriples(R2bHelper.P_VAR_CONTENT);
    }

    /**
     * Returns the content values as ContentDescription beans, typed through getValues with the
     * bean class.
     */
    @Override
    public Collection<ContentDescription> getContent() {
        return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
    }

    /**
     * Returns null for no content; otherwise the first element the collection's iterator yields,
     * so with several values the choice follows the iteration order of what getValues returns.
     */
    @Override
    public ContentDescription getOneContent() {
        Collection<ContentDescription> all = getContent();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasContent() {
        // Tests only for the presence of a content triple without resolving the bean, so it can be
        // true while isContentValid is false.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
    }

    /**
     * Two passes: the first resolves each value through getSpace and requires a ContentDescription
     * bean, and the second runs only if every value passed the first.
     */
    @Override
    public boolean isContentValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        boolean result = true;
        for (Element value : values) {
            // Any exception from the space lookup is caught and turned into an invalid result
            // rather than propagated to the caller.
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = ContentDescription.class.isAssignableFrom(aux.getClass());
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
        if (result) {
            // every value must be the list header description individual
            for (Element value : values) {
                result = value.equals(R2bHelper.I_CZC_LIST_HEADER_DESCRIPTION);
                if (!result) {
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Unlike isContentValid, both loops run over every value whatever the first found, so one bad
     * value can yield an ObjectPropertyRangeViolation and a HasValueViolation together.
     */
    @Override
    public Collection<InvalidityReason> getContentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        for (Element value : values) {
            // The value's types are read before the lookup, so the violation can report them even
            // when getSpace throws.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentDescription.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
            }
        }
        // Compares each value with the individual returned by getHelper().matchIndividual and adds
        // a HasValueViolation naming the required individual for each value that differs.
        for (Element value : values) {
            if (!value.equals(getHelper().matchIndividual(R2bHelper.I_CZC_LIST_HEADER_DESCRIPTION))) {
                reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_CZC_LIST_HEADER_DESCRIPTION));
            }
        }
        return reasons;
    }

    /**
     * Clear-then-add for a single icon string typed xsd:string, the datatype the add and remove
     * variants below also use.
     */
    @Override
    public void setIcon(String pIcon) {
        removeTriples(R2bHelper.P_VAR_ICON);
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    /**
     * Same as the content bulk setter: the old icons are removed before iterating, and each string
     * goes through addIcon.
     */
    @Override
    public void setIcon(Collection<String> pIcon) {
        removeIcon();
        for (String aux : pIcon) {
            addIcon(aux);
        }
    }

    @Override
    public void addIcon(String pIcon) {
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    /**
     * Passes xsd:string along with the text, matching the datatype that addIcon and setIcon store.
     */
    @Override
    public void removeIcon(String pIcon) {
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }

    @Override
    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }

    /**
     * Builds a HashSet of Java strings, so two icon literals with the same text collapse into one
     * entry, and the result has no defined order.
     */
    @Override
    public Collection<String> getIcon() {
        Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            // Non-literal values are skipped silently here; they only show up as errors in
            // isIconValid and getIconInvalidityReasons.
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Because getIcon returns a HashSet, the icon returned when several exist is arbitrary; null
     * when there is none.
     */
    @Override
    public String getOneIcon() {
        Collection<String> all = getIcon();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasIcon() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }

    /**
     * Same literal checks as isLabelValid, applied to each icon value.
     */
    @Override
    public boolean isIconValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Reports one LiteralRangeViolation per failing icon value, classified as in
     * getReadOnlyInvalidityReasons but against xsd:string.
     */
    @Override
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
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
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Replaces all onComponent values with a single link to the given Component bean.
     */
    @Override
    public void setOnComponent(Component pOnComponent) {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    /**
     * Removes every component link first, then adds each element through addOnComponent; an empty
     * collection leaves none.
     */
    @Override
    public void setOnComponent(Collection<Component> pOnComponent) {
        removeOnComponent();
        for (Component aux : pOnComponent) {
            addOnComponent(aux);
        }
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

    /**
     * Component beans typed via getValues; getOneOnComponent takes the first one from this
     * collection.
     */
    @Override
    public Collection<Component> getOnComponent() {
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }

    @Override
    public Component getOneOnComponent() {
        Collection<Component> all = getOnComponent();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnComponent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }

    /**
     * The first pass requires each value to resolve through getSpace to a Component bean, with a
     * null lookup or an exception counting as failure. The second pass applies the
     * ListHeaderAssociated restriction.
     */
    @Override
    public boolean isOnComponentValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = Component.class.isAssignableFrom(aux.getClass());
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
        if (result) {
            for (Element value : values) {
                // A component is rejected when the space cannot view it as ListHeaderAssociated; an
                // empty list of components passes, since the loop never runs.
                result = getSpace().get(value, R2bHelper.C_CZC_LIST_HEADER_ASSOCIATED) instanceof ListHeaderAssociated;
                if (!result) {
                    break;
                }
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        // Tracks whether any component lacks a ListHeaderAssociated view; it is consulted only
        // after the loop, for one summary reason.
        boolean result = true;
        for (Element value : values) {
            // Types are captured before the lookup so every range violation can report them,
            // including when the lookup throws.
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
        // Stops at the first component without a ListHeaderAssociated view, so however many
        // components fail, only one AllValuesFromViolation is added, naming the property rather
        // than a value.
        for (Element value : values) {
            if (!(getSpace().get(value, R2bHelper.C_CZC_LIST_HEADER_ASSOCIATED) instanceof ListHeaderAssociated)) {
                result = false;
                break;
            }
        }
        if (!result) {
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, ListHeaderAssociated.class));
        }
        return reasons;
    }

    /**
     * Single-valued setter for the content holder, clear-then-add like setContent.
     */
    @Override
    public void setOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    @Override
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
        removeOnContentHolder();
        for (ContentHolder aux : pOnContentHolder) {
            addOnContentHolder(aux);
        }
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
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnContentHolder() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }

    /**
     * Only the range check applies: each value must resolve through getSpace to a ContentHolder
     * bean, with null or an exception counting as failure. No restriction pass follows, unlike
     * content and onComponent.
     */
    @Override
    public boolean isOnContentHolderValid() {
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
     * Reports an ObjectPropertyRangeViolation for each value that is not a ContentHolder bean,
     * including values whose lookup returned null or threw.
     */
    @Override
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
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
        return reasons;
    }

    /**
     * Names the three object-valued properties (onComponent, content, onContentHolder) and hands
     * them to the base class through getRestrictedProperties; the literal properties are not
     * listed.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_CONTENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER);

    @Override
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

    /**
     * Short-circuits left to right, so once one check returns false the later ones, including the
     * space lookups for object properties, are not run.
     */
    @Override
    public boolean isValid() {
        return isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() && isOnContentHolderValid();
    }

    /**
     * Runs all six reason collectors regardless of earlier results and copies every reason into
     * one fresh Validity, in the order readOnly, label, content, icon, onComponent,
     * onContentHolder.
     */
    @Override
    public Validity getValidity() {
        Validity validity = new Validity();
        for (InvalidityReason reason : getReadOnlyInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getLabelInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getContentInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getIconInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnComponentInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        return validity;
    }
}
