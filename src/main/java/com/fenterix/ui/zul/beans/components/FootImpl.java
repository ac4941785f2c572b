/*
 * Stores the properties of a foot UI component as RDF statements in the bean's model and reads
 * them back as beans or converted literals, with one R2bHelper predicate per property. Every
 * property follows one pattern: setters clear the predicate and then add, adders append, removers
 * drop one value or all of them, getters read through the base class, and has tests whether any
 * statement exists. Object properties are validated by resolving each value to a bean in the space
 * and testing its class. Literal properties are validated by checking the literal's datatype and
 * lexical form. isValid and getValidity combine the 32 per-property checks.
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

//-------------------------------------------------------------------
public class FootImpl
extends AbstractRdfBean
implements Foot
{
    //public
    //constructors
    public FootImpl( RdfBeanSpace pBeanSpace, Element pIdentity )
    {
        // Passes both the space and a given identity element to the base class. The has methods
        // below build their query patterns from getIdentity(), so that identity is the subject
        // every presence check looks for.
        super( pBeanSpace, pIdentity );
    }
    
    //--
    public FootImpl( RdfBeanSpace pBeanSpace )
    {
        // Passes only the space, so choosing the identity is left to the base class constructor.
        super( pBeanSpace );
    }
    
    //--
    public Set<URIRef> getAssociatedTypes()
    {
        // Returns the shared static set of 20 class URIs declared at the end of the class. Every
        // FootImpl hands out the same instance. Because it is wrapped with
        // Collections.unmodifiableSet, a caller that tries to add or remove entries gets
        // UnsupportedOperationException instead of changing the types of every foot bean.
        return ASSOCIATED_TYPES;
    }
    
    //--
    public URIRef getOneAssociatedType()
    {
        // Returns the foot class URI, the one specific type chosen out of the 20 in
        // ASSOCIATED_TYPES. The same constant is also the first element of that array.
        return ONE_ASSOCIATED_TYPE;
    }
    
    // --
    @Override
    public void setOnRightClick( MouseEvent pOnRightClick )
    {
        // The predicate is cleared before the new statement is added, and this order is what makes
        // the call a replacement. If the add ran first, removeTriples would delete the new
        // statement together with the old ones. Example: with handlers h1 and h2 attached,
        // setOnRightClick(h3) leaves exactly one right-click statement, pointing at h3.
        removeTriples( R2bHelper.P_CZE_ON_RIGHT_CLICK );
        getModel().add( newTriple( R2bHelper.P_CZE_ON_RIGHT_CLICK, 
                                    pOnRightClick ) );
    }
    
    // --
    @Override
    public void setOnRightClick( Collection<MouseEvent> pOnRightClick )
    {
        // Removal runs before the loop. An empty collection therefore just clears the property. A
        // null collection throws NullPointerException from the for-each, but only after the old
        // handlers are already gone. Each element then goes through addOnRightClick, so the effect
        // equals clearing plus one add per element.
        removeOnRightClick();
        for( MouseEvent aux : pOnRightClick )
            addOnRightClick( aux );
    }
    
    // --
    @Override
    public void addOnRightClick( MouseEvent pOnRightClick )
    {
        // Appends a statement without touching existing ones, which is how the property becomes
        // multi-valued. The collection setter relies on this after its initial clear.
        getModel().add( newTriple( R2bHelper.P_CZE_ON_RIGHT_CLICK, 
                                    pOnRightClick ) );
    }
    
    // --
    @Override
    public void removeOnRightClick( MouseEvent pOnRightClick )
    {
        // Deletes only the statement whose object is the given event; any other right-click
        // handlers stay attached.
        removeTriple( R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick );
    }
    
    // --
    @Override
    public void removeOnRightClick()
    {
        // Deletes every right-click statement at once. Both setters call it, or use removeTriples
        // directly, before adding.
        removeTriples( R2bHelper.P_CZE_ON_RIGHT_CLICK );
    }
    
    // --
    @Override
    public Collection<MouseEvent> getOnRightClick()
    {
        // The base class resolves the objects under the right-click predicate into MouseEvent
        // beans. The validity methods below do not use this typed view; they read the raw elements
        // so that objects of other kinds are examined too.
        return getValues( MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK );
    }
    
    // --
    @Override
    public MouseEvent getOneOnRightClick()
    {
        // Takes whatever element the collection's iterator yields first. With several handlers,
        // which one that is depends on the collection returned by getValues. With none it returns
        // null rather than throwing.
        Collection<MouseEvent> all = getOnRightClick();
        if( all.isEmpty() )
            return null;
        return all.iterator().next();
    }
    
    // --
    @Override
    public boolean hasOnRightClick()
    {
        // The pattern is built from identity and predicate alone, so any object counts. The result
        // can be true while isOnRightClickValid is false, for example when the stored object does
        // not resolve to a bean in the space.
        return getModel().contains( MutablePattern.newSP( 
                                        getIdentity(), 
                                        R2bHelper.P_CZE_ON_RIGHT_CLICK ) );
    }
    
    // --
    @Override
    public boolean isOnRightClickValid()
    {
        Collection<Element> values = 
            getValues( R2bHelper.P_CZE_ON_RIGHT_CLICK );
        // The flag starts true, so a bean with no right-click statements counts as valid. Each
        // value overwrites the flag, and the break below stops at the first failing value, so the
        // remaining values are never resolved.
        boolean result = true;
        for( Element value : values )
        {
            try
            {
                // A value passes only if the space resolves it to a non-null bean whose runtime
                // class is MouseEvent or a subtype. A null bean fails. An exception thrown by the
                // lookup also fails instead of reaching the caller, so a broken value makes the
                // method return false rather than throw.
                RdfBean aux = getSpace().get( value );
                if( aux != null )
                    result = MouseEvent.class.isAssignableFrom( aux.getClass() );
                else
                    result = false;
            }
            catch( Exception ex )
            {
                result = false;
            }
            if( !result )
                break;
        }
        return result;
    }
    
    // --
    @Override
    public Collection<InvalidityReason> getOnRightClickInvalidityReasons()
    {
        // Unlike the boolean check, this visits every value and adds one violation per failing
        // value, so a caller sees all bad right-click objects at once. The capacity of 3 only
        // sizes the initial HashSet; more reasons still fit.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = 
            getValues( R2bHelper.P_CZE_ON_RIGHT_CLICK );
        for( Element value : values )
        {
            // The value's types are read before the try block, so they can be recorded in the
            // violation however the check then fails. An exception from getTypes itself is outside
            // the try and is not caught by this method.
            Collection<Element> types = getModel().getTypes( value );
            try
            {
                RdfBean aux = getSpace().get( value );
                if( aux != null )
                {
                    // A resolved bean of the wrong class, a value the space does not resolve, and
                    // a lookup that throws all produce a violation built from the same four
                    // arguments. The expected class MouseEvent and the value's recorded types are
                    // what the reason carries.
                    if( !MouseEvent.class.isAssignableFrom( aux.getClass() ) )
                        reasons.add( 
                                new ObjectPropertyRangeViolation( 
                                    R2bHelper.P_CZE_ON_RIGHT_CLICK, 
                                    value, MouseEvent.class, types ) );
                }
                else
                    reasons.add( 
                            new ObjectPropertyRangeViolation( 
                                R2bHelper.P_CZE_ON_RIGHT_CLICK, 
                                value, MouseEvent.class, types ) );
            }
            catch( Exception ex )
            {
                reasons.add( 
                        new ObjectPropertyRangeViolation( 
                            R2bHelper.P_CZE_ON_RIGHT_CLICK, 
                            value, MouseEvent.class, types ) );
            }
        }
        return reasons;
    }
    
    //--
    @Override
    public void setStyle( String pStyle )
    {
        // Style text is stored as a literal typed XSD.STRING. Because the predicate is cleared
        // first, calling setStyle("a") after addStyle("b") and addStyle("c") leaves a single
        // statement holding "a".
        removeTriples( R2bHelper.P_AZC_STYLE );
        getModel().add( newTriple( R2bHelper.P_AZC_STYLE, 
                                   pStyle, XSD.STRING ) );
    }
    
    // --
    @Override
    public void setStyle( Collection<String> pStyle )
    {
        // Replaces all style strings. Example: setStyle(["x", "y"]) first removes everything under
        // the style predicate and then adds two XSD.STRING literals, one per addStyle call. An
        // empty list leaves the property unset.
        removeStyle();
        for( String aux : pStyle )
            addStyle( aux );
    }
    
    // --
    @Override
    public void addStyle( String pStyle )
    {
        // Appends another XSD.STRING literal, so several style strings can coexist under the same
        // predicate.
        getModel().add( newTriple( R2bHelper.P_AZC_STYLE, 
                                   pStyle, XSD.STRING ) );
    }
    
    // --
    @Override
    public void removeStyle( String pStyle )
    {
        // The datatype is passed along with the text, so the statement to delete is identified as
        // a literal of that text typed XSD.STRING rather than by the text alone.
        removeTriple( R2bHelper.P_AZC_STYLE, 
                      pStyle, XSD.STRING );
    }
    
    // --
    @Override
    public void removeStyle()
    {
        removeTriples( R2bHelper.P_AZC_STYLE );
    }
    
    // --
    @Override
    public Collection<String> getStyle()
    {
        // Objects that are not literals are skipped without error. Each literal's lexical value is
        // converted with XSD.STRING, whatever datatype the literal actually carries, so getStyle
        // can return text that isStyleValid rejects.
        Collection<Element> literals = 
            getValues( R2bHelper.P_AZC_STYLE );
        // A HashSet removes duplicate strings and gives no defined order. The result can therefore
        // hold fewer elements than there are statements, and getOneStyle's pick is unspecified.
        Collection<String> values = new HashSet<String>( literals.size() );
        for( Element literal : literals )
        {
            if( literal.isLiteral() )
                values.add( 
                    (String) getDtMappings().toJava( 
                                literal.asLiteral().getValue(), XSD.STRING ) );
        }
        return values;
    }
    
    // --
    @Override
    public String getOneStyle()
    {
        // Returns null when getStyle is empty. That includes the case where only non-literal
        // objects exist, in which hasStyle still returns true while this returns null.
        Collection<String> all = getStyle();
        if( all.isEmpty() )
            return null;
        return all.iterator().next();
    }
    
    // --
    @Override
    public boolean hasStyle()
    {
        return getModel().contains( MutablePattern.newSP( getIdentity(), 
                                                         R2bHelper.P_AZC_STYLE ) );
    }
    
    // --
    @Override
    public boolean isStyleValid()
    {
        Collection<Element> values = getValues( R2bHelper.P_AZC_STYLE );
        boolean result = true;
        for( Element value : values )
        {
            // The tests run in an order that makes each one safe to evaluate. The datatype is read
            // only after the value is known to be a literal that has one. A value fails if it is
            // not a literal, lacks a datatype, has a datatype other than XSD.STRING, or is
            // rejected by the datatype mappings' isValid.
            if( !value.isLiteral() )
                result = false;
            else if( !value.asLiteral().hasDatatype() 
                    || !XSD.STRING.equals( value.asLiteral().getDatatype() ) 
                    || !getDtMappings().isValid( value.asLiteral() ) )
                result = false;
            if( !result )
                break;
        }
        return result;
    }
    
    // --
    @Override
    public Collection<InvalidityReason> getStyleInvalidityReasons()
    {
        // Reports at most one violation per value. For a literal, the first failing test decides
        // the kind: NO_TYPE wins over WRONG_TYPE, which wins over WRONG_LEXICAL_REPRESENTATION.
        // Example: an untyped literal yields NO_TYPE and is never compared with XSD.STRING or
        // handed to the mappings.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = getValues( R2bHelper.P_AZC_STYLE );
        for( Element value : values )
        {
            // Objects that are not literals skip the datatype tests entirely and are reported as
            // NOT_A_LITERAL with XSD.STRING as the expected range.
            if( value.isLiteral() )
            {
                LiteralRangeViolationType type = null;
                if( !value.asLiteral().hasDatatype() )
                    type = LiteralRangeViolationType.NO_TYPE;
                else if( !XSD.STRING.equals( value.asLiteral().getDatatype() ) )
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if( !getDtMappings().isValid( value.asLiteral() ) )
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                // A null type here means the literal passed all three tests, so it contributes no
                // reason.
                if( type != null )
                    reasons.add( 
                            new LiteralRangeViolation( 
                                R2bHelper.P_AZC_STYLE, 
                                value, XSD.STRING, type ) );
            }
            else
                reasons.add( 
                        new LiteralRangeViolation( 
                            R2bHelper.P_AZC_STYLE, 
                            value, XSD.STRING, 
                            LiteralRangeViolationType.NOT_A_LITERAL ) );
        }
        return reasons;
    }
    
    //--
    @Override
    public void setContext( PopupComponent pContext )
    {
        // Context holds PopupComponent beans under its own predicate. Popup and Tooltip below take
        // the same bean type under different predicates, so a bean set here is not visible through
        // getPopup or getTooltip.
        removeTriples( R2bHelper.P_AZC_CONTEXT );
        getModel().add( newTriple( R2bHelper.P_AZC_CONTEXT, 
                                    pContext ) );
    }
    
    // --
    @Override
    public void setContext( Collection<PopupComponent> pContext )
    {
        // Clears the context predicate and re-adds each element through addContext. A null
        // collection fails in the loop after the existing contexts are already removed.
        removeContext();
        for( PopupComponent aux : pContext )
            addContext( aux );
    }
    
    // --
    @Override
    public void addContext( PopupComponent pContext )
    {
        getModel().add( newTriple( R2bHelper.P_AZC_CONTEXT, 
                                    pContext ) );
    }
    
    // --
    @Override
    public void removeContext( PopupComponent pContext )
    {
        // Only the statement pointing at this popup is deleted; other contexts remain.
        removeTriple( R2bHelper.P_AZC_CONTEXT, pContext );
    }
    
    // --
    @Override
    public void removeContext()
    {
        removeTriples( R2bHelper.P_AZC_CONTEXT );
    }
    
    // --
    @Override
    public Collection<PopupComponent> getContext()
    {
        // Typed view of the context objects, built by the base class. isContextValid and
        // getContextInvalidityReasons read the untyped elements instead, so they see every object
        // stored under the predicate.
        return getValues( PopupComponent.class, R2bHelper.P_AZC_CONTEXT );
    }
    
    // --
    @Override
    public PopupComponent getOneContext()
    {
        // Returns null for an empty result, otherwise the iterator's first element. With several
        // contexts, the choice depends on the collection getValues returns.
        Collection<PopupComponent> all = getContext();
        if( all.isEmpty() )
            return null;
        return all.iterator().next();
    }
    
    // --
    @Override
    public boolean hasContext()
    {
        // True as soon as any context statement exists for this identity, whether or not its
        // object is a valid popup.
        return getModel().contains( MutablePattern.newSP( 
                                        getIdentity(), 
                                        R2bHelper.P_AZC_CONTEXT ) );
    }
    
    // --
    @Override
    public boolean isContextValid()
    {
        Collection<Element> values = 
            getValues( R2bHelper.P_AZC_CONTEXT );
        boolean result = true;
        for( Element value : values )
        {
            try
            {
                // Applies the same rule as the right-click check, with PopupComponent as the
                // required type. The space must resolve the value, and PopupComponent.class must
                // be assignable from the bean's class. Lookup exceptions are turned into a false
                // result.
                RdfBean aux = getSpace().get( value );
                if( aux != null )
                    result = PopupComponent.class.isAssignableFrom( aux.getClass() );
                else
                    result = false;
            }
            catch( Exception ex )
            {
                result = false;
            }
            if( !result )
                break;
        }
        return result;
    }
    
    // --
    @Override
    public Collection<InvalidityReason> getContextInvalidityReasons()
    {
        // Collects one ObjectPropertyRangeViolation per context value that fails, naming
        // PopupComponent as the expected class. Valid values add nothing, so an empty set means
        // every context resolved correctly, including when there are no contexts at all.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = 
            getValues( R2bHelper.P_AZC_CONTEXT );
        for( Element value : values )
        {
            Collection<Element> types = getModel().getTypes( value );
            try
            {
                RdfBean aux = getSpace().get( value );
                if( aux != null )
                {
                    if( !PopupComponent.class.isAssignableFrom( aux.getClass() ) )
                        reasons.add( 
                                new ObjectPropertyRangeViolation( 
                                    R2bHelper.P_AZC_CONTEXT, 
                                    value, PopupComponent.class, types ) );
                }
                else
                    reasons.add( 
                            new ObjectPropertyRangeViolation( 
                                R2bHelper.P_AZC_CONTEXT, 
                                value, PopupComponent.class, types ) );
            }
            catch( Exception ex )
            {
                reasons.add( 
                        new ObjectPropertyRangeViolation( 
                            R2bHelper.P_AZC_CONTEXT, 
                            value, PopupComponent.class, types ) );
            }
        }
        return reasons;
    }
    
    //--
    @Override
    public void setOnOK( KeyEvent pOnOK )
    {
        // OK handlers are KeyEvent beans under their own predicate. OnCancel below takes the same
        // bean type under a different predicate, so the two handler lists never mix.
        removeTriples( R2bHelper.P_CZE_ON_OK );
        getModel().add( newTriple( R2bHelper.P_CZE_ON_OK, 
                                    pOnOK ) );
    }
    
    // --
    @Override
    public void setOnOK( Collection<KeyEvent> pOnOK )
    {
        // Replaces the OK handlers with the given ones. An empty collection removes them all.
        removeOnOK();
        for( KeyEvent aux : pOnOK )
            addOnOK( aux );
    }
    
    // --
    @Override
    public void addOnOK( KeyEvent pOnOK )
    {
        // Appends one more OK handler. Nothing is removed, so repeated calls accumulate handlers.
        getModel().add( newTriple( R2bHelper.P_CZE_ON_OK, 
                                    pOnOK ) );
    }
    
    // --
    @Override
    public void removeOnOK( KeyEvent pOnOK )
    {
        // Removes only the statement linking this bean to the given key event.
        removeTriple( R2bHelper.P_CZE_ON_OK, pOnOK );
    }
    
    // --
    @Override
    public void removeOnOK()
    {
        removeTriples( R2bHelper.P_CZE_ON_OK );
    }
    
    // --
    @Override
    public Collection<KeyEvent> getOnOK()
    {
        // The base class supplies the objects under the OK predicate as KeyEvent beans.
        return getValues( KeyEvent.class, R2bHelper.P_CZE_ON_OK );
    }
    
    // --
    @Override
    public KeyEvent getOneOnOK()
    {
        // Returns null when no OK handler is present, otherwise the first element from getOnOK's
        // iterator.
        Collection<KeyEvent> all = getOnOK();
        if( all.isEmpty() )
            return null;
        return all.iterator().next();
    }
    
    // --
    @Override
    public boolean hasOnOK()
    {
        return getModel().contains( MutablePattern.newSP( 
                                        getIdentity(), 
                                        R2bHelper.P_CZE_ON_OK ) );
    }
    
    // --
    @Override
    public boolean isOnOKValid()
    {
        Collection<Element> values = 
            getValues( R2bHelper.P_CZE_ON_OK );
        boolean result = true;
        for( Element value : values )
        {
            try
            {
                // A value is accepted when it resolves to a bean of class KeyEvent or a subclass.
                // Anything else, a missing bean, or a thrown exception sets the flag to false, and
                // the loop ends at that value.
                RdfBean aux = getSpace().get( value );
                if( aux != null )
                    result = KeyEvent.class.isAssignableFrom( aux.getClass() );
                else
                    result = false;
            }
            catch( Exception ex )
            {
                result = false;
            }
            if( !result )
                break;
        }
        return result;
    }
    
    // --
    @Override
    public Collection<InvalidityReason> getOnOKInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = 
            getValues( R2bHelper.P_CZE_ON_OK );
        for( Element value : values )
        {
            // The value's rdf types are captured first so the violation can state what the value
            // actually is next to the KeyEvent class it was expected to be.
            Collection<Element> types = getModel().getTypes( value );
            try
            {
                RdfBean aux = getSpace().get( value );
                if( aux != null )
                {
                    if( !KeyEvent.class.isAssignableFrom( aux.getClass() ) )
                        reasons.add( 
                                new ObjectPropertyRangeViolation( 
                                    R2bHelper.P_CZE_ON_OK, 
                                    value, KeyEvent.class, types ) );
                }
                else
                    reasons.add( 
                            new ObjectPropertyRangeViolation( 
                                R2bHelper.P_CZE_ON_OK, 
                                value, KeyEvent.class, types ) );
            }
            catch( Exception ex )
            {
                reasons.add( 
                        new ObjectPropertyRangeViolation( 
                            R2bHelper.P_CZE_ON_OK, 
                            value, KeyEvent.class, types ) );
            }
        }
        return reasons;
    }
    
    //--
    @Override
    public void setPopup( PopupComponent pPopup )
    {
        // Replaces the popup statements with one pointing at the given PopupComponent. Clearing
        // first means a later getOnePopup can only return this bean.
        removeTriples( R2bHelper.P_AZC_POPUP );
        getModel().add( newTriple( R2bHelper.P_AZC_POPUP, 
                                    pPopup ) );
    }
    
    // --
    @Override
    public void setPopup( Collection<PopupComponent> pPopup )
    {
        // Clears the popup predicate and then adds each element through addPopup. The outcome
        // matches one removePopup followed by one addPopup per element.
        removePopup();
        for( PopupComponent aux : pPopup )
            addPopup( aux );
    }
    
    // --
    @Override
    public void addPopup( PopupComponent pPopup )
    {
        // Appends one more popup statement without clearing existing ones.
        getModel().add( newTriple( R2bHelper.P_AZC_POPUP, 
                                    pPopup ) );
    }
    
    // --
    @Override
    public void removePopup( PopupComponent pPopup )
    {
        // Deletes only the statement whose object is this popup.
        removeTriple( R2bHelper.P_AZC_POPUP, pPopup );
    }
    
    // --
    @Override
    public void removePopup()
    {
        removeTriples( R2bHelper.P_AZC_POPUP );
    }
    
    // --
    @Override
    public Collection<PopupComponent> getPopup()
    {
        // Reads the popup objects through the base class as PopupComponent beans.
        return getValues( PopupComponent.class, R2bHelper.P_AZC_POPUP );
    }
    
    // --
    @Override
    public PopupComponent getOnePopup()
    {
        Collection<PopupComponent> all = getPopup();
        if( all.isEmpty() )
            return null;
        return all.iterator().next();
    }
    
    // --
    @Override
    public boolean hasPopup()
    {
        // Presence check built from identity and predicate only. It stays true even when the
        // stored popup fails isPopupValid.
        return getModel().contains( MutablePattern.newSP( 
                                        getIdentity(), 
                                        R2bHelper.P_AZC_POPUP ) );
    }
    
    // --
    @Override
    public boolean isPopupValid()
    {
        Collection<Element> values = 
            getValues( R2bHelper.P_AZC_POPUP );
        boolean result = true;
        for( Element value : values )
        {
            try
            {
                // Same acceptance rule as context and tooltip: the space must resolve the value,
                // and PopupComponent.class must be assignable from the bean's class. Lookup
                // exceptions count as failure.
                RdfBean aux = getSpace().get( value );
                if( aux != null )
                    result = PopupComponent.class.isAssignableFrom( aux.getClass() );
                else
                    result = false;
            }
            catch( Exception ex )
            {
                result = false;
            }
            if( !result )
                break;
        }
        return result;
    }
    
    // --
    @Override
    public Collection<InvalidityReason> getPopupInvalidityReasons()
    {
        // Gathers violations for every failing popup value rather than stopping at the first, so
        // the count of reasons matches the number of failing values under this predicate.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = 
            getValues( R2bHelper.P_AZC_POPUP );
        for( Element value : values )
        {
            Collection<Element> types = getModel().getTypes( value );
            try
            {
                RdfBean aux = getSpace().get( value );
                if( aux != null )
                {
                    if( !PopupComponent.class.isAssignableFrom( aux.getClass() ) )
                        reasons.add( 
                                new ObjectPropertyRangeViolation( 
                                    R2bHelper.P_AZC_POPUP, 
                                    value, PopupComponent.class, types ) );
                }
                else
                    reasons.add( 
                            new ObjectPropertyRangeViolation( 
                                R2bHelper.P_AZC_POPUP, 
                                value, PopupComponent.class, types ) );
            }
            catch( Exception ex )
            {
                reasons.add( 
                        new ObjectPropertyRangeViolation( 
                            R2bHelper.P_AZC_POPUP, 
                            value, PopupComponent.class, types ) );
            }
        }
        return reasons;
    }
    
    //--
    @Override
    public void setLeft( Measure pLeft )
    {
        // Left is a Measure bean, stored as an object statement rather than a literal. Width,
        // Height and Top below use the same bean type under separate predicates.
        removeTriples( R2bHelper.P_AZC_LEFT );
        getModel().add( newTriple( R2bHelper.P_AZC_LEFT, 
                                    pLeft ) );
    }
    
    // --
    @Override
    public void setLeft( Collection<Measure> pLeft )
    {
        // Clears every left statement, then adds each Measure in the collection through addLeft.
        removeLeft();
        for( Measure aux : pLeft )
            addLeft( aux );
    }
    
    // --
    @Override
    public void addLeft( Measure pLeft )
    {
        getModel().add( newTriple( R2bHelper.P_AZC_LEFT, 
                                    pLeft ) );
    }
    
    // --
    @Override
    public void removeLeft( Measure pLeft )
    {
        // Deletes only the left statement pointing at this Measure.
        removeTriple( R2bHelper.P_AZC_LEFT, pLeft );
    }
    
    // --
    @Override
    public void removeLeft()
    {
        removeTriples( R2bHelper.P_AZC_LEFT );
    }
    
    // --
    @Override
    public Collection<Measure> getLeft()
    {
        // Resolves the left objects into Measure beans through the base class.
        return getValues( Measure.class, R2bHelper.P_AZC_LEFT );
    }
    
    // --
    @Override
    public Measure getOneLeft()
    {
        // Returns null when no left value exists, otherwise the iterator's first element.
        Collection<Measure> all = getLeft();
        if( all.isEmpty() )
            return null;
        return all.iterator().next();
    }
    
    // --
    @Override
    public boolean hasLeft()
    {
        return getModel().contains( MutablePattern.newSP( 
                                        getIdentity(), 
                                        R2bHelper.P_AZC_LEFT ) );
    }
    
    // --
    @Override
    public boolean isLeftValid()
    {
        Collection<Element> values = 
            getValues( R2bHelper.P_AZC_LEFT );
        boolean result = true;
        for( Element value : values )
        {
            try
            {
                // Checks each left value against Measure. A value that resolves to some other bean
                // type, or to no bean, makes the property invalid.
                RdfBean aux = getSpace().get( value );
                if( aux != null )
                    result = Measure.class.isAssignableFrom( aux.getClass() );
                else
                    result = false;
            }
            catch( Exception ex )
            {
                result = false;
            }
            if( !result )
                break;
        }
        return result;
    }
    
    // --
    @Override
    public Collection<InvalidityReason> getLeftInvalidityReasons()
    {
        // One violation per failing left value, with Measure.class as the expected range and the
        // value's types taken from the model.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = 
            getValues( R2bHelper.P_AZC_LEFT );
        for( Element value : values )
        {
            Collection<Element> types = getModel().getTypes( value );
            try
            {
                RdfBean aux = getSpace().get( value );
                if( aux != null )
                {
                    if( !Measure.class.isAssignableFrom( aux.getClass() ) )
                        reasons.add( 
                                new ObjectPropertyRangeViolation( 
                                    R2bHelper.P_AZC_LEFT, 
                                    value, Measure.class, types ) );
                }
                else
                    reasons.add( 
                            new ObjectPropertyRangeViolation( 
                                R2bHelper.P_AZC_LEFT, 
                                value, Measure.class, types ) );
            }
            catch( Exception ex )
            {
                reasons.add( 
                        new ObjectPropertyRangeViolation( 
                            R2bHelper.P_AZC_LEFT, 
                            value, Measure.class, types ) );
            }
        }
        return reasons;
    }
    
    //--
    @Override
    public void setOnMove( MoveEvent pOnMove )
    {
        // Move handlers are MoveEvent beans. Clearing first guarantees a single move handler after
        // this call.
        removeTriples( R2bHelper.P_CZE_ON_MOVE );
        getModel().add( newTriple( R2bHelper.P_CZE_ON_MOVE, 
                                    pOnMove ) );
    }
    
    // --
    @Override
    public void setOnMove( Collection<MoveEvent> pOnMove )
    {
        // Removes all move handlers, then adds the given ones in iteration order through
        // addOnMove.
        removeOnMove();
        for( MoveEvent aux : pOnMove )
            addOnMove( aux );
    }
    
    // --
    @Override
    public void addOnMove( MoveEvent pOnMove )
    {
        getModel().add( newTriple( R2bHelper.P_CZE_ON_MOVE, 
                                    pOnMove ) );
    }
    
    // --
    @Override
    public void removeOnMove( MoveEvent pOnMove )
    {
        removeTriple( R2bHelper.P_CZE_ON_MOVE, pOnMove );
    }
    
    // --
    @Override
    public void removeOnMove()
    {
        removeTriples( R2bHelper.P_CZE_ON_MOVE );
    }
    
    // --
    @Override
    public Collection<MoveEvent> getOnMove()
    {
        // Reads the move handlers as MoveEvent beans through the base class.
        return getValues( MoveEvent.class, R2bHelper.P_CZE_ON_MOVE );
    }
    
    // --
    @Override
    public MoveEvent getOneOnMove()
    {
        Collection<MoveEvent> all = getOnMove();
        if( all.isEmpty() )
            return null;
        return all.iterator().next();
    }
    
    // --
    @Override
    public boolean hasOnMove()
    {
        return getModel().contains( MutablePattern.newSP( 
                                        getIdentity(), 
                                        R2bHelper.P_CZE_ON_MOVE ) );
    }
    
    // --
    @Override
    public boolean isOnMoveValid()
    {
        Collection<Element> values = 
            getValues( R2bHelper.P_CZE_ON_MOVE );
        boolean result = true;
        for( Element value : values )
        {
            try
            {
                // A move value must resolve to a bean assignable to MoveEvent. A null bean or an
                // exception counts as invalid and ends the loop.
                RdfBean aux = getSpace().get( value );
                if( aux != null )
                    result = MoveEvent.class.isAssignableFrom( aux.getClass() );
                else
                    result = false;
            }
            catch( Exception ex )
            {
                result = false;
            }
            if( !result )
                break;
        }
        return result;
    }
    
    // --
    @Override
    public Collection<InvalidityReason> getOnMoveInvalidityReasons()
    {
        // Collects a violation for each move value that is unresolved, of the wrong class, or
        // whose lookup throws. All three cases use the same constructor arguments.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = 
            getValues( R2bHelper.P_CZE_ON_MOVE );
        for( Element value : values )
        {
            Collection<Element> types = getModel().getTypes( value );
            try
            {
                RdfBean aux = getSpace().get( value );
                if( aux != null )
                {
                    if( !MoveEvent.class.isAssignableFrom( aux.getClass() ) )
                        reasons.add( 
                                new ObjectPropertyRangeViolation( 
                                    R2bHelper.P_CZE_ON_MOVE, 
                                    value, MoveEvent.class, types ) );
                }
                else
                    reasons.add( 
                            new ObjectPropertyRangeViolation( 
                                R2bHelper.P_CZE_ON_MOVE, 
                                value, MoveEvent.class, types ) );
            }
            catch( Exception ex )
            {
                reasons.add( 
                        new ObjectPropertyRangeViolation( 
                            R2bHelper.P_CZE_ON_MOVE, 
                            value, MoveEvent.class, types ) );
            }
        }
        return reasons;
    }
    
    //--
    @Override
    public void setVflex( Integer pVflex )
    {
        // Vflex is stored as a literal typed XSD.INT, unlike the Measure-based size properties
        // above, which are beans.
        removeTriples( R2bHelper.P_AZC_VFLEX );
        getModel().add( newTriple( R2bHelper.P_AZC_VFLEX, 
                                   pVflex, XSD.INT ) );
    }
    
    // --
    @Override
    public void setVflex( Collection<Integer> pVflex )
    {
        // Replaces all vflex integers. Example: setVflex([1, 2]) leaves two XSD.INT literals and
        // nothing else under the predicate.
        removeVflex();
        for( Integer aux : pVflex )
            addVflex( aux );
    }
    
    // --
    @Override
    public void addVflex( Integer pVflex )
    {
        getModel().add( newTriple( R2bHelper.P_AZC_VFLEX, 
                                   pVflex, XSD.INT ) );
    }
    
    // --
    @Override
    public void removeVflex( Integer pVflex )
    {
        // The XSD.INT datatype is passed with the value, so the statement to delete is identified
        // as a literal typed XSD.INT.
        removeTriple( R2bHelper.P_AZC_VFLEX, 
                      pVflex, XSD.INT );
    }
    
    // --
    @Override
    public void removeVflex()
    {
        removeTriples( R2bHelper.P_AZC_VFLEX );
    }
    
    // --
    @Override
    public Collection<Integer> getVflex()
    {
        // Objects that are not literals are skipped. Each literal's lexical value is converted as
        // XSD.INT regardless of its declared datatype, and the result is cast to Integer.
        Collection<Element> literals = 
            getValues( R2bHelper.P_AZC_VFLEX );
        // Statements whose values convert to equal Integers collapse into one element of this
        // HashSet, so the returned size can be smaller than the number of vflex statements.
        Collection<Integer> values = new HashSet<Integer>( literals.size() );
        for( Element literal : literals )
        {
            if( literal.isLiteral() )
                values.add( 
                    (Integer) getDtMappings().toJava( 
                                literal.asLiteral().getValue(), XSD.INT ) );
        }
        return values;
    }
    
    // --
    @Override
    public Integer getOneVflex()
    {
        // Returns null when no vflex literal exists, otherwise an element from the unordered
        // HashSet. With several values, which one comes back is unspecified.
        Collection<Integer> all = getVflex();
        if( all.isEmpty() )
            return null;
        return all.iterator().next();
    }
    
    // --
    @Override
    public boolean hasVflex()
    {
        return getModel().contains( MutablePattern.newSP( getIdentity(), 
                                                         R2bHelper.P_AZC_VFLEX ) );
    }
    
    // --
    @Override
    public boolean isVflexValid()
    {
        Collection<Element> values = getValues( R2bHelper.P_AZC_VFLEX );
        boolean result = true;
        for( Element value : values )
        {
            // Same literal tests as style, except that the required datatype is XSD.INT. The
            // lexical form is checked only after the datatype matches.
            if( !value.isLiteral() )
                result = false;
            else if( !value.asLiteral().hasDatatype() 
                    || !XSD.INT.equals( value.asLiteral().getDatatype() ) 
                    || !getDtMappings().isValid( value.asLiteral() ) )
                result = false;
            if( !result )
                break;
        }
        return result;
    }
    
    // --
    @Override
    public Collection<InvalidityReason> getVflexInvalidityReasons()
    {
        // Example: a vflex literal typed XSD.STRING is reported as WRONG_TYPE with XSD.INT as the
        // expected datatype. A resource object stored under the predicate is reported as
        // NOT_A_LITERAL.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = getValues( R2bHelper.P_AZC_VFLEX );
        for( Element value : values )
        {
            if( value.isLiteral() )
            {
                LiteralRangeViolationType type = null;
                if( !value.asLiteral().hasDatatype() )
                    type = LiteralRangeViolationType.NO_TYPE;
                else if( !XSD.INT.equals( value.asLiteral().getDatatype() ) )
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if( !getDtMappings().isValid( value.asLiteral() ) )
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                if( type != null )
                    reasons.add( 
                            new LiteralRangeViolation( 
                                R2bHelper.P_AZC_VFLEX, 
                                value, XSD.INT, type ) );
            }
            else
                reasons.add( 
                        new LiteralRangeViolation( 
                            R2bHelper.P_AZC_VFLEX, 
                            value, XSD.INT, 
                            LiteralRangeViolationType.NOT_A_LITERAL ) );
        }
        return reasons;
    }
    
    //--
    @Override
    public void setDraggable( String pDraggable )
    {
        // Draggable is a string literal typed XSD.STRING, cleared before the new value is added.
        removeTriples( R2bHelper.P_AZC_DRAGGABLE );
        getModel().add( newTriple( R2bHelper.P_AZC_DRAGGABLE, 
                                   pDraggable, XSD.STRING ) );
    }
    
    // --
    @Override
    public void setDraggable( Collection<String> pDraggable )
    {
        // Clears the draggable predicate, then adds one XSD.STRING literal per element through
        // addDraggable.
        removeDraggable();
        for( String aux : pDraggable )
            addDraggable( aux );
    }
    
    // --
    @Override
    public void addDraggable( String pDraggable )
    {
        getModel().add( newTriple( R2bHelper.P_AZC_DRAGGABLE, 
                                   pDraggable, XSD.STRING ) );
    }
    
    // --
    @Override
    public void removeDraggable( String pDraggable )
    {
        // Deletes the draggable statement that matches this text typed as XSD.STRING.
        removeTriple( R2bHelper.P_AZC_DRAGGABLE, 
                      pDraggable, XSD.STRING );
    }
    
    // --
    @Override
    public void removeDraggable()
    {
        removeTriples( R2bHelper.P_AZC_DRAGGABLE );
    }
    
    // --
    @Override
    public Collection<String> getDraggable()
    {
        // Reads the draggable literals and converts each as XSD.STRING. Non-literal objects are
        // dropped, and duplicates merge in the HashSet.
        Collection<Element> literals = 
            getValues( R2bHelper.P_AZC_DRAGGABLE );
        Collection<String> values = new HashSet<String>( literals.size() );
        for( Element literal : literals )
        {
            if( literal.isLiteral() )
                values.add( 
                    (String) getDtMappings().toJava( 
                                literal.asLiteral().getValue(), XSD.STRING ) );
        }
        return values;
    }
    
    // --
    @Override
    public String getOneDraggable()
    {
        // Returns null when getDraggable is empty, even if hasDraggable is true because only
        // non-literal objects are present.
        Collection<String> all = getDraggable();
        if( all.isEmpty() )
            return null;
        return all.iterator().next();
    }
    
    // --
    @Override
    public boolean hasDraggable()
    {
        return getModel().contains( MutablePattern.newSP( 
                                        getIdentity(), 
                                        R2bHelper.P_AZC_DRAGGABLE ) );
    }
    
    // --
    @Override
    public boolean isDraggableValid()
    {
        Collection<Element> values = getValues( R2bHelper.P_AZC_DRAGGABLE );
        boolean result = true;
        for( Element value : values )
        {
            // A draggable value fails if it is not a literal, has no datatype, has a datatype
            // other than XSD.STRING, or is rejected by the mappings. The first failure ends the
            // loop.
            if( !value.isLiteral() )
                result = false;
            else if( !value.asLiteral().hasDatatype() 
                    || !XSD.STRING.equals( value.asLiteral().getDatatype() ) 
                    || !getDtMappings().isValid( value.asLiteral() ) )
                result = false;
            if( !result )
                break;
        }
        return result;
    }
    
    // --
    @Override
    public Collection<InvalidityReason> getDraggableInvalidityReasons()
    {
        // Classifies each failing draggable literal by its first failing test. Objects that are
        // not literals are reported as NOT_A_LITERAL.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = getValues( R2bHelper.P_AZC_DRAGGABLE );
        for( Element value : values )
        {
            if( value.isLiteral() )
            {
                LiteralRangeViolationType type = null;
                if( !value.asLiteral().hasDatatype() )
                    type = LiteralRangeViolationType.NO_TYPE;
                else if( !XSD.STRING.equals( value.asLiteral().getDatatype() ) )
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if( !getDtMappings().isValid( value.asLiteral() ) )
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                if( type != null )
                    reasons.add( 
                            new LiteralRangeViolation( 
                                R2bHelper.P_AZC_DRAGGABLE, 
                                value, XSD.STRING, type ) );
            }
            else
                reasons.add( 
                        new LiteralRangeViolation( 
                            R2bHelper.P_AZC_DRAGGABLE, 
                            value, XSD.STRING, 
                            LiteralRangeViolationType.NOT_A_LITERAL ) );
        }
        return reasons;
    }
    
    //--
    public void setName( String pName )
    {
        // The name is stored as an XSD.STRING literal under the commons name predicate. Clearing
        // first makes this a replacement.
        removeTriples( R2bHelper.P_COMMONS_NAME );
        getModel().add( newTriple( R2bHelper.P_COMMONS_NAME, 
                                   pName, XSD.STRING ) );
    }
    
    // --
    public void setName( Collection<String> pName )
    {
        // Replaces all names. An empty collection leaves none, and a null collection fails in the
        // loop after the old names are removed.
        removeName();
        for( String aux : pName )
            addName( aux );
    }
    
    // --
    public void addName( String pName )
    {
        getModel().add( newTriple( R2bHelper.P_COMMONS_NAME, 
                                   pName, XSD.STRING ) );
    }
    
    // --
    public void removeName( String pName )
    {
        removeTriple( R2bHelper.P_COMMONS_NAME, 
                      pName, XSD.STRING );
    }
    
    // --
    public void removeName()
    {
        removeTriples( R2bHelper.P_COMMONS_NAME );
    }
    
    // --
    public Collection<String> getName()
    {
        // Non-literal objects are skipped, and each literal is converted as XSD.STRING. Because
        // the result is a HashSet, two statements with the same text yield one name.
        Collection<Element> literals = 
            getValues( R2bHelper.P_COMMONS_NAME );
        Collection<String> values = new HashSet<String>( literals.size() );
        for( Element literal : literals )
        {
            if( literal.isLiteral() )
                values.add( 
                    (String) getDtMappings().toJava( 
                                literal.asLiteral().getValue(), XSD.STRING ) );
        }
        return values;
    }
    
    // --
    @Override
    public String getOneName()
    {
        // Returns null for no names. With several names, the HashSet's iteration decides which one
        // is returned.
        Collection<String> all = getName();
        if( all.isEmpty() )
            return null;
        return all.iterator().next();
    }
    
    // --
    public boolean hasName()
    {
        return getModel().contains( MutablePattern.newSP( 
                                        getIdentity(), 
                                        R2bHelper.P_COMMONS_NAME ) );
    }
    
    // --
    public boolean isNameValid()
    {
        Collection<Element> values = getValues( R2bHelper.P_COMMONS_NAME );
        boolean result = true;
        for( Element value : values )
        {
            // Name values must be literals typed XSD.STRING that the datatype mappings accept. The
            // first value that fails ends the scan.
            if( !value.isLiteral() )
                result = false;
            else if( !value.asLiteral().hasDatatype() 
                    || !XSD.STRING.equals( value.asLiteral().getDatatype() ) 
                    || !getDtMappings().isValid( value.asLiteral() ) )
                result = false;
            if( !result )
                break;
        }
        return result;
    }
    
    // --
    public Collection<InvalidityReason> getNameInvalidityReasons()
    {
        // Uses the same precedence as the other literal properties: NOT_A_LITERAL for resources,
        // then NO_TYPE, WRONG_TYPE and WRONG_LEXICAL_REPRESENTATION for literals, with at most one
        // reason per value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = getValues( R2bHelper.P_COMMONS_NAME );
        for( Element value : values )
        {
            if( value.isLiteral() )
            {
                LiteralRangeViolationType type = null;
                if( !value.asLiteral().hasDatatype() )
                    type = LiteralRangeViolationType.NO_TYPE;
                else if( !XSD.STRING.equals( value.asLiteral().getDatatype() ) )
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if( !getDtMappings().isValid( value.asLiteral() ) )
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                if( type != null )
                    reasons.add( 
                            new LiteralRangeViolation( 
                                R2bHelper.P_COMMONS_NAME, 
                                value, XSD.STRING, type ) );
            }
            else
                reasons.add( 
                        new LiteralRangeViolation( 
                            R2bHelper.P_COMMONS_NAME, 
                            value, XSD.STRING, 
                            LiteralRangeViolationType.NOT_A_LITERAL ) );
        }
        return reasons;
    }
    
    //--
    @Override
    public void setOnCancel( KeyEvent pOnCancel )
    {
        // Cancel handlers are KeyEvent beans under the cancel predicate, separate from the OK
        // handlers even though the bean type is the same.
        removeTriples( R2bHelper.P_CZE_ON_CANCEL );
        getModel().add( newTriple( R2bHelper.P_CZE_ON_CANCEL, 
                                    pOnCancel ) );
    }
    
    // --
    @Override
    public void setOnCancel( Collection<KeyEvent> pOnCancel )
    {
        // Clears the cancel handlers, then re-adds each element through addOnCancel.
        removeOnCancel();
        for( KeyEvent aux : pOnCancel )
            addOnCancel( aux );
    }
    
    // --
    @Override
    public void addOnCancel( KeyEvent pOnCancel )
    {
        getModel().add( newTriple( R2bHelper.P_CZE_ON_CANCEL, 
                                    pOnCancel ) );
    }
    
    // --
    @Override
    public void removeOnCancel( KeyEvent pOnCancel )
    {
        removeTriple( R2bHelper.P_CZE_ON_CANCEL, pOnCancel );
    }
    
    // --
    @Override
    public void removeOnCancel()
    {
        removeTriples( R2bHelper.P_CZE_ON_CANCEL );
    }
    
    // --
    @Override
    public Collection<KeyEvent> getOnCancel()
    {
        // Reads the cancel handlers as KeyEvent beans through the base class.
        return getValues( KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL );
    }
    
    // --
    @Override
    public KeyEvent getOneOnCancel()
    {
        Collection<KeyEvent> all = getOnCancel();
        if( all.isEmpty() )
            return null;
        return all.iterator().next();
    }
    
    // --
    @Override
    public boolean hasOnCancel()
    {
        return getModel().contains( MutablePattern.newSP( 
                                        getIdentity(), 
                                        R2bHelper.P_CZE_ON_CANCEL ) );
    }
    
    // --
    @Override
    public boolean isOnCancelValid()
    {
        Collection<Element> values = 
            getValues( R2bHelper.P_CZE_ON_CANCEL );
        boolean result = true;
        for( Element value : values )
        {
            try
            {
                // A cancel value must resolve to a KeyEvent bean. A failed or throwing lookup
                // makes the property invalid.
                RdfBean aux = getSpace().get( value );
                if( aux != null )
                    result = KeyEvent.class.isAssignableFrom( aux.getClass() );
                else
                    result = false;
            }
            catch( Exception ex )
            {
                result = false;
            }
            if( !result )
                break;
        }
        return result;
    }
    
    // --
    @Override
    public Collection<InvalidityReason> getOnCancelInvalidityReasons()
    {
        // One violation per failing cancel value, each naming KeyEvent as the expected class.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = 
            getValues( R2bHelper.P_CZE_ON_CANCEL );
        for( Element value : values )
        {
            Collection<Element> types = getModel().getTypes( value );
            try
            {
                RdfBean aux = getSpace().get( value );
                if( aux != null )
                {
                    if( !KeyEvent.class.isAssignableFrom( aux.getClass() ) )
                        reasons.add( 
                                new ObjectPropertyRangeViolation( 
                                    R2bHelper.P_CZE_ON_CANCEL, 
                                    value, KeyEvent.class, types ) );
                }
                else
                    reasons.add( 
                            new ObjectPropertyRangeViolation( 
                                R2bHelper.P_CZE_ON_CANCEL, 
                                value, KeyEvent.class, types ) );
            }
            catch( Exception ex )
            {
                reasons.add( 
                        new ObjectPropertyRangeViolation( 
                            R2bHelper.P_CZE_ON_CANCEL, 
                            value, KeyEvent.class, types ) );
            }
        }
        return reasons;
    }
    
    //--
    @Override
    public void setStyleClass( StyleClass pStyleClass )
    {
        // StyleClass values are beans linked by object statements, whereas style and sclass are
        // plain XSD.STRING literals.
        removeTriples( R2bHelper.P_AZC_STYLE_CLASS );
        getModel().add( newTriple( R2bHelper.P_AZC_STYLE_CLASS, 
                                    pStyleClass ) );
    }
    
    // --
    @Override
    public void setStyleClass( Collection<StyleClass> pStyleClass )
    {
        // Replaces all style-class links with the given beans, adding them one at a time through
        // addStyleClass.
        removeStyleClass();
        for( StyleClass aux : pStyleClass )
            addStyleClass( aux );
    }
    
    // --
    @Override
    public void addStyleClass( StyleClass pStyleClass )
    {
        getModel().add( newTriple( R2bHelper.P_AZC_STYLE_CLASS, 
                                    pStyleClass ) );
    }
    
    // --
    @Override
    public void removeStyleClass( StyleClass pStyleClass )
    {
        removeTriple( R2bHelper.P_AZC_STYLE_CLASS, pStyleClass );
    }
    
    // --
    @Override
    public void removeStyleClass()
    {
        removeTriples( R2bHelper.P_AZC_STYLE_CLASS );
    }
    
    // --
    @Override
    public Collection<StyleClass> getStyleClass()
    {
        // Reads the style-class objects as StyleClass beans through the base class.
        return getValues( StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS );
    }
    
    // --
    @Override
    public StyleClass getOneStyleClass()
    {
        Collection<StyleClass> all = getStyleClass();
        if( all.isEmpty() )
            return null;
        return all.iterator().next();
    }
    
    // --
    @Override
    public boolean hasStyleClass()
    {
        return getModel().contains( MutablePattern.newSP( 
                                        getIdentity(), 
                                        R2bHelper.P_AZC_STYLE_CLASS ) );
    }
    
    // --
    @Override
    public boolean isStyleClassValid()
    {
        Collection<Element> values = 
            getValues( R2bHelper.P_AZC_STYLE_CLASS );
        boolean result = true;
        for( Element value : values )
        {
            try
            {
                // Each style-class value must resolve in the space to a StyleClass bean. An
                // unresolved value or a throwing lookup fails the check.
                RdfBean aux = getSpace().get( value );
                if( aux != null )
                    result = StyleClass.class.isAssignableFrom( aux.getClass() );
                else
                    result = false;
            }
            catch( Exception ex )
            {
                result = false;
            }
            if( !result )
                break;
        }
        return result;
    }
    
    // --
    @Override
    public Collection<InvalidityReason> getStyleClassInvalidityReasons()
    {
        // Reports every failing style-class value with StyleClass.class as the expected range.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = 
            getValues( R2bHelper.P_AZC_STYLE_CLASS );
        for( Element value : values )
        {
            Collection<Element> types = getModel().getTypes( value );
            try
            {
                RdfBean aux = getSpace().get( value );
                if( aux != null )
                {
                    if( !StyleClass.class.isAssignableFrom( aux.getClass() ) )
                        reasons.add( 
                                new ObjectPropertyRangeViolation( 
                                    R2bHelper.P_AZC_STYLE_CLASS, 
                                    value, StyleClass.class, types ) );
                }
                else
                    reasons.add( 
                            new ObjectPropertyRangeViolation( 
                                R2bHelper.P_AZC_STYLE_CLASS, 
                                value, StyleClass.class, types ) );
            }
            catch( Exception ex )
            {
                reasons.add( 
                        new ObjectPropertyRangeViolation( 
                            R2bHelper.P_AZC_STYLE_CLASS, 
                            value, StyleClass.class, types ) );
            }
        }
        return reasons;
    }
    
    //--
    @Override
    public void setTooltip( PopupComponent pTooltip )
    {
        // The tooltip is a PopupComponent bean under its own predicate. It is distinct from
        // TooltipText, which takes ContentHolder beans.
        removeTriples( R2bHelper.P_AZC_TOOLTIP );
        getModel().add( newTriple( R2bHelper.P_AZC_TOOLTIP, 
                                    pTooltip ) );
    }
    
    // --
    @Override
    public void setTooltip( Collection<PopupComponent> pTooltip )
    {
        // Clears the tooltip predicate, then adds each popup through addTooltip.
        removeTooltip();
        for( PopupComponent aux : pTooltip )
            addTooltip( aux );
    }
    
    // --
    @Override
    public void addTooltip( PopupComponent pTooltip )
    {
        getModel().add( newTriple( R2bHelper.P_AZC_TOOLTIP, 
                                    pTooltip ) );
    }
    
    // --
    @Override
    public void removeTooltip( PopupComponent pTooltip )
    {
        removeTriple( R2bHelper.P_AZC_TOOLTIP, pTooltip );
    }
    
    // --
    @Override
    public void removeTooltip()
    {
        removeTriples( R2bHelper.P_AZC_TOOLTIP );
    }
    
    // --
    @Override
    public Collection<PopupComponent> getTooltip()
    {
        // Reads the tooltip objects as PopupComponent beans through the base class.
        return getValues( PopupComponent.class, R2bHelper.P_AZC_TOOLTIP );
    }
    
    // --
    @Override
    public PopupComponent getOneTooltip()
    {
        Collection<PopupComponent> all = getTooltip();
        if( all.isEmpty() )
            return null;
        return all.iterator().next();
    }
    
    // --
    @Override
    public boolean hasTooltip()
    {
        return getModel().contains( MutablePattern.newSP( 
                                        getIdentity(), 
                                        R2bHelper.P_AZC_TOOLTIP ) );
    }
    
    // --
    @Override
    public boolean isTooltipValid()
    {
        Collection<Element> values = 
            getValues( R2bHelper.P_AZC_TOOLTIP );
        boolean result = true;
        for( Element value : values )
        {
            try
            {
                // A tooltip value must resolve to a PopupComponent bean. A null bean or an
                // exception ends the scan with false.
                RdfBean aux = getSpace().get( value );
                if( aux != null )
                    result = PopupComponent.class.isAssignableFrom( aux.getClass() );
                else
                    result = false;
            }
            catch( Exception ex )
            {
                result = false;
            }
            if( !result )
                break;
        }
        return result;
    }
    
    // --
    @Override
    public Collection<InvalidityReason> getTooltipInvalidityReasons()
    {
        // Collects a PopupComponent range violation for every failing tooltip value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = 
            getValues( R2bHelper.P_AZC_TOOLTIP );
        for( Element value : values )
        {
            Collection<Element> types = getModel().getTypes( value );
            try
            {
                RdfBean aux = getSpace().get( value );
                if( aux != null )
                {
                    if( !PopupComponent.class.isAssignableFrom( aux.getClass() ) )
                        reasons.add( 
                                new ObjectPropertyRangeViolation( 
                                    R2bHelper.P_AZC_TOOLTIP, 
                                    value, PopupComponent.class, types ) );
                }
                else
                    reasons.add( 
                            new ObjectPropertyRangeViolation( 
                                R2bHelper.P_AZC_TOOLTIP, 
                                value, PopupComponent.class, types ) );
            }
            catch( Exception ex )
            {
                reasons.add( 
                        new ObjectPropertyRangeViolation( 
                            R2bHelper.P_AZC_TOOLTIP, 
                            value, PopupComponent.class, types ) );
            }
        }
        return reasons;
    }
    
    //--
    @Override
    public void setWidth( Measure pWidth )
    {
        // Width is a Measure bean. Clearing first leaves exactly one width statement after the
        // call.
        removeTriples( R2bHelper.P_AZC_WIDTH );
        getModel().add( newTriple( R2bHelper.P_AZC_WIDTH, 
                                    pWidth ) );
    }
    
    // --
    @Override
    public void setWidth( Collection<Measure> pWidth )
    {
        // Replaces all widths with the given Measure beans.
        removeWidth();
        for( Measure aux : pWidth )
            addWidth( aux );
    }
    
    // --
    @Override
    public void addWidth( Measure pWidth )
    {
        getModel().add( newTriple( R2bHelper.P_AZC_WIDTH, 
                                    pWidth ) );
    }
    
    // --
    @Override
    public void removeWidth( Measure pWidth )
    {
        removeTriple( R2bHelper.P_AZC_WIDTH, pWidth );
    }
    
    // --
    @Override
    public void removeWidth()
    {
        removeTriples( R2bHelper.P_AZC_WIDTH );
    }
    
    // --
    @Override
    public Collection<Measure> getWidth()
    {
        // Reads the width objects as Measure beans through the base class.
        return getValues( Measure.class, R2bHelper.P_AZC_WIDTH );
    }
    
    // --
    @Override
    public Measure getOneWidth()
    {
        Collection<Measure> all = getWidth();
        if( all.isEmpty() )
            return null;
        return all.iterator().next();
    }
    
    // --
    @Override
    public boolean hasWidth()
    {
        return getModel().contains( MutablePattern.newSP( 
                                        getIdentity(), 
                                        R2bHelper.P_AZC_WIDTH ) );
    }
    
    // --
    @Override
    public boolean isWidthValid()
    {
        Collection<Element> values = 
            getValues( R2bHelper.P_AZC_WIDTH );
        boolean result = true;
        for( Element value : values )
        {
            try
            {
                // Each width value must resolve to a Measure bean. Anything else makes isValid
                // return false at this step unless an earlier check already failed.
                RdfBean aux = getSpace().get( value );
                if( aux != null )
                    result = Measure.class.isAssignableFrom( aux.getClass() );
                else
                    result = false;
            }
            catch( Exception ex )
            {
                result = false;
            }
            if( !result )
                break;
        }
        return result;
    }
    
    // --
    @Override
    public Collection<InvalidityReason> getWidthInvalidityReasons()
    {
        // Every failing width value gets its own violation, with the value's types captured before
        // the lookup.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = 
            getValues( R2bHelper.P_AZC_WIDTH );
        for( Element value : values )
        {
            Collection<Element> types = getModel().getTypes( value );
            try
            {
                RdfBean aux = getSpace().get( value );
                if( aux != null )
                {
                    if( !Measure.class.isAssignableFrom( aux.getClass() ) )
                        reasons.add( 
                                new ObjectPropertyRangeViolation( 
                                    R2bHelper.P_AZC_WIDTH, 
                                    value, Measure.class, types ) );
                }
                else
                    reasons.add( 
                            new ObjectPropertyRangeViolation( 
                                R2bHelper.P_AZC_WIDTH, 
                                value, Measure.class, types ) );
            }
            catch( Exception ex )
            {
                reasons.add( 
                        new ObjectPropertyRangeViolation( 
                            R2bHelper.P_AZC_WIDTH, 
                            value, Measure.class, types ) );
            }
        }
        return reasons;
    }
    
    //--
    @Override
    public void setVisible( Boolean pVisible )
    {
        // Visible is single-valued: there is no adder and no collection setter. Setting clears any
        // earlier statements and then adds one XSD.BOOLEAN literal.
        removeTriples( R2bHelper.P_AZC_VISIBLE );
        getModel().add( newTriple( R2bHelper.P_AZC_VISIBLE, 
                                   pVisible, XSD.BOOLEAN ) );
    }
    
    // --
    @Override
    public Boolean getVisible()
    {
        // Reads one element through getValue and converts it as XSD.BOOLEAN. The result is null
        // when no statement exists, so callers must treat null as unset rather than as false. It
        // calls asLiteral directly without first testing isLiteral; isVisibleValid is the method
        // that reports non-literal values.
        Element aux = getValue( R2bHelper.P_AZC_VISIBLE );
        return 
            aux == null ? 
            null : 
            (Boolean) getDtMappings().toJava( aux.asLiteral().getValue(), 
                                              XSD.BOOLEAN );
    }
    
    // --
    @Override
    public void removeVisible()
    {
        // Deletes every visible statement, after which getVisible returns null.
        removeTriples( R2bHelper.P_AZC_VISIBLE );
    }
    
    // --
    @Override
    public boolean hasVisible()
    {
        return getModel().contains( MutablePattern.newSP( 
                                        getIdentity(), 
                                        R2bHelper.P_AZC_VISIBLE ) );
    }
    
    // --
    @Override
    public boolean isVisibleValid()
    {
        // Scans every visible statement, not just the one getVisible would read. Extra boolean
        // statements added to the model by other means are checked as well.
        Collection<Element> values = 
            getValues( R2bHelper.P_AZC_VISIBLE );
        boolean result = true;
        for( Element value : values )
        {
            // A visible value must be a literal typed XSD.BOOLEAN whose lexical form the datatype
            // mappings accept.
            if( !value.isLiteral() )
                result = false;
            else if( !value.asLiteral().hasDatatype() 
                    || !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) 
                    || !getDtMappings().isValid( value.asLiteral() ) )
                result = false;
            if( !result )
                break;
        }
        return result;
    }
    
    // --
    @Override
    public Collection<InvalidityReason> getVisibleInvalidityReasons()
    {
        // Classifies each bad visible value by its first failing test, with XSD.BOOLEAN as the
        // expected datatype.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = 
            getValues( R2bHelper.P_AZC_VISIBLE );
        for( Element value : values )
        {
            if( value.isLiteral() )
            {
                LiteralRangeViolationType type = null;
                if( !value.asLiteral().hasDatatype() )
                    type = LiteralRangeViolationType.NO_TYPE;
                else if( !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) )
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if( !getDtMappings().isValid( value.asLiteral() ) )
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                if( type != null )
                    reasons.add( 
                            new LiteralRangeViolation( 
                                R2bHelper.P_AZC_VISIBLE, 
                                value, XSD.BOOLEAN, type ) );
            }
            else
                reasons.add( 
                        new LiteralRangeViolation( 
                            R2bHelper.P_AZC_VISIBLE, 
                            value, XSD.BOOLEAN, 
                            LiteralRangeViolationType.NOT_A_LITERAL ) );
        }
        return reasons;
    }
    
    //--
    public void setChildren( Children pChildren )
    {
        // Children has a setter, a getter, a remover and a has method but no adder, so this class
        // only ever writes a single Children bean.
        removeTriples( R2bHelper.P_UI_CHILDREN );
        getModel().add( newTriple( R2bHelper.P_UI_CHILDREN, 
                                    pChildren ) );
    }
    
    // --
    @Override
    public Children getChildren()
    {
        // Uses a raw Collection and a cast to return the first element of the typed lookup, or
        // null when there is none.
        Collection values = getValues( Children.class, R2bHelper.P_UI_CHILDREN );
        return values.isEmpty() ? null : (Children) values.iterator().next();
    }
    
    /**
     * Deletes every children statement, which leaves hasChildren false and getChildren null.
     */
    public void removeChildren()
    {
        removeTriples( R2bHelper.P_UI_CHILDREN );
    }
    
    // --
    public boolean hasChildren()
    {
        return getModel().contains( MutablePattern.newSP( 
                                        getIdentity(), 
                                        R2bHelper.P_UI_CHILDREN ) );
    }
    
    // --
    public boolean isChildrenValid()
    {
        Collection<Element> values = 
            getValues( R2bHelper.P_UI_CHILDREN );
        boolean result = true;
        for( Element value : values )
        {
            try
            {
                // A children value must resolve to a bean assignable to Children. A null bean or a
                // throwing lookup fails the check.
                RdfBean aux = getSpace().get( value );
                if( aux != null )
                    result = Children.class.isAssignableFrom( aux.getClass() );
                else
                    result = false;
            }
            catch( Exception ex )
            {
                result = false;
            }
            if( !result )
                break;
        }
        return result;
    }
    
    // --
    public Collection<InvalidityReason> getChildrenInvalidityReasons()
    {
        // Reports every failing children value, including values added to the model by means other
        // than setChildren.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = 
            getValues( R2bHelper.P_UI_CHILDREN );
        for( Element value : values )
        {
            Collection<Element> types = getModel().getTypes( value );
            try
            {
                RdfBean aux = getSpace().get( value );
                if( aux != null )
                {
                    if( !Children.class.isAssignableFrom( aux.getClass() ) )
                        reasons.add( 
                                new ObjectPropertyRangeViolation( 
                                    R2bHelper.P_UI_CHILDREN, 
                                    value, Children.class, types ) );
                }
                else
                    reasons.add( 
                            new ObjectPropertyRangeViolation( 
                                R2bHelper.P_UI_CHILDREN, 
                                value, Children.class, types ) );
            }
            catch( Exception ex )
            {
                reasons.add( 
                        new ObjectPropertyRangeViolation( 
                            R2bHelper.P_UI_CHILDREN, 
                            value, Children.class, types ) );
            }
        }
        return reasons;
    }
    
    //--
    @Override
    public void setOnCtrlKey( CtrlKeyEvent pOnCtrlKey )
    {
        // Ctrl-key handlers are CtrlKeyEvent beans. Clearing first makes the given event the only
        // handler.
        removeTriples( R2bHelper.P_CZE_ON_CTRL_KEY );
        getModel().add( newTriple( R2bHelper.P_CZE_ON_CTRL_KEY, 
                                    pOnCtrlKey ) );
    }
    
    // --
    @Override
    public void setOnCtrlKey( Collection<CtrlKeyEvent> pOnCtrlKey )
    {
        // Clears the ctrl-key predicate and then adds each event through addOnCtrlKey.
        removeOnCtrlKey();
        for( CtrlKeyEvent aux : pOnCtrlKey )
            addOnCtrlKey( aux );
    }
    
    // --
    @Override
    public void addOnCtrlKey( CtrlKeyEvent pOnCtrlKey )
    {
        getModel().add( newTriple( R2bHelper.P_CZE_ON_CTRL_KEY, 
                                    pOnCtrlKey ) );
    }
    
    // --
    @Override
    public void removeOnCtrlKey( CtrlKeyEvent pOnCtrlKey )
    {
        removeTriple( R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey );
    }
    
    // --
    @Override
    public void removeOnCtrlKey()
    {
        removeTriples( R2bHelper.P_CZE_ON_CTRL_KEY );
    }
    
    // --
    @Override
    public Collection<CtrlKeyEvent> getOnCtrlKey()
    {
        // Reads the ctrl-key handlers as CtrlKeyEvent beans through the base class.
        return getValues( CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY );
    }
    
    // --
    @Override
    public CtrlKeyEvent getOneOnCtrlKey()
    {
        Collection<CtrlKeyEvent> all = getOnCtrlKey();
        if( all.isEmpty() )
            return null;
        return all.iterator().next();
    }
    
    // --
    @Override
    public boolean hasOnCtrlKey()
    {
        return getModel().contains( MutablePattern.newSP( 
                                        getIdentity(), 
                                        R2bHelper.P_CZE_ON_CTRL_KEY ) );
    }
    
    // --
    @Override
    public boolean isOnCtrlKeyValid()
    {
        Collection<Element> values = 
            getValues( R2bHelper.P_CZE_ON_CTRL_KEY );
        boolean result = true;
        for( Element value : values )
        {
            try
            {
                // Each ctrl-key value must resolve to a CtrlKeyEvent bean. The loop stops at the
                // first value that does not.
                RdfBean aux = getSpace().get( value );
                if( aux != null )
                    result = CtrlKeyEvent.class.isAssignableFrom( aux.getClass() );
                else
                    result = false;
            }
            catch( Exception ex )
            {
                result = false;
            }
            if( !result )
                break;
        }
        return result;
    }
    
    // --
    @Override
    public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons()
    {
        // One violation per failing ctrl-key value, naming CtrlKeyEvent as the expected class.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = 
            getValues( R2bHelper.P_CZE_ON_CTRL_KEY );
        for( Element value : values )
        {
            Collection<Element> types = getModel().getTypes( value );
            try
            {
                RdfBean aux = getSpace().get( value );
                if( aux != null )
                {
                    if( !CtrlKeyEvent.class.isAssignableFrom( aux.getClass() ) )
                        reasons.add( 
                                new ObjectPropertyRangeViolation( 
                                    R2bHelper.P_CZE_ON_CTRL_KEY, 
                                    value, CtrlKeyEvent.class, types ) );
                }
                else
                    reasons.add( 
                            new ObjectPropertyRangeViolation( 
                                R2bHelper.P_CZE_ON_CTRL_KEY, 
                                value, CtrlKeyEvent.class, types ) );
            }
            catch( Exception ex )
            {
                reasons.add( 
                        new ObjectPropertyRangeViolation( 
                            R2bHelper.P_CZE_ON_CTRL_KEY, 
                            value, CtrlKeyEvent.class, types ) );
            }
        }
        return reasons;
    }
    
    //--
    @Override
    public void setTooltipText( ContentHolder pTooltipText )
    {
        // Tooltip text is a ContentHolder bean linked by an object statement, not a string
        // literal.
        removeTriples( R2bHelper.P_AZC_TOOLTIP_TEXT );
        getModel().add( newTriple( R2bHelper.P_AZC_TOOLTIP_TEXT, 
                                    pTooltipText ) );
    }
    
    // --
    @Override
    public void setTooltipText( Collection<ContentHolder> pTooltipText )
    {
        // Replaces all tooltip-text links with the given ContentHolder beans.
        removeTooltipText();
        for( ContentHolder aux : pTooltipText )
            addTooltipText( aux );
    }
    
    // --
    @Override
    public void addTooltipText( ContentHolder pTooltipText )
    {
        getModel().add( newTriple( R2bHelper.P_AZC_TOOLTIP_TEXT, 
                                    pTooltipText ) );
    }
    
    // --
    @Override
    public void removeTooltipText( ContentHolder pTooltipText )
    {
        removeTriple( R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText );
    }
    
    // --
    @Override
    public void removeTooltipText()
    {
        removeTriples( R2bHelper.P_AZC_TOOLTIP_TEXT );
    }
    
    // --
    @Override
    public Collection<ContentHolder> getTooltipText()
    {
        // Reads the tooltip-text objects as ContentHolder beans through the base class.
        return getValues( ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT );
    }
    
    // --
    @Override
    public ContentHolder getOneTooltipText()
    {
        Collection<ContentHolder> all = getTooltipText();
        if( all.isEmpty() )
            return null;
        return all.iterator().next();
    }
    
    // --
    @Override
    public boolean hasTooltipText()
    {
        return getModel().contains( MutablePattern.newSP( 
                                        getIdentity(), 
                                        R2bHelper.P_AZC_TOOLTIP_TEXT ) );
    }
    
    // --
    @Override
    public boolean isTooltipTextValid()
    {
        Collection<Element> values = 
            getValues( R2bHelper.P_AZC_TOOLTIP_TEXT );
        boolean result = true;
        for( Element value : values )
        {
            try
            {
                // A tooltip-text value must resolve to a ContentHolder bean. A missing bean or an
                // exception makes it invalid.
                RdfBean aux = getSpace().get( value );
                if( aux != null )
                    result = ContentHolder.class.isAssignableFrom( aux.getClass() );
                else
                    result = false;
            }
            catch( Exception ex )
            {
                result = false;
            }
            if( !result )
                break;
        }
        return result;
    }
    
    // --
    @Override
    public Collection<InvalidityReason> getTooltipTextInvalidityReasons()
    {
        // Collects violations for every failing tooltip-text value, with ContentHolder.class as
        // the expected range.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = 
            getValues( R2bHelper.P_AZC_TOOLTIP_TEXT );
        for( Element value : values )
        {
            Collection<Element> types = getModel().getTypes( value );
            try
            {
                RdfBean aux = getSpace().get( value );
                if( aux != null )
                {
                    if( !ContentHolder.class.isAssignableFrom( aux.getClass() ) )
                        reasons.add( 
                                new ObjectPropertyRangeViolation( 
                                    R2bHelper.P_AZC_TOOLTIP_TEXT, 
                                    value, ContentHolder.class, types ) );
                }
                else
                    reasons.add( 
                            new ObjectPropertyRangeViolation( 
                                R2bHelper.P_AZC_TOOLTIP_TEXT, 
                                value, ContentHolder.class, types ) );
            }
            catch( Exception ex )
            {
                reasons.add( 
                        new ObjectPropertyRangeViolation( 
                            R2bHelper.P_AZC_TOOLTIP_TEXT, 
                            value, ContentHolder.class, types ) );
            }
        }
        return reasons;
    }
    
    //--
    @Override
    public void setMold( String pMold )
    {
        // The mold is an XSD.STRING literal. Clearing first leaves one mold after the call.
        removeTriples( R2bHelper.P_AZC_MOLD );
        getModel().add( newTriple( R2bHelper.P_AZC_MOLD, 
                                   pMold, XSD.STRING ) );
    }
    
    // --
    @Override
    public void setMold( Collection<String> pMold )
    {
        // Replaces all molds with one XSD.STRING literal per element.
        removeMold();
        for( String aux : pMold )
            addMold( aux );
    }
    
    // --
    @Override
    public void addMold( String pMold )
    {
        getModel().add( newTriple( R2bHelper.P_AZC_MOLD, 
                                   pMold, XSD.STRING ) );
    }
    
    // --
    @Override
    public void removeMold( String pMold )
    {
        removeTriple( R2bHelper.P_AZC_MOLD, 
                      pMold, XSD.STRING );
    }
    
    // --
    @Override
    public void removeMold()
    {
        removeTriples( R2bHelper.P_AZC_MOLD );
    }
    
    // --
    @Override
    public Collection<String> getMold()
    {
        // Non-literal objects are skipped, and each literal is converted as XSD.STRING. Identical
        // mold strings collapse into one entry of the HashSet.
        Collection<Element> literals = 
            getValues( R2bHelper.P_AZC_MOLD );
        Collection<String> values = new HashSet<String>( literals.size() );
        for( Element literal : literals )
        {
            if( literal.isLiteral() )
                values.add( 
                    (String) getDtMappings().toJava( 
                                literal.asLiteral().getValue(), XSD.STRING ) );
        }
        return values;
    }
    
    // --
    @Override
    public String getOneMold()
    {
        // Returns null with no mold literal. Among several molds, the HashSet decides which one is
        // returned.
        Collection<String> all = getMold();
        if( all.isEmpty() )
            return null;
        return all.iterator().next();
    }
    
    // --
    @Override
    public boolean hasMold()
    {
        return getModel().contains( MutablePattern.newSP( getIdentity(), 
                                                         R2bHelper.P_AZC_MOLD ) );
    }
    
    // --
    @Override
    public boolean isMoldValid()
    {
        Collection<Element> values = getValues( R2bHelper.P_AZC_MOLD );
        boolean result = true;
        for( Element value : values )
        {
            // A mold value must be a literal typed XSD.STRING that the mappings accept. The first
            // failing value ends the scan.
            if( !value.isLiteral() )
                result = false;
            else if( !value.asLiteral().hasDatatype() 
                    || !XSD.STRING.equals( value.asLiteral().getDatatype() ) 
                    || !getDtMappings().isValid( value.asLiteral() ) )
                result = false;
            if( !result )
                break;
        }
        return result;
    }
    
    // --
    @Override
    public Collection<InvalidityReason> getMoldInvalidityReasons()
    {
        // Reports each failing mold value with its violation kind, with at most one reason per
        // value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = getValues( R2bHelper.P_AZC_MOLD );
        for( Element value : values )
        {
            if( value.isLiteral() )
            {
                LiteralRangeViolationType type = null;
                if( !value.asLiteral().hasDatatype() )
                    type = LiteralRangeViolationType.NO_TYPE;
                else if( !XSD.STRING.equals( value.asLiteral().getDatatype() ) )
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if( !getDtMappings().isValid( value.asLiteral() ) )
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                if( type != null )
                    reasons.add( 
                            new LiteralRangeViolation( 
                                R2bHelper.P_AZC_MOLD, 
                                value, XSD.STRING, type ) );
            }
            else
                reasons.add( 
                        new LiteralRangeViolation( 
                            R2bHelper.P_AZC_MOLD, 
                            value, XSD.STRING, 
                            LiteralRangeViolationType.NOT_A_LITERAL ) );
        }
        return reasons;
    }
    
    //--
    public void setParent( Container pParent )
    {
        // Parent is written as a single Container link. As with children, there is no adder or
        // collection setter.
        removeTriples( R2bHelper.P_UI_PARENT );
        getModel().add( newTriple( R2bHelper.P_UI_PARENT, 
                                    pParent ) );
    }
    
    // --
    @Override
    public Container getParent()
    {
        // Returns the first Container bean found under the parent predicate, or null when there is
        // none.
        Collection values = getValues( Container.class, R2bHelper.P_UI_PARENT );
        return values.isEmpty() ? null : (Container) values.iterator().next();
    }
    
    /**
     * Deletes every parent statement, after which getParent returns null.
     */
    public void removeParent()
    {
        removeTriples( R2bHelper.P_UI_PARENT );
    }
    
    // --
    public boolean hasParent()
    {
        return getModel().contains( MutablePattern.newSP( 
                                        getIdentity(), 
                                        R2bHelper.P_UI_PARENT ) );
    }
    
    // --
    public boolean isParentValid()
    {
        Collection<Element> values = 
            getValues( R2bHelper.P_UI_PARENT );
        boolean result = true;
        for( Element value : values )
        {
            try
            {
                // A parent value must resolve to a bean assignable to Container. Any other outcome
                // fails the check.
                RdfBean aux = getSpace().get( value );
                if( aux != null )
                    result = Container.class.isAssignableFrom( aux.getClass() );
                else
                    result = false;
            }
            catch( Exception ex )
            {
                result = false;
            }
            if( !result )
                break;
        }
        return result;
    }
    
    // --
    public Collection<InvalidityReason> getParentInvalidityReasons()
    {
        // Reports every failing parent value with Container.class as the expected range.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = 
            getValues( R2bHelper.P_UI_PARENT );
        for( Element value : values )
        {
            Collection<Element> types = getModel().getTypes( value );
            try
            {
                RdfBean aux = getSpace().get( value );
                if( aux != null )
                {
                    if( !Container.class.isAssignableFrom( aux.getClass() ) )
                        reasons.add( 
                                new ObjectPropertyRangeViolation( 
                                    R2bHelper.P_UI_PARENT, 
                                    value, Container.class, types ) );
                }
                else
                    reasons.add( 
                            new ObjectPropertyRangeViolation( 
                                R2bHelper.P_UI_PARENT, 
                                value, Container.class, types ) );
            }
            catch( Exception ex )
            {
                reasons.add( 
                        new ObjectPropertyRangeViolation( 
                            R2bHelper.P_UI_PARENT, 
                            value, Container.class, types ) );
            }
        }
        return reasons;
    }
    
    //--
    @Override
    public void setSclass( String pSclass )
    {
        // Sclass is an XSD.STRING literal, distinct from the StyleClass bean property above.
        removeTriples( R2bHelper.P_AZC_SCLASS );
        getModel().add( newTriple( R2bHelper.P_AZC_SCLASS, 
                                   pSclass, XSD.STRING ) );
    }
    
    // --
    @Override
    public void setSclass( Collection<String> pSclass )
    {
        // Replaces all sclass strings, adding one XSD.STRING literal per element.
        removeSclass();
        for( String aux : pSclass )
            addSclass( aux );
    }
    
    // --
    @Override
    public void addSclass( String pSclass )
    {
        getModel().add( newTriple( R2bHelper.P_AZC_SCLASS, 
                                   pSclass, XSD.STRING ) );
    }
    
    // --
    @Override
    public void removeSclass( String pSclass )
    {
        // The XSD.STRING datatype is passed with the text, so the statement to delete is
        // identified as a literal of that text and type.
        removeTriple( R2bHelper.P_AZC_SCLASS, 
                      pSclass, XSD.STRING );
    }
    
    // --
    @Override
    public void removeSclass()
    {
        removeTriples( R2bHelper.P_AZC_SCLASS );
    }
    
    // --
    @Override
    public Collection<String> getSclass()
    {
        // Skips non-literal objects, converts each literal as XSD.STRING, and merges duplicates in
        // the HashSet.
        Collection<Element> literals = 
            getValues( R2bHelper.P_AZC_SCLASS );
        Collection<String> values = new HashSet<String>( literals.size() );
        for( Element literal : literals )
        {
            if( literal.isLiteral() )
                values.add( 
                    (String) getDtMappings().toJava( 
                                literal.asLiteral().getValue(), XSD.STRING ) );
        }
        return values;
    }
    
    // --
    @Override
    public String getOneSclass()
    {
        Collection<String> all = getSclass();
        if( all.isEmpty() )
            return null;
        return all.iterator().next();
    }
    
    // --
    @Override
    public boolean hasSclass()
    {
        return getModel().contains( MutablePattern.newSP( 
                                        getIdentity(), 
                                        R2bHelper.P_AZC_SCLASS ) );
    }
    
    // --
    @Override
    public boolean isSclassValid()
    {
        Collection<Element> values = getValues( R2bHelper.P_AZC_SCLASS );
        boolean result = true;
        for( Element value : values )
        {
            // An sclass value must be a literal typed XSD.STRING that the mappings accept.
            if( !value.isLiteral() )
                result = false;
            else if( !value.asLiteral().hasDatatype() 
                    || !XSD.STRING.equals( value.asLiteral().getDatatype() ) 
                    || !getDtMappings().isValid( value.asLiteral() ) )
                result = false;
            if( !result )
                break;
        }
        return result;
    }
    
    // --
    @Override
    public Collection<InvalidityReason> getSclassInvalidityReasons()
    {
        // Classifies each failing sclass value, with NOT_A_LITERAL for resources and the first
        // failing literal test otherwise.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = getValues( R2bHelper.P_AZC_SCLASS );
        for( Element value : values )
        {
            if( value.isLiteral() )
            {
                LiteralRangeViolationType type = null;
                if( !value.asLiteral().hasDatatype() )
                    type = LiteralRangeViolationType.NO_TYPE;
                else if( !XSD.STRING.equals( value.asLiteral().getDatatype() ) )
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if( !getDtMappings().isValid( value.asLiteral() ) )
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                if( type != null )
                    reasons.add( 
                            new LiteralRangeViolation( 
                                R2bHelper.P_AZC_SCLASS, 
                                value, XSD.STRING, type ) );
            }
            else
                reasons.add( 
                        new LiteralRangeViolation( 
                            R2bHelper.P_AZC_SCLASS, 
                            value, XSD.STRING, 
                            LiteralRangeViolationType.NOT_A_LITERAL ) );
        }
        return reasons;
    }
    
    //--
    @Override
    public void setOnDoubleClick( MouseEvent pOnDoubleClick )
    {
        // Double-click handlers are MouseEvent beans under their own predicate, separate from the
        // click and right-click handlers.
        removeTriples( R2bHelper.P_CZE_ON_DOUBLE_CLICK );
        getModel().add( newTriple( R2bHelper.P_CZE_ON_DOUBLE_CLICK, 
                                    pOnDoubleClick ) );
    }
    
    // --
    @Override
    public void setOnDoubleClick( Collection<MouseEvent> pOnDoubleClick )
    {
        // Clears the double-click handlers and then adds each given event.
        removeOnDoubleClick();
        for( MouseEvent aux : pOnDoubleClick )
            addOnDoubleClick( aux );
    }
    
    // --
    @Override
    public void addOnDoubleClick( MouseEvent pOnDoubleClick )
    {
        getModel().add( newTriple( R2bHelper.P_CZE_ON_DOUBLE_CLICK, 
                                    pOnDoubleClick ) );
    }
    
    // --
    @Override
    public void removeOnDoubleClick( MouseEvent pOnDoubleClick )
    {
        removeTriple( R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick );
    }
    
    // --
    @Override
    public void removeOnDoubleClick()
    {
        removeTriples( R2bHelper.P_CZE_ON_DOUBLE_CLICK );
    }
    
    // --
    @Override
    public Collection<MouseEvent> getOnDoubleClick()
    {
        // Reads the double-click handlers as MouseEvent beans through the base class.
        return getValues( MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK );
    }
    
    // --
    @Override
    public MouseEvent getOneOnDoubleClick()
    {
        Collection<MouseEvent> all = getOnDoubleClick();
        if( all.isEmpty() )
            return null;
        return all.iterator().next();
    }
    
    // --
    @Override
    public boolean hasOnDoubleClick()
    {
        return getModel().contains( MutablePattern.newSP( 
                                        getIdentity(), 
                                        R2bHelper.P_CZE_ON_DOUBLE_CLICK ) );
    }
    
    // --
    @Override
    public boolean isOnDoubleClickValid()
    {
        Collection<Element> values = 
            getValues( R2bHelper.P_CZE_ON_DOUBLE_CLICK );
        boolean result = true;
        for( Element value : values )
        {
            try
            {
                // Each double-click value must resolve to a MouseEvent bean. The scan stops at the
                // first value that does not.
                RdfBean aux = getSpace().get( value );
                if( aux != null )
                    result = MouseEvent.class.isAssignableFrom( aux.getClass() );
                else
                    result = false;
            }
            catch( Exception ex )
            {
                result = false;
            }
            if( !result )
                break;
        }
        return result;
    }
    
    // --
    @Override
    public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons()
    {
        // One MouseEvent range violation per failing double-click value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = 
            getValues( R2bHelper.P_CZE_ON_DOUBLE_CLICK );
        for( Element value : values )
        {
            Collection<Element> types = getModel().getTypes( value );
            try
            {
                RdfBean aux = getSpace().get( value );
                if( aux != null )
                {
                    if( !MouseEvent.class.isAssignableFrom( aux.getClass() ) )
                        reasons.add( 
                                new ObjectPropertyRangeViolation( 
                                    R2bHelper.P_CZE_ON_DOUBLE_CLICK, 
                                    value, MouseEvent.class, types ) );
                }
                else
                    reasons.add( 
                            new ObjectPropertyRangeViolation( 
                                R2bHelper.P_CZE_ON_DOUBLE_CLICK, 
                                value, MouseEvent.class, types ) );
            }
            catch( Exception ex )
            {
                reasons.add( 
                        new ObjectPropertyRangeViolation( 
                            R2bHelper.P_CZE_ON_DOUBLE_CLICK, 
                            value, MouseEvent.class, types ) );
            }
        }
        return reasons;
    }
    
    //--
    public void setUserDefinedProperty( UserDefinedProperty pUserDefinedProperty )
    {
        // Replaces all user-defined-property links with a single one, because the predicate is
        // cleared before the add.
        removeTriples( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
        getModel().add( newTriple( R2bHelper.P_UI_USER_DEFINED_PROPERTY, 
                                    pUserDefinedProperty ) );
    }
    
    // --
    public void setUserDefinedProperty( Collection<UserDefinedProperty> pUserDefinedProperty )
    {
        // Clears the predicate, then adds each UserDefinedProperty through addUserDefinedProperty.
        // An empty collection leaves none.
        removeUserDefinedProperty();
        for( UserDefinedProperty aux : pUserDefinedProperty )
            addUserDefinedProperty( aux );
    }
    
    // --
    public void addUserDefinedProperty( UserDefinedProperty pUserDefinedProperty )
    {
        getModel().add( newTriple( R2bHelper.P_UI_USER_DEFINED_PROPERTY, 
                                    pUserDefinedProperty ) );
    }
    
    // --
    public void removeUserDefinedProperty( UserDefinedProperty pUserDefinedProperty )
    {
        removeTriple( R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty );
    }
    
    // --
    public void removeUserDefinedProperty()
    {
        removeTriples( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
    }
    
    // --
    public Collection<UserDefinedProperty> getUserDefinedProperty()
    {
        // Reads the user-defined-property objects as UserDefinedProperty beans through the base
        // class.
        return getValues( UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY );
    }
    
    // --
    public UserDefinedProperty getOneUserDefinedProperty()
    {
        Collection<UserDefinedProperty> all = getUserDefinedProperty();
        if( all.isEmpty() )
            return null;
        return all.iterator().next();
    }
    
    // --
    public boolean hasUserDefinedProperty()
    {
        return getModel().contains( MutablePattern.newSP( 
                                        getIdentity(), 
                                        R2bHelper.P_UI_USER_DEFINED_PROPERTY ) );
    }
    
    // --
    public boolean isUserDefinedPropertyValid()
    {
        Collection<Element> values = 
            getValues( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
        boolean result = true;
        for( Element value : values )
        {
            try
            {
                // Each value must resolve to a UserDefinedProperty bean. A null bean or a throwing
                // lookup fails the check.
                RdfBean aux = getSpace().get( value );
                if( aux != null )
                    result = UserDefinedProperty.class.isAssignableFrom( aux.getClass() );
                else
                    result = false;
            }
            catch( Exception ex )
            {
                result = false;
            }
            if( !result )
                break;
        }
        return result;
    }
    
    // --
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
    {
        // Reports every failing user-defined-property value, naming UserDefinedProperty as the
        // expected class.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = 
            getValues( R2bHelper.P_UI_USER_DEFINED_PROPERTY );
        for( Element value : values )
        {
            Collection<Element> types = getModel().getTypes( value );
            try
            {
                RdfBean aux = getSpace().get( value );
                if( aux != null )
                {
                    if( !UserDefinedProperty.class.isAssignableFrom( aux.getClass() ) )
                        reasons.add( 
                                new ObjectPropertyRangeViolation( 
                                    R2bHelper.P_UI_USER_DEFINED_PROPERTY, 
                                    value, UserDefinedProperty.class, types ) );
                }
                else
                    reasons.add( 
                            new ObjectPropertyRangeViolation( 
                                R2bHelper.P_UI_USER_DEFINED_PROPERTY, 
                                value, UserDefinedProperty.class, types ) );
            }
            catch( Exception ex )
            {
                reasons.add( 
                        new ObjectPropertyRangeViolation( 
                            R2bHelper.P_UI_USER_DEFINED_PROPERTY, 
                            value, UserDefinedProperty.class, types ) );
            }
        }
        return reasons;
    }
    
    //--
    @Override
    public void setTop( Measure pTop )
    {
        // Top is a Measure bean, like left, width and height. Clearing first leaves one top value.
        removeTriples( R2bHelper.P_AZC_TOP );
        getModel().add( newTriple( R2bHelper.P_AZC_TOP, 
                                    pTop ) );
    }
    
    // --
    @Override
    public void setTop( Collection<Measure> pTop )
    {
        // Replaces all top values with the given Measure beans.
        removeTop();
        for( Measure aux : pTop )
            addTop( aux );
    }
    
    // --
    @Override
    public void addTop( Measure pTop )
    {
        getModel().add( newTriple( R2bHelper.P_AZC_TOP, 
                                    pTop ) );
    }
    
    // --
    @Override
    public void removeTop( Measure pTop )
    {
        removeTriple( R2bHelper.P_AZC_TOP, pTop );
    }
    
    // --
    @Override
    public void removeTop()
    {
        removeTriples( R2bHelper.P_AZC_TOP );
    }
    
    // --
    @Override
    public Collection<Measure> getTop()
    {
        // Reads the top objects as Measure beans through the base class.
        return getValues( Measure.class, R2bHelper.P_AZC_TOP );
    }
    
    // --
    @Override
    public Measure getOneTop()
    {
        Collection<Measure> all = getTop();
        if( all.isEmpty() )
            return null;
        return all.iterator().next();
    }
    
    // --
    @Override
    public boolean hasTop()
    {
        return getModel().contains( MutablePattern.newSP( 
                                        getIdentity(), 
                                        R2bHelper.P_AZC_TOP ) );
    }
    
    // --
    @Override
    public boolean isTopValid()
    {
        Collection<Element> values = 
            getValues( R2bHelper.P_AZC_TOP );
        boolean result = true;
        for( Element value : values )
        {
            try
            {
                // Each top value must resolve to a Measure bean. The loop ends at the first that
                // does not.
                RdfBean aux = getSpace().get( value );
                if( aux != null )
                    result = Measure.class.isAssignableFrom( aux.getClass() );
                else
                    result = false;
            }
            catch( Exception ex )
            {
                result = false;
            }
            if( !result )
                break;
        }
        return result;
    }
    
    // --
    @Override
    public Collection<InvalidityReason> getTopInvalidityReasons()
    {
        // Collects a Measure range violation for every failing top value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = 
            getValues( R2bHelper.P_AZC_TOP );
        for( Element value : values )
        {
            Collection<Element> types = getModel().getTypes( value );
            try
            {
                RdfBean aux = getSpace().get( value );
                if( aux != null )
                {
                    if( !Measure.class.isAssignableFrom( aux.getClass() ) )
                        reasons.add( 
                                new ObjectPropertyRangeViolation( 
                                    R2bHelper.P_AZC_TOP, 
                                    value, Measure.class, types ) );
                }
                else
                    reasons.add( 
                            new ObjectPropertyRangeViolation( 
                                R2bHelper.P_AZC_TOP, 
                                value, Measure.class, types ) );
            }
            catch( Exception ex )
            {
                reasons.add( 
                        new ObjectPropertyRangeViolation( 
                            R2bHelper.P_AZC_TOP, 
                            value, Measure.class, types ) );
            }
        }
        return reasons;
    }
    
    //--
    @Override
    public void setZIndex( Integer pZIndex )
    {
        // The z-index is an XSD.INT literal. Clearing first leaves one value after the call.
        removeTriples( R2bHelper.P_AZC_Z_INDEX );
        getModel().add( newTriple( R2bHelper.P_AZC_Z_INDEX, 
                                   pZIndex, XSD.INT ) );
    }
    
    // --
    @Override
    public void setZIndex( Collection<Integer> pZIndex )
    {
        // Replaces all z-index values with one XSD.INT literal per element.
        removeZIndex();
        for( Integer aux : pZIndex )
            addZIndex( aux );
    }
    
    // --
    @Override
    public void addZIndex( Integer pZIndex )
    {
        getModel().add( newTriple( R2bHelper.P_AZC_Z_INDEX, 
                                   pZIndex, XSD.INT ) );
    }
    
    // --
    @Override
    public void removeZIndex( Integer pZIndex )
    {
        removeTriple( R2bHelper.P_AZC_Z_INDEX, 
                      pZIndex, XSD.INT );
    }
    
    // --
    @Override
    public void removeZIndex()
    {
        removeTriples( R2bHelper.P_AZC_Z_INDEX );
    }
    
    // --
    @Override
    public Collection<Integer> getZIndex()
    {
        // Skips non-literal objects, converts each literal as XSD.INT and casts the result to
        // Integer. Equal integers merge in the HashSet.
        Collection<Element> literals = 
            getValues( R2bHelper.P_AZC_Z_INDEX );
        Collection<Integer> values = new HashSet<Integer>( literals.size() );
        for( Element literal : literals )
        {
            if( literal.isLiteral() )
                values.add( 
                    (Integer) getDtMappings().toJava( 
                                literal.asLiteral().getValue(), XSD.INT ) );
        }
        return values;
    }
    
    // --
    @Override
    public Integer getOneZIndex()
    {
        // Returns null without any z-index literal. Among several values, the HashSet's iteration
        // decides which one is returned.
        Collection<Integer> all = getZIndex();
        if( all.isEmpty() )
            return null;
        return all.iterator().next();
    }
    
    // --
    @Override
    public boolean hasZIndex()
    {
        return getModel().contains( MutablePattern.newSP( getIdentity(), 
                                                         R2bHelper.P_AZC_Z_INDEX ) );
    }
    
    // --
    @Override
    public boolean isZIndexValid()
    {
        Collection<Element> values = getValues( R2bHelper.P_AZC_Z_INDEX );
        boolean result = true;
        for( Element value : values )
        {
            // A z-index value must be a literal typed XSD.INT that the datatype mappings accept.
            if( !value.isLiteral() )
                result = false;
            else if( !value.asLiteral().hasDatatype() 
                    || !XSD.INT.equals( value.asLiteral().getDatatype() ) 
                    || !getDtMappings().isValid( value.asLiteral() ) )
                result = false;
            if( !result )
                break;
        }
        return result;
    }
    
    // --
    @Override
    public Collection<InvalidityReason> getZIndexInvalidityReasons()
    {
        // Example: an untyped z-index literal is reported as NO_TYPE. A literal typed XSD.INT that
        // the mappings reject is reported as WRONG_LEXICAL_REPRESENTATION.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = getValues( R2bHelper.P_AZC_Z_INDEX );
        for( Element value : values )
        {
            if( value.isLiteral() )
            {
                LiteralRangeViolationType type = null;
                if( !value.asLiteral().hasDatatype() )
                    type = LiteralRangeViolationType.NO_TYPE;
                else if( !XSD.INT.equals( value.asLiteral().getDatatype() ) )
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if( !getDtMappings().isValid( value.asLiteral() ) )
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                if( type != null )
                    reasons.add( 
                            new LiteralRangeViolation( 
                                R2bHelper.P_AZC_Z_INDEX, 
                                value, XSD.INT, type ) );
            }
            else
                reasons.add( 
                        new LiteralRangeViolation( 
                            R2bHelper.P_AZC_Z_INDEX, 
                            value, XSD.INT, 
                            LiteralRangeViolationType.NOT_A_LITERAL ) );
        }
        return reasons;
    }
    
    //--
    @Override
    public void setHeight( Measure pHeight )
    {
        // Height is a Measure bean. Clearing first leaves exactly one height statement.
        removeTriples( R2bHelper.P_AZC_HEIGHT );
        getModel().add( newTriple( R2bHelper.P_AZC_HEIGHT, 
                                    pHeight ) );
    }
    
    // --
    @Override
    public void setHeight( Collection<Measure> pHeight )
    {
        // Replaces all heights with the given Measure beans.
        removeHeight();
        for( Measure aux : pHeight )
            addHeight( aux );
    }
    
    // --
    @Override
    public void addHeight( Measure pHeight )
    {
        getModel().add( newTriple( R2bHelper.P_AZC_HEIGHT, 
                                    pHeight ) );
    }
    
    // --
    @Override
    public void removeHeight( Measure pHeight )
    {
        removeTriple( R2bHelper.P_AZC_HEIGHT, pHeight );
    }
    
    // --
    @Override
    public void removeHeight()
    {
        removeTriples( R2bHelper.P_AZC_HEIGHT );
    }
    
    // --
    @Override
    public Collection<Measure> getHeight()
    {
        // Reads the height objects as Measure beans through the base class.
        return getValues( Measure.class, R2bHelper.P_AZC_HEIGHT );
    }
    
    // --
    @Override
    public Measure getOneHeight()
    {
        Collection<Measure> all = getHeight();
        if( all.isEmpty() )
            return null;
        return all.iterator().next();
    }
    
    // --
    @Override
    public boolean hasHeight()
    {
        return getModel().contains( MutablePattern.newSP( 
                                        getIdentity(), 
                                        R2bHelper.P_AZC_HEIGHT ) );
    }
    
    // --
    @Override
    public boolean isHeightValid()
    {
        Collection<Element> values = 
            getValues( R2bHelper.P_AZC_HEIGHT );
        boolean result = true;
        for( Element value : values )
        {
            try
            {
                // Each height value must resolve to a Measure bean. Any other outcome fails the
                // check.
                RdfBean aux = getSpace().get( value );
                if( aux != null )
                    result = Measure.class.isAssignableFrom( aux.getClass() );
                else
                    result = false;
            }
            catch( Exception ex )
            {
                result = false;
            }
            if( !result )
                break;
        }
        return result;
    }
    
    // --
    @Override
    public Collection<InvalidityReason> getHeightInvalidityReasons()
    {
        // One violation per failing height value, with Measure.class as the expected range.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = 
            getValues( R2bHelper.P_AZC_HEIGHT );
        for( Element value : values )
        {
            Collection<Element> types = getModel().getTypes( value );
            try
            {
                RdfBean aux = getSpace().get( value );
                if( aux != null )
                {
                    if( !Measure.class.isAssignableFrom( aux.getClass() ) )
                        reasons.add( 
                                new ObjectPropertyRangeViolation( 
                                    R2bHelper.P_AZC_HEIGHT, 
                                    value, Measure.class, types ) );
                }
                else
                    reasons.add( 
                            new ObjectPropertyRangeViolation( 
                                R2bHelper.P_AZC_HEIGHT, 
                                value, 
                                Measure.class, types ) );
            }
            catch( Exception ex )
            {
                reasons.add( 
                        new ObjectPropertyRangeViolation( 
                            R2bHelper.P_AZC_HEIGHT, 
                            value, 
                            Measure.class, types ) );
            }
        }
        return reasons;
    }
    
    //--
    @Override
    public void setOnSize( SizeEvent pOnSize )
    {
        // Size handlers are SizeEvent beans. Clearing first leaves one size handler.
        removeTriples( R2bHelper.P_CZE_ON_SIZE );
        getModel().add( newTriple( R2bHelper.P_CZE_ON_SIZE, 
                                    pOnSize ) );
    }
    
    // --
    @Override
    public void setOnSize( Collection<SizeEvent> pOnSize )
    {
        // Clears the size handlers and then adds each given event through addOnSize.
        removeOnSize();
        for( SizeEvent aux : pOnSize )
            addOnSize( aux );
    }
    
    // --
    @Override
    public void addOnSize( SizeEvent pOnSize )
    {
        getModel().add( newTriple( R2bHelper.P_CZE_ON_SIZE, 
                                    pOnSize ) );
    }
    
    // --
    @Override
    public void removeOnSize( SizeEvent pOnSize )
    {
        removeTriple( R2bHelper.P_CZE_ON_SIZE, pOnSize );
    }
    
    // --
    @Override
    public void removeOnSize()
    {
        removeTriples( R2bHelper.P_CZE_ON_SIZE );
    }
    
    // --
    @Override
    public Collection<SizeEvent> getOnSize()
    {
        // Reads the size handlers as SizeEvent beans through the base class.
        return getValues( SizeEvent.class, R2bHelper.P_CZE_ON_SIZE );
    }
    
    // --
    @Override
    public SizeEvent getOneOnSize()
    {
        Collection<SizeEvent> all = getOnSize();
        if( all.isEmpty() )
            return null;
        return all.iterator().next();
    }
    
    // --
    @Override
    public boolean hasOnSize()
    {
        return getModel().contains( MutablePattern.newSP( 
                                        getIdentity(), 
                                        R2bHelper.P_CZE_ON_SIZE ) );
    }
    
    // --
    @Override
    public boolean isOnSizeValid()
    {
        Collection<Element> values = 
            getValues( R2bHelper.P_CZE_ON_SIZE );
        boolean result = true;
        for( Element value : values )
        {
            try
            {
                // Each size value must resolve to a SizeEvent bean. A null bean or an exception
                // ends the scan with false.
                RdfBean aux = getSpace().get( value );
                if( aux != null )
                    result = SizeEvent.class.isAssignableFrom( aux.getClass() );
                else
                    result = false;
            }
            catch( Exception ex )
            {
                result = false;
            }
            if( !result )
                break;
        }
        return result;
    }
    
    // --
    @Override
    public Collection<InvalidityReason> getOnSizeInvalidityReasons()
    {
        // Reports every failing size value with SizeEvent.class as the expected class.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = 
            getValues( R2bHelper.P_CZE_ON_SIZE );
        for( Element value : values )
        {
            Collection<Element> types = getModel().getTypes( value );
            try
            {
                RdfBean aux = getSpace().get( value );
                if( aux != null )
                {
                    if( !SizeEvent.class.isAssignableFrom( aux.getClass() ) )
                        reasons.add( 
                                new ObjectPropertyRangeViolation( 
                                    R2bHelper.P_CZE_ON_SIZE, 
                                    value, SizeEvent.class, types ) );
                }
                else
                    reasons.add( 
                            new ObjectPropertyRangeViolation( 
                                R2bHelper.P_CZE_ON_SIZE, 
                                value, SizeEvent.class, types ) );
            }
            catch( Exception ex )
            {
                reasons.add( 
                        new ObjectPropertyRangeViolation( 
                            R2bHelper.P_CZE_ON_SIZE, 
                            value, SizeEvent.class, types ) );
            }
        }
        return reasons;
    }
    
    //--
    @Override
    public void setFocus( Boolean pFocus )
    {
        // Focus is single-valued like visible: setting clears earlier statements and then adds one
        // XSD.BOOLEAN literal, and there is no adder.
        removeTriples( R2bHelper.P_AZC_FOCUS );
        getModel().add( newTriple( R2bHelper.P_AZC_FOCUS, 
                                   pFocus, XSD.BOOLEAN ) );
    }
    
    // --
    @Override
    public Boolean getFocus()
    {
        // Reads one element and converts it as XSD.BOOLEAN. The result is null when focus was
        // never set, so null means unset rather than false.
        Element aux = getValue( R2bHelper.P_AZC_FOCUS );
        return 
            aux == null ? 
            null : 
            (Boolean) getDtMappings().toJava( aux.asLiteral().getValue(), 
                                              XSD.BOOLEAN );
    }
    
    // --
    @Override
    public void removeFocus()
    {
        // Deletes every focus statement, after which getFocus returns null.
        removeTriples( R2bHelper.P_AZC_FOCUS );
    }
    
    // --
    @Override
    public boolean hasFocus()
    {
        return getModel().contains( MutablePattern.newSP( 
                                        getIdentity(), 
                                        R2bHelper.P_AZC_FOCUS ) );
    }
    
    // --
    @Override
    public boolean isFocusValid()
    {
        // Scans all focus statements, so extra boolean values added to the model by other means
        // are validated too.
        Collection<Element> values = 
            getValues( R2bHelper.P_AZC_FOCUS );
        boolean result = true;
        for( Element value : values )
        {
            if( !value.isLiteral() )
                result = false;
            else if( !value.asLiteral().hasDatatype() 
                    || !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) 
                    || !getDtMappings().isValid( value.asLiteral() ) )
                result = false;
            if( !result )
                break;
        }
        return result;
    }
    
    // --
    @Override
    public Collection<InvalidityReason> getFocusInvalidityReasons()
    {
        // Classifies each failing focus value, with XSD.BOOLEAN as the expected datatype.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = 
            getValues( R2bHelper.P_AZC_FOCUS );
        for( Element value : values )
        {
            if( value.isLiteral() )
            {
                LiteralRangeViolationType type = null;
                if( !value.asLiteral().hasDatatype() )
                    type = LiteralRangeViolationType.NO_TYPE;
                else if( !XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) )
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if( !getDtMappings().isValid( value.asLiteral() ) )
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                if( type != null )
                    reasons.add( 
                            new LiteralRangeViolation( 
                                R2bHelper.P_AZC_FOCUS, 
                                value, XSD.BOOLEAN, type ) );
            }
            else
                reasons.add( 
                        new LiteralRangeViolation( 
                            R2bHelper.P_AZC_FOCUS, 
                            value, XSD.BOOLEAN, 
                            LiteralRangeViolationType.NOT_A_LITERAL ) );
        }
        return reasons;
    }
    
    //--
    @Override
    public void setOnClick( MouseEvent pOnClick )
    {
        // Click handlers are MouseEvent beans under the click predicate. Clearing first leaves a
        // single handler.
        removeTriples( R2bHelper.P_CZE_ON_CLICK );
        getModel().add( newTriple( R2bHelper.P_CZE_ON_CLICK, 
                                    pOnClick ) );
    }
    
    // --
    @Override
    public void setOnClick( Collection<MouseEvent> pOnClick )
    {
        // Clears the click handlers and then adds each given event through addOnClick.
        removeOnClick();
        for( MouseEvent aux : pOnClick )
            addOnClick( aux );
    }
    
    // --
    @Override
    public void addOnClick( MouseEvent pOnClick )
    {
        getModel().add( newTriple( R2bHelper.P_CZE_ON_CLICK, 
                                    pOnClick ) );
    }
    
    // --
    @Override
    public void removeOnClick( MouseEvent pOnClick )
    {
        removeTriple( R2bHelper.P_CZE_ON_CLICK, pOnClick );
    }
    
    // --
    @Override
    public void removeOnClick()
    {
        removeTriples( R2bHelper.P_CZE_ON_CLICK );
    }
    
    // --
    @Override
    public Collection<MouseEvent> getOnClick()
    {
        // Reads the click handlers as MouseEvent beans through the base class.
        return getValues( MouseEvent.class, R2bHelper.P_CZE_ON_CLICK );
    }
    
    // --
    @Override
    public MouseEvent getOneOnClick()
    {
        Collection<MouseEvent> all = getOnClick();
        if( all.isEmpty() )
            return null;
        return all.iterator().next();
    }
    
    // --
    @Override
    public boolean hasOnClick()
    {
        return getModel().contains( MutablePattern.newSP( 
                                        getIdentity(), 
                                        R2bHelper.P_CZE_ON_CLICK ) );
    }
    
    // --
    @Override
    public boolean isOnClickValid()
    {
        Collection<Element> values = 
            getValues( R2bHelper.P_CZE_ON_CLICK );
        boolean result = true;
        for( Element value : values )
        {
            try
            {
                // Each click value must resolve to a MouseEvent bean. The scan ends at the first
                // value that does not.
                RdfBean aux = getSpace().get( value );
                if( aux != null )
                    result = MouseEvent.class.isAssignableFrom( aux.getClass() );
                else
                    result = false;
            }
            catch( Exception ex )
            {
                result = false;
            }
            if( !result )
                break;
        }
        return result;
    }
    
    // --
    @Override
    public Collection<InvalidityReason> getOnClickInvalidityReasons()
    {
        // Collects a MouseEvent range violation for every failing click value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = 
            getValues( R2bHelper.P_CZE_ON_CLICK );
        for( Element value : values )
        {
            Collection<Element> types = getModel().getTypes( value );
            try
            {
                RdfBean aux = getSpace().get( value );
                if( aux != null )
                {
                    if( !MouseEvent.class.isAssignableFrom( aux.getClass() ) )
                        reasons.add( 
                                new ObjectPropertyRangeViolation( 
                                    R2bHelper.P_CZE_ON_CLICK, 
                                    value, MouseEvent.class, types ) );
                }
                else
                    reasons.add( 
                            new ObjectPropertyRangeViolation( 
                                R2bHelper.P_CZE_ON_CLICK, 
                                value, MouseEvent.class, types ) );
            }
            catch( Exception ex )
            {
                reasons.add( 
                        new ObjectPropertyRangeViolation( 
                            R2bHelper.P_CZE_ON_CLICK, 
                            value, MouseEvent.class, types ) );
            }
        }
        return reasons;
    }
    
    //--
    @Override
    public void setOnDrop( DropEvent pOnDrop )
    {
        // Drop handlers are DropEvent beans. Clearing first leaves one drop handler.
        removeTriples( R2bHelper.P_CZE_ON_DROP );
        getModel().add( newTriple( R2bHelper.P_CZE_ON_DROP, 
                                    pOnDrop ) );
    }
    
    // --
    @Override
    public void setOnDrop( Collection<DropEvent> pOnDrop )
    {
        // Clears the drop handlers and then adds each given event.
        removeOnDrop();
        for( DropEvent aux : pOnDrop )
            addOnDrop( aux );
    }
    
    // --
    @Override
    public void addOnDrop( DropEvent pOnDrop )
    {
        getModel().add( newTriple( R2bHelper.P_CZE_ON_DROP, 
                                    pOnDrop ) );
    }
    
    // --
    @Override
    public void removeOnDrop( DropEvent pOnDrop )
    {
        removeTriple( R2bHelper.P_CZE_ON_DROP, pOnDrop );
    }
    
    // --
    @Override
    public void removeOnDrop()
    {
        removeTriples( R2bHelper.P_CZE_ON_DROP );
    }
    
    // --
    @Override
    public Collection<DropEvent> getOnDrop()
    {
        // Reads the drop handlers as DropEvent beans through the base class.
        return getValues( DropEvent.class, R2bHelper.P_CZE_ON_DROP );
    }
    
    // --
    @Override
    public DropEvent getOneOnDrop()
    {
        Collection<DropEvent> all = getOnDrop();
        if( all.isEmpty() )
            return null;
        return all.iterator().next();
    }
    
    // --
    @Override
    public boolean hasOnDrop()
    {
        return getModel().contains( MutablePattern.newSP( 
                                        getIdentity(), 
                                        R2bHelper.P_CZE_ON_DROP ) );
    }
    
    // --
    @Override
    public boolean isOnDropValid()
    {
        Collection<Element> values = 
            getValues( R2bHelper.P_CZE_ON_DROP );
        boolean result = true;
        for( Element value : values )
        {
            try
            {
                // Each drop value must resolve to a DropEvent bean. An unresolved value or a
                // throwing lookup fails the check.
                RdfBean aux = getSpace().get( value );
                if( aux != null )
                    result = DropEvent.class.isAssignableFrom( aux.getClass() );
                else
                    result = false;
            }
            catch( Exception ex )
            {
                result = false;
            }
            if( !result )
                break;
        }
        return result;
    }
    
    // --
    @Override
    public Collection<InvalidityReason> getOnDropInvalidityReasons()
    {
        // One DropEvent range violation per failing drop value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = 
            getValues( R2bHelper.P_CZE_ON_DROP );
        for( Element value : values )
        {
            Collection<Element> types = getModel().getTypes( value );
            try
            {
                RdfBean aux = getSpace().get( value );
                if( aux != null )
                {
                    if( !DropEvent.class.isAssignableFrom( aux.getClass() ) )
                        reasons.add( 
                                new ObjectPropertyRangeViolation( 
                                    R2bHelper.P_CZE_ON_DROP, 
                                    value, DropEvent.class, types ) );
                }
                else
                    reasons.add( 
                            new ObjectPropertyRangeViolation( 
                                R2bHelper.P_CZE_ON_DROP, 
                                value, DropEvent.class, types ) );
            }
            catch( Exception ex )
            {
                reasons.add( 
                        new ObjectPropertyRangeViolation( 
                            R2bHelper.P_CZE_ON_DROP, 
                            value, DropEvent.class, types ) );
            }
        }
        return reasons;
    }
    
    //--
    @Override
    public void setHflex( Integer pHflex )
    {
        // Hflex is an XSD.INT literal, the horizontal counterpart stored the same way as vflex.
        removeTriples( R2bHelper.P_AZC_HFLEX );
        getModel().add( newTriple( R2bHelper.P_AZC_HFLEX, 
                                   pHflex, XSD.INT ) );
    }
    
    // --
    @Override
    public void setHflex( Collection<Integer> pHflex )
    {
        // Replaces all hflex values with one XSD.INT literal per element.
        removeHflex();
        for( Integer aux : pHflex )
            addHflex( aux );
    }
    
    // --
    @Override
    public void addHflex( Integer pHflex )
    {
        getModel().add( newTriple( R2bHelper.P_AZC_HFLEX, 
                                   pHflex, XSD.INT ) );
    }
    
    // --
    @Override
    public void removeHflex( Integer pHflex )
    {
        removeTriple( R2bHelper.P_AZC_HFLEX, 
                      pHflex, XSD.INT );
    }
    
    // --
    @Override
    public void removeHflex()
    {
        removeTriples( R2bHelper.P_AZC_HFLEX );
    }
    
    // --
    @Override
    public Collection<Integer> getHflex()
    {
        // Skips non-literal objects, converts each literal as XSD.INT and casts it to Integer.
        // Equal integers merge in the HashSet.
        Collection<Element> literals = 
            getValues( R2bHelper.P_AZC_HFLEX );
        Collection<Integer> values = new HashSet<Integer>( literals.size() );
        for( Element literal : literals )
        {
            if( literal.isLiteral() )
                values.add( 
                    (Integer) getDtMappings().toJava( 
                                literal.asLiteral().getValue(), XSD.INT ) );
        }
        return values;
    }
    
    // --
    @Override
    public Integer getOneHflex()
    {
        Collection<Integer> all = getHflex();
        if( all.isEmpty() )
            return null;
        return all.iterator().next();
    }
    
    // --
    @Override
    public boolean hasHflex()
    {
        return getModel().contains( MutablePattern.newSP( 
                                        getIdentity(), 
                                        R2bHelper.P_AZC_HFLEX ) );
    }
    
    // --
    @Override
    public boolean isHflexValid()
    {
        Collection<Element> values = getValues( R2bHelper.P_AZC_HFLEX );
        boolean result = true;
        for( Element value : values )
        {
            // An hflex value must be a literal typed XSD.INT that the mappings accept.
            if( !value.isLiteral() )
                result = false;
            else if( !value.asLiteral().hasDatatype() 
                    || !XSD.INT.equals( value.asLiteral().getDatatype() ) 
                    || !getDtMappings().isValid( value.asLiteral() ) )
                result = false;
            if( !result )
                break;
        }
        return result;
    }
    
    // --
    @Override
    public Collection<InvalidityReason> getHflexInvalidityReasons()
    {
        // Classifies each failing hflex value by its first failing test, with XSD.INT as the
        // expected datatype.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = getValues( R2bHelper.P_AZC_HFLEX );
        for( Element value : values )
        {
            if( value.isLiteral() )
            {
                LiteralRangeViolationType type = null;
                if( !value.asLiteral().hasDatatype() )
                    type = LiteralRangeViolationType.NO_TYPE;
                else if( !XSD.INT.equals( value.asLiteral().getDatatype() ) )
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if( !getDtMappings().isValid( value.asLiteral() ) )
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                if( type != null )
                    reasons.add( 
                            new LiteralRangeViolation( 
                                R2bHelper.P_AZC_HFLEX, 
                                value, XSD.INT, type ) );
            }
            else
                reasons.add( 
                        new LiteralRangeViolation( 
                            R2bHelper.P_AZC_HFLEX, 
                            value, XSD.INT, 
                            LiteralRangeViolationType.NOT_A_LITERAL ) );
        }
        return reasons;
    }
    
    //--
    @Override
    public void setDescription( String pDescription )
    {
        // The description is an XSD.STRING literal under the commons description predicate.
        // Clearing first makes this a replacement.
        removeTriples( R2bHelper.P_COMMONS_DESCRIPTION );
        getModel().add( newTriple( R2bHelper.P_COMMONS_DESCRIPTION, 
                                   pDescription, XSD.STRING ) );
    }
    
    // --
    @Override
    public void setDescription( Collection<String> pDescription )
    {
        // Replaces all descriptions with one XSD.STRING literal per element.
        removeDescription();
        for( String aux : pDescription )
            addDescription( aux );
    }
    
    // --
    @Override
    public void addDescription( String pDescription )
    {
        getModel().add( newTriple( R2bHelper.P_COMMONS_DESCRIPTION, 
                                   pDescription, XSD.STRING ) );
    }
    
    // --
    @Override
    public void removeDescription( String pDescription )
    {
        removeTriple( R2bHelper.P_COMMONS_DESCRIPTION, 
                      pDescription, XSD.STRING );
    }
    
    // --
    @Override
    public void removeDescription()
    {
        removeTriples( R2bHelper.P_COMMONS_DESCRIPTION );
    }
    
    // --
    @Override
    public Collection<String> getDescription()
    {
        // Skips non-literal objects, converts each literal as XSD.STRING and merges identical
        // descriptions in the HashSet.
        Collection<Element> literals = 
            getValues( R2bHelper.P_COMMONS_DESCRIPTION );
        Collection<String> values = new HashSet<String>( literals.size() );
        for( Element literal : literals )
        {
            if( literal.isLiteral() )
                values.add( 
                    (String) getDtMappings().toJava( 
                                literal.asLiteral().getValue(), XSD.STRING ) );
        }
        return values;
    }
    
    // --
    @Override
    public String getOneDescription()
    {
        Collection<String> all = getDescription();
        if( all.isEmpty() )
            return null;
        return all.iterator().next();
    }
    
    // --
    @Override
    public boolean hasDescription()
    {
        return getModel().contains( MutablePattern.newSP( 
                                        getIdentity(), 
                                        R2bHelper.P_COMMONS_DESCRIPTION ) );
    }
    
    // --
    @Override
    public boolean isDescriptionValid()
    {
        Collection<Element> values = 
            getValues( R2bHelper.P_COMMONS_DESCRIPTION );
        boolean result = true;
        for( Element value : values )
        {
            // A description value must be a literal typed XSD.STRING that the mappings accept.
            if( !value.isLiteral() )
                result = false;
            else if( !value.asLiteral().hasDatatype() 
                    || !XSD.STRING.equals( value.asLiteral().getDatatype() ) 
                    || !getDtMappings().isValid( value.asLiteral() ) )
                result = false;
            if( !result )
                break;
        }
        return result;
    }
    
    // --
    @Override
    public Collection<InvalidityReason> getDescriptionInvalidityReasons()
    {
        // Reports each failing description value with its violation kind.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = 
            getValues( R2bHelper.P_COMMONS_DESCRIPTION );
        for( Element value : values )
        {
            if( value.isLiteral() )
            {
                LiteralRangeViolationType type = null;
                if( !value.asLiteral().hasDatatype() )
                    type = LiteralRangeViolationType.NO_TYPE;
                else if( !XSD.STRING.equals( value.asLiteral().getDatatype() ) )
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if( !getDtMappings().isValid( value.asLiteral() ) )
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                if( type != null )
                    reasons.add( 
                            new LiteralRangeViolation( 
                                R2bHelper.P_COMMONS_DESCRIPTION, 
                                value, XSD.STRING, type ) );
            }
            else
                reasons.add( 
                        new LiteralRangeViolation( 
                            R2bHelper.P_COMMONS_DESCRIPTION, 
                            value, XSD.STRING, 
                            LiteralRangeViolationType.NOT_A_LITERAL ) );
        }
        return reasons;
    }
    
    //protected
    protected Collection<URIRef> getRestrictedProperties()
    {
        // Returns the empty set from Collections.emptySet, which cannot be modified, so this bean
        // declares no restricted properties to the base class.
        return Collections.emptySet();
    }
    
    //--
    public boolean isValid()
    {
        // Runs the 32 property checks in a fixed order and stops at the first false through the
        // short-circuit of &&, so later checks and their bean lookups never run. Example: with an
        // untyped style literal, isStyleValid returns false and none of the other 30 checks after
        // it run. A bean with no statements at all is valid, because each check starts from true.
        return   isOnRightClickValid() && isStyleValid() && 
                 isContextValid() && isOnOKValid() && 
                 isPopupValid() && isLeftValid() && 
                 isOnMoveValid() && isVflexValid() && 
                 isDraggableValid() && isNameValid() && 
                 isOnCancelValid() && isStyleClassValid() && 
                 isTooltipValid() && isWidthValid() && 
                 isVisibleValid() && isChildrenValid() && 
                 isOnCtrlKeyValid() && isTooltipTextValid() && 
                 isMoldValid() && isParentValid() && 
                 isSclassValid() && isOnDoubleClickValid() && 
                 isUserDefinedPropertyValid() && isTopValid() && 
                 isZIndexValid() && isHeightValid() && 
                 isOnSizeValid() && isFocusValid() && 
                 isOnClickValid() && isOnDropValid() && 
                 isHflexValid() && isDescriptionValid();
    }
    
    //--
    public Validity getValidity()
    {
        // Unlike isValid, this runs every property's reason collector in the same order and merges
        // the results into one Validity. Example: a bad style literal and an unresolvable click
        // object together produce two reasons, while isValid would already have stopped at style.
        Validity validity = new Validity();
        
        // Each loop copies one property's reasons into the shared Validity. The properties follow
        // the same order as isValid, so both methods cover the same 32 properties.
        for( InvalidityReason reason : getOnRightClickInvalidityReasons() )
            validity.addInvalidityReason( reason );
        
        for( InvalidityReason reason : getStyleInvalidityReasons() )
            validity.addInvalidityReason( reason );
        
        for( InvalidityReason reason : getContextInvalidityReasons() )
            validity.addInvalidityReason( reason );
        
        for( InvalidityReason reason : getOnOKInvalidityReasons() )
            validity.addInvalidityReason( reason );
        
        for( InvalidityReason reason : getPopupInvalidityReasons() )
            validity.addInvalidityReason( reason );
        
        for( InvalidityReason reason : getLeftInvalidityReasons() )
            validity.addInvalidityReason( reason );
        
        for( InvalidityReason reason : getOnMoveInvalidityReasons() )
            validity.addInvalidityReason( reason );
        
        for( InvalidityReason reason : getVflexInvalidityReasons() )
            validity.addInvalidityReason( reason );
        
        for( InvalidityReason reason : getDraggableInvalidityReasons() )
            validity.addInvalidityReason( reason );
        
        for( InvalidityReason reason : getNameInvalidityReasons() )
            validity.addInvalidityReason( reason );
        
        for( InvalidityReason reason : getOnCancelInvalidityReasons() )
            validity.addInvalidityReason( reason );
        
        for( InvalidityReason reason : getStyleClassInvalidityReasons() )
            validity.addInvalidityReason( reason );
        
        for( InvalidityReason reason : getTooltipInvalidityReasons() )
            validity.addInvalidityReason( reason );
        
        for( InvalidityReason reason : getWidthInvalidityReasons() )
            validity.addInvalidityReason( reason );
        
        // Visible and focus are reported here like the multi-valued properties, because their
        // validity methods scan every statement rather than the single one their getters read.
        for( InvalidityReason reason : getVisibleInvalidityReasons() )
            validity.addInvalidityReason( reason );
        
        for( InvalidityReason reason : getChildrenInvalidityReasons() )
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
        
        for( InvalidityReason reason : getUserDefinedPropertyInvalidityReasons() )
            validity.addInvalidityReason( reason );
        
        for( InvalidityReason reason : getTopInvalidityReasons() )
            validity.addInvalidityReason( reason );
        
        for( InvalidityReason reason : getZIndexInvalidityReasons() )
            validity.addInvalidityReason( reason );
        
        for( InvalidityReason reason : getHeightInvalidityReasons() )
            validity.addInvalidityReason( reason );
        
        for( InvalidityReason reason : getOnSizeInvalidityReasons() )
            validity.addInvalidityReason( reason );
        
        for( InvalidityReason reason : getFocusInvalidityReasons() )
            validity.addInvalidityReason( reason );
        
        for( InvalidityReason reason : getOnClickInvalidityReasons() )
            validity.addInvalidityReason( reason );
        
        for( InvalidityReason reason : getOnDropInvalidityReasons() )
            validity.addInvalidityReason( reason );
        
        for( InvalidityReason reason : getHflexInvalidityReasons() )
            validity.addInvalidityReason( reason );
        
        // Description comes last, matching its last place in isValid. After this loop, the
        // Validity holds every reason from all 32 collectors.
        for( InvalidityReason reason : getDescriptionInvalidityReasons() )
            validity.addInvalidityReason( reason );
        
        return validity;
    }
    
    //private
    private static final Set<URIRef> ASSOCIATED_TYPES = 
        Collections.unmodifiableSet( 
            new HashSet<URIRef>( 
                Arrays.asList( 
                    new URIRef[] { R2bHelper.C_CZC_FOOT, 
                                    R2bHelper.C_CZE_SIZE_DETECTOR, 
                                    R2bHelper.C_CZE_CTRL_KEYS_LISTENER, 
                                    R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT, 
                                    R2bHelper.C_AZC_ABSTRACT_COMPONENT, 
                                    R2bHelper.C_CZE_OK_CANCEL_LISTENER, 
                                    R2bHelper.C_UI_COMPONENT, 
                                    R2bHelper.C_CZE_MOVE_LISTENER, 
                                    R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER, 
                                    R2bHelper.C_CZE_MOUSE_FULL_LISTENER, 
                                    R2bHelper.C_CZE_CLICK_LISTENER, 
                                    R2bHelper.C_COMMONS_HAS_NAME, 
                                    R2bHelper.C_UI_CHILD, 
                                    R2bHelper.C_AZC_ZUL_COMPONENT, 
                                    R2bHelper.C_CZE_MOUSE_LISTENER, 
                                    R2bHelper.C_UI_CONTAINER, 
                                    R2bHelper.C_CZE_DROP_LISTENER, 
                                    R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER, 
                                    R2bHelper.C_AZC_HTML_BASED_COMPONENT, 
                                    R2bHelper.C_COMMONS_HAS_DESCRIPTION } ) ) );
    
    /**
     * Both static fields are initialised when the class loads, before any constructor runs, so
     * their place at the end of the class does not affect getAssociatedTypes or
     * getOneAssociatedType. This one holds the foot class URI, which is also the first entry of
     * ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_FOOT;
}
//END OF FootImpl
