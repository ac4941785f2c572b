/*
 * Binds one RDF resource, named by the bean's identity, to typed Java accessors for six
 * properties: a read-only flag, a label, content, icons, target components and target content
 * holders. The accessors differ by property. Setters clear the property and then add. Adders
 * append. Removers drop one value or all of them. Getters turn literals into Java values through
 * the datatype mappings, or resolve objects to beans through the space. Has-checks match the
 * subject and predicate only. No instance fields are declared; all state is read from and written
 * to the model returned by getModel. Each property has a boolean check that stops at the first bad
 * value and a collector that reports every bad value; isValid and getValidity combine the six.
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

/**
 * Object properties are checked against a bean class and, for content and onComponent, against an
 * extra value rule; literal properties are checked against a single XSD datatype.
 */
public class GetTabsImpl extends AbstractRdfBean implements GetTabs {

    /**
     * Wrapped as unmodifiable, so callers of getAssociatedTypes cannot change this shared static
     * set.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(
            Arrays.asList(
                R2bHelper.C_CZC_GET_TABS,
                R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
                R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
                R2bHelper.C_VAR_FUNCTION,
                R2bHelper.C_VAR_CONTENT_HOLDER
            )
    ));

    /**
     * Also a member of ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_GET_TABS;

    /**
     * Binds the bean to an existing identity element in the given space.
     */
    public GetTabsImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Leaves the choice of identity to the superclass constructor.
     */
    public GetTabsImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    public Set<URIRef> getAssociatedTypes() { return ASSOCIATED_TYPES; }

    @Override
    public URIRef getOneAssociatedType() { return ONE_ASSOCIATED_TYPE; }

    /**
     * Removing before adding leaves exactly one read-only triple, even if several were present;
     * the new literal is typed xsd:boolean.
     */
    public void setReadOnly(Boolean pReadOnly) {
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
        getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
    }

    /**
     * getValue yields one element or null, so an absent property gives null rather than false;
     * otherwise the literal's value is converted to Boolean by the datatype mappings.
     */
    public Boolean getReadOnly() {
        Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
        return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    public void removeReadOnly() {
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
    }

    /**
     * Matches any object, so this is true even when the stored value would fail isReadOnlyValid.
     */
    public boolean hasReadOnly() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
    }

    /**
     * Each value must pass three tests in order: being a literal, having exactly the xsd:boolean
     * datatype, and having a lexical form the mappings accept. The first failure ends the loop,
     * and an empty property yields true. For example, a plain literal "true" with no datatype
     * fails the second test.
     */
    public boolean isReadOnlyValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                result = false;
            }
            else if (!getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Unlike isReadOnlyValid, this visits every value. Each bad value contributes one
     * LiteralRangeViolation, whose type is that of the first test it fails; the initial capacity
     * is only a sizing hint.
     */
    public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_VAR_READ_ONLY,
                        value,
                        XSD.BOOLEAN,
                        LiteralRangeViolationType.NOT_A_LITERAL
                ));
            }
            else {
                // Stays null only when the literal passes all three tests, in which case nothing
                // is recorded for it.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(
                            R2bHelper.P_VAR_READ_ONLY,
                            value,
                            XSD.BOOLEAN,
                            type
                    ));
                }
            }
        }
        return reasons;
    }

    /**
     * Same replace-all pattern as setReadOnly, with the literal typed xsd:string.
     */
    public void setLabel(String pLabel) {
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
    }

    /**
     * Returns null when no label triple exists.
     */
    public String getLabel() {
        Element aux = getValue(R2bHelper.P_VAR_LABEL);
        return aux == null ? null : (String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
    }

    public void removeLabel() {
        removeTriples(R2bHelper.P_VAR_LABEL);
    }

    /**
     * True for any object, whether or not it is a valid string literal.
     */
    public boolean hasLabel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
    }

    /**
     * Same three ordered tests as isReadOnlyValid, against xsd:string; no values yields true.
     */
    public boolean isLabelValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())) {
                result = false;
            }
            else if (!getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Reports one violation per bad label value, using the same NOT_A_LITERAL, NO_TYPE, WRONG_TYPE
     * and WRONG_LEXICAL_REPRESENTATION order.
     */
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_VAR_LABEL,
                        value,
                        XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL
                ));
            }
            else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(
                            R2bHelper.P_VAR_LABEL,
                            value,
                            XSD.STRING,
                            type
                    ));
                }
            }
        }
        return reasons;
    }

    /**
     * Replaces every existing content value with this single one.
     */
    public void setContent(ContentDescription pContent) {
        removeTriples(R2bHelper.P_VAR_CONTENT);
        getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
    }

    /**
     * Clears first, so an empty collection just empties the property; a null collection throws
     * NullPointerException at the loop.
     */
    public void setContent(Collection<ContentDescription> pContent) {
        removeContent();
        for (ContentDescription aux : pContent) {
            addContent(aux);
        }
    }

    /**
     * Does not remove earlier values, so repeated calls accumulate several content triples.
     */
    public void addContent(ContentDescription pContent) {
        getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
    }

    /**
     * Removes only the triple whose object is this bean, leaving other content values.
     */
    public void removeContent(ContentDescription pContent) {
        removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
    }

    public void removeContent() {
        removeTriples(R2bHelper.P_VAR_CONTENT);
    }

    /**
     * Resolves each object of the property to a ContentDescription bean through the superclass.
     */
    public Collection<ContentDescription> getContent() {
        return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
    }

    /**
     * Returns the first element in the collection's iteration order, or null when there is no
     * content.
     */
    public ContentDescription getOneContent() {
        Collection<ContentDescription> all = getContent();
        if (all.isEmpty()) {
            return null;
        }
        else {
            return all.iterator().next();
        }
    }

    public boolean hasContent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
    }

    /**
     * Runs two passes. The first requires each value to resolve in the space to a bean whose class
     * is a ContentDescription; a null bean or any exception counts as failure.
     */
    public boolean isContentValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = ContentDescription.class.isAssignableFrom(aux.getClass());
                }
                else {
                    result = false;
                }
            }
            catch (Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        // The second pass runs only if every value passed the range test, and requires each value
        // to equal I_CZC_TABS_DESCRIPTION. A value that resolves to a ContentDescription but is
        // another individual passes the first pass and fails here. An empty property passes both
        // passes.
        if (result) {
            for (Element value : values) {
                result = value.equals(R2bHelper.I_CZC_TABS_DESCRIPTION);
                if (!result) {
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Unlike isContentValid, both passes run over every value, so one value can yield both an
     * ObjectPropertyRangeViolation and a HasValueViolation.
     */
    public Collection<InvalidityReason> getContentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        for (Element value : values) {
            // Types are read from the model before resolving, so the violation can report them
            // even when resolution fails.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentDescription.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(
                                R2bHelper.P_VAR_CONTENT,
                                value,
                                ContentDescription.class,
                                types
                        ));
                    }
                }
                else {
                    // A value that resolves to no bean is reported the same way as one of the
                    // wrong class.
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_VAR_CONTENT,
                            value,
                            ContentDescription.class,
                            types
                    ));
                }
            }
            catch (Exception ex) {
                // Any exception during resolution is also recorded as a range violation instead of
                // propagating.
                reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_VAR_CONTENT,
                        value,
                        ContentDescription.class,
                        types
                ));
            }
        }
        // Compares each value against the individual returned by matchIndividual for the tabs
        // description; every mismatch adds its own HasValueViolation.
        for (Element value : values) {
            if (!value.equals(getHelper().matchIndividual(R2bHelper.I_CZC_TABS_DESCRIPTION))) {
                reasons.add(new HasValueViolation(
                        R2bHelper.P_VAR_CONTENT,
                        value,
                        R2bHelper.I_CZC_TABS_DESCRIPTION
                ));
            }
        }
        return reasons;
    }

    /**
     * Replaces all icons with one xsd:string literal.
     */
    public void setIcon(String pIcon) {
        removeTriples(R2bHelper.P_VAR_ICON);
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    /**
     * Clears and then adds each string; an empty collection leaves no icons.
     */
    public void setIcon(Collection<String> pIcon) {
        removeIcon();
        for (String aux : pIcon) {
            addIcon(aux);
        }
    }

    /**
     * Appends without clearing, so the property can hold several icons.
     */
    public void addIcon(String pIcon) {
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    /**
     * Passes the datatype along with the string, so the removal targets that xsd:string literal.
     */
    public void removeIcon(String pIcon) {
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }

    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }

    /**
     * Non-literal values are skipped silently. Results go into a HashSet sized to the number of
     * values, so equal strings collapse into one and order is not kept.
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
     * The HashSet in getIcon has no defined order, so which icon comes back is unspecified; null
     * when there are none.
     */
    public String getOneIcon() {
        Collection<String> all = getIcon();
        if (all.isEmpty()) {
            return null;
        }
        else {
            return all.iterator().next();
        }
    }

    /**
     * True for any object, including non-literals that getIcon would skip.
     */
    public boolean hasIcon() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }

    /**
     * Same three ordered tests as for the label; stops at the first failing icon.
     */
    public boolean isIconValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            }
            else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())) {
                result = false;
            }
            else if (!getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Reports every bad icon value, with one LiteralRangeViolation each.
     */
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(
                        R2bHelper.P_VAR_ICON,
                        value,
                        XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL
                ));
            }
            else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(
                            R2bHelper.P_VAR_ICON,
                            value,
                            XSD.STRING,
                            type
                    ));
                }
            }
        }
        return reasons;
    }

    /**
     * Replaces all target components with this one.
     */
    public void setOnComponent(Component pOnComponent) {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    /**
     * Clears and then adds each component in iteration order.
     */
    public void setOnComponent(Collection<Component> pOnComponent) {
        removeOnComponent();
        for (Component aux : pOnComponent) {
            addOnComponent(aux);
        }
    }

    /**
     * Appends a component without removing existing ones.
     */
    public void addOnComponent(Component pOnComponent) {
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    /**
     * Removes only the triple pointing at this component.
     */
    public void removeOnComponent(Component pOnComponent) {
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }

    public void removeOnComponent() {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }

    /**
     * Resolves each object of the property to a Component bean.
     */
    public Collection<Component> getOnComponent() {
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }

    /**
     * Returns the first component in iteration order, or null when there are none.
     */
    public Component getOneOnComponent() {
        Collection<Component> all = getOnComponent();
        if (all.isEmpty()) {
            return null;
        }
        else {
            return all.iterator().next();
        }
    }

    /**
     * Matches any object on the onComponent property, valid or not.
     */
    public boolean hasOnComponent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }

    /**
     * After the range pass, every value must resolve as a TabBox when looked up under the tab-box
     * class; any other value makes the whole property invalid.
     */
    public boolean isOnComponentValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // The range pass only requires a Component; the narrower TabBox test follows.
                    result = Component.class.isAssignableFrom(aux.getClass());
                }
                else {
                    result = false;
                }
            }
            catch (Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        // Reached only when every value is a Component; an empty property skips both loops and
        // returns true.
        if (result) {
            for (Element value : values) {
                // Looks each value up with the tab-box class as a hint and tests the returned bean
                // with instanceof.
                result = getSpace().get(value, R2bHelper.C_CZC_TAB_BOX) instanceof TabBox;
                if (!result) {
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Collects a range violation for each bad value, then adds at most one AllValuesFromViolation
     * for the TabBox rule.
     */
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        // Starting at true means a property with no values adds no AllValuesFromViolation.
        boolean result = true;
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Component.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(
                                R2bHelper.P_UI_ON_COMPONENT,
                                value,
                                Component.class,
                                types
                        ));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_UI_ON_COMPONENT,
                            value,
                            Component.class,
                            types
                    ));
                }
            }
            catch (Exception ex) {
                // Exceptions from the space lookup become range violations, as in the other
                // collectors.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
            }
        }
        // Stops at the first value that is not a TabBox, so at most one AllValuesFromViolation is
        // added, and it names no individual value.
        for (Element value : values) {
            result = getSpace().get(value, R2bHelper.C_CZC_TAB_BOX) instanceof TabBox;
            if (!result) {
                break;
            }
        }
        // Set from the last value the loop examined, which is either the first non-TabBox value
        // or, if none fails, the final value.
        if (!result) {
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, TabBox.class));
        }
        return reasons;
    }

    /**
     * Replaces all target content holders with this one.
     */
    public void setOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    /**
     * Clears and then adds each holder; a null collection throws at the loop.
     */
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
        removeOnContentHolder();
        for (ContentHolder aux : pOnContentHolder) {
            addOnContentHolder(aux);
        }
    }

    /**
     * Appends a holder; earlier values remain.
     */
    public void addOnContentHolder(ContentHolder pOnContentHolder) {
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    /**
     * Removes only the triple whose object is this holder.
     */
    public void removeOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }

    public void removeOnContentHolder() {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    /**
     * Resolves each object of the property to a ContentHolder bean.
     */
    public Collection<ContentHolder> getOnContentHolder() {
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    /**
     * Returns the first holder in iteration order, or null when there is none.
     */
    public ContentHolder getOneOnContentHolder() {
        Collection<ContentHolder> all = getOnContentHolder();
        if (all.isEmpty()) {
            return null;
        }
        else {
            return all.iterator().next();
        }
    }

    /**
     * Matches any object on the onContentHolder property.
     */
    public boolean hasOnContentHolder() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }

    /**
     * Only the range test applies here; unlike content and onComponent, there is no second pass
     * restricting the values.
     */
    public boolean isOnContentHolderValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                }
                else {
                    result = false;
                }
            }
            catch (Exception ex) {
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Adds one ObjectPropertyRangeViolation for each value that is unresolvable, of the wrong
     * class, or whose lookup throws.
     */
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(
                                R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                                value,
                                ContentHolder.class,
                                types
                        ));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                            value,
                            ContentHolder.class,
                            types
                    ));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                        value,
                        ContentHolder.class,
                        types
                ));
            }
        }
        return reasons;
    }

    /**
     * Lists the three object properties; the literal properties read-only, label and icon are not
     * included.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
            R2bHelper.P_UI_ON_COMPONENT,
            R2bHelper.P_VAR_CONTENT,
            R2bHelper.P_VAR_ON_CONTENT_HOLDER
    );

    /**
     * Hands the shared list to the superclass, which decides how these properties are treated.
     */
    @Override
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

    /**
     * The && chain short-circuits from left to right, so once one property fails, the checks after
     * it are never run.
     */
    public boolean isValid() {
        return isReadOnlyValid() &&
                isLabelValid() &&
                isContentValid() &&
                isIconValid() &&
                isOnComponentValid() &&
                isOnContentHolderValid();
    }

    /**
     * All six collectors run unconditionally, so one Validity can hold reasons for several
     * properties, added in this fixed property order.
     */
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
