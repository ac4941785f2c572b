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
 * Java Bean GetRightMargin interface implementation
 *
 */
public class GetRightMarginImpl
		extends AbstractRdfBean
		implements GetRightMargin {

    /**
     * Associated types
     */
    private static final Set<URIRef> ASSOCIATED_TYPES
            = Collections.unmodifiableSet(new HashSet(Arrays.asList(new URIRef[]{
                        R2bHelper.C_AZC_GET_RIGHT_MARGIN,
                        R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
                        R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
                        R2bHelper.C_VAR_FUNCTION,
                        R2bHelper.C_VAR_CONTENT_HOLDER})));

    /**
     * One associated type
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_GET_RIGHT_MARGIN;

    /**
     * Constructor for pre-constructed identities
     *
     * @param pBeanSpace Bean space
     * @param pIdentity Identity for the bean
     */
    public GetRightMarginImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity) {
        // Wraps an identity that already exists in the bean space. No type triples are added here.
        super(pBeanSpace, pIdentity);
    }

    /**
     * Constructor for newly constructed identities
     *
     * @param pBeanSpace Bean space
     */
    public GetRightMarginImpl(final RdfBeanSpace pBeanSpace) {
       // Lets the base class create a fresh identity for this bean in the given space.
       super(pBeanSpace);
    }

    /**
     * Get the associated types
     *
     * @return Collection of associated types
     */
    @Override
    public Set<URIRef> getAssociatedTypes() {
        // Callers get the shared constant, which throws on modification.
        return ASSOCIATED_TYPES;
    }

    /**
     * Get one associated types
     *
     * @return One of the associated types
     */
    @Override
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Set the read only, replacing all previous ones
     *
     * @param pReadOnly Value to set
     */
    @Override
    public void setReadOnly(final Boolean pReadOnly) {
        // Old values are removed first, so after the call exactly one read-only triple remains.
        // That triple is the new value.
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
        getModel().add(newTriple(R2bHelper.P_VAR_READ_ONLY, pReadOnly, XSD.BOOLEAN));
    }

    /**
     * Get the first read only
     *
     * @return First value in the collection.
     */
    @Override
    public Boolean getReadOnly() {
        final Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
        // getValue returns one of possibly several values. An absent property gives null. A
        // non-literal value would fail at asLiteral, so callers wanting safety should check
        // isReadOnlyValid first.
        return (aux == null) ? null : getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    /**
     * Remove all read onlys.
     */
    @Override
    public void removeReadOnly() {
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
    }

    /**
     * Get whether it has any read only
     *
     * @return true if has read only
     */
    @Override
    public boolean hasReadOnly() {
        // This is true as soon as any triple exists for the property, even one whose value would
        // fail isReadOnlyValid.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
    }

    /**
     * Check if it is valid regarding read only
     *
     * @return true if the setted read only(s) are a valid(s)
     */
    @Override
    public boolean isReadOnlyValid() {
        final Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        boolean result = true;
        // On an empty property the loop does nothing and the result stays true, so an absent read
        // only counts as valid. The loop stops at the first value that is not a literal, lacks a
        // type, is not typed xsd:boolean, or has a lexical form the datatype mappings reject.
        for (Element value : values) {
            if(!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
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
     * Get invalidity reasons regarding read only
     *
     * @return List of invalidity reasons
     */
    @Override
    public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
        // This is a set, so two equal violations collapse into one. The initial size of 3 is only
        // a capacity hint.
        final Collection<InvalidityReason> reasons = new HashSet(3);
        final Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        for (Element value : values) {
            if(!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                // The checks run from most basic to most specific: no datatype, then wrong
                // datatype, then bad lexical form. Each literal gets only the first failing kind.
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Set the label, replacing all previous ones
     *
     * @param pLabel Value to set
     */
    @Override
    public void setLabel(final String pLabel) {
        removeTriples(R2bHelper.P_VAR_LABEL);
        // A null label is passed straight through to newTriple. How it is encoded depends on that
        // method.
        getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
    }

    /**
     * Get the first label
     *
     * @return First value in the collection.
     */
    @Override
    public String getLabel() {
        final Element aux = getValue(R2bHelper.P_VAR_LABEL);
        // Like getReadOnly, this converts whichever single value getValue returns. An absent label
        // gives null.
        return (aux == null) ? null : getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
    }

    /**
     * Remove all labels.
     */
    @Override
    public void removeLabel() {
        removeTriples(R2bHelper.P_VAR_LABEL);
    }

    /**
     * Get whether it has any label
     *
     * @return true if has label
     */
    @Override
    public boolean hasLabel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
    }

    /**
     * Check if it is valid regarding label
     *
     * @return true if the setted label(s) are a valid(s)
     */
    @Override
    public boolean isLabelValid() {
        final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for (Element value : values) {
            if(!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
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
     * Get invalidity reasons regarding label
     *
     * @return List of invalidity reasons
     */
    @Override
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet(3);
        final Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        for (Element value : values) {
            if(!value.isLiteral()) {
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
                if(type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Set the content, replacing all previous ones
     *
     * @param pContent Value to set
     */
    @Override
    public void setContent(final ContentDescription pContent) {
        removeTriples(R2bHelper.P_VAR_CONTENT);
        // Single-value setter. Afterwards the property holds exactly this one content.
        getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
    }

    /**
     * Set several content, replacing all previous ones
     *
     * @param pContent Values to set
     */
    @Override
    public void setContent(final Collection<ContentDescription> pContent) {
        // This clears all content before adding, so the result holds exactly the elements of the
        // collection passed in. An empty collection leaves the property empty.
        removeContent();
        for (ContentDescription aux : pContent) {
            addContent(aux);
        }
    }

    /**
     * Add a content
     *
     * @param pContent Value to add
     */
    @Override
    public void addContent(final ContentDescription pContent) {
        // Adds without removing, so content can hold several values. isContentValid still requires
        // each value to equal I_VAR_INT.
        getModel().add(newTriple(R2bHelper.P_VAR_CONTENT, pContent));
    }

    /**
     * Remove one of the content
     *
     * @param pContent Value to remove
     */
    @Override
    public void removeContent(final ContentDescription pContent) {
        // Removes only the triple pointing at this content. Any other content values stay in
        // place.
        removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
    }

    /**
     * Remove all contents.
     */
    @Override
    public void removeContent() {
        removeTriples(R2bHelper.P_VAR_CONTENT);
    }

    /**
     * Get the all contents
     *
     * @return All contents values.
     */
    @Override
    public Collection<ContentDescription> getContent() {
        // Values are read as ContentDescription beans. An element that cannot be resolved that way
        // is not guaranteed to appear here, while the validity checks read the raw elements.
        return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
    }

    /**
     * Get one contents.
     *
     * @return One of the contents. Null if the collection is empty.
     */
    @Override
    public ContentDescription getOneContent() {
        final Collection<ContentDescription> all = getContent();
        if (all.isEmpty()) {
            return null;
        } else {
            // The collection has no defined order, so which content comes back is not fixed when
            // there are several.
            return all.iterator().next();
        }
    }

    /**
     * Get whether it has any contents
     *
     * @return true if has contents
     */
    @Override
    public boolean hasContent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
    }

    /**
     * Check if it is valid regarding contents
     *
     * @return true if the setted contents are a valid contents
     */
    @Override
    public boolean isContentValid() {
        final Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        boolean result = true;
        for (Element value : values) {
            // Any exception from resolving the element is treated as a range failure rather than
            // passed to the caller. This lets validation finish on a model with dangling or
            // unresolvable references.
            try {
                final RdfBean aux = getSpace().get(value);
                if(aux!=null) {
                    result = ContentDescription.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                // fall to the false
                result = false;
            }
            if (!result) {
                break;
            }
        }
        // The value check only runs when every content already resolved to a ContentDescription. A
        // range failure returns false without reaching this loop.
        if(result) {
            for (Element value : values) {
                // Beyond the type check, every content value must equal the individual
                // R2bHelper.I_VAR_INT. One value that differs makes the property invalid, so at
                // most one distinct content can ever pass.
                result= value.equals(R2bHelper.I_VAR_INT);
                if(!result) {
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Get invalidity reasons regarding contents
     *
     * @return List of invalidity reasons
     */
    @Override
    public Collection<InvalidityReason> getContentInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet(3);
        final Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        boolean result = true;
        for (Element value : values) {
            // Types are read before the lookup so that each ObjectPropertyRangeViolation can
            // report what the element was typed as. This holds even when the lookup throws.
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if(aux!=null) {
                    if( ! ContentDescription.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
            }
        }
        for (Element value : values) {
            // Unlike the range loop above, this loop runs even when range violations were
            // recorded. Each value that does not match the individual gets its own
            // HasValueViolation, so one bad value can yield both a range reason and a has-value
            // reason.
            result= value.equals(getHelper().matchIndividual(R2bHelper.I_VAR_INT));
            if(!result) {
                reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_VAR_INT));
            }
        }
        return reasons;
    }

    /**
     * Set the icon, replacing all previous ones
     *
     * @param pIcon Value to set
     */
    @Override
    public void setIcon(final String pIcon) {
        removeTriples(R2bHelper.P_VAR_ICON);
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    /**
     * Set several icon, replacing all previous ones
     *
     * @param pIcon Values to set
     */
    @Override
    public void setIcon(final Collection<String> pIcon) {
        // This replaces every icon. Duplicate strings in the argument produce the same triple, so
        // the model may hold fewer icons than the collection size.
        removeIcon();
        for (String aux : pIcon) {
            addIcon(aux);
        }
    }

    /**
     * Add a icon
     *
     * @param pIcon Value to add
     */
    @Override
    public void addIcon(final String pIcon) {
        // Adds one more icon alongside any already present. Icon is multi-valued, unlike label.
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    /**
     * Remove one of the icon
     *
     * @param pIcon Value to remove
     */
    @Override
    public void removeIcon(final String pIcon) {
        // The value is matched as an xsd:string literal. A stored icon with another datatype is
        // not removed by this call.
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }

    /**
     * Remove all icons.
     */
    @Override
    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }

    /**
     * Get the all icons
     *
     * @return All icons values
     */
    @Override
    public Collection<String> getIcon() {
        // Non-literal values are skipped silently rather than reported. Returning a set also
        // merges icons that convert to the same string.
        final Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        final Collection<String> values = new HashSet(literals.size());
        for (Element literal : literals) {
            if(literal.isLiteral()) {
                values.add(getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Get one icons.
     *
     * @return One of the icons. Null if the collection is empty.
     */
    @Override
    public String getOneIcon() {
        final Collection<String> all = getIcon();
        if (all.isEmpty()) {
            return null;
        } else {
            // Icons come from a HashSet, so with several icons the one returned is arbitrary.
            return all.iterator().next();
        }
    }

    /**
     * Get whether it has any icons
     *
     * @return true if has icons
     */
    @Override
    public boolean hasIcon() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }

    /**
     * Check if it is valid regarding icons
     *
     * @return true if the setted icons are a valid icons
     */
    @Override
    public boolean isIconValid() {
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for (Element value : values) {
            if(!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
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
     * Get invalidity reasons regarding icon
     *
     * @return List of invalidity reasons
     */
    @Override
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet(3);
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        for (Element value : values) {
            if(!value.isLiteral()) {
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
                if(type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Set the onComponent, replacing all previous ones
     *
     * @param pOnComponent Value to set
     */
    @Override
    public void setOnComponent(final Component pOnComponent) {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        // Any previous components are dropped, leaving only this one on the property.
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    /**
     * Set several onComponent, replacing all previous ones
     *
     * @param pOnComponent Values to set
     */
    @Override
    public void setOnComponent(final Collection<Component> pOnComponent) {
        // The replace-all form of onComponent. It clears first and then adds each component
        // through addOnComponent.
        removeOnComponent();
        for (Component aux : pOnComponent) {
            addOnComponent(aux);
        }
    }

    /**
     * Add a onComponent
     *
     * @param pOnComponent Value to add
     */
    @Override
    public void addOnComponent(final Component pOnComponent) {
        // Appends a component. Validity is not checked here, only by isOnComponentValid.
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    /**
     * Remove one of the onComponent
     *
     * @param pOnComponent Value to remove
     */
    @Override
    public void removeOnComponent(final Component pOnComponent) {
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }

    /**
     * Remove all onComponents.
     */
    @Override
    public void removeOnComponent() {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }

    /**
     * Get the all onComponents
     *
     * @return All onComponents values.
     */
    @Override
    public Collection<Component> getOnComponent() {
        // Values are resolved as Component beans. isOnComponentValid inspects the raw elements
        // instead.
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }

    /**
     * Get one onComponents.
     *
     * @return One of the onComponents. Null if the collection is empty.
     */
    @Override
    public Component getOneOnComponent() {
        final Collection<Component> all = getOnComponent();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Get whether it has any onComponents
     *
     * @return true if has onComponents
     */
    @Override
    public boolean hasOnComponent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }

    /**
     * Check if it is valid regarding onComponents
     *
     * @return true if the setted onComponents are a valid onComponents
     */
    @Override
    public boolean isOnComponentValid() {
        final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                if(aux!=null) {
                    result = Component.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                // fall to the false
                result = false;
            }
            if (!result) {
                break;
            }
        }
        // The border-layout restriction is checked only after every value has resolved to a
        // Component. Otherwise the method has already settled on false.
        if(result) {
            for (Element value : values) {
                // A value passes only if looking it up in the space as
                // C_AZC_BORDER_LAYOUT_COMPONENT gives a BorderLayoutComponent. The first value
                // that does not give one ends the loop with false.
                result= this.getSpace().get(value, R2bHelper.C_AZC_BORDER_LAYOUT_COMPONENT) instanceof BorderLayoutComponent;
                if(!result) {
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Get invalidity reasons regarding onComponents
     *
     * @return List of invalidity reasons
     */
    @Override
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet(3);
        final Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if(aux!=null) {
                    if( ! Component.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
            }
        }
        // This loop stops at the first value that does not resolve to a BorderLayoutComponent.
        // However many such values exist, at most one AllValuesFromViolation is added below.
        for (Element value : values) {
            result= this.getSpace().get(value, R2bHelper.C_AZC_BORDER_LAYOUT_COMPONENT) instanceof BorderLayoutComponent;
            if(!result) {
                break;
            }
        }
        // The violation names the property and the required class but not the value. That is why a
        // single reason covers all offending components.
        if(!result) {
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, BorderLayoutComponent.class));
        }
        return reasons;
    }

    /**
     * Set the onContentHolder, replacing all previous ones
     *
     * @param pOnContentHolder Value to set
     */
    @Override
    public void setOnContentHolder(final ContentHolder pOnContentHolder) {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        // Replaces every content holder with this single one.
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    /**
     * Set several onContentHolder, replacing all previous ones
     *
     * @param pOnContentHolder Values to set
     */
    @Override
    public void setOnContentHolder(final Collection<ContentHolder> pOnContentHolder) {
        // Clears every content holder before adding, so the property ends up equal to the given
        // collection.
        removeOnContentHolder();
        for (ContentHolder aux : pOnContentHolder) {
            addOnContentHolder(aux);
        }
    }

    /**
     * Add a onContentHolder
     *
     * @param pOnContentHolder Value to add
     */
    @Override
    public void addOnContentHolder(final ContentHolder pOnContentHolder) {
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    /**
     * Remove one of the onContentHolder
     *
     * @param pOnContentHolder Value to remove
     */
    @Override
    public void removeOnContentHolder(final ContentHolder pOnContentHolder) {
        // Removes only the triple whose value is this content holder.
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }

    /**
     * Remove all onContentHolders.
     */
    @Override
    public void removeOnContentHolder() {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    /**
     * Get the all onContentHolders
     *
     * @return All onContentHolders values.
     */
    @Override
    public Collection<ContentHolder> getOnContentHolder() {
        // Content holders are returned as beans resolved through the bean space.
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    /**
     * Get one onContentHolders.
     *
     * @return One of the onContentHolders. Null if the collection is empty.
     */
    @Override
    public ContentHolder getOneOnContentHolder() {
        // With several content holders, which one is returned is not defined.
        final Collection<ContentHolder> all = getOnContentHolder();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * Get whether it has any onContentHolders
     *
     * @return true if has onContentHolders
     */
    @Override
    public boolean hasOnContentHolder() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }

    /**
     * Check if it is valid regarding onContentHolders
     *
     * @return true if the setted onContentHolders are a valid onContentHolders
     */
    @Override
    public boolean isOnContentHolderValid() {
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        // Each content holder must resolve in the bean space to a ContentHolder. Lookup failures
        // and null beans both make the result false. No further value restriction applies to this
        // property.
        for (Element value : values) {
            try {
                final RdfBean aux = getSpace().get(value);
                if(aux!=null) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                // fall to the false
                result = false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Get invalidity reasons regarding onContentHolders
     *
     * @return List of invalidity reasons
     */
    @Override
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        final Collection<InvalidityReason> reasons = new HashSet(3);
        final Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for (Element value : values) {
            final Collection<Element> types = getModel().getTypes(value);
            try {
                final RdfBean aux = getSpace().get(value);
                if(aux!=null) {
                    if( ! ContentHolder.class.isAssignableFrom(aux.getClass())) {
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
     * These are the object properties whose values carry restrictions checked in this class.
     * Datatype properties such as read only, label and icon are not listed.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[]{
                        R2bHelper.P_UI_ON_COMPONENT,
                        R2bHelper.P_VAR_CONTENT,
                        R2bHelper.P_VAR_ON_CONTENT_HOLDER
                    });

    @Override
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

    /**
     * Check that the current status of the bean is valid.
     *
     * @return  True if it is valid.
     */
    @Override
    public boolean isValid() {
        // The checks are joined with short-circuit &&, so evaluation stops at the first invalid
        // property. getValidity runs every check instead, so the two can differ in cost but not in
        // verdict.
        return
    	    isReadOnlyValid() && 
    	    isLabelValid() && 
    	    isContentValid() && 
    	    isIconValid() && 
    	    isOnComponentValid() && 
    	    isOnContentHolderValid();
    }

    /**
     * Check that the current status of the bean is valid. And gets
     * details about it.
     *
     * @return  Validity object, wrapping the validity and all the invalidity
     * reasons if the object is invalid.
     */
    @Override
    public Validity getValidity() {
        // Every property is examined and all reasons are collected, so one call reports every
        // problem at once. The order here only sets the order in which reasons are added.
        final Validity validity = new Validity();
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
