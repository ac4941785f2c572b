/*
 * Exposes an RDF resource as a Java bean whose properties are stored as triples in the model of an
 * RdfBeanSpace, with the bean's identity element as subject. Name and description hold xsd:string
 * literals. onScroll and onScrolling link to ScrollEvent beans, and the user defined property
 * links to UserDefinedProperty beans. Each property gets the same family of methods: set replaces
 * every triple for its predicate, add appends one, remove drops one or all, get reads values back,
 * and has looks for any matching triple. Per-property validators re-read the stored values and
 * check their range, and for the two scroll predicates also a limit of one value; isValid and
 * getValidity combine these checks.
 */
package com.fenterix.ui.zul.beans.events;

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

public class ScrollListenerImpl extends AbstractRdfBean implements ScrollListener {
	
	/**
	 * Three type URIs returned by getAssociatedTypes; the unmodifiable wrapper lets every instance
	 * hand out this one shared static set without callers being able to change it.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = 
			Collections.unmodifiableSet( 
					new HashSet<URIRef>( 
							Arrays.asList(
									new URIRef[] { 
											R2bHelper.C_CZE_SCROLL_LISTENER, 
											R2bHelper.C_COMMONS_HAS_DESCRIPTION, 
											R2bHelper.C_COMMONS_HAS_NAME } ) ) );
	
	/**
	 * The single type, taken from ASSOCIATED_TYPES, that getOneAssociatedType reports.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZE_SCROLL_LISTENER;
	
	/**
	 * Binds the bean to an existing resource given by pIdentity, so the accessors read and write
	 * triples about that subject.
	 */
	public ScrollListenerImpl ( RdfBeanSpace pBeanSpace, Element pIdentity ){
		super( pBeanSpace, pIdentity );
	}
	
	/**
	 * Leaves the choice of identity to the superclass constructor.
	 */
	public ScrollListenerImpl ( RdfBeanSpace pBeanSpace ){
		super( pBeanSpace );
	}

	@Override
	public Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	@Override
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}
	
/** property name **/
	@Override
	public void setName(String pName) {
		// Clearing first makes this setter leave exactly one name triple; without the removal it
		// would act like addName and keep older names.
		removeTriples( R2bHelper.P_COMMONS_NAME );
		getModel().add( newTriple ( R2bHelper.P_COMMONS_NAME, pName, XSD.STRING ));
	}

	@Override
	public void setName(Collection<String> pName) {
		// Clears and then adds each element, so an empty collection leaves the bean with no name
		// at all.
		removeName();
		for( String aux : pName ){
			addName( aux );
		}		
	}

	@Override
	public void addName(String pName) {
		getModel().add( newTriple ( R2bHelper.P_COMMONS_NAME, pName, XSD.STRING ));
	}

	@Override
	public void removeName(String pName) {
		// Matches on both the lexical value and the xsd:string datatype, so a name stored with
		// another datatype or none is not removed by this call.
		removeTriple( R2bHelper.P_COMMONS_NAME, pName , XSD.STRING );
	}

	@Override
	public void removeName() {
		removeTriples( R2bHelper.P_COMMONS_NAME );		
	}

	@Override
	public Collection<String> getName() {
		// Reads every object of the name predicate; non-literal objects are skipped below rather
		// than reported, and isNameValid is where they show up.
		Collection<Element> literals = getValues( R2bHelper.P_COMMONS_NAME );
		// A HashSet, so equal strings collapse into one entry and iteration order is unspecified.
		Collection<String> values = new HashSet<String>( literals.size() ); 
		for( Element literal : literals ){
			if( literal.isLiteral() ){
				values.add( (String) this.getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) );
			}
		}
		return values;
	}

	@Override
	public String getOneName() {
		// With several names the one returned is whichever the HashSet iterates first, so callers
		// must not rely on which name they get; null means no literal name is present.
		Collection<String> all = getName();
		if( all.isEmpty() ){
			return null;
		} 
		return all.iterator().next(); 
	}

	@Override
	public boolean hasName() {
		// Any triple with this subject and predicate counts, including a non-literal one that
		// getName would skip, so this can be true while getName returns an empty collection.
		return getModel().contains( MutablePattern.newSP( getIdentity(),  R2bHelper.P_COMMONS_NAME ) );
	}

	@Override
	public boolean isNameValid() {
		// No cardinality limit applies to names, and an empty value set is valid. For each value
		// the checks run in order (is a literal, has a datatype, the datatype is xsd:string, the
		// lexical form passes the datatype mappings), and the loop stops at the first failing
		// value.
		Collection<Element> values = getValues( R2bHelper.P_COMMONS_NAME );
		boolean result = true;
		for( Element value : values ){
			// check range
			if( ! value.isLiteral() ){
				result = false;
			} else {
				if (  ! value.asLiteral().hasDatatype() 
						|| 
						! XSD.STRING.equals( value.asLiteral().getDatatype() ) 
						||
						! getDtMappings().isValid( value.asLiteral() ) ){
					result = false;
				} 
			}
			if( ! result ){
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getNameInvalidityReasons() {
		// Unlike isNameValid this does not stop early and yields one reason per bad value; 3 is
		// only an initial capacity hint.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_COMMONS_NAME );
		for( Element value : values ){
			// check range
			if( ! value.isLiteral() ){
				reasons.add( 
						new LiteralRangeViolation( 
								R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ));
			} else {
				// The else-if chain picks the first failed check, so each value adds at most one
				// reason; for example, an untyped literal gives NO_TYPE, never WRONG_TYPE.
				LiteralRangeViolationType type = null;
				if (  ! value.asLiteral().hasDatatype() ) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if ( ! XSD.STRING.equals( value.asLiteral().getDatatype() ) ) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if ( ! getDtMappings().isValid( value.asLiteral() ) ) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if( type != null ){
					reasons.add(  
							new LiteralRangeViolation( 
									R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type ));
				} 
			}
		}
		return reasons;
	}
	
/** property onScrolling **/
	public void setOnScrolling( ScrollEvent pOnScrolling ){
		// Replaces any existing links so only pOnScrolling remains after the call.
		removeTriples( R2bHelper.P_CZE_ON_SCROLLING );
		getModel().add( newTriple ( R2bHelper.P_CZE_ON_SCROLLING, pOnScrolling ));	
	}

	@Override
	public void setOnScrolling( Collection<ScrollEvent> pOnScrolling ) {
		// Clear-then-add: an empty collection removes every onScrolling link. A collection with
		// two events stores two links, which the validators below then report.
		removeOnScrolling();
		for( ScrollEvent aux : pOnScrolling ){
			addOnScrolling( aux );
		}
		
	}

	@Override
	public void addOnScrolling( ScrollEvent pOnScrolling ) {
		getModel().add( newTriple ( R2bHelper.P_CZE_ON_SCROLLING, pOnScrolling ));		
	}

	@Override
	public void removeOnScrolling( ScrollEvent pOnScrolling ) {
		// Drops only the triple pointing at this event; other onScrolling links remain.
		removeTriple( R2bHelper.P_CZE_ON_SCROLLING, pOnScrolling );
	}

	@Override
	public void removeOnScrolling() {
		removeTriples( R2bHelper.P_CZE_ON_SCROLLING );
	}

	@Override
	public Collection<ScrollEvent> getOnScrolling() {
		// Typed lookup delegated to the superclass, which resolves each object of the predicate to
		// a ScrollEvent bean.
		return getValues( ScrollEvent.class, R2bHelper.P_CZE_ON_SCROLLING );
	}

	@Override
	public ScrollEvent getOneOnScrolling() {
		// Returns an arbitrary element when several links exist, and null when there are none.
		Collection<ScrollEvent> all = getOnScrolling();
		if( all.isEmpty() ){
			return null;
		} 
		return all.iterator().next(); 
	}

	@Override
	public boolean hasOnScrolling() {
		// Tests for a triple pattern with this subject and predicate and any object, so an object
		// of the wrong type still counts.
		return getModel().contains( MutablePattern.newSP( getIdentity(),  R2bHelper.P_CZE_ON_SCROLLING ) );
	}

	@Override
	public boolean isOnScrollingValid() {
		// Range check: each object must resolve through getSpace().get to a bean whose class
		// implements ScrollEvent. An unresolved value (null) or any exception during lookup counts
		// as invalid, and the loop stops at the first failure.
		Collection<Element> values = getValues( R2bHelper.P_CZE_ON_SCROLLING );
		boolean result = true;
		for( Element value : values ){
			// check range
			try {
				RdfBean aux = getSpace().get( value );
				if( aux != null ){
					result = ScrollEvent.class.isAssignableFrom( aux.getClass() );
				} else{
					result = false;
				}
			} catch( Exception ex ){
				result = false;
			}
			if( ! result ){
				break;
			}
		}
		// The cardinality test runs only after every value passed the range check. Zero or one
		// value is valid; two valid ScrollEvent links give false.
		if( result ){
			int aux = values.size();
			result = ( aux <= 1 );
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnScrollingInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_CZE_ON_SCROLLING );
		for( Element value : values ){
			// The value's rdf types are fetched before the lookup so that every violation below
			// can report what the value actually is.
			Collection<Element> types = getModel().getTypes( value );
			// check range
			try {
				RdfBean aux = getSpace().get( value );
				// Three failure paths (wrong bean class, lookup returned null, lookup threw) all
				// record the same ObjectPropertyRangeViolation for this value.
				if( aux != null ){
					if( ! ScrollEvent.class.isAssignableFrom( aux.getClass() ) ){
						reasons.add( 
								new ObjectPropertyRangeViolation(
										R2bHelper.P_CZE_ON_SCROLLING, value, ScrollEvent.class, types ) );
					}
				} else{
					reasons.add( 
							new ObjectPropertyRangeViolation(
									R2bHelper.P_CZE_ON_SCROLLING, value, ScrollEvent.class, types ) );
				}
			} catch( Exception ex ){
				reasons.add( 
						new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_SCROLLING, value, ScrollEvent.class, types ) );
			}
		}
		// check cardinality
		int aux = values.size();
		if( aux > 1 ){
			reasons.add( 
					new InvalidCardinality( R2bHelper.P_CZE_ON_SCROLLING, Cardinality.EXACT, 1, aux ) );
		}
		return reasons;
	}
	
/** property onScroll **/
	public void setOnScroll( ScrollEvent pOnScroll ){
		// Replaces every onScroll link so that only pOnScroll remains.
		removeTriples( R2bHelper.P_CZE_ON_SCROLL );
		getModel().add( newTriple ( R2bHelper.P_CZE_ON_SCROLL, pOnScroll ));	
	}

	@Override
	public void setOnScroll( Collection<ScrollEvent> pOnScroll ) {
		// Clear-then-add; an empty collection removes every onScroll link.
		removeOnScroll();
		for( ScrollEvent aux : pOnScroll ){
			addOnScroll( aux );
		}
		
	}

	@Override
	public void addOnScroll( ScrollEvent pOnScroll ) {
		getModel().add( newTriple ( R2bHelper.P_CZE_ON_SCROLL, pOnScroll ));		
	}

	@Override
	public void removeOnScroll( ScrollEvent pOnScroll ) {
		removeTriple( R2bHelper.P_CZE_ON_SCROLL, pOnScroll );
	}

	@Override
	public void removeOnScroll() {
		removeTriples( R2bHelper.P_CZE_ON_SCROLL );
	}

	@Override
	public Collection<ScrollEvent> getOnScroll() {
		// Resolves each onScroll object to a ScrollEvent bean via the superclass lookup.
		return getValues( ScrollEvent.class, R2bHelper.P_CZE_ON_SCROLL );
	}

	@Override
	public ScrollEvent getOneOnScroll() {
		// Arbitrary element when several exist; null when none.
		Collection<ScrollEvent> all = getOnScroll();
		if( all.isEmpty() ){
			return null;
		} 
		return all.iterator().next(); 
	}

	@Override
	public boolean hasOnScroll() {
		return getModel().contains( MutablePattern.newSP( getIdentity(),  R2bHelper.P_CZE_ON_SCROLL ) );
	}

	@Override
	public boolean isOnScrollValid() {
		// Same range-then-count logic as isOnScrollingValid, applied to the onScroll predicate:
		// each value must resolve to a ScrollEvent bean, and there may be at most one.
		Collection<Element> values = getValues( R2bHelper.P_CZE_ON_SCROLL );
		boolean result = true;
		for( Element value : values ){
			// check range
			try {
				RdfBean aux = getSpace().get( value );
				if( aux != null ){
					result = ScrollEvent.class.isAssignableFrom( aux.getClass() );
				} else{
					result = false;
				}
			} catch( Exception ex ){
				result = false;
			}
			if( ! result ){
				break;
			}
		}
		if( result ){
			int aux = values.size();
			result = ( aux <= 1 );
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getOnScrollInvalidityReasons() {
		// Same reasons as getOnScrollingInvalidityReasons, for the onScroll predicate: one range
		// violation per bad value, plus one cardinality reason when there is more than one value.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_CZE_ON_SCROLL );
		for( Element value : values ){
			Collection<Element> types = getModel().getTypes( value );
			// check range
			try {
				RdfBean aux = getSpace().get( value );
				if( aux != null ){
					if( ! ScrollEvent.class.isAssignableFrom( aux.getClass() ) ){
						reasons.add( 
								new ObjectPropertyRangeViolation(
										R2bHelper.P_CZE_ON_SCROLL, value, ScrollEvent.class, types ) );
					}
				} else{
					reasons.add( 
							new ObjectPropertyRangeViolation(
									R2bHelper.P_CZE_ON_SCROLL, value, ScrollEvent.class, types ) );
				}
			} catch( Exception ex ){
				reasons.add( 
						new ObjectPropertyRangeViolation(
								R2bHelper.P_CZE_ON_SCROLL, value, ScrollEvent.class, types ) );
			}
		}
		// check cardinality
		int aux = values.size();
		if( aux > 1 ){
			reasons.add( 
					new InvalidCardinality( R2bHelper.P_CZE_ON_SCROLL, Cardinality.EXACT, 1, aux ) );
		}
		return reasons;
	}
	
/** property UserDefinedProperty **/
	
	@Override
	public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		// Removes all existing links before adding, so exactly one user defined property remains.
		removeTriples( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
		getModel().add( newTriple ( R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty ));	
	}

	@Override
	public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
		// Clear-then-add; unlike the scroll predicates, any number of links is accepted here.
		removeUserDefinedProperty();
		for( UserDefinedProperty aux : pUserDefinedProperty ){
			addUserDefinedProperty( aux );
		}
	}

	@Override
	public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		getModel().add( newTriple ( R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty ));		
	}

	@Override
	public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
		removeTriple( R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty );		
	}

	@Override
	public void removeUserDefinedProperty() {
		removeTriples( R2bHelper.P_UI_USER_DEFINED_PROPERTY );		
	}

	@Override
	public Collection<UserDefinedProperty> getUserDefinedProperty() {
		return getValues( UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY );
	}

	@Override
	public UserDefinedProperty getOneUserDefinedProperty() {
		// Returns an arbitrary element when several links exist, and null when there are none.
		Collection<UserDefinedProperty> all = getUserDefinedProperty();
		if( all.isEmpty() ){
			return null;
		} 
		return all.iterator().next();
	}

	@Override
	public boolean hasUserDefinedProperty() {
		return getModel().contains( MutablePattern.newSP( getIdentity(),  R2bHelper.P_UI_USER_DEFINED_PROPERTY ) );
	}

	@Override
	public boolean isUserDefinedPropertyValid() {
		// Range check only, with no cardinality limit: each value must resolve to a bean
		// implementing UserDefinedProperty. Null or an exception from the lookup fails, and the
		// loop stops at the first failure.
		Collection<Element> values = getValues( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
		boolean result = true;
		for( Element value : values ){
			// check range
			try {
				RdfBean aux = getSpace().get( value );				
				if( aux != null ){
					result = UserDefinedProperty.class.isAssignableFrom( aux.getClass() );
				} else {
					result = false;
				}
			} catch( Exception ex ){
				result = false;
			}
			if( ! result ){
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
		// Collects a range violation for every value that fails to resolve or has the wrong class;
		// no cardinality reason is ever added for this property.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
		for( Element value : values ){
			Collection<Element> types = getModel().getTypes( value );
			// check range
			try {
				RdfBean aux = getSpace().get( value );
				if( aux != null ){
					if( ! UserDefinedProperty.class.isAssignableFrom( aux.getClass() ) ){
						reasons.add( 
								new ObjectPropertyRangeViolation(
										R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types ) );
					}
				} else{
					reasons.add( 
							new ObjectPropertyRangeViolation(
									R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types ) );
				}
			} catch( Exception ex ){
				reasons.add( 
						new ObjectPropertyRangeViolation(
								R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types ) );
			}
		}
		return reasons;
	}
	
/** Property Description **/

	@Override
	public void setDescription(String pDescription) {
		// Clearing first makes this setter leave one description literal typed xsd:string.
		removeTriples( R2bHelper.P_COMMONS_DESCRIPTION );
		getModel().add( newTriple ( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING ));
	}

	@Override
	public void setDescription(Collection<String> pDescription) {
		// Clear-then-add; an empty collection leaves no description.
		removeDescription();
		for( String aux : pDescription ){
			addDescription( aux );
		}
	}

	@Override
	public void addDescription(String pDescription) {
		getModel().add( newTriple ( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING ));
	}

	@Override
	public void removeDescription(String pDescription) {
		// Removes only the literal with this value and the xsd:string datatype.
		removeTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription , XSD.STRING );
	}

	@Override
	public void removeDescription() {
		removeTriples( R2bHelper.P_COMMONS_DESCRIPTION );
	}

	@Override
	public Collection<String> getDescription() {
		// Non-literal objects are silently skipped, and equal strings collapse in the HashSet.
		Collection<Element> literals = getValues( R2bHelper.P_COMMONS_DESCRIPTION );
		Collection<String> values = new HashSet<String>( literals.size() ); 
		for( Element literal : literals ){
			if( literal.isLiteral() ){
				values.add( (String) this.getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) );
			}
		}
		return values;
	}

	@Override
	public String getOneDescription() {
		// Arbitrary element when several descriptions exist; null when none.
		Collection<String> all = getDescription();
		if( all.isEmpty() ){
			return null;
		} 
		return all.iterator().next();
	}

	@Override
	public boolean hasDescription() {
		return getModel().contains( MutablePattern.newSP( getIdentity(),  R2bHelper.P_COMMONS_DESCRIPTION ) );
	}

	@Override
	public boolean isDescriptionValid() {
		// Same literal checks as isNameValid, applied to the description predicate, with no limit
		// on how many descriptions there are.
		Collection<Element> values = getValues( R2bHelper.P_COMMONS_DESCRIPTION );
		boolean result = true;
		for( Element value : values ){
			// check range
			if( ! value.isLiteral() ){
				result = false;
			} else {
				if (  ! value.asLiteral().hasDatatype() 
						|| 
						! XSD.STRING.equals( value.asLiteral().getDatatype() ) 
						||
						! getDtMappings().isValid( value.asLiteral() ) ){
					result = false;
				} 
			}
			if( ! result ){
				break;
			}
		}
		return result;
	}

	@Override
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		// Reports at most one reason per bad description, choosing the first failed check in the
		// order: not a literal, no datatype, wrong datatype, bad lexical form.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_COMMONS_DESCRIPTION );
		for( Element value : values ){
			// check range
			if( ! value.isLiteral() ){
				reasons.add( 
						new LiteralRangeViolation( 
								R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ));
			} else {
				LiteralRangeViolationType type = null;
				if (  ! value.asLiteral().hasDatatype() ) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if ( ! XSD.STRING.equals( value.asLiteral().getDatatype() ) ) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if ( ! getDtMappings().isValid( value.asLiteral() ) ) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if( type != null ){
					reasons.add(  
							new LiteralRangeViolation( 
									R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type ));
				} 
			}
		}
		return reasons;
	}
	
	/**
	 * The two predicates whose validators in this class allow at most one value; the superclass
	 * obtains them through getRestrictedProperties.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES =
			Arrays.asList( new URIRef[]{ R2bHelper.P_CZE_ON_SCROLL, R2bHelper.P_CZE_ON_SCROLLING } );
	
	@Override
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}
	
	@Override
	public boolean isValid() {
		// Short-circuits, so once one property is invalid the later validators are not run; use
		// getValidity to get every problem.
		return isNameValid() 
				&& 
				isOnScrollingValid()  
				&& 
				isOnScrollValid() 
				    
				&& 
				isUserDefinedPropertyValid() && isDescriptionValid();
	}

	@Override
	public Validity getValidity() {
		// Runs all five reason collectors in the same order as isValid, without stopping early,
		// and merges their reasons into one Validity.
		Validity validity = new Validity();
		for( InvalidityReason reason : getNameInvalidityReasons() ){
			validity.addInvalidityReason( reason );
		}
		for( InvalidityReason reason : getOnScrollingInvalidityReasons() ){
			validity.addInvalidityReason( reason );
		}
		for( InvalidityReason reason : getOnScrollInvalidityReasons() ){
			validity.addInvalidityReason( reason );
		}
		for( InvalidityReason reason : getUserDefinedPropertyInvalidityReasons() ){
			validity.addInvalidityReason( reason );
		}
		for( InvalidityReason reason : getDescriptionInvalidityReasons() ){
			validity.addInvalidityReason( reason );
		}
		return validity;
	}

}
