/*
 * Exposes one RDF resource as a typed Java bean whose properties are read-only, label, content,
 * icon, onComponent and onContentHolder. Each property lives only as triples whose subject is the
 * bean's identity in the model from getModel(). Setters and removers add or remove those triples.
 * Getters convert literal values to Java through getDtMappings(), or resolve object values to
 * beans through getSpace(). Each property is checked in two ways: an isXValid test that stops at
 * the first bad value, and a getXInvalidityReasons method that reports every problem. isValid and
 * getValidity combine these two kinds of check across all six properties.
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
 * There are no instance fields, so everything this bean knows is read back from the model on each
 * call. Two instances with the same identity and space therefore see each other's writes.
 */
public class IsSplitterVerticalImpl extends AbstractRdfBean implements IsSplitterVertical {

    /**
     * Holds seven type URIs, wrapped as unmodifiable. getAssociatedTypes returns this one shared
     * set, so a caller that tries to add to it gets UnsupportedOperationException instead of
     * changing it for every instance.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new URIRef[]{R2bHelper.C_CZC_IS_SPLITTER_VERTICAL, R2bHelper.C_VAR_CONDITION, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_CONTENT_HOLDER, R2bHelper.C_UI_COMPONENT_BASED_FUNCTION, R2bHelper.C_VAR_FUNCTION, R2bHelper.C_UI_COMPONENT_BASED_CONDITION})));

    /**
     * This single representative type is also a member of ASSOCIATED_TYPES, so the two getters
     * agree.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_IS_SPLITTER_VERTICAL;

    /**
     * Binds the bean to the given identity element inside the given space, and all reads and
     * writes go through that identity.
     */
    public IsSplitterVerticalImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Leaves the choice of identity to AbstractRdfBean's one-argument constructor.
     */
    public IsSplitterVerticalImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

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
        // Removal comes first and the add second, so the triple just added is the one that stays
        // in the model.
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
        getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
    }

    @Override
    public Boolean getReadOnly() {
        // getValue yields one element for the property, or null when none is stored. The null case
        // turns into a null Boolean, not false.
        Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
        // The stored element is treated as a literal and its lexical value is mapped to Java with
        // the boolean datatype. A value of any other kind is not checked here; isReadOnlyValid is
        // where that is checked.
        return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    @Override
    public void removeReadOnly() {
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
    }

    @Override
    public boolean hasReadOnly() {
        // Asks only whether any triple with this subject and predicate exists. It is true even
        // when the stored value would fail isReadOnlyValid.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
    }

    @Override
    public boolean isReadOnlyValid() {
        // An empty collection skips the loop and leaves result true, so a bean with no read-only
        // value counts as valid.
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                // For each value the checks run in order, short-circuiting: it must be a typed
                // literal, its datatype must equal XSD.BOOLEAN, and the mappings must accept it.
                // For example, "true" with no datatype fails the first check, and the same text
                // typed as xsd:string fails the second.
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

    @Override
    public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
        // Reasons go into a set, so two equal violations collapse into one. The capacity of 3 is
        // only a starting size.
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        // Unlike isReadOnlyValid this visits every value, so each bad literal gets its own reason.
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Exactly one violation type is chosen per literal, using the first failing check
                // in the same order as isReadOnlyValid. An untyped literal gives NO_TYPE, a
                // literal typed as xsd:string gives WRONG_TYPE, and an xsd:boolean literal the
                // mappings reject gives WRONG_LEXICAL_REPRESENTATION. Each value therefore
                // contributes at most one reason.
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
        }
        return reasons;
    }

    @Override
    public void setLabel(String pLabel) {
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
    }

    @Override
    public String getLabel() {
        // Works like getReadOnly but maps with XSD.STRING. A missing label gives null.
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

    @Override
    public boolean isLabelValid() {
        // Uses the same literal test as isReadOnlyValid, with XSD.STRING as the required datatype.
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

    @Override
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        // Classifies each label value the same way getReadOnlyInvalidityReasons does, against
        // XSD.STRING.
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

    @Override
    public void setContent(ContentDescription pContent) {
        // Works like the other single-value setters: content is cleared before the one description
        // is added.
        removeTriples(R2bHelper.P_VAR_CONTENT);
        getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
    }

    @Override
    public void setContent(Collection<ContentDescription> pContent) {
        // Clears every content value first, so an empty collection leaves the property with no
        // values at all. A null collection throws NullPointerException from the loop, and by then
        // the old values are already gone.
        removeContent();
        for (ContentDescription aux : pContent) {
            addContent(aux);
        }
    }

    @Override
    public void addContent(ContentDescription pContent) {
        // Unlike setContent, this does not remove anything, so repeated calls build up several
        // content values.
        getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
    }

    @Override
    public void removeContent(ContentDescription pContent) {
        // Targets the triple that links this bean to pContent. Other content values stay.
        removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
    }

    @Override
    public void removeContent() {
        removeTriples(R2bHelper.P_VAR_CONTENT);
    }

    @Override
    public Collection<ContentDescription> getContent() {
        // Returns whatever values getValues yields for the property, typed as ContentDescription.
        return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
    }

    @Override
    public ContentDescription getOneContent() {
        // With several values, the choice is whichever one iteration of getContent yields first.
        // An empty result gives null.
        Collection<ContentDescription> all = getContent();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasContent() {
        // True as soon as any content triple exists, whether or not it resolves to a
        // ContentDescription.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
    }

    @Override
    public boolean isContentValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        boolean result = true;
        for (Element value : values) {
            // A lookup that throws is treated the same as one that returns a bean of the wrong
            // kind: the value is invalid.
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // This checks the runtime class of the bean the space returns. result is
                    // overwritten on each pass, but the break right after it stops at the first
                    // failure, so an earlier false is never lost.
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

    @Override
    public Collection<InvalidityReason> getContentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        for (Element value : values) {
            // The model's types are read before the try, so even a value whose lookup throws is
            // reported together with the types it carries.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // Each of the three failure paths (wrong class, null, exception) adds the same
                    // kind of violation. A value yields at most one violation, and valid values
                    // add nothing.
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
        return reasons;
    }

    @Override
    public void setIcon(String pIcon) {
        removeTriples(R2bHelper.P_VAR_ICON);
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    @Override
    public void setIcon(Collection<String> pIcon) {
        // Replaces all icons. Passing an empty collection simply removes them.
        removeIcon();
        for (String aux : pIcon) {
            addIcon(aux);
        }
    }

    @Override
    public void addIcon(String pIcon) {
        // Adds one more string-typed icon literal without touching the existing ones.
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    @Override
    public void removeIcon(String pIcon) {
        // Passes XSD.STRING so that the literal matched for removal carries the same datatype that
        // addIcon and setIcon write.
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }

    @Override
    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }

    @Override
    public Collection<String> getIcon() {
        // Values that are not literals are skipped without notice. Collecting into a HashSet
        // merges any literals that map to equal strings.
        Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        Collection<String> values = new HashSet<>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneIcon() {
        // Because getIcon returns a HashSet, which icon comes back when there are several follows
        // hash order, not insertion order.
        Collection<String> all = getIcon();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasIcon() {
        // This can be true while getIcon is empty, for example when the only stored value is not a
        // literal.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }

    @Override
    public boolean isIconValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                // Applies the same three-step literal test as the other string properties, against
                // XSD.STRING.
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

    @Override
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        // Classifies every icon value, with no early exit, using the same rules as the label
        // reasons.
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

    @Override
    public void setOnComponent(Component pOnComponent) {
        // Replaces any existing onComponent values with the single given component.
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    @Override
    public void setOnComponent(Collection<Component> pOnComponent) {
        // Removes every onComponent value before adding each given one, so the result matches the
        // collection exactly.
        removeOnComponent();
        for (Component aux : pOnComponent) {
            addOnComponent(aux);
        }
    }

    @Override
    public void addOnComponent(Component pOnComponent) {
        // Adds another onComponent value and keeps the existing ones.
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
        // Returns the values that getValues yields for the property, typed as Component. It does
        // not apply the Splitter check that validation applies.
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }

    @Override
    public Component getOneOnComponent() {
        // An empty result gives null. With several values, the first in iteration order is
        // returned.
        Collection<Component> all = getOnComponent();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnComponent() {
        // True whenever any onComponent triple exists, even if it would fail either validation
        // pass.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }

    @Override
    public boolean isOnComponentValid() {
        // The first pass is the range check: each value must resolve to a bean whose class
        // implements Component. An empty collection passes both passes.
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
        // If the range pass has already failed, the Splitter pass is skipped and result stays
        // false.
        if (result) {
            for (Element value : values) {
                // Flags the value as invalid when the space does not return a Splitter for it under
                // the splitter type, so this check only runs once every value has already passed the
                // Component check.
                if (!(getSpace().get(value, R2bHelper.C_CZC_SPLITTER) instanceof Splitter)) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        // result is used only by the Splitter scan below. The range loop records its failures
        // directly as reasons.
        boolean result = true;
        for (Element value : values) {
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
        // Unlike isOnComponentValid, this scan runs even after range violations were found. A
        // single bad value can therefore add both an ObjectPropertyRangeViolation and the
        // AllValuesFromViolation.
        for (Element value : values) {
            if (!(getSpace().get(value, R2bHelper.C_CZC_SPLITTER) instanceof Splitter)) {
                result = false;
                break;
            }
        }
        if (!result) {
            // At most one AllValuesFromViolation is added, however many values fail to resolve to
            // a Splitter, because the scan stops at the first one.
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, Splitter.class));
        }
        return reasons;
    }

    @Override
    public void setOnContentHolder(ContentHolder pOnContentHolder) {
        // Replaces any existing content holder with the given one.
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    @Override
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
        // Clears the property and then adds each holder, so an empty collection leaves no
        // onContentHolder values.
        removeOnContentHolder();
        for (ContentHolder aux : pOnContentHolder) {
            addOnContentHolder(aux);
        }
    }

    @Override
    public void addOnContentHolder(ContentHolder pOnContentHolder) {
        // Adds another content holder and leaves earlier ones in place.
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    @Override
    public void removeOnContentHolder(ContentHolder pOnContentHolder) {
        // Removes only the triple that points at the given holder.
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
        // Returns null when empty. Otherwise it returns the first holder in the iteration order of
        // getOnContentHolder.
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
        // Only the ContentHolder range is checked here. Unlike onComponent, no second pass
        // follows.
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

    @Override
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for (Element value : values) {
            // Types are collected before the lookup, so every violation can report them, including
            // the case where the lookup throws.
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
     * Properties with extra restrictions beyond their range. onComponent also requires Splitter
     * values, and onContentHolder is listed with it.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[]{R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_ON_CONTENT_HOLDER});

    /**
     * Supplies the base class with the properties in RESTRICTED_PROPERTIES, returning the same
     * list on every call.
     */
    @Override
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

    @Override
    public boolean isValid() {
        // The && chain stops at the first property that fails, so any checks after it are not run
        // for that call.
        return isReadOnlyValid()
                && isLabelValid()
                && isContentValid()
                && isIconValid()
                && isOnComponentValid()
                && isOnContentHolderValid();
    }

    @Override
    public Validity getValidity() {
        // Unlike isValid, this always asks all six properties for their reasons, in a fixed order,
        // and gathers every violation into one Validity.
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
        // A bean with no problems gets a Validity that has no reasons added to it.
        return validity;
    }
}
