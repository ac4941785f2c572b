/*
 * Maps an image content component onto statements in an RDF model: each property value is a triple
 * whose subject is this bean's identity, and this class declares no instance fields of its own.
 * Every property gets the same family of methods: a single-value setter that clears and then adds,
 * a collection setter built from removeX and addX, readers that turn stored elements back into
 * Java values or beans, and a pair of validators. Literal properties are converted through the
 * datatype mappings, while object properties are resolved into beans through the bean space. The
 * isXValid checks stop at the first bad value, the getXInvalidityReasons methods collect every
 * violation, and isValid and getValidity chain these per-property checks across all properties in
 * the same order.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.style.beans.StyleClass;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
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
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.events.DropEvent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.var.beans.ContentHolder;

import static com.fenterix.ui.zul.beans.helper.R2bHelper.*;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Implements the component interface on top of AbstractRdfBean. Reads and writes go through
 * getModel() and getIdentity(), literal conversion goes through getDtMappings(), and linked nodes
 * are resolved into beans through getSpace().
 */
public class ImageContentComponentImpl extends AbstractRdfBean implements ImageContentComponent  {
	
    /**
     * Type URIs reported by getAssociatedTypes for every instance. The set is wrapped
     * unmodifiable, so a caller that tries to mutate it gets an exception instead of changing the
     * shared static set; the HashSet gives it no particular order.
     */
    private static final Set< URIRef > ASSOCIATED_TYPES = Collections.unmodifiableSet( new HashSet< URIRef > ( Arrays.asList(
			C_AZC_IMAGE_CONTENT_COMPONENT,
			C_CZE_CTRL_KEYS_LISTENER,
			C_AZC_TOOLTIP_TEXT_COMPONENT,
			C_AZC_IMAGE_PROPERTY_COMPONENT,
			C_AZC_ABSTRACT_COMPONENT,
			C_CZE_OK_CANCEL_LISTENER,
			C_UI_COMPONENT,
			C_CZE_MOVE_LISTENER,
			C_CZE_DOUBLE_CLICK_LISTENER,
			C_CZE_CLICK_LISTENER,
			C_CZE_MOUSE_FULL_LISTENER,
			C_COMMONS_HAS_NAME,
			C_AZC_ZUL_COMPONENT,
			C_CZE_MOUSE_LISTENER,
			C_AZC_BORDER_COMPONENT,
			C_CZE_DROP_LISTENER,
			C_AZC_HOVER_COMPONENT,
			C_AZC_IMAGE_COMPONENT,
			C_CZE_RIGHT_CLICK_L_ISTENER,
			C_COMMONS_HAS_DESCRIPTION,
			C_AZC_HTML_BASED_COMPONENT,
			C_AZC_ALIGNABLE_COMPONENT 
	) ) );
	
	/**
	 * Single type handed out by getOneAssociatedType; it is also one of the members of
	 * ASSOCIATED_TYPES.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = C_AZC_IMAGE_CONTENT_COMPONENT;
	
	
	/**
	 * Passes the bean space and the identity node to the superclass, whose getIdentity() supplies
	 * the subject matched by every hasX check below.
	 */
	public ImageContentComponentImpl( RdfBeanSpace pBeanSpace, Element pIdentity ){
		super( pBeanSpace, pIdentity );
	}
	
	/**
	 * Passes only the bean space, so choosing the identity node is left entirely to the
	 * superclass.
	 */
	public ImageContentComponentImpl( RdfBeanSpace pBeanSpace ){
		super( pBeanSpace );
	}
	
	
	
	/**
	 * Returns the shared unmodifiable set itself rather than a copy, so all instances hand out the
	 * same object.
	 */
	public Set< URIRef > getAssociatedTypes(){
		return ASSOCIATED_TYPES;
	}
	
	
	
	/**
	 * Returns the image content component type whatever the bean's stored state.
	 */
	public URIRef getOneAssociatedType(){
		return ONE_ASSOCIATED_TYPE;
	}
	
	
	
	/**
	 * Keeps exactly one style value. removeTriples runs before the add, so setStyle("a") on a bean
	 * holding {"b","c"} leaves getStyle returning {"a"}. The value is written as an xsd:string
	 * literal.
	 */
	public void setStyle( String pStyle ){
		removeTriples( P_AZC_STYLE );
		getModel().add( newTriple( P_AZC_STYLE, pStyle, XSD.STRING ) );
	}
	
	
	
	/**
	 * Clears the property through removeStyle and then adds each element in iteration order. An
	 * empty collection leaves no style triples at all.
	 */
	public void setStyle( Collection< String > pStyle ){
		removeStyle(); 
		for( String aux : pStyle ){
			addStyle( aux );
		}
	}
	
	
	
	/**
	 * Adds a value without touching existing ones, so the property can hold several string
	 * literals at once.
	 */
	public void addStyle( String pStyle ){
		getModel().add( newTriple( P_AZC_STYLE, pStyle, XSD.STRING ) );
	}
	
	
	
	/**
	 * Passes XSD.STRING, the same datatype addStyle writes, so the call targets the literal that
	 * the setters stored for this text.
	 */
	public void removeStyle( String pStyle ){
		removeTriple( P_AZC_STYLE, pStyle, XSD.STRING );
	}
	
	
	
	/**
	 * Clears the property by predicate alone, with no value or datatype to match.
	 */
	public void removeStyle(){
		removeTriples( P_AZC_STYLE );
	}
	
	
	
	/**
	 * Reads every stored element, skips the ones that are not literals, and converts the rest to
	 * String. A resource stored under this predicate is left out of the result here, although
	 * isStyleValid would report it as invalid.
	 */
	public Collection< String > getStyle(){
		
		Collection< Element > literals = getValues( P_AZC_STYLE );
		// Sized to the element count; because it is a set, equal converted strings collapse into a
		// single entry.
		Collection< String > values = new HashSet< String >( literals.size() );
		
		for( Element literal : literals ){ 
			if( literal.isLiteral() ){
				// The conversion target is always XSD.STRING, not the literal's own datatype, and
				// the cast relies on the mapping returning a String for it.
				values.add( ( String )getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING) );
			}
		}
		
		return values;
	}
	
	
	
	/**
	 * Returns null when getStyle is empty. With several values it returns whichever element the
	 * HashSet iterator yields first, which need not be the value added first.
	 */
	public String getOneStyle(){ 
		Collection< String > all = getStyle();
		if( all.isEmpty() ){
			return null;
		}
		return all.iterator().next();
	}
	
	
	
	/**
	 * Matches any triple with this subject and predicate. It is therefore true even when the only
	 * stored value is a non-literal, in which case getStyle is empty and getOneStyle returns null.
	 */
	public boolean hasStyle(){
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_AZC_STYLE ) );
	}
	
	
	
	/**
	 * A value passes only if it is a literal that has a datatype, the datatype equals xsd:string,
	 * and the mappings accept its lexical form. A property with no values is valid.
	 */
	public boolean isStyleValid(){
	 	
		Collection< Element > values = getValues( P_AZC_STYLE );
		boolean result = true;
		
		for( Element value : values ){
			if( !value.isLiteral() ){
				result = false;
			}
			else if( 
				!value.asLiteral().hasDatatype()
				|| !XSD.STRING.equals( value.asLiteral().getDatatype() )
				|| !getDtMappings().isValid( value.asLiteral() )
			){
				result = false;
			}
			// Stops the scan as soon as one value fails, since the overall answer can no longer
			// change.
			if( !result ){
				break;
			}
		}
		
		return result;
	}
	
	
	
	/**
	 * Unlike isStyleValid, examines every value and records at most one LiteralRangeViolation per
	 * bad value, so a caller can see every problem at once.
	 */
	public Collection< InvalidityReason > getStyleInvalidityReasons(){

		// The capacity of 3 is only a sizing hint; the set grows as needed.
		Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
		
		Collection< Element > values = getValues( P_AZC_STYLE );
		
		for( Element value : values ){
			if( !value.isLiteral() ){
				reasons.add( new LiteralRangeViolation( P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
				// A non-literal has no datatype to inspect, so it gets NOT_A_LITERAL and the
				// remaining checks are skipped for it.
				continue;
			}
			LiteralRangeViolationType type = null;
			// The checks run in order and the first failure picks the violation type. For example,
			// a literal typed xsd:int fails the datatype comparison and is reported as WRONG_TYPE,
			// and its lexical form is never checked.
			if( !value.asLiteral().hasDatatype() ){
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if( !XSD.STRING.equals( value.asLiteral().getDatatype() ) ){
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if( !getDtMappings().isValid( value.asLiteral() ) ){
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			// A type that is still null means the literal passed all three checks, so nothing is
			// recorded for it.
			if( type != null ){
				reasons.add( new LiteralRangeViolation( P_AZC_STYLE, value, XSD.STRING, type ) );
			}
		}
		
		return reasons;
	}
	
	
	
	/**
	 * Replaces every right-click handler link with a single link to pOnRightClick. newTriple gets
	 * no datatype here, so the value is stored as a node that the validators later resolve back
	 * through getSpace().
	 */
	public void setOnRightClick( MouseEvent pOnRightClick ){
		removeTriples( P_CZE_ON_RIGHT_CLICK ); 
		getModel().add( newTriple( P_CZE_ON_RIGHT_CLICK, pOnRightClick ) );
	}
	
	
	
	/**
	 * Clears first, so an empty collection removes every right-click handler; handlers are then
	 * linked in the collection's iteration order.
	 */
	public void setOnRightClick( Collection< MouseEvent > pOnRightClick ){
		removeOnRightClick(); 
		for( MouseEvent aux : pOnRightClick ){
			addOnRightClick( aux );
		}
	}
	
	
	
	/**
	 * Links one more handler alongside any already present.
	 */
	public void addOnRightClick( MouseEvent pOnRightClick ){
		getModel().add( newTriple( P_CZE_ON_RIGHT_CLICK, pOnRightClick ) );
	}
	
	
	
	/**
	 * Unlinks only this handler; other right-click handlers stay.
	 */
	public void removeOnRightClick( MouseEvent pOnRightClick ){
		removeTriple( P_CZE_ON_RIGHT_CLICK, pOnRightClick );
	}
	
	
	
	/**
	 * Removes every right-click link, including links whose node no longer resolves to a
	 * MouseEvent.
	 */
	public void removeOnRightClick(){
		removeTriples( P_CZE_ON_RIGHT_CLICK );
	}
	
	
	
	/**
	 * Delegates to the superclass, passing MouseEvent.class as the expected bean type for the
	 * linked nodes.
	 */
	public Collection< MouseEvent > getOnRightClick(){
		return getValues( MouseEvent.class, P_CZE_ON_RIGHT_CLICK );
	}
	
	
	
	/**
	 * Returns null when nothing is linked. With several handlers, which one is returned depends on
	 * the iteration order of the collection that getOnRightClick builds.
	 */
	public MouseEvent getOneOnRightClick(){ 
		Collection< MouseEvent > all = getOnRightClick();
		if( all.isEmpty() ){
			return null;
		}
		return all.iterator().next();
	}
	
	
	
	/**
	 * True as soon as any right-click triple exists, whether or not its node resolves to a
	 * MouseEvent.
	 */
	public boolean hasOnRightClick(){
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_CZE_ON_RIGHT_CLICK ) );
	}
	
	
	
	/**
	 * Resolves each linked node into a bean through the bean space. A value is valid only when a
	 * bean is found and its class is MouseEvent or a subtype; a null lookup or any exception makes
	 * it invalid and ends the scan. No links means valid.
	 */
	public boolean isOnRightClickValid(){
	 	
		Collection< Element > values = getValues( P_CZE_ON_RIGHT_CLICK );
		boolean result = true;
		
		for( Element value : values ){
			// The lookup is wrapped so that a failing resolution becomes a false result instead of
			// escaping to the caller.
			try{
				RdfBean aux =  getSpace().get( value );
				if( aux != null ){
					// isAssignableFrom accepts subclasses, so a bean whose class extends or
					// implements MouseEvent passes.
					result = MouseEvent.class.isAssignableFrom( aux.getClass() );
				}
				else{
					result = false;
				}
			}
			catch( Exception ex ){
				result = false;
			}
			if( !result ){
				break;
			}
		}
		
		return result;
	}
	
	
	
	/**
	 * Records one ObjectPropertyRangeViolation for each value that resolves to nothing, throws
	 * during lookup, or resolves to another class. All three cases build the same violation, so
	 * the reason does not say which of them happened.
	 */
	public Collection< InvalidityReason > getOnRightClickInvalidityReasons(){

		// Sizing hint only; the set grows if more than three values are bad.
		Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
		
		Collection< Element > values = getValues( P_CZE_ON_RIGHT_CLICK );
		
		for( Element value : values ){
			// The node's model types are read before the try, so they are attached to the
			// violation even when the lookup itself throws.
			Collection< Element > types = getModel().getTypes( value );
			try{
				RdfBean aux =  getSpace().get( value );
				if( aux != null ){
					if( !MouseEvent.class.isAssignableFrom( aux.getClass() ) ){
						reasons.add( new ObjectPropertyRangeViolation( P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types ) );
					}
				}
				else{
					reasons.add( new ObjectPropertyRangeViolation( P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types ) );
				}
			}
			catch( Exception ex ){
				// A lookup exception is recorded as a range violation with the same fields as the
				// other two cases, not rethrown.
				reasons.add( new ObjectPropertyRangeViolation( P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types ));
			}
		}
		
		return reasons;
	}
	
	
	
	/**
	 * Keeps exactly one context popup: the old links are removed before pContext's node is added.
	 */
	public void setContext( PopupComponent pContext ){
		removeTriples( P_AZC_CONTEXT ); 
		getModel().add( newTriple( P_AZC_CONTEXT, pContext ) );
	}
	
	
	
	/**
	 * Rebuilds the context links from pContext alone, so nothing linked before the call survives.
	 */
	public void setContext( Collection< PopupComponent > pContext ){
		removeContext(); 
		for( PopupComponent aux : pContext ){
			addContext( aux );
		}
	}
	
	
	
	/**
	 * Appends a context popup, so one component can reference several.
	 */
	public void addContext( PopupComponent pContext ){
		getModel().add( newTriple( P_AZC_CONTEXT, pContext ) );
	}
	
	
	
	/**
	 * Unlinks only the given popup from the context property.
	 */
	public void removeContext( PopupComponent pContext ){
		removeTriple( P_AZC_CONTEXT, pContext );
	}
	
	
	
	/**
	 * Clears every context link.
	 */
	public void removeContext(){
		removeTriples( P_AZC_CONTEXT );
	}
	
	
	
	/**
	 * Expects PopupComponent beans. Popup and tooltip use the same bean type but separate
	 * predicates, so a popup linked here is not returned by getPopup or getTooltip.
	 */
	public Collection< PopupComponent > getContext(){
		return getValues( PopupComponent.class, P_AZC_CONTEXT );
	}
	
	
	
	/**
	 * Returns null when no context popup is linked, otherwise the first element the collection
	 * iterator yields.
	 */
	public PopupComponent getOneContext(){ 
		Collection< PopupComponent > all = getContext();
		if( all.isEmpty() ){
			return null;
		}
		return all.iterator().next();
	}
	
	
	
	/**
	 * Checks only for the presence of a context triple, not whether its node resolves.
	 */
	public boolean hasContext(){
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_AZC_CONTEXT ) );
	}
	
	
	
	/**
	 * Returns true when every context node resolves to a PopupComponent. An unresolved node, a
	 * bean of another class, or a thrown lookup makes the result false; an empty property is true.
	 */
	public boolean isContextValid(){
	 	
		Collection< Element > values = getValues( P_AZC_CONTEXT );
		boolean result = true;
		
		for( Element value : values ){
			try{
				RdfBean aux =  getSpace().get( value );
				if( aux != null ){
					result = PopupComponent.class.isAssignableFrom( aux.getClass() );
				}
				else{
					result = false;
				}
			}
			catch( Exception ex ){
				result = false;
			}
			// The first failing value is enough to return false, so the remaining nodes are not
			// resolved.
			if( !result ){
				break;
			}
		}
		
		return result;
	}
	
	
	
	/**
	 * Collects a violation for every context value that fails, rather than stopping at the first.
	 */
	public Collection< InvalidityReason > getContextInvalidityReasons(){

		Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
		
		Collection< Element > values = getValues( P_AZC_CONTEXT );
		
		for( Element value : values ){
			// The types are taken from the model, not from the resolved bean, so they are
			// available even for nodes the bean space cannot resolve.
			Collection< Element > types = getModel().getTypes( value );
			try{
				RdfBean aux =  getSpace().get( value );
				if( aux != null ){
					if( !PopupComponent.class.isAssignableFrom( aux.getClass() ) ){
						reasons.add( new ObjectPropertyRangeViolation( P_AZC_CONTEXT, value, PopupComponent.class, types ) );
					}
				}
				else{
					reasons.add( new ObjectPropertyRangeViolation( P_AZC_CONTEXT, value, PopupComponent.class, types ) );
				}
			}
			catch( Exception ex ){
				reasons.add( new ObjectPropertyRangeViolation( P_AZC_CONTEXT, value, PopupComponent.class, types ));
			}
		}
		
		return reasons;
	}
	
	
	
	/**
	 * Leaves a single OK handler: every existing OK link is dropped before pOnOK is linked.
	 */
	public void setOnOK( KeyEvent pOnOK ){
		removeTriples( P_CZE_ON_OK ); 
		getModel().add( newTriple( P_CZE_ON_OK, pOnOK ) );
	}
	
	
	
	/**
	 * Clears the OK handlers and links each KeyEvent in turn; the same KeyEvent type is used by
	 * the cancel property under its own predicate.
	 */
	public void setOnOK( Collection< KeyEvent > pOnOK ){
		removeOnOK(); 
		for( KeyEvent aux : pOnOK ){
			addOnOK( aux );
		}
	}
	
	
	
	/**
	 * Adds one more OK handler without removing the others.
	 */
	public void addOnOK( KeyEvent pOnOK ){
		getModel().add( newTriple( P_CZE_ON_OK, pOnOK ) );
	}
	
	
	
	/**
	 * Unlinks one OK handler by its node.
	 */
	public void removeOnOK( KeyEvent pOnOK ){
		removeTriple( P_CZE_ON_OK, pOnOK );
	}
	
	
	
	public void removeOnOK(){
		removeTriples( P_CZE_ON_OK );
	}
	
	
	
	/**
	 * Reads the OK links as KeyEvent beans through the superclass.
	 */
	public Collection< KeyEvent > getOnOK(){
		return getValues( KeyEvent.class, P_CZE_ON_OK );
	}
	
	
	
	/**
	 * Returns null when no OK handler exists; otherwise the first handler in iteration order.
	 */
	public KeyEvent getOneOnOK(){ 
		Collection< KeyEvent > all = getOnOK();
		if( all.isEmpty() ){
			return null;
		}
		return all.iterator().next();
	}
	
	
	
	/**
	 * Presence test on the OK predicate alone.
	 */
	public boolean hasOnOK(){
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_CZE_ON_OK ) );
	}
	
	
	
	/**
	 * Accepts a value only when the bean space returns a KeyEvent or subtype for it. For example,
	 * a node that resolves to a MouseEvent bean makes this false, unless that bean's class also
	 * implements KeyEvent.
	 */
	public boolean isOnOKValid(){
	 	
		Collection< Element > values = getValues( P_CZE_ON_OK );
		boolean result = true;
		
		for( Element value : values ){
			try{
				RdfBean aux =  getSpace().get( value );
				if( aux != null ){
					result = KeyEvent.class.isAssignableFrom( aux.getClass() );
				}
				else{
					result = false;
				}
			}
			catch( Exception ex ){
				result = false;
			}
			if( !result ){
				break;
			}
		}
		
		return result;
	}
	
	
	
	/**
	 * Lists one violation per OK value that cannot be resolved, throws during lookup, or is not a
	 * KeyEvent.
	 */
	public Collection< InvalidityReason > getOnOKInvalidityReasons(){

		Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
		
		Collection< Element > values = getValues( P_CZE_ON_OK );
		
		for( Element value : values ){
			// Model types for the offending node, carried into the violation so the reason shows
			// what the node actually is.
			Collection< Element > types = getModel().getTypes( value );
			try{
				RdfBean aux =  getSpace().get( value );
				if( aux != null ){
					if( !KeyEvent.class.isAssignableFrom( aux.getClass() ) ){
						reasons.add( new ObjectPropertyRangeViolation( P_CZE_ON_OK, value, KeyEvent.class, types ) );
					}
				}
				else{
					reasons.add( new ObjectPropertyRangeViolation( P_CZE_ON_OK, value, KeyEvent.class, types ) );
				}
			}
			catch( Exception ex ){
				reasons.add( new ObjectPropertyRangeViolation( P_CZE_ON_OK, value, KeyEvent.class, types ));
			}
		}
		
		return reasons;
	}
	
	
	
	/**
	 * Replaces the popup link with a single link to pPopup.
	 */
	public void setPopup( PopupComponent pPopup ){
		removeTriples( P_AZC_POPUP ); 
		getModel().add( newTriple( P_AZC_POPUP, pPopup ) );
	}
	
	
	
	/**
	 * Clears all popup links and then links each given popup in iteration order.
	 */
	public void setPopup( Collection< PopupComponent > pPopup ){
		removePopup(); 
		for( PopupComponent aux : pPopup ){
			addPopup( aux );
		}
	}
	
	
	
	/**
	 * Adds a popup link and keeps the existing ones.
	 */
	public void addPopup( PopupComponent pPopup ){
		getModel().add( newTriple( P_AZC_POPUP, pPopup ) );
	}
	
	
	
	/**
	 * Unlinks just the given popup.
	 */
	public void removePopup( PopupComponent pPopup ){
		removeTriple( P_AZC_POPUP, pPopup );
	}
	
	
	
	public void removePopup(){
		removeTriples( P_AZC_POPUP );
	}
	
	
	
	/**
	 * Reads the popup links as PopupComponent beans.
	 */
	public Collection< PopupComponent > getPopup(){
		return getValues( PopupComponent.class, P_AZC_POPUP );
	}
	
	
	
	/**
	 * Returns null on an empty popup property; otherwise the first element in iteration order.
	 */
	public PopupComponent getOnePopup(){ 
		Collection< PopupComponent > all = getPopup();
		if( all.isEmpty() ){
			return null;
		}
		return all.iterator().next();
	}
	
	
	
	/**
	 * True whenever any popup triple exists, even one whose node cannot be resolved.
	 */
	public boolean hasPopup(){
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_AZC_POPUP ) );
	}
	
	
	
	/**
	 * Returns false for the first popup node that resolves to nothing, fails to resolve, or
	 * resolves to a class that is not a PopupComponent.
	 */
	public boolean isPopupValid(){
	 	
		Collection< Element > values = getValues( P_AZC_POPUP );
		boolean result = true;
		
		for( Element value : values ){
			try{
				RdfBean aux =  getSpace().get( value );
				if( aux != null ){
					result = PopupComponent.class.isAssignableFrom( aux.getClass() );
				}
				else{
					result = false;
				}
			}
			catch( Exception ex ){
				result = false;
			}
			if( !result ){
				break;
			}
		}
		
		return result;
	}
	
	
	
	/**
	 * Reports every popup value that fails, with the expected class PopupComponent and the node's
	 * model types.
	 */
	public Collection< InvalidityReason > getPopupInvalidityReasons(){

		Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
		
		Collection< Element > values = getValues( P_AZC_POPUP );
		
		for( Element value : values ){
			Collection< Element > types = getModel().getTypes( value );
			try{
				RdfBean aux =  getSpace().get( value );
				if( aux != null ){
					if( !PopupComponent.class.isAssignableFrom( aux.getClass() ) ){
						reasons.add( new ObjectPropertyRangeViolation( P_AZC_POPUP, value, PopupComponent.class, types ) );
					}
				}
				else{
					reasons.add( new ObjectPropertyRangeViolation( P_AZC_POPUP, value, PopupComponent.class, types ) );
				}
			}
			catch( Exception ex ){
				reasons.add( new ObjectPropertyRangeViolation( P_AZC_POPUP, value, PopupComponent.class, types ));
			}
		}
		
		return reasons;
	}
	
	
	
	/**
	 * Keeps a single left measure: the existing left links are removed first. For example,
	 * setLeft(m) on a bean with two left links leaves only m.
	 */
	public void setLeft( Measure pLeft ){
		removeTriples( P_AZC_LEFT ); 
		getModel().add( newTriple( P_AZC_LEFT, pLeft ) );
	}
	
	
	
	/**
	 * An empty collection removes the left position altogether.
	 */
	public void setLeft( Collection< Measure > pLeft ){
		removeLeft(); 
		for( Measure aux : pLeft ){
			addLeft( aux );
		}
	}
	
	
	
	/**
	 * Adds another left measure; nothing prevents several from coexisting.
	 */
	public void addLeft( Measure pLeft ){
		getModel().add( newTriple( P_AZC_LEFT, pLeft ) );
	}
	
	
	
	/**
	 * Unlinks only the given measure.
	 */
	public void removeLeft( Measure pLeft ){
		removeTriple( P_AZC_LEFT, pLeft );
	}
	
	
	
	public void removeLeft(){
		removeTriples( P_AZC_LEFT );
	}
	
	
	
	/**
	 * Returns the left links as Measure beans.
	 */
	public Collection< Measure > getLeft(){
		return getValues( Measure.class, P_AZC_LEFT );
	}
	
	
	
	/**
	 * Returns null when no left measure is linked; with several, the iteration order decides which
	 * one is returned.
	 */
	public Measure getOneLeft(){ 
		Collection< Measure > all = getLeft();
		if( all.isEmpty() ){
			return null;
		}
		return all.iterator().next();
	}
	
	
	
	/**
	 * Tests for any left triple on this subject.
	 */
	public boolean hasLeft(){
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_AZC_LEFT ) );
	}
	
	
	
	/**
	 * Each left node must resolve to a Measure bean; the first one that does not ends the check
	 * with false.
	 */
	public boolean isLeftValid(){
	 	
		Collection< Element > values = getValues( P_AZC_LEFT );
		boolean result = true;
		
		for( Element value : values ){
			try{
				RdfBean aux =  getSpace().get( value );
				if( aux != null ){
					result = Measure.class.isAssignableFrom( aux.getClass() );
				}
				else{
					result = false;
				}
			}
			catch( Exception ex ){
				result = false;
			}
			if( !result ){
				break;
			}
		}
		
		return result;
	}
	
	
	
	/**
	 * Gives one violation per left value that fails resolution or is not a Measure.
	 */
	public Collection< InvalidityReason > getLeftInvalidityReasons(){

		Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
		
		Collection< Element > values = getValues( P_AZC_LEFT );
		
		for( Element value : values ){
			Collection< Element > types = getModel().getTypes( value );
			try{
				RdfBean aux =  getSpace().get( value );
				if( aux != null ){
					if( !Measure.class.isAssignableFrom( aux.getClass() ) ){
						reasons.add( new ObjectPropertyRangeViolation( P_AZC_LEFT, value, Measure.class, types ) );
					}
				}
				else{
					reasons.add( new ObjectPropertyRangeViolation( P_AZC_LEFT, value, Measure.class, types ) );
				}
			}
			catch( Exception ex ){
				reasons.add( new ObjectPropertyRangeViolation( P_AZC_LEFT, value, Measure.class, types ));
			}
		}
		
		return reasons;
	}
	
	
	
	/**
	 * Leaves exactly one move handler linked.
	 */
	public void setOnMove( MoveEvent pOnMove ){
		removeTriples( P_CZE_ON_MOVE ); 
		getModel().add( newTriple( P_CZE_ON_MOVE, pOnMove ) );
	}
	
	
	
	/**
	 * Replaces all move handlers with the contents of pOnMove; an empty collection leaves none.
	 */
	public void setOnMove( Collection< MoveEvent > pOnMove ){
		removeOnMove(); 
		for( MoveEvent aux : pOnMove ){
			addOnMove( aux );
		}
	}
	
	
	
	/**
	 * Adds a move handler next to any existing ones.
	 */
	public void addOnMove( MoveEvent pOnMove ){
		getModel().add( newTriple( P_CZE_ON_MOVE, pOnMove ) );
	}
	
	
	
	/**
	 * Unlinks one move handler.
	 */
	public void removeOnMove( MoveEvent pOnMove ){
		removeTriple( P_CZE_ON_MOVE, pOnMove );
	}
	
	
	
	public void removeOnMove(){
		removeTriples( P_CZE_ON_MOVE );
	}
	
	
	
	/**
	 * Reads the move links as MoveEvent beans.
	 */
	public Collection< MoveEvent > getOnMove(){
		return getValues( MoveEvent.class, P_CZE_ON_MOVE );
	}
	
	
	
	/**
	 * Returns null without a move handler; otherwise the first in iteration order.
	 */
	public MoveEvent getOneOnMove(){ 
		Collection< MoveEvent > all = getOnMove();
		if( all.isEmpty() ){
			return null;
		}
		return all.iterator().next();
	}
	
	
	
	/**
	 * Presence test on the move predicate.
	 */
	public boolean hasOnMove(){
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_CZE_ON_MOVE ) );
	}
	
	
	
	/**
	 * Requires every move node to resolve to a MoveEvent or subtype; a missing bean or a lookup
	 * exception counts as a failure.
	 */
	public boolean isOnMoveValid(){
	 	
		Collection< Element > values = getValues( P_CZE_ON_MOVE );
		boolean result = true;
		
		for( Element value : values ){
			try{
				RdfBean aux =  getSpace().get( value );
				if( aux != null ){
					result = MoveEvent.class.isAssignableFrom( aux.getClass() );
				}
				else{
					result = false;
				}
			}
			catch( Exception ex ){
				result = false;
			}
			if( !result ){
				break;
			}
		}
		
		return result;
	}
	
	
	
	/**
	 * Records a violation for each move value that fails, without stopping early.
	 */
	public Collection< InvalidityReason > getOnMoveInvalidityReasons(){

		Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
		
		Collection< Element > values = getValues( P_CZE_ON_MOVE );
		
		for( Element value : values ){
			Collection< Element > types = getModel().getTypes( value );
			try{
				RdfBean aux =  getSpace().get( value );
				if( aux != null ){
					if( !MoveEvent.class.isAssignableFrom( aux.getClass() ) ){
						reasons.add( new ObjectPropertyRangeViolation( P_CZE_ON_MOVE, value, MoveEvent.class, types ) );
					}
				}
				else{
					reasons.add( new ObjectPropertyRangeViolation( P_CZE_ON_MOVE, value, MoveEvent.class, types ) );
				}
			}
			catch( Exception ex ){
				reasons.add( new ObjectPropertyRangeViolation( P_CZE_ON_MOVE, value, MoveEvent.class, types ));
			}
		}
		
		return reasons;
	}
	
	
	
	/**
	 * Alignment values are linked like beans, not written as literals, so setAlign replaces the
	 * link with pAlign's node in the same way the handler setters do.
	 */
	public void setAlign( AlignTypeEnum pAlign ){
		removeTriples( P_AZC_ALIGN ); 
		getModel().add( newTriple( P_AZC_ALIGN, pAlign ) );
	}
	
	
	
	/**
	 * Clears alignment and links each given value; an empty collection leaves the property unset.
	 */
	public void setAlign( Collection< AlignTypeEnum > pAlign ){
		removeAlign(); 
		for( AlignTypeEnum aux : pAlign ){
			addAlign( aux );
		}
	}
	
	
	
	/**
	 * Adds one more alignment link, so several alignments can be present at once.
	 */
	public void addAlign( AlignTypeEnum pAlign ){
		getModel().add( newTriple( P_AZC_ALIGN, pAlign ) );
	}
	
	
	
	/**
	 * Unlinks only the given alignment value.
	 */
	public void removeAlign( AlignTypeEnum pAlign ){
		removeTriple( P_AZC_ALIGN, pAlign );
	}
	
	
	
	public void removeAlign(){
		removeTriples( P_AZC_ALIGN );
	}
	
	
	
	/**
	 * Reads the alignment links back as AlignTypeEnum values through the superclass.
	 */
	public Collection< AlignTypeEnum > getAlign(){
		return getValues( AlignTypeEnum.class, P_AZC_ALIGN );
	}
	
	
	
	/**
	 * Returns null when no alignment is set; with several, the iteration order decides which one
	 * comes back.
	 */
	public AlignTypeEnum getOneAlign(){ 
		Collection< AlignTypeEnum > all = getAlign();
		if( all.isEmpty() ){
			return null;
		}
		return all.iterator().next();
	}
	
	
	
	/**
	 * Presence test on the alignment predicate.
	 */
	public boolean hasAlign(){
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_AZC_ALIGN ) );
	}
	
	
	
	/**
	 * Alignment is checked like any object property: each node must resolve through the bean space
	 * to something assignable to AlignTypeEnum.
	 */
	public boolean isAlignValid(){
	 	
		Collection< Element > values = getValues( P_AZC_ALIGN );
		boolean result = true;
		
		for( Element value : values ){
			try{
				RdfBean aux =  getSpace().get( value );
				if( aux != null ){
					result = AlignTypeEnum.class.isAssignableFrom( aux.getClass() );
				}
				else{
					result = false;
				}
			}
			catch( Exception ex ){
				result = false;
			}
			if( !result ){
				break;
			}
		}
		
		return result;
	}
	
	
	
	/**
	 * Reports every alignment value that cannot be resolved or resolves to another class, with its
	 * model types attached.
	 */
	public Collection< InvalidityReason > getAlignInvalidityReasons(){

		Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
		
		Collection< Element > values = getValues( P_AZC_ALIGN );
		
		for( Element value : values ){
			Collection< Element > types = getModel().getTypes( value );
			try{
				RdfBean aux =  getSpace().get( value );
				if( aux != null ){
					if( !AlignTypeEnum.class.isAssignableFrom( aux.getClass() ) ){
						reasons.add( new ObjectPropertyRangeViolation( P_AZC_ALIGN, value, AlignTypeEnum.class, types ) );
					}
				}
				else{
					reasons.add( new ObjectPropertyRangeViolation( P_AZC_ALIGN, value, AlignTypeEnum.class, types ) );
				}
			}
			catch( Exception ex ){
				reasons.add( new ObjectPropertyRangeViolation( P_AZC_ALIGN, value, AlignTypeEnum.class, types ));
			}
		}
		
		return reasons;
	}
	
	
	
	/**
	 * Writes a single xsd:string draggable value after removing every existing one.
	 */
	public void setDraggable( String pDraggable ){
		removeTriples( P_AZC_DRAGGABLE );
		getModel().add( newTriple( P_AZC_DRAGGABLE, pDraggable, XSD.STRING ) );
	}
	
	
	
	/**
	 * Clears draggable and adds each string; duplicate strings in the collection produce the same
	 * literal each time.
	 */
	public void setDraggable( Collection< String > pDraggable ){
		removeDraggable(); 
		for( String aux : pDraggable ){
			addDraggable( aux );
		}
	}
	
	
	
	/**
	 * Adds a draggable string alongside existing ones.
	 */
	public void addDraggable( String pDraggable ){
		getModel().add( newTriple( P_AZC_DRAGGABLE, pDraggable, XSD.STRING ) );
	}
	
	
	
	/**
	 * Removes the draggable literal written with this text and the xsd:string datatype.
	 */
	public void removeDraggable( String pDraggable ){
		removeTriple( P_AZC_DRAGGABLE, pDraggable, XSD.STRING );
	}
	
	
	
	/**
	 * Clears every draggable triple by predicate.
	 */
	public void removeDraggable(){
		removeTriples( P_AZC_DRAGGABLE );
	}
	
	
	
	/**
	 * Converts each literal value to String and skips non-literal values. A model holding
	 * "a"^^xsd:string and a resource under this predicate yields {"a"}.
	 */
	public Collection< String > getDraggable(){
		
		Collection< Element > literals = getValues( P_AZC_DRAGGABLE );
		Collection< String > values = new HashSet< String >( literals.size() );
		
		for( Element literal : literals ){ 
			if( literal.isLiteral() ){
				values.add( ( String )getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING) );
			}
		}
		
		return values;
	}
	
	
	
	/**
	 * Returns null when no draggable string is present; with several, the HashSet iteration order
	 * decides which one is returned.
	 */
	public String getOneDraggable(){ 
		Collection< String > all = getDraggable();
		if( all.isEmpty() ){
			return null;
		}
		return all.iterator().next();
	}
	
	
	
	/**
	 * True for any draggable triple, including a non-literal that getDraggable would skip.
	 */
	public boolean hasDraggable(){
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_AZC_DRAGGABLE ) );
	}
	
	
	
	/**
	 * Same three literal tests as the other string properties: the value must be a literal, typed
	 * xsd:string, and accepted by the mappings.
	 */
	public boolean isDraggableValid(){
	 	
		Collection< Element > values = getValues( P_AZC_DRAGGABLE );
		boolean result = true;
		
		for( Element value : values ){
			if( !value.isLiteral() ){
				result = false;
			}
			else if( 
				!value.asLiteral().hasDatatype()
				|| !XSD.STRING.equals( value.asLiteral().getDatatype() )
				|| !getDtMappings().isValid( value.asLiteral() )
			){
				result = false;
			}
			if( !result ){
				break;
			}
		}
		
		return result;
	}
	
	
	
	/**
	 * Classifies each bad draggable value as NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or
	 * WRONG_LEXICAL_REPRESENTATION, taking the first test that fails.
	 */
	public Collection< InvalidityReason > getDraggableInvalidityReasons(){

		Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
		
		Collection< Element > values = getValues( P_AZC_DRAGGABLE );
		
		for( Element value : values ){
			if( !value.isLiteral() ){
				reasons.add( new LiteralRangeViolation( P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
				continue;
			}
			LiteralRangeViolationType type = null;
			if( !value.asLiteral().hasDatatype() ){
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if( !XSD.STRING.equals( value.asLiteral().getDatatype() ) ){
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if( !getDtMappings().isValid( value.asLiteral() ) ){
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if( type != null ){
				reasons.add( new LiteralRangeViolation( P_AZC_DRAGGABLE, value, XSD.STRING, type ) );
			}
		}
		
		return reasons;
	}
	
	
	
	/**
	 * Writes one integer as an xsd:int literal after clearing the old vflex values.
	 */
	public void setVflex( Integer pVflex ){
		removeTriples( P_AZC_VFLEX ); 
		getModel().add( newTriple( P_AZC_VFLEX, pVflex, XSD.INT ) );
	}
	
	
	
	/**
	 * For example, setVflex(Arrays.asList(1, 2, 2)) clears the property and adds 1, 2 and 2;
	 * getVflex then returns {1, 2}, because its result is a set.
	 */
	public void setVflex( Collection< Integer > pVflex ){
		removeVflex(); 
		for( Integer aux : pVflex ){
			addVflex( aux );
		}
	}
	
	
	
	/**
	 * Adds another xsd:int literal without removing existing values.
	 */
	public void addVflex( Integer pVflex ){
		getModel().add( newTriple( P_AZC_VFLEX, pVflex, XSD.INT ) );
	}
	
	
	
	/**
	 * Removes the vflex literal written with this value and XSD.INT.
	 */
	public void removeVflex( Integer pVflex ){
		removeTriple( P_AZC_VFLEX, pVflex, XSD.INT );
	}
	
	
	
	/**
	 * Clears every vflex triple.
	 */
	public void removeVflex(){
		removeTriples( P_AZC_VFLEX );
	}
	
	
	
	/**
	 * Converts each literal with XSD.INT and casts the result to Integer; a non-literal value is
	 * skipped rather than converted.
	 */
	public Collection< Integer > getVflex(){
		
		Collection< Element > literals = getValues( P_AZC_VFLEX );
		Collection< Integer > values = new HashSet< Integer >( literals.size() );
		
		for( Element literal : literals ){ 
			if( literal.isLiteral() ){
				values.add( ( Integer )getDtMappings().toJava( literal.asLiteral().getValue(), XSD.INT) );
			}
		}
		
		return values;
	}
	
	
	
	/**
	 * Returns null when there is no integer; otherwise the first element of the HashSet, whose
	 * order does not follow insertion.
	 */
	public Integer getOneVflex(){ 
		Collection< Integer > all = getVflex();
		if( all.isEmpty() ){
			return null;
		}
		return all.iterator().next();
	}
	
	
	
	/**
	 * Presence test on the vflex predicate.
	 */
	public boolean hasVflex(){
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_AZC_VFLEX ) );
	}
	
	
	
	/**
	 * Valid only when every value is a literal typed exactly xsd:int and accepted by the mappings.
	 * For example, a literal typed xsd:integer fails the equality test even though its text may be
	 * a number.
	 */
	public boolean isVflexValid(){
	 	
		Collection< Element > values = getValues( P_AZC_VFLEX );
		boolean result = true;
		
		for( Element value : values ){
			if( !value.isLiteral() ){
				result = false;
			}
			else if( 
				!value.asLiteral().hasDatatype()
				|| !XSD.INT.equals( value.asLiteral().getDatatype() )
				|| !getDtMappings().isValid( value.asLiteral() )
			){
				result = false;
			}
			if( !result ){
				break;
			}
		}
		
		return result;
	}
	
	
	
	/**
	 * Reports each bad vflex value once, naming the first failed test in the order literal,
	 * datatype present, datatype equals xsd:int, lexical form.
	 */
	public Collection< InvalidityReason > getVflexInvalidityReasons(){

		Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
		
		Collection< Element > values = getValues( P_AZC_VFLEX );
		
		for( Element value : values ){
			if( !value.isLiteral() ){
				reasons.add( new LiteralRangeViolation( P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL ) );
				continue;
			}
			LiteralRangeViolationType type = null;
			if( !value.asLiteral().hasDatatype() ){
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if( !XSD.INT.equals( value.asLiteral().getDatatype() ) ){
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if( !getDtMappings().isValid( value.asLiteral() ) ){
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if( type != null ){
				reasons.add( new LiteralRangeViolation( P_AZC_VFLEX, value, XSD.INT, type ) );
			}
		}
		
		return reasons;
	}
	
	
	
	/**
	 * Keeps a single cancel handler; every existing cancel link is dropped first.
	 */
	public void setOnCancel( KeyEvent pOnCancel ){
		removeTriples( P_CZE_ON_CANCEL ); 
		getModel().add( newTriple( P_CZE_ON_CANCEL, pOnCancel ) );
	}
	
	
	
	/**
	 * Clears cancel handlers and links each KeyEvent in turn.
	 */
	public void setOnCancel( Collection< KeyEvent > pOnCancel ){
		removeOnCancel(); 
		for( KeyEvent aux : pOnCancel ){
			addOnCancel( aux );
		}
	}
	
	
	
	/**
	 * Adds a cancel handler alongside the existing ones.
	 */
	public void addOnCancel( KeyEvent pOnCancel ){
		getModel().add( newTriple( P_CZE_ON_CANCEL, pOnCancel ) );
	}
	
	
	
	/**
	 * Unlinks one cancel handler.
	 */
	public void removeOnCancel( KeyEvent pOnCancel ){
		removeTriple( P_CZE_ON_CANCEL, pOnCancel );
	}
	
	
	
	public void removeOnCancel(){
		removeTriples( P_CZE_ON_CANCEL );
	}
	
	
	
	/**
	 * Reads the cancel links as KeyEvent beans, separately from the OK links.
	 */
	public Collection< KeyEvent > getOnCancel(){
		return getValues( KeyEvent.class, P_CZE_ON_CANCEL );
	}
	
	
	
	/**
	 * Returns null when no cancel handler is linked; otherwise the first in iteration order.
	 */
	public KeyEvent getOneOnCancel(){ 
		Collection< KeyEvent > all = getOnCancel();
		if( all.isEmpty() ){
			return null;
		}
		return all.iterator().next();
	}
	
	
	
	/**
	 * Presence test on the cancel predicate.
	 */
	public boolean hasOnCancel(){
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_CZE_ON_CANCEL ) );
	}
	
	
	
	/**
	 * Each cancel node must resolve to a KeyEvent or subtype; otherwise the result is false.
	 */
	public boolean isOnCancelValid(){
	 	
		Collection< Element > values = getValues( P_CZE_ON_CANCEL );
		boolean result = true;
		
		for( Element value : values ){
			try{
				RdfBean aux =  getSpace().get( value );
				if( aux != null ){
					result = KeyEvent.class.isAssignableFrom( aux.getClass() );
				}
				else{
					result = false;
				}
			}
			catch( Exception ex ){
				result = false;
			}
			if( !result ){
				break;
			}
		}
		
		return result;
	}
	
	
	
	/**
	 * Records one violation per cancel value that fails resolution or has the wrong class.
	 */
	public Collection< InvalidityReason > getOnCancelInvalidityReasons(){

		Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
		
		Collection< Element > values = getValues( P_CZE_ON_CANCEL );
		
		for( Element value : values ){
			Collection< Element > types = getModel().getTypes( value );
			try{
				RdfBean aux =  getSpace().get( value );
				if( aux != null ){
					if( !KeyEvent.class.isAssignableFrom( aux.getClass() ) ){
						reasons.add( new ObjectPropertyRangeViolation( P_CZE_ON_CANCEL, value, KeyEvent.class, types ) );
					}
				}
				else{
					reasons.add( new ObjectPropertyRangeViolation( P_CZE_ON_CANCEL, value, KeyEvent.class, types ) );
				}
			}
			catch( Exception ex ){
				reasons.add( new ObjectPropertyRangeViolation( P_CZE_ON_CANCEL, value, KeyEvent.class, types ));
			}
		}
		
		return reasons;
	}
	
	
	
	/**
	 * Sets the name to exactly one xsd:string literal, removing earlier names first.
	 */
	public void setName( String pName ){
		removeTriples( P_COMMONS_NAME );
		getModel().add( newTriple( P_COMMONS_NAME, pName, XSD.STRING ) );
	}
	
	
	
	/**
	 * Replaces all names with the given strings; an empty collection leaves the bean unnamed.
	 */
	public void setName( Collection< String > pName ){
		removeName(); 
		for( String aux : pName ){
			addName( aux );
		}
	}
	
	
	
	/**
	 * Adds a name, so a bean can carry several.
	 */
	public void addName( String pName ){
		getModel().add( newTriple( P_COMMONS_NAME, pName, XSD.STRING ) );
	}
	
	
	
	/**
	 * Removes the name literal written with this text and XSD.STRING.
	 */
	public void removeName( String pName ){
		removeTriple( P_COMMONS_NAME, pName, XSD.STRING );
	}
	
	
	
	/**
	 * Clears all names.
	 */
	public void removeName(){
		removeTriples( P_COMMONS_NAME );
	}
	
	
	
	/**
	 * Gathers the names as Strings, dropping non-literal values and merging equal strings.
	 */
	public Collection< String > getName(){
		
		Collection< Element > literals = getValues( P_COMMONS_NAME );
		Collection< String > values = new HashSet< String >( literals.size() );
		
		for( Element literal : literals ){ 
			if( literal.isLiteral() ){
				values.add( ( String )getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING) );
			}
		}
		
		return values;
	}
	
	
	
	/**
	 * Returns null for an unnamed bean. With several names the choice follows HashSet iteration,
	 * so it can differ from the order in which the names were added.
	 */
	public String getOneName(){ 
		Collection< String > all = getName();
		if( all.isEmpty() ){
			return null;
		}
		return all.iterator().next();
	}
	
	
	
	/**
	 * Presence test on the name predicate.
	 */
	public boolean hasName(){
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_COMMONS_NAME ) );
	}
	
	
	
	/**
	 * A name must be a literal typed xsd:string that the mappings accept; the first failure
	 * returns false.
	 */
	public boolean isNameValid(){
	 	
		Collection< Element > values = getValues( P_COMMONS_NAME );
		boolean result = true;
		
		for( Element value : values ){
			if( !value.isLiteral() ){
				result = false;
			}
			else if( 
				!value.asLiteral().hasDatatype()
				|| !XSD.STRING.equals( value.asLiteral().getDatatype() )
				|| !getDtMappings().isValid( value.asLiteral() )
			){
				result = false;
			}
			if( !result ){
				break;
			}
		}
		
		return result;
	}
	
	
	
	/**
	 * Reports every bad name with its violation type; a name with no datatype is reported as
	 * NO_TYPE.
	 */
	public Collection< InvalidityReason > getNameInvalidityReasons(){

		Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
		
		Collection< Element > values = getValues( P_COMMONS_NAME );
		
		for( Element value : values ){
			if( !value.isLiteral() ){
				reasons.add( new LiteralRangeViolation( P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
				continue;
			}
			LiteralRangeViolationType type = null;
			if( !value.asLiteral().hasDatatype() ){
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if( !XSD.STRING.equals( value.asLiteral().getDatatype() ) ){
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if( !getDtMappings().isValid( value.asLiteral() ) ){
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if( type != null ){
				reasons.add( new LiteralRangeViolation( P_COMMONS_NAME, value, XSD.STRING, type ) );
			}
		}
		
		return reasons;
	}
	
	
	
	/**
	 * Replaces every style class link with a single link to pStyleClass.
	 */
	public void setStyleClass( StyleClass pStyleClass ){
		removeTriples( P_AZC_STYLE_CLASS ); 
		getModel().add( newTriple( P_AZC_STYLE_CLASS, pStyleClass ) );
	}
	
	
	
	/**
	 * Clears style classes and links each given one; the order follows the collection.
	 */
	public void setStyleClass( Collection< StyleClass > pStyleClass ){
		removeStyleClass(); 
		for( StyleClass aux : pStyleClass ){
			addStyleClass( aux );
		}
	}
	
	
	
	/**
	 * Adds another style class link.
	 */
	public void addStyleClass( StyleClass pStyleClass ){
		getModel().add( newTriple( P_AZC_STYLE_CLASS, pStyleClass ) );
	}
	
	
	
	/**
	 * Unlinks only the given style class.
	 */
	public void removeStyleClass( StyleClass pStyleClass ){
		removeTriple( P_AZC_STYLE_CLASS, pStyleClass );
	}
	
	
	
	public void removeStyleClass(){
		removeTriples( P_AZC_STYLE_CLASS );
	}
	
	
	
	/**
	 * Reads the style class links as StyleClass beans; the string-valued style and sclass
	 * properties are stored under other predicates.
	 */
	public Collection< StyleClass > getStyleClass(){
		return getValues( StyleClass.class, P_AZC_STYLE_CLASS );
	}
	
	
	
	/**
	 * Returns null when no style class is linked; otherwise the first element in iteration order.
	 */
	public StyleClass getOneStyleClass(){ 
		Collection< StyleClass > all = getStyleClass();
		if( all.isEmpty() ){
			return null;
		}
		return all.iterator().next();
	}
	
	
	
	/**
	 * Presence test on the style class predicate.
	 */
	public boolean hasStyleClass(){
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_AZC_STYLE_CLASS ) );
	}
	
	
	
	/**
	 * Each style class node must resolve to a StyleClass bean; a missing bean or a lookup failure
	 * ends the check with false.
	 */
	public boolean isStyleClassValid(){
	 	
		Collection< Element > values = getValues( P_AZC_STYLE_CLASS );
		boolean result = true;
		
		for( Element value : values ){
			try{
				RdfBean aux =  getSpace().get( value );
				if( aux != null ){
					result = StyleClass.class.isAssignableFrom( aux.getClass() );
				}
				else{
					result = false;
				}
			}
			catch( Exception ex ){
				result = false;
			}
			if( !result ){
				break;
			}
		}
		
		return result;
	}
	
	
	
	/**
	 * Produces one violation per style class value that fails, with StyleClass as the expected
	 * type.
	 */
	public Collection< InvalidityReason > getStyleClassInvalidityReasons(){

		Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
		
		Collection< Element > values = getValues( P_AZC_STYLE_CLASS );
		
		for( Element value : values ){
			Collection< Element > types = getModel().getTypes( value );
			try{
				RdfBean aux =  getSpace().get( value );
				if( aux != null ){
					if( !StyleClass.class.isAssignableFrom( aux.getClass() ) ){
						reasons.add( new ObjectPropertyRangeViolation( P_AZC_STYLE_CLASS, value, StyleClass.class, types ) );
					}
				}
				else{
					reasons.add( new ObjectPropertyRangeViolation( P_AZC_STYLE_CLASS, value, StyleClass.class, types ) );
				}
			}
			catch( Exception ex ){
				reasons.add( new ObjectPropertyRangeViolation( P_AZC_STYLE_CLASS, value, StyleClass.class, types ));
			}
		}
		
		return reasons;
	}
	
	
	
	/**
	 * Keeps one tooltip popup link, removing the old ones first.
	 */
	public void setTooltip( PopupComponent pTooltip ){
		removeTriples( P_AZC_TOOLTIP ); 
		getModel().add( newTriple( P_AZC_TOOLTIP, pTooltip ) );
	}
	
	
	
	/**
	 * Rebuilds tooltip links from the collection; an empty collection removes them all.
	 */
	public void setTooltip( Collection< PopupComponent > pTooltip ){
		removeTooltip(); 
		for( PopupComponent aux : pTooltip ){
			addTooltip( aux );
		}
	}
	
	
	
	/**
	 * Adds a tooltip popup next to the existing ones.
	 */
	public void addTooltip( PopupComponent pTooltip ){
		getModel().add( newTriple( P_AZC_TOOLTIP, pTooltip ) );
	}
	
	
	
	/**
	 * Unlinks the given tooltip popup.
	 */
	public void removeTooltip( PopupComponent pTooltip ){
		removeTriple( P_AZC_TOOLTIP, pTooltip );
	}
	
	
	
	public void removeTooltip(){
		removeTriples( P_AZC_TOOLTIP );
	}
	
	
	
	/**
	 * Reads tooltip links as PopupComponent beans; the tooltip text property is stored under its
	 * own predicate with ContentHolder values.
	 */
	public Collection< PopupComponent > getTooltip(){
		return getValues( PopupComponent.class, P_AZC_TOOLTIP );
	}
	
	
	
	/**
	 * Returns null when no tooltip is linked; otherwise the first in iteration order.
	 */
	public PopupComponent getOneTooltip(){ 
		Collection< PopupComponent > all = getTooltip();
		if( all.isEmpty() ){
			return null;
		}
		return all.iterator().next();
	}
	
	
	
	/**
	 * Presence test on the tooltip predicate.
	 */
	public boolean hasTooltip(){
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_AZC_TOOLTIP ) );
	}
	
	
	
	/**
	 * Tooltip nodes must resolve to PopupComponent beans; the first failure returns false.
	 */
	public boolean isTooltipValid(){
	 	
		Collection< Element > values = getValues( P_AZC_TOOLTIP );
		boolean result = true;
		
		for( Element value : values ){
			try{
				RdfBean aux =  getSpace().get( value );
				if( aux != null ){
					result = PopupComponent.class.isAssignableFrom( aux.getClass() );
				}
				else{
					result = false;
				}
			}
			catch( Exception ex ){
				result = false;
			}
			if( !result ){
				break;
			}
		}
		
		return result;
	}
	
	
	
	/**
	 * Lists one violation for each tooltip value that fails resolution or is not a PopupComponent.
	 */
	public Collection< InvalidityReason > getTooltipInvalidityReasons(){

		Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
		
		Collection< Element > values = getValues( P_AZC_TOOLTIP );
		
		for( Element value : values ){
			Collection< Element > types = getModel().getTypes( value );
			try{
				RdfBean aux =  getSpace().get( value );
				if( aux != null ){
					if( !PopupComponent.class.isAssignableFrom( aux.getClass() ) ){
						reasons.add( new ObjectPropertyRangeViolation( P_AZC_TOOLTIP, value, PopupComponent.class, types ) );
					}
				}
				else{
					reasons.add( new ObjectPropertyRangeViolation( P_AZC_TOOLTIP, value, PopupComponent.class, types ) );
				}
			}
			catch( Exception ex ){
				reasons.add( new ObjectPropertyRangeViolation( P_AZC_TOOLTIP, value, PopupComponent.class, types ));
			}
		}
		
		return reasons;
	}
	
	
	
	/**
	 * Leaves a single width measure linked.
	 */
	public void setWidth( Measure pWidth ){
		removeTriples( P_AZC_WIDTH ); 
		getModel().add( newTriple( P_AZC_WIDTH, pWidth ) );
	}
	
	
	
	/**
	 * Replaces all width measures with the given ones.
	 */
	public void setWidth( Collection< Measure > pWidth ){
		removeWidth(); 
		for( Measure aux : pWidth ){
			addWidth( aux );
		}
	}
	
	
	
	/**
	 * Adds another width measure.
	 */
	public void addWidth( Measure pWidth ){
		getModel().add( newTriple( P_AZC_WIDTH, pWidth ) );
	}
	
	
	
	/**
	 * Unlinks the given width measure.
	 */
	public void removeWidth( Measure pWidth ){
		removeTriple( P_AZC_WIDTH, pWidth );
	}
	
	
	
	public void removeWidth(){
		removeTriples( P_AZC_WIDTH );
	}
	
	
	
	/**
	 * Reads width links as Measure beans.
	 */
	public Collection< Measure > getWidth(){
		return getValues( Measure.class, P_AZC_WIDTH );
	}
	
	
	
	/**
	 * Returns null when no width is set; otherwise the first in iteration order.
	 */
	public Measure getOneWidth(){ 
		Collection< Measure > all = getWidth();
		if( all.isEmpty() ){
			return null;
		}
		return all.iterator().next();
	}
	
	
	
	/**
	 * Presence test on the width predicate.
	 */
	public boolean hasWidth(){
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_AZC_WIDTH ) );
	}
	
	
	
	/**
	 * Every width node must resolve to a Measure or subtype.
	 */
	public boolean isWidthValid(){
	 	
		Collection< Element > values = getValues( P_AZC_WIDTH );
		boolean result = true;
		
		for( Element value : values ){
			try{
				RdfBean aux =  getSpace().get( value );
				if( aux != null ){
					result = Measure.class.isAssignableFrom( aux.getClass() );
				}
				else{
					result = false;
				}
			}
			catch( Exception ex ){
				result = false;
			}
			if( !result ){
				break;
			}
		}
		
		return result;
	}
	
	
	
	/**
	 * Records a violation for each width value that fails, including nodes the bean space cannot
	 * resolve.
	 */
	public Collection< InvalidityReason > getWidthInvalidityReasons(){

		Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
		
		Collection< Element > values = getValues( P_AZC_WIDTH );
		
		for( Element value : values ){
			Collection< Element > types = getModel().getTypes( value );
			try{
				RdfBean aux =  getSpace().get( value );
				if( aux != null ){
					if( !Measure.class.isAssignableFrom( aux.getClass() ) ){
						reasons.add( new ObjectPropertyRangeViolation( P_AZC_WIDTH, value, Measure.class, types ) );
					}
				}
				else{
					reasons.add( new ObjectPropertyRangeViolation( P_AZC_WIDTH, value, Measure.class, types ) );
				}
			}
			catch( Exception ex ){
				reasons.add( new ObjectPropertyRangeViolation( P_AZC_WIDTH, value, Measure.class, types ));
			}
		}
		
		return reasons;
	}
	
	
	
	/**
	 * Boolean setter with no collection form or add method: it clears every visible triple and
	 * writes pVisible as an xsd:boolean literal.
	 */
	public void setVisible( Boolean pVisible ){
		removeTriples( P_AZC_VISIBLE );
		getModel().add( newTriple( P_AZC_VISIBLE, pVisible, XSD.BOOLEAN ) );
	}
	
	
	
	/**
	 * Reads a single element through getValue and converts it to Boolean. Returns null when no
	 * triple exists, so null means unset rather than false.
	 */
	public Boolean getVisible(){
		Element aux = getValue( P_AZC_VISIBLE );
		return aux == null ? null : 
		(Boolean)getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN );
	}
	
	
	
	/**
	 * Clears the visible flag, after which getVisible returns null.
	 */
	public void removeVisible(){
		removeTriples( P_AZC_VISIBLE );
	}
	
	
	
	/**
	 * Presence test on the visible predicate.
	 */
	public boolean hasVisible(){
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_AZC_VISIBLE ) );
	}
	
	
	
	/**
	 * Walks every stored value, not only the one getVisible reads. Each must be a literal typed
	 * xsd:boolean that the mappings accept.
	 */
	public boolean isVisibleValid(){
	 	
		Collection< Element > values = getValues( P_AZC_VISIBLE );
		boolean result = true;
		
		for( Element value : values ){
			if( !value.isLiteral() ){
				result = false;
			}
			else if( 
				!value.asLiteral().hasDatatype()
				|| !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() )
				|| !getDtMappings().isValid( value.asLiteral() )
			){
				result = false;
			}
			if( !result ){
				break;
			}
		}
		
		return result;
	}
	
	
	
	/**
	 * Reports each visible value that fails; a value typed xsd:string, for example, is reported as
	 * WRONG_TYPE.
	 */
	public Collection< InvalidityReason > getVisibleInvalidityReasons(){

		Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
		
		Collection< Element > values = getValues( P_AZC_VISIBLE );
		
		for( Element value : values ){
			if( !value.isLiteral() ){
				reasons.add( new LiteralRangeViolation( P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ) );
				continue;
			}
			LiteralRangeViolationType type = null;
			if( !value.asLiteral().hasDatatype() ){
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if( !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ){
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if( !getDtMappings().isValid( value.asLiteral() ) ){
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if( type != null ){
				reasons.add( new LiteralRangeViolation( P_AZC_VISIBLE, value, XSD.BOOLEAN, type ) );
			}
		}
		
		return reasons;
	}
	
	
	
	/**
	 * Border values are linked as nodes rather than literals; this keeps a single link to pBorder.
	 */
	public void setBorder( BorderTypeEnum pBorder ){
		removeTriples( P_AZC_BORDER ); 
		getModel().add( newTriple( P_AZC_BORDER, pBorder ) );
	}
	
	
	
	/**
	 * Clears border links and adds each given value; an empty collection leaves no border.
	 */
	public void setBorder( Collection< BorderTypeEnum > pBorder ){
		removeBorder(); 
		for( BorderTypeEnum aux : pBorder ){
			addBorder( aux );
		}
	}
	
	
	
	/**
	 * Adds a border link without removing others.
	 */
	public void addBorder( BorderTypeEnum pBorder ){
		getModel().add( newTriple( P_AZC_BORDER, pBorder ) );
	}
	
	
	
	/**
	 * Unlinks only the given border value.
	 */
	public void removeBorder( BorderTypeEnum pBorder ){
		removeTriple( P_AZC_BORDER, pBorder );
	}
	
	
	
	public void removeBorder(){
		removeTriples( P_AZC_BORDER );
	}
	
	
	
	/**
	 * Reads border links back as BorderTypeEnum values through the superclass.
	 */
	public Collection< BorderTypeEnum > getBorder(){
		return getValues( BorderTypeEnum.class, P_AZC_BORDER );
	}
	
	
	
	/**
	 * Returns null when no border is set; otherwise the first value in iteration order.
	 */
	public BorderTypeEnum getOneBorder(){ 
		Collection< BorderTypeEnum > all = getBorder();
		if( all.isEmpty() ){
			return null;
		}
		return all.iterator().next();
	}
	
	
	
	/**
	 * Presence test on the border predicate.
	 */
	public boolean hasBorder(){
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_AZC_BORDER ) );
	}
	
	
	
	/**
	 * Each border node must resolve through the bean space to something assignable to
	 * BorderTypeEnum.
	 */
	public boolean isBorderValid(){
	 	
		Collection< Element > values = getValues( P_AZC_BORDER );
		boolean result = true;
		
		for( Element value : values ){
			try{
				RdfBean aux =  getSpace().get( value );
				if( aux != null ){
					result = BorderTypeEnum.class.isAssignableFrom( aux.getClass() );
				}
				else{
					result = false;
				}
			}
			catch( Exception ex ){
				result = false;
			}
			if( !result ){
				break;
			}
		}
		
		return result;
	}
	
	
	
	/**
	 * Reports one violation per border value that cannot be resolved or has the wrong class.
	 */
	public Collection< InvalidityReason > getBorderInvalidityReasons(){

		Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
		
		Collection< Element > values = getValues( P_AZC_BORDER );
		
		for( Element value : values ){
			Collection< Element > types = getModel().getTypes( value );
			try{
				RdfBean aux =  getSpace().get( value );
				if( aux != null ){
					if( !BorderTypeEnum.class.isAssignableFrom( aux.getClass() ) ){
						reasons.add( new ObjectPropertyRangeViolation( P_AZC_BORDER, value, BorderTypeEnum.class, types ) );
					}
				}
				else{
					reasons.add( new ObjectPropertyRangeViolation( P_AZC_BORDER, value, BorderTypeEnum.class, types ) );
				}
			}
			catch( Exception ex ){
				reasons.add( new ObjectPropertyRangeViolation( P_AZC_BORDER, value, BorderTypeEnum.class, types ));
			}
		}
		
		return reasons;
	}
	
	
	
	/**
	 * Keeps one image provider link, replacing any earlier ones.
	 */
	public void setImageProvider( ContentHolder pImageProvider ){
		removeTriples( P_AZC_IMAGE_PROVIDER ); 
		getModel().add( newTriple( P_AZC_IMAGE_PROVIDER, pImageProvider ) );
	}
	
	
	
	/**
	 * Replaces all image providers with the given ContentHolder values.
	 */
	public void setImageProvider( Collection< ContentHolder > pImageProvider ){
		removeImageProvider(); 
		for( ContentHolder aux : pImageProvider ){
			addImageProvider( aux );
		}
	}
	
	
	
	/**
	 * Adds an image provider; several can be linked at once.
	 */
	public void addImageProvider( ContentHolder pImageProvider ){
		getModel().add( newTriple( P_AZC_IMAGE_PROVIDER, pImageProvider ) );
	}
	
	
	
	/**
	 * Unlinks the given image provider.
	 */
	public void removeImageProvider( ContentHolder pImageProvider ){
		removeTriple( P_AZC_IMAGE_PROVIDER, pImageProvider );
	}
	
	
	
	public void removeImageProvider(){
		removeTriples( P_AZC_IMAGE_PROVIDER );
	}
	
	
	
	/**
	 * Reads the image provider links as ContentHolder beans.
	 */
	public Collection< ContentHolder > getImageProvider(){
		return getValues( ContentHolder.class, P_AZC_IMAGE_PROVIDER );
	}
	
	
	
	/**
	 * Returns null when there is no image provider; otherwise the first in iteration order.
	 */
	public ContentHolder getOneImageProvider(){ 
		Collection< ContentHolder > all = getImageProvider();
		if( all.isEmpty() ){
			return null;
		}
		return all.iterator().next();
	}
	
	
	
	/**
	 * Presence test on the image provider predicate.
	 */
	public boolean hasImageProvider(){
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_AZC_IMAGE_PROVIDER ) );
	}
	
	
	
	/**
	 * Each provider node must resolve to a ContentHolder; a null lookup or an exception ends the
	 * check with false.
	 */
	public boolean isImageProviderValid(){
	 	
		Collection< Element > values = getValues( P_AZC_IMAGE_PROVIDER );
		boolean result = true;
		
		for( Element value : values ){
			try{
				RdfBean aux =  getSpace().get( value );
				if( aux != null ){
					result = ContentHolder.class.isAssignableFrom( aux.getClass() );
				}
				else{
					result = false;
				}
			}
			catch( Exception ex ){
				result = false;
			}
			if( !result ){
				break;
			}
		}
		
		return result;
	}
	
	
	
	/**
	 * Records a violation for each image provider value that fails, with ContentHolder as the
	 * expected class.
	 */
	public Collection< InvalidityReason > getImageProviderInvalidityReasons(){

		Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
		
		Collection< Element > values = getValues( P_AZC_IMAGE_PROVIDER );
		
		for( Element value : values ){
			Collection< Element > types = getModel().getTypes( value );
			try{
				RdfBean aux =  getSpace().get( value );
				if( aux != null ){
					if( !ContentHolder.class.isAssignableFrom( aux.getClass() ) ){
						reasons.add( new ObjectPropertyRangeViolation( P_AZC_IMAGE_PROVIDER, value, ContentHolder.class, types ) );
					}
				}
				else{
					reasons.add( new ObjectPropertyRangeViolation( P_AZC_IMAGE_PROVIDER, value, ContentHolder.class, types ) );
				}
			}
			catch( Exception ex ){
				reasons.add( new ObjectPropertyRangeViolation( P_AZC_IMAGE_PROVIDER, value, ContentHolder.class, types ));
			}
		}
		
		return reasons;
	}
	
	
	
	/**
	 * Keeps a single ctrl-key handler.
	 */
	public void setOnCtrlKey( CtrlKeyEvent pOnCtrlKey ){
		removeTriples( P_CZE_ON_CTRL_KEY ); 
		getModel().add( newTriple( P_CZE_ON_CTRL_KEY, pOnCtrlKey ) );
	}
	
	
	
	/**
	 * Replaces every ctrl-key handler with the given ones.
	 */
	public void setOnCtrlKey( Collection< CtrlKeyEvent > pOnCtrlKey ){
		removeOnCtrlKey(); 
		for( CtrlKeyEvent aux : pOnCtrlKey ){
			addOnCtrlKey( aux );
		}
	}
	
	
	
	/**
	 * Adds another ctrl-key handler.
	 */
	public void addOnCtrlKey( CtrlKeyEvent pOnCtrlKey ){
		getModel().add( newTriple( P_CZE_ON_CTRL_KEY, pOnCtrlKey ) );
	}
	
	
	
	/**
	 * Unlinks one ctrl-key handler.
	 */
	public void removeOnCtrlKey( CtrlKeyEvent pOnCtrlKey ){
		removeTriple( P_CZE_ON_CTRL_KEY, pOnCtrlKey );
	}
	
	
	
	public void removeOnCtrlKey(){
		removeTriples( P_CZE_ON_CTRL_KEY );
	}
	
	
	
	/**
	 * Reads the links as CtrlKeyEvent beans.
	 */
	public Collection< CtrlKeyEvent > getOnCtrlKey(){
		return getValues( CtrlKeyEvent.class, P_CZE_ON_CTRL_KEY );
	}
	
	
	
	/**
	 * Returns null when no ctrl-key handler is linked; otherwise the first in iteration order.
	 */
	public CtrlKeyEvent getOneOnCtrlKey(){ 
		Collection< CtrlKeyEvent > all = getOnCtrlKey();
		if( all.isEmpty() ){
			return null;
		}
		return all.iterator().next();
	}
	
	
	
	/**
	 * Presence test on the ctrl-key predicate.
	 */
	public boolean hasOnCtrlKey(){
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_CZE_ON_CTRL_KEY ) );
	}
	
	
	
	/**
	 * Each node must resolve to a CtrlKeyEvent or subtype; the first failure returns false.
	 */
	public boolean isOnCtrlKeyValid(){
	 	
		Collection< Element > values = getValues( P_CZE_ON_CTRL_KEY );
		boolean result = true;
		
		for( Element value : values ){
			try{
				RdfBean aux =  getSpace().get( value );
				if( aux != null ){
					result = CtrlKeyEvent.class.isAssignableFrom( aux.getClass() );
				}
				else{
					result = false;
				}
			}
			catch( Exception ex ){
				result = false;
			}
			if( !result ){
				break;
			}
		}
		
		return result;
	}
	
	
	
	/**
	 * Records one violation per ctrl-key value that fails resolution or has the wrong class.
	 */
	public Collection< InvalidityReason > getOnCtrlKeyInvalidityReasons(){

		Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
		
		Collection< Element > values = getValues( P_CZE_ON_CTRL_KEY );
		
		for( Element value : values ){
			Collection< Element > types = getModel().getTypes( value );
			try{
				RdfBean aux =  getSpace().get( value );
				if( aux != null ){
					if( !CtrlKeyEvent.class.isAssignableFrom( aux.getClass() ) ){
						reasons.add( new ObjectPropertyRangeViolation( P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types ) );
					}
				}
				else{
					reasons.add( new ObjectPropertyRangeViolation( P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types ) );
				}
			}
			catch( Exception ex ){
				reasons.add( new ObjectPropertyRangeViolation( P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types ));
			}
		}
		
		return reasons;
	}
	
	
	
	/**
	 * Tooltip text is linked as a ContentHolder node, not stored as a string literal; this keeps a
	 * single link.
	 */
	public void setTooltipText( ContentHolder pTooltipText ){
		removeTriples( P_AZC_TOOLTIP_TEXT ); 
		getModel().add( newTriple( P_AZC_TOOLTIP_TEXT, pTooltipText ) );
	}
	
	
	
	/**
	 * Replaces all tooltip text links with the given holders.
	 */
	public void setTooltipText( Collection< ContentHolder > pTooltipText ){
		removeTooltipText(); 
		for( ContentHolder aux : pTooltipText ){
			addTooltipText( aux );
		}
	}
	
	
	
	/**
	 * Adds another tooltip text holder.
	 */
	public void addTooltipText( ContentHolder pTooltipText ){
		getModel().add( newTriple( P_AZC_TOOLTIP_TEXT, pTooltipText ) );
	}
	
	
	
	/**
	 * Unlinks the given holder.
	 */
	public void removeTooltipText( ContentHolder pTooltipText ){
		removeTriple( P_AZC_TOOLTIP_TEXT, pTooltipText );
	}
	
	
	
	public void removeTooltipText(){
		removeTriples( P_AZC_TOOLTIP_TEXT );
	}
	
	
	
	/**
	 * Reads tooltip text links as ContentHolder beans.
	 */
	public Collection< ContentHolder > getTooltipText(){
		return getValues( ContentHolder.class, P_AZC_TOOLTIP_TEXT );
	}
	
	
	
	/**
	 * Returns null when no tooltip text is linked; otherwise the first in iteration order.
	 */
	public ContentHolder getOneTooltipText(){ 
		Collection< ContentHolder > all = getTooltipText();
		if( all.isEmpty() ){
			return null;
		}
		return all.iterator().next();
	}
	
	
	
	/**
	 * Presence test on the tooltip text predicate.
	 */
	public boolean hasTooltipText(){
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_AZC_TOOLTIP_TEXT ) );
	}
	
	
	
	/**
	 * Tooltip text nodes must resolve to ContentHolder beans.
	 */
	public boolean isTooltipTextValid(){
	 	
		Collection< Element > values = getValues( P_AZC_TOOLTIP_TEXT );
		boolean result = true;
		
		for( Element value : values ){
			try{
				RdfBean aux =  getSpace().get( value );
				if( aux != null ){
					result = ContentHolder.class.isAssignableFrom( aux.getClass() );
				}
				else{
					result = false;
				}
			}
			catch( Exception ex ){
				result = false;
			}
			if( !result ){
				break;
			}
		}
		
		return result;
	}
	
	
	
	/**
	 * Reports every tooltip text value that fails, not just the first.
	 */
	public Collection< InvalidityReason > getTooltipTextInvalidityReasons(){

		Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
		
		Collection< Element > values = getValues( P_AZC_TOOLTIP_TEXT );
		
		for( Element value : values ){
			Collection< Element > types = getModel().getTypes( value );
			try{
				RdfBean aux =  getSpace().get( value );
				if( aux != null ){
					if( !ContentHolder.class.isAssignableFrom( aux.getClass() ) ){
						reasons.add( new ObjectPropertyRangeViolation( P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types ) );
					}
				}
				else{
					reasons.add( new ObjectPropertyRangeViolation( P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types ) );
				}
			}
			catch( Exception ex ){
				reasons.add( new ObjectPropertyRangeViolation( P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types ));
			}
		}
		
		return reasons;
	}
	
	
	
	/**
	 * Writes a single vspace integer as an xsd:int literal after clearing the old values.
	 */
	public void setVspace( Integer pVspace ){
		removeTriples( P_AZC_VSPACE ); 
		getModel().add( newTriple( P_AZC_VSPACE, pVspace, XSD.INT ) );
	}
	
	
	
	/**
	 * Clears vspace and adds each integer; repeated integers end up as one value in getVspace.
	 */
	public void setVspace( Collection< Integer > pVspace ){
		removeVspace(); 
		for( Integer aux : pVspace ){
			addVspace( aux );
		}
	}
	
	
	
	/**
	 * Adds another xsd:int vspace literal.
	 */
	public void addVspace( Integer pVspace ){
		getModel().add( newTriple( P_AZC_VSPACE, pVspace, XSD.INT ) );
	}
	
	
	
	/**
	 * Removes the vspace literal written with this integer and XSD.INT.
	 */
	public void removeVspace( Integer pVspace ){
		removeTriple( P_AZC_VSPACE, pVspace, XSD.INT );
	}
	
	
	
	/**
	 * Clears every vspace triple.
	 */
	public void removeVspace(){
		removeTriples( P_AZC_VSPACE );
	}
	
	
	
	/**
	 * Converts the literal values to Integer through XSD.INT and skips non-literals.
	 */
	public Collection< Integer > getVspace(){
		
		Collection< Element > literals = getValues( P_AZC_VSPACE );
		Collection< Integer > values = new HashSet< Integer >( literals.size() );
		
		for( Element literal : literals ){ 
			if( literal.isLiteral() ){
				values.add( ( Integer )getDtMappings().toJava( literal.asLiteral().getValue(), XSD.INT) );
			}
		}
		
		return values;
	}
	
	
	
	/**
	 * Returns null when no vspace is set; otherwise the first element of the HashSet.
	 */
	public Integer getOneVspace(){ 
		Collection< Integer > all = getVspace();
		if( all.isEmpty() ){
			return null;
		}
		return all.iterator().next();
	}
	
	
	
	/**
	 * Presence test on the vspace predicate.
	 */
	public boolean hasVspace(){
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_AZC_VSPACE ) );
	}
	
	
	
	/**
	 * Each vspace value must be a literal typed exactly xsd:int and accepted by the mappings.
	 */
	public boolean isVspaceValid(){
	 	
		Collection< Element > values = getValues( P_AZC_VSPACE );
		boolean result = true;
		
		for( Element value : values ){
			if( !value.isLiteral() ){
				result = false;
			}
			else if( 
				!value.asLiteral().hasDatatype()
				|| !XSD.INT.equals( value.asLiteral().getDatatype() )
				|| !getDtMappings().isValid( value.asLiteral() )
			){
				result = false;
			}
			if( !result ){
				break;
			}
		}
		
		return result;
	}
	
	
	
	/**
	 * Reports the first failed test for each bad vspace value; a resource value is reported as
	 * NOT_A_LITERAL.
	 */
	public Collection< InvalidityReason > getVspaceInvalidityReasons(){

		Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
		
		Collection< Element > values = getValues( P_AZC_VSPACE );
		
		for( Element value : values ){
			if( !value.isLiteral() ){
				reasons.add( new LiteralRangeViolation( P_AZC_VSPACE, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL ) );
				continue;
			}
			LiteralRangeViolationType type = null;
			if( !value.asLiteral().hasDatatype() ){
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if( !XSD.INT.equals( value.asLiteral().getDatatype() ) ){
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if( !getDtMappings().isValid( value.asLiteral() ) ){
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if( type != null ){
				reasons.add( new LiteralRangeViolation( P_AZC_VSPACE, value, XSD.INT, type ) );
			}
		}
		
		return reasons;
	}
	
	
	
	/**
	 * Sets the mold to one xsd:string literal, removing earlier molds first.
	 */
	public void setMold( String pMold ){
		removeTriples( P_AZC_MOLD );
		getModel().add( newTriple( P_AZC_MOLD, pMold, XSD.STRING ) );
	}
	
	
	
	/**
	 * Replaces all molds with the given strings; an empty collection clears the mold.
	 */
	public void setMold( Collection< String > pMold ){
		removeMold(); 
		for( String aux : pMold ){
			addMold( aux );
		}
	}
	
	
	
	/**
	 * Adds another mold string.
	 */
	public void addMold( String pMold ){
		getModel().add( newTriple( P_AZC_MOLD, pMold, XSD.STRING ) );
	}
	
	
	
	/**
	 * Removes the mold literal written with this text and XSD.STRING.
	 */
	public void removeMold( String pMold ){
		removeTriple( P_AZC_MOLD, pMold, XSD.STRING );
	}
	
	
	
	/**
	 * Clears every mold triple.
	 */
	public void removeMold(){
		removeTriples( P_AZC_MOLD );
	}
	
	
	
	/**
	 * Converts the mold literals to Strings and drops non-literal values.
	 */
	public Collection< String > getMold(){
		
		Collection< Element > literals = getValues( P_AZC_MOLD );
		Collection< String > values = new HashSet< String >( literals.size() );
		
		for( Element literal : literals ){ 
			if( literal.isLiteral() ){
				values.add( ( String )getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING) );
			}
		}
		
		return values;
	}
	
	
	
	/**
	 * Returns null when no mold is set; with several, the HashSet order decides which one is
	 * returned.
	 */
	public String getOneMold(){ 
		Collection< String > all = getMold();
		if( all.isEmpty() ){
			return null;
		}
		return all.iterator().next();
	}
	
	
	
	/**
	 * Presence test on the mold predicate.
	 */
	public boolean hasMold(){
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_AZC_MOLD ) );
	}
	
	
	
	/**
	 * A mold value must be a literal typed xsd:string that the mappings accept.
	 */
	public boolean isMoldValid(){
	 	
		Collection< Element > values = getValues( P_AZC_MOLD );
		boolean result = true;
		
		for( Element value : values ){
			if( !value.isLiteral() ){
				result = false;
			}
			else if( 
				!value.asLiteral().hasDatatype()
				|| !XSD.STRING.equals( value.asLiteral().getDatatype() )
				|| !getDtMappings().isValid( value.asLiteral() )
			){
				result = false;
			}
			if( !result ){
				break;
			}
		}
		
		return result;
	}
	
	
	
	/**
	 * Classifies each bad mold value by the first test it fails.
	 */
	public Collection< InvalidityReason > getMoldInvalidityReasons(){

		Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
		
		Collection< Element > values = getValues( P_AZC_MOLD );
		
		for( Element value : values ){
			if( !value.isLiteral() ){
				reasons.add( new LiteralRangeViolation( P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
				continue;
			}
			LiteralRangeViolationType type = null;
			if( !value.asLiteral().hasDatatype() ){
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if( !XSD.STRING.equals( value.asLiteral().getDatatype() ) ){
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if( !getDtMappings().isValid( value.asLiteral() ) ){
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if( type != null ){
				reasons.add( new LiteralRangeViolation( P_AZC_MOLD, value, XSD.STRING, type ) );
			}
		}
		
		return reasons;
	}
	
	
	
	/**
	 * Sets one sclass string, stored under its own predicate separately from the linked style
	 * class beans.
	 */
	public void setSclass( String pSclass ){
		removeTriples( P_AZC_SCLASS );
		getModel().add( newTriple( P_AZC_SCLASS, pSclass, XSD.STRING ) );
	}
	
	
	
	/**
	 * Replaces all sclass strings with the given ones.
	 */
	public void setSclass( Collection< String > pSclass ){
		removeSclass(); 
		for( String aux : pSclass ){
			addSclass( aux );
		}
	}
	
	
	
	/**
	 * Adds another sclass string.
	 */
	public void addSclass( String pSclass ){
		getModel().add( newTriple( P_AZC_SCLASS, pSclass, XSD.STRING ) );
	}
	
	
	
	/**
	 * Removes the sclass literal written with this text and XSD.STRING.
	 */
	public void removeSclass( String pSclass ){
		removeTriple( P_AZC_SCLASS, pSclass, XSD.STRING );
	}
	
	
	
	/**
	 * Clears every sclass triple.
	 */
	public void removeSclass(){
		removeTriples( P_AZC_SCLASS );
	}
	
	
	
	/**
	 * Converts the sclass literals to Strings, skipping non-literals.
	 */
	public Collection< String > getSclass(){
		
		Collection< Element > literals = getValues( P_AZC_SCLASS );
		Collection< String > values = new HashSet< String >( literals.size() );
		
		for( Element literal : literals ){ 
			if( literal.isLiteral() ){
				values.add( ( String )getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING) );
			}
		}
		
		return values;
	}
	
	
	
	/**
	 * Returns null when no sclass is set; otherwise the first element of the HashSet.
	 */
	public String getOneSclass(){ 
		Collection< String > all = getSclass();
		if( all.isEmpty() ){
			return null;
		}
		return all.iterator().next();
	}
	
	
	
	/**
	 * Presence test on the sclass predicate.
	 */
	public boolean hasSclass(){
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_AZC_SCLASS ) );
	}
	
	
	
	/**
	 * Each sclass value must be a literal typed xsd:string that the mappings accept.
	 */
	public boolean isSclassValid(){
	 	
		Collection< Element > values = getValues( P_AZC_SCLASS );
		boolean result = true;
		
		for( Element value : values ){
			if( !value.isLiteral() ){
				result = false;
			}
			else if( 
				!value.asLiteral().hasDatatype()
				|| !XSD.STRING.equals( value.asLiteral().getDatatype() )
				|| !getDtMappings().isValid( value.asLiteral() )
			){
				result = false;
			}
			if( !result ){
				break;
			}
		}
		
		return result;
	}
	
	
	
	/**
	 * Reports every bad sclass value with its violation type.
	 */
	public Collection< InvalidityReason > getSclassInvalidityReasons(){

		Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
		
		Collection< Element > values = getValues( P_AZC_SCLASS );
		
		for( Element value : values ){
			if( !value.isLiteral() ){
				reasons.add( new LiteralRangeViolation( P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
				continue;
			}
			LiteralRangeViolationType type = null;
			if( !value.asLiteral().hasDatatype() ){
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if( !XSD.STRING.equals( value.asLiteral().getDatatype() ) ){
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if( !getDtMappings().isValid( value.asLiteral() ) ){
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if( type != null ){
				reasons.add( new LiteralRangeViolation( P_AZC_SCLASS, value, XSD.STRING, type ) );
			}
		}
		
		return reasons;
	}
	
	
	
	/**
	 * Keeps a single double-click handler; MouseEvent is shared with the click and right-click
	 * properties, but each uses its own predicate.
	 */
	public void setOnDoubleClick( MouseEvent pOnDoubleClick ){
		removeTriples( P_CZE_ON_DOUBLE_CLICK ); 
		getModel().add( newTriple( P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick ) );
	}
	
	
	
	/**
	 * Replaces every double-click handler with the given ones.
	 */
	public void setOnDoubleClick( Collection< MouseEvent > pOnDoubleClick ){
		removeOnDoubleClick(); 
		for( MouseEvent aux : pOnDoubleClick ){
			addOnDoubleClick( aux );
		}
	}
	
	
	
	/**
	 * Adds another double-click handler.
	 */
	public void addOnDoubleClick( MouseEvent pOnDoubleClick ){
		getModel().add( newTriple( P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick ) );
	}
	
	
	
	/**
	 * Unlinks one double-click handler.
	 */
	public void removeOnDoubleClick( MouseEvent pOnDoubleClick ){
		removeTriple( P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick );
	}
	
	
	
	public void removeOnDoubleClick(){
		removeTriples( P_CZE_ON_DOUBLE_CLICK );
	}
	
	
	
	/**
	 * Reads the double-click links as MouseEvent beans.
	 */
	public Collection< MouseEvent > getOnDoubleClick(){
		return getValues( MouseEvent.class, P_CZE_ON_DOUBLE_CLICK );
	}
	
	
	
	/**
	 * Returns null when no double-click handler is linked; otherwise the first in iteration order.
	 */
	public MouseEvent getOneOnDoubleClick(){ 
		Collection< MouseEvent > all = getOnDoubleClick();
		if( all.isEmpty() ){
			return null;
		}
		return all.iterator().next();
	}
	
	
	
	/**
	 * Presence test on the double-click predicate.
	 */
	public boolean hasOnDoubleClick(){
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_CZE_ON_DOUBLE_CLICK ) );
	}
	
	
	
	/**
	 * Each node must resolve to a MouseEvent or subtype; the first failure ends the check.
	 */
	public boolean isOnDoubleClickValid(){
	 	
		Collection< Element > values = getValues( P_CZE_ON_DOUBLE_CLICK );
		boolean result = true;
		
		for( Element value : values ){
			try{
				RdfBean aux =  getSpace().get( value );
				if( aux != null ){
					result = MouseEvent.class.isAssignableFrom( aux.getClass() );
				}
				else{
					result = false;
				}
			}
			catch( Exception ex ){
				result = false;
			}
			if( !result ){
				break;
			}
		}
		
		return result;
	}
	
	
	
	/**
	 * Records one violation per double-click value that fails.
	 */
	public Collection< InvalidityReason > getOnDoubleClickInvalidityReasons(){

		Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
		
		Collection< Element > values = getValues( P_CZE_ON_DOUBLE_CLICK );
		
		for( Element value : values ){
			Collection< Element > types = getModel().getTypes( value );
			try{
				RdfBean aux =  getSpace().get( value );
				if( aux != null ){
					if( !MouseEvent.class.isAssignableFrom( aux.getClass() ) ){
						reasons.add( new ObjectPropertyRangeViolation( P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types ) );
					}
				}
				else{
					reasons.add( new ObjectPropertyRangeViolation( P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types ) );
				}
			}
			catch( Exception ex ){
				reasons.add( new ObjectPropertyRangeViolation( P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types ));
			}
		}
		
		return reasons;
	}
	
	
	
	/**
	 * Keeps one hover provider link, replacing the earlier ones.
	 */
	public void setHoverProvider( ContentHolder pHoverProvider ){
		removeTriples( P_AZC_HOVER_PROVIDER ); 
		getModel().add( newTriple( P_AZC_HOVER_PROVIDER, pHoverProvider ) );
	}
	
	
	
	/**
	 * Replaces all hover providers with the given holders.
	 */
	public void setHoverProvider( Collection< ContentHolder > pHoverProvider ){
		removeHoverProvider(); 
		for( ContentHolder aux : pHoverProvider ){
			addHoverProvider( aux );
		}
	}
	
	
	
	/**
	 * Adds another hover provider.
	 */
	public void addHoverProvider( ContentHolder pHoverProvider ){
		getModel().add( newTriple( P_AZC_HOVER_PROVIDER, pHoverProvider ) );
	}
	
	
	
	/**
	 * Unlinks the given hover provider.
	 */
	public void removeHoverProvider( ContentHolder pHoverProvider ){
		removeTriple( P_AZC_HOVER_PROVIDER, pHoverProvider );
	}
	
	
	
	public void removeHoverProvider(){
		removeTriples( P_AZC_HOVER_PROVIDER );
	}
	
	
	
	/**
	 * Reads hover provider links as ContentHolder beans.
	 */
	public Collection< ContentHolder > getHoverProvider(){
		return getValues( ContentHolder.class, P_AZC_HOVER_PROVIDER );
	}
	
	
	
	/**
	 * Returns null when no hover provider is linked; otherwise the first in iteration order.
	 */
	public ContentHolder getOneHoverProvider(){ 
		Collection< ContentHolder > all = getHoverProvider();
		if( all.isEmpty() ){
			return null;
		}
		return all.iterator().next();
	}
	
	
	
	/**
	 * Presence test on the hover provider predicate.
	 */
	public boolean hasHoverProvider(){
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_AZC_HOVER_PROVIDER ) );
	}
	
	
	
	/**
	 * Hover provider nodes must resolve to ContentHolder beans.
	 */
	public boolean isHoverProviderValid(){
	 	
		Collection< Element > values = getValues( P_AZC_HOVER_PROVIDER );
		boolean result = true;
		
		for( Element value : values ){
			try{
				RdfBean aux =  getSpace().get( value );
				if( aux != null ){
					result = ContentHolder.class.isAssignableFrom( aux.getClass() );
				}
				else{
					result = false;
				}
			}
			catch( Exception ex ){
				result = false;
			}
			if( !result ){
				break;
			}
		}
		
		return result;
	}
	
	
	
	/**
	 * Reports each hover provider value that cannot be resolved or is not a ContentHolder.
	 */
	public Collection< InvalidityReason > getHoverProviderInvalidityReasons(){

		Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
		
		Collection< Element > values = getValues( P_AZC_HOVER_PROVIDER );
		
		for( Element value : values ){
			Collection< Element > types = getModel().getTypes( value );
			try{
				RdfBean aux =  getSpace().get( value );
				if( aux != null ){
					if( !ContentHolder.class.isAssignableFrom( aux.getClass() ) ){
						reasons.add( new ObjectPropertyRangeViolation( P_AZC_HOVER_PROVIDER, value, ContentHolder.class, types ) );
					}
				}
				else{
					reasons.add( new ObjectPropertyRangeViolation( P_AZC_HOVER_PROVIDER, value, ContentHolder.class, types ) );
				}
			}
			catch( Exception ex ){
				reasons.add( new ObjectPropertyRangeViolation( P_AZC_HOVER_PROVIDER, value, ContentHolder.class, types ));
			}
		}
		
		return reasons;
	}
	
	
	
	/**
	 * Removes every user-defined property link before linking this one; to keep existing links and
	 * add one, addUserDefinedProperty is the method that does not clear.
	 */
	public void setUserDefinedProperty( UserDefinedProperty pUserDefinedProperty ){
		removeTriples( P_UI_USER_DEFINED_PROPERTY ); 
		getModel().add( newTriple( P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty ) );
	}
	
	
	
	/**
	 * Replaces the full set of user-defined properties; an empty collection removes them all.
	 */
	public void setUserDefinedProperty( Collection< UserDefinedProperty > pUserDefinedProperty ){
		removeUserDefinedProperty(); 
		for( UserDefinedProperty aux : pUserDefinedProperty ){
			addUserDefinedProperty( aux );
		}
	}
	
	
	
	/**
	 * Adds one user-defined property and keeps the rest.
	 */
	public void addUserDefinedProperty( UserDefinedProperty pUserDefinedProperty ){
		getModel().add( newTriple( P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty ) );
	}
	
	
	
	/**
	 * Unlinks just the given user-defined property.
	 */
	public void removeUserDefinedProperty( UserDefinedProperty pUserDefinedProperty ){
		removeTriple( P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty );
	}
	
	
	
	public void removeUserDefinedProperty(){
		removeTriples( P_UI_USER_DEFINED_PROPERTY );
	}
	
	
	
	/**
	 * Reads the links as UserDefinedProperty beans.
	 */
	public Collection< UserDefinedProperty > getUserDefinedProperty(){
		return getValues( UserDefinedProperty.class, P_UI_USER_DEFINED_PROPERTY );
	}
	
	
	
	/**
	 * Returns null when none are linked; with several, the iteration order decides which one is
	 * returned.
	 */
	public UserDefinedProperty getOneUserDefinedProperty(){ 
		Collection< UserDefinedProperty > all = getUserDefinedProperty();
		if( all.isEmpty() ){
			return null;
		}
		return all.iterator().next();
	}
	
	
	
	/**
	 * Presence test on the user-defined property predicate.
	 */
	public boolean hasUserDefinedProperty(){
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_UI_USER_DEFINED_PROPERTY ) );
	}
	
	
	
	/**
	 * Each linked node must resolve to a UserDefinedProperty; a null lookup or a thrown exception
	 * makes the result false.
	 */
	public boolean isUserDefinedPropertyValid(){
	 	
		Collection< Element > values = getValues( P_UI_USER_DEFINED_PROPERTY );
		boolean result = true;
		
		for( Element value : values ){
			try{
				RdfBean aux =  getSpace().get( value );
				if( aux != null ){
					result = UserDefinedProperty.class.isAssignableFrom( aux.getClass() );
				}
				else{
					result = false;
				}
			}
			catch( Exception ex ){
				result = false;
			}
			if( !result ){
				break;
			}
		}
		
		return result;
	}
	
	
	
	/**
	 * Lists one violation for every user-defined property value that fails.
	 */
	public Collection< InvalidityReason > getUserDefinedPropertyInvalidityReasons(){

		Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
		
		Collection< Element > values = getValues( P_UI_USER_DEFINED_PROPERTY );
		
		for( Element value : values ){
			Collection< Element > types = getModel().getTypes( value );
			try{
				RdfBean aux =  getSpace().get( value );
				if( aux != null ){
					if( !UserDefinedProperty.class.isAssignableFrom( aux.getClass() ) ){
						reasons.add( new ObjectPropertyRangeViolation( P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types ) );
					}
				}
				else{
					reasons.add( new ObjectPropertyRangeViolation( P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types ) );
				}
			}
			catch( Exception ex ){
				reasons.add( new ObjectPropertyRangeViolation( P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types ));
			}
		}
		
		return reasons;
	}
	
	
	
	/**
	 * Keeps a single top measure linked.
	 */
	public void setTop( Measure pTop ){
		removeTriples( P_AZC_TOP ); 
		getModel().add( newTriple( P_AZC_TOP, pTop ) );
	}
	
	
	
	/**
	 * Replaces all top measures with the given ones.
	 */
	public void setTop( Collection< Measure > pTop ){
		removeTop(); 
		for( Measure aux : pTop ){
			addTop( aux );
		}
	}
	
	
	
	/**
	 * Adds another top measure.
	 */
	public void addTop( Measure pTop ){
		getModel().add( newTriple( P_AZC_TOP, pTop ) );
	}
	
	
	
	/**
	 * Unlinks the given top measure.
	 */
	public void removeTop( Measure pTop ){
		removeTriple( P_AZC_TOP, pTop );
	}
	
	
	
	public void removeTop(){
		removeTriples( P_AZC_TOP );
	}
	
	
	
	/**
	 * Reads top links as Measure beans.
	 */
	public Collection< Measure > getTop(){
		return getValues( Measure.class, P_AZC_TOP );
	}
	
	
	
	/**
	 * Returns null when no top is set; otherwise the first in iteration order.
	 */
	public Measure getOneTop(){ 
		Collection< Measure > all = getTop();
		if( all.isEmpty() ){
			return null;
		}
		return all.iterator().next();
	}
	
	
	
	/**
	 * Presence test on the top predicate.
	 */
	public boolean hasTop(){
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_AZC_TOP ) );
	}
	
	
	
	/**
	 * Every top node must resolve to a Measure or subtype.
	 */
	public boolean isTopValid(){
	 	
		Collection< Element > values = getValues( P_AZC_TOP );
		boolean result = true;
		
		for( Element value : values ){
			try{
				RdfBean aux =  getSpace().get( value );
				if( aux != null ){
					result = Measure.class.isAssignableFrom( aux.getClass() );
				}
				else{
					result = false;
				}
			}
			catch( Exception ex ){
				result = false;
			}
			if( !result ){
				break;
			}
		}
		
		return result;
	}
	
	
	
	/**
	 * Records one violation per top value that fails.
	 */
	public Collection< InvalidityReason > getTopInvalidityReasons(){

		Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
		
		Collection< Element > values = getValues( P_AZC_TOP );
		
		for( Element value : values ){
			Collection< Element > types = getModel().getTypes( value );
			try{
				RdfBean aux =  getSpace().get( value );
				if( aux != null ){
					if( !Measure.class.isAssignableFrom( aux.getClass() ) ){
						reasons.add( new ObjectPropertyRangeViolation( P_AZC_TOP, value, Measure.class, types ) );
					}
				}
				else{
					reasons.add( new ObjectPropertyRangeViolation( P_AZC_TOP, value, Measure.class, types ) );
				}
			}
			catch( Exception ex ){
				reasons.add( new ObjectPropertyRangeViolation( P_AZC_TOP, value, Measure.class, types ));
			}
		}
		
		return reasons;
	}
	
	
	
	/**
	 * Writes one z-index integer as an xsd:int literal after clearing the old values.
	 */
	public void setZIndex( Integer pZIndex ){
		removeTriples( P_AZC_Z_INDEX ); 
		getModel().add( newTriple( P_AZC_Z_INDEX, pZIndex, XSD.INT ) );
	}
	
	
	
	/**
	 * Replaces all z-index values with the given integers.
	 */
	public void setZIndex( Collection< Integer > pZIndex ){
		removeZIndex(); 
		for( Integer aux : pZIndex ){
			addZIndex( aux );
		}
	}
	
	
	
	/**
	 * Adds a z-index without clearing. For example, setZIndex(5) followed by addZIndex(7) makes
	 * getZIndex return {5, 7}, and getOneZIndex may return either value.
	 */
	public void addZIndex( Integer pZIndex ){
		getModel().add( newTriple( P_AZC_Z_INDEX, pZIndex, XSD.INT ) );
	}
	
	
	
	/**
	 * Removes the z-index literal written with this integer and XSD.INT.
	 */
	public void removeZIndex( Integer pZIndex ){
		removeTriple( P_AZC_Z_INDEX, pZIndex, XSD.INT );
	}
	
	
	
	/**
	 * Clears every z-index triple.
	 */
	public void removeZIndex(){
		removeTriples( P_AZC_Z_INDEX );
	}
	
	
	
	/**
	 * Converts each z-index literal to Integer and skips non-literals.
	 */
	public Collection< Integer > getZIndex(){
		
		Collection< Element > literals = getValues( P_AZC_Z_INDEX );
		Collection< Integer > values = new HashSet< Integer >( literals.size() );
		
		for( Element literal : literals ){ 
			if( literal.isLiteral() ){
				values.add( ( Integer )getDtMappings().toJava( literal.asLiteral().getValue(), XSD.INT) );
			}
		}
		
		return values;
	}
	
	
	
	/**
	 * Returns null when no z-index is set; otherwise the first element of the HashSet.
	 */
	public Integer getOneZIndex(){ 
		Collection< Integer > all = getZIndex();
		if( all.isEmpty() ){
			return null;
		}
		return all.iterator().next();
	}
	
	
	
	/**
	 * Presence test on the z-index predicate.
	 */
	public boolean hasZIndex(){
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_AZC_Z_INDEX ) );
	}
	
	
	
	/**
	 * Each z-index value must be a literal typed exactly xsd:int and accepted by the mappings.
	 */
	public boolean isZIndexValid(){
	 	
		Collection< Element > values = getValues( P_AZC_Z_INDEX );
		boolean result = true;
		
		for( Element value : values ){
			if( !value.isLiteral() ){
				result = false;
			}
			else if( 
				!value.asLiteral().hasDatatype()
				|| !XSD.INT.equals( value.asLiteral().getDatatype() )
				|| !getDtMappings().isValid( value.asLiteral() )
			){
				result = false;
			}
			if( !result ){
				break;
			}
		}
		
		return result;
	}
	
	
	
	/**
	 * Reports every bad z-index value, naming the first test it fails.
	 */
	public Collection< InvalidityReason > getZIndexInvalidityReasons(){

		Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
		
		Collection< Element > values = getValues( P_AZC_Z_INDEX );
		
		for( Element value : values ){
			if( !value.isLiteral() ){
				reasons.add( new LiteralRangeViolation( P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL ) );
				continue;
			}
			LiteralRangeViolationType type = null;
			if( !value.asLiteral().hasDatatype() ){
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if( !XSD.INT.equals( value.asLiteral().getDatatype() ) ){
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if( !getDtMappings().isValid( value.asLiteral() ) ){
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if( type != null ){
				reasons.add( new LiteralRangeViolation( P_AZC_Z_INDEX, value, XSD.INT, type ) );
			}
		}
		
		return reasons;
	}
	
	
	
	/**
	 * Keeps a single height measure linked.
	 */
	public void setHeight( Measure pHeight ){
		removeTriples( P_AZC_HEIGHT ); 
		getModel().add( newTriple( P_AZC_HEIGHT, pHeight ) );
	}
	
	
	
	/**
	 * Replaces all height measures with the given ones.
	 */
	public void setHeight( Collection< Measure > pHeight ){
		removeHeight(); 
		for( Measure aux : pHeight ){
			addHeight( aux );
		}
	}
	
	
	
	/**
	 * Adds another height measure.
	 */
	public void addHeight( Measure pHeight ){
		getModel().add( newTriple( P_AZC_HEIGHT, pHeight ) );
	}
	
	
	
	/**
	 * Unlinks the given height measure.
	 */
	public void removeHeight( Measure pHeight ){
		removeTriple( P_AZC_HEIGHT, pHeight );
	}
	
	
	
	public void removeHeight(){
		removeTriples( P_AZC_HEIGHT );
	}
	
	
	
	/**
	 * Reads height links as Measure beans.
	 */
	public Collection< Measure > getHeight(){
		return getValues( Measure.class, P_AZC_HEIGHT );
	}
	
	
	
	/**
	 * Returns null when no height is set; otherwise the first in iteration order.
	 */
	public Measure getOneHeight(){ 
		Collection< Measure > all = getHeight();
		if( all.isEmpty() ){
			return null;
		}
		return all.iterator().next();
	}
	
	
	
	/**
	 * Presence test on the height predicate.
	 */
	public boolean hasHeight(){
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_AZC_HEIGHT ) );
	}
	
	
	
	/**
	 * Every height node must resolve to a Measure or subtype.
	 */
	public boolean isHeightValid(){
	 	
		Collection< Element > values = getValues( P_AZC_HEIGHT );
		boolean result = true;
		
		for( Element value : values ){
			try{
				RdfBean aux =  getSpace().get( value );
				if( aux != null ){
					result = Measure.class.isAssignableFrom( aux.getClass() );
				}
				else{
					result = false;
				}
			}
			catch( Exception ex ){
				result = false;
			}
			if( !result ){
				break;
			}
		}
		
		return result;
	}
	
	
	
	/**
	 * Records one violation per height value that fails.
	 */
	public Collection< InvalidityReason > getHeightInvalidityReasons(){

		Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
		
		Collection< Element > values = getValues( P_AZC_HEIGHT );
		
		for( Element value : values ){
			Collection< Element > types = getModel().getTypes( value );
			try{
				RdfBean aux =  getSpace().get( value );
				if( aux != null ){
					if( !Measure.class.isAssignableFrom( aux.getClass() ) ){
						reasons.add( new ObjectPropertyRangeViolation( P_AZC_HEIGHT, value, Measure.class, types ) );
					}
				}
				else{
					reasons.add( new ObjectPropertyRangeViolation( P_AZC_HEIGHT, value, Measure.class, types ) );
				}
			}
			catch( Exception ex ){
				reasons.add( new ObjectPropertyRangeViolation( P_AZC_HEIGHT, value, Measure.class, types ));
			}
		}
		
		return reasons;
	}
	
	
	
	/**
	 * Keeps a single size handler.
	 */
	public void setOnSize( SizeEvent pOnSize ){
		removeTriples( P_CZE_ON_SIZE ); 
		getModel().add( newTriple( P_CZE_ON_SIZE, pOnSize ) );
	}
	
	
	
	/**
	 * Replaces every size handler with the given ones.
	 */
	public void setOnSize( Collection< SizeEvent > pOnSize ){
		removeOnSize(); 
		for( SizeEvent aux : pOnSize ){
			addOnSize( aux );
		}
	}
	
	
	
	/**
	 * Adds another size handler.
	 */
	public void addOnSize( SizeEvent pOnSize ){
		getModel().add( newTriple( P_CZE_ON_SIZE, pOnSize ) );
	}
	
	
	
	/**
	 * Unlinks one size handler.
	 */
	public void removeOnSize( SizeEvent pOnSize ){
		removeTriple( P_CZE_ON_SIZE, pOnSize );
	}
	
	
	
	public void removeOnSize(){
		removeTriples( P_CZE_ON_SIZE );
	}
	
	
	
	/**
	 * Reads the size links as SizeEvent beans.
	 */
	public Collection< SizeEvent > getOnSize(){
		return getValues( SizeEvent.class, P_CZE_ON_SIZE );
	}
	
	
	
	/**
	 * Returns null when no size handler is linked; otherwise the first in iteration order.
	 */
	public SizeEvent getOneOnSize(){ 
		Collection< SizeEvent > all = getOnSize();
		if( all.isEmpty() ){
			return null;
		}
		return all.iterator().next();
	}
	
	
	
	/**
	 * Presence test on the size predicate.
	 */
	public boolean hasOnSize(){
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_CZE_ON_SIZE ) );
	}
	
	
	
	/**
	 * Each node must resolve to a SizeEvent or subtype.
	 */
	public boolean isOnSizeValid(){
	 	
		Collection< Element > values = getValues( P_CZE_ON_SIZE );
		boolean result = true;
		
		for( Element value : values ){
			try{
				RdfBean aux =  getSpace().get( value );
				if( aux != null ){
					result = SizeEvent.class.isAssignableFrom( aux.getClass() );
				}
				else{
					result = false;
				}
			}
			catch( Exception ex ){
				result = false;
			}
			if( !result ){
				break;
			}
		}
		
		return result;
	}
	
	
	
	/**
	 * Records one violation per size value that fails.
	 */
	public Collection< InvalidityReason > getOnSizeInvalidityReasons(){

		Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
		
		Collection< Element > values = getValues( P_CZE_ON_SIZE );
		
		for( Element value : values ){
			Collection< Element > types = getModel().getTypes( value );
			try{
				RdfBean aux =  getSpace().get( value );
				if( aux != null ){
					if( !SizeEvent.class.isAssignableFrom( aux.getClass() ) ){
						reasons.add( new ObjectPropertyRangeViolation( P_CZE_ON_SIZE, value, SizeEvent.class, types ) );
					}
				}
				else{
					reasons.add( new ObjectPropertyRangeViolation( P_CZE_ON_SIZE, value, SizeEvent.class, types ) );
				}
			}
			catch( Exception ex ){
				reasons.add( new ObjectPropertyRangeViolation( P_CZE_ON_SIZE, value, SizeEvent.class, types ));
			}
		}
		
		return reasons;
	}
	
	
	
	/**
	 * Single-valued boolean like visible: every focus triple is removed, then pFocus is written as
	 * xsd:boolean.
	 */
	public void setFocus( Boolean pFocus ){
		removeTriples( P_AZC_FOCUS );
		getModel().add( newTriple( P_AZC_FOCUS, pFocus, XSD.BOOLEAN ) );
	}
	
	
	
	/**
	 * Converts the one element read by getValue to Boolean; it returns null, not false, when focus
	 * is unset.
	 */
	public Boolean getFocus(){
		Element aux = getValue( P_AZC_FOCUS );
		return aux == null ? null : 
		(Boolean)getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN );
	}
	
	
	
	/**
	 * Clears the focus flag, after which getFocus returns null.
	 */
	public void removeFocus(){
		removeTriples( P_AZC_FOCUS );
	}
	
	
	
	/**
	 * Presence test on the focus predicate.
	 */
	public boolean hasFocus(){
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_AZC_FOCUS ) );
	}
	
	
	
	/**
	 * Checks every stored focus value, each of which must be a literal typed xsd:boolean that the
	 * mappings accept.
	 */
	public boolean isFocusValid(){
	 	
		Collection< Element > values = getValues( P_AZC_FOCUS );
		boolean result = true;
		
		for( Element value : values ){
			if( !value.isLiteral() ){
				result = false;
			}
			else if( 
				!value.asLiteral().hasDatatype()
				|| !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() )
				|| !getDtMappings().isValid( value.asLiteral() )
			){
				result = false;
			}
			if( !result ){
				break;
			}
		}
		
		return result;
	}
	
	
	
	/**
	 * Reports each bad focus value by the first test it fails.
	 */
	public Collection< InvalidityReason > getFocusInvalidityReasons(){

		Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
		
		Collection< Element > values = getValues( P_AZC_FOCUS );
		
		for( Element value : values ){
			if( !value.isLiteral() ){
				reasons.add( new LiteralRangeViolation( P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ) );
				continue;
			}
			LiteralRangeViolationType type = null;
			if( !value.asLiteral().hasDatatype() ){
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if( !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ){
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if( !getDtMappings().isValid( value.asLiteral() ) ){
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if( type != null ){
				reasons.add( new LiteralRangeViolation( P_AZC_FOCUS, value, XSD.BOOLEAN, type ) );
			}
		}
		
		return reasons;
	}
	
	
	
	/**
	 * Keeps a single click handler.
	 */
	public void setOnClick( MouseEvent pOnClick ){
		removeTriples( P_CZE_ON_CLICK ); 
		getModel().add( newTriple( P_CZE_ON_CLICK, pOnClick ) );
	}
	
	
	
	/**
	 * Replaces every click handler with the given ones.
	 */
	public void setOnClick( Collection< MouseEvent > pOnClick ){
		removeOnClick(); 
		for( MouseEvent aux : pOnClick ){
			addOnClick( aux );
		}
	}
	
	
	
	/**
	 * Adds another click handler.
	 */
	public void addOnClick( MouseEvent pOnClick ){
		getModel().add( newTriple( P_CZE_ON_CLICK, pOnClick ) );
	}
	
	
	
	/**
	 * Unlinks one click handler.
	 */
	public void removeOnClick( MouseEvent pOnClick ){
		removeTriple( P_CZE_ON_CLICK, pOnClick );
	}
	
	
	
	public void removeOnClick(){
		removeTriples( P_CZE_ON_CLICK );
	}
	
	
	
	/**
	 * Reads the click links as MouseEvent beans.
	 */
	public Collection< MouseEvent > getOnClick(){
		return getValues( MouseEvent.class, P_CZE_ON_CLICK );
	}
	
	
	
	/**
	 * Returns null when no click handler is linked; otherwise the first in iteration order.
	 */
	public MouseEvent getOneOnClick(){ 
		Collection< MouseEvent > all = getOnClick();
		if( all.isEmpty() ){
			return null;
		}
		return all.iterator().next();
	}
	
	
	
	/**
	 * Presence test on the click predicate.
	 */
	public boolean hasOnClick(){
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_CZE_ON_CLICK ) );
	}
	
	
	
	/**
	 * Each click node must resolve to a MouseEvent or subtype.
	 */
	public boolean isOnClickValid(){
	 	
		Collection< Element > values = getValues( P_CZE_ON_CLICK );
		boolean result = true;
		
		for( Element value : values ){
			try{
				RdfBean aux =  getSpace().get( value );
				if( aux != null ){
					result = MouseEvent.class.isAssignableFrom( aux.getClass() );
				}
				else{
					result = false;
				}
			}
			catch( Exception ex ){
				result = false;
			}
			if( !result ){
				break;
			}
		}
		
		return result;
	}
	
	
	
	/**
	 * Records one violation per click value that fails.
	 */
	public Collection< InvalidityReason > getOnClickInvalidityReasons(){

		Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
		
		Collection< Element > values = getValues( P_CZE_ON_CLICK );
		
		for( Element value : values ){
			Collection< Element > types = getModel().getTypes( value );
			try{
				RdfBean aux =  getSpace().get( value );
				if( aux != null ){
					if( !MouseEvent.class.isAssignableFrom( aux.getClass() ) ){
						reasons.add( new ObjectPropertyRangeViolation( P_CZE_ON_CLICK, value, MouseEvent.class, types ) );
					}
				}
				else{
					reasons.add( new ObjectPropertyRangeViolation( P_CZE_ON_CLICK, value, MouseEvent.class, types ) );
				}
			}
			catch( Exception ex ){
				reasons.add( new ObjectPropertyRangeViolation( P_CZE_ON_CLICK, value, MouseEvent.class, types ));
			}
		}
		
		return reasons;
	}
	
	
	
	/**
	 * Keeps a single drop handler.
	 */
	public void setOnDrop( DropEvent pOnDrop ){
		removeTriples( P_CZE_ON_DROP ); 
		getModel().add( newTriple( P_CZE_ON_DROP, pOnDrop ) );
	}
	
	
	
	/**
	 * Replaces every drop handler with the given ones.
	 */
	public void setOnDrop( Collection< DropEvent > pOnDrop ){
		removeOnDrop(); 
		for( DropEvent aux : pOnDrop ){
			addOnDrop( aux );
		}
	}
	
	
	
	/**
	 * Adds another drop handler.
	 */
	public void addOnDrop( DropEvent pOnDrop ){
		getModel().add( newTriple( P_CZE_ON_DROP, pOnDrop ) );
	}
	
	
	
	/**
	 * Unlinks one drop handler.
	 */
	public void removeOnDrop( DropEvent pOnDrop ){
		removeTriple( P_CZE_ON_DROP, pOnDrop );
	}
	
	
	
	public void removeOnDrop(){
		removeTriples( P_CZE_ON_DROP );
	}
	
	
	
	/**
	 * Reads the drop links as DropEvent beans.
	 */
	public Collection< DropEvent > getOnDrop(){
		return getValues( DropEvent.class, P_CZE_ON_DROP );
	}
	
	
	
	/**
	 * Returns null when no drop handler is linked; otherwise the first in iteration order.
	 */
	public DropEvent getOneOnDrop(){ 
		Collection< DropEvent > all = getOnDrop();
		if( all.isEmpty() ){
			return null;
		}
		return all.iterator().next();
	}
	
	
	
	/**
	 * Presence test on the drop predicate.
	 */
	public boolean hasOnDrop(){
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_CZE_ON_DROP ) );
	}
	
	
	
	/**
	 * Each drop node must resolve to a DropEvent or subtype.
	 */
	public boolean isOnDropValid(){
	 	
		Collection< Element > values = getValues( P_CZE_ON_DROP );
		boolean result = true;
		
		for( Element value : values ){
			try{
				RdfBean aux =  getSpace().get( value );
				if( aux != null ){
					result = DropEvent.class.isAssignableFrom( aux.getClass() );
				}
				else{
					result = false;
				}
			}
			catch( Exception ex ){
				result = false;
			}
			if( !result ){
				break;
			}
		}
		
		return result;
	}
	
	
	
	/**
	 * Records one violation per drop value that fails.
	 */
	public Collection< InvalidityReason > getOnDropInvalidityReasons(){

		Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
		
		Collection< Element > values = getValues( P_CZE_ON_DROP );
		
		for( Element value : values ){
			Collection< Element > types = getModel().getTypes( value );
			try{
				RdfBean aux =  getSpace().get( value );
				if( aux != null ){
					if( !DropEvent.class.isAssignableFrom( aux.getClass() ) ){
						reasons.add( new ObjectPropertyRangeViolation( P_CZE_ON_DROP, value, DropEvent.class, types ) );
					}
				}
				else{
					reasons.add( new ObjectPropertyRangeViolation( P_CZE_ON_DROP, value, DropEvent.class, types ) );
				}
			}
			catch( Exception ex ){
				reasons.add( new ObjectPropertyRangeViolation( P_CZE_ON_DROP, value, DropEvent.class, types ));
			}
		}
		
		return reasons;
	}
	
	
	
	/**
	 * Writes one hspace integer as xsd:int after clearing the old values.
	 */
	public void setHspace( Integer pHspace ){
		removeTriples( P_AZC_HSPACE ); 
		getModel().add( newTriple( P_AZC_HSPACE, pHspace, XSD.INT ) );
	}
	
	
	
	/**
	 * Replaces all hspace values with the given integers.
	 */
	public void setHspace( Collection< Integer > pHspace ){
		removeHspace(); 
		for( Integer aux : pHspace ){
			addHspace( aux );
		}
	}
	
	
	
	/**
	 * Adds another hspace integer.
	 */
	public void addHspace( Integer pHspace ){
		getModel().add( newTriple( P_AZC_HSPACE, pHspace, XSD.INT ) );
	}
	
	
	
	/**
	 * Removes the hspace literal written with this integer and XSD.INT.
	 */
	public void removeHspace( Integer pHspace ){
		removeTriple( P_AZC_HSPACE, pHspace, XSD.INT );
	}
	
	
	
	/**
	 * Clears every hspace triple.
	 */
	public void removeHspace(){
		removeTriples( P_AZC_HSPACE );
	}
	
	
	
	/**
	 * Converts hspace literals to Integer and skips non-literal values.
	 */
	public Collection< Integer > getHspace(){
		
		Collection< Element > literals = getValues( P_AZC_HSPACE );
		Collection< Integer > values = new HashSet< Integer >( literals.size() );
		
		for( Element literal : literals ){ 
			if( literal.isLiteral() ){
				values.add( ( Integer )getDtMappings().toJava( literal.asLiteral().getValue(), XSD.INT) );
			}
		}
		
		return values;
	}
	
	
	
	/**
	 * Returns null when no hspace is set; otherwise the first element of the HashSet.
	 */
	public Integer getOneHspace(){ 
		Collection< Integer > all = getHspace();
		if( all.isEmpty() ){
			return null;
		}
		return all.iterator().next();
	}
	
	
	
	/**
	 * Presence test on the hspace predicate.
	 */
	public boolean hasHspace(){
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_AZC_HSPACE ) );
	}
	
	
	
	/**
	 * Each hspace value must be a literal typed exactly xsd:int and accepted by the mappings.
	 */
	public boolean isHspaceValid(){
	 	
		Collection< Element > values = getValues( P_AZC_HSPACE );
		boolean result = true;
		
		for( Element value : values ){
			if( !value.isLiteral() ){
				result = false;
			}
			else if( 
				!value.asLiteral().hasDatatype()
				|| !XSD.INT.equals( value.asLiteral().getDatatype() )
				|| !getDtMappings().isValid( value.asLiteral() )
			){
				result = false;
			}
			if( !result ){
				break;
			}
		}
		
		return result;
	}
	
	
	
	/**
	 * Reports every bad hspace value with its violation type.
	 */
	public Collection< InvalidityReason > getHspaceInvalidityReasons(){

		Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
		
		Collection< Element > values = getValues( P_AZC_HSPACE );
		
		for( Element value : values ){
			if( !value.isLiteral() ){
				reasons.add( new LiteralRangeViolation( P_AZC_HSPACE, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL ) );
				continue;
			}
			LiteralRangeViolationType type = null;
			if( !value.asLiteral().hasDatatype() ){
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if( !XSD.INT.equals( value.asLiteral().getDatatype() ) ){
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if( !getDtMappings().isValid( value.asLiteral() ) ){
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if( type != null ){
				reasons.add( new LiteralRangeViolation( P_AZC_HSPACE, value, XSD.INT, type ) );
			}
		}
		
		return reasons;
	}
	
	
	
	/**
	 * Writes one hflex integer as xsd:int after clearing the old values.
	 */
	public void setHflex( Integer pHflex ){
		removeTriples( P_AZC_HFLEX ); 
		getModel().add( newTriple( P_AZC_HFLEX, pHflex, XSD.INT ) );
	}
	
	
	
	/**
	 * Replaces all hflex values with the given integers.
	 */
	public void setHflex( Collection< Integer > pHflex ){
		removeHflex(); 
		for( Integer aux : pHflex ){
			addHflex( aux );
		}
	}
	
	
	
	/**
	 * Adds another hflex integer.
	 */
	public void addHflex( Integer pHflex ){
		getModel().add( newTriple( P_AZC_HFLEX, pHflex, XSD.INT ) );
	}
	
	
	
	/**
	 * Removes the hflex literal written with this integer and XSD.INT.
	 */
	public void removeHflex( Integer pHflex ){
		removeTriple( P_AZC_HFLEX, pHflex, XSD.INT );
	}
	
	
	
	/**
	 * Clears every hflex triple.
	 */
	public void removeHflex(){
		removeTriples( P_AZC_HFLEX );
	}
	
	
	
	/**
	 * Converts hflex literals to Integer and skips non-literal values.
	 */
	public Collection< Integer > getHflex(){
		
		Collection< Element > literals = getValues( P_AZC_HFLEX );
		Collection< Integer > values = new HashSet< Integer >( literals.size() );
		
		for( Element literal : literals ){ 
			if( literal.isLiteral() ){
				values.add( ( Integer )getDtMappings().toJava( literal.asLiteral().getValue(), XSD.INT) );
			}
		}
		
		return values;
	}
	
	
	
	/**
	 * Returns null when no hflex is set; otherwise the first element of the HashSet.
	 */
	public Integer getOneHflex(){ 
		Collection< Integer > all = getHflex();
		if( all.isEmpty() ){
			return null;
		}
		return all.iterator().next();
	}
	
	
	
	/**
	 * Presence test on the hflex predicate.
	 */
	public boolean hasHflex(){
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_AZC_HFLEX ) );
	}
	
	
	
	/**
	 * Each hflex value must be a literal typed exactly xsd:int and accepted by the mappings.
	 */
	public boolean isHflexValid(){
	 	
		Collection< Element > values = getValues( P_AZC_HFLEX );
		boolean result = true;
		
		for( Element value : values ){
			if( !value.isLiteral() ){
				result = false;
			}
			else if( 
				!value.asLiteral().hasDatatype()
				|| !XSD.INT.equals( value.asLiteral().getDatatype() )
				|| !getDtMappings().isValid( value.asLiteral() )
			){
				result = false;
			}
			if( !result ){
				break;
			}
		}
		
		return result;
	}
	
	
	
	/**
	 * Reports every bad hflex value with its violation type.
	 */
	public Collection< InvalidityReason > getHflexInvalidityReasons(){

		Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
		
		Collection< Element > values = getValues( P_AZC_HFLEX );
		
		for( Element value : values ){
			if( !value.isLiteral() ){
				reasons.add( new LiteralRangeViolation( P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL ) );
				continue;
			}
			LiteralRangeViolationType type = null;
			if( !value.asLiteral().hasDatatype() ){
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if( !XSD.INT.equals( value.asLiteral().getDatatype() ) ){
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if( !getDtMappings().isValid( value.asLiteral() ) ){
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if( type != null ){
				reasons.add( new LiteralRangeViolation( P_AZC_HFLEX, value, XSD.INT, type ) );
			}
		}
		
		return reasons;
	}
	
	
	
	/**
	 * Sets the description to one xsd:string literal, removing the earlier ones.
	 */
	public void setDescription( String pDescription ){
		removeTriples( P_COMMONS_DESCRIPTION );
		getModel().add( newTriple( P_COMMONS_DESCRIPTION, pDescription, XSD.STRING ) );
	}
	
	
	
	/**
	 * Replaces all descriptions with the given strings; an empty collection clears the
	 * description.
	 */
	public void setDescription( Collection< String > pDescription ){
		removeDescription(); 
		for( String aux : pDescription ){
			addDescription( aux );
		}
	}
	
	
	
	/**
	 * Adds another description string.
	 */
	public void addDescription( String pDescription ){
		getModel().add( newTriple( P_COMMONS_DESCRIPTION, pDescription, XSD.STRING ) );
	}
	
	
	
	/**
	 * Removes the description literal written with this text and XSD.STRING.
	 */
	public void removeDescription( String pDescription ){
		removeTriple( P_COMMONS_DESCRIPTION, pDescription, XSD.STRING );
	}
	
	
	
	/**
	 * Clears every description triple.
	 */
	public void removeDescription(){
		removeTriples( P_COMMONS_DESCRIPTION );
	}
	
	
	
	/**
	 * Converts the description literals to Strings, skipping non-literals and merging equal texts.
	 */
	public Collection< String > getDescription(){
		
		Collection< Element > literals = getValues( P_COMMONS_DESCRIPTION );
		Collection< String > values = new HashSet< String >( literals.size() );
		
		for( Element literal : literals ){ 
			if( literal.isLiteral() ){
				values.add( ( String )getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING) );
			}
		}
		
		return values;
	}
	
	
	
	/**
	 * Returns null when no description is set; with several, the HashSet order decides which one
	 * is returned.
	 */
	public String getOneDescription(){ 
		Collection< String > all = getDescription();
		if( all.isEmpty() ){
			return null;
		}
		return all.iterator().next();
	}
	
	
	
	/**
	 * Presence test on the description predicate.
	 */
	public boolean hasDescription(){
		return getModel().contains( MutablePattern.newSP( getIdentity(), P_COMMONS_DESCRIPTION ) );
	}
	
	
	
	/**
	 * Each description value must be a literal typed xsd:string that the mappings accept.
	 */
	public boolean isDescriptionValid(){
	 	
		Collection< Element > values = getValues( P_COMMONS_DESCRIPTION );
		boolean result = true;
		
		for( Element value : values ){
			if( !value.isLiteral() ){
				result = false;
			}
			else if( 
				!value.asLiteral().hasDatatype()
				|| !XSD.STRING.equals( value.asLiteral().getDatatype() )
				|| !getDtMappings().isValid( value.asLiteral() )
			){
				result = false;
			}
			if( !result ){
				break;
			}
		}
		
		return result;
	}
	
	
	
	/**
	 * Reports every bad description value by the first test it fails.
	 */
	public Collection< InvalidityReason > getDescriptionInvalidityReasons(){

		Collection< InvalidityReason > reasons = new HashSet< InvalidityReason >( 3 );
		
		Collection< Element > values = getValues( P_COMMONS_DESCRIPTION );
		
		for( Element value : values ){
			if( !value.isLiteral() ){
				reasons.add( new LiteralRangeViolation( P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
				continue;
			}
			LiteralRangeViolationType type = null;
			if( !value.asLiteral().hasDatatype() ){
				type = LiteralRangeViolationType.NO_TYPE;
			}
			else if( !XSD.STRING.equals( value.asLiteral().getDatatype() ) ){
				type = LiteralRangeViolationType.WRONG_TYPE;
			}
			else if( !getDtMappings().isValid( value.asLiteral() ) ){
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			}
			if( type != null ){
				reasons.add( new LiteralRangeViolation( P_COMMONS_DESCRIPTION, value, XSD.STRING, type ) );
			}
		}
		
		return reasons;
	}
	
	
	/**
	 * Returns the shared immutable empty set from Collections, so this component reports no
	 * restricted properties.
	 */
	protected Collection< URIRef > getRestrictedProperties(){
		return Collections.emptySet();
	}
	
	
	
	/**
	 * ANDs the per-property checks with short-circuiting, so the first property that fails stops
	 * evaluation and the later ones are never resolved. The properties appear in the same order as
	 * the loops in getValidity, and a new property needs an entry in both places or the two
	 * methods will disagree.
	 */
	public boolean isValid(){
		return
			isStyleValid()
			&& isOnRightClickValid()
			&& isContextValid()
			&& isOnOKValid()
			&& isPopupValid()
			&& isLeftValid()
			&& isOnMoveValid()
			&& isAlignValid()
			&& isDraggableValid()
			&& isVflexValid()
			&& isOnCancelValid()
			&& isNameValid()
			&& isStyleClassValid()
			&& isTooltipValid()
			&& isWidthValid()
			&& isVisibleValid()
			&& isBorderValid()
			&& isImageProviderValid()
			&& isOnCtrlKeyValid()
			&& isTooltipTextValid()
			&& isVspaceValid()
			&& isMoldValid()
			&& isSclassValid()
			&& isOnDoubleClickValid()
			&& isHoverProviderValid()
			&& isUserDefinedPropertyValid()
			&& isTopValid()
			&& isZIndexValid()
			&& isHeightValid()
			&& isOnSizeValid()
			&& isFocusValid()
			&& isOnClickValid()
			&& isOnDropValid()
			&& isHspaceValid()
			&& isHflexValid()
			&& isDescriptionValid()
			;
	}
	
	
	
	/**
	 * Builds a fresh Validity and feeds it every reason from every property, without
	 * short-circuiting. Each property's two validators test the same conditions, so no reason is
	 * added exactly when isValid would return true.
	 */
	public Validity getValidity(){
		
		Validity validity = new Validity();
		
		for( InvalidityReason reason : getStyleInvalidityReasons() ){
			validity.addInvalidityReason( reason );
		}
		
		for( InvalidityReason reason : getOnRightClickInvalidityReasons() ){
			validity.addInvalidityReason( reason );
		}
		
		for( InvalidityReason reason : getContextInvalidityReasons() ){
			validity.addInvalidityReason( reason );
		}
		
		for( InvalidityReason reason : getOnOKInvalidityReasons() ){
			validity.addInvalidityReason( reason );
		}
		
		for( InvalidityReason reason : getPopupInvalidityReasons() ){
			validity.addInvalidityReason( reason );
		}
		
		for( InvalidityReason reason : getLeftInvalidityReasons() ){
			validity.addInvalidityReason( reason );
		}
		
		for( InvalidityReason reason : getOnMoveInvalidityReasons() ){
			validity.addInvalidityReason( reason );
		}
		
		for( InvalidityReason reason : getAlignInvalidityReasons() ){
			validity.addInvalidityReason( reason );
		}
		
		for( InvalidityReason reason : getDraggableInvalidityReasons() ){
			validity.addInvalidityReason( reason );
		}
		
		for( InvalidityReason reason : getVflexInvalidityReasons() ){
			validity.addInvalidityReason( reason );
		}
		
		for( InvalidityReason reason : getOnCancelInvalidityReasons() ){
			validity.addInvalidityReason( reason );
		}
		
		for( InvalidityReason reason : getNameInvalidityReasons() ){
			validity.addInvalidityReason( reason );
		}
		
		for( InvalidityReason reason : getStyleClassInvalidityReasons() ){
			validity.addInvalidityReason( reason );
		}
		
		for( InvalidityReason reason : getTooltipInvalidityReasons() ){
			validity.addInvalidityReason( reason );
		}
		
		for( InvalidityReason reason : getWidthInvalidityReasons() ){
			validity.addInvalidityReason( reason );
		}
		
		for( InvalidityReason reason : getVisibleInvalidityReasons() ){
			validity.addInvalidityReason( reason );
		}
		
		for( InvalidityReason reason : getBorderInvalidityReasons() ){
			validity.addInvalidityReason( reason );
		}
		
		for( InvalidityReason reason : getImageProviderInvalidityReasons() ){
			validity.addInvalidityReason( reason );
		}
		
		for( InvalidityReason reason : getOnCtrlKeyInvalidityReasons() ){
			validity.addInvalidityReason( reason );
		}
		
		for( InvalidityReason reason : getTooltipTextInvalidityReasons() ){
			validity.addInvalidityReason( reason );
		}
		
		for( InvalidityReason reason : getVspaceInvalidityReasons() ){
			validity.addInvalidityReason( reason );
		}
		
		for( InvalidityReason reason : getMoldInvalidityReasons() ){
			validity.addInvalidityReason( reason );
		}
		
		for( InvalidityReason reason : getSclassInvalidityReasons() ){
			validity.addInvalidityReason( reason );
		}
		
		for( InvalidityReason reason : getOnDoubleClickInvalidityReasons() ){
			validity.addInvalidityReason( reason );
		}
		
		for( InvalidityReason reason : getHoverProviderInvalidityReasons() ){
			validity.addInvalidityReason( reason );
		}
		
		for( InvalidityReason reason : getUserDefinedPropertyInvalidityReasons() ){
			validity.addInvalidityReason( reason );
		}
		
		for( InvalidityReason reason : getTopInvalidityReasons() ){
			validity.addInvalidityReason( reason );
		}
		
		for( InvalidityReason reason : getZIndexInvalidityReasons() ){
			validity.addInvalidityReason( reason );
		}
		
		for( InvalidityReason reason : getHeightInvalidityReasons() ){
			validity.addInvalidityReason( reason );
		}
		
		for( InvalidityReason reason : getOnSizeInvalidityReasons() ){
			validity.addInvalidityReason( reason );
		}
		
		for( InvalidityReason reason : getFocusInvalidityReasons() ){
			validity.addInvalidityReason( reason );
		}
		
		for( InvalidityReason reason : getOnClickInvalidityReasons() ){
			validity.addInvalidityReason( reason );
		}
		
		for( InvalidityReason reason : getOnDropInvalidityReasons() ){
			validity.addInvalidityReason( reason );
		}
		
		for( InvalidityReason reason : getHspaceInvalidityReasons() ){
			validity.addInvalidityReason( reason );
		}
		
		for( InvalidityReason reason : getHflexInvalidityReasons() ){
			validity.addInvalidityReason( reason );
		}
		
		for( InvalidityReason reason : getDescriptionInvalidityReasons() ){
			validity.addInvalidityReason( reason );
		}
		
		return validity;
		
	}
}
