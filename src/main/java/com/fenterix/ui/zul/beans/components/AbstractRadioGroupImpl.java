/*
 * Presents one RDF resource as an AbstractRadioGroup bean with 34 properties, each bound to a
 * single R2bHelper predicate and given typed set, get, remove, has and validity methods. Writes go
 * through getModel() using triples built by newTriple, and reads come back through getValues or
 * getValue. Literal values are converted to Java by getDtMappings().toJava and are checked against
 * XSD.STRING, XSD.INT or XSD.BOOLEAN on the literal itself. Object values are resolved through
 * getSpace().get and checked against the expected bean interface. isValid answers with the first
 * failing property, whereas getValidity runs every reason collector and merges all findings into
 * one Validity.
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
import com.fenterix.ui.zul.beans.components.api.OrientTypeEnum;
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
 * Declares no instance fields of its own, only two static constants. Every accessor goes to
 * getModel(), getValues, getValue or getSpace() on each call, so nothing is cached between calls,
 * and a change made through one method is what the next read sees.
 */
public class AbstractRadioGroupImpl extends AbstractRdfBean
    implements AbstractRadioGroup
{
    /**
     * Holds the 23 class constants returned by getAssociatedTypes. The set is built once per class
     * load and shared by all instances. The unmodifiableSet wrapper makes any add or remove by a
     * caller throw UnsupportedOperationException. The HashSet keeps only one entry if two of the
     * constants are equal URIRefs, so the set can have fewer than 23 members but never more.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections
        .unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {R2bHelper.C_CZC_ABSTRACT_RADIO_GROUP, 
        R2bHelper.C_CZE_CTRL_KEYS_LISTENER, R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT, R2bHelper.C_AZC_ABSTRACT_COMPONENT, 
        R2bHelper.C_CZE_OK_CANCEL_LISTENER, R2bHelper.C_UI_COMPONENT, R2bHelper.C_CZE_MOVE_LISTENER, 
        R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER, R2bHelper.C_CZE_CLICK_LISTENER, R2bHelper.C_CZE_MOUSE_FULL_LISTENER, 
        R2bHelper.C_AZC_ORIENTABLE_COMPONENT, R2bHelper.C_COMMONS_HAS_NAME, R2bHelper.C_UI_CHILD, 
        R2bHelper.C_AZC_ZUL_COMPONENT, R2bHelper.C_CZE_MOUSE_LISTENER, R2bHelper.C_UI_CONTAINER, 
        R2bHelper.C_CZE_DROP_LISTENER, R2bHelper.C_AZC_ANY_GROUP_CHILD, R2bHelper.C_AZC_VALUE_COMPONENT, 
        R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_AZC_HTML_BASED_COMPONENT, 
        R2bHelper.C_AZC_ITEM_COUNT_PROVIDER})));
        
    /**
     * The radio-group class constant, which is also the first entry of the array behind
     * ASSOCIATED_TYPES, so getOneAssociatedType always returns a member of getAssociatedTypes.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_ABSTRACT_RADIO_GROUP;
    
    /* **************************************************************************************************************** */
    /* **** Generic Constructors *************************************************************************************** */
    /* **************************************************************************************************************** */
    
    
  	public AbstractRadioGroupImpl(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		// Hands the space and the identity to AbstractRdfBean. The has methods below build their
		// patterns from getIdentity(), so the identity given here decides which subject those
		// queries look at.
		super(pBeanSpace, pIdentity);
	}
	
	public AbstractRadioGroupImpl(RdfBeanSpace pBeanSpace)
	{
	    // Constructor without an identity. How the subject is chosen in this case is left entirely
	    // to AbstractRdfBean; this class adds no logic of its own.
	    super(pBeanSpace);
	}

    /* **************************************************************************************************************** */
    /* **** Type specific methods ********************************************************************************* */
    /* **************************************************************************************************************** */
	
	public Set<URIRef> getAssociatedTypes()
	{
	    // Returns the static set itself, not a copy. Only the unmodifiable wrapper stops callers
	    // from changing the type list that every instance shares.
	    return ASSOCIATED_TYPES;
	}
	
	public URIRef getOneAssociatedType()
	{
	    // Never reads the model. It reports the radio-group type even when the types actually
	    // stored for the resource are different.
	    return ONE_ASSOCIATED_TYPE;
	}
    
    /* **************************************************************************************************************** */
    /* **** Property specific methods ********************************************************************************** */
    /* **************************************************************************************************************** */
    
    public void setStyle(String pStyle)
    {
        // Replaces rather than appends: removeTriples for P_AZC_STYLE runs before the add, and
        // that removal is the only difference from addStyle. Keep the removal first, so the new
        // triple is written only after the old values have been cleared.
        removeTriples(R2bHelper.P_AZC_STYLE);
        // Stores the value as a literal typed XSD.STRING. isStyleValid and
        // getStyleInvalidityReasons require exactly this datatype, so writing any other datatype
        // here would make the bean flag its own value as WRONG_TYPE.
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
    }    
    
    public void setStyle(Collection<String> pStyle)
    {
        // Goes through removeStyle and addStyle, so the collection form uses the same write path
        // as single values. An empty collection leaves the property cleared. A null collection
        // throws NullPointerException at the loop, after removeStyle has already run.
        removeStyle();
        for (String aux : pStyle)
        {
            addStyle(aux);
        }
    }    

    public void addStyle(String pStyle)
    {
        // Appends without clearing, so repeated calls build up several style literals. getStyle
        // later merges equal strings because it collects them into a HashSet.
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
    }
    
    public void removeStyle(String pStyle)
    {
        // Passes the value together with XSD.STRING, the same pair that setStyle and addStyle
        // wrote, so the triple to delete is described exactly as it was created.
        removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
    }
    
    public void removeStyle()
    {
        // Makes the same removeTriples call that setStyle(String) makes before writing.
        // setStyle(Collection) uses it as its first step.
        removeTriples(R2bHelper.P_AZC_STYLE);
    }
    
    public Collection<String> getStyle()
    {
        // Reads the raw elements of the predicate before any filtering. These can be literals or
        // resources, which is why the loop below tests isLiteral before converting.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
        // Sized to the raw count so the set needs no rehash while filling. Because it is a
        // HashSet, equal strings collapse and iteration order is unspecified:
        // setStyle(Arrays.asList("a", "a")) makes two adds, yet getStyle returns a single "a" once
        // toJava maps both literals to equal strings.
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals)
        {
            // Skips non-literal values silently, although isStyleValid rejects them. A resource
            // stored under this predicate is therefore invisible to getStyle but still makes
            // hasStyle return true.
            if (literal.isLiteral())
            {
                // toJava always receives XSD.STRING as the target type, not the literal's own
                // datatype, and the result is cast to String. A literal for which toJava returned
                // some other type would make this cast throw ClassCastException.
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }
    
    public String getOneStyle()
    {
        Collection<String> all = getStyle();
        // A null result means no literal values were found, and that includes the case where only
        // non-literal values are stored.
        if (all.isEmpty())
        {
            return null;
        }
        // When several values exist, the one returned follows HashSet iteration order, so it need
        // not be the first value that was added.
        return all.iterator().next();
    }
    
    public boolean hasStyle()
    {
        // Matches any triple with this subject and predicate, whatever its object. It can
        // therefore return true while getStyle is empty, for example when the only stored value is
        // a resource.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
    }
    
    public boolean isStyleValid()
    {
        // Examines every raw value. When there are none, the loop never runs and the result stays
        // true, so an absent style counts as valid.
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
        boolean result = true;
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                // A resource stored where a string literal belongs fails at once, before any
                // datatype test.
                result = false;
            }
            else if (!value.asLiteral().hasDatatype() || 
                     !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
                     !getDtMappings().isValid(value.asLiteral()))
            {
                // The three tests run left to right and short-circuit. A missing datatype stops
                // evaluation before the equality test, so getDtMappings().isValid only ever sees
                // literals that are already typed XSD.STRING.
                result = false;
            }
            if (!result)
            {
                // Stops at the first bad value, because one failure settles the boolean.
                // getStyleInvalidityReasons keeps looping instead, so that it can report every bad
                // value.
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getStyleInvalidityReasons()
    {
        // Uses a HashSet with an initial capacity of 3; it grows as needed. Two reasons that
        // compare equal are kept only once.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                // NOT_A_LITERAL carries the offending element, so a report can show the resource
                // that was found where a string was expected.
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else
            {
                // type stays null when every check passes. The branch order ranks the problems: a
                // literal with no datatype becomes NO_TYPE and is never also tested for
                // WRONG_TYPE, while a literal typed XSD.INT under this property reaches the second
                // branch and becomes WRONG_TYPE.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
                {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if (!getDtMappings().isValid(value.asLiteral()))
                {
                    // Reached only by literals already typed XSD.STRING whose lexical value
                    // getDtMappings().isValid rejects.
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }

                // Records at most one reason per value, namely the first check that failed.
                if (type != null)
                {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
                }
            }
        }
        // An empty set here corresponds exactly to isStyleValid returning true, because both
        // methods apply the same three checks to the same values.
        return reasons;
    }
    
    public void setOnRightClick(MouseEvent pOnRightClick)
    {
        // Object-valued setter. The MouseEvent bean goes to newTriple without a datatype argument,
        // unlike the literal properties, and removeTriples clears the predicate first so that
        // pOnRightClick becomes the only handler written.
        removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
    }    
    
    public void setOnRightClick(Collection<MouseEvent> pOnRightClick)
    {
        // Uses the same clear-then-add pattern as setStyle(Collection), here for MouseEvent
        // handlers. An empty collection leaves no right-click handler.
        removeOnRightClick();
        for (MouseEvent aux : pOnRightClick)
        {
            addOnRightClick(aux);
        }
    }    

    public void addOnRightClick(MouseEvent pOnRightClick)
    {
        // Keeps the existing handlers and writes one more triple under P_CZE_ON_RIGHT_CLICK.
        getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
    }
    
    public void removeOnRightClick(MouseEvent pOnRightClick)
    {
        // Targets only the triple that links to this particular MouseEvent bean. The other
        // right-click handlers are not named in the call.
        removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
    }
    
    public void removeOnRightClick()
    {
        removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }
    
    public Collection<MouseEvent> getOnRightClick()
    {
        // Needs no conversion loop: getValues is given MouseEvent.class and returns typed beans
        // directly. Any handling of values that are not MouseEvents therefore happens inside
        // AbstractRdfBean, not here.
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }
    
    public MouseEvent getOneOnRightClick()
    {
        // Returns null when no handler is stored, and otherwise the first element that the
        // returned collection's iterator yields.
        Collection<MouseEvent> all = getOnRightClick();
        if (all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }
    
    public boolean hasOnRightClick()
    {
        // Matches on subject and predicate only, so it returns true even when the stored value
        // would fail isOnRightClickValid.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
    }
    
    public boolean isOnRightClickValid()
    {
        // Works on the raw elements of the predicate rather than on typed beans, so each stored
        // value is looked up individually in the bean space.
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                // Each value is resolved to a bean through the bean space. The lookup sits inside
                // the try, so a failing lookup becomes a false result instead of an exception.
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    // isAssignableFrom on the runtime class accepts any bean class that implements
                    // MouseEvent. result is overwritten for each value, which works only because
                    // the check below breaks out of the loop as soon as it turns false.
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                }
                else
                {
                    // An element for which the space returns no bean counts as out of range.
                    result = false;
                }
            }
            catch (Exception ex)
            {
                // Catching the exception keeps the method a plain yes-or-no answer for lookup
                // failures. Exceptions from getSpace().get never reach the caller.
                result = false;
            }
            if (!result)
            {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getOnRightClickInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        for (Element value : values)
        {
            // getTypes is called before the try, so an exception there propagates to the caller
            // instead of becoming a reason. The collected types are passed into each violation so
            // that a report can show what the value actually is.
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!MouseEvent.class.isAssignableFrom(aux.getClass()))
                    {
                        // The value resolved, but to a bean class that is not a MouseEvent.
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
                    }
                }
                else
                {
                    // A missing bean produces the same violation as a wrong class, so a report
                    // cannot tell the two cases apart.
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
                }
            }
            catch (Exception ex)
            {
                // Lookup failures are also recorded as range violations, one per failing value.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
            }
        }
        return reasons;
    }
    
    public void setContext(PopupComponent pContext)
    {
        // Context holds PopupComponent beans, as Popup and Tooltip do, but under its own predicate
        // P_AZC_CONTEXT. Setting any one of these three properties leaves the other two unchanged.
        removeTriples(R2bHelper.P_AZC_CONTEXT);
        getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
    }    
    
    public void setContext(Collection<PopupComponent> pContext)
    {
        // Because removal happens before the loop, calling setContext with an empty collection has
        // the same effect as removeContext().
        removeContext();
        for (PopupComponent aux : pContext)
        {
            addContext(aux);
        }
    }    

    public void addContext(PopupComponent pContext)
    {
        // Nothing here checks that pContext belongs to the same bean space. That is judged only
        // later, when isContextValid resolves the value through getSpace().get.
        getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
    }
    
    public void removeContext(PopupComponent pContext)
    {
        // Targets only the triple that points at pContext; no other context popup is named.
        removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
    }
    
    public void removeContext()
    {
        removeTriples(R2bHelper.P_AZC_CONTEXT);
    }
    
    public Collection<PopupComponent> getContext()
    {
        // Returns whatever getValues builds for PopupComponent.class. This method adds no copy or
        // filtering of its own.
        return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
    }
    
    public PopupComponent getOneContext()
    {
        // Meant for callers that expect at most one context popup. With several stored, it returns
        // the first one the iterator yields; with none, it returns null.
        Collection<PopupComponent> all = getContext();
        if (all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }
    
    public boolean hasContext()
    {
        // Returns true as soon as any triple exists for P_AZC_CONTEXT, whether or not the value
        // would pass isContextValid.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
    }
    
    public boolean isContextValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                // A value passes only if the space maps it to a bean whose class implements
                // PopupComponent. The loop continues while this holds.
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
                // An exception from the lookup ends the check with false, exactly as a type
                // mismatch does.
                result = false;
            }
            if (!result)
            {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getContextInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
        for (Element value : values)
        {
            // The types are looked up for every value, including values that turn out to be valid,
            // because they are fetched before the outcome is known.
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
                    }
                }
                else
                {
                    // A null result from getSpace().get is reported together with the value's
                    // model types, which shows what was stored in place of a popup.
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
            }
        }
        return reasons;
    }
    
    public void setOnOK(KeyEvent pOnOK)
    {
        // OnOK and OnCancel both take KeyEvent beans and differ only in their predicate. This
        // setter clears P_CZE_ON_OK and then writes a single handler.
        removeTriples(R2bHelper.P_CZE_ON_OK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
    }    
    
    public void setOnOK(Collection<KeyEvent> pOnOK)
    {
        // An empty collection clears every OK handler. Each element goes through addOnOK, so the
        // single-value and collection paths write identical triples.
        removeOnOK();
        for (KeyEvent aux : pOnOK)
        {
            addOnOK(aux);
        }
    }    

    public void addOnOK(KeyEvent pOnOK)
    {
        // Adds another OK handler next to the existing ones without clearing anything.
        getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
    }
    
    public void removeOnOK(KeyEvent pOnOK)
    {
        // Only the triple that links to pOnOK is targeted; other OK handlers are not named.
        removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
    }
    
    public void removeOnOK()
    {
        removeTriples(R2bHelper.P_CZE_ON_OK);
    }
    
    public Collection<KeyEvent> getOnOK()
    {
        // Returns typed KeyEvent beans for P_CZE_ON_OK, built by getValues.
        return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
    }
    
    public KeyEvent getOneOnOK()
    {
        Collection<KeyEvent> all = getOnOK();
        if (all.isEmpty())
        {
            return null;
        }
        // Returns the first element of getOnOK(). When several handlers exist, which one comes
        // first depends on the collection that getValues returns.
        return all.iterator().next();
    }
    
    public boolean hasOnOK()
    {
        // Reports only that some value exists, not that it is a KeyEvent.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
    }
    
    public boolean isOnOKValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    // Accepts any bean class that implements KeyEvent, whether directly or through
                    // a subinterface.
                    result = KeyEvent.class.isAssignableFrom(aux.getClass());
                }
                else
                {
                    // An element that the space cannot resolve to a bean is treated as invalid.
                    result = false;
                }
            }
            catch (Exception ex)
            {
                // Lookup exceptions are absorbed and turn the result false.
                result = false;
            }
            if (!result)
            {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getOnOKInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
        for (Element value : values)
        {
            // The types come from getModel().getTypes, which is called outside the try.
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!KeyEvent.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
                    }
                }
                else
                {
                    // Null lookups and wrong classes both produce an ObjectPropertyRangeViolation
                    // with KeyEvent.class as the expected range.
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
            }
        }
        return reasons;
    }
    
    public void setPopup(PopupComponent pPopup)
    {
        // Writes one PopupComponent under P_AZC_POPUP after clearing the old values. Context and
        // Tooltip use the same value type but live under other predicates, so they are not
        // affected.
        removeTriples(R2bHelper.P_AZC_POPUP);
        getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
    }    
    
    public void setPopup(Collection<PopupComponent> pPopup)
    {
        // Bundles removePopup and one addPopup per element, the same calls a caller could make one
        // by one.
        removePopup();
        for (PopupComponent aux : pPopup)
        {
            addPopup(aux);
        }
    }    

    public void addPopup(PopupComponent pPopup)
    {
        // Appends a popup reference without any validation; problems show up only in isPopupValid.
        getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
    }
    
    public void removePopup(PopupComponent pPopup)
    {
        // Targets the triple to pPopup alone.
        removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
    }
    
    public void removePopup()
    {
        removeTriples(R2bHelper.P_AZC_POPUP);
    }
    
    public Collection<PopupComponent> getPopup()
    {
        // Returns the popup values as PopupComponent beans from getValues.
        return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
    }
    
    public PopupComponent getOnePopup()
    {
        Collection<PopupComponent> all = getPopup();
        if (all.isEmpty())
        {
            return null;
        }
        // Reached only when at least one popup exists; the empty case has already returned null
        // above.
        return all.iterator().next();
    }
    
    public boolean hasPopup()
    {
        // Presence test on subject and predicate; no type check is made.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
    }
    
    public boolean isPopupValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                // Performs the same lookup and class test as isContextValid, applied to the values
                // of P_AZC_POPUP.
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
                // A lookup that throws also makes the popup invalid.
                result = false;
            }
            if (!result)
            {
                // Leaves the loop at the first value that is not a resolvable PopupComponent.
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getPopupInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
        for (Element value : values)
        {
            // Captures the model types for the report before the value is resolved.
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
                    }
                }
                else
                {
                    // Popup values that cannot be resolved are reported in the same way as wrongly
                    // typed ones.
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
            }
        }
        return reasons;
    }
    
    public void setLeft(Measure pLeft)
    {
        // Left takes a Measure bean, an object value rather than a number literal, so it is
        // validated by resolving the bean instead of by a datatype check.
        removeTriples(R2bHelper.P_AZC_LEFT);
        getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
    }    
    
    public void setLeft(Collection<Measure> pLeft)
    {
        // Clearing first means setLeft(Collections.emptyList()) removes the left position
        // entirely.
        removeLeft();
        for (Measure aux : pLeft)
        {
            addLeft(aux);
        }
    }    

    public void addLeft(Measure pLeft)
    {
        // Adds a Measure without removing the existing ones, so a component can end up with
        // several left values at once.
        getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
    }
    
    public void removeLeft(Measure pLeft)
    {
        removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
    }
    
    public void removeLeft()
    {
        removeTriples(R2bHelper.P_AZC_LEFT);
    }
    
    public Collection<Measure> getLeft()
    {
        // Returns Measure beans from getValues. Width, Top and Height read the same type through
        // their own predicates.
        return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
    }
    
    public Measure getOneLeft()
    {
        Collection<Measure> all = getLeft();
        if (all.isEmpty())
        {
            return null;
        }
        // The API allows several left values; this returns only the first one the iterator yields.
        return all.iterator().next();
    }
    
    public boolean hasLeft()
    {
        // Returns true for any stored left value, whether valid or not.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
    }
    
    public boolean isLeftValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    // Measure.class must be assignable from the runtime class of the resolved
                    // bean.
                    result = Measure.class.isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
                // Any exception from getSpace().get makes the result false.
                result = false;
            }
            if (!result)
            {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getLeftInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
        for (Element value : values)
        {
            // The value's model types go into every violation created below for it.
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!Measure.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
                    }
                }
                else
                {
                    // Left values that cannot be resolved count as violations.
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
            }
        }
        return reasons;
    }
    
    public void setOnMove(MoveEvent pOnMove)
    {
        // Clears P_CZE_ON_MOVE before writing pOnMove, so pOnMove becomes the only move handler
        // this call leaves behind.
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
    }    
    
    public void setOnMove(Collection<MoveEvent> pOnMove)
    {
        // An empty input leaves no move handler.
        removeOnMove();
        for (MoveEvent aux : pOnMove)
        {
            addOnMove(aux);
        }
    }    

    public void addOnMove(MoveEvent pOnMove)
    {
        // Adds one MoveEvent handler to the existing ones.
        getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
    }
    
    public void removeOnMove(MoveEvent pOnMove)
    {
        removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
    }
    
    public void removeOnMove()
    {
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
    }
    
    public Collection<MoveEvent> getOnMove()
    {
        // Returns the MoveEvent beans stored under P_CZE_ON_MOVE.
        return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
    }
    
    public MoveEvent getOneOnMove()
    {
        Collection<MoveEvent> all = getOnMove();
        if (all.isEmpty())
        {
            return null;
        }
        // Returns the first move handler; the case with none was handled above by returning null.
        return all.iterator().next();
    }
    
    public boolean hasOnMove()
    {
        // Existence test on subject and predicate only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
    }
    
    public boolean isOnMoveValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    // A handler must resolve to a class that implements MoveEvent.
                    result = MoveEvent.class.isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
                // Lookup exceptions are swallowed and count as invalid.
                result = false;
            }
            if (!result)
            {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getOnMoveInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
        for (Element value : values)
        {
            // Records the value's types for the report.
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!MoveEvent.class.isAssignableFrom(aux.getClass()))
                    {
                        // The resolved bean is not a MoveEvent.
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
                    }
                }
                else
                {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
                }
            }
            catch (Exception ex)
            {
                // An exception during the lookup becomes a violation for that value.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
            }
        }
        return reasons;
    }
    
    public void setDraggable(String pDraggable)
    {
        // Draggable is stored as an XSD.STRING literal, even though its name suggests a flag.
        // Validation therefore expects a string datatype, not a boolean one.
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
        getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
    }    
    
    public void setDraggable(Collection<String> pDraggable)
    {
        // Clears the draggable values before adding each string in turn.
        removeDraggable();
        for (String aux : pDraggable)
        {
            addDraggable(aux);
        }
    }    

    public void addDraggable(String pDraggable)
    {
        // Appends one string literal typed XSD.STRING.
        getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
    }
    
    public void removeDraggable(String pDraggable)
    {
        // Removes the literal that matches pDraggable together with the XSD.STRING datatype.
        removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
    }
    
    public void removeDraggable()
    {
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
    }
    
    public Collection<String> getDraggable()
    {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
        // A HashSet of the converted strings, so equal values stored in separate triples collapse
        // into one.
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals)
        {
            // Literal filter: resources stored under this predicate are skipped.
            if (literal.isLiteral())
            {
                // Converts with XSD.STRING as the target type and casts the result to String.
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }
    
    public String getOneDraggable()
    {
        Collection<String> all = getDraggable();
        if (all.isEmpty())
        {
            return null;
        }
        // When several values exist, the pick follows HashSet order, not the order in which values
        // were added.
        return all.iterator().next();
    }
    
    public boolean hasDraggable()
    {
        // Counts non-literal values as well, unlike getDraggable.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
    }
    
    public boolean isDraggableValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        boolean result = true;
        for (Element value : values)
        {
            // The non-literal test comes first, so a resource can never pass.
            if (!value.isLiteral())
            {
                result = false;
            }
            else if (!value.asLiteral().hasDatatype() || 
                     !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
                     !getDtMappings().isValid(value.asLiteral()))
            {
                // Fails on a missing datatype, on a datatype other than XSD.STRING, or on a
                // lexical form that getDtMappings().isValid rejects, tested in that order.
                result = false;
            }
            if (!result)
            {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getDraggableInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                // A resource under the draggable predicate is reported as NOT_A_LITERAL.
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else
            {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
                {
                    // For example, a draggable literal typed XSD.BOOLEAN lands here and is
                    // reported as WRONG_TYPE.
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if (!getDtMappings().isValid(value.asLiteral()))
                {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }

                if (type != null)
                {
                    // Adds one LiteralRangeViolation with the detected type, never more than one
                    // per value.
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }
    
    public void setVflex(Integer pVflex)
    {
        // Vflex is an integer literal typed XSD.INT. Passing the Integer and the datatype together
        // lets newTriple build the typed literal that isVflexValid expects.
        removeTriples(R2bHelper.P_AZC_VFLEX);
        getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
    }    
    
    public void setVflex(Collection<Integer> pVflex)
    {
        // setVflex(Arrays.asList(1, 2)) runs removeVflex, then addVflex(1) and addVflex(2), which
        // leaves two XSD.INT literals.
        removeVflex();
        for (Integer aux : pVflex)
        {
            addVflex(aux);
        }
    }    

    public void addVflex(Integer pVflex)
    {
        // Appends another XSD.INT literal without clearing the existing ones.
        getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
    }
    
    public void removeVflex(Integer pVflex)
    {
        // The value and XSD.INT together identify the literal to remove, mirroring how addVflex
        // wrote it.
        removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
    }
    
    public void removeVflex()
    {
        removeTriples(R2bHelper.P_AZC_VFLEX);
    }
    
    public Collection<Integer> getVflex()
    {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
        // Collects Integers into a HashSet, so duplicates vanish: two literals that both convert
        // to 2 give a single 2.
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals)
        {
            if (literal.isLiteral())
            {
                // toJava targets XSD.INT and its result is cast to Integer. Unlike isVflexValid,
                // no datatype or lexical check runs before this conversion.
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }
    
    public Integer getOneVflex()
    {
        // Works with Integer objects, so an unset vflex comes back as null rather than 0.
        // Auto-unboxing that null into an int would throw NullPointerException.
        Collection<Integer> all = getVflex();
        if (all.isEmpty())
        {
            return null;
        }
        return all.iterator().next();
    }
    
    public boolean hasVflex()
    {
        // Returns true for any stored value, including a mistyped one.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
    }
    
    public boolean isVflexValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        boolean result = true;
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                result = false;
            }
            else if (!value.asLiteral().hasDatatype() || 
                     !XSD.INT.equals(value.asLiteral().getDatatype()) ||
                     !getDtMappings().isValid(value.asLiteral()))
            {
                // A literal typed XSD.STRING whose text is 1 still fails here, on the datatype
                // test, even though the text is numeric.
                result = false;
            }
            if (!result)
            {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getVflexInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                // Resources under the vflex predicate are reported as NOT_A_LITERAL.
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else
            {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
                {
                    // The literal has a datatype, but not XSD.INT; an XSD.STRING literal, for
                    // example, becomes WRONG_TYPE here.
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if (!getDtMappings().isValid(value.asLiteral()))
                {
                    // The literal is typed XSD.INT but getDtMappings().isValid rejects its lexical
                    // form.
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }

                if (type != null)
                {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
                }
            }
        }
        return reasons;
    }
    
    public void setOnCancel(KeyEvent pOnCancel)
    {
        // Writes one KeyEvent cancel handler after clearing P_CZE_ON_CANCEL. The OK handlers are
        // stored under a separate predicate and are not affected.
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
    }    
    
    public void setOnCancel(Collection<KeyEvent> pOnCancel)
    {
        // Clears, then adds each cancel handler through addOnCancel.
        removeOnCancel();
        for (KeyEvent aux : pOnCancel)
        {
            addOnCancel(aux);
        }
    }    

    public void addOnCancel(KeyEvent pOnCancel)
    {
        // Adds another cancel handler without clearing.
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
    }
    
    public void removeOnCancel(KeyEvent pOnCancel)
    {
        removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
    }
    
    public void removeOnCancel()
    {
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
    }
    
    public Collection<KeyEvent> getOnCancel()
    {
        // Returns KeyEvent beans, the same type getOnOK returns, but read from the cancel
        // predicate.
        return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
    }
    
    public KeyEvent getOneOnCancel()
    {
        Collection<KeyEvent> all = getOnCancel();
        if (all.isEmpty())
        {
            return null;
        }
        // Returns the first cancel handler; the empty case returned null above.
        return all.iterator().next();
    }
    
    public boolean hasOnCancel()
    {
        // Presence test with no type check.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
    }
    
    public boolean isOnCancelValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    // Applies the same KeyEvent test as isOnOKValid.
                    result = KeyEvent.class.isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
                // A failed lookup makes the cancel handler invalid.
                result = false;
            }
            if (!result)
            {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getOnCancelInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
        for (Element value : values)
        {
            // The types are collected before the lookup so that the violation can list them.
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!KeyEvent.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
                    }
                }
                else
                {
                    // Null bean lookups are reported in the same way as class mismatches.
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
            }
        }
        return reasons;
    }
        
    public void setName(String pName)
    {
        // Name is a string literal under P_COMMONS_NAME. setName clears the predicate and then
        // writes one name.
        removeTriples(R2bHelper.P_COMMONS_NAME);
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }    
    
    public void setName(Collection<String> pName)
    {
        // Clears, then adds every name; more than one name can be stored.
        removeName();
        for (String aux : pName)
        {
            addName(aux);
        }
    }    

    public void addName(String pName)
    {
        // Adds another name literal typed XSD.STRING.
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }
    
    public void removeName(String pName)
    {
        // Removes the name literal that matches pName together with XSD.STRING.
        removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }
    
    public void removeName()
    {
        removeTriples(R2bHelper.P_COMMONS_NAME);
    }
    
    public Collection<String> getName()
    {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
        // Names are gathered into a HashSet, so two identical names stored as separate triples
        // appear only once.
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals)
        {
            // Resources stored under the name predicate are skipped here.
            if (literal.isLiteral())
            {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }
    
    public String getOneName()
    {
        Collection<String> all = getName();
        if (all.isEmpty())
        {
            return null;
        }
        // When there are several names, the one returned follows HashSet iteration order.
        return all.iterator().next();
    }
    
    public boolean hasName()
    {
        // Returns true even when only non-literal names are stored.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
    }
    
    public boolean isNameValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        boolean result = true;
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                // A resource stored as a name fails immediately.
                result = false;
            }
            else if (!value.asLiteral().hasDatatype() || 
                     !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
                     !getDtMappings().isValid(value.asLiteral()))
            {
                // A missing datatype, the wrong datatype or an invalid lexical form each give
                // false.
                result = false;
            }
            if (!result)
            {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getNameInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else
            {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                {
                    // An untyped literal under the name predicate is reported as NO_TYPE, before
                    // any other check runs.
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
                {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if (!getDtMappings().isValid(value.asLiteral()))
                {
                    // The literal is typed XSD.STRING but getDtMappings().isValid rejects it.
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }

                if (type != null)
                {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }
    
    public void setStyleClass(StyleClass pStyleClass)
    {
        // StyleClass values are StyleClass beans written without a datatype, so they are checked
        // by resolving the bean, not by a literal datatype test.
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
    }    
    
    public void setStyleClass(Collection<StyleClass> pStyleClass)
    {
        // Clears, then adds each StyleClass bean.
        removeStyleClass();
        for (StyleClass aux : pStyleClass)
        {
            addStyleClass(aux);
        }
    }    

    public void addStyleClass(StyleClass pStyleClass)
    {
        // Appends another StyleClass reference.
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
    }
    
    public void removeStyleClass(StyleClass pStyleClass)
    {
        removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
    }
    
    public void removeStyleClass()
    {
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
    }
    
    public Collection<StyleClass> getStyleClass()
    {
        // Returns StyleClass beans from getValues.
        return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
    }
    
    public StyleClass getOneStyleClass()
    {
        Collection<StyleClass> all = getStyleClass();
        if (all.isEmpty())
        {
            return null;
        }
        // Returns the first StyleClass; null was returned above when none exist.
        return all.iterator().next();
    }
    
    public boolean hasStyleClass()
    {
        // Any stored value counts, valid or not.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
    }
    
    public boolean isStyleClassValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    // The resolved bean must implement StyleClass.
                    result = StyleClass.class.isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
                // Exceptions during the lookup count as invalid.
                result = false;
            }
            if (!result)
            {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getStyleClassInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
        for (Element value : values)
        {
            // Captures the types for the violation report.
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!StyleClass.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
                    }
                }
                else
                {
                    // StyleClass values that cannot be resolved are reported as violations too.
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
            }
        }
        return reasons;
    }
    
    public void setTooltip(PopupComponent pTooltip)
    {
        // Tooltip is a PopupComponent under P_AZC_TOOLTIP, stored separately from the
        // ContentHolder values that setTooltipText writes.
        removeTriples(R2bHelper.P_AZC_TOOLTIP);
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
    }    
    
    public void setTooltip(Collection<PopupComponent> pTooltip)
    {
        // Clears the tooltips first, so an empty collection leaves none.
        removeTooltip();
        for (PopupComponent aux : pTooltip)
        {
            addTooltip(aux);
        }
    }    

    public void addTooltip(PopupComponent pTooltip)
    {
        // Adds one more tooltip popup.
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
    }
    
    public void removeTooltip(PopupComponent pTooltip)
    {
        removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
    }
    
    public void removeTooltip()
    {
        removeTriples(R2bHelper.P_AZC_TOOLTIP);
    }
    
    public Collection<PopupComponent> getTooltip()
    {
        // Returns PopupComponent beans stored under the tooltip predicate.
        return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
    }
    
    public PopupComponent getOneTooltip()
    {
        Collection<PopupComponent> all = getTooltip();
        if (all.isEmpty())
        {
            return null;
        }
        // Returns the first tooltip; null was returned above when none exist.
        return all.iterator().next();
    }
    
    public boolean hasTooltip()
    {
        // Presence check only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
    }
    
    public boolean isTooltipValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    // Applies the same PopupComponent test used for Context and Popup.
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
                // An exception makes the tooltip invalid.
                result = false;
            }
            if (!result)
            {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getTooltipInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
        for (Element value : values)
        {
            // The types are fetched outside the try.
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
                    }
                }
                else
                {
                    // A null result from getSpace().get is reported as a violation.
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
            }
        }
        return reasons;
    }
    
    public void setWidth(Measure pWidth)
    {
        // Width is a Measure bean, like Left, Top and Height. setWidth clears P_AZC_WIDTH and then
        // writes pWidth.
        removeTriples(R2bHelper.P_AZC_WIDTH);
        getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
    }    
    
    public void setWidth(Collection<Measure> pWidth)
    {
        // Clears, then adds each Measure in the collection.
        removeWidth();
        for (Measure aux : pWidth)
        {
            addWidth(aux);
        }
    }    

    public void addWidth(Measure pWidth)
    {
        // Adds another Measure under the width predicate.
        getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
    }
    
    public void removeWidth(Measure pWidth)
    {
        removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
    }
    
    public void removeWidth()
    {
        removeTriples(R2bHelper.P_AZC_WIDTH);
    }
    
    public Collection<Measure> getWidth()
    {
        // Returns the Measure beans stored for width.
        return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
    }
    
    public Measure getOneWidth()
    {
        Collection<Measure> all = getWidth();
        if (all.isEmpty())
        {
            return null;
        }
        // Returns the first width Measure; null was returned above when none exist.
        return all.iterator().next();
    }
    
    public boolean hasWidth()
    {
        // Returns true for any stored width value.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
    }
    
    public boolean isWidthValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    // The resolved bean must implement Measure.
                    result = Measure.class.isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
                // A swallowed lookup exception means invalid.
                result = false;
            }
            if (!result)
            {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getWidthInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
        for (Element value : values)
        {
            // Records the types for the report.
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!Measure.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
                    }
                }
                else
                {
                    // Width values that cannot be resolved are reported as violations.
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
            }
        }
        return reasons;
    }
    
    public void setVisible(Boolean pVisible)
    {
        // Visible is single-valued in this API: there is no add method and no collection setter.
        // setVisible clears the predicate before writing one XSD.BOOLEAN literal.
        removeTriples(R2bHelper.P_AZC_VISIBLE);
        getModel().add(newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN));
    }    
    
    public Boolean getVisible()
    {
        // getValue returns a single element rather than a collection; a null element means the
        // flag is unset.
        Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
        // Converts with XSD.BOOLEAN as the target type and casts to Boolean. An unset flag yields
        // null rather than Boolean.FALSE, so callers have to tell unset apart from false.
        return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }
    
    public void removeVisible()
    {
        // Makes the same removeTriples call that setVisible runs before writing.
        removeTriples(R2bHelper.P_AZC_VISIBLE);
    }
    
    public boolean hasVisible()
    {
        // Tells unset apart from a stored false, as the null returned by getVisible also does.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
    }
        
    public boolean isVisibleValid()
    {
        // Uses getValues even though the property is single-valued, so if the model holds several
        // visible values, every one of them is checked.
        Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        boolean result = true;
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                result = false;
            }
            else if (!value.asLiteral().hasDatatype() || 
                     !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
                     !getDtMappings().isValid(value.asLiteral()))
            {
                // A missing datatype, a datatype other than XSD.BOOLEAN, or a lexical form
                // rejected by getDtMappings().isValid makes the flag invalid.
                result = false;
            }
            if (!result)
            {
                break;
            }
        }
        return result;
    }
    
    public Collection<InvalidityReason> getVisibleInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                // A resource stored where a boolean literal belongs.
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else
            {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
                {
                    // For example, a visible literal typed XSD.STRING is reported as WRONG_TYPE.
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if (!getDtMappings().isValid(value.asLiteral()))
                {
                    // The literal is typed XSD.BOOLEAN but getDtMappings().isValid rejects it.
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }

                if (type != null)
                {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }
    
    public void setChildren(Children pChildren)
    {
        // Children is single-valued: setChildren clears P_UI_CHILDREN and links one Children bean.
        // There is no add method.
        removeTriples(R2bHelper.P_UI_CHILDREN);
        getModel().add(newTriple(R2bHelper.P_UI_CHILDREN, pChildren));
    }    

    public Children getChildren()
    {
        // Uses a raw Collection, so the element is cast to Children on the next line. The cast
        // relies on getValues returning Children beans when given Children.class.
        Collection values = getValues(Children.class, R2bHelper.P_UI_CHILDREN);
        // Returns the first element, or null when the collection is empty. Any further stored
        // values are ignored.
        return values.isEmpty() ? null : (Children) values.iterator().next();
    }
    
    public void removeChildren()
    {
        // Clears the children link.
        removeTriples(R2bHelper.P_UI_CHILDREN);
    }
    
    public boolean hasChildren()
    {
        // Returns true when any children link is stored.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_CHILDREN));
    }
        
    public boolean isChildrenValid()
    {
        // Checks every value even though the setter writes only one, so extra values written by
        // other means are judged as well.
        Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    // The resolved bean must implement Children.
                    result = Children.class.isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
                // Lookup exceptions count as invalid.
                result = false;
            }
            if (!result)
            {
                break;
            }
        }
        return result;
    }
    
    public Collection<InvalidityReason> getChildrenInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
        for (Element value : values)
        {
            // Fetches the types for the violation.
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!Children.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
                    }
                }
                else
                {
                    // A null lookup is reported as a range violation.
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
            }
        }
        return reasons;
    }
    
    public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey)
    {
        // Ctrl-key handlers are CtrlKeyEvent beans under P_CZE_ON_CTRL_KEY, kept apart from the
        // KeyEvent handlers of OnOK and OnCancel.
        removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
    }    
    
    public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey)
    {
        // Clears, then adds each CtrlKeyEvent.
        removeOnCtrlKey();
        for (CtrlKeyEvent aux : pOnCtrlKey)
        {
            addOnCtrlKey(aux);
        }
    }    

    public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey)
    {
        // Adds another ctrl-key handler.
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
    }
    
    public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey)
    {
        removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
    }
    
    public void removeOnCtrlKey()
    {
        removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
    }
    
    public Collection<CtrlKeyEvent> getOnCtrlKey()
    {
        // Returns CtrlKeyEvent beans from getValues.
        return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
    }
    
    public CtrlKeyEvent getOneOnCtrlKey()
    {
        Collection<CtrlKeyEvent> all = getOnCtrlKey();
        if (all.isEmpty())
        {
            return null;
        }
        // Returns the first handler; null was returned above when none exist.
        return all.iterator().next();
    }
    
    public boolean hasOnCtrlKey()
    {
        // Presence check only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
    }
    
    public boolean isOnCtrlKeyValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    // The resolved bean must implement CtrlKeyEvent.
                    result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
                // An exception during the lookup means invalid.
                result = false;
            }
            if (!result)
            {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
        for (Element value : values)
        {
            // Captures the types for reporting.
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
                    }
                }
                else
                {
                    // A handler that cannot be resolved is reported.
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
            }
        }
        return reasons;
    }
        
    public void setTooltipText(ContentHolder pTooltipText)
    {
        // Tooltip text is a ContentHolder bean, not a string literal, so it is checked by
        // resolving the bean. The popup tooltip is stored separately under P_AZC_TOOLTIP.
        removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
    }    
    
    public void setTooltipText(Collection<ContentHolder> pTooltipText)
    {
        // Clears, then adds each ContentHolder.
        removeTooltipText();
        for (ContentHolder aux : pTooltipText)
        {
            addTooltipText(aux);
        }
    }    

    public void addTooltipText(ContentHolder pTooltipText)
    {
        // Adds another ContentHolder for the tooltip text.
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
    }
    
    public void removeTooltipText(ContentHolder pTooltipText)
    {
        removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
    }
    
    public void removeTooltipText()
    {
        removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
    }
    
    public Collection<ContentHolder> getTooltipText()
    {
        // Returns ContentHolder beans, the same type Value uses, but from the tooltip-text
        // predicate.
        return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
    }
    
    public ContentHolder getOneTooltipText()
    {
        Collection<ContentHolder> all = getTooltipText();
        if (all.isEmpty())
        {
            return null;
        }
        // Returns the first tooltip text; null was returned above when none exist.
        return all.iterator().next();
    }
    
    public boolean hasTooltipText()
    {
        // Presence check only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
    }
    
    public boolean isTooltipTextValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    // The resolved bean must implement ContentHolder.
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
                // Lookup exceptions count as invalid.
                result = false;
            }
            if (!result)
            {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getTooltipTextInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
        for (Element value : values)
        {
            // Captures the types for the report.
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
                    }
                }
                else
                {
                    // A null lookup is reported.
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }
    
    public void setMold(String pMold)
    {
        // Mold is an XSD.STRING literal. setMold clears P_AZC_MOLD before writing the new value.
        removeTriples(R2bHelper.P_AZC_MOLD);
        getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
    }    
    
    public void setMold(Collection<String> pMold)
    {
        // Clears, then adds each mold string.
        removeMold();
        for (String aux : pMold)
        {
            addMold(aux);
        }
    }    

    public void addMold(String pMold)
    {
        // Appends another mold string.
        getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
    }
    
    public void removeMold(String pMold)
    {
        // Removes the mold literal that matches the value together with XSD.STRING.
        removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
    }
    
    public void removeMold()
    {
        removeTriples(R2bHelper.P_AZC_MOLD);
    }
    
    public Collection<String> getMold()
    {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
        // Uses a HashSet, so duplicate mold strings collapse.
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals)
        {
            // Non-literal mold values are skipped.
            if (literal.isLiteral())
            {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }
    
    public String getOneMold()
    {
        Collection<String> all = getMold();
        if (all.isEmpty())
        {
            return null;
        }
        // The pick follows HashSet order.
        return all.iterator().next();
    }
    
    public boolean hasMold()
    {
        // Returns true even when only non-literal values exist.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
    }
    
    public boolean isMoldValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
        boolean result = true;
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                // A resource under the mold predicate fails.
                result = false;
            }
            else if (!value.asLiteral().hasDatatype() || 
                     !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
                     !getDtMappings().isValid(value.asLiteral()))
            {
                // Fails when the datatype is missing, is not XSD.STRING, or the lexical form is
                // invalid.
                result = false;
            }
            if (!result)
            {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getMoldInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else
            {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                {
                    // An untyped literal is reported as NO_TYPE.
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
                {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if (!getDtMappings().isValid(value.asLiteral()))
                {
                    // A lexical rejection by getDtMappings().isValid.
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }

                if (type != null)
                {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }
        
    public void setValue(ContentHolder pValue)
    {
        // Value holds ContentHolder beans under P_AZC_VALUE. setValue clears the predicate and
        // then links pValue.
        removeTriples(R2bHelper.P_AZC_VALUE);
        getModel().add(newTriple(R2bHelper.P_AZC_VALUE, pValue));
    }    
    
    public void setValue(Collection<ContentHolder> pValue)
    {
        // Clears, then adds each ContentHolder.
        removeValue();
        for (ContentHolder aux : pValue)
        {
            addValue(aux);
        }
    }    

    public void addValue(ContentHolder pValue)
    {
        // Appends another value reference.
        getModel().add(newTriple(R2bHelper.P_AZC_VALUE, pValue));
    }
    
    public void removeValue(ContentHolder pValue)
    {
        removeTriple(R2bHelper.P_AZC_VALUE, pValue);
    }
    
    public void removeValue()
    {
        removeTriples(R2bHelper.P_AZC_VALUE);
    }
    
    public Collection<ContentHolder> getValue()
    {
        // Although named getValue, this returns a collection of ContentHolder beans. It differs
        // from the inherited getValue(predicate) used by getVisible and getFocus, which takes an
        // argument and returns a single element.
        return getValues(ContentHolder.class, R2bHelper.P_AZC_VALUE);
    }
    
    public ContentHolder getOneValue()
    {
        Collection<ContentHolder> all = getValue();
        if (all.isEmpty())
        {
            return null;
        }
        // Returns the first ContentHolder; null was returned above when none exist.
        return all.iterator().next();
    }
    
    public boolean hasValue()
    {
        // Presence check only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VALUE));
    }
    
    public boolean isValueValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_AZC_VALUE);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    // The resolved bean must implement ContentHolder.
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
                // Lookup exceptions mean invalid.
                result = false;
            }
            if (!result)
            {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getValueInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_VALUE);
        for (Element value : values)
        {
            // Captures the types for the report.
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALUE, value, ContentHolder.class, types));
                    }
                }
                else
                {
                    // A null lookup is reported.
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALUE, value, ContentHolder.class, types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALUE, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }
        
    public void setSclass(String pSclass)
    {
        // Sclass is an XSD.STRING literal under P_AZC_SCLASS, stored separately from the
        // StyleClass beans under P_AZC_STYLE_CLASS.
        removeTriples(R2bHelper.P_AZC_SCLASS);
        getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
    }    
    
    public void setSclass(Collection<String> pSclass)
    {
        // Clears, then adds each string.
        removeSclass();
        for (String aux : pSclass)
        {
            addSclass(aux);
        }
    }    

    public void addSclass(String pSclass)
    {
        // Appends another string literal.
        getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
    }
    
    public void removeSclass(String pSclass)
    {
        // Removes the literal that matches pSclass with XSD.STRING.
        removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
    }
    
    public void removeSclass()
    {
        removeTriples(R2bHelper.P_AZC_SCLASS);
    }
    
    public Collection<String> getSclass()
    {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
        // Duplicate strings collapse in the HashSet.
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals)
        {
            // Skips non-literal values.
            if (literal.isLiteral())
            {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }
    
    public String getOneSclass()
    {
        Collection<String> all = getSclass();
        if (all.isEmpty())
        {
            return null;
        }
        // The pick follows HashSet order.
        return all.iterator().next();
    }
    
    public boolean hasSclass()
    {
        // Counts non-literal values too.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS));
    }
    
    public boolean isSclassValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
        boolean result = true;
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                // A resource fails.
                result = false;
            }
            else if (!value.asLiteral().hasDatatype() || 
                     !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
                     !getDtMappings().isValid(value.asLiteral()))
            {
                // Fails on a datatype problem or a lexical rejection.
                result = false;
            }
            if (!result)
            {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getSclassInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else
            {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                {
                    // An untyped literal is reported as NO_TYPE.
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
                {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if (!getDtMappings().isValid(value.asLiteral()))
                {
                    // A lexical rejection is reported as WRONG_LEXICAL_REPRESENTATION.
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }

                if (type != null)
                {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }
        
    public void setParent(Container pParent)
    {
        // Parent is single-valued: setParent clears P_UI_PARENT and links one Container. No add
        // method exists.
        removeTriples(R2bHelper.P_UI_PARENT);
        getModel().add(newTriple(R2bHelper.P_UI_PARENT, pParent));
    }    

    public Container getParent()
    {
        // Uses a raw collection; its first element is cast to Container on the next line.
        Collection values = getValues(Container.class, R2bHelper.P_UI_PARENT);
        // Returns null when no parent is stored, and otherwise the first value. Extra parent
        // values are ignored.
        return values.isEmpty() ? null : (Container) values.iterator().next();
    }
    
    public void removeParent()
    {
        // Clears the parent link.
        removeTriples(R2bHelper.P_UI_PARENT);
    }
    
    public boolean hasParent()
    {
        // Presence check only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));
    }
        
    public boolean isParentValid()
    {
        // Checks all stored parents, even though the setter writes only one.
        Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    // The resolved bean must implement Container.
                    result = Container.class.isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
                // A lookup exception means invalid.
                result = false;
            }
            if (!result)
            {
                break;
            }
        }
        return result;
    }
    
    public Collection<InvalidityReason> getParentInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
        for (Element value : values)
        {
            // Captures the types for the report.
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!Container.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
                    }
                }
                else
                {
                    // A null lookup is reported.
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
            }
        }
        return reasons;
    }
    
    public void setOnDoubleClick(MouseEvent pOnDoubleClick)
    {
        // Stores MouseEvent handlers again, as OnRightClick and OnClick do, here under
        // P_CZE_ON_DOUBLE_CLICK.
        removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
    }    
    
    public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick)
    {
        // Clears, then adds each double-click handler.
        removeOnDoubleClick();
        for (MouseEvent aux : pOnDoubleClick)
        {
            addOnDoubleClick(aux);
        }
    }    

    public void addOnDoubleClick(MouseEvent pOnDoubleClick)
    {
        // Adds another double-click handler.
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
    }
    
    public void removeOnDoubleClick(MouseEvent pOnDoubleClick)
    {
        removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
    }
    
    public void removeOnDoubleClick()
    {
        removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }
    
    public Collection<MouseEvent> getOnDoubleClick()
    {
        // Returns MouseEvent beans from the double-click predicate.
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }
    
    public MouseEvent getOneOnDoubleClick()
    {
        Collection<MouseEvent> all = getOnDoubleClick();
        if (all.isEmpty())
        {
            return null;
        }
        // Returns the first handler; null was returned above when none exist.
        return all.iterator().next();
    }
    
    public boolean hasOnDoubleClick()
    {
        // Presence check only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
    }
    
    public boolean isOnDoubleClickValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    // The resolved bean must implement MouseEvent.
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
                // Exceptions count as invalid.
                result = false;
            }
            if (!result)
            {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        for (Element value : values)
        {
            // Captures the types for the report.
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!MouseEvent.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
                    }
                }
                else
                {
                    // A null lookup is reported.
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
            }
        }
        return reasons;
    }
            
    public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
    {
        // Links a UserDefinedProperty bean. The API allows several, each stored as a separate
        // triple under P_UI_USER_DEFINED_PROPERTY.
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }    
    
    public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty)
    {
        // Clears, then adds each UserDefinedProperty.
        removeUserDefinedProperty();
        for (UserDefinedProperty aux : pUserDefinedProperty)
        {
            addUserDefinedProperty(aux);
        }
    }    

    public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
    {
        // Adds another user-defined property without clearing.
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }
    
    public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
    {
        removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }
    
    public void removeUserDefinedProperty()
    {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }
    
    public Collection<UserDefinedProperty> getUserDefinedProperty()
    {
        // Returns UserDefinedProperty beans from getValues.
        return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }
    
    public UserDefinedProperty getOneUserDefinedProperty()
    {
        Collection<UserDefinedProperty> all = getUserDefinedProperty();
        if (all.isEmpty())
        {
            return null;
        }
        // Returns the first one; null was returned above when none exist.
        return all.iterator().next();
    }
    
    public boolean hasUserDefinedProperty()
    {
        // Presence check only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }
    
    public boolean isUserDefinedPropertyValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    // The resolved bean must implement UserDefinedProperty.
                    result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
                // Exceptions count as invalid.
                result = false;
            }
            if (!result)
            {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        for (Element value : values)
        {
            // Captures the types for the report.
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
                    }
                }
                else
                {
                    // A null lookup is reported.
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
            }
        }
        return reasons;
    }
    
    public void setTop(Measure pTop)
    {
        // Top is a Measure bean under P_AZC_TOP. It is cleared, then pTop is written.
        removeTriples(R2bHelper.P_AZC_TOP);
        getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
    }    
    
    public void setTop(Collection<Measure> pTop)
    {
        // Clears, then adds each Measure.
        removeTop();
        for (Measure aux : pTop)
        {
            addTop(aux);
        }
    }    

    public void addTop(Measure pTop)
    {
        // Adds another top Measure.
        getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
    }
    
    public void removeTop(Measure pTop)
    {
        removeTriple(R2bHelper.P_AZC_TOP, pTop);
    }
    
    public void removeTop()
    {
        removeTriples(R2bHelper.P_AZC_TOP);
    }
    
    public Collection<Measure> getTop()
    {
        // Returns Measure beans for top.
        return getValues(Measure.class, R2bHelper.P_AZC_TOP);
    }
    
    public Measure getOneTop()
    {
        Collection<Measure> all = getTop();
        if (all.isEmpty())
        {
            return null;
        }
        // Returns the first one; null was returned above when none exist.
        return all.iterator().next();
    }
    
    public boolean hasTop()
    {
        // Presence check only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
    }
    
    public boolean isTopValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    // The resolved bean must implement Measure.
                    result = Measure.class.isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
                // Exceptions count as invalid.
                result = false;
            }
            if (!result)
            {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getTopInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
        for (Element value : values)
        {
            // Captures the types for the report.
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!Measure.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
                    }
                }
                else
                {
                    // A null lookup is reported.
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
            }
        }
        return reasons;
    }
    
    public void setZIndex(Integer pZIndex)
    {
        // ZIndex is an XSD.INT literal. setZIndex(5) clears P_AZC_Z_INDEX and writes one literal 5
        // typed XSD.INT.
        removeTriples(R2bHelper.P_AZC_Z_INDEX);
        getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
    }    
    
    public void setZIndex(Collection<Integer> pZIndex)
    {
        // setZIndex(Arrays.asList(1, 1)) writes two adds, but getZIndex later returns just {1}
        // because it collects into a HashSet.
        removeZIndex();
        for (Integer aux : pZIndex)
        {
            addZIndex(aux);
        }
    }    

    public void addZIndex(Integer pZIndex)
    {
        // Appends another XSD.INT literal.
        getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
    }
    
    public void removeZIndex(Integer pZIndex)
    {
        // Removes the literal that matches the value together with XSD.INT.
        removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
    }
    
    public void removeZIndex()
    {
        removeTriples(R2bHelper.P_AZC_Z_INDEX);
    }
    
    public Collection<Integer> getZIndex()
    {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
        // Collects into a HashSet of Integers, so equal values collapse.
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals)
        {
            if (literal.isLiteral())
            {
                // Converts with XSD.INT as the target type and casts to Integer.
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }
    
    public Integer getOneZIndex()
    {
        Collection<Integer> all = getZIndex();
        if (all.isEmpty())
        {
            return null;
        }
        // Returns an Integer object; when nothing is stored, the method returned null above rather
        // than 0.
        return all.iterator().next();
    }
    
    public boolean hasZIndex()
    {
        // Presence check only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
    }
    
    public boolean isZIndexValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
        boolean result = true;
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                result = false;
            }
            else if (!value.asLiteral().hasDatatype() || 
                     !XSD.INT.equals(value.asLiteral().getDatatype()) ||
                     !getDtMappings().isValid(value.asLiteral()))
            {
                // Fails when the datatype is missing, is not XSD.INT, or the lexical form is
                // rejected.
                result = false;
            }
            if (!result)
            {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getZIndexInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                // A resource under the z-index predicate is reported as NOT_A_LITERAL.
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else
            {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
                {
                    // A literal with a datatype other than XSD.INT is reported as WRONG_TYPE.
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if (!getDtMappings().isValid(value.asLiteral()))
                {
                    // A literal typed XSD.INT whose lexical form getDtMappings().isValid rejects.
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }

                if (type != null)
                {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));
                }
            }
        }
        return reasons;
    }
    
    public void setHeight(Measure pHeight)
    {
        // Height is a Measure bean. setHeight clears P_AZC_HEIGHT and then writes pHeight.
        removeTriples(R2bHelper.P_AZC_HEIGHT);
        getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
    }    
    
    public void setHeight(Collection<Measure> pHeight)
    {
        // Clears, then adds each Measure.
        removeHeight();
        for (Measure aux : pHeight)
        {
            addHeight(aux);
        }
    }    

    public void addHeight(Measure pHeight)
    {
        // Adds another height Measure.
        getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
    }
    
    public void removeHeight(Measure pHeight)
    {
        removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
    }
    
    public void removeHeight()
    {
        removeTriples(R2bHelper.P_AZC_HEIGHT);
    }
    
    public Collection<Measure> getHeight()
    {
        // Returns the Measure beans for height.
        return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
    }
    
    public Measure getOneHeight()
    {
        Collection<Measure> all = getHeight();
        if (all.isEmpty())
        {
            return null;
        }
        // Returns the first one; null was returned above when none exist.
        return all.iterator().next();
    }
    
    public boolean hasHeight()
    {
        // Presence check only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
    }
    
    public boolean isHeightValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    // The resolved bean must implement Measure.
                    result = Measure.class.isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
                // Exceptions count as invalid.
                result = false;
            }
            if (!result)
            {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getHeightInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
        for (Element value : values)
        {
            // Captures the types for the report.
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!Measure.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
                    }
                }
                else
                {
                    // A null lookup is reported.
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
            }
        }
        return reasons;
    }
    
    public void setOrient(OrientTypeEnum pOrient)
    {
        // Orient takes an OrientTypeEnum that is passed to newTriple like a bean, not as a
        // literal. isOrientValid therefore resolves it through getSpace().get and checks that it
        // is assignable to OrientTypeEnum.
        removeTriples(R2bHelper.P_AZC_ORIENT);
        getModel().add(newTriple(R2bHelper.P_AZC_ORIENT, pOrient));
    }    
    
    public void setOrient(Collection<OrientTypeEnum> pOrient)
    {
        // Clears, then adds each OrientTypeEnum.
        removeOrient();
        for (OrientTypeEnum aux : pOrient)
        {
            addOrient(aux);
        }
    }    

    public void addOrient(OrientTypeEnum pOrient)
    {
        // Adds another orient value.
        getModel().add(newTriple(R2bHelper.P_AZC_ORIENT, pOrient));
    }
    
    public void removeOrient(OrientTypeEnum pOrient)
    {
        removeTriple(R2bHelper.P_AZC_ORIENT, pOrient);
    }
    
    public void removeOrient()
    {
        removeTriples(R2bHelper.P_AZC_ORIENT);
    }
    
    public Collection<OrientTypeEnum> getOrient()
    {
        // Returns OrientTypeEnum values from getValues.
        return getValues(OrientTypeEnum.class, R2bHelper.P_AZC_ORIENT);
    }
    
    public OrientTypeEnum getOneOrient()
    {
        Collection<OrientTypeEnum> all = getOrient();
        if (all.isEmpty())
        {
            return null;
        }
        // Returns the first one; null was returned above when none exist.
        return all.iterator().next();
    }
    
    public boolean hasOrient()
    {
        // Presence check only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_ORIENT));
    }
    
    public boolean isOrientValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_AZC_ORIENT);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    // The resolved bean's class must be assignable to OrientTypeEnum.
                    result = OrientTypeEnum.class.isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
                // Exceptions count as invalid.
                result = false;
            }
            if (!result)
            {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getOrientInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_ORIENT);
        for (Element value : values)
        {
            // Captures the types for the report.
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!OrientTypeEnum.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ORIENT, value, OrientTypeEnum.class, types));
                    }
                }
                else
                {
                    // A null lookup is reported.
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ORIENT, value, OrientTypeEnum.class, types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ORIENT, value, OrientTypeEnum.class, types));
            }
        }
        return reasons;
    }
    
    public void setOnSize(SizeEvent pOnSize)
    {
        // Size handlers are SizeEvent beans under P_CZE_ON_SIZE. The setter clears the predicate,
        // then writes pOnSize.
        removeTriples(R2bHelper.P_CZE_ON_SIZE);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
    }    
    
    public void setOnSize(Collection<SizeEvent> pOnSize)
    {
        // Clears, then adds each SizeEvent.
        removeOnSize();
        for (SizeEvent aux : pOnSize)
        {
            addOnSize(aux);
        }
    }    

    public void addOnSize(SizeEvent pOnSize)
    {
        // Adds another size handler.
        getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
    }
    
    public void removeOnSize(SizeEvent pOnSize)
    {
        removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
    }
    
    public void removeOnSize()
    {
        removeTriples(R2bHelper.P_CZE_ON_SIZE);
    }
    
    public Collection<SizeEvent> getOnSize()
    {
        // Returns SizeEvent beans from getValues.
        return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
    }
    
    public SizeEvent getOneOnSize()
    {
        Collection<SizeEvent> all = getOnSize();
        if (all.isEmpty())
        {
            return null;
        }
        // Returns the first one; null was returned above when none exist.
        return all.iterator().next();
    }
    
    public boolean hasOnSize()
    {
        // Presence check only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
    }
    
    public boolean isOnSizeValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    // The resolved bean must implement SizeEvent.
                    result = SizeEvent.class.isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
                // Exceptions count as invalid.
                result = false;
            }
            if (!result)
            {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getOnSizeInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
        for (Element value : values)
        {
            // Captures the types for the report.
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!SizeEvent.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
                    }
                }
                else
                {
                    // A null lookup is reported.
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
            }
        }
        return reasons;
    }
    
    public void setFocus(Boolean pFocus)
    {
        // Focus is single-valued like Visible: there is no add method, and setFocus clears the
        // predicate before writing one XSD.BOOLEAN literal.
        removeTriples(R2bHelper.P_AZC_FOCUS);
        getModel().add(newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN));
    }    
    
    public Boolean getFocus()
    {
        // Reads a single element through getValue; null means the flag is unset.
        Element aux = getValue(R2bHelper.P_AZC_FOCUS);
        // Converts with XSD.BOOLEAN as the target type. An unset flag yields null, not
        // Boolean.FALSE.
        return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }
    
    public void removeFocus()
    {
        // Makes the same removal that setFocus runs before writing.
        removeTriples(R2bHelper.P_AZC_FOCUS);
    }
    
    public boolean hasFocus()
    {
        // Tells a stored value apart from no value at all.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
    }
        
    public boolean isFocusValid()
    {
        // Checks every stored value, even though the setter writes only one.
        Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
        boolean result = true;
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                result = false;
            }
            else if (!value.asLiteral().hasDatatype() || 
                     !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
                     !getDtMappings().isValid(value.asLiteral()))
            {
                // Fails when the datatype is missing, is not XSD.BOOLEAN, or the lexical form is
                // rejected.
                result = false;
            }
            if (!result)
            {
                break;
            }
        }
        return result;
    }
    
    public Collection<InvalidityReason> getFocusInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                // A resource under the focus predicate is reported as NOT_A_LITERAL.
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else
            {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype()))
                {
                    // For example, a focus literal typed XSD.INT is reported as WRONG_TYPE.
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if (!getDtMappings().isValid(value.asLiteral()))
                {
                    // A literal typed XSD.BOOLEAN whose lexical form getDtMappings().isValid
                    // rejects.
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }

                if (type != null)
                {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }
        
    public void setOnClick(MouseEvent pOnClick)
    {
        // Click handlers are MouseEvent beans under P_CZE_ON_CLICK, kept separate from the
        // double-click and right-click handlers.
        removeTriples(R2bHelper.P_CZE_ON_CLICK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
    }    
    
    public void setOnClick(Collection<MouseEvent> pOnClick)
    {
        // Clears, then adds each click handler.
        removeOnClick();
        for (MouseEvent aux : pOnClick)
        {
            addOnClick(aux);
        }
    }    

    public void addOnClick(MouseEvent pOnClick)
    {
        // Adds another click handler.
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
    }
    
    public void removeOnClick(MouseEvent pOnClick)
    {
        removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
    }
    
    public void removeOnClick()
    {
        removeTriples(R2bHelper.P_CZE_ON_CLICK);
    }
    
    public Collection<MouseEvent> getOnClick()
    {
        // Returns MouseEvent beans for click.
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
    }
    
    public MouseEvent getOneOnClick()
    {
        Collection<MouseEvent> all = getOnClick();
        if (all.isEmpty())
        {
            return null;
        }
        // Returns the first one; null was returned above when none exist.
        return all.iterator().next();
    }
    
    public boolean hasOnClick()
    {
        // Presence check only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
    }
    
    public boolean isOnClickValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    // The resolved bean must implement MouseEvent.
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
                // Exceptions count as invalid.
                result = false;
            }
            if (!result)
            {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getOnClickInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
        for (Element value : values)
        {
            // Captures the types for the report.
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!MouseEvent.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
                    }
                }
                else
                {
                    // A null lookup is reported.
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
            }
        }
        return reasons;
    }
    
    public void setOnDrop(DropEvent pOnDrop)
    {
        // Drop handlers are DropEvent beans under P_CZE_ON_DROP. The setter clears the predicate,
        // then writes pOnDrop.
        removeTriples(R2bHelper.P_CZE_ON_DROP);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
    }    
    
    public void setOnDrop(Collection<DropEvent> pOnDrop)
    {
        // Clears, then adds each DropEvent.
        removeOnDrop();
        for (DropEvent aux : pOnDrop)
        {
            addOnDrop(aux);
        }
    }    

    public void addOnDrop(DropEvent pOnDrop)
    {
        // Adds another drop handler.
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
    }
    
    public void removeOnDrop(DropEvent pOnDrop)
    {
        removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
    }
    
    public void removeOnDrop()
    {
        removeTriples(R2bHelper.P_CZE_ON_DROP);
    }
    
    public Collection<DropEvent> getOnDrop()
    {
        // Returns DropEvent beans from getValues.
        return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
    }
    
    public DropEvent getOneOnDrop()
    {
        Collection<DropEvent> all = getOnDrop();
        if (all.isEmpty())
        {
            return null;
        }
        // Returns the first one; null was returned above when none exist.
        return all.iterator().next();
    }
    
    public boolean hasOnDrop()
    {
        // Presence check only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
    }
    
    public boolean isOnDropValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
        boolean result = true;
        for (Element value : values)
        {
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    // The resolved bean must implement DropEvent.
                    result = DropEvent.class.isAssignableFrom(aux.getClass());
                }
                else
                {
                    result = false;
                }
            }
            catch (Exception ex)
            {
                // Exceptions count as invalid.
                result = false;
            }
            if (!result)
            {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getOnDropInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
        for (Element value : values)
        {
            // Captures the types for the report.
            Collection<Element> types = getModel().getTypes(value);
            try
            {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                {
                    if (!DropEvent.class.isAssignableFrom(aux.getClass()))
                    {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
                    }
                }
                else
                {
                    // A null lookup is reported.
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
                }
            }
            catch (Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
            }
        }
        return reasons;
    }
    
    public void setHflex(Integer pHflex)
    {
        // Hflex is an XSD.INT literal, the horizontal counterpart of Vflex in storage. setHflex
        // clears P_AZC_HFLEX and then writes one literal.
        removeTriples(R2bHelper.P_AZC_HFLEX);
        getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
    }    
    
    public void setHflex(Collection<Integer> pHflex)
    {
        // setHflex(Arrays.asList(1, 2)) leaves two XSD.INT literals after the clear.
        removeHflex();
        for (Integer aux : pHflex)
        {
            addHflex(aux);
        }
    }    

    public void addHflex(Integer pHflex)
    {
        // Appends another XSD.INT literal.
        getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
    }
    
    public void removeHflex(Integer pHflex)
    {
        // Removes the literal that matches the value together with XSD.INT.
        removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
    }
    
    public void removeHflex()
    {
        removeTriples(R2bHelper.P_AZC_HFLEX);
    }
    
    public Collection<Integer> getHflex()
    {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
        // A HashSet of Integers, so equal values collapse.
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals)
        {
            if (literal.isLiteral())
            {
                // Converts with XSD.INT as the target type and casts to Integer.
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }
    
    public Integer getOneHflex()
    {
        Collection<Integer> all = getHflex();
        if (all.isEmpty())
        {
            return null;
        }
        // Returns an Integer object; when nothing is stored, the method returned null above rather
        // than 0.
        return all.iterator().next();
    }
    
    public boolean hasHflex()
    {
        // Presence check only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
    }
    
    public boolean isHflexValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
        boolean result = true;
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                result = false;
            }
            else if (!value.asLiteral().hasDatatype() || 
                     !XSD.INT.equals(value.asLiteral().getDatatype()) ||
                     !getDtMappings().isValid(value.asLiteral()))
            {
                // Fails when the datatype is missing, is not XSD.INT, or the lexical form is
                // rejected.
                result = false;
            }
            if (!result)
            {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getHflexInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                // A resource under the hflex predicate is reported as NOT_A_LITERAL.
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else
            {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                {
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if (!XSD.INT.equals(value.asLiteral().getDatatype()))
                {
                    // A literal with a datatype other than XSD.INT is reported as WRONG_TYPE.
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if (!getDtMappings().isValid(value.asLiteral()))
                {
                    // A literal typed XSD.INT whose lexical form getDtMappings().isValid rejects.
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }

                if (type != null)
                {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
                }
            }
        }
        return reasons;
    }
        
    public void setDescription(String pDescription)
    {
        // Description is an XSD.STRING literal under P_COMMONS_DESCRIPTION. setDescription clears
        // the predicate, then writes one value.
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }    
    
    public void setDescription(Collection<String> pDescription)
    {
        // Clears, then adds each description.
        removeDescription();
        for (String aux : pDescription)
        {
            addDescription(aux);
        }
    }    

    public void addDescription(String pDescription)
    {
        // Appends another description literal.
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }
    
    public void removeDescription(String pDescription)
    {
        // Removes the literal that matches pDescription together with XSD.STRING.
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }
    
    public void removeDescription()
    {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }
    
    public Collection<String> getDescription()
    {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        // Equal descriptions collapse in the HashSet.
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals)
        {
            // Non-literal values are skipped.
            if (literal.isLiteral())
            {
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }
    
    public String getOneDescription()
    {
        Collection<String> all = getDescription();
        if (all.isEmpty())
        {
            return null;
        }
        // The pick follows HashSet order.
        return all.iterator().next();
    }
    
    public boolean hasDescription()
    {
        // Counts non-literal values too.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }
    
    public boolean isDescriptionValid()
    {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                // A resource fails.
                result = false;
            }
            else if (!value.asLiteral().hasDatatype() || 
                     !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
                     !getDtMappings().isValid(value.asLiteral()))
            {
                // Fails on a datatype problem or a lexical rejection.
                result = false;
            }
            if (!result)
            {
                break;
            }
        }
        return result;
    }

    public Collection<InvalidityReason> getDescriptionInvalidityReasons()
    {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for (Element value : values)
        {
            if (!value.isLiteral())
            {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            }
            else
            {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                {
                    // An untyped literal is reported as NO_TYPE.
                    type = LiteralRangeViolationType.NO_TYPE;
                }
                else if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
                {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                }
                else if (!getDtMappings().isValid(value.asLiteral()))
                {
                    // A lexical rejection is reported as WRONG_LEXICAL_REPRESENTATION.
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }

                if (type != null)
                {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }
        
    protected Collection<URIRef> getRestrictedProperties()
    {
        // Collections.emptySet is immutable and shared, so this type declares no restricted
        // properties and nothing may be added to the returned set.
        return Collections.emptySet();
    }
    
    public boolean isValid()
    {
        // The checks are joined with &&, so evaluation stops at the first false property in the
        // listed order. If isStyleValid fails, for example, none of the other 33 validators run.
        // The order affects only how much work is done, not the answer.
        return isStyleValid() &&
               isOnRightClickValid() &&
               isContextValid() &&
               isOnOKValid() &&
               isPopupValid() &&
               isLeftValid() &&
               isOnMoveValid() &&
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
               isValueValid() &&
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
    
    public Validity getValidity()
    {
        // Unlike isValid, every reason collector runs here. A bean with a bad style and a bad
        // width therefore yields both reasons, added in the same property order that isValid uses.
        Validity validity = new Validity();
        for (InvalidityReason reason : getStyleInvalidityReasons())
        {
            // Each reason is passed on individually through addInvalidityReason; this loop pattern
            // repeats for all 34 properties.
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnRightClickInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getContextInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnOKInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getPopupInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getLeftInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnMoveInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getDraggableInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getVflexInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnCancelInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getNameInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getStyleClassInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getTooltipInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getWidthInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getVisibleInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getChildrenInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnCtrlKeyInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getTooltipTextInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getMoldInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getValueInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getSclassInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getParentInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnDoubleClickInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getTopInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getZIndexInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getHeightInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOrientInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnSizeInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getFocusInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnClickInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnDropInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getHflexInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        // The final collector, for description; reasons from every earlier property have already
        // been added.
        for (InvalidityReason reason : getDescriptionInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        // A Validity with no reasons added corresponds to isValid returning true, because both
        // methods apply the same per-property checks.
        return validity;
    }
}
