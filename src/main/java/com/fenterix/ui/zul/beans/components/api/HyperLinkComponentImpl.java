/*
 * Maps a hyperlink component onto RDF triples: each of its five properties (name, target,
 * user-defined property, href, description) is stored as triples whose subject is this bean's
 * identity, in the model from getModel(), under a predicate constant from R2bHelper. Writers go
 * through newTriple, removeTriple and removeTriples; readers use getValues, either turning
 * literals into Java strings through getDtMappings or resolving object values as beans of a given
 * class. Each property has its own validity check and reason collector, and isValid and
 * getValidity combine all five. Target and href allow at most one value; the other three allow any
 * number.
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

public class HyperLinkComponentImpl extends AbstractRdfBean 
 implements HyperLinkComponent{
	
	
	/**
	 * Type URIs reported by getAssociatedTypes; wrapped unmodifiable so callers cannot change this
	 * shared static set.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES;
	
	static {
		ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(
		 Arrays.asList(
			R2bHelper.C_AZC_HYPER_LINK_COMPONENT, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_COMMONS_HAS_NAME)));
	}

	/**
	 * Returned by getOneAssociatedType; it is also one of the three members of ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_HYPER_LINK_COMPONENT;
	
	
	public HyperLinkComponentImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	/**
	 * No identity is passed here, so choosing one is left to the superclass constructor.
	 */
	public HyperLinkComponentImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}
	
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	// Name
	public void setName(String pName) {

		//remove old values
		removeTriples(R2bHelper.P_COMMONS_NAME);
		
		//add new value
		getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
	}
	
	/**
	 * Old names are removed before the loop, so an empty collection leaves the bean with no name,
	 * and a null collection throws in the loop after the old names are already gone.
	 */
	public void setName(Collection<String> pName) {
		//remove old values
		removeName();
		
		//add new values
		for(String aux : pName) {
			addName(aux);
		}
	}
	
	public void addName(String pName) {
		getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
	}
	
	public void removeName(String pName) {
		removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
	}
	
	public void removeName() {
		removeTriples(R2bHelper.P_COMMONS_NAME);
	}
	
    /**
     * Returns a HashSet, so equal strings collapse into one and order is not defined; values that
     * are not literals are skipped, not reported.
     */
    public Collection<String> getName() {
    	
    	// get all values of property stored in RDF
    	Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
    	
    	/* create new collection, adds values from stored collection into
    	   created collection by using suitable XSD datatypes and returns this new
    	   collection */
    	Collection<String> values = new HashSet<String>(literals.size());
    	for(Element literal : literals) {
    		if(literal.isLiteral()) {
    			values.add( (String)getDtMappings().toJava(
			  literal.asLiteral().getValue(), XSD.STRING));
    		}
    	}
    	return values;
    }
    
	/**
	 * With several names the one returned is whichever the HashSet yields first, so it is
	 * arbitrary; null when getName is empty.
	 */
	public String getOneName() {

		Collection<String> all = getName();
		if(all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}
	
    /**
     * Tests only for some triple with this subject and predicate, whatever its object, so it can
     * be true while getName is empty (for example when the only value is not a literal).
     */
    public boolean hasName() {
    	
    	return (getModel().contains(
    	  MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME)));
	}
	
    /**
     * No values counts as valid, since name has no cardinality rule. Each value must be a literal
     * typed XSD.STRING whose lexical form the datatype mappings accept, and the loop stops at the
     * first failure.
     */
    public boolean isNameValid() {
    	
    	Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
    	
    	boolean result = true;
    	for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			}
			else if( (!value.asLiteral().hasDatatype())
			  || (!XSD.STRING.equals(value.asLiteral().getDatatype()))
			  || (!getDtMappings().isValid(value.asLiteral())) ) {
				result = false;
			}
			else {
				//still valid
			}
			
			if(!result) {
				break;
			}
		}
    	return result;
    }
    
    /**
     * Same checks as isNameValid, but it keeps going and collects one reason per bad value. The
     * checks run in order (no datatype, wrong datatype, bad lexical form), so only the first
     * failure per value is reported: a literal typed with another datatype gets WRONG_TYPE and its
     * lexical form is never checked.
     */
    public Collection<InvalidityReason> getNameInvalidityReasons() {

		// 3 is only the starting capacity; the set grows as needed.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
    	Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
  
    	
    	for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING,
				 LiteralRangeViolationType.NOT_A_LITERAL));
				//this error is the only one possible then
				//just continue with the next value
				continue;
			}
			
			LiteralRangeViolationType type = null;
			
			if(!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if(!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			
			if(type != null) {
				//invalid literal
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME,
				 value, XSD.STRING, type));
			}
		}
    	return reasons;
    }
      
	// Target
	public void setTarget(ContentHolder pTarget) {

		//remove old values
		removeTriples(R2bHelper.P_AZC_TARGET);
		
		//add new value
		getModel().add(newTriple(R2bHelper.P_AZC_TARGET, pTarget));
	}
	
	/**
	 * Removes before adding, as setName(Collection) does; a null collection fails only after the
	 * old targets are removed.
	 */
	public void setTarget(Collection<ContentHolder> pTarget) {
		//remove old values
		removeTarget();
		
		//add new values
		for(ContentHolder aux : pTarget) {
			addTarget(aux);
		}
	}
	
	public void addTarget(ContentHolder pTarget) {
		getModel().add(newTriple(R2bHelper.P_AZC_TARGET, pTarget));
	}
	
	public void removeTarget(ContentHolder pTarget) {
		removeTriple(R2bHelper.P_AZC_TARGET, pTarget);
	}
	
	public void removeTarget() {
		removeTriples(R2bHelper.P_AZC_TARGET);
	}
	
    /**
     * Object values are resolved as ContentHolder beans by getValues rather than converted from
     * literals.
     */
    public Collection<ContentHolder> getTarget() {
    	
		return getValues(ContentHolder.class, R2bHelper.P_AZC_TARGET);    	
    }
    
	public ContentHolder getOneTarget() {

		Collection<ContentHolder> all = getTarget();
		if(all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}
	
    public boolean hasTarget() {
    	
		return (getModel().contains(
			MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TARGET)));
	}
	
    /**
     * Each value must resolve through getSpace().get to a non-null bean whose class is a
     * ContentHolder, and any exception from that lookup counts as invalid. After that at most one
     * value is allowed: zero targets is valid, and two valid targets pass the loop but fail the
     * size test (2 <= 1 is false).
     */
    public boolean isTargetValid() {
    	
    	Collection<Element> values = getValues(R2bHelper.P_AZC_TARGET);
    	
    	boolean result = true;
    	for(Element value : values) {
			
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				}
				else {
					//no bean available
					result = false;
				}
			}
			catch(Exception ex) {
				result = false;
			}
			
			if(!result) {
				break;
			}
		}
		
		// Only reached with result still true; if a type check failed, the size test would not
		// matter.
		if(result) {
			int aux = values.size();
			result = (aux <= 1);
		}
    	return result;
    }
    
    /**
     * Gives one ObjectPropertyRangeViolation per value that throws on lookup, resolves to null, or
     * is not a ContentHolder. It adds an InvalidCardinality with EXACT 1 only when there are more
     * than one value, so zero targets gives no reason, as in isTargetValid.
     */
    public Collection<InvalidityReason> getTargetInvalidityReasons() {

		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
    	Collection<Element> values = getValues(R2bHelper.P_AZC_TARGET);

    	for(Element value : values) {
    		
			// Types are read before the lookup so that every failure branch below, including the
			// catch, can attach them.
			Collection<Element> types = getModel().getTypes(value);
			
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TARGET,
						 value, ContentHolder.class, types));
					}
					else {
						//valid range -> check what else possibly is wrong
					}
				}
				else {
					//no bean available
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TARGET,
					 value, ContentHolder.class, types));
				}
			}
			catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TARGET,
				 value, ContentHolder.class, types));
			}
			
		}
		int aux = values.size();
		if(aux > 1) {
			reasons.add(new InvalidCardinality(R2bHelper.P_AZC_TARGET,
		      Cardinality.EXACT, 1, aux));
		}
    	return reasons;
    }
            
	// UserDefinedProperty
	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {

		//remove old values
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		
		//add new value
		getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}
	
	public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
		//remove old values
		removeUserDefinedProperty();
		
		//add new values
		for(UserDefinedProperty aux : pUserDefinedProperty) {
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
		if(all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}
	
    public boolean hasUserDefinedProperty() {
    	
		return (getModel().contains(
			MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY)));
	}
	
    /**
     * Same bean-class check as isTargetValid but with UserDefinedProperty and no size limit, so
     * any number of valid values passes.
     */
    public boolean isUserDefinedPropertyValid() {
    	
    	Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    	
    	boolean result = true;
    	for(Element value : values) {
			
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
				}
				else {
					//no bean available
					result = false;
				}
			}
			catch(Exception ex) {
				result = false;
			}
			
			if(!result) {
				break;
			}
		}
		
    	return result;
    }
    
    /**
     * Range checks as for target, with no cardinality reason added.
     */
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {

		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
    	Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);

    	for(Element value : values) {
    		
			Collection<Element> types = getModel().getTypes(value);
			
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
						 value, UserDefinedProperty.class, types));
					}
					else {
						//valid range -> check what else possibly is wrong
					}
				}
				else {
					//no bean available
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
					 value, UserDefinedProperty.class, types));
				}
			}
			catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY,
				 value, UserDefinedProperty.class, types));
			}
			
 		}
 		
    	return reasons;
    }
            
	// Href
	public void setHref(ContentHolder pHref) {

		//remove old values
		removeTriples(R2bHelper.P_AZC_HREF);
		
		//add new value
		getModel().add(newTriple(R2bHelper.P_AZC_HREF, pHref));
	}
	
	public void setHref(Collection<ContentHolder> pHref) {
		//remove old values
		removeHref();
		
		//add new values
		for(ContentHolder aux : pHref) {
			addHref(aux);
		}
	}
	
	public void addHref(ContentHolder pHref) {
		getModel().add(newTriple(R2bHelper.P_AZC_HREF, pHref));
	}
	
	public void removeHref(ContentHolder pHref) {
		removeTriple(R2bHelper.P_AZC_HREF, pHref);
	}
	
	public void removeHref() {
		removeTriples(R2bHelper.P_AZC_HREF);
	}
	
    public Collection<ContentHolder> getHref() {
    	
		return getValues(ContentHolder.class, R2bHelper.P_AZC_HREF);    	
    }
    
	public ContentHolder getOneHref() {

		Collection<ContentHolder> all = getHref();
		if(all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}
	
    public boolean hasHref() {
    	
		return (getModel().contains(
			MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HREF)));
	}
	
    /**
     * Same rules as isTargetValid for the href predicate: every value must resolve to a
     * ContentHolder, and at most one value is allowed.
     */
    public boolean isHrefValid() {
    	
    	Collection<Element> values = getValues(R2bHelper.P_AZC_HREF);
    	
    	boolean result = true;
    	for(Element value : values) {
			
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				}
				else {
					//no bean available
					result = false;
				}
			}
			catch(Exception ex) {
				result = false;
			}
			
			if(!result) {
				break;
			}
		}
		
		if(result) {
			int aux = values.size();
			result = (aux <= 1);
		}
    	return result;
    }
    
    /**
     * As getTargetInvalidityReasons: one range violation per bad value, plus an EXACT-1
     * cardinality reason when there are two or more values.
     */
    public Collection<InvalidityReason> getHrefInvalidityReasons() {

		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
    	Collection<Element> values = getValues(R2bHelper.P_AZC_HREF);

    	for(Element value : values) {
    		
			Collection<Element> types = getModel().getTypes(value);
			
			try {
				RdfBean aux = getSpace().get(value);
				if(aux != null) {
					if(!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HREF,
						 value, ContentHolder.class, types));
					}
					else {
						//valid range -> check what else possibly is wrong
					}
				}
				else {
					//no bean available
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HREF,
					 value, ContentHolder.class, types));
				}
			}
			catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HREF,
				 value, ContentHolder.class, types));
			}
			
		}
		int aux = values.size();
		if(aux > 1) {
			reasons.add(new InvalidCardinality(R2bHelper.P_AZC_HREF,
		      Cardinality.EXACT, 1, aux));
		}
    	return reasons;
    }
    
	// Description
	public void setDescription(String pDescription) {

		//remove old values
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		
		//add new value
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}
	
	public void setDescription(Collection<String> pDescription) {
		//remove old values
		removeDescription();
		
		//add new values
		for(String aux : pDescription) {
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
	
    /**
     * As getName: values that are not literals are dropped, and duplicates collapse in the
     * HashSet.
     */
    public Collection<String> getDescription() {
    	
    	// get all values of property stored in RDF
    	Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    	
    	/* create new collection, adds values from stored collection into
    	   created collection by using suitable XSD datatypes and returns this new
    	   collection */
    	Collection<String> values = new HashSet<String>(literals.size());
    	for(Element literal : literals) {
    		if(literal.isLiteral()) {
    			values.add( (String)getDtMappings().toJava(
			  literal.asLiteral().getValue(), XSD.STRING));
    		}
    	}
    	return values;
    }
    
	public String getOneDescription() {

		Collection<String> all = getDescription();
		if(all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}
	
    public boolean hasDescription() {
    	
    	return (getModel().contains(
    	  MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION)));
	}
	
    /**
     * Same literal checks as isNameValid; an empty description is valid.
     */
    public boolean isDescriptionValid() {
    	
    	Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
    	
    	boolean result = true;
    	for(Element value : values) {
			if(!value.isLiteral()) {
				result = false;
			}
			else if( (!value.asLiteral().hasDatatype())
			  || (!XSD.STRING.equals(value.asLiteral().getDatatype()))
			  || (!getDtMappings().isValid(value.asLiteral())) ) {
				result = false;
			}
			else {
				//still valid
			}
			
			if(!result) {
				break;
			}
		}
    	return result;
    }
    
    /**
     * Per-value reasons in the same order of checks as getNameInvalidityReasons.
     */
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {

		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
    	Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
  
    	
    	for(Element value : values) {
			if(!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING,
				 LiteralRangeViolationType.NOT_A_LITERAL));
				//this error is the only one possible then
				//just continue with the next value
				continue;
			}
			
			LiteralRangeViolationType type = null;
			
			if(!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if(!getDtMappings().isValid(value.asLiteral())) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			
			if(type != null) {
				//invalid literal
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,
				 value, XSD.STRING, type));
			}
		}
    	return reasons;
    }
      
	
	
	/**
	 * The two predicates whose validators allow at most one value; returned through
	 * getRestrictedProperties.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
	 R2bHelper.P_AZC_HREF, R2bHelper.P_AZC_TARGET);
	
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}
	
	/**
	 * Short-circuits in the order name, target, user-defined property, href, description, so later
	 * checks do not run once one fails.
	 */
	public boolean isValid() {
		return(
		 isNameValid()
		 && isTargetValid()
		 && isUserDefinedPropertyValid()
		 && isHrefValid()
		 && isDescriptionValid()
		);
	}
	
	/**
	 * Unlike isValid this runs all five collectors, so every problem found is gathered; a bean
	 * with no problems gets a Validity with no reasons added.
	 */
	public Validity getValidity() {
		Validity validity = new Validity();
		
		for(InvalidityReason reason : getNameInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getTargetInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getHrefInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}
		for(InvalidityReason reason : getDescriptionInvalidityReasons()) {
			validity.addInvalidityReason(reason);
		}

		return validity;
	}
}
