/*
 * Maps one RDF resource from a shared bean space onto a typed Java bean for a z-index query
 * function, keeping every property value as triples about that resource's identity in the space's
 * model. Single-value setters remove all triples for a property before adding one, add methods
 * append, and collection setters clear and then add each element. Getters read the triples back,
 * either converting literals through the datatype mappings or resolving object nodes into beans of
 * the space. Each property has a boolean check and a list of invalidity reasons, and isValid and
 * getValidity combine these over all six properties in one fixed order.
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

/**
 * Declares no instance fields of its own; every accessor reads or writes the model through helpers
 * inherited from AbstractRdfBean, with getIdentity as the subject.
 */
public class GetZIndexImpl extends AbstractRdfBean implements GetZIndex {

    //==========================================================================
    // Constructors
    //==========================================================================

    public GetZIndexImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        // Passes the given identity node to the superclass, so every triple this bean reads or
        // writes uses that node as subject.
        super(pBeanSpace, pIdentity);
    }

    public GetZIndexImpl(RdfBeanSpace pBeanSpace) {
        // Leaves the choice of identity node entirely to the superclass constructor.
        super(pBeanSpace);
    }


    //==========================================================================
    // Associated types management
    //==========================================================================

    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {
                R2bHelper.C_AZC_GET_Z_INDEX,
                R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
                R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
                R2bHelper.C_VAR_FUNCTION,
                R2bHelper.C_VAR_CONTENT_HOLDER
            })));

    /**
     * Same constant as the first entry of ASSOCIATED_TYPES; getOneAssociatedType returns it
     * wherever a single type is required.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_GET_Z_INDEX;

    /**
     * Returns the shared unmodifiable set, which is built once when the class loads, so callers
     * cannot add or remove types.
     */
    @Override public Set<URIRef> getAssociatedTypes() {return ASSOCIATED_TYPES;}

    @Override public URIRef getOneAssociatedType() {return ONE_ASSOCIATED_TYPE;}



    //==========================================================================
    // DatatypeProperty(s) management (CRUD + control of type)
    //==========================================================================

    //--------------------------------------------------------------------------
    // DatatypeProperty: ReadOnly
    //--------------------------------------------------------------------------

    @Override public void setReadOnly(Boolean pReadOnly) {
        // Clears every existing ReadOnly triple first, so exactly one value remains after the add
        // below.
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
        // Types the literal as xsd:boolean, the only datatype that isReadOnlyValid accepts.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN)});
    }

    @Override public Boolean getReadOnly() {
        Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
        // Null means the property is absent; otherwise the literal's lexical value is converted
        // back to a Boolean through the datatype mappings.
        return aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override public void removeReadOnly() {
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
    }

    @Override public boolean hasReadOnly() {
        // Matches any object, so a value that fails validation still counts as present.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
    }

    /**
     * With no values the loop never runs and the result is true; otherwise each value must be a
     * literal typed exactly xsd:boolean whose lexical form the mappings accept.
     */
    @Override public boolean isReadOnlyValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) result = false;
            else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) result = false;
            // Stops at the first failing value, because one failure already decides the result.
            if (!result) break;
        }
        return result;
    }

    /**
     * Unlike isReadOnlyValid, examines every value and gives each bad one a single reason, taking
     * the first matching kind in order: not a literal, no datatype, wrong datatype, bad lexical
     * form. For example, a literal typed xsd:string yields WRONG_TYPE and its lexical form is
     * never checked.
     */
    @Override public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
        // Reasons that compare equal collapse into one entry; 3 is only the initial capacity.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        for (Element value : values) {
            // Non-literals are reported and skipped here, because the checks below call asLiteral.
            if (!value.isLiteral()) { reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL)); continue; }
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
            else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
            else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            // A null type means the value passed all three checks, so no reason is added.
            if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
        }
        return reasons;
    }

    //--------------------------------------------------------------------------
    // DatatypeProperty: Label
    //--------------------------------------------------------------------------

    @Override public void setLabel(String pLabel) {
        // Same replace-then-add pattern as setReadOnly, so Label holds a single value afterwards.
        removeTriples(R2bHelper.P_VAR_LABEL);
        // Types the literal as xsd:string, matching the check in isLabelValid.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING)});
    }

    @Override public String getLabel() {
        Element aux = getValue(R2bHelper.P_VAR_LABEL);
        // Null when no Label triple exists; otherwise the lexical value is converted to a String
        // by the mappings.
        return aux == null ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
    }

    @Override public void removeLabel() {
        removeTriples(R2bHelper.P_VAR_LABEL);
    }

    @Override public boolean hasLabel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
    }

    /**
     * Same rules as isReadOnlyValid, with xsd:string as the required datatype; no values yields
     * true.
     */
    @Override public boolean isLabelValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) result = false;
            else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) result = false;
            if (!result) break;
        }
        return result;
    }

    /**
     * Same ordered classification as getReadOnlyInvalidityReasons, checked against xsd:string.
     */
    @Override public Collection<InvalidityReason> getLabelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        for (Element value : values) {
            if (!value.isLiteral()) { reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL)); continue; }
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
            else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
            else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
        }
        return reasons;
    }


    //==========================================================================
    // ObjectProperty(s) management (CRUD + control of type)
    //==========================================================================

    //--------------------------------------------------------------------------
    // ObjectProperty: Content
    //--------------------------------------------------------------------------

    @Override public void setContent(ContentDescription pContent) {
        // Replaces every Content value with the single given bean.
        removeTriples(R2bHelper.P_VAR_CONTENT);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_CONTENT, pContent)});
    }

    @Override public void setContent(Collection<ContentDescription> pContent) {
        // Clears first, so an empty collection leaves Content with no values at all.
        removeContent();
        for (ContentDescription aux : pContent) addContent(aux);
    }

    @Override public void addContent(ContentDescription pContent) {
        // Appends without removing, so repeated calls build up several Content values.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_CONTENT, pContent)});
    }

    @Override public void removeContent(ContentDescription pContent) {
        // Removes only the triple that points at the given bean and leaves any other Content
        // values in place.
        removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
    }

    @Override public void removeContent() {
        removeTriples(R2bHelper.P_VAR_CONTENT);
    }

    @Override public Collection<ContentDescription> getContent() {
        // Resolves the Content objects into ContentDescription beans through the typed getValues
        // overload.
        return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
    }

    @Override public ContentDescription getOneContent() {
        Collection<ContentDescription> all = getContent();
        // An empty collection gives null; with several values the result is whichever element the
        // iterator yields first.
        if (all.isEmpty()) return null;
        else return all.iterator().next();
    }

    @Override public boolean hasContent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
    }

    /**
     * Works in two passes: each value must first resolve in the space to a ContentDescription
     * bean, and only if all do must each value also equal I_VAR_INT. No values gives true.
     */
    @Override public boolean isContentValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                // A missing bean fails the check just as a bean of the wrong class does.
                if (aux != null) result = ContentDescription.class.isAssignableFrom(aux.getClass());
                else result = false;
            } catch(Exception ex) {
                // Any exception from the space lookup counts as a failed value instead of
                // propagating.
                result = false;
            }
            if (!result) break;
        }
        // Skipped when the first pass failed, so result cannot be set back to true.
        if (result) {
            for (Element value : values) {
                // For example, with two values where the second differs from I_VAR_INT, the loop
                // sets result to false and stops.
                result = value.equals(R2bHelper.I_VAR_INT);
                if (!result) break;
            }
        }
        return result;
    }

    /**
     * Collects a range violation for each value that does not resolve to a ContentDescription and,
     * separately, a has-value violation for each value that differs from I_VAR_INT, so a single
     * value can yield both.
     */
    @Override public Collection<InvalidityReason> getContentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        for (Element value : values) {
            // Read before the lookup, so the node's RDF types are attached to the violation even
            // when the lookup throws.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentDescription.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
                } else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
            } catch(Exception ex) { reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types)); }
        }
        for (Element value : values) {
            // Compares against the individual that the helper's matchIndividual returns for
            // I_VAR_INT, where isContentValid compares with the constant itself.
            if (!value.equals(getHelper().matchIndividual(R2bHelper.I_VAR_INT))) reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_VAR_INT));
        }
        return reasons;
    }

    //--------------------------------------------------------------------------
    // DatatypeProperty: Icon
    //--------------------------------------------------------------------------

    @Override public void setIcon(String pIcon) {
        // Replaces all Icon literals with one xsd:string literal; addIcon and the collection
        // setter allow several values.
        removeTriples(R2bHelper.P_VAR_ICON);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
    }

    @Override public void setIcon(Collection<String> pIcon) {
        // Clears first, so an empty collection leaves no icons.
        removeIcon();
        for (String aux : pIcon) addIcon(aux);
    }

    @Override public void addIcon(String pIcon) {
        // Appends one more literal without touching the existing ones.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING)});
    }

    @Override public void removeIcon(String pIcon) {
        // Matches the triple by both the string and the xsd:string datatype.
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }

    @Override public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }

    @Override public Collection<String> getIcon() {
        Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        // A HashSet, so duplicate strings merge and insertion order is lost.
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            // Values that are not literals are dropped here without any error.
            if (literal.isLiteral()) values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
        }
        return values;
    }

    @Override public String getOneIcon() {
        // Because getIcon returns a HashSet, which icon comes back when there are several is
        // unspecified; empty gives null.
        Collection<String> all = getIcon();
        if (all.isEmpty()) return null;
        else return all.iterator().next();
    }

    @Override public boolean hasIcon() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }

    /**
     * Same literal checks as isLabelValid, applied to every Icon value.
     */
    @Override public boolean isIconValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) result = false;
            else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) result = false;
            if (!result) break;
        }
        return result;
    }

    /**
     * Same ordered classification as getLabelInvalidityReasons, one reason per bad Icon literal.
     */
    @Override public Collection<InvalidityReason> getIconInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        for (Element value : values) {
            if (!value.isLiteral()) { reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL)); continue; }
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
            else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
            else if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
        }
        return reasons;
    }

    //--------------------------------------------------------------------------
    // ObjectProperty: OnComponent
    //--------------------------------------------------------------------------

    @Override public void setOnComponent(Component pOnComponent) {
        // Replaces every OnComponent value with the single given component.
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
    }

    @Override public void setOnComponent(Collection<Component> pOnComponent) {
        // Clears first, then adds each component in iteration order.
        removeOnComponent();
        for (Component aux : pOnComponent) addOnComponent(aux);
    }

    @Override public void addOnComponent(Component pOnComponent) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent)});
    }

    @Override public void removeOnComponent(Component pOnComponent) {
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }

    @Override public void removeOnComponent() {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }

    @Override public Collection<Component> getOnComponent() {
        // Resolves the OnComponent objects into Component beans through the typed getValues
        // overload.
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }

    @Override public Component getOneOnComponent() {
        Collection<Component> all = getOnComponent();
        // Null when there are none; otherwise the first element the iterator yields.
        if (all.isEmpty()) return null;
        else return all.iterator().next();
    }

    @Override public boolean hasOnComponent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }

    /**
     * First checks that every value resolves to a Component. If that holds, the result becomes
     * false as soon as any value does not resolve under C_AZC_HTML_BASED_COMPONENT to an
     * HtmlBasedComponent.
     */
    @Override public boolean isOnComponentValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                // A missing bean counts as a failure, and an exception from this lookup is caught
                // below and treated the same way.
                if (aux != null) result = Component.class.isAssignableFrom(aux.getClass());
                else result = false;
            } catch(Exception ex) {
                result = false;
            }
            if (!result) break;
        }
        if (result) {
            for (Element value : values) {
                // This second lookup sits outside any try, so an exception from get here reaches
                // the caller.
                if (!(getSpace().get(value, R2bHelper.C_AZC_HTML_BASED_COMPONENT) instanceof HtmlBasedComponent)) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Range violations are added per value as for Content, and the HtmlBasedComponent test then
     * runs over all values whatever their outcome, whereas isOnComponentValid skips it after a
     * range failure.
     */
    @Override public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        // Starts true and is changed only by the HtmlBasedComponent loop below.
        boolean result = true;
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Component.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                } else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
            } catch(Exception ex) { reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types)); }
        }
        // The HtmlBasedComponent test stops at the first failing value and leads to a single reason
        // for the whole property, not one per value.
        for (Element value : values) {
            // Also outside a try, so an exception from this lookup ends the whole method instead
            // of adding a reason.
            if (!(getSpace().get(value, R2bHelper.C_AZC_HTML_BASED_COMPONENT) instanceof HtmlBasedComponent)) {
                result = false;
                break;
            }
        }
        // The violation names only the property and the required class, not any offending value.
        if (!result) reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, HtmlBasedComponent.class));
        return reasons;
    }

    //--------------------------------------------------------------------------
    // ObjectProperty: OnContentHolder
    //--------------------------------------------------------------------------

    @Override public void setOnContentHolder(ContentHolder pOnContentHolder) {
        // Replaces every OnContentHolder value with the single given holder.
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
    }

    @Override public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
        removeOnContentHolder();
        // Clears first, then adds each holder; an empty collection leaves none.
        for (ContentHolder aux : pOnContentHolder) addOnContentHolder(aux);
    }

    @Override public void addOnContentHolder(ContentHolder pOnContentHolder) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder)});
    }

    @Override public void removeOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }

    @Override public void removeOnContentHolder() {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    @Override public Collection<ContentHolder> getOnContentHolder() {
        // Resolves the OnContentHolder objects into ContentHolder beans.
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    @Override public ContentHolder getOneOnContentHolder() {
        Collection<ContentHolder> all = getOnContentHolder();
        if (all.isEmpty()) return null;
        else return all.iterator().next();
    }

    @Override public boolean hasOnContentHolder() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }

    /**
     * Only the range check applies here; unlike Content and OnComponent, no second restriction
     * pass follows. No values gives true.
     */
    @Override public boolean isOnContentHolderValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                // A bean that is missing or not a ContentHolder sets result to false and ends the
                // loop.
                if (aux != null) result = ContentHolder.class.isAssignableFrom(aux.getClass());
                else result = false;
            } catch(Exception ex) {
                result = false;
            }
            if (!result) break;
        }
        return result;
    }

    /**
     * Adds one range violation for each value that is missing, throws on lookup, or resolves to a
     * bean that is not a ContentHolder.
     */
    @Override public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for (Element value : values) {
            // Fetched before the lookup, so the violation carries the node's types even when the
            // lookup fails.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
                } else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
            } catch(Exception ex) { reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types)); }
        }
        return reasons;
    }








    //==========================================================================
    // Validity management
    //==========================================================================

    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] {
            R2bHelper.P_UI_ON_COMPONENT,
            R2bHelper.P_VAR_CONTENT,
            R2bHelper.P_VAR_ON_CONTENT_HOLDER
        });

    /**
     * Lists the three object properties Content, OnComponent and OnContentHolder; the datatype
     * properties are not included.
     */
    @Override protected Collection<URIRef> getRestrictedProperties() {return RESTRICTED_PROPERTIES;}

    /**
     * Short-circuits: the first failing property ends the evaluation, so later checks, including
     * the lookups in isOnComponentValid, do not run.
     */
    @Override public boolean isValid() {
        return isReadOnlyValid()
            && isLabelValid()
            && isContentValid()
            && isIconValid()
            && isOnComponentValid()
            && isOnContentHolderValid();
    }

    /**
     * Unlike isValid, gathers reasons from all six properties in the same order, so one Validity
     * can report several problems at once.
     */
    @Override public Validity getValidity() {
        Validity validity = new Validity();
        for (InvalidityReason reason : getReadOnlyInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getLabelInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getContentInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getIconInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnComponentInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) validity.addInvalidityReason(reason);
        return validity;
    }



}
