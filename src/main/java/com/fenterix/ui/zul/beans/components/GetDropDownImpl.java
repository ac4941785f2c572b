/*
 * Exposes one RDF resource, identified within an RdfBeanSpace, as a typed bean for a drop-down
 * function. Each property is read and written as triples whose subject is that identity in the
 * space's model. ReadOnly and label are single-valued: their setters first remove every existing
 * triple for the predicate and then add one. Content, icon, onComponent and onContentHolder also
 * accept whole collections and single additions or removals. Each property has a boolean check
 * that stops at the first bad value and a reasons method that gathers every violation; isValid and
 * getValidity combine all six.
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

/**
 * Model access, identity, space lookup and the triple helpers used throughout come from
 * AbstractRdfBean; this class adds only the property-specific mapping and validation.
 */
public class GetDropDownImpl extends AbstractRdfBean implements GetDropDown {
    /**
     * The five RDF classes reported for a resource of this bean. The set is wrapped unmodifiable
     * so callers of getAssociatedTypes cannot change this shared static set.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = 
            Collections.unmodifiableSet(new HashSet<URIRef>(
            Arrays.asList(new URIRef[]{
                R2bHelper.C_CZC_GET_DROP_DOWN,
                R2bHelper.C_UI_COMPONENT_BASED_FUNCTION,
                R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
                R2bHelper.C_VAR_FUNCTION,
                R2bHelper.C_VAR_CONTENT_HOLDER
                })));
    
    /**
     * The drop-down class on its own, also a member of ASSOCIATED_TYPES, returned where a single
     * type is wanted.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = 
            R2bHelper.C_CZC_GET_DROP_DOWN;
    
    /**
     * Wraps the resource given by pIdentity; the one-argument constructor leaves the identity to
     * the base class.
     */
    public GetDropDownImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    public GetDropDownImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }
    
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    
    /* 
     Property: VAR#readOnly
     Range: Literal rdf:type XSD#boolean
     */
    public void setReadOnly(Boolean pReadOnly) {
        // Removing first keeps the property single-valued: calling setReadOnly twice leaves one
        // triple, not two.
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_VAR_READ_ONLY,pReadOnly,XSD.BOOLEAN),
        });
    }

    public Boolean getReadOnly() {
        Element aux = getValue(R2bHelper.P_VAR_READ_ONLY);
        // Null when no value exists; otherwise the literal's lexical value is converted through
        // the datatype mappings as xsd:boolean and cast to Boolean.
        return (aux==null) ? null : ((Boolean)(getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN)));
    }

    public void removeReadOnly() {
        removeTriples(R2bHelper.P_VAR_READ_ONLY);
    }

    public boolean hasReadOnly() {
        // True if any triple with this subject and predicate exists, whatever its object and
        // whether or not it would pass isReadOnlyValid.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_READ_ONLY));
    }

    /**
     * A value passes only if it is a literal, carries a datatype, that datatype is xsd:boolean and
     * the mappings accept its lexical form; so an untyped literal fails even if its text is
     * boolean-like. With no values at all the result stays true.
     */
    public boolean isReadOnlyValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        boolean result = true;
        for(Element value : values) {
            if(!value.isLiteral()) {
                result = false;
                     } else if(!value.asLiteral().hasDatatype() || 
                    !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || 
                    !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            // Stops at the first failing value; later values are not inspected.
            if(!result) {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getReadOnlyInvalidityReasons() {
        // A set, so equal reasons collapse; 3 is only the initial capacity, not a limit.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_READ_ONLY);
        LiteralRangeViolationType type;
        for(Element value : values) {
            if(!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
                
            } else {
                // Reset for each value so an earlier value's violation type is not reported again.
                type = null;
                // The checks run in order and the first failure wins, so each literal yields at
                // most one reason; for example, a literal typed xsd:string gets WRONG_TYPE and its
                // lexical form is never checked.
                if(!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_READ_ONLY, value, XSD.BOOLEAN, type));
                }                    
            }
        }
        return reasons;
    }

    
    /* 
     Property: VAR#label
     Range: Literal rdf:type XSD#string
     */
    public void setLabel(String pLabel) {
        // Same replace-then-add pattern as setReadOnly, storing the value as an xsd:string
        // literal.
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_VAR_LABEL,pLabel,XSD.STRING),
        });
    }

    public String getLabel() {
        Element aux = getValue(R2bHelper.P_VAR_LABEL);
        // Returns null when no value is stored; otherwise the literal is converted through the
        // mappings as xsd:string.
        return (aux==null) ? null : ((String)(getDtMappings().toJava(aux.asLiteral().getValue(),XSD.STRING)));
    }

    public void removeLabel() {
        removeTriples(R2bHelper.P_VAR_LABEL);
    }

    public boolean hasLabel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
    }

    /**
     * Same rules as isReadOnlyValid with xsd:string as the required datatype.
     */
    public boolean isLabelValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for(Element value : values) {
            if(!value.isLiteral()) {
                result = false;
                     } else if(!value.asLiteral().hasDatatype() || 
                    !XSD.STRING.equals(value.asLiteral().getDatatype()) || 
                    !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Mirrors getReadOnlyInvalidityReasons with xsd:string: at most one LiteralRangeViolation per
     * value.
     */
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        LiteralRangeViolationType type;
        for(Element value : values) {
            if(!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                
            } else {
                type = null;
                if(!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
                }                    
            }
        }
        return reasons;
    }

    
    /* 
     Property: VAR#content
     Range: ContentDescription, restricted to the value individual#czc#bandPopupDescription
     */
    public void setContent(ContentDescription pContent) {
        // Replaces all content values with this one; the collection setter and addContent below
        // allow several values.
        removeTriples(R2bHelper.P_VAR_CONTENT);
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_VAR_CONTENT,pContent),
        });
    }
    
    /**
     * Clears first, then adds each element; an empty collection leaves the property with no values
     * at all.
     */
    public void setContent(Collection<ContentDescription> pContent) {
        removeContent();
        for(ContentDescription aux : pContent) {
            addContent(aux);
        }
    }

    public void addContent(ContentDescription pContent) {
        // Adds without removing, so repeated calls accumulate values.
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_VAR_CONTENT,pContent),
        });
    }

    public void removeContent(ContentDescription pContent) {
        // Removes only the triple whose object is pContent; other content values stay.
        removeTriple(R2bHelper.P_VAR_CONTENT, pContent);
    }

    public void removeContent() {
        removeTriples(R2bHelper.P_VAR_CONTENT);
    }

    public  Collection<ContentDescription> getContent() {
        // Typed view of the content values, obtained from getValues with the ContentDescription
        // class.
        return getValues(ContentDescription.class, R2bHelper.P_VAR_CONTENT);
    }

    public ContentDescription getOneContent() {
        // Takes the first element of the returned collection; with several values, which one that
        // is depends on that collection's iteration order.
        Collection<ContentDescription> all = getContent();
        if(all.isEmpty()) {
            return null;
        }
        return (all.iterator().next());
    }

    public boolean hasContent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_CONTENT));
    }

    /**
     * Two passes: first every value must resolve in the space to a bean assignable to
     * ContentDescription, with a null bean or any exception counting as failure.
     */
    public boolean isContentValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        boolean result = true;
        for(Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    result = ContentDescription.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                       result = false;
            }
            if(!result) {
                break;
            }
        }
        // Only if all values passed the type pass does the second pass require each value to equal
        // the band-popup description individual; otherwise result stays false.
        if(result) {
            for(Element value : values) {
                result = value.equals(R2bHelper.I_CZC_BAND_POPUP_DESCRIPTION);
                if(!result) {
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Unlike isContentValid, every value is checked in both passes, so nothing stops early.
     */
    public Collection<InvalidityReason> getContentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_CONTENT);
        Collection<Element> types;
        for(Element value : values) {
            // Types are read before the lookup so each range violation can report which classes
            // the value actually has in the model.
            types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    if(!ContentDescription.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
                    }                                        
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
                }                                        
            } catch(Exception ex) {
                // A lookup exception is reported the same way as a missing bean or a bean of the
                // wrong class.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_CONTENT, value, ContentDescription.class, types));
            }                                        
        }
        // Runs whatever the range results were, so one value can produce both an
        // ObjectPropertyRangeViolation and a HasValueViolation.
        for(Element value : values) {
            // The expected individual is first passed through the helper's matchIndividual, and
            // each value is compared with that result.
            if(!value.equals(getHelper().matchIndividual(R2bHelper.I_CZC_BAND_POPUP_DESCRIPTION))) {
                reasons.add(new HasValueViolation(R2bHelper.P_VAR_CONTENT, value, R2bHelper.I_CZC_BAND_POPUP_DESCRIPTION));
            }            
        }
        return reasons;
    }

    
    /* 
     Property: VAR#icon
     Range: Literal rdf:type XSD#string
     */
    public void setIcon(String pIcon) {
        // Single-value replacement; storing the icon as an xsd:string literal is what isIconValid
        // later expects.
        removeTriples(R2bHelper.P_VAR_ICON);
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING),
        });
    }
    
    /**
     * Clears first, then adds each string, so the result holds exactly the given icons.
     */
    public void setIcon(Collection<String> pIcon) {
        removeIcon();
        for(String aux : pIcon) {
            addIcon(aux);
        }
    }

    /**
     * Adds without removing, so repeated calls accumulate icon values.
     */
    public void addIcon(String pIcon) {
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_VAR_ICON,pIcon,XSD.STRING),
        });
    }

    public void removeIcon(String pIcon) {
        // Names the datatype too, so the triple to remove is identified as the xsd:string literal
        // with this text.
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }

    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }

    public  Collection<String> getIcon() {
        // Non-literal values are skipped, and the result is a HashSet, so duplicate strings
        // collapse and order is lost; getIcon can therefore return fewer items than there are
        // stored triples.
        Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        Collection<String> values = new HashSet<String>(literals.size());
        for(Element literal : literals) {
            if(literal.isLiteral()) {
                values.add((String)(getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING)));
            }            
        }
        return values;
    }

    /**
     * Picks the first string of the set from getIcon; with several icons, which one comes first is
     * not fixed.
     */
    public String getOneIcon() {
        Collection<String> all = getIcon();
        if(all.isEmpty()) {
            return null;
        }
        return (all.iterator().next());
    }

    public boolean hasIcon() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }

    /**
     * Same literal rules as isLabelValid, applied to every icon value.
     */
    public boolean isIconValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for(Element value : values) {
            if(!value.isLiteral()) {
                result = false;
                     } else if(!value.asLiteral().hasDatatype() || 
                    !XSD.STRING.equals(value.asLiteral().getDatatype()) || 
                    !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Reports at most one literal violation per icon value, the first check it fails.
     */
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        LiteralRangeViolationType type;
        for(Element value : values) {
            if(!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
                
            } else {
                type = null;
                if(!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
                }                    
            }
        }
        return reasons;
    }

    
    /* 
     Property: UI#onComponent
     Range: Component, checked against BandBox
     */
    public void setOnComponent(Component pOnComponent) {
        // Replaces every onComponent value with this single component.
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent),
        });
    }
    
    public void setOnComponent(Collection<Component> pOnComponent) {
        // Clears first, then adds each component; an empty collection clears the property.
        removeOnComponent();
        for(Component aux : pOnComponent) {
            addOnComponent(aux);
        }
    }

    public void addOnComponent(Component pOnComponent) {
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_UI_ON_COMPONENT,pOnComponent),
        });
    }

    public void removeOnComponent(Component pOnComponent) {
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }

    public void removeOnComponent() {
        // Drops every onComponent triple, whatever its object.
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }

    public  Collection<Component> getOnComponent() {
        // Typed view of the values as Component beans, obtained through getValues.
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }

    public Component getOneOnComponent() {
        Collection<Component> all = getOnComponent();
        if(all.isEmpty()) {
            return null;
        }
        return (all.iterator().next());
    }

    public boolean hasOnComponent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }

    /**
     * Works like isContentValid: the first pass needs a bean assignable to Component, with a null
     * bean or an exception counting as failure.
     */
    public boolean isOnComponentValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for(Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    result = Component.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                       result = false;
            }
            if(!result) {
                break;
            }
        }
        // Only after every type check passes does the second pass look each value up in the space
        // as the BandBox class and require the returned object to be a BandBox.
        if(result) {
            for(Element value : values) {
                result = (getSpace().get(value, R2bHelper.C_CZC_BAND_BOX) instanceof BandBox);
                if(!result) {
                    break;
                }
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        // Here result tracks only the BandBox pass; range failures are recorded directly as
        // reasons.
        boolean result = true;
        Collection<Element> types;
        for(Element value : values) {
            types = getModel().getTypes(value);
            try {
                // As in the content check, a null bean, a non-Component bean and a thrown
                // exception each give one ObjectPropertyRangeViolation naming the value and its
                // model types.
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    if(!Component.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                    }                                        
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                }                                        
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
            }                                        
        }
        // The BandBox test stops at the first value that is not a BandBox, so a single restriction
        // violation is reported for the whole property rather than one per value.
        for(Element value : values) {
            if(!(getSpace().get(value, R2bHelper.C_CZC_BAND_BOX) instanceof BandBox)) {
                result = false;
                break;
            }            
        }
        if(!result) {
            // This reason names only the property and the BandBox class, not which value broke the
            // rule.
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, BandBox.class));
        } 
        return reasons;
    }

    
    /* 
     Property: VAR#onContentHolder
     Range: ContentHolder
     */
    public void setOnContentHolder(ContentHolder pOnContentHolder) {
        // Replaces every onContentHolder value with this single holder.
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder),
        });
    }
    
    /**
     * Clears first, then adds each holder in turn.
     */
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
        removeOnContentHolder();
        for(ContentHolder aux : pOnContentHolder) {
            addOnContentHolder(aux);
        }
    }

    public void addOnContentHolder(ContentHolder pOnContentHolder) {
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER,pOnContentHolder),
        });
    }

    public void removeOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }

    public void removeOnContentHolder() {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    public  Collection<ContentHolder> getOnContentHolder() {
        // Typed view of the values as ContentHolder beans, obtained through getValues.
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    public ContentHolder getOneOnContentHolder() {
        Collection<ContentHolder> all = getOnContentHolder();
        if(all.isEmpty()) {
            return null;
        }
        return (all.iterator().next());
    }

    public boolean hasOnContentHolder() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }

    /**
     * Only the range check applies here; unlike content and onComponent, no second pass restricts
     * the values.
     */
    public boolean isOnContentHolderValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        for(Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                       result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Same range reporting as for content, with no extra restriction pass.
     */
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        Collection<Element> types;
        for(Element value : values) {
            types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    if(!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
                    }                                        
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
                }                                        
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
            }                                        
        }
        return reasons;
    }

    /**
     * The three object-valued properties; readOnly, label and icon, which hold literals, are not
     * listed. Arrays.asList gives a fixed-size list.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES =
            Arrays.asList(new URIRef[]{
                R2bHelper.P_UI_ON_COMPONENT,
                R2bHelper.P_VAR_CONTENT,
                R2bHelper.P_VAR_ON_CONTENT_HOLDER
                });
    
    /**
     * Overrides a base-class hook by returning the shared list above.
     */
    @Override
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }
    
    /**
     * Short-circuits: the first invalid property stops evaluation, so later checks and their space
     * lookups do not run.
     */
    public boolean isValid() {
        return  isReadOnlyValid() && isLabelValid() && isContentValid() && isIconValid() && isOnComponentValid() && isOnContentHolderValid();        
    }
    
    /**
     * Unlike isValid, this calls every reasons method, in the order readOnly, label, content,
     * icon, onComponent, onContentHolder, and adds all their reasons to one new Validity.
     */
    public Validity getValidity() {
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
        return validity;
    }
 }
