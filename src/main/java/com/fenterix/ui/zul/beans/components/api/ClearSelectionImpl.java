package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.AllValuesFromViolation;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * RDF-backed bean for a clear-selection command. Every property lives as triples on this bean's
 * identity in the shared model. The setters, getters and validators below only read and write
 * those triples, so the bean keeps no state of its own.
 */
public  class ClearSelectionImpl
    extends AbstractRdfBean
    implements ClearSelection
{
    private static final Set<URIRef> ASSOCIATED_TYPES;
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_CLEAR_SELECTION;
    
    static
    {
            // These are all the RDF types this bean is tied to. ONE_ASSOCIATED_TYPE is the first
            // entry, so a caller that wants a single type gets one that is also in this set.
            Set<URIRef> tmp = new HashSet<URIRef>(Arrays.asList( new URIRef[] { R2bHelper.C_AZC_CLEAR_SELECTION, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_UI_COMPONENT_COMMAND, R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_VAR_COMMAND }));
            // Wrapped as unmodifiable because getAssociatedTypes hands out this same instance to
            // every caller. A mutation by one caller would otherwise change the types seen by
            // every bean of this class.
            ASSOCIATED_TYPES = Collections.unmodifiableSet( tmp );
    }
    
    
    
    
    
    /**
     * Wraps an existing resource. pIdentity is the subject under which all property triples below
     * are read and written.
     */
    public   ClearSelectionImpl( RdfBeanSpace pBeanSpace, Element pIdentity )
    {
        super( pBeanSpace, pIdentity );
    }
    
    
    /**
     * The superclass sets up the identity in the given space, and every later triple uses it as
     * the subject.
     */
    public   ClearSelectionImpl( RdfBeanSpace pBeanSpace )
    {
        super( pBeanSpace );
    }
    
    
    
    
    
    
    
    
    
    /**
     * Returns the shared unmodifiable set itself, not a copy, so callers must not try to add to
     * it.
     */
    public Set<URIRef> getAssociatedTypes()
    {
        return ASSOCIATED_TYPES;
    }
    
    
    @Override
    public URIRef getOneAssociatedType()
    {
        return ONE_ASSOCIATED_TYPE;
    }
    
    
/************************** OnComponent *****************************/
    
    
    
    /**
     * This method is used to (re-)set the values of the property <strong>on Component</strong>.
     * This will replace all former set values of the property.
     *
     * @param pOnComponent The new property values.
     */
    public void setOnComponent( Component pOnComponent )
    {
        // Removing before adding is what makes this a replace. Swapping the two lines would delete
        // the value just written, and dropping the removal would leave the old values next to the
        // new one.
        removeTriples( R2bHelper.P_UI_ON_COMPONENT );
        getModel().add( newTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent ) );
    }
    
    
    /**
     * This method is used to (re-)set the values of the property <strong>on Component</strong>.
     * This will replace all former set values of the property.
     *
     * @param pOnComponent The new property values.
     */
    public void setOnComponent( Collection<Component> pOnComponent )
    {
        // Clears first, so an empty collection leaves the property with no values. Duplicate
        // entries in the collection produce the same triple again.
        removeOnComponent();
        for( Component aux : pOnComponent )
            addOnComponent( aux );
    }
    
    
    /**
     * This method is used to add additional values to the property <strong>on Component</strong>.
     *
     * @param pOnComponent The property value to be added.
     */
    public void addOnComponent( Component pOnComponent )
    {
        // Adds without removing, so earlier values stay. Setting "a" and then adding "b" leaves
        // two values.
        getModel().add( newTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent ) );
    }
    
    
    /**
     * This method is used to remove a certain value from the property <strong>on Component</strong>.
     *
     * @param pOnComponent The property value to be removed.
     */
    public void removeOnComponent( Component pOnComponent )
    {
        // Removes only the triple that points at this exact component. Other values of the
        // property are kept.
        removeTriple( R2bHelper.P_UI_ON_COMPONENT, pOnComponent );
    }
    
    
    /**
     * This method is used to remove all specified Component values for this property.
     */
    public void removeOnComponent()
    {
        removeTriples( R2bHelper.P_UI_ON_COMPONENT );
    }
    
    
    /**
     * This method returns the values for <strong>on Component</strong>.
     * Each of these beans will be an instance of the java class 
     * {@link com.fenterix.pfui.beans.ui.Component}.
     *
     * @return The collection of beans which are the values for <strong>on Component</strong> of this bean.
     */
    @Override
    public Collection<Component> getOnComponent()
    {
        // Returns the values as Component beans. isOnComponentValid is what tells whether every
        // stored value can really be seen that way.
        return getValues( Component.class, R2bHelper.P_UI_ON_COMPONENT );
    }
    
    
    /**
     * This method returns one element of the values for <strong>on Component</strong>.
     * If there is no value null will be returned. If there are more than one values for this
     * property, then an arbitrary one of those will be returned.
     * Its java type will be {@link com.fenterix.pfui.beans.ui.Component}.
     *
     * @return The bean which is the value for <strong>on Component</strong> of this bean.
     */
    public Component getOneOnComponent()
    {
        // Whichever element the collection's iterator yields first is returned. With several
        // values, callers cannot rely on which one that is.
        final Collection<Component> all = getOnComponent();
        
        if( all.isEmpty() )
            return null;
        
        return all.iterator().next();
    }
    
    
    /**
     * This method checks wether the property <strong>on Component</strong> has one or more values.
     * 
     * @return <code>true</code> if there is at least one statement and <code>false</code> otherwise.
     */
    public boolean hasOnComponent()
    {
        // Matches any statement with this subject and property, whatever the object is. So this
        // can be true even when isOnComponentValid is false.
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_UI_ON_COMPONENT ) );
    }
    
    
    
    /**
     * This method checks wether the values of the property <strong>on Component</strong>
     * are all valid, i.e. all values are beans of the expected type.
     *
     * Please note that a property with no values cannot be invalid and so this  method 
     * will always return true for these kind of statements.
     *
     * @return <code>true</code> if all values are valid elements; 
     *         <code>false</code> if at least one value is invalid.
     */
    public boolean isOnComponentValid()
    {
        // The values are raw elements, not beans, so an object of the wrong type can still be
        // inspected here instead of failing a cast.
        final Collection<Element> values = getValues( R2bHelper.P_UI_ON_COMPONENT );
        boolean result = true;
        
        for( Element value : values )
        {
            try
            {
                // A failed lookup and a lookup that throws are both counted as an invalid value,
                // so this method returns false rather than passing the exception on.
                final RdfBean aux = getSpace().get( value );
                if( aux != null )
                    result = Component.class.isAssignableFrom( aux.getClass() );
                else
                    result = false;
            }
            catch( Exception ex )
            {
                result = false;
            }
            
            // Stops at the first bad value, because a single failure already decides the result.
            if( ! result )
                break;
        }
        
        // The second rule is checked only once every value is a Component, which spares the typed
        // lookups when the answer is already false.
        if( result )
        {
            /* A value that is not a MultipleSelectionComponent makes the property invalid. */
            for( Element value : values )
            {
                // Looks each value up as the multiple-selection class. If any value does not resolve
                // to a MultipleSelectionComponent, the property is invalid even though it passed the
                // Component check.
                if( ! ( getSpace().get( value, R2bHelper.C_AZC_MULTIPLE_SELECTION_COMPONENT ) instanceof MultipleSelectionComponent ) )
                {
                    result = false;
                    break;
                }
            }
        }
        
        return result;
    }
    
    
    /**
     * This method returns a collection containing all invalidity reasons for the the elements
     * of the property <strong>on Component</strong>.
     * If no statement exists for this property an empty set will be returned.
     * The set will only be empty if all elements of <strong>on Component</strong>
     * have no invalidity reasons.
     * <br/><br/>
     * 
     * @return <code>Collection<{@link com.fenterix.sw.tools.r2b.InvalidityReason} laid over all statements</code>
     */
    public Collection<InvalidityReason> getOnComponentInvalidityReasons()
    {
        // A set, so a reason equal to one already collected is stored once. The initial capacity
        // of 3 only sizes the table; it is not a limit.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        // Unlike isOnComponentValid, this walks every value without stopping, so the caller gets
        // every reason and not just the first.
        Collection<Element> values = getValues( R2bHelper.P_UI_ON_COMPONENT );
        boolean result = true;
        
        for( Element value : values )
        {
            // The types are read before the try block so they are still available when the lookup
            // throws. Each range violation carries them.
            Collection<Element> types = getModel().getTypes( value );
            try
            {
                // A null bean, a bean of another class and a thrown exception all give the same
                // kind of ObjectPropertyRangeViolation for this value.
                final RdfBean aux = getSpace().get( value );
                if( aux != null )
                {
                    if( ! Component.class.isAssignableFrom( aux.getClass() ) )
                        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types ) );
                }
                else
                    reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types ) );
            }
            catch( Exception ex )
            {
                reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types ) );
            }
        }
        
        // This pass runs whether or not the range checks above found anything, which differs from
        // isOnComponentValid.
        for( Element value : values )
        {
            // The first value that does not resolve to a MultipleSelectionComponent is enough.
            // The loop stops there and one violation is added for the whole property.
            if( ! ( getSpace().get( value, R2bHelper.C_AZC_MULTIPLE_SELECTION_COMPONENT ) instanceof MultipleSelectionComponent ) )
            {
                result = false;
                break;
            }
        }
        
        // At most one AllValuesFromViolation is added, however many values fail.
        if( ! result )
            reasons.add( new AllValuesFromViolation( R2bHelper.P_UI_ON_COMPONENT, MultipleSelectionComponent.class ) );
        
        return reasons;
    }
    
    
    
    
    
    
/********************************** Icon ************************************/
    
    
    
    
    
    
    /**
     * This method is used to (re-)set the values of the property <strong>icon</strong>.
     * This will replace all former set values of the property.
     *
     * @param pIcon The new property values.
     */
    public void setIcon( String pIcon )
    {
        // Removes and then adds, which turns this into a replace. The literal is typed as
        // xsd:string, which is what isIconValid later expects.
        removeTriples( R2bHelper.P_VAR_ICON );
        getModel().add( newTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING ) );
    }
    
    
    /**
     * This method is used to (re-)set the values of the property <strong>icon</strong>.
     * This will replace all former set values of the property.
     *
     * @param pIcon The new property values.
     */
    public void setIcon( Collection<String> pIcon )
    {
        // Clears first, so an empty collection leaves no icon at all.
        removeIcon();
        for( String aux : pIcon )
            addIcon( aux );
    }
    
    
    /**
     * This method is used to add additional values to the property <strong>icon</strong>.
     *
     * @param pIcon The property value to be added.
     */
    public void addIcon( String pIcon )
    {
        getModel().add( newTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING ) );
    }
    
    
    /**
     * This method is used to remove a certain value from the property <strong>icon</strong>.
     *
     * @param pIcon The property value to be removed.
     */
    public void removeIcon( String pIcon )
    {
        // The datatype is passed along, so only a literal typed as xsd:string with this text is
        // removed. A plain literal with the same text stays.
        removeTriple( R2bHelper.P_VAR_ICON, pIcon, XSD.STRING );
    }
    
    
    /**
     * This method is used to remove all specified String values for this property.
     */
    public void removeIcon()
    {
        removeTriples( R2bHelper.P_VAR_ICON );
    }
    
    
    /**
     * This method returns the values for <strong>icon</strong>.
     * If no statements exist an empty set will be returned.
     * Values which are not literals are skipped.
     *
     * @return The collection of values for <strong>icon</strong> of this bean.
     */
    public Collection<String> getIcon()
    {
        // Values that are not literals are skipped quietly. For example, one literal and one
        // resource give a result of size 1, while hasIcon is still true.
        final Collection<Element> literals = getValues( R2bHelper.P_VAR_ICON );
        // Collecting into a set merges equal converted strings, so the result can be smaller than
        // the number of stored values.
        final Collection<String> values = new HashSet<String>( literals.size() );
        for( Element literal : literals )
            if( literal.isLiteral() )
                values.add( (String) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) );
        return values;
    }
    
    
    /**
     * This method returns one element of the values for <strong>icon</strong>.
     * If there is no value null will be returned. If there are more than one values for this
     * property, then an arbitrary one of those will be returned.
     *
     * @return One value of <strong>icon</strong> of this bean.
     */
    public String getOneIcon()
    {
        // Reads the whole set and returns whichever element comes first. With several icons,
        // callers cannot rely on which one that is.
        final Collection<String> all = getIcon();
        
        if( all.isEmpty() )
            return null;
        
        return all.iterator().next();
    }
    
    
    /**
     * This method checks wether the property <strong>icon</strong> has one or more values.
     * 
     * @return <code>true</code> if there is at least one statement and <code>false</code> otherwise.
     */
    public boolean hasIcon()
    {
        // Matches any statement for this property, including values that getIcon skips. This can
        // be true while getIcon returns an empty set.
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_ICON ) );
    }
    
    
    
    /**
     * This method checks wether the values of the property <strong>icon</strong>
     * are all valid. If this method returns true it is guaranteed  that there are no literals
     * stored in the wrong format, i.e. all elements of the property are valid objects
     * that may be processed in the corresponding getter methods. 
     *
     * Please note that a property with no values cannot be invalid and so this  method 
     * will always return true for these kind of statements.
     *
     * @return <code>true</code> if all values are valid elements; 
     *         <code>false</code> if at least one value is invalid.
     */
    public boolean isIconValid()
    {
        final Collection<Element> values = getValues( R2bHelper.P_VAR_ICON );
        boolean result = true;
        
        for( Element value : values )
        {
            // A value counts as valid only if it is a literal, has a datatype, that datatype is
            // xsd:string, and the lexical form is valid. The && chain stops at the first check
            // that fails.
            if( ! value.isLiteral() )
                   result = false;
            else
                if( ! ( value.asLiteral().hasDatatype() && ( XSD.STRING.equals( value.asLiteral().getDatatype() ) ) && getDtMappings().isValid( value.asLiteral() ) ) )
                    result = false;
                
            if( ! result )
                break;
        }
        
        return result;
    }
    
    
    /**
     * This method returns a collection containing all invalidity reasons for the the elements
     * of the property <strong>icon</strong>.
     * If no statement exists for this property an empty set will be returned.
     * The set will only be empty if all elements of <strong>icon</strong>
     * have no invalidity reasons.
     * <br/><br/>
     * 
     * @return <code>Collection<{@link com.fenterix.sw.tools.r2b.InvalidityReason} laid over all statements</code>
     */
    public Collection<InvalidityReason> getIconInvalidityReasons()
    {
        // Every value is checked and none is skipped; an empty result means all values passed.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = getValues( R2bHelper.P_VAR_ICON );
        
        for( Element value : values )
            if( ! value.isLiteral() )
                reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
            else 
            {
                // Only the first failing check is recorded for each value, in this order: no
                // datatype, wrong datatype, bad lexical form. A literal with the wrong type is
                // never also reported as badly formed.
                LiteralRangeViolationType type = null;
                
                if( ! value.asLiteral().hasDatatype() )
                    type = LiteralRangeViolationType.NO_TYPE;
                else if( ! XSD.STRING.equals( value.asLiteral().getDatatype() ) )
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if( ! getDtMappings().isValid( value.asLiteral() ) )
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                
                if( type != null )
                    reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_ICON, value, XSD.STRING, type ) );
            }
        
        return reasons;
    }
    
    
    
    
    
    
/************************ IgnoreInExecution *******************************/
    
    
    
    
    
    
    /**
     * This method is used to (re-)set the value of the property <strong>ignoreInExecution</strong>.
     * This will replace all former set values of the property.
     *
     * @param pIgnoreInExecution The new property value.
     */
    public void setIgnoreInExecution( Boolean pIgnoreInExecution )
    {
        // Removes every previous value before writing, so the property holds exactly one typed
        // boolean afterwards.
        removeTriples( R2bHelper.P_VAR_IGNORE_IN_EXECUTION );
        getModel().add( newTriple( R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN ) );
    }
    
    
    /**
     * This method returns the value for <strong>ignoreInExecution</strong>.
     * If no statement exists null will be returned.
     *
     * @return The value for <strong>ignoreInExecution</strong> of this bean.
     */
    public Boolean getIgnoreInExecution()
    {
        // getValue returns a single element. If several statements exist, which one is read here
        // depends on getValue.
        final Element aux = getValue( R2bHelper.P_VAR_IGNORE_IN_EXECUTION );
        // Converts through the datatype mappings to a Boolean. No stored statement gives null,
        // which is different from false.
        return aux == null ? null : (Boolean) getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN );
    }
    
    
    
    /**
     * This method is used to remove a the <strong>ignoreInExecution</strong>.
     * Please note that after this operation the returned value of 
     * <strong>hasIgnoreInExecution</strong> will be <code>false</code>.
     */
    public void removeIgnoreInExecution()
    {
        removeTriples( R2bHelper.P_VAR_IGNORE_IN_EXECUTION );
    }
    
    
    /**
     * This method checks wether the property <strong>ignoreInExecution</strong> has one or more values.
     * 
     * @return <code>true</code> if there is at least one statement and <code>false</code> otherwise.
     */
    public boolean hasIgnoreInExecution()
    {
        // Any statement counts, including one that isIgnoreInExecutionValid would reject.
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION ) );
    }
    
    
    
    /**
     * This method checks wether the values of the property <strong>ignoreInExecution</strong>
     * are all valid. If this method returns true it is guaranteed  that there are no literals
     * stored in the wrong format, i.e. all elements of the property are valid objects
     * that may be processed in the corresponding getter methods. 
     *
     * Please note that a property with no values cannot be invalid and so this  method 
     * will always return true for these kind of statements.
     *
     * @return <code>true</code> if all values are valid elements; 
     *         <code>false</code> if at least one value is invalid.
     */
    public boolean isIgnoreInExecutionValid()
    {
        final Collection<Element> values = getValues( R2bHelper.P_VAR_IGNORE_IN_EXECUTION );
        boolean result = true;
        
        for( Element value : values )
        {
            // Same four-step check as for the string properties, but the datatype required here is
            // xsd:boolean.
            if( ! value.isLiteral() )
                   result = false;
            else
                if( ! ( value.asLiteral().hasDatatype() && ( XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) && getDtMappings().isValid( value.asLiteral() ) ) )
                    result = false;
                
            if( ! result )
                break;
        }
        
        return result;
    }
    
    
    /**
     * This method returns a collection containing all invalidity reasons for the the elements
     * of the property <strong>ignoreInExecution</strong>.
     * If no statement exists for this property an empty set will be returned.
     * The set will only be empty if all elements of <strong>ignoreInExecution</strong>
     * have no invalidity reasons.
     * <br/><br/>
     * 
     * @return <code>Collection<{@link com.fenterix.sw.tools.r2b.InvalidityReason} laid over all statements</code>
     */
    public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = getValues( R2bHelper.P_VAR_IGNORE_IN_EXECUTION );
        
        for( Element value : values )
            if( ! value.isLiteral() )
                reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ) );
            else 
            {
                // At most one reason per value, taking the first failing check in the order no
                // type, wrong type, bad lexical form.
                LiteralRangeViolationType type = null;
                
                if( ! value.asLiteral().hasDatatype() )
                    type = LiteralRangeViolationType.NO_TYPE;
                else if( ! XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) )
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if( ! getDtMappings().isValid( value.asLiteral() ) )
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                
                if( type != null )
                    reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type ) );
            }
        
        return reasons;
    }
    
    
    
    
    
    
/****************************** Label ***************************************/
    
    
    
    
    
    
    /**
     * This method is used to (re-)set the value of the property <strong>label</strong>.
     * This will replace all former set values of the property.
     *
     * @param pLabel The new property value.
     */
    public void setLabel( String pLabel )
    {
        // Removes every previous label, so the property holds only the new one afterwards.
        removeTriples( R2bHelper.P_VAR_LABEL );
        getModel().add( newTriple( R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING ) );
    }
    
    
    /**
     * This method returns the value for <strong>label</strong>.
     * If no statement exists null will be returned.
     *
     * @return The value for <strong>label</strong> of this bean.
     */
    public String getLabel()
    {
        // No label gives null. A single-valued read like this one does not skip values that are
        // not literals the way getIcon does.
        final Element aux = getValue( R2bHelper.P_VAR_LABEL );
        return aux == null ? null : (String) getDtMappings().toJava( aux.asLiteral().getValue(), XSD.STRING );
    }
    
    
    
    /**
     * This method is used to remove a the <strong>label</strong>.
     * Please note that after this operation the returned value of 
     * <strong>hasLabel</strong> will be <code>false</code>.
     */
    public void removeLabel()
    {
        removeTriples( R2bHelper.P_VAR_LABEL );
    }
    
    
    /**
     * This method checks wether the property <strong>label</strong> has one or more values.
     * 
     * @return <code>true</code> if there is at least one statement and <code>false</code> otherwise.
     */
    public boolean hasLabel()
    {
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_LABEL ) );
    }
    
    
    
    /**
     * This method checks wether the values of the property <strong>label</strong>
     * are all valid. If this method returns true it is guaranteed  that there are no literals
     * stored in the wrong format, i.e. all elements of the property are valid objects
     * that may be processed in the corresponding getter methods. 
     *
     * Please note that a property with no values cannot be invalid and so this  method 
     * will always return true for these kind of statements.
     *
     * @return <code>true</code> if all values are valid elements; 
     *         <code>false</code> if at least one value is invalid.
     */
    public boolean isLabelValid()
    {
        final Collection<Element> values = getValues( R2bHelper.P_VAR_LABEL );
        boolean result = true;
        
        for( Element value : values )
        {
            // Requires an xsd:string literal with a valid lexical form. The checks stop at the
            // first one that fails.
            if( ! value.isLiteral() )
                   result = false;
            else
                if( ! ( value.asLiteral().hasDatatype() && ( XSD.STRING.equals( value.asLiteral().getDatatype() ) ) && getDtMappings().isValid( value.asLiteral() ) ) )
                    result = false;
                
            if( ! result )
                break;
        }
        
        return result;
    }
    
    
    /**
     * This method returns a collection containing all invalidity reasons for the the elements
     * of the property <strong>label</strong>.
     * If no statement exists for this property an empty set will be returned.
     * The set will only be empty if all elements of <strong>label</strong>
     * have no invalidity reasons.
     * <br/><br/>
     * 
     * @return <code>Collection<{@link com.fenterix.sw.tools.r2b.InvalidityReason} laid over all statements</code>
     */
    public Collection<InvalidityReason> getLabelInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = getValues( R2bHelper.P_VAR_LABEL );
        
        for( Element value : values )
            if( ! value.isLiteral() )
                reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
            else 
            {
                // The first failing check decides which reason is recorded for each value.
                LiteralRangeViolationType type = null;
                
                if( ! value.asLiteral().hasDatatype() )
                    type = LiteralRangeViolationType.NO_TYPE;
                else if( ! XSD.STRING.equals( value.asLiteral().getDatatype() ) )
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if( ! getDtMappings().isValid( value.asLiteral() ) )
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                
                if( type != null )
                    reasons.add( new LiteralRangeViolation( R2bHelper.P_VAR_LABEL, value, XSD.STRING, type ) );
            }
        
        return reasons;
    }
    
    
    
    
    
    
/************************** onContentHolder *****************************/
    
    
    
    
    
    /**
     * This method is used to (re-)set the values of the property <strong>onContentHolder</strong>.
     * This will replace all former set values of the property.
     *
     * @param pOnContentHolder The new property values.
     */
    public void setOnContentHolder( ContentHolder pOnContentHolder )
    {
        // Replaces every earlier content holder with this single value.
        removeTriples( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
        getModel().add( newTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder ) );
    }
    
    
    /**
     * This method is used to (re-)set the values of the property <strong>onContentHolder</strong>.
     * This will replace all former set values of the property.
     *
     * @param pOnContentHolder The new property values.
     */
    public void setOnContentHolder( Collection<ContentHolder> pOnContentHolder )
    {
        // Clears first, so an empty collection leaves no content holder at all.
        removeOnContentHolder();
        for( ContentHolder aux : pOnContentHolder )
            addOnContentHolder( aux );
    }
    
    
    /**
     * This method is used to add additional values to the property <strong>onContentHolder</strong>.
     *
     * @param pOnContentHolder The property value to be added.
     */
    public void addOnContentHolder( ContentHolder pOnContentHolder )
    {
        getModel().add( newTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder ) );
    }
    
    
    /**
     * This method is used to remove a certain value from the property <strong>onContentHolder</strong>.
     *
     * @param pOnContentHolder The property value to be removed.
     */
    public void removeOnContentHolder( ContentHolder pOnContentHolder )
    {
        removeTriple( R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder );
    }
    
    
    /**
     * This method is used to remove all specified ContentHolder values for this property.
     */
    public void removeOnContentHolder()
    {
        removeTriples( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
    }
    
    
    /**
     * This method returns the values for <strong>onContentHolder</strong>.
     * Each of these beans will be an instance of the java class 
     * {@link com.fenterix.var.beans.ContentHolder}.
     *
     * @return The collection of beans which are the values for <strong>onContentHolder</strong> of this bean.
     */
    public Collection<ContentHolder> getOnContentHolder()
    {
        // Returns the values as ContentHolder beans. isOnContentHolderValid tells whether every
        // stored value really resolves to that type.
        return getValues( ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER );
    }
    
    
    /**
     * This method returns one element of the values for <strong>onContentHolder</strong>.
     * If there is no value null will be returned. If there are more than one values for this
     * property, then an arbitrary one of those will be returned.
     * Its java type will be {@link com.fenterix.var.beans.ContentHolder}.
     *
     * @return The bean which is the value for <strong>onContentHolder</strong> of this bean.
     */
    public ContentHolder getOneOnContentHolder()
    {
        // Returns whichever element the iterator yields first. With several values, callers cannot
        // rely on which one that is.
        final Collection<ContentHolder> all = getOnContentHolder();
        
        if( all.isEmpty() )
            return null;
        
        return all.iterator().next();
    }
    
    
    /**
     * This method checks wether the property <strong>onContentHolder</strong> has one or more values.
     * 
     * @return <code>true</code> if there is at least one statement and <code>false</code> otherwise.
     */
    public boolean hasOnContentHolder()
    {
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER ) );
    }
    
    
    
    /**
     * This method checks wether the values of the property <strong>onContentHolder</strong>
     * are all valid, i.e. all values are beans of the expected type.
     *
     * Please note that a property with no values cannot be invalid and so this  method 
     * will always return true for these kind of statements.
     *
     * @return <code>true</code> if all values are valid elements; 
     *         <code>false</code> if at least one value is invalid.
     */
    public boolean isOnContentHolderValid()
    {
        // Only the range check applies here. The multiple-selection rule is checked for
        // onComponent alone.
        final Collection<Element> values = getValues( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
        boolean result = true;
        
        for( Element value : values )
        {
            try
            {
                // A null bean or a thrown exception both make the value invalid, so this method
                // returns false instead of throwing.
                final RdfBean aux = getSpace().get( value );
                if( aux != null )
                    result = ContentHolder.class.isAssignableFrom( aux.getClass() );
                else
                    result = false;
            }
            catch( Exception ex )
            {
                result = false;
            }
            
            if( ! result )
                break;
        }
            
        return result;
    }
    
    
    /**
     * This method returns a collection containing all invalidity reasons for the the elements
     * of the property <strong>onContentHolder</strong>.
     * If no statement exists for this property an empty set will be returned.
     * The set will only be empty if all elements of <strong>onContentHolder</strong>
     * have no invalidity reasons.
     * <br/><br/>
     * 
     * @return <code>Collection<{@link com.fenterix.sw.tools.r2b.InvalidityReason} laid over all statements</code>
     */
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = getValues( R2bHelper.P_VAR_ON_CONTENT_HOLDER );
        
        for( Element value : values )
        {
            // The types are read before the try block so a violation raised from the catch block
            // can still report them.
            Collection<Element> types = getModel().getTypes( value );
            try
            {
                final RdfBean aux = getSpace().get( value );
                if( aux != null )
                {
                    if( ! ContentHolder.class.isAssignableFrom( aux.getClass() ) )
                        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types ) );
                }
                else
                    reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types ) );
            }
            catch( Exception ex )
            {
                reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types ) );
            }
        }
        
        return reasons;
    }
    
    
    
    
    
    
/************************ applyToAllRenderers ***************************************/
    
    
    
    
    
    
    /**
     * This method is used to (re-)set the value of the property <strong>applyToAllRenderers</strong>.
     * This will replace all former set values of the property.
     *
     * @param pApplyToAllRenderers The new property value.
     */
    public void setApplyToAllRenderers( Boolean pApplyToAllRenderers )
    {
        // Replaces any earlier value with a single xsd:boolean literal.
        removeTriples( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS );
        getModel().add( newTriple( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN ) );
    }
    
    
    /**
     * This method returns the value for <strong>applyToAllRenderers</strong>.
     * If no statement exists null will be returned.
     *
     * @return The value for <strong>applyToAllRenderers</strong> of this bean.
     */
    public Boolean getApplyToAllRenderers()
    {
        final Element aux = getValue( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS );
        // No statement gives null, not false, so callers need to handle three states.
        return aux == null ? null : (Boolean) getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN );
    }
    
    
    
    /**
     * This method is used to remove a the <strong>applyToAllRenderers</strong>.
     * Please note that after this operation the returned value of 
     * <strong>hasApplyToAllRenderers</strong> will be <code>false</code>.
     */
    public void removeApplyToAllRenderers()
    {
        removeTriples( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS );
    }
    
    
    /**
     * This method checks wether the property <strong>applyToAllRenderers</strong> has one or more values.
     * 
     * @return <code>true</code> if there is at least one statement and <code>false</code> otherwise.
     */
    public boolean hasApplyToAllRenderers()
    {
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS ) );
    }
    
    
    
    /**
     * This method checks wether the values of the property <strong>applyToAllRenderers</strong>
     * are all valid. If this method returns true it is guaranteed  that there are no literals
     * stored in the wrong format, i.e. all elements of the property are valid objects
     * that may be processed in the corresponding getter methods. 
     *
     * Please note that a property with no values cannot be invalid and so this  method 
     * will always return true for these kind of statements.
     *
     * @return <code>true</code> if all values are valid elements; 
     *         <code>false</code> if at least one value is invalid.
     */
    public boolean isApplyToAllRenderersValid()
    {
        final Collection<Element> values = getValues( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS );
        boolean result = true;
        
        for( Element value : values )
        {
            // Requires an xsd:boolean literal with a valid lexical form, and stops at the first
            // failing check.
            if( ! value.isLiteral() )
                   result = false;
            else
                if( ! ( value.asLiteral().hasDatatype() && ( XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) ) && getDtMappings().isValid( value.asLiteral() ) ) )
                    result = false;
                
            if( ! result )
                break;
        }
        
        return result;
    }
    
    
    /**
     * This method returns a collection containing all invalidity reasons for the the elements
     * of the property <strong>applyToAllRenderers</strong>.
     * If no statement exists for this property an empty set will be returned.
     * The set will only be empty if all elements of <strong>applyToAllRenderers</strong>
     * have no invalidity reasons.
     * <br/><br/>
     * 
     * @return <code>Collection<{@link com.fenterix.sw.tools.r2b.InvalidityReason} laid over all statements</code>
     */
    public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = getValues( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS );
        
        for( Element value : values )
            if( ! value.isLiteral() )
                reasons.add( new LiteralRangeViolation( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ) );
            else 
            {
                // At most one reason per value, taken from the first failing check.
                LiteralRangeViolationType type = null;
                
                if( ! value.asLiteral().hasDatatype() )
                    type = LiteralRangeViolationType.NO_TYPE;
                else if( ! XSD.BOOLEAN.equals( value.asLiteral().getDatatype() ) )
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if( ! getDtMappings().isValid( value.asLiteral() ) )
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                
                if( type != null )
                    reasons.add( new LiteralRangeViolation( R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type ) );
            }
        
        return reasons;
    }
    
    
    
    
    
    
/****************************** Description ***************************************/
    
    
    
    
    
    
    /**
     * This method is used to (re-)set the values of the property <strong>description</strong>.
     * This will replace all former set values of the property.
     *
     * @param pDescription The new property values.
     */
    public void setDescription( String pDescription )
    {
        // Replaces every earlier description with this single typed string.
        removeTriples( R2bHelper.P_COMMONS_DESCRIPTION );
        getModel().add( newTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING ) );
    }
    
    
    /**
     * This method is used to (re-)set the values of the property <strong>description</strong>.
     * This will replace all former set values of the property.
     *
     * @param pDescription The new property values.
     */
    public void setDescription( Collection<String> pDescription )
    {
        // Clears first, so an empty collection removes every description.
        removeDescription();
        for( String aux : pDescription )
            addDescription( aux );
    }
    
    
    /**
     * This method is used to add additional values to the property <strong>description</strong>.
     *
     * @param pDescription The property value to be added.
     */
    public void addDescription( String pDescription )
    {
        getModel().add( newTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING ) );
    }
    
    
    /**
     * This method is used to remove a certain value from the property <strong>description</strong>.
     *
     * @param pDescription The property value to be removed.
     */
    public void removeDescription( String pDescription )
    {
        // Only a literal with this text and the xsd:string type is removed.
        removeTriple( R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING );
    }
    
    
    /**
     * This method is used to remove all specified String values for this property.
     */
    public void removeDescription()
    {
        removeTriples( R2bHelper.P_COMMONS_DESCRIPTION );
    }
    
    
    /**
     * This method returns the values for <strong>description</strong>.
     * If no statements exist an empty set will be returned.
     * Values which are not literals are skipped.
     *
     * @return The collection of values for <strong>description</strong> of this bean.
     */
    public Collection<String> getDescription()
    {
        // Values that are not literals are skipped, and equal strings merge in the set, so the
        // size can be smaller than the number of statements.
        final Collection<Element> literals = getValues( R2bHelper.P_COMMONS_DESCRIPTION );
        final Collection<String> values = new HashSet<String>( literals.size() );
        for( Element literal : literals )
            if( literal.isLiteral() )
                values.add( (String) getDtMappings().toJava( literal.asLiteral().getValue(), XSD.STRING ) );
        return values;
    }
    
    
    /**
     * This method returns one element of the values for <strong>description</strong>.
     * If there is no value null will be returned. If there are more than one values for this
     * property, then an arbitrary one of those will be returned.
     *
     * @return One value of <strong>description</strong> of this bean.
     */
    public String getOneDescription()
    {
        final Collection<String> all = getDescription();
        
        if( all.isEmpty() )
            return null;
        
        return all.iterator().next();
    }
    
    
    /**
     * This method checks wether the property <strong>description</strong> has one or more values.
     * 
     * @return <code>true</code> if there is at least one statement and <code>false</code> otherwise.
     */
    public boolean hasDescription()
    {
        // Any statement counts, so this can be true while getDescription returns nothing.
        return getModel().contains( MutablePattern.newSP( getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION ) );
    }
    
    
    
    /**
     * This method checks wether the values of the property <strong>description</strong>
     * are all valid. If this method returns true it is guaranteed  that there are no literals
     * stored in the wrong format, i.e. all elements of the property are valid objects
     * that may be processed in the corresponding getter methods. 
     *
     * Please note that a property with no values cannot be invalid and so this  method 
     * will always return true for these kind of statements.
     *
     * @return <code>true</code> if all values are valid elements; 
     *         <code>false</code> if at least one value is invalid.
     */
    public boolean isDescriptionValid()
    {
        final Collection<Element> values = getValues( R2bHelper.P_COMMONS_DESCRIPTION );
        boolean result = true;
        
        for( Element value : values )
        {
            // Requires an xsd:string literal whose lexical form is valid.
            if( ! value.isLiteral() )
                   result = false;
            else
                if( ! ( value.asLiteral().hasDatatype() && ( XSD.STRING.equals( value.asLiteral().getDatatype() ) ) && getDtMappings().isValid( value.asLiteral() ) ) )
                    result = false;
                
            if( ! result )
                break;
        }
        
        return result;
    }
    
    
    /**
     * This method returns a collection containing all invalidity reasons for the the elements
     * of the property <strong>description</strong>.
     * If no statement exists for this property an empty set will be returned.
     * The set will only be empty if all elements of <strong>description</strong>
     * have no invalidity reasons.
     * <br/><br/>
     * 
     * @return <code>Collection<{@link com.fenterix.sw.tools.r2b.InvalidityReason} laid over all statements</code>
     */
    public Collection<InvalidityReason> getDescriptionInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        Collection<Element> values = getValues( R2bHelper.P_COMMONS_DESCRIPTION );
        
        for( Element value : values )
            if( ! value.isLiteral() )
                reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL ) );
            else 
            {
                // The first failing check decides the single reason recorded for each value.
                LiteralRangeViolationType type = null;
                
                if( ! value.asLiteral().hasDatatype() )
                    type = LiteralRangeViolationType.NO_TYPE;
                else if( ! XSD.STRING.equals( value.asLiteral().getDatatype() ) )
                    type = LiteralRangeViolationType.WRONG_TYPE;
                else if( ! getDtMappings().isValid( value.asLiteral() ) )
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                
                if( type != null )
                    reasons.add( new LiteralRangeViolation( R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type ) );
            }
        
        return reasons;
    }
    
    
    
    
    
    
    
    
    
    
    
    /**
     * These are the two object-valued properties whose values must resolve to beans of a given
     * class. The literal-valued properties are not listed. Arrays.asList gives a fixed-size list,
     * so adding to it throws.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
            R2bHelper.P_UI_ON_COMPONENT,
            R2bHelper.P_VAR_ON_CONTENT_HOLDER
         );
    
    
    /**
     * Returns the shared list itself, not a copy.
     */
    protected Collection<URIRef> getRestrictedProperties()
    {
        return RESTRICTED_PROPERTIES;
    }
    
    
    
    
    
    /**
     * Stops at the first property that fails, so the later validators do not run once the result
     * is false.
     */
    public boolean isValid()
    {
        return isOnComponentValid() && isIconValid() && isIgnoreInExecutionValid() && isLabelValid() && isOnContentHolderValid() && isApplyToAllRenderersValid() && isDescriptionValid();
    }
    
    
    /**
     * Unlike isValid, this runs every property's reason collector, so the result holds reasons for
     * all properties and not just the first one that fails.
     */
    public Validity getValidity()
    {
        final Validity validity = new Validity();
        
        for( InvalidityReason reason : getOnComponentInvalidityReasons() )
            validity.addInvalidityReason( reason );
        for( InvalidityReason reason : getIconInvalidityReasons() )
            validity.addInvalidityReason( reason );
        for( InvalidityReason reason : getIgnoreInExecutionInvalidityReasons() )
            validity.addInvalidityReason( reason );
        for( InvalidityReason reason : getLabelInvalidityReasons() )
            validity.addInvalidityReason( reason );
        for( InvalidityReason reason : getOnContentHolderInvalidityReasons() )
            validity.addInvalidityReason( reason );
        for( InvalidityReason reason : getApplyToAllRenderersInvalidityReasons() )
            validity.addInvalidityReason( reason );
        for( InvalidityReason reason : getDescriptionInvalidityReasons() )
            validity.addInvalidityReason( reason );
        return validity;
    }
    
}
