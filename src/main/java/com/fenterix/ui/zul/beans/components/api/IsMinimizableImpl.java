/*
 * Holds a minimizable element's settings as RDF triples whose subject is this bean's identity, in
 * the model shared through the bean space. Each of the six properties has a setter, getter,
 * has-check, remover and two validators, all going through the base class's triple helpers.
 * Literal properties convert values with the datatype mappings, and object properties resolve
 * their values to beans through the space. The per-property checks feed isValid, which stops at
 * the first failure, and getValidity, which gathers every reason. The on-component property also
 * requires every value to resolve as a MaximizableMinimizableComponent.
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
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class IsMinimizableImpl
    extends AbstractRdfBean
    implements IsMinimizable
{

    /**
     * Wraps an existing resource: pIdentity becomes the subject of every triple this bean reads or
     * writes.
     */
    public IsMinimizableImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Leaves the choice of identity to the base class.
     */
    public IsMinimizableImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }
    /**
     * The seven class URIs this bean answers to, returned by getAssociatedTypes. The set is
     * unmodifiable, so callers cannot change this shared static value.
     */
    private final static Set<URIRef> ASSOCIATED_TYPES;
    static {
        ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet(Arrays.asList(new URIRef[]{
                    R2bHelper.C_AZC_IS_MINIMIZABLE,
                    R2bHelper.C_VAR_CONDITION,
                    R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
                    R2bHelper.C_VAR_CONTENT_HOLDER,
                    R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
                    R2bHelper.C_VAR_FUNCTION,
                    R2bHelper.C_UI_COMPONENT_BASED_CONDITION
                })));
    }
    /**
     * The single primary type among ASSOCIATED_TYPES, returned by getOneAssociatedType.
     */
    private final static URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_IS_MINIMIZABLE;

    @Override
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    @Override
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    @Override
    public void setReadOnly(Boolean pReadOnly) {
        // Clears every existing read-only triple first, so this setter leaves exactly one value.
        // For example, setReadOnly(true) then setReadOnly(false) leaves only false.
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
        // Typed as xsd:boolean, which is the datatype isReadOnlyValid and
        // getReadOnlyInvalidityReasons accept.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN)});

    }

    @Override
    public Boolean getReadOnly() {
        // A null result means the property is unset, and the getter returns null rather than
        // false.
        Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
        // Converts the literal's lexical value to a Java Boolean through the datatype mappings.
        return (aux == null) ? null
               : (Boolean) getDtMappings().toJava(aux.asLiteral().
                getValue(), XSD.BOOLEAN);

    }

    @Override
    public void removeReadOnly() {
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
    }

    @Override
    public boolean hasReadOnly() {
        // True when any triple with this subject and predicate exists, whether or not its value is
        // valid.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
    }

    @Override
    public boolean isReadOnlyValid() {
        // A value is valid only if it is a literal, carries a datatype, that datatype is
        // xsd:boolean, and its lexical form passes the datatype mappings. With no values the
        // property counts as valid.
        Collection < Element > values = getValues(R2bHelper.P_VAR_READ_ONLY);
        boolean result = true;
        for (Element value : values) {
            if (value.isLiteral() == false) {
                result = false;
            } else if (((value.asLiteral().hasDatatype() == false) ||
                        (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) ||
                        (getDtMappings().isValid(value.asLiteral()) == false))) {
                result = false;
            }
            // Stops at the first bad value, because one failure already decides the answer.
            if (result == false) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
        // Classifies each bad value by the first failing check, in the order not a literal, no
        // datatype, wrong datatype, bad lexical form, so each value yields at most one reason.
        // Valid values and an empty property add nothing. The capacity of 3 only sizes the set.
        Collection<InvalidityReason> reasons = new HashSet(3);
        Collection < Element > values = getValues(R2bHelper.P_VAR_READ_ONLY);
        for (Element value : values) {
            if (value.isLiteral() == false) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY,
                                                      value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
                // A non-literal has no datatype to inspect, so the literal checks below are
                // skipped for it.
                continue;
            }
            LiteralRangeViolationType type = null;
            if (value.asLiteral().hasDatatype() == false) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (getDtMappings().isValid(value.asLiteral()) == false) {
                type = LiteralRangeViolationType.
                    WRONG_LEXICAL_REPRESENTATION;
            }
            // Stays null when the literal passed all three checks.
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY,
                                                      value, XSD.BOOLEAN, type));
            }
        }
        return reasons;
    }

    @Override
    public void setLabel(String pLabel) {
        // Replaces any earlier labels, so the label holds one xsd:string literal after this call.
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING)});

    }

    @Override
    public String getLabel() {
        // Returns null when no label triple exists.
        Element aux = getValue(R2bHelper.P_VAR_LABEL);
        return (aux == null) ? null
               : (String) getDtMappings().toJava(aux.asLiteral().getValue(),
                XSD.STRING);

    }

    @Override
    public void removeLabel() {
        removeTriples(R2bHelper.P_VAR_LABEL);
    }

    @Override
    public boolean hasLabel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
    }

    @Override
    public boolean isLabelValid() {
        // Same rule as isReadOnlyValid, but the required datatype is xsd:string.
        Collection < Element > values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for (Element value : values) {
            if (value.isLiteral() == false) {
                result = false;
            } else if (((value.asLiteral().hasDatatype() == false) ||
                        (!XSD.STRING.equals(value.asLiteral().getDatatype())) ||
                        (getDtMappings().isValid(value.asLiteral()) == false))) {
                result = false;
            }
            if (result == false) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        // Same classification as getReadOnlyInvalidityReasons, checked against xsd:string.
        Collection<InvalidityReason> reasons = new HashSet(3);
        Collection < Element > values = getValues(R2bHelper.P_VAR_LABEL);
        for (Element value : values) {
            if (value.isLiteral() == false) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value,
                                                      XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            if (value.asLiteral().hasDatatype() == false) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (getDtMappings().isValid(value.asLiteral()) == false) {
                type = LiteralRangeViolationType.
                    WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value,
                                                      XSD.STRING, type));
            }
        }
        return reasons;
    }

    @Override
    public void setContent(ContentDescription pContent) {
        // Drops every existing content link before storing pContent as the only value.
        removeTriples(R2bHelper.P_VAR_CONTENT);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_CONTENT, pContent)});

    }

    @Override
    public void setContent(Collection<ContentDescription> pContent) {
        // Clears first, so an empty collection leaves the property with no values.
        removeContent();
        for (ContentDescription aux : pContent) {
            addContent(aux);
        }

    }

    @Override
    public void addContent(ContentDescription pContent) {
        // Appends without removing, so content can hold several values.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_CONTENT, pContent)});

    }

    @Override
    public void removeContent(ContentDescription pContent) {
        // Removes only the triple that points at pContent and keeps the other content values.
        removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
    }

    @Override
    public void removeContent() {
        removeTriples(R2bHelper.P_VAR_CONTENT);
    }

    @Override
    public Collection<ContentDescription> getContent() {
        // Resolves each object value to a bean of type ContentDescription.
        return getValues(ContentDescription.class,
                         R2bHelper.P_VAR_CONTENT);
    }

    @Override
    public ContentDescription getOneContent() {
        // With several values, returns whichever one the collection yields first. With none,
        // returns null.
        Collection<ContentDescription> all = getContent();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasContent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
    }

    @Override
    public boolean isContentValid() {
        // Each value must resolve through the bean space to a bean whose class implements
        // ContentDescription. A null lookup or an exception during lookup makes the property
        // invalid.
        Collection < Element > values = getValues(R2bHelper.P_VAR_CONTENT);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = ContentDescription.class.isAssignableFrom(aux.
                        getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if (result == false) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getContentInvalidityReasons() {
        // Reports one range violation for each value that fails to resolve, throws while
        // resolving, or resolves to a bean of the wrong class.
        Collection<InvalidityReason> reasons = new HashSet(3);
        Collection < Element > values = getValues(R2bHelper.P_VAR_CONTENT);
        for (Element value : values) {
            // The types are read before the lookup, so the violation can report them even when the
            // lookup throws.
            Collection < Element > types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentDescription.class.isAssignableFrom(aux.
                        getClass())) {
                        reasons.
                            add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,
                                                                 value, ContentDescription.class, types));
                    }
                    // A resolved bean is either reported above or accepted here. Either way it
                    // must not reach the add below, which is meant for null lookups.
                    continue;
                }
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,
                                                             value, ContentDescription.class, types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,
                                                             value, ContentDescription.class, types));
            }
        }
        return reasons;
    }

    @Override
    public void setIcon(String pIcon) {
        removeTriples(R2bHelper.P_VAR_ICON);
        // Replaces all icons with this single xsd:string literal.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});

    }

    @Override
    public void setIcon(Collection<String> pIcon) {
        // Clears first, then adds each string, so the stored set matches pIcon apart from
        // duplicates.
        removeIcon();
        for (String aux : pIcon) {
            addIcon(aux);
        }

    }

    @Override
    public void addIcon(String pIcon) {
        // Adds another icon and keeps the existing ones.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});

    }

    @Override
    public void removeIcon(String pIcon) {
        // Matches the value and its xsd:string datatype, so only that typed literal is removed.
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }

    @Override
    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }

    @Override
    public Collection<String> getIcon() {
        // Non-literal values are skipped rather than reported. Converted strings go into a set, so
        // equal strings appear once.
        Collection < Element > literals = getValues(R2bHelper.P_VAR_ICON);
        Collection<String> values = new HashSet(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().
                           toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneIcon() {
        // getIcon returns a HashSet, so when there are several icons the one returned follows hash
        // order, not insertion order.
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

    @Override
    public boolean isIconValid() {
        // Same rule as isLabelValid, applied to every icon value.
        Collection < Element > values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for (Element value : values) {
            if (value.isLiteral() == false) {
                result = false;
            } else if (((value.asLiteral().hasDatatype() == false) ||
                        (!XSD.STRING.equals(value.asLiteral().getDatatype())) ||
                        (getDtMappings().isValid(value.asLiteral()) == false))) {
                result = false;
            }
            if (result == false) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        // Same classification as getLabelInvalidityReasons, applied to each icon value.
        Collection<InvalidityReason> reasons = new HashSet(3);
        Collection < Element > values = getValues(R2bHelper.P_VAR_ICON);
        for (Element value : values) {
            if (value.isLiteral() == false) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value,
                                                      XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type = null;
            if (value.asLiteral().hasDatatype() == false) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (getDtMappings().isValid(value.asLiteral()) == false) {
                type = LiteralRangeViolationType.
                    WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value,
                                                      XSD.STRING, type));
            }
        }
        return reasons;
    }

    @Override
    public void setOnComponent(Component pOnComponent) {
        // Replaces all on-component links with pOnComponent.
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});

    }

    @Override
    public void setOnComponent(Collection<Component> pOnComponent) {
        // Clears first, then adds each component in turn.
        removeOnComponent();
        for (Component aux : pOnComponent) {
            addOnComponent(aux);
        }

    }

    @Override
    public void addOnComponent(Component pOnComponent) {
        // Adds a further component link and keeps the existing ones.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});

    }

    @Override
    public void removeOnComponent(Component pOnComponent) {
        // Removes the link to this one component only.
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }

    @Override
    public void removeOnComponent() {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }

    @Override
    public Collection<Component> getOnComponent() {
        // Resolves each value to a Component bean.
        return getValues(Component.class,
                         R2bHelper.P_UI_ON_COMPONENT);
    }

    @Override
    public Component getOneOnComponent() {
        // Returns null when there are no values. Otherwise returns the collection's first element.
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

    @Override
    public boolean isOnComponentValid() {
        // The first pass is the plain range check: every value must resolve to a bean whose class
        // implements Component.
        Collection < Element > values = getValues(R2bHelper.P_UI_ON_COMPONENT);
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
            if (result == false) {
                break;
            }
        }
        if (result) {
            // a value not resolving to a MaximizableMinimizableComponent invalidates the property
            for (Element value : values) {
                // A value that does not resolve as a MaximizableMinimizableComponent makes the
                // whole property invalid, even though it already passed the Component range check
                // above. This second pass runs only when every value resolved to a Component.
                if (!(getSpace().get(value, R2bHelper.C_AZC_MAXIMIZABLE_MINIMIZABLE_COMPONENT) instanceof MaximizableMinimizableComponent)) {
                    // A null result from the typed lookup also fails the instanceof test, so a
                    // value that the space cannot resolve under that class URI makes the property
                    // invalid.
                    result = false;
                    break;
                }
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        // Builds reasons from two independent passes. Unlike isOnComponentValid, the type pass
        // below runs even when the range pass has already found problems.
        Collection<InvalidityReason> reasons = new HashSet(3);
        Collection < Element > values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        // Tracks only the second pass. The first pass records its findings directly in reasons.
        boolean result = true;
        for (Element value : values) {
            // Read before the lookup so that every violation added for this value can include the
            // value's types.
            Collection < Element > types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Component.class.isAssignableFrom(aux.getClass())) {
                        reasons.
                            add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,
                                                                 value, Component.class, types));
                    }
                    // A bean that resolved is either reported just above or accepted. It must not
                    // fall through to the add below, which handles null lookups.
                    continue;
                }
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,
                                                             value, Component.class, types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,
                                                             value, Component.class, types));
            }
        }
        for (Element value : values) {
            // Uses the same typed lookup as isOnComponentValid, so both methods agree on which
            // values fail this pass.
            if (!(getSpace().get(value, R2bHelper.C_AZC_MAXIMIZABLE_MINIMIZABLE_COMPONENT) instanceof MaximizableMinimizableComponent)) {
                result = false;
                break;
            }
        }
        if (!result) {
            // Added once for the whole property, not once per failing value. For example, two
            // values that are Components but not MaximizableMinimizableComponents give one
            // AllValuesFromViolation.
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT,
                                                   MaximizableMinimizableComponent.class));
        }
        return reasons;
    }

    @Override
    public void setOnContentHolder(ContentHolder pOnContentHolder) {
        // Replaces all content-holder links with pOnContentHolder.
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});

    }

    @Override
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
        // Clears first, so passing an empty collection removes the property.
        removeOnContentHolder();
        for (ContentHolder aux : pOnContentHolder) {
            addOnContentHolder(aux);
        }

    }

    @Override
    public void addOnContentHolder(ContentHolder pOnContentHolder) {
        // Adds a further content holder and keeps the existing ones.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});

    }

    @Override
    public void removeOnContentHolder(ContentHolder pOnContentHolder) {
        // Removes only the link to this content holder.
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }

    @Override
    public void removeOnContentHolder() {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    @Override
    public Collection<ContentHolder> getOnContentHolder() {
        // Resolves each value to a ContentHolder bean.
        return getValues(ContentHolder.class,
                         R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    @Override
    public ContentHolder getOneOnContentHolder() {
        // Returns null when there are no values. Otherwise returns the collection's first element.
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

    @Override
    public boolean isOnContentHolderValid() {
        // Checks only that each value resolves to a bean implementing ContentHolder. There is no
        // second typed pass as for on-component.
        Collection < Element > values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = ContentHolder.class.isAssignableFrom(aux.
                        getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if (result == false) {
                break;
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        // One range violation for each value that fails to resolve, throws, or resolves to a bean
        // of another class.
        Collection<InvalidityReason> reasons = new HashSet(3);
        Collection < Element > values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for (Element value : values) {
            Collection < Element > types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.
                            add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                                                                 value, ContentHolder.class, types));
                    }
                    continue;
                }
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                                                             value, ContentHolder.class, types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                                                             value, ContentHolder.class, types));
            }
        }
        return reasons;
    }
    /**
     * Lists the two object properties, on-component and on-content-holder, that
     * getRestrictedProperties hands to the base class. Arrays.asList gives a fixed-size list.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES =
                                      Arrays.
              asList(new URIRef[]{
                R2bHelper.P_UI_ON_COMPONENT,
                R2bHelper.P_VAR_ON_CONTENT_HOLDER
                                      });

    @Override
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

    @Override
    public boolean isValid() {
        // The && chain stops at the first invalid property, so the later checks do not run. A bean
        // with no values on any property is valid.
        return (isReadOnlyValid()
                && isLabelValid()
                && isContentValid()
                && isIconValid()
                && isOnComponentValid()
                && isOnContentHolderValid());
    }

    @Override
    public Validity getValidity() {
        // Unlike isValid, runs every collector in full, so the result lists all problems across
        // the six properties in this order.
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
