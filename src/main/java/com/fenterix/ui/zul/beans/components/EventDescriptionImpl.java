/*
 * Stores an event description as statements in an RDF model rather than in Java fields. Each
 * accessor reads or writes triples whose predicate is one of the statically imported P_ constants
 * and whose subject comes from getIdentity(). Setters clear a property with removeTriples and then
 * add triples built by newTriple. Getters turn stored elements back into ContentHolder, Container,
 * UserDefinedProperty or String values. Each property has a boolean validator and a matching
 * method that lists InvalidityReason objects; isValid chains the boolean validators and
 * getValidity gathers every reason into one Validity.
 */
package com.fenterix.ui.zul.beans.components;

import static com.fenterix.ui.zul.beans.helper.R2bHelper.*;

import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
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
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Fourteen ContentHolder-valued properties use identical method blocks that allow at most one
 * value. Parent and userDefinedProperty check only that each value's bean has the right type, with
 * no count limit. Name and description hold xsd:string literals, also with no count limit. isValid
 * and getValidity call each validator by name, so a property left out of those two methods is
 * never checked by them.
 */
public class EventDescriptionImpl
    extends AbstractRdfBean
    implements EventDescription
{

    // -- Associated Types of RdfBeans implementing EventDescription -------

    private static final Set< URIRef > ASSOCIATED_TYPES =
        Collections.unmodifiableSet( new HashSet< URIRef >(
            Arrays.asList( C_CZC_EVENT_DESCRIPTION,
                           C_COMMONS_HAS_DESCRIPTION,
                           C_COMMONS_HAS_NAME,                           
                           C_UI_CHILD ) ) );

    // -- The One Associated Type suggest if no otherwise specified --------

    private static final URIRef ONE_ASSOCIATED_TYPE = C_CZC_EVENT_DESCRIPTION;

    // -- Constructors -----------------------------------------------------

    public EventDescriptionImpl( RdfBeanSpace pBeanSpace,
                                 Element pIdentity )
    {
        // Passes a caller-chosen identity element up to AbstractRdfBean. Every pattern and triple
        // below is built from getIdentity(), so the element it returns decides which statements
        // these accessors touch.
        super( pBeanSpace, pIdentity );
    }


    /**
     * Takes only the bean space; AbstractRdfBean's one-argument constructor decides how the
     * identity is obtained.
     */
    public EventDescriptionImpl( RdfBeanSpace pBeanSpace )
    {
        super( pBeanSpace );
    }


    // -- Inherited Methods from AbstractRdfBean ---------------------------

    @Override
    public Set< URIRef > getAssociatedTypes()
    {
        // Returns the same static set on every call. It is built once at class load from four
        // URIRefs and wrapped by Collections.unmodifiableSet, so an add or remove on it throws
        // UnsupportedOperationException.
        return ASSOCIATED_TYPES;
    }

    @Override
    public URIRef getOneAssociatedType()
    {
        // C_CZC_EVENT_DESCRIPTION is also a member of ASSOCIATED_TYPES, so the single suggested
        // type lies inside the full set returned above.
        return ONE_ASSOCIATED_TYPE;
    }

    // -- ContentHolder - Functions for Property foregroundColor -----------

    @Override
    public void setForegroundColor( ContentHolder pForegroundColor )
    {
        // Remove old foregroundColor values
        removeTriples( P_CZC_FOREGROUND_COLOR );

        // Add new foregroundColor values
        getModel( ).add(
            newTriple( P_CZC_FOREGROUND_COLOR, pForegroundColor ) );
    }

    /**
     * Replaces the whole property: removeForegroundColor() deletes the existing values first, then
     * each holder is added in iteration order. An empty collection leaves no value at all. Two
     * holders leave two triples, which isForegroundColorValid then rejects. The single-value
     * overload does the same work inline through removeTriples and getModel().add, so the two
     * overloads have to change together.
     */
    @Override
    public void setForegroundColor(
        Collection< ContentHolder > pForegroundColor )
    {
        // Remove old foregroundColor values
        removeForegroundColor( );

        // Add new foregroundColor values
        for ( ContentHolder aux : pForegroundColor )
            addForegroundColor( aux );
    }

    /**
     * Appends without removing anything. Two calls with different holders give the property two
     * values and make the cardinality check fail.
     */
    @Override
    public void addForegroundColor( ContentHolder pForegroundColor )
    {
        // Add foregroundColor value
        getModel( ).add(
            newTriple( P_CZC_FOREGROUND_COLOR, pForegroundColor ) );

    }

    /**
     * Deletes only the statement that pairs this property with the given holder; other
     * foreground-color values stay in the model.
     */
    @Override
    public void removeForegroundColor( ContentHolder pForegroundColor )
    {
        removeTriple( P_CZC_FOREGROUND_COLOR, pForegroundColor );
    }

    /**
     * Calls the same removeTriples that both setters rely on before they write new values.
     */
    @Override
    public void removeForegroundColor( )
    {
        removeTriples( P_CZC_FOREGROUND_COLOR );
    }

    /**
     * Typed read through the inherited getValues with ContentHolder.class; getOneForegroundColor
     * builds its answer on this result.
     */
    @Override
    public Collection< ContentHolder > getForegroundColor( )
    {
        return getValues( ContentHolder .class,
            P_CZC_FOREGROUND_COLOR );
    }

    @Override
    public ContentHolder getOneForegroundColor( )
    {
        // Returns null when the property is empty. When several holders are stored, the first one
        // from the collection's iterator wins, so the pick depends on the collection that
        // getValues builds.
        Collection< ContentHolder > all = getForegroundColor( );
        if ( all .isEmpty( ) )
            return null;
        else
            return all .iterator( ) .next( );
    }

    @Override
    public boolean hasForegroundColor( )
    {
        // Queries the model directly with the subject–predicate pattern from getIdentity() and the
        // property, without resolving any bean. It can therefore be true for a value that
        // isForegroundColorValid rejects.
        return getModel( ) .contains(
            MutablePattern .newSP(
                getIdentity( ), P_CZC_FOREGROUND_COLOR ) );
    }

    /**
     * Applies two rules in order. Every stored element must resolve through getSpace().get to a
     * bean whose runtime class is ContentHolder or a subtype of it, and there must be at most one
     * element. No value at all counts as valid, so the property is optional.
     */
    @Override
    public boolean isForegroundColorValid( )
    {
        // Uses the raw elements rather than getForegroundColor(), so a value that does not map to
        // a ContentHolder bean is still seen here and can be rejected.
        Collection< Element > values =
            getValues( P_CZC_FOREGROUND_COLOR );

        // Starts true, so an empty property passes the loop untouched.
        boolean result = true;

        for ( Element value : values )
        {
            try
            {
                // Any exception from resolving the element is caught below and turned into a
                // failed range check instead of reaching the caller.
                RdfBean aux = getSpace( ) .get( value );

                // An element with no bean in the space cannot satisfy the ContentHolder range, so
                // it fails.
                if ( aux != null )
                {
                    @SuppressWarnings( "rawtypes" )
                    Class auxClz = aux .getClass( );
                    // isAssignableFrom on the runtime class accepts any class that implements
                    // ContentHolder, not one exact type.
                    result =
                        ContentHolder .class .isAssignableFrom( auxClz );
                }
                else
                    result = false;
            } catch ( Exception ex )
            {
                // The exception is discarded and the caller only sees false;
                // getForegroundColorInvalidityReasons reports which element failed.
                result = false;
            }

            // One failing element already decides the boolean, so the remaining elements are not
            // looked up.
            if ( !result ) break;
        }

        // The count check runs only when every element passed the range test.
        if ( result )
        {
            int aux = values .size( );
            // Example: two valid holders give a size of 2, so result becomes false; one holder
            // gives 1 and result stays true.
            result = ( aux <= 1 );
        }

        return result;
    }

    /**
     * Follows the same rules as isForegroundColorValid but never stops early. It yields one
     * ObjectPropertyRangeViolation for each bad element plus at most one InvalidCardinality for
     * the count.
     */
    @Override
    public Collection< InvalidityReason >
    getForegroundColorInvalidityReasons( )
    {
        // A small HashSet of reports. Whether two similar reports collapse into one depends on the
        // equals of the report classes.
        Collection< InvalidityReason > reasons =
            new HashSet< InvalidityReason >( 3 );

        Collection< Element > values =
            getValues( P_CZC_FOREGROUND_COLOR );

        for ( Element value : values )
        {
            // The model types are fetched outside the try. An exception from getTypes therefore
            // propagates to the caller instead of becoming a violation. The types travel inside
            // each report for context.
            Collection< Element > types = getModel( ) .getTypes( value );

            try
            {
                // Same lookup as in the boolean validator. Each of the three failure paths below
                // builds an identical report for the element.
                RdfBean aux = getSpace( ) .get( value );

                if ( aux != null )
                {
                    @SuppressWarnings( "rawtypes" )
                    Class auxClz = aux .getClass( );
                    if ( !ContentHolder .class .isAssignableFrom(
                            auxClz ) )
                    {
                        // The bean exists but has the wrong class. The report names the property,
                        // the element, the expected ContentHolder class and the element's model
                        // types.
                        ObjectPropertyRangeViolation report =
                            new ObjectPropertyRangeViolation(
                                P_CZC_FOREGROUND_COLOR, value,
                                ContentHolder .class, types );

                        reasons .add( report );
                    }
                }
                else
                {
                    // No bean was found for the element, so it is reported exactly like a wrong
                    // class.
                    ObjectPropertyRangeViolation report =
                        new ObjectPropertyRangeViolation(
                            P_CZC_FOREGROUND_COLOR, value,
                            ContentHolder .class, types );

                    reasons .add( report );
                }
            } catch ( Exception ex )
            {
                // The lookup threw. Only the element is reported; the exception itself is dropped.
                ObjectPropertyRangeViolation report =
                    new ObjectPropertyRangeViolation(
                        P_CZC_FOREGROUND_COLOR, value,
                        ContentHolder .class, types );

                reasons .add( report );
            }
        }

        // Counts every element whether or not it passed the range test, so a count report can sit
        // beside range reports.
        int aux = values .size( );
        // Example: three elements, one of them resolving to a non-ContentHolder bean, give one
        // range violation and InvalidCardinality(EXACT, 1, 3).
        if ( aux > 1 )
        {
            // The report states EXACT with 1 and the actual count. Because the test is aux > 1, an
            // empty property yields no report.
            InvalidCardinality cardViolation =
                new InvalidCardinality( P_CZC_FOREGROUND_COLOR,
                    Cardinality .EXACT, 1, aux );

            reasons .add( cardViolation );
        }

        return reasons;
    }

    // -- ContentHolder - Functions for Property earliestEnd ---------------

    @Override
    public void setEarliestEnd( ContentHolder pEarliestEnd )
    {
        // Remove old earliestEnd values
        removeTriples( P_CZC_EARLIEST_END );

        // Add new earliestEnd values
        getModel( ).add(
            newTriple( P_CZC_EARLIEST_END, pEarliestEnd ) );
    }

    /**
     * Clears with removeEarliestEnd() and then re-adds each holder. A one-element list ends in the
     * same state as the single-value setter.
     */
    @Override
    public void setEarliestEnd(
        Collection< ContentHolder > pEarliestEnd )
    {
        // Remove old earliestEnd values
        removeEarliestEnd( );

        // Add new earliestEnd values
        for ( ContentHolder aux : pEarliestEnd )
            addEarliestEnd( aux );
    }

    /**
     * Adds one more value to whatever is already stored. Calling setEarliestEnd afterwards is what
     * brings the property back to a single value.
     */
    @Override
    public void addEarliestEnd( ContentHolder pEarliestEnd )
    {
        // Add earliestEnd value
        getModel( ).add(
            newTriple( P_CZC_EARLIEST_END, pEarliestEnd ) );

    }

    /**
     * Removes only the statement that links this property to the given holder; other earliest-end
     * values stay.
     */
    @Override
    public void removeEarliestEnd( ContentHolder pEarliestEnd )
    {
        removeTriple( P_CZC_EARLIEST_END, pEarliestEnd );
    }

    @Override
    public void removeEarliestEnd( )
    {
        removeTriples( P_CZC_EARLIEST_END );
    }

    /**
     * Typed read of the earliest-end holders; getOneEarliestEnd takes its answer from here.
     */
    @Override
    public Collection< ContentHolder > getEarliestEnd( )
    {
        return getValues( ContentHolder .class,
            P_CZC_EARLIEST_END );
    }

    @Override
    public ContentHolder getOneEarliestEnd( )
    {
        // Null for an empty property, otherwise the first holder from this collection's iterator.
        Collection< ContentHolder > all = getEarliestEnd( );
        if ( all .isEmpty( ) )
            return null;
        else
            return all .iterator( ) .next( );
    }

    @Override
    public boolean hasEarliestEnd( )
    {
        // Presence test on the raw subject–predicate pattern. It does not check that the value
        // resolves to a ContentHolder.
        return getModel( ) .contains(
            MutablePattern .newSP(
                getIdentity( ), P_CZC_EARLIEST_END ) );
    }

    /**
     * True when the property is empty, or when it holds one element that resolves to a
     * ContentHolder bean.
     */
    @Override
    public boolean isEarliestEndValid( )
    {
        Collection< Element > values =
            getValues( P_CZC_EARLIEST_END );

        boolean result = true;

        for ( Element value : values )
        {
            try
            {
                // An exception from the bean-space lookup lands in the catch and marks the
                // property invalid.
                RdfBean aux = getSpace( ) .get( value );

                if ( aux != null )
                {
                    @SuppressWarnings( "rawtypes" )
                    Class auxClz = aux .getClass( );
                    result =
                        ContentHolder .class .isAssignableFrom( auxClz );
                }
                else
                    result = false;
            } catch ( Exception ex )
            {
                result = false;
            }

            // Example: if the first of two elements has no bean, result turns false here, the loop
            // ends, and the count check below is skipped.
            if ( !result ) break;
        }

        if ( result )
        {
            int aux = values .size( );
            // Reached only when every element passed; with 2 elements this yields false.
            result = ( aux <= 1 );
        }

        return result;
    }

    /**
     * Collects every problem instead of stopping at the first. Two unresolvable elements give two
     * range violations and one InvalidCardinality with an actual count of 2.
     */
    @Override
    public Collection< InvalidityReason >
    getEarliestEndInvalidityReasons( )
    {
        Collection< InvalidityReason > reasons =
            new HashSet< InvalidityReason >( 3 );

        Collection< Element > values =
            getValues( P_CZC_EARLIEST_END );

        for ( Element value : values )
        {
            // The element's model types are read before the try so that each report below can
            // carry them.
            Collection< Element > types = getModel( ) .getTypes( value );

            try
            {
                RdfBean aux = getSpace( ) .get( value );

                if ( aux != null )
                {
                    @SuppressWarnings( "rawtypes" )
                    Class auxClz = aux .getClass( );
                    if ( !ContentHolder .class .isAssignableFrom(
                            auxClz ) )
                    {
                        ObjectPropertyRangeViolation report =
                            new ObjectPropertyRangeViolation(
                                P_CZC_EARLIEST_END, value,
                                ContentHolder .class, types );

                        reasons .add( report );
                    }
                }
                else
                {
                    ObjectPropertyRangeViolation report =
                        new ObjectPropertyRangeViolation(
                            P_CZC_EARLIEST_END, value,
                            ContentHolder .class, types );

                    reasons .add( report );
                }
            } catch ( Exception ex )
            {
                ObjectPropertyRangeViolation report =
                    new ObjectPropertyRangeViolation(
                        P_CZC_EARLIEST_END, value,
                        ContentHolder .class, types );

                reasons .add( report );
            }
        }

        // The count covers all elements regardless of their range result.
        int aux = values .size( );
        if ( aux > 1 )
        {
            InvalidCardinality cardViolation =
                new InvalidCardinality( P_CZC_EARLIEST_END,
                    Cardinality .EXACT, 1, aux );

            reasons .add( cardViolation );
        }

        return reasons;
    }

    // -- ContentHolder - Functions for Property endDate -------------------

    @Override
    public void setEndDate( ContentHolder pEndDate )
    {
        // Remove old endDate values
        removeTriples( P_CZC_END_DATE );

        // Add new endDate values
        getModel( ).add(
            newTriple( P_CZC_END_DATE, pEndDate ) );
    }

    /**
     * removeEndDate() runs before the loop. If an add throws partway through, the old values are
     * already gone and only the holders added so far remain.
     */
    @Override
    public void setEndDate(
        Collection< ContentHolder > pEndDate )
    {
        // Remove old endDate values
        removeEndDate( );

        // Add new endDate values
        for ( ContentHolder aux : pEndDate )
            addEndDate( aux );
    }

    /**
     * Appends an end-date value. The property stays valid only while at most one value is stored.
     */
    @Override
    public void addEndDate( ContentHolder pEndDate )
    {
        // Add endDate value
        getModel( ).add(
            newTriple( P_CZC_END_DATE, pEndDate ) );

    }

    /**
     * Drops the single statement that matches the given holder.
     */
    @Override
    public void removeEndDate( ContentHolder pEndDate )
    {
        removeTriple( P_CZC_END_DATE, pEndDate );
    }

    @Override
    public void removeEndDate( )
    {
        // Clears every end-date statement; the collection setter relies on this before re-adding.
        removeTriples( P_CZC_END_DATE );
    }

    @Override
    public Collection< ContentHolder > getEndDate( )
    {
        // Typed read of the end-date holders; getOneEndDate depends on it.
        return getValues( ContentHolder .class,
            P_CZC_END_DATE );
    }

    @Override
    public ContentHolder getOneEndDate( )
    {
        // Returns the iterator's first holder, or null when the collection is empty.
        Collection< ContentHolder > all = getEndDate( );
        if ( all .isEmpty( ) )
            return null;
        else
            return all .iterator( ) .next( );
    }

    @Override
    public boolean hasEndDate( )
    {
        // Model-level presence test; it is true as soon as any end-date statement exists for this
        // identity.
        return getModel( ) .contains(
            MutablePattern .newSP(
                getIdentity( ), P_CZC_END_DATE ) );
    }

    /**
     * Applies the two-stage rule to P_CZC_END_DATE: every element must resolve to a ContentHolder
     * bean, then at most one element is allowed.
     */
    @Override
    public boolean isEndDateValid( )
    {
        Collection< Element > values =
            getValues( P_CZC_END_DATE );

        boolean result = true;

        for ( Element value : values )
        {
            try
            {
                // Resolves the element through the bean space; a null result or a thrown exception
                // both mean invalid.
                RdfBean aux = getSpace( ) .get( value );

                if ( aux != null )
                {
                    @SuppressWarnings( "rawtypes" )
                    Class auxClz = aux .getClass( );
                    result =
                        ContentHolder .class .isAssignableFrom( auxClz );
                }
                else
                    result = false;
            } catch ( Exception ex )
            {
                result = false;
            }

            if ( !result ) break;
        }

        if ( result )
        {
            int aux = values .size( );
            result = ( aux <= 1 );
        }

        return result;
    }

    /**
     * Example: one element that resolves to a bean which is not a ContentHolder gives a single
     * ObjectPropertyRangeViolation and no cardinality report, because the count is 1.
     */
    @Override
    public Collection< InvalidityReason >
    getEndDateInvalidityReasons( )
    {
        Collection< InvalidityReason > reasons =
            new HashSet< InvalidityReason >( 3 );

        Collection< Element > values =
            getValues( P_CZC_END_DATE );

        for ( Element value : values )
        {
            // Types come from the model for each element and are attached to whichever report it
            // produces.
            Collection< Element > types = getModel( ) .getTypes( value );

            try
            {
                RdfBean aux = getSpace( ) .get( value );

                if ( aux != null )
                {
                    @SuppressWarnings( "rawtypes" )
                    Class auxClz = aux .getClass( );
                    if ( !ContentHolder .class .isAssignableFrom(
                            auxClz ) )
                    {
                        ObjectPropertyRangeViolation report =
                            new ObjectPropertyRangeViolation(
                                P_CZC_END_DATE, value,
                                ContentHolder .class, types );

                        reasons .add( report );
                    }
                }
                else
                {
                    ObjectPropertyRangeViolation report =
                        new ObjectPropertyRangeViolation(
                            P_CZC_END_DATE, value,
                            ContentHolder .class, types );

                    reasons .add( report );
                }
            } catch ( Exception ex )
            {
                ObjectPropertyRangeViolation report =
                    new ObjectPropertyRangeViolation(
                        P_CZC_END_DATE, value,
                        ContentHolder .class, types );

                reasons .add( report );
            }
        }

        // The cardinality report is added only for more than one element.
        int aux = values .size( );
        if ( aux > 1 )
        {
            InvalidCardinality cardViolation =
                new InvalidCardinality( P_CZC_END_DATE,
                    Cardinality .EXACT, 1, aux );

            reasons .add( cardViolation );
        }

        return reasons;
    }

    // -- ui:Container - Functions for Property parent ---------------------

    public void setParent( Container pParent )
    {
        // Remove old parent values
        removeTriples( P_UI_PARENT );

        // Add new parent values
        getModel( ) .add(
            newTriple( P_UI_PARENT, pParent ) );
    }

    @Override
    public Container getParent( )
    {
        // Reads the typed Container values for the parent property.
        final Collection< Container > values =
            getValues( Container .class, P_UI_PARENT );
        // Returns the first Container, or null when there is none. There is no collection getter
        // or add method for parent; setParent replaces the value and removeParent clears it.
        return ( values .isEmpty( ) ?
                null : values .iterator( ) .next( ) );
    }

    /**
     * Clears every parent statement; there is no overload that removes one chosen parent.
     */
    public void removeParent( )
    {
        removeTriples( P_UI_PARENT );
    }

    public boolean hasParent( )
    {
        // True when any parent statement exists, whether or not it resolves to a Container.
        return getModel( ) .contains(
            MutablePattern .newSP( getIdentity( ), P_UI_PARENT ) );
    }

    /**
     * Checks only that each parent element resolves to a Container bean. There is no count check,
     * so two parents that are both Containers still pass.
     */
    public boolean isParentValid( )
    {
        Collection< Element > values = getValues( P_UI_PARENT );

        boolean result = true;

        for ( Element value : values )
        {
            try
            {
                RdfBean aux = getSpace( ) .get( value );

                if ( aux != null )
                {
                    @SuppressWarnings( "rawtypes" )
                    Class auxClz = aux .getClass( );
                    result =
                        Container .class .isAssignableFrom( auxClz );
                }
                else
                    result = false;
            } catch ( Exception ex )
            {
                result = false;
            }

            if ( !result ) break;
        }

        // An empty parent property also yields true.
        return result;
    }

    /**
     * Builds range violations against Container.class. Unlike the single-valued ContentHolder
     * properties, it never adds an InvalidCardinality.
     */
    public Collection< InvalidityReason > getParentInvalidityReasons( )
    {
        Collection< InvalidityReason > reasons =
            new HashSet< InvalidityReason >( 3 );

        Collection< Element > values = getValues( P_UI_PARENT );

        for ( Element value : values )
        {
            // Model types for the element, read outside the try and carried into the report.
            Collection< Element > types =
                getModel( ) .getTypes( value );

            try
            {
                RdfBean aux = getSpace( ) .get( value );

                if ( aux != null )
                {
                    @SuppressWarnings( "rawtypes" )
                    Class auxClz = aux .getClass( );
                    if ( !Container .class .isAssignableFrom(
                        auxClz ) )
                    {
                        ObjectPropertyRangeViolation report =
                            new ObjectPropertyRangeViolation(
                                P_UI_PARENT, value, Container .class,
                                types );

                        reasons .add( report );
                    }
                }
                else
                {
                    ObjectPropertyRangeViolation report =
                        new ObjectPropertyRangeViolation(
                            P_UI_PARENT, value, Container .class,
                            types );

                    reasons .add( report );
                }
            } catch ( Exception ex )
            {
                ObjectPropertyRangeViolation report =
                    new ObjectPropertyRangeViolation(
                        P_UI_PARENT, value, Container .class,
                        types );

                reasons .add( report );
            }
        }

        // Example: one parent with no bean in the space gives exactly one
        // ObjectPropertyRangeViolation.
        return reasons;
    }
    
    // -- ContentHolder - Functions for Property duration ------------------

    @Override
    public void setDuration( ContentHolder pDuration )
    {
        // Remove old duration values
        removeTriples( P_CZC_DURATION );

        // Add new duration values
        getModel( ) .add(
            newTriple( P_CZC_DURATION, pDuration ) );
    }

    /**
     * Replaces all duration values with the given holders; an empty collection leaves the property
     * with none.
     */
    @Override
    public void setDuration(
        Collection< ContentHolder > pDuration )
    {
        // Remove old duration values
        removeDuration( );

        // Add new duration values
        for ( ContentHolder aux : pDuration )
            addDuration( aux );
    }

    /**
     * Adds a duration without clearing the old one, so two calls leave two values and fail the
     * count check.
     */
    @Override
    public void addDuration( ContentHolder pDuration )
    {
        // Add duration value
        getModel( ) .add(
            newTriple( P_CZC_DURATION, pDuration ) );

    }

    /**
     * Removes the single matching duration statement.
     */
    @Override
    public void removeDuration( ContentHolder pDuration )
    {
        removeTriple( P_CZC_DURATION, pDuration );
    }

    @Override
    public void removeDuration( )
    {
        // Removes all duration statements.
        removeTriples( P_CZC_DURATION );
    }

    @Override
    public Collection< ContentHolder > getDuration( )
    {
        // Typed read of the duration holders.
        return getValues( ContentHolder .class,
            P_CZC_DURATION );
    }

    @Override
    public ContentHolder getOneDuration( )
    {
        // Null when empty; otherwise the first holder returned by the iterator.
        Collection< ContentHolder > all = getDuration( );
        if ( all .isEmpty( ) )
            return null;
        else
            return all .iterator( ) .next( );
    }

    @Override
    public boolean hasDuration( )
    {
        // Checks the model for any duration statement about this identity.
        return getModel( ) .contains(
            MutablePattern .newSP(
                getIdentity( ), P_CZC_DURATION ) );
    }

    /**
     * Example: one duration element whose lookup throws makes the catch set result false, the loop
     * breaks, and the count check is skipped, so the method returns false.
     */
    @Override
    public boolean isDurationValid( )
    {
        Collection< Element > values =
            getValues( P_CZC_DURATION );

        boolean result = true;

        for ( Element value : values )
        {
            try
            {
                RdfBean aux = getSpace( ) .get( value );

                if ( aux != null )
                {
                    @SuppressWarnings( "rawtypes" )
                    Class auxClz = aux .getClass( );
                    result =
                        ContentHolder .class .isAssignableFrom( auxClz );
                }
                else
                    result = false;
            } catch ( Exception ex )
            {
                result = false;
            }

            if ( !result ) break;
        }

        if ( result )
        {
            int aux = values .size( );
            // At most one duration is allowed; a count of 0 or 1 keeps the result true.
            result = ( aux <= 1 );
        }

        return result;
    }

    /**
     * Reports range problems for each bad duration and a cardinality problem when more than one is
     * stored; both kinds can appear together.
     */
    @Override
    public Collection< InvalidityReason >
    getDurationInvalidityReasons( )
    {
        Collection< InvalidityReason > reasons =
            new HashSet< InvalidityReason >( 3 );

        Collection< Element > values =
            getValues( P_CZC_DURATION );

        for ( Element value : values )
        {
            // Types are fetched before the try, so a failing getTypes call is not caught here.
            Collection< Element > types = getModel( ) .getTypes( value );

            try
            {
                RdfBean aux = getSpace( ) .get( value );

                if ( aux != null )
                {
                    @SuppressWarnings( "rawtypes" )
                    Class auxClz = aux .getClass( );
                    if ( !ContentHolder .class .isAssignableFrom(
                            auxClz ) )
                    {
                        ObjectPropertyRangeViolation report =
                            new ObjectPropertyRangeViolation(
                                P_CZC_DURATION, value,
                                ContentHolder .class, types );

                        reasons .add( report );
                    }
                }
                else
                {
                    ObjectPropertyRangeViolation report =
                        new ObjectPropertyRangeViolation(
                            P_CZC_DURATION, value,
                            ContentHolder .class, types );

                    reasons .add( report );
                }
            } catch ( Exception ex )
            {
                ObjectPropertyRangeViolation report =
                    new ObjectPropertyRangeViolation(
                        P_CZC_DURATION, value,
                        ContentHolder .class, types );

                reasons .add( report );
            }
        }

        // Example: four valid duration holders give no range reports and InvalidCardinality(EXACT,
        // 1, 4).
        int aux = values .size( );
        if ( aux > 1 )
        {
            InvalidCardinality cardViolation =
                new InvalidCardinality( P_CZC_DURATION,
                    Cardinality .EXACT, 1, aux );

            reasons .add( cardViolation );
        }

        return reasons;
    }    
    
    // -- ContentHolder - Functions for Property iconUrl -------------------

    @Override
    public void setIconUrl( ContentHolder pIconUrl )
    {
        // Remove old iconUrl values
        removeTriples( P_CZC_ICON_URL );

        // Add new iconUrl values
        getModel( ) .add(
            newTriple( P_CZC_ICON_URL, pIconUrl ) );
    }

    /**
     * Clears all icon URLs and adds the given holders one by one through addIconUrl.
     */
    @Override
    public void setIconUrl(
        Collection< ContentHolder > pIconUrl )
    {
        // Remove old iconUrl values
        removeIconUrl( );

        // Add new iconUrl values
        for ( ContentHolder aux : pIconUrl )
            addIconUrl( aux );
    }

    /**
     * Appends one icon-URL holder to any already stored.
     */
    @Override
    public void addIconUrl( ContentHolder pIconUrl )
    {
        // Add iconUrl value
        getModel( ) .add(
            newTriple( P_CZC_ICON_URL, pIconUrl ) );

    }

    /**
     * Removes the one icon-URL statement that matches the given holder.
     */
    @Override
    public void removeIconUrl( ContentHolder pIconUrl )
    {
        removeTriple( P_CZC_ICON_URL, pIconUrl );
    }

    @Override
    public void removeIconUrl( )
    {
        // Clears all icon-URL values.
        removeTriples( P_CZC_ICON_URL );
    }

    @Override
    public Collection< ContentHolder > getIconUrl( )
    {
        // Typed read of the icon-URL holders; getOneIconUrl picks from this.
        return getValues( ContentHolder .class,
            P_CZC_ICON_URL );
    }

    @Override
    public ContentHolder getOneIconUrl( )
    {
        // First holder or null, taken from getIconUrl().
        Collection< ContentHolder > all = getIconUrl( );
        if ( all .isEmpty( ) )
            return null;
        else
            return all .iterator( ) .next( );
    }

    @Override
    public boolean hasIconUrl( )
    {
        // Presence of any icon-URL statement, checked on the model pattern without resolving
        // beans.
        return getModel( ) .contains(
            MutablePattern .newSP(
                getIdentity( ), P_CZC_ICON_URL ) );
    }

    /**
     * The same rules as the other single-valued ContentHolder properties: every element must
     * resolve to a ContentHolder bean, and at most one element is allowed.
     */
    @Override
    public boolean isIconUrlValid( )
    {
        Collection< Element > values =
            getValues( P_CZC_ICON_URL );

        boolean result = true;

        for ( Element value : values )
        {
            try
            {
                RdfBean aux = getSpace( ) .get( value );

                if ( aux != null )
                {
                    @SuppressWarnings( "rawtypes" )
                    Class auxClz = aux .getClass( );
                    // A bean of another type fails here even when the element exists in the space.
                    result =
                        ContentHolder .class .isAssignableFrom( auxClz );
                }
                else
                    result = false;
            } catch ( Exception ex )
            {
                result = false;
            }

            if ( !result ) break;
        }

        if ( result )
        {
            int aux = values .size( );
            // Example: one valid holder gives size 1, so the result stays true.
            result = ( aux <= 1 );
        }

        return result;
    }

    /**
     * One report per failing element plus one count report when more than one element is stored.
     */
    @Override
    public Collection< InvalidityReason >
    getIconUrlInvalidityReasons( )
    {
        Collection< InvalidityReason > reasons =
            new HashSet< InvalidityReason >( 3 );

        Collection< Element > values =
            getValues( P_CZC_ICON_URL );

        for ( Element value : values )
        {
            // The element's model types go into each range report.
            Collection< Element > types = getModel( ) .getTypes( value );

            try
            {
                RdfBean aux = getSpace( ) .get( value );

                if ( aux != null )
                {
                    @SuppressWarnings( "rawtypes" )
                    Class auxClz = aux .getClass( );
                    if ( !ContentHolder .class .isAssignableFrom(
                            auxClz ) )
                    {
                        ObjectPropertyRangeViolation report =
                            new ObjectPropertyRangeViolation(
                                P_CZC_ICON_URL, value,
                                ContentHolder .class, types );

                        reasons .add( report );
                    }
                }
                else
                {
                    ObjectPropertyRangeViolation report =
                        new ObjectPropertyRangeViolation(
                            P_CZC_ICON_URL, value,
                            ContentHolder .class, types );

                    reasons .add( report );
                }
            } catch ( Exception ex )
            {
                ObjectPropertyRangeViolation report =
                    new ObjectPropertyRangeViolation(
                        P_CZC_ICON_URL, value,
                        ContentHolder .class, types );

                reasons .add( report );
            }
        }

        // Counts every icon-URL element, including those already reported for range.
        int aux = values .size( );
        if ( aux > 1 )
        {
            InvalidCardinality cardViolation =
                new InvalidCardinality( P_CZC_ICON_URL,
                    Cardinality .EXACT, 1, aux );

            reasons .add( cardViolation );
        }

        return reasons;
    }    

    // -- ContentHolder - Functions for Property startDate -------------------

    @Override
    public void setStartDate( ContentHolder pStartDate )
    {
        // Remove old startDate values
        removeTriples( P_CZC_START_DATE );

        // Add new startDate values
        getModel( ) .add(
            newTriple( P_CZC_START_DATE, pStartDate ) );
    }

    /**
     * The collection form of the start-date setter: removeStartDate() first, then addStartDate for
     * each holder.
     */
    @Override
    public void setStartDate(
        Collection< ContentHolder > pStartDate )
    {
        // Remove old startDate values
        removeStartDate( );

        // Add new startDate values
        for ( ContentHolder aux : pStartDate )
            addStartDate( aux );
    }

    /**
     * Adds a start date next to any existing one, which breaks the at-most-one rule if one is
     * already present.
     */
    @Override
    public void addStartDate( ContentHolder pStartDate )
    {
        // Add startDate value
        getModel( ) .add(
            newTriple( P_CZC_START_DATE, pStartDate ) );

    }

    /**
     * Removes only the given start-date holder's statement.
     */
    @Override
    public void removeStartDate( ContentHolder pStartDate )
    {
        removeTriple( P_CZC_START_DATE, pStartDate );
    }

    @Override
    public void removeStartDate( )
    {
        // Removes every start-date statement.
        removeTriples( P_CZC_START_DATE );
    }

    @Override
    public Collection< ContentHolder > getStartDate( )
    {
        // Reads the start-date holders as ContentHolder instances.
        return getValues( ContentHolder .class,
            P_CZC_START_DATE );
    }

    @Override
    public ContentHolder getOneStartDate( )
    {
        // Null for none; otherwise the iterator's first holder.
        Collection< ContentHolder > all = getStartDate( );
        if ( all .isEmpty( ) )
            return null;
        else
            return all .iterator( ) .next( );
    }

    @Override
    public boolean hasStartDate( )
    {
        // True once any start-date statement exists in the model for this identity.
        return getModel( ) .contains(
            MutablePattern .newSP(
                getIdentity( ), P_CZC_START_DATE ) );
    }

    /**
     * Rejects any element that cannot be resolved to a ContentHolder bean, then rejects a count
     * above one.
     */
    @Override
    public boolean isStartDateValid( )
    {
        Collection< Element > values =
            getValues( P_CZC_START_DATE );

        boolean result = true;

        for ( Element value : values )
        {
            try
            {
                // The lookup is wrapped in the try so that any exception counts as a failed value.
                RdfBean aux = getSpace( ) .get( value );

                if ( aux != null )
                {
                    @SuppressWarnings( "rawtypes" )
                    Class auxClz = aux .getClass( );
                    result =
                        ContentHolder .class .isAssignableFrom( auxClz );
                }
                else
                    result = false;
            } catch ( Exception ex )
            {
                result = false;
            }

            if ( !result ) break;
        }

        if ( result )
        {
            int aux = values .size( );
            // Example: zero elements skip the loop and give size 0, so the method returns true.
            result = ( aux <= 1 );
        }

        return result;
    }

    /**
     * The reporting twin of isStartDateValid; it checks every element and the count without
     * stopping early.
     */
    @Override
    public Collection< InvalidityReason >
    getStartDateInvalidityReasons( )
    {
        Collection< InvalidityReason > reasons =
            new HashSet< InvalidityReason >( 3 );

        Collection< Element > values =
            getValues( P_CZC_START_DATE );

        for ( Element value : values )
        {
            // The model types for this element are gathered before the lookup.
            Collection< Element > types = getModel( ) .getTypes( value );

            try
            {
                RdfBean aux = getSpace( ) .get( value );

                if ( aux != null )
                {
                    @SuppressWarnings( "rawtypes" )
                    Class auxClz = aux .getClass( );
                    if ( !ContentHolder .class .isAssignableFrom(
                            auxClz ) )
                    {
                        ObjectPropertyRangeViolation report =
                            new ObjectPropertyRangeViolation(
                                P_CZC_START_DATE, value,
                                ContentHolder .class, types );

                        reasons .add( report );
                    }
                }
                else
                {
                    ObjectPropertyRangeViolation report =
                        new ObjectPropertyRangeViolation(
                            P_CZC_START_DATE, value,
                            ContentHolder .class, types );

                    reasons .add( report );
                }
            } catch ( Exception ex )
            {
                ObjectPropertyRangeViolation report =
                    new ObjectPropertyRangeViolation(
                        P_CZC_START_DATE, value,
                        ContentHolder .class, types );

                reasons .add( report );
            }
        }

        // Example: two start dates, both valid holders, yield only InvalidCardinality(EXACT, 1,
        // 2).
        int aux = values .size( );
        if ( aux > 1 )
        {
            InvalidCardinality cardViolation =
                new InvalidCardinality( P_CZC_START_DATE,
                    Cardinality .EXACT, 1, aux );

            reasons .add( cardViolation );
        }

        return reasons;
    }

    // -- ui:UserDefinedProperty - Functions for Property userDefinedProperty --

    public void setUserDefinedProperty(
        UserDefinedProperty pUserDefinedProperty )
    {
        // Remove old userDefinedProperty values
        removeTriples( P_UI_USER_DEFINED_PROPERTY );

        // Add new userDefinedProperty values
        getModel( ) .add(
            newTriple( P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty ) );
    }

    /**
     * Replaces all user-defined property values with the given ones; an empty collection clears
     * them.
     */
    public void setUserDefinedProperty(
        Collection< UserDefinedProperty > pUserDefinedProperty )
    {
        // Remove old userDefinedProperty values
        removeUserDefinedProperty( );

        // Add new userDefinedProperty values
        for ( UserDefinedProperty aux : pUserDefinedProperty )
            addUserDefinedProperty( aux );
    }

    /**
     * Adds a value. This property's validator has no count limit, so repeated adds keep it valid
     * as long as each value resolves to a UserDefinedProperty bean.
     */
    public void addUserDefinedProperty( UserDefinedProperty pUserDefinedProperty )
    {
        // Add userDefinedProperty value
        getModel( ) .add(
            newTriple( P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty ) );

    }

    /**
     * Removes one user-defined property statement matching the argument.
     */
    public void removeUserDefinedProperty( UserDefinedProperty pUserDefinedProperty )
    {
        removeTriple( P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty );
    }

    public void removeUserDefinedProperty( )
    {
        // Clears every user-defined property value.
        removeTriples( P_UI_USER_DEFINED_PROPERTY );
    }

    public Collection< UserDefinedProperty > getUserDefinedProperty( )
    {
        // Typed read against UserDefinedProperty.class.
        return getValues( UserDefinedProperty .class,
            P_UI_USER_DEFINED_PROPERTY );
    }

    public UserDefinedProperty getOneUserDefinedProperty( )
    {
        // Returns the first user-defined property, or null when none is stored.
        Collection< UserDefinedProperty > all = getUserDefinedProperty( );
        if ( all .isEmpty( ) )
            return null;
        else
            return all .iterator( ) .next( );
    }

    public boolean hasUserDefinedProperty( )
    {
        // Checks for any user-defined property statement on this identity.
        return getModel( ) .contains(
            MutablePattern .newSP(
                getIdentity( ), P_UI_USER_DEFINED_PROPERTY ) );
    }

    /**
     * A range-only check against UserDefinedProperty. Any number of values, including none, is
     * accepted.
     */
    public boolean isUserDefinedPropertyValid( )
    {
        Collection< Element > values =
            getValues( P_UI_USER_DEFINED_PROPERTY );

        boolean result = true;

        for ( Element value : values )
        {
            try
            {
                RdfBean aux = getSpace( ) .get( value );

                if ( aux != null )
                {
                    @SuppressWarnings( "rawtypes" )
                    Class auxClz = aux .getClass( );
                    result =
                        UserDefinedProperty .class .isAssignableFrom( auxClz );
                }
                else
                    result = false;
            } catch ( Exception ex )
            {
                result = false;
            }

            if ( !result ) break;
        }

        // Unlike the ContentHolder blocks, there is no size comparison before returning.
        return result;
    }

    /**
     * Example: two elements, one resolving to a UserDefinedProperty and one with no bean, give
     * exactly one ObjectPropertyRangeViolation.
     */
    public Collection< InvalidityReason >
    getUserDefinedPropertyInvalidityReasons( )
    {
        Collection< InvalidityReason > reasons =
            new HashSet< InvalidityReason >( 3 );

        Collection< Element > values =
            getValues( P_UI_USER_DEFINED_PROPERTY );

        for ( Element value : values )
        {
            Collection< Element > types = getModel( ) .getTypes( value );

            try
            {
                RdfBean aux = getSpace( ) .get( value );

                if ( aux != null )
                {
                    @SuppressWarnings( "rawtypes" )
                    Class auxClz = aux .getClass( );
                    if ( !UserDefinedProperty .class .isAssignableFrom(
                            auxClz ) )
                    {
                        ObjectPropertyRangeViolation report =
                            new ObjectPropertyRangeViolation(
                                P_UI_USER_DEFINED_PROPERTY, value,
                                UserDefinedProperty .class, types );

                        reasons .add( report );
                    }
                }
                else
                {
                    ObjectPropertyRangeViolation report =
                        new ObjectPropertyRangeViolation(
                            P_UI_USER_DEFINED_PROPERTY, value,
                            UserDefinedProperty .class, types );

                    reasons .add( report );
                }
            } catch ( Exception ex )
            {
                ObjectPropertyRangeViolation report =
                    new ObjectPropertyRangeViolation(
                        P_UI_USER_DEFINED_PROPERTY, value,
                        UserDefinedProperty .class, types );

                reasons .add( report );
            }
        }

        // No InvalidCardinality is ever added for this property.
        return reasons;
    }    

    // -- ContentHolder - Functions for Property latestStart -------------------

    @Override
    public void setLatestStart( ContentHolder pLatestStart )
    {
        // Remove old latestStart values
        removeTriples( P_CZC_LATEST_START );

        // Add new latestStart values
        getModel( ) .add(
            newTriple( P_CZC_LATEST_START, pLatestStart ) );
    }

    /**
     * Replaces the latest-start values with the given holders through removeLatestStart and
     * addLatestStart.
     */
    @Override
    public void setLatestStart(
        Collection< ContentHolder > pLatestStart )
    {
        // Remove old latestStart values
        removeLatestStart( );

        // Add new latestStart values
        for ( ContentHolder aux : pLatestStart )
            addLatestStart( aux );
    }

    /**
     * Adds a latest-start holder without touching existing ones.
     */
    @Override
    public void addLatestStart( ContentHolder pLatestStart )
    {
        // Add latestStart value
        getModel( ) .add(
            newTriple( P_CZC_LATEST_START, pLatestStart ) );

    }

    /**
     * Removes the one latest-start statement that matches the given holder.
     */
    @Override
    public void removeLatestStart( ContentHolder pLatestStart )
    {
        removeTriple( P_CZC_LATEST_START, pLatestStart );
    }

    @Override
    public void removeLatestStart( )
    {
        // Removes all latest-start statements.
        removeTriples( P_CZC_LATEST_START );
    }

    @Override
    public Collection< ContentHolder > getLatestStart( )
    {
        // Typed read of the latest-start holders.
        return getValues( ContentHolder .class,
            P_CZC_LATEST_START );
    }

    @Override
    public ContentHolder getOneLatestStart( )
    {
        // First latest-start holder, or null when none is stored.
        Collection< ContentHolder > all = getLatestStart( );
        if ( all .isEmpty( ) )
            return null;
        else
            return all .iterator( ) .next( );
    }

    @Override
    public boolean hasLatestStart( )
    {
        // True when the model holds any latest-start statement for this identity.
        return getModel( ) .contains(
            MutablePattern .newSP(
                getIdentity( ), P_CZC_LATEST_START ) );
    }

    /**
     * Each element must resolve to a ContentHolder bean, and no more than one element may exist.
     */
    @Override
    public boolean isLatestStartValid( )
    {
        Collection< Element > values =
            getValues( P_CZC_LATEST_START );

        boolean result = true;

        for ( Element value : values )
        {
            try
            {
                RdfBean aux = getSpace( ) .get( value );

                if ( aux != null )
                {
                    @SuppressWarnings( "rawtypes" )
                    Class auxClz = aux .getClass( );
                    result =
                        ContentHolder .class .isAssignableFrom( auxClz );
                }
                else
                    result = false;
            } catch ( Exception ex )
            {
                // Any failure while looking up the bean is treated as invalid rather than
                // rethrown.
                result = false;
            }

            if ( !result ) break;
        }

        if ( result )
        {
            int aux = values .size( );
            // Example: three valid holders reach this line with size 3, so false is returned.
            result = ( aux <= 1 );
        }

        return result;
    }

    /**
     * Example: three elements that all lack beans give three range violations plus
     * InvalidCardinality(EXACT, 1, 3).
     */
    @Override
    public Collection< InvalidityReason >
    getLatestStartInvalidityReasons( )
    {
        Collection< InvalidityReason > reasons =
            new HashSet< InvalidityReason >( 3 );

        Collection< Element > values =
            getValues( P_CZC_LATEST_START );

        for ( Element value : values )
        {
            // Model types are collected per element so each report can list what the element is
            // typed as.
            Collection< Element > types = getModel( ) .getTypes( value );

            try
            {
                RdfBean aux = getSpace( ) .get( value );

                if ( aux != null )
                {
                    @SuppressWarnings( "rawtypes" )
                    Class auxClz = aux .getClass( );
                    if ( !ContentHolder .class .isAssignableFrom(
                            auxClz ) )
                    {
                        ObjectPropertyRangeViolation report =
                            new ObjectPropertyRangeViolation(
                                P_CZC_LATEST_START, value,
                                ContentHolder .class, types );

                        reasons .add( report );
                    }
                }
                else
                {
                    ObjectPropertyRangeViolation report =
                        new ObjectPropertyRangeViolation(
                            P_CZC_LATEST_START, value,
                            ContentHolder .class, types );

                    reasons .add( report );
                }
            } catch ( Exception ex )
            {
                ObjectPropertyRangeViolation report =
                    new ObjectPropertyRangeViolation(
                        P_CZC_LATEST_START, value,
                        ContentHolder .class, types );

                reasons .add( report );
            }
        }

        // The cardinality check is independent of the range reports above.
        int aux = values .size( );
        if ( aux > 1 )
        {
            InvalidCardinality cardViolation =
                new InvalidCardinality( P_CZC_LATEST_START,
                    Cardinality .EXACT, 1, aux );

            reasons .add( cardViolation );
        }

        return reasons;
    }

    // -- xsd:string - Functions for Property name --------------------

    public void setName( String pName )
    {
        // Remove old Name values
        removeTriples( P_COMMONS_NAME );

        // Add new Name values
        getModel( ) .add(
            newTriple( P_COMMONS_NAME, pName, XSD .STRING ) );
    }

    /**
     * Replaces all names with the given strings, each written by addName as an XSD.STRING typed
     * literal; an empty collection removes every name.
     */
    public void setName( Collection< String > pName )
    {
        // Remove old pName values
        removeName( );

        // Add new pName values
        for ( String aux : pName )
            addName( aux );
    }

    /**
     * Writes the string as a literal typed XSD.STRING, the datatype that isNameValid later
     * requires.
     */
    public void addName( String pName )
    {
        // Add pName value
        getModel( ) .add(
            newTriple( P_COMMONS_NAME, pName, XSD .STRING ) );
    }

    /**
     * Passes XSD.STRING so the removal targets the same typed literal that addName and setName
     * write.
     */
    public void removeName( String pName )
    {
        removeTriple( P_COMMONS_NAME, pName, XSD .STRING );
    }

    public void removeName( )
    {
        // Removes every name statement, whatever its datatype.
        removeTriples( P_COMMONS_NAME );
    }

    public Collection< String > getName( )
    {
        // Raw elements, which may include non-literals written by other code.
        Collection< Element > literals =
            getValues( P_COMMONS_NAME );

        // The HashSet is sized to the literal count. Duplicate strings collapse and iteration
        // order is unspecified, so getOneName may return any one of several names.
        Collection< String > values =
            new HashSet< String >( literals .size( ) );

        for ( Element literal : literals )
        {
            // Non-literal values are skipped silently, so hasName can be true while this returns
            // an empty set.
            if ( literal .isLiteral( ) )
            {
                // Converts the literal's value through getDtMappings().toJava with XSD.STRING. The
                // cast assumes that call yields a String; any other result type would throw
                // ClassCastException here.
                values .add(
                    (String)
                        getDtMappings( )
                            .toJava( literal .asLiteral( ) .getValue( ),
                                     XSD .STRING ) );
            }
        }

        return values;
    }

    public String getOneName( )
    {
        // Null when no literal names exist, otherwise an arbitrary name from the HashSet.
        Collection< String > all = getName( );
        if ( all .isEmpty( ) )
            return null;
        else
            return all .iterator( ) .next( );
    }

    public boolean hasName( )
    {
        // Counts any name statement, including non-literal ones that getName ignores.
        return getModel( ) .contains(
            MutablePattern .newSP(
                getIdentity( ), P_COMMONS_NAME ) );
    }

    /**
     * No count limit applies to names; every stored value is checked on its own.
     */
    public boolean isNameValid( )
    {
        Collection< Element > values =
            getValues( P_COMMONS_NAME );

        boolean result = true;

        for ( Element value : values )
        {
            // A value passes only if it is a literal, has a datatype, that datatype equals
            // XSD.STRING, and getDtMappings() accepts it. The && chain stops at the first failed
            // test, so the mappings check runs only for string-typed literals.
            if ( !value .isLiteral( ) )
                result = false;
            else if ( !( value .asLiteral( ) .hasDatatype( ) &&
                    XSD .STRING .equals( value .asLiteral( )
                                     .getDatatype( ) ) &&
                    getDtMappings( ) .isValid( value .asLiteral( ) ) ) )
                result = false;

            // Stops at the first failing name.
            if ( !result ) break;
        }

        return result;
    }

    /**
     * Gives at most one LiteralRangeViolation per value, naming the first rule it breaks.
     */
    public Collection< InvalidityReason >
    getNameInvalidityReasons( )
    {
        Collection< InvalidityReason > reasons =
            new HashSet< InvalidityReason >( 3 );

        Collection< Element > values =
            getValues( P_COMMONS_NAME );

        for ( Element value : values )
        {
            // A resource instead of a literal is reported as NOT_A_LITERAL, and no further checks
            // run for it.
            if ( !value .isLiteral( ) )
            {
                LiteralRangeViolation report =
                    new LiteralRangeViolation(
                        P_COMMONS_NAME, value, XSD .STRING,
                        LiteralRangeViolationType .NOT_A_LITERAL );

                reasons .add( report );
            }
            else
            {
                LiteralRangeViolationType type = null;
                // Checks in fixed precedence: missing datatype, then a datatype other than
                // XSD.STRING, then a lexical form the mappings reject. Example: a literal with
                // another datatype gets WRONG_TYPE even if its text would be a valid string.
                if ( !value .asLiteral( ) .hasDatatype( ) )
                    type = LiteralRangeViolationType .NO_TYPE;
                else if ( !XSD .STRING .equals( value .asLiteral( )
                                                .getDatatype( ) ) )
                    type = LiteralRangeViolationType .WRONG_TYPE;
                else if ( !getDtMappings( )
                                .isValid( value .asLiteral( ) ) )
                    type = LiteralRangeViolationType
                               .WRONG_LEXICAL_REPRESENTATION;

                // A null type means all three checks passed, so no report is added.
                if ( type != null )
                {
                    LiteralRangeViolation report =
                        new LiteralRangeViolation(
                            P_COMMONS_NAME, value, XSD .STRING, type );

                    reasons .add( report );
                }
            }
        }

        return reasons;
    }    

    // -- ContentHolder - Functions for Property wikiUrl -------------------

    @Override
    public void setWikiUrl( ContentHolder pWikiUrl )
    {
        // Remove old wikiUrl values
        removeTriples( P_CZC_WIKI_URL );

        // Add new wikiUrl values
        getModel( ) .add(
            newTriple( P_CZC_WIKI_URL, pWikiUrl ) );
    }

    /**
     * Clears the wiki URLs with removeWikiUrl() and adds each given holder.
     */
    @Override
    public void setWikiUrl(
        Collection< ContentHolder > pWikiUrl )
    {
        // Remove old wikiUrl values
        removeWikiUrl( );

        // Add new wikiUrl values
        for ( ContentHolder aux : pWikiUrl )
            addWikiUrl( aux );
    }

    /**
     * Appends a wiki-URL holder; a second one makes isWikiUrlValid false.
     */
    @Override
    public void addWikiUrl( ContentHolder pWikiUrl )
    {
        // Add wikiUrl value
        getModel( ) .add(
            newTriple( P_CZC_WIKI_URL, pWikiUrl ) );

    }

    /**
     * Removes the one wiki-URL statement matching the argument.
     */
    @Override
    public void removeWikiUrl( ContentHolder pWikiUrl )
    {
        removeTriple( P_CZC_WIKI_URL, pWikiUrl );
    }

    @Override
    public void removeWikiUrl( )
    {
        // Removes all wiki-URL statements.
        removeTriples( P_CZC_WIKI_URL );
    }

    @Override
    public Collection< ContentHolder > getWikiUrl( )
    {
        // Typed read of the wiki-URL holders.
        return getValues( ContentHolder .class,
            P_CZC_WIKI_URL );
    }

    @Override
    public ContentHolder getOneWikiUrl( )
    {
        // Picks the iterator's first wiki URL, or null.
        Collection< ContentHolder > all = getWikiUrl( );
        if ( all .isEmpty( ) )
            return null;
        else
            return all .iterator( ) .next( );
    }

    @Override
    public boolean hasWikiUrl( )
    {
        // Reports whether any wiki-URL statement exists, without type checks.
        return getModel( ) .contains(
            MutablePattern .newSP(
                getIdentity( ), P_CZC_WIKI_URL ) );
    }

    /**
     * Range check against ContentHolder, then a count of at most one; an empty property passes.
     */
    @Override
    public boolean isWikiUrlValid( )
    {
        Collection< Element > values =
            getValues( P_CZC_WIKI_URL );

        boolean result = true;

        for ( Element value : values )
        {
            try
            {
                RdfBean aux = getSpace( ) .get( value );

                if ( aux != null )
                {
                    @SuppressWarnings( "rawtypes" )
                    Class auxClz = aux .getClass( );
                    result =
                        ContentHolder .class .isAssignableFrom( auxClz );
                }
                else
                    result = false;
            } catch ( Exception ex )
            {
                // The element is counted as invalid whatever exception the lookup raised.
                result = false;
            }

            if ( !result ) break;
        }

        if ( result )
        {
            int aux = values .size( );
            // Example: one valid wiki-URL holder gives size 1 and returns true.
            result = ( aux <= 1 );
        }

        return result;
    }

    /**
     * Example: a single element resolving to a non-ContentHolder bean yields one
     * ObjectPropertyRangeViolation and no count report.
     */
    @Override
    public Collection< InvalidityReason >
    getWikiUrlInvalidityReasons( )
    {
        Collection< InvalidityReason > reasons =
            new HashSet< InvalidityReason >( 3 );

        Collection< Element > values =
            getValues( P_CZC_WIKI_URL );

        for ( Element value : values )
        {
            // The model types go into every report made for this element.
            Collection< Element > types = getModel( ) .getTypes( value );

            try
            {
                RdfBean aux = getSpace( ) .get( value );

                if ( aux != null )
                {
                    @SuppressWarnings( "rawtypes" )
                    Class auxClz = aux .getClass( );
                    if ( !ContentHolder .class .isAssignableFrom(
                            auxClz ) )
                    {
                        ObjectPropertyRangeViolation report =
                            new ObjectPropertyRangeViolation(
                                P_CZC_WIKI_URL, value,
                                ContentHolder .class, types );

                        reasons .add( report );
                    }
                }
                else
                {
                    ObjectPropertyRangeViolation report =
                        new ObjectPropertyRangeViolation(
                            P_CZC_WIKI_URL, value,
                            ContentHolder .class, types );

                    reasons .add( report );
                }
            } catch ( Exception ex )
            {
                ObjectPropertyRangeViolation report =
                    new ObjectPropertyRangeViolation(
                        P_CZC_WIKI_URL, value,
                        ContentHolder .class, types );

                reasons .add( report );
            }
        }

        // Cardinality is reported for two or more wiki URLs.
        int aux = values .size( );
        if ( aux > 1 )
        {
            InvalidCardinality cardViolation =
                new InvalidCardinality( P_CZC_WIKI_URL,
                    Cardinality .EXACT, 1, aux );

            reasons .add( cardViolation );
        }

        return reasons;
    }    
    
    // -- ContentHolder - Functions for Property text --------------------

    @Override
    public void setText( ContentHolder pText )
    {
        // Remove old text values
        removeTriples( P_CZC_TEXT );

        // Add new text values
        getModel( ) .add(
            newTriple( P_CZC_TEXT, pText ) );
    }

    /**
     * Replaces all text holders with the given ones; an empty collection clears the property.
     */
    @Override
    public void setText(
        Collection< ContentHolder > pText )
    {
        // Remove old text values
        removeText( );

        // Add new text values
        for ( ContentHolder aux : pText )
            addText( aux );
    }

    /**
     * Adds a text holder alongside any already present.
     */
    @Override
    public void addText( ContentHolder pText )
    {
        // Add text value
        getModel( ) .add(
            newTriple( P_CZC_TEXT, pText ) );

    }

    /**
     * Removes only the statement for the given text holder.
     */
    @Override
    public void removeText( ContentHolder pText )
    {
        removeTriple( P_CZC_TEXT, pText );
    }

    @Override
    public void removeText( )
    {
        // Removes every text statement.
        removeTriples( P_CZC_TEXT );
    }

    @Override
    public Collection< ContentHolder > getText( )
    {
        // Typed read of the text holders.
        return getValues( ContentHolder .class,
            P_CZC_TEXT );
    }

    @Override
    public ContentHolder getOneText( )
    {
        // First text holder from the iterator, or null when none is stored.
        Collection< ContentHolder > all = getText( );
        if ( all .isEmpty( ) )
            return null;
        else
            return all .iterator( ) .next( );
    }

    @Override
    public boolean hasText( )
    {
        // Presence check on the model, independent of bean resolution.
        return getModel( ) .contains(
            MutablePattern .newSP(
                getIdentity( ), P_CZC_TEXT ) );
    }

    /**
     * Fails on the first text element that does not resolve to a ContentHolder bean, then fails if
     * more than one element exists.
     */
    @Override
    public boolean isTextValid( )
    {
        Collection< Element > values =
            getValues( P_CZC_TEXT );

        boolean result = true;

        for ( Element value : values )
        {
            try
            {
                RdfBean aux = getSpace( ) .get( value );

                if ( aux != null )
                {
                    @SuppressWarnings( "rawtypes" )
                    Class auxClz = aux .getClass( );
                    result =
                        ContentHolder .class .isAssignableFrom( auxClz );
                }
                else
                    result = false;
            } catch ( Exception ex )
            {
                result = false;
            }

            // The first invalid element ends the scan.
            if ( !result ) break;
        }

        if ( result )
        {
            int aux = values .size( );
            // Example: two text holders that both resolve correctly still fail here, since 2 is
            // greater than 1.
            result = ( aux <= 1 );
        }

        return result;
    }

    /**
     * Lists range problems per text element and adds InvalidCardinality for more than one element.
     */
    @Override
    public Collection< InvalidityReason >
    getTextInvalidityReasons( )
    {
        Collection< InvalidityReason > reasons =
            new HashSet< InvalidityReason >( 3 );

        Collection< Element > values =
            getValues( P_CZC_TEXT );

        for ( Element value : values )
        {
            // Types are fetched before the try block, outside its exception handling.
            Collection< Element > types = getModel( ) .getTypes( value );

            try
            {
                RdfBean aux = getSpace( ) .get( value );

                if ( aux != null )
                {
                    @SuppressWarnings( "rawtypes" )
                    Class auxClz = aux .getClass( );
                    if ( !ContentHolder .class .isAssignableFrom(
                            auxClz ) )
                    {
                        ObjectPropertyRangeViolation report =
                            new ObjectPropertyRangeViolation(
                                P_CZC_TEXT, value,
                                ContentHolder .class, types );

                        reasons .add( report );
                    }
                }
                else
                {
                    ObjectPropertyRangeViolation report =
                        new ObjectPropertyRangeViolation(
                            P_CZC_TEXT, value,
                            ContentHolder .class, types );

                    reasons .add( report );
                }
            } catch ( Exception ex )
            {
                ObjectPropertyRangeViolation report =
                    new ObjectPropertyRangeViolation(
                        P_CZC_TEXT, value,
                        ContentHolder .class, types );

                reasons .add( report );
            }
        }

        // Example: two text elements, one unresolvable, give one range violation and
        // InvalidCardinality(EXACT, 1, 2).
        int aux = values .size( );
        if ( aux > 1 )
        {
            InvalidCardinality cardViolation =
                new InvalidCardinality( P_CZC_TEXT,
                    Cardinality .EXACT, 1, aux );

            reasons .add( cardViolation );
        }

        return reasons;
    }    


    // -- ContentHolder - Functions for Property wikiSection ---------------

    @Override
    public void setWikiSection( ContentHolder pWikiSection )
    {
        // Remove old wikiSection values
        removeTriples( P_CZC_WIKI_SECTION );

        // Add new wikiSection values
        getModel( ) .add(
            newTriple( P_CZC_WIKI_SECTION, pWikiSection ) );
    }

    /**
     * Clears wiki sections via removeWikiSection() and then adds each given holder.
     */
    @Override
    public void setWikiSection(
        Collection< ContentHolder > pWikiSection )
    {
        // Remove old wikiSection values
        removeWikiSection( );

        // Add new wikiSection values
        for ( ContentHolder aux : pWikiSection )
            addWikiSection( aux );
    }

    /**
     * Appends a wiki-section holder to any already stored.
     */
    @Override
    public void addWikiSection( ContentHolder pWikiSection )
    {
        // Add wikiSection value
        getModel( ) .add(
            newTriple( P_CZC_WIKI_SECTION, pWikiSection ) );

    }

    /**
     * Removes the single matching wiki-section statement.
     */
    @Override
    public void removeWikiSection( ContentHolder pWikiSection )
    {
        removeTriple( P_CZC_WIKI_SECTION, pWikiSection );
    }

    @Override
    public void removeWikiSection( )
    {
        // Clears every wiki-section statement.
        removeTriples( P_CZC_WIKI_SECTION );
    }

    @Override
    public Collection< ContentHolder > getWikiSection( )
    {
        // Typed read of the wiki-section holders.
        return getValues( ContentHolder .class,
            P_CZC_WIKI_SECTION );
    }

    @Override
    public ContentHolder getOneWikiSection( )
    {
        // Null when empty, otherwise the iterator's first holder.
        Collection< ContentHolder > all = getWikiSection( );
        if ( all .isEmpty( ) )
            return null;
        else
            return all .iterator( ) .next( );
    }

    @Override
    public boolean hasWikiSection( )
    {
        // True when any wiki-section statement is present for this identity.
        return getModel( ) .contains(
            MutablePattern .newSP(
                getIdentity( ), P_CZC_WIKI_SECTION ) );
    }

    /**
     * Every element must resolve to a ContentHolder bean, and at most one may exist.
     */
    @Override
    public boolean isWikiSectionValid( )
    {
        Collection< Element > values =
            getValues( P_CZC_WIKI_SECTION );

        boolean result = true;

        for ( Element value : values )
        {
            try
            {
                // A missing bean and a failed lookup are treated alike: both make the property
                // invalid.
                RdfBean aux = getSpace( ) .get( value );

                if ( aux != null )
                {
                    @SuppressWarnings( "rawtypes" )
                    Class auxClz = aux .getClass( );
                    result =
                        ContentHolder .class .isAssignableFrom( auxClz );
                }
                else
                    result = false;
            } catch ( Exception ex )
            {
                result = false;
            }

            if ( !result ) break;
        }

        if ( result )
        {
            int aux = values .size( );
            // Example: zero elements reach here with size 0, so true is returned.
            result = ( aux <= 1 );
        }

        return result;
    }

    /**
     * Reports each bad wiki-section element separately and adds one count report above one
     * element.
     */
    @Override
    public Collection< InvalidityReason >
    getWikiSectionInvalidityReasons( )
    {
        Collection< InvalidityReason > reasons =
            new HashSet< InvalidityReason >( 3 );

        Collection< Element > values =
            getValues( P_CZC_WIKI_SECTION );

        for ( Element value : values )
        {
            // The element's model types are attached to each of its reports.
            Collection< Element > types = getModel( ) .getTypes( value );

            try
            {
                RdfBean aux = getSpace( ) .get( value );

                if ( aux != null )
                {
                    @SuppressWarnings( "rawtypes" )
                    Class auxClz = aux .getClass( );
                    if ( !ContentHolder .class .isAssignableFrom(
                            auxClz ) )
                    {
                        ObjectPropertyRangeViolation report =
                            new ObjectPropertyRangeViolation(
                                P_CZC_WIKI_SECTION, value,
                                ContentHolder .class, types );

                        reasons .add( report );
                    }
                }
                else
                {
                    ObjectPropertyRangeViolation report =
                        new ObjectPropertyRangeViolation(
                            P_CZC_WIKI_SECTION, value,
                            ContentHolder .class, types );

                    reasons .add( report );
                }
            } catch ( Exception ex )
            {
                ObjectPropertyRangeViolation report =
                    new ObjectPropertyRangeViolation(
                        P_CZC_WIKI_SECTION, value,
                        ContentHolder .class, types );

                reasons .add( report );
            }
        }

        // Counts all wiki-section elements for the cardinality report.
        int aux = values .size( );
        if ( aux > 1 )
        {
            InvalidCardinality cardViolation =
                new InvalidCardinality( P_CZC_WIKI_SECTION,
                    Cardinality .EXACT, 1, aux );

            reasons .add( cardViolation );
        }

        return reasons;
    }

    // -- ContentHolder - Functions for Property linkUrl ------------------

    @Override
    public void setLinkUrl( ContentHolder pLinkUrl )
    {
        // Remove old linkUrl values
        removeTriples( P_CZC_LINK_URL );

        // Add new linkUrl values
        getModel( ) .add(
            newTriple( P_CZC_LINK_URL, pLinkUrl ) );
    }

    /**
     * Replaces the link URLs with the given holders, removing old ones first.
     */
    @Override
    public void setLinkUrl(
        Collection< ContentHolder > pLinkUrl )
    {
        // Remove old linkUrl values
        removeLinkUrl( );

        // Add new linkUrl values
        for ( ContentHolder aux : pLinkUrl )
            addLinkUrl( aux );
    }

    /**
     * Adds a link-URL holder without clearing existing ones.
     */
    @Override
    public void addLinkUrl( ContentHolder pLinkUrl )
    {
        // Add linkUrl value
        getModel( ) .add(
            newTriple( P_CZC_LINK_URL, pLinkUrl ) );

    }

    /**
     * Removes the one statement for the given link-URL holder.
     */
    @Override
    public void removeLinkUrl( ContentHolder pLinkUrl )
    {
        removeTriple( P_CZC_LINK_URL, pLinkUrl );
    }

    @Override
    public void removeLinkUrl( )
    {
        // Clears all link-URL statements.
        removeTriples( P_CZC_LINK_URL );
    }

    @Override
    public Collection< ContentHolder > getLinkUrl( )
    {
        // Typed read of the link-URL holders.
        return getValues( ContentHolder .class,
            P_CZC_LINK_URL );
    }

    @Override
    public ContentHolder getOneLinkUrl( )
    {
        // First link URL, or null if none is stored.
        Collection< ContentHolder > all = getLinkUrl( );
        if ( all .isEmpty( ) )
            return null;
        else
            return all .iterator( ) .next( );
    }

    @Override
    public boolean hasLinkUrl( )
    {
        // Any link-URL statement makes this true, whatever its value.
        return getModel( ) .contains(
            MutablePattern .newSP(
                getIdentity( ), P_CZC_LINK_URL ) );
    }

    /**
     * Same single-value rule: ContentHolder range first, then count at most one.
     */
    @Override
    public boolean isLinkUrlValid( )
    {
        Collection< Element > values =
            getValues( P_CZC_LINK_URL );

        boolean result = true;

        for ( Element value : values )
        {
            try
            {
                RdfBean aux = getSpace( ) .get( value );

                if ( aux != null )
                {
                    @SuppressWarnings( "rawtypes" )
                    Class auxClz = aux .getClass( );
                    result =
                        ContentHolder .class .isAssignableFrom( auxClz );
                }
                else
                    result = false;
            } catch ( Exception ex )
            {
                // The caught exception is not rethrown; the element simply counts as invalid.
                result = false;
            }

            if ( !result ) break;
        }

        if ( result )
        {
            int aux = values .size( );
            // Example: one valid link URL gives size 1 and keeps the result true.
            result = ( aux <= 1 );
        }

        return result;
    }

    /**
     * Example: two link URLs, both unresolvable, give two range violations and
     * InvalidCardinality(EXACT, 1, 2).
     */
    @Override
    public Collection< InvalidityReason >
    getLinkUrlInvalidityReasons( )
    {
        Collection< InvalidityReason > reasons =
            new HashSet< InvalidityReason >( 3 );

        Collection< Element > values =
            getValues( P_CZC_LINK_URL );

        for ( Element value : values )
        {
            // Types are read per element from the model.
            Collection< Element > types = getModel( ) .getTypes( value );

            try
            {
                RdfBean aux = getSpace( ) .get( value );

                if ( aux != null )
                {
                    @SuppressWarnings( "rawtypes" )
                    Class auxClz = aux .getClass( );
                    if ( !ContentHolder .class .isAssignableFrom(
                            auxClz ) )
                    {
                        ObjectPropertyRangeViolation report =
                            new ObjectPropertyRangeViolation(
                                P_CZC_LINK_URL, value,
                                ContentHolder .class, types );

                        reasons .add( report );
                    }
                }
                else
                {
                    ObjectPropertyRangeViolation report =
                        new ObjectPropertyRangeViolation(
                            P_CZC_LINK_URL, value,
                            ContentHolder .class, types );

                    reasons .add( report );
                }
            } catch ( Exception ex )
            {
                ObjectPropertyRangeViolation report =
                    new ObjectPropertyRangeViolation(
                        P_CZC_LINK_URL, value,
                        ContentHolder .class, types );

                reasons .add( report );
            }
        }

        // The count covers every link-URL element.
        int aux = values .size( );
        if ( aux > 1 )
        {
            InvalidCardinality cardViolation =
                new InvalidCardinality( P_CZC_LINK_URL,
                    Cardinality .EXACT, 1, aux );

            reasons .add( cardViolation );
        }

        return reasons;
    }    

    // -- ContentHolder - Functions for Property eventDescription ----------

    @Override
    public void setEventDescription( ContentHolder pEventDescription )
    {
        // Remove old eventDescription values
        removeTriples( P_CZC_EVENT_DESCRIPTION );

        // Add new eventDescription values
        getModel( ) .add(
            newTriple( P_CZC_EVENT_DESCRIPTION, pEventDescription ) );
    }

    /**
     * Replaces the event-description holders; the old ones are removed before any new one is
     * added.
     */
    @Override
    public void setEventDescription(
        Collection< ContentHolder > pEventDescription )
    {
        // Remove old eventDescription values
        removeEventDescription( );

        // Add new eventDescription values
        for ( ContentHolder aux : pEventDescription )
            addEventDescription( aux );
    }

    /**
     * Adds another event-description holder, which breaks the single-value rule if one already
     * exists.
     */
    @Override
    public void addEventDescription( ContentHolder pEventDescription )
    {
        // Add eventDescription value
        getModel( ) .add(
            newTriple( P_CZC_EVENT_DESCRIPTION, pEventDescription ) );

    }

    /**
     * Removes the one statement pairing P_CZC_EVENT_DESCRIPTION with the given holder.
     */
    @Override
    public void removeEventDescription( ContentHolder pEventDescription )
    {
        removeTriple( P_CZC_EVENT_DESCRIPTION, pEventDescription );
    }

    @Override
    public void removeEventDescription( )
    {
        // Clears every event-description statement.
        removeTriples( P_CZC_EVENT_DESCRIPTION );
    }

    @Override
    public Collection< ContentHolder > getEventDescription( )
    {
        // Typed read of the holders stored under P_CZC_EVENT_DESCRIPTION.
        return getValues( ContentHolder .class,
            P_CZC_EVENT_DESCRIPTION );
    }

    @Override
    public ContentHolder getOneEventDescription( )
    {
        // Null for none; otherwise the first holder.
        Collection< ContentHolder > all = getEventDescription( );
        if ( all .isEmpty( ) )
            return null;
        else
            return all .iterator( ) .next( );
    }

    @Override
    public boolean hasEventDescription( )
    {
        // Presence test for any event-description statement on this identity.
        return getModel( ) .contains(
            MutablePattern .newSP(
                getIdentity( ), P_CZC_EVENT_DESCRIPTION ) );
    }

    /**
     * Checks P_CZC_EVENT_DESCRIPTION values for a ContentHolder range and a maximum of one value.
     */
    @Override
    public boolean isEventDescriptionValid( )
    {
        Collection< Element > values =
            getValues( P_CZC_EVENT_DESCRIPTION );

        boolean result = true;

        for ( Element value : values )
        {
            try
            {
                RdfBean aux = getSpace( ) .get( value );

                if ( aux != null )
                {
                    @SuppressWarnings( "rawtypes" )
                    Class auxClz = aux .getClass( );
                    result =
                        ContentHolder .class .isAssignableFrom( auxClz );
                }
                else
                    result = false;
            } catch ( Exception ex )
            {
                result = false;
            }

            // Stops at the first invalid event-description element.
            if ( !result ) break;
        }

        if ( result )
        {
            int aux = values .size( );
            // Example: one resolvable holder passes the loop and has size 1, so true is returned.
            result = ( aux <= 1 );
        }

        return result;
    }

    /**
     * Range and count problems for the event-description property, collected without stopping
     * early.
     */
    @Override
    public Collection< InvalidityReason >
    getEventDescriptionInvalidityReasons( )
    {
        Collection< InvalidityReason > reasons =
            new HashSet< InvalidityReason >( 3 );

        Collection< Element > values =
            getValues( P_CZC_EVENT_DESCRIPTION );

        for ( Element value : values )
        {
            // Model types for each element, used in its range reports.
            Collection< Element > types = getModel( ) .getTypes( value );

            try
            {
                RdfBean aux = getSpace( ) .get( value );

                if ( aux != null )
                {
                    @SuppressWarnings( "rawtypes" )
                    Class auxClz = aux .getClass( );
                    if ( !ContentHolder .class .isAssignableFrom(
                            auxClz ) )
                    {
                        ObjectPropertyRangeViolation report =
                            new ObjectPropertyRangeViolation(
                                P_CZC_EVENT_DESCRIPTION, value,
                                ContentHolder .class, types );

                        reasons .add( report );
                    }
                }
                else
                {
                    ObjectPropertyRangeViolation report =
                        new ObjectPropertyRangeViolation(
                            P_CZC_EVENT_DESCRIPTION, value,
                            ContentHolder .class, types );

                    reasons .add( report );
                }
            } catch ( Exception ex )
            {
                ObjectPropertyRangeViolation report =
                    new ObjectPropertyRangeViolation(
                        P_CZC_EVENT_DESCRIPTION, value,
                        ContentHolder .class, types );

                reasons .add( report );
            }
        }

        // Reports cardinality only when more than one element is stored.
        int aux = values .size( );
        if ( aux > 1 )
        {
            InvalidCardinality cardViolation =
                new InvalidCardinality( P_CZC_EVENT_DESCRIPTION,
                    Cardinality .EXACT, 1, aux );

            reasons .add( cardViolation );
        }

        return reasons;
    }    
    
    // -- ContentHolder - Functions for Property backgroundColor -----------

    @Override
    public void setBackgroundColor( ContentHolder pBackgroundColor )
    {
        // Remove old backgroundColor values
        removeTriples( P_CZC_BACKGROUND_COLOR );

        // Add new backgroundColor values
        getModel( ) .add(
            newTriple( P_CZC_BACKGROUND_COLOR, pBackgroundColor ) );
    }

    /**
     * Clears background colors with removeBackgroundColor() and then adds each given holder.
     */
    @Override
    public void setBackgroundColor(
        Collection< ContentHolder > pBackgroundColor )
    {
        // Remove old backgroundColor values
        removeBackgroundColor( );

        // Add new backgroundColor values
        for ( ContentHolder aux : pBackgroundColor )
            addBackgroundColor( aux );
    }

    /**
     * Appends a background-color holder; a second one makes the property invalid.
     */
    @Override
    public void addBackgroundColor( ContentHolder pBackgroundColor )
    {
        // Add backgroundColor value
        getModel( ) .add(
            newTriple( P_CZC_BACKGROUND_COLOR, pBackgroundColor ) );

    }

    /**
     * Removes the single matching background-color statement.
     */
    @Override
    public void removeBackgroundColor( ContentHolder pBackgroundColor )
    {
        removeTriple( P_CZC_BACKGROUND_COLOR, pBackgroundColor );
    }

    @Override
    public void removeBackgroundColor( )
    {
        // Clears all background-color statements.
        removeTriples( P_CZC_BACKGROUND_COLOR );
    }

    @Override
    public Collection< ContentHolder > getBackgroundColor( )
    {
        // Typed read of the background-color holders.
        return getValues( ContentHolder .class,
            P_CZC_BACKGROUND_COLOR );
    }

    @Override
    public ContentHolder getOneBackgroundColor( )
    {
        // First background color, or null if none is stored.
        Collection< ContentHolder > all = getBackgroundColor( );
        if ( all .isEmpty( ) )
            return null;
        else
            return all .iterator( ) .next( );
    }

    @Override
    public boolean hasBackgroundColor( )
    {
        // Model presence test for the background-color property.
        return getModel( ) .contains(
            MutablePattern .newSP(
                getIdentity( ), P_CZC_BACKGROUND_COLOR ) );
    }

    /**
     * Each value must resolve to a ContentHolder bean, and at most one value is allowed; an empty
     * property passes.
     */
    @Override
    public boolean isBackgroundColorValid( )
    {
        Collection< Element > values =
            getValues( P_CZC_BACKGROUND_COLOR );

        boolean result = true;

        for ( Element value : values )
        {
            try
            {
                RdfBean aux = getSpace( ) .get( value );

                if ( aux != null )
                {
                    @SuppressWarnings( "rawtypes" )
                    Class auxClz = aux .getClass( );
                    result =
                        ContentHolder .class .isAssignableFrom( auxClz );
                }
                else
                    result = false;
            } catch ( Exception ex )
            {
                // Lookup failures count as invalid values.
                result = false;
            }

            if ( !result ) break;
        }

        if ( result )
        {
            int aux = values .size( );
            // Example: two valid background colors give size 2 and return false.
            result = ( aux <= 1 );
        }

        return result;
    }

    /**
     * Example: one background color resolving to a bean of another type yields one
     * ObjectPropertyRangeViolation and no count report.
     */
    @Override
    public Collection< InvalidityReason >
    getBackgroundColorInvalidityReasons( )
    {
        Collection< InvalidityReason > reasons =
            new HashSet< InvalidityReason >( 3 );

        Collection< Element > values =
            getValues( P_CZC_BACKGROUND_COLOR );

        for ( Element value : values )
        {
            // Types are read before the try, for inclusion in the reports.
            Collection< Element > types = getModel( ) .getTypes( value );

            try
            {
                RdfBean aux = getSpace( ) .get( value );

                if ( aux != null )
                {
                    @SuppressWarnings( "rawtypes" )
                    Class auxClz = aux .getClass( );
                    if ( !ContentHolder .class .isAssignableFrom(
                            auxClz ) )
                    {
                        ObjectPropertyRangeViolation report =
                            new ObjectPropertyRangeViolation(
                                P_CZC_BACKGROUND_COLOR, value,
                                ContentHolder .class, types );

                        reasons .add( report );
                    }
                }
                else
                {
                    ObjectPropertyRangeViolation report =
                        new ObjectPropertyRangeViolation(
                            P_CZC_BACKGROUND_COLOR, value,
                            ContentHolder .class, types );

                    reasons .add( report );
                }
            } catch ( Exception ex )
            {
                ObjectPropertyRangeViolation report =
                    new ObjectPropertyRangeViolation(
                        P_CZC_BACKGROUND_COLOR, value,
                        ContentHolder .class, types );

                reasons .add( report );
            }
        }

        // The cardinality report counts every background-color element.
        int aux = values .size( );
        if ( aux > 1 )
        {
            InvalidCardinality cardViolation =
                new InvalidCardinality( P_CZC_BACKGROUND_COLOR,
                    Cardinality .EXACT, 1, aux );

            reasons .add( cardViolation );
        }

        return reasons;
    }    

    // -- ContentHolder - Functions for Property imageUrl ------------------

    @Override
    public void setImageUrl( ContentHolder pImageUrl )
    {
        // Remove old imageUrl values
        removeTriples( P_CZC_IMAGE_URL );

        // Add new imageUrl values
        getModel( ) .add(
            newTriple( P_CZC_IMAGE_URL, pImageUrl ) );
    }

    /**
     * Replaces all image-URL holders with the given ones; an empty collection leaves none.
     */
    @Override
    public void setImageUrl(
        Collection< ContentHolder > pImageUrl )
    {
        // Remove old imageUrl values
        removeImageUrl( );

        // Add new imageUrl values
        for ( ContentHolder aux : pImageUrl )
            addImageUrl( aux );
    }

    /**
     * Adds an image URL beside any already stored.
     */
    @Override
    public void addImageUrl( ContentHolder pImageUrl )
    {
        // Add imageUrl value
        getModel( ) .add(
            newTriple( P_CZC_IMAGE_URL, pImageUrl ) );

    }

    /**
     * Removes one image-URL statement matching the holder.
     */
    @Override
    public void removeImageUrl( ContentHolder pImageUrl )
    {
        removeTriple( P_CZC_IMAGE_URL, pImageUrl );
    }

    @Override
    public void removeImageUrl( )
    {
        // Clears every image-URL statement.
        removeTriples( P_CZC_IMAGE_URL );
    }

    @Override
    public Collection< ContentHolder > getImageUrl( )
    {
        // Typed read of the image-URL holders.
        return getValues( ContentHolder .class,
            P_CZC_IMAGE_URL );
    }

    @Override
    public ContentHolder getOneImageUrl( )
    {
        // Null when there are none, otherwise the first holder from the iterator.
        Collection< ContentHolder > all = getImageUrl( );
        if ( all .isEmpty( ) )
            return null;
        else
            return all .iterator( ) .next( );
    }

    @Override
    public boolean hasImageUrl( )
    {
        // True when any image-URL statement exists.
        return getModel( ) .contains(
            MutablePattern .newSP(
                getIdentity( ), P_CZC_IMAGE_URL ) );
    }

    /**
     * ContentHolder range check on each element, then a count limit of one.
     */
    @Override
    public boolean isImageUrlValid( )
    {
        Collection< Element > values =
            getValues( P_CZC_IMAGE_URL );

        boolean result = true;

        for ( Element value : values )
        {
            try
            {
                RdfBean aux = getSpace( ) .get( value );

                if ( aux != null )
                {
                    @SuppressWarnings( "rawtypes" )
                    Class auxClz = aux .getClass( );
                    result =
                        ContentHolder .class .isAssignableFrom( auxClz );
                }
                else
                    result = false;
            } catch ( Exception ex )
            {
                // An exception during lookup turns into false instead of propagating.
                result = false;
            }

            if ( !result ) break;
        }

        if ( result )
        {
            int aux = values .size( );
            // Example: a single valid image URL gives size 1 and returns true.
            result = ( aux <= 1 );
        }

        return result;
    }

    /**
     * Gathers every image-URL problem: range violations per element and InvalidCardinality above
     * one element.
     */
    @Override
    public Collection< InvalidityReason >
    getImageUrlInvalidityReasons( )
    {
        Collection< InvalidityReason > reasons =
            new HashSet< InvalidityReason >( 3 );

        Collection< Element > values =
            getValues( P_CZC_IMAGE_URL );

        for ( Element value : values )
        {
            // Model types for the element, read outside the try.
            Collection< Element > types = getModel( ) .getTypes( value );

            try
            {
                RdfBean aux = getSpace( ) .get( value );

                if ( aux != null )
                {
                    @SuppressWarnings( "rawtypes" )
                    Class auxClz = aux .getClass( );
                    if ( !ContentHolder .class .isAssignableFrom(
                            auxClz ) )
                    {
                        ObjectPropertyRangeViolation report =
                            new ObjectPropertyRangeViolation(
                                P_CZC_IMAGE_URL, value,
                                ContentHolder .class, types );

                        reasons .add( report );
                    }
                }
                else
                {
                    ObjectPropertyRangeViolation report =
                        new ObjectPropertyRangeViolation(
                            P_CZC_IMAGE_URL, value,
                            ContentHolder .class, types );

                    reasons .add( report );
                }
            } catch ( Exception ex )
            {
                ObjectPropertyRangeViolation report =
                    new ObjectPropertyRangeViolation(
                        P_CZC_IMAGE_URL, value,
                        ContentHolder .class, types );

                reasons .add( report );
            }
        }

        // Counts all image-URL elements for the cardinality report.
        int aux = values .size( );
        if ( aux > 1 )
        {
            InvalidCardinality cardViolation =
                new InvalidCardinality( P_CZC_IMAGE_URL,
                    Cardinality .EXACT, 1, aux );

            reasons .add( cardViolation );
        }

        return reasons;
    }    
    
    
    // -- xsd:string - Functions for Property description --------------------

    public void setDescription( String pDescription )
    {
        // Remove old Description values
        removeTriples( P_COMMONS_DESCRIPTION );

        // Add new Description values
        getModel( ) .add(
            newTriple( P_COMMONS_DESCRIPTION, pDescription, XSD .STRING ) );
    }

    /**
     * Replaces all descriptions with the given strings, each stored by addDescription as an
     * XSD.STRING literal.
     */
    public void setDescription( Collection< String > pDescription )
    {
        // Remove old pDescription values
        removeDescription( );

        // Add new pDescription values
        for ( String aux : pDescription )
            addDescription( aux );
    }

    /**
     * Writes one more description literal typed XSD.STRING; descriptions have no count limit.
     */
    public void addDescription( String pDescription )
    {
        // Add pDescription value
        getModel( ) .add(
            newTriple( P_COMMONS_DESCRIPTION, pDescription, XSD .STRING ) );
    }

    /**
     * XSD.STRING is passed so the removal matches the typed literal that the setters write.
     */
    public void removeDescription( String pDescription )
    {
        removeTriple( P_COMMONS_DESCRIPTION, pDescription, XSD .STRING );
    }

    public void removeDescription( )
    {
        // Removes every description statement regardless of datatype.
        removeTriples( P_COMMONS_DESCRIPTION );
    }

    /**
     * Converts literal descriptions to strings with getDtMappings().toJava. Non-literals are
     * skipped, and duplicates collapse in the HashSet.
     */
    public Collection< String > getDescription( )
    {
        Collection< Element > literals =
            getValues( P_COMMONS_DESCRIPTION );

        Collection< String > values =
            new HashSet< String >( literals .size( ) );

        for ( Element literal : literals )
        {
            if ( literal .isLiteral( ) )
            {
                values .add(
                    (String)
                        getDtMappings( )
                            .toJava( literal .asLiteral( ) .getValue( ),
                                     XSD .STRING ) );
            }
        }

        return values;
    }

    public String getOneDescription( )
    {
        // Returns an arbitrary description from the HashSet, or null when there are no literal
        // descriptions.
        Collection< String > all = getDescription( );
        if ( all .isEmpty( ) )
            return null;
        else
            return all .iterator( ) .next( );
    }

    public boolean hasDescription( )
    {
        // Counts any description statement, including non-literal ones that getDescription skips.
        return getModel( ) .contains(
            MutablePattern .newSP(
                getIdentity( ), P_COMMONS_DESCRIPTION ) );
    }

    /**
     * Every description must be a literal whose datatype is XSD.STRING and whose value
     * getDtMappings() accepts; any number of descriptions is allowed.
     */
    public boolean isDescriptionValid( )
    {
        Collection< Element > values =
            getValues( P_COMMONS_DESCRIPTION );

        boolean result = true;

        for ( Element value : values )
        {
            // The && chain stops at the first failed condition, so the mappings check only runs on
            // string-typed literals.
            if ( !value .isLiteral( ) )
                result = false;
            else if ( !( value .asLiteral( ) .hasDatatype( ) &&
                    XSD .STRING .equals( value .asLiteral( )
                                     .getDatatype( ) ) &&
                    getDtMappings( ) .isValid( value .asLiteral( ) ) ) )
                result = false;

            if ( !result ) break;
        }

        return result;
    }

    /**
     * One LiteralRangeViolation per bad description, classified by the first rule it breaks.
     */
    public Collection< InvalidityReason >
    getDescriptionInvalidityReasons( )
    {
        Collection< InvalidityReason > reasons =
            new HashSet< InvalidityReason >( 3 );

        Collection< Element > values =
            getValues( P_COMMONS_DESCRIPTION );

        for ( Element value : values )
        {
            // A non-literal value is reported as NOT_A_LITERAL.
            if ( !value .isLiteral( ) )
            {
                LiteralRangeViolation report =
                    new LiteralRangeViolation(
                        P_COMMONS_DESCRIPTION, value, XSD .STRING,
                        LiteralRangeViolationType .NOT_A_LITERAL );

                reasons .add( report );
            }
            else
            {
                LiteralRangeViolationType type = null;
                // Precedence is NO_TYPE, then WRONG_TYPE, then WRONG_LEXICAL_REPRESENTATION.
                // Example: an untyped literal gets NO_TYPE, and the datatype comparison is never
                // reached.
                if ( !value .asLiteral( ) .hasDatatype( ) )
                    type = LiteralRangeViolationType .NO_TYPE;
                else if ( !XSD .STRING .equals( value .asLiteral( )
                                                .getDatatype( ) ) )
                    type = LiteralRangeViolationType .WRONG_TYPE;
                else if ( !getDtMappings( )
                                .isValid( value .asLiteral( ) ) )
                    type = LiteralRangeViolationType
                               .WRONG_LEXICAL_REPRESENTATION;

                if ( type != null )
                {
                    LiteralRangeViolation report =
                        new LiteralRangeViolation(
                            P_COMMONS_DESCRIPTION, value, XSD .STRING, type );

                    reasons .add( report );
                }
            }
        }

        // Empty when every description is a valid string literal, or when there are none.
        return reasons;
    }    



    // -- Restricted Property List -----------------------------------------

    private static Collection< URIRef > RESTRICTED_PROPERTIES =
        Arrays.asList(
            P_CZC_FOREGROUND_COLOR,
            P_CZC_EARLIEST_END,
            P_CZC_END_DATE,
            P_CZC_ICON_URL,
            P_CZC_DURATION,
            P_CZC_START_DATE,
            P_CZC_LATEST_START,
            P_CZC_WIKI_URL,
            P_CZC_TEXT,
            P_CZC_WIKI_SECTION,
            P_CZC_LINK_URL,
            P_CZC_EVENT_DESCRIPTION,
            P_CZC_BACKGROUND_COLOR,
            P_CZC_IMAGE_URL );

    /**
     * RESTRICTED_PROPERTIES lists exactly the fourteen ContentHolder properties whose validators
     * cap the count at one; parent, userDefinedProperty, name and description are not in it.
     * Arrays.asList makes the list fixed-size, and the same static instance is returned on every
     * call.
     */
    protected Collection< URIRef > getRestrictedProperties( )
    {
        return RESTRICTED_PROPERTIES;
    }

    // -- isValid and getValidity ------------------------------------------

    public boolean isValid( )
    {
        // The && chain stops at the first invalid property, so later validators do not run;
        // getValidity reports every problem instead. The eighteen calls cover the same properties
        // in the same order as getValidity.
        return
            isForegroundColorValid( ) &&
            isEarliestEndValid( ) &&
            isEndDateValid( ) &&
            isParentValid( ) &&
            isDurationValid( ) &&
            isIconUrlValid( ) &&
            isStartDateValid( ) &&
            isUserDefinedPropertyValid( ) &&
            isLatestStartValid( ) &&
            isNameValid( ) &&
            isWikiUrlValid( ) &&
            isTextValid( ) &&
            isWikiSectionValid( ) &&
            isLinkUrlValid( ) &&
            isEventDescriptionValid( ) &&
            isBackgroundColorValid( ) &&
            isImageUrlValid( ) &&
            isDescriptionValid( );            
    }

    /**
     * Runs all eighteen reason methods without short-circuiting and adds every reason to one new
     * Validity, in property order.
     */
    public Validity getValidity( )
    {
        Validity validity = new Validity( );

        for ( InvalidityReason reason :
                 getForegroundColorInvalidityReasons( ) )
            validity .addInvalidityReason( reason );

        for ( InvalidityReason reason :
                 getEarliestEndInvalidityReasons( ) )
            validity .addInvalidityReason( reason );

        for ( InvalidityReason reason :
                 getEndDateInvalidityReasons( ) )
            validity .addInvalidityReason( reason );

        // Parent adds only range violations against Container, never a cardinality report.
        for ( InvalidityReason reason :
                 getParentInvalidityReasons( ) )
            validity .addInvalidityReason( reason );

        for ( InvalidityReason reason :
                 getDurationInvalidityReasons( ) )
            validity .addInvalidityReason( reason );

        for ( InvalidityReason reason :
                 getIconUrlInvalidityReasons( ) )
            validity .addInvalidityReason( reason );

        for ( InvalidityReason reason :
                 getStartDateInvalidityReasons( ) )
            validity .addInvalidityReason( reason );

        // userDefinedProperty, like parent, adds range violations only.
        for ( InvalidityReason reason :
                 getUserDefinedPropertyInvalidityReasons( ) )
            validity .addInvalidityReason( reason );
        
        for ( InvalidityReason reason :
                 getLatestStartInvalidityReasons( ) )
            validity .addInvalidityReason( reason );

        // Name adds LiteralRangeViolation reports rather than object-range ones.
        for ( InvalidityReason reason :
             getNameInvalidityReasons( ) )
              validity .addInvalidityReason( reason );

        for ( InvalidityReason reason :
             getWikiUrlInvalidityReasons( ) )
              validity .addInvalidityReason( reason );

        for ( InvalidityReason reason :
             getTextInvalidityReasons( ) )
             validity .addInvalidityReason( reason );

        for ( InvalidityReason reason :
             getWikiSectionInvalidityReasons( ) )
             validity .addInvalidityReason( reason );

        for ( InvalidityReason reason :
             getLinkUrlInvalidityReasons( ) )
             validity .addInvalidityReason( reason );

        for ( InvalidityReason reason :
             getEventDescriptionInvalidityReasons( ) )
             validity .addInvalidityReason( reason );

        for ( InvalidityReason reason :
             getBackgroundColorInvalidityReasons( ) )
             validity .addInvalidityReason( reason );

        for ( InvalidityReason reason :
             getImageUrlInvalidityReasons( ) )
             validity .addInvalidityReason( reason );

        // Description reasons come last, as the final term of isValid does.
        for ( InvalidityReason reason :
            getDescriptionInvalidityReasons( ) )
            validity .addInvalidityReason( reason );        
        
        // Returned even when no reasons were added.
        return validity;
    }
}
