/*
 * Presents a timer UI component as a typed bean over an RDF model. Every property value is a
 * triple whose subject is this bean's identity and whose predicate is one of the P_ constants
 * imported from R2bHelper. Setters clear the property and then add one triple, add methods append,
 * and getters read the stored objects back. Literal values are converted through getDtMappings(),
 * and bean links go through the typed getValues overload. Each property also has a presence check,
 * a boolean validity test and a method that lists invalidity reasons. isValid and getValidity
 * combine those per-property checks: the first stops at the first failure, and the second collects
 * every reason.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.style.beans.StyleClass;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.events.DropEvent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.events.ZulEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import static com.fenterix.ui.zul.beans.helper.R2bHelper.*;

/**
 * Holds no instance fields. Every value is read from and written to getModel(), using the
 * identity, bean space and triple helpers that AbstractRdfBean supplies, so all state lives in the
 * model rather than in this object.
 */
public class TimerImpl extends AbstractRdfBean implements Timer{
	
	/**
	 * The eighteen class constants this bean declares itself an instance of. The set is wrapped
	 * with Collections.unmodifiableSet, so the one shared static set that getAssociatedTypes hands
	 * out cannot be altered by a caller; add or remove on it throws UnsupportedOperationException.
	 * Because it is backed by a HashSet, iteration order is not the order listed here.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
		R2bHelper.C_CZC_TIMER, 
		R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT, 
		R2bHelper.C_CZE_TIMER_LISTENER, 
		R2bHelper.C_AZC_ABSTRACT_COMPONENT, 
		R2bHelper.C_CZE_OK_CANCEL_LISTENER, 
		R2bHelper.C_UI_COMPONENT, 
		R2bHelper.C_CZE_MOVE_LISTENER, 
		R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER, 
		R2bHelper.C_CZE_MOUSE_FULL_LISTENER, 
		R2bHelper.C_CZE_CLICK_LISTENER, 
		R2bHelper.C_COMMONS_HAS_NAME, 
		R2bHelper.C_UI_CHILD, 
		R2bHelper.C_CZE_MOUSE_LISTENER, 
		R2bHelper.C_CZE_DROP_LISTENER, 
		R2bHelper.C_AZC_ANY_GROUP_CHILD, 
		R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER, 
		R2bHelper.C_AZC_HTML_BASED_COMPONENT, 
		R2bHelper.C_COMMONS_HAS_DESCRIPTION)));
	
	/**
	 * The single type returned when a caller wants just one. It is also a member of
	 * ASSOCIATED_TYPES, so the two answers stay consistent.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_TIMER;
	
	/**
	 * Binds the bean to the existing node pIdentity in the given space. From then on, every
	 * property method reads and writes triples with that node as subject.
	 */
	public TimerImpl( RdfBeanSpace pBeanSpace, Element pIdentity ) {
		super( pBeanSpace, pIdentity );
	}
	
	/**
	 * Leaves the choice of identity node to AbstractRdfBean. The property methods below only ever
	 * use whatever getIdentity() returns afterwards.
	 */
	public TimerImpl( RdfBeanSpace pBeanSpace ) {
		super( pBeanSpace );
	}
	
	/**
	 * Returns the same unmodifiable instance on every call, so callers may keep it but must not
	 * try to change it.
	 */
	public Set<URIRef> getAssociatedTypes()
	{
		return ASSOCIATED_TYPES;
	}
	
	public URIRef getOneAssociatedType()
	{
		return ONE_ASSOCIATED_TYPE;
	}
	
	/**
	 * Replace semantics: all existing style values are removed first, and then one xsd:string
	 * literal is added. Swapping the two steps would delete the value just written. Example: on a
	 * bean holding "x" and "y", setStyle("a") leaves getStyle returning only "a".
	 */
	@Override
	public void setStyle( String pStyle )
	{
		removeTriples( P_AZC_STYLE );
		getModel().add( new Triple[] { newTriple( P_AZC_STYLE, pStyle, XSD.STRING ) } );
	}

	/**
	 * Clears the property, then re-adds each element through addStyle in the collection's
	 * iteration order. An empty collection leaves the property with no values. A null collection
	 * makes the for-each throw NullPointerException after the old values have already been
	 * removed.
	 */
	@Override
	public void setStyle( Collection<String> pStyle )
	{
		removeStyle();
		for ( String aux : pStyle )
			addStyle( aux );
	}

	/**
	 * Appends without touching existing values, so repeated calls build up a multi-valued
	 * property. Nothing here checks for an equal value that is already present.
	 */
	@Override
	public void addStyle( String pStyle )
	{
		getModel().add( new Triple[] { newTriple( P_AZC_STYLE, pStyle, XSD.STRING ) } );
	}

	/**
	 * Passes XSD.STRING so the literal to remove is described with the same datatype that setStyle
	 * and addStyle write. Other values of the property are left in place.
	 */
	@Override
	public void removeStyle( String pStyle )
	{
		removeTriple( P_AZC_STYLE, pStyle, XSD.STRING );
	}

	/**
	 * Removes every value of the property, whatever kind of node it is. setStyle(Collection)
	 * relies on this to start from an empty property.
	 */
	@Override
	public void removeStyle( )
	{
		removeTriples( P_AZC_STYLE );
	}

	/**
	 * Converts each literal object to a Java String through getDtMappings(). Objects that are not
	 * literals are skipped silently, so isStyleValid or getStyleInvalidityReasons is how such
	 * values are detected. Results go into a HashSet sized to the raw count, so equal strings
	 * collapse into one and order is unspecified.
	 */
	@Override
	public Collection<String> getStyle()
	{
		Collection<Element> literals = getValues( P_AZC_STYLE );
		Collection<String> values = new HashSet<String>( literals.size() );
		
		for ( Element literal : literals )
			if ( literal.isLiteral() )
				values.add( (String) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) );

		return values;
	}
	
	/**
	 * Returns null when getStyle finds no literal. Otherwise it returns whichever element the
	 * HashSet iterator yields first; with "a" and "b" stored, either may come back, so the result
	 * is only predictable when a single value exists.
	 */
	@Override
	public String getOneStyle() 
	{
		Collection<String> all = getStyle();
		if ( all.isEmpty() )
			return null;
		else
			return all.iterator().next();
	}

	/**
	 * Matches any triple with this subject and predicate and leaves the object open. It is
	 * therefore true even when the only value is a non-literal that getStyle skips. hasStyle
	 * returning true while getStyle is empty means exactly that case.
	 */
	@Override
	public boolean hasStyle()
	{
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_AZC_STYLE ) );
	}

	/**
	 * Checks each stored value in turn and stops at the first bad one; a property with no values
	 * counts as valid. Despite the indentation, the break test runs after the whole if-else, so it
	 * fires on both failure branches.
	 */
	@Override
	public boolean isStyleValid()
	{
		Collection<Element> values = getValues( P_AZC_STYLE );
		boolean result = true;
		
		for ( Element value : values )
		{
			// A value passes only if it is a literal, carries a datatype, has exactly XSD.STRING
			// as that datatype, and is accepted by getDtMappings(). The || chain stops at the
			// first failing test, so getDatatype is never read on an untyped literal.
			if ( ! value.isLiteral() )
				result = false;
			else
				if ( ! value.asLiteral().hasDatatype() || ! XSD.STRING.equals( value.asLiteral().getDatatype() ) || ! getDtMappings().isValid( value.asLiteral() ) )
					result = false;
		
				if ( ! result )
					break;
		}

		return result;
	}
	
	/**
	 * Reports one LiteralRangeViolation per failing value instead of stopping at the first. The
	 * capacity of 3 only presizes the HashSet and puts no cap on how many reasons are returned.
	 */
	@Override
	public Collection<InvalidityReason> getStyleInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( P_AZC_STYLE );
		LiteralRangeViolationType type;
		
		for ( Element value : values )
		{
			if ( ! value.isLiteral() )
				reasons.add( new LiteralRangeViolation( P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
			else{
				// Reset for every literal. Without it, a literal that passes all checks would
				// inherit the previous value's violation type and be reported a second time.
				type = null;
				// Tests run from coarse to fine, and only the first failing one sets type. An
				// untyped literal is NO_TYPE; a literal typed xsd:int is WRONG_TYPE; an xsd:string
				// literal that getDtMappings() rejects is WRONG_LEXICAL_REPRESENTATION.
				if ( ! value.asLiteral().hasDatatype() )
					type = LiteralRangeViolationType.NO_TYPE;
				else
					if ( ! XSD.STRING.equals( value.asLiteral().getDatatype() ) )
						type = LiteralRangeViolationType.WRONG_TYPE;
					else
						if ( ! getDtMappings().isValid( value.asLiteral() ) )
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
	
				// type is still null when all three tests passed, so valid literals add nothing to
				// the result.
				if ( type != null )
					reasons.add( new LiteralRangeViolation( P_AZC_STYLE, value, XSD.STRING, type ) );
			}
		}
		
		return reasons;
	}
	
	/**
	 * Object-valued counterpart of setStyle. It removes every right-click link, then adds one
	 * triple whose object is the given MouseEvent bean. The two-argument newTriple is used because
	 * no datatype applies to a bean object.
	 */
	@Override
	public void setOnRightClick( MouseEvent pOnRightClick )
	{
		removeTriples( P_CZE_ON_RIGHT_CLICK );
		getModel().add( new Triple[] { newTriple(P_CZE_ON_RIGHT_CLICK, pOnRightClick) } );
	}

	/**
	 * Rebuilds the links from the collection through addOnRightClick after clearing, so afterwards
	 * the property holds one link per element. A null argument fails only after the old links are
	 * gone.
	 */
	@Override
	public void setOnRightClick( Collection<MouseEvent> pOnRightClick )
	{
		removeOnRightClick();
		for ( MouseEvent aux : pOnRightClick )
			addOnRightClick( aux );
	}

	@Override
	public void addOnRightClick( MouseEvent pOnRightClick )
	{
		getModel().add( new Triple[] { newTriple(P_CZE_ON_RIGHT_CLICK, pOnRightClick) } );
	}

	@Override
	public void removeOnRightClick( MouseEvent pOnRightClick )
	{
		// The two-argument removeTriple mirrors the newTriple call in addOnRightClick, identifying
		// the link by predicate and bean alone.
		removeTriple( P_CZE_ON_RIGHT_CLICK, pOnRightClick );
	}

	@Override
	public void removeOnRightClick( )
	{
		removeTriples( P_CZE_ON_RIGHT_CLICK );
	}

	@Override
	public Collection<MouseEvent> getOnRightClick()
	{
		// Conversion from stored nodes to MouseEvent beans happens inside AbstractRdfBean's typed
		// getValues rather than here. The literal getters, by contrast, convert each value
		// themselves via getDtMappings().
		return getValues( MouseEvent.class, P_CZE_ON_RIGHT_CLICK );
	}
	
	@Override
	public MouseEvent getOneOnRightClick() 
	{
		// Returns null when no link resolves, otherwise the first element in the order of the
		// collection that getValues returns.
		Collection<MouseEvent> all = getOnRightClick();
		if ( all.isEmpty() )
			return null;
		else
			return all.iterator().next();
	}

	@Override
	public boolean hasOnRightClick()
	{
		// Like hasStyle, this counts any node under the predicate. It can be true even when
		// isOnRightClickValid is false because the linked node does not resolve to a MouseEvent.
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_CZE_ON_RIGHT_CLICK ) );
	}

	/**
	 * A value is valid only if the bean space resolves it to a bean whose runtime class implements
	 * MouseEvent. A null from getSpace().get and any exception thrown while resolving both count
	 * as invalid. The loop stops at the first invalid value, and no values means valid.
	 */
	@Override
	public boolean isOnRightClickValid()
	{
		Collection<Element> values = getValues( P_CZE_ON_RIGHT_CLICK );
		RdfBean aux;
		boolean result = true;
		
		for ( Element value : values )
		{
			// The catch turns a failed lookup into false rather than an exception escaping the
			// check. The loop then breaks on that false like on any other.
			try {
				aux = getSpace().get( value );
				if ( aux != null )
					result = MouseEvent.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			}
			catch ( Exception ex ) {
				result = false;
			}

			if ( ! result )
				break;
		}

		return result;
	}
	
	/**
	 * Lists every failing link rather than the first. The node's types are read before the try so
	 * they are available to all three failure branches, including the catch. An exception from
	 * getTypes itself is outside the try and propagates to the caller.
	 */
	@Override
	public Collection<InvalidityReason> getOnRightClickInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( P_CZE_ON_RIGHT_CLICK );
		RdfBean aux;
		Collection<Element> types;
		
		for ( Element value : values )
		{
			types = getModel().getTypes( value );
			try {
				aux = getSpace().get( value );
				// Unresolvable, wrongly typed and throwing lookups all produce the same
				// ObjectPropertyRangeViolation. A reason therefore does not say which of the three
				// happened; the attached types are the only extra detail.
				if ( aux != null ) 
				{
					if ( ! MouseEvent.class.isAssignableFrom( aux.getClass() ) )
							reasons.add( new ObjectPropertyRangeViolation( P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types ) );
				}
				else
					reasons.add( new ObjectPropertyRangeViolation( P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types ) );
				}
			catch ( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types ) );
			}
		}
		
		return reasons;
	}
	
	/**
	 * Replaces the OK handler link with one KeyEvent bean. OnOK and OnCancel share the KeyEvent
	 * type but use separate predicates, so setting one never touches the other.
	 */
	@Override
	public void setOnOK( KeyEvent pOnOK )
	{
		removeTriples( P_CZE_ON_OK );
		getModel().add( new Triple[] { newTriple(P_CZE_ON_OK, pOnOK) } );
	}

	@Override
	public void setOnOK( Collection<KeyEvent> pOnOK )
	{
		// Clears before adding, so passing the current collection back in leaves the same links
		// rather than doubling them.
		removeOnOK();
		for ( KeyEvent aux : pOnOK )
			addOnOK( aux );
	}

	@Override
	public void addOnOK( KeyEvent pOnOK )
	{
		getModel().add( new Triple[] { newTriple(P_CZE_ON_OK, pOnOK) } );
	}

	@Override
	public void removeOnOK( KeyEvent pOnOK )
	{
		removeTriple( P_CZE_ON_OK, pOnOK );
	}

	@Override
	public void removeOnOK( )
	{
		removeTriples( P_CZE_ON_OK );
	}

	@Override
	public Collection<KeyEvent> getOnOK()
	{
		// Returns KeyEvent beans built by the typed getValues, in whatever order that collection
		// has.
		return getValues( KeyEvent.class, P_CZE_ON_OK );
	}
	
	@Override
	public KeyEvent getOneOnOK() 
	{
		Collection<KeyEvent> all = getOnOK();
		if ( all.isEmpty() )
			return null;
		else
			return all.iterator().next();
	}

	@Override
	public boolean hasOnOK()
	{
		// True as soon as any triple exists under the OK predicate, whether or not it resolves to
		// a KeyEvent.
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_CZE_ON_OK ) );
	}

	/**
	 * Same resolution rule as isOnRightClickValid, with KeyEvent as the required type.
	 * isAssignableFrom tests the resolved bean's runtime class, so a bean whose class implements
	 * KeyEvent through any supertype passes.
	 */
	@Override
	public boolean isOnOKValid()
	{
		Collection<Element> values = getValues( P_CZE_ON_OK );
		RdfBean aux;
		boolean result = true;
		
		for ( Element value : values )
		{
			try {
				aux = getSpace().get( value );
				if ( aux != null )
					result = KeyEvent.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			}
			catch ( Exception ex ) {
				result = false;
			}

			if ( ! result )
				break;
		}

		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getOnOKInvalidityReasons()
	{
		// Each reason names P_CZE_ON_OK and KeyEvent.class, so reasons from this property can be
		// told apart from OnCancel ones, which carry the same class but a different predicate.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( P_CZE_ON_OK );
		RdfBean aux;
		Collection<Element> types;
		
		for ( Element value : values )
		{
			types = getModel().getTypes( value );
			try {
				aux = getSpace().get( value );
				if ( aux != null ) 
				{
					if ( ! KeyEvent.class.isAssignableFrom( aux.getClass() ) )
							reasons.add( new ObjectPropertyRangeViolation( P_CZE_ON_OK, value, KeyEvent.class, types ) );
				}
				else
					reasons.add( new ObjectPropertyRangeViolation( P_CZE_ON_OK, value, KeyEvent.class, types ) );
				}
			catch ( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( P_CZE_ON_OK, value, KeyEvent.class, types ) );
			}
		}
		
		return reasons;
	}
	
	/**
	 * The left position is a link to a Measure bean, not a number literal. It is therefore checked
	 * by resolving through the bean space rather than by datatype.
	 */
	@Override
	public void setLeft( Measure pLeft )
	{
		removeTriples( P_AZC_LEFT );
		getModel().add( new Triple[] { newTriple(P_AZC_LEFT, pLeft) } );
	}

	@Override
	public void setLeft( Collection<Measure> pLeft )
	{
		// After this call, getLeft holds as many Measures as the collection had distinct elements
		// that the space resolves.
		removeLeft();
		for ( Measure aux : pLeft )
			addLeft( aux );
	}

	@Override
	public void addLeft( Measure pLeft )
	{
		getModel().add( new Triple[] { newTriple(P_AZC_LEFT, pLeft) } );
	}

	@Override
	public void removeLeft( Measure pLeft )
	{
		removeTriple( P_AZC_LEFT, pLeft );
	}

	@Override
	public void removeLeft( )
	{
		removeTriples( P_AZC_LEFT );
	}

	@Override
	public Collection<Measure> getLeft()
	{
		// Position getters return Measure beans; any numeric content and unit live in the Measure,
		// not in this class.
		return getValues( Measure.class, P_AZC_LEFT );
	}
	
	@Override
	public Measure getOneLeft() 
	{
		// With several left Measures stored, which one is returned depends only on the
		// collection's iteration order.
		Collection<Measure> all = getLeft();
		if ( all.isEmpty() )
			return null;
		else
			return all.iterator().next();
	}

	@Override
	public boolean hasLeft()
	{
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_AZC_LEFT ) );
	}

	/**
	 * Measure-typed checks share one shape across left, top, width and height: resolve, then test
	 * Measure assignability, and stop at the first failure.
	 */
	@Override
	public boolean isLeftValid()
	{
		Collection<Element> values = getValues( P_AZC_LEFT );
		RdfBean aux;
		boolean result = true;
		
		for ( Element value : values )
		{
			try {
				aux = getSpace().get( value );
				if ( aux != null )
					result = Measure.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			}
			catch ( Exception ex ) {
				result = false;
			}

			if ( ! result )
				break;
		}

		return result;
	}
	
	/**
	 * One reason per bad Measure link. The required class passed into the violation is
	 * Measure.class, matching the test inside the loop.
	 */
	@Override
	public Collection<InvalidityReason> getLeftInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( P_AZC_LEFT );
		RdfBean aux;
		Collection<Element> types;
		
		for ( Element value : values )
		{
			types = getModel().getTypes( value );
			try {
				aux = getSpace().get( value );
				if ( aux != null ) 
				{
					if ( ! Measure.class.isAssignableFrom( aux.getClass() ) )
							reasons.add( new ObjectPropertyRangeViolation( P_AZC_LEFT, value, Measure.class, types ) );
				}
				else
					reasons.add( new ObjectPropertyRangeViolation( P_AZC_LEFT, value, Measure.class, types ) );
				}
			catch ( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( P_AZC_LEFT, value, Measure.class, types ) );
			}
		}
		
		return reasons;
	}
	
	/**
	 * Replaces the move handler link with one MoveEvent bean, using the same remove-then-add order
	 * as every other setter.
	 */
	@Override
	public void setOnMove( MoveEvent pOnMove )
	{
		removeTriples( P_CZE_ON_MOVE );
		getModel().add( new Triple[] { newTriple(P_CZE_ON_MOVE, pOnMove) } );
	}

	@Override
	public void setOnMove( Collection<MoveEvent> pOnMove )
	{
		removeOnMove();
		// Each element goes through addOnMove, so the model receives one single-triple add per
		// element rather than one batch.
		for ( MoveEvent aux : pOnMove )
			addOnMove( aux );
	}

	@Override
	public void addOnMove( MoveEvent pOnMove )
	{
		getModel().add( new Triple[] { newTriple(P_CZE_ON_MOVE, pOnMove) } );
	}

	@Override
	public void removeOnMove( MoveEvent pOnMove )
	{
		removeTriple( P_CZE_ON_MOVE, pOnMove );
	}

	@Override
	public void removeOnMove( )
	{
		removeTriples( P_CZE_ON_MOVE );
	}

	@Override
	public Collection<MoveEvent> getOnMove()
	{
		// Delegates to getValues with MoveEvent.class; only the typed conversion there decides
		// which nodes appear in the result.
		return getValues( MoveEvent.class, P_CZE_ON_MOVE );
	}
	
	@Override
	public MoveEvent getOneOnMove() 
	{
		Collection<MoveEvent> all = getOnMove();
		if ( all.isEmpty() )
			return null;
		else
			return all.iterator().next();
	}

	@Override
	public boolean hasOnMove()
	{
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_CZE_ON_MOVE ) );
	}

	/**
	 * Requires the resolved bean's class to implement MoveEvent. A node the space knows only as
	 * some other event type fails here.
	 */
	@Override
	public boolean isOnMoveValid()
	{
		Collection<Element> values = getValues( P_CZE_ON_MOVE );
		RdfBean aux;
		boolean result = true;
		
		for ( Element value : values )
		{
			try {
				aux = getSpace().get( value );
				if ( aux != null )
					result = MoveEvent.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			}
			catch ( Exception ex ) {
				result = false;
			}

			if ( ! result )
				break;
		}

		return result;
	}
	
	/**
	 * Collects a violation for every move link that fails to resolve, resolves to null, or
	 * resolves to a non-MoveEvent bean.
	 */
	@Override
	public Collection<InvalidityReason> getOnMoveInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( P_CZE_ON_MOVE );
		RdfBean aux;
		Collection<Element> types;
		
		for ( Element value : values )
		{
			types = getModel().getTypes( value );
			try {
				aux = getSpace().get( value );
				if ( aux != null ) 
				{
					if ( ! MoveEvent.class.isAssignableFrom( aux.getClass() ) )
							reasons.add( new ObjectPropertyRangeViolation( P_CZE_ON_MOVE, value, MoveEvent.class, types ) );
				}
				else
					reasons.add( new ObjectPropertyRangeViolation( P_CZE_ON_MOVE, value, MoveEvent.class, types ) );
				}
			catch ( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( P_CZE_ON_MOVE, value, MoveEvent.class, types ) );
			}
		}
		
		return reasons;
	}
	
	/**
	 * Stored as an xsd:int literal. Example: setVflex(3) on a bean holding 1 and 2 leaves exactly
	 * one value, 3.
	 */
	@Override
	public void setVflex( Integer pVflex )
	{
		removeTriples( P_AZC_VFLEX );
		getModel().add( new Triple[] { newTriple( P_AZC_VFLEX, pVflex, XSD.INT ) } );
	}

	@Override
	public void setVflex( Collection<Integer> pVflex )
	{
		removeVflex();
		for ( Integer aux : pVflex )
			addVflex( aux );
	}

	@Override
	public void addVflex( Integer pVflex )
	{
		// The datatype argument XSD.INT is what isVflexValid later demands. Writing the same
		// number with another datatype would make the property invalid.
		getModel().add( new Triple[] { newTriple( P_AZC_VFLEX, pVflex, XSD.INT ) } );
	}

	@Override
	public void removeVflex( Integer pVflex )
	{
		// XSD.INT is passed so the literal to remove is described the same way addVflex wrote it.
		removeTriple( P_AZC_VFLEX, pVflex, XSD.INT );
	}

	@Override
	public void removeVflex( )
	{
		removeTriples( P_AZC_VFLEX );
	}

	@Override
	public Collection<Integer> getVflex()
	{
		// Each literal is converted by getDtMappings().toJava with XSD.INT and cast to Integer;
		// for example, a stored "3" typed xsd:int comes back as 3. Non-literal objects are
		// skipped, and equal numbers collapse in the HashSet.
		Collection<Element> literals = getValues( P_AZC_VFLEX );
		Collection<Integer> values = new HashSet<Integer>( literals.size() );
		
		for ( Element literal : literals )
			if ( literal.isLiteral() )
				values.add( (Integer) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.INT ) );

		return values;
	}
	
	@Override
	public Integer getOneVflex() 
	{
		// Returns null on an empty property rather than a default such as 0, so callers can tell
		// "unset" from zero.
		Collection<Integer> all = getVflex();
		if ( all.isEmpty() )
			return null;
		else
			return all.iterator().next();
	}

	@Override
	public boolean hasVflex()
	{
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_AZC_VFLEX ) );
	}

	/**
	 * The datatype must equal XSD.INT exactly. A literal "3" typed with any other datatype fails
	 * here even though its text is a valid number.
	 */
	@Override
	public boolean isVflexValid()
	{
		Collection<Element> values = getValues( P_AZC_VFLEX );
		boolean result = true;
		
		for ( Element value : values )
		{
			if ( ! value.isLiteral() )
				result = false;
			else
				if ( ! value.asLiteral().hasDatatype() || ! XSD.INT.equals( value.asLiteral().getDatatype() ) || ! getDtMappings().isValid( value.asLiteral() ) )
					result = false;
		
				if ( ! result )
					break;
		}

		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getVflexInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		// Same cascade as for style, with XSD.INT as the expected datatype in both the test and
		// the reported violation.
		Collection<Element> values = getValues( P_AZC_VFLEX );
		LiteralRangeViolationType type;
		
		for ( Element value : values )
		{
			if ( ! value.isLiteral() )
				reasons.add( new LiteralRangeViolation( P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL ) );
			else{
				// Cleared per value so one literal's violation never leaks into the next literal's
				// verdict.
				type = null;
				if ( ! value.asLiteral().hasDatatype() )
					type = LiteralRangeViolationType.NO_TYPE;
				else
					if ( ! XSD.INT.equals( value.asLiteral().getDatatype() ) )
						type = LiteralRangeViolationType.WRONG_TYPE;
					else
						if ( ! getDtMappings().isValid( value.asLiteral() ) )
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
	
				if ( type != null )
					reasons.add( new LiteralRangeViolation( P_AZC_VFLEX, value, XSD.INT, type ) );
			}
		}
		
		return reasons;
	}
	
	/**
	 * Draggable is a string literal property. Setting it replaces any previous strings, and the
	 * value is written with XSD.STRING.
	 */
	@Override
	public void setDraggable( String pDraggable )
	{
		removeTriples( P_AZC_DRAGGABLE );
		getModel().add( new Triple[] { newTriple( P_AZC_DRAGGABLE, pDraggable, XSD.STRING ) } );
	}

	@Override
	public void setDraggable( Collection<String> pDraggable )
	{
		removeDraggable();
		for ( String aux : pDraggable )
			addDraggable( aux );
	}

	@Override
	public void addDraggable( String pDraggable )
	{
		// Adds a further draggable string; with two added, getOneDraggable may return either.
		getModel().add( new Triple[] { newTriple( P_AZC_DRAGGABLE, pDraggable, XSD.STRING ) } );
	}

	@Override
	public void removeDraggable( String pDraggable )
	{
		removeTriple( P_AZC_DRAGGABLE, pDraggable, XSD.STRING );
	}

	@Override
	public void removeDraggable( )
	{
		removeTriples( P_AZC_DRAGGABLE );
	}

	@Override
	public Collection<String> getDraggable()
	{
		// Skips non-literal objects, so a draggable value stored as a resource is invisible here
		// but still reported by the validity methods.
		Collection<Element> literals = getValues( P_AZC_DRAGGABLE );
		Collection<String> values = new HashSet<String>( literals.size() );
		
		for ( Element literal : literals )
			if ( literal.isLiteral() )
				values.add( (String) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) );

		return values;
	}
	
	@Override
	public String getOneDraggable() 
	{
		Collection<String> all = getDraggable();
		if ( all.isEmpty() )
			return null;
		else
			return all.iterator().next();
	}

	@Override
	public boolean hasDraggable()
	{
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_AZC_DRAGGABLE ) );
	}

	@Override
	public boolean isDraggableValid()
	{
		// Empty property means valid; the first non-literal, untyped, non-string or rejected
		// literal makes the result false.
		Collection<Element> values = getValues( P_AZC_DRAGGABLE );
		boolean result = true;
		
		for ( Element value : values )
		{
			if ( ! value.isLiteral() )
				result = false;
			else
				if ( ! value.asLiteral().hasDatatype() || ! XSD.STRING.equals( value.asLiteral().getDatatype() ) || ! getDtMappings().isValid( value.asLiteral() ) )
					result = false;
		
				if ( ! result )
					break;
		}

		return result;
	}
	
	@Override
	public Collection<InvalidityReason> getDraggableInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( P_AZC_DRAGGABLE );
		LiteralRangeViolationType type;
		
		for ( Element value : values )
		{
			if ( ! value.isLiteral() )
				reasons.add( new LiteralRangeViolation( P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
			else{
				// This method uses braces where the other reason methods do not, but the order of
				// checks and the resulting precedence, NO_TYPE, then WRONG_TYPE, then
				// WRONG_LEXICAL_REPRESENTATION, are the same.
				type = null;
				if ( ! value.asLiteral().hasDatatype() )
					type = LiteralRangeViolationType.NO_TYPE;
				else{
				        if ( ! XSD.STRING.equals( value.asLiteral().getDatatype() ) )
					    type = LiteralRangeViolationType.WRONG_TYPE;
				        else{
				        	if ( ! getDtMappings().isValid( value.asLiteral() ) )
						    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				        }
				}
	
				// Only literals that failed one of the three tests add a reason; non-literals were
				// handled by the earlier branch.
				if ( type != null )
					reasons.add( new LiteralRangeViolation( P_AZC_DRAGGABLE, value, XSD.STRING, type ) );
			}
		}
		
		return reasons;
	}
	
	/**
	 * The name is a plain xsd:string property under the commons predicate and is handled the same
	 * way as style: remove first, then add one literal.
	 */
	public void setName( String pName )
	{
		removeTriples( P_COMMONS_NAME );
		getModel().add( new Triple[] { newTriple( P_COMMONS_NAME, pName, XSD.STRING ) } );
	}

	public void setName( Collection<String> pName )
	{
		// Clears and re-adds, so an empty collection is how all names are dropped through the
		// setter.
		removeName();
		for ( String aux : pName )
			addName( aux );
	}

	public void addName( String pName )
	{
		getModel().add( new Triple[] { newTriple( P_COMMONS_NAME, pName, XSD.STRING ) } );
	}

	public void removeName( String pName )
	{
		removeTriple( P_COMMONS_NAME, pName, XSD.STRING );
	}

	public void removeName( )
	{
		removeTriples( P_COMMONS_NAME );
	}

	public Collection<String> getName()
	{
		// Equal names collapse in the returned HashSet, so its size can be smaller than the number
		// of stored values.
		Collection<Element> literals = getValues( P_COMMONS_NAME );
		Collection<String> values = new HashSet<String>( literals.size() );
		
		for ( Element literal : literals )
			if ( literal.isLiteral() )
				values.add( (String) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) );

		return values;
	}
	
	@Override
	public String getOneName() 
	{
		// Null when no literal name exists. With several names, the choice follows HashSet order
		// and may not match insertion order.
		Collection<String> all = getName();
		if ( all.isEmpty() )
			return null;
		else
			return all.iterator().next();
	}

	public boolean hasName()
	{
		// Counts any object under the name predicate, literal or not.
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_COMMONS_NAME ) );
	}

	/**
	 * Stops at the first name value that is not an xsd:string literal accepted by getDtMappings().
	 */
	public boolean isNameValid()
	{
		Collection<Element> values = getValues( P_COMMONS_NAME );
		boolean result = true;
		
		for ( Element value : values )
		{
			if ( ! value.isLiteral() )
				result = false;
			else
				if ( ! value.asLiteral().hasDatatype() || ! XSD.STRING.equals( value.asLiteral().getDatatype() ) || ! getDtMappings().isValid( value.asLiteral() ) )
					result = false;
		
				if ( ! result )
					break;
		}

		return result;
	}
	
	/**
	 * Builds name violations with the same precedence rules used by the other string properties.
	 */
	public Collection<InvalidityReason> getNameInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( P_COMMONS_NAME );
		LiteralRangeViolationType type;
		
		for ( Element value : values )
		{
			if ( ! value.isLiteral() )
				reasons.add( new LiteralRangeViolation( P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
			else{
				type = null;
				if ( ! value.asLiteral().hasDatatype() )
					type = LiteralRangeViolationType.NO_TYPE;
				else
					if ( ! XSD.STRING.equals( value.asLiteral().getDatatype() ) )
						type = LiteralRangeViolationType.WRONG_TYPE;
					else
						if ( ! getDtMappings().isValid( value.asLiteral() ) )
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
	
				if ( type != null )
					reasons.add( new LiteralRangeViolation( P_COMMONS_NAME, value, XSD.STRING, type ) );
			}
		}
		
		return reasons;
	}
	
	/**
	 * Replaces the cancel handler link with one KeyEvent bean; the OK handler links are
	 * unaffected.
	 */
	@Override
	public void setOnCancel( KeyEvent pOnCancel )
	{
		removeTriples( P_CZE_ON_CANCEL );
		getModel().add( new Triple[] { newTriple(P_CZE_ON_CANCEL, pOnCancel) } );
	}

	@Override
	public void setOnCancel( Collection<KeyEvent> pOnCancel )
	{
		removeOnCancel();
		for ( KeyEvent aux : pOnCancel )
			addOnCancel( aux );
	}

	@Override
	public void addOnCancel( KeyEvent pOnCancel )
	{
		getModel().add( new Triple[] { newTriple(P_CZE_ON_CANCEL, pOnCancel) } );
	}

	@Override
	public void removeOnCancel( KeyEvent pOnCancel )
	{
		removeTriple( P_CZE_ON_CANCEL, pOnCancel );
	}

	@Override
	public void removeOnCancel( )
	{
		removeTriples( P_CZE_ON_CANCEL );
	}

	@Override
	public Collection<KeyEvent> getOnCancel()
	{
		// Returns the KeyEvent beans linked for cancel, converted by the typed getValues.
		return getValues( KeyEvent.class, P_CZE_ON_CANCEL );
	}
	
	@Override
	public KeyEvent getOneOnCancel() 
	{
		Collection<KeyEvent> all = getOnCancel();
		if ( all.isEmpty() )
			return null;
		else
			return all.iterator().next();
	}

	@Override
	public boolean hasOnCancel()
	{
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_CZE_ON_CANCEL ) );
	}

	/**
	 * Fails on the first cancel link that does not resolve to a KeyEvent bean or whose lookup
	 * throws.
	 */
	@Override
	public boolean isOnCancelValid()
	{
		Collection<Element> values = getValues( P_CZE_ON_CANCEL );
		RdfBean aux;
		boolean result = true;
		
		for ( Element value : values )
		{
			try {
				aux = getSpace().get( value );
				if ( aux != null )
					result = KeyEvent.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			}
			catch ( Exception ex ) {
				result = false;
			}

			if ( ! result )
				break;
		}

		return result;
	}
	
	/**
	 * Every failing cancel link yields an ObjectPropertyRangeViolation carrying the node's types,
	 * read before the lookup is attempted.
	 */
	@Override
	public Collection<InvalidityReason> getOnCancelInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( P_CZE_ON_CANCEL );
		RdfBean aux;
		Collection<Element> types;
		
		for ( Element value : values )
		{
			types = getModel().getTypes( value );
			try {
				aux = getSpace().get( value );
				if ( aux != null ) 
				{
					if ( ! KeyEvent.class.isAssignableFrom( aux.getClass() ) )
							reasons.add( new ObjectPropertyRangeViolation( P_CZE_ON_CANCEL, value, KeyEvent.class, types ) );
				}
				else
					reasons.add( new ObjectPropertyRangeViolation( P_CZE_ON_CANCEL, value, KeyEvent.class, types ) );
				}
			catch ( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( P_CZE_ON_CANCEL, value, KeyEvent.class, types ) );
			}
		}
		
		return reasons;
	}
	
	/**
	 * Links a StyleClass bean rather than storing a class name string; the sclass property below
	 * is the string form.
	 */
	@Override
	public void setStyleClass( StyleClass pStyleClass )
	{
		removeTriples( P_AZC_STYLE_CLASS );
		getModel().add( new Triple[] { newTriple(P_AZC_STYLE_CLASS, pStyleClass) } );
	}

	@Override
	public void setStyleClass( Collection<StyleClass> pStyleClass )
	{
		// Style classes are multi-valued; this replaces the whole set with the collection's
		// elements.
		removeStyleClass();
		for ( StyleClass aux : pStyleClass )
			addStyleClass( aux );
	}

	@Override
	public void addStyleClass( StyleClass pStyleClass )
	{
		getModel().add( new Triple[] { newTriple(P_AZC_STYLE_CLASS, pStyleClass) } );
	}

	@Override
	public void removeStyleClass( StyleClass pStyleClass )
	{
		removeTriple( P_AZC_STYLE_CLASS, pStyleClass );
	}

	@Override
	public void removeStyleClass( )
	{
		removeTriples( P_AZC_STYLE_CLASS );
	}

	@Override
	public Collection<StyleClass> getStyleClass()
	{
		// Returns StyleClass beans; nodes that getValues cannot turn into StyleClass do not
		// appear.
		return getValues( StyleClass.class, P_AZC_STYLE_CLASS );
	}
	
	@Override
	public StyleClass getOneStyleClass() 
	{
		Collection<StyleClass> all = getStyleClass();
		if ( all.isEmpty() )
			return null;
		else
			return all.iterator().next();
	}

	@Override
	public boolean hasStyleClass()
	{
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_AZC_STYLE_CLASS ) );
	}

	/**
	 * A linked node passes only when the bean space turns it into an object whose class implements
	 * StyleClass.
	 */
	@Override
	public boolean isStyleClassValid()
	{
		Collection<Element> values = getValues( P_AZC_STYLE_CLASS );
		RdfBean aux;
		boolean result = true;
		
		for ( Element value : values )
		{
			try {
				aux = getSpace().get( value );
				if ( aux != null )
					result = StyleClass.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			}
			catch ( Exception ex ) {
				result = false;
			}

			if ( ! result )
				break;
		}

		return result;
	}
	
	/**
	 * Reasons carry StyleClass.class as the required range, for use by whoever reads the Validity.
	 */
	@Override
	public Collection<InvalidityReason> getStyleClassInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( P_AZC_STYLE_CLASS );
		RdfBean aux;
		Collection<Element> types;
		
		for ( Element value : values )
		{
			types = getModel().getTypes( value );
			try {
				aux = getSpace().get( value );
				if ( aux != null ) 
				{
					if ( ! StyleClass.class.isAssignableFrom( aux.getClass() ) )
							reasons.add( new ObjectPropertyRangeViolation( P_AZC_STYLE_CLASS, value, StyleClass.class, types ) );
				}
				else
					reasons.add( new ObjectPropertyRangeViolation( P_AZC_STYLE_CLASS, value, StyleClass.class, types ) );
				}
			catch ( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( P_AZC_STYLE_CLASS, value, StyleClass.class, types ) );
			}
		}
		
		return reasons;
	}
	
	/**
	 * Width is a Measure link, replaced wholesale by this setter.
	 */
	@Override
	public void setWidth( Measure pWidth )
	{
		removeTriples( P_AZC_WIDTH );
		getModel().add( new Triple[] { newTriple(P_AZC_WIDTH, pWidth) } );
	}

	@Override
	public void setWidth( Collection<Measure> pWidth )
	{
		removeWidth();
		for ( Measure aux : pWidth )
			addWidth( aux );
	}

	@Override
	public void addWidth( Measure pWidth )
	{
		getModel().add( new Triple[] { newTriple(P_AZC_WIDTH, pWidth) } );
	}

	@Override
	public void removeWidth( Measure pWidth )
	{
		removeTriple( P_AZC_WIDTH, pWidth );
	}

	@Override
	public void removeWidth( )
	{
		removeTriples( P_AZC_WIDTH );
	}

	@Override
	public Collection<Measure> getWidth()
	{
		// Returns the Measure beans linked as width; order follows the collection getValues
		// builds.
		return getValues( Measure.class, P_AZC_WIDTH );
	}
	
	@Override
	public Measure getOneWidth() 
	{
		Collection<Measure> all = getWidth();
		if ( all.isEmpty() )
			return null;
		else
			return all.iterator().next();
	}

	@Override
	public boolean hasWidth()
	{
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_AZC_WIDTH ) );
	}

	/**
	 * Same Measure check as left and top; a width node missing from the space makes the whole
	 * property invalid.
	 */
	@Override
	public boolean isWidthValid()
	{
		Collection<Element> values = getValues( P_AZC_WIDTH );
		RdfBean aux;
		boolean result = true;
		
		for ( Element value : values )
		{
			try {
				aux = getSpace().get( value );
				if ( aux != null )
					result = Measure.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			}
			catch ( Exception ex ) {
				result = false;
			}

			if ( ! result )
				break;
		}

		return result;
	}
	
	/**
	 * Gathers every width link that fails, not only the first.
	 */
	@Override
	public Collection<InvalidityReason> getWidthInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( P_AZC_WIDTH );
		RdfBean aux;
		Collection<Element> types;
		
		for ( Element value : values )
		{
			types = getModel().getTypes( value );
			try {
				aux = getSpace().get( value );
				if ( aux != null ) 
				{
					if ( ! Measure.class.isAssignableFrom( aux.getClass() ) )
							reasons.add( new ObjectPropertyRangeViolation( P_AZC_WIDTH, value, Measure.class, types ) );
				}
				else
					reasons.add( new ObjectPropertyRangeViolation( P_AZC_WIDTH, value, Measure.class, types ) );
				}
			catch ( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( P_AZC_WIDTH, value, Measure.class, types ) );
			}
		}
		
		return reasons;
	}
	
	/**
	 * Boolean properties have no add or collection setter, so through these methods setVisible
	 * always replaces and leaves at most one value.
	 */
	@Override
	public void setVisible( Boolean pVisible )
	{
		removeTriples( P_AZC_VISIBLE );
		getModel().add( new Triple[] { newTriple( P_AZC_VISIBLE, pVisible, XSD.BOOLEAN ) } );
	}

	/**
	 * Reads one value through getValue and returns null when the property is absent. Otherwise it
	 * converts that value to Boolean with getDtMappings() using XSD.BOOLEAN.
	 */
	@Override
	public Boolean getVisible()
	{
		Element aux = getValue( P_AZC_VISIBLE );
		return aux == null ? null : (Boolean) getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN );
	}

	@Override
	public void removeVisible( )
	{
		removeTriples( P_AZC_VISIBLE );
	}

	@Override
	public boolean hasVisible()
	{
		// Distinguishes an unset visibility from one explicitly set to false, which getVisible
		// reports as Boolean.FALSE.
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_AZC_VISIBLE ) );
	}

	/**
	 * Still loops over every value, so if another writer added a second literal, both are checked
	 * even though getVisible returns just one.
	 */
	@Override
	public boolean isVisibleValid()
	{
		Collection<Element> values = getValues( P_AZC_VISIBLE );
		boolean result = true;
		
		for ( Element value : values )
		{
			if ( ! value.isLiteral() )
				result = false;
			else
				if ( ! value.asLiteral().hasDatatype() || ! XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) || ! getDtMappings().isValid( value.asLiteral() ) )
					result = false;
		
				if ( ! result )
					break;
		}

		return result;
	}
	
	/**
	 * Expected datatype is XSD.BOOLEAN; an "true" literal typed xsd:string would be reported as
	 * WRONG_TYPE.
	 */
	@Override
	public Collection<InvalidityReason> getVisibleInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( P_AZC_VISIBLE );
		LiteralRangeViolationType type;
		
		for ( Element value : values )
		{
			if ( ! value.isLiteral() )
				reasons.add( new LiteralRangeViolation( P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ) );
			else{
				type = null;
				if ( ! value.asLiteral().hasDatatype() )
					type = LiteralRangeViolationType.NO_TYPE;
				else
					if ( ! XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) )
						type = LiteralRangeViolationType.WRONG_TYPE;
					else
						if ( ! getDtMappings().isValid( value.asLiteral() ) )
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
	
				if ( type != null )
					reasons.add( new LiteralRangeViolation( P_AZC_VISIBLE, value, XSD.BOOLEAN, type ) );
			}
		}
		
		return reasons;
	}
	
	/**
	 * Running is a single boolean flag replaced on each call; null from getRunning means it was
	 * never set, not false.
	 */
	@Override
	public void setRunning( Boolean pRunning )
	{
		removeTriples( P_CZC_RUNNING );
		getModel().add( new Triple[] { newTriple( P_CZC_RUNNING, pRunning, XSD.BOOLEAN ) } );
	}

	@Override
	public Boolean getRunning()
	{
		// Null-safe only for absence; a present value is converted directly as a boolean literal.
		Element aux = getValue( P_CZC_RUNNING );
		return aux == null ? null : (Boolean) getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN );
	}

	@Override
	public void removeRunning( )
	{
		removeTriples( P_CZC_RUNNING );
	}

	@Override
	public boolean hasRunning()
	{
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_CZC_RUNNING ) );
	}

	/**
	 * Valid when there is no value, or when every value is an accepted xsd:boolean literal.
	 */
	@Override
	public boolean isRunningValid()
	{
		Collection<Element> values = getValues( P_CZC_RUNNING );
		boolean result = true;
		
		for ( Element value : values )
		{
			if ( ! value.isLiteral() )
				result = false;
			else
				if ( ! value.asLiteral().hasDatatype() || ! XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) || ! getDtMappings().isValid( value.asLiteral() ) )
					result = false;
		
				if ( ! result )
					break;
		}

		return result;
	}
	
	/**
	 * Mirrors isRunningValid but keeps going, returning a violation for each bad value.
	 */
	@Override
	public Collection<InvalidityReason> getRunningInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( P_CZC_RUNNING );
		LiteralRangeViolationType type;
		
		for ( Element value : values )
		{
			if ( ! value.isLiteral() )
				reasons.add( new LiteralRangeViolation( P_CZC_RUNNING, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ) );
			else{
				type = null;
				if ( ! value.asLiteral().hasDatatype() )
					type = LiteralRangeViolationType.NO_TYPE;
				else
					if ( ! XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) )
						type = LiteralRangeViolationType.WRONG_TYPE;
					else
						if ( ! getDtMappings().isValid( value.asLiteral() ) )
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
	
				if ( type != null )
					reasons.add( new LiteralRangeViolation( P_CZC_RUNNING, value, XSD.BOOLEAN, type ) );
			}
		}
		
		return reasons;
	}
	
	/**
	 * Repeats follows the same single-valued boolean pattern as running and visible.
	 */
	@Override
	public void setRepeats( Boolean pRepeats )
	{
		removeTriples( P_CZC_REPEATS );
		getModel().add( new Triple[] { newTriple( P_CZC_REPEATS, pRepeats, XSD.BOOLEAN ) } );
	}

	@Override
	public Boolean getRepeats()
	{
		// Returns null when unset, so callers must decide their own default for whether the timer
		// repeats.
		Element aux = getValue( P_CZC_REPEATS );
		return aux == null ? null : (Boolean) getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN );
	}

	@Override
	public void removeRepeats( )
	{
		removeTriples( P_CZC_REPEATS );
	}

	@Override
	public boolean hasRepeats()
	{
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_CZC_REPEATS ) );
	}

	/**
	 * First bad repeats value ends the loop with false.
	 */
	@Override
	public boolean isRepeatsValid()
	{
		Collection<Element> values = getValues( P_CZC_REPEATS );
		boolean result = true;
		
		for ( Element value : values )
		{
			if ( ! value.isLiteral() )
				result = false;
			else
				if ( ! value.asLiteral().hasDatatype() || ! XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) || ! getDtMappings().isValid( value.asLiteral() ) )
					result = false;
		
				if ( ! result )
					break;
		}

		return result;
	}
	
	/**
	 * Repeats violations name P_CZC_REPEATS and XSD.BOOLEAN.
	 */
	@Override
	public Collection<InvalidityReason> getRepeatsInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( P_CZC_REPEATS );
		LiteralRangeViolationType type;
		
		for ( Element value : values )
		{
			if ( ! value.isLiteral() )
				reasons.add( new LiteralRangeViolation( P_CZC_REPEATS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ) );
			else{
				type = null;
				if ( ! value.asLiteral().hasDatatype() )
					type = LiteralRangeViolationType.NO_TYPE;
				else
					if ( ! XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) )
						type = LiteralRangeViolationType.WRONG_TYPE;
					else
						if ( ! getDtMappings().isValid( value.asLiteral() ) )
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
	
				if ( type != null )
					reasons.add( new LiteralRangeViolation( P_CZC_REPEATS, value, XSD.BOOLEAN, type ) );
			}
		}
		
		return reasons;
	}
	
	/**
	 * Tooltip text is a link to a ContentHolder bean rather than a string literal.
	 */
	@Override
	public void setTooltipText( ContentHolder pTooltipText )
	{
		removeTriples( P_AZC_TOOLTIP_TEXT );
		getModel().add( new Triple[] { newTriple(P_AZC_TOOLTIP_TEXT, pTooltipText) } );
	}

	@Override
	public void setTooltipText( Collection<ContentHolder> pTooltipText )
	{
		removeTooltipText();
		for ( ContentHolder aux : pTooltipText )
			addTooltipText( aux );
	}

	@Override
	public void addTooltipText( ContentHolder pTooltipText )
	{
		getModel().add( new Triple[] { newTriple(P_AZC_TOOLTIP_TEXT, pTooltipText) } );
	}

	@Override
	public void removeTooltipText( ContentHolder pTooltipText )
	{
		removeTriple( P_AZC_TOOLTIP_TEXT, pTooltipText );
	}

	@Override
	public void removeTooltipText( )
	{
		removeTriples( P_AZC_TOOLTIP_TEXT );
	}

	@Override
	public Collection<ContentHolder> getTooltipText()
	{
		// Returns ContentHolder beans; any text they carry lives in those beans, not in this one.
		return getValues( ContentHolder.class, P_AZC_TOOLTIP_TEXT );
	}
	
	@Override
	public ContentHolder getOneTooltipText() 
	{
		Collection<ContentHolder> all = getTooltipText();
		if ( all.isEmpty() )
			return null;
		else
			return all.iterator().next();
	}

	@Override
	public boolean hasTooltipText()
	{
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_AZC_TOOLTIP_TEXT ) );
	}

	/**
	 * Requires each tooltip node to resolve to a ContentHolder; a plain literal stored here cannot
	 * pass that test.
	 */
	@Override
	public boolean isTooltipTextValid()
	{
		Collection<Element> values = getValues( P_AZC_TOOLTIP_TEXT );
		RdfBean aux;
		boolean result = true;
		
		for ( Element value : values )
		{
			try {
				aux = getSpace().get( value );
				if ( aux != null )
					result = ContentHolder.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			}
			catch ( Exception ex ) {
				result = false;
			}

			if ( ! result )
				break;
		}

		return result;
	}
	
	/**
	 * Collects a violation for each tooltip node that fails resolution or the ContentHolder class
	 * check.
	 */
	@Override
	public Collection<InvalidityReason> getTooltipTextInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( P_AZC_TOOLTIP_TEXT );
		RdfBean aux;
		Collection<Element> types;
		
		for ( Element value : values )
		{
			types = getModel().getTypes( value );
			try {
				aux = getSpace().get( value );
				if ( aux != null ) 
				{
					if ( ! ContentHolder.class.isAssignableFrom( aux.getClass() ) )
							reasons.add( new ObjectPropertyRangeViolation( P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types ) );
				}
				else
					reasons.add( new ObjectPropertyRangeViolation( P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types ) );
				}
			catch ( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types ) );
			}
		}
		
		return reasons;
	}
	
	/**
	 * Mold is an xsd:string literal property, replaced by this setter.
	 */
	@Override
	public void setMold( String pMold )
	{
		removeTriples( P_AZC_MOLD );
		getModel().add( new Triple[] { newTriple( P_AZC_MOLD, pMold, XSD.STRING ) } );
	}

	@Override
	public void setMold( Collection<String> pMold )
	{
		removeMold();
		for ( String aux : pMold )
			addMold( aux );
	}

	@Override
	public void addMold( String pMold )
	{
		getModel().add( new Triple[] { newTriple( P_AZC_MOLD, pMold, XSD.STRING ) } );
	}

	@Override
	public void removeMold( String pMold )
	{
		removeTriple( P_AZC_MOLD, pMold, XSD.STRING );
	}

	@Override
	public void removeMold( )
	{
		removeTriples( P_AZC_MOLD );
	}

	@Override
	public Collection<String> getMold()
	{
		// Non-literal mold values are skipped and equal strings collapse.
		Collection<Element> literals = getValues( P_AZC_MOLD );
		Collection<String> values = new HashSet<String>( literals.size() );
		
		for ( Element literal : literals )
			if ( literal.isLiteral() )
				values.add( (String) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) );

		return values;
	}
	
	@Override
	public String getOneMold() 
	{
		Collection<String> all = getMold();
		if ( all.isEmpty() )
			return null;
		else
			return all.iterator().next();
	}

	@Override
	public boolean hasMold()
	{
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_AZC_MOLD ) );
	}

	/**
	 * Applies the string literal checks to every mold value and stops at the first failure.
	 */
	@Override
	public boolean isMoldValid()
	{
		Collection<Element> values = getValues( P_AZC_MOLD );
		boolean result = true;
		
		for ( Element value : values )
		{
			if ( ! value.isLiteral() )
				result = false;
			else
				if ( ! value.asLiteral().hasDatatype() || ! XSD.STRING.equals( value.asLiteral().getDatatype() ) || ! getDtMappings().isValid( value.asLiteral() ) )
					result = false;
		
				if ( ! result )
					break;
		}

		return result;
	}
	
	/**
	 * One violation per bad mold literal, classified by the same three-step precedence.
	 */
	@Override
	public Collection<InvalidityReason> getMoldInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( P_AZC_MOLD );
		LiteralRangeViolationType type;
		
		for ( Element value : values )
		{
			if ( ! value.isLiteral() )
				reasons.add( new LiteralRangeViolation( P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
			else{
				type = null;
				if ( ! value.asLiteral().hasDatatype() )
					type = LiteralRangeViolationType.NO_TYPE;
				else
					if ( ! XSD.STRING.equals( value.asLiteral().getDatatype() ) )
						type = LiteralRangeViolationType.WRONG_TYPE;
					else
						if ( ! getDtMappings().isValid( value.asLiteral() ) )
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
	
				if ( type != null )
					reasons.add( new LiteralRangeViolation( P_AZC_MOLD, value, XSD.STRING, type ) );
			}
		}
		
		return reasons;
	}
	
	/**
	 * Only a single-value setter exists for the parent; it replaces any earlier Container link.
	 */
	public void setParent( Container pParent )
	{
		removeTriples( P_UI_PARENT );
		getModel().add( new Triple[] { newTriple(P_UI_PARENT, pParent) } );
	}

	@Override
	public Container getParent() {
		// Uses the raw Collection from getValues and casts the first element to Container. It
		// returns null when there is no parent, and with several links whichever comes first in
		// that collection.
		Collection values = getValues( Container.class, P_UI_PARENT );
		return values.isEmpty() ? null : (Container) values.iterator().next();
	}

	public void removeParent( ) {
		removeTriples( P_UI_PARENT );
	}

	public boolean hasParent() {
		// True if any parent triple exists, even one the space cannot resolve to a Container.
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_UI_PARENT ) );
	}

	/**
	 * A parent link is valid only if it resolves to a Container bean; an empty parent property is
	 * valid.
	 */
	public boolean isParentValid() {
		Collection<Element> values = getValues( P_UI_PARENT );
		RdfBean aux;
		boolean result = true;
		
		for ( Element value : values )
		{
			try {
				aux = getSpace().get( value );
				if ( aux != null )
					result = Container.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			}
			catch ( Exception ex ) {
				result = false;
			}

			if ( ! result )
				break;
		}

		return result;
	}
	
	/**
	 * Parent violations list Container.class as the required range.
	 */
	public Collection<InvalidityReason> getParentInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( P_UI_PARENT );
		RdfBean aux;
		Collection<Element> types;
		
		for ( Element value : values )
		{
			types = getModel().getTypes( value );
			try {
				aux = getSpace().get( value );
				if ( aux != null ) 
				{
					if ( ! Container.class.isAssignableFrom( aux.getClass() ) )
							reasons.add( new ObjectPropertyRangeViolation( P_UI_PARENT, value, Container.class, types ) );
				}
				else
					reasons.add( new ObjectPropertyRangeViolation( P_UI_PARENT, value, Container.class, types ) );
				}
			catch ( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( P_UI_PARENT, value, Container.class, types ) );
			}
		}
		
		return reasons;
	}
	
	/**
	 * Sclass stores style class names as xsd:string literals, distinct from the StyleClass bean
	 * links above.
	 */
	@Override
	public void setSclass( String pSclass )
	{
		removeTriples( P_AZC_SCLASS );
		getModel().add( new Triple[] { newTriple( P_AZC_SCLASS, pSclass, XSD.STRING ) } );
	}

	@Override
	public void setSclass( Collection<String> pSclass )
	{
		removeSclass();
		for ( String aux : pSclass )
			addSclass( aux );
	}

	@Override
	public void addSclass( String pSclass )
	{
		getModel().add( new Triple[] { newTriple( P_AZC_SCLASS, pSclass, XSD.STRING ) } );
	}

	@Override
	public void removeSclass( String pSclass )
	{
		removeTriple( P_AZC_SCLASS, pSclass, XSD.STRING );
	}

	@Override
	public void removeSclass( )
	{
		removeTriples( P_AZC_SCLASS );
	}

	@Override
	public Collection<String> getSclass()
	{
		// Returns the distinct class name strings among the literal values.
		Collection<Element> literals = getValues( P_AZC_SCLASS );
		Collection<String> values = new HashSet<String>( literals.size() );
		
		for ( Element literal : literals )
			if ( literal.isLiteral() )
				values.add( (String) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) );

		return values;
	}
	
	@Override
	public String getOneSclass() 
	{
		Collection<String> all = getSclass();
		if ( all.isEmpty() )
			return null;
		else
			return all.iterator().next();
	}

	@Override
	public boolean hasSclass()
	{
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_AZC_SCLASS ) );
	}

	/**
	 * Each sclass value must be an accepted xsd:string literal.
	 */
	@Override
	public boolean isSclassValid()
	{
		Collection<Element> values = getValues( P_AZC_SCLASS );
		boolean result = true;
		
		for ( Element value : values )
		{
			if ( ! value.isLiteral() )
				result = false;
			else
				if ( ! value.asLiteral().hasDatatype() || ! XSD.STRING.equals( value.asLiteral().getDatatype() ) || ! getDtMappings().isValid( value.asLiteral() ) )
					result = false;
		
				if ( ! result )
					break;
		}

		return result;
	}
	
	/**
	 * Reports every sclass literal that fails, with NOT_A_LITERAL for objects that are not
	 * literals at all.
	 */
	@Override
	public Collection<InvalidityReason> getSclassInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( P_AZC_SCLASS );
		LiteralRangeViolationType type;
		
		for ( Element value : values )
		{
			if ( ! value.isLiteral() )
				reasons.add( new LiteralRangeViolation( P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
			else{
				type = null;
				if ( ! value.asLiteral().hasDatatype() )
					type = LiteralRangeViolationType.NO_TYPE;
				else
					if ( ! XSD.STRING.equals( value.asLiteral().getDatatype() ) )
						type = LiteralRangeViolationType.WRONG_TYPE;
					else
						if ( ! getDtMappings().isValid( value.asLiteral() ) )
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
	
				if ( type != null )
					reasons.add( new LiteralRangeViolation( P_AZC_SCLASS, value, XSD.STRING, type ) );
			}
		}
		
		return reasons;
	}
	
	/**
	 * The timer's own event link takes the general ZulEvent type, so any bean implementing
	 * ZulEvent is accepted by isOnTimerValid.
	 */
	@Override
	public void setOnTimer( ZulEvent pOnTimer )
	{
		removeTriples( P_CZE_ON_TIMER );
		getModel().add( new Triple[] { newTriple(P_CZE_ON_TIMER, pOnTimer) } );
	}

	@Override
	public void setOnTimer( Collection<ZulEvent> pOnTimer )
	{
		removeOnTimer();
		for ( ZulEvent aux : pOnTimer )
			addOnTimer( aux );
	}

	@Override
	public void addOnTimer( ZulEvent pOnTimer )
	{
		getModel().add( new Triple[] { newTriple(P_CZE_ON_TIMER, pOnTimer) } );
	}

	@Override
	public void removeOnTimer( ZulEvent pOnTimer )
	{
		removeTriple( P_CZE_ON_TIMER, pOnTimer );
	}

	@Override
	public void removeOnTimer( )
	{
		removeTriples( P_CZE_ON_TIMER );
	}

	@Override
	public Collection<ZulEvent> getOnTimer()
	{
		// Returns linked ZulEvent beans; with none, an empty collection rather than null.
		return getValues( ZulEvent.class, P_CZE_ON_TIMER );
	}
	
	@Override
	public ZulEvent getOneOnTimer() 
	{
		Collection<ZulEvent> all = getOnTimer();
		if ( all.isEmpty() )
			return null;
		else
			return all.iterator().next();
	}

	@Override
	public boolean hasOnTimer()
	{
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_CZE_ON_TIMER ) );
	}

	/**
	 * The resolved bean must implement ZulEvent; null resolution or an exception marks the
	 * property invalid.
	 */
	@Override
	public boolean isOnTimerValid()
	{
		Collection<Element> values = getValues( P_CZE_ON_TIMER );
		RdfBean aux;
		boolean result = true;
		
		for ( Element value : values )
		{
			try {
				aux = getSpace().get( value );
				if ( aux != null )
					result = ZulEvent.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			}
			catch ( Exception ex ) {
				result = false;
			}

			if ( ! result )
				break;
		}

		return result;
	}
	
	/**
	 * Every failing timer-event link produces a violation carrying ZulEvent.class.
	 */
	@Override
	public Collection<InvalidityReason> getOnTimerInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( P_CZE_ON_TIMER );
		RdfBean aux;
		Collection<Element> types;
		
		for ( Element value : values )
		{
			types = getModel().getTypes( value );
			try {
				aux = getSpace().get( value );
				if ( aux != null ) 
				{
					if ( ! ZulEvent.class.isAssignableFrom( aux.getClass() ) )
							reasons.add( new ObjectPropertyRangeViolation( P_CZE_ON_TIMER, value, ZulEvent.class, types ) );
				}
				else
					reasons.add( new ObjectPropertyRangeViolation( P_CZE_ON_TIMER, value, ZulEvent.class, types ) );
				}
			catch ( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( P_CZE_ON_TIMER, value, ZulEvent.class, types ) );
			}
		}
		
		return reasons;
	}
	
	/**
	 * Double-click uses MouseEvent, like click and right-click, but under its own predicate, so
	 * the three handler lists are independent.
	 */
	@Override
	public void setOnDoubleClick( MouseEvent pOnDoubleClick )
	{
		removeTriples( P_CZE_ON_DOUBLE_CLICK );
		getModel().add( new Triple[] { newTriple(P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick) } );
	}

	@Override
	public void setOnDoubleClick( Collection<MouseEvent> pOnDoubleClick )
	{
		removeOnDoubleClick();
		for ( MouseEvent aux : pOnDoubleClick )
			addOnDoubleClick( aux );
	}

	@Override
	public void addOnDoubleClick( MouseEvent pOnDoubleClick )
	{
		getModel().add( new Triple[] { newTriple(P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick) } );
	}

	@Override
	public void removeOnDoubleClick( MouseEvent pOnDoubleClick )
	{
		removeTriple( P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick );
	}

	@Override
	public void removeOnDoubleClick( )
	{
		removeTriples( P_CZE_ON_DOUBLE_CLICK );
	}

	@Override
	public Collection<MouseEvent> getOnDoubleClick()
	{
		// Returns the MouseEvent beans linked for double click.
		return getValues( MouseEvent.class, P_CZE_ON_DOUBLE_CLICK );
	}
	
	@Override
	public MouseEvent getOneOnDoubleClick() 
	{
		Collection<MouseEvent> all = getOnDoubleClick();
		if ( all.isEmpty() )
			return null;
		else
			return all.iterator().next();
	}

	@Override
	public boolean hasOnDoubleClick()
	{
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_CZE_ON_DOUBLE_CLICK ) );
	}

	/**
	 * Stops at the first double-click link that is not a resolvable MouseEvent.
	 */
	@Override
	public boolean isOnDoubleClickValid()
	{
		Collection<Element> values = getValues( P_CZE_ON_DOUBLE_CLICK );
		RdfBean aux;
		boolean result = true;
		
		for ( Element value : values )
		{
			try {
				aux = getSpace().get( value );
				if ( aux != null )
					result = MouseEvent.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			}
			catch ( Exception ex ) {
				result = false;
			}

			if ( ! result )
				break;
		}

		return result;
	}
	
	/**
	 * Reports all failing double-click links.
	 */
	@Override
	public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( P_CZE_ON_DOUBLE_CLICK );
		RdfBean aux;
		Collection<Element> types;
		
		for ( Element value : values )
		{
			types = getModel().getTypes( value );
			try {
				aux = getSpace().get( value );
				if ( aux != null ) 
				{
					if ( ! MouseEvent.class.isAssignableFrom( aux.getClass() ) )
							reasons.add( new ObjectPropertyRangeViolation( P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types ) );
				}
				else
					reasons.add( new ObjectPropertyRangeViolation( P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types ) );
				}
			catch ( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types ) );
			}
		}
		
		return reasons;
	}
	
	/**
	 * Replaces all user-defined property links with one UserDefinedProperty bean.
	 */
	public void setUserDefinedProperty( UserDefinedProperty pUserDefinedProperty )
	{
		removeTriples( P_UI_USER_DEFINED_PROPERTY );
		getModel().add( new Triple[] { newTriple(P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty) } );
	}

	public void setUserDefinedProperty( Collection<UserDefinedProperty> pUserDefinedProperty )
	{
		// Multi-valued: the collection form is how several user-defined properties are stored
		// together.
		removeUserDefinedProperty();
		for ( UserDefinedProperty aux : pUserDefinedProperty )
			addUserDefinedProperty( aux );
	}

	public void addUserDefinedProperty( UserDefinedProperty pUserDefinedProperty )
	{
		getModel().add( new Triple[] { newTriple(P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty) } );
	}

	public void removeUserDefinedProperty( UserDefinedProperty pUserDefinedProperty )
	{
		removeTriple( P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty );
	}

	public void removeUserDefinedProperty( )
	{
		removeTriples( P_UI_USER_DEFINED_PROPERTY );
	}

	public Collection<UserDefinedProperty> getUserDefinedProperty()
	{
		// Returns UserDefinedProperty beans linked from this component.
		return getValues( UserDefinedProperty.class, P_UI_USER_DEFINED_PROPERTY );
	}
	
	public UserDefinedProperty getOneUserDefinedProperty() 
	{
		Collection<UserDefinedProperty> all = getUserDefinedProperty();
		if ( all.isEmpty() )
			return null;
		else
			return all.iterator().next();
	}

	public boolean hasUserDefinedProperty()
	{
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_UI_USER_DEFINED_PROPERTY ) );
	}

	/**
	 * Each link must resolve to a UserDefinedProperty bean for the property to count as valid.
	 */
	public boolean isUserDefinedPropertyValid()
	{
		Collection<Element> values = getValues( P_UI_USER_DEFINED_PROPERTY );
		RdfBean aux;
		boolean result = true;
		
		for ( Element value : values )
		{
			try {
				aux = getSpace().get( value );
				if ( aux != null )
					result = UserDefinedProperty.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			}
			catch ( Exception ex ) {
				result = false;
			}

			if ( ! result )
				break;
		}

		return result;
	}
	
	/**
	 * Violations name UserDefinedProperty.class and the node's types.
	 */
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( P_UI_USER_DEFINED_PROPERTY );
		RdfBean aux;
		Collection<Element> types;
		
		for ( Element value : values )
		{
			types = getModel().getTypes( value );
			try {
				aux = getSpace().get( value );
				if ( aux != null ) 
				{
					if ( ! UserDefinedProperty.class.isAssignableFrom( aux.getClass() ) )
							reasons.add( new ObjectPropertyRangeViolation( P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types ) );
				}
				else
					reasons.add( new ObjectPropertyRangeViolation( P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types ) );
				}
			catch ( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types ) );
			}
		}
		
		return reasons;
	}
	
	/**
	 * Top is a Measure link, handled exactly like left.
	 */
	@Override
	public void setTop( Measure pTop )
	{
		removeTriples( P_AZC_TOP );
		getModel().add( new Triple[] { newTriple(P_AZC_TOP, pTop) } );
	}

	@Override
	public void setTop( Collection<Measure> pTop )
	{
		removeTop();
		for ( Measure aux : pTop )
			addTop( aux );
	}

	@Override
	public void addTop( Measure pTop )
	{
		getModel().add( new Triple[] { newTriple(P_AZC_TOP, pTop) } );
	}

	@Override
	public void removeTop( Measure pTop )
	{
		removeTriple( P_AZC_TOP, pTop );
	}

	@Override
	public void removeTop( )
	{
		removeTriples( P_AZC_TOP );
	}

	@Override
	public Collection<Measure> getTop()
	{
		// Returns the Measure beans linked as top.
		return getValues( Measure.class, P_AZC_TOP );
	}
	
	@Override
	public Measure getOneTop() 
	{
		Collection<Measure> all = getTop();
		if ( all.isEmpty() )
			return null;
		else
			return all.iterator().next();
	}

	@Override
	public boolean hasTop()
	{
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_AZC_TOP ) );
	}

	/**
	 * Top values must resolve to Measure beans; the first failure ends the check.
	 */
	@Override
	public boolean isTopValid()
	{
		Collection<Element> values = getValues( P_AZC_TOP );
		RdfBean aux;
		boolean result = true;
		
		for ( Element value : values )
		{
			try {
				aux = getSpace().get( value );
				if ( aux != null )
					result = Measure.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			}
			catch ( Exception ex ) {
				result = false;
			}

			if ( ! result )
				break;
		}

		return result;
	}
	
	/**
	 * Gathers all failing top links.
	 */
	@Override
	public Collection<InvalidityReason> getTopInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( P_AZC_TOP );
		RdfBean aux;
		Collection<Element> types;
		
		for ( Element value : values )
		{
			types = getModel().getTypes( value );
			try {
				aux = getSpace().get( value );
				if ( aux != null ) 
				{
					if ( ! Measure.class.isAssignableFrom( aux.getClass() ) )
							reasons.add( new ObjectPropertyRangeViolation( P_AZC_TOP, value, Measure.class, types ) );
				}
				else
					reasons.add( new ObjectPropertyRangeViolation( P_AZC_TOP, value, Measure.class, types ) );
				}
			catch ( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( P_AZC_TOP, value, Measure.class, types ) );
			}
		}
		
		return reasons;
	}
	
	/**
	 * z-index is an xsd:int literal; setZIndex(5) leaves only 5.
	 */
	@Override
	public void setZIndex( Integer pZIndex )
	{
		removeTriples( P_AZC_Z_INDEX );
		getModel().add( new Triple[] { newTriple( P_AZC_Z_INDEX, pZIndex, XSD.INT ) } );
	}

	@Override
	public void setZIndex( Collection<Integer> pZIndex )
	{
		removeZIndex();
		for ( Integer aux : pZIndex )
			addZIndex( aux );
	}

	@Override
	public void addZIndex( Integer pZIndex )
	{
		getModel().add( new Triple[] { newTriple( P_AZC_Z_INDEX, pZIndex, XSD.INT ) } );
	}

	@Override
	public void removeZIndex( Integer pZIndex )
	{
		removeTriple( P_AZC_Z_INDEX, pZIndex, XSD.INT );
	}

	@Override
	public void removeZIndex( )
	{
		removeTriples( P_AZC_Z_INDEX );
	}

	@Override
	public Collection<Integer> getZIndex()
	{
		// Converts each literal to Integer; equal values appear once.
		Collection<Element> literals = getValues( P_AZC_Z_INDEX );
		Collection<Integer> values = new HashSet<Integer>( literals.size() );
		
		for ( Element literal : literals )
			if ( literal.isLiteral() )
				values.add( (Integer) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.INT ) );

		return values;
	}
	
	@Override
	public Integer getOneZIndex() 
	{
		Collection<Integer> all = getZIndex();
		if ( all.isEmpty() )
			return null;
		else
			return all.iterator().next();
	}

	@Override
	public boolean hasZIndex()
	{
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_AZC_Z_INDEX ) );
	}

	/**
	 * No range check applies; any int literal accepted by getDtMappings(), negative or zero
	 * included, passes.
	 */
	@Override
	public boolean isZIndexValid()
	{
		Collection<Element> values = getValues( P_AZC_Z_INDEX );
		boolean result = true;
		
		for ( Element value : values )
		{
			if ( ! value.isLiteral() )
				result = false;
			else
				if ( ! value.asLiteral().hasDatatype() || ! XSD.INT.equals( value.asLiteral().getDatatype() ) || ! getDtMappings().isValid( value.asLiteral() ) )
					result = false;
		
				if ( ! result )
					break;
		}

		return result;
	}
	
	/**
	 * Same classification as vflex, reported against P_AZC_Z_INDEX.
	 */
	@Override
	public Collection<InvalidityReason> getZIndexInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( P_AZC_Z_INDEX );
		LiteralRangeViolationType type;
		
		for ( Element value : values )
		{
			if ( ! value.isLiteral() )
				reasons.add( new LiteralRangeViolation( P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL ) );
			else{
				type = null;
				if ( ! value.asLiteral().hasDatatype() )
					type = LiteralRangeViolationType.NO_TYPE;
				else
					if ( ! XSD.INT.equals( value.asLiteral().getDatatype() ) )
						type = LiteralRangeViolationType.WRONG_TYPE;
					else
						if ( ! getDtMappings().isValid( value.asLiteral() ) )
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
	
				if ( type != null )
					reasons.add( new LiteralRangeViolation( P_AZC_Z_INDEX, value, XSD.INT, type ) );
			}
		}
		
		return reasons;
	}
	
	/**
	 * Height is a Measure link, replaced by this setter.
	 */
	@Override
	public void setHeight( Measure pHeight )
	{
		removeTriples( P_AZC_HEIGHT );
		getModel().add( new Triple[] { newTriple(P_AZC_HEIGHT, pHeight) } );
	}

	@Override
	public void setHeight( Collection<Measure> pHeight )
	{
		removeHeight();
		for ( Measure aux : pHeight )
			addHeight( aux );
	}

	@Override
	public void addHeight( Measure pHeight )
	{
		getModel().add( new Triple[] { newTriple(P_AZC_HEIGHT, pHeight) } );
	}

	@Override
	public void removeHeight( Measure pHeight )
	{
		removeTriple( P_AZC_HEIGHT, pHeight );
	}

	@Override
	public void removeHeight( )
	{
		removeTriples( P_AZC_HEIGHT );
	}

	@Override
	public Collection<Measure> getHeight()
	{
		// Returns the Measure beans linked as height.
		return getValues( Measure.class, P_AZC_HEIGHT );
	}
	
	@Override
	public Measure getOneHeight() 
	{
		Collection<Measure> all = getHeight();
		if ( all.isEmpty() )
			return null;
		else
			return all.iterator().next();
	}

	@Override
	public boolean hasHeight()
	{
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_AZC_HEIGHT ) );
	}

	/**
	 * Each height link must resolve to a Measure bean.
	 */
	@Override
	public boolean isHeightValid()
	{
		Collection<Element> values = getValues( P_AZC_HEIGHT );
		RdfBean aux;
		boolean result = true;
		
		for ( Element value : values )
		{
			try {
				aux = getSpace().get( value );
				if ( aux != null )
					result = Measure.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			}
			catch ( Exception ex ) {
				result = false;
			}

			if ( ! result )
				break;
		}

		return result;
	}
	
	/**
	 * One violation per failing height link.
	 */
	@Override
	public Collection<InvalidityReason> getHeightInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( P_AZC_HEIGHT );
		RdfBean aux;
		Collection<Element> types;
		
		for ( Element value : values )
		{
			types = getModel().getTypes( value );
			try {
				aux = getSpace().get( value );
				if ( aux != null ) 
				{
					if ( ! Measure.class.isAssignableFrom( aux.getClass() ) )
							reasons.add( new ObjectPropertyRangeViolation( P_AZC_HEIGHT, value, Measure.class, types ) );
				}
				else
					reasons.add( new ObjectPropertyRangeViolation( P_AZC_HEIGHT, value, Measure.class, types ) );
				}
			catch ( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( P_AZC_HEIGHT, value, Measure.class, types ) );
			}
		}
		
		return reasons;
	}
	
	/**
	 * Replaces the size handler link with one SizeEvent bean.
	 */
	@Override
	public void setOnSize( SizeEvent pOnSize )
	{
		removeTriples( P_CZE_ON_SIZE );
		getModel().add( new Triple[] { newTriple(P_CZE_ON_SIZE, pOnSize) } );
	}

	@Override
	public void setOnSize( Collection<SizeEvent> pOnSize )
	{
		removeOnSize();
		for ( SizeEvent aux : pOnSize )
			addOnSize( aux );
	}

	@Override
	public void addOnSize( SizeEvent pOnSize )
	{
		getModel().add( new Triple[] { newTriple(P_CZE_ON_SIZE, pOnSize) } );
	}

	@Override
	public void removeOnSize( SizeEvent pOnSize )
	{
		removeTriple( P_CZE_ON_SIZE, pOnSize );
	}

	@Override
	public void removeOnSize( )
	{
		removeTriples( P_CZE_ON_SIZE );
	}

	@Override
	public Collection<SizeEvent> getOnSize()
	{
		// Returns SizeEvent beans from the typed getValues.
		return getValues( SizeEvent.class, P_CZE_ON_SIZE );
	}
	
	@Override
	public SizeEvent getOneOnSize() 
	{
		Collection<SizeEvent> all = getOnSize();
		if ( all.isEmpty() )
			return null;
		else
			return all.iterator().next();
	}

	@Override
	public boolean hasOnSize()
	{
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_CZE_ON_SIZE ) );
	}

	/**
	 * Size links must resolve to beans whose class implements SizeEvent.
	 */
	@Override
	public boolean isOnSizeValid()
	{
		Collection<Element> values = getValues( P_CZE_ON_SIZE );
		RdfBean aux;
		boolean result = true;
		
		for ( Element value : values )
		{
			try {
				aux = getSpace().get( value );
				if ( aux != null )
					result = SizeEvent.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			}
			catch ( Exception ex ) {
				result = false;
			}

			if ( ! result )
				break;
		}

		return result;
	}
	
	/**
	 * Reports every size link that fails.
	 */
	@Override
	public Collection<InvalidityReason> getOnSizeInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( P_CZE_ON_SIZE );
		RdfBean aux;
		Collection<Element> types;
		
		for ( Element value : values )
		{
			types = getModel().getTypes( value );
			try {
				aux = getSpace().get( value );
				if ( aux != null ) 
				{
					if ( ! SizeEvent.class.isAssignableFrom( aux.getClass() ) )
							reasons.add( new ObjectPropertyRangeViolation( P_CZE_ON_SIZE, value, SizeEvent.class, types ) );
				}
				else
					reasons.add( new ObjectPropertyRangeViolation( P_CZE_ON_SIZE, value, SizeEvent.class, types ) );
				}
			catch ( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( P_CZE_ON_SIZE, value, SizeEvent.class, types ) );
			}
		}
		
		return reasons;
	}
	
	/**
	 * Focus is a single boolean flag; each call replaces the previous value.
	 */
	@Override
	public void setFocus( Boolean pFocus )
	{
		removeTriples( P_AZC_FOCUS );
		getModel().add( new Triple[] { newTriple( P_AZC_FOCUS, pFocus, XSD.BOOLEAN ) } );
	}

	@Override
	public Boolean getFocus()
	{
		// Null means focus was never set; otherwise the value is converted with XSD.BOOLEAN.
		Element aux = getValue( P_AZC_FOCUS );
		return aux == null ? null : (Boolean) getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN );
	}

	@Override
	public void removeFocus( )
	{
		removeTriples( P_AZC_FOCUS );
	}

	@Override
	public boolean hasFocus()
	{
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_AZC_FOCUS ) );
	}

	/**
	 * Every focus value must be an accepted xsd:boolean literal.
	 */
	@Override
	public boolean isFocusValid()
	{
		Collection<Element> values = getValues( P_AZC_FOCUS );
		boolean result = true;
		
		for ( Element value : values )
		{
			if ( ! value.isLiteral() )
				result = false;
			else
				if ( ! value.asLiteral().hasDatatype() || ! XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) || ! getDtMappings().isValid( value.asLiteral() ) )
					result = false;
		
				if ( ! result )
					break;
		}

		return result;
	}
	
	/**
	 * Lists a violation per bad focus value.
	 */
	@Override
	public Collection<InvalidityReason> getFocusInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( P_AZC_FOCUS );
		LiteralRangeViolationType type;
		
		for ( Element value : values )
		{
			if ( ! value.isLiteral() )
				reasons.add( new LiteralRangeViolation( P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ) );
			else{
				type = null;
				if ( ! value.asLiteral().hasDatatype() )
					type = LiteralRangeViolationType.NO_TYPE;
				else
					if ( ! XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) )
						type = LiteralRangeViolationType.WRONG_TYPE;
					else
						if ( ! getDtMappings().isValid( value.asLiteral() ) )
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
	
				if ( type != null )
					reasons.add( new LiteralRangeViolation( P_AZC_FOCUS, value, XSD.BOOLEAN, type ) );
			}
		}
		
		return reasons;
	}
	
	/**
	 * Replaces the click handler link with one MouseEvent bean.
	 */
	@Override
	public void setOnClick( MouseEvent pOnClick )
	{
		removeTriples( P_CZE_ON_CLICK );
		getModel().add( new Triple[] { newTriple(P_CZE_ON_CLICK, pOnClick) } );
	}

	@Override
	public void setOnClick( Collection<MouseEvent> pOnClick )
	{
		removeOnClick();
		for ( MouseEvent aux : pOnClick )
			addOnClick( aux );
	}

	@Override
	public void addOnClick( MouseEvent pOnClick )
	{
		getModel().add( new Triple[] { newTriple(P_CZE_ON_CLICK, pOnClick) } );
	}

	@Override
	public void removeOnClick( MouseEvent pOnClick )
	{
		removeTriple( P_CZE_ON_CLICK, pOnClick );
	}

	@Override
	public void removeOnClick( )
	{
		removeTriples( P_CZE_ON_CLICK );
	}

	@Override
	public Collection<MouseEvent> getOnClick()
	{
		// Returns MouseEvent beans linked for click.
		return getValues( MouseEvent.class, P_CZE_ON_CLICK );
	}
	
	@Override
	public MouseEvent getOneOnClick() 
	{
		Collection<MouseEvent> all = getOnClick();
		if ( all.isEmpty() )
			return null;
		else
			return all.iterator().next();
	}

	@Override
	public boolean hasOnClick()
	{
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_CZE_ON_CLICK ) );
	}

	/**
	 * Stops at the first click link that does not resolve to a MouseEvent.
	 */
	@Override
	public boolean isOnClickValid()
	{
		Collection<Element> values = getValues( P_CZE_ON_CLICK );
		RdfBean aux;
		boolean result = true;
		
		for ( Element value : values )
		{
			try {
				aux = getSpace().get( value );
				if ( aux != null )
					result = MouseEvent.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			}
			catch ( Exception ex ) {
				result = false;
			}

			if ( ! result )
				break;
		}

		return result;
	}
	
	/**
	 * Collects all failing click links.
	 */
	@Override
	public Collection<InvalidityReason> getOnClickInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( P_CZE_ON_CLICK );
		RdfBean aux;
		Collection<Element> types;
		
		for ( Element value : values )
		{
			types = getModel().getTypes( value );
			try {
				aux = getSpace().get( value );
				if ( aux != null ) 
				{
					if ( ! MouseEvent.class.isAssignableFrom( aux.getClass() ) )
							reasons.add( new ObjectPropertyRangeViolation( P_CZE_ON_CLICK, value, MouseEvent.class, types ) );
				}
				else
					reasons.add( new ObjectPropertyRangeViolation( P_CZE_ON_CLICK, value, MouseEvent.class, types ) );
				}
			catch ( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( P_CZE_ON_CLICK, value, MouseEvent.class, types ) );
			}
		}
		
		return reasons;
	}
	
	/**
	 * The delay is an xsd:int literal. Nothing here bounds it, so a zero or negative delay is
	 * stored and passes isDelayValid whenever getDtMappings() accepts the text.
	 */
	@Override
	public void setDelay( Integer pDelay )
	{
		removeTriples( P_CZC_DELAY );
		getModel().add( new Triple[] { newTriple( P_CZC_DELAY, pDelay, XSD.INT ) } );
	}

	@Override
	public void setDelay( Collection<Integer> pDelay )
	{
		removeDelay();
		// Delay is multi-valued at this level; a collection of two numbers stores both.
		for ( Integer aux : pDelay )
			addDelay( aux );
	}

	@Override
	public void addDelay( Integer pDelay )
	{
		getModel().add( new Triple[] { newTriple( P_CZC_DELAY, pDelay, XSD.INT ) } );
	}

	@Override
	public void removeDelay( Integer pDelay )
	{
		removeTriple( P_CZC_DELAY, pDelay, XSD.INT );
	}

	@Override
	public void removeDelay( )
	{
		removeTriples( P_CZC_DELAY );
	}

	@Override
	public Collection<Integer> getDelay()
	{
		// Each delay literal is converted to Integer, and duplicates collapse.
		Collection<Element> literals = getValues( P_CZC_DELAY );
		Collection<Integer> values = new HashSet<Integer>( literals.size() );
		
		for ( Element literal : literals )
			if ( literal.isLiteral() )
				values.add( (Integer) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.INT ) );

		return values;
	}
	
	@Override
	public Integer getOneDelay() 
	{
		// With several delays stored, the one returned follows HashSet order, so a single stored
		// delay is the only predictable case.
		Collection<Integer> all = getDelay();
		if ( all.isEmpty() )
			return null;
		else
			return all.iterator().next();
	}

	@Override
	public boolean hasDelay()
	{
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_CZC_DELAY ) );
	}

	/**
	 * Requires XSD.INT exactly for every delay value.
	 */
	@Override
	public boolean isDelayValid()
	{
		Collection<Element> values = getValues( P_CZC_DELAY );
		boolean result = true;
		
		for ( Element value : values )
		{
			if ( ! value.isLiteral() )
				result = false;
			else
				if ( ! value.asLiteral().hasDatatype() || ! XSD.INT.equals( value.asLiteral().getDatatype() ) || ! getDtMappings().isValid( value.asLiteral() ) )
					result = false;
		
				if ( ! result )
					break;
		}

		return result;
	}
	
	/**
	 * Reports bad delay literals with the usual precedence.
	 */
	@Override
	public Collection<InvalidityReason> getDelayInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( P_CZC_DELAY );
		LiteralRangeViolationType type;
		
		for ( Element value : values )
		{
			if ( ! value.isLiteral() )
				reasons.add( new LiteralRangeViolation( P_CZC_DELAY, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL ) );
			else{
				type = null;
				if ( ! value.asLiteral().hasDatatype() )
					type = LiteralRangeViolationType.NO_TYPE;
				else
					if ( ! XSD.INT.equals( value.asLiteral().getDatatype() ) )
						type = LiteralRangeViolationType.WRONG_TYPE;
					else
						if ( ! getDtMappings().isValid( value.asLiteral() ) )
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
	
				if ( type != null )
					reasons.add( new LiteralRangeViolation( P_CZC_DELAY, value, XSD.INT, type ) );
			}
		}
		
		return reasons;
	}
	
	/**
	 * Replaces the drop handler link with one DropEvent bean.
	 */
	@Override
	public void setOnDrop( DropEvent pOnDrop )
	{
		removeTriples( P_CZE_ON_DROP );
		getModel().add( new Triple[] { newTriple(P_CZE_ON_DROP, pOnDrop) } );
	}

	@Override
	public void setOnDrop( Collection<DropEvent> pOnDrop )
	{
		removeOnDrop();
		for ( DropEvent aux : pOnDrop )
			addOnDrop( aux );
	}

	@Override
	public void addOnDrop( DropEvent pOnDrop )
	{
		getModel().add( new Triple[] { newTriple(P_CZE_ON_DROP, pOnDrop) } );
	}

	@Override
	public void removeOnDrop( DropEvent pOnDrop )
	{
		removeTriple( P_CZE_ON_DROP, pOnDrop );
	}

	@Override
	public void removeOnDrop( )
	{
		removeTriples( P_CZE_ON_DROP );
	}

	@Override
	public Collection<DropEvent> getOnDrop()
	{
		// Returns DropEvent beans linked for drop.
		return getValues( DropEvent.class, P_CZE_ON_DROP );
	}
	
	@Override
	public DropEvent getOneOnDrop() 
	{
		Collection<DropEvent> all = getOnDrop();
		if ( all.isEmpty() )
			return null;
		else
			return all.iterator().next();
	}

	@Override
	public boolean hasOnDrop()
	{
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_CZE_ON_DROP ) );
	}

	/**
	 * Drop links must resolve to DropEvent beans.
	 */
	@Override
	public boolean isOnDropValid()
	{
		Collection<Element> values = getValues( P_CZE_ON_DROP );
		RdfBean aux;
		boolean result = true;
		
		for ( Element value : values )
		{
			try {
				aux = getSpace().get( value );
				if ( aux != null )
					result = DropEvent.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			}
			catch ( Exception ex ) {
				result = false;
			}

			if ( ! result )
				break;
		}

		return result;
	}
	
	/**
	 * One violation per failing drop link.
	 */
	@Override
	public Collection<InvalidityReason> getOnDropInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( P_CZE_ON_DROP );
		RdfBean aux;
		Collection<Element> types;
		
		for ( Element value : values )
		{
			types = getModel().getTypes( value );
			try {
				aux = getSpace().get( value );
				if ( aux != null ) 
				{
					if ( ! DropEvent.class.isAssignableFrom( aux.getClass() ) )
							reasons.add( new ObjectPropertyRangeViolation( P_CZE_ON_DROP, value, DropEvent.class, types ) );
				}
				else
					reasons.add( new ObjectPropertyRangeViolation( P_CZE_ON_DROP, value, DropEvent.class, types ) );
				}
			catch ( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( P_CZE_ON_DROP, value, DropEvent.class, types ) );
			}
		}
		
		return reasons;
	}
	
	/**
	 * Horizontal flex is an xsd:int literal, mirroring vflex.
	 */
	@Override
	public void setHflex( Integer pHflex )
	{
		removeTriples( P_AZC_HFLEX );
		getModel().add( new Triple[] { newTriple( P_AZC_HFLEX, pHflex, XSD.INT ) } );
	}

	@Override
	public void setHflex( Collection<Integer> pHflex )
	{
		removeHflex();
		for ( Integer aux : pHflex )
			addHflex( aux );
	}

	@Override
	public void addHflex( Integer pHflex )
	{
		getModel().add( new Triple[] { newTriple( P_AZC_HFLEX, pHflex, XSD.INT ) } );
	}

	@Override
	public void removeHflex( Integer pHflex )
	{
		removeTriple( P_AZC_HFLEX, pHflex, XSD.INT );
	}

	@Override
	public void removeHflex( )
	{
		removeTriples( P_AZC_HFLEX );
	}

	@Override
	public Collection<Integer> getHflex()
	{
		// Converts each hflex literal to Integer.
		Collection<Element> literals = getValues( P_AZC_HFLEX );
		Collection<Integer> values = new HashSet<Integer>( literals.size() );
		
		for ( Element literal : literals )
			if ( literal.isLiteral() )
				values.add( (Integer) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.INT ) );

		return values;
	}
	
	@Override
	public Integer getOneHflex() 
	{
		Collection<Integer> all = getHflex();
		if ( all.isEmpty() )
			return null;
		else
			return all.iterator().next();
	}

	@Override
	public boolean hasHflex()
	{
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_AZC_HFLEX ) );
	}

	/**
	 * Every hflex value must be an accepted xsd:int literal.
	 */
	@Override
	public boolean isHflexValid()
	{
		Collection<Element> values = getValues( P_AZC_HFLEX );
		boolean result = true;
		
		for ( Element value : values )
		{
			if ( ! value.isLiteral() )
				result = false;
			else
				if ( ! value.asLiteral().hasDatatype() || ! XSD.INT.equals( value.asLiteral().getDatatype() ) || ! getDtMappings().isValid( value.asLiteral() ) )
					result = false;
		
				if ( ! result )
					break;
		}

		return result;
	}
	
	/**
	 * Reports bad hflex literals.
	 */
	@Override
	public Collection<InvalidityReason> getHflexInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( P_AZC_HFLEX );
		LiteralRangeViolationType type;
		
		for ( Element value : values )
		{
			if ( ! value.isLiteral() )
				reasons.add( new LiteralRangeViolation( P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL ) );
			else{
				type = null;
				if ( ! value.asLiteral().hasDatatype() )
					type = LiteralRangeViolationType.NO_TYPE;
				else
					if ( ! XSD.INT.equals( value.asLiteral().getDatatype() ) )
						type = LiteralRangeViolationType.WRONG_TYPE;
					else
						if ( ! getDtMappings().isValid( value.asLiteral() ) )
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
	
				if ( type != null )
					reasons.add( new LiteralRangeViolation( P_AZC_HFLEX, value, XSD.INT, type ) );
			}
		}
		
		return reasons;
	}
	
	/**
	 * Description is an xsd:string literal under the commons predicate; this replaces any earlier
	 * descriptions.
	 */
	@Override
	public void setDescription( String pDescription )
	{
		removeTriples( P_COMMONS_DESCRIPTION );
		getModel().add( new Triple[] { newTriple( P_COMMONS_DESCRIPTION, pDescription, XSD.STRING ) } );
	}

	@Override
	public void setDescription( Collection<String> pDescription )
	{
		removeDescription();
		for ( String aux : pDescription )
			addDescription( aux );
	}

	@Override
	public void addDescription( String pDescription )
	{
		getModel().add( new Triple[] { newTriple( P_COMMONS_DESCRIPTION, pDescription, XSD.STRING ) } );
	}

	@Override
	public void removeDescription( String pDescription )
	{
		removeTriple( P_COMMONS_DESCRIPTION, pDescription, XSD.STRING );
	}

	@Override
	public void removeDescription( )
	{
		removeTriples( P_COMMONS_DESCRIPTION );
	}

	@Override
	public Collection<String> getDescription()
	{
		// Returns the distinct description strings among the literal values.
		Collection<Element> literals = getValues( P_COMMONS_DESCRIPTION );
		Collection<String> values = new HashSet<String>( literals.size() );
		
		for ( Element literal : literals )
			if ( literal.isLiteral() )
				values.add( (String) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) );

		return values;
	}
	
	@Override
	public String getOneDescription() 
	{
		Collection<String> all = getDescription();
		if ( all.isEmpty() )
			return null;
		else
			return all.iterator().next();
	}

	@Override
	public boolean hasDescription()
	{
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_COMMONS_DESCRIPTION ) );
	}

	/**
	 * Stops at the first description value that is not an accepted xsd:string literal.
	 */
	@Override
	public boolean isDescriptionValid()
	{
		Collection<Element> values = getValues( P_COMMONS_DESCRIPTION );
		boolean result = true;
		
		for ( Element value : values )
		{
			if ( ! value.isLiteral() )
				result = false;
			else
				if ( ! value.asLiteral().hasDatatype() || ! XSD.STRING.equals( value.asLiteral().getDatatype() ) || ! getDtMappings().isValid( value.asLiteral() ) )
					result = false;
		
				if ( ! result )
					break;
		}

		return result;
	}
	
	/**
	 * Lists a violation per bad description literal.
	 */
	@Override
	public Collection<InvalidityReason> getDescriptionInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( P_COMMONS_DESCRIPTION );
		LiteralRangeViolationType type;
		
		for ( Element value : values )
		{
			if ( ! value.isLiteral() )
				reasons.add( new LiteralRangeViolation( P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
			else{
				type = null;
				if ( ! value.asLiteral().hasDatatype() )
					type = LiteralRangeViolationType.NO_TYPE;
				else
					if ( ! XSD.STRING.equals( value.asLiteral().getDatatype() ) )
						type = LiteralRangeViolationType.WRONG_TYPE;
					else
						if ( ! getDtMappings().isValid( value.asLiteral() ) )
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
	
				if ( type != null )
					reasons.add( new LiteralRangeViolation( P_COMMONS_DESCRIPTION, value, XSD.STRING, type ) );
			}
		}
		
		return reasons;
	}
	
	
	/**
	 * Returns the immutable empty set from Collections.emptySet, so no property of this bean is
	 * reported as restricted.
	 */
	protected Collection<URIRef> getRestrictedProperties()
	{
		return Collections.emptySet();
	}

	/**
	 * Joins the 31 per-property checks with &&, so evaluation stops at the first false and later
	 * properties are not examined. A property added to the class must be added here and to
	 * getValidity alike, or the two will disagree.
	 */
	public boolean isValid()
	{
		return isStyleValid() && 
			isOnRightClickValid() && 
			isOnOKValid() && 
			isLeftValid() && 
			isOnMoveValid() && 
			isVflexValid() && 
			isDraggableValid() && 
			isNameValid() && 
			isOnCancelValid() && 
			isStyleClassValid() && 
			isWidthValid() && 
			isVisibleValid() && 
			isRunningValid() && 
			isRepeatsValid() && 
			isTooltipTextValid() && 
			isMoldValid() && 
			isParentValid() && 
			isSclassValid() && 
			isOnTimerValid() && 
			isOnDoubleClickValid() && 
			isUserDefinedPropertyValid() && 
			isTopValid() && 
			isZIndexValid() && 
			isHeightValid() && 
			isOnSizeValid() && 
			isFocusValid() && 
			isOnClickValid() && 
			isDelayValid() && 
			isOnDropValid() && 
			isHflexValid() && 
			isDescriptionValid();
	}

	/**
	 * Calls every reasons method with no short-circuit, so the Validity holds reasons from all
	 * failing properties, not just the first. The order matches isValid.
	 */
	public Validity getValidity()
	{
		Validity validity = new Validity();
		
		// Each loop copies one property's reasons in; a property with no values or only valid ones
		// contributes nothing.
		for ( InvalidityReason reason : getStyleInvalidityReasons() )
			validity.addInvalidityReason( reason );
		for ( InvalidityReason reason : getOnRightClickInvalidityReasons() )
			validity.addInvalidityReason( reason );
		for ( InvalidityReason reason : getOnOKInvalidityReasons() )
			validity.addInvalidityReason( reason );
		for ( InvalidityReason reason : getLeftInvalidityReasons() )
			validity.addInvalidityReason( reason );
		for ( InvalidityReason reason : getOnMoveInvalidityReasons() )
			validity.addInvalidityReason( reason );
		for ( InvalidityReason reason : getVflexInvalidityReasons() )
			validity.addInvalidityReason( reason );
		for ( InvalidityReason reason : getDraggableInvalidityReasons() )
			validity.addInvalidityReason( reason );
		for ( InvalidityReason reason : getNameInvalidityReasons() )
			validity.addInvalidityReason( reason );
		for ( InvalidityReason reason : getOnCancelInvalidityReasons() )
			validity.addInvalidityReason( reason );
		for ( InvalidityReason reason : getStyleClassInvalidityReasons() )
			validity.addInvalidityReason( reason );
		for ( InvalidityReason reason : getWidthInvalidityReasons() )
			validity.addInvalidityReason( reason );
		for ( InvalidityReason reason : getVisibleInvalidityReasons() )
			validity.addInvalidityReason( reason );
		for ( InvalidityReason reason : getRunningInvalidityReasons() )
			validity.addInvalidityReason( reason );
		for ( InvalidityReason reason : getRepeatsInvalidityReasons() )
			validity.addInvalidityReason( reason );
		for ( InvalidityReason reason : getTooltipTextInvalidityReasons() )
			validity.addInvalidityReason( reason );
		for ( InvalidityReason reason : getMoldInvalidityReasons() )
			validity.addInvalidityReason( reason );
		for ( InvalidityReason reason : getParentInvalidityReasons() )
			validity.addInvalidityReason( reason );
		for ( InvalidityReason reason : getSclassInvalidityReasons() )
			validity.addInvalidityReason( reason );
		for ( InvalidityReason reason : getOnTimerInvalidityReasons() )
			validity.addInvalidityReason( reason );
		for ( InvalidityReason reason : getOnDoubleClickInvalidityReasons() )
			validity.addInvalidityReason( reason );
		for ( InvalidityReason reason : getUserDefinedPropertyInvalidityReasons() )
			validity.addInvalidityReason( reason );
		for ( InvalidityReason reason : getTopInvalidityReasons() )
			validity.addInvalidityReason( reason );
		for ( InvalidityReason reason : getZIndexInvalidityReasons() )
			validity.addInvalidityReason( reason );
		for ( InvalidityReason reason : getHeightInvalidityReasons() )
			validity.addInvalidityReason( reason );
		for ( InvalidityReason reason : getOnSizeInvalidityReasons() )
			validity.addInvalidityReason( reason );
		for ( InvalidityReason reason : getFocusInvalidityReasons() )
			validity.addInvalidityReason( reason );
		for ( InvalidityReason reason : getOnClickInvalidityReasons() )
			validity.addInvalidityReason( reason );
		for ( InvalidityReason reason : getDelayInvalidityReasons() )
			validity.addInvalidityReason( reason );
		for ( InvalidityReason reason : getOnDropInvalidityReasons() )
			validity.addInvalidityReason( reason );
		for ( InvalidityReason reason : getHflexInvalidityReasons() )
			validity.addInvalidityReason( reason );
		for ( InvalidityReason reason : getDescriptionInvalidityReasons() )
			validity.addInvalidityReason( reason );
	
		// The Validity is freshly created per call, so successive calls do not accumulate reasons.
		return validity;
	}

}
