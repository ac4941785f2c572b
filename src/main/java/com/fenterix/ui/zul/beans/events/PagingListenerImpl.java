/*
 * Maps a paging-listener resource in an RDF model onto a Java bean, storing each of its four
 * properties (name, description, on-paging event, user-defined property) as triples whose subject
 * is the bean's identity. Single-value setters remove every existing triple for the property and
 * then add one. Collection setters clear the property and then add the values one by one, and
 * adders append without removing anything. Getters read the values back through the inherited
 * getValues and the datatype mappings. Each property has a boolean check that stops at the first
 * problem and a collector that gathers every problem, and isValid and getValidity combine these
 * across all four properties.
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

public class PagingListenerImpl extends AbstractRdfBean implements PagingListener {

	/**
	 * Types reported by getAssociatedTypes; wrapped unmodifiable so callers cannot alter the
	 * shared static set.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = 
		Collections.unmodifiableSet( 
			new HashSet<URIRef>( 
				Arrays.asList( new URIRef[]
					{	
R2bHelper.C_CZE_PAGING_LISTENER, 
R2bHelper.C_COMMONS_HAS_DESCRIPTION, 
R2bHelper.C_COMMONS_HAS_NAME, 
}
				)
				
			)
		);
	
	/**
	 * The single type handed out by getOneAssociatedType; it is also a member of ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZE_PAGING_LISTENER;
	
	/**
	 * Wraps an already existing identity in the given bean space.
	 */
	public PagingListenerImpl( RdfBeanSpace pBeanSpace, Element pIdentity ) {
		super( pBeanSpace, pIdentity );
	}
	
	/**
	 * No identity is passed here, so choosing it is left to the superclass.
	 */
	public PagingListenerImpl( RdfBeanSpace pBeanSpace ) {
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
	/**
	 * Replace semantics: every existing name triple is dropped first, so exactly one name typed as
	 * xsd:string remains afterwards.
	 */
	public void setName( String pName ) {

		removeTriples( R2bHelper.P_COMMONS_NAME );
		
		getModel().add( 
			newTriple( 
				R2bHelper.P_COMMONS_NAME, 
				pName, 
				XSD.STRING ) );
		
	}
	/**
	 * Clears first, so an empty collection leaves the bean with no name at all.
	 */
	public void setName( Collection< String > pName ) {
		
		removeName();

		for ( String aux : pName ) {
			addName( aux );
		}
		
	}
	/**
	 * Appends without removing, so the bean can end up holding several names.
	 */
	public void addName( String pName ) {
		
		getModel().add( 
			newTriple( 
				R2bHelper.P_COMMONS_NAME, 
				pName, 
				XSD.STRING ) );
		
	}
	/**
	 * Removes only the triple matching both this value and the xsd:string datatype, leaving other
	 * names untouched.
	 */
	public void removeName( String pName ) {
		
		removeTriple( R2bHelper.P_COMMONS_NAME, pName, XSD.STRING );
		
	}
	public void removeName() {
		
		removeTriples( R2bHelper.P_COMMONS_NAME );
		
	}
	/**
	 * Values that are not literals are skipped silently, and the HashSet collapses equal strings
	 * and keeps no order.
	 */
	public Collection< String > getName() {
		
		Collection< Element > literals = getValues( R2bHelper.P_COMMONS_NAME );
		Collection< String > values = new HashSet< String >( literals.size() );
		
		for ( Element literal : literals ) {
			if ( literal.isLiteral() ) {
				values.add( (String) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) );
			}
		}
			
		return values;
	}
	
	/**
	 * With several names the one returned depends on HashSet iteration order and is not
	 * predictable; returns null when there are none.
	 */
	@Override
	public  String getOneName() {
		Collection< String > all = getName();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	/**
	 * True as soon as any triple with this subject and predicate exists, even if its value would
	 * fail isNameValid.
	 */
	public boolean hasName() {
		return  getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_COMMONS_NAME ) );
	}
	
	/**
	 * Stops at the first value that is not a literal, has no datatype, has a datatype other than
	 * xsd:string, or has an invalid lexical form; with no values the result stays true.
	 */
	public boolean isNameValid() {
		
		Collection< Element > values = getValues( R2bHelper.P_COMMONS_NAME );
		boolean result = true;
		for ( Element value : values ) {
			if ( ! value.isLiteral() ) {
				result = false;
			} else {
				// Short-circuit evaluation means getDatatype and isValid are only reached once the
				// earlier conditions have passed.
				if ( ( ! value.asLiteral().hasDatatype() ) || ( ! XSD.STRING.equals( value.asLiteral().getDatatype() ) ) || ( ! getDtMappings().isValid( value.asLiteral() ) ) ) {
					result = false;
				}
			}
			if ( ! result ) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Each bad value yields one reason, from the first check it fails in order. For example, a
	 * literal typed as some integer datatype gets WRONG_TYPE and its lexical form is never
	 * checked. The 3 is only an initial capacity.
	 */
	public Collection< InvalidityReason > getNameInvalidityReasons() {
		
		Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 ); 
		
		Collection< Element > values = getValues( R2bHelper.P_COMMONS_NAME );
		
		for ( Element value : values ) {
			if ( ! value.isLiteral() ) {
				reasons.add( 
					new LiteralRangeViolation( R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
			} else {
				LiteralRangeViolationType type = null;
				
				if ( ! value.asLiteral().hasDatatype() ) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if ( ! XSD.STRING.equals( value.asLiteral().getDatatype() ) ) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if ( ! getDtMappings().isValid( value.asLiteral() ) ) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				
				if ( type != null ) {
					reasons.add( 
						new LiteralRangeViolation( R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type ) );
				}
			}
		}
		
		return reasons;

	}
	/**
	 * Same replace pattern as setName, but the object is a bean rather than a typed literal.
	 */
	@Override
	public void setOnPaging( PagingEvent pOnPaging) {
		
		removeTriples( R2bHelper.P_CZE_ON_PAGING );
		
		getModel().add( 
			newTriple( 
				R2bHelper.P_CZE_ON_PAGING, 
				pOnPaging ) );
		
	}
	@Override
	public void setOnPaging( Collection< PagingEvent > pOnPaging ) {
		
		removeOnPaging();

		for ( PagingEvent aux : pOnPaging ) {
			addOnPaging( aux );
		}
		
	}
	@Override
	public void addOnPaging( PagingEvent pOnPaging ) {
		
		getModel().add( 
			newTriple( 
				R2bHelper.P_CZE_ON_PAGING, 
				pOnPaging ) );
		
	}
	@Override
	public void removeOnPaging( PagingEvent pOnPaging ) {
		
		removeTriple( R2bHelper.P_CZE_ON_PAGING, pOnPaging );
		
	}
	@Override
	public void removeOnPaging() {
		
		removeTriples( R2bHelper.P_CZE_ON_PAGING );
		
	}
	@Override
	public Collection< PagingEvent > getOnPaging() {
		// Values come back converted to PagingEvent by the inherited typed getValues.
		return getValues( PagingEvent.class, R2bHelper.P_CZE_ON_PAGING );
	}
	
	/**
	 * With several events the choice is arbitrary; null means there is none.
	 */
	@Override
	public  PagingEvent getOneOnPaging() {
		Collection< PagingEvent > all = getOnPaging();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	@Override
	public boolean hasOnPaging() {
		// Reports presence only; a value that does not resolve to a PagingEvent still counts.
		return  getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_CZE_ON_PAGING ) );
	}
	
	/**
	 * Every value must resolve through the bean space to a bean whose class is a PagingEvent. A
	 * null lookup or any exception counts as invalid, and only when all values pass is the count
	 * limit checked.
	 */
	@Override
	public boolean isOnPagingValid() {
		
		Collection< Element > values = getValues( R2bHelper.P_CZE_ON_PAGING );
		boolean result = true;
		for ( Element value : values ) {
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux != null ) {
					// Overwriting result is safe because the loop breaks as soon as it turns
					// false.
					result = PagingEvent.class.isAssignableFrom( aux.getClass() );
				} else {
					result = false;
				}
			} catch( Exception ex ) {
				result = false;
			}
			if ( ! result ) {
				break;
			}
		}
		// at most one paging event is allowed
		if ( result ) {
			// Zero values also pass, so the property is optional; two or more fail.
			int aux = values.size();
			result = ( aux <= 1 );
		}
		
		return result;
	}
	
	/**
	 * Unlike isOnPagingValid, this checks every value and then the count independently, so one
	 * call can report both range and cardinality problems. For example, two unresolvable values
	 * give two range violations plus an InvalidCardinality with expected 1 and actual 2.
	 */
	@Override
	public Collection< InvalidityReason > getOnPagingInvalidityReasons() {
		
		Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 ); 
		
		Collection< Element > values = getValues( R2bHelper.P_CZE_ON_PAGING );
		
		for ( Element value : values ) {
			// Types are read before the lookup so the violation can carry them even when the
			// lookup throws.
			Collection< Element > types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux != null ) {
					if ( ! PagingEvent.class.isAssignableFrom( aux.getClass() ) ) {
						reasons.add( 
							new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_PAGING, value, PagingEvent.class, types ) );
					}
				} else {
						reasons.add( 
							new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_PAGING, value, PagingEvent.class, types ) );
				}
			} catch( Exception ex ) {
				reasons.add( 
					new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_PAGING, value, PagingEvent.class, types ) );
			}
		}
		
		int aux = values.size();
		
		if ( aux > 1 ) {
			reasons.add( 
				new InvalidCardinality( R2bHelper.P_CZE_ON_PAGING, Cardinality.EXACT, 1, aux ) );
		}
		
		
		
		return reasons;

	}
	
	/**
	 * Replace pattern, as with setOnPaging; this property has no count check anywhere in the
	 * class.
	 */
	public void setUserDefinedProperty( UserDefinedProperty pUserDefinedProperty ) {

		removeTriples( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
		
		getModel().add( 
			newTriple( 
				R2bHelper.P_UI_USER_DEFINED_PROPERTY, 
				pUserDefinedProperty ) );
		
	}
	public void setUserDefinedProperty( Collection< UserDefinedProperty > pUserDefinedProperty ) {
		
		removeUserDefinedProperty();

		for ( UserDefinedProperty aux : pUserDefinedProperty ) {
			addUserDefinedProperty( aux );
		}
		
	}
	public void addUserDefinedProperty( UserDefinedProperty pUserDefinedProperty ) {
		
		getModel().add( 
			newTriple( 
				R2bHelper.P_UI_USER_DEFINED_PROPERTY, 
				pUserDefinedProperty ) );
		
	}
	public void removeUserDefinedProperty( UserDefinedProperty pUserDefinedProperty ) {
		
		removeTriple( R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty );
		
	}
	public void removeUserDefinedProperty() {
		
		removeTriples( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
		
	}
	public Collection< UserDefinedProperty > getUserDefinedProperty() {
		return getValues( UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY );
	}
	
	public  UserDefinedProperty getOneUserDefinedProperty() {
		Collection< UserDefinedProperty > all = getUserDefinedProperty();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	public boolean hasUserDefinedProperty() {
		return  getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY ) );
	}
	
	/**
	 * Same resolution test as isOnPagingValid, but with no limit on how many values are allowed.
	 */
	public boolean isUserDefinedPropertyValid() {
		
		Collection< Element > values = getValues( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
		boolean result = true;
		for ( Element value : values ) {
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux != null ) {
					result = UserDefinedProperty.class.isAssignableFrom( aux.getClass() );
				} else {
					result = false;
				}
			} catch( Exception ex ) {
				result = false;
			}
			if ( ! result ) {
				break;
			}
		}
		
		return result;
	}
	
	/**
	 * Reports range violations only; no cardinality reason is ever produced for this property.
	 */
	public Collection< InvalidityReason > getUserDefinedPropertyInvalidityReasons() {
		
		Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 ); 
		
		Collection< Element > values = getValues( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
		
		for ( Element value : values ) {
			Collection< Element > types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux != null ) {
					if ( ! UserDefinedProperty.class.isAssignableFrom( aux.getClass() ) ) {
						reasons.add( 
							new ObjectPropertyRangeViolation( R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types ) );
					}
				} else {
						reasons.add( 
							new ObjectPropertyRangeViolation( R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types ) );
				}
			} catch( Exception ex ) {
				reasons.add( 
					new ObjectPropertyRangeViolation( R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types ) );
			}
		}
		
		
		
		return reasons;

	}
	/**
	 * Description follows exactly the same literal rules as name.
	 */
	public void setDescription( String pDescription ) {

		removeTriples( R2bHelper.P_COMMONS_DESCRIPTION );
		
		getModel().add( 
			newTriple( 
				R2bHelper.P_COMMONS_DESCRIPTION, 
				pDescription, 
				XSD.STRING ) );
		
	}
	public void setDescription( Collection< String > pDescription ) {
		
		removeDescription();

		for ( String aux : pDescription ) {
			addDescription( aux );
		}
		
	}
	public void addDescription( String pDescription ) {
		
		getModel().add( 
			newTriple( 
				R2bHelper.P_COMMONS_DESCRIPTION, 
				pDescription, 
				XSD.STRING ) );
		
	}
	public void removeDescription( String pDescription ) {
		
		removeTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING );
		
	}
	public void removeDescription() {
		
		removeTriples( R2bHelper.P_COMMONS_DESCRIPTION );
		
	}
	public Collection< String > getDescription() {
		
		Collection< Element > literals = getValues( R2bHelper.P_COMMONS_DESCRIPTION );
		Collection< String > values = new HashSet< String >( literals.size() );
		
		for ( Element literal : literals ) {
			if ( literal.isLiteral() ) {
				values.add( (String) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) );
			}
		}
			
		return values;
	}
	
	public  String getOneDescription() {
		Collection< String > all = getDescription();
		if (all.isEmpty()) {
			return null;
		}
		return all.iterator().next();
	}
	
	public boolean hasDescription() {
		return  getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION ) );
	}
	
	/**
	 * With no values the result stays true, as with name.
	 */
	public boolean isDescriptionValid() {
		
		Collection< Element > values = getValues( R2bHelper.P_COMMONS_DESCRIPTION );
		boolean result = true;
		for ( Element value : values ) {
			if ( ! value.isLiteral() ) {
				result = false;
			} else {
				if ( ( ! value.asLiteral().hasDatatype() ) || ( ! XSD.STRING.equals( value.asLiteral().getDatatype() ) ) || ( ! getDtMappings().isValid( value.asLiteral() ) ) ) {
					result = false;
				}
			}
			if ( ! result ) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * One reason per bad value, chosen in the same order as getNameInvalidityReasons.
	 */
	public Collection< InvalidityReason > getDescriptionInvalidityReasons() {
		
		Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 ); 
		
		Collection< Element > values = getValues( R2bHelper.P_COMMONS_DESCRIPTION );
		
		for ( Element value : values ) {
			if ( ! value.isLiteral() ) {
				reasons.add( 
					new LiteralRangeViolation( R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
			} else {
				LiteralRangeViolationType type = null;
				
				if ( ! value.asLiteral().hasDatatype() ) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if ( ! XSD.STRING.equals( value.asLiteral().getDatatype() ) ) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if ( ! getDtMappings().isValid( value.asLiteral() ) ) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				
				if ( type != null ) {
					reasons.add( 
						new LiteralRangeViolation( R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type ) );
				}
			}
		}
		
		return reasons;

	}
	
	
	/**
	 * Fixed-size list naming the on-paging property, the only property in this class that carries
	 * a count limit.
	 */
	private static Collection< URIRef > RESTRICTED_PROPERTIES = Arrays.asList(
				new URIRef[]{ 
					R2bHelper.P_CZE_ON_PAGING 
				}
			);
	
	@Override
	protected Collection< URIRef > getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}
	
	/**
	 * Short-circuits, so the first invalid property stops the remaining checks; use getValidity to
	 * see every problem.
	 */
	public boolean isValid() {
		return ( isNameValid() ) && ( isOnPagingValid() ) && ( isUserDefinedPropertyValid() ) && ( isDescriptionValid() );
	}
	
	/**
	 * Runs every collector regardless of earlier failures, gathering reasons from all four
	 * properties; an empty Validity means none were found.
	 */
	public Validity getValidity() {
		
		Validity validity = new Validity();
		
		for ( InvalidityReason reason : getNameInvalidityReasons() ) {
			validity.addInvalidityReason( reason );
		}
		
		for ( InvalidityReason reason : getOnPagingInvalidityReasons() ) {
			validity.addInvalidityReason( reason );
		}
		
		for ( InvalidityReason reason : getUserDefinedPropertyInvalidityReasons() ) {
			validity.addInvalidityReason( reason );
		}
		
		for ( InvalidityReason reason : getDescriptionInvalidityReasons() ) {
			validity.addInvalidityReason( reason );
		}
		
		return validity;
	}
	
	


}
