/*
 * Maps one tree component onto RDF statements. Every property is a set of triples whose subject is
 * this bean's identity, and all reads and writes go through the inherited model helpers rather
 * than Java fields. Each property gets the same family of accessors: setters clear the predicate
 * before writing, adders append, getters read values back, has-checks look for any triple, and two
 * validators check range. Object values are checked by resolving them to beans in the bean space
 * and testing their Java class. Literal values are checked for form, XSD datatype and lexical
 * validity.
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
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.components.api.PagingPositionTypeEnum;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.events.DropEvent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.events.SelectEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import static com.fenterix.ui.zul.beans.helper.R2bHelper.*;

/**
 * Declares no instance fields. Every value lives as a triple in getModel(), so whatever one
 * accessor writes is what the matching getter, has-check and validators read back on the next
 * call.
 */
public class ModelDrivenTreeImpl
	extends AbstractRdfBean
	implements ModelDrivenTree
{
	/**
	 * Type URIs this bean answers for, built once when the class loads. The unmodifiableSet
	 * wrapper lets getAssociatedTypes hand the same instance to every caller without copying; an
	 * add or remove on it throws UnsupportedOperationException.
	 */
	private final static Set<URIRef> ASSOCIATED_TYPES =
		Collections.unmodifiableSet(
			new HashSet<URIRef>( 
				Arrays.asList(
					new URIRef[] { 
						C_CZC_MODEL_DRIVEN_TREE,
						C_AZC_SELECTION_CAPTURE_COMPONENT,
						C_AZC_SIZED_BY_CONTENT_COMPONENT,
						C_CZE_CTRL_KEYS_LISTENER,
						C_AZC_TOOLTIP_TEXT_COMPONENT,
						C_CZE_OK_CANCEL_LISTENER,
						C_UI_COMPONENT,
						C_AZC_ENTITY_PAGE_ACTIVATOR,
						C_CZE_MOUSE_FULL_LISTENER,
						C_CZE_MOUSE_LISTENER,
						C_CZC_PAGINAL_COMPONENT,
						C_AZC_ANY_GROUP_CHILD,
						C_AZC_ENTITY_SELECTOR,
						C_AZC_ITEM_COUNT_PROVIDER,
						C_CZE_SIZE_DETECTOR,
						C_AZC_ABSTRACT_COMPONENT,
						C_AZC_CHECKMARK_COMPONENT,
						C_CZE_MOVE_LISTENER,
						C_CZE_DOUBLE_CLICK_LISTENER,
						C_CZE_CLICK_LISTENER,
						C_CZE_SELECTION_CHANGE_LISTENER,
						C_COMMONS_HAS_NAME,
						C_UI_CHILD,
						C_AZC_ZUL_COMPONENT,
						C_UI_CONTAINER,
						C_AZC_MULTIPLE_SELECTION_COMPONENT,
						C_CZE_DROP_LISTENER,
						C_CZC_TREE_CHILDREN_CONTAINER,
						C_AZC_ROWS_SIZED_COMPONENT,
						C_AZC_MULTI_ENTITY_SELECTOR,
						C_CZE_RIGHT_CLICK_L_ISTENER,
						C_AZC_FULL_PAGING_COMPONENT,
						C_COMMONS_HAS_DESCRIPTION,
						C_AZC_HTML_BASED_COMPONENT,
						C_CZC_ABSTRACT_TREE
						}
					)
				)
			);
	
	/**
	 * The single representative type. It also appears in the array above, so the type
	 * getOneAssociatedType names is always a member of getAssociatedTypes.
	 */
	private final static URIRef ONE_ASSOCIATED_TYPE =
		C_CZC_MODEL_DRIVEN_TREE;

	/**
	 * Binds the bean to an existing resource. The has-checks below query the model with
	 * getIdentity() as subject, so this identity decides which triples the bean sees.
	 */
	public ModelDrivenTreeImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super(pBeanSpace, pIdentity);
	}
	
	/**
	 * Assigns no identity here; whatever the superclass constructor picks becomes the subject for
	 * every accessor below.
	 */
	public ModelDrivenTreeImpl(RdfBeanSpace pBeanSpace)
	{
		super(pBeanSpace);
	}
	
	/**
	 * Returns the shared immutable set itself, not a copy, so the call costs nothing and the
	 * result cannot be changed.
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
	 * Replaces all Paging values with one. removeTriples runs before the add, so after the call
	 * the property holds only pPaginal, even if earlier addPaginal calls had stored several.
	 */
	public void setPaginal( Paging pPaginal )
	{
		removeTriples( P_CZC_PAGINAL );
		getModel().add( newTriple( P_CZC_PAGINAL, pPaginal ) );
	}
	
	/**
	 * Clears the property, then adds each element in iteration order. An empty collection leaves
	 * the property with no values at all. A null collection throws NullPointerException from the
	 * loop, after the old values are already gone.
	 */
	public void setPaginal( Collection<Paging> pPaginal )
	{
		removePaginal( );
		for( Paging aux : pPaginal )
		{
			addPaginal( aux );
		}
	}
	
	/**
	 * Appends without clearing. Calling it on a bean that already has a Paging value leaves the
	 * property with two values, and getOnePaginal may then return either of them.
	 */
	public void addPaginal( Paging pPaginal )
	{
		getModel().add( newTriple( P_CZC_PAGINAL, pPaginal ) );
	}
	
	/**
	 * Drops only the triple that links to pPaginal; any other Paging values stay in place.
	 */
	public void removePaginal( Paging pPaginal )
	{
		removeTriple( P_CZC_PAGINAL, pPaginal );
	}

	public void removePaginal( )
	{
		removeTriples( P_CZC_PAGINAL );
	}
	
	/**
	 * Typed read that asks getValues for Paging beans. The validators below do not use this list;
	 * they read the raw Element values through the untyped getValues overload and resolve them one
	 * by one.
	 */
	public Collection<Paging> getPaginal( )
	{
		return getValues( Paging.class, P_CZC_PAGINAL );
	}
	
	/**
	 * Returns null when nothing is stored. With several values it returns whichever one the
	 * collection's iterator yields first, so callers must not rely on which one that is.
	 */
	public Paging getOnePaginal( )
	{
		Collection<Paging> all = getPaginal( );
		if( all.isEmpty( ) )
		{
			return null;
		}

		return all.iterator().next( );
	}
	
	/**
	 * True as soon as any triple with this subject and predicate exists, whatever its object. It
	 * does not check the object's class, so it can be true while isPaginalValid is false.
	 */
	public boolean hasPaginal( )
	{
		return getModel().contains( MutablePattern.newSP( getIdentity( ), P_CZC_PAGINAL ) );
	}
	
	/**
	 * Each stored value must resolve through getSpace().get to a bean whose class is a Paging. A
	 * null lookup or any exception counts as invalid, and no values at all gives true. Example:
	 * value A resolves to a Paging and value B to null; result is true after A, false at B, and
	 * the loop breaks.
	 */
	public boolean isPaginalValid( )
	{
		Collection<Element> values = getValues( P_CZC_PAGINAL );
		boolean result = true;
		for( Element value : values )
		{
			// The lookup is wrapped so that an exception from the bean space makes this value
			// invalid instead of aborting the whole check.
			try
			{
				RdfBean aux = getSpace( ).get( value );
				if( aux != null )
				{
					// isAssignableFrom on the runtime class also accepts subclasses and
					// implementations of Paging, not only the exact type.
					result =
						Paging.class.isAssignableFrom(
							aux.getClass( )
							);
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

			// The break keeps the false. Without it, a later value that resolves correctly would
			// overwrite result with true, because each pass assigns result rather than and-ing
			// into it.
			if( !result )
			{
				break;
			}
		}

		return result;
	}
	
	/**
	 * Runs the same checks as isPaginalValid but visits every value. It records one
	 * ObjectPropertyRangeViolation per failing value, carrying the predicate, the value, the
	 * expected Paging class and the value's RDF types.
	 */
	public Collection<InvalidityReason> getPaginalInvalidityReasons( )
	{
		// A HashSet, so reasons that compare equal are kept once. The 3 is only the initial
		// capacity, not a limit.
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );

		Collection<Element> values  = getValues( P_CZC_PAGINAL );
		for( Element value : values )
		{
			// The RDF types are read before the try, so all three failure branches can report
			// them, including the one where the lookup threw.
			Collection<Element> types =
				getModel( ).getTypes( value );
		
			try
			{
				RdfBean aux = getSpace( ).get( value );
				if( aux != null )
				{
					if(
						!Paging.class.isAssignableFrom( 
							aux.getClass( )
							)
						)
					{
						reasons.add(
							new ObjectPropertyRangeViolation(
								P_CZC_PAGINAL,
								value,
								Paging.class,
								types
								)
							);
					}
				}
				else
				{
					// No bean exists for this value, which is reported exactly like a bean of the
					// wrong class.
					reasons.add(
						new ObjectPropertyRangeViolation(
							P_CZC_PAGINAL,
							value,
							Paging.class,
							types
							)
						);
				}
			}
			catch( Exception ex )
			{
				// An exception from the lookup also becomes a range violation; nothing is rethrown
				// to the caller.
				reasons.add(
					new ObjectPropertyRangeViolation(
						P_CZC_PAGINAL,
						value,
						Paging.class,
						types
						)
					);
			}
		}

		return reasons;
	}

	/**
	 * Writes the text as a literal typed XSD.STRING after clearing old values, which is the exact
	 * datatype the style validators demand.
	 */
	public void setStyle( String pStyle )
	{
		removeTriples( P_AZC_STYLE );
		getModel().add( newTriple( P_AZC_STYLE, pStyle, XSD.STRING ) );
	}
	
	/**
	 * removeStyle() followed by addStyle for each element. An empty collection simply clears the
	 * style, and each element gets the same typed-literal form that setStyle(String) writes.
	 */
	public void setStyle( Collection<String> pStyle )
	{
		removeStyle( );
		for( String aux : pStyle )
		{
			addStyle( aux );
		}
	}
	
	/**
	 * Appends one more XSD.STRING literal; values already stored stay.
	 */
	public void addStyle( String pStyle )
	{
		getModel().add( newTriple( P_AZC_STYLE, pStyle, XSD.STRING ) );
	}
	
	/**
	 * Passes XSD.STRING along with the text, so it targets the same typed literal that addStyle
	 * wrote, not an untyped one with equal text.
	 */
	public void removeStyle( String pStyle )
	{
		removeTriple( P_AZC_STYLE, pStyle, XSD.STRING );
	}

	public void removeStyle( )
	{
		removeTriples( P_AZC_STYLE );
	}
	
	/**
	 * Reads raw elements and converts each literal through getDtMappings().toJava as XSD.STRING.
	 * Values that are resources, not literals, are skipped without notice, so they count for
	 * hasStyle and the validators but never appear here.
	 */
	public Collection<String> getStyle( )
	{
		Collection<Element> literals =
			getValues( P_AZC_STYLE );
		
		// Sized to the element count. Being a HashSet, it also collapses values that convert to
		// equal strings.
		Collection<String> values =
			new HashSet<String>( literals.size( ) );

		for( Element literal : literals )
		{
			// The guard keeps asLiteral from being called on a resource value.
			if( literal.isLiteral( ) )
			{
				values.add(
					(String)
						getDtMappings(  ).toJava(
							literal.asLiteral( ).getValue( ), 
							XSD.STRING
							)
					);
			}
		}
		
		return values;
	}
	
	/**
	 * Picks from the HashSet built by getStyle. With "a" and "b" stored, which one returns is not
	 * tied to the order they were added; null when nothing is stored.
	 */
	public String getOneStyle( )
	{
		Collection<String> all = getStyle( );
		if( all.isEmpty( ) )
		{
			return null;
		}

		return all.iterator().next( );
	}
	
	public boolean hasStyle( )
	{
		return getModel().contains( MutablePattern.newSP( getIdentity( ), P_AZC_STYLE ) );
	}
	
	/**
	 * A value passes only if it is a literal, carries a datatype, that datatype equals XSD.STRING,
	 * and getDtMappings().isValid accepts it. No values gives true, and the first failure ends the
	 * loop.
	 */
	public boolean isStyleValid( )
	{
		Collection<Element> values = getValues( P_AZC_STYLE );
		boolean result = true;
		for( Element value : values )
		{
			if( !value.isLiteral( ) )
			{
				result = false;
			}
			else
			{
				// The || chain short-circuits left to right. getDatatype is compared only when
				// hasDatatype is true, and the mapping's isValid runs only for literals already
				// typed XSD.STRING.
				if(
					!value.asLiteral().hasDatatype() ||
					!XSD.STRING.equals( 
							value
								.asLiteral(  )
								.getDatatype()
						) ||
					!getDtMappings( ).isValid( 
						value.asLiteral( )
						)
					)
				{
					result = false;
				}
			}

			// Breaks as soon as one value fails; later values are not looked at.
			if( !result )
			{
				break;
			}
		}

		return result;
	}
	
	/**
	 * Gives each bad value one LiteralRangeViolation. Resources get NOT_A_LITERAL; literals get
	 * the first failing check among datatype presence, datatype match and lexical validity.
	 */
	public Collection<InvalidityReason> getStyleInvalidityReasons( )
	{
		Collection<InvalidityReason> reasons =
			new HashSet<InvalidityReason>( 3 );

		Collection<Element> values  = getValues( P_AZC_STYLE );
		for( Element value : values )
		{
			if( !value.isLiteral( ) )
			{
				reasons.add(
					new LiteralRangeViolation(
						P_AZC_STYLE,
						value,
						XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL
						)
					);
			}
			else
			{
				// null means no check failed. Only a non-null type produces a reason, so a fully
				// valid literal adds nothing.
				LiteralRangeViolationType type = null;
				if( !value.asLiteral( ).hasDatatype( ) )
				{
					// The else-if order yields one reason per literal: an untyped literal gets
					// NO_TYPE and is never compared with XSD.STRING.
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if( 
					!XSD.STRING.equals( 
						value.asLiteral( ).getDatatype( ) 
						)
					)
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if(
					!getDtMappings( ).isValid( 
						value.asLiteral( )
						)
					)
				{
					// Reached only for literals typed XSD.STRING whose text the datatype mapping
					// rejects.
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
		
				if( type != null )
				{
					reasons.add(
						new LiteralRangeViolation(
							P_AZC_STYLE,
							value,
							XSD.STRING,
							type
							)
						);
				}
			}
		}

		return reasons;
	}

	/**
	 * Single-value replace for the right-click MouseEvent link: old links are removed, then only
	 * pOnRightClick is added.
	 */
	public void setOnRightClick( MouseEvent pOnRightClick )
	{
		removeTriples( P_CZE_ON_RIGHT_CLICK );
		getModel().add( newTriple( P_CZE_ON_RIGHT_CLICK, pOnRightClick ) );
	}
	
	/**
	 * Clear then re-add. An empty collection works like removeOnRightClick(), and duplicates in
	 * the collection are added once per occurrence.
	 */
	public void setOnRightClick( Collection<MouseEvent> pOnRightClick )
	{
		removeOnRightClick( );
		for( MouseEvent aux : pOnRightClick )
		{
			addOnRightClick( aux );
		}
	}
	
	/**
	 * Appends a handler link; existing right-click handlers remain.
	 */
	public void addOnRightClick( MouseEvent pOnRightClick )
	{
		getModel().add( newTriple( P_CZE_ON_RIGHT_CLICK, pOnRightClick ) );
	}
	
	/**
	 * Removes the link to this one event bean only.
	 */
	public void removeOnRightClick( MouseEvent pOnRightClick )
	{
		removeTriple( P_CZE_ON_RIGHT_CLICK, pOnRightClick );
	}

	public void removeOnRightClick( )
	{
		removeTriples( P_CZE_ON_RIGHT_CLICK );
	}
	
	/**
	 * Typed read with MouseEvent.class. The same class is used for the double-click and click
	 * properties, but each property reads its own predicate.
	 */
	public Collection<MouseEvent> getOnRightClick( )
	{
		return getValues( MouseEvent.class, P_CZE_ON_RIGHT_CLICK );
	}
	
	/**
	 * null when nothing is stored; otherwise the iterator's first element.
	 */
	public MouseEvent getOneOnRightClick( )
	{
		Collection<MouseEvent> all = getOnRightClick( );
		if( all.isEmpty( ) )
		{
			return null;
		}

		return all.iterator().next( );
	}
	
	public boolean hasOnRightClick( )
	{
		// True for any object under this predicate, even one that does not resolve to a bean.
		return getModel().contains( MutablePattern.newSP( getIdentity( ), P_CZE_ON_RIGHT_CLICK ) );
	}
	
	/**
	 * Each linked resource must resolve to a bean whose Java class is a MouseEvent. The value's
	 * RDF types are not consulted here; only the class of the resolved bean decides.
	 */
	public boolean isOnRightClickValid( )
	{
		Collection<Element> values = getValues( P_CZE_ON_RIGHT_CLICK );
		boolean result = true;
		for( Element value : values )
		{
			try
			{
				RdfBean aux = getSpace( ).get( value );
				if( aux != null )
				{
					result =
						MouseEvent.class.isAssignableFrom(
							aux.getClass( )
							);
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

			if( !result )
			{
				// Stops at the first bad handler so that a later good one cannot reset result to
				// true.
				break;
			}
		}

		return result;
	}
	
	/**
	 * Reports every bad value, not just the first. Example: three linked events where two resolve
	 * to null give two reasons, unless those two violations compare equal in the set.
	 */
	public Collection<InvalidityReason> getOnRightClickInvalidityReasons( )
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );

		Collection<Element> values  = getValues( P_CZE_ON_RIGHT_CLICK );
		for( Element value : values )
		{
			// Read before the try so the exception branch can still pass the types on.
			Collection<Element> types =
				getModel( ).getTypes( value );
		
			try
			{
				RdfBean aux = getSpace( ).get( value );
				if( aux != null )
				{
					if(
						!MouseEvent.class.isAssignableFrom( 
							aux.getClass( )
							)
						)
					{
						reasons.add(
							new ObjectPropertyRangeViolation(
								P_CZE_ON_RIGHT_CLICK,
								value,
								MouseEvent.class,
								types
								)
							);
					}
				}
				else
				{
					reasons.add(
						new ObjectPropertyRangeViolation(
							P_CZE_ON_RIGHT_CLICK,
							value,
							MouseEvent.class,
							types
							)
						);
				}
			}
			catch( Exception ex )
			{
				reasons.add(
					new ObjectPropertyRangeViolation(
						P_CZE_ON_RIGHT_CLICK,
						value,
						MouseEvent.class,
						types
						)
					);
			}
		}

		return reasons;
	}

	/**
	 * Context, popup and tooltip all store PopupComponent beans, but under different predicates,
	 * so setting one never touches the others.
	 */
	public void setContext( PopupComponent pContext )
	{
		removeTriples( P_AZC_CONTEXT );
		getModel().add( newTriple( P_AZC_CONTEXT, pContext ) );
	}
	
	/**
	 * Clear then add each element. A collection of the same PopupComponent twice adds it twice.
	 */
	public void setContext( Collection<PopupComponent> pContext )
	{
		removeContext( );
		for( PopupComponent aux : pContext )
		{
			addContext( aux );
		}
	}
	
	/**
	 * Appends without clearing.
	 */
	public void addContext( PopupComponent pContext )
	{
		getModel().add( newTriple( P_AZC_CONTEXT, pContext ) );
	}
	
	public void removeContext( PopupComponent pContext )
	{
		removeTriple( P_AZC_CONTEXT, pContext );
	}

	public void removeContext( )
	{
		removeTriples( P_AZC_CONTEXT );
	}
	
	/**
	 * Typed read of the context popups; the validators below resolve the raw values instead.
	 */
	public Collection<PopupComponent> getContext( )
	{
		return getValues( PopupComponent.class, P_AZC_CONTEXT );
	}
	
	/**
	 * null when empty; otherwise the first the iterator yields.
	 */
	public PopupComponent getOneContext( )
	{
		Collection<PopupComponent> all = getContext( );
		if( all.isEmpty( ) )
		{
			return null;
		}

		return all.iterator().next( );
	}
	
	public boolean hasContext( )
	{
		return getModel().contains( MutablePattern.newSP( getIdentity( ), P_AZC_CONTEXT ) );
	}
	
	/**
	 * Each context value must resolve to a bean whose class is a PopupComponent. An unresolved
	 * value or a lookup exception fails, and an empty property passes.
	 */
	public boolean isContextValid( )
	{
		Collection<Element> values = getValues( P_AZC_CONTEXT );
		boolean result = true;
		for( Element value : values )
		{
			try
			{
				RdfBean aux = getSpace( ).get( value );
				if( aux != null )
				{
					result =
						PopupComponent.class.isAssignableFrom(
							aux.getClass( )
							);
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

			if( !result )
			{
				// Ends the scan at the first failure.
				break;
			}
		}

		return result;
	}
	
	/**
	 * Unlike isContextValid, this reads the model types of every value, valid ones included,
	 * because the read happens before the class test.
	 */
	public Collection<InvalidityReason> getContextInvalidityReasons( )
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );

		Collection<Element> values  = getValues( P_AZC_CONTEXT );
		for( Element value : values )
		{
			Collection<Element> types =
				getModel( ).getTypes( value );
		
			try
			{
				RdfBean aux = getSpace( ).get( value );
				if( aux != null )
				{
					if(
						!PopupComponent.class.isAssignableFrom( 
							aux.getClass( )
							)
						)
					{
						reasons.add(
							new ObjectPropertyRangeViolation(
								P_AZC_CONTEXT,
								value,
								PopupComponent.class,
								types
								)
							);
					}
				}
				else
				{
					// No bean behind this value; reported with the expected PopupComponent class.
					reasons.add(
						new ObjectPropertyRangeViolation(
							P_AZC_CONTEXT,
							value,
							PopupComponent.class,
							types
							)
						);
				}
			}
			catch( Exception ex )
			{
				reasons.add(
					new ObjectPropertyRangeViolation(
						P_AZC_CONTEXT,
						value,
						PopupComponent.class,
						types
						)
					);
			}
		}

		return reasons;
	}

	/**
	 * OK and cancel both store KeyEvent beans, under separate predicates; this one replaces only
	 * the OK handlers.
	 */
	public void setOnOK( KeyEvent pOnOK )
	{
		removeTriples( P_CZE_ON_OK );
		getModel().add( newTriple( P_CZE_ON_OK, pOnOK ) );
	}
	
	/**
	 * Clears the OK handlers, then adds each KeyEvent in iteration order.
	 */
	public void setOnOK( Collection<KeyEvent> pOnOK )
	{
		removeOnOK( );
		for( KeyEvent aux : pOnOK )
		{
			addOnOK( aux );
		}
	}
	
	/**
	 * Appends one more KeyEvent to the OK handlers.
	 */
	public void addOnOK( KeyEvent pOnOK )
	{
		getModel().add( newTriple( P_CZE_ON_OK, pOnOK ) );
	}
	
	public void removeOnOK( KeyEvent pOnOK )
	{
		removeTriple( P_CZE_ON_OK, pOnOK );
	}

	public void removeOnOK( )
	{
		removeTriples( P_CZE_ON_OK );
	}
	
	/**
	 * Typed read of the OK handlers as KeyEvent beans.
	 */
	public Collection<KeyEvent> getOnOK( )
	{
		return getValues( KeyEvent.class, P_CZE_ON_OK );
	}
	
	/**
	 * Returns null when no OK handler is linked.
	 */
	public KeyEvent getOneOnOK( )
	{
		Collection<KeyEvent> all = getOnOK( );
		if( all.isEmpty( ) )
		{
			return null;
		}

		return all.iterator().next( );
	}
	
	public boolean hasOnOK( )
	{
		return getModel().contains( MutablePattern.newSP( getIdentity( ), P_CZE_ON_OK ) );
	}
	
	/**
	 * Each OK value must resolve to a KeyEvent bean. A null lookup or a thrown exception marks it
	 * invalid, and the loop stops there.
	 */
	public boolean isOnOKValid( )
	{
		Collection<Element> values = getValues( P_CZE_ON_OK );
		boolean result = true;
		for( Element value : values )
		{
			try
			{
				RdfBean aux = getSpace( ).get( value );
				if( aux != null )
				{
					result =
						KeyEvent.class.isAssignableFrom(
							aux.getClass( )
							);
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

			if( !result )
			{
				// The break preserves the first false.
				break;
			}
		}

		return result;
	}
	
	/**
	 * Collects one ObjectPropertyRangeViolation per OK value that is unresolved, of the wrong
	 * class or whose lookup throws.
	 */
	public Collection<InvalidityReason> getOnOKInvalidityReasons( )
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );

		Collection<Element> values  = getValues( P_CZE_ON_OK );
		for( Element value : values )
		{
			// Fetched up front so every branch can report them.
			Collection<Element> types =
				getModel( ).getTypes( value );
		
			try
			{
				RdfBean aux = getSpace( ).get( value );
				if( aux != null )
				{
					if(
						!KeyEvent.class.isAssignableFrom( 
							aux.getClass( )
							)
						)
					{
						reasons.add(
							new ObjectPropertyRangeViolation(
								P_CZE_ON_OK,
								value,
								KeyEvent.class,
								types
								)
							);
					}
				}
				else
				{
					reasons.add(
						new ObjectPropertyRangeViolation(
							P_CZE_ON_OK,
							value,
							KeyEvent.class,
							types
							)
						);
				}
			}
			catch( Exception ex )
			{
				reasons.add(
					new ObjectPropertyRangeViolation(
						P_CZE_ON_OK,
						value,
						KeyEvent.class,
						types
						)
					);
			}
		}

		return reasons;
	}

	/**
	 * Replaces all popup links with this one PopupComponent.
	 */
	public void setPopup( PopupComponent pPopup )
	{
		removeTriples( P_AZC_POPUP );
		getModel().add( newTriple( P_AZC_POPUP, pPopup ) );
	}
	
	/**
	 * removePopup() then addPopup per element; empty input clears the popups.
	 */
	public void setPopup( Collection<PopupComponent> pPopup )
	{
		removePopup( );
		for( PopupComponent aux : pPopup )
		{
			addPopup( aux );
		}
	}
	
	public void addPopup( PopupComponent pPopup )
	{
		getModel().add( newTriple( P_AZC_POPUP, pPopup ) );
	}
	
	public void removePopup( PopupComponent pPopup )
	{
		removeTriple( P_AZC_POPUP, pPopup );
	}

	public void removePopup( )
	{
		removeTriples( P_AZC_POPUP );
	}
	
	/**
	 * Typed read under the popup predicate, separate from the context and tooltip popups.
	 */
	public Collection<PopupComponent> getPopup( )
	{
		return getValues( PopupComponent.class, P_AZC_POPUP );
	}
	
	/**
	 * null when no popup is linked.
	 */
	public PopupComponent getOnePopup( )
	{
		Collection<PopupComponent> all = getPopup( );
		if( all.isEmpty( ) )
		{
			return null;
		}

		return all.iterator().next( );
	}
	
	public boolean hasPopup( )
	{
		return getModel().contains( MutablePattern.newSP( getIdentity( ), P_AZC_POPUP ) );
	}
	
	/**
	 * Popup values must resolve to PopupComponent beans; the first failure ends the check with
	 * false.
	 */
	public boolean isPopupValid( )
	{
		Collection<Element> values = getValues( P_AZC_POPUP );
		boolean result = true;
		for( Element value : values )
		{
			try
			{
				RdfBean aux = getSpace( ).get( value );
				if( aux != null )
				{
					result =
						PopupComponent.class.isAssignableFrom(
							aux.getClass( )
							);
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

			if( !result )
			{
				break;
			}
		}

		return result;
	}
	
	/**
	 * Every failing popup value produces one reason; valid values add none.
	 */
	public Collection<InvalidityReason> getPopupInvalidityReasons( )
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );

		Collection<Element> values  = getValues( P_AZC_POPUP );
		for( Element value : values )
		{
			Collection<Element> types =
				getModel( ).getTypes( value );
		
			try
			{
				RdfBean aux = getSpace( ).get( value );
				if( aux != null )
				{
					if(
						!PopupComponent.class.isAssignableFrom( 
							aux.getClass( )
							)
						)
					{
						reasons.add(
							new ObjectPropertyRangeViolation(
								P_AZC_POPUP,
								value,
								PopupComponent.class,
								types
								)
							);
					}
				}
				else
				{
					reasons.add(
						new ObjectPropertyRangeViolation(
							P_AZC_POPUP,
							value,
							PopupComponent.class,
							types
							)
						);
				}
			}
			catch( Exception ex )
			{
				reasons.add(
					new ObjectPropertyRangeViolation(
						P_AZC_POPUP,
						value,
						PopupComponent.class,
						types
						)
					);
			}
		}

		return reasons;
	}

	/**
	 * The left offset is a linked Measure bean, not a literal number, so it is validated by bean
	 * class like the event handlers rather than by XSD datatype.
	 */
	public void setLeft( Measure pLeft )
	{
		removeTriples( P_AZC_LEFT );
		getModel().add( newTriple( P_AZC_LEFT, pLeft ) );
	}
	
	/**
	 * Clears, then adds each Measure in iteration order.
	 */
	public void setLeft( Collection<Measure> pLeft )
	{
		removeLeft( );
		for( Measure aux : pLeft )
		{
			addLeft( aux );
		}
	}
	
	public void addLeft( Measure pLeft )
	{
		getModel().add( newTriple( P_AZC_LEFT, pLeft ) );
	}
	
	public void removeLeft( Measure pLeft )
	{
		removeTriple( P_AZC_LEFT, pLeft );
	}

	public void removeLeft( )
	{
		removeTriples( P_AZC_LEFT );
	}
	
	/**
	 * Typed read of the Measure beans; no numeric conversion happens here.
	 */
	public Collection<Measure> getLeft( )
	{
		return getValues( Measure.class, P_AZC_LEFT );
	}
	
	/**
	 * null when no left offset is stored.
	 */
	public Measure getOneLeft( )
	{
		Collection<Measure> all = getLeft( );
		if( all.isEmpty( ) )
		{
			return null;
		}

		return all.iterator().next( );
	}
	
	public boolean hasLeft( )
	{
		return getModel().contains( MutablePattern.newSP( getIdentity( ), P_AZC_LEFT ) );
	}
	
	/**
	 * Each left value must resolve to a Measure bean. Width, height and top use the same class
	 * under their own predicates.
	 */
	public boolean isLeftValid( )
	{
		Collection<Element> values = getValues( P_AZC_LEFT );
		boolean result = true;
		for( Element value : values )
		{
			try
			{
				RdfBean aux = getSpace( ).get( value );
				if( aux != null )
				{
					result =
						Measure.class.isAssignableFrom(
							aux.getClass( )
							);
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

			if( !result )
			{
				// Stops so a later valid Measure cannot overwrite the false.
				break;
			}
		}

		return result;
	}
	
	/**
	 * Reports every left value that is unresolved, of the wrong class or whose lookup throws.
	 */
	public Collection<InvalidityReason> getLeftInvalidityReasons( )
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );

		Collection<Element> values  = getValues( P_AZC_LEFT );
		for( Element value : values )
		{
			Collection<Element> types =
				getModel( ).getTypes( value );
		
			try
			{
				RdfBean aux = getSpace( ).get( value );
				if( aux != null )
				{
					if(
						!Measure.class.isAssignableFrom( 
							aux.getClass( )
							)
						)
					{
						reasons.add(
							new ObjectPropertyRangeViolation(
								P_AZC_LEFT,
								value,
								Measure.class,
								types
								)
							);
					}
				}
				else
				{
					reasons.add(
						new ObjectPropertyRangeViolation(
							P_AZC_LEFT,
							value,
							Measure.class,
							types
							)
						);
				}
			}
			catch( Exception ex )
			{
				reasons.add(
					new ObjectPropertyRangeViolation(
						P_AZC_LEFT,
						value,
						Measure.class,
						types
						)
					);
			}
		}

		return reasons;
	}

	/**
	 * The enum is stored as an object link, not a literal, so validation resolves it through the
	 * bean space like any other object value.
	 */
	public void setPagingPosition( PagingPositionTypeEnum pPagingPosition )
	{
		removeTriples( P_AZC_PAGING_POSITION );
		getModel().add( newTriple( P_AZC_PAGING_POSITION, pPagingPosition ) );
	}
	
	/**
	 * Clear then add; an empty collection leaves no paging position at all.
	 */
	public void setPagingPosition( Collection<PagingPositionTypeEnum> pPagingPosition )
	{
		removePagingPosition( );
		for( PagingPositionTypeEnum aux : pPagingPosition )
		{
			addPagingPosition( aux );
		}
	}
	
	public void addPagingPosition( PagingPositionTypeEnum pPagingPosition )
	{
		getModel().add( newTriple( P_AZC_PAGING_POSITION, pPagingPosition ) );
	}
	
	public void removePagingPosition( PagingPositionTypeEnum pPagingPosition )
	{
		removeTriple( P_AZC_PAGING_POSITION, pPagingPosition );
	}

	public void removePagingPosition( )
	{
		removeTriples( P_AZC_PAGING_POSITION );
	}
	
	/**
	 * Typed read with PagingPositionTypeEnum.class as the requested bean class.
	 */
	public Collection<PagingPositionTypeEnum> getPagingPosition( )
	{
		return getValues( PagingPositionTypeEnum.class, P_AZC_PAGING_POSITION );
	}
	
	/**
	 * null when no position is stored; otherwise the iterator's first.
	 */
	public PagingPositionTypeEnum getOnePagingPosition( )
	{
		Collection<PagingPositionTypeEnum> all = getPagingPosition( );
		if( all.isEmpty( ) )
		{
			return null;
		}

		return all.iterator().next( );
	}
	
	public boolean hasPagingPosition( )
	{
		return getModel().contains( MutablePattern.newSP( getIdentity( ), P_AZC_PAGING_POSITION ) );
	}
	
	/**
	 * Passes only if the space returns a bean whose class is PagingPositionTypeEnum or a subtype
	 * of it. A value with no bean behind it fails, whatever its URI.
	 */
	public boolean isPagingPositionValid( )
	{
		Collection<Element> values = getValues( P_AZC_PAGING_POSITION );
		boolean result = true;
		for( Element value : values )
		{
			try
			{
				RdfBean aux = getSpace( ).get( value );
				if( aux != null )
				{
					result =
						PagingPositionTypeEnum.class.isAssignableFrom(
							aux.getClass( )
							);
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

			if( !result )
			{
				break;
			}
		}

		return result;
	}
	
	/**
	 * Builds one violation per failing position, with PagingPositionTypeEnum.class as the expected
	 * range.
	 */
	public Collection<InvalidityReason> getPagingPositionInvalidityReasons( )
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );

		Collection<Element> values  = getValues( P_AZC_PAGING_POSITION );
		for( Element value : values )
		{
			Collection<Element> types =
				getModel( ).getTypes( value );
		
			try
			{
				RdfBean aux = getSpace( ).get( value );
				if( aux != null )
				{
					if(
						!PagingPositionTypeEnum.class.isAssignableFrom( 
							aux.getClass( )
							)
						)
					{
						reasons.add(
							new ObjectPropertyRangeViolation(
								P_AZC_PAGING_POSITION,
								value,
								PagingPositionTypeEnum.class,
								types
								)
							);
					}
				}
				else
				{
					reasons.add(
						new ObjectPropertyRangeViolation(
							P_AZC_PAGING_POSITION,
							value,
							PagingPositionTypeEnum.class,
							types
							)
						);
				}
			}
			catch( Exception ex )
			{
				reasons.add(
					new ObjectPropertyRangeViolation(
						P_AZC_PAGING_POSITION,
						value,
						PagingPositionTypeEnum.class,
						types
						)
					);
			}
		}

		return reasons;
	}

	/**
	 * Replaces all move handlers with one MoveEvent.
	 */
	public void setOnMove( MoveEvent pOnMove )
	{
		removeTriples( P_CZE_ON_MOVE );
		getModel().add( newTriple( P_CZE_ON_MOVE, pOnMove ) );
	}
	
	/**
	 * Clear then add each MoveEvent.
	 */
	public void setOnMove( Collection<MoveEvent> pOnMove )
	{
		removeOnMove( );
		for( MoveEvent aux : pOnMove )
		{
			addOnMove( aux );
		}
	}
	
	public void addOnMove( MoveEvent pOnMove )
	{
		getModel().add( newTriple( P_CZE_ON_MOVE, pOnMove ) );
	}
	
	public void removeOnMove( MoveEvent pOnMove )
	{
		removeTriple( P_CZE_ON_MOVE, pOnMove );
	}

	public void removeOnMove( )
	{
		removeTriples( P_CZE_ON_MOVE );
	}
	
	/**
	 * Typed read of the move handlers.
	 */
	public Collection<MoveEvent> getOnMove( )
	{
		return getValues( MoveEvent.class, P_CZE_ON_MOVE );
	}
	
	/**
	 * null when no move handler is linked.
	 */
	public MoveEvent getOneOnMove( )
	{
		Collection<MoveEvent> all = getOnMove( );
		if( all.isEmpty( ) )
		{
			return null;
		}

		return all.iterator().next( );
	}
	
	public boolean hasOnMove( )
	{
		return getModel().contains( MutablePattern.newSP( getIdentity( ), P_CZE_ON_MOVE ) );
	}
	
	/**
	 * Each move value must resolve to a MoveEvent bean; an empty property is valid.
	 */
	public boolean isOnMoveValid( )
	{
		Collection<Element> values = getValues( P_CZE_ON_MOVE );
		boolean result = true;
		for( Element value : values )
		{
			try
			{
				RdfBean aux = getSpace( ).get( value );
				if( aux != null )
				{
					result =
						MoveEvent.class.isAssignableFrom(
							aux.getClass( )
							);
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

			if( !result )
			{
				break;
			}
		}

		return result;
	}
	
	/**
	 * Reports each unresolved or wrongly typed move value separately.
	 */
	public Collection<InvalidityReason> getOnMoveInvalidityReasons( )
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );

		Collection<Element> values  = getValues( P_CZE_ON_MOVE );
		for( Element value : values )
		{
			Collection<Element> types =
				getModel( ).getTypes( value );
		
			try
			{
				RdfBean aux = getSpace( ).get( value );
				if( aux != null )
				{
					if(
						!MoveEvent.class.isAssignableFrom( 
							aux.getClass( )
							)
						)
					{
						reasons.add(
							new ObjectPropertyRangeViolation(
								P_CZE_ON_MOVE,
								value,
								MoveEvent.class,
								types
								)
							);
					}
				}
				else
				{
					reasons.add(
						new ObjectPropertyRangeViolation(
							P_CZE_ON_MOVE,
							value,
							MoveEvent.class,
							types
							)
						);
				}
			}
			catch( Exception ex )
			{
				reasons.add(
					new ObjectPropertyRangeViolation(
						P_CZE_ON_MOVE,
						value,
						MoveEvent.class,
						types
						)
					);
			}
		}

		return reasons;
	}

	/**
	 * Stored as XSD.STRING text, not as a boolean. The same text typed with any other datatype is
	 * rejected by the validators.
	 */
	public void setDraggable( String pDraggable )
	{
		removeTriples( P_AZC_DRAGGABLE );
		getModel().add( newTriple( P_AZC_DRAGGABLE, pDraggable, XSD.STRING ) );
	}
	
	/**
	 * removeDraggable() then addDraggable per string; an empty collection clears the property.
	 */
	public void setDraggable( Collection<String> pDraggable )
	{
		removeDraggable( );
		for( String aux : pDraggable )
		{
			addDraggable( aux );
		}
	}
	
	public void addDraggable( String pDraggable )
	{
		getModel().add( newTriple( P_AZC_DRAGGABLE, pDraggable, XSD.STRING ) );
	}
	
	/**
	 * Matches the XSD.STRING typed literal written by addDraggable.
	 */
	public void removeDraggable( String pDraggable )
	{
		removeTriple( P_AZC_DRAGGABLE, pDraggable, XSD.STRING );
	}

	public void removeDraggable( )
	{
		removeTriples( P_AZC_DRAGGABLE );
	}
	
	/**
	 * Converts each literal as XSD.STRING; linked resources are dropped from the result without
	 * notice.
	 */
	public Collection<String> getDraggable( )
	{
		Collection<Element> literals =
			getValues( P_AZC_DRAGGABLE );
		
		Collection<String> values =
			new HashSet<String>( literals.size( ) );

		for( Element literal : literals )
		{
			if( literal.isLiteral( ) )
			{
				values.add(
					(String)
						getDtMappings(  ).toJava(
							literal.asLiteral( ).getValue( ), 
							XSD.STRING
							)
					);
			}
		}
		
		return values;
	}
	
	/**
	 * Picks from a HashSet, so with two drag values stored either may come back.
	 */
	public String getOneDraggable( )
	{
		Collection<String> all = getDraggable( );
		if( all.isEmpty( ) )
		{
			return null;
		}

		return all.iterator().next( );
	}
	
	public boolean hasDraggable( )
	{
		return getModel().contains( MutablePattern.newSP( getIdentity( ), P_AZC_DRAGGABLE ) );
	}
	
	/**
	 * Example: a literal "true" typed XSD.BOOLEAN fails the datatype comparison and makes this
	 * false, although getDraggable would still try to convert it.
	 */
	public boolean isDraggableValid( )
	{
		Collection<Element> values = getValues( P_AZC_DRAGGABLE );
		boolean result = true;
		for( Element value : values )
		{
			if( !value.isLiteral( ) )
			{
				result = false;
			}
			else
			{
				// hasDatatype is tested first so getDatatype is only compared when a datatype
				// exists.
				if(
					!value.asLiteral().hasDatatype() ||
					!XSD.STRING.equals( 
							value
								.asLiteral(  )
								.getDatatype()
						) ||
					!getDtMappings( ).isValid( 
						value.asLiteral( )
						)
					)
				{
					result = false;
				}
			}

			if( !result )
			{
				break;
			}
		}

		return result;
	}
	
	/**
	 * Example: one untyped literal and one string literal the mapping rejects give a NO_TYPE
	 * reason and a WRONG_LEXICAL_REPRESENTATION reason.
	 */
	public Collection<InvalidityReason> getDraggableInvalidityReasons( )
	{
		Collection<InvalidityReason> reasons =
			new HashSet<InvalidityReason>( 3 );

		Collection<Element> values  = getValues( P_AZC_DRAGGABLE );
		for( Element value : values )
		{
			if( !value.isLiteral( ) )
			{
				reasons.add(
					new LiteralRangeViolation(
						P_AZC_DRAGGABLE,
						value,
						XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL
						)
					);
			}
			else
			{
				LiteralRangeViolationType type = null;
				if( !value.asLiteral( ).hasDatatype( ) )
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if( 
					!XSD.STRING.equals( 
						value.asLiteral( ).getDatatype( ) 
						)
					)
				{
					// Reached for a literal whose datatype exists but differs from XSD.STRING.
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if(
					!getDtMappings( ).isValid( 
						value.asLiteral( )
						)
					)
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
		
				if( type != null )
				{
					reasons.add(
						new LiteralRangeViolation(
							P_AZC_DRAGGABLE,
							value,
							XSD.STRING,
							type
							)
						);
				}
			}
		}

		return reasons;
	}

	/**
	 * Typed XSD.INT so getVflex can convert it back to Integer through the datatype mapping and
	 * isVflexValid accepts it.
	 */
	public void setVflex( Integer pVflex )
	{
		removeTriples( P_AZC_VFLEX );
		getModel().add( newTriple( P_AZC_VFLEX, pVflex, XSD.INT ) );
	}
	
	/**
	 * Clears, then adds each Integer in iteration order.
	 */
	public void setVflex( Collection<Integer> pVflex )
	{
		removeVflex( );
		for( Integer aux : pVflex )
		{
			addVflex( aux );
		}
	}
	
	public void addVflex( Integer pVflex )
	{
		getModel().add( newTriple( P_AZC_VFLEX, pVflex, XSD.INT ) );
	}
	
	/**
	 * Passes XSD.INT so the removal targets the typed literal addVflex wrote.
	 */
	public void removeVflex( Integer pVflex )
	{
		removeTriple( P_AZC_VFLEX, pVflex, XSD.INT );
	}

	public void removeVflex( )
	{
		removeTriples( P_AZC_VFLEX );
	}
	
	/**
	 * Casts the mapping's XSD.INT conversion to Integer. Only literals are converted; resources
	 * under this predicate are skipped.
	 */
	public Collection<Integer> getVflex( )
	{
		Collection<Element> literals =
			getValues( P_AZC_VFLEX );
		
		Collection<Integer> values =
			new HashSet<Integer>( literals.size( ) );

		for( Element literal : literals )
		{
			if( literal.isLiteral( ) )
			{
				values.add(
					(Integer)
						getDtMappings(  ).toJava(
							literal.asLiteral( ).getValue( ), 
							XSD.INT
							)
					);
			}
		}
		
		return values;
	}
	
	/**
	 * null, not zero, when nothing is stored, so callers can tell unset apart from a stored 0.
	 */
	public Integer getOneVflex( )
	{
		Collection<Integer> all = getVflex( );
		if( all.isEmpty( ) )
		{
			return null;
		}

		return all.iterator().next( );
	}
	
	public boolean hasVflex( )
	{
		return getModel().contains( MutablePattern.newSP( getIdentity( ), P_AZC_VFLEX ) );
	}
	
	/**
	 * Checks literal form, XSD.INT datatype and the mapping's lexical test. No numeric range is
	 * checked in this class. Example: a literal "5" typed XSD.STRING fails the XSD.INT comparison
	 * although the text looks numeric.
	 */
	public boolean isVflexValid( )
	{
		Collection<Element> values = getValues( P_AZC_VFLEX );
		boolean result = true;
		for( Element value : values )
		{
			if( !value.isLiteral( ) )
			{
				result = false;
			}
			else
			{
				if(
					!value.asLiteral().hasDatatype() ||
					!XSD.INT.equals( 
							value
								.asLiteral(  )
								.getDatatype()
						) ||
					!getDtMappings( ).isValid( 
						value.asLiteral( )
						)
					)
				{
					result = false;
				}
			}

			if( !result )
			{
				// Stops at the first failing value.
				break;
			}
		}

		return result;
	}
	
	/**
	 * That same "5" typed XSD.STRING gets WRONG_TYPE here; the lexical check is never reached for
	 * it.
	 */
	public Collection<InvalidityReason> getVflexInvalidityReasons( )
	{
		Collection<InvalidityReason> reasons =
			new HashSet<InvalidityReason>( 3 );

		Collection<Element> values  = getValues( P_AZC_VFLEX );
		for( Element value : values )
		{
			if( !value.isLiteral( ) )
			{
				reasons.add(
					new LiteralRangeViolation(
						P_AZC_VFLEX,
						value,
						XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL
						)
					);
			}
			else
			{
				LiteralRangeViolationType type = null;
				if( !value.asLiteral( ).hasDatatype( ) )
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if( 
					!XSD.INT.equals( 
						value.asLiteral( ).getDatatype( ) 
						)
					)
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if(
					!getDtMappings( ).isValid( 
						value.asLiteral( )
						)
					)
				{
					// Reached only for XSD.INT literals whose text the mapping rejects.
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
		
				if( type != null )
				{
					reasons.add(
						new LiteralRangeViolation(
							P_AZC_VFLEX,
							value,
							XSD.INT,
							type
							)
						);
				}
			}
		}

		return reasons;
	}

	/**
	 * Replaces all cancel handlers with one KeyEvent; the OK handlers are not touched.
	 */
	public void setOnCancel( KeyEvent pOnCancel )
	{
		removeTriples( P_CZE_ON_CANCEL );
		getModel().add( newTriple( P_CZE_ON_CANCEL, pOnCancel ) );
	}
	
	/**
	 * Clear then add each KeyEvent.
	 */
	public void setOnCancel( Collection<KeyEvent> pOnCancel )
	{
		removeOnCancel( );
		for( KeyEvent aux : pOnCancel )
		{
			addOnCancel( aux );
		}
	}
	
	public void addOnCancel( KeyEvent pOnCancel )
	{
		getModel().add( newTriple( P_CZE_ON_CANCEL, pOnCancel ) );
	}
	
	public void removeOnCancel( KeyEvent pOnCancel )
	{
		removeTriple( P_CZE_ON_CANCEL, pOnCancel );
	}

	public void removeOnCancel( )
	{
		removeTriples( P_CZE_ON_CANCEL );
	}
	
	/**
	 * Typed read of the cancel handlers.
	 */
	public Collection<KeyEvent> getOnCancel( )
	{
		return getValues( KeyEvent.class, P_CZE_ON_CANCEL );
	}
	
	/**
	 * null when no cancel handler is linked.
	 */
	public KeyEvent getOneOnCancel( )
	{
		Collection<KeyEvent> all = getOnCancel( );
		if( all.isEmpty( ) )
		{
			return null;
		}

		return all.iterator().next( );
	}
	
	public boolean hasOnCancel( )
	{
		return getModel().contains( MutablePattern.newSP( getIdentity( ), P_CZE_ON_CANCEL ) );
	}
	
	/**
	 * Each cancel value must resolve to a KeyEvent bean; null lookups and exceptions fail.
	 */
	public boolean isOnCancelValid( )
	{
		Collection<Element> values = getValues( P_CZE_ON_CANCEL );
		boolean result = true;
		for( Element value : values )
		{
			try
			{
				RdfBean aux = getSpace( ).get( value );
				if( aux != null )
				{
					result =
						KeyEvent.class.isAssignableFrom(
							aux.getClass( )
							);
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

			if( !result )
			{
				break;
			}
		}

		return result;
	}
	
	/**
	 * One reason per failing cancel value; the scan does not stop early.
	 */
	public Collection<InvalidityReason> getOnCancelInvalidityReasons( )
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );

		Collection<Element> values  = getValues( P_CZE_ON_CANCEL );
		for( Element value : values )
		{
			Collection<Element> types =
				getModel( ).getTypes( value );
		
			try
			{
				RdfBean aux = getSpace( ).get( value );
				if( aux != null )
				{
					if(
						!KeyEvent.class.isAssignableFrom( 
							aux.getClass( )
							)
						)
					{
						reasons.add(
							new ObjectPropertyRangeViolation(
								P_CZE_ON_CANCEL,
								value,
								KeyEvent.class,
								types
								)
							);
					}
				}
				else
				{
					reasons.add(
						new ObjectPropertyRangeViolation(
							P_CZE_ON_CANCEL,
							value,
							KeyEvent.class,
							types
							)
						);
				}
			}
			catch( Exception ex )
			{
				reasons.add(
					new ObjectPropertyRangeViolation(
						P_CZE_ON_CANCEL,
						value,
						KeyEvent.class,
						types
						)
					);
			}
		}

		return reasons;
	}

	/**
	 * Writes the name as an XSD.STRING literal after clearing the old ones.
	 */
	public void setName( String pName )
	{
		removeTriples( P_COMMONS_NAME );
		getModel().add( newTriple( P_COMMONS_NAME, pName, XSD.STRING ) );
	}
	
	/**
	 * removeName() then addName per element; an empty collection leaves the bean unnamed.
	 */
	public void setName( Collection<String> pName )
	{
		removeName( );
		for( String aux : pName )
		{
			addName( aux );
		}
	}
	
	public void addName( String pName )
	{
		getModel().add( newTriple( P_COMMONS_NAME, pName, XSD.STRING ) );
	}
	
	/**
	 * Removes only the name literal with this exact text and XSD.STRING datatype.
	 */
	public void removeName( String pName )
	{
		removeTriple( P_COMMONS_NAME, pName, XSD.STRING );
	}

	public void removeName( )
	{
		removeTriples( P_COMMONS_NAME );
	}
	
	/**
	 * Converts each literal name to a String; resource values are ignored.
	 */
	public Collection<String> getName( )
	{
		Collection<Element> literals =
			getValues( P_COMMONS_NAME );
		
		Collection<String> values =
			new HashSet<String>( literals.size( ) );

		for( Element literal : literals )
		{
			if( literal.isLiteral( ) )
			{
				values.add(
					(String)
						getDtMappings(  ).toJava(
							literal.asLiteral( ).getValue( ), 
							XSD.STRING
							)
					);
			}
		}
		
		return values;
	}
	
	/**
	 * With several names stored, the one returned depends on HashSet iteration, not on insertion
	 * order; null when none.
	 */
	public String getOneName( )
	{
		Collection<String> all = getName( );
		if( all.isEmpty( ) )
		{
			return null;
		}

		return all.iterator().next( );
	}
	
	/**
	 * True for any name triple, including one whose value is not a literal.
	 */
	public boolean hasName( )
	{
		return getModel().contains( MutablePattern.newSP( getIdentity( ), P_COMMONS_NAME ) );
	}
	
	/**
	 * A name passes only as an XSD.STRING literal the mapping accepts.
	 */
	public boolean isNameValid( )
	{
		Collection<Element> values = getValues( P_COMMONS_NAME );
		boolean result = true;
		for( Element value : values )
		{
			if( !value.isLiteral( ) )
			{
				result = false;
			}
			else
			{
				if(
					!value.asLiteral().hasDatatype() ||
					!XSD.STRING.equals( 
							value
								.asLiteral(  )
								.getDatatype()
						) ||
					!getDtMappings( ).isValid( 
						value.asLiteral( )
						)
					)
				{
					result = false;
				}
			}

			if( !result )
			{
				break;
			}
		}

		return result;
	}
	
	/**
	 * Classifies each bad name value once, using the first check that fails.
	 */
	public Collection<InvalidityReason> getNameInvalidityReasons( )
	{
		Collection<InvalidityReason> reasons =
			new HashSet<InvalidityReason>( 3 );

		Collection<Element> values  = getValues( P_COMMONS_NAME );
		for( Element value : values )
		{
			if( !value.isLiteral( ) )
			{
				reasons.add(
					new LiteralRangeViolation(
						P_COMMONS_NAME,
						value,
						XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL
						)
					);
			}
			else
			{
				LiteralRangeViolationType type = null;
				if( !value.asLiteral( ).hasDatatype( ) )
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if( 
					!XSD.STRING.equals( 
						value.asLiteral( ).getDatatype( ) 
						)
					)
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if(
					!getDtMappings( ).isValid( 
						value.asLiteral( )
						)
					)
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
		
				if( type != null )
				{
					reasons.add(
						new LiteralRangeViolation(
							P_COMMONS_NAME,
							value,
							XSD.STRING,
							type
							)
						);
				}
			}
		}

		return reasons;
	}

	/**
	 * StyleClass is a linked bean, unlike the plain-text style and sclass properties, so it is
	 * validated by bean class.
	 */
	public void setStyleClass( StyleClass pStyleClass )
	{
		removeTriples( P_AZC_STYLE_CLASS );
		getModel().add( newTriple( P_AZC_STYLE_CLASS, pStyleClass ) );
	}
	
	/**
	 * Clears, then adds each StyleClass.
	 */
	public void setStyleClass( Collection<StyleClass> pStyleClass )
	{
		removeStyleClass( );
		for( StyleClass aux : pStyleClass )
		{
			addStyleClass( aux );
		}
	}
	
	public void addStyleClass( StyleClass pStyleClass )
	{
		getModel().add( newTriple( P_AZC_STYLE_CLASS, pStyleClass ) );
	}
	
	public void removeStyleClass( StyleClass pStyleClass )
	{
		removeTriple( P_AZC_STYLE_CLASS, pStyleClass );
	}

	public void removeStyleClass( )
	{
		removeTriples( P_AZC_STYLE_CLASS );
	}
	
	/**
	 * Typed read of the StyleClass beans.
	 */
	public Collection<StyleClass> getStyleClass( )
	{
		return getValues( StyleClass.class, P_AZC_STYLE_CLASS );
	}
	
	/**
	 * null when no StyleClass is linked.
	 */
	public StyleClass getOneStyleClass( )
	{
		Collection<StyleClass> all = getStyleClass( );
		if( all.isEmpty( ) )
		{
			return null;
		}

		return all.iterator().next( );
	}
	
	public boolean hasStyleClass( )
	{
		return getModel().contains( MutablePattern.newSP( getIdentity( ), P_AZC_STYLE_CLASS ) );
	}
	
	/**
	 * Each value must resolve to a StyleClass bean; the first failure ends the check.
	 */
	public boolean isStyleClassValid( )
	{
		Collection<Element> values = getValues( P_AZC_STYLE_CLASS );
		boolean result = true;
		for( Element value : values )
		{
			try
			{
				RdfBean aux = getSpace( ).get( value );
				if( aux != null )
				{
					result =
						StyleClass.class.isAssignableFrom(
							aux.getClass( )
							);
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

			if( !result )
			{
				break;
			}
		}

		return result;
	}
	
	/**
	 * Reports every StyleClass value that fails to resolve to the expected class.
	 */
	public Collection<InvalidityReason> getStyleClassInvalidityReasons( )
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );

		Collection<Element> values  = getValues( P_AZC_STYLE_CLASS );
		for( Element value : values )
		{
			Collection<Element> types =
				getModel( ).getTypes( value );
		
			try
			{
				RdfBean aux = getSpace( ).get( value );
				if( aux != null )
				{
					if(
						!StyleClass.class.isAssignableFrom( 
							aux.getClass( )
							)
						)
					{
						reasons.add(
							new ObjectPropertyRangeViolation(
								P_AZC_STYLE_CLASS,
								value,
								StyleClass.class,
								types
								)
							);
					}
				}
				else
				{
					reasons.add(
						new ObjectPropertyRangeViolation(
							P_AZC_STYLE_CLASS,
							value,
							StyleClass.class,
							types
							)
						);
				}
			}
			catch( Exception ex )
			{
				reasons.add(
					new ObjectPropertyRangeViolation(
						P_AZC_STYLE_CLASS,
						value,
						StyleClass.class,
						types
						)
					);
			}
		}

		return reasons;
	}

	/**
	 * Replaces all tooltip popups with one; the context and popup links are left alone.
	 */
	public void setTooltip( PopupComponent pTooltip )
	{
		removeTriples( P_AZC_TOOLTIP );
		getModel().add( newTriple( P_AZC_TOOLTIP, pTooltip ) );
	}
	
	/**
	 * Clear then add; empty input clears the tooltips.
	 */
	public void setTooltip( Collection<PopupComponent> pTooltip )
	{
		removeTooltip( );
		for( PopupComponent aux : pTooltip )
		{
			addTooltip( aux );
		}
	}
	
	public void addTooltip( PopupComponent pTooltip )
	{
		getModel().add( newTriple( P_AZC_TOOLTIP, pTooltip ) );
	}
	
	public void removeTooltip( PopupComponent pTooltip )
	{
		removeTriple( P_AZC_TOOLTIP, pTooltip );
	}

	public void removeTooltip( )
	{
		removeTriples( P_AZC_TOOLTIP );
	}
	
	/**
	 * Typed read under the tooltip predicate.
	 */
	public Collection<PopupComponent> getTooltip( )
	{
		return getValues( PopupComponent.class, P_AZC_TOOLTIP );
	}
	
	/**
	 * null when no tooltip popup is linked.
	 */
	public PopupComponent getOneTooltip( )
	{
		Collection<PopupComponent> all = getTooltip( );
		if( all.isEmpty( ) )
		{
			return null;
		}

		return all.iterator().next( );
	}
	
	public boolean hasTooltip( )
	{
		return getModel().contains( MutablePattern.newSP( getIdentity( ), P_AZC_TOOLTIP ) );
	}
	
	/**
	 * Each tooltip value must resolve to a PopupComponent bean.
	 */
	public boolean isTooltipValid( )
	{
		Collection<Element> values = getValues( P_AZC_TOOLTIP );
		boolean result = true;
		for( Element value : values )
		{
			try
			{
				RdfBean aux = getSpace( ).get( value );
				if( aux != null )
				{
					result =
						PopupComponent.class.isAssignableFrom(
							aux.getClass( )
							);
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

			if( !result )
			{
				break;
			}
		}

		return result;
	}
	
	/**
	 * One violation per bad tooltip value, with PopupComponent.class as the expected range.
	 */
	public Collection<InvalidityReason> getTooltipInvalidityReasons( )
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );

		Collection<Element> values  = getValues( P_AZC_TOOLTIP );
		for( Element value : values )
		{
			Collection<Element> types =
				getModel( ).getTypes( value );
		
			try
			{
				RdfBean aux = getSpace( ).get( value );
				if( aux != null )
				{
					if(
						!PopupComponent.class.isAssignableFrom( 
							aux.getClass( )
							)
						)
					{
						reasons.add(
							new ObjectPropertyRangeViolation(
								P_AZC_TOOLTIP,
								value,
								PopupComponent.class,
								types
								)
							);
					}
				}
				else
				{
					reasons.add(
						new ObjectPropertyRangeViolation(
							P_AZC_TOOLTIP,
							value,
							PopupComponent.class,
							types
							)
						);
				}
			}
			catch( Exception ex )
			{
				reasons.add(
					new ObjectPropertyRangeViolation(
						P_AZC_TOOLTIP,
						value,
						PopupComponent.class,
						types
						)
					);
			}
		}

		return reasons;
	}

	/**
	 * The width is a Measure bean link, not a literal, and setting replaces all earlier width
	 * links.
	 */
	public void setWidth( Measure pWidth )
	{
		removeTriples( P_AZC_WIDTH );
		getModel().add( newTriple( P_AZC_WIDTH, pWidth ) );
	}
	
	/**
	 * Clear then add each Measure.
	 */
	public void setWidth( Collection<Measure> pWidth )
	{
		removeWidth( );
		for( Measure aux : pWidth )
		{
			addWidth( aux );
		}
	}
	
	public void addWidth( Measure pWidth )
	{
		getModel().add( newTriple( P_AZC_WIDTH, pWidth ) );
	}
	
	public void removeWidth( Measure pWidth )
	{
		removeTriple( P_AZC_WIDTH, pWidth );
	}

	public void removeWidth( )
	{
		removeTriples( P_AZC_WIDTH );
	}
	
	/**
	 * Typed read of the width Measures.
	 */
	public Collection<Measure> getWidth( )
	{
		return getValues( Measure.class, P_AZC_WIDTH );
	}
	
	/**
	 * null when no width is stored.
	 */
	public Measure getOneWidth( )
	{
		Collection<Measure> all = getWidth( );
		if( all.isEmpty( ) )
		{
			return null;
		}

		return all.iterator().next( );
	}
	
	public boolean hasWidth( )
	{
		return getModel().contains( MutablePattern.newSP( getIdentity( ), P_AZC_WIDTH ) );
	}
	
	/**
	 * Each width value must resolve to a Measure bean.
	 */
	public boolean isWidthValid( )
	{
		Collection<Element> values = getValues( P_AZC_WIDTH );
		boolean result = true;
		for( Element value : values )
		{
			try
			{
				RdfBean aux = getSpace( ).get( value );
				if( aux != null )
				{
					result =
						Measure.class.isAssignableFrom(
							aux.getClass( )
							);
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

			if( !result )
			{
				break;
			}
		}

		return result;
	}
	
	/**
	 * Reports each unresolved or wrongly typed width value.
	 */
	public Collection<InvalidityReason> getWidthInvalidityReasons( )
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );

		Collection<Element> values  = getValues( P_AZC_WIDTH );
		for( Element value : values )
		{
			Collection<Element> types =
				getModel( ).getTypes( value );
		
			try
			{
				RdfBean aux = getSpace( ).get( value );
				if( aux != null )
				{
					if(
						!Measure.class.isAssignableFrom( 
							aux.getClass( )
							)
						)
					{
						reasons.add(
							new ObjectPropertyRangeViolation(
								P_AZC_WIDTH,
								value,
								Measure.class,
								types
								)
							);
					}
				}
				else
				{
					reasons.add(
						new ObjectPropertyRangeViolation(
							P_AZC_WIDTH,
							value,
							Measure.class,
							types
							)
						);
				}
			}
			catch( Exception ex )
			{
				reasons.add(
					new ObjectPropertyRangeViolation(
						P_AZC_WIDTH,
						value,
						Measure.class,
						types
						)
					);
			}
		}

		return reasons;
	}

	/**
	 * A single-valued flag: there is no adder or collection setter, and the clear before the add
	 * leaves exactly one literal after the call.
	 */
	public void setSizedByContent( Boolean pSizedByContent )
	{
		removeTriples( P_AZC_SIZED_BY_CONTENT );
		getModel().add( newTriple( P_AZC_SIZED_BY_CONTENT, pSizedByContent, XSD.BOOLEAN ) );
	}
	
	/**
	 * Reads one element with getValue and converts it as XSD.BOOLEAN. Returns null when getValue
	 * gives null, so the result is three-valued: true, false or unset.
	 */
	public Boolean getSizedByContent( )
	{
		Element aux = getValue( P_AZC_SIZED_BY_CONTENT );

		return
			aux == null ? null :
				(Boolean) 
					getDtMappings(  ).toJava(
						aux
							.asLiteral(  )
							.getValue(  ),
						XSD.BOOLEAN
						);
	}
	
	
	/**
	 * Removing leaves the flag unset, so getSizedByContent then returns null rather than false.
	 */
	public void removeSizedByContent( )
	{
		removeTriples( P_AZC_SIZED_BY_CONTENT );
	}

	public boolean hasSizedByContent( )
	{
		return getModel().contains( MutablePattern.newSP( getIdentity( ), P_AZC_SIZED_BY_CONTENT ) );
	}

	/**
	 * Uses the multi-value getValues although the setter keeps one value, so every value stored
	 * under the predicate is checked.
	 */
	public boolean isSizedByContentValid( )
	{
		Collection<Element> values = getValues( P_AZC_SIZED_BY_CONTENT );
		boolean result = true;
		for( Element value : values )
		{
			if( !value.isLiteral( ) )
			{
				result = false;
			}
			else
			{
				// Requires the XSD.BOOLEAN datatype; a literal "true" typed XSD.STRING fails here.
				if(
					!value.asLiteral().hasDatatype() ||
					!XSD.BOOLEAN.equals( 
							value
								.asLiteral(  )
								.getDatatype()
						) ||
					!getDtMappings( ).isValid( 
						value.asLiteral( )
						)
					)
				{
					result = false;
				}
			}

			if( !result )
			{
				break;
			}
		}

		return result;
	}
	
	/**
	 * Same three-step classification as the string properties, with XSD.BOOLEAN as the expected
	 * datatype.
	 */
	public Collection<InvalidityReason> getSizedByContentInvalidityReasons( )
	{
		Collection<InvalidityReason> reasons =
			new HashSet<InvalidityReason>( 3 );

		Collection<Element> values = getValues( P_AZC_SIZED_BY_CONTENT );
		for( Element value : values )
		{
			if( !value.isLiteral( ) )
			{
				reasons.add(
					new LiteralRangeViolation(
						P_AZC_SIZED_BY_CONTENT,
						value,
						XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL
						)
					);
			}
			else
			{
				LiteralRangeViolationType type = null;
				if( !value.asLiteral( ).hasDatatype( ) )
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if( 
					!XSD.BOOLEAN.equals( 
						value.asLiteral( ).getDatatype( ) 
						)
					)
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if(
					!getDtMappings( ).isValid( 
						value.asLiteral( )
						)
					)
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
		
				if( type != null )
				{
					reasons.add(
						new LiteralRangeViolation(
							P_AZC_SIZED_BY_CONTENT,
							value,
							XSD.BOOLEAN,
							type
							)
						);
				}
			}
		}

		return reasons;
	}

	/**
	 * Single-valued like the other boolean flags; the set clears any earlier visibility value
	 * first.
	 */
	public void setVisible( Boolean pVisible )
	{
		removeTriples( P_AZC_VISIBLE );
		getModel().add( newTriple( P_AZC_VISIBLE, pVisible, XSD.BOOLEAN ) );
	}
	
	/**
	 * null when no visibility is stored, which callers see as distinct from Boolean.FALSE.
	 */
	public Boolean getVisible( )
	{
		Element aux = getValue( P_AZC_VISIBLE );

		return
			aux == null ? null :
				(Boolean) 
					getDtMappings(  ).toJava(
						aux
							.asLiteral(  )
							.getValue(  ),
						XSD.BOOLEAN
						);
	}
	
	
	public void removeVisible( )
	{
		removeTriples( P_AZC_VISIBLE );
	}

	public boolean hasVisible( )
	{
		return getModel().contains( MutablePattern.newSP( getIdentity( ), P_AZC_VISIBLE ) );
	}

	/**
	 * Every visibility value must be a valid XSD.BOOLEAN literal.
	 */
	public boolean isVisibleValid( )
	{
		Collection<Element> values = getValues( P_AZC_VISIBLE );
		boolean result = true;
		for( Element value : values )
		{
			if( !value.isLiteral( ) )
			{
				result = false;
			}
			else
			{
				if(
					!value.asLiteral().hasDatatype() ||
					!XSD.BOOLEAN.equals( 
							value
								.asLiteral(  )
								.getDatatype()
						) ||
					!getDtMappings( ).isValid( 
						value.asLiteral( )
						)
					)
				{
					result = false;
				}
			}

			if( !result )
			{
				break;
			}
		}

		return result;
	}
	
	/**
	 * One reason per bad visibility value; a resource gets NOT_A_LITERAL.
	 */
	public Collection<InvalidityReason> getVisibleInvalidityReasons( )
	{
		Collection<InvalidityReason> reasons =
			new HashSet<InvalidityReason>( 3 );

		Collection<Element> values = getValues( P_AZC_VISIBLE );
		for( Element value : values )
		{
			if( !value.isLiteral( ) )
			{
				reasons.add(
					new LiteralRangeViolation(
						P_AZC_VISIBLE,
						value,
						XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL
						)
					);
			}
			else
			{
				LiteralRangeViolationType type = null;
				if( !value.asLiteral( ).hasDatatype( ) )
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if( 
					!XSD.BOOLEAN.equals( 
						value.asLiteral( ).getDatatype( ) 
						)
					)
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if(
					!getDtMappings( ).isValid( 
						value.asLiteral( )
						)
					)
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
		
				if( type != null )
				{
					reasons.add(
						new LiteralRangeViolation(
							P_AZC_VISIBLE,
							value,
							XSD.BOOLEAN,
							type
							)
						);
				}
			}
		}

		return reasons;
	}

	/**
	 * Replaces the checkmark flag with one XSD.BOOLEAN literal.
	 */
	public void setCheckmark( Boolean pCheckmark )
	{
		removeTriples( P_AZC_CHECKMARK );
		getModel().add( newTriple( P_AZC_CHECKMARK, pCheckmark, XSD.BOOLEAN ) );
	}
	
	/**
	 * Converts the single checkmark literal; null when absent.
	 */
	public Boolean getCheckmark( )
	{
		Element aux = getValue( P_AZC_CHECKMARK );

		return
			aux == null ? null :
				(Boolean) 
					getDtMappings(  ).toJava(
						aux
							.asLiteral(  )
							.getValue(  ),
						XSD.BOOLEAN
						);
	}
	
	
	public void removeCheckmark( )
	{
		removeTriples( P_AZC_CHECKMARK );
	}

	public boolean hasCheckmark( )
	{
		return getModel().contains( MutablePattern.newSP( getIdentity( ), P_AZC_CHECKMARK ) );
	}

	/**
	 * Checks literal form, XSD.BOOLEAN datatype and lexical validity for every checkmark value.
	 */
	public boolean isCheckmarkValid( )
	{
		Collection<Element> values = getValues( P_AZC_CHECKMARK );
		boolean result = true;
		for( Element value : values )
		{
			if( !value.isLiteral( ) )
			{
				result = false;
			}
			else
			{
				if(
					!value.asLiteral().hasDatatype() ||
					!XSD.BOOLEAN.equals( 
							value
								.asLiteral(  )
								.getDatatype()
						) ||
					!getDtMappings( ).isValid( 
						value.asLiteral( )
						)
					)
				{
					result = false;
				}
			}

			if( !result )
			{
				break;
			}
		}

		return result;
	}
	
	/**
	 * Picks one violation type per bad checkmark literal, in the fixed order NO_TYPE, WRONG_TYPE,
	 * WRONG_LEXICAL_REPRESENTATION.
	 */
	public Collection<InvalidityReason> getCheckmarkInvalidityReasons( )
	{
		Collection<InvalidityReason> reasons =
			new HashSet<InvalidityReason>( 3 );

		Collection<Element> values = getValues( P_AZC_CHECKMARK );
		for( Element value : values )
		{
			if( !value.isLiteral( ) )
			{
				reasons.add(
					new LiteralRangeViolation(
						P_AZC_CHECKMARK,
						value,
						XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL
						)
					);
			}
			else
			{
				LiteralRangeViolationType type = null;
				if( !value.asLiteral( ).hasDatatype( ) )
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if( 
					!XSD.BOOLEAN.equals( 
						value.asLiteral( ).getDatatype( ) 
						)
					)
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if(
					!getDtMappings( ).isValid( 
						value.asLiteral( )
						)
					)
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
		
				if( type != null )
				{
					reasons.add(
						new LiteralRangeViolation(
							P_AZC_CHECKMARK,
							value,
							XSD.BOOLEAN,
							type
							)
						);
				}
			}
		}

		return reasons;
	}

	/**
	 * Single-valued link to the Children bean; the clear first drops any earlier link.
	 */
	public void setChildren( Children pChildren )
	{
		removeTriples( P_UI_CHILDREN );
		getModel().add( newTriple( P_UI_CHILDREN, pChildren ) );
	}
	
	/**
	 * Returns the first typed value or null. If more than one is stored, which comes back depends
	 * on the collection's iteration order.
	 */
	public Children getChildren( )
	{
		Collection<Children> values =
			getValues( Children.class, P_UI_CHILDREN );

		return values.isEmpty(  ) ? null : values.iterator(  ).next( );
	}
	
	
	/**
	 * Leaves no children link, so getChildren returns null afterwards.
	 */
	public void removeChildren( )
	{
		removeTriples( P_UI_CHILDREN );
	}

	public boolean hasChildren( )
	{
		return getModel().contains( MutablePattern.newSP( getIdentity( ), P_UI_CHILDREN ) );
	}

	/**
	 * Each value must resolve to a Children bean; lookup failures count as invalid.
	 */
	public boolean isChildrenValid( )
	{
		Collection<Element> values = getValues( P_UI_CHILDREN );
		boolean result = true;
		for( Element value : values )
		{
			try
			{
				RdfBean aux = getSpace( ).get( value );
				if( aux != null )
				{
					result =
						Children.class.isAssignableFrom(
							aux.getClass( )
							);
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

			if( !result )
			{
				break;
			}
		}

		return result;
	}
	
	/**
	 * Reports one violation per value that does not resolve to a Children bean.
	 */
	public Collection<InvalidityReason> getChildrenInvalidityReasons( )
	{
		Collection<InvalidityReason> reasons =
			new HashSet<InvalidityReason>( 3 );

		Collection<Element> values = getValues( P_UI_CHILDREN );
		for( Element value : values )
		{
			Collection<Element> types = getModel( ).getTypes( value );
			
			try
			{
				RdfBean aux = getSpace( ).get( value );
				if( aux != null )
				{
					if(
						!Children.class.isAssignableFrom( 
							aux.getClass( )
							)
						)
					{
						reasons.add(
							new ObjectPropertyRangeViolation(
								P_UI_CHILDREN,
								value,
								Children.class,
								types
								)
							);
					}
				}
				else
				{
					reasons.add(
						new ObjectPropertyRangeViolation(
							P_UI_CHILDREN,
							value,
							Children.class,
							types
							)
						);
				}
			}
			catch( Exception ex )
			{
				reasons.add(
					new ObjectPropertyRangeViolation(
						P_UI_CHILDREN,
						value,
						Children.class,
						types
						)
					);
			}
		}

		return reasons;
	}

	/**
	 * Replaces all select handlers with one SelectEvent.
	 */
	public void setOnSelect( SelectEvent pOnSelect )
	{
		removeTriples( P_CZE_ON_SELECT );
		getModel().add( newTriple( P_CZE_ON_SELECT, pOnSelect ) );
	}
	
	/**
	 * Clear then add each SelectEvent.
	 */
	public void setOnSelect( Collection<SelectEvent> pOnSelect )
	{
		removeOnSelect( );
		for( SelectEvent aux : pOnSelect )
		{
			addOnSelect( aux );
		}
	}
	
	public void addOnSelect( SelectEvent pOnSelect )
	{
		getModel().add( newTriple( P_CZE_ON_SELECT, pOnSelect ) );
	}
	
	public void removeOnSelect( SelectEvent pOnSelect )
	{
		removeTriple( P_CZE_ON_SELECT, pOnSelect );
	}

	public void removeOnSelect( )
	{
		removeTriples( P_CZE_ON_SELECT );
	}
	
	/**
	 * Typed read of the select handlers.
	 */
	public Collection<SelectEvent> getOnSelect( )
	{
		return getValues( SelectEvent.class, P_CZE_ON_SELECT );
	}
	
	/**
	 * null when no select handler is linked.
	 */
	public SelectEvent getOneOnSelect( )
	{
		Collection<SelectEvent> all = getOnSelect( );
		if( all.isEmpty( ) )
		{
			return null;
		}

		return all.iterator().next( );
	}
	
	public boolean hasOnSelect( )
	{
		return getModel().contains( MutablePattern.newSP( getIdentity( ), P_CZE_ON_SELECT ) );
	}
	
	/**
	 * Each select value must resolve to a SelectEvent bean.
	 */
	public boolean isOnSelectValid( )
	{
		Collection<Element> values = getValues( P_CZE_ON_SELECT );
		boolean result = true;
		for( Element value : values )
		{
			try
			{
				RdfBean aux = getSpace( ).get( value );
				if( aux != null )
				{
					result =
						SelectEvent.class.isAssignableFrom(
							aux.getClass( )
							);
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

			if( !result )
			{
				break;
			}
		}

		return result;
	}
	
	/**
	 * One reason per failing select value; the scan covers them all.
	 */
	public Collection<InvalidityReason> getOnSelectInvalidityReasons( )
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );

		Collection<Element> values  = getValues( P_CZE_ON_SELECT );
		for( Element value : values )
		{
			Collection<Element> types =
				getModel( ).getTypes( value );
		
			try
			{
				RdfBean aux = getSpace( ).get( value );
				if( aux != null )
				{
					if(
						!SelectEvent.class.isAssignableFrom( 
							aux.getClass( )
							)
						)
					{
						reasons.add(
							new ObjectPropertyRangeViolation(
								P_CZE_ON_SELECT,
								value,
								SelectEvent.class,
								types
								)
							);
					}
				}
				else
				{
					reasons.add(
						new ObjectPropertyRangeViolation(
							P_CZE_ON_SELECT,
							value,
							SelectEvent.class,
							types
							)
						);
				}
			}
			catch( Exception ex )
			{
				reasons.add(
					new ObjectPropertyRangeViolation(
						P_CZE_ON_SELECT,
						value,
						SelectEvent.class,
						types
						)
					);
			}
		}

		return reasons;
	}

	/**
	 * Single-valued flag for multiple selection, written as an XSD.BOOLEAN literal.
	 */
	public void setMultiple( Boolean pMultiple )
	{
		removeTriples( P_AZC_MULTIPLE );
		getModel().add( newTriple( P_AZC_MULTIPLE, pMultiple, XSD.BOOLEAN ) );
	}
	
	/**
	 * Returns null when unset, so a tree with no stored flag is distinguishable from one set to
	 * false.
	 */
	public Boolean getMultiple( )
	{
		Element aux = getValue( P_AZC_MULTIPLE );

		return
			aux == null ? null :
				(Boolean) 
					getDtMappings(  ).toJava(
						aux
							.asLiteral(  )
							.getValue(  ),
						XSD.BOOLEAN
						);
	}
	
	
	public void removeMultiple( )
	{
		removeTriples( P_AZC_MULTIPLE );
	}

	public boolean hasMultiple( )
	{
		return getModel().contains( MutablePattern.newSP( getIdentity( ), P_AZC_MULTIPLE ) );
	}

	/**
	 * Checks every multiple value for literal form, XSD.BOOLEAN and lexical validity.
	 */
	public boolean isMultipleValid( )
	{
		Collection<Element> values = getValues( P_AZC_MULTIPLE );
		boolean result = true;
		for( Element value : values )
		{
			if( !value.isLiteral( ) )
			{
				result = false;
			}
			else
			{
				if(
					!value.asLiteral().hasDatatype() ||
					!XSD.BOOLEAN.equals( 
							value
								.asLiteral(  )
								.getDatatype()
						) ||
					!getDtMappings( ).isValid( 
						value.asLiteral( )
						)
					)
				{
					result = false;
				}
			}

			if( !result )
			{
				break;
			}
		}

		return result;
	}
	
	/**
	 * Classifies each bad multiple value with the first failing check.
	 */
	public Collection<InvalidityReason> getMultipleInvalidityReasons( )
	{
		Collection<InvalidityReason> reasons =
			new HashSet<InvalidityReason>( 3 );

		Collection<Element> values = getValues( P_AZC_MULTIPLE );
		for( Element value : values )
		{
			if( !value.isLiteral( ) )
			{
				reasons.add(
					new LiteralRangeViolation(
						P_AZC_MULTIPLE,
						value,
						XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL
						)
					);
			}
			else
			{
				LiteralRangeViolationType type = null;
				if( !value.asLiteral( ).hasDatatype( ) )
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if( 
					!XSD.BOOLEAN.equals( 
						value.asLiteral( ).getDatatype( ) 
						)
					)
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if(
					!getDtMappings( ).isValid( 
						value.asLiteral( )
						)
					)
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
		
				if( type != null )
				{
					reasons.add(
						new LiteralRangeViolation(
							P_AZC_MULTIPLE,
							value,
							XSD.BOOLEAN,
							type
							)
						);
				}
			}
		}

		return reasons;
	}

	/**
	 * Replaces all selection-capturer links with one ContentHolder.
	 */
	public void setSelectionCapturer( ContentHolder pSelectionCapturer )
	{
		removeTriples( P_AZC_SELECTION_CAPTURER );
		getModel().add( newTriple( P_AZC_SELECTION_CAPTURER, pSelectionCapturer ) );
	}
	
	/**
	 * Clear then add each ContentHolder.
	 */
	public void setSelectionCapturer( Collection<ContentHolder> pSelectionCapturer )
	{
		removeSelectionCapturer( );
		for( ContentHolder aux : pSelectionCapturer )
		{
			addSelectionCapturer( aux );
		}
	}
	
	public void addSelectionCapturer( ContentHolder pSelectionCapturer )
	{
		getModel().add( newTriple( P_AZC_SELECTION_CAPTURER, pSelectionCapturer ) );
	}
	
	public void removeSelectionCapturer( ContentHolder pSelectionCapturer )
	{
		removeTriple( P_AZC_SELECTION_CAPTURER, pSelectionCapturer );
	}

	public void removeSelectionCapturer( )
	{
		removeTriples( P_AZC_SELECTION_CAPTURER );
	}
	
	/**
	 * Typed read of the ContentHolder beans.
	 */
	public Collection<ContentHolder> getSelectionCapturer( )
	{
		return getValues( ContentHolder.class, P_AZC_SELECTION_CAPTURER );
	}
	
	/**
	 * null when none is linked.
	 */
	public ContentHolder getOneSelectionCapturer( )
	{
		Collection<ContentHolder> all = getSelectionCapturer( );
		if( all.isEmpty( ) )
		{
			return null;
		}

		return all.iterator().next( );
	}
	
	public boolean hasSelectionCapturer( )
	{
		return getModel().contains( MutablePattern.newSP( getIdentity( ), P_AZC_SELECTION_CAPTURER ) );
	}
	
	/**
	 * Each value must resolve to a ContentHolder bean. The tooltip text uses the same class under
	 * its own predicate.
	 */
	public boolean isSelectionCapturerValid( )
	{
		Collection<Element> values = getValues( P_AZC_SELECTION_CAPTURER );
		boolean result = true;
		for( Element value : values )
		{
			try
			{
				RdfBean aux = getSpace( ).get( value );
				if( aux != null )
				{
					result =
						ContentHolder.class.isAssignableFrom(
							aux.getClass( )
							);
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

			if( !result )
			{
				break;
			}
		}

		return result;
	}
	
	/**
	 * One violation per capturer value that is unresolved or of the wrong class.
	 */
	public Collection<InvalidityReason> getSelectionCapturerInvalidityReasons( )
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );

		Collection<Element> values  = getValues( P_AZC_SELECTION_CAPTURER );
		for( Element value : values )
		{
			Collection<Element> types =
				getModel( ).getTypes( value );
		
			try
			{
				RdfBean aux = getSpace( ).get( value );
				if( aux != null )
				{
					if(
						!ContentHolder.class.isAssignableFrom( 
							aux.getClass( )
							)
						)
					{
						reasons.add(
							new ObjectPropertyRangeViolation(
								P_AZC_SELECTION_CAPTURER,
								value,
								ContentHolder.class,
								types
								)
							);
					}
				}
				else
				{
					reasons.add(
						new ObjectPropertyRangeViolation(
							P_AZC_SELECTION_CAPTURER,
							value,
							ContentHolder.class,
							types
							)
						);
				}
			}
			catch( Exception ex )
			{
				reasons.add(
					new ObjectPropertyRangeViolation(
						P_AZC_SELECTION_CAPTURER,
						value,
						ContentHolder.class,
						types
						)
					);
			}
		}

		return reasons;
	}

	/**
	 * Replaces all control-key handlers with one CtrlKeyEvent.
	 */
	public void setOnCtrlKey( CtrlKeyEvent pOnCtrlKey )
	{
		removeTriples( P_CZE_ON_CTRL_KEY );
		getModel().add( newTriple( P_CZE_ON_CTRL_KEY, pOnCtrlKey ) );
	}
	
	/**
	 * Clear then add each CtrlKeyEvent.
	 */
	public void setOnCtrlKey( Collection<CtrlKeyEvent> pOnCtrlKey )
	{
		removeOnCtrlKey( );
		for( CtrlKeyEvent aux : pOnCtrlKey )
		{
			addOnCtrlKey( aux );
		}
	}
	
	public void addOnCtrlKey( CtrlKeyEvent pOnCtrlKey )
	{
		getModel().add( newTriple( P_CZE_ON_CTRL_KEY, pOnCtrlKey ) );
	}
	
	public void removeOnCtrlKey( CtrlKeyEvent pOnCtrlKey )
	{
		removeTriple( P_CZE_ON_CTRL_KEY, pOnCtrlKey );
	}

	public void removeOnCtrlKey( )
	{
		removeTriples( P_CZE_ON_CTRL_KEY );
	}
	
	/**
	 * Typed read of the control-key handlers.
	 */
	public Collection<CtrlKeyEvent> getOnCtrlKey( )
	{
		return getValues( CtrlKeyEvent.class, P_CZE_ON_CTRL_KEY );
	}
	
	/**
	 * null when none is linked.
	 */
	public CtrlKeyEvent getOneOnCtrlKey( )
	{
		Collection<CtrlKeyEvent> all = getOnCtrlKey( );
		if( all.isEmpty( ) )
		{
			return null;
		}

		return all.iterator().next( );
	}
	
	public boolean hasOnCtrlKey( )
	{
		return getModel().contains( MutablePattern.newSP( getIdentity( ), P_CZE_ON_CTRL_KEY ) );
	}
	
	/**
	 * Each value must resolve to a CtrlKeyEvent bean.
	 */
	public boolean isOnCtrlKeyValid( )
	{
		Collection<Element> values = getValues( P_CZE_ON_CTRL_KEY );
		boolean result = true;
		for( Element value : values )
		{
			try
			{
				RdfBean aux = getSpace( ).get( value );
				if( aux != null )
				{
					result =
						CtrlKeyEvent.class.isAssignableFrom(
							aux.getClass( )
							);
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

			if( !result )
			{
				break;
			}
		}

		return result;
	}
	
	/**
	 * Reports each control-key value that fails to resolve to a CtrlKeyEvent.
	 */
	public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons( )
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );

		Collection<Element> values  = getValues( P_CZE_ON_CTRL_KEY );
		for( Element value : values )
		{
			Collection<Element> types =
				getModel( ).getTypes( value );
		
			try
			{
				RdfBean aux = getSpace( ).get( value );
				if( aux != null )
				{
					if(
						!CtrlKeyEvent.class.isAssignableFrom( 
							aux.getClass( )
							)
						)
					{
						reasons.add(
							new ObjectPropertyRangeViolation(
								P_CZE_ON_CTRL_KEY,
								value,
								CtrlKeyEvent.class,
								types
								)
							);
					}
				}
				else
				{
					reasons.add(
						new ObjectPropertyRangeViolation(
							P_CZE_ON_CTRL_KEY,
							value,
							CtrlKeyEvent.class,
							types
							)
						);
				}
			}
			catch( Exception ex )
			{
				reasons.add(
					new ObjectPropertyRangeViolation(
						P_CZE_ON_CTRL_KEY,
						value,
						CtrlKeyEvent.class,
						types
						)
					);
			}
		}

		return reasons;
	}

	/**
	 * Stored as an XSD.INT literal after clearing. Nothing in this class rejects zero or negative
	 * counts.
	 */
	public void setRows( Integer pRows )
	{
		removeTriples( P_AZC_ROWS );
		getModel().add( newTriple( P_AZC_ROWS, pRows, XSD.INT ) );
	}
	
	/**
	 * Clears, then adds each Integer in iteration order.
	 */
	public void setRows( Collection<Integer> pRows )
	{
		removeRows( );
		for( Integer aux : pRows )
		{
			addRows( aux );
		}
	}
	
	public void addRows( Integer pRows )
	{
		getModel().add( newTriple( P_AZC_ROWS, pRows, XSD.INT ) );
	}
	
	public void removeRows( Integer pRows )
	{
		removeTriple( P_AZC_ROWS, pRows, XSD.INT );
	}

	public void removeRows( )
	{
		removeTriples( P_AZC_ROWS );
	}
	
	/**
	 * Converts each literal to Integer through the XSD.INT mapping; resources are skipped.
	 */
	public Collection<Integer> getRows( )
	{
		Collection<Element> literals =
			getValues( P_AZC_ROWS );
		
		Collection<Integer> values =
			new HashSet<Integer>( literals.size( ) );

		for( Element literal : literals )
		{
			if( literal.isLiteral( ) )
			{
				values.add(
					(Integer)
						getDtMappings(  ).toJava(
							literal.asLiteral( ).getValue( ), 
							XSD.INT
							)
					);
			}
		}
		
		return values;
	}
	
	/**
	 * null, not zero, when no row count is stored.
	 */
	public Integer getOneRows( )
	{
		Collection<Integer> all = getRows( );
		if( all.isEmpty( ) )
		{
			return null;
		}

		return all.iterator().next( );
	}
	
	public boolean hasRows( )
	{
		return getModel().contains( MutablePattern.newSP( getIdentity( ), P_AZC_ROWS ) );
	}
	
	/**
	 * Only datatype and the mapping's lexical test apply; no numeric range is checked here.
	 */
	public boolean isRowsValid( )
	{
		Collection<Element> values = getValues( P_AZC_ROWS );
		boolean result = true;
		for( Element value : values )
		{
			if( !value.isLiteral( ) )
			{
				result = false;
			}
			else
			{
				if(
					!value.asLiteral().hasDatatype() ||
					!XSD.INT.equals( 
							value
								.asLiteral(  )
								.getDatatype()
						) ||
					!getDtMappings( ).isValid( 
						value.asLiteral( )
						)
					)
				{
					result = false;
				}
			}

			if( !result )
			{
				break;
			}
		}

		return result;
	}
	
	/**
	 * A literal "ten" typed XSD.INT gets WRONG_LEXICAL_REPRESENTATION if the mapping rejects it;
	 * the same text untyped gets NO_TYPE.
	 */
	public Collection<InvalidityReason> getRowsInvalidityReasons( )
	{
		Collection<InvalidityReason> reasons =
			new HashSet<InvalidityReason>( 3 );

		Collection<Element> values  = getValues( P_AZC_ROWS );
		for( Element value : values )
		{
			if( !value.isLiteral( ) )
			{
				reasons.add(
					new LiteralRangeViolation(
						P_AZC_ROWS,
						value,
						XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL
						)
					);
			}
			else
			{
				LiteralRangeViolationType type = null;
				if( !value.asLiteral( ).hasDatatype( ) )
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if( 
					!XSD.INT.equals( 
						value.asLiteral( ).getDatatype( ) 
						)
					)
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if(
					!getDtMappings( ).isValid( 
						value.asLiteral( )
						)
					)
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
		
				if( type != null )
				{
					reasons.add(
						new LiteralRangeViolation(
							P_AZC_ROWS,
							value,
							XSD.INT,
							type
							)
						);
				}
			}
		}

		return reasons;
	}

	/**
	 * Stored as an XSD.INT literal; setting replaces any earlier page size.
	 */
	public void setPageSize( Integer pPageSize )
	{
		removeTriples( P_AZC_PAGE_SIZE );
		getModel().add( newTriple( P_AZC_PAGE_SIZE, pPageSize, XSD.INT ) );
	}
	
	/**
	 * Clear then add; an empty collection leaves no page size stored.
	 */
	public void setPageSize( Collection<Integer> pPageSize )
	{
		removePageSize( );
		for( Integer aux : pPageSize )
		{
			addPageSize( aux );
		}
	}
	
	public void addPageSize( Integer pPageSize )
	{
		getModel().add( newTriple( P_AZC_PAGE_SIZE, pPageSize, XSD.INT ) );
	}
	
	public void removePageSize( Integer pPageSize )
	{
		removeTriple( P_AZC_PAGE_SIZE, pPageSize, XSD.INT );
	}

	public void removePageSize( )
	{
		removeTriples( P_AZC_PAGE_SIZE );
	}
	
	/**
	 * Converts each literal page size to Integer; non-literals are skipped.
	 */
	public Collection<Integer> getPageSize( )
	{
		Collection<Element> literals =
			getValues( P_AZC_PAGE_SIZE );
		
		Collection<Integer> values =
			new HashSet<Integer>( literals.size( ) );

		for( Element literal : literals )
		{
			if( literal.isLiteral( ) )
			{
				values.add(
					(Integer)
						getDtMappings(  ).toJava(
							literal.asLiteral( ).getValue( ), 
							XSD.INT
							)
					);
			}
		}
		
		return values;
	}
	
	/**
	 * null when no page size is stored.
	 */
	public Integer getOnePageSize( )
	{
		Collection<Integer> all = getPageSize( );
		if( all.isEmpty( ) )
		{
			return null;
		}

		return all.iterator().next( );
	}
	
	public boolean hasPageSize( )
	{
		return getModel().contains( MutablePattern.newSP( getIdentity( ), P_AZC_PAGE_SIZE ) );
	}
	
	/**
	 * Each page-size value must be a valid XSD.INT literal.
	 */
	public boolean isPageSizeValid( )
	{
		Collection<Element> values = getValues( P_AZC_PAGE_SIZE );
		boolean result = true;
		for( Element value : values )
		{
			if( !value.isLiteral( ) )
			{
				result = false;
			}
			else
			{
				if(
					!value.asLiteral().hasDatatype() ||
					!XSD.INT.equals( 
							value
								.asLiteral(  )
								.getDatatype()
						) ||
					!getDtMappings( ).isValid( 
						value.asLiteral( )
						)
					)
				{
					result = false;
				}
			}

			if( !result )
			{
				break;
			}
		}

		return result;
	}
	
	/**
	 * One violation per bad page-size value, typed by the first check that fails.
	 */
	public Collection<InvalidityReason> getPageSizeInvalidityReasons( )
	{
		Collection<InvalidityReason> reasons =
			new HashSet<InvalidityReason>( 3 );

		Collection<Element> values  = getValues( P_AZC_PAGE_SIZE );
		for( Element value : values )
		{
			if( !value.isLiteral( ) )
			{
				reasons.add(
					new LiteralRangeViolation(
						P_AZC_PAGE_SIZE,
						value,
						XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL
						)
					);
			}
			else
			{
				LiteralRangeViolationType type = null;
				if( !value.asLiteral( ).hasDatatype( ) )
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if( 
					!XSD.INT.equals( 
						value.asLiteral( ).getDatatype( ) 
						)
					)
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if(
					!getDtMappings( ).isValid( 
						value.asLiteral( )
						)
					)
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
		
				if( type != null )
				{
					reasons.add(
						new LiteralRangeViolation(
							P_AZC_PAGE_SIZE,
							value,
							XSD.INT,
							type
							)
						);
				}
			}
		}

		return reasons;
	}

	/**
	 * Tooltip text is a linked ContentHolder bean, not a plain string, so it is validated by bean
	 * class.
	 */
	public void setTooltipText( ContentHolder pTooltipText )
	{
		removeTriples( P_AZC_TOOLTIP_TEXT );
		getModel().add( newTriple( P_AZC_TOOLTIP_TEXT, pTooltipText ) );
	}
	
	/**
	 * Clear then add each ContentHolder.
	 */
	public void setTooltipText( Collection<ContentHolder> pTooltipText )
	{
		removeTooltipText( );
		for( ContentHolder aux : pTooltipText )
		{
			addTooltipText( aux );
		}
	}
	
	public void addTooltipText( ContentHolder pTooltipText )
	{
		getModel().add( newTriple( P_AZC_TOOLTIP_TEXT, pTooltipText ) );
	}
	
	public void removeTooltipText( ContentHolder pTooltipText )
	{
		removeTriple( P_AZC_TOOLTIP_TEXT, pTooltipText );
	}

	public void removeTooltipText( )
	{
		removeTriples( P_AZC_TOOLTIP_TEXT );
	}
	
	/**
	 * Typed read under the tooltip-text predicate.
	 */
	public Collection<ContentHolder> getTooltipText( )
	{
		return getValues( ContentHolder.class, P_AZC_TOOLTIP_TEXT );
	}
	
	/**
	 * null when none is linked.
	 */
	public ContentHolder getOneTooltipText( )
	{
		Collection<ContentHolder> all = getTooltipText( );
		if( all.isEmpty( ) )
		{
			return null;
		}

		return all.iterator().next( );
	}
	
	public boolean hasTooltipText( )
	{
		return getModel().contains( MutablePattern.newSP( getIdentity( ), P_AZC_TOOLTIP_TEXT ) );
	}
	
	/**
	 * Each value must resolve to a ContentHolder bean.
	 */
	public boolean isTooltipTextValid( )
	{
		Collection<Element> values = getValues( P_AZC_TOOLTIP_TEXT );
		boolean result = true;
		for( Element value : values )
		{
			try
			{
				RdfBean aux = getSpace( ).get( value );
				if( aux != null )
				{
					result =
						ContentHolder.class.isAssignableFrom(
							aux.getClass( )
							);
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

			if( !result )
			{
				break;
			}
		}

		return result;
	}
	
	/**
	 * Reports every tooltip-text value that fails resolution or the class test.
	 */
	public Collection<InvalidityReason> getTooltipTextInvalidityReasons( )
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );

		Collection<Element> values  = getValues( P_AZC_TOOLTIP_TEXT );
		for( Element value : values )
		{
			Collection<Element> types =
				getModel( ).getTypes( value );
		
			try
			{
				RdfBean aux = getSpace( ).get( value );
				if( aux != null )
				{
					if(
						!ContentHolder.class.isAssignableFrom( 
							aux.getClass( )
							)
						)
					{
						reasons.add(
							new ObjectPropertyRangeViolation(
								P_AZC_TOOLTIP_TEXT,
								value,
								ContentHolder.class,
								types
								)
							);
					}
				}
				else
				{
					reasons.add(
						new ObjectPropertyRangeViolation(
							P_AZC_TOOLTIP_TEXT,
							value,
							ContentHolder.class,
							types
							)
						);
				}
			}
			catch( Exception ex )
			{
				reasons.add(
					new ObjectPropertyRangeViolation(
						P_AZC_TOOLTIP_TEXT,
						value,
						ContentHolder.class,
						types
						)
					);
			}
		}

		return reasons;
	}

	/**
	 * Writes the mold as an XSD.STRING literal after clearing the old ones.
	 */
	public void setMold( String pMold )
	{
		removeTriples( P_AZC_MOLD );
		getModel().add( newTriple( P_AZC_MOLD, pMold, XSD.STRING ) );
	}
	
	/**
	 * Clear then add each string.
	 */
	public void setMold( Collection<String> pMold )
	{
		removeMold( );
		for( String aux : pMold )
		{
			addMold( aux );
		}
	}
	
	public void addMold( String pMold )
	{
		getModel().add( newTriple( P_AZC_MOLD, pMold, XSD.STRING ) );
	}
	
	public void removeMold( String pMold )
	{
		removeTriple( P_AZC_MOLD, pMold, XSD.STRING );
	}

	public void removeMold( )
	{
		removeTriples( P_AZC_MOLD );
	}
	
	/**
	 * Converts literal molds to Strings; resource values are ignored.
	 */
	public Collection<String> getMold( )
	{
		Collection<Element> literals =
			getValues( P_AZC_MOLD );
		
		Collection<String> values =
			new HashSet<String>( literals.size( ) );

		for( Element literal : literals )
		{
			if( literal.isLiteral( ) )
			{
				values.add(
					(String)
						getDtMappings(  ).toJava(
							literal.asLiteral( ).getValue( ), 
							XSD.STRING
							)
					);
			}
		}
		
		return values;
	}
	
	/**
	 * With several molds stored, the one returned depends on HashSet iteration; null when none.
	 */
	public String getOneMold( )
	{
		Collection<String> all = getMold( );
		if( all.isEmpty( ) )
		{
			return null;
		}

		return all.iterator().next( );
	}
	
	public boolean hasMold( )
	{
		return getModel().contains( MutablePattern.newSP( getIdentity( ), P_AZC_MOLD ) );
	}
	
	/**
	 * A mold passes only as an XSD.STRING literal the mapping accepts.
	 */
	public boolean isMoldValid( )
	{
		Collection<Element> values = getValues( P_AZC_MOLD );
		boolean result = true;
		for( Element value : values )
		{
			if( !value.isLiteral( ) )
			{
				result = false;
			}
			else
			{
				if(
					!value.asLiteral().hasDatatype() ||
					!XSD.STRING.equals( 
							value
								.asLiteral(  )
								.getDatatype()
						) ||
					!getDtMappings( ).isValid( 
						value.asLiteral( )
						)
					)
				{
					result = false;
				}
			}

			if( !result )
			{
				break;
			}
		}

		return result;
	}
	
	/**
	 * Classifies each bad mold value once.
	 */
	public Collection<InvalidityReason> getMoldInvalidityReasons( )
	{
		Collection<InvalidityReason> reasons =
			new HashSet<InvalidityReason>( 3 );

		Collection<Element> values  = getValues( P_AZC_MOLD );
		for( Element value : values )
		{
			if( !value.isLiteral( ) )
			{
				reasons.add(
					new LiteralRangeViolation(
						P_AZC_MOLD,
						value,
						XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL
						)
					);
			}
			else
			{
				LiteralRangeViolationType type = null;
				if( !value.asLiteral( ).hasDatatype( ) )
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if( 
					!XSD.STRING.equals( 
						value.asLiteral( ).getDatatype( ) 
						)
					)
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if(
					!getDtMappings( ).isValid( 
						value.asLiteral( )
						)
					)
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
		
				if( type != null )
				{
					reasons.add(
						new LiteralRangeViolation(
							P_AZC_MOLD,
							value,
							XSD.STRING,
							type
							)
						);
				}
			}
		}

		return reasons;
	}

	/**
	 * Plain-text class name stored as XSD.STRING, separate from the StyleClass bean link.
	 */
	public void setSclass( String pSclass )
	{
		removeTriples( P_AZC_SCLASS );
		getModel().add( newTriple( P_AZC_SCLASS, pSclass, XSD.STRING ) );
	}
	
	/**
	 * Clear then add each string.
	 */
	public void setSclass( Collection<String> pSclass )
	{
		removeSclass( );
		for( String aux : pSclass )
		{
			addSclass( aux );
		}
	}
	
	public void addSclass( String pSclass )
	{
		getModel().add( newTriple( P_AZC_SCLASS, pSclass, XSD.STRING ) );
	}
	
	public void removeSclass( String pSclass )
	{
		removeTriple( P_AZC_SCLASS, pSclass, XSD.STRING );
	}

	public void removeSclass( )
	{
		removeTriples( P_AZC_SCLASS );
	}
	
	/**
	 * Converts literal values to Strings; resources are dropped.
	 */
	public Collection<String> getSclass( )
	{
		Collection<Element> literals =
			getValues( P_AZC_SCLASS );
		
		Collection<String> values =
			new HashSet<String>( literals.size( ) );

		for( Element literal : literals )
		{
			if( literal.isLiteral( ) )
			{
				values.add(
					(String)
						getDtMappings(  ).toJava(
							literal.asLiteral( ).getValue( ), 
							XSD.STRING
							)
					);
			}
		}
		
		return values;
	}
	
	/**
	 * null when nothing is stored; otherwise an arbitrary element of the HashSet.
	 */
	public String getOneSclass( )
	{
		Collection<String> all = getSclass( );
		if( all.isEmpty( ) )
		{
			return null;
		}

		return all.iterator().next( );
	}
	
	public boolean hasSclass( )
	{
		return getModel().contains( MutablePattern.newSP( getIdentity( ), P_AZC_SCLASS ) );
	}
	
	/**
	 * Each value must be an XSD.STRING literal the mapping accepts.
	 */
	public boolean isSclassValid( )
	{
		Collection<Element> values = getValues( P_AZC_SCLASS );
		boolean result = true;
		for( Element value : values )
		{
			if( !value.isLiteral( ) )
			{
				result = false;
			}
			else
			{
				if(
					!value.asLiteral().hasDatatype() ||
					!XSD.STRING.equals( 
							value
								.asLiteral(  )
								.getDatatype()
						) ||
					!getDtMappings( ).isValid( 
						value.asLiteral( )
						)
					)
				{
					result = false;
				}
			}

			if( !result )
			{
				break;
			}
		}

		return result;
	}
	
	/**
	 * One LiteralRangeViolation per bad value, with XSD.STRING as expected datatype.
	 */
	public Collection<InvalidityReason> getSclassInvalidityReasons( )
	{
		Collection<InvalidityReason> reasons =
			new HashSet<InvalidityReason>( 3 );

		Collection<Element> values  = getValues( P_AZC_SCLASS );
		for( Element value : values )
		{
			if( !value.isLiteral( ) )
			{
				reasons.add(
					new LiteralRangeViolation(
						P_AZC_SCLASS,
						value,
						XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL
						)
					);
			}
			else
			{
				LiteralRangeViolationType type = null;
				if( !value.asLiteral( ).hasDatatype( ) )
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if( 
					!XSD.STRING.equals( 
						value.asLiteral( ).getDatatype( ) 
						)
					)
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if(
					!getDtMappings( ).isValid( 
						value.asLiteral( )
						)
					)
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
		
				if( type != null )
				{
					reasons.add(
						new LiteralRangeViolation(
							P_AZC_SCLASS,
							value,
							XSD.STRING,
							type
							)
						);
				}
			}
		}

		return reasons;
	}

	/**
	 * Single-valued link to the parent Container; the clear first keeps at most one link after the
	 * call.
	 */
	public void setParent( Container pParent )
	{
		removeTriples( P_UI_PARENT );
		getModel().add( newTriple( P_UI_PARENT, pParent ) );
	}
	
	/**
	 * First typed Container or null; no adder exists, so several values appear only if written by
	 * other means.
	 */
	public Container getParent( )
	{
		Collection<Container> values =
			getValues( Container.class, P_UI_PARENT );

		return values.isEmpty(  ) ? null : values.iterator(  ).next( );
	}
	
	
	/**
	 * Leaves the bean without a parent link.
	 */
	public void removeParent( )
	{
		removeTriples( P_UI_PARENT );
	}

	public boolean hasParent( )
	{
		return getModel().contains( MutablePattern.newSP( getIdentity( ), P_UI_PARENT ) );
	}

	/**
	 * Each parent value must resolve to a Container bean.
	 */
	public boolean isParentValid( )
	{
		Collection<Element> values = getValues( P_UI_PARENT );
		boolean result = true;
		for( Element value : values )
		{
			try
			{
				RdfBean aux = getSpace( ).get( value );
				if( aux != null )
				{
					result =
						Container.class.isAssignableFrom(
							aux.getClass( )
							);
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

			if( !result )
			{
				break;
			}
		}

		return result;
	}
	
	/**
	 * Reports each parent value that does not resolve to a Container.
	 */
	public Collection<InvalidityReason> getParentInvalidityReasons( )
	{
		Collection<InvalidityReason> reasons =
			new HashSet<InvalidityReason>( 3 );

		Collection<Element> values = getValues( P_UI_PARENT );
		for( Element value : values )
		{
			Collection<Element> types = getModel( ).getTypes( value );
			
			try
			{
				RdfBean aux = getSpace( ).get( value );
				if( aux != null )
				{
					if(
						!Container.class.isAssignableFrom( 
							aux.getClass( )
							)
						)
					{
						reasons.add(
							new ObjectPropertyRangeViolation(
								P_UI_PARENT,
								value,
								Container.class,
								types
								)
							);
					}
				}
				else
				{
					reasons.add(
						new ObjectPropertyRangeViolation(
							P_UI_PARENT,
							value,
							Container.class,
							types
							)
						);
				}
			}
			catch( Exception ex )
			{
				reasons.add(
					new ObjectPropertyRangeViolation(
						P_UI_PARENT,
						value,
						Container.class,
						types
						)
					);
			}
		}

		return reasons;
	}

	/**
	 * Replaces all double-click handlers with one MouseEvent.
	 */
	public void setOnDoubleClick( MouseEvent pOnDoubleClick )
	{
		removeTriples( P_CZE_ON_DOUBLE_CLICK );
		getModel().add( newTriple( P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick ) );
	}
	
	/**
	 * Clear then add each MouseEvent.
	 */
	public void setOnDoubleClick( Collection<MouseEvent> pOnDoubleClick )
	{
		removeOnDoubleClick( );
		for( MouseEvent aux : pOnDoubleClick )
		{
			addOnDoubleClick( aux );
		}
	}
	
	public void addOnDoubleClick( MouseEvent pOnDoubleClick )
	{
		getModel().add( newTriple( P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick ) );
	}
	
	public void removeOnDoubleClick( MouseEvent pOnDoubleClick )
	{
		removeTriple( P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick );
	}

	public void removeOnDoubleClick( )
	{
		removeTriples( P_CZE_ON_DOUBLE_CLICK );
	}
	
	/**
	 * Typed read under the double-click predicate.
	 */
	public Collection<MouseEvent> getOnDoubleClick( )
	{
		return getValues( MouseEvent.class, P_CZE_ON_DOUBLE_CLICK );
	}
	
	/**
	 * null when none is linked.
	 */
	public MouseEvent getOneOnDoubleClick( )
	{
		Collection<MouseEvent> all = getOnDoubleClick( );
		if( all.isEmpty( ) )
		{
			return null;
		}

		return all.iterator().next( );
	}
	
	public boolean hasOnDoubleClick( )
	{
		return getModel().contains( MutablePattern.newSP( getIdentity( ), P_CZE_ON_DOUBLE_CLICK ) );
	}
	
	/**
	 * Each value must resolve to a MouseEvent bean.
	 */
	public boolean isOnDoubleClickValid( )
	{
		Collection<Element> values = getValues( P_CZE_ON_DOUBLE_CLICK );
		boolean result = true;
		for( Element value : values )
		{
			try
			{
				RdfBean aux = getSpace( ).get( value );
				if( aux != null )
				{
					result =
						MouseEvent.class.isAssignableFrom(
							aux.getClass( )
							);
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

			if( !result )
			{
				break;
			}
		}

		return result;
	}
	
	/**
	 * One violation per failing double-click value.
	 */
	public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons( )
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );

		Collection<Element> values  = getValues( P_CZE_ON_DOUBLE_CLICK );
		for( Element value : values )
		{
			Collection<Element> types =
				getModel( ).getTypes( value );
		
			try
			{
				RdfBean aux = getSpace( ).get( value );
				if( aux != null )
				{
					if(
						!MouseEvent.class.isAssignableFrom( 
							aux.getClass( )
							)
						)
					{
						reasons.add(
							new ObjectPropertyRangeViolation(
								P_CZE_ON_DOUBLE_CLICK,
								value,
								MouseEvent.class,
								types
								)
							);
					}
				}
				else
				{
					reasons.add(
						new ObjectPropertyRangeViolation(
							P_CZE_ON_DOUBLE_CLICK,
							value,
							MouseEvent.class,
							types
							)
						);
				}
			}
			catch( Exception ex )
			{
				reasons.add(
					new ObjectPropertyRangeViolation(
						P_CZE_ON_DOUBLE_CLICK,
						value,
						MouseEvent.class,
						types
						)
					);
			}
		}

		return reasons;
	}

	/**
	 * Replaces all user-defined property links with one.
	 */
	public void setUserDefinedProperty( UserDefinedProperty pUserDefinedProperty )
	{
		removeTriples( P_UI_USER_DEFINED_PROPERTY );
		getModel().add( newTriple( P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty ) );
	}
	
	/**
	 * Clear then add each UserDefinedProperty.
	 */
	public void setUserDefinedProperty( Collection<UserDefinedProperty> pUserDefinedProperty )
	{
		removeUserDefinedProperty( );
		for( UserDefinedProperty aux : pUserDefinedProperty )
		{
			addUserDefinedProperty( aux );
		}
	}
	
	public void addUserDefinedProperty( UserDefinedProperty pUserDefinedProperty )
	{
		getModel().add( newTriple( P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty ) );
	}
	
	public void removeUserDefinedProperty( UserDefinedProperty pUserDefinedProperty )
	{
		removeTriple( P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty );
	}

	public void removeUserDefinedProperty( )
	{
		removeTriples( P_UI_USER_DEFINED_PROPERTY );
	}
	
	/**
	 * Typed read of the UserDefinedProperty beans.
	 */
	public Collection<UserDefinedProperty> getUserDefinedProperty( )
	{
		return getValues( UserDefinedProperty.class, P_UI_USER_DEFINED_PROPERTY );
	}
	
	/**
	 * null when none is linked.
	 */
	public UserDefinedProperty getOneUserDefinedProperty( )
	{
		Collection<UserDefinedProperty> all = getUserDefinedProperty( );
		if( all.isEmpty( ) )
		{
			return null;
		}

		return all.iterator().next( );
	}
	
	public boolean hasUserDefinedProperty( )
	{
		return getModel().contains( MutablePattern.newSP( getIdentity( ), P_UI_USER_DEFINED_PROPERTY ) );
	}
	
	/**
	 * Each value must resolve to a UserDefinedProperty bean.
	 */
	public boolean isUserDefinedPropertyValid( )
	{
		Collection<Element> values = getValues( P_UI_USER_DEFINED_PROPERTY );
		boolean result = true;
		for( Element value : values )
		{
			try
			{
				RdfBean aux = getSpace( ).get( value );
				if( aux != null )
				{
					result =
						UserDefinedProperty.class.isAssignableFrom(
							aux.getClass( )
							);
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

			if( !result )
			{
				break;
			}
		}

		return result;
	}
	
	/**
	 * Reports each user-defined property value that fails resolution or the class test.
	 */
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons( )
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );

		Collection<Element> values  = getValues( P_UI_USER_DEFINED_PROPERTY );
		for( Element value : values )
		{
			Collection<Element> types =
				getModel( ).getTypes( value );
		
			try
			{
				RdfBean aux = getSpace( ).get( value );
				if( aux != null )
				{
					if(
						!UserDefinedProperty.class.isAssignableFrom( 
							aux.getClass( )
							)
						)
					{
						reasons.add(
							new ObjectPropertyRangeViolation(
								P_UI_USER_DEFINED_PROPERTY,
								value,
								UserDefinedProperty.class,
								types
								)
							);
					}
				}
				else
				{
					reasons.add(
						new ObjectPropertyRangeViolation(
							P_UI_USER_DEFINED_PROPERTY,
							value,
							UserDefinedProperty.class,
							types
							)
						);
				}
			}
			catch( Exception ex )
			{
				reasons.add(
					new ObjectPropertyRangeViolation(
						P_UI_USER_DEFINED_PROPERTY,
						value,
						UserDefinedProperty.class,
						types
						)
					);
			}
		}

		return reasons;
	}

	/**
	 * The top offset is a Measure bean link; setting replaces earlier ones.
	 */
	public void setTop( Measure pTop )
	{
		removeTriples( P_AZC_TOP );
		getModel().add( newTriple( P_AZC_TOP, pTop ) );
	}
	
	/**
	 * Clear then add each Measure.
	 */
	public void setTop( Collection<Measure> pTop )
	{
		removeTop( );
		for( Measure aux : pTop )
		{
			addTop( aux );
		}
	}
	
	public void addTop( Measure pTop )
	{
		getModel().add( newTriple( P_AZC_TOP, pTop ) );
	}
	
	public void removeTop( Measure pTop )
	{
		removeTriple( P_AZC_TOP, pTop );
	}

	public void removeTop( )
	{
		removeTriples( P_AZC_TOP );
	}
	
	/**
	 * Typed read of the top Measures.
	 */
	public Collection<Measure> getTop( )
	{
		return getValues( Measure.class, P_AZC_TOP );
	}
	
	/**
	 * null when no top offset is stored.
	 */
	public Measure getOneTop( )
	{
		Collection<Measure> all = getTop( );
		if( all.isEmpty( ) )
		{
			return null;
		}

		return all.iterator().next( );
	}
	
	public boolean hasTop( )
	{
		return getModel().contains( MutablePattern.newSP( getIdentity( ), P_AZC_TOP ) );
	}
	
	/**
	 * Each top value must resolve to a Measure bean.
	 */
	public boolean isTopValid( )
	{
		Collection<Element> values = getValues( P_AZC_TOP );
		boolean result = true;
		for( Element value : values )
		{
			try
			{
				RdfBean aux = getSpace( ).get( value );
				if( aux != null )
				{
					result =
						Measure.class.isAssignableFrom(
							aux.getClass( )
							);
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

			if( !result )
			{
				break;
			}
		}

		return result;
	}
	
	/**
	 * One violation per failing top value.
	 */
	public Collection<InvalidityReason> getTopInvalidityReasons( )
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );

		Collection<Element> values  = getValues( P_AZC_TOP );
		for( Element value : values )
		{
			Collection<Element> types =
				getModel( ).getTypes( value );
		
			try
			{
				RdfBean aux = getSpace( ).get( value );
				if( aux != null )
				{
					if(
						!Measure.class.isAssignableFrom( 
							aux.getClass( )
							)
						)
					{
						reasons.add(
							new ObjectPropertyRangeViolation(
								P_AZC_TOP,
								value,
								Measure.class,
								types
								)
							);
					}
				}
				else
				{
					reasons.add(
						new ObjectPropertyRangeViolation(
							P_AZC_TOP,
							value,
							Measure.class,
							types
							)
						);
				}
			}
			catch( Exception ex )
			{
				reasons.add(
					new ObjectPropertyRangeViolation(
						P_AZC_TOP,
						value,
						Measure.class,
						types
						)
					);
			}
		}

		return reasons;
	}

	/**
	 * Stored as an XSD.INT literal. Negative values are not rejected by any code here.
	 */
	public void setZIndex( Integer pZIndex )
	{
		removeTriples( P_AZC_Z_INDEX );
		getModel().add( newTriple( P_AZC_Z_INDEX, pZIndex, XSD.INT ) );
	}
	
	/**
	 * Clear then add each Integer.
	 */
	public void setZIndex( Collection<Integer> pZIndex )
	{
		removeZIndex( );
		for( Integer aux : pZIndex )
		{
			addZIndex( aux );
		}
	}
	
	public void addZIndex( Integer pZIndex )
	{
		getModel().add( newTriple( P_AZC_Z_INDEX, pZIndex, XSD.INT ) );
	}
	
	public void removeZIndex( Integer pZIndex )
	{
		removeTriple( P_AZC_Z_INDEX, pZIndex, XSD.INT );
	}

	public void removeZIndex( )
	{
		removeTriples( P_AZC_Z_INDEX );
	}
	
	/**
	 * Converts each literal to Integer through the XSD.INT mapping; resources are skipped.
	 */
	public Collection<Integer> getZIndex( )
	{
		Collection<Element> literals =
			getValues( P_AZC_Z_INDEX );
		
		Collection<Integer> values =
			new HashSet<Integer>( literals.size( ) );

		for( Element literal : literals )
		{
			if( literal.isLiteral( ) )
			{
				values.add(
					(Integer)
						getDtMappings(  ).toJava(
							literal.asLiteral( ).getValue( ), 
							XSD.INT
							)
					);
			}
		}
		
		return values;
	}
	
	/**
	 * null, not zero, when no stacking order is stored.
	 */
	public Integer getOneZIndex( )
	{
		Collection<Integer> all = getZIndex( );
		if( all.isEmpty( ) )
		{
			return null;
		}

		return all.iterator().next( );
	}
	
	public boolean hasZIndex( )
	{
		return getModel().contains( MutablePattern.newSP( getIdentity( ), P_AZC_Z_INDEX ) );
	}
	
	/**
	 * Checks literal form, XSD.INT datatype and the mapping's lexical test only.
	 */
	public boolean isZIndexValid( )
	{
		Collection<Element> values = getValues( P_AZC_Z_INDEX );
		boolean result = true;
		for( Element value : values )
		{
			if( !value.isLiteral( ) )
			{
				result = false;
			}
			else
			{
				if(
					!value.asLiteral().hasDatatype() ||
					!XSD.INT.equals( 
							value
								.asLiteral(  )
								.getDatatype()
						) ||
					!getDtMappings( ).isValid( 
						value.asLiteral( )
						)
					)
				{
					result = false;
				}
			}

			if( !result )
			{
				break;
			}
		}

		return result;
	}
	
	/**
	 * One violation per bad value; an untyped literal gets NO_TYPE before the datatype comparison.
	 */
	public Collection<InvalidityReason> getZIndexInvalidityReasons( )
	{
		Collection<InvalidityReason> reasons =
			new HashSet<InvalidityReason>( 3 );

		Collection<Element> values  = getValues( P_AZC_Z_INDEX );
		for( Element value : values )
		{
			if( !value.isLiteral( ) )
			{
				reasons.add(
					new LiteralRangeViolation(
						P_AZC_Z_INDEX,
						value,
						XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL
						)
					);
			}
			else
			{
				LiteralRangeViolationType type = null;
				if( !value.asLiteral( ).hasDatatype( ) )
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if( 
					!XSD.INT.equals( 
						value.asLiteral( ).getDatatype( ) 
						)
					)
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if(
					!getDtMappings( ).isValid( 
						value.asLiteral( )
						)
					)
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
		
				if( type != null )
				{
					reasons.add(
						new LiteralRangeViolation(
							P_AZC_Z_INDEX,
							value,
							XSD.INT,
							type
							)
						);
				}
			}
		}

		return reasons;
	}

	/**
	 * The height is a Measure bean link; setting replaces earlier links.
	 */
	public void setHeight( Measure pHeight )
	{
		removeTriples( P_AZC_HEIGHT );
		getModel().add( newTriple( P_AZC_HEIGHT, pHeight ) );
	}
	
	/**
	 * Clear then add each Measure.
	 */
	public void setHeight( Collection<Measure> pHeight )
	{
		removeHeight( );
		for( Measure aux : pHeight )
		{
			addHeight( aux );
		}
	}
	
	public void addHeight( Measure pHeight )
	{
		getModel().add( newTriple( P_AZC_HEIGHT, pHeight ) );
	}
	
	public void removeHeight( Measure pHeight )
	{
		removeTriple( P_AZC_HEIGHT, pHeight );
	}

	public void removeHeight( )
	{
		removeTriples( P_AZC_HEIGHT );
	}
	
	/**
	 * Typed read of the height Measures.
	 */
	public Collection<Measure> getHeight( )
	{
		return getValues( Measure.class, P_AZC_HEIGHT );
	}
	
	/**
	 * null when no height is stored.
	 */
	public Measure getOneHeight( )
	{
		Collection<Measure> all = getHeight( );
		if( all.isEmpty( ) )
		{
			return null;
		}

		return all.iterator().next( );
	}
	
	public boolean hasHeight( )
	{
		return getModel().contains( MutablePattern.newSP( getIdentity( ), P_AZC_HEIGHT ) );
	}
	
	/**
	 * Each height value must resolve to a Measure bean.
	 */
	public boolean isHeightValid( )
	{
		Collection<Element> values = getValues( P_AZC_HEIGHT );
		boolean result = true;
		for( Element value : values )
		{
			try
			{
				RdfBean aux = getSpace( ).get( value );
				if( aux != null )
				{
					result =
						Measure.class.isAssignableFrom(
							aux.getClass( )
							);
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

			if( !result )
			{
				break;
			}
		}

		return result;
	}
	
	/**
	 * Reports each unresolved or wrongly typed height value.
	 */
	public Collection<InvalidityReason> getHeightInvalidityReasons( )
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );

		Collection<Element> values  = getValues( P_AZC_HEIGHT );
		for( Element value : values )
		{
			Collection<Element> types =
				getModel( ).getTypes( value );
		
			try
			{
				RdfBean aux = getSpace( ).get( value );
				if( aux != null )
				{
					if(
						!Measure.class.isAssignableFrom( 
							aux.getClass( )
							)
						)
					{
						reasons.add(
							new ObjectPropertyRangeViolation(
								P_AZC_HEIGHT,
								value,
								Measure.class,
								types
								)
							);
					}
				}
				else
				{
					reasons.add(
						new ObjectPropertyRangeViolation(
							P_AZC_HEIGHT,
							value,
							Measure.class,
							types
							)
						);
				}
			}
			catch( Exception ex )
			{
				reasons.add(
					new ObjectPropertyRangeViolation(
						P_AZC_HEIGHT,
						value,
						Measure.class,
						types
						)
					);
			}
		}

		return reasons;
	}

	/**
	 * Replaces all size handlers with one SizeEvent.
	 */
	public void setOnSize( SizeEvent pOnSize )
	{
		removeTriples( P_CZE_ON_SIZE );
		getModel().add( newTriple( P_CZE_ON_SIZE, pOnSize ) );
	}
	
	/**
	 * Clear then add each SizeEvent.
	 */
	public void setOnSize( Collection<SizeEvent> pOnSize )
	{
		removeOnSize( );
		for( SizeEvent aux : pOnSize )
		{
			addOnSize( aux );
		}
	}
	
	public void addOnSize( SizeEvent pOnSize )
	{
		getModel().add( newTriple( P_CZE_ON_SIZE, pOnSize ) );
	}
	
	public void removeOnSize( SizeEvent pOnSize )
	{
		removeTriple( P_CZE_ON_SIZE, pOnSize );
	}

	public void removeOnSize( )
	{
		removeTriples( P_CZE_ON_SIZE );
	}
	
	/**
	 * Typed read of the size handlers.
	 */
	public Collection<SizeEvent> getOnSize( )
	{
		return getValues( SizeEvent.class, P_CZE_ON_SIZE );
	}
	
	/**
	 * null when none is linked.
	 */
	public SizeEvent getOneOnSize( )
	{
		Collection<SizeEvent> all = getOnSize( );
		if( all.isEmpty( ) )
		{
			return null;
		}

		return all.iterator().next( );
	}
	
	public boolean hasOnSize( )
	{
		return getModel().contains( MutablePattern.newSP( getIdentity( ), P_CZE_ON_SIZE ) );
	}
	
	/**
	 * Each value must resolve to a SizeEvent bean.
	 */
	public boolean isOnSizeValid( )
	{
		Collection<Element> values = getValues( P_CZE_ON_SIZE );
		boolean result = true;
		for( Element value : values )
		{
			try
			{
				RdfBean aux = getSpace( ).get( value );
				if( aux != null )
				{
					result =
						SizeEvent.class.isAssignableFrom(
							aux.getClass( )
							);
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

			if( !result )
			{
				break;
			}
		}

		return result;
	}
	
	/**
	 * One violation per failing size value.
	 */
	public Collection<InvalidityReason> getOnSizeInvalidityReasons( )
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );

		Collection<Element> values  = getValues( P_CZE_ON_SIZE );
		for( Element value : values )
		{
			Collection<Element> types =
				getModel( ).getTypes( value );
		
			try
			{
				RdfBean aux = getSpace( ).get( value );
				if( aux != null )
				{
					if(
						!SizeEvent.class.isAssignableFrom( 
							aux.getClass( )
							)
						)
					{
						reasons.add(
							new ObjectPropertyRangeViolation(
								P_CZE_ON_SIZE,
								value,
								SizeEvent.class,
								types
								)
							);
					}
				}
				else
				{
					reasons.add(
						new ObjectPropertyRangeViolation(
							P_CZE_ON_SIZE,
							value,
							SizeEvent.class,
							types
							)
						);
				}
			}
			catch( Exception ex )
			{
				reasons.add(
					new ObjectPropertyRangeViolation(
						P_CZE_ON_SIZE,
						value,
						SizeEvent.class,
						types
						)
					);
			}
		}

		return reasons;
	}

	/**
	 * Single-valued flag written as XSD.BOOLEAN; no adder exists for it.
	 */
	public void setAutoPaging( Boolean pAutoPaging )
	{
		removeTriples( P_AZC_AUTO_PAGING );
		getModel().add( newTriple( P_AZC_AUTO_PAGING, pAutoPaging, XSD.BOOLEAN ) );
	}
	
	/**
	 * Converts the single literal; null when unset.
	 */
	public Boolean getAutoPaging( )
	{
		Element aux = getValue( P_AZC_AUTO_PAGING );

		return
			aux == null ? null :
				(Boolean) 
					getDtMappings(  ).toJava(
						aux
							.asLiteral(  )
							.getValue(  ),
						XSD.BOOLEAN
						);
	}
	
	
	public void removeAutoPaging( )
	{
		removeTriples( P_AZC_AUTO_PAGING );
	}

	public boolean hasAutoPaging( )
	{
		return getModel().contains( MutablePattern.newSP( getIdentity( ), P_AZC_AUTO_PAGING ) );
	}

	/**
	 * Checks every stored value, although the setter keeps only one.
	 */
	public boolean isAutoPagingValid( )
	{
		Collection<Element> values = getValues( P_AZC_AUTO_PAGING );
		boolean result = true;
		for( Element value : values )
		{
			if( !value.isLiteral( ) )
			{
				result = false;
			}
			else
			{
				if(
					!value.asLiteral().hasDatatype() ||
					!XSD.BOOLEAN.equals( 
							value
								.asLiteral(  )
								.getDatatype()
						) ||
					!getDtMappings( ).isValid( 
						value.asLiteral( )
						)
					)
				{
					result = false;
				}
			}

			if( !result )
			{
				break;
			}
		}

		return result;
	}
	
	/**
	 * One violation per bad value, with XSD.BOOLEAN as expected datatype.
	 */
	public Collection<InvalidityReason> getAutoPagingInvalidityReasons( )
	{
		Collection<InvalidityReason> reasons =
			new HashSet<InvalidityReason>( 3 );

		Collection<Element> values = getValues( P_AZC_AUTO_PAGING );
		for( Element value : values )
		{
			if( !value.isLiteral( ) )
			{
				reasons.add(
					new LiteralRangeViolation(
						P_AZC_AUTO_PAGING,
						value,
						XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL
						)
					);
			}
			else
			{
				LiteralRangeViolationType type = null;
				if( !value.asLiteral( ).hasDatatype( ) )
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if( 
					!XSD.BOOLEAN.equals( 
						value.asLiteral( ).getDatatype( ) 
						)
					)
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if(
					!getDtMappings( ).isValid( 
						value.asLiteral( )
						)
					)
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
		
				if( type != null )
				{
					reasons.add(
						new LiteralRangeViolation(
							P_AZC_AUTO_PAGING,
							value,
							XSD.BOOLEAN,
							type
							)
						);
				}
			}
		}

		return reasons;
	}

	/**
	 * Replaces the focus flag with one XSD.BOOLEAN literal.
	 */
	public void setFocus( Boolean pFocus )
	{
		removeTriples( P_AZC_FOCUS );
		getModel().add( newTriple( P_AZC_FOCUS, pFocus, XSD.BOOLEAN ) );
	}
	
	/**
	 * null when no focus flag is stored, distinct from false.
	 */
	public Boolean getFocus( )
	{
		Element aux = getValue( P_AZC_FOCUS );

		return
			aux == null ? null :
				(Boolean) 
					getDtMappings(  ).toJava(
						aux
							.asLiteral(  )
							.getValue(  ),
						XSD.BOOLEAN
						);
	}
	
	
	public void removeFocus( )
	{
		removeTriples( P_AZC_FOCUS );
	}

	public boolean hasFocus( )
	{
		return getModel().contains( MutablePattern.newSP( getIdentity( ), P_AZC_FOCUS ) );
	}

	/**
	 * Each focus value must be a valid XSD.BOOLEAN literal.
	 */
	public boolean isFocusValid( )
	{
		Collection<Element> values = getValues( P_AZC_FOCUS );
		boolean result = true;
		for( Element value : values )
		{
			if( !value.isLiteral( ) )
			{
				result = false;
			}
			else
			{
				if(
					!value.asLiteral().hasDatatype() ||
					!XSD.BOOLEAN.equals( 
							value
								.asLiteral(  )
								.getDatatype()
						) ||
					!getDtMappings( ).isValid( 
						value.asLiteral( )
						)
					)
				{
					result = false;
				}
			}

			if( !result )
			{
				break;
			}
		}

		return result;
	}
	
	/**
	 * Classifies each bad focus value with the first failing check.
	 */
	public Collection<InvalidityReason> getFocusInvalidityReasons( )
	{
		Collection<InvalidityReason> reasons =
			new HashSet<InvalidityReason>( 3 );

		Collection<Element> values = getValues( P_AZC_FOCUS );
		for( Element value : values )
		{
			if( !value.isLiteral( ) )
			{
				reasons.add(
					new LiteralRangeViolation(
						P_AZC_FOCUS,
						value,
						XSD.BOOLEAN,
						LiteralRangeViolationType.NOT_A_LITERAL
						)
					);
			}
			else
			{
				LiteralRangeViolationType type = null;
				if( !value.asLiteral( ).hasDatatype( ) )
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if( 
					!XSD.BOOLEAN.equals( 
						value.asLiteral( ).getDatatype( ) 
						)
					)
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if(
					!getDtMappings( ).isValid( 
						value.asLiteral( )
						)
					)
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
		
				if( type != null )
				{
					reasons.add(
						new LiteralRangeViolation(
							P_AZC_FOCUS,
							value,
							XSD.BOOLEAN,
							type
							)
						);
				}
			}
		}

		return reasons;
	}

	/**
	 * Replaces all click handlers with one MouseEvent; right-click and double-click links stay.
	 */
	public void setOnClick( MouseEvent pOnClick )
	{
		removeTriples( P_CZE_ON_CLICK );
		getModel().add( newTriple( P_CZE_ON_CLICK, pOnClick ) );
	}
	
	/**
	 * Clear then add each MouseEvent.
	 */
	public void setOnClick( Collection<MouseEvent> pOnClick )
	{
		removeOnClick( );
		for( MouseEvent aux : pOnClick )
		{
			addOnClick( aux );
		}
	}
	
	public void addOnClick( MouseEvent pOnClick )
	{
		getModel().add( newTriple( P_CZE_ON_CLICK, pOnClick ) );
	}
	
	public void removeOnClick( MouseEvent pOnClick )
	{
		removeTriple( P_CZE_ON_CLICK, pOnClick );
	}

	public void removeOnClick( )
	{
		removeTriples( P_CZE_ON_CLICK );
	}
	
	/**
	 * Typed read under the click predicate.
	 */
	public Collection<MouseEvent> getOnClick( )
	{
		return getValues( MouseEvent.class, P_CZE_ON_CLICK );
	}
	
	/**
	 * null when none is linked.
	 */
	public MouseEvent getOneOnClick( )
	{
		Collection<MouseEvent> all = getOnClick( );
		if( all.isEmpty( ) )
		{
			return null;
		}

		return all.iterator().next( );
	}
	
	public boolean hasOnClick( )
	{
		return getModel().contains( MutablePattern.newSP( getIdentity( ), P_CZE_ON_CLICK ) );
	}
	
	/**
	 * Each value must resolve to a MouseEvent bean.
	 */
	public boolean isOnClickValid( )
	{
		Collection<Element> values = getValues( P_CZE_ON_CLICK );
		boolean result = true;
		for( Element value : values )
		{
			try
			{
				RdfBean aux = getSpace( ).get( value );
				if( aux != null )
				{
					result =
						MouseEvent.class.isAssignableFrom(
							aux.getClass( )
							);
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

			if( !result )
			{
				break;
			}
		}

		return result;
	}
	
	/**
	 * One violation per failing click value.
	 */
	public Collection<InvalidityReason> getOnClickInvalidityReasons( )
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );

		Collection<Element> values  = getValues( P_CZE_ON_CLICK );
		for( Element value : values )
		{
			Collection<Element> types =
				getModel( ).getTypes( value );
		
			try
			{
				RdfBean aux = getSpace( ).get( value );
				if( aux != null )
				{
					if(
						!MouseEvent.class.isAssignableFrom( 
							aux.getClass( )
							)
						)
					{
						reasons.add(
							new ObjectPropertyRangeViolation(
								P_CZE_ON_CLICK,
								value,
								MouseEvent.class,
								types
								)
							);
					}
				}
				else
				{
					reasons.add(
						new ObjectPropertyRangeViolation(
							P_CZE_ON_CLICK,
							value,
							MouseEvent.class,
							types
							)
						);
				}
			}
			catch( Exception ex )
			{
				reasons.add(
					new ObjectPropertyRangeViolation(
						P_CZE_ON_CLICK,
						value,
						MouseEvent.class,
						types
						)
					);
			}
		}

		return reasons;
	}

	/**
	 * Replaces all drop handlers with one DropEvent.
	 */
	public void setOnDrop( DropEvent pOnDrop )
	{
		removeTriples( P_CZE_ON_DROP );
		getModel().add( newTriple( P_CZE_ON_DROP, pOnDrop ) );
	}
	
	/**
	 * Clear then add each DropEvent.
	 */
	public void setOnDrop( Collection<DropEvent> pOnDrop )
	{
		removeOnDrop( );
		for( DropEvent aux : pOnDrop )
		{
			addOnDrop( aux );
		}
	}
	
	public void addOnDrop( DropEvent pOnDrop )
	{
		getModel().add( newTriple( P_CZE_ON_DROP, pOnDrop ) );
	}
	
	public void removeOnDrop( DropEvent pOnDrop )
	{
		removeTriple( P_CZE_ON_DROP, pOnDrop );
	}

	public void removeOnDrop( )
	{
		removeTriples( P_CZE_ON_DROP );
	}
	
	/**
	 * Typed read of the drop handlers.
	 */
	public Collection<DropEvent> getOnDrop( )
	{
		return getValues( DropEvent.class, P_CZE_ON_DROP );
	}
	
	/**
	 * null when none is linked.
	 */
	public DropEvent getOneOnDrop( )
	{
		Collection<DropEvent> all = getOnDrop( );
		if( all.isEmpty( ) )
		{
			return null;
		}

		return all.iterator().next( );
	}
	
	public boolean hasOnDrop( )
	{
		return getModel().contains( MutablePattern.newSP( getIdentity( ), P_CZE_ON_DROP ) );
	}
	
	/**
	 * Each value must resolve to a DropEvent bean.
	 */
	public boolean isOnDropValid( )
	{
		Collection<Element> values = getValues( P_CZE_ON_DROP );
		boolean result = true;
		for( Element value : values )
		{
			try
			{
				RdfBean aux = getSpace( ).get( value );
				if( aux != null )
				{
					result =
						DropEvent.class.isAssignableFrom(
							aux.getClass( )
							);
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

			if( !result )
			{
				break;
			}
		}

		return result;
	}
	
	/**
	 * Reports each drop value that fails resolution or the class test.
	 */
	public Collection<InvalidityReason> getOnDropInvalidityReasons( )
	{
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );

		Collection<Element> values  = getValues( P_CZE_ON_DROP );
		for( Element value : values )
		{
			Collection<Element> types =
				getModel( ).getTypes( value );
		
			try
			{
				RdfBean aux = getSpace( ).get( value );
				if( aux != null )
				{
					if(
						!DropEvent.class.isAssignableFrom( 
							aux.getClass( )
							)
						)
					{
						reasons.add(
							new ObjectPropertyRangeViolation(
								P_CZE_ON_DROP,
								value,
								DropEvent.class,
								types
								)
							);
					}
				}
				else
				{
					reasons.add(
						new ObjectPropertyRangeViolation(
							P_CZE_ON_DROP,
							value,
							DropEvent.class,
							types
							)
						);
				}
			}
			catch( Exception ex )
			{
				reasons.add(
					new ObjectPropertyRangeViolation(
						P_CZE_ON_DROP,
						value,
						DropEvent.class,
						types
						)
					);
			}
		}

		return reasons;
	}

	/**
	 * Writes the description as an XSD.STRING literal after clearing old ones.
	 */
	public void setDescription( String pDescription )
	{
		removeTriples( P_COMMONS_DESCRIPTION );
		getModel().add( newTriple( P_COMMONS_DESCRIPTION, pDescription, XSD.STRING ) );
	}
	
	/**
	 * Clear then add each string; empty input leaves no description.
	 */
	public void setDescription( Collection<String> pDescription )
	{
		removeDescription( );
		for( String aux : pDescription )
		{
			addDescription( aux );
		}
	}
	
	public void addDescription( String pDescription )
	{
		getModel().add( newTriple( P_COMMONS_DESCRIPTION, pDescription, XSD.STRING ) );
	}
	
	public void removeDescription( String pDescription )
	{
		removeTriple( P_COMMONS_DESCRIPTION, pDescription, XSD.STRING );
	}

	public void removeDescription( )
	{
		removeTriples( P_COMMONS_DESCRIPTION );
	}
	
	/**
	 * Converts literal descriptions to Strings; resource values are ignored.
	 */
	public Collection<String> getDescription( )
	{
		Collection<Element> literals =
			getValues( P_COMMONS_DESCRIPTION );
		
		Collection<String> values =
			new HashSet<String>( literals.size( ) );

		for( Element literal : literals )
		{
			if( literal.isLiteral( ) )
			{
				values.add(
					(String)
						getDtMappings(  ).toJava(
							literal.asLiteral( ).getValue( ), 
							XSD.STRING
							)
					);
			}
		}
		
		return values;
	}
	
	/**
	 * With several descriptions stored, the one returned depends on HashSet iteration; null when
	 * none.
	 */
	public String getOneDescription( )
	{
		Collection<String> all = getDescription( );
		if( all.isEmpty( ) )
		{
			return null;
		}

		return all.iterator().next( );
	}
	
	public boolean hasDescription( )
	{
		return getModel().contains( MutablePattern.newSP( getIdentity( ), P_COMMONS_DESCRIPTION ) );
	}
	
	/**
	 * Each value must be an XSD.STRING literal the mapping accepts.
	 */
	public boolean isDescriptionValid( )
	{
		Collection<Element> values = getValues( P_COMMONS_DESCRIPTION );
		boolean result = true;
		for( Element value : values )
		{
			if( !value.isLiteral( ) )
			{
				result = false;
			}
			else
			{
				if(
					!value.asLiteral().hasDatatype() ||
					!XSD.STRING.equals( 
							value
								.asLiteral(  )
								.getDatatype()
						) ||
					!getDtMappings( ).isValid( 
						value.asLiteral( )
						)
					)
				{
					result = false;
				}
			}

			if( !result )
			{
				break;
			}
		}

		return result;
	}
	
	/**
	 * One LiteralRangeViolation per bad description value.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons( )
	{
		Collection<InvalidityReason> reasons =
			new HashSet<InvalidityReason>( 3 );

		Collection<Element> values  = getValues( P_COMMONS_DESCRIPTION );
		for( Element value : values )
		{
			if( !value.isLiteral( ) )
			{
				reasons.add(
					new LiteralRangeViolation(
						P_COMMONS_DESCRIPTION,
						value,
						XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL
						)
					);
			}
			else
			{
				LiteralRangeViolationType type = null;
				if( !value.asLiteral( ).hasDatatype( ) )
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if( 
					!XSD.STRING.equals( 
						value.asLiteral( ).getDatatype( ) 
						)
					)
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if(
					!getDtMappings( ).isValid( 
						value.asLiteral( )
						)
					)
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
		
				if( type != null )
				{
					reasons.add(
						new LiteralRangeViolation(
							P_COMMONS_DESCRIPTION,
							value,
							XSD.STRING,
							type
							)
						);
				}
			}
		}

		return reasons;
	}

	/**
	 * Stored as an XSD.INT literal, the same way as vflex but under its own predicate.
	 */
	public void setHflex( Integer pHflex )
	{
		removeTriples( P_AZC_HFLEX );
		getModel().add( newTriple( P_AZC_HFLEX, pHflex, XSD.INT ) );
	}
	
	/**
	 * Clear then add each Integer.
	 */
	public void setHflex( Collection<Integer> pHflex )
	{
		removeHflex( );
		for( Integer aux : pHflex )
		{
			addHflex( aux );
		}
	}
	
	public void addHflex( Integer pHflex )
	{
		getModel().add( newTriple( P_AZC_HFLEX, pHflex, XSD.INT ) );
	}
	
	public void removeHflex( Integer pHflex )
	{
		removeTriple( P_AZC_HFLEX, pHflex, XSD.INT );
	}

	public void removeHflex( )
	{
		removeTriples( P_AZC_HFLEX );
	}
	
	/**
	 * Converts each literal to Integer; resources are skipped.
	 */
	public Collection<Integer> getHflex( )
	{
		Collection<Element> literals =
			getValues( P_AZC_HFLEX );
		
		Collection<Integer> values =
			new HashSet<Integer>( literals.size( ) );

		for( Element literal : literals )
		{
			if( literal.isLiteral( ) )
			{
				values.add(
					(Integer)
						getDtMappings(  ).toJava(
							literal.asLiteral( ).getValue( ), 
							XSD.INT
							)
					);
			}
		}
		
		return values;
	}
	
	/**
	 * null, not zero, when nothing is stored.
	 */
	public Integer getOneHflex( )
	{
		Collection<Integer> all = getHflex( );
		if( all.isEmpty( ) )
		{
			return null;
		}

		return all.iterator().next( );
	}
	
	public boolean hasHflex( )
	{
		return getModel().contains( MutablePattern.newSP( getIdentity( ), P_AZC_HFLEX ) );
	}
	
	/**
	 * Checks literal form, XSD.INT datatype and the mapping's lexical test.
	 */
	public boolean isHflexValid( )
	{
		Collection<Element> values = getValues( P_AZC_HFLEX );
		boolean result = true;
		for( Element value : values )
		{
			if( !value.isLiteral( ) )
			{
				result = false;
			}
			else
			{
				if(
					!value.asLiteral().hasDatatype() ||
					!XSD.INT.equals( 
							value
								.asLiteral(  )
								.getDatatype()
						) ||
					!getDtMappings( ).isValid( 
						value.asLiteral( )
						)
					)
				{
					result = false;
				}
			}

			if( !result )
			{
				break;
			}
		}

		return result;
	}
	
	/**
	 * One violation per bad value, typed by the first failing check.
	 */
	public Collection<InvalidityReason> getHflexInvalidityReasons( )
	{
		Collection<InvalidityReason> reasons =
			new HashSet<InvalidityReason>( 3 );

		Collection<Element> values  = getValues( P_AZC_HFLEX );
		for( Element value : values )
		{
			if( !value.isLiteral( ) )
			{
				reasons.add(
					new LiteralRangeViolation(
						P_AZC_HFLEX,
						value,
						XSD.INT,
						LiteralRangeViolationType.NOT_A_LITERAL
						)
					);
			}
			else
			{
				LiteralRangeViolationType type = null;
				if( !value.asLiteral( ).hasDatatype( ) )
				{
					type = LiteralRangeViolationType.NO_TYPE;
				}
				else if( 
					!XSD.INT.equals( 
						value.asLiteral( ).getDatatype( ) 
						)
					)
				{
					type = LiteralRangeViolationType.WRONG_TYPE;
				}
				else if(
					!getDtMappings( ).isValid( 
						value.asLiteral( )
						)
					)
				{
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
		
				if( type != null )
				{
					reasons.add(
						new LiteralRangeViolation(
							P_AZC_HFLEX,
							value,
							XSD.INT,
							type
							)
						);
				}
			}
		}

		return reasons;
	}



	/**
	 * Reports no restricted properties. Collections.emptySet is immutable, so callers cannot add
	 * to the returned set.
	 */
	protected Collection<URIRef> getRestrictedProperties(  )
	{
		return Collections.emptySet(  ); 
	}
	
	/**
	 * True only if every property check passes; with no values stored at all, every term is true.
	 * The && chain short-circuits, so checks after the first failing property never run.
	 */
	public boolean isValid( )
	{
		return
			isPaginalValid( ) &&
			isStyleValid( ) &&
			isOnRightClickValid( ) &&
			isContextValid( ) &&
			isOnOKValid( ) &&
			isPopupValid( ) &&
			isLeftValid( ) &&
			isPagingPositionValid( ) &&
			isOnMoveValid( ) &&
			isDraggableValid( ) &&
			isVflexValid( ) &&
			isOnCancelValid( ) &&
			isNameValid( ) &&
			isStyleClassValid( ) &&
			isTooltipValid( ) &&
			isWidthValid( ) &&
			isSizedByContentValid( ) &&
			isVisibleValid( ) &&
			isCheckmarkValid( ) &&
			isChildrenValid( ) &&
			isOnSelectValid( ) &&
			isMultipleValid( ) &&
			isSelectionCapturerValid( ) &&
			isOnCtrlKeyValid( ) &&
			isRowsValid( ) &&
			isPageSizeValid( ) &&
			isTooltipTextValid( ) &&
			isMoldValid( ) &&
			isSclassValid( ) &&
			isParentValid( ) &&
			isOnDoubleClickValid( ) &&
			isUserDefinedPropertyValid( ) &&
			isTopValid( ) &&
			isZIndexValid( ) &&
			isHeightValid( ) &&
			isOnSizeValid( ) &&
			isAutoPagingValid( ) &&
			isFocusValid( ) &&
			isOnClickValid( ) &&
			isOnDropValid( ) &&
			isDescriptionValid( ) &&
			isHflexValid( );
	}
	
	/**
	 * Calls every per-property reasons method with no short-circuit and copies each reason into
	 * one Validity. It uses the same per-value checks as isValid, but costs a full pass over all
	 * properties even when the first is already invalid.
	 */
	public Validity getValidity( )
	{
		// A fresh Validity on each call; nothing is cached, so a model change shows up on the next
		// call.
		Validity validity = new Validity( );
	    
		// Object-property violations and literal-property violations both land in this same
		// Validity.
		for(
			InvalidityReason reason :
			getPaginalInvalidityReasons( )
			)
		{
	           validity.addInvalidityReason( reason );
		}
		for(
			InvalidityReason reason :
			getStyleInvalidityReasons( )
			)
		{
	           validity.addInvalidityReason( reason );
		}
		for(
			InvalidityReason reason :
			getOnRightClickInvalidityReasons( )
			)
		{
	           validity.addInvalidityReason( reason );
		}
		for(
			InvalidityReason reason :
			getContextInvalidityReasons( )
			)
		{
	           validity.addInvalidityReason( reason );
		}
		for(
			InvalidityReason reason :
			getOnOKInvalidityReasons( )
			)
		{
	           validity.addInvalidityReason( reason );
		}
		for(
			InvalidityReason reason :
			getPopupInvalidityReasons( )
			)
		{
	           validity.addInvalidityReason( reason );
		}
		for(
			InvalidityReason reason :
			getLeftInvalidityReasons( )
			)
		{
	           validity.addInvalidityReason( reason );
		}
		for(
			InvalidityReason reason :
			getPagingPositionInvalidityReasons( )
			)
		{
	           validity.addInvalidityReason( reason );
		}
		for(
			InvalidityReason reason :
			getOnMoveInvalidityReasons( )
			)
		{
	           validity.addInvalidityReason( reason );
		}
		for(
			InvalidityReason reason :
			getDraggableInvalidityReasons( )
			)
		{
	           validity.addInvalidityReason( reason );
		}
		for(
			InvalidityReason reason :
			getVflexInvalidityReasons( )
			)
		{
	           validity.addInvalidityReason( reason );
		}
		for(
			InvalidityReason reason :
			getOnCancelInvalidityReasons( )
			)
		{
	           validity.addInvalidityReason( reason );
		}
		for(
			InvalidityReason reason :
			getNameInvalidityReasons( )
			)
		{
	           validity.addInvalidityReason( reason );
		}
		for(
			InvalidityReason reason :
			getStyleClassInvalidityReasons( )
			)
		{
	           validity.addInvalidityReason( reason );
		}
		for(
			InvalidityReason reason :
			getTooltipInvalidityReasons( )
			)
		{
	           validity.addInvalidityReason( reason );
		}
		for(
			InvalidityReason reason :
			getWidthInvalidityReasons( )
			)
		{
	           validity.addInvalidityReason( reason );
		}
		for(
			InvalidityReason reason :
			getSizedByContentInvalidityReasons( )
			)
		{
	           validity.addInvalidityReason( reason );
		}
		for(
			InvalidityReason reason :
			getVisibleInvalidityReasons( )
			)
		{
	           validity.addInvalidityReason( reason );
		}
		for(
			InvalidityReason reason :
			getCheckmarkInvalidityReasons( )
			)
		{
	           validity.addInvalidityReason( reason );
		}
		for(
			InvalidityReason reason :
			getChildrenInvalidityReasons( )
			)
		{
	           validity.addInvalidityReason( reason );
		}
		for(
			InvalidityReason reason :
			getOnSelectInvalidityReasons( )
			)
		{
	           validity.addInvalidityReason( reason );
		}
		for(
			InvalidityReason reason :
			getMultipleInvalidityReasons( )
			)
		{
	           validity.addInvalidityReason( reason );
		}
		for(
			InvalidityReason reason :
			getSelectionCapturerInvalidityReasons( )
			)
		{
	           validity.addInvalidityReason( reason );
		}
		for(
			InvalidityReason reason :
			getOnCtrlKeyInvalidityReasons( )
			)
		{
	           validity.addInvalidityReason( reason );
		}
		for(
			InvalidityReason reason :
			getRowsInvalidityReasons( )
			)
		{
	           validity.addInvalidityReason( reason );
		}
		for(
			InvalidityReason reason :
			getPageSizeInvalidityReasons( )
			)
		{
	           validity.addInvalidityReason( reason );
		}
		for(
			InvalidityReason reason :
			getTooltipTextInvalidityReasons( )
			)
		{
	           validity.addInvalidityReason( reason );
		}
		for(
			InvalidityReason reason :
			getMoldInvalidityReasons( )
			)
		{
	           validity.addInvalidityReason( reason );
		}
		for(
			InvalidityReason reason :
			getSclassInvalidityReasons( )
			)
		{
	           validity.addInvalidityReason( reason );
		}
		for(
			InvalidityReason reason :
			getParentInvalidityReasons( )
			)
		{
	           validity.addInvalidityReason( reason );
		}
		for(
			InvalidityReason reason :
			getOnDoubleClickInvalidityReasons( )
			)
		{
	           validity.addInvalidityReason( reason );
		}
		for(
			InvalidityReason reason :
			getUserDefinedPropertyInvalidityReasons( )
			)
		{
	           validity.addInvalidityReason( reason );
		}
		for(
			InvalidityReason reason :
			getTopInvalidityReasons( )
			)
		{
	           validity.addInvalidityReason( reason );
		}
		for(
			InvalidityReason reason :
			getZIndexInvalidityReasons( )
			)
		{
	           validity.addInvalidityReason( reason );
		}
		for(
			InvalidityReason reason :
			getHeightInvalidityReasons( )
			)
		{
	           validity.addInvalidityReason( reason );
		}
		for(
			InvalidityReason reason :
			getOnSizeInvalidityReasons( )
			)
		{
	           validity.addInvalidityReason( reason );
		}
		for(
			InvalidityReason reason :
			getAutoPagingInvalidityReasons( )
			)
		{
	           validity.addInvalidityReason( reason );
		}
		for(
			InvalidityReason reason :
			getFocusInvalidityReasons( )
			)
		{
	           validity.addInvalidityReason( reason );
		}
		for(
			InvalidityReason reason :
			getOnClickInvalidityReasons( )
			)
		{
	           validity.addInvalidityReason( reason );
		}
		for(
			InvalidityReason reason :
			getOnDropInvalidityReasons( )
			)
		{
	           validity.addInvalidityReason( reason );
		}
		for(
			InvalidityReason reason :
			getDescriptionInvalidityReasons( )
			)
		{
	           validity.addInvalidityReason( reason );
		}
		for(
			InvalidityReason reason :
			getHflexInvalidityReasons( )
			)
		{
	           validity.addInvalidityReason( reason );
		}
		// An empty Validity means no reasons method found a bad value.
		return validity;
		
	}
}
