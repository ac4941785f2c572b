package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.events.InputEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Collection;
import java.util.HashSet;

/**
 * Bean view of one RDF resource: every property below lives only as triples on getIdentity() in
 * getModel(), so there are no fields and each getter re-reads the model.
 */
public class ComboBoxImpl extends AbstractRdfBean implements ComboBox {
	
	
	
	@Override
	public void setTextRows( Integer pTextRows ) {
		// Replaces every existing value, so after this call exactly one text-rows triple remains,
		// whatever the earlier count was.
		removeTriples( R2bHelper.P_AZC_TEXT_ROWS );
		getModel().add( newTriple( R2bHelper.P_AZC_TEXT_ROWS , pTextRows , XSD.INT ) );
	}
	
	@Override
	public void setTextRows ( Collection < Integer > pTextRows ) {
		// Clearing first makes this a full replacement; an empty collection leaves the property
		// with no values.
		removeTextRows();
		for( Integer aux : pTextRows ) addTextRows( aux );
	}
	
	@Override
	public void addTextRows( Integer pTextRows ){
		// Adds without removing, so the property can hold several values; repeated calls build up
		// multiple triples.
		getModel().add( newTriple( R2bHelper.P_AZC_TEXT_ROWS , pTextRows , XSD.INT  ) );
	}
	
	@Override
	public void removeTextRows( Integer pTextRows ){
		// Removes only the triple matching this value typed as XSD.INT; values stored under
		// another datatype stay.
		removeTriple( R2bHelper.P_AZC_TEXT_ROWS , pTextRows , XSD.INT );
	}
	
	@Override
	public void removeTextRows(){
		removeTriples( R2bHelper.P_AZC_TEXT_ROWS );
	}
	
	
	
	@Override
	public Collection< Integer > getTextRows(){
		Collection <Element> literals = getValues( R2bHelper.P_AZC_TEXT_ROWS );
		// A HashSet drops duplicates and has no order, so two triples with equal values come back
		// as one Integer.
		Collection<Integer> values = new HashSet< Integer >( literals.size() );
		for( Element literal : literals ){
			// Non-literal values are skipped silently, so this can return fewer items than
			// hasTextRows suggests; use isTextRowsValid to detect them.
			if( literal.isLiteral() ) 
				values.add( ( Integer )getDtMappings().toJava( literal.asLiteral().getValue() , XSD.INT ) );
		}
		return values;
	}
	
	
	@Override
	public Integer getOneTextRows(){
		Collection< Integer > all = getTextRows();
		if( all.isEmpty() ) return null;
		// With several values, which one comes back is whatever the HashSet iterates first, not
		// insertion order.
		return all.iterator().next();
	}
	
	
	@Override
	public boolean hasTextRows(){
		// Checks any object, literal or not, so it can be true while getTextRows returns an empty
		// set.
		return getModel().contains( MutablePattern.newSP( getIdentity() , R2bHelper.P_AZC_TEXT_ROWS ) );
	}
	
	
	@Override
	public boolean isTextRowsValid(){
		Collection <Element> values = getValues( R2bHelper.P_AZC_TEXT_ROWS );
		boolean result = true;
		// Stops at the first bad value; an empty property gives true, so "valid" does not imply
		// "present".
		for( Element value : values ){ 
			if( !value.isLiteral() ) result = false;
			else if( !value.asLiteral().hasDatatype() || !XSD.INT.equals( value.asLiteral().getDatatype() ) 
					|| !getDtMappings().isValid( value.asLiteral() ) )
				result = false;
			if( !result ) break;
		}
		return result;
	}
	
	
	@Override
	public Collection< InvalidityReason > getTextRowsInvalidityReasons() {
		Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
		Collection <Element> values = getValues( R2bHelper.P_AZC_TEXT_ROWS );
		boolean result = true;
		// Unlike isTextRowsValid this does not stop at the first bad value; it collects one reason
		// per bad value. Equal reasons collapse only if LiteralRangeViolation defines equality.
		for( Element value : values ) { 
			if( !value.isLiteral() ) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_TEXT_ROWS , value , 
						XSD.INT , LiteralRangeViolationType.NOT_A_LITERAL ) );
				continue;
			}
			LiteralRangeViolationType type = null;
			// Checks run from coarsest to finest, and only the first failing one is reported: an
			// untyped literal yields NO_TYPE even if its text is also bad.
			if( !value.asLiteral().hasDatatype() )
				type = LiteralRangeViolationType.NO_TYPE; 
			else if( !XSD.INT.equals( value.asLiteral().getDatatype() ) ) 
				type = LiteralRangeViolationType.WRONG_TYPE;
			else if( !getDtMappings().isValid( value.asLiteral() ) ) 
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			if( type != null ) reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_TEXT_ROWS , value , 
					XSD.INT , type ) );
		}
		return reasons;
	}
	
	
	@Override
	public void setTabbable( Boolean pTabbable ) {
		removeTriples( R2bHelper.P_AZC_TABBABLE );
		// Tabbable has only a single-value setter; setting removes all previous values first.
		getModel().add( newTriple( R2bHelper.P_AZC_TABBABLE , pTabbable , XSD.BOOLEAN ) );
	}
	
	@Override
	public Boolean getTabbable( ) {
		Element aux = getValue( R2bHelper.P_AZC_TABBABLE );
		// Assumes the stored value is a literal; a resource stored under this property would fail
		// in asLiteral. With several values, getValue decides which one is read.
		return aux == null? null : ( Boolean )getDtMappings().toJava( aux.asLiteral().getValue() , XSD.BOOLEAN );
	}
	
	@Override
	public void removeTabbable(){
		removeTriples( R2bHelper.P_AZC_TABBABLE );
	}
	
	@Override
	public boolean hasTabbable(){
		return getModel().contains( MutablePattern.newSP( getIdentity() , R2bHelper.P_AZC_TABBABLE ) );
	}
	
	
	@Override
	public boolean isTabbableValid(){
		Collection <Element> values = getValues( R2bHelper.P_AZC_TABBABLE );
		boolean result = true;
		for( Element value : values ){ 
			if( !value.isLiteral() ) result = false;
			else if( !value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) 
					|| !getDtMappings().isValid( value.asLiteral() ) )
				result = false;
			if( !result ) break;
		}
		return result;
	}
	
	
	@Override
	public Collection< InvalidityReason > getTabbableInvalidityReasons() {
		Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
		Collection <Element> values = getValues( R2bHelper.P_AZC_TABBABLE );
		boolean result = true;
		for( Element value : values ) { 
			if( !value.isLiteral() ) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_TABBABLE , value , 
						XSD.BOOLEAN , LiteralRangeViolationType.NOT_A_LITERAL ) );
				continue;
			}
			LiteralRangeViolationType type = null;
			if( !value.asLiteral().hasDatatype() )
				type = LiteralRangeViolationType.NO_TYPE; 
			else if( !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) 
				type = LiteralRangeViolationType.WRONG_TYPE;
			else if( !getDtMappings().isValid( value.asLiteral() ) ) 
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			if( type != null ) reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_TABBABLE , value , 
					XSD.BOOLEAN , type ) );
		}
		return reasons;
	}
	
	
	@Override
	public void setOnChanging( InputEvent pOnChanging ) {
		// Same replace-all rule as the literal setters, but the triple points at the event bean
		// itself, so no datatype is given.
		removeTriples( R2bHelper.P_CZE_ON_CHANGING );
		getModel().add( newTriple( R2bHelper.P_CZE_ON_CHANGING , pOnChanging ) );
	}
	
	@Override
	public void setOnChanging ( Collection < InputEvent > pOnChanging ) {
		removeOnChanging();
		for( InputEvent aux : pOnChanging ) addOnChanging( aux );
	}
	
	@Override
	public void addOnChanging( InputEvent pOnChanging ){
		getModel().add( newTriple( R2bHelper.P_CZE_ON_CHANGING , pOnChanging ) );
	}
	
	@Override
	public void removeOnChanging( InputEvent pOnChanging ){
		// Removes only the link to this event; the event resource and its own triples stay in the
		// model.
		removeTriple( R2bHelper.P_CZE_ON_CHANGING , pOnChanging );
	}
	
	@Override
	public void removeOnChanging(){
		removeTriples( R2bHelper.P_CZE_ON_CHANGING );
	}
	
	
	
	@Override
	public Collection< InputEvent > getOnChanging(){
		// Typed lookup through the base class; values not convertible to InputEvent are handled
		// there, not here.
		return getValues( InputEvent.class , R2bHelper.P_CZE_ON_CHANGING );
	}
	
	
	@Override
	public InputEvent getOneOnChanging(){
		Collection< InputEvent > all = getOnChanging();
		// Empty collection maps to null rather than an exception, so callers must null-check.
		if( all.isEmpty() ) return null;
		return all.iterator().next();
	}
	
	
	@Override
	public boolean hasOnChanging(){
		return getModel().contains( MutablePattern.newSP( getIdentity() , R2bHelper.P_CZE_ON_CHANGING ) );
	}
	
	
	@Override
	public boolean isOnChangingValid(){
		Collection <Element> values = getValues( R2bHelper.P_CZE_ON_CHANGING );
		boolean result = true;
		for( Element value : values ) {
			try{
				// Validity here means the referenced resource resolves in the space to a bean
				// whose class is InputEvent or a subtype; an unresolved value or any exception
				// from the lookup counts as invalid.
				RdfBean aux = getSpace().get( value );
				if( aux != null )
					result = InputEvent.class.isAssignableFrom( aux.getClass() );
				else result = false;
			}catch( Exception ex ){
				result = false;
			}
			if( !result ) break;
		}
		return result;
	}
	
	
	@Override
	public Collection< InvalidityReason > getOnChangingInvalidityReasons() {
		Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
		Collection <Element> values = getValues( R2bHelper.P_CZE_ON_CHANGING );
		boolean result = true;
		for( Element value : values ) { 
			// Types are read before the lookup so every violation can report the types the value
			// actually has, even when the lookup throws.
			Collection < Element > types = getModel().getTypes( value );
			try{
				RdfBean aux = getSpace().get( value );
				if( aux != null ){
					// A value resolving to a bean of another class and a value that resolves to
					// nothing give the same violation; only the recorded types tell them apart.
					if( !InputEvent.class.isAssignableFrom( aux.getClass() ) )
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CHANGING , value 
							, InputEvent.class , types ) );
				}else{
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CHANGING , value , 
							InputEvent.class , types ) );
				}
			}catch( Exception ex ){
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CHANGING , value , 
						InputEvent.class , types ) );
			}
		}
		return reasons;
	}
	
	
	@Override
	public void setOpen( Boolean pOpen ) {
		// Single-value set; the collection overload below allows several open values, which
		// getOneOpen then reads in arbitrary order.
		removeTriples( R2bHelper.P_AZC_OPEN );
		getModel().add( newTriple( R2bHelper.P_AZC_OPEN , pOpen , XSD.BOOLEAN ) );
	}
	
	@Override
	public void setOpen ( Collection < Boolean > pOpen ) {
		removeOpen();
		for( Boolean aux : pOpen ) addOpen( aux );
	}
	
	@Override
	public void addOpen( Boolean pOpen ){
		getModel().add( newTriple( R2bHelper.P_AZC_OPEN , pOpen , XSD.BOOLEAN  ) );
	}
	
	@Override
	public void removeOpen( Boolean pOpen ){
		removeTriple( R2bHelper.P_AZC_OPEN , pOpen , XSD.BOOLEAN );
	}
	
	@Override
	public void removeOpen(){
		removeTriples( R2bHelper.P_AZC_OPEN );
	}
	
	
	
	@Override
	public Collection< Boolean > getOpen(){
		Collection <Element> literals = getValues( R2bHelper.P_AZC_OPEN );
		// A HashSet of Boolean holds at most two entries, so any number of open triples collapses
		// to true, false, or both.
		Collection<Boolean> values = new HashSet< Boolean >( literals.size() );
		for( Element literal : literals ){
			if( literal.isLiteral() ) 
				values.add( ( Boolean )getDtMappings().toJava( literal.asLiteral().getValue() , XSD.BOOLEAN ) );
		}
		return values;
	}
	
	
	@Override
	public Boolean getOneOpen(){
		Collection< Boolean > all = getOpen();
		if( all.isEmpty() ) return null;
		return all.iterator().next();
	}
	
	
	@Override
	public boolean hasOpen(){
		return getModel().contains( MutablePattern.newSP( getIdentity() , R2bHelper.P_AZC_OPEN ) );
	}
	
	
	@Override
	public boolean isOpenValid(){
		Collection <Element> values = getValues( R2bHelper.P_AZC_OPEN );
		boolean result = true;
		for( Element value : values ){ 
			if( !value.isLiteral() ) result = false;
			else if( !value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) 
					|| !getDtMappings().isValid( value.asLiteral() ) )
				result = false;
			if( !result ) break;
		}
		return result;
	}
	
	
	@Override
	public Collection< InvalidityReason > getOpenInvalidityReasons() {
		Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
		Collection <Element> values = getValues( R2bHelper.P_AZC_OPEN );
		boolean result = true;
		for( Element value : values ) { 
			if( !value.isLiteral() ) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_OPEN , value , 
						XSD.BOOLEAN , LiteralRangeViolationType.NOT_A_LITERAL ) );
				continue;
			}
			LiteralRangeViolationType type = null;
			if( !value.asLiteral().hasDatatype() )
				type = LiteralRangeViolationType.NO_TYPE; 
			else if( !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) 
				type = LiteralRangeViolationType.WRONG_TYPE;
			else if( !getDtMappings().isValid( value.asLiteral() ) ) 
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			if( type != null ) reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_OPEN , value , 
					XSD.BOOLEAN , type ) );
		}
		return reasons;
	}
	
	
	@Override
	public void setHflex( Integer pHflex ) {
		// Hflex follows the same pattern as text rows: replace-all setter, additive add, XSD.INT
		// typing.
		removeTriples( R2bHelper.P_AZC_HFLEX );
		getModel().add( newTriple( R2bHelper.P_AZC_HFLEX , pHflex , XSD.INT ) );
	}
	
	@Override
	public void setHflex ( Collection < Integer > pHflex ) {
		removeHflex();
		for( Integer aux : pHflex ) addHflex( aux );
	}
	
	@Override
	public void addHflex( Integer pHflex ){
		getModel().add( newTriple( R2bHelper.P_AZC_HFLEX , pHflex , XSD.INT  ) );
	}
	
	@Override
	public void removeHflex( Integer pHflex ){
		removeTriple( R2bHelper.P_AZC_HFLEX , pHflex , XSD.INT );
	}
	
	@Override
	public void removeHflex(){
		removeTriples( R2bHelper.P_AZC_HFLEX );
	}
	
	
	
	@Override
	public Collection< Integer > getHflex(){
		Collection <Element> literals = getValues( R2bHelper.P_AZC_HFLEX );
		Collection<Integer> values = new HashSet< Integer >( literals.size() );
		for( Element literal : literals ){
			if( literal.isLiteral() ) 
				values.add( ( Integer )getDtMappings().toJava( literal.asLiteral().getValue() , XSD.INT ) );
		}
		return values;
	}
	
	
	@Override
	public Integer getOneHflex(){
		Collection< Integer > all = getHflex();
		if( all.isEmpty() ) return null;
		return all.iterator().next();
	}
	
	
	@Override
	public boolean hasHflex(){
		return getModel().contains( MutablePattern.newSP( getIdentity() , R2bHelper.P_AZC_HFLEX ) );
	}
	
	
	@Override
	public boolean isHflexValid(){
		Collection <Element> values = getValues( R2bHelper.P_AZC_HFLEX );
		boolean result = true;
		for( Element value : values ){ 
			if( !value.isLiteral() ) result = false;
			else if( !value.asLiteral().hasDatatype() || !XSD.INT.equals( value.asLiteral().getDatatype() ) 
					|| !getDtMappings().isValid( value.asLiteral() ) )
				result = false;
			if( !result ) break;
		}
		return result;
	}
	
	
	@Override
	public Collection< InvalidityReason > getHflexInvalidityReasons() {
		Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
		Collection <Element> values = getValues( R2bHelper.P_AZC_HFLEX );
		boolean result = true;
		for( Element value : values ) { 
			if( !value.isLiteral() ) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_HFLEX , value , 
						XSD.INT , LiteralRangeViolationType.NOT_A_LITERAL ) );
				continue;
			}
			LiteralRangeViolationType type = null;
			if( !value.asLiteral().hasDatatype() )
				type = LiteralRangeViolationType.NO_TYPE; 
			else if( !XSD.INT.equals( value.asLiteral().getDatatype() ) ) 
				type = LiteralRangeViolationType.WRONG_TYPE;
			else if( !getDtMappings().isValid( value.asLiteral() ) ) 
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			if( type != null ) reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_HFLEX , value , 
					XSD.INT , type ) );
		}
		return reasons;
	}
	
	
	@Override
	public void setStyle( String pStyle ) {
		removeTriples( R2bHelper.P_AZC_STYLE );
		// Strings are stored typed as XSD.STRING; the validity checks reject a plain untyped
		// literal with NO_TYPE even if its text is fine.
		getModel().add( newTriple( R2bHelper.P_AZC_STYLE , pStyle , XSD.STRING ) );
	}
	
	@Override
	public void setStyle ( Collection < String > pStyle ) {
		removeStyle();
		for( String aux : pStyle ) addStyle( aux );
	}
	
	@Override
	public void addStyle( String pStyle ){
		getModel().add( newTriple( R2bHelper.P_AZC_STYLE , pStyle , XSD.STRING  ) );
	}
	
	@Override
	public void removeStyle( String pStyle ){
		// A style stored under a different datatype is not matched by this removal.
		removeTriple( R2bHelper.P_AZC_STYLE , pStyle , XSD.STRING );
	}
	
	@Override
	public void removeStyle(){
		removeTriples( R2bHelper.P_AZC_STYLE );
	}
	
	
	
	@Override
	public Collection< String > getStyle(){
		Collection <Element> literals = getValues( R2bHelper.P_AZC_STYLE );
		Collection<String> values = new HashSet< String >( literals.size() );
		for( Element literal : literals ){
			if( literal.isLiteral() ) 
				values.add( ( String )getDtMappings().toJava( literal.asLiteral().getValue() , XSD.STRING ) );
		}
		return values;
	}
	
	
	@Override
	public String getOneStyle(){
		Collection< String > all = getStyle();
		if( all.isEmpty() ) return null;
		return all.iterator().next();
	}
	
	
	@Override
	public boolean hasStyle(){
		return getModel().contains( MutablePattern.newSP( getIdentity() , R2bHelper.P_AZC_STYLE ) );
	}
	
	
	@Override
	public boolean isStyleValid(){
		Collection <Element> values = getValues( R2bHelper.P_AZC_STYLE );
		boolean result = true;
		for( Element value : values ){ 
			if( !value.isLiteral() ) result = false;
			else if( !value.asLiteral().hasDatatype() || !XSD.STRING.equals( value.asLiteral().getDatatype() ) 
					|| !getDtMappings().isValid( value.asLiteral() ) )
				result = false;
			if( !result ) break;
		}
		return result;
	}
	
	
	@Override
	public Collection< InvalidityReason > getStyleInvalidityReasons() {
		Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
		Collection <Element> values = getValues( R2bHelper.P_AZC_STYLE );
		boolean result = true;
		for( Element value : values ) { 
			if( !value.isLiteral() ) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_STYLE , value , 
						XSD.STRING , LiteralRangeViolationType.NOT_A_LITERAL ) );
				continue;
			}
			LiteralRangeViolationType type = null;
			if( !value.asLiteral().hasDatatype() )
				type = LiteralRangeViolationType.NO_TYPE; 
			else if( !XSD.STRING.equals( value.asLiteral().getDatatype() ) ) 
				type = LiteralRangeViolationType.WRONG_TYPE;
			else if( !getDtMappings().isValid( value.asLiteral() ) ) 
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			if( type != null ) reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_STYLE , value , 
					XSD.STRING , type ) );
		}
		return reasons;
	}
	
	
	@Override
	public void setOnRightClick( MouseEvent pOnRightClick ) {
		removeTriples( R2bHelper.P_CZE_ON_RIGHT_CLICK );
		// The link to the mouse event bean replaces all earlier right-click links.
		getModel().add( newTriple( R2bHelper.P_CZE_ON_RIGHT_CLICK , pOnRightClick ) );
	}
	
	@Override
	public void setOnRightClick ( Collection < MouseEvent > pOnRightClick ) {
		removeOnRightClick();
		for( MouseEvent aux : pOnRightClick ) addOnRightClick( aux );
	}
	
	@Override
	public void addOnRightClick( MouseEvent pOnRightClick ){
		getModel().add( newTriple( R2bHelper.P_CZE_ON_RIGHT_CLICK , pOnRightClick ) );
	}
	
	@Override
	public void removeOnRightClick( MouseEvent pOnRightClick ){
		removeTriple( R2bHelper.P_CZE_ON_RIGHT_CLICK , pOnRightClick );
	}
	
	@Override
	public void removeOnRightClick(){
		removeTriples( R2bHelper.P_CZE_ON_RIGHT_CLICK );
	}
	
	
	
	@Override
	public Collection< MouseEvent > getOnRightClick(){
		// Unlike the other event property, no validity or invalidity-reason methods exist for
		// right-click in this class.
		return getValues( MouseEvent.class , R2bHelper.P_CZE_ON_RIGHT_CLICK );
	}
	
	
	@Override
	public MouseEvent getOneOnRightClick(){
		Collection< MouseEvent > all = getOnRightClick();
		if( all.isEmpty() ) return null;
		return all.iterator().next();
	}
	
	
	@Override
	public boolean hasOnRightClick(){
		// Reports presence of any object under the property, even one that getOnRightClick cannot
		// return as a MouseEvent.
		return getModel().contains( MutablePattern.newSP( getIdentity() , R2bHelper.P_CZE_ON_RIGHT_CLICK ) );
	}
	
	
	
	
	
}
