/*
 * Exposes one resource in an RDF bean space as a click listener bean with four properties: name
 * and description (xsd:string literals), user-defined properties (beans that must implement
 * UserDefinedProperty), and onClick (beans that must implement MouseEvent). Each property is
 * stored as triples in the model from getModel() and read back through getValues, so the model is
 * the only state. Setters clear the property and then add, adders append, and getters convert or
 * resolve what is stored. Validation runs in two forms: the isXValid methods stop at the first bad
 * value, while the getXInvalidityReasons methods collect every problem for getValidity.
 */
package com.fenterix.ui.zul.beans.events;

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

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ClickListenerImpl extends AbstractRdfBean implements ClickListener {
	
	/**
	 * Wrapped as unmodifiable because getAssociatedTypes hands out this shared static set, and a
	 * caller could otherwise change it for every instance.
	 */
	private final static Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet( new HashSet<URIRef>( Arrays.asList( R2bHelper.C_CZE_CLICK_LISTENER, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_COMMONS_HAS_NAME )	) );
	
	/**
	 * The click listener class, picked from ASSOCIATED_TYPES as the single type for callers that
	 * want just one.
	 */
	private final static URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZE_CLICK_LISTENER;
	
	public ClickListenerImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	
	}

	public ClickListenerImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	
	}

	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * Removes every existing name triple before adding, so the property holds only this value
	 * afterwards; for example names {"a","b"} become {"c"} after setName("c").
	 */
	public void setName(String pName) {
		removeTriples(R2bHelper.P_COMMONS_NAME);
		getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
	}	
	
	/**
	 * An empty collection just clears all names; a null collection throws NullPointerException in
	 * the loop only after removeName has already cleared the old values.
	 */
	public void setName(Collection<String> pName) {
		removeName();
	
		for( String aux : pName ) {
			addName(aux);
		}
	}

	/**
	 * Appends without removing, unlike setName, so earlier names stay.
	 */
	public void addName(String pName) {
		getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
	}
	
	/**
	 * Removes only the triple whose literal matches this value typed as xsd:string; a value stored
	 * with another datatype is not matched.
	 */
	public void removeName(String pName) {
		removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
	}
	
	public void removeName() {
		removeTriples(R2bHelper.P_COMMONS_NAME);
	}

	/**
	 * Non-literal values are skipped silently, and the HashSet merges equal strings and gives no
	 * defined order.
	 */
	public Collection<String> getName() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);

		Collection<String> values = new HashSet<String>(literals.size());
		
		for( Element literal : literals ) {
			if( literal.isLiteral() ) { 
				values.add( (String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING ) );
			}
		}

		return values;
	}

	/**
	 * Because getName returns a HashSet, which element comes back is unspecified when there are
	 * several; null means no literal name.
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
	 * Checks the model for any triple with this identity and predicate, so it is true even when
	 * every stored value is a non-literal that getName drops.
	 */
	public boolean hasName() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
	}

	/**
	 * Name has no cardinality rule, so no values at all counts as valid; a value fails if it is
	 * not a literal, has no datatype, is not xsd:string, or fails the datatype mapping's lexical
	 * check.
	 */
	public boolean isNameValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);

		boolean result = true;
		
		for( Element value : values ) {
			if( !value.isLiteral() ) {
				result = false;
			}
			else if( !value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid( value.asLiteral() ) ) { 
				result = false;
			}
		
			if(!result)
				break;
		}

		return result;
	}

	/**
	 * Reports one LiteralRangeViolation per bad value rather than stopping at the first; for
	 * example a literal typed xsd:int yields WRONG_TYPE.
	 */
	public Collection<InvalidityReason> getNameInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		LiteralRangeViolationType type;
		
		for( Element value : values ) {
			if( !value.isLiteral() ) {
				reasons.add ( new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else { 
				// Reset for each value so a reason from the previous value is not reported again
				// for a valid one.
				type = null;
				
				// Checks run in order NO_TYPE, WRONG_TYPE, then WRONG_LEXICAL_REPRESENTATION, so
				// each value gets at most the first failure.
				if( !value.asLiteral().hasDatatype() ) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if( !XSD.STRING.equals(value.asLiteral().getDatatype()) ) { 
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if( !getDtMappings().isValid( value.asLiteral() ) ) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}

				if( type != null ) {
					reasons.add ( new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));	
				}

			}
		}

		return reasons;
	}
	
	/**
	 * Same replace-then-add pattern as setName, but the value is stored as an object reference
	 * instead of a typed literal.
	 */
	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
	}	
	
	public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
		removeUserDefinedProperty();
	
		for( UserDefinedProperty aux : pUserDefinedProperty ) {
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

	/**
	 * Returns values already resolved to UserDefinedProperty beans by the base class.
	 */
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
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}

	/**
	 * A value is valid only when the bean space resolves it to a bean whose class implements
	 * UserDefinedProperty; a null result or any exception makes it invalid, and the loop stops
	 * there.
	 */
	public boolean isUserDefinedPropertyValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		RdfBean aux;
		boolean result =  true;
		
		for( Element value : values ) {
			try {
				aux = getSpace().get( value );
			
				if(aux != null) {
					result = UserDefinedProperty.class.isAssignableFrom( aux.getClass() );
				}
				else {
					result =  false;
				}
			}
			catch(Exception ex) { 
				result = false;
			}
		
			if(!result)
				break;
		}
		
		return result;
	}

	/**
	 * Produces one ObjectPropertyRangeViolation for each value that is unresolved, of the wrong
	 * class, or throws during lookup.
	 */
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		RdfBean aux;
		Collection<Element> types;
		
		for( Element value : values ) {
			// Types are fetched before the lookup so they can go into the reason even when
			// getSpace().get throws.
			types = getModel().getTypes( value );
			
			try {
				aux = getSpace().get( value );

				if( aux != null ) {
					if( !UserDefinedProperty.class.isAssignableFrom( aux.getClass() ) ) {
						reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types) );
					}
				}
				else {
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types) );	
				}
			}
			catch(Exception ex) {
				reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types) );	
			}
		}
		
		return reasons;
	}

	/**
	 * Replaces any existing onClick values with this single event.
	 */
	public void setOnClick(MouseEvent pOnClick) {
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
	}	
	
	/**
	 * An empty collection leaves onClick unset, which still passes validation because only more
	 * than one value is rejected.
	 */
	public void setOnClick(Collection<MouseEvent> pOnClick) {
		removeOnClick();
	
		for( MouseEvent aux : pOnClick ) {
			addOnClick(aux);
		}
	}

	public void addOnClick(MouseEvent pOnClick) {
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
	}
	
	public void removeOnClick(MouseEvent pOnClick) {
		removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
	}
	
	public void removeOnClick() {
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
	}

	public Collection<MouseEvent> getOnClick() {
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
	}

	public MouseEvent getOneOnClick() {
		Collection<MouseEvent> all = getOnClick();
		
		if(all.isEmpty()) {
			return null;
		}
		else {
			return all.iterator().next();
		}
	}
	
	public boolean hasOnClick() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
	}

	/**
	 * Besides the class check, onClick allows at most one value; for example two valid MouseEvent
	 * beans give false.
	 */
	public boolean isOnClickValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		RdfBean aux;
		boolean result =  true;
		
		for( Element value : values ) {
			try {
				aux = getSpace().get( value );
			
				if(aux != null) {
					result = MouseEvent.class.isAssignableFrom( aux.getClass() );
				}
				else {
					result =  false;
				}
			}
			catch(Exception ex) { 
				result = false;
			}
		
			if(!result)
				break;
		}
		
		// The count is checked only when every value passed the class check, since result is
		// already false otherwise.
		if( result ) {
			int aux_ = values.size();
		
			result = ( aux_ <= 1 );
		}
		
		return result;
	}

	public Collection<InvalidityReason> getOnClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		RdfBean aux;
		Collection<Element> types;
		
		for( Element value : values ) {
			types = getModel().getTypes( value );
			
			try {
				aux = getSpace().get( value );

				if( aux != null ) {
					if( !MouseEvent.class.isAssignableFrom( aux.getClass() ) ) {
						reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types) );
					}
				}
				else {
					reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types) );	
				}
			}
			catch(Exception ex) {
				reasons.add( new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types) );	
			}
		}
		
		// Counted here whether or not class checks failed, so a bad value and a second value are
		// both reported; zero values adds no cardinality reason.
		int aux_ = values.size();
		
		if( aux_ > 1 ) {
			reasons.add( new InvalidCardinality(R2bHelper.P_CZE_ON_CLICK, Cardinality.EXACT, 1, aux_) );
		}
		
		return reasons;
	}

	
	/**
	 * Same replace-then-add behaviour as setName, applied to the description predicate.
	 */
	public void setDescription(String pDescription) {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
	}	
	
	public void setDescription(Collection<String> pDescription) {
		removeDescription();
	
		for( String aux : pDescription ) {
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
	 * Like getName: non-literals are dropped and duplicates merge in the HashSet.
	 */
	public Collection<String> getDescription() {
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);

		Collection<String> values = new HashSet<String>(literals.size());
		
		for( Element literal : literals ) {
			if( literal.isLiteral() ) { 
				values.add( (String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING ) );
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
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}

	/**
	 * Same literal checks as isNameValid; no descriptions at all is valid.
	 */
	public boolean isDescriptionValid() {
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);

		boolean result = true;
		
		for( Element value : values ) {
			if( !value.isLiteral() ) {
				result = false;
			}
			else if( !value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid( value.asLiteral() ) ) { 
				result = false;
			}
		
			if(!result)
				break;
		}

		return result;
	}

	/**
	 * Mirrors getNameInvalidityReasons for the description predicate, one reason per bad literal.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		LiteralRangeViolationType type;
		
		for( Element value : values ) {
			if( !value.isLiteral() ) {
				reasons.add ( new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			}
			else { 
				type = null;
				
				if( !value.asLiteral().hasDatatype() ) {
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if( !XSD.STRING.equals(value.asLiteral().getDatatype()) ) { 
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if( !getDtMappings().isValid( value.asLiteral() ) ) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}

				if( type != null ) {
					reasons.add ( new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));	
				}

			}
		}

		return reasons;
	}	


	
	/**
	 * The one property here with a cardinality limit, returned to the base class through
	 * getRestrictedProperties.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
			R2bHelper.P_CZE_ON_CLICK
    );
	
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}
	
	/**
	 * Short-circuits in this order, so an invalid name means the other properties are not checked.
	 */
	public boolean isValid() {
		return isNameValid() && isUserDefinedPropertyValid() && isOnClickValid() && isDescriptionValid();
	}
	
	/**
	 * Unlike isValid, runs all four reason collectors and gathers every problem into one Validity.
	 */
	public Validity getValidity() {
		Validity validity = new Validity();
		
		for( InvalidityReason reason : getNameInvalidityReasons() ) {
			validity.addInvalidityReason(reason);
		}
		
		for( InvalidityReason reason : getUserDefinedPropertyInvalidityReasons() ) {
			validity.addInvalidityReason(reason);
		}
		
		for( InvalidityReason reason : getOnClickInvalidityReasons() ) {
			validity.addInvalidityReason(reason);
		}
		
		for( InvalidityReason reason : getDescriptionInvalidityReasons() ) {
			validity.addInvalidityReason(reason);
		}
		
		return validity; 
	}

	
}
