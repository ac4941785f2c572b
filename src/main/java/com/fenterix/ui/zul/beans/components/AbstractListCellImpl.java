/*
 * Exposes a list-cell UI component as a typed Java bean whose property values all live as triples
 * in an RDF model, reached through getModel() with the bean's identity as subject. Each property
 * is keyed by an R2bHelper predicate and follows one of two recipes. Literal properties (String,
 * Integer, Boolean) are written with an XSD datatype and read back through getDtMappings().toJava.
 * Object properties are written as links to other beans and read with getValues(Class, predicate).
 * Setters clear and replace, add methods append, and getters gather values into collections.
 * Per-property checks test the datatype or the bean class, and isValid and getValidity combine
 * those checks over every property.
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

/**
 * Most properties are multi-valued and offer set (single or collection), add, remove (one or all),
 * get, getOne, has, a validity check and a reasons method. Visible, Focus and Parent are
 * single-valued: they offer only set, get, remove, has and the two checks, with no collection
 * setter and no add, so values written through this class are replaced rather than accumulated.
 */
public class AbstractListCellImpl extends AbstractRdfBean implements AbstractListCell {

	/**
	 * Class URIs this bean answers to. They are held in an unmodifiable wrapper so callers of
	 * getAssociatedTypes cannot alter this shared static set. Because the backing collection is a
	 * HashSet, iteration order does not follow the listed order, and any repeated constant would
	 * collapse into one entry.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES = 
		Collections.unmodifiableSet(new HashSet<URIRef>( Arrays.asList(
			R2bHelper.C_CZC_ABSTRACT_LIST_CELL,
			R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT,
			R2bHelper.C_CZC_LIST_DESCENDANT,
			R2bHelper.C_CZE_OK_CANCEL_LISTENER,
			R2bHelper.C_UI_COMPONENT,
			R2bHelper.C_AZC_NULL_REPRESENTABLE_COMPONENT,
			R2bHelper.C_CZE_MOUSE_FULL_LISTENER,
			R2bHelper.C_AZC_LABEL_COMPONENT,
			R2bHelper.C_CZE_MOUSE_LISTENER,
			R2bHelper.C_AZC_HOVER_COMPONENT,
			R2bHelper.C_CZE_SIZE_DETECTOR,
			R2bHelper.C_AZC_SIMPLE_SPAN_COMPONENT,
			R2bHelper.C_AZC_LABEL_IMAGE_COMPONENT,
			R2bHelper.C_AZC_IMAGE_PROPERTY_COMPONENT,
			R2bHelper.C_AZC_ABSTRACT_COMPONENT,
			R2bHelper.C_CZC_LIST_HEADER_ASSOCIATED,
			R2bHelper.C_CZE_MOVE_LISTENER,
			R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER,
			R2bHelper.C_CZE_CLICK_LISTENER,
			R2bHelper.C_COMMONS_HAS_NAME,
			R2bHelper.C_AZC_ZUL_COMPONENT,
			R2bHelper.C_UI_CHILD,
			R2bHelper.C_CZE_DROP_LISTENER,
			R2bHelper.C_AZC_MAXLENGTH_COMPONENT,
			R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER,
			R2bHelper.C_COMMONS_HAS_DESCRIPTION,
			R2bHelper.C_AZC_HTML_BASED_COMPONENT,
			R2bHelper.C_AZC_COLUMN_INDEX_GETTER
		)));
	
	/**
	 * The single class URI returned by getOneAssociatedType. It is also a member of
	 * ASSOCIATED_TYPES, so the two accessors never disagree about the primary type.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = 
		R2bHelper.C_CZC_ABSTRACT_LIST_CELL;

	/**
	 * Binds the bean to the given identity element in the given space; all setup is done by the
	 * AbstractRdfBean constructor.
	 */
	public AbstractListCellImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Variant that takes only the space and leaves the identity to AbstractRdfBean. Every accessor
	 * below uses whatever getIdentity() yields as the triple subject.
	 */
	public AbstractListCellImpl(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	/**
	 * Returns the shared static set itself rather than a copy. Any attempt to modify it throws
	 * UnsupportedOperationException because of the unmodifiable wrapper.
	 */
	public Set<URIRef> getAssociatedTypes() { return ASSOCIATED_TYPES; }
	/**
	 * Returns the list-cell class URI whatever types the node actually carries in the model.
	 */
	public URIRef getOneAssociatedType() { return ONE_ASSOCIATED_TYPE; }


	/**
	 * Replace semantics: removeTriples clears every style value first, then one literal typed
	 * XSD.STRING is added. For example, styles {"a","b"} become {"c"} after setStyle("c"). Without
	 * the removal this would behave like addStyle and leave the old values in place.
	 */
	public void setStyle(String pStyle)
	{
		removeTriples(R2bHelper.P_AZC_STYLE);
		getModel().add( newTriple( R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING ) );	
	}

	/**
	 * Replaces the whole value set. removeStyle() clears first, then each element goes through
	 * addStyle, so an empty collection leaves the property absent and hasStyle() false. A null
	 * collection throws NullPointerException at the loop, but only after the old values are
	 * already gone.
	 */
	public void setStyle( Collection<String> pStyle )
	{
		removeStyle();
		for( String aux : pStyle )
			addStyle(aux);
	}

	/**
	 * Appends without clearing, so repeated calls accumulate values. Whether an identical literal
	 * added twice is stored twice is up to the model, but getStyle collapses duplicates either
	 * way.
	 */
	public void addStyle( String pStyle )
	{
		getModel().add( newTriple( R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING ) );	
	}

	/**
	 * The datatype is passed along with the text, so the match targets the XSD.STRING literal that
	 * setStyle and addStyle write; other style values are left alone.
	 */
	public void removeStyle( String pStyle )
	{
		removeTriple( R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING );
	}

	public void removeStyle(  )
	{
		// Clears every style value at once; the collection setter relies on this before re-adding.
		removeTriples( R2bHelper.P_AZC_STYLE );
	}

	/**
	 * Reads every object of the style predicate, silently skips non-literals, and converts each
	 * literal's value with the XSD.STRING mapping whatever datatype the literal itself carries.
	 * Results go into a HashSet, so duplicates collapse and order is arbitrary: stored literals
	 * "x", "x", "y" yield a two-element set.
	 */
	public Collection<String> getStyle(  )
	{
		Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
		Collection<String> values = new HashSet<String>(literals.size());
		
		for( Element literal : literals )
		{
			if( literal.isLiteral() )
				values.add( (String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING) );
		}
		return values;
	} 

	/**
	 * Returns null when no literal style exists. Otherwise it returns the first element of the
	 * HashSet iterator, which need not be the first one added: after addStyle("b") then
	 * addStyle("a"), either may come back.
	 */
	public String getOneStyle(  )
	{
		Collection<String> all = getStyle();
		if( all.isEmpty() )
			return null;
		else
			return all.iterator().next();
	}

	
	public boolean hasStyle()
	{
		// Queries the model directly for any triple with this subject and predicate. It is
		// therefore true even when the only value is a non-literal, which getStyle skips and for
		// which getOneStyle returns null.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
	}

	/**
	 * True for an absent property, because the loop never runs. Otherwise every value must be a
	 * literal carrying the XSD.STRING datatype, with a lexical form the datatype mappings accept.
	 */
	public boolean isStyleValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
	
		boolean result = true;
		for( Element value : values )
		{
			if(!value.isLiteral())
			{
				result = false;
			} else
			if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals( value.asLiteral().getDatatype() ) || !getDtMappings().isValid(value.asLiteral()))
			{
				result = false;	
			}

			// The loop stops at the first failing value, so later values are never examined;
			// getStyleInvalidityReasons is the method that reports all of them.
			if(!result)
				break;
		
		}

		return result;
	}

	/**
	 * Unlike isStyleValid, this visits every value and records at most one LiteralRangeViolation
	 * per value. The violation type is chosen by the first failing check, in the order: not a
	 * literal, no datatype, wrong datatype, bad lexical form.
	 */
	public Collection<InvalidityReason> getStyleInvalidityReasons()
	{
		// The capacity of 3 is only a sizing hint for the HashSet; any number of reasons can still
		// be added.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
	
		
		for( Element value : values )
		{
			if(!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation( R2bHelper.P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ));
			} else
			{
				LiteralRangeViolationType type = null;
				
				// The checks are chained with else, so an untyped literal is reported only as
				// NO_TYPE and never reaches the datatype or lexical checks. A literal typed
				// XSD.INT is reported as WRONG_TYPE and its text is not validated.
				if(!value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				} else 
				if(!XSD.STRING.equals( value.asLiteral().getDatatype() ))
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else 
				if(!getDtMappings().isValid(value.asLiteral()))
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				
				// type stays null when all three checks pass, so a valid literal adds nothing to
				// the result.
				if(type != null)
					reasons.add(new LiteralRangeViolation( R2bHelper.P_AZC_STYLE, value, XSD.STRING, type ));
			}
		
		}

		return reasons;
	}
	
	/**
	 * Object-property form of the replace recipe. All right-click links are cleared, then one
	 * triple is built by newTriple from the bean itself, with no datatype, linking this cell to
	 * pOnRightClick.
	 */
	public void setOnRightClick( MouseEvent pOnRightClick )
	{
		removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
		getModel().add( newTriple( R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick ) );	
	}

	/**
	 * Clears through removeOnRightClick() and then links each MouseEvent in turn. An empty
	 * collection therefore just removes the property.
	 */
	public void setOnRightClick( Collection<MouseEvent> pOnRightClick )
	{
		removeOnRightClick();
		for( MouseEvent aux : pOnRightClick )
			addOnRightClick(aux);
	}

	/**
	 * Adds one more right-click handler link; earlier links stay, so several MouseEvent beans can
	 * be attached.
	 */
	public void addOnRightClick( MouseEvent pOnRightClick )
	{
		getModel().add( newTriple( R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick ) );	
	}

	/**
	 * Removes only the link to this bean; links to other handler beans remain.
	 */
	public void removeOnRightClick( MouseEvent pOnRightClick )
	{
		removeTriple( R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick );
	}

	public void removeOnRightClick(  )
	{
		removeTriples( R2bHelper.P_CZE_ON_RIGHT_CLICK );
	}

	public Collection<MouseEvent> getOnRightClick(  )
	{
		// Delegates to getValues with MouseEvent.class, which leaves turning the linked nodes into
		// beans to the base class.
		return getValues( MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK );
	} 

	/**
	 * Returns null when no handler comes back. With several handlers, the iteration order of the
	 * collection from getValues decides which one is returned.
	 */
	public MouseEvent getOneOnRightClick(  )
	{
		Collection<MouseEvent> all = getOnRightClick();
		if( all.isEmpty() )
			return null;
		else
			return all.iterator().next();
	}

	
	public boolean hasOnRightClick()
	{
		// True as soon as any right-click triple exists, even one pointing at a node that does not
		// resolve to a MouseEvent.
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
	}

	/**
	 * Each linked node is resolved through getSpace().get. A value is valid only if a bean comes
	 * back and its runtime class is a MouseEvent. A null bean, or any exception thrown while
	 * resolving, makes it invalid, and the first invalid value ends the loop.
	 */
	public boolean isOnRightClickValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
	
		boolean result = true;
		for( Element value : values )
		{
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null )
				{
					// isAssignableFrom on the bean's runtime class accepts subclasses and
					// implementations of MouseEvent as well as exact matches.
					result = MouseEvent.class.isAssignableFrom( aux.getClass() );
				} else
					result = false;
			} catch( Exception ex ) {
				result = false;
			}

			if(!result)
				break;
		
		}

		return result;
	}

	/**
	 * Collects one ObjectPropertyRangeViolation for each failing linked node, whether the bean is
	 * missing, belongs to another class, or resolution threw. All nodes are visited, not just the
	 * first failure.
	 */
	public Collection<InvalidityReason> getOnRightClickInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
	
		
		for( Element value : values )
		{
			// The node's types are read before the try block, so the violation can report what the
			// node claims to be even when resolving it to a bean fails.
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null )
				{
					if(!MouseEvent.class.isAssignableFrom( aux.getClass() ))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types  ));
					} 
				} else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types  ));
			} catch( Exception ex ) {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types  ));
			}
		
		}

		return reasons;
	}
	
	/**
	 * Replaces every context link with a single link to pContext. The context predicate is
	 * separate from the popup and tooltip predicates, even though all three hold PopupComponent
	 * beans, so a bean linked here does not show up in getPopup or getTooltip.
	 */
	public void setContext( PopupComponent pContext )
	{
		removeTriples(R2bHelper.P_AZC_CONTEXT);
		getModel().add( newTriple( R2bHelper.P_AZC_CONTEXT, pContext ) );	
	}

	/**
	 * Clears through removeContext() and then adds each element, so setContext with an empty list
	 * simply removes the property.
	 */
	public void setContext( Collection<PopupComponent> pContext )
	{
		removeContext();
		for( PopupComponent aux : pContext )
			addContext(aux);
	}

	public void addContext( PopupComponent pContext )
	{
		getModel().add( newTriple( R2bHelper.P_AZC_CONTEXT, pContext ) );	
	}

	public void removeContext( PopupComponent pContext )
	{
		// Removes only the link to this one bean; other context links stay.
		removeTriple( R2bHelper.P_AZC_CONTEXT, pContext );
	}

	public void removeContext(  )
	{
		removeTriples( R2bHelper.P_AZC_CONTEXT );
	}

	public Collection<PopupComponent> getContext(  )
	{
		// Returns context beans resolved as PopupComponent by getValues; literal values under this
		// predicate are not converted here.
		return getValues( PopupComponent.class, R2bHelper.P_AZC_CONTEXT );
	} 

	/**
	 * null when getContext is empty. With several links, the first element from the collection's
	 * iterator wins, which need not be the one added first.
	 */
	public PopupComponent getOneContext(  )
	{
		Collection<PopupComponent> all = getContext();
		if( all.isEmpty() )
			return null;
		else
			return all.iterator().next();
	}

	
	public boolean hasContext()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
	}

	/**
	 * Resolves each linked node to a bean and requires it to be a PopupComponent. A node that
	 * resolves to a bean of some other class, or to nothing at all, makes the result false.
	 */
	public boolean isContextValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
	
		boolean result = true;
		for( Element value : values )
		{
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null )
				{
					result = PopupComponent.class.isAssignableFrom( aux.getClass() );
				} else
					result = false;
			} catch( Exception ex ) {
				result = false;
			}

			if(!result)
				break;
		
		}

		return result;
	}

	/**
	 * Reports every offending context link, each tagged with the node's types from
	 * getModel().getTypes, rather than stopping at the first as isContextValid does.
	 */
	public Collection<InvalidityReason> getContextInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		
		Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
	
		
		for( Element value : values )
		{
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null )
				{
					if(!PopupComponent.class.isAssignableFrom( aux.getClass() ))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types  ));
					} 
				} else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types  ));
			} catch( Exception ex ) {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types  ));
			}
		
		}

		return reasons;
	}
	
	/**
	 * Replace semantics for the OK handler: existing OK links are removed before the KeyEvent bean
	 * is linked.
	 */
	public void setOnOK( KeyEvent pOnOK )
	{
		removeTriples(R2bHelper.P_CZE_ON_OK);
		getModel().add( newTriple( R2bHelper.P_CZE_ON_OK, pOnOK ) );	
	}

	/**
	 * Goes through removeOnOK() and addOnOK, so the collection becomes the complete set of OK
	 * handlers.
	 */
	public void setOnOK( Collection<KeyEvent> pOnOK )
	{
		removeOnOK();
		for( KeyEvent aux : pOnOK )
			addOnOK(aux);
	}

	/**
	 * Adds another OK handler without touching existing ones.
	 */
	public void addOnOK( KeyEvent pOnOK )
	{
		getModel().add( newTriple( R2bHelper.P_CZE_ON_OK, pOnOK ) );	
	}

	public void removeOnOK( KeyEvent pOnOK )
	{
		removeTriple( R2bHelper.P_CZE_ON_OK, pOnOK );
	}

	public void removeOnOK(  )
	{
		removeTriples( R2bHelper.P_CZE_ON_OK );
	}

	public Collection<KeyEvent> getOnOK(  )
	{
		// KeyEvent is also the class used for the cancel handlers, but those are stored under a
		// different predicate, so OK and cancel handlers never mix.
		return getValues( KeyEvent.class, R2bHelper.P_CZE_ON_OK );
	} 

	public KeyEvent getOneOnOK(  )
	{
		Collection<KeyEvent> all = getOnOK();
		if( all.isEmpty() )
			return null;
		else
			return all.iterator().next();
	}

	
	public boolean hasOnOK()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
	}

	/**
	 * The catch on Exception turns any failure inside getSpace().get into a false result instead
	 * of letting it propagate. Only the initial read of values can still throw.
	 */
	public boolean isOnOKValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
	
		boolean result = true;
		for( Element value : values )
		{
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null )
				{
					result = KeyEvent.class.isAssignableFrom( aux.getClass() );
				} else
					result = false;
			} catch( Exception ex ) {
				result = false;
			}

			if(!result)
				break;
		
		}

		return result;
	}

	/**
	 * Mirrors isOnOKValid condition for condition, but keeps going after the first bad link so
	 * that every failing OK handler is listed.
	 */
	public Collection<InvalidityReason> getOnOKInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
	
		
		for( Element value : values )
		{
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null )
				{
					if(!KeyEvent.class.isAssignableFrom( aux.getClass() ))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types  ));
					} 
				} else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types  ));
			} catch( Exception ex ) {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types  ));
			}
		
		}

		return reasons;
	}
	
	/**
	 * Clears existing popup links and then links pPopup. Only the popup predicate is touched;
	 * context and tooltip links are unaffected.
	 */
	public void setPopup( PopupComponent pPopup )
	{
		removeTriples(R2bHelper.P_AZC_POPUP);
		getModel().add( newTriple( R2bHelper.P_AZC_POPUP, pPopup ) );	
	}

	/**
	 * After this call the popup links are exactly those in the collection, as far as addPopup
	 * stores them.
	 */
	public void setPopup( Collection<PopupComponent> pPopup )
	{
		removePopup();
		for( PopupComponent aux : pPopup )
			addPopup(aux);
	}

	public void addPopup( PopupComponent pPopup )
	{
		getModel().add( newTriple( R2bHelper.P_AZC_POPUP, pPopup ) );	
	}

	public void removePopup( PopupComponent pPopup )
	{
		// Removes the single link to this bean; other popups remain linked.
		removeTriple( R2bHelper.P_AZC_POPUP, pPopup );
	}

	public void removePopup(  )
	{
		removeTriples( R2bHelper.P_AZC_POPUP );
	}

	public Collection<PopupComponent> getPopup(  )
	{
		return getValues( PopupComponent.class, R2bHelper.P_AZC_POPUP );
	} 

	/**
	 * null when no popup is linked; otherwise the first element the getValues collection yields.
	 */
	public PopupComponent getOnePopup(  )
	{
		Collection<PopupComponent> all = getPopup();
		if( all.isEmpty() )
			return null;
		else
			return all.iterator().next();
	}

	
	/**
	 * Checks raw triple presence, so it can be true while isPopupValid is false.
	 */
	public boolean hasPopup()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
	}

	/**
	 * Returns true for no popups at all. Each linked node must resolve to a PopupComponent bean; a
	 * null bean or an exception during resolution fails the check immediately.
	 */
	public boolean isPopupValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
	
		boolean result = true;
		for( Element value : values )
		{
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null )
				{
					result = PopupComponent.class.isAssignableFrom( aux.getClass() );
				} else
					result = false;
			} catch( Exception ex ) {
				result = false;
			}

			if(!result)
				break;
		
		}

		return result;
	}

	/**
	 * Gathers one violation per popup link that fails to resolve to a PopupComponent, including
	 * links whose resolution threw.
	 */
	public Collection<InvalidityReason> getPopupInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		
		Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
	
		
		for( Element value : values )
		{
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null )
				{
					if(!PopupComponent.class.isAssignableFrom( aux.getClass() ))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types  ));
					} 
				} else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types  ));
			} catch( Exception ex ) {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types  ));
			}
		
		}

		return reasons;
	}
	
	/**
	 * Stores the text to show for a null value as one XSD.STRING literal, after clearing all
	 * earlier texts.
	 */
	public void setNullValueRepresentation(String pNullValueRepresentation)
	{
		removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		getModel().add( newTriple( R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING ) );	
	}

	/**
	 * An empty collection leaves no null-value text at all, so getOneNullValueRepresentation
	 * returns null afterwards.
	 */
	public void setNullValueRepresentation( Collection<String> pNullValueRepresentation )
	{
		removeNullValueRepresentation();
		for( String aux : pNullValueRepresentation )
			addNullValueRepresentation(aux);
	}

	/**
	 * Appends one more text; getNullValueRepresentation returns all of them as a set.
	 */
	public void addNullValueRepresentation( String pNullValueRepresentation )
	{
		getModel().add( newTriple( R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING ) );	
	}

	public void removeNullValueRepresentation( String pNullValueRepresentation )
	{
		// Targets the literal with this exact text and XSD.STRING datatype, matching what the
		// setters write.
		removeTriple( R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING );
	}

	public void removeNullValueRepresentation(  )
	{
		removeTriples( R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION );
	}

	/**
	 * A literal typed other than XSD.STRING is still converted with the string mapping. It can
	 * therefore appear here while getNullValueRepresentationInvalidityReasons reports it as
	 * WRONG_TYPE. Non-literal values are left out.
	 */
	public Collection<String> getNullValueRepresentation(  )
	{
		Collection<Element> literals = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		Collection<String> values = new HashSet<String>(literals.size());
		
		for( Element literal : literals )
		{
			if( literal.isLiteral() )
				values.add( (String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING) );
		}
		return values;
	} 

	/**
	 * Which text is returned among several is decided by HashSet iteration order, not by insertion
	 * order.
	 */
	public String getOneNullValueRepresentation(  )
	{
		Collection<String> all = getNullValueRepresentation();
		if( all.isEmpty() )
			return null;
		else
			return all.iterator().next();
	}

	
	public boolean hasNullValueRepresentation()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION));
	}

	/**
	 * An absent property counts as valid. Every present value must be a literal with the
	 * XSD.STRING datatype and a lexical form the mappings accept, and the loop stops at the first
	 * that is not.
	 */
	public boolean isNullValueRepresentationValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
	
		boolean result = true;
		for( Element value : values )
		{
			if(!value.isLiteral())
			{
				result = false;
			} else
			if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals( value.asLiteral().getDatatype() ) || !getDtMappings().isValid(value.asLiteral()))
			{
				result = false;	
			}

			if(!result)
				break;
		
		}

		return result;
	}

	/**
	 * Classifies each bad value once: NOT_A_LITERAL for a node, NO_TYPE for an untyped literal,
	 * WRONG_TYPE for another datatype, WRONG_LEXICAL_REPRESENTATION for a rejected lexical form.
	 */
	public Collection<InvalidityReason> getNullValueRepresentationInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		
		Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
	
		
		for( Element value : values )
		{
			if(!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation( R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ));
			} else
			{
				LiteralRangeViolationType type = null;
				
				if(!value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				} else 
				if(!XSD.STRING.equals( value.asLiteral().getDatatype() ))
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else 
				if(!getDtMappings().isValid(value.asLiteral()))
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				
				if(type != null)
					reasons.add(new LiteralRangeViolation( R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING, type ));
			}
		
		}

		return reasons;
	}
	
	/**
	 * Replaces the left position with a link to one Measure bean; position values are beans here,
	 * not literals.
	 */
	public void setLeft( Measure pLeft )
	{
		removeTriples(R2bHelper.P_AZC_LEFT);
		getModel().add( newTriple( R2bHelper.P_AZC_LEFT, pLeft ) );	
	}

	/**
	 * Clears through removeLeft() and then links each Measure, so the left property ends up
	 * holding exactly the given beans.
	 */
	public void setLeft( Collection<Measure> pLeft )
	{
		removeLeft();
		for( Measure aux : pLeft )
			addLeft(aux);
	}

	public void addLeft( Measure pLeft )
	{
		getModel().add( newTriple( R2bHelper.P_AZC_LEFT, pLeft ) );	
	}

	public void removeLeft( Measure pLeft )
	{
		removeTriple( R2bHelper.P_AZC_LEFT, pLeft );
	}

	public void removeLeft(  )
	{
		removeTriples( R2bHelper.P_AZC_LEFT );
	}

	public Collection<Measure> getLeft(  )
	{
		// Reads linked beans as Measure via getValues. Note that the top position is stored under
		// its own predicate and read by getTop.
		return getValues( Measure.class, R2bHelper.P_AZC_LEFT );
	} 

	/**
	 * null when no left Measure is linked; with several, the collection's first element is
	 * returned.
	 */
	public Measure getOneLeft(  )
	{
		Collection<Measure> all = getLeft();
		if( all.isEmpty() )
			return null;
		else
			return all.iterator().next();
	}

	
	public boolean hasLeft()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
	}

	/**
	 * True only if every left link resolves to a Measure bean; the first missing or wrongly typed
	 * bean returns false.
	 */
	public boolean isLeftValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
	
		boolean result = true;
		for( Element value : values )
		{
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null )
				{
					result = Measure.class.isAssignableFrom( aux.getClass() );
				} else
					result = false;
			} catch( Exception ex ) {
				result = false;
			}

			if(!result)
				break;
		
		}

		return result;
	}

	/**
	 * Lists each left link that does not resolve to a Measure, along with the types recorded for
	 * that node.
	 */
	public Collection<InvalidityReason> getLeftInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		
		Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
	
		
		for( Element value : values )
		{
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null )
				{
					if(!Measure.class.isAssignableFrom( aux.getClass() ))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types  ));
					} 
				} else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types  ));
			} catch( Exception ex ) {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types  ));
			}
		
		}

		return reasons;
	}
	
	/**
	 * Replaces all move handler links with a single link to pOnMove.
	 */
	public void setOnMove( MoveEvent pOnMove )
	{
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
		getModel().add( newTriple( R2bHelper.P_CZE_ON_MOVE, pOnMove ) );	
	}

	/**
	 * Empty input clears the move handlers, and hasOnMove becomes false.
	 */
	public void setOnMove( Collection<MoveEvent> pOnMove )
	{
		removeOnMove();
		for( MoveEvent aux : pOnMove )
			addOnMove(aux);
	}

	/**
	 * Additional move handlers accumulate alongside existing ones.
	 */
	public void addOnMove( MoveEvent pOnMove )
	{
		getModel().add( newTriple( R2bHelper.P_CZE_ON_MOVE, pOnMove ) );	
	}

	public void removeOnMove( MoveEvent pOnMove )
	{
		removeTriple( R2bHelper.P_CZE_ON_MOVE, pOnMove );
	}

	public void removeOnMove(  )
	{
		removeTriples( R2bHelper.P_CZE_ON_MOVE );
	}

	public Collection<MoveEvent> getOnMove(  )
	{
		// Beans come back typed as MoveEvent via getValues; nodes are resolved by the base class.
		return getValues( MoveEvent.class, R2bHelper.P_CZE_ON_MOVE );
	} 

	public MoveEvent getOneOnMove(  )
	{
		Collection<MoveEvent> all = getOnMove();
		if( all.isEmpty() )
			return null;
		else
			return all.iterator().next();
	}

	
	public boolean hasOnMove()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
	}

	/**
	 * Each move handler link must resolve to a MoveEvent bean; resolution failures count as
	 * invalid rather than throwing.
	 */
	public boolean isOnMoveValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
	
		boolean result = true;
		for( Element value : values )
		{
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null )
				{
					result = MoveEvent.class.isAssignableFrom( aux.getClass() );
				} else
					result = false;
			} catch( Exception ex ) {
				result = false;
			}

			if(!result)
				break;
		
		}

		return result;
	}

	/**
	 * Unlike isOnMoveValid, does not stop at the first failure, so n bad links produce up to n
	 * violations.
	 */
	public Collection<InvalidityReason> getOnMoveInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
	
		
		for( Element value : values )
		{
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null )
				{
					if(!MoveEvent.class.isAssignableFrom( aux.getClass() ))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types  ));
					} 
				} else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types  ));
			} catch( Exception ex ) {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types  ));
			}
		
		}

		return reasons;
	}
	
	/**
	 * Stores the draggable setting as a plain XSD.STRING literal after clearing the previous
	 * values; the text is not interpreted here.
	 */
	public void setDraggable(String pDraggable)
	{
		removeTriples(R2bHelper.P_AZC_DRAGGABLE);
		getModel().add( newTriple( R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING ) );	
	}

	/**
	 * Rebuilds the draggable values from the collection through removeDraggable() and
	 * addDraggable.
	 */
	public void setDraggable( Collection<String> pDraggable )
	{
		removeDraggable();
		for( String aux : pDraggable )
			addDraggable(aux);
	}

	public void addDraggable( String pDraggable )
	{
		getModel().add( newTriple( R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING ) );	
	}

	public void removeDraggable( String pDraggable )
	{
		// Removes only the XSD.STRING literal with this text.
		removeTriple( R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING );
	}

	public void removeDraggable(  )
	{
		removeTriples( R2bHelper.P_AZC_DRAGGABLE );
	}

	/**
	 * Converts each literal with the string mapping and collects into a HashSet, so two identical
	 * draggable strings are returned once.
	 */
	public Collection<String> getDraggable(  )
	{
		Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
		Collection<String> values = new HashSet<String>(literals.size());
		
		for( Element literal : literals )
		{
			if( literal.isLiteral() )
				values.add( (String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING) );
		}
		return values;
	} 

	/**
	 * Returns null when nothing is stored or only non-literals are stored.
	 */
	public String getOneDraggable(  )
	{
		Collection<String> all = getDraggable();
		if( all.isEmpty() )
			return null;
		else
			return all.iterator().next();
	}

	
	public boolean hasDraggable()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
	}

	/**
	 * Requires each value to be an XSD.STRING literal the mappings accept. A non-literal node here
	 * makes the result false even though getDraggable simply skips it.
	 */
	public boolean isDraggableValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
	
		boolean result = true;
		for( Element value : values )
		{
			if(!value.isLiteral())
			{
				result = false;
			} else
			if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals( value.asLiteral().getDatatype() ) || !getDtMappings().isValid(value.asLiteral()))
			{
				result = false;	
			}

			if(!result)
				break;
		
		}

		return result;
	}

	/**
	 * Adds at most one LiteralRangeViolation per stored value, tagged with the draggable predicate
	 * and the expected XSD.STRING datatype.
	 */
	public Collection<InvalidityReason> getDraggableInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		
		Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
	
		
		for( Element value : values )
		{
			if(!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation( R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ));
			} else
			{
				LiteralRangeViolationType type = null;
				
				if(!value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				} else 
				if(!XSD.STRING.equals( value.asLiteral().getDatatype() ))
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else 
				if(!getDtMappings().isValid(value.asLiteral()))
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				
				if(type != null)
					reasons.add(new LiteralRangeViolation( R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type ));
			}
		
		}

		return reasons;
	}
	
	/**
	 * Integer form of the replace recipe: clears vflex values and stores pVflex as a literal typed
	 * XSD.INT.
	 */
	public void setVflex(Integer pVflex)
	{
		removeTriples(R2bHelper.P_AZC_VFLEX);
		getModel().add( newTriple( R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT ) );	
	}

	/**
	 * Replaces the vflex values with the collection. For example, [1, 2, 1] results in getVflex()
	 * returning the set {1, 2}.
	 */
	public void setVflex( Collection<Integer> pVflex )
	{
		removeVflex();
		for( Integer aux : pVflex )
			addVflex(aux);
	}

	public void addVflex( Integer pVflex )
	{
		// Appends another XSD.INT literal for the given Integer.
		getModel().add( newTriple( R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT ) );	
	}

	public void removeVflex( Integer pVflex )
	{
		// Passes XSD.INT with the value so the match is on the integer literal the setters write.
		removeTriple( R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT );
	}

	public void removeVflex(  )
	{
		removeTriples( R2bHelper.P_AZC_VFLEX );
	}

	/**
	 * Each literal's value is converted with the XSD.INT mapping and cast to Integer, whatever
	 * datatype the literal carries. Non-literals are skipped, and duplicates collapse in the
	 * HashSet.
	 */
	public Collection<Integer> getVflex(  )
	{
		Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		
		for( Element literal : literals )
		{
			if( literal.isLiteral() )
				values.add( (Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT) );
		}
		return values;
	} 

	/**
	 * Returns null when there is no integer literal; with several, HashSet iteration order picks
	 * one.
	 */
	public Integer getOneVflex(  )
	{
		Collection<Integer> all = getVflex();
		if( all.isEmpty() )
			return null;
		else
			return all.iterator().next();
	}

	
	public boolean hasVflex()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
	}

	/**
	 * Valid only if every value is a literal typed exactly XSD.INT whose lexical form the mappings
	 * accept. A literal "2" typed XSD.STRING fails on the datatype comparison.
	 */
	public boolean isVflexValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
	
		boolean result = true;
		for( Element value : values )
		{
			if(!value.isLiteral())
			{
				result = false;
			} else
			if(!value.asLiteral().hasDatatype() || !XSD.INT.equals( value.asLiteral().getDatatype() ) || !getDtMappings().isValid(value.asLiteral()))
			{
				result = false;	
			}

			if(!result)
				break;
		
		}

		return result;
	}

	/**
	 * The same literal "2" typed XSD.STRING is reported here as WRONG_TYPE, since the datatype
	 * check comes before the lexical check.
	 */
	public Collection<InvalidityReason> getVflexInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		
		Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
	
		
		for( Element value : values )
		{
			if(!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation( R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL ));
			} else
			{
				LiteralRangeViolationType type = null;
				
				if(!value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				} else 
				if(!XSD.INT.equals( value.asLiteral().getDatatype() ))
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else 
				if(!getDtMappings().isValid(value.asLiteral()))
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				
				if(type != null)
					reasons.add(new LiteralRangeViolation( R2bHelper.P_AZC_VFLEX, value, XSD.INT, type ));
			}
		
		}

		return reasons;
	}
	
	/**
	 * Replaces the cancel handlers with one link to pOnCancel. The predicate differs from onOK
	 * even though both hold KeyEvent beans.
	 */
	public void setOnCancel( KeyEvent pOnCancel )
	{
		removeTriples(R2bHelper.P_CZE_ON_CANCEL);
		getModel().add( newTriple( R2bHelper.P_CZE_ON_CANCEL, pOnCancel ) );	
	}

	/**
	 * Rebuilds cancel handlers from the collection; an empty one removes them all.
	 */
	public void setOnCancel( Collection<KeyEvent> pOnCancel )
	{
		removeOnCancel();
		for( KeyEvent aux : pOnCancel )
			addOnCancel(aux);
	}

	public void addOnCancel( KeyEvent pOnCancel )
	{
		getModel().add( newTriple( R2bHelper.P_CZE_ON_CANCEL, pOnCancel ) );	
	}

	public void removeOnCancel( KeyEvent pOnCancel )
	{
		// Removes only this handler's link.
		removeTriple( R2bHelper.P_CZE_ON_CANCEL, pOnCancel );
	}

	public void removeOnCancel(  )
	{
		removeTriples( R2bHelper.P_CZE_ON_CANCEL );
	}

	public Collection<KeyEvent> getOnCancel(  )
	{
		// Reads cancel handlers as KeyEvent beans from the cancel predicate alone.
		return getValues( KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL );
	} 

	/**
	 * null when no handler resolves; otherwise the collection's first element.
	 */
	public KeyEvent getOneOnCancel(  )
	{
		Collection<KeyEvent> all = getOnCancel();
		if( all.isEmpty() )
			return null;
		else
			return all.iterator().next();
	}

	
	public boolean hasOnCancel()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
	}

	/**
	 * Each cancel link must resolve to a KeyEvent; a null bean or an exception during lookup
	 * yields false at once.
	 */
	public boolean isOnCancelValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
	
		boolean result = true;
		for( Element value : values )
		{
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null )
				{
					result = KeyEvent.class.isAssignableFrom( aux.getClass() );
				} else
					result = false;
			} catch( Exception ex ) {
				result = false;
			}

			if(!result)
				break;
		
		}

		return result;
	}

	/**
	 * Produces an ObjectPropertyRangeViolation for each cancel link that fails, carrying
	 * KeyEvent.class as the expected class.
	 */
	public Collection<InvalidityReason> getOnCancelInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
	
		
		for( Element value : values )
		{
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null )
				{
					if(!KeyEvent.class.isAssignableFrom( aux.getClass() ))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types  ));
					} 
				} else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types  ));
			} catch( Exception ex ) {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types  ));
			}
		
		}

		return reasons;
	}
	
	/**
	 * Stores the name as one XSD.STRING literal after clearing previous names.
	 */
	public void setName(String pName)
	{
		removeTriples(R2bHelper.P_COMMONS_NAME);
		getModel().add( newTriple( R2bHelper.P_COMMONS_NAME, pName, XSD.STRING ) );	
	}

	/**
	 * Names from the collection replace all existing names; duplicates in the input may collapse
	 * when read back.
	 */
	public void setName( Collection<String> pName )
	{
		removeName();
		for( String aux : pName )
			addName(aux);
	}

	/**
	 * Appends a name, so a bean can carry several names at once.
	 */
	public void addName( String pName )
	{
		getModel().add( newTriple( R2bHelper.P_COMMONS_NAME, pName, XSD.STRING ) );	
	}

	public void removeName( String pName )
	{
		removeTriple( R2bHelper.P_COMMONS_NAME, pName, XSD.STRING );
	}

	public void removeName(  )
	{
		removeTriples( R2bHelper.P_COMMONS_NAME );
	}

	/**
	 * Returns all literal names converted with the string mapping; order is not the order of
	 * addition.
	 */
	public Collection<String> getName(  )
	{
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
		Collection<String> values = new HashSet<String>(literals.size());
		
		for( Element literal : literals )
		{
			if( literal.isLiteral() )
				values.add( (String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING) );
		}
		return values;
	} 

	/**
	 * With several names, which one is returned is arbitrary; callers expecting a single name
	 * should use setName(String) so that only one is stored.
	 */
	public String getOneName(  )
	{
		Collection<String> all = getName();
		if( all.isEmpty() )
			return null;
		else
			return all.iterator().next();
	}

	
	public boolean hasName()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
	}

	/**
	 * Each name must be an XSD.STRING literal with a lexical form the mappings accept; checking
	 * stops at the first failure.
	 */
	public boolean isNameValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
	
		boolean result = true;
		for( Element value : values )
		{
			if(!value.isLiteral())
			{
				result = false;
			} else
			if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals( value.asLiteral().getDatatype() ) || !getDtMappings().isValid(value.asLiteral()))
			{
				result = false;	
			}

			if(!result)
				break;
		
		}

		return result;
	}

	/**
	 * Reports every bad name value with its specific LiteralRangeViolationType.
	 */
	public Collection<InvalidityReason> getNameInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
	
		
		for( Element value : values )
		{
			if(!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation( R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ));
			} else
			{
				LiteralRangeViolationType type = null;
				
				if(!value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				} else 
				if(!XSD.STRING.equals( value.asLiteral().getDatatype() ))
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else 
				if(!getDtMappings().isValid(value.asLiteral()))
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				
				if(type != null)
					reasons.add(new LiteralRangeViolation( R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type ));
			}
		
		}

		return reasons;
	}
	
	/**
	 * Links one StyleClass bean after removing all existing style-class links. This is separate
	 * from the string-valued style and sclass properties.
	 */
	public void setStyleClass( StyleClass pStyleClass )
	{
		removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
		getModel().add( newTriple( R2bHelper.P_AZC_STYLE_CLASS, pStyleClass ) );	
	}

	/**
	 * Clears and re-links from the collection through removeStyleClass() and addStyleClass.
	 */
	public void setStyleClass( Collection<StyleClass> pStyleClass )
	{
		removeStyleClass();
		for( StyleClass aux : pStyleClass )
			addStyleClass(aux);
	}

	public void addStyleClass( StyleClass pStyleClass )
	{
		// Adds a further StyleClass link alongside existing ones.
		getModel().add( newTriple( R2bHelper.P_AZC_STYLE_CLASS, pStyleClass ) );	
	}

	public void removeStyleClass( StyleClass pStyleClass )
	{
		removeTriple( R2bHelper.P_AZC_STYLE_CLASS, pStyleClass );
	}

	public void removeStyleClass(  )
	{
		removeTriples( R2bHelper.P_AZC_STYLE_CLASS );
	}

	public Collection<StyleClass> getStyleClass(  )
	{
		// Resolves style-class links to StyleClass beans via getValues.
		return getValues( StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS );
	} 

	/**
	 * null if no StyleClass is linked; otherwise the first from the collection's iterator.
	 */
	public StyleClass getOneStyleClass(  )
	{
		Collection<StyleClass> all = getStyleClass();
		if( all.isEmpty() )
			return null;
		else
			return all.iterator().next();
	}

	
	public boolean hasStyleClass()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
	}

	/**
	 * A style-class link is valid only if it resolves to a bean whose class is a StyleClass.
	 */
	public boolean isStyleClassValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
	
		boolean result = true;
		for( Element value : values )
		{
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null )
				{
					result = StyleClass.class.isAssignableFrom( aux.getClass() );
				} else
					result = false;
			} catch( Exception ex ) {
				result = false;
			}

			if(!result)
				break;
		
		}

		return result;
	}

	/**
	 * Lists every failing style-class link, with the node's types recorded before resolution is
	 * attempted.
	 */
	public Collection<InvalidityReason> getStyleClassInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		
		Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
	
		
		for( Element value : values )
		{
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null )
				{
					if(!StyleClass.class.isAssignableFrom( aux.getClass() ))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types  ));
					} 
				} else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types  ));
			} catch( Exception ex ) {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types  ));
			}
		
		}

		return reasons;
	}
	
	/**
	 * Replaces tooltip links with a single PopupComponent. The tooltipText property holds
	 * ContentHolder beans under another predicate and is unaffected.
	 */
	public void setTooltip( PopupComponent pTooltip )
	{
		removeTriples(R2bHelper.P_AZC_TOOLTIP);
		getModel().add( newTriple( R2bHelper.P_AZC_TOOLTIP, pTooltip ) );	
	}

	/**
	 * Clears through removeTooltip() and adds each PopupComponent from the collection.
	 */
	public void setTooltip( Collection<PopupComponent> pTooltip )
	{
		removeTooltip();
		for( PopupComponent aux : pTooltip )
			addTooltip(aux);
	}

	public void addTooltip( PopupComponent pTooltip )
	{
		getModel().add( newTriple( R2bHelper.P_AZC_TOOLTIP, pTooltip ) );	
	}

	public void removeTooltip( PopupComponent pTooltip )
	{
		removeTriple( R2bHelper.P_AZC_TOOLTIP, pTooltip );
	}

	public void removeTooltip(  )
	{
		removeTriples( R2bHelper.P_AZC_TOOLTIP );
	}

	public Collection<PopupComponent> getTooltip(  )
	{
		// Resolves tooltip links as PopupComponent beans.
		return getValues( PopupComponent.class, R2bHelper.P_AZC_TOOLTIP );
	} 

	/**
	 * Returns null if no tooltip is linked; with several, the collection's first element.
	 */
	public PopupComponent getOneTooltip(  )
	{
		Collection<PopupComponent> all = getTooltip();
		if( all.isEmpty() )
			return null;
		else
			return all.iterator().next();
	}

	
	public boolean hasTooltip()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
	}

	/**
	 * Fails on the first tooltip link that does not resolve to a PopupComponent, or whose
	 * resolution throws.
	 */
	public boolean isTooltipValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
	
		boolean result = true;
		for( Element value : values )
		{
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null )
				{
					result = PopupComponent.class.isAssignableFrom( aux.getClass() );
				} else
					result = false;
			} catch( Exception ex ) {
				result = false;
			}

			if(!result)
				break;
		
		}

		return result;
	}

	/**
	 * Builds one violation per failing tooltip link, with PopupComponent.class as the expected
	 * class.
	 */
	public Collection<InvalidityReason> getTooltipInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
	
		
		for( Element value : values )
		{
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null )
				{
					if(!PopupComponent.class.isAssignableFrom( aux.getClass() ))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types  ));
					} 
				} else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types  ));
			} catch( Exception ex ) {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types  ));
			}
		
		}

		return reasons;
	}
	
	/**
	 * Replaces the width with one Measure bean link; width is stored as a bean, not as a number.
	 */
	public void setWidth( Measure pWidth )
	{
		removeTriples(R2bHelper.P_AZC_WIDTH);
		getModel().add( newTriple( R2bHelper.P_AZC_WIDTH, pWidth ) );	
	}

	/**
	 * Rebuilds the width links from the collection, clearing first through removeWidth().
	 */
	public void setWidth( Collection<Measure> pWidth )
	{
		removeWidth();
		for( Measure aux : pWidth )
			addWidth(aux);
	}

	public void addWidth( Measure pWidth )
	{
		getModel().add( newTriple( R2bHelper.P_AZC_WIDTH, pWidth ) );	
	}

	public void removeWidth( Measure pWidth )
	{
		removeTriple( R2bHelper.P_AZC_WIDTH, pWidth );
	}

	public void removeWidth(  )
	{
		removeTriples( R2bHelper.P_AZC_WIDTH );
	}

	public Collection<Measure> getWidth(  )
	{
		// Reads width links as Measure beans via getValues.
		return getValues( Measure.class, R2bHelper.P_AZC_WIDTH );
	} 

	/**
	 * null when no width is set; otherwise the first Measure from the collection.
	 */
	public Measure getOneWidth(  )
	{
		Collection<Measure> all = getWidth();
		if( all.isEmpty() )
			return null;
		else
			return all.iterator().next();
	}

	
	public boolean hasWidth()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
	}

	/**
	 * Each width link must resolve to a Measure bean for the property to count as valid.
	 */
	public boolean isWidthValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
	
		boolean result = true;
		for( Element value : values )
		{
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null )
				{
					result = Measure.class.isAssignableFrom( aux.getClass() );
				} else
					result = false;
			} catch( Exception ex ) {
				result = false;
			}

			if(!result)
				break;
		
		}

		return result;
	}

	/**
	 * Reports each width link that does not resolve to a Measure, including links whose lookup
	 * threw.
	 */
	public Collection<InvalidityReason> getWidthInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		
		Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
	
		
		for( Element value : values )
		{
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null )
				{
					if(!Measure.class.isAssignableFrom( aux.getClass() ))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types  ));
					} 
				} else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types  ));
			} catch( Exception ex ) {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types  ));
			}
		
		}

		return reasons;
	}
	
	/**
	 * Single-valued boolean: clears all visible triples and stores one XSD.BOOLEAN literal. No add
	 * method exists, so writes through this class replace rather than accumulate.
	 */
	public void setVisible(Boolean pVisible)
	{
		removeTriples(R2bHelper.P_AZC_VISIBLE);
		getModel().add( newTriple( R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN ) );	
	}

	/**
	 * Uses getValue, which returns a single element, and converts its literal value with the
	 * XSD.BOOLEAN mapping. It returns null when getValue returns null, so an unset property reads
	 * as null rather than false.
	 */
	public Boolean getVisible(  ) {
		Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeVisible(  )
	{
		// After this call getVisible returns null and hasVisible is false.
		removeTriples( R2bHelper.P_AZC_VISIBLE );
	}
	
	public boolean hasVisible()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
	}

	/**
	 * The multi-value loop is kept even for this single-valued property, so extra visible triples
	 * written by other code are each checked for being an XSD.BOOLEAN literal.
	 */
	public boolean isVisibleValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
	
		boolean result = true;
		for( Element value : values )
		{
			if(!value.isLiteral())
			{
				result = false;
			} else
			if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) || !getDtMappings().isValid(value.asLiteral()))
			{
				result = false;	
			}

			if(!result)
				break;
		
		}

		return result;
	}

	/**
	 * Classifies each visible value; a literal such as "true" typed XSD.STRING is reported as
	 * WRONG_TYPE rather than accepted.
	 */
	public Collection<InvalidityReason> getVisibleInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		
		Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
	
		
		for( Element value : values )
		{
			if(!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation( R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ));
			} else
			{
				LiteralRangeViolationType type = null;
				
				if(!value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				} else 
				if(!XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ))
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else 
				if(!getDtMappings().isValid(value.asLiteral()))
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				
				if(type != null)
					reasons.add(new LiteralRangeViolation( R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type ));
			}
		
		}

		return reasons;
	}
	
	/**
	 * Replaces image provider links with one ContentHolder bean.
	 */
	public void setImageProvider( ContentHolder pImageProvider )
	{
		removeTriples(R2bHelper.P_AZC_IMAGE_PROVIDER);
		getModel().add( newTriple( R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider ) );	
	}

	/**
	 * Clears through removeImageProvider() and then links each ContentHolder in the collection.
	 */
	public void setImageProvider( Collection<ContentHolder> pImageProvider )
	{
		removeImageProvider();
		for( ContentHolder aux : pImageProvider )
			addImageProvider(aux);
	}

	public void addImageProvider( ContentHolder pImageProvider )
	{
		getModel().add( newTriple( R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider ) );	
	}

	public void removeImageProvider( ContentHolder pImageProvider )
	{
		removeTriple( R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider );
	}

	public void removeImageProvider(  )
	{
		removeTriples( R2bHelper.P_AZC_IMAGE_PROVIDER );
	}

	public Collection<ContentHolder> getImageProvider(  )
	{
		// Resolves image provider links to ContentHolder beans via getValues.
		return getValues( ContentHolder.class, R2bHelper.P_AZC_IMAGE_PROVIDER );
	} 

	/**
	 * null when no provider is linked; otherwise the first from the collection.
	 */
	public ContentHolder getOneImageProvider(  )
	{
		Collection<ContentHolder> all = getImageProvider();
		if( all.isEmpty() )
			return null;
		else
			return all.iterator().next();
	}

	
	public boolean hasImageProvider()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_IMAGE_PROVIDER));
	}

	/**
	 * Every image provider link must resolve to a ContentHolder; lookup exceptions count as
	 * invalid.
	 */
	public boolean isImageProviderValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_IMAGE_PROVIDER);
	
		boolean result = true;
		for( Element value : values )
		{
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null )
				{
					result = ContentHolder.class.isAssignableFrom( aux.getClass() );
				} else
					result = false;
			} catch( Exception ex ) {
				result = false;
			}

			if(!result)
				break;
		
		}

		return result;
	}

	/**
	 * One violation per image provider link that fails the ContentHolder check, with the node's
	 * recorded types.
	 */
	public Collection<InvalidityReason> getImageProviderInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		
		Collection<Element> values = getValues(R2bHelper.P_AZC_IMAGE_PROVIDER);
	
		
		for( Element value : values )
		{
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null )
				{
					if(!ContentHolder.class.isAssignableFrom( aux.getClass() ))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER, value, ContentHolder.class, types  ));
					} 
				} else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER, value, ContentHolder.class, types  ));
			} catch( Exception ex ) {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER, value, ContentHolder.class, types  ));
			}
		
		}

		return reasons;
	}
	
	/**
	 * Replaces all ctrl-key handlers with a single CtrlKeyEvent link.
	 */
	public void setOnCtrlKey( CtrlKeyEvent pOnCtrlKey )
	{
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
		getModel().add( newTriple( R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey ) );	
	}

	/**
	 * An empty collection leaves no ctrl-key handlers, making hasOnCtrlKey false.
	 */
	public void setOnCtrlKey( Collection<CtrlKeyEvent> pOnCtrlKey )
	{
		removeOnCtrlKey();
		for( CtrlKeyEvent aux : pOnCtrlKey )
			addOnCtrlKey(aux);
	}

	/**
	 * Appends another CtrlKeyEvent handler.
	 */
	public void addOnCtrlKey( CtrlKeyEvent pOnCtrlKey )
	{
		getModel().add( newTriple( R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey ) );	
	}

	public void removeOnCtrlKey( CtrlKeyEvent pOnCtrlKey )
	{
		removeTriple( R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey );
	}

	public void removeOnCtrlKey(  )
	{
		removeTriples( R2bHelper.P_CZE_ON_CTRL_KEY );
	}

	public Collection<CtrlKeyEvent> getOnCtrlKey(  )
	{
		// Reads ctrl-key handlers as CtrlKeyEvent beans; they are separate from the KeyEvent lists
		// used by onOK and onCancel.
		return getValues( CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY );
	} 

	public CtrlKeyEvent getOneOnCtrlKey(  )
	{
		Collection<CtrlKeyEvent> all = getOnCtrlKey();
		if( all.isEmpty() )
			return null;
		else
			return all.iterator().next();
	}

	
	public boolean hasOnCtrlKey()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
	}

	/**
	 * Requires each ctrl-key link to resolve to a CtrlKeyEvent bean; the loop breaks at the first
	 * failure.
	 */
	public boolean isOnCtrlKeyValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
	
		boolean result = true;
		for( Element value : values )
		{
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null )
				{
					result = CtrlKeyEvent.class.isAssignableFrom( aux.getClass() );
				} else
					result = false;
			} catch( Exception ex ) {
				result = false;
			}

			if(!result)
				break;
		
		}

		return result;
	}

	/**
	 * Visits every ctrl-key link and records a violation for each that is missing, wrongly typed
	 * or throws on lookup.
	 */
	public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
	
		
		for( Element value : values )
		{
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null )
				{
					if(!CtrlKeyEvent.class.isAssignableFrom( aux.getClass() ))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types  ));
					} 
				} else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types  ));
			} catch( Exception ex ) {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types  ));
			}
		
		}

		return reasons;
	}
	
	/**
	 * Replaces the tooltip text with a link to one ContentHolder bean, so the text comes from a
	 * bean rather than a string literal.
	 */
	public void setTooltipText( ContentHolder pTooltipText )
	{
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
		getModel().add( newTriple( R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText ) );	
	}

	/**
	 * Clears through removeTooltipText() and then adds each ContentHolder.
	 */
	public void setTooltipText( Collection<ContentHolder> pTooltipText )
	{
		removeTooltipText();
		for( ContentHolder aux : pTooltipText )
			addTooltipText(aux);
	}

	public void addTooltipText( ContentHolder pTooltipText )
	{
		getModel().add( newTriple( R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText ) );	
	}

	public void removeTooltipText( ContentHolder pTooltipText )
	{
		removeTriple( R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText );
	}

	public void removeTooltipText(  )
	{
		removeTriples( R2bHelper.P_AZC_TOOLTIP_TEXT );
	}

	public Collection<ContentHolder> getTooltipText(  )
	{
		// Returns tooltip text beans as ContentHolder instances resolved by getValues.
		return getValues( ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT );
	} 

	/**
	 * null when no text bean is linked; otherwise the first element.
	 */
	public ContentHolder getOneTooltipText(  )
	{
		Collection<ContentHolder> all = getTooltipText();
		if( all.isEmpty() )
			return null;
		else
			return all.iterator().next();
	}

	
	public boolean hasTooltipText()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
	}

	/**
	 * Valid when every tooltip text link resolves to a ContentHolder; absent text is valid.
	 */
	public boolean isTooltipTextValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
	
		boolean result = true;
		for( Element value : values )
		{
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null )
				{
					result = ContentHolder.class.isAssignableFrom( aux.getClass() );
				} else
					result = false;
			} catch( Exception ex ) {
				result = false;
			}

			if(!result)
				break;
		
		}

		return result;
	}

	/**
	 * Collects violations for every tooltip text link that fails the ContentHolder check.
	 */
	public Collection<InvalidityReason> getTooltipTextInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
	
		
		for( Element value : values )
		{
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null )
				{
					if(!ContentHolder.class.isAssignableFrom( aux.getClass() ))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types  ));
					} 
				} else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types  ));
			} catch( Exception ex ) {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types  ));
			}
		
		}

		return reasons;
	}
	
	/**
	 * Stores the mold as one XSD.STRING literal after clearing prior molds; the text is not
	 * checked against any list of allowed molds.
	 */
	public void setMold(String pMold)
	{
		removeTriples(R2bHelper.P_AZC_MOLD);
		getModel().add( newTriple( R2bHelper.P_AZC_MOLD, pMold, XSD.STRING ) );	
	}

	/**
	 * Rebuilds molds from the collection; an empty collection clears the property.
	 */
	public void setMold( Collection<String> pMold )
	{
		removeMold();
		for( String aux : pMold )
			addMold(aux);
	}

	public void addMold( String pMold )
	{
		getModel().add( newTriple( R2bHelper.P_AZC_MOLD, pMold, XSD.STRING ) );	
	}

	public void removeMold( String pMold )
	{
		// Removes only the XSD.STRING literal with exactly this text.
		removeTriple( R2bHelper.P_AZC_MOLD, pMold, XSD.STRING );
	}

	public void removeMold(  )
	{
		removeTriples( R2bHelper.P_AZC_MOLD );
	}

	/**
	 * Collects converted mold strings into a HashSet, skipping non-literal values.
	 */
	public Collection<String> getMold(  )
	{
		Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
		Collection<String> values = new HashSet<String>(literals.size());
		
		for( Element literal : literals )
		{
			if( literal.isLiteral() )
				values.add( (String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING) );
		}
		return values;
	} 

	/**
	 * Returns null for no mold; with several, HashSet order decides.
	 */
	public String getOneMold(  )
	{
		Collection<String> all = getMold();
		if( all.isEmpty() )
			return null;
		else
			return all.iterator().next();
	}

	
	public boolean hasMold()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
	}

	/**
	 * Checks only datatype and lexical form: any text typed XSD.STRING that the mappings accept
	 * passes.
	 */
	public boolean isMoldValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
	
		boolean result = true;
		for( Element value : values )
		{
			if(!value.isLiteral())
			{
				result = false;
			} else
			if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals( value.asLiteral().getDatatype() ) || !getDtMappings().isValid(value.asLiteral()))
			{
				result = false;	
			}

			if(!result)
				break;
		
		}

		return result;
	}

	/**
	 * Reports each mold value that is not a string literal, or is typed wrongly, with the matching
	 * violation type.
	 */
	public Collection<InvalidityReason> getMoldInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		
		Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
	
		
		for( Element value : values )
		{
			if(!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation( R2bHelper.P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ));
			} else
			{
				LiteralRangeViolationType type = null;
				
				if(!value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				} else 
				if(!XSD.STRING.equals( value.asLiteral().getDatatype() ))
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else 
				if(!getDtMappings().isValid(value.asLiteral()))
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				
				if(type != null)
					reasons.add(new LiteralRangeViolation( R2bHelper.P_AZC_MOLD, value, XSD.STRING, type ));
			}
		
		}

		return reasons;
	}
	
	/**
	 * Single-valued link to the parent Container: existing parent links are removed first, and
	 * there is no add method, so writes through this class keep one parent.
	 */
	public void setParent(Container pParent)
	{
		removeTriples(R2bHelper.P_UI_PARENT);
		getModel().add( newTriple( R2bHelper.P_UI_PARENT, pParent ) );	
	}

	/**
	 * Uses getValues with Container.class into a raw collection and casts its first element. It
	 * returns null when there is no parent, and an arbitrary one if several parent triples exist.
	 */
	public Container getParent(  )
	{
		Collection values = getValues(Container.class, R2bHelper.P_UI_PARENT);
		return values.isEmpty() ? null : (Container) values.iterator().next();
	}

	public void removeParent(  )
	{
		// Detaches the parent link; getParent then returns null.
		removeTriples( R2bHelper.P_UI_PARENT );
	}
	
	public boolean hasParent()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));
	}

	/**
	 * The parent link must resolve to a Container bean; a missing bean or an exception during
	 * lookup makes it invalid.
	 */
	public boolean isParentValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
	
		boolean result = true;
		for( Element value : values )
		{
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null )
				{
					result = Container.class.isAssignableFrom( aux.getClass() );
				} else
					result = false;
			} catch( Exception ex ) {
				result = false;
			}

			if(!result)
				break;
		
		}

		return result;
	}

	/**
	 * Reports each parent link failing the Container check, so duplicate parent triples are each
	 * examined.
	 */
	public Collection<InvalidityReason> getParentInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		
		Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
	
		
		for( Element value : values )
		{
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null )
				{
					if(!Container.class.isAssignableFrom( aux.getClass() ))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types  ));
					} 
				} else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types  ));
			} catch( Exception ex ) {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types  ));
			}
		
		}

		return reasons;
	}
	
	/**
	 * Stores the sclass text as an XSD.STRING literal, independent of the linked StyleClass beans
	 * and of the style strings.
	 */
	public void setSclass(String pSclass)
	{
		removeTriples(R2bHelper.P_AZC_SCLASS);
		getModel().add( newTriple( R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING ) );	
	}

	/**
	 * Clears through removeSclass() and then adds each string from the collection.
	 */
	public void setSclass( Collection<String> pSclass )
	{
		removeSclass();
		for( String aux : pSclass )
			addSclass(aux);
	}

	public void addSclass( String pSclass )
	{
		getModel().add( newTriple( R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING ) );	
	}

	public void removeSclass( String pSclass )
	{
		removeTriple( R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING );
	}

	public void removeSclass(  )
	{
		removeTriples( R2bHelper.P_AZC_SCLASS );
	}

	/**
	 * Returns the set of converted sclass strings; a non-literal under this predicate is left out.
	 */
	public Collection<String> getSclass(  )
	{
		Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
		Collection<String> values = new HashSet<String>(literals.size());
		
		for( Element literal : literals )
		{
			if( literal.isLiteral() )
				values.add( (String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING) );
		}
		return values;
	} 

	/**
	 * null for no sclass; otherwise HashSet iteration picks one of several.
	 */
	public String getOneSclass(  )
	{
		Collection<String> all = getSclass();
		if( all.isEmpty() )
			return null;
		else
			return all.iterator().next();
	}

	
	public boolean hasSclass()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS));
	}

	/**
	 * Every sclass value must be an XSD.STRING literal with a lexical form the mappings accept;
	 * checking stops at the first failure.
	 */
	public boolean isSclassValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
	
		boolean result = true;
		for( Element value : values )
		{
			if(!value.isLiteral())
			{
				result = false;
			} else
			if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals( value.asLiteral().getDatatype() ) || !getDtMappings().isValid(value.asLiteral()))
			{
				result = false;	
			}

			if(!result)
				break;
		
		}

		return result;
	}

	/**
	 * Records one typed violation per bad sclass value.
	 */
	public Collection<InvalidityReason> getSclassInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		
		Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
	
		
		for( Element value : values )
		{
			if(!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation( R2bHelper.P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ));
			} else
			{
				LiteralRangeViolationType type = null;
				
				if(!value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				} else 
				if(!XSD.STRING.equals( value.asLiteral().getDatatype() ))
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else 
				if(!getDtMappings().isValid(value.asLiteral()))
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				
				if(type != null)
					reasons.add(new LiteralRangeViolation( R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type ));
			}
		
		}

		return reasons;
	}
	
	/**
	 * Replaces double-click handlers with a single MouseEvent link; the single-click and
	 * right-click handlers use other predicates.
	 */
	public void setOnDoubleClick( MouseEvent pOnDoubleClick )
	{
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		getModel().add( newTriple( R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick ) );	
	}

	/**
	 * Clears and then re-adds the double-click handlers from the collection.
	 */
	public void setOnDoubleClick( Collection<MouseEvent> pOnDoubleClick )
	{
		removeOnDoubleClick();
		for( MouseEvent aux : pOnDoubleClick )
			addOnDoubleClick(aux);
	}

	public void addOnDoubleClick( MouseEvent pOnDoubleClick )
	{
		getModel().add( newTriple( R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick ) );	
	}

	public void removeOnDoubleClick( MouseEvent pOnDoubleClick )
	{
		removeTriple( R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick );
	}

	public void removeOnDoubleClick(  )
	{
		removeTriples( R2bHelper.P_CZE_ON_DOUBLE_CLICK );
	}

	public Collection<MouseEvent> getOnDoubleClick(  )
	{
		// Reads double-click handlers as MouseEvent beans.
		return getValues( MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK );
	} 

	/**
	 * null when none are linked; otherwise the first element of the collection.
	 */
	public MouseEvent getOneOnDoubleClick(  )
	{
		Collection<MouseEvent> all = getOnDoubleClick();
		if( all.isEmpty() )
			return null;
		else
			return all.iterator().next();
	}

	
	public boolean hasOnDoubleClick()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
	}

	/**
	 * Each double-click link must resolve to a MouseEvent bean; the first failure stops the loop.
	 */
	public boolean isOnDoubleClickValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	
		boolean result = true;
		for( Element value : values )
		{
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null )
				{
					result = MouseEvent.class.isAssignableFrom( aux.getClass() );
				} else
					result = false;
			} catch( Exception ex ) {
				result = false;
			}

			if(!result)
				break;
		
		}

		return result;
	}

	/**
	 * Lists every failing double-click link with MouseEvent.class as the expected class.
	 */
	public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	
		
		for( Element value : values )
		{
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null )
				{
					if(!MouseEvent.class.isAssignableFrom( aux.getClass() ))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types  ));
					} 
				} else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types  ));
			} catch( Exception ex ) {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types  ));
			}
		
		}

		return reasons;
	}
	
	/**
	 * Replaces the hover provider links with one ContentHolder bean.
	 */
	public void setHoverProvider( ContentHolder pHoverProvider )
	{
		removeTriples(R2bHelper.P_AZC_HOVER_PROVIDER);
		getModel().add( newTriple( R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider ) );	
	}

	/**
	 * Clears through removeHoverProvider() and then links each ContentHolder.
	 */
	public void setHoverProvider( Collection<ContentHolder> pHoverProvider )
	{
		removeHoverProvider();
		for( ContentHolder aux : pHoverProvider )
			addHoverProvider(aux);
	}

	public void addHoverProvider( ContentHolder pHoverProvider )
	{
		getModel().add( newTriple( R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider ) );	
	}

	public void removeHoverProvider( ContentHolder pHoverProvider )
	{
		removeTriple( R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider );
	}

	public void removeHoverProvider(  )
	{
		removeTriples( R2bHelper.P_AZC_HOVER_PROVIDER );
	}

	public Collection<ContentHolder> getHoverProvider(  )
	{
		// Resolves hover provider links as ContentHolder beans.
		return getValues( ContentHolder.class, R2bHelper.P_AZC_HOVER_PROVIDER );
	} 

	/**
	 * null if no provider is linked; otherwise the collection's first element.
	 */
	public ContentHolder getOneHoverProvider(  )
	{
		Collection<ContentHolder> all = getHoverProvider();
		if( all.isEmpty() )
			return null;
		else
			return all.iterator().next();
	}

	
	public boolean hasHoverProvider()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HOVER_PROVIDER));
	}

	/**
	 * Valid when each hover provider link resolves to a ContentHolder bean.
	 */
	public boolean isHoverProviderValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_HOVER_PROVIDER);
	
		boolean result = true;
		for( Element value : values )
		{
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null )
				{
					result = ContentHolder.class.isAssignableFrom( aux.getClass() );
				} else
					result = false;
			} catch( Exception ex ) {
				result = false;
			}

			if(!result)
				break;
		
		}

		return result;
	}

	/**
	 * Records one violation for each hover provider link that fails to resolve to a ContentHolder.
	 */
	public Collection<InvalidityReason> getHoverProviderInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		
		Collection<Element> values = getValues(R2bHelper.P_AZC_HOVER_PROVIDER);
	
		
		for( Element value : values )
		{
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null )
				{
					if(!ContentHolder.class.isAssignableFrom( aux.getClass() ))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER, value, ContentHolder.class, types  ));
					} 
				} else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER, value, ContentHolder.class, types  ));
			} catch( Exception ex ) {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER, value, ContentHolder.class, types  ));
			}
		
		}

		return reasons;
	}
	
	/**
	 * Replaces every user-defined property link with one UserDefinedProperty bean. Because this
	 * setter clears first, use addUserDefinedProperty to keep existing entries.
	 */
	public void setUserDefinedProperty( UserDefinedProperty pUserDefinedProperty )
	{
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		getModel().add( newTriple( R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty ) );	
	}

	/**
	 * The collection becomes the full list of user-defined properties.
	 */
	public void setUserDefinedProperty( Collection<UserDefinedProperty> pUserDefinedProperty )
	{
		removeUserDefinedProperty();
		for( UserDefinedProperty aux : pUserDefinedProperty )
			addUserDefinedProperty(aux);
	}

	/**
	 * Appends one UserDefinedProperty link while keeping existing ones.
	 */
	public void addUserDefinedProperty( UserDefinedProperty pUserDefinedProperty )
	{
		getModel().add( newTriple( R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty ) );	
	}

	public void removeUserDefinedProperty( UserDefinedProperty pUserDefinedProperty )
	{
		removeTriple( R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty );
	}

	public void removeUserDefinedProperty(  )
	{
		removeTriples( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
	}

	public Collection<UserDefinedProperty> getUserDefinedProperty(  )
	{
		// Reads the linked UserDefinedProperty beans via getValues.
		return getValues( UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY );
	} 

	/**
	 * Returns null if none are linked; otherwise the first from the collection.
	 */
	public UserDefinedProperty getOneUserDefinedProperty(  )
	{
		Collection<UserDefinedProperty> all = getUserDefinedProperty();
		if( all.isEmpty() )
			return null;
		else
			return all.iterator().next();
	}

	
	public boolean hasUserDefinedProperty()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}

	/**
	 * Each user-defined property link must resolve to a UserDefinedProperty bean; resolution
	 * errors count as invalid.
	 */
	public boolean isUserDefinedPropertyValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	
		boolean result = true;
		for( Element value : values )
		{
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null )
				{
					result = UserDefinedProperty.class.isAssignableFrom( aux.getClass() );
				} else
					result = false;
			} catch( Exception ex ) {
				result = false;
			}

			if(!result)
				break;
		
		}

		return result;
	}

	/**
	 * Reports every failing user-defined property link, with the node's types read before lookup.
	 */
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	
		
		for( Element value : values )
		{
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null )
				{
					if(!UserDefinedProperty.class.isAssignableFrom( aux.getClass() ))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types  ));
					} 
				} else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types  ));
			} catch( Exception ex ) {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types  ));
			}
		
		}

		return reasons;
	}
	
	/**
	 * Stores the maximum length as an XSD.INT literal after clearing previous values. The number
	 * is not range-checked, so zero or negative values are stored as given.
	 */
	public void setMaxLength(Integer pMaxLength)
	{
		removeTriples(R2bHelper.P_AZC_MAX_LENGTH);
		getModel().add( newTriple( R2bHelper.P_AZC_MAX_LENGTH, pMaxLength, XSD.INT ) );	
	}

	/**
	 * For example, [10, 20] leaves two max-length values, and getOneMaxLength returns whichever
	 * the HashSet yields first.
	 */
	public void setMaxLength( Collection<Integer> pMaxLength )
	{
		removeMaxLength();
		for( Integer aux : pMaxLength )
			addMaxLength(aux);
	}

	public void addMaxLength( Integer pMaxLength )
	{
		getModel().add( newTriple( R2bHelper.P_AZC_MAX_LENGTH, pMaxLength, XSD.INT ) );	
	}

	public void removeMaxLength( Integer pMaxLength )
	{
		removeTriple( R2bHelper.P_AZC_MAX_LENGTH, pMaxLength, XSD.INT );
	}

	public void removeMaxLength(  )
	{
		removeTriples( R2bHelper.P_AZC_MAX_LENGTH );
	}

	public Collection<Integer> getMaxLength(  )
	{
		// Converts each literal with the XSD.INT mapping and casts to Integer; non-literals are
		// skipped.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_MAX_LENGTH);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		
		for( Element literal : literals )
		{
			if( literal.isLiteral() )
				values.add( (Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT) );
		}
		return values;
	} 

	/**
	 * null when no integer is stored.
	 */
	public Integer getOneMaxLength(  )
	{
		Collection<Integer> all = getMaxLength();
		if( all.isEmpty() )
			return null;
		else
			return all.iterator().next();
	}

	
	public boolean hasMaxLength()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MAX_LENGTH));
	}

	/**
	 * Only datatype and lexical form are checked, so an XSD.INT value of -5 that the mappings
	 * accept counts as valid.
	 */
	public boolean isMaxLengthValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_MAX_LENGTH);
	
		boolean result = true;
		for( Element value : values )
		{
			if(!value.isLiteral())
			{
				result = false;
			} else
			if(!value.asLiteral().hasDatatype() || !XSD.INT.equals( value.asLiteral().getDatatype() ) || !getDtMappings().isValid(value.asLiteral()))
			{
				result = false;	
			}

			if(!result)
				break;
		
		}

		return result;
	}

	/**
	 * Records NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or WRONG_LEXICAL_REPRESENTATION for each bad
	 * max-length value.
	 */
	public Collection<InvalidityReason> getMaxLengthInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		
		Collection<Element> values = getValues(R2bHelper.P_AZC_MAX_LENGTH);
	
		
		for( Element value : values )
		{
			if(!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation( R2bHelper.P_AZC_MAX_LENGTH, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL ));
			} else
			{
				LiteralRangeViolationType type = null;
				
				if(!value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				} else 
				if(!XSD.INT.equals( value.asLiteral().getDatatype() ))
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else 
				if(!getDtMappings().isValid(value.asLiteral()))
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				
				if(type != null)
					reasons.add(new LiteralRangeViolation( R2bHelper.P_AZC_MAX_LENGTH, value, XSD.INT, type ));
			}
		
		}

		return reasons;
	}
	
	/**
	 * Replaces the top position with one Measure link, in the same way as setLeft but under the
	 * top predicate.
	 */
	public void setTop( Measure pTop )
	{
		removeTriples(R2bHelper.P_AZC_TOP);
		getModel().add( newTriple( R2bHelper.P_AZC_TOP, pTop ) );	
	}

	/**
	 * Clears through removeTop() and then links each Measure.
	 */
	public void setTop( Collection<Measure> pTop )
	{
		removeTop();
		for( Measure aux : pTop )
			addTop(aux);
	}

	public void addTop( Measure pTop )
	{
		getModel().add( newTriple( R2bHelper.P_AZC_TOP, pTop ) );	
	}

	public void removeTop( Measure pTop )
	{
		removeTriple( R2bHelper.P_AZC_TOP, pTop );
	}

	public void removeTop(  )
	{
		removeTriples( R2bHelper.P_AZC_TOP );
	}

	public Collection<Measure> getTop(  )
	{
		// Reads top positions as Measure beans.
		return getValues( Measure.class, R2bHelper.P_AZC_TOP );
	} 

	/**
	 * null when no top is linked; otherwise the collection's first element.
	 */
	public Measure getOneTop(  )
	{
		Collection<Measure> all = getTop();
		if( all.isEmpty() )
			return null;
		else
			return all.iterator().next();
	}

	
	public boolean hasTop()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
	}

	/**
	 * Each top link must resolve to a Measure bean; the first failure ends the check.
	 */
	public boolean isTopValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
	
		boolean result = true;
		for( Element value : values )
		{
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null )
				{
					result = Measure.class.isAssignableFrom( aux.getClass() );
				} else
					result = false;
			} catch( Exception ex ) {
				result = false;
			}

			if(!result)
				break;
		
		}

		return result;
	}

	/**
	 * Lists every top link that fails the Measure check.
	 */
	public Collection<InvalidityReason> getTopInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
	
		
		for( Element value : values )
		{
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null )
				{
					if(!Measure.class.isAssignableFrom( aux.getClass() ))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types  ));
					} 
				} else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types  ));
			} catch( Exception ex ) {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types  ));
			}
		
		}

		return reasons;
	}
	
	/**
	 * Stores the z-index as an XSD.INT literal after clearing old values.
	 */
	public void setZIndex(Integer pZIndex)
	{
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
		getModel().add( newTriple( R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT ) );	
	}

	/**
	 * Replaces z-index values with the collection; an empty collection leaves none.
	 */
	public void setZIndex( Collection<Integer> pZIndex )
	{
		removeZIndex();
		for( Integer aux : pZIndex )
			addZIndex(aux);
	}

	public void addZIndex( Integer pZIndex )
	{
		getModel().add( newTriple( R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT ) );	
	}

	public void removeZIndex( Integer pZIndex )
	{
		removeTriple( R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT );
	}

	public void removeZIndex(  )
	{
		removeTriples( R2bHelper.P_AZC_Z_INDEX );
	}

	/**
	 * Converted integers go into a HashSet, so [3, 3] stored twice reads back as {3}.
	 */
	public Collection<Integer> getZIndex(  )
	{
		Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		
		for( Element literal : literals )
		{
			if( literal.isLiteral() )
				values.add( (Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT) );
		}
		return values;
	} 

	/**
	 * null when no z-index literal exists.
	 */
	public Integer getOneZIndex(  )
	{
		Collection<Integer> all = getZIndex();
		if( all.isEmpty() )
			return null;
		else
			return all.iterator().next();
	}

	
	public boolean hasZIndex()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
	}

	/**
	 * Requires each z-index value to be an XSD.INT literal the mappings accept.
	 */
	public boolean isZIndexValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
	
		boolean result = true;
		for( Element value : values )
		{
			if(!value.isLiteral())
			{
				result = false;
			} else
			if(!value.asLiteral().hasDatatype() || !XSD.INT.equals( value.asLiteral().getDatatype() ) || !getDtMappings().isValid(value.asLiteral()))
			{
				result = false;	
			}

			if(!result)
				break;
		
		}

		return result;
	}

	/**
	 * Classifies each bad z-index value with a single violation type, picked by the first failing
	 * check.
	 */
	public Collection<InvalidityReason> getZIndexInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		
		Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
	
		
		for( Element value : values )
		{
			if(!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation( R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL ));
			} else
			{
				LiteralRangeViolationType type = null;
				
				if(!value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				} else 
				if(!XSD.INT.equals( value.asLiteral().getDatatype() ))
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else 
				if(!getDtMappings().isValid(value.asLiteral()))
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				
				if(type != null)
					reasons.add(new LiteralRangeViolation( R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type ));
			}
		
		}

		return reasons;
	}
	
	/**
	 * Replaces the height with a link to one Measure bean.
	 */
	public void setHeight( Measure pHeight )
	{
		removeTriples(R2bHelper.P_AZC_HEIGHT);
		getModel().add( newTriple( R2bHelper.P_AZC_HEIGHT, pHeight ) );	
	}

	/**
	 * Clears through removeHeight() and then links each Measure.
	 */
	public void setHeight( Collection<Measure> pHeight )
	{
		removeHeight();
		for( Measure aux : pHeight )
			addHeight(aux);
	}

	public void addHeight( Measure pHeight )
	{
		getModel().add( newTriple( R2bHelper.P_AZC_HEIGHT, pHeight ) );	
	}

	public void removeHeight( Measure pHeight )
	{
		removeTriple( R2bHelper.P_AZC_HEIGHT, pHeight );
	}

	public void removeHeight(  )
	{
		removeTriples( R2bHelper.P_AZC_HEIGHT );
	}

	public Collection<Measure> getHeight(  )
	{
		// Reads height links as Measure beans.
		return getValues( Measure.class, R2bHelper.P_AZC_HEIGHT );
	} 

	/**
	 * null when no height is linked.
	 */
	public Measure getOneHeight(  )
	{
		Collection<Measure> all = getHeight();
		if( all.isEmpty() )
			return null;
		else
			return all.iterator().next();
	}

	
	public boolean hasHeight()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
	}

	/**
	 * Each height link must resolve to a Measure; a null bean or a thrown exception yields false.
	 */
	public boolean isHeightValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
	
		boolean result = true;
		for( Element value : values )
		{
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null )
				{
					result = Measure.class.isAssignableFrom( aux.getClass() );
				} else
					result = false;
			} catch( Exception ex ) {
				result = false;
			}

			if(!result)
				break;
		
		}

		return result;
	}

	/**
	 * Reports each height link that fails the Measure check, with the types found for that node.
	 */
	public Collection<InvalidityReason> getHeightInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		
		Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
	
		
		for( Element value : values )
		{
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null )
				{
					if(!Measure.class.isAssignableFrom( aux.getClass() ))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types  ));
					} 
				} else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types  ));
			} catch( Exception ex ) {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types  ));
			}
		
		}

		return reasons;
	}
	
	/**
	 * Replaces the label with a link to one ContentHolder bean, so label text comes from that bean
	 * rather than a literal.
	 */
	public void setLabel( ContentHolder pLabel )
	{
		removeTriples(R2bHelper.P_AZC_LABEL);
		getModel().add( newTriple( R2bHelper.P_AZC_LABEL, pLabel ) );	
	}

	/**
	 * Clears through removeLabel() and then links each ContentHolder.
	 */
	public void setLabel( Collection<ContentHolder> pLabel )
	{
		removeLabel();
		for( ContentHolder aux : pLabel )
			addLabel(aux);
	}

	public void addLabel( ContentHolder pLabel )
	{
		getModel().add( newTriple( R2bHelper.P_AZC_LABEL, pLabel ) );	
	}

	public void removeLabel( ContentHolder pLabel )
	{
		removeTriple( R2bHelper.P_AZC_LABEL, pLabel );
	}

	public void removeLabel(  )
	{
		removeTriples( R2bHelper.P_AZC_LABEL );
	}

	public Collection<ContentHolder> getLabel(  )
	{
		// Reads labels as ContentHolder beans via getValues.
		return getValues( ContentHolder.class, R2bHelper.P_AZC_LABEL );
	} 

	/**
	 * null when no label is linked; otherwise the first element.
	 */
	public ContentHolder getOneLabel(  )
	{
		Collection<ContentHolder> all = getLabel();
		if( all.isEmpty() )
			return null;
		else
			return all.iterator().next();
	}

	
	public boolean hasLabel()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LABEL));
	}

	/**
	 * Every label link must resolve to a ContentHolder bean.
	 */
	public boolean isLabelValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_LABEL);
	
		boolean result = true;
		for( Element value : values )
		{
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null )
				{
					result = ContentHolder.class.isAssignableFrom( aux.getClass() );
				} else
					result = false;
			} catch( Exception ex ) {
				result = false;
			}

			if(!result)
				break;
		
		}

		return result;
	}

	/**
	 * Lists each label link that fails to resolve to a ContentHolder.
	 */
	public Collection<InvalidityReason> getLabelInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		
		Collection<Element> values = getValues(R2bHelper.P_AZC_LABEL);
	
		
		for( Element value : values )
		{
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null )
				{
					if(!ContentHolder.class.isAssignableFrom( aux.getClass() ))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL, value, ContentHolder.class, types  ));
					} 
				} else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL, value, ContentHolder.class, types  ));
			} catch( Exception ex ) {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL, value, ContentHolder.class, types  ));
			}
		
		}

		return reasons;
	}
	
	/**
	 * Replaces size handlers with one SizeEvent link.
	 */
	public void setOnSize( SizeEvent pOnSize )
	{
		removeTriples(R2bHelper.P_CZE_ON_SIZE);
		getModel().add( newTriple( R2bHelper.P_CZE_ON_SIZE, pOnSize ) );	
	}

	/**
	 * Clears through removeOnSize() and then links each SizeEvent.
	 */
	public void setOnSize( Collection<SizeEvent> pOnSize )
	{
		removeOnSize();
		for( SizeEvent aux : pOnSize )
			addOnSize(aux);
	}

	public void addOnSize( SizeEvent pOnSize )
	{
		getModel().add( newTriple( R2bHelper.P_CZE_ON_SIZE, pOnSize ) );	
	}

	public void removeOnSize( SizeEvent pOnSize )
	{
		removeTriple( R2bHelper.P_CZE_ON_SIZE, pOnSize );
	}

	public void removeOnSize(  )
	{
		removeTriples( R2bHelper.P_CZE_ON_SIZE );
	}

	public Collection<SizeEvent> getOnSize(  )
	{
		// Reads size handlers as SizeEvent beans.
		return getValues( SizeEvent.class, R2bHelper.P_CZE_ON_SIZE );
	} 

	/**
	 * null when no size handler is linked.
	 */
	public SizeEvent getOneOnSize(  )
	{
		Collection<SizeEvent> all = getOnSize();
		if( all.isEmpty() )
			return null;
		else
			return all.iterator().next();
	}

	
	public boolean hasOnSize()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
	}

	/**
	 * Each size handler link must resolve to a SizeEvent bean; the loop stops at the first that
	 * does not.
	 */
	public boolean isOnSizeValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
	
		boolean result = true;
		for( Element value : values )
		{
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null )
				{
					result = SizeEvent.class.isAssignableFrom( aux.getClass() );
				} else
					result = false;
			} catch( Exception ex ) {
				result = false;
			}

			if(!result)
				break;
		
		}

		return result;
	}

	/**
	 * Produces a violation for each size handler link that is missing, wrongly typed or throws on
	 * lookup.
	 */
	public Collection<InvalidityReason> getOnSizeInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
	
		
		for( Element value : values )
		{
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null )
				{
					if(!SizeEvent.class.isAssignableFrom( aux.getClass() ))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types  ));
					} 
				} else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types  ));
			} catch( Exception ex ) {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types  ));
			}
		
		}

		return reasons;
	}
	
	/**
	 * Single-valued boolean, like visible: clears all focus triples and stores one XSD.BOOLEAN
	 * literal.
	 */
	public void setFocus(Boolean pFocus)
	{
		removeTriples(R2bHelper.P_AZC_FOCUS);
		getModel().add( newTriple( R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN ) );	
	}

	/**
	 * Converts the single value from getValue with the boolean mapping and returns null when no
	 * value is stored, so callers must tell null apart from false.
	 */
	public Boolean getFocus(  ) {
		Element aux = getValue(R2bHelper.P_AZC_FOCUS);
		return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	public void removeFocus(  )
	{
		// After removal getFocus returns null and hasFocus is false.
		removeTriples( R2bHelper.P_AZC_FOCUS );
	}
	
	public boolean hasFocus()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
	}

	/**
	 * Checks every focus value found, so stray extra values are validated too; each must be an
	 * XSD.BOOLEAN literal.
	 */
	public boolean isFocusValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
	
		boolean result = true;
		for( Element value : values )
		{
			if(!value.isLiteral())
			{
				result = false;
			} else
			if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) || !getDtMappings().isValid(value.asLiteral()))
			{
				result = false;	
			}

			if(!result)
				break;
		
		}

		return result;
	}

	/**
	 * Reports each focus value that is a node, untyped, typed other than XSD.BOOLEAN, or rejected
	 * by the mappings.
	 */
	public Collection<InvalidityReason> getFocusInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		
		Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
	
		
		for( Element value : values )
		{
			if(!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation( R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ));
			} else
			{
				LiteralRangeViolationType type = null;
				
				if(!value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				} else 
				if(!XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ))
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else 
				if(!getDtMappings().isValid(value.asLiteral()))
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				
				if(type != null)
					reasons.add(new LiteralRangeViolation( R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type ));
			}
		
		}

		return reasons;
	}
	
	/**
	 * Replaces single-click handlers with one MouseEvent link.
	 */
	public void setOnClick( MouseEvent pOnClick )
	{
		removeTriples(R2bHelper.P_CZE_ON_CLICK);
		getModel().add( newTriple( R2bHelper.P_CZE_ON_CLICK, pOnClick ) );	
	}

	/**
	 * Clears through removeOnClick() and then links each MouseEvent.
	 */
	public void setOnClick( Collection<MouseEvent> pOnClick )
	{
		removeOnClick();
		for( MouseEvent aux : pOnClick )
			addOnClick(aux);
	}

	public void addOnClick( MouseEvent pOnClick )
	{
		getModel().add( newTriple( R2bHelper.P_CZE_ON_CLICK, pOnClick ) );	
	}

	public void removeOnClick( MouseEvent pOnClick )
	{
		removeTriple( R2bHelper.P_CZE_ON_CLICK, pOnClick );
	}

	public void removeOnClick(  )
	{
		removeTriples( R2bHelper.P_CZE_ON_CLICK );
	}

	public Collection<MouseEvent> getOnClick(  )
	{
		// Reads click handlers as MouseEvent beans from the click predicate only.
		return getValues( MouseEvent.class, R2bHelper.P_CZE_ON_CLICK );
	} 

	/**
	 * null when no click handler is linked.
	 */
	public MouseEvent getOneOnClick(  )
	{
		Collection<MouseEvent> all = getOnClick();
		if( all.isEmpty() )
			return null;
		else
			return all.iterator().next();
	}

	
	public boolean hasOnClick()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
	}

	/**
	 * Each click handler link must resolve to a MouseEvent; a failed lookup counts as invalid.
	 */
	public boolean isOnClickValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
	
		boolean result = true;
		for( Element value : values )
		{
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null )
				{
					result = MouseEvent.class.isAssignableFrom( aux.getClass() );
				} else
					result = false;
			} catch( Exception ex ) {
				result = false;
			}

			if(!result)
				break;
		
		}

		return result;
	}

	/**
	 * Lists every failing click handler link with MouseEvent.class as the expected class.
	 */
	public Collection<InvalidityReason> getOnClickInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
	
		
		for( Element value : values )
		{
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null )
				{
					if(!MouseEvent.class.isAssignableFrom( aux.getClass() ))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types  ));
					} 
				} else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types  ));
			} catch( Exception ex ) {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types  ));
			}
		
		}

		return reasons;
	}
	
	/**
	 * Replaces drop handlers with one DropEvent link.
	 */
	public void setOnDrop( DropEvent pOnDrop )
	{
		removeTriples(R2bHelper.P_CZE_ON_DROP);
		getModel().add( newTriple( R2bHelper.P_CZE_ON_DROP, pOnDrop ) );	
	}

	/**
	 * Clears through removeOnDrop() and then links each DropEvent.
	 */
	public void setOnDrop( Collection<DropEvent> pOnDrop )
	{
		removeOnDrop();
		for( DropEvent aux : pOnDrop )
			addOnDrop(aux);
	}

	public void addOnDrop( DropEvent pOnDrop )
	{
		getModel().add( newTriple( R2bHelper.P_CZE_ON_DROP, pOnDrop ) );	
	}

	public void removeOnDrop( DropEvent pOnDrop )
	{
		removeTriple( R2bHelper.P_CZE_ON_DROP, pOnDrop );
	}

	public void removeOnDrop(  )
	{
		removeTriples( R2bHelper.P_CZE_ON_DROP );
	}

	public Collection<DropEvent> getOnDrop(  )
	{
		// Reads drop handlers as DropEvent beans.
		return getValues( DropEvent.class, R2bHelper.P_CZE_ON_DROP );
	} 

	/**
	 * null when no drop handler is linked.
	 */
	public DropEvent getOneOnDrop(  )
	{
		Collection<DropEvent> all = getOnDrop();
		if( all.isEmpty() )
			return null;
		else
			return all.iterator().next();
	}

	
	public boolean hasOnDrop()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
	}

	/**
	 * Each drop handler link must resolve to a DropEvent bean.
	 */
	public boolean isOnDropValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
	
		boolean result = true;
		for( Element value : values )
		{
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null )
				{
					result = DropEvent.class.isAssignableFrom( aux.getClass() );
				} else
					result = false;
			} catch( Exception ex ) {
				result = false;
			}

			if(!result)
				break;
		
		}

		return result;
	}

	/**
	 * Records a violation for each drop handler link failing the DropEvent check.
	 */
	public Collection<InvalidityReason> getOnDropInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
	
		
		for( Element value : values )
		{
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if( aux != null )
				{
					if(!DropEvent.class.isAssignableFrom( aux.getClass() ))
					{
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types  ));
					} 
				} else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types  ));
			} catch( Exception ex ) {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types  ));
			}
		
		}

		return reasons;
	}
	
	/**
	 * Stores the span as an XSD.INT literal after clearing previous values.
	 */
	public void setSpan(Integer pSpan)
	{
		removeTriples(R2bHelper.P_AZC_SPAN);
		getModel().add( newTriple( R2bHelper.P_AZC_SPAN, pSpan, XSD.INT ) );	
	}

	/**
	 * Replaces spans with the collection; for example [2] leaves exactly the one span value 2 for
	 * getSpan to read back.
	 */
	public void setSpan( Collection<Integer> pSpan )
	{
		removeSpan();
		for( Integer aux : pSpan )
			addSpan(aux);
	}

	public void addSpan( Integer pSpan )
	{
		getModel().add( newTriple( R2bHelper.P_AZC_SPAN, pSpan, XSD.INT ) );	
	}

	public void removeSpan( Integer pSpan )
	{
		removeTriple( R2bHelper.P_AZC_SPAN, pSpan, XSD.INT );
	}

	public void removeSpan(  )
	{
		removeTriples( R2bHelper.P_AZC_SPAN );
	}

	public Collection<Integer> getSpan(  )
	{
		// Converts each span literal with the XSD.INT mapping; non-literals are dropped.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_SPAN);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		
		for( Element literal : literals )
		{
			if( literal.isLiteral() )
				values.add( (Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT) );
		}
		return values;
	} 

	/**
	 * null when no span is stored.
	 */
	public Integer getOneSpan(  )
	{
		Collection<Integer> all = getSpan();
		if( all.isEmpty() )
			return null;
		else
			return all.iterator().next();
	}

	
	public boolean hasSpan()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SPAN));
	}

	/**
	 * Checks datatype and lexical form only, not whether the span is positive.
	 */
	public boolean isSpanValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_SPAN);
	
		boolean result = true;
		for( Element value : values )
		{
			if(!value.isLiteral())
			{
				result = false;
			} else
			if(!value.asLiteral().hasDatatype() || !XSD.INT.equals( value.asLiteral().getDatatype() ) || !getDtMappings().isValid(value.asLiteral()))
			{
				result = false;	
			}

			if(!result)
				break;
		
		}

		return result;
	}

	/**
	 * One typed violation per bad span value.
	 */
	public Collection<InvalidityReason> getSpanInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		
		Collection<Element> values = getValues(R2bHelper.P_AZC_SPAN);
	
		
		for( Element value : values )
		{
			if(!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation( R2bHelper.P_AZC_SPAN, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL ));
			} else
			{
				LiteralRangeViolationType type = null;
				
				if(!value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				} else 
				if(!XSD.INT.equals( value.asLiteral().getDatatype() ))
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else 
				if(!getDtMappings().isValid(value.asLiteral()))
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				
				if(type != null)
					reasons.add(new LiteralRangeViolation( R2bHelper.P_AZC_SPAN, value, XSD.INT, type ));
			}
		
		}

		return reasons;
	}
	
	/**
	 * Stores hflex as an XSD.INT literal after clearing old values, in the same way as vflex but
	 * under its own predicate.
	 */
	public void setHflex(Integer pHflex)
	{
		removeTriples(R2bHelper.P_AZC_HFLEX);
		getModel().add( newTriple( R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT ) );	
	}

	/**
	 * Clears through removeHflex() and then adds each Integer.
	 */
	public void setHflex( Collection<Integer> pHflex )
	{
		removeHflex();
		for( Integer aux : pHflex )
			addHflex(aux);
	}

	public void addHflex( Integer pHflex )
	{
		getModel().add( newTriple( R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT ) );	
	}

	public void removeHflex( Integer pHflex )
	{
		removeTriple( R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT );
	}

	public void removeHflex(  )
	{
		removeTriples( R2bHelper.P_AZC_HFLEX );
	}

	public Collection<Integer> getHflex(  )
	{
		// Converted integers are collected into a HashSet, so duplicates appear once.
		Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		
		for( Element literal : literals )
		{
			if( literal.isLiteral() )
				values.add( (Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT) );
		}
		return values;
	} 

	/**
	 * null when no hflex literal exists.
	 */
	public Integer getOneHflex(  )
	{
		Collection<Integer> all = getHflex();
		if( all.isEmpty() )
			return null;
		else
			return all.iterator().next();
	}

	
	public boolean hasHflex()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
	}

	/**
	 * Each hflex value must be an XSD.INT literal with an accepted lexical form.
	 */
	public boolean isHflexValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
	
		boolean result = true;
		for( Element value : values )
		{
			if(!value.isLiteral())
			{
				result = false;
			} else
			if(!value.asLiteral().hasDatatype() || !XSD.INT.equals( value.asLiteral().getDatatype() ) || !getDtMappings().isValid(value.asLiteral()))
			{
				result = false;	
			}

			if(!result)
				break;
		
		}

		return result;
	}

	/**
	 * Reports each bad hflex value with a single violation type.
	 */
	public Collection<InvalidityReason> getHflexInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		
		Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
	
		
		for( Element value : values )
		{
			if(!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation( R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL ));
			} else
			{
				LiteralRangeViolationType type = null;
				
				if(!value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				} else 
				if(!XSD.INT.equals( value.asLiteral().getDatatype() ))
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else 
				if(!getDtMappings().isValid(value.asLiteral()))
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				
				if(type != null)
					reasons.add(new LiteralRangeViolation( R2bHelper.P_AZC_HFLEX, value, XSD.INT, type ));
			}
		
		}

		return reasons;
	}
	
	/**
	 * Stores the description as one XSD.STRING literal after clearing earlier descriptions.
	 */
	public void setDescription(String pDescription)
	{
		removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
		getModel().add( newTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING ) );	
	}

	/**
	 * Replaces the descriptions with the collection's strings.
	 */
	public void setDescription( Collection<String> pDescription )
	{
		removeDescription();
		for( String aux : pDescription )
			addDescription(aux);
	}

	/**
	 * Appends another description, so several may coexist.
	 */
	public void addDescription( String pDescription )
	{
		getModel().add( newTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING ) );	
	}

	public void removeDescription( String pDescription )
	{
		removeTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING );
	}

	public void removeDescription(  )
	{
		removeTriples( R2bHelper.P_COMMONS_DESCRIPTION );
	}

	/**
	 * Returns the converted description strings as a set, skipping non-literals.
	 */
	public Collection<String> getDescription(  )
	{
		Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
		Collection<String> values = new HashSet<String>(literals.size());
		
		for( Element literal : literals )
		{
			if( literal.isLiteral() )
				values.add( (String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING) );
		}
		return values;
	} 

	/**
	 * With several descriptions, HashSet iteration order decides which is returned; null when
	 * there are none.
	 */
	public String getOneDescription(  )
	{
		Collection<String> all = getDescription();
		if( all.isEmpty() )
			return null;
		else
			return all.iterator().next();
	}

	
	public boolean hasDescription()
	{
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
	}

	/**
	 * Each description must be an XSD.STRING literal the mappings accept; checking stops at the
	 * first failure.
	 */
	public boolean isDescriptionValid()
	{
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
	
		boolean result = true;
		for( Element value : values )
		{
			if(!value.isLiteral())
			{
				result = false;
			} else
			if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals( value.asLiteral().getDatatype() ) || !getDtMappings().isValid(value.asLiteral()))
			{
				result = false;	
			}

			if(!result)
				break;
		
		}

		return result;
	}

	/**
	 * Collects one typed violation per bad description value.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		
		
		Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
	
		
		for( Element value : values )
		{
			if(!value.isLiteral())
			{
				reasons.add(new LiteralRangeViolation( R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ));
			} else
			{
				LiteralRangeViolationType type = null;
				
				if(!value.asLiteral().hasDatatype())
				{
					type = LiteralRangeViolationType.NO_TYPE;
				} else 
				if(!XSD.STRING.equals( value.asLiteral().getDatatype() ))
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else 
				if(!getDtMappings().isValid(value.asLiteral()))
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				
				if(type != null)
					reasons.add(new LiteralRangeViolation( R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type ));
			}
		
		}

		return reasons;
	}
	

	/**
	 * This bean declares no restricted properties; Collections.emptySet() is a shared immutable
	 * set.
	 */
	protected Collection<URIRef> getRestrictedProperties()
	{
		return Collections.emptySet();
	}

	/**
	 * Short-circuit conjunction of every per-property check in a fixed order. The first failing
	 * property stops evaluation, so once isStyleValid fails no later property is read. Each check
	 * tests the same conditions per value as its reasons method, so this returns true exactly when
	 * getValidity would collect no reason.
	 */
	public boolean isValid()
	{
		return isStyleValid()
			
				&& isOnRightClickValid()
			
				&& isContextValid()
			
				&& isOnOKValid()
			
				&& isPopupValid()
			
				&& isNullValueRepresentationValid()
			
				&& isLeftValid()
			
				&& isOnMoveValid()
			
				&& isDraggableValid()
			
				&& isVflexValid()
			
				&& isOnCancelValid()
			
				&& isNameValid()
			
				&& isStyleClassValid()
			
				&& isTooltipValid()
			
				&& isWidthValid()
			
				&& isVisibleValid()
			
				&& isImageProviderValid()
			
				&& isOnCtrlKeyValid()
			
				&& isTooltipTextValid()
			
				&& isMoldValid()
			
				&& isParentValid()
			
				&& isSclassValid()
			
				&& isOnDoubleClickValid()
			
				&& isHoverProviderValid()
			
				&& isUserDefinedPropertyValid()
			
				&& isMaxLengthValid()
			
				&& isTopValid()
			
				&& isZIndexValid()
			
				&& isHeightValid()
			
				&& isLabelValid()
			
				&& isOnSizeValid()
			
				&& isFocusValid()
			
				&& isOnClickValid()
			
				&& isOnDropValid()
			
				&& isSpanValid()
			
				&& isHflexValid()
			
				&& isDescriptionValid()
			
		;
		
	}


	/**
	 * Unlike isValid, calls every reasons method, so one call reports failures from all properties
	 * together. Properties are visited in the same order as in isValid, but each property's
	 * reasons come from a HashSet in no fixed order.
	 */
	public Validity getValidity() {
		Validity validity = new Validity();
		
		for( InvalidityReason reason : getStyleInvalidityReasons() )
			validity.addInvalidityReason( reason );
		
		for( InvalidityReason reason : getOnRightClickInvalidityReasons() )
			validity.addInvalidityReason( reason );
		
		for( InvalidityReason reason : getContextInvalidityReasons() )
			validity.addInvalidityReason( reason );
		
		for( InvalidityReason reason : getOnOKInvalidityReasons() )
			validity.addInvalidityReason( reason );
		
		for( InvalidityReason reason : getPopupInvalidityReasons() )
			validity.addInvalidityReason( reason );
		
		for( InvalidityReason reason : getNullValueRepresentationInvalidityReasons() )
			validity.addInvalidityReason( reason );
		
		for( InvalidityReason reason : getLeftInvalidityReasons() )
			validity.addInvalidityReason( reason );
		
		for( InvalidityReason reason : getOnMoveInvalidityReasons() )
			validity.addInvalidityReason( reason );
		
		for( InvalidityReason reason : getDraggableInvalidityReasons() )
			validity.addInvalidityReason( reason );
		
		for( InvalidityReason reason : getVflexInvalidityReasons() )
			validity.addInvalidityReason( reason );
		
		for( InvalidityReason reason : getOnCancelInvalidityReasons() )
			validity.addInvalidityReason( reason );
		
		for( InvalidityReason reason : getNameInvalidityReasons() )
			validity.addInvalidityReason( reason );
		
		for( InvalidityReason reason : getStyleClassInvalidityReasons() )
			validity.addInvalidityReason( reason );
		
		for( InvalidityReason reason : getTooltipInvalidityReasons() )
			validity.addInvalidityReason( reason );
		
		for( InvalidityReason reason : getWidthInvalidityReasons() )
			validity.addInvalidityReason( reason );
		
		for( InvalidityReason reason : getVisibleInvalidityReasons() )
			validity.addInvalidityReason( reason );
		
		for( InvalidityReason reason : getImageProviderInvalidityReasons() )
			validity.addInvalidityReason( reason );
		
		for( InvalidityReason reason : getOnCtrlKeyInvalidityReasons() )
			validity.addInvalidityReason( reason );
		
		for( InvalidityReason reason : getTooltipTextInvalidityReasons() )
			validity.addInvalidityReason( reason );
		
		for( InvalidityReason reason : getMoldInvalidityReasons() )
			validity.addInvalidityReason( reason );
		
		for( InvalidityReason reason : getParentInvalidityReasons() )
			validity.addInvalidityReason( reason );
		
		for( InvalidityReason reason : getSclassInvalidityReasons() )
			validity.addInvalidityReason( reason );
		
		for( InvalidityReason reason : getOnDoubleClickInvalidityReasons() )
			validity.addInvalidityReason( reason );
		
		for( InvalidityReason reason : getHoverProviderInvalidityReasons() )
			validity.addInvalidityReason( reason );
		
		for( InvalidityReason reason : getUserDefinedPropertyInvalidityReasons() )
			validity.addInvalidityReason( reason );
		
		for( InvalidityReason reason : getMaxLengthInvalidityReasons() )
			validity.addInvalidityReason( reason );
		
		for( InvalidityReason reason : getTopInvalidityReasons() )
			validity.addInvalidityReason( reason );
		
		for( InvalidityReason reason : getZIndexInvalidityReasons() )
			validity.addInvalidityReason( reason );
		
		for( InvalidityReason reason : getHeightInvalidityReasons() )
			validity.addInvalidityReason( reason );
		
		for( InvalidityReason reason : getLabelInvalidityReasons() )
			validity.addInvalidityReason( reason );
		
		for( InvalidityReason reason : getOnSizeInvalidityReasons() )
			validity.addInvalidityReason( reason );
		
		for( InvalidityReason reason : getFocusInvalidityReasons() )
			validity.addInvalidityReason( reason );
		
		for( InvalidityReason reason : getOnClickInvalidityReasons() )
			validity.addInvalidityReason( reason );
		
		for( InvalidityReason reason : getOnDropInvalidityReasons() )
			validity.addInvalidityReason( reason );
		
		for( InvalidityReason reason : getSpanInvalidityReasons() )
			validity.addInvalidityReason( reason );
		
		for( InvalidityReason reason : getHflexInvalidityReasons() )
			validity.addInvalidityReason( reason );
		
		for( InvalidityReason reason : getDescriptionInvalidityReasons() )
			validity.addInvalidityReason( reason );
		
		
		// For a bean with no stored values, or only well-formed ones, the returned Validity
		// carries no reasons.
		return validity;
	}


}
