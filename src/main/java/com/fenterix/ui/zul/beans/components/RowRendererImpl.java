/*
 * Stores the properties of a grid row-renderer component as RDF triples in the bean's model and
 * reads them back as typed Java values. Each property has one predicate constant and the same
 * family of methods: a setter that clears the predicate and then writes, an adder that appends, a
 * getter that reads and converts, a presence check, and a pair of range checks. Literal properties
 * are converted through getDtMappings() with a fixed XSD type, while object properties are
 * resolved through getSpace() and matched by Java class. isValid and getValidity run the range
 * checks of all 37 properties: the first stops at the first failure, and the second gathers every
 * reason. Visible, Children, SortProvider, Parent, Wrap and Focus offer only single-value set, get
 * and remove, with no adder or collection setter.
 */
package com.fenterix.ui.zul.beans.components;

import static com.fenterix.ui.zul.beans.helper.R2bHelper.*;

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
import com.fenterix.ui.zul.beans.components.api.AlignTypeEnum;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.events.DropEvent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.SortElementList;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Declares no instance fields, so every value lives in the model returned by getModel(). A write
 * made by any setter is seen by the next getter, validity check or presence check with no copy
 * kept in this class.
 */
public class RowRendererImpl extends AbstractRdfBean implements RowRenderer {

    /**
     * The 26 type URIs this bean answers to, built once when the class loads and wrapped
     * unmodifiable. A caller that tries to add to or remove from the set returned by
     * getAssociatedTypes gets UnsupportedOperationException instead of changing the shared
     * constant.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections
            .unmodifiableSet(new HashSet<URIRef>(Arrays.<URIRef>asList(
                        C_CZC_ROW_RENDERER , C_CZC_ABSTRACT_ROW ,
                        C_AZC_TOOLTIP_TEXT_COMPONENT , C_AZC_VERTICAL_ALIGNABLE_COMPONENT ,
                        C_CZE_OK_CANCEL_LISTENER , C_UI_COMPONENT ,
                        C_CZE_MOUSE_FULL_LISTENER , C_CZE_MOUSE_LISTENER ,
                        C_AZC_ALIGNABLE_COMPONENT , C_AZC_MODEL_COMPONENT ,
                        C_CZC_GRID_DESCENDANT , C_CZE_SIZE_DETECTOR ,
                        C_AZC_ABSTRACT_COMPONENT , C_CZE_MOVE_LISTENER ,
                        C_CZE_DOUBLE_CLICK_LISTENER , C_CZE_CLICK_LISTENER ,
                        C_VAR_SORT_PROVIDER , C_COMMONS_HAS_NAME ,
                        C_AZC_ZUL_COMPONENT , C_UI_CHILD ,
                        C_UI_CONTAINER , C_CZE_DROP_LISTENER ,
                        C_CZC_TEMPLATE_COMPONENT , C_CZE_RIGHT_CLICK_L_ISTENER ,
                        C_AZC_HTML_BASED_COMPONENT , C_COMMONS_HAS_DESCRIPTION
            )));
    /**
     * The row-renderer type, which is also a member of ASSOCIATED_TYPES; used wherever a single
     * representative type is asked for instead of the whole set.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = C_CZC_ROW_RENDERER ;
    /**
     * Hands the space and the given identity straight to the superclass; this class adds no setup,
     * so a bean built this way reads whatever triples the model already holds for that identity
     * through the methods below.
     */
    public RowRendererImpl(RdfBeanSpace pBeanSpace , Element pIdentity){
        super(pBeanSpace , pIdentity);
    }
    /**
     * Passes only the space to the superclass, which decides what identity the bean gets; nothing
     * else is set up here.
     */
    public RowRendererImpl(RdfBeanSpace pBeanSpace){
        super(pBeanSpace);
    }
    /**
     * Returns the same unmodifiable set on each call rather than a copy, so callers cannot alter
     * it.
     */
    public Set<URIRef> getAssociatedTypes(){
        return ASSOCIATED_TYPES;
    }
    /**
     * Returns the constant row-renderer type, which getAssociatedTypes also contains.
     */
    public URIRef getOneAssociatedType(){
        return ONE_ASSOCIATED_TYPE;
    }
    /**
     * Clears every existing style value before adding, so afterwards exactly one style triple of
     * this bean comes from this call, typed XSD.STRING. For example, with styles {"a","b"} stored,
     * setStyle("c") leaves getStyle returning {"c"}. Removing after adding would wipe the new
     * value as well.
     */
    public void setStyle(String pStyle){
        removeTriples(P_AZC_STYLE);
        getModel().add(new Triple[]{newTriple(P_AZC_STYLE,pStyle, XSD.STRING)});
    }
    /**
     * Bulk replacement built on removeStyle and addStyle: an empty collection just clears the
     * property. A null collection throws NullPointerException from the loop, and only after the
     * old values have already been removed.
     */
    public void setStyle(Collection<String> pStyle){
        removeStyle();
        for(String aux:pStyle)
            addStyle(aux);
    }
    /**
     * Appends a further XSD.STRING literal without touching existing ones, so repeated calls
     * accumulate values; this is what makes style multi-valued.
     */
    public void addStyle(String pStyle){
        getModel().add(new Triple[]{newTriple(P_AZC_STYLE,pStyle, XSD.STRING)});
    }
    /**
     * Removes the single triple whose object is this string typed XSD.STRING, the same form the
     * setters and adder write; other style values stay.
     */
    public void removeStyle(String pStyle){
        removeTriple(P_AZC_STYLE,pStyle, XSD.STRING);
    }
    /**
     * Goes by predicate alone, so it also drops values that are not literals or carry the wrong
     * datatype, which the getter would skip.
     */
    public void removeStyle(){
        removeTriples(P_AZC_STYLE);
    }
    public Collection<String> getStyle(){
        // Fetches the raw objects of every style triple, whatever their kind, so the conversion
        // below has to filter them.
        Collection<Element> literals = getValues(P_AZC_STYLE);
        // A set sized to the raw count; values that convert to the same string collapse, so the
        // result can be smaller than the number of stored triples.
        Collection<String> values = new HashSet<String>(literals.size());
        // Non-literal objects are skipped silently and every literal is converted as XSD.STRING
        // regardless of its own datatype tag; use isStyleValid to learn whether anything was
        // skipped.
        for(Element literal:literals)
            if(literal.isLiteral())
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
        return values;
    }
    /**
     * Returns the first element of the set from getStyle, which is arbitrary when several values
     * exist because a HashSet has no defined order; returns null when no value exists or none is a
     * literal.
     */
    public String getOneStyle(){
        Collection<String> all = getStyle();
        if(all.isEmpty())
            return null;
        return all.iterator().next();
    }
    /**
     * True as soon as any style triple exists for this identity, even one that getStyle would
     * skip, so hasStyle can be true while getOneStyle returns null.
     */
    public boolean hasStyle(){
        return getModel().contains(MutablePattern.newSP(getIdentity(),P_AZC_STYLE));
    }
    /**
     * Requires each stored value to be a literal, to carry a datatype, for that datatype to equal
     * XSD.STRING, and for the mappings to accept its lexical form. The checks short-circuit in
     * that order, and no values at all counts as valid.
     */
    public boolean isStyleValid(){
        Collection<Element> values = getValues(P_AZC_STYLE);
        boolean result = true;
        for(Element value:values){
            if(!value.isLiteral()) result=false;
            else if(
                !value.asLiteral().hasDatatype() ||
                !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
                !getDtMappings().isValid(value.asLiteral())
            ) result=false;
            // Once result is false no later value can restore it, so the loop stops and the
            // remaining values are not inspected.
            if(!result) break;
        }
        return result;
    }
    /**
     * Applies the same conditions as isStyleValid but reports instead of stopping. Each bad value
     * yields one reason at most, and the set keeps equal reasons once; the capacity of 3 only
     * sizes the set.
     */
    public Collection<InvalidityReason> getStyleInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_AZC_STYLE);
        for(Element value:values){
            // A non-literal is reported as NOT_A_LITERAL and skipped at once, because the datatype
            // checks that follow call asLiteral on the value.
            if(!value.isLiteral()){
                reasons.add(new LiteralRangeViolation(P_AZC_STYLE , value ,
                    XSD.STRING , LiteralRangeViolationType.NOT_A_LITERAL)
                );
                continue; //go to the next one
            }
            // Stays null when all three checks pass; otherwise the first failing check names the
            // violation. For example, a literal typed XSD.INT gets WRONG_TYPE and its lexical form
            // is never checked.
            LiteralRangeViolationType type = null;
            if(!value.asLiteral().hasDatatype()) type=LiteralRangeViolationType.NO_TYPE;
            else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) type=LiteralRangeViolationType.WRONG_TYPE;
            else if(!getDtMappings().isValid(value.asLiteral())) type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            if(type!=null){
                reasons.add(new LiteralRangeViolation(P_AZC_STYLE , value , XSD.STRING ,type));
            }
        }
        // Empty exactly when isStyleValid returns true, since both test the same conditions on the
        // same values.
        return reasons;
    }
    /**
     * Replaces every right-click handler with this one MouseEvent bean, linked as an object
     * reference because no datatype is passed, unlike the literal setters.
     */
    public void setOnRightClick(MouseEvent pOnRightClick){
        removeTriples(P_CZE_ON_RIGHT_CLICK);
        getModel().add(new Triple[]{newTriple(P_CZE_ON_RIGHT_CLICK,pOnRightClick)});
    }
    /**
     * Clears and then appends each handler in turn; an empty collection leaves no handler, and a
     * null one throws NullPointerException after the clearing.
     */
    public void setOnRightClick(Collection<MouseEvent> pOnRightClick){
        removeOnRightClick();
        for(MouseEvent aux:pOnRightClick)
            addOnRightClick(aux);
    }
    /**
     * Adds one more handler reference and keeps the existing ones, so several MouseEvent beans can
     * hang off the same predicate.
     */
    public void addOnRightClick(MouseEvent pOnRightClick){
        getModel().add(new Triple[]{newTriple(P_CZE_ON_RIGHT_CLICK,pOnRightClick)});
    }
    /**
     * Removes only the triple linking this bean; any other right-click handlers remain.
     */
    public void removeOnRightClick(MouseEvent pOnRightClick){
        removeTriple(P_CZE_ON_RIGHT_CLICK,pOnRightClick);
    }
    /**
     * Drops every right-click triple, including objects that do not resolve to a MouseEvent.
     */
    public void removeOnRightClick(){
        removeTriples(P_CZE_ON_RIGHT_CLICK);
    }
    /**
     * The base class resolves the stored objects into MouseEvent beans; this method adds no
     * filtering or ordering of its own.
     */
    public Collection<MouseEvent> getOnRightClick(){
        return getValues(MouseEvent.class,P_CZE_ON_RIGHT_CLICK);
    }
    /**
     * First handler from getOnRightClick or null when there is none; with several handlers, which
     * one comes first depends on the collection the base class returns.
     */
    public MouseEvent getOneOnRightClick(){
        Collection<MouseEvent> all = getOnRightClick();
        if(all.isEmpty())
            return null;
        return all.iterator().next();
    }
    /**
     * Tests for any right-click triple, resolvable or not, so it can be true while
     * isOnRightClickValid is false.
     */
    public boolean hasOnRightClick(){
        return getModel().contains(MutablePattern.newSP(getIdentity(),P_CZE_ON_RIGHT_CLICK));
    }
    /**
     * Each stored object must resolve through the bean space to a bean whose runtime class is a
     * MouseEvent. A null result or any exception marks the value invalid, and no values at all
     * counts as valid.
     */
    public boolean isOnRightClickValid(){
        Collection<Element> values = getValues(P_CZE_ON_RIGHT_CLICK);
        boolean result = true;
        for(Element value:values){
            try{
                // Wrapping the lookup means a failing resolution turns into false instead of
                // reaching the caller, so this check never throws because of a bad stored object.
                RdfBean aux = getSpace().get(value);
                if(aux!=null)
                    result=(MouseEvent.class.isAssignableFrom(aux.getClass()));
                else result=false;
            }catch(Exception e){
                result=false;
            }
            // Stops at the first failure, since the outcome is already settled.
            if(!result) break;
        }
        return result;
    }
    /**
     * Reports one ObjectPropertyRangeViolation for each stored object that is null after lookup,
     * not a MouseEvent, or makes the lookup throw; all three cases are reported the same way.
     */
    public Collection<InvalidityReason> getOnRightClickInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_CZE_ON_RIGHT_CLICK);
        for(Element value:values){
            // The types are read from the model before the lookup, so a reason still carries the
            // declared types when the bean cannot be built; this call sits outside the try block,
            // so an exception it throws is not caught here.
            Collection<Element> types = getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if(aux!=null){
                    if(!MouseEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_RIGHT_CLICK,value,MouseEvent.class,types));
                }else reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_RIGHT_CLICK,value,MouseEvent.class,types));

            }catch(Exception e){
                reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_RIGHT_CLICK,value,MouseEvent.class,types));
            }
        }
        // Empty exactly when isOnRightClickValid is true.
        return reasons;
    }
    /**
     * Sets the single context popup, removing every earlier context first. Context, popup and
     * tooltip all take PopupComponent beans but use separate predicates, so a bean linked under
     * one of them is not seen by the others.
     */
    public void setContext(PopupComponent pContext){
        removeTriples(P_AZC_CONTEXT);
        getModel().add(new Triple[]{newTriple(P_AZC_CONTEXT,pContext)});
    }
    /**
     * Bulk replacement of the context popups; the old values go before the loop runs, so a null
     * collection throws only after they are gone.
     */
    public void setContext(Collection<PopupComponent> pContext){
        removeContext();
        for(PopupComponent aux:pContext)
            addContext(aux);
    }
    /**
     * Appends a context popup reference while keeping existing ones.
     */
    public void addContext(PopupComponent pContext){
        getModel().add(new Triple[]{newTriple(P_AZC_CONTEXT,pContext)});
    }
    /**
     * Removes just the triple pointing at this popup.
     */
    public void removeContext(PopupComponent pContext){
        removeTriple(P_AZC_CONTEXT,pContext);
    }
    /**
     * Clears all context triples regardless of what they point at.
     */
    public void removeContext(){
        removeTriples(P_AZC_CONTEXT);
    }
    /**
     * Returns the context values resolved as PopupComponent beans by the base class.
     */
    public Collection<PopupComponent> getContext(){
        return getValues(PopupComponent.class,P_AZC_CONTEXT);
    }
    /**
     * First context popup or null; arbitrary among several.
     */
    public PopupComponent getOneContext(){
        Collection<PopupComponent> all = getContext();
        if(all.isEmpty())
            return null;
        return all.iterator().next();
    }
    /**
     * Presence test on the predicate alone, independent of whether the objects resolve.
     */
    public boolean hasContext(){
        return getModel().contains(MutablePattern.newSP(getIdentity(),P_AZC_CONTEXT));
    }
    /**
     * Valid when every context object resolves to a PopupComponent; an empty property is valid,
     * and a missing bean or a lookup exception makes it invalid.
     */
    public boolean isContextValid(){
        Collection<Element> values = getValues(P_AZC_CONTEXT);
        boolean result = true;
        for(Element value:values){
            try{
                // Any exception from the bean space is absorbed as invalid rather than propagated.
                RdfBean aux = getSpace().get(value);
                if(aux!=null)
                    result=(PopupComponent.class.isAssignableFrom(aux.getClass()));
                else result=false;
            }catch(Exception e){
                result=false;
            }
            if(!result) break;
        }
        return result;
    }
    /**
     * One violation for each context object that fails to resolve or resolves to a class outside
     * PopupComponent; each carries the value's declared types from the model.
     */
    public Collection<InvalidityReason> getContextInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_AZC_CONTEXT);
        for(Element value:values){
            // Read before the lookup and outside the try block, so the reason includes the
            // declared types even when the bean cannot be built.
            Collection<Element> types = getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if(aux!=null){
                    if(!PopupComponent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(P_AZC_CONTEXT,value,PopupComponent.class,types));
                }else reasons.add(new ObjectPropertyRangeViolation(P_AZC_CONTEXT,value,PopupComponent.class,types));

            }catch(Exception e){
                reasons.add(new ObjectPropertyRangeViolation(P_AZC_CONTEXT,value,PopupComponent.class,types));
            }
        }
        return reasons;
    }
    /**
     * Makes this KeyEvent the only OK handler by clearing the predicate and then adding one object
     * reference.
     */
    public void setOnOK(KeyEvent pOnOK){
        removeTriples(P_CZE_ON_OK);
        getModel().add(new Triple[]{newTriple(P_CZE_ON_OK,pOnOK)});
    }
    /**
     * Clears, then adds each KeyEvent; an empty collection removes all OK handlers.
     */
    public void setOnOK(Collection<KeyEvent> pOnOK){
        removeOnOK();
        for(KeyEvent aux:pOnOK)
            addOnOK(aux);
    }
    /**
     * Adds another OK handler alongside the existing ones.
     */
    public void addOnOK(KeyEvent pOnOK){
        getModel().add(new Triple[]{newTriple(P_CZE_ON_OK,pOnOK)});
    }
    /**
     * Removes the triple for this handler only.
     */
    public void removeOnOK(KeyEvent pOnOK){
        removeTriple(P_CZE_ON_OK,pOnOK);
    }
    /**
     * Removes all OK handler triples.
     */
    public void removeOnOK(){
        removeTriples(P_CZE_ON_OK);
    }
    /**
     * Resolves stored OK handlers to KeyEvent beans through the base class.
     */
    public Collection<KeyEvent> getOnOK(){
        return getValues(KeyEvent.class,P_CZE_ON_OK);
    }
    /**
     * Returns one OK handler or null when none exists.
     */
    public KeyEvent getOneOnOK(){
        Collection<KeyEvent> all = getOnOK();
        if(all.isEmpty())
            return null;
        return all.iterator().next();
    }
    /**
     * True for any OK triple, even one whose object cannot become a KeyEvent.
     */
    public boolean hasOnOK(){
        return getModel().contains(MutablePattern.newSP(getIdentity(),P_CZE_ON_OK));
    }
    /**
     * Each OK object must resolve to a KeyEvent; a lookup that throws or returns null counts as
     * invalid, and no values counts as valid.
     */
    public boolean isOnOKValid(){
        Collection<Element> values = getValues(P_CZE_ON_OK);
        boolean result = true;
        for(Element value:values){
            try{
                // The try block turns resolution failures into false, keeping this check free of
                // exceptions from the bean space.
                RdfBean aux = getSpace().get(value);
                if(aux!=null)
                    result=(KeyEvent.class.isAssignableFrom(aux.getClass()));
                else result=false;
            }catch(Exception e){
                result=false;
            }
            if(!result) break;
        }
        return result;
    }
    /**
     * Reports each OK object that does not resolve to a KeyEvent, tagged with the expected class
     * and the value's model types.
     */
    public Collection<InvalidityReason> getOnOKInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_CZE_ON_OK);
        for(Element value:values){
            // Gathered first and unguarded, so the types appear in the violation whichever of the
            // three failure paths is taken.
            Collection<Element> types = getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if(aux!=null){
                    if(!KeyEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_OK,value,KeyEvent.class,types));
                }else reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_OK,value,KeyEvent.class,types));

            }catch(Exception e){
                reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_OK,value,KeyEvent.class,types));
            }
        }
        return reasons;
    }
    /**
     * Replaces every model provider with this ContentHolder. This predicate is the only entry in
     * RESTRICTED_PROPERTIES, so whatever the superclass does with that list applies to these
     * triples.
     */
    public void setModelProvider(ContentHolder pModelProvider){
        removeTriples(P_AZC_MODEL_PROVIDER);
        getModel().add(new Triple[]{newTriple(P_AZC_MODEL_PROVIDER,pModelProvider)});
    }
    /**
     * Clears the model providers and adds each given holder; a null collection fails after the
     * clearing.
     */
    public void setModelProvider(Collection<ContentHolder> pModelProvider){
        removeModelProvider();
        for(ContentHolder aux:pModelProvider)
            addModelProvider(aux);
    }
    /**
     * Appends a model provider reference without removing earlier ones.
     */
    public void addModelProvider(ContentHolder pModelProvider){
        getModel().add(new Triple[]{newTriple(P_AZC_MODEL_PROVIDER,pModelProvider)});
    }
    /**
     * Removes the triple for this one holder.
     */
    public void removeModelProvider(ContentHolder pModelProvider){
        removeTriple(P_AZC_MODEL_PROVIDER,pModelProvider);
    }
    /**
     * Removes every model provider triple.
     */
    public void removeModelProvider(){
        removeTriples(P_AZC_MODEL_PROVIDER);
    }
    /**
     * Model providers resolved as ContentHolder beans by the base class.
     */
    public Collection<ContentHolder> getModelProvider(){
        return getValues(ContentHolder.class,P_AZC_MODEL_PROVIDER);
    }
    /**
     * First model provider or null; arbitrary when several exist.
     */
    public ContentHolder getOneModelProvider(){
        Collection<ContentHolder> all = getModelProvider();
        if(all.isEmpty())
            return null;
        return all.iterator().next();
    }
    /**
     * Presence test for any model-provider triple.
     */
    public boolean hasModelProvider(){
        return getModel().contains(MutablePattern.newSP(getIdentity(),P_AZC_MODEL_PROVIDER));
    }
    /**
     * Valid when every model-provider object resolves to a ContentHolder; null or throwing lookups
     * make it invalid.
     */
    public boolean isModelProviderValid(){
        Collection<Element> values = getValues(P_AZC_MODEL_PROVIDER);
        boolean result = true;
        for(Element value:values){
            try{
                // Resolution errors are caught below and count as invalid.
                RdfBean aux = getSpace().get(value);
                if(aux!=null)
                    result=(ContentHolder.class.isAssignableFrom(aux.getClass()));
                else result=false;
            }catch(Exception e){
                result=false;
            }
            if(!result) break;
        }
        return result;
    }
    /**
     * One violation for each model-provider object that does not resolve to a ContentHolder.
     */
    public Collection<InvalidityReason> getModelProviderInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_AZC_MODEL_PROVIDER);
        for(Element value:values){
            // Fetched outside the try block, so a failure here propagates while lookup failures do
            // not.
            Collection<Element> types = getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if(aux!=null){
                    if(!ContentHolder.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(P_AZC_MODEL_PROVIDER,value,ContentHolder.class,types));
                }else reasons.add(new ObjectPropertyRangeViolation(P_AZC_MODEL_PROVIDER,value,ContentHolder.class,types));

            }catch(Exception e){
                reasons.add(new ObjectPropertyRangeViolation(P_AZC_MODEL_PROVIDER,value,ContentHolder.class,types));
            }
        }
        return reasons;
    }
    /**
     * Sets the one popup, clearing earlier popups first; this predicate is separate from context
     * and tooltip even though it takes the same bean type.
     */
    public void setPopup(PopupComponent pPopup){
        removeTriples(P_AZC_POPUP);
        getModel().add(new Triple[]{newTriple(P_AZC_POPUP,pPopup)});
    }
    /**
     * Replaces all popups with the given collection, element by element.
     */
    public void setPopup(Collection<PopupComponent> pPopup){
        removePopup();
        for(PopupComponent aux:pPopup)
            addPopup(aux);
    }
    /**
     * Appends a popup reference.
     */
    public void addPopup(PopupComponent pPopup){
        getModel().add(new Triple[]{newTriple(P_AZC_POPUP,pPopup)});
    }
    /**
     * Removes only this popup's triple.
     */
    public void removePopup(PopupComponent pPopup){
        removeTriple(P_AZC_POPUP,pPopup);
    }
    /**
     * Clears the popup predicate entirely.
     */
    public void removePopup(){
        removeTriples(P_AZC_POPUP);
    }
    /**
     * Popups resolved to PopupComponent beans by the base class.
     */
    public Collection<PopupComponent> getPopup(){
        return getValues(PopupComponent.class,P_AZC_POPUP);
    }
    /**
     * First popup or null.
     */
    public PopupComponent getOnePopup(){
        Collection<PopupComponent> all = getPopup();
        if(all.isEmpty())
            return null;
        return all.iterator().next();
    }
    /**
     * True when any popup triple exists.
     */
    public boolean hasPopup(){
        return getModel().contains(MutablePattern.newSP(getIdentity(),P_AZC_POPUP));
    }
    /**
     * Every popup object must resolve to a PopupComponent; failures to resolve count as invalid,
     * and an empty property is valid.
     */
    public boolean isPopupValid(){
        Collection<Element> values = getValues(P_AZC_POPUP);
        boolean result = true;
        for(Element value:values){
            try{
                // A lookup exception is caught and treated as an invalid value.
                RdfBean aux = getSpace().get(value);
                if(aux!=null)
                    result=(PopupComponent.class.isAssignableFrom(aux.getClass()));
                else result=false;
            }catch(Exception e){
                result=false;
            }
            if(!result) break;
        }
        return result;
    }
    /**
     * Lists each popup object failing the PopupComponent range, whether because the lookup
     * returned null, threw, or gave another class.
     */
    public Collection<InvalidityReason> getPopupInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_AZC_POPUP);
        for(Element value:values){
            // Obtained before resolution so the violation still describes the value when the
            // lookup fails.
            Collection<Element> types = getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if(aux!=null){
                    if(!PopupComponent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(P_AZC_POPUP,value,PopupComponent.class,types));
                }else reasons.add(new ObjectPropertyRangeViolation(P_AZC_POPUP,value,PopupComponent.class,types));

            }catch(Exception e){
                reasons.add(new ObjectPropertyRangeViolation(P_AZC_POPUP,value,PopupComponent.class,types));
            }
        }
        return reasons;
    }
    /**
     * Replaces every left offset with this Measure bean; left, top, width and height all hold
     * Measure beans under their own predicates.
     */
    public void setLeft(Measure pLeft){
        removeTriples(P_AZC_LEFT);
        getModel().add(new Triple[]{newTriple(P_AZC_LEFT,pLeft)});
    }
    /**
     * Bulk replacement of left offsets via removeLeft and addLeft.
     */
    public void setLeft(Collection<Measure> pLeft){
        removeLeft();
        for(Measure aux:pLeft)
            addLeft(aux);
    }
    /**
     * Appends a left Measure, so more than one left offset can be stored.
     */
    public void addLeft(Measure pLeft){
        getModel().add(new Triple[]{newTriple(P_AZC_LEFT,pLeft)});
    }
    /**
     * Removes the triple for this Measure only.
     */
    public void removeLeft(Measure pLeft){
        removeTriple(P_AZC_LEFT,pLeft);
    }
    /**
     * Clears all left triples.
     */
    public void removeLeft(){
        removeTriples(P_AZC_LEFT);
    }
    /**
     * Left offsets resolved as Measure beans by the base class.
     */
    public Collection<Measure> getLeft(){
        return getValues(Measure.class,P_AZC_LEFT);
    }
    /**
     * First left Measure or null; with several stored, which one is returned is not fixed by this
     * code.
     */
    public Measure getOneLeft(){
        Collection<Measure> all = getLeft();
        if(all.isEmpty())
            return null;
        return all.iterator().next();
    }
    /**
     * True for any left triple.
     */
    public boolean hasLeft(){
        return getModel().contains(MutablePattern.newSP(getIdentity(),P_AZC_LEFT));
    }
    /**
     * Each left object must resolve to a Measure bean; a null or throwing lookup fails the check,
     * and no values passes it.
     */
    public boolean isLeftValid(){
        Collection<Element> values = getValues(P_AZC_LEFT);
        boolean result = true;
        for(Element value:values){
            try{
                // Exceptions from resolution are absorbed into a false result.
                RdfBean aux = getSpace().get(value);
                if(aux!=null)
                    result=(Measure.class.isAssignableFrom(aux.getClass()));
                else result=false;
            }catch(Exception e){
                result=false;
            }
            if(!result) break;
        }
        return result;
    }
    /**
     * Produces a Measure range violation for each left object that fails to resolve or resolves to
     * another class.
     */
    public Collection<InvalidityReason> getLeftInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_AZC_LEFT);
        for(Element value:values){
            // Read unguarded and ahead of the lookup, as in every object-property reason method
            // here.
            Collection<Element> types = getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if(aux!=null){
                    if(!Measure.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(P_AZC_LEFT,value,Measure.class,types));
                }else reasons.add(new ObjectPropertyRangeViolation(P_AZC_LEFT,value,Measure.class,types));

            }catch(Exception e){
                reasons.add(new ObjectPropertyRangeViolation(P_AZC_LEFT,value,Measure.class,types));
            }
        }
        return reasons;
    }
    /**
     * Makes this MoveEvent the sole move handler.
     */
    public void setOnMove(MoveEvent pOnMove){
        removeTriples(P_CZE_ON_MOVE);
        getModel().add(new Triple[]{newTriple(P_CZE_ON_MOVE,pOnMove)});
    }
    /**
     * Clears and re-adds move handlers from the collection.
     */
    public void setOnMove(Collection<MoveEvent> pOnMove){
        removeOnMove();
        for(MoveEvent aux:pOnMove)
            addOnMove(aux);
    }
    /**
     * Adds a further move handler reference.
     */
    public void addOnMove(MoveEvent pOnMove){
        getModel().add(new Triple[]{newTriple(P_CZE_ON_MOVE,pOnMove)});
    }
    /**
     * Removes one move handler's triple.
     */
    public void removeOnMove(MoveEvent pOnMove){
        removeTriple(P_CZE_ON_MOVE,pOnMove);
    }
    /**
     * Removes all move handler triples.
     */
    public void removeOnMove(){
        removeTriples(P_CZE_ON_MOVE);
    }
    /**
     * Move handlers resolved as MoveEvent beans.
     */
    public Collection<MoveEvent> getOnMove(){
        return getValues(MoveEvent.class,P_CZE_ON_MOVE);
    }
    /**
     * First move handler or null.
     */
    public MoveEvent getOneOnMove(){
        Collection<MoveEvent> all = getOnMove();
        if(all.isEmpty())
            return null;
        return all.iterator().next();
    }
    /**
     * True when any move triple exists.
     */
    public boolean hasOnMove(){
        return getModel().contains(MutablePattern.newSP(getIdentity(),P_CZE_ON_MOVE));
    }
    /**
     * Valid when each move object resolves to a MoveEvent; null and thrown lookups count as
     * invalid.
     */
    public boolean isOnMoveValid(){
        Collection<Element> values = getValues(P_CZE_ON_MOVE);
        boolean result = true;
        for(Element value:values){
            try{
                // Resolution failures surface as false, not as exceptions.
                RdfBean aux = getSpace().get(value);
                if(aux!=null)
                    result=(MoveEvent.class.isAssignableFrom(aux.getClass()));
                else result=false;
            }catch(Exception e){
                result=false;
            }
            if(!result) break;
        }
        return result;
    }
    /**
     * One violation for each move object not resolving to a MoveEvent.
     */
    public Collection<InvalidityReason> getOnMoveInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_CZE_ON_MOVE);
        for(Element value:values){
            // Types are gathered first so they accompany the violation in every failure case.
            Collection<Element> types = getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if(aux!=null){
                    if(!MoveEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_MOVE,value,MoveEvent.class,types));
                }else reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_MOVE,value,MoveEvent.class,types));

            }catch(Exception e){
                reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_MOVE,value,MoveEvent.class,types));
            }
        }
        return reasons;
    }
    /**
     * Stores the alignment as an object reference, not as a typed literal, so it is validated by
     * bean resolution like the other object properties; the setter clears earlier values first.
     */
    public void setAlign(AlignTypeEnum pAlign){
        removeTriples(P_AZC_ALIGN);
        getModel().add(new Triple[]{newTriple(P_AZC_ALIGN,pAlign)});
    }
    /**
     * Replaces all alignment values with the collection's contents.
     */
    public void setAlign(Collection<AlignTypeEnum> pAlign){
        removeAlign();
        for(AlignTypeEnum aux:pAlign)
            addAlign(aux);
    }
    /**
     * Appends an alignment reference.
     */
    public void addAlign(AlignTypeEnum pAlign){
        getModel().add(new Triple[]{newTriple(P_AZC_ALIGN,pAlign)});
    }
    /**
     * Removes the triple for this alignment value.
     */
    public void removeAlign(AlignTypeEnum pAlign){
        removeTriple(P_AZC_ALIGN,pAlign);
    }
    /**
     * Clears every alignment triple.
     */
    public void removeAlign(){
        removeTriples(P_AZC_ALIGN);
    }
    /**
     * Alignments resolved through the base class into AlignTypeEnum beans.
     */
    public Collection<AlignTypeEnum> getAlign(){
        return getValues(AlignTypeEnum.class,P_AZC_ALIGN);
    }
    /**
     * First alignment or null; arbitrary when several are stored.
     */
    public AlignTypeEnum getOneAlign(){
        Collection<AlignTypeEnum> all = getAlign();
        if(all.isEmpty())
            return null;
        return all.iterator().next();
    }
    /**
     * True when any alignment triple exists.
     */
    public boolean hasAlign(){
        return getModel().contains(MutablePattern.newSP(getIdentity(),P_AZC_ALIGN));
    }
    /**
     * Each alignment object must resolve through the bean space to an AlignTypeEnum; null lookups
     * and exceptions count as invalid.
     */
    public boolean isAlignValid(){
        Collection<Element> values = getValues(P_AZC_ALIGN);
        boolean result = true;
        for(Element value:values){
            try{
                // The bean space lookup is guarded so a broken value only yields false.
                RdfBean aux = getSpace().get(value);
                if(aux!=null)
                    result=(AlignTypeEnum.class.isAssignableFrom(aux.getClass()));
                else result=false;
            }catch(Exception e){
                result=false;
            }
            if(!result) break;
        }
        return result;
    }
    /**
     * Reports each alignment object that fails the AlignTypeEnum range, carrying its declared
     * types.
     */
    public Collection<InvalidityReason> getAlignInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_AZC_ALIGN);
        for(Element value:values){
            // Read before the guarded lookup, outside the try block.
            Collection<Element> types = getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if(aux!=null){
                    if(!AlignTypeEnum.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(P_AZC_ALIGN,value,AlignTypeEnum.class,types));
                }else reasons.add(new ObjectPropertyRangeViolation(P_AZC_ALIGN,value,AlignTypeEnum.class,types));

            }catch(Exception e){
                reasons.add(new ObjectPropertyRangeViolation(P_AZC_ALIGN,value,AlignTypeEnum.class,types));
            }
        }
        return reasons;
    }
    /**
     * Sets one draggable value as an XSD.STRING literal after clearing all earlier values.
     */
    public void setDraggable(String pDraggable){
        removeTriples(P_AZC_DRAGGABLE);
        getModel().add(new Triple[]{newTriple(P_AZC_DRAGGABLE,pDraggable, XSD.STRING)});
    }
    /**
     * Clears, then adds each string; an empty collection leaves the property unset.
     */
    public void setDraggable(Collection<String> pDraggable){
        removeDraggable();
        for(String aux:pDraggable)
            addDraggable(aux);
    }
    /**
     * Appends another XSD.STRING draggable literal.
     */
    public void addDraggable(String pDraggable){
        getModel().add(new Triple[]{newTriple(P_AZC_DRAGGABLE,pDraggable, XSD.STRING)});
    }
    /**
     * Removes the literal matching this string typed XSD.STRING.
     */
    public void removeDraggable(String pDraggable){
        removeTriple(P_AZC_DRAGGABLE,pDraggable, XSD.STRING);
    }
    /**
     * Drops every draggable triple, including ones that are not literals.
     */
    public void removeDraggable(){
        removeTriples(P_AZC_DRAGGABLE);
    }
    /**
     * Converts each literal draggable value as XSD.STRING and skips other objects; the set merges
     * equal strings.
     */
    public Collection<String> getDraggable(){
        Collection<Element> literals = getValues(P_AZC_DRAGGABLE);
        Collection<String> values = new HashSet<String>(literals.size());
        for(Element literal:literals)
            if(literal.isLiteral())
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
        return values;
    }
    /**
     * Arbitrary element of the draggable set, or null when nothing converts.
     */
    public String getOneDraggable(){
        Collection<String> all = getDraggable();
        if(all.isEmpty())
            return null;
        return all.iterator().next();
    }
    /**
     * True for any draggable triple, literal or not.
     */
    public boolean hasDraggable(){
        return getModel().contains(MutablePattern.newSP(getIdentity(),P_AZC_DRAGGABLE));
    }
    /**
     * Each draggable value must be a literal whose datatype is exactly XSD.STRING and whose
     * lexical form the mappings accept; an untyped literal fails on the hasDatatype test.
     */
    public boolean isDraggableValid(){
        Collection<Element> values = getValues(P_AZC_DRAGGABLE);
        boolean result = true;
        for(Element value:values){
            if(!value.isLiteral()) result=false;
            else if(
                !value.asLiteral().hasDatatype() ||
                !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
                !getDtMappings().isValid(value.asLiteral())
            ) result=false;
            // Stops at the first invalid draggable value.
            if(!result) break;
        }
        return result;
    }
    /**
     * One reason at most per draggable value, chosen by the first failing check in the order not a
     * literal, no type, wrong type, then wrong lexical form.
     */
    public Collection<InvalidityReason> getDraggableInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_AZC_DRAGGABLE);
        for(Element value:values){
            // Handled apart because asLiteral is only used after a value is known to be a literal.
            if(!value.isLiteral()){
                reasons.add(new LiteralRangeViolation(P_AZC_DRAGGABLE , value ,
                    XSD.STRING , LiteralRangeViolationType.NOT_A_LITERAL)
                );
                continue; //go to the next one
            }
            // Null means the value passed every check; a value with no datatype gets NO_TYPE
            // before the type comparison runs.
            LiteralRangeViolationType type = null;
            if(!value.asLiteral().hasDatatype()) type=LiteralRangeViolationType.NO_TYPE;
            else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) type=LiteralRangeViolationType.WRONG_TYPE;
            else if(!getDtMappings().isValid(value.asLiteral())) type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            if(type!=null){
                reasons.add(new LiteralRangeViolation(P_AZC_DRAGGABLE , value , XSD.STRING ,type));
            }
        }
        // Empty exactly when isDraggableValid holds.
        return reasons;
    }
    /**
     * Stores the vertical flex as an XSD.INT literal, clearing earlier values first; setVflex(2)
     * leaves exactly one literal, which the mappings convert back to the Integer 2.
     */
    public void setVflex(Integer pVflex){
        removeTriples(P_AZC_VFLEX);
        getModel().add(new Triple[]{newTriple(P_AZC_VFLEX,pVflex, XSD.INT)});
    }
    /**
     * Bulk replacement of vflex values; duplicates in the collection are each passed to addVflex.
     */
    public void setVflex(Collection<Integer> pVflex){
        removeVflex();
        for(Integer aux:pVflex)
            addVflex(aux);
    }
    /**
     * Appends another XSD.INT literal; nothing limits the number of vflex values.
     */
    public void addVflex(Integer pVflex){
        getModel().add(new Triple[]{newTriple(P_AZC_VFLEX,pVflex, XSD.INT)});
    }
    /**
     * Removes the literal for this integer typed XSD.INT.
     */
    public void removeVflex(Integer pVflex){
        removeTriple(P_AZC_VFLEX,pVflex, XSD.INT);
    }
    /**
     * Clears every vflex triple.
     */
    public void removeVflex(){
        removeTriples(P_AZC_VFLEX);
    }
    /**
     * Each literal is converted with XSD.INT as the target and cast to Integer; non-literals are
     * skipped and equal integers collapse in the set.
     */
    public Collection<Integer> getVflex(){
        Collection<Element> literals = getValues(P_AZC_VFLEX);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for(Element literal:literals)
            if(literal.isLiteral())
                values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.INT));
        return values;
    }
    /**
     * Returns some Integer from the set or null; with several values, which one is not defined.
     */
    public Integer getOneVflex(){
        Collection<Integer> all = getVflex();
        if(all.isEmpty())
            return null;
        return all.iterator().next();
    }
    /**
     * True when any vflex triple exists, even if none converts.
     */
    public boolean hasVflex(){
        return getModel().contains(MutablePattern.newSP(getIdentity(),P_AZC_VFLEX));
    }
    /**
     * Each vflex value must be a literal typed exactly XSD.INT whose lexical form the mappings
     * accept; a literal typed XSD.STRING fails here even when its text is numeric.
     */
    public boolean isVflexValid(){
        Collection<Element> values = getValues(P_AZC_VFLEX);
        boolean result = true;
        for(Element value:values){
            if(!value.isLiteral()) result=false;
            else if(
                !value.asLiteral().hasDatatype() ||
                !XSD.INT.equals(value.asLiteral().getDatatype()) ||
                !getDtMappings().isValid(value.asLiteral())
            ) result=false;
            // Ends the scan on the first failure.
            if(!result) break;
        }
        return result;
    }
    /**
     * Applies the vflex checks with XSD.INT as the expected datatype and records one violation for
     * each failing value.
     */
    public Collection<InvalidityReason> getVflexInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_AZC_VFLEX);
        for(Element value:values){
            // Non-literals are reported and skipped, since the later checks read the literal's
            // datatype.
            if(!value.isLiteral()){
                reasons.add(new LiteralRangeViolation(P_AZC_VFLEX , value ,
                    XSD.INT , LiteralRangeViolationType.NOT_A_LITERAL)
                );
                continue; //go to the next one
            }
            // A literal typed XSD.INT whose form the mappings reject gets
            // WRONG_LEXICAL_REPRESENTATION, because that check runs only after the datatype
            // matches.
            LiteralRangeViolationType type = null;
            if(!value.asLiteral().hasDatatype()) type=LiteralRangeViolationType.NO_TYPE;
            else if(!XSD.INT.equals(value.asLiteral().getDatatype())) type=LiteralRangeViolationType.WRONG_TYPE;
            else if(!getDtMappings().isValid(value.asLiteral())) type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            if(type!=null){
                reasons.add(new LiteralRangeViolation(P_AZC_VFLEX , value , XSD.INT ,type));
            }
        }
        return reasons;
    }
    /**
     * Sets the single cancel handler; OK and cancel both take KeyEvent beans but use different
     * predicates.
     */
    public void setOnCancel(KeyEvent pOnCancel){
        removeTriples(P_CZE_ON_CANCEL);
        getModel().add(new Triple[]{newTriple(P_CZE_ON_CANCEL,pOnCancel)});
    }
    /**
     * Clears and re-adds cancel handlers from the collection.
     */
    public void setOnCancel(Collection<KeyEvent> pOnCancel){
        removeOnCancel();
        for(KeyEvent aux:pOnCancel)
            addOnCancel(aux);
    }
    /**
     * Appends a cancel handler.
     */
    public void addOnCancel(KeyEvent pOnCancel){
        getModel().add(new Triple[]{newTriple(P_CZE_ON_CANCEL,pOnCancel)});
    }
    /**
     * Removes one cancel handler triple.
     */
    public void removeOnCancel(KeyEvent pOnCancel){
        removeTriple(P_CZE_ON_CANCEL,pOnCancel);
    }
    /**
     * Removes all cancel handler triples.
     */
    public void removeOnCancel(){
        removeTriples(P_CZE_ON_CANCEL);
    }
    /**
     * Cancel handlers resolved as KeyEvent beans.
     */
    public Collection<KeyEvent> getOnCancel(){
        return getValues(KeyEvent.class,P_CZE_ON_CANCEL);
    }
    /**
     * First cancel handler or null.
     */
    public KeyEvent getOneOnCancel(){
        Collection<KeyEvent> all = getOnCancel();
        if(all.isEmpty())
            return null;
        return all.iterator().next();
    }
    /**
     * True when any cancel triple exists.
     */
    public boolean hasOnCancel(){
        return getModel().contains(MutablePattern.newSP(getIdentity(),P_CZE_ON_CANCEL));
    }
    /**
     * Each cancel object must resolve to a KeyEvent; lookup failures count as invalid.
     */
    public boolean isOnCancelValid(){
        Collection<Element> values = getValues(P_CZE_ON_CANCEL);
        boolean result = true;
        for(Element value:values){
            try{
                // Exceptions from the lookup are converted to false.
                RdfBean aux = getSpace().get(value);
                if(aux!=null)
                    result=(KeyEvent.class.isAssignableFrom(aux.getClass()));
                else result=false;
            }catch(Exception e){
                result=false;
            }
            if(!result) break;
        }
        return result;
    }
    /**
     * Reports each cancel object outside the KeyEvent range.
     */
    public Collection<InvalidityReason> getOnCancelInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_CZE_ON_CANCEL);
        for(Element value:values){
            // Types are captured outside the try block before resolution.
            Collection<Element> types = getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if(aux!=null){
                    if(!KeyEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CANCEL,value,KeyEvent.class,types));
                }else reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CANCEL,value,KeyEvent.class,types));

            }catch(Exception e){
                reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CANCEL,value,KeyEvent.class,types));
            }
        }
        return reasons;
    }
    /**
     * Replaces all names with one XSD.STRING literal.
     */
    public void setName(String pName){
        removeTriples(P_COMMONS_NAME);
        getModel().add(new Triple[]{newTriple(P_COMMONS_NAME,pName, XSD.STRING)});
    }
    /**
     * Clears the names, then adds each string in the collection.
     */
    public void setName(Collection<String> pName){
        removeName();
        for(String aux:pName)
            addName(aux);
    }
    /**
     * Adds another name literal; a bean can therefore carry several names.
     */
    public void addName(String pName){
        getModel().add(new Triple[]{newTriple(P_COMMONS_NAME,pName, XSD.STRING)});
    }
    /**
     * Removes the name literal equal to this string typed XSD.STRING.
     */
    public void removeName(String pName){
        removeTriple(P_COMMONS_NAME,pName, XSD.STRING);
    }
    /**
     * Clears every name triple.
     */
    public void removeName(){
        removeTriples(P_COMMONS_NAME);
    }
    /**
     * Collects the converted string of each literal name and skips non-literals; equal names
     * appear once.
     */
    public Collection<String> getName(){
        Collection<Element> literals = getValues(P_COMMONS_NAME);
        Collection<String> values = new HashSet<String>(literals.size());
        for(Element literal:literals)
            if(literal.isLiteral())
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
        return values;
    }
    /**
     * Some name from the set or null; not stable when several names exist.
     */
    public String getOneName(){
        Collection<String> all = getName();
        if(all.isEmpty())
            return null;
        return all.iterator().next();
    }
    /**
     * True for any name triple.
     */
    public boolean hasName(){
        return getModel().contains(MutablePattern.newSP(getIdentity(),P_COMMONS_NAME));
    }
    /**
     * Each name must be a literal with datatype XSD.STRING accepted by the mappings; no names
     * means valid.
     */
    public boolean isNameValid(){
        Collection<Element> values = getValues(P_COMMONS_NAME);
        boolean result = true;
        for(Element value:values){
            if(!value.isLiteral()) result=false;
            else if(
                !value.asLiteral().hasDatatype() ||
                !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
                !getDtMappings().isValid(value.asLiteral())
            ) result=false;
            // Stops scanning names at the first failure.
            if(!result) break;
        }
        return result;
    }
    /**
     * Reports each invalid name with one violation type, picked by the first failing check.
     */
    public Collection<InvalidityReason> getNameInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_COMMONS_NAME);
        for(Element value:values){
            // A non-literal name gets NOT_A_LITERAL, and the loop moves on without inspecting a
            // datatype.
            if(!value.isLiteral()){
                reasons.add(new LiteralRangeViolation(P_COMMONS_NAME , value ,
                    XSD.STRING , LiteralRangeViolationType.NOT_A_LITERAL)
                );
                continue; //go to the next one
            }
            // Reset for each value, so one value's violation never carries over to the next.
            LiteralRangeViolationType type = null;
            if(!value.asLiteral().hasDatatype()) type=LiteralRangeViolationType.NO_TYPE;
            else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) type=LiteralRangeViolationType.WRONG_TYPE;
            else if(!getDtMappings().isValid(value.asLiteral())) type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            if(type!=null){
                reasons.add(new LiteralRangeViolation(P_COMMONS_NAME , value , XSD.STRING ,type));
            }
        }
        return reasons;
    }
    /**
     * Replaces all style classes with this StyleClass bean reference; this is distinct from the
     * string-valued sclass property.
     */
    public void setStyleClass(StyleClass pStyleClass){
        removeTriples(P_AZC_STYLE_CLASS);
        getModel().add(new Triple[]{newTriple(P_AZC_STYLE_CLASS,pStyleClass)});
    }
    /**
     * Clears the style classes and adds each one in turn.
     */
    public void setStyleClass(Collection<StyleClass> pStyleClass){
        removeStyleClass();
        for(StyleClass aux:pStyleClass)
            addStyleClass(aux);
    }
    /**
     * Appends a StyleClass reference.
     */
    public void addStyleClass(StyleClass pStyleClass){
        getModel().add(new Triple[]{newTriple(P_AZC_STYLE_CLASS,pStyleClass)});
    }
    /**
     * Removes only this StyleClass's triple.
     */
    public void removeStyleClass(StyleClass pStyleClass){
        removeTriple(P_AZC_STYLE_CLASS,pStyleClass);
    }
    /**
     * Clears every style-class triple.
     */
    public void removeStyleClass(){
        removeTriples(P_AZC_STYLE_CLASS);
    }
    /**
     * Style classes resolved as StyleClass beans by the base class.
     */
    public Collection<StyleClass> getStyleClass(){
        return getValues(StyleClass.class,P_AZC_STYLE_CLASS);
    }
    /**
     * First style class or null.
     */
    public StyleClass getOneStyleClass(){
        Collection<StyleClass> all = getStyleClass();
        if(all.isEmpty())
            return null;
        return all.iterator().next();
    }
    /**
     * True when any style-class triple exists.
     */
    public boolean hasStyleClass(){
        return getModel().contains(MutablePattern.newSP(getIdentity(),P_AZC_STYLE_CLASS));
    }
    /**
     * Each style-class object must resolve to a StyleClass bean; a null result or an exception
     * makes the property invalid.
     */
    public boolean isStyleClassValid(){
        Collection<Element> values = getValues(P_AZC_STYLE_CLASS);
        boolean result = true;
        for(Element value:values){
            try{
                // Guarded lookup, so bad references yield false.
                RdfBean aux = getSpace().get(value);
                if(aux!=null)
                    result=(StyleClass.class.isAssignableFrom(aux.getClass()));
                else result=false;
            }catch(Exception e){
                result=false;
            }
            if(!result) break;
        }
        return result;
    }
    /**
     * Adds a violation for each style-class object that fails to resolve to a StyleClass.
     */
    public Collection<InvalidityReason> getStyleClassInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_AZC_STYLE_CLASS);
        for(Element value:values){
            // Collected before resolution, outside the try block.
            Collection<Element> types = getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if(aux!=null){
                    if(!StyleClass.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(P_AZC_STYLE_CLASS,value,StyleClass.class,types));
                }else reasons.add(new ObjectPropertyRangeViolation(P_AZC_STYLE_CLASS,value,StyleClass.class,types));

            }catch(Exception e){
                reasons.add(new ObjectPropertyRangeViolation(P_AZC_STYLE_CLASS,value,StyleClass.class,types));
            }
        }
        return reasons;
    }
    /**
     * Sets the only tooltip popup, clearing earlier tooltips first; tooltip beans are
     * PopupComponents, like context and popup.
     */
    public void setTooltip(PopupComponent pTooltip){
        removeTriples(P_AZC_TOOLTIP);
        getModel().add(new Triple[]{newTriple(P_AZC_TOOLTIP,pTooltip)});
    }
    /**
     * Bulk replacement of tooltips.
     */
    public void setTooltip(Collection<PopupComponent> pTooltip){
        removeTooltip();
        for(PopupComponent aux:pTooltip)
            addTooltip(aux);
    }
    /**
     * Appends a tooltip reference.
     */
    public void addTooltip(PopupComponent pTooltip){
        getModel().add(new Triple[]{newTriple(P_AZC_TOOLTIP,pTooltip)});
    }
    /**
     * Removes this tooltip's triple only.
     */
    public void removeTooltip(PopupComponent pTooltip){
        removeTriple(P_AZC_TOOLTIP,pTooltip);
    }
    /**
     * Clears all tooltip triples.
     */
    public void removeTooltip(){
        removeTriples(P_AZC_TOOLTIP);
    }
    /**
     * Tooltips resolved as PopupComponent beans.
     */
    public Collection<PopupComponent> getTooltip(){
        return getValues(PopupComponent.class,P_AZC_TOOLTIP);
    }
    /**
     * First tooltip or null.
     */
    public PopupComponent getOneTooltip(){
        Collection<PopupComponent> all = getTooltip();
        if(all.isEmpty())
            return null;
        return all.iterator().next();
    }
    /**
     * True for any tooltip triple.
     */
    public boolean hasTooltip(){
        return getModel().contains(MutablePattern.newSP(getIdentity(),P_AZC_TOOLTIP));
    }
    /**
     * Every tooltip object must resolve to a PopupComponent; unresolved or throwing values count
     * as invalid.
     */
    public boolean isTooltipValid(){
        Collection<Element> values = getValues(P_AZC_TOOLTIP);
        boolean result = true;
        for(Element value:values){
            try{
                // Lookup exceptions become false.
                RdfBean aux = getSpace().get(value);
                if(aux!=null)
                    result=(PopupComponent.class.isAssignableFrom(aux.getClass()));
                else result=false;
            }catch(Exception e){
                result=false;
            }
            if(!result) break;
        }
        return result;
    }
    /**
     * One violation for each tooltip object outside the PopupComponent range.
     */
    public Collection<InvalidityReason> getTooltipInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_AZC_TOOLTIP);
        for(Element value:values){
            // Types are read ahead of the lookup so the violation describes the value in every
            // failure path.
            Collection<Element> types = getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if(aux!=null){
                    if(!PopupComponent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOOLTIP,value,PopupComponent.class,types));
                }else reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOOLTIP,value,PopupComponent.class,types));

            }catch(Exception e){
                reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOOLTIP,value,PopupComponent.class,types));
            }
        }
        return reasons;
    }
    /**
     * Replaces every width with this Measure bean.
     */
    public void setWidth(Measure pWidth){
        removeTriples(P_AZC_WIDTH);
        getModel().add(new Triple[]{newTriple(P_AZC_WIDTH,pWidth)});
    }
    /**
     * Clears widths, then adds each Measure.
     */
    public void setWidth(Collection<Measure> pWidth){
        removeWidth();
        for(Measure aux:pWidth)
            addWidth(aux);
    }
    /**
     * Appends a width Measure.
     */
    public void addWidth(Measure pWidth){
        getModel().add(new Triple[]{newTriple(P_AZC_WIDTH,pWidth)});
    }
    /**
     * Removes the triple for this width Measure.
     */
    public void removeWidth(Measure pWidth){
        removeTriple(P_AZC_WIDTH,pWidth);
    }
    /**
     * Clears all width triples.
     */
    public void removeWidth(){
        removeTriples(P_AZC_WIDTH);
    }
    /**
     * Widths resolved as Measure beans.
     */
    public Collection<Measure> getWidth(){
        return getValues(Measure.class,P_AZC_WIDTH);
    }
    /**
     * First width or null; arbitrary among several.
     */
    public Measure getOneWidth(){
        Collection<Measure> all = getWidth();
        if(all.isEmpty())
            return null;
        return all.iterator().next();
    }
    /**
     * True when any width triple exists.
     */
    public boolean hasWidth(){
        return getModel().contains(MutablePattern.newSP(getIdentity(),P_AZC_WIDTH));
    }
    /**
     * Each width object must resolve to a Measure; a null or throwing lookup marks it invalid.
     */
    public boolean isWidthValid(){
        Collection<Element> values = getValues(P_AZC_WIDTH);
        boolean result = true;
        for(Element value:values){
            try{
                // Resolution errors are caught and turned into false.
                RdfBean aux = getSpace().get(value);
                if(aux!=null)
                    result=(Measure.class.isAssignableFrom(aux.getClass()));
                else result=false;
            }catch(Exception e){
                result=false;
            }
            if(!result) break;
        }
        return result;
    }
    /**
     * Reports each width object outside the Measure range.
     */
    public Collection<InvalidityReason> getWidthInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_AZC_WIDTH);
        for(Element value:values){
            // Fetched before the guarded lookup.
            Collection<Element> types = getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if(aux!=null){
                    if(!Measure.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(P_AZC_WIDTH,value,Measure.class,types));
                }else reasons.add(new ObjectPropertyRangeViolation(P_AZC_WIDTH,value,Measure.class,types));

            }catch(Exception e){
                reasons.add(new ObjectPropertyRangeViolation(P_AZC_WIDTH,value,Measure.class,types));
            }
        }
        return reasons;
    }
    /**
     * Single-valued: clears all visibility triples and writes one XSD.BOOLEAN literal, so through
     * this class at most one visibility value exists; there is no adder.
     */
    public void setVisible(Boolean pVisible){
        removeTriples(P_AZC_VISIBLE);
        getModel().add(new Triple[]{newTriple(P_AZC_VISIBLE,pVisible, XSD.BOOLEAN)});
    }
    /**
     * Reads one value through getValue and converts it with XSD.BOOLEAN; returns null when no
     * visibility triple exists. Which triple is read when several exist is left to getValue.
     */
    public Boolean getVisible(){
        Element aux = getValue(P_AZC_VISIBLE);
        return aux==null?null:(Boolean)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
    }
    /**
     * Removes every visibility triple, leaving getVisible to return null.
     */
    public void removeVisible(){
        removeTriples(P_AZC_VISIBLE);
    }
    /**
     * True when any visibility triple exists.
     */
    public boolean hasVisible(){
        return getModel().contains(MutablePattern.newSP(getIdentity(),P_AZC_VISIBLE));
    }
    /**
     * Still iterates every stored value, since the model may hold more than the one the setter
     * writes; each must be a literal typed XSD.BOOLEAN with a form the mappings accept.
     */
    public boolean isVisibleValid(){
        Collection<Element> values = getValues(P_AZC_VISIBLE);
        boolean result = true;
        for(Element value:values){
            if(!value.isLiteral()) result=false;
            else if(
                !value.asLiteral().hasDatatype() ||
                !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
                !getDtMappings().isValid(value.asLiteral())
            ) result=false;
            // Stops at the first invalid visibility value.
            if(!result) break;
        }
        return result;
    }
    /**
     * Applies the same checks with XSD.BOOLEAN as the expected datatype and records one violation
     * for each failing value.
     */
    public Collection<InvalidityReason> getVisibleInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_AZC_VISIBLE);
        for(Element value:values){
            // Non-literal visibility values are reported at once and skipped.
            if(!value.isLiteral()){
                reasons.add(new LiteralRangeViolation(P_AZC_VISIBLE , value ,
                    XSD.BOOLEAN , LiteralRangeViolationType.NOT_A_LITERAL)
                );
                continue; //go to the next one
            }
            // A literal typed XSD.STRING, for example, gets WRONG_TYPE here; the lexical check is
            // then not reached.
            LiteralRangeViolationType type = null;
            if(!value.asLiteral().hasDatatype()) type=LiteralRangeViolationType.NO_TYPE;
            else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) type=LiteralRangeViolationType.WRONG_TYPE;
            else if(!getDtMappings().isValid(value.asLiteral())) type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            if(type!=null){
                reasons.add(new LiteralRangeViolation(P_AZC_VISIBLE , value , XSD.BOOLEAN ,type));
            }
        }
        return reasons;
    }
    /**
     * Single-valued: replaces any existing children reference with this Children bean.
     */
    public void setChildren(Children pChildren){
        removeTriples(P_UI_CHILDREN);
        getModel().add(new Triple[]{newTriple(P_UI_CHILDREN,pChildren)});
    }
    /**
     * Resolves the children values as Children beans and returns the first, or null when none
     * resolves; the raw Collection is cast on return.
     */
    public Children getChildren(){
        Collection values = getValues(Children.class,P_UI_CHILDREN);
        return values.isEmpty()?null:(Children)values.iterator().next();
    }
    /**
     * Removes every children triple.
     */
    public void removeChildren(){
        removeTriples(P_UI_CHILDREN);
    }
    /**
     * True when any children triple exists, even one that does not resolve.
     */
    public boolean hasChildren(){
        return getModel().contains(MutablePattern.newSP(getIdentity(),P_UI_CHILDREN));
    }
    /**
     * Each children object must resolve to a Children bean; a null result or an exception makes it
     * invalid.
     */
    public boolean isChildrenValid(){
        Collection<Element> values = getValues(P_UI_CHILDREN);
        boolean result = true;
        for(Element value:values){
            try{
                // Lookup failures are caught and counted as invalid.
                RdfBean aux = getSpace().get(value);
                if(aux!=null)
                    result=(Children.class.isAssignableFrom(aux.getClass()));
                else result=false;
            }catch(Exception e){
                result=false;
            }
            if(!result) break;
        }
        return result;
    }
    /**
     * Reports each children object outside the Children range with its model types.
     */
    public Collection<InvalidityReason> getChildrenInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_UI_CHILDREN);
        for(Element value:values){
            // Read outside the try block before the lookup.
            Collection<Element> types = getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if(aux!=null){
                    if(!Children.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(P_UI_CHILDREN,value,Children.class,types));
                }else reasons.add(new ObjectPropertyRangeViolation(P_UI_CHILDREN,value,Children.class,types));

            }catch(Exception e){
                reasons.add(new ObjectPropertyRangeViolation(P_UI_CHILDREN,value,Children.class,types));
            }
        }
        return reasons;
    }
    /**
     * Sets the sole control-key handler, a CtrlKeyEvent reference.
     */
    public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey){
        removeTriples(P_CZE_ON_CTRL_KEY);
        getModel().add(new Triple[]{newTriple(P_CZE_ON_CTRL_KEY,pOnCtrlKey)});
    }
    /**
     * Clears and re-adds control-key handlers.
     */
    public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey){
        removeOnCtrlKey();
        for(CtrlKeyEvent aux:pOnCtrlKey)
            addOnCtrlKey(aux);
    }
    /**
     * Appends a control-key handler.
     */
    public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey){
        getModel().add(new Triple[]{newTriple(P_CZE_ON_CTRL_KEY,pOnCtrlKey)});
    }
    /**
     * Removes one control-key handler triple.
     */
    public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey){
        removeTriple(P_CZE_ON_CTRL_KEY,pOnCtrlKey);
    }
    /**
     * Clears all control-key triples.
     */
    public void removeOnCtrlKey(){
        removeTriples(P_CZE_ON_CTRL_KEY);
    }
    /**
     * Control-key handlers resolved as CtrlKeyEvent beans.
     */
    public Collection<CtrlKeyEvent> getOnCtrlKey(){
        return getValues(CtrlKeyEvent.class,P_CZE_ON_CTRL_KEY);
    }
    /**
     * First control-key handler or null.
     */
    public CtrlKeyEvent getOneOnCtrlKey(){
        Collection<CtrlKeyEvent> all = getOnCtrlKey();
        if(all.isEmpty())
            return null;
        return all.iterator().next();
    }
    /**
     * True for any control-key triple.
     */
    public boolean hasOnCtrlKey(){
        return getModel().contains(MutablePattern.newSP(getIdentity(),P_CZE_ON_CTRL_KEY));
    }
    /**
     * Every control-key object must resolve to a CtrlKeyEvent; failures to resolve make the check
     * false.
     */
    public boolean isOnCtrlKeyValid(){
        Collection<Element> values = getValues(P_CZE_ON_CTRL_KEY);
        boolean result = true;
        for(Element value:values){
            try{
                // Exceptions from the lookup are swallowed as invalid.
                RdfBean aux = getSpace().get(value);
                if(aux!=null)
                    result=(CtrlKeyEvent.class.isAssignableFrom(aux.getClass()));
                else result=false;
            }catch(Exception e){
                result=false;
            }
            if(!result) break;
        }
        return result;
    }
    /**
     * One violation for each control-key object outside the CtrlKeyEvent range.
     */
    public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_CZE_ON_CTRL_KEY);
        for(Element value:values){
            // Types are collected before resolution so failed lookups still report them.
            Collection<Element> types = getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if(aux!=null){
                    if(!CtrlKeyEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CTRL_KEY,value,CtrlKeyEvent.class,types));
                }else reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CTRL_KEY,value,CtrlKeyEvent.class,types));

            }catch(Exception e){
                reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CTRL_KEY,value,CtrlKeyEvent.class,types));
            }
        }
        return reasons;
    }
    /**
     * Replaces all tooltip texts with this ContentHolder, an object reference rather than a string
     * literal.
     */
    public void setTooltipText(ContentHolder pTooltipText){
        removeTriples(P_AZC_TOOLTIP_TEXT);
        getModel().add(new Triple[]{newTriple(P_AZC_TOOLTIP_TEXT,pTooltipText)});
    }
    /**
     * Clears and re-adds tooltip texts from the collection.
     */
    public void setTooltipText(Collection<ContentHolder> pTooltipText){
        removeTooltipText();
        for(ContentHolder aux:pTooltipText)
            addTooltipText(aux);
    }
    /**
     * Appends a tooltip text holder.
     */
    public void addTooltipText(ContentHolder pTooltipText){
        getModel().add(new Triple[]{newTriple(P_AZC_TOOLTIP_TEXT,pTooltipText)});
    }
    /**
     * Removes this holder's triple only.
     */
    public void removeTooltipText(ContentHolder pTooltipText){
        removeTriple(P_AZC_TOOLTIP_TEXT,pTooltipText);
    }
    /**
     * Clears every tooltip-text triple.
     */
    public void removeTooltipText(){
        removeTriples(P_AZC_TOOLTIP_TEXT);
    }
    /**
     * Tooltip texts resolved as ContentHolder beans.
     */
    public Collection<ContentHolder> getTooltipText(){
        return getValues(ContentHolder.class,P_AZC_TOOLTIP_TEXT);
    }
    /**
     * First tooltip text or null.
     */
    public ContentHolder getOneTooltipText(){
        Collection<ContentHolder> all = getTooltipText();
        if(all.isEmpty())
            return null;
        return all.iterator().next();
    }
    /**
     * True for any tooltip-text triple.
     */
    public boolean hasTooltipText(){
        return getModel().contains(MutablePattern.newSP(getIdentity(),P_AZC_TOOLTIP_TEXT));
    }
    /**
     * Each tooltip-text object must resolve to a ContentHolder; null and thrown lookups count as
     * invalid.
     */
    public boolean isTooltipTextValid(){
        Collection<Element> values = getValues(P_AZC_TOOLTIP_TEXT);
        boolean result = true;
        for(Element value:values){
            try{
                // The guarded lookup keeps this check from throwing.
                RdfBean aux = getSpace().get(value);
                if(aux!=null)
                    result=(ContentHolder.class.isAssignableFrom(aux.getClass()));
                else result=false;
            }catch(Exception e){
                result=false;
            }
            if(!result) break;
        }
        return result;
    }
    /**
     * Reports each tooltip-text object that fails the ContentHolder range.
     */
    public Collection<InvalidityReason> getTooltipTextInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_AZC_TOOLTIP_TEXT);
        for(Element value:values){
            // Read ahead of and outside the guarded lookup.
            Collection<Element> types = getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if(aux!=null){
                    if(!ContentHolder.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOOLTIP_TEXT,value,ContentHolder.class,types));
                }else reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOOLTIP_TEXT,value,ContentHolder.class,types));

            }catch(Exception e){
                reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOOLTIP_TEXT,value,ContentHolder.class,types));
            }
        }
        return reasons;
    }
    /**
     * Replaces all molds with one XSD.STRING literal.
     */
    public void setMold(String pMold){
        removeTriples(P_AZC_MOLD);
        getModel().add(new Triple[]{newTriple(P_AZC_MOLD,pMold, XSD.STRING)});
    }
    /**
     * Clears molds and adds each string.
     */
    public void setMold(Collection<String> pMold){
        removeMold();
        for(String aux:pMold)
            addMold(aux);
    }
    /**
     * Appends a mold literal.
     */
    public void addMold(String pMold){
        getModel().add(new Triple[]{newTriple(P_AZC_MOLD,pMold, XSD.STRING)});
    }
    /**
     * Removes the mold literal equal to this string typed XSD.STRING.
     */
    public void removeMold(String pMold){
        removeTriple(P_AZC_MOLD,pMold, XSD.STRING);
    }
    /**
     * Clears every mold triple.
     */
    public void removeMold(){
        removeTriples(P_AZC_MOLD);
    }
    /**
     * Converts literal molds as XSD.STRING, skips other objects and merges equal strings.
     */
    public Collection<String> getMold(){
        Collection<Element> literals = getValues(P_AZC_MOLD);
        Collection<String> values = new HashSet<String>(literals.size());
        for(Element literal:literals)
            if(literal.isLiteral())
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
        return values;
    }
    /**
     * Some mold or null; arbitrary among several.
     */
    public String getOneMold(){
        Collection<String> all = getMold();
        if(all.isEmpty())
            return null;
        return all.iterator().next();
    }
    /**
     * True for any mold triple.
     */
    public boolean hasMold(){
        return getModel().contains(MutablePattern.newSP(getIdentity(),P_AZC_MOLD));
    }
    /**
     * Each mold must be a literal typed XSD.STRING whose form the mappings accept; an empty
     * property is valid.
     */
    public boolean isMoldValid(){
        Collection<Element> values = getValues(P_AZC_MOLD);
        boolean result = true;
        for(Element value:values){
            if(!value.isLiteral()) result=false;
            else if(
                !value.asLiteral().hasDatatype() ||
                !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
                !getDtMappings().isValid(value.asLiteral())
            ) result=false;
            // Stops at the first invalid mold.
            if(!result) break;
        }
        return result;
    }
    /**
     * Records at most one violation per mold value.
     */
    public Collection<InvalidityReason> getMoldInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_AZC_MOLD);
        for(Element value:values){
            // A non-literal mold is flagged and skipped before any datatype access.
            if(!value.isLiteral()){
                reasons.add(new LiteralRangeViolation(P_AZC_MOLD , value ,
                    XSD.STRING , LiteralRangeViolationType.NOT_A_LITERAL)
                );
                continue; //go to the next one
            }
            // Stays null for a well-formed mold, so nothing is added for it.
            LiteralRangeViolationType type = null;
            if(!value.asLiteral().hasDatatype()) type=LiteralRangeViolationType.NO_TYPE;
            else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) type=LiteralRangeViolationType.WRONG_TYPE;
            else if(!getDtMappings().isValid(value.asLiteral())) type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            if(type!=null){
                reasons.add(new LiteralRangeViolation(P_AZC_MOLD , value , XSD.STRING ,type));
            }
        }
        return reasons;
    }
    /**
     * Single-valued: clears any sort provider and links this SortElementList.
     */
    public void setSortProvider(SortElementList pSortProvider){
        removeTriples(P_VAR_SORT_PROVIDER);
        getModel().add(new Triple[]{newTriple(P_VAR_SORT_PROVIDER,pSortProvider)});
    }
    /**
     * Resolves sort-provider values as SortElementList beans and returns the first, or null.
     */
    public SortElementList getSortProvider(){
        Collection values = getValues(SortElementList.class,P_VAR_SORT_PROVIDER);
        return values.isEmpty()?null:(SortElementList)values.iterator().next();
    }
    /**
     * Removes every sort-provider triple.
     */
    public void removeSortProvider(){
        removeTriples(P_VAR_SORT_PROVIDER);
    }
    /**
     * True when any sort-provider triple exists.
     */
    public boolean hasSortProvider(){
        return getModel().contains(MutablePattern.newSP(getIdentity(),P_VAR_SORT_PROVIDER));
    }
    /**
     * Each sort-provider object must resolve to a SortElementList; unresolvable values count as
     * invalid.
     */
    public boolean isSortProviderValid(){
        Collection<Element> values = getValues(P_VAR_SORT_PROVIDER);
        boolean result = true;
        for(Element value:values){
            try{
                // Exceptions during lookup make the result false.
                RdfBean aux = getSpace().get(value);
                if(aux!=null)
                    result=(SortElementList.class.isAssignableFrom(aux.getClass()));
                else result=false;
            }catch(Exception e){
                result=false;
            }
            if(!result) break;
        }
        return result;
    }
    /**
     * One violation for each sort-provider object outside the SortElementList range.
     */
    public Collection<InvalidityReason> getSortProviderInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_VAR_SORT_PROVIDER);
        for(Element value:values){
            // Obtained before resolution, outside the try block.
            Collection<Element> types = getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if(aux!=null){
                    if(!SortElementList.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(P_VAR_SORT_PROVIDER,value,SortElementList.class,types));
                }else reasons.add(new ObjectPropertyRangeViolation(P_VAR_SORT_PROVIDER,value,SortElementList.class,types));

            }catch(Exception e){
                reasons.add(new ObjectPropertyRangeViolation(P_VAR_SORT_PROVIDER,value,SortElementList.class,types));
            }
        }
        return reasons;
    }
    /**
     * Replaces all sclass values with one XSD.STRING literal; unlike the style-class property this
     * holds plain strings, not StyleClass beans.
     */
    public void setSclass(String pSclass){
        removeTriples(P_AZC_SCLASS);
        getModel().add(new Triple[]{newTriple(P_AZC_SCLASS,pSclass, XSD.STRING)});
    }
    /**
     * Clears and re-adds sclass strings.
     */
    public void setSclass(Collection<String> pSclass){
        removeSclass();
        for(String aux:pSclass)
            addSclass(aux);
    }
    /**
     * Appends an sclass literal.
     */
    public void addSclass(String pSclass){
        getModel().add(new Triple[]{newTriple(P_AZC_SCLASS,pSclass, XSD.STRING)});
    }
    /**
     * Removes the sclass literal equal to this string typed XSD.STRING.
     */
    public void removeSclass(String pSclass){
        removeTriple(P_AZC_SCLASS,pSclass, XSD.STRING);
    }
    /**
     * Clears every sclass triple.
     */
    public void removeSclass(){
        removeTriples(P_AZC_SCLASS);
    }
    /**
     * Collects converted sclass strings, skipping non-literals; equal strings appear once.
     */
    public Collection<String> getSclass(){
        Collection<Element> literals = getValues(P_AZC_SCLASS);
        Collection<String> values = new HashSet<String>(literals.size());
        for(Element literal:literals)
            if(literal.isLiteral())
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
        return values;
    }
    /**
     * Some sclass or null.
     */
    public String getOneSclass(){
        Collection<String> all = getSclass();
        if(all.isEmpty())
            return null;
        return all.iterator().next();
    }
    /**
     * True for any sclass triple.
     */
    public boolean hasSclass(){
        return getModel().contains(MutablePattern.newSP(getIdentity(),P_AZC_SCLASS));
    }
    /**
     * Each sclass value must be a literal typed XSD.STRING with a form the mappings accept.
     */
    public boolean isSclassValid(){
        Collection<Element> values = getValues(P_AZC_SCLASS);
        boolean result = true;
        for(Element value:values){
            if(!value.isLiteral()) result=false;
            else if(
                !value.asLiteral().hasDatatype() ||
                !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
                !getDtMappings().isValid(value.asLiteral())
            ) result=false;
            // Ends the scan at the first invalid sclass.
            if(!result) break;
        }
        return result;
    }
    /**
     * One violation at most per invalid sclass value, chosen by the first failing check.
     */
    public Collection<InvalidityReason> getSclassInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_AZC_SCLASS);
        for(Element value:values){
            // A non-literal sclass is reported and skipped.
            if(!value.isLiteral()){
                reasons.add(new LiteralRangeViolation(P_AZC_SCLASS , value ,
                    XSD.STRING , LiteralRangeViolationType.NOT_A_LITERAL)
                );
                continue; //go to the next one
            }
            // Null when the value passes every check.
            LiteralRangeViolationType type = null;
            if(!value.asLiteral().hasDatatype()) type=LiteralRangeViolationType.NO_TYPE;
            else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) type=LiteralRangeViolationType.WRONG_TYPE;
            else if(!getDtMappings().isValid(value.asLiteral())) type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            if(type!=null){
                reasons.add(new LiteralRangeViolation(P_AZC_SCLASS , value , XSD.STRING ,type));
            }
        }
        return reasons;
    }
    /**
     * Single-valued: replaces any parent with this Container reference.
     */
    public void setParent(Container pParent){
        removeTriples(P_UI_PARENT);
        getModel().add(new Triple[]{newTriple(P_UI_PARENT,pParent)});
    }
    /**
     * Resolves parent values as Container beans and returns the first or null; the raw Collection
     * is cast on return.
     */
    public Container getParent(){
        Collection values = getValues(Container.class,P_UI_PARENT);
        return values.isEmpty()?null:(Container)values.iterator().next();
    }
    /**
     * Removes every parent triple.
     */
    public void removeParent(){
        removeTriples(P_UI_PARENT);
    }
    /**
     * True when any parent triple exists.
     */
    public boolean hasParent(){
        return getModel().contains(MutablePattern.newSP(getIdentity(),P_UI_PARENT));
    }
    /**
     * Each parent object must resolve to a Container; null or throwing lookups count as invalid.
     */
    public boolean isParentValid(){
        Collection<Element> values = getValues(P_UI_PARENT);
        boolean result = true;
        for(Element value:values){
            try{
                // Lookup exceptions are caught and treated as invalid.
                RdfBean aux = getSpace().get(value);
                if(aux!=null)
                    result=(Container.class.isAssignableFrom(aux.getClass()));
                else result=false;
            }catch(Exception e){
                result=false;
            }
            if(!result) break;
        }
        return result;
    }
    /**
     * Reports each parent object outside the Container range with its declared types.
     */
    public Collection<InvalidityReason> getParentInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_UI_PARENT);
        for(Element value:values){
            // Collected before the guarded lookup.
            Collection<Element> types = getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if(aux!=null){
                    if(!Container.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(P_UI_PARENT,value,Container.class,types));
                }else reasons.add(new ObjectPropertyRangeViolation(P_UI_PARENT,value,Container.class,types));

            }catch(Exception e){
                reasons.add(new ObjectPropertyRangeViolation(P_UI_PARENT,value,Container.class,types));
            }
        }
        return reasons;
    }
    /**
     * Sets the single double-click handler; click, right-click and double-click each take
     * MouseEvent beans on separate predicates.
     */
    public void setOnDoubleClick(MouseEvent pOnDoubleClick){
        removeTriples(P_CZE_ON_DOUBLE_CLICK);
        getModel().add(new Triple[]{newTriple(P_CZE_ON_DOUBLE_CLICK,pOnDoubleClick)});
    }
    /**
     * Clears and re-adds double-click handlers.
     */
    public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick){
        removeOnDoubleClick();
        for(MouseEvent aux:pOnDoubleClick)
            addOnDoubleClick(aux);
    }
    /**
     * Appends a double-click handler.
     */
    public void addOnDoubleClick(MouseEvent pOnDoubleClick){
        getModel().add(new Triple[]{newTriple(P_CZE_ON_DOUBLE_CLICK,pOnDoubleClick)});
    }
    /**
     * Removes one double-click handler triple.
     */
    public void removeOnDoubleClick(MouseEvent pOnDoubleClick){
        removeTriple(P_CZE_ON_DOUBLE_CLICK,pOnDoubleClick);
    }
    /**
     * Clears all double-click triples.
     */
    public void removeOnDoubleClick(){
        removeTriples(P_CZE_ON_DOUBLE_CLICK);
    }
    /**
     * Double-click handlers resolved as MouseEvent beans.
     */
    public Collection<MouseEvent> getOnDoubleClick(){
        return getValues(MouseEvent.class,P_CZE_ON_DOUBLE_CLICK);
    }
    /**
     * First double-click handler or null.
     */
    public MouseEvent getOneOnDoubleClick(){
        Collection<MouseEvent> all = getOnDoubleClick();
        if(all.isEmpty())
            return null;
        return all.iterator().next();
    }
    /**
     * True for any double-click triple.
     */
    public boolean hasOnDoubleClick(){
        return getModel().contains(MutablePattern.newSP(getIdentity(),P_CZE_ON_DOUBLE_CLICK));
    }
    /**
     * Each double-click object must resolve to a MouseEvent; failures make it invalid.
     */
    public boolean isOnDoubleClickValid(){
        Collection<Element> values = getValues(P_CZE_ON_DOUBLE_CLICK);
        boolean result = true;
        for(Element value:values){
            try{
                // Resolution exceptions become false.
                RdfBean aux = getSpace().get(value);
                if(aux!=null)
                    result=(MouseEvent.class.isAssignableFrom(aux.getClass()));
                else result=false;
            }catch(Exception e){
                result=false;
            }
            if(!result) break;
        }
        return result;
    }
    /**
     * One violation for each double-click object outside the MouseEvent range.
     */
    public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_CZE_ON_DOUBLE_CLICK);
        for(Element value:values){
            // Read outside the try block ahead of the lookup.
            Collection<Element> types = getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if(aux!=null){
                    if(!MouseEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DOUBLE_CLICK,value,MouseEvent.class,types));
                }else reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DOUBLE_CLICK,value,MouseEvent.class,types));

            }catch(Exception e){
                reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DOUBLE_CLICK,value,MouseEvent.class,types));
            }
        }
        return reasons;
    }
    /**
     * Single-valued: clears the wrap flag and writes one XSD.BOOLEAN literal.
     */
    public void setWrap(Boolean pWrap){
        removeTriples(P_CZC_WRAP);
        getModel().add(new Triple[]{newTriple(P_CZC_WRAP,pWrap, XSD.BOOLEAN)});
    }
    /**
     * Converts the stored wrap literal with XSD.BOOLEAN, or returns null when no wrap triple
     * exists.
     */
    public Boolean getWrap(){
        Element aux = getValue(P_CZC_WRAP);
        return aux==null?null:(Boolean)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
    }
    /**
     * Removes every wrap triple, so getWrap returns null afterwards.
     */
    public void removeWrap(){
        removeTriples(P_CZC_WRAP);
    }
    /**
     * True for any wrap triple.
     */
    public boolean hasWrap(){
        return getModel().contains(MutablePattern.newSP(getIdentity(),P_CZC_WRAP));
    }
    /**
     * Every wrap value must be a literal typed XSD.BOOLEAN that the mappings accept; values added
     * outside this class are checked too.
     */
    public boolean isWrapValid(){
        Collection<Element> values = getValues(P_CZC_WRAP);
        boolean result = true;
        for(Element value:values){
            if(!value.isLiteral()) result=false;
            else if(
                !value.asLiteral().hasDatatype() ||
                !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
                !getDtMappings().isValid(value.asLiteral())
            ) result=false;
            // Stops at the first invalid wrap value.
            if(!result) break;
        }
        return result;
    }
    /**
     * Checks each wrap value against XSD.BOOLEAN and records the first failing condition for it.
     */
    public Collection<InvalidityReason> getWrapInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_CZC_WRAP);
        for(Element value:values){
            // Non-literal wrap values are flagged at once.
            if(!value.isLiteral()){
                reasons.add(new LiteralRangeViolation(P_CZC_WRAP , value ,
                    XSD.BOOLEAN , LiteralRangeViolationType.NOT_A_LITERAL)
                );
                continue; //go to the next one
            }
            // An untyped literal yields NO_TYPE before its datatype is compared.
            LiteralRangeViolationType type = null;
            if(!value.asLiteral().hasDatatype()) type=LiteralRangeViolationType.NO_TYPE;
            else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) type=LiteralRangeViolationType.WRONG_TYPE;
            else if(!getDtMappings().isValid(value.asLiteral())) type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            if(type!=null){
                reasons.add(new LiteralRangeViolation(P_CZC_WRAP , value , XSD.BOOLEAN ,type));
            }
        }
        return reasons;
    }
    /**
     * Replaces all user-defined properties with this single UserDefinedProperty bean.
     */
    public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty){
        removeTriples(P_UI_USER_DEFINED_PROPERTY);
        getModel().add(new Triple[]{newTriple(P_UI_USER_DEFINED_PROPERTY,pUserDefinedProperty)});
    }
    /**
     * Clears and re-adds user-defined properties from the collection.
     */
    public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty){
        removeUserDefinedProperty();
        for(UserDefinedProperty aux:pUserDefinedProperty)
            addUserDefinedProperty(aux);
    }
    /**
     * Appends a user-defined property reference, so many can coexist.
     */
    public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty){
        getModel().add(new Triple[]{newTriple(P_UI_USER_DEFINED_PROPERTY,pUserDefinedProperty)});
    }
    /**
     * Removes this property's triple only.
     */
    public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty){
        removeTriple(P_UI_USER_DEFINED_PROPERTY,pUserDefinedProperty);
    }
    /**
     * Clears every user-defined-property triple.
     */
    public void removeUserDefinedProperty(){
        removeTriples(P_UI_USER_DEFINED_PROPERTY);
    }
    /**
     * User-defined properties resolved as UserDefinedProperty beans.
     */
    public Collection<UserDefinedProperty> getUserDefinedProperty(){
        return getValues(UserDefinedProperty.class,P_UI_USER_DEFINED_PROPERTY);
    }
    /**
     * First user-defined property or null; arbitrary when several exist.
     */
    public UserDefinedProperty getOneUserDefinedProperty(){
        Collection<UserDefinedProperty> all = getUserDefinedProperty();
        if(all.isEmpty())
            return null;
        return all.iterator().next();
    }
    /**
     * True for any user-defined-property triple.
     */
    public boolean hasUserDefinedProperty(){
        return getModel().contains(MutablePattern.newSP(getIdentity(),P_UI_USER_DEFINED_PROPERTY));
    }
    /**
     * Each object must resolve to a UserDefinedProperty; null or throwing lookups count as
     * invalid.
     */
    public boolean isUserDefinedPropertyValid(){
        Collection<Element> values = getValues(P_UI_USER_DEFINED_PROPERTY);
        boolean result = true;
        for(Element value:values){
            try{
                // Lookup failures are absorbed into false.
                RdfBean aux = getSpace().get(value);
                if(aux!=null)
                    result=(UserDefinedProperty.class.isAssignableFrom(aux.getClass()));
                else result=false;
            }catch(Exception e){
                result=false;
            }
            if(!result) break;
        }
        return result;
    }
    /**
     * Reports each object outside the UserDefinedProperty range.
     */
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_UI_USER_DEFINED_PROPERTY);
        for(Element value:values){
            // Fetched before the guarded lookup so every violation carries the types.
            Collection<Element> types = getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if(aux!=null){
                    if(!UserDefinedProperty.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(P_UI_USER_DEFINED_PROPERTY,value,UserDefinedProperty.class,types));
                }else reasons.add(new ObjectPropertyRangeViolation(P_UI_USER_DEFINED_PROPERTY,value,UserDefinedProperty.class,types));

            }catch(Exception e){
                reasons.add(new ObjectPropertyRangeViolation(P_UI_USER_DEFINED_PROPERTY,value,UserDefinedProperty.class,types));
            }
        }
        return reasons;
    }
    /**
     * Replaces every top offset with this Measure.
     */
    public void setTop(Measure pTop){
        removeTriples(P_AZC_TOP);
        getModel().add(new Triple[]{newTriple(P_AZC_TOP,pTop)});
    }
    /**
     * Clears and re-adds top Measures.
     */
    public void setTop(Collection<Measure> pTop){
        removeTop();
        for(Measure aux:pTop)
            addTop(aux);
    }
    /**
     * Appends a top Measure.
     */
    public void addTop(Measure pTop){
        getModel().add(new Triple[]{newTriple(P_AZC_TOP,pTop)});
    }
    /**
     * Removes this top Measure's triple.
     */
    public void removeTop(Measure pTop){
        removeTriple(P_AZC_TOP,pTop);
    }
    /**
     * Clears all top triples.
     */
    public void removeTop(){
        removeTriples(P_AZC_TOP);
    }
    /**
     * Top offsets resolved as Measure beans.
     */
    public Collection<Measure> getTop(){
        return getValues(Measure.class,P_AZC_TOP);
    }
    /**
     * First top Measure or null.
     */
    public Measure getOneTop(){
        Collection<Measure> all = getTop();
        if(all.isEmpty())
            return null;
        return all.iterator().next();
    }
    /**
     * True for any top triple.
     */
    public boolean hasTop(){
        return getModel().contains(MutablePattern.newSP(getIdentity(),P_AZC_TOP));
    }
    /**
     * Each top object must resolve to a Measure; failed lookups make it invalid.
     */
    public boolean isTopValid(){
        Collection<Element> values = getValues(P_AZC_TOP);
        boolean result = true;
        for(Element value:values){
            try{
                // Exceptions become an invalid result.
                RdfBean aux = getSpace().get(value);
                if(aux!=null)
                    result=(Measure.class.isAssignableFrom(aux.getClass()));
                else result=false;
            }catch(Exception e){
                result=false;
            }
            if(!result) break;
        }
        return result;
    }
    /**
     * One violation for each top object outside the Measure range.
     */
    public Collection<InvalidityReason> getTopInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_AZC_TOP);
        for(Element value:values){
            // Read outside the try block before resolution.
            Collection<Element> types = getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if(aux!=null){
                    if(!Measure.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOP,value,Measure.class,types));
                }else reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOP,value,Measure.class,types));

            }catch(Exception e){
                reasons.add(new ObjectPropertyRangeViolation(P_AZC_TOP,value,Measure.class,types));
            }
        }
        return reasons;
    }
    /**
     * Replaces all z-index values with one XSD.INT literal; setZIndex(5) leaves a single literal
     * that converts back to 5.
     */
    public void setZIndex(Integer pZIndex){
        removeTriples(P_AZC_Z_INDEX);
        getModel().add(new Triple[]{newTriple(P_AZC_Z_INDEX,pZIndex, XSD.INT)});
    }
    /**
     * Clears z-index values and adds each Integer.
     */
    public void setZIndex(Collection<Integer> pZIndex){
        removeZIndex();
        for(Integer aux:pZIndex)
            addZIndex(aux);
    }
    /**
     * Appends another XSD.INT z-index literal.
     */
    public void addZIndex(Integer pZIndex){
        getModel().add(new Triple[]{newTriple(P_AZC_Z_INDEX,pZIndex, XSD.INT)});
    }
    /**
     * Removes the literal for this integer typed XSD.INT.
     */
    public void removeZIndex(Integer pZIndex){
        removeTriple(P_AZC_Z_INDEX,pZIndex, XSD.INT);
    }
    /**
     * Clears every z-index triple.
     */
    public void removeZIndex(){
        removeTriples(P_AZC_Z_INDEX);
    }
    /**
     * Converts each literal with XSD.INT and casts it to Integer; non-literals are skipped and
     * equal integers merge.
     */
    public Collection<Integer> getZIndex(){
        Collection<Element> literals = getValues(P_AZC_Z_INDEX);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for(Element literal:literals)
            if(literal.isLiteral())
                values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.INT));
        return values;
    }
    /**
     * Some z-index or null; arbitrary among several.
     */
    public Integer getOneZIndex(){
        Collection<Integer> all = getZIndex();
        if(all.isEmpty())
            return null;
        return all.iterator().next();
    }
    /**
     * True for any z-index triple.
     */
    public boolean hasZIndex(){
        return getModel().contains(MutablePattern.newSP(getIdentity(),P_AZC_Z_INDEX));
    }
    /**
     * Each z-index must be a literal typed exactly XSD.INT with a form the mappings accept.
     */
    public boolean isZIndexValid(){
        Collection<Element> values = getValues(P_AZC_Z_INDEX);
        boolean result = true;
        for(Element value:values){
            if(!value.isLiteral()) result=false;
            else if(
                !value.asLiteral().hasDatatype() ||
                !XSD.INT.equals(value.asLiteral().getDatatype()) ||
                !getDtMappings().isValid(value.asLiteral())
            ) result=false;
            // Ends at the first invalid z-index.
            if(!result) break;
        }
        return result;
    }
    /**
     * One violation per invalid z-index, with XSD.INT as the expected datatype.
     */
    public Collection<InvalidityReason> getZIndexInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_AZC_Z_INDEX);
        for(Element value:values){
            // Non-literals are reported and skipped.
            if(!value.isLiteral()){
                reasons.add(new LiteralRangeViolation(P_AZC_Z_INDEX , value ,
                    XSD.INT , LiteralRangeViolationType.NOT_A_LITERAL)
                );
                continue; //go to the next one
            }
            // A wrongly typed literal gets WRONG_TYPE, and its lexical form is not checked.
            LiteralRangeViolationType type = null;
            if(!value.asLiteral().hasDatatype()) type=LiteralRangeViolationType.NO_TYPE;
            else if(!XSD.INT.equals(value.asLiteral().getDatatype())) type=LiteralRangeViolationType.WRONG_TYPE;
            else if(!getDtMappings().isValid(value.asLiteral())) type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            if(type!=null){
                reasons.add(new LiteralRangeViolation(P_AZC_Z_INDEX , value , XSD.INT ,type));
            }
        }
        return reasons;
    }
    /**
     * Replaces every height with this Measure.
     */
    public void setHeight(Measure pHeight){
        removeTriples(P_AZC_HEIGHT);
        getModel().add(new Triple[]{newTriple(P_AZC_HEIGHT,pHeight)});
    }
    /**
     * Clears and re-adds height Measures.
     */
    public void setHeight(Collection<Measure> pHeight){
        removeHeight();
        for(Measure aux:pHeight)
            addHeight(aux);
    }
    /**
     * Appends a height Measure.
     */
    public void addHeight(Measure pHeight){
        getModel().add(new Triple[]{newTriple(P_AZC_HEIGHT,pHeight)});
    }
    /**
     * Removes this height's triple.
     */
    public void removeHeight(Measure pHeight){
        removeTriple(P_AZC_HEIGHT,pHeight);
    }
    /**
     * Clears all height triples.
     */
    public void removeHeight(){
        removeTriples(P_AZC_HEIGHT);
    }
    /**
     * Heights resolved as Measure beans.
     */
    public Collection<Measure> getHeight(){
        return getValues(Measure.class,P_AZC_HEIGHT);
    }
    /**
     * First height or null.
     */
    public Measure getOneHeight(){
        Collection<Measure> all = getHeight();
        if(all.isEmpty())
            return null;
        return all.iterator().next();
    }
    /**
     * True for any height triple.
     */
    public boolean hasHeight(){
        return getModel().contains(MutablePattern.newSP(getIdentity(),P_AZC_HEIGHT));
    }
    /**
     * Each height object must resolve to a Measure; a null or throwing lookup is invalid.
     */
    public boolean isHeightValid(){
        Collection<Element> values = getValues(P_AZC_HEIGHT);
        boolean result = true;
        for(Element value:values){
            try{
                // Lookup exceptions become false.
                RdfBean aux = getSpace().get(value);
                if(aux!=null)
                    result=(Measure.class.isAssignableFrom(aux.getClass()));
                else result=false;
            }catch(Exception e){
                result=false;
            }
            if(!result) break;
        }
        return result;
    }
    /**
     * Reports each height object outside the Measure range.
     */
    public Collection<InvalidityReason> getHeightInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_AZC_HEIGHT);
        for(Element value:values){
            // Collected before the guarded lookup.
            Collection<Element> types = getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if(aux!=null){
                    if(!Measure.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(P_AZC_HEIGHT,value,Measure.class,types));
                }else reasons.add(new ObjectPropertyRangeViolation(P_AZC_HEIGHT,value,Measure.class,types));

            }catch(Exception e){
                reasons.add(new ObjectPropertyRangeViolation(P_AZC_HEIGHT,value,Measure.class,types));
            }
        }
        return reasons;
    }
    /**
     * Sets the single size handler, a SizeEvent reference.
     */
    public void setOnSize(SizeEvent pOnSize){
        removeTriples(P_CZE_ON_SIZE);
        getModel().add(new Triple[]{newTriple(P_CZE_ON_SIZE,pOnSize)});
    }
    /**
     * Clears and re-adds size handlers.
     */
    public void setOnSize(Collection<SizeEvent> pOnSize){
        removeOnSize();
        for(SizeEvent aux:pOnSize)
            addOnSize(aux);
    }
    /**
     * Appends a size handler.
     */
    public void addOnSize(SizeEvent pOnSize){
        getModel().add(new Triple[]{newTriple(P_CZE_ON_SIZE,pOnSize)});
    }
    /**
     * Removes one size handler triple.
     */
    public void removeOnSize(SizeEvent pOnSize){
        removeTriple(P_CZE_ON_SIZE,pOnSize);
    }
    /**
     * Clears all size triples.
     */
    public void removeOnSize(){
        removeTriples(P_CZE_ON_SIZE);
    }
    /**
     * Size handlers resolved as SizeEvent beans.
     */
    public Collection<SizeEvent> getOnSize(){
        return getValues(SizeEvent.class,P_CZE_ON_SIZE);
    }
    /**
     * First size handler or null.
     */
    public SizeEvent getOneOnSize(){
        Collection<SizeEvent> all = getOnSize();
        if(all.isEmpty())
            return null;
        return all.iterator().next();
    }
    /**
     * True for any size triple.
     */
    public boolean hasOnSize(){
        return getModel().contains(MutablePattern.newSP(getIdentity(),P_CZE_ON_SIZE));
    }
    /**
     * Each size object must resolve to a SizeEvent; failed lookups are invalid.
     */
    public boolean isOnSizeValid(){
        Collection<Element> values = getValues(P_CZE_ON_SIZE);
        boolean result = true;
        for(Element value:values){
            try{
                // Exceptions from the lookup are caught as invalid.
                RdfBean aux = getSpace().get(value);
                if(aux!=null)
                    result=(SizeEvent.class.isAssignableFrom(aux.getClass()));
                else result=false;
            }catch(Exception e){
                result=false;
            }
            if(!result) break;
        }
        return result;
    }
    /**
     * One violation for each size object outside the SizeEvent range.
     */
    public Collection<InvalidityReason> getOnSizeInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_CZE_ON_SIZE);
        for(Element value:values){
            // Read ahead of and outside the guarded lookup.
            Collection<Element> types = getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if(aux!=null){
                    if(!SizeEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_SIZE,value,SizeEvent.class,types));
                }else reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_SIZE,value,SizeEvent.class,types));

            }catch(Exception e){
                reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_SIZE,value,SizeEvent.class,types));
            }
        }
        return reasons;
    }
    /**
     * Single-valued: clears the focus flag and writes one XSD.BOOLEAN literal.
     */
    public void setFocus(Boolean pFocus){
        removeTriples(P_AZC_FOCUS);
        getModel().add(new Triple[]{newTriple(P_AZC_FOCUS,pFocus, XSD.BOOLEAN)});
    }
    /**
     * Converts the stored focus literal with XSD.BOOLEAN, or returns null when absent.
     */
    public Boolean getFocus(){
        Element aux = getValue(P_AZC_FOCUS);
        return aux==null?null:(Boolean)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
    }
    /**
     * Removes every focus triple.
     */
    public void removeFocus(){
        removeTriples(P_AZC_FOCUS);
    }
    /**
     * True when any focus triple exists; this is a presence test, not the focus value, so a stored
     * false still gives true.
     */
    public boolean hasFocus(){
        return getModel().contains(MutablePattern.newSP(getIdentity(),P_AZC_FOCUS));
    }
    /**
     * Each focus value must be a literal typed XSD.BOOLEAN that the mappings accept.
     */
    public boolean isFocusValid(){
        Collection<Element> values = getValues(P_AZC_FOCUS);
        boolean result = true;
        for(Element value:values){
            if(!value.isLiteral()) result=false;
            else if(
                !value.asLiteral().hasDatatype() ||
                !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
                !getDtMappings().isValid(value.asLiteral())
            ) result=false;
            // Stops at the first invalid focus value.
            if(!result) break;
        }
        return result;
    }
    /**
     * Records one violation for each invalid focus value.
     */
    public Collection<InvalidityReason> getFocusInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_AZC_FOCUS);
        for(Element value:values){
            // Non-literal focus values are reported and skipped.
            if(!value.isLiteral()){
                reasons.add(new LiteralRangeViolation(P_AZC_FOCUS , value ,
                    XSD.BOOLEAN , LiteralRangeViolationType.NOT_A_LITERAL)
                );
                continue; //go to the next one
            }
            // Null when the focus literal passes every check.
            LiteralRangeViolationType type = null;
            if(!value.asLiteral().hasDatatype()) type=LiteralRangeViolationType.NO_TYPE;
            else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) type=LiteralRangeViolationType.WRONG_TYPE;
            else if(!getDtMappings().isValid(value.asLiteral())) type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            if(type!=null){
                reasons.add(new LiteralRangeViolation(P_AZC_FOCUS , value , XSD.BOOLEAN ,type));
            }
        }
        return reasons;
    }
    /**
     * Sets the single click handler after clearing earlier ones.
     */
    public void setOnClick(MouseEvent pOnClick){
        removeTriples(P_CZE_ON_CLICK);
        getModel().add(new Triple[]{newTriple(P_CZE_ON_CLICK,pOnClick)});
    }
    /**
     * Clears and re-adds click handlers.
     */
    public void setOnClick(Collection<MouseEvent> pOnClick){
        removeOnClick();
        for(MouseEvent aux:pOnClick)
            addOnClick(aux);
    }
    /**
     * Appends a click handler.
     */
    public void addOnClick(MouseEvent pOnClick){
        getModel().add(new Triple[]{newTriple(P_CZE_ON_CLICK,pOnClick)});
    }
    /**
     * Removes one click handler triple.
     */
    public void removeOnClick(MouseEvent pOnClick){
        removeTriple(P_CZE_ON_CLICK,pOnClick);
    }
    /**
     * Clears all click triples.
     */
    public void removeOnClick(){
        removeTriples(P_CZE_ON_CLICK);
    }
    /**
     * Click handlers resolved as MouseEvent beans.
     */
    public Collection<MouseEvent> getOnClick(){
        return getValues(MouseEvent.class,P_CZE_ON_CLICK);
    }
    /**
     * First click handler or null.
     */
    public MouseEvent getOneOnClick(){
        Collection<MouseEvent> all = getOnClick();
        if(all.isEmpty())
            return null;
        return all.iterator().next();
    }
    /**
     * True for any click triple.
     */
    public boolean hasOnClick(){
        return getModel().contains(MutablePattern.newSP(getIdentity(),P_CZE_ON_CLICK));
    }
    /**
     * Each click object must resolve to a MouseEvent; failed lookups are invalid.
     */
    public boolean isOnClickValid(){
        Collection<Element> values = getValues(P_CZE_ON_CLICK);
        boolean result = true;
        for(Element value:values){
            try{
                // Exceptions are caught and counted as invalid.
                RdfBean aux = getSpace().get(value);
                if(aux!=null)
                    result=(MouseEvent.class.isAssignableFrom(aux.getClass()));
                else result=false;
            }catch(Exception e){
                result=false;
            }
            if(!result) break;
        }
        return result;
    }
    /**
     * One violation for each click object outside the MouseEvent range.
     */
    public Collection<InvalidityReason> getOnClickInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_CZE_ON_CLICK);
        for(Element value:values){
            // Collected before resolution, outside the try block.
            Collection<Element> types = getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if(aux!=null){
                    if(!MouseEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CLICK,value,MouseEvent.class,types));
                }else reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CLICK,value,MouseEvent.class,types));

            }catch(Exception e){
                reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_CLICK,value,MouseEvent.class,types));
            }
        }
        return reasons;
    }
    /**
     * Sets the single drop handler, a DropEvent reference.
     */
    public void setOnDrop(DropEvent pOnDrop){
        removeTriples(P_CZE_ON_DROP);
        getModel().add(new Triple[]{newTriple(P_CZE_ON_DROP,pOnDrop)});
    }
    /**
     * Clears and re-adds drop handlers.
     */
    public void setOnDrop(Collection<DropEvent> pOnDrop){
        removeOnDrop();
        for(DropEvent aux:pOnDrop)
            addOnDrop(aux);
    }
    /**
     * Appends a drop handler.
     */
    public void addOnDrop(DropEvent pOnDrop){
        getModel().add(new Triple[]{newTriple(P_CZE_ON_DROP,pOnDrop)});
    }
    /**
     * Removes one drop handler triple.
     */
    public void removeOnDrop(DropEvent pOnDrop){
        removeTriple(P_CZE_ON_DROP,pOnDrop);
    }
    /**
     * Clears all drop triples.
     */
    public void removeOnDrop(){
        removeTriples(P_CZE_ON_DROP);
    }
    /**
     * Drop handlers resolved as DropEvent beans.
     */
    public Collection<DropEvent> getOnDrop(){
        return getValues(DropEvent.class,P_CZE_ON_DROP);
    }
    /**
     * First drop handler or null.
     */
    public DropEvent getOneOnDrop(){
        Collection<DropEvent> all = getOnDrop();
        if(all.isEmpty())
            return null;
        return all.iterator().next();
    }
    /**
     * True for any drop triple.
     */
    public boolean hasOnDrop(){
        return getModel().contains(MutablePattern.newSP(getIdentity(),P_CZE_ON_DROP));
    }
    /**
     * Each drop object must resolve to a DropEvent; null or throwing lookups are invalid.
     */
    public boolean isOnDropValid(){
        Collection<Element> values = getValues(P_CZE_ON_DROP);
        boolean result = true;
        for(Element value:values){
            try{
                // Lookup exceptions are converted to false.
                RdfBean aux = getSpace().get(value);
                if(aux!=null)
                    result=(DropEvent.class.isAssignableFrom(aux.getClass()));
                else result=false;
            }catch(Exception e){
                result=false;
            }
            if(!result) break;
        }
        return result;
    }
    /**
     * One violation for each drop object outside the DropEvent range.
     */
    public Collection<InvalidityReason> getOnDropInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_CZE_ON_DROP);
        for(Element value:values){
            // Read before the guarded lookup.
            Collection<Element> types = getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if(aux!=null){
                    if(!DropEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DROP,value,DropEvent.class,types));
                }else reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DROP,value,DropEvent.class,types));

            }catch(Exception e){
                reasons.add(new ObjectPropertyRangeViolation(P_CZE_ON_DROP,value,DropEvent.class,types));
            }
        }
        return reasons;
    }
    /**
     * Stores vertical alignment as an AlignTypeEnum reference under its own predicate, separate
     * from align.
     */
    public void setValign(AlignTypeEnum pValign){
        removeTriples(P_AZC_VALIGN);
        getModel().add(new Triple[]{newTriple(P_AZC_VALIGN,pValign)});
    }
    /**
     * Clears and re-adds vertical alignments.
     */
    public void setValign(Collection<AlignTypeEnum> pValign){
        removeValign();
        for(AlignTypeEnum aux:pValign)
            addValign(aux);
    }
    /**
     * Appends a vertical alignment reference.
     */
    public void addValign(AlignTypeEnum pValign){
        getModel().add(new Triple[]{newTriple(P_AZC_VALIGN,pValign)});
    }
    /**
     * Removes this value's triple.
     */
    public void removeValign(AlignTypeEnum pValign){
        removeTriple(P_AZC_VALIGN,pValign);
    }
    /**
     * Clears all vertical-alignment triples.
     */
    public void removeValign(){
        removeTriples(P_AZC_VALIGN);
    }
    /**
     * Vertical alignments resolved as AlignTypeEnum beans.
     */
    public Collection<AlignTypeEnum> getValign(){
        return getValues(AlignTypeEnum.class,P_AZC_VALIGN);
    }
    /**
     * First vertical alignment or null.
     */
    public AlignTypeEnum getOneValign(){
        Collection<AlignTypeEnum> all = getValign();
        if(all.isEmpty())
            return null;
        return all.iterator().next();
    }
    /**
     * True for any vertical-alignment triple.
     */
    public boolean hasValign(){
        return getModel().contains(MutablePattern.newSP(getIdentity(),P_AZC_VALIGN));
    }
    /**
     * Each object must resolve to an AlignTypeEnum through the bean space; failures are invalid.
     */
    public boolean isValignValid(){
        Collection<Element> values = getValues(P_AZC_VALIGN);
        boolean result = true;
        for(Element value:values){
            try{
                // Lookup errors are caught as invalid.
                RdfBean aux = getSpace().get(value);
                if(aux!=null)
                    result=(AlignTypeEnum.class.isAssignableFrom(aux.getClass()));
                else result=false;
            }catch(Exception e){
                result=false;
            }
            if(!result) break;
        }
        return result;
    }
    /**
     * One violation for each vertical-alignment object outside the AlignTypeEnum range.
     */
    public Collection<InvalidityReason> getValignInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_AZC_VALIGN);
        for(Element value:values){
            // Collected outside the try block before resolution.
            Collection<Element> types = getModel().getTypes(value);
            try{
                RdfBean aux = getSpace().get(value);
                if(aux!=null){
                    if(!AlignTypeEnum.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(P_AZC_VALIGN,value,AlignTypeEnum.class,types));
                }else reasons.add(new ObjectPropertyRangeViolation(P_AZC_VALIGN,value,AlignTypeEnum.class,types));

            }catch(Exception e){
                reasons.add(new ObjectPropertyRangeViolation(P_AZC_VALIGN,value,AlignTypeEnum.class,types));
            }
        }
        return reasons;
    }
    /**
     * Replaces all horizontal flex values with one XSD.INT literal, mirroring vflex on its own
     * predicate.
     */
    public void setHflex(Integer pHflex){
        removeTriples(P_AZC_HFLEX);
        getModel().add(new Triple[]{newTriple(P_AZC_HFLEX,pHflex, XSD.INT)});
    }
    /**
     * Clears and re-adds hflex Integers.
     */
    public void setHflex(Collection<Integer> pHflex){
        removeHflex();
        for(Integer aux:pHflex)
            addHflex(aux);
    }
    /**
     * Appends another XSD.INT hflex literal.
     */
    public void addHflex(Integer pHflex){
        getModel().add(new Triple[]{newTriple(P_AZC_HFLEX,pHflex, XSD.INT)});
    }
    /**
     * Removes the literal for this integer typed XSD.INT.
     */
    public void removeHflex(Integer pHflex){
        removeTriple(P_AZC_HFLEX,pHflex, XSD.INT);
    }
    /**
     * Clears every hflex triple.
     */
    public void removeHflex(){
        removeTriples(P_AZC_HFLEX);
    }
    /**
     * Converts literal hflex values with XSD.INT to Integer and skips other objects.
     */
    public Collection<Integer> getHflex(){
        Collection<Element> literals = getValues(P_AZC_HFLEX);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for(Element literal:literals)
            if(literal.isLiteral())
                values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.INT));
        return values;
    }
    /**
     * Some hflex or null; arbitrary among several.
     */
    public Integer getOneHflex(){
        Collection<Integer> all = getHflex();
        if(all.isEmpty())
            return null;
        return all.iterator().next();
    }
    /**
     * True for any hflex triple.
     */
    public boolean hasHflex(){
        return getModel().contains(MutablePattern.newSP(getIdentity(),P_AZC_HFLEX));
    }
    /**
     * Each hflex value must be a literal typed exactly XSD.INT with a form the mappings accept.
     */
    public boolean isHflexValid(){
        Collection<Element> values = getValues(P_AZC_HFLEX);
        boolean result = true;
        for(Element value:values){
            if(!value.isLiteral()) result=false;
            else if(
                !value.asLiteral().hasDatatype() ||
                !XSD.INT.equals(value.asLiteral().getDatatype()) ||
                !getDtMappings().isValid(value.asLiteral())
            ) result=false;
            // Stops at the first invalid hflex.
            if(!result) break;
        }
        return result;
    }
    /**
     * One violation per invalid hflex value, with XSD.INT as the expected datatype.
     */
    public Collection<InvalidityReason> getHflexInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_AZC_HFLEX);
        for(Element value:values){
            // Non-literals are flagged and skipped.
            if(!value.isLiteral()){
                reasons.add(new LiteralRangeViolation(P_AZC_HFLEX , value ,
                    XSD.INT , LiteralRangeViolationType.NOT_A_LITERAL)
                );
                continue; //go to the next one
            }
            // A literal with no datatype gets NO_TYPE here.
            LiteralRangeViolationType type = null;
            if(!value.asLiteral().hasDatatype()) type=LiteralRangeViolationType.NO_TYPE;
            else if(!XSD.INT.equals(value.asLiteral().getDatatype())) type=LiteralRangeViolationType.WRONG_TYPE;
            else if(!getDtMappings().isValid(value.asLiteral())) type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            if(type!=null){
                reasons.add(new LiteralRangeViolation(P_AZC_HFLEX , value , XSD.INT ,type));
            }
        }
        return reasons;
    }
    /**
     * Replaces all descriptions with one XSD.STRING literal.
     */
    public void setDescription(String pDescription){
        removeTriples(P_COMMONS_DESCRIPTION);
        getModel().add(new Triple[]{newTriple(P_COMMONS_DESCRIPTION,pDescription, XSD.STRING)});
    }
    /**
     * Clears and re-adds description strings.
     */
    public void setDescription(Collection<String> pDescription){
        removeDescription();
        for(String aux:pDescription)
            addDescription(aux);
    }
    /**
     * Appends a description literal.
     */
    public void addDescription(String pDescription){
        getModel().add(new Triple[]{newTriple(P_COMMONS_DESCRIPTION,pDescription, XSD.STRING)});
    }
    /**
     * Removes the description equal to this string typed XSD.STRING.
     */
    public void removeDescription(String pDescription){
        removeTriple(P_COMMONS_DESCRIPTION,pDescription, XSD.STRING);
    }
    /**
     * Clears every description triple.
     */
    public void removeDescription(){
        removeTriples(P_COMMONS_DESCRIPTION);
    }
    /**
     * Collects converted description strings, skipping non-literals; equal strings appear once.
     */
    public Collection<String> getDescription(){
        Collection<Element> literals = getValues(P_COMMONS_DESCRIPTION);
        Collection<String> values = new HashSet<String>(literals.size());
        for(Element literal:literals)
            if(literal.isLiteral())
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
        return values;
    }
    /**
     * Some description or null.
     */
    public String getOneDescription(){
        Collection<String> all = getDescription();
        if(all.isEmpty())
            return null;
        return all.iterator().next();
    }
    /**
     * True for any description triple.
     */
    public boolean hasDescription(){
        return getModel().contains(MutablePattern.newSP(getIdentity(),P_COMMONS_DESCRIPTION));
    }
    /**
     * Each description must be a literal typed XSD.STRING that the mappings accept.
     */
    public boolean isDescriptionValid(){
        Collection<Element> values = getValues(P_COMMONS_DESCRIPTION);
        boolean result = true;
        for(Element value:values){
            if(!value.isLiteral()) result=false;
            else if(
                !value.asLiteral().hasDatatype() ||
                !XSD.STRING.equals(value.asLiteral().getDatatype()) ||
                !getDtMappings().isValid(value.asLiteral())
            ) result=false;
            // Ends at the first invalid description.
            if(!result) break;
        }
        return result;
    }
    /**
     * One violation at most per invalid description.
     */
    public Collection<InvalidityReason> getDescriptionInvalidityReasons(){
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(P_COMMONS_DESCRIPTION);
        for(Element value:values){
            // Non-literal descriptions are reported and skipped.
            if(!value.isLiteral()){
                reasons.add(new LiteralRangeViolation(P_COMMONS_DESCRIPTION , value ,
                    XSD.STRING , LiteralRangeViolationType.NOT_A_LITERAL)
                );
                continue; //go to the next one
            }
            // Null when the description passes every check.
            LiteralRangeViolationType type = null;
            if(!value.asLiteral().hasDatatype()) type=LiteralRangeViolationType.NO_TYPE;
            else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) type=LiteralRangeViolationType.WRONG_TYPE;
            else if(!getDtMappings().isValid(value.asLiteral())) type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            if(type!=null){
                reasons.add(new LiteralRangeViolation(P_COMMONS_DESCRIPTION , value , XSD.STRING ,type));
            }
        }
        return reasons;
    }
    /**
     * Holds only the model-provider predicate, in a fixed-size list from Arrays.asList; the
     * superclass reaches it through getRestrictedProperties.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES =
        Arrays.asList(new URIRef[]{P_AZC_MODEL_PROVIDER});
    /**
     * Overrides the superclass hook by returning the shared list above rather than a new one.
     */
    protected Collection<URIRef> getRestrictedProperties(){
        return RESTRICTED_PROPERTIES;
    }
    /**
     * Ands the range checks of all 37 properties; && short-circuits, so the checks after the first
     * failing property are never run, and a bean with no stored values passes every check.
     */
    public boolean isValid(){
        return  isStyleValid() && 
                isOnRightClickValid() && 
                isContextValid() && 
                isOnOKValid() && 
                isModelProviderValid() && 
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
                isSortProviderValid() && 
                isSclassValid() && 
                isParentValid() && 
                isOnDoubleClickValid() && 
                isWrapValid() && 
                isUserDefinedPropertyValid() && 
                isTopValid() && 
                isZIndexValid() && 
                isHeightValid() && 
                isOnSizeValid() && 
                isFocusValid() && 
                isOnClickValid() && 
                isOnDropValid() && 
                isValignValid() && 
                isHflexValid() && 
                isDescriptionValid() ;
    }
    /**
     * Runs every InvalidityReasons getter in turn, with no short-circuit, and adds each reason to
     * a fresh Validity, so one call reports the problems of all 37 properties; the order of the
     * loops follows the order of the properties in isValid.
     */
    public Validity getValidity(){
        Validity validity = new Validity();
        for(InvalidityReason reason:getStyleInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason:getOnRightClickInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason:getContextInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason:getOnOKInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason:getModelProviderInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason:getPopupInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason:getLeftInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason:getOnMoveInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason:getAlignInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason:getDraggableInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason:getVflexInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason:getOnCancelInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason:getNameInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason:getStyleClassInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason:getTooltipInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason:getWidthInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason:getVisibleInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason:getChildrenInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason:getOnCtrlKeyInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason:getTooltipTextInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason:getMoldInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason:getSortProviderInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason:getSclassInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason:getParentInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason:getOnDoubleClickInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason:getWrapInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason:getUserDefinedPropertyInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason:getTopInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason:getZIndexInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason:getHeightInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason:getOnSizeInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason:getFocusInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason:getOnClickInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason:getOnDropInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason:getValignInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason:getHflexInvalidityReasons())
            validity.addInvalidityReason(reason);
        for(InvalidityReason reason:getDescriptionInvalidityReasons())
            validity.addInvalidityReason(reason);
        // Holds reasons only for properties whose own check fails, since each getter returns an
        // empty collection exactly when its matching validity check is true.
        return validity;
    }
}
