/*
 * Backs a table-layout child component with RDF statements: each property setter, adder and
 * remover edits triples in the model returned by getModel(), and each property getter reads them
 * back. The bean holds no property fields of its own, only two static type constants. Literal
 * properties are written with an XSD datatype and lifted back to Java through getDtMappings().
 * Object properties are resolved into beans through getSpace(). Every property has a boolean check
 * and a reason collector that test the stored values against the expected datatype or bean
 * interface; isValid combines the boolean checks with early exit, while getValidity gathers every
 * reason from every property.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Children;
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
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.events.DropEvent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class TableLayoutChildrenImpl extends AbstractRdfBean implements TableLayoutChildren {

	/**
	 * The RDF classes this bean reports itself as. The set is fixed when the class loads and
	 * wrapped unmodifiable, so getAssociatedTypes can hand out this same instance; a caller's add
	 * or remove throws UnsupportedOperationException. It is built through a HashSet, so the order
	 * of the listing below carries no meaning and a repeated constant would be kept once.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = Collections
			.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
																new URIRef[]{
																	R2bHelper.C_CZC_TABLE_LAYOUT_CHILDREN,
																	R2bHelper.C_CZE_CTRL_KEYS_LISTENER,
																	R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT,
																	R2bHelper.C_AZC_ABSTRACT_COMPONENT,
																	R2bHelper.C_CZE_OK_CANCEL_LISTENER,
																	R2bHelper.C_UI_COMPONENT,
																	R2bHelper.C_CZE_MOVE_LISTENER,
																	R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER,
																	R2bHelper.C_CZE_CLICK_LISTENER,
																	R2bHelper.C_CZE_MOUSE_FULL_LISTENER,
																	R2bHelper.C_COMMONS_HAS_NAME,
																	R2bHelper.C_UI_CHILD,
																	R2bHelper.C_AZC_ZUL_COMPONENT,
																	R2bHelper.C_CZE_MOUSE_LISTENER,
																	R2bHelper.C_UI_CONTAINER,
																	R2bHelper.C_CZE_DROP_LISTENER,
																	R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER,
																	R2bHelper.C_COMMONS_HAS_DESCRIPTION,
																	R2bHelper.C_AZC_HTML_BASED_COMPONENT,
																	R2bHelper.C_AZC_SPAN_COMPONENT

																}
																)));
	/**
	 * The single type reported by getOneAssociatedType. It is also a member of ASSOCIATED_TYPES,
	 * so both views agree on the primary class.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_TABLE_LAYOUT_CHILDREN;

	/**
	 * Both arguments go straight to the superclass and no triples are written here, so every
	 * property reads whatever the model already holds for this bean, or nothing.
	 */
	public TableLayoutChildrenImpl( RdfBeanSpace pBeanSpace, Element pIdentity ) {

		super( pBeanSpace, pIdentity );

	}

	/**
	 * Variant without an element: the superclass alone settles the identity, and again no property
	 * statements are added.
	 */
	public TableLayoutChildrenImpl( RdfBeanSpace pBeanSpace ) {

		super( pBeanSpace );

	}

	/**
	 * Returns the shared unmodifiable set itself rather than a copy, so repeated calls give the
	 * identical instance.
	 */
	public Set<URIRef> getAssociatedTypes() {

		return ASSOCIATED_TYPES;

	}

	/**
	 * Returns the constant directly instead of taking the first element of ASSOCIATED_TYPES, whose
	 * HashSet iteration order would make that choice arbitrary.
	 */
	public URIRef getOneAssociatedType() {

		return ONE_ASSOCIATED_TYPE;

	}

	/**
	 * Replaces rather than appends: every existing style statement is removed before the new one
	 * is added, so styles "a" and "b" followed by setStyle("c") leave only "c". If the two steps
	 * were swapped, the removal would also delete the value just written.
	 */
	public void setStyle( String pStyle ) {

		removeTriples( R2bHelper.P_AZC_STYLE );

		getModel().add( newTriple( R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING ) );

	}

	/**
	 * Clears all styles and then adds each element in turn, so an empty collection leaves no style
	 * at all. A null collection throws NullPointerException from the loop, but only after the old
	 * values are already gone.
	 */
	public void setStyle( Collection<String> pStyle ) {

		removeStyle();

		for ( String aux : pStyle )
			addStyle( aux );

	}

	/**
	 * Appends without removing, so values accumulate. The literal is typed XSD.STRING, which is
	 * the datatype isStyleValid later requires.
	 */
	public void addStyle( String pStyle ) {

		getModel().add( newTriple( R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING ) );

	}

	/**
	 * Removes only the statement whose object is this string typed XSD.STRING, the same form
	 * addStyle and setStyle write; other style values stay in place.
	 */
	public void removeStyle( String pStyle ) {

		removeTriple( R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING );

	}

	/**
	 * Drops every style statement at once; the collection setter calls this before it re-adds
	 * values.
	 */
	public void removeStyle() {

		removeTriples( R2bHelper.P_AZC_STYLE );

	}

	/**
	 * Lifts each literal object of the style predicate back to a String through the datatype
	 * mappings. Objects that are not literals are skipped silently, and the result is a HashSet,
	 * so two statements that lift to the same string appear once and insertion order is lost.
	 */
	public Collection<String> getStyle() {

		Collection<Element> literals = getValues( R2bHelper.P_AZC_STYLE );
		Collection<String> values = new HashSet<String>( literals.size() );

		for ( Element literal : literals )
			if ( literal.isLiteral() )
				values.add( (String) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) ); // lifting

		return values;

	}

	/**
	 * Returns null when no style is stored. With several styles it returns the first element of a
	 * HashSet iterator, which does not follow insertion order, so a caller needing a particular
	 * value should search getStyle instead.
	 */
	public String getOneStyle() {

		Collection<String> all = getStyle();

		if ( all.isEmpty() )
			return null;
		else
			return all.iterator().next();

	}

	/**
	 * Matches any statement with this subject and predicate whatever its object, so it can report
	 * true while getStyle is empty, for instance when the only style object is a resource instead
	 * of a literal.
	 */
	public boolean hasStyle() {

		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_STYLE ) );

	}

	/**
	 * True for zero values. Otherwise each object must be a literal typed XSD.STRING whose lexical
	 * form the datatype mappings accept. The || chain short-circuits, so the mappings' isValid is
	 * only reached for literals that already carry the string datatype. The number of values is
	 * not checked, so three valid styles still pass.
	 */
	public boolean isStyleValid() {

		Collection<Element> values = getValues( R2bHelper.P_AZC_STYLE );
		boolean result = true;

		for ( Element value : values ) {
			if ( !( value.isLiteral() ) )
				result = false;
			else if ( !( value.asLiteral().hasDatatype() ) || !( XSD.STRING.equals( value.asLiteral().getDatatype() ) )
					|| !( getDtMappings().isValid( value.asLiteral() ) ) )
				result = false;

			// Leaves the loop at the first failing value, since one failure already decides the
			// result.
			if ( !( result ) )
				break;
		}

		return result;

	}

	/**
	 * Walks every value without stopping and records one LiteralRangeViolation per bad value, so
	 * two bad literals give two reasons where isStyleValid only says false. Reasons go into a
	 * HashSet; initial capacity 3 is just a sizing hint.
	 */
	public Collection<InvalidityReason> getStyleInvalidityReasons() {

		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_AZC_STYLE );

		for ( Element value : values )
			if ( !( value.isLiteral() ) )
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_STYLE, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL ) );
			else {
				// The checks run from most basic to most specific and the first that fails names
				// the violation: a resource got NOT_A_LITERAL above, an untyped literal gets
				// NO_TYPE, a literal typed XSD.INT gets WRONG_TYPE, and a string-typed literal the
				// mappings reject gets WRONG_LEXICAL_REPRESENTATION.
				LiteralRangeViolationType type = null;

				if ( !( value.asLiteral().hasDatatype() ) )
					type = LiteralRangeViolationType.NO_TYPE;
				else if ( !( XSD.STRING.equals( value.asLiteral().getDatatype() ) ) )
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if ( !( getDtMappings().isValid( value.asLiteral() ) ) )
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				// A null type means the value passed every check, so no reason is added for it.
				if ( type != null )
					reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_STYLE, value, XSD.STRING, type ) );
			}

		return reasons;

	}

	/**
	 * Replaces every right-click event with this one. The object is the event bean itself, so
	 * newTriple is called without a datatype, unlike the literal properties.
	 */
	public void setOnRightClick( MouseEvent pOnRightClick ) {

		removeTriples( R2bHelper.P_CZE_ON_RIGHT_CLICK );

		getModel().add( newTriple( R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick ) );

	}

	/**
	 * Clear-then-add: passing events e1 and e2 leaves exactly those two, whatever was stored
	 * before.
	 */
	public void setOnRightClick( Collection<MouseEvent> pOnRightClick ) {

		removeOnRightClick();

		for ( MouseEvent aux : pOnRightClick )
			addOnRightClick( aux );

	}

	/**
	 * Adds one more event alongside any already stored; nothing is removed.
	 */
	public void addOnRightClick( MouseEvent pOnRightClick ) {

		getModel().add( newTriple( R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick ) );

	}

	/**
	 * Removes only the statement pointing at this event; other right-click events remain.
	 */
	public void removeOnRightClick( MouseEvent pOnRightClick ) {

		removeTriple( R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick );

	}

	/**
	 * Drops all right-click statements; the collection setter depends on this running before its
	 * loop.
	 */
	public void removeOnRightClick() {

		removeTriples( R2bHelper.P_CZE_ON_RIGHT_CLICK );

	}

	/**
	 * Asks getValues for the stored objects as MouseEvent beans; how objects that are not such
	 * beans are handled is decided inside getValues.
	 */
	public Collection<MouseEvent> getOnRightClick() {

		return getValues( MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK );

	}

	/**
	 * Null when no event is stored; with several, the result depends on the iteration order of the
	 * collection returned by getValues.
	 */
	public MouseEvent getOneOnRightClick() {

		Collection<MouseEvent> all = getOnRightClick();

		if ( all.isEmpty() )
			return null;
		else
			return all.iterator().next();

	}

	/**
	 * True as soon as any right-click statement exists, even one whose object would fail
	 * isOnRightClickValid.
	 */
	public boolean hasOnRightClick() {

		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK ) );

	}

	/**
	 * Valid when every object resolves through the bean space to a non-null bean whose class is
	 * assignable to MouseEvent. An unresolvable object, or any exception from the lookup, counts
	 * as invalid instead of propagating. No values means valid.
	 */
	public boolean isOnRightClickValid() {

		Collection<Element> values = getValues( R2bHelper.P_CZE_ON_RIGHT_CLICK );
		boolean result = true;

		for ( Element value : values ) {
			// The try wraps a single value, so a failing lookup marks only this value false and
			// the check below then ends the loop.
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux != null )
					result = MouseEvent.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			} catch ( Exception ex ) {
				result = false;
			}

			// Early exit: once one value fails, the remaining lookups are skipped.
			if ( !( result ) )
				break;
		}

		return result;

	}

	/**
	 * Produces one ObjectPropertyRangeViolation for each failing object. The three failure paths
	 * (no bean, wrong class, lookup exception) build the same reason, so the result cannot tell
	 * them apart.
	 */
	public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {

		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_CZE_ON_RIGHT_CLICK );

		for ( Element value : values ) {
			// Types are read before the lookup and outside the try, so the reason can carry them
			// even when get throws; an exception from getTypes itself is not caught and leaves the
			// method.
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux == null )
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_RIGHT_CLICK, value,
							MouseEvent.class, types ) );
				else {
					// A resolved bean of another class, for example a KeyEvent stored under this
					// predicate, is reported here.
					if ( !( MouseEvent.class.isAssignableFrom( aux.getClass() ) ) )
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_RIGHT_CLICK, value,
								MouseEvent.class, types ) );
				}
			} catch ( Exception ex ) {
				// Any exception from the lookup is turned into a reason for this value and the
				// loop continues with the next one.
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class,
						types ) );
			}
		}

		return reasons;

	}

	/**
	 * Context, popup and tooltip all take PopupComponent but use separate predicates, so replacing
	 * the context leaves popup and tooltip statements untouched.
	 */
	public void setContext( PopupComponent pContext ) {

		removeTriples( R2bHelper.P_AZC_CONTEXT );

		getModel().add( newTriple( R2bHelper.P_AZC_CONTEXT, pContext ) );

	}

	/**
	 * An empty collection clears the context; each element is then added through addContext, so
	 * duplicates in the argument are passed to the model as repeated statements.
	 */
	public void setContext( Collection<PopupComponent> pContext ) {

		removeContext();

		for ( PopupComponent aux : pContext )
			addContext( aux );

	}

	public void addContext( PopupComponent pContext ) {

		getModel().add( newTriple( R2bHelper.P_AZC_CONTEXT, pContext ) );

	}

	/**
	 * Matches the statement by this component's identity; removing a component that was never
	 * added changes nothing here.
	 */
	public void removeContext( PopupComponent pContext ) {

		removeTriple( R2bHelper.P_AZC_CONTEXT, pContext );

	}

	public void removeContext() {

		removeTriples( R2bHelper.P_AZC_CONTEXT );

	}

	/**
	 * Returns the stored context components as PopupComponent beans, the same interface
	 * isContextValid checks against.
	 */
	public Collection<PopupComponent> getContext() {

		return getValues( PopupComponent.class, R2bHelper.P_AZC_CONTEXT );

	}

	/**
	 * Null when none is stored; otherwise one element of getContext, with no guaranteed choice
	 * among several.
	 */
	public PopupComponent getOneContext() {

		Collection<PopupComponent> all = getContext();

		if ( all.isEmpty() )
			return null;
		else
			return all.iterator().next();

	}

	/**
	 * Checks existence only; it says nothing about whether the object resolves to a
	 * PopupComponent.
	 */
	public boolean hasContext() {

		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_CONTEXT ) );

	}

	/**
	 * Valid when each context object resolves to a bean assignable to PopupComponent; a bean of
	 * any other class, such as a Measure stored here, makes the whole property invalid.
	 */
	public boolean isContextValid() {

		Collection<Element> values = getValues( R2bHelper.P_AZC_CONTEXT );
		boolean result = true;

		for ( Element value : values ) {
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux != null )
					result = PopupComponent.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			} catch ( Exception ex ) {
				result = false;
			}

			if ( !( result ) )
				break;
		}

		return result;

	}

	/**
	 * Unlike isContextValid, this keeps going after a failure: with one good popup and two
	 * unresolvable objects it builds a reason for each of the two bad ones.
	 */
	public Collection<InvalidityReason> getContextInvalidityReasons() {

		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_AZC_CONTEXT );

		for ( Element value : values ) {
			// Read per value so each reason lists the rdf types found for that particular object.
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux == null )
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_CONTEXT, value,
							PopupComponent.class, types ) );
				else {
					if ( !( PopupComponent.class.isAssignableFrom( aux.getClass() ) ) )
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_CONTEXT, value,
								PopupComponent.class, types ) );
				}
			} catch ( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class,
						types ) );
			}
		}

		return reasons;

	}

	/**
	 * Replaces the OK handler. OnCancel uses the same KeyEvent range under its own predicate, so
	 * the two lists never affect each other.
	 */
	public void setOnOK( KeyEvent pOnOK ) {

		removeTriples( R2bHelper.P_CZE_ON_OK );

		getModel().add( newTriple( R2bHelper.P_CZE_ON_OK, pOnOK ) );

	}

	/**
	 * Replaces the whole OK list with the given events; an empty argument leaves no OK handler.
	 */
	public void setOnOK( Collection<KeyEvent> pOnOK ) {

		removeOnOK();

		for ( KeyEvent aux : pOnOK )
			addOnOK( aux );

	}

	/**
	 * Appends an OK event without touching existing ones, so calling it twice with two events
	 * stores both.
	 */
	public void addOnOK( KeyEvent pOnOK ) {

		getModel().add( newTriple( R2bHelper.P_CZE_ON_OK, pOnOK ) );

	}

	public void removeOnOK( KeyEvent pOnOK ) {

		removeTriple( R2bHelper.P_CZE_ON_OK, pOnOK );

	}

	public void removeOnOK() {

		removeTriples( R2bHelper.P_CZE_ON_OK );

	}

	/**
	 * Returns every OK event as a KeyEvent bean through getValues.
	 */
	public Collection<KeyEvent> getOnOK() {

		return getValues( KeyEvent.class, R2bHelper.P_CZE_ON_OK );

	}

	/**
	 * Null on an empty list, else the first element of getOnOK's iteration.
	 */
	public KeyEvent getOneOnOK() {

		Collection<KeyEvent> all = getOnOK();

		if ( all.isEmpty() )
			return null;
		else
			return all.iterator().next();

	}

	/**
	 * Only asks whether some OK statement exists for this subject.
	 */
	public boolean hasOnOK() {

		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_CZE_ON_OK ) );

	}

	/**
	 * Same resolution test as the other object properties, against KeyEvent; a stored CtrlKeyEvent
	 * passes only if its bean class is assignable to KeyEvent.
	 */
	public boolean isOnOKValid() {

		Collection<Element> values = getValues( R2bHelper.P_CZE_ON_OK );
		boolean result = true;

		for ( Element value : values ) {
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux != null )
					result = KeyEvent.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			} catch ( Exception ex ) {
				result = false;
			}

			if ( !( result ) )
				break;
		}

		return result;

	}

	/**
	 * Collects a reason for every OK object that cannot be resolved, resolves to a non-KeyEvent
	 * bean or makes the lookup throw.
	 */
	public Collection<InvalidityReason> getOnOKInvalidityReasons() {

		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_CZE_ON_OK );

		for ( Element value : values ) {
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get( value );
				// A null bean means the space has no bean for this object; that is reported the
				// same way as a wrong class.
				if ( aux == null )
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types ) );
				else {
					if ( !( KeyEvent.class.isAssignableFrom( aux.getClass() ) ) )
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_OK, value, KeyEvent.class,
								types ) );
				}
			} catch ( Exception ex ) {
				// The caught exception is not kept; only the property, value, expected class and
				// types reach the reason.
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types ) );
			}
		}

		return reasons;

	}

	/**
	 * Replaces all popup statements with this single component.
	 */
	public void setPopup( PopupComponent pPopup ) {

		removeTriples( R2bHelper.P_AZC_POPUP );

		getModel().add( newTriple( R2bHelper.P_AZC_POPUP, pPopup ) );

	}

	public void setPopup( Collection<PopupComponent> pPopup ) {

		removePopup();

		for ( PopupComponent aux : pPopup )
			addPopup( aux );

	}

	/**
	 * Adds another popup; nothing caps the count, and validity checks do not count values either.
	 */
	public void addPopup( PopupComponent pPopup ) {

		getModel().add( newTriple( R2bHelper.P_AZC_POPUP, pPopup ) );

	}

	/**
	 * Removes the statement for this popup only.
	 */
	public void removePopup( PopupComponent pPopup ) {

		removeTriple( R2bHelper.P_AZC_POPUP, pPopup );

	}

	public void removePopup() {

		removeTriples( R2bHelper.P_AZC_POPUP );

	}

	/**
	 * Returns the popup objects as PopupComponent beans via getValues.
	 */
	public Collection<PopupComponent> getPopup() {

		return getValues( PopupComponent.class, R2bHelper.P_AZC_POPUP );

	}

	public PopupComponent getOnePopup() {

		Collection<PopupComponent> all = getPopup();

		if ( all.isEmpty() )
			return null;
		else
			return all.iterator().next();

	}

	public boolean hasPopup() {

		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_POPUP ) );

	}

	/**
	 * Each popup object must resolve to a PopupComponent bean; an empty property is valid.
	 */
	public boolean isPopupValid() {

		Collection<Element> values = getValues( R2bHelper.P_AZC_POPUP );
		boolean result = true;

		for ( Element value : values ) {
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux != null )
					result = PopupComponent.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			} catch ( Exception ex ) {
				result = false;
			}

			if ( !( result ) )
				break;
		}

		return result;

	}

	/**
	 * Gathers every popup violation instead of stopping at the first, so getValidity can list them
	 * all.
	 */
	public Collection<InvalidityReason> getPopupInvalidityReasons() {

		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_AZC_POPUP );

		for ( Element value : values ) {
			// Types are fetched before the try so they are available to all three reason paths
			// below.
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux == null )
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_POPUP, value, PopupComponent.class,
							types ) );
				else {
					if ( !( PopupComponent.class.isAssignableFrom( aux.getClass() ) ) )
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_POPUP, value,
								PopupComponent.class, types ) );
				}
			} catch ( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_POPUP, value, PopupComponent.class,
						types ) );
			}
		}

		return reasons;

	}

	/**
	 * Left, top, width and height all store Measure beans under distinct predicates; this replaces
	 * only the left value.
	 */
	public void setLeft( Measure pLeft ) {

		removeTriples( R2bHelper.P_AZC_LEFT );

		getModel().add( newTriple( R2bHelper.P_AZC_LEFT, pLeft ) );

	}

	/**
	 * Clears left and re-adds each Measure; with an empty collection the component has no left
	 * value afterwards.
	 */
	public void setLeft( Collection<Measure> pLeft ) {

		removeLeft();

		for ( Measure aux : pLeft )
			addLeft( aux );

	}

	public void addLeft( Measure pLeft ) {

		getModel().add( newTriple( R2bHelper.P_AZC_LEFT, pLeft ) );

	}

	public void removeLeft( Measure pLeft ) {

		removeTriple( R2bHelper.P_AZC_LEFT, pLeft );

	}

	public void removeLeft() {

		removeTriples( R2bHelper.P_AZC_LEFT );

	}

	/**
	 * Returns stored left objects as Measure beans; a plain literal under this predicate is
	 * handled by getValues, not here.
	 */
	public Collection<Measure> getLeft() {

		return getValues( Measure.class, R2bHelper.P_AZC_LEFT );

	}

	/**
	 * Null when there is no left value; with two, either may be returned.
	 */
	public Measure getOneLeft() {

		Collection<Measure> all = getLeft();

		if ( all.isEmpty() )
			return null;
		else
			return all.iterator().next();

	}

	public boolean hasLeft() {

		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_LEFT ) );

	}

	/**
	 * A left object must resolve to a Measure bean; resolving to, say, a StyleClass makes it
	 * invalid.
	 */
	public boolean isLeftValid() {

		Collection<Element> values = getValues( R2bHelper.P_AZC_LEFT );
		boolean result = true;

		for ( Element value : values ) {
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux != null )
					result = Measure.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			} catch ( Exception ex ) {
				result = false;
			}

			if ( !( result ) )
				break;
		}

		return result;

	}

	/**
	 * One reason per left object that fails resolution or the Measure check.
	 */
	public Collection<InvalidityReason> getLeftInvalidityReasons() {

		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_AZC_LEFT );

		for ( Element value : values ) {
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux == null )
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_LEFT, value, Measure.class, types ) );
				else {
					// Reached only when a bean was found, so this branch separates a wrong class
					// from a missing bean before both become the same reason.
					if ( !( Measure.class.isAssignableFrom( aux.getClass() ) ) )
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_LEFT, value, Measure.class,
								types ) );
				}
			} catch ( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_LEFT, value, Measure.class, types ) );
			}
		}

		return reasons;

	}

	/**
	 * Replaces every move event with this MoveEvent.
	 */
	public void setOnMove( MoveEvent pOnMove ) {

		removeTriples( R2bHelper.P_CZE_ON_MOVE );

		getModel().add( newTriple( R2bHelper.P_CZE_ON_MOVE, pOnMove ) );

	}

	/**
	 * Removes all move events first, then adds the given ones in iteration order.
	 */
	public void setOnMove( Collection<MoveEvent> pOnMove ) {

		removeOnMove();

		for ( MoveEvent aux : pOnMove )
			addOnMove( aux );

	}

	public void addOnMove( MoveEvent pOnMove ) {

		getModel().add( newTriple( R2bHelper.P_CZE_ON_MOVE, pOnMove ) );

	}

	public void removeOnMove( MoveEvent pOnMove ) {

		removeTriple( R2bHelper.P_CZE_ON_MOVE, pOnMove );

	}

	public void removeOnMove() {

		removeTriples( R2bHelper.P_CZE_ON_MOVE );

	}

	/**
	 * Returns move events as MoveEvent beans.
	 */
	public Collection<MoveEvent> getOnMove() {

		return getValues( MoveEvent.class, R2bHelper.P_CZE_ON_MOVE );

	}

	public MoveEvent getOneOnMove() {

		Collection<MoveEvent> all = getOnMove();

		if ( all.isEmpty() )
			return null;
		else
			return all.iterator().next();

	}

	public boolean hasOnMove() {

		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_CZE_ON_MOVE ) );

	}

	/**
	 * True when every move object resolves to a MoveEvent bean or there are none.
	 */
	public boolean isOnMoveValid() {

		Collection<Element> values = getValues( R2bHelper.P_CZE_ON_MOVE );
		boolean result = true;

		for ( Element value : values ) {
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux != null )
					result = MoveEvent.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			} catch ( Exception ex ) {
				result = false;
			}

			if ( !( result ) )
				break;
		}

		return result;

	}

	/**
	 * Lists a violation for each move object failing resolution or the MoveEvent check.
	 */
	public Collection<InvalidityReason> getOnMoveInvalidityReasons() {

		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_CZE_ON_MOVE );

		for ( Element value : values ) {
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux == null )
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class,
							types ) );
				else {
					// Wrong-class case: the bean exists but does not implement MoveEvent.
					if ( !( MoveEvent.class.isAssignableFrom( aux.getClass() ) ) )
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class,
								types ) );
				}
			} catch ( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types ) );
			}
		}

		return reasons;

	}

	/**
	 * Replaces the draggable value with one XSD.STRING literal.
	 */
	public void setDraggable( String pDraggable ) {

		removeTriples( R2bHelper.P_AZC_DRAGGABLE );

		getModel().add( newTriple( R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING ) );

	}

	/**
	 * Clears draggable and re-adds each string; a null element is handed to addDraggable and then
	 * to newTriple.
	 */
	public void setDraggable( Collection<String> pDraggable ) {

		removeDraggable();

		for ( String aux : pDraggable )
			addDraggable( aux );

	}

	/**
	 * Appends a string literal; several draggable values can coexist.
	 */
	public void addDraggable( String pDraggable ) {

		getModel().add( newTriple( R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING ) );

	}

	/**
	 * Removes the literal with this exact string and XSD.STRING datatype.
	 */
	public void removeDraggable( String pDraggable ) {

		removeTriple( R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING );

	}

	public void removeDraggable() {

		removeTriples( R2bHelper.P_AZC_DRAGGABLE );

	}

	/**
	 * Lifts literal draggable values to Strings, skipping non-literals; equal strings collapse in
	 * the HashSet.
	 */
	public Collection<String> getDraggable() {

		Collection<Element> literals = getValues( R2bHelper.P_AZC_DRAGGABLE );
		Collection<String> values = new HashSet<String>( literals.size() );

		for ( Element literal : literals )
			if ( literal.isLiteral() )
				values.add( (String) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) ); // lifting

		return values;

	}

	/**
	 * Null if empty; otherwise an arbitrary element of the HashSet from getDraggable.
	 */
	public String getOneDraggable() {

		Collection<String> all = getDraggable();

		if ( all.isEmpty() )
			return null;
		else
			return all.iterator().next();

	}

	/**
	 * Can be true while getDraggable is empty, since any object under the predicate matches.
	 */
	public boolean hasDraggable() {

		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_DRAGGABLE ) );

	}

	/**
	 * Every draggable object must be an XSD.STRING literal accepted by the mappings; zero values
	 * pass.
	 */
	public boolean isDraggableValid() {

		Collection<Element> values = getValues( R2bHelper.P_AZC_DRAGGABLE );
		boolean result = true;

		for ( Element value : values ) {
			if ( !( value.isLiteral() ) )
				result = false;
			else if ( !( value.asLiteral().hasDatatype() ) || !( XSD.STRING.equals( value.asLiteral().getDatatype() ) )
					|| !( getDtMappings().isValid( value.asLiteral() ) ) )
				result = false;

			if ( !( result ) )
				break;
		}

		return result;

	}

	/**
	 * One LiteralRangeViolation per failing draggable value, with XSD.STRING as the expected
	 * datatype.
	 */
	public Collection<InvalidityReason> getDraggableInvalidityReasons() {

		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_AZC_DRAGGABLE );

		for ( Element value : values )
			if ( !( value.isLiteral() ) )
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL ) );
			else {
				// Precedence of violation types: no datatype, then wrong datatype, then bad
				// lexical form; only the first applicable one is recorded.
				LiteralRangeViolationType type = null;

				if ( !( value.asLiteral().hasDatatype() ) )
					type = LiteralRangeViolationType.NO_TYPE;
				else if ( !( XSD.STRING.equals( value.asLiteral().getDatatype() ) ) )
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if ( !( getDtMappings().isValid( value.asLiteral() ) ) )
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if ( type != null )
					reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type ) );
			}

		return reasons;

	}

	/**
	 * Replaces vflex with one literal typed XSD.INT; the Integer is passed to newTriple with that
	 * datatype.
	 */
	public void setVflex( Integer pVflex ) {

		removeTriples( R2bHelper.P_AZC_VFLEX );

		getModel().add( newTriple( R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT ) );

	}

	/**
	 * An empty collection removes vflex altogether; values 1 and 2 leave two vflex literals.
	 */
	public void setVflex( Collection<Integer> pVflex ) {

		removeVflex();

		for ( Integer aux : pVflex )
			addVflex( aux );

	}

	/**
	 * Appends another XSD.INT literal; nothing limits vflex to one value.
	 */
	public void addVflex( Integer pVflex ) {

		getModel().add( newTriple( R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT ) );

	}

	/**
	 * Removes the literal whose Integer value and XSD.INT datatype match; a value stored under
	 * another datatype is not matched.
	 */
	public void removeVflex( Integer pVflex ) {

		removeTriple( R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT );

	}

	public void removeVflex() {

		removeTriples( R2bHelper.P_AZC_VFLEX );

	}

	/**
	 * Lifts each literal through the mappings for XSD.INT and casts to Integer, so a literal
	 * written by addVflex(3) comes back as 3. Non-literals are skipped; equal integers appear
	 * once.
	 */
	public Collection<Integer> getVflex() {

		Collection<Element> literals = getValues( R2bHelper.P_AZC_VFLEX );
		Collection<Integer> values = new HashSet<Integer>( literals.size() );

		for ( Element literal : literals )
			if ( literal.isLiteral() )
				values.add( (Integer) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.INT ) ); // lifting

		return values;

	}

	/**
	 * Null if no vflex; with several, the HashSet decides which Integer comes first.
	 */
	public Integer getOneVflex() {

		Collection<Integer> all = getVflex();

		if ( all.isEmpty() )
			return null;
		else
			return all.iterator().next();

	}

	public boolean hasVflex() {

		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_VFLEX ) );

	}

	/**
	 * Valid when each vflex object is an XSD.INT literal the mappings accept; a string-typed "3"
	 * fails on its datatype before lexical checking.
	 */
	public boolean isVflexValid() {

		Collection<Element> values = getValues( R2bHelper.P_AZC_VFLEX );
		boolean result = true;

		for ( Element value : values ) {
			if ( !( value.isLiteral() ) )
				result = false;
			else if ( !( value.asLiteral().hasDatatype() ) || !( XSD.INT.equals( value.asLiteral().getDatatype() ) )
					|| !( getDtMappings().isValid( value.asLiteral() ) ) )
				result = false;

			if ( !( result ) )
				break;
		}

		return result;

	}

	/**
	 * Reports vflex problems against XSD.INT; a literal typed XSD.STRING gives WRONG_TYPE.
	 */
	public Collection<InvalidityReason> getVflexInvalidityReasons() {

		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_AZC_VFLEX );

		for ( Element value : values )
			if ( !( value.isLiteral() ) )
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_VFLEX, value, XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL ) );
			else {
				// Untyped literals are classed NO_TYPE even when their text would parse as an
				// integer.
				LiteralRangeViolationType type = null;

				if ( !( value.asLiteral().hasDatatype() ) )
					type = LiteralRangeViolationType.NO_TYPE;
				else if ( !( XSD.INT.equals( value.asLiteral().getDatatype() ) ) )
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if ( !( getDtMappings().isValid( value.asLiteral() ) ) )
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if ( type != null )
					reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_VFLEX, value, XSD.INT, type ) );
			}

		return reasons;

	}

	/**
	 * Replaces the cancel handler; OK handlers are stored under a separate predicate and remain.
	 */
	public void setOnCancel( KeyEvent pOnCancel ) {

		removeTriples( R2bHelper.P_CZE_ON_CANCEL );

		getModel().add( newTriple( R2bHelper.P_CZE_ON_CANCEL, pOnCancel ) );

	}

	public void setOnCancel( Collection<KeyEvent> pOnCancel ) {

		removeOnCancel();

		for ( KeyEvent aux : pOnCancel )
			addOnCancel( aux );

	}

	public void addOnCancel( KeyEvent pOnCancel ) {

		getModel().add( newTriple( R2bHelper.P_CZE_ON_CANCEL, pOnCancel ) );

	}

	public void removeOnCancel( KeyEvent pOnCancel ) {

		removeTriple( R2bHelper.P_CZE_ON_CANCEL, pOnCancel );

	}

	public void removeOnCancel() {

		removeTriples( R2bHelper.P_CZE_ON_CANCEL );

	}

	/**
	 * Returns cancel events as KeyEvent beans.
	 */
	public Collection<KeyEvent> getOnCancel() {

		return getValues( KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL );

	}

	public KeyEvent getOneOnCancel() {

		Collection<KeyEvent> all = getOnCancel();

		if ( all.isEmpty() )
			return null;
		else
			return all.iterator().next();

	}

	public boolean hasOnCancel() {

		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_CZE_ON_CANCEL ) );

	}

	/**
	 * Resolves each cancel object and requires a KeyEvent bean; an exception during lookup yields
	 * false.
	 */
	public boolean isOnCancelValid() {

		Collection<Element> values = getValues( R2bHelper.P_CZE_ON_CANCEL );
		boolean result = true;

		for ( Element value : values ) {
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux != null )
					result = KeyEvent.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			} catch ( Exception ex ) {
				result = false;
			}

			if ( !( result ) )
				break;
		}

		return result;

	}

	/**
	 * Builds one violation per bad cancel object, checking all of them.
	 */
	public Collection<InvalidityReason> getOnCancelInvalidityReasons() {

		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_CZE_ON_CANCEL );

		for ( Element value : values ) {
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux == null )
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class,
							types ) );
				else {
					if ( !( KeyEvent.class.isAssignableFrom( aux.getClass() ) ) )
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CANCEL, value,
								KeyEvent.class, types ) );
				}
			} catch ( Exception ex ) {
				// Lookup failure becomes a reason rather than an exception for the caller.
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types ) );
			}
		}

		return reasons;

	}

	/**
	 * Replaces every name with one XSD.STRING literal.
	 */
	public void setName( String pName ) {

		removeTriples( R2bHelper.P_COMMONS_NAME );

		getModel().add( newTriple( R2bHelper.P_COMMONS_NAME, pName, XSD.STRING ) );

	}

	/**
	 * Clears names, then adds each; an empty collection leaves the bean nameless.
	 */
	public void setName( Collection<String> pName ) {

		removeName();

		for ( String aux : pName )
			addName( aux );

	}

	public void addName( String pName ) {

		getModel().add( newTriple( R2bHelper.P_COMMONS_NAME, pName, XSD.STRING ) );

	}

	/**
	 * Removes only the name literal matching this string and datatype.
	 */
	public void removeName( String pName ) {

		removeTriple( R2bHelper.P_COMMONS_NAME, pName, XSD.STRING );

	}

	public void removeName() {

		removeTriples( R2bHelper.P_COMMONS_NAME );

	}

	/**
	 * Lifts literal names to Strings; a resource under the name predicate is ignored here but
	 * fails isNameValid.
	 */
	public Collection<String> getName() {

		Collection<Element> literals = getValues( R2bHelper.P_COMMONS_NAME );
		Collection<String> values = new HashSet<String>( literals.size() );

		for ( Element literal : literals )
			if ( literal.isLiteral() )
				values.add( (String) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) ); // lifting

		return values;

	}

	/**
	 * Null when unnamed; with several names, no particular one is guaranteed.
	 */
	public String getOneName() {

		Collection<String> all = getName();

		if ( all.isEmpty() )
			return null;
		else
			return all.iterator().next();

	}

	/**
	 * Existence test over the raw statements, not over lifted values.
	 */
	public boolean hasName() {

		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_COMMONS_NAME ) );

	}

	/**
	 * Each name must be an XSD.STRING literal the mappings accept; several names still pass.
	 */
	public boolean isNameValid() {

		Collection<Element> values = getValues( R2bHelper.P_COMMONS_NAME );
		boolean result = true;

		for ( Element value : values ) {
			if ( !( value.isLiteral() ) )
				result = false;
			else if ( !( value.asLiteral().hasDatatype() ) || !( XSD.STRING.equals( value.asLiteral().getDatatype() ) )
					|| !( getDtMappings().isValid( value.asLiteral() ) ) )
				result = false;

			if ( !( result ) )
				break;
		}

		return result;

	}

	/**
	 * Records every invalid name; valid ones contribute nothing.
	 */
	public Collection<InvalidityReason> getNameInvalidityReasons() {

		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_COMMONS_NAME );

		for ( Element value : values )
			if ( !( value.isLiteral() ) )
				reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_NAME, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL ) );
			else {
				LiteralRangeViolationType type = null;

				if ( !( value.asLiteral().hasDatatype() ) )
					type = LiteralRangeViolationType.NO_TYPE;
				else if ( !( XSD.STRING.equals( value.asLiteral().getDatatype() ) ) )
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if ( !( getDtMappings().isValid( value.asLiteral() ) ) )
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if ( type != null )
					reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type ) );
			}

		return reasons;

	}

	/**
	 * Replaces style class objects with this StyleClass bean; the separate sclass property holds
	 * plain string literals.
	 */
	public void setStyleClass( StyleClass pStyleClass ) {

		removeTriples( R2bHelper.P_AZC_STYLE_CLASS );

		getModel().add( newTriple( R2bHelper.P_AZC_STYLE_CLASS, pStyleClass ) );

	}

	public void setStyleClass( Collection<StyleClass> pStyleClass ) {

		removeStyleClass();

		for ( StyleClass aux : pStyleClass )
			addStyleClass( aux );

	}

	public void addStyleClass( StyleClass pStyleClass ) {

		getModel().add( newTriple( R2bHelper.P_AZC_STYLE_CLASS, pStyleClass ) );

	}

	public void removeStyleClass( StyleClass pStyleClass ) {

		removeTriple( R2bHelper.P_AZC_STYLE_CLASS, pStyleClass );

	}

	public void removeStyleClass() {

		removeTriples( R2bHelper.P_AZC_STYLE_CLASS );

	}

	/**
	 * Returns style class objects as StyleClass beans.
	 */
	public Collection<StyleClass> getStyleClass() {

		return getValues( StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS );

	}

	public StyleClass getOneStyleClass() {

		Collection<StyleClass> all = getStyleClass();

		if ( all.isEmpty() )
			return null;
		else
			return all.iterator().next();

	}

	public boolean hasStyleClass() {

		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_STYLE_CLASS ) );

	}

	/**
	 * Each object must resolve to a StyleClass bean; an empty property is valid.
	 */
	public boolean isStyleClassValid() {

		Collection<Element> values = getValues( R2bHelper.P_AZC_STYLE_CLASS );
		boolean result = true;

		for ( Element value : values ) {
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux != null )
					result = StyleClass.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			} catch ( Exception ex ) {
				result = false;
			}

			if ( !( result ) )
				break;
		}

		return result;

	}

	/**
	 * Collects a reason for each style class object that fails resolution or the class test.
	 */
	public Collection<InvalidityReason> getStyleClassInvalidityReasons() {

		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_AZC_STYLE_CLASS );

		for ( Element value : values ) {
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux == null )
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_STYLE_CLASS, value,
							StyleClass.class, types ) );
				else {
					if ( !( StyleClass.class.isAssignableFrom( aux.getClass() ) ) )
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_STYLE_CLASS, value,
								StyleClass.class, types ) );
				}
			} catch ( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class,
						types ) );
			}
		}

		return reasons;

	}

	/**
	 * Replaces tooltip components; tooltipText is a separate property holding ContentHolder beans.
	 */
	public void setTooltip( PopupComponent pTooltip ) {

		removeTriples( R2bHelper.P_AZC_TOOLTIP );

		getModel().add( newTriple( R2bHelper.P_AZC_TOOLTIP, pTooltip ) );

	}

	public void setTooltip( Collection<PopupComponent> pTooltip ) {

		removeTooltip();

		for ( PopupComponent aux : pTooltip )
			addTooltip( aux );

	}

	public void addTooltip( PopupComponent pTooltip ) {

		getModel().add( newTriple( R2bHelper.P_AZC_TOOLTIP, pTooltip ) );

	}

	public void removeTooltip( PopupComponent pTooltip ) {

		removeTriple( R2bHelper.P_AZC_TOOLTIP, pTooltip );

	}

	public void removeTooltip() {

		removeTriples( R2bHelper.P_AZC_TOOLTIP );

	}

	/**
	 * Returns tooltip objects as PopupComponent beans.
	 */
	public Collection<PopupComponent> getTooltip() {

		return getValues( PopupComponent.class, R2bHelper.P_AZC_TOOLTIP );

	}

	public PopupComponent getOneTooltip() {

		Collection<PopupComponent> all = getTooltip();

		if ( all.isEmpty() )
			return null;
		else
			return all.iterator().next();

	}

	public boolean hasTooltip() {

		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_TOOLTIP ) );

	}

	/**
	 * A tooltip must resolve to a PopupComponent bean; a ContentHolder placed here fails.
	 */
	public boolean isTooltipValid() {

		Collection<Element> values = getValues( R2bHelper.P_AZC_TOOLTIP );
		boolean result = true;

		for ( Element value : values ) {
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux != null )
					result = PopupComponent.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			} catch ( Exception ex ) {
				result = false;
			}

			if ( !( result ) )
				break;
		}

		return result;

	}

	/**
	 * Lists all tooltip violations, one per failing object.
	 */
	public Collection<InvalidityReason> getTooltipInvalidityReasons() {

		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_AZC_TOOLTIP );

		for ( Element value : values ) {
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux == null )
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOOLTIP, value,
							PopupComponent.class, types ) );
				else {
					if ( !( PopupComponent.class.isAssignableFrom( aux.getClass() ) ) )
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOOLTIP, value,
								PopupComponent.class, types ) );
				}
			} catch ( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class,
						types ) );
			}
		}

		return reasons;

	}

	/**
	 * Replaces the width with one Measure bean.
	 */
	public void setWidth( Measure pWidth ) {

		removeTriples( R2bHelper.P_AZC_WIDTH );

		getModel().add( newTriple( R2bHelper.P_AZC_WIDTH, pWidth ) );

	}

	/**
	 * Clears width and re-adds each Measure; an empty collection removes the width.
	 */
	public void setWidth( Collection<Measure> pWidth ) {

		removeWidth();

		for ( Measure aux : pWidth )
			addWidth( aux );

	}

	public void addWidth( Measure pWidth ) {

		getModel().add( newTriple( R2bHelper.P_AZC_WIDTH, pWidth ) );

	}

	public void removeWidth( Measure pWidth ) {

		removeTriple( R2bHelper.P_AZC_WIDTH, pWidth );

	}

	public void removeWidth() {

		removeTriples( R2bHelper.P_AZC_WIDTH );

	}

	/**
	 * Returns width objects as Measure beans.
	 */
	public Collection<Measure> getWidth() {

		return getValues( Measure.class, R2bHelper.P_AZC_WIDTH );

	}

	public Measure getOneWidth() {

		Collection<Measure> all = getWidth();

		if ( all.isEmpty() )
			return null;
		else
			return all.iterator().next();

	}

	public boolean hasWidth() {

		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_WIDTH ) );

	}

	/**
	 * Each width object must resolve to a Measure bean; an exception during lookup counts as
	 * invalid.
	 */
	public boolean isWidthValid() {

		Collection<Element> values = getValues( R2bHelper.P_AZC_WIDTH );
		boolean result = true;

		for ( Element value : values ) {
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux != null )
					result = Measure.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			} catch ( Exception ex ) {
				result = false;
			}

			if ( !( result ) )
				break;
		}

		return result;

	}

	/**
	 * One reason per failing width object, all of the same form.
	 */
	public Collection<InvalidityReason> getWidthInvalidityReasons() {

		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_AZC_WIDTH );

		for ( Element value : values ) {
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux == null )
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_WIDTH, value, Measure.class, types ) );
				else {
					if ( !( Measure.class.isAssignableFrom( aux.getClass() ) ) )
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_WIDTH, value, Measure.class,
								types ) );
				}
			} catch ( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_WIDTH, value, Measure.class, types ) );
			}
		}

		return reasons;

	}

	/**
	 * Replaces colspan with one XSD.INT literal.
	 */
	public void setColspan( Integer pColspan ) {

		removeTriples( R2bHelper.P_AZC_COLSPAN );

		getModel().add( newTriple( R2bHelper.P_AZC_COLSPAN, pColspan, XSD.INT ) );

	}

	/**
	 * With colspans 2 and 3 passed, both remain stored; nothing enforces a single span.
	 */
	public void setColspan( Collection<Integer> pColspan ) {

		removeColspan();

		for ( Integer aux : pColspan )
			addColspan( aux );

	}

	/**
	 * Appends another colspan literal.
	 */
	public void addColspan( Integer pColspan ) {

		getModel().add( newTriple( R2bHelper.P_AZC_COLSPAN, pColspan, XSD.INT ) );

	}

	public void removeColspan( Integer pColspan ) {

		removeTriple( R2bHelper.P_AZC_COLSPAN, pColspan, XSD.INT );

	}

	public void removeColspan() {

		removeTriples( R2bHelper.P_AZC_COLSPAN );

	}

	/**
	 * Lifts literal colspans to Integer via XSD.INT; non-literal objects are skipped.
	 */
	public Collection<Integer> getColspan() {

		Collection<Element> literals = getValues( R2bHelper.P_AZC_COLSPAN );
		Collection<Integer> values = new HashSet<Integer>( literals.size() );

		for ( Element literal : literals )
			if ( literal.isLiteral() )
				values.add( (Integer) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.INT ) ); // lifting

		return values;

	}

	public Integer getOneColspan() {

		Collection<Integer> all = getColspan();

		if ( all.isEmpty() )
			return null;
		else
			return all.iterator().next();

	}

	public boolean hasColspan() {

		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_COLSPAN ) );

	}

	/**
	 * Each colspan must be an XSD.INT literal accepted by the mappings; the number itself is not
	 * range-checked, so 0 or -1 pass if well formed.
	 */
	public boolean isColspanValid() {

		Collection<Element> values = getValues( R2bHelper.P_AZC_COLSPAN );
		boolean result = true;

		for ( Element value : values ) {
			if ( !( value.isLiteral() ) )
				result = false;
			else if ( !( value.asLiteral().hasDatatype() ) || !( XSD.INT.equals( value.asLiteral().getDatatype() ) )
					|| !( getDtMappings().isValid( value.asLiteral() ) ) )
				result = false;

			if ( !( result ) )
				break;
		}

		return result;

	}

	/**
	 * Reports colspan faults against XSD.INT, one per bad value.
	 */
	public Collection<InvalidityReason> getColspanInvalidityReasons() {

		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_AZC_COLSPAN );

		for ( Element value : values )
			if ( !( value.isLiteral() ) )
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_COLSPAN, value, XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL ) );
			else {
				LiteralRangeViolationType type = null;

				if ( !( value.asLiteral().hasDatatype() ) )
					type = LiteralRangeViolationType.NO_TYPE;
				else if ( !( XSD.INT.equals( value.asLiteral().getDatatype() ) ) )
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if ( !( getDtMappings().isValid( value.asLiteral() ) ) )
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if ( type != null )
					reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_COLSPAN, value, XSD.INT, type ) );
			}

		return reasons;

	}

	/**
	 * Single-value property: only set, get, remove and has exist, and this set removes any
	 * previous visible statements before writing one XSD.BOOLEAN literal.
	 */
	public void setVisible( Boolean pVisible ) {

		removeTriples( R2bHelper.P_AZC_VISIBLE );

		getModel().add( newTriple( R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN ) );

	}

	/**
	 * Reads one element through getValue; which one is chosen when several are stored is decided
	 * there.
	 */
	public Boolean getVisible() {

		Element aux = getValue( R2bHelper.P_AZC_VISIBLE );

		// Null when nothing is stored. Otherwise the element is read as a literal and converted
		// for XSD.BOOLEAN, with no isLiteral filter as in the collection getters.
		return aux == null ? null : (Boolean) getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN );

	}

	/**
	 * Removes all visible statements, so getVisible then returns null.
	 */
	public void removeVisible() {

		removeTriples( R2bHelper.P_AZC_VISIBLE );

	}

	/**
	 * True if any visible statement exists.
	 */
	public boolean hasVisible() {

		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_VISIBLE ) );

	}

	/**
	 * Every visible object must be an XSD.BOOLEAN literal the mappings accept; two valid booleans
	 * still pass because counts are not checked.
	 */
	public boolean isVisibleValid() {

		Collection<Element> values = getValues( R2bHelper.P_AZC_VISIBLE );
		boolean result = true;

		for ( Element value : values ) {
			if ( !( value.isLiteral() ) )
				result = false;
			else if ( !( value.asLiteral().hasDatatype() ) || !( XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) )
					|| !( getDtMappings().isValid( value.asLiteral() ) ) )
				result = false;

			if ( !( result ) )
				break;
		}

		return result;

	}

	/**
	 * Reports each visible value that is not a valid XSD.BOOLEAN literal.
	 */
	public Collection<InvalidityReason> getVisibleInvalidityReasons() {

		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_AZC_VISIBLE );

		for ( Element value : values )
			if ( !( value.isLiteral() ) )
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL ) );
			else {
				LiteralRangeViolationType type = null;

				if ( !( value.asLiteral().hasDatatype() ) )
					type = LiteralRangeViolationType.NO_TYPE;
				else if ( !( XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) )
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if ( !( getDtMappings().isValid( value.asLiteral() ) ) )
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if ( type != null )
					reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type ) );
			}

		return reasons;

	}

	/**
	 * Replaces rowspan with one XSD.INT literal.
	 */
	public void setRowspan( Integer pRowspan ) {

		removeTriples( R2bHelper.P_AZC_ROWSPAN );

		getModel().add( newTriple( R2bHelper.P_AZC_ROWSPAN, pRowspan, XSD.INT ) );

	}

	public void setRowspan( Collection<Integer> pRowspan ) {

		removeRowspan();

		for ( Integer aux : pRowspan )
			addRowspan( aux );

	}

	public void addRowspan( Integer pRowspan ) {

		getModel().add( newTriple( R2bHelper.P_AZC_ROWSPAN, pRowspan, XSD.INT ) );

	}

	public void removeRowspan( Integer pRowspan ) {

		removeTriple( R2bHelper.P_AZC_ROWSPAN, pRowspan, XSD.INT );

	}

	public void removeRowspan() {

		removeTriples( R2bHelper.P_AZC_ROWSPAN );

	}

	/**
	 * Lifts rowspan literals to Integer; duplicate values appear once.
	 */
	public Collection<Integer> getRowspan() {

		Collection<Element> literals = getValues( R2bHelper.P_AZC_ROWSPAN );
		Collection<Integer> values = new HashSet<Integer>( literals.size() );

		for ( Element literal : literals )
			if ( literal.isLiteral() )
				values.add( (Integer) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.INT ) ); // lifting

		return values;

	}

	public Integer getOneRowspan() {

		Collection<Integer> all = getRowspan();

		if ( all.isEmpty() )
			return null;
		else
			return all.iterator().next();

	}

	public boolean hasRowspan() {

		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_ROWSPAN ) );

	}

	/**
	 * Each rowspan must be an XSD.INT literal accepted by the mappings.
	 */
	public boolean isRowspanValid() {

		Collection<Element> values = getValues( R2bHelper.P_AZC_ROWSPAN );
		boolean result = true;

		for ( Element value : values ) {
			if ( !( value.isLiteral() ) )
				result = false;
			else if ( !( value.asLiteral().hasDatatype() ) || !( XSD.INT.equals( value.asLiteral().getDatatype() ) )
					|| !( getDtMappings().isValid( value.asLiteral() ) ) )
				result = false;

			if ( !( result ) )
				break;
		}

		return result;

	}

	/**
	 * One LiteralRangeViolation per bad rowspan value.
	 */
	public Collection<InvalidityReason> getRowspanInvalidityReasons() {

		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_AZC_ROWSPAN );

		for ( Element value : values )
			if ( !( value.isLiteral() ) )
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_ROWSPAN, value, XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL ) );
			else {
				LiteralRangeViolationType type = null;

				if ( !( value.asLiteral().hasDatatype() ) )
					type = LiteralRangeViolationType.NO_TYPE;
				else if ( !( XSD.INT.equals( value.asLiteral().getDatatype() ) ) )
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if ( !( getDtMappings().isValid( value.asLiteral() ) ) )
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if ( type != null )
					reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_ROWSPAN, value, XSD.INT, type ) );
			}

		return reasons;

	}

	/**
	 * Single-valued: removes existing children statements and stores this Children bean; there is
	 * no add method.
	 */
	public void setChildren( Children pChildren ) {

		removeTriples( R2bHelper.P_UI_CHILDREN );

		getModel().add( newTriple( R2bHelper.P_UI_CHILDREN, pChildren ) );

	}

	/**
	 * Uses a raw Collection and casts its first element to Children; null when no value is stored.
	 */
	public Children getChildren() {

		Collection values = getValues( Children.class, R2bHelper.P_UI_CHILDREN );

		// With several stored values only the first in iteration order is returned.
		return values.isEmpty() ? null : (Children) values.iterator().next();

	}

	/**
	 * Removes the children link; the Children bean itself is not deleted here.
	 */
	public void removeChildren() {

		removeTriples( R2bHelper.P_UI_CHILDREN );

	}

	/**
	 * True when any children statement exists.
	 */
	public boolean hasChildren() {

		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_UI_CHILDREN ) );

	}

	/**
	 * Each children object must resolve to a Children bean; more than one value is not flagged.
	 */
	public boolean isChildrenValid() {

		Collection<Element> values = getValues( R2bHelper.P_UI_CHILDREN );
		boolean result = true;

		for ( Element value : values ) {
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux != null )
					result = Children.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			} catch ( Exception ex ) {
				result = false;
			}

			if ( !( result ) )
				break;
		}

		return result;

	}

	/**
	 * Collects a violation for each children object that fails resolution or the Children check.
	 */
	public Collection<InvalidityReason> getChildrenInvalidityReasons() {

		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_UI_CHILDREN );

		for ( Element value : values ) {
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux == null )
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_CHILDREN, value, Children.class,
							types ) );
				else {
					if ( !( Children.class.isAssignableFrom( aux.getClass() ) ) )
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_CHILDREN, value, Children.class,
								types ) );
				}
			} catch ( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_CHILDREN, value, Children.class, types ) );
			}
		}

		return reasons;

	}

	/**
	 * Replaces every ctrl-key event with this CtrlKeyEvent.
	 */
	public void setOnCtrlKey( CtrlKeyEvent pOnCtrlKey ) {

		removeTriples( R2bHelper.P_CZE_ON_CTRL_KEY );

		getModel().add( newTriple( R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey ) );

	}

	public void setOnCtrlKey( Collection<CtrlKeyEvent> pOnCtrlKey ) {

		removeOnCtrlKey();

		for ( CtrlKeyEvent aux : pOnCtrlKey )
			addOnCtrlKey( aux );

	}

	public void addOnCtrlKey( CtrlKeyEvent pOnCtrlKey ) {

		getModel().add( newTriple( R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey ) );

	}

	public void removeOnCtrlKey( CtrlKeyEvent pOnCtrlKey ) {

		removeTriple( R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey );

	}

	public void removeOnCtrlKey() {

		removeTriples( R2bHelper.P_CZE_ON_CTRL_KEY );

	}

	/**
	 * Returns ctrl-key events as CtrlKeyEvent beans.
	 */
	public Collection<CtrlKeyEvent> getOnCtrlKey() {

		return getValues( CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY );

	}

	public CtrlKeyEvent getOneOnCtrlKey() {

		Collection<CtrlKeyEvent> all = getOnCtrlKey();

		if ( all.isEmpty() )
			return null;
		else
			return all.iterator().next();

	}

	public boolean hasOnCtrlKey() {

		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY ) );

	}

	/**
	 * Each ctrl-key object must resolve to a CtrlKeyEvent bean.
	 */
	public boolean isOnCtrlKeyValid() {

		Collection<Element> values = getValues( R2bHelper.P_CZE_ON_CTRL_KEY );
		boolean result = true;

		for ( Element value : values ) {
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux != null )
					result = CtrlKeyEvent.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			} catch ( Exception ex ) {
				result = false;
			}

			if ( !( result ) )
				break;
		}

		return result;

	}

	/**
	 * Lists violations for every failing ctrl-key object.
	 */
	public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {

		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_CZE_ON_CTRL_KEY );

		for ( Element value : values ) {
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux == null )
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CTRL_KEY, value,
							CtrlKeyEvent.class, types ) );
				else {
					if ( !( CtrlKeyEvent.class.isAssignableFrom( aux.getClass() ) ) )
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CTRL_KEY, value,
								CtrlKeyEvent.class, types ) );
				}
			} catch ( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class,
						types ) );
			}
		}

		return reasons;

	}

	/**
	 * Replaces tooltip text with one ContentHolder bean; the text is an object, not a string
	 * literal.
	 */
	public void setTooltipText( ContentHolder pTooltipText ) {

		removeTriples( R2bHelper.P_AZC_TOOLTIP_TEXT );

		getModel().add( newTriple( R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText ) );

	}

	public void setTooltipText( Collection<ContentHolder> pTooltipText ) {

		removeTooltipText();

		for ( ContentHolder aux : pTooltipText )
			addTooltipText( aux );

	}

	public void addTooltipText( ContentHolder pTooltipText ) {

		getModel().add( newTriple( R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText ) );

	}

	public void removeTooltipText( ContentHolder pTooltipText ) {

		removeTriple( R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText );

	}

	public void removeTooltipText() {

		removeTriples( R2bHelper.P_AZC_TOOLTIP_TEXT );

	}

	/**
	 * Returns tooltip text objects as ContentHolder beans.
	 */
	public Collection<ContentHolder> getTooltipText() {

		return getValues( ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT );

	}

	public ContentHolder getOneTooltipText() {

		Collection<ContentHolder> all = getTooltipText();

		if ( all.isEmpty() )
			return null;
		else
			return all.iterator().next();

	}

	public boolean hasTooltipText() {

		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT ) );

	}

	/**
	 * Each tooltip text object must resolve to a ContentHolder bean.
	 */
	public boolean isTooltipTextValid() {

		Collection<Element> values = getValues( R2bHelper.P_AZC_TOOLTIP_TEXT );
		boolean result = true;

		for ( Element value : values ) {
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux != null )
					result = ContentHolder.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			} catch ( Exception ex ) {
				result = false;
			}

			if ( !( result ) )
				break;
		}

		return result;

	}

	/**
	 * One reason per tooltip text object that fails.
	 */
	public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {

		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_AZC_TOOLTIP_TEXT );

		for ( Element value : values ) {
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux == null )
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOOLTIP_TEXT, value,
							ContentHolder.class, types ) );
				else {
					if ( !( ContentHolder.class.isAssignableFrom( aux.getClass() ) ) )
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOOLTIP_TEXT, value,
								ContentHolder.class, types ) );
				}
			} catch ( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOOLTIP_TEXT, value,
						ContentHolder.class, types ) );
			}
		}

		return reasons;

	}

	/**
	 * Replaces the mold with one XSD.STRING literal.
	 */
	public void setMold( String pMold ) {

		removeTriples( R2bHelper.P_AZC_MOLD );

		getModel().add( newTriple( R2bHelper.P_AZC_MOLD, pMold, XSD.STRING ) );

	}

	public void setMold( Collection<String> pMold ) {

		removeMold();

		for ( String aux : pMold )
			addMold( aux );

	}

	public void addMold( String pMold ) {

		getModel().add( newTriple( R2bHelper.P_AZC_MOLD, pMold, XSD.STRING ) );

	}

	public void removeMold( String pMold ) {

		removeTriple( R2bHelper.P_AZC_MOLD, pMold, XSD.STRING );

	}

	public void removeMold() {

		removeTriples( R2bHelper.P_AZC_MOLD );

	}

	/**
	 * Lifts mold literals to Strings, skipping non-literals.
	 */
	public Collection<String> getMold() {

		Collection<Element> literals = getValues( R2bHelper.P_AZC_MOLD );
		Collection<String> values = new HashSet<String>( literals.size() );

		for ( Element literal : literals )
			if ( literal.isLiteral() )
				values.add( (String) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) ); // lifting

		return values;

	}

	public String getOneMold() {

		Collection<String> all = getMold();

		if ( all.isEmpty() )
			return null;
		else
			return all.iterator().next();

	}

	public boolean hasMold() {

		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_MOLD ) );

	}

	/**
	 * Each mold must be an XSD.STRING literal; no list of allowed mold names is checked.
	 */
	public boolean isMoldValid() {

		Collection<Element> values = getValues( R2bHelper.P_AZC_MOLD );
		boolean result = true;

		for ( Element value : values ) {
			if ( !( value.isLiteral() ) )
				result = false;
			else if ( !( value.asLiteral().hasDatatype() ) || !( XSD.STRING.equals( value.asLiteral().getDatatype() ) )
					|| !( getDtMappings().isValid( value.asLiteral() ) ) )
				result = false;

			if ( !( result ) )
				break;
		}

		return result;

	}

	/**
	 * Reports each mold value that fails the string checks.
	 */
	public Collection<InvalidityReason> getMoldInvalidityReasons() {

		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_AZC_MOLD );

		for ( Element value : values )
			if ( !( value.isLiteral() ) )
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_MOLD, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL ) );
			else {
				LiteralRangeViolationType type = null;

				if ( !( value.asLiteral().hasDatatype() ) )
					type = LiteralRangeViolationType.NO_TYPE;
				else if ( !( XSD.STRING.equals( value.asLiteral().getDatatype() ) ) )
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if ( !( getDtMappings().isValid( value.asLiteral() ) ) )
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if ( type != null )
					reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_MOLD, value, XSD.STRING, type ) );
			}

		return reasons;

	}

	/**
	 * Replaces sclass with one XSD.STRING literal, kept apart from the StyleClass bean property.
	 */
	public void setSclass( String pSclass ) {

		removeTriples( R2bHelper.P_AZC_SCLASS );

		getModel().add( newTriple( R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING ) );

	}

	public void setSclass( Collection<String> pSclass ) {

		removeSclass();

		for ( String aux : pSclass )
			addSclass( aux );

	}

	public void addSclass( String pSclass ) {

		getModel().add( newTriple( R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING ) );

	}

	public void removeSclass( String pSclass ) {

		removeTriple( R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING );

	}

	public void removeSclass() {

		removeTriples( R2bHelper.P_AZC_SCLASS );

	}

	/**
	 * Lifts sclass literals to Strings; equal strings collapse.
	 */
	public Collection<String> getSclass() {

		Collection<Element> literals = getValues( R2bHelper.P_AZC_SCLASS );
		Collection<String> values = new HashSet<String>( literals.size() );

		for ( Element literal : literals )
			if ( literal.isLiteral() )
				values.add( (String) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) ); // lifting

		return values;

	}

	public String getOneSclass() {

		Collection<String> all = getSclass();

		if ( all.isEmpty() )
			return null;
		else
			return all.iterator().next();

	}

	public boolean hasSclass() {

		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_SCLASS ) );

	}

	/**
	 * Each sclass must be an XSD.STRING literal the mappings accept.
	 */
	public boolean isSclassValid() {

		Collection<Element> values = getValues( R2bHelper.P_AZC_SCLASS );
		boolean result = true;

		for ( Element value : values ) {
			if ( !( value.isLiteral() ) )
				result = false;
			else if ( !( value.asLiteral().hasDatatype() ) || !( XSD.STRING.equals( value.asLiteral().getDatatype() ) )
					|| !( getDtMappings().isValid( value.asLiteral() ) ) )
				result = false;

			if ( !( result ) )
				break;
		}

		return result;

	}

	/**
	 * One violation per bad sclass value.
	 */
	public Collection<InvalidityReason> getSclassInvalidityReasons() {

		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_AZC_SCLASS );

		for ( Element value : values )
			if ( !( value.isLiteral() ) )
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_SCLASS, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL ) );
			else {
				LiteralRangeViolationType type = null;

				if ( !( value.asLiteral().hasDatatype() ) )
					type = LiteralRangeViolationType.NO_TYPE;
				else if ( !( XSD.STRING.equals( value.asLiteral().getDatatype() ) ) )
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if ( !( getDtMappings().isValid( value.asLiteral() ) ) )
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if ( type != null )
					reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type ) );
			}

		return reasons;

	}

	/**
	 * Single-valued: clears any parent link and stores this Container. Nothing here adds a reverse
	 * statement on the parent.
	 */
	public void setParent( Container pParent ) {

		removeTriples( R2bHelper.P_UI_PARENT );

		getModel().add( newTriple( R2bHelper.P_UI_PARENT, pParent ) );

	}

	/**
	 * Casts the first Container from getValues; null when no parent is stored.
	 */
	public Container getParent() {

		Collection values = getValues( Container.class, R2bHelper.P_UI_PARENT );

		return values.isEmpty() ? null : (Container) values.iterator().next();

	}

	public void removeParent() {

		removeTriples( R2bHelper.P_UI_PARENT );

	}

	/**
	 * True when any parent statement exists, even one that fails validation.
	 */
	public boolean hasParent() {

		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_UI_PARENT ) );

	}

	/**
	 * Each parent object must resolve to a Container bean; an empty property is valid.
	 */
	public boolean isParentValid() {

		Collection<Element> values = getValues( R2bHelper.P_UI_PARENT );
		boolean result = true;

		for ( Element value : values ) {
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux != null )
					result = Container.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			} catch ( Exception ex ) {
				result = false;
			}

			if ( !( result ) )
				break;
		}

		return result;

	}

	/**
	 * Collects a reason for each parent object that fails resolution or the Container check.
	 */
	public Collection<InvalidityReason> getParentInvalidityReasons() {

		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_UI_PARENT );

		for ( Element value : values ) {
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux == null )
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_PARENT, value, Container.class, types ) );
				else {
					if ( !( Container.class.isAssignableFrom( aux.getClass() ) ) )
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_PARENT, value, Container.class,
								types ) );
				}
			} catch ( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_PARENT, value, Container.class, types ) );
			}
		}

		return reasons;

	}

	/**
	 * Replaces every double-click event with this MouseEvent; click and right-click lists are
	 * separate.
	 */
	public void setOnDoubleClick( MouseEvent pOnDoubleClick ) {

		removeTriples( R2bHelper.P_CZE_ON_DOUBLE_CLICK );

		getModel().add( newTriple( R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick ) );

	}

	public void setOnDoubleClick( Collection<MouseEvent> pOnDoubleClick ) {

		removeOnDoubleClick();

		for ( MouseEvent aux : pOnDoubleClick )
			addOnDoubleClick( aux );

	}

	public void addOnDoubleClick( MouseEvent pOnDoubleClick ) {

		getModel().add( newTriple( R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick ) );

	}

	public void removeOnDoubleClick( MouseEvent pOnDoubleClick ) {

		removeTriple( R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick );

	}

	public void removeOnDoubleClick() {

		removeTriples( R2bHelper.P_CZE_ON_DOUBLE_CLICK );

	}

	/**
	 * Returns double-click events as MouseEvent beans.
	 */
	public Collection<MouseEvent> getOnDoubleClick() {

		return getValues( MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK );

	}

	public MouseEvent getOneOnDoubleClick() {

		Collection<MouseEvent> all = getOnDoubleClick();

		if ( all.isEmpty() )
			return null;
		else
			return all.iterator().next();

	}

	public boolean hasOnDoubleClick() {

		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK ) );

	}

	/**
	 * Each double-click object must resolve to a MouseEvent bean.
	 */
	public boolean isOnDoubleClickValid() {

		Collection<Element> values = getValues( R2bHelper.P_CZE_ON_DOUBLE_CLICK );
		boolean result = true;

		for ( Element value : values ) {
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux != null )
					result = MouseEvent.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			} catch ( Exception ex ) {
				result = false;
			}

			if ( !( result ) )
				break;
		}

		return result;

	}

	/**
	 * One reason per failing double-click object.
	 */
	public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {

		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_CZE_ON_DOUBLE_CLICK );

		for ( Element value : values ) {
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux == null )
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_DOUBLE_CLICK, value,
							MouseEvent.class, types ) );
				else {
					if ( !( MouseEvent.class.isAssignableFrom( aux.getClass() ) ) )
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_DOUBLE_CLICK, value,
								MouseEvent.class, types ) );
				}
			} catch ( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_DOUBLE_CLICK, value,
						MouseEvent.class, types ) );
			}
		}

		return reasons;

	}

	/**
	 * Replaces all user-defined properties with this single one.
	 */
	public void setUserDefinedProperty( UserDefinedProperty pUserDefinedProperty ) {

		removeTriples( R2bHelper.P_UI_USER_DEFINED_PROPERTY );

		getModel().add( newTriple( R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty ) );

	}

	/**
	 * Clears and re-adds; several user-defined properties can be kept this way.
	 */
	public void setUserDefinedProperty( Collection<UserDefinedProperty> pUserDefinedProperty ) {

		removeUserDefinedProperty();

		for ( UserDefinedProperty aux : pUserDefinedProperty )
			addUserDefinedProperty( aux );

	}

	public void addUserDefinedProperty( UserDefinedProperty pUserDefinedProperty ) {

		getModel().add( newTriple( R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty ) );

	}

	public void removeUserDefinedProperty( UserDefinedProperty pUserDefinedProperty ) {

		removeTriple( R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty );

	}

	public void removeUserDefinedProperty() {

		removeTriples( R2bHelper.P_UI_USER_DEFINED_PROPERTY );

	}

	/**
	 * Returns user-defined property objects as UserDefinedProperty beans.
	 */
	public Collection<UserDefinedProperty> getUserDefinedProperty() {

		return getValues( UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY );

	}

	public UserDefinedProperty getOneUserDefinedProperty() {

		Collection<UserDefinedProperty> all = getUserDefinedProperty();

		if ( all.isEmpty() )
			return null;
		else
			return all.iterator().next();

	}

	public boolean hasUserDefinedProperty() {

		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY ) );

	}

	/**
	 * Each object must resolve to a UserDefinedProperty bean.
	 */
	public boolean isUserDefinedPropertyValid() {

		Collection<Element> values = getValues( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
		boolean result = true;

		for ( Element value : values ) {
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux != null )
					result = UserDefinedProperty.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			} catch ( Exception ex ) {
				result = false;
			}

			if ( !( result ) )
				break;
		}

		return result;

	}

	/**
	 * Lists every user-defined property object that fails.
	 */
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {

		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_UI_USER_DEFINED_PROPERTY );

		for ( Element value : values ) {
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux == null )
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
							UserDefinedProperty.class, types ) );
				else {
					if ( !( UserDefinedProperty.class.isAssignableFrom( aux.getClass() ) ) )
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
								UserDefinedProperty.class, types ) );
				}
			} catch ( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_USER_DEFINED_PROPERTY, value,
						UserDefinedProperty.class, types ) );
			}
		}

		return reasons;

	}

	/**
	 * Replaces the top offset with one Measure bean.
	 */
	public void setTop( Measure pTop ) {

		removeTriples( R2bHelper.P_AZC_TOP );

		getModel().add( newTriple( R2bHelper.P_AZC_TOP, pTop ) );

	}

	public void setTop( Collection<Measure> pTop ) {

		removeTop();

		for ( Measure aux : pTop )
			addTop( aux );

	}

	public void addTop( Measure pTop ) {

		getModel().add( newTriple( R2bHelper.P_AZC_TOP, pTop ) );

	}

	public void removeTop( Measure pTop ) {

		removeTriple( R2bHelper.P_AZC_TOP, pTop );

	}

	public void removeTop() {

		removeTriples( R2bHelper.P_AZC_TOP );

	}

	/**
	 * Returns top objects as Measure beans.
	 */
	public Collection<Measure> getTop() {

		return getValues( Measure.class, R2bHelper.P_AZC_TOP );

	}

	public Measure getOneTop() {

		Collection<Measure> all = getTop();

		if ( all.isEmpty() )
			return null;
		else
			return all.iterator().next();

	}

	public boolean hasTop() {

		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_TOP ) );

	}

	/**
	 * Each top object must resolve to a Measure bean.
	 */
	public boolean isTopValid() {

		Collection<Element> values = getValues( R2bHelper.P_AZC_TOP );
		boolean result = true;

		for ( Element value : values ) {
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux != null )
					result = Measure.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			} catch ( Exception ex ) {
				result = false;
			}

			if ( !( result ) )
				break;
		}

		return result;

	}

	/**
	 * One reason per failing top object.
	 */
	public Collection<InvalidityReason> getTopInvalidityReasons() {

		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_AZC_TOP );

		for ( Element value : values ) {
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux == null )
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOP, value, Measure.class, types ) );
				else {
					if ( !( Measure.class.isAssignableFrom( aux.getClass() ) ) )
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOP, value, Measure.class, types ) );
				}
			} catch ( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOP, value, Measure.class, types ) );
			}
		}

		return reasons;

	}

	/**
	 * Replaces z-index with one XSD.INT literal.
	 */
	public void setZIndex( Integer pZIndex ) {

		removeTriples( R2bHelper.P_AZC_Z_INDEX );

		getModel().add( newTriple( R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT ) );

	}

	public void setZIndex( Collection<Integer> pZIndex ) {

		removeZIndex();

		for ( Integer aux : pZIndex )
			addZIndex( aux );

	}

	public void addZIndex( Integer pZIndex ) {

		getModel().add( newTriple( R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT ) );

	}

	public void removeZIndex( Integer pZIndex ) {

		removeTriple( R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT );

	}

	public void removeZIndex() {

		removeTriples( R2bHelper.P_AZC_Z_INDEX );

	}

	/**
	 * Lifts z-index literals to Integer; negative values are kept as they are.
	 */
	public Collection<Integer> getZIndex() {

		Collection<Element> literals = getValues( R2bHelper.P_AZC_Z_INDEX );
		Collection<Integer> values = new HashSet<Integer>( literals.size() );

		for ( Element literal : literals )
			if ( literal.isLiteral() )
				values.add( (Integer) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.INT ) ); // lifting

		return values;

	}

	public Integer getOneZIndex() {

		Collection<Integer> all = getZIndex();

		if ( all.isEmpty() )
			return null;
		else
			return all.iterator().next();

	}

	public boolean hasZIndex() {

		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_Z_INDEX ) );

	}

	/**
	 * Each z-index must be an XSD.INT literal the mappings accept.
	 */
	public boolean isZIndexValid() {

		Collection<Element> values = getValues( R2bHelper.P_AZC_Z_INDEX );
		boolean result = true;

		for ( Element value : values ) {
			if ( !( value.isLiteral() ) )
				result = false;
			else if ( !( value.asLiteral().hasDatatype() ) || !( XSD.INT.equals( value.asLiteral().getDatatype() ) )
					|| !( getDtMappings().isValid( value.asLiteral() ) ) )
				result = false;

			if ( !( result ) )
				break;
		}

		return result;

	}

	/**
	 * Reports each bad z-index value against XSD.INT.
	 */
	public Collection<InvalidityReason> getZIndexInvalidityReasons() {

		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_AZC_Z_INDEX );

		for ( Element value : values )
			if ( !( value.isLiteral() ) )
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_Z_INDEX, value, XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL ) );
			else {
				LiteralRangeViolationType type = null;

				if ( !( value.asLiteral().hasDatatype() ) )
					type = LiteralRangeViolationType.NO_TYPE;
				else if ( !( XSD.INT.equals( value.asLiteral().getDatatype() ) ) )
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if ( !( getDtMappings().isValid( value.asLiteral() ) ) )
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if ( type != null )
					reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type ) );
			}

		return reasons;

	}

	/**
	 * Replaces height with one Measure bean.
	 */
	public void setHeight( Measure pHeight ) {

		removeTriples( R2bHelper.P_AZC_HEIGHT );

		getModel().add( newTriple( R2bHelper.P_AZC_HEIGHT, pHeight ) );

	}

	public void setHeight( Collection<Measure> pHeight ) {

		removeHeight();

		for ( Measure aux : pHeight )
			addHeight( aux );

	}

	public void addHeight( Measure pHeight ) {

		getModel().add( newTriple( R2bHelper.P_AZC_HEIGHT, pHeight ) );

	}

	public void removeHeight( Measure pHeight ) {

		removeTriple( R2bHelper.P_AZC_HEIGHT, pHeight );

	}

	public void removeHeight() {

		removeTriples( R2bHelper.P_AZC_HEIGHT );

	}

	/**
	 * Returns height objects as Measure beans.
	 */
	public Collection<Measure> getHeight() {

		return getValues( Measure.class, R2bHelper.P_AZC_HEIGHT );

	}

	public Measure getOneHeight() {

		Collection<Measure> all = getHeight();

		if ( all.isEmpty() )
			return null;
		else
			return all.iterator().next();

	}

	public boolean hasHeight() {

		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_HEIGHT ) );

	}

	/**
	 * Each height object must resolve to a Measure bean.
	 */
	public boolean isHeightValid() {

		Collection<Element> values = getValues( R2bHelper.P_AZC_HEIGHT );
		boolean result = true;

		for ( Element value : values ) {
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux != null )
					result = Measure.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			} catch ( Exception ex ) {
				result = false;
			}

			if ( !( result ) )
				break;
		}

		return result;

	}

	/**
	 * One reason per failing height object.
	 */
	public Collection<InvalidityReason> getHeightInvalidityReasons() {

		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_AZC_HEIGHT );

		for ( Element value : values ) {
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux == null )
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_HEIGHT, value, Measure.class, types ) );
				else {
					if ( !( Measure.class.isAssignableFrom( aux.getClass() ) ) )
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_HEIGHT, value, Measure.class,
								types ) );
				}
			} catch ( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_HEIGHT, value, Measure.class, types ) );
			}
		}

		return reasons;

	}

	/**
	 * Replaces every size event with this SizeEvent.
	 */
	public void setOnSize( SizeEvent pOnSize ) {

		removeTriples( R2bHelper.P_CZE_ON_SIZE );

		getModel().add( newTriple( R2bHelper.P_CZE_ON_SIZE, pOnSize ) );

	}

	public void setOnSize( Collection<SizeEvent> pOnSize ) {

		removeOnSize();

		for ( SizeEvent aux : pOnSize )
			addOnSize( aux );

	}

	public void addOnSize( SizeEvent pOnSize ) {

		getModel().add( newTriple( R2bHelper.P_CZE_ON_SIZE, pOnSize ) );

	}

	public void removeOnSize( SizeEvent pOnSize ) {

		removeTriple( R2bHelper.P_CZE_ON_SIZE, pOnSize );

	}

	public void removeOnSize() {

		removeTriples( R2bHelper.P_CZE_ON_SIZE );

	}

	/**
	 * Returns size events as SizeEvent beans.
	 */
	public Collection<SizeEvent> getOnSize() {

		return getValues( SizeEvent.class, R2bHelper.P_CZE_ON_SIZE );

	}

	public SizeEvent getOneOnSize() {

		Collection<SizeEvent> all = getOnSize();

		if ( all.isEmpty() )
			return null;
		else
			return all.iterator().next();

	}

	public boolean hasOnSize() {

		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_CZE_ON_SIZE ) );

	}

	/**
	 * Each size object must resolve to a SizeEvent bean.
	 */
	public boolean isOnSizeValid() {

		Collection<Element> values = getValues( R2bHelper.P_CZE_ON_SIZE );
		boolean result = true;

		for ( Element value : values ) {
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux != null )
					result = SizeEvent.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			} catch ( Exception ex ) {
				result = false;
			}

			if ( !( result ) )
				break;
		}

		return result;

	}

	/**
	 * Lists each size object that fails resolution or the SizeEvent check.
	 */
	public Collection<InvalidityReason> getOnSizeInvalidityReasons() {

		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_CZE_ON_SIZE );

		for ( Element value : values ) {
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux == null )
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class,
							types ) );
				else {
					if ( !( SizeEvent.class.isAssignableFrom( aux.getClass() ) ) )
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class,
								types ) );
				}
			} catch ( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types ) );
			}
		}

		return reasons;

	}

	/**
	 * Single-value boolean like visible: clears existing focus statements and writes one
	 * XSD.BOOLEAN literal.
	 */
	public void setFocus( Boolean pFocus ) {

		removeTriples( R2bHelper.P_AZC_FOCUS );

		getModel().add( newTriple( R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN ) );

	}

	/**
	 * Null when absent; otherwise the element from getValue is read as a literal and converted to
	 * Boolean.
	 */
	public Boolean getFocus() {

		Element aux = getValue( R2bHelper.P_AZC_FOCUS );

		return aux == null ? null : (Boolean) getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN );

	}

	public void removeFocus() {

		removeTriples( R2bHelper.P_AZC_FOCUS );

	}

	/**
	 * True when any focus statement exists.
	 */
	public boolean hasFocus() {

		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_FOCUS ) );

	}

	/**
	 * Each focus object must be an XSD.BOOLEAN literal the mappings accept.
	 */
	public boolean isFocusValid() {

		Collection<Element> values = getValues( R2bHelper.P_AZC_FOCUS );
		boolean result = true;

		for ( Element value : values ) {
			if ( !( value.isLiteral() ) )
				result = false;
			else if ( !( value.asLiteral().hasDatatype() ) || !( XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) )
					|| !( getDtMappings().isValid( value.asLiteral() ) ) )
				result = false;

			if ( !( result ) )
				break;
		}

		return result;

	}

	/**
	 * Reports each focus value that is not a valid XSD.BOOLEAN literal.
	 */
	public Collection<InvalidityReason> getFocusInvalidityReasons() {

		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_AZC_FOCUS );

		for ( Element value : values )
			if ( !( value.isLiteral() ) )
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL ) );
			else {
				LiteralRangeViolationType type = null;

				if ( !( value.asLiteral().hasDatatype() ) )
					type = LiteralRangeViolationType.NO_TYPE;
				else if ( !( XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) )
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if ( !( getDtMappings().isValid( value.asLiteral() ) ) )
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if ( type != null )
					reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type ) );
			}

		return reasons;

	}

	/**
	 * Replaces every click event with this MouseEvent.
	 */
	public void setOnClick( MouseEvent pOnClick ) {

		removeTriples( R2bHelper.P_CZE_ON_CLICK );

		getModel().add( newTriple( R2bHelper.P_CZE_ON_CLICK, pOnClick ) );

	}

	public void setOnClick( Collection<MouseEvent> pOnClick ) {

		removeOnClick();

		for ( MouseEvent aux : pOnClick )
			addOnClick( aux );

	}

	public void addOnClick( MouseEvent pOnClick ) {

		getModel().add( newTriple( R2bHelper.P_CZE_ON_CLICK, pOnClick ) );

	}

	public void removeOnClick( MouseEvent pOnClick ) {

		removeTriple( R2bHelper.P_CZE_ON_CLICK, pOnClick );

	}

	public void removeOnClick() {

		removeTriples( R2bHelper.P_CZE_ON_CLICK );

	}

	/**
	 * Returns click events as MouseEvent beans.
	 */
	public Collection<MouseEvent> getOnClick() {

		return getValues( MouseEvent.class, R2bHelper.P_CZE_ON_CLICK );

	}

	public MouseEvent getOneOnClick() {

		Collection<MouseEvent> all = getOnClick();

		if ( all.isEmpty() )
			return null;
		else
			return all.iterator().next();

	}

	public boolean hasOnClick() {

		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_CZE_ON_CLICK ) );

	}

	/**
	 * Each click object must resolve to a MouseEvent bean.
	 */
	public boolean isOnClickValid() {

		Collection<Element> values = getValues( R2bHelper.P_CZE_ON_CLICK );
		boolean result = true;

		for ( Element value : values ) {
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux != null )
					result = MouseEvent.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			} catch ( Exception ex ) {
				result = false;
			}

			if ( !( result ) )
				break;
		}

		return result;

	}

	/**
	 * One reason per failing click object.
	 */
	public Collection<InvalidityReason> getOnClickInvalidityReasons() {

		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_CZE_ON_CLICK );

		for ( Element value : values ) {
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux == null )
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class,
							types ) );
				else {
					if ( !( MouseEvent.class.isAssignableFrom( aux.getClass() ) ) )
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class,
								types ) );
				}
			} catch ( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types ) );
			}
		}

		return reasons;

	}

	/**
	 * Replaces every drop event with this DropEvent.
	 */
	public void setOnDrop( DropEvent pOnDrop ) {

		removeTriples( R2bHelper.P_CZE_ON_DROP );

		getModel().add( newTriple( R2bHelper.P_CZE_ON_DROP, pOnDrop ) );

	}

	public void setOnDrop( Collection<DropEvent> pOnDrop ) {

		removeOnDrop();

		for ( DropEvent aux : pOnDrop )
			addOnDrop( aux );

	}

	public void addOnDrop( DropEvent pOnDrop ) {

		getModel().add( newTriple( R2bHelper.P_CZE_ON_DROP, pOnDrop ) );

	}

	public void removeOnDrop( DropEvent pOnDrop ) {

		removeTriple( R2bHelper.P_CZE_ON_DROP, pOnDrop );

	}

	public void removeOnDrop() {

		removeTriples( R2bHelper.P_CZE_ON_DROP );

	}

	/**
	 * Returns drop events as DropEvent beans.
	 */
	public Collection<DropEvent> getOnDrop() {

		return getValues( DropEvent.class, R2bHelper.P_CZE_ON_DROP );

	}

	public DropEvent getOneOnDrop() {

		Collection<DropEvent> all = getOnDrop();

		if ( all.isEmpty() )
			return null;
		else
			return all.iterator().next();

	}

	public boolean hasOnDrop() {

		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_CZE_ON_DROP ) );

	}

	/**
	 * Each drop object must resolve to a DropEvent bean.
	 */
	public boolean isOnDropValid() {

		Collection<Element> values = getValues( R2bHelper.P_CZE_ON_DROP );
		boolean result = true;

		for ( Element value : values ) {
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux != null )
					result = DropEvent.class.isAssignableFrom( aux.getClass() );
				else
					result = false;
			} catch ( Exception ex ) {
				result = false;
			}

			if ( !( result ) )
				break;
		}

		return result;

	}

	/**
	 * Lists each drop object that fails.
	 */
	public Collection<InvalidityReason> getOnDropInvalidityReasons() {

		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_CZE_ON_DROP );

		for ( Element value : values ) {
			Collection<Element> types = getModel().getTypes( value );
			try {
				RdfBean aux = getSpace().get( value );
				if ( aux == null )
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_DROP, value, DropEvent.class,
							types ) );
				else {
					if ( !( DropEvent.class.isAssignableFrom( aux.getClass() ) ) )
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_DROP, value, DropEvent.class,
								types ) );
				}
			} catch ( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types ) );
			}
		}

		return reasons;

	}

	/**
	 * Replaces hflex with one XSD.INT literal.
	 */
	public void setHflex( Integer pHflex ) {

		removeTriples( R2bHelper.P_AZC_HFLEX );

		getModel().add( newTriple( R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT ) );

	}

	public void setHflex( Collection<Integer> pHflex ) {

		removeHflex();

		for ( Integer aux : pHflex )
			addHflex( aux );

	}

	public void addHflex( Integer pHflex ) {

		getModel().add( newTriple( R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT ) );

	}

	public void removeHflex( Integer pHflex ) {

		removeTriple( R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT );

	}

	public void removeHflex() {

		removeTriples( R2bHelper.P_AZC_HFLEX );

	}

	/**
	 * Lifts hflex literals to Integer, skipping non-literals.
	 */
	public Collection<Integer> getHflex() {

		Collection<Element> literals = getValues( R2bHelper.P_AZC_HFLEX );
		Collection<Integer> values = new HashSet<Integer>( literals.size() );

		for ( Element literal : literals )
			if ( literal.isLiteral() )
				values.add( (Integer) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.INT ) ); // lifting

		return values;

	}

	public Integer getOneHflex() {

		Collection<Integer> all = getHflex();

		if ( all.isEmpty() )
			return null;
		else
			return all.iterator().next();

	}

	public boolean hasHflex() {

		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_HFLEX ) );

	}

	/**
	 * Each hflex must be an XSD.INT literal the mappings accept.
	 */
	public boolean isHflexValid() {

		Collection<Element> values = getValues( R2bHelper.P_AZC_HFLEX );
		boolean result = true;

		for ( Element value : values ) {
			if ( !( value.isLiteral() ) )
				result = false;
			else if ( !( value.asLiteral().hasDatatype() ) || !( XSD.INT.equals( value.asLiteral().getDatatype() ) )
					|| !( getDtMappings().isValid( value.asLiteral() ) ) )
				result = false;

			if ( !( result ) )
				break;
		}

		return result;

	}

	/**
	 * One violation per bad hflex value.
	 */
	public Collection<InvalidityReason> getHflexInvalidityReasons() {

		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_AZC_HFLEX );

		for ( Element value : values )
			if ( !( value.isLiteral() ) )
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_HFLEX, value, XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL ) );
			else {
				LiteralRangeViolationType type = null;

				if ( !( value.asLiteral().hasDatatype() ) )
					type = LiteralRangeViolationType.NO_TYPE;
				else if ( !( XSD.INT.equals( value.asLiteral().getDatatype() ) ) )
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if ( !( getDtMappings().isValid( value.asLiteral() ) ) )
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if ( type != null )
					reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_HFLEX, value, XSD.INT, type ) );
			}

		return reasons;

	}

	/**
	 * Replaces description with one XSD.STRING literal.
	 */
	public void setDescription( String pDescription ) {

		removeTriples( R2bHelper.P_COMMONS_DESCRIPTION );

		getModel().add( newTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING ) );

	}

	public void setDescription( Collection<String> pDescription ) {

		removeDescription();

		for ( String aux : pDescription )
			addDescription( aux );

	}

	public void addDescription( String pDescription ) {

		getModel().add( newTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING ) );

	}

	public void removeDescription( String pDescription ) {

		removeTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING );

	}

	public void removeDescription() {

		removeTriples( R2bHelper.P_COMMONS_DESCRIPTION );

	}

	/**
	 * Lifts description literals to Strings; equal texts collapse.
	 */
	public Collection<String> getDescription() {

		Collection<Element> literals = getValues( R2bHelper.P_COMMONS_DESCRIPTION );
		Collection<String> values = new HashSet<String>( literals.size() );

		for ( Element literal : literals )
			if ( literal.isLiteral() )
				values.add( (String) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) ); // lifting

		return values;

	}

	public String getOneDescription() {

		Collection<String> all = getDescription();

		if ( all.isEmpty() )
			return null;
		else
			return all.iterator().next();

	}

	public boolean hasDescription() {

		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION ) );

	}

	/**
	 * Each description must be an XSD.STRING literal the mappings accept.
	 */
	public boolean isDescriptionValid() {

		Collection<Element> values = getValues( R2bHelper.P_COMMONS_DESCRIPTION );
		boolean result = true;

		for ( Element value : values ) {
			if ( !( value.isLiteral() ) )
				result = false;
			else if ( !( value.asLiteral().hasDatatype() ) || !( XSD.STRING.equals( value.asLiteral().getDatatype() ) )
					|| !( getDtMappings().isValid( value.asLiteral() ) ) )
				result = false;

			if ( !( result ) )
				break;
		}

		return result;

	}

	/**
	 * Reports each description value that fails the string checks.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {

		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = getValues( R2bHelper.P_COMMONS_DESCRIPTION );

		for ( Element value : values )
			if ( !( value.isLiteral() ) )
				reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL ) );
			else {
				LiteralRangeViolationType type = null;

				if ( !( value.asLiteral().hasDatatype() ) )
					type = LiteralRangeViolationType.NO_TYPE;
				else if ( !( XSD.STRING.equals( value.asLiteral().getDatatype() ) ) )
					type = LiteralRangeViolationType.WRONG_TYPE;
				else if ( !( getDtMappings().isValid( value.asLiteral() ) ) )
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if ( type != null )
					reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type ) );
			}

		return reasons;

	}

	/**
	 * Returns an immutable empty set, so this class declares no restricted properties of its own.
	 */
	protected Collection<URIRef> getRestrictedProperties() {

		return Collections.emptySet();

	}

	/**
	 * Short-circuits left to right: the first invalid property stops evaluation, so later checks
	 * and their bean lookups never run. A bean with no values at all is valid, because each check
	 * passes on an empty property.
	 */
	public boolean isValid() {

		return isStyleValid() && isOnRightClickValid() && isContextValid() && isOnOKValid() && isPopupValid()
				&& isLeftValid() && isOnMoveValid() && isDraggableValid() && isVflexValid() && isOnCancelValid()
				&& isNameValid() && isStyleClassValid() && isTooltipValid() && isWidthValid() && isColspanValid()
				&& isVisibleValid() && isRowspanValid() && isChildrenValid() && isOnCtrlKeyValid()
				&& isTooltipTextValid() && isMoldValid() && isSclassValid() && isParentValid()
				&& isOnDoubleClickValid() && isUserDefinedPropertyValid() && isTopValid() && isZIndexValid()
				&& isHeightValid() && isOnSizeValid() && isFocusValid() && isOnClickValid() && isOnDropValid()
				&& isHflexValid() && isDescriptionValid();

	}

	/**
	 * Calls every reason collector in the same order as isValid and does not stop early, so the
	 * result can hold reasons from several properties at once.
	 */
	public Validity getValidity() {

		Validity validity = new Validity();

		// Each block copies one property's reasons into the shared Validity object.
		for ( InvalidityReason reason : getStyleInvalidityReasons() )
			validity.addInvalidityReason( reason );

		for ( InvalidityReason reason : getOnRightClickInvalidityReasons() )
			validity.addInvalidityReason( reason );

		for ( InvalidityReason reason : getContextInvalidityReasons() )
			validity.addInvalidityReason( reason );

		for ( InvalidityReason reason : getOnOKInvalidityReasons() )
			validity.addInvalidityReason( reason );

		for ( InvalidityReason reason : getPopupInvalidityReasons() )
			validity.addInvalidityReason( reason );

		for ( InvalidityReason reason : getLeftInvalidityReasons() )
			validity.addInvalidityReason( reason );

		for ( InvalidityReason reason : getOnMoveInvalidityReasons() )
			validity.addInvalidityReason( reason );

		for ( InvalidityReason reason : getDraggableInvalidityReasons() )
			validity.addInvalidityReason( reason );

		for ( InvalidityReason reason : getVflexInvalidityReasons() )
			validity.addInvalidityReason( reason );

		for ( InvalidityReason reason : getOnCancelInvalidityReasons() )
			validity.addInvalidityReason( reason );

		for ( InvalidityReason reason : getNameInvalidityReasons() )
			validity.addInvalidityReason( reason );

		for ( InvalidityReason reason : getStyleClassInvalidityReasons() )
			validity.addInvalidityReason( reason );

		for ( InvalidityReason reason : getTooltipInvalidityReasons() )
			validity.addInvalidityReason( reason );

		for ( InvalidityReason reason : getWidthInvalidityReasons() )
			validity.addInvalidityReason( reason );

		for ( InvalidityReason reason : getColspanInvalidityReasons() )
			validity.addInvalidityReason( reason );

		for ( InvalidityReason reason : getVisibleInvalidityReasons() )
			validity.addInvalidityReason( reason );

		for ( InvalidityReason reason : getRowspanInvalidityReasons() )
			validity.addInvalidityReason( reason );

		for ( InvalidityReason reason : getChildrenInvalidityReasons() )
			validity.addInvalidityReason( reason );

		for ( InvalidityReason reason : getOnCtrlKeyInvalidityReasons() )
			validity.addInvalidityReason( reason );

		for ( InvalidityReason reason : getTooltipTextInvalidityReasons() )
			validity.addInvalidityReason( reason );

		for ( InvalidityReason reason : getMoldInvalidityReasons() )
			validity.addInvalidityReason( reason );

		for ( InvalidityReason reason : getSclassInvalidityReasons() )
			validity.addInvalidityReason( reason );

		for ( InvalidityReason reason : getParentInvalidityReasons() )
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

		for ( InvalidityReason reason : getOnDropInvalidityReasons() )
			validity.addInvalidityReason( reason );

		for ( InvalidityReason reason : getHflexInvalidityReasons() )
			validity.addInvalidityReason( reason );

		for ( InvalidityReason reason : getDescriptionInvalidityReasons() )
			validity.addInvalidityReason( reason );

		// The returned Validity is new for each call, so calls do not share state.
		return validity;

	}

}
