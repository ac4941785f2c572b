/*
 * Maps one RDF resource onto a typed bean, reading and writing triples whose subject is the bean's
 * identity in the model inherited from AbstractRdfBean. Read-only, label and icon are literal
 * properties converted through the data-type mappings with XSD.BOOLEAN or XSD.STRING. Content,
 * on-component and on-content-holder are object properties whose values are resolved into beans
 * through the bean space. Single-value setters delete every triple for their property before
 * adding one, while add and remove calls edit the value set in place. Each property has a boolean
 * check that stops at the first bad value and a reasons method that gathers every failure, and
 * isValid and getValidity combine these across all six properties.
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

public class GetPanelSpacingImpl
        extends AbstractRdfBean
        implements GetPanelSpacing {


    /**
     * The RDF classes this bean reports through getAssociatedTypes; the unmodifiable wrapper makes
     * any caller's attempt to change the shared static set throw.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {
            	R2bHelper.C_CZC_GET_PANEL_SPACING,
                R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
                R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
                R2bHelper.C_VAR_FUNCTION,
                R2bHelper.C_VAR_CONTENT_HOLDER
    })));

    /**
     * The single type reported by getOneAssociatedType; it is also a member of ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_GET_PANEL_SPACING;
    
    /**
     * Binds the bean to an existing identity element within the given bean space.
     */
    public GetPanelSpacingImpl(
                    RdfBeanSpace pBeanSpace,
                    Element pIdentity) {
            super(pBeanSpace,pIdentity);
    }

    /**
     * Leaves the choice of identity to the AbstractRdfBean constructor.
     */
    public GetPanelSpacingImpl(
                    RdfBeanSpace pBeanSpace) {
            super(pBeanSpace);
    }

    @Override
    public Set<URIRef> getAssociatedTypes() {
            return(ASSOCIATED_TYPES);
    }

    @Override
    public URIRef getOneAssociatedType() {
            return ONE_ASSOCIATED_TYPE;
    }

    
    /**
     * Removing first keeps at most one read-only triple for this subject; without it, repeated
     * calls would pile up several boolean values for the same property.
     */
    @Override
   public void setReadOnly(Boolean pReadOnly) {
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
        getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_READ_ONLY,pReadOnly,XSD.BOOLEAN) });
    }

    @Override
    public Boolean getReadOnly() {
        Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
        // Returns null when no triple exists; otherwise the literal's lexical value is converted
        // by the data-type mappings, and the cast relies on toJava yielding a Boolean for
        // XSD.BOOLEAN.
        return(aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN));
    }

    @Override
    public void removeReadOnly() {
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
    }

    @Override
    public boolean hasReadOnly() {
        // Matches any triple with this subject and predicate, so it returns true even when the
        // stored value would fail isReadOnlyValid.
        return(getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_READ_ONLY)));
    }

    /**
     * A value passes only if it is a literal whose datatype equals XSD.BOOLEAN and whose lexical
     * form the mappings accept; with no values the loop never runs and the result is true.
     * Example: an untyped literal fails on hasDatatype and ends the loop at once.
     */
    @Override
    public boolean isReadOnlyValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        boolean result = true;
        for(Element value : values) {
            if(!value.isLiteral()) {
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return(result);
    }

    @Override
    public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
        // Reasons are kept in a HashSet sized for a few entries, since most properties hold one
        // value and yield at most one reason per value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        // Every failing value is collected, with no early exit.
        for(Element value : values) {
            if(!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY,value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // The checks run in the order no datatype, wrong datatype, bad lexical form, and
                // only the first failing one is recorded, so a literal typed with the wrong
                // datatype is reported as WRONG_TYPE without its lexical form being tested.
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY,value,XSD.BOOLEAN,type));
                }
            }
        }
        return(reasons);
    }
    
        /**
         * Like setReadOnly, clears all existing labels first; there is no add method, so the label
         * is kept single-valued by this bean.
         */
        @Override
   public void setLabel(String pLabel) {
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_LABEL,pLabel,XSD.STRING) });
    }

    @Override
    public String getLabel() {
        Element aux = getValue(R2bHelper.P_VAR_LABEL);
        // Returns null when unset; the stored literal's value is converted to a String through the
        // XSD.STRING mapping.
        return(aux == null ? null : (String)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.STRING));
    }

    @Override
    public void removeLabel() {
        removeTriples(R2bHelper.P_VAR_LABEL);
    }

    @Override
    public boolean hasLabel() {
        return(getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_LABEL)));
    }

    /**
     * Same rules as isReadOnlyValid with XSD.STRING as the required datatype; an empty property
     * counts as valid.
     */
    @Override
    public boolean isLabelValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for(Element value : values) {
            if(!value.isLiteral()) {
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return(result);
    }

    @Override
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        // Collects one LiteralRangeViolation per failing value, using the same ordered checks as
        // the read-only reasons.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        for(Element value : values) {
            if(!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL,value,XSD.STRING,type));
                }
            }
        }
        return(reasons);
    }
    
        /**
         * Replaces every existing content value with the single given bean.
         */
        @Override
    public void setContent(ContentDescription pContent) {
        removeTriples(R2bHelper.P_VAR_CONTENT);
        getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_CONTENT,pContent) });
    }

        /**
         * Clears first, then adds one triple per element; an empty collection leaves the property
         * with no values at all.
         */
        @Override
    public void setContent(Collection<ContentDescription> pContent) {
        removeContent();
        for(ContentDescription aux : pContent) {
            addContent(aux);
        }
    }

        /**
         * Appends a triple without removing others, so content can hold several values.
         */
        @Override
    public void addContent(ContentDescription pContent) {
        getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_CONTENT,pContent) });
    }

        /**
         * Removes only the triple pointing at the given bean, leaving other content values in
         * place.
         */
        @Override
    public void removeContent(ContentDescription pContent) {
        removeTriple(R2bHelper.P_VAR_CONTENT,pContent);
    }

        @Override
    public void removeContent() {
        removeTriples(R2bHelper.P_VAR_CONTENT);
    }

        @Override
    public Collection<ContentDescription> getContent() {
        // Returns the values already typed as ContentDescription beans by the inherited getValues
        // overload.
        return(getValues(ContentDescription.class,R2bHelper.P_VAR_CONTENT));
    }

        @Override
    public ContentDescription getOneContent() {
        Collection<ContentDescription> all = getContent();
        // Takes the first element in the collection's iteration order, so with several values
        // which one comes back depends on that order; returns null when there are none.
        return (all.isEmpty() ? null : all.iterator().next());
    }

        @Override
    public boolean hasContent() {
        return(getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_CONTENT)));
    }

        /**
         * Each value must resolve in the bean space to a bean whose class implements
         * ContentDescription; a value the space returns as null, or whose lookup throws, counts as
         * invalid and ends the loop.
         */
        @Override
    public boolean isContentValid() {
        Collection<Element> values  = getValues(R2bHelper.P_VAR_CONTENT);
        boolean result = true;
        for(Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                result = (aux != null ? ContentDescription.class.isAssignableFrom(aux.getClass()) : false);
            } catch(Exception e) {
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return(result);
    }


        @Override
    public Collection<InvalidityReason> getContentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values  = getValues(R2bHelper.P_VAR_CONTENT);
        for(Element value : values) {
            // Types are read from the model before the lookup so the violation can report the
            // value's declared RDF types even when the lookup throws or returns null.
            Collection<Element> types = getModel().getTypes(value);
            // The three failure paths (wrong bean class, no bean, exception) all add the same kind
            // of ObjectPropertyRangeViolation.
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    if(!ContentDescription.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,value,ContentDescription.class,types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,value,ContentDescription.class,types));
                }
            } catch(Exception e) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT,value,ContentDescription.class,types));
            }
        }
        return(reasons);
    }
    
        /**
         * Replaces all icons with one string; unlike the label, icons can also be added one at a
         * time.
         */
        @Override
   public void setIcon(String pIcon) {
        removeTriples(R2bHelper.P_VAR_ICON);
        getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING) });
    }

        @Override
    public void setIcon(Collection<String> pIcon) {
        removeIcon();
        for(String aux : pIcon) {
            addIcon(aux);
        }
    }

        @Override
    public void addIcon(String pIcon) {
        getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING) });
    }

        @Override
    public void removeIcon(String pIcon) {
        // Removes only the triple whose literal matches this string typed as XSD.STRING.
        this.removeTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING);
    }
    
        @Override
    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }

        @Override
    public Collection<String> getIcon() {
        // Non-literal values are skipped rather than reported, and the result is a HashSet, so
        // iteration order is not kept.
        Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        Collection<String> values = new HashSet<String>(literals.size());
        for(Element literal : literals) {
            if(literal.isLiteral()) {
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
            }
        }
        return(values);
    }

        @Override
    public String getOneIcon() {
        Collection<String> all = getIcon();
        // Returns an arbitrary icon from the HashSet built by getIcon, or null when none are
        // stored.
        return (all.isEmpty() ? null : all.iterator().next());
    }

        @Override
    public boolean hasIcon() {
        return(getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_ICON)));
    }

        @Override
    public boolean isIconValid() {
        // Same literal checks as the label, applied to every icon value until the first failure.
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for(Element value : values) {
            if(!value.isLiteral()) {
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return(result);
    }

    public Collection<InvalidityReason> getIconInvalidityReasons() {
        // Gathers one LiteralRangeViolation per failing icon value, in the same check order as the
        // other literal properties.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        for(Element value : values) {
            if(!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON,value,XSD.STRING,type));
                }
            }
        }
        return(reasons);
    }
    
        @Override
    public void setOnComponent(Component pOnComponent) {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent) });
    }

        @Override
    public void setOnComponent(Collection<Component> pOnComponent) {
        removeOnComponent();
        for(Component aux : pOnComponent) {
            addOnComponent(aux);
        }
    }

        @Override
    public void addOnComponent(Component pOnComponent) {
        getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent) });
    }

        @Override
    public void removeOnComponent(Component pOnComponent) {
        removeTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent);
    }

        @Override
    public void removeOnComponent() {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }

        @Override
    public Collection<Component> getOnComponent() {
        // Values are returned typed as Component beans by the inherited getValues overload.
        return(getValues(Component.class,R2bHelper.P_UI_ON_COMPONENT));
    }

        @Override
    public Component getOneOnComponent() {
        Collection<Component> all = getOnComponent();
        return (all.isEmpty() ? null : all.iterator().next());
    }

        @Override
    public boolean hasOnComponent() {
        return(getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_UI_ON_COMPONENT)));
    }

        @Override
    public boolean isOnComponentValid() {
        // The first pass checks only the general Component range; a null or throwing lookup fails
        // it.
        Collection<Element> values  = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for(Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                result = (aux != null ? Component.class.isAssignableFrom(aux.getClass()) : false);
            } catch(Exception e) {
                result = false;
            }
            if(!result) {
                break;
            }
        }
        // A value that does not resolve to a TabBox fails the whole property, even when it passes the
        // Component range check above. This pass runs only when every value already passed that
        // check.
        if(result) {
            for(Element value : values) {
                // Lookup passes C_CZC_TAB_BOX as the requested type, and a null result also fails
                // the instanceof test.
                Object aux = getSpace().get(value,R2bHelper.C_CZC_TAB_BOX);
                if(!(aux instanceof TabBox)) {
                    result = false;
                    break;
                }
            }
        }
        return(result);
    }


        @Override
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values  = getValues(R2bHelper.P_UI_ON_COMPONENT);
        // Stays true until a non-TabBox value is found below. It gates only the
        // AllValuesFromViolation, not the per-value range violations.
        boolean result = true;
        for(Element value : values) {
            // Declared types are captured before the lookup so each range violation can list them.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    if(!Component.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,value,Component.class,types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,value,Component.class,types));
                }
            } catch(Exception e) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT,value,Component.class,types));
            }
        }
        // The TabBox scan runs whether or not range violations were found. Any non-TabBox value adds
        // one AllValuesFromViolation for the property, not one per offending value.
        for(Element value : values) {
            Object aux = getSpace().get(value,R2bHelper.C_CZC_TAB_BOX);
            if(!(aux instanceof TabBox)) {
                result = false;
                break;
            }
        }
        // Example: two values that are both Components, one of them not a TabBox, yield exactly
        // one reason, this AllValuesFromViolation.
        if(!result) {
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, TabBox.class));
        }
        return(reasons);
    }

        @Override
   public void setOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder) });
    }

        @Override
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
        removeOnContentHolder();
        for(ContentHolder aux : pOnContentHolder) {
            addOnContentHolder(aux);
        }
    }

        @Override
    public void addOnContentHolder(ContentHolder pOnContentHolder) {
        getModel().add(new Triple[] { newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder) });
    }

        @Override
    public void removeOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder);
    }

        @Override
    public void removeOnContentHolder() {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

        @Override
    public Collection<ContentHolder> getOnContentHolder() {
        return(getValues(ContentHolder.class,R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }

        @Override
    public ContentHolder getOneOnContentHolder() {
        Collection<ContentHolder> all = getOnContentHolder();
        return (all.isEmpty() ? null : all.iterator().next());
    }

        @Override
    public boolean hasOnContentHolder() {
        return(getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_VAR_ON_CONTENT_HOLDER)));
    }

        @Override
    public boolean isOnContentHolderValid() {
        // Only the ContentHolder range is checked here; unlike on-component, no further type
        // restriction is applied.
        Collection<Element> values  = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        for(Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                result = (aux != null ? ContentHolder.class.isAssignableFrom(aux.getClass()) : false);
            } catch(Exception e) {
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return(result);
    }


        @Override
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values  = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for(Element value : values) {
            // Types are read first so every violation for this value carries them, whichever
            // failure path is taken.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    if(!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,value,ContentHolder.class,types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,value,ContentHolder.class,types));
                }
            } catch(Exception e) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER,value,ContentHolder.class,types));
            }
        }
        return(reasons);
    }
    

    /**
     * The three object properties of this bean, handed to AbstractRdfBean through
     * getRestrictedProperties; the literal properties are not listed.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[]{ 
                    R2bHelper.P_UI_ON_COMPONENT,
                    R2bHelper.P_VAR_CONTENT,
                    R2bHelper.P_VAR_ON_CONTENT_HOLDER
    }) ;

    @Override
    protected Collection<URIRef> getRestrictedProperties() {
            return RESTRICTED_PROPERTIES;
    }

   @Override
   public boolean isValid() {
       // The && chain short-circuits, so once a property fails, the later checks and their
       // bean-space lookups are skipped.
       return(isReadOnlyValid() && 
                isLabelValid() && 
                isContentValid() && 
                isIconValid() && 
                isOnComponentValid() && 
                isOnContentHolderValid()
       );
   }

   @Override
   public Validity getValidity() {
       // Unlike isValid, runs every reasons method, so the result lists failures from all six
       // properties together.
       Validity validity = new Validity();
        for(InvalidityReason reason : getReadOnlyInvalidityReasons()) {
           validity.addInvalidityReason(reason);
         }
        for(InvalidityReason reason : getLabelInvalidityReasons()) {
           validity.addInvalidityReason(reason);
         }
        for(InvalidityReason reason : getContentInvalidityReasons()) {
           validity.addInvalidityReason(reason);
         }
        for(InvalidityReason reason : getIconInvalidityReasons()) {
           validity.addInvalidityReason(reason);
         }
        for(InvalidityReason reason : getOnComponentInvalidityReasons()) {
           validity.addInvalidityReason(reason);
         }
        for(InvalidityReason reason : getOnContentHolderInvalidityReasons()) {
           validity.addInvalidityReason(reason);
         }
       return(validity);
   }

 }
