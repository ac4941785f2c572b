/*
 * Maps a maxlength UI component onto RDF triples: every property value lives in the bean space's
 * model as a triple whose subject is this bean's identity, so nothing is cached in fields. Each
 * property follows one pattern: setters remove all triples for the predicate before adding, adders
 * append, getters read values back through the datatype mappings, and per-property checks feed
 * isValid and getValidity. Name, description and max length are typed literals, while the
 * user-defined property points to other beans resolved through the bean space. Max length alone is
 * limited to a single value and listed as a restricted property.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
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

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class MaxlengthComponentImpl extends AbstractRdfBean implements MaxlengthComponent{
	
	/**
	 * Binds the bean to an existing resource, so any triples already in the model for that
	 * identity become its property values.
	 */
	public MaxlengthComponentImpl(RdfBeanSpace pBeanSpace,
			Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}
	
	/**
	 * Leaves the choice of identity to the superclass.
	 */
	public MaxlengthComponentImpl (RdfBeanSpace pBeanSpace){
		super(pBeanSpace);
	}

	/**
	 * Three type URIs reported for this bean; wrapped as unmodifiable because the same static set
	 * is handed to every caller of getAssociatedTypes.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = 
		Collections.unmodifiableSet (
			new HashSet<URIRef> (
				Arrays.asList (
					new URIRef[]	{
								R2bHelper.C_AZC_MAXLENGTH_COMPONENT,
								R2bHelper.C_COMMONS_HAS_DESCRIPTION,
								R2bHelper.C_COMMONS_HAS_NAME} ))) ; 
	
	/**
	 * The single type used where only one is wanted; it is also a member of ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_MAXLENGTH_COMPONENT;

	
	@Override
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	
	@Override
	public URIRef getOneAssociatedType () { return ONE_ASSOCIATED_TYPE; }
	
	
	// Property commons:name
	
	@Override
	public void setName(String pName) {
		// Clearing all name triples first makes this a replace: afterwards the only name is pName,
		// typed xsd:string.
		removeTriples(R2bHelper.P_COMMONS_NAME);
		getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
	}

	
	@Override
	public void setName(Collection<String> pName) {
		// Clears before adding, so an empty collection leaves the bean with no name at all.
		removeName();
		for (String aux : pName)
			addName (aux);		
	}

	
	@Override
	public void addName(String pName) {
		// Appends without removing, so several names may coexist; isNameValid places no limit on
		// their count.
		getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
	}

	
	@Override
	public void removeName(String pName) {
		// Removes only the triple whose object is this string literal with the xsd:string
		// datatype; other name values stay.
		removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
	}

	
	@Override
	public void removeName() { removeTriples (R2bHelper.P_COMMONS_NAME); }

	
	@Override
	public Collection<String> getName() {
		// Non-literal values are skipped silently, and collecting into a HashSet merges equal
		// strings and gives no order: literals "a", "a" and one resource yield just {"a"}.
		Collection<Element> literals = getValues (R2bHelper.P_COMMONS_NAME); 		
		Collection<String> values = new HashSet<String> (literals.size());
		for (Element literal : literals)
			if (literal.isLiteral())
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		return values;
	}


	@Override
	public String getOneName() {
		// With several names this returns whichever the HashSet iterates first, not a stable
		// choice; null means no literal name was found.
		Collection<String> all = getName ();
		if (all.isEmpty()) return (null); 
		return (all.iterator().next());
	}

	
	@Override
	public boolean hasName() { 
		// Checks the model for any triple with this subject and predicate, so it is true even when
		// every value is a non-literal that getName drops.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME)); 
	}

	
	@Override
	public boolean isNameValid() {
		// A value passes only if it is a literal, carries a datatype, that datatype is exactly
		// xsd:string, and the mappings accept its lexical form; no values at all counts as valid.
		Collection<Element> values = getValues (R2bHelper.P_COMMONS_NAME);
		boolean result = true ;
		for (Element value : values) {
			if (! value.isLiteral())
				result = false ;
			else 
				if ((! value.asLiteral().hasDatatype()) 
					|| (! XSD.STRING.equals(value.asLiteral().getDatatype())) 
					|| (! getDtMappings().isValid(value.asLiteral())))
					result = false ;
			// Stops at the first failing value, because one failure already decides the result.
			if (! result) break ;
		}
		return result ;
	}


	@Override
	public Collection<InvalidityReason> getNameInvalidityReasons()  {
		// Builds at most one reason per value, naming the first failing check in the same order
		// isNameValid uses, so the two stay consistent.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);
		Collection<Element> values = getValues (R2bHelper.P_COMMONS_NAME);
		for (Element value : values) {
			if (! value.isLiteral())
				reasons.add (new LiteralRangeViolation (R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				LiteralRangeViolationType type = null ;
				if ((! value.asLiteral().hasDatatype())) 
					type = LiteralRangeViolationType.NO_TYPE ;
				else if (! XSD.STRING.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE ;
				else if (! getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION ;
				if (type != null)
					reasons.add (new LiteralRangeViolation (R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type)); 
			}
		}
		return reasons ;
	}

	
	// Property ui:user-defined-property
	
	@Override
	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		// Stores the referenced bean as an object value; earlier references are removed first.
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}

	
	@Override
	public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
		removeUserDefinedProperty();
		for (UserDefinedProperty aux : pUserDefinedProperty)
			addUserDefinedProperty (aux);		
	}

	
	@Override
	public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}

	
	@Override
	public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
	}

	
	@Override
	public void removeUserDefinedProperty() { removeTriples (R2bHelper.P_UI_USER_DEFINED_PROPERTY); }

	
	@Override
	public Collection<UserDefinedProperty> getUserDefinedProperty() {
		// Resolves the object values into beans of the requested class through the superclass.
		return getValues (UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}


	@Override
	public UserDefinedProperty getOneUserDefinedProperty() {
		Collection<UserDefinedProperty> all = getUserDefinedProperty ();
		if (all.isEmpty()) return (null); 
		return (all.iterator().next());
	}

	
	@Override
	public boolean hasUserDefinedProperty() { 
		// Like hasName, this looks only at whether a triple exists, not whether it resolves to a
		// bean.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY)); 
	}

	
	@Override
	public boolean isUserDefinedPropertyValid() {
		// A value is valid only when the bean space returns a bean for it and that bean's class is
		// UserDefinedProperty or a subtype; a missing bean or any exception during lookup counts
		// as invalid.
		Collection<Element> values = getValues (R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true ;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null)
					result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
				else
					result = false ;
			} catch (Exception ex) {
				result = false ;
			}
			if (! result) break ;
		}
		return result ;
	}


	@Override
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()  {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);
		Collection<Element> values = getValues (R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		for (Element value : values) {
			// Types are read from the model before the lookup, so each violation can report what
			// the value is declared to be even when the lookup itself fails.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux != null) {
					// A bean of the wrong class, a missing bean and a failed lookup all yield the
					// same kind of violation.
					if (! UserDefinedProperty.class.isAssignableFrom(aux.getClass()))
						reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
				} else
					reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
			} catch (Exception ex) {
				reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
			}
		}
		return reasons ;
	}

	
	// Property azc:maxLength
	
	@Override
	public void setMaxLength(Integer pMaxLength) {
		removeTriples(R2bHelper.P_AZC_MAX_LENGTH);
		// Stored as an xsd:int literal, the datatype isMaxLengthValid requires.
		getModel().add(newTriple(R2bHelper.P_AZC_MAX_LENGTH, pMaxLength, XSD.INT));
	}

	
	@Override
	public void setMaxLength(Collection<Integer> pMaxLength) {
		removeMaxLength();
		for (Integer aux : pMaxLength)
			addMaxLength (aux);		
	}

	
	@Override
	public void addMaxLength(Integer pMaxLength) {
		getModel().add(newTriple(R2bHelper.P_AZC_MAX_LENGTH, pMaxLength, XSD.INT));
	}

	
	@Override
	public void removeMaxLength(Integer pMaxLength) {
		removeTriple(R2bHelper.P_AZC_MAX_LENGTH, pMaxLength, XSD.INT);
	}

	
	@Override
	public void removeMaxLength() { removeTriples (R2bHelper.P_AZC_MAX_LENGTH); }

	
	@Override
	public Collection<Integer> getMaxLength() {
		Collection<Element> literals = getValues (R2bHelper.P_AZC_MAX_LENGTH); 		
		Collection<Integer> values = new HashSet<Integer> (literals.size());
		for (Element literal : literals)
			if (literal.isLiteral())
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
		return values;
	}


	@Override
	public Integer getOneMaxLength() {
		Collection<Integer> all = getMaxLength ();
		// When the value is valid there is at most one max length, so this returns it or null.
		if (all.isEmpty()) return (null); 
		return (all.iterator().next());
	}

	
	@Override
	public boolean hasMaxLength() { 
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MAX_LENGTH)); 
	}

	
	@Override
	public boolean isMaxLengthValid() {
		Collection<Element> values = getValues (R2bHelper.P_AZC_MAX_LENGTH);
		boolean result = true ;
		for (Element value : values) {
			if (! value.isLiteral())
				result = false ;
			else 
				if ((! value.asLiteral().hasDatatype()) 
					|| (! XSD.INT.equals(value.asLiteral().getDatatype())) 
					|| (! getDtMappings().isValid(value.asLiteral())))
					result = false ;
			if (! result) break ;
		}
		// The count check runs only after every value passes the literal checks: two valid ints 5
		// and 10 give size 2 and false, while zero values give 0 <= 1 and true.
		if (result) {            
			int aux = values.size(); 
			result = (aux <= 1);
		}
		return result ;
	}

													
	@Override
	public Collection<InvalidityReason> getMaxLengthInvalidityReasons()  {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);
		Collection<Element> values = getValues (R2bHelper.P_AZC_MAX_LENGTH);
		for (Element value : values) {
			if (! value.isLiteral())
				reasons.add (new LiteralRangeViolation (R2bHelper.P_AZC_MAX_LENGTH, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				LiteralRangeViolationType type = null ;
				if ((! value.asLiteral().hasDatatype())) 
					type = LiteralRangeViolationType.NO_TYPE ;
				else if (! XSD.INT.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE ;
				else if (! getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION ;
				if (type != null)
					reasons.add (new LiteralRangeViolation (R2bHelper.P_AZC_MAX_LENGTH, value, XSD.INT, type)); 
			}
		}
		// The count is checked regardless of literal errors, so a bean can report both kinds at
		// once; three values add InvalidCardinality with expected 1 and actual 3, while zero or
		// one adds nothing.
		int aux = values.size();        
		if (aux > 1)
			reasons.add (new InvalidCardinality (R2bHelper.P_AZC_MAX_LENGTH, Cardinality.EXACT, 1, aux));
		return reasons ;
	}

	
	// Property commons:description
	
	@Override
	public void setDescription(String pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		// Same replace semantics as setName, with the description typed xsd:string.
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	
	@Override
	public void setDescription(Collection<String> pDescription) {
		removeDescription();
		for (String aux : pDescription)
			addDescription (aux);		
	}

	
	@Override
	public void addDescription(String pDescription) {
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}

	
	@Override
	public void removeDescription(String pDescription) {
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}

	
	@Override
	public void removeDescription() { removeTriples (R2bHelper.P_COMMONS_DESCRIPTION); }

	
	@Override
	public Collection<String> getDescription() {
		Collection<Element> literals = getValues (R2bHelper.P_COMMONS_DESCRIPTION); 		
		// As with names, non-literals are dropped and duplicate strings merge.
		Collection<String> values = new HashSet<String> (literals.size());
		for (Element literal : literals)
			if (literal.isLiteral())
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
		return values;
	}


	@Override
	public String getOneDescription() {
		Collection<String> all = getDescription ();
		if (all.isEmpty()) return (null); 
		return (all.iterator().next());
	}

	
	@Override
	public boolean hasDescription() { 
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION)); 
	}

	
	@Override
	public boolean isDescriptionValid() {
		// Same literal and datatype checks as names, with no limit on how many descriptions exist.
		Collection<Element> values = getValues (R2bHelper.P_COMMONS_DESCRIPTION);
		boolean result = true ;
		for (Element value : values) {
			if (! value.isLiteral())
				result = false ;
			else 
				if ((! value.asLiteral().hasDatatype()) 
					|| (! XSD.STRING.equals(value.asLiteral().getDatatype())) 
					|| (! getDtMappings().isValid(value.asLiteral())))
					result = false ;
			if (! result) break ;
		}
		return result ;
	}


	@Override
	public Collection<InvalidityReason> getDescriptionInvalidityReasons()  {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason> (3);
		Collection<Element> values = getValues (R2bHelper.P_COMMONS_DESCRIPTION);
		for (Element value : values) {
			if (! value.isLiteral())
				reasons.add (new LiteralRangeViolation (R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			else {
				LiteralRangeViolationType type = null ;
				if ((! value.asLiteral().hasDatatype())) 
					type = LiteralRangeViolationType.NO_TYPE ;
				else if (! XSD.STRING.equals(value.asLiteral().getDatatype()))
					type = LiteralRangeViolationType.WRONG_TYPE ;
				else if (! getDtMappings().isValid(value.asLiteral()))
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION ;
				if (type != null)
					reasons.add (new LiteralRangeViolation (R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type)); 
			}
		}
		return reasons ;
	}

	
	// Restricted properties
	
	private static Collection<URIRef> RESTRICTED_PROPERTIES = 
		Arrays.asList( new URIRef[]  { R2bHelper.P_AZC_MAX_LENGTH } ) ;   

	
	@Override
	protected Collection<URIRef> getRestrictedProperties() { return RESTRICTED_PROPERTIES; }

									
	// Global methods
	
	@Override
	public boolean isValid() {
		// Short-circuits in this order, so a later property's check is not run once an earlier one
		// fails.
		return 
			isNameValid() &&	isUserDefinedPropertyValid() &&	isMaxLengthValid() &&	isDescriptionValid() ;		
	}


	@Override
	public Validity getValidity() {
		// Unlike isValid, collects the reasons from all four properties, so the result lists every
		// problem at once.
		Validity validity = new Validity();
		for (InvalidityReason reason : getNameInvalidityReasons ())
			validity.addInvalidityReason (reason);
		for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons ())
			validity.addInvalidityReason (reason);
		for (InvalidityReason reason : getMaxLengthInvalidityReasons ())
			validity.addInvalidityReason (reason);
		for (InvalidityReason reason : getDescriptionInvalidityReasons ())
			validity.addInvalidityReason (reason);
		return validity ;
	}
}
