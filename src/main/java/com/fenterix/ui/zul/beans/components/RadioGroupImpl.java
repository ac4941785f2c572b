/*
 * Maps a radio-group UI component onto RDF triples. Every property lives in the bean's model as
 * triples whose subject is this bean's identity and whose predicate is one of the R2bHelper
 * property constants, so the class itself keeps no Java state beyond two static type constants.
 * Literal properties (strings, ints, booleans) are written through newTriple with an XSD datatype
 * and read back through getDtMappings().toJava, while object properties store links to other beans
 * and are read through getValues with a target class. For each property the single-value setter
 * clears old triples before writing, add only appends, and the paired isXValid and
 * getXInvalidityReasons methods test the same conditions. isValid joins all per-property checks
 * with short-circuit AND, whereas getValidity runs every reason collector and pools what they
 * find.
 */
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Children;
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
 * Concrete radio-group bean; getModel, getIdentity, getSpace and getDtMappings are not declared
 * here and come from the supertypes, and every accessor below is built from those calls plus
 * newTriple, removeTriple, removeTriples, getValue and getValues.
 */
public class RadioGroupImpl
    extends AbstractRdfBean
    implements RadioGroup
{


    /**
     * The 24 RDF classes this bean answers to, from the radio-group class through generic
     * component, container, child and listener classes; the unmodifiable wrapper means the shared
     * static set cannot be altered by anyone holding the reference from getAssociatedTypes.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet(Arrays.asList(new URIRef[]{
        R2bHelper.C_CZC_RADIO_GROUP,
        R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT,
        R2bHelper.C_CZE_OK_CANCEL_LISTENER,
        R2bHelper.C_UI_COMPONENT,
        R2bHelper.C_CZE_MOUSE_FULL_LISTENER,
        R2bHelper.C_AZC_ORIENTABLE_COMPONENT,
        R2bHelper.C_CZE_MOUSE_LISTENER,
        R2bHelper.C_AZC_ANY_GROUP_CHILD,
        R2bHelper.C_AZC_VALUE_COMPONENT,
        R2bHelper.C_AZC_ITEM_COUNT_PROVIDER,
        R2bHelper.C_CZE_SIZE_DETECTOR,
        R2bHelper.C_CZC_ABSTRACT_RADIO_GROUP,
        R2bHelper.C_AZC_ABSTRACT_COMPONENT,
        R2bHelper.C_CZE_MOVE_LISTENER,
        R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER,
        R2bHelper.C_CZE_CLICK_LISTENER,
        R2bHelper.C_COMMONS_HAS_NAME,
        R2bHelper.C_AZC_ZUL_COMPONENT,
        R2bHelper.C_UI_CHILD,
        R2bHelper.C_UI_CONTAINER,
        R2bHelper.C_CZE_DROP_LISTENER,
        R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER,
        R2bHelper.C_AZC_HTML_BASED_COMPONENT,
        R2bHelper.C_COMMONS_HAS_DESCRIPTION
    })));
    /**
     * The type reported by getOneAssociatedType; it is also one of the entries in
     * ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_RADIO_GROUP;

    /**
     * Delegates entirely to the superclass, which receives both the space and the identity that
     * every triple below uses as its subject.
     */
    public RadioGroupImpl(RdfBeanSpace pBeanSpace,Element pIdentity)
    {
        super(pBeanSpace,pIdentity);
    }

    /**
     * Variant without an identity argument; whatever identity the superclass assigns is what
     * getIdentity returns to all accessors afterwards.
     */
    public RadioGroupImpl(RdfBeanSpace pBeanSpace)
    {
        super(pBeanSpace);
    }

    /**
     * Returns the same shared unmodifiable instance on each call rather than a copy, so no caller
     * can add a type to it.
     */
    public Set<URIRef> getAssociatedTypes()
    {
        return ASSOCIATED_TYPES;
    }

    /**
     * Always the radio-group class constant, regardless of which constructor built the bean.
     */
    public URIRef getOneAssociatedType()
    {
        return ONE_ASSOCIATED_TYPE;
    }

    @Override
    public void setStyle(String pStyle)
    {
        // Clearing every existing style triple first turns this into a replace, unlike addStyle
        // which appends.
        this.removeTriples(R2bHelper.P_AZC_STYLE);
        // Stored as a literal typed XSD.STRING, the same datatype that isStyleValid and
        // getStyleInvalidityReasons later demand.
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_AZC_STYLE,pStyle,XSD.STRING)});
    }

    @Override
    public void setStyle(Collection<String> pStyle)
    {
        // Clearing before the loop means an empty collection leaves the bean with no style at all;
        // a null collection throws at the loop after the old values are already removed.
        this.removeStyle();
        for(String aux:pStyle)
        {
            // Each element goes through addStyle, so bulk and single writes produce identically
            // typed literals.
            this.addStyle(aux);
        }
    }

    @Override
    public void addStyle(String pStyle)
    {
        // Appends without clearing, so repeated calls accumulate style values; whether an
        // identical triple ends up stored twice is decided by the model.
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_AZC_STYLE,pStyle,XSD.STRING)});
    }

    @Override
    public void removeStyle(String pStyle)
    {
        // The datatype is passed with the text so the removal targets the same typed literal that
        // addStyle and setStyle create.
        this.removeTriple(R2bHelper.P_AZC_STYLE,pStyle,XSD.STRING);
    }

    @Override
    public void removeStyle()
    {
        // Also used by setStyle(Collection) to empty the property before re-adding.
        this.removeTriples(R2bHelper.P_AZC_STYLE);
    }

    @Override
    public Collection<String> getStyle()
    {
        // Raw elements from the model, which can include non-literal values written by other code;
        // those are filtered out below.
        Collection<Element> literals=this.getValues(R2bHelper.P_AZC_STYLE);
        // A HashSet presized to the raw count: values that convert to equal strings appear once,
        // and iteration order carries no meaning.
        Collection<String> values=new HashSet<String>(literals.size());

        for(Element literal:literals)
        {
            // Non-literals are skipped silently here; they surface only through isStyleValid and
            // getStyleInvalidityReasons.
            if(literal.isLiteral())
            {
                // toJava is asked for XSD.STRING explicitly rather than the literal's own
                // datatype, and the String cast relies on that conversion.
                values.add(
                    (String)this.getDtMappings().toJava(
                        literal.asLiteral().getValue(),XSD.STRING));
            }
        }

        return values;
    }

    @Override
    public String getOneStyle()
    {
        // Builds the whole set and takes its first element, so with several styles the one
        // returned follows HashSet iteration order, not insertion order.
        Collection<String> all=this.getStyle();

        // No style triples, or only non-literal ones, give null rather than an exception, because
        // getStyle drops non-literals before this check.
        if(all.isEmpty())
        {
            return null;
        }

        return all.iterator().next();
    }

    @Override
    public boolean hasStyle()
    {
        // Matches any triple with this subject and predicate, so it can be true while getStyle is
        // empty, for example when every stored value is a non-literal.
        return this.getModel().contains(
            MutablePattern.newSP(this.getIdentity(),R2bHelper.P_AZC_STYLE));
    }

    @Override
    public boolean isStyleValid()
    {
        Collection<Element> values=this.getValues(R2bHelper.P_AZC_STYLE);

        // Starts true, so a bean with no style triples at all counts as valid for this property.
        boolean result=true;

        for(Element value:values)
        {
            // A resource in place of a literal fails immediately, before any datatype test.
            if(!(value.isLiteral()))
            {
                result=false;
            }

            else if(!(value.asLiteral().hasDatatype()) || !(XSD.STRING.equals(value.asLiteral().getDatatype())) || !(this.getDtMappings().isValid(value.asLiteral())))
            {
                // Reached when the literal has no datatype, has a datatype other than XSD.STRING,
                // or has text the datatype mappings reject; the three tests short-circuit in that
                // order.
                result=false;
            }

            // Stops at the first bad value, since one failure already decides the result.
            if(!(result))
            {
                break;
            }
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getStyleInvalidityReasons()
    {
        // Unlike isStyleValid, this walks every value and records a reason for each bad one
        // instead of stopping at the first.
        Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);

        Collection<Element> values=this.getValues(R2bHelper.P_AZC_STYLE);

        for(Element value:values)
        {
            if(!(value.isLiteral()))
            {
                // A non-literal value gets NOT_A_LITERAL with XSD.STRING recorded as the expected
                // range.
                reasons.add(
                    new LiteralRangeViolation(
                        R2bHelper.P_AZC_STYLE,
                        value,
                        XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));

                // The remaining tests all go through asLiteral, so only literals are allowed past
                // this point.
                continue;
            }

            // null means no violation yet; the chain below sets at most one type, the first test
            // that fails.
            LiteralRangeViolationType type=null;

            if(!(value.asLiteral().hasDatatype()))
            {
                // Example: an untyped literal such as "red" stops here as NO_TYPE, and its text is
                // never checked against the mappings.
                type=LiteralRangeViolationType.NO_TYPE;
            }

            else if(!(XSD.STRING.equals(value.asLiteral().getDatatype())))
            {
                // Example: a literal typed XSD.INT under the style predicate becomes WRONG_TYPE;
                // its lexical form is not examined.
                type=LiteralRangeViolationType.WRONG_TYPE;
            }

            else if(!(this.getDtMappings().isValid(value.asLiteral())))
            {
                // Only a literal correctly typed XSD.STRING whose lexical form the mappings reject
                // reaches this case.
                type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }

            // Values that pass all three tests add nothing, so a fully valid property yields an
            // empty collection.
            if(type!=null)
            {
                reasons.add(
                    new LiteralRangeViolation(
                        R2bHelper.P_AZC_STYLE,
                        value,
                        XSD.STRING,
                        type));
            }
        }

        return reasons;
    }

    @Override
    public void setOnRightClick(MouseEvent pOnRightClick)
    {
        // Object-valued form of the replace pattern: every right-click link is cleared first.
        this.removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        // The link triple is built without a datatype argument because its object is another bean,
        // not a literal.
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK,pOnRightClick)});
    }

    @Override
    public void setOnRightClick(Collection<MouseEvent> pOnRightClick)
    {
        // Clear-then-append: an empty collection removes all right-click handlers, and each
        // element is then added through addOnRightClick.
        this.removeOnRightClick();
        for(MouseEvent aux:pOnRightClick)
        {
            this.addOnRightClick(aux);
        }
    }

    @Override
    public void addOnRightClick(MouseEvent pOnRightClick)
    {
        // Appends another handler link, so several right-click events can coexist on the bean.
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK,pOnRightClick)});
    }

    @Override
    public void removeOnRightClick(MouseEvent pOnRightClick)
    {
        // Removes only the link to this particular event bean; other right-click handlers stay.
        this.removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK,pOnRightClick);
    }

    @Override
    public void removeOnRightClick()
    {
        // Also the clearing step inside setOnRightClick(Collection).
        this.removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

    @Override
    public Collection<MouseEvent> getOnRightClick()
    {
        // Conversion is delegated to getValues with the target class, so no datatype mapping
        // happens here, unlike the literal getters.
        return this.getValues(MouseEvent.class,R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

    @Override
    public MouseEvent getOneOnRightClick()
    {
        // Whichever handler the collection's iterator yields first; an empty collection gives
        // null.
        Collection<MouseEvent> all=this.getOnRightClick();

        if(all.isEmpty())
        {
            return null;
        }

        return all.iterator().next();
    }

    @Override
    public boolean hasOnRightClick()
    {
        // A pattern match on subject and predicate only, so it reports a link even when the linked
        // element does not resolve to a MouseEvent.
        return this.getModel().contains(
            MutablePattern.newSP(this.getIdentity(),R2bHelper.P_CZE_ON_RIGHT_CLICK));
    }

    @Override
    public boolean isOnRightClickValid()
    {
        Collection<Element> values=this.getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);

        // true when there are no links; each pass overwrites result, and only the break below
        // keeps a false from being replaced.
        boolean result=true;

        for(Element value:values)
        {
            try
            {
                // Resolves the linked element to its bean in the same space; a lookup that returns
                // null or throws counts as a failure.
                RdfBean aux=this.getSpace().get(value);

                if(aux!=null)
                {
                    // Checks the runtime class of the resolved bean, so any implementation of
                    // MouseEvent passes.
                    result=MouseEvent.class.isAssignableFrom(aux.getClass());
                }

                else
                {
                    // A link with no bean in the space fails.
                    result=false;
                }
            }

            catch(Exception ex)
            {
                // Any exception from the lookup becomes a failed check instead of reaching the
                // caller.
                result=false;
            }

            // Without this break a later valid handler would overwrite an earlier false with true.
            if(!(result))
            {
                break;
            }
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnRightClickInvalidityReasons()
    {
        // Collects a reason for every offending link rather than stopping at the first, so
        // getValidity can report them all.
        Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);

        Collection<Element> values=this.getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);

        for(Element value:values)
        {
            // The element's RDF types are read before the lookup, so they are available for the
            // violation even when the lookup throws.
            Collection<Element> types=this.getModel().getTypes(value);

            try
            {
                RdfBean aux=this.getSpace().get(value);

                if(aux!=null)
                {
                    // Example: a Measure bean linked under the right-click predicate resolves,
                    // fails the MouseEvent test, and adds one violation carrying its model types.
                    if(!(MouseEvent.class.isAssignableFrom(aux.getClass())))
                    {
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_CZE_ON_RIGHT_CLICK,
                                value,
                                MouseEvent.class,
                                types));
                    }
                }

                else
                {
                    // An unresolvable link is reported with the same kind of violation as a class
                    // mismatch.
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_RIGHT_CLICK,
                            value,
                            MouseEvent.class,
                            types));
                }
            }

            catch(Exception ex)
            {
                // A thrown lookup is recorded and the loop continues, so one bad link does not
                // hide problems in the others.
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_RIGHT_CLICK,
                        value,
                        MouseEvent.class,
                        types));
            }
        }

        return reasons;
    }

    @Override
    public void setContext(PopupComponent pContext)
    {
        // Replaces every context link with a single PopupComponent reference.
        this.removeTriples(R2bHelper.P_AZC_CONTEXT);
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_AZC_CONTEXT,pContext)});
    }

    @Override
    public void setContext(Collection<PopupComponent> pContext)
    {
        // After the loop the context links are exactly those added here, none of the earlier ones.
        this.removeContext();
        for(PopupComponent aux:pContext)
        {
            this.addContext(aux);
        }
    }

    @Override
    public void addContext(PopupComponent pContext)
    {
        // Adds a link without touching existing ones, so the property can hold several popups.
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_AZC_CONTEXT,pContext)});
    }

    @Override
    public void removeContext(PopupComponent pContext)
    {
        // Drops only the link to this popup, matching by the bean passed in.
        this.removeTriple(R2bHelper.P_AZC_CONTEXT,pContext);
    }

    @Override
    public void removeContext()
    {
        this.removeTriples(R2bHelper.P_AZC_CONTEXT);
    }

    @Override
    public Collection<PopupComponent> getContext()
    {
        // Returned beans are requested as PopupComponent, the same class isContextValid tests
        // against.
        return this.getValues(PopupComponent.class,R2bHelper.P_AZC_CONTEXT);
    }

    @Override
    public PopupComponent getOneContext()
    {
        // null with no context linked; with several, whichever comes first in iteration.
        Collection<PopupComponent> all=this.getContext();

        if(all.isEmpty())
        {
            return null;
        }

        return all.iterator().next();
    }

    @Override
    public boolean hasContext()
    {
        // True whenever a context triple exists, whether or not its object resolves.
        return this.getModel().contains(
            MutablePattern.newSP(this.getIdentity(),R2bHelper.P_AZC_CONTEXT));
    }

    @Override
    public boolean isContextValid()
    {
        // Raw linked elements, so each one is resolved and checked independently below.
        Collection<Element> values=this.getValues(R2bHelper.P_AZC_CONTEXT);

        boolean result=true;

        for(Element value:values)
        {
            try
            {
                // Each linked element must resolve in the bean space to something assignable to
                // PopupComponent.
                RdfBean aux=this.getSpace().get(value);

                if(aux!=null)
                {
                    // Example: a link to a StyleClass bean resolves but makes this false, which
                    // the break then locks in.
                    result=PopupComponent.class.isAssignableFrom(aux.getClass());
                }

                else
                {
                    result=false;
                }
            }

            catch(Exception ex)
            {
                // A failing lookup is swallowed and treated the same as a wrong type.
                result=false;
            }

            // Breaking on the first false keeps a later successful lookup from resetting the
            // result.
            if(!(result))
            {
                break;
            }
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getContextInvalidityReasons()
    {
        // Reasons are gathered for all context links, not only the first bad one.
        Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);

        Collection<Element> values=this.getValues(R2bHelper.P_AZC_CONTEXT);

        for(Element value:values)
        {
            // Model types are fetched per value outside the try, so the violation can list them
            // even when resolution throws.
            Collection<Element> types=this.getModel().getTypes(value);

            try
            {
                RdfBean aux=this.getSpace().get(value);

                if(aux!=null)
                {
                    if(!(PopupComponent.class.isAssignableFrom(aux.getClass())))
                    {
                        // Wrong class: the violation names PopupComponent as the expected range.
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_AZC_CONTEXT,
                                value,
                                PopupComponent.class,
                                types));
                    }
                }

                else
                {
                    // Null lookup result: reported with the same violation as a class mismatch.
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_CONTEXT,
                            value,
                            PopupComponent.class,
                            types));
                }
            }

            catch(Exception ex)
            {
                // A thrown lookup is recorded, not propagated, and the loop moves on to the next
                // link.
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_CONTEXT,
                        value,
                        PopupComponent.class,
                        types));
            }
        }

        return reasons;
    }

    @Override
    public void setOnOK(KeyEvent pOnOK)
    {
        // Single-value write: every OK handler link is cleared first, then pOnOK is linked.
        this.removeTriples(R2bHelper.P_CZE_ON_OK);
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_CZE_ON_OK,pOnOK)});
    }

    @Override
    public void setOnOK(Collection<KeyEvent> pOnOK)
    {
        // An empty collection leaves no OK handlers; otherwise each element is appended in turn.
        this.removeOnOK();
        for(KeyEvent aux:pOnOK)
        {
            this.addOnOK(aux);
        }
    }

    @Override
    public void addOnOK(KeyEvent pOnOK)
    {
        // Accumulates rather than replaces; setOnOK is the replacing form.
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_CZE_ON_OK,pOnOK)});
    }

    @Override
    public void removeOnOK(KeyEvent pOnOK)
    {
        // Removes just the link to this KeyEvent.
        this.removeTriple(R2bHelper.P_CZE_ON_OK,pOnOK);
    }

    @Override
    public void removeOnOK()
    {
        this.removeTriples(R2bHelper.P_CZE_ON_OK);
    }

    @Override
    public Collection<KeyEvent> getOnOK()
    {
        // Resolved as KeyEvent beans; onCancel uses the same class under its own predicate, so the
        // two lists never mix.
        return this.getValues(KeyEvent.class,R2bHelper.P_CZE_ON_OK);
    }

    @Override
    public KeyEvent getOneOnOK()
    {
        // null when no OK handler is linked.
        Collection<KeyEvent> all=this.getOnOK();

        if(all.isEmpty())
        {
            return null;
        }

        return all.iterator().next();
    }

    @Override
    public boolean hasOnOK()
    {
        // Presence test on the predicate alone, independent of whether the linked bean is a
        // KeyEvent.
        return this.getModel().contains(
            MutablePattern.newSP(this.getIdentity(),R2bHelper.P_CZE_ON_OK));
    }

    @Override
    public boolean isOnOKValid()
    {
        Collection<Element> values=this.getValues(R2bHelper.P_CZE_ON_OK);

        // No OK links means valid.
        boolean result=true;

        for(Element value:values)
        {
            try
            {
                // The lookup can return null or throw; both end as a false result.
                RdfBean aux=this.getSpace().get(value);

                if(aux!=null)
                {
                    // Example: a linked MouseEvent bean fails here unless its class also
                    // implements KeyEvent.
                    result=KeyEvent.class.isAssignableFrom(aux.getClass());
                }

                else
                {
                    result=false;
                }
            }

            catch(Exception ex)
            {
                // Exception from the space lookup is absorbed into a false result.
                result=false;
            }

            // The first failure ends the scan; later links cannot reset it.
            if(!(result))
            {
                break;
            }
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnOKInvalidityReasons()
    {
        // Collects one violation per bad OK link.
        Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);

        Collection<Element> values=this.getValues(R2bHelper.P_CZE_ON_OK);

        for(Element value:values)
        {
            // Types are gathered up front so every violation branch below can report them.
            Collection<Element> types=this.getModel().getTypes(value);

            try
            {
                RdfBean aux=this.getSpace().get(value);

                if(aux!=null)
                {
                    if(!(KeyEvent.class.isAssignableFrom(aux.getClass())))
                    {
                        // Resolved bean of the wrong class: KeyEvent is recorded as the expected
                        // range.
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_CZE_ON_OK,
                                value,
                                KeyEvent.class,
                                types));
                    }
                }

                else
                {
                    // Unresolvable link: same violation as a wrong class.
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_OK,
                            value,
                            KeyEvent.class,
                            types));
                }
            }

            catch(Exception ex)
            {
                // Lookup failure recorded rather than rethrown, so the remaining links are still
                // checked.
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_OK,
                        value,
                        KeyEvent.class,
                        types));
            }
        }

        return reasons;
    }

    @Override
    public void setPopup(PopupComponent pPopup)
    {
        // Replaces all popup links with one; Context and Tooltip hold PopupComponent too, but
        // under their own predicates.
        this.removeTriples(R2bHelper.P_AZC_POPUP);
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_AZC_POPUP,pPopup)});
    }

    @Override
    public void setPopup(Collection<PopupComponent> pPopup)
    {
        // Clear first, then append each element; an empty list clears the property.
        this.removePopup();
        for(PopupComponent aux:pPopup)
        {
            this.addPopup(aux);
        }
    }

    @Override
    public void addPopup(PopupComponent pPopup)
    {
        // Adds a popup link alongside any existing ones.
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_AZC_POPUP,pPopup)});
    }

    @Override
    public void removePopup(PopupComponent pPopup)
    {
        // Only the triple to this popup bean is removed.
        this.removeTriple(R2bHelper.P_AZC_POPUP,pPopup);
    }

    @Override
    public void removePopup()
    {
        this.removeTriples(R2bHelper.P_AZC_POPUP);
    }

    @Override
    public Collection<PopupComponent> getPopup()
    {
        // Beans of class PopupComponent for each popup link.
        return this.getValues(PopupComponent.class,R2bHelper.P_AZC_POPUP);
    }

    @Override
    public PopupComponent getOnePopup()
    {
        // First popup in iteration order, or null when none is linked.
        Collection<PopupComponent> all=this.getPopup();

        if(all.isEmpty())
        {
            return null;
        }

        return all.iterator().next();
    }

    @Override
    public boolean hasPopup()
    {
        // True as soon as any popup triple exists for this subject.
        return this.getModel().contains(
            MutablePattern.newSP(this.getIdentity(),R2bHelper.P_AZC_POPUP));
    }

    @Override
    public boolean isPopupValid()
    {
        Collection<Element> values=this.getValues(R2bHelper.P_AZC_POPUP);

        // Valid by default, so an unlinked popup property does not fail isValid.
        boolean result=true;

        for(Element value:values)
        {
            try
            {
                // Resolution in the bean space decides validity, not the model's declared types.
                RdfBean aux=this.getSpace().get(value);

                if(aux!=null)
                {
                    // Any class assignable to PopupComponent passes.
                    result=PopupComponent.class.isAssignableFrom(aux.getClass());
                }

                else
                {
                    // No bean for the element: invalid.
                    result=false;
                }
            }

            catch(Exception ex)
            {
                result=false;
            }

            // Stop on the first bad popup link so the false is kept.
            if(!(result))
            {
                break;
            }
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getPopupInvalidityReasons()
    {
        // Reports every bad popup link, not just the first.
        Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);

        Collection<Element> values=this.getValues(R2bHelper.P_AZC_POPUP);

        for(Element value:values)
        {
            // Read before the try so the violation can include the element's types even after an
            // exception.
            Collection<Element> types=this.getModel().getTypes(value);

            try
            {
                RdfBean aux=this.getSpace().get(value);

                if(aux!=null)
                {
                    if(!(PopupComponent.class.isAssignableFrom(aux.getClass())))
                    {
                        // Example: a ContentHolder linked as popup resolves, fails this test, and
                        // adds a violation naming PopupComponent.
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_AZC_POPUP,
                                value,
                                PopupComponent.class,
                                types));
                    }
                }

                else
                {
                    // Null lookup reported as the same range violation.
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_POPUP,
                            value,
                            PopupComponent.class,
                            types));
                }
            }

            catch(Exception ex)
            {
                // Exceptions become violations instead of aborting getValidity.
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_POPUP,
                        value,
                        PopupComponent.class,
                        types));
            }
        }

        return reasons;
    }

    @Override
    public void setLeft(Measure pLeft)
    {
        // Replaces all left links with one Measure; Width, Top and Height store Measure under
        // their own predicates.
        this.removeTriples(R2bHelper.P_AZC_LEFT);
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_AZC_LEFT,pLeft)});
    }

    @Override
    public void setLeft(Collection<Measure> pLeft)
    {
        // Empties the property before appending each element.
        this.removeLeft();
        for(Measure aux:pLeft)
        {
            this.addLeft(aux);
        }
    }

    @Override
    public void addLeft(Measure pLeft)
    {
        // Adds a Measure link without removing earlier ones, so left can hold several values.
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_AZC_LEFT,pLeft)});
    }

    @Override
    public void removeLeft(Measure pLeft)
    {
        // Removes the link to this Measure only.
        this.removeTriple(R2bHelper.P_AZC_LEFT,pLeft);
    }

    @Override
    public void removeLeft()
    {
        this.removeTriples(R2bHelper.P_AZC_LEFT);
    }

    @Override
    public Collection<Measure> getLeft()
    {
        // Converted to Measure beans through getValues.
        return this.getValues(Measure.class,R2bHelper.P_AZC_LEFT);
    }

    @Override
    public Measure getOneLeft()
    {
        // Arbitrary first Measure, or null with none.
        Collection<Measure> all=this.getLeft();

        if(all.isEmpty())
        {
            return null;
        }

        return all.iterator().next();
    }

    @Override
    public boolean hasLeft()
    {
        // Tests only for a left triple, not for a resolvable Measure behind it.
        return this.getModel().contains(
            MutablePattern.newSP(this.getIdentity(),R2bHelper.P_AZC_LEFT));
    }

    @Override
    public boolean isLeftValid()
    {
        Collection<Element> values=this.getValues(R2bHelper.P_AZC_LEFT);

        boolean result=true;

        for(Element value:values)
        {
            try
            {
                // Each left link must resolve in the space to a bean.
                RdfBean aux=this.getSpace().get(value);

                if(aux!=null)
                {
                    // Example: a linked OrientTypeEnum bean resolves but is not a Measure, so this
                    // is false.
                    result=Measure.class.isAssignableFrom(aux.getClass());
                }

                else
                {
                    // Dangling link counts as invalid.
                    result=false;
                }
            }

            catch(Exception ex)
            {
                result=false;
            }

            // Keep the first false; without the break the next link's result would replace it.
            if(!(result))
            {
                break;
            }
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getLeftInvalidityReasons()
    {
        // Reasons for every bad left link.
        Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);

        Collection<Element> values=this.getValues(R2bHelper.P_AZC_LEFT);

        for(Element value:values)
        {
            // Types collected per element for the violation message.
            Collection<Element> types=this.getModel().getTypes(value);

            try
            {
                RdfBean aux=this.getSpace().get(value);

                if(aux!=null)
                {
                    if(!(Measure.class.isAssignableFrom(aux.getClass())))
                    {
                        // Resolved but not a Measure: recorded with Measure as the expected class.
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_AZC_LEFT,
                                value,
                                Measure.class,
                                types));
                    }
                }

                else
                {
                    // Unresolved element: same violation kind.
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_LEFT,
                            value,
                            Measure.class,
                            types));
                }
            }

            catch(Exception ex)
            {
                // Lookup exception turned into a violation so collection continues.
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_LEFT,
                        value,
                        Measure.class,
                        types));
            }
        }

        return reasons;
    }

    @Override
    public void setOnMove(MoveEvent pOnMove)
    {
        // Clears every move handler link, then links pOnMove alone.
        this.removeTriples(R2bHelper.P_CZE_ON_MOVE);
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_CZE_ON_MOVE,pOnMove)});
    }

    @Override
    public void setOnMove(Collection<MoveEvent> pOnMove)
    {
        // Clear-then-append; an empty collection removes all move handlers.
        this.removeOnMove();
        for(MoveEvent aux:pOnMove)
        {
            this.addOnMove(aux);
        }
    }

    @Override
    public void addOnMove(MoveEvent pOnMove)
    {
        // Appends a further MoveEvent link.
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_CZE_ON_MOVE,pOnMove)});
    }

    @Override
    public void removeOnMove(MoveEvent pOnMove)
    {
        // Removes only this MoveEvent's link.
        this.removeTriple(R2bHelper.P_CZE_ON_MOVE,pOnMove);
    }

    @Override
    public void removeOnMove()
    {
        this.removeTriples(R2bHelper.P_CZE_ON_MOVE);
    }

    @Override
    public Collection<MoveEvent> getOnMove()
    {
        // Linked elements returned as MoveEvent beans.
        return this.getValues(MoveEvent.class,R2bHelper.P_CZE_ON_MOVE);
    }

    @Override
    public MoveEvent getOneOnMove()
    {
        // null when nothing is linked, otherwise the iterator's first element.
        Collection<MoveEvent> all=this.getOnMove();

        if(all.isEmpty())
        {
            return null;
        }

        return all.iterator().next();
    }

    @Override
    public boolean hasOnMove()
    {
        // True for any move triple, resolvable or not.
        return this.getModel().contains(
            MutablePattern.newSP(this.getIdentity(),R2bHelper.P_CZE_ON_MOVE));
    }

    @Override
    public boolean isOnMoveValid()
    {
        Collection<Element> values=this.getValues(R2bHelper.P_CZE_ON_MOVE);

        // An empty move property is valid.
        boolean result=true;

        for(Element value:values)
        {
            try
            {
                // A null or throwing lookup both lead to false.
                RdfBean aux=this.getSpace().get(value);

                if(aux!=null)
                {
                    // The resolved bean's class must be assignable to MoveEvent.
                    result=MoveEvent.class.isAssignableFrom(aux.getClass());
                }

                else
                {
                    result=false;
                }
            }

            catch(Exception ex)
            {
                // Lookup errors are absorbed as a false result.
                result=false;
            }

            // Stops scanning once a move link has failed.
            if(!(result))
            {
                break;
            }
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnMoveInvalidityReasons()
    {
        // One violation per offending move link.
        Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);

        Collection<Element> values=this.getValues(R2bHelper.P_CZE_ON_MOVE);

        for(Element value:values)
        {
            // Types read first so the exception branch can still report them.
            Collection<Element> types=this.getModel().getTypes(value);

            try
            {
                RdfBean aux=this.getSpace().get(value);

                if(aux!=null)
                {
                    if(!(MoveEvent.class.isAssignableFrom(aux.getClass())))
                    {
                        // Wrong class: violation names MoveEvent.
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_CZE_ON_MOVE,
                                value,
                                MoveEvent.class,
                                types));
                    }
                }

                else
                {
                    // No bean found for the element: same violation.
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_MOVE,
                            value,
                            MoveEvent.class,
                            types));
                }
            }

            catch(Exception ex)
            {
                // Exception recorded, loop continues with the next link.
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_MOVE,
                        value,
                        MoveEvent.class,
                        types));
            }
        }

        return reasons;
    }

    @Override
    public void setDraggable(String pDraggable)
    {
        // Replace semantics for draggable: every existing draggable literal is removed first.
        this.removeTriples(R2bHelper.P_AZC_DRAGGABLE);
        // Typed XSD.STRING, the only datatype the draggable validity checks accept.
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_AZC_DRAGGABLE,pDraggable,XSD.STRING)});
    }

    @Override
    public void setDraggable(Collection<String> pDraggable)
    {
        // An empty collection leaves draggable unset; each element is then added with the string
        // datatype.
        this.removeDraggable();
        for(String aux:pDraggable)
        {
            this.addDraggable(aux);
        }
    }

    @Override
    public void addDraggable(String pDraggable)
    {
        // Appends another draggable string.
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_AZC_DRAGGABLE,pDraggable,XSD.STRING)});
    }

    @Override
    public void removeDraggable(String pDraggable)
    {
        // Removal matches text and XSD.STRING together, mirroring how the value was written.
        this.removeTriple(R2bHelper.P_AZC_DRAGGABLE,pDraggable,XSD.STRING);
    }

    @Override
    public void removeDraggable()
    {
        this.removeTriples(R2bHelper.P_AZC_DRAGGABLE);
    }

    @Override
    public Collection<String> getDraggable()
    {
        // May include non-literal values; the loop keeps literals only.
        Collection<Element> literals=this.getValues(R2bHelper.P_AZC_DRAGGABLE);
        // HashSet, so equal strings collapse and order is not preserved.
        Collection<String> values=new HashSet<String>(literals.size());

        for(Element literal:literals)
        {
            // Non-literals are dropped here and reported only by the validity methods.
            if(literal.isLiteral())
            {
                values.add(
                    (String)this.getDtMappings().toJava(
                        literal.asLiteral().getValue(),XSD.STRING));
            }
        }

        return values;
    }

    @Override
    public String getOneDraggable()
    {
        // First value in HashSet order, or null if no literal is stored.
        Collection<String> all=this.getDraggable();

        if(all.isEmpty())
        {
            return null;
        }

        return all.iterator().next();
    }

    @Override
    public boolean hasDraggable()
    {
        // Can be true while getDraggable is empty, when every stored value is a non-literal.
        return this.getModel().contains(
            MutablePattern.newSP(this.getIdentity(),R2bHelper.P_AZC_DRAGGABLE));
    }

    @Override
    public boolean isDraggableValid()
    {
        Collection<Element> values=this.getValues(R2bHelper.P_AZC_DRAGGABLE);

        // No draggable values means valid.
        boolean result=true;

        for(Element value:values)
        {
            // Any non-literal value fails at once.
            if(!(value.isLiteral()))
            {
                result=false;
            }

            else if(!(value.asLiteral().hasDatatype()) || !(XSD.STRING.equals(value.asLiteral().getDatatype())) || !(this.getDtMappings().isValid(value.asLiteral())))
            {
                // Example: a literal typed XSD.BOOLEAN under draggable fails here, because only
                // XSD.STRING is accepted.
                result=false;
            }

            // First failure ends the scan.
            if(!(result))
            {
                break;
            }
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getDraggableInvalidityReasons()
    {
        // Records one reason per bad draggable value.
        Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);

        Collection<Element> values=this.getValues(R2bHelper.P_AZC_DRAGGABLE);

        for(Element value:values)
        {
            if(!(value.isLiteral()))
            {
                // Non-literals are reported with XSD.STRING as the expected range.
                reasons.add(
                    new LiteralRangeViolation(
                        R2bHelper.P_AZC_DRAGGABLE,
                        value,
                        XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));

                // Skips the asLiteral-based tests for this value.
                continue;
            }

            // Stays null if the literal passes every test.
            LiteralRangeViolationType type=null;

            if(!(value.asLiteral().hasDatatype()))
            {
                // An untyped literal is NO_TYPE, checked before the datatype comparison.
                type=LiteralRangeViolationType.NO_TYPE;
            }

            else if(!(XSD.STRING.equals(value.asLiteral().getDatatype())))
            {
                // Typed, but not XSD.STRING.
                type=LiteralRangeViolationType.WRONG_TYPE;
            }

            else if(!(this.getDtMappings().isValid(value.asLiteral())))
            {
                // Correct type whose lexical form the mappings reject.
                type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }

            // Only a failing literal contributes a reason.
            if(type!=null)
            {
                reasons.add(
                    new LiteralRangeViolation(
                        R2bHelper.P_AZC_DRAGGABLE,
                        value,
                        XSD.STRING,
                        type));
            }
        }

        return reasons;
    }

    @Override
    public void setVflex(Integer pVflex)
    {
        // Vflex is stored as an XSD.INT literal; all existing vflex triples are cleared first.
        this.removeTriples(R2bHelper.P_AZC_VFLEX);
        // Example: setVflex(2) writes a literal typed XSD.INT, which isVflexValid accepts, whereas
        // the text "2" typed XSD.STRING would fail as WRONG_TYPE.
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_AZC_VFLEX,pVflex,XSD.INT)});
    }

    @Override
    public void setVflex(Collection<Integer> pVflex)
    {
        // An empty collection clears vflex entirely; each Integer is then added with the int
        // datatype.
        this.removeVflex();
        for(Integer aux:pVflex)
        {
            this.addVflex(aux);
        }
    }

    @Override
    public void addVflex(Integer pVflex)
    {
        // Appends another integer literal without removing existing ones.
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_AZC_VFLEX,pVflex,XSD.INT)});
    }

    @Override
    public void removeVflex(Integer pVflex)
    {
        // XSD.INT is passed so the removal matches the same typed literal addVflex wrote.
        this.removeTriple(R2bHelper.P_AZC_VFLEX,pVflex,XSD.INT);
    }

    @Override
    public void removeVflex()
    {
        this.removeTriples(R2bHelper.P_AZC_VFLEX);
    }

    @Override
    public Collection<Integer> getVflex()
    {
        // Raw vflex elements; non-literals are skipped below.
        Collection<Element> literals=this.getValues(R2bHelper.P_AZC_VFLEX);
        // Equal Integers collapse in the HashSet, and the order returned is unspecified.
        Collection<Integer> values=new HashSet<Integer>(literals.size());

        for(Element literal:literals)
        {
            if(literal.isLiteral())
            {
                // toJava is asked for XSD.INT, and the Integer cast relies on that conversion.
                values.add(
                    (Integer)this.getDtMappings().toJava(
                        literal.asLiteral().getValue(),XSD.INT));
            }
        }

        return values;
    }

    @Override
    public Integer getOneVflex()
    {
        // null with no literal vflex stored; otherwise the first Integer in iteration order.
        Collection<Integer> all=this.getVflex();

        if(all.isEmpty())
        {
            return null;
        }

        return all.iterator().next();
    }

    @Override
    public boolean hasVflex()
    {
        // Presence of any vflex triple, literal or not.
        return this.getModel().contains(
            MutablePattern.newSP(this.getIdentity(),R2bHelper.P_AZC_VFLEX));
    }

    @Override
    public boolean isVflexValid()
    {
        Collection<Element> values=this.getValues(R2bHelper.P_AZC_VFLEX);

        // Unset vflex is valid.
        boolean result=true;

        for(Element value:values)
        {
            // A resource in place of an integer literal fails.
            if(!(value.isLiteral()))
            {
                result=false;
            }

            else if(!(value.asLiteral().hasDatatype()) || !(XSD.INT.equals(value.asLiteral().getDatatype())) || !(this.getDtMappings().isValid(value.asLiteral())))
            {
                // Fails on missing datatype, a datatype other than XSD.INT, or a lexical form the
                // mappings reject.
                result=false;
            }

            if(!(result))
            {
                break;
            }
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getVflexInvalidityReasons()
    {
        // Unlike isVflexValid, this reports every bad value.
        Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);

        Collection<Element> values=this.getValues(R2bHelper.P_AZC_VFLEX);

        for(Element value:values)
        {
            if(!(value.isLiteral()))
            {
                // Non-literal vflex value reported with XSD.INT as the expected range.
                reasons.add(
                    new LiteralRangeViolation(
                        R2bHelper.P_AZC_VFLEX,
                        value,
                        XSD.INT,
                        LiteralRangeViolationType.NOT_A_LITERAL));

                continue;
            }

            LiteralRangeViolationType type=null;

            if(!(value.asLiteral().hasDatatype()))
            {
                // Untyped literal: NO_TYPE, even if its text looks numeric.
                type=LiteralRangeViolationType.NO_TYPE;
            }

            else if(!(XSD.INT.equals(value.asLiteral().getDatatype())))
            {
                // Example: a vflex literal typed XSD.STRING lands here as WRONG_TYPE.
                type=LiteralRangeViolationType.WRONG_TYPE;
            }

            else if(!(this.getDtMappings().isValid(value.asLiteral())))
            {
                // Typed XSD.INT, but the mappings reject its lexical form.
                type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }

            // Only a value that failed a test adds a reason.
            if(type!=null)
            {
                reasons.add(
                    new LiteralRangeViolation(
                        R2bHelper.P_AZC_VFLEX,
                        value,
                        XSD.INT,
                        type));
            }
        }

        return reasons;
    }

    @Override
    public void setOnCancel(KeyEvent pOnCancel)
    {
        // Clears all cancel links before linking pOnCancel.
        this.removeTriples(R2bHelper.P_CZE_ON_CANCEL);
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_CZE_ON_CANCEL,pOnCancel)});
    }

    @Override
    public void setOnCancel(Collection<KeyEvent> pOnCancel)
    {
        // Clear-then-append over the given KeyEvents.
        this.removeOnCancel();
        for(KeyEvent aux:pOnCancel)
        {
            this.addOnCancel(aux);
        }
    }

    @Override
    public void addOnCancel(KeyEvent pOnCancel)
    {
        // Appends a cancel handler; earlier ones remain.
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_CZE_ON_CANCEL,pOnCancel)});
    }

    @Override
    public void removeOnCancel(KeyEvent pOnCancel)
    {
        // Removes only this handler's link.
        this.removeTriple(R2bHelper.P_CZE_ON_CANCEL,pOnCancel);
    }

    @Override
    public void removeOnCancel()
    {
        this.removeTriples(R2bHelper.P_CZE_ON_CANCEL);
    }

    @Override
    public Collection<KeyEvent> getOnCancel()
    {
        // Resolved as KeyEvent beans, the same class as onOK but a separate predicate.
        return this.getValues(KeyEvent.class,R2bHelper.P_CZE_ON_CANCEL);
    }

    @Override
    public KeyEvent getOneOnCancel()
    {
        // null if no cancel handler is linked.
        Collection<KeyEvent> all=this.getOnCancel();

        if(all.isEmpty())
        {
            return null;
        }

        return all.iterator().next();
    }

    @Override
    public boolean hasOnCancel()
    {
        // True whenever a cancel triple exists.
        return this.getModel().contains(
            MutablePattern.newSP(this.getIdentity(),R2bHelper.P_CZE_ON_CANCEL));
    }

    @Override
    public boolean isOnCancelValid()
    {
        Collection<Element> values=this.getValues(R2bHelper.P_CZE_ON_CANCEL);

        // An empty cancel property passes.
        boolean result=true;

        for(Element value:values)
        {
            try
            {
                // Lookup in the bean space; null or exception both lead to false.
                RdfBean aux=this.getSpace().get(value);

                if(aux!=null)
                {
                    // Example: a linked CtrlKeyEvent bean passes only if its class also implements
                    // KeyEvent.
                    result=KeyEvent.class.isAssignableFrom(aux.getClass());
                }

                else
                {
                    result=false;
                }
            }

            catch(Exception ex)
            {
                // A thrown lookup is not propagated.
                result=false;
            }

            // Keeps the first false from being overwritten by later links.
            if(!(result))
            {
                break;
            }
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnCancelInvalidityReasons()
    {
        // Gathers violations for all cancel links.
        Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);

        Collection<Element> values=this.getValues(R2bHelper.P_CZE_ON_CANCEL);

        for(Element value:values)
        {
            // Types fetched before the try for use in any branch below.
            Collection<Element> types=this.getModel().getTypes(value);

            try
            {
                RdfBean aux=this.getSpace().get(value);

                if(aux!=null)
                {
                    if(!(KeyEvent.class.isAssignableFrom(aux.getClass())))
                    {
                        // Wrong class: KeyEvent recorded as expected.
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_CZE_ON_CANCEL,
                                value,
                                KeyEvent.class,
                                types));
                    }
                }

                else
                {
                    // Unresolved link reported the same way.
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_CANCEL,
                            value,
                            KeyEvent.class,
                            types));
                }
            }

            catch(Exception ex)
            {
                // Exception recorded so the remaining links are still checked.
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_CANCEL,
                        value,
                        KeyEvent.class,
                        types));
            }
        }

        return reasons;
    }

    public void setName(String pName)
    {
        // Replace semantics for name: every name literal is removed before the new one is written.
        this.removeTriples(R2bHelper.P_COMMONS_NAME);
        // Typed XSD.STRING, matching what isNameValid requires.
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_COMMONS_NAME,pName,XSD.STRING)});
    }

    public void setName(Collection<String> pName)
    {
        // An empty collection leaves the bean without a name.
        this.removeName();
        for(String aux:pName)
        {
            this.addName(aux);
        }
    }

    public void addName(String pName)
    {
        // Appends another name; the property can hold several.
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_COMMONS_NAME,pName,XSD.STRING)});
    }

    public void removeName(String pName)
    {
        // Matches the text together with XSD.STRING when removing.
        this.removeTriple(R2bHelper.P_COMMONS_NAME,pName,XSD.STRING);
    }

    public void removeName()
    {
        this.removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    public Collection<String> getName()
    {
        // May contain non-literals, which are dropped below.
        Collection<Element> literals=this.getValues(R2bHelper.P_COMMONS_NAME);
        // Duplicate strings collapse; order is unspecified.
        Collection<String> values=new HashSet<String>(literals.size());

        for(Element literal:literals)
        {
            // Only literals become names in the result.
            if(literal.isLiteral())
            {
                values.add(
                    (String)this.getDtMappings().toJava(
                        literal.asLiteral().getValue(),XSD.STRING));
            }
        }

        return values;
    }

    @Override
    public String getOneName()
    {
        // With several names, the one returned depends on HashSet order.
        Collection<String> all=this.getName();

        if(all.isEmpty())
        {
            return null;
        }

        return all.iterator().next();
    }

    public boolean hasName()
    {
        // True for any name triple, even one that getName would drop.
        return this.getModel().contains(
            MutablePattern.newSP(this.getIdentity(),R2bHelper.P_COMMONS_NAME));
    }

    public boolean isNameValid()
    {
        Collection<Element> values=this.getValues(R2bHelper.P_COMMONS_NAME);

        // No names counts as valid.
        boolean result=true;

        for(Element value:values)
        {
            // A non-literal name fails immediately.
            if(!(value.isLiteral()))
            {
                result=false;
            }

            else if(!(value.asLiteral().hasDatatype()) || !(XSD.STRING.equals(value.asLiteral().getDatatype())) || !(this.getDtMappings().isValid(value.asLiteral())))
            {
                // Example: a name literal with no datatype fails here before any text check.
                result=false;
            }

            // First failure decides the result.
            if(!(result))
            {
                break;
            }
        }

        return result;
    }

    public Collection<InvalidityReason> getNameInvalidityReasons()
    {
        // One reason per bad name value.
        Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);

        Collection<Element> values=this.getValues(R2bHelper.P_COMMONS_NAME);

        for(Element value:values)
        {
            if(!(value.isLiteral()))
            {
                // Non-literal name: NOT_A_LITERAL against XSD.STRING.
                reasons.add(
                    new LiteralRangeViolation(
                        R2bHelper.P_COMMONS_NAME,
                        value,
                        XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));

                // Literal-only tests follow, so non-literals leave here.
                continue;
            }

            LiteralRangeViolationType type=null;

            if(!(value.asLiteral().hasDatatype()))
            {
                // Untyped literal.
                type=LiteralRangeViolationType.NO_TYPE;
            }

            else if(!(XSD.STRING.equals(value.asLiteral().getDatatype())))
            {
                // Typed with something other than XSD.STRING.
                type=LiteralRangeViolationType.WRONG_TYPE;
            }

            else if(!(this.getDtMappings().isValid(value.asLiteral())))
            {
                // String-typed but rejected by the mappings.
                type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }

            // Passing literals add no reason.
            if(type!=null)
            {
                reasons.add(
                    new LiteralRangeViolation(
                        R2bHelper.P_COMMONS_NAME,
                        value,
                        XSD.STRING,
                        type));
            }
        }

        return reasons;
    }

    @Override
    public void setStyleClass(StyleClass pStyleClass)
    {
        // Replaces every style-class link with one StyleClass bean; this is separate from the
        // literal style and sclass properties.
        this.removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_AZC_STYLE_CLASS,pStyleClass)});
    }

    @Override
    public void setStyleClass(Collection<StyleClass> pStyleClass)
    {
        // Clears style-class links before appending each element.
        this.removeStyleClass();
        for(StyleClass aux:pStyleClass)
        {
            this.addStyleClass(aux);
        }
    }

    @Override
    public void addStyleClass(StyleClass pStyleClass)
    {
        // Adds a StyleClass link alongside existing ones.
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_AZC_STYLE_CLASS,pStyleClass)});
    }

    @Override
    public void removeStyleClass(StyleClass pStyleClass)
    {
        // Removes the link to this StyleClass only.
        this.removeTriple(R2bHelper.P_AZC_STYLE_CLASS,pStyleClass);
    }

    @Override
    public void removeStyleClass()
    {
        this.removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
    }

    @Override
    public Collection<StyleClass> getStyleClass()
    {
        // Linked elements returned as StyleClass beans.
        return this.getValues(StyleClass.class,R2bHelper.P_AZC_STYLE_CLASS);
    }

    @Override
    public StyleClass getOneStyleClass()
    {
        // null with no style class linked.
        Collection<StyleClass> all=this.getStyleClass();

        if(all.isEmpty())
        {
            return null;
        }

        return all.iterator().next();
    }

    @Override
    public boolean hasStyleClass()
    {
        // True whenever a style-class triple exists.
        return this.getModel().contains(
            MutablePattern.newSP(this.getIdentity(),R2bHelper.P_AZC_STYLE_CLASS));
    }

    @Override
    public boolean isStyleClassValid()
    {
        Collection<Element> values=this.getValues(R2bHelper.P_AZC_STYLE_CLASS);

        // Unset style class is valid.
        boolean result=true;

        for(Element value:values)
        {
            try
            {
                // Each linked element must resolve in the space.
                RdfBean aux=this.getSpace().get(value);

                if(aux!=null)
                {
                    // The resolved bean must be assignable to StyleClass.
                    result=StyleClass.class.isAssignableFrom(aux.getClass());
                }

                else
                {
                    result=false;
                }
            }

            catch(Exception ex)
            {
                // Lookup exceptions count as failures.
                result=false;
            }

            // Break keeps the first false.
            if(!(result))
            {
                break;
            }
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getStyleClassInvalidityReasons()
    {
        // Violations for every bad style-class link.
        Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);

        Collection<Element> values=this.getValues(R2bHelper.P_AZC_STYLE_CLASS);

        for(Element value:values)
        {
            // Types read first for the violation record.
            Collection<Element> types=this.getModel().getTypes(value);

            try
            {
                RdfBean aux=this.getSpace().get(value);

                if(aux!=null)
                {
                    if(!(StyleClass.class.isAssignableFrom(aux.getClass())))
                    {
                        // Example: a literal style string mistakenly linked here does not resolve
                        // to a StyleClass bean and ends in one of these violations.
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_AZC_STYLE_CLASS,
                                value,
                                StyleClass.class,
                                types));
                    }
                }

                else
                {
                    // Unresolved link: same violation kind.
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_STYLE_CLASS,
                            value,
                            StyleClass.class,
                            types));
                }
            }

            catch(Exception ex)
            {
                // Exception recorded; the loop continues.
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_STYLE_CLASS,
                        value,
                        StyleClass.class,
                        types));
            }
        }

        return reasons;
    }

    @Override
    public void setTooltip(PopupComponent pTooltip)
    {
        // Replaces tooltip links with one PopupComponent; tooltipText is a separate ContentHolder
        // property.
        this.removeTriples(R2bHelper.P_AZC_TOOLTIP);
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_AZC_TOOLTIP,pTooltip)});
    }

    @Override
    public void setTooltip(Collection<PopupComponent> pTooltip)
    {
        // Empty collection clears all tooltips.
        this.removeTooltip();
        for(PopupComponent aux:pTooltip)
        {
            this.addTooltip(aux);
        }
    }

    @Override
    public void addTooltip(PopupComponent pTooltip)
    {
        // Appends a tooltip popup link.
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_AZC_TOOLTIP,pTooltip)});
    }

    @Override
    public void removeTooltip(PopupComponent pTooltip)
    {
        // Removes only the link to this popup.
        this.removeTriple(R2bHelper.P_AZC_TOOLTIP,pTooltip);
    }

    @Override
    public void removeTooltip()
    {
        this.removeTriples(R2bHelper.P_AZC_TOOLTIP);
    }

    @Override
    public Collection<PopupComponent> getTooltip()
    {
        // Resolved as PopupComponent beans.
        return this.getValues(PopupComponent.class,R2bHelper.P_AZC_TOOLTIP);
    }

    @Override
    public PopupComponent getOneTooltip()
    {
        // First tooltip in iteration order, or null.
        Collection<PopupComponent> all=this.getTooltip();

        if(all.isEmpty())
        {
            return null;
        }

        return all.iterator().next();
    }

    @Override
    public boolean hasTooltip()
    {
        // Presence test only, not a resolution check.
        return this.getModel().contains(
            MutablePattern.newSP(this.getIdentity(),R2bHelper.P_AZC_TOOLTIP));
    }

    @Override
    public boolean isTooltipValid()
    {
        Collection<Element> values=this.getValues(R2bHelper.P_AZC_TOOLTIP);

        // No tooltip links means valid.
        boolean result=true;

        for(Element value:values)
        {
            try
            {
                // Null or throwing lookup leads to false.
                RdfBean aux=this.getSpace().get(value);

                if(aux!=null)
                {
                    // Same PopupComponent test as context and popup, under the tooltip predicate.
                    result=PopupComponent.class.isAssignableFrom(aux.getClass());
                }

                else
                {
                    result=false;
                }
            }

            catch(Exception ex)
            {
                // Exceptions are absorbed.
                result=false;
            }

            // Stops at the first failing tooltip link.
            if(!(result))
            {
                break;
            }
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getTooltipInvalidityReasons()
    {
        // One violation per bad tooltip link.
        Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);

        Collection<Element> values=this.getValues(R2bHelper.P_AZC_TOOLTIP);

        for(Element value:values)
        {
            // Types collected before resolution.
            Collection<Element> types=this.getModel().getTypes(value);

            try
            {
                RdfBean aux=this.getSpace().get(value);

                if(aux!=null)
                {
                    if(!(PopupComponent.class.isAssignableFrom(aux.getClass())))
                    {
                        // Wrong class: PopupComponent recorded as expected.
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_AZC_TOOLTIP,
                                value,
                                PopupComponent.class,
                                types));
                    }
                }

                else
                {
                    // Dangling link reported the same way.
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_TOOLTIP,
                            value,
                            PopupComponent.class,
                            types));
                }
            }

            catch(Exception ex)
            {
                // Exception turned into a violation.
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_TOOLTIP,
                        value,
                        PopupComponent.class,
                        types));
            }
        }

        return reasons;
    }

    @Override
    public void setWidth(Measure pWidth)
    {
        // Replaces width links with a single Measure.
        this.removeTriples(R2bHelper.P_AZC_WIDTH);
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_AZC_WIDTH,pWidth)});
    }

    @Override
    public void setWidth(Collection<Measure> pWidth)
    {
        // Clear, then append each Measure.
        this.removeWidth();
        for(Measure aux:pWidth)
        {
            this.addWidth(aux);
        }
    }

    @Override
    public void addWidth(Measure pWidth)
    {
        // Adds another width link; width can hold several Measures.
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_AZC_WIDTH,pWidth)});
    }

    @Override
    public void removeWidth(Measure pWidth)
    {
        // Removes only this Measure's link.
        this.removeTriple(R2bHelper.P_AZC_WIDTH,pWidth);
    }

    @Override
    public void removeWidth()
    {
        this.removeTriples(R2bHelper.P_AZC_WIDTH);
    }

    @Override
    public Collection<Measure> getWidth()
    {
        // Returned as Measure beans.
        return this.getValues(Measure.class,R2bHelper.P_AZC_WIDTH);
    }

    @Override
    public Measure getOneWidth()
    {
        // null without a width; otherwise the first in iteration order.
        Collection<Measure> all=this.getWidth();

        if(all.isEmpty())
        {
            return null;
        }

        return all.iterator().next();
    }

    @Override
    public boolean hasWidth()
    {
        // True for any width triple.
        return this.getModel().contains(
            MutablePattern.newSP(this.getIdentity(),R2bHelper.P_AZC_WIDTH));
    }

    @Override
    public boolean isWidthValid()
    {
        Collection<Element> values=this.getValues(R2bHelper.P_AZC_WIDTH);

        // Unset width is valid.
        boolean result=true;

        for(Element value:values)
        {
            try
            {
                // Each link resolved through the bean space.
                RdfBean aux=this.getSpace().get(value);

                if(aux!=null)
                {
                    // Example: a ContentHolder linked as width makes this false.
                    result=Measure.class.isAssignableFrom(aux.getClass());
                }

                else
                {
                    result=false;
                }
            }

            catch(Exception ex)
            {
                // Lookup exceptions count as invalid.
                result=false;
            }

            // First false is kept by the break.
            if(!(result))
            {
                break;
            }
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getWidthInvalidityReasons()
    {
        // Reports every bad width link.
        Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);

        Collection<Element> values=this.getValues(R2bHelper.P_AZC_WIDTH);

        for(Element value:values)
        {
            // Types read before the try.
            Collection<Element> types=this.getModel().getTypes(value);

            try
            {
                RdfBean aux=this.getSpace().get(value);

                if(aux!=null)
                {
                    if(!(Measure.class.isAssignableFrom(aux.getClass())))
                    {
                        // Wrong class: Measure recorded as expected.
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_AZC_WIDTH,
                                value,
                                Measure.class,
                                types));
                    }
                }

                else
                {
                    // Unresolved link: same violation.
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_WIDTH,
                            value,
                            Measure.class,
                            types));
                }
            }

            catch(Exception ex)
            {
                // Exception recorded; collection continues.
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_WIDTH,
                        value,
                        Measure.class,
                        types));
            }
        }

        return reasons;
    }

    @Override
    public void setVisible(Boolean pVisible)
    {
        // Visible has no add or collection setter; clearing before writing is what leaves one
        // value from these writers.
        this.removeTriples(R2bHelper.P_AZC_VISIBLE);
        // Typed XSD.BOOLEAN, the datatype isVisibleValid requires.
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_AZC_VISIBLE,pVisible,XSD.BOOLEAN)});
    }

    @Override
    public Boolean getVisible()
    {
        // getValue yields one element or null; null maps to a null Boolean, so an unset flag is
        // distinguishable from false.
        Element aux=this.getValue(R2bHelper.P_AZC_VISIBLE);

        return(aux==null) ? null : (Boolean)this.getDtMappings().toJava(
                aux.asLiteral().getValue(),XSD.BOOLEAN);
    }

    @Override
    public void removeVisible()
    {
        // Removes the flag entirely, so getVisible returns null afterwards.
        this.removeTriples(R2bHelper.P_AZC_VISIBLE);
    }

    @Override
    public boolean hasVisible()
    {
        // True whenever any visible triple exists.
        return this.getModel().contains(
            MutablePattern.newSP(this.getIdentity(),R2bHelper.P_AZC_VISIBLE));
    }

    @Override
    public boolean isVisibleValid()
    {
        // Checks every stored value, not just the one getVisible reads.
        Collection<Element> values=this.getValues(R2bHelper.P_AZC_VISIBLE);

        // Unset visible is valid.
        boolean result=true;

        for(Element value:values)
        {
            // A non-literal visible value fails immediately.
            if(!(value.isLiteral()))
            {
                result=false;
            }

            else if(!(value.asLiteral().hasDatatype()) || !(XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) || !(this.getDtMappings().isValid(value.asLiteral())))
            {
                // Fails without a datatype, with a datatype other than XSD.BOOLEAN, or with text
                // the mappings reject.
                result=false;
            }

            // Stops at the first bad value.
            if(!(result))
            {
                break;
            }
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getVisibleInvalidityReasons()
    {
        // One reason per bad visible value.
        Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);

        Collection<Element> values=this.getValues(R2bHelper.P_AZC_VISIBLE);

        for(Element value:values)
        {
            if(!(value.isLiteral()))
            {
                // Non-literal reported with XSD.BOOLEAN as the expected range.
                reasons.add(
                    new LiteralRangeViolation(
                        R2bHelper.P_AZC_VISIBLE,
                        value,
                        XSD.BOOLEAN,
                        LiteralRangeViolationType.NOT_A_LITERAL));

                // Only literals go on to the datatype tests.
                continue;
            }

            LiteralRangeViolationType type=null;

            if(!(value.asLiteral().hasDatatype()))
            {
                // Untyped literal: NO_TYPE.
                type=LiteralRangeViolationType.NO_TYPE;
            }

            else if(!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype())))
            {
                // Example: the text "true" typed XSD.STRING lands here as WRONG_TYPE.
                type=LiteralRangeViolationType.WRONG_TYPE;
            }

            else if(!(this.getDtMappings().isValid(value.asLiteral())))
            {
                // Typed XSD.BOOLEAN, but rejected by the mappings' lexical check.
                type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }

            // Only failures add a reason.
            if(type!=null)
            {
                reasons.add(
                    new LiteralRangeViolation(
                        R2bHelper.P_AZC_VISIBLE,
                        value,
                        XSD.BOOLEAN,
                        type));
            }
        }

        return reasons;
    }

    public void setChildren(Children pChildren)
    {
        // Children has no add method, so this replace is the only way these accessors change it.
        this.removeTriples(R2bHelper.P_UI_CHILDREN);
        // Links one Children bean as this component's children.
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_UI_CHILDREN,pChildren)});
    }

    @Override
    public Children getChildren()
    {
        // Raw Collection from getValues, cast to Children on the way out.
        Collection values=this.getValues(Children.class,R2bHelper.P_UI_CHILDREN);

        // Empty result gives null instead of an exception; with several links, the first in
        // iteration order is returned.
        return values.isEmpty() ? null : (Children)values.iterator().next();
    }

    public void removeChildren()
    {
        // Unlinks the children entirely; getChildren then returns null.
        this.removeTriples(R2bHelper.P_UI_CHILDREN);
    }

    public boolean hasChildren()
    {
        // True whenever a children triple exists, resolvable or not.
        return this.getModel().contains(
            MutablePattern.newSP(this.getIdentity(),R2bHelper.P_UI_CHILDREN));
    }

    public boolean isChildrenValid()
    {
        Collection<Element> values=this.getValues(R2bHelper.P_UI_CHILDREN);

        // Unset children is valid.
        boolean result=true;

        for(Element value:values)
        {
            try
            {
                // Each link must resolve in the space.
                RdfBean aux=this.getSpace().get(value);

                if(aux!=null)
                {
                    // The resolved bean must be assignable to Children.
                    result=Children.class.isAssignableFrom(aux.getClass());
                }

                else
                {
                    // Null lookup: invalid.
                    result=false;
                }
            }

            catch(Exception ex)
            {
                // Exceptions count as invalid.
                result=false;
            }

            // Break preserves the first false.
            if(!(result))
            {
                break;
            }
        }

        return result;
    }

    public Collection<InvalidityReason> getChildrenInvalidityReasons()
    {
        // Reports every bad children link.
        Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);

        Collection<Element> values=this.getValues(R2bHelper.P_UI_CHILDREN);

        for(Element value:values)
        {
            // Types read before the try for any violation.
            Collection<Element> types=this.getModel().getTypes(value);

            try
            {
                RdfBean aux=this.getSpace().get(value);

                if(aux!=null)
                {
                    if(!(Children.class.isAssignableFrom(aux.getClass())))
                    {
                        // Wrong class: Children recorded as expected.
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_UI_CHILDREN,
                                value,
                                Children.class,
                                types));
                    }
                }

                else
                {
                    // Unresolved link: same violation.
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_UI_CHILDREN,
                            value,
                            Children.class,
                            types));
                }
            }

            catch(Exception ex)
            {
                // Exception recorded rather than rethrown.
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_UI_CHILDREN,
                        value,
                        Children.class,
                        types));
            }
        }

        return reasons;
    }

    @Override
    public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey)
    {
        // Replaces ctrl-key handler links with one CtrlKeyEvent.
        this.removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_CZE_ON_CTRL_KEY,pOnCtrlKey)});
    }

    @Override
    public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey)
    {
        // Clear-then-append; an empty collection removes all ctrl-key handlers.
        this.removeOnCtrlKey();
        for(CtrlKeyEvent aux:pOnCtrlKey)
        {
            this.addOnCtrlKey(aux);
        }
    }

    @Override
    public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey)
    {
        // Appends a ctrl-key handler.
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_CZE_ON_CTRL_KEY,pOnCtrlKey)});
    }

    @Override
    public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey)
    {
        // Removes only this handler's link.
        this.removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY,pOnCtrlKey);
    }

    @Override
    public void removeOnCtrlKey()
    {
        this.removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
    }

    @Override
    public Collection<CtrlKeyEvent> getOnCtrlKey()
    {
        // Resolved as CtrlKeyEvent beans.
        return this.getValues(CtrlKeyEvent.class,R2bHelper.P_CZE_ON_CTRL_KEY);
    }

    @Override
    public CtrlKeyEvent getOneOnCtrlKey()
    {
        // null with no ctrl-key handler.
        Collection<CtrlKeyEvent> all=this.getOnCtrlKey();

        if(all.isEmpty())
        {
            return null;
        }

        return all.iterator().next();
    }

    @Override
    public boolean hasOnCtrlKey()
    {
        // Presence of any ctrl-key triple.
        return this.getModel().contains(
            MutablePattern.newSP(this.getIdentity(),R2bHelper.P_CZE_ON_CTRL_KEY));
    }

    @Override
    public boolean isOnCtrlKeyValid()
    {
        Collection<Element> values=this.getValues(R2bHelper.P_CZE_ON_CTRL_KEY);

        // No links means valid.
        boolean result=true;

        for(Element value:values)
        {
            try
            {
                // Null or throwing lookup gives false.
                RdfBean aux=this.getSpace().get(value);

                if(aux!=null)
                {
                    // Example: a plain KeyEvent bean passes only if its class is also assignable
                    // to CtrlKeyEvent.
                    result=CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
                }

                else
                {
                    result=false;
                }
            }

            catch(Exception ex)
            {
                // Lookup errors absorbed.
                result=false;
            }

            // Stops at the first failure.
            if(!(result))
            {
                break;
            }
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons()
    {
        // One violation per bad ctrl-key link.
        Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);

        Collection<Element> values=this.getValues(R2bHelper.P_CZE_ON_CTRL_KEY);

        for(Element value:values)
        {
            // Types collected first.
            Collection<Element> types=this.getModel().getTypes(value);

            try
            {
                RdfBean aux=this.getSpace().get(value);

                if(aux!=null)
                {
                    if(!(CtrlKeyEvent.class.isAssignableFrom(aux.getClass())))
                    {
                        // Wrong class: CtrlKeyEvent recorded.
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_CZE_ON_CTRL_KEY,
                                value,
                                CtrlKeyEvent.class,
                                types));
                    }
                }

                else
                {
                    // Dangling link reported the same way.
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_CTRL_KEY,
                            value,
                            CtrlKeyEvent.class,
                            types));
                }
            }

            catch(Exception ex)
            {
                // Exception recorded; loop continues.
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_CTRL_KEY,
                        value,
                        CtrlKeyEvent.class,
                        types));
            }
        }

        return reasons;
    }

    @Override
    public void setTooltipText(ContentHolder pTooltipText)
    {
        // Replaces tooltip-text links with one ContentHolder; Value also stores ContentHolder,
        // under its own predicate.
        this.removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT,pTooltipText)});
    }

    @Override
    public void setTooltipText(Collection<ContentHolder> pTooltipText)
    {
        // Empties the property, then appends each element.
        this.removeTooltipText();
        for(ContentHolder aux:pTooltipText)
        {
            this.addTooltipText(aux);
        }
    }

    @Override
    public void addTooltipText(ContentHolder pTooltipText)
    {
        // Adds a tooltip-text link.
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT,pTooltipText)});
    }

    @Override
    public void removeTooltipText(ContentHolder pTooltipText)
    {
        // Removes only this ContentHolder's link.
        this.removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT,pTooltipText);
    }

    @Override
    public void removeTooltipText()
    {
        this.removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
    }

    @Override
    public Collection<ContentHolder> getTooltipText()
    {
        // Resolved as ContentHolder beans.
        return this.getValues(ContentHolder.class,R2bHelper.P_AZC_TOOLTIP_TEXT);
    }

    @Override
    public ContentHolder getOneTooltipText()
    {
        // First in iteration order, or null.
        Collection<ContentHolder> all=this.getTooltipText();

        if(all.isEmpty())
        {
            return null;
        }

        return all.iterator().next();
    }

    @Override
    public boolean hasTooltipText()
    {
        // True whenever a tooltip-text triple exists.
        return this.getModel().contains(
            MutablePattern.newSP(this.getIdentity(),R2bHelper.P_AZC_TOOLTIP_TEXT));
    }

    @Override
    public boolean isTooltipTextValid()
    {
        Collection<Element> values=this.getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);

        // Unset tooltip text is valid.
        boolean result=true;

        for(Element value:values)
        {
            try
            {
                // Each link resolved through the bean space.
                RdfBean aux=this.getSpace().get(value);

                if(aux!=null)
                {
                    // Must be assignable to ContentHolder; a PopupComponent meant for tooltip
                    // would fail here.
                    result=ContentHolder.class.isAssignableFrom(aux.getClass());
                }

                else
                {
                    result=false;
                }
            }

            catch(Exception ex)
            {
                // Exceptions count as failures.
                result=false;
            }

            // Keeps the first false.
            if(!(result))
            {
                break;
            }
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getTooltipTextInvalidityReasons()
    {
        // Reports every bad tooltip-text link.
        Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);

        Collection<Element> values=this.getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);

        for(Element value:values)
        {
            // Types read before the try.
            Collection<Element> types=this.getModel().getTypes(value);

            try
            {
                RdfBean aux=this.getSpace().get(value);

                if(aux!=null)
                {
                    if(!(ContentHolder.class.isAssignableFrom(aux.getClass())))
                    {
                        // Wrong class: ContentHolder recorded as expected.
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_AZC_TOOLTIP_TEXT,
                                value,
                                ContentHolder.class,
                                types));
                    }
                }

                else
                {
                    // Unresolved link: same violation.
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_TOOLTIP_TEXT,
                            value,
                            ContentHolder.class,
                            types));
                }
            }

            catch(Exception ex)
            {
                // Exception recorded, not propagated.
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_TOOLTIP_TEXT,
                        value,
                        ContentHolder.class,
                        types));
            }
        }

        return reasons;
    }

    @Override
    public void setMold(String pMold)
    {
        // Replace semantics for mold: all mold literals are removed first.
        this.removeTriples(R2bHelper.P_AZC_MOLD);
        // Typed XSD.STRING to match the mold validity checks.
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_AZC_MOLD,pMold,XSD.STRING)});
    }

    @Override
    public void setMold(Collection<String> pMold)
    {
        // Empty collection leaves no mold.
        this.removeMold();
        for(String aux:pMold)
        {
            this.addMold(aux);
        }
    }

    @Override
    public void addMold(String pMold)
    {
        // Appends another mold string.
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_AZC_MOLD,pMold,XSD.STRING)});
    }

    @Override
    public void removeMold(String pMold)
    {
        // Removal matches the text and XSD.STRING together.
        this.removeTriple(R2bHelper.P_AZC_MOLD,pMold,XSD.STRING);
    }

    @Override
    public void removeMold()
    {
        this.removeTriples(R2bHelper.P_AZC_MOLD);
    }

    @Override
    public Collection<String> getMold()
    {
        // Non-literals among these are dropped below.
        Collection<Element> literals=this.getValues(R2bHelper.P_AZC_MOLD);
        // Equal strings collapse; order is unspecified.
        Collection<String> values=new HashSet<String>(literals.size());

        for(Element literal:literals)
        {
            // Only literals are converted.
            if(literal.isLiteral())
            {
                values.add(
                    (String)this.getDtMappings().toJava(
                        literal.asLiteral().getValue(),XSD.STRING));
            }
        }

        return values;
    }

    @Override
    public String getOneMold()
    {
        // With several molds, which one is returned follows HashSet order.
        Collection<String> all=this.getMold();

        if(all.isEmpty())
        {
            return null;
        }

        return all.iterator().next();
    }

    @Override
    public boolean hasMold()
    {
        // True for any mold triple, even one getMold drops.
        return this.getModel().contains(
            MutablePattern.newSP(this.getIdentity(),R2bHelper.P_AZC_MOLD));
    }

    @Override
    public boolean isMoldValid()
    {
        Collection<Element> values=this.getValues(R2bHelper.P_AZC_MOLD);

        // Unset mold is valid.
        boolean result=true;

        for(Element value:values)
        {
            // Non-literal mold fails immediately.
            if(!(value.isLiteral()))
            {
                result=false;
            }

            else if(!(value.asLiteral().hasDatatype()) || !(XSD.STRING.equals(value.asLiteral().getDatatype())) || !(this.getDtMappings().isValid(value.asLiteral())))
            {
                // Example: a mold literal typed XSD.INT fails on the datatype test here.
                result=false;
            }

            // First failure ends the scan.
            if(!(result))
            {
                break;
            }
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getMoldInvalidityReasons()
    {
        // One reason per bad mold value.
        Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);

        Collection<Element> values=this.getValues(R2bHelper.P_AZC_MOLD);

        for(Element value:values)
        {
            if(!(value.isLiteral()))
            {
                // Non-literal: NOT_A_LITERAL against XSD.STRING.
                reasons.add(
                    new LiteralRangeViolation(
                        R2bHelper.P_AZC_MOLD,
                        value,
                        XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));

                // Skip the literal-only tests.
                continue;
            }

            LiteralRangeViolationType type=null;

            if(!(value.asLiteral().hasDatatype()))
            {
                // Untyped literal.
                type=LiteralRangeViolationType.NO_TYPE;
            }

            else if(!(XSD.STRING.equals(value.asLiteral().getDatatype())))
            {
                // Typed, but not as a string.
                type=LiteralRangeViolationType.WRONG_TYPE;
            }

            else if(!(this.getDtMappings().isValid(value.asLiteral())))
            {
                // String-typed but lexically rejected.
                type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }

            // Only failures are recorded.
            if(type!=null)
            {
                reasons.add(
                    new LiteralRangeViolation(
                        R2bHelper.P_AZC_MOLD,
                        value,
                        XSD.STRING,
                        type));
            }
        }

        return reasons;
    }

    @Override
    public void setValue(ContentHolder pValue)
    {
        // Replaces value links with a single ContentHolder.
        this.removeTriples(R2bHelper.P_AZC_VALUE);
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_AZC_VALUE,pValue)});
    }

    @Override
    public void setValue(Collection<ContentHolder> pValue)
    {
        // Clear then append each ContentHolder.
        this.removeValue();
        for(ContentHolder aux:pValue)
        {
            this.addValue(aux);
        }
    }

    @Override
    public void addValue(ContentHolder pValue)
    {
        // Appends another value link; the property can hold several.
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_AZC_VALUE,pValue)});
    }

    @Override
    public void removeValue(ContentHolder pValue)
    {
        // Removes only this ContentHolder's link.
        this.removeTriple(R2bHelper.P_AZC_VALUE,pValue);
    }

    @Override
    public void removeValue()
    {
        this.removeTriples(R2bHelper.P_AZC_VALUE);
    }

    @Override
    public Collection<ContentHolder> getValue()
    {
        // Resolved as ContentHolder beans; this getter shadows nothing in the literal getValue(s)
        // helpers because its signature takes no arguments.
        return this.getValues(ContentHolder.class,R2bHelper.P_AZC_VALUE);
    }

    @Override
    public ContentHolder getOneValue()
    {
        // null without a value, otherwise the first in iteration order.
        Collection<ContentHolder> all=this.getValue();

        if(all.isEmpty())
        {
            return null;
        }

        return all.iterator().next();
    }

    @Override
    public boolean hasValue()
    {
        // True whenever any value triple exists.
        return this.getModel().contains(
            MutablePattern.newSP(this.getIdentity(),R2bHelper.P_AZC_VALUE));
    }

    @Override
    public boolean isValueValid()
    {
        Collection<Element> values=this.getValues(R2bHelper.P_AZC_VALUE);

        // Unset value is valid.
        boolean result=true;

        for(Element value:values)
        {
            try
            {
                // Each link resolved in the bean space.
                RdfBean aux=this.getSpace().get(value);

                if(aux!=null)
                {
                    // Must be assignable to ContentHolder.
                    result=ContentHolder.class.isAssignableFrom(aux.getClass());
                }

                else
                {
                    result=false;
                }
            }

            catch(Exception ex)
            {
                // Exceptions count as invalid.
                result=false;
            }

            // Break preserves the first false.
            if(!(result))
            {
                break;
            }
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getValueInvalidityReasons()
    {
        // Reports every bad value link.
        Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);

        Collection<Element> values=this.getValues(R2bHelper.P_AZC_VALUE);

        for(Element value:values)
        {
            // Types read before resolution.
            Collection<Element> types=this.getModel().getTypes(value);

            try
            {
                RdfBean aux=this.getSpace().get(value);

                if(aux!=null)
                {
                    if(!(ContentHolder.class.isAssignableFrom(aux.getClass())))
                    {
                        // Wrong class: ContentHolder recorded.
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_AZC_VALUE,
                                value,
                                ContentHolder.class,
                                types));
                    }
                }

                else
                {
                    // Unresolved link: same violation.
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_VALUE,
                            value,
                            ContentHolder.class,
                            types));
                }
            }

            catch(Exception ex)
            {
                // Exception recorded; loop continues.
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_VALUE,
                        value,
                        ContentHolder.class,
                        types));
            }
        }

        return reasons;
    }

    @Override
    public void setSclass(String pSclass)
    {
        // Replace semantics for sclass: all sclass literals are removed first.
        this.removeTriples(R2bHelper.P_AZC_SCLASS);
        // Typed XSD.STRING, unlike styleClass which links a StyleClass bean.
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_AZC_SCLASS,pSclass,XSD.STRING)});
    }

    @Override
    public void setSclass(Collection<String> pSclass)
    {
        // Empty collection leaves no sclass.
        this.removeSclass();
        for(String aux:pSclass)
        {
            this.addSclass(aux);
        }
    }

    @Override
    public void addSclass(String pSclass)
    {
        // Appends another sclass string.
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_AZC_SCLASS,pSclass,XSD.STRING)});
    }

    @Override
    public void removeSclass(String pSclass)
    {
        // Removal matches text and XSD.STRING.
        this.removeTriple(R2bHelper.P_AZC_SCLASS,pSclass,XSD.STRING);
    }

    @Override
    public void removeSclass()
    {
        this.removeTriples(R2bHelper.P_AZC_SCLASS);
    }

    @Override
    public Collection<String> getSclass()
    {
        // Non-literals are filtered below.
        Collection<Element> literals=this.getValues(R2bHelper.P_AZC_SCLASS);
        // Duplicates collapse; order is unspecified.
        Collection<String> values=new HashSet<String>(literals.size());

        for(Element literal:literals)
        {
            // Only literals are converted.
            if(literal.isLiteral())
            {
                values.add(
                    (String)this.getDtMappings().toJava(
                        literal.asLiteral().getValue(),XSD.STRING));
            }
        }

        return values;
    }

    @Override
    public String getOneSclass()
    {
        // First sclass in HashSet order, or null.
        Collection<String> all=this.getSclass();

        if(all.isEmpty())
        {
            return null;
        }

        return all.iterator().next();
    }

    @Override
    public boolean hasSclass()
    {
        // True for any sclass triple.
        return this.getModel().contains(
            MutablePattern.newSP(this.getIdentity(),R2bHelper.P_AZC_SCLASS));
    }

    @Override
    public boolean isSclassValid()
    {
        Collection<Element> values=this.getValues(R2bHelper.P_AZC_SCLASS);

        // Unset sclass is valid.
        boolean result=true;

        for(Element value:values)
        {
            // Non-literal sclass fails.
            if(!(value.isLiteral()))
            {
                result=false;
            }

            else if(!(value.asLiteral().hasDatatype()) || !(XSD.STRING.equals(value.asLiteral().getDatatype())) || !(this.getDtMappings().isValid(value.asLiteral())))
            {
                // Fails on missing type, a type other than XSD.STRING, or rejected text.
                result=false;
            }

            // Stops at the first bad value.
            if(!(result))
            {
                break;
            }
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getSclassInvalidityReasons()
    {
        // One reason per bad sclass value.
        Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);

        Collection<Element> values=this.getValues(R2bHelper.P_AZC_SCLASS);

        for(Element value:values)
        {
            if(!(value.isLiteral()))
            {
                // Non-literal reported against XSD.STRING.
                reasons.add(
                    new LiteralRangeViolation(
                        R2bHelper.P_AZC_SCLASS,
                        value,
                        XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));

                // Literal-only tests follow.
                continue;
            }

            LiteralRangeViolationType type=null;

            if(!(value.asLiteral().hasDatatype()))
            {
                // Example: an untyped sclass literal is NO_TYPE regardless of its text.
                type=LiteralRangeViolationType.NO_TYPE;
            }

            else if(!(XSD.STRING.equals(value.asLiteral().getDatatype())))
            {
                // Wrong datatype.
                type=LiteralRangeViolationType.WRONG_TYPE;
            }

            else if(!(this.getDtMappings().isValid(value.asLiteral())))
            {
                // Correct datatype, rejected lexical form.
                type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }

            // Passing values add nothing.
            if(type!=null)
            {
                reasons.add(
                    new LiteralRangeViolation(
                        R2bHelper.P_AZC_SCLASS,
                        value,
                        XSD.STRING,
                        type));
            }
        }

        return reasons;
    }

    public void setParent(Container pParent)
    {
        // Parent has no add method, so this replace leaves one parent link from these writers.
        this.removeTriples(R2bHelper.P_UI_PARENT);
        // Links the Container as parent.
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_UI_PARENT,pParent)});
    }

    @Override
    public Container getParent()
    {
        // Raw Collection from getValues, cast to Container below.
        Collection values=this.getValues(Container.class,R2bHelper.P_UI_PARENT);

        // Empty gives null; with several links, the first in iteration order wins.
        return values.isEmpty() ? null : (Container)values.iterator().next();
    }

    public void removeParent()
    {
        // Unlinks the parent; getParent then returns null.
        this.removeTriples(R2bHelper.P_UI_PARENT);
    }

    public boolean hasParent()
    {
        // True whenever a parent triple exists.
        return this.getModel().contains(
            MutablePattern.newSP(this.getIdentity(),R2bHelper.P_UI_PARENT));
    }

    public boolean isParentValid()
    {
        Collection<Element> values=this.getValues(R2bHelper.P_UI_PARENT);

        // Unset parent is valid.
        boolean result=true;

        for(Element value:values)
        {
            try
            {
                // Each link resolved in the space.
                RdfBean aux=this.getSpace().get(value);

                if(aux!=null)
                {
                    // The resolved bean must be assignable to Container.
                    result=Container.class.isAssignableFrom(aux.getClass());
                }

                else
                {
                    // Null lookup: invalid.
                    result=false;
                }
            }

            catch(Exception ex)
            {
                // Exceptions count as invalid.
                result=false;
            }

            // Break keeps the first false.
            if(!(result))
            {
                break;
            }
        }

        return result;
    }

    public Collection<InvalidityReason> getParentInvalidityReasons()
    {
        // Reports every bad parent link.
        Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);

        Collection<Element> values=this.getValues(R2bHelper.P_UI_PARENT);

        for(Element value:values)
        {
            // Types read before the try.
            Collection<Element> types=this.getModel().getTypes(value);

            try
            {
                RdfBean aux=this.getSpace().get(value);

                if(aux!=null)
                {
                    if(!(Container.class.isAssignableFrom(aux.getClass())))
                    {
                        // Wrong class: Container recorded as expected.
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_UI_PARENT,
                                value,
                                Container.class,
                                types));
                    }
                }

                else
                {
                    // Unresolved link: same violation.
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_UI_PARENT,
                            value,
                            Container.class,
                            types));
                }
            }

            catch(Exception ex)
            {
                // Exception recorded rather than rethrown.
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_UI_PARENT,
                        value,
                        Container.class,
                        types));
            }
        }

        return reasons;
    }

    @Override
    public void setOnDoubleClick(MouseEvent pOnDoubleClick)
    {
        // Replaces double-click handler links; MouseEvent is shared with onClick and onRightClick
        // under their own predicates.
        this.removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK,pOnDoubleClick)});
    }

    @Override
    public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick)
    {
        // Clear-then-append over the given MouseEvents.
        this.removeOnDoubleClick();
        for(MouseEvent aux:pOnDoubleClick)
        {
            this.addOnDoubleClick(aux);
        }
    }

    @Override
    public void addOnDoubleClick(MouseEvent pOnDoubleClick)
    {
        // Appends a double-click handler.
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK,pOnDoubleClick)});
    }

    @Override
    public void removeOnDoubleClick(MouseEvent pOnDoubleClick)
    {
        // Removes only this handler's link.
        this.removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK,pOnDoubleClick);
    }

    @Override
    public void removeOnDoubleClick()
    {
        this.removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

    @Override
    public Collection<MouseEvent> getOnDoubleClick()
    {
        // Resolved as MouseEvent beans.
        return this.getValues(MouseEvent.class,R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

    @Override
    public MouseEvent getOneOnDoubleClick()
    {
        // null with no double-click handler.
        Collection<MouseEvent> all=this.getOnDoubleClick();

        if(all.isEmpty())
        {
            return null;
        }

        return all.iterator().next();
    }

    @Override
    public boolean hasOnDoubleClick()
    {
        // Presence of any double-click triple.
        return this.getModel().contains(
            MutablePattern.newSP(this.getIdentity(),R2bHelper.P_CZE_ON_DOUBLE_CLICK));
    }

    @Override
    public boolean isOnDoubleClickValid()
    {
        Collection<Element> values=this.getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);

        // No links means valid.
        boolean result=true;

        for(Element value:values)
        {
            try
            {
                // Null or throwing lookup gives false.
                RdfBean aux=this.getSpace().get(value);

                if(aux!=null)
                {
                    // Example: a DropEvent bean linked here fails unless its class also implements
                    // MouseEvent.
                    result=MouseEvent.class.isAssignableFrom(aux.getClass());
                }

                else
                {
                    result=false;
                }
            }

            catch(Exception ex)
            {
                // Lookup errors absorbed.
                result=false;
            }

            // First failure kept by the break.
            if(!(result))
            {
                break;
            }
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons()
    {
        // One violation per bad double-click link.
        Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);

        Collection<Element> values=this.getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);

        for(Element value:values)
        {
            // Types collected before resolution.
            Collection<Element> types=this.getModel().getTypes(value);

            try
            {
                RdfBean aux=this.getSpace().get(value);

                if(aux!=null)
                {
                    if(!(MouseEvent.class.isAssignableFrom(aux.getClass())))
                    {
                        // Wrong class: MouseEvent recorded.
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_CZE_ON_DOUBLE_CLICK,
                                value,
                                MouseEvent.class,
                                types));
                    }
                }

                else
                {
                    // Dangling link reported the same way.
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_DOUBLE_CLICK,
                            value,
                            MouseEvent.class,
                            types));
                }
            }

            catch(Exception ex)
            {
                // Exception recorded; loop continues.
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_DOUBLE_CLICK,
                        value,
                        MouseEvent.class,
                        types));
            }
        }

        return reasons;
    }

    public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
    {
        // Replaces all user-defined property links with one.
        this.removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,pUserDefinedProperty)});
    }

    public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty)
    {
        // Empty collection removes them all; each element is then appended.
        this.removeUserDefinedProperty();
        for(UserDefinedProperty aux:pUserDefinedProperty)
        {
            this.addUserDefinedProperty(aux);
        }
    }

    public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
    {
        // Appends another user-defined property link.
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,pUserDefinedProperty)});
    }

    public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty)
    {
        // Removes only this property's link.
        this.removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY,pUserDefinedProperty);
    }

    public void removeUserDefinedProperty()
    {
        this.removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    public Collection<UserDefinedProperty> getUserDefinedProperty()
    {
        // Resolved as UserDefinedProperty beans.
        return this.getValues(UserDefinedProperty.class,R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    public UserDefinedProperty getOneUserDefinedProperty()
    {
        // First in iteration order, or null.
        Collection<UserDefinedProperty> all=this.getUserDefinedProperty();

        if(all.isEmpty())
        {
            return null;
        }

        return all.iterator().next();
    }

    public boolean hasUserDefinedProperty()
    {
        // True whenever a user-defined property triple exists.
        return this.getModel().contains(
            MutablePattern.newSP(this.getIdentity(),R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }

    public boolean isUserDefinedPropertyValid()
    {
        Collection<Element> values=this.getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);

        // Unset is valid.
        boolean result=true;

        for(Element value:values)
        {
            try
            {
                // Each link resolved in the bean space.
                RdfBean aux=this.getSpace().get(value);

                if(aux!=null)
                {
                    // Must be assignable to UserDefinedProperty.
                    result=UserDefinedProperty.class.isAssignableFrom(aux.getClass());
                }

                else
                {
                    result=false;
                }
            }

            catch(Exception ex)
            {
                // Exceptions count as invalid.
                result=false;
            }

            // Break preserves the first false.
            if(!(result))
            {
                break;
            }
        }

        return result;
    }

    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons()
    {
        // Reports every bad user-defined property link.
        Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);

        Collection<Element> values=this.getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);

        for(Element value:values)
        {
            // Types read before the try.
            Collection<Element> types=this.getModel().getTypes(value);

            try
            {
                RdfBean aux=this.getSpace().get(value);

                if(aux!=null)
                {
                    if(!(UserDefinedProperty.class.isAssignableFrom(aux.getClass())))
                    {
                        // Wrong class: UserDefinedProperty recorded.
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                                value,
                                UserDefinedProperty.class,
                                types));
                    }
                }

                else
                {
                    // Unresolved link: same violation.
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                            value,
                            UserDefinedProperty.class,
                            types));
                }
            }

            catch(Exception ex)
            {
                // Exception recorded; collection continues.
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                        value,
                        UserDefinedProperty.class,
                        types));
            }
        }

        return reasons;
    }

    @Override
    public void setTop(Measure pTop)
    {
        // Replaces top links with one Measure.
        this.removeTriples(R2bHelper.P_AZC_TOP);
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_AZC_TOP,pTop)});
    }

    @Override
    public void setTop(Collection<Measure> pTop)
    {
        // Clear then append each Measure.
        this.removeTop();
        for(Measure aux:pTop)
        {
            this.addTop(aux);
        }
    }

    @Override
    public void addTop(Measure pTop)
    {
        // Appends a top link.
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_AZC_TOP,pTop)});
    }

    @Override
    public void removeTop(Measure pTop)
    {
        // Removes only this Measure's link.
        this.removeTriple(R2bHelper.P_AZC_TOP,pTop);
    }

    @Override
    public void removeTop()
    {
        this.removeTriples(R2bHelper.P_AZC_TOP);
    }

    @Override
    public Collection<Measure> getTop()
    {
        // Resolved as Measure beans.
        return this.getValues(Measure.class,R2bHelper.P_AZC_TOP);
    }

    @Override
    public Measure getOneTop()
    {
        // null without a top value.
        Collection<Measure> all=this.getTop();

        if(all.isEmpty())
        {
            return null;
        }

        return all.iterator().next();
    }

    @Override
    public boolean hasTop()
    {
        // True for any top triple.
        return this.getModel().contains(
            MutablePattern.newSP(this.getIdentity(),R2bHelper.P_AZC_TOP));
    }

    @Override
    public boolean isTopValid()
    {
        Collection<Element> values=this.getValues(R2bHelper.P_AZC_TOP);

        // Unset top is valid.
        boolean result=true;

        for(Element value:values)
        {
            try
            {
                // Each link resolved in the space.
                RdfBean aux=this.getSpace().get(value);

                if(aux!=null)
                {
                    // Must be assignable to Measure, the same class as left, width and height.
                    result=Measure.class.isAssignableFrom(aux.getClass());
                }

                else
                {
                    result=false;
                }
            }

            catch(Exception ex)
            {
                // Exceptions count as invalid.
                result=false;
            }

            // Keeps the first false.
            if(!(result))
            {
                break;
            }
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getTopInvalidityReasons()
    {
        // Reports every bad top link.
        Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);

        Collection<Element> values=this.getValues(R2bHelper.P_AZC_TOP);

        for(Element value:values)
        {
            // Types read first.
            Collection<Element> types=this.getModel().getTypes(value);

            try
            {
                RdfBean aux=this.getSpace().get(value);

                if(aux!=null)
                {
                    if(!(Measure.class.isAssignableFrom(aux.getClass())))
                    {
                        // Wrong class: Measure recorded.
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_AZC_TOP,
                                value,
                                Measure.class,
                                types));
                    }
                }

                else
                {
                    // Unresolved link: same violation.
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_TOP,
                            value,
                            Measure.class,
                            types));
                }
            }

            catch(Exception ex)
            {
                // Exception recorded.
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_TOP,
                        value,
                        Measure.class,
                        types));
            }
        }

        return reasons;
    }

    @Override
    public void setZIndex(Integer pZIndex)
    {
        // Z-index is stored as an XSD.INT literal; all existing z-index triples are cleared first.
        this.removeTriples(R2bHelper.P_AZC_Z_INDEX);
        // Example: setZIndex(10) writes one int-typed literal that isZIndexValid accepts.
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_AZC_Z_INDEX,pZIndex,XSD.INT)});
    }

    @Override
    public void setZIndex(Collection<Integer> pZIndex)
    {
        // Empty collection clears the z-index.
        this.removeZIndex();
        for(Integer aux:pZIndex)
        {
            this.addZIndex(aux);
        }
    }

    @Override
    public void addZIndex(Integer pZIndex)
    {
        // Appends another int literal.
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_AZC_Z_INDEX,pZIndex,XSD.INT)});
    }

    @Override
    public void removeZIndex(Integer pZIndex)
    {
        // Removal matches the Integer together with XSD.INT.
        this.removeTriple(R2bHelper.P_AZC_Z_INDEX,pZIndex,XSD.INT);
    }

    @Override
    public void removeZIndex()
    {
        this.removeTriples(R2bHelper.P_AZC_Z_INDEX);
    }

    @Override
    public Collection<Integer> getZIndex()
    {
        // Non-literals are filtered below.
        Collection<Element> literals=this.getValues(R2bHelper.P_AZC_Z_INDEX);
        // Equal Integers collapse; order is unspecified.
        Collection<Integer> values=new HashSet<Integer>(literals.size());

        for(Element literal:literals)
        {
            // Only literals are converted, via toJava with XSD.INT.
            if(literal.isLiteral())
            {
                values.add(
                    (Integer)this.getDtMappings().toJava(
                        literal.asLiteral().getValue(),XSD.INT));
            }
        }

        return values;
    }

    @Override
    public Integer getOneZIndex()
    {
        // First Integer in HashSet order, or null.
        Collection<Integer> all=this.getZIndex();

        if(all.isEmpty())
        {
            return null;
        }

        return all.iterator().next();
    }

    @Override
    public boolean hasZIndex()
    {
        // True for any z-index triple.
        return this.getModel().contains(
            MutablePattern.newSP(this.getIdentity(),R2bHelper.P_AZC_Z_INDEX));
    }

    @Override
    public boolean isZIndexValid()
    {
        Collection<Element> values=this.getValues(R2bHelper.P_AZC_Z_INDEX);

        // Unset z-index is valid.
        boolean result=true;

        for(Element value:values)
        {
            // Non-literal fails.
            if(!(value.isLiteral()))
            {
                result=false;
            }

            else if(!(value.asLiteral().hasDatatype()) || !(XSD.INT.equals(value.asLiteral().getDatatype())) || !(this.getDtMappings().isValid(value.asLiteral())))
            {
                // Fails on missing type, a type other than XSD.INT, or text the mappings reject.
                result=false;
            }

            // Stops at the first bad value.
            if(!(result))
            {
                break;
            }
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getZIndexInvalidityReasons()
    {
        // One reason per bad z-index value.
        Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);

        Collection<Element> values=this.getValues(R2bHelper.P_AZC_Z_INDEX);

        for(Element value:values)
        {
            if(!(value.isLiteral()))
            {
                // Non-literal reported against XSD.INT.
                reasons.add(
                    new LiteralRangeViolation(
                        R2bHelper.P_AZC_Z_INDEX,
                        value,
                        XSD.INT,
                        LiteralRangeViolationType.NOT_A_LITERAL));

                // Literal-only tests follow.
                continue;
            }

            LiteralRangeViolationType type=null;

            if(!(value.asLiteral().hasDatatype()))
            {
                // Untyped literal.
                type=LiteralRangeViolationType.NO_TYPE;
            }

            else if(!(XSD.INT.equals(value.asLiteral().getDatatype())))
            {
                // Example: a z-index literal typed XSD.STRING is WRONG_TYPE.
                type=LiteralRangeViolationType.WRONG_TYPE;
            }

            else if(!(this.getDtMappings().isValid(value.asLiteral())))
            {
                // Int-typed but lexically rejected.
                type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }

            // Only failures add a reason.
            if(type!=null)
            {
                reasons.add(
                    new LiteralRangeViolation(
                        R2bHelper.P_AZC_Z_INDEX,
                        value,
                        XSD.INT,
                        type));
            }
        }

        return reasons;
    }

    @Override
    public void setHeight(Measure pHeight)
    {
        // Replaces height links with one Measure.
        this.removeTriples(R2bHelper.P_AZC_HEIGHT);
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_AZC_HEIGHT,pHeight)});
    }

    @Override
    public void setHeight(Collection<Measure> pHeight)
    {
        // Clear then append each Measure.
        this.removeHeight();
        for(Measure aux:pHeight)
        {
            this.addHeight(aux);
        }
    }

    @Override
    public void addHeight(Measure pHeight)
    {
        // Appends a height link.
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_AZC_HEIGHT,pHeight)});
    }

    @Override
    public void removeHeight(Measure pHeight)
    {
        // Removes only this Measure's link.
        this.removeTriple(R2bHelper.P_AZC_HEIGHT,pHeight);
    }

    @Override
    public void removeHeight()
    {
        this.removeTriples(R2bHelper.P_AZC_HEIGHT);
    }

    @Override
    public Collection<Measure> getHeight()
    {
        // Resolved as Measure beans.
        return this.getValues(Measure.class,R2bHelper.P_AZC_HEIGHT);
    }

    @Override
    public Measure getOneHeight()
    {
        // null without a height.
        Collection<Measure> all=this.getHeight();

        if(all.isEmpty())
        {
            return null;
        }

        return all.iterator().next();
    }

    @Override
    public boolean hasHeight()
    {
        // True for any height triple.
        return this.getModel().contains(
            MutablePattern.newSP(this.getIdentity(),R2bHelper.P_AZC_HEIGHT));
    }

    @Override
    public boolean isHeightValid()
    {
        Collection<Element> values=this.getValues(R2bHelper.P_AZC_HEIGHT);

        // Unset height is valid.
        boolean result=true;

        for(Element value:values)
        {
            try
            {
                // Each link resolved in the space.
                RdfBean aux=this.getSpace().get(value);

                if(aux!=null)
                {
                    // Must be assignable to Measure.
                    result=Measure.class.isAssignableFrom(aux.getClass());
                }

                else
                {
                    result=false;
                }
            }

            catch(Exception ex)
            {
                // Exceptions count as invalid.
                result=false;
            }

            // Keeps the first false.
            if(!(result))
            {
                break;
            }
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getHeightInvalidityReasons()
    {
        // Reports every bad height link.
        Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);

        Collection<Element> values=this.getValues(R2bHelper.P_AZC_HEIGHT);

        for(Element value:values)
        {
            // Types read first.
            Collection<Element> types=this.getModel().getTypes(value);

            try
            {
                RdfBean aux=this.getSpace().get(value);

                if(aux!=null)
                {
                    if(!(Measure.class.isAssignableFrom(aux.getClass())))
                    {
                        // Wrong class: Measure recorded.
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_AZC_HEIGHT,
                                value,
                                Measure.class,
                                types));
                    }
                }

                else
                {
                    // Unresolved link: same violation.
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_HEIGHT,
                            value,
                            Measure.class,
                            types));
                }
            }

            catch(Exception ex)
            {
                // Exception recorded.
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_HEIGHT,
                        value,
                        Measure.class,
                        types));
            }
        }

        return reasons;
    }

    @Override
    public void setOrient(OrientTypeEnum pOrient)
    {
        // Orient is stored as a link to an OrientTypeEnum element, not as a literal; old links are
        // cleared first.
        this.removeTriples(R2bHelper.P_AZC_ORIENT);
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_AZC_ORIENT,pOrient)});
    }

    @Override
    public void setOrient(Collection<OrientTypeEnum> pOrient)
    {
        // Clear then append each orient value.
        this.removeOrient();
        for(OrientTypeEnum aux:pOrient)
        {
            this.addOrient(aux);
        }
    }

    @Override
    public void addOrient(OrientTypeEnum pOrient)
    {
        // Appends another orient link.
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_AZC_ORIENT,pOrient)});
    }

    @Override
    public void removeOrient(OrientTypeEnum pOrient)
    {
        // Removes only this value's link.
        this.removeTriple(R2bHelper.P_AZC_ORIENT,pOrient);
    }

    @Override
    public void removeOrient()
    {
        this.removeTriples(R2bHelper.P_AZC_ORIENT);
    }

    @Override
    public Collection<OrientTypeEnum> getOrient()
    {
        // Resolved through getValues as OrientTypeEnum.
        return this.getValues(OrientTypeEnum.class,R2bHelper.P_AZC_ORIENT);
    }

    @Override
    public OrientTypeEnum getOneOrient()
    {
        // First orient in iteration order, or null.
        Collection<OrientTypeEnum> all=this.getOrient();

        if(all.isEmpty())
        {
            return null;
        }

        return all.iterator().next();
    }

    @Override
    public boolean hasOrient()
    {
        // True for any orient triple.
        return this.getModel().contains(
            MutablePattern.newSP(this.getIdentity(),R2bHelper.P_AZC_ORIENT));
    }

    @Override
    public boolean isOrientValid()
    {
        Collection<Element> values=this.getValues(R2bHelper.P_AZC_ORIENT);

        // Unset orient is valid.
        boolean result=true;

        for(Element value:values)
        {
            try
            {
                // Even the orient value must resolve as a bean in the space, unlike the literal
                // properties.
                RdfBean aux=this.getSpace().get(value);

                if(aux!=null)
                {
                    // The resolved bean must be assignable to OrientTypeEnum.
                    result=OrientTypeEnum.class.isAssignableFrom(aux.getClass());
                }

                else
                {
                    result=false;
                }
            }

            catch(Exception ex)
            {
                // Exceptions count as invalid.
                result=false;
            }

            // Keeps the first false.
            if(!(result))
            {
                break;
            }
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getOrientInvalidityReasons()
    {
        // Reports every bad orient link.
        Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);

        Collection<Element> values=this.getValues(R2bHelper.P_AZC_ORIENT);

        for(Element value:values)
        {
            // Types read first.
            Collection<Element> types=this.getModel().getTypes(value);

            try
            {
                RdfBean aux=this.getSpace().get(value);

                if(aux!=null)
                {
                    if(!(OrientTypeEnum.class.isAssignableFrom(aux.getClass())))
                    {
                        // Wrong class: OrientTypeEnum recorded.
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_AZC_ORIENT,
                                value,
                                OrientTypeEnum.class,
                                types));
                    }
                }

                else
                {
                    // Unresolved link: same violation.
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_ORIENT,
                            value,
                            OrientTypeEnum.class,
                            types));
                }
            }

            catch(Exception ex)
            {
                // Exception recorded.
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_ORIENT,
                        value,
                        OrientTypeEnum.class,
                        types));
            }
        }

        return reasons;
    }

    @Override
    public void setOnSize(SizeEvent pOnSize)
    {
        // Replaces size-handler links with one SizeEvent.
        this.removeTriples(R2bHelper.P_CZE_ON_SIZE);
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_CZE_ON_SIZE,pOnSize)});
    }

    @Override
    public void setOnSize(Collection<SizeEvent> pOnSize)
    {
        // Clear-then-append over the given SizeEvents.
        this.removeOnSize();
        for(SizeEvent aux:pOnSize)
        {
            this.addOnSize(aux);
        }
    }

    @Override
    public void addOnSize(SizeEvent pOnSize)
    {
        // Appends a size handler.
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_CZE_ON_SIZE,pOnSize)});
    }

    @Override
    public void removeOnSize(SizeEvent pOnSize)
    {
        // Removes only this handler's link.
        this.removeTriple(R2bHelper.P_CZE_ON_SIZE,pOnSize);
    }

    @Override
    public void removeOnSize()
    {
        this.removeTriples(R2bHelper.P_CZE_ON_SIZE);
    }

    @Override
    public Collection<SizeEvent> getOnSize()
    {
        // Resolved as SizeEvent beans.
        return this.getValues(SizeEvent.class,R2bHelper.P_CZE_ON_SIZE);
    }

    @Override
    public SizeEvent getOneOnSize()
    {
        // null with no size handler.
        Collection<SizeEvent> all=this.getOnSize();

        if(all.isEmpty())
        {
            return null;
        }

        return all.iterator().next();
    }

    @Override
    public boolean hasOnSize()
    {
        // Presence of any size triple.
        return this.getModel().contains(
            MutablePattern.newSP(this.getIdentity(),R2bHelper.P_CZE_ON_SIZE));
    }

    @Override
    public boolean isOnSizeValid()
    {
        Collection<Element> values=this.getValues(R2bHelper.P_CZE_ON_SIZE);

        // No links means valid.
        boolean result=true;

        for(Element value:values)
        {
            try
            {
                // Null or throwing lookup gives false.
                RdfBean aux=this.getSpace().get(value);

                if(aux!=null)
                {
                    // Must be assignable to SizeEvent.
                    result=SizeEvent.class.isAssignableFrom(aux.getClass());
                }

                else
                {
                    result=false;
                }
            }

            catch(Exception ex)
            {
                // Lookup errors absorbed.
                result=false;
            }

            // First failure kept.
            if(!(result))
            {
                break;
            }
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnSizeInvalidityReasons()
    {
        // One violation per bad size link.
        Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);

        Collection<Element> values=this.getValues(R2bHelper.P_CZE_ON_SIZE);

        for(Element value:values)
        {
            // Types collected first.
            Collection<Element> types=this.getModel().getTypes(value);

            try
            {
                RdfBean aux=this.getSpace().get(value);

                if(aux!=null)
                {
                    if(!(SizeEvent.class.isAssignableFrom(aux.getClass())))
                    {
                        // Wrong class: SizeEvent recorded.
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_CZE_ON_SIZE,
                                value,
                                SizeEvent.class,
                                types));
                    }
                }

                else
                {
                    // Dangling link reported the same way.
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_SIZE,
                            value,
                            SizeEvent.class,
                            types));
                }
            }

            catch(Exception ex)
            {
                // Exception recorded; loop continues.
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_SIZE,
                        value,
                        SizeEvent.class,
                        types));
            }
        }

        return reasons;
    }

    @Override
    public void setFocus(Boolean pFocus)
    {
        // Like visible, focus has no add or collection setter, and the clear keeps these writers
        // to one value.
        this.removeTriples(R2bHelper.P_AZC_FOCUS);
        // Typed XSD.BOOLEAN, as isFocusValid requires.
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_AZC_FOCUS,pFocus,XSD.BOOLEAN)});
    }

    @Override
    public Boolean getFocus()
    {
        // Single element or null; null becomes a null Boolean, distinct from false.
        Element aux=this.getValue(R2bHelper.P_AZC_FOCUS);

        return(aux==null) ? null : (Boolean)this.getDtMappings().toJava(
                aux.asLiteral().getValue(),XSD.BOOLEAN);
    }

    @Override
    public void removeFocus()
    {
        // Removes the flag; getFocus then returns null.
        this.removeTriples(R2bHelper.P_AZC_FOCUS);
    }

    @Override
    public boolean hasFocus()
    {
        // True whenever any focus triple exists.
        return this.getModel().contains(
            MutablePattern.newSP(this.getIdentity(),R2bHelper.P_AZC_FOCUS));
    }

    @Override
    public boolean isFocusValid()
    {
        // Checks every stored value, not just the one getFocus reads.
        Collection<Element> values=this.getValues(R2bHelper.P_AZC_FOCUS);

        // Unset focus is valid.
        boolean result=true;

        for(Element value:values)
        {
            // Non-literal fails.
            if(!(value.isLiteral()))
            {
                result=false;
            }

            else if(!(value.asLiteral().hasDatatype()) || !(XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) || !(this.getDtMappings().isValid(value.asLiteral())))
            {
                // Fails on missing type, a type other than XSD.BOOLEAN, or rejected text.
                result=false;
            }

            // Stops at the first bad value.
            if(!(result))
            {
                break;
            }
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getFocusInvalidityReasons()
    {
        // One reason per bad focus value.
        Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);

        Collection<Element> values=this.getValues(R2bHelper.P_AZC_FOCUS);

        for(Element value:values)
        {
            if(!(value.isLiteral()))
            {
                // Non-literal reported against XSD.BOOLEAN.
                reasons.add(
                    new LiteralRangeViolation(
                        R2bHelper.P_AZC_FOCUS,
                        value,
                        XSD.BOOLEAN,
                        LiteralRangeViolationType.NOT_A_LITERAL));

                // Only literals continue.
                continue;
            }

            LiteralRangeViolationType type=null;

            if(!(value.asLiteral().hasDatatype()))
            {
                // Untyped literal.
                type=LiteralRangeViolationType.NO_TYPE;
            }

            else if(!(XSD.BOOLEAN.equals(value.asLiteral().getDatatype())))
            {
                // Example: a focus literal typed XSD.INT is WRONG_TYPE, with no lexical check.
                type=LiteralRangeViolationType.WRONG_TYPE;
            }

            else if(!(this.getDtMappings().isValid(value.asLiteral())))
            {
                // Boolean-typed but rejected by the mappings.
                type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }

            // Only failures add a reason.
            if(type!=null)
            {
                reasons.add(
                    new LiteralRangeViolation(
                        R2bHelper.P_AZC_FOCUS,
                        value,
                        XSD.BOOLEAN,
                        type));
            }
        }

        return reasons;
    }

    @Override
    public void setOnClick(MouseEvent pOnClick)
    {
        // Replaces click-handler links with one MouseEvent.
        this.removeTriples(R2bHelper.P_CZE_ON_CLICK);
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_CZE_ON_CLICK,pOnClick)});
    }

    @Override
    public void setOnClick(Collection<MouseEvent> pOnClick)
    {
        // Clear-then-append over the given MouseEvents.
        this.removeOnClick();
        for(MouseEvent aux:pOnClick)
        {
            this.addOnClick(aux);
        }
    }

    @Override
    public void addOnClick(MouseEvent pOnClick)
    {
        // Appends a click handler.
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_CZE_ON_CLICK,pOnClick)});
    }

    @Override
    public void removeOnClick(MouseEvent pOnClick)
    {
        // Removes only this handler's link.
        this.removeTriple(R2bHelper.P_CZE_ON_CLICK,pOnClick);
    }

    @Override
    public void removeOnClick()
    {
        this.removeTriples(R2bHelper.P_CZE_ON_CLICK);
    }

    @Override
    public Collection<MouseEvent> getOnClick()
    {
        // Resolved as MouseEvent beans.
        return this.getValues(MouseEvent.class,R2bHelper.P_CZE_ON_CLICK);
    }

    @Override
    public MouseEvent getOneOnClick()
    {
        // null with no click handler.
        Collection<MouseEvent> all=this.getOnClick();

        if(all.isEmpty())
        {
            return null;
        }

        return all.iterator().next();
    }

    @Override
    public boolean hasOnClick()
    {
        // Presence of any click triple.
        return this.getModel().contains(
            MutablePattern.newSP(this.getIdentity(),R2bHelper.P_CZE_ON_CLICK));
    }

    @Override
    public boolean isOnClickValid()
    {
        Collection<Element> values=this.getValues(R2bHelper.P_CZE_ON_CLICK);

        // No links means valid.
        boolean result=true;

        for(Element value:values)
        {
            try
            {
                // Null or throwing lookup gives false.
                RdfBean aux=this.getSpace().get(value);

                if(aux!=null)
                {
                    // Must be assignable to MouseEvent.
                    result=MouseEvent.class.isAssignableFrom(aux.getClass());
                }

                else
                {
                    result=false;
                }
            }

            catch(Exception ex)
            {
                // Lookup errors absorbed.
                result=false;
            }

            // First failure kept.
            if(!(result))
            {
                break;
            }
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnClickInvalidityReasons()
    {
        // One violation per bad click link.
        Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);

        Collection<Element> values=this.getValues(R2bHelper.P_CZE_ON_CLICK);

        for(Element value:values)
        {
            // Types collected first.
            Collection<Element> types=this.getModel().getTypes(value);

            try
            {
                RdfBean aux=this.getSpace().get(value);

                if(aux!=null)
                {
                    if(!(MouseEvent.class.isAssignableFrom(aux.getClass())))
                    {
                        // Wrong class: MouseEvent recorded.
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_CZE_ON_CLICK,
                                value,
                                MouseEvent.class,
                                types));
                    }
                }

                else
                {
                    // Dangling link reported the same way.
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_CLICK,
                            value,
                            MouseEvent.class,
                            types));
                }
            }

            catch(Exception ex)
            {
                // Exception recorded; loop continues.
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_CLICK,
                        value,
                        MouseEvent.class,
                        types));
            }
        }

        return reasons;
    }

    @Override
    public void setOnDrop(DropEvent pOnDrop)
    {
        // Replaces drop-handler links with one DropEvent.
        this.removeTriples(R2bHelper.P_CZE_ON_DROP);
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_CZE_ON_DROP,pOnDrop)});
    }

    @Override
    public void setOnDrop(Collection<DropEvent> pOnDrop)
    {
        // Clear-then-append over the given DropEvents.
        this.removeOnDrop();
        for(DropEvent aux:pOnDrop)
        {
            this.addOnDrop(aux);
        }
    }

    @Override
    public void addOnDrop(DropEvent pOnDrop)
    {
        // Appends a drop handler.
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_CZE_ON_DROP,pOnDrop)});
    }

    @Override
    public void removeOnDrop(DropEvent pOnDrop)
    {
        // Removes only this handler's link.
        this.removeTriple(R2bHelper.P_CZE_ON_DROP,pOnDrop);
    }

    @Override
    public void removeOnDrop()
    {
        this.removeTriples(R2bHelper.P_CZE_ON_DROP);
    }

    @Override
    public Collection<DropEvent> getOnDrop()
    {
        // Resolved as DropEvent beans.
        return this.getValues(DropEvent.class,R2bHelper.P_CZE_ON_DROP);
    }

    @Override
    public DropEvent getOneOnDrop()
    {
        // null with no drop handler.
        Collection<DropEvent> all=this.getOnDrop();

        if(all.isEmpty())
        {
            return null;
        }

        return all.iterator().next();
    }

    @Override
    public boolean hasOnDrop()
    {
        // Presence of any drop triple.
        return this.getModel().contains(
            MutablePattern.newSP(this.getIdentity(),R2bHelper.P_CZE_ON_DROP));
    }

    @Override
    public boolean isOnDropValid()
    {
        Collection<Element> values=this.getValues(R2bHelper.P_CZE_ON_DROP);

        // No links means valid.
        boolean result=true;

        for(Element value:values)
        {
            try
            {
                // Null or throwing lookup gives false.
                RdfBean aux=this.getSpace().get(value);

                if(aux!=null)
                {
                    // Example: a MouseEvent bean linked as a drop handler fails unless its class
                    // also implements DropEvent.
                    result=DropEvent.class.isAssignableFrom(aux.getClass());
                }

                else
                {
                    result=false;
                }
            }

            catch(Exception ex)
            {
                // Lookup errors absorbed.
                result=false;
            }

            // First failure kept.
            if(!(result))
            {
                break;
            }
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnDropInvalidityReasons()
    {
        // One violation per bad drop link.
        Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);

        Collection<Element> values=this.getValues(R2bHelper.P_CZE_ON_DROP);

        for(Element value:values)
        {
            // Types collected first.
            Collection<Element> types=this.getModel().getTypes(value);

            try
            {
                RdfBean aux=this.getSpace().get(value);

                if(aux!=null)
                {
                    if(!(DropEvent.class.isAssignableFrom(aux.getClass())))
                    {
                        // Wrong class: DropEvent recorded.
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_CZE_ON_DROP,
                                value,
                                DropEvent.class,
                                types));
                    }
                }

                else
                {
                    // Dangling link reported the same way.
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_DROP,
                            value,
                            DropEvent.class,
                            types));
                }
            }

            catch(Exception ex)
            {
                // Exception recorded; loop continues.
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_DROP,
                        value,
                        DropEvent.class,
                        types));
            }
        }

        return reasons;
    }

    @Override
    public void setHflex(Integer pHflex)
    {
        // Hflex mirrors vflex: an XSD.INT literal, cleared before each single write.
        this.removeTriples(R2bHelper.P_AZC_HFLEX);
        // Example: setHflex(1) writes an int-typed literal that isHflexValid accepts.
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_AZC_HFLEX,pHflex,XSD.INT)});
    }

    @Override
    public void setHflex(Collection<Integer> pHflex)
    {
        // Empty collection clears hflex.
        this.removeHflex();
        for(Integer aux:pHflex)
        {
            this.addHflex(aux);
        }
    }

    @Override
    public void addHflex(Integer pHflex)
    {
        // Appends another int literal.
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_AZC_HFLEX,pHflex,XSD.INT)});
    }

    @Override
    public void removeHflex(Integer pHflex)
    {
        // Removal matches the Integer with XSD.INT.
        this.removeTriple(R2bHelper.P_AZC_HFLEX,pHflex,XSD.INT);
    }

    @Override
    public void removeHflex()
    {
        this.removeTriples(R2bHelper.P_AZC_HFLEX);
    }

    @Override
    public Collection<Integer> getHflex()
    {
        // Non-literals are filtered below.
        Collection<Element> literals=this.getValues(R2bHelper.P_AZC_HFLEX);
        // Equal Integers collapse; order is unspecified.
        Collection<Integer> values=new HashSet<Integer>(literals.size());

        for(Element literal:literals)
        {
            // Only literals are converted, via toJava with XSD.INT.
            if(literal.isLiteral())
            {
                values.add(
                    (Integer)this.getDtMappings().toJava(
                        literal.asLiteral().getValue(),XSD.INT));
            }
        }

        return values;
    }

    @Override
    public Integer getOneHflex()
    {
        // First Integer in HashSet order, or null.
        Collection<Integer> all=this.getHflex();

        if(all.isEmpty())
        {
            return null;
        }

        return all.iterator().next();
    }

    @Override
    public boolean hasHflex()
    {
        // True for any hflex triple.
        return this.getModel().contains(
            MutablePattern.newSP(this.getIdentity(),R2bHelper.P_AZC_HFLEX));
    }

    @Override
    public boolean isHflexValid()
    {
        Collection<Element> values=this.getValues(R2bHelper.P_AZC_HFLEX);

        // Unset hflex is valid.
        boolean result=true;

        for(Element value:values)
        {
            // Non-literal fails.
            if(!(value.isLiteral()))
            {
                result=false;
            }

            else if(!(value.asLiteral().hasDatatype()) || !(XSD.INT.equals(value.asLiteral().getDatatype())) || !(this.getDtMappings().isValid(value.asLiteral())))
            {
                // Fails on missing type, a type other than XSD.INT, or rejected text.
                result=false;
            }

            // Stops at the first bad value.
            if(!(result))
            {
                break;
            }
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getHflexInvalidityReasons()
    {
        // One reason per bad hflex value.
        Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);

        Collection<Element> values=this.getValues(R2bHelper.P_AZC_HFLEX);

        for(Element value:values)
        {
            if(!(value.isLiteral()))
            {
                // Non-literal reported against XSD.INT.
                reasons.add(
                    new LiteralRangeViolation(
                        R2bHelper.P_AZC_HFLEX,
                        value,
                        XSD.INT,
                        LiteralRangeViolationType.NOT_A_LITERAL));

                // Literal-only tests follow.
                continue;
            }

            LiteralRangeViolationType type=null;

            if(!(value.asLiteral().hasDatatype()))
            {
                // Untyped literal.
                type=LiteralRangeViolationType.NO_TYPE;
            }

            else if(!(XSD.INT.equals(value.asLiteral().getDatatype())))
            {
                // Example: an hflex literal typed XSD.BOOLEAN is WRONG_TYPE.
                type=LiteralRangeViolationType.WRONG_TYPE;
            }

            else if(!(this.getDtMappings().isValid(value.asLiteral())))
            {
                // Int-typed but lexically rejected.
                type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }

            // Only failures add a reason.
            if(type!=null)
            {
                reasons.add(
                    new LiteralRangeViolation(
                        R2bHelper.P_AZC_HFLEX,
                        value,
                        XSD.INT,
                        type));
            }
        }

        return reasons;
    }

    @Override
    public void setDescription(String pDescription)
    {
        // Replace semantics for description: all description literals are removed first.
        this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        // Typed XSD.STRING, as the description checks require.
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription,XSD.STRING)});
    }

    @Override
    public void setDescription(Collection<String> pDescription)
    {
        // Empty collection leaves no description.
        this.removeDescription();
        for(String aux:pDescription)
        {
            this.addDescription(aux);
        }
    }

    @Override
    public void addDescription(String pDescription)
    {
        // Appends another description string.
        this.getModel().add(
            new Triple[]{this.newTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription,XSD.STRING)});
    }

    @Override
    public void removeDescription(String pDescription)
    {
        // Removal matches text and XSD.STRING together.
        this.removeTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription,XSD.STRING);
    }

    @Override
    public void removeDescription()
    {
        this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    @Override
    public Collection<String> getDescription()
    {
        // Non-literals are filtered below.
        Collection<Element> literals=this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        // Equal strings collapse; order is unspecified.
        Collection<String> values=new HashSet<String>(literals.size());

        for(Element literal:literals)
        {
            // Only literals are converted.
            if(literal.isLiteral())
            {
                values.add(
                    (String)this.getDtMappings().toJava(
                        literal.asLiteral().getValue(),XSD.STRING));
            }
        }

        return values;
    }

    @Override
    public String getOneDescription()
    {
        // With several descriptions, the one returned follows HashSet order.
        Collection<String> all=this.getDescription();

        if(all.isEmpty())
        {
            return null;
        }

        return all.iterator().next();
    }

    @Override
    public boolean hasDescription()
    {
        // True for any description triple.
        return this.getModel().contains(
            MutablePattern.newSP(this.getIdentity(),R2bHelper.P_COMMONS_DESCRIPTION));
    }

    @Override
    public boolean isDescriptionValid()
    {
        Collection<Element> values=this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);

        // Unset description is valid.
        boolean result=true;

        for(Element value:values)
        {
            // Non-literal fails.
            if(!(value.isLiteral()))
            {
                result=false;
            }

            else if(!(value.asLiteral().hasDatatype()) || !(XSD.STRING.equals(value.asLiteral().getDatatype())) || !(this.getDtMappings().isValid(value.asLiteral())))
            {
                // Fails on missing type, a type other than XSD.STRING, or rejected text.
                result=false;
            }

            // Stops at the first bad value.
            if(!(result))
            {
                break;
            }
        }

        return result;
    }

    @Override
    public Collection<InvalidityReason> getDescriptionInvalidityReasons()
    {
        // One reason per bad description value.
        Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);

        Collection<Element> values=this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);

        for(Element value:values)
        {
            if(!(value.isLiteral()))
            {
                // Non-literal reported against XSD.STRING.
                reasons.add(
                    new LiteralRangeViolation(
                        R2bHelper.P_COMMONS_DESCRIPTION,
                        value,
                        XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));

                // Literal-only tests follow.
                continue;
            }

            LiteralRangeViolationType type=null;

            if(!(value.asLiteral().hasDatatype()))
            {
                // Untyped literal.
                type=LiteralRangeViolationType.NO_TYPE;
            }

            else if(!(XSD.STRING.equals(value.asLiteral().getDatatype())))
            {
                // Typed, but not as a string.
                type=LiteralRangeViolationType.WRONG_TYPE;
            }

            else if(!(this.getDtMappings().isValid(value.asLiteral())))
            {
                // String-typed but lexically rejected.
                type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }

            // Only failures add a reason.
            if(type!=null)
            {
                reasons.add(
                    new LiteralRangeViolation(
                        R2bHelper.P_COMMONS_DESCRIPTION,
                        value,
                        XSD.STRING,
                        type));
            }
        }

        return reasons;
    }

    protected Collection<URIRef> getRestrictedProperties()
    {
        // Returns the immutable empty set, so this bean declares no restricted properties.
        return Collections.emptySet();
    }

    public boolean isValid()
    {
        // All 34 property checks joined with &&, so evaluation stops at the first false and later
        // properties, including their bean-space lookups, are never touched; since every check
        // passes on an empty property, a bean with no triples is valid.
        return this.isStyleValid() &&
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
            this.isWidthValid() &&
            this.isVisibleValid() &&
            this.isChildrenValid() &&
            this.isOnCtrlKeyValid() &&
            this.isTooltipTextValid() &&
            this.isMoldValid() &&
            this.isValueValid() &&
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
            this.isHflexValid() &&
            this.isDescriptionValid();
    }

    public Validity getValidity()
    {
        // A fresh Validity on every call; nothing is cached, so later model changes are seen next
        // time.
        Validity validity=new Validity();

        // Unlike isValid, every collector runs, in the same property order, so the result holds
        // all violations across the 34 properties rather than the first.
        for(InvalidityReason reason:this.getStyleInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason:this.getOnRightClickInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason:this.getContextInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason:this.getOnOKInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason:this.getPopupInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason:this.getLeftInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason:this.getOnMoveInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason:this.getDraggableInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason:this.getVflexInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason:this.getOnCancelInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason:this.getNameInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason:this.getStyleClassInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason:this.getTooltipInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason:this.getWidthInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason:this.getVisibleInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason:this.getChildrenInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason:this.getOnCtrlKeyInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason:this.getTooltipTextInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason:this.getMoldInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason:this.getValueInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason:this.getSclassInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason:this.getParentInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason:this.getOnDoubleClickInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason:this.getUserDefinedPropertyInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason:this.getTopInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason:this.getZIndexInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason:this.getHeightInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason:this.getOrientInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason:this.getOnSizeInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason:this.getFocusInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason:this.getOnClickInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason:this.getOnDropInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason:this.getHflexInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }
        // Description is the last of the 34; a property added to this class needs an entry both
        // here and in isValid to keep the two in step.
        for(InvalidityReason reason:this.getDescriptionInvalidityReasons())
        {
            validity.addInvalidityReason(reason);
        }

        // An empty Validity means no collector found a violation, which matches isValid returning
        // true.
        return validity;
    }
}
