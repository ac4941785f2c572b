/*
 * Gives an RDF resource a typed bean view of a repeating condition by storing each property as
 * triples on the bean's identity in the model. Setters remove or add those triples. Getters read
 * them back, turning literals into Java values through the datatype mappings and resolving object
 * values as beans through the bean space. Each property has a boolean validity check that stops at
 * the first bad value, and a reason collector that reports every bad value. isValid and
 * getValidity combine the six properties. Apart from the static type and property tables, no state
 * is kept in fields; all data lives in the model.
 */
package com.fenterix.ui.zul.beans.components;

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
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Declares no instance fields; every accessor works through the model, identity and bean space
 * inherited from AbstractRdfBean.
 */
public class IsRepeatingImpl extends AbstractRdfBean implements IsRepeating {
    /**
     * Wraps an existing resource; the has... checks match triples whose subject is getIdentity().
     */
    public IsRepeatingImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }
    /**
     * Only the bean space is supplied; the identity is left to the superclass constructor.
     */
    public IsRepeatingImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }



    /**
     * Every RDF class this bean type answers to, the is-repeating class plus the condition,
     * function and content-holder classes. It is wrapped unmodifiable, so callers of
     * getAssociatedTypes cannot change the shared static table.
     */
    private static final Set<URIRef>
        ASSOCIATED_TYPES = Collections.unmodifiableSet(
            new HashSet<URIRef>(
                Arrays.asList(
                    new URIRef[] {
                        R2bHelper.C_CZC_IS_REPEATING
                        ,R2bHelper.C_VAR_CONDITION
                        ,R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER
                        ,R2bHelper.C_VAR_CONTENT_HOLDER
                        ,R2bHelper.C_UI_COMPONENT_BASED_FUNCTION
                        ,R2bHelper.C_VAR_FUNCTION
                        ,R2bHelper.C_UI_COMPONENT_BASED_CONDITION
                    }
                )
            )
        );
    /**
     * Picks the is-repeating class out of ASSOCIATED_TYPES as the single representative type.
     */
    private static final URIRef
        ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_IS_REPEATING;
    @Override public Set<URIRef> getAssociatedTypes() { return ASSOCIATED_TYPES; }
    @Override public URIRef getOneAssociatedType() { return ONE_ASSOCIATED_TYPE; }

        /**
         * All existing read-only triples are removed before the add, so the property ends up
         * holding just the new xsd:boolean value.
         */
        @Override public void setReadOnly(Boolean pReadOnly) {
            removeTriples(R2bHelper.P_VAR_READ_ONLY);
            getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY,pReadOnly,XSD.BOOLEAN));
        }

        /**
         * Reads one value and converts its lexical form to a Boolean through the datatype
         * mappings; returns null when the property has no triple.
         */
        @Override public Boolean getReadOnly() {
            Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
            return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
        }

        @Override public void removeReadOnly() {
            removeTriples(R2bHelper.P_VAR_READ_ONLY);
        }

        /**
         * Matches on subject and predicate only, so a value of any kind counts; hasReadOnly can be
         * true while isReadOnlyValid is false.
         */
        @Override public boolean hasReadOnly() {
            return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_READ_ONLY));
        }

        /**
         * Stops at the first bad value, and no values at all counts as valid. A value passes only
         * as a literal typed xsd:boolean whose lexical form the mappings accept; e.g. a literal
         * typed xsd:string, or one with no datatype, fails.
         */
        @Override public boolean isReadOnlyValid() {
            Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
            boolean result = true;
            for (Element value : values) {
                if (!value.isLiteral()) {
                    result = false;
                } else {
                    // The tests short-circuit, so the mappings are asked to validate only literals
                    // already known to carry xsd:boolean.
                    if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                        result = false;
                    }
                }
                if (!result) {
                    break;
                }
            }
            return result;
        }

        /**
         * Unlike isReadOnlyValid, scans every value and adds one LiteralRangeViolation per
         * offending value; an empty result means the property is valid. The capacity of 3 is only
         * a sizing hint.
         */
        @Override public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
            Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
            Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
            for (Element value : values) {
                if (!value.isLiteral()) {
                    reasons.add(
                            new LiteralRangeViolation(
                                R2bHelper.P_VAR_READ_ONLY
                                ,value
                                ,XSD.BOOLEAN
                                ,LiteralRangeViolationType.NOT_A_LITERAL
                            )
                    );
                } else {
                    // One cause is picked per literal, the first failing test in this order: no
                    // datatype, a datatype other than xsd:boolean, then a lexical form the
                    // mappings reject. A null type means the literal is fine and nothing is
                    // reported.
                    LiteralRangeViolationType type = null;
                    if (!value.asLiteral().hasDatatype()) {
                        type = LiteralRangeViolationType.NO_TYPE;
                    } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    } else if (!getDtMappings().isValid(value.asLiteral())) {
                        type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                    }
                    if (type != null) {
                        reasons.add(
                                new LiteralRangeViolation(
                                    R2bHelper.P_VAR_READ_ONLY
                                    ,value
                                    ,XSD.BOOLEAN
                                    ,type
                                )
                        );
                    }
                }
            }
            return reasons;
        }
        /**
         * Same replace-then-add pattern as setReadOnly, with the value stored as an xsd:string
         * literal.
         */
        @Override public void setLabel(String pLabel) {
            removeTriples(R2bHelper.P_VAR_LABEL);
            getModel().add(newTriple(R2bHelper.P_VAR_LABEL,pLabel,XSD.STRING));
        }

        /**
         * Converted with the XSD.STRING mapping; null when no label triple exists.
         */
        @Override public String getLabel() {
            Element aux = getValue(R2bHelper.P_VAR_LABEL);
            return aux == null ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
        }

        @Override public void removeLabel() {
            removeTriples(R2bHelper.P_VAR_LABEL);
        }

        @Override public boolean hasLabel() {
            return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_LABEL));
        }

        /**
         * Same first-failure scan as isReadOnlyValid, but it requires xsd:string.
         */
        @Override public boolean isLabelValid() {
            Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
            boolean result = true;
            for (Element value : values) {
                if (!value.isLiteral()) {
                    result = false;
                } else {
                    if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                        result = false;
                    }
                }
                if (!result) {
                    break;
                }
            }
            return result;
        }

        /**
         * Reports per value with the same NOT_A_LITERAL, NO_TYPE, WRONG_TYPE,
         * WRONG_LEXICAL_REPRESENTATION precedence as the read-only reasons, checked against
         * xsd:string.
         */
        @Override public Collection<InvalidityReason> getLabelInvalidityReasons() {
            Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
            Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
            for (Element value : values) {
                if (!value.isLiteral()) {
                    reasons.add(
                            new LiteralRangeViolation(
                                R2bHelper.P_VAR_LABEL
                                ,value
                                ,XSD.STRING
                                ,LiteralRangeViolationType.NOT_A_LITERAL
                            )
                    );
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
                        reasons.add(
                                new LiteralRangeViolation(
                                    R2bHelper.P_VAR_LABEL
                                    ,value
                                    ,XSD.STRING
                                    ,type
                                )
                        );
                    }
                }
            }
            return reasons;
        }
        /**
         * Clears every content triple, then links the given bean as the only value.
         */
        @Override public void setContent(ContentDescription pContent) {
            removeTriples(R2bHelper.P_VAR_CONTENT);
            getModel().add(newTriple(R2bHelper.P_VAR_CONTENT,pContent));
        }

        /**
         * removeContent runs first, so an empty collection leaves no content at all; each element
         * is then passed to addContent.
         */
        @Override public void setContent(Collection<ContentDescription> pContent) {
            removeContent();
            for (ContentDescription aux : pContent) {
                addContent(aux);
            }
        }

        /**
         * Adds without removing, so the property can hold several values.
         */
        @Override public void addContent(ContentDescription pContent) {
            getModel().add(newTriple(R2bHelper.P_VAR_CONTENT,pContent));
        }

        /**
         * Removes only the triple pointing at this bean; other content values stay.
         */
        @Override public void removeContent(ContentDescription pContent) {
            removeTriple(R2bHelper.P_VAR_CONTENT,pContent);
        }

        @Override public void removeContent() {
            removeTriples(R2bHelper.P_VAR_CONTENT);
        }

        /**
         * The inherited getValues resolves the object values as ContentDescription beans.
         */
        @Override public Collection<ContentDescription> getContent() {
            return getValues(ContentDescription.class,R2bHelper.P_VAR_CONTENT);
        }

        /**
         * Returns whatever the collection's iterator yields first, or null when there is no
         * content.
         */
        @Override public ContentDescription getOneContent() {
            Collection<ContentDescription> all = getContent();
            if (all.isEmpty()) {
                return null;
            }
            return all.iterator().next();
        }

        @Override public boolean hasContent() {
            return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_CONTENT));
        }

        /**
         * A value passes when the bean space resolves it to a bean whose runtime class is
         * assignable to ContentDescription. A null lookup result or any exception from the lookup
         * counts as invalid. The scan stops at the first failure, and no values means valid.
         */
        @Override public boolean isContentValid() {
            Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
            boolean result = true;
            for (Element value : values) {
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
            return result;
        }

        /**
         * Adds one ObjectPropertyRangeViolation for each value that cannot be resolved, resolves
         * to the wrong class, or makes the lookup throw. Each violation carries the types the
         * model records for that value.
         */
        @Override public Collection<InvalidityReason> getContentInvalidityReasons() {
            Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
            Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
            for (Element value : values) {
                // Types are fetched before the try, so all three failure branches, the exception
                // branch included, can report them.
                Collection<Element> types = getModel().getTypes(value);
                try {
                    RdfBean aux = getSpace().get(value);
                    if (aux != null) {
                        if (!ContentDescription.class.isAssignableFrom(aux.getClass())) {
                            reasons.add(
                                    new ObjectPropertyRangeViolation(
                                        R2bHelper.P_VAR_CONTENT
                                        ,value
                                        ,ContentDescription.class
                                        ,types
                                    )
                            );
                        }
                    } else {
                        reasons.add(
                                new ObjectPropertyRangeViolation(
                                    R2bHelper.P_VAR_CONTENT
                                    ,value
                                    ,ContentDescription.class
                                    ,types
                                )
                        );
                    }
                } catch (Exception ex) {
                    reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_VAR_CONTENT
                                ,value
                                ,ContentDescription.class
                                ,types
                            )
                    );
                }
            }
            return reasons;
        }
        /**
         * Replace-then-add like setLabel, leaving a single xsd:string icon.
         */
        @Override public void setIcon(String pIcon) {
            removeTriples(R2bHelper.P_VAR_ICON);
            getModel().add(newTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING));
        }

        /**
         * removeIcon runs first and then addIcon once per string, so the stored icons follow
         * pIcon; an empty collection removes them all.
         */
        @Override public void setIcon(Collection<String> pIcon) {
            removeIcon();
            for (String aux : pIcon) {
                addIcon(aux);
            }
        }

        /**
         * Adds another xsd:string icon without touching existing ones.
         */
        @Override public void addIcon(String pIcon) {
            getModel().add(newTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING));
        }

        /**
         * Removes the literal built from pIcon with the xsd:string datatype; other icon values
         * stay.
         */
        @Override public void removeIcon(String pIcon) {
            removeTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING);
        }

        @Override public void removeIcon() {
            removeTriples(R2bHelper.P_VAR_ICON);
        }

        /**
         * Builds a fresh set: non-literal values are skipped without error, and each literal is
         * converted with the xsd:string mapping. Because the result is a HashSet of strings, two
         * literals with the same text give one entry.
         */
        @Override public Collection<String> getIcon() {
            Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
            Collection<String> values = new HashSet<String>(literals.size());
            for (Element literal : literals) {
                if (literal.isLiteral()) {
                    values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
                }
            }
            return values;
        }

        /**
         * Takes any element of getIcon's HashSet, whose iteration order is unspecified, so with
         * several icons the returned one is not fixed. Null when there are none.
         */
        @Override public String getOneIcon() {
            Collection<String> all = getIcon();
            if (all.isEmpty()) {
                return null;
            }
            return all.iterator().next();
        }

        @Override public boolean hasIcon() {
            return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_ICON));
        }

        /**
         * First-failure scan like isLabelValid: every icon must be an xsd:string literal the
         * mappings accept.
         */
        @Override public boolean isIconValid() {
            Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
            boolean result = true;
            for (Element value : values) {
                if (!value.isLiteral()) {
                    result = false;
                } else {
                    if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                        result = false;
                    }
                }
                if (!result) {
                    break;
                }
            }
            return result;
        }

        /**
         * Per-value reasons with the same precedence as the label reasons, checked against
         * xsd:string.
         */
        @Override public Collection<InvalidityReason> getIconInvalidityReasons() {
            Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
            Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
            for (Element value : values) {
                if (!value.isLiteral()) {
                    reasons.add(
                            new LiteralRangeViolation(
                                R2bHelper.P_VAR_ICON
                                ,value
                                ,XSD.STRING
                                ,LiteralRangeViolationType.NOT_A_LITERAL
                            )
                    );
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
                        reasons.add(
                                new LiteralRangeViolation(
                                    R2bHelper.P_VAR_ICON
                                    ,value
                                    ,XSD.STRING
                                    ,type
                                )
                        );
                    }
                }
            }
            return reasons;
        }
        /**
         * Replaces all on-component links with the single given component.
         */
        @Override public void setOnComponent(Component pOnComponent) {
            removeTriples(R2bHelper.P_UI_ON_COMPONENT);
            getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent));
        }

        /**
         * Full replacement: clears the links, then adds each component in turn.
         */
        @Override public void setOnComponent(Collection<Component> pOnComponent) {
            removeOnComponent();
            for (Component aux : pOnComponent) {
                addOnComponent(aux);
            }
        }

        /**
         * Adds another component link, keeping existing ones.
         */
        @Override public void addOnComponent(Component pOnComponent) {
            getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent));
        }

        /**
         * Drops only the link to this component.
         */
        @Override public void removeOnComponent(Component pOnComponent) {
            removeTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent);
        }

        @Override public void removeOnComponent() {
            removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        }

        /**
         * The inherited getValues resolves the values as Component beans.
         */
        @Override public Collection<Component> getOnComponent() {
            return getValues(Component.class,R2bHelper.P_UI_ON_COMPONENT);
        }

        /**
         * First element from getOnComponent, or null when empty.
         */
        @Override public Component getOneOnComponent() {
            Collection<Component> all = getOnComponent();
            if (all.isEmpty()) {
                return null;
            }
            return all.iterator().next();
        }

        /**
         * A pattern match only; it says nothing about whether the values are components or timers.
         */
        @Override public boolean hasOnComponent() {
            return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_UI_ON_COMPONENT));
        }

        /**
         * First checks that each value resolves to a Component, then, only if all do, requires every
         * value to also resolve as a Timer. The second pass is skipped once the first has
         * failed.
         */
        @Override public boolean isOnComponentValid() {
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
            // With no values neither loop body runs, so the result stays true.
            if (result) {
                // any value that does not resolve to a Timer makes the property invalid
                for (Element value : values) {
                    // The lookup requests the Timer class explicitly, so a value typed as both
                    // component and timer still gets recognised.
                    if (!(getSpace().get(value,R2bHelper.C_CZC_TIMER) instanceof Timer)) {
                        result = false;
                        break;
                    }
                }
            }
            return result;
        }

        /**
         * Range violations are collected per value. After that, a single AllValuesFromViolation is
         * added if any value is not a Timer, whatever the range results were.
         */
        @Override public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
            Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
            Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
            // result here tracks only the Timer check; range failures go straight into reasons.
            boolean result = true;
            for (Element value : values) {
                Collection<Element> types = getModel().getTypes(value);
                try {
                    RdfBean aux = getSpace().get(value);
                    if (aux != null) {
                        if (!Component.class.isAssignableFrom(aux.getClass())) {
                            reasons.add(
                                    new ObjectPropertyRangeViolation(
                                        R2bHelper.P_UI_ON_COMPONENT
                                        ,value
                                        ,Component.class
                                        ,types
                                    )
                            );
                        }
                    } else {
                        reasons.add(
                                new ObjectPropertyRangeViolation(
                                    R2bHelper.P_UI_ON_COMPONENT
                                    ,value
                                    ,Component.class
                                    ,types
                                )
                        );
                    }
                } catch (Exception ex) {
                    reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_UI_ON_COMPONENT
                                ,value
                                ,Component.class
                                ,types
                            )
                    );
                }
            }
            for (Element value : values) {
                if (!(getSpace().get(value,R2bHelper.C_CZC_TIMER) instanceof Timer)) {
                    result = false;
                    break;
                }
            }
            // Only one AllValuesFromViolation is added however many values fail, and it names the
            // property and Timer but no value. For example, three linked components of which two
            // are not timers give exactly one such reason.
            if (!result) {
                reasons.add(
                        new AllValuesFromViolation(
                            R2bHelper.P_UI_ON_COMPONENT
                            ,Timer.class
                        )
                );
            }
            return reasons;
        }
        /**
         * Replaces all content-holder links with this one holder.
         */
        @Override public void setOnContentHolder(ContentHolder pOnContentHolder) {
            removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
            getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder));
        }

        /**
         * Clears the links and adds each holder again, so an empty collection removes every link.
         */
        @Override public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
            removeOnContentHolder();
            for (ContentHolder aux : pOnContentHolder) {
                addOnContentHolder(aux);
            }
        }

        /**
         * Adds another holder link, keeping existing ones.
         */
        @Override public void addOnContentHolder(ContentHolder pOnContentHolder) {
            getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder));
        }

        /**
         * Removes only this holder's link.
         */
        @Override public void removeOnContentHolder(ContentHolder pOnContentHolder) {
            removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder);
        }

        @Override public void removeOnContentHolder() {
            removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        }

        /**
         * Values are resolved as ContentHolder beans by the inherited getValues.
         */
        @Override public Collection<ContentHolder> getOnContentHolder() {
            return getValues(ContentHolder.class,R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        }

        /**
         * First holder from getOnContentHolder, or null when empty.
         */
        @Override public ContentHolder getOneOnContentHolder() {
            Collection<ContentHolder> all = getOnContentHolder();
            if (all.isEmpty()) {
                return null;
            }
            return all.iterator().next();
        }

        @Override public boolean hasOnContentHolder() {
            return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_ON_CONTENT_HOLDER));
        }

        /**
         * Same first-failure resolution check as isContentValid, against ContentHolder; no second
         * class-restriction pass follows here.
         */
        @Override public boolean isOnContentHolderValid() {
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
         * One ObjectPropertyRangeViolation for each value that fails to resolve to a
         * ContentHolder, in the same way as getContentInvalidityReasons.
         */
        @Override public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
            Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
            Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
            for (Element value : values) {
                Collection<Element> types = getModel().getTypes(value);
                try {
                    RdfBean aux = getSpace().get(value);
                    if (aux != null) {
                        if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                            reasons.add(
                                    new ObjectPropertyRangeViolation(
                                        R2bHelper.P_VAR_ON_CONTENT_HOLDER
                                        ,value
                                        ,ContentHolder.class
                                        ,types
                                    )
                            );
                        }
                    } else {
                        reasons.add(
                                new ObjectPropertyRangeViolation(
                                    R2bHelper.P_VAR_ON_CONTENT_HOLDER
                                    ,value
                                    ,ContentHolder.class
                                    ,types
                                )
                        );
                    }
                } catch (Exception ex) {
                    reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_VAR_ON_CONTENT_HOLDER
                                ,value
                                ,ContentHolder.class
                                ,types
                            )
                    );
                }
            }
            return reasons;
        }

    /**
     * Gives the superclass the restricted properties of this bean; both listed ones are object
     * properties.
     */
    @Override protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }
    /**
     * A fixed-size list from Arrays.asList, so add or remove calls on it throw
     * UnsupportedOperationException.
     */
    private static Collection<URIRef>
        RESTRICTED_PROPERTIES = Arrays.asList(
            new URIRef[] {
                R2bHelper.P_UI_ON_COMPONENT
                ,R2bHelper.P_VAR_ON_CONTENT_HOLDER
            }
        );

    /**
     * Short-circuits in the order listed: the first invalid property ends evaluation, so the later
     * checks and their bean-space lookups do not run.
     */
    @Override public boolean isValid() {
        return
                isReadOnlyValid()
            &&
                isLabelValid()
            &&
                isContentValid()
            &&
                isIconValid()
            &&
                isOnComponentValid()
            &&
                isOnContentHolderValid()
            ;
    }

    /**
     * Unlike isValid, runs every reason collector, so the result gathers the problems of all six
     * properties rather than stopping at the first.
     */
    @Override public Validity getValidity() {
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
