/*
 * Maps one RDF resource onto a typed Java bean for a toolbar component, keeping no property values
 * in fields: every accessor reads or writes triples whose subject is this bean's identity, through
 * getModel(), getValues and getValue. Each property follows one pattern: set replaces all values,
 * add appends, remove drops one or all, get converts stored values to Java, and has tests whether
 * any triple exists. A validity check and a reasons method then compare stored values with the
 * expected XSD datatype or bean class. isValid chains every property check and stops at the first
 * failure, while getValidity runs every reasons method and gathers all results.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AVFDataRangeViolation;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

/**
 * Instances declare no fields of their own, so two beans built on the same space and identity see
 * the same triples, and a change made through one is visible through the other.
 */
public class ToolBarImpl extends com.fenterix.sw.tools.r2b.AbstractRdfBean implements com.fenterix.ui.zul.beans.components.ToolBar {

	/**
	 * The class URIs this bean answers to. The set is wrapped unmodifiable because the single
	 * static instance is handed out directly by getAssociatedTypes and is shared by every
	 * instance. Being a HashSet, its iteration order is not the order listed here.
	 */
	private static final java.util.Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet( new HashSet<URIRef>( Arrays.asList( new URIRef[] { 
			R2bHelper.C_CZC_TOOL_BAR, 
			R2bHelper.C_CZE_CTRL_KEYS_LISTENER, 
			R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT, 
			R2bHelper.C_AZC_ABSTRACT_COMPONENT, 
			R2bHelper.C_CZE_OK_CANCEL_LISTENER, 
			R2bHelper.C_UI_COMPONENT, 
			R2bHelper.C_CZE_MOVE_LISTENER, 
			R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER, 
			R2bHelper.C_CZE_CLICK_LISTENER, 
			R2bHelper.C_CZE_MOUSE_FULL_LISTENER, 
			R2bHelper.C_AZC_ORIENTABLE_COMPONENT, 
			R2bHelper.C_COMMONS_HAS_NAME, 
			R2bHelper.C_UI_CHILD, 
			R2bHelper.C_AZC_ZUL_COMPONENT, 
			R2bHelper.C_CZE_MOUSE_LISTENER, 
			R2bHelper.C_UI_CONTAINER, 
			R2bHelper.C_CZE_DROP_LISTENER, 
			R2bHelper.C_AZC_ANY_GROUP_CHILD, 
			R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER, 
			R2bHelper.C_COMMONS_HAS_DESCRIPTION, 
			R2bHelper.C_AZC_HTML_BASED_COMPONENT, 
			R2bHelper.C_AZC_ALIGNABLE_COMPONENT
			} ) ) );
	
	/**
	 * Member of ASSOCIATED_TYPES, returned on its own where one representative type is wanted
	 * instead of the whole set.
	 */
	private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_TOOL_BAR;

	/**
	 * Binds the bean to an existing identity element in the given space; the has... methods build
	 * their subject-predicate patterns from getIdentity(), so every read and write is scoped to
	 * that element.
	 */
	public ToolBarImpl( RdfBeanSpace pBeanSpace, com.fenterix.sw.elements.Element pIdentity ) {
		super( pBeanSpace, pIdentity );
	}

	/**
	 * Takes only the space; the identity that the accessors later use is whatever the inherited
	 * one-argument constructor assigns.
	 */
	public ToolBarImpl( com.fenterix.sw.tools.r2b.RdfBeanSpace pBeanSpace ) {
		super( pBeanSpace );
	}

	/**
	 * Returns the shared set itself rather than a copy. Any attempt to add or remove through it
	 * throws UnsupportedOperationException, so a caller that needs a changed set must copy it
	 * first.
	 */
	public java.util.Set<URIRef> getAssociatedTypes() {
		return ASSOCIATED_TYPES;
	}

	/**
	 * Returns the toolbar class URI, which is also contained in getAssociatedTypes().
	 */
	public URIRef getOneAssociatedType() {
		return ONE_ASSOCIATED_TYPE;
	}

	/**
	 * Replaces rather than appends: the removeTriples call runs before the add, so earlier style
	 * strings are gone once this returns and the property holds only this value.
	 */
	public void setStyle(String pStyle) {
		removeTriples( R2bHelper.P_AZC_STYLE );
		// Writes the value as a literal typed XSD.STRING, the exact datatype isStyleValid
		// requires, so values stored through this setter pass the datatype test.
		getModel().add( new Triple []{ newTriple( R2bHelper.P_AZC_STYLE, pStyle, com.fenterix.sw.elements.XSD.STRING ) } );		
	}

	/**
	 * Clears first and then adds each element in iteration order. An empty collection therefore
	 * just removes every style. A null collection throws NullPointerException in the for-each, but
	 * only after removeStyle has already run, so the old values are lost.
	 */
	public void setStyle(Collection<String> pStyle) {
		removeStyle();
		for (String aux : pStyle) {
			addStyle( aux );
		}
	}

	/**
	 * Appends without clearing, which is how several style values build up. This method does not
	 * check for duplicates; whether an identical literal is stored twice is left to the model.
	 */
	public void addStyle(String pStyle) {
		getModel().add( new Triple []{ newTriple( R2bHelper.P_AZC_STYLE, pStyle, com.fenterix.sw.elements.XSD.STRING ) } );		
	}

	/**
	 * Passes the same string and XSD.STRING datatype that addStyle used, so it targets that exact
	 * typed literal; other style values are not named in the call.
	 */
	public void removeStyle(String pStyle) {
		removeTriple( R2bHelper.P_AZC_STYLE, pStyle, com.fenterix.sw.elements.XSD.STRING );
	}


	/**
	 * The bulk removal that setStyle(Collection) depends on before it re-adds.
	 */
	public void removeStyle() {
		removeTriples( R2bHelper.P_AZC_STYLE );
	}

	/**
	 * Builds the Java view of the property. Values that are not literals are skipped silently, so
	 * the result can hold fewer entries than the model has triples. Example: two string literals
	 * plus one resource give a set of two strings.
	 */
	public Collection<String> getStyle() {
		final Collection<Element> literals = getValues( R2bHelper.P_AZC_STYLE );		
		// Sized to the raw value count. Equal strings collapse into a single entry, and the
		// iteration order has nothing to do with storage order.
		final Collection<String> values = new HashSet<String>( literals.size() );
		for( final Element literal : literals ) {
			if( literal.isLiteral() ) {
				// The conversion target is fixed to XSD.STRING instead of the literal's own
				// datatype; a datatype mismatch is reported only by isStyleValid and
				// getStyleInvalidityReasons, not here.
				values.add( ( String )getDtMappings().toJava( literal.asLiteral().getValue(), com.fenterix.sw.elements.XSD.STRING ) );
			}
		}
		return values;
	}


	/**
	 * With several styles stored, the value returned is whichever the HashSet yields first, so
	 * callers must not rely on which one they get. null means no literal style exists.
	 */
	public String getOneStyle() {
		final Collection<String> all = getStyle();
		if( all.isEmpty() ) return null;
		return all.iterator().next();
	}


	/**
	 * Matches any triple with this subject and predicate, literal or not. It can therefore return
	 * true while getStyle() is empty, for example when the only stored value is a resource.
	 */
	public boolean hasStyle() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_STYLE ) );
	}

	/**
	 * An empty property counts as valid. Otherwise every value must be a literal with datatype
	 * exactly XSD.STRING that the datatype mappings accept, and the loop stops at the first value
	 * that fails. Example: values "a"^^string and a resource give true, then false, so the method
	 * returns false.
	 */
	public boolean isStyleValid() {
		final Collection<Element> values = getValues( R2bHelper.P_AZC_STYLE );
		boolean result = true;
		if(!( values.isEmpty() ) ) {
			for( final Element value : values ) {
				if( !( value.isLiteral() ) ) {
					result = false;			
				} else {
					// The three tests are ORed left to right, so a literal with no datatype
					// short-circuits before getDatatype and isValid are consulted.
					if( !( value.asLiteral().hasDatatype() ) || !( com.fenterix.sw.elements.XSD.STRING.equals( value.asLiteral().getDatatype() ) ) || !( getDtMappings().isValid( value.asLiteral() ) ) ) {
						result = false;
					}
				}
				// Early exit: once one value fails, the rest are not inspected, which is enough
				// for a yes/no answer.
				if( !( result ) ) break;
			}
		} else {
			result = true;
		}
		return result;
	}


	/**
	 * Records at most one reason per value, chosen by the first check that fails: not a literal,
	 * then no datatype, then a datatype other than XSD.STRING, then a lexical form the mappings
	 * reject. Values that pass every check add nothing, so an empty result matches isStyleValid()
	 * returning true. There is no early exit.
	 */
	public Collection<InvalidityReason> getStyleInvalidityReasons() {
		// Three is only the starting capacity; the set grows if more values fail.
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );		
		final Collection<Element> values = getValues( R2bHelper.P_AZC_STYLE );
		for( final Element value : values ) {
			if( !( value.isLiteral() ) ) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_STYLE, value, com.fenterix.sw.elements.XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
			} else {
				// Stays null while the literal passes each successive check, and is set to the
				// first kind of failure found.
				LiteralRangeViolationType type = null;
				if( !( value.asLiteral().hasDatatype() ) ) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if( !( com.fenterix.sw.elements.XSD.STRING.equals( value.asLiteral().getDatatype() ) ) ) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if( !( getDtMappings().isValid( value.asLiteral() ) ) ) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				// A null type means the literal passed every check, so no reason is recorded for
				// it.
				if( type != null ) {
					reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_STYLE, value, com.fenterix.sw.elements.XSD.STRING, type ) );
				}
			}
		}
		return reasons;
	}

	/**
	 * Replaces every right-click value with this one bean. newTriple receives the bean itself and
	 * no datatype, unlike the literal-valued setters above.
	 */
	public void setOnRightClick(com.fenterix.ui.zul.beans.events.MouseEvent pOnRightClick) {
		removeTriples( R2bHelper.P_CZE_ON_RIGHT_CLICK );
		getModel().add( new Triple []{ newTriple( R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick ) } );		
	}

	/**
	 * Same clear-then-add order as the other collection setters: an empty collection leaves no
	 * right-click values, and a null one throws only after the clearing.
	 */
	public void setOnRightClick(Collection<com.fenterix.ui.zul.beans.events.MouseEvent> pOnRightClick) {
		removeOnRightClick();
		for (com.fenterix.ui.zul.beans.events.MouseEvent aux : pOnRightClick) {
			addOnRightClick( aux );
		}
	}

	/**
	 * Links one more event bean alongside any existing ones.
	 */
	public void addOnRightClick(com.fenterix.ui.zul.beans.events.MouseEvent pOnRightClick) {
		getModel().add( new Triple []{ newTriple( R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick ) } );		
	}

	/**
	 * Asks removeTriple for the triple that links to this particular bean; other right-click links
	 * are not named in the call.
	 */
	public void removeOnRightClick(com.fenterix.ui.zul.beans.events.MouseEvent pOnRightClick) {
		removeTriple( R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick );
	}


	public void removeOnRightClick() {
		removeTriples( R2bHelper.P_CZE_ON_RIGHT_CLICK );
	}

	/**
	 * The typed getValues overload receives MouseEvent.class and returns the linked values as
	 * MouseEvent beans; how values of another class are treated is decided by that inherited
	 * method.
	 */
	public Collection<com.fenterix.ui.zul.beans.events.MouseEvent> getOnRightClick() {
		return getValues( com.fenterix.ui.zul.beans.events.MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK );
	}


	/**
	 * Returns null when nothing is linked. With several links, which one comes first depends on
	 * the collection getValues returns.
	 */
	public com.fenterix.ui.zul.beans.events.MouseEvent getOneOnRightClick() {
		final Collection<com.fenterix.ui.zul.beans.events.MouseEvent> all = getOnRightClick();
		if( all.isEmpty() ) return null;
		return all.iterator().next();
	}


	/**
	 * Checks only that a link exists, not that it resolves to a MouseEvent bean.
	 */
	public boolean hasOnRightClick() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK ) );
	}

	/**
	 * Resolves each linked element through the bean space and requires the resulting bean's class
	 * to be assignable to MouseEvent. An element with no bean, or one whose lookup throws, counts
	 * as invalid. The loop stops at the first failure, and an empty property is valid.
	 */
	public boolean isOnRightClickValid() {
		final Collection<Element> values = getValues( R2bHelper.P_CZE_ON_RIGHT_CLICK );
		boolean result = true;
		if(!( values.isEmpty() ) ) {
			for( final Element value : values ) {
				try {
					// A null bean and a thrown exception are both handled below as failures, so a
					// lookup error never escapes this method.
					final RdfBean aux = getSpace().get( value );
					if( aux != null ) {
						final Class<? extends RdfBean> rBeanClass = aux.getClass();
						// result is still true when this line runs, because the loop breaks on the
						// first false, so a plain assignment gives the same answer an AND would.
						result = com.fenterix.ui.zul.beans.events.MouseEvent.class.isAssignableFrom( rBeanClass );
					}
					else {
						result = false;
					}					
				} catch( final java.lang.Exception ex ) {
					// The exception type is not examined; any failure while resolving marks the
					// value invalid.
					result = false;
				}				
				// Stopping here keeps the remaining, possibly costly, bean-space lookups from
				// running once the answer is known.
				if( !( result ) ) break;
			}
		} else {
			result = true;
		}
		return result;
	}


	/**
	 * Adds one ObjectPropertyRangeViolation for each value that fails in any of the three ways the
	 * boolean check detects: a bean of the wrong class, no bean, or an exception during lookup.
	 * Unlike isOnRightClickValid it visits every value.
	 */
	public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );		
		final Collection<Element> values = getValues( R2bHelper.P_CZE_ON_RIGHT_CLICK );
		for( final Element value : values ) {
			// The model types are read before the lookup so each violation can carry them even
			// when resolution fails; getTypes sits outside the try, so an exception it throws
			// propagates to the caller.
			final Collection<Element> types = getModel().getTypes( value );
			try {
				final RdfBean aux = getSpace().get( value );
				if( aux != null ) {
					final Class<? extends RdfBean> rBeanClass = aux.getClass();
					if( !( com.fenterix.ui.zul.beans.events.MouseEvent.class.isAssignableFrom( rBeanClass ) ) ) {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_RIGHT_CLICK, value, com.fenterix.ui.zul.beans.events.MouseEvent.class, types ) );
					}
				}
				else {
					// A missing bean is reported with the same violation shape as a wrong class;
					// the recorded types are what tells the two cases apart.
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_RIGHT_CLICK, value, com.fenterix.ui.zul.beans.events.MouseEvent.class, types ) );
				}
			} catch( final java.lang.Exception ex ) {
				// A failed lookup is reported like a missing bean, using the types gathered before
				// the try.
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_RIGHT_CLICK, value, com.fenterix.ui.zul.beans.events.MouseEvent.class, types ) );
			}
		}
		return reasons;
	}

	/**
	 * Leaves exactly one context popup linked, because all earlier links are removed before this
	 * bean is added.
	 */
	public void setContext(com.fenterix.ui.zul.beans.components.api.PopupComponent pContext) {
		removeTriples( R2bHelper.P_AZC_CONTEXT );
		getModel().add( new Triple []{ newTriple( R2bHelper.P_AZC_CONTEXT, pContext ) } );		
	}

	/**
	 * Rewrites the whole context list from the collection, so passing the current values back in
	 * rebuilds the same links.
	 */
	public void setContext(Collection<com.fenterix.ui.zul.beans.components.api.PopupComponent> pContext) {
		removeContext();
		for (com.fenterix.ui.zul.beans.components.api.PopupComponent aux : pContext) {
			addContext( aux );
		}
	}

	/**
	 * Several context popups can coexist; this adds one more without checking for duplicates.
	 */
	public void addContext(com.fenterix.ui.zul.beans.components.api.PopupComponent pContext) {
		getModel().add( new Triple []{ newTriple( R2bHelper.P_AZC_CONTEXT, pContext ) } );		
	}

	/**
	 * Targets the single triple that links to the given popup bean.
	 */
	public void removeContext(com.fenterix.ui.zul.beans.components.api.PopupComponent pContext) {
		removeTriple( R2bHelper.P_AZC_CONTEXT, pContext );
	}


	/**
	 * Clears every context link at once.
	 */
	public void removeContext() {
		removeTriples( R2bHelper.P_AZC_CONTEXT );
	}

	/**
	 * Context values come back as PopupComponent beans through the class-aware getValues.
	 */
	public Collection<com.fenterix.ui.zul.beans.components.api.PopupComponent> getContext() {
		return getValues( com.fenterix.ui.zul.beans.components.api.PopupComponent.class, R2bHelper.P_AZC_CONTEXT );
	}


	/**
	 * Returns null when no context is linked; with several links, the first one the collection
	 * yields.
	 */
	public com.fenterix.ui.zul.beans.components.api.PopupComponent getOneContext() {
		final Collection<com.fenterix.ui.zul.beans.components.api.PopupComponent> all = getContext();
		if( all.isEmpty() ) return null;
		return all.iterator().next();
	}


	/**
	 * True as soon as any context triple exists, whatever its object is.
	 */
	public boolean hasContext() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_CONTEXT ) );
	}

	/**
	 * Valid when empty, or when every linked element resolves in the bean space to a class
	 * implementing PopupComponent. Example: a single link to an element for which the space
	 * returns null makes the result false.
	 */
	public boolean isContextValid() {
		final Collection<Element> values = getValues( R2bHelper.P_AZC_CONTEXT );
		boolean result = true;
		if(!( values.isEmpty() ) ) {
			for( final Element value : values ) {
				try {
					// Each value costs one bean-space lookup, and checking stops at the first
					// value that fails.
					final RdfBean aux = getSpace().get( value );
					if( aux != null ) {
						final Class<? extends RdfBean> rBeanClass = aux.getClass();
						result = com.fenterix.ui.zul.beans.components.api.PopupComponent.class.isAssignableFrom( rBeanClass );
					}
					else {
						result = false;
					}					
				} catch( final java.lang.Exception ex ) {
					result = false;
				}				
				if( !( result ) ) break;
			}
		} else {
			result = true;
		}
		return result;
	}


	/**
	 * Produces a violation naming PopupComponent as the expected class for each context value that
	 * has no bean, whose lookup throws, or whose bean has another class.
	 */
	public Collection<InvalidityReason> getContextInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );		
		final Collection<Element> values = getValues( R2bHelper.P_AZC_CONTEXT );
		for( final Element value : values ) {
			// Captured before the try so that even a failed lookup produces a violation listing
			// the element's model types.
			final Collection<Element> types = getModel().getTypes( value );
			try {
				final RdfBean aux = getSpace().get( value );
				if( aux != null ) {
					final Class<? extends RdfBean> rBeanClass = aux.getClass();
					if( !( com.fenterix.ui.zul.beans.components.api.PopupComponent.class.isAssignableFrom( rBeanClass ) ) ) {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_CONTEXT, value, com.fenterix.ui.zul.beans.components.api.PopupComponent.class, types ) );
					}
				}
				else {
					// An unresolvable context element is reported, not skipped.
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_CONTEXT, value, com.fenterix.ui.zul.beans.components.api.PopupComponent.class, types ) );
				}
			} catch( final java.lang.Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_CONTEXT, value, com.fenterix.ui.zul.beans.components.api.PopupComponent.class, types ) );
			}
		}
		return reasons;
	}

	/**
	 * Replaces all OK-key handlers with this KeyEvent bean; the removeTriples call must come first
	 * or the old handlers would stay linked.
	 */
	public void setOnOK(com.fenterix.ui.zul.beans.events.KeyEvent pOnOK) {
		removeTriples( R2bHelper.P_CZE_ON_OK );
		getModel().add( new Triple []{ newTriple( R2bHelper.P_CZE_ON_OK, pOnOK ) } );		
	}

	/**
	 * Clears OK handlers, then adds each KeyEvent in turn; an empty collection leaves none.
	 */
	public void setOnOK(Collection<com.fenterix.ui.zul.beans.events.KeyEvent> pOnOK) {
		removeOnOK();
		for (com.fenterix.ui.zul.beans.events.KeyEvent aux : pOnOK) {
			addOnOK( aux );
		}
	}

	/**
	 * OK and cancel both take KeyEvent beans but are stored under different predicates, so adding
	 * here does not affect the cancel handlers.
	 */
	public void addOnOK(com.fenterix.ui.zul.beans.events.KeyEvent pOnOK) {
		getModel().add( new Triple []{ newTriple( R2bHelper.P_CZE_ON_OK, pOnOK ) } );		
	}

	/**
	 * Removes the link to this KeyEvent only.
	 */
	public void removeOnOK(com.fenterix.ui.zul.beans.events.KeyEvent pOnOK) {
		removeTriple( R2bHelper.P_CZE_ON_OK, pOnOK );
	}


	public void removeOnOK() {
		removeTriples( R2bHelper.P_CZE_ON_OK );
	}

	/**
	 * OK handlers come back typed as KeyEvent beans.
	 */
	public Collection<com.fenterix.ui.zul.beans.events.KeyEvent> getOnOK() {
		return getValues( com.fenterix.ui.zul.beans.events.KeyEvent.class, R2bHelper.P_CZE_ON_OK );
	}


	/**
	 * Returns null when no OK handler exists; otherwise the first the collection yields.
	 */
	public com.fenterix.ui.zul.beans.events.KeyEvent getOneOnOK() {
		final Collection<com.fenterix.ui.zul.beans.events.KeyEvent> all = getOnOK();
		if( all.isEmpty() ) return null;
		return all.iterator().next();
	}


	/**
	 * Raw presence test on the OK predicate.
	 */
	public boolean hasOnOK() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_CZE_ON_OK ) );
	}

	/**
	 * Requires every OK value to resolve to a bean whose class is assignable to KeyEvent; an empty
	 * property passes, and the first failure ends the loop.
	 */
	public boolean isOnOKValid() {
		final Collection<Element> values = getValues( R2bHelper.P_CZE_ON_OK );
		boolean result = true;
		if(!( values.isEmpty() ) ) {
			for( final Element value : values ) {
				try {
					final RdfBean aux = getSpace().get( value );
					if( aux != null ) {
						final Class<? extends RdfBean> rBeanClass = aux.getClass();
						// Because the check is isAssignableFrom, a subclass of the KeyEvent bean
						// type also passes.
						result = com.fenterix.ui.zul.beans.events.KeyEvent.class.isAssignableFrom( rBeanClass );
					}
					else {
						result = false;
					}					
				} catch( final java.lang.Exception ex ) {
					result = false;
				}				
				if( !( result ) ) break;
			}
		} else {
			result = true;
		}
		return result;
	}


	/**
	 * Collects one KeyEvent range violation for each OK value that fails, with no early exit, so
	 * the count of reasons matches the count of bad values.
	 */
	public Collection<InvalidityReason> getOnOKInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );		
		final Collection<Element> values = getValues( R2bHelper.P_CZE_ON_OK );
		for( final Element value : values ) {
			// Read before the lookup so that the violation carries the element's declared types
			// even when the lookup fails.
			final Collection<Element> types = getModel().getTypes( value );
			try {
				final RdfBean aux = getSpace().get( value );
				if( aux != null ) {
					final Class<? extends RdfBean> rBeanClass = aux.getClass();
					if( !( com.fenterix.ui.zul.beans.events.KeyEvent.class.isAssignableFrom( rBeanClass ) ) ) {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_OK, value, com.fenterix.ui.zul.beans.events.KeyEvent.class, types ) );
					}
				}
				else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_OK, value, com.fenterix.ui.zul.beans.events.KeyEvent.class, types ) );
				}
			} catch( final java.lang.Exception ex ) {
				// Exceptions from the lookup end up here and are turned into a violation instead
				// of being rethrown.
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_OK, value, com.fenterix.ui.zul.beans.events.KeyEvent.class, types ) );
			}
		}
		return reasons;
	}

	/**
	 * Replaces the popup link with this single PopupComponent bean.
	 */
	public void setPopup(com.fenterix.ui.zul.beans.components.api.PopupComponent pPopup) {
		removeTriples( R2bHelper.P_AZC_POPUP );
		getModel().add( new Triple []{ newTriple( R2bHelper.P_AZC_POPUP, pPopup ) } );		
	}

	/**
	 * Removes all popup links, then adds each element, keeping the clear-then-add order the other
	 * collection setters use.
	 */
	public void setPopup(Collection<com.fenterix.ui.zul.beans.components.api.PopupComponent> pPopup) {
		removePopup();
		for (com.fenterix.ui.zul.beans.components.api.PopupComponent aux : pPopup) {
			addPopup( aux );
		}
	}

	/**
	 * Popup, context and tooltip share the PopupComponent target type and differ only in the
	 * predicate, so a bean added here is not seen through getContext or getTooltip.
	 */
	public void addPopup(com.fenterix.ui.zul.beans.components.api.PopupComponent pPopup) {
		getModel().add( new Triple []{ newTriple( R2bHelper.P_AZC_POPUP, pPopup ) } );		
	}

	/**
	 * Removes only the link to this popup bean.
	 */
	public void removePopup(com.fenterix.ui.zul.beans.components.api.PopupComponent pPopup) {
		removeTriple( R2bHelper.P_AZC_POPUP, pPopup );
	}


	public void removePopup() {
		removeTriples( R2bHelper.P_AZC_POPUP );
	}

	/**
	 * Popup values are returned as PopupComponent beans.
	 */
	public Collection<com.fenterix.ui.zul.beans.components.api.PopupComponent> getPopup() {
		return getValues( com.fenterix.ui.zul.beans.components.api.PopupComponent.class, R2bHelper.P_AZC_POPUP );
	}


	/**
	 * Returns null when no popup is linked.
	 */
	public com.fenterix.ui.zul.beans.components.api.PopupComponent getOnePopup() {
		final Collection<com.fenterix.ui.zul.beans.components.api.PopupComponent> all = getPopup();
		if( all.isEmpty() ) return null;
		return all.iterator().next();
	}


	/**
	 * True if any popup triple exists, whether or not it resolves to a bean.
	 */
	public boolean hasPopup() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_POPUP ) );
	}

	/**
	 * An empty popup property is valid; otherwise every value must resolve to a PopupComponent
	 * bean, and checking stops at the first that does not.
	 */
	public boolean isPopupValid() {
		final Collection<Element> values = getValues( R2bHelper.P_AZC_POPUP );
		boolean result = true;
		if(!( values.isEmpty() ) ) {
			for( final Element value : values ) {
				try {
					final RdfBean aux = getSpace().get( value );
					if( aux != null ) {
						final Class<? extends RdfBean> rBeanClass = aux.getClass();
						// The class of the bean returned by the space decides validity, not the
						// model's type triples.
						result = com.fenterix.ui.zul.beans.components.api.PopupComponent.class.isAssignableFrom( rBeanClass );
					}
					else {
						result = false;
					}					
				} catch( final java.lang.Exception ex ) {
					result = false;
				}				
				if( !( result ) ) break;
			}
		} else {
			result = true;
		}
		return result;
	}


	/**
	 * Reports every popup value that fails resolution or the class test, each as a separate
	 * violation.
	 */
	public Collection<InvalidityReason> getPopupInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );		
		final Collection<Element> values = getValues( R2bHelper.P_AZC_POPUP );
		for( final Element value : values ) {
			final Collection<Element> types = getModel().getTypes( value );
			try {
				final RdfBean aux = getSpace().get( value );
				if( aux != null ) {
					final Class<? extends RdfBean> rBeanClass = aux.getClass();
					if( !( com.fenterix.ui.zul.beans.components.api.PopupComponent.class.isAssignableFrom( rBeanClass ) ) ) {
						// A bean that exists but is of another class, for example a Measure linked
						// by mistake, lands here.
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_POPUP, value, com.fenterix.ui.zul.beans.components.api.PopupComponent.class, types ) );
					}
				}
				else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_POPUP, value, com.fenterix.ui.zul.beans.components.api.PopupComponent.class, types ) );
				}
			} catch( final java.lang.Exception ex ) {
				// A lookup that throws is reported the same way as a class mismatch.
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_POPUP, value, com.fenterix.ui.zul.beans.components.api.PopupComponent.class, types ) );
			}
		}
		return reasons;
	}

	/**
	 * Replaces the left offset with one Measure bean.
	 */
	public void setLeft(com.fenterix.pfui.beans.ui.Measure pLeft) {
		removeTriples( R2bHelper.P_AZC_LEFT );
		getModel().add( new Triple []{ newTriple( R2bHelper.P_AZC_LEFT, pLeft ) } );		
	}

	/**
	 * Left offsets are rewritten from the collection: first removeLeft, then addLeft for each
	 * element.
	 */
	public void setLeft(Collection<com.fenterix.pfui.beans.ui.Measure> pLeft) {
		removeLeft();
		for (com.fenterix.pfui.beans.ui.Measure aux : pLeft) {
			addLeft( aux );
		}
	}

	/**
	 * Appends a further Measure; the property has no rule in this method limiting how many values
	 * it holds.
	 */
	public void addLeft(com.fenterix.pfui.beans.ui.Measure pLeft) {
		getModel().add( new Triple []{ newTriple( R2bHelper.P_AZC_LEFT, pLeft ) } );		
	}

	/**
	 * Unlinks just this Measure bean from the left property.
	 */
	public void removeLeft(com.fenterix.pfui.beans.ui.Measure pLeft) {
		removeTriple( R2bHelper.P_AZC_LEFT, pLeft );
	}


	public void removeLeft() {
		removeTriples( R2bHelper.P_AZC_LEFT );
	}

	/**
	 * Left values come back as Measure beans.
	 */
	public Collection<com.fenterix.pfui.beans.ui.Measure> getLeft() {
		return getValues( com.fenterix.pfui.beans.ui.Measure.class, R2bHelper.P_AZC_LEFT );
	}


	/**
	 * Returns null when no left offset is set; with several, the first the collection yields.
	 */
	public com.fenterix.pfui.beans.ui.Measure getOneLeft() {
		final Collection<com.fenterix.pfui.beans.ui.Measure> all = getLeft();
		if( all.isEmpty() ) return null;
		return all.iterator().next();
	}


	/**
	 * Tests the left predicate for any triple at all.
	 */
	public boolean hasLeft() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_LEFT ) );
	}

	/**
	 * Left, width, top and height all expect Measure beans; here each left value must resolve to a
	 * bean assignable to Measure, an empty property passes, and the loop stops at the first
	 * failure.
	 */
	public boolean isLeftValid() {
		final Collection<Element> values = getValues( R2bHelper.P_AZC_LEFT );
		boolean result = true;
		if(!( values.isEmpty() ) ) {
			for( final Element value : values ) {
				try {
					final RdfBean aux = getSpace().get( value );
					if( aux != null ) {
						final Class<? extends RdfBean> rBeanClass = aux.getClass();
						// A Measure subclass passes because the test is isAssignableFrom.
						result = com.fenterix.pfui.beans.ui.Measure.class.isAssignableFrom( rBeanClass );
					}
					else {
						result = false;
					}					
				} catch( final java.lang.Exception ex ) {
					result = false;
				}				
				if( !( result ) ) break;
			}
		} else {
			result = true;
		}
		return result;
	}


	/**
	 * Gives one Measure range violation per left value that is unresolved, throws on lookup, or is
	 * of another class.
	 */
	public Collection<InvalidityReason> getLeftInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );		
		final Collection<Element> values = getValues( R2bHelper.P_AZC_LEFT );
		for( final Element value : values ) {
			// Types are read outside the try, so a failure of getTypes itself is not turned into a
			// violation.
			final Collection<Element> types = getModel().getTypes( value );
			try {
				final RdfBean aux = getSpace().get( value );
				if( aux != null ) {
					final Class<? extends RdfBean> rBeanClass = aux.getClass();
					if( !( com.fenterix.pfui.beans.ui.Measure.class.isAssignableFrom( rBeanClass ) ) ) {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_LEFT, value, com.fenterix.pfui.beans.ui.Measure.class, types ) );
					}
				}
				else {
					// A left value with no bean in the space is reported rather than ignored.
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_LEFT, value, com.fenterix.pfui.beans.ui.Measure.class, types ) );
				}
			} catch( final java.lang.Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_LEFT, value, com.fenterix.pfui.beans.ui.Measure.class, types ) );
			}
		}
		return reasons;
	}

	/**
	 * Replaces all move handlers with this MoveEvent bean.
	 */
	public void setOnMove(com.fenterix.ui.zul.beans.events.MoveEvent pOnMove) {
		removeTriples( R2bHelper.P_CZE_ON_MOVE );
		getModel().add( new Triple []{ newTriple( R2bHelper.P_CZE_ON_MOVE, pOnMove ) } );		
	}

	/**
	 * Rebuilds the move handlers from the collection after clearing the old ones.
	 */
	public void setOnMove(Collection<com.fenterix.ui.zul.beans.events.MoveEvent> pOnMove) {
		removeOnMove();
		for (com.fenterix.ui.zul.beans.events.MoveEvent aux : pOnMove) {
			addOnMove( aux );
		}
	}

	/**
	 * Adds one more move handler link.
	 */
	public void addOnMove(com.fenterix.ui.zul.beans.events.MoveEvent pOnMove) {
		getModel().add( new Triple []{ newTriple( R2bHelper.P_CZE_ON_MOVE, pOnMove ) } );		
	}

	/**
	 * Unlinks this MoveEvent only.
	 */
	public void removeOnMove(com.fenterix.ui.zul.beans.events.MoveEvent pOnMove) {
		removeTriple( R2bHelper.P_CZE_ON_MOVE, pOnMove );
	}


	public void removeOnMove() {
		removeTriples( R2bHelper.P_CZE_ON_MOVE );
	}

	/**
	 * Move handlers come back typed as MoveEvent beans.
	 */
	public Collection<com.fenterix.ui.zul.beans.events.MoveEvent> getOnMove() {
		return getValues( com.fenterix.ui.zul.beans.events.MoveEvent.class, R2bHelper.P_CZE_ON_MOVE );
	}


	/**
	 * Returns null when no move handler exists.
	 */
	public com.fenterix.ui.zul.beans.events.MoveEvent getOneOnMove() {
		final Collection<com.fenterix.ui.zul.beans.events.MoveEvent> all = getOnMove();
		if( all.isEmpty() ) return null;
		return all.iterator().next();
	}


	/**
	 * Presence test on the move predicate, independent of validity.
	 */
	public boolean hasOnMove() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_CZE_ON_MOVE ) );
	}

	/**
	 * Every move value must resolve to a bean assignable to MoveEvent; an empty property passes,
	 * and the loop stops at the first failure.
	 */
	public boolean isOnMoveValid() {
		final Collection<Element> values = getValues( R2bHelper.P_CZE_ON_MOVE );
		boolean result = true;
		if(!( values.isEmpty() ) ) {
			for( final Element value : values ) {
				try {
					final RdfBean aux = getSpace().get( value );
					if( aux != null ) {
						final Class<? extends RdfBean> rBeanClass = aux.getClass();
						// Checks the class of the bean the space returns; type triples in the
						// model are not consulted here.
						result = com.fenterix.ui.zul.beans.events.MoveEvent.class.isAssignableFrom( rBeanClass );
					}
					else {
						result = false;
					}					
				} catch( final java.lang.Exception ex ) {
					result = false;
				}				
				if( !( result ) ) break;
			}
		} else {
			result = true;
		}
		return result;
	}


	/**
	 * Reports each move value that fails resolution or the class test; all values are visited.
	 */
	public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );		
		final Collection<Element> values = getValues( R2bHelper.P_CZE_ON_MOVE );
		for( final Element value : values ) {
			final Collection<Element> types = getModel().getTypes( value );
			try {
				final RdfBean aux = getSpace().get( value );
				if( aux != null ) {
					final Class<? extends RdfBean> rBeanClass = aux.getClass();
					if( !( com.fenterix.ui.zul.beans.events.MoveEvent.class.isAssignableFrom( rBeanClass ) ) ) {
						// A bean of another class yields a violation naming MoveEvent as the
						// expected range.
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_MOVE, value, com.fenterix.ui.zul.beans.events.MoveEvent.class, types ) );
					}
				}
				else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_MOVE, value, com.fenterix.ui.zul.beans.events.MoveEvent.class, types ) );
				}
			} catch( final java.lang.Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_MOVE, value, com.fenterix.ui.zul.beans.events.MoveEvent.class, types ) );
			}
		}
		return reasons;
	}

	/**
	 * Replaces the alignment with one AlignTypeEnum bean; the value only passes isAlignValid if it
	 * is also one of the three allowed individuals.
	 */
	public void setAlign(com.fenterix.ui.zul.beans.components.api.AlignTypeEnum pAlign) {
		removeTriples( R2bHelper.P_AZC_ALIGN );
		getModel().add( new Triple []{ newTriple( R2bHelper.P_AZC_ALIGN, pAlign ) } );		
	}

	/**
	 * Clears, then adds each alignment; storing more than one value is possible, and isAlignValid
	 * then checks each of them.
	 */
	public void setAlign(Collection<com.fenterix.ui.zul.beans.components.api.AlignTypeEnum> pAlign) {
		removeAlign();
		for (com.fenterix.ui.zul.beans.components.api.AlignTypeEnum aux : pAlign) {
			addAlign( aux );
		}
	}

	/**
	 * Adds another alignment value without clearing the existing ones.
	 */
	public void addAlign(com.fenterix.ui.zul.beans.components.api.AlignTypeEnum pAlign) {
		getModel().add( new Triple []{ newTriple( R2bHelper.P_AZC_ALIGN, pAlign ) } );		
	}

	/**
	 * Unlinks this alignment bean only.
	 */
	public void removeAlign(com.fenterix.ui.zul.beans.components.api.AlignTypeEnum pAlign) {
		removeTriple( R2bHelper.P_AZC_ALIGN, pAlign );
	}


	public void removeAlign() {
		removeTriples( R2bHelper.P_AZC_ALIGN );
	}

	/**
	 * Alignment values come back as AlignTypeEnum beans.
	 */
	public Collection<com.fenterix.ui.zul.beans.components.api.AlignTypeEnum> getAlign() {
		return getValues( com.fenterix.ui.zul.beans.components.api.AlignTypeEnum.class, R2bHelper.P_AZC_ALIGN );
	}


	/**
	 * Returns null when no alignment is set; with several, the first the collection yields.
	 */
	public com.fenterix.ui.zul.beans.components.api.AlignTypeEnum getOneAlign() {
		final Collection<com.fenterix.ui.zul.beans.components.api.AlignTypeEnum> all = getAlign();
		if( all.isEmpty() ) return null;
		return all.iterator().next();
	}


	/**
	 * True for any alignment triple, even one whose value is outside the allowed set.
	 */
	public boolean hasAlign() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_ALIGN ) );
	}

	/**
	 * Runs two passes. The first is the usual class check; the second runs only if the first
	 * passed and there are values, and requires every value to equal one of R2bHelper.I_AZC_END,
	 * I_AZC_CENTER or I_AZC_START. Example: a value that resolves to an AlignTypeEnum bean but
	 * equals none of those three elements passes the first pass and fails the second.
	 */
	public boolean isAlignValid() {
		final Collection<Element> values = getValues( R2bHelper.P_AZC_ALIGN );
		boolean result = true;
		if(!( values.isEmpty() ) ) {
			for( final Element value : values ) {
				try {
					final RdfBean aux = getSpace().get( value );
					if( aux != null ) {
						final Class<? extends RdfBean> rBeanClass = aux.getClass();
						// The first pass alone only proves that the bean has the right class, not
						// that its value is one of the permitted ones.
						result = com.fenterix.ui.zul.beans.components.api.AlignTypeEnum.class.isAssignableFrom( rBeanClass );
					}
					else {
						result = false;
					}					
				} catch( final java.lang.Exception ex ) {
					result = false;
				}				
				if( !( result ) ) break;
			}
		} else {
			result = true;
		}
		// Skipped when the class pass already failed or the property is empty; in both cases
		// result already holds the final answer.
		if( result && !( values.isEmpty() ) ) {
			// Rebuilt as a fixed-size list on every call; membership is tested with List.contains,
			// which compares elements by equals.
			final Collection<Element> validDataRange = Arrays.asList( new Element[] {  R2bHelper.I_AZC_END ,  R2bHelper.I_AZC_CENTER ,  R2bHelper.I_AZC_START  } );
			for( final Element value : values ) {
				// One value outside the three allowed elements is enough to make the property
				// invalid.
				if( !( validDataRange.contains( value ) ) ) {
					result = false;
					break;
				}
			}
		}
		return result;
	}


	/**
	 * Combines per-value class violations with at most one AVFDataRangeViolation for the whole
	 * property. Unlike isAlignValid, the allowed-values pass runs even when class checks failed.
	 * Example: values START and X, where X resolves to no bean, give one
	 * ObjectPropertyRangeViolation for X plus one AVFDataRangeViolation, because X is not an
	 * allowed element.
	 */
	public Collection<InvalidityReason> getAlignInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );		
		final Collection<Element> values = getValues( R2bHelper.P_AZC_ALIGN );
		// Here result tracks only the allowed-values pass; class failures go straight into
		// reasons.
		boolean result = true;
		for( final Element value : values ) {
			// Read before the lookup so that each class violation carries the value's model types.
			final Collection<Element> types = getModel().getTypes( value );
			try {
				final RdfBean aux = getSpace().get( value );
				if( aux != null ) {
					final Class<? extends RdfBean> rBeanClass = aux.getClass();
					if( !( com.fenterix.ui.zul.beans.components.api.AlignTypeEnum.class.isAssignableFrom( rBeanClass ) ) ) {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_ALIGN, value, com.fenterix.ui.zul.beans.components.api.AlignTypeEnum.class, types ) );
					}
				}
				else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_ALIGN, value, com.fenterix.ui.zul.beans.components.api.AlignTypeEnum.class, types ) );
				}
			} catch( final java.lang.Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_ALIGN, value, com.fenterix.ui.zul.beans.components.api.AlignTypeEnum.class, types ) );
			}
		}
		// With no values the loop below never runs, result stays true, and no data-range violation
		// is added.
		final Collection<Element> validDataRange = Arrays.asList( new Element[] {  R2bHelper.I_AZC_END ,  R2bHelper.I_AZC_CENTER ,  R2bHelper.I_AZC_START  } );
		// Stops at the first value outside the allowed list, since a single violation covers the
		// whole property.
		for( final Element value : values ) {
			if( !( validDataRange.contains( value ) ) ) {
				result = false;
				break;
			}
		}
		// Only a failed allowed-values pass adds this reason; class problems were already recorded
		// above.
		if( !( result ) ) {
			// The violation records the property and the full list of allowed elements, not the
			// offending value.
			reasons.add( new AVFDataRangeViolation( R2bHelper.P_AZC_ALIGN, validDataRange ) );
		}
		return reasons;
	}

	/**
	 * Replaces the draggable setting with one string literal.
	 */
	public void setDraggable(String pDraggable) {
		removeTriples( R2bHelper.P_AZC_DRAGGABLE );
		// Typed XSD.STRING, matching the datatype isDraggableValid checks for.
		getModel().add( new Triple []{ newTriple( R2bHelper.P_AZC_DRAGGABLE, pDraggable, com.fenterix.sw.elements.XSD.STRING ) } );		
	}

	/**
	 * Clears the draggable values, then adds each string; an empty collection leaves none.
	 */
	public void setDraggable(Collection<String> pDraggable) {
		removeDraggable();
		for (String aux : pDraggable) {
			addDraggable( aux );
		}
	}

	/**
	 * Appends another string literal alongside the existing ones.
	 */
	public void addDraggable(String pDraggable) {
		getModel().add( new Triple []{ newTriple( R2bHelper.P_AZC_DRAGGABLE, pDraggable, com.fenterix.sw.elements.XSD.STRING ) } );		
	}

	/**
	 * Names both the string and XSD.STRING, so it targets the literal exactly as addDraggable
	 * wrote it.
	 */
	public void removeDraggable(String pDraggable) {
		removeTriple( R2bHelper.P_AZC_DRAGGABLE, pDraggable, com.fenterix.sw.elements.XSD.STRING );
	}


	/**
	 * Clears every draggable value at once.
	 */
	public void removeDraggable() {
		removeTriples( R2bHelper.P_AZC_DRAGGABLE );
	}

	/**
	 * Converts each stored literal to a String and drops non-literal values, returning a HashSet
	 * with no duplicates and no stable order.
	 */
	public Collection<String> getDraggable() {
		final Collection<Element> literals = getValues( R2bHelper.P_AZC_DRAGGABLE );		
		final Collection<String> values = new HashSet<String>( literals.size() );
		for( final Element literal : literals ) {
			if( literal.isLiteral() ) {
				// Conversion is always asked for XSD.STRING, whatever datatype the literal
				// carries.
				values.add( ( String )getDtMappings().toJava( literal.asLiteral().getValue(), com.fenterix.sw.elements.XSD.STRING ) );
			}
		}
		return values;
	}


	/**
	 * Returns null when no literal draggable value exists; otherwise an arbitrary member of the
	 * set.
	 */
	public String getOneDraggable() {
		final Collection<String> all = getDraggable();
		if( all.isEmpty() ) return null;
		return all.iterator().next();
	}


	/**
	 * Can be true while getDraggable() is empty, because non-literal values count here but are
	 * skipped by the getter.
	 */
	public boolean hasDraggable() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_DRAGGABLE ) );
	}

	/**
	 * An empty property is valid. Otherwise each value must be a literal with datatype XSD.STRING
	 * that the mappings accept, and checking stops at the first that is not.
	 */
	public boolean isDraggableValid() {
		final Collection<Element> values = getValues( R2bHelper.P_AZC_DRAGGABLE );
		boolean result = true;
		if(!( values.isEmpty() ) ) {
			for( final Element value : values ) {
				if( !( value.isLiteral() ) ) {
					result = false;			
				} else {
					// A literal without any datatype fails the first test, so a plain untyped
					// string literal is rejected even though the getter would read it.
					if( !( value.asLiteral().hasDatatype() ) || !( com.fenterix.sw.elements.XSD.STRING.equals( value.asLiteral().getDatatype() ) ) || !( getDtMappings().isValid( value.asLiteral() ) ) ) {
						result = false;
					}
				}
				if( !( result ) ) break;
			}
		} else {
			result = true;
		}
		return result;
	}


	/**
	 * Classifies each failing draggable value by its first failing check, giving at most one
	 * LiteralRangeViolation per value.
	 */
	public Collection<InvalidityReason> getDraggableInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );		
		final Collection<Element> values = getValues( R2bHelper.P_AZC_DRAGGABLE );
		for( final Element value : values ) {
			if( !( value.isLiteral() ) ) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_DRAGGABLE, value, com.fenterix.sw.elements.XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
			} else {
				LiteralRangeViolationType type = null;
				// A missing datatype is reported as NO_TYPE, before the datatype comparison is
				// attempted.
				if( !( value.asLiteral().hasDatatype() ) ) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					// Any datatype other than XSD.STRING, for example XSD.INT, is reported as
					// WRONG_TYPE.
					if( !( com.fenterix.sw.elements.XSD.STRING.equals( value.asLiteral().getDatatype() ) ) ) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						// Reached only when the datatype is right, so WRONG_LEXICAL_REPRESENTATION
						// always refers to the text of a string-typed literal.
						if( !( getDtMappings().isValid( value.asLiteral() ) ) ) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				// Literals that pass every check leave type null and add no reason.
				if( type != null ) {
					reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_DRAGGABLE, value, com.fenterix.sw.elements.XSD.STRING, type ) );
				}
			}
		}
		return reasons;
	}

	/**
	 * Replaces the vertical flex value with one integer literal.
	 */
	public void setVflex(Integer pVflex) {
		removeTriples( R2bHelper.P_AZC_VFLEX );
		// Stored typed XSD.INT, so isVflexValid then checks it against that datatype and the
		// mappings.
		getModel().add( new Triple []{ newTriple( R2bHelper.P_AZC_VFLEX, pVflex, com.fenterix.sw.elements.XSD.INT ) } );		
	}

	/**
	 * Rewrites the vflex values from the collection after clearing; a null element is passed on to
	 * addVflex as is.
	 */
	public void setVflex(Collection<Integer> pVflex) {
		removeVflex();
		for (Integer aux : pVflex) {
			addVflex( aux );
		}
	}

	/**
	 * Appends one more XSD.INT literal.
	 */
	public void addVflex(Integer pVflex) {
		getModel().add( new Triple []{ newTriple( R2bHelper.P_AZC_VFLEX, pVflex, com.fenterix.sw.elements.XSD.INT ) } );		
	}

	/**
	 * Removal names the integer and XSD.INT, matching the literal as addVflex wrote it.
	 */
	public void removeVflex(Integer pVflex) {
		removeTriple( R2bHelper.P_AZC_VFLEX, pVflex, com.fenterix.sw.elements.XSD.INT );
	}


	/**
	 * Clears all vflex values.
	 */
	public void removeVflex() {
		removeTriples( R2bHelper.P_AZC_VFLEX );
	}

	/**
	 * Reads each literal as an Integer through the mappings and skips non-literals; equal integers
	 * collapse in the HashSet.
	 */
	public Collection<Integer> getVflex() {
		final Collection<Element> literals = getValues( R2bHelper.P_AZC_VFLEX );		
		final Collection<Integer> values = new HashSet<Integer>( literals.size() );
		for( final Element literal : literals ) {
			if( literal.isLiteral() ) {
				// The cast to Integer assumes that the mapping for XSD.INT returns an Integer.
				values.add( ( Integer )getDtMappings().toJava( literal.asLiteral().getValue(), com.fenterix.sw.elements.XSD.INT ) );
			}
		}
		return values;
	}


	/**
	 * Returns null when nothing is stored; with several integers, an arbitrary one.
	 */
	public Integer getOneVflex() {
		final Collection<Integer> all = getVflex();
		if( all.isEmpty() ) return null;
		return all.iterator().next();
	}


	/**
	 * Presence test on the vflex predicate, literal or not.
	 */
	public boolean hasVflex() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_VFLEX ) );
	}

	/**
	 * Each vflex value must be a literal typed exactly XSD.INT that the mappings accept; the loop
	 * stops at the first failure, and an empty property passes.
	 */
	public boolean isVflexValid() {
		final Collection<Element> values = getValues( R2bHelper.P_AZC_VFLEX );
		boolean result = true;
		if(!( values.isEmpty() ) ) {
			for( final Element value : values ) {
				if( !( value.isLiteral() ) ) {
					result = false;			
				} else {
					// Example: a literal "1" typed XSD.STRING has a datatype, but not XSD.INT, so
					// the second test fails and the method returns false.
					if( !( value.asLiteral().hasDatatype() ) || !( com.fenterix.sw.elements.XSD.INT.equals( value.asLiteral().getDatatype() ) ) || !( getDtMappings().isValid( value.asLiteral() ) ) ) {
						result = false;
					}
				}
				if( !( result ) ) break;
			}
		} else {
			result = true;
		}
		return result;
	}


	/**
	 * Records at most one reason per vflex value, checking in this order: not a literal, no
	 * datatype, wrong datatype, bad lexical form.
	 */
	public Collection<InvalidityReason> getVflexInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );		
		final Collection<Element> values = getValues( R2bHelper.P_AZC_VFLEX );
		for( final Element value : values ) {
			if( !( value.isLiteral() ) ) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_VFLEX, value, com.fenterix.sw.elements.XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL ) );
			} else {
				LiteralRangeViolationType type = null;
				if( !( value.asLiteral().hasDatatype() ) ) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					// The same "1" typed XSD.STRING lands here as WRONG_TYPE, because the datatype
					// comparison comes before the lexical check.
					if( !( com.fenterix.sw.elements.XSD.INT.equals( value.asLiteral().getDatatype() ) ) ) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						// An XSD.INT literal whose text the mappings reject becomes
						// WRONG_LEXICAL_REPRESENTATION.
						if( !( getDtMappings().isValid( value.asLiteral() ) ) ) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				// Nothing is recorded for a literal that passed every check.
				if( type != null ) {
					reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_VFLEX, value, com.fenterix.sw.elements.XSD.INT, type ) );
				}
			}
		}
		return reasons;
	}

	/**
	 * Replaces all cancel handlers with this KeyEvent bean.
	 */
	public void setOnCancel(com.fenterix.ui.zul.beans.events.KeyEvent pOnCancel) {
		removeTriples( R2bHelper.P_CZE_ON_CANCEL );
		getModel().add( new Triple []{ newTriple( R2bHelper.P_CZE_ON_CANCEL, pOnCancel ) } );		
	}

	/**
	 * Clears the cancel handlers, then adds each one; the OK handlers, though also KeyEvents, are
	 * stored under another predicate and stay untouched.
	 */
	public void setOnCancel(Collection<com.fenterix.ui.zul.beans.events.KeyEvent> pOnCancel) {
		removeOnCancel();
		for (com.fenterix.ui.zul.beans.events.KeyEvent aux : pOnCancel) {
			addOnCancel( aux );
		}
	}

	/**
	 * Adds one more cancel handler link.
	 */
	public void addOnCancel(com.fenterix.ui.zul.beans.events.KeyEvent pOnCancel) {
		getModel().add( new Triple []{ newTriple( R2bHelper.P_CZE_ON_CANCEL, pOnCancel ) } );		
	}

	/**
	 * Unlinks this KeyEvent from the cancel property only.
	 */
	public void removeOnCancel(com.fenterix.ui.zul.beans.events.KeyEvent pOnCancel) {
		removeTriple( R2bHelper.P_CZE_ON_CANCEL, pOnCancel );
	}


	public void removeOnCancel() {
		removeTriples( R2bHelper.P_CZE_ON_CANCEL );
	}

	/**
	 * Cancel handlers come back as KeyEvent beans.
	 */
	public Collection<com.fenterix.ui.zul.beans.events.KeyEvent> getOnCancel() {
		return getValues( com.fenterix.ui.zul.beans.events.KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL );
	}


	/**
	 * Returns null when no cancel handler exists.
	 */
	public com.fenterix.ui.zul.beans.events.KeyEvent getOneOnCancel() {
		final Collection<com.fenterix.ui.zul.beans.events.KeyEvent> all = getOnCancel();
		if( all.isEmpty() ) return null;
		return all.iterator().next();
	}


	/**
	 * Raw presence test on the cancel predicate.
	 */
	public boolean hasOnCancel() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_CZE_ON_CANCEL ) );
	}

	/**
	 * Every cancel value must resolve to a bean assignable to KeyEvent; an empty property passes,
	 * and checking stops at the first failure.
	 */
	public boolean isOnCancelValid() {
		final Collection<Element> values = getValues( R2bHelper.P_CZE_ON_CANCEL );
		boolean result = true;
		if(!( values.isEmpty() ) ) {
			for( final Element value : values ) {
				try {
					final RdfBean aux = getSpace().get( value );
					if( aux != null ) {
						final Class<? extends RdfBean> rBeanClass = aux.getClass();
						// A bean the space returns as an unrelated class, such as a MouseEvent,
						// fails this test.
						result = com.fenterix.ui.zul.beans.events.KeyEvent.class.isAssignableFrom( rBeanClass );
					}
					else {
						result = false;
					}					
				} catch( final java.lang.Exception ex ) {
					result = false;
				}				
				if( !( result ) ) break;
			}
		} else {
			result = true;
		}
		return result;
	}


	/**
	 * Reports each cancel value that does not resolve to a KeyEvent bean, visiting all values.
	 */
	public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );		
		final Collection<Element> values = getValues( R2bHelper.P_CZE_ON_CANCEL );
		for( final Element value : values ) {
			// Read before the try so that violations still list the element's types when the
			// lookup throws.
			final Collection<Element> types = getModel().getTypes( value );
			try {
				final RdfBean aux = getSpace().get( value );
				if( aux != null ) {
					final Class<? extends RdfBean> rBeanClass = aux.getClass();
					if( !( com.fenterix.ui.zul.beans.events.KeyEvent.class.isAssignableFrom( rBeanClass ) ) ) {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CANCEL, value, com.fenterix.ui.zul.beans.events.KeyEvent.class, types ) );
					}
				}
				else {
					// A missing bean gets the same violation as a class mismatch.
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CANCEL, value, com.fenterix.ui.zul.beans.events.KeyEvent.class, types ) );
				}
			} catch( final java.lang.Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CANCEL, value, com.fenterix.ui.zul.beans.events.KeyEvent.class, types ) );
			}
		}
		return reasons;
	}

	/**
	 * Replaces every name with one string literal.
	 */
	public void setName(String pName) {
		removeTriples( R2bHelper.P_COMMONS_NAME );
		getModel().add( new Triple []{ newTriple( R2bHelper.P_COMMONS_NAME, pName, com.fenterix.sw.elements.XSD.STRING ) } );		
	}

	/**
	 * Rebuilds the names from the collection after clearing the old ones.
	 */
	public void setName(Collection<String> pName) {
		removeName();
		for (String aux : pName) {
			addName( aux );
		}
	}

	/**
	 * Appends another name; several names can be stored side by side.
	 */
	public void addName(String pName) {
		getModel().add( new Triple []{ newTriple( R2bHelper.P_COMMONS_NAME, pName, com.fenterix.sw.elements.XSD.STRING ) } );		
	}

	/**
	 * Removes the XSD.STRING literal matching this name.
	 */
	public void removeName(String pName) {
		removeTriple( R2bHelper.P_COMMONS_NAME, pName, com.fenterix.sw.elements.XSD.STRING );
	}


	/**
	 * Clears all names.
	 */
	public void removeName() {
		removeTriples( R2bHelper.P_COMMONS_NAME );
	}

	/**
	 * Converts every literal name to a String, skipping non-literal values, and returns them as an
	 * unordered HashSet.
	 */
	public Collection<String> getName() {
		final Collection<Element> literals = getValues( R2bHelper.P_COMMONS_NAME );		
		final Collection<String> values = new HashSet<String>( literals.size() );
		for( final Element literal : literals ) {
			if( literal.isLiteral() ) {
				// Converted with XSD.STRING fixed as the target type, independent of the literal's
				// datatype.
				values.add( ( String )getDtMappings().toJava( literal.asLiteral().getValue(), com.fenterix.sw.elements.XSD.STRING ) );
			}
		}
		return values;
	}


	/**
	 * Returns null when there is no literal name; with several names, an arbitrary one.
	 */
	public String getOneName() {
		final Collection<String> all = getName();
		if( all.isEmpty() ) return null;
		return all.iterator().next();
	}


	/**
	 * True for any name triple, even one holding a resource instead of a literal.
	 */
	public boolean hasName() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_COMMONS_NAME ) );
	}

	/**
	 * An empty name property passes; otherwise each name must be an XSD.STRING literal the
	 * mappings accept, and the loop stops at the first failure.
	 */
	public boolean isNameValid() {
		final Collection<Element> values = getValues( R2bHelper.P_COMMONS_NAME );
		boolean result = true;
		if(!( values.isEmpty() ) ) {
			for( final Element value : values ) {
				if( !( value.isLiteral() ) ) {
					result = false;			
				} else {
					// Any one of the three failures (no datatype, a different datatype, or an
					// invalid lexical form) makes the result false.
					if( !( value.asLiteral().hasDatatype() ) || !( com.fenterix.sw.elements.XSD.STRING.equals( value.asLiteral().getDatatype() ) ) || !( getDtMappings().isValid( value.asLiteral() ) ) ) {
						result = false;
					}
				}
				if( !( result ) ) break;
			}
		} else {
			result = true;
		}
		return result;
	}


	/**
	 * Reports, per name value, the first failing check among non-literal, untyped, wrongly typed
	 * and lexically invalid.
	 */
	public Collection<InvalidityReason> getNameInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );		
		final Collection<Element> values = getValues( R2bHelper.P_COMMONS_NAME );
		for( final Element value : values ) {
			if( !( value.isLiteral() ) ) {
				// A resource stored as a name is reported as NOT_A_LITERAL, and no further checks
				// are applied to it.
				reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_NAME, value, com.fenterix.sw.elements.XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
			} else {
				LiteralRangeViolationType type = null;
				if( !( value.asLiteral().hasDatatype() ) ) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if( !( com.fenterix.sw.elements.XSD.STRING.equals( value.asLiteral().getDatatype() ) ) ) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if( !( getDtMappings().isValid( value.asLiteral() ) ) ) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if( type != null ) {
					// Only failing literals reach this call; a valid literal leaves type null.
					reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_NAME, value, com.fenterix.sw.elements.XSD.STRING, type ) );
				}
			}
		}
		return reasons;
	}

	/**
	 * Replaces the style class link with one StyleClass bean; it is stored under a different
	 * predicate from the plain sclass strings further down.
	 */
	public void setStyleClass(com.fenterix.style.beans.StyleClass pStyleClass) {
		removeTriples( R2bHelper.P_AZC_STYLE_CLASS );
		getModel().add( new Triple []{ newTriple( R2bHelper.P_AZC_STYLE_CLASS, pStyleClass ) } );		
	}

	/**
	 * Clears, then adds each StyleClass bean.
	 */
	public void setStyleClass(Collection<com.fenterix.style.beans.StyleClass> pStyleClass) {
		removeStyleClass();
		for (com.fenterix.style.beans.StyleClass aux : pStyleClass) {
			addStyleClass( aux );
		}
	}

	/**
	 * Links one more StyleClass bean.
	 */
	public void addStyleClass(com.fenterix.style.beans.StyleClass pStyleClass) {
		getModel().add( new Triple []{ newTriple( R2bHelper.P_AZC_STYLE_CLASS, pStyleClass ) } );		
	}

	/**
	 * Unlinks this StyleClass bean only.
	 */
	public void removeStyleClass(com.fenterix.style.beans.StyleClass pStyleClass) {
		removeTriple( R2bHelper.P_AZC_STYLE_CLASS, pStyleClass );
	}


	public void removeStyleClass() {
		removeTriples( R2bHelper.P_AZC_STYLE_CLASS );
	}

	/**
	 * Style class values come back as StyleClass beans.
	 */
	public Collection<com.fenterix.style.beans.StyleClass> getStyleClass() {
		return getValues( com.fenterix.style.beans.StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS );
	}


	/**
	 * Returns null when no style class bean is linked.
	 */
	public com.fenterix.style.beans.StyleClass getOneStyleClass() {
		final Collection<com.fenterix.style.beans.StyleClass> all = getStyleClass();
		if( all.isEmpty() ) return null;
		return all.iterator().next();
	}


	/**
	 * Tests for any style class triple.
	 */
	public boolean hasStyleClass() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_STYLE_CLASS ) );
	}

	/**
	 * Every style class value must resolve to a bean assignable to StyleClass; an empty property
	 * passes, and the first failure stops the loop.
	 */
	public boolean isStyleClassValid() {
		final Collection<Element> values = getValues( R2bHelper.P_AZC_STYLE_CLASS );
		boolean result = true;
		if(!( values.isEmpty() ) ) {
			for( final Element value : values ) {
				try {
					final RdfBean aux = getSpace().get( value );
					if( aux != null ) {
						final Class<? extends RdfBean> rBeanClass = aux.getClass();
						// The resolved bean's Java class decides the outcome.
						result = com.fenterix.style.beans.StyleClass.class.isAssignableFrom( rBeanClass );
					}
					else {
						result = false;
					}					
				} catch( final java.lang.Exception ex ) {
					result = false;
				}				
				if( !( result ) ) break;
			}
		} else {
			result = true;
		}
		return result;
	}


	/**
	 * Reports each style class value that is unresolved, throws on lookup, or resolves to another
	 * class.
	 */
	public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );		
		final Collection<Element> values = getValues( R2bHelper.P_AZC_STYLE_CLASS );
		for( final Element value : values ) {
			// Read before the lookup so each violation can list the element's types.
			final Collection<Element> types = getModel().getTypes( value );
			try {
				final RdfBean aux = getSpace().get( value );
				if( aux != null ) {
					final Class<? extends RdfBean> rBeanClass = aux.getClass();
					if( !( com.fenterix.style.beans.StyleClass.class.isAssignableFrom( rBeanClass ) ) ) {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_STYLE_CLASS, value, com.fenterix.style.beans.StyleClass.class, types ) );
					}
				}
				else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_STYLE_CLASS, value, com.fenterix.style.beans.StyleClass.class, types ) );
				}
			} catch( final java.lang.Exception ex ) {
				// A lookup exception becomes a violation, so this method keeps going through the
				// remaining values.
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_STYLE_CLASS, value, com.fenterix.style.beans.StyleClass.class, types ) );
			}
		}
		return reasons;
	}

	/**
	 * Replaces the tooltip link with one PopupComponent bean.
	 */
	public void setTooltip(com.fenterix.ui.zul.beans.components.api.PopupComponent pTooltip) {
		removeTriples( R2bHelper.P_AZC_TOOLTIP );
		getModel().add( new Triple []{ newTriple( R2bHelper.P_AZC_TOOLTIP, pTooltip ) } );		
	}

	/**
	 * Clears the tooltips, then adds each element; the popup and context links, though of the same
	 * type, are untouched.
	 */
	public void setTooltip(Collection<com.fenterix.ui.zul.beans.components.api.PopupComponent> pTooltip) {
		removeTooltip();
		for (com.fenterix.ui.zul.beans.components.api.PopupComponent aux : pTooltip) {
			addTooltip( aux );
		}
	}

	/**
	 * Adds another tooltip popup.
	 */
	public void addTooltip(com.fenterix.ui.zul.beans.components.api.PopupComponent pTooltip) {
		getModel().add( new Triple []{ newTriple( R2bHelper.P_AZC_TOOLTIP, pTooltip ) } );		
	}

	/**
	 * Unlinks this tooltip popup only.
	 */
	public void removeTooltip(com.fenterix.ui.zul.beans.components.api.PopupComponent pTooltip) {
		removeTriple( R2bHelper.P_AZC_TOOLTIP, pTooltip );
	}


	public void removeTooltip() {
		removeTriples( R2bHelper.P_AZC_TOOLTIP );
	}

	/**
	 * Tooltips come back as PopupComponent beans.
	 */
	public Collection<com.fenterix.ui.zul.beans.components.api.PopupComponent> getTooltip() {
		return getValues( com.fenterix.ui.zul.beans.components.api.PopupComponent.class, R2bHelper.P_AZC_TOOLTIP );
	}


	/**
	 * Returns null when no tooltip is linked.
	 */
	public com.fenterix.ui.zul.beans.components.api.PopupComponent getOneTooltip() {
		final Collection<com.fenterix.ui.zul.beans.components.api.PopupComponent> all = getTooltip();
		if( all.isEmpty() ) return null;
		return all.iterator().next();
	}


	/**
	 * Presence test on the tooltip predicate, separate from the tooltip text property.
	 */
	public boolean hasTooltip() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_TOOLTIP ) );
	}

	/**
	 * Each tooltip value must resolve to a PopupComponent bean; an empty property passes, and the
	 * loop stops at the first failure.
	 */
	public boolean isTooltipValid() {
		final Collection<Element> values = getValues( R2bHelper.P_AZC_TOOLTIP );
		boolean result = true;
		if(!( values.isEmpty() ) ) {
			for( final Element value : values ) {
				try {
					final RdfBean aux = getSpace().get( value );
					if( aux != null ) {
						final Class<? extends RdfBean> rBeanClass = aux.getClass();
						// Assignability means any bean implementing PopupComponent qualifies.
						result = com.fenterix.ui.zul.beans.components.api.PopupComponent.class.isAssignableFrom( rBeanClass );
					}
					else {
						result = false;
					}					
				} catch( final java.lang.Exception ex ) {
					result = false;
				}				
				if( !( result ) ) break;
			}
		} else {
			result = true;
		}
		return result;
	}


	/**
	 * One violation per failing tooltip value, all values visited.
	 */
	public Collection<InvalidityReason> getTooltipInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );		
		final Collection<Element> values = getValues( R2bHelper.P_AZC_TOOLTIP );
		for( final Element value : values ) {
			final Collection<Element> types = getModel().getTypes( value );
			try {
				final RdfBean aux = getSpace().get( value );
				if( aux != null ) {
					final Class<? extends RdfBean> rBeanClass = aux.getClass();
					if( !( com.fenterix.ui.zul.beans.components.api.PopupComponent.class.isAssignableFrom( rBeanClass ) ) ) {
						// A wrongly typed bean is reported with PopupComponent as the expected
						// range.
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOOLTIP, value, com.fenterix.ui.zul.beans.components.api.PopupComponent.class, types ) );
					}
				}
				else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOOLTIP, value, com.fenterix.ui.zul.beans.components.api.PopupComponent.class, types ) );
				}
			} catch( final java.lang.Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOOLTIP, value, com.fenterix.ui.zul.beans.components.api.PopupComponent.class, types ) );
			}
		}
		return reasons;
	}

	/**
	 * Replaces the width with one Measure bean.
	 */
	public void setWidth(com.fenterix.pfui.beans.ui.Measure pWidth) {
		removeTriples( R2bHelper.P_AZC_WIDTH );
		getModel().add( new Triple []{ newTriple( R2bHelper.P_AZC_WIDTH, pWidth ) } );		
	}

	/**
	 * Rewrites the widths from the collection after clearing.
	 */
	public void setWidth(Collection<com.fenterix.pfui.beans.ui.Measure> pWidth) {
		removeWidth();
		for (com.fenterix.pfui.beans.ui.Measure aux : pWidth) {
			addWidth( aux );
		}
	}

	/**
	 * Appends another Measure; nothing here limits the count.
	 */
	public void addWidth(com.fenterix.pfui.beans.ui.Measure pWidth) {
		getModel().add( new Triple []{ newTriple( R2bHelper.P_AZC_WIDTH, pWidth ) } );		
	}

	/**
	 * Unlinks this width Measure only.
	 */
	public void removeWidth(com.fenterix.pfui.beans.ui.Measure pWidth) {
		removeTriple( R2bHelper.P_AZC_WIDTH, pWidth );
	}


	public void removeWidth() {
		removeTriples( R2bHelper.P_AZC_WIDTH );
	}

	/**
	 * Widths come back as Measure beans.
	 */
	public Collection<com.fenterix.pfui.beans.ui.Measure> getWidth() {
		return getValues( com.fenterix.pfui.beans.ui.Measure.class, R2bHelper.P_AZC_WIDTH );
	}


	/**
	 * Returns null when no width is set.
	 */
	public com.fenterix.pfui.beans.ui.Measure getOneWidth() {
		final Collection<com.fenterix.pfui.beans.ui.Measure> all = getWidth();
		if( all.isEmpty() ) return null;
		return all.iterator().next();
	}


	/**
	 * True for any width triple.
	 */
	public boolean hasWidth() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_WIDTH ) );
	}

	/**
	 * Every width value must resolve to a bean assignable to Measure; an empty property passes,
	 * and the first failure ends the loop.
	 */
	public boolean isWidthValid() {
		final Collection<Element> values = getValues( R2bHelper.P_AZC_WIDTH );
		boolean result = true;
		if(!( values.isEmpty() ) ) {
			for( final Element value : values ) {
				try {
					final RdfBean aux = getSpace().get( value );
					if( aux != null ) {
						final Class<? extends RdfBean> rBeanClass = aux.getClass();
						// Same class test as left, top and height; only the predicate differs.
						result = com.fenterix.pfui.beans.ui.Measure.class.isAssignableFrom( rBeanClass );
					}
					else {
						result = false;
					}					
				} catch( final java.lang.Exception ex ) {
					result = false;
				}				
				if( !( result ) ) break;
			}
		} else {
			result = true;
		}
		return result;
	}


	/**
	 * Reports each width value that fails resolution or the Measure class test.
	 */
	public Collection<InvalidityReason> getWidthInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );		
		final Collection<Element> values = getValues( R2bHelper.P_AZC_WIDTH );
		for( final Element value : values ) {
			final Collection<Element> types = getModel().getTypes( value );
			try {
				final RdfBean aux = getSpace().get( value );
				if( aux != null ) {
					final Class<? extends RdfBean> rBeanClass = aux.getClass();
					if( !( com.fenterix.pfui.beans.ui.Measure.class.isAssignableFrom( rBeanClass ) ) ) {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_WIDTH, value, com.fenterix.pfui.beans.ui.Measure.class, types ) );
					}
				}
				else {
					// An unresolved width element is reported, not dropped.
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_WIDTH, value, com.fenterix.pfui.beans.ui.Measure.class, types ) );
				}
			} catch( final java.lang.Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_WIDTH, value, com.fenterix.pfui.beans.ui.Measure.class, types ) );
			}
		}
		return reasons;
	}

	/**
	 * Single-valued boolean: set clears and stores one literal, and unlike the multi-valued
	 * properties there is no add or collection setter.
	 */
	public void setVisible(Boolean pVisible) {
		removeTriples( R2bHelper.P_AZC_VISIBLE );
		// Typed XSD.BOOLEAN, the datatype isVisibleValid requires.
		getModel().add( new Triple []{ newTriple( R2bHelper.P_AZC_VISIBLE, pVisible, com.fenterix.sw.elements.XSD.BOOLEAN ) } );		
	}

	/**
	 * Reads one element through the inherited getValue rather than getValues, and converts it with
	 * the boolean mapping.
	 */
	public Boolean getVisible() {
		final Element aux = getValue( R2bHelper.P_AZC_VISIBLE );
		// null when no value is stored, so callers must tell null apart from false.
		return aux == null ? null : ( Boolean )getDtMappings().toJava( aux.asLiteral().getValue(), com.fenterix.sw.elements.XSD.BOOLEAN );
	}


	/**
	 * Clears the visibility entirely, after which getVisible returns null.
	 */
	public void removeVisible() {
		removeTriples( R2bHelper.P_AZC_VISIBLE );
	}


	/**
	 * True when any visibility triple exists.
	 */
	public boolean hasVisible() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_VISIBLE ) );
	}

	/**
	 * Although the accessors treat visibility as one value, validation walks every stored value,
	 * so extra values added by other code are each checked as XSD.BOOLEAN literals.
	 */
	public boolean isVisibleValid() {
		final Collection<Element> values = getValues( R2bHelper.P_AZC_VISIBLE );
		boolean result = true;
		if(!( values.isEmpty() ) ) {
			for( final Element value : values ) {
				if( !( value.isLiteral() ) ) {
					result = false;			
				} else {
					// A literal "true" typed XSD.STRING fails here on the datatype comparison.
					if( !( value.asLiteral().hasDatatype() ) || !( com.fenterix.sw.elements.XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) || !( getDtMappings().isValid( value.asLiteral() ) ) ) {
						result = false;
					}
				}
				if( !( result ) ) break;
			}
		} else {
			result = true;
		}
		return result;
	}


	/**
	 * Reports per value, in order: not a literal, no datatype, not XSD.BOOLEAN, lexical form
	 * rejected by the mappings.
	 */
	public Collection<InvalidityReason> getVisibleInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );		
		final Collection<Element> values = getValues( R2bHelper.P_AZC_VISIBLE );
		for( final Element value : values ) {
			if( !( value.isLiteral() ) ) {
				// A resource stored as visibility is reported as NOT_A_LITERAL.
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_VISIBLE, value, com.fenterix.sw.elements.XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ) );
			} else {
				LiteralRangeViolationType type = null;
				if( !( value.asLiteral().hasDatatype() ) ) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					// Example: "true" typed XSD.STRING is reported as WRONG_TYPE, not as a lexical
					// error.
					if( !( com.fenterix.sw.elements.XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) ) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if( !( getDtMappings().isValid( value.asLiteral() ) ) ) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if( type != null ) {
					reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_VISIBLE, value, com.fenterix.sw.elements.XSD.BOOLEAN, type ) );
				}
			}
		}
		return reasons;
	}

	/**
	 * Single-valued child link: clears existing links and stores one Children bean, with no add or
	 * collection variant.
	 */
	public void setChildren(com.fenterix.pfui.beans.ui.Children pChildren) {
		removeTriples( R2bHelper.P_UI_CHILDREN );
		getModel().add( new Triple []{ newTriple( R2bHelper.P_UI_CHILDREN, pChildren ) } );		
	}

	/**
	 * Reads through the typed getValues and keeps only the first value the collection yields.
	 */
	public com.fenterix.pfui.beans.ui.Children getChildren() {
		final Collection<com.fenterix.pfui.beans.ui.Children> values = getValues( com.fenterix.pfui.beans.ui.Children.class, R2bHelper.P_UI_CHILDREN );
		// Returns null when nothing is linked; if several links exist, which one comes first
		// depends on the collection's order.
		return values.isEmpty() ? null : values.iterator().next();
	}


	/**
	 * Clears the children link.
	 */
	public void removeChildren() {
		removeTriples( R2bHelper.P_UI_CHILDREN );
	}


	/**
	 * Presence test on the children predicate.
	 */
	public boolean hasChildren() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_UI_CHILDREN ) );
	}

	/**
	 * Every children value must resolve to a bean assignable to Children; an empty property
	 * passes, and checking stops at the first failure.
	 */
	public boolean isChildrenValid() {
		final Collection<Element> values = getValues( R2bHelper.P_UI_CHILDREN );
		boolean result = true;
		if(!( values.isEmpty() ) ) {
			for( final Element value : values ) {
				try {
					final RdfBean aux = getSpace().get( value );
					if( aux != null ) {
						final Class<? extends RdfBean> rBeanClass = aux.getClass();
						// A bean of another class makes the children property invalid even though
						// it is linked.
						result = com.fenterix.pfui.beans.ui.Children.class.isAssignableFrom( rBeanClass );
					}
					else {
						result = false;
					}					
				} catch( final java.lang.Exception ex ) {
					result = false;
				}				
				if( !( result ) ) break;
			}
		} else {
			result = true;
		}
		return result;
	}


	/**
	 * Reports each children value that fails resolution or the class test.
	 */
	public Collection<InvalidityReason> getChildrenInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );		
		final Collection<Element> values = getValues( R2bHelper.P_UI_CHILDREN );
		for( final Element value : values ) {
			final Collection<Element> types = getModel().getTypes( value );
			try {
				final RdfBean aux = getSpace().get( value );
				if( aux != null ) {
					final Class<? extends RdfBean> rBeanClass = aux.getClass();
					if( !( com.fenterix.pfui.beans.ui.Children.class.isAssignableFrom( rBeanClass ) ) ) {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_CHILDREN, value, com.fenterix.pfui.beans.ui.Children.class, types ) );
					}
				}
				else {
					// A missing bean for a children link is reported with the element's model
					// types.
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_CHILDREN, value, com.fenterix.pfui.beans.ui.Children.class, types ) );
				}
			} catch( final java.lang.Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_CHILDREN, value, com.fenterix.pfui.beans.ui.Children.class, types ) );
			}
		}
		return reasons;
	}

	/**
	 * Replaces the ctrl-key handlers with one CtrlKeyEvent bean.
	 */
	public void setOnCtrlKey(com.fenterix.ui.zul.beans.events.CtrlKeyEvent pOnCtrlKey) {
		removeTriples( R2bHelper.P_CZE_ON_CTRL_KEY );
		getModel().add( new Triple []{ newTriple( R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey ) } );		
	}

	/**
	 * Clears, then adds each CtrlKeyEvent in order.
	 */
	public void setOnCtrlKey(Collection<com.fenterix.ui.zul.beans.events.CtrlKeyEvent> pOnCtrlKey) {
		removeOnCtrlKey();
		for (com.fenterix.ui.zul.beans.events.CtrlKeyEvent aux : pOnCtrlKey) {
			addOnCtrlKey( aux );
		}
	}

	/**
	 * Adds one more ctrl-key handler.
	 */
	public void addOnCtrlKey(com.fenterix.ui.zul.beans.events.CtrlKeyEvent pOnCtrlKey) {
		getModel().add( new Triple []{ newTriple( R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey ) } );		
	}

	/**
	 * Unlinks this CtrlKeyEvent only.
	 */
	public void removeOnCtrlKey(com.fenterix.ui.zul.beans.events.CtrlKeyEvent pOnCtrlKey) {
		removeTriple( R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey );
	}


	public void removeOnCtrlKey() {
		removeTriples( R2bHelper.P_CZE_ON_CTRL_KEY );
	}

	/**
	 * Ctrl-key handlers come back as CtrlKeyEvent beans.
	 */
	public Collection<com.fenterix.ui.zul.beans.events.CtrlKeyEvent> getOnCtrlKey() {
		return getValues( com.fenterix.ui.zul.beans.events.CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY );
	}


	/**
	 * Returns null when no ctrl-key handler exists.
	 */
	public com.fenterix.ui.zul.beans.events.CtrlKeyEvent getOneOnCtrlKey() {
		final Collection<com.fenterix.ui.zul.beans.events.CtrlKeyEvent> all = getOnCtrlKey();
		if( all.isEmpty() ) return null;
		return all.iterator().next();
	}


	/**
	 * Tests for any ctrl-key triple.
	 */
	public boolean hasOnCtrlKey() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY ) );
	}

	/**
	 * Every ctrl-key value must resolve to a CtrlKeyEvent bean; an empty property passes, and the
	 * loop stops at the first failure.
	 */
	public boolean isOnCtrlKeyValid() {
		final Collection<Element> values = getValues( R2bHelper.P_CZE_ON_CTRL_KEY );
		boolean result = true;
		if(!( values.isEmpty() ) ) {
			for( final Element value : values ) {
				try {
					final RdfBean aux = getSpace().get( value );
					if( aux != null ) {
						final Class<? extends RdfBean> rBeanClass = aux.getClass();
						// A plain KeyEvent bean passes only if its class is assignable to
						// CtrlKeyEvent.
						result = com.fenterix.ui.zul.beans.events.CtrlKeyEvent.class.isAssignableFrom( rBeanClass );
					}
					else {
						result = false;
					}					
				} catch( final java.lang.Exception ex ) {
					result = false;
				}				
				if( !( result ) ) break;
			}
		} else {
			result = true;
		}
		return result;
	}


	/**
	 * One violation per failing ctrl-key value, with no early exit.
	 */
	public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );		
		final Collection<Element> values = getValues( R2bHelper.P_CZE_ON_CTRL_KEY );
		for( final Element value : values ) {
			final Collection<Element> types = getModel().getTypes( value );
			try {
				final RdfBean aux = getSpace().get( value );
				if( aux != null ) {
					final Class<? extends RdfBean> rBeanClass = aux.getClass();
					if( !( com.fenterix.ui.zul.beans.events.CtrlKeyEvent.class.isAssignableFrom( rBeanClass ) ) ) {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CTRL_KEY, value, com.fenterix.ui.zul.beans.events.CtrlKeyEvent.class, types ) );
					}
				}
				else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CTRL_KEY, value, com.fenterix.ui.zul.beans.events.CtrlKeyEvent.class, types ) );
				}
			} catch( final java.lang.Exception ex ) {
				// A lookup exception is reported like a missing bean.
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CTRL_KEY, value, com.fenterix.ui.zul.beans.events.CtrlKeyEvent.class, types ) );
			}
		}
		return reasons;
	}

	/**
	 * Replaces the tooltip text with one ContentHolder bean; the text is a linked bean, not a
	 * string literal.
	 */
	public void setTooltipText(com.fenterix.var.beans.ContentHolder pTooltipText) {
		removeTriples( R2bHelper.P_AZC_TOOLTIP_TEXT );
		getModel().add( new Triple []{ newTriple( R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText ) } );		
	}

	/**
	 * Clears the tooltip texts, then adds each ContentHolder.
	 */
	public void setTooltipText(Collection<com.fenterix.var.beans.ContentHolder> pTooltipText) {
		removeTooltipText();
		for (com.fenterix.var.beans.ContentHolder aux : pTooltipText) {
			addTooltipText( aux );
		}
	}

	/**
	 * Links one more ContentHolder as tooltip text.
	 */
	public void addTooltipText(com.fenterix.var.beans.ContentHolder pTooltipText) {
		getModel().add( new Triple []{ newTriple( R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText ) } );		
	}

	/**
	 * Unlinks this ContentHolder only.
	 */
	public void removeTooltipText(com.fenterix.var.beans.ContentHolder pTooltipText) {
		removeTriple( R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText );
	}


	public void removeTooltipText() {
		removeTriples( R2bHelper.P_AZC_TOOLTIP_TEXT );
	}

	/**
	 * Tooltip texts come back as ContentHolder beans.
	 */
	public Collection<com.fenterix.var.beans.ContentHolder> getTooltipText() {
		return getValues( com.fenterix.var.beans.ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT );
	}


	/**
	 * Returns null when no tooltip text is linked.
	 */
	public com.fenterix.var.beans.ContentHolder getOneTooltipText() {
		final Collection<com.fenterix.var.beans.ContentHolder> all = getTooltipText();
		if( all.isEmpty() ) return null;
		return all.iterator().next();
	}


	/**
	 * Presence test on the tooltip text predicate.
	 */
	public boolean hasTooltipText() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT ) );
	}

	/**
	 * Every tooltip text must resolve to a bean assignable to ContentHolder; an empty property
	 * passes, and the first failure stops the loop.
	 */
	public boolean isTooltipTextValid() {
		final Collection<Element> values = getValues( R2bHelper.P_AZC_TOOLTIP_TEXT );
		boolean result = true;
		if(!( values.isEmpty() ) ) {
			for( final Element value : values ) {
				try {
					final RdfBean aux = getSpace().get( value );
					if( aux != null ) {
						final Class<? extends RdfBean> rBeanClass = aux.getClass();
						// Checks the bean class only, not any content the holder carries.
						result = com.fenterix.var.beans.ContentHolder.class.isAssignableFrom( rBeanClass );
					}
					else {
						result = false;
					}					
				} catch( final java.lang.Exception ex ) {
					result = false;
				}				
				if( !( result ) ) break;
			}
		} else {
			result = true;
		}
		return result;
	}


	/**
	 * Reports each tooltip text value that is unresolved, throws on lookup, or has another class.
	 */
	public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );		
		final Collection<Element> values = getValues( R2bHelper.P_AZC_TOOLTIP_TEXT );
		for( final Element value : values ) {
			final Collection<Element> types = getModel().getTypes( value );
			try {
				final RdfBean aux = getSpace().get( value );
				if( aux != null ) {
					final Class<? extends RdfBean> rBeanClass = aux.getClass();
					if( !( com.fenterix.var.beans.ContentHolder.class.isAssignableFrom( rBeanClass ) ) ) {
						// A bean that exists but is not a ContentHolder yields this violation.
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOOLTIP_TEXT, value, com.fenterix.var.beans.ContentHolder.class, types ) );
					}
				}
				else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOOLTIP_TEXT, value, com.fenterix.var.beans.ContentHolder.class, types ) );
				}
			} catch( final java.lang.Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOOLTIP_TEXT, value, com.fenterix.var.beans.ContentHolder.class, types ) );
			}
		}
		return reasons;
	}

	/**
	 * Replaces the mold with one string literal.
	 */
	public void setMold(String pMold) {
		removeTriples( R2bHelper.P_AZC_MOLD );
		getModel().add( new Triple []{ newTriple( R2bHelper.P_AZC_MOLD, pMold, com.fenterix.sw.elements.XSD.STRING ) } );		
	}

	/**
	 * Rewrites molds from the collection after clearing; an empty collection leaves none.
	 */
	public void setMold(Collection<String> pMold) {
		removeMold();
		for (String aux : pMold) {
			addMold( aux );
		}
	}

	/**
	 * Appends another mold string.
	 */
	public void addMold(String pMold) {
		getModel().add( new Triple []{ newTriple( R2bHelper.P_AZC_MOLD, pMold, com.fenterix.sw.elements.XSD.STRING ) } );		
	}

	/**
	 * Removes the XSD.STRING literal equal to this mold.
	 */
	public void removeMold(String pMold) {
		removeTriple( R2bHelper.P_AZC_MOLD, pMold, com.fenterix.sw.elements.XSD.STRING );
	}


	public void removeMold() {
		removeTriples( R2bHelper.P_AZC_MOLD );
	}

	/**
	 * Returns every literal mold converted to a String; non-literal values are skipped, and
	 * duplicates collapse in the HashSet.
	 */
	public Collection<String> getMold() {
		final Collection<Element> literals = getValues( R2bHelper.P_AZC_MOLD );		
		final Collection<String> values = new HashSet<String>( literals.size() );
		for( final Element literal : literals ) {
			if( literal.isLiteral() ) {
				// The XSD.STRING conversion target is fixed, independent of the literal's own
				// datatype.
				values.add( ( String )getDtMappings().toJava( literal.asLiteral().getValue(), com.fenterix.sw.elements.XSD.STRING ) );
			}
		}
		return values;
	}


	/**
	 * Returns null when no literal mold exists; with several, an arbitrary one.
	 */
	public String getOneMold() {
		final Collection<String> all = getMold();
		if( all.isEmpty() ) return null;
		return all.iterator().next();
	}


	/**
	 * Also counts non-literal mold values, which getMold ignores.
	 */
	public boolean hasMold() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_MOLD ) );
	}

	/**
	 * Each mold must be an XSD.STRING literal accepted by the mappings; an empty property passes,
	 * and checking stops at the first failure.
	 */
	public boolean isMoldValid() {
		final Collection<Element> values = getValues( R2bHelper.P_AZC_MOLD );
		boolean result = true;
		if(!( values.isEmpty() ) ) {
			for( final Element value : values ) {
				if( !( value.isLiteral() ) ) {
					result = false;			
				} else {
					// An untyped literal fails the first test before its text is examined.
					if( !( value.asLiteral().hasDatatype() ) || !( com.fenterix.sw.elements.XSD.STRING.equals( value.asLiteral().getDatatype() ) ) || !( getDtMappings().isValid( value.asLiteral() ) ) ) {
						result = false;
					}
				}
				if( !( result ) ) break;
			}
		} else {
			result = true;
		}
		return result;
	}


	/**
	 * Reports at most one reason per mold value, chosen by the first failing check.
	 */
	public Collection<InvalidityReason> getMoldInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );		
		final Collection<Element> values = getValues( R2bHelper.P_AZC_MOLD );
		for( final Element value : values ) {
			if( !( value.isLiteral() ) ) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_MOLD, value, com.fenterix.sw.elements.XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
			} else {
				LiteralRangeViolationType type = null;
				if( !( value.asLiteral().hasDatatype() ) ) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if( !( com.fenterix.sw.elements.XSD.STRING.equals( value.asLiteral().getDatatype() ) ) ) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if( !( getDtMappings().isValid( value.asLiteral() ) ) ) {
							// Reached only for XSD.STRING literals whose text the mappings reject.
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if( type != null ) {
					reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_MOLD, value, com.fenterix.sw.elements.XSD.STRING, type ) );
				}
			}
		}
		return reasons;
	}

	/**
	 * Replaces the sclass strings with one literal; separate from the StyleClass bean links above.
	 */
	public void setSclass(String pSclass) {
		removeTriples( R2bHelper.P_AZC_SCLASS );
		getModel().add( new Triple []{ newTriple( R2bHelper.P_AZC_SCLASS, pSclass, com.fenterix.sw.elements.XSD.STRING ) } );		
	}

	/**
	 * Clears, then adds each sclass string.
	 */
	public void setSclass(Collection<String> pSclass) {
		removeSclass();
		for (String aux : pSclass) {
			addSclass( aux );
		}
	}

	/**
	 * Appends another sclass string.
	 */
	public void addSclass(String pSclass) {
		getModel().add( new Triple []{ newTriple( R2bHelper.P_AZC_SCLASS, pSclass, com.fenterix.sw.elements.XSD.STRING ) } );		
	}

	/**
	 * Removes only the XSD.STRING literal equal to this string.
	 */
	public void removeSclass(String pSclass) {
		removeTriple( R2bHelper.P_AZC_SCLASS, pSclass, com.fenterix.sw.elements.XSD.STRING );
	}


	public void removeSclass() {
		removeTriples( R2bHelper.P_AZC_SCLASS );
	}

	/**
	 * Returns the sclass literals as Strings in an unordered HashSet, skipping non-literals.
	 */
	public Collection<String> getSclass() {
		final Collection<Element> literals = getValues( R2bHelper.P_AZC_SCLASS );		
		final Collection<String> values = new HashSet<String>( literals.size() );
		for( final Element literal : literals ) {
			if( literal.isLiteral() ) {
				// Converted with the XSD.STRING target whatever the literal's datatype.
				values.add( ( String )getDtMappings().toJava( literal.asLiteral().getValue(), com.fenterix.sw.elements.XSD.STRING ) );
			}
		}
		return values;
	}


	/**
	 * Returns null when no literal sclass exists.
	 */
	public String getOneSclass() {
		final Collection<String> all = getSclass();
		if( all.isEmpty() ) return null;
		return all.iterator().next();
	}


	/**
	 * True for any sclass triple, literal or not.
	 */
	public boolean hasSclass() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_SCLASS ) );
	}

	/**
	 * Each sclass must be an XSD.STRING literal the mappings accept; an empty property passes, and
	 * checking stops at the first failure.
	 */
	public boolean isSclassValid() {
		final Collection<Element> values = getValues( R2bHelper.P_AZC_SCLASS );
		boolean result = true;
		if(!( values.isEmpty() ) ) {
			for( final Element value : values ) {
				if( !( value.isLiteral() ) ) {
					result = false;			
				} else {
					// Any of the three failures (untyped, wrongly typed, or lexically invalid)
					// makes the result false.
					if( !( value.asLiteral().hasDatatype() ) || !( com.fenterix.sw.elements.XSD.STRING.equals( value.asLiteral().getDatatype() ) ) || !( getDtMappings().isValid( value.asLiteral() ) ) ) {
						result = false;
					}
				}
				if( !( result ) ) break;
			}
		} else {
			result = true;
		}
		return result;
	}


	/**
	 * Classifies each failing sclass value; values that pass add nothing.
	 */
	public Collection<InvalidityReason> getSclassInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );		
		final Collection<Element> values = getValues( R2bHelper.P_AZC_SCLASS );
		for( final Element value : values ) {
			if( !( value.isLiteral() ) ) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_SCLASS, value, com.fenterix.sw.elements.XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
			} else {
				LiteralRangeViolationType type = null;
				if( !( value.asLiteral().hasDatatype() ) ) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if( !( com.fenterix.sw.elements.XSD.STRING.equals( value.asLiteral().getDatatype() ) ) ) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if( !( getDtMappings().isValid( value.asLiteral() ) ) ) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if( type != null ) {
					// One LiteralRangeViolation per failing literal, naming XSD.STRING as the
					// expected datatype.
					reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_SCLASS, value, com.fenterix.sw.elements.XSD.STRING, type ) );
				}
			}
		}
		return reasons;
	}

	/**
	 * Single-valued parent link: clears existing links, then stores one Container bean, with no
	 * add or collection variant.
	 */
	public void setParent(com.fenterix.pfui.beans.ui.Container pParent) {
		removeTriples( R2bHelper.P_UI_PARENT );
		getModel().add( new Triple []{ newTriple( R2bHelper.P_UI_PARENT, pParent ) } );		
	}

	/**
	 * Takes the first Container bean from the typed getValues.
	 */
	public com.fenterix.pfui.beans.ui.Container getParent() {
		final Collection<com.fenterix.pfui.beans.ui.Container> values = getValues( com.fenterix.pfui.beans.ui.Container.class, R2bHelper.P_UI_PARENT );
		// Returns null when no parent is linked; with several links, the first one the collection
		// yields.
		return values.isEmpty() ? null : values.iterator().next();
	}


	/**
	 * Detaches the parent link.
	 */
	public void removeParent() {
		removeTriples( R2bHelper.P_UI_PARENT );
	}


	/**
	 * Presence test on the parent predicate.
	 */
	public boolean hasParent() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_UI_PARENT ) );
	}

	/**
	 * Every parent value must resolve to a bean assignable to Container; an empty property passes,
	 * and the first failure ends the loop.
	 */
	public boolean isParentValid() {
		final Collection<Element> values = getValues( R2bHelper.P_UI_PARENT );
		boolean result = true;
		if(!( values.isEmpty() ) ) {
			for( final Element value : values ) {
				try {
					final RdfBean aux = getSpace().get( value );
					if( aux != null ) {
						final Class<? extends RdfBean> rBeanClass = aux.getClass();
						// A parent that resolves to a bean which is not a Container makes the
						// property invalid.
						result = com.fenterix.pfui.beans.ui.Container.class.isAssignableFrom( rBeanClass );
					}
					else {
						result = false;
					}					
				} catch( final java.lang.Exception ex ) {
					result = false;
				}				
				if( !( result ) ) break;
			}
		} else {
			result = true;
		}
		return result;
	}


	/**
	 * Reports each parent value failing resolution or the Container class test.
	 */
	public Collection<InvalidityReason> getParentInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );		
		final Collection<Element> values = getValues( R2bHelper.P_UI_PARENT );
		for( final Element value : values ) {
			final Collection<Element> types = getModel().getTypes( value );
			try {
				final RdfBean aux = getSpace().get( value );
				if( aux != null ) {
					final Class<? extends RdfBean> rBeanClass = aux.getClass();
					if( !( com.fenterix.pfui.beans.ui.Container.class.isAssignableFrom( rBeanClass ) ) ) {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_PARENT, value, com.fenterix.pfui.beans.ui.Container.class, types ) );
					}
				}
				else {
					// A missing bean for the parent link is reported with its model types.
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_PARENT, value, com.fenterix.pfui.beans.ui.Container.class, types ) );
				}
			} catch( final java.lang.Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_PARENT, value, com.fenterix.pfui.beans.ui.Container.class, types ) );
			}
		}
		return reasons;
	}

	/**
	 * Replaces the double-click handlers with one MouseEvent bean.
	 */
	public void setOnDoubleClick(com.fenterix.ui.zul.beans.events.MouseEvent pOnDoubleClick) {
		removeTriples( R2bHelper.P_CZE_ON_DOUBLE_CLICK );
		getModel().add( new Triple []{ newTriple( R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick ) } );		
	}

	/**
	 * Clears, then adds each handler; single-click and right-click handlers, though also
	 * MouseEvents, are stored separately.
	 */
	public void setOnDoubleClick(Collection<com.fenterix.ui.zul.beans.events.MouseEvent> pOnDoubleClick) {
		removeOnDoubleClick();
		for (com.fenterix.ui.zul.beans.events.MouseEvent aux : pOnDoubleClick) {
			addOnDoubleClick( aux );
		}
	}

	/**
	 * Adds one more double-click handler.
	 */
	public void addOnDoubleClick(com.fenterix.ui.zul.beans.events.MouseEvent pOnDoubleClick) {
		getModel().add( new Triple []{ newTriple( R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick ) } );		
	}

	/**
	 * Unlinks this MouseEvent from double-click only.
	 */
	public void removeOnDoubleClick(com.fenterix.ui.zul.beans.events.MouseEvent pOnDoubleClick) {
		removeTriple( R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick );
	}


	public void removeOnDoubleClick() {
		removeTriples( R2bHelper.P_CZE_ON_DOUBLE_CLICK );
	}

	/**
	 * Double-click handlers come back as MouseEvent beans.
	 */
	public Collection<com.fenterix.ui.zul.beans.events.MouseEvent> getOnDoubleClick() {
		return getValues( com.fenterix.ui.zul.beans.events.MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK );
	}


	/**
	 * Returns null when no double-click handler exists.
	 */
	public com.fenterix.ui.zul.beans.events.MouseEvent getOneOnDoubleClick() {
		final Collection<com.fenterix.ui.zul.beans.events.MouseEvent> all = getOnDoubleClick();
		if( all.isEmpty() ) return null;
		return all.iterator().next();
	}


	/**
	 * Tests for any double-click triple.
	 */
	public boolean hasOnDoubleClick() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK ) );
	}

	/**
	 * Every double-click value must resolve to a MouseEvent bean; an empty property passes, and
	 * checking stops at the first failure.
	 */
	public boolean isOnDoubleClickValid() {
		final Collection<Element> values = getValues( R2bHelper.P_CZE_ON_DOUBLE_CLICK );
		boolean result = true;
		if(!( values.isEmpty() ) ) {
			for( final Element value : values ) {
				try {
					final RdfBean aux = getSpace().get( value );
					if( aux != null ) {
						final Class<? extends RdfBean> rBeanClass = aux.getClass();
						// Assignability lets MouseEvent subclasses pass.
						result = com.fenterix.ui.zul.beans.events.MouseEvent.class.isAssignableFrom( rBeanClass );
					}
					else {
						result = false;
					}					
				} catch( final java.lang.Exception ex ) {
					result = false;
				}				
				if( !( result ) ) break;
			}
		} else {
			result = true;
		}
		return result;
	}


	/**
	 * One violation per failing double-click value, with every value visited.
	 */
	public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );		
		final Collection<Element> values = getValues( R2bHelper.P_CZE_ON_DOUBLE_CLICK );
		for( final Element value : values ) {
			final Collection<Element> types = getModel().getTypes( value );
			try {
				final RdfBean aux = getSpace().get( value );
				if( aux != null ) {
					final Class<? extends RdfBean> rBeanClass = aux.getClass();
					if( !( com.fenterix.ui.zul.beans.events.MouseEvent.class.isAssignableFrom( rBeanClass ) ) ) {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, com.fenterix.ui.zul.beans.events.MouseEvent.class, types ) );
					}
				}
				else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, com.fenterix.ui.zul.beans.events.MouseEvent.class, types ) );
				}
			} catch( final java.lang.Exception ex ) {
				// A lookup exception is recorded as a violation rather than thrown.
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, com.fenterix.ui.zul.beans.events.MouseEvent.class, types ) );
			}
		}
		return reasons;
	}

	/**
	 * Replaces the user-defined property links with one bean.
	 */
	public void setUserDefinedProperty(com.fenterix.pfui.beans.ui.UserDefinedProperty pUserDefinedProperty) {
		removeTriples( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
		getModel().add( new Triple []{ newTriple( R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty ) } );		
	}

	/**
	 * Clears, then adds each UserDefinedProperty bean.
	 */
	public void setUserDefinedProperty(Collection<com.fenterix.pfui.beans.ui.UserDefinedProperty> pUserDefinedProperty) {
		removeUserDefinedProperty();
		for (com.fenterix.pfui.beans.ui.UserDefinedProperty aux : pUserDefinedProperty) {
			addUserDefinedProperty( aux );
		}
	}

	/**
	 * Appends another user-defined property link.
	 */
	public void addUserDefinedProperty(com.fenterix.pfui.beans.ui.UserDefinedProperty pUserDefinedProperty) {
		getModel().add( new Triple []{ newTriple( R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty ) } );		
	}

	/**
	 * Unlinks this UserDefinedProperty only.
	 */
	public void removeUserDefinedProperty(com.fenterix.pfui.beans.ui.UserDefinedProperty pUserDefinedProperty) {
		removeTriple( R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty );
	}


	public void removeUserDefinedProperty() {
		removeTriples( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
	}

	/**
	 * Returned as UserDefinedProperty beans through the typed getValues.
	 */
	public Collection<com.fenterix.pfui.beans.ui.UserDefinedProperty> getUserDefinedProperty() {
		return getValues( com.fenterix.pfui.beans.ui.UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY );
	}


	/**
	 * Returns null when none is linked.
	 */
	public com.fenterix.pfui.beans.ui.UserDefinedProperty getOneUserDefinedProperty() {
		final Collection<com.fenterix.pfui.beans.ui.UserDefinedProperty> all = getUserDefinedProperty();
		if( all.isEmpty() ) return null;
		return all.iterator().next();
	}


	/**
	 * Presence test on the user-defined property predicate.
	 */
	public boolean hasUserDefinedProperty() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY ) );
	}

	/**
	 * Every value must resolve to a bean assignable to UserDefinedProperty; an empty property
	 * passes, and the first failure stops the loop.
	 */
	public boolean isUserDefinedPropertyValid() {
		final Collection<Element> values = getValues( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
		boolean result = true;
		if(!( values.isEmpty() ) ) {
			for( final Element value : values ) {
				try {
					final RdfBean aux = getSpace().get( value );
					if( aux != null ) {
						final Class<? extends RdfBean> rBeanClass = aux.getClass();
						// The bean's Java class alone decides the outcome.
						result = com.fenterix.pfui.beans.ui.UserDefinedProperty.class.isAssignableFrom( rBeanClass );
					}
					else {
						result = false;
					}					
				} catch( final java.lang.Exception ex ) {
					result = false;
				}				
				if( !( result ) ) break;
			}
		} else {
			result = true;
		}
		return result;
	}


	/**
	 * Reports each user-defined property value that fails resolution or the class test.
	 */
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );		
		final Collection<Element> values = getValues( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
		for( final Element value : values ) {
			// Read before the lookup so that violations list the element's types even when
			// resolution fails.
			final Collection<Element> types = getModel().getTypes( value );
			try {
				final RdfBean aux = getSpace().get( value );
				if( aux != null ) {
					final Class<? extends RdfBean> rBeanClass = aux.getClass();
					if( !( com.fenterix.pfui.beans.ui.UserDefinedProperty.class.isAssignableFrom( rBeanClass ) ) ) {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, com.fenterix.pfui.beans.ui.UserDefinedProperty.class, types ) );
					}
				}
				else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, com.fenterix.pfui.beans.ui.UserDefinedProperty.class, types ) );
				}
			} catch( final java.lang.Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, com.fenterix.pfui.beans.ui.UserDefinedProperty.class, types ) );
			}
		}
		return reasons;
	}

	/**
	 * Replaces the top offset with one Measure bean.
	 */
	public void setTop(com.fenterix.pfui.beans.ui.Measure pTop) {
		removeTriples( R2bHelper.P_AZC_TOP );
		getModel().add( new Triple []{ newTriple( R2bHelper.P_AZC_TOP, pTop ) } );		
	}

	/**
	 * Clears the top offsets, then adds each Measure.
	 */
	public void setTop(Collection<com.fenterix.pfui.beans.ui.Measure> pTop) {
		removeTop();
		for (com.fenterix.pfui.beans.ui.Measure aux : pTop) {
			addTop( aux );
		}
	}

	/**
	 * Appends another top Measure.
	 */
	public void addTop(com.fenterix.pfui.beans.ui.Measure pTop) {
		getModel().add( new Triple []{ newTriple( R2bHelper.P_AZC_TOP, pTop ) } );		
	}

	/**
	 * Unlinks this top Measure only.
	 */
	public void removeTop(com.fenterix.pfui.beans.ui.Measure pTop) {
		removeTriple( R2bHelper.P_AZC_TOP, pTop );
	}


	public void removeTop() {
		removeTriples( R2bHelper.P_AZC_TOP );
	}

	/**
	 * Top offsets come back as Measure beans.
	 */
	public Collection<com.fenterix.pfui.beans.ui.Measure> getTop() {
		return getValues( com.fenterix.pfui.beans.ui.Measure.class, R2bHelper.P_AZC_TOP );
	}


	/**
	 * Returns null when no top offset is set.
	 */
	public com.fenterix.pfui.beans.ui.Measure getOneTop() {
		final Collection<com.fenterix.pfui.beans.ui.Measure> all = getTop();
		if( all.isEmpty() ) return null;
		return all.iterator().next();
	}


	/**
	 * Tests for any top triple.
	 */
	public boolean hasTop() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_TOP ) );
	}

	/**
	 * Every top value must resolve to a bean assignable to Measure; an empty property passes, and
	 * the first failure ends the loop.
	 */
	public boolean isTopValid() {
		final Collection<Element> values = getValues( R2bHelper.P_AZC_TOP );
		boolean result = true;
		if(!( values.isEmpty() ) ) {
			for( final Element value : values ) {
				try {
					final RdfBean aux = getSpace().get( value );
					if( aux != null ) {
						final Class<? extends RdfBean> rBeanClass = aux.getClass();
						// Same Measure test as left, width and height.
						result = com.fenterix.pfui.beans.ui.Measure.class.isAssignableFrom( rBeanClass );
					}
					else {
						result = false;
					}					
				} catch( final java.lang.Exception ex ) {
					result = false;
				}				
				if( !( result ) ) break;
			}
		} else {
			result = true;
		}
		return result;
	}


	/**
	 * Reports each top value failing resolution or the Measure class test.
	 */
	public Collection<InvalidityReason> getTopInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );		
		final Collection<Element> values = getValues( R2bHelper.P_AZC_TOP );
		for( final Element value : values ) {
			final Collection<Element> types = getModel().getTypes( value );
			try {
				final RdfBean aux = getSpace().get( value );
				if( aux != null ) {
					final Class<? extends RdfBean> rBeanClass = aux.getClass();
					if( !( com.fenterix.pfui.beans.ui.Measure.class.isAssignableFrom( rBeanClass ) ) ) {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOP, value, com.fenterix.pfui.beans.ui.Measure.class, types ) );
					}
				}
				else {
					// An unresolved top element is reported with its model types.
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOP, value, com.fenterix.pfui.beans.ui.Measure.class, types ) );
				}
			} catch( final java.lang.Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_TOP, value, com.fenterix.pfui.beans.ui.Measure.class, types ) );
			}
		}
		return reasons;
	}

	/**
	 * Replaces the stacking order with one integer literal.
	 */
	public void setZIndex(Integer pZIndex) {
		removeTriples( R2bHelper.P_AZC_Z_INDEX );
		// Typed XSD.INT, so isZIndexValid checks it against the integer datatype and mappings.
		getModel().add( new Triple []{ newTriple( R2bHelper.P_AZC_Z_INDEX, pZIndex, com.fenterix.sw.elements.XSD.INT ) } );		
	}

	/**
	 * Clears, then adds each integer; an empty collection removes the z-index.
	 */
	public void setZIndex(Collection<Integer> pZIndex) {
		removeZIndex();
		for (Integer aux : pZIndex) {
			addZIndex( aux );
		}
	}

	/**
	 * Appends another XSD.INT literal.
	 */
	public void addZIndex(Integer pZIndex) {
		getModel().add( new Triple []{ newTriple( R2bHelper.P_AZC_Z_INDEX, pZIndex, com.fenterix.sw.elements.XSD.INT ) } );		
	}

	/**
	 * Removes the XSD.INT literal equal to this integer.
	 */
	public void removeZIndex(Integer pZIndex) {
		removeTriple( R2bHelper.P_AZC_Z_INDEX, pZIndex, com.fenterix.sw.elements.XSD.INT );
	}


	public void removeZIndex() {
		removeTriples( R2bHelper.P_AZC_Z_INDEX );
	}

	/**
	 * Converts each literal to an Integer and skips non-literals; equal integers collapse in the
	 * HashSet.
	 */
	public Collection<Integer> getZIndex() {
		final Collection<Element> literals = getValues( R2bHelper.P_AZC_Z_INDEX );		
		final Collection<Integer> values = new HashSet<Integer>( literals.size() );
		for( final Element literal : literals ) {
			if( literal.isLiteral() ) {
				// The mapping is always asked for XSD.INT, and its result is cast to Integer.
				values.add( ( Integer )getDtMappings().toJava( literal.asLiteral().getValue(), com.fenterix.sw.elements.XSD.INT ) );
			}
		}
		return values;
	}


	/**
	 * Returns null when nothing is stored; with several integers, an arbitrary one.
	 */
	public Integer getOneZIndex() {
		final Collection<Integer> all = getZIndex();
		if( all.isEmpty() ) return null;
		return all.iterator().next();
	}


	/**
	 * Counts any z-index triple, including non-literals that getZIndex skips.
	 */
	public boolean hasZIndex() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_Z_INDEX ) );
	}

	/**
	 * Each z-index must be a literal typed XSD.INT that the mappings accept; an empty property
	 * passes, and checking stops at the first failure.
	 */
	public boolean isZIndexValid() {
		final Collection<Element> values = getValues( R2bHelper.P_AZC_Z_INDEX );
		boolean result = true;
		if(!( values.isEmpty() ) ) {
			for( final Element value : values ) {
				if( !( value.isLiteral() ) ) {
					result = false;			
				} else {
					// Example: an untyped literal "5" fails hasDatatype, so the method returns
					// false without looking at the text.
					if( !( value.asLiteral().hasDatatype() ) || !( com.fenterix.sw.elements.XSD.INT.equals( value.asLiteral().getDatatype() ) ) || !( getDtMappings().isValid( value.asLiteral() ) ) ) {
						result = false;
					}
				}
				if( !( result ) ) break;
			}
		} else {
			result = true;
		}
		return result;
	}


	/**
	 * Reports per value: not a literal, no datatype, wrong datatype, or bad lexical form, stopping
	 * at the first that applies.
	 */
	public Collection<InvalidityReason> getZIndexInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );		
		final Collection<Element> values = getValues( R2bHelper.P_AZC_Z_INDEX );
		for( final Element value : values ) {
			if( !( value.isLiteral() ) ) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_Z_INDEX, value, com.fenterix.sw.elements.XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL ) );
			} else {
				LiteralRangeViolationType type = null;
				if( !( value.asLiteral().hasDatatype() ) ) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if( !( com.fenterix.sw.elements.XSD.INT.equals( value.asLiteral().getDatatype() ) ) ) {
						// A z-index stored with any datatype other than XSD.INT is reported as
						// WRONG_TYPE.
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if( !( getDtMappings().isValid( value.asLiteral() ) ) ) {
							// Lexical problems are checked only for correctly typed XSD.INT
							// literals.
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if( type != null ) {
					reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_Z_INDEX, value, com.fenterix.sw.elements.XSD.INT, type ) );
				}
			}
		}
		return reasons;
	}

	/**
	 * Replaces the height with one Measure bean.
	 */
	public void setHeight(com.fenterix.pfui.beans.ui.Measure pHeight) {
		removeTriples( R2bHelper.P_AZC_HEIGHT );
		getModel().add( new Triple []{ newTriple( R2bHelper.P_AZC_HEIGHT, pHeight ) } );		
	}

	/**
	 * Rewrites the heights from the collection after clearing.
	 */
	public void setHeight(Collection<com.fenterix.pfui.beans.ui.Measure> pHeight) {
		removeHeight();
		for (com.fenterix.pfui.beans.ui.Measure aux : pHeight) {
			addHeight( aux );
		}
	}

	/**
	 * Appends another height Measure.
	 */
	public void addHeight(com.fenterix.pfui.beans.ui.Measure pHeight) {
		getModel().add( new Triple []{ newTriple( R2bHelper.P_AZC_HEIGHT, pHeight ) } );		
	}

	/**
	 * Unlinks this height Measure only.
	 */
	public void removeHeight(com.fenterix.pfui.beans.ui.Measure pHeight) {
		removeTriple( R2bHelper.P_AZC_HEIGHT, pHeight );
	}


	public void removeHeight() {
		removeTriples( R2bHelper.P_AZC_HEIGHT );
	}

	/**
	 * Heights come back as Measure beans.
	 */
	public Collection<com.fenterix.pfui.beans.ui.Measure> getHeight() {
		return getValues( com.fenterix.pfui.beans.ui.Measure.class, R2bHelper.P_AZC_HEIGHT );
	}


	/**
	 * Returns null when no height is set.
	 */
	public com.fenterix.pfui.beans.ui.Measure getOneHeight() {
		final Collection<com.fenterix.pfui.beans.ui.Measure> all = getHeight();
		if( all.isEmpty() ) return null;
		return all.iterator().next();
	}


	/**
	 * Presence test on the height predicate.
	 */
	public boolean hasHeight() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_HEIGHT ) );
	}

	/**
	 * Every height must resolve to a bean assignable to Measure; an empty property passes, and the
	 * loop stops at the first failure.
	 */
	public boolean isHeightValid() {
		final Collection<Element> values = getValues( R2bHelper.P_AZC_HEIGHT );
		boolean result = true;
		if(!( values.isEmpty() ) ) {
			for( final Element value : values ) {
				try {
					final RdfBean aux = getSpace().get( value );
					if( aux != null ) {
						final Class<? extends RdfBean> rBeanClass = aux.getClass();
						// A bean that resolves but is not a Measure makes the height invalid.
						result = com.fenterix.pfui.beans.ui.Measure.class.isAssignableFrom( rBeanClass );
					}
					else {
						result = false;
					}					
				} catch( final java.lang.Exception ex ) {
					result = false;
				}				
				if( !( result ) ) break;
			}
		} else {
			result = true;
		}
		return result;
	}


	/**
	 * One violation per failing height value, with every value visited.
	 */
	public Collection<InvalidityReason> getHeightInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );		
		final Collection<Element> values = getValues( R2bHelper.P_AZC_HEIGHT );
		for( final Element value : values ) {
			final Collection<Element> types = getModel().getTypes( value );
			try {
				final RdfBean aux = getSpace().get( value );
				if( aux != null ) {
					final Class<? extends RdfBean> rBeanClass = aux.getClass();
					if( !( com.fenterix.pfui.beans.ui.Measure.class.isAssignableFrom( rBeanClass ) ) ) {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_HEIGHT, value, com.fenterix.pfui.beans.ui.Measure.class, types ) );
					}
				}
				else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_HEIGHT, value, com.fenterix.pfui.beans.ui.Measure.class, types ) );
				}
			} catch( final java.lang.Exception ex ) {
				// A lookup exception is reported like a missing bean.
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_HEIGHT, value, com.fenterix.pfui.beans.ui.Measure.class, types ) );
			}
		}
		return reasons;
	}

	/**
	 * Replaces the orientation with one OrientTypeEnum bean.
	 */
	public void setOrient(com.fenterix.ui.zul.beans.components.api.OrientTypeEnum pOrient) {
		removeTriples( R2bHelper.P_AZC_ORIENT );
		getModel().add( new Triple []{ newTriple( R2bHelper.P_AZC_ORIENT, pOrient ) } );		
	}

	/**
	 * Clears, then adds each orientation value.
	 */
	public void setOrient(Collection<com.fenterix.ui.zul.beans.components.api.OrientTypeEnum> pOrient) {
		removeOrient();
		for (com.fenterix.ui.zul.beans.components.api.OrientTypeEnum aux : pOrient) {
			addOrient( aux );
		}
	}

	/**
	 * Appends another orientation value.
	 */
	public void addOrient(com.fenterix.ui.zul.beans.components.api.OrientTypeEnum pOrient) {
		getModel().add( new Triple []{ newTriple( R2bHelper.P_AZC_ORIENT, pOrient ) } );		
	}

	/**
	 * Unlinks this orientation bean only.
	 */
	public void removeOrient(com.fenterix.ui.zul.beans.components.api.OrientTypeEnum pOrient) {
		removeTriple( R2bHelper.P_AZC_ORIENT, pOrient );
	}


	public void removeOrient() {
		removeTriples( R2bHelper.P_AZC_ORIENT );
	}

	/**
	 * Orientations come back as OrientTypeEnum beans.
	 */
	public Collection<com.fenterix.ui.zul.beans.components.api.OrientTypeEnum> getOrient() {
		return getValues( com.fenterix.ui.zul.beans.components.api.OrientTypeEnum.class, R2bHelper.P_AZC_ORIENT );
	}


	/**
	 * Returns null when no orientation is set.
	 */
	public com.fenterix.ui.zul.beans.components.api.OrientTypeEnum getOneOrient() {
		final Collection<com.fenterix.ui.zul.beans.components.api.OrientTypeEnum> all = getOrient();
		if( all.isEmpty() ) return null;
		return all.iterator().next();
	}


	/**
	 * True for any orientation triple.
	 */
	public boolean hasOrient() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_ORIENT ) );
	}

	/**
	 * Checks only that each value resolves to an OrientTypeEnum bean; unlike alignment there is no
	 * list of allowed individuals, and this predicate is not in RESTRICTED_PROPERTIES.
	 */
	public boolean isOrientValid() {
		final Collection<Element> values = getValues( R2bHelper.P_AZC_ORIENT );
		boolean result = true;
		if(!( values.isEmpty() ) ) {
			for( final Element value : values ) {
				try {
					final RdfBean aux = getSpace().get( value );
					if( aux != null ) {
						final Class<? extends RdfBean> rBeanClass = aux.getClass();
						// Assignability to OrientTypeEnum is the only criterion.
						result = com.fenterix.ui.zul.beans.components.api.OrientTypeEnum.class.isAssignableFrom( rBeanClass );
					}
					else {
						result = false;
					}					
				} catch( final java.lang.Exception ex ) {
					result = false;
				}				
				if( !( result ) ) break;
			}
		} else {
			result = true;
		}
		return result;
	}


	/**
	 * Reports only class and resolution failures; no data-range violation is produced for
	 * orientation.
	 */
	public Collection<InvalidityReason> getOrientInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );		
		final Collection<Element> values = getValues( R2bHelper.P_AZC_ORIENT );
		for( final Element value : values ) {
			final Collection<Element> types = getModel().getTypes( value );
			try {
				final RdfBean aux = getSpace().get( value );
				if( aux != null ) {
					final Class<? extends RdfBean> rBeanClass = aux.getClass();
					if( !( com.fenterix.ui.zul.beans.components.api.OrientTypeEnum.class.isAssignableFrom( rBeanClass ) ) ) {
						// A bean of another class yields a violation naming OrientTypeEnum.
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_ORIENT, value, com.fenterix.ui.zul.beans.components.api.OrientTypeEnum.class, types ) );
					}
				}
				else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_ORIENT, value, com.fenterix.ui.zul.beans.components.api.OrientTypeEnum.class, types ) );
				}
			} catch( final java.lang.Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_ORIENT, value, com.fenterix.ui.zul.beans.components.api.OrientTypeEnum.class, types ) );
			}
		}
		return reasons;
	}

	/**
	 * Replaces the size handlers with one SizeEvent bean.
	 */
	public void setOnSize(com.fenterix.ui.zul.beans.events.SizeEvent pOnSize) {
		removeTriples( R2bHelper.P_CZE_ON_SIZE );
		getModel().add( new Triple []{ newTriple( R2bHelper.P_CZE_ON_SIZE, pOnSize ) } );		
	}

	/**
	 * Clears, then adds each SizeEvent.
	 */
	public void setOnSize(Collection<com.fenterix.ui.zul.beans.events.SizeEvent> pOnSize) {
		removeOnSize();
		for (com.fenterix.ui.zul.beans.events.SizeEvent aux : pOnSize) {
			addOnSize( aux );
		}
	}

	/**
	 * Links one more size handler.
	 */
	public void addOnSize(com.fenterix.ui.zul.beans.events.SizeEvent pOnSize) {
		getModel().add( new Triple []{ newTriple( R2bHelper.P_CZE_ON_SIZE, pOnSize ) } );		
	}

	/**
	 * Unlinks this SizeEvent only.
	 */
	public void removeOnSize(com.fenterix.ui.zul.beans.events.SizeEvent pOnSize) {
		removeTriple( R2bHelper.P_CZE_ON_SIZE, pOnSize );
	}


	public void removeOnSize() {
		removeTriples( R2bHelper.P_CZE_ON_SIZE );
	}

	/**
	 * Size handlers come back as SizeEvent beans.
	 */
	public Collection<com.fenterix.ui.zul.beans.events.SizeEvent> getOnSize() {
		return getValues( com.fenterix.ui.zul.beans.events.SizeEvent.class, R2bHelper.P_CZE_ON_SIZE );
	}


	/**
	 * Returns null when no size handler exists.
	 */
	public com.fenterix.ui.zul.beans.events.SizeEvent getOneOnSize() {
		final Collection<com.fenterix.ui.zul.beans.events.SizeEvent> all = getOnSize();
		if( all.isEmpty() ) return null;
		return all.iterator().next();
	}


	/**
	 * Presence test on the size predicate.
	 */
	public boolean hasOnSize() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_CZE_ON_SIZE ) );
	}

	/**
	 * Every size value must resolve to a SizeEvent bean; an empty property passes, and checking
	 * stops at the first failure.
	 */
	public boolean isOnSizeValid() {
		final Collection<Element> values = getValues( R2bHelper.P_CZE_ON_SIZE );
		boolean result = true;
		if(!( values.isEmpty() ) ) {
			for( final Element value : values ) {
				try {
					final RdfBean aux = getSpace().get( value );
					if( aux != null ) {
						final Class<? extends RdfBean> rBeanClass = aux.getClass();
						// Subclasses of the SizeEvent bean type pass the assignability test.
						result = com.fenterix.ui.zul.beans.events.SizeEvent.class.isAssignableFrom( rBeanClass );
					}
					else {
						result = false;
					}					
				} catch( final java.lang.Exception ex ) {
					result = false;
				}				
				if( !( result ) ) break;
			}
		} else {
			result = true;
		}
		return result;
	}


	/**
	 * Reports each size value failing resolution or the class test.
	 */
	public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );		
		final Collection<Element> values = getValues( R2bHelper.P_CZE_ON_SIZE );
		for( final Element value : values ) {
			final Collection<Element> types = getModel().getTypes( value );
			try {
				final RdfBean aux = getSpace().get( value );
				if( aux != null ) {
					final Class<? extends RdfBean> rBeanClass = aux.getClass();
					if( !( com.fenterix.ui.zul.beans.events.SizeEvent.class.isAssignableFrom( rBeanClass ) ) ) {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_SIZE, value, com.fenterix.ui.zul.beans.events.SizeEvent.class, types ) );
					}
				}
				else {
					// A size element with no bean is reported with its model types.
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_SIZE, value, com.fenterix.ui.zul.beans.events.SizeEvent.class, types ) );
				}
			} catch( final java.lang.Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_SIZE, value, com.fenterix.ui.zul.beans.events.SizeEvent.class, types ) );
			}
		}
		return reasons;
	}

	/**
	 * Single-valued boolean like visibility: clears, then stores one literal, with no add or
	 * collection setter.
	 */
	public void setFocus(Boolean pFocus) {
		removeTriples( R2bHelper.P_AZC_FOCUS );
		// Typed XSD.BOOLEAN, which isFocusValid requires.
		getModel().add( new Triple []{ newTriple( R2bHelper.P_AZC_FOCUS, pFocus, com.fenterix.sw.elements.XSD.BOOLEAN ) } );		
	}

	/**
	 * Reads a single element through getValue and converts it with the boolean mapping.
	 */
	public Boolean getFocus() {
		final Element aux = getValue( R2bHelper.P_AZC_FOCUS );
		// null when no focus value is stored, which is distinct from false.
		return aux == null ? null : ( Boolean )getDtMappings().toJava( aux.asLiteral().getValue(), com.fenterix.sw.elements.XSD.BOOLEAN );
	}


	/**
	 * Clears focus, after which getFocus returns null.
	 */
	public void removeFocus() {
		removeTriples( R2bHelper.P_AZC_FOCUS );
	}


	/**
	 * Presence test on the focus predicate.
	 */
	public boolean hasFocus() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_FOCUS ) );
	}

	/**
	 * Every stored focus value must be an XSD.BOOLEAN literal the mappings accept, even though the
	 * accessors expose only one value; an empty property passes.
	 */
	public boolean isFocusValid() {
		final Collection<Element> values = getValues( R2bHelper.P_AZC_FOCUS );
		boolean result = true;
		if(!( values.isEmpty() ) ) {
			for( final Element value : values ) {
				if( !( value.isLiteral() ) ) {
					result = false;			
				} else {
					// A literal typed other than XSD.BOOLEAN fails the second test.
					if( !( value.asLiteral().hasDatatype() ) || !( com.fenterix.sw.elements.XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) || !( getDtMappings().isValid( value.asLiteral() ) ) ) {
						result = false;
					}
				}
				if( !( result ) ) break;
			}
		} else {
			result = true;
		}
		return result;
	}


	/**
	 * Reports per focus value the first failing check, in the same order as the other literal
	 * properties.
	 */
	public Collection<InvalidityReason> getFocusInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );		
		final Collection<Element> values = getValues( R2bHelper.P_AZC_FOCUS );
		for( final Element value : values ) {
			if( !( value.isLiteral() ) ) {
				// A resource stored as focus is reported as NOT_A_LITERAL.
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_FOCUS, value, com.fenterix.sw.elements.XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ) );
			} else {
				LiteralRangeViolationType type = null;
				if( !( value.asLiteral().hasDatatype() ) ) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if( !( com.fenterix.sw.elements.XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) ) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if( !( getDtMappings().isValid( value.asLiteral() ) ) ) {
							// Only XSD.BOOLEAN literals whose text the mappings reject reach this
							// branch.
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if( type != null ) {
					reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_FOCUS, value, com.fenterix.sw.elements.XSD.BOOLEAN, type ) );
				}
			}
		}
		return reasons;
	}

	/**
	 * Replaces the click handlers with one MouseEvent bean.
	 */
	public void setOnClick(com.fenterix.ui.zul.beans.events.MouseEvent pOnClick) {
		removeTriples( R2bHelper.P_CZE_ON_CLICK );
		getModel().add( new Triple []{ newTriple( R2bHelper.P_CZE_ON_CLICK, pOnClick ) } );		
	}

	/**
	 * Clears, then adds each click handler; double-click and right-click links stay as they are.
	 */
	public void setOnClick(Collection<com.fenterix.ui.zul.beans.events.MouseEvent> pOnClick) {
		removeOnClick();
		for (com.fenterix.ui.zul.beans.events.MouseEvent aux : pOnClick) {
			addOnClick( aux );
		}
	}

	/**
	 * Links one more click handler.
	 */
	public void addOnClick(com.fenterix.ui.zul.beans.events.MouseEvent pOnClick) {
		getModel().add( new Triple []{ newTriple( R2bHelper.P_CZE_ON_CLICK, pOnClick ) } );		
	}

	/**
	 * Unlinks this MouseEvent from click only.
	 */
	public void removeOnClick(com.fenterix.ui.zul.beans.events.MouseEvent pOnClick) {
		removeTriple( R2bHelper.P_CZE_ON_CLICK, pOnClick );
	}


	public void removeOnClick() {
		removeTriples( R2bHelper.P_CZE_ON_CLICK );
	}

	/**
	 * Click handlers come back as MouseEvent beans.
	 */
	public Collection<com.fenterix.ui.zul.beans.events.MouseEvent> getOnClick() {
		return getValues( com.fenterix.ui.zul.beans.events.MouseEvent.class, R2bHelper.P_CZE_ON_CLICK );
	}


	/**
	 * Returns null when no click handler exists.
	 */
	public com.fenterix.ui.zul.beans.events.MouseEvent getOneOnClick() {
		final Collection<com.fenterix.ui.zul.beans.events.MouseEvent> all = getOnClick();
		if( all.isEmpty() ) return null;
		return all.iterator().next();
	}


	/**
	 * Tests for any click triple.
	 */
	public boolean hasOnClick() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_CZE_ON_CLICK ) );
	}

	/**
	 * Every click value must resolve to a MouseEvent bean; an empty property passes, and the first
	 * failure stops the loop.
	 */
	public boolean isOnClickValid() {
		final Collection<Element> values = getValues( R2bHelper.P_CZE_ON_CLICK );
		boolean result = true;
		if(!( values.isEmpty() ) ) {
			for( final Element value : values ) {
				try {
					final RdfBean aux = getSpace().get( value );
					if( aux != null ) {
						final Class<? extends RdfBean> rBeanClass = aux.getClass();
						// The same MouseEvent test as double-click and right-click, applied to
						// this predicate.
						result = com.fenterix.ui.zul.beans.events.MouseEvent.class.isAssignableFrom( rBeanClass );
					}
					else {
						result = false;
					}					
				} catch( final java.lang.Exception ex ) {
					result = false;
				}				
				if( !( result ) ) break;
			}
		} else {
			result = true;
		}
		return result;
	}


	/**
	 * Reports each click value that is unresolved, throws on lookup, or has another class.
	 */
	public Collection<InvalidityReason> getOnClickInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );		
		final Collection<Element> values = getValues( R2bHelper.P_CZE_ON_CLICK );
		for( final Element value : values ) {
			final Collection<Element> types = getModel().getTypes( value );
			try {
				final RdfBean aux = getSpace().get( value );
				if( aux != null ) {
					final Class<? extends RdfBean> rBeanClass = aux.getClass();
					if( !( com.fenterix.ui.zul.beans.events.MouseEvent.class.isAssignableFrom( rBeanClass ) ) ) {
						// A wrongly typed bean is reported with MouseEvent as the expected range.
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CLICK, value, com.fenterix.ui.zul.beans.events.MouseEvent.class, types ) );
					}
				}
				else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CLICK, value, com.fenterix.ui.zul.beans.events.MouseEvent.class, types ) );
				}
			} catch( final java.lang.Exception ex ) {
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_CLICK, value, com.fenterix.ui.zul.beans.events.MouseEvent.class, types ) );
			}
		}
		return reasons;
	}

	/**
	 * Replaces the drop handlers with one DropEvent bean.
	 */
	public void setOnDrop(com.fenterix.ui.zul.beans.events.DropEvent pOnDrop) {
		removeTriples( R2bHelper.P_CZE_ON_DROP );
		getModel().add( new Triple []{ newTriple( R2bHelper.P_CZE_ON_DROP, pOnDrop ) } );		
	}

	/**
	 * Clears, then adds each DropEvent.
	 */
	public void setOnDrop(Collection<com.fenterix.ui.zul.beans.events.DropEvent> pOnDrop) {
		removeOnDrop();
		for (com.fenterix.ui.zul.beans.events.DropEvent aux : pOnDrop) {
			addOnDrop( aux );
		}
	}

	/**
	 * Links one more drop handler.
	 */
	public void addOnDrop(com.fenterix.ui.zul.beans.events.DropEvent pOnDrop) {
		getModel().add( new Triple []{ newTriple( R2bHelper.P_CZE_ON_DROP, pOnDrop ) } );		
	}

	/**
	 * Unlinks this DropEvent only.
	 */
	public void removeOnDrop(com.fenterix.ui.zul.beans.events.DropEvent pOnDrop) {
		removeTriple( R2bHelper.P_CZE_ON_DROP, pOnDrop );
	}


	public void removeOnDrop() {
		removeTriples( R2bHelper.P_CZE_ON_DROP );
	}

	/**
	 * Drop handlers come back as DropEvent beans.
	 */
	public Collection<com.fenterix.ui.zul.beans.events.DropEvent> getOnDrop() {
		return getValues( com.fenterix.ui.zul.beans.events.DropEvent.class, R2bHelper.P_CZE_ON_DROP );
	}


	/**
	 * Returns null when no drop handler exists.
	 */
	public com.fenterix.ui.zul.beans.events.DropEvent getOneOnDrop() {
		final Collection<com.fenterix.ui.zul.beans.events.DropEvent> all = getOnDrop();
		if( all.isEmpty() ) return null;
		return all.iterator().next();
	}


	/**
	 * Presence test on the drop predicate.
	 */
	public boolean hasOnDrop() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_CZE_ON_DROP ) );
	}

	/**
	 * Every drop value must resolve to a DropEvent bean; an empty property passes, and checking
	 * stops at the first failure.
	 */
	public boolean isOnDropValid() {
		final Collection<Element> values = getValues( R2bHelper.P_CZE_ON_DROP );
		boolean result = true;
		if(!( values.isEmpty() ) ) {
			for( final Element value : values ) {
				try {
					final RdfBean aux = getSpace().get( value );
					if( aux != null ) {
						final Class<? extends RdfBean> rBeanClass = aux.getClass();
						// Assignability to DropEvent decides the result.
						result = com.fenterix.ui.zul.beans.events.DropEvent.class.isAssignableFrom( rBeanClass );
					}
					else {
						result = false;
					}					
				} catch( final java.lang.Exception ex ) {
					result = false;
				}				
				if( !( result ) ) break;
			}
		} else {
			result = true;
		}
		return result;
	}


	/**
	 * One violation per failing drop value, with no early exit.
	 */
	public Collection<InvalidityReason> getOnDropInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );		
		final Collection<Element> values = getValues( R2bHelper.P_CZE_ON_DROP );
		for( final Element value : values ) {
			final Collection<Element> types = getModel().getTypes( value );
			try {
				final RdfBean aux = getSpace().get( value );
				if( aux != null ) {
					final Class<? extends RdfBean> rBeanClass = aux.getClass();
					if( !( com.fenterix.ui.zul.beans.events.DropEvent.class.isAssignableFrom( rBeanClass ) ) ) {
						reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_DROP, value, com.fenterix.ui.zul.beans.events.DropEvent.class, types ) );
					}
				}
				else {
					reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_DROP, value, com.fenterix.ui.zul.beans.events.DropEvent.class, types ) );
				}
			} catch( final java.lang.Exception ex ) {
				// A lookup exception is reported rather than propagated.
				reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_DROP, value, com.fenterix.ui.zul.beans.events.DropEvent.class, types ) );
			}
		}
		return reasons;
	}

	/**
	 * Replaces the horizontal flex value with one integer literal.
	 */
	public void setHflex(Integer pHflex) {
		removeTriples( R2bHelper.P_AZC_HFLEX );
		// Typed XSD.INT, mirroring the vertical flex property.
		getModel().add( new Triple []{ newTriple( R2bHelper.P_AZC_HFLEX, pHflex, com.fenterix.sw.elements.XSD.INT ) } );		
	}

	/**
	 * Clears, then adds each integer; an empty collection removes hflex.
	 */
	public void setHflex(Collection<Integer> pHflex) {
		removeHflex();
		for (Integer aux : pHflex) {
			addHflex( aux );
		}
	}

	/**
	 * Appends another XSD.INT literal.
	 */
	public void addHflex(Integer pHflex) {
		getModel().add( new Triple []{ newTriple( R2bHelper.P_AZC_HFLEX, pHflex, com.fenterix.sw.elements.XSD.INT ) } );		
	}

	/**
	 * Removes the XSD.INT literal equal to this integer.
	 */
	public void removeHflex(Integer pHflex) {
		removeTriple( R2bHelper.P_AZC_HFLEX, pHflex, com.fenterix.sw.elements.XSD.INT );
	}


	public void removeHflex() {
		removeTriples( R2bHelper.P_AZC_HFLEX );
	}

	/**
	 * Returns the hflex literals as Integers in a HashSet, skipping non-literals.
	 */
	public Collection<Integer> getHflex() {
		final Collection<Element> literals = getValues( R2bHelper.P_AZC_HFLEX );		
		final Collection<Integer> values = new HashSet<Integer>( literals.size() );
		for( final Element literal : literals ) {
			if( literal.isLiteral() ) {
				// Converted with the XSD.INT target and cast to Integer.
				values.add( ( Integer )getDtMappings().toJava( literal.asLiteral().getValue(), com.fenterix.sw.elements.XSD.INT ) );
			}
		}
		return values;
	}


	/**
	 * Returns null when nothing is stored; with several values, an arbitrary one.
	 */
	public Integer getOneHflex() {
		final Collection<Integer> all = getHflex();
		if( all.isEmpty() ) return null;
		return all.iterator().next();
	}


	/**
	 * True for any hflex triple, literal or not.
	 */
	public boolean hasHflex() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_AZC_HFLEX ) );
	}

	/**
	 * Each hflex must be an XSD.INT literal the mappings accept; an empty property passes, and
	 * checking stops at the first failure.
	 */
	public boolean isHflexValid() {
		final Collection<Element> values = getValues( R2bHelper.P_AZC_HFLEX );
		boolean result = true;
		if(!( values.isEmpty() ) ) {
			for( final Element value : values ) {
				if( !( value.isLiteral() ) ) {
					result = false;			
				} else {
					// Example: "2" typed XSD.INT passes the datatype test and is then judged on
					// its text by isValid.
					if( !( value.asLiteral().hasDatatype() ) || !( com.fenterix.sw.elements.XSD.INT.equals( value.asLiteral().getDatatype() ) ) || !( getDtMappings().isValid( value.asLiteral() ) ) ) {
						result = false;
					}
				}
				if( !( result ) ) break;
			}
		} else {
			result = true;
		}
		return result;
	}


	/**
	 * Reports at most one reason per hflex value, by the first failing check.
	 */
	public Collection<InvalidityReason> getHflexInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );		
		final Collection<Element> values = getValues( R2bHelper.P_AZC_HFLEX );
		for( final Element value : values ) {
			if( !( value.isLiteral() ) ) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_HFLEX, value, com.fenterix.sw.elements.XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL ) );
			} else {
				LiteralRangeViolationType type = null;
				if( !( value.asLiteral().hasDatatype() ) ) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					// Example: "2" typed XSD.STRING has a datatype but not XSD.INT, so it is
					// reported as WRONG_TYPE.
					if( !( com.fenterix.sw.elements.XSD.INT.equals( value.asLiteral().getDatatype() ) ) ) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if( !( getDtMappings().isValid( value.asLiteral() ) ) ) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				// Literals that passed every check add no reason.
				if( type != null ) {
					reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_HFLEX, value, com.fenterix.sw.elements.XSD.INT, type ) );
				}
			}
		}
		return reasons;
	}

	/**
	 * Replaces every description with one string literal.
	 */
	public void setDescription(String pDescription) {
		removeTriples( R2bHelper.P_COMMONS_DESCRIPTION );
		getModel().add( new Triple []{ newTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, com.fenterix.sw.elements.XSD.STRING ) } );		
	}

	/**
	 * Clears, then adds each description string.
	 */
	public void setDescription(Collection<String> pDescription) {
		removeDescription();
		for (String aux : pDescription) {
			addDescription( aux );
		}
	}

	/**
	 * Appends another description; several can coexist.
	 */
	public void addDescription(String pDescription) {
		getModel().add( new Triple []{ newTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, com.fenterix.sw.elements.XSD.STRING ) } );		
	}

	/**
	 * Removes the XSD.STRING literal equal to this description.
	 */
	public void removeDescription(String pDescription) {
		removeTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, com.fenterix.sw.elements.XSD.STRING );
	}


	/**
	 * Clears all descriptions.
	 */
	public void removeDescription() {
		removeTriples( R2bHelper.P_COMMONS_DESCRIPTION );
	}

	/**
	 * Returns the description literals as Strings in an unordered HashSet, skipping non-literal
	 * values.
	 */
	public Collection<String> getDescription() {
		final Collection<Element> literals = getValues( R2bHelper.P_COMMONS_DESCRIPTION );		
		final Collection<String> values = new HashSet<String>( literals.size() );
		for( final Element literal : literals ) {
			if( literal.isLiteral() ) {
				// Converted with the XSD.STRING target whatever the literal's datatype.
				values.add( ( String )getDtMappings().toJava( literal.asLiteral().getValue(), com.fenterix.sw.elements.XSD.STRING ) );
			}
		}
		return values;
	}


	/**
	 * Returns null when no literal description exists; with several, an arbitrary one.
	 */
	public String getOneDescription() {
		final Collection<String> all = getDescription();
		if( all.isEmpty() ) return null;
		return all.iterator().next();
	}


	/**
	 * Counts any description triple, including values getDescription skips.
	 */
	public boolean hasDescription() {
		return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION ) );
	}

	/**
	 * Each description must be an XSD.STRING literal the mappings accept; an empty property
	 * passes, and checking stops at the first failure.
	 */
	public boolean isDescriptionValid() {
		final Collection<Element> values = getValues( R2bHelper.P_COMMONS_DESCRIPTION );
		boolean result = true;
		if(!( values.isEmpty() ) ) {
			for( final Element value : values ) {
				if( !( value.isLiteral() ) ) {
					result = false;			
				} else {
					// An untyped description literal fails here even though getDescription would
					// still return it.
					if( !( value.asLiteral().hasDatatype() ) || !( com.fenterix.sw.elements.XSD.STRING.equals( value.asLiteral().getDatatype() ) ) || !( getDtMappings().isValid( value.asLiteral() ) ) ) {
						result = false;
					}
				}
				if( !( result ) ) break;
			}
		} else {
			result = true;
		}
		return result;
	}


	/**
	 * Reports per description value the first failing check among non-literal, untyped, wrongly
	 * typed and lexically invalid.
	 */
	public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );		
		final Collection<Element> values = getValues( R2bHelper.P_COMMONS_DESCRIPTION );
		for( final Element value : values ) {
			if( !( value.isLiteral() ) ) {
				reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_DESCRIPTION, value, com.fenterix.sw.elements.XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
			} else {
				LiteralRangeViolationType type = null;
				// Untyped literals are reported as NO_TYPE before the datatype comparison.
				if( !( value.asLiteral().hasDatatype() ) ) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else {
					if( !( com.fenterix.sw.elements.XSD.STRING.equals( value.asLiteral().getDatatype() ) ) ) {
						type = LiteralRangeViolationType.WRONG_TYPE;
					} else {
						if( !( getDtMappings().isValid( value.asLiteral() ) ) ) {
							type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
						}
					}
				}
				if( type != null ) {
					reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_DESCRIPTION, value, com.fenterix.sw.elements.XSD.STRING, type ) );
				}
			}
		}
		// Empty when every description passed, which matches isDescriptionValid() returning true.
		return reasons;
	}

	/**
	 * Holds only the alignment predicate, the one property whose validation here also limits
	 * values to a fixed set of individuals. Arrays.asList gives a fixed-size list, so elements can
	 * be replaced but not added or removed.
	 */
	private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList( new URIRef [] {
		R2bHelper.P_AZC_ALIGN
	} );

	/**
	 * Exposes the shared list itself to the inherited code that calls this override.
	 */
	protected Collection<URIRef> getRestrictedProperties() {
		return RESTRICTED_PROPERTIES;
	}

	/**
	 * Chains every per-property check with &&, so evaluation stops at the first false and later
	 * checks, with their bean-space lookups, are skipped. It covers the same properties in the
	 * same order as getValidity.
	 */
	public boolean isValid() {
		return 
			isStyleValid() &&
			isOnRightClickValid() &&
			isContextValid() &&
			isOnOKValid() &&
			isPopupValid() &&
			isLeftValid() &&
			isOnMoveValid() &&
			isAlignValid() &&
			isDraggableValid() &&
			isVflexValid() &&
			isOnCancelValid() &&
			isNameValid() &&
			isStyleClassValid() &&
			isTooltipValid() &&
			isWidthValid() &&
			isVisibleValid() &&
			isChildrenValid() &&
			isOnCtrlKeyValid() &&
			isTooltipTextValid() &&
			isMoldValid() &&
			isSclassValid() &&
			isParentValid() &&
			isOnDoubleClickValid() &&
			isUserDefinedPropertyValid() &&
			isTopValid() &&
			isZIndexValid() &&
			isHeightValid() &&
			isOrientValid() &&
			isOnSizeValid() &&
			isFocusValid() &&
			isOnClickValid() &&
			isOnDropValid() &&
			isHflexValid() &&
			isDescriptionValid();
	}

	/**
	 * Runs every reasons method with no early exit and adds each reason to a new Validity, so the
	 * result lists problems from all properties at once. This costs a full pass, including one
	 * bean-space lookup per object value.
	 */
	public Validity getValidity() {
		final Validity validity = new Validity();
			// Each reasons method returns its own set, and the loops copy every entry into the
			// shared Validity one at a time.
			for( final InvalidityReason reason : getStyleInvalidityReasons() ) {
				validity.addInvalidityReason( reason );
			}
			for( final InvalidityReason reason : getOnRightClickInvalidityReasons() ) {
				validity.addInvalidityReason( reason );
			}
			for( final InvalidityReason reason : getContextInvalidityReasons() ) {
				validity.addInvalidityReason( reason );
			}
			for( final InvalidityReason reason : getOnOKInvalidityReasons() ) {
				validity.addInvalidityReason( reason );
			}
			for( final InvalidityReason reason : getPopupInvalidityReasons() ) {
				validity.addInvalidityReason( reason );
			}
			for( final InvalidityReason reason : getLeftInvalidityReasons() ) {
				validity.addInvalidityReason( reason );
			}
			for( final InvalidityReason reason : getOnMoveInvalidityReasons() ) {
				validity.addInvalidityReason( reason );
			}
			// Alignment is the only property that can also contribute an AVFDataRangeViolation
			// here.
			for( final InvalidityReason reason : getAlignInvalidityReasons() ) {
				validity.addInvalidityReason( reason );
			}
			for( final InvalidityReason reason : getDraggableInvalidityReasons() ) {
				validity.addInvalidityReason( reason );
			}
			for( final InvalidityReason reason : getVflexInvalidityReasons() ) {
				validity.addInvalidityReason( reason );
			}
			for( final InvalidityReason reason : getOnCancelInvalidityReasons() ) {
				validity.addInvalidityReason( reason );
			}
			for( final InvalidityReason reason : getNameInvalidityReasons() ) {
				validity.addInvalidityReason( reason );
			}
			for( final InvalidityReason reason : getStyleClassInvalidityReasons() ) {
				validity.addInvalidityReason( reason );
			}
			for( final InvalidityReason reason : getTooltipInvalidityReasons() ) {
				validity.addInvalidityReason( reason );
			}
			for( final InvalidityReason reason : getWidthInvalidityReasons() ) {
				validity.addInvalidityReason( reason );
			}
			for( final InvalidityReason reason : getVisibleInvalidityReasons() ) {
				validity.addInvalidityReason( reason );
			}
			for( final InvalidityReason reason : getChildrenInvalidityReasons() ) {
				validity.addInvalidityReason( reason );
			}
			for( final InvalidityReason reason : getOnCtrlKeyInvalidityReasons() ) {
				validity.addInvalidityReason( reason );
			}
			for( final InvalidityReason reason : getTooltipTextInvalidityReasons() ) {
				validity.addInvalidityReason( reason );
			}
			for( final InvalidityReason reason : getMoldInvalidityReasons() ) {
				validity.addInvalidityReason( reason );
			}
			for( final InvalidityReason reason : getSclassInvalidityReasons() ) {
				validity.addInvalidityReason( reason );
			}
			for( final InvalidityReason reason : getParentInvalidityReasons() ) {
				validity.addInvalidityReason( reason );
			}
			for( final InvalidityReason reason : getOnDoubleClickInvalidityReasons() ) {
				validity.addInvalidityReason( reason );
			}
			for( final InvalidityReason reason : getUserDefinedPropertyInvalidityReasons() ) {
				validity.addInvalidityReason( reason );
			}
			for( final InvalidityReason reason : getTopInvalidityReasons() ) {
				validity.addInvalidityReason( reason );
			}
			for( final InvalidityReason reason : getZIndexInvalidityReasons() ) {
				validity.addInvalidityReason( reason );
			}
			for( final InvalidityReason reason : getHeightInvalidityReasons() ) {
				validity.addInvalidityReason( reason );
			}
			for( final InvalidityReason reason : getOrientInvalidityReasons() ) {
				validity.addInvalidityReason( reason );
			}
			for( final InvalidityReason reason : getOnSizeInvalidityReasons() ) {
				validity.addInvalidityReason( reason );
			}
			for( final InvalidityReason reason : getFocusInvalidityReasons() ) {
				validity.addInvalidityReason( reason );
			}
			for( final InvalidityReason reason : getOnClickInvalidityReasons() ) {
				validity.addInvalidityReason( reason );
			}
			for( final InvalidityReason reason : getOnDropInvalidityReasons() ) {
				validity.addInvalidityReason( reason );
			}
			for( final InvalidityReason reason : getHflexInvalidityReasons() ) {
				validity.addInvalidityReason( reason );
			}
			// The last of the per-property collections; after it the Validity holds every reason
			// found.
			for( final InvalidityReason reason : getDescriptionInvalidityReasons() ) {
				validity.addInvalidityReason( reason );
			}
		// An empty Validity here corresponds to isValid() returning true for the same model state.
		return validity;
	}
}
