/*
 * Maps a popup component onto RDF triples whose subject is the bean's identity and whose
 * predicates are R2bHelper constants. Every accessor reads or writes getModel() directly, so the
 * class declares no instance fields, only two static type constants. Literal properties (strings,
 * ints, booleans) are converted through getDtMappings(), and object properties are resolved to
 * beans through getSpace(). Most properties are multi-valued, with set, add, remove, get, getOne
 * and has operations; Visible, Focus, Children and Parent have one-value getters instead. Each of
 * the thirty-four properties has a boolean check and a reason collector, and isValid and
 * getValidity combine them.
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
import com.fenterix.ui.zul.beans.events.CloseEvent;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.events.DropEvent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.events.OpenEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Popup bean whose property values live only in the model held by the superclass. Nothing is
 * cached here, so each getter rebuilds its result from the triples present at the moment of the
 * call. A value written by setX is visible to getX at once, and a value removed by removeX
 * disappears at once.
 */
public class PopupImpl extends AbstractRdfBean implements Popup {

   /** <em>The associated types of a popup.</em> */
	private static final Set<URIRef> ASSOCIATED_TYPES;

   static {
      // Collects the type URIs that getAssociatedTypes reports: the popup class plus the
      // component, container, child, naming, description and listener classes. The order of this
      // list is not kept, because it is only the input to the HashSet built below.
      Collection<URIRef> associatedTypes = Arrays.asList(R2bHelper.C_CZC_POPUP,
      		R2bHelper.C_CZE_CTRL_KEYS_LISTENER,
      		R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT,
      		R2bHelper.C_AZC_ABSTRACT_COMPONENT,
      		R2bHelper.C_CZE_OK_CANCEL_LISTENER,
      		R2bHelper.C_UI_COMPONENT,
      		R2bHelper.C_CZE_MOVE_LISTENER,
      		R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER,
      		R2bHelper.C_CZE_CLICK_LISTENER,
      		R2bHelper.C_AZC_POPUP_COMPONENT,
      		R2bHelper.C_CZE_MOUSE_FULL_LISTENER,
      		R2bHelper.C_COMMONS_HAS_NAME,
      		R2bHelper.C_UI_CHILD,
      		R2bHelper.C_CZE_MOUSE_LISTENER,
      		R2bHelper.C_AZC_ZUL_COMPONENT,
      		R2bHelper.C_UI_CONTAINER,
      		R2bHelper.C_CZE_DROP_LISTENER,
      		R2bHelper.C_CZE_OPEN_CLOSE_LISTENER,
      		R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER,
      		R2bHelper.C_COMMONS_HAS_DESCRIPTION,
      		R2bHelper.C_AZC_HTML_BASED_COMPONENT,
      		R2bHelper.C_CZE_CLOSE_LISTENER);
      // Copying into a HashSet drops any URI that appears twice and gives callers constant-time
      // contains checks when they test whether a type applies to a popup.
      Set<URIRef> tmp = new HashSet<URIRef>(associatedTypes);
		// The unmodifiable wrapper lets every instance return the same static set without copying
		// it. A caller's add or remove throws UnsupportedOperationException, so no caller can
		// change the types reported for all popups.
		ASSOCIATED_TYPES = Collections.unmodifiableSet(tmp);
	}

   /** <em>The unique associated type of a popup.</em> */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_POPUP;

   /**
    * <em>Creates a popup based on its identity.</em>
    * 
    * @param pBeanSpace
    *           a bean space.
    * @param pIdentity
    *           an identity.
    */
  public PopupImpl( RdfBeanSpace pBeanSpace, Element pIdentity ) {
     // Binds the bean to an existing resource, so the getters below read whatever triples the
     // model already holds with pIdentity as their subject.
     super( pBeanSpace, pIdentity );
  }

  /**
   * Variant without an identity argument; only the bean space is passed up, and the superclass
   * decides which resource getIdentity() returns. Every triple pattern and every newTriple call in
   * this class is built around that identity.
   */
  public PopupImpl( RdfBeanSpace pBeanSpace )
  {
     super(pBeanSpace);
  }

   /**
    * <em>Gets the associated types of a popup.</em>
    * 
    * @return The associated types of a popup.
    */
	public Set<URIRef> getAssociatedTypes() {
      // Returns the shared static set: the same object on every call and for every popup instance.
      return ASSOCIATED_TYPES;
	}
	
   /**
    * <em>Gets the one unique associated type of a popup.</em>
    * 
    * @return The unique associated type of a popup.
    */
	public URIRef getOneAssociatedType() {
		// This single type is also a member of ASSOCIATED_TYPES, so the two getters agree on what
		// a popup primarily is.
		return ONE_ASSOCIATED_TYPE;
	}

   
/**
 * Replaces all style values with one. The predicate's triples are removed first, then one
 * xsd:string literal is written. Example: with styles {"a","b"} stored, setStyle("c") leaves
 * getStyle() returning {"c"} and hasStyle() true.
 */
public void setStyle (String pStyle) {
		
		// Without this removal the call would behave like addStyle, and the old values would
		// remain next to the new one.
		this.removeTriples (R2bHelper.P_AZC_STYLE);
		
		
		// The model's add takes an array of triples, so the single new triple is wrapped in a
		// one-element array; newTriple supplies this bean's identity as the subject.
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING)
		});
		
	}

/**
 * Clears the property and then adds each element through addStyle, so the result holds the
 * distinct strings of the collection. An empty collection leaves no style at all and makes
 * hasStyle() false. A null collection throws NullPointerException in the loop, after the old
 * values have already been removed.
 */
public void setStyle (Collection <String> pStyle) {
			
	this.removeStyle();
	
	for (String aux : pStyle){
		
		this.addStyle(aux);
				
	}
	
}

/**
 * Appends one more value and leaves the existing ones in place. Together with the collection
 * setter, this is how a popup comes to hold several style strings.
 */
public void addStyle (	String pStyle) {
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING)
		});
		
	}

/**
 * Removes only the triple whose object is this exact string typed as xsd:string. A literal with
 * the same text under another datatype, or with none, is not matched and stays in the model.
 */
public void removeStyle	(String pStyle) {
		
		this.removeTriple (R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
		
	}

/**
 * Drops every style value under the predicate, whatever its datatype and even if it is a resource
 * rather than a literal.
 */
public void removeStyle () {
		
		this.removeTriples (R2bHelper.P_AZC_STYLE);
		
	}

/**
 * Reads the raw objects and converts only the literals. Resource values are skipped without
 * notice, so the result can be smaller than the number of stored triples.
 */
public Collection <String> getStyle () {
	
	Collection <Element> literals = this.getValues (R2bHelper.P_AZC_STYLE);
	
	// The HashSet is sized to the raw count. Conversions that give equal strings collapse into one
	// element: two triples holding "x" under different datatypes appear once in the result.
	Collection <String> values = new HashSet <String> (literals.size());
	
	for (Element literal : literals) { 
		
		// The lexical value is converted as xsd:string whatever datatype the literal actually
		// carries. Whether that datatype is right is checked separately by isStyleValid.
		if (literal.isLiteral()) values.add ( 
				(String) this.getDtMappings().toJava (literal.asLiteral().getValue(), XSD.STRING));
		
	}

	return values;
	
}

/**
 * Returns null when getStyle() is empty. Otherwise it returns the first element the HashSet's
 * iterator yields, so when several styles exist the one chosen is not specified.
 */
public String getOneStyle () {

	Collection<String> all = this.getStyle();

	if (all.isEmpty()) return null;
	else return all.iterator().next();

}

/**
 * Asks the model for any triple with this subject and predicate. It is therefore true even when
 * the only stored value is a resource that getStyle() would skip and getOneStyle() would report as
 * null.
 */
public boolean hasStyle () {
	
	return this.getModel().contains(MutablePattern.newSP(
			this.getIdentity(), 
			R2bHelper.P_AZC_STYLE));
	
}

/**
 * True when every stored value is an xsd:string literal accepted by the datatype mappings. An
 * empty property counts as valid, so a popup with no style passes.
 */
public boolean isStyleValid () {
	
	Collection <Element> values = this.getValues (R2bHelper.P_AZC_STYLE); 
	
	boolean result = true;
	for (Element value : values) {
		
		if (!value.isLiteral()) result = false;
		
		else {
			
			// The three tests are joined by short-circuit ors. A literal without a datatype never
			// reaches the equals test, and the mappings' lexical check runs only for literals
			// already typed xsd:string.
			if (!value.asLiteral().hasDatatype()||
					!XSD.STRING.equals (value.asLiteral().getDatatype()) || 
					!this.getDtMappings().isValid(value.asLiteral())) 
				result = false;
			
		}
	
		// Leaves the loop at the first invalid value, since one failure already makes the result
		// false.
		if (!result) break;
		
	}
	
	return result;
	
}

/**
 * Unlike isStyleValid, this visits every value and records one LiteralRangeViolation per bad
 * value, so three bad values give three reasons. A resource value is reported as NOT_A_LITERAL.
 */
public Collection <InvalidityReason> getStyleInvalidityReasons () {
	
	// The capacity of 3 is only a sizing hint: the set grows as needed. An empty result means the
	// property has no problems.
	Collection <InvalidityReason> reasons = new HashSet <InvalidityReason> (3);
		
	Collection <Element> values = this.getValues (R2bHelper.P_AZC_STYLE); 
	
	for (Element value : values) {
		
		if (!value.isLiteral())
			reasons.add (new LiteralRangeViolation (R2bHelper.P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
		
		else {
			
			LiteralRangeViolationType type = null;
			
			// The else-if chain picks exactly one violation kind per literal, in priority order. A
			// literal with no datatype gets NO_TYPE only; one typed xsd:int gets WRONG_TYPE; an
			// xsd:string literal that the mappings reject gets WRONG_LEXICAL_REPRESENTATION.
			if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
			else if (!XSD.STRING.equals (value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
			else if (!this.getDtMappings().isValid(value.asLiteral())) 
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;						
			
			// A null type means the literal passed all three tests and needs no reason.
			if (type != null) 
				reasons.add (new LiteralRangeViolation (R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
			
		}
		
	}
	
					
	return reasons;
	
}

/**
 * Object-valued counterpart of the literal setters: the triple's object is the event bean itself
 * and no datatype is passed, so the stored value is a resource, not a literal. Any earlier
 * right-click handlers are removed first.
 */
public void setOnRightClick (MouseEvent pOnRightClick) {
		
		this.removeTriples (R2bHelper.P_CZE_ON_RIGHT_CLICK);
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick)
		});
		
	}

public void setOnRightClick (Collection <MouseEvent> pOnRightClick) {
			
	this.removeOnRightClick();
	
	for (MouseEvent aux : pOnRightClick){
		
		// Each handler goes through addOnRightClick, so a collection of two distinct MouseEvent
		// beans yields two triples under the right-click predicate.
		this.addOnRightClick(aux);
				
	}
	
}

public void addOnRightClick (	MouseEvent pOnRightClick) {
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick)
		});
		
	}

public void removeOnRightClick	(MouseEvent pOnRightClick) {
		
		// Removes only the triple that points to this event bean; other right-click handlers stay
		// attached.
		this.removeTriple (R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
		
	}

public void removeOnRightClick () {
		
		this.removeTriples (R2bHelper.P_CZE_ON_RIGHT_CLICK);
		
	}

public Collection <MouseEvent> getOnRightClick () {
	
		// Uses the typed getValues overload with MouseEvent.class, so callers get beans rather
		// than raw elements; isOnRightClickValid checks whether each stored value actually
		// resolves to such a bean.
		return this.getValues (MouseEvent.class,
				R2bHelper.P_CZE_ON_RIGHT_CLICK);
	
}

/**
 * Null when no handler is stored; with several handlers, it returns whichever element the
 * collection's iterator yields first.
 */
public MouseEvent getOneOnRightClick () {

	Collection<MouseEvent> all = this.getOnRightClick();

	if (all.isEmpty()) return null;
	else return all.iterator().next();

}

public boolean hasOnRightClick () {
	
	// True as soon as one right-click triple exists, even if its object does not resolve to a
	// MouseEvent.
	return this.getModel().contains(MutablePattern.newSP(
			this.getIdentity(), 
			R2bHelper.P_CZE_ON_RIGHT_CLICK));
	
}

/**
 * Resolves every stored value to a bean and requires a MouseEvent; an empty property is valid.
 */
public boolean isOnRightClickValid () {
	
	Collection <Element> values = this.getValues (R2bHelper.P_CZE_ON_RIGHT_CLICK); 
	
	boolean result = true;
	for (Element value : values) {
		
		try {
			
			// Looks the element up as a bean in the bean space. A null result counts as an invalid
			// value, and so does an exception; neither is passed on to the caller.
			RdfBean aux = getSpace().get(value);
			
			// isAssignableFrom on the bean's runtime class accepts any class that implements or
			// extends MouseEvent, not just one exact class.
			if (aux != null) result = (MouseEvent.class).isAssignableFrom(aux.getClass());
			else result = false;
		
		} catch (Exception ex) {
			
			// Any exception raised by the lookup is caught and turned into false, so a bad value
			// never makes this method throw.
			result = false;
			
		}
						
		if (!result) break;
		
	}
	
	return result;
	
}

/**
 * Records an ObjectPropertyRangeViolation for each value that throws on lookup, resolves to null,
 * or resolves to a bean that is not a MouseEvent. Each reason carries the value's rdf types to
 * help diagnosis.
 */
public Collection <InvalidityReason> getOnRightClickInvalidityReasons () {
	
	Collection <InvalidityReason> reasons = new HashSet <InvalidityReason> (3);
		
	Collection <Element> values = this.getValues (R2bHelper.P_CZE_ON_RIGHT_CLICK); 
	
	for (Element value : values) {
		
		// The types are read before the try block, so the same list is available in all three
		// failure branches, including the exception handler.
		Collection <Element> types = this.getModel().getTypes (value);
		
		try {
			
			RdfBean aux = getSpace().get(value);
			
			if (aux != null) {
				
				// A bean of the wrong class and a value that cannot be resolved produce the same
				// kind of violation, so the reason alone does not tell these cases apart; the
				// attached types are the only hint.
				if (!(MouseEvent.class).isAssignableFrom(aux.getClass())) 
					reasons.add (new ObjectPropertyRangeViolation (
							R2bHelper.P_CZE_ON_RIGHT_CLICK, 
							value,
							MouseEvent.class,
							types));
				
			}
		
			else 
				reasons.add (new ObjectPropertyRangeViolation (
						R2bHelper.P_CZE_ON_RIGHT_CLICK, 
						value,
						MouseEvent.class,
						types));
			
		} catch (Exception ex) {
			
			// The exception case adds the same violation as the null case, so one bad value always
			// yields exactly one reason.
			reasons.add (new ObjectPropertyRangeViolation (
					R2bHelper.P_CZE_ON_RIGHT_CLICK, 
					value,
					MouseEvent.class,
					types));
			
		}
								
		
	}
	
					
	return reasons;
	
}

/**
 * Stores a PopupComponent reference under the context predicate and replaces any earlier ones.
 * Example: after addContext(a) and addContext(b), setContext(c) leaves getContext() holding only
 * c.
 */
public void setContext (PopupComponent pContext) {
		
		this.removeTriples (R2bHelper.P_AZC_CONTEXT);
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_AZC_CONTEXT, pContext)
		});
		
	}

public void setContext (Collection <PopupComponent> pContext) {
			
	this.removeContext();
	
	for (PopupComponent aux : pContext){
		
		this.addContext(aux);
				
	}
	
}

/**
 * Adds a further context reference without removing the others, so several PopupComponent beans
 * can be attached at once.
 */
public void addContext (	PopupComponent pContext) {
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_AZC_CONTEXT, pContext)
		});
		
	}

public void removeContext	(PopupComponent pContext) {
		
		this.removeTriple (R2bHelper.P_AZC_CONTEXT, pContext);
		
	}

public void removeContext () {
		
		this.removeTriples (R2bHelper.P_AZC_CONTEXT);
		
	}

public Collection <PopupComponent> getContext () {
	
		// Context, Popup and Tooltip all hold PopupComponent beans; only the predicate tells these
		// three references apart.
		return this.getValues (PopupComponent.class,
				R2bHelper.P_AZC_CONTEXT);
	
}

public PopupComponent getOneContext () {

	Collection<PopupComponent> all = this.getContext();

	if (all.isEmpty()) return null;
	else return all.iterator().next();

}

public boolean hasContext () {
	
	return this.getModel().contains(MutablePattern.newSP(
			this.getIdentity(), 
			R2bHelper.P_AZC_CONTEXT));
	
}

/**
 * Same resolution rule as the other object checks, with PopupComponent as the required class. A
 * reference that the bean space cannot resolve fails because get returns null or throws.
 */
public boolean isContextValid () {
	
	Collection <Element> values = this.getValues (R2bHelper.P_AZC_CONTEXT); 
	
	boolean result = true;
	for (Element value : values) {
		
		try {
			
			RdfBean aux = getSpace().get(value);
			
			if (aux != null) result = (PopupComponent.class).isAssignableFrom(aux.getClass());
			else result = false;
		
		} catch (Exception ex) {
			
			result = false;
			
		}
						
		if (!result) break;
		
	}
	
	return result;
	
}

/**
 * Collects every failing context reference instead of stopping at the first one; a popup with two
 * unresolvable contexts yields two reasons.
 */
public Collection <InvalidityReason> getContextInvalidityReasons () {
	
	Collection <InvalidityReason> reasons = new HashSet <InvalidityReason> (3);
		
	Collection <Element> values = this.getValues (R2bHelper.P_AZC_CONTEXT); 
	
	for (Element value : values) {
		
		Collection <Element> types = this.getModel().getTypes (value);
		
		try {
			
			RdfBean aux = getSpace().get(value);
			
			if (aux != null) {
				
				if (!(PopupComponent.class).isAssignableFrom(aux.getClass())) 
					reasons.add (new ObjectPropertyRangeViolation (
							R2bHelper.P_AZC_CONTEXT, 
							value,
							PopupComponent.class,
							types));
				
			}
		
			else 
				reasons.add (new ObjectPropertyRangeViolation (
						R2bHelper.P_AZC_CONTEXT, 
						value,
						PopupComponent.class,
						types));
			
		} catch (Exception ex) {
			
			reasons.add (new ObjectPropertyRangeViolation (
					R2bHelper.P_AZC_CONTEXT, 
					value,
					PopupComponent.class,
					types));
			
		}
								
		
	}
	
					
	return reasons;
	
}

/**
 * OnOK and OnCancel both hold KeyEvent beans and differ only in predicate, so a handler added to
 * one is not seen by the other's getters or validity checks.
 */
public void setOnOK (KeyEvent pOnOK) {
		
		this.removeTriples (R2bHelper.P_CZE_ON_OK);
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_CZE_ON_OK, pOnOK)
		});
		
	}

/**
 * Replacing with an empty collection removes every OK handler and makes hasOnOK() false.
 */
public void setOnOK (Collection <KeyEvent> pOnOK) {
			
	this.removeOnOK();
	
	for (KeyEvent aux : pOnOK){
		
		this.addOnOK(aux);
				
	}
	
}

public void addOnOK (	KeyEvent pOnOK) {
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_CZE_ON_OK, pOnOK)
		});
		
	}

public void removeOnOK	(KeyEvent pOnOK) {
		
		this.removeTriple (R2bHelper.P_CZE_ON_OK, pOnOK);
		
	}

public void removeOnOK () {
		
		this.removeTriples (R2bHelper.P_CZE_ON_OK);
		
	}

public Collection <KeyEvent> getOnOK () {
	
		// Typed read through getValues with KeyEvent.class, mirroring the other event getters with
		// its own predicate.
		return this.getValues (KeyEvent.class,
				R2bHelper.P_CZE_ON_OK);
	
}

public KeyEvent getOneOnOK () {

	Collection<KeyEvent> all = this.getOnOK();

	if (all.isEmpty()) return null;
	else return all.iterator().next();

}

public boolean hasOnOK () {
	
	return this.getModel().contains(MutablePattern.newSP(
			this.getIdentity(), 
			R2bHelper.P_CZE_ON_OK));
	
}

/**
 * Requires a KeyEvent: a stored MouseEvent bean resolves but fails the isAssignableFrom test, so
 * the method returns false.
 */
public boolean isOnOKValid () {
	
	Collection <Element> values = this.getValues (R2bHelper.P_CZE_ON_OK); 
	
	boolean result = true;
	for (Element value : values) {
		
		try {
			
			RdfBean aux = getSpace().get(value);
			
			if (aux != null) result = (KeyEvent.class).isAssignableFrom(aux.getClass());
			else result = false;
		
		} catch (Exception ex) {
			
			result = false;
			
		}
						
		if (!result) break;
		
	}
	
	return result;
	
}

/**
 * Gives one reason per OK handler that is missing from the space, throws on lookup, or is not a
 * KeyEvent.
 */
public Collection <InvalidityReason> getOnOKInvalidityReasons () {
	
	Collection <InvalidityReason> reasons = new HashSet <InvalidityReason> (3);
		
	Collection <Element> values = this.getValues (R2bHelper.P_CZE_ON_OK); 
	
	for (Element value : values) {
		
		Collection <Element> types = this.getModel().getTypes (value);
		
		try {
			
			RdfBean aux = getSpace().get(value);
			
			if (aux != null) {
				
				if (!(KeyEvent.class).isAssignableFrom(aux.getClass())) 
					reasons.add (new ObjectPropertyRangeViolation (
							R2bHelper.P_CZE_ON_OK, 
							value,
							KeyEvent.class,
							types));
				
			}
		
			else 
				reasons.add (new ObjectPropertyRangeViolation (
						R2bHelper.P_CZE_ON_OK, 
						value,
						KeyEvent.class,
						types));
			
		} catch (Exception ex) {
			
			reasons.add (new ObjectPropertyRangeViolation (
					R2bHelper.P_CZE_ON_OK, 
					value,
					KeyEvent.class,
					types));
			
		}
								
		
	}
	
					
	return reasons;
	
}

/**
 * Stores a PopupComponent reference under the popup predicate; this is a property value and is
 * separate from the types this bean itself reports.
 */
public void setPopup (PopupComponent pPopup) {
		
		this.removeTriples (R2bHelper.P_AZC_POPUP);
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_AZC_POPUP, pPopup)
		});
		
	}

public void setPopup (Collection <PopupComponent> pPopup) {
			
	this.removePopup();
	
	for (PopupComponent aux : pPopup){
		
		this.addPopup(aux);
				
	}
	
}

/**
 * Adds without clearing, so after setPopup(a) and addPopup(b), getPopup() holds both references.
 */
public void addPopup (	PopupComponent pPopup) {
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_AZC_POPUP, pPopup)
		});
		
	}

public void removePopup	(PopupComponent pPopup) {
		
		this.removeTriple (R2bHelper.P_AZC_POPUP, pPopup);
		
	}

public void removePopup () {
		
		this.removeTriples (R2bHelper.P_AZC_POPUP);
		
	}

public Collection <PopupComponent> getPopup () {
	
		return this.getValues (PopupComponent.class,
				R2bHelper.P_AZC_POPUP);
	
}

public PopupComponent getOnePopup () {

	Collection<PopupComponent> all = this.getPopup();

	if (all.isEmpty()) return null;
	else return all.iterator().next();

}

public boolean hasPopup () {
	
	return this.getModel().contains(MutablePattern.newSP(
			this.getIdentity(), 
			R2bHelper.P_AZC_POPUP));
	
}

/**
 * Checks the popup references in turn and returns false at the first one that is missing from the
 * space, throws, or is not a PopupComponent.
 */
public boolean isPopupValid () {
	
	Collection <Element> values = this.getValues (R2bHelper.P_AZC_POPUP); 
	
	boolean result = true;
	for (Element value : values) {
		
		try {
			
			RdfBean aux = getSpace().get(value);
			
			if (aux != null) result = (PopupComponent.class).isAssignableFrom(aux.getClass());
			else result = false;
		
		} catch (Exception ex) {
			
			result = false;
			
		}
						
		if (!result) break;
		
	}
	
	return result;
	
}

/**
 * Lists a reason for each failing popup reference; an empty set means all references resolve to
 * PopupComponent beans.
 */
public Collection <InvalidityReason> getPopupInvalidityReasons () {
	
	Collection <InvalidityReason> reasons = new HashSet <InvalidityReason> (3);
		
	Collection <Element> values = this.getValues (R2bHelper.P_AZC_POPUP); 
	
	for (Element value : values) {
		
		Collection <Element> types = this.getModel().getTypes (value);
		
		try {
			
			RdfBean aux = getSpace().get(value);
			
			if (aux != null) {
				
				if (!(PopupComponent.class).isAssignableFrom(aux.getClass())) 
					reasons.add (new ObjectPropertyRangeViolation (
							R2bHelper.P_AZC_POPUP, 
							value,
							PopupComponent.class,
							types));
				
			}
		
			else 
				reasons.add (new ObjectPropertyRangeViolation (
						R2bHelper.P_AZC_POPUP, 
						value,
						PopupComponent.class,
						types));
			
		} catch (Exception ex) {
			
			reasons.add (new ObjectPropertyRangeViolation (
					R2bHelper.P_AZC_POPUP, 
					value,
					PopupComponent.class,
					types));
			
		}
								
		
	}
	
					
	return reasons;
	
}

/**
 * Position values are Measure beans rather than literals, so they are validated by bean class
 * rather than by datatype. Left, Top, Width and Height all follow this rule.
 */
public void setLeft (Measure pLeft) {
		
		this.removeTriples (R2bHelper.P_AZC_LEFT);
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_AZC_LEFT, pLeft)
		});
		
	}

public void setLeft (Collection <Measure> pLeft) {
			
	this.removeLeft();
	
	for (Measure aux : pLeft){
		
		this.addLeft(aux);
				
	}
	
}

public void addLeft (	Measure pLeft) {
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_AZC_LEFT, pLeft)
		});
		
	}

/**
 * Removes only the triple pointing to this Measure bean; other left offsets stored under the same
 * predicate remain.
 */
public void removeLeft	(Measure pLeft) {
		
		this.removeTriple (R2bHelper.P_AZC_LEFT, pLeft);
		
	}

public void removeLeft () {
		
		this.removeTriples (R2bHelper.P_AZC_LEFT);
		
	}

public Collection <Measure> getLeft () {
	
		return this.getValues (Measure.class,
				R2bHelper.P_AZC_LEFT);
	
}

public Measure getOneLeft () {

	Collection<Measure> all = this.getLeft();

	if (all.isEmpty()) return null;
	else return all.iterator().next();

}

public boolean hasLeft () {
	
	return this.getModel().contains(MutablePattern.newSP(
			this.getIdentity(), 
			R2bHelper.P_AZC_LEFT));
	
}

/**
 * Valid only when every left value resolves to a Measure bean; a typed literal stored here would
 * fail, since it cannot pass the class test.
 */
public boolean isLeftValid () {
	
	Collection <Element> values = this.getValues (R2bHelper.P_AZC_LEFT); 
	
	boolean result = true;
	for (Element value : values) {
		
		try {
			
			RdfBean aux = getSpace().get(value);
			
			if (aux != null) result = (Measure.class).isAssignableFrom(aux.getClass());
			else result = false;
		
		} catch (Exception ex) {
			
			result = false;
			
		}
						
		if (!result) break;
		
	}
	
	return result;
	
}

/**
 * One ObjectPropertyRangeViolation per left value that does not resolve to a Measure, each naming
 * Measure.class as the expected range.
 */
public Collection <InvalidityReason> getLeftInvalidityReasons () {
	
	Collection <InvalidityReason> reasons = new HashSet <InvalidityReason> (3);
		
	Collection <Element> values = this.getValues (R2bHelper.P_AZC_LEFT); 
	
	for (Element value : values) {
		
		Collection <Element> types = this.getModel().getTypes (value);
		
		try {
			
			RdfBean aux = getSpace().get(value);
			
			if (aux != null) {
				
				if (!(Measure.class).isAssignableFrom(aux.getClass())) 
					reasons.add (new ObjectPropertyRangeViolation (
							R2bHelper.P_AZC_LEFT, 
							value,
							Measure.class,
							types));
				
			}
		
			else 
				reasons.add (new ObjectPropertyRangeViolation (
						R2bHelper.P_AZC_LEFT, 
						value,
						Measure.class,
						types));
			
		} catch (Exception ex) {
			
			reasons.add (new ObjectPropertyRangeViolation (
					R2bHelper.P_AZC_LEFT, 
					value,
					Measure.class,
					types));
			
		}
								
		
	}
	
					
	return reasons;
	
}

/**
 * Replaces all move handlers with a single MoveEvent bean under the move predicate.
 */
public void setOnMove (MoveEvent pOnMove) {
		
		this.removeTriples (R2bHelper.P_CZE_ON_MOVE);
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove)
		});
		
	}

public void setOnMove (Collection <MoveEvent> pOnMove) {
			
	this.removeOnMove();
	
	for (MoveEvent aux : pOnMove){
		
		this.addOnMove(aux);
				
	}
	
}

public void addOnMove (	MoveEvent pOnMove) {
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove)
		});
		
	}

public void removeOnMove	(MoveEvent pOnMove) {
		
		this.removeTriple (R2bHelper.P_CZE_ON_MOVE, pOnMove);
		
	}

public void removeOnMove () {
		
		this.removeTriples (R2bHelper.P_CZE_ON_MOVE);
		
	}

public Collection <MoveEvent> getOnMove () {
	
		// Typed read of the move handlers as MoveEvent beans.
		return this.getValues (MoveEvent.class,
				R2bHelper.P_CZE_ON_MOVE);
	
}

public MoveEvent getOneOnMove () {

	Collection<MoveEvent> all = this.getOnMove();

	if (all.isEmpty()) return null;
	else return all.iterator().next();

}

public boolean hasOnMove () {
	
	return this.getModel().contains(MutablePattern.newSP(
			this.getIdentity(), 
			R2bHelper.P_CZE_ON_MOVE));
	
}

/**
 * True only when every move handler resolves to a MoveEvent; the loop stops at the first that
 * fails.
 */
public boolean isOnMoveValid () {
	
	Collection <Element> values = this.getValues (R2bHelper.P_CZE_ON_MOVE); 
	
	boolean result = true;
	for (Element value : values) {
		
		try {
			
			RdfBean aux = getSpace().get(value);
			
			if (aux != null) result = (MoveEvent.class).isAssignableFrom(aux.getClass());
			else result = false;
		
		} catch (Exception ex) {
			
			result = false;
			
		}
						
		if (!result) break;
		
	}
	
	return result;
	
}

/**
 * Reports every move handler that fails to resolve to a MoveEvent, not just the first.
 */
public Collection <InvalidityReason> getOnMoveInvalidityReasons () {
	
	Collection <InvalidityReason> reasons = new HashSet <InvalidityReason> (3);
		
	Collection <Element> values = this.getValues (R2bHelper.P_CZE_ON_MOVE); 
	
	for (Element value : values) {
		
		Collection <Element> types = this.getModel().getTypes (value);
		
		try {
			
			RdfBean aux = getSpace().get(value);
			
			if (aux != null) {
				
				if (!(MoveEvent.class).isAssignableFrom(aux.getClass())) 
					reasons.add (new ObjectPropertyRangeViolation (
							R2bHelper.P_CZE_ON_MOVE, 
							value,
							MoveEvent.class,
							types));
				
			}
		
			else 
				reasons.add (new ObjectPropertyRangeViolation (
						R2bHelper.P_CZE_ON_MOVE, 
						value,
						MoveEvent.class,
						types));
			
		} catch (Exception ex) {
			
			reasons.add (new ObjectPropertyRangeViolation (
					R2bHelper.P_CZE_ON_MOVE, 
					value,
					MoveEvent.class,
					types));
			
		}
								
		
	}
	
					
	return reasons;
	
}

/**
 * Draggable is stored as xsd:string text, not as a boolean. Any string is stored as given, and
 * only the datatype mapping decides whether its lexical form is valid.
 */
public void setDraggable (String pDraggable) {
		
		this.removeTriples (R2bHelper.P_AZC_DRAGGABLE);
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING)
		});
		
	}

public void setDraggable (Collection <String> pDraggable) {
			
	this.removeDraggable();
	
	for (String aux : pDraggable){
		
		this.addDraggable(aux);
				
	}
	
}

public void addDraggable (	String pDraggable) {
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING)
		});
		
	}

public void removeDraggable	(String pDraggable) {
		
		// Matches the exact string and the xsd:string datatype; removeDraggable("true") leaves a
		// literal "true" that carries another datatype.
		this.removeTriple (R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
		
	}

public void removeDraggable () {
		
		this.removeTriples (R2bHelper.P_AZC_DRAGGABLE);
		
	}

public Collection <String> getDraggable () {
	
	// Applies the same literal-to-String conversion as getStyle to the draggable predicate;
	// resource values are skipped.
	Collection <Element> literals = this.getValues (R2bHelper.P_AZC_DRAGGABLE);
	
	Collection <String> values = new HashSet <String> (literals.size());
	
	for (Element literal : literals) { 
		
		if (literal.isLiteral()) values.add ( 
				(String) this.getDtMappings().toJava (literal.asLiteral().getValue(), XSD.STRING));
		
	}

	return values;
	
}

public String getOneDraggable () {

	Collection<String> all = this.getDraggable();

	// With several draggable strings stored, which one is returned is not specified, because
	// getDraggable builds a HashSet.
	if (all.isEmpty()) return null;
	else return all.iterator().next();

}

public boolean hasDraggable () {
	
	return this.getModel().contains(MutablePattern.newSP(
			this.getIdentity(), 
			R2bHelper.P_AZC_DRAGGABLE));
	
}

/**
 * Passes for zero values or for values that are all xsd:string literals with a lexical form the
 * mappings accept.
 */
public boolean isDraggableValid () {
	
	Collection <Element> values = this.getValues (R2bHelper.P_AZC_DRAGGABLE); 
	
	boolean result = true;
	for (Element value : values) {
		
		if (!value.isLiteral()) result = false;
		
		else {
			
			if (!value.asLiteral().hasDatatype()||
					!XSD.STRING.equals (value.asLiteral().getDatatype()) || 
					!this.getDtMappings().isValid(value.asLiteral())) 
				result = false;
			
		}
	
		if (!result) break;
		
	}
	
	return result;
	
}

/**
 * Each failing draggable value gets exactly one reason, chosen in the order not a literal, no
 * datatype, wrong datatype, bad lexical form.
 */
public Collection <InvalidityReason> getDraggableInvalidityReasons () {
	
	Collection <InvalidityReason> reasons = new HashSet <InvalidityReason> (3);
		
	Collection <Element> values = this.getValues (R2bHelper.P_AZC_DRAGGABLE); 
	
	for (Element value : values) {
		
		if (!value.isLiteral())
			reasons.add (new LiteralRangeViolation (R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
		
		else {
			
			LiteralRangeViolationType type = null;
			
			if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
			else if (!XSD.STRING.equals (value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
			else if (!this.getDtMappings().isValid(value.asLiteral())) 
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;						
			
			if (type != null) 
				reasons.add (new LiteralRangeViolation (R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
			
		}
		
	}
	
					
	return reasons;
	
}

/**
 * Stored as an xsd:int literal: the Integer is passed to newTriple together with that datatype,
 * and getVflex converts it back through the mappings. Example: setVflex(2) followed by getVflex()
 * yields {2}.
 */
public void setVflex (Integer pVflex) {
		
		this.removeTriples (R2bHelper.P_AZC_VFLEX);
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT)
		});
		
	}

public void setVflex (Collection <Integer> pVflex) {
			
	this.removeVflex();
	
	for (Integer aux : pVflex){
		
		this.addVflex(aux);
				
	}
	
}

public void addVflex (	Integer pVflex) {
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT)
		});
		
	}

public void removeVflex	(Integer pVflex) {
		
		// Removal matches both the number and the xsd:int datatype, so removeVflex(2) does not
		// remove a literal "2" stored with another datatype.
		this.removeTriple (R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
		
	}

public void removeVflex () {
		
		this.removeTriples (R2bHelper.P_AZC_VFLEX);
		
	}

public Collection <Integer> getVflex () {
	
	Collection <Element> literals = this.getValues (R2bHelper.P_AZC_VFLEX);
	
	Collection <Integer> values = new HashSet <Integer> (literals.size());
	
	for (Element literal : literals) { 
		
		// Each literal is converted as xsd:int and cast to Integer; two stored literals that map
		// to the same Integer collapse into one set element.
		if (literal.isLiteral()) values.add ( 
				(Integer) this.getDtMappings().toJava (literal.asLiteral().getValue(), XSD.INT));
		
	}

	return values;
	
}

public Integer getOneVflex () {

	Collection<Integer> all = this.getVflex();

	if (all.isEmpty()) return null;
	else return all.iterator().next();

}

public boolean hasVflex () {
	
	return this.getModel().contains(MutablePattern.newSP(
			this.getIdentity(), 
			R2bHelper.P_AZC_VFLEX));
	
}

public boolean isVflexValid () {
	
	Collection <Element> values = this.getValues (R2bHelper.P_AZC_VFLEX); 
	
	boolean result = true;
	for (Element value : values) {
		
		if (!value.isLiteral()) result = false;
		
		else {
			
			// Besides carrying the xsd:int datatype, the lexical form must pass the mappings'
			// check; for example a literal "abc" typed xsd:int fails here.
			if (!value.asLiteral().hasDatatype()||
					!XSD.INT.equals (value.asLiteral().getDatatype()) || 
					!this.getDtMappings().isValid(value.asLiteral())) 
				result = false;
			
		}
	
		if (!result) break;
		
	}
	
	return result;
	
}

public Collection <InvalidityReason> getVflexInvalidityReasons () {
	
	Collection <InvalidityReason> reasons = new HashSet <InvalidityReason> (3);
		
	Collection <Element> values = this.getValues (R2bHelper.P_AZC_VFLEX); 
	
	for (Element value : values) {
		
		if (!value.isLiteral())
			reasons.add (new LiteralRangeViolation (R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
		
		else {
			
			LiteralRangeViolationType type = null;
			
			// A literal "3" typed xsd:string is reported as WRONG_TYPE, because the datatype test
			// comes before the lexical check.
			if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
			else if (!XSD.INT.equals (value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
			else if (!this.getDtMappings().isValid(value.asLiteral())) 
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;						
			
			if (type != null) 
				reasons.add (new LiteralRangeViolation (R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
			
		}
		
	}
	
					
	return reasons;
	
}

/**
 * Cancel handlers are KeyEvent beans kept under their own predicate, apart from the OK handlers.
 */
public void setOnCancel (KeyEvent pOnCancel) {
		
		this.removeTriples (R2bHelper.P_CZE_ON_CANCEL);
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel)
		});
		
	}

public void setOnCancel (Collection <KeyEvent> pOnCancel) {
			
	this.removeOnCancel();
	
	for (KeyEvent aux : pOnCancel){
		
		this.addOnCancel(aux);
				
	}
	
}

public void addOnCancel (	KeyEvent pOnCancel) {
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel)
		});
		
	}

public void removeOnCancel	(KeyEvent pOnCancel) {
		
		this.removeTriple (R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
		
	}

public void removeOnCancel () {
		
		this.removeTriples (R2bHelper.P_CZE_ON_CANCEL);
		
	}

public Collection <KeyEvent> getOnCancel () {
	
		return this.getValues (KeyEvent.class,
				R2bHelper.P_CZE_ON_CANCEL);
	
}

public KeyEvent getOneOnCancel () {

	Collection<KeyEvent> all = this.getOnCancel();

	if (all.isEmpty()) return null;
	else return all.iterator().next();

}

public boolean hasOnCancel () {
	
	return this.getModel().contains(MutablePattern.newSP(
			this.getIdentity(), 
			R2bHelper.P_CZE_ON_CANCEL));
	
}

/**
 * Same check as isOnOKValid but over the cancel predicate; each value must resolve to a KeyEvent.
 */
public boolean isOnCancelValid () {
	
	Collection <Element> values = this.getValues (R2bHelper.P_CZE_ON_CANCEL); 
	
	boolean result = true;
	for (Element value : values) {
		
		try {
			
			RdfBean aux = getSpace().get(value);
			
			if (aux != null) result = (KeyEvent.class).isAssignableFrom(aux.getClass());
			else result = false;
		
		} catch (Exception ex) {
			
			result = false;
			
		}
						
		if (!result) break;
		
	}
	
	return result;
	
}

/**
 * Reasons name KeyEvent.class as the expected range and the cancel predicate as the property.
 */
public Collection <InvalidityReason> getOnCancelInvalidityReasons () {
	
	Collection <InvalidityReason> reasons = new HashSet <InvalidityReason> (3);
		
	Collection <Element> values = this.getValues (R2bHelper.P_CZE_ON_CANCEL); 
	
	for (Element value : values) {
		
		Collection <Element> types = this.getModel().getTypes (value);
		
		try {
			
			RdfBean aux = getSpace().get(value);
			
			if (aux != null) {
				
				if (!(KeyEvent.class).isAssignableFrom(aux.getClass())) 
					reasons.add (new ObjectPropertyRangeViolation (
							R2bHelper.P_CZE_ON_CANCEL, 
							value,
							KeyEvent.class,
							types));
				
			}
		
			else 
				reasons.add (new ObjectPropertyRangeViolation (
						R2bHelper.P_CZE_ON_CANCEL, 
						value,
						KeyEvent.class,
						types));
			
		} catch (Exception ex) {
			
			reasons.add (new ObjectPropertyRangeViolation (
					R2bHelper.P_CZE_ON_CANCEL, 
					value,
					KeyEvent.class,
					types));
			
		}
								
		
	}
	
					
	return reasons;
	
}

	/**
	 * Name is an xsd:string literal like Style, so the same removal and conversion rules apply;
	 * setName keeps exactly one name.
	 */
	public void setName (String pName) {
		
		this.removeTriples (R2bHelper.P_COMMONS_NAME);
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)
		});
		
	}

	public void setName (Collection <String> pName) {
			
	this.removeName();
	
	for (String aux : pName){
		
		this.addName(aux);
				
	}
	
}

	public void addName (	String pName) {
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)
		});
		
	}

	public void removeName	(String pName) {
		
		this.removeTriple (R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
		
	}

	public void removeName () {
		
		this.removeTriples (R2bHelper.P_COMMONS_NAME);
		
	}

	/**
	 * Builds the names from literal values only, converted as xsd:string; a name stored as a
	 * resource is not returned.
	 */
	public Collection <String> getName () {
	
	Collection <Element> literals = this.getValues (R2bHelper.P_COMMONS_NAME);
	
	Collection <String> values = new HashSet <String> (literals.size());
	
	for (Element literal : literals) { 
		
		if (literal.isLiteral()) values.add ( 
				(String) this.getDtMappings().toJava (literal.asLiteral().getValue(), XSD.STRING));
		
	}

	return values;
	
}

	/**
	 * With several names stored, the one returned is not specified, because getName builds a
	 * HashSet.
	 */
	public String getOneName () {

	Collection<String> all = this.getName();

	if (all.isEmpty()) return null;
	else return all.iterator().next();

}

	public boolean hasName () {
	
	return this.getModel().contains(MutablePattern.newSP(
			this.getIdentity(), 
			R2bHelper.P_COMMONS_NAME));
	
}

	/**
	 * A name literal without a datatype fails here even though getName would still convert and
	 * return it.
	 */
	public boolean isNameValid () {
	
	Collection <Element> values = this.getValues (R2bHelper.P_COMMONS_NAME); 
	
	boolean result = true;
	for (Element value : values) {
		
		if (!value.isLiteral()) result = false;
		
		else {
			
			if (!value.asLiteral().hasDatatype()||
					!XSD.STRING.equals (value.asLiteral().getDatatype()) || 
					!this.getDtMappings().isValid(value.asLiteral())) 
				result = false;
			
		}
	
		if (!result) break;
		
	}
	
	return result;
	
}

	public Collection <InvalidityReason> getNameInvalidityReasons () {
	
	Collection <InvalidityReason> reasons = new HashSet <InvalidityReason> (3);
		
	Collection <Element> values = this.getValues (R2bHelper.P_COMMONS_NAME); 
	
	for (Element value : values) {
		
		if (!value.isLiteral())
			reasons.add (new LiteralRangeViolation (R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
		
		else {
			
			LiteralRangeViolationType type = null;
			
			if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
			else if (!XSD.STRING.equals (value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
			else if (!this.getDtMappings().isValid(value.asLiteral())) 
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;						
			
			if (type != null) 
				reasons.add (new LiteralRangeViolation (R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
			
		}
		
	}
	
					
	return reasons;
	
}

/**
 * Unlike the textual Style and Sclass properties, style class is a reference to a StyleClass bean
 * and is validated by class, not by datatype.
 */
public void setStyleClass (StyleClass pStyleClass) {
		
		this.removeTriples (R2bHelper.P_AZC_STYLE_CLASS);
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass)
		});
		
	}

public void setStyleClass (Collection <StyleClass> pStyleClass) {
			
	this.removeStyleClass();
	
	for (StyleClass aux : pStyleClass){
		
		this.addStyleClass(aux);
				
	}
	
}

public void addStyleClass (	StyleClass pStyleClass) {
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass)
		});
		
	}

public void removeStyleClass	(StyleClass pStyleClass) {
		
		this.removeTriple (R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
		
	}

public void removeStyleClass () {
		
		this.removeTriples (R2bHelper.P_AZC_STYLE_CLASS);
		
	}

/**
 * Typed read of the StyleClass beans; several may be attached through addStyleClass.
 */
public Collection <StyleClass> getStyleClass () {
	
		return this.getValues (StyleClass.class,
				R2bHelper.P_AZC_STYLE_CLASS);
	
}

public StyleClass getOneStyleClass () {

	Collection<StyleClass> all = this.getStyleClass();

	if (all.isEmpty()) return null;
	else return all.iterator().next();

}

public boolean hasStyleClass () {
	
	return this.getModel().contains(MutablePattern.newSP(
			this.getIdentity(), 
			R2bHelper.P_AZC_STYLE_CLASS));
	
}

/**
 * Requires each stored value to resolve to a StyleClass bean; a literal stored under this
 * predicate fails.
 */
public boolean isStyleClassValid () {
	
	Collection <Element> values = this.getValues (R2bHelper.P_AZC_STYLE_CLASS); 
	
	boolean result = true;
	for (Element value : values) {
		
		try {
			
			RdfBean aux = getSpace().get(value);
			
			if (aux != null) result = (StyleClass.class).isAssignableFrom(aux.getClass());
			else result = false;
		
		} catch (Exception ex) {
			
			result = false;
			
		}
						
		if (!result) break;
		
	}
	
	return result;
	
}

public Collection <InvalidityReason> getStyleClassInvalidityReasons () {
	
	Collection <InvalidityReason> reasons = new HashSet <InvalidityReason> (3);
		
	Collection <Element> values = this.getValues (R2bHelper.P_AZC_STYLE_CLASS); 
	
	for (Element value : values) {
		
		Collection <Element> types = this.getModel().getTypes (value);
		
		try {
			
			RdfBean aux = getSpace().get(value);
			
			if (aux != null) {
				
				if (!(StyleClass.class).isAssignableFrom(aux.getClass())) 
					reasons.add (new ObjectPropertyRangeViolation (
							R2bHelper.P_AZC_STYLE_CLASS, 
							value,
							StyleClass.class,
							types));
				
			}
		
			else 
				reasons.add (new ObjectPropertyRangeViolation (
						R2bHelper.P_AZC_STYLE_CLASS, 
						value,
						StyleClass.class,
						types));
			
		} catch (Exception ex) {
			
			reasons.add (new ObjectPropertyRangeViolation (
					R2bHelper.P_AZC_STYLE_CLASS, 
					value,
					StyleClass.class,
					types));
			
		}
								
		
	}
	
					
	return reasons;
	
}

/**
 * Tooltip is a PopupComponent reference like Context and Popup; setting it replaces every earlier
 * tooltip.
 */
public void setTooltip (PopupComponent pTooltip) {
		
		this.removeTriples (R2bHelper.P_AZC_TOOLTIP);
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip)
		});
		
	}

public void setTooltip (Collection <PopupComponent> pTooltip) {
			
	this.removeTooltip();
	
	for (PopupComponent aux : pTooltip){
		
		this.addTooltip(aux);
				
	}
	
}

public void addTooltip (	PopupComponent pTooltip) {
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip)
		});
		
	}

public void removeTooltip	(PopupComponent pTooltip) {
		
		this.removeTriple (R2bHelper.P_AZC_TOOLTIP, pTooltip);
		
	}

public void removeTooltip () {
		
		this.removeTriples (R2bHelper.P_AZC_TOOLTIP);
		
	}

public Collection <PopupComponent> getTooltip () {
	
		return this.getValues (PopupComponent.class,
				R2bHelper.P_AZC_TOOLTIP);
	
}

public PopupComponent getOneTooltip () {

	Collection<PopupComponent> all = this.getTooltip();

	if (all.isEmpty()) return null;
	else return all.iterator().next();

}

public boolean hasTooltip () {
	
	return this.getModel().contains(MutablePattern.newSP(
			this.getIdentity(), 
			R2bHelper.P_AZC_TOOLTIP));
	
}

/**
 * Returns false at the first tooltip value that is unresolvable or not a PopupComponent.
 */
public boolean isTooltipValid () {
	
	Collection <Element> values = this.getValues (R2bHelper.P_AZC_TOOLTIP); 
	
	boolean result = true;
	for (Element value : values) {
		
		try {
			
			RdfBean aux = getSpace().get(value);
			
			if (aux != null) result = (PopupComponent.class).isAssignableFrom(aux.getClass());
			else result = false;
		
		} catch (Exception ex) {
			
			result = false;
			
		}
						
		if (!result) break;
		
	}
	
	return result;
	
}

public Collection <InvalidityReason> getTooltipInvalidityReasons () {
	
	Collection <InvalidityReason> reasons = new HashSet <InvalidityReason> (3);
		
	Collection <Element> values = this.getValues (R2bHelper.P_AZC_TOOLTIP); 
	
	for (Element value : values) {
		
		Collection <Element> types = this.getModel().getTypes (value);
		
		try {
			
			RdfBean aux = getSpace().get(value);
			
			if (aux != null) {
				
				if (!(PopupComponent.class).isAssignableFrom(aux.getClass())) 
					reasons.add (new ObjectPropertyRangeViolation (
							R2bHelper.P_AZC_TOOLTIP, 
							value,
							PopupComponent.class,
							types));
				
			}
		
			else 
				reasons.add (new ObjectPropertyRangeViolation (
						R2bHelper.P_AZC_TOOLTIP, 
						value,
						PopupComponent.class,
						types));
			
		} catch (Exception ex) {
			
			reasons.add (new ObjectPropertyRangeViolation (
					R2bHelper.P_AZC_TOOLTIP, 
					value,
					PopupComponent.class,
					types));
			
		}
								
		
	}
	
					
	return reasons;
	
}

/**
 * Width is a Measure bean; setting it clears earlier widths before writing the new reference.
 */
public void setWidth (Measure pWidth) {
		
		this.removeTriples (R2bHelper.P_AZC_WIDTH);
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_AZC_WIDTH, pWidth)
		});
		
	}

public void setWidth (Collection <Measure> pWidth) {
			
	this.removeWidth();
	
	for (Measure aux : pWidth){
		
		this.addWidth(aux);
				
	}
	
}

public void addWidth (	Measure pWidth) {
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_AZC_WIDTH, pWidth)
		});
		
	}

public void removeWidth	(Measure pWidth) {
		
		this.removeTriple (R2bHelper.P_AZC_WIDTH, pWidth);
		
	}

public void removeWidth () {
		
		this.removeTriples (R2bHelper.P_AZC_WIDTH);
		
	}

public Collection <Measure> getWidth () {
	
		return this.getValues (Measure.class,
				R2bHelper.P_AZC_WIDTH);
	
}

public Measure getOneWidth () {

	Collection<Measure> all = this.getWidth();

	if (all.isEmpty()) return null;
	else return all.iterator().next();

}

public boolean hasWidth () {
	
	return this.getModel().contains(MutablePattern.newSP(
			this.getIdentity(), 
			R2bHelper.P_AZC_WIDTH));
	
}

/**
 * Applies the Measure class test to every width value; no numeric range is checked here.
 */
public boolean isWidthValid () {
	
	Collection <Element> values = this.getValues (R2bHelper.P_AZC_WIDTH); 
	
	boolean result = true;
	for (Element value : values) {
		
		try {
			
			RdfBean aux = getSpace().get(value);
			
			if (aux != null) result = (Measure.class).isAssignableFrom(aux.getClass());
			else result = false;
		
		} catch (Exception ex) {
			
			result = false;
			
		}
						
		if (!result) break;
		
	}
	
	return result;
	
}

public Collection <InvalidityReason> getWidthInvalidityReasons () {
	
	Collection <InvalidityReason> reasons = new HashSet <InvalidityReason> (3);
		
	Collection <Element> values = this.getValues (R2bHelper.P_AZC_WIDTH); 
	
	for (Element value : values) {
		
		Collection <Element> types = this.getModel().getTypes (value);
		
		try {
			
			RdfBean aux = getSpace().get(value);
			
			if (aux != null) {
				
				if (!(Measure.class).isAssignableFrom(aux.getClass())) 
					reasons.add (new ObjectPropertyRangeViolation (
							R2bHelper.P_AZC_WIDTH, 
							value,
							Measure.class,
							types));
				
			}
		
			else 
				reasons.add (new ObjectPropertyRangeViolation (
						R2bHelper.P_AZC_WIDTH, 
						value,
						Measure.class,
						types));
			
		} catch (Exception ex) {
			
			reasons.add (new ObjectPropertyRangeViolation (
					R2bHelper.P_AZC_WIDTH, 
					value,
					Measure.class,
					types));
			
		}
								
		
	}
	
					
	return reasons;
	
}

/**
 * Single-valued boolean: there is no add or collection setter. Every earlier value is removed
 * before one xsd:boolean literal is written. Example: setVisible(true) then setVisible(false)
 * leaves exactly one triple, holding false.
 */
public void setVisible (Boolean pVisible) {
		
		this.removeTriples (R2bHelper.P_AZC_VISIBLE);
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN)
		});
		
	}

public Boolean getVisible () {
		
		// Reads one value through getValue instead of a collection, since this property is meant
		// to hold one literal.
		Element aux = this.getValue (R2bHelper.P_AZC_VISIBLE);
		
		// Null means no triple exists; otherwise the literal is converted as xsd:boolean. Callers
		// must handle a null Boolean, because unboxing it into a boolean throws
		// NullPointerException.
		return (aux == null) ? null : (Boolean) this.getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
		
	}

/**
 * Clears the visibility value, after which getVisible() returns null and hasVisible() false.
 */
public void removeVisible	() {
		
		this.removeTriples (R2bHelper.P_AZC_VISIBLE);
		
	}

public boolean hasVisible () {
	
	return this.getModel().contains(MutablePattern.newSP(
			this.getIdentity(), 
			R2bHelper.P_AZC_VISIBLE));
	
}

/**
 * Although the getter reads one value, the check goes over all stored values, so a second
 * visibility triple written by other means is still verified.
 */
public boolean isVisibleValid () {
	
	Collection <Element> values = this.getValues (R2bHelper.P_AZC_VISIBLE); 
	
	boolean result = true;
	for (Element value : values) {
		
		if (!value.isLiteral()) result = false;
		
		else {
			
			if (!value.asLiteral().hasDatatype()||
					!XSD.BOOLEAN.equals (value.asLiteral().getDatatype()) || 
					!this.getDtMappings().isValid(value.asLiteral())) 
				result = false;
			
		}
	
		if (!result) break;
		
	}
	
	return result;
	
}

/**
 * A literal typed xsd:string is reported as WRONG_TYPE, and a literal typed xsd:boolean whose
 * lexical form the mappings reject is reported as WRONG_LEXICAL_REPRESENTATION.
 */
public Collection <InvalidityReason> getVisibleInvalidityReasons () {
	
	Collection <InvalidityReason> reasons = new HashSet <InvalidityReason> (3);
		
	Collection <Element> values = this.getValues (R2bHelper.P_AZC_VISIBLE); 
	
	for (Element value : values) {
		
		if (!value.isLiteral())
			reasons.add (new LiteralRangeViolation (R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
		
		else {
			
			LiteralRangeViolationType type = null;
			
			if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
			else if (!XSD.BOOLEAN.equals (value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
			else if (!this.getDtMappings().isValid(value.asLiteral())) 
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;						
			
			if (type != null) 
				reasons.add (new LiteralRangeViolation (R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
			
		}
		
	}
	
					
	return reasons;
	
}

/**
 * Close handlers are CloseEvent beans; setting one replaces all earlier close handlers.
 */
public void setOnClose (CloseEvent pOnClose) {
		
		this.removeTriples (R2bHelper.P_CZE_ON_CLOSE);
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose)
		});
		
	}

public void setOnClose (Collection <CloseEvent> pOnClose) {
			
	this.removeOnClose();
	
	for (CloseEvent aux : pOnClose){
		
		this.addOnClose(aux);
				
	}
	
}

public void addOnClose (	CloseEvent pOnClose) {
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose)
		});
		
	}

public void removeOnClose	(CloseEvent pOnClose) {
		
		this.removeTriple (R2bHelper.P_CZE_ON_CLOSE, pOnClose);
		
	}

public void removeOnClose () {
		
		this.removeTriples (R2bHelper.P_CZE_ON_CLOSE);
		
	}

public Collection <CloseEvent> getOnClose () {
	
		return this.getValues (CloseEvent.class,
				R2bHelper.P_CZE_ON_CLOSE);
	
}

public CloseEvent getOneOnClose () {

	Collection<CloseEvent> all = this.getOnClose();

	if (all.isEmpty()) return null;
	else return all.iterator().next();

}

public boolean hasOnClose () {
	
	return this.getModel().contains(MutablePattern.newSP(
			this.getIdentity(), 
			R2bHelper.P_CZE_ON_CLOSE));
	
}

/**
 * Requires each close handler to resolve to a CloseEvent bean.
 */
public boolean isOnCloseValid () {
	
	Collection <Element> values = this.getValues (R2bHelper.P_CZE_ON_CLOSE); 
	
	boolean result = true;
	for (Element value : values) {
		
		try {
			
			RdfBean aux = getSpace().get(value);
			
			if (aux != null) result = (CloseEvent.class).isAssignableFrom(aux.getClass());
			else result = false;
		
		} catch (Exception ex) {
			
			result = false;
			
		}
						
		if (!result) break;
		
	}
	
	return result;
	
}

public Collection <InvalidityReason> getOnCloseInvalidityReasons () {
	
	Collection <InvalidityReason> reasons = new HashSet <InvalidityReason> (3);
		
	Collection <Element> values = this.getValues (R2bHelper.P_CZE_ON_CLOSE); 
	
	for (Element value : values) {
		
		Collection <Element> types = this.getModel().getTypes (value);
		
		try {
			
			RdfBean aux = getSpace().get(value);
			
			if (aux != null) {
				
				if (!(CloseEvent.class).isAssignableFrom(aux.getClass())) 
					reasons.add (new ObjectPropertyRangeViolation (
							R2bHelper.P_CZE_ON_CLOSE, 
							value,
							CloseEvent.class,
							types));
				
			}
		
			else 
				reasons.add (new ObjectPropertyRangeViolation (
						R2bHelper.P_CZE_ON_CLOSE, 
						value,
						CloseEvent.class,
						types));
			
		} catch (Exception ex) {
			
			reasons.add (new ObjectPropertyRangeViolation (
					R2bHelper.P_CZE_ON_CLOSE, 
					value,
					CloseEvent.class,
					types));
			
		}
								
		
	}
	
					
	return reasons;
	
}

/**
 * Open handlers are OpenEvent beans under their own predicate, separate from the close handlers.
 */
public void setOnOpen (OpenEvent pOnOpen) {
		
		this.removeTriples (R2bHelper.P_CZE_ON_OPEN);
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_CZE_ON_OPEN, pOnOpen)
		});
		
	}

public void setOnOpen (Collection <OpenEvent> pOnOpen) {
			
	this.removeOnOpen();
	
	for (OpenEvent aux : pOnOpen){
		
		this.addOnOpen(aux);
				
	}
	
}

public void addOnOpen (	OpenEvent pOnOpen) {
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_CZE_ON_OPEN, pOnOpen)
		});
		
	}

public void removeOnOpen	(OpenEvent pOnOpen) {
		
		this.removeTriple (R2bHelper.P_CZE_ON_OPEN, pOnOpen);
		
	}

public void removeOnOpen () {
		
		this.removeTriples (R2bHelper.P_CZE_ON_OPEN);
		
	}

public Collection <OpenEvent> getOnOpen () {
	
		return this.getValues (OpenEvent.class,
				R2bHelper.P_CZE_ON_OPEN);
	
}

public OpenEvent getOneOnOpen () {

	Collection<OpenEvent> all = this.getOnOpen();

	if (all.isEmpty()) return null;
	else return all.iterator().next();

}

public boolean hasOnOpen () {
	
	return this.getModel().contains(MutablePattern.newSP(
			this.getIdentity(), 
			R2bHelper.P_CZE_ON_OPEN));
	
}

/**
 * Valid only when every open handler resolves to an OpenEvent; none stored is also valid.
 */
public boolean isOnOpenValid () {
	
	Collection <Element> values = this.getValues (R2bHelper.P_CZE_ON_OPEN); 
	
	boolean result = true;
	for (Element value : values) {
		
		try {
			
			RdfBean aux = getSpace().get(value);
			
			if (aux != null) result = (OpenEvent.class).isAssignableFrom(aux.getClass());
			else result = false;
		
		} catch (Exception ex) {
			
			result = false;
			
		}
						
		if (!result) break;
		
	}
	
	return result;
	
}

public Collection <InvalidityReason> getOnOpenInvalidityReasons () {
	
	Collection <InvalidityReason> reasons = new HashSet <InvalidityReason> (3);
		
	Collection <Element> values = this.getValues (R2bHelper.P_CZE_ON_OPEN); 
	
	for (Element value : values) {
		
		Collection <Element> types = this.getModel().getTypes (value);
		
		try {
			
			RdfBean aux = getSpace().get(value);
			
			if (aux != null) {
				
				if (!(OpenEvent.class).isAssignableFrom(aux.getClass())) 
					reasons.add (new ObjectPropertyRangeViolation (
							R2bHelper.P_CZE_ON_OPEN, 
							value,
							OpenEvent.class,
							types));
				
			}
		
			else 
				reasons.add (new ObjectPropertyRangeViolation (
						R2bHelper.P_CZE_ON_OPEN, 
						value,
						OpenEvent.class,
						types));
			
		} catch (Exception ex) {
			
			reasons.add (new ObjectPropertyRangeViolation (
					R2bHelper.P_CZE_ON_OPEN, 
					value,
					OpenEvent.class,
					types));
			
		}
								
		
	}
	
					
	return reasons;
	
}

/**
 * Single-valued reference: setChildren replaces any earlier Children bean, and there is no add
 * method for this predicate.
 */
public void setChildren (Children pChildren) {
		
		this.removeTriples (R2bHelper.P_UI_CHILDREN);
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_UI_CHILDREN, pChildren)
		});
		
	}

public Children getChildren () {
	
		// Reads all values typed as Children, although setChildren writes only one.
		Collection <Children> values = this.getValues (Children.class,
				R2bHelper.P_UI_CHILDREN);
	
		// Returns null when nothing is stored, otherwise the first element the iterator yields;
		// the Parent getter has the same shape.
		return values.isEmpty() ? null: values.iterator().next();
	
}

public void removeChildren 	() {
		
		this.removeTriples (R2bHelper.P_UI_CHILDREN);
		
	}

public boolean hasChildren () {
	
	return this.getModel().contains(MutablePattern.newSP(
			this.getIdentity(), 
			R2bHelper.P_UI_CHILDREN));
	
}

/**
 * Iterates every children value, so it also catches a second triple added outside setChildren that
 * is not a Children bean.
 */
public boolean isChildrenValid () {
	
	Collection <Element> values = this.getValues (R2bHelper.P_UI_CHILDREN); 
	
	boolean result = true;
	for (Element value : values) {
		
		try {
			
			RdfBean aux = getSpace().get(value);
			
			if (aux != null) result = (Children.class).isAssignableFrom(aux.getClass());
			else result = false;
		
		} catch (Exception ex) {
			
			result = false;
			
		}
						
		if (!result) break;
		
	}
	
	return result;
	
}

public Collection <InvalidityReason> getChildrenInvalidityReasons () {
	
	Collection <InvalidityReason> reasons = new HashSet <InvalidityReason> (3);
		
	Collection <Element> values = this.getValues (R2bHelper.P_UI_CHILDREN); 
	
	for (Element value : values) {
		
		Collection <Element> types = this.getModel().getTypes (value);
		
		try {
			
			RdfBean aux = getSpace().get(value);
			
			if (aux != null) {
				
				if (!(Children.class).isAssignableFrom(aux.getClass())) 
					reasons.add (new ObjectPropertyRangeViolation (
							R2bHelper.P_UI_CHILDREN, 
							value,
							Children.class,
							types));
				
			}
		
			else 
				reasons.add (new ObjectPropertyRangeViolation (
						R2bHelper.P_UI_CHILDREN, 
						value,
						Children.class,
						types));
			
		} catch (Exception ex) {
			
			reasons.add (new ObjectPropertyRangeViolation (
					R2bHelper.P_UI_CHILDREN, 
					value,
					Children.class,
					types));
			
		}
								
		
	}
	
					
	return reasons;
	
}

/**
 * Ctrl-key handlers are CtrlKeyEvent beans, a type distinct from the KeyEvent used by OK and
 * Cancel.
 */
public void setOnCtrlKey (CtrlKeyEvent pOnCtrlKey) {
		
		this.removeTriples (R2bHelper.P_CZE_ON_CTRL_KEY);
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)
		});
		
	}

public void setOnCtrlKey (Collection <CtrlKeyEvent> pOnCtrlKey) {
			
	this.removeOnCtrlKey();
	
	for (CtrlKeyEvent aux : pOnCtrlKey){
		
		this.addOnCtrlKey(aux);
				
	}
	
}

public void addOnCtrlKey (	CtrlKeyEvent pOnCtrlKey) {
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)
		});
		
	}

public void removeOnCtrlKey	(CtrlKeyEvent pOnCtrlKey) {
		
		this.removeTriple (R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
		
	}

public void removeOnCtrlKey () {
		
		this.removeTriples (R2bHelper.P_CZE_ON_CTRL_KEY);
		
	}

public Collection <CtrlKeyEvent> getOnCtrlKey () {
	
		return this.getValues (CtrlKeyEvent.class,
				R2bHelper.P_CZE_ON_CTRL_KEY);
	
}

public CtrlKeyEvent getOneOnCtrlKey () {

	Collection<CtrlKeyEvent> all = this.getOnCtrlKey();

	if (all.isEmpty()) return null;
	else return all.iterator().next();

}

public boolean hasOnCtrlKey () {
	
	return this.getModel().contains(MutablePattern.newSP(
			this.getIdentity(), 
			R2bHelper.P_CZE_ON_CTRL_KEY));
	
}

/**
 * Requires CtrlKeyEvent; a plain KeyEvent bean is accepted only if its runtime class also
 * implements CtrlKeyEvent.
 */
public boolean isOnCtrlKeyValid () {
	
	Collection <Element> values = this.getValues (R2bHelper.P_CZE_ON_CTRL_KEY); 
	
	boolean result = true;
	for (Element value : values) {
		
		try {
			
			RdfBean aux = getSpace().get(value);
			
			if (aux != null) result = (CtrlKeyEvent.class).isAssignableFrom(aux.getClass());
			else result = false;
		
		} catch (Exception ex) {
			
			result = false;
			
		}
						
		if (!result) break;
		
	}
	
	return result;
	
}

public Collection <InvalidityReason> getOnCtrlKeyInvalidityReasons () {
	
	Collection <InvalidityReason> reasons = new HashSet <InvalidityReason> (3);
		
	Collection <Element> values = this.getValues (R2bHelper.P_CZE_ON_CTRL_KEY); 
	
	for (Element value : values) {
		
		Collection <Element> types = this.getModel().getTypes (value);
		
		try {
			
			RdfBean aux = getSpace().get(value);
			
			if (aux != null) {
				
				if (!(CtrlKeyEvent.class).isAssignableFrom(aux.getClass())) 
					reasons.add (new ObjectPropertyRangeViolation (
							R2bHelper.P_CZE_ON_CTRL_KEY, 
							value,
							CtrlKeyEvent.class,
							types));
				
			}
		
			else 
				reasons.add (new ObjectPropertyRangeViolation (
						R2bHelper.P_CZE_ON_CTRL_KEY, 
						value,
						CtrlKeyEvent.class,
						types));
			
		} catch (Exception ex) {
			
			reasons.add (new ObjectPropertyRangeViolation (
					R2bHelper.P_CZE_ON_CTRL_KEY, 
					value,
					CtrlKeyEvent.class,
					types));
			
		}
								
		
	}
	
					
	return reasons;
	
}

/**
 * Tooltip text is a ContentHolder bean, not a string literal, so it is checked against
 * ContentHolder rather than xsd:string.
 */
public void setTooltipText (ContentHolder pTooltipText) {
		
		this.removeTriples (R2bHelper.P_AZC_TOOLTIP_TEXT);
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)
		});
		
	}

public void setTooltipText (Collection <ContentHolder> pTooltipText) {
			
	this.removeTooltipText();
	
	for (ContentHolder aux : pTooltipText){
		
		this.addTooltipText(aux);
				
	}
	
}

public void addTooltipText (	ContentHolder pTooltipText) {
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)
		});
		
	}

public void removeTooltipText	(ContentHolder pTooltipText) {
		
		this.removeTriple (R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
		
	}

public void removeTooltipText () {
		
		this.removeTriples (R2bHelper.P_AZC_TOOLTIP_TEXT);
		
	}

public Collection <ContentHolder> getTooltipText () {
	
		// Typed read of the tooltip-text beans as ContentHolder instances.
		return this.getValues (ContentHolder.class,
				R2bHelper.P_AZC_TOOLTIP_TEXT);
	
	}
	
public ContentHolder getOneTooltipText () {

	Collection<ContentHolder> all = this.getTooltipText();

	if (all.isEmpty()) return null;
	else return all.iterator().next();

	}
	
public boolean hasTooltipText () {
	
	return this.getModel().contains(MutablePattern.newSP(
			this.getIdentity(), 
			R2bHelper.P_AZC_TOOLTIP_TEXT));
	
	}
	
/**
 * Fails at the first tooltip-text value that does not resolve to a ContentHolder bean.
 */
public boolean isTooltipTextValid () {
	
	Collection <Element> values = this.getValues (R2bHelper.P_AZC_TOOLTIP_TEXT); 
	
	boolean result = true;
	for (Element value : values) {
		
		try {
			
			RdfBean aux = getSpace().get(value);
			
			if (aux != null) result = (ContentHolder.class).isAssignableFrom(aux.getClass());
			else result = false;
		
		} catch (Exception ex) {
			
			result = false;
			
		}
						
		if (!result) break;
		
	}
	
	return result;
	
	}
	
	/**
	 * Collects one reason per tooltip-text value whose bean is missing, throws on lookup, or is of
	 * another class.
	 */
	public Collection <InvalidityReason> getTooltipTextInvalidityReasons () {
	
	Collection <InvalidityReason> reasons = new HashSet <InvalidityReason> (3);
		
		Collection <Element> values = this.getValues (R2bHelper.P_AZC_TOOLTIP_TEXT); 
		
	for (Element value : values) {
		
		Collection <Element> types = this.getModel().getTypes (value);
		
		try {
			
			RdfBean aux = getSpace().get(value);
			
			if (aux != null) {
				
				if (!(ContentHolder.class).isAssignableFrom(aux.getClass())) 
					reasons.add (new ObjectPropertyRangeViolation (
							R2bHelper.P_AZC_TOOLTIP_TEXT, 
							value,
							ContentHolder.class,
							types));
				
			}
		
			else 
				reasons.add (new ObjectPropertyRangeViolation (
						R2bHelper.P_AZC_TOOLTIP_TEXT, 
						value,
						ContentHolder.class,
						types));
			
		} catch (Exception ex) {
			
			reasons.add (new ObjectPropertyRangeViolation (
					R2bHelper.P_AZC_TOOLTIP_TEXT, 
					value,
					ContentHolder.class,
					types));
			
		}
								
		
	}
	
					
	return reasons;
	
	}
	
/**
 * Mold is an xsd:string literal and follows the same replace-then-add steps as Style and Name.
 */
public void setMold (String pMold) {
		
		this.removeTriples (R2bHelper.P_AZC_MOLD);
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)
		});
		
	}

public void setMold (Collection <String> pMold) {
			
	this.removeMold();
	
	for (String aux : pMold){
		
		this.addMold(aux);
				
	}
	
}

public void addMold (	String pMold) {
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)
		});
		
	}

public void removeMold	(String pMold) {
		
		this.removeTriple (R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
		
	}

public void removeMold () {
		
		this.removeTriples (R2bHelper.P_AZC_MOLD);
		
	}

/**
 * Returns the distinct mold strings; non-literal values under the mold predicate are left out.
 */
public Collection <String> getMold () {
	
	Collection <Element> literals = this.getValues (R2bHelper.P_AZC_MOLD);
	
	Collection <String> values = new HashSet <String> (literals.size());
	
	for (Element literal : literals) { 
		
		if (literal.isLiteral()) values.add ( 
				(String) this.getDtMappings().toJava (literal.asLiteral().getValue(), XSD.STRING));
		
	}

	return values;
	
}

public String getOneMold () {

	Collection<String> all = this.getMold();

	if (all.isEmpty()) return null;
	else return all.iterator().next();

}

public boolean hasMold () {
	
	return this.getModel().contains(MutablePattern.newSP(
			this.getIdentity(), 
			R2bHelper.P_AZC_MOLD));
	
}

/**
 * Each mold literal must be typed xsd:string and accepted by the datatype mappings.
 */
public boolean isMoldValid () {
	
	Collection <Element> values = this.getValues (R2bHelper.P_AZC_MOLD); 
	
	boolean result = true;
	for (Element value : values) {
		
		if (!value.isLiteral()) result = false;
		
		else {
			
			if (!value.asLiteral().hasDatatype()||
					!XSD.STRING.equals (value.asLiteral().getDatatype()) || 
					!this.getDtMappings().isValid(value.asLiteral())) 
				result = false;
			
		}
	
		if (!result) break;
		
	}
	
	return result;
	
}

public Collection <InvalidityReason> getMoldInvalidityReasons () {
	
	Collection <InvalidityReason> reasons = new HashSet <InvalidityReason> (3);
		
	Collection <Element> values = this.getValues (R2bHelper.P_AZC_MOLD); 
	
	for (Element value : values) {
		
		if (!value.isLiteral())
			reasons.add (new LiteralRangeViolation (R2bHelper.P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
		
		else {
			
			LiteralRangeViolationType type = null;
			
			if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
			else if (!XSD.STRING.equals (value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
			else if (!this.getDtMappings().isValid(value.asLiteral())) 
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;						
			
			if (type != null) 
				reasons.add (new LiteralRangeViolation (R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
			
		}
		
	}
	
					
	return reasons;
	
}

/**
 * Sclass holds plain xsd:string text, separate from the StyleClass bean references; both can be
 * present on the same popup.
 */
public void setSclass (String pSclass) {
		
		this.removeTriples (R2bHelper.P_AZC_SCLASS);
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING)
		});
		
	}

public void setSclass (Collection <String> pSclass) {
			
	this.removeSclass();
	
	for (String aux : pSclass){
		
		this.addSclass(aux);
				
	}
	
}

public void addSclass (	String pSclass) {
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING)
		});
		
	}

public void removeSclass	(String pSclass) {
		
		this.removeTriple (R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
		
	}

public void removeSclass () {
		
		this.removeTriples (R2bHelper.P_AZC_SCLASS);
		
	}

public Collection <String> getSclass () {
	
	// Converts each sclass literal as xsd:string into a HashSet, so duplicate class strings appear
	// once.
	Collection <Element> literals = this.getValues (R2bHelper.P_AZC_SCLASS);
	
	Collection <String> values = new HashSet <String> (literals.size());
	
	for (Element literal : literals) { 
		
		if (literal.isLiteral()) values.add ( 
				(String) this.getDtMappings().toJava (literal.asLiteral().getValue(), XSD.STRING));
		
	}

	return values;
	
}

public String getOneSclass () {

	Collection<String> all = this.getSclass();

	if (all.isEmpty()) return null;
	else return all.iterator().next();

}

public boolean hasSclass () {
	
	return this.getModel().contains(MutablePattern.newSP(
			this.getIdentity(), 
			R2bHelper.P_AZC_SCLASS));
	
}

/**
 * Short-circuits on the first sclass value that is not an xsd:string literal or whose lexical form
 * is rejected.
 */
public boolean isSclassValid () {
	
	Collection <Element> values = this.getValues (R2bHelper.P_AZC_SCLASS); 
	
	boolean result = true;
	for (Element value : values) {
		
		if (!value.isLiteral()) result = false;
		
		else {
			
			if (!value.asLiteral().hasDatatype()||
					!XSD.STRING.equals (value.asLiteral().getDatatype()) || 
					!this.getDtMappings().isValid(value.asLiteral())) 
				result = false;
			
		}
	
		if (!result) break;
		
	}
	
	return result;
	
}

public Collection <InvalidityReason> getSclassInvalidityReasons () {
	
	Collection <InvalidityReason> reasons = new HashSet <InvalidityReason> (3);
		
	Collection <Element> values = this.getValues (R2bHelper.P_AZC_SCLASS); 
	
	for (Element value : values) {
		
		if (!value.isLiteral())
			reasons.add (new LiteralRangeViolation (R2bHelper.P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
		
		else {
			
			LiteralRangeViolationType type = null;
			
			if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
			else if (!XSD.STRING.equals (value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
			else if (!this.getDtMappings().isValid(value.asLiteral())) 
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;						
			
			if (type != null) 
				reasons.add (new LiteralRangeViolation (R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type));
			
		}
		
	}
	
					
	return reasons;
	
}

/**
 * Sets the single Container this component refers to as parent. The triple is stored on this bean
 * only; nothing here writes a matching entry on the container.
 */
public void setParent (Container pParent) {
		
		this.removeTriples (R2bHelper.P_UI_PARENT);
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_UI_PARENT, pParent)
		});
		
	}

public Container getParent () {
	
		// Reads the values typed as Container and returns the first or null; when several parent
		// triples exist, the choice depends on the iteration order of the returned collection.
		Collection <Container> values = this.getValues (Container.class,
				R2bHelper.P_UI_PARENT);
	
		return values.isEmpty() ? null: values.iterator().next();
	
}

public void removeParent 	() {
		
		this.removeTriples (R2bHelper.P_UI_PARENT);
		
	}

public boolean hasParent () {
	
	return this.getModel().contains(MutablePattern.newSP(
			this.getIdentity(), 
			R2bHelper.P_UI_PARENT));
	
}

/**
 * Requires each parent value to resolve to a Container bean; a missing parent counts as valid
 * because the loop never runs.
 */
public boolean isParentValid () {
	
	Collection <Element> values = this.getValues (R2bHelper.P_UI_PARENT); 
	
	boolean result = true;
	for (Element value : values) {
		
		try {
			
			RdfBean aux = getSpace().get(value);
			
			if (aux != null) result = (Container.class).isAssignableFrom(aux.getClass());
			else result = false;
		
		} catch (Exception ex) {
			
			result = false;
			
		}
						
		if (!result) break;
		
	}
	
	return result;
	
}

public Collection <InvalidityReason> getParentInvalidityReasons () {
	
	Collection <InvalidityReason> reasons = new HashSet <InvalidityReason> (3);
		
	Collection <Element> values = this.getValues (R2bHelper.P_UI_PARENT); 
	
	for (Element value : values) {
		
		Collection <Element> types = this.getModel().getTypes (value);
		
		try {
			
			RdfBean aux = getSpace().get(value);
			
			if (aux != null) {
				
				if (!(Container.class).isAssignableFrom(aux.getClass())) 
					reasons.add (new ObjectPropertyRangeViolation (
							R2bHelper.P_UI_PARENT, 
							value,
							Container.class,
							types));
				
			}
		
			else 
				reasons.add (new ObjectPropertyRangeViolation (
						R2bHelper.P_UI_PARENT, 
						value,
						Container.class,
						types));
			
		} catch (Exception ex) {
			
			reasons.add (new ObjectPropertyRangeViolation (
					R2bHelper.P_UI_PARENT, 
					value,
					Container.class,
					types));
			
		}
								
		
	}
	
					
	return reasons;
	
}

/**
 * Double-click handlers use the same MouseEvent type as click and right-click, each under its own
 * predicate.
 */
public void setOnDoubleClick (MouseEvent pOnDoubleClick) {
		
		this.removeTriples (R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick)
		});
		
	}

public void setOnDoubleClick (Collection <MouseEvent> pOnDoubleClick) {
			
	this.removeOnDoubleClick();
	
	for (MouseEvent aux : pOnDoubleClick){
		
		this.addOnDoubleClick(aux);
				
	}
	
}

public void addOnDoubleClick (	MouseEvent pOnDoubleClick) {
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick)
		});
		
	}

public void removeOnDoubleClick	(MouseEvent pOnDoubleClick) {
		
		this.removeTriple (R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
		
	}

public void removeOnDoubleClick () {
		
		this.removeTriples (R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		
	}

public Collection <MouseEvent> getOnDoubleClick () {
	
		return this.getValues (MouseEvent.class,
				R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	
}

public MouseEvent getOneOnDoubleClick () {

	Collection<MouseEvent> all = this.getOnDoubleClick();

	if (all.isEmpty()) return null;
	else return all.iterator().next();

}

public boolean hasOnDoubleClick () {
	
	return this.getModel().contains(MutablePattern.newSP(
			this.getIdentity(), 
			R2bHelper.P_CZE_ON_DOUBLE_CLICK));
	
}

/**
 * Checks the double-click handlers against MouseEvent, stopping at the first failure.
 */
public boolean isOnDoubleClickValid () {
	
	Collection <Element> values = this.getValues (R2bHelper.P_CZE_ON_DOUBLE_CLICK); 
	
	boolean result = true;
	for (Element value : values) {
		
		try {
			
			RdfBean aux = getSpace().get(value);
			
			if (aux != null) result = (MouseEvent.class).isAssignableFrom(aux.getClass());
			else result = false;
		
		} catch (Exception ex) {
			
			result = false;
			
		}
						
		if (!result) break;
		
	}
	
	return result;
	
}

public Collection <InvalidityReason> getOnDoubleClickInvalidityReasons () {
	
	Collection <InvalidityReason> reasons = new HashSet <InvalidityReason> (3);
		
	Collection <Element> values = this.getValues (R2bHelper.P_CZE_ON_DOUBLE_CLICK); 
	
	for (Element value : values) {
		
		Collection <Element> types = this.getModel().getTypes (value);
		
		try {
			
			RdfBean aux = getSpace().get(value);
			
			if (aux != null) {
				
				if (!(MouseEvent.class).isAssignableFrom(aux.getClass())) 
					reasons.add (new ObjectPropertyRangeViolation (
							R2bHelper.P_CZE_ON_DOUBLE_CLICK, 
							value,
							MouseEvent.class,
							types));
				
			}
		
			else 
				reasons.add (new ObjectPropertyRangeViolation (
						R2bHelper.P_CZE_ON_DOUBLE_CLICK, 
						value,
						MouseEvent.class,
						types));
			
		} catch (Exception ex) {
			
			reasons.add (new ObjectPropertyRangeViolation (
					R2bHelper.P_CZE_ON_DOUBLE_CLICK, 
					value,
					MouseEvent.class,
					types));
			
		}
								
		
	}
	
					
	return reasons;
	
}

	/**
	 * Replaces every user-defined property reference with one UserDefinedProperty bean.
	 */
	public void setUserDefinedProperty (UserDefinedProperty pUserDefinedProperty) {
		
		this.removeTriples (R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)
		});
		
	}

	public void setUserDefinedProperty (Collection <UserDefinedProperty> pUserDefinedProperty) {
			
	this.removeUserDefinedProperty();
	
	for (UserDefinedProperty aux : pUserDefinedProperty){
		
		this.addUserDefinedProperty(aux);
				
	}
	
}

	/**
	 * Adds a further user-defined property; several can coexist under the predicate.
	 */
	public void addUserDefinedProperty (	UserDefinedProperty pUserDefinedProperty) {
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)
		});
		
	}

	public void removeUserDefinedProperty	(UserDefinedProperty pUserDefinedProperty) {
		
		this.removeTriple (R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
		
	}

	public void removeUserDefinedProperty () {
		
		this.removeTriples (R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		
	}

	public Collection <UserDefinedProperty> getUserDefinedProperty () {
	
		return this.getValues (UserDefinedProperty.class,
				R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	
}

	public UserDefinedProperty getOneUserDefinedProperty () {

	Collection<UserDefinedProperty> all = this.getUserDefinedProperty();

	if (all.isEmpty()) return null;
	else return all.iterator().next();

}

	public boolean hasUserDefinedProperty () {
	
	return this.getModel().contains(MutablePattern.newSP(
			this.getIdentity(), 
			R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	
}

	/**
	 * Each user-defined property value must resolve to a UserDefinedProperty bean in the space.
	 */
	public boolean isUserDefinedPropertyValid () {
	
	Collection <Element> values = this.getValues (R2bHelper.P_UI_USER_DEFINED_PROPERTY); 
	
	boolean result = true;
	for (Element value : values) {
		
		try {
			
			RdfBean aux = getSpace().get(value);
			
			if (aux != null) result = (UserDefinedProperty.class).isAssignableFrom(aux.getClass());
			else result = false;
		
		} catch (Exception ex) {
			
			result = false;
			
		}
						
		if (!result) break;
		
	}
	
	return result;
	
}

	public Collection <InvalidityReason> getUserDefinedPropertyInvalidityReasons () {
	
	Collection <InvalidityReason> reasons = new HashSet <InvalidityReason> (3);
		
	Collection <Element> values = this.getValues (R2bHelper.P_UI_USER_DEFINED_PROPERTY); 
	
	for (Element value : values) {
		
		Collection <Element> types = this.getModel().getTypes (value);
		
		try {
			
			RdfBean aux = getSpace().get(value);
			
			if (aux != null) {
				
				if (!(UserDefinedProperty.class).isAssignableFrom(aux.getClass())) 
					reasons.add (new ObjectPropertyRangeViolation (
							R2bHelper.P_UI_USER_DEFINED_PROPERTY, 
							value,
							UserDefinedProperty.class,
							types));
				
			}
		
			else 
				reasons.add (new ObjectPropertyRangeViolation (
						R2bHelper.P_UI_USER_DEFINED_PROPERTY, 
						value,
						UserDefinedProperty.class,
						types));
			
		} catch (Exception ex) {
			
			reasons.add (new ObjectPropertyRangeViolation (
					R2bHelper.P_UI_USER_DEFINED_PROPERTY, 
					value,
					UserDefinedProperty.class,
					types));
			
		}
								
		
	}
	
					
	return reasons;
	
}

/**
 * Top is a Measure bean, like Left; the two are stored under different predicates and do not
 * affect each other.
 */
public void setTop (Measure pTop) {
		
		this.removeTriples (R2bHelper.P_AZC_TOP);
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_AZC_TOP, pTop)
		});
		
	}

public void setTop (Collection <Measure> pTop) {
			
	this.removeTop();
	
	for (Measure aux : pTop){
		
		this.addTop(aux);
				
	}
	
}

public void addTop (	Measure pTop) {
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_AZC_TOP, pTop)
		});
		
	}

public void removeTop	(Measure pTop) {
		
		this.removeTriple (R2bHelper.P_AZC_TOP, pTop);
		
	}

public void removeTop () {
		
		this.removeTriples (R2bHelper.P_AZC_TOP);
		
	}

public Collection <Measure> getTop () {
	
		return this.getValues (Measure.class,
				R2bHelper.P_AZC_TOP);
	
}

public Measure getOneTop () {

	Collection<Measure> all = this.getTop();

	if (all.isEmpty()) return null;
	else return all.iterator().next();

}

public boolean hasTop () {
	
	return this.getModel().contains(MutablePattern.newSP(
			this.getIdentity(), 
			R2bHelper.P_AZC_TOP));
	
}

/**
 * Applies the Measure class test to each top value.
 */
public boolean isTopValid () {
	
	Collection <Element> values = this.getValues (R2bHelper.P_AZC_TOP); 
	
	boolean result = true;
	for (Element value : values) {
		
		try {
			
			RdfBean aux = getSpace().get(value);
			
			if (aux != null) result = (Measure.class).isAssignableFrom(aux.getClass());
			else result = false;
		
		} catch (Exception ex) {
			
			result = false;
			
		}
						
		if (!result) break;
		
	}
	
	return result;
	
}

public Collection <InvalidityReason> getTopInvalidityReasons () {
	
	Collection <InvalidityReason> reasons = new HashSet <InvalidityReason> (3);
		
	Collection <Element> values = this.getValues (R2bHelper.P_AZC_TOP); 
	
	for (Element value : values) {
		
		Collection <Element> types = this.getModel().getTypes (value);
		
		try {
			
			RdfBean aux = getSpace().get(value);
			
			if (aux != null) {
				
				if (!(Measure.class).isAssignableFrom(aux.getClass())) 
					reasons.add (new ObjectPropertyRangeViolation (
							R2bHelper.P_AZC_TOP, 
							value,
							Measure.class,
							types));
				
			}
		
			else 
				reasons.add (new ObjectPropertyRangeViolation (
						R2bHelper.P_AZC_TOP, 
						value,
						Measure.class,
						types));
			
		} catch (Exception ex) {
			
			reasons.add (new ObjectPropertyRangeViolation (
					R2bHelper.P_AZC_TOP, 
					value,
					Measure.class,
					types));
			
		}
								
		
	}
	
					
	return reasons;
	
}

/**
 * Stored as an xsd:int literal, like Vflex. Example: setZIndex(10) writes one literal "10" typed
 * xsd:int and removes any earlier z-index values.
 */
public void setZIndex (Integer pZIndex) {
		
		this.removeTriples (R2bHelper.P_AZC_Z_INDEX);
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT)
		});
		
	}

public void setZIndex (Collection <Integer> pZIndex) {
			
	this.removeZIndex();
	
	for (Integer aux : pZIndex){
		
		this.addZIndex(aux);
				
	}
	
}

public void addZIndex (	Integer pZIndex) {
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT)
		});
		
	}

public void removeZIndex	(Integer pZIndex) {
		
		this.removeTriple (R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
		
	}

public void removeZIndex () {
		
		this.removeTriples (R2bHelper.P_AZC_Z_INDEX);
		
	}

public Collection <Integer> getZIndex () {
	
	// Converts each literal as xsd:int into an Integer; the resulting set has no defined order.
	Collection <Element> literals = this.getValues (R2bHelper.P_AZC_Z_INDEX);
	
	Collection <Integer> values = new HashSet <Integer> (literals.size());
	
	for (Element literal : literals) { 
		
		if (literal.isLiteral()) values.add ( 
				(Integer) this.getDtMappings().toJava (literal.asLiteral().getValue(), XSD.INT));
		
	}

	return values;
	
}

public Integer getOneZIndex () {

	Collection<Integer> all = this.getZIndex();

	if (all.isEmpty()) return null;
	else return all.iterator().next();

}

public boolean hasZIndex () {
	
	return this.getModel().contains(MutablePattern.newSP(
			this.getIdentity(), 
			R2bHelper.P_AZC_Z_INDEX));
	
}

/**
 * Checks that every z-index literal is typed xsd:int and has a lexical form the mappings accept;
 * no numeric range is tested.
 */
public boolean isZIndexValid () {
	
	Collection <Element> values = this.getValues (R2bHelper.P_AZC_Z_INDEX); 
	
	boolean result = true;
	for (Element value : values) {
		
		if (!value.isLiteral()) result = false;
		
		else {
			
			if (!value.asLiteral().hasDatatype()||
					!XSD.INT.equals (value.asLiteral().getDatatype()) || 
					!this.getDtMappings().isValid(value.asLiteral())) 
				result = false;
			
		}
	
		if (!result) break;
		
	}
	
	return result;
	
}

public Collection <InvalidityReason> getZIndexInvalidityReasons () {
	
	Collection <InvalidityReason> reasons = new HashSet <InvalidityReason> (3);
		
	Collection <Element> values = this.getValues (R2bHelper.P_AZC_Z_INDEX); 
	
	for (Element value : values) {
		
		if (!value.isLiteral())
			reasons.add (new LiteralRangeViolation (R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
		
		else {
			
			LiteralRangeViolationType type = null;
			
			if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
			else if (!XSD.INT.equals (value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
			else if (!this.getDtMappings().isValid(value.asLiteral())) 
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;						
			
			if (type != null) 
				reasons.add (new LiteralRangeViolation (R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));
			
		}
		
	}
	
					
	return reasons;
	
}

/**
 * Height is a Measure bean reference that replaces any earlier height values when set.
 */
public void setHeight (Measure pHeight) {
		
		this.removeTriples (R2bHelper.P_AZC_HEIGHT);
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_AZC_HEIGHT, pHeight)
		});
		
	}

public void setHeight (Collection <Measure> pHeight) {
			
	this.removeHeight();
	
	for (Measure aux : pHeight){
		
		this.addHeight(aux);
				
	}
	
}

public void addHeight (	Measure pHeight) {
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_AZC_HEIGHT, pHeight)
		});
		
	}

public void removeHeight	(Measure pHeight) {
		
		this.removeTriple (R2bHelper.P_AZC_HEIGHT, pHeight);
		
	}

public void removeHeight () {
		
		this.removeTriples (R2bHelper.P_AZC_HEIGHT);
		
	}

public Collection <Measure> getHeight () {
	
		return this.getValues (Measure.class,
				R2bHelper.P_AZC_HEIGHT);
	
}

public Measure getOneHeight () {

	Collection<Measure> all = this.getHeight();

	if (all.isEmpty()) return null;
	else return all.iterator().next();

}

public boolean hasHeight () {
	
	return this.getModel().contains(MutablePattern.newSP(
			this.getIdentity(), 
			R2bHelper.P_AZC_HEIGHT));
	
}

/**
 * Requires each height value to resolve to a Measure bean.
 */
public boolean isHeightValid () {
	
	Collection <Element> values = this.getValues (R2bHelper.P_AZC_HEIGHT); 
	
	boolean result = true;
	for (Element value : values) {
		
		try {
			
			RdfBean aux = getSpace().get(value);
			
			if (aux != null) result = (Measure.class).isAssignableFrom(aux.getClass());
			else result = false;
		
		} catch (Exception ex) {
			
			result = false;
			
		}
						
		if (!result) break;
		
	}
	
	return result;
	
}

public Collection <InvalidityReason> getHeightInvalidityReasons () {
	
	Collection <InvalidityReason> reasons = new HashSet <InvalidityReason> (3);
		
	Collection <Element> values = this.getValues (R2bHelper.P_AZC_HEIGHT); 
	
	for (Element value : values) {
		
		Collection <Element> types = this.getModel().getTypes (value);
		
		try {
			
			RdfBean aux = getSpace().get(value);
			
			if (aux != null) {
				
				if (!(Measure.class).isAssignableFrom(aux.getClass())) 
					reasons.add (new ObjectPropertyRangeViolation (
							R2bHelper.P_AZC_HEIGHT, 
							value,
							Measure.class,
							types));
				
			}
		
			else 
				reasons.add (new ObjectPropertyRangeViolation (
						R2bHelper.P_AZC_HEIGHT, 
						value,
						Measure.class,
						types));
			
		} catch (Exception ex) {
			
			reasons.add (new ObjectPropertyRangeViolation (
					R2bHelper.P_AZC_HEIGHT, 
					value,
					Measure.class,
					types));
			
		}
								
		
	}
	
					
	return reasons;
	
}

/**
 * Size handlers are SizeEvent beans; setting one clears earlier handlers.
 */
public void setOnSize (SizeEvent pOnSize) {
		
		this.removeTriples (R2bHelper.P_CZE_ON_SIZE);
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize)
		});
		
	}

public void setOnSize (Collection <SizeEvent> pOnSize) {
			
	this.removeOnSize();
	
	for (SizeEvent aux : pOnSize){
		
		this.addOnSize(aux);
				
	}
	
}

public void addOnSize (	SizeEvent pOnSize) {
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize)
		});
		
	}

public void removeOnSize	(SizeEvent pOnSize) {
		
		this.removeTriple (R2bHelper.P_CZE_ON_SIZE, pOnSize);
		
	}

public void removeOnSize () {
		
		this.removeTriples (R2bHelper.P_CZE_ON_SIZE);
		
	}

public Collection <SizeEvent> getOnSize () {
	
		return this.getValues (SizeEvent.class,
				R2bHelper.P_CZE_ON_SIZE);
	
}

public SizeEvent getOneOnSize () {

	Collection<SizeEvent> all = this.getOnSize();

	if (all.isEmpty()) return null;
	else return all.iterator().next();

}

public boolean hasOnSize () {
	
	return this.getModel().contains(MutablePattern.newSP(
			this.getIdentity(), 
			R2bHelper.P_CZE_ON_SIZE));
	
}

/**
 * Fails at the first size handler that is not a resolvable SizeEvent.
 */
public boolean isOnSizeValid () {
	
	Collection <Element> values = this.getValues (R2bHelper.P_CZE_ON_SIZE); 
	
	boolean result = true;
	for (Element value : values) {
		
		try {
			
			RdfBean aux = getSpace().get(value);
			
			if (aux != null) result = (SizeEvent.class).isAssignableFrom(aux.getClass());
			else result = false;
		
		} catch (Exception ex) {
			
			result = false;
			
		}
						
		if (!result) break;
		
	}
	
	return result;
	
}

public Collection <InvalidityReason> getOnSizeInvalidityReasons () {
	
	Collection <InvalidityReason> reasons = new HashSet <InvalidityReason> (3);
		
	Collection <Element> values = this.getValues (R2bHelper.P_CZE_ON_SIZE); 
	
	for (Element value : values) {
		
		Collection <Element> types = this.getModel().getTypes (value);
		
		try {
			
			RdfBean aux = getSpace().get(value);
			
			if (aux != null) {
				
				if (!(SizeEvent.class).isAssignableFrom(aux.getClass())) 
					reasons.add (new ObjectPropertyRangeViolation (
							R2bHelper.P_CZE_ON_SIZE, 
							value,
							SizeEvent.class,
							types));
				
			}
		
			else 
				reasons.add (new ObjectPropertyRangeViolation (
						R2bHelper.P_CZE_ON_SIZE, 
						value,
						SizeEvent.class,
						types));
			
		} catch (Exception ex) {
			
			reasons.add (new ObjectPropertyRangeViolation (
					R2bHelper.P_CZE_ON_SIZE, 
					value,
					SizeEvent.class,
					types));
			
		}
								
		
	}
	
					
	return reasons;
	
}

/**
 * Same single-valued xsd:boolean scheme as Visible: remove every earlier value, then write one
 * literal.
 */
public void setFocus (Boolean pFocus) {
		
		this.removeTriples (R2bHelper.P_AZC_FOCUS);
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN)
		});
		
	}

public Boolean getFocus () {
		
		// Null when no focus triple exists; otherwise the stored literal is converted as
		// xsd:boolean.
		Element aux = this.getValue (R2bHelper.P_AZC_FOCUS);
		
		return (aux == null) ? null : (Boolean) this.getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
		
	}

public void removeFocus	() {
		
		this.removeTriples (R2bHelper.P_AZC_FOCUS);
		
	}

public boolean hasFocus () {
	
	return this.getModel().contains(MutablePattern.newSP(
			this.getIdentity(), 
			R2bHelper.P_AZC_FOCUS));
	
}

/**
 * Checks every focus value against xsd:boolean, even though setFocus writes only one.
 */
public boolean isFocusValid () {
	
	Collection <Element> values = this.getValues (R2bHelper.P_AZC_FOCUS); 
	
	boolean result = true;
	for (Element value : values) {
		
		if (!value.isLiteral()) result = false;
		
		else {
			
			if (!value.asLiteral().hasDatatype()||
					!XSD.BOOLEAN.equals (value.asLiteral().getDatatype()) || 
					!this.getDtMappings().isValid(value.asLiteral())) 
				result = false;
			
		}
	
		if (!result) break;
		
	}
	
	return result;
	
}

public Collection <InvalidityReason> getFocusInvalidityReasons () {
	
	Collection <InvalidityReason> reasons = new HashSet <InvalidityReason> (3);
		
	Collection <Element> values = this.getValues (R2bHelper.P_AZC_FOCUS); 
	
	for (Element value : values) {
		
		if (!value.isLiteral())
			reasons.add (new LiteralRangeViolation (R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
		
		else {
			
			LiteralRangeViolationType type = null;
			
			if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
			else if (!XSD.BOOLEAN.equals (value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
			else if (!this.getDtMappings().isValid(value.asLiteral())) 
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;						
			
			if (type != null) 
				reasons.add (new LiteralRangeViolation (R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type));
			
		}
		
	}
	
					
	return reasons;
	
}

/**
 * Click handlers are MouseEvent beans under the click predicate, separate from the double-click
 * and right-click handlers.
 */
public void setOnClick (MouseEvent pOnClick) {
		
		this.removeTriples (R2bHelper.P_CZE_ON_CLICK);
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)
		});
		
	}

public void setOnClick (Collection <MouseEvent> pOnClick) {
			
	this.removeOnClick();
	
	for (MouseEvent aux : pOnClick){
		
		this.addOnClick(aux);
				
	}
	
}

public void addOnClick (	MouseEvent pOnClick) {
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)
		});
		
	}

public void removeOnClick	(MouseEvent pOnClick) {
		
		this.removeTriple (R2bHelper.P_CZE_ON_CLICK, pOnClick);
		
	}

public void removeOnClick () {
		
		this.removeTriples (R2bHelper.P_CZE_ON_CLICK);
		
	}

public Collection <MouseEvent> getOnClick () {
	
		return this.getValues (MouseEvent.class,
				R2bHelper.P_CZE_ON_CLICK);
	
}

public MouseEvent getOneOnClick () {

	Collection<MouseEvent> all = this.getOnClick();

	if (all.isEmpty()) return null;
	else return all.iterator().next();

}

public boolean hasOnClick () {
	
	return this.getModel().contains(MutablePattern.newSP(
			this.getIdentity(), 
			R2bHelper.P_CZE_ON_CLICK));
	
}

/**
 * Requires each click handler to resolve to a MouseEvent bean.
 */
public boolean isOnClickValid () {
	
	Collection <Element> values = this.getValues (R2bHelper.P_CZE_ON_CLICK); 
	
	boolean result = true;
	for (Element value : values) {
		
		try {
			
			RdfBean aux = getSpace().get(value);
			
			if (aux != null) result = (MouseEvent.class).isAssignableFrom(aux.getClass());
			else result = false;
		
		} catch (Exception ex) {
			
			result = false;
			
		}
						
		if (!result) break;
		
	}
	
	return result;
	
}

public Collection <InvalidityReason> getOnClickInvalidityReasons () {
	
	Collection <InvalidityReason> reasons = new HashSet <InvalidityReason> (3);
		
	Collection <Element> values = this.getValues (R2bHelper.P_CZE_ON_CLICK); 
	
	for (Element value : values) {
		
		Collection <Element> types = this.getModel().getTypes (value);
		
		try {
			
			RdfBean aux = getSpace().get(value);
			
			if (aux != null) {
				
				if (!(MouseEvent.class).isAssignableFrom(aux.getClass())) 
					reasons.add (new ObjectPropertyRangeViolation (
							R2bHelper.P_CZE_ON_CLICK, 
							value,
							MouseEvent.class,
							types));
				
			}
		
			else 
				reasons.add (new ObjectPropertyRangeViolation (
						R2bHelper.P_CZE_ON_CLICK, 
						value,
						MouseEvent.class,
						types));
			
		} catch (Exception ex) {
			
			reasons.add (new ObjectPropertyRangeViolation (
					R2bHelper.P_CZE_ON_CLICK, 
					value,
					MouseEvent.class,
					types));
			
		}
								
		
	}
	
					
	return reasons;
	
}

/**
 * Drop handlers are DropEvent beans; setting one replaces earlier drop handlers.
 */
public void setOnDrop (DropEvent pOnDrop) {
		
		this.removeTriples (R2bHelper.P_CZE_ON_DROP);
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)
		});
		
	}

public void setOnDrop (Collection <DropEvent> pOnDrop) {
			
	this.removeOnDrop();
	
	for (DropEvent aux : pOnDrop){
		
		this.addOnDrop(aux);
				
	}
	
}

public void addOnDrop (	DropEvent pOnDrop) {
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)
		});
		
	}

public void removeOnDrop	(DropEvent pOnDrop) {
		
		this.removeTriple (R2bHelper.P_CZE_ON_DROP, pOnDrop);
		
	}

public void removeOnDrop () {
		
		this.removeTriples (R2bHelper.P_CZE_ON_DROP);
		
	}

public Collection <DropEvent> getOnDrop () {
	
		return this.getValues (DropEvent.class,
				R2bHelper.P_CZE_ON_DROP);
	
}

public DropEvent getOneOnDrop () {

	Collection<DropEvent> all = this.getOnDrop();

	if (all.isEmpty()) return null;
	else return all.iterator().next();

}

public boolean hasOnDrop () {
	
	return this.getModel().contains(MutablePattern.newSP(
			this.getIdentity(), 
			R2bHelper.P_CZE_ON_DROP));
	
}

/**
 * Fails at the first drop handler that is not a resolvable DropEvent.
 */
public boolean isOnDropValid () {
	
	Collection <Element> values = this.getValues (R2bHelper.P_CZE_ON_DROP); 
	
	boolean result = true;
	for (Element value : values) {
		
		try {
			
			RdfBean aux = getSpace().get(value);
			
			if (aux != null) result = (DropEvent.class).isAssignableFrom(aux.getClass());
			else result = false;
		
		} catch (Exception ex) {
			
			result = false;
			
		}
						
		if (!result) break;
		
	}
	
	return result;
	
}

public Collection <InvalidityReason> getOnDropInvalidityReasons () {
	
	Collection <InvalidityReason> reasons = new HashSet <InvalidityReason> (3);
		
	Collection <Element> values = this.getValues (R2bHelper.P_CZE_ON_DROP); 
	
	for (Element value : values) {
		
		Collection <Element> types = this.getModel().getTypes (value);
		
		try {
			
			RdfBean aux = getSpace().get(value);
			
			if (aux != null) {
				
				if (!(DropEvent.class).isAssignableFrom(aux.getClass())) 
					reasons.add (new ObjectPropertyRangeViolation (
							R2bHelper.P_CZE_ON_DROP, 
							value,
							DropEvent.class,
							types));
				
			}
		
			else 
				reasons.add (new ObjectPropertyRangeViolation (
						R2bHelper.P_CZE_ON_DROP, 
						value,
						DropEvent.class,
						types));
			
		} catch (Exception ex) {
			
			reasons.add (new ObjectPropertyRangeViolation (
					R2bHelper.P_CZE_ON_DROP, 
					value,
					DropEvent.class,
					types));
			
		}
								
		
	}
	
					
	return reasons;
	
}

/**
 * Horizontal flex is stored as an xsd:int literal, like Vflex, under its own predicate.
 */
public void setHflex (Integer pHflex) {
		
		this.removeTriples (R2bHelper.P_AZC_HFLEX);
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)
		});
		
	}

public void setHflex (Collection <Integer> pHflex) {
			
	this.removeHflex();
	
	for (Integer aux : pHflex){
		
		this.addHflex(aux);
				
	}
	
}

public void addHflex (	Integer pHflex) {
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)
		});
		
	}

public void removeHflex	(Integer pHflex) {
		
		this.removeTriple (R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
		
	}

public void removeHflex () {
		
		this.removeTriples (R2bHelper.P_AZC_HFLEX);
		
	}

public Collection <Integer> getHflex () {
	
	// Converts each hflex literal as xsd:int and collects the Integers in a HashSet.
	Collection <Element> literals = this.getValues (R2bHelper.P_AZC_HFLEX);
	
	Collection <Integer> values = new HashSet <Integer> (literals.size());
	
	for (Element literal : literals) { 
		
		if (literal.isLiteral()) values.add ( 
				(Integer) this.getDtMappings().toJava (literal.asLiteral().getValue(), XSD.INT));
		
	}

	return values;
	
}

public Integer getOneHflex () {

	Collection<Integer> all = this.getHflex();

	if (all.isEmpty()) return null;
	else return all.iterator().next();

}

public boolean hasHflex () {
	
	return this.getModel().contains(MutablePattern.newSP(
			this.getIdentity(), 
			R2bHelper.P_AZC_HFLEX));
	
}

/**
 * Each hflex value must be an xsd:int literal accepted by the mappings; an empty property is
 * valid.
 */
public boolean isHflexValid () {
	
	Collection <Element> values = this.getValues (R2bHelper.P_AZC_HFLEX); 
	
	boolean result = true;
	for (Element value : values) {
		
		if (!value.isLiteral()) result = false;
		
		else {
			
			if (!value.asLiteral().hasDatatype()||
					!XSD.INT.equals (value.asLiteral().getDatatype()) || 
					!this.getDtMappings().isValid(value.asLiteral())) 
				result = false;
			
		}
	
		if (!result) break;
		
	}
	
	return result;
	
}

public Collection <InvalidityReason> getHflexInvalidityReasons () {
	
	Collection <InvalidityReason> reasons = new HashSet <InvalidityReason> (3);
		
	Collection <Element> values = this.getValues (R2bHelper.P_AZC_HFLEX); 
	
	for (Element value : values) {
		
		if (!value.isLiteral())
			reasons.add (new LiteralRangeViolation (R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
		
		else {
			
			LiteralRangeViolationType type = null;
			
			if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
			else if (!XSD.INT.equals (value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
			else if (!this.getDtMappings().isValid(value.asLiteral())) 
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;						
			
			if (type != null) 
				reasons.add (new LiteralRangeViolation (R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
			
		}
		
	}
	
					
	return reasons;
	
}

/**
 * Description is an xsd:string literal; setting it keeps exactly one description.
 */
public void setDescription (String pDescription) {
		
		this.removeTriples (R2bHelper.P_COMMONS_DESCRIPTION);
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)
		});
		
	}

public void setDescription (Collection <String> pDescription) {
			
	this.removeDescription();
	
	for (String aux : pDescription){
		
		this.addDescription(aux);
				
	}
	
}

public void addDescription (	String pDescription) {
		
		
		this.getModel().add(new Triple [] { 
			this.newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)
		});
		
	}

public void removeDescription	(String pDescription) {
		
		this.removeTriple (R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
		
	}

public void removeDescription () {
		
		this.removeTriples (R2bHelper.P_COMMONS_DESCRIPTION);
		
	}

public Collection <String> getDescription () {
	
	// Returns the distinct description strings from literal values; resource values are skipped.
	Collection <Element> literals = this.getValues (R2bHelper.P_COMMONS_DESCRIPTION);
	
	Collection <String> values = new HashSet <String> (literals.size());
	
	for (Element literal : literals) { 
		
		if (literal.isLiteral()) values.add ( 
				(String) this.getDtMappings().toJava (literal.asLiteral().getValue(), XSD.STRING));
		
	}

	return values;
	
}

public String getOneDescription () {

	Collection<String> all = this.getDescription();

	if (all.isEmpty()) return null;
	else return all.iterator().next();

}

public boolean hasDescription () {
	
	return this.getModel().contains(MutablePattern.newSP(
			this.getIdentity(), 
			R2bHelper.P_COMMONS_DESCRIPTION));
	
}

/**
 * Each description literal must carry xsd:string and pass the mappings' lexical check.
 */
public boolean isDescriptionValid () {
	
	Collection <Element> values = this.getValues (R2bHelper.P_COMMONS_DESCRIPTION); 
	
	boolean result = true;
	for (Element value : values) {
		
		if (!value.isLiteral()) result = false;
		
		else {
			
			if (!value.asLiteral().hasDatatype()||
					!XSD.STRING.equals (value.asLiteral().getDatatype()) || 
					!this.getDtMappings().isValid(value.asLiteral())) 
				result = false;
			
		}
	
		if (!result) break;
		
	}
	
	return result;
	
}

/**
 * Gives one LiteralRangeViolation per bad description, chosen in the same priority order as the
 * other literal properties.
 */
public Collection <InvalidityReason> getDescriptionInvalidityReasons () {
	
	Collection <InvalidityReason> reasons = new HashSet <InvalidityReason> (3);
		
	Collection <Element> values = this.getValues (R2bHelper.P_COMMONS_DESCRIPTION); 
	
	for (Element value : values) {
		
		if (!value.isLiteral())
			reasons.add (new LiteralRangeViolation (R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
		
		else {
			
			LiteralRangeViolationType type = null;
			
			if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE;
			else if (!XSD.STRING.equals (value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE;
			else if (!this.getDtMappings().isValid(value.asLiteral())) 
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;						
			
			if (type != null) 
				reasons.add (new LiteralRangeViolation (R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
			
		}
		
	}
	
					
	return reasons;
	
}

	/**
    * <em>Gets the restricted properties of a popup bean.</em>
    *
	 * @return The restricted properties of a popup bean.
    */
	protected Collection<URIRef> getRestrictedProperties() { 
		// Returns the shared empty immutable set, so no property of a popup is reported as
		// restricted.
		return Collections.emptySet();
	}

	public boolean isValid() {
		
		// The per-property checks are chained with short-circuit ands in a fixed order, so the
		// method returns false at the first invalid property and skips the rest. The order changes
		// only how much work is done, not the result.
		return	this.isStyleValid() &&
				this.isOnRightClickValid() &&
				this.isContextValid() &&
				this.isOnOKValid() &&
				this.isPopupValid() &&
				this.isLeftValid() &&
				this.isOnMoveValid() &&
				this.isDraggableValid() &&
				this.isVflexValid() &&
				this.isOnCancelValid() &&
				this.isNameValid() &&
				this.isStyleClassValid() &&
				this.isTooltipValid() &&
				this.isWidthValid() &&
				this.isVisibleValid() &&
				this.isOnCloseValid() &&
				this.isOnOpenValid() &&
				this.isChildrenValid() &&
				this.isOnCtrlKeyValid() &&
				this.isTooltipTextValid() &&
				this.isMoldValid() &&
				this.isSclassValid() &&
				this.isParentValid() &&
				this.isOnDoubleClickValid() &&
				this.isUserDefinedPropertyValid() &&
				this.isTopValid() &&
				this.isZIndexValid() &&
				this.isHeightValid() &&
				this.isOnSizeValid() &&
				this.isFocusValid() &&
				this.isOnClickValid() &&
				this.isOnDropValid() &&
				this.isHflexValid() &&
				this.isDescriptionValid();
					
	}
	
	public Validity getValidity() {
		
		// Unlike isValid, every reason collector runs, so the result lists all problems across all
		// thirty-four properties rather than just the first.
		Validity validity = new Validity();
				
		// Reasons are added property by property in the same order as the isValid chain; the value
		// order within a property follows each collector's HashSet.
		for (InvalidityReason reason : this.getStyleInvalidityReasons()) 
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason : this.getOnRightClickInvalidityReasons()) 
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason : this.getContextInvalidityReasons()) 
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason : this.getOnOKInvalidityReasons()) 
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason : this.getPopupInvalidityReasons()) 
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason : this.getLeftInvalidityReasons()) 
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason : this.getOnMoveInvalidityReasons()) 
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason : this.getDraggableInvalidityReasons()) 
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason : this.getVflexInvalidityReasons()) 
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason : this.getOnCancelInvalidityReasons()) 
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason : this.getNameInvalidityReasons()) 
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason : this.getStyleClassInvalidityReasons()) 
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason : this.getTooltipInvalidityReasons()) 
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason : this.getWidthInvalidityReasons()) 
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason : this.getVisibleInvalidityReasons()) 
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason : this.getOnCloseInvalidityReasons()) 
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason : this.getOnOpenInvalidityReasons()) 
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason : this.getChildrenInvalidityReasons()) 
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason : this.getOnCtrlKeyInvalidityReasons()) 
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason : this.getTooltipTextInvalidityReasons()) 
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason : this.getMoldInvalidityReasons()) 
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason : this.getSclassInvalidityReasons()) 
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason : this.getParentInvalidityReasons()) 
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason : this.getOnDoubleClickInvalidityReasons()) 
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason : this.getUserDefinedPropertyInvalidityReasons()) 
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason : this.getTopInvalidityReasons()) 
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason : this.getZIndexInvalidityReasons()) 
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason : this.getHeightInvalidityReasons()) 
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason : this.getOnSizeInvalidityReasons()) 
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason : this.getFocusInvalidityReasons()) 
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason : this.getOnClickInvalidityReasons()) 
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason : this.getOnDropInvalidityReasons()) 
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason : this.getHflexInvalidityReasons()) 
			validity.addInvalidityReason(reason);
		
		for (InvalidityReason reason : this.getDescriptionInvalidityReasons()) 
			validity.addInvalidityReason(reason);
		
		// The collectors apply the same tests per value as the boolean checks, so returning a
		// Validity with no reasons added matches isValid() returning true.
		return validity;
		
	}
}
