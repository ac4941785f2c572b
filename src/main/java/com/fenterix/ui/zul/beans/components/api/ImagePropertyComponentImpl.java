/*
 * Presents one RDF resource as a typed bean whose four properties (image provider, name, user
 * defined property, description) are triples in the space's model, with the bean's identity as
 * subject. Each property has the same set of operations: a setter that deletes existing triples
 * before adding, an adder, removers, getters that read values back, a presence check on the
 * subject-predicate pattern, and a validity check with a matching reason collector. Name and
 * description must be xsd:string literals. Image provider and user defined property values must
 * resolve in the space to a bean of the expected interface. isValid stops at the first failing
 * property, while getValidity gathers reasons from all four.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.Cardinality;
import com.fenterix.sw.tools.r2b.InvalidCardinality;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ImagePropertyComponentImpl
    extends AbstractRdfBean
    implements ImagePropertyComponent {
    /* --- creation and setup --- */

    /**
     * constructs the bean,you will not need to use this directly
     * @param pBeanSpace
     * @param pIdentity
     */
    public ImagePropertyComponentImpl(RdfBeanSpace pBeanSpace,
                                      Element pIdentity) {
        // Both the space and the identity go to the base class, which owns them.
        super(pBeanSpace, pIdentity);
    }

   /**
    * constructs the bean, you will not need to use this directly
    * @param pBeanSpace
    */
   public ImagePropertyComponentImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    /* --- reflection --- */

    @SuppressWarnings("serial")
    private static final Set<URIRef> ASSOCIATED_TYPES =
        Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] { R2bHelper.C_AZC_IMAGE_PROPERTY_COMPONENT, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_COMMONS_HAS_NAME })));

    /**
     * This is one of the three URIs in the unmodifiable associated-types set and is returned alone
     * by getOneAssociatedType.
     */
    @SuppressWarnings("hiding")
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_IMAGE_PROPERTY_COMPONENT;
    
    public Set<URIRef> getAssociatedTypes() {
        // The same unmodifiable set is shared by every instance, so callers cannot add to or
        // remove from it.
        return ASSOCIATED_TYPES ;
    }

    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE; 
    }

    

    /* --- image provider --- */

    //Cardinality[exactly 1]
    //Range[com.fenterix.var.beans.ContentHolder]

    public void setImageProvider(ContentHolder pImageProvider) {
        // Removing first turns this into a replace: afterwards the property holds exactly this one
        // value.
        removeTriples(R2bHelper.P_AZC_IMAGE_PROVIDER);
        getModel().add(newTriple(R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider));
    }

    /**
     * An empty collection leaves the property with no values at all, since removal happens before
     * the loop.
     */
    public void setImageProvider(Collection<ContentHolder> pImageProvider) {
        removeImageProvider();
        for(ContentHolder aux: pImageProvider) {
            addImageProvider(aux);
        }
    }

    /**
     * Nothing is removed here, so repeated adds build up several values, which
     * isImageProviderValid then rejects as soon as there are two.
     */
    public void addImageProvider(ContentHolder pImageProvider) {
        getModel().add(newTriple(R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider));
    }

    public void removeImageProvider(ContentHolder pImageProvider) {
        // Only the triple pointing at this object is removed; other image provider values stay.
        removeTriple(R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider);
    }

    public void removeImageProvider() {
        removeTriples(R2bHelper.P_AZC_IMAGE_PROVIDER);
    }

    public Collection<ContentHolder> getImageProvider() {
        // Values are returned already typed as ContentHolder, unlike the raw Element values the
        // validity checks read.
        return getValues(ContentHolder.class, R2bHelper.P_AZC_IMAGE_PROVIDER);
    }

    public ContentHolder getOneImageProvider() {
        Collection<ContentHolder> all = getImageProvider();
        // Returns null when there is no value; with several, the one returned depends on the
        // collection's iteration order.
        if(all.isEmpty()) return null;
        return all.iterator().next();
    }

    public boolean hasImageProvider() {
        // Matches any object for this subject and predicate, so this is true even when the value
        // would fail the range check.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_IMAGE_PROVIDER));
    }

    /**
     * Valid means every value resolves to a bean implementing ContentHolder and there is at most
     * one value; with no values the loop is skipped and the result stays true.
     */
    public boolean isImageProviderValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_IMAGE_PROVIDER);
        boolean result = true;
        for(Element value : values) {
            try {
                // A lookup that throws is treated the same as a value that resolves to no bean.
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
               result = false; //NOSONAR
            }
            // Checking stops at the first bad value, so later values are not looked up.
            if(result == false) break;
        }
        if(result) {
           int aux = values.size();
           // Count check runs only if every value passed, e.g. two valid providers give 2 <= 1,
           // which is false.
           result = (aux <= 1); 
        }
        return result;
    }

    /**
     * Gathers one range violation for each value that is unresolvable, throws on lookup, or is not
     * a ContentHolder, plus a cardinality reason above one value; e.g. three values with one
     * unresolvable yield one range violation and InvalidCardinality(EXACT, 1, 3).
     */
    public Collection<InvalidityReason>  getImageProviderInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_IMAGE_PROVIDER);
        for(Element value : values) {
            // The types are read before the lookup so that the catch branch can still report them.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    if(!(ContentHolder.class.isAssignableFrom(aux.getClass()))) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER, value, ContentHolder.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER, value, ContentHolder.class, types));
                }
            } catch (Exception ex) { //NOSONAR
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER, value, ContentHolder.class, types));
            }
        }
           int aux = values.size();
           // No reason is added for zero values, matching isImageProviderValid, which also accepts
           // an empty property.
           if(aux > 1) reasons.add(new InvalidCardinality(R2bHelper.P_AZC_IMAGE_PROVIDER, Cardinality.EXACT, 1, aux));

        return reasons;
    }

    /* --- name --- */

    //Range[http://www.w3.org/2001/XMLSchema#string]

    public void setName(String pName) {
        removeTriples(R2bHelper.P_COMMONS_NAME);
        // The literal is always written with the xsd:string datatype, which is the only datatype
        // isNameValid accepts.
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    public void setName(Collection<String> pName) {
        removeName();
        for(String aux: pName) {
            addName(aux);
        }
    }

    public void addName(String pName) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    public void removeName(String pName) {
        // The datatype is passed along with the text so the match targets the xsd:string-typed
        // literal that the setters write.
        removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }

    public void removeName() {
        removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    public Collection<String> getName() {
        // Objects that are not literals are skipped, and the HashSet merges equal strings, so the
        // result can be smaller than the triple count.
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
        Collection<String> values = new HashSet<String>(literals.size());
        for(Element literal : literals) {
            if(literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    public String getOneName() {
        Collection<String> all = getName();
        if(all.isEmpty()) return null;
        // Taken from a HashSet, so which name comes back among several is not defined.
        return all.iterator().next();
    }

    public boolean hasName() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
    }

    /**
     * Each value must be a literal, carry exactly the xsd:string datatype, and pass the datatype
     * mappings' check; there is no limit on how many names there are.
     */
    public boolean isNameValid() {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        boolean result = true;
        for(Element value : values) {
            if(!value.isLiteral()) {
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())) {
               result = false;
            } else if(!getDtMappings().isValid(value.asLiteral())) {
               result = false;
            }
            if(result == false) break;
        }
        return result;
    }

    /**
     * Each bad value gets at most one reason, chosen by the first check it fails in this order:
     * not a literal, no datatype, wrong datatype, bad lexical form.
     */
    public Collection<InvalidityReason>  getNameInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        for(Element value : values) {
            if(!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
           }
        }
        return reasons;
    }

    /* --- user defined property --- */

    //Cardinality[0..N]
    //Range[com.fenterix.pfui.beans.ui.UserDefinedProperty]

    public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
        removeUserDefinedProperty();
        for(UserDefinedProperty aux: pUserDefinedProperty) {
            addUserDefinedProperty(aux);
        }
    }

    public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }

    public void removeUserDefinedProperty() {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    public Collection<UserDefinedProperty> getUserDefinedProperty() {
        return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    public UserDefinedProperty getOneUserDefinedProperty() {
        Collection<UserDefinedProperty> all = getUserDefinedProperty();
        if(all.isEmpty()) return null;
        return all.iterator().next();
    }

    public boolean hasUserDefinedProperty() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }

    /**
     * Same resolve-and-check as the image provider, but with no count limit, in keeping with the
     * 0..N cardinality.
     */
    public boolean isUserDefinedPropertyValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        boolean result = true;
        for(Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
               result = false; //NOSONAR
            }
            if(result == false) break;
        }
        return result;
    }

    /**
     * Gives one range violation per value that cannot be resolved, throws, or is not a
     * UserDefinedProperty; no cardinality reason is ever produced here.
     */
    public Collection<InvalidityReason>  getUserDefinedPropertyInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        for(Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    if(!(UserDefinedProperty.class.isAssignableFrom(aux.getClass()))) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
                }
            } catch (Exception ex) { //NOSONAR
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
            }
        }
        return reasons;
    }

    /* --- description --- */

    //Range[http://www.w3.org/2001/XMLSchema#string]

    public void setDescription(String pDescription) {
        // Replaces every existing description with this single xsd:string literal.
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    public void setDescription(Collection<String> pDescription) {
        removeDescription();
        for(String aux: pDescription) {
            addDescription(aux);
        }
    }

    public void addDescription(String pDescription) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    public void removeDescription(String pDescription) {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    public Collection<String> getDescription() {
        // As with names, non-literal objects are dropped and duplicate strings merge in the
        // HashSet.
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        Collection<String> values = new HashSet<String>(literals.size());
        for(Element literal : literals) {
            if(literal.isLiteral()) {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    public String getOneDescription() {
        Collection<String> all = getDescription();
        if(all.isEmpty()) return null;
        return all.iterator().next();
    }

    public boolean hasDescription() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    /**
     * Applies the same literal, datatype and lexical checks as isNameValid, stopping at the first
     * failure.
     */
    public boolean isDescriptionValid() {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for(Element value : values) {
            if(!value.isLiteral()) {
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())) {
               result = false;
            } else if(!getDtMappings().isValid(value.asLiteral())) {
               result = false;
            }
            if(result == false) break;
        }
        return result;
    }

    /**
     * Classifies each bad description in the same order as getNameInvalidityReasons, so at most
     * one reason per value.
     */
    public Collection<InvalidityReason>  getDescriptionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for(Element value : values) {
            if(!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
           }
        }
        return reasons;
    }

    /* --- restrictedPropeties --- */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] { 
        R2bHelper.P_AZC_IMAGE_PROVIDER
    });

    /**
     * Only the image provider predicate is listed, the one property here with a cardinality limit.
     */
    @Override
    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

    /* --- validity --- */

    public boolean isValid() {
        // The && chain stops at the first invalid property in this order, so later checks do not
        // run.
        return (    isImageProviderValid()
                &&  isNameValid()
                &&  isUserDefinedPropertyValid()
                &&  isDescriptionValid()
        );
    }

    /**
     * Unlike isValid, all four collectors always run, so the returned Validity holds every reason
     * found.
     */
    public Validity getValidity() {
        Validity validity = new Validity();
        Collection<InvalidityReason> reasons;
        reasons = getImageProviderInvalidityReasons();
        for(InvalidityReason reason : reasons) validity.addInvalidityReason(reason);
        reasons = getNameInvalidityReasons();
        for(InvalidityReason reason : reasons) validity.addInvalidityReason(reason);
        reasons = getUserDefinedPropertyInvalidityReasons();
        for(InvalidityReason reason : reasons) validity.addInvalidityReason(reason);
        reasons = getDescriptionInvalidityReasons();
        for(InvalidityReason reason : reasons) validity.addInvalidityReason(reason);
        return validity;
    }
}
