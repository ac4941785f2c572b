/*
 * Maps a slider UI component onto RDF triples. Each property is read and written through the
 * model, value space and datatype mappings that AbstractRdfBean provides, and has-checks match on
 * this bean's identity as subject. Most properties get the same family of members: a replacing
 * setter in single and collection form, add, remove-one, remove-all, get-all, get-one, a has-check
 * and two validators. Literal properties convert between Java values and xsd:string, xsd:int or
 * xsd:boolean literals. Object properties resolve each stored value to an RdfBean through the
 * space and check its Java class. isValid stops at the first failing property, while getValidity
 * gathers every InvalidityReason, so both must list the same properties.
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
import com.fenterix.sw.tools.r2b.Cardinality;
import com.fenterix.sw.tools.r2b.InvalidCardinality;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.components.api.OrientTypeEnum;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.events.DropEvent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.events.ScrollEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Keeps no instance fields of its own: every member reads or writes through getModel(), getValues,
 * getSpace() or getDtMappings() from AbstractRdfBean, so the state of a slider is entirely the set
 * of triples stored for its identity.
 */
public class SliderImpl extends AbstractRdfBean implements Slider {

	/**
	 * RDF classes reported by getAssociatedTypes: the slider class plus the listener and component
	 * classes listed here. Collections.unmodifiableSet lets the one shared static instance be
	 * handed out directly, because any mutator called on it throws UnsupportedOperationException.
	 * The backing HashSet keeps no order, so iteration does not follow the listing order.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES =
	Collections.unmodifiableSet( new HashSet<URIRef>(Arrays.asList( new URIRef[] { 
																					R2bHelper.C_CZC_SLIDER,
																							R2bHelper.C_CZE_CTRL_KEYS_LISTENER,
																							R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT,
																							R2bHelper.C_AZC_ABSTRACT_COMPONENT,
																							R2bHelper.C_CZE_OK_CANCEL_LISTENER,
																							R2bHelper.C_CZE_SCROLL_LISTENER,
																							R2bHelper.C_UI_COMPONENT,
																							R2bHelper.C_CZE_MOVE_LISTENER,
																							R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER,
																							R2bHelper.C_CZE_MOUSE_FULL_LISTENER,
																							R2bHelper.C_CZE_CLICK_LISTENER,
																							R2bHelper.C_AZC_ORIENTABLE_COMPONENT,
																							R2bHelper.C_COMMONS_HAS_NAME,
																							R2bHelper.C_UI_CHILD,
																							R2bHelper.C_AZC_ZUL_COMPONENT,
																							R2bHelper.C_CZE_MOUSE_LISTENER,
																							R2bHelper.C_CZE_DROP_LISTENER,
																							R2bHelper.C_AZC_ANY_GROUP_CHILD,
																							R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER,
																							R2bHelper.C_AZC_HTML_BASED_COMPONENT,
																							R2bHelper.C_COMMONS_HAS_DESCRIPTION,
																							R2bHelper.C_AZC_PAGE_INCREMENTER_COMPONENT
	
	} )) );
	
	/**
	 * The single type returned by getOneAssociatedType; it is also a member of ASSOCIATED_TYPES,
	 * so the two getters agree on the slider class.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_SLIDER;
	
	/**
	 * Binds the bean to an existing resource: pIdentity becomes what getIdentity() returns, and so
	 * the subject that every has-check in this class matches against.
	 */
	public SliderImpl( RdfBeanSpace pBeanSpace, Element pIdentity ) {
		super(pBeanSpace,pIdentity);
	}
	
	/**
	 * Gives no identity; whatever identity getIdentity() later reports is chosen by
	 * AbstractRdfBean, and all property access in this class depends on it.
	 */
	public SliderImpl( RdfBeanSpace pBeanSpace ) {
		super(pBeanSpace);
	}
	
	/**
	 * Returns the shared unmodifiable set itself, so every call gives the same instance and no
	 * copy is made.
	 */
	public Set<URIRef> getAssociatedTypes() {
		return(ASSOCIATED_TYPES);
	}
	
	/**
	 * Constant lookup with no model access; it works even before any triple about this bean
	 * exists.
	 */
	public URIRef getOneAssociatedType() {
		return(ONE_ASSOCIATED_TYPE);
	}
	
	/* Implementaciï¿½n propiedad: style
	 ***************************************************************/
	
	public void setStyle( String pStyle ) {
		// Replace semantics: removeTriples clears every existing style value before the single new
		// literal is added, so afterwards getStyle() holds only this string. The XSD.STRING
		// datatype matters because the validators below reject untyped literals (NO_TYPE) and
		// other datatypes (WRONG_TYPE).
		removeTriples( R2bHelper.P_AZC_STYLE );
		getModel().add( new Triple[]{ newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING) } );
	}

	public void setStyle( Collection<String> pStyle ) {
		// Clears first and then adds each element through addStyle, so an empty collection leaves
		// no style at all. For ["a", "b", "a"] three adds run, and getStyle() later returns {"a",
		// "b"} because it collects into a HashSet. A null collection fails in the for-each only
		// after the old values were already removed.
		removeStyle();
		// aï¿½adimos uno a uno
		for (String aux : pStyle) {
			addStyle(aux);
		}
	}

	public void addStyle( String pStyle ) {
			// Appends without clearing: two calls with different strings leave two style values,
			// and getOneStyle() then picks one of them in no defined order.
			getModel().add( new Triple[]{ newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING) } );
	}

	public void removeStyle( String pStyle ) {
		// Passes XSD.STRING so the value is matched in the same typed-literal form that setStyle
		// and addStyle write; other style values are kept.
		removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
	}
	
	public void removeStyle() {
		// Removes all style values at once; setStyle(Collection) calls this before re-adding.
		removeTriples(R2bHelper.P_AZC_STYLE);
	}
	
	public Collection<String> getStyle() {
		// Reads the raw stored values; only literals are converted, through getDtMappings().toJava
		// with XSD.STRING. Non-literal values are skipped without error, so a property holding bad
		// values can yield a shorter or empty result here, and isStyleValid is where those values
		// show up.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
		// A HashSet sized to the raw count: equal strings collapse to one entry and the stored
		// order is not kept.
		Collection<String> values = new HashSet<String>( literals.size() );
		// mapeamos el java aportado con el literal existente en la propiedad
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add( (String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING) );
			}
		}
		return(values);
	}
	
	public String getOneStyle() {
		// null when no style is present; otherwise the first element the HashSet iterator yields,
		// so with several values which one comes back is unspecified.
		Collection<String> all = getStyle();
		if (all.isEmpty()) return(null);
		else return(all.iterator().next());
	}
	
	public boolean hasStyle() {
		// Asks the model for any triple with this identity as subject and the style predicate,
		// without looking at the value. It can be true while getStyle() is empty, for example when
		// the only value is a resource rather than a literal.
		return( getModel().contains( MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE) ) );
	}
	
	public boolean isStyleValid() {
		// Starts true so an absent property counts as valid; a single bad value is enough to turn
		// it false.
		boolean result = true;
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
		//comprueba que tenga el tipo literal soportado por la propiedad
		for ( Element value : values ) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() ||  !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()) ) {
				result = false;
			}
			// Stops at the first bad value because result never returns to true;
			// getStyleInvalidityReasons is the method that examines every value.
			if (!result) break;
		}
		return(result);
	}
	
	public Collection<InvalidityReason> getStyleInvalidityReasons() {
		// Unlike isStyleValid this visits every value and records at most one reason per value.
		// The capacity 3 is only an initial HashSet size, not a limit on the number of reasons.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
		
		// comprueba que tenga el tipo literal soportado por la propiedad (con cualquier lenguaje) xsd:string
		for ( Element value : values ) {
			if (!value.isLiteral()) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
				// The datatype checks below call asLiteral(), so a non-literal is reported once as
				// NOT_A_LITERAL and skips past them.
				continue;
			}
			// Checks run in a fixed order and the first failure wins: no datatype, then a datatype
			// other than XSD.STRING, then a lexical form getDtMappings() rejects. A literal typed
			// xsd:int, for example, gets WRONG_TYPE and is never checked lexically.
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral()) ) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			// type is still null only when the literal passed all three checks, and then nothing
			// is recorded for it.
			if (type!=null) reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_STYLE, value, XSD.STRING, type ) );
		}
		return(reasons);
	}
	
	/* Implementaciï¿½n propiedad: onRightClick
	 ***************************************************************/
	
	public void setOnRightClick( MouseEvent pOnRightClick ) {
		// Same replace semantics as setStyle, but the value is an object: newTriple receives the
		// MouseEvent bean and no datatype, so the stored value is a link to the bean rather than a
		// literal.
		removeTriples( R2bHelper.P_CZE_ON_RIGHT_CLICK );
		getModel().add( new Triple[]{ newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick) } );
	}

	public void setOnRightClick( Collection<MouseEvent> pOnRightClick ) {
		// Clears the right-click handlers and then adds each event through addOnRightClick; an
		// empty collection leaves none, and a null collection throws after the clear.
		removeOnRightClick();
		// aï¿½adimos uno a uno
		for (MouseEvent aux : pOnRightClick) {
			addOnRightClick(aux);
		}
	}

	public void addOnRightClick( MouseEvent pOnRightClick ) {
			// Adds one more handler next to any existing ones; several right-click handlers may
			// coexist because no cardinality limit is checked for this predicate.
			getModel().add( new Triple[]{ newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick) } );
	}

	public void removeOnRightClick( MouseEvent pOnRightClick ) {
		// Removes only the link to the given event bean; other right-click handlers stay.
		removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
	}
	
	public void removeOnRightClick() {
		// Removes every right-click link in one call.
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
	}
	
	public Collection<MouseEvent> getOnRightClick() {
		// getValues with MouseEvent.class returns the stored links as typed beans; the conversion
		// happens in AbstractRdfBean, and isOnRightClickValid is where a value of the wrong class
		// is reported.
		return( getValues(MouseEvent.class,R2bHelper.P_CZE_ON_RIGHT_CLICK) );
	}
	
	public MouseEvent getOneOnRightClick() {
		// null when no handler is linked; otherwise the first element of whatever collection
		// getOnRightClick() returned.
		Collection<MouseEvent> all = getOnRightClick();
		if (all.isEmpty()) return(null);
		else return(all.iterator().next());
	}
	
	public boolean hasOnRightClick() {
		// True as soon as any right-click triple exists, even one whose value would fail
		// isOnRightClickValid.
		return( getModel().contains( MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK) ) );
	}
	
	public boolean isOnRightClickValid() {
		// Resolves every stored value through getSpace().get and accepts it only if a bean comes
		// back whose Java class implements MouseEvent. An empty property is valid.
		boolean result = true;
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
	
		for ( Element value : values ) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					// Compares the Java class of the resolved bean, not the RDF types of the
					// value, so the outcome depends on which class the space instantiates for that
					// resource.
					result = MouseEvent.class.isAssignableFrom( aux.getClass() );
				} else {
					// A value for which the space returns no bean counts as invalid.
					result = false;
				}
			} catch( Exception ex ) {
				// Any exception from the lookup is absorbed and treated as an invalid value, so
				// this method returns false instead of throwing.
				result = false;
			}
			// break on the first failure; later values are not looked up.
			if (!result) break;
		}
		return(result);
	}
	
	public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
		// Collects one ObjectPropertyRangeViolation for every failing value, carrying the
		// predicate, the value, the expected MouseEvent class and the value's RDF types.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		
		// comprueba que el rdfBean tenga el tipo correcto
		for ( Element value : values ) {
			// Read before the lookup so the RDF types are available to every violation below,
			// including the one built in the catch block.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					if (!MouseEvent.class.isAssignableFrom( aux.getClass() )) {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types ) );
					}
				} else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types ) );
				}
			} catch( Exception ex ) {
				// A lookup that throws is reported with the same kind of reason as a wrong class
				// or a missing bean, so the reason alone does not tell the three cases apart.
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types ) );
			}
		}
		return(reasons);
	}
	
	/* Implementaciï¿½n propiedad: context
	 ***************************************************************/
	
	public void setContext( PopupComponent pContext ) {
		// Replaces every context value with this single PopupComponent link, stored as an object
		// like the event handlers.
		removeTriples( R2bHelper.P_AZC_CONTEXT );
		getModel().add( new Triple[]{ newTriple(R2bHelper.P_AZC_CONTEXT, pContext) } );
	}

	public void setContext( Collection<PopupComponent> pContext ) {
		// Clear-then-add over the collection; the same replace contract as
		// setOnRightClick(Collection), with PopupComponent values.
		removeContext();
		// aï¿½adimos uno a uno
		for (PopupComponent aux : pContext) {
			addContext(aux);
		}
	}

	public void addContext( PopupComponent pContext ) {
			// Adds another context popup without removing existing ones; nothing in the validators
			// limits how many there are.
			getModel().add( new Triple[]{ newTriple(R2bHelper.P_AZC_CONTEXT, pContext) } );
	}

	public void removeContext( PopupComponent pContext ) {
		removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
	}
	
	public void removeContext() {
		removeTriples(R2bHelper.P_AZC_CONTEXT);
	}
	
	public Collection<PopupComponent> getContext() {
		// Typed read of the context links as PopupComponent beans.
		return( getValues(PopupComponent.class,R2bHelper.P_AZC_CONTEXT) );
	}
	
	public PopupComponent getOneContext() {
		// null when no context popup is linked; otherwise the first value getContext() returns.
		Collection<PopupComponent> all = getContext();
		if (all.isEmpty()) return(null);
		else return(all.iterator().next());
	}
	
	public boolean hasContext() {
		// Only checks that a context triple exists, not that its value resolves to a popup.
		return( getModel().contains( MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT) ) );
	}
	
	public boolean isContextValid() {
		// Valid when every linked value resolves through getSpace() to a bean implementing
		// PopupComponent; the loop stops at the first value that does not.
		boolean result = true;
		Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
	
		for ( Element value : values ) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					result = PopupComponent.class.isAssignableFrom( aux.getClass() );
				} else {
					result = false;
				}
			} catch( Exception ex ) {
				// An exception from the space counts as a failed check, so isContextValid never
				// throws because of a bad link.
				result = false;
			}
			if (!result) break;
		}
		return(result);
	}
	
	public Collection<InvalidityReason> getContextInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		// Visits every context value and adds an ObjectPropertyRangeViolation for each one that is
		// missing from the space, of the wrong class, or makes the lookup throw.
		Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
		
		// comprueba que el rdfBean tenga el tipo correcto
		for ( Element value : values ) {
			// Fetched per value before the lookup so the reported violation can show what RDF
			// types the value actually has next to the expected PopupComponent class.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					if (!PopupComponent.class.isAssignableFrom( aux.getClass() )) {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types ) );
					}
				} else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types ) );
				}
			} catch( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types ) );
			}
		}
		return(reasons);
	}
	
	/* Implementaciï¿½n propiedad: onOK
	 ***************************************************************/
	
	public void setOnOK( KeyEvent pOnOK ) {
		// onOK handlers are KeyEvent beans, the same class onCancel uses; only the predicate
		// P_CZE_ON_OK tells them apart, so a KeyEvent added here does not appear in getOnCancel().
		removeTriples( R2bHelper.P_CZE_ON_OK );
		getModel().add( new Triple[]{ newTriple(R2bHelper.P_CZE_ON_OK, pOnOK) } );
	}

	public void setOnOK( Collection<KeyEvent> pOnOK ) {
		// Replaces all onOK handlers with the given ones, clearing first; an empty collection
		// removes them all.
		removeOnOK();
		// aï¿½adimos uno a uno
		for (KeyEvent aux : pOnOK) {
			addOnOK(aux);
		}
	}

	public void addOnOK( KeyEvent pOnOK ) {
			// Appends a handler; duplicates of the same event are passed to the model as separate
			// add calls.
			getModel().add( new Triple[]{ newTriple(R2bHelper.P_CZE_ON_OK, pOnOK) } );
	}

	public void removeOnOK( KeyEvent pOnOK ) {
		removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
	}
	
	public void removeOnOK() {
		removeTriples(R2bHelper.P_CZE_ON_OK);
	}
	
	public Collection<KeyEvent> getOnOK() {
		// Returns the onOK links resolved as KeyEvent beans.
		return( getValues(KeyEvent.class,R2bHelper.P_CZE_ON_OK) );
	}
	
	public KeyEvent getOneOnOK() {
		// null when no onOK handler is linked, otherwise the first of getOnOK().
		Collection<KeyEvent> all = getOnOK();
		if (all.isEmpty()) return(null);
		else return(all.iterator().next());
	}
	
	public boolean hasOnOK() {
		return( getModel().contains( MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK) ) );
	}
	
	public boolean isOnOKValid() {
		// Accepts a value only if getSpace() returns a bean whose class implements KeyEvent; null
		// beans and thrown exceptions both make the result false.
		boolean result = true;
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
	
		for ( Element value : values ) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					result = KeyEvent.class.isAssignableFrom( aux.getClass() );
				} else {
					result = false;
				}
			} catch( Exception ex ) {
				result = false;
			}
			if (!result) break;
		}
		return(result);
	}
	
	public Collection<InvalidityReason> getOnOKInvalidityReasons() {
		// Checks every onOK value, not only the first failing one, and reports each failure as an
		// ObjectPropertyRangeViolation against KeyEvent.class.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
		
		// comprueba que el rdfBean tenga el tipo correcto
		for ( Element value : values ) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					if (!KeyEvent.class.isAssignableFrom( aux.getClass() )) {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types ) );
					}
				} else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types ) );
				}
			} catch( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types ) );
			}
		}
		return(reasons);
	}
	
	/* Implementaciï¿½n propiedad: popup
	 ***************************************************************/
	
	public void setPopup( PopupComponent pPopup ) {
		// popup, context and tooltip all hold PopupComponent values and differ only in predicate,
		// so a popup set here is not visible through getContext() or getTooltip().
		removeTriples( R2bHelper.P_AZC_POPUP );
		getModel().add( new Triple[]{ newTriple(R2bHelper.P_AZC_POPUP, pPopup) } );
	}

	public void setPopup( Collection<PopupComponent> pPopup ) {
		// Clears the popup predicate and re-adds each element; the popup links become exactly the
		// collection's elements.
		removePopup();
		// aï¿½adimos uno a uno
		for (PopupComponent aux : pPopup) {
			addPopup(aux);
		}
	}

	public void addPopup( PopupComponent pPopup ) {
			// Adds a popup link without touching existing ones.
			getModel().add( new Triple[]{ newTriple(R2bHelper.P_AZC_POPUP, pPopup) } );
	}

	public void removePopup( PopupComponent pPopup ) {
		removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
	}
	
	public void removePopup() {
		removeTriples(R2bHelper.P_AZC_POPUP);
	}
	
	public Collection<PopupComponent> getPopup() {
		// Typed read of the popup links as PopupComponent beans.
		return( getValues(PopupComponent.class,R2bHelper.P_AZC_POPUP) );
	}
	
	public PopupComponent getOnePopup() {
		// null when there is no popup; otherwise the first element of getPopup().
		Collection<PopupComponent> all = getPopup();
		if (all.isEmpty()) return(null);
		else return(all.iterator().next());
	}
	
	public boolean hasPopup() {
		return( getModel().contains( MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP) ) );
	}
	
	public boolean isPopupValid() {
		// Same class check as isContextValid, applied to the popup predicate; empty means valid.
		boolean result = true;
		Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
	
		for ( Element value : values ) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					result = PopupComponent.class.isAssignableFrom( aux.getClass() );
				} else {
					result = false;
				}
			} catch( Exception ex ) {
				result = false;
			}
			if (!result) break;
		}
		return(result);
	}
	
	public Collection<InvalidityReason> getPopupInvalidityReasons() {
		// Reports every popup value that cannot be resolved to a PopupComponent bean; the
		// collection is empty when all pass.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
		
		// comprueba que el rdfBean tenga el tipo correcto
		for ( Element value : values ) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					if (!PopupComponent.class.isAssignableFrom( aux.getClass() )) {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types ) );
					}
				} else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types ) );
				}
			} catch( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types ) );
			}
		}
		return(reasons);
	}
	
	/* Implementaciï¿½n propiedad: left
	 ***************************************************************/
	
	public void setLeft( Measure pLeft ) {
		// left is stored as a link to a Measure bean rather than a literal; isLeftValid requires
		// the value to resolve to a bean implementing Measure.
		removeTriples( R2bHelper.P_AZC_LEFT );
		getModel().add( new Triple[]{ newTriple(R2bHelper.P_AZC_LEFT, pLeft) } );
	}

	public void setLeft( Collection<Measure> pLeft ) {
		// Replaces all left values; the for-each adds them one by one, so a collection of two
		// measures leaves two left values with no validator objecting.
		removeLeft();
		// aï¿½adimos uno a uno
		for (Measure aux : pLeft) {
			addLeft(aux);
		}
	}

	public void addLeft( Measure pLeft ) {
			// Adds a further left measure; nothing here limits left to one value.
			getModel().add( new Triple[]{ newTriple(R2bHelper.P_AZC_LEFT, pLeft) } );
	}

	public void removeLeft( Measure pLeft ) {
		removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
	}
	
	public void removeLeft() {
		removeTriples(R2bHelper.P_AZC_LEFT);
	}
	
	public Collection<Measure> getLeft() {
		// Returns the left links typed as Measure beans.
		return( getValues(Measure.class,R2bHelper.P_AZC_LEFT) );
	}
	
	public Measure getOneLeft() {
		// null when left is unset; with several values the one returned is the first from
		// getLeft().
		Collection<Measure> all = getLeft();
		if (all.isEmpty()) return(null);
		else return(all.iterator().next());
	}
	
	public boolean hasLeft() {
		return( getModel().contains( MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT) ) );
	}
	
	public boolean isLeftValid() {
		// Resolves each left value through the space and checks for Measure; the first null bean,
		// wrong class or exception ends the loop with false.
		boolean result = true;
		Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
	
		for ( Element value : values ) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					result = Measure.class.isAssignableFrom( aux.getClass() );
				} else {
					result = false;
				}
			} catch( Exception ex ) {
				result = false;
			}
			if (!result) break;
		}
		return(result);
	}
	
	public Collection<InvalidityReason> getLeftInvalidityReasons() {
		// One ObjectPropertyRangeViolation per failing left value, using the RDF types read from
		// the model for the report.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
		
		// comprueba que el rdfBean tenga el tipo correcto
		for ( Element value : values ) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					if (!Measure.class.isAssignableFrom( aux.getClass() )) {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_LEFT, value, Measure.class, types ) );
					}
				} else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_LEFT, value, Measure.class, types ) );
				}
			} catch( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_LEFT, value, Measure.class, types ) );
			}
		}
		return(reasons);
	}
	
	/* Implementaciï¿½n propiedad: onMove
	 ***************************************************************/
	
	public void setOnMove( MoveEvent pOnMove ) {
		// Replaces every move handler with this MoveEvent link.
		removeTriples( R2bHelper.P_CZE_ON_MOVE );
		getModel().add( new Triple[]{ newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove) } );
	}

	public void setOnMove( Collection<MoveEvent> pOnMove ) {
		// Clear-then-add for move handlers; the collection's elements become the full set.
		removeOnMove();
		// aï¿½adimos uno a uno
		for (MoveEvent aux : pOnMove) {
			addOnMove(aux);
		}
	}

	public void addOnMove( MoveEvent pOnMove ) {
			// Appends a move handler.
			getModel().add( new Triple[]{ newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove) } );
	}

	public void removeOnMove( MoveEvent pOnMove ) {
		removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
	}
	
	public void removeOnMove() {
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
	}
	
	public Collection<MoveEvent> getOnMove() {
		// Typed read of the move handlers as MoveEvent beans.
		return( getValues(MoveEvent.class,R2bHelper.P_CZE_ON_MOVE) );
	}
	
	public MoveEvent getOneOnMove() {
		// null without a move handler; otherwise the first of getOnMove().
		Collection<MoveEvent> all = getOnMove();
		if (all.isEmpty()) return(null);
		else return(all.iterator().next());
	}
	
	public boolean hasOnMove() {
		return( getModel().contains( MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE) ) );
	}
	
	public boolean isOnMoveValid() {
		// Valid when each move handler resolves to a bean implementing MoveEvent; missing beans
		// and exceptions count as failures.
		boolean result = true;
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
	
		for ( Element value : values ) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					result = MoveEvent.class.isAssignableFrom( aux.getClass() );
				} else {
					result = false;
				}
			} catch( Exception ex ) {
				result = false;
			}
			if (!result) break;
		}
		return(result);
	}
	
	public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
		// Reports each move handler that fails the MoveEvent check, even after an earlier value
		// failed.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
		
		// comprueba que el rdfBean tenga el tipo correcto
		for ( Element value : values ) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					if (!MoveEvent.class.isAssignableFrom( aux.getClass() )) {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types ) );
					}
				} else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types ) );
				}
			} catch( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types ) );
			}
		}
		return(reasons);
	}
	
	/* Implementaciï¿½n propiedad: slidingText
	 ***************************************************************/
	
	public void setSlidingText( ContentHolder pSlidingText ) {
		// Clearing first makes this the setter that keeps the at-most-one limit checked by
		// isSlidingTextValid; addSlidingText and the collection setter can push the property past
		// it.
		removeTriples( R2bHelper.P_CZC_SLIDING_TEXT );
		getModel().add( new Triple[]{ newTriple(R2bHelper.P_CZC_SLIDING_TEXT, pSlidingText) } );
	}

	public void setSlidingText( Collection<ContentHolder> pSlidingText ) {
		// A collection of two or more holders is accepted here but makes isSlidingTextValid return
		// false and getSlidingTextInvalidityReasons add an InvalidCardinality reason.
		removeSlidingText();
		// aï¿½adimos uno a uno
		for (ContentHolder aux : pSlidingText) {
			addSlidingText(aux);
		}
	}

	public void addSlidingText( ContentHolder pSlidingText ) {
			// Adds without clearing: a second call leaves two values, which breaks the at-most-one
			// limit checked below.
			getModel().add( new Triple[]{ newTriple(R2bHelper.P_CZC_SLIDING_TEXT, pSlidingText) } );
	}

	public void removeSlidingText( ContentHolder pSlidingText ) {
		removeTriple(R2bHelper.P_CZC_SLIDING_TEXT, pSlidingText);
	}
	
	public void removeSlidingText() {
		removeTriples(R2bHelper.P_CZC_SLIDING_TEXT);
	}
	
	public Collection<ContentHolder> getSlidingText() {
		// Typed read of the sliding-text links as ContentHolder beans.
		return( getValues(ContentHolder.class,R2bHelper.P_CZC_SLIDING_TEXT) );
	}
	
	public ContentHolder getOneSlidingText() {
		// Returns the single value or null while the limit holds; with more values it is the first
		// of getSlidingText().
		Collection<ContentHolder> all = getSlidingText();
		if (all.isEmpty()) return(null);
		else return(all.iterator().next());
	}
	
	public boolean hasSlidingText() {
		return( getModel().contains( MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_SLIDING_TEXT) ) );
	}
	
	public boolean isSlidingTextValid() {
		// Two checks in sequence: every value must resolve to a ContentHolder bean, and then the
		// number of values must be at most one.
		boolean result = true;
		Collection<Element> values = getValues(R2bHelper.P_CZC_SLIDING_TEXT);
	
		for ( Element value : values ) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					result = ContentHolder.class.isAssignableFrom( aux.getClass() );
				} else {
					result = false;
				}
			} catch( Exception ex ) {
				result = false;
			}
			if (!result) break;
		}
		//comprueba que sea de cardinalidad correcto
		if (result) { 
			// Counted only when the class checks passed, since a false result from the loop is
			// final. Example: two valid ContentHolder beans pass the loop, 2 <= 1 fails, result
			// false; zero or one value passes.
			int aux = values.size(); result = aux <= 1;
		}
		return(result);
	}
	
	public Collection<InvalidityReason> getSlidingTextInvalidityReasons() {
		// Can hold both kinds of reason at once: class violations per value and one
		// InvalidCardinality for the whole property.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZC_SLIDING_TEXT);
		
		// comprueba que el rdfBean tenga el tipo correcto
		for ( Element value : values ) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					if (!ContentHolder.class.isAssignableFrom( aux.getClass() )) {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZC_SLIDING_TEXT, value, ContentHolder.class, types ) );
					}
				} else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZC_SLIDING_TEXT, value, ContentHolder.class, types ) );
				}
			} catch( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZC_SLIDING_TEXT, value, ContentHolder.class, types ) );
			}
		}
		// The count includes values that failed the class check, so three links of which one is
		// invalid give one range violation plus a cardinality reason with 3.
		int aux = values.size();
		//comprueba que sea de cardinalidad correcto
		if (aux>1) {
			// Reports Cardinality.EXACT with expected 1 and the actual count, e.g. (EXACT, 1, 3)
			// for three values; an empty property adds no cardinality reason, matching
			// isSlidingTextValid which accepts zero values.
			reasons.add( new InvalidCardinality( R2bHelper.P_CZC_SLIDING_TEXT, Cardinality.EXACT, 1, aux ) );
		}
		
		return(reasons);
	}
	
	/* Implementaciï¿½n propiedad: draggable
	 ***************************************************************/
	
	public void setDraggable( String pDraggable ) {
		removeTriples( R2bHelper.P_AZC_DRAGGABLE );
		// draggable is stored as an xsd:string literal; the validators only test the datatype and
		// getDtMappings() lexical validity, not what the text says.
		getModel().add( new Triple[]{ newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING) } );
	}

	public void setDraggable( Collection<String> pDraggable ) {
		// Clears draggable and adds each string in turn; repeated strings collapse later in
		// getDraggable's HashSet.
		removeDraggable();
		// aï¿½adimos uno a uno
		for (String aux : pDraggable) {
			addDraggable(aux);
		}
	}

	public void addDraggable( String pDraggable ) {
			// Adds another draggable literal next to any existing ones.
			getModel().add( new Triple[]{ newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING) } );
	}

	public void removeDraggable( String pDraggable ) {
		removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
	}
	
	public void removeDraggable() {
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
	}
	
	public Collection<String> getDraggable() {
		// Converts each stored literal to String with XSD.STRING and silently skips non-literal
		// values.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
		// HashSet result: duplicates merge and no order is kept.
		Collection<String> values = new HashSet<String>( literals.size() );
		// mapeamos el java aportado con el literal existente en la propiedad
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add( (String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING) );
			}
		}
		return(values);
	}
	
	public String getOneDraggable() {
		// null when draggable is unset; with several values the HashSet decides which is returned.
		Collection<String> all = getDraggable();
		if (all.isEmpty()) return(null);
		else return(all.iterator().next());
	}
	
	public boolean hasDraggable() {
		// True for any draggable triple, including values that are not literals.
		return( getModel().contains( MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE) ) );
	}
	
	public boolean isDraggableValid() {
		// Returns false on the first value that is not a literal typed xsd:string with a lexical
		// form getDtMappings() accepts.
		boolean result = true;
		Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		//comprueba que tenga el tipo literal soportado por la propiedad
		for ( Element value : values ) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() ||  !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()) ) {
				result = false;
			}
			if (!result) break;
		}
		return(result);
	}
	
	public Collection<InvalidityReason> getDraggableInvalidityReasons() {
		// Assigns each draggable value at most one reason, taken from the first check it fails in
		// the order literal, datatype present, xsd:string, lexical form.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
		
		// comprueba que tenga el tipo literal soportado por la propiedad (con cualquier lenguaje) xsd:string
		for ( Element value : values ) {
			if (!value.isLiteral()) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral()) ) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type!=null) reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type ) );
		}
		return(reasons);
	}
	
	/* Implementaciï¿½n propiedad: vflex
	 ***************************************************************/
	
	public void setVflex( Integer pVflex ) {
		removeTriples( R2bHelper.P_AZC_VFLEX );
		// Typed XSD.INT: newTriple stores the Integer as an int literal, and getVflex converts
		// back with the same datatype.
		getModel().add( new Triple[]{ newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT) } );
	}

	public void setVflex( Collection<Integer> pVflex ) {
		// Clears vflex and adds each Integer; a null collection throws after the clear, while the
		// handling of null elements is up to newTriple.
		removeVflex();
		// aï¿½adimos uno a uno
		for (Integer aux : pVflex) {
			addVflex(aux);
		}
	}

	public void addVflex( Integer pVflex ) {
			// Adds another vflex literal without clearing.
			getModel().add( new Triple[]{ newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT) } );
	}

	public void removeVflex( Integer pVflex ) {
		removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
	}
	
	public void removeVflex() {
		removeTriples(R2bHelper.P_AZC_VFLEX);
	}
	
	public Collection<Integer> getVflex() {
		// Only isLiteral() is tested before conversion, so a literal of another datatype is still
		// passed to toJava with XSD.INT; isVflexValid is where its datatype is flagged.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
		Collection<Integer> values = new HashSet<Integer>( literals.size() );
		// mapeamos el java aportado con el literal existente en la propiedad
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				// The cast to Integer relies on getDtMappings() returning an Integer for XSD.INT.
				values.add( (Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT) );
			}
		}
		return(values);
	}
	
	public Integer getOneVflex() {
		// null when vflex is unset; otherwise one element of the HashSet from getVflex().
		Collection<Integer> all = getVflex();
		if (all.isEmpty()) return(null);
		else return(all.iterator().next());
	}
	
	public boolean hasVflex() {
		// True for any vflex triple, whatever its value.
		return( getModel().contains( MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX) ) );
	}
	
	public boolean isVflexValid() {
		// Empty means valid; the first value that is not a valid xsd:int literal ends the loop
		// with false.
		boolean result = true;
		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		//comprueba que tenga el tipo literal soportado por la propiedad
		for ( Element value : values ) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() ||  !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()) ) {
				// Example: a literal "2" typed xsd:string fails the datatype test before
				// getDtMappings().isValid is consulted.
				result = false;
			}
			if (!result) break;
		}
		return(result);
	}
	
	public Collection<InvalidityReason> getVflexInvalidityReasons() {
		// Reports every bad vflex value, with XSD.INT as the expected datatype in each
		// LiteralRangeViolation.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
		
		// comprueba que tenga el tipo literal soportado por la propiedad (con cualquier lenguaje) xsd:int
		for ( Element value : values ) {
			if (!value.isLiteral()) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL ) );
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral()) ) {
				// Reached only for literals already typed xsd:int, so this reason marks a lexical
				// form getDtMappings() rejects rather than a type mismatch.
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type!=null) reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_VFLEX, value, XSD.INT, type ) );
		}
		return(reasons);
	}
	
	/* Implementaciï¿½n propiedad: onCancel
	 ***************************************************************/
	
	public void setOnCancel( KeyEvent pOnCancel ) {
		// onCancel handlers are KeyEvent beans, the same class as onOK, stored under
		// P_CZE_ON_CANCEL.
		removeTriples( R2bHelper.P_CZE_ON_CANCEL );
		getModel().add( new Triple[]{ newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel) } );
	}

	public void setOnCancel( Collection<KeyEvent> pOnCancel ) {
		// Replaces all cancel handlers with the collection's elements.
		removeOnCancel();
		// aï¿½adimos uno a uno
		for (KeyEvent aux : pOnCancel) {
			addOnCancel(aux);
		}
	}

	public void addOnCancel( KeyEvent pOnCancel ) {
			// Appends a cancel handler.
			getModel().add( new Triple[]{ newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel) } );
	}

	public void removeOnCancel( KeyEvent pOnCancel ) {
		removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
	}
	
	public void removeOnCancel() {
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
	}
	
	public Collection<KeyEvent> getOnCancel() {
		// Typed read of the cancel handlers as KeyEvent beans.
		return( getValues(KeyEvent.class,R2bHelper.P_CZE_ON_CANCEL) );
	}
	
	public KeyEvent getOneOnCancel() {
		// null without a cancel handler; otherwise the first of getOnCancel().
		Collection<KeyEvent> all = getOnCancel();
		if (all.isEmpty()) return(null);
		else return(all.iterator().next());
	}
	
	public boolean hasOnCancel() {
		return( getModel().contains( MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL) ) );
	}
	
	public boolean isOnCancelValid() {
		// Valid when each cancel handler resolves to a bean implementing KeyEvent; the first
		// failure ends the loop.
		boolean result = true;
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
	
		for ( Element value : values ) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					result = KeyEvent.class.isAssignableFrom( aux.getClass() );
				} else {
					result = false;
				}
			} catch( Exception ex ) {
				result = false;
			}
			if (!result) break;
		}
		return(result);
	}
	
	public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
		// Reports each cancel handler that does not resolve to a KeyEvent bean.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
		
		// comprueba que el rdfBean tenga el tipo correcto
		for ( Element value : values ) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					if (!KeyEvent.class.isAssignableFrom( aux.getClass() )) {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types ) );
					}
				} else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types ) );
				}
			} catch( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types ) );
			}
		}
		return(reasons);
	}
	
	/* Implementaciï¿½n propiedad: name
	 ***************************************************************/
	
	public void setName( String pName ) {
		// name uses the P_COMMONS_NAME predicate rather than a component predicate; it is stored
		// as an xsd:string literal and replaces any earlier names.
		removeTriples( R2bHelper.P_COMMONS_NAME );
		getModel().add( new Triple[]{ newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING) } );
	}

	public void setName( Collection<String> pName ) {
		// Clears all names and adds each string; an empty collection leaves the bean without a
		// name.
		removeName();
		// aï¿½adimos uno a uno
		for (String aux : pName) {
			addName(aux);
		}
	}

	public void addName( String pName ) {
			// Adds another name, so a bean can carry several names.
			getModel().add( new Triple[]{ newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING) } );
	}

	public void removeName( String pName ) {
		removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
	}
	
	public void removeName() {
		removeTriples(R2bHelper.P_COMMONS_NAME);
	}
	
	public Collection<String> getName() {
		// Converts each name literal with XSD.STRING, skipping non-literal values.
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
		// Duplicate names merge in the HashSet and the order is lost.
		Collection<String> values = new HashSet<String>( literals.size() );
		// mapeamos el java aportado con el literal existente en la propiedad
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add( (String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING) );
			}
		}
		return(values);
	}
	
	public String getOneName() {
		// null without a name; with several names which one is returned is left to the HashSet.
		Collection<String> all = getName();
		if (all.isEmpty()) return(null);
		else return(all.iterator().next());
	}
	
	public boolean hasName() {
		// True for any name triple, even one that getName() would skip.
		return( getModel().contains( MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME) ) );
	}
	
	public boolean isNameValid() {
		// Fails on the first name that is not a valid xsd:string literal.
		boolean result = true;
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		//comprueba que tenga el tipo literal soportado por la propiedad
		for ( Element value : values ) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() ||  !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()) ) {
				result = false;
			}
			if (!result) break;
		}
		return(result);
	}
	
	public Collection<InvalidityReason> getNameInvalidityReasons() {
		// Reports each bad name with exactly one reason type, chosen by the first failing check.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
		
		// comprueba que tenga el tipo literal soportado por la propiedad (con cualquier lenguaje) xsd:string
		for ( Element value : values ) {
			if (!value.isLiteral()) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral()) ) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type!=null) reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type ) );
		}
		return(reasons);
	}
	
	/* Implementaciï¿½n propiedad: styleClass
	 ***************************************************************/
	
	public void setStyleClass( StyleClass pStyleClass ) {
		// styleClass links a StyleClass bean, unlike style and sclass which store plain strings;
		// setting it replaces every earlier link.
		removeTriples( R2bHelper.P_AZC_STYLE_CLASS );
		getModel().add( new Triple[]{ newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass) } );
	}

	public void setStyleClass( Collection<StyleClass> pStyleClass ) {
		// Clears the styleClass links and adds each bean.
		removeStyleClass();
		// aï¿½adimos uno a uno
		for (StyleClass aux : pStyleClass) {
			addStyleClass(aux);
		}
	}

	public void addStyleClass( StyleClass pStyleClass ) {
			// Adds a further StyleClass link.
			getModel().add( new Triple[]{ newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass) } );
	}

	public void removeStyleClass( StyleClass pStyleClass ) {
		removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
	}
	
	public void removeStyleClass() {
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
	}
	
	public Collection<StyleClass> getStyleClass() {
		// Typed read of the links as StyleClass beans.
		return( getValues(StyleClass.class,R2bHelper.P_AZC_STYLE_CLASS) );
	}
	
	public StyleClass getOneStyleClass() {
		// null without a styleClass; otherwise the first of getStyleClass().
		Collection<StyleClass> all = getStyleClass();
		if (all.isEmpty()) return(null);
		else return(all.iterator().next());
	}
	
	public boolean hasStyleClass() {
		return( getModel().contains( MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS) ) );
	}
	
	public boolean isStyleClassValid() {
		// Checks that each link resolves to a bean implementing StyleClass; missing beans and
		// exceptions count as invalid.
		boolean result = true;
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
	
		for ( Element value : values ) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					result = StyleClass.class.isAssignableFrom( aux.getClass() );
				} else {
					result = false;
				}
			} catch( Exception ex ) {
				result = false;
			}
			if (!result) break;
		}
		return(result);
	}
	
	public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
		// Reports every styleClass value that fails the StyleClass check.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
		
		// comprueba que el rdfBean tenga el tipo correcto
		for ( Element value : values ) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					if (!StyleClass.class.isAssignableFrom( aux.getClass() )) {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types ) );
					}
				} else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types ) );
				}
			} catch( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types ) );
			}
		}
		return(reasons);
	}
	
	/* Implementaciï¿½n propiedad: tooltip
	 ***************************************************************/
	
	public void setTooltip( PopupComponent pTooltip ) {
		// tooltip holds PopupComponent links under its own predicate, separate from popup and
		// context, and is unrelated to tooltipText, which holds ContentHolder beans.
		removeTriples( R2bHelper.P_AZC_TOOLTIP );
		getModel().add( new Triple[]{ newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip) } );
	}

	public void setTooltip( Collection<PopupComponent> pTooltip ) {
		// Replaces every tooltip link with the collection's elements.
		removeTooltip();
		// aï¿½adimos uno a uno
		for (PopupComponent aux : pTooltip) {
			addTooltip(aux);
		}
	}

	public void addTooltip( PopupComponent pTooltip ) {
			// Adds a tooltip link.
			getModel().add( new Triple[]{ newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip) } );
	}

	public void removeTooltip( PopupComponent pTooltip ) {
		removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
	}
	
	public void removeTooltip() {
		removeTriples(R2bHelper.P_AZC_TOOLTIP);
	}
	
	public Collection<PopupComponent> getTooltip() {
		// Typed read of the tooltip links as PopupComponent beans.
		return( getValues(PopupComponent.class,R2bHelper.P_AZC_TOOLTIP) );
	}
	
	public PopupComponent getOneTooltip() {
		// null without a tooltip; otherwise the first of getTooltip().
		Collection<PopupComponent> all = getTooltip();
		if (all.isEmpty()) return(null);
		else return(all.iterator().next());
	}
	
	public boolean hasTooltip() {
		return( getModel().contains( MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP) ) );
	}
	
	public boolean isTooltipValid() {
		// Valid when each tooltip resolves to a PopupComponent bean; stops at the first that does
		// not.
		boolean result = true;
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
	
		for ( Element value : values ) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					result = PopupComponent.class.isAssignableFrom( aux.getClass() );
				} else {
					result = false;
				}
			} catch( Exception ex ) {
				result = false;
			}
			if (!result) break;
		}
		return(result);
	}
	
	public Collection<InvalidityReason> getTooltipInvalidityReasons() {
		// Reports every tooltip value that fails the PopupComponent check.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
		
		// comprueba que el rdfBean tenga el tipo correcto
		for ( Element value : values ) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					if (!PopupComponent.class.isAssignableFrom( aux.getClass() )) {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types ) );
					}
				} else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types ) );
				}
			} catch( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types ) );
			}
		}
		return(reasons);
	}
	
	/* Implementaciï¿½n propiedad: width
	 ***************************************************************/
	
	public void setWidth( Measure pWidth ) {
		// width is a Measure link; setting it removes any earlier width values first.
		removeTriples( R2bHelper.P_AZC_WIDTH );
		getModel().add( new Triple[]{ newTriple(R2bHelper.P_AZC_WIDTH, pWidth) } );
	}

	public void setWidth( Collection<Measure> pWidth ) {
		// Replaces the widths with the collection's measures.
		removeWidth();
		// aï¿½adimos uno a uno
		for (Measure aux : pWidth) {
			addWidth(aux);
		}
	}

	public void addWidth( Measure pWidth ) {
			// Adds a width measure without removing earlier ones.
			getModel().add( new Triple[]{ newTriple(R2bHelper.P_AZC_WIDTH, pWidth) } );
	}

	public void removeWidth( Measure pWidth ) {
		removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
	}
	
	public void removeWidth() {
		removeTriples(R2bHelper.P_AZC_WIDTH);
	}
	
	public Collection<Measure> getWidth() {
		// Typed read of the widths as Measure beans.
		return( getValues(Measure.class,R2bHelper.P_AZC_WIDTH) );
	}
	
	public Measure getOneWidth() {
		// null when width is unset; otherwise the first of getWidth().
		Collection<Measure> all = getWidth();
		if (all.isEmpty()) return(null);
		else return(all.iterator().next());
	}
	
	public boolean hasWidth() {
		return( getModel().contains( MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH) ) );
	}
	
	public boolean isWidthValid() {
		// Checks that every width resolves to a bean implementing Measure.
		boolean result = true;
		Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
	
		for ( Element value : values ) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					result = Measure.class.isAssignableFrom( aux.getClass() );
				} else {
					result = false;
				}
			} catch( Exception ex ) {
				result = false;
			}
			if (!result) break;
		}
		return(result);
	}
	
	public Collection<InvalidityReason> getWidthInvalidityReasons() {
		// Reports each width value that fails the Measure check.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
		
		// comprueba que el rdfBean tenga el tipo correcto
		for ( Element value : values ) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					if (!Measure.class.isAssignableFrom( aux.getClass() )) {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_WIDTH, value, Measure.class, types ) );
					}
				} else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_WIDTH, value, Measure.class, types ) );
				}
			} catch( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_WIDTH, value, Measure.class, types ) );
			}
		}
		return(reasons);
	}
	
	/* Implementaciï¿½n propiedad: visible
	 ***************************************************************/
	
	public void setVisible( Boolean pVisible ) {
		// visible has no add or collection forms: its only setter clears first, so through this
		// class's methods the property holds at most one xsd:boolean literal.
		removeTriples( R2bHelper.P_AZC_VISIBLE );
		getModel().add( new Triple[]{ newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN) } );
	}

	public Boolean getVisible() {
		// getValue yields one element or null; null means unset and is returned as null rather
		// than false. Otherwise the literal is converted with XSD.BOOLEAN and cast to Boolean.
		Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
		return( aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN ) );
	}

	public void removeVisible() {
		// Removes the visible flag, after which getVisible() returns null.
		removeTriples(R2bHelper.P_AZC_VISIBLE);
	}
	
	public boolean hasVisible() {
		// True when any visible triple exists.
		return( getModel().contains( MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE) ) );
	}

	public boolean isVisibleValid() {
		boolean result = true;
		// Still loops over every value, since the model may hold more than one visible triple
		// written outside this class.
		Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		//comprueba que tenga el tipo literal soportado por la propiedad
		for ( Element value : values ) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() ||  !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()) ) {
				result = false;
			}
			if (!result) break;
		}
		return(result);
	}

	public Collection<InvalidityReason> getVisibleInvalidityReasons() {
		// Reports each visible value with its single reason, using XSD.BOOLEAN as the expected
		// datatype.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		
		// comprueba que tenga el tipo literal soportado por la propiedad (con cualquier lenguaje) xsd:boolean
		for ( Element value : values ) {
			if (!value.isLiteral()) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ) );
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral()) ) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type!=null) reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type ) );
		}
		return(reasons);
	}
	
	/* Implementaciï¿½n propiedad: onScroll
	 ***************************************************************/
	
	public void setOnScroll( ScrollEvent pOnScroll ) {
		// onScroll handlers are ScrollEvent beans, the same class onScrolling uses; only the
		// predicate separates the two.
		removeTriples( R2bHelper.P_CZE_ON_SCROLL );
		getModel().add( new Triple[]{ newTriple(R2bHelper.P_CZE_ON_SCROLL, pOnScroll) } );
	}

	public void setOnScroll( Collection<ScrollEvent> pOnScroll ) {
		// Replaces all scroll handlers with the collection's elements.
		removeOnScroll();
		// aï¿½adimos uno a uno
		for (ScrollEvent aux : pOnScroll) {
			addOnScroll(aux);
		}
	}

	public void addOnScroll( ScrollEvent pOnScroll ) {
			// Appends a scroll handler.
			getModel().add( new Triple[]{ newTriple(R2bHelper.P_CZE_ON_SCROLL, pOnScroll) } );
	}

	public void removeOnScroll( ScrollEvent pOnScroll ) {
		removeTriple(R2bHelper.P_CZE_ON_SCROLL, pOnScroll);
	}
	
	public void removeOnScroll() {
		removeTriples(R2bHelper.P_CZE_ON_SCROLL);
	}
	
	public Collection<ScrollEvent> getOnScroll() {
		// Typed read of the scroll handlers as ScrollEvent beans.
		return( getValues(ScrollEvent.class,R2bHelper.P_CZE_ON_SCROLL) );
	}
	
	public ScrollEvent getOneOnScroll() {
		// null without a scroll handler; otherwise the first of getOnScroll().
		Collection<ScrollEvent> all = getOnScroll();
		if (all.isEmpty()) return(null);
		else return(all.iterator().next());
	}
	
	public boolean hasOnScroll() {
		return( getModel().contains( MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SCROLL) ) );
	}
	
	public boolean isOnScrollValid() {
		// Accepts only values that resolve to a bean implementing ScrollEvent; stops at the first
		// failure.
		boolean result = true;
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SCROLL);
	
		for ( Element value : values ) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					result = ScrollEvent.class.isAssignableFrom( aux.getClass() );
				} else {
					result = false;
				}
			} catch( Exception ex ) {
				result = false;
			}
			if (!result) break;
		}
		return(result);
	}
	
	public Collection<InvalidityReason> getOnScrollInvalidityReasons() {
		// Reports each scroll handler that fails the ScrollEvent check.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SCROLL);
		
		// comprueba que el rdfBean tenga el tipo correcto
		for ( Element value : values ) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					if (!ScrollEvent.class.isAssignableFrom( aux.getClass() )) {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_SCROLL, value, ScrollEvent.class, types ) );
					}
				} else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_SCROLL, value, ScrollEvent.class, types ) );
				}
			} catch( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_SCROLL, value, ScrollEvent.class, types ) );
			}
		}
		return(reasons);
	}
	
	/* Implementaciï¿½n propiedad: capturePosInto
	 ***************************************************************/
	
	public void setCapturePosInto( ContentHolder pCapturePosInto ) {
		// capturePosInto is the other property with an at-most-one limit; this replacing setter is
		// the one that keeps it, since it clears before adding.
		removeTriples( R2bHelper.P_CZC_CAPTURE_POS_INTO );
		getModel().add( new Triple[]{ newTriple(R2bHelper.P_CZC_CAPTURE_POS_INTO, pCapturePosInto) } );
	}

	public void setCapturePosInto( Collection<ContentHolder> pCapturePosInto ) {
		// A collection of two or more holders is stored as given and then fails
		// isCapturePosIntoValid.
		removeCapturePosInto();
		// aï¿½adimos uno a uno
		for (ContentHolder aux : pCapturePosInto) {
			addCapturePosInto(aux);
		}
	}

	public void addCapturePosInto( ContentHolder pCapturePosInto ) {
			// Adds without clearing; a second call breaks the at-most-one limit.
			getModel().add( new Triple[]{ newTriple(R2bHelper.P_CZC_CAPTURE_POS_INTO, pCapturePosInto) } );
	}

	public void removeCapturePosInto( ContentHolder pCapturePosInto ) {
		removeTriple(R2bHelper.P_CZC_CAPTURE_POS_INTO, pCapturePosInto);
	}
	
	public void removeCapturePosInto() {
		removeTriples(R2bHelper.P_CZC_CAPTURE_POS_INTO);
	}
	
	public Collection<ContentHolder> getCapturePosInto() {
		// Typed read of the links as ContentHolder beans.
		return( getValues(ContentHolder.class,R2bHelper.P_CZC_CAPTURE_POS_INTO) );
	}
	
	public ContentHolder getOneCapturePosInto() {
		// Returns the single holder or null while the limit holds.
		Collection<ContentHolder> all = getCapturePosInto();
		if (all.isEmpty()) return(null);
		else return(all.iterator().next());
	}
	
	public boolean hasCapturePosInto() {
		return( getModel().contains( MutablePattern.newSP(getIdentity(), R2bHelper.P_CZC_CAPTURE_POS_INTO) ) );
	}
	
	public boolean isCapturePosIntoValid() {
		// Class check on every value first, then the at-most-one count, as in isSlidingTextValid.
		boolean result = true;
		Collection<Element> values = getValues(R2bHelper.P_CZC_CAPTURE_POS_INTO);
	
		for ( Element value : values ) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					result = ContentHolder.class.isAssignableFrom( aux.getClass() );
				} else {
					result = false;
				}
			} catch( Exception ex ) {
				result = false;
			}
			if (!result) break;
		}
		//comprueba que sea de cardinalidad correcto
		if (result) { 
			// Evaluated only when all values passed the class check; zero or one value is valid,
			// two or more make the result false.
			int aux = values.size(); result = aux <= 1;
		}
		return(result);
	}
	
	public Collection<InvalidityReason> getCapturePosIntoInvalidityReasons() {
		// Can report class violations and a cardinality violation together for this property.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZC_CAPTURE_POS_INTO);
		
		// comprueba que el rdfBean tenga el tipo correcto
		for ( Element value : values ) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					if (!ContentHolder.class.isAssignableFrom( aux.getClass() )) {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZC_CAPTURE_POS_INTO, value, ContentHolder.class, types ) );
					}
				} else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZC_CAPTURE_POS_INTO, value, ContentHolder.class, types ) );
				}
			} catch( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZC_CAPTURE_POS_INTO, value, ContentHolder.class, types ) );
			}
		}
		int aux = values.size();
		//comprueba que sea de cardinalidad correcto
		if (aux>1) {
			// Example: three holders give InvalidCardinality(EXACT, 1, 3); no reason is added for
			// an empty property.
			reasons.add( new InvalidCardinality( R2bHelper.P_CZC_CAPTURE_POS_INTO, Cardinality.EXACT, 1, aux ) );
		}
		
		return(reasons);
	}
	
	/* Implementaciï¿½n propiedad: onCtrlKey
	 ***************************************************************/
	
	public void setOnCtrlKey( CtrlKeyEvent pOnCtrlKey ) {
		// onCtrlKey holds CtrlKeyEvent links; setting one removes all earlier ones.
		removeTriples( R2bHelper.P_CZE_ON_CTRL_KEY );
		getModel().add( new Triple[]{ newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey) } );
	}

	public void setOnCtrlKey( Collection<CtrlKeyEvent> pOnCtrlKey ) {
		// Replaces the ctrl-key handlers with the collection's elements.
		removeOnCtrlKey();
		// aï¿½adimos uno a uno
		for (CtrlKeyEvent aux : pOnCtrlKey) {
			addOnCtrlKey(aux);
		}
	}

	public void addOnCtrlKey( CtrlKeyEvent pOnCtrlKey ) {
			// Appends a ctrl-key handler.
			getModel().add( new Triple[]{ newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey) } );
	}

	public void removeOnCtrlKey( CtrlKeyEvent pOnCtrlKey ) {
		removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
	}
	
	public void removeOnCtrlKey() {
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
	}
	
	public Collection<CtrlKeyEvent> getOnCtrlKey() {
		// Typed read of the handlers as CtrlKeyEvent beans.
		return( getValues(CtrlKeyEvent.class,R2bHelper.P_CZE_ON_CTRL_KEY) );
	}
	
	public CtrlKeyEvent getOneOnCtrlKey() {
		// null without a ctrl-key handler; otherwise the first of getOnCtrlKey().
		Collection<CtrlKeyEvent> all = getOnCtrlKey();
		if (all.isEmpty()) return(null);
		else return(all.iterator().next());
	}
	
	public boolean hasOnCtrlKey() {
		return( getModel().contains( MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY) ) );
	}
	
	public boolean isOnCtrlKeyValid() {
		// Valid when every handler resolves to a bean implementing CtrlKeyEvent.
		boolean result = true;
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
	
		for ( Element value : values ) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					result = CtrlKeyEvent.class.isAssignableFrom( aux.getClass() );
				} else {
					result = false;
				}
			} catch( Exception ex ) {
				result = false;
			}
			if (!result) break;
		}
		return(result);
	}
	
	public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
		// Reports each handler that fails the CtrlKeyEvent check.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		
		// comprueba que el rdfBean tenga el tipo correcto
		for ( Element value : values ) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					if (!CtrlKeyEvent.class.isAssignableFrom( aux.getClass() )) {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types ) );
					}
				} else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types ) );
				}
			} catch( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types ) );
			}
		}
		return(reasons);
	}
	
	/* Implementaciï¿½n propiedad: tooltipText
	 ***************************************************************/
	
	public void setTooltipText( ContentHolder pTooltipText ) {
		// tooltipText holds ContentHolder links like slidingText, but no count is checked for it,
		// so several values remain valid.
		removeTriples( R2bHelper.P_AZC_TOOLTIP_TEXT );
		getModel().add( new Triple[]{ newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText) } );
	}

	public void setTooltipText( Collection<ContentHolder> pTooltipText ) {
		// Replaces the tooltip texts with the collection's elements.
		removeTooltipText();
		// aï¿½adimos uno a uno
		for (ContentHolder aux : pTooltipText) {
			addTooltipText(aux);
		}
	}

	public void addTooltipText( ContentHolder pTooltipText ) {
			// Adds another tooltip text holder.
			getModel().add( new Triple[]{ newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText) } );
	}

	public void removeTooltipText( ContentHolder pTooltipText ) {
		removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
	}
	
	public void removeTooltipText() {
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
	}
	
	public Collection<ContentHolder> getTooltipText() {
		// Typed read of the tooltip texts as ContentHolder beans.
		return( getValues(ContentHolder.class,R2bHelper.P_AZC_TOOLTIP_TEXT) );
	}
	
	public ContentHolder getOneTooltipText() {
		// null without a tooltip text; otherwise the first of getTooltipText().
		Collection<ContentHolder> all = getTooltipText();
		if (all.isEmpty()) return(null);
		else return(all.iterator().next());
	}
	
	public boolean hasTooltipText() {
		return( getModel().contains( MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT) ) );
	}
	
	public boolean isTooltipTextValid() {
		// Only the class of each value is checked here; unlike isSlidingTextValid there is no
		// limit on the count.
		boolean result = true;
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
	
		for ( Element value : values ) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					result = ContentHolder.class.isAssignableFrom( aux.getClass() );
				} else {
					result = false;
				}
			} catch( Exception ex ) {
				result = false;
			}
			if (!result) break;
		}
		return(result);
	}
	
	public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
		// Reports each tooltip text that fails the ContentHolder check, and never an
		// InvalidCardinality.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		
		// comprueba que el rdfBean tenga el tipo correcto
		for ( Element value : values ) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					if (!ContentHolder.class.isAssignableFrom( aux.getClass() )) {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types ) );
					}
				} else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types ) );
				}
			} catch( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types ) );
			}
		}
		return(reasons);
	}
	
	/* Implementaciï¿½n propiedad: mold
	 ***************************************************************/
	
	public void setMold( String pMold ) {
		// mold is an xsd:string literal; setting it replaces all earlier values.
		removeTriples( R2bHelper.P_AZC_MOLD );
		getModel().add( new Triple[]{ newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING) } );
	}

	public void setMold( Collection<String> pMold ) {
		// Clears mold and adds each string; equal strings merge when read back.
		removeMold();
		// aï¿½adimos uno a uno
		for (String aux : pMold) {
			addMold(aux);
		}
	}

	public void addMold( String pMold ) {
			// Adds another mold literal.
			getModel().add( new Triple[]{ newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING) } );
	}

	public void removeMold( String pMold ) {
		removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
	}
	
	public void removeMold() {
		removeTriples(R2bHelper.P_AZC_MOLD);
	}
	
	public Collection<String> getMold() {
		// Converts the mold literals with XSD.STRING, skipping non-literal values.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
		// HashSet result: no duplicates and no order.
		Collection<String> values = new HashSet<String>( literals.size() );
		// mapeamos el java aportado con el literal existente en la propiedad
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add( (String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING) );
			}
		}
		return(values);
	}
	
	public String getOneMold() {
		// null without a mold; otherwise an unspecified element of the set when several exist.
		Collection<String> all = getMold();
		if (all.isEmpty()) return(null);
		else return(all.iterator().next());
	}
	
	public boolean hasMold() {
		return( getModel().contains( MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD) ) );
	}
	
	public boolean isMoldValid() {
		// Fails on the first mold value that is not a valid xsd:string literal.
		boolean result = true;
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		//comprueba que tenga el tipo literal soportado por la propiedad
		for ( Element value : values ) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() ||  !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()) ) {
				result = false;
			}
			if (!result) break;
		}
		return(result);
	}
	
	public Collection<InvalidityReason> getMoldInvalidityReasons() {
		// Gives each bad mold value one reason, chosen by the first failing check.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		
		// comprueba que tenga el tipo literal soportado por la propiedad (con cualquier lenguaje) xsd:string
		for ( Element value : values ) {
			if (!value.isLiteral()) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral()) ) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type!=null) reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_MOLD, value, XSD.STRING, type ) );
		}
		return(reasons);
	}
	
	/* Implementaciï¿½n propiedad: pageIncrement
	 ***************************************************************/
	
	public void setPageIncrement( Integer pPageIncrement ) {
		// pageIncrement is stored as an xsd:int literal and replaces earlier values.
		removeTriples( R2bHelper.P_AZC_PAGE_INCREMENT );
		getModel().add( new Triple[]{ newTriple(R2bHelper.P_AZC_PAGE_INCREMENT, pPageIncrement, XSD.INT) } );
	}

	public void setPageIncrement( Collection<Integer> pPageIncrement ) {
		// Clears pageIncrement and adds each Integer.
		removePageIncrement();
		// aï¿½adimos uno a uno
		for (Integer aux : pPageIncrement) {
			addPageIncrement(aux);
		}
	}

	public void addPageIncrement( Integer pPageIncrement ) {
			// Adds another pageIncrement literal.
			getModel().add( new Triple[]{ newTriple(R2bHelper.P_AZC_PAGE_INCREMENT, pPageIncrement, XSD.INT) } );
	}

	public void removePageIncrement( Integer pPageIncrement ) {
		removeTriple(R2bHelper.P_AZC_PAGE_INCREMENT, pPageIncrement, XSD.INT);
	}
	
	public void removePageIncrement() {
		removeTriples(R2bHelper.P_AZC_PAGE_INCREMENT);
	}
	
	public Collection<Integer> getPageIncrement() {
		// Converts each literal with XSD.INT and casts to Integer; non-literals are skipped.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_PAGE_INCREMENT);
		// HashSet result: equal numbers merge, so stored values 5 and 5 come back as {5}.
		Collection<Integer> values = new HashSet<Integer>( literals.size() );
		// mapeamos el java aportado con el literal existente en la propiedad
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add( (Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT) );
			}
		}
		return(values);
	}
	
	public Integer getOnePageIncrement() {
		// null when pageIncrement is unset; otherwise one element of the set.
		Collection<Integer> all = getPageIncrement();
		if (all.isEmpty()) return(null);
		else return(all.iterator().next());
	}
	
	public boolean hasPageIncrement() {
		return( getModel().contains( MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_PAGE_INCREMENT) ) );
	}
	
	public boolean isPageIncrementValid() {
		// Fails on the first value that is not a valid xsd:int literal.
		boolean result = true;
		Collection<Element> values = getValues(R2bHelper.P_AZC_PAGE_INCREMENT);
		//comprueba que tenga el tipo literal soportado por la propiedad
		for ( Element value : values ) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() ||  !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()) ) {
				result = false;
			}
			if (!result) break;
		}
		return(result);
	}
	
	public Collection<InvalidityReason> getPageIncrementInvalidityReasons() {
		// Reports each bad pageIncrement value against XSD.INT.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_PAGE_INCREMENT);
		
		// comprueba que tenga el tipo literal soportado por la propiedad (con cualquier lenguaje) xsd:int
		for ( Element value : values ) {
			if (!value.isLiteral()) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_PAGE_INCREMENT, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL ) );
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral()) ) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type!=null) reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_PAGE_INCREMENT, value, XSD.INT, type ) );
		}
		return(reasons);
	}
	
	/* Implementaciï¿½n propiedad: sclass
	 ***************************************************************/
	
	public void setSclass( String pSclass ) {
		// sclass is a plain xsd:string literal, separate from the StyleClass links of styleClass;
		// setting it replaces earlier values.
		removeTriples( R2bHelper.P_AZC_SCLASS );
		getModel().add( new Triple[]{ newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING) } );
	}

	public void setSclass( Collection<String> pSclass ) {
		// Clears sclass and adds each string.
		removeSclass();
		// aï¿½adimos uno a uno
		for (String aux : pSclass) {
			addSclass(aux);
		}
	}

	public void addSclass( String pSclass ) {
			// Adds another sclass literal.
			getModel().add( new Triple[]{ newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING) } );
	}

	public void removeSclass( String pSclass ) {
		removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
	}
	
	public void removeSclass() {
		removeTriples(R2bHelper.P_AZC_SCLASS);
	}
	
	public Collection<String> getSclass() {
		// Converts the sclass literals with XSD.STRING, skipping non-literal values.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
		Collection<String> values = new HashSet<String>( literals.size() );
		// mapeamos el java aportado con el literal existente en la propiedad
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add( (String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING) );
			}
		}
		return(values);
	}
	
	public String getOneSclass() {
		// null without an sclass; otherwise an unspecified element of the set.
		Collection<String> all = getSclass();
		if (all.isEmpty()) return(null);
		else return(all.iterator().next());
	}
	
	public boolean hasSclass() {
		return( getModel().contains( MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS) ) );
	}
	
	public boolean isSclassValid() {
		// Fails on the first sclass value that is not a valid xsd:string literal.
		boolean result = true;
		Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		//comprueba que tenga el tipo literal soportado por la propiedad
		for ( Element value : values ) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() ||  !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()) ) {
				result = false;
			}
			if (!result) break;
		}
		return(result);
	}
	
	public Collection<InvalidityReason> getSclassInvalidityReasons() {
		// Reports every bad sclass value with one reason each.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		
		// comprueba que tenga el tipo literal soportado por la propiedad (con cualquier lenguaje) xsd:string
		for ( Element value : values ) {
			if (!value.isLiteral()) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral()) ) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type!=null) reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type ) );
		}
		return(reasons);
	}
	
	public void setParent( Container pParent ) {
		// parent has only this single-value setter: any earlier parent links are removed before
		// the new one is added.
		removeTriples( R2bHelper.P_UI_PARENT );
		getModel().add( new Triple[]{ newTriple(R2bHelper.P_UI_PARENT, pParent) } );
	}
	
	public Container getParent() {
		// Uses a raw Collection and casts its first element to Container; null when no parent is
		// linked.
		Collection values = getValues(Container.class, R2bHelper.P_UI_PARENT);
		return( values.isEmpty() ? null : (Container)values.iterator().next() );
	}
	
	public void removeParent() {
		// Removes the parent link, after which getParent() returns null.
		removeTriples(R2bHelper.P_UI_PARENT);
	}
	
	public boolean hasParent() {
		// True when any parent triple exists, even one that fails isParentValid.
		return( getModel().contains( MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT) ) );
	}
	
	public boolean isParentValid() {
		// Checks that each parent link resolves to a bean implementing Container; there is no
		// count check, so two parent links written elsewhere both pass.
		boolean result = true;
		Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
	
		for ( Element value : values ) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					result = Container.class.isAssignableFrom( aux.getClass() );
				} else {
					result = false;
				}
			} catch( Exception ex ) {
				result = false;
			}
			if (!result) break;
		}
		return(result);
	}
	
	public Collection<InvalidityReason> getParentInvalidityReasons() {
		// Reports each parent value that fails the Container check.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
		
		// comprueba que el rdfBean tenga el tipo correcto
		for ( Element value : values ) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					if (!Container.class.isAssignableFrom( aux.getClass() )) {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_PARENT, value, Container.class, types ) );
					}
				} else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_PARENT, value, Container.class, types ) );
				}
			} catch( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_PARENT, value, Container.class, types ) );
			}
		}
		return(reasons);
	}
	
	/* Implementaciï¿½n propiedad: onScrolling
	 ***************************************************************/
	
	public void setOnScrolling( ScrollEvent pOnScrolling ) {
		// onScrolling holds ScrollEvent links like onScroll, under its own predicate.
		removeTriples( R2bHelper.P_CZE_ON_SCROLLING );
		getModel().add( new Triple[]{ newTriple(R2bHelper.P_CZE_ON_SCROLLING, pOnScrolling) } );
	}

	public void setOnScrolling( Collection<ScrollEvent> pOnScrolling ) {
		// Replaces the onScrolling handlers with the collection's elements.
		removeOnScrolling();
		// aï¿½adimos uno a uno
		for (ScrollEvent aux : pOnScrolling) {
			addOnScrolling(aux);
		}
	}

	public void addOnScrolling( ScrollEvent pOnScrolling ) {
			// Appends an onScrolling handler.
			getModel().add( new Triple[]{ newTriple(R2bHelper.P_CZE_ON_SCROLLING, pOnScrolling) } );
	}

	public void removeOnScrolling( ScrollEvent pOnScrolling ) {
		removeTriple(R2bHelper.P_CZE_ON_SCROLLING, pOnScrolling);
	}
	
	public void removeOnScrolling() {
		removeTriples(R2bHelper.P_CZE_ON_SCROLLING);
	}
	
	public Collection<ScrollEvent> getOnScrolling() {
		// Typed read of the handlers as ScrollEvent beans.
		return( getValues(ScrollEvent.class,R2bHelper.P_CZE_ON_SCROLLING) );
	}
	
	public ScrollEvent getOneOnScrolling() {
		// null without a handler; otherwise the first of getOnScrolling().
		Collection<ScrollEvent> all = getOnScrolling();
		if (all.isEmpty()) return(null);
		else return(all.iterator().next());
	}
	
	public boolean hasOnScrolling() {
		return( getModel().contains( MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SCROLLING) ) );
	}
	
	public boolean isOnScrollingValid() {
		// Valid when each handler resolves to a ScrollEvent bean.
		boolean result = true;
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SCROLLING);
	
		for ( Element value : values ) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					result = ScrollEvent.class.isAssignableFrom( aux.getClass() );
				} else {
					result = false;
				}
			} catch( Exception ex ) {
				result = false;
			}
			if (!result) break;
		}
		return(result);
	}
	
	public Collection<InvalidityReason> getOnScrollingInvalidityReasons() {
		// Reports each onScrolling value that fails the ScrollEvent check.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SCROLLING);
		
		// comprueba que el rdfBean tenga el tipo correcto
		for ( Element value : values ) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					if (!ScrollEvent.class.isAssignableFrom( aux.getClass() )) {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_SCROLLING, value, ScrollEvent.class, types ) );
					}
				} else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_SCROLLING, value, ScrollEvent.class, types ) );
				}
			} catch( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_SCROLLING, value, ScrollEvent.class, types ) );
			}
		}
		return(reasons);
	}
	
	/* Implementaciï¿½n propiedad: onDoubleClick
	 ***************************************************************/
	
	public void setOnDoubleClick( MouseEvent pOnDoubleClick ) {
		// onDoubleClick holds MouseEvent links, the same class as onClick and onRightClick, under
		// its own predicate.
		removeTriples( R2bHelper.P_CZE_ON_DOUBLE_CLICK );
		getModel().add( new Triple[]{ newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick) } );
	}

	public void setOnDoubleClick( Collection<MouseEvent> pOnDoubleClick ) {
		// Replaces the double-click handlers with the collection's elements.
		removeOnDoubleClick();
		// aï¿½adimos uno a uno
		for (MouseEvent aux : pOnDoubleClick) {
			addOnDoubleClick(aux);
		}
	}

	public void addOnDoubleClick( MouseEvent pOnDoubleClick ) {
			// Appends a double-click handler.
			getModel().add( new Triple[]{ newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick) } );
	}

	public void removeOnDoubleClick( MouseEvent pOnDoubleClick ) {
		removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
	}
	
	public void removeOnDoubleClick() {
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}
	
	public Collection<MouseEvent> getOnDoubleClick() {
		// Typed read of the handlers as MouseEvent beans.
		return( getValues(MouseEvent.class,R2bHelper.P_CZE_ON_DOUBLE_CLICK) );
	}
	
	public MouseEvent getOneOnDoubleClick() {
		// null without a handler; otherwise the first of getOnDoubleClick().
		Collection<MouseEvent> all = getOnDoubleClick();
		if (all.isEmpty()) return(null);
		else return(all.iterator().next());
	}
	
	public boolean hasOnDoubleClick() {
		return( getModel().contains( MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK) ) );
	}
	
	public boolean isOnDoubleClickValid() {
		// Valid when each handler resolves to a MouseEvent bean.
		boolean result = true;
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	
		for ( Element value : values ) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					result = MouseEvent.class.isAssignableFrom( aux.getClass() );
				} else {
					result = false;
				}
			} catch( Exception ex ) {
				result = false;
			}
			if (!result) break;
		}
		return(result);
	}
	
	public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
		// Reports each double-click handler that fails the MouseEvent check.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		
		// comprueba que el rdfBean tenga el tipo correcto
		for ( Element value : values ) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					if (!MouseEvent.class.isAssignableFrom( aux.getClass() )) {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types ) );
					}
				} else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types ) );
				}
			} catch( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types ) );
			}
		}
		return(reasons);
	}
	
	public void setUserDefinedProperty( UserDefinedProperty pUserDefinedProperty ) {
		// Replaces every user-defined property link with this one; the collection setter and
		// addUserDefinedProperty allow several.
		removeTriples( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
		getModel().add( new Triple[]{ newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty) } );
	}

	public void setUserDefinedProperty( Collection<UserDefinedProperty> pUserDefinedProperty ) {
		// Clears the user-defined properties and adds each element.
		removeUserDefinedProperty();
		// aï¿½adimos uno a uno
		for (UserDefinedProperty aux : pUserDefinedProperty) {
			addUserDefinedProperty(aux);
		}
	}

	public void addUserDefinedProperty( UserDefinedProperty pUserDefinedProperty ) {
			// Adds another user-defined property link.
			getModel().add( new Triple[]{ newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty) } );
	}

	public void removeUserDefinedProperty( UserDefinedProperty pUserDefinedProperty ) {
		removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
	}
	
	public void removeUserDefinedProperty() {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}
	
	public Collection<UserDefinedProperty> getUserDefinedProperty() {
		// Typed read of the links as UserDefinedProperty beans.
		return( getValues(UserDefinedProperty.class,R2bHelper.P_UI_USER_DEFINED_PROPERTY) );
	}
	
	public UserDefinedProperty getOneUserDefinedProperty() {
		// null when none is linked; otherwise the first of getUserDefinedProperty().
		Collection<UserDefinedProperty> all = getUserDefinedProperty();
		if (all.isEmpty()) return(null);
		else return(all.iterator().next());
	}
	
	public boolean hasUserDefinedProperty() {
		return( getModel().contains( MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY) ) );
	}
	
	public boolean isUserDefinedPropertyValid() {
		// Checks that each link resolves to a bean implementing UserDefinedProperty.
		boolean result = true;
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	
		for ( Element value : values ) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					result = UserDefinedProperty.class.isAssignableFrom( aux.getClass() );
				} else {
					result = false;
				}
			} catch( Exception ex ) {
				result = false;
			}
			if (!result) break;
		}
		return(result);
	}
	
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
		// Reports each link that fails the UserDefinedProperty check.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		
		// comprueba que el rdfBean tenga el tipo correcto
		for ( Element value : values ) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					if (!UserDefinedProperty.class.isAssignableFrom( aux.getClass() )) {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types ) );
					}
				} else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types ) );
				}
			} catch( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types ) );
			}
		}
		return(reasons);
	}
	
	/* Implementaciï¿½n propiedad: top
	 ***************************************************************/
	
	public void setTop( Measure pTop ) {
		// top is a Measure link like left, width and height; setting it replaces earlier values.
		removeTriples( R2bHelper.P_AZC_TOP );
		getModel().add( new Triple[]{ newTriple(R2bHelper.P_AZC_TOP, pTop) } );
	}

	public void setTop( Collection<Measure> pTop ) {
		// Replaces the top values with the collection's measures.
		removeTop();
		// aï¿½adimos uno a uno
		for (Measure aux : pTop) {
			addTop(aux);
		}
	}

	public void addTop( Measure pTop ) {
			// Adds another top measure.
			getModel().add( new Triple[]{ newTriple(R2bHelper.P_AZC_TOP, pTop) } );
	}

	public void removeTop( Measure pTop ) {
		removeTriple(R2bHelper.P_AZC_TOP, pTop);
	}
	
	public void removeTop() {
		removeTriples(R2bHelper.P_AZC_TOP);
	}
	
	public Collection<Measure> getTop() {
		// Typed read of the top values as Measure beans.
		return( getValues(Measure.class,R2bHelper.P_AZC_TOP) );
	}
	
	public Measure getOneTop() {
		// null when top is unset; otherwise the first of getTop().
		Collection<Measure> all = getTop();
		if (all.isEmpty()) return(null);
		else return(all.iterator().next());
	}
	
	public boolean hasTop() {
		return( getModel().contains( MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP) ) );
	}
	
	public boolean isTopValid() {
		// Checks that each top value resolves to a Measure bean.
		boolean result = true;
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
	
		for ( Element value : values ) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					result = Measure.class.isAssignableFrom( aux.getClass() );
				} else {
					result = false;
				}
			} catch( Exception ex ) {
				result = false;
			}
			if (!result) break;
		}
		return(result);
	}
	
	public Collection<InvalidityReason> getTopInvalidityReasons() {
		// Reports each top value that fails the Measure check.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
		
		// comprueba que el rdfBean tenga el tipo correcto
		for ( Element value : values ) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					if (!Measure.class.isAssignableFrom( aux.getClass() )) {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOP, value, Measure.class, types ) );
					}
				} else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOP, value, Measure.class, types ) );
				}
			} catch( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOP, value, Measure.class, types ) );
			}
		}
		return(reasons);
	}
	
	/* Implementaciï¿½n propiedad: zIndex
	 ***************************************************************/
	
	public void setZIndex( Integer pZIndex ) {
		// zIndex is an xsd:int literal; setting it replaces earlier values.
		removeTriples( R2bHelper.P_AZC_Z_INDEX );
		getModel().add( new Triple[]{ newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT) } );
	}

	public void setZIndex( Collection<Integer> pZIndex ) {
		// Clears zIndex and adds each Integer.
		removeZIndex();
		// aï¿½adimos uno a uno
		for (Integer aux : pZIndex) {
			addZIndex(aux);
		}
	}

	public void addZIndex( Integer pZIndex ) {
			// Adds another zIndex literal.
			getModel().add( new Triple[]{ newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT) } );
	}

	public void removeZIndex( Integer pZIndex ) {
		removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
	}
	
	public void removeZIndex() {
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
	}
	
	public Collection<Integer> getZIndex() {
		// Converts each literal with XSD.INT, skipping non-literal values.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
		// HashSet result: duplicates merge and order is not kept.
		Collection<Integer> values = new HashSet<Integer>( literals.size() );
		// mapeamos el java aportado con el literal existente en la propiedad
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add( (Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT) );
			}
		}
		return(values);
	}
	
	public Integer getOneZIndex() {
		// null when zIndex is unset; otherwise one element of the set.
		Collection<Integer> all = getZIndex();
		if (all.isEmpty()) return(null);
		else return(all.iterator().next());
	}
	
	public boolean hasZIndex() {
		return( getModel().contains( MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX) ) );
	}
	
	public boolean isZIndexValid() {
		// Fails on the first zIndex value that is not a valid xsd:int literal.
		boolean result = true;
		Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		//comprueba que tenga el tipo literal soportado por la propiedad
		for ( Element value : values ) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() ||  !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()) ) {
				result = false;
			}
			if (!result) break;
		}
		return(result);
	}
	
	public Collection<InvalidityReason> getZIndexInvalidityReasons() {
		// Reports each bad zIndex value against XSD.INT.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		
		// comprueba que tenga el tipo literal soportado por la propiedad (con cualquier lenguaje) xsd:int
		for ( Element value : values ) {
			if (!value.isLiteral()) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL ) );
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral()) ) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type!=null) reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type ) );
		}
		return(reasons);
	}
	
	/* Implementaciï¿½n propiedad: height
	 ***************************************************************/
	
	public void setHeight( Measure pHeight ) {
		// height is a Measure link; setting it replaces earlier values.
		removeTriples( R2bHelper.P_AZC_HEIGHT );
		getModel().add( new Triple[]{ newTriple(R2bHelper.P_AZC_HEIGHT, pHeight) } );
	}

	public void setHeight( Collection<Measure> pHeight ) {
		// Replaces the heights with the collection's measures.
		removeHeight();
		// aï¿½adimos uno a uno
		for (Measure aux : pHeight) {
			addHeight(aux);
		}
	}

	public void addHeight( Measure pHeight ) {
			// Adds another height measure.
			getModel().add( new Triple[]{ newTriple(R2bHelper.P_AZC_HEIGHT, pHeight) } );
	}

	public void removeHeight( Measure pHeight ) {
		removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
	}
	
	public void removeHeight() {
		removeTriples(R2bHelper.P_AZC_HEIGHT);
	}
	
	public Collection<Measure> getHeight() {
		// Typed read of the heights as Measure beans.
		return( getValues(Measure.class,R2bHelper.P_AZC_HEIGHT) );
	}
	
	public Measure getOneHeight() {
		// null when height is unset; otherwise the first of getHeight().
		Collection<Measure> all = getHeight();
		if (all.isEmpty()) return(null);
		else return(all.iterator().next());
	}
	
	public boolean hasHeight() {
		return( getModel().contains( MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT) ) );
	}
	
	public boolean isHeightValid() {
		// Checks that each height resolves to a Measure bean.
		boolean result = true;
		Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
	
		for ( Element value : values ) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					result = Measure.class.isAssignableFrom( aux.getClass() );
				} else {
					result = false;
				}
			} catch( Exception ex ) {
				result = false;
			}
			if (!result) break;
		}
		return(result);
	}
	
	public Collection<InvalidityReason> getHeightInvalidityReasons() {
		// Reports each height that fails the Measure check.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
		
		// comprueba que el rdfBean tenga el tipo correcto
		for ( Element value : values ) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					if (!Measure.class.isAssignableFrom( aux.getClass() )) {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_HEIGHT, value, Measure.class, types ) );
					}
				} else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_HEIGHT, value, Measure.class, types ) );
				}
			} catch( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_HEIGHT, value, Measure.class, types ) );
			}
		}
		return(reasons);
	}
	
	/* Implementaciï¿½n propiedad: onSize
	 ***************************************************************/
	
	public void setOnSize( SizeEvent pOnSize ) {
		// onSize holds SizeEvent links; setting one replaces earlier handlers.
		removeTriples( R2bHelper.P_CZE_ON_SIZE );
		getModel().add( new Triple[]{ newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize) } );
	}

	public void setOnSize( Collection<SizeEvent> pOnSize ) {
		// Replaces the size handlers with the collection's elements.
		removeOnSize();
		// aï¿½adimos uno a uno
		for (SizeEvent aux : pOnSize) {
			addOnSize(aux);
		}
	}

	public void addOnSize( SizeEvent pOnSize ) {
			// Appends a size handler.
			getModel().add( new Triple[]{ newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize) } );
	}

	public void removeOnSize( SizeEvent pOnSize ) {
		removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
	}
	
	public void removeOnSize() {
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
	}
	
	public Collection<SizeEvent> getOnSize() {
		// Typed read of the handlers as SizeEvent beans.
		return( getValues(SizeEvent.class,R2bHelper.P_CZE_ON_SIZE) );
	}
	
	public SizeEvent getOneOnSize() {
		// null without a size handler; otherwise the first of getOnSize().
		Collection<SizeEvent> all = getOnSize();
		if (all.isEmpty()) return(null);
		else return(all.iterator().next());
	}
	
	public boolean hasOnSize() {
		return( getModel().contains( MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE) ) );
	}
	
	public boolean isOnSizeValid() {
		// Valid when each handler resolves to a SizeEvent bean.
		boolean result = true;
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
	
		for ( Element value : values ) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					result = SizeEvent.class.isAssignableFrom( aux.getClass() );
				} else {
					result = false;
				}
			} catch( Exception ex ) {
				result = false;
			}
			if (!result) break;
		}
		return(result);
	}
	
	public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
		// Reports each size handler that fails the SizeEvent check.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
		
		// comprueba que el rdfBean tenga el tipo correcto
		for ( Element value : values ) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					if (!SizeEvent.class.isAssignableFrom( aux.getClass() )) {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types ) );
					}
				} else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types ) );
				}
			} catch( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types ) );
			}
		}
		return(reasons);
	}
	
	/* Implementaciï¿½n propiedad: orient
	 ***************************************************************/
	
	public void setOrient( OrientTypeEnum pOrient ) {
		removeTriples( R2bHelper.P_AZC_ORIENT );
		// orient is stored as a link to an OrientTypeEnum value, not as a literal, so
		// isOrientValid resolves it through getSpace() like the event handlers.
		getModel().add( new Triple[]{ newTriple(R2bHelper.P_AZC_ORIENT, pOrient) } );
	}

	public void setOrient( Collection<OrientTypeEnum> pOrient ) {
		// Replaces the orient values with the collection's elements; no count check applies, so
		// several may be stored.
		removeOrient();
		// aï¿½adimos uno a uno
		for (OrientTypeEnum aux : pOrient) {
			addOrient(aux);
		}
	}

	public void addOrient( OrientTypeEnum pOrient ) {
			// Adds another orient value.
			getModel().add( new Triple[]{ newTriple(R2bHelper.P_AZC_ORIENT, pOrient) } );
	}

	public void removeOrient( OrientTypeEnum pOrient ) {
		removeTriple(R2bHelper.P_AZC_ORIENT, pOrient);
	}
	
	public void removeOrient() {
		removeTriples(R2bHelper.P_AZC_ORIENT);
	}
	
	public Collection<OrientTypeEnum> getOrient() {
		// Typed read of the values as OrientTypeEnum beans.
		return( getValues(OrientTypeEnum.class,R2bHelper.P_AZC_ORIENT) );
	}
	
	public OrientTypeEnum getOneOrient() {
		// null when orient is unset; otherwise the first of getOrient().
		Collection<OrientTypeEnum> all = getOrient();
		if (all.isEmpty()) return(null);
		else return(all.iterator().next());
	}
	
	public boolean hasOrient() {
		return( getModel().contains( MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_ORIENT) ) );
	}
	
	public boolean isOrientValid() {
		// Valid when each orient value resolves to a bean whose class is assignable to
		// OrientTypeEnum.
		boolean result = true;
		Collection<Element> values = getValues(R2bHelper.P_AZC_ORIENT);
	
		for ( Element value : values ) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					result = OrientTypeEnum.class.isAssignableFrom( aux.getClass() );
				} else {
					result = false;
				}
			} catch( Exception ex ) {
				result = false;
			}
			if (!result) break;
		}
		return(result);
	}
	
	public Collection<InvalidityReason> getOrientInvalidityReasons() {
		// Reports each orient value that fails the OrientTypeEnum check.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_ORIENT);
		
		// comprueba que el rdfBean tenga el tipo correcto
		for ( Element value : values ) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					if (!OrientTypeEnum.class.isAssignableFrom( aux.getClass() )) {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_ORIENT, value, OrientTypeEnum.class, types ) );
					}
				} else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_ORIENT, value, OrientTypeEnum.class, types ) );
				}
			} catch( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_ORIENT, value, OrientTypeEnum.class, types ) );
			}
		}
		return(reasons);
	}
	
	/* Implementaciï¿½n propiedad: focus
	 ***************************************************************/
	
	public void setFocus( Boolean pFocus ) {
		removeTriples( R2bHelper.P_AZC_FOCUS );
		// focus mirrors visible: only a clearing setter, so through this class it holds at most
		// one xsd:boolean literal.
		getModel().add( new Triple[]{ newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN) } );
	}

	public Boolean getFocus() {
		// Returns null when focus is unset, not false; otherwise the literal converted with
		// XSD.BOOLEAN.
		Element aux = getValue(R2bHelper.P_AZC_FOCUS);
		return( aux == null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN ) );
	}

	public void removeFocus() {
		// Removes the focus flag, after which getFocus() returns null.
		removeTriples(R2bHelper.P_AZC_FOCUS);
	}
	
	public boolean hasFocus() {
		// True when any focus triple exists.
		return( getModel().contains( MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS) ) );
	}

	public boolean isFocusValid() {
		// Checks every focus value, since the model may hold more than one written elsewhere.
		boolean result = true;
		Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		//comprueba que tenga el tipo literal soportado por la propiedad
		for ( Element value : values ) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() ||  !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()) ) {
				result = false;
			}
			if (!result) break;
		}
		return(result);
	}

	public Collection<InvalidityReason> getFocusInvalidityReasons() {
		// Reports each bad focus value against XSD.BOOLEAN.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
		
		// comprueba que tenga el tipo literal soportado por la propiedad (con cualquier lenguaje) xsd:boolean
		for ( Element value : values ) {
			if (!value.isLiteral()) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ) );
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral()) ) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type!=null) reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type ) );
		}
		return(reasons);
	}
	
	/* Implementaciï¿½n propiedad: onClick
	 ***************************************************************/
	
	public void setOnClick( MouseEvent pOnClick ) {
		// onClick holds MouseEvent links; setting one replaces earlier click handlers.
		removeTriples( R2bHelper.P_CZE_ON_CLICK );
		getModel().add( new Triple[]{ newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick) } );
	}

	public void setOnClick( Collection<MouseEvent> pOnClick ) {
		// Replaces the click handlers with the collection's elements.
		removeOnClick();
		// aï¿½adimos uno a uno
		for (MouseEvent aux : pOnClick) {
			addOnClick(aux);
		}
	}

	public void addOnClick( MouseEvent pOnClick ) {
			// Appends a click handler.
			getModel().add( new Triple[]{ newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick) } );
	}

	public void removeOnClick( MouseEvent pOnClick ) {
		removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
	}
	
	public void removeOnClick() {
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
	}
	
	public Collection<MouseEvent> getOnClick() {
		// Typed read of the handlers as MouseEvent beans.
		return( getValues(MouseEvent.class,R2bHelper.P_CZE_ON_CLICK) );
	}
	
	public MouseEvent getOneOnClick() {
		// null without a click handler; otherwise the first of getOnClick().
		Collection<MouseEvent> all = getOnClick();
		if (all.isEmpty()) return(null);
		else return(all.iterator().next());
	}
	
	public boolean hasOnClick() {
		return( getModel().contains( MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK) ) );
	}
	
	public boolean isOnClickValid() {
		// Valid when each handler resolves to a MouseEvent bean.
		boolean result = true;
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
	
		for ( Element value : values ) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					result = MouseEvent.class.isAssignableFrom( aux.getClass() );
				} else {
					result = false;
				}
			} catch( Exception ex ) {
				result = false;
			}
			if (!result) break;
		}
		return(result);
	}
	
	public Collection<InvalidityReason> getOnClickInvalidityReasons() {
		// Reports each click handler that fails the MouseEvent check.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
		
		// comprueba que el rdfBean tenga el tipo correcto
		for ( Element value : values ) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					if (!MouseEvent.class.isAssignableFrom( aux.getClass() )) {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types ) );
					}
				} else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types ) );
				}
			} catch( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types ) );
			}
		}
		return(reasons);
	}
	
	/* Implementaciï¿½n propiedad: onDrop
	 ***************************************************************/
	
	public void setOnDrop( DropEvent pOnDrop ) {
		// onDrop holds DropEvent links; setting one replaces earlier drop handlers.
		removeTriples( R2bHelper.P_CZE_ON_DROP );
		getModel().add( new Triple[]{ newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop) } );
	}

	public void setOnDrop( Collection<DropEvent> pOnDrop ) {
		// Replaces the drop handlers with the collection's elements.
		removeOnDrop();
		// aï¿½adimos uno a uno
		for (DropEvent aux : pOnDrop) {
			addOnDrop(aux);
		}
	}

	public void addOnDrop( DropEvent pOnDrop ) {
			// Appends a drop handler.
			getModel().add( new Triple[]{ newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop) } );
	}

	public void removeOnDrop( DropEvent pOnDrop ) {
		removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
	}
	
	public void removeOnDrop() {
		removeTriples(R2bHelper.P_CZE_ON_DROP);
	}
	
	public Collection<DropEvent> getOnDrop() {
		// Typed read of the handlers as DropEvent beans.
		return( getValues(DropEvent.class,R2bHelper.P_CZE_ON_DROP) );
	}
	
	public DropEvent getOneOnDrop() {
		// null without a drop handler; otherwise the first of getOnDrop().
		Collection<DropEvent> all = getOnDrop();
		if (all.isEmpty()) return(null);
		else return(all.iterator().next());
	}
	
	public boolean hasOnDrop() {
		return( getModel().contains( MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP) ) );
	}
	
	public boolean isOnDropValid() {
		// Valid when each handler resolves to a DropEvent bean.
		boolean result = true;
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
	
		for ( Element value : values ) {
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					result = DropEvent.class.isAssignableFrom( aux.getClass() );
				} else {
					result = false;
				}
			} catch( Exception ex ) {
				result = false;
			}
			if (!result) break;
		}
		return(result);
	}
	
	public Collection<InvalidityReason> getOnDropInvalidityReasons() {
		// Reports each drop handler that fails the DropEvent check.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
		
		// comprueba que el rdfBean tenga el tipo correcto
		for ( Element value : values ) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if (aux!=null) {
					if (!DropEvent.class.isAssignableFrom( aux.getClass() )) {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types ) );
					}
				} else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types ) );
				}
			} catch( Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types ) );
			}
		}
		return(reasons);
	}
	
	/* Implementaciï¿½n propiedad: hflex
	 ***************************************************************/
	
	public void setHflex( Integer pHflex ) {
		// hflex is the horizontal counterpart of vflex, stored the same way as an xsd:int literal.
		removeTriples( R2bHelper.P_AZC_HFLEX );
		getModel().add( new Triple[]{ newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT) } );
	}

	public void setHflex( Collection<Integer> pHflex ) {
		// Clears hflex and adds each Integer.
		removeHflex();
		// aï¿½adimos uno a uno
		for (Integer aux : pHflex) {
			addHflex(aux);
		}
	}

	public void addHflex( Integer pHflex ) {
			// Adds another hflex literal.
			getModel().add( new Triple[]{ newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT) } );
	}

	public void removeHflex( Integer pHflex ) {
		removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
	}
	
	public void removeHflex() {
		removeTriples(R2bHelper.P_AZC_HFLEX);
	}
	
	public Collection<Integer> getHflex() {
		// Converts each literal with XSD.INT, skipping non-literal values.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
		Collection<Integer> values = new HashSet<Integer>( literals.size() );
		// mapeamos el java aportado con el literal existente en la propiedad
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add( (Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT) );
			}
		}
		return(values);
	}
	
	public Integer getOneHflex() {
		// null when hflex is unset; otherwise one element of the set.
		Collection<Integer> all = getHflex();
		if (all.isEmpty()) return(null);
		else return(all.iterator().next());
	}
	
	public boolean hasHflex() {
		return( getModel().contains( MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX) ) );
	}
	
	public boolean isHflexValid() {
		// Fails on the first hflex value that is not a valid xsd:int literal.
		boolean result = true;
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		//comprueba que tenga el tipo literal soportado por la propiedad
		for ( Element value : values ) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() ||  !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()) ) {
				result = false;
			}
			if (!result) break;
		}
		return(result);
	}
	
	public Collection<InvalidityReason> getHflexInvalidityReasons() {
		// Reports each bad hflex value against XSD.INT.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
		
		// comprueba que tenga el tipo literal soportado por la propiedad (con cualquier lenguaje) xsd:int
		for ( Element value : values ) {
			if (!value.isLiteral()) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL ) );
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral()) ) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type!=null) reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_HFLEX, value, XSD.INT, type ) );
		}
		return(reasons);
	}
	
	/* Implementaciï¿½n propiedad: description
	 ***************************************************************/
	
	public void setDescription( String pDescription ) {
		// description uses the P_COMMONS_DESCRIPTION predicate and is stored as an xsd:string
		// literal; setting it replaces earlier values.
		removeTriples( R2bHelper.P_COMMONS_DESCRIPTION );
		getModel().add( new Triple[]{ newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING) } );
	}

	public void setDescription( Collection<String> pDescription ) {
		// Clears the descriptions and adds each string.
		removeDescription();
		// aï¿½adimos uno a uno
		for (String aux : pDescription) {
			addDescription(aux);
		}
	}

	public void addDescription( String pDescription ) {
			// Adds another description.
			getModel().add( new Triple[]{ newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING) } );
	}

	public void removeDescription( String pDescription ) {
		removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
	}
	
	public void removeDescription() {
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	}
	
	public Collection<String> getDescription() {
		// Converts the description literals with XSD.STRING, skipping non-literal values.
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>( literals.size() );
		// mapeamos el java aportado con el literal existente en la propiedad
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add( (String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING) );
			}
		}
		return(values);
	}
	
	public String getOneDescription() {
		// null without a description; otherwise an unspecified element of the set.
		Collection<String> all = getDescription();
		if (all.isEmpty()) return(null);
		else return(all.iterator().next());
	}
	
	public boolean hasDescription() {
		return( getModel().contains( MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION) ) );
	}
	
	public boolean isDescriptionValid() {
		// Fails on the first description that is not a valid xsd:string literal.
		boolean result = true;
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		//comprueba que tenga el tipo literal soportado por la propiedad
		for ( Element value : values ) {
			if (!value.isLiteral()) {
				result = false;
			} else if (!value.asLiteral().hasDatatype() ||  !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()) ) {
				result = false;
			}
			if (!result) break;
		}
		return(result);
	}
	
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		// Reports each bad description with one reason chosen by the first failing check.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		
		// comprueba que tenga el tipo literal soportado por la propiedad (con cualquier lenguaje) xsd:string
		for ( Element value : values ) {
			if (!value.isLiteral()) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
				continue;
			}
			LiteralRangeViolationType type = null;
			if (!value.asLiteral().hasDatatype()) {
				type = LiteralRangeViolationType.NO_TYPE;
			} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
				type = LiteralRangeViolationType.WRONG_TYPE;
			} else if (!getDtMappings().isValid(value.asLiteral()) ) {
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if (type!=null) reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type ) );
		}
		return(reasons);
	}
	
	/**
	 * Lists the two predicates whose validators enforce at most one value, slidingText and
	 * capturePosInto. Arrays.asList gives a fixed-size list, so add or remove on it throws
	 * UnsupportedOperationException.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES =  Arrays.asList( new URIRef[]{ 
R2bHelper.P_CZC_SLIDING_TEXT,
R2bHelper.P_CZC_CAPTURE_POS_INTO
 });

	/**
	 * Protected hook that hands RESTRICTED_PROPERTIES to the superclass; its entries match the
	 * properties whose validators count values.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return(RESTRICTED_PROPERTIES);
	}
	
	public boolean isValid() {
		// Chains every property validator with &&, so evaluation stops at the first invalid
		// property and later properties are not examined. The list and its order match
		// getValidity; a property added to one list and not the other makes the two results
		// disagree.
		return(
isStyleValid() &&
isOnRightClickValid() &&
isContextValid() &&
isOnOKValid() &&
isPopupValid() &&
isLeftValid() &&
isOnMoveValid() &&
isSlidingTextValid() &&
isDraggableValid() &&
isVflexValid() &&
isOnCancelValid() &&
isNameValid() &&
isStyleClassValid() &&
isTooltipValid() &&
isWidthValid() &&
isVisibleValid() &&
isOnScrollValid() &&
isCapturePosIntoValid() &&
isOnCtrlKeyValid() &&
isTooltipTextValid() &&
isMoldValid() &&
isPageIncrementValid() &&
isSclassValid() &&
isParentValid() &&
isOnScrollingValid() &&
isOnDoubleClickValid() &&
isUserDefinedPropertyValid() &&
isTopValid() &&
isZIndexValid() &&
isHeightValid() &&
isOnSizeValid() &&
isOrientValid() &&
isFocusValid() &&
isOnClickValid() &&
isOnDropValid() &&
isHflexValid() &&
isDescriptionValid() 
		);
	}
	
	public Validity getValidity() {
		// Unlike isValid, this runs every property's reasons method and copies all reasons into
		// one Validity, so it reports every problem found.
		Validity validity = new Validity();
		// One property after another in the same order as isValid; a property can contribute
		// several reasons, for example a range violation and an InvalidCardinality for
		// slidingText.
		for (InvalidityReason reason : getStyleInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnRightClickInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getContextInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnOKInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getPopupInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getLeftInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnMoveInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getSlidingTextInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getDraggableInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getVflexInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnCancelInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getNameInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getStyleClassInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getTooltipInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getWidthInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getVisibleInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnScrollInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getCapturePosIntoInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnCtrlKeyInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getTooltipTextInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getMoldInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getPageIncrementInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getSclassInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getParentInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnScrollingInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnDoubleClickInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getTopInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getZIndexInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getHeightInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnSizeInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOrientInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getFocusInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnClickInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getOnDropInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getHflexInvalidityReasons()) validity.addInvalidityReason(reason);
		for (InvalidityReason reason : getDescriptionInvalidityReasons()) validity.addInvalidityReason(reason);
		// With no invalid values the returned Validity holds no reasons.
		return(validity);
	}
	
}
