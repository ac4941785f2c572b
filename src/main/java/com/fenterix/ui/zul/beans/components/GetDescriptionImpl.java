/*
 * Exposes one RDF resource in a bean space's model as a typed Java bean with six properties: a
 * boolean (readOnly), two string properties (label, icon) and three properties whose values are
 * other beans (content, onComponent, onContentHolder). The class keeps no fields of its own. Every
 * setter writes triples with this identity as subject into the shared model, and every getter
 * reads that model again. Each property pairs its accessors with a yes-or-no validity check that
 * stops early and a method that gathers every reason it finds. isValid chains the six checks, and
 * getValidity merges the six reason collections into one Validity.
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

public class GetDescriptionImpl extends AbstractRdfBean implements GetDescription {
    /**
     * Hands the space and the resource element to the superclass; the accessors later reach them
     * through getSpace, getModel and getIdentity.
     */
    public GetDescriptionImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }
    
    /**
     * Leaves the choice of identity to the superclass constructor and passes on only the space.
     */
    public GetDescriptionImpl(final RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }
    
    /**
     * The five RDF classes reported for this bean. The set is wrapped as unmodifiable because
     * getAssociatedTypes returns this shared static instance directly, so no caller can alter it
     * for every bean.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES =
        Collections.unmodifiableSet(
            new HashSet<URIRef>(
                Arrays.asList(
                    new URIRef[] {
                        R2bHelper.C_CZC_GET_DESCRIPTION,
                        R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
                        R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
                        R2bHelper.C_VAR_FUNCTION,
                        R2bHelper.C_VAR_CONTENT_HOLDER
                    }
                )
            )
        );
    /**
     * The single type returned by getOneAssociatedType; it is one of the five in ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_GET_DESCRIPTION;
    
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }
    
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }
    
    //readOnly {
    public void setReadOnly(
        final Boolean pReadOnly
    ) {
        // Removing first keeps readOnly single-valued: after the call the only readOnly value is
        // pReadOnly, stored as an xsd:boolean literal.
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
        getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
    }
    
    public Boolean getReadOnly() {
        // With no value the getter returns null. Otherwise it converts the literal's lexical form
        // to a Boolean through the datatype mappings.
        final Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
        return aux == null
            ? null
            : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }
    
    public void removeReadOnly() {
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
    }
    
    public boolean hasReadOnly() {
        // Matches any triple with this subject and predicate, whatever its object, so a badly
        // typed value still makes this true.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
    }
    
    /**
     * The property is valid when every value is a literal with datatype xsd:boolean whose lexical
     * form the mappings accept. No values at all counts as valid, and the loop stops at the first
     * failing value.
     */
    public boolean isReadOnlyValid() {
        final Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (
                    !value.asLiteral().hasDatatype()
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
    
    public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        // The method reports every bad value instead of stopping at the first.
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(
                    new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL)
                );
                // Skips the datatype tests, which need a literal.
                continue;
            }
            // The tests run in order, so each value gets at most one violation type. A missing
            // datatype gives NO_TYPE, a datatype other than xsd:boolean gives WRONG_TYPE, and a
            // value correctly typed but rejected by the mappings gives
            // WRONG_LEXICAL_REPRESENTATION. Example: a literal typed xsd:string gets WRONG_TYPE
            // and is never checked for lexical form.
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
            }
        }
        return reasons;
    }
    //}
    
    //label {
    public void setLabel(
        final String pLabel
    ) {
        // Uses the same replace pattern as setReadOnly, but stores the value as an xsd:string
        // literal.
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
    }
    
    public String getLabel() {
        // Returns null when there is no label; otherwise the literal's value converted to a
        // String.
        final Element aux = getValue(R2bHelper.P_VAR_LABEL);
        return aux == null
            ? null
            : (String)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
    }
    
    public void removeLabel() {
        removeTriples(R2bHelper.P_VAR_LABEL);
    }
    
    public boolean hasLabel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
    }
    
    /**
     * Applies the same rule as isReadOnlyValid, but requires the xsd:string datatype.
     */
    public boolean isLabelValid() {
        final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (
                    !value.asLiteral().hasDatatype()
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
    
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(
                    new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL)
                );
                continue;
            }
            // At most one reason per value, chosen in the order: no datatype, wrong datatype, bad
            // lexical form.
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
        return reasons;
    }
    //}
    
    //content {
    public void setContent(
        final ContentDescription pContent
    ) {
        // Drops every existing content link before adding the link to pContent, so content ends up
        // with this one value.
        removeTriples(R2bHelper.P_VAR_CONTENT);
        getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
    }
    
    public void setContent(
        final Collection<ContentDescription> pContent
    ) {
        // Clearing first makes this a replace. An empty collection leaves the property with no
        // values.
        removeContent();
        for (ContentDescription aux : pContent) {
            addContent(aux);
        }
    }
    
    public void addContent(
        final ContentDescription pContent
    ) {
        // Adds without clearing, so content can hold several values.
        getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
    }
    
    public void removeContent(
        final ContentDescription pContent
    ) {
        // Removes only the link to pContent; any other content values stay.
        removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
    }
    
    public void removeContent() {
        removeTriples(R2bHelper.P_VAR_CONTENT);
    }
    
    public Collection<ContentDescription> getContent() {
        // The superclass returns the linked resources typed as ContentDescription.
        return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
    }
    
    public ContentDescription getOneContent() {
        // Returns null when there is no content. With several values, the one returned is
        // whichever the collection iterates first.
        final Collection<ContentDescription> all = getContent();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }
    
    public boolean hasContent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
    }
    
    public boolean isContentValid() {
        final Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        boolean result = true;
        for (Element value: values) {
            // First pass: each value must resolve in the space to a bean whose class implements
            // ContentDescription. A missing bean or any exception from the lookup counts as
            // invalid.
            try {
                final RdfBean aux = getSpace().get(value);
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
        // Second pass, run only when the first one passed: every value must equal the I_VAR_STRING
        // individual, so a bean of the right class that is a different resource still fails.
        // Example: two valid ContentDescription values where the second is another resource give
        // false.
        if (result) {
            for (Element value: values) {
                result = value.equals(R2bHelper.I_VAR_STRING);
                if (!result) {
                    break;
                }
            }
        }
        return result;
    }
    
    public Collection<InvalidityReason> getContentInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        for (Element value: values) {
            // The types are read before the lookup, so the violation can report them even when the
            // lookup throws.
            final Collection<Element> types = getModel().getTypes(value);
            // A wrong class, a missing bean and a lookup exception all add the same
            // ObjectPropertyRangeViolation for this value.
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentDescription.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_VAR_CONTENT,
                                value,
                                ContentDescription.class,
                                types
                            )
                        );
                    }
               } else 	{
                   reasons.add(
                           new ObjectPropertyRangeViolation(
                               R2bHelper.P_VAR_CONTENT,
                               value,
                               ContentDescription.class,
                               types
                           )
                       );
               }
           } catch (Exception ex) {
                reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_VAR_CONTENT,
                            value,
                            ContentDescription.class,
                            types
                        )
                    );
            }
        }
        // This loop is independent of the first: each value that differs from the individual
        // matched for I_VAR_STRING adds its own HasValueViolation, so one value can produce both
        // kinds of reason.
        for (Element value: values) {
            if (!value.equals(getHelper().matchIndividual(R2bHelper.I_VAR_STRING))) {
                reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_VAR_STRING));
            }
        }
        return reasons;
    }
    //}
    
    //icon {
    public void setIcon(
        final String pIcon
    ) {
        removeTriples(R2bHelper.P_VAR_ICON);
        // Replaces every icon with this one xsd:string literal.
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }
    
    public void setIcon(
        final Collection<String> pIcon
    ) {
        // Clearing first makes this a replace. An empty collection removes all icons.
        removeIcon();
        for (String aux : pIcon) {
            addIcon(aux);
        }
    }
    
    public void addIcon(
        final String pIcon
    ) {
        // Adds without clearing, so icon can hold several strings.
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }
    
    public void removeIcon(
        final String pIcon
    ) {
        // Passes xsd:string so that the object to match is the same kind of typed literal addIcon
        // writes.
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }
    
    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }
    
    public Collection<String> getIcon() {
        // Values that are not literals are skipped silently. The result is a HashSet, so two
        // literals that convert to the same string appear once and insertion order is lost.
        final Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        final Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal: literals) {
            if (literal.isLiteral()) {
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }
    
    /**
     * getIcon returns a HashSet, so when there are several icons, which one is picked does not
     * follow the order they were added.
     */
    public String getOneIcon() {
        final Collection<String> all = getIcon();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }
    
    public boolean hasIcon() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }
    
    /**
     * Each icon gets the same literal check as the label: a literal whose datatype is xsd:string
     * and whose form the mappings accept.
     */
    public boolean isIconValid() {
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (
                    !value.asLiteral().hasDatatype()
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
    
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(
                    new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL)
                );
                continue;
            }
            // At most one reason per literal value, in the same order of tests as for the label.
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
        return reasons;
    }
    //}
    
    //onComponent {
    public void setOnComponent(
        final Component pOnComponent
    ) {
        // Clears every component link, then adds the one to pOnComponent, so onComponent holds
        // exactly one value.
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }
    
    public void setOnComponent(
        final Collection<Component> pOnComponent
    ) {
        // Clearing first makes this a replace. An empty collection leaves no component linked.
        removeOnComponent();
        for (Component aux : pOnComponent) {
            addOnComponent(aux);
        }
    }
    
    public void addOnComponent(
        final Component pOnComponent
    ) {
        // Adds another component link without removing the existing ones.
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }
    
    public void removeOnComponent(
        final Component pOnComponent
    ) {
        // Removes only the link to this component.
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }
    
    public void removeOnComponent() {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }
    
    public Collection<Component> getOnComponent() {
        // The superclass returns the linked resources typed as Component.
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }
    
    /**
     * Returns null when no component is linked; otherwise whichever value the collection iterates
     * first.
     */
    public Component getOneOnComponent() {
        final Collection<Component> all = getOnComponent();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }
    
    public boolean hasOnComponent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }
    
    public boolean isOnComponentValid() {
        final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (Element value: values) {
            // First pass: each value must resolve to a bean whose class implements Component. A
            // null bean or a lookup exception counts as a failure and ends the loop.
            try {
                final RdfBean aux = getSpace().get(value);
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
        // Runs only when every value is a Component; any value that the space does not return as a
        // DropDownListItem then makes the property invalid.
        if (result) {
            for (Element value: values) {
                // Asks the space for the value as the drop-down list item class. instanceof is
                // false for null as well as for any other type, so a failed lookup also fails the
                // check.
                if (!(getSpace().get(value, R2bHelper.C_CZC_DROP_DOWN_LIST_ITEM) instanceof DropDownListItem)) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }
    
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        // Set to false below when a value that is not a drop-down list item is found, which adds
        // one AllValuesFromViolation for the whole property.
        boolean result = true;
        for (Element value: values) {
            // The per-value Component checks work as in getContentInvalidityReasons: each failing
            // value adds one ObjectPropertyRangeViolation that carries its model types.
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!Component.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_UI_ON_COMPONENT,
                                value,
                                Component.class,
                                types
                            )
                        );
                    }
               } else {
                   reasons.add(
                           new ObjectPropertyRangeViolation(
                               R2bHelper.P_UI_ON_COMPONENT,
                               value,
                               Component.class,
                               types
                           )
                       );
               }
           } catch (Exception ex) {
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_UI_ON_COMPONENT,
                        value,
                        Component.class,
                        types
                    )
                );
            }
        }
        // This loop stops at the first value that is not a drop-down list item, so at most one
        // such violation is added however many such values there are.
        for (Element value: values) {
            // Unlike the lookups above, this lookup has no try block, so an exception from the
            // space goes to the caller.
            if (!(getSpace().get(value, R2bHelper.C_CZC_DROP_DOWN_LIST_ITEM) instanceof DropDownListItem)) {
                result = false;
                break;
            }
        }
        // The AllValuesFromViolation names only the property and the required class, not the value
        // that failed.
        if (!result) {
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, DropDownListItem.class));
        }
        return reasons;
    }
    //}
    
    //onContentHolder {
    public void setOnContentHolder(
        final ContentHolder pOnContentHolder
    ) {
        // Clears every content-holder link, then adds the one to pOnContentHolder, so the property
        // holds exactly one value.
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }
    
    public void setOnContentHolder(
        final Collection<ContentHolder> pOnContentHolder
    ) {
        // Clearing first makes this a replace. An empty collection leaves the property with no
        // values.
        removeOnContentHolder();
        for (ContentHolder aux : pOnContentHolder) {
            addOnContentHolder(aux);
        }
    }
    
    public void addOnContentHolder(
        final ContentHolder pOnContentHolder
    ) {
        // Adds a link without clearing the existing ones.
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }
    
    public void removeOnContentHolder(
        final ContentHolder pOnContentHolder
    ) {
        // Removes only the link to pOnContentHolder.
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }
    
    public void removeOnContentHolder() {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }
    
    public Collection<ContentHolder> getOnContentHolder() {
        // The superclass returns the linked resources typed as ContentHolder.
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }
    
    public ContentHolder getOneOnContentHolder() {
        // Returns null when nothing is linked; otherwise the first value the collection iterates.
        final Collection<ContentHolder> all = getOnContentHolder();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }
    
    public boolean hasOnContentHolder() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }
    
    /**
     * This check only tests the class: each value must resolve to a ContentHolder bean. Unlike
     * content and onComponent, there is no second restriction pass.
     */
    public boolean isOnContentHolderValid() {
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        for (Element value: values) {
            try {
                final RdfBean aux = getSpace().get(value);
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
    
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for (Element value: values) {
            // Each value that fails, whether by wrong class, no bean or an exception, adds one
            // ObjectPropertyRangeViolation that carries its model types.
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                                value,
                                ContentHolder.class,
                                types
                            )
                        );
                    }
               } else 	{
                   reasons.add(
                           new ObjectPropertyRangeViolation(
                               R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                               value,
                               ContentHolder.class,
                               types
                           )
                       );
               }
           } catch (Exception ex) {
                reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_VAR_ON_CONTENT_HOLDER,
                            value,
                            ContentHolder.class,
                            types
                        )
                    );
            }
        }
        return reasons;
    }
    //}
    
    private static Collection<URIRef> RESTRICTED_PROPERTIES =
        Arrays.asList(
            new URIRef[] {
                R2bHelper.P_UI_ON_COMPONENT,
                R2bHelper.P_VAR_CONTENT,
                R2bHelper.P_VAR_ON_CONTENT_HOLDER
            }
        );
    
    /**
     * Returns the three bean-valued properties listed in RESTRICTED_PROPERTIES, all three of which
     * have value restrictions.
     */
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }
    
    /**
     * Stops at the first invalid property in the order listed. A bean with no values at all is
     * valid, because each check passes when there are no values.
     */
    public boolean isValid() {
        return
            this.isReadOnlyValid()
            && this.isLabelValid()
            && this.isContentValid()
            && this.isIconValid()
            && this.isOnComponentValid()
            && this.isOnContentHolderValid();
    }
    
    /**
     * Unlike isValid, this runs all six reason gatherers and adds every reason they return, so one
     * Validity covers the problems of every property.
     */
    public Validity getValidity() {
        final Validity validity = new Validity();
        for (InvalidityReason reason : this.getReadOnlyInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getLabelInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getContentInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getIconInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getOnComponentInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getOnContentHolderInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        return validity;
    }
}
