package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

/**
 * Each property is stored as triples on this bean's identity; setters, getters and validators read
 * and write the shared model rather than fields, so a property can hold several values at once.
 */
public class SpinnerImpl extends AbstractRdfBean implements Spinner 
{
	/**
	 * Returns a collection of invalidity reasons associated to the current value of the object's top property.
	 *
	 * @return a collection of invalidity reasons associated to the current value of the object's top property.
	 */
	@Override
	public Collection<InvalidityReason> getTopInvalidityReasons()
	{
		// One reason is added per offending value, so the set can grow past its initial capacity
		// of three when several values are bad.
		Collection<InvalidityReason> reasons = new HashSet< InvalidityReason >( 3 );
		Collection<Element> values = getValues( R2bHelper.P_AZC_TOP );
		boolean result = true;
		for ( Element value : values )
		{
	  	// Types are read before the lookup so the violation can list what the node is declared as,
	  	// even when resolving it throws.
	  	Collection<Element> types = getModel( ).getTypes( value );
	  	try
	  	{
	  		// A value is in range only if the space resolves it to a bean whose class is a
	  		// Measure; an unresolved node and a failed lookup are both reported the same way as a
	  		// wrong type.
	  		RdfBean aux = getSpace( ).get( value );
	  		if ( aux != null )
	  		{
	  			if ( !Measure.class.isAssignableFrom( aux.getClass( ) ) )
	  			{
	  				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOP, value, Measure.class, types ) );
	  			}
	  		}
	  		else
	  		{
	  			reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOP, value, Measure.class, types ) );
	  		}
	  	}
	  	catch ( Exception ex )
	  	{
	  		reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOP, value, Measure.class, types ) );
	  	}
		}
		return reasons;
	}

	@Override
	public void setZIndex( Integer pZIndex )
	{
		// Clearing before adding makes this a single-valued set; without the removal the new value
		// would join the old ones.
		removeTriples( R2bHelper.P_AZC_Z_INDEX );
		getModel( ).add( newTriple( R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT ) );
	}

	@Override
	public void setZIndex( Collection< Integer > pZIndex )
	{
		// The old values are removed first, so an empty collection leaves the property with no
		// values at all.
		removeZIndex( );
		for ( Integer aux : pZIndex )
		{
			addZIndex( aux );
		}
	}

	@Override
	public void addZIndex( Integer pZIndex )
	{
		// Adds without removing, so repeated calls accumulate values; duplicates collapse only if
		// the model treats equal triples as one.
		getModel( ).add( newTriple( R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT ) );
	}

	@Override
	public void removeZIndex( Integer pZIndex )
	{
		// Removes only the triple whose literal matches this value typed as int; other values
		// stay.
		removeTriple( R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT );
	}

	@Override
	public void removeZIndex( )
	{
		removeTriples( R2bHelper.P_AZC_Z_INDEX );
	}

	@Override
	public Collection< Integer > getZIndex( )
	{
		Collection< Element > literals = getValues( R2bHelper.P_AZC_Z_INDEX );
		// Results go into a set, so two triples whose literals map to the same integer yield one
		// entry.
		Collection< Integer > values = new HashSet< Integer >( literals.size( ) );
		for ( Element literal : literals )
		{
			// Values that are not literals are skipped silently here; use the validity checks to
			// detect them.
			if ( literal.isLiteral( ) )
			{
				values.add( (Integer)getDtMappings( ).toJava( literal.asLiteral( ).getValue( ), XSD.INT ) );
			}
		}
		return values;
	}

	@Override
	public Integer getOneZIndex( )
	{
		Collection< Integer > all = getZIndex( );
		// Returns null rather than throwing when nothing is stored or no stored value is a
		// literal.
		if ( all.isEmpty( ) )
		{
			return null;
		}
		// With several values the one returned depends on set iteration order, not on insertion
		// order.
		return (Integer)all.iterator( ).next( );
	}

	@Override
	public boolean hasZIndex( )
	{
		// True whenever any triple with this predicate exists, even if none of its values is a
		// valid literal, so this can be true while getOneZIndex returns null.
		return getModel( ).contains( MutablePattern.newSP( getIdentity( ), R2bHelper.P_AZC_Z_INDEX ) );
	}

	/**
	 * Checks whether the object's zIndex property has a valid value.
	 *
	 * @return true if the zIndex property's current values are valid
	 */
	@Override
	public boolean isZIndexValid()
	{
  	// An absent property counts as valid: with no values the loop never runs and true is returned.
  	Collection<Element> values = getValues( R2bHelper.P_AZC_Z_INDEX );
		boolean result = true;
		for ( Element value : values )
		{
			if ( !value.isLiteral( ) )
			{
				result = false;
			}
			else if ( !( value.asLiteral( ).hasDatatype( ) && XSD.INT.equals( value.asLiteral( ).getDatatype( ) ) && getDtMappings( ).isValid( value.asLiteral( ) ) ) )
			{
  			result = false;
			}
			// Stops at the first failing value since one bad value settles the answer.
			if ( !result )
			{
				break;
			}
		}
		return result;
	}

	/**
	 * Returns a collection of invalidity reasons associated to the current value of the object's zIndex property.
	 *
	 * @return a collection of invalidity reasons associated to the current value of the object's zIndex property.
	 */
	@Override
	public Collection<InvalidityReason> getZIndexInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet< InvalidityReason >( 3 );
  	Collection<Element> values = getValues( R2bHelper.P_AZC_Z_INDEX );
		boolean result = true;
		// Unlike the boolean check, this visits every value so each failure is reported.
		for ( Element value : values )
		{
			if ( !value.isLiteral( ) )
			{
  			reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL ) );
			}
			else
			{
				LiteralRangeViolationType type = null;
				// The checks run in order and only the first failing one is recorded, so an
				// untyped literal is reported as NO_TYPE and never also as a lexical problem.
				if ( !value.asLiteral( ).hasDatatype( ) )
				{
  				type = LiteralRangeViolationType.NO_TYPE;
				}
				else if ( !XSD.INT.equals( value.asLiteral( ).getDatatype( ) ) )
				{
  				type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if ( !getDtMappings( ).isValid( value.asLiteral( ) ) )
				{
  				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				// A null type means the literal passed every check and adds no reason.
				if ( type != null )
				{
					reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type ) );
				}
			}
		}
		return reasons;
	}

	@Override
	public void setCols( Integer pCols )
	{
		// Same single-value replacement as setZIndex, applied to the cols predicate.
		removeTriples( R2bHelper.P_AZC_COLS );
		getModel( ).add( newTriple( R2bHelper.P_AZC_COLS, pCols, XSD.INT ) );
	}

	@Override
	public void setCols( Collection< Integer > pCols )
	{
		removeCols( );
		for ( Integer aux : pCols )
		{
			addCols( aux );
		}
	}

	@Override
	public void addCols( Integer pCols )
	{
		getModel( ).add( newTriple( R2bHelper.P_AZC_COLS, pCols, XSD.INT ) );
	}

	@Override
	public void removeCols( Integer pCols )
	{
		removeTriple( R2bHelper.P_AZC_COLS, pCols, XSD.INT );
	}

	@Override
	public void removeCols( )
	{
		removeTriples( R2bHelper.P_AZC_COLS );
	}

	@Override
	public Collection< Integer > getCols( )
	{
		Collection< Element > literals = getValues( R2bHelper.P_AZC_COLS );
		Collection< Integer > values = new HashSet< Integer >( literals.size( ) );
		for ( Element literal : literals )
		{
			if ( literal.isLiteral( ) )
			{
				values.add( (Integer)getDtMappings( ).toJava( literal.asLiteral( ).getValue( ), XSD.INT ) );
			}
		}
		return values;
	}

	@Override
	public Integer getOneCols( )
	{
		Collection< Integer > all = getCols( );
		if ( all.isEmpty( ) )
		{
			return null;
		}
		return (Integer)all.iterator( ).next( );
	}

	@Override
	public boolean hasCols( )
	{
		return getModel( ).contains( MutablePattern.newSP( getIdentity( ), R2bHelper.P_AZC_COLS ) );
	}

	/**
	 * Checks whether the object's cols property has a valid value.
	 *
	 * @return true if the cols property's current values are valid
	 */
	@Override
	public boolean isColsValid()
	{
  	// Same rules as isZIndexValid: no values is valid, and each value must be a well-formed
  	// xsd:int literal.
  	Collection<Element> values = getValues( R2bHelper.P_AZC_COLS );
		boolean result = true;
		for ( Element value : values )
		{
			if ( !value.isLiteral( ) )
			{
				result = false;
			}
			else if ( !( value.asLiteral( ).hasDatatype( ) && XSD.INT.equals( value.asLiteral( ).getDatatype( ) ) && getDtMappings( ).isValid( value.asLiteral( ) ) ) )
			{
  			result = false;
			}
			if ( !result )
			{
				break;
			}
		}
		return result;
	}

	/**
	 * Returns a collection of invalidity reasons associated to the current value of the object's cols property.
	 *
	 * @return a collection of invalidity reasons associated to the current value of the object's cols property.
	 */
	@Override
	public Collection<InvalidityReason> getColsInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet< InvalidityReason >( 3 );
  	Collection<Element> values = getValues( R2bHelper.P_AZC_COLS );
		boolean result = true;
		// Same per-value classification as for zIndex, reported against the cols predicate.
		for ( Element value : values )
		{
			if ( !value.isLiteral( ) )
			{
  			reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_COLS, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL ) );
			}
			else
			{
				LiteralRangeViolationType type = null;
				if ( !value.asLiteral( ).hasDatatype( ) )
				{
  				type = LiteralRangeViolationType.NO_TYPE;
				}
				else if ( !XSD.INT.equals( value.asLiteral( ).getDatatype( ) ) )
				{
  				type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if ( !getDtMappings( ).isValid( value.asLiteral( ) ) )
				{
  				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if ( type != null )
				{
					reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_COLS, value, XSD.INT, type ) );
				}
			}
		}
		return reasons;
	}

	@Override
	public void setHeight( Measure pHeight )
	{
		removeTriples( R2bHelper.P_AZC_HEIGHT );
		// The Measure is stored as an object reference, not a typed literal, so no datatype is
		// passed.
		getModel( ).add( newTriple( R2bHelper.P_AZC_HEIGHT, pHeight ) );
	}

	@Override
	public void setHeight( Collection< Measure > pHeight )
	{
		removeHeight( );
		for ( Measure aux : pHeight )
		{
			addHeight( aux );
		}
	}

	@Override
	public void addHeight( Measure pHeight )
	{
		getModel( ).add( newTriple( R2bHelper.P_AZC_HEIGHT, pHeight ) );
	}

	@Override
	public void removeHeight( Measure pHeight )
	{
		removeTriple( R2bHelper.P_AZC_HEIGHT, pHeight );
	}

	@Override
	public void removeHeight( )
	{
		removeTriples( R2bHelper.P_AZC_HEIGHT );
	}

	@Override
	public Collection< Measure > getHeight( )
	{
		// The base class resolves object values to Measure beans.
		return getValues( Measure.class, R2bHelper.P_AZC_HEIGHT );
	}

	@Override
	public Measure getOneHeight( )
	{
		Collection< Measure > all = getHeight( );
		if ( all.isEmpty( ) )
		{
			return null;
		}
		return (Measure)all.iterator( ).next( );
	}

	@Override
	public boolean hasHeight( )
	{
		return getModel( ).contains( MutablePattern.newSP( getIdentity( ), R2bHelper.P_AZC_HEIGHT ) );
	}

	/**
	 * Checks whether the object's height property has a valid value.
	 *
	 * @return true if the height property's current values are valid
	 */
	@Override
	public boolean isHeightValid()
	{
  	Collection<Element> values = getValues( R2bHelper.P_AZC_HEIGHT );
		boolean result = true;
		for ( Element value : values )
		{
			try
			{
				// Validity here means the value resolves to a Measure bean; a missing bean or an
				// exception from the lookup makes the whole property invalid.
				RdfBean aux = getSpace( ).get( value );
				if ( aux != null )
				{
					// Each value overwrites the result, so the loop must break on the first
					// failure to keep it false.
					result = Measure.class.isAssignableFrom( aux.getClass( ) );
				}
				else
				{
					result = false;
				}
			}
			catch ( Exception ex )
			{
  			result = false;
			}
			if ( !result )
			{
				break;
			}
		}
		return result;
	}

	/**
	 * Returns a collection of invalidity reasons associated to the current value of the object's height property.
	 *
	 * @return a collection of invalidity reasons associated to the current value of the object's height property.
	 */
	@Override
	public Collection<InvalidityReason> getHeightInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet< InvalidityReason >( 3 );
  	Collection<Element> values = getValues( R2bHelper.P_AZC_HEIGHT );
		boolean result = true;
		for ( Element value : values )
		{
	  	// Mirrors getTopInvalidityReasons for height: null lookup, wrong class and exceptions each
	  	// add the same kind of reason.
	  	Collection<Element> types = getModel( ).getTypes( value );
	  	try
	  	{
	  		RdfBean aux = getSpace( ).get( value );
	  		if ( aux != null )
	  		{
	  			if ( !Measure.class.isAssignableFrom( aux.getClass( ) ) )
	  			{
	  				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_HEIGHT, value, Measure.class, types ) );
	  			}
	  		}
	  		else
	  		{
	  			reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_HEIGHT, value, Measure.class, types ) );
	  		}
	  	}
	  	catch ( Exception ex )
	  	{
	  		reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_HEIGHT, value, Measure.class, types ) );
	  	}
		}
		return reasons;
	}

	@Override
	public void setOnSize( SizeEvent pOnSize )
	{
		removeTriples( R2bHelper.P_CZE_ON_SIZE );
		// The event is linked as an object value; clearing first keeps only this one.
		getModel( ).add( newTriple( R2bHelper.P_CZE_ON_SIZE, pOnSize ) );
	}

	@Override
	public void setOnSize( Collection< SizeEvent > pOnSize )
	{
		removeOnSize( );
		for ( SizeEvent aux : pOnSize )
		{
			addOnSize( aux );
		}
	}

	@Override
	public void addOnSize( SizeEvent pOnSize )
	{
		getModel( ).add( newTriple( R2bHelper.P_CZE_ON_SIZE, pOnSize ) );
	}

	@Override
	public void removeOnSize( SizeEvent pOnSize )
	{
		removeTriple( R2bHelper.P_CZE_ON_SIZE, pOnSize );
	}

	@Override
	public void removeOnSize( )
	{
		removeTriples( R2bHelper.P_CZE_ON_SIZE );
	}

	@Override
	public Collection< SizeEvent > getOnSize( )
	{
		return getValues( SizeEvent.class, R2bHelper.P_CZE_ON_SIZE );
	}

	@Override
	public SizeEvent getOneOnSize( )
	{
		Collection< SizeEvent > all = getOnSize( );
		if ( all.isEmpty( ) )
		{
			return null;
		}
		return (SizeEvent)all.iterator( ).next( );
	}

	@Override
	public boolean hasOnSize( )
	{
		return getModel( ).contains( MutablePattern.newSP( getIdentity( ), R2bHelper.P_CZE_ON_SIZE ) );
	}

	/**
	 * Checks whether the object's onSize property has a valid value.
	 *
	 * @return true if the onSize property's current values are valid
	 */
	@Override
	public boolean isOnSizeValid()
	{
  	Collection<Element> values = getValues( R2bHelper.P_CZE_ON_SIZE );
		boolean result = true;
		for ( Element value : values )
		{
			try
			{
				// Same resolution rule as isHeightValid, but values must be SizeEvent beans.
				RdfBean aux = getSpace( ).get( value );
				if ( aux != null )
				{
					result = SizeEvent.class.isAssignableFrom( aux.getClass( ) );
				}
				else
				{
					result = false;
				}
			}
			catch ( Exception ex )
			{
  			result = false;
			}
			if ( !result )
			{
				break;
			}
		}
		return result;
	}

	/**
	 * Returns a collection of invalidity reasons associated to the current value of the object's onSize property.
	 *
	 * @return a collection of invalidity reasons associated to the current value of the object's onSize property.
	 */
	@Override
	public Collection<InvalidityReason> getOnSizeInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet< InvalidityReason >( 3 );
  	Collection<Element> values = getValues( R2bHelper.P_CZE_ON_SIZE );
		boolean result = true;
		for ( Element value : values )
		{
	  	// Same reporting as for height, with SizeEvent as the expected range.
	  	Collection<Element> types = getModel( ).getTypes( value );
	  	try
	  	{
	  		RdfBean aux = getSpace( ).get( value );
	  		if ( aux != null )
	  		{
	  			if ( !SizeEvent.class.isAssignableFrom( aux.getClass( ) ) )
	  			{
	  				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types ) );
	  			}
	  		}
	  		else
	  		{
	  			reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types ) );
	  		}
	  	}
	  	catch ( Exception ex )
	  	{
	  		reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types ) );
	  	}
		}
		return reasons;
	}

	@Override
	public void setFocus( Boolean pFocus )
	{
		removeTriples( R2bHelper.P_AZC_FOCUS );
		// Focus has no collection setter or add method, so this is the only way to store a value,
		// and it always replaces.
		getModel( ).add( newTriple( R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN ) );
	}

	@Override
	public Boolean getFocus( )
	{
		// If several values exist only one is read; the cast assumes it is a literal, so a
		// non-literal value here fails instead of being skipped.
		Element aux = getValue( R2bHelper.P_AZC_FOCUS );
		// Returns null when no focus triple exists.
		return aux == null ? null : (Boolean)getDtMappings( ).toJava( aux.asLiteral( ).getValue( ), XSD.BOOLEAN );
	}

	@Override
	public void removeFocus( )
	{
		removeTriples( R2bHelper.P_AZC_FOCUS );
	}

	@Override
	public boolean hasFocus( )
	{
		// Reports any stored focus triple, whether or not its value is a valid boolean literal.
		return getModel( ).contains( MutablePattern.newSP( getIdentity( ), R2bHelper.P_AZC_FOCUS ) );
	}

	/**
	 * Checks whether the object's focus property has a valid value.
	 *
	 * @return true if the focus property's current values are valid
	 */
	@Override
	public boolean isFocusValid()
	{
  	// A focus literal must be typed exactly xsd:boolean and convert; no values counts as valid.
  	Collection<Element> values = getValues( R2bHelper.P_AZC_FOCUS );
		boolean result = true;
		for ( Element value : values )
		{
			if ( !value.isLiteral( ) )
			{
				result = false;
			}
			else if ( !( value.asLiteral( ).hasDatatype( ) && XSD.BOOLEAN.equals( value.asLiteral( ).getDatatype( ) ) && getDtMappings( ).isValid( value.asLiteral( ) ) ) )
			{
  			result = false;
			}
			if ( !result )
			{
				break;
			}
		}
		return result;
	}

	/**
	 * Returns a collection of invalidity reasons associated to the current value of the object's focus property.
	 *
	 * @return a collection of invalidity reasons associated to the current value of the object's focus property.
	 */
	@Override
	public Collection<InvalidityReason> getFocusInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet< InvalidityReason >( 3 );
  	Collection<Element> values = getValues( R2bHelper.P_AZC_FOCUS );
		boolean result = true;
		for ( Element value : values )
		{
			// Every focus value is classified, in the order non-literal, untyped, wrongly typed,
			// bad lexical form.
			if ( !value.isLiteral( ) )
			{
  			reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ) );
			}
			else
			{
				LiteralRangeViolationType type = null;
				if ( !value.asLiteral( ).hasDatatype( ) )
				{
  				type = LiteralRangeViolationType.NO_TYPE;
				}
				else if ( !XSD.BOOLEAN.equals( value.asLiteral( ).getDatatype( ) ) )
				{
  				type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if ( !getDtMappings( ).isValid( value.asLiteral( ) ) )
				{
  				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if ( type != null )
				{
					reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type ) );
				}
			}
		}
		return reasons;
	}

	@Override
	public void setOnClick( MouseEvent pOnClick )
	{
		removeTriples( R2bHelper.P_CZE_ON_CLICK );
		// Replaces all click handlers with this single event.
		getModel( ).add( newTriple( R2bHelper.P_CZE_ON_CLICK, pOnClick ) );
	}

	@Override
	public void setOnClick( Collection< MouseEvent > pOnClick )
	{
		// Removes existing handlers first, so the new collection replaces them rather than adding
		// to them.
		removeOnClick( );
		for ( MouseEvent aux : pOnClick )
		{
			addOnClick( aux );
		}
	}

	@Override
	public void addOnClick( MouseEvent pOnClick )
	{
		getModel( ).add( newTriple( R2bHelper.P_CZE_ON_CLICK, pOnClick ) );
	}

	@Override
	public void removeOnClick( MouseEvent pOnClick )
	{
		removeTriple( R2bHelper.P_CZE_ON_CLICK, pOnClick );
	}

	@Override
	public void removeOnClick( )
	{
		removeTriples( R2bHelper.P_CZE_ON_CLICK );
	}

	@Override
	public Collection< MouseEvent > getOnClick( )
	{
		return getValues( MouseEvent.class, R2bHelper.P_CZE_ON_CLICK );
	}

	@Override
	public MouseEvent getOneOnClick( )
	{
		Collection< MouseEvent > all = getOnClick( );
		if ( all.isEmpty( ) )
		{
			return null;
		}
		return (MouseEvent)all.iterator( ).next( );
	}

	@Override
	public boolean hasOnClick( )
	{
		return getModel( ).contains( MutablePattern.newSP( getIdentity( ), R2bHelper.P_CZE_ON_CLICK ) );
	}

	/**
	 * Checks whether the object's onClick property has a valid value.
	 *
	 * @return true if the onClick property's current values are valid
	 */
	@Override
	public boolean isOnClickValid()
	{
  	Collection<Element> values = getValues( R2bHelper.P_CZE_ON_CLICK );
		boolean result = true;
		for ( Element value : values )
		{
			try
			{
				// Each value must resolve to a MouseEvent bean; anything else makes the property
				// invalid.
				RdfBean aux = getSpace( ).get( value );
				if ( aux != null )
				{
					result = MouseEvent.class.isAssignableFrom( aux.getClass( ) );
				}
				else
				{
					result = false;
				}
			}
			catch ( Exception ex )
			{
  			result = false;
			}
			if ( !result )
			{
				break;
			}
		}
		return result;
	}

	/**
	 * Returns a collection of invalidity reasons associated to the current value of the object's onClick property.
	 *
	 * @return a collection of invalidity reasons associated to the current value of the object's onClick property.
	 */
	@Override
	public Collection<InvalidityReason> getOnClickInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet< InvalidityReason >( 3 );
  	Collection<Element> values = getValues( R2bHelper.P_CZE_ON_CLICK );
		boolean result = true;
		for ( Element value : values )
		{
	  	// Same reporting as for the other object properties, with MouseEvent as the expected
	  	// range.
	  	Collection<Element> types = getModel( ).getTypes( value );
	  	try
	  	{
	  		RdfBean aux = getSpace( ).get( value );
	  		if ( aux != null )
	  		{
	  			if ( !MouseEvent.class.isAssignableFrom( aux.getClass( ) ) )
	  			{
	  				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types ) );
	  			}
	  		}
	  		else
	  		{
	  			reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types ) );
	  		}
	  	}
	  	catch ( Exception ex )
	  	{
	  		reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types ) );
	  	}
		}
		return reasons;
	}

	@Override
	public void setButtonVisible( Boolean pButtonVisible )
	{
		removeTriples( R2bHelper.P_AZC_BUTTON_VISIBLE );
		// Stored as an xsd:boolean literal after clearing earlier values.
		getModel( ).add( newTriple( R2bHelper.P_AZC_BUTTON_VISIBLE, pButtonVisible, XSD.BOOLEAN ) );
	}

	@Override
	public void setButtonVisible( Collection< Boolean > pButtonVisible )
	{
		removeButtonVisible( );
		for ( Boolean aux : pButtonVisible )
		{
			addButtonVisible( aux );
		}
	}

	@Override
	public void addButtonVisible( Boolean pButtonVisible )
	{
		getModel( ).add( newTriple( R2bHelper.P_AZC_BUTTON_VISIBLE, pButtonVisible, XSD.BOOLEAN ) );
	}

	@Override
	public void removeButtonVisible( Boolean pButtonVisible )
	{
		removeTriple( R2bHelper.P_AZC_BUTTON_VISIBLE, pButtonVisible, XSD.BOOLEAN );
	}

	@Override
	public void removeButtonVisible( )
	{
		removeTriples( R2bHelper.P_AZC_BUTTON_VISIBLE );
	}

	@Override
	public Collection< Boolean > getButtonVisible( )
	{
		Collection< Element > literals = getValues( R2bHelper.P_AZC_BUTTON_VISIBLE );
		// A set of Booleans holds at most two entries however many triples exist.
		Collection< Boolean > values = new HashSet< Boolean >( literals.size( ) );
		for ( Element literal : literals )
		{
			if ( literal.isLiteral( ) )
			{
				values.add( (Boolean)getDtMappings( ).toJava( literal.asLiteral( ).getValue( ), XSD.BOOLEAN ) );
			}
		}
		return values;
	}

	@Override
	public Boolean getOneButtonVisible( )
	{
		Collection< Boolean > all = getButtonVisible( );
		if ( all.isEmpty( ) )
		{
			return null;
		}
		// If both true and false are stored, which one comes back is not fixed.
		return (Boolean)all.iterator( ).next( );
	}

	@Override
	public boolean hasButtonVisible( )
	{
		return getModel( ).contains( MutablePattern.newSP( getIdentity( ), R2bHelper.P_AZC_BUTTON_VISIBLE ) );
	}

	/**
	 * Checks whether the object's buttonVisible property has a valid value.
	 *
	 * @return true if the buttonVisible property's current values are valid
	 */
	@Override
	public boolean isButtonVisibleValid()
	{
  	// Same literal rules as isFocusValid, applied to buttonVisible.
  	Collection<Element> values = getValues( R2bHelper.P_AZC_BUTTON_VISIBLE );
		boolean result = true;
		for ( Element value : values )
		{
			if ( !value.isLiteral( ) )
			{
				result = false;
			}
			else if ( !( value.asLiteral( ).hasDatatype( ) && XSD.BOOLEAN.equals( value.asLiteral( ).getDatatype( ) ) && getDtMappings( ).isValid( value.asLiteral( ) ) ) )
			{
  			result = false;
			}
			if ( !result )
			{
				break;
			}
		}
		return result;
	}

}
