/*
 * Represents a mouse listener as an RDF bean, with every property kept as triples in a model whose
 * subject is this bean's identity. There is no field state apart from two static type constants,
 * so each method reads or writes the model directly. Name and description hold typed string
 * literals. OnClick, onDoubleClick and onRightClick hold references to MouseEvent beans, and
 * userDefinedProperty holds UserDefinedProperty beans. Each property has set, add, remove, get,
 * has and check methods; isValid and getValidity combine the six per-property checks.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class MouseFullListenerImpl extends AbstractRdfBean implements MouseFullListener {
    /**
     * Type URIs this bean is associated with; getAssociatedTypes returns this shared set as it is.
     * It is wrapped as unmodifiable so callers cannot change it for every instance, and the
     * HashSet drops any duplicate constants.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES=Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[]{R2bHelper.C_CZE_MOUSE_FULL_LISTENER,
            R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER,R2bHelper.C_COMMONS_HAS_DESCRIPTION,
            R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER,R2bHelper.C_CZE_CLICK_LISTENER,R2bHelper.C_COMMONS_HAS_NAME,
            R2bHelper.C_CZE_MOUSE_LISTENER})));
    /**
     * The single type reported by getOneAssociatedType; it is also a member of ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE=R2bHelper.C_CZE_MOUSE_FULL_LISTENER;

    public MouseFullListenerImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    public MouseFullListenerImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }
    
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    
    /**
     * Replaces rather than appends: every existing name triple is removed first, so afterwards
     * exactly one name triple holds pName. Without the removal this would act like addName and
     * names would pile up.
     */
    public void setName(String pName) {
        removeTriples(R2bHelper.P_COMMONS_NAME);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
    }
    
    /**
     * Clears all names and then adds each element, so an empty collection leaves the bean with no
     * name. A null collection throws NullPointerException from the loop, but only after the old
     * names have already been removed.
     */
    public void setName(Collection<String> pName) {
        removeName();
        for(String aux:pName)
            addName(aux);
    }
    
    /**
     * Appends a name without touching existing ones, so a bean can hold several names at once.
     */
    public void addName(String pName) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
    }
    
    public void removeName(String pName) {
        // Removes only the triple whose object is this exact string typed as xsd:string; the other
        // names remain.
        removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }
    
    public void removeName() {
        removeTriples(R2bHelper.P_COMMONS_NAME);
    }
    
    /**
     * Values that are not literals are skipped silently, and each literal is converted through the
     * datatype mappings. The result is a HashSet, so equal strings collapse into one and the order
     * is unspecified.
     */
    public Collection<String> getName() {
        Collection<Element> literals=getValues(R2bHelper.P_COMMONS_NAME);
        Collection<String> values=new HashSet<String>(literals.size());
        for(Element literal:literals) {
            if(literal.isLiteral())
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
        }
        return values;
    }

    /**
     * Because getName returns a HashSet, the name returned when several exist is arbitrary; the
     * result is null when there are none.
     */
    public String getOneName() {
        Collection<String> all=getName();
        if(all.isEmpty())
            return null;
        return all.iterator().next();
    }
    
    /**
     * Matches on subject and predicate only, so non-literal values count too. A name held as a
     * resource makes this true while getName returns an empty set.
     */
    public boolean hasName() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
    }

     /**
      * Valid only if every value is a literal, typed xsd:string and accepted by the datatype
      * mappings. The loop stops at the first failure, and a bean with no names counts as valid.
      */
     public boolean isNameValid() {
        Collection<Element> values=getValues(R2bHelper.P_COMMONS_NAME);
        boolean result=true;
        for ( Element value : values ) {
            if(!value.isLiteral())
                result=false;
            else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
                result=false;
            if(!result)
                break;
        }
        return result;
    }
     
    /**
     * Unlike isNameValid, this visits every value and reports a reason for each one that fails. It
     * returns an empty set when all values pass or when there are none.
     */
    public Collection<InvalidityReason> getNameInvalidityReasons() {
        Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
        Collection<Element> values=getValues(R2bHelper.P_COMMONS_NAME);
        for ( Element value : values ) 
            if(!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
            else {
                // The checks run in order: missing datatype, then a datatype other than
                // xsd:string, then a bad lexical form. Only the first check that fails is reported
                // for each value; for example, an untyped value gets NO_TYPE and is never checked
                // lexically.
                LiteralRangeViolationType type=null;
                if(!value.asLiteral().hasDatatype())
                    type=LiteralRangeViolationType.NO_TYPE;
                else if(!XSD.STRING.equals(value.asLiteral().getDatatype()))		
                    type=LiteralRangeViolationType.WRONG_TYPE;
                else
                    if(!getDtMappings().isValid(value.asLiteral()))
                        type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                // A null type means the literal passed all three checks.
                if(type!=null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME,value,XSD.STRING,type));
            }
        return reasons;
    }
    /**
     * Same replace behaviour as setName, but the object is the MouseEvent bean instead of a typed
     * literal.
     */
    public void setOnRightClick(MouseEvent pOnRightClick) {
        removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick)});
    }
    
    public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
        removeOnRightClick();
        for(MouseEvent aux:pOnRightClick)
            addOnRightClick(aux);
    }
    
    public void addOnRightClick(MouseEvent pOnRightClick) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick)});
    }
    
    public void removeOnRightClick(MouseEvent pOnRightClick) {
        removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
    }
    
    public void removeOnRightClick() {
        removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }
    
    /**
     * Typed retrieval of the onRightClick values as MouseEvent through the inherited getValues.
     */
    public Collection<MouseEvent> getOnRightClick() {
        return getValues(MouseEvent.class,R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

    public MouseEvent getOneOnRightClick() {
        Collection<MouseEvent> all=getOnRightClick();
        if(all.isEmpty())
            return null;
        return all.iterator().next();
    }
    
    public boolean hasOnRightClick() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
    }

    /**
     * Resolves each value to a bean through the bean space. A value is valid only when a bean is
     * found and its class implements MouseEvent. The loop stops at the first invalid value, and no
     * values means valid.
     */
    public boolean isOnRightClickValid() {
        Collection<Element> values=getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        boolean result=true;
        for(Element value:values) {
            try {
                RdfBean aux=getSpace().get(value);
                if(aux!=null)
                    result=MouseEvent.class.isAssignableFrom(aux.getClass());
                else
                    result=false;
            } catch(Exception ex) {
                // Any exception from the lookup is treated as an invalid value instead of being
                // passed on.
                result=false;
            }
            if(!result)
                break;
        }
        return result;
    }
     
    /**
     * Reports one ObjectPropertyRangeViolation for each bad value and keeps looping rather than
     * stopping at the first failure.
     */
    public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
        Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
        Collection<Element> values=getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        for(Element value:values) {
            // The types are read before the try so they can go into the violation; an exception
            // thrown here is not caught and propagates to the caller.
            Collection<Element> types=getModel().getTypes(value);
            try {
                RdfBean aux=getSpace().get(value);
                // Three cases give the same violation: a bean of the wrong class, no bean found,
                // or an exception during the lookup.
                if(aux!=null) {
                    if(!MouseEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK,value,MouseEvent.class,types));
                } else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK,value,MouseEvent.class,types));
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK,value,MouseEvent.class,types));
            }
        }
        return reasons;
    }
    /**
     * onDoubleClick follows the same set, add, remove, get and check pattern as onRightClick,
     * under its own predicate.
     */
    public void setOnDoubleClick(MouseEvent pOnDoubleClick) {
        removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick)});
    }
    
    public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick) {
        removeOnDoubleClick();
        for(MouseEvent aux:pOnDoubleClick)
            addOnDoubleClick(aux);
    }
    
    public void addOnDoubleClick(MouseEvent pOnDoubleClick) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick)});
    }
    
    public void removeOnDoubleClick(MouseEvent pOnDoubleClick) {
        removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
    }
    
    public void removeOnDoubleClick() {
        removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }
    
    public Collection<MouseEvent> getOnDoubleClick() {
        return getValues(MouseEvent.class,R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

    public MouseEvent getOneOnDoubleClick() {
        Collection<MouseEvent> all=getOnDoubleClick();
        if(all.isEmpty())
            return null;
        return all.iterator().next();
    }
    
    public boolean hasOnDoubleClick() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
    }

    /**
     * The rules match isOnRightClickValid: each value must resolve to a bean that implements
     * MouseEvent, and a lookup exception counts as invalid.
     */
    public boolean isOnDoubleClickValid() {
        Collection<Element> values=getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        boolean result=true;
        for(Element value:values) {
            try {
                RdfBean aux=getSpace().get(value);
                if(aux!=null)
                    result=MouseEvent.class.isAssignableFrom(aux.getClass());
                else
                    result=false;
            } catch(Exception ex) {
                result=false;
            }
            if(!result)
                break;
        }
        return result;
    }
     
    public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
        Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
        Collection<Element> values=getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        for(Element value:values) {
            // Read outside the try, so an exception from getTypes reaches the caller.
            Collection<Element> types=getModel().getTypes(value);
            try {
                RdfBean aux=getSpace().get(value);
                if(aux!=null) {
                    if(!MouseEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK,value,MouseEvent.class,types));
                } else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK,value,MouseEvent.class,types));
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK,value,MouseEvent.class,types));
            }
        }
        return reasons;
    }
    /**
     * userDefinedProperty uses the same object-property pattern, but its range is
     * UserDefinedProperty instead of MouseEvent.
     */
    public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
    }
    
    public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
        removeUserDefinedProperty();
        for(UserDefinedProperty aux:pUserDefinedProperty)
            addUserDefinedProperty(aux);
    }
    
    public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
    }
    
    public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }
    
    public void removeUserDefinedProperty() {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }
    
    public Collection<UserDefinedProperty> getUserDefinedProperty() {
        return getValues(UserDefinedProperty.class,R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    public UserDefinedProperty getOneUserDefinedProperty() {
        Collection<UserDefinedProperty> all=getUserDefinedProperty();
        if(all.isEmpty())
            return null;
        return all.iterator().next();
    }
    
    public boolean hasUserDefinedProperty() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }

    /**
     * Each value must resolve to a bean whose class implements UserDefinedProperty; a missing bean
     * or a lookup exception makes the property invalid.
     */
    public boolean isUserDefinedPropertyValid() {
        Collection<Element> values=getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        boolean result=true;
        for(Element value:values) {
            try {
                RdfBean aux=getSpace().get(value);
                if(aux!=null)
                    result=UserDefinedProperty.class.isAssignableFrom(aux.getClass());
                else
                    result=false;
            } catch(Exception ex) {
                result=false;
            }
            if(!result)
                break;
        }
        return result;
    }
     
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
        Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
        Collection<Element> values=getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        for(Element value:values) {
            // Read outside the try; an exception here propagates.
            Collection<Element> types=getModel().getTypes(value);
            try {
                RdfBean aux=getSpace().get(value);
                if(aux!=null) {
                    if(!UserDefinedProperty.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY,value,UserDefinedProperty.class,types));
                } else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY,value,UserDefinedProperty.class,types));
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY,value,UserDefinedProperty.class,types));
            }
        }
        return reasons;
    }
    /**
     * Description mirrors name: the values are xsd:string literals, and this setter removes every
     * existing description first.
     */
    public void setDescription(String pDescription) {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
    }
    
    public void setDescription(Collection<String> pDescription) {
        removeDescription();
        for(String aux:pDescription)
            addDescription(aux);
    }
    
    public void addDescription(String pDescription) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
    }
    
    public void removeDescription(String pDescription) {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }
    
    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }
    
    /**
     * Non-literal values are skipped, and the HashSet merges equal strings, so the result can hold
     * fewer entries than there are triples.
     */
    public Collection<String> getDescription() {
        Collection<Element> literals=getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        Collection<String> values=new HashSet<String>(literals.size());
        for(Element literal:literals) {
            if(literal.isLiteral())
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
        }
        return values;
    }

    /**
     * Returns an arbitrary description when there are several, and null when there are none.
     */
    public String getOneDescription() {
        Collection<String> all=getDescription();
        if(all.isEmpty())
            return null;
        return all.iterator().next();
    }
    
    /**
     * True even when the only description values are not literals, which getDescription would
     * skip.
     */
    public boolean hasDescription() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

     /**
      * Stops at the first value that is not an xsd:string literal or that fails the mapping check;
      * no values means valid.
      */
     public boolean isDescriptionValid() {
        Collection<Element> values=getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result=true;
        for ( Element value : values ) {
            if(!value.isLiteral())
                result=false;
            else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
                result=false;
            if(!result)
                break;
        }
        return result;
    }
     
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
        Collection<Element> values=getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for ( Element value : values ) 
            if(!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
            else {
                // The same ordered checks as for name, so each bad value gets exactly one reason.
                LiteralRangeViolationType type=null;
                if(!value.asLiteral().hasDatatype())
                    type=LiteralRangeViolationType.NO_TYPE;
                else if(!XSD.STRING.equals(value.asLiteral().getDatatype()))		
                    type=LiteralRangeViolationType.WRONG_TYPE;
                else
                    if(!getDtMappings().isValid(value.asLiteral()))
                        type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if(type!=null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,value,XSD.STRING,type));
            }
        return reasons;
    }
    /**
     * onClick uses the same object-property pattern with MouseEvent as its range.
     */
    public void setOnClick(MouseEvent pOnClick) {
        removeTriples(R2bHelper.P_CZE_ON_CLICK);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)});
    }
    
    public void setOnClick(Collection<MouseEvent> pOnClick) {
        removeOnClick();
        for(MouseEvent aux:pOnClick)
            addOnClick(aux);
    }
    
    public void addOnClick(MouseEvent pOnClick) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)});
    }
    
    public void removeOnClick(MouseEvent pOnClick) {
        removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
    }
    
    public void removeOnClick() {
        removeTriples(R2bHelper.P_CZE_ON_CLICK);
    }
    
    public Collection<MouseEvent> getOnClick() {
        return getValues(MouseEvent.class,R2bHelper.P_CZE_ON_CLICK);
    }

    public MouseEvent getOneOnClick() {
        Collection<MouseEvent> all=getOnClick();
        if(all.isEmpty())
            return null;
        return all.iterator().next();
    }
    
    public boolean hasOnClick() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
    }

    /**
     * A value is valid only if the bean space returns a bean that implements MouseEvent; a null
     * result or an exception counts as invalid.
     */
    public boolean isOnClickValid() {
        Collection<Element> values=getValues(R2bHelper.P_CZE_ON_CLICK);
        boolean result=true;
        for(Element value:values) {
            try {
                RdfBean aux=getSpace().get(value);
                if(aux!=null)
                    result=MouseEvent.class.isAssignableFrom(aux.getClass());
                else
                    result=false;
            } catch(Exception ex) {
                result=false;
            }
            if(!result)
                break;
        }
        return result;
    }
     
    public Collection<InvalidityReason> getOnClickInvalidityReasons() {
        Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
        Collection<Element> values=getValues(R2bHelper.P_CZE_ON_CLICK);
        for(Element value:values) {
            // Read outside the try; an exception from getTypes is not caught here.
            Collection<Element> types=getModel().getTypes(value);
            try {
                RdfBean aux=getSpace().get(value);
                if(aux!=null) {
                    if(!MouseEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK,value,MouseEvent.class,types));
                } else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK,value,MouseEvent.class,types));
            } catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK,value,MouseEvent.class,types));
            }
        }
        return reasons;
    }
    /**
     * Returns an immutable empty set; callers that try to add to it get
     * UnsupportedOperationException.
     */
    protected Collection<URIRef> getRestrictedProperties() {
        return Collections.emptySet();
    }
    
    /**
     * Short-circuits from left to right, so the properties after the first invalid one are not
     * checked. Use getValidity to see every problem.
     */
    public boolean isValid() {
        return isNameValid() && 
                isOnRightClickValid() && isOnDoubleClickValid() && 
                isUserDefinedPropertyValid() && isDescriptionValid() && 
                isOnClickValid();
    }
    
    /**
     * Runs all six reason collectors with no short-circuit and merges their reasons into a new
     * Validity. When every property passes, no reason is added.
     */
    public Validity getValidity() {
        Validity validity=new Validity();
        for(InvalidityReason reason:getNameInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason:getOnRightClickInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason:getOnDoubleClickInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason:getUserDefinedPropertyInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason:getDescriptionInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason:getOnClickInvalidityReasons())
            validity.addInvalidityReason(reason);
        return validity;
    }
    
}
