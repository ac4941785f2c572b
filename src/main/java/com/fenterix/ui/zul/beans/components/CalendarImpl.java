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
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.events.DropEvent;
import com.fenterix.ui.zul.beans.events.InputEvent;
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
 * Bean over one RDF resource. Every property lives only as triples in the bean space's model, with
 * the resource identity as subject, so the accessors hold no state of their own. A value set here
 * is visible to any other bean over the same identity. Multi-valued properties come as
 * set/add/remove/get/getOne/has plus a validity check and a reason collector. The boolean
 * properties visible and focus have only single-value accessors.
 */
public class CalendarImpl extends AbstractRdfBean implements Calendar {

    /**
     * The classes the resource implemented by this bean should be member of.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            R2bHelper.C_CZC_CALENDAR, R2bHelper.C_CZE_CTRL_KEYS_LISTENER, R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT, R2bHelper.C_AZC_ABSTRACT_COMPONENT,
            R2bHelper.C_CZE_OK_CANCEL_LISTENER, R2bHelper.C_UI_COMPONENT, R2bHelper.C_CZE_MOVE_LISTENER, R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER,
            R2bHelper.C_CZE_MOUSE_FULL_LISTENER, R2bHelper.C_CZE_CLICK_LISTENER, R2bHelper.C_COMMONS_HAS_NAME, R2bHelper.C_UI_CHILD, R2bHelper.C_AZC_ZUL_COMPONENT, 
            R2bHelper.C_CZE_MOUSE_LISTENER, R2bHelper.C_CZE_CHANGE_LISTENER, R2bHelper.C_CZE_DROP_LISTENER, R2bHelper.C_AZC_ANY_GROUP_CHILD, R2bHelper.C_AZC_VALUE_COMPONENT,
            R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_AZC_HTML_BASED_COMPONENT)));

    /**
     * The default type this resources is member of.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_CALENDAR;

    /**
     * Creates a new instance that implements the resource with the specified identity.
     *
     * @param pBeanSpace the bean space with which this bean should be associated with; may not be <code>null</code>
     * @param pIdentity the identity of the resource to be implemented by this bean; may not be <code>null</code>
     */
    public  CalendarImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        // The identity is passed through unchanged. Nothing here checks that the resource already
        // carries the associated types.
        super(pBeanSpace, pIdentity);
    }

    /**
     * Creates a new instance that implements a new resource.
     *
     * @param pBeanSpace the bean space with which this bean should be associated with; may not be <code>null</code>
     */
    public  CalendarImpl(RdfBeanSpace pBeanSpace) {
        // The superclass creates the new resource identity. No property triples exist yet, so
        // every has* method returns false until a setter runs.
        super(pBeanSpace);
    }

    /**
     * Returns an unmodifiable set with the classes the resource implemented by this bean should be member of; it is not
     * checked here that the implemented resource is really member of these classes; readonly.
     *
     * @return an unmodifiable set of class resources; may not be <code>null</code>
     * @see #getOneAssociatedType()
     */
    public Set<URIRef> getAssociatedTypes() {
        // The same shared unmodifiable set is returned on every call. Callers that need to change
        // it must copy it first.
        return ASSOCIATED_TYPES;
    }

    /**
     * Returns the canonical class of the {@link #getAssociatedTypes associated types}; readonly.
     *
     * @return the one class the resources implemented by this bean should be member of; may not be <code>null</code>
     * @see #getAssociatedTypes()
     */
    public URIRef getOneAssociatedType() {
        // This is one member of ASSOCIATED_TYPES, so the two methods stay consistent.
        return ONE_ASSOCIATED_TYPE;
    }

    /*
     * "Any css style" property value implementation.
     * 
     */

    /**
     * Deletes all properties of {@link R2bHelper.P_AZC_STYLE} in the underlying model and
     * replaces it with the specified key.
     *
     * @param pStyle the property value to set; may not be <code>null</code>
     * @see #removeStyle
     */
    @Override
    public void setStyle( String pStyle ) {
        // Removing first is what makes this a replace. Without it the new literal would join the
        // old ones and getOneStyle could return either value.
        removeTriples(R2bHelper.P_AZC_STYLE);
        // The literal is typed xsd:string explicitly, because isStyleValid rejects untyped
        // literals and literals of any other datatype.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING)});
    }

    /**
     * Deletes all properties of {@link R2bHelper.P_AZC_STYLE} in the underlying model and
     * replaces it with the specified values.
     *
     * @param pStyle the property values to set; may not be <code>null</code>
     * @see #removeStyle
     */
    @Override
    public void setStyle( Collection<String> pStyle ) {
        // Clearing happens even when pStyle is empty, so an empty collection leaves the property
        // absent. It is not a no-op.
        removeStyle( );
        // Each value goes to the model in its own add call. If a later add fails, the earlier
        // values stay and the old ones are already gone.
        for( String aux : pStyle ) {
            addStyle( aux );
        }
    }

    /**
     * Adds the specified property value {@link R2bHelper.P_AZC_STYLE} to the underlying model.
     *
     * @param pStyle the property value to add; may not be <code>null</code>
     * @see #removeStyle
     */
    @Override
    public void addStyle( String pStyle ) {
        // Appends without removing existing values, so repeated calls build up a multi-valued
        // property.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING)});
    }

    /**
     * Removes the specified property value {@link R2bHelper.P_AZC_STYLE} from the underlying model, if it contains these.
     *
     * @param pStyle the property value to remove; may not be <code>null</code>
     * @see #setStyle
     */
    @Override
    public void removeStyle( String pStyle ) {
        // Only a triple with exactly this lexical value and the xsd:string datatype is matched. A
        // literal with the same text but another datatype or none stays in place.
        removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
    }

    /**
     * Removes all properties of {@link R2bHelper.P_AZC_STYLE} from the underlying model, if they are contained.
     *
     * @see #setStyle
     */
    @Override
    public void removeStyle( ) {
        // Removes values of every kind for this predicate, including non-literals that getStyle
        // never reports.
        removeTriples(R2bHelper.P_AZC_STYLE);
    }

    /**
     * Retrieves all values for {@link R2bHelper.P_AZC_STYLE} that are contained in the underlying model; may be empty;
     * readonly if the model is read-only or the model is closed.
     *
     * @return the sub property values contained in the model; may not be <code>null</code>
     * @see #getOneStyle
     */
    @Override
    public Collection<String> getStyle( ) {
        // The raw objects may include resources as well as literals. Only literals are converted
        // below.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
        // A HashSet collapses equal strings and has no defined order. Two triples with the same
        // text therefore yield one entry, and the order may differ between calls.
        Collection<String> values = new HashSet<>(literals.size());
        for(Element literal: literals) {
            // Non-literal values are skipped silently. getStyle can therefore be empty while
            // hasStyle is true; use isStyleValid to detect that case.
            if(literal.isLiteral()) {
                // The conversion always asks for xsd:string, whatever datatype the literal
                // actually carries.
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Retrieves one of the values for {@link R2bHelper.P_AZC_STYLE}, if it is contained in the underlying
     * model.
     *
     * @return the sub property value or <code>null</code> if not existing in the model; readonly if the model is read-only or
     *         the model is closed.
     * @see #getStyle
     */
    @Override
    public String getOneStyle( ) {
        // Every call converts all values again. Callers needing several reads should keep the
        // collection.
        Collection<String> all = getStyle();
        if(all.isEmpty()) {
            return null;
        }
        // With more than one value this is an arbitrary element of a HashSet, not the first one
        // added.
        return all.iterator().next();
    }

    /**
     * Checks if the underlying model contains at least one value for {@link R2bHelper.P_AZC_STYLE}.
     *
     * @return <code>true</code> if a value is contained; readonly.
     * @see #getStyle
     * @see #getOneStyle
     */
    @Override
    public boolean hasStyle( ) {
        // This tests for any object under the predicate, literal or not. It can disagree with
        // getStyle being empty.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
    }

    /**
     * Checks if the underlying model contains valid values for the property {@link R2bHelper.P_AZC_STYLE}.
     *
     * @return <code>true</code> if all values are valid; readonly.
     */
    @Override
    public boolean isStyleValid( ) {
        // An absent property counts as valid, because the loop does not run and result stays true.
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
        boolean result = true;
        for(Element value: values) {
            if(!value.isLiteral()) {
                result = false;
            } else {
                // The checks run in order: a datatype must be present, it must be xsd:string, and
                // then the lexical form must pass the datatype mapping.
                if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                    result = false;
                }
            }
            if(!result) {
                // Stops at the first invalid value. Use getStyleInvalidityReasons to see all of
                // them.
                break;
            }
        }
        return result;
    }

    /**
     * Collects the reasons why values of the property {@link R2bHelper.P_AZC_STYLE} are invalid.
     *
     * @return the invalidity reasons; empty if all values are valid.
     */
    @Override
    public Collection<InvalidityReason> getStyleInvalidityReasons( ) {
        // The capacity of 3 is only an initial size. The set grows if more values are invalid.
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
        // Unlike isStyleValid, this loop does not stop early, so each invalid value yields its own
        // reason.
        for(Element value: values) {
            if(!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // At most one reason is recorded per literal. The first failed check in the order
                // below decides it, so a literal with a wrong datatype is never also reported for
                // its lexical form.
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /*
     * "On right click type" property value implementation.
     * 
     */

    /**
     * Deletes all properties of {@link R2bHelper.P_CZE_ON_RIGHT_CLICK} in the underlying model and
     * replaces it with the specified key.
     *
     * @param pOnRightClick the property value to set; may not be <code>null</code>
     * @see #removeOnRightClick
     */
    @Override
    public void setOnRightClick( MouseEvent pOnRightClick ) {
        // Replace semantics: all earlier handler values go first, so exactly one remains
        // afterwards.
        removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        // The object is a reference to the event bean's resource. The bean's own triples are not
        // copied here.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick)});
    }

    /**
     * Deletes all properties of {@link R2bHelper.P_CZE_ON_RIGHT_CLICK} in the underlying model and
     * replaces it with the specified values.
     *
     * @param pOnRightClick the property values to set; may not be <code>null</code>
     * @see #removeOnRightClick
     */
    @Override
    public void setOnRightClick( Collection<MouseEvent> pOnRightClick ) {
        // An empty collection removes every on-right-click value.
        removeOnRightClick( );
        for( MouseEvent aux : pOnRightClick ) {
            addOnRightClick( aux );
        }
    }

    /**
     * Adds the specified property value {@link R2bHelper.P_CZE_ON_RIGHT_CLICK} to the underlying model.
     *
     * @param pOnRightClick the property value to add; may not be <code>null</code>
     * @see #removeOnRightClick
     */
    @Override
    public void addOnRightClick( MouseEvent pOnRightClick ) {
        // Adding the same bean twice relies on the model's own handling of duplicate triples.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick)});
    }

    /**
     * Removes the specified property value {@link R2bHelper.P_CZE_ON_RIGHT_CLICK} from the underlying model, if it contains these.
     *
     * @param pOnRightClick the property value to remove; may not be <code>null</code>
     * @see #setOnRightClick
     */
    @Override
    public void removeOnRightClick( MouseEvent pOnRightClick ) {
        // Only the triple pointing to this bean's resource is removed. The event bean itself stays
        // in the model.
        removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
    }

    /**
     * Removes all properties of {@link R2bHelper.P_CZE_ON_RIGHT_CLICK} from the underlying model, if they are contained.
     *
     * @see #setOnRightClick
     */
    @Override
    public void removeOnRightClick( ) {
        // Drops the links only. The referenced event resources and their properties are left
        // untouched.
        removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

    /**
     * Retrieves all values for {@link R2bHelper.P_CZE_ON_RIGHT_CLICK} that are contained in the underlying model; may be empty;
     * readonly if the model is read-only or the model is closed.
     *
     * @return the sub property values contained in the model; may not be <code>null</code>
     * @see #getOneOnRightClick
     */
    @Override
    public Collection<MouseEvent> getOnRightClick( ) {
        // Resolution to MouseEvent beans is left to the superclass, so values that are not such
        // beans may be omitted here. hasOnRightClick can still be true in that case.
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

    /**
     * Retrieves one of the values for {@link R2bHelper.P_CZE_ON_RIGHT_CLICK}, if it is contained in the underlying
     * model.
     *
     * @return the sub property value or <code>null</code> if not existing in the model; readonly if the model is read-only or
     *         the model is closed.
     * @see #getOnRightClick
     */
    @Override
    public MouseEvent getOneOnRightClick( ) {
        // This resolves every value before picking one, so it costs as much as getOnRightClick.
        Collection<MouseEvent> all = getOnRightClick();
        if(all.isEmpty()) {
            return null;
        }
        // Which value comes back is unspecified when several exist.
        return all.iterator().next();
    }

    /**
     * Checks if the underlying model contains at least one value for {@link R2bHelper.P_CZE_ON_RIGHT_CLICK}.
     *
     * @return <code>true</code> if a value is contained; readonly.
     * @see #getOnRightClick
     * @see #getOneOnRightClick
     */
    @Override
    public boolean hasOnRightClick( ) {
        // This is a pure triple check. It does not confirm that the object resolves to a
        // MouseEvent bean.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
    }

    /**
     * Checks if the underlying model contains valid values for the property {@link R2bHelper.P_CZE_ON_RIGHT_CLICK}.
     *
     * @return <code>true</code> if all values are valid; readonly.
     */
    @Override
    public boolean isOnRightClickValid( ) {
        // An empty property is valid.
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        boolean result = true;
        for(Element value: values) {
            try {
                // Lookup goes through the bean space. A value the space cannot turn into a bean
                // makes the property invalid.
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    // The check uses the runtime class of the resolved bean, so any subtype of
                    // MouseEvent is accepted.
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                // Any exception during lookup is treated as an invalid value rather than passed on
                // to the caller.
                result = false;
            }
            if(!result) {
                // Stops at the first bad value, so later lookups are skipped.
                break;
            }
        }
        return result;
    }

    /**
     * Collects the reasons why values of the property {@link R2bHelper.P_CZE_ON_RIGHT_CLICK} are invalid.
     *
     * @return the invalidity reasons; empty if all values are valid.
     */
    @Override
    public Collection<InvalidityReason> getOnRightClickInvalidityReasons( ) {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        for(Element value: values) {
            // The types are read before the lookup so that the violation can report them even when
            // the lookup throws.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                // A resolved bean of the wrong class and a failed lookup give the same kind of
                // violation. The reason alone cannot tell them apart.
                if(aux != null) {
                    if(!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
                }
            } catch(Exception ex) {
                // Exceptions are turned into a reason, so this method does not throw for a value
                // that cannot be resolved.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
            }
        }
        return reasons;
    }

    /*
     * "Context popup" property value implementation.
     * 
     */

    /**
     * Deletes all properties of {@link R2bHelper.P_AZC_CONTEXT} in the underlying model and
     * replaces it with the specified key.
     *
     * @param pContext the property value to set; may not be <code>null</code>
     * @see #removeContext
     */
    @Override
    public void setContext( PopupComponent pContext ) {
        // After this call exactly one context popup is linked. Earlier ones are unlinked but not
        // deleted.
        removeTriples(R2bHelper.P_AZC_CONTEXT);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_CONTEXT, pContext)});
    }

    /**
     * Deletes all properties of {@link R2bHelper.P_AZC_CONTEXT} in the underlying model and
     * replaces it with the specified values.
     *
     * @param pContext the property values to set; may not be <code>null</code>
     * @see #removeContext
     */
    @Override
    public void setContext( Collection<PopupComponent> pContext ) {
        // Clears first; an empty collection leaves no context popup.
        removeContext( );
        for( PopupComponent aux : pContext ) {
            addContext( aux );
        }
    }

    /**
     * Adds the specified property value {@link R2bHelper.P_AZC_CONTEXT} to the underlying model.
     *
     * @param pContext the property value to add; may not be <code>null</code>
     * @see #removeContext
     */
    @Override
    public void addContext( PopupComponent pContext ) {
        // Appends; several context popups may coexist.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_CONTEXT, pContext)});
    }

    /**
     * Removes the specified property value {@link R2bHelper.P_AZC_CONTEXT} from the underlying model, if it contains these.
     *
     * @param pContext the property value to remove; may not be <code>null</code>
     * @see #setContext
     */
    @Override
    public void removeContext( PopupComponent pContext ) {
        // Removes only the link to this popup.
        removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
    }

    /**
     * Removes all properties of {@link R2bHelper.P_AZC_CONTEXT} from the underlying model, if they are contained.
     *
     * @see #setContext
     */
    @Override
    public void removeContext( ) {
        // Unlinks every context popup regardless of its type.
        removeTriples(R2bHelper.P_AZC_CONTEXT);
    }

    /**
     * Retrieves all values for {@link R2bHelper.P_AZC_CONTEXT} that are contained in the underlying model; may be empty;
     * readonly if the model is read-only or the model is closed.
     *
     * @return the sub property values contained in the model; may not be <code>null</code>
     * @see #getOneContext
     */
    @Override
    public Collection<PopupComponent> getContext( ) {
        // Values that do not resolve to PopupComponent beans are left to the superclass's
        // handling.
        return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
    }

    /**
     * Retrieves one of the values for {@link R2bHelper.P_AZC_CONTEXT}, if it is contained in the underlying
     * model.
     *
     * @return the sub property value or <code>null</code> if not existing in the model; readonly if the model is read-only or
     *         the model is closed.
     * @see #getContext
     */
    @Override
    public PopupComponent getOneContext( ) {
        Collection<PopupComponent> all = getContext();
        if(all.isEmpty()) {
            return null;
        }
        // Arbitrary pick when several popups are linked.
        return all.iterator().next();
    }

    /**
     * Checks if the underlying model contains at least one value for {@link R2bHelper.P_AZC_CONTEXT}.
     *
     * @return <code>true</code> if a value is contained; readonly.
     * @see #getContext
     * @see #getOneContext
     */
    @Override
    public boolean hasContext( ) {
        // Triple-level test only; see isContextValid for a type check.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
    }

    /**
     * Checks if the underlying model contains valid values for the property {@link R2bHelper.P_AZC_CONTEXT}.
     *
     * @return <code>true</code> if all values are valid; readonly.
     */
    @Override
    public boolean isContextValid( ) {
        Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
        boolean result = true;
        for(Element value: values) {
            try {
                // A null bean or a thrown exception counts as invalid.
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    // PopupComponent and any subtype satisfy the check.
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Collects the reasons why values of the property {@link R2bHelper.P_AZC_CONTEXT} are invalid.
     *
     * @return the invalidity reasons; empty if all values are valid.
     */
    @Override
    public Collection<InvalidityReason> getContextInvalidityReasons( ) {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
        for(Element value: values) {
            // The types are captured first so the violation can carry them on every path below.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    if(!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
                }
            } catch(Exception ex) {
                // A lookup failure is reported as a range violation, not rethrown.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
            }
        }
        return reasons;
    }

    /*
     * "On ok" property value implementation.
     * 
     */

    /**
     * Deletes all properties of {@link R2bHelper.P_CZE_ON_OK} in the underlying model and
     * replaces it with the specified key.
     *
     * @param pOnOK the property value to set; may not be <code>null</code>
     * @see #removeOnOK
     */
    @Override
    public void setOnOK( KeyEvent pOnOK ) {
        // Replace semantics for the OK handler; earlier KeyEvent links are removed first.
        removeTriples(R2bHelper.P_CZE_ON_OK);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_OK, pOnOK)});
    }

    /**
     * Deletes all properties of {@link R2bHelper.P_CZE_ON_OK} in the underlying model and
     * replaces it with the specified values.
     *
     * @param pOnOK the property values to set; may not be <code>null</code>
     * @see #removeOnOK
     */
    @Override
    public void setOnOK( Collection<KeyEvent> pOnOK ) {
        // An empty collection leaves no OK handler.
        removeOnOK( );
        for( KeyEvent aux : pOnOK ) {
            addOnOK( aux );
        }
    }

    /**
     * Adds the specified property value {@link R2bHelper.P_CZE_ON_OK} to the underlying model.
     *
     * @param pOnOK the property value to add; may not be <code>null</code>
     * @see #removeOnOK
     */
    @Override
    public void addOnOK( KeyEvent pOnOK ) {
        // Appends another KeyEvent link.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_OK, pOnOK)});
    }

    /**
     * Removes the specified property value {@link R2bHelper.P_CZE_ON_OK} from the underlying model, if it contains these.
     *
     * @param pOnOK the property value to remove; may not be <code>null</code>
     * @see #setOnOK
     */
    @Override
    public void removeOnOK( KeyEvent pOnOK ) {
        // Removes only the link to this event bean.
        removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
    }

    /**
     * Removes all properties of {@link R2bHelper.P_CZE_ON_OK} from the underlying model, if they are contained.
     *
     * @see #setOnOK
     */
    @Override
    public void removeOnOK( ) {
        // Unlinks all OK handlers.
        removeTriples(R2bHelper.P_CZE_ON_OK);
    }

    /**
     * Retrieves all values for {@link R2bHelper.P_CZE_ON_OK} that are contained in the underlying model; may be empty;
     * readonly if the model is read-only or the model is closed.
     *
     * @return the sub property values contained in the model; may not be <code>null</code>
     * @see #getOneOnOK
     */
    @Override
    public Collection<KeyEvent> getOnOK( ) {
        // Resolved as KeyEvent beans. on-cancel uses the same bean type under a different
        // predicate.
        return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
    }

    /**
     * Retrieves one of the values for {@link R2bHelper.P_CZE_ON_OK}, if it is contained in the underlying
     * model.
     *
     * @return the sub property value or <code>null</code> if not existing in the model; readonly if the model is read-only or
     *         the model is closed.
     * @see #getOnOK
     */
    @Override
    public KeyEvent getOneOnOK( ) {
        Collection<KeyEvent> all = getOnOK();
        if(all.isEmpty()) {
            return null;
        }
        // Unspecified choice among several handlers.
        return all.iterator().next();
    }

    /**
     * Checks if the underlying model contains at least one value for {@link R2bHelper.P_CZE_ON_OK}.
     *
     * @return <code>true</code> if a value is contained; readonly.
     * @see #getOnOK
     * @see #getOneOnOK
     */
    @Override
    public boolean hasOnOK( ) {
        // True for any object under the predicate.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
    }

    /**
     * Checks if the underlying model contains valid values for the property {@link R2bHelper.P_CZE_ON_OK}.
     *
     * @return <code>true</code> if all values are valid; readonly.
     */
    @Override
    public boolean isOnOKValid( ) {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
        boolean result = true;
        for(Element value: values) {
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    // Subtypes of KeyEvent pass.
                    result = KeyEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                // A lookup exception makes the property invalid.
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Collects the reasons why values of the property {@link R2bHelper.P_CZE_ON_OK} are invalid.
     *
     * @return the invalidity reasons; empty if all values are valid.
     */
    @Override
    public Collection<InvalidityReason> getOnOKInvalidityReasons( ) {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
        for(Element value: values) {
            // The types are gathered before the lookup for reporting.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    if(!KeyEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
                }
            } catch(Exception ex) {
                // The exception is swallowed into a violation.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
            }
        }
        return reasons;
    }

    /*
     * "On change" property value implementation.
     * 
     */

    /**
     * Deletes all properties of {@link R2bHelper.P_CZE_ON_CHANGE} in the underlying model and
     * replaces it with the specified key.
     *
     * @param pOnChange the property value to set; may not be <code>null</code>
     * @see #removeOnChange
     */
    @Override
    public void setOnChange( InputEvent pOnChange ) {
        // Exactly one change handler remains after this call.
        removeTriples(R2bHelper.P_CZE_ON_CHANGE);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_CHANGE, pOnChange)});
    }

    /**
     * Deletes all properties of {@link R2bHelper.P_CZE_ON_CHANGE} in the underlying model and
     * replaces it with the specified values.
     *
     * @param pOnChange the property values to set; may not be <code>null</code>
     * @see #removeOnChange
     */
    @Override
    public void setOnChange( Collection<InputEvent> pOnChange ) {
        // Clears even for an empty collection.
        removeOnChange( );
        for( InputEvent aux : pOnChange ) {
            addOnChange( aux );
        }
    }

    /**
     * Adds the specified property value {@link R2bHelper.P_CZE_ON_CHANGE} to the underlying model.
     *
     * @param pOnChange the property value to add; may not be <code>null</code>
     * @see #removeOnChange
     */
    @Override
    public void addOnChange( InputEvent pOnChange ) {
        // Appends an InputEvent link.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_CHANGE, pOnChange)});
    }

    /**
     * Removes the specified property value {@link R2bHelper.P_CZE_ON_CHANGE} from the underlying model, if it contains these.
     *
     * @param pOnChange the property value to remove; may not be <code>null</code>
     * @see #setOnChange
     */
    @Override
    public void removeOnChange( InputEvent pOnChange ) {
        // Only this link is removed.
        removeTriple(R2bHelper.P_CZE_ON_CHANGE, pOnChange);
    }

    /**
     * Removes all properties of {@link R2bHelper.P_CZE_ON_CHANGE} from the underlying model, if they are contained.
     *
     * @see #setOnChange
     */
    @Override
    public void removeOnChange( ) {
        // Unlinks every change handler.
        removeTriples(R2bHelper.P_CZE_ON_CHANGE);
    }

    /**
     * Retrieves all values for {@link R2bHelper.P_CZE_ON_CHANGE} that are contained in the underlying model; may be empty;
     * readonly if the model is read-only or the model is closed.
     *
     * @return the sub property values contained in the model; may not be <code>null</code>
     * @see #getOneOnChange
     */
    @Override
    public Collection<InputEvent> getOnChange( ) {
        // Typed as InputEvent beans.
        return getValues(InputEvent.class, R2bHelper.P_CZE_ON_CHANGE);
    }

    /**
     * Retrieves one of the values for {@link R2bHelper.P_CZE_ON_CHANGE}, if it is contained in the underlying
     * model.
     *
     * @return the sub property value or <code>null</code> if not existing in the model; readonly if the model is read-only or
     *         the model is closed.
     * @see #getOnChange
     */
    @Override
    public InputEvent getOneOnChange( ) {
        Collection<InputEvent> all = getOnChange();
        if(all.isEmpty()) {
            return null;
        }
        // Arbitrary choice among several.
        return all.iterator().next();
    }

    /**
     * Checks if the underlying model contains at least one value for {@link R2bHelper.P_CZE_ON_CHANGE}.
     *
     * @return <code>true</code> if a value is contained; readonly.
     * @see #getOnChange
     * @see #getOneOnChange
     */
    @Override
    public boolean hasOnChange( ) {
        // Presence check only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CHANGE));
    }

    /**
     * Checks if the underlying model contains valid values for the property {@link R2bHelper.P_CZE_ON_CHANGE}.
     *
     * @return <code>true</code> if all values are valid; readonly.
     */
    @Override
    public boolean isOnChangeValid( ) {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CHANGE);
        boolean result = true;
        for(Element value: values) {
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    // InputEvent or a subtype is accepted.
                    result = InputEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                // A failed lookup counts as invalid.
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Collects the reasons why values of the property {@link R2bHelper.P_CZE_ON_CHANGE} are invalid.
     *
     * @return the invalidity reasons; empty if all values are valid.
     */
    @Override
    public Collection<InvalidityReason> getOnChangeInvalidityReasons( ) {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CHANGE);
        for(Element value: values) {
            // Types are read before a possibly failing lookup.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    if(!InputEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGE, value, InputEvent.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGE, value, InputEvent.class, types));
                }
            } catch(Exception ex) {
                // The failure becomes a violation.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHANGE, value, InputEvent.class, types));
            }
        }
        return reasons;
    }

    /*
     * "popup" property value implementation.
     * 
     */

    /**
     * Deletes all properties of {@link R2bHelper.P_AZC_POPUP} in the underlying model and
     * replaces it with the specified key.
     *
     * @param pPopup the property value to set; may not be <code>null</code>
     * @see #removePopup
     */
    @Override
    public void setPopup( PopupComponent pPopup ) {
        // The popup property is distinct from context and tooltip even though all three take
        // PopupComponent.
        removeTriples(R2bHelper.P_AZC_POPUP);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_POPUP, pPopup)});
    }

    /**
     * Deletes all properties of {@link R2bHelper.P_AZC_POPUP} in the underlying model and
     * replaces it with the specified values.
     *
     * @param pPopup the property values to set; may not be <code>null</code>
     * @see #removePopup
     */
    @Override
    public void setPopup( Collection<PopupComponent> pPopup ) {
        // An empty collection leaves no popup.
        removePopup( );
        for( PopupComponent aux : pPopup ) {
            addPopup( aux );
        }
    }

    /**
     * Adds the specified property value {@link R2bHelper.P_AZC_POPUP} to the underlying model.
     *
     * @param pPopup the property value to add; may not be <code>null</code>
     * @see #removePopup
     */
    @Override
    public void addPopup( PopupComponent pPopup ) {
        // Appends a popup link.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_POPUP, pPopup)});
    }

    /**
     * Removes the specified property value {@link R2bHelper.P_AZC_POPUP} from the underlying model, if it contains these.
     *
     * @param pPopup the property value to remove; may not be <code>null</code>
     * @see #setPopup
     */
    @Override
    public void removePopup( PopupComponent pPopup ) {
        // Removes only this link.
        removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
    }

    /**
     * Removes all properties of {@link R2bHelper.P_AZC_POPUP} from the underlying model, if they are contained.
     *
     * @see #setPopup
     */
    @Override
    public void removePopup( ) {
        // Unlinks all popups.
        removeTriples(R2bHelper.P_AZC_POPUP);
    }

    /**
     * Retrieves all values for {@link R2bHelper.P_AZC_POPUP} that are contained in the underlying model; may be empty;
     * readonly if the model is read-only or the model is closed.
     *
     * @return the sub property values contained in the model; may not be <code>null</code>
     * @see #getOnePopup
     */
    @Override
    public Collection<PopupComponent> getPopup( ) {
        // Resolved as PopupComponent beans.
        return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
    }

    /**
     * Retrieves one of the values for {@link R2bHelper.P_AZC_POPUP}, if it is contained in the underlying
     * model.
     *
     * @return the sub property value or <code>null</code> if not existing in the model; readonly if the model is read-only or
     *         the model is closed.
     * @see #getPopup
     */
    @Override
    public PopupComponent getOnePopup( ) {
        Collection<PopupComponent> all = getPopup();
        if(all.isEmpty()) {
            return null;
        }
        // Unspecified choice.
        return all.iterator().next();
    }

    /**
     * Checks if the underlying model contains at least one value for {@link R2bHelper.P_AZC_POPUP}.
     *
     * @return <code>true</code> if a value is contained; readonly.
     * @see #getPopup
     * @see #getOnePopup
     */
    @Override
    public boolean hasPopup( ) {
        // Triple-level presence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
    }

    /**
     * Checks if the underlying model contains valid values for the property {@link R2bHelper.P_AZC_POPUP}.
     *
     * @return <code>true</code> if all values are valid; readonly.
     */
    @Override
    public boolean isPopupValid( ) {
        Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
        boolean result = true;
        for(Element value: values) {
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    // Subtypes are accepted.
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                // An exception counts as invalid.
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Collects the reasons why values of the property {@link R2bHelper.P_AZC_POPUP} are invalid.
     *
     * @return the invalidity reasons; empty if all values are valid.
     */
    @Override
    public Collection<InvalidityReason> getPopupInvalidityReasons( ) {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
        for(Element value: values) {
            // Types are captured for the report.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    if(!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
                }
            } catch(Exception ex) {
                // The exception turns into a violation.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
            }
        }
        return reasons;
    }

    /*
     * "left type" property value implementation.
     * 
     */

    /**
     * Deletes all properties of {@link R2bHelper.P_AZC_LEFT} in the underlying model and
     * replaces it with the specified key.
     *
     * @param pLeft the property value to set; may not be <code>null</code>
     * @see #removeLeft
     */
    @Override
    public void setLeft( Measure pLeft ) {
        // left is stored as a reference to a Measure bean, not as a literal, so it goes through
        // bean lookup rather than datatype checks.
        removeTriples(R2bHelper.P_AZC_LEFT);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_LEFT, pLeft)});
    }

    /**
     * Deletes all properties of {@link R2bHelper.P_AZC_LEFT} in the underlying model and
     * replaces it with the specified values.
     *
     * @param pLeft the property values to set; may not be <code>null</code>
     * @see #removeLeft
     */
    @Override
    public void setLeft( Collection<Measure> pLeft ) {
        // Clears first; an empty collection leaves left unset.
        removeLeft( );
        for( Measure aux : pLeft ) {
            addLeft( aux );
        }
    }

    /**
     * Adds the specified property value {@link R2bHelper.P_AZC_LEFT} to the underlying model.
     *
     * @param pLeft the property value to add; may not be <code>null</code>
     * @see #removeLeft
     */
    @Override
    public void addLeft( Measure pLeft ) {
        // Appends another Measure link.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_LEFT, pLeft)});
    }

    /**
     * Removes the specified property value {@link R2bHelper.P_AZC_LEFT} from the underlying model, if it contains these.
     *
     * @param pLeft the property value to remove; may not be <code>null</code>
     * @see #setLeft
     */
    @Override
    public void removeLeft( Measure pLeft ) {
        // Removes only this Measure link. The Measure resource remains.
        removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
    }

    /**
     * Removes all properties of {@link R2bHelper.P_AZC_LEFT} from the underlying model, if they are contained.
     *
     * @see #setLeft
     */
    @Override
    public void removeLeft( ) {
        // Unlinks every left value.
        removeTriples(R2bHelper.P_AZC_LEFT);
    }

    /**
     * Retrieves all values for {@link R2bHelper.P_AZC_LEFT} that are contained in the underlying model; may be empty;
     * readonly if the model is read-only or the model is closed.
     *
     * @return the sub property values contained in the model; may not be <code>null</code>
     * @see #getOneLeft
     */
    @Override
    public Collection<Measure> getLeft( ) {
        // Resolved as Measure beans; top, width and height share this type.
        return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
    }

    /**
     * Retrieves one of the values for {@link R2bHelper.P_AZC_LEFT}, if it is contained in the underlying
     * model.
     *
     * @return the sub property value or <code>null</code> if not existing in the model; readonly if the model is read-only or
     *         the model is closed.
     * @see #getLeft
     */
    @Override
    public Measure getOneLeft( ) {
        Collection<Measure> all = getLeft();
        if(all.isEmpty()) {
            return null;
        }
        // Arbitrary choice among several.
        return all.iterator().next();
    }

    /**
     * Checks if the underlying model contains at least one value for {@link R2bHelper.P_AZC_LEFT}.
     *
     * @return <code>true</code> if a value is contained; readonly.
     * @see #getLeft
     * @see #getOneLeft
     */
    @Override
    public boolean hasLeft( ) {
        // Presence check only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
    }

    /**
     * Checks if the underlying model contains valid values for the property {@link R2bHelper.P_AZC_LEFT}.
     *
     * @return <code>true</code> if all values are valid; readonly.
     */
    @Override
    public boolean isLeftValid( ) {
        Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
        boolean result = true;
        for(Element value: values) {
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    // Measure or a subtype passes.
                    result = Measure.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                // A lookup failure counts as invalid.
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Collects the reasons why values of the property {@link R2bHelper.P_AZC_LEFT} are invalid.
     *
     * @return the invalidity reasons; empty if all values are valid.
     */
    @Override
    public Collection<InvalidityReason> getLeftInvalidityReasons( ) {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
        for(Element value: values) {
            // Types are captured before the lookup.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    if(!Measure.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
                }
            } catch(Exception ex) {
                // The failure becomes a violation.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
            }
        }
        return reasons;
    }

    /*
     * "on_move" property value implementation.
     * 
     */

    /**
     * Deletes all properties of {@link R2bHelper.P_CZE_ON_MOVE} in the underlying model and
     * replaces it with the specified key.
     *
     * @param pOnMove the property value to set; may not be <code>null</code>
     * @see #removeOnMove
     */
    @Override
    public void setOnMove( MoveEvent pOnMove ) {
        // A single MoveEvent remains after this call.
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove)});
    }

    /**
     * Deletes all properties of {@link R2bHelper.P_CZE_ON_MOVE} in the underlying model and
     * replaces it with the specified values.
     *
     * @param pOnMove the property values to set; may not be <code>null</code>
     * @see #removeOnMove
     */
    @Override
    public void setOnMove( Collection<MoveEvent> pOnMove ) {
        // An empty collection removes all move handlers.
        removeOnMove( );
        for( MoveEvent aux : pOnMove ) {
            addOnMove( aux );
        }
    }

    /**
     * Adds the specified property value {@link R2bHelper.P_CZE_ON_MOVE} to the underlying model.
     *
     * @param pOnMove the property value to add; may not be <code>null</code>
     * @see #removeOnMove
     */
    @Override
    public void addOnMove( MoveEvent pOnMove ) {
        // Appends a link.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove)});
    }

    /**
     * Removes the specified property value {@link R2bHelper.P_CZE_ON_MOVE} from the underlying model, if it contains these.
     *
     * @param pOnMove the property value to remove; may not be <code>null</code>
     * @see #setOnMove
     */
    @Override
    public void removeOnMove( MoveEvent pOnMove ) {
        // Removes only this link.
        removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
    }

    /**
     * Removes all properties of {@link R2bHelper.P_CZE_ON_MOVE} from the underlying model, if they are contained.
     *
     * @see #setOnMove
     */
    @Override
    public void removeOnMove( ) {
        // Unlinks all move handlers.
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
    }

    /**
     * Retrieves all values for {@link R2bHelper.P_CZE_ON_MOVE} that are contained in the underlying model; may be empty;
     * readonly if the model is read-only or the model is closed.
     *
     * @return the sub property values contained in the model; may not be <code>null</code>
     * @see #getOneOnMove
     */
    @Override
    public Collection<MoveEvent> getOnMove( ) {
        // Typed as MoveEvent beans.
        return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
    }

    /**
     * Retrieves one of the values for {@link R2bHelper.P_CZE_ON_MOVE}, if it is contained in the underlying
     * model.
     *
     * @return the sub property value or <code>null</code> if not existing in the model; readonly if the model is read-only or
     *         the model is closed.
     * @see #getOnMove
     */
    @Override
    public MoveEvent getOneOnMove( ) {
        Collection<MoveEvent> all = getOnMove();
        if(all.isEmpty()) {
            return null;
        }
        // Unspecified pick.
        return all.iterator().next();
    }

    /**
     * Checks if the underlying model contains at least one value for {@link R2bHelper.P_CZE_ON_MOVE}.
     *
     * @return <code>true</code> if a value is contained; readonly.
     * @see #getOnMove
     * @see #getOneOnMove
     */
    @Override
    public boolean hasOnMove( ) {
        // Presence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
    }

    /**
     * Checks if the underlying model contains valid values for the property {@link R2bHelper.P_CZE_ON_MOVE}.
     *
     * @return <code>true</code> if all values are valid; readonly.
     */
    @Override
    public boolean isOnMoveValid( ) {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
        boolean result = true;
        for(Element value: values) {
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    // Subtypes pass.
                    result = MoveEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                // A failure counts as invalid.
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Collects the reasons why values of the property {@link R2bHelper.P_CZE_ON_MOVE} are invalid.
     *
     * @return the invalidity reasons; empty if all values are valid.
     */
    @Override
    public Collection<InvalidityReason> getOnMoveInvalidityReasons( ) {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
        for(Element value: values) {
            // Types are read first for the report.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    if(!MoveEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
                }
            } catch(Exception ex) {
                // The exception becomes a violation.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
            }
        }
        return reasons;
    }

    /*
     * "draggable type" property value implementation.
     * 
     */

    /**
     * Deletes all properties of {@link R2bHelper.P_AZC_DRAGGABLE} in the underlying model and
     * replaces it with the specified key.
     *
     * @param pDraggable the property value to set; may not be <code>null</code>
     * @see #removeDraggable
     */
    @Override
    public void setDraggable( String pDraggable ) {
        // draggable is a string literal, not a boolean; it is typed xsd:string so isDraggableValid
        // accepts it.
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
        // Stored with an explicit xsd:string datatype.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING)});
    }

    /**
     * Deletes all properties of {@link R2bHelper.P_AZC_DRAGGABLE} in the underlying model and
     * replaces it with the specified values.
     *
     * @param pDraggable the property values to set; may not be <code>null</code>
     * @see #removeDraggable
     */
    @Override
    public void setDraggable( Collection<String> pDraggable ) {
        // Clears even when the collection is empty.
        removeDraggable( );
        for( String aux : pDraggable ) {
            addDraggable( aux );
        }
    }

    /**
     * Adds the specified property value {@link R2bHelper.P_AZC_DRAGGABLE} to the underlying model.
     *
     * @param pDraggable the property value to add; may not be <code>null</code>
     * @see #removeDraggable
     */
    @Override
    public void addDraggable( String pDraggable ) {
        // Appends another string value.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING)});
    }

    /**
     * Removes the specified property value {@link R2bHelper.P_AZC_DRAGGABLE} from the underlying model, if it contains these.
     *
     * @param pDraggable the property value to remove; may not be <code>null</code>
     * @see #setDraggable
     */
    @Override
    public void removeDraggable( String pDraggable ) {
        // Matches on both the text and the xsd:string datatype.
        removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
    }

    /**
     * Removes all properties of {@link R2bHelper.P_AZC_DRAGGABLE} from the underlying model, if they are contained.
     *
     * @see #setDraggable
     */
    @Override
    public void removeDraggable( ) {
        // Removes literal and non-literal values alike.
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
    }

    /**
     * Retrieves all values for {@link R2bHelper.P_AZC_DRAGGABLE} that are contained in the underlying model; may be empty;
     * readonly if the model is read-only or the model is closed.
     *
     * @return the sub property values contained in the model; may not be <code>null</code>
     * @see #getOneDraggable
     */
    @Override
    public Collection<String> getDraggable( ) {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
        // Set semantics: duplicate texts collapse and the order is undefined.
        Collection<String> values = new HashSet<>(literals.size());
        for(Element literal: literals) {
            // Non-literals are dropped without notice.
            if(literal.isLiteral()) {
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Retrieves one of the values for {@link R2bHelper.P_AZC_DRAGGABLE}, if it is contained in the underlying
     * model.
     *
     * @return the sub property value or <code>null</code> if not existing in the model; readonly if the model is read-only or
     *         the model is closed.
     * @see #getDraggable
     */
    @Override
    public String getOneDraggable( ) {
        Collection<String> all = getDraggable();
        if(all.isEmpty()) {
            return null;
        }
        // Arbitrary element of a HashSet.
        return all.iterator().next();
    }

    /**
     * Checks if the underlying model contains at least one value for {@link R2bHelper.P_AZC_DRAGGABLE}.
     *
     * @return <code>true</code> if a value is contained; readonly.
     * @see #getDraggable
     * @see #getOneDraggable
     */
    @Override
    public boolean hasDraggable( ) {
        // Can be true while getDraggable returns nothing, if only non-literal values exist.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
    }

    /**
     * Checks if the underlying model contains valid values for the property {@link R2bHelper.P_AZC_DRAGGABLE}.
     *
     * @return <code>true</code> if all values are valid; readonly.
     */
    @Override
    public boolean isDraggableValid( ) {
        Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        boolean result = true;
        for(Element value: values) {
            if(!value.isLiteral()) {
                result = false;
            } else {
                // Order of checks: a datatype is present, it equals xsd:string, and the lexical
                // form is valid.
                if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                    result = false;
                }
            }
            if(!result) {
                // Stops at the first failure.
                break;
            }
        }
        return result;
    }

    /**
     * Collects the reasons why values of the property {@link R2bHelper.P_AZC_DRAGGABLE} are invalid.
     *
     * @return the invalidity reasons; empty if all values are valid.
     */
    @Override
    public Collection<InvalidityReason> getDraggableInvalidityReasons( ) {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        for(Element value: values) {
            if(!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // One reason per literal, chosen by the first failed check.
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /*
     * "vflex" property value implementation.
     * 
     */

    /**
     * Deletes all properties of {@link R2bHelper.P_AZC_VFLEX} in the underlying model and
     * replaces it with the specified key.
     *
     * @param pVflex the property value to set; may not be <code>null</code>
     * @see #removeVflex
     */
    @Override
    public void setVflex( Integer pVflex ) {
        // Typed xsd:int. A Java Integer such as 2 is written as the int literal "2", which
        // isVflexValid then accepts.
        removeTriples(R2bHelper.P_AZC_VFLEX);
        // Passing null violates the documented precondition. What newTriple does with it is
        // decided in the superclass.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT)});
    }

    /**
     * Deletes all properties of {@link R2bHelper.P_AZC_VFLEX} in the underlying model and
     * replaces it with the specified values.
     *
     * @param pVflex the property values to set; may not be <code>null</code>
     * @see #removeVflex
     */
    @Override
    public void setVflex( Collection<Integer> pVflex ) {
        // Clears even for an empty collection.
        removeVflex( );
        for( Integer aux : pVflex ) {
            addVflex( aux );
        }
    }

    /**
     * Adds the specified property value {@link R2bHelper.P_AZC_VFLEX} to the underlying model.
     *
     * @param pVflex the property value to add; may not be <code>null</code>
     * @see #removeVflex
     */
    @Override
    public void addVflex( Integer pVflex ) {
        // Appends another int literal.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT)});
    }

    /**
     * Removes the specified property value {@link R2bHelper.P_AZC_VFLEX} from the underlying model, if it contains these.
     *
     * @param pVflex the property value to remove; may not be <code>null</code>
     * @see #setVflex
     */
    @Override
    public void removeVflex( Integer pVflex ) {
        // Matches the exact value with the xsd:int datatype. A literal "2" typed as another
        // integer datatype is not removed.
        removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
    }

    /**
     * Removes all properties of {@link R2bHelper.P_AZC_VFLEX} from the underlying model, if they are contained.
     *
     * @see #setVflex
     */
    @Override
    public void removeVflex( ) {
        // Removes every vflex value.
        removeTriples(R2bHelper.P_AZC_VFLEX);
    }

    /**
     * Retrieves all values for {@link R2bHelper.P_AZC_VFLEX} that are contained in the underlying model; may be empty;
     * readonly if the model is read-only or the model is closed.
     *
     * @return the sub property values contained in the model; may not be <code>null</code>
     * @see #getOneVflex
     */
    @Override
    public Collection<Integer> getVflex( ) {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
        // Duplicate integers collapse into one entry.
        Collection<Integer> values = new HashSet<>(literals.size());
        for(Element literal: literals) {
            if(literal.isLiteral()) {
                // Converted as xsd:int whatever datatype the literal carries, so literals of
                // another type depend on the mapping's conversion.
                values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    /**
     * Retrieves one of the values for {@link R2bHelper.P_AZC_VFLEX}, if it is contained in the underlying
     * model.
     *
     * @return the sub property value or <code>null</code> if not existing in the model; readonly if the model is read-only or
     *         the model is closed.
     * @see #getVflex
     */
    @Override
    public Integer getOneVflex( ) {
        Collection<Integer> all = getVflex();
        if(all.isEmpty()) {
            return null;
        }
        // Arbitrary choice when several integers exist.
        return all.iterator().next();
    }

    /**
     * Checks if the underlying model contains at least one value for {@link R2bHelper.P_AZC_VFLEX}.
     *
     * @return <code>true</code> if a value is contained; readonly.
     * @see #getVflex
     * @see #getOneVflex
     */
    @Override
    public boolean hasVflex( ) {
        // Presence of any object, literal or not.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
    }

    /**
     * Checks if the underlying model contains valid values for the property {@link R2bHelper.P_AZC_VFLEX}.
     *
     * @return <code>true</code> if all values are valid; readonly.
     */
    @Override
    public boolean isVflexValid( ) {
        Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        boolean result = true;
        for(Element value: values) {
            if(!value.isLiteral()) {
                result = false;
            } else {
                // The datatype must be exactly xsd:int. Another integer datatype fails with
                // WRONG_TYPE even if its value fits.
                if(!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                    result = false;
                }
            }
            if(!result) {
                // Stops at the first failure.
                break;
            }
        }
        return result;
    }

    /**
     * Collects the reasons why values of the property {@link R2bHelper.P_AZC_VFLEX} are invalid.
     *
     * @return the invalidity reasons; empty if all values are valid.
     */
    @Override
    public Collection<InvalidityReason> getVflexInvalidityReasons( ) {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        for(Element value: values) {
            if(!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // One reason per literal; the datatype is checked before the lexical form.
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!XSD.INT.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
                }
            }
        }
        return reasons;
    }

    /*
     * "on_cancel" property value implementation.
     * 
     */

    /**
     * Deletes all properties of {@link R2bHelper.P_CZE_ON_CANCEL} in the underlying model and
     * replaces it with the specified key.
     *
     * @param pOnCancel the property value to set; may not be <code>null</code>
     * @see #removeOnCancel
     */
    @Override
    public void setOnCancel( KeyEvent pOnCancel ) {
        // Same bean type as on-OK but a separate predicate, so the two never overwrite each other.
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel)});
    }

    /**
     * Deletes all properties of {@link R2bHelper.P_CZE_ON_CANCEL} in the underlying model and
     * replaces it with the specified values.
     *
     * @param pOnCancel the property values to set; may not be <code>null</code>
     * @see #removeOnCancel
     */
    @Override
    public void setOnCancel( Collection<KeyEvent> pOnCancel ) {
        // Clears first; an empty collection leaves no cancel handler.
        removeOnCancel( );
        for( KeyEvent aux : pOnCancel ) {
            addOnCancel( aux );
        }
    }

    /**
     * Adds the specified property value {@link R2bHelper.P_CZE_ON_CANCEL} to the underlying model.
     *
     * @param pOnCancel the property value to add; may not be <code>null</code>
     * @see #removeOnCancel
     */
    @Override
    public void addOnCancel( KeyEvent pOnCancel ) {
        // Appends a link.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel)});
    }

    /**
     * Removes the specified property value {@link R2bHelper.P_CZE_ON_CANCEL} from the underlying model, if it contains these.
     *
     * @param pOnCancel the property value to remove; may not be <code>null</code>
     * @see #setOnCancel
     */
    @Override
    public void removeOnCancel( KeyEvent pOnCancel ) {
        // Removes only this link.
        removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
    }

    /**
     * Removes all properties of {@link R2bHelper.P_CZE_ON_CANCEL} from the underlying model, if they are contained.
     *
     * @see #setOnCancel
     */
    @Override
    public void removeOnCancel( ) {
        // Unlinks all cancel handlers.
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
    }

    /**
     * Retrieves all values for {@link R2bHelper.P_CZE_ON_CANCEL} that are contained in the underlying model; may be empty;
     * readonly if the model is read-only or the model is closed.
     *
     * @return the sub property values contained in the model; may not be <code>null</code>
     * @see #getOneOnCancel
     */
    @Override
    public Collection<KeyEvent> getOnCancel( ) {
        // Typed as KeyEvent beans.
        return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
    }

    /**
     * Retrieves one of the values for {@link R2bHelper.P_CZE_ON_CANCEL}, if it is contained in the underlying
     * model.
     *
     * @return the sub property value or <code>null</code> if not existing in the model; readonly if the model is read-only or
     *         the model is closed.
     * @see #getOnCancel
     */
    @Override
    public KeyEvent getOneOnCancel( ) {
        Collection<KeyEvent> all = getOnCancel();
        if(all.isEmpty()) {
            return null;
        }
        // Unspecified choice.
        return all.iterator().next();
    }

    /**
     * Checks if the underlying model contains at least one value for {@link R2bHelper.P_CZE_ON_CANCEL}.
     *
     * @return <code>true</code> if a value is contained; readonly.
     * @see #getOnCancel
     * @see #getOneOnCancel
     */
    @Override
    public boolean hasOnCancel( ) {
        // Presence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
    }

    /**
     * Checks if the underlying model contains valid values for the property {@link R2bHelper.P_CZE_ON_CANCEL}.
     *
     * @return <code>true</code> if all values are valid; readonly.
     */
    @Override
    public boolean isOnCancelValid( ) {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
        boolean result = true;
        for(Element value: values) {
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    // Subtypes pass.
                    result = KeyEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                // An exception counts as invalid.
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Collects the reasons why values of the property {@link R2bHelper.P_CZE_ON_CANCEL} are invalid.
     *
     * @return the invalidity reasons; empty if all values are valid.
     */
    @Override
    public Collection<InvalidityReason> getOnCancelInvalidityReasons( ) {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
        for(Element value: values) {
            // Types are captured first.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    if(!KeyEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
                }
            } catch(Exception ex) {
                // The exception becomes a violation.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
            }
        }
        return reasons;
    }

    /*
     * "name type" property value implementation.
     * 
     */

    /**
     * Deletes all properties of {@link R2bHelper.P_COMMONS_NAME} in the underlying model and
     * replaces it with the specified key.
     *
     * @param pName the property value to set; may not be <code>null</code>
     * @see #removeName
     */
    public void setName( String pName ) {
        // Replaces all names with one xsd:string literal.
        removeTriples(R2bHelper.P_COMMONS_NAME);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
    }

    /**
     * Deletes all properties of {@link R2bHelper.P_COMMONS_NAME} in the underlying model and
     * replaces it with the specified values.
     *
     * @param pName the property values to set; may not be <code>null</code>
     * @see #removeName
     */
    public void setName( Collection<String> pName ) {
        // Clears even for an empty collection.
        removeName( );
        for( String aux : pName ) {
            addName( aux );
        }
    }

    /**
     * Adds the specified property value {@link R2bHelper.P_COMMONS_NAME} to the underlying model.
     *
     * @param pName the property value to add; may not be <code>null</code>
     * @see #removeName
     */
    public void addName( String pName ) {
        // Appends a name; several names may coexist.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
    }

    /**
     * Removes the specified property value {@link R2bHelper.P_COMMONS_NAME} from the underlying model, if it contains these.
     *
     * @param pName the property value to remove; may not be <code>null</code>
     * @see #setName
     */
    public void removeName( String pName ) {
        // Matches on the text plus the xsd:string datatype.
        removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }

    /**
     * Removes all properties of {@link R2bHelper.P_COMMONS_NAME} from the underlying model, if they are contained.
     *
     * @see #setName
     */
    public void removeName( ) {
        // Removes every name value.
        removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    /**
     * Retrieves all values for {@link R2bHelper.P_COMMONS_NAME} that are contained in the underlying model; may be empty;
     * readonly if the model is read-only or the model is closed.
     *
     * @return the sub property values contained in the model; may not be <code>null</code>
     * @see #getOneName
     */
    public Collection<String> getName( ) {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
        // Set semantics: equal names collapse.
        Collection<String> values = new HashSet<>(literals.size());
        for(Element literal: literals) {
            // Non-literal names are skipped.
            if(literal.isLiteral()) {
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Retrieves one of the values for {@link R2bHelper.P_COMMONS_NAME}, if it is contained in the underlying
     * model.
     *
     * @return the sub property value or <code>null</code> if not existing in the model; readonly if the model is read-only or
     *         the model is closed.
     * @see #getName
     */
    @Override
    public String getOneName( ) {
        Collection<String> all = getName();
        if(all.isEmpty()) {
            return null;
        }
        // Arbitrary choice among several names.
        return all.iterator().next();
    }

    /**
     * Checks if the underlying model contains at least one value for {@link R2bHelper.P_COMMONS_NAME}.
     *
     * @return <code>true</code> if a value is contained; readonly.
     * @see #getName
     * @see #getOneName
     */
    public boolean hasName( ) {
        // Presence of any object under the name predicate.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
    }

    /**
     * Checks if the underlying model contains valid values for the property {@link R2bHelper.P_COMMONS_NAME}.
     *
     * @return <code>true</code> if all values are valid; readonly.
     */
    public boolean isNameValid( ) {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        boolean result = true;
        for(Element value: values) {
            if(!value.isLiteral()) {
                result = false;
            } else {
                // The same three ordered checks as the other string properties.
                if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                    result = false;
                }
            }
            if(!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Collects the reasons why values of the property {@link R2bHelper.P_COMMONS_NAME} are invalid.
     *
     * @return the invalidity reasons; empty if all values are valid.
     */
    public Collection<InvalidityReason> getNameInvalidityReasons( ) {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        for(Element value: values) {
            if(!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // The first failed check decides the single reason.
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /*
     * "style_class type" property value implementation.
     * 
     */

    /**
     * Deletes all properties of {@link R2bHelper.P_AZC_STYLE_CLASS} in the underlying model and
     * replaces it with the specified key.
     *
     * @param pStyleClass the property value to set; may not be <code>null</code>
     * @see #removeStyleClass
     */
    @Override
    public void setStyleClass( StyleClass pStyleClass ) {
        // style class is a StyleClass bean reference, unlike the string literal properties style
        // and sclass.
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass)});
    }

    /**
     * Deletes all properties of {@link R2bHelper.P_AZC_STYLE_CLASS} in the underlying model and
     * replaces it with the specified values.
     *
     * @param pStyleClass the property values to set; may not be <code>null</code>
     * @see #removeStyleClass
     */
    @Override
    public void setStyleClass( Collection<StyleClass> pStyleClass ) {
        // An empty collection clears all style classes.
        removeStyleClass( );
        for( StyleClass aux : pStyleClass ) {
            addStyleClass( aux );
        }
    }

    /**
     * Adds the specified property value {@link R2bHelper.P_AZC_STYLE_CLASS} to the underlying model.
     *
     * @param pStyleClass the property value to add; may not be <code>null</code>
     * @see #removeStyleClass
     */
    @Override
    public void addStyleClass( StyleClass pStyleClass ) {
        // Appends a link.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass)});
    }

    /**
     * Removes the specified property value {@link R2bHelper.P_AZC_STYLE_CLASS} from the underlying model, if it contains these.
     *
     * @param pStyleClass the property value to remove; may not be <code>null</code>
     * @see #setStyleClass
     */
    @Override
    public void removeStyleClass( StyleClass pStyleClass ) {
        // Removes only this link.
        removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
    }

    /**
     * Removes all properties of {@link R2bHelper.P_AZC_STYLE_CLASS} from the underlying model, if they are contained.
     *
     * @see #setStyleClass
     */
    @Override
    public void removeStyleClass( ) {
        // Unlinks every style class.
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
    }

    /**
     * Retrieves all values for {@link R2bHelper.P_AZC_STYLE_CLASS} that are contained in the underlying model; may be empty;
     * readonly if the model is read-only or the model is closed.
     *
     * @return the sub property values contained in the model; may not be <code>null</code>
     * @see #getOneStyleClass
     */
    @Override
    public Collection<StyleClass> getStyleClass( ) {
        // Resolved as StyleClass beans.
        return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
    }

    /**
     * Retrieves one of the values for {@link R2bHelper.P_AZC_STYLE_CLASS}, if it is contained in the underlying
     * model.
     *
     * @return the sub property value or <code>null</code> if not existing in the model; readonly if the model is read-only or
     *         the model is closed.
     * @see #getStyleClass
     */
    @Override
    public StyleClass getOneStyleClass( ) {
        Collection<StyleClass> all = getStyleClass();
        if(all.isEmpty()) {
            return null;
        }
        // Unspecified pick.
        return all.iterator().next();
    }

    /**
     * Checks if the underlying model contains at least one value for {@link R2bHelper.P_AZC_STYLE_CLASS}.
     *
     * @return <code>true</code> if a value is contained; readonly.
     * @see #getStyleClass
     * @see #getOneStyleClass
     */
    @Override
    public boolean hasStyleClass( ) {
        // Presence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
    }

    /**
     * Checks if the underlying model contains valid values for the property {@link R2bHelper.P_AZC_STYLE_CLASS}.
     *
     * @return <code>true</code> if all values are valid; readonly.
     */
    @Override
    public boolean isStyleClassValid( ) {
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
        boolean result = true;
        for(Element value: values) {
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    // StyleClass or a subtype passes.
                    result = StyleClass.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                // A lookup failure counts as invalid.
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Collects the reasons why values of the property {@link R2bHelper.P_AZC_STYLE_CLASS} are invalid.
     *
     * @return the invalidity reasons; empty if all values are valid.
     */
    @Override
    public Collection<InvalidityReason> getStyleClassInvalidityReasons( ) {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
        for(Element value: values) {
            // Types are read before the lookup.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    if(!StyleClass.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
                }
            } catch(Exception ex) {
                // The failure becomes a violation.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
            }
        }
        return reasons;
    }

    /*
     * "tooltip popup" property value implementation.
     * 
     */

    /**
     * Deletes all properties of {@link R2bHelper.P_AZC_TOOLTIP} in the underlying model and
     * replaces it with the specified key.
     *
     * @param pTooltip the property value to set; may not be <code>null</code>
     * @see #removeTooltip
     */
    @Override
    public void setTooltip( PopupComponent pTooltip ) {
        // The tooltip popup is independent of the tooltip text property.
        removeTriples(R2bHelper.P_AZC_TOOLTIP);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip)});
    }

    /**
     * Deletes all properties of {@link R2bHelper.P_AZC_TOOLTIP} in the underlying model and
     * replaces it with the specified values.
     *
     * @param pTooltip the property values to set; may not be <code>null</code>
     * @see #removeTooltip
     */
    @Override
    public void setTooltip( Collection<PopupComponent> pTooltip ) {
        // Clears even for an empty collection.
        removeTooltip( );
        for( PopupComponent aux : pTooltip ) {
            addTooltip( aux );
        }
    }

    /**
     * Adds the specified property value {@link R2bHelper.P_AZC_TOOLTIP} to the underlying model.
     *
     * @param pTooltip the property value to add; may not be <code>null</code>
     * @see #removeTooltip
     */
    @Override
    public void addTooltip( PopupComponent pTooltip ) {
        // Appends a link.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip)});
    }

    /**
     * Removes the specified property value {@link R2bHelper.P_AZC_TOOLTIP} from the underlying model, if it contains these.
     *
     * @param pTooltip the property value to remove; may not be <code>null</code>
     * @see #setTooltip
     */
    @Override
    public void removeTooltip( PopupComponent pTooltip ) {
        // Removes only this link.
        removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
    }

    /**
     * Removes all properties of {@link R2bHelper.P_AZC_TOOLTIP} from the underlying model, if they are contained.
     *
     * @see #setTooltip
     */
    @Override
    public void removeTooltip( ) {
        // Unlinks all tooltips.
        removeTriples(R2bHelper.P_AZC_TOOLTIP);
    }

    /**
     * Retrieves all values for {@link R2bHelper.P_AZC_TOOLTIP} that are contained in the underlying model; may be empty;
     * readonly if the model is read-only or the model is closed.
     *
     * @return the sub property values contained in the model; may not be <code>null</code>
     * @see #getOneTooltip
     */
    @Override
    public Collection<PopupComponent> getTooltip( ) {
        // Typed as PopupComponent beans.
        return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
    }

    /**
     * Retrieves one of the values for {@link R2bHelper.P_AZC_TOOLTIP}, if it is contained in the underlying
     * model.
     *
     * @return the sub property value or <code>null</code> if not existing in the model; readonly if the model is read-only or
     *         the model is closed.
     * @see #getTooltip
     */
    @Override
    public PopupComponent getOneTooltip( ) {
        Collection<PopupComponent> all = getTooltip();
        if(all.isEmpty()) {
            return null;
        }
        // Arbitrary choice.
        return all.iterator().next();
    }

    /**
     * Checks if the underlying model contains at least one value for {@link R2bHelper.P_AZC_TOOLTIP}.
     *
     * @return <code>true</code> if a value is contained; readonly.
     * @see #getTooltip
     * @see #getOneTooltip
     */
    @Override
    public boolean hasTooltip( ) {
        // Presence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
    }

    /**
     * Checks if the underlying model contains valid values for the property {@link R2bHelper.P_AZC_TOOLTIP}.
     *
     * @return <code>true</code> if all values are valid; readonly.
     */
    @Override
    public boolean isTooltipValid( ) {
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
        boolean result = true;
        for(Element value: values) {
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    // Subtypes are accepted.
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                // An exception counts as invalid.
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Collects the reasons why values of the property {@link R2bHelper.P_AZC_TOOLTIP} are invalid.
     *
     * @return the invalidity reasons; empty if all values are valid.
     */
    @Override
    public Collection<InvalidityReason> getTooltipInvalidityReasons( ) {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
        for(Element value: values) {
            // Types are captured for the report.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    if(!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
                }
            } catch(Exception ex) {
                // The failure becomes a violation.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
            }
        }
        return reasons;
    }

    /*
     * "width type" property value implementation.
     * 
     */

    /**
     * Deletes all properties of {@link R2bHelper.P_AZC_WIDTH} in the underlying model and
     * replaces it with the specified key.
     *
     * @param pWidth the property value to set; may not be <code>null</code>
     * @see #removeWidth
     */
    @Override
    public void setWidth( Measure pWidth ) {
        // Exactly one width Measure remains afterwards.
        removeTriples(R2bHelper.P_AZC_WIDTH);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_WIDTH, pWidth)});
    }

    /**
     * Deletes all properties of {@link R2bHelper.P_AZC_WIDTH} in the underlying model and
     * replaces it with the specified values.
     *
     * @param pWidth the property values to set; may not be <code>null</code>
     * @see #removeWidth
     */
    @Override
    public void setWidth( Collection<Measure> pWidth ) {
        // An empty collection leaves width unset.
        removeWidth( );
        for( Measure aux : pWidth ) {
            addWidth( aux );
        }
    }

    /**
     * Adds the specified property value {@link R2bHelper.P_AZC_WIDTH} to the underlying model.
     *
     * @param pWidth the property value to add; may not be <code>null</code>
     * @see #removeWidth
     */
    @Override
    public void addWidth( Measure pWidth ) {
        // Appends a Measure link.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_WIDTH, pWidth)});
    }

    /**
     * Removes the specified property value {@link R2bHelper.P_AZC_WIDTH} from the underlying model, if it contains these.
     *
     * @param pWidth the property value to remove; may not be <code>null</code>
     * @see #setWidth
     */
    @Override
    public void removeWidth( Measure pWidth ) {
        // Removes only this link.
        removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
    }

    /**
     * Removes all properties of {@link R2bHelper.P_AZC_WIDTH} from the underlying model, if they are contained.
     *
     * @see #setWidth
     */
    @Override
    public void removeWidth( ) {
        // Unlinks all widths.
        removeTriples(R2bHelper.P_AZC_WIDTH);
    }

    /**
     * Retrieves all values for {@link R2bHelper.P_AZC_WIDTH} that are contained in the underlying model; may be empty;
     * readonly if the model is read-only or the model is closed.
     *
     * @return the sub property values contained in the model; may not be <code>null</code>
     * @see #getOneWidth
     */
    @Override
    public Collection<Measure> getWidth( ) {
        // Resolved as Measure beans.
        return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
    }

    /**
     * Retrieves one of the values for {@link R2bHelper.P_AZC_WIDTH}, if it is contained in the underlying
     * model.
     *
     * @return the sub property value or <code>null</code> if not existing in the model; readonly if the model is read-only or
     *         the model is closed.
     * @see #getWidth
     */
    @Override
    public Measure getOneWidth( ) {
        Collection<Measure> all = getWidth();
        if(all.isEmpty()) {
            return null;
        }
        // Unspecified pick.
        return all.iterator().next();
    }

    /**
     * Checks if the underlying model contains at least one value for {@link R2bHelper.P_AZC_WIDTH}.
     *
     * @return <code>true</code> if a value is contained; readonly.
     * @see #getWidth
     * @see #getOneWidth
     */
    @Override
    public boolean hasWidth( ) {
        // Presence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
    }

    /**
     * Checks if the underlying model contains valid values for the property {@link R2bHelper.P_AZC_WIDTH}.
     *
     * @return <code>true</code> if all values are valid; readonly.
     */
    @Override
    public boolean isWidthValid( ) {
        Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
        boolean result = true;
        for(Element value: values) {
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    // Subtypes pass.
                    result = Measure.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                // A failure counts as invalid.
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Collects the reasons why values of the property {@link R2bHelper.P_AZC_WIDTH} are invalid.
     *
     * @return the invalidity reasons; empty if all values are valid.
     */
    @Override
    public Collection<InvalidityReason> getWidthInvalidityReasons( ) {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
        for(Element value: values) {
            // Types are read before the lookup.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    if(!Measure.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
                }
            } catch(Exception ex) {
                // The exception becomes a violation.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
            }
        }
        return reasons;
    }

    /*
     * "visible type" property value implementation.
     * 
     */

    /**
     * Deletes all properties of {@link R2bHelper.P_AZC_VISIBLE} in the underlying model and
     * replaces it with the specified key.
     *
     * @param pVisible the property value to set; may not be <code>null</code>
     * @see #removeVisible
     */
    @Override
    public void setVisible( Boolean pVisible ) {
        // Single-valued: there are no add or collection setters, so this replace is the only way
        // to write visible.
        removeTriples(R2bHelper.P_AZC_VISIBLE);
        // Stored as an xsd:boolean literal.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN)});
    }

    /**
     * Retrieves the boolean value for {@link R2bHelper.P_AZC_VISIBLE} contained in the underlying model.
     *
     * @return the boolean property value or <code>null</code> if not existing in the model; readonly if the model is read-only or
     *         the model is closed.
     * @see #setVisible
     */
    @Override
    public Boolean getVisible( ) {
        // Reads one value through getValue. Which one it returns when several triples exist is
        // decided in the superclass.
        Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
        // The object is treated as a literal without an isLiteral check, unlike the collection
        // getters.
        return aux==null? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    /**
     * Removes the property value {@link R2bHelper.P_AZC_VISIBLE}, if it was contained in the underlying model.
     *
     * @see #setVisible
     */
    @Override
    public void removeVisible( ) {
        // Removing leaves visible absent, so getVisible then returns null rather than false.
        removeTriples(R2bHelper.P_AZC_VISIBLE);
    }

    /**
     * Checks if the underlying model contains at least one value for {@link R2bHelper.P_AZC_VISIBLE}.
     *
     * @return <code>true</code> if a value is contained; readonly.
     * @see #getVisible
     */
    @Override
    public boolean hasVisible( ) {
        // Presence of any object under the predicate.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
    }

    /**
     * Checks if the underlying model contains valid values for the property {@link R2bHelper.P_AZC_VISIBLE}.
     *
     * @return <code>true</code> if all values are valid; readonly.
     */
    @Override
    public boolean isVisibleValid( ) {
        // All values are checked even though the property is single-valued through these
        // accessors.
        Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        boolean result = true;
        for(Element value: values) {
            if(!value.isLiteral()) {
                result = false;
            } else {
                // The datatype must be xsd:boolean and the lexical form must be valid for it.
                if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                    result = false;
                }
            }
            if(!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Collects the reasons why values of the property {@link R2bHelper.P_AZC_VISIBLE} are invalid.
     *
     * @return the invalidity reasons; empty if all values are valid.
     */
    @Override
    public Collection<InvalidityReason> getVisibleInvalidityReasons( ) {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        for(Element value: values) {
            if(!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // One reason per literal, chosen by the first failed check.
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    /*
     * "on_ctrl_key" property value implementation.
     * 
     */

    /**
     * Deletes all properties of {@link R2bHelper.P_CZE_ON_CTRL_KEY} in the underlying model and
     * replaces it with the specified key.
     *
     * @param pOnCtrlKey the property value to set; may not be <code>null</code>
     * @see #removeOnCtrlKey
     */
    @Override
    public void setOnCtrlKey( CtrlKeyEvent pOnCtrlKey ) {
        // A single CtrlKeyEvent remains after this call.
        removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
    }

    /**
     * Deletes all properties of {@link R2bHelper.P_CZE_ON_CTRL_KEY} in the underlying model and
     * replaces it with the specified values.
     *
     * @param pOnCtrlKey the property values to set; may not be <code>null</code>
     * @see #removeOnCtrlKey
     */
    @Override
    public void setOnCtrlKey( Collection<CtrlKeyEvent> pOnCtrlKey ) {
        // Clears even for an empty collection.
        removeOnCtrlKey( );
        for( CtrlKeyEvent aux : pOnCtrlKey ) {
            addOnCtrlKey( aux );
        }
    }

    /**
     * Adds the specified property value {@link R2bHelper.P_CZE_ON_CTRL_KEY} to the underlying model.
     *
     * @param pOnCtrlKey the property value to add; may not be <code>null</code>
     * @see #removeOnCtrlKey
     */
    @Override
    public void addOnCtrlKey( CtrlKeyEvent pOnCtrlKey ) {
        // Appends a link.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
    }

    /**
     * Removes the specified property value {@link R2bHelper.P_CZE_ON_CTRL_KEY} from the underlying model, if it contains these.
     *
     * @param pOnCtrlKey the property value to remove; may not be <code>null</code>
     * @see #setOnCtrlKey
     */
    @Override
    public void removeOnCtrlKey( CtrlKeyEvent pOnCtrlKey ) {
        // Removes only this link.
        removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
    }

    /**
     * Removes all properties of {@link R2bHelper.P_CZE_ON_CTRL_KEY} from the underlying model, if they are contained.
     *
     * @see #setOnCtrlKey
     */
    @Override
    public void removeOnCtrlKey( ) {
        // Unlinks all ctrl-key handlers.
        removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
    }

    /**
     * Retrieves all values for {@link R2bHelper.P_CZE_ON_CTRL_KEY} that are contained in the underlying model; may be empty;
     * readonly if the model is read-only or the model is closed.
     *
     * @return the sub property values contained in the model; may not be <code>null</code>
     * @see #getOneOnCtrlKey
     */
    @Override
    public Collection<CtrlKeyEvent> getOnCtrlKey( ) {
        // Typed as CtrlKeyEvent beans.
        return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
    }

    /**
     * Retrieves one of the values for {@link R2bHelper.P_CZE_ON_CTRL_KEY}, if it is contained in the underlying
     * model.
     *
     * @return the sub property value or <code>null</code> if not existing in the model; readonly if the model is read-only or
     *         the model is closed.
     * @see #getOnCtrlKey
     */
    @Override
    public CtrlKeyEvent getOneOnCtrlKey( ) {
        Collection<CtrlKeyEvent> all = getOnCtrlKey();
        if(all.isEmpty()) {
            return null;
        }
        // Arbitrary choice.
        return all.iterator().next();
    }

    /**
     * Checks if the underlying model contains at least one value for {@link R2bHelper.P_CZE_ON_CTRL_KEY}.
     *
     * @return <code>true</code> if a value is contained; readonly.
     * @see #getOnCtrlKey
     * @see #getOneOnCtrlKey
     */
    @Override
    public boolean hasOnCtrlKey( ) {
        // Presence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
    }

    /**
     * Checks if the underlying model contains valid values for the property {@link R2bHelper.P_CZE_ON_CTRL_KEY}.
     *
     * @return <code>true</code> if all values are valid; readonly.
     */
    @Override
    public boolean isOnCtrlKeyValid( ) {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
        boolean result = true;
        for(Element value: values) {
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    // CtrlKeyEvent or a subtype passes.
                    result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                // A failure counts as invalid.
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Collects the reasons why values of the property {@link R2bHelper.P_CZE_ON_CTRL_KEY} are invalid.
     *
     * @return the invalidity reasons; empty if all values are valid.
     */
    @Override
    public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons( ) {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
        for(Element value: values) {
            // Types are captured first.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    if(!CtrlKeyEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
                }
            } catch(Exception ex) {
                // The failure becomes a violation.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
            }
        }
        return reasons;
    }

    /*
     * "tooltip text" property value implementation.
     * 
     */

    /**
     * Deletes all properties of {@link R2bHelper.P_AZC_TOOLTIP_TEXT} in the underlying model and
     * replaces it with the specified key.
     *
     * @param pTooltipText the property value to set; may not be <code>null</code>
     * @see #removeTooltipText
     */
    @Override
    public void setTooltipText( ContentHolder pTooltipText ) {
        // tooltip text is a ContentHolder bean reference, not a string literal.
        removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
    }

    /**
     * Deletes all properties of {@link R2bHelper.P_AZC_TOOLTIP_TEXT} in the underlying model and
     * replaces it with the specified values.
     *
     * @param pTooltipText the property values to set; may not be <code>null</code>
     * @see #removeTooltipText
     */
    @Override
    public void setTooltipText( Collection<ContentHolder> pTooltipText ) {
        // An empty collection clears it.
        removeTooltipText( );
        for( ContentHolder aux : pTooltipText ) {
            addTooltipText( aux );
        }
    }

    /**
     * Adds the specified property value {@link R2bHelper.P_AZC_TOOLTIP_TEXT} to the underlying model.
     *
     * @param pTooltipText the property value to add; may not be <code>null</code>
     * @see #removeTooltipText
     */
    @Override
    public void addTooltipText( ContentHolder pTooltipText ) {
        // Appends a link.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
    }

    /**
     * Removes the specified property value {@link R2bHelper.P_AZC_TOOLTIP_TEXT} from the underlying model, if it contains these.
     *
     * @param pTooltipText the property value to remove; may not be <code>null</code>
     * @see #setTooltipText
     */
    @Override
    public void removeTooltipText( ContentHolder pTooltipText ) {
        // Removes only this link.
        removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
    }

    /**
     * Removes all properties of {@link R2bHelper.P_AZC_TOOLTIP_TEXT} from the underlying model, if they are contained.
     *
     * @see #setTooltipText
     */
    @Override
    public void removeTooltipText( ) {
        // Unlinks all tooltip texts.
        removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
    }

    /**
     * Retrieves all values for {@link R2bHelper.P_AZC_TOOLTIP_TEXT} that are contained in the underlying model; may be empty;
     * readonly if the model is read-only or the model is closed.
     *
     * @return the sub property values contained in the model; may not be <code>null</code>
     * @see #getOneTooltipText
     */
    @Override
    public Collection<ContentHolder> getTooltipText( ) {
        // Resolved as ContentHolder beans.
        return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
    }

    /**
     * Retrieves one of the values for {@link R2bHelper.P_AZC_TOOLTIP_TEXT}, if it is contained in the underlying
     * model.
     *
     * @return the sub property value or <code>null</code> if not existing in the model; readonly if the model is read-only or
     *         the model is closed.
     * @see #getTooltipText
     */
    @Override
    public ContentHolder getOneTooltipText( ) {
        Collection<ContentHolder> all = getTooltipText();
        if(all.isEmpty()) {
            return null;
        }
        // Unspecified pick.
        return all.iterator().next();
    }

    /**
     * Checks if the underlying model contains at least one value for {@link R2bHelper.P_AZC_TOOLTIP_TEXT}.
     *
     * @return <code>true</code> if a value is contained; readonly.
     * @see #getTooltipText
     * @see #getOneTooltipText
     */
    @Override
    public boolean hasTooltipText( ) {
        // Presence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
    }

    /**
     * Checks if the underlying model contains valid values for the property {@link R2bHelper.P_AZC_TOOLTIP_TEXT}.
     *
     * @return <code>true</code> if all values are valid; readonly.
     */
    @Override
    public boolean isTooltipTextValid( ) {
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
        boolean result = true;
        for(Element value: values) {
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    // Subtypes pass.
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                // A failure counts as invalid.
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Collects the reasons why values of the property {@link R2bHelper.P_AZC_TOOLTIP_TEXT} are invalid.
     *
     * @return the invalidity reasons; empty if all values are valid.
     */
    @Override
    public Collection<InvalidityReason> getTooltipTextInvalidityReasons( ) {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
        for(Element value: values) {
            // Types are read before the lookup.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    if(!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
                }
            } catch(Exception ex) {
                // The exception becomes a violation.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    /*
     * "mold type" property value implementation.
     * 
     */

    /**
     * Deletes all properties of {@link R2bHelper.P_AZC_MOLD} in the underlying model and
     * replaces it with the specified key.
     *
     * @param pMold the property value to set; may not be <code>null</code>
     * @see #removeMold
     */
    @Override
    public void setMold( String pMold ) {
        // Replaces all mold values with one xsd:string literal.
        removeTriples(R2bHelper.P_AZC_MOLD);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)});
    }

    /**
     * Deletes all properties of {@link R2bHelper.P_AZC_MOLD} in the underlying model and
     * replaces it with the specified values.
     *
     * @param pMold the property values to set; may not be <code>null</code>
     * @see #removeMold
     */
    @Override
    public void setMold( Collection<String> pMold ) {
        // Clears even when empty.
        removeMold( );
        for( String aux : pMold ) {
            addMold( aux );
        }
    }

    /**
     * Adds the specified property value {@link R2bHelper.P_AZC_MOLD} to the underlying model.
     *
     * @param pMold the property value to add; may not be <code>null</code>
     * @see #removeMold
     */
    @Override
    public void addMold( String pMold ) {
        // Appends a string.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)});
    }

    /**
     * Removes the specified property value {@link R2bHelper.P_AZC_MOLD} from the underlying model, if it contains these.
     *
     * @param pMold the property value to remove; may not be <code>null</code>
     * @see #setMold
     */
    @Override
    public void removeMold( String pMold ) {
        // Matches text and datatype.
        removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
    }

    /**
     * Removes all properties of {@link R2bHelper.P_AZC_MOLD} from the underlying model, if they are contained.
     *
     * @see #setMold
     */
    @Override
    public void removeMold( ) {
        // Removes every mold value.
        removeTriples(R2bHelper.P_AZC_MOLD);
    }

    /**
     * Retrieves all values for {@link R2bHelper.P_AZC_MOLD} that are contained in the underlying model; may be empty;
     * readonly if the model is read-only or the model is closed.
     *
     * @return the sub property values contained in the model; may not be <code>null</code>
     * @see #getOneMold
     */
    @Override
    public Collection<String> getMold( ) {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
        // Duplicates collapse.
        Collection<String> values = new HashSet<>(literals.size());
        for(Element literal: literals) {
            // Non-literals are skipped.
            if(literal.isLiteral()) {
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Retrieves one of the values for {@link R2bHelper.P_AZC_MOLD}, if it is contained in the underlying
     * model.
     *
     * @return the sub property value or <code>null</code> if not existing in the model; readonly if the model is read-only or
     *         the model is closed.
     * @see #getMold
     */
    @Override
    public String getOneMold( ) {
        Collection<String> all = getMold();
        if(all.isEmpty()) {
            return null;
        }
        // Arbitrary element.
        return all.iterator().next();
    }

    /**
     * Checks if the underlying model contains at least one value for {@link R2bHelper.P_AZC_MOLD}.
     *
     * @return <code>true</code> if a value is contained; readonly.
     * @see #getMold
     * @see #getOneMold
     */
    @Override
    public boolean hasMold( ) {
        // Can be true while getMold is empty.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
    }

    /**
     * Checks if the underlying model contains valid values for the property {@link R2bHelper.P_AZC_MOLD}.
     *
     * @return <code>true</code> if all values are valid; readonly.
     */
    @Override
    public boolean isMoldValid( ) {
        Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
        boolean result = true;
        for(Element value: values) {
            if(!value.isLiteral()) {
                result = false;
            } else {
                // The same ordered string checks as the other string properties.
                if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                    result = false;
                }
            }
            if(!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Collects the reasons why values of the property {@link R2bHelper.P_AZC_MOLD} are invalid.
     *
     * @return the invalidity reasons; empty if all values are valid.
     */
    @Override
    public Collection<InvalidityReason> getMoldInvalidityReasons( ) {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
        for(Element value: values) {
            if(!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // A single reason per literal.
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /*
     * "value type" property value implementation.
     * 
     */

    /**
     * Deletes all properties of {@link R2bHelper.P_AZC_VALUE} in the underlying model and
     * replaces it with the specified key.
     *
     * @param pValue the property value to set; may not be <code>null</code>
     * @see #removeValue
     */
    @Override
    public void setValue( ContentHolder pValue ) {
        // value is the one entry in RESTRICTED_PROPERTIES. These accessors still write it without
        // any extra check.
        removeTriples(R2bHelper.P_AZC_VALUE);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_VALUE, pValue)});
    }

    /**
     * Deletes all properties of {@link R2bHelper.P_AZC_VALUE} in the underlying model and
     * replaces it with the specified values.
     *
     * @param pValue the property values to set; may not be <code>null</code>
     * @see #removeValue
     */
    @Override
    public void setValue( Collection<ContentHolder> pValue ) {
        // An empty collection clears value.
        removeValue( );
        for( ContentHolder aux : pValue ) {
            addValue( aux );
        }
    }

    /**
     * Adds the specified property value {@link R2bHelper.P_AZC_VALUE} to the underlying model.
     *
     * @param pValue the property value to add; may not be <code>null</code>
     * @see #removeValue
     */
    @Override
    public void addValue( ContentHolder pValue ) {
        // Appends a ContentHolder link.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_VALUE, pValue)});
    }

    /**
     * Removes the specified property value {@link R2bHelper.P_AZC_VALUE} from the underlying model, if it contains these.
     *
     * @param pValue the property value to remove; may not be <code>null</code>
     * @see #setValue
     */
    @Override
    public void removeValue( ContentHolder pValue ) {
        // Removes only this link.
        removeTriple(R2bHelper.P_AZC_VALUE, pValue);
    }

    /**
     * Removes all properties of {@link R2bHelper.P_AZC_VALUE} from the underlying model, if they are contained.
     *
     * @see #setValue
     */
    @Override
    public void removeValue( ) {
        // Unlinks all values.
        removeTriples(R2bHelper.P_AZC_VALUE);
    }

    /**
     * Retrieves all values for {@link R2bHelper.P_AZC_VALUE} that are contained in the underlying model; may be empty;
     * readonly if the model is read-only or the model is closed.
     *
     * @return the sub property values contained in the model; may not be <code>null</code>
     * @see #getOneValue
     */
    @Override
    public Collection<ContentHolder> getValue( ) {
        // Resolved as ContentHolder beans.
        return getValues(ContentHolder.class, R2bHelper.P_AZC_VALUE);
    }

    /**
     * Retrieves one of the values for {@link R2bHelper.P_AZC_VALUE}, if it is contained in the underlying
     * model.
     *
     * @return the sub property value or <code>null</code> if not existing in the model; readonly if the model is read-only or
     *         the model is closed.
     * @see #getValue
     */
    @Override
    public ContentHolder getOneValue( ) {
        Collection<ContentHolder> all = getValue();
        if(all.isEmpty()) {
            return null;
        }
        // Unspecified pick.
        return all.iterator().next();
    }

    /**
     * Checks if the underlying model contains at least one value for {@link R2bHelper.P_AZC_VALUE}.
     *
     * @return <code>true</code> if a value is contained; readonly.
     * @see #getValue
     * @see #getOneValue
     */
    @Override
    public boolean hasValue( ) {
        // Presence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VALUE));
    }

    /**
     * Checks if the underlying model contains valid values for the property {@link R2bHelper.P_AZC_VALUE}.
     *
     * @return <code>true</code> if all values are valid; readonly.
     */
    @Override
    public boolean isValueValid( ) {
        Collection<Element> values = getValues(R2bHelper.P_AZC_VALUE);
        boolean result = true;
        for(Element value: values) {
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    // Subtypes pass.
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                // A failure counts as invalid.
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Collects the reasons why values of the property {@link R2bHelper.P_AZC_VALUE} are invalid.
     *
     * @return the invalidity reasons; empty if all values are valid.
     */
    @Override
    public Collection<InvalidityReason> getValueInvalidityReasons( ) {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_VALUE);
        for(Element value: values) {
            // Types are captured first.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    if(!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALUE, value, ContentHolder.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALUE, value, ContentHolder.class, types));
                }
            } catch(Exception ex) {
                // The failure becomes a violation.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALUE, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    /*
     * "sclass type" property value implementation.
     * 
     */

    /**
     * Deletes all properties of {@link R2bHelper.P_AZC_SCLASS} in the underlying model and
     * replaces it with the specified key.
     *
     * @param pSclass the property value to set; may not be <code>null</code>
     * @see #removeSclass
     */
    @Override
    public void setSclass( String pSclass ) {
        // sclass is a plain string literal, separate from the StyleClass bean reference.
        removeTriples(R2bHelper.P_AZC_SCLASS);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING)});
    }

    /**
     * Deletes all properties of {@link R2bHelper.P_AZC_SCLASS} in the underlying model and
     * replaces it with the specified values.
     *
     * @param pSclass the property values to set; may not be <code>null</code>
     * @see #removeSclass
     */
    @Override
    public void setSclass( Collection<String> pSclass ) {
        // Clears even when empty.
        removeSclass( );
        for( String aux : pSclass ) {
            addSclass( aux );
        }
    }

    /**
     * Adds the specified property value {@link R2bHelper.P_AZC_SCLASS} to the underlying model.
     *
     * @param pSclass the property value to add; may not be <code>null</code>
     * @see #removeSclass
     */
    @Override
    public void addSclass( String pSclass ) {
        // Appends a string.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING)});
    }

    /**
     * Removes the specified property value {@link R2bHelper.P_AZC_SCLASS} from the underlying model, if it contains these.
     *
     * @param pSclass the property value to remove; may not be <code>null</code>
     * @see #setSclass
     */
    @Override
    public void removeSclass( String pSclass ) {
        // Matches text and datatype.
        removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
    }

    /**
     * Removes all properties of {@link R2bHelper.P_AZC_SCLASS} from the underlying model, if they are contained.
     *
     * @see #setSclass
     */
    @Override
    public void removeSclass( ) {
        // Removes all sclass values.
        removeTriples(R2bHelper.P_AZC_SCLASS);
    }

    /**
     * Retrieves all values for {@link R2bHelper.P_AZC_SCLASS} that are contained in the underlying model; may be empty;
     * readonly if the model is read-only or the model is closed.
     *
     * @return the sub property values contained in the model; may not be <code>null</code>
     * @see #getOneSclass
     */
    @Override
    public Collection<String> getSclass( ) {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
        // Equal strings collapse.
        Collection<String> values = new HashSet<>(literals.size());
        for(Element literal: literals) {
            // Non-literals are skipped.
            if(literal.isLiteral()) {
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Retrieves one of the values for {@link R2bHelper.P_AZC_SCLASS}, if it is contained in the underlying
     * model.
     *
     * @return the sub property value or <code>null</code> if not existing in the model; readonly if the model is read-only or
     *         the model is closed.
     * @see #getSclass
     */
    @Override
    public String getOneSclass( ) {
        Collection<String> all = getSclass();
        if(all.isEmpty()) {
            return null;
        }
        // Arbitrary element.
        return all.iterator().next();
    }

    /**
     * Checks if the underlying model contains at least one value for {@link R2bHelper.P_AZC_SCLASS}.
     *
     * @return <code>true</code> if a value is contained; readonly.
     * @see #getSclass
     * @see #getOneSclass
     */
    @Override
    public boolean hasSclass( ) {
        // Presence of any object.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS));
    }

    /**
     * Checks if the underlying model contains valid values for the property {@link R2bHelper.P_AZC_SCLASS}.
     *
     * @return <code>true</code> if all values are valid; readonly.
     */
    @Override
    public boolean isSclassValid( ) {
        Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
        boolean result = true;
        for(Element value: values) {
            if(!value.isLiteral()) {
                result = false;
            } else {
                // The same ordered string checks.
                if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                    result = false;
                }
            }
            if(!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Collects the reasons why values of the property {@link R2bHelper.P_AZC_SCLASS} are invalid.
     *
     * @return the invalidity reasons; empty if all values are valid.
     */
    @Override
    public Collection<InvalidityReason> getSclassInvalidityReasons( ) {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
        for(Element value: values) {
            if(!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // One reason per literal.
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /**
     * Deletes all properties of {@link R2bHelper.P_UI_PARENT} in the underlying model and
     * replaces it with the specified value.
     *
     * @param pParent the property value to set
     */
    public void setParent( Container pParent ) {
        // Parent is replaced, not appended; there is no add method, so a caller cannot create a
        // second parent here.
        removeTriples(R2bHelper.P_UI_PARENT);
        // Only the child-to-parent triple is written. The container's side is not updated here.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_PARENT, pParent)});
    }

    /**
     * Retrieves the value for {@link R2bHelper.P_UI_PARENT} contained in the underlying model.
     *
     * @return the property value or <code>null</code> if not existing in the model.
     */
    @Override
    public Container getParent( ) {
        // Resolved as Container beans. If several exist, an unspecified one is returned.
        Collection<Container> values = getValues(Container.class, R2bHelper.P_UI_PARENT);
        return values.isEmpty()? null : values.iterator().next();
    }

    /**
     * Removes the property value {@link R2bHelper.P_UI_PARENT} from the underlying model, if contained.
     */
    public void removeParent( ) {
        // Clears only this bean's link to its parent.
        removeTriples(R2bHelper.P_UI_PARENT);
    }

    /**
     * Checks if the underlying model contains at least one value for {@link R2bHelper.P_UI_PARENT}.
     *
     * @return <code>true</code> if a value is contained; readonly
     * @see #getParent
     * @see #setParent
     * @see #removeParent
     */
    public boolean hasParent( ) {
        // Presence only; the object may not resolve to a Container.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));
    }

    /**
     * Checks if the underlying model contains valid values for the property {@link R2bHelper.P_UI_PARENT}.
     *
     * @return <code>true</code> if all values are valid; readonly.
     */
    public boolean isParentValid( ) {
        // Validation accepts several parent values as long as each one resolves to a Container.
        Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
        boolean result = true;
        for(Element value: values) {
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    // Container or a subtype passes.
                    result = Container.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                // A failure counts as invalid.
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Collects the reasons why values of the property {@link R2bHelper.P_UI_PARENT} are invalid.
     *
     * @return the invalidity reasons; empty if all values are valid.
     */
    public Collection<InvalidityReason> getParentInvalidityReasons( ) {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
        for(Element value: values) {
            // Types are read before the lookup.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    if(!Container.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
                }
            } catch(Exception ex) {
                // The failure becomes a violation.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
            }
        }
        return reasons;
    }

    /*
     * "On double clik type" property value implementation.
     * 
     */

    /**
     * Deletes all properties of {@link R2bHelper.P_CZE_ON_DOUBLE_CLICK} in the underlying model and
     * replaces it with the specified key.
     *
     * @param pOnDoubleClick the property value to set; may not be <code>null</code>
     * @see #removeOnDoubleClick
     */
    @Override
    public void setOnDoubleClick( MouseEvent pOnDoubleClick ) {
        // A single double-click handler remains after this call.
        removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick)});
    }

    /**
     * Deletes all properties of {@link R2bHelper.P_CZE_ON_DOUBLE_CLICK} in the underlying model and
     * replaces it with the specified values.
     *
     * @param pOnDoubleClick the property values to set; may not be <code>null</code>
     * @see #removeOnDoubleClick
     */
    @Override
    public void setOnDoubleClick( Collection<MouseEvent> pOnDoubleClick ) {
        // An empty collection clears all handlers.
        removeOnDoubleClick( );
        for( MouseEvent aux : pOnDoubleClick ) {
            addOnDoubleClick( aux );
        }
    }

    /**
     * Adds the specified property value {@link R2bHelper.P_CZE_ON_DOUBLE_CLICK} to the underlying model.
     *
     * @param pOnDoubleClick the property value to add; may not be <code>null</code>
     * @see #removeOnDoubleClick
     */
    @Override
    public void addOnDoubleClick( MouseEvent pOnDoubleClick ) {
        // Appends a MouseEvent link.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick)});
    }

    /**
     * Removes the specified property value {@link R2bHelper.P_CZE_ON_DOUBLE_CLICK} from the underlying model, if it contains these.
     *
     * @param pOnDoubleClick the property value to remove; may not be <code>null</code>
     * @see #setOnDoubleClick
     */
    @Override
    public void removeOnDoubleClick( MouseEvent pOnDoubleClick ) {
        // Removes only this link.
        removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
    }

    /**
     * Removes all properties of {@link R2bHelper.P_CZE_ON_DOUBLE_CLICK} from the underlying model, if they are contained.
     *
     * @see #setOnDoubleClick
     */
    @Override
    public void removeOnDoubleClick( ) {
        // Unlinks all double-click handlers.
        removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

    /**
     * Retrieves all values for {@link R2bHelper.P_CZE_ON_DOUBLE_CLICK} that are contained in the underlying model; may be empty;
     * readonly if the model is read-only or the model is closed.
     *
     * @return the sub property values contained in the model; may not be <code>null</code>
     * @see #getOneOnDoubleClick
     */
    @Override
    public Collection<MouseEvent> getOnDoubleClick( ) {
        // Typed as MouseEvent beans, the same type as click and right-click under another
        // predicate.
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

    /**
     * Retrieves one of the values for {@link R2bHelper.P_CZE_ON_DOUBLE_CLICK}, if it is contained in the underlying
     * model.
     *
     * @return the sub property value or <code>null</code> if not existing in the model; readonly if the model is read-only or
     *         the model is closed.
     * @see #getOnDoubleClick
     */
    @Override
    public MouseEvent getOneOnDoubleClick( ) {
        Collection<MouseEvent> all = getOnDoubleClick();
        if(all.isEmpty()) {
            return null;
        }
        // Unspecified pick.
        return all.iterator().next();
    }

    /**
     * Checks if the underlying model contains at least one value for {@link R2bHelper.P_CZE_ON_DOUBLE_CLICK}.
     *
     * @return <code>true</code> if a value is contained; readonly.
     * @see #getOnDoubleClick
     * @see #getOneOnDoubleClick
     */
    @Override
    public boolean hasOnDoubleClick( ) {
        // Presence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
    }

    /**
     * Checks if the underlying model contains valid values for the property {@link R2bHelper.P_CZE_ON_DOUBLE_CLICK}.
     *
     * @return <code>true</code> if all values are valid; readonly.
     */
    @Override
    public boolean isOnDoubleClickValid( ) {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        boolean result = true;
        for(Element value: values) {
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    // Subtypes pass.
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                // A failure counts as invalid.
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Collects the reasons why values of the property {@link R2bHelper.P_CZE_ON_DOUBLE_CLICK} are invalid.
     *
     * @return the invalidity reasons; empty if all values are valid.
     */
    @Override
    public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons( ) {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        for(Element value: values) {
            // Types are captured first.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    if(!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
                }
            } catch(Exception ex) {
                // The failure becomes a violation.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Deletes all properties of {@link R2bHelper.P_UI_USER_DEFINED_PROPERTY} in the underlying model and
     * replaces it with the specified key.
     *
     * @param pUserDefinedProperty the property value to set; may not be <code>null</code>
     * @see #removeUserDefinedProperty
     */
    public void setUserDefinedProperty( UserDefinedProperty pUserDefinedProperty ) {
        // Replaces every user-defined property link with one.
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
    }

    /**
     * Deletes all properties of {@link R2bHelper.P_UI_USER_DEFINED_PROPERTY} in the underlying model and
     * replaces it with the specified values.
     *
     * @param pUserDefinedProperty the property values to set; may not be <code>null</code>
     * @see #removeUserDefinedProperty
     */
    public void setUserDefinedProperty( Collection<UserDefinedProperty> pUserDefinedProperty ) {
        // Clears even when empty.
        removeUserDefinedProperty( );
        for( UserDefinedProperty aux : pUserDefinedProperty ) {
            addUserDefinedProperty( aux );
        }
    }

    /**
     * Adds the specified property value {@link R2bHelper.P_UI_USER_DEFINED_PROPERTY} to the underlying model.
     *
     * @param pUserDefinedProperty the property value to add; may not be <code>null</code>
     * @see #removeUserDefinedProperty
     */
    public void addUserDefinedProperty( UserDefinedProperty pUserDefinedProperty ) {
        // Appends a link; several are allowed.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
    }

    /**
     * Removes the specified property value {@link R2bHelper.P_UI_USER_DEFINED_PROPERTY} from the underlying model, if it contains these.
     *
     * @param pUserDefinedProperty the property value to remove; may not be <code>null</code>
     * @see #setUserDefinedProperty
     */
    public void removeUserDefinedProperty( UserDefinedProperty pUserDefinedProperty ) {
        // Removes only this link. The UserDefinedProperty resource remains.
        removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }

    /**
     * Removes all properties of {@link R2bHelper.P_UI_USER_DEFINED_PROPERTY} from the underlying model, if they are contained.
     *
     * @see #setUserDefinedProperty
     */
    public void removeUserDefinedProperty( ) {
        // Unlinks all user-defined properties.
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    /**
     * Retrieves all values for {@link R2bHelper.P_UI_USER_DEFINED_PROPERTY} that are contained in the underlying model; may be empty;
     * readonly if the model is read-only or the model is closed.
     *
     * @return the sub property values contained in the model; may not be <code>null</code>
     * @see #getOneUserDefinedProperty
     */
    public Collection<UserDefinedProperty> getUserDefinedProperty( ) {
        // Resolved as UserDefinedProperty beans.
        return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    /**
     * Retrieves one of the values for {@link R2bHelper.P_UI_USER_DEFINED_PROPERTY}, if it is contained in the underlying
     * model.
     *
     * @return the sub property value or <code>null</code> if not existing in the model; readonly if the model is read-only or
     *         the model is closed.
     * @see #getUserDefinedProperty
     */
    public UserDefinedProperty getOneUserDefinedProperty( ) {
        Collection<UserDefinedProperty> all = getUserDefinedProperty();
        if(all.isEmpty()) {
            return null;
        }
        // Arbitrary pick.
        return all.iterator().next();
    }

    /**
     * Checks if the underlying model contains at least one value for {@link R2bHelper.P_UI_USER_DEFINED_PROPERTY}.
     *
     * @return <code>true</code> if a value is contained; readonly.
     * @see #getUserDefinedProperty
     * @see #getOneUserDefinedProperty
     */
    public boolean hasUserDefinedProperty( ) {
        // Presence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }

    /**
     * Checks if the underlying model contains valid values for the property {@link R2bHelper.P_UI_USER_DEFINED_PROPERTY}.
     *
     * @return <code>true</code> if all values are valid; readonly.
     */
    public boolean isUserDefinedPropertyValid( ) {
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        boolean result = true;
        for(Element value: values) {
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    // Subtypes pass.
                    result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                // A failure counts as invalid.
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Collects the reasons why values of the property {@link R2bHelper.P_UI_USER_DEFINED_PROPERTY} are invalid.
     *
     * @return the invalidity reasons; empty if all values are valid.
     */
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons( ) {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        for(Element value: values) {
            // Types are read first.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    if(!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
                }
            } catch(Exception ex) {
                // The failure becomes a violation.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
            }
        }
        return reasons;
    }

    /*
     * "top type" property value implementation.
     * 
     */

    /**
     * Deletes all properties of {@link R2bHelper.P_AZC_TOP} in the underlying model and
     * replaces it with the specified key.
     *
     * @param pTop the property value to set; may not be <code>null</code>
     * @see #removeTop
     */
    @Override
    public void setTop( Measure pTop ) {
        // One top Measure remains after this call.
        removeTriples(R2bHelper.P_AZC_TOP);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_TOP, pTop)});
    }

    /**
     * Deletes all properties of {@link R2bHelper.P_AZC_TOP} in the underlying model and
     * replaces it with the specified values.
     *
     * @param pTop the property values to set; may not be <code>null</code>
     * @see #removeTop
     */
    @Override
    public void setTop( Collection<Measure> pTop ) {
        // An empty collection clears top.
        removeTop( );
        for( Measure aux : pTop ) {
            addTop( aux );
        }
    }

    /**
     * Adds the specified property value {@link R2bHelper.P_AZC_TOP} to the underlying model.
     *
     * @param pTop the property value to add; may not be <code>null</code>
     * @see #removeTop
     */
    @Override
    public void addTop( Measure pTop ) {
        // Appends a link.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_TOP, pTop)});
    }

    /**
     * Removes the specified property value {@link R2bHelper.P_AZC_TOP} from the underlying model, if it contains these.
     *
     * @param pTop the property value to remove; may not be <code>null</code>
     * @see #setTop
     */
    @Override
    public void removeTop( Measure pTop ) {
        // Removes only this link.
        removeTriple(R2bHelper.P_AZC_TOP, pTop);
    }

    /**
     * Removes all properties of {@link R2bHelper.P_AZC_TOP} from the underlying model, if they are contained.
     *
     * @see #setTop
     */
    @Override
    public void removeTop( ) {
        // Unlinks all top values.
        removeTriples(R2bHelper.P_AZC_TOP);
    }

    /**
     * Retrieves all values for {@link R2bHelper.P_AZC_TOP} that are contained in the underlying model; may be empty;
     * readonly if the model is read-only or the model is closed.
     *
     * @return the sub property values contained in the model; may not be <code>null</code>
     * @see #getOneTop
     */
    @Override
    public Collection<Measure> getTop( ) {
        // Resolved as Measure beans.
        return getValues(Measure.class, R2bHelper.P_AZC_TOP);
    }

    /**
     * Retrieves one of the values for {@link R2bHelper.P_AZC_TOP}, if it is contained in the underlying
     * model.
     *
     * @return the sub property value or <code>null</code> if not existing in the model; readonly if the model is read-only or
     *         the model is closed.
     * @see #getTop
     */
    @Override
    public Measure getOneTop( ) {
        Collection<Measure> all = getTop();
        if(all.isEmpty()) {
            return null;
        }
        // Unspecified pick.
        return all.iterator().next();
    }

    /**
     * Checks if the underlying model contains at least one value for {@link R2bHelper.P_AZC_TOP}.
     *
     * @return <code>true</code> if a value is contained; readonly.
     * @see #getTop
     * @see #getOneTop
     */
    @Override
    public boolean hasTop( ) {
        // Presence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
    }

    /**
     * Checks if the underlying model contains valid values for the property {@link R2bHelper.P_AZC_TOP}.
     *
     * @return <code>true</code> if all values are valid; readonly.
     */
    @Override
    public boolean isTopValid( ) {
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
        boolean result = true;
        for(Element value: values) {
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    // Subtypes pass.
                    result = Measure.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                // A failure counts as invalid.
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Collects the reasons why values of the property {@link R2bHelper.P_AZC_TOP} are invalid.
     *
     * @return the invalidity reasons; empty if all values are valid.
     */
    @Override
    public Collection<InvalidityReason> getTopInvalidityReasons( ) {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
        for(Element value: values) {
            // Types are captured first.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    if(!Measure.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
                }
            } catch(Exception ex) {
                // The failure becomes a violation.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
            }
        }
        return reasons;
    }

    /*
     * "z index" property value implementation.
     * 
     */

    /**
     * Deletes all properties of {@link R2bHelper.P_AZC_Z_INDEX} in the underlying model and
     * replaces it with the specified key.
     *
     * @param pZIndex the property value to set; may not be <code>null</code>
     * @see #removeZIndex
     */
    @Override
    public void setZIndex( Integer pZIndex ) {
        // z-index is an xsd:int literal; negative integers are stored as given.
        removeTriples(R2bHelper.P_AZC_Z_INDEX);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT)});
    }

    /**
     * Deletes all properties of {@link R2bHelper.P_AZC_Z_INDEX} in the underlying model and
     * replaces it with the specified values.
     *
     * @param pZIndex the property values to set; may not be <code>null</code>
     * @see #removeZIndex
     */
    @Override
    public void setZIndex( Collection<Integer> pZIndex ) {
        // Clears even when empty.
        removeZIndex( );
        for( Integer aux : pZIndex ) {
            addZIndex( aux );
        }
    }

    /**
     * Adds the specified property value {@link R2bHelper.P_AZC_Z_INDEX} to the underlying model.
     *
     * @param pZIndex the property value to add; may not be <code>null</code>
     * @see #removeZIndex
     */
    @Override
    public void addZIndex( Integer pZIndex ) {
        // Appends an int literal.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT)});
    }

    /**
     * Removes the specified property value {@link R2bHelper.P_AZC_Z_INDEX} from the underlying model, if it contains these.
     *
     * @param pZIndex the property value to remove; may not be <code>null</code>
     * @see #setZIndex
     */
    @Override
    public void removeZIndex( Integer pZIndex ) {
        // Matches both the value and xsd:int.
        removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
    }

    /**
     * Removes all properties of {@link R2bHelper.P_AZC_Z_INDEX} from the underlying model, if they are contained.
     *
     * @see #setZIndex
     */
    @Override
    public void removeZIndex( ) {
        // Removes all z-index values.
        removeTriples(R2bHelper.P_AZC_Z_INDEX);
    }

    /**
     * Retrieves all values for {@link R2bHelper.P_AZC_Z_INDEX} that are contained in the underlying model; may be empty;
     * readonly if the model is read-only or the model is closed.
     *
     * @return the sub property values contained in the model; may not be <code>null</code>
     * @see #getOneZIndex
     */
    @Override
    public Collection<Integer> getZIndex( ) {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
        // Equal integers collapse into one entry.
        Collection<Integer> values = new HashSet<>(literals.size());
        for(Element literal: literals) {
            // Non-literals are skipped.
            if(literal.isLiteral()) {
                values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    /**
     * Retrieves one of the values for {@link R2bHelper.P_AZC_Z_INDEX}, if it is contained in the underlying
     * model.
     *
     * @return the sub property value or <code>null</code> if not existing in the model; readonly if the model is read-only or
     *         the model is closed.
     * @see #getZIndex
     */
    @Override
    public Integer getOneZIndex( ) {
        Collection<Integer> all = getZIndex();
        if(all.isEmpty()) {
            return null;
        }
        // Arbitrary element when several exist.
        return all.iterator().next();
    }

    /**
     * Checks if the underlying model contains at least one value for {@link R2bHelper.P_AZC_Z_INDEX}.
     *
     * @return <code>true</code> if a value is contained; readonly.
     * @see #getZIndex
     * @see #getOneZIndex
     */
    @Override
    public boolean hasZIndex( ) {
        // Presence of any object.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
    }

    /**
     * Checks if the underlying model contains valid values for the property {@link R2bHelper.P_AZC_Z_INDEX}.
     *
     * @return <code>true</code> if all values are valid; readonly.
     */
    @Override
    public boolean isZIndexValid( ) {
        Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
        boolean result = true;
        for(Element value: values) {
            if(!value.isLiteral()) {
                result = false;
            } else {
                // The datatype must be exactly xsd:int.
                if(!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                    result = false;
                }
            }
            if(!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Collects the reasons why values of the property {@link R2bHelper.P_AZC_Z_INDEX} are invalid.
     *
     * @return the invalidity reasons; empty if all values are valid.
     */
    @Override
    public Collection<InvalidityReason> getZIndexInvalidityReasons( ) {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
        for(Element value: values) {
            if(!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // One reason per literal.
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!XSD.INT.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));
                }
            }
        }
        return reasons;
    }

    /*
     * "height type" property value implementation.
     * 
     */

    /**
     * Deletes all properties of {@link R2bHelper.P_AZC_HEIGHT} in the underlying model and
     * replaces it with the specified key.
     *
     * @param pHeight the property value to set; may not be <code>null</code>
     * @see #removeHeight
     */
    @Override
    public void setHeight( Measure pHeight ) {
        // One height Measure remains after this call.
        removeTriples(R2bHelper.P_AZC_HEIGHT);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_HEIGHT, pHeight)});
    }

    /**
     * Deletes all properties of {@link R2bHelper.P_AZC_HEIGHT} in the underlying model and
     * replaces it with the specified values.
     *
     * @param pHeight the property values to set; may not be <code>null</code>
     * @see #removeHeight
     */
    @Override
    public void setHeight( Collection<Measure> pHeight ) {
        // An empty collection clears height.
        removeHeight( );
        for( Measure aux : pHeight ) {
            addHeight( aux );
        }
    }

    /**
     * Adds the specified property value {@link R2bHelper.P_AZC_HEIGHT} to the underlying model.
     *
     * @param pHeight the property value to add; may not be <code>null</code>
     * @see #removeHeight
     */
    @Override
    public void addHeight( Measure pHeight ) {
        // Appends a link.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_HEIGHT, pHeight)});
    }

    /**
     * Removes the specified property value {@link R2bHelper.P_AZC_HEIGHT} from the underlying model, if it contains these.
     *
     * @param pHeight the property value to remove; may not be <code>null</code>
     * @see #setHeight
     */
    @Override
    public void removeHeight( Measure pHeight ) {
        // Removes only this link.
        removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
    }

    /**
     * Removes all properties of {@link R2bHelper.P_AZC_HEIGHT} from the underlying model, if they are contained.
     *
     * @see #setHeight
     */
    @Override
    public void removeHeight( ) {
        // Unlinks all heights.
        removeTriples(R2bHelper.P_AZC_HEIGHT);
    }

    /**
     * Retrieves all values for {@link R2bHelper.P_AZC_HEIGHT} that are contained in the underlying model; may be empty;
     * readonly if the model is read-only or the model is closed.
     *
     * @return the sub property values contained in the model; may not be <code>null</code>
     * @see #getOneHeight
     */
    @Override
    public Collection<Measure> getHeight( ) {
        // Resolved as Measure beans.
        return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
    }

    /**
     * Retrieves one of the values for {@link R2bHelper.P_AZC_HEIGHT}, if it is contained in the underlying
     * model.
     *
     * @return the sub property value or <code>null</code> if not existing in the model; readonly if the model is read-only or
     *         the model is closed.
     * @see #getHeight
     */
    @Override
    public Measure getOneHeight( ) {
        Collection<Measure> all = getHeight();
        if(all.isEmpty()) {
            return null;
        }
        // Unspecified pick.
        return all.iterator().next();
    }

    /**
     * Checks if the underlying model contains at least one value for {@link R2bHelper.P_AZC_HEIGHT}.
     *
     * @return <code>true</code> if a value is contained; readonly.
     * @see #getHeight
     * @see #getOneHeight
     */
    @Override
    public boolean hasHeight( ) {
        // Presence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
    }

    /**
     * Checks if the underlying model contains valid values for the property {@link R2bHelper.P_AZC_HEIGHT}.
     *
     * @return <code>true</code> if all values are valid; readonly.
     */
    @Override
    public boolean isHeightValid( ) {
        Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
        boolean result = true;
        for(Element value: values) {
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    // Subtypes pass.
                    result = Measure.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                // A failure counts as invalid.
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Collects the reasons why values of the property {@link R2bHelper.P_AZC_HEIGHT} are invalid.
     *
     * @return the invalidity reasons; empty if all values are valid.
     */
    @Override
    public Collection<InvalidityReason> getHeightInvalidityReasons( ) {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
        for(Element value: values) {
            // Types are read first.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    if(!Measure.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
                }
            } catch(Exception ex) {
                // The failure becomes a violation.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
            }
        }
        return reasons;
    }

    /*
     * "on size type" property value implementation.
     * 
     */

    /**
     * Deletes all properties of {@link R2bHelper.P_CZE_ON_SIZE} in the underlying model and
     * replaces it with the specified key.
     *
     * @param pOnSize the property value to set; may not be <code>null</code>
     * @see #removeOnSize
     */
    @Override
    public void setOnSize( SizeEvent pOnSize ) {
        // A single SizeEvent remains after this call.
        removeTriples(R2bHelper.P_CZE_ON_SIZE);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize)});
    }

    /**
     * Deletes all properties of {@link R2bHelper.P_CZE_ON_SIZE} in the underlying model and
     * replaces it with the specified values.
     *
     * @param pOnSize the property values to set; may not be <code>null</code>
     * @see #removeOnSize
     */
    @Override
    public void setOnSize( Collection<SizeEvent> pOnSize ) {
        // Clears even when empty.
        removeOnSize( );
        for( SizeEvent aux : pOnSize ) {
            addOnSize( aux );
        }
    }

    /**
     * Adds the specified property value {@link R2bHelper.P_CZE_ON_SIZE} to the underlying model.
     *
     * @param pOnSize the property value to add; may not be <code>null</code>
     * @see #removeOnSize
     */
    @Override
    public void addOnSize( SizeEvent pOnSize ) {
        // Appends a link.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize)});
    }

    /**
     * Removes the specified property value {@link R2bHelper.P_CZE_ON_SIZE} from the underlying model, if it contains these.
     *
     * @param pOnSize the property value to remove; may not be <code>null</code>
     * @see #setOnSize
     */
    @Override
    public void removeOnSize( SizeEvent pOnSize ) {
        // Removes only this link.
        removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
    }

    /**
     * Removes all properties of {@link R2bHelper.P_CZE_ON_SIZE} from the underlying model, if they are contained.
     *
     * @see #setOnSize
     */
    @Override
    public void removeOnSize( ) {
        // Unlinks all size handlers.
        removeTriples(R2bHelper.P_CZE_ON_SIZE);
    }

    /**
     * Retrieves all values for {@link R2bHelper.P_CZE_ON_SIZE} that are contained in the underlying model; may be empty;
     * readonly if the model is read-only or the model is closed.
     *
     * @return the sub property values contained in the model; may not be <code>null</code>
     * @see #getOneOnSize
     */
    @Override
    public Collection<SizeEvent> getOnSize( ) {
        // Typed as SizeEvent beans.
        return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
    }

    /**
     * Retrieves one of the values for {@link R2bHelper.P_CZE_ON_SIZE}, if it is contained in the underlying
     * model.
     *
     * @return the sub property value or <code>null</code> if not existing in the model; readonly if the model is read-only or
     *         the model is closed.
     * @see #getOnSize
     */
    @Override
    public SizeEvent getOneOnSize( ) {
        Collection<SizeEvent> all = getOnSize();
        if(all.isEmpty()) {
            return null;
        }
        // Unspecified pick.
        return all.iterator().next();
    }

    /**
     * Checks if the underlying model contains at least one value for {@link R2bHelper.P_CZE_ON_SIZE}.
     *
     * @return <code>true</code> if a value is contained; readonly.
     * @see #getOnSize
     * @see #getOneOnSize
     */
    @Override
    public boolean hasOnSize( ) {
        // Presence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
    }

    /**
     * Checks if the underlying model contains valid values for the property {@link R2bHelper.P_CZE_ON_SIZE}.
     *
     * @return <code>true</code> if all values are valid; readonly.
     */
    @Override
    public boolean isOnSizeValid( ) {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
        boolean result = true;
        for(Element value: values) {
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    // Subtypes pass.
                    result = SizeEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                // A failure counts as invalid.
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Collects the reasons why values of the property {@link R2bHelper.P_CZE_ON_SIZE} are invalid.
     *
     * @return the invalidity reasons; empty if all values are valid.
     */
    @Override
    public Collection<InvalidityReason> getOnSizeInvalidityReasons( ) {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
        for(Element value: values) {
            // Types are captured first.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    if(!SizeEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
                }
            } catch(Exception ex) {
                // The failure becomes a violation.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
            }
        }
        return reasons;
    }

    /*
     * "focus type" property value implementation.
     * 
     */

    /**
     * Deletes all properties of {@link R2bHelper.P_AZC_FOCUS} in the underlying model and
     * replaces it with the specified key.
     *
     * @param pFocus the property value to set; may not be <code>null</code>
     * @see #removeFocus
     */
    @Override
    public void setFocus( Boolean pFocus ) {
        // Single-valued like visible: this replace is the only writer for focus.
        removeTriples(R2bHelper.P_AZC_FOCUS);
        // Stored as xsd:boolean.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN)});
    }

    /**
     * Retrieves the boolean value for {@link R2bHelper.P_AZC_FOCUS} contained in the underlying model.
     *
     * @return the boolean property value or <code>null</code> if not existing in the model; readonly if the model is read-only or
     *         the model is closed.
     * @see #setFocus
     */
    @Override
    public Boolean getFocus( ) {
        // Reads one value via getValue.
        Element aux = getValue(R2bHelper.P_AZC_FOCUS);
        // The value is converted as a literal without an isLiteral check.
        return aux==null? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    /**
     * Removes the property value {@link R2bHelper.P_AZC_FOCUS}, if it was contained in the underlying model.
     *
     * @see #setFocus
     */
    @Override
    public void removeFocus( ) {
        // After removal getFocus returns null, not false.
        removeTriples(R2bHelper.P_AZC_FOCUS);
    }

    /**
     * Checks if the underlying model contains at least one value for {@link R2bHelper.P_AZC_FOCUS}.
     *
     * @return <code>true</code> if a value is contained; readonly.
     * @see #getFocus
     */
    @Override
    public boolean hasFocus( ) {
        // Presence of any object.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
    }

    /**
     * Checks if the underlying model contains valid values for the property {@link R2bHelper.P_AZC_FOCUS}.
     *
     * @return <code>true</code> if all values are valid; readonly.
     */
    @Override
    public boolean isFocusValid( ) {
        Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
        boolean result = true;
        for(Element value: values) {
            if(!value.isLiteral()) {
                result = false;
            } else {
                // The datatype must be xsd:boolean with a valid lexical form.
                if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                    result = false;
                }
            }
            if(!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Collects the reasons why values of the property {@link R2bHelper.P_AZC_FOCUS} are invalid.
     *
     * @return the invalidity reasons; empty if all values are valid.
     */
    @Override
    public Collection<InvalidityReason> getFocusInvalidityReasons( ) {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
        for(Element value: values) {
            if(!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // One reason per literal.
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    /*
     * "on click type" property value implementation.
     * 
     */

    /**
     * Deletes all properties of {@link R2bHelper.P_CZE_ON_CLICK} in the underlying model and
     * replaces it with the specified key.
     *
     * @param pOnClick the property value to set; may not be <code>null</code>
     * @see #removeOnClick
     */
    @Override
    public void setOnClick( MouseEvent pOnClick ) {
        // A single click handler remains after this call.
        removeTriples(R2bHelper.P_CZE_ON_CLICK);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)});
    }

    /**
     * Deletes all properties of {@link R2bHelper.P_CZE_ON_CLICK} in the underlying model and
     * replaces it with the specified values.
     *
     * @param pOnClick the property values to set; may not be <code>null</code>
     * @see #removeOnClick
     */
    @Override
    public void setOnClick( Collection<MouseEvent> pOnClick ) {
        // An empty collection clears all click handlers.
        removeOnClick( );
        for( MouseEvent aux : pOnClick ) {
            addOnClick( aux );
        }
    }

    /**
     * Adds the specified property value {@link R2bHelper.P_CZE_ON_CLICK} to the underlying model.
     *
     * @param pOnClick the property value to add; may not be <code>null</code>
     * @see #removeOnClick
     */
    @Override
    public void addOnClick( MouseEvent pOnClick ) {
        // Appends a link.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)});
    }

    /**
     * Removes the specified property value {@link R2bHelper.P_CZE_ON_CLICK} from the underlying model, if it contains these.
     *
     * @param pOnClick the property value to remove; may not be <code>null</code>
     * @see #setOnClick
     */
    @Override
    public void removeOnClick( MouseEvent pOnClick ) {
        // Removes only this link.
        removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
    }

    /**
     * Removes all properties of {@link R2bHelper.P_CZE_ON_CLICK} from the underlying model, if they are contained.
     *
     * @see #setOnClick
     */
    @Override
    public void removeOnClick( ) {
        // Unlinks all click handlers.
        removeTriples(R2bHelper.P_CZE_ON_CLICK);
    }

    /**
     * Retrieves all values for {@link R2bHelper.P_CZE_ON_CLICK} that are contained in the underlying model; may be empty;
     * readonly if the model is read-only or the model is closed.
     *
     * @return the sub property values contained in the model; may not be <code>null</code>
     * @see #getOneOnClick
     */
    @Override
    public Collection<MouseEvent> getOnClick( ) {
        // Typed as MouseEvent beans.
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
    }

    /**
     * Retrieves one of the values for {@link R2bHelper.P_CZE_ON_CLICK}, if it is contained in the underlying
     * model.
     *
     * @return the sub property value or <code>null</code> if not existing in the model; readonly if the model is read-only or
     *         the model is closed.
     * @see #getOnClick
     */
    @Override
    public MouseEvent getOneOnClick( ) {
        Collection<MouseEvent> all = getOnClick();
        if(all.isEmpty()) {
            return null;
        }
        // Unspecified pick.
        return all.iterator().next();
    }

    /**
     * Checks if the underlying model contains at least one value for {@link R2bHelper.P_CZE_ON_CLICK}.
     *
     * @return <code>true</code> if a value is contained; readonly.
     * @see #getOnClick
     * @see #getOneOnClick
     */
    @Override
    public boolean hasOnClick( ) {
        // Presence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
    }

    /**
     * Checks if the underlying model contains valid values for the property {@link R2bHelper.P_CZE_ON_CLICK}.
     *
     * @return <code>true</code> if all values are valid; readonly.
     */
    @Override
    public boolean isOnClickValid( ) {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
        boolean result = true;
        for(Element value: values) {
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    // Subtypes pass.
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                // A failure counts as invalid.
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Collects the reasons why values of the property {@link R2bHelper.P_CZE_ON_CLICK} are invalid.
     *
     * @return the invalidity reasons; empty if all values are valid.
     */
    @Override
    public Collection<InvalidityReason> getOnClickInvalidityReasons( ) {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
        for(Element value: values) {
            // Types are read first.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    if(!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
                }
            } catch(Exception ex) {
                // The failure becomes a violation.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
            }
        }
        return reasons;
    }

    /*
     * "on_drop type" property value implementation.
     * 
     */

    /**
     * Deletes all properties of {@link R2bHelper.P_CZE_ON_DROP} in the underlying model and
     * replaces it with the specified key.
     *
     * @param pOnDrop the property value to set; may not be <code>null</code>
     * @see #removeOnDrop
     */
    @Override
    public void setOnDrop( DropEvent pOnDrop ) {
        // A single DropEvent remains after this call.
        removeTriples(R2bHelper.P_CZE_ON_DROP);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)});
    }

    /**
     * Deletes all properties of {@link R2bHelper.P_CZE_ON_DROP} in the underlying model and
     * replaces it with the specified values.
     *
     * @param pOnDrop the property values to set; may not be <code>null</code>
     * @see #removeOnDrop
     */
    @Override
    public void setOnDrop( Collection<DropEvent> pOnDrop ) {
        // Clears even when empty.
        removeOnDrop( );
        for( DropEvent aux : pOnDrop ) {
            addOnDrop( aux );
        }
    }

    /**
     * Adds the specified property value {@link R2bHelper.P_CZE_ON_DROP} to the underlying model.
     *
     * @param pOnDrop the property value to add; may not be <code>null</code>
     * @see #removeOnDrop
     */
    @Override
    public void addOnDrop( DropEvent pOnDrop ) {
        // Appends a link.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)});
    }

    /**
     * Removes the specified property value {@link R2bHelper.P_CZE_ON_DROP} from the underlying model, if it contains these.
     *
     * @param pOnDrop the property value to remove; may not be <code>null</code>
     * @see #setOnDrop
     */
    @Override
    public void removeOnDrop( DropEvent pOnDrop ) {
        // Removes only this link.
        removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
    }

    /**
     * Removes all properties of {@link R2bHelper.P_CZE_ON_DROP} from the underlying model, if they are contained.
     *
     * @see #setOnDrop
     */
    @Override
    public void removeOnDrop( ) {
        // Unlinks all drop handlers.
        removeTriples(R2bHelper.P_CZE_ON_DROP);
    }

    /**
     * Retrieves all values for {@link R2bHelper.P_CZE_ON_DROP} that are contained in the underlying model; may be empty;
     * readonly if the model is read-only or the model is closed.
     *
     * @return the sub property values contained in the model; may not be <code>null</code>
     * @see #getOneOnDrop
     */
    @Override
    public Collection<DropEvent> getOnDrop( ) {
        // Typed as DropEvent beans.
        return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
    }

    /**
     * Retrieves one of the values for {@link R2bHelper.P_CZE_ON_DROP}, if it is contained in the underlying
     * model.
     *
     * @return the sub property value or <code>null</code> if not existing in the model; readonly if the model is read-only or
     *         the model is closed.
     * @see #getOnDrop
     */
    @Override
    public DropEvent getOneOnDrop( ) {
        Collection<DropEvent> all = getOnDrop();
        if(all.isEmpty()) {
            return null;
        }
        // Unspecified pick.
        return all.iterator().next();
    }

    /**
     * Checks if the underlying model contains at least one value for {@link R2bHelper.P_CZE_ON_DROP}.
     *
     * @return <code>true</code> if a value is contained; readonly.
     * @see #getOnDrop
     * @see #getOneOnDrop
     */
    @Override
    public boolean hasOnDrop( ) {
        // Presence only.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
    }

    /**
     * Checks if the underlying model contains valid values for the property {@link R2bHelper.P_CZE_ON_DROP}.
     *
     * @return <code>true</code> if all values are valid; readonly.
     */
    @Override
    public boolean isOnDropValid( ) {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
        boolean result = true;
        for(Element value: values) {
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    // Subtypes pass.
                    result = DropEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                // A failure counts as invalid.
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Collects the reasons why values of the property {@link R2bHelper.P_CZE_ON_DROP} are invalid.
     *
     * @return the invalidity reasons; empty if all values are valid.
     */
    @Override
    public Collection<InvalidityReason> getOnDropInvalidityReasons( ) {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
        for(Element value: values) {
            // Types are captured first.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    if(!DropEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
                }
            } catch(Exception ex) {
                // The failure becomes a violation.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
            }
        }
        return reasons;
    }

    /*
     * "hflex" property value implementation.
     * 
     */

    /**
     * Deletes all properties of {@link R2bHelper.P_AZC_HFLEX} in the underlying model and
     * replaces it with the specified key.
     *
     * @param pHflex the property value to set; may not be <code>null</code>
     * @see #removeHflex
     */
    @Override
    public void setHflex( Integer pHflex ) {
        // hflex is stored as xsd:int, the same as vflex.
        removeTriples(R2bHelper.P_AZC_HFLEX);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)});
    }

    /**
     * Deletes all properties of {@link R2bHelper.P_AZC_HFLEX} in the underlying model and
     * replaces it with the specified values.
     *
     * @param pHflex the property values to set; may not be <code>null</code>
     * @see #removeHflex
     */
    @Override
    public void setHflex( Collection<Integer> pHflex ) {
        // Clears even when empty.
        removeHflex( );
        for( Integer aux : pHflex ) {
            addHflex( aux );
        }
    }

    /**
     * Adds the specified property value {@link R2bHelper.P_AZC_HFLEX} to the underlying model.
     *
     * @param pHflex the property value to add; may not be <code>null</code>
     * @see #removeHflex
     */
    @Override
    public void addHflex( Integer pHflex ) {
        // Appends an int literal.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)});
    }

    /**
     * Removes the specified property value {@link R2bHelper.P_AZC_HFLEX} from the underlying model, if it contains these.
     *
     * @param pHflex the property value to remove; may not be <code>null</code>
     * @see #setHflex
     */
    @Override
    public void removeHflex( Integer pHflex ) {
        // Matches both the value and xsd:int.
        removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
    }

    /**
     * Removes all properties of {@link R2bHelper.P_AZC_HFLEX} from the underlying model, if they are contained.
     *
     * @see #setHflex
     */
    @Override
    public void removeHflex( ) {
        // Removes all hflex values.
        removeTriples(R2bHelper.P_AZC_HFLEX);
    }

    /**
     * Retrieves all values for {@link R2bHelper.P_AZC_HFLEX} that are contained in the underlying model; may be empty;
     * readonly if the model is read-only or the model is closed.
     *
     * @return the sub property values contained in the model; may not be <code>null</code>
     * @see #getOneHflex
     */
    @Override
    public Collection<Integer> getHflex( ) {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
        // Equal integers collapse.
        Collection<Integer> values = new HashSet<>(literals.size());
        for(Element literal: literals) {
            // Non-literals are skipped.
            if(literal.isLiteral()) {
                values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    /**
     * Retrieves one of the values for {@link R2bHelper.P_AZC_HFLEX}, if it is contained in the underlying
     * model.
     *
     * @return the sub property value or <code>null</code> if not existing in the model; readonly if the model is read-only or
     *         the model is closed.
     * @see #getHflex
     */
    @Override
    public Integer getOneHflex( ) {
        Collection<Integer> all = getHflex();
        if(all.isEmpty()) {
            return null;
        }
        // Arbitrary element.
        return all.iterator().next();
    }

    /**
     * Checks if the underlying model contains at least one value for {@link R2bHelper.P_AZC_HFLEX}.
     *
     * @return <code>true</code> if a value is contained; readonly.
     * @see #getHflex
     * @see #getOneHflex
     */
    @Override
    public boolean hasHflex( ) {
        // Presence of any object.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
    }

    /**
     * Checks if the underlying model contains valid values for the property {@link R2bHelper.P_AZC_HFLEX}.
     *
     * @return <code>true</code> if all values are valid; readonly.
     */
    @Override
    public boolean isHflexValid( ) {
        Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
        boolean result = true;
        for(Element value: values) {
            if(!value.isLiteral()) {
                result = false;
            } else {
                // The datatype must be exactly xsd:int.
                if(!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                    result = false;
                }
            }
            if(!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Collects the reasons why values of the property {@link R2bHelper.P_AZC_HFLEX} are invalid.
     *
     * @return the invalidity reasons; empty if all values are valid.
     */
    @Override
    public Collection<InvalidityReason> getHflexInvalidityReasons( ) {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
        for(Element value: values) {
            if(!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // One reason per literal.
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!XSD.INT.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
                }
            }
        }
        return reasons;
    }

    /*
     * "description type" property value implementation.
     * 
     */

    /**
     * Deletes all properties of {@link R2bHelper.P_COMMONS_DESCRIPTION} in the underlying model and
     * replaces it with the specified key.
     *
     * @param pDescription the property value to set; may not be <code>null</code>
     * @see #removeDescription
     */
    @Override
    public void setDescription( String pDescription ) {
        // Replaces all descriptions with one xsd:string literal.
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
    }

    /**
     * Deletes all properties of {@link R2bHelper.P_COMMONS_DESCRIPTION} in the underlying model and
     * replaces it with the specified values.
     *
     * @param pDescription the property values to set; may not be <code>null</code>
     * @see #removeDescription
     */
    @Override
    public void setDescription( Collection<String> pDescription ) {
        // Clears even when empty.
        removeDescription( );
        for( String aux : pDescription ) {
            addDescription( aux );
        }
    }

    /**
     * Adds the specified property value {@link R2bHelper.P_COMMONS_DESCRIPTION} to the underlying model.
     *
     * @param pDescription the property value to add; may not be <code>null</code>
     * @see #removeDescription
     */
    @Override
    public void addDescription( String pDescription ) {
        // Appends a description.
        getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
    }

    /**
     * Removes the specified property value {@link R2bHelper.P_COMMONS_DESCRIPTION} from the underlying model, if it contains these.
     *
     * @param pDescription the property value to remove; may not be <code>null</code>
     * @see #setDescription
     */
    @Override
    public void removeDescription( String pDescription ) {
        // Matches text and datatype.
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    /**
     * Removes all properties of {@link R2bHelper.P_COMMONS_DESCRIPTION} from the underlying model, if they are contained.
     *
     * @see #setDescription
     */
    @Override
    public void removeDescription( ) {
        // Removes all descriptions.
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    /**
     * Retrieves all values for {@link R2bHelper.P_COMMONS_DESCRIPTION} that are contained in the underlying model; may be empty;
     * readonly if the model is read-only or the model is closed.
     *
     * @return the sub property values contained in the model; may not be <code>null</code>
     * @see #getOneDescription
     */
    @Override
    public Collection<String> getDescription( ) {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        // Equal texts collapse.
        Collection<String> values = new HashSet<>(literals.size());
        for(Element literal: literals) {
            // Non-literals are skipped.
            if(literal.isLiteral()) {
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Retrieves one of the values for {@link R2bHelper.P_COMMONS_DESCRIPTION}, if it is contained in the underlying
     * model.
     *
     * @return the sub property value or <code>null</code> if not existing in the model; readonly if the model is read-only or
     *         the model is closed.
     * @see #getDescription
     */
    @Override
    public String getOneDescription( ) {
        Collection<String> all = getDescription();
        if(all.isEmpty()) {
            return null;
        }
        // Arbitrary element.
        return all.iterator().next();
    }

    /**
     * Checks if the underlying model contains at least one value for {@link R2bHelper.P_COMMONS_DESCRIPTION}.
     *
     * @return <code>true</code> if a value is contained; readonly.
     * @see #getDescription
     * @see #getOneDescription
     */
    @Override
    public boolean hasDescription( ) {
        // Presence of any object.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    /**
     * Checks if the underlying model contains valid values for the property {@link R2bHelper.P_COMMONS_DESCRIPTION}.
     *
     * @return <code>true</code> if all values are valid; readonly.
     */
    @Override
    public boolean isDescriptionValid( ) {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for(Element value: values) {
            if(!value.isLiteral()) {
                result = false;
            } else {
                // The same ordered string checks.
                if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                    result = false;
                }
            }
            if(!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Collects the reasons why values of the property {@link R2bHelper.P_COMMONS_DESCRIPTION} are invalid.
     *
     * @return the invalidity reasons; empty if all values are valid.
     */
    @Override
    public Collection<InvalidityReason> getDescriptionInvalidityReasons( ) {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for(Element value: values) {
            if(!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // One reason per literal.
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    /**
     * The properties returned by {@link #getRestrictedProperties()}.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
        R2bHelper.P_AZC_VALUE
        );

    /**
     * Returns the restricted properties of this bean.
     *
     * @return the restricted properties; may not be <code>null</code>.
     */
    protected Collection<URIRef> getRestrictedProperties() {
        // The same fixed list on every call; it contains only the value property.
        return RESTRICTED_PROPERTIES;
    }

    /**
     * Checks whether all properties of the implemented resource hold valid values.
     *
     * @return <code>true</code> if all property values are valid; readonly.
     */
    public boolean isValid() {
        // Short-circuits: once one property fails, the later properties are not examined. Each
        // property is listed once, and a new property must be added both here and in getValidity.
        return (isStyleValid() && isOnRightClickValid() && isContextValid() && isOnOKValid() && isOnChangeValid() &&
                isPopupValid() && isLeftValid() && isOnMoveValid() && isDraggableValid() && isVflexValid() &&
                isOnCancelValid() && isNameValid() && isStyleClassValid() && isTooltipValid() && isWidthValid() &&
                isVisibleValid() && isOnCtrlKeyValid() && isTooltipTextValid() && isMoldValid() && isValueValid() &&
                isSclassValid() && isParentValid() && isOnDoubleClickValid() && isUserDefinedPropertyValid() &&
                isTopValid() && isZIndexValid() && isHeightValid() && isOnSizeValid() &&
                isFocusValid() && isOnClickValid() && isOnDropValid() && isHflexValid() &&
                isDescriptionValid());
    }

    /**
     * Returns all reasons why the implemented resource is invalid with respect to all currently specified properties.
     *
     * @return the collected invalidity reasons; may not be <code>null</code>
     * @see #isValid()
     */
    public Validity getValidity() {
        // Unlike isValid, this goes through every property and collects all reasons, so an empty
        // Validity means isValid holds. Reasons are added in the same property order as isValid.
        Validity validity = new Validity();
        for(InvalidityReason reason : getStyleInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getOnRightClickInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getContextInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getOnOKInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getOnChangeInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getPopupInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getLeftInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getOnMoveInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getDraggableInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getVflexInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getOnCancelInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getNameInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getStyleClassInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getTooltipInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getWidthInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getVisibleInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getOnCtrlKeyInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getTooltipTextInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getMoldInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getValueInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getSclassInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getParentInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getOnDoubleClickInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getTopInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getZIndexInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getHeightInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getOnSizeInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getFocusInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getOnClickInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getOnDropInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getHflexInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getDescriptionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        return validity;
    }

}
