/*
 * Binds an RDF resource to a typed Java view with four properties: a name and a description stored
 * as xsd:string literals, and onMove and user-defined-property links to other beans in the same
 * bean space. Every property follows one pattern: setters drop the resource's current statements
 * for that property and then add new ones through the shared model, getters read values back, and
 * has-methods test for any statement with this resource as subject. Each property pairs a boolean
 * check that stops at the first bad value with a reasons method that reports every bad value, and
 * isValid and getValidity chain those four pairs.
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

public class MoveListenerImpl extends AbstractRdfBean implements MoveListener {
	/**
	 * Type URIs returned by getAssociatedTypes; the set is unmodifiable, so every caller shares
	 * this one instance and cannot add to it.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet( new HashSet<URIRef>( Arrays.asList( new URIRef[]{
		R2bHelper.C_CZE_MOVE_LISTENER,
		R2bHelper.C_COMMONS_HAS_DESCRIPTION,
		R2bHelper.C_COMMONS_HAS_NAME
	} ) ) );
	
	/**
	 * The one type picked out of ASSOCIATED_TYPES for getOneAssociatedType: the move-listener
	 * class rather than the name or description ones.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZE_MOVE_LISTENER;
	
	public MoveListenerImpl( RdfBeanSpace pBeanSpace, Element pIdentity ) {
		super( pBeanSpace, pIdentity );
	}
	
	public MoveListenerImpl( RdfBeanSpace pBeanSpace ) {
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
	
	
	@Override
	public void setName( String pName ) {
		// Removing before adding makes this a replace, leaving the new text as the only name.
		removeTriples( R2bHelper.P_COMMONS_NAME );
		getModel().add( new Triple[]{ newTriple( R2bHelper.P_COMMONS_NAME, pName, XSD.STRING ) } );
	}
	@Override
	public void setName( Collection<String> pName ) {
		// Clearing first means an empty collection leaves the bean with no name, while a null
		// collection throws NullPointerException in the loop after the old names are already gone.
		removeName();
		for( String aux : pName ) {
			addName( aux );
		}
	}
	@Override
	public void addName( String pName ) {
		// Adds without removing anything, so a resource can hold several names; getName later
		// merges equal strings.
		getModel().add( new Triple[]{ newTriple( R2bHelper.P_COMMONS_NAME, pName, XSD.STRING ) } );
	}
	@Override
	public void removeName( String pName ) {
		// The xsd:string datatype goes in with the text, matching how addName and setName store
		// it.
		removeTriple( R2bHelper.P_COMMONS_NAME, pName, XSD.STRING );
	}
	@Override
	public void removeName() {
		removeTriples( R2bHelper.P_COMMONS_NAME );
	}
	@Override
	public Collection<String> getName() {
		Collection<Element> literals = getValues( R2bHelper.P_COMMONS_NAME );
		// A HashSet merges duplicate strings and keeps no order; values that are not literals are
		// skipped rather than causing an error.
		Collection<String> values = new HashSet<String>( literals.size() );
		for( Element literal : literals ) {
			if( literal.isLiteral() ) {
				values.add( (String)getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) );
			}
		}
		return values;
	}
	@Override
	public String getOneName() {
		Collection<String> all = getName();
		if( all.isEmpty() ) {
			return null;
		}
		// HashSet order is unspecified, so with several names any one of them may come back; an
		// empty set yields null.
		return all.iterator().next();
	}
	@Override
	public boolean hasName() {
		// Tests the raw model pattern, so this is true even when every name value is a non-literal
		// that getName would skip.
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_COMMONS_NAME ) );
	}
	@Override
	public boolean isNameValid() {
		Collection<Element> values = getValues( R2bHelper.P_COMMONS_NAME );
		boolean result = true;
		for( Element value : values ){
			if( !value.isLiteral() ) {
				result = false;
			} else {
				// A value passes only if it is a literal typed xsd:string whose lexical form the
				// datatype mappings accept; an empty value set leaves result true, and names have
				// no count limit.
				if(  !value.asLiteral().hasDatatype() || !XSD.STRING.equals( value.asLiteral().getDatatype() ) || !getDtMappings().isValid( value.asLiteral() ) ) {
					result = false;
				}
			}
			if( !result ) {
				// One failing value settles the answer, so the scan stops there.
				break;
			}
		}
		return result;
	}
	@Override
	public Collection<InvalidityReason> getNameInvalidityReasons() {
		// Unlike isNameValid this keeps scanning, giving one reason per bad value; the capacity of
		// 3 is only an initial size.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_COMMONS_NAME );
		for( Element value : values ){
			if( !value.isLiteral() ) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
			} else {
				LiteralRangeViolationType type = null;
				// The checks run in order, so a literal gets only the first violation that
				// applies: untyped wins over wrong type, which wins over a bad lexical form.
				if(  !value.asLiteral().hasDatatype() ) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if( !XSD.STRING.equals( value.asLiteral().getDatatype() ) ) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if( !getDtMappings().isValid( value.asLiteral() ) ) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if( type != null ) {
					reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type ) );
				}
			}
		}
		return reasons;
	}
	
	@Override
	public void setOnMove( MoveEvent pOnMove ) {
		removeTriples( R2bHelper.P_CZE_ON_MOVE );
		// Replaces every onMove link with this one event bean, mirroring setName.
		getModel().add( new Triple[]{ newTriple( R2bHelper.P_CZE_ON_MOVE, pOnMove ) } );
	}
	@Override
	public void setOnMove( Collection<MoveEvent> pOnMove ) {
		removeOnMove();
		for( MoveEvent aux : pOnMove ) {
			addOnMove( aux );
		}
	}
	@Override
	public void addOnMove( MoveEvent pOnMove ) {
		getModel().add( new Triple[]{ newTriple( R2bHelper.P_CZE_ON_MOVE, pOnMove ) } );
	}
	@Override
	public void removeOnMove( MoveEvent pOnMove ) {
		removeTriple( R2bHelper.P_CZE_ON_MOVE, pOnMove );
	}
	@Override
	public void removeOnMove() {
		removeTriples( R2bHelper.P_CZE_ON_MOVE );
	}
	@Override
	public Collection<MoveEvent> getOnMove() {
		// Typed read: the linked resources come back as MoveEvent beans rather than raw elements.
		return getValues( MoveEvent.class, R2bHelper.P_CZE_ON_MOVE );
	}
	@Override
	public MoveEvent getOneOnMove() {
		Collection<MoveEvent> all = getOnMove();
		if( all.isEmpty() ) {
			return null;
		}
		return all.iterator().next();
	}
	@Override
	public boolean hasOnMove() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_CZE_ON_MOVE ) );
	}
	@Override
	public boolean isOnMoveValid() {
		Collection<Element> values = getValues( R2bHelper.P_CZE_ON_MOVE );
		boolean result = true;
		for( Element value : values ) {
			try {
				// Each value must resolve in the bean space to a bean whose class implements
				// MoveEvent; a null lookup or any exception from the lookup counts as invalid.
				RdfBean aux = getSpace().get( value );
				if( aux != null ) {
					result = MoveEvent.class.isAssignableFrom( aux.getClass() );
				} else {
					result = false;
				}
			} catch( Exception ex ) {
				result = false;
			}
			if( !result ) {
				break;
			}
		}
		if( result ) {
			// The count check runs only once every value has passed the type check; it allows zero
			// or one value, so two onMove links make aux 2 and the result false.
			int aux = values.size();
			//exact cardinality validation
			if( !(aux <= 1) ) {
				result = false;
			}
		}
		return result;
	}
	@Override
	public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_CZE_ON_MOVE );
		for( Element value : values ) {
			// Types are read before the lookup so the violation can still report them when the
			// lookup throws.
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get( value );
				if( aux != null ) {
					if( !( MoveEvent.class.isAssignableFrom( aux.getClass() ) ) ){
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types ) );
					}
				} else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types ) );
				}
			} catch( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types ) );
			}
		}
		// Checked regardless of any range violations; with three links this adds an
		// InvalidCardinality carrying EXACT, expected 1 and actual 3.
		int aux = values.size();
		//exact cardinality validation
		if( !(aux <= 1) ) {
			reasons.add( new InvalidCardinality( R2bHelper.P_CZE_ON_MOVE, Cardinality.EXACT, 1, aux ) );
		}
		return reasons;
	}
	
	
	@Override
	public void setUserDefinedProperty( UserDefinedProperty pUserDefinedProperty ) {
		removeTriples( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
		getModel().add( new Triple[]{ newTriple( R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty ) } );
	}
	@Override
	public void setUserDefinedProperty( Collection<UserDefinedProperty> pUserDefinedProperty ) {
		removeUserDefinedProperty();
		for( UserDefinedProperty aux : pUserDefinedProperty ) {
			addUserDefinedProperty( aux );
		}
	}
	@Override
	public void addUserDefinedProperty( UserDefinedProperty pUserDefinedProperty ) {
		getModel().add( new Triple[]{ newTriple( R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty ) } );
	}
	@Override
	public void removeUserDefinedProperty( UserDefinedProperty pUserDefinedProperty ) {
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
		Collection<UserDefinedProperty> all = getUserDefinedProperty();
		if( all.isEmpty() ) {
			return null;
		}
		return all.iterator().next();
	}
	@Override
	public boolean hasUserDefinedProperty() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY ) );
	}
	@Override
	public boolean isUserDefinedPropertyValid() {
		// Same resolution test as isOnMoveValid but with no count check, so any number of
		// user-defined properties is valid.
		Collection<Element> values = getValues( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
		boolean result = true;
		for( Element value : values ) {
			try {
				RdfBean aux = getSpace().get( value );
				if( aux != null ) {
					result = UserDefinedProperty.class.isAssignableFrom( aux.getClass() );
				} else {
					result = false;
				}
			} catch( Exception ex ) {
				result = false;
			}
			if( !result ) {
				break;
			}
		}
		return result;
	}
	@Override
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
		for( Element value : values ) {
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get( value );
				if( aux != null ) {
					if( !( UserDefinedProperty.class.isAssignableFrom( aux.getClass() ) ) ){
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types ) );
					}
				} else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types ) );
				}
			} catch( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types ) );
			}
		}
		return reasons;
	}
	
	@Override
	public void setDescription( String pDescription ) {
		removeTriples( R2bHelper.P_COMMONS_DESCRIPTION );
		// Description literals are stored, read and checked exactly like names, only under the
		// description property.
		getModel().add( new Triple[]{ newTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING ) } );
	}
	@Override
	public void setDescription( Collection<String> pDescription ) {
		removeDescription();
		for( String aux : pDescription ) {
			addDescription( aux );
		}
	}
	@Override
	public void addDescription( String pDescription ) {
		getModel().add( new Triple[]{ newTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING ) } );
	}
	@Override
	public void removeDescription( String pDescription ) {
		removeTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING );
	}
	@Override
	public void removeDescription() {
		removeTriples( R2bHelper.P_COMMONS_DESCRIPTION );
	}
	@Override
	public Collection<String> getDescription() {
		Collection<Element> literals = getValues( R2bHelper.P_COMMONS_DESCRIPTION );
		Collection<String> values = new HashSet<String>( literals.size() );
		for( Element literal : literals ) {
			if( literal.isLiteral() ) {
				values.add( (String)getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) );
			}
		}
		return values;
	}
	@Override
	public String getOneDescription() {
		Collection<String> all = getDescription();
		if( all.isEmpty() ) {
			return null;
		}
		return all.iterator().next();
	}
	@Override
	public boolean hasDescription() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION ) );
	}
	@Override
	public boolean isDescriptionValid() {
		Collection<Element> values = getValues( R2bHelper.P_COMMONS_DESCRIPTION );
		boolean result = true;
		for( Element value : values ){
			if( !value.isLiteral() ) {
				result = false;
			} else {
				if(  !value.asLiteral().hasDatatype() || !XSD.STRING.equals( value.asLiteral().getDatatype() ) || !getDtMappings().isValid( value.asLiteral() ) ) {
					result = false;
				}
			}
			if( !result ) {
				break;
			}
		}
		return result;
	}
	@Override
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_COMMONS_DESCRIPTION );
		for( Element value : values ){
			if( !value.isLiteral() ) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
			} else {
				LiteralRangeViolationType type = null;
				if(  !value.asLiteral().hasDatatype() ) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if( !XSD.STRING.equals( value.asLiteral().getDatatype() ) ) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if( !getDtMappings().isValid( value.asLiteral() ) ) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if( type != null ) {
					reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type ) );
				}
			}
		}
		return reasons;
	}
	
	
	
	
	/**
	 * Holds only onMove, the one property here with a count limit, and is returned by
	 * getRestrictedProperties.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList( new URIRef[]{
	    R2bHelper.P_CZE_ON_MOVE
	} );
	@Override
	protected Collection<URIRef> getRestrictedProperties() {
	    return RESTRICTED_PROPERTIES;
	}
	@Override
	public boolean isValid() {
	    // && stops at the first false, so later checks are skipped; the order affects only how
	    // much work is done.
	    return isNameValid() && isOnMoveValid() && isUserDefinedPropertyValid() && isDescriptionValid();
	}
	@Override
	public Validity getValidity() {
	    // Runs all four reason collectors with no short-circuit, so a bean that fails on several
	    // properties gets every reason in one Validity.
	    Validity validity = new Validity();
	    for( InvalidityReason reason : getNameInvalidityReasons() ) {
	        validity.addInvalidityReason( reason );
	    }
	    for( InvalidityReason reason : getOnMoveInvalidityReasons() ) {
	        validity.addInvalidityReason( reason );
	    }
	    for( InvalidityReason reason : getUserDefinedPropertyInvalidityReasons() ) {
	        validity.addInvalidityReason( reason );
	    }
	    for( InvalidityReason reason : getDescriptionInvalidityReasons() ) {
	        validity.addInvalidityReason( reason );
	    }
	    return validity;
	}
}
