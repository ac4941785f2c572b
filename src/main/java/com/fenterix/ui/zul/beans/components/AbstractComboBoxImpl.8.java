package com.fenterix.ui.zul.beans.components;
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
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;
import java.util.Collection;
import java.util.HashSet;

/**
 * Implementation of {@link AbstractComboBox}, an abstract combo box.
 */
public class AbstractComboBoxImpl extends AbstractRdfBean implements AbstractComboBox {

	//--- <rdf2bean-sclass> ---------------------------------------------------

	@Override
	public void removeSclass(final String pSclass) {
		// Removes only the triple whose literal is this string typed as xsd:string; a value stored
		// under another datatype is left in place.
		this.removeTriple( R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING );
	}

	@Override
	public void removeSclass() {
		this.removeTriples( R2bHelper.P_AZC_SCLASS );
	}

	/**
	 * Converts every literal value of the property to a String. Non-literal values are skipped
	 * silently, so the result can be smaller than the number of stored values, and duplicates
	 * collapse because the result is a set.
	 */
	@Override
	public java.util.Collection<String> getSclass() {
		final java.util.Collection<Element> literals = getValues( R2bHelper.P_AZC_SCLASS );
		final java.util.Collection<String> values = new java.util.HashSet<String>( literals.size() );
		
		for( final Element literal : literals ) {
			if( literal.isLiteral() ) {
				values.add( (String) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) );
			}
		}
		
		return values;
	}

	/**
	 * Returns an arbitrary element, not the first one added, because the values come back in a
	 * HashSet with no defined order. Returns null when the property has no value.
	 */
	@Override
	public String getOneSclass() {
		final java.util.Collection<String> all = getSclass();
		if( all.isEmpty() ) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasSclass() {
		// Checks for any triple with this subject and predicate, whatever its object, so it is
		// true even when every value is invalid and getSclass() returns an empty set.
		return getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_AZC_SCLASS ) );
	}

	/**
	 * Valid means every value is a literal typed exactly xsd:string whose lexical form the
	 * datatype mappings accept. Stops at the first failure, and a property with no values counts
	 * as valid.
	 */
	@Override
	public boolean isSclassValid() {
		final java.util.Collection<Element> values = getValues( R2bHelper.P_AZC_SCLASS );
		boolean result = true;
		
		for( final Element value : values ) {
			// The checks run in order, and each one relies on the earlier ones having passed:
			// getDatatype() is read only on a typed literal, and isValid only on a literal of the
			// expected type.
			if( ! value.isLiteral() ) result = false;
			else if( ! value.asLiteral().hasDatatype() ) result = false;
			else if( ! XSD.STRING.equals( value.asLiteral().getDatatype() ) ) result = false;
			else if( ! getDtMappings().isValid( value.asLiteral() ) ) result = false;
			if( ! result ) break;
		}
		
		return result;
	}

	/**
	 * Unlike isSclassValid, this does not stop early; it returns one reason per offending value,
	 * and an empty set when all values pass. The result flag is never read.
	 */
	@Override
	public java.util.Collection<InvalidityReason> getSclassInvalidityReasons() {
		final java.util.Collection<InvalidityReason> reasons = new java.util.HashSet<InvalidityReason>( 3 );
		final java.util.Collection<Element> values = getValues( R2bHelper.P_AZC_SCLASS );
		boolean result = true;
		
		for( final Element value : values ) {
			if( ! value.isLiteral() ) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
			} else {
				// At most one reason per literal, namely the first check it fails, in the order no
				// datatype, wrong datatype, bad lexical form.
				LiteralRangeViolationType type = null;
				if( ! value.asLiteral().hasDatatype() ) type = LiteralRangeViolationType.NO_TYPE;
				else if( ! XSD.STRING.equals( value.asLiteral().getDatatype() ) ) type = LiteralRangeViolationType.WRONG_TYPE;
				else if( ! getDtMappings().isValid( value.asLiteral() ) ) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if( type != null )
					reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type ) );
			}
		}
		
		return reasons;
	}

	//--- </rdf2bean-sclass> --------------------------------------------------

	//--- <rdf2bean-value> ----------------------------------------------------

	@Override
	public void setValue(final ContentHolder pValue) {
		this.removeTriples( R2bHelper.P_AZC_VALUE );
		getModel().add( new Triple[]{ this.newTriple( R2bHelper.P_AZC_VALUE, pValue ) } );
	}

	/**
	 * Clears the property before adding the given values. An empty collection therefore leaves the
	 * property with no value at all.
	 */
	@Override
	public void setValue(final java.util.Collection<ContentHolder> pValue) {
		this.removeValue();
		for( final ContentHolder aux : pValue ) {
			this.addValue( aux );
		}
	}

	/**
	 * Adds a value without removing the existing ones, so the property can hold several values.
	 */
	@Override
	public void addValue(final ContentHolder pValue) {
		getModel().add( new Triple[]{ this.newTriple( R2bHelper.P_AZC_VALUE, pValue ) } );
	}

	@Override
	public void removeValue(final ContentHolder pValue) {
		this.removeTriple( R2bHelper.P_AZC_VALUE, pValue );
	}

	@Override
	public void removeValue() {
		this.removeTriples( R2bHelper.P_AZC_VALUE );
	}

	@Override
	public java.util.Collection<ContentHolder> getValue() {
		return this.getValues( ContentHolder.class, R2bHelper.P_AZC_VALUE );
	}

	@Override
	public ContentHolder getOneValue() {
		final java.util.Collection<ContentHolder> all = getValue();
		if( all.isEmpty() ) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasValue() {
		return getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_AZC_VALUE ) );
	}

	/**
	 * A value counts as valid only if the bean space resolves it to a bean whose class is
	 * ContentHolder or a subtype. A null result and any exception during lookup both make it
	 * invalid.
	 */
	@Override
	public boolean isValueValid() {
		final java.util.Collection<Element> values = getValues( R2bHelper.P_AZC_VALUE );
		boolean result = true;
		
		for( final Element value : values ) {
			try {
				final RdfBean aux = getSpace().get( value );
				if( aux != null ) result = ContentHolder.class.isAssignableFrom( aux.getClass() );
				else result = false;
			} catch(final Exception ex) {
				result = false;
			}
			if( ! result ) break;
		}
		
		return result;
	}

	/**
	 * Every unresolvable or mistyped value, and every value whose lookup throws, produces an
	 * ObjectPropertyRangeViolation. The violation carries the value's RDF types so the mismatch
	 * can be reported.
	 */
	@Override
	public java.util.Collection<InvalidityReason> getValueInvalidityReasons() {
		final java.util.Collection<InvalidityReason> reasons = new java.util.HashSet<InvalidityReason>( 3 );
		final java.util.Collection<Element> values = getValues( R2bHelper.P_AZC_VALUE );
		boolean result = true;
		
		for( final Element value : values ) {
			// The types are read before the lookup, so they are still available for the reason
			// when the lookup throws.
			final java.util.Collection<Element> types = getModel().getTypes( value );
			try {
				final RdfBean aux = getSpace().get( value );
				if( aux == null ) reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_VALUE, value, ContentHolder.class, types ) );
				else if( ! ContentHolder.class.isAssignableFrom( aux.getClass() ) ) reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_VALUE, value, ContentHolder.class, types ) );
			} catch(final Exception ex) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_VALUE, value, ContentHolder.class, types ) );
			}
		}
		
		return reasons;
	}

	//--- </rdf2bean-value> ---------------------------------------------------

	//--- <rdf2bean-readonly> -------------------------------------------------

	@Override
	public void setReadonly(final Boolean pReadonly) {
		this.removeTriples( R2bHelper.P_AZC_READONLY );
		getModel().add( new Triple[]{ this.newTriple( R2bHelper.P_AZC_READONLY, pReadonly, XSD.BOOLEAN ) } );
	}

	@Override
	public Boolean getReadonly() {
		final Element aux = this.getValue( R2bHelper.P_AZC_READONLY );
		return aux == null ? null : (Boolean) getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN );
	}

	@Override
	public void removeReadonly() {
		this.removeTriples( R2bHelper.P_AZC_READONLY );
	}

	@Override
	public boolean hasReadonly() {
		return getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_AZC_READONLY ) );
	}

	@Override
	public boolean isReadonlyValid() {
		final java.util.Collection<Element> values = getValues( R2bHelper.P_AZC_READONLY );
		boolean result = true;
		
		for( final Element value : values ) {
			if( ! value.isLiteral() ) result = false;
			else if( ! value.asLiteral().hasDatatype() ) result = false;
			else if( ! XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) result = false;
			else if( ! getDtMappings().isValid( value.asLiteral() ) ) result = false;
			if( ! result ) break;
		}
		
		return result;
	}

	@Override
	public java.util.Collection<InvalidityReason> getReadonlyInvalidityReasons() {
		final java.util.Collection<InvalidityReason> reasons = new java.util.HashSet<InvalidityReason>( 3 );
		final java.util.Collection<Element> values = getValues( R2bHelper.P_AZC_READONLY );
		boolean result = true;
		
		for( final Element value : values ) {
			if( ! value.isLiteral() ) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_READONLY, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ) );
			} else {
				LiteralRangeViolationType type = null;
				if( ! value.asLiteral().hasDatatype() ) type = LiteralRangeViolationType.NO_TYPE;
				else if( ! XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) type = LiteralRangeViolationType.WRONG_TYPE;
				else if( ! getDtMappings().isValid( value.asLiteral() ) ) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if( type != null )
					reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_READONLY, value, XSD.BOOLEAN, type ) );
			}
		}
		
		return reasons;
	}

	//--- </rdf2bean-readonly> ------------------------------------------------

	//--- <rdf2bean-on_double_click> ------------------------------------------

	@Override
	public void setOnDoubleClick(final MouseEvent pOnDoubleClick) {
		this.removeTriples( R2bHelper.P_CZE_ON_DOUBLE_CLICK );
		getModel().add( new Triple[]{ this.newTriple( R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick ) } );
	}

	@Override
	public void setOnDoubleClick(final java.util.Collection<MouseEvent> pOnDoubleClick) {
		this.removeOnDoubleClick();
		for( final MouseEvent aux : pOnDoubleClick ) {
			this.addOnDoubleClick( aux );
		}
	}

	@Override
	public void addOnDoubleClick(final MouseEvent pOnDoubleClick) {
		getModel().add( new Triple[]{ this.newTriple( R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick ) } );
	}

	@Override
	public void removeOnDoubleClick(final MouseEvent pOnDoubleClick) {
		this.removeTriple( R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick );
	}

	@Override
	public void removeOnDoubleClick() {
		this.removeTriples( R2bHelper.P_CZE_ON_DOUBLE_CLICK );
	}

	@Override
	public java.util.Collection<MouseEvent> getOnDoubleClick() {
		return this.getValues( MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK );
	}

	@Override
	public MouseEvent getOneOnDoubleClick() {
		final java.util.Collection<MouseEvent> all = getOnDoubleClick();
		if( all.isEmpty() ) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasOnDoubleClick() {
		return getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK ) );
	}

	@Override
	public boolean isOnDoubleClickValid() {
		final java.util.Collection<Element> values = getValues( R2bHelper.P_CZE_ON_DOUBLE_CLICK );
		boolean result = true;
		
		for( final Element value : values ) {
			try {
				final RdfBean aux = getSpace().get( value );
				if( aux != null ) result = MouseEvent.class.isAssignableFrom( aux.getClass() );
				else result = false;
			} catch(final Exception ex) {
				result = false;
			}
			if( ! result ) break;
		}
		
		return result;
	}

	@Override
	public java.util.Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
		final java.util.Collection<InvalidityReason> reasons = new java.util.HashSet<InvalidityReason>( 3 );
		final java.util.Collection<Element> values = getValues( R2bHelper.P_CZE_ON_DOUBLE_CLICK );
		boolean result = true;
		
		for( final Element value : values ) {
			final java.util.Collection<Element> types = getModel().getTypes( value );
			try {
				final RdfBean aux = getSpace().get( value );
				if( aux == null ) reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types ) );
				else if( ! MouseEvent.class.isAssignableFrom( aux.getClass() ) ) reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types ) );
			} catch(final Exception ex) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types ) );
			}
		}
		
		return reasons;
	}

	//--- </rdf2bean-on_double_click> -----------------------------------------

	//--- <rdf2bean-top> ------------------------------------------------------

	@Override
	public void setTop(final Measure pTop) {
		this.removeTriples( R2bHelper.P_AZC_TOP );
		getModel().add( new Triple[]{ this.newTriple( R2bHelper.P_AZC_TOP, pTop ) } );
	}

	@Override
	public void setTop(final java.util.Collection<Measure> pTop) {
		this.removeTop();
		for( final Measure aux : pTop ) {
			this.addTop( aux );
		}
	}

	@Override
	public void addTop(final Measure pTop) {
		getModel().add( new Triple[]{ this.newTriple( R2bHelper.P_AZC_TOP, pTop ) } );
	}

	@Override
	public void removeTop(final Measure pTop) {
		this.removeTriple( R2bHelper.P_AZC_TOP, pTop );
	}

	@Override
	public void removeTop() {
		this.removeTriples( R2bHelper.P_AZC_TOP );
	}

	@Override
	public java.util.Collection<Measure> getTop() {
		return this.getValues( Measure.class, R2bHelper.P_AZC_TOP );
	}

	@Override
	public Measure getOneTop() {
		final java.util.Collection<Measure> all = getTop();
		if( all.isEmpty() ) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasTop() {
		return getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_AZC_TOP ) );
	}

	/**
	 * Same rules as isValueValid, but the resolved bean must be a Measure.
	 */
	@Override
	public boolean isTopValid() {
		final java.util.Collection<Element> values = getValues( R2bHelper.P_AZC_TOP );
		boolean result = true;
		
		for( final Element value : values ) {
			try {
				final RdfBean aux = getSpace().get( value );
				if( aux != null ) result = Measure.class.isAssignableFrom( aux.getClass() );
				else result = false;
			} catch(final Exception ex) {
				result = false;
			}
			if( ! result ) break;
		}
		
		return result;
	}

	@Override
	public java.util.Collection<InvalidityReason> getTopInvalidityReasons() {
		final java.util.Collection<InvalidityReason> reasons = new java.util.HashSet<InvalidityReason>( 3 );
		final java.util.Collection<Element> values = getValues( R2bHelper.P_AZC_TOP );
		boolean result = true;
		
		for( final Element value : values ) {
			final java.util.Collection<Element> types = getModel().getTypes( value );
			try {
				final RdfBean aux = getSpace().get( value );
				if( aux == null ) reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOP, value, Measure.class, types ) );
				else if( ! Measure.class.isAssignableFrom( aux.getClass() ) ) reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOP, value, Measure.class, types ) );
			} catch(final Exception ex) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOP, value, Measure.class, types ) );
			}
		}
		
		return reasons;
	}

	//--- </rdf2bean-top> -----------------------------------------------------

	//--- <rdf2bean-z_index> --------------------------------------------------

	@Override
	public void setZIndex(final Integer pZIndex) {
		// The integer is stored as an xsd:int literal. removeZIndex(Integer) builds its match with
		// the same datatype, so a value stored with another datatype would not be removed by it.
		this.removeTriples( R2bHelper.P_AZC_Z_INDEX );
		getModel().add( new Triple[]{ this.newTriple( R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT ) } );
	}

	@Override
	public void setZIndex(final java.util.Collection<Integer> pZIndex) {
		this.removeZIndex();
		for( final Integer aux : pZIndex ) {
			this.addZIndex( aux );
		}
	}

	@Override
	public void addZIndex(final Integer pZIndex) {
		getModel().add( new Triple[]{ this.newTriple( R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT ) } );
	}

	@Override
	public void removeZIndex(final Integer pZIndex) {
		this.removeTriple( R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT );
	}

	@Override
	public void removeZIndex() {
		this.removeTriples( R2bHelper.P_AZC_Z_INDEX );
	}

	/**
	 * Non-literal values are skipped. Equal integers from separate triples show up only once in
	 * the result set.
	 */
	@Override
	public java.util.Collection<Integer> getZIndex() {
		final java.util.Collection<Element> literals = getValues( R2bHelper.P_AZC_Z_INDEX );
		final java.util.Collection<Integer> values = new java.util.HashSet<Integer>( literals.size() );
		
		for( final Element literal : literals ) {
			if( literal.isLiteral() ) {
				values.add( (Integer) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.INT ) );
			}
		}
		
		return values;
	}

	/**
	 * As with the other single-value getters, this returns an arbitrary element from the set, or
	 * null when it is empty.
	 */
	@Override
	public Integer getOneZIndex() {
		final java.util.Collection<Integer> all = getZIndex();
		if( all.isEmpty() ) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasZIndex() {
		return getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_AZC_Z_INDEX ) );
	}

	/**
	 * Valid means every value is a literal typed exactly xsd:int that the mappings accept as well
	 * formed. An empty property counts as valid.
	 */
	@Override
	public boolean isZIndexValid() {
		final java.util.Collection<Element> values = getValues( R2bHelper.P_AZC_Z_INDEX );
		boolean result = true;
		
		for( final Element value : values ) {
			if( ! value.isLiteral() ) result = false;
			else if( ! value.asLiteral().hasDatatype() ) result = false;
			else if( ! XSD.INT.equals( value.asLiteral().getDatatype() ) ) result = false;
			else if( ! getDtMappings().isValid( value.asLiteral() ) ) result = false;
			if( ! result ) break;
		}
		
		return result;
	}

	@Override
	public java.util.Collection<InvalidityReason> getZIndexInvalidityReasons() {
		final java.util.Collection<InvalidityReason> reasons = new java.util.HashSet<InvalidityReason>( 3 );
		final java.util.Collection<Element> values = getValues( R2bHelper.P_AZC_Z_INDEX );
		boolean result = true;
		
		for( final Element value : values ) {
			if( ! value.isLiteral() ) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL ) );
			} else {
				LiteralRangeViolationType type = null;
				if( ! value.asLiteral().hasDatatype() ) type = LiteralRangeViolationType.NO_TYPE;
				else if( ! XSD.INT.equals( value.asLiteral().getDatatype() ) ) type = LiteralRangeViolationType.WRONG_TYPE;
				else if( ! getDtMappings().isValid( value.asLiteral() ) ) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				if( type != null )
					reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type ) );
			}
		}
		
		return reasons;
	}

	//--- </rdf2bean-z_index> -------------------------------------------------

	//--- <rdf2bean-height> ---------------------------------------------------

	@Override
	public void setHeight(final Measure pHeight) {
		this.removeTriples( R2bHelper.P_AZC_HEIGHT );
		getModel().add( new Triple[]{ this.newTriple( R2bHelper.P_AZC_HEIGHT, pHeight ) } );
	}

	@Override
	public void setHeight(final java.util.Collection<Measure> pHeight) {
		this.removeHeight();
		for( final Measure aux : pHeight ) {
			this.addHeight( aux );
		}
	}

	@Override
	public void addHeight(final Measure pHeight) {
		getModel().add( new Triple[]{ this.newTriple( R2bHelper.P_AZC_HEIGHT, pHeight ) } );
	}

	@Override
	public void removeHeight(final Measure pHeight) {
		this.removeTriple( R2bHelper.P_AZC_HEIGHT, pHeight );
	}

	@Override
	public void removeHeight() {
		this.removeTriples( R2bHelper.P_AZC_HEIGHT );
	}

	@Override
	public java.util.Collection<Measure> getHeight() {
		return this.getValues( Measure.class, R2bHelper.P_AZC_HEIGHT );
	}

	@Override
	public Measure getOneHeight() {
		final java.util.Collection<Measure> all = getHeight();
		if( all.isEmpty() ) return null;
		return all.iterator().next();
	}

	@Override
	public boolean hasHeight() {
		return getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_AZC_HEIGHT ) );
	}

	/**
	 * Same rules as isValueValid, but the resolved bean must be a Measure.
	 */
	@Override
	public boolean isHeightValid() {
		final java.util.Collection<Element> values = getValues( R2bHelper.P_AZC_HEIGHT );
		boolean result = true;
		
		for( final Element value : values ) {
			try {
				final RdfBean aux = getSpace().get( value );
				if( aux != null ) result = Measure.class.isAssignableFrom( aux.getClass() );
				else result = false;
			} catch(final Exception ex) {
				result = false;
			}
			if( ! result ) break;
		}
		
		return result;
	}

	@Override
	public java.util.Collection<InvalidityReason> getHeightInvalidityReasons() {
		final java.util.Collection<InvalidityReason> reasons = new java.util.HashSet<InvalidityReason>( 3 );
		final java.util.Collection<Element> values = getValues( R2bHelper.P_AZC_HEIGHT );
		boolean result = true;
		
		for( final Element value : values ) {
			final java.util.Collection<Element> types = getModel().getTypes( value );
			try {
				final RdfBean aux = getSpace().get( value );
				if( aux == null ) reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_HEIGHT, value, Measure.class, types ) );
				else if( ! Measure.class.isAssignableFrom( aux.getClass() ) ) reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_HEIGHT, value, Measure.class, types ) );
			} catch(final Exception ex) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_HEIGHT, value, Measure.class, types ) );
			}
		}
		
		return reasons;
	}

	//--- </rdf2bean-height> --------------------------------------------------

}
