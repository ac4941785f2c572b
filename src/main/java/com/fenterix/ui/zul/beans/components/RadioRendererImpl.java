/*
 * Presents a radio-renderer component as a typed bean over an RDF model: each property is stored
 * as triples under a property URI from R2bHelper, and presence is tested with this bean's identity
 * as subject. Writers go through removeTriples, removeTriple and getModel().add with newTriple.
 * Readers use getValues or getValue, then either convert literals through getDtMappings or resolve
 * resources to beans of the expected interface. Each property also has a presence check, a boolean
 * validity check and a reason collector. isValid chains the boolean checks and stops at the first
 * failure, while getValidity runs every collector and merges the reasons. The class keeps no
 * instance fields, so all state lives in the model.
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
import com.fenterix.ui.zul.beans.events.CheckEvent;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.events.DropEvent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.events.UncheckEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class RadioRendererImpl
    extends AbstractRdfBean
    implements RadioRenderer
{
    /**
     * Fixed set of type URIs that this bean reports as its own. The list goes through a HashSet,
     * so a URI listed twice is kept once, and then through an unmodifiable wrapper. Every instance
     * returns this same shared object from getAssociatedTypes, so a caller that tries to add or
     * remove through it gets UnsupportedOperationException instead of changing the types seen by
     * all beans. The radio-renderer URI is the first entry, matching ONE_ASSOCIATED_TYPE.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_CZC_RADIO_RENDERER,R2bHelper.C_CZE_CTRL_KEYS_LISTENER,R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT,R2bHelper.C_CZE_OK_CANCEL_LISTENER,R2bHelper.C_UI_COMPONENT,R2bHelper.C_AZC_NULL_REPRESENTABLE_COMPONENT,R2bHelper.C_CZE_MOUSE_FULL_LISTENER,R2bHelper.C_AZC_LABEL_COMPONENT,R2bHelper.C_CZE_MOUSE_LISTENER,R2bHelper.C_AZC_HOVER_COMPONENT,R2bHelper.C_AZC_ANY_GROUP_CHILD,R2bHelper.C_AZC_VALUE_COMPONENT,R2bHelper.C_AZC_DISABLE_STATE_COMPONENT,R2bHelper.C_CZE_SIZE_DETECTOR,R2bHelper.C_CZE_CHECK_LISTENER,R2bHelper.C_AZC_LABEL_IMAGE_COMPONENT,R2bHelper.C_AZC_IMAGE_PROPERTY_COMPONENT,R2bHelper.C_AZC_ABSTRACT_COMPONENT,R2bHelper.C_CZE_MOVE_LISTENER,R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER,R2bHelper.C_CZE_CLICK_LISTENER,R2bHelper.C_COMMONS_HAS_NAME,R2bHelper.C_UI_CHILD,R2bHelper.C_AZC_VALUE_EVENT_RELATED_COMPONENT,R2bHelper.C_AZC_ZUL_COMPONENT,R2bHelper.C_AZC_CHECKED_STATE_COMPONENT,R2bHelper.C_CZE_DROP_LISTENER,R2bHelper.C_CZC_TEMPLATE_COMPONENT,R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER,R2bHelper.C_COMMONS_HAS_DESCRIPTION,R2bHelper.C_AZC_HTML_BASED_COMPONENT,R2bHelper.C_CZC_ABSTRACT_RADIO)));

    /**
     * Single representative type answered by getOneAssociatedType. It is also a member of
     * ASSOCIATED_TYPES, so both methods agree on the main type of the bean.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_RADIO_RENDERER;

    /**
     * Binds the bean to an existing identity element inside the given space. That identity is what
     * getIdentity returns, and it is the subject used by every has-check below.
     */
    public RadioRendererImpl(final RdfBeanSpace pBeanSpace, final Element pIdentity)
    {
        super(pBeanSpace, pIdentity);

    }

    /**
     * Leaves the choice of identity to the superclass constructor; no property values are written
     * here, so a fresh bean reports false from every has-check until a setter runs.
     */
    public RadioRendererImpl(final RdfBeanSpace pBeanSpace)
    {
        super(pBeanSpace);

    }

    /**
     * Returns the shared unmodifiable constant itself rather than a copy, so repeated calls are
     * cheap and always return the same instance.
     */
    public Set<URIRef> getAssociatedTypes()
    {
        return ASSOCIATED_TYPES;
    }

    /**
     * Returns the constant radio-renderer type, which is also contained in getAssociatedTypes.
     */
    public URIRef getOneAssociatedType()
    {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Replaces rather than appends. removeTriples first clears every stored value of the property,
     * and then a single triple pointing at pOnUnckeck is added. If the property held e1 and e2, it
     * afterwards holds only pOnUnckeck. Use addOnUnckeck to keep the earlier values.
     */
    public void setOnUnckeck(final UncheckEvent pOnUnckeck)
    {
        removeTriples(R2bHelper.P_CZE_ON_UNCKECK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_UNCKECK,pOnUnckeck));
    }

    /**
     * Clears the property and then adds each element in the collection's iteration order through
     * addOnUnckeck. An empty collection therefore leaves the property empty. A null collection
     * throws NullPointerException at the loop, which happens only after the old values have
     * already been removed.
     */
    public void setOnUnckeck(final Collection<UncheckEvent> pOnUnckeck)
    {
        removeOnUnckeck();
        for(UncheckEvent aux : pOnUnckeck)
            addOnUnckeck(aux);

    }

    /**
     * Appends without removing anything, so the property can hold several events. getOneOnUnckeck
     * then returns just one of them.
     */
    public void addOnUnckeck(final UncheckEvent pOnUnckeck)
    {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_UNCKECK,pOnUnckeck));
    }

    /**
     * Removes only the triple whose object is this event and leaves any other values of the
     * property in place.
     */
    public void removeOnUnckeck(final UncheckEvent pOnUnckeck)
    {
        removeTriple(R2bHelper.P_CZE_ON_UNCKECK,pOnUnckeck);
    }

    /**
     * Drops every value of the property. Afterwards hasOnUnckeck is false and isOnUnckeckValid is
     * trivially true.
     */
    public void removeOnUnckeck()
    {
        removeTriples(R2bHelper.P_CZE_ON_UNCKECK);
    }

    /**
     * Delegates to getValues with UncheckEvent.class, so values come back typed as that interface.
     * Because stored values are not checked on write, isOnUnckeckValid and
     * getOnUnckeckInvalidityReasons exist to test each raw value separately.
     */
    public Collection<UncheckEvent> getOnUnckeck()
    {
        return getValues(UncheckEvent.class,R2bHelper.P_CZE_ON_UNCKECK);
    }

    /**
     * Returns null when nothing is stored. With several values, the one returned is whatever the
     * collection from getOnUnckeck yields first, so the choice rests on that collection's
     * iteration order.
     */
    public UncheckEvent getOneOnUnckeck()
    {
        final Collection<UncheckEvent> all = getOnUnckeck();
        if(all.isEmpty())
            return null;

        return all.iterator().next();
    }

    /**
     * Tests for presence only, using a subject/predicate pattern that matches any object. It
     * answers true even when the stored value would fail isOnUnckeckValid.
     */
    public boolean hasOnUnckeck()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_UNCKECK));
    }

    /**
     * Starts at true, so a property with no values counts as valid. Each raw value is resolved
     * through getSpace().get. A null bean, a bean whose runtime class does not implement
     * UncheckEvent, or any exception during lookup makes the result false, and the loop stops.
     * Example: with values e1 (resolves to an UncheckEvent bean) and x (resolves to null), the
     * result is false in either visiting order, because x alone is enough.
     */
    public boolean isOnUnckeckValid()
    {
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_UNCKECK);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                final RdfBean aux = getSpace().get(value);
                // isAssignableFrom is asked of the bean's runtime class, so any implementation of
                // UncheckEvent passes, not only one particular class.
                if(aux!=null)
                    result = UncheckEvent.class.isAssignableFrom(aux.getClass());

                else
                    result = false;

            }

            catch(Exception ex)
            {
                // Any exception thrown while resolving the value, whatever its type, counts as
                // invalid and is not passed on to the caller.
                result = false;
            }

            // Once one value has failed, no later value can restore true, so scanning the rest
            // would not change the answer.
            if(!result)
                break;

        }

        return result;
    }

    /**
     * Unlike isOnUnckeckValid, this method does not stop at the first bad value. Every value that
     * is unresolved, resolves to the wrong class or throws during lookup adds one
     * ObjectPropertyRangeViolation naming the property, the value, UncheckEvent.class and the
     * value's types. An empty property yields an empty set.
     */
    public Collection<InvalidityReason> getOnUnckeckInvalidityReasons()
    {
        // A HashSet with initial capacity 3. It grows as needed, and reasons that are equal under
        // their own equals method are kept only once.
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_UNCKECK);
        for(Element value : values)
        {
            // The types are read before the lookup so that the violation can still carry them when
            // getSpace().get throws.
            final Collection<Element> types = getModel().getTypes(value);
            try
            {
                final RdfBean aux = getSpace().get(value);
                if(aux!=null)
                {
                    if(!UncheckEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_UNCKECK,value,UncheckEvent.class,types));

                }

                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_UNCKECK,value,UncheckEvent.class,types));

            }

            catch(Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_UNCKECK,value,UncheckEvent.class,types));
            }

        }

        return reasons;
    }

    /**
     * Replaces all style values with one literal typed XSD.STRING. Since removeTriples runs first,
     * any earlier strings, including values that were not literals, are gone afterwards.
     */
    public void setStyle(final String pStyle)
    {
        removeTriples(R2bHelper.P_AZC_STYLE);
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE,pStyle,XSD.STRING));
    }

    /**
     * Clears the property and then adds each string through addStyle. An empty collection leaves
     * no style at all.
     */
    public void setStyle(final Collection<String> pStyle)
    {
        removeStyle();
        for(String aux : pStyle)
            addStyle(aux);

    }

    /**
     * Appends another XSD.STRING literal. Existing styles stay, so the property can hold several
     * strings at once.
     */
    public void addStyle(final String pStyle)
    {
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE,pStyle,XSD.STRING));
    }

    /**
     * Passes XSD.STRING together with the text, so the triple looked for is the typed literal that
     * addStyle and setStyle write.
     */
    public void removeStyle(final String pStyle)
    {
        removeTriple(R2bHelper.P_AZC_STYLE,pStyle,XSD.STRING);
    }

    public void removeStyle()
    {
        removeTriples(R2bHelper.P_AZC_STYLE);
    }

    /**
     * Converts raw values into Java strings. Values that are not literals are skipped without
     * notice, and each literal's value is turned into a String by getDtMappings using XSD.STRING.
     * Results go into a HashSet, so two literals that convert to the same string give one entry,
     * and insertion order is lost. Example: one resource and one literal "a" give {"a"}.
     */
    public Collection<String> getStyle()
    {
        final Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
        // Sized to the raw count, which is an upper bound because skipped non-literals and
        // collapsed duplicates can only shrink the result.
        final Collection<String> values = new HashSet<String>(literals.size());
        for(Element literal : literals)
            if(literal.isLiteral())
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));

        return values;
    }

    /**
     * Picks the first element of a HashSet, so with several styles the one returned follows hash
     * order rather than the order in which they were added. It returns null when no literal
     * survives the filter in getStyle.
     */
    public String getOneStyle()
    {
        final Collection<String> all = getStyle();
        if(all.isEmpty())
            return null;

        return all.iterator().next();
    }

    /**
     * Can be true while getStyle is empty, because the pattern matches any object, including
     * values that getStyle drops as non-literals.
     */
    public boolean hasStyle()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_STYLE));
    }

    /**
     * A value passes only if it is a literal, has a datatype, that datatype equals XSD.STRING, and
     * getDtMappings accepts it. An untyped literal therefore fails here even though getStyle does
     * not filter it out. The first failing value ends the loop, and an empty property is valid.
     */
    public boolean isStyleValid()
    {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
        boolean result = true;
        for(Element value : values)
        {
            if(!value.isLiteral())
                result = false;

            else if(!value.asLiteral().hasDatatype() || !(XSD.STRING.equals(value.asLiteral().getDatatype())) || !getDtMappings().isValid(value.asLiteral()))
                result = false;

            if(!result)
                break;

        }

        return result;
    }

    /**
     * Gives each bad value exactly one violation type, checked in this order: not a literal, no
     * datatype, a datatype other than XSD.STRING, and finally a lexical form rejected by
     * getDtMappings. A later check is reached only when every earlier check passed for that value.
     */
    public Collection<InvalidityReason> getStyleInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
        for(Element value : values)
        {
            if(!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));

            else
            {
                // type stays null for a value that passes every check, so valid values add no
                // reason.
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;

                else if(!(XSD.STRING.equals(value.asLiteral().getDatatype())))
                    type = LiteralRangeViolationType.WRONG_TYPE;

                else if(!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                if(type!=null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE,value,XSD.STRING,type));

            }

        }

        return reasons;
    }

    /**
     * Replaces all right-click handlers with one MouseEvent. The same MouseEvent type also backs
     * setOnDoubleClick and setOnClick, but under different property URIs, so the three handler
     * lists never overwrite each other.
     */
    public void setOnRightClick(final MouseEvent pOnRightClick)
    {
        removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK,pOnRightClick));
    }

    /**
     * Clears the property, then adds each event in iteration order. An empty collection removes
     * every right-click handler.
     */
    public void setOnRightClick(final Collection<MouseEvent> pOnRightClick)
    {
        removeOnRightClick();
        for(MouseEvent aux : pOnRightClick)
            addOnRightClick(aux);

    }

    /**
     * Appends a handler and leaves earlier ones in place.
     */
    public void addOnRightClick(final MouseEvent pOnRightClick)
    {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK,pOnRightClick));
    }

    /**
     * Removes just the triple naming this event; other right-click handlers remain.
     */
    public void removeOnRightClick(final MouseEvent pOnRightClick)
    {
        removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK,pOnRightClick);
    }

    public void removeOnRightClick()
    {
        removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

    /**
     * Returns the handlers typed as MouseEvent through getValues. A value stored under this
     * property that is not a MouseEvent is exactly what isOnRightClickValid detects.
     */
    public Collection<MouseEvent> getOnRightClick()
    {
        return getValues(MouseEvent.class,R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

    /**
     * Returns null on an empty property; otherwise it returns the first handler in the iteration
     * order of getOnRightClick.
     */
    public MouseEvent getOneOnRightClick()
    {
        final Collection<MouseEvent> all = getOnRightClick();
        if(all.isEmpty())
            return null;

        return all.iterator().next();
    }

    /**
     * Reports presence of any value, valid or not.
     */
    public boolean hasOnRightClick()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_RIGHT_CLICK));
    }

    /**
     * Resolves each value through the bean space and requires a bean whose class implements
     * MouseEvent. A null bean or a lookup exception counts as a failure, and the loop ends at the
     * first one. No values means valid.
     */
    public boolean isOnRightClickValid()
    {
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                final RdfBean aux = getSpace().get(value);
                if(aux!=null)
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());

                else
                    result = false;

            }

            catch(Exception ex)
            {
                result = false;
            }

            if(!result)
                break;

        }

        return result;
    }

    /**
     * Collects one ObjectPropertyRangeViolation for each value that is unresolved, of the wrong
     * class or failing during lookup, instead of stopping early. The value's types are captured
     * first so they are present even in the exception case.
     */
    public Collection<InvalidityReason> getOnRightClickInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        for(Element value : values)
        {
            final Collection<Element> types = getModel().getTypes(value);
            try
            {
                final RdfBean aux = getSpace().get(value);
                if(aux!=null)
                {
                    if(!MouseEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK,value,MouseEvent.class,types));

                }

                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK,value,MouseEvent.class,types));

            }

            catch(Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK,value,MouseEvent.class,types));
            }

        }

        return reasons;
    }

    /**
     * Replaces the context popups with one PopupComponent. Popup and Tooltip take the same
     * interface, so a bean that is valid here is also valid for those two properties.
     */
    public void setContext(final PopupComponent pContext)
    {
        removeTriples(R2bHelper.P_AZC_CONTEXT);
        getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT,pContext));
    }

    /**
     * Clears then re-adds every given popup. An empty collection leaves no context popup.
     */
    public void setContext(final Collection<PopupComponent> pContext)
    {
        removeContext();
        for(PopupComponent aux : pContext)
            addContext(aux);

    }

    /**
     * Appends a context popup without clearing; getOneContext then returns only one of them.
     */
    public void addContext(final PopupComponent pContext)
    {
        getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT,pContext));
    }

    /**
     * Removes this popup only; other context values are untouched.
     */
    public void removeContext(final PopupComponent pContext)
    {
        removeTriple(R2bHelper.P_AZC_CONTEXT,pContext);
    }

    public void removeContext()
    {
        removeTriples(R2bHelper.P_AZC_CONTEXT);
    }

    /**
     * Reads the context values typed as PopupComponent via getValues.
     */
    public Collection<PopupComponent> getContext()
    {
        return getValues(PopupComponent.class,R2bHelper.P_AZC_CONTEXT);
    }

    /**
     * null when no context is stored; otherwise the first popup in the collection's iteration
     * order.
     */
    public PopupComponent getOneContext()
    {
        final Collection<PopupComponent> all = getContext();
        if(all.isEmpty())
            return null;

        return all.iterator().next();
    }

    /**
     * True as soon as any triple with this property exists, even one that points at something
     * other than a popup.
     */
    public boolean hasContext()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_CONTEXT));
    }

    /**
     * Valid when every value resolves to a non-null bean implementing PopupComponent. The first
     * unresolved, mistyped or throwing value makes the result false and ends the scan.
     */
    public boolean isContextValid()
    {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                final RdfBean aux = getSpace().get(value);
                if(aux!=null)
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());

                else
                    result = false;

            }

            catch(Exception ex)
            {
                result = false;
            }

            if(!result)
                break;

        }

        return result;
    }

    /**
     * Reports every bad context value, not just the first. The reason set is empty when all values
     * pass or none exist.
     */
    public Collection<InvalidityReason> getContextInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
        for(Element value : values)
        {
            // Reading the types before the lookup keeps them available for the violation even when
            // getSpace().get throws.
            final Collection<Element> types = getModel().getTypes(value);
            try
            {
                final RdfBean aux = getSpace().get(value);
                if(aux!=null)
                {
                    if(!PopupComponent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT,value,PopupComponent.class,types));

                }

                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT,value,PopupComponent.class,types));

            }

            catch(Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT,value,PopupComponent.class,types));
            }

        }

        return reasons;
    }

    /**
     * Replaces the OK handlers with one KeyEvent. OnCancel uses the same event type under its own
     * property, so setting one never affects the other.
     */
    public void setOnOK(final KeyEvent pOnOK)
    {
        removeTriples(R2bHelper.P_CZE_ON_OK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_OK,pOnOK));
    }

    /**
     * Clears the property and adds each KeyEvent in turn. An empty collection removes all OK
     * handlers.
     */
    public void setOnOK(final Collection<KeyEvent> pOnOK)
    {
        removeOnOK();
        for(KeyEvent aux : pOnOK)
            addOnOK(aux);

    }

    /**
     * Appends another OK handler.
     */
    public void addOnOK(final KeyEvent pOnOK)
    {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_OK,pOnOK));
    }

    /**
     * Removes only this handler from the OK property.
     */
    public void removeOnOK(final KeyEvent pOnOK)
    {
        removeTriple(R2bHelper.P_CZE_ON_OK,pOnOK);
    }

    public void removeOnOK()
    {
        removeTriples(R2bHelper.P_CZE_ON_OK);
    }

    /**
     * Returns the OK handlers typed as KeyEvent.
     */
    public Collection<KeyEvent> getOnOK()
    {
        return getValues(KeyEvent.class,R2bHelper.P_CZE_ON_OK);
    }

    /**
     * Returns null when there are none; with several handlers it returns the first from getOnOK's
     * iteration.
     */
    public KeyEvent getOneOnOK()
    {
        final Collection<KeyEvent> all = getOnOK();
        if(all.isEmpty())
            return null;

        return all.iterator().next();
    }

    /**
     * Presence check only; validity of the stored handlers is left to isOnOKValid.
     */
    public boolean hasOnOK()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_OK));
    }

    /**
     * Each value must resolve to a non-null bean implementing KeyEvent. A lookup exception is
     * swallowed and treated as a failure, and the loop stops at the first failure.
     */
    public boolean isOnOKValid()
    {
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                final RdfBean aux = getSpace().get(value);
                if(aux!=null)
                    result = KeyEvent.class.isAssignableFrom(aux.getClass());

                else
                    result = false;

            }

            catch(Exception ex)
            {
                result = false;
            }

            if(!result)
                break;

        }

        return result;
    }

    /**
     * Gathers one violation per failing value, so a property holding three bad handlers yields
     * three reasons unless some of them are equal.
     */
    public Collection<InvalidityReason> getOnOKInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
        for(Element value : values)
        {
            final Collection<Element> types = getModel().getTypes(value);
            try
            {
                final RdfBean aux = getSpace().get(value);
                if(aux!=null)
                {
                    if(!KeyEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK,value,KeyEvent.class,types));

                }

                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK,value,KeyEvent.class,types));

            }

            catch(Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK,value,KeyEvent.class,types));
            }

        }

        return reasons;
    }

    /**
     * Single-valued: there is no add method or collection setter, so this clears any earlier
     * values and then writes one literal typed XSD.BOOLEAN.
     */
    public void setDisabled(final Boolean pDisabled)
    {
        removeTriples(R2bHelper.P_AZC_DISABLED);
        getModel().add(newTriple(R2bHelper.P_AZC_DISABLED,pDisabled,XSD.BOOLEAN));
    }

    /**
     * getValue returns one stored value or null. null maps to a null Boolean, giving three states:
     * unset, TRUE and FALSE. Because asLiteral is called directly, the stored value is expected to
     * be a literal, and isDisabledValid checks exactly that.
     */
    public Boolean getDisabled()
    {
        final Element aux = getValue(R2bHelper.P_AZC_DISABLED);
        return aux==null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
    }

    /**
     * Clears the property, which returns getDisabled to null (unset) rather than to FALSE.
     */
    public void removeDisabled()
    {
        removeTriples(R2bHelper.P_AZC_DISABLED);
    }

    /**
     * Distinguishes an unset flag from an explicit FALSE, which a null test on getDisabled alone
     * also does, but this check needs no conversion.
     */
    public boolean hasDisabled()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_DISABLED));
    }

    /**
     * A value passes only when it is a literal typed XSD.BOOLEAN that getDtMappings accepts. The
     * scan stops at the first failing value, and an unset flag is valid.
     */
    public boolean isDisabledValid()
    {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_DISABLED);
        boolean result = true;
        for(Element value : values)
        {
            if(!value.isLiteral())
                result = false;

            else if(!value.asLiteral().hasDatatype() || !(XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) || !getDtMappings().isValid(value.asLiteral()))
                result = false;

            if(!result)
                break;

        }

        return result;
    }

    /**
     * Maps each bad value to one violation type, tried in this order: not a literal, untyped, a
     * type other than XSD.BOOLEAN, then a rejected lexical form. For example, a literal "1" typed
     * XSD.INT is reported as WRONG_TYPE, and its text is never checked.
     */
    public Collection<InvalidityReason> getDisabledInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_DISABLED);
        for(Element value : values)
        {
            if(!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DISABLED,value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));

            else
            {
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;

                else if(!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype())))
                    type = LiteralRangeViolationType.WRONG_TYPE;

                else if(!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                if(type!=null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DISABLED,value,XSD.BOOLEAN,type));

            }

        }

        return reasons;
    }

    /**
     * Replaces all tab indexes with one literal typed XSD.INT.
     */
    public void setTabindex(final Integer pTabindex)
    {
        removeTriples(R2bHelper.P_AZC_TABINDEX);
        getModel().add(newTriple(R2bHelper.P_AZC_TABINDEX,pTabindex,XSD.INT));
    }

    /**
     * Clears the property and adds each Integer through addTabindex. An empty collection leaves no
     * tab index.
     */
    public void setTabindex(final Collection<Integer> pTabindex)
    {
        removeTabindex();
        for(Integer aux : pTabindex)
            addTabindex(aux);

    }

    /**
     * Appends another XSD.INT literal, so several tab indexes can coexist.
     */
    public void addTabindex(final Integer pTabindex)
    {
        getModel().add(newTriple(R2bHelper.P_AZC_TABINDEX,pTabindex,XSD.INT));
    }

    /**
     * Passes XSD.INT with the number, so the triple sought is the typed literal that addTabindex
     * writes.
     */
    public void removeTabindex(final Integer pTabindex)
    {
        removeTriple(R2bHelper.P_AZC_TABINDEX,pTabindex,XSD.INT);
    }

    public void removeTabindex()
    {
        removeTriples(R2bHelper.P_AZC_TABINDEX);
    }

    /**
     * Skips values that are not literals and converts each literal to an Integer through
     * getDtMappings with XSD.INT. Results are collected in a HashSet, so literals converting to
     * the same number appear once. Example: literals for 3 and 3 with a resource value give {3}.
     */
    public Collection<Integer> getTabindex()
    {
        final Collection<Element> literals = getValues(R2bHelper.P_AZC_TABINDEX);
        // Capacity equals the raw count, an upper bound on the result size.
        final Collection<Integer> values = new HashSet<Integer>(literals.size());
        for(Element literal : literals)
            if(literal.isLiteral())
                values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.INT));

        return values;
    }

    /**
     * Returns one Integer chosen by HashSet iteration order, which need not match insertion order;
     * null when getTabindex is empty.
     */
    public Integer getOneTabindex()
    {
        final Collection<Integer> all = getTabindex();
        if(all.isEmpty())
            return null;

        return all.iterator().next();
    }

    /**
     * Matches any object, so it is true even if every stored value is a resource that getTabindex
     * would drop.
     */
    public boolean hasTabindex()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_TABINDEX));
    }

    /**
     * A value passes only if it is a literal, carries the datatype XSD.INT, and getDtMappings
     * accepts it. The first failing value ends the loop, and an empty property counts as valid.
     */
    public boolean isTabindexValid()
    {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_TABINDEX);
        boolean result = true;
        for(Element value : values)
        {
            if(!value.isLiteral())
                result = false;

            else if(!value.asLiteral().hasDatatype() || !(XSD.INT.equals(value.asLiteral().getDatatype())) || !getDtMappings().isValid(value.asLiteral()))
                result = false;

            if(!result)
                break;

        }

        return result;
    }

    /**
     * Assigns one violation type per bad value, in this order: not a literal, no datatype, a
     * datatype other than XSD.INT, rejected lexical form. A literal "3" typed XSD.STRING gives
     * WRONG_TYPE, because the datatype test fails before the lexical check is reached.
     */
    public Collection<InvalidityReason> getTabindexInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_TABINDEX);
        for(Element value : values)
        {
            if(!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TABINDEX,value,XSD.INT,LiteralRangeViolationType.NOT_A_LITERAL));

            else
            {
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;

                else if(!(XSD.INT.equals(value.asLiteral().getDatatype())))
                    type = LiteralRangeViolationType.WRONG_TYPE;

                else if(!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                // A value that passed every test leaves type null and contributes nothing.
                if(type!=null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TABINDEX,value,XSD.INT,type));

            }

        }

        return reasons;
    }

    /**
     * Replaces all popups with one PopupComponent, removing earlier ones first.
     */
    public void setPopup(final PopupComponent pPopup)
    {
        removeTriples(R2bHelper.P_AZC_POPUP);
        getModel().add(newTriple(R2bHelper.P_AZC_POPUP,pPopup));
    }

    /**
     * Clears the property and re-adds each popup. An empty collection means no popup.
     */
    public void setPopup(final Collection<PopupComponent> pPopup)
    {
        removePopup();
        for(PopupComponent aux : pPopup)
            addPopup(aux);

    }

    /**
     * Appends a popup without touching earlier ones.
     */
    public void addPopup(final PopupComponent pPopup)
    {
        getModel().add(newTriple(R2bHelper.P_AZC_POPUP,pPopup));
    }

    /**
     * Removes only the triple naming this popup.
     */
    public void removePopup(final PopupComponent pPopup)
    {
        removeTriple(R2bHelper.P_AZC_POPUP,pPopup);
    }

    public void removePopup()
    {
        removeTriples(R2bHelper.P_AZC_POPUP);
    }

    /**
     * Returns the stored popups typed as PopupComponent.
     */
    public Collection<PopupComponent> getPopup()
    {
        return getValues(PopupComponent.class,R2bHelper.P_AZC_POPUP);
    }

    /**
     * null when empty; otherwise the first popup from getPopup's iteration.
     */
    public PopupComponent getOnePopup()
    {
        final Collection<PopupComponent> all = getPopup();
        if(all.isEmpty())
            return null;

        return all.iterator().next();
    }

    /**
     * Presence only; the stored value may still fail isPopupValid.
     */
    public boolean hasPopup()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_POPUP));
    }

    /**
     * Requires each value to resolve to a bean implementing PopupComponent. Null beans and lookup
     * exceptions both count as failures, and the first one ends the check.
     */
    public boolean isPopupValid()
    {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                final RdfBean aux = getSpace().get(value);
                if(aux!=null)
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());

                else
                    result = false;

            }

            catch(Exception ex)
            {
                result = false;
            }

            if(!result)
                break;

        }

        return result;
    }

    /**
     * Lists a violation for every failing popup value rather than stopping at the first one.
     */
    public Collection<InvalidityReason> getPopupInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
        for(Element value : values)
        {
            final Collection<Element> types = getModel().getTypes(value);
            try
            {
                final RdfBean aux = getSpace().get(value);
                if(aux!=null)
                {
                    if(!PopupComponent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP,value,PopupComponent.class,types));

                }

                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP,value,PopupComponent.class,types));

            }

            catch(Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP,value,PopupComponent.class,types));
            }

        }

        return reasons;
    }

    /**
     * Replaces the stored null-value texts with one XSD.STRING literal.
     */
    public void setNullValueRepresentation(final String pNullValueRepresentation)
    {
        removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
        getModel().add(newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION,pNullValueRepresentation,XSD.STRING));
    }

    /**
     * Clears the property, then adds each string. An empty collection leaves no representation.
     */
    public void setNullValueRepresentation(final Collection<String> pNullValueRepresentation)
    {
        removeNullValueRepresentation();
        for(String aux : pNullValueRepresentation)
            addNullValueRepresentation(aux);

    }

    /**
     * Appends another XSD.STRING literal.
     */
    public void addNullValueRepresentation(final String pNullValueRepresentation)
    {
        getModel().add(newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION,pNullValueRepresentation,XSD.STRING));
    }

    /**
     * Removes the literal with this text typed XSD.STRING, matching what the add and set methods
     * write.
     */
    public void removeNullValueRepresentation(final String pNullValueRepresentation)
    {
        removeTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION,pNullValueRepresentation,XSD.STRING);
    }

    public void removeNullValueRepresentation()
    {
        removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
    }

    /**
     * Keeps only literal values, converts each one to a String with XSD.STRING, and collects the
     * results in a HashSet. Equal strings collapse, and non-literal values vanish without notice.
     */
    public Collection<String> getNullValueRepresentation()
    {
        final Collection<Element> literals = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
        final Collection<String> values = new HashSet<String>(literals.size());
        for(Element literal : literals)
            if(literal.isLiteral())
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));

        return values;
    }

    /**
     * Returns one string chosen by hash order, or null if getNullValueRepresentation is empty.
     */
    public String getOneNullValueRepresentation()
    {
        final Collection<String> all = getNullValueRepresentation();
        if(all.isEmpty())
            return null;

        return all.iterator().next();
    }

    /**
     * True for any stored value, including non-literals that the getter ignores.
     */
    public boolean hasNullValueRepresentation()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION));
    }

    /**
     * Each value must be a literal typed XSD.STRING that getDtMappings accepts. The check stops at
     * the first failure, and an empty property passes.
     */
    public boolean isNullValueRepresentationValid()
    {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
        boolean result = true;
        for(Element value : values)
        {
            if(!value.isLiteral())
                result = false;

            else if(!value.asLiteral().hasDatatype() || !(XSD.STRING.equals(value.asLiteral().getDatatype())) || !getDtMappings().isValid(value.asLiteral()))
                result = false;

            if(!result)
                break;

        }

        return result;
    }

    /**
     * Classifies each bad value in order as not a literal, untyped, wrongly typed, or having a bad
     * lexical form. Only the first matching class is recorded for a value.
     */
    public Collection<InvalidityReason> getNullValueRepresentationInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
        for(Element value : values)
        {
            if(!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));

            else
            {
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;

                else if(!(XSD.STRING.equals(value.asLiteral().getDatatype())))
                    type = LiteralRangeViolationType.WRONG_TYPE;

                else if(!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                if(type!=null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION,value,XSD.STRING,type));

            }

        }

        return reasons;
    }

    /**
     * Single-valued flag. It clears earlier values and writes one XSD.BOOLEAN literal, and no add
     * method exists for it.
     */
    public void setSetValueBeforeEvent(final Boolean pSetValueBeforeEvent)
    {
        removeTriples(R2bHelper.P_CZC_SET_VALUE_BEFORE_EVENT);
        getModel().add(newTriple(R2bHelper.P_CZC_SET_VALUE_BEFORE_EVENT,pSetValueBeforeEvent,XSD.BOOLEAN));
    }

    /**
     * Returns null when the flag is unset; otherwise the literal is converted to a Boolean through
     * getDtMappings. asLiteral is called without a literal test, so the stored value is expected
     * to be a literal, as isSetValueBeforeEventValid checks.
     */
    public Boolean getSetValueBeforeEvent()
    {
        final Element aux = getValue(R2bHelper.P_CZC_SET_VALUE_BEFORE_EVENT);
        return aux==null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
    }

    /**
     * Returns the flag to the unset state, so the getter yields null, not FALSE.
     */
    public void removeSetValueBeforeEvent()
    {
        removeTriples(R2bHelper.P_CZC_SET_VALUE_BEFORE_EVENT);
    }

    /**
     * Tells an unset flag from an explicit FALSE without converting the literal.
     */
    public boolean hasSetValueBeforeEvent()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZC_SET_VALUE_BEFORE_EVENT));
    }

    /**
     * Passes only literals typed XSD.BOOLEAN that getDtMappings accepts; the first failure ends
     * the scan.
     */
    public boolean isSetValueBeforeEventValid()
    {
        final Collection<Element> values = getValues(R2bHelper.P_CZC_SET_VALUE_BEFORE_EVENT);
        boolean result = true;
        for(Element value : values)
        {
            if(!value.isLiteral())
                result = false;

            else if(!value.asLiteral().hasDatatype() || !(XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) || !getDtMappings().isValid(value.asLiteral()))
                result = false;

            if(!result)
                break;

        }

        return result;
    }

    /**
     * Each failing value yields one LiteralRangeViolation: NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or
     * WRONG_LEXICAL_REPRESENTATION, tested in that order.
     */
    public Collection<InvalidityReason> getSetValueBeforeEventInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_CZC_SET_VALUE_BEFORE_EVENT);
        for(Element value : values)
        {
            if(!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_SET_VALUE_BEFORE_EVENT,value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));

            else
            {
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;

                else if(!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype())))
                    type = LiteralRangeViolationType.WRONG_TYPE;

                else if(!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                if(type!=null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_CZC_SET_VALUE_BEFORE_EVENT,value,XSD.BOOLEAN,type));

            }

        }

        return reasons;
    }

    /**
     * Replaces the left offset with one Measure bean. Width, Height and Top use the same Measure
     * type under their own property URIs.
     */
    public void setLeft(final Measure pLeft)
    {
        removeTriples(R2bHelper.P_AZC_LEFT);
        getModel().add(newTriple(R2bHelper.P_AZC_LEFT,pLeft));
    }

    /**
     * Clears the property and then adds each Measure. An empty collection leaves no left offset.
     */
    public void setLeft(final Collection<Measure> pLeft)
    {
        removeLeft();
        for(Measure aux : pLeft)
            addLeft(aux);

    }

    /**
     * Appends a Measure, so several left values can be stored at once.
     */
    public void addLeft(final Measure pLeft)
    {
        getModel().add(newTriple(R2bHelper.P_AZC_LEFT,pLeft));
    }

    /**
     * Removes only the triple pointing at this Measure.
     */
    public void removeLeft(final Measure pLeft)
    {
        removeTriple(R2bHelper.P_AZC_LEFT,pLeft);
    }

    public void removeLeft()
    {
        removeTriples(R2bHelper.P_AZC_LEFT);
    }

    /**
     * Reads the stored values typed as Measure through getValues.
     */
    public Collection<Measure> getLeft()
    {
        return getValues(Measure.class,R2bHelper.P_AZC_LEFT);
    }

    /**
     * null when empty; otherwise the first Measure from getLeft's iteration order.
     */
    public Measure getOneLeft()
    {
        final Collection<Measure> all = getLeft();
        if(all.isEmpty())
            return null;

        return all.iterator().next();
    }

    /**
     * Presence check only; it does not confirm that the value is a Measure.
     */
    public boolean hasLeft()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_LEFT));
    }

    /**
     * Each value must resolve through the bean space to a bean implementing Measure. A null result
     * or a thrown exception makes the property invalid at that value.
     */
    public boolean isLeftValid()
    {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                final RdfBean aux = getSpace().get(value);
                if(aux!=null)
                    result = Measure.class.isAssignableFrom(aux.getClass());

                else
                    result = false;

            }

            catch(Exception ex)
            {
                result = false;
            }

            if(!result)
                break;

        }

        return result;
    }

    /**
     * Reports every failing Measure value, carrying the types read from the model before the
     * lookup.
     */
    public Collection<InvalidityReason> getLeftInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
        for(Element value : values)
        {
            final Collection<Element> types = getModel().getTypes(value);
            try
            {
                final RdfBean aux = getSpace().get(value);
                if(aux!=null)
                {
                    if(!Measure.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT,value,Measure.class,types));

                }

                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT,value,Measure.class,types));

            }

            catch(Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT,value,Measure.class,types));
            }

        }

        return reasons;
    }

    /**
     * Replaces the move handlers with one MoveEvent.
     */
    public void setOnMove(final MoveEvent pOnMove)
    {
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE,pOnMove));
    }

    /**
     * Clears and re-adds every MoveEvent. An empty collection removes all move handlers.
     */
    public void setOnMove(final Collection<MoveEvent> pOnMove)
    {
        removeOnMove();
        for(MoveEvent aux : pOnMove)
            addOnMove(aux);

    }

    /**
     * Appends a move handler, keeping the existing ones.
     */
    public void addOnMove(final MoveEvent pOnMove)
    {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE,pOnMove));
    }

    /**
     * Removes only this handler.
     */
    public void removeOnMove(final MoveEvent pOnMove)
    {
        removeTriple(R2bHelper.P_CZE_ON_MOVE,pOnMove);
    }

    public void removeOnMove()
    {
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
    }

    /**
     * Returns the handlers typed as MoveEvent.
     */
    public Collection<MoveEvent> getOnMove()
    {
        return getValues(MoveEvent.class,R2bHelper.P_CZE_ON_MOVE);
    }

    /**
     * null when there is none; otherwise the first in iteration order.
     */
    public MoveEvent getOneOnMove()
    {
        final Collection<MoveEvent> all = getOnMove();
        if(all.isEmpty())
            return null;

        return all.iterator().next();
    }

    /**
     * Presence of any move handler, valid or not.
     */
    public boolean hasOnMove()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_MOVE));
    }

    /**
     * Valid when each value resolves to a non-null MoveEvent bean. A lookup exception counts as
     * invalid, and the loop stops at the first failure.
     */
    public boolean isOnMoveValid()
    {
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                final RdfBean aux = getSpace().get(value);
                if(aux!=null)
                    result = MoveEvent.class.isAssignableFrom(aux.getClass());

                else
                    result = false;

            }

            catch(Exception ex)
            {
                result = false;
            }

            if(!result)
                break;

        }

        return result;
    }

    /**
     * One ObjectPropertyRangeViolation per failing handler, with no early exit.
     */
    public Collection<InvalidityReason> getOnMoveInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
        for(Element value : values)
        {
            final Collection<Element> types = getModel().getTypes(value);
            try
            {
                final RdfBean aux = getSpace().get(value);
                if(aux!=null)
                {
                    if(!MoveEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE,value,MoveEvent.class,types));

                }

                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE,value,MoveEvent.class,types));

            }

            catch(Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE,value,MoveEvent.class,types));
            }

        }

        return reasons;
    }

    /**
     * Replaces the draggable setting with one XSD.STRING literal. The property is typed as text,
     * not as a Boolean.
     */
    public void setDraggable(final String pDraggable)
    {
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
        getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE,pDraggable,XSD.STRING));
    }

    /**
     * Clears, then adds each string. An empty collection leaves the property unset.
     */
    public void setDraggable(final Collection<String> pDraggable)
    {
        removeDraggable();
        for(String aux : pDraggable)
            addDraggable(aux);

    }

    /**
     * Appends another XSD.STRING literal.
     */
    public void addDraggable(final String pDraggable)
    {
        getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE,pDraggable,XSD.STRING));
    }

    /**
     * Removes the literal with this text typed XSD.STRING.
     */
    public void removeDraggable(final String pDraggable)
    {
        removeTriple(R2bHelper.P_AZC_DRAGGABLE,pDraggable,XSD.STRING);
    }

    public void removeDraggable()
    {
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
    }

    /**
     * Converts the literal values to strings, skipping any non-literal. The HashSet merges equal
     * strings and drops insertion order.
     */
    public Collection<String> getDraggable()
    {
        final Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
        final Collection<String> values = new HashSet<String>(literals.size());
        for(Element literal : literals)
            if(literal.isLiteral())
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));

        return values;
    }

    /**
     * Returns one string picked by hash order, or null when getDraggable is empty.
     */
    public String getOneDraggable()
    {
        final Collection<String> all = getDraggable();
        if(all.isEmpty())
            return null;

        return all.iterator().next();
    }

    /**
     * True for any stored value, literal or not.
     */
    public boolean hasDraggable()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_DRAGGABLE));
    }

    /**
     * Each value must be a literal typed XSD.STRING that getDtMappings accepts. The first failing
     * value decides the result, and an unset property is valid.
     */
    public boolean isDraggableValid()
    {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        boolean result = true;
        for(Element value : values)
        {
            if(!value.isLiteral())
                result = false;

            else if(!value.asLiteral().hasDatatype() || !(XSD.STRING.equals(value.asLiteral().getDatatype())) || !getDtMappings().isValid(value.asLiteral()))
                result = false;

            if(!result)
                break;

        }

        return result;
    }

    /**
     * Classifies failures in a fixed order (not a literal, untyped, wrong type, bad lexical form)
     * and records one violation per failing value.
     */
    public Collection<InvalidityReason> getDraggableInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        for(Element value : values)
        {
            if(!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));

            else
            {
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;

                else if(!(XSD.STRING.equals(value.asLiteral().getDatatype())))
                    type = LiteralRangeViolationType.WRONG_TYPE;

                else if(!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                if(type!=null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE,value,XSD.STRING,type));

            }

        }

        return reasons;
    }

    /**
     * Replaces the vertical flex values with one XSD.INT literal.
     */
    public void setVflex(final Integer pVflex)
    {
        removeTriples(R2bHelper.P_AZC_VFLEX);
        getModel().add(newTriple(R2bHelper.P_AZC_VFLEX,pVflex,XSD.INT));
    }

    /**
     * Clears the property and adds each Integer. An empty collection leaves none.
     */
    public void setVflex(final Collection<Integer> pVflex)
    {
        removeVflex();
        for(Integer aux : pVflex)
            addVflex(aux);

    }

    /**
     * Appends another XSD.INT literal.
     */
    public void addVflex(final Integer pVflex)
    {
        getModel().add(newTriple(R2bHelper.P_AZC_VFLEX,pVflex,XSD.INT));
    }

    /**
     * Removes the literal with this number typed XSD.INT.
     */
    public void removeVflex(final Integer pVflex)
    {
        removeTriple(R2bHelper.P_AZC_VFLEX,pVflex,XSD.INT);
    }

    public void removeVflex()
    {
        removeTriples(R2bHelper.P_AZC_VFLEX);
    }

    /**
     * Converts each literal value to an Integer through getDtMappings with XSD.INT, skipping
     * non-literals. Equal numbers collapse in the HashSet.
     */
    public Collection<Integer> getVflex()
    {
        final Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
        final Collection<Integer> values = new HashSet<Integer>(literals.size());
        for(Element literal : literals)
            if(literal.isLiteral())
                values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.INT));

        return values;
    }

    /**
     * Returns one Integer chosen by HashSet order, or null when there is none.
     */
    public Integer getOneVflex()
    {
        final Collection<Integer> all = getVflex();
        if(all.isEmpty())
            return null;

        return all.iterator().next();
    }

    /**
     * True for any stored value, including values that getVflex drops.
     */
    public boolean hasVflex()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_VFLEX));
    }

    /**
     * Requires each value to be a literal typed XSD.INT and accepted by getDtMappings. Example: a
     * literal "2" typed XSD.STRING fails at the datatype test.
     */
    public boolean isVflexValid()
    {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        boolean result = true;
        for(Element value : values)
        {
            if(!value.isLiteral())
                result = false;

            else if(!value.asLiteral().hasDatatype() || !(XSD.INT.equals(value.asLiteral().getDatatype())) || !getDtMappings().isValid(value.asLiteral()))
                result = false;

            if(!result)
                break;

        }

        return result;
    }

    /**
     * Records NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or WRONG_LEXICAL_REPRESENTATION for each failing
     * value, checked in that order.
     */
    public Collection<InvalidityReason> getVflexInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        for(Element value : values)
        {
            if(!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX,value,XSD.INT,LiteralRangeViolationType.NOT_A_LITERAL));

            else
            {
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;

                else if(!(XSD.INT.equals(value.asLiteral().getDatatype())))
                    type = LiteralRangeViolationType.WRONG_TYPE;

                else if(!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                if(type!=null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX,value,XSD.INT,type));

            }

        }

        return reasons;
    }

    /**
     * Replaces every stored name with one XSD.STRING literal.
     */
    public void setName(final String pName)
    {
        removeTriples(R2bHelper.P_COMMONS_NAME);
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME,pName,XSD.STRING));
    }

    /**
     * Clears, then adds each name through addName. An empty collection leaves the bean nameless.
     */
    public void setName(final Collection<String> pName)
    {
        removeName();
        for(String aux : pName)
            addName(aux);

    }

    /**
     * Appends another name, so a bean can carry several names.
     */
    public void addName(final String pName)
    {
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME,pName,XSD.STRING));
    }

    /**
     * Removes the name literal with this text typed XSD.STRING.
     */
    public void removeName(final String pName)
    {
        removeTriple(R2bHelper.P_COMMONS_NAME,pName,XSD.STRING);
    }

    public void removeName()
    {
        removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    /**
     * Collects the literal values as strings in a HashSet. Non-literal values are ignored, and
     * duplicate strings collapse.
     */
    public Collection<String> getName()
    {
        final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
        final Collection<String> values = new HashSet<String>(literals.size());
        for(Element literal : literals)
            if(literal.isLiteral())
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));

        return values;
    }

    /**
     * Returns one name chosen by hash order, not necessarily the one set first; null when there
     * are no literal names.
     */
    public String getOneName()
    {
        final Collection<String> all = getName();
        if(all.isEmpty())
            return null;

        return all.iterator().next();
    }

    /**
     * Presence check matching any object, so non-literal values also count.
     */
    public boolean hasName()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_COMMONS_NAME));
    }

    /**
     * Each name must be a literal typed XSD.STRING that getDtMappings accepts. The first failure
     * stops the scan, and having no name is valid.
     */
    public boolean isNameValid()
    {
        final Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        boolean result = true;
        for(Element value : values)
        {
            if(!value.isLiteral())
                result = false;

            else if(!value.asLiteral().hasDatatype() || !(XSD.STRING.equals(value.asLiteral().getDatatype())) || !getDtMappings().isValid(value.asLiteral()))
                result = false;

            if(!result)
                break;

        }

        return result;
    }

    /**
     * Gives every failing name one violation type, trying not-a-literal, untyped, wrong type and
     * bad lexical form in that order.
     */
    public Collection<InvalidityReason> getNameInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        for(Element value : values)
        {
            if(!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));

            else
            {
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;

                else if(!(XSD.STRING.equals(value.asLiteral().getDatatype())))
                    type = LiteralRangeViolationType.WRONG_TYPE;

                else if(!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                if(type!=null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME,value,XSD.STRING,type));

            }

        }

        return reasons;
    }

    /**
     * Replaces the cancel handlers with one KeyEvent. This is independent of the OK handlers,
     * which use the same type under another property.
     */
    public void setOnCancel(final KeyEvent pOnCancel)
    {
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL,pOnCancel));
    }

    /**
     * Clears the property and adds each KeyEvent. An empty collection removes all cancel handlers.
     */
    public void setOnCancel(final Collection<KeyEvent> pOnCancel)
    {
        removeOnCancel();
        for(KeyEvent aux : pOnCancel)
            addOnCancel(aux);

    }

    /**
     * Appends a cancel handler.
     */
    public void addOnCancel(final KeyEvent pOnCancel)
    {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL,pOnCancel));
    }

    /**
     * Removes only this cancel handler.
     */
    public void removeOnCancel(final KeyEvent pOnCancel)
    {
        removeTriple(R2bHelper.P_CZE_ON_CANCEL,pOnCancel);
    }

    public void removeOnCancel()
    {
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
    }

    /**
     * Returns the cancel handlers typed as KeyEvent.
     */
    public Collection<KeyEvent> getOnCancel()
    {
        return getValues(KeyEvent.class,R2bHelper.P_CZE_ON_CANCEL);
    }

    /**
     * null when empty; otherwise the first handler in iteration order.
     */
    public KeyEvent getOneOnCancel()
    {
        final Collection<KeyEvent> all = getOnCancel();
        if(all.isEmpty())
            return null;

        return all.iterator().next();
    }

    /**
     * Presence only; validity is checked by isOnCancelValid.
     */
    public boolean hasOnCancel()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_CANCEL));
    }

    /**
     * Each value must resolve to a non-null KeyEvent bean. A thrown exception is caught and
     * counted as a failure, and the scan stops at the first failure.
     */
    public boolean isOnCancelValid()
    {
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                final RdfBean aux = getSpace().get(value);
                if(aux!=null)
                    result = KeyEvent.class.isAssignableFrom(aux.getClass());

                else
                    result = false;

            }

            catch(Exception ex)
            {
                result = false;
            }

            if(!result)
                break;

        }

        return result;
    }

    /**
     * Builds one violation for each failing cancel handler, reading the value's types before the
     * lookup.
     */
    public Collection<InvalidityReason> getOnCancelInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
        for(Element value : values)
        {
            final Collection<Element> types = getModel().getTypes(value);
            try
            {
                final RdfBean aux = getSpace().get(value);
                if(aux!=null)
                {
                    if(!KeyEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL,value,KeyEvent.class,types));

                }

                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL,value,KeyEvent.class,types));

            }

            catch(Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL,value,KeyEvent.class,types));
            }

        }

        return reasons;
    }

    /**
     * Replaces the style-class references with one StyleClass bean. This is a separate property
     * from the text-valued Style and Sclass properties.
     */
    public void setStyleClass(final StyleClass pStyleClass)
    {
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS,pStyleClass));
    }

    /**
     * Clears the property and re-adds each StyleClass. An empty collection leaves none.
     */
    public void setStyleClass(final Collection<StyleClass> pStyleClass)
    {
        removeStyleClass();
        for(StyleClass aux : pStyleClass)
            addStyleClass(aux);

    }

    /**
     * Appends a StyleClass reference.
     */
    public void addStyleClass(final StyleClass pStyleClass)
    {
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS,pStyleClass));
    }

    /**
     * Removes only the triple naming this StyleClass.
     */
    public void removeStyleClass(final StyleClass pStyleClass)
    {
        removeTriple(R2bHelper.P_AZC_STYLE_CLASS,pStyleClass);
    }

    public void removeStyleClass()
    {
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
    }

    /**
     * Returns the stored references typed as StyleClass.
     */
    public Collection<StyleClass> getStyleClass()
    {
        return getValues(StyleClass.class,R2bHelper.P_AZC_STYLE_CLASS);
    }

    /**
     * null when empty; otherwise the first reference from getStyleClass.
     */
    public StyleClass getOneStyleClass()
    {
        final Collection<StyleClass> all = getStyleClass();
        if(all.isEmpty())
            return null;

        return all.iterator().next();
    }

    /**
     * True for any stored value, even one that does not resolve to a StyleClass.
     */
    public boolean hasStyleClass()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_STYLE_CLASS));
    }

    /**
     * Each value must resolve to a bean implementing StyleClass. An unresolved value or a lookup
     * exception makes it invalid, and the loop ends there.
     */
    public boolean isStyleClassValid()
    {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                final RdfBean aux = getSpace().get(value);
                if(aux!=null)
                    result = StyleClass.class.isAssignableFrom(aux.getClass());

                else
                    result = false;

            }

            catch(Exception ex)
            {
                result = false;
            }

            if(!result)
                break;

        }

        return result;
    }

    /**
     * Reports each failing StyleClass value, with no early exit.
     */
    public Collection<InvalidityReason> getStyleClassInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
        for(Element value : values)
        {
            final Collection<Element> types = getModel().getTypes(value);
            try
            {
                final RdfBean aux = getSpace().get(value);
                if(aux!=null)
                {
                    if(!StyleClass.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS,value,StyleClass.class,types));

                }

                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS,value,StyleClass.class,types));

            }

            catch(Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS,value,StyleClass.class,types));
            }

        }

        return reasons;
    }

    /**
     * Replaces the tooltip popups with one PopupComponent. The same type backs Context and Popup.
     */
    public void setTooltip(final PopupComponent pTooltip)
    {
        removeTriples(R2bHelper.P_AZC_TOOLTIP);
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP,pTooltip));
    }

    /**
     * Clears the property, then adds each popup. An empty collection removes the tooltip.
     */
    public void setTooltip(final Collection<PopupComponent> pTooltip)
    {
        removeTooltip();
        for(PopupComponent aux : pTooltip)
            addTooltip(aux);

    }

    /**
     * Appends a tooltip popup.
     */
    public void addTooltip(final PopupComponent pTooltip)
    {
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP,pTooltip));
    }

    /**
     * Removes only this popup from the tooltip property.
     */
    public void removeTooltip(final PopupComponent pTooltip)
    {
        removeTriple(R2bHelper.P_AZC_TOOLTIP,pTooltip);
    }

    public void removeTooltip()
    {
        removeTriples(R2bHelper.P_AZC_TOOLTIP);
    }

    /**
     * Returns the tooltip values typed as PopupComponent.
     */
    public Collection<PopupComponent> getTooltip()
    {
        return getValues(PopupComponent.class,R2bHelper.P_AZC_TOOLTIP);
    }

    /**
     * Returns null when there is no tooltip; otherwise the first value in iteration order.
     */
    public PopupComponent getOneTooltip()
    {
        final Collection<PopupComponent> all = getTooltip();
        if(all.isEmpty())
            return null;

        return all.iterator().next();
    }

    /**
     * Presence check only.
     */
    public boolean hasTooltip()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_TOOLTIP));
    }

    /**
     * Requires each value to resolve to a PopupComponent bean. Null beans and lookup exceptions
     * count as failures.
     */
    public boolean isTooltipValid()
    {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                final RdfBean aux = getSpace().get(value);
                if(aux!=null)
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());

                else
                    result = false;

            }

            catch(Exception ex)
            {
                result = false;
            }

            if(!result)
                break;

        }

        return result;
    }

    /**
     * Lists one violation per failing tooltip value, keeping the model types for each.
     */
    public Collection<InvalidityReason> getTooltipInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
        for(Element value : values)
        {
            final Collection<Element> types = getModel().getTypes(value);
            try
            {
                final RdfBean aux = getSpace().get(value);
                if(aux!=null)
                {
                    if(!PopupComponent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP,value,PopupComponent.class,types));

                }

                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP,value,PopupComponent.class,types));

            }

            catch(Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP,value,PopupComponent.class,types));
            }

        }

        return reasons;
    }

    /**
     * Replaces the width with one Measure bean.
     */
    public void setWidth(final Measure pWidth)
    {
        removeTriples(R2bHelper.P_AZC_WIDTH);
        getModel().add(newTriple(R2bHelper.P_AZC_WIDTH,pWidth));
    }

    /**
     * Clears the width, then adds each Measure. An empty collection leaves no width.
     */
    public void setWidth(final Collection<Measure> pWidth)
    {
        removeWidth();
        for(Measure aux : pWidth)
            addWidth(aux);

    }

    /**
     * Appends a Measure, so several widths can be stored.
     */
    public void addWidth(final Measure pWidth)
    {
        getModel().add(newTriple(R2bHelper.P_AZC_WIDTH,pWidth));
    }

    /**
     * Removes only the triple naming this Measure.
     */
    public void removeWidth(final Measure pWidth)
    {
        removeTriple(R2bHelper.P_AZC_WIDTH,pWidth);
    }

    public void removeWidth()
    {
        removeTriples(R2bHelper.P_AZC_WIDTH);
    }

    /**
     * Returns the widths typed as Measure.
     */
    public Collection<Measure> getWidth()
    {
        return getValues(Measure.class,R2bHelper.P_AZC_WIDTH);
    }

    /**
     * null when empty; otherwise the first Measure from getWidth's iteration.
     */
    public Measure getOneWidth()
    {
        final Collection<Measure> all = getWidth();
        if(all.isEmpty())
            return null;

        return all.iterator().next();
    }

    /**
     * Presence only; the value may still fail isWidthValid.
     */
    public boolean hasWidth()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_WIDTH));
    }

    /**
     * Each value must resolve to a non-null Measure bean. The first unresolved, mistyped or
     * throwing value makes the result false.
     */
    public boolean isWidthValid()
    {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                final RdfBean aux = getSpace().get(value);
                if(aux!=null)
                    result = Measure.class.isAssignableFrom(aux.getClass());

                else
                    result = false;

            }

            catch(Exception ex)
            {
                result = false;
            }

            if(!result)
                break;

        }

        return result;
    }

    /**
     * Reports every failing width value rather than stopping at the first.
     */
    public Collection<InvalidityReason> getWidthInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
        for(Element value : values)
        {
            final Collection<Element> types = getModel().getTypes(value);
            try
            {
                final RdfBean aux = getSpace().get(value);
                if(aux!=null)
                {
                    if(!Measure.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH,value,Measure.class,types));

                }

                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH,value,Measure.class,types));

            }

            catch(Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH,value,Measure.class,types));
            }

        }

        return reasons;
    }

    /**
     * Single-valued flag. It clears earlier values and writes one XSD.BOOLEAN literal, and there
     * is no collection setter or add method.
     */
    public void setVisible(final Boolean pVisible)
    {
        removeTriples(R2bHelper.P_AZC_VISIBLE);
        getModel().add(newTriple(R2bHelper.P_AZC_VISIBLE,pVisible,XSD.BOOLEAN));
    }

    /**
     * null means the flag is unset; otherwise the literal is converted to a Boolean. asLiteral is
     * called directly, so a non-literal value is not expected here, and isVisibleValid reports it.
     */
    public Boolean getVisible()
    {
        final Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
        return aux==null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
    }

    /**
     * Returns the flag to unset, so getVisible yields null rather than FALSE.
     */
    public void removeVisible()
    {
        removeTriples(R2bHelper.P_AZC_VISIBLE);
    }

    /**
     * Tells unset from an explicit FALSE without any conversion.
     */
    public boolean hasVisible()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_VISIBLE));
    }

    /**
     * Valid only when each value is a literal typed XSD.BOOLEAN that getDtMappings accepts; the
     * first failure ends the check.
     */
    public boolean isVisibleValid()
    {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        boolean result = true;
        for(Element value : values)
        {
            if(!value.isLiteral())
                result = false;

            else if(!value.asLiteral().hasDatatype() || !(XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) || !getDtMappings().isValid(value.asLiteral()))
                result = false;

            if(!result)
                break;

        }

        return result;
    }

    /**
     * One LiteralRangeViolation per failing value, classified as not a literal, untyped, wrong
     * type, or bad lexical form, checked in that order.
     */
    public Collection<InvalidityReason> getVisibleInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        for(Element value : values)
        {
            if(!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE,value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));

            else
            {
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;

                else if(!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype())))
                    type = LiteralRangeViolationType.WRONG_TYPE;

                else if(!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                if(type!=null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE,value,XSD.BOOLEAN,type));

            }

        }

        return reasons;
    }

    /**
     * Replaces the image provider with one ContentHolder bean. Value, Label, TooltipText and
     * HoverProvider share the same ContentHolder type under their own properties.
     */
    public void setImageProvider(final ContentHolder pImageProvider)
    {
        removeTriples(R2bHelper.P_AZC_IMAGE_PROVIDER);
        getModel().add(newTriple(R2bHelper.P_AZC_IMAGE_PROVIDER,pImageProvider));
    }

    /**
     * Clears the property and adds each ContentHolder. An empty collection leaves no image
     * provider.
     */
    public void setImageProvider(final Collection<ContentHolder> pImageProvider)
    {
        removeImageProvider();
        for(ContentHolder aux : pImageProvider)
            addImageProvider(aux);

    }

    /**
     * Appends a ContentHolder without clearing.
     */
    public void addImageProvider(final ContentHolder pImageProvider)
    {
        getModel().add(newTriple(R2bHelper.P_AZC_IMAGE_PROVIDER,pImageProvider));
    }

    /**
     * Removes only the triple naming this ContentHolder.
     */
    public void removeImageProvider(final ContentHolder pImageProvider)
    {
        removeTriple(R2bHelper.P_AZC_IMAGE_PROVIDER,pImageProvider);
    }

    public void removeImageProvider()
    {
        removeTriples(R2bHelper.P_AZC_IMAGE_PROVIDER);
    }

    /**
     * Returns the providers typed as ContentHolder.
     */
    public Collection<ContentHolder> getImageProvider()
    {
        return getValues(ContentHolder.class,R2bHelper.P_AZC_IMAGE_PROVIDER);
    }

    /**
     * null when empty; otherwise the first provider from getImageProvider.
     */
    public ContentHolder getOneImageProvider()
    {
        final Collection<ContentHolder> all = getImageProvider();
        if(all.isEmpty())
            return null;

        return all.iterator().next();
    }

    /**
     * Presence check matching any object.
     */
    public boolean hasImageProvider()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_IMAGE_PROVIDER));
    }

    /**
     * Each value must resolve to a bean implementing ContentHolder. Null beans and lookup
     * exceptions are failures, and the first one stops the loop.
     */
    public boolean isImageProviderValid()
    {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_IMAGE_PROVIDER);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                final RdfBean aux = getSpace().get(value);
                if(aux!=null)
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());

                else
                    result = false;

            }

            catch(Exception ex)
            {
                result = false;
            }

            if(!result)
                break;

        }

        return result;
    }

    /**
     * Gathers one violation per failing provider, with types read before the lookup.
     */
    public Collection<InvalidityReason> getImageProviderInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_IMAGE_PROVIDER);
        for(Element value : values)
        {
            final Collection<Element> types = getModel().getTypes(value);
            try
            {
                final RdfBean aux = getSpace().get(value);
                if(aux!=null)
                {
                    if(!ContentHolder.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER,value,ContentHolder.class,types));

                }

                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER,value,ContentHolder.class,types));

            }

            catch(Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER,value,ContentHolder.class,types));
            }

        }

        return reasons;
    }

    /**
     * Replaces the ctrl-key handlers with one CtrlKeyEvent.
     */
    public void setOnCtrlKey(final CtrlKeyEvent pOnCtrlKey)
    {
        removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY,pOnCtrlKey));
    }

    /**
     * Clears the property, then adds each CtrlKeyEvent. An empty collection removes all of them.
     */
    public void setOnCtrlKey(final Collection<CtrlKeyEvent> pOnCtrlKey)
    {
        removeOnCtrlKey();
        for(CtrlKeyEvent aux : pOnCtrlKey)
            addOnCtrlKey(aux);

    }

    /**
     * Appends a ctrl-key handler.
     */
    public void addOnCtrlKey(final CtrlKeyEvent pOnCtrlKey)
    {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY,pOnCtrlKey));
    }

    /**
     * Removes only this handler.
     */
    public void removeOnCtrlKey(final CtrlKeyEvent pOnCtrlKey)
    {
        removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY,pOnCtrlKey);
    }

    public void removeOnCtrlKey()
    {
        removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
    }

    /**
     * Returns the handlers typed as CtrlKeyEvent.
     */
    public Collection<CtrlKeyEvent> getOnCtrlKey()
    {
        return getValues(CtrlKeyEvent.class,R2bHelper.P_CZE_ON_CTRL_KEY);
    }

    /**
     * null when there is none; otherwise the first handler in iteration order.
     */
    public CtrlKeyEvent getOneOnCtrlKey()
    {
        final Collection<CtrlKeyEvent> all = getOnCtrlKey();
        if(all.isEmpty())
            return null;

        return all.iterator().next();
    }

    /**
     * Presence of any handler, valid or not.
     */
    public boolean hasOnCtrlKey()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_CTRL_KEY));
    }

    /**
     * Each value must resolve to a non-null CtrlKeyEvent bean. Exceptions count as failures, and
     * the loop stops at the first failure.
     */
    public boolean isOnCtrlKeyValid()
    {
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                final RdfBean aux = getSpace().get(value);
                if(aux!=null)
                    result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());

                else
                    result = false;

            }

            catch(Exception ex)
            {
                result = false;
            }

            if(!result)
                break;

        }

        return result;
    }

    /**
     * One violation per failing ctrl-key handler, with no early exit.
     */
    public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
        for(Element value : values)
        {
            final Collection<Element> types = getModel().getTypes(value);
            try
            {
                final RdfBean aux = getSpace().get(value);
                if(aux!=null)
                {
                    if(!CtrlKeyEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY,value,CtrlKeyEvent.class,types));

                }

                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY,value,CtrlKeyEvent.class,types));

            }

            catch(Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY,value,CtrlKeyEvent.class,types));
            }

        }

        return reasons;
    }

    /**
     * Replaces the tooltip text with one ContentHolder bean. The text is held as a resource, not
     * as a string literal.
     */
    public void setTooltipText(final ContentHolder pTooltipText)
    {
        removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT,pTooltipText));
    }

    /**
     * Clears the property and adds each ContentHolder. An empty collection leaves no tooltip text.
     */
    public void setTooltipText(final Collection<ContentHolder> pTooltipText)
    {
        removeTooltipText();
        for(ContentHolder aux : pTooltipText)
            addTooltipText(aux);

    }

    /**
     * Appends another ContentHolder for the tooltip text.
     */
    public void addTooltipText(final ContentHolder pTooltipText)
    {
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT,pTooltipText));
    }

    /**
     * Removes only this ContentHolder.
     */
    public void removeTooltipText(final ContentHolder pTooltipText)
    {
        removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT,pTooltipText);
    }

    public void removeTooltipText()
    {
        removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
    }

    /**
     * Returns the tooltip text values typed as ContentHolder.
     */
    public Collection<ContentHolder> getTooltipText()
    {
        return getValues(ContentHolder.class,R2bHelper.P_AZC_TOOLTIP_TEXT);
    }

    /**
     * null when empty; otherwise the first value from getTooltipText.
     */
    public ContentHolder getOneTooltipText()
    {
        final Collection<ContentHolder> all = getTooltipText();
        if(all.isEmpty())
            return null;

        return all.iterator().next();
    }

    /**
     * Presence only.
     */
    public boolean hasTooltipText()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_TOOLTIP_TEXT));
    }

    /**
     * Each value must resolve to a ContentHolder bean. A string literal stored here fails, because
     * the lookup must return a bean of that interface.
     */
    public boolean isTooltipTextValid()
    {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                final RdfBean aux = getSpace().get(value);
                if(aux!=null)
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());

                else
                    result = false;

            }

            catch(Exception ex)
            {
                result = false;
            }

            if(!result)
                break;

        }

        return result;
    }

    /**
     * Reports every tooltip-text value that does not resolve to a ContentHolder.
     */
    public Collection<InvalidityReason> getTooltipTextInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
        for(Element value : values)
        {
            final Collection<Element> types = getModel().getTypes(value);
            try
            {
                final RdfBean aux = getSpace().get(value);
                if(aux!=null)
                {
                    if(!ContentHolder.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT,value,ContentHolder.class,types));

                }

                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT,value,ContentHolder.class,types));

            }

            catch(Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT,value,ContentHolder.class,types));
            }

        }

        return reasons;
    }

    /**
     * Replaces the mold with one XSD.STRING literal.
     */
    public void setMold(final String pMold)
    {
        removeTriples(R2bHelper.P_AZC_MOLD);
        getModel().add(newTriple(R2bHelper.P_AZC_MOLD,pMold,XSD.STRING));
    }

    /**
     * Clears, then adds each mold string. An empty collection leaves none.
     */
    public void setMold(final Collection<String> pMold)
    {
        removeMold();
        for(String aux : pMold)
            addMold(aux);

    }

    /**
     * Appends another XSD.STRING literal.
     */
    public void addMold(final String pMold)
    {
        getModel().add(newTriple(R2bHelper.P_AZC_MOLD,pMold,XSD.STRING));
    }

    /**
     * Removes the literal with this text typed XSD.STRING.
     */
    public void removeMold(final String pMold)
    {
        removeTriple(R2bHelper.P_AZC_MOLD,pMold,XSD.STRING);
    }

    public void removeMold()
    {
        removeTriples(R2bHelper.P_AZC_MOLD);
    }

    /**
     * Converts each literal value to a String, skipping non-literals. The HashSet merges equal
     * strings.
     */
    public Collection<String> getMold()
    {
        final Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
        final Collection<String> values = new HashSet<String>(literals.size());
        for(Element literal : literals)
            if(literal.isLiteral())
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));

        return values;
    }

    /**
     * Returns one mold chosen by hash order, or null when there is none.
     */
    public String getOneMold()
    {
        final Collection<String> all = getMold();
        if(all.isEmpty())
            return null;

        return all.iterator().next();
    }

    /**
     * True for any stored value, including values that getMold skips.
     */
    public boolean hasMold()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_MOLD));
    }

    /**
     * Each value must be a literal typed XSD.STRING that getDtMappings accepts; the first failure
     * ends the loop.
     */
    public boolean isMoldValid()
    {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
        boolean result = true;
        for(Element value : values)
        {
            if(!value.isLiteral())
                result = false;

            else if(!value.asLiteral().hasDatatype() || !(XSD.STRING.equals(value.asLiteral().getDatatype())) || !getDtMappings().isValid(value.asLiteral()))
                result = false;

            if(!result)
                break;

        }

        return result;
    }

    /**
     * Classifies each failing value once, in the fixed order not a literal, untyped, wrong type,
     * bad lexical form.
     */
    public Collection<InvalidityReason> getMoldInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
        for(Element value : values)
        {
            if(!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));

            else
            {
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;

                else if(!(XSD.STRING.equals(value.asLiteral().getDatatype())))
                    type = LiteralRangeViolationType.WRONG_TYPE;

                else if(!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                if(type!=null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD,value,XSD.STRING,type));

            }

        }

        return reasons;
    }

    /**
     * There is no add method for the parent, so through this class the property holds one
     * Container at a time. removeTriples clears the previous parent before the new one is added.
     */
    public void setParent(final Container pParent)
    {
        removeTriples(R2bHelper.P_UI_PARENT);
        getModel().add(newTriple(R2bHelper.P_UI_PARENT,pParent));
    }

    /**
     * Takes the first value from getValues(Container.class, ...) or null when the list is empty.
     * With more than one stored parent, the one returned depends on that collection's iteration
     * order.
     */
    public Container getParent()
    {
        final Collection<Container> values = getValues(Container.class,R2bHelper.P_UI_PARENT);
        return values.isEmpty() ? null : values.iterator().next();
    }

    /**
     * Detaches the bean from any parent by clearing the property.
     */
    public void removeParent()
    {
        removeTriples(R2bHelper.P_UI_PARENT);
    }

    /**
     * Presence check; it does not confirm that the value resolves to a Container.
     */
    public boolean hasParent()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_UI_PARENT));
    }

    /**
     * Each value must resolve to a bean implementing Container. An unresolved value or an
     * exception from the lookup counts as invalid.
     */
    public boolean isParentValid()
    {
        final Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                final RdfBean aux = getSpace().get(value);
                if(aux!=null)
                    result = Container.class.isAssignableFrom(aux.getClass());

                else
                    result = false;

            }

            catch(Exception ex)
            {
                result = false;
            }

            if(!result)
                break;

        }

        return result;
    }

    /**
     * Reports each parent value that fails to resolve to a Container, including every value if
     * several are stored.
     */
    public Collection<InvalidityReason> getParentInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
        for(Element value : values)
        {
            final Collection<Element> types = getModel().getTypes(value);
            try
            {
                final RdfBean aux = getSpace().get(value);
                if(aux!=null)
                {
                    if(!Container.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT,value,Container.class,types));

                }

                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT,value,Container.class,types));

            }

            catch(Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT,value,Container.class,types));
            }

        }

        return reasons;
    }

    /**
     * Replaces the sclass strings with one XSD.STRING literal. This is independent of Style and
     * StyleClass.
     */
    public void setSclass(final String pSclass)
    {
        removeTriples(R2bHelper.P_AZC_SCLASS);
        getModel().add(newTriple(R2bHelper.P_AZC_SCLASS,pSclass,XSD.STRING));
    }

    /**
     * Clears the property and adds each string. An empty collection leaves none.
     */
    public void setSclass(final Collection<String> pSclass)
    {
        removeSclass();
        for(String aux : pSclass)
            addSclass(aux);

    }

    /**
     * Appends another XSD.STRING literal.
     */
    public void addSclass(final String pSclass)
    {
        getModel().add(newTriple(R2bHelper.P_AZC_SCLASS,pSclass,XSD.STRING));
    }

    /**
     * Removes the literal with this text typed XSD.STRING.
     */
    public void removeSclass(final String pSclass)
    {
        removeTriple(R2bHelper.P_AZC_SCLASS,pSclass,XSD.STRING);
    }

    public void removeSclass()
    {
        removeTriples(R2bHelper.P_AZC_SCLASS);
    }

    /**
     * Keeps literal values only, converts them to strings, and collects them in a HashSet, so
     * duplicates merge and order is lost.
     */
    public Collection<String> getSclass()
    {
        final Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
        final Collection<String> values = new HashSet<String>(literals.size());
        for(Element literal : literals)
            if(literal.isLiteral())
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));

        return values;
    }

    /**
     * Returns one string by hash order, or null when empty.
     */
    public String getOneSclass()
    {
        final Collection<String> all = getSclass();
        if(all.isEmpty())
            return null;

        return all.iterator().next();
    }

    /**
     * True for any stored value.
     */
    public boolean hasSclass()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_SCLASS));
    }

    /**
     * Each value must be a literal typed XSD.STRING accepted by getDtMappings. An unset property
     * is valid.
     */
    public boolean isSclassValid()
    {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
        boolean result = true;
        for(Element value : values)
        {
            if(!value.isLiteral())
                result = false;

            else if(!value.asLiteral().hasDatatype() || !(XSD.STRING.equals(value.asLiteral().getDatatype())) || !getDtMappings().isValid(value.asLiteral()))
                result = false;

            if(!result)
                break;

        }

        return result;
    }

    /**
     * Records one violation type per failing value: NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or
     * WRONG_LEXICAL_REPRESENTATION, tested in that order.
     */
    public Collection<InvalidityReason> getSclassInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
        for(Element value : values)
        {
            if(!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));

            else
            {
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;

                else if(!(XSD.STRING.equals(value.asLiteral().getDatatype())))
                    type = LiteralRangeViolationType.WRONG_TYPE;

                else if(!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                if(type!=null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS,value,XSD.STRING,type));

            }

        }

        return reasons;
    }

    /**
     * Replaces the component value with one ContentHolder bean.
     */
    public void setValue(final ContentHolder pValue)
    {
        removeTriples(R2bHelper.P_AZC_VALUE);
        getModel().add(newTriple(R2bHelper.P_AZC_VALUE,pValue));
    }

    /**
     * Clears the value, then adds each ContentHolder. An empty collection leaves the component
     * without a value.
     */
    public void setValue(final Collection<ContentHolder> pValue)
    {
        removeValue();
        for(ContentHolder aux : pValue)
            addValue(aux);

    }

    /**
     * Appends a ContentHolder, so several values can be stored.
     */
    public void addValue(final ContentHolder pValue)
    {
        getModel().add(newTriple(R2bHelper.P_AZC_VALUE,pValue));
    }

    /**
     * Removes only the triple naming this ContentHolder.
     */
    public void removeValue(final ContentHolder pValue)
    {
        removeTriple(R2bHelper.P_AZC_VALUE,pValue);
    }

    public void removeValue()
    {
        removeTriples(R2bHelper.P_AZC_VALUE);
    }

    /**
     * Returns all stored values typed as ContentHolder. Despite the name, this returns a
     * collection, and getOneValue picks one of them.
     */
    public Collection<ContentHolder> getValue()
    {
        return getValues(ContentHolder.class,R2bHelper.P_AZC_VALUE);
    }

    /**
     * null when there is no value; otherwise the first from getValue's iteration.
     */
    public ContentHolder getOneValue()
    {
        final Collection<ContentHolder> all = getValue();
        if(all.isEmpty())
            return null;

        return all.iterator().next();
    }

    /**
     * Presence only; the value may still fail isValueValid.
     */
    public boolean hasValue()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_VALUE));
    }

    /**
     * Each value must resolve to a non-null ContentHolder bean. Failures and exceptions stop the
     * loop with false.
     */
    public boolean isValueValid()
    {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_VALUE);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                final RdfBean aux = getSpace().get(value);
                if(aux!=null)
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());

                else
                    result = false;

            }

            catch(Exception ex)
            {
                result = false;
            }

            if(!result)
                break;

        }

        return result;
    }

    /**
     * Lists one violation per failing value, with types captured before the lookup.
     */
    public Collection<InvalidityReason> getValueInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_VALUE);
        for(Element value : values)
        {
            final Collection<Element> types = getModel().getTypes(value);
            try
            {
                final RdfBean aux = getSpace().get(value);
                if(aux!=null)
                {
                    if(!ContentHolder.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALUE,value,ContentHolder.class,types));

                }

                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALUE,value,ContentHolder.class,types));

            }

            catch(Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALUE,value,ContentHolder.class,types));
            }

        }

        return reasons;
    }

    /**
     * Replaces the double-click handlers with one MouseEvent. This is separate from OnClick and
     * OnRightClick, which take the same type.
     */
    public void setOnDoubleClick(final MouseEvent pOnDoubleClick)
    {
        removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK,pOnDoubleClick));
    }

    /**
     * Clears the property, then adds each MouseEvent. An empty collection removes all double-click
     * handlers.
     */
    public void setOnDoubleClick(final Collection<MouseEvent> pOnDoubleClick)
    {
        removeOnDoubleClick();
        for(MouseEvent aux : pOnDoubleClick)
            addOnDoubleClick(aux);

    }

    /**
     * Appends a double-click handler.
     */
    public void addOnDoubleClick(final MouseEvent pOnDoubleClick)
    {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK,pOnDoubleClick));
    }

    /**
     * Removes only this handler.
     */
    public void removeOnDoubleClick(final MouseEvent pOnDoubleClick)
    {
        removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK,pOnDoubleClick);
    }

    public void removeOnDoubleClick()
    {
        removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

    /**
     * Returns the handlers typed as MouseEvent.
     */
    public Collection<MouseEvent> getOnDoubleClick()
    {
        return getValues(MouseEvent.class,R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

    /**
     * null when empty; otherwise the first handler in iteration order.
     */
    public MouseEvent getOneOnDoubleClick()
    {
        final Collection<MouseEvent> all = getOnDoubleClick();
        if(all.isEmpty())
            return null;

        return all.iterator().next();
    }

    /**
     * Presence check only.
     */
    public boolean hasOnDoubleClick()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_DOUBLE_CLICK));
    }

    /**
     * Each value must resolve to a bean implementing MouseEvent. A null bean or an exception makes
     * the result false at that value.
     */
    public boolean isOnDoubleClickValid()
    {
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                final RdfBean aux = getSpace().get(value);
                if(aux!=null)
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());

                else
                    result = false;

            }

            catch(Exception ex)
            {
                result = false;
            }

            if(!result)
                break;

        }

        return result;
    }

    /**
     * Reports every failing double-click handler rather than the first only.
     */
    public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        for(Element value : values)
        {
            final Collection<Element> types = getModel().getTypes(value);
            try
            {
                final RdfBean aux = getSpace().get(value);
                if(aux!=null)
                {
                    if(!MouseEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK,value,MouseEvent.class,types));

                }

                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK,value,MouseEvent.class,types));

            }

            catch(Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK,value,MouseEvent.class,types));
            }

        }

        return reasons;
    }

    /**
     * Replaces the hover provider with one ContentHolder bean.
     */
    public void setHoverProvider(final ContentHolder pHoverProvider)
    {
        removeTriples(R2bHelper.P_AZC_HOVER_PROVIDER);
        getModel().add(newTriple(R2bHelper.P_AZC_HOVER_PROVIDER,pHoverProvider));
    }

    /**
     * Clears, then adds each ContentHolder. An empty collection leaves no hover provider.
     */
    public void setHoverProvider(final Collection<ContentHolder> pHoverProvider)
    {
        removeHoverProvider();
        for(ContentHolder aux : pHoverProvider)
            addHoverProvider(aux);

    }

    /**
     * Appends another hover provider.
     */
    public void addHoverProvider(final ContentHolder pHoverProvider)
    {
        getModel().add(newTriple(R2bHelper.P_AZC_HOVER_PROVIDER,pHoverProvider));
    }

    /**
     * Removes only this ContentHolder.
     */
    public void removeHoverProvider(final ContentHolder pHoverProvider)
    {
        removeTriple(R2bHelper.P_AZC_HOVER_PROVIDER,pHoverProvider);
    }

    public void removeHoverProvider()
    {
        removeTriples(R2bHelper.P_AZC_HOVER_PROVIDER);
    }

    /**
     * Returns the providers typed as ContentHolder.
     */
    public Collection<ContentHolder> getHoverProvider()
    {
        return getValues(ContentHolder.class,R2bHelper.P_AZC_HOVER_PROVIDER);
    }

    /**
     * null when empty; otherwise the first provider in iteration order.
     */
    public ContentHolder getOneHoverProvider()
    {
        final Collection<ContentHolder> all = getHoverProvider();
        if(all.isEmpty())
            return null;

        return all.iterator().next();
    }

    /**
     * True for any stored value.
     */
    public boolean hasHoverProvider()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_HOVER_PROVIDER));
    }

    /**
     * Each value must resolve to a ContentHolder bean, and the first unresolved, mistyped or
     * throwing value ends the scan with false.
     */
    public boolean isHoverProviderValid()
    {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_HOVER_PROVIDER);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                final RdfBean aux = getSpace().get(value);
                if(aux!=null)
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());

                else
                    result = false;

            }

            catch(Exception ex)
            {
                result = false;
            }

            if(!result)
                break;

        }

        return result;
    }

    /**
     * One violation per failing hover provider, carrying the value's model types.
     */
    public Collection<InvalidityReason> getHoverProviderInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_HOVER_PROVIDER);
        for(Element value : values)
        {
            final Collection<Element> types = getModel().getTypes(value);
            try
            {
                final RdfBean aux = getSpace().get(value);
                if(aux!=null)
                {
                    if(!ContentHolder.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER,value,ContentHolder.class,types));

                }

                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER,value,ContentHolder.class,types));

            }

            catch(Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER,value,ContentHolder.class,types));
            }

        }

        return reasons;
    }

    /**
     * Replaces every user-defined property with one UserDefinedProperty bean. Calling this with
     * one entry therefore discards all others, whereas addUserDefinedProperty keeps them.
     */
    public void setUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty)
    {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,pUserDefinedProperty));
    }

    /**
     * Clears the property, then adds each entry. An empty collection removes every user-defined
     * property.
     */
    public void setUserDefinedProperty(final Collection<UserDefinedProperty> pUserDefinedProperty)
    {
        removeUserDefinedProperty();
        for(UserDefinedProperty aux : pUserDefinedProperty)
            addUserDefinedProperty(aux);

    }

    /**
     * Appends an entry, which is the way to hold several user-defined properties at once.
     */
    public void addUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty)
    {
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,pUserDefinedProperty));
    }

    /**
     * Removes only the triple naming this entry.
     */
    public void removeUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty)
    {
        removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,pUserDefinedProperty);
    }

    public void removeUserDefinedProperty()
    {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    /**
     * Returns all entries typed as UserDefinedProperty.
     */
    public Collection<UserDefinedProperty> getUserDefinedProperty()
    {
        return getValues(UserDefinedProperty.class,R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    /**
     * null when there is none; otherwise the first entry in iteration order.
     */
    public UserDefinedProperty getOneUserDefinedProperty()
    {
        final Collection<UserDefinedProperty> all = getUserDefinedProperty();
        if(all.isEmpty())
            return null;

        return all.iterator().next();
    }

    /**
     * Presence check only.
     */
    public boolean hasUserDefinedProperty()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }

    /**
     * Each entry must resolve to a bean implementing UserDefinedProperty. Null results and lookup
     * exceptions are failures, and the loop stops at the first one.
     */
    public boolean isUserDefinedPropertyValid()
    {
        final Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                final RdfBean aux = getSpace().get(value);
                if(aux!=null)
                    result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());

                else
                    result = false;

            }

            catch(Exception ex)
            {
                result = false;
            }

            if(!result)
                break;

        }

        return result;
    }

    /**
     * Reports every failing entry, with no early exit.
     */
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        for(Element value : values)
        {
            final Collection<Element> types = getModel().getTypes(value);
            try
            {
                final RdfBean aux = getSpace().get(value);
                if(aux!=null)
                {
                    if(!UserDefinedProperty.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY,value,UserDefinedProperty.class,types));

                }

                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY,value,UserDefinedProperty.class,types));

            }

            catch(Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY,value,UserDefinedProperty.class,types));
            }

        }

        return reasons;
    }

    /**
     * Replaces the top offset with one Measure bean.
     */
    public void setTop(final Measure pTop)
    {
        removeTriples(R2bHelper.P_AZC_TOP);
        getModel().add(newTriple(R2bHelper.P_AZC_TOP,pTop));
    }

    /**
     * Clears the property, then adds each Measure. An empty collection leaves no top offset.
     */
    public void setTop(final Collection<Measure> pTop)
    {
        removeTop();
        for(Measure aux : pTop)
            addTop(aux);

    }

    /**
     * Appends a Measure without clearing.
     */
    public void addTop(final Measure pTop)
    {
        getModel().add(newTriple(R2bHelper.P_AZC_TOP,pTop));
    }

    /**
     * Removes only this Measure.
     */
    public void removeTop(final Measure pTop)
    {
        removeTriple(R2bHelper.P_AZC_TOP,pTop);
    }

    public void removeTop()
    {
        removeTriples(R2bHelper.P_AZC_TOP);
    }

    /**
     * Returns the stored values typed as Measure.
     */
    public Collection<Measure> getTop()
    {
        return getValues(Measure.class,R2bHelper.P_AZC_TOP);
    }

    /**
     * null when empty; otherwise the first Measure from getTop.
     */
    public Measure getOneTop()
    {
        final Collection<Measure> all = getTop();
        if(all.isEmpty())
            return null;

        return all.iterator().next();
    }

    /**
     * Presence only.
     */
    public boolean hasTop()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_TOP));
    }

    /**
     * Each value must resolve to a non-null Measure bean, and the scan ends at the first failure.
     */
    public boolean isTopValid()
    {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                final RdfBean aux = getSpace().get(value);
                if(aux!=null)
                    result = Measure.class.isAssignableFrom(aux.getClass());

                else
                    result = false;

            }

            catch(Exception ex)
            {
                result = false;
            }

            if(!result)
                break;

        }

        return result;
    }

    /**
     * Reports every failing top value with its model types.
     */
    public Collection<InvalidityReason> getTopInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
        for(Element value : values)
        {
            final Collection<Element> types = getModel().getTypes(value);
            try
            {
                final RdfBean aux = getSpace().get(value);
                if(aux!=null)
                {
                    if(!Measure.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP,value,Measure.class,types));

                }

                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP,value,Measure.class,types));

            }

            catch(Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP,value,Measure.class,types));
            }

        }

        return reasons;
    }

    /**
     * Replaces the z-index with one XSD.INT literal.
     */
    public void setZIndex(final Integer pZIndex)
    {
        removeTriples(R2bHelper.P_AZC_Z_INDEX);
        getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX,pZIndex,XSD.INT));
    }

    /**
     * Clears, then adds each Integer. An empty collection leaves none.
     */
    public void setZIndex(final Collection<Integer> pZIndex)
    {
        removeZIndex();
        for(Integer aux : pZIndex)
            addZIndex(aux);

    }

    /**
     * Appends another XSD.INT literal.
     */
    public void addZIndex(final Integer pZIndex)
    {
        getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX,pZIndex,XSD.INT));
    }

    /**
     * Removes the literal with this number typed XSD.INT.
     */
    public void removeZIndex(final Integer pZIndex)
    {
        removeTriple(R2bHelper.P_AZC_Z_INDEX,pZIndex,XSD.INT);
    }

    public void removeZIndex()
    {
        removeTriples(R2bHelper.P_AZC_Z_INDEX);
    }

    /**
     * Converts literal values to Integers through getDtMappings, skipping non-literals. Equal
     * numbers merge in the HashSet.
     */
    public Collection<Integer> getZIndex()
    {
        final Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
        final Collection<Integer> values = new HashSet<Integer>(literals.size());
        for(Element literal : literals)
            if(literal.isLiteral())
                values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.INT));

        return values;
    }

    /**
     * Returns one Integer by HashSet iteration order, or null when there is none.
     */
    public Integer getOneZIndex()
    {
        final Collection<Integer> all = getZIndex();
        if(all.isEmpty())
            return null;

        return all.iterator().next();
    }

    /**
     * True even when only non-literal values are stored.
     */
    public boolean hasZIndex()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_Z_INDEX));
    }

    /**
     * Each value must be a literal typed XSD.INT that getDtMappings accepts. Example: an untyped
     * literal "5" fails at the datatype presence test.
     */
    public boolean isZIndexValid()
    {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
        boolean result = true;
        for(Element value : values)
        {
            if(!value.isLiteral())
                result = false;

            else if(!value.asLiteral().hasDatatype() || !(XSD.INT.equals(value.asLiteral().getDatatype())) || !getDtMappings().isValid(value.asLiteral()))
                result = false;

            if(!result)
                break;

        }

        return result;
    }

    /**
     * Records one violation type per failing value, tried in the order not a literal, untyped,
     * wrong type, bad lexical form.
     */
    public Collection<InvalidityReason> getZIndexInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
        for(Element value : values)
        {
            if(!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX,value,XSD.INT,LiteralRangeViolationType.NOT_A_LITERAL));

            else
            {
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;

                else if(!(XSD.INT.equals(value.asLiteral().getDatatype())))
                    type = LiteralRangeViolationType.WRONG_TYPE;

                else if(!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                if(type!=null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX,value,XSD.INT,type));

            }

        }

        return reasons;
    }

    /**
     * Single-valued checked flag. It clears earlier values and writes one XSD.BOOLEAN literal, and
     * there is no add method.
     */
    public void setChecked(final Boolean pChecked)
    {
        removeTriples(R2bHelper.P_AZC_CHECKED);
        getModel().add(newTriple(R2bHelper.P_AZC_CHECKED,pChecked,XSD.BOOLEAN));
    }

    /**
     * Returns null when unset, otherwise the converted Boolean. The stored value is read through
     * asLiteral directly, so it is expected to be a literal, which isCheckedValid tests.
     */
    public Boolean getChecked()
    {
        final Element aux = getValue(R2bHelper.P_AZC_CHECKED);
        return aux==null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
    }

    /**
     * Returns the flag to unset; getChecked then yields null, not FALSE.
     */
    public void removeChecked()
    {
        removeTriples(R2bHelper.P_AZC_CHECKED);
    }

    /**
     * Distinguishes unset from an explicit FALSE.
     */
    public boolean hasChecked()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_CHECKED));
    }

    /**
     * Valid only when each value is a literal typed XSD.BOOLEAN accepted by getDtMappings; the
     * first failure ends the check.
     */
    public boolean isCheckedValid()
    {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_CHECKED);
        boolean result = true;
        for(Element value : values)
        {
            if(!value.isLiteral())
                result = false;

            else if(!value.asLiteral().hasDatatype() || !(XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) || !getDtMappings().isValid(value.asLiteral()))
                result = false;

            if(!result)
                break;

        }

        return result;
    }

    /**
     * One violation per failing value, classified in the order not a literal, untyped, wrong type,
     * bad lexical form.
     */
    public Collection<InvalidityReason> getCheckedInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_CHECKED);
        for(Element value : values)
        {
            if(!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_CHECKED,value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));

            else
            {
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;

                else if(!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype())))
                    type = LiteralRangeViolationType.WRONG_TYPE;

                else if(!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                if(type!=null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_CHECKED,value,XSD.BOOLEAN,type));

            }

        }

        return reasons;
    }

    /**
     * Replaces the height with one Measure bean.
     */
    public void setHeight(final Measure pHeight)
    {
        removeTriples(R2bHelper.P_AZC_HEIGHT);
        getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT,pHeight));
    }

    /**
     * Clears the height, then adds each Measure. An empty collection leaves none.
     */
    public void setHeight(final Collection<Measure> pHeight)
    {
        removeHeight();
        for(Measure aux : pHeight)
            addHeight(aux);

    }

    /**
     * Appends a Measure, allowing several heights.
     */
    public void addHeight(final Measure pHeight)
    {
        getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT,pHeight));
    }

    /**
     * Removes only this Measure.
     */
    public void removeHeight(final Measure pHeight)
    {
        removeTriple(R2bHelper.P_AZC_HEIGHT,pHeight);
    }

    public void removeHeight()
    {
        removeTriples(R2bHelper.P_AZC_HEIGHT);
    }

    /**
     * Returns the heights typed as Measure.
     */
    public Collection<Measure> getHeight()
    {
        return getValues(Measure.class,R2bHelper.P_AZC_HEIGHT);
    }

    /**
     * null when empty; otherwise the first Measure from getHeight.
     */
    public Measure getOneHeight()
    {
        final Collection<Measure> all = getHeight();
        if(all.isEmpty())
            return null;

        return all.iterator().next();
    }

    /**
     * Presence only.
     */
    public boolean hasHeight()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_HEIGHT));
    }

    /**
     * Each value must resolve to a bean implementing Measure. Null beans or exceptions make it
     * invalid at that value.
     */
    public boolean isHeightValid()
    {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                final RdfBean aux = getSpace().get(value);
                if(aux!=null)
                    result = Measure.class.isAssignableFrom(aux.getClass());

                else
                    result = false;

            }

            catch(Exception ex)
            {
                result = false;
            }

            if(!result)
                break;

        }

        return result;
    }

    /**
     * Lists one violation per failing height value.
     */
    public Collection<InvalidityReason> getHeightInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
        for(Element value : values)
        {
            final Collection<Element> types = getModel().getTypes(value);
            try
            {
                final RdfBean aux = getSpace().get(value);
                if(aux!=null)
                {
                    if(!Measure.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT,value,Measure.class,types));

                }

                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT,value,Measure.class,types));

            }

            catch(Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT,value,Measure.class,types));
            }

        }

        return reasons;
    }

    /**
     * Replaces the check handlers with one CheckEvent. The uncheck handlers live under a separate
     * property with their own type.
     */
    public void setOnCheck(final CheckEvent pOnCheck)
    {
        removeTriples(R2bHelper.P_CZE_ON_CHECK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CHECK,pOnCheck));
    }

    /**
     * Clears the property, then adds each CheckEvent. An empty collection removes all check
     * handlers.
     */
    public void setOnCheck(final Collection<CheckEvent> pOnCheck)
    {
        removeOnCheck();
        for(CheckEvent aux : pOnCheck)
            addOnCheck(aux);

    }

    /**
     * Appends a check handler.
     */
    public void addOnCheck(final CheckEvent pOnCheck)
    {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CHECK,pOnCheck));
    }

    /**
     * Removes only this handler.
     */
    public void removeOnCheck(final CheckEvent pOnCheck)
    {
        removeTriple(R2bHelper.P_CZE_ON_CHECK,pOnCheck);
    }

    public void removeOnCheck()
    {
        removeTriples(R2bHelper.P_CZE_ON_CHECK);
    }

    /**
     * Returns the handlers typed as CheckEvent.
     */
    public Collection<CheckEvent> getOnCheck()
    {
        return getValues(CheckEvent.class,R2bHelper.P_CZE_ON_CHECK);
    }

    /**
     * null when empty; otherwise the first handler in iteration order.
     */
    public CheckEvent getOneOnCheck()
    {
        final Collection<CheckEvent> all = getOnCheck();
        if(all.isEmpty())
            return null;

        return all.iterator().next();
    }

    /**
     * Presence check only.
     */
    public boolean hasOnCheck()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_CHECK));
    }

    /**
     * Each value must resolve to a non-null CheckEvent bean, and an exception or mismatch stops
     * the loop with false.
     */
    public boolean isOnCheckValid()
    {
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CHECK);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                final RdfBean aux = getSpace().get(value);
                if(aux!=null)
                    result = CheckEvent.class.isAssignableFrom(aux.getClass());

                else
                    result = false;

            }

            catch(Exception ex)
            {
                result = false;
            }

            if(!result)
                break;

        }

        return result;
    }

    /**
     * Reports every failing check handler.
     */
    public Collection<InvalidityReason> getOnCheckInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CHECK);
        for(Element value : values)
        {
            final Collection<Element> types = getModel().getTypes(value);
            try
            {
                final RdfBean aux = getSpace().get(value);
                if(aux!=null)
                {
                    if(!CheckEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHECK,value,CheckEvent.class,types));

                }

                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHECK,value,CheckEvent.class,types));

            }

            catch(Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHECK,value,CheckEvent.class,types));
            }

        }

        return reasons;
    }

    /**
     * Replaces the label with one ContentHolder bean rather than a plain string literal.
     */
    public void setLabel(final ContentHolder pLabel)
    {
        removeTriples(R2bHelper.P_AZC_LABEL);
        getModel().add(newTriple(R2bHelper.P_AZC_LABEL,pLabel));
    }

    /**
     * Clears the label, then adds each ContentHolder. An empty collection leaves no label.
     */
    public void setLabel(final Collection<ContentHolder> pLabel)
    {
        removeLabel();
        for(ContentHolder aux : pLabel)
            addLabel(aux);

    }

    /**
     * Appends another label ContentHolder.
     */
    public void addLabel(final ContentHolder pLabel)
    {
        getModel().add(newTriple(R2bHelper.P_AZC_LABEL,pLabel));
    }

    /**
     * Removes only this ContentHolder.
     */
    public void removeLabel(final ContentHolder pLabel)
    {
        removeTriple(R2bHelper.P_AZC_LABEL,pLabel);
    }

    public void removeLabel()
    {
        removeTriples(R2bHelper.P_AZC_LABEL);
    }

    /**
     * Returns the labels typed as ContentHolder.
     */
    public Collection<ContentHolder> getLabel()
    {
        return getValues(ContentHolder.class,R2bHelper.P_AZC_LABEL);
    }

    /**
     * null when empty; otherwise the first label in iteration order.
     */
    public ContentHolder getOneLabel()
    {
        final Collection<ContentHolder> all = getLabel();
        if(all.isEmpty())
            return null;

        return all.iterator().next();
    }

    /**
     * Presence only.
     */
    public boolean hasLabel()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_LABEL));
    }

    /**
     * Each value must resolve to a ContentHolder bean. A literal string stored as a label fails
     * here, because the lookup must yield a bean.
     */
    public boolean isLabelValid()
    {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_LABEL);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                final RdfBean aux = getSpace().get(value);
                if(aux!=null)
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());

                else
                    result = false;

            }

            catch(Exception ex)
            {
                result = false;
            }

            if(!result)
                break;

        }

        return result;
    }

    /**
     * One violation per failing label value, with the types read first.
     */
    public Collection<InvalidityReason> getLabelInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_LABEL);
        for(Element value : values)
        {
            final Collection<Element> types = getModel().getTypes(value);
            try
            {
                final RdfBean aux = getSpace().get(value);
                if(aux!=null)
                {
                    if(!ContentHolder.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL,value,ContentHolder.class,types));

                }

                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL,value,ContentHolder.class,types));

            }

            catch(Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL,value,ContentHolder.class,types));
            }

        }

        return reasons;
    }

    /**
     * Replaces the size handlers with one SizeEvent.
     */
    public void setOnSize(final SizeEvent pOnSize)
    {
        removeTriples(R2bHelper.P_CZE_ON_SIZE);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE,pOnSize));
    }

    /**
     * Clears, then adds each SizeEvent. An empty collection removes all size handlers.
     */
    public void setOnSize(final Collection<SizeEvent> pOnSize)
    {
        removeOnSize();
        for(SizeEvent aux : pOnSize)
            addOnSize(aux);

    }

    /**
     * Appends a size handler.
     */
    public void addOnSize(final SizeEvent pOnSize)
    {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE,pOnSize));
    }

    /**
     * Removes only this handler.
     */
    public void removeOnSize(final SizeEvent pOnSize)
    {
        removeTriple(R2bHelper.P_CZE_ON_SIZE,pOnSize);
    }

    public void removeOnSize()
    {
        removeTriples(R2bHelper.P_CZE_ON_SIZE);
    }

    /**
     * Returns the handlers typed as SizeEvent.
     */
    public Collection<SizeEvent> getOnSize()
    {
        return getValues(SizeEvent.class,R2bHelper.P_CZE_ON_SIZE);
    }

    /**
     * null when empty; otherwise the first handler in iteration order.
     */
    public SizeEvent getOneOnSize()
    {
        final Collection<SizeEvent> all = getOnSize();
        if(all.isEmpty())
            return null;

        return all.iterator().next();
    }

    /**
     * Presence of any size handler.
     */
    public boolean hasOnSize()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_SIZE));
    }

    /**
     * Each value must resolve to a non-null SizeEvent bean; the first failure ends the scan.
     */
    public boolean isOnSizeValid()
    {
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                final RdfBean aux = getSpace().get(value);
                if(aux!=null)
                    result = SizeEvent.class.isAssignableFrom(aux.getClass());

                else
                    result = false;

            }

            catch(Exception ex)
            {
                result = false;
            }

            if(!result)
                break;

        }

        return result;
    }

    /**
     * Reports each failing size handler, without stopping early.
     */
    public Collection<InvalidityReason> getOnSizeInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
        for(Element value : values)
        {
            final Collection<Element> types = getModel().getTypes(value);
            try
            {
                final RdfBean aux = getSpace().get(value);
                if(aux!=null)
                {
                    if(!SizeEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE,value,SizeEvent.class,types));

                }

                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE,value,SizeEvent.class,types));

            }

            catch(Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE,value,SizeEvent.class,types));
            }

        }

        return reasons;
    }

    /**
     * Single-valued focus flag. It clears earlier values and writes one XSD.BOOLEAN literal.
     */
    public void setFocus(final Boolean pFocus)
    {
        removeTriples(R2bHelper.P_AZC_FOCUS);
        getModel().add(newTriple(R2bHelper.P_AZC_FOCUS,pFocus,XSD.BOOLEAN));
    }

    /**
     * null when unset, otherwise the converted Boolean. asLiteral is applied directly, so a
     * literal is expected, which isFocusValid checks.
     */
    public Boolean getFocus()
    {
        final Element aux = getValue(R2bHelper.P_AZC_FOCUS);
        return aux==null ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
    }

    /**
     * Returns the flag to unset, so getFocus yields null.
     */
    public void removeFocus()
    {
        removeTriples(R2bHelper.P_AZC_FOCUS);
    }

    /**
     * Tells an unset focus flag from an explicit FALSE.
     */
    public boolean hasFocus()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_FOCUS));
    }

    /**
     * Passes only literals typed XSD.BOOLEAN that getDtMappings accepts; the first failing value
     * decides the result.
     */
    public boolean isFocusValid()
    {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
        boolean result = true;
        for(Element value : values)
        {
            if(!value.isLiteral())
                result = false;

            else if(!value.asLiteral().hasDatatype() || !(XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) || !getDtMappings().isValid(value.asLiteral()))
                result = false;

            if(!result)
                break;

        }

        return result;
    }

    /**
     * Classifies each failing value as not a literal, untyped, wrongly typed or lexically bad,
     * checked in that order.
     */
    public Collection<InvalidityReason> getFocusInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
        for(Element value : values)
        {
            if(!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS,value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));

            else
            {
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;

                else if(!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype())))
                    type = LiteralRangeViolationType.WRONG_TYPE;

                else if(!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                if(type!=null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS,value,XSD.BOOLEAN,type));

            }

        }

        return reasons;
    }

    /**
     * Replaces the click handlers with one MouseEvent, leaving double-click and right-click
     * handlers untouched.
     */
    public void setOnClick(final MouseEvent pOnClick)
    {
        removeTriples(R2bHelper.P_CZE_ON_CLICK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK,pOnClick));
    }

    /**
     * Clears, then adds each MouseEvent. An empty collection removes all click handlers.
     */
    public void setOnClick(final Collection<MouseEvent> pOnClick)
    {
        removeOnClick();
        for(MouseEvent aux : pOnClick)
            addOnClick(aux);

    }

    /**
     * Appends a click handler.
     */
    public void addOnClick(final MouseEvent pOnClick)
    {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK,pOnClick));
    }

    /**
     * Removes only this handler.
     */
    public void removeOnClick(final MouseEvent pOnClick)
    {
        removeTriple(R2bHelper.P_CZE_ON_CLICK,pOnClick);
    }

    public void removeOnClick()
    {
        removeTriples(R2bHelper.P_CZE_ON_CLICK);
    }

    /**
     * Returns the click handlers typed as MouseEvent.
     */
    public Collection<MouseEvent> getOnClick()
    {
        return getValues(MouseEvent.class,R2bHelper.P_CZE_ON_CLICK);
    }

    /**
     * null when empty; otherwise the first handler in iteration order.
     */
    public MouseEvent getOneOnClick()
    {
        final Collection<MouseEvent> all = getOnClick();
        if(all.isEmpty())
            return null;

        return all.iterator().next();
    }

    /**
     * Presence check only.
     */
    public boolean hasOnClick()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_CLICK));
    }

    /**
     * Each value must resolve to a MouseEvent bean. Null beans and exceptions count as failures,
     * and the loop stops at the first one.
     */
    public boolean isOnClickValid()
    {
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                final RdfBean aux = getSpace().get(value);
                if(aux!=null)
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());

                else
                    result = false;

            }

            catch(Exception ex)
            {
                result = false;
            }

            if(!result)
                break;

        }

        return result;
    }

    /**
     * Reports every failing click handler with its model types.
     */
    public Collection<InvalidityReason> getOnClickInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
        for(Element value : values)
        {
            final Collection<Element> types = getModel().getTypes(value);
            try
            {
                final RdfBean aux = getSpace().get(value);
                if(aux!=null)
                {
                    if(!MouseEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK,value,MouseEvent.class,types));

                }

                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK,value,MouseEvent.class,types));

            }

            catch(Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK,value,MouseEvent.class,types));
            }

        }

        return reasons;
    }

    /**
     * Replaces the drop handlers with one DropEvent.
     */
    public void setOnDrop(final DropEvent pOnDrop)
    {
        removeTriples(R2bHelper.P_CZE_ON_DROP);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP,pOnDrop));
    }

    /**
     * Clears, then adds each DropEvent. An empty collection removes all drop handlers.
     */
    public void setOnDrop(final Collection<DropEvent> pOnDrop)
    {
        removeOnDrop();
        for(DropEvent aux : pOnDrop)
            addOnDrop(aux);

    }

    /**
     * Appends a drop handler.
     */
    public void addOnDrop(final DropEvent pOnDrop)
    {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP,pOnDrop));
    }

    /**
     * Removes only this handler.
     */
    public void removeOnDrop(final DropEvent pOnDrop)
    {
        removeTriple(R2bHelper.P_CZE_ON_DROP,pOnDrop);
    }

    public void removeOnDrop()
    {
        removeTriples(R2bHelper.P_CZE_ON_DROP);
    }

    /**
     * Returns the handlers typed as DropEvent.
     */
    public Collection<DropEvent> getOnDrop()
    {
        return getValues(DropEvent.class,R2bHelper.P_CZE_ON_DROP);
    }

    /**
     * null when empty; otherwise the first handler in iteration order.
     */
    public DropEvent getOneOnDrop()
    {
        final Collection<DropEvent> all = getOnDrop();
        if(all.isEmpty())
            return null;

        return all.iterator().next();
    }

    /**
     * Presence only.
     */
    public boolean hasOnDrop()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_CZE_ON_DROP));
    }

    /**
     * Each value must resolve to a non-null DropEvent bean; a mismatch or exception ends the loop
     * with false.
     */
    public boolean isOnDropValid()
    {
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
        boolean result = true;
        for(Element value : values)
        {
            try
            {
                final RdfBean aux = getSpace().get(value);
                if(aux!=null)
                    result = DropEvent.class.isAssignableFrom(aux.getClass());

                else
                    result = false;

            }

            catch(Exception ex)
            {
                result = false;
            }

            if(!result)
                break;

        }

        return result;
    }

    /**
     * One violation per failing drop handler, with no early exit.
     */
    public Collection<InvalidityReason> getOnDropInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
        for(Element value : values)
        {
            final Collection<Element> types = getModel().getTypes(value);
            try
            {
                final RdfBean aux = getSpace().get(value);
                if(aux!=null)
                {
                    if(!DropEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP,value,DropEvent.class,types));

                }

                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP,value,DropEvent.class,types));

            }

            catch(Exception ex)
            {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP,value,DropEvent.class,types));
            }

        }

        return reasons;
    }

    /**
     * Replaces the horizontal flex values with one XSD.INT literal.
     */
    public void setHflex(final Integer pHflex)
    {
        removeTriples(R2bHelper.P_AZC_HFLEX);
        getModel().add(newTriple(R2bHelper.P_AZC_HFLEX,pHflex,XSD.INT));
    }

    /**
     * Clears, then adds each Integer. An empty collection leaves none.
     */
    public void setHflex(final Collection<Integer> pHflex)
    {
        removeHflex();
        for(Integer aux : pHflex)
            addHflex(aux);

    }

    /**
     * Appends another XSD.INT literal.
     */
    public void addHflex(final Integer pHflex)
    {
        getModel().add(newTriple(R2bHelper.P_AZC_HFLEX,pHflex,XSD.INT));
    }

    /**
     * Removes the literal with this number typed XSD.INT.
     */
    public void removeHflex(final Integer pHflex)
    {
        removeTriple(R2bHelper.P_AZC_HFLEX,pHflex,XSD.INT);
    }

    public void removeHflex()
    {
        removeTriples(R2bHelper.P_AZC_HFLEX);
    }

    /**
     * Converts literal values to Integers, skipping non-literals; equal numbers merge in the
     * HashSet.
     */
    public Collection<Integer> getHflex()
    {
        final Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
        final Collection<Integer> values = new HashSet<Integer>(literals.size());
        for(Element literal : literals)
            if(literal.isLiteral())
                values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.INT));

        return values;
    }

    /**
     * Returns one Integer by hash order, or null when there is none.
     */
    public Integer getOneHflex()
    {
        final Collection<Integer> all = getHflex();
        if(all.isEmpty())
            return null;

        return all.iterator().next();
    }

    /**
     * True for any stored value, literal or not.
     */
    public boolean hasHflex()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_HFLEX));
    }

    /**
     * Each value must be a literal typed XSD.INT accepted by getDtMappings. The first failure
     * stops the loop, and an empty property is valid.
     */
    public boolean isHflexValid()
    {
        final Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
        boolean result = true;
        for(Element value : values)
        {
            if(!value.isLiteral())
                result = false;

            else if(!value.asLiteral().hasDatatype() || !(XSD.INT.equals(value.asLiteral().getDatatype())) || !getDtMappings().isValid(value.asLiteral()))
                result = false;

            if(!result)
                break;

        }

        return result;
    }

    /**
     * Records one violation per failing value, with types tested in the order not a literal,
     * untyped, wrong type, bad lexical form.
     */
    public Collection<InvalidityReason> getHflexInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
        for(Element value : values)
        {
            if(!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX,value,XSD.INT,LiteralRangeViolationType.NOT_A_LITERAL));

            else
            {
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;

                else if(!(XSD.INT.equals(value.asLiteral().getDatatype())))
                    type = LiteralRangeViolationType.WRONG_TYPE;

                else if(!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                if(type!=null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX,value,XSD.INT,type));

            }

        }

        return reasons;
    }

    /**
     * Replaces every description with one XSD.STRING literal.
     */
    public void setDescription(final String pDescription)
    {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription,XSD.STRING));
    }

    /**
     * Clears, then adds each string. An empty collection leaves no description.
     */
    public void setDescription(final Collection<String> pDescription)
    {
        removeDescription();
        for(String aux : pDescription)
            addDescription(aux);

    }

    /**
     * Appends another description literal.
     */
    public void addDescription(final String pDescription)
    {
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription,XSD.STRING));
    }

    /**
     * Removes the literal with this text typed XSD.STRING.
     */
    public void removeDescription(final String pDescription)
    {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription,XSD.STRING);
    }

    public void removeDescription()
    {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    /**
     * Converts literal values to strings in a HashSet, so duplicates merge and non-literals are
     * dropped.
     */
    public Collection<String> getDescription()
    {
        final Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        final Collection<String> values = new HashSet<String>(literals.size());
        for(Element literal : literals)
            if(literal.isLiteral())
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));

        return values;
    }

    /**
     * Returns one description by hash order, or null when there is none.
     */
    public String getOneDescription()
    {
        final Collection<String> all = getDescription();
        if(all.isEmpty())
            return null;

        return all.iterator().next();
    }

    /**
     * True for any stored value.
     */
    public boolean hasDescription()
    {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_COMMONS_DESCRIPTION));
    }

    /**
     * Each value must be a literal typed XSD.STRING that getDtMappings accepts; the first failure
     * ends the scan.
     */
    public boolean isDescriptionValid()
    {
        final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for(Element value : values)
        {
            if(!value.isLiteral())
                result = false;

            else if(!value.asLiteral().hasDatatype() || !(XSD.STRING.equals(value.asLiteral().getDatatype())) || !getDtMappings().isValid(value.asLiteral()))
                result = false;

            if(!result)
                break;

        }

        return result;
    }

    /**
     * Classifies each failing description once, in the fixed order not a literal, untyped, wrong
     * type, bad lexical form.
     */
    public Collection<InvalidityReason> getDescriptionInvalidityReasons()
    {
        final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        final Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for(Element value : values)
        {
            if(!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));

            else
            {
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;

                else if(!(XSD.STRING.equals(value.asLiteral().getDatatype())))
                    type = LiteralRangeViolationType.WRONG_TYPE;

                else if(!getDtMappings().isValid(value.asLiteral()))
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

                if(type!=null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION,value,XSD.STRING,type));

            }

        }

        return reasons;
    }

    /**
     * Reports no properties as restricted for this bean. The returned empty set is immutable, so
     * callers cannot add entries to it.
     */
    protected Collection<URIRef> getRestrictedProperties()
    {
        return Collections.emptySet();
    }

    /**
     * Chains every per-property check with &&, so evaluation stops at the first invalid property
     * and later properties are not resolved at all. A bean with no stored values is valid, because
     * each check returns true on an empty property.
     */
    public boolean isValid()
    {
        return isOnUnckeckValid() && isStyleValid() && isOnRightClickValid() && isContextValid() && isOnOKValid() && isDisabledValid() && isTabindexValid() && isPopupValid() && isNullValueRepresentationValid() && isSetValueBeforeEventValid() && isLeftValid() && isOnMoveValid() && isDraggableValid() && isVflexValid() && isNameValid() && isOnCancelValid() && isStyleClassValid() && isTooltipValid() && isWidthValid() && isVisibleValid() && isImageProviderValid() && isOnCtrlKeyValid() && isTooltipTextValid() && isMoldValid() && isParentValid() && isSclassValid() && isValueValid() && isOnDoubleClickValid() && isHoverProviderValid() && isUserDefinedPropertyValid() && isTopValid() && isZIndexValid() && isCheckedValid() && isHeightValid() && isOnCheckValid() && isLabelValid() && isOnSizeValid() && isFocusValid() && isOnClickValid() && isOnDropValid() && isHflexValid() && isDescriptionValid();
    }

    /**
     * Covers the same properties in the same order as isValid, but calls every reason collector,
     * so the result lists all problems across all properties. It costs a full lookup of every
     * value, whereas isValid can stop early.
     */
    public Validity getValidity()
    {
        // A fresh Validity per call; reasons from earlier calls never carry over.
        final Validity validity = new Validity();
        // Each block copies one property's reasons into the shared Validity. The order of the
        // blocks only affects the order in which reasons are added.
        for(InvalidityReason reason : getOnUnckeckInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getStyleInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getOnRightClickInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getContextInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getOnOKInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getDisabledInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getTabindexInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getPopupInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getNullValueRepresentationInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getSetValueBeforeEventInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getLeftInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getOnMoveInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getDraggableInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getVflexInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getNameInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getOnCancelInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getStyleClassInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getTooltipInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getWidthInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getVisibleInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getImageProviderInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getOnCtrlKeyInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getTooltipTextInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getMoldInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getParentInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getSclassInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getValueInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getOnDoubleClickInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getHoverProviderInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getUserDefinedPropertyInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getTopInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getZIndexInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getCheckedInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getHeightInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getOnCheckInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getLabelInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getOnSizeInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getFocusInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getOnClickInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getOnDropInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getHflexInvalidityReasons())
            validity.addInvalidityReason(reason);

        for(InvalidityReason reason : getDescriptionInvalidityReasons())
            validity.addInvalidityReason(reason);

        return validity;
    }

}
