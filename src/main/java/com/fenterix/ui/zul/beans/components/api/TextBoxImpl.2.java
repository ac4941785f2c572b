package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.events.SelectionEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

/**
 * Typed view of one RDF subject: each property is stored as triples on getIdentity() and read back
 * through the model, so every accessor goes to the model and the bean keeps no field state.
 */
public class TextBoxImpl extends AbstractRdfBean implements TextBox {

	@Override
	public boolean isEmptyStringEqualsNullValid() { 
		Collection<Element> values = getValues( R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL );
		boolean result = true;
		for ( Element value : values ) {
			// Valid only when every value is a literal typed xsd:boolean whose lexical form the
			// datatype mappings accept; no values at all counts as valid.
			if ( !value.isLiteral() ) result = false;
			else if ( !value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) || !getDtMappings().isValid( value.asLiteral() ) ) result = false;
			// Stops at the first failing value, since one bad value already makes the property
			// invalid.
			if ( !result ) break;
		}
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getEmptyStringEqualsNullInvalidityReasons() {
		// Unlike the boolean check, this collects one reason per failing value instead of stopping
		// at the first, so a caller sees them all.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL );
		boolean result = true;
		for ( Element value : values ) {
			if ( !value.isLiteral() ) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL , value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ) );
				// A non-literal cannot be inspected for datatype, so it is reported and the
				// remaining checks are skipped for it.
				continue;
			}
			// Checks run in order, no datatype, then wrong datatype, then bad lexical form, so
			// each value gets only the first matching violation type.
			LiteralRangeViolationType type = null;
			if ( !value.asLiteral().hasDatatype() ) type = LiteralRangeViolationType.NO_TYPE;
			else if ( !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) type = LiteralRangeViolationType.WRONG_TYPE;
			else if ( !getDtMappings().isValid( value.asLiteral() ) ) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			if ( type != null ) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_EMPTY_STRING_EQUALS_NULL , value, XSD.BOOLEAN, type ) );
			}
		}
		return reasons;
	}

	@Override
	public void setDisabled( Boolean pDisabled ) {
		// Clearing first turns the add into a replace, leaving exactly one value even if several
		// were stored before.
		removeTriples( R2bHelper.P_AZC_DISABLED );
		getModel().add( new Triple[] {
			newTriple( R2bHelper.P_AZC_DISABLED , pDisabled, XSD.BOOLEAN )
		} );
	}

	@Override
	public Boolean getDisabled() {
		// Reads a single value; if more than one triple exists, which one is returned depends on
		// getValue.
		Element aux = getValue( R2bHelper.P_AZC_DISABLED );
		// Assumes the stored value is a literal; a resource here would be passed to asLiteral
		// unchecked.
		return aux == null ? null : (Boolean) getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN );
	}
	
	@Override
	public void removeDisabled() {
		removeTriples( R2bHelper.P_AZC_DISABLED );
	}

	@Override
	public boolean hasDisabled() {
		// Tests for any triple with this subject and predicate, whatever its object or datatype,
		// so an invalid value still counts as present.
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_DISABLED ) );
	}

	@Override
	public boolean isDisabledValid() { 
		Collection<Element> values = getValues( R2bHelper.P_AZC_DISABLED );
		boolean result = true;
		for ( Element value : values ) {
			if ( !value.isLiteral() ) result = false;
			else if ( !value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) || !getDtMappings().isValid( value.asLiteral() ) ) result = false;
			if ( !result ) break;
		}
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getDisabledInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_AZC_DISABLED );
		boolean result = true;
		for ( Element value : values ) {
			if ( !value.isLiteral() ) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_DISABLED , value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ) );
				continue;
			}
			LiteralRangeViolationType type = null;
			if ( !value.asLiteral().hasDatatype() ) type = LiteralRangeViolationType.NO_TYPE;
			else if ( !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) type = LiteralRangeViolationType.WRONG_TYPE;
			else if ( !getDtMappings().isValid( value.asLiteral() ) ) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			if ( type != null ) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_DISABLED , value, XSD.BOOLEAN, type ) );
			}
		}
		return reasons;
	}

	@Override
	public void setTabindex( Integer pTabindex ) {
		removeTriples( R2bHelper.P_AZC_TABINDEX );
		getModel().add( new Triple[] {
			newTriple( R2bHelper.P_AZC_TABINDEX , pTabindex, XSD.INT )
		} );
	}

	@Override
	public void setTabindex( Collection<Integer> pTabindex ) {
		// Replaces all values: an empty collection leaves the property removed, and duplicates
		// collapse when read back through getTabindex.
		removeTabindex();
		for ( Integer aux : pTabindex ) addTabindex( aux );
	}

	@Override
	public void addTabindex( Integer pTabindex ) {
		// Adds without removing, so the property may hold several values at once.
		getModel().add( new Triple[] {
			newTriple( R2bHelper.P_AZC_TABINDEX , pTabindex, XSD.INT )
		} );
	}

	@Override
	public void removeTabindex( Integer pTabindex ) {
		// Removes only the triple whose literal matches this value with datatype xsd:int; others
		// stay.
		removeTriple( R2bHelper.P_AZC_TABINDEX , pTabindex, XSD.INT );
	}

	@Override
	public void removeTabindex() {
		removeTriples( R2bHelper.P_AZC_TABINDEX );
	}

	@Override
	public Collection<Integer> getTabindex() {
		Collection<Element> literals = getValues( R2bHelper.P_AZC_TABINDEX );
		// Results go into a set, so two triples with equal integer values yield one entry.
		Collection<Integer> values = new HashSet<Integer>( literals.size() );
		for ( Element literal : literals ) {
			// Non-literal values are skipped silently here; isTabindexValid reports them instead.
			if ( literal.isLiteral() ) {
				values.add( (Integer) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.INT ) );
			}
		}
		return values;
	}

	@Override
	public Integer getOneTabindex() {
		// With several values, which one comes back follows HashSet iteration order and is not
		// stable across insertions.
		Collection<Integer> all = getTabindex();
		// Returns null rather than throwing when the property has no value.
		if ( all.isEmpty() ) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasTabindex() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_TABINDEX ) );
	}

	@Override
	public boolean isTabindexValid() { 
		Collection<Element> values = getValues( R2bHelper.P_AZC_TABINDEX );
		boolean result = true;
		for ( Element value : values ) {
			if ( !value.isLiteral() ) result = false;
			else if ( !value.asLiteral().hasDatatype() || !XSD.INT.equals( value.asLiteral().getDatatype() ) || !getDtMappings().isValid( value.asLiteral() ) ) result = false;
			if ( !result ) break;
		}
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getTabindexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_AZC_TABINDEX );
		boolean result = true;
		for ( Element value : values ) {
			if ( !value.isLiteral() ) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_TABINDEX , value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL ) );
				continue;
			}
			LiteralRangeViolationType type = null;
			if ( !value.asLiteral().hasDatatype() ) type = LiteralRangeViolationType.NO_TYPE;
			else if ( !XSD.INT.equals( value.asLiteral().getDatatype() ) ) type = LiteralRangeViolationType.WRONG_TYPE;
			else if ( !getDtMappings().isValid( value.asLiteral() ) ) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			if ( type != null ) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_TABINDEX , value, XSD.INT, type ) );
			}
		}
		return reasons;
	}

	@Override
	public void setNullValueRepresentation( String pNullValueRepresentation ) {
		removeTriples( R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION );
		getModel().add( new Triple[] {
			newTriple( R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION , pNullValueRepresentation, XSD.STRING )
		} );
	}

	@Override
	public void setNullValueRepresentation( Collection<String> pNullValueRepresentation ) {
		// Same replace semantics as setTabindex: clear, then add each element.
		removeNullValueRepresentation();
		for ( String aux : pNullValueRepresentation ) addNullValueRepresentation( aux );
	}

	@Override
	public void addNullValueRepresentation( String pNullValueRepresentation ) {
		getModel().add( new Triple[] {
			newTriple( R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION , pNullValueRepresentation, XSD.STRING )
		} );
	}

	@Override
	public void removeNullValueRepresentation( String pNullValueRepresentation ) {
		removeTriple( R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION , pNullValueRepresentation, XSD.STRING );
	}

	@Override
	public void removeNullValueRepresentation() {
		removeTriples( R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION );
	}

	@Override
	public Collection<String> getNullValueRepresentation() {
		Collection<Element> literals = getValues( R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION );
		// Equal strings from distinct triples collapse into one entry of the set.
		Collection<String> values = new HashSet<String>( literals.size() );
		for ( Element literal : literals ) {
			if ( literal.isLiteral() ) {
				values.add( (String) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) );
			}
		}
		return values;
	}

	@Override
	public String getOneNullValueRepresentation() {
		Collection<String> all = getNullValueRepresentation();
		if ( all.isEmpty() ) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasNullValueRepresentation() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION ) );
	}

	@Override
	public boolean isNullValueRepresentationValid() { 
		Collection<Element> values = getValues( R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION );
		boolean result = true;
		for ( Element value : values ) {
			if ( !value.isLiteral() ) result = false;
			else if ( !value.asLiteral().hasDatatype() || !XSD.STRING.equals( value.asLiteral().getDatatype() ) || !getDtMappings().isValid( value.asLiteral() ) ) result = false;
			if ( !result ) break;
		}
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getNullValueRepresentationInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION );
		boolean result = true;
		for ( Element value : values ) {
			if ( !value.isLiteral() ) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION , value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
				continue;
			}
			LiteralRangeViolationType type = null;
			if ( !value.asLiteral().hasDatatype() ) type = LiteralRangeViolationType.NO_TYPE;
			else if ( !XSD.STRING.equals( value.asLiteral().getDatatype() ) ) type = LiteralRangeViolationType.WRONG_TYPE;
			else if ( !getDtMappings().isValid( value.asLiteral() ) ) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			if ( type != null ) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION , value, XSD.STRING, type ) );
			}
		}
		return reasons;
	}

	@Override
	public void setPopup( PopupComponent pPopup ) {
		// Single-value form of the popup setter; it drops every existing popup link before adding
		// the new one.
		removeTriples( R2bHelper.P_AZC_POPUP );
		getModel().add( new Triple[] {
			newTriple( R2bHelper.P_AZC_POPUP , pPopup )
		} );
	}

	@Override
	public void setPopup( Collection<PopupComponent> pPopup ) {
		removePopup();
		for ( PopupComponent aux : pPopup ) addPopup( aux );
	}

	@Override
	public void addPopup( PopupComponent pPopup ) {
		getModel().add( new Triple[] {
			newTriple( R2bHelper.P_AZC_POPUP , pPopup )
		} );
	}

	@Override
	public void removePopup( PopupComponent pPopup ) {
		removeTriple( R2bHelper.P_AZC_POPUP , pPopup );
	}

	@Override
	public void removePopup() {
		removeTriples( R2bHelper.P_AZC_POPUP );
	}

	@Override
	public Collection<PopupComponent> getPopup() {
		// Resolves each object of the predicate to a bean of the given class through the
		// superclass lookup.
		return getValues( PopupComponent.class, R2bHelper.P_AZC_POPUP );
	}

	@Override
	public PopupComponent getOnePopup() {
		// Picks an arbitrary first element when several popups are linked, or null when none are.
		Collection<PopupComponent> all = getPopup();
		if ( all.isEmpty() ) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasPopup() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_POPUP ) );
	}

	@Override
	public boolean isPopupValid() { 
		Collection<Element> values = getValues( R2bHelper.P_AZC_POPUP );
		boolean result = true;
		for ( Element value : values ) {
			try {
				// Any exception from the space lookup counts as an invalid value rather than
				// propagating, so validation of a broken reference never aborts.
				RdfBean aux = getSpace().get( value );
				if ( aux != null ) {
					// A value is valid only if it resolves to a bean whose runtime class
					// implements the expected interface; an unresolved reference fails.
					result = PopupComponent.class.isAssignableFrom( aux.getClass() );
				} else {
					result = false;
				}
			} catch ( Exception ex ) {
				result = false;
			}
			if ( !result ) break;
		}
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getPopupInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_AZC_POPUP );
		boolean result = true;
		for ( Element value : values ) {
			// Types are fetched before the lookup so the violation can report what the value was
			// declared as, even when the lookup throws or finds no bean.
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux != null ) {
					if ( !PopupComponent.class.isAssignableFrom( aux.getClass() ) ) {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_POPUP , value, PopupComponent.class, types ) );
					}
				} else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_POPUP , value, PopupComponent.class, types ) );
				}
			} catch ( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_POPUP , value, PopupComponent.class, types ) );
			}
		}
		return reasons;
	}

	@Override
	public void setOnSelection( SelectionEvent pOnSelection ) {
		// Replaces all selection-event links with just this one.
		removeTriples( R2bHelper.P_CZE_ON_SELECTION );
		getModel().add( new Triple[] {
			newTriple( R2bHelper.P_CZE_ON_SELECTION , pOnSelection )
		} );
	}

	@Override
	public void setOnSelection( Collection<SelectionEvent> pOnSelection ) {
		removeOnSelection();
		for ( SelectionEvent aux : pOnSelection ) addOnSelection( aux );
	}

	@Override
	public void addOnSelection( SelectionEvent pOnSelection ) {
		getModel().add( new Triple[] {
			newTriple( R2bHelper.P_CZE_ON_SELECTION , pOnSelection )
		} );
	}

	@Override
	public void removeOnSelection( SelectionEvent pOnSelection ) {
		removeTriple( R2bHelper.P_CZE_ON_SELECTION , pOnSelection );
	}

	@Override
	public void removeOnSelection() {
		removeTriples( R2bHelper.P_CZE_ON_SELECTION );
	}

	@Override
	public Collection<SelectionEvent> getOnSelection() {
		// Resolution to SelectionEvent is delegated; isOnSelectionValid is what reports values
		// that do not resolve.
		return getValues( SelectionEvent.class, R2bHelper.P_CZE_ON_SELECTION );
	}

	@Override
	public SelectionEvent getOneOnSelection() {
		Collection<SelectionEvent> all = getOnSelection();
		if ( all.isEmpty() ) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasOnSelection() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_CZE_ON_SELECTION ) );
	}

	@Override
	public boolean isOnSelectionValid() { 
		Collection<Element> values = getValues( R2bHelper.P_CZE_ON_SELECTION );
		boolean result = true;
		for ( Element value : values ) {
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux != null ) {
					result = SelectionEvent.class.isAssignableFrom( aux.getClass() );
				} else {
					result = false;
				}
			} catch ( Exception ex ) {
				result = false;
			}
			if ( !result ) break;
		}
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getOnSelectionInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_CZE_ON_SELECTION );
		boolean result = true;
		for ( Element value : values ) {
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux != null ) {
					if ( !SelectionEvent.class.isAssignableFrom( aux.getClass() ) ) {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_SELECTION , value, SelectionEvent.class, types ) );
					}
				} else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_SELECTION , value, SelectionEvent.class, types ) );
				}
			} catch ( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_SELECTION , value, SelectionEvent.class, types ) );
			}
		}
		return reasons;
	}

	@Override
	public void setLeft( Measure pLeft ) {
		// Replaces any stored left measure with this one; Measure is linked as an object, not
		// stored as a literal.
		removeTriples( R2bHelper.P_AZC_LEFT );
		getModel().add( new Triple[] {
			newTriple( R2bHelper.P_AZC_LEFT , pLeft )
		} );
	}

	@Override
	public void setLeft( Collection<Measure> pLeft ) {
		removeLeft();
		for ( Measure aux : pLeft ) addLeft( aux );
	}

	@Override
	public void addLeft( Measure pLeft ) {
		getModel().add( new Triple[] {
			newTriple( R2bHelper.P_AZC_LEFT , pLeft )
		} );
	}

	@Override
	public void removeLeft( Measure pLeft ) {
		removeTriple( R2bHelper.P_AZC_LEFT , pLeft );
	}

	@Override
	public void removeLeft() {
		removeTriples( R2bHelper.P_AZC_LEFT );
	}

	@Override
	public Collection<Measure> getLeft() {
		return getValues( Measure.class, R2bHelper.P_AZC_LEFT );
	}

	@Override
	public Measure getOneLeft() {
		Collection<Measure> all = getLeft();
		if ( all.isEmpty() ) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasLeft() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_LEFT ) );
	}

	@Override
	public boolean isLeftValid() { 
		Collection<Element> values = getValues( R2bHelper.P_AZC_LEFT );
		boolean result = true;
		for ( Element value : values ) {
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux != null ) {
					// Valid only when the linked object resolves to a Measure bean.
					result = Measure.class.isAssignableFrom( aux.getClass() );
				} else {
					result = false;
				}
			} catch ( Exception ex ) {
				result = false;
			}
			if ( !result ) break;
		}
		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getLeftInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_AZC_LEFT );
		boolean result = true;
		for ( Element value : values ) {
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux != null ) {
					if ( !Measure.class.isAssignableFrom( aux.getClass() ) ) {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_LEFT , value, Measure.class, types ) );
					}
				} else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_LEFT , value, Measure.class, types ) );
				}
			} catch ( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_LEFT , value, Measure.class, types ) );
			}
		}
		return reasons;
	}

	@Override
	public void setOnMove( MoveEvent pOnMove ) {
		// Replaces all move-event links with this single one.
		removeTriples( R2bHelper.P_CZE_ON_MOVE );
		getModel().add( new Triple[] {
			newTriple( R2bHelper.P_CZE_ON_MOVE , pOnMove )
		} );
	}

	@Override
	public void setOnMove( Collection<MoveEvent> pOnMove ) {
		removeOnMove();
		for ( MoveEvent aux : pOnMove ) addOnMove( aux );
	}

	@Override
	public void addOnMove( MoveEvent pOnMove ) {
		getModel().add( new Triple[] {
			newTriple( R2bHelper.P_CZE_ON_MOVE , pOnMove )
		} );
	}

	@Override
	public void removeOnMove( MoveEvent pOnMove ) {
		removeTriple( R2bHelper.P_CZE_ON_MOVE , pOnMove );
	}

	@Override
	public void removeOnMove() {
		removeTriples( R2bHelper.P_CZE_ON_MOVE );
	}

	@Override
	public Collection<MoveEvent> getOnMove() {
		return getValues( MoveEvent.class, R2bHelper.P_CZE_ON_MOVE );
	}

	@Override
	public MoveEvent getOneOnMove() {
		Collection<MoveEvent> all = getOnMove();
		if ( all.isEmpty() ) return null;
		return all.iterator().next();
	}


}
