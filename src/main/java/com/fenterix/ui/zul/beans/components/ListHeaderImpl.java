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
import com.fenterix.ui.zul.beans.components.api.AlignTypeEnum;
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.events.DropEvent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.events.ZulEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Implementation of the interface ListHeader.
 */
public class ListHeaderImpl extends AbstractRdfBean implements ListHeader {

    /**
     * Every type URI this bean answers to, including the inherited and listener types, not just
     * its own class. The set is wrapped unmodifiable, so getAssociatedTypes can hand out the
     * shared instance without callers changing it.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
            R2bHelper.C_CZC_LIST_HEADER,
            R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT,
            R2bHelper.C_AZC_VERTICAL_ALIGNABLE_COMPONENT,
            R2bHelper.C_CZE_OK_CANCEL_LISTENER,
            R2bHelper.C_UI_COMPONENT,
            R2bHelper.C_AZC_NULL_REPRESENTABLE_COMPONENT,
            R2bHelper.C_CZE_MOUSE_FULL_LISTENER,
            R2bHelper.C_AZC_LABEL_COMPONENT,
            R2bHelper.C_CZE_MOUSE_LISTENER,
            R2bHelper.C_AZC_HOVER_COMPONENT,
            R2bHelper.C_AZC_HEADER_COMPONENT,
            R2bHelper.C_AZC_ALIGNABLE_COMPONENT,
            R2bHelper.C_CZC_LIST_DESCENDANT,
            R2bHelper.C_CZE_SIZE_DETECTOR,
            R2bHelper.C_AZC_LABEL_IMAGE_COMPONENT,
            R2bHelper.C_CZE_SORT_LISTENER,
            R2bHelper.C_AZC_IMAGE_PROPERTY_COMPONENT,
            R2bHelper.C_AZC_MAXLENGTH_COMPONENT,
            R2bHelper.C_AZC_SORT_COMPONENT,
            R2bHelper.C_AZC_ABSTRACT_COMPONENT,
            R2bHelper.C_CZE_CTRL_KEYS_LISTENER,
            R2bHelper.C_CZE_MOVE_LISTENER,
            R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER,
            R2bHelper.C_CZE_CLICK_LISTENER,
            R2bHelper.C_COMMONS_HAS_NAME,
            R2bHelper.C_UI_CHILD,
            R2bHelper.C_AZC_ZUL_COMPONENT,
            R2bHelper.C_CZE_DROP_LISTENER,
            R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER,
            R2bHelper.C_AZC_HTML_BASED_COMPONENT,
            R2bHelper.C_COMMONS_HAS_DESCRIPTION,
            R2bHelper.C_AZC_COLUMN_INDEX_GETTER )));

    /**
     * The single most specific type, used where exactly one type is needed. It must stay a member
     * of ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_LIST_HEADER;

    /**
     * Create a new instance of this bean type for the given identity.
     * @param pBeanSpace Space to which the bean belongs.
     * @param pIdentity Node that identifies this bean.
     */
    public ListHeaderImpl (RdfBeanSpace pBeanSpace, Element pIdentity) {
        // The bean is bound to an existing node, and its property values are read from the space's
        // model under this identity.
        super(pBeanSpace, pIdentity);
    }

    /**
     * Create a new instance of this bean type.
     * @param pBeanSpace Space to which the bean belongs.
     */
    public ListHeaderImpl (RdfBeanSpace pBeanSpace){
        // The superclass is given only the space, so the identity node is chosen there rather than
        // by the caller.
        super(pBeanSpace);
    }

    /**
     * Returns the shared unmodifiable set, so no copy is made per call.
     */
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
        // Always the list-header type, even for a node that also carries every other type listed
        // in ASSOCIATED_TYPES.
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Setting replaces: every earlier style triple is removed first. Without that step, repeated
     * calls would pile up values and getOneStyle would return an arbitrary one of them.
     */
    @Override
    public void setStyle (String pStyle) {
        //remove preivous value
        removeTriples(R2bHelper.P_AZC_STYLE);
        //set new value
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
    }

    /**
     * Clears all values, then adds each one. An empty collection therefore leaves the property
     * with no values at all. Duplicate strings in the input lead to the same literal being added
     * again, and the getter's HashSet shows each value once.
     */
    @Override
    public void setStyle (Collection<String> pStyle) {
        //remove previous values
        removeStyle();
        //set new values
        for (String aux : pStyle) {
            // Each element goes through addStyle, so it gets the same xsd string datatype as a
            // single add.
            addStyle(aux);
        }
    }

    /**
     * Adds a value and keeps any that are already there, which is what makes the property
     * multi-valued.
     */
    @Override
    public void addStyle (String pStyle) {
        //add to collection
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
    }

    /**
     * Only the literal that matches both this string and the string datatype is removed. A value
     * stored under another datatype is kept.
     */
    @Override
    public void removeStyle (String pStyle) {
        //remove from collection
        removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
    }

    /**
     * Takes no value. setStyle(Collection) calls this first so that its loop starts from an empty
     * property.
     */
    @Override
    public void removeStyle () {
        // The single-value setStyle makes this same call before writing, and that is what makes
        // its add a replace.
        removeTriples(R2bHelper.P_AZC_STYLE);
    }

    /**
     * Non-literal values are skipped silently rather than reported, so the result can hold fewer
     * entries than hasStyle suggests. Because the result is a HashSet, order is lost and equal
     * strings collapse into one.
     */
    @Override
    public Collection<String> getStyle () {
        //get raw values without transforming into Java Objects
        Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
        //create return value
        Collection<String> values = new HashSet<String>(literals.size());
        //try to map all given values
        for (Element literal : literals) {
            //only checks if the value is a literal.
            //TODO better test is needed.
            if (literal.isLiteral()) {
                // The lexical form is converted through the datatype mappings as a string. The
                // datatype the literal actually carries is not consulted here.
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        //return collection
        return values;
    }

    /**
     * With several values the pick depends on HashSet iteration order, so it is not stable across
     * changes. It returns null both when nothing is stored and when only non-literal values are
     * stored.
     */
    @Override
    public String getOneStyle () {
        //get all
        Collection<String> all = getStyle();
        //check if there is any
        if (all.isEmpty()) {
            // Also reached when triples exist but none of them is a literal, because getStyle
            // drops those.
            return null;
        }
        //return one
        return all.iterator().next();
    }

    /**
     * Cheaper than getStyle because nothing is converted. The two can disagree when only
     * non-literals are stored.
     */
    @Override
    public boolean hasStyle () {
        // This tests whether any triple exists for the subject and predicate, whatever the
        // object's kind. It can be true while getStyle returns an empty set.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
    }

    /**
     * A value passes only if it is a literal, carries a datatype, that datatype is the string
     * type, and the mappings accept its lexical form. The loop stops at the first failure, so it
     * answers yes or no but does not say which value failed.
     */
    @Override
    public boolean isStyleValid () {
        //get all
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
        //check if all can be mappad to an Java String
        boolean result = true;
        // With no values the loop never runs and the result stays true.
        for (Element value : values) {
            // A resource or blank node under the style predicate can never pass as a string value.
            if (!value.isLiteral()) {
                result = false;
            } else {
                // The checks run in order: missing datatype, wrong datatype, bad lexical form. The
                // isValid call is reached only after the datatype is confirmed.
                if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                    result = false;
                }

            }
            if (!result) {
                // Breaking here leaves later values unexamined, so the result cannot say how many
                // are bad.
                break;
            }
        }
        return result;
    }

    /**
     * The same checks as isStyleValid, but this does not stop at the first failure, and it records
     * one reason per bad value. The result is empty when every value is fine or when there are no
     * values.
     */
    @Override
    public Collection<InvalidityReason> getStyleInvalidityReasons () {
        //create return collection
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        //get all
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
        //check if all can be mappad to an Java String
        for (Element value : values) {
            // Exactly one of these branches runs for each value, so each value adds at most one
            // reason.
            if (!value.isLiteral()) {
                // A non-literal is reported as NOT_A_LITERAL and never reaches the datatype tests
                // below.
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Stays null when the literal passes every check, and null means no reason is
                // added.
                LiteralRangeViolationType type = null;
                // Only the first failing check is reported. For example, a literal with no
                // datatype gets NO_TYPE and is never tested for its lexical form.
                if (!value.asLiteral().hasDatatype()) {
                    // For example, a plain literal with the text "color: red" and no datatype gets
                    // NO_TYPE.
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    // For example, the text "4" typed as xsd int gets WRONG_TYPE, even though the
                    // text alone would work as a string.
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    // Reached only once the datatype is known to be xsd string, so this tests the
                    // lexical form alone.
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null){
                    //create Range violation
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
                }
            }
        }

        // Empty both when every value passes and when nothing is stored. hasStyle tells those two
        // cases apart.
        return reasons;
    }

    /**
     * Replaces every handler reference under this property with the given bean.
     */
    @Override
    public void setOnRightClick (MouseEvent pOnRightClick) {
        //remove preivous value
        removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        //set new value
        getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
    }

    /**
     * Clears first, so an empty collection removes every handler.
     */
    @Override
    public void setOnRightClick (Collection<MouseEvent> pOnRightClick) {
        //remove previous values
        removeOnRightClick();
        //set new values
        for (MouseEvent aux : pOnRightClick) {
            // Each element goes through addOnRightClick, which adds one reference triple per
            // handler.
            addOnRightClick(aux);
        }
    }

    /**
     * Appends without clearing, so several right-click handlers can sit under the predicate at
     * once.
     */
    @Override
    public void addOnRightClick (MouseEvent pOnRightClick) {
        //add to collection
        getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
    }

    /**
     * Removes the link to this one handler bean and keeps the others.
     */
    @Override
    public void removeOnRightClick (MouseEvent pOnRightClick) {
        //remove from collection
        removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
    }

    @Override
    public void removeOnRightClick () {
        // This is the same clearing call that setOnRightClick makes before it writes.
        removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

    /**
     * Resolves each object to a bean of the requested class through the superclass. The comment on
     * the next line says it is there to avoid null results.
     */
    @Override
    public Collection<MouseEvent> getOnRightClick () {
        //return collection by transforming into Java Object entities and
        //prevent null pointer exceptions
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

    /**
     * Picks an arbitrary element when more than one is stored, and returns null when there is
     * none.
     */
    @Override
    public MouseEvent getOneOnRightClick () {
        //get all
        Collection<MouseEvent> all = getOnRightClick();
        //check if there is any
        if (all.isEmpty()) {
            // There is no default handler, so callers must check for null.
            return null;
        }
        //return one
        return all.iterator().next();
    }

    @Override
    public boolean hasOnRightClick () {
        // Looks at raw triples only, so a true result says nothing about isOnRightClickValid.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
    }

    /**
     * A value is valid only if the space resolves it to a bean whose runtime class implements
     * MouseEvent. A null result or any exception during resolution counts as invalid, not as an
     * error. The loop stops at the first invalid value.
     */
    @Override
    public boolean isOnRightClickValid () {
        //get all
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        //check if all can be mappped to an objekt of the expected type
        boolean result = true;
        // An empty property skips the loop and counts as valid.
        for (Element value : values) {
            try{
                // Resolution can throw for a node that cannot be turned into a bean. The catch
                // turns that into an invalid result instead of letting it propagate.
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    // The test uses the runtime class, so a bean whose class implements a subtype
                    // of MouseEvent also passes.
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                }else{
                    // A missing bean fails in exactly the same way as a bean of the wrong class.
                    result = false;
                }
            }
            catch(Exception ex){
                // Catching Exception also takes in runtime exceptions. An Error is not caught and
                // still propagates.
                result = false;
            }
            if(!result){
                // Once one handler fails, the remaining ones are not resolved at all.
                break;
            }
        }
        return result;
    }

    /**
     * Records one range violation per value that does not resolve to a MouseEvent. That covers
     * three cases: the wrong class, a null bean and an exception. The node's rdf types are fetched
     * before resolving, so they are attached to the reason even when resolution throws.
     */
    @Override
    public Collection<InvalidityReason> getOnRightClickInvalidityReasons () {
        //create return collection
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        //get all
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        //check if all can be mappped to an objekt of the expected type
        for (Element value : values) {
            //get types of value
            Collection<Element> types = getModel().getTypes(value);
            //check if it can be mapped to expected entity
            try{
                // Resolution is repeated here rather than shared with isOnRightClickValid, so each
                // call does its own lookups.
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    // A bean of the right class adds nothing for this value.
                    if(!MouseEvent.class.isAssignableFrom(aux.getClass())){
                        reasons.add(
                                new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
                    }
                //creation was not successful
                }else{
                    // This is the same violation as in the wrong-class case, so the reason does
                    // not show that no bean came back.
                    reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
                }
            }
            catch(Exception ex){
                // Again the same violation. The exception itself is dropped, and only the types
                // read beforehand are kept.
                reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
            }
        }
        // Holds at most one reason per handler value, since each value reaches either one add or
        // none.
        return reasons;
    }

    /**
     * Replaces all context references with the one popup.
     */
    @Override
    public void setContext (PopupComponent pContext) {
        //remove preivous value
        removeTriples(R2bHelper.P_AZC_CONTEXT);
        //set new value
        getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
    }

    /**
     * Clears every context link before adding, so an empty collection leaves none. A null
     * collection throws at the loop after the clear has already run.
     */
    @Override
    public void setContext (Collection<PopupComponent> pContext) {
        //remove previous values
        removeContext();
        //set new values
        for (PopupComponent aux : pContext) {
            // Adds one reference triple per popup, each through addContext.
            addContext(aux);
        }
    }

    /**
     * Appends, so a popup set earlier through setContext stays next to this one.
     */
    @Override
    public void addContext (PopupComponent pContext) {
        //add to collection
        getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
    }

    /**
     * Removes the link to this one popup only.
     */
    @Override
    public void removeContext (PopupComponent pContext) {
        //remove from collection
        removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
    }

    @Override
    public void removeContext () {
        // setContext calls this first as well, so both clear the same triples.
        removeTriples(R2bHelper.P_AZC_CONTEXT);
    }

    /**
     * Only values that resolve to PopupComponent are expected here. See isContextValid for how
     * other values are judged.
     */
    @Override
    public Collection<PopupComponent> getContext () {
        //return collection by transforming into Java Object entities and
        //prevent null pointer exceptions
        return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
    }

    /**
     * Goes through getContext, so it does the same work as fetching every value.
     */
    @Override
    public PopupComponent getOneContext () {
        //get all
        Collection<PopupComponent> all = getContext();
        //check if there is any
        if (all.isEmpty()) {
            // Null means getContext returned an empty collection.
            return null;
        }
        //return one
        return all.iterator().next();
    }

    @Override
    public boolean hasContext () {
        // Checks triples only. A context link pointing at a node that is not a popup still makes
        // this true.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
    }

    /**
     * Same rule as the other object properties. The space must yield a bean assignable to
     * PopupComponent, and a null result or an exception means invalid.
     */
    @Override
    public boolean isContextValid () {
        //get all
        Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
        //check if all can be mappped to an objekt of the expected type
        boolean result = true;
        // With no values there is no loop, and the property is valid.
        for (Element value : values) {
            try{
                // Each value is looked up through the space by its node.
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    // A bean whose class implements a subtype of PopupComponent also passes this
                    // test.
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                }else{
                    result = false;
                }
            }
            catch(Exception ex){
                // Any Exception from the lookup counts as invalid. An Error is not caught.
                result = false;
            }
            if(!result){
                // Later context values are left unchecked after the first failure.
                break;
            }
        }
        return result;
    }

    /**
     * Collects a violation for each context value that is not a resolvable PopupComponent. The
     * value's types are included for diagnosis.
     */
    @Override
    public Collection<InvalidityReason> getContextInvalidityReasons () {
        //create return collection
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        //get all
        Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
        //check if all can be mappped to an objekt of the expected type
        for (Element value : values) {
            //get types of value
            Collection<Element> types = getModel().getTypes(value);
            //check if it can be mapped to expected entity
            try{
                // Resolved fresh on every call, and nothing is reused from isContextValid.
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    // Inside this branch, only a wrong class adds a reason.
                    if(!PopupComponent.class.isAssignableFrom(aux.getClass())){
                        reasons.add(
                                new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
                    }
                //creation was not successful
                }else{
                    // A null bean is reported with the same violation as a wrong class.
                    reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
                }
            }
            catch(Exception ex){
                // An exception during lookup is reported the same way, carrying the types read
                // before it.
                reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
            }
        }
        // Holds at most one entry per failing value, since each value reaches one add or none.
        return reasons;
    }

    /**
     * The same replace pattern, with KeyEvent handlers under the OK predicate.
     */
    @Override
    public void setOnOK (KeyEvent pOnOK) {
        //remove preivous value
        removeTriples(R2bHelper.P_CZE_ON_OK);
        //set new value
        getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
    }

    /**
     * Replaces every OK handler. A collection that lists the same handler twice sends it through
     * addOnOK twice.
     */
    @Override
    public void setOnOK (Collection<KeyEvent> pOnOK) {
        //remove previous values
        removeOnOK();
        //set new values
        for (KeyEvent aux : pOnOK) {
            // Adds one reference triple per KeyEvent.
            addOnOK(aux);
        }
    }

    /**
     * Nothing is cleared first, so this is how more than one OK handler gets registered.
     */
    @Override
    public void addOnOK (KeyEvent pOnOK) {
        //add to collection
        getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
    }

    /**
     * Other OK handlers stay in place.
     */
    @Override
    public void removeOnOK (KeyEvent pOnOK) {
        //remove from collection
        removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
    }

    @Override
    public void removeOnOK () {
        // This is the clear that setOnOK runs before writing.
        removeTriples(R2bHelper.P_CZE_ON_OK);
    }

    @Override
    public Collection<KeyEvent> getOnOK () {
        //return collection by transforming into Java Object entities and
        //prevent null pointer exceptions
        return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
    }

    /**
     * Calls the full getter, so all values are fetched just to return one.
     */
    @Override
    public KeyEvent getOneOnOK () {
        //get all
        Collection<KeyEvent> all = getOnOK();
        //check if there is any
        if (all.isEmpty()) {
            // There is no default handler, so callers must check for null.
            return null;
        }
        //return one
        return all.iterator().next();
    }

    @Override
    public boolean hasOnOK () {
        // True for any triple under the predicate, even one that isOnOKValid rejects.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
    }

    /**
     * Each OK handler must resolve to a KeyEvent. The check stops at the first that does not.
     */
    @Override
    public boolean isOnOKValid () {
        //get all
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
        //check if all can be mappped to an objekt of the expected type
        boolean result = true;
        // An empty property never enters the loop and is valid.
        for (Element value : values) {
            try{
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    // KeyEvent is required, so a handler bean of an unrelated event class fails
                    // here.
                    result = KeyEvent.class.isAssignableFrom(aux.getClass());
                }else{
                    // No bean means invalid.
                    result = false;
                }
            }
            catch(Exception ex){
                // A throwing lookup becomes an invalid result instead of propagating.
                result = false;
            }
            if(!result){
                // Later OK handlers are not checked after a failure.
                break;
            }
        }
        return result;
    }

    /**
     * Every failing OK value yields its own violation, so the result can hold up to one entry per
     * value.
     */
    @Override
    public Collection<InvalidityReason> getOnOKInvalidityReasons () {
        //create return collection
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        //get all
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
        //check if all can be mappped to an objekt of the expected type
        for (Element value : values) {
            //get types of value
            Collection<Element> types = getModel().getTypes(value);
            //check if it can be mapped to expected entity
            try{
                // The lookup is repeated on every call to this method.
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    // A KeyEvent bean adds no reason.
                    if(!KeyEvent.class.isAssignableFrom(aux.getClass())){
                        reasons.add(
                                new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
                    }
                //creation was not successful
                }else{
                    // A null bean gets the same violation as a wrong class.
                    reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
                }
            }
            catch(Exception ex){
                // The exception is swallowed, and the reason carries the node's types instead.
                reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
            }
        }
        // Empty when every OK handler resolves to a KeyEvent, or when none is stored.
        return reasons;
    }

    /**
     * The popup property uses the same PopupComponent range as context and tooltip, but under its
     * own predicate.
     */
    @Override
    public void setPopup (PopupComponent pPopup) {
        //remove preivous value
        removeTriples(R2bHelper.P_AZC_POPUP);
        //set new value
        getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
    }

    /**
     * Clears every popup link first. A null collection throws at the loop after the old links are
     * already gone.
     */
    @Override
    public void setPopup (Collection<PopupComponent> pPopup) {
        //remove previous values
        removePopup();
        //set new values
        for (PopupComponent aux : pPopup) {
            // Adds one reference triple per element through addPopup.
            addPopup(aux);
        }
    }

    /**
     * Appends under the popup predicate only. The context and tooltip links, which share the
     * PopupComponent range, are untouched.
     */
    @Override
    public void addPopup (PopupComponent pPopup) {
        //add to collection
        getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
    }

    /**
     * Removes this popup's link and leaves any others.
     */
    @Override
    public void removePopup (PopupComponent pPopup) {
        //remove from collection
        removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
    }

    @Override
    public void removePopup () {
        // This is the clear that both popup setters start with.
        removeTriples(R2bHelper.P_AZC_POPUP);
    }

    @Override
    public Collection<PopupComponent> getPopup () {
        //return collection by transforming into Java Object entities and
        //prevent null pointer exceptions
        return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
    }

    /**
     * Built on getPopup, so it does the full fetch to return one element.
     */
    @Override
    public PopupComponent getOnePopup () {
        //get all
        Collection<PopupComponent> all = getPopup();
        //check if there is any
        if (all.isEmpty()) {
            // Null means getPopup came back empty.
            return null;
        }
        //return one
        return all.iterator().next();
    }

    @Override
    public boolean hasPopup () {
        // True for any popup triple, whether or not it would resolve.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
    }

    /**
     * Valid only if every popup value resolves to a PopupComponent bean.
     */
    @Override
    public boolean isPopupValid () {
        //get all
        Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
        //check if all can be mappped to an objekt of the expected type
        boolean result = true;
        // Starts from true, so a bean with no popup values is valid here.
        for (Element value : values) {
            try{
                // Looked up through the space by the value's node.
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    // Passes for any runtime class that is assignable to PopupComponent.
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                }else{
                    result = false;
                }
            }
            catch(Exception ex){
                // A lookup that throws makes the value invalid instead of failing the whole check.
                result = false;
            }
            if(!result){
                // Stops at the first bad popup value.
                break;
            }
        }
        return result;
    }

    /**
     * One violation is recorded per popup value that fails to resolve or has the wrong class.
     */
    @Override
    public Collection<InvalidityReason> getPopupInvalidityReasons () {
        //create return collection
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        //get all
        Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
        //check if all can be mappped to an objekt of the expected type
        for (Element value : values) {
            //get types of value
            Collection<Element> types = getModel().getTypes(value);
            //check if it can be mapped to expected entity
            try{
                // Resolved again on each call, and nothing is kept from isPopupValid.
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    // A matching bean adds no reason.
                    if(!PopupComponent.class.isAssignableFrom(aux.getClass())){
                        reasons.add(
                                new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
                    }
                //creation was not successful
                }else{
                    // Reported the same way as a wrong class, even though no bean was produced.
                    reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
                }
            }
            catch(Exception ex){
                // The exception is dropped, and the reason carries the node's types instead.
                reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
            }
        }
        // Empty when every popup resolves, or when none is stored.
        return reasons;
    }

    /**
     * Replaces every stored representation with one string literal typed as an xsd string.
     */
    @Override
    public void setNullValueRepresentation (String pNullValueRepresentation) {
        //remove preivous value
        removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
        //set new value
        getModel().add(newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING));
    }

    /**
     * Clears first, so an empty collection leaves no representation at all.
     */
    @Override
    public void setNullValueRepresentation (Collection<String> pNullValueRepresentation) {
        //remove previous values
        removeNullValueRepresentation();
        //set new values
        for (String aux : pNullValueRepresentation) {
            // Each string goes in as its own xsd string literal through
            // addNullValueRepresentation.
            addNullValueRepresentation(aux);
        }
    }

    /**
     * Appends. Equal strings added twice appear only once in the getter's HashSet.
     */
    @Override
    public void addNullValueRepresentation (String pNullValueRepresentation) {
        //add to collection
        getModel().add(newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING));
    }

    /**
     * Removes only the literal that has this text and the xsd string datatype.
     */
    @Override
    public void removeNullValueRepresentation (String pNullValueRepresentation) {
        //remove from collection
        removeTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING);
    }

    @Override
    public void removeNullValueRepresentation () {
        // This is the clear that both setters start with.
        removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
    }

    /**
     * Non-literals are dropped, and the survivors are converted as xsd strings. Duplicates
     * collapse in the HashSet.
     */
    @Override
    public Collection<String> getNullValueRepresentation () {
        //get raw values without transforming into Java Objects
        Collection<Element> literals = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
        //create return value
        Collection<String> values = new HashSet<String>(literals.size());
        //try to map all given values
        for (Element literal : literals) {
            //only checks if the value is a literal.
            //TODO better test is needed.
            if (literal.isLiteral()) {
                // The cast expects the string mapping to return a String. A literal of another
                // datatype is still converted as a string here.
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        //return collection
        return values;
    }

    /**
     * Goes through the full getter, so every value is converted just to return one.
     */
    @Override
    public String getOneNullValueRepresentation () {
        //get all
        Collection<String> all = getNullValueRepresentation();
        //check if there is any
        if (all.isEmpty()) {
            // Null when nothing is stored, and also when only non-literals are stored.
            return null;
        }
        //return one
        return all.iterator().next();
    }

    @Override
    public boolean hasNullValueRepresentation () {
        // Counts non-literal triples too, so this can be true while the getter returns an empty
        // set.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION));
    }

    /**
     * Uses the same four-step literal check as style. An empty property passes.
     */
    @Override
    public boolean isNullValueRepresentationValid () {
        //get all
        Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
        //check if all can be mappad to an Java String
        boolean result = true;
        // An empty property never enters the loop and stays valid.
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                // For example, "-" typed xsd string passes all three tests, while "-" with no
                // datatype fails the first.
                if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                    result = false;
                }

            }
            if (!result) {
                // Stops at the first bad value. getNullValueRepresentationInvalidityReasons lists
                // every one.
                break;
            }
        }
        return result;
    }

    /**
     * Reports NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or WRONG_LEXICAL_REPRESENTATION per value, taking
     * the first that applies.
     */
    @Override
    public Collection<InvalidityReason> getNullValueRepresentationInvalidityReasons () {
        //create return collection
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        //get all
        Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
        //check if all can be mappad to an Java String
        for (Element value : values) {
            if (!value.isLiteral()) {
                // A non-literal gets this single reason and is not tested for a datatype.
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    // For example, a plain literal with no datatype.
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    // For example, text typed xsd int or xsd boolean instead of xsd string.
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    // Reached only with the xsd string datatype, so this judges the lexical form
                    // alone.
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                // type stays null when all three tests pass, and in that case nothing is added.
                if(type != null){
                    //create Range violation
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING, type));
                }
            }
        }

        // Holds one reason per failing value. Values that pass leave no trace.
        return reasons;
    }

    /**
     * Left is stored as a reference to a Measure bean, not as a literal, so it is checked by
     * resolution rather than by datatype.
     */
    @Override
    public void setLeft (Measure pLeft) {
        //remove preivous value
        removeTriples(R2bHelper.P_AZC_LEFT);
        //set new value
        getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
    }

    /**
     * Clears the left references first. A null collection throws at the loop after that clear.
     */
    @Override
    public void setLeft (Collection<Measure> pLeft) {
        //remove previous values
        removeLeft();
        //set new values
        for (Measure aux : pLeft) {
            // Each Measure becomes its own reference triple.
            addLeft(aux);
        }
    }

    /**
     * Appends, so more than one left measure can be stored.
     */
    @Override
    public void addLeft (Measure pLeft) {
        //add to collection
        getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
    }

    /**
     * Drops only the link to this Measure bean.
     */
    @Override
    public void removeLeft (Measure pLeft) {
        //remove from collection
        removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
    }

    @Override
    public void removeLeft () {
        // This is the clear that setLeft runs before writing.
        removeTriples(R2bHelper.P_AZC_LEFT);
    }

    @Override
    public Collection<Measure> getLeft () {
        //return collection by transforming into Java Object entities and
        //prevent null pointer exceptions
        return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
    }

    /**
     * Calls getLeft, so all values are fetched to return one.
     */
    @Override
    public Measure getOneLeft () {
        //get all
        Collection<Measure> all = getLeft();
        //check if there is any
        if (all.isEmpty()) {
            // Null when getLeft is empty.
            return null;
        }
        //return one
        return all.iterator().next();
    }

    @Override
    public boolean hasLeft () {
        // A raw triple test, so a literal stored under the left predicate also makes this true.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
    }

    /**
     * Each left value must resolve to a Measure bean. A literal stored here would fail, because it
     * does not resolve to a Measure.
     */
    @Override
    public boolean isLeftValid () {
        //get all
        Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
        //check if all can be mappped to an objekt of the expected type
        boolean result = true;
        // With no values there is no loop, so the result stays true.
        for (Element value : values) {
            try{
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    // Any runtime class assignable to Measure passes.
                    result = Measure.class.isAssignableFrom(aux.getClass());
                }else{
                    // A missing bean counts as invalid.
                    result = false;
                }
            }
            catch(Exception ex){
                // An exception during lookup is turned into an invalid result.
                result = false;
            }
            if(!result){
                // Later left values are skipped after the first failure.
                break;
            }
        }
        return result;
    }

    /**
     * One violation is recorded for each left value that is not a resolvable Measure.
     */
    @Override
    public Collection<InvalidityReason> getLeftInvalidityReasons () {
        //create return collection
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        //get all
        Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
        //check if all can be mappped to an objekt of the expected type
        for (Element value : values) {
            //get types of value
            Collection<Element> types = getModel().getTypes(value);
            //check if it can be mapped to expected entity
            try{
                // Looked up again here, and nothing is reused from isLeftValid.
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    // A matching Measure adds no reason.
                    if(!Measure.class.isAssignableFrom(aux.getClass())){
                        reasons.add(
                                new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
                    }
                //creation was not successful
                }else{
                    // Reported like a wrong class, with the types that were read before the
                    // lookup.
                    reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
                }
            }
            catch(Exception ex){
                // The thrown exception is not kept. Only the node and its types go into the
                // reason.
                reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
            }
        }
        // Empty when every left value resolves to a Measure.
        return reasons;
    }

    /**
     * The same replace pattern, with MoveEvent handlers.
     */
    @Override
    public void setOnMove (MoveEvent pOnMove) {
        //remove preivous value
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
        //set new value
        getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
    }

    /**
     * Clears all move handlers first, so an empty collection removes them all.
     */
    @Override
    public void setOnMove (Collection<MoveEvent> pOnMove) {
        //remove previous values
        removeOnMove();
        //set new values
        for (MoveEvent aux : pOnMove) {
            // Adds one reference triple per MoveEvent.
            addOnMove(aux);
        }
    }

    /**
     * Appends, so several move handlers can coexist.
     */
    @Override
    public void addOnMove (MoveEvent pOnMove) {
        //add to collection
        getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
    }

    /**
     * Only this handler's link is removed.
     */
    @Override
    public void removeOnMove (MoveEvent pOnMove) {
        //remove from collection
        removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
    }

    @Override
    public void removeOnMove () {
        // This is the clear that setOnMove runs first.
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
    }

    @Override
    public Collection<MoveEvent> getOnMove () {
        //return collection by transforming into Java Object entities and
        //prevent null pointer exceptions
        return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
    }

    /**
     * Does a full fetch through getOnMove to return one element.
     */
    @Override
    public MoveEvent getOneOnMove () {
        //get all
        Collection<MoveEvent> all = getOnMove();
        //check if there is any
        if (all.isEmpty()) {
            // Callers must check for null, since no handler may be stored.
            return null;
        }
        //return one
        return all.iterator().next();
    }

    @Override
    public boolean hasOnMove () {
        // A raw test that is true even for a handler that would fail isOnMoveValid.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
    }

    /**
     * Each move handler must resolve to a MoveEvent.
     */
    @Override
    public boolean isOnMoveValid () {
        //get all
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
        //check if all can be mappped to an objekt of the expected type
        boolean result = true;
        // No values means valid.
        for (Element value : values) {
            try{
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    // Subtypes of MoveEvent pass too, because the test uses isAssignableFrom.
                    result = MoveEvent.class.isAssignableFrom(aux.getClass());
                }else{
                    // A null bean fails.
                    result = false;
                }
            }
            catch(Exception ex){
                // Exceptions become an invalid result rather than an error for the caller.
                result = false;
            }
            if(!result){
                // Stops at the first failure.
                break;
            }
        }
        return result;
    }

    /**
     * One violation is recorded for each move value that fails to resolve to a MoveEvent.
     */
    @Override
    public Collection<InvalidityReason> getOnMoveInvalidityReasons () {
        //create return collection
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        //get all
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
        //check if all can be mappped to an objekt of the expected type
        for (Element value : values) {
            //get types of value
            Collection<Element> types = getModel().getTypes(value);
            //check if it can be mapped to expected entity
            try{
                // Resolved again on each call.
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    // A MoveEvent bean adds nothing.
                    if(!MoveEvent.class.isAssignableFrom(aux.getClass())){
                        reasons.add(
                                new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
                    }
                //creation was not successful
                }else{
                    // Gets the same violation as a wrong class.
                    reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
                }
            }
            catch(Exception ex){
                // The exception is dropped, and the node's types are kept.
                reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
            }
        }
        // Holds at most one reason per failing move value.
        return reasons;
    }

    /**
     * Replaces every value of property <code>azc:align</code> with pAlign, or adds it if there is none.
     *
     * @param pAlign value to be associated to this bean
     */
    @Override
    public void setAlign(AlignTypeEnum pAlign) {
        // Clears before adding, so the value written below is the only one left.
        removeTriples(R2bHelper.P_AZC_ALIGN);
        // Alignment values are stored as object references and checked as beans, not as literals.
        getModel().add(newTriple(R2bHelper.P_AZC_ALIGN, pAlign));
    }

    /**
     * Replaces every value of property <code>azc:align</code> with every element of pAlign.
     *
     * @param pAlign values to be associated to this bean
     */
    @Override
    public void setAlign(Collection<AlignTypeEnum> pAlign) {
        // A null collection throws at the loop after every earlier alignment is already gone.
        removeAlign();
        for(AlignTypeEnum aux : pAlign) {
            // Each value goes through addAlign, one reference triple each.
            addAlign(aux);
        }
    }

    /**
     * Adds pAlign as a value of property <code>azc:align</code>.
     *
     * @param pAlign value to be added
     */
    @Override
    public void addAlign(AlignTypeEnum pAlign) {
        // Appends under align only. Valign is a separate predicate and stays untouched.
        getModel().add(newTriple(R2bHelper.P_AZC_ALIGN, pAlign));
    }

    /**
     * Deletes pAlign from the values of property <code>azc:align</code>.
     *
     * @param pAlign value to be deleted
     */
    @Override
    public void removeAlign(AlignTypeEnum pAlign) {
        // Other alignment values stay.
        removeTriple(R2bHelper.P_AZC_ALIGN, pAlign);
    }

    /**
     * Deletes every value of property <code>azc:align</code>.
     */
    @Override
    public void removeAlign() {
        // This is the clear that both setAlign variants start with.
        removeTriples(R2bHelper.P_AZC_ALIGN);
    }

    /**
     * Returns all the values of property <code>azc:align</code>.
     *
     * @return A collection of <code>AlignTypeEnum</code>
     */
    @Override
    public Collection<AlignTypeEnum> getAlign() {
        // Reads through the typed getValues, unlike isAlignValid, which reads raw elements.
        return getValues(AlignTypeEnum.class, R2bHelper.P_AZC_ALIGN);
    }

    /**
     * Returns one value of property <code>azc:align</code>.
     *
     * @return An <code>AlignTypeEnum</code> or <code>null</code> if there is none
     */
    @Override
    public AlignTypeEnum getOneAlign() {
        Collection<AlignTypeEnum> all = getAlign();
        // Null when getAlign is empty, so callers must check.
        if (all.isEmpty()) {return null;}
        // With several values, the pick follows the collection's iteration order.
        return all.iterator().next();
    }

    /**
     * Checks existence of any value of property <code>azc:align</code>.
     *
     * @return <code>true</code> if there is at least one value, <code>false</code> otherwise.
     */
    @Override
    public boolean hasAlign() {
        // A raw triple test, neither resolved nor validated.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_ALIGN));
    }

    /**
     * Checks that every value of property <code>azc:align</code> resolves to an <code>AlignTypeEnum</code> bean.
     *
     * @return <code>true</code> if every value is valid, <code>false</code> otherwise.
     * @see #getAlignInvalidityReasons()
     */
    @Override
    public boolean isAlignValid() {
        // These are raw elements, so values that would not resolve are still seen here.
        Collection<Element> values = getValues(R2bHelper.P_AZC_ALIGN);
        // Starts true, so a bean with no alignment is valid.
        boolean result = true;
        for (Element value : values) {
            try {
                // A throwing lookup is caught below and counts as invalid.
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    // An alignment value counts as valid only if it resolves to a bean whose class is
                    // an AlignTypeEnum.
                    result = AlignTypeEnum.class.isAssignableFrom(aux.getClass());
                } else {
                    // No bean means invalid, just like a wrong class.
                    result = false;
                }
            } catch (Exception ex) {
                // Catches Exception only, so an Error still propagates.
                result = false;
            }
            if(!result) {
                // Later values are not resolved once one fails.
                break;
            }
        }
        return result;
    }

    /**
     * Returns an {@link ObjectPropertyRangeViolation} for every value of property <code>azc:align</code>
     * that can't be resolved to a bean or whose bean is not an <code>AlignTypeEnum</code>.
     *
     * @return A collection of instances of {@link InvalidityReason}
     * @see #isAlignValid()
     */
    @Override
    public Collection <InvalidityReason> getAlignInvalidityReasons()  {
        // A capacity of 3 is only a sizing hint, and the set grows when more values fail.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_ALIGN);
        for (Element value : values) {
            // Read outside the try, so an exception from getTypes propagates instead of becoming a
            // reason.
            Collection<Element> types = getModel().getTypes(value);
            try {
                // Resolved again, independent of any earlier isAlignValid call.
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    if(!AlignTypeEnum.class.isAssignableFrom(aux.getClass())) {
                        // Wrong class: the reason names AlignTypeEnum as the expected type.
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ALIGN, value, AlignTypeEnum.class, types));
                    }
                } else {
                    // Null bean: the same reason as a wrong class, so the two cannot be told
                    // apart.
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ALIGN, value, AlignTypeEnum.class, types));
                }
            } catch (Exception ex) {
                // Exception: the same reason again, and the exception itself is dropped.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ALIGN, value, AlignTypeEnum.class, types));
            }
        }
        // Empty when every alignment value resolves, or when none is stored.
        return reasons;
    }

    /**
     * Replaces every value of property <code>cze:onSort</code> with pOnSort, or adds it if there is none.
     *
     * @param pOnSort value to be associated to this bean
     */
    @Override
    public void setOnSort(ZulEvent pOnSort) {
        // Clears all sort handlers before adding this one.
        removeTriples(R2bHelper.P_CZE_ON_SORT);
        // Stored as a reference triple to the event bean.
        getModel().add(newTriple(R2bHelper.P_CZE_ON_SORT, pOnSort));
    }

    /**
     * Replaces every value of property <code>cze:onSort</code> with every element of pOnSort.
     *
     * @param pOnSort values to be associated to this bean
     */
    @Override
    public void setOnSort(Collection<ZulEvent> pOnSort) {
        // Clears first. A null collection throws at the loop after that.
        removeOnSort();
        for(ZulEvent aux : pOnSort) {
            // One addOnSort call, and so one triple, per element.
            addOnSort(aux);
        }
    }

    /**
     * Adds pOnSort as a value of property <code>cze:onSort</code>.
     *
     * @param pOnSort value to be added
     */
    @Override
    public void addOnSort(ZulEvent pOnSort) {
        // Appends, so earlier sort handlers stay.
        getModel().add(newTriple(R2bHelper.P_CZE_ON_SORT, pOnSort));
    }

    /**
     * Deletes pOnSort from the values of property <code>cze:onSort</code>.
     *
     * @param pOnSort value to be deleted
     */
    @Override
    public void removeOnSort(ZulEvent pOnSort) {
        // Only the link to this event bean is removed.
        removeTriple(R2bHelper.P_CZE_ON_SORT, pOnSort);
    }

    /**
     * Deletes every value of property <code>cze:onSort</code>.
     */
    @Override
    public void removeOnSort() {
        // This is the clear that both setOnSort variants start with.
        removeTriples(R2bHelper.P_CZE_ON_SORT);
    }

    /**
     * Returns all the values of property <code>cze:onSort</code>.
     *
     * @return A collection of <code>ZulEvent</code>
     */
    @Override
    public Collection<ZulEvent> getOnSort() {
        // A typed read. isOnSortValid reads the same predicate raw.
        return getValues(ZulEvent.class, R2bHelper.P_CZE_ON_SORT);
    }

    /**
     * Returns one value of property <code>cze:onSort</code>.
     *
     * @return A <code>ZulEvent</code> or <code>null</code> if there is none
     */
    @Override
    public ZulEvent getOneOnSort() {
        Collection<ZulEvent> all = getOnSort();
        // Null when nothing comes back from getOnSort.
        if (all.isEmpty()) {return null;}
        return all.iterator().next();
    }

    /**
     * Checks existence of any value of property <code>cze:onSort</code>.
     *
     * @return <code>true</code> if there is at least one value, <code>false</code> otherwise.
     */
    @Override
    public boolean hasOnSort() {
        // True for any triple under the predicate, valid or not.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SORT));
    }

    /**
     * Checks that every value of property <code>cze:onSort</code> resolves to a <code>ZulEvent</code> bean.
     *
     * @return <code>true</code> if every value is valid, <code>false</code> otherwise.
     * @see #getOnSortInvalidityReasons()
     */
    @Override
    public boolean isOnSortValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SORT);
        // Starts true for the empty case.
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    // Any class that implements ZulEvent, directly or through a subtype, passes.
                    result = ZulEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    // A null bean fails.
                    result = false;
                }
            } catch (Exception ex) {
                // A lookup that throws counts as invalid.
                result = false;
            }
            if(!result) {
                // Stops at the first failure.
                break;
            }
        }
        return result;
    }

    /**
     * Returns an {@link ObjectPropertyRangeViolation} for every value of property <code>cze:onSort</code>
     * that can't be resolved to a bean or whose bean is not a <code>ZulEvent</code>.
     *
     * @return A collection of instances of {@link InvalidityReason}
     * @see #isOnSortValid()
     */
    @Override
    public Collection <InvalidityReason> getOnSortInvalidityReasons()  {
        // A capacity of 3 is just the starting size.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SORT);
        for (Element value : values) {
            // Outside the try, so a failure here is not turned into a reason.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    if(!ZulEvent.class.isAssignableFrom(aux.getClass())) {
                        // The reason names ZulEvent as the expected class.
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SORT, value, ZulEvent.class, types));
                    }
                } else {
                    // Null bean: the same reason.
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SORT, value, ZulEvent.class, types));
                }
            } catch (Exception ex) {
                // Exception: the same reason, and the exception is not kept.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SORT, value, ZulEvent.class, types));
            }
        }
        // Empty means every sort handler resolved to a ZulEvent.
        return reasons;
    }

    /**
     * Draggable is stored as an xsd string literal, not as a boolean. Setting replaces all earlier
     * values.
     */
    @Override
    public void setDraggable (String pDraggable) {
        //remove preivous value
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
        //set new value
        getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
    }

    /**
     * Clears first, so an empty collection leaves draggable with no value.
     */
    @Override
    public void setDraggable (Collection<String> pDraggable) {
        //remove previous values
        removeDraggable();
        //set new values
        for (String aux : pDraggable) {
            // Each string becomes its own xsd string literal.
            addDraggable(aux);
        }
    }

    /**
     * Appends. Equal strings collapse in the getter's HashSet.
     */
    @Override
    public void addDraggable (String pDraggable) {
        //add to collection
        getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
    }

    /**
     * Removes only the literal with this text and the xsd string datatype.
     */
    @Override
    public void removeDraggable (String pDraggable) {
        //remove from collection
        removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
    }

    @Override
    public void removeDraggable () {
        // This is the clear that both setters start with.
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
    }

    /**
     * Returns the literal draggable values converted to strings. Non-literals are skipped.
     */
    @Override
    public Collection<String> getDraggable () {
        //get raw values without transforming into Java Objects
        Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
        //create return value
        Collection<String> values = new HashSet<String>(literals.size());
        //try to map all given values
        for (Element literal : literals) {
            //only checks if the value is a literal.
            //TODO better test is needed.
            if (literal.isLiteral()) {
                // For example, "true" comes back as the string true and is never read as a
                // boolean.
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        //return collection
        return values;
    }

    /**
     * Converts everything through getDraggable to return one string.
     */
    @Override
    public String getOneDraggable () {
        //get all
        Collection<String> all = getDraggable();
        //check if there is any
        if (all.isEmpty()) {
            // Null when no literal is stored.
            return null;
        }
        //return one
        return all.iterator().next();
    }

    @Override
    public boolean hasDraggable () {
        // True even when the getter returns an empty set because only non-literals are stored.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
    }

    /**
     * Each draggable value must be a well-formed literal with the xsd string datatype.
     */
    @Override
    public boolean isDraggableValid () {
        //get all
        Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        //check if all can be mappad to an Java String
        boolean result = true;
        // No values means valid.
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                // For example, "true" typed xsd boolean fails the datatype test, because only xsd
                // string is accepted.
                if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                    result = false;
                }

            }
            if (!result) {
                // Stops at the first bad value.
                break;
            }
        }
        return result;
    }

    /**
     * Reports the first failing literal check for each draggable value.
     */
    @Override
    public Collection<InvalidityReason> getDraggableInvalidityReasons () {
        //create return collection
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        //get all
        Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        //check if all can be mappad to an Java String
        for (Element value : values) {
            if (!value.isLiteral()) {
                // A non-literal gets one reason and no further tests.
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    // For example, a plain literal "false" with no datatype.
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    // For example, "false" typed xsd boolean.
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    // Only values typed xsd string get this far.
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null){
                    //create Range violation
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
                }
            }
        }

        // Holds one reason per failing value. Values that pass add none.
        return reasons;
    }

    /**
     * Stored as a literal typed as xsd int. The getters and validators below all expect exactly
     * that datatype.
     */
    @Override
    public void setVflex (Integer pVflex) {
        //remove preivous value
        removeTriples(R2bHelper.P_AZC_VFLEX);
        //set new value
        getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
    }

    /**
     * Clears first. A null collection throws at the loop after the clear.
     */
    @Override
    public void setVflex (Collection<Integer> pVflex) {
        //remove previous values
        removeVflex();
        //set new values
        for (Integer aux : pVflex) {
            // Each Integer becomes its own xsd int literal through addVflex.
            addVflex(aux);
        }
    }

    /**
     * An Integer always fits xsd int, whose range matches Java int: -2147483648 to 2147483647.
     */
    @Override
    public void addVflex (Integer pVflex) {
        //add to collection
        getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
    }

    /**
     * Only the literal with this number and the xsd int datatype is removed.
     */
    @Override
    public void removeVflex (Integer pVflex) {
        //remove from collection
        removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
    }

    @Override
    public void removeVflex () {
        // This is the clear that both setters start with.
        removeTriples(R2bHelper.P_AZC_VFLEX);
    }

    /**
     * Non-literal values are skipped, and the rest are converted with the int mapping and cast to
     * Integer. A literal carrying another datatype is still passed to the int mapping.
     */
    @Override
    public Collection<Integer> getVflex () {
        //get raw values without transforming into Java Objects
        Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
        //create return value
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        //try to map all given values
        for (Element literal : literals) {
            //only checks if the value is a literal.
            //TODO better test is needed.
            if (literal.isLiteral()) {
                // The cast expects the int mapping to return an Integer. Any other result type
                // would throw ClassCastException here.
                values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        //return collection
        return values;
    }

    /**
     * Converts everything through getVflex to return one value.
     */
    @Override
    public Integer getOneVflex () {
        //get all
        Collection<Integer> all = getVflex();
        //check if there is any
        if (all.isEmpty()) {
            // Null only when no literal is stored. A stored 0 comes back as 0.
            return null;
        }
        //return one
        return all.iterator().next();
    }

    @Override
    public boolean hasVflex () {
        // A raw triple test, so it counts values the getter skips.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
    }

    /**
     * An integer literal with a datatype other than xsd int, such as xsd integer, is judged
     * WRONG_TYPE here even if its value would fit.
     */
    @Override
    public boolean isVflexValid () {
        //get all
        Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        //check if all can be mapped to a Java Integer
        boolean result = true;
        // An empty property is valid.
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                // For example, "2" typed xsd int passes, "2.5" typed xsd int fails the lexical
                // test, and "2" typed xsd string fails the datatype test.
                if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                    result = false;
                }

            }
            if (!result) {
                // Stops at the first failure.
                break;
            }
        }
        return result;
    }

    /**
     * Reports a reason for each vflex value that is not a well-formed xsd int literal.
     */
    @Override
    public Collection<InvalidityReason> getVflexInvalidityReasons () {
        //create return collection
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        //get all
        Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        //check if all can be mapped to a Java Integer
        for (Element value : values) {
            if (!value.isLiteral()) {
                // A non-literal gets one reason and no datatype test.
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    // For example, a plain literal "1" with no datatype.
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                    // For example, "1" typed xsd integer or xsd string.
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    // For example, "two" typed xsd int ends up here, which is the same mistake the
                    // example program makes with tabindex.
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null){
                    //create Range violation
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
                }
            }
        }

        // Holds one reason per failing vflex value.
        return reasons;
    }

    /**
     * The same replace pattern, with KeyEvent handlers under the cancel predicate.
     */
    @Override
    public void setOnCancel (KeyEvent pOnCancel) {
        //remove preivous value
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
        //set new value
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
    }

    /**
     * Clears every cancel handler first, so an empty collection leaves none.
     */
    @Override
    public void setOnCancel (Collection<KeyEvent> pOnCancel) {
        //remove previous values
        removeOnCancel();
        //set new values
        for (KeyEvent aux : pOnCancel) {
            // Adds one reference triple per KeyEvent.
            addOnCancel(aux);
        }
    }

    /**
     * Appends, so cancel handlers accumulate.
     */
    @Override
    public void addOnCancel (KeyEvent pOnCancel) {
        //add to collection
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
    }

    /**
     * Other cancel handlers stay.
     */
    @Override
    public void removeOnCancel (KeyEvent pOnCancel) {
        //remove from collection
        removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
    }

    @Override
    public void removeOnCancel () {
        // This is the same clear that setOnCancel uses.
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
    }

    @Override
    public Collection<KeyEvent> getOnCancel () {
        //return collection by transforming into Java Object entities and
        //prevent null pointer exceptions
        return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
    }

    /**
     * Does a full fetch to return one handler.
     */
    @Override
    public KeyEvent getOneOnCancel () {
        //get all
        Collection<KeyEvent> all = getOnCancel();
        //check if there is any
        if (all.isEmpty()) {
            // Null when no cancel handler is stored.
            return null;
        }
        //return one
        return all.iterator().next();
    }

    @Override
    public boolean hasOnCancel () {
        // A raw test, independent of the OK predicate, which takes the same KeyEvent range.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
    }

    /**
     * Each cancel handler must resolve to a KeyEvent bean.
     */
    @Override
    public boolean isOnCancelValid () {
        //get all
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
        //check if all can be mappped to an objekt of the expected type
        boolean result = true;
        // Valid when there are no values.
        for (Element value : values) {
            try{
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    // Accepts any class assignable to KeyEvent.
                    result = KeyEvent.class.isAssignableFrom(aux.getClass());
                }else{
                    // No bean means invalid.
                    result = false;
                }
            }
            catch(Exception ex){
                // An exception from the lookup makes the value invalid.
                result = false;
            }
            if(!result){
                // Stops at the first bad handler.
                break;
            }
        }
        return result;
    }

    /**
     * One violation is recorded per cancel value that fails to resolve to a KeyEvent.
     */
    @Override
    public Collection<InvalidityReason> getOnCancelInvalidityReasons () {
        //create return collection
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        //get all
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
        //check if all can be mappped to an objekt of the expected type
        for (Element value : values) {
            //get types of value
            Collection<Element> types = getModel().getTypes(value);
            //check if it can be mapped to expected entity
            try{
                // Looked up again on each call.
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    // A KeyEvent adds no reason.
                    if(!KeyEvent.class.isAssignableFrom(aux.getClass())){
                        reasons.add(
                                new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
                    }
                //creation was not successful
                }else{
                    // Null bean: the same reason as a wrong class.
                    reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
                }
            }
            catch(Exception ex){
                // Exception: the same reason, and the exception is dropped.
                reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
            }
        }
        // Holds at most one reason per cancel value.
        return reasons;
    }

    /**
     * Replaces all names with one xsd string literal. This method carries no Override marker,
     * unlike most setters here.
     */
    public void setName (String pName) {
        //remove preivous value
        removeTriples(R2bHelper.P_COMMONS_NAME);
        //set new value
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    /**
     * Clears all names first, so an empty collection leaves the bean without a name.
     */
    public void setName (Collection<String> pName) {
        //remove previous values
        removeName();
        //set new values
        for (String aux : pName) {
            // Each element becomes its own xsd string literal.
            addName(aux);
        }
    }

    /**
     * Appends, so a bean can carry several names, and getOneName then picks any one of them.
     */
    public void addName (String pName) {
        //add to collection
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    /**
     * Only the matching text with the xsd string datatype is removed.
     */
    public void removeName (String pName) {
        //remove from collection
        removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }

    public void removeName () {
        // This is the clear that setName runs before writing.
        removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    /**
     * Returns every literal name as a string. Non-literal values are skipped.
     */
    public Collection<String> getName () {
        //get raw values without transforming into Java Objects
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
        //create return value
        Collection<String> values = new HashSet<String>(literals.size());
        //try to map all given values
        for (Element literal : literals) {
            //only checks if the value is a literal.
            //TODO better test is needed.
            if (literal.isLiteral()) {
                // The cast expects a String from the string mapping, whatever datatype the literal
                // carries.
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        //return collection
        return values;
    }

    /**
     * Carries Override, so a supertype declares this method.
     */
    @Override
    public String getOneName () {
        //get all
        Collection<String> all = getName();
        //check if there is any
        if (all.isEmpty()) {
            // Null for an unnamed bean, and also when only non-literal names are stored.
            return null;
        }
        //return one
        return all.iterator().next();
    }

    public boolean hasName () {
        // True even if no stored name is a literal.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
    }

    /**
     * Each name must be a well-formed xsd string literal.
     */
    public boolean isNameValid () {
        //get all
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        //check if all can be mappad to an Java String
        boolean result = true;
        // No names means valid.
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                // For example, "main" typed xsd string passes, and the same text with no datatype
                // fails.
                if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                    result = false;
                }

            }
            if (!result) {
                // Stops at the first bad name.
                break;
            }
        }
        return result;
    }

    /**
     * Reports the first failing literal check for each name value.
     */
    public Collection<InvalidityReason> getNameInvalidityReasons () {
        //create return collection
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        //get all
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        //check if all can be mappad to an Java String
        for (Element value : values) {
            if (!value.isLiteral()) {
                // A non-literal name gets one reason and no further tests.
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    // For example, a plain "main" with no datatype.
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    // For example, "7" typed xsd int.
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    // Only xsd string literals reach this lexical test.
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null){
                    //create Range violation
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
                }
            }
        }

        // Holds one reason per failing name.
        return reasons;
    }

    /**
     * Stores a reference to a StyleClass bean, unlike style and sclass, which are plain strings.
     */
    @Override
    public void setStyleClass (StyleClass pStyleClass) {
        //remove preivous value
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
        //set new value
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
    }

    /**
     * Clears every style class link first. A null collection throws after the clear.
     */
    @Override
    public void setStyleClass (Collection<StyleClass> pStyleClass) {
        //remove previous values
        removeStyleClass();
        //set new values
        for (StyleClass aux : pStyleClass) {
            // Adds one reference triple per StyleClass bean.
            addStyleClass(aux);
        }
    }

    /**
     * Appends, so several style classes can be attached.
     */
    @Override
    public void addStyleClass (StyleClass pStyleClass) {
        //add to collection
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
    }

    /**
     * Only the link to this StyleClass is removed.
     */
    @Override
    public void removeStyleClass (StyleClass pStyleClass) {
        //remove from collection
        removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
    }

    @Override
    public void removeStyleClass () {
        // This is the clear that setStyleClass runs first.
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
    }

    @Override
    public Collection<StyleClass> getStyleClass () {
        //return collection by transforming into Java Object entities and
        //prevent null pointer exceptions
        return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
    }

    /**
     * Does a full fetch to return one style class.
     */
    @Override
    public StyleClass getOneStyleClass () {
        //get all
        Collection<StyleClass> all = getStyleClass();
        //check if there is any
        if (all.isEmpty()) {
            // Null when none is attached.
            return null;
        }
        //return one
        return all.iterator().next();
    }

    @Override
    public boolean hasStyleClass () {
        // A raw triple test. sclass strings sit under a separate predicate and do not count.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
    }

    /**
     * Each style class value must resolve to a StyleClass bean.
     */
    @Override
    public boolean isStyleClassValid () {
        //get all
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
        //check if all can be mappped to an objekt of the expected type
        boolean result = true;
        // Valid when there are no values.
        for (Element value : values) {
            try{
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    // A subtype of StyleClass also passes.
                    result = StyleClass.class.isAssignableFrom(aux.getClass());
                }else{
                    // No bean means invalid.
                    result = false;
                }
            }
            catch(Exception ex){
                // A throwing lookup counts as invalid.
                result = false;
            }
            if(!result){
                // Stops at the first failure.
                break;
            }
        }
        return result;
    }

    /**
     * One violation is recorded for each style class value that is not a resolvable StyleClass.
     */
    @Override
    public Collection<InvalidityReason> getStyleClassInvalidityReasons () {
        //create return collection
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        //get all
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
        //check if all can be mappped to an objekt of the expected type
        for (Element value : values) {
            //get types of value
            Collection<Element> types = getModel().getTypes(value);
            //check if it can be mapped to expected entity
            try{
                // Each call resolves again.
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    // A StyleClass bean adds no reason.
                    if(!StyleClass.class.isAssignableFrom(aux.getClass())){
                        reasons.add(
                                new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
                    }
                //creation was not successful
                }else{
                    // A null bean is reported like a wrong class.
                    reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
                }
            }
            catch(Exception ex){
                // An exception is reported the same way, and the exception is dropped.
                reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
            }
        }
        // Empty when every link resolves to a StyleClass.
        return reasons;
    }

    /**
     * The tooltip points to a popup bean. The separate tooltip text property holds content
     * instead.
     */
    @Override
    public void setTooltip (PopupComponent pTooltip) {
        //remove preivous value
        removeTriples(R2bHelper.P_AZC_TOOLTIP);
        //set new value
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
    }

    /**
     * Clears every tooltip link, so an empty collection leaves none.
     */
    @Override
    public void setTooltip (Collection<PopupComponent> pTooltip) {
        //remove previous values
        removeTooltip();
        //set new values
        for (PopupComponent aux : pTooltip) {
            // Adds one reference triple per popup.
            addTooltip(aux);
        }
    }

    /**
     * Appends under the tooltip predicate. Context and popup links stay separate.
     */
    @Override
    public void addTooltip (PopupComponent pTooltip) {
        //add to collection
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
    }

    /**
     * Other tooltip links stay.
     */
    @Override
    public void removeTooltip (PopupComponent pTooltip) {
        //remove from collection
        removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
    }

    @Override
    public void removeTooltip () {
        // This is the clear that setTooltip runs first.
        removeTriples(R2bHelper.P_AZC_TOOLTIP);
    }

    @Override
    public Collection<PopupComponent> getTooltip () {
        //return collection by transforming into Java Object entities and
        //prevent null pointer exceptions
        return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
    }

    /**
     * Does a full fetch through getTooltip to return one bean.
     */
    @Override
    public PopupComponent getOneTooltip () {
        //get all
        Collection<PopupComponent> all = getTooltip();
        //check if there is any
        if (all.isEmpty()) {
            // Null when no tooltip is linked.
            return null;
        }
        //return one
        return all.iterator().next();
    }

    @Override
    public boolean hasTooltip () {
        // A raw test that does not check whether the linked node is a popup.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
    }

    /**
     * Each tooltip value must resolve to a PopupComponent bean.
     */
    @Override
    public boolean isTooltipValid () {
        //get all
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
        //check if all can be mappped to an objekt of the expected type
        boolean result = true;
        // No values means valid.
        for (Element value : values) {
            try{
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    // Any class assignable to PopupComponent passes.
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                }else{
                    // No bean means invalid.
                    result = false;
                }
            }
            catch(Exception ex){
                // An exception makes the value invalid.
                result = false;
            }
            if(!result){
                // Stops at the first failure.
                break;
            }
        }
        return result;
    }

    /**
     * One violation is recorded per tooltip value that fails resolution or the class check.
     */
    @Override
    public Collection<InvalidityReason> getTooltipInvalidityReasons () {
        //create return collection
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        //get all
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
        //check if all can be mappped to an objekt of the expected type
        for (Element value : values) {
            //get types of value
            Collection<Element> types = getModel().getTypes(value);
            //check if it can be mapped to expected entity
            try{
                // Resolved again here and not shared with isTooltipValid.
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    // The right class adds nothing.
                    if(!PopupComponent.class.isAssignableFrom(aux.getClass())){
                        reasons.add(
                                new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
                    }
                //creation was not successful
                }else{
                    // A null bean gets the same reason as a wrong class.
                    reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
                }
            }
            catch(Exception ex){
                // An exception gets the same reason again.
                reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
            }
        }
        // Holds at most one reason per failing tooltip.
        return reasons;
    }

    /**
     * Width is a Measure reference and is validated like left, top and height.
     */
    @Override
    public void setWidth (Measure pWidth) {
        //remove preivous value
        removeTriples(R2bHelper.P_AZC_WIDTH);
        //set new value
        getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
    }

    /**
     * Clears first. A null collection throws after that.
     */
    @Override
    public void setWidth (Collection<Measure> pWidth) {
        //remove previous values
        removeWidth();
        //set new values
        for (Measure aux : pWidth) {
            // Adds one reference triple per Measure.
            addWidth(aux);
        }
    }

    /**
     * Appends, so several widths may be stored, and getOneWidth then picks any one.
     */
    @Override
    public void addWidth (Measure pWidth) {
        //add to collection
        getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
    }

    /**
     * Only this Measure's link is removed.
     */
    @Override
    public void removeWidth (Measure pWidth) {
        //remove from collection
        removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
    }

    @Override
    public void removeWidth () {
        // This is the clear that setWidth starts with.
        removeTriples(R2bHelper.P_AZC_WIDTH);
    }

    @Override
    public Collection<Measure> getWidth () {
        //return collection by transforming into Java Object entities and
        //prevent null pointer exceptions
        return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
    }

    /**
     * Does a full fetch to return one width.
     */
    @Override
    public Measure getOneWidth () {
        //get all
        Collection<Measure> all = getWidth();
        //check if there is any
        if (all.isEmpty()) {
            // Null when no width is stored.
            return null;
        }
        //return one
        return all.iterator().next();
    }

    @Override
    public boolean hasWidth () {
        // A raw test. A literal such as "400px" under this predicate would make it true yet fail
        // isWidthValid.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
    }

    /**
     * Each width value must resolve to a Measure bean.
     */
    @Override
    public boolean isWidthValid () {
        //get all
        Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
        //check if all can be mappped to an objekt of the expected type
        boolean result = true;
        // Valid when there are no values.
        for (Element value : values) {
            try{
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    // Subtypes of Measure pass.
                    result = Measure.class.isAssignableFrom(aux.getClass());
                }else{
                    // No bean means invalid.
                    result = false;
                }
            }
            catch(Exception ex){
                // Exceptions make the value invalid.
                result = false;
            }
            if(!result){
                // Stops at the first failure.
                break;
            }
        }
        return result;
    }

    /**
     * One violation is recorded per width value that fails to resolve to a Measure.
     */
    @Override
    public Collection<InvalidityReason> getWidthInvalidityReasons () {
        //create return collection
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        //get all
        Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
        //check if all can be mappped to an objekt of the expected type
        for (Element value : values) {
            //get types of value
            Collection<Element> types = getModel().getTypes(value);
            //check if it can be mapped to expected entity
            try{
                // Resolved again on each call.
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    // A Measure adds no reason.
                    if(!Measure.class.isAssignableFrom(aux.getClass())){
                        reasons.add(
                                new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
                    }
                //creation was not successful
                }else{
                    // Null bean: the same reason.
                    reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
                }
            }
            catch(Exception ex){
                // Exception: the same reason, and the exception is dropped.
                reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
            }
        }
        // Empty when every width resolves to a Measure.
        return reasons;
    }

    /**
     * Visible is single-valued: there is no collection setter or adder, and this call replaces any
     * earlier value.
     */
    @Override
    public void setVisible (Boolean pVisible) {
        //remove preivous value
        removeTriples(R2bHelper.P_AZC_VISIBLE);
        //set new value
        getModel().add(newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN));
    }

    /**
     * Reads one value through getValue and converts it as an xsd boolean. Null means no value is
     * stored. The literal's own datatype is not checked before conversion.
     */
    @Override
    public Boolean getVisible () {
        //get value
        Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
        //try to mapped to Java Object
        return (aux == null) ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    /**
     * Removes every visible triple, not only the one that getVisible would read.
     */
    @Override
    public void removeVisible () {
        // This is the same clear that setVisible runs before writing.
        removeTriples(R2bHelper.P_AZC_VISIBLE);
    }

    @Override
    public boolean hasVisible () {
        // True if any visible triple exists, even an invalid one.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
    }

    /**
     * Still loops over every value, so a model holding several visible triples is checked in full
     * even though the getter reads only one.
     */
    @Override
    public boolean isVisibleValid () {
        //get all
        Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        //check if all can be mapped to a Java Boolean
        boolean result = true;
        // With no values the result is valid, and getVisible returns null.
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                // xsd boolean accepts the lexical forms true, false, 1 and 0. Anything else typed
                // xsd boolean fails the last test.
                if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                    result = false;
                }

            }
            if (!result) {
                // Stops at the first bad value.
                break;
            }
        }
        return result;
    }

    /**
     * Reports a reason for each visible value that is not a well-formed xsd boolean literal.
     */
    @Override
    public Collection<InvalidityReason> getVisibleInvalidityReasons () {
        //create return collection
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        //get all
        Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        //check if all can be mapped to a Java Boolean
        for (Element value : values) {
            if (!value.isLiteral()) {
                // A non-literal gets one reason.
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    // For example, a plain "true" with no datatype.
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    // For example, "true" typed xsd string.
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    // For example, "yes" typed xsd boolean.
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null){
                    //create Range violation
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
                }
            }
        }

        // Holds one reason per failing value.
        return reasons;
    }

    /**
     * The image provider is a ContentHolder reference. Setting replaces all earlier providers.
     */
    @Override
    public void setImageProvider (ContentHolder pImageProvider) {
        //remove preivous value
        removeTriples(R2bHelper.P_AZC_IMAGE_PROVIDER);
        //set new value
        getModel().add(newTriple(R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider));
    }

    /**
     * Clears every provider first, so an empty collection removes them all.
     */
    @Override
    public void setImageProvider (Collection<ContentHolder> pImageProvider) {
        //remove previous values
        removeImageProvider();
        //set new values
        for (ContentHolder aux : pImageProvider) {
            // Adds one reference triple per ContentHolder.
            addImageProvider(aux);
        }
    }

    /**
     * Appends, so providers accumulate.
     */
    @Override
    public void addImageProvider (ContentHolder pImageProvider) {
        //add to collection
        getModel().add(newTriple(R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider));
    }

    /**
     * Only this holder's link is removed.
     */
    @Override
    public void removeImageProvider (ContentHolder pImageProvider) {
        //remove from collection
        removeTriple(R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider);
    }

    @Override
    public void removeImageProvider () {
        // This is the clear that setImageProvider runs first.
        removeTriples(R2bHelper.P_AZC_IMAGE_PROVIDER);
    }

    @Override
    public Collection<ContentHolder> getImageProvider () {
        //return collection by transforming into Java Object entities and
        //prevent null pointer exceptions
        return getValues(ContentHolder.class, R2bHelper.P_AZC_IMAGE_PROVIDER);
    }

    /**
     * Does a full fetch to return one provider.
     */
    @Override
    public ContentHolder getOneImageProvider () {
        //get all
        Collection<ContentHolder> all = getImageProvider();
        //check if there is any
        if (all.isEmpty()) {
            // Null when no provider is linked.
            return null;
        }
        //return one
        return all.iterator().next();
    }

    @Override
    public boolean hasImageProvider () {
        // Tests raw triples only, with no resolution.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_IMAGE_PROVIDER));
    }

    /**
     * Each image provider must resolve to a ContentHolder bean.
     */
    @Override
    public boolean isImageProviderValid () {
        //get all
        Collection<Element> values = getValues(R2bHelper.P_AZC_IMAGE_PROVIDER);
        //check if all can be mappped to an objekt of the expected type
        boolean result = true;
        // Valid when there are no values.
        for (Element value : values) {
            try{
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    // Any class assignable to ContentHolder passes.
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                }else{
                    // No bean means invalid.
                    result = false;
                }
            }
            catch(Exception ex){
                // A throwing lookup counts as invalid.
                result = false;
            }
            if(!result){
                // Stops at the first failure.
                break;
            }
        }
        return result;
    }

    /**
     * One violation is recorded for each image provider value that fails to resolve to a
     * ContentHolder.
     */
    @Override
    public Collection<InvalidityReason> getImageProviderInvalidityReasons () {
        //create return collection
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        //get all
        Collection<Element> values = getValues(R2bHelper.P_AZC_IMAGE_PROVIDER);
        //check if all can be mappped to an objekt of the expected type
        for (Element value : values) {
            //get types of value
            Collection<Element> types = getModel().getTypes(value);
            //check if it can be mapped to expected entity
            try{
                // Resolved again here.
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    // A ContentHolder adds no reason.
                    if(!ContentHolder.class.isAssignableFrom(aux.getClass())){
                        reasons.add(
                                new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER, value, ContentHolder.class, types));
                    }
                //creation was not successful
                }else{
                    // Null bean: the same reason.
                    reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER, value, ContentHolder.class, types));
                }
            }
            catch(Exception ex){
                // Exception: the same reason.
                reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER, value, ContentHolder.class, types));
            }
        }
        // Empty when every provider resolves.
        return reasons;
    }

    /**
     * Replaces every value of property <code>azc:sort</code> with pSort, or adds it if there is none.
     *
     * @param pSort value to be associated to this bean
     */
    @Override
    public void setSort(Boolean pSort) {
        removeTriples(R2bHelper.P_AZC_SORT);
        // Clears any earlier value, keeping sort single-valued.
        getModel().add(newTriple(R2bHelper.P_AZC_SORT, pSort, XSD.BOOLEAN));
    }

    /**
     * Returns the value of property <code>azc:sort</code>.
     *
     * @return The stored <code>Boolean</code>, or <code>null</code> if there is none
     */
    @Override
    public Boolean getSort() {
        // Reads through getValue, the single-value accessor, as getVisible and getFocus do.
        Element aux = getValue(R2bHelper.P_AZC_SORT);
        // null means no value is stored, which differs from an explicit false.
        return aux == null? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    /**
     * Deletes every value of property <code>azc:sort</code>.
     */
    @Override
    public void removeSort() {
        // Removes every sort triple, however many there are.
        removeTriples(R2bHelper.P_AZC_SORT);
    }

    /**
     * Checks existence of any value of property <code>azc:sort</code>.
     *
     * @return <code>true</code> if there is at least one value, <code>false</code> otherwise.
     */
    @Override
    public boolean hasSort() {
        // True even for a sort value that would fail isSortValid.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SORT));
    }

    /**
     * Checks that every value of property <code>azc:sort</code> is a literal of datatype
     * <code>xsd:boolean</code> with a valid lexical representation.
     *
     * @return <code>true</code> if every value is valid, <code>false</code> otherwise.
     * @see #getSortInvalidityReasons()
     */
    @Override
    public boolean isSortValid() {
        // Reads all values, even though the getter reads only one.
        Collection<Element> values = getValues(R2bHelper.P_AZC_SORT);
        // Starts true for the empty case.
        boolean result = true;
        for (Element value : values) {
            if(!value.isLiteral()) {
                // A non-literal cannot be a boolean.
                result = false;
            } else if(!value.asLiteral().hasDatatype() ||
                    !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
                    !getDtMappings().isValid(value.asLiteral())) {
                // For example, "1" typed xsd boolean passes, while "on" typed xsd boolean fails
                // here.
                result = false;
            }
            if(!result) {
                // Stops at the first failure.
                break;
            }
        }
        return result;
    }

    /**
     * Returns a {@link LiteralRangeViolation} for every value of property <code>azc:sort</code> that is
     * not a literal, has no or another datatype than <code>xsd:boolean</code>, or an invalid lexical representation.
     *
     * @return A collection of instances of {@link InvalidityReason}
     * @see #isSortValid()
     */
    @Override
    public Collection <InvalidityReason> getSortInvalidityReasons()  {
        // A capacity of 3 is only a starting size.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_SORT);
        for (Element value : values) {
            if(!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SORT, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
                // continue does the job that the else branch does in the other reason methods: a
                // non-literal gets exactly one reason.
                continue;
            }
            LiteralRangeViolationType type = null;
            if(!value.asLiteral().hasDatatype()) {
                // For example, a plain "true" with no datatype.
                type = LiteralRangeViolationType.NO_TYPE;
            } else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                // For example, "true" typed xsd string.
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if(!getDtMappings().isValid(value.asLiteral())) {
                // For example, "yes" typed xsd boolean.
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if(type != null) {
                // Added only when one of the three tests failed.
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SORT, value, XSD.BOOLEAN, type));
            }
        }
        // Empty when every sort value is a valid boolean literal.
        return reasons;
    }

    /**
     * The same replace pattern, with CtrlKeyEvent handlers.
     */
    @Override
    public void setOnCtrlKey (CtrlKeyEvent pOnCtrlKey) {
        //remove preivous value
        removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
        //set new value
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
    }

    /**
     * Clears all ctrl-key handlers first, so an empty collection removes them.
     */
    @Override
    public void setOnCtrlKey (Collection<CtrlKeyEvent> pOnCtrlKey) {
        //remove previous values
        removeOnCtrlKey();
        //set new values
        for (CtrlKeyEvent aux : pOnCtrlKey) {
            // Adds one reference triple per CtrlKeyEvent.
            addOnCtrlKey(aux);
        }
    }

    /**
     * Appends, so handlers accumulate.
     */
    @Override
    public void addOnCtrlKey (CtrlKeyEvent pOnCtrlKey) {
        //add to collection
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
    }

    /**
     * Only this handler's link is removed.
     */
    @Override
    public void removeOnCtrlKey (CtrlKeyEvent pOnCtrlKey) {
        //remove from collection
        removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
    }

    @Override
    public void removeOnCtrlKey () {
        // This is the clear that setOnCtrlKey runs first.
        removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
    }

    @Override
    public Collection<CtrlKeyEvent> getOnCtrlKey () {
        //return collection by transforming into Java Object entities and
        //prevent null pointer exceptions
        return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
    }

    /**
     * Does a full fetch to return one handler.
     */
    @Override
    public CtrlKeyEvent getOneOnCtrlKey () {
        //get all
        Collection<CtrlKeyEvent> all = getOnCtrlKey();
        //check if there is any
        if (all.isEmpty()) {
            // Null when none is registered.
            return null;
        }
        //return one
        return all.iterator().next();
    }

    @Override
    public boolean hasOnCtrlKey () {
        // Tests raw triples only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
    }

    /**
     * Each ctrl-key handler must resolve to a CtrlKeyEvent bean.
     */
    @Override
    public boolean isOnCtrlKeyValid () {
        //get all
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
        //check if all can be mappped to an objekt of the expected type
        boolean result = true;
        // Valid when there are no values.
        for (Element value : values) {
            try{
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    // Passes for any class assignable to CtrlKeyEvent.
                    result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
                }else{
                    // No bean means invalid.
                    result = false;
                }
            }
            catch(Exception ex){
                // A throwing lookup counts as invalid.
                result = false;
            }
            if(!result){
                // Stops at the first failure.
                break;
            }
        }
        return result;
    }

    /**
     * One violation is recorded per ctrl-key value that fails to resolve to a CtrlKeyEvent.
     */
    @Override
    public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons () {
        //create return collection
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        //get all
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
        //check if all can be mappped to an objekt of the expected type
        for (Element value : values) {
            //get types of value
            Collection<Element> types = getModel().getTypes(value);
            //check if it can be mapped to expected entity
            try{
                // Resolved anew on each call.
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    // A CtrlKeyEvent adds no reason.
                    if(!CtrlKeyEvent.class.isAssignableFrom(aux.getClass())){
                        reasons.add(
                                new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
                    }
                //creation was not successful
                }else{
                    // Null bean: the same reason as a wrong class.
                    reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
                }
            }
            catch(Exception ex){
                // Exception: the same reason, and the exception is dropped.
                reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
            }
        }
        // Holds at most one reason per handler.
        return reasons;
    }

    /**
     * Tooltip text is a ContentHolder reference, not a string literal.
     */
    @Override
    public void setTooltipText (ContentHolder pTooltipText) {
        //remove preivous value
        removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
        //set new value
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
    }

    /**
     * Clears all tooltip text links first.
     */
    @Override
    public void setTooltipText (Collection<ContentHolder> pTooltipText) {
        //remove previous values
        removeTooltipText();
        //set new values
        for (ContentHolder aux : pTooltipText) {
            // Adds one reference triple per ContentHolder.
            addTooltipText(aux);
        }
    }

    /**
     * Appends under the tooltip text predicate. The tooltip popup links sit under a separate
     * predicate.
     */
    @Override
    public void addTooltipText (ContentHolder pTooltipText) {
        //add to collection
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
    }

    /**
     * Other holders stay.
     */
    @Override
    public void removeTooltipText (ContentHolder pTooltipText) {
        //remove from collection
        removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
    }

    @Override
    public void removeTooltipText () {
        // This is the clear that setTooltipText runs first.
        removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
    }

    @Override
    public Collection<ContentHolder> getTooltipText () {
        //return collection by transforming into Java Object entities and
        //prevent null pointer exceptions
        return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
    }

    /**
     * Does a full fetch to return one holder.
     */
    @Override
    public ContentHolder getOneTooltipText () {
        //get all
        Collection<ContentHolder> all = getTooltipText();
        //check if there is any
        if (all.isEmpty()) {
            // Null when none is linked.
            return null;
        }
        //return one
        return all.iterator().next();
    }

    @Override
    public boolean hasTooltipText () {
        // A raw test. A plain string literal here would make it true yet fail validation.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
    }

    /**
     * Each tooltip text value must resolve to a ContentHolder bean.
     */
    @Override
    public boolean isTooltipTextValid () {
        //get all
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
        //check if all can be mappped to an objekt of the expected type
        boolean result = true;
        // Valid when there are no values.
        for (Element value : values) {
            try{
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    // ContentHolder subtypes pass.
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                }else{
                    // No bean means invalid.
                    result = false;
                }
            }
            catch(Exception ex){
                // Exceptions count as invalid.
                result = false;
            }
            if(!result){
                // Stops at the first failure.
                break;
            }
        }
        return result;
    }

    /**
     * One violation is recorded per tooltip text value that fails to resolve to a ContentHolder.
     */
    @Override
    public Collection<InvalidityReason> getTooltipTextInvalidityReasons () {
        //create return collection
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        //get all
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
        //check if all can be mappped to an objekt of the expected type
        for (Element value : values) {
            //get types of value
            Collection<Element> types = getModel().getTypes(value);
            //check if it can be mapped to expected entity
            try{
                // Looked up again here.
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    // A ContentHolder adds nothing.
                    if(!ContentHolder.class.isAssignableFrom(aux.getClass())){
                        reasons.add(
                                new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
                    }
                //creation was not successful
                }else{
                    // Null bean: the same reason.
                    reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
                }
            }
            catch(Exception ex){
                // Exception: the same reason.
                reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
            }
        }
        // Empty when every link resolves.
        return reasons;
    }

    /**
     * Mold is stored as an xsd string literal. Setting replaces all earlier values.
     */
    @Override
    public void setMold (String pMold) {
        //remove preivous value
        removeTriples(R2bHelper.P_AZC_MOLD);
        //set new value
        getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
    }

    /**
     * Clears first, so an empty collection leaves no mold.
     */
    @Override
    public void setMold (Collection<String> pMold) {
        //remove previous values
        removeMold();
        //set new values
        for (String aux : pMold) {
            // Adds one xsd string literal per element.
            addMold(aux);
        }
    }

    /**
     * Appends, and getOneMold then picks any of the stored molds.
     */
    @Override
    public void addMold (String pMold) {
        //add to collection
        getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
    }

    /**
     * Removes only this text with the xsd string datatype.
     */
    @Override
    public void removeMold (String pMold) {
        //remove from collection
        removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
    }

    @Override
    public void removeMold () {
        // This is the clear that setMold runs first.
        removeTriples(R2bHelper.P_AZC_MOLD);
    }

    @Override
    public Collection<String> getMold () {
        //get raw values without transforming into Java Objects
        Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
        //create return value
        Collection<String> values = new HashSet<String>(literals.size());
        //try to map all given values
        for (Element literal : literals) {
            //only checks if the value is a literal.
            //TODO better test is needed.
            if (literal.isLiteral()) {
                // Converted as a string whatever datatype the literal carries.
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        //return collection
        return values;
    }

    /**
     * Converts every value just to return one.
     */
    @Override
    public String getOneMold () {
        //get all
        Collection<String> all = getMold();
        //check if there is any
        if (all.isEmpty()) {
            // Null when no literal mold is stored.
            return null;
        }
        //return one
        return all.iterator().next();
    }

    @Override
    public boolean hasMold () {
        // True even when only non-literals are stored.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
    }

    /**
     * Each mold value must be a well-formed xsd string literal.
     */
    @Override
    public boolean isMoldValid () {
        //get all
        Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
        //check if all can be mappad to an Java String
        boolean result = true;
        // No values means valid.
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                // For example, "default" typed xsd string passes, but with no datatype it fails
                // the first test.
                if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                    result = false;
                }

            }
            if (!result) {
                // Stops at the first failure.
                break;
            }
        }
        return result;
    }

    /**
     * Reports the first failing literal check for each mold value.
     */
    @Override
    public Collection<InvalidityReason> getMoldInvalidityReasons () {
        //create return collection
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        //get all
        Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
        //check if all can be mappad to an Java String
        for (Element value : values) {
            if (!value.isLiteral()) {
                // A non-literal gets one reason.
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    // For example, a plain "default" with no datatype.
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    // For example, "1" typed xsd int.
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    // Only xsd string literals get here.
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null){
                    //create Range violation
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
                }
            }
        }

        // Holds one reason per failing mold.
        return reasons;
    }

    /**
     * Parent is single-valued, and only the parent side is written here. No matching child link is
     * added to the container.
     */
    public void setParent (Container pParent) {
        //remove preivous value
        removeTriples(R2bHelper.P_UI_PARENT);
        //set new value
        getModel().add(newTriple(R2bHelper.P_UI_PARENT, pParent));
    }

    /**
     * Returns the first value that resolves to a Container, or null if there is none.
     */
    @Override
    public Container getParent () {
        //return value by transforming into Java Object entities and
        //prevent null pointer exceptions
        Collection values = getValues(Container.class, R2bHelper.P_UI_PARENT);
        // values is a raw Collection, so each element comes back as Object and needs the cast.
        // When several parents are stored, the one returned depends on the collection's iteration
        // order.
        return (values.isEmpty()) ? null : (Container) values.iterator().next();
    }

    /**
     * Makes no call on the container, just as setParent writes only this side.
     */
    public void removeParent () {
        // Clears every parent triple, however many were stored.
        removeTriples(R2bHelper.P_UI_PARENT);
    }

    public boolean hasParent () {
        // A raw test, true even if the stored parent does not resolve to a Container.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));
    }

    /**
     * Each parent value must resolve to a Container bean.
     */
    public boolean isParentValid () {
        //get all
        Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
        //check if all can be mappped to an objekt of the expected type
        boolean result = true;
        // Valid when there is no parent.
        for (Element value : values) {
            try{
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    // Any class assignable to Container passes.
                    result = Container.class.isAssignableFrom(aux.getClass());
                }else{
                    // No bean means invalid.
                    result = false;
                }
            }
            catch(Exception ex){
                // An exception from the lookup counts as invalid.
                result = false;
            }
            if(!result){
                // Stops at the first failure.
                break;
            }
        }
        return result;
    }

    /**
     * One violation is recorded per parent value that fails to resolve to a Container.
     */
    public Collection<InvalidityReason> getParentInvalidityReasons () {
        //create return collection
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        //get all
        Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
        //check if all can be mappped to an objekt of the expected type
        for (Element value : values) {
            //get types of value
            Collection<Element> types = getModel().getTypes(value);
            //check if it can be mapped to expected entity
            try{
                // Resolved again here.
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    // A Container adds no reason.
                    if(!Container.class.isAssignableFrom(aux.getClass())){
                        reasons.add(
                                new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
                    }
                //creation was not successful
                }else{
                    // Null bean: the same reason.
                    reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
                }
            }
            catch(Exception ex){
                // Exception: the same reason.
                reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
            }
        }
        // Holds at most one reason per parent value.
        return reasons;
    }

    /**
     * Sclass is a plain string literal, unlike the StyleClass reference property.
     */
    @Override
    public void setSclass (String pSclass) {
        //remove preivous value
        removeTriples(R2bHelper.P_AZC_SCLASS);
        //set new value
        getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
    }

    /**
     * Clears first, so an empty collection leaves no sclass.
     */
    @Override
    public void setSclass (Collection<String> pSclass) {
        //remove previous values
        removeSclass();
        //set new values
        for (String aux : pSclass) {
            // Adds one xsd string literal per element.
            addSclass(aux);
        }
    }

    /**
     * Appends. The getter shows equal strings only once.
     */
    @Override
    public void addSclass (String pSclass) {
        //add to collection
        getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
    }

    /**
     * Removes only this text with the xsd string datatype.
     */
    @Override
    public void removeSclass (String pSclass) {
        //remove from collection
        removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
    }

    @Override
    public void removeSclass () {
        // This is the clear that setSclass runs first.
        removeTriples(R2bHelper.P_AZC_SCLASS);
    }

    @Override
    public Collection<String> getSclass () {
        //get raw values without transforming into Java Objects
        Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
        //create return value
        Collection<String> values = new HashSet<String>(literals.size());
        //try to map all given values
        for (Element literal : literals) {
            //only checks if the value is a literal.
            //TODO better test is needed.
            if (literal.isLiteral()) {
                // Converted as a string regardless of the literal's datatype.
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        //return collection
        return values;
    }

    /**
     * Converts every value just to return one.
     */
    @Override
    public String getOneSclass () {
        //get all
        Collection<String> all = getSclass();
        //check if there is any
        if (all.isEmpty()) {
            // Null when no literal is stored.
            return null;
        }
        //return one
        return all.iterator().next();
    }

    @Override
    public boolean hasSclass () {
        // A raw test. StyleClass references sit under a separate predicate.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS));
    }

    /**
     * Each sclass value must be a well-formed xsd string literal.
     */
    @Override
    public boolean isSclassValid () {
        //get all
        Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
        //check if all can be mappad to an Java String
        boolean result = true;
        // No values means valid.
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                // For example, "dialog" typed xsd string passes.
                if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                    result = false;
                }

            }
            if (!result) {
                // Stops at the first failure.
                break;
            }
        }
        return result;
    }

    /**
     * Reports the first failing literal check for each sclass value.
     */
    @Override
    public Collection<InvalidityReason> getSclassInvalidityReasons () {
        //create return collection
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        //get all
        Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
        //check if all can be mappad to an Java String
        for (Element value : values) {
            if (!value.isLiteral()) {
                // A reference to a bean stored under this predicate lands here.
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    // For example, a plain "dialog" with no datatype.
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    // For example, any literal typed xsd int.
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    // Only xsd string literals get here.
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null){
                    //create Range violation
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type));
                }
            }
        }

        // Holds one reason per failing sclass value.
        return reasons;
    }

    /**
     * The same replace pattern, with MouseEvent handlers under the double-click predicate.
     */
    @Override
    public void setOnDoubleClick (MouseEvent pOnDoubleClick) {
        //remove preivous value
        removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        //set new value
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
    }

    /**
     * Clears first. A null collection throws after the clear.
     */
    @Override
    public void setOnDoubleClick (Collection<MouseEvent> pOnDoubleClick) {
        //remove previous values
        removeOnDoubleClick();
        //set new values
        for (MouseEvent aux : pOnDoubleClick) {
            // Adds one reference triple per MouseEvent.
            addOnDoubleClick(aux);
        }
    }

    /**
     * Appends. The click and right-click predicates are separate and untouched.
     */
    @Override
    public void addOnDoubleClick (MouseEvent pOnDoubleClick) {
        //add to collection
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
    }

    /**
     * Only this handler's link is removed.
     */
    @Override
    public void removeOnDoubleClick (MouseEvent pOnDoubleClick) {
        //remove from collection
        removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
    }

    @Override
    public void removeOnDoubleClick () {
        // This is the clear that setOnDoubleClick runs first.
        removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

    @Override
    public Collection<MouseEvent> getOnDoubleClick () {
        //return collection by transforming into Java Object entities and
        //prevent null pointer exceptions
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

    /**
     * Does a full fetch to return one handler.
     */
    @Override
    public MouseEvent getOneOnDoubleClick () {
        //get all
        Collection<MouseEvent> all = getOnDoubleClick();
        //check if there is any
        if (all.isEmpty()) {
            // Null when none is stored.
            return null;
        }
        //return one
        return all.iterator().next();
    }

    @Override
    public boolean hasOnDoubleClick () {
        // Tests raw triples only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
    }

    /**
     * Each double-click handler must resolve to a MouseEvent bean.
     */
    @Override
    public boolean isOnDoubleClickValid () {
        //get all
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        //check if all can be mappped to an objekt of the expected type
        boolean result = true;
        // Valid when there are no values.
        for (Element value : values) {
            try{
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    // Any class assignable to MouseEvent passes.
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                }else{
                    // No bean means invalid.
                    result = false;
                }
            }
            catch(Exception ex){
                // Exceptions count as invalid.
                result = false;
            }
            if(!result){
                // Stops at the first failure.
                break;
            }
        }
        return result;
    }

    /**
     * One violation is recorded per double-click value that fails to resolve to a MouseEvent.
     */
    @Override
    public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons () {
        //create return collection
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        //get all
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        //check if all can be mappped to an objekt of the expected type
        for (Element value : values) {
            //get types of value
            Collection<Element> types = getModel().getTypes(value);
            //check if it can be mapped to expected entity
            try{
                // Resolved again on each call.
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    // A MouseEvent adds no reason.
                    if(!MouseEvent.class.isAssignableFrom(aux.getClass())){
                        reasons.add(
                                new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
                    }
                //creation was not successful
                }else{
                    // Null bean: the same reason as a wrong class.
                    reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
                }
            }
            catch(Exception ex){
                // Exception: the same reason, and the exception is dropped.
                reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
            }
        }
        // Holds at most one reason per double-click value.
        return reasons;
    }

    /**
     * The hover provider is a ContentHolder reference. Setting replaces all earlier providers.
     */
    @Override
    public void setHoverProvider (ContentHolder pHoverProvider) {
        //remove preivous value
        removeTriples(R2bHelper.P_AZC_HOVER_PROVIDER);
        //set new value
        getModel().add(newTriple(R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider));
    }

    /**
     * Clears every hover provider first, so an empty collection removes them all.
     */
    @Override
    public void setHoverProvider (Collection<ContentHolder> pHoverProvider) {
        //remove previous values
        removeHoverProvider();
        //set new values
        for (ContentHolder aux : pHoverProvider) {
            // Adds one reference triple per ContentHolder.
            addHoverProvider(aux);
        }
    }

    /**
     * Appends, so hover providers accumulate.
     */
    @Override
    public void addHoverProvider (ContentHolder pHoverProvider) {
        //add to collection
        getModel().add(newTriple(R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider));
    }

    /**
     * Only this holder's link is removed.
     */
    @Override
    public void removeHoverProvider (ContentHolder pHoverProvider) {
        //remove from collection
        removeTriple(R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider);
    }

    @Override
    public void removeHoverProvider () {
        // This is the clear that setHoverProvider runs first.
        removeTriples(R2bHelper.P_AZC_HOVER_PROVIDER);
    }

    @Override
    public Collection<ContentHolder> getHoverProvider () {
        //return collection by transforming into Java Object entities and
        //prevent null pointer exceptions
        return getValues(ContentHolder.class, R2bHelper.P_AZC_HOVER_PROVIDER);
    }

    /**
     * Does a full fetch to return one provider.
     */
    @Override
    public ContentHolder getOneHoverProvider () {
        //get all
        Collection<ContentHolder> all = getHoverProvider();
        //check if there is any
        if (all.isEmpty()) {
            // Null when no hover provider is linked.
            return null;
        }
        //return one
        return all.iterator().next();
    }

    @Override
    public boolean hasHoverProvider () {
        // Tests raw triples only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HOVER_PROVIDER));
    }

    /**
     * Each hover provider must resolve to a ContentHolder bean.
     */
    @Override
    public boolean isHoverProviderValid () {
        //get all
        Collection<Element> values = getValues(R2bHelper.P_AZC_HOVER_PROVIDER);
        //check if all can be mappped to an objekt of the expected type
        boolean result = true;
        // Valid when there are no values.
        for (Element value : values) {
            try{
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    // Any class assignable to ContentHolder passes.
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                }else{
                    // No bean means invalid.
                    result = false;
                }
            }
            catch(Exception ex){
                // A throwing lookup counts as invalid.
                result = false;
            }
            if(!result){
                // Stops at the first failure.
                break;
            }
        }
        return result;
    }

    /**
     * One violation is recorded per hover provider value that fails to resolve to a ContentHolder.
     */
    @Override
    public Collection<InvalidityReason> getHoverProviderInvalidityReasons () {
        //create return collection
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        //get all
        Collection<Element> values = getValues(R2bHelper.P_AZC_HOVER_PROVIDER);
        //check if all can be mappped to an objekt of the expected type
        for (Element value : values) {
            //get types of value
            Collection<Element> types = getModel().getTypes(value);
            //check if it can be mapped to expected entity
            try{
                // Resolved again here.
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    // A ContentHolder adds nothing.
                    if(!ContentHolder.class.isAssignableFrom(aux.getClass())){
                        reasons.add(
                                new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER, value, ContentHolder.class, types));
                    }
                //creation was not successful
                }else{
                    // Null bean: the same reason.
                    reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER, value, ContentHolder.class, types));
                }
            }
            catch(Exception ex){
                // Exception: the same reason.
                reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER, value, ContentHolder.class, types));
            }
        }
        // Empty when every hover provider resolves.
        return reasons;
    }

    /**
     * Replaces every user-defined property link with one link.
     */
    public void setUserDefinedProperty (UserDefinedProperty pUserDefinedProperty) {
        //remove preivous value
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        //set new value
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    /**
     * Clears first. A null collection throws at the loop after the clear.
     */
    public void setUserDefinedProperty (Collection<UserDefinedProperty> pUserDefinedProperty) {
        //remove previous values
        removeUserDefinedProperty();
        //set new values
        for (UserDefinedProperty aux : pUserDefinedProperty) {
            // Adds one reference triple per UserDefinedProperty.
            addUserDefinedProperty(aux);
        }
    }

    /**
     * Appends, so several user-defined properties can be linked.
     */
    public void addUserDefinedProperty (UserDefinedProperty pUserDefinedProperty) {
        //add to collection
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    /**
     * Only this property's link is removed.
     */
    public void removeUserDefinedProperty (UserDefinedProperty pUserDefinedProperty) {
        //remove from collection
        removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }

    public void removeUserDefinedProperty () {
        // This is the clear that both setters start with.
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    /**
     * Resolves the linked values to UserDefinedProperty beans.
     */
    public Collection<UserDefinedProperty> getUserDefinedProperty () {
        //return collection by transforming into Java Object entities and
        //prevent null pointer exceptions
        return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    /**
     * Does a full fetch to return one linked property.
     */
    public UserDefinedProperty getOneUserDefinedProperty () {
        //get all
        Collection<UserDefinedProperty> all = getUserDefinedProperty();
        //check if there is any
        if (all.isEmpty()) {
            // Null when none is linked.
            return null;
        }
        //return one
        return all.iterator().next();
    }

    public boolean hasUserDefinedProperty () {
        // Tests raw triples only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }

    /**
     * Each linked value must resolve to a UserDefinedProperty bean.
     */
    public boolean isUserDefinedPropertyValid () {
        //get all
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        //check if all can be mappped to an objekt of the expected type
        boolean result = true;
        // Valid when there are no values.
        for (Element value : values) {
            try{
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    // Any class assignable to UserDefinedProperty passes.
                    result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
                }else{
                    // No bean means invalid.
                    result = false;
                }
            }
            catch(Exception ex){
                // A throwing lookup counts as invalid.
                result = false;
            }
            if(!result){
                // Stops at the first failure.
                break;
            }
        }
        return result;
    }

    /**
     * One violation is recorded per linked value that fails to resolve to a UserDefinedProperty.
     */
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons () {
        //create return collection
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        //get all
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        //check if all can be mappped to an objekt of the expected type
        for (Element value : values) {
            //get types of value
            Collection<Element> types = getModel().getTypes(value);
            //check if it can be mapped to expected entity
            try{
                // Resolved again on each call.
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    // A matching bean adds no reason.
                    if(!UserDefinedProperty.class.isAssignableFrom(aux.getClass())){
                        reasons.add(
                                new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
                    }
                //creation was not successful
                }else{
                    // Null bean: the same reason.
                    reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
                }
            }
            catch(Exception ex){
                // Exception: the same reason, and the exception is dropped.
                reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
            }
        }
        // Holds at most one reason per linked value.
        return reasons;
    }

    /**
     * Max length is an XSD.INT literal. No lower or upper bound is checked beyond what XSD.INT
     * allows.
     */
    public void setMaxLength(Integer pMaxLength) {
        // Clears before adding, so the single value written next is the only one.
        removeTriples(R2bHelper.P_AZC_MAX_LENGTH);
        // The single triple is wrapped in a one-element array for the add overload that takes
        // Triple[].
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_AZC_MAX_LENGTH, pMaxLength, XSD.INT)
        });
    }

    /**
     * Clears first. A null collection throws after that.
     */
    public void setMaxLength(Collection<Integer> pMaxLength) {
        removeMaxLength();
        for (Integer aux : pMaxLength) {
            // Adds one xsd int literal per element.
            addMaxLength(aux);
        }
    }

    public void addMaxLength(Integer pMaxLength) {
        // Uses the same array form as setMaxLength. Nothing is removed first, so max length values
        // pile up.
        getModel().add(new Triple[] {
            newTriple(R2bHelper.P_AZC_MAX_LENGTH, pMaxLength, XSD.INT)
        });
    }

    /**
     * Only this number with the xsd int datatype is removed.
     */
    public void removeMaxLength(Integer pMaxLength) {
        removeTriple(R2bHelper.P_AZC_MAX_LENGTH, pMaxLength, XSD.INT);
    }

    public void removeMaxLength() {
        // This is the clear that both setters start with.
        removeTriples(R2bHelper.P_AZC_MAX_LENGTH);
    }

    public Collection<Integer> getMaxLength() {
        Collection<Element> literals =
                getValues(R2bHelper.P_AZC_MAX_LENGTH);
        // The set is sized to the raw count, which is an upper bound, because non-literals are
        // skipped and equal numbers collapse. For example, the values 5, 5 and a resource give a
        // set of one.
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal : literals) {
            // The literal test is the only guard before conversion, so a literal typed xsd string
            // is still handed to the int mapping.
            if (literal.isLiteral()) {
                values.add((Integer) getDtMappings().toJava(
                        literal.asLiteral().getValue(), XSD.INT));
            }
        }

        // The result may be smaller than the raw count.
        return values;
    }

    public Integer getOneMaxLength() {
        Collection<Integer> all = getMaxLength();

        // Null when no literal is stored. Otherwise it returns whichever Integer the HashSet
        // yields first.
        return (all.isEmpty()) ? null : all.iterator().next();
    }

    public boolean hasMaxLength() {
        // A raw test that counts values the getter skips.
        return getModel().contains(
                MutablePattern.newSP(getIdentity(),
                R2bHelper.P_AZC_MAX_LENGTH));
    }

    public boolean isMaxLengthValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_MAX_LENGTH);
        // Starts true, so a bean with no max length is valid.
        boolean result = true;
        for (Element value : values) {
            // This chain applies the same rule as the other int checks in another form, because
            // !(A && B) equals !A || !B. For example, a literal typed xsd string fails the equals
            // test, so the conjunction is false and the value is invalid without isValid ever
            // being called.
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() ||
                    !(XSD.INT.equals(
                    value.asLiteral().getDatatype())
                    && getDtMappings().isValid(
                    value.asLiteral()))) {
                result = false;
            }

            if (!result) {
                // Stops at the first failure.
                break;
            }
        }

        return result;
    }

    public Collection<InvalidityReason> getMaxLengthInvalidityReasons() {
        // A capacity of 3 is only a starting size.
        Collection<InvalidityReason> result =
                new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_MAX_LENGTH);
        for (Element value : values) {
            if (!value.isLiteral()) {
                // A non-literal gets one reason.
                result.add(new LiteralRangeViolation(
                        R2bHelper.P_AZC_MAX_LENGTH,
                        value,
                        XSD.INT,
                        LiteralRangeViolationType.
                        NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    // For example, a plain "10" with no datatype.
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.INT.equals(
                        value.asLiteral().getDatatype())) {
                    // For example, "10" typed xsd long.
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(
                        value.asLiteral())) {
                    // For example, "ten" typed xsd int.
                    type = LiteralRangeViolationType.
                            WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    result.add(new LiteralRangeViolation(
                            R2bHelper.P_AZC_MAX_LENGTH,
                            value,
                            XSD.INT,
                            type));
                }
            }
        }

        // Holds one reason per failing value.
        return result;
    }

    /**
     * Top is a Measure reference, handled like left.
     */
    @Override
    public void setTop (Measure pTop) {
        //remove preivous value
        removeTriples(R2bHelper.P_AZC_TOP);
        //set new value
        getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
    }

    /**
     * Clears first. A null collection throws after the clear.
     */
    @Override
    public void setTop (Collection<Measure> pTop) {
        //remove previous values
        removeTop();
        //set new values
        for (Measure aux : pTop) {
            // Adds one reference triple per Measure.
            addTop(aux);
        }
    }

    /**
     * Appends, so several tops may be stored.
     */
    @Override
    public void addTop (Measure pTop) {
        //add to collection
        getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
    }

    /**
     * Only this Measure's link is removed.
     */
    @Override
    public void removeTop (Measure pTop) {
        //remove from collection
        removeTriple(R2bHelper.P_AZC_TOP, pTop);
    }

    @Override
    public void removeTop () {
        // This is the clear that setTop runs first.
        removeTriples(R2bHelper.P_AZC_TOP);
    }

    @Override
    public Collection<Measure> getTop () {
        //return collection by transforming into Java Object entities and
        //prevent null pointer exceptions
        return getValues(Measure.class, R2bHelper.P_AZC_TOP);
    }

    /**
     * Does a full fetch to return one value.
     */
    @Override
    public Measure getOneTop () {
        //get all
        Collection<Measure> all = getTop();
        //check if there is any
        if (all.isEmpty()) {
            // Null when no top is stored.
            return null;
        }
        //return one
        return all.iterator().next();
    }

    @Override
    public boolean hasTop () {
        // A raw test, true even for a literal under this predicate.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
    }

    /**
     * Each top value must resolve to a Measure bean.
     */
    @Override
    public boolean isTopValid () {
        //get all
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
        //check if all can be mappped to an objekt of the expected type
        boolean result = true;
        // Valid when there are no values.
        for (Element value : values) {
            try{
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    // Subtypes of Measure pass.
                    result = Measure.class.isAssignableFrom(aux.getClass());
                }else{
                    // No bean means invalid.
                    result = false;
                }
            }
            catch(Exception ex){
                // Exceptions count as invalid.
                result = false;
            }
            if(!result){
                // Stops at the first failure.
                break;
            }
        }
        return result;
    }

    /**
     * One violation is recorded per top value that fails to resolve to a Measure.
     */
    @Override
    public Collection<InvalidityReason> getTopInvalidityReasons () {
        //create return collection
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        //get all
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
        //check if all can be mappped to an objekt of the expected type
        for (Element value : values) {
            //get types of value
            Collection<Element> types = getModel().getTypes(value);
            //check if it can be mapped to expected entity
            try{
                // Resolved again here.
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    // A Measure adds no reason.
                    if(!Measure.class.isAssignableFrom(aux.getClass())){
                        reasons.add(
                                new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
                    }
                //creation was not successful
                }else{
                    // Null bean: the same reason.
                    reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
                }
            }
            catch(Exception ex){
                // Exception: the same reason.
                reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
            }
        }
        // Empty when every top resolves to a Measure.
        return reasons;
    }

    /**
     * The z-index is stored as an xsd int literal, and only that datatype passes validation.
     */
    @Override
    public void setZIndex (Integer pZIndex) {
        //remove preivous value
        removeTriples(R2bHelper.P_AZC_Z_INDEX);
        //set new value
        getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
    }

    /**
     * Clears first, so an empty collection leaves no z-index.
     */
    @Override
    public void setZIndex (Collection<Integer> pZIndex) {
        //remove previous values
        removeZIndex();
        //set new values
        for (Integer aux : pZIndex) {
            // Adds one xsd int literal per element.
            addZIndex(aux);
        }
    }

    /**
     * An Integer always fits the xsd int range, -2147483648 to 2147483647, so negative values are
     * stored as given.
     */
    @Override
    public void addZIndex (Integer pZIndex) {
        //add to collection
        getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
    }

    /**
     * Only this number with the xsd int datatype is removed.
     */
    @Override
    public void removeZIndex (Integer pZIndex) {
        //remove from collection
        removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
    }

    @Override
    public void removeZIndex () {
        // This is the clear that both setters start with.
        removeTriples(R2bHelper.P_AZC_Z_INDEX);
    }

    /**
     * Non-literals are skipped, and the rest are converted with the int mapping.
     */
    @Override
    public Collection<Integer> getZIndex () {
        //get raw values without transforming into Java Objects
        Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
        //create return value
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        //try to map all given values
        for (Element literal : literals) {
            //only checks if the value is a literal.
            //TODO better test is needed.
            if (literal.isLiteral()) {
                // The cast expects an Integer from the int mapping, whatever datatype the literal
                // carries.
                values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        //return collection
        return values;
    }

    /**
     * Converts every value just to return one.
     */
    @Override
    public Integer getOneZIndex () {
        //get all
        Collection<Integer> all = getZIndex();
        //check if there is any
        if (all.isEmpty()) {
            // Null only when no literal is stored. A stored 0 comes back as 0.
            return null;
        }
        //return one
        return all.iterator().next();
    }

    @Override
    public boolean hasZIndex () {
        // A raw test that counts values the getter skips.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
    }

    /**
     * Each z-index value must be a well-formed xsd int literal.
     */
    @Override
    public boolean isZIndexValid () {
        //get all
        Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
        //check if all can be mapped to a Java Integer
        boolean result = true;
        // No values means valid.
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                // For example, "-1" typed xsd int passes, and "1e3" typed xsd int fails the
                // lexical test.
                if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                    result = false;
                }

            }
            if (!result) {
                // Stops at the first failure.
                break;
            }
        }
        return result;
    }

    /**
     * Reports the first failing literal check for each z-index value.
     */
    @Override
    public Collection<InvalidityReason> getZIndexInvalidityReasons () {
        //create return collection
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        //get all
        Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
        //check if all can be mapped to a Java Integer
        for (Element value : values) {
            if (!value.isLiteral()) {
                // A non-literal gets one reason.
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    // For example, a plain "5" with no datatype.
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                    // For example, "5" typed xsd short.
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    // Only xsd int literals get here.
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null){
                    //create Range violation
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));
                }
            }
        }

        // Holds one reason per failing z-index value.
        return reasons;
    }

    /**
     * Height is a Measure reference, handled like width.
     */
    @Override
    public void setHeight (Measure pHeight) {
        //remove preivous value
        removeTriples(R2bHelper.P_AZC_HEIGHT);
        //set new value
        getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
    }

    /**
     * Clears first. A null collection throws after the clear.
     */
    @Override
    public void setHeight (Collection<Measure> pHeight) {
        //remove previous values
        removeHeight();
        //set new values
        for (Measure aux : pHeight) {
            // Adds one reference triple per Measure.
            addHeight(aux);
        }
    }

    /**
     * Appends, so several heights may be stored.
     */
    @Override
    public void addHeight (Measure pHeight) {
        //add to collection
        getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
    }

    /**
     * Only this Measure's link is removed.
     */
    @Override
    public void removeHeight (Measure pHeight) {
        //remove from collection
        removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
    }

    @Override
    public void removeHeight () {
        // This is the clear that setHeight runs first.
        removeTriples(R2bHelper.P_AZC_HEIGHT);
    }

    @Override
    public Collection<Measure> getHeight () {
        //return collection by transforming into Java Object entities and
        //prevent null pointer exceptions
        return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
    }

    /**
     * Does a full fetch to return one value.
     */
    @Override
    public Measure getOneHeight () {
        //get all
        Collection<Measure> all = getHeight();
        //check if there is any
        if (all.isEmpty()) {
            // Null when no height is stored.
            return null;
        }
        //return one
        return all.iterator().next();
    }

    @Override
    public boolean hasHeight () {
        // Tests raw triples only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
    }

    /**
     * Each height value must resolve to a Measure bean.
     */
    @Override
    public boolean isHeightValid () {
        //get all
        Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
        //check if all can be mappped to an objekt of the expected type
        boolean result = true;
        // Valid when there are no values.
        for (Element value : values) {
            try{
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    // Subtypes of Measure pass.
                    result = Measure.class.isAssignableFrom(aux.getClass());
                }else{
                    // No bean means invalid.
                    result = false;
                }
            }
            catch(Exception ex){
                // Exceptions count as invalid.
                result = false;
            }
            if(!result){
                // Stops at the first failure.
                break;
            }
        }
        return result;
    }

    /**
     * One violation is recorded per height value that fails to resolve to a Measure.
     */
    @Override
    public Collection<InvalidityReason> getHeightInvalidityReasons () {
        //create return collection
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        //get all
        Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
        //check if all can be mappped to an objekt of the expected type
        for (Element value : values) {
            //get types of value
            Collection<Element> types = getModel().getTypes(value);
            //check if it can be mapped to expected entity
            try{
                // Resolved again on each call.
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    // A Measure adds no reason.
                    if(!Measure.class.isAssignableFrom(aux.getClass())){
                        reasons.add(
                                new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
                    }
                //creation was not successful
                }else{
                    // Null bean: the same reason.
                    reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
                }
            }
            catch(Exception ex){
                // Exception: the same reason.
                reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
            }
        }
        // Empty when every height resolves.
        return reasons;
    }

    /**
     * The label is a ContentHolder reference, not a string.
     */
    @Override
    public void setLabel (ContentHolder pLabel) {
        //remove preivous value
        removeTriples(R2bHelper.P_AZC_LABEL);
        //set new value
        getModel().add(newTriple(R2bHelper.P_AZC_LABEL, pLabel));
    }

    /**
     * Clears first, so an empty collection leaves no label.
     */
    @Override
    public void setLabel (Collection<ContentHolder> pLabel) {
        //remove previous values
        removeLabel();
        //set new values
        for (ContentHolder aux : pLabel) {
            // Adds one reference triple per ContentHolder.
            addLabel(aux);
        }
    }

    /**
     * Appends, so several labels may be linked.
     */
    @Override
    public void addLabel (ContentHolder pLabel) {
        //add to collection
        getModel().add(newTriple(R2bHelper.P_AZC_LABEL, pLabel));
    }

    /**
     * Only this holder's link is removed.
     */
    @Override
    public void removeLabel (ContentHolder pLabel) {
        //remove from collection
        removeTriple(R2bHelper.P_AZC_LABEL, pLabel);
    }

    @Override
    public void removeLabel () {
        // This is the clear that setLabel runs first.
        removeTriples(R2bHelper.P_AZC_LABEL);
    }

    @Override
    public Collection<ContentHolder> getLabel () {
        //return collection by transforming into Java Object entities and
        //prevent null pointer exceptions
        return getValues(ContentHolder.class, R2bHelper.P_AZC_LABEL);
    }

    /**
     * Does a full fetch to return one label.
     */
    @Override
    public ContentHolder getOneLabel () {
        //get all
        Collection<ContentHolder> all = getLabel();
        //check if there is any
        if (all.isEmpty()) {
            // Null when no label is linked.
            return null;
        }
        //return one
        return all.iterator().next();
    }

    @Override
    public boolean hasLabel () {
        // A raw test. A plain string literal here would make it true but fail isLabelValid.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LABEL));
    }

    /**
     * Each label value must resolve to a ContentHolder bean.
     */
    @Override
    public boolean isLabelValid () {
        //get all
        Collection<Element> values = getValues(R2bHelper.P_AZC_LABEL);
        //check if all can be mappped to an objekt of the expected type
        boolean result = true;
        // Valid when there are no values.
        for (Element value : values) {
            try{
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    // ContentHolder subtypes pass.
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                }else{
                    // No bean means invalid.
                    result = false;
                }
            }
            catch(Exception ex){
                // Exceptions count as invalid.
                result = false;
            }
            if(!result){
                // Stops at the first failure.
                break;
            }
        }
        return result;
    }

    /**
     * One violation is recorded per label value that fails to resolve to a ContentHolder.
     */
    @Override
    public Collection<InvalidityReason> getLabelInvalidityReasons () {
        //create return collection
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        //get all
        Collection<Element> values = getValues(R2bHelper.P_AZC_LABEL);
        //check if all can be mappped to an objekt of the expected type
        for (Element value : values) {
            //get types of value
            Collection<Element> types = getModel().getTypes(value);
            //check if it can be mapped to expected entity
            try{
                // Resolved again here.
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    // A ContentHolder adds no reason.
                    if(!ContentHolder.class.isAssignableFrom(aux.getClass())){
                        reasons.add(
                                new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL, value, ContentHolder.class, types));
                    }
                //creation was not successful
                }else{
                    // Null bean: the same reason.
                    reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL, value, ContentHolder.class, types));
                }
            }
            catch(Exception ex){
                // Exception: the same reason.
                reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL, value, ContentHolder.class, types));
            }
        }
        // Empty when every label resolves.
        return reasons;
    }

    /**
     * The same replace pattern, with SizeEvent handlers.
     */
    @Override
    public void setOnSize (SizeEvent pOnSize) {
        //remove preivous value
        removeTriples(R2bHelper.P_CZE_ON_SIZE);
        //set new value
        getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
    }

    /**
     * Clears all size handlers first, so an empty collection removes them.
     */
    @Override
    public void setOnSize (Collection<SizeEvent> pOnSize) {
        //remove previous values
        removeOnSize();
        //set new values
        for (SizeEvent aux : pOnSize) {
            // Adds one reference triple per SizeEvent.
            addOnSize(aux);
        }
    }

    /**
     * Appends, so size handlers accumulate.
     */
    @Override
    public void addOnSize (SizeEvent pOnSize) {
        //add to collection
        getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
    }

    /**
     * Only this handler's link is removed.
     */
    @Override
    public void removeOnSize (SizeEvent pOnSize) {
        //remove from collection
        removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
    }

    @Override
    public void removeOnSize () {
        // This is the clear that setOnSize runs first.
        removeTriples(R2bHelper.P_CZE_ON_SIZE);
    }

    @Override
    public Collection<SizeEvent> getOnSize () {
        //return collection by transforming into Java Object entities and
        //prevent null pointer exceptions
        return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
    }

    /**
     * Does a full fetch to return one handler.
     */
    @Override
    public SizeEvent getOneOnSize () {
        //get all
        Collection<SizeEvent> all = getOnSize();
        //check if there is any
        if (all.isEmpty()) {
            // Null when none is registered.
            return null;
        }
        //return one
        return all.iterator().next();
    }

    @Override
    public boolean hasOnSize () {
        // Tests raw triples only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
    }

    /**
     * Each size handler must resolve to a SizeEvent bean.
     */
    @Override
    public boolean isOnSizeValid () {
        //get all
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
        //check if all can be mappped to an objekt of the expected type
        boolean result = true;
        // Valid when there are no values.
        for (Element value : values) {
            try{
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    // Any class assignable to SizeEvent passes.
                    result = SizeEvent.class.isAssignableFrom(aux.getClass());
                }else{
                    // No bean means invalid.
                    result = false;
                }
            }
            catch(Exception ex){
                // A throwing lookup counts as invalid.
                result = false;
            }
            if(!result){
                // Stops at the first failure.
                break;
            }
        }
        return result;
    }

    /**
     * One violation is recorded per size value that fails to resolve to a SizeEvent.
     */
    @Override
    public Collection<InvalidityReason> getOnSizeInvalidityReasons () {
        //create return collection
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        //get all
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
        //check if all can be mappped to an objekt of the expected type
        for (Element value : values) {
            //get types of value
            Collection<Element> types = getModel().getTypes(value);
            //check if it can be mapped to expected entity
            try{
                // Resolved anew on each call.
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    // A SizeEvent adds no reason.
                    if(!SizeEvent.class.isAssignableFrom(aux.getClass())){
                        reasons.add(
                                new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
                    }
                //creation was not successful
                }else{
                    // Null bean: the same reason.
                    reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
                }
            }
            catch(Exception ex){
                // Exception: the same reason, and the exception is dropped.
                reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
            }
        }
        // Holds at most one reason per size value.
        return reasons;
    }

    /**
     * Focus is single-valued and stored as an xsd boolean literal, like visible.
     */
    @Override
    public void setFocus (Boolean pFocus) {
        //remove preivous value
        removeTriples(R2bHelper.P_AZC_FOCUS);
        //set new value
        getModel().add(newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN));
    }

    /**
     * Converts the single stored value as an xsd boolean, or returns null when no value is stored.
     */
    @Override
    public Boolean getFocus () {
        //get value
        Element aux = getValue(R2bHelper.P_AZC_FOCUS);
        //try to mapped to Java Object
        return (aux == null) ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    /**
     * Removes every focus triple, not only the one that getFocus reads.
     */
    @Override
    public void removeFocus () {
        // This is the same clear that setFocus runs before writing.
        removeTriples(R2bHelper.P_AZC_FOCUS);
    }

    @Override
    public boolean hasFocus () {
        // True if any focus triple exists, even an invalid one.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
    }

    /**
     * Each focus value must be a well-formed xsd boolean literal.
     */
    @Override
    public boolean isFocusValid () {
        //get all
        Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
        //check if all can be mapped to a Java Boolean
        boolean result = true;
        // With no values the result is valid, and getFocus returns null.
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                // For example, "0" typed xsd boolean passes as false, and "off" typed xsd boolean
                // fails the last test.
                if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                    result = false;
                }

            }
            if (!result) {
                // Stops at the first bad value.
                break;
            }
        }
        return result;
    }

    /**
     * Reports the first failing literal check for each focus value.
     */
    @Override
    public Collection<InvalidityReason> getFocusInvalidityReasons () {
        //create return collection
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        //get all
        Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
        //check if all can be mapped to a Java Boolean
        for (Element value : values) {
            if (!value.isLiteral()) {
                // A non-literal gets one reason.
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    // For example, a plain "false" with no datatype.
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    // For example, "false" typed xsd string.
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    // For example, "no" typed xsd boolean.
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null){
                    //create Range violation
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type));
                }
            }
        }

        // Holds one reason per failing focus value.
        return reasons;
    }

    /**
     * The same replace pattern, with MouseEvent handlers under the click predicate.
     */
    @Override
    public void setOnClick (MouseEvent pOnClick) {
        //remove preivous value
        removeTriples(R2bHelper.P_CZE_ON_CLICK);
        //set new value
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
    }

    /**
     * Clears all click handlers first, so an empty collection removes them.
     */
    @Override
    public void setOnClick (Collection<MouseEvent> pOnClick) {
        //remove previous values
        removeOnClick();
        //set new values
        for (MouseEvent aux : pOnClick) {
            // Adds one reference triple per MouseEvent.
            addOnClick(aux);
        }
    }

    /**
     * Appends. The double-click and right-click predicates stay untouched.
     */
    @Override
    public void addOnClick (MouseEvent pOnClick) {
        //add to collection
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
    }

    /**
     * Only this handler's link is removed.
     */
    @Override
    public void removeOnClick (MouseEvent pOnClick) {
        //remove from collection
        removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
    }

    @Override
    public void removeOnClick () {
        // This is the clear that setOnClick runs first.
        removeTriples(R2bHelper.P_CZE_ON_CLICK);
    }

    @Override
    public Collection<MouseEvent> getOnClick () {
        //return collection by transforming into Java Object entities and
        //prevent null pointer exceptions
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
    }

    /**
     * Does a full fetch to return one handler.
     */
    @Override
    public MouseEvent getOneOnClick () {
        //get all
        Collection<MouseEvent> all = getOnClick();
        //check if there is any
        if (all.isEmpty()) {
            // Null when none is registered.
            return null;
        }
        //return one
        return all.iterator().next();
    }

    @Override
    public boolean hasOnClick () {
        // Tests raw triples only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
    }

    /**
     * Each click handler must resolve to a MouseEvent bean.
     */
    @Override
    public boolean isOnClickValid () {
        //get all
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
        //check if all can be mappped to an objekt of the expected type
        boolean result = true;
        // Valid when there are no values.
        for (Element value : values) {
            try{
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    // Any class assignable to MouseEvent passes.
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                }else{
                    // No bean means invalid.
                    result = false;
                }
            }
            catch(Exception ex){
                // A throwing lookup counts as invalid.
                result = false;
            }
            if(!result){
                // Stops at the first failure.
                break;
            }
        }
        return result;
    }

    /**
     * One violation is recorded per click value that fails to resolve to a MouseEvent.
     */
    @Override
    public Collection<InvalidityReason> getOnClickInvalidityReasons () {
        //create return collection
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        //get all
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
        //check if all can be mappped to an objekt of the expected type
        for (Element value : values) {
            //get types of value
            Collection<Element> types = getModel().getTypes(value);
            //check if it can be mapped to expected entity
            try{
                // Resolved again on each call.
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    // A MouseEvent adds no reason.
                    if(!MouseEvent.class.isAssignableFrom(aux.getClass())){
                        reasons.add(
                                new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
                    }
                //creation was not successful
                }else{
                    // Null bean: the same reason as a wrong class.
                    reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
                }
            }
            catch(Exception ex){
                // Exception: the same reason, and the exception is dropped.
                reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
            }
        }
        // Holds at most one reason per click value.
        return reasons;
    }

    /**
     * The same replace pattern, with DropEvent handlers.
     */
    @Override
    public void setOnDrop (DropEvent pOnDrop) {
        //remove preivous value
        removeTriples(R2bHelper.P_CZE_ON_DROP);
        //set new value
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
    }

    /**
     * Clears all drop handlers first, so an empty collection removes them.
     */
    @Override
    public void setOnDrop (Collection<DropEvent> pOnDrop) {
        //remove previous values
        removeOnDrop();
        //set new values
        for (DropEvent aux : pOnDrop) {
            // Adds one reference triple per DropEvent.
            addOnDrop(aux);
        }
    }

    /**
     * Appends, so drop handlers accumulate.
     */
    @Override
    public void addOnDrop (DropEvent pOnDrop) {
        //add to collection
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
    }

    /**
     * Only this handler's link is removed.
     */
    @Override
    public void removeOnDrop (DropEvent pOnDrop) {
        //remove from collection
        removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
    }

    @Override
    public void removeOnDrop () {
        // This is the clear that setOnDrop runs first.
        removeTriples(R2bHelper.P_CZE_ON_DROP);
    }

    @Override
    public Collection<DropEvent> getOnDrop () {
        //return collection by transforming into Java Object entities and
        //prevent null pointer exceptions
        return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
    }

    /**
     * Does a full fetch to return one handler.
     */
    @Override
    public DropEvent getOneOnDrop () {
        //get all
        Collection<DropEvent> all = getOnDrop();
        //check if there is any
        if (all.isEmpty()) {
            // Null when none is registered.
            return null;
        }
        //return one
        return all.iterator().next();
    }

    @Override
    public boolean hasOnDrop () {
        // Tests raw triples only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
    }

    /**
     * Each drop handler must resolve to a DropEvent bean.
     */
    @Override
    public boolean isOnDropValid () {
        //get all
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
        //check if all can be mappped to an objekt of the expected type
        boolean result = true;
        // Valid when there are no values.
        for (Element value : values) {
            try{
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    // Any class assignable to DropEvent passes.
                    result = DropEvent.class.isAssignableFrom(aux.getClass());
                }else{
                    // No bean means invalid.
                    result = false;
                }
            }
            catch(Exception ex){
                // A throwing lookup counts as invalid.
                result = false;
            }
            if(!result){
                // Stops at the first failure.
                break;
            }
        }
        return result;
    }

    /**
     * One violation is recorded per drop value that fails to resolve to a DropEvent.
     */
    @Override
    public Collection<InvalidityReason> getOnDropInvalidityReasons () {
        //create return collection
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        //get all
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
        //check if all can be mappped to an objekt of the expected type
        for (Element value : values) {
            //get types of value
            Collection<Element> types = getModel().getTypes(value);
            //check if it can be mapped to expected entity
            try{
                // Resolved anew on each call.
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    // A DropEvent adds no reason.
                    if(!DropEvent.class.isAssignableFrom(aux.getClass())){
                        reasons.add(
                                new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
                    }
                //creation was not successful
                }else{
                    // Null bean: the same reason.
                    reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
                }
            }
            catch(Exception ex){
                // Exception: the same reason.
                reasons.add(
                        new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
            }
        }
        // Holds at most one reason per drop value.
        return reasons;
    }

    /**
     * Replaces every value of property <code>azc:valign</code> with pValign, or adds it if there is none.
     *
     * @param pValign value to be associated to this bean
     */
    @Override
    public void setValign(AlignTypeEnum pValign) {
        // Clears before adding, so only the value written below remains.
        removeTriples(R2bHelper.P_AZC_VALIGN);
        // Vertical alignment shares AlignTypeEnum with align but is stored under its own property.
        getModel().add(newTriple(R2bHelper.P_AZC_VALIGN, pValign));
    }

    /**
     * Replaces every value of property <code>azc:valign</code> with every element of pValign.
     *
     * @param pValign values to be associated to this bean
     */
    @Override
    public void setValign(Collection<AlignTypeEnum> pValign) {
        // A null collection throws at the loop after every earlier value is gone.
        removeValign();
        for(AlignTypeEnum aux : pValign) {
            // Each value goes through addValign, one reference triple each.
            addValign(aux);
        }
    }

    /**
     * Adds pValign as a value of property <code>azc:valign</code>.
     *
     * @param pValign value to be added
     */
    @Override
    public void addValign(AlignTypeEnum pValign) {
        // Appends under valign only, so the align values are untouched.
        getModel().add(newTriple(R2bHelper.P_AZC_VALIGN, pValign));
    }

    /**
     * Deletes pValign from the values of property <code>azc:valign</code>.
     *
     * @param pValign value to be deleted
     */
    @Override
    public void removeValign(AlignTypeEnum pValign) {
        // Other valign values stay.
        removeTriple(R2bHelper.P_AZC_VALIGN, pValign);
    }

    /**
     * Deletes every value of property <code>azc:valign</code>.
     */
    @Override
    public void removeValign() {
        // This is the clear that both setValign variants start with.
        removeTriples(R2bHelper.P_AZC_VALIGN);
    }

    /**
     * Returns all the values of property <code>azc:valign</code>.
     *
     * @return A collection of <code>AlignTypeEnum</code>
     */
    @Override
    public Collection<AlignTypeEnum> getValign() {
        // A typed read. isValignValid reads the same predicate raw.
        return getValues(AlignTypeEnum.class, R2bHelper.P_AZC_VALIGN);
    }

    /**
     * Returns one value of property <code>azc:valign</code>.
     *
     * @return An <code>AlignTypeEnum</code> or <code>null</code> if there is none
     */
    @Override
    public AlignTypeEnum getOneValign() {
        Collection<AlignTypeEnum> all = getValign();
        // Null when getValign is empty.
        if (all.isEmpty()) {return null;}
        // With several values, the pick follows the collection's iteration order.
        return all.iterator().next();
    }

    /**
     * Checks existence of any value of property <code>azc:valign</code>.
     *
     * @return <code>true</code> if there is at least one value, <code>false</code> otherwise.
     */
    @Override
    public boolean hasValign() {
        // A raw triple test, neither resolved nor validated.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VALIGN));
    }

    /**
     * Checks that every value of property <code>azc:valign</code> resolves to an <code>AlignTypeEnum</code> bean.
     *
     * @return <code>true</code> if every value is valid, <code>false</code> otherwise.
     * @see #getValignInvalidityReasons()
     */
    @Override
    public boolean isValignValid() {
        // These are raw elements, so values that would not resolve are still seen.
        Collection<Element> values = getValues(R2bHelper.P_AZC_VALIGN);
        // Starts true, so a bean with no valign is valid.
        boolean result = true;
        for (Element value : values) {
            try {
                // A throwing lookup is caught below.
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    result = AlignTypeEnum.class.isAssignableFrom(aux.getClass());
                } else {
                    // No bean means invalid.
                    result = false;
                }
            } catch (Exception ex) {
                // Catches Exception only, so an Error propagates.
                result = false;
            }
            if(!result) {
                // Later values are skipped after a failure.
                break;
            }
        }
        return result;
    }

    /**
     * Returns an {@link ObjectPropertyRangeViolation} for every value of property <code>azc:valign</code>
     * that can't be resolved to a bean or whose bean is not an <code>AlignTypeEnum</code>.
     *
     * @return A collection of instances of {@link InvalidityReason}
     * @see #isValignValid()
     */
    @Override
    public Collection <InvalidityReason> getValignInvalidityReasons()  {
        // A capacity of 3 is only a sizing hint.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_VALIGN);
        for (Element value : values) {
            // Read outside the try, so an exception here propagates.
            Collection<Element> types = getModel().getTypes(value);
            try {
                // Resolved again, independent of isValignValid.
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    if(!AlignTypeEnum.class.isAssignableFrom(aux.getClass())) {
                        // Wrong class: AlignTypeEnum is named as the expected type.
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALIGN, value, AlignTypeEnum.class, types));
                    }
                } else {
                    // Null bean: the same reason as a wrong class.
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALIGN, value, AlignTypeEnum.class, types));
                }
            } catch (Exception ex) {
                // Exception: the same reason, and the exception is dropped.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALIGN, value, AlignTypeEnum.class, types));
            }
        }
        // Empty when every valign value resolves.
        return reasons;
    }

    /**
     * Hflex is stored as an xsd int literal, the same as vflex.
     */
    @Override
    public void setHflex (Integer pHflex) {
        //remove preivous value
        removeTriples(R2bHelper.P_AZC_HFLEX);
        //set new value
        getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
    }

    /**
     * Clears first. A null collection throws after the clear.
     */
    @Override
    public void setHflex (Collection<Integer> pHflex) {
        //remove previous values
        removeHflex();
        //set new values
        for (Integer aux : pHflex) {
            // Adds one xsd int literal per element.
            addHflex(aux);
        }
    }

    /**
     * An Integer always fits xsd int, -2147483648 to 2147483647.
     */
    @Override
    public void addHflex (Integer pHflex) {
        //add to collection
        getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
    }

    /**
     * Only this number with the xsd int datatype is removed.
     */
    @Override
    public void removeHflex (Integer pHflex) {
        //remove from collection
        removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
    }

    @Override
    public void removeHflex () {
        // This is the clear that both setters start with.
        removeTriples(R2bHelper.P_AZC_HFLEX);
    }

    @Override
    public Collection<Integer> getHflex () {
        //get raw values without transforming into Java Objects
        Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
        //create return value
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        //try to map all given values
        for (Element literal : literals) {
            //only checks if the value is a literal.
            //TODO better test is needed.
            if (literal.isLiteral()) {
                // The cast expects an Integer from the int mapping.
                values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        //return collection
        return values;
    }

    /**
     * Converts every value just to return one.
     */
    @Override
    public Integer getOneHflex () {
        //get all
        Collection<Integer> all = getHflex();
        //check if there is any
        if (all.isEmpty()) {
            // Null only when no literal is stored.
            return null;
        }
        //return one
        return all.iterator().next();
    }

    @Override
    public boolean hasHflex () {
        // A raw test that counts values the getter skips.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
    }

    /**
     * Each hflex value must be a well-formed xsd int literal.
     */
    @Override
    public boolean isHflexValid () {
        //get all
        Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
        //check if all can be mapped to a Java Integer
        boolean result = true;
        // No values means valid.
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                // For example, "1" typed xsd int passes, and "1" typed xsd decimal fails the
                // datatype test.
                if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                    result = false;
                }

            }
            if (!result) {
                // Stops at the first failure.
                break;
            }
        }
        return result;
    }

    /**
     * Reports the first failing literal check for each hflex value.
     */
    @Override
    public Collection<InvalidityReason> getHflexInvalidityReasons () {
        //create return collection
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        //get all
        Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
        //check if all can be mapped to a Java Integer
        for (Element value : values) {
            if (!value.isLiteral()) {
                // A non-literal gets one reason.
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    // For example, a plain "1" with no datatype.
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                    // For example, "1" typed xsd decimal.
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    // Only xsd int literals get here.
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null){
                    //create Range violation
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
                }
            }
        }

        // Holds one reason per failing hflex value.
        return reasons;
    }

    /**
     * Replaces every description with one xsd string literal.
     */
    @Override
    public void setDescription (String pDescription) {
        //remove preivous value
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        //set new value
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    /**
     * Clears first, so an empty collection leaves no description.
     */
    @Override
    public void setDescription (Collection<String> pDescription) {
        //remove previous values
        removeDescription();
        //set new values
        for (String aux : pDescription) {
            // Adds one xsd string literal per element.
            addDescription(aux);
        }
    }

    /**
     * Appends. Equal strings show once in the getter's HashSet.
     */
    @Override
    public void addDescription (String pDescription) {
        //add to collection
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    /**
     * Removes only this text with the xsd string datatype.
     */
    @Override
    public void removeDescription (String pDescription) {
        //remove from collection
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    @Override
    public void removeDescription () {
        // This is the clear that both setters start with.
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    /**
     * Non-literal descriptions are dropped, and the rest are converted to strings.
     */
    @Override
    public Collection<String> getDescription () {
        //get raw values without transforming into Java Objects
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        //create return value
        Collection<String> values = new HashSet<String>(literals.size());
        //try to map all given values
        for (Element literal : literals) {
            //only checks if the value is a literal.
            //TODO better test is needed.
            if (literal.isLiteral()) {
                // Converted as a string whatever datatype the literal carries.
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        //return collection
        return values;
    }

    /**
     * Converts every value just to return one.
     */
    @Override
    public String getOneDescription () {
        //get all
        Collection<String> all = getDescription();
        //check if there is any
        if (all.isEmpty()) {
            // Null when no literal description is stored.
            return null;
        }
        //return one
        return all.iterator().next();
    }

    @Override
    public boolean hasDescription () {
        // True even when only non-literals are stored.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    /**
     * Each description must be a well-formed xsd string literal.
     */
    @Override
    public boolean isDescriptionValid () {
        //get all
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        //check if all can be mappad to an Java String
        boolean result = true;
        // No values means valid.
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else {
                // For example, "Header" typed xsd string passes, but with no datatype it fails the
                // first test.
                if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                    result = false;
                }

            }
            if (!result) {
                // Stops at the first failure.
                break;
            }
        }
        return result;
    }

    /**
     * Reports the first failing literal check for each description value.
     */
    @Override
    public Collection<InvalidityReason> getDescriptionInvalidityReasons () {
        //create return collection
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        //get all
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        //check if all can be mappad to an Java String
        for (Element value : values) {
            if (!value.isLiteral()) {
                // A non-literal gets one reason.
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    // For example, a plain "Header" with no datatype.
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    // For example, "1" typed xsd int.
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    // Only xsd string literals get here.
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null){
                    //create Range violation
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
                }
            }
        }

        // Holds one reason per failing description.
        return reasons;
    }


    /**
     * No property of this bean is reported as restricted. An empty immutable set is returned, so
     * callers cannot add to it.
     */
    protected Collection<URIRef> getRestrictedProperties () {
        return Collections.emptySet();
    }

    /**
     * Combines every per-property check with short-circuit AND, so once one property fails, the
     * remaining checks are skipped. The result is true only when every property listed here
     * passes. A property with no values counts as valid, because each check starts from true and
     * loops over zero elements.
     */
    public boolean isValid () {
        boolean result = true;
        // Forty checks follow in a fixed order. A failure in style skips the other 39, including
        // every check that resolves values through the space.
        result = result && isStyleValid();
        result = result && isOnRightClickValid();
        result = result && isContextValid();
        result = result && isOnOKValid();
        result = result && isPopupValid();
        result = result && isNullValueRepresentationValid();
        result = result && isLeftValid();
        result = result && isOnMoveValid();
        result = result && isAlignValid();
        result = result && isOnSortValid();
        result = result && isDraggableValid();
        result = result && isVflexValid();
        result = result && isOnCancelValid();
        result = result && isNameValid();
        result = result && isStyleClassValid();
        result = result && isTooltipValid();
        result = result && isWidthValid();
        result = result && isVisibleValid();
        result = result && isImageProviderValid();
        result = result && isSortValid();
        result = result && isOnCtrlKeyValid();
        result = result && isTooltipTextValid();
        result = result && isMoldValid();
        result = result && isParentValid();
        result = result && isSclassValid();
        result = result && isOnDoubleClickValid();
        result = result && isHoverProviderValid();
        result = result && isUserDefinedPropertyValid();
        result = result && isMaxLengthValid();
        result = result && isTopValid();
        result = result && isZIndexValid();
        result = result && isHeightValid();
        result = result && isLabelValid();
        result = result && isOnSizeValid();
        result = result && isFocusValid();
        result = result && isOnClickValid();
        result = result && isOnDropValid();
        result = result && isValignValid();
        result = result && isHflexValid();
        result = result && isDescriptionValid();
        return result;
    }

    /**
     * Unlike isValid, this visits every property and gathers every reason, so one bad property
     * does not hide the others. The reasons are added in the same property order as isValid uses.
     * A bean with no values yields a Validity with no reasons added.
     */
    public Validity getValidity () {
        // A fresh Validity is made on every call, so reasons from an earlier call never carry
        // over.
        Validity validity = new Validity();

        // Each block below pulls one property's reasons and copies them into the shared Validity.
        // If a property is added to the bean, it needs a block here and a line in isValid, or it
        // will never be reported.
        Collection<InvalidityReason> currReasons = getStyleInvalidityReasons();
        // Within one property the reasons arrive in HashSet order, which is not stable between
        // runs.
        for(InvalidityReason reason : currReasons){
            validity.addInvalidityReason(reason);
        }
        currReasons = getOnRightClickInvalidityReasons();
        for(InvalidityReason reason : currReasons){
            validity.addInvalidityReason(reason);
        }
        currReasons = getContextInvalidityReasons();
        for(InvalidityReason reason : currReasons){
            validity.addInvalidityReason(reason);
        }
        currReasons = getOnOKInvalidityReasons();
        for(InvalidityReason reason : currReasons){
            validity.addInvalidityReason(reason);
        }
        currReasons = getPopupInvalidityReasons();
        for(InvalidityReason reason : currReasons){
            validity.addInvalidityReason(reason);
        }
        currReasons = getNullValueRepresentationInvalidityReasons();
        for(InvalidityReason reason : currReasons){
            validity.addInvalidityReason(reason);
        }
        currReasons = getLeftInvalidityReasons();
        for(InvalidityReason reason : currReasons){
            validity.addInvalidityReason(reason);
        }
        currReasons = getOnMoveInvalidityReasons();
        for(InvalidityReason reason : currReasons){
            validity.addInvalidityReason(reason);
        }
        currReasons = getAlignInvalidityReasons();
        for(InvalidityReason reason : currReasons){
            validity.addInvalidityReason(reason);
        }
        currReasons = getOnSortInvalidityReasons();
        for(InvalidityReason reason : currReasons){
            validity.addInvalidityReason(reason);
        }
        currReasons = getDraggableInvalidityReasons();
        for(InvalidityReason reason : currReasons){
            validity.addInvalidityReason(reason);
        }
        currReasons = getVflexInvalidityReasons();
        for(InvalidityReason reason : currReasons){
            validity.addInvalidityReason(reason);
        }
        currReasons = getOnCancelInvalidityReasons();
        for(InvalidityReason reason : currReasons){
            validity.addInvalidityReason(reason);
        }
        currReasons = getNameInvalidityReasons();
        for(InvalidityReason reason : currReasons){
            validity.addInvalidityReason(reason);
        }
        currReasons = getStyleClassInvalidityReasons();
        for(InvalidityReason reason : currReasons){
            validity.addInvalidityReason(reason);
        }
        currReasons = getTooltipInvalidityReasons();
        for(InvalidityReason reason : currReasons){
            validity.addInvalidityReason(reason);
        }
        currReasons = getWidthInvalidityReasons();
        for(InvalidityReason reason : currReasons){
            validity.addInvalidityReason(reason);
        }
        currReasons = getVisibleInvalidityReasons();
        for(InvalidityReason reason : currReasons){
            validity.addInvalidityReason(reason);
        }
        currReasons = getImageProviderInvalidityReasons();
        for(InvalidityReason reason : currReasons){
            validity.addInvalidityReason(reason);
        }
        currReasons = getSortInvalidityReasons();
        for(InvalidityReason reason : currReasons){
            validity.addInvalidityReason(reason);
        }
        currReasons = getOnCtrlKeyInvalidityReasons();
        for(InvalidityReason reason : currReasons){
            validity.addInvalidityReason(reason);
        }
        currReasons = getTooltipTextInvalidityReasons();
        for(InvalidityReason reason : currReasons){
            validity.addInvalidityReason(reason);
        }
        currReasons = getMoldInvalidityReasons();
        for(InvalidityReason reason : currReasons){
            validity.addInvalidityReason(reason);
        }
        currReasons = getParentInvalidityReasons();
        for(InvalidityReason reason : currReasons){
            validity.addInvalidityReason(reason);
        }
        currReasons = getSclassInvalidityReasons();
        for(InvalidityReason reason : currReasons){
            validity.addInvalidityReason(reason);
        }
        currReasons = getOnDoubleClickInvalidityReasons();
        for(InvalidityReason reason : currReasons){
            validity.addInvalidityReason(reason);
        }
        currReasons = getHoverProviderInvalidityReasons();
        for(InvalidityReason reason : currReasons){
            validity.addInvalidityReason(reason);
        }
        currReasons = getUserDefinedPropertyInvalidityReasons();
        for(InvalidityReason reason : currReasons){
            validity.addInvalidityReason(reason);
        }
        currReasons = getMaxLengthInvalidityReasons();
        for(InvalidityReason reason : currReasons){
            validity.addInvalidityReason(reason);
        }
        currReasons = getTopInvalidityReasons();
        for(InvalidityReason reason : currReasons){
            validity.addInvalidityReason(reason);
        }
        currReasons = getZIndexInvalidityReasons();
        for(InvalidityReason reason : currReasons){
            validity.addInvalidityReason(reason);
        }
        currReasons = getHeightInvalidityReasons();
        for(InvalidityReason reason : currReasons){
            validity.addInvalidityReason(reason);
        }
        currReasons = getLabelInvalidityReasons();
        for(InvalidityReason reason : currReasons){
            validity.addInvalidityReason(reason);
        }
        currReasons = getOnSizeInvalidityReasons();
        for(InvalidityReason reason : currReasons){
            validity.addInvalidityReason(reason);
        }
        currReasons = getFocusInvalidityReasons();
        for(InvalidityReason reason : currReasons){
            validity.addInvalidityReason(reason);
        }
        currReasons = getOnClickInvalidityReasons();
        for(InvalidityReason reason : currReasons){
            validity.addInvalidityReason(reason);
        }
        currReasons = getOnDropInvalidityReasons();
        for(InvalidityReason reason : currReasons){
            validity.addInvalidityReason(reason);
        }
        currReasons = getValignInvalidityReasons();
        for(InvalidityReason reason : currReasons){
            validity.addInvalidityReason(reason);
        }
        currReasons = getHflexInvalidityReasons();
        for(InvalidityReason reason : currReasons){
            validity.addInvalidityReason(reason);
        }
        // Description comes last here and in isValid, so both lists run in the same property
        // order.
        currReasons = getDescriptionInvalidityReasons();
        for(InvalidityReason reason : currReasons){
            validity.addInvalidityReason(reason);
        }
        // The result may hold no reasons at all. This method only collects them and returns no
        // verdict of its own.
        return validity;
    }
}
