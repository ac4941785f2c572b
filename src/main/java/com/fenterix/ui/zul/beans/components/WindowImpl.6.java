package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Children;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.Cardinality;
import com.fenterix.sw.tools.r2b.InvalidCardinality;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.BorderTypeEnum;
import com.fenterix.ui.zul.beans.events.OpenEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.DeclaredVariable;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

public class WindowImpl extends AbstractRdfBean implements Window
{
    @Override
    public void setClosable( final Boolean pClosable )
    {
        // remove previous values
        this.removeTriples( R2bHelper.P_AZC_CLOSABLE );

        // add the new value
        this.getModel().add( new Triple[]{ this.newTriple( R2bHelper.P_AZC_CLOSABLE, pClosable
, XSD.BOOLEAN )});
    } // end 'setClosable'
    

    @Override
    public void setClosable( final Collection<Boolean> pClosable )
    {
        // remove previous values
        this.removeClosable();

        // Each element is added as a separate triple after all old ones are removed, so an empty
        // collection leaves the property with no values.
        for( final Iterator it = pClosable.iterator(); it.hasNext(); )
        {
            this.addClosable(( Boolean ) it.next());
        }

    } // end 'setClosable'
    

    @Override
    public void addClosable( final Boolean pClosable )
    {
        // Existing values are kept, so repeated calls can give the property several values.
        this.getModel().add( new Triple[]{ this.newTriple( R2bHelper.P_AZC_CLOSABLE, pClosable
, XSD.BOOLEAN )});
    } // end 'addClosable'
    

    @Override
    public void removeClosable( final Boolean pClosable )
    {
        // Only the triple holding this exact typed value is removed; other values of the property
        // remain.
        this.removeTriple( R2bHelper.P_AZC_CLOSABLE, pClosable
, XSD.BOOLEAN );
    } // end 'removeClosable'
    

    @Override
    public void removeClosable()
    {
        this.removeTriples( R2bHelper.P_AZC_CLOSABLE );
    } // end 'removeClosable'
    

    @Override
    public Collection<Boolean> getClosable()
    {
        final Collection literals = this.getValues( R2bHelper.P_AZC_CLOSABLE );
        // A HashSet collapses duplicate booleans, so at most two entries come back however many
        // triples exist, and the iteration order is not defined.
        final Collection<Boolean> values = new HashSet<Boolean>( literals.size());

        for( final Iterator it = literals.iterator(); it.hasNext(); )
        {
            final Element literal = ( Element ) it.next();
            if( literal.isLiteral())
            {
                // Each literal's lexical value is converted through the datatype mappings as an
                // xsd:boolean. Non-literal values are skipped silently here;
                // getClosableInvalidityReasons reports them instead.
                values.add(( Boolean ) this.getDtMappings().toJava( literal.asLiteral().getValue(), XSD.BOOLEAN ));
            }
        }

        return( values );
    } // end 'getClosable'
    

    @Override
    public Boolean getOneClosable()
    {
        // Returns null when no value exists, so callers cannot tell an absent property from a
        // value that was removed.
        final Collection all = this.getClosable();

        if( all.isEmpty())
        {
            return( null );
        }
        else
        {
            // With more than one value the set has no order, so which one is returned is not
            // fixed.
            return( ( Boolean ) all.iterator().next());
        }
    } // end 'getOneClosable'
    

    @Override
    public boolean hasClosable()
    {
        // Only subject and predicate are matched, so any stored object, valid or not, makes this
        // true.
        return( this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_AZC_CLOSABLE )));
    } // end 'hasClosable'
    

    @Override
    public boolean isClosableValid()
    {
        final Collection values = this.getValues( R2bHelper.P_AZC_CLOSABLE );
        boolean result = true;

        for( final Iterator it = values.iterator(); it.hasNext(); )
        {
            final Element value = ( Element ) it.next();

            // A non-literal value fails at once; the datatype checks would need asLiteral(), which
            // only applies to literals.
            if( !value.isLiteral())
            {
                // only literal values
                result = false;
            }
            else
            {

                // all literal values must have 'XMLSchema#boolean' as datatype
                if( !value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals( value.asLiteral().getDatatype()) || !this.getDtMappings().isValid( value.asLiteral()))
                {
                    result = false;
                }

            }

            // Stops at the first failure, because the single flag cannot turn back to true.
            if( !result )
            {
                break;
            }
        }

        return( result );
    } // end 'isClosableValid'
    

    @Override
    public Collection<InvalidityReason> getClosableInvalidityReasons()
    {
        // All violations are collected, not just the first; an empty set means every current value
        // passed.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection values = this.getValues( R2bHelper.P_AZC_CLOSABLE );
        boolean result = true;

        for( final Iterator it = values.iterator(); it.hasNext(); )
        {
            final Element value = ( Element ) it.next();

            // only literal values
            if( !value.isLiteral())
            {
                // A non-literal value gets exactly one NOT_A_LITERAL reason, and the continue
                // skips the datatype checks that would call asLiteral() on it.
                reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_CLOSABLE, value
, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ));
                continue;
            }

            LiteralRangeViolationType type = null;

            // The checks go from the coarsest to the finest, so each literal yields at most one
            // reason: a literal with no datatype is NO_TYPE and is never also reported as
            // WRONG_TYPE.
            if( !value.asLiteral().hasDatatype())
            {
                type = LiteralRangeViolationType.NO_TYPE;
            }
            else if( !XSD.BOOLEAN.equals( value.asLiteral().getDatatype()))
            {
                type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else if( !this.getDtMappings().isValid( value.asLiteral()))
            {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if( type != null )
            {
                reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_CLOSABLE, value
, XSD.BOOLEAN, type ));
            }

        } // end-for: values

        return( reasons );
    } // end 'getClosableInvalidityReasons'
    

    @Override
    public void setVisible( final Boolean pVisible )
    {
        // remove previous values
        this.removeTriples( R2bHelper.P_AZC_VISIBLE );

        // add the new value
        this.getModel().add( new Triple[]{ this.newTriple( R2bHelper.P_AZC_VISIBLE, pVisible
, XSD.BOOLEAN )});
    } // end 'setVisible'
    

    @Override
    public Boolean getVisible()
    {
        // Visible is read as a single value: one element is taken from the model and converted as
        // an xsd:boolean, and null comes back when there is none.
        final Element aux = this.getValue( R2bHelper.P_AZC_VISIBLE );
        return(( aux == null )
        ? null
        : ( Boolean ) this.getDtMappings().toJava( aux.asLiteral().getValue(), XSD.BOOLEAN ));
    } // end 'getVisible'
    

    @Override
    public void removeVisible()
    {
        this.removeTriples( R2bHelper.P_AZC_VISIBLE );
    } // end 'removeVisible'
    

    @Override
    public boolean hasVisible()
    {
        return( this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_AZC_VISIBLE )));
    } // end 'hasVisible'
    

    @Override
    public boolean isVisibleValid()
    {
        final Collection values = this.getValues( R2bHelper.P_AZC_VISIBLE );
        boolean result = true;

        for( final Iterator it = values.iterator(); it.hasNext(); )
        {
            final Element value = ( Element ) it.next();

            if( !value.isLiteral())
            {
                // only literal values
                result = false;
            }
            else
            {

                // all literal values must have 'XMLSchema#boolean' as datatype
                if( !value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals( value.asLiteral().getDatatype()) || !this.getDtMappings().isValid( value.asLiteral()))
                {
                    result = false;
                }

            }

            if( !result )
            {
                break;
            }
        }

        return( result );
    } // end 'isVisibleValid'
    

    @Override
    public Collection<InvalidityReason> getVisibleInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection values = this.getValues( R2bHelper.P_AZC_VISIBLE );
        boolean result = true;

        for( final Iterator it = values.iterator(); it.hasNext(); )
        {
            final Element value = ( Element ) it.next();

            // only literal values
            if( !value.isLiteral())
            {
                reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_VISIBLE, value
, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL ));
                continue;
            }

            LiteralRangeViolationType type = null;

            // Same ordering as for closable, so each literal yields at most one reason.
            if( !value.asLiteral().hasDatatype())
            {
                type = LiteralRangeViolationType.NO_TYPE;
            }
            else if( !XSD.BOOLEAN.equals( value.asLiteral().getDatatype()))
            {
                type = LiteralRangeViolationType.WRONG_TYPE;
            }
            else if( !this.getDtMappings().isValid( value.asLiteral()))
            {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if( type != null )
            {
                reasons.add( new LiteralRangeViolation( R2bHelper.P_AZC_VISIBLE, value
, XSD.BOOLEAN, type ));
            }

        } // end-for: values

        return( reasons );
    } // end 'getVisibleInvalidityReasons'
    

    @Override
    public void setPosition( final WindowPositionEnum pPosition )
    {
        // remove previous values
        this.removeTriples( R2bHelper.P_CZC_POSITION );

        // add the new value
        this.getModel().add( new Triple[]{ this.newTriple( R2bHelper.P_CZC_POSITION, pPosition )});
    } // end 'setPosition'
    

    @Override
    public void setPosition( final Collection<WindowPositionEnum> pPosition )
    {
        // remove previous values
        this.removePosition();

        // Passing more than one element here stores several positions, which isPositionValid and
        // getPositionInvalidityReasons then report as a cardinality problem.
        for( final Iterator it = pPosition.iterator(); it.hasNext(); )
        {
            this.addPosition(( WindowPositionEnum ) it.next());
        }

    } // end 'setPosition'
    

    @Override
    public void addPosition( final WindowPositionEnum pPosition )
    {
        this.getModel().add( new Triple[]{ this.newTriple( R2bHelper.P_CZC_POSITION, pPosition )});
    } // end 'addPosition'
    

    @Override
    public void removePosition( final WindowPositionEnum pPosition )
    {
        this.removeTriple( R2bHelper.P_CZC_POSITION, pPosition );
    } // end 'removePosition'
    

    @Override
    public void removePosition()
    {
        this.removeTriples( R2bHelper.P_CZC_POSITION );
    } // end 'removePosition'
    

    @Override
    public Collection<WindowPositionEnum> getPosition()
    {
        // Values are returned as beans resolved through the typed lookup, not as raw model
        // elements.
        return( this.getValues( WindowPositionEnum.class, R2bHelper.P_CZC_POSITION ));
    } // end 'getPosition'
    

    @Override
    public WindowPositionEnum getOnePosition()
    {
        final Collection all = this.getPosition();

        if( all.isEmpty())
        {
            return( null );
        }
        else
        {
            return(( WindowPositionEnum ) all.iterator().next());
        }
    } // end 'getOnePosition'
    

    @Override
    public boolean hasPosition()
    {
        return( this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_CZC_POSITION )));
    } // end 'hasPosition'
    

    @Override
    public boolean isPositionValid()
    {
        final Collection values = this.getValues( R2bHelper.P_CZC_POSITION );
        boolean result = true;

        for( final Iterator it = values.iterator(); it.hasNext(); )
        {
            final Element value = ( Element ) it.next();

            // only resource values
            try
            {
                // A value counts as valid only if the space turns it into a bean whose class is a
                // WindowPositionEnum. A null bean and any exception from the space are both read
                // as invalid rather than passed on to the caller.
                final RdfBean aux = this.getSpace().get( value );

                if( aux != null )
                {
                    // The result is overwritten for each value, not combined, so the break below
                    // is what stops a later valid value from hiding an earlier invalid one.
                    result = WindowPositionEnum.class.isAssignableFrom( aux.getClass());
                }
                else
                {
                    // cannot be instantiated using the space
                    result = false;
                }

            }
            catch( final Exception ex )
            {
                // not a resource
                result = false;
            }

            // Stops at the first invalid value; the answer is already false and the remaining
            // values need not be resolved through the space.
            if( !result )
            {
                break;
            }
        }

        // at most one value allowed
        if( result )
        {
            // Position is the only object property here with a cardinality rule: the range check
            // runs first, and only when every value passed does the count matter, so more than one
            // value makes the property invalid even if each value resolves.
            final int aux = values.size();
            result = aux <= 1;
        }

        return( result );
    } // end 'isPositionValid'
    

    @Override
    public Collection<InvalidityReason> getPositionInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection values = this.getValues( R2bHelper.P_CZC_POSITION );
        boolean result = true;

        for( final Iterator it = values.iterator(); it.hasNext(); )
        {
            final Element value = ( Element ) it.next();

            // The types are fetched before the range check so every ObjectPropertyRangeViolation
            // can carry what the model says the offending value is, whichever of the three failure
            // paths is taken.
            final Collection types = this.getModel().getTypes( value );

            // only resource values
            try
            {
                final RdfBean aux = this.getSpace().get( value );

                if( aux != null )
                {
                    if( !WindowPositionEnum.class.isAssignableFrom( aux.getClass()))
                    {
                        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZC_POSITION, value
, WindowPositionEnum.class, types ));
                    }
                }
                else
                {
                    // cannot be imported using the space
                    reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZC_POSITION, value
, WindowPositionEnum.class, types ));
                }

            }
            catch( final Exception ex )
            {
                // not a resource
                reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZC_POSITION, value
, WindowPositionEnum.class, types ));
            }

        } // end-for: values

        final int aux = values.size();

        // A count above one adds an InvalidCardinality reason alongside any per-value range
        // violations; with two values the reason records an expected 1 and an actual 2. Zero
        // values produce no reason, matching isPositionValid, which accepts an empty property.
        if( aux > 1 )
        {
            reasons.add( new InvalidCardinality( R2bHelper.P_CZC_POSITION, Cardinality.EXACT, 1, aux ));
        }

        return( reasons );
    } // end 'getPositionInvalidityReasons'
    

    @Override
    public void setOnOpen( final OpenEvent pOnOpen )
    {
        // remove previous values
        this.removeTriples( R2bHelper.P_CZE_ON_OPEN );

        // add the new value
        this.getModel().add( new Triple[]{ this.newTriple( R2bHelper.P_CZE_ON_OPEN, pOnOpen )});
    } // end 'setOnOpen'
    

    @Override
    public void setOnOpen( final Collection<OpenEvent> pOnOpen )
    {
        // remove previous values
        this.removeOnOpen();

        for( final Iterator it = pOnOpen.iterator(); it.hasNext(); )
        {
            this.addOnOpen(( OpenEvent ) it.next());
        }

    } // end 'setOnOpen'
    

    @Override
    public void addOnOpen( final OpenEvent pOnOpen )
    {
        this.getModel().add( new Triple[]{ this.newTriple( R2bHelper.P_CZE_ON_OPEN, pOnOpen )});
    } // end 'addOnOpen'
    

    @Override
    public void removeOnOpen( final OpenEvent pOnOpen )
    {
        this.removeTriple( R2bHelper.P_CZE_ON_OPEN, pOnOpen );
    } // end 'removeOnOpen'
    

    @Override
    public void removeOnOpen()
    {
        this.removeTriples( R2bHelper.P_CZE_ON_OPEN );
    } // end 'removeOnOpen'
    

    @Override
    public Collection<OpenEvent> getOnOpen()
    {
        return( this.getValues( OpenEvent.class, R2bHelper.P_CZE_ON_OPEN ));
    } // end 'getOnOpen'
    

    @Override
    public OpenEvent getOneOnOpen()
    {
        final Collection all = this.getOnOpen();

        if( all.isEmpty())
        {
            return( null );
        }
        else
        {
            return(( OpenEvent ) all.iterator().next());
        }
    } // end 'getOneOnOpen'
    

    @Override
    public boolean hasOnOpen()
    {
        return( this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_CZE_ON_OPEN )));
    } // end 'hasOnOpen'
    

    @Override
    public boolean isOnOpenValid()
    {
        final Collection values = this.getValues( R2bHelper.P_CZE_ON_OPEN );
        boolean result = true;

        for( final Iterator it = values.iterator(); it.hasNext(); )
        {
            final Element value = ( Element ) it.next();

            // only resource values
            try
            {
                // On-open events have no count limit: any number of values is valid as long as
                // each resolves to an OpenEvent bean.
                final RdfBean aux = this.getSpace().get( value );

                if( aux != null )
                {
                    result = OpenEvent.class.isAssignableFrom( aux.getClass());
                }
                else
                {
                    // cannot be instantiated using the space
                    result = false;
                }

            }
            catch( final Exception ex )
            {
                // not a resource
                result = false;
            }

            // Stops at the first invalid event; the result is already false.
            if( !result )
            {
                break;
            }
        }

        return( result );
    } // end 'isOnOpenValid'
    

    @Override
    public Collection<InvalidityReason> getOnOpenInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection values = this.getValues( R2bHelper.P_CZE_ON_OPEN );
        boolean result = true;

        for( final Iterator it = values.iterator(); it.hasNext(); )
        {
            final Element value = ( Element ) it.next();

            // The types are fetched for each value so the range violation can report what the
            // model says the value is.
            final Collection types = this.getModel().getTypes( value );

            // only resource values
            try
            {
                // A null bean and an exception from the space both give the same
                // ObjectPropertyRangeViolation, so callers cannot tell an unresolvable value from
                // one of the wrong class.
                final RdfBean aux = this.getSpace().get( value );

                if( aux != null )
                {
                    if( !OpenEvent.class.isAssignableFrom( aux.getClass()))
                    {
                        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_OPEN, value
, OpenEvent.class, types ));
                    }
                }
                else
                {
                    // cannot be imported using the space
                    reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_OPEN, value
, OpenEvent.class, types ));
                }

            }
            catch( final Exception ex )
            {
                // not a resource
                reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_CZE_ON_OPEN, value
, OpenEvent.class, types ));
            }

        } // end-for: values

        return( reasons );
    } // end 'getOnOpenInvalidityReasons'
    

    @Override
    public void setBorder( final BorderTypeEnum pBorder )
    {
        // remove previous values
        this.removeTriples( R2bHelper.P_AZC_BORDER );

        // add the new value
        this.getModel().add( new Triple[]{ this.newTriple( R2bHelper.P_AZC_BORDER, pBorder )});
    } // end 'setBorder'
    

    @Override
    public void setBorder( final Collection<BorderTypeEnum> pBorder )
    {
        // remove previous values
        this.removeBorder();

        for( final Iterator it = pBorder.iterator(); it.hasNext(); )
        {
            this.addBorder(( BorderTypeEnum ) it.next());
        }

    } // end 'setBorder'
    

    @Override
    public void addBorder( final BorderTypeEnum pBorder )
    {
        this.getModel().add( new Triple[]{ this.newTriple( R2bHelper.P_AZC_BORDER, pBorder )});
    } // end 'addBorder'
    

    @Override
    public void removeBorder( final BorderTypeEnum pBorder )
    {
        this.removeTriple( R2bHelper.P_AZC_BORDER, pBorder );
    } // end 'removeBorder'
    

    @Override
    public void removeBorder()
    {
        this.removeTriples( R2bHelper.P_AZC_BORDER );
    } // end 'removeBorder'
    

    @Override
    public Collection<BorderTypeEnum> getBorder()
    {
        return( this.getValues( BorderTypeEnum.class, R2bHelper.P_AZC_BORDER ));
    } // end 'getBorder'
    

    @Override
    public BorderTypeEnum getOneBorder()
    {
        final Collection all = this.getBorder();

        if( all.isEmpty())
        {
            return( null );
        }
        else
        {
            return(( BorderTypeEnum ) all.iterator().next());
        }
    } // end 'getOneBorder'
    

    @Override
    public boolean hasBorder()
    {
        return( this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_AZC_BORDER )));
    } // end 'hasBorder'
    

    @Override
    public boolean isBorderValid()
    {
        final Collection values = this.getValues( R2bHelper.P_AZC_BORDER );
        boolean result = true;

        for( final Iterator it = values.iterator(); it.hasNext(); )
        {
            final Element value = ( Element ) it.next();

            // only resource values
            try
            {
                // Border follows the same resolution rule: the space must yield a BorderTypeEnum
                // bean, and unlike position no count limit applies.
                final RdfBean aux = this.getSpace().get( value );

                if( aux != null )
                {
                    result = BorderTypeEnum.class.isAssignableFrom( aux.getClass());
                }
                else
                {
                    // cannot be instantiated using the space
                    result = false;
                }

            }
            catch( final Exception ex )
            {
                // not a resource
                result = false;
            }

            // Stops at the first invalid border value.
            if( !result )
            {
                break;
            }
        }

        return( result );
    } // end 'isBorderValid'
    

    @Override
    public Collection<InvalidityReason> getBorderInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection values = this.getValues( R2bHelper.P_AZC_BORDER );
        boolean result = true;

        for( final Iterator it = values.iterator(); it.hasNext(); )
        {
            final Element value = ( Element ) it.next();

            final Collection types = this.getModel().getTypes( value );

            // only resource values
            try
            {
                // Every failing value gets its own reason; the loop does not stop early as the
                // boolean check does.
                final RdfBean aux = this.getSpace().get( value );

                if( aux != null )
                {
                    if( !BorderTypeEnum.class.isAssignableFrom( aux.getClass()))
                    {
                        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_BORDER, value
, BorderTypeEnum.class, types ));
                    }
                }
                else
                {
                    // cannot be imported using the space
                    reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_BORDER, value
, BorderTypeEnum.class, types ));
                }

            }
            catch( final Exception ex )
            {
                // not a resource
                reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_AZC_BORDER, value
, BorderTypeEnum.class, types ));
            }

        } // end-for: values

        return( reasons );
    } // end 'getBorderInvalidityReasons'
    

    /**
     * Sets a value for property 'children', replacing any previous values.
     *
     * @param pChildren specifies the value for property 'children'.
     */
    public void setChildren( final Children pChildren )
    {
        // remove previous values
        this.removeTriples( R2bHelper.P_UI_CHILDREN );

        // add the new value
        this.getModel().add( new Triple[]{ this.newTriple( R2bHelper.P_UI_CHILDREN, pChildren )});
    } // end 'setChildren'

    /**
     * Expected (but not guaranteed) to return a single value for property 'children'.
     *
     * @return a single value for property 'children' or <code>null</code> if none.
     *
     */
    public Children getChildren()
    {
        // get the raw values
        final Collection values = this.getValues( Children.class, R2bHelper.P_UI_CHILDREN );
        // Only the first resolved value is returned; if more than one children value is stored,
        // which one comes back depends on the collection order.
        return(( values.isEmpty())
            ? null
            : ( Children ) values.iterator().next());
    } // end 'getChildren'

    /**
     * Removes all values for property 'children'.
     *
     */
    public void removeChildren()
    {
        // remove all triples containing the property as predicate
        this.removeTriples( R2bHelper.P_UI_CHILDREN );
    } // end 'removeChildren'

    /**
     * Tells if at least one value for property 'children' exists.
     *
     * @return <code>true</code> if at least one value for property
     * 'children' exists; <code>false</code> otherwise.
     *
     */
    public boolean hasChildren()
    {
        // try to find the triple in the model
        return( this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_UI_CHILDREN )));
    } // end 'hasChildren'

    /**
     * Checks if every current 'children' value is a resource that the space
     * resolves to a <code>Children</code> bean.
     *
     * @return <code>true</code> if current 'children' values
     * satisfy the corresponding range restrictions;
     * <code>false</code> otherwise.
     *
     */
    public boolean isChildrenValid()
    {
        // get current values
        final Collection values = this.getValues( R2bHelper.P_UI_CHILDREN );

        // assume everything is ok
        boolean result = true;

        for( final Iterator it = values.iterator(); it.hasNext(); )
        {
            final Element value = ( Element ) it.next();

            // only resource values
            try
            {
                final RdfBean aux = this.getSpace().get( value );
                if( aux != null )
                {
                    // Each value must resolve through the space to a Children bean; any exception
                    // from the space is taken to mean the value is not a resource.
                    result = Children.class.isAssignableFrom( aux.getClass());
                }
                else
                {

                    // cannot be instantiated using the space
                    result = false;
                }

            }
            catch( final Exception ex )
            {
                // not a resource
                result = false;
            }

            // Stops at the first invalid value.
            if( !result )
            {
                break;
            }
        }

        return( result );
    } // end 'isChildrenValid'

    /**
     * Retrieves the reasons for invalidity regarding current 'children' values.
     *
     * @return a <code>Collection</code> of <code>InvalidityReason</code>
     * instances, each characterizing a reason why any of the current
     * 'children' values are invalid. Obviously, if all current
     * 'children' values are valid, then the <code>Collection</code>
     * will be empty.
     *
     */
    public Collection<InvalidityReason> getChildrenInvalidityReasons()
    {
        // get current values and types
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        final Collection values = this.getValues( R2bHelper.P_UI_CHILDREN );

        // assume everything is ok
        boolean result = true;

        for( final Iterator it = values.iterator(); it.hasNext(); )
        {
            final Element value = ( Element ) it.next();
            final Collection types = this.getModel().getTypes( value );

            // only resource values
            try
            {
                // Each failing value adds one ObjectPropertyRangeViolation, whether the bean has
                // the wrong class, is null, or the lookup throws.
                final RdfBean aux = this.getSpace().get( value );
                if( aux != null )
                {
                    if( !Children.class.isAssignableFrom( aux.getClass()))
                    {
                        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_CHILDREN, value, Children.class, types ));
                    }

                }
                else
                {
                    // cannot be imported using the space
                    reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_CHILDREN, value, Children.class, types ));
                }

            }
            catch( final Exception ex )
            {
                // not a resource
                reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_UI_CHILDREN, value, Children.class, types ));
            }

        } // end-for: values

        return( reasons );
    }

    
    /**
     * Sets a value for property 'declaredVariable', replacing any previous values.
     *
     * @param pDeclaredVariable specifies the value for property 'declaredVariable'.
     */
    public void setDeclaredVariable( final DeclaredVariable pDeclaredVariable )
    {
        // remove previous values
        this.removeTriples( R2bHelper.P_VAR_DECLARED_VARIABLE );

        // add the new value
        this.getModel().add( new Triple[]{ this.newTriple( R2bHelper.P_VAR_DECLARED_VARIABLE, pDeclaredVariable )});
    } // end 'setDeclaredVariable'

    /**
     * Sets all values of the specified <code>Collection</code> for property
     * 'declaredVariable' replacing those currently defined.
     *
     * @param pDeclaredVariable contains the values for property 'declaredVariable'.
     */
    public void setDeclaredVariable( final Collection<DeclaredVariable> pDeclaredVariable )
    {
        // remove previous values
        this.removeDeclaredVariable();

        // Every element becomes its own triple after the old values are cleared; an empty
        // collection leaves no values at all.
        for( final Iterator it = pDeclaredVariable.iterator(); it.hasNext(); )
        {
            this.addDeclaredVariable(( DeclaredVariable ) it.next());
        }

    } // end 'setDeclaredVariable'

    /**
     * Adds a value for property 'declaredVariable',
     * preserving other pre-existing values.
     *
     * @param pDeclaredVariable specifies a value
     *                for property 'declaredVariable'.
     */
    public void addDeclaredVariable( final DeclaredVariable pDeclaredVariable )
    {
        // Additive, so the property can hold several declared variables at once.
        this.getModel().add( new Triple[]{ this.newTriple( R2bHelper.P_VAR_DECLARED_VARIABLE, pDeclaredVariable )});
    } // end 'addDeclaredVariable'

    /**
     * Removes the value specified for property 'declaredVariable'.
     *
     * @param pDeclaredVariable specifies the value
     *                for property 'declaredVariable' to be removed.
     */
    public void removeDeclaredVariable( final DeclaredVariable pDeclaredVariable )
    {
        // Only the triple for this variable is removed; the other values stay.
        this.removeTriple( R2bHelper.P_VAR_DECLARED_VARIABLE, pDeclaredVariable );
    } // end 'removeDeclaredVariable'

    /**
     * Removes all values for property 'declaredVariable'.
     *
     */
    public void removeDeclaredVariable()
    {
        // remove all triples containing the property as predicate
        this.removeTriples( R2bHelper.P_VAR_DECLARED_VARIABLE );
    } // end 'removeDeclaredVariable'

    /**
     * Retrieves all current values for property 'declaredVariable'.
     *
     * @return a <code>Collection</code> containing the current values
     * for property 'declaredVariable'.
     */
    public Collection<DeclaredVariable> getDeclaredVariable()
    {
        // get the raw values
        return( this.getValues( DeclaredVariable.class, R2bHelper.P_VAR_DECLARED_VARIABLE ));
    } // end 'getDeclaredVariable'

    /**
     * Expected (but not guaranteed) to return a single value for property 'declaredVariable'.
     *
     * @return a single value for property 'declaredVariable' or <code>null</code> if none.
     *
     */
    public DeclaredVariable getOneDeclaredVariable()
    {
        // get all values
        final Collection all = this.getDeclaredVariable();

        // return the first one
        return(( all.isEmpty())
            ? null
            : ( DeclaredVariable ) all.iterator().next());
    } // end 'getOneDeclaredVariable'

    /**
     * Tells if at least one value for property 'declaredVariable' exists.
     *
     * @return <code>true</code> if at least one value for property
     * 'declaredVariable' exists; <code>false</code> otherwise.
     *
     */
    public boolean hasDeclaredVariable()
    {
        // try to find the triple in the model
        return( this.getModel().contains( MutablePattern.newSP( this.getIdentity(), R2bHelper.P_VAR_DECLARED_VARIABLE )));
    } // end 'hasDeclaredVariable'

    /**
     * Checks if every current 'declaredVariable' value is a resource that the
     * space resolves to a <code>DeclaredVariable</code> bean.
     *
     * @return <code>true</code> if current 'declaredVariable' values
     * satisfy the corresponding range restrictions;
     * <code>false</code> otherwise.
     *
     */
    public boolean isDeclaredVariableValid()
    {
        // get current values
        final Collection values = this.getValues( R2bHelper.P_VAR_DECLARED_VARIABLE );

        // assume everything is ok
        boolean result = true;

        for( final Iterator it = values.iterator(); it.hasNext(); )
        {
            final Element value = ( Element ) it.next();

            // only resource values
            try
            {
                final RdfBean aux = this.getSpace().get( value );
                if( aux != null )
                {
                    // A declared variable is valid only if the space turns it into a
                    // DeclaredVariable bean; there is no limit on how many values there may be.
                    result = DeclaredVariable.class.isAssignableFrom( aux.getClass());
                }
                else
                {

                    // cannot be instantiated using the space
                    result = false;
                }

            }
            catch( final Exception ex )
            {
                // not a resource
                result = false;
            }

            // Stops at the first invalid value.
            if( !result )
            {
                break;
            }
        }

        return( result );
    } // end 'isDeclaredVariableValid'

    /**
     * Retrieves the reasons for invalidity regarding current 'declaredVariable' values.
     *
     * @return a <code>Collection</code> of <code>InvalidityReason</code>
     * instances, each characterizing a reason why any of the current
     * 'declaredVariable' values are invalid. Obviously, if all current
     * 'declaredVariable' values are valid, then the <code>Collection</code>
     * will be empty.
     *
     */
    public Collection<InvalidityReason> getDeclaredVariableInvalidityReasons()
    {
        // get current values and types
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>( 3 );
        final Collection values = this.getValues( R2bHelper.P_VAR_DECLARED_VARIABLE );

        // assume everything is ok
        boolean result = true;

        for( final Iterator it = values.iterator(); it.hasNext(); )
        {
            final Element value = ( Element ) it.next();
            final Collection types = this.getModel().getTypes( value );

            // only resource values
            try
            {
                // The same three failure paths as for the other object properties each add one
                // range violation that carries the value's model types.
                final RdfBean aux = this.getSpace().get( value );
                if( aux != null )
                {
                    if( !DeclaredVariable.class.isAssignableFrom( aux.getClass()))
                    {
                        reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_DECLARED_VARIABLE, value, DeclaredVariable.class, types ));
                    }

                }
                else
                {
                    // cannot be imported using the space
                    reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_DECLARED_VARIABLE, value, DeclaredVariable.class, types ));
                }

            }
            catch( final Exception ex )
            {
                // not a resource
                reasons.add( new ObjectPropertyRangeViolation( R2bHelper.P_VAR_DECLARED_VARIABLE, value, DeclaredVariable.class, types ));
            }

        } // end-for: values

        return( reasons );
    }

}
