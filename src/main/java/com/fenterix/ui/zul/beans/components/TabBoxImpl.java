/*
 * Maps a tab box component onto RDF triples in the bean's model, with the bean's identity as
 * subject and one R2bHelper property constant per attribute. Each attribute has its own group of
 * methods: set replaces the stored values, add appends one, remove clears one value or all of
 * them, get reads them back as Java values or beans, and has tests whether any triple exists. A
 * matching pair of methods checks the stored values against the expected range: one answers yes or
 * no, the other lists the reasons for failure. Literal attributes (strings, integers, booleans) go
 * through getDtMappings for conversion and lexical checks, while object attributes are resolved to
 * beans through getSpace. isValid and getValidity combine the per-attribute checks: the first
 * stops at the first failure, and the second collects every reason from every attribute.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Children;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.style.beans.StyleClass;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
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
import com.fenterix.ui.zul.beans.events.SelectEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Holds no instance fields of its own. Every read and write goes through getModel, getValues,
 * getValue, newTriple and the removal helpers of AbstractRdfBean, keyed on getIdentity as subject,
 * so the model is the only state a caller needs to reason about.
 */
public class TabBoxImpl extends AbstractRdfBean implements TabBox
{
	/**
	 * The 22 RDF classes this bean reports, wrapped unmodifiable so the one static set returned by
	 * getAssociatedTypes cannot be changed through that reference; an add or remove on it throws
	 * UnsupportedOperationException. The HashSet copy means iteration order is not the order
	 * written here.
	 */
	private static final Set<URIRef> ASSOCIATED_TYPES =
		Collections.unmodifiableSet( new HashSet<URIRef>( Arrays.asList( new URIRef[]
		{
			R2bHelper.C_CZC_TAB_BOX,
			R2bHelper.C_CZE_CTRL_KEYS_LISTENER,
			R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT,
			R2bHelper.C_AZC_ABSTRACT_COMPONENT,
			R2bHelper.C_CZE_OK_CANCEL_LISTENER,
			R2bHelper.C_UI_COMPONENT,
			R2bHelper.C_CZE_MOVE_LISTENER,
			R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER,
			R2bHelper.C_CZE_MOUSE_FULL_LISTENER,
			R2bHelper.C_CZE_CLICK_LISTENER,
			R2bHelper.C_CZE_SELECTION_CHANGE_LISTENER,
			R2bHelper.C_AZC_ORIENTABLE_COMPONENT,
			R2bHelper.C_COMMONS_HAS_NAME,
			R2bHelper.C_UI_CHILD,
			R2bHelper.C_AZC_ZUL_COMPONENT,
			R2bHelper.C_CZE_MOUSE_LISTENER,
			R2bHelper.C_UI_CONTAINER,
			R2bHelper.C_CZE_DROP_LISTENER,
			R2bHelper.C_AZC_ANY_GROUP_CHILD,
			R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER,
			R2bHelper.C_AZC_HTML_BASED_COMPONENT,
			R2bHelper.C_COMMONS_HAS_DESCRIPTION
		} ) ) );
	/**
	 * The tab-box class alone, which is also one of the entries in ASSOCIATED_TYPES, returned
	 * where a single representative type is asked for instead of the full set.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_TAB_BOX;
	
	
	/**
	 * pIdentity is handed to AbstractRdfBean; getIdentity is the subject that every has-method
	 * below matches against, so it ties this bean to an existing resource in the space.
	 */
	public TabBoxImpl( RdfBeanSpace pBeanSpace, Element pIdentity )
	{
		super( pBeanSpace, pIdentity );
	}
	
	
	/**
	 * Identity is left to AbstractRdfBean here; nothing in this class adds triples at
	 * construction, so a fresh bean has no stored attributes until a set or add call.
	 */
	public TabBoxImpl( RdfBeanSpace pBeanSpace )
	{
		super( pBeanSpace );
	}
	
	
	/**
	 * Returns the shared unmodifiable set itself, not a copy, so callers must not try to modify
	 * it.
	 */
	public Set<URIRef> getAssociatedTypes()
	{
		return ASSOCIATED_TYPES;
	}
	
	
	/**
	 * Constant answer, independent of what the model currently holds for this identity.
	 */
	public URIRef getOneAssociatedType()
	{
		return ONE_ASSOCIATED_TYPE;
	}
	
	
	/**
	 * removeTriples runs before the add so the property ends holding only pStyle; without it a
	 * second setStyle would leave both strings stored and getOneStyle could return either. The
	 * literal is typed XSD.STRING, the datatype isStyleValid requires.
	 */
	public void setStyle( String pStyle )
	{
		this.removeTriples( R2bHelper.P_AZC_STYLE );
		this.getModel().add( this.newTriple( R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING ) );
	}
	
	
	/**
	 * Clear, then add one by one. An empty collection therefore just removes every style. A null
	 * collection throws NullPointerException at the for-each, but only after removeStyle has
	 * already cleared the old values.
	 */
	public void setStyle( Collection<String> pStyle )
	{
		this.removeStyle();
		for( String aux : pStyle )
		{
			this.addStyle( aux );
		}
	}
	
	
	/**
	 * Appends without clearing, which is how the property becomes multi-valued; getStyle returns a
	 * set, so equal strings added twice come back once.
	 */
	public void addStyle( String pStyle )
	{
		this.getModel().add( this.newTriple( R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING ) );
	}
	
	
	/**
	 * Passes XSD.STRING along with the text, so the triple to drop is identified by value and
	 * datatype together rather than by the string alone.
	 */
	public void removeStyle( String pStyle )
	{
		this.removeTriple( R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING );
	}
	
	
	/**
	 * Drops every style triple for this subject regardless of datatype or whether the object is a
	 * literal at all.
	 */
	public void removeStyle()
	{
		this.removeTriples( R2bHelper.P_AZC_STYLE );
	}
	
	
	/**
	 * Builds the result by hand instead of through a typed getValues call: each stored Element is
	 * checked with isLiteral and non-literals are skipped silently. A resource stored under the
	 * style property therefore never shows up here, even though hasStyle reports true for it.
	 */
	public Collection<String> getStyle()
	{
		Collection<Element> literals = 
			this.getValues( R2bHelper.P_AZC_STYLE );
		Collection<String> values = new HashSet<String>( literals.size() );
		for( Element literal : literals )
		{
			if( literal.isLiteral() )
			{
				// getDtMappings turns the literal's lexical value into a Java object for
				// XSD.STRING; the cast relies on that mapping producing a String.
				values.add( (String)this.getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) );
			}
		}
		return( values );
	}
	
	
	/**
	 * Takes whatever the HashSet iterator yields first, which is not insertion order: with styles
	 * a and b stored, either may come back. Null means no literal style, not necessarily no triple
	 * at all.
	 */
	public String getOneStyle()
	{
		Collection<String> all = this.getStyle();
		if( all.isEmpty() )
		{
			return( null );
		}
		return( all.iterator().next() );
	}
	
	
	/**
	 * Matches on subject and predicate only, so any object counts. Example: one non-literal style
	 * value gives hasStyle true, getStyle empty and getOneStyle null.
	 */
	public boolean hasStyle()
	{
		return( this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_AZC_STYLE ) ) );
	}
	
	
	/**
	 * An empty property is valid. Each value must be a literal, carry a datatype, have XSD.STRING
	 * as that datatype and pass the lexical check in getDtMappings; the loop stops at the first
	 * value that fails any of these.
	 */
	public boolean isStyleValid()
	{
		Collection<Element> values = 
			this.getValues( R2bHelper.P_AZC_STYLE );
		boolean result = true;
		for( Element value : values )
		{
			if( !value.isLiteral() )
			{
				result = false;
			}
			else if( (!value.asLiteral().hasDatatype()) ||
				(!XSD.STRING.equals( value.asLiteral().getDatatype())) ||
				(!this.getDtMappings().isValid( value.asLiteral())) )
			{
				result = false;
			}
			// result only moves from true to false, so leaving the loop here skips the remaining
			// values without changing the answer.
			if( result == false )
			{
				break;
			}
		}
		
		return( result );
	}
	
	
	/**
	 * Unlike isStyleValid this visits every value and records one LiteralRangeViolation per
	 * failing value. The 3 given to HashSet is only an initial capacity; more reasons than that
	 * are still kept.
	 */
	public Collection<InvalidityReason> getStyleInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = 
			this.getValues( R2bHelper.P_AZC_STYLE );
		for( Element value : values )
		{
			if( !value.isLiteral() )
			{
				reasons.add(
					new LiteralRangeViolation( R2bHelper.P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) 
				);
			}
			else
			{
				// The checks run in a fixed order and the first failure sets the type. A literal
				// without a datatype is NO_TYPE even if its text is bad. A typed literal of
				// another datatype is WRONG_TYPE before its lexical form is examined. Only a
				// literal typed XSD.STRING can reach WRONG_LEXICAL_REPRESENTATION.
				LiteralRangeViolationType type = null;
				if( !value.asLiteral().hasDatatype() )
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if( !XSD.STRING.equals( value.asLiteral().getDatatype() ) )
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if( !this.getDtMappings().isValid( value.asLiteral() ) )
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				
				// type stays null for a well-formed XSD.STRING literal, which then contributes no
				// reason.
				if( type != null )
				{
					reasons.add(
						new LiteralRangeViolation( R2bHelper.P_AZC_STYLE, value, XSD.STRING, type ) 
					);
				}
			}
		}
		return( reasons );
	}
	
	
	/**
	 * Object-valued version of the setter pattern: newTriple gets the event bean and no datatype,
	 * so the stored object is a reference, not a literal. Earlier right-click handlers are removed
	 * first, leaving exactly one.
	 */
	public void setOnRightClick( MouseEvent pOnRightClick )
	{
		this.removeTriples( R2bHelper.P_CZE_ON_RIGHT_CLICK );
		this.getModel().add( this.newTriple( R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick ) );
	}
	
	
	/**
	 * Replaces the whole handler list; an empty collection leaves no right-click handlers, and a
	 * null one throws after the clear has run.
	 */
	public void setOnRightClick( Collection<MouseEvent> pOnRightClick )
	{
		this.removeOnRightClick();
		for( MouseEvent aux : pOnRightClick )
		{
			this.addOnRightClick( aux );
		}
	}
	
	
	public void addOnRightClick( MouseEvent pOnRightClick )
	{
		this.getModel().add( this.newTriple( R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick ) );
	}
	
	
	public void removeOnRightClick( MouseEvent pOnRightClick )
	{
		this.removeTriple( R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick );
	}
	
	
	public void removeOnRightClick()
	{
		this.removeTriples( R2bHelper.P_CZE_ON_RIGHT_CLICK );
	}
	
	
	/**
	 * Uses the typed getValues overload with MouseEvent.class, so unlike the literal getters no
	 * per-element conversion happens in this class.
	 */
	public Collection<MouseEvent> getOnRightClick()
	{
		return( this.getValues( MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK ) );
	}
	
	
	/**
	 * Arbitrary pick when several handlers are stored, since the order comes from the collection
	 * getValues returns; null when none are stored.
	 */
	public MouseEvent getOneOnRightClick()
	{
		Collection<MouseEvent> all = this.getOnRightClick();
		if( all.isEmpty() )
		{
			return( null );
		}
		return( all.iterator().next() );
	}
	
	
	/**
	 * True for any object under this property, whether or not it resolves to a MouseEvent bean.
	 */
	public boolean hasOnRightClick()
	{
		return( this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK ) ) );
	}
	
	
	/**
	 * Each value is resolved through getSpace().get. The property is invalid if no bean is found,
	 * if the bean's class is not assignable to MouseEvent, or if the lookup throws. No values
	 * means valid.
	 */
	public boolean isOnRightClickValid()
	{
		Collection<Element> values = 
			this.getValues( R2bHelper.P_CZE_ON_RIGHT_CLICK );
		boolean result = true;
		for( Element value : values )
		{
			try
			{
				RdfBean aux = this.getSpace().get( value );
				if( aux != null )
				{
					result = MouseEvent.class.isAssignableFrom( aux.getClass() );
				}
				else
				{
					result = false;
				}
			}
			catch( Exception ex )
			{
				// Any exception from the lookup or the class test becomes a plain false, so
				// validation never propagates a failure from the space.
				result = false;
			}
			if( result == false )
			{
				break;
			}
		}
		
		return( result );
	}
	
	
	/**
	 * Same three failure cases as isOnRightClickValid, but with no early exit: each bad value adds
	 * its own ObjectPropertyRangeViolation, carrying the value, the expected MouseEvent class and
	 * the value's types.
	 */
	public Collection<InvalidityReason> getOnRightClickInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = 
			this.getValues( R2bHelper.P_CZE_ON_RIGHT_CLICK );
		for( Element value : values )
		{
			// The value's types are read before the try, so they are available in every branch
			// below; an exception while reading them is outside the catch and does leave this
			// method.
			Collection<Element> types = this.getModel().getTypes( value );
			try
			{
				RdfBean aux = this.getSpace().get( value );
				if( aux != null )
				{
					if( !MouseEvent.class.isAssignableFrom( aux.getClass() ) )
					{
						reasons.add(
							new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types ) 
						);
					}
				}
				else
				{
					// A value that resolves to no bean counts as out of range, just like a bean of
					// the wrong class.
					reasons.add(
						new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types ) 
					);
				}
			}
			catch( Exception ex )
			{
				reasons.add(
					new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types ) 
				);
			}
		}
		return( reasons );
	}
	
	
	/**
	 * Stores one PopupComponent reference, replacing any earlier ones. The same PopupComponent
	 * range also applies to the popup and tooltip properties, which are kept under different
	 * predicates.
	 */
	public void setContext( PopupComponent pContext )
	{
		this.removeTriples( R2bHelper.P_AZC_CONTEXT );
		this.getModel().add( this.newTriple( R2bHelper.P_AZC_CONTEXT, pContext ) );
	}
	
	
	public void setContext( Collection<PopupComponent> pContext )
	{
		this.removeContext();
		for( PopupComponent aux : pContext )
		{
			this.addContext( aux );
		}
	}
	
	
	public void addContext( PopupComponent pContext )
	{
		this.getModel().add( this.newTriple( R2bHelper.P_AZC_CONTEXT, pContext ) );
	}
	
	
	public void removeContext( PopupComponent pContext )
	{
		this.removeTriple( R2bHelper.P_AZC_CONTEXT, pContext );
	}
	
	
	public void removeContext()
	{
		this.removeTriples( R2bHelper.P_AZC_CONTEXT );
	}
	
	
	/**
	 * Returns beans typed as PopupComponent; several may come back since add calls accumulate.
	 */
	public Collection<PopupComponent> getContext()
	{
		return( this.getValues( PopupComponent.class, R2bHelper.P_AZC_CONTEXT ) );
	}
	
	
	public PopupComponent getOneContext()
	{
		Collection<PopupComponent> all = this.getContext();
		if( all.isEmpty() )
		{
			return( null );
		}
		return( all.iterator().next() );
	}
	
	
	public boolean hasContext()
	{
		return( this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_AZC_CONTEXT ) ) );
	}
	
	
	/**
	 * Valid only if every stored context resolves through the space to a bean whose class
	 * implements PopupComponent; an empty property passes.
	 */
	public boolean isContextValid()
	{
		Collection<Element> values = 
			this.getValues( R2bHelper.P_AZC_CONTEXT );
		boolean result = true;
		for( Element value : values )
		{
			try
			{
				RdfBean aux = this.getSpace().get( value );
				if( aux != null )
				{
					result = PopupComponent.class.isAssignableFrom( aux.getClass() );
				}
				else
				{
					result = false;
				}
			}
			catch( Exception ex )
			{
				result = false;
			}
			if( result == false )
			{
				break;
			}
		}
		
		return( result );
	}
	
	
	/**
	 * Collects one violation per context value that is unresolvable, of the wrong class, or whose
	 * lookup throws; the types list comes from the model even when no bean exists.
	 */
	public Collection<InvalidityReason> getContextInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = 
			this.getValues( R2bHelper.P_AZC_CONTEXT );
		for( Element value : values )
		{
			Collection<Element> types = this.getModel().getTypes( value );
			try
			{
				RdfBean aux = this.getSpace().get( value );
				if( aux != null )
				{
					if( !PopupComponent.class.isAssignableFrom( aux.getClass() ) )
					{
						reasons.add(
							new ObjectPropertyRangeViolation( R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types ) 
						);
					}
				}
				else
				{
					// The bean lookup returned null, so the value is reported against
					// PopupComponent with whatever types the model holds for it.
					reasons.add(
						new ObjectPropertyRangeViolation( R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types ) 
					);
				}
			}
			catch( Exception ex )
			{
				reasons.add(
					new ObjectPropertyRangeViolation( R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types ) 
				);
			}
		}
		return( reasons );
	}
	
	
	/**
	 * KeyEvent handler for the OK key; setting one removes all previous OK handlers. The cancel
	 * property uses the same KeyEvent range under its own predicate, so the two never overwrite
	 * each other.
	 */
	public void setOnOK( KeyEvent pOnOK )
	{
		this.removeTriples( R2bHelper.P_CZE_ON_OK );
		this.getModel().add( this.newTriple( R2bHelper.P_CZE_ON_OK, pOnOK ) );
	}
	
	
	public void setOnOK( Collection<KeyEvent> pOnOK )
	{
		this.removeOnOK();
		for( KeyEvent aux : pOnOK )
		{
			this.addOnOK( aux );
		}
	}
	
	
	/**
	 * Appends a further KeyEvent handler alongside the existing ones.
	 */
	public void addOnOK( KeyEvent pOnOK )
	{
		this.getModel().add( this.newTriple( R2bHelper.P_CZE_ON_OK, pOnOK ) );
	}
	
	
	public void removeOnOK( KeyEvent pOnOK )
	{
		this.removeTriple( R2bHelper.P_CZE_ON_OK, pOnOK );
	}
	
	
	public void removeOnOK()
	{
		this.removeTriples( R2bHelper.P_CZE_ON_OK );
	}
	
	
	public Collection<KeyEvent> getOnOK()
	{
		return( this.getValues( KeyEvent.class, R2bHelper.P_CZE_ON_OK ) );
	}
	
	
	public KeyEvent getOneOnOK()
	{
		Collection<KeyEvent> all = this.getOnOK();
		if( all.isEmpty() )
		{
			return( null );
		}
		return( all.iterator().next() );
	}
	
	
	public boolean hasOnOK()
	{
		return( this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_CZE_ON_OK ) ) );
	}
	
	
	/**
	 * Resolves each stored value to a bean and requires KeyEvent; a missing bean or a failed
	 * lookup makes the whole property invalid and stops the loop.
	 */
	public boolean isOnOKValid()
	{
		Collection<Element> values = 
			this.getValues( R2bHelper.P_CZE_ON_OK );
		boolean result = true;
		for( Element value : values )
		{
			try
			{
				RdfBean aux = this.getSpace().get( value );
				if( aux != null )
				{
					result = KeyEvent.class.isAssignableFrom( aux.getClass() );
				}
				else
				{
					result = false;
				}
			}
			catch( Exception ex )
			{
				result = false;
			}
			if( result == false )
			{
				break;
			}
		}
		
		return( result );
	}
	
	
	/**
	 * Reports every non-KeyEvent, unresolvable or failing value separately, so two bad handlers
	 * give two reasons.
	 */
	public Collection<InvalidityReason> getOnOKInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = 
			this.getValues( R2bHelper.P_CZE_ON_OK );
		for( Element value : values )
		{
			Collection<Element> types = this.getModel().getTypes( value );
			try
			{
				RdfBean aux = this.getSpace().get( value );
				if( aux != null )
				{
					if( !KeyEvent.class.isAssignableFrom( aux.getClass() ) )
					{
						reasons.add(
							new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types ) 
						);
					}
				}
				else
				{
					reasons.add(
						new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types ) 
					);
				}
			}
			catch( Exception ex )
			{
				reasons.add(
					new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types ) 
				);
			}
		}
		return( reasons );
	}
	
	
	/**
	 * Replaces all popup references with a single PopupComponent bean.
	 */
	public void setPopup( PopupComponent pPopup )
	{
		this.removeTriples( R2bHelper.P_AZC_POPUP );
		this.getModel().add( this.newTriple( R2bHelper.P_AZC_POPUP, pPopup ) );
	}
	
	
	public void setPopup( Collection<PopupComponent> pPopup )
	{
		this.removePopup();
		for( PopupComponent aux : pPopup )
		{
			this.addPopup( aux );
		}
	}
	
	
	public void addPopup( PopupComponent pPopup )
	{
		this.getModel().add( this.newTriple( R2bHelper.P_AZC_POPUP, pPopup ) );
	}
	
	
	public void removePopup( PopupComponent pPopup )
	{
		this.removeTriple( R2bHelper.P_AZC_POPUP, pPopup );
	}
	
	
	public void removePopup()
	{
		this.removeTriples( R2bHelper.P_AZC_POPUP );
	}
	
	
	public Collection<PopupComponent> getPopup()
	{
		return( this.getValues( PopupComponent.class, R2bHelper.P_AZC_POPUP ) );
	}
	
	
	/**
	 * Null when no popup is stored; with several stored, which one is returned follows the
	 * iteration order of getPopup's result.
	 */
	public PopupComponent getOnePopup()
	{
		Collection<PopupComponent> all = this.getPopup();
		if( all.isEmpty() )
		{
			return( null );
		}
		return( all.iterator().next() );
	}
	
	
	public boolean hasPopup()
	{
		return( this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_AZC_POPUP ) ) );
	}
	
	
	/**
	 * An empty popup property is valid; otherwise each value must resolve to a PopupComponent
	 * bean.
	 */
	public boolean isPopupValid()
	{
		Collection<Element> values = 
			this.getValues( R2bHelper.P_AZC_POPUP );
		boolean result = true;
		for( Element value : values )
		{
			try
			{
				RdfBean aux = this.getSpace().get( value );
				if( aux != null )
				{
					result = PopupComponent.class.isAssignableFrom( aux.getClass() );
				}
				else
				{
					result = false;
				}
			}
			catch( Exception ex )
			{
				result = false;
			}
			if( result == false )
			{
				break;
			}
		}
		
		return( result );
	}
	
	
	/**
	 * Gathers range violations for popup values without stopping at the first; an empty property
	 * yields an empty set.
	 */
	public Collection<InvalidityReason> getPopupInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = 
			this.getValues( R2bHelper.P_AZC_POPUP );
		for( Element value : values )
		{
			Collection<Element> types = this.getModel().getTypes( value );
			try
			{
				RdfBean aux = this.getSpace().get( value );
				if( aux != null )
				{
					if( !PopupComponent.class.isAssignableFrom( aux.getClass() ) )
					{
						reasons.add(
							new ObjectPropertyRangeViolation( R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types ) 
						);
					}
				}
				else
				{
					reasons.add(
						new ObjectPropertyRangeViolation( R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types ) 
					);
				}
			}
			catch( Exception ex )
			{
				reasons.add(
					new ObjectPropertyRangeViolation( R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types ) 
				);
			}
		}
		return( reasons );
	}
	
	
	/**
	 * Left offset stored as a Measure bean reference, not a literal. Unlike panel spacing there is
	 * no cardinality limit, so repeated addLeft calls still pass isLeftValid.
	 */
	public void setLeft( Measure pLeft )
	{
		this.removeTriples( R2bHelper.P_AZC_LEFT );
		this.getModel().add( this.newTriple( R2bHelper.P_AZC_LEFT, pLeft ) );
	}
	
	
	/**
	 * Clears all left measures, then adds each element in turn; an empty collection leaves none.
	 */
	public void setLeft( Collection<Measure> pLeft )
	{
		this.removeLeft();
		for( Measure aux : pLeft )
		{
			this.addLeft( aux );
		}
	}
	
	
	public void addLeft( Measure pLeft )
	{
		this.getModel().add( this.newTriple( R2bHelper.P_AZC_LEFT, pLeft ) );
	}
	
	
	public void removeLeft( Measure pLeft )
	{
		this.removeTriple( R2bHelper.P_AZC_LEFT, pLeft );
	}
	
	
	public void removeLeft()
	{
		this.removeTriples( R2bHelper.P_AZC_LEFT );
	}
	
	
	public Collection<Measure> getLeft()
	{
		return( this.getValues( Measure.class, R2bHelper.P_AZC_LEFT ) );
	}
	
	
	public Measure getOneLeft()
	{
		Collection<Measure> all = this.getLeft();
		if( all.isEmpty() )
		{
			return( null );
		}
		return( all.iterator().next() );
	}
	
	
	public boolean hasLeft()
	{
		return( this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_AZC_LEFT ) ) );
	}
	
	
	/**
	 * Range check only: each value must resolve to a bean whose class is assignable to Measure.
	 * How many values are stored is not checked.
	 */
	public boolean isLeftValid()
	{
		Collection<Element> values = 
			this.getValues( R2bHelper.P_AZC_LEFT );
		boolean result = true;
		for( Element value : values )
		{
			try
			{
				RdfBean aux = this.getSpace().get( value );
				if( aux != null )
				{
					result = Measure.class.isAssignableFrom( aux.getClass() );
				}
				else
				{
					result = false;
				}
			}
			catch( Exception ex )
			{
				result = false;
			}
			if( result == false )
			{
				break;
			}
		}
		
		return( result );
	}
	
	
	/**
	 * One ObjectPropertyRangeViolation per bad left value, naming Measure as the expected class.
	 */
	public Collection<InvalidityReason> getLeftInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = 
			this.getValues( R2bHelper.P_AZC_LEFT );
		for( Element value : values )
		{
			Collection<Element> types = this.getModel().getTypes( value );
			try
			{
				RdfBean aux = this.getSpace().get( value );
				if( aux != null )
				{
					if( !Measure.class.isAssignableFrom( aux.getClass() ) )
					{
						reasons.add(
							new ObjectPropertyRangeViolation( R2bHelper.P_AZC_LEFT, value, Measure.class, types ) 
						);
					}
				}
				else
				{
					reasons.add(
						new ObjectPropertyRangeViolation( R2bHelper.P_AZC_LEFT, value, Measure.class, types ) 
					);
				}
			}
			catch( Exception ex )
			{
				reasons.add(
					new ObjectPropertyRangeViolation( R2bHelper.P_AZC_LEFT, value, Measure.class, types ) 
				);
			}
		}
		return( reasons );
	}
	
	
	/**
	 * Single MoveEvent handler after this call; earlier ones are removed first.
	 */
	public void setOnMove( MoveEvent pOnMove )
	{
		this.removeTriples( R2bHelper.P_CZE_ON_MOVE );
		this.getModel().add( this.newTriple( R2bHelper.P_CZE_ON_MOVE, pOnMove ) );
	}
	
	
	public void setOnMove( Collection<MoveEvent> pOnMove )
	{
		this.removeOnMove();
		for( MoveEvent aux : pOnMove )
		{
			this.addOnMove( aux );
		}
	}
	
	
	public void addOnMove( MoveEvent pOnMove )
	{
		this.getModel().add( this.newTriple( R2bHelper.P_CZE_ON_MOVE, pOnMove ) );
	}
	
	
	public void removeOnMove( MoveEvent pOnMove )
	{
		this.removeTriple( R2bHelper.P_CZE_ON_MOVE, pOnMove );
	}
	
	
	public void removeOnMove()
	{
		this.removeTriples( R2bHelper.P_CZE_ON_MOVE );
	}
	
	
	public Collection<MoveEvent> getOnMove()
	{
		return( this.getValues( MoveEvent.class, R2bHelper.P_CZE_ON_MOVE ) );
	}
	
	
	/**
	 * Returns one of the stored MoveEvent handlers, or null if there are none.
	 */
	public MoveEvent getOneOnMove()
	{
		Collection<MoveEvent> all = this.getOnMove();
		if( all.isEmpty() )
		{
			return( null );
		}
		return( all.iterator().next() );
	}
	
	
	public boolean hasOnMove()
	{
		return( this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_CZE_ON_MOVE ) ) );
	}
	
	
	/**
	 * Each value must resolve to a MoveEvent bean; an exception during lookup counts as a failure,
	 * not an error.
	 */
	public boolean isOnMoveValid()
	{
		Collection<Element> values = 
			this.getValues( R2bHelper.P_CZE_ON_MOVE );
		boolean result = true;
		for( Element value : values )
		{
			try
			{
				RdfBean aux = this.getSpace().get( value );
				if( aux != null )
				{
					result = MoveEvent.class.isAssignableFrom( aux.getClass() );
				}
				else
				{
					result = false;
				}
			}
			catch( Exception ex )
			{
				result = false;
			}
			if( result == false )
			{
				break;
			}
		}
		
		return( result );
	}
	
	
	/**
	 * Lists every move-handler value that fails resolution or the MoveEvent class test.
	 */
	public Collection<InvalidityReason> getOnMoveInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = 
			this.getValues( R2bHelper.P_CZE_ON_MOVE );
		for( Element value : values )
		{
			Collection<Element> types = this.getModel().getTypes( value );
			try
			{
				RdfBean aux = this.getSpace().get( value );
				if( aux != null )
				{
					if( !MoveEvent.class.isAssignableFrom( aux.getClass() ) )
					{
						reasons.add(
							new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types ) 
						);
					}
				}
				else
				{
					reasons.add(
						new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types ) 
					);
				}
			}
			catch( Exception ex )
			{
				reasons.add(
					new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types ) 
				);
			}
		}
		return( reasons );
	}
	
	
	/**
	 * Draggable is kept as an XSD.STRING literal; the set removes earlier literals and any
	 * non-literal objects under the same predicate.
	 */
	public void setDraggable( String pDraggable )
	{
		this.removeTriples( R2bHelper.P_AZC_DRAGGABLE );
		this.getModel().add( this.newTriple( R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING ) );
	}
	
	
	public void setDraggable( Collection<String> pDraggable )
	{
		this.removeDraggable();
		for( String aux : pDraggable )
		{
			this.addDraggable( aux );
		}
	}
	
	
	public void addDraggable( String pDraggable )
	{
		this.getModel().add( this.newTriple( R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING ) );
	}
	
	
	public void removeDraggable( String pDraggable )
	{
		this.removeTriple( R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING );
	}
	
	
	public void removeDraggable()
	{
		this.removeTriples( R2bHelper.P_AZC_DRAGGABLE );
	}
	
	
	/**
	 * Literal values only, converted through getDtMappings; repeated strings collapse in the
	 * HashSet and non-literals are skipped.
	 */
	public Collection<String> getDraggable()
	{
		Collection<Element> literals = 
			this.getValues( R2bHelper.P_AZC_DRAGGABLE );
		Collection<String> values = new HashSet<String>( literals.size() );
		for( Element literal : literals )
		{
			if( literal.isLiteral() )
			{
				values.add( (String)this.getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) );
			}
		}
		return( values );
	}
	
	
	public String getOneDraggable()
	{
		Collection<String> all = this.getDraggable();
		if( all.isEmpty() )
		{
			return( null );
		}
		return( all.iterator().next() );
	}
	
	
	public boolean hasDraggable()
	{
		return( this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_AZC_DRAGGABLE ) ) );
	}
	
	
	/**
	 * Same literal checks as style: literal, typed, typed XSD.STRING, lexically valid, stopping at
	 * the first failure.
	 */
	public boolean isDraggableValid()
	{
		Collection<Element> values = 
			this.getValues( R2bHelper.P_AZC_DRAGGABLE );
		boolean result = true;
		for( Element value : values )
		{
			if( !value.isLiteral() )
			{
				result = false;
			}
			else if( (!value.asLiteral().hasDatatype()) ||
				(!XSD.STRING.equals( value.asLiteral().getDatatype())) ||
				(!this.getDtMappings().isValid( value.asLiteral())) )
			{
				result = false;
			}
			if( result == false )
			{
				break;
			}
		}
		
		return( result );
	}
	
	
	/**
	 * Classifies each bad draggable value as NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or
	 * WRONG_LEXICAL_REPRESENTATION, in that order of precedence.
	 */
	public Collection<InvalidityReason> getDraggableInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = 
			this.getValues( R2bHelper.P_AZC_DRAGGABLE );
		for( Element value : values )
		{
			if( !value.isLiteral() )
			{
				reasons.add(
					new LiteralRangeViolation( R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) 
				);
			}
			else
			{
				// Only one violation type is recorded per literal, the first check that fails, so
				// a value with no datatype is never also reported as lexically wrong.
				LiteralRangeViolationType type = null;
				if( !value.asLiteral().hasDatatype() )
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if( !XSD.STRING.equals( value.asLiteral().getDatatype() ) )
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if( !this.getDtMappings().isValid( value.asLiteral() ) )
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				
				if( type != null )
				{
					reasons.add(
						new LiteralRangeViolation( R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type ) 
					);
				}
			}
		}
		return( reasons );
	}
	
	
	/**
	 * Vertical flex stored as an XSD.INT literal; setVflex(2) leaves exactly one value, the
	 * integer 2.
	 */
	public void setVflex( Integer pVflex )
	{
		this.removeTriples( R2bHelper.P_AZC_VFLEX );
		this.getModel().add( this.newTriple( R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT ) );
	}
	
	
	/**
	 * Example: setVflex(Arrays.asList(1, 2)) clears the property, then adds 1 and 2 as two
	 * literals, and getOneVflex may then return either.
	 */
	public void setVflex( Collection<Integer> pVflex )
	{
		this.removeVflex();
		for( Integer aux : pVflex )
		{
			this.addVflex( aux );
		}
	}
	
	
	public void addVflex( Integer pVflex )
	{
		this.getModel().add( this.newTriple( R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT ) );
	}
	
	
	public void removeVflex( Integer pVflex )
	{
		this.removeTriple( R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT );
	}
	
	
	public void removeVflex()
	{
		this.removeTriples( R2bHelper.P_AZC_VFLEX );
	}
	
	
	/**
	 * Each literal is converted with XSD.INT and cast to Integer; equal numbers collapse in the
	 * HashSet, so adding 3 twice still yields one 3.
	 */
	public Collection<Integer> getVflex()
	{
		Collection<Element> literals = 
			this.getValues( R2bHelper.P_AZC_VFLEX );
		Collection<Integer> values = new HashSet<Integer>( literals.size() );
		for( Element literal : literals )
		{
			if( literal.isLiteral() )
			{
				// The cast relies on getDtMappings returning an Integer for XSD.INT.
				values.add( (Integer)this.getDtMappings().toJava( literal.asLiteral().getValue(), XSD.INT ) );
			}
		}
		return( values );
	}
	
	
	public Integer getOneVflex()
	{
		Collection<Integer> all = this.getVflex();
		if( all.isEmpty() )
		{
			return( null );
		}
		return( all.iterator().next() );
	}
	
	
	public boolean hasVflex()
	{
		return( this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_AZC_VFLEX ) ) );
	}
	
	
	/**
	 * Requires each value to be a literal typed XSD.INT that getDtMappings accepts; a string-typed
	 * 1 fails because the datatype differs.
	 */
	public boolean isVflexValid()
	{
		Collection<Element> values = 
			this.getValues( R2bHelper.P_AZC_VFLEX );
		boolean result = true;
		for( Element value : values )
		{
			if( !value.isLiteral() )
			{
				result = false;
			}
			else if( (!value.asLiteral().hasDatatype()) ||
				(!XSD.INT.equals( value.asLiteral().getDatatype())) ||
				(!this.getDtMappings().isValid( value.asLiteral())) )
			{
				result = false;
			}
			if( result == false )
			{
				break;
			}
		}
		
		return( result );
	}
	
	
	/**
	 * Per-value classification against XSD.INT. For example a literal typed XSD.STRING is
	 * WRONG_TYPE here, even if its text is a valid number.
	 */
	public Collection<InvalidityReason> getVflexInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = 
			this.getValues( R2bHelper.P_AZC_VFLEX );
		for( Element value : values )
		{
			if( !value.isLiteral() )
			{
				reasons.add(
					new LiteralRangeViolation( R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL ) 
				);
			}
			else
			{
				LiteralRangeViolationType type = null;
				if( !value.asLiteral().hasDatatype() )
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if( !XSD.INT.equals( value.asLiteral().getDatatype() ) )
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if( !this.getDtMappings().isValid( value.asLiteral() ) )
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				
				if( type != null )
				{
					reasons.add(
						new LiteralRangeViolation( R2bHelper.P_AZC_VFLEX, value, XSD.INT, type ) 
					);
				}
			}
		}
		return( reasons );
	}
	
	
	/**
	 * Replaces cancel handlers with a single KeyEvent bean; the OK handlers under their own
	 * predicate are untouched.
	 */
	public void setOnCancel( KeyEvent pOnCancel )
	{
		this.removeTriples( R2bHelper.P_CZE_ON_CANCEL );
		this.getModel().add( this.newTriple( R2bHelper.P_CZE_ON_CANCEL, pOnCancel ) );
	}
	
	
	public void setOnCancel( Collection<KeyEvent> pOnCancel )
	{
		this.removeOnCancel();
		for( KeyEvent aux : pOnCancel )
		{
			this.addOnCancel( aux );
		}
	}
	
	
	public void addOnCancel( KeyEvent pOnCancel )
	{
		this.getModel().add( this.newTriple( R2bHelper.P_CZE_ON_CANCEL, pOnCancel ) );
	}
	
	
	public void removeOnCancel( KeyEvent pOnCancel )
	{
		this.removeTriple( R2bHelper.P_CZE_ON_CANCEL, pOnCancel );
	}
	
	
	public void removeOnCancel()
	{
		this.removeTriples( R2bHelper.P_CZE_ON_CANCEL );
	}
	
	
	public Collection<KeyEvent> getOnCancel()
	{
		return( this.getValues( KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL ) );
	}
	
	
	public KeyEvent getOneOnCancel()
	{
		Collection<KeyEvent> all = this.getOnCancel();
		if( all.isEmpty() )
		{
			return( null );
		}
		return( all.iterator().next() );
	}
	
	
	public boolean hasOnCancel()
	{
		return( this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_CZE_ON_CANCEL ) ) );
	}
	
	
	/**
	 * Each cancel handler must resolve to a KeyEvent bean; the first failure ends the loop with
	 * false.
	 */
	public boolean isOnCancelValid()
	{
		Collection<Element> values = 
			this.getValues( R2bHelper.P_CZE_ON_CANCEL );
		boolean result = true;
		for( Element value : values )
		{
			try
			{
				RdfBean aux = this.getSpace().get( value );
				if( aux != null )
				{
					result = KeyEvent.class.isAssignableFrom( aux.getClass() );
				}
				else
				{
					result = false;
				}
			}
			catch( Exception ex )
			{
				result = false;
			}
			if( result == false )
			{
				break;
			}
		}
		
		return( result );
	}
	
	
	/**
	 * One reason per cancel value that does not resolve to a KeyEvent bean, including values whose
	 * lookup throws.
	 */
	public Collection<InvalidityReason> getOnCancelInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = 
			this.getValues( R2bHelper.P_CZE_ON_CANCEL );
		for( Element value : values )
		{
			Collection<Element> types = this.getModel().getTypes( value );
			try
			{
				RdfBean aux = this.getSpace().get( value );
				if( aux != null )
				{
					if( !KeyEvent.class.isAssignableFrom( aux.getClass() ) )
					{
						reasons.add(
							new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types ) 
						);
					}
				}
				else
				{
					reasons.add(
						new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types ) 
					);
				}
			}
			catch( Exception ex )
			{
				reasons.add(
					new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types ) 
				);
			}
		}
		return( reasons );
	}
	
	
	/**
	 * Name is a multi-valued XSD.STRING literal like style; this setter leaves exactly the one
	 * given name.
	 */
	public void setName( String pName )
	{
		this.removeTriples( R2bHelper.P_COMMONS_NAME );
		this.getModel().add( this.newTriple( R2bHelper.P_COMMONS_NAME, pName, XSD.STRING ) );
	}
	
	
	public void setName( Collection<String> pName )
	{
		this.removeName();
		for( String aux : pName )
		{
			this.addName( aux );
		}
	}
	
	
	public void addName( String pName )
	{
		this.getModel().add( this.newTriple( R2bHelper.P_COMMONS_NAME, pName, XSD.STRING ) );
	}
	
	
	public void removeName( String pName )
	{
		this.removeTriple( R2bHelper.P_COMMONS_NAME, pName, XSD.STRING );
	}
	
	
	public void removeName()
	{
		this.removeTriples( R2bHelper.P_COMMONS_NAME );
	}
	
	
	/**
	 * Converted names as a set: two identical name literals come back as one string, and the set
	 * has no order.
	 */
	public Collection<String> getName()
	{
		Collection<Element> literals = 
			this.getValues( R2bHelper.P_COMMONS_NAME );
		Collection<String> values = new HashSet<String>( literals.size() );
		for( Element literal : literals )
		{
			if( literal.isLiteral() )
			{
				values.add( (String)this.getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) );
			}
		}
		return( values );
	}
	
	
	public String getOneName()
	{
		Collection<String> all = this.getName();
		if( all.isEmpty() )
		{
			return( null );
		}
		return( all.iterator().next() );
	}
	
	
	public boolean hasName()
	{
		return( this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_COMMONS_NAME ) ) );
	}
	
	
	/**
	 * Literal, typed, typed XSD.STRING and lexically valid; an empty name property counts as
	 * valid.
	 */
	public boolean isNameValid()
	{
		Collection<Element> values = 
			this.getValues( R2bHelper.P_COMMONS_NAME );
		boolean result = true;
		for( Element value : values )
		{
			if( !value.isLiteral() )
			{
				result = false;
			}
			else if( (!value.asLiteral().hasDatatype()) ||
				(!XSD.STRING.equals( value.asLiteral().getDatatype())) ||
				(!this.getDtMappings().isValid( value.asLiteral())) )
			{
				result = false;
			}
			if( result == false )
			{
				break;
			}
		}
		
		return( result );
	}
	
	
	/**
	 * Reports each invalid name value separately; a missing name is not itself a reason, since no
	 * cardinality is enforced.
	 */
	public Collection<InvalidityReason> getNameInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = 
			this.getValues( R2bHelper.P_COMMONS_NAME );
		for( Element value : values )
		{
			if( !value.isLiteral() )
			{
				reasons.add(
					new LiteralRangeViolation( R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) 
				);
			}
			else
			{
				LiteralRangeViolationType type = null;
				if( !value.asLiteral().hasDatatype() )
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if( !XSD.STRING.equals( value.asLiteral().getDatatype() ) )
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if( !this.getDtMappings().isValid( value.asLiteral() ) )
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				
				if( type != null )
				{
					reasons.add(
						new LiteralRangeViolation( R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type ) 
					);
				}
			}
		}
		return( reasons );
	}
	
	
	/**
	 * Stores a StyleClass bean reference, distinct from the sclass property, which holds
	 * XSD.STRING literals.
	 */
	public void setStyleClass( StyleClass pStyleClass )
	{
		this.removeTriples( R2bHelper.P_AZC_STYLE_CLASS );
		this.getModel().add( this.newTriple( R2bHelper.P_AZC_STYLE_CLASS, pStyleClass ) );
	}
	
	
	public void setStyleClass( Collection<StyleClass> pStyleClass )
	{
		this.removeStyleClass();
		for( StyleClass aux : pStyleClass )
		{
			this.addStyleClass( aux );
		}
	}
	
	
	public void addStyleClass( StyleClass pStyleClass )
	{
		this.getModel().add( this.newTriple( R2bHelper.P_AZC_STYLE_CLASS, pStyleClass ) );
	}
	
	
	public void removeStyleClass( StyleClass pStyleClass )
	{
		this.removeTriple( R2bHelper.P_AZC_STYLE_CLASS, pStyleClass );
	}
	
	
	public void removeStyleClass()
	{
		this.removeTriples( R2bHelper.P_AZC_STYLE_CLASS );
	}
	
	
	public Collection<StyleClass> getStyleClass()
	{
		return( this.getValues( StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS ) );
	}
	
	
	public StyleClass getOneStyleClass()
	{
		Collection<StyleClass> all = this.getStyleClass();
		if( all.isEmpty() )
		{
			return( null );
		}
		return( all.iterator().next() );
	}
	
	
	public boolean hasStyleClass()
	{
		return( this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_AZC_STYLE_CLASS ) ) );
	}
	
	
	/**
	 * Each stored style class must resolve through the space to a bean assignable to StyleClass.
	 */
	public boolean isStyleClassValid()
	{
		Collection<Element> values = 
			this.getValues( R2bHelper.P_AZC_STYLE_CLASS );
		boolean result = true;
		for( Element value : values )
		{
			try
			{
				RdfBean aux = this.getSpace().get( value );
				if( aux != null )
				{
					result = StyleClass.class.isAssignableFrom( aux.getClass() );
				}
				else
				{
					result = false;
				}
			}
			catch( Exception ex )
			{
				result = false;
			}
			if( result == false )
			{
				break;
			}
		}
		
		return( result );
	}
	
	
	/**
	 * Collects range violations for style-class values; a value with no bean behind it is reported
	 * like one of the wrong class.
	 */
	public Collection<InvalidityReason> getStyleClassInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = 
			this.getValues( R2bHelper.P_AZC_STYLE_CLASS );
		for( Element value : values )
		{
			Collection<Element> types = this.getModel().getTypes( value );
			try
			{
				RdfBean aux = this.getSpace().get( value );
				if( aux != null )
				{
					if( !StyleClass.class.isAssignableFrom( aux.getClass() ) )
					{
						reasons.add(
							new ObjectPropertyRangeViolation( R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types ) 
						);
					}
				}
				else
				{
					reasons.add(
						new ObjectPropertyRangeViolation( R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types ) 
					);
				}
			}
			catch( Exception ex )
			{
				reasons.add(
					new ObjectPropertyRangeViolation( R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types ) 
				);
			}
		}
		return( reasons );
	}
	
	
	/**
	 * Tooltip stored as a PopupComponent reference; the plain-text tooltip lives separately under
	 * the tooltip-text predicate as ContentHolder beans.
	 */
	public void setTooltip( PopupComponent pTooltip )
	{
		this.removeTriples( R2bHelper.P_AZC_TOOLTIP );
		this.getModel().add( this.newTriple( R2bHelper.P_AZC_TOOLTIP, pTooltip ) );
	}
	
	
	public void setTooltip( Collection<PopupComponent> pTooltip )
	{
		this.removeTooltip();
		for( PopupComponent aux : pTooltip )
		{
			this.addTooltip( aux );
		}
	}
	
	
	public void addTooltip( PopupComponent pTooltip )
	{
		this.getModel().add( this.newTriple( R2bHelper.P_AZC_TOOLTIP, pTooltip ) );
	}
	
	
	public void removeTooltip( PopupComponent pTooltip )
	{
		this.removeTriple( R2bHelper.P_AZC_TOOLTIP, pTooltip );
	}
	
	
	public void removeTooltip()
	{
		this.removeTriples( R2bHelper.P_AZC_TOOLTIP );
	}
	
	
	public Collection<PopupComponent> getTooltip()
	{
		return( this.getValues( PopupComponent.class, R2bHelper.P_AZC_TOOLTIP ) );
	}
	
	
	public PopupComponent getOneTooltip()
	{
		Collection<PopupComponent> all = this.getTooltip();
		if( all.isEmpty() )
		{
			return( null );
		}
		return( all.iterator().next() );
	}
	
	
	public boolean hasTooltip()
	{
		return( this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_AZC_TOOLTIP ) ) );
	}
	
	
	/**
	 * Valid when every tooltip value resolves to a PopupComponent bean, or when none is stored.
	 */
	public boolean isTooltipValid()
	{
		Collection<Element> values = 
			this.getValues( R2bHelper.P_AZC_TOOLTIP );
		boolean result = true;
		for( Element value : values )
		{
			try
			{
				RdfBean aux = this.getSpace().get( value );
				if( aux != null )
				{
					result = PopupComponent.class.isAssignableFrom( aux.getClass() );
				}
				else
				{
					result = false;
				}
			}
			catch( Exception ex )
			{
				result = false;
			}
			if( result == false )
			{
				break;
			}
		}
		
		return( result );
	}
	
	
	/**
	 * One violation per tooltip value failing resolution or the PopupComponent check.
	 */
	public Collection<InvalidityReason> getTooltipInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = 
			this.getValues( R2bHelper.P_AZC_TOOLTIP );
		for( Element value : values )
		{
			Collection<Element> types = this.getModel().getTypes( value );
			try
			{
				RdfBean aux = this.getSpace().get( value );
				if( aux != null )
				{
					if( !PopupComponent.class.isAssignableFrom( aux.getClass() ) )
					{
						reasons.add(
							new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types ) 
						);
					}
				}
				else
				{
					reasons.add(
						new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types ) 
					);
				}
			}
			catch( Exception ex )
			{
				reasons.add(
					new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types ) 
				);
			}
		}
		return( reasons );
	}
	
	
	/**
	 * Single-valued boolean: there is no add or collection setter, and removeTriples before the
	 * add keeps at most one value from this path.
	 */
	public void setTabscroll( Boolean pTabscroll )
	{
		this.removeTriples( R2bHelper.P_CZC_TABSCROLL );
		this.getModel().add( this.newTriple( R2bHelper.P_CZC_TABSCROLL, pTabscroll, XSD.BOOLEAN ) );
	}
	
	
	/**
	 * Reads one element through getValue rather than a collection. An absent value returns null,
	 * not false, so callers must treat unset and false as different cases.
	 */
	public Boolean getTabscroll()
	{
		Element aux = this.getValue( R2bHelper.P_CZC_TABSCROLL );
		// Converts the literal's value with XSD.BOOLEAN and casts the result to Boolean.
		return( (aux == null) ? null : (Boolean)this.getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN ) );
	}
	
	
	/**
	 * After this, getTabscroll returns null and hasTabscroll returns false.
	 */
	public void removeTabscroll()
	{
		this.removeTriples( R2bHelper.P_CZC_TABSCROLL );
	}
	
	
	public boolean hasTabscroll()
	{
		return( this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_CZC_TABSCROLL ) ) );
	}
	
	
	/**
	 * Checks each value against XSD.BOOLEAN, although the setters here store at most one; values
	 * added by other means are still examined.
	 */
	public boolean isTabscrollValid()
	{
		Collection<Element> values = 
			this.getValues( R2bHelper.P_CZC_TABSCROLL );
		boolean result = true;
		for( Element value : values )
		{
			if( !value.isLiteral() )
			{
				result = false;
			}
			else if( (!value.asLiteral().hasDatatype()) ||
				(!XSD.BOOLEAN.equals( value.asLiteral().getDatatype())) ||
				(!this.getDtMappings().isValid( value.asLiteral())) )
			{
				result = false;
			}
			if( result == false )
			{
				break;
			}
		}
		
		return( result );
	}
	
	
	/**
	 * Classifies each tab-scroll value; for example a literal typed XSD.INT gives WRONG_TYPE.
	 */
	public Collection<InvalidityReason> getTabscrollInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = 
			this.getValues( R2bHelper.P_CZC_TABSCROLL );
		for( Element value : values )
		{
			if( !value.isLiteral() )
			{
				reasons.add(
					new LiteralRangeViolation( R2bHelper.P_CZC_TABSCROLL, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ) 
				);
			}
			else
			{
				LiteralRangeViolationType type = null;
				if( !value.asLiteral().hasDatatype() )
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if( !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) )
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if( !this.getDtMappings().isValid( value.asLiteral() ) )
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				
				if( type != null )
				{
					reasons.add(
						new LiteralRangeViolation( R2bHelper.P_CZC_TABSCROLL, value, XSD.BOOLEAN, type ) 
					);
				}
			}
		}
		return( reasons );
	}
	
	
	/**
	 * Width as a Measure bean reference; the setter replaces any earlier widths.
	 */
	public void setWidth( Measure pWidth )
	{
		this.removeTriples( R2bHelper.P_AZC_WIDTH );
		this.getModel().add( this.newTriple( R2bHelper.P_AZC_WIDTH, pWidth ) );
	}
	
	
	public void setWidth( Collection<Measure> pWidth )
	{
		this.removeWidth();
		for( Measure aux : pWidth )
		{
			this.addWidth( aux );
		}
	}
	
	
	public void addWidth( Measure pWidth )
	{
		this.getModel().add( this.newTriple( R2bHelper.P_AZC_WIDTH, pWidth ) );
	}
	
	
	public void removeWidth( Measure pWidth )
	{
		this.removeTriple( R2bHelper.P_AZC_WIDTH, pWidth );
	}
	
	
	public void removeWidth()
	{
		this.removeTriples( R2bHelper.P_AZC_WIDTH );
	}
	
	
	public Collection<Measure> getWidth()
	{
		return( this.getValues( Measure.class, R2bHelper.P_AZC_WIDTH ) );
	}
	
	
	public Measure getOneWidth()
	{
		Collection<Measure> all = this.getWidth();
		if( all.isEmpty() )
		{
			return( null );
		}
		return( all.iterator().next() );
	}
	
	
	public boolean hasWidth()
	{
		return( this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_AZC_WIDTH ) ) );
	}
	
	
	/**
	 * Each width must resolve to a Measure bean; the number of widths is not checked.
	 */
	public boolean isWidthValid()
	{
		Collection<Element> values = 
			this.getValues( R2bHelper.P_AZC_WIDTH );
		boolean result = true;
		for( Element value : values )
		{
			try
			{
				RdfBean aux = this.getSpace().get( value );
				if( aux != null )
				{
					result = Measure.class.isAssignableFrom( aux.getClass() );
				}
				else
				{
					result = false;
				}
			}
			catch( Exception ex )
			{
				result = false;
			}
			if( result == false )
			{
				break;
			}
		}
		
		return( result );
	}
	
	
	/**
	 * One range violation per width value that fails resolution or the Measure check.
	 */
	public Collection<InvalidityReason> getWidthInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = 
			this.getValues( R2bHelper.P_AZC_WIDTH );
		for( Element value : values )
		{
			Collection<Element> types = this.getModel().getTypes( value );
			try
			{
				RdfBean aux = this.getSpace().get( value );
				if( aux != null )
				{
					if( !Measure.class.isAssignableFrom( aux.getClass() ) )
					{
						reasons.add(
							new ObjectPropertyRangeViolation( R2bHelper.P_AZC_WIDTH, value, Measure.class, types ) 
						);
					}
				}
				else
				{
					reasons.add(
						new ObjectPropertyRangeViolation( R2bHelper.P_AZC_WIDTH, value, Measure.class, types ) 
					);
				}
			}
			catch( Exception ex )
			{
				reasons.add(
					new ObjectPropertyRangeViolation( R2bHelper.P_AZC_WIDTH, value, Measure.class, types ) 
				);
			}
		}
		return( reasons );
	}
	
	
	/**
	 * Single-valued boolean like tab scroll: the old value is removed, then one XSD.BOOLEAN
	 * literal is added.
	 */
	public void setVisible( Boolean pVisible )
	{
		this.removeTriples( R2bHelper.P_AZC_VISIBLE );
		this.getModel().add( this.newTriple( R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN ) );
	}
	
	
	/**
	 * Null when nothing is stored, so an unset visibility is not reported as false.
	 */
	public Boolean getVisible()
	{
		Element aux = this.getValue( R2bHelper.P_AZC_VISIBLE );
		return( (aux == null) ? null : (Boolean)this.getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN ) );
	}
	
	
	public void removeVisible()
	{
		this.removeTriples( R2bHelper.P_AZC_VISIBLE );
	}
	
	
	public boolean hasVisible()
	{
		return( this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_AZC_VISIBLE ) ) );
	}
	
	
	/**
	 * Each stored value must be a valid XSD.BOOLEAN literal; an empty property is valid.
	 */
	public boolean isVisibleValid()
	{
		Collection<Element> values = 
			this.getValues( R2bHelper.P_AZC_VISIBLE );
		boolean result = true;
		for( Element value : values )
		{
			if( !value.isLiteral() )
			{
				result = false;
			}
			else if( (!value.asLiteral().hasDatatype()) ||
				(!XSD.BOOLEAN.equals( value.asLiteral().getDatatype())) ||
				(!this.getDtMappings().isValid( value.asLiteral())) )
			{
				result = false;
			}
			if( result == false )
			{
				break;
			}
		}
		
		return( result );
	}
	
	
	/**
	 * Per-value XSD.BOOLEAN classification, one reason per bad value.
	 */
	public Collection<InvalidityReason> getVisibleInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = 
			this.getValues( R2bHelper.P_AZC_VISIBLE );
		for( Element value : values )
		{
			if( !value.isLiteral() )
			{
				reasons.add(
					new LiteralRangeViolation( R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ) 
				);
			}
			else
			{
				LiteralRangeViolationType type = null;
				if( !value.asLiteral().hasDatatype() )
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if( !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) )
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if( !this.getDtMappings().isValid( value.asLiteral() ) )
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				
				if( type != null )
				{
					reasons.add(
						new LiteralRangeViolation( R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type ) 
					);
				}
			}
		}
		return( reasons );
	}
	
	
	/**
	 * Single-valued object property: there is no add, and the removal before the add leaves one
	 * Children reference.
	 */
	public void setChildren( Children pChildren )
	{
		this.removeTriples( R2bHelper.P_UI_CHILDREN );
		this.getModel().add( this.newTriple( R2bHelper.P_UI_CHILDREN, pChildren ) );
	}
	
	
	/**
	 * The raw Collection holds Children beans; the first element is cast and returned, or null
	 * when there is none.
	 */
	public Children getChildren()
	{
		Collection values = this.getValues( Children.class, R2bHelper.P_UI_CHILDREN );
		// If other code has stored several children values, which one comes back depends on
		// iteration order; isChildrenValid does not count them.
		return( values.isEmpty() ? null : (Children)values.iterator().next() );
	}
	
	
	public void removeChildren()
	{
		this.removeTriples( R2bHelper.P_UI_CHILDREN );
	}
	
	
	public boolean hasChildren()
	{
		return( this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_UI_CHILDREN ) ) );
	}
	
	
	/**
	 * Each value must resolve to a bean assignable to Children; only the range is checked.
	 */
	public boolean isChildrenValid()
	{
		Collection<Element> values = 
			this.getValues( R2bHelper.P_UI_CHILDREN );
		boolean result = true;
		for( Element value : values )
		{
			try
			{
				RdfBean aux = this.getSpace().get( value );
				if( aux != null )
				{
					result = Children.class.isAssignableFrom( aux.getClass() );
				}
				else
				{
					result = false;
				}
			}
			catch( Exception ex )
			{
				result = false;
			}
			if( result == false )
			{
				break;
			}
		}
		
		return( result );
	}
	
	
	/**
	 * Reports range violations for children values, with the model's types for each value
	 * attached.
	 */
	public Collection<InvalidityReason> getChildrenInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = 
			this.getValues( R2bHelper.P_UI_CHILDREN );
		for( Element value : values )
		{
			Collection<Element> types = this.getModel().getTypes( value );
			try
			{
				RdfBean aux = this.getSpace().get( value );
				if( aux != null )
				{
					if( !Children.class.isAssignableFrom( aux.getClass() ) )
					{
						reasons.add(
							new ObjectPropertyRangeViolation( R2bHelper.P_UI_CHILDREN, value, Children.class, types ) 
						);
					}
				}
				else
				{
					reasons.add(
						new ObjectPropertyRangeViolation( R2bHelper.P_UI_CHILDREN, value, Children.class, types ) 
					);
				}
			}
			catch( Exception ex )
			{
				reasons.add(
					new ObjectPropertyRangeViolation( R2bHelper.P_UI_CHILDREN, value, Children.class, types ) 
				);
			}
		}
		return( reasons );
	}
	
	
	/**
	 * One SelectEvent handler replaces all previous select handlers.
	 */
	public void setOnSelect( SelectEvent pOnSelect )
	{
		this.removeTriples( R2bHelper.P_CZE_ON_SELECT );
		this.getModel().add( this.newTriple( R2bHelper.P_CZE_ON_SELECT, pOnSelect ) );
	}
	
	
	public void setOnSelect( Collection<SelectEvent> pOnSelect )
	{
		this.removeOnSelect();
		for( SelectEvent aux : pOnSelect )
		{
			this.addOnSelect( aux );
		}
	}
	
	
	public void addOnSelect( SelectEvent pOnSelect )
	{
		this.getModel().add( this.newTriple( R2bHelper.P_CZE_ON_SELECT, pOnSelect ) );
	}
	
	
	public void removeOnSelect( SelectEvent pOnSelect )
	{
		this.removeTriple( R2bHelper.P_CZE_ON_SELECT, pOnSelect );
	}
	
	
	public void removeOnSelect()
	{
		this.removeTriples( R2bHelper.P_CZE_ON_SELECT );
	}
	
	
	public Collection<SelectEvent> getOnSelect()
	{
		return( this.getValues( SelectEvent.class, R2bHelper.P_CZE_ON_SELECT ) );
	}
	
	
	public SelectEvent getOneOnSelect()
	{
		Collection<SelectEvent> all = this.getOnSelect();
		if( all.isEmpty() )
		{
			return( null );
		}
		return( all.iterator().next() );
	}
	
	
	public boolean hasOnSelect()
	{
		return( this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_CZE_ON_SELECT ) ) );
	}
	
	
	/**
	 * Each select handler must resolve to a SelectEvent bean; a failing or throwing lookup makes
	 * the property invalid.
	 */
	public boolean isOnSelectValid()
	{
		Collection<Element> values = 
			this.getValues( R2bHelper.P_CZE_ON_SELECT );
		boolean result = true;
		for( Element value : values )
		{
			try
			{
				RdfBean aux = this.getSpace().get( value );
				if( aux != null )
				{
					result = SelectEvent.class.isAssignableFrom( aux.getClass() );
				}
				else
				{
					result = false;
				}
			}
			catch( Exception ex )
			{
				result = false;
			}
			if( result == false )
			{
				break;
			}
		}
		
		return( result );
	}
	
	
	/**
	 * One violation per select-handler value that fails, without stopping early.
	 */
	public Collection<InvalidityReason> getOnSelectInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = 
			this.getValues( R2bHelper.P_CZE_ON_SELECT );
		for( Element value : values )
		{
			Collection<Element> types = this.getModel().getTypes( value );
			try
			{
				RdfBean aux = this.getSpace().get( value );
				if( aux != null )
				{
					if( !SelectEvent.class.isAssignableFrom( aux.getClass() ) )
					{
						reasons.add(
							new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_SELECT, value, SelectEvent.class, types ) 
						);
					}
				}
				else
				{
					reasons.add(
						new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_SELECT, value, SelectEvent.class, types ) 
					);
				}
			}
			catch( Exception ex )
			{
				reasons.add(
					new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_SELECT, value, SelectEvent.class, types ) 
				);
			}
		}
		return( reasons );
	}
	
	
	/**
	 * Stores a CtrlKeyEvent handler, replacing earlier ones; it is kept apart from the KeyEvent
	 * handlers for OK and cancel.
	 */
	public void setOnCtrlKey( CtrlKeyEvent pOnCtrlKey )
	{
		this.removeTriples( R2bHelper.P_CZE_ON_CTRL_KEY );
		this.getModel().add( this.newTriple( R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey ) );
	}
	
	
	public void setOnCtrlKey( Collection<CtrlKeyEvent> pOnCtrlKey )
	{
		this.removeOnCtrlKey();
		for( CtrlKeyEvent aux : pOnCtrlKey )
		{
			this.addOnCtrlKey( aux );
		}
	}
	
	
	public void addOnCtrlKey( CtrlKeyEvent pOnCtrlKey )
	{
		this.getModel().add( this.newTriple( R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey ) );
	}
	
	
	public void removeOnCtrlKey( CtrlKeyEvent pOnCtrlKey )
	{
		this.removeTriple( R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey );
	}
	
	
	public void removeOnCtrlKey()
	{
		this.removeTriples( R2bHelper.P_CZE_ON_CTRL_KEY );
	}
	
	
	public Collection<CtrlKeyEvent> getOnCtrlKey()
	{
		return( this.getValues( CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY ) );
	}
	
	
	public CtrlKeyEvent getOneOnCtrlKey()
	{
		Collection<CtrlKeyEvent> all = this.getOnCtrlKey();
		if( all.isEmpty() )
		{
			return( null );
		}
		return( all.iterator().next() );
	}
	
	
	public boolean hasOnCtrlKey()
	{
		return( this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY ) ) );
	}
	
	
	/**
	 * Each value must resolve to a bean assignable to CtrlKeyEvent.
	 */
	public boolean isOnCtrlKeyValid()
	{
		Collection<Element> values = 
			this.getValues( R2bHelper.P_CZE_ON_CTRL_KEY );
		boolean result = true;
		for( Element value : values )
		{
			try
			{
				RdfBean aux = this.getSpace().get( value );
				if( aux != null )
				{
					result = CtrlKeyEvent.class.isAssignableFrom( aux.getClass() );
				}
				else
				{
					result = false;
				}
			}
			catch( Exception ex )
			{
				result = false;
			}
			if( result == false )
			{
				break;
			}
		}
		
		return( result );
	}
	
	
	/**
	 * One violation per control-key handler that is missing, of another class, or whose lookup
	 * throws.
	 */
	public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = 
			this.getValues( R2bHelper.P_CZE_ON_CTRL_KEY );
		for( Element value : values )
		{
			Collection<Element> types = this.getModel().getTypes( value );
			try
			{
				RdfBean aux = this.getSpace().get( value );
				if( aux != null )
				{
					if( !CtrlKeyEvent.class.isAssignableFrom( aux.getClass() ) )
					{
						reasons.add(
							new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types ) 
						);
					}
				}
				else
				{
					reasons.add(
						new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types ) 
					);
				}
			}
			catch( Exception ex )
			{
				reasons.add(
					new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types ) 
				);
			}
		}
		return( reasons );
	}
	
	
	/**
	 * Tooltip text is a ContentHolder bean reference, not a string literal, so its content is
	 * resolved through the space rather than through getDtMappings.
	 */
	public void setTooltipText( ContentHolder pTooltipText )
	{
		this.removeTriples( R2bHelper.P_AZC_TOOLTIP_TEXT );
		this.getModel().add( this.newTriple( R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText ) );
	}
	
	
	public void setTooltipText( Collection<ContentHolder> pTooltipText )
	{
		this.removeTooltipText();
		for( ContentHolder aux : pTooltipText )
		{
			this.addTooltipText( aux );
		}
	}
	
	
	public void addTooltipText( ContentHolder pTooltipText )
	{
		this.getModel().add( this.newTriple( R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText ) );
	}
	
	
	public void removeTooltipText( ContentHolder pTooltipText )
	{
		this.removeTriple( R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText );
	}
	
	
	public void removeTooltipText()
	{
		this.removeTriples( R2bHelper.P_AZC_TOOLTIP_TEXT );
	}
	
	
	/**
	 * Returns ContentHolder beans via the typed getValues overload.
	 */
	public Collection<ContentHolder> getTooltipText()
	{
		return( this.getValues( ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT ) );
	}
	
	
	public ContentHolder getOneTooltipText()
	{
		Collection<ContentHolder> all = this.getTooltipText();
		if( all.isEmpty() )
		{
			return( null );
		}
		return( all.iterator().next() );
	}
	
	
	public boolean hasTooltipText()
	{
		return( this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT ) ) );
	}
	
	
	/**
	 * Each tooltip-text value must resolve to a ContentHolder bean; an empty property passes.
	 */
	public boolean isTooltipTextValid()
	{
		Collection<Element> values = 
			this.getValues( R2bHelper.P_AZC_TOOLTIP_TEXT );
		boolean result = true;
		for( Element value : values )
		{
			try
			{
				RdfBean aux = this.getSpace().get( value );
				if( aux != null )
				{
					result = ContentHolder.class.isAssignableFrom( aux.getClass() );
				}
				else
				{
					result = false;
				}
			}
			catch( Exception ex )
			{
				result = false;
			}
			if( result == false )
			{
				break;
			}
		}
		
		return( result );
	}
	
	
	/**
	 * Collects one ObjectPropertyRangeViolation per bad tooltip-text value, naming ContentHolder
	 * as the expected class.
	 */
	public Collection<InvalidityReason> getTooltipTextInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = 
			this.getValues( R2bHelper.P_AZC_TOOLTIP_TEXT );
		for( Element value : values )
		{
			Collection<Element> types = this.getModel().getTypes( value );
			try
			{
				RdfBean aux = this.getSpace().get( value );
				if( aux != null )
				{
					if( !ContentHolder.class.isAssignableFrom( aux.getClass() ) )
					{
						reasons.add(
							new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types ) 
						);
					}
				}
				else
				{
					reasons.add(
						new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types ) 
					);
				}
			}
			catch( Exception ex )
			{
				reasons.add(
					new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types ) 
				);
			}
		}
		return( reasons );
	}
	
	
	/**
	 * Mold stored as an XSD.STRING literal; earlier molds and any non-literal values under the
	 * predicate are removed first.
	 */
	public void setMold( String pMold )
	{
		this.removeTriples( R2bHelper.P_AZC_MOLD );
		this.getModel().add( this.newTriple( R2bHelper.P_AZC_MOLD, pMold, XSD.STRING ) );
	}
	
	
	public void setMold( Collection<String> pMold )
	{
		this.removeMold();
		for( String aux : pMold )
		{
			this.addMold( aux );
		}
	}
	
	
	public void addMold( String pMold )
	{
		this.getModel().add( this.newTriple( R2bHelper.P_AZC_MOLD, pMold, XSD.STRING ) );
	}
	
	
	public void removeMold( String pMold )
	{
		this.removeTriple( R2bHelper.P_AZC_MOLD, pMold, XSD.STRING );
	}
	
	
	public void removeMold()
	{
		this.removeTriples( R2bHelper.P_AZC_MOLD );
	}
	
	
	/**
	 * Literal molds converted to strings; non-literals are skipped and duplicates collapse.
	 */
	public Collection<String> getMold()
	{
		Collection<Element> literals = 
			this.getValues( R2bHelper.P_AZC_MOLD );
		Collection<String> values = new HashSet<String>( literals.size() );
		for( Element literal : literals )
		{
			if( literal.isLiteral() )
			{
				values.add( (String)this.getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) );
			}
		}
		return( values );
	}
	
	
	public String getOneMold()
	{
		Collection<String> all = this.getMold();
		if( all.isEmpty() )
		{
			return( null );
		}
		return( all.iterator().next() );
	}
	
	
	public boolean hasMold()
	{
		return( this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_AZC_MOLD ) ) );
	}
	
	
	/**
	 * Same literal validation as the other XSD.STRING properties, ending at the first bad value.
	 */
	public boolean isMoldValid()
	{
		Collection<Element> values = 
			this.getValues( R2bHelper.P_AZC_MOLD );
		boolean result = true;
		for( Element value : values )
		{
			if( !value.isLiteral() )
			{
				result = false;
			}
			else if( (!value.asLiteral().hasDatatype()) ||
				(!XSD.STRING.equals( value.asLiteral().getDatatype())) ||
				(!this.getDtMappings().isValid( value.asLiteral())) )
			{
				result = false;
			}
			if( result == false )
			{
				break;
			}
		}
		
		return( result );
	}
	
	
	/**
	 * Classifies each mold value, checking literal status, then datatype presence, then type, then
	 * lexical form.
	 */
	public Collection<InvalidityReason> getMoldInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = 
			this.getValues( R2bHelper.P_AZC_MOLD );
		for( Element value : values )
		{
			if( !value.isLiteral() )
			{
				reasons.add(
					new LiteralRangeViolation( R2bHelper.P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) 
				);
			}
			else
			{
				LiteralRangeViolationType type = null;
				if( !value.asLiteral().hasDatatype() )
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if( !XSD.STRING.equals( value.asLiteral().getDatatype() ) )
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if( !this.getDtMappings().isValid( value.asLiteral() ) )
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				
				if( type != null )
				{
					reasons.add(
						new LiteralRangeViolation( R2bHelper.P_AZC_MOLD, value, XSD.STRING, type ) 
					);
				}
			}
		}
		return( reasons );
	}
	
	
	/**
	 * Sclass holds XSD.STRING literals, separate from the StyleClass bean references stored under
	 * the style-class predicate.
	 */
	public void setSclass( String pSclass )
	{
		this.removeTriples( R2bHelper.P_AZC_SCLASS );
		this.getModel().add( this.newTriple( R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING ) );
	}
	
	
	public void setSclass( Collection<String> pSclass )
	{
		this.removeSclass();
		for( String aux : pSclass )
		{
			this.addSclass( aux );
		}
	}
	
	
	public void addSclass( String pSclass )
	{
		this.getModel().add( this.newTriple( R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING ) );
	}
	
	
	public void removeSclass( String pSclass )
	{
		this.removeTriple( R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING );
	}
	
	
	public void removeSclass()
	{
		this.removeTriples( R2bHelper.P_AZC_SCLASS );
	}
	
	
	/**
	 * Converted sclass strings as an unordered set; non-literal values are dropped.
	 */
	public Collection<String> getSclass()
	{
		Collection<Element> literals = 
			this.getValues( R2bHelper.P_AZC_SCLASS );
		Collection<String> values = new HashSet<String>( literals.size() );
		for( Element literal : literals )
		{
			if( literal.isLiteral() )
			{
				values.add( (String)this.getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) );
			}
		}
		return( values );
	}
	
	
	public String getOneSclass()
	{
		Collection<String> all = this.getSclass();
		if( all.isEmpty() )
		{
			return( null );
		}
		return( all.iterator().next() );
	}
	
	
	public boolean hasSclass()
	{
		return( this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_AZC_SCLASS ) ) );
	}
	
	
	/**
	 * Requires valid XSD.STRING literals; a resource stored here makes the property invalid.
	 */
	public boolean isSclassValid()
	{
		Collection<Element> values = 
			this.getValues( R2bHelper.P_AZC_SCLASS );
		boolean result = true;
		for( Element value : values )
		{
			if( !value.isLiteral() )
			{
				result = false;
			}
			else if( (!value.asLiteral().hasDatatype()) ||
				(!XSD.STRING.equals( value.asLiteral().getDatatype())) ||
				(!this.getDtMappings().isValid( value.asLiteral())) )
			{
				result = false;
			}
			if( result == false )
			{
				break;
			}
		}
		
		return( result );
	}
	
	
	/**
	 * Records NOT_A_LITERAL for resources and the first failing literal check for the rest.
	 */
	public Collection<InvalidityReason> getSclassInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = 
			this.getValues( R2bHelper.P_AZC_SCLASS );
		for( Element value : values )
		{
			if( !value.isLiteral() )
			{
				reasons.add(
					new LiteralRangeViolation( R2bHelper.P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) 
				);
			}
			else
			{
				LiteralRangeViolationType type = null;
				if( !value.asLiteral().hasDatatype() )
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if( !XSD.STRING.equals( value.asLiteral().getDatatype() ) )
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if( !this.getDtMappings().isValid( value.asLiteral() ) )
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				
				if( type != null )
				{
					reasons.add(
						new LiteralRangeViolation( R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type ) 
					);
				}
			}
		}
		return( reasons );
	}
	
	
	/**
	 * Single-valued Container reference; the removal before the add leaves exactly one parent from
	 * this path.
	 */
	public void setParent( Container pParent )
	{
		this.removeTriples( R2bHelper.P_UI_PARENT );
		this.getModel().add( this.newTriple( R2bHelper.P_UI_PARENT, pParent ) );
	}
	
	
	/**
	 * Casts the first Container bean found, or returns null when no parent is stored.
	 */
	public Container getParent()
	{
		Collection values = this.getValues( Container.class, R2bHelper.P_UI_PARENT );
		return( values.isEmpty() ? null : (Container)values.iterator().next() );
	}
	
	
	public void removeParent()
	{
		this.removeTriples( R2bHelper.P_UI_PARENT );
	}
	
	
	public boolean hasParent()
	{
		return( this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_UI_PARENT ) ) );
	}
	
	
	/**
	 * Each value must resolve to a bean assignable to Container; the number of parents is not
	 * checked.
	 */
	public boolean isParentValid()
	{
		Collection<Element> values = 
			this.getValues( R2bHelper.P_UI_PARENT );
		boolean result = true;
		for( Element value : values )
		{
			try
			{
				RdfBean aux = this.getSpace().get( value );
				if( aux != null )
				{
					result = Container.class.isAssignableFrom( aux.getClass() );
				}
				else
				{
					result = false;
				}
			}
			catch( Exception ex )
			{
				result = false;
			}
			if( result == false )
			{
				break;
			}
		}
		
		return( result );
	}
	
	
	/**
	 * One range violation per parent value that is unresolvable or not a Container.
	 */
	public Collection<InvalidityReason> getParentInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = 
			this.getValues( R2bHelper.P_UI_PARENT );
		for( Element value : values )
		{
			Collection<Element> types = this.getModel().getTypes( value );
			try
			{
				RdfBean aux = this.getSpace().get( value );
				if( aux != null )
				{
					if( !Container.class.isAssignableFrom( aux.getClass() ) )
					{
						reasons.add(
							new ObjectPropertyRangeViolation( R2bHelper.P_UI_PARENT, value, Container.class, types ) 
						);
					}
				}
				else
				{
					reasons.add(
						new ObjectPropertyRangeViolation( R2bHelper.P_UI_PARENT, value, Container.class, types ) 
					);
				}
			}
			catch( Exception ex )
			{
				reasons.add(
					new ObjectPropertyRangeViolation( R2bHelper.P_UI_PARENT, value, Container.class, types ) 
				);
			}
		}
		return( reasons );
	}
	
	
	/**
	 * Double-click handlers share the MouseEvent range with click and right-click, but are stored
	 * under their own predicate, so setting one does not touch the others.
	 */
	public void setOnDoubleClick( MouseEvent pOnDoubleClick )
	{
		this.removeTriples( R2bHelper.P_CZE_ON_DOUBLE_CLICK );
		this.getModel().add( this.newTriple( R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick ) );
	}
	
	
	public void setOnDoubleClick( Collection<MouseEvent> pOnDoubleClick )
	{
		this.removeOnDoubleClick();
		for( MouseEvent aux : pOnDoubleClick )
		{
			this.addOnDoubleClick( aux );
		}
	}
	
	
	public void addOnDoubleClick( MouseEvent pOnDoubleClick )
	{
		this.getModel().add( this.newTriple( R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick ) );
	}
	
	
	public void removeOnDoubleClick( MouseEvent pOnDoubleClick )
	{
		this.removeTriple( R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick );
	}
	
	
	public void removeOnDoubleClick()
	{
		this.removeTriples( R2bHelper.P_CZE_ON_DOUBLE_CLICK );
	}
	
	
	public Collection<MouseEvent> getOnDoubleClick()
	{
		return( this.getValues( MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK ) );
	}
	
	
	public MouseEvent getOneOnDoubleClick()
	{
		Collection<MouseEvent> all = this.getOnDoubleClick();
		if( all.isEmpty() )
		{
			return( null );
		}
		return( all.iterator().next() );
	}
	
	
	public boolean hasOnDoubleClick()
	{
		return( this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK ) ) );
	}
	
	
	/**
	 * Each double-click value must resolve to a MouseEvent bean.
	 */
	public boolean isOnDoubleClickValid()
	{
		Collection<Element> values = 
			this.getValues( R2bHelper.P_CZE_ON_DOUBLE_CLICK );
		boolean result = true;
		for( Element value : values )
		{
			try
			{
				RdfBean aux = this.getSpace().get( value );
				if( aux != null )
				{
					result = MouseEvent.class.isAssignableFrom( aux.getClass() );
				}
				else
				{
					result = false;
				}
			}
			catch( Exception ex )
			{
				result = false;
			}
			if( result == false )
			{
				break;
			}
		}
		
		return( result );
	}
	
	
	/**
	 * Lists every double-click value that fails the MouseEvent check or the lookup.
	 */
	public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = 
			this.getValues( R2bHelper.P_CZE_ON_DOUBLE_CLICK );
		for( Element value : values )
		{
			Collection<Element> types = this.getModel().getTypes( value );
			try
			{
				RdfBean aux = this.getSpace().get( value );
				if( aux != null )
				{
					if( !MouseEvent.class.isAssignableFrom( aux.getClass() ) )
					{
						reasons.add(
							new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types ) 
						);
					}
				}
				else
				{
					reasons.add(
						new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types ) 
					);
				}
			}
			catch( Exception ex )
			{
				reasons.add(
					new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types ) 
				);
			}
		}
		return( reasons );
	}
	
	
	/**
	 * Stores a single UserDefinedProperty bean reference, removing earlier ones.
	 */
	public void setUserDefinedProperty( UserDefinedProperty pUserDefinedProperty )
	{
		this.removeTriples( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
		this.getModel().add( this.newTriple( R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty ) );
	}
	
	
	/**
	 * Replaces the whole set of user-defined properties; an empty collection clears them all.
	 */
	public void setUserDefinedProperty( Collection<UserDefinedProperty> pUserDefinedProperty )
	{
		this.removeUserDefinedProperty();
		for( UserDefinedProperty aux : pUserDefinedProperty )
		{
			this.addUserDefinedProperty( aux );
		}
	}
	
	
	public void addUserDefinedProperty( UserDefinedProperty pUserDefinedProperty )
	{
		this.getModel().add( this.newTriple( R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty ) );
	}
	
	
	public void removeUserDefinedProperty( UserDefinedProperty pUserDefinedProperty )
	{
		this.removeTriple( R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty );
	}
	
	
	public void removeUserDefinedProperty()
	{
		this.removeTriples( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
	}
	
	
	public Collection<UserDefinedProperty> getUserDefinedProperty()
	{
		return( this.getValues( UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY ) );
	}
	
	
	public UserDefinedProperty getOneUserDefinedProperty()
	{
		Collection<UserDefinedProperty> all = this.getUserDefinedProperty();
		if( all.isEmpty() )
		{
			return( null );
		}
		return( all.iterator().next() );
	}
	
	
	public boolean hasUserDefinedProperty()
	{
		return( this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY ) ) );
	}
	
	
	/**
	 * Each value must resolve to a bean assignable to UserDefinedProperty.
	 */
	public boolean isUserDefinedPropertyValid()
	{
		Collection<Element> values = 
			this.getValues( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
		boolean result = true;
		for( Element value : values )
		{
			try
			{
				RdfBean aux = this.getSpace().get( value );
				if( aux != null )
				{
					result = UserDefinedProperty.class.isAssignableFrom( aux.getClass() );
				}
				else
				{
					result = false;
				}
			}
			catch( Exception ex )
			{
				result = false;
			}
			if( result == false )
			{
				break;
			}
		}
		
		return( result );
	}
	
	
	/**
	 * One violation per user-defined-property value that fails resolution or the class check.
	 */
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = 
			this.getValues( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
		for( Element value : values )
		{
			Collection<Element> types = this.getModel().getTypes( value );
			try
			{
				RdfBean aux = this.getSpace().get( value );
				if( aux != null )
				{
					if( !UserDefinedProperty.class.isAssignableFrom( aux.getClass() ) )
					{
						reasons.add(
							new ObjectPropertyRangeViolation( R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types ) 
						);
					}
				}
				else
				{
					reasons.add(
						new ObjectPropertyRangeViolation( R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types ) 
					);
				}
			}
			catch( Exception ex )
			{
				reasons.add(
					new ObjectPropertyRangeViolation( R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types ) 
				);
			}
		}
		return( reasons );
	}
	
	
	/**
	 * Top offset as a Measure reference; no limit on how many can be added.
	 */
	public void setTop( Measure pTop )
	{
		this.removeTriples( R2bHelper.P_AZC_TOP );
		this.getModel().add( this.newTriple( R2bHelper.P_AZC_TOP, pTop ) );
	}
	
	
	public void setTop( Collection<Measure> pTop )
	{
		this.removeTop();
		for( Measure aux : pTop )
		{
			this.addTop( aux );
		}
	}
	
	
	public void addTop( Measure pTop )
	{
		this.getModel().add( this.newTriple( R2bHelper.P_AZC_TOP, pTop ) );
	}
	
	
	public void removeTop( Measure pTop )
	{
		this.removeTriple( R2bHelper.P_AZC_TOP, pTop );
	}
	
	
	public void removeTop()
	{
		this.removeTriples( R2bHelper.P_AZC_TOP );
	}
	
	
	public Collection<Measure> getTop()
	{
		return( this.getValues( Measure.class, R2bHelper.P_AZC_TOP ) );
	}
	
	
	public Measure getOneTop()
	{
		Collection<Measure> all = this.getTop();
		if( all.isEmpty() )
		{
			return( null );
		}
		return( all.iterator().next() );
	}
	
	
	public boolean hasTop()
	{
		return( this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_AZC_TOP ) ) );
	}
	
	
	/**
	 * Range-only check: each value must resolve to a Measure bean.
	 */
	public boolean isTopValid()
	{
		Collection<Element> values = 
			this.getValues( R2bHelper.P_AZC_TOP );
		boolean result = true;
		for( Element value : values )
		{
			try
			{
				RdfBean aux = this.getSpace().get( value );
				if( aux != null )
				{
					result = Measure.class.isAssignableFrom( aux.getClass() );
				}
				else
				{
					result = false;
				}
			}
			catch( Exception ex )
			{
				result = false;
			}
			if( result == false )
			{
				break;
			}
		}
		
		return( result );
	}
	
	
	/**
	 * Collects range violations for top values, with the model's types attached to each one.
	 */
	public Collection<InvalidityReason> getTopInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = 
			this.getValues( R2bHelper.P_AZC_TOP );
		for( Element value : values )
		{
			Collection<Element> types = this.getModel().getTypes( value );
			try
			{
				RdfBean aux = this.getSpace().get( value );
				if( aux != null )
				{
					if( !Measure.class.isAssignableFrom( aux.getClass() ) )
					{
						reasons.add(
							new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOP, value, Measure.class, types ) 
						);
					}
				}
				else
				{
					reasons.add(
						new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOP, value, Measure.class, types ) 
					);
				}
			}
			catch( Exception ex )
			{
				reasons.add(
					new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOP, value, Measure.class, types ) 
				);
			}
		}
		return( reasons );
	}
	
	
	/**
	 * Z-index stored as an XSD.INT literal; setZIndex(5) leaves the single integer 5.
	 */
	public void setZIndex( Integer pZIndex )
	{
		this.removeTriples( R2bHelper.P_AZC_Z_INDEX );
		this.getModel().add( this.newTriple( R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT ) );
	}
	
	
	public void setZIndex( Collection<Integer> pZIndex )
	{
		this.removeZIndex();
		for( Integer aux : pZIndex )
		{
			this.addZIndex( aux );
		}
	}
	
	
	public void addZIndex( Integer pZIndex )
	{
		this.getModel().add( this.newTriple( R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT ) );
	}
	
	
	public void removeZIndex( Integer pZIndex )
	{
		this.removeTriple( R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT );
	}
	
	
	public void removeZIndex()
	{
		this.removeTriples( R2bHelper.P_AZC_Z_INDEX );
	}
	
	
	/**
	 * Converts each literal with XSD.INT; non-literal values are dropped and repeated numbers
	 * collapse.
	 */
	public Collection<Integer> getZIndex()
	{
		Collection<Element> literals = 
			this.getValues( R2bHelper.P_AZC_Z_INDEX );
		Collection<Integer> values = new HashSet<Integer>( literals.size() );
		for( Element literal : literals )
		{
			if( literal.isLiteral() )
			{
				values.add( (Integer)this.getDtMappings().toJava( literal.asLiteral().getValue(), XSD.INT ) );
			}
		}
		return( values );
	}
	
	
	public Integer getOneZIndex()
	{
		Collection<Integer> all = this.getZIndex();
		if( all.isEmpty() )
		{
			return( null );
		}
		return( all.iterator().next() );
	}
	
	
	public boolean hasZIndex()
	{
		return( this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_AZC_Z_INDEX ) ) );
	}
	
	
	/**
	 * Each value must be a lexically valid literal typed XSD.INT; for example a literal with no
	 * datatype fails.
	 */
	public boolean isZIndexValid()
	{
		Collection<Element> values = 
			this.getValues( R2bHelper.P_AZC_Z_INDEX );
		boolean result = true;
		for( Element value : values )
		{
			if( !value.isLiteral() )
			{
				result = false;
			}
			else if( (!value.asLiteral().hasDatatype()) ||
				(!XSD.INT.equals( value.asLiteral().getDatatype())) ||
				(!this.getDtMappings().isValid( value.asLiteral())) )
			{
				result = false;
			}
			if( result == false )
			{
				break;
			}
		}
		
		return( result );
	}
	
	
	/**
	 * Per-value XSD.INT classification, one reason per bad value.
	 */
	public Collection<InvalidityReason> getZIndexInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = 
			this.getValues( R2bHelper.P_AZC_Z_INDEX );
		for( Element value : values )
		{
			if( !value.isLiteral() )
			{
				reasons.add(
					new LiteralRangeViolation( R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL ) 
				);
			}
			else
			{
				LiteralRangeViolationType type = null;
				if( !value.asLiteral().hasDatatype() )
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if( !XSD.INT.equals( value.asLiteral().getDatatype() ) )
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if( !this.getDtMappings().isValid( value.asLiteral() ) )
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				
				if( type != null )
				{
					reasons.add(
						new LiteralRangeViolation( R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type ) 
					);
				}
			}
		}
		return( reasons );
	}
	
	
	/**
	 * Height as a Measure bean reference; the setter replaces earlier heights.
	 */
	public void setHeight( Measure pHeight )
	{
		this.removeTriples( R2bHelper.P_AZC_HEIGHT );
		this.getModel().add( this.newTriple( R2bHelper.P_AZC_HEIGHT, pHeight ) );
	}
	
	
	public void setHeight( Collection<Measure> pHeight )
	{
		this.removeHeight();
		for( Measure aux : pHeight )
		{
			this.addHeight( aux );
		}
	}
	
	
	public void addHeight( Measure pHeight )
	{
		this.getModel().add( this.newTriple( R2bHelper.P_AZC_HEIGHT, pHeight ) );
	}
	
	
	public void removeHeight( Measure pHeight )
	{
		this.removeTriple( R2bHelper.P_AZC_HEIGHT, pHeight );
	}
	
	
	public void removeHeight()
	{
		this.removeTriples( R2bHelper.P_AZC_HEIGHT );
	}
	
	
	public Collection<Measure> getHeight()
	{
		return( this.getValues( Measure.class, R2bHelper.P_AZC_HEIGHT ) );
	}
	
	
	public Measure getOneHeight()
	{
		Collection<Measure> all = this.getHeight();
		if( all.isEmpty() )
		{
			return( null );
		}
		return( all.iterator().next() );
	}
	
	
	public boolean hasHeight()
	{
		return( this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_AZC_HEIGHT ) ) );
	}
	
	
	/**
	 * Each height must resolve to a Measure bean; several heights still pass.
	 */
	public boolean isHeightValid()
	{
		Collection<Element> values = 
			this.getValues( R2bHelper.P_AZC_HEIGHT );
		boolean result = true;
		for( Element value : values )
		{
			try
			{
				RdfBean aux = this.getSpace().get( value );
				if( aux != null )
				{
					result = Measure.class.isAssignableFrom( aux.getClass() );
				}
				else
				{
					result = false;
				}
			}
			catch( Exception ex )
			{
				result = false;
			}
			if( result == false )
			{
				break;
			}
		}
		
		return( result );
	}
	
	
	/**
	 * One range violation per height value that is unresolvable or not a Measure.
	 */
	public Collection<InvalidityReason> getHeightInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = 
			this.getValues( R2bHelper.P_AZC_HEIGHT );
		for( Element value : values )
		{
			Collection<Element> types = this.getModel().getTypes( value );
			try
			{
				RdfBean aux = this.getSpace().get( value );
				if( aux != null )
				{
					if( !Measure.class.isAssignableFrom( aux.getClass() ) )
					{
						reasons.add(
							new ObjectPropertyRangeViolation( R2bHelper.P_AZC_HEIGHT, value, Measure.class, types ) 
						);
					}
				}
				else
				{
					reasons.add(
						new ObjectPropertyRangeViolation( R2bHelper.P_AZC_HEIGHT, value, Measure.class, types ) 
					);
				}
			}
			catch( Exception ex )
			{
				reasons.add(
					new ObjectPropertyRangeViolation( R2bHelper.P_AZC_HEIGHT, value, Measure.class, types ) 
				);
			}
		}
		return( reasons );
	}
	
	
	/**
	 * The enum value goes to newTriple without a datatype, so it is stored as an object reference
	 * like the bean-valued properties rather than as a literal.
	 */
	public void setOrient( OrientTypeEnum pOrient )
	{
		this.removeTriples( R2bHelper.P_AZC_ORIENT );
		this.getModel().add( this.newTriple( R2bHelper.P_AZC_ORIENT, pOrient ) );
	}
	
	
	public void setOrient( Collection<OrientTypeEnum> pOrient )
	{
		this.removeOrient();
		for( OrientTypeEnum aux : pOrient )
		{
			this.addOrient( aux );
		}
	}
	
	
	public void addOrient( OrientTypeEnum pOrient )
	{
		this.getModel().add( this.newTriple( R2bHelper.P_AZC_ORIENT, pOrient ) );
	}
	
	
	public void removeOrient( OrientTypeEnum pOrient )
	{
		this.removeTriple( R2bHelper.P_AZC_ORIENT, pOrient );
	}
	
	
	public void removeOrient()
	{
		this.removeTriples( R2bHelper.P_AZC_ORIENT );
	}
	
	
	/**
	 * Reads the stored values through the typed getValues overload with OrientTypeEnum.class.
	 */
	public Collection<OrientTypeEnum> getOrient()
	{
		return( this.getValues( OrientTypeEnum.class, R2bHelper.P_AZC_ORIENT ) );
	}
	
	
	public OrientTypeEnum getOneOrient()
	{
		Collection<OrientTypeEnum> all = this.getOrient();
		if( all.isEmpty() )
		{
			return( null );
		}
		return( all.iterator().next() );
	}
	
	
	public boolean hasOrient()
	{
		return( this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_AZC_ORIENT ) ) );
	}
	
	
	/**
	 * Orientation values are checked like beans: each must resolve through getSpace().get to an
	 * object whose class is assignable to OrientTypeEnum.
	 */
	public boolean isOrientValid()
	{
		Collection<Element> values = 
			this.getValues( R2bHelper.P_AZC_ORIENT );
		boolean result = true;
		for( Element value : values )
		{
			try
			{
				RdfBean aux = this.getSpace().get( value );
				if( aux != null )
				{
					result = OrientTypeEnum.class.isAssignableFrom( aux.getClass() );
				}
				else
				{
					result = false;
				}
			}
			catch( Exception ex )
			{
				result = false;
			}
			if( result == false )
			{
				break;
			}
		}
		
		return( result );
	}
	
	
	/**
	 * One violation per orientation value failing resolution or the OrientTypeEnum check.
	 */
	public Collection<InvalidityReason> getOrientInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = 
			this.getValues( R2bHelper.P_AZC_ORIENT );
		for( Element value : values )
		{
			Collection<Element> types = this.getModel().getTypes( value );
			try
			{
				RdfBean aux = this.getSpace().get( value );
				if( aux != null )
				{
					if( !OrientTypeEnum.class.isAssignableFrom( aux.getClass() ) )
					{
						reasons.add(
							new ObjectPropertyRangeViolation( R2bHelper.P_AZC_ORIENT, value, OrientTypeEnum.class, types ) 
						);
					}
				}
				else
				{
					reasons.add(
						new ObjectPropertyRangeViolation( R2bHelper.P_AZC_ORIENT, value, OrientTypeEnum.class, types ) 
					);
				}
			}
			catch( Exception ex )
			{
				reasons.add(
					new ObjectPropertyRangeViolation( R2bHelper.P_AZC_ORIENT, value, OrientTypeEnum.class, types ) 
				);
			}
		}
		return( reasons );
	}
	
	
	/**
	 * One SizeEvent handler replaces all previous size handlers.
	 */
	public void setOnSize( SizeEvent pOnSize )
	{
		this.removeTriples( R2bHelper.P_CZE_ON_SIZE );
		this.getModel().add( this.newTriple( R2bHelper.P_CZE_ON_SIZE, pOnSize ) );
	}
	
	
	public void setOnSize( Collection<SizeEvent> pOnSize )
	{
		this.removeOnSize();
		for( SizeEvent aux : pOnSize )
		{
			this.addOnSize( aux );
		}
	}
	
	
	public void addOnSize( SizeEvent pOnSize )
	{
		this.getModel().add( this.newTriple( R2bHelper.P_CZE_ON_SIZE, pOnSize ) );
	}
	
	
	public void removeOnSize( SizeEvent pOnSize )
	{
		this.removeTriple( R2bHelper.P_CZE_ON_SIZE, pOnSize );
	}
	
	
	public void removeOnSize()
	{
		this.removeTriples( R2bHelper.P_CZE_ON_SIZE );
	}
	
	
	public Collection<SizeEvent> getOnSize()
	{
		return( this.getValues( SizeEvent.class, R2bHelper.P_CZE_ON_SIZE ) );
	}
	
	
	public SizeEvent getOneOnSize()
	{
		Collection<SizeEvent> all = this.getOnSize();
		if( all.isEmpty() )
		{
			return( null );
		}
		return( all.iterator().next() );
	}
	
	
	public boolean hasOnSize()
	{
		return( this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_CZE_ON_SIZE ) ) );
	}
	
	
	/**
	 * Each size handler must resolve to a SizeEvent bean.
	 */
	public boolean isOnSizeValid()
	{
		Collection<Element> values = 
			this.getValues( R2bHelper.P_CZE_ON_SIZE );
		boolean result = true;
		for( Element value : values )
		{
			try
			{
				RdfBean aux = this.getSpace().get( value );
				if( aux != null )
				{
					result = SizeEvent.class.isAssignableFrom( aux.getClass() );
				}
				else
				{
					result = false;
				}
			}
			catch( Exception ex )
			{
				result = false;
			}
			if( result == false )
			{
				break;
			}
		}
		
		return( result );
	}
	
	
	/**
	 * Lists every size-handler value that fails, each with its types.
	 */
	public Collection<InvalidityReason> getOnSizeInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = 
			this.getValues( R2bHelper.P_CZE_ON_SIZE );
		for( Element value : values )
		{
			Collection<Element> types = this.getModel().getTypes( value );
			try
			{
				RdfBean aux = this.getSpace().get( value );
				if( aux != null )
				{
					if( !SizeEvent.class.isAssignableFrom( aux.getClass() ) )
					{
						reasons.add(
							new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types ) 
						);
					}
				}
				else
				{
					reasons.add(
						new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types ) 
					);
				}
			}
			catch( Exception ex )
			{
				reasons.add(
					new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types ) 
				);
			}
		}
		return( reasons );
	}
	
	
	/**
	 * Single-valued boolean: the old value is removed, then one XSD.BOOLEAN literal is added.
	 */
	public void setFocus( Boolean pFocus )
	{
		this.removeTriples( R2bHelper.P_AZC_FOCUS );
		this.getModel().add( this.newTriple( R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN ) );
	}
	
	
	/**
	 * Returns null rather than false when no focus value is stored.
	 */
	public Boolean getFocus()
	{
		Element aux = this.getValue( R2bHelper.P_AZC_FOCUS );
		return( (aux == null) ? null : (Boolean)this.getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN ) );
	}
	
	
	public void removeFocus()
	{
		this.removeTriples( R2bHelper.P_AZC_FOCUS );
	}
	
	
	public boolean hasFocus()
	{
		return( this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_AZC_FOCUS ) ) );
	}
	
	
	/**
	 * Each stored focus value must be a valid XSD.BOOLEAN literal.
	 */
	public boolean isFocusValid()
	{
		Collection<Element> values = 
			this.getValues( R2bHelper.P_AZC_FOCUS );
		boolean result = true;
		for( Element value : values )
		{
			if( !value.isLiteral() )
			{
				result = false;
			}
			else if( (!value.asLiteral().hasDatatype()) ||
				(!XSD.BOOLEAN.equals( value.asLiteral().getDatatype())) ||
				(!this.getDtMappings().isValid( value.asLiteral())) )
			{
				result = false;
			}
			if( result == false )
			{
				break;
			}
		}
		
		return( result );
	}
	
	
	/**
	 * Classifies bad focus values; for example an untyped literal is NO_TYPE.
	 */
	public Collection<InvalidityReason> getFocusInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = 
			this.getValues( R2bHelper.P_AZC_FOCUS );
		for( Element value : values )
		{
			if( !value.isLiteral() )
			{
				reasons.add(
					new LiteralRangeViolation( R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ) 
				);
			}
			else
			{
				LiteralRangeViolationType type = null;
				if( !value.asLiteral().hasDatatype() )
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if( !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) )
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if( !this.getDtMappings().isValid( value.asLiteral() ) )
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				
				if( type != null )
				{
					reasons.add(
						new LiteralRangeViolation( R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type ) 
					);
				}
			}
		}
		return( reasons );
	}
	
	
	/**
	 * Click handlers use the MouseEvent range under their own predicate; setting one removes only
	 * earlier click handlers.
	 */
	public void setOnClick( MouseEvent pOnClick )
	{
		this.removeTriples( R2bHelper.P_CZE_ON_CLICK );
		this.getModel().add( this.newTriple( R2bHelper.P_CZE_ON_CLICK, pOnClick ) );
	}
	
	
	public void setOnClick( Collection<MouseEvent> pOnClick )
	{
		this.removeOnClick();
		for( MouseEvent aux : pOnClick )
		{
			this.addOnClick( aux );
		}
	}
	
	
	public void addOnClick( MouseEvent pOnClick )
	{
		this.getModel().add( this.newTriple( R2bHelper.P_CZE_ON_CLICK, pOnClick ) );
	}
	
	
	public void removeOnClick( MouseEvent pOnClick )
	{
		this.removeTriple( R2bHelper.P_CZE_ON_CLICK, pOnClick );
	}
	
	
	public void removeOnClick()
	{
		this.removeTriples( R2bHelper.P_CZE_ON_CLICK );
	}
	
	
	public Collection<MouseEvent> getOnClick()
	{
		return( this.getValues( MouseEvent.class, R2bHelper.P_CZE_ON_CLICK ) );
	}
	
	
	public MouseEvent getOneOnClick()
	{
		Collection<MouseEvent> all = this.getOnClick();
		if( all.isEmpty() )
		{
			return( null );
		}
		return( all.iterator().next() );
	}
	
	
	public boolean hasOnClick()
	{
		return( this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_CZE_ON_CLICK ) ) );
	}
	
	
	/**
	 * Each click value must resolve to a MouseEvent bean; the loop stops at the first failure.
	 */
	public boolean isOnClickValid()
	{
		Collection<Element> values = 
			this.getValues( R2bHelper.P_CZE_ON_CLICK );
		boolean result = true;
		for( Element value : values )
		{
			try
			{
				RdfBean aux = this.getSpace().get( value );
				if( aux != null )
				{
					result = MouseEvent.class.isAssignableFrom( aux.getClass() );
				}
				else
				{
					result = false;
				}
			}
			catch( Exception ex )
			{
				result = false;
			}
			if( result == false )
			{
				break;
			}
		}
		
		return( result );
	}
	
	
	/**
	 * Reports each click value that fails resolution or the MouseEvent check.
	 */
	public Collection<InvalidityReason> getOnClickInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = 
			this.getValues( R2bHelper.P_CZE_ON_CLICK );
		for( Element value : values )
		{
			Collection<Element> types = this.getModel().getTypes( value );
			try
			{
				RdfBean aux = this.getSpace().get( value );
				if( aux != null )
				{
					if( !MouseEvent.class.isAssignableFrom( aux.getClass() ) )
					{
						reasons.add(
							new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types ) 
						);
					}
				}
				else
				{
					reasons.add(
						new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types ) 
					);
				}
			}
			catch( Exception ex )
			{
				reasons.add(
					new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types ) 
				);
			}
		}
		return( reasons );
	}
	
	
	/**
	 * One DropEvent handler replaces any earlier drop handlers.
	 */
	public void setOnDrop( DropEvent pOnDrop )
	{
		this.removeTriples( R2bHelper.P_CZE_ON_DROP );
		this.getModel().add( this.newTriple( R2bHelper.P_CZE_ON_DROP, pOnDrop ) );
	}
	
	
	public void setOnDrop( Collection<DropEvent> pOnDrop )
	{
		this.removeOnDrop();
		for( DropEvent aux : pOnDrop )
		{
			this.addOnDrop( aux );
		}
	}
	
	
	public void addOnDrop( DropEvent pOnDrop )
	{
		this.getModel().add( this.newTriple( R2bHelper.P_CZE_ON_DROP, pOnDrop ) );
	}
	
	
	public void removeOnDrop( DropEvent pOnDrop )
	{
		this.removeTriple( R2bHelper.P_CZE_ON_DROP, pOnDrop );
	}
	
	
	public void removeOnDrop()
	{
		this.removeTriples( R2bHelper.P_CZE_ON_DROP );
	}
	
	
	public Collection<DropEvent> getOnDrop()
	{
		return( this.getValues( DropEvent.class, R2bHelper.P_CZE_ON_DROP ) );
	}
	
	
	public DropEvent getOneOnDrop()
	{
		Collection<DropEvent> all = this.getOnDrop();
		if( all.isEmpty() )
		{
			return( null );
		}
		return( all.iterator().next() );
	}
	
	
	public boolean hasOnDrop()
	{
		return( this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_CZE_ON_DROP ) ) );
	}
	
	
	/**
	 * Each drop handler must resolve to a DropEvent bean.
	 */
	public boolean isOnDropValid()
	{
		Collection<Element> values = 
			this.getValues( R2bHelper.P_CZE_ON_DROP );
		boolean result = true;
		for( Element value : values )
		{
			try
			{
				RdfBean aux = this.getSpace().get( value );
				if( aux != null )
				{
					result = DropEvent.class.isAssignableFrom( aux.getClass() );
				}
				else
				{
					result = false;
				}
			}
			catch( Exception ex )
			{
				result = false;
			}
			if( result == false )
			{
				break;
			}
		}
		
		return( result );
	}
	
	
	/**
	 * One violation per drop-handler value that is unresolvable, of another class, or whose lookup
	 * throws.
	 */
	public Collection<InvalidityReason> getOnDropInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = 
			this.getValues( R2bHelper.P_CZE_ON_DROP );
		for( Element value : values )
		{
			Collection<Element> types = this.getModel().getTypes( value );
			try
			{
				RdfBean aux = this.getSpace().get( value );
				if( aux != null )
				{
					if( !DropEvent.class.isAssignableFrom( aux.getClass() ) )
					{
						reasons.add(
							new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types ) 
						);
					}
				}
				else
				{
					reasons.add(
						new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types ) 
					);
				}
			}
			catch( Exception ex )
			{
				reasons.add(
					new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types ) 
				);
			}
		}
		return( reasons );
	}
	
	
	/**
	 * Panel spacing is the one property in this class with a cardinality rule: at most one Measure
	 * value counts as valid.
	 */
	public void setPanelSpacing( Measure pPanelSpacing )
	{
		this.removeTriples( R2bHelper.P_CZC_PANEL_SPACING );
		this.getModel().add( this.newTriple( R2bHelper.P_CZC_PANEL_SPACING, pPanelSpacing ) );
	}
	
	
	/**
	 * The collection setter can store several measures; with two or more, isPanelSpacingValid
	 * turns false even when each measure is in range.
	 */
	public void setPanelSpacing( Collection<Measure> pPanelSpacing )
	{
		this.removePanelSpacing();
		for( Measure aux : pPanelSpacing )
		{
			this.addPanelSpacing( aux );
		}
	}
	
	
	public void addPanelSpacing( Measure pPanelSpacing )
	{
		this.getModel().add( this.newTriple( R2bHelper.P_CZC_PANEL_SPACING, pPanelSpacing ) );
	}
	
	
	public void removePanelSpacing( Measure pPanelSpacing )
	{
		this.removeTriple( R2bHelper.P_CZC_PANEL_SPACING, pPanelSpacing );
	}
	
	
	public void removePanelSpacing()
	{
		this.removeTriples( R2bHelper.P_CZC_PANEL_SPACING );
	}
	
	
	public Collection<Measure> getPanelSpacing()
	{
		return( this.getValues( Measure.class, R2bHelper.P_CZC_PANEL_SPACING ) );
	}
	
	
	public Measure getOnePanelSpacing()
	{
		Collection<Measure> all = this.getPanelSpacing();
		if( all.isEmpty() )
		{
			return( null );
		}
		return( all.iterator().next() );
	}
	
	
	public boolean hasPanelSpacing()
	{
		return( this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_CZC_PANEL_SPACING ) ) );
	}
	
	
	/**
	 * Runs the per-value Measure range check first; the count is checked only if every value
	 * passed.
	 */
	public boolean isPanelSpacingValid()
	{
		Collection<Element> values = 
			this.getValues( R2bHelper.P_CZC_PANEL_SPACING );
		boolean result = true;
		for( Element value : values )
		{
			try
			{
				RdfBean aux = this.getSpace().get( value );
				if( aux != null )
				{
					result = Measure.class.isAssignableFrom( aux.getClass() );
				}
				else
				{
					result = false;
				}
			}
			catch( Exception ex )
			{
				result = false;
			}
			if( result == false )
			{
				break;
			}
		}
		
		// Skipped once a range failure is found, so the result is already false and counting would
		// not change it.
		if( result )
		{
			int aux = values.size();
			// Zero or one value passes. Example: three stored measures give aux = 3, so result
			// becomes false.
			result = ( (aux <= 1) );
		}
		
		return( result );
	}
	
	
	/**
	 * Range violations are collected first, then one cardinality reason is added if needed, so one
	 * call can report both kinds.
	 */
	public Collection<InvalidityReason> getPanelSpacingInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = 
			this.getValues( R2bHelper.P_CZC_PANEL_SPACING );
		for( Element value : values )
		{
			Collection<Element> types = this.getModel().getTypes( value );
			try
			{
				RdfBean aux = this.getSpace().get( value );
				if( aux != null )
				{
					if( !Measure.class.isAssignableFrom( aux.getClass() ) )
					{
						reasons.add(
							new ObjectPropertyRangeViolation( R2bHelper.P_CZC_PANEL_SPACING, value, Measure.class, types ) 
						);
					}
				}
				else
				{
					reasons.add(
						new ObjectPropertyRangeViolation( R2bHelper.P_CZC_PANEL_SPACING, value, Measure.class, types ) 
					);
				}
			}
			catch( Exception ex )
			{
				reasons.add(
					new ObjectPropertyRangeViolation( R2bHelper.P_CZC_PANEL_SPACING, value, Measure.class, types ) 
				);
			}
		}
		
		// Counts all stored values, including the ones already reported as out of range.
		int aux = values.size();
		if( aux > 1 )
		{
			// Reported as EXACT with expected 1 and actual aux; example: two measures give
			// InvalidCardinality(..., EXACT, 1, 2). Zero values adds no reason here, matching
			// isPanelSpacingValid, which also accepts none.
			reasons.add(
				new InvalidCardinality( R2bHelper.P_CZC_PANEL_SPACING, Cardinality.EXACT, 1, aux ) 
			);
		}
		
		return( reasons );
	}
	
	
	/**
	 * Horizontal flex stored as an XSD.INT literal; setHflex(1) leaves the single integer 1.
	 */
	public void setHflex( Integer pHflex )
	{
		this.removeTriples( R2bHelper.P_AZC_HFLEX );
		this.getModel().add( this.newTriple( R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT ) );
	}
	
	
	public void setHflex( Collection<Integer> pHflex )
	{
		this.removeHflex();
		for( Integer aux : pHflex )
		{
			this.addHflex( aux );
		}
	}
	
	
	public void addHflex( Integer pHflex )
	{
		this.getModel().add( this.newTriple( R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT ) );
	}
	
	
	public void removeHflex( Integer pHflex )
	{
		this.removeTriple( R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT );
	}
	
	
	public void removeHflex()
	{
		this.removeTriples( R2bHelper.P_AZC_HFLEX );
	}
	
	
	/**
	 * Converts each literal with XSD.INT and casts it to Integer; non-literals are skipped.
	 */
	public Collection<Integer> getHflex()
	{
		Collection<Element> literals = 
			this.getValues( R2bHelper.P_AZC_HFLEX );
		Collection<Integer> values = new HashSet<Integer>( literals.size() );
		for( Element literal : literals )
		{
			if( literal.isLiteral() )
			{
				values.add( (Integer)this.getDtMappings().toJava( literal.asLiteral().getValue(), XSD.INT ) );
			}
		}
		return( values );
	}
	
	
	public Integer getOneHflex()
	{
		Collection<Integer> all = this.getHflex();
		if( all.isEmpty() )
		{
			return( null );
		}
		return( all.iterator().next() );
	}
	
	
	public boolean hasHflex()
	{
		return( this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_AZC_HFLEX ) ) );
	}
	
	
	/**
	 * Each value must be a lexically valid literal typed XSD.INT; the loop stops at the first bad
	 * one.
	 */
	public boolean isHflexValid()
	{
		Collection<Element> values = 
			this.getValues( R2bHelper.P_AZC_HFLEX );
		boolean result = true;
		for( Element value : values )
		{
			if( !value.isLiteral() )
			{
				result = false;
			}
			else if( (!value.asLiteral().hasDatatype()) ||
				(!XSD.INT.equals( value.asLiteral().getDatatype())) ||
				(!this.getDtMappings().isValid( value.asLiteral())) )
			{
				result = false;
			}
			if( result == false )
			{
				break;
			}
		}
		
		return( result );
	}
	
	
	/**
	 * Per-value classification against XSD.INT, one LiteralRangeViolation per failing value.
	 */
	public Collection<InvalidityReason> getHflexInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = 
			this.getValues( R2bHelper.P_AZC_HFLEX );
		for( Element value : values )
		{
			if( !value.isLiteral() )
			{
				reasons.add(
					new LiteralRangeViolation( R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL ) 
				);
			}
			else
			{
				LiteralRangeViolationType type = null;
				if( !value.asLiteral().hasDatatype() )
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if( !XSD.INT.equals( value.asLiteral().getDatatype() ) )
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if( !this.getDtMappings().isValid( value.asLiteral() ) )
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				
				if( type != null )
				{
					reasons.add(
						new LiteralRangeViolation( R2bHelper.P_AZC_HFLEX, value, XSD.INT, type ) 
					);
				}
			}
		}
		return( reasons );
	}
	
	
	/**
	 * Description is a multi-valued XSD.STRING literal; this setter leaves exactly the one given
	 * text.
	 */
	public void setDescription( String pDescription )
	{
		this.removeTriples( R2bHelper.P_COMMONS_DESCRIPTION );
		this.getModel().add( this.newTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING ) );
	}
	
	
	public void setDescription( Collection<String> pDescription )
	{
		this.removeDescription();
		for( String aux : pDescription )
		{
			this.addDescription( aux );
		}
	}
	
	
	public void addDescription( String pDescription )
	{
		this.getModel().add( this.newTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING ) );
	}
	
	
	public void removeDescription( String pDescription )
	{
		this.removeTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING );
	}
	
	
	public void removeDescription()
	{
		this.removeTriples( R2bHelper.P_COMMONS_DESCRIPTION );
	}
	
	
	/**
	 * Converted descriptions as an unordered set; identical texts appear once.
	 */
	public Collection<String> getDescription()
	{
		Collection<Element> literals = 
			this.getValues( R2bHelper.P_COMMONS_DESCRIPTION );
		Collection<String> values = new HashSet<String>( literals.size() );
		for( Element literal : literals )
		{
			if( literal.isLiteral() )
			{
				values.add( (String)this.getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) );
			}
		}
		return( values );
	}
	
	
	public String getOneDescription()
	{
		Collection<String> all = this.getDescription();
		if( all.isEmpty() )
		{
			return( null );
		}
		return( all.iterator().next() );
	}
	
	
	public boolean hasDescription()
	{
		return( this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION ) ) );
	}
	
	
	/**
	 * Requires valid XSD.STRING literals; an empty property counts as valid.
	 */
	public boolean isDescriptionValid()
	{
		Collection<Element> values = 
			this.getValues( R2bHelper.P_COMMONS_DESCRIPTION );
		boolean result = true;
		for( Element value : values )
		{
			if( !value.isLiteral() )
			{
				result = false;
			}
			else if( (!value.asLiteral().hasDatatype()) ||
				(!XSD.STRING.equals( value.asLiteral().getDatatype())) ||
				(!this.getDtMappings().isValid( value.asLiteral())) )
			{
				result = false;
			}
			if( result == false )
			{
				break;
			}
		}
		
		return( result );
	}
	
	
	/**
	 * Classifies each bad description value by the first failing literal check.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons()
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
		Collection<Element> values = 
			this.getValues( R2bHelper.P_COMMONS_DESCRIPTION );
		for( Element value : values )
		{
			if( !value.isLiteral() )
			{
				reasons.add(
					new LiteralRangeViolation( R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) 
				);
			}
			else
			{
				LiteralRangeViolationType type = null;
				if( !value.asLiteral().hasDatatype() )
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if( !XSD.STRING.equals( value.asLiteral().getDatatype() ) )
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if( !this.getDtMappings().isValid( value.asLiteral() ) )
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				
				if( type != null )
				{
					reasons.add(
						new LiteralRangeViolation( R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type ) 
					);
				}
			}
		}
		return( reasons );
	}
	
	/**
	 * Lists only panel spacing, the single property here checked for cardinality. Arrays.asList
	 * gives a fixed-size list, so adding or removing entries through it throws.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList( new URIRef[]
	{
		R2bHelper.P_CZC_PANEL_SPACING
	} );
	
	/**
	 * Returns the static list itself, not a copy.
	 */
	protected Collection<URIRef> getRestrictedProperties()
	{
		return( RESTRICTED_PROPERTIES );
	}
	
	
	/**
	 * Combines the per-attribute checks with &&, so evaluation stops at the first invalid
	 * attribute. Example: an invalid style returns false after only isStyleValid has run. The
	 * trailing true lets every check line end in the same way.
	 */
	public boolean isValid()
	{
		return(
			this.isStyleValid() &&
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
			this.isTabscrollValid() &&
			this.isWidthValid() &&
			this.isVisibleValid() &&
			this.isChildrenValid() &&
			this.isOnSelectValid() &&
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
			this.isOrientValid() &&
			this.isOnSizeValid() &&
			this.isFocusValid() &&
			this.isOnClickValid() &&
			this.isOnDropValid() &&
			this.isPanelSpacingValid() &&
			this.isHflexValid() &&
			this.isDescriptionValid() &&
		true );
	}
	
	
	/**
	 * Unlike isValid, this calls every reasons method and adds all of their reasons, so one pass
	 * reports every problem across all attributes, in the same attribute order as isValid.
	 */
	public Validity getValidity()
	{
		// Starts empty; a bean whose attributes all pass gets a Validity with no invalidity
		// reasons added.
		Validity validity = new Validity();
		for( InvalidityReason reason : this.getStyleInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		for( InvalidityReason reason : this.getOnRightClickInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		for( InvalidityReason reason : this.getContextInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		for( InvalidityReason reason : this.getOnOKInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		for( InvalidityReason reason : this.getPopupInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		for( InvalidityReason reason : this.getLeftInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		for( InvalidityReason reason : this.getOnMoveInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		for( InvalidityReason reason : this.getDraggableInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		for( InvalidityReason reason : this.getVflexInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		for( InvalidityReason reason : this.getOnCancelInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		for( InvalidityReason reason : this.getNameInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		for( InvalidityReason reason : this.getStyleClassInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		for( InvalidityReason reason : this.getTooltipInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		for( InvalidityReason reason : this.getTabscrollInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		for( InvalidityReason reason : this.getWidthInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		for( InvalidityReason reason : this.getVisibleInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		for( InvalidityReason reason : this.getChildrenInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		for( InvalidityReason reason : this.getOnSelectInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		for( InvalidityReason reason : this.getOnCtrlKeyInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		for( InvalidityReason reason : this.getTooltipTextInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		for( InvalidityReason reason : this.getMoldInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		for( InvalidityReason reason : this.getSclassInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		for( InvalidityReason reason : this.getParentInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		for( InvalidityReason reason : this.getOnDoubleClickInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		for( InvalidityReason reason : this.getUserDefinedPropertyInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		for( InvalidityReason reason : this.getTopInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		for( InvalidityReason reason : this.getZIndexInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		for( InvalidityReason reason : this.getHeightInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		for( InvalidityReason reason : this.getOrientInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		for( InvalidityReason reason : this.getOnSizeInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		for( InvalidityReason reason : this.getFocusInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		for( InvalidityReason reason : this.getOnClickInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		for( InvalidityReason reason : this.getOnDropInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		for( InvalidityReason reason : this.getPanelSpacingInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		for( InvalidityReason reason : this.getHflexInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		for( InvalidityReason reason : this.getDescriptionInvalidityReasons() )
		{
			validity.addInvalidityReason( reason );
		}
		// Returns the accumulated object; only the per-attribute reasons methods above feed it,
		// with none added from elsewhere in this class.
		return( validity );
	}
}
