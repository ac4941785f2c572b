/*
 * Maps a size event, stored as RDF triples about this bean's identity, onto typed Java accessors
 * for four object properties: the holders that capture height, width and target component, and the
 * command list to run. Each setter, adder and remover edits the model through the inherited triple
 * helpers, and each getter reads it back, so the bean holds no property values of its own beyond
 * its identity and bean space. Validation resolves each stored value through the bean space and
 * tests its Java class, and for height and width it also allows at most one value. isValid stops
 * at the first failing property, while getValidity gathers reasons from all four properties.
 */
package com.fenterix.ui.zul.beans.events;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.Cardinality;
import com.fenterix.sw.tools.r2b.InvalidCardinality;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.CommandList;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class SizeEventImpl extends AbstractRdfBean implements SizeEvent
{

    /**
     * Types this bean reports. The set is built once in the static block and wrapped unmodifiable,
     * so every instance shares it and callers cannot alter it through getAssociatedTypes.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES;

    static
    {
        // The set holds two entries: the size-event class and the general UI event class.
        Set <URIRef> aux = new HashSet <URIRef> (Arrays.asList (new URIRef [] {
                R2bHelper.C_CZE_SIZE_EVENT,
                R2bHelper.C_UI_EVENT
        }));
        ASSOCIATED_TYPES = Collections.unmodifiableSet (aux);
    }
    	
    /**
     * The single type returned by getOneAssociatedType, which is the more specific of the two
     * entries in ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZE_SIZE_EVENT;
	
    /**
     * Wraps an existing resource: pIdentity becomes the subject of every triple this bean reads or
     * writes.
     */
    public SizeEventImpl (RdfBeanSpace pBeanSpace, Element pIdentity)
    {
        super (pBeanSpace, pIdentity);
    }

    /**
     * Leaves the choice of identity to the superclass constructor.
     */
    public SizeEventImpl (RdfBeanSpace pBeanSpace)
    {
        super (pBeanSpace);
    }
    		
    public Set <URIRef> getAssociatedTypes()
    {
        return ASSOCIATED_TYPES;
    }
		
    public URIRef getOneAssociatedType()
    {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Replaces the property. Every existing height value is removed first, so afterwards only this
     * holder's triple remains for the property.
     */
    public void setCaptureHeightInto (ContentHolder pCaptureHeightInto)
    {
        removeTriples (R2bHelper.P_CZE_CAPTURE_HEIGHT_INTO);
        getModel().add (newTriple (R2bHelper.P_CZE_CAPTURE_HEIGHT_INTO, pCaptureHeightInto));
    }

    /**
     * Clears the property and then adds each element in turn, so an empty collection leaves no
     * height value at all. Elements are cast through a raw iterator, so an element that is not a
     * ContentHolder throws ClassCastException partway through, after the old values are already
     * gone.
     */
    public void setCaptureHeightInto (Collection <ContentHolder> pCaptureHeightInto)
    {
        removeCaptureHeightInto ();
        ContentHolder aux;
        for (Iterator iter = pCaptureHeightInto.iterator(); iter.hasNext();)
        {
            aux = (ContentHolder) iter.next();
            addCaptureHeightInto (aux);
        }
    }

    /**
     * Appends without removing. Calling it twice with different holders leaves two values, which
     * isCaptureHeightIntoValid then reports as invalid.
     */
    public void addCaptureHeightInto (ContentHolder pCaptureHeightInto)
    {
        getModel().add (newTriple (R2bHelper.P_CZE_CAPTURE_HEIGHT_INTO, pCaptureHeightInto));
    }

    /**
     * Removes only the triple that points at this holder and leaves any other height values in
     * place.
     */
    public void removeCaptureHeightInto (ContentHolder pCaptureHeightInto)
    {
        removeTriple (R2bHelper.P_CZE_CAPTURE_HEIGHT_INTO, pCaptureHeightInto);
    }

    public void removeCaptureHeightInto ()
    {
        removeTriples (R2bHelper.P_CZE_CAPTURE_HEIGHT_INTO);
    }

    public Collection <ContentHolder> getCaptureHeightInto ()
    {
        // Passes the expected class to getValues, so the caller gets a typed collection.
        return getValues (ContentHolder.class, R2bHelper.P_CZE_CAPTURE_HEIGHT_INTO);
    }

    /**
     * Returns null when nothing is stored. Otherwise it returns whichever value the collection
     * yields first, and this code does not fix that order when several values exist.
     */
    public ContentHolder getOneCaptureHeightInto ()
    {
        Collection <ContentHolder> all = getCaptureHeightInto ();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    public boolean hasCaptureHeightInto ()
    {
        // Matches any triple with this subject and predicate, whatever its object is, so this can
        // be true even when the stored value would fail the type check.
        return getModel().contains (MutablePattern.newSP (getIdentity (), R2bHelper.P_CZE_CAPTURE_HEIGHT_INTO));
    }

    public boolean isCaptureHeightIntoValid ()
    {
        // Reads the raw elements rather than a typed view, so every stored object is checked,
        // including any that would not map to ContentHolder.
        Collection <Element> values = getValues (R2bHelper.P_CZE_CAPTURE_HEIGHT_INTO);
        boolean result = true;
        Element value;
        RdfBean aux;
        for (Iterator <Element> iter = values.iterator(); iter.hasNext();)
        {
            value = iter.next ();
            try
            {
                // A value counts as valid only if the bean space resolves it to a bean whose class
                // is a ContentHolder. A null result or any exception during lookup makes it
                // invalid.
                aux = getSpace ().get (value);
                if (aux != null)
                    result = ContentHolder.class.isAssignableFrom (aux.getClass ());
                else
                    result = false;
            } catch (Exception ex)
            {
                result = false;
            }
            // Stops at the first bad value, because one failure already decides the result.
            if (!result)
                break;
        }
        // The count check runs only after every value has passed the type check. With no values
        // the loop never runs and the size is 0, so the result is true. With two valid holders the
        // size is 2, so the result is false.
        if (result)
        {
            int auxSize = values.size ();
            result = (auxSize <= 1);
        }
        return result;
    }

    public Collection <InvalidityReason> getCaptureHeightIntoInvalidityReasons ()
    {
        // Collects the reasons instead of stopping early, so each bad value and the count problem
        // can all be reported together. The capacity of 3 is only an initial size.
        Collection <InvalidityReason> reasons = new HashSet <InvalidityReason> (3);
        Collection <Element> values = getValues (R2bHelper.P_CZE_CAPTURE_HEIGHT_INTO);

        Element value;
        Collection <Element> types;
        RdfBean aux;
        for (Iterator <Element> iter = values.iterator(); iter.hasNext();)
        {
            value = iter.next ();
            // Types are read before the try block so that each of the three violation branches
            // below can record them.
            types = getModel().getTypes (value);
            try
            {
                aux = getSpace ().get (value);
                if (aux != null)
                {
                    // Wrong class: the value resolved to a bean that is not a ContentHolder.
                    if (!(ContentHolder.class.isAssignableFrom (aux.getClass ())))
                        reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_CZE_CAPTURE_HEIGHT_INTO,value,ContentHolder.class,types));
                } else
                {
                    // Unresolved: the bean space returned null for the value.
                    reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_CZE_CAPTURE_HEIGHT_INTO,value,ContentHolder.class,types));
                }
            } catch (Exception ex)
            {
                // The lookup threw, and it is reported the same way as an unresolved value.
                reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_CZE_CAPTURE_HEIGHT_INTO,value,ContentHolder.class,types));
            }
        }
        int auxSize = values.size ();
        // For example, three values give InvalidCardinality(EXACT, 1, 3). Zero or one value adds
        // no count reason here.
        if (auxSize > 1)
            reasons.add (new InvalidCardinality (R2bHelper.P_CZE_CAPTURE_HEIGHT_INTO, Cardinality.EXACT,1,auxSize));
        return reasons;
    }

    /**
     * Same replace pattern as the height setter: all target-component values are removed before
     * the single new triple is added.
     */
    public void setCaptureTargetComponentInto (ContentHolder pCaptureTargetComponentInto)
    {
        removeTriples (R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
        getModel().add (newTriple (R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, pCaptureTargetComponentInto));
    }

    /**
     * Clears and then adds each element. A non-ContentHolder element fails the cast after the old
     * values are gone.
     */
    public void setCaptureTargetComponentInto (Collection <ContentHolder> pCaptureTargetComponentInto)
    {
        removeCaptureTargetComponentInto ();
        ContentHolder aux;
        for (Iterator iter = pCaptureTargetComponentInto.iterator(); iter.hasNext();)
        {
            aux = (ContentHolder) iter.next();
            addCaptureTargetComponentInto (aux);
        }
    }

    public void addCaptureTargetComponentInto (ContentHolder pCaptureTargetComponentInto)
    {
        getModel().add (newTriple (R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, pCaptureTargetComponentInto));
    }

    public void removeCaptureTargetComponentInto (ContentHolder pCaptureTargetComponentInto)
    {
        removeTriple (R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO, pCaptureTargetComponentInto);
    }

    public void removeCaptureTargetComponentInto ()
    {
        removeTriples (R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
    }

    public Collection <ContentHolder> getCaptureTargetComponentInto ()
    {
        return getValues (ContentHolder.class, R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
    }

    /**
     * Returns null on empty, and otherwise the first value in the collection's order.
     */
    public ContentHolder getOneCaptureTargetComponentInto ()
    {
        Collection <ContentHolder> all = getCaptureTargetComponentInto ();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    public boolean hasCaptureTargetComponentInto ()
    {
        return getModel().contains (MutablePattern.newSP (getIdentity (),R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO));
    }

    /**
     * Type check only. Unlike height and width there is no count limit, so any number of
     * resolvable ContentHolder values is valid.
     */
    public boolean isCaptureTargetComponentIntoValid ()
    {
        Collection<Element> values = getValues (R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);
        boolean result = true;
        Element value;
        RdfBean aux;
        for (Iterator <Element> iter = values.iterator(); iter.hasNext();)
        {
            value = iter.next ();
            try
            {
                aux = getSpace ().get (value);
                if (aux != null)
                    result = ContentHolder.class.isAssignableFrom (aux.getClass ());
                else
                    result = false;
            } catch (Exception ex)
            {
                result = false;
            }
            if (!result)
                break;
        }
        return result;
    }

    /**
     * Gives the same three range-violation causes as for height, but no InvalidCardinality,
     * matching the validity check above.
     */
    public Collection <InvalidityReason> getCaptureTargetComponentIntoInvalidityReasons ()
    {
        Collection <InvalidityReason> reasons = new HashSet <InvalidityReason> (3);
        Collection <Element> values = getValues (R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO);

        Element value;
        Collection <Element> types;
        RdfBean aux;
        for (Iterator <Element> iter = values.iterator(); iter.hasNext();)
        {
            value = iter.next ();
            types = getModel().getTypes (value);
            try
            {
                aux = getSpace ().get (value);
                if (aux != null)
                {
                    if (!(ContentHolder.class.isAssignableFrom (aux.getClass ())))
                        reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO,value,ContentHolder.class,types));
                } else
                {
                    reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO,value,ContentHolder.class,types));
                }
            } catch (Exception ex)
            {
                reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_CZE_CAPTURE_TARGET_COMPONENT_INTO,value,ContentHolder.class,types));
            }
        }
        return reasons;
    }

    /**
     * Mirrors the height property: it removes every width value and then stores this single
     * holder.
     */
    public void setCaptureWidthInto (ContentHolder pCaptureWidthInto)
    {
        removeTriples (R2bHelper.P_CZE_CAPTURE_WIDTH_INTO);
        getModel().add (newTriple (R2bHelper.P_CZE_CAPTURE_WIDTH_INTO, pCaptureWidthInto));
    }

    /**
     * Clears and then adds each element, with the same cast behaviour as the other collection
     * setters.
     */
    public void setCaptureWidthInto (Collection <ContentHolder> pCaptureWidthInto)
    {
        removeCaptureWidthInto ();
        ContentHolder aux;
        for (Iterator iter = pCaptureWidthInto.iterator(); iter.hasNext();)
        {
            aux = (ContentHolder) iter.next();
            addCaptureWidthInto (aux);
        }
    }

    public void addCaptureWidthInto (ContentHolder pCaptureWidthInto)
    {
        getModel().add (newTriple (R2bHelper.P_CZE_CAPTURE_WIDTH_INTO, pCaptureWidthInto));
    }

    public void removeCaptureWidthInto (ContentHolder pCaptureWidthInto)
    {
        removeTriple (R2bHelper.P_CZE_CAPTURE_WIDTH_INTO, pCaptureWidthInto);
    }

    public void removeCaptureWidthInto ()
    {
        removeTriples (R2bHelper.P_CZE_CAPTURE_WIDTH_INTO);
    }

    public Collection <ContentHolder> getCaptureWidthInto ()
    {
        return getValues (ContentHolder.class,R2bHelper.P_CZE_CAPTURE_WIDTH_INTO);
    }

    public ContentHolder getOneCaptureWidthInto ()
    {
        Collection <ContentHolder> all = getCaptureWidthInto ();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    public boolean hasCaptureWidthInto ()
    {
        // True for any triple with this subject and the width predicate, regardless of its
        // object's type.
        return getModel().contains (MutablePattern.newSP (getIdentity (), R2bHelper.P_CZE_CAPTURE_WIDTH_INTO));
    }

    /**
     * Same two-stage rule as height: every value must resolve to a ContentHolder, and then at most
     * one value may exist.
     */
    public boolean isCaptureWidthIntoValid ()
    {
        Collection<Element> values = getValues (R2bHelper.P_CZE_CAPTURE_WIDTH_INTO);
        boolean result = true;
        Element value;
        RdfBean aux;
        for (Iterator <Element> iter = values.iterator(); iter.hasNext();)
        {
            value = iter.next ();
            try
            {
                aux = getSpace ().get (value);
                if (aux != null)
                    result = ContentHolder.class.isAssignableFrom (aux.getClass ());
                else
                    result = false;
            } catch (Exception ex)
            {
                result = false;
            }
            if (!result)
                break;
        }
        if (result)
        {

            // Reached only when every value passed the type check. For example, one holder gives
            // size 1 and a valid result, while two give false.
            int auxSize = values.size ();
            result = (auxSize <= 1);
        }
        return result;
    }

    public Collection <InvalidityReason> getCaptureWidthIntoInvalidityReasons ()
    {
        Collection <InvalidityReason> reasons = new HashSet <InvalidityReason> (3);
        Collection <Element> values = getValues (R2bHelper.P_CZE_CAPTURE_WIDTH_INTO);

        Element value;
        Collection <Element> types;
        RdfBean aux;
        for (Iterator <Element> iter = values.iterator(); iter.hasNext();)
        {
            value = iter.next ();
            // Read before the try block so that the lookup-failure branch can still report the
            // value's types.
            types = getModel().getTypes (value);
            try
            {
                aux = getSpace ().get (value);
                if (aux != null)
                {
                    if (!(ContentHolder.class.isAssignableFrom (aux.getClass ())))
                        reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_CZE_CAPTURE_WIDTH_INTO,value,ContentHolder.class,types));
                } else
                {
                    reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_CZE_CAPTURE_WIDTH_INTO,value,ContentHolder.class,types));
                }
            } catch (Exception ex)
            {
                reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_CZE_CAPTURE_WIDTH_INTO,value,ContentHolder.class,types));
            }
        }
        // A count above one adds InvalidCardinality carrying the expected 1 and the actual size.
        int auxSize = values.size ();
        if (auxSize > 1)
            reasons.add (new InvalidCardinality (R2bHelper.P_CZE_CAPTURE_WIDTH_INTO, Cardinality.EXACT,1,auxSize));
        return reasons;
    } 
    
    /**
     * The only writer for commands: it removes any existing command list and stores this one, and
     * there is no add method.
     */
    public void setCommandsToExecute (CommandList pCommandsToExecute)
    {
        removeTriples (R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
        getModel().add (newTriple (R2bHelper.P_UI_COMMANDS_TO_EXECUTE, pCommandsToExecute));
    }

    public CommandList getCommandsToExecute ()
    {
        // Uses a raw collection with a cast. It returns null when nothing is stored, and otherwise
        // the first value in iteration order.
        Collection values=getValues(CommandList.class,R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
        return values.isEmpty() ? null : (CommandList)values.iterator().next();
    }

    public void removeCommandsToExecute ()
    {
        removeTriples (R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
    }
    
    public boolean hasCommandsToExecute ()
    {
        return getModel().contains (MutablePattern.newSP (getIdentity (), R2bHelper.P_UI_COMMANDS_TO_EXECUTE));
    }

    /**
     * Checks only that each stored value resolves to a CommandList bean. There is no count check
     * here.
     */
    public boolean isCommandsToExecuteValid ()
    {
        Collection<Element> values = getValues (R2bHelper.P_UI_COMMANDS_TO_EXECUTE);
        boolean result = true;
        Element value;
        RdfBean aux;
        for (Iterator <Element> iter = values.iterator(); iter.hasNext();)
        {
            value = iter.next ();
            try
            {
                aux = getSpace ().get (value);
                if (aux != null)
                    result = CommandList.class.isAssignableFrom (aux.getClass ());
                else
                    result = false;
            } catch (Exception ex)
            {
                result = false;
            }
            if (!result)
                break;
        }
        return result;
    }
		
    /**
     * Reports each value that is unresolved, throws on lookup or resolves to a non-CommandList
     * bean. There is no cardinality reason.
     */
    public Collection <InvalidityReason> getCommandsToExecuteInvalidityReasons ()
    {
        Collection <InvalidityReason> reasons = new HashSet <InvalidityReason> (3);
        Collection <Element> values = getValues (R2bHelper.P_UI_COMMANDS_TO_EXECUTE);

        Element value;
        Collection <Element> types;
        RdfBean aux;
        for (Iterator <Element> iter = values.iterator(); iter.hasNext();)
        {
            value = iter.next ();
            types = getModel().getTypes (value);
            try
            {
                aux = getSpace ().get (value);
                if (aux != null)
                {
                    if (!(CommandList.class.isAssignableFrom (aux.getClass ())))
                        reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_UI_COMMANDS_TO_EXECUTE,value,CommandList.class,types));
                } else
                {
                    reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_UI_COMMANDS_TO_EXECUTE,value,CommandList.class,types));
                }
            } catch (Exception ex)
            {
                reasons.add (new ObjectPropertyRangeViolation (R2bHelper.P_UI_COMMANDS_TO_EXECUTE,value,CommandList.class,types));
            }
        }
        return reasons;
    }    
    
    /**
     * Lists the width and height properties, the same two that get count checks above.
     * getRestrictedProperties returns this list to the superclass.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES
        = Arrays.asList 
        (new URIRef[] 
          {
            R2bHelper.P_CZE_CAPTURE_WIDTH_INTO,
            R2bHelper.P_CZE_CAPTURE_HEIGHT_INTO
         });

    protected Collection<URIRef> getRestrictedProperties() 
    { return RESTRICTED_PROPERTIES; }	

    /**
     * The && chain short-circuits in this order, so a failure in height skips the checks for the
     * later properties.
     */
    public boolean isValid ()
    {
        return isCaptureHeightIntoValid ()
            && isCaptureTargetComponentIntoValid ()
            && isCaptureWidthIntoValid ()
            && isCommandsToExecuteValid ();
    }
	
    /**
     * Calls all four reason builders without short-circuiting, so the result lists every problem.
     * When isValid is true, this Validity receives no reasons from these four properties.
     */
    public Validity getValidity ()
    {
        Validity validity = new Validity ();
        for (InvalidityReason reason: getCaptureHeightIntoInvalidityReasons ())
            validity.addInvalidityReason (reason);
        for (InvalidityReason reason: getCaptureTargetComponentIntoInvalidityReasons ())
            validity.addInvalidityReason (reason);
        for (InvalidityReason reason: getCaptureWidthIntoInvalidityReasons ())
            validity.addInvalidityReason (reason);
        for (InvalidityReason reason: getCommandsToExecuteInvalidityReasons ())
            validity.addInvalidityReason (reason);
        return validity;
    }

}
