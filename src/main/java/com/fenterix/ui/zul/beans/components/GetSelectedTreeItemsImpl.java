/*
 * Maps one RDF resource to typed Java accessors for six properties: readOnly, label and icon are
 * typed literals, while content, onComponent and onContentHolder refer to other beans in the same
 * RdfBeanSpace. Every accessor reads or writes triples whose subject is this bean's identity,
 * through the model from getModel, so the property values live in that model and not in instance
 * fields. Each property has an is...Valid check that stops at the first bad value and a
 * get...InvalidityReasons method that reports every bad value. isValid chains all six checks,
 * getValidity gathers every reason, and onComponent values must also resolve to a Tree.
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
 * Implementation for the concept {@link GetSelectedTreeItems}.
 * This class provides the support implementation to access objects
 * that are categorized by {@link GetSelectedTreeItems}.
 *
 */
public class GetSelectedTreeItemsImpl
    extends AbstractRdfBean
    implements GetSelectedTreeItems {
    
    /**
     * Associated concept fully qualified names.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(
            (new HashSet<URIRef>(Arrays.asList(
            new URIRef[] {R2bHelper.C_CZC_GET_SELECTED_TREE_ITEMS,
                R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
                R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
                R2bHelper.C_VAR_FUNCTION,
                R2bHelper.C_VAR_CONTENT_HOLDER}))));
    
    /**
     * The one concept fully qualified name associated to this class.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE =
        R2bHelper.C_CZC_GET_SELECTED_TREE_ITEMS;
    
    /**
     * Constructor delegating to super constructor.
     */
    public GetSelectedTreeItemsImpl(
            RdfBeanSpace pBeanSpace,
            Element pIdentity) {
        // The identity names an existing resource, so the accessors below read and write triples
        // about that resource in the space's model.
        super(pBeanSpace, pIdentity);
    }
    
    /**
     * Constructor delegating to super constructor.
     */
    public GetSelectedTreeItemsImpl(RdfBeanSpace pBeanSpace) {
        // No identity is passed here, so the super constructor decides which resource the
        // accessors below work on.
        super(pBeanSpace);
    }
    
    @Override
    public Set<URIRef> getAssociatedTypes() {
        // Returns the shared static set. It is wrapped as unmodifiable, so a caller that tries to
        // change it gets an UnsupportedOperationException and cannot alter the set seen by every
        // instance.
        return ASSOCIATED_TYPES;
    }
    
    @Override
    public URIRef getOneAssociatedType() {
        // A single type taken from ASSOCIATED_TYPES (the first URIRef listed there), for callers
        // that need one concept instead of the whole set.
        return ONE_ASSOCIATED_TYPE;
    }
    
    @Override
    public void setReadOnly(Boolean pReadOnly) {
        // Clearing the property first is what makes this a replace: addX methods skip this step
        // and only append.
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
        // The value is written as a literal typed XSD.BOOLEAN, which is the datatype
        // isReadOnlyValid later requires.
        getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
    }
    
    @Override
    public Boolean getReadOnly() {
        // getValue yields one element, or null when the property is absent; the null case returns
        // null and does not default to false.
        Element element = getValue(R2bHelper.P_VAR_READ_ONLY);
        // Converts the literal's lexical value to a Java object through the datatype mappings,
        // then casts it to Boolean.
        return (element == null) ? null : (Boolean)getDtMappings().toJava(
                element.asLiteral().getValue(), XSD.BOOLEAN);
    }
    
    @Override
    public void removeReadOnly() {
        // Removes every readOnly triple of this subject, whatever its datatype, including values
        // that isReadOnlyValid would reject.
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
    }
    
    @Override
    public boolean hasReadOnly() {
        // Matches on subject and predicate only, so this is true as soon as any readOnly value
        // exists, even one that fails isReadOnlyValid.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
    }
    
    @Override
    public boolean isReadOnlyValid() {
        // With no values the loop does not run and the result stays true, so a missing property
        // counts as valid.
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        boolean result = true;
        for (Element value : values) {
            // A non-literal value (a resource) can never satisfy a datatype range, so it fails
            // before any datatype test runs.
            if ( ! value.isLiteral() ) {
                result = false;
            } else {
                // The three tests run in order: a datatype must exist, it must equal XSD.BOOLEAN,
                // and the lexical form must be valid for it. The || stops at the first test that
                // fails.
                if ( ( ! value.asLiteral().hasDatatype() ) ||
                        ( ! XSD.BOOLEAN.equals(value.asLiteral().getDatatype() ) ) ||
                        ( ! getDtMappings().isValid(value.asLiteral()) ) ) {
                    result = false;
                }
            }
            if ( ! result ) {
                // Stops at the first bad value because one failure already decides the boolean;
                // getReadOnlyInvalidityReasons walks every value instead.
                break;
            }
        }
        return result;
    }
    
    @Override
    public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
        // The capacity of 3 only sizes the set; it does not limit how many reasons are collected.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        // Unlike isReadOnlyValid this loop never breaks, so each bad value adds its own reason.
        for (Element value : values) {
            if ( ! value.isLiteral() ) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value,
                        XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // The if/else-if chain below picks the first failing check for this value; it
                // stays null when the value passes all three.
                LiteralRangeViolationType type = null;
                if ( ! value.asLiteral().hasDatatype() ) {
                    // Example: a plain literal with no datatype is NO_TYPE; the same text typed
                    // XSD.STRING would be WRONG_TYPE; text typed XSD.BOOLEAN whose lexical form
                    // the mappings reject is WRONG_LEXICAL_REPRESENTATION.
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if ( ! XSD.BOOLEAN.equals(value.asLiteral().getDatatype() ) ) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if ( ! getDtMappings().isValid(value.asLiteral()) ) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                // A null type means the value is a well-formed boolean, so no reason is added for
                // it.
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value,
                            XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }
    
    @Override
    public void setLabel(String pLabel) {
        // Same replace pattern as setReadOnly, with XSD.STRING as the datatype.
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
    }
    
    @Override
    public String getLabel() {
        // Returns null when there is no label. The cast to String relies on the datatype mappings
        // converting XSD.STRING literals to String.
        Element element = getValue(R2bHelper.P_VAR_LABEL);
        return (element == null) ? null : (String)getDtMappings().toJava(
                element.asLiteral().getValue(), XSD.STRING);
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
        // Same rules as isReadOnlyValid, with XSD.STRING as the required datatype; an absent label
        // is valid.
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for (Element value : values) {
            if ( ! value.isLiteral() ) {
                result = false;
            } else {
                if ( ( ! value.asLiteral().hasDatatype() ) ||
                        ( ! XSD.STRING.equals(value.asLiteral().getDatatype() ) ) ||
                        ( ! getDtMappings().isValid(value.asLiteral()) ) ) {
                    result = false;
                }
            }
            if ( ! result ) {
                break;
            }
        }
        return result;
    }
    
    @Override
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        // One reason per bad label value. The checks run in the same order as for readOnly: not a
        // literal, no datatype, wrong datatype, then bad lexical form.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        for (Element value : values) {
            if ( ! value.isLiteral() ) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value,
                        XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if ( ! value.asLiteral().hasDatatype() ) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if ( ! XSD.STRING.equals(value.asLiteral().getDatatype() ) ) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if ( ! getDtMappings().isValid(value.asLiteral()) ) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value,
                            XSD.STRING, type));
                }
            }
        }
        return reasons;
    }
    
    @Override
    public void setContent(ContentDescription pContent) {
        // Clears every content reference before linking the single given bean, so the property
        // ends with only this value.
        removeTriples(R2bHelper.P_VAR_CONTENT);
        // This overload of newTriple takes a bean instead of a datatype, so the object is that
        // bean's resource rather than a literal.
        getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
    }
    
    @Override
    public void setContent(Collection<ContentDescription> pContent) {
        // Clears first and then adds each element. An empty collection therefore leaves no
        // content, and a null collection throws a NullPointerException in the for-each after the
        // clear has already run.
        removeContent();
        for (ContentDescription content : pContent) {
            addContent(content);
        }
    }
    
    @Override
    public void addContent(ContentDescription pContent) {
        getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
    }
    
    @Override
    public void removeContent(ContentDescription pContent) {
        // Removes only the triple that points at the given bean and leaves any other content
        // values in place.
        removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
    }
    
    @Override
    public void removeContent() {
        removeTriples(R2bHelper.P_VAR_CONTENT);
    }
    
    @Override
    public Collection<ContentDescription> getContent() {
        // The Class argument asks getValues for beans of type ContentDescription rather than raw
        // elements.
        return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
    }
    
    @Override
    public ContentDescription getOneContent() {
        Collection<ContentDescription> all = getContent();
        // The result is whichever element the collection's iterator yields first; with several
        // values the code sets no rule on which one that is.
        return all.isEmpty() ? null : all.iterator().next();
    }
    
    @Override
    public boolean hasContent() {
        // True when any content triple exists, even if its object does not resolve to a
        // ContentDescription bean.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
    }
    
    @Override
    public boolean isContentValid() {
        // Raw elements are read here, not beans, so each one can be resolved and checked one at a
        // time below.
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        boolean result = true;
        for (Element value : values) {
            try {
                // Resolves the referenced resource to a bean in the shared space; a null result or
                // any exception counts as invalid.
                RdfBean bean = getSpace().get(value);
                if (bean != null) {
                    // isAssignableFrom also accepts beans whose class is a subtype of
                    // ContentDescription.
                    result = ContentDescription.class.isAssignableFrom(bean.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if ( ! result ) {
                // One bad reference decides the result, so the remaining values are not resolved.
                break;
            }
        }
        return result;
    }
    
    @Override
    public Collection<InvalidityReason> getContentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        for (Element value : values) {
            // The value's RDF types are read before the lookup so the reason can record them, even
            // when the lookup below throws.
            Collection<Element> types = getModel().getTypes(value);
            try {
                // All three failure paths (wrong bean class, no bean, exception) add the same kind
                // of ObjectPropertyRangeViolation for this value.
                RdfBean bean = getSpace().get(value);
                if (bean != null) {
                    if ( ! ContentDescription.class.isAssignableFrom(bean.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(
                                R2bHelper.P_VAR_CONTENT,
                                value,
                                ContentDescription.class,
                                types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(
                            R2bHelper.P_VAR_CONTENT,
                            value,
                            ContentDescription.class,
                            types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                        R2bHelper.P_VAR_CONTENT,
                        value,
                        ContentDescription.class,
                        types));
            }
        }
        return reasons;
    }
    
    @Override
    public void setIcon(String pIcon) {
        // Replaces every icon value with this one; unlike label, icon may hold several values
        // through addIcon.
        removeTriples(R2bHelper.P_VAR_ICON);
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }
    
    @Override
    public void setIcon(Collection<String> pIcon) {
        removeIcon();
        for (String icon : pIcon) {
            addIcon(icon);
        }
    }
    
    @Override
    public void addIcon(String pIcon) {
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }
    
    @Override
    public void removeIcon(String pIcon) {
        // The datatype is given so that the literal to remove matches the XSD.STRING literal that
        // addIcon wrote.
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }
    
    @Override
    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }
    
    @Override
    public Collection<String> getIcon() {
        // Raw elements are read so that non-literal values can be skipped below instead of being
        // cast.
        Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        // A HashSet is used, so two literals that convert to the same String come back as one
        // entry.
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            // Non-literal icon values are left out quietly here; only isIconValid and
            // getIconInvalidityReasons report them.
            if (literal.isLiteral()) {
                values.add((String)getDtMappings().toJava(
                        literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }
    
    @Override
    public String getOneIcon() {
        Collection<String> all = getIcon();
        // The result comes from a HashSet, so with several icons the one returned follows hash
        // order, not the order they were added in.
        return all.isEmpty() ? null : all.iterator().next();
    }
    
    @Override
    public boolean hasIcon() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }
    
    @Override
    public boolean isIconValid() {
        // Same literal checks as isLabelValid, applied to every icon value; with no icons the
        // result is true.
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for (Element value : values) {
            if ( ! value.isLiteral() ) {
                result = false;
            } else {
                if ( ( ! value.asLiteral().hasDatatype() ) ||
                        ( ! XSD.STRING.equals(value.asLiteral().getDatatype() ) ) ||
                        ( ! getDtMappings().isValid(value.asLiteral()) ) ) {
                    result = false;
                }
            }
            if ( ! result ) {
                break;
            }
        }
        return result;
    }
    
    @Override
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        // Reports each bad icon separately, choosing the first failing check per value just as for
        // readOnly and label.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        for (Element value : values) {
            if ( ! value.isLiteral() ) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value,
                        XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if ( ! value.asLiteral().hasDatatype() ) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if ( ! XSD.STRING.equals(value.asLiteral().getDatatype() ) ) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if ( ! getDtMappings().isValid(value.asLiteral()) ) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value,
                            XSD.STRING, type));
                }
            }
        }
        return reasons;
    }
    
    @Override
    public void setOnComponent(Component pOnComponent) {
        // Replaces all onComponent values with the single given Component bean.
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }
    
    @Override
    public void setOnComponent(Collection<Component> pOnComponent) {
        // Clears, then adds each Component in turn; an empty collection leaves the property with
        // no values.
        removeOnComponent();
        for (Component component : pOnComponent) {
            addOnComponent(component);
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
    
    @Override
    public Collection<Component> getOnComponent() {
        // Returns the referenced resources as Component beans; the Tree rule is checked only by
        // the validity methods.
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }
    
    @Override
    public Component getOneOnComponent() {
        Collection<Component> all = getOnComponent();
        // With several components the one returned depends on the order of the collection that
        // getOnComponent returns.
        return all.isEmpty() ? null : all.iterator().next();
    }
    
    @Override
    public boolean hasOnComponent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }
    
    @Override
    public boolean isOnComponentValid() {
        // This property has two rules: each value must resolve to a Component, and each must also
        // resolve to a Tree under the tree concept.
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        
        boolean result = true;
        
        for (Element value : values) {
            try {
                // Same lookup as in isContentValid: a null bean or any exception marks the
                // property invalid.
                RdfBean bean = getSpace().get(value);
                if (bean != null) {
                    result = Component.class.isAssignableFrom(bean.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if ( ! result ) {
                break;
            }
        }
        
        // The Tree pass runs only after every value has passed the Component check; with no values
        // both passes are skipped and the result is true.
        if (result) {
            for (Element value : values) {
                // Second pass, reached only when every value already resolved to a Component: the
                // property is rejected as soon as any value does not resolve to a Tree when looked
                // up under the tree concept, so a value that is not a Tree fails here even though
                // it passed the Component check above.
                if ( ! (getSpace().get(value, R2bHelper.C_CZC_TREE) instanceof Tree)) {
                    result = false;
                    break;
                }
            }
        }
        
        return result;
    }
    
    @Override
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        // Per-value range violations are collected first, then at most one AllValuesFromViolation
        // is added for the whole property.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        // Set to false only by the Tree pass below; the Component pass never changes it.
        boolean result = true;
        for (Element value : values) {
            // The types are read before the lookup so every violation for this value carries them.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean bean = getSpace().get(value);
                if (bean != null) {
                    if ( ! Component.class.isAssignableFrom(bean.getClass())) {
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
        // Unlike isOnComponentValid, this pass runs even when the Component pass found errors, so
        // both kinds of reason can show up together.
        for (Element value : values) {
            // Example: A resolves to a Tree and B to a Component that is not a Tree. The first
            // loop adds nothing, this loop fails on B, and one AllValuesFromViolation is returned.
            if ( ! (getSpace().get(value, R2bHelper.C_CZC_TREE) instanceof Tree)) {
                result = false;
                break;
            }
        }
        if ( ! result ) {
            // Added once for the whole property, not once per failing value, and it names
            // Tree.class as the required range.
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, Tree.class));
        }
        return reasons;
    }
    
    @Override
    public void setOnContentHolder(ContentHolder pOnContentHolder) {
        // Replaces all content-holder references with the single given bean.
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }
    
    @Override
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
        // Clears, then adds each holder; a null collection throws a NullPointerException after the
        // clear has already run.
        removeOnContentHolder();
        for (ContentHolder contentHolder : pOnContentHolder) {
            addOnContentHolder(contentHolder);
        }
    }
    
    @Override
    public void addOnContentHolder(ContentHolder pOnContentHolder) {
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }
    
    @Override
    public void removeOnContentHolder(ContentHolder pOnContentHolder) {
        // Removes only the triple that links this bean to the given holder.
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }
    
    @Override
    public void removeOnContentHolder() {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }
    
    @Override
    public Collection<ContentHolder> getOnContentHolder() {
        // Returns the referenced resources as ContentHolder beans.
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }
    
    @Override
    public ContentHolder getOneOnContentHolder() {
        Collection<ContentHolder> all = getOnContentHolder();
        return all.isEmpty() ? null : all.iterator().next();
    }
    
    @Override
    public boolean hasOnContentHolder() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }
    
    @Override
    public boolean isOnContentHolderValid() {
        // Same resolve-and-check rule as isContentValid, with ContentHolder as the required class;
        // no values means valid.
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean bean = getSpace().get(value);
                if (bean != null) {
                    result = ContentHolder.class.isAssignableFrom(bean.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if ( ! result ) {
                break;
            }
        }
        return result;
    }
    
    @Override
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        // Adds one ObjectPropertyRangeViolation per value whose lookup fails or whose bean is not
        // a ContentHolder.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean bean = getSpace().get(value);
                if (bean != null) {
                    if ( ! ContentHolder.class.isAssignableFrom(bean.getClass())) {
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
     * Lists the three properties whose values refer to other beans; the literal properties
     * readOnly, label and icon are not included.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
            R2bHelper.P_UI_ON_COMPONENT,
            R2bHelper.P_VAR_CONTENT,
            R2bHelper.P_VAR_ON_CONTENT_HOLDER
    );
    
    @Override
    protected Collection<URIRef> getRestrictedProperties() {
        // Returns the shared static list, which Arrays.asList makes fixed in size.
        return RESTRICTED_PROPERTIES;
    }
    
    @Override
    public boolean isValid() {
        // The && chain stops at the first invalid property, so the checks later in the list,
        // including the bean lookups, are skipped.
        return (
                isReadOnlyValid() &&
                isLabelValid() &&
                isContentValid() &&
                isIconValid() &&
                isOnComponentValid() &&
                isOnContentHolderValid()
                );
    }
    
    @Override
    public Validity getValidity() {
        // A new Validity is built on each call, so no reasons carry over from an earlier call.
        Validity validity = new Validity();
        // All six reason methods run, whatever the earlier ones found, so the result lists every
        // problem, while isValid stops at the first.
        for (InvalidityReason reason : getReadOnlyInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getLabelInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getContentInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getIconInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnComponentInvalidityReasons()) validity.addInvalidityReason(reason);
        for (InvalidityReason reason : getOnContentHolderInvalidityReasons()) validity.addInvalidityReason(reason);
        return validity;
    }
    
}
