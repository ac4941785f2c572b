/*
 * Maps a rows UI component onto an RDF model. Each property is a set of triples whose subject is
 * this bean's identity and whose predicate is an R2bHelper constant, and each read or write goes
 * straight to getModel(); the class declares no instance fields, so a read sees the model as it is
 * at call time. Each property follows one pattern: set clears the predicate and then adds, add
 * appends, remove drops one value or all of them, get reads the values back, and has asks the
 * model for any matching triple. Object values come back as beans of the expected class, while
 * literals are converted through getDtMappings(). Per-property isXValid and getXInvalidityReasons
 * test the stored values against the expected bean class or XSD datatype, and isValid and
 * getValidity combine all 32 properties.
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
 * Most properties are multi-valued and offer set (single and collection), add, remove (single and
 * all), get, getOne, has, isValid and getInvalidityReasons. Visible and Focus offer only set, get,
 * remove, has and the two checks, and their getters return a single Boolean. Children and Parent
 * have the same reduced set of members and return a single bean.
 */
public class RowsImpl extends AbstractRdfBean implements Rows {

    /**
     * The twenty type URIs this bean reports through getAssociatedTypes. The set is static and
     * shared by every instance and wrapped as unmodifiable, so a caller that tries to add or
     * remove gets UnsupportedOperationException instead of changing what all RowsImpl beans
     * report.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
        new URIRef[] {
            R2bHelper.C_CZC_ROWS,
            R2bHelper.C_CZE_CTRL_KEYS_LISTENER,
            R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT,
            R2bHelper.C_AZC_ABSTRACT_COMPONENT,
            R2bHelper.C_CZE_OK_CANCEL_LISTENER,
            R2bHelper.C_UI_COMPONENT,
            R2bHelper.C_CZE_MOVE_LISTENER,
            R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER,
            R2bHelper.C_CZE_MOUSE_FULL_LISTENER,
            R2bHelper.C_CZE_CLICK_LISTENER,
            R2bHelper.C_COMMONS_HAS_NAME,
            R2bHelper.C_UI_CHILD,
            R2bHelper.C_AZC_ZUL_COMPONENT,
            R2bHelper.C_CZE_MOUSE_LISTENER,
            R2bHelper.C_UI_CONTAINER,
            R2bHelper.C_AZC_VISIBLE_ITEM_COUNTER,
            R2bHelper.C_CZE_DROP_LISTENER,
            R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER,
            R2bHelper.C_AZC_HTML_BASED_COMPONENT,
            R2bHelper.C_COMMONS_HAS_DESCRIPTION
        }
    )));

    /**
     * Fixed single type for getOneAssociatedType. It is also a member of ASSOCIATED_TYPES, so the
     * two getters agree, and it does not depend on the set's hash iteration order.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_ROWS;

    /**
     * Wraps the given identity element within the given space. Because the bean keeps no copy of
     * its values, any triples the model already holds for that identity show up at once as
     * property values.
     */
    public RowsImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Builds the bean from the space alone and leaves the handling of the identity to
     * AbstractRdfBean.
     */
    public RowsImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    /**
     * Hands out the shared static set itself, not a copy; it is unmodifiable, so this cannot
     * change what other instances return.
     */
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    /**
     * Always returns the same constant and never picks from ASSOCIATED_TYPES, so the result does
     * not depend on set order.
     */
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Leaves exactly this one right-click value. All existing triples for the predicate are
     * removed first, so for example two stored events become one.
     */
    @Override
    public void setOnRightClick(MouseEvent pOnRightClick) {
        removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        // The model's add takes an array of triples, so the single triple built by newTriple for
        // this predicate and event is wrapped in a one-element array.
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick)});
    }

    /**
     * Replaces all right-click values. It clears first through removeOnRightClick and then adds
     * each element through addOnRightClick, so an empty collection leaves no value at all. A null
     * collection throws NullPointerException from the loop after the old values are already gone.
     */
    @Override
    public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
        // Runs before the loop. Delegating to removeOnRightClick and addOnRightClick, unlike the
        // single-value setter, means an override of those two methods also changes this form.
        removeOnRightClick();

        for (MouseEvent aux: pOnRightClick) {
            addOnRightClick(aux);
        }
    }

    /**
     * Appends without clearing, so repeated calls build up several right-click values side by
     * side.
     */
    @Override
    public void addOnRightClick(MouseEvent pOnRightClick) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick)});
    }

    /**
     * Removes only the triple that pairs this bean with the given event; other right-click values
     * stay in the model.
     */
    @Override
    public void removeOnRightClick(MouseEvent pOnRightClick) {
        removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
    }

    /**
     * Clears every right-click triple of this bean; the collection setter relies on it to empty
     * the property before re-adding.
     */
    @Override
    public void removeOnRightClick() {
        removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

    /**
     * The lookup by predicate and the resolution to MouseEvent beans are done by the base class
     * getValues; this method adds no filtering of its own.
     */
    @Override
    public Collection<MouseEvent> getOnRightClick() {
        return getValues(
            MouseEvent.class,
            R2bHelper.P_CZE_ON_RIGHT_CLICK
        );
    }

    /**
     * Returns null when nothing is stored, otherwise whatever element the collection's iterator
     * yields first. With several values, which one that is follows the collection's iteration
     * order.
     */
    @Override
    public MouseEvent getOneOnRightClick() {
        Collection<MouseEvent> all = getOnRightClick();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    /**
     * Matches subject and predicate with the object left open. The value is not resolved or
     * type-checked, so this can be true while isOnRightClickValid is false.
     */
    @Override
    public boolean hasOnRightClick() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
    }

    /**
     * Each stored value must resolve through the space to a bean whose class is MouseEvent or a
     * subtype. A missing bean, a bean of another class or any exception from the lookup makes the
     * result false, and the loop stops at the first failure. With no values the loop never runs
     * and the result stays true, so an absent property counts as valid.
     */
    @Override
    public boolean isOnRightClickValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        RdfBean aux;
        boolean result = true;

        for (Element value: values) {
            try {
                // The space lookup may throw; the catch below turns that into false rather than
                // letting it leave the method.
                aux = getSpace().get(value);

                if (aux != null) {
                    // isAssignableFrom on the runtime class also accepts subclasses and
                    // implementers of MouseEvent, not only that exact type.
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    // No bean exists in the space for this value, for example a plain resource
                    // never registered as a bean, so it cannot be an event of the expected type.
                    result = false;
                }
            } catch(Exception ex) {
                // Any failure to resolve the value counts as invalid; the exception itself is
                // dropped.
                result = false;
            }

            // Short-circuit: once one value fails, later values are not looked up, because the
            // answer can no longer become true.
            if (!result) {
                break;
            }
        }

        // Stays true only if every value passed, including the case of no values at all.
        return result;
    }

    /**
     * Unlike isOnRightClickValid, this does not stop at the first failure. Every stored value is
     * examined, and each bad one adds an ObjectPropertyRangeViolation carrying the predicate, the
     * value, the expected MouseEvent class and the RDF types the model records for that value. An
     * empty result means every value passed.
     */
    @Override
    public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
        // A HashSet with initial capacity 3, so reasons that are equal by their own equals method
        // are kept once.
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        Collection<Element> types;
        RdfBean aux;

        for (Element value: values) {
            // The types are read outside the try, so an exception from getTypes is not caught
            // here; it leaves the method instead of becoming a violation.
            types = getModel().getTypes(value);

            try {
                // The same resolution step as in isOnRightClickValid, so both methods judge each
                // value by the same test.
                aux = getSpace().get(value);

                if (aux != null) {
                    // A resolved bean of the wrong class; the types collected above show which
                    // classes the model gives it.
                    if(!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_CZE_ON_RIGHT_CLICK,
                                value,
                                MouseEvent.class,
                                types
                            )
                        );
                    }
                } else {
                    // An unresolvable value is reported with exactly the same arguments as a wrong
                    // class, so a reason alone does not show which of the two happened.
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_RIGHT_CLICK,
                            value,
                            MouseEvent.class,
                            types
                        )
                    );
                }
            } catch(Exception ex) {
                // A lookup that throws is also reported as a range violation, so this method
                // finishes and returns reasons rather than failing.
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_RIGHT_CLICK,
                        value,
                        MouseEvent.class,
                        types
                    )
                );
            }
        }

        // Empty when there are no values or when all of them resolve to MouseEvent beans.
        return reasons;
    }

    /**
     * Replaces all style values with one string literal. The XSD.STRING datatype is passed to
     * newTriple so the literal is tagged with the type that isStyleValid expects.
     */
    @Override
    public void setStyle(String pStyle) {
        // Clearing first is what makes this a replace; without it, the new style would sit next to
        // the old ones.
        removeTriples(R2bHelper.P_AZC_STYLE);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING)});
    }

    /**
     * Clears through removeStyle and then adds each string through addStyle. An empty collection
     * leaves no style, and a null collection throws NullPointerException after the clear.
     */
    @Override
    public void setStyle(Collection<String> pStyle) {
        removeStyle();

        for (String aux: pStyle) {
            addStyle(aux);
        }
    }

    /**
     * Appends one more XSD.STRING literal; existing style values are kept.
     */
    @Override
    public void addStyle(String pStyle) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING)});
    }

    /**
     * The datatype is part of what is handed to removeTriple, together with the string, to find
     * the triple to drop.
     */
    @Override
    public void removeStyle(String pStyle) {
        removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
    }

    /**
     * Drops every style triple, whatever the object is, literals or otherwise.
     */
    @Override
    public void removeStyle() {
        removeTriples(R2bHelper.P_AZC_STYLE);
    }

    /**
     * Reads the raw elements for the predicate, skips any that are not literals, and converts the
     * rest to String through getDtMappings(). Non-literal values disappear from the result, and
     * only the validity methods report them. Results go into a HashSet, so two literals that
     * convert to the same string appear once and no order is kept.
     */
    @Override
    public Collection<String> getStyle() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
        // Sized to the raw count, which is an upper bound, because skipped non-literals and
        // duplicate strings can only make the result smaller.
        Collection<String> values = new HashSet<>(literals.size());

        for (Element literal:literals) {
            // A style stored as a resource, not a literal, is passed over here without a sign.
            if (literal.isLiteral()) {
                // The conversion target is fixed to XSD.STRING whatever datatype the literal
                // actually carries, and the cast assumes toJava returns a String for that target.
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }

        return values;
    }

    /**
     * Returns null if getStyle is empty, otherwise the first element of its HashSet. With several
     * styles, the choice follows hash order, not the order in which they were added.
     */
    @Override
    public String getOneStyle() {
        Collection<String> all = getStyle();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    /**
     * True as soon as any style triple exists, even a non-literal one that getStyle skips. So if
     * only a resource is stored, hasStyle is true while getOneStyle returns null.
     */
    @Override
    public boolean hasStyle() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
    }

    /**
     * A value passes only if it is a literal, has a datatype, that datatype equals XSD.STRING, and
     * getDtMappings() accepts the literal. The first value that fails sets false and ends the
     * loop, and no values at all gives true.
     */
    @Override
    public boolean isStyleValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
        boolean result = true;

        for (Element value:values) {
            // A resource where a string literal is expected is invalid at once, without looking at
            // any datatype.
            if (!value.isLiteral()) {
                result = false;
            } else if(value.asLiteral().hasDatatype() && 
                XSD.STRING.equals(value.asLiteral().getDatatype()) && 
                getDtMappings().isValid(value.asLiteral())){

                /*ok*/
            } else {
             // Reached by a literal with no datatype, with a datatype other than XSD.STRING, or
             // with a form the mappings reject. The three conditions above run left to right with
             // &&, so isValid is only asked about literals already typed XSD.STRING.
             result = false;
             }

             // Stops at the first invalid value, as the object-valued checks do.
             if (!result) {
                 break;
             }
        }

        // True for an empty property and for one whose values all passed.
        return result;
    }

    /**
     * Gives each bad value one LiteralRangeViolation and walks all values without stopping. A
     * resource yields NOT_A_LITERAL; a literal is reported by the first test it fails, in the
     * order missing datatype, wrong datatype, rejected form. For example, a literal typed XSD.INT
     * is reported as WRONG_TYPE and its text is never checked.
     */
    @Override
    public Collection<InvalidityReason> getStyleInvalidityReasons() {
        // A HashSet with capacity 3; equal reasons collapse into one entry.
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
        LiteralRangeViolationType type;

        for (Element value:values) {
            // This case is handled on its own because asLiteral would not apply to a resource.
            if (!value.isLiteral()) {
                reasons.add(
                    new LiteralRangeViolation(
                        R2bHelper.P_AZC_STYLE,
                        value,
                        XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL
                    )
                );
            } else {
                // Reset for each value so that a kind found for an earlier value is not carried
                // over; null means this value passed.
                type = null;

                if (!value.asLiteral().hasDatatype()) {
                    // An untyped literal is rejected even if its text would be a fine string.
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    // Only reached for a typed literal, so getDatatype has something to compare.
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    // Only reached when the datatype is already XSD.STRING, so the mappings check
                    // the form against that type.
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }

                // No violation is added for a literal that passed all three tests.
                if (type != null) {
                    reasons.add(
                        new LiteralRangeViolation(
                            R2bHelper.P_AZC_STYLE,
                            value,
                            XSD.STRING,
                            type
                        )
                    );
                }
            }
        }

        // Empty exactly when no stored value failed any of the tests above.
        return reasons;
    }

    /**
     * Makes this popup the only context value. It clears the context predicate first, so earlier
     * contexts are dropped.
     */
    @Override
    public void setContext(PopupComponent pContext) {
        removeTriples(R2bHelper.P_AZC_CONTEXT);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_CONTEXT, pContext)});
    }

    /**
     * Replaces all contexts through removeContext and addContext; an empty collection clears the
     * property, and a null one throws after the clear.
     */
    @Override
    public void setContext(Collection<PopupComponent> pContext) {
        removeContext();

        for (PopupComponent aux: pContext) {
            addContext(aux);
        }
    }

    /**
     * Adds another context next to the existing ones; nothing is removed.
     */
    @Override
    public void addContext(PopupComponent pContext) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_CONTEXT, pContext)});
    }

    /**
     * Removes just the triple that links this bean to the given popup under the context predicate.
     */
    @Override
    public void removeContext(PopupComponent pContext) {
        removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
    }

    /**
     * Clears all contexts. Popup and tooltip values use other predicates, so they stay, even when
     * they hold the same PopupComponent.
     */
    @Override
    public void removeContext() {
        removeTriples(R2bHelper.P_AZC_CONTEXT);
    }

    /**
     * Resolves context values to PopupComponent beans through the base class getValues, under the
     * context predicate only.
     */
    @Override
    public Collection<PopupComponent> getContext() {
        return getValues(
            PopupComponent.class,
            R2bHelper.P_AZC_CONTEXT
        );
    }

    /**
     * Null when nothing is stored; otherwise the first element in the collection's iteration
     * order.
     */
    @Override
    public PopupComponent getOneContext() {
        Collection<PopupComponent> all = getContext();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    /**
     * Pattern match on subject and the context predicate only; the stored value is not resolved.
     */
    @Override
    public boolean hasContext() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
    }

    /**
     * Valid when each context value resolves through the space to a PopupComponent bean or
     * subtype. A null lookup or an exception counts as a failure, the first failure ends the loop,
     * and no values means true.
     */
    @Override
    public boolean isContextValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
        RdfBean aux;
        boolean result = true;

        for (Element value: values) {
            try {
                // The catch below turns a throwing lookup into a plain false.
                aux = getSpace().get(value);

                if (aux != null) {
                    // The runtime class of the bean decides; implementing PopupComponent is
                    // enough.
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Reports each bad context value with an ObjectPropertyRangeViolation that expects
     * PopupComponent and lists the value's model types. All values are visited, even after a
     * failure.
     */
    @Override
    public Collection<InvalidityReason> getContextInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
        Collection<Element> types;
        RdfBean aux;

        for (Element value: values) {
            // Read before the try block, so an exception here propagates to the caller instead of
            // being reported.
            types = getModel().getTypes(value);

            try {
                aux = getSpace().get(value);

                if (aux != null) {
                    // A resolved bean that is not a PopupComponent.
                    if(!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_AZC_CONTEXT,
                                value,
                                PopupComponent.class,
                                types
                            )
                        );
                    }
                } else {
                    // The value resolves to no bean; it is reported in the same form as a wrong
                    // class.
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_CONTEXT,
                            value,
                            PopupComponent.class,
                            types
                        )
                    );
                }
            } catch(Exception ex) {
                // A throwing lookup is also recorded as a violation, so the caller still gets the
                // full list.
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_CONTEXT,
                        value,
                        PopupComponent.class,
                        types
                    )
                );
            }
        }

        return reasons;
    }

    /**
     * Makes this key event the only OK value by clearing the OK predicate first.
     */
    @Override
    public void setOnOK(KeyEvent pOnOK) {
        removeTriples(R2bHelper.P_CZE_ON_OK);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_OK, pOnOK)});
    }

    /**
     * Clears through removeOnOK and then adds each KeyEvent through addOnOK. An empty collection
     * leaves no OK handler value, and a null collection throws after the clear.
     */
    @Override
    public void setOnOK(Collection<KeyEvent> pOnOK) {
        removeOnOK();

        for (KeyEvent aux: pOnOK) {
            addOnOK(aux);
        }
    }

    /**
     * Appends one more KeyEvent under the OK predicate.
     */
    @Override
    public void addOnOK(KeyEvent pOnOK) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_OK, pOnOK)});
    }

    /**
     * Removes the one triple pairing this bean with the given event.
     */
    @Override
    public void removeOnOK(KeyEvent pOnOK) {
        removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
    }

    /**
     * Clears all OK values. The cancel predicate holds KeyEvents too, but it is separate and is
     * not touched.
     */
    @Override
    public void removeOnOK() {
        removeTriples(R2bHelper.P_CZE_ON_OK);
    }

    /**
     * Resolves OK values as KeyEvent beans via the base class getValues.
     */
    @Override
    public Collection<KeyEvent> getOnOK() {
        return getValues(
            KeyEvent.class,
            R2bHelper.P_CZE_ON_OK
        );
    }

    /**
     * Null for none; otherwise the first element the iterator yields, which is not defined as the
     * earliest added.
     */
    @Override
    public KeyEvent getOneOnOK() {
        Collection<KeyEvent> all = getOnOK();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    /**
     * Checks only that some OK triple exists for this identity.
     */
    @Override
    public boolean hasOnOK() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
    }

    /**
     * Each OK value must resolve to a KeyEvent bean. A missing bean, a wrong class or an exception
     * makes it false, the first failure stops the loop, and no values is valid.
     */
    @Override
    public boolean isOnOKValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
        RdfBean aux;
        boolean result = true;

        for (Element value: values) {
            try {
                // The catch below turns a throwing lookup into a plain false.
                aux = getSpace().get(value);

                if (aux != null) {
                    // Subtypes of KeyEvent pass, since the check uses isAssignableFrom.
                    result = KeyEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Collects one ObjectPropertyRangeViolation per failing OK value, expecting KeyEvent, and
     * checks every value.
     */
    @Override
    public Collection<InvalidityReason> getOnOKInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
        Collection<Element> types;
        RdfBean aux;

        for (Element value: values) {
            // Computed for each value before the lookup and kept out of the try, so a failure here
            // is not converted into a reason.
            types = getModel().getTypes(value);

            try {
                aux = getSpace().get(value);

                if (aux != null) {
                    // A resolved bean that is not a KeyEvent.
                    if(!KeyEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_CZE_ON_OK,
                                value,
                                KeyEvent.class,
                                types
                            )
                        );
                    }
                } else {
                    // A value with no bean behind it, reported in the same form as a wrong class.
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_OK,
                            value,
                            KeyEvent.class,
                            types
                        )
                    );
                }
            } catch(Exception ex) {
                // A throwing lookup also becomes a violation rather than an error for the caller.
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_OK,
                        value,
                        KeyEvent.class,
                        types
                    )
                );
            }
        }

        return reasons;
    }

    /**
     * Sets the single popup value, first discarding all popup triples.
     */
    @Override
    public void setPopup(PopupComponent pPopup) {
        removeTriples(R2bHelper.P_AZC_POPUP);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_POPUP, pPopup)});
    }

    /**
     * Replaces all popups through removePopup and addPopup; an empty collection clears, and null
     * throws after the clear.
     */
    @Override
    public void setPopup(Collection<PopupComponent> pPopup) {
        removePopup();

        for (PopupComponent aux: pPopup) {
            addPopup(aux);
        }
    }

    /**
     * Adds a popup alongside the existing ones.
     */
    @Override
    public void addPopup(PopupComponent pPopup) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_POPUP, pPopup)});
    }

    /**
     * Removes only the given popup's triple under the popup predicate.
     */
    @Override
    public void removePopup(PopupComponent pPopup) {
        removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
    }

    /**
     * Clears the popup predicate; context and tooltip values, which are also PopupComponents,
     * stay.
     */
    @Override
    public void removePopup() {
        removeTriples(R2bHelper.P_AZC_POPUP);
    }

    /**
     * Resolves popup values as PopupComponent beans via the base class getValues.
     */
    @Override
    public Collection<PopupComponent> getPopup() {
        return getValues(
            PopupComponent.class,
            R2bHelper.P_AZC_POPUP
        );
    }

    /**
     * Null when empty; otherwise the first element by iteration order.
     */
    @Override
    public PopupComponent getOnePopup() {
        Collection<PopupComponent> all = getPopup();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    /**
     * True if any popup triple exists, resolved or not.
     */
    @Override
    public boolean hasPopup() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
    }

    /**
     * Each popup value must resolve to a PopupComponent bean. A null lookup, a wrong class or an
     * exception is invalid, and the first failure ends the check.
     */
    @Override
    public boolean isPopupValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
        RdfBean aux;
        boolean result = true;

        for (Element value: values) {
            try {
                // The catch below turns a throwing lookup into a plain false.
                aux = getSpace().get(value);

                if (aux != null) {
                    // The runtime class of the resolved bean is compared, so subtypes pass.
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Reports every failing popup value, not just the first, as an ObjectPropertyRangeViolation
     * expecting PopupComponent.
     */
    @Override
    public Collection<InvalidityReason> getPopupInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
        Collection<Element> types;
        RdfBean aux;

        for (Element value: values) {
            // Outside the try: an exception from getTypes ends the method.
            types = getModel().getTypes(value);

            try {
                aux = getSpace().get(value);

                if (aux != null) {
                    // A resolved bean that is not a PopupComponent.
                    if(!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_AZC_POPUP,
                                value,
                                PopupComponent.class,
                                types
                            )
                        );
                    }
                } else {
                    // An unresolvable value, reported the same way as a wrong class.
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_POPUP,
                            value,
                            PopupComponent.class,
                            types
                        )
                    );
                }
            } catch(Exception ex) {
                // Lookup errors are turned into violations.
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_POPUP,
                        value,
                        PopupComponent.class,
                        types
                    )
                );
            }
        }

        return reasons;
    }

    /**
     * Sets the one left value. The value is a reference to a Measure bean, not a number literal,
     * and the left predicate is cleared first.
     */
    @Override
    public void setLeft(Measure pLeft) {
        removeTriples(R2bHelper.P_AZC_LEFT);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_LEFT, pLeft)});
    }

    /**
     * Replaces all left values through removeLeft and addLeft; an empty collection clears, and a
     * null one throws after the clear.
     */
    @Override
    public void setLeft(Collection<Measure> pLeft) {
        removeLeft();

        for (Measure aux: pLeft) {
            addLeft(aux);
        }
    }

    /**
     * Adds another Measure reference under the left predicate.
     */
    @Override
    public void addLeft(Measure pLeft) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_LEFT, pLeft)});
    }

    /**
     * Removes only the triple for this Measure.
     */
    @Override
    public void removeLeft(Measure pLeft) {
        removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
    }

    /**
     * Clears every left value.
     */
    @Override
    public void removeLeft() {
        removeTriples(R2bHelper.P_AZC_LEFT);
    }

    /**
     * Resolves left values as Measure beans, not as literals, so no getDtMappings conversion
     * happens here.
     */
    @Override
    public Collection<Measure> getLeft() {
        return getValues(
            Measure.class,
            R2bHelper.P_AZC_LEFT
        );
    }

    /**
     * Null when empty; otherwise the first Measure the iterator yields.
     */
    @Override
    public Measure getOneLeft() {
        Collection<Measure> all = getLeft();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    /**
     * True if any left triple exists; it does not check that the value is a Measure.
     */
    @Override
    public boolean hasLeft() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
    }

    /**
     * Because left is a Measure reference, validity resolves each value through the space and
     * requires a Measure bean or subtype. Null, a wrong class or an exception fails, and the loop
     * stops there.
     */
    @Override
    public boolean isLeftValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
        RdfBean aux;
        boolean result = true;

        for (Element value: values) {
            try {
                // The catch below turns a throwing lookup into a plain false.
                aux = getSpace().get(value);

                if (aux != null) {
                    // isAssignableFrom on the runtime class, so subtypes of Measure pass.
                    result = Measure.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Lists every left value that does not resolve to a Measure, each as an
     * ObjectPropertyRangeViolation with the value's model types.
     */
    @Override
    public Collection<InvalidityReason> getLeftInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
        Collection<Element> types;
        RdfBean aux;

        for (Element value: values) {
            // Types are fetched before the try; an exception here is not caught.
            types = getModel().getTypes(value);

            try {
                aux = getSpace().get(value);

                if (aux != null) {
                    // A resolved bean that is not a Measure.
                    if(!Measure.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_AZC_LEFT,
                                value,
                                Measure.class,
                                types
                            )
                        );
                    }
                } else {
                    // No bean for this value; reported with the same arguments as a wrong class.
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_LEFT,
                            value,
                            Measure.class,
                            types
                        )
                    );
                }
            } catch(Exception ex) {
                // A throwing lookup becomes a violation too.
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_LEFT,
                        value,
                        Measure.class,
                        types
                    )
                );
            }
        }

        return reasons;
    }

    /**
     * Makes this MoveEvent the only move value by clearing the move predicate first.
     */
    @Override
    public void setOnMove(MoveEvent pOnMove) {
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove)});
    }

    /**
     * Clears through removeOnMove and adds each element through addOnMove. An empty collection
     * leaves no move value; null throws after the clear.
     */
    @Override
    public void setOnMove(Collection<MoveEvent> pOnMove) {
        removeOnMove();

        for (MoveEvent aux: pOnMove) {
            addOnMove(aux);
        }
    }

    /**
     * Appends a MoveEvent without touching the existing ones.
     */
    @Override
    public void addOnMove(MoveEvent pOnMove) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove)});
    }

    /**
     * Removes only the triple for the given event.
     */
    @Override
    public void removeOnMove(MoveEvent pOnMove) {
        removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
    }

    /**
     * Clears all move values.
     */
    @Override
    public void removeOnMove() {
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
    }

    /**
     * Resolves move values as MoveEvent beans via the base class getValues.
     */
    @Override
    public Collection<MoveEvent> getOnMove() {
        return getValues(
            MoveEvent.class,
            R2bHelper.P_CZE_ON_MOVE
        );
    }

    /**
     * Null when empty; otherwise the first element by iteration order.
     */
    @Override
    public MoveEvent getOneOnMove() {
        Collection<MoveEvent> all = getOnMove();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    /**
     * True when any move triple exists for this identity.
     */
    @Override
    public boolean hasOnMove() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
    }

    /**
     * Each move value must resolve to a MoveEvent bean; null, a wrong class or an exception is
     * invalid, with an early exit at the first failure and true for an empty property.
     */
    @Override
    public boolean isOnMoveValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
        RdfBean aux;
        boolean result = true;

        for (Element value: values) {
            try {
                // The catch below turns a throwing lookup into a plain false.
                aux = getSpace().get(value);

                if (aux != null) {
                    // Accepts MoveEvent and any subtype.
                    result = MoveEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Builds one ObjectPropertyRangeViolation per failing move value, expecting MoveEvent, and
     * visits every value.
     */
    @Override
    public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
        Collection<Element> types;
        RdfBean aux;

        for (Element value: values) {
            // Outside the try, so an exception from getTypes propagates.
            types = getModel().getTypes(value);

            try {
                aux = getSpace().get(value);

                if (aux != null) {
                    // A resolved bean of the wrong class.
                    if(!MoveEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_CZE_ON_MOVE,
                                value,
                                MoveEvent.class,
                                types
                            )
                        );
                    }
                } else {
                    // A value that resolves to no bean.
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_MOVE,
                            value,
                            MoveEvent.class,
                            types
                        )
                    );
                }
            } catch(Exception ex) {
                // Lookup errors become violations rather than exceptions.
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_MOVE,
                        value,
                        MoveEvent.class,
                        types
                    )
                );
            }
        }

        return reasons;
    }

    /**
     * Replaces all vflex values with one Integer, stored as a literal typed XSD.INT, so it matches
     * the datatype the vflex checks expect.
     */
    @Override
    public void setVflex(Integer pVflex) {
        removeTriples(R2bHelper.P_AZC_VFLEX);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT)});
    }

    /**
     * Clears through removeVflex and adds each Integer through addVflex; an empty collection
     * clears, and null throws after the clear.
     */
    @Override
    public void setVflex(Collection<Integer> pVflex) {
        removeVflex();

        for (Integer aux: pVflex) {
            addVflex(aux);
        }
    }

    /**
     * Appends another XSD.INT literal.
     */
    @Override
    public void addVflex(Integer pVflex) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT)});
    }

    /**
     * The datatype XSD.INT is passed to removeTriple along with the number to identify the literal
     * to drop.
     */
    @Override
    public void removeVflex(Integer pVflex) {
        removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
    }

    /**
     * Removes all vflex triples, literal or not.
     */
    @Override
    public void removeVflex() {
        removeTriples(R2bHelper.P_AZC_VFLEX);
    }

    /**
     * Keeps only literal values and converts each to Integer through getDtMappings() with XSD.INT.
     * For example, if the model holds one int literal and one resource under this predicate, the
     * result has one Integer and isVflexValid returns false. Equal numbers collapse in the
     * HashSet.
     */
    @Override
    public Collection<Integer> getVflex() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
        // Sized to the raw count, which is at most the final size.
        Collection<Integer> values = new HashSet<>(literals.size());

        for (Element literal:literals) {
            // Non-literals are skipped without a sign; the validity methods report them.
            if (literal.isLiteral()) {
                // The target type is fixed to XSD.INT; the literal's own datatype is not looked at
                // here, and the cast assumes an Integer comes back.
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }

        return values;
    }

    /**
     * Null when there is no literal vflex; otherwise the first element in hash order, so with
     * several values the pick is not the earliest added.
     */
    @Override
    public Integer getOneVflex() {
        Collection<Integer> all = getVflex();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    /**
     * Can be true while getOneVflex is null, when only non-literal values are stored.
     */
    @Override
    public boolean hasVflex() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
    }

    /**
     * A value passes only if it is a literal typed exactly XSD.INT and accepted by
     * getDtMappings(). Untyped literals, other datatypes and rejected forms fail, the loop stops
     * at the first failure, and no values is valid.
     */
    @Override
    public boolean isVflexValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        boolean result = true;

        for (Element value:values) {
            // A resource cannot hold a number, so it fails before any datatype test.
            if (!value.isLiteral()) {
                result = false;
            } else if(value.asLiteral().hasDatatype() && 
                XSD.INT.equals(value.asLiteral().getDatatype()) && 
                getDtMappings().isValid(value.asLiteral())){

                /*ok*/
            } else {
             // Reached for a literal that is untyped, has a datatype other than XSD.INT, or that
             // the mappings reject.
             result = false;
             }

             // Early exit once the result is false.
             if (!result) {
                 break;
             }
        }

        return result;
    }

    /**
     * Reports each bad vflex value with the first failing test. A resource gives NOT_A_LITERAL; a
     * literal gives NO_TYPE, then WRONG_TYPE, then WRONG_LEXICAL_REPRESENTATION in that order. For
     * example, an XSD.STRING literal is reported as WRONG_TYPE without its text being checked as a
     * number.
     */
    @Override
    public Collection<InvalidityReason> getVflexInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        LiteralRangeViolationType type;

        for (Element value:values) {
            if (!value.isLiteral()) {
                reasons.add(
                    new LiteralRangeViolation(
                        R2bHelper.P_AZC_VFLEX,
                        value,
                        XSD.INT,
                        LiteralRangeViolationType.NOT_A_LITERAL
                    )
                );
            } else {
                // Reset for each value; null means the literal passed.
                type = null;

                if (!value.asLiteral().hasDatatype()) {
                    // Checked first, because getDatatype is only meaningful once a datatype is
                    // present.
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                    // Only reached by a typed literal.
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    // Only reached when the datatype is already XSD.INT, so the form is checked
                    // against that type.
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }

                // A passing literal adds nothing.
                if (type != null) {
                    reasons.add(
                        new LiteralRangeViolation(
                            R2bHelper.P_AZC_VFLEX,
                            value,
                            XSD.INT,
                            type
                        )
                    );
                }
            }
        }

        return reasons;
    }

    /**
     * Replaces all draggable values with one XSD.STRING literal, so the stored value matches the
     * type the draggable checks expect.
     */
    @Override
    public void setDraggable(String pDraggable) {
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING)});
    }

    /**
     * Clears through removeDraggable and adds each string through addDraggable; an empty
     * collection clears, and a null collection throws after the clear.
     */
    @Override
    public void setDraggable(Collection<String> pDraggable) {
        removeDraggable();

        for (String aux: pDraggable) {
            addDraggable(aux);
        }
    }

    /**
     * Appends another string literal for draggable.
     */
    @Override
    public void addDraggable(String pDraggable) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING)});
    }

    /**
     * The string and XSD.STRING are both handed to removeTriple to pick the triple to drop.
     */
    @Override
    public void removeDraggable(String pDraggable) {
        removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
    }

    /**
     * Removes every draggable triple.
     */
    @Override
    public void removeDraggable() {
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
    }

    /**
     * Converts literal values to String with XSD.STRING and drops non-literals. The HashSet
     * removes duplicate strings and keeps no order.
     */
    @Override
    public Collection<String> getDraggable() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
        Collection<String> values = new HashSet<>(literals.size());

        for (Element literal:literals) {
            // A resource stored under draggable is skipped here and only shows up in the validity
            // results.
            if (literal.isLiteral()) {
                // Converted toward XSD.STRING whatever the literal's datatype is; the cast expects
                // a String.
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }

        return values;
    }

    /**
     * Null if no literal draggable exists; otherwise the first string in hash order.
     */
    @Override
    public String getOneDraggable() {
        Collection<String> all = getDraggable();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    /**
     * True for any draggable triple, literal or not.
     */
    @Override
    public boolean hasDraggable() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
    }

    /**
     * Requires every value to be a literal typed XSD.STRING that the mappings accept; it stops at
     * the first failure and treats no values as valid.
     */
    @Override
    public boolean isDraggableValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        boolean result = true;

        for (Element value:values) {
            // A resource fails before its datatype is looked at.
            if (!value.isLiteral()) {
                result = false;
            } else if(value.asLiteral().hasDatatype() && 
                XSD.STRING.equals(value.asLiteral().getDatatype()) && 
                getDtMappings().isValid(value.asLiteral())){

                /*ok*/
            } else {
             // Untyped, differently typed or rejected literals all end up here.
             result = false;
             }

             if (!result) {
                 break;
             }
        }

        return result;
    }

    /**
     * Reports all bad draggable values, each with the first failing test: NOT_A_LITERAL, NO_TYPE,
     * WRONG_TYPE or WRONG_LEXICAL_REPRESENTATION.
     */
    @Override
    public Collection<InvalidityReason> getDraggableInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        LiteralRangeViolationType type;

        for (Element value:values) {
            if (!value.isLiteral()) {
                reasons.add(
                    new LiteralRangeViolation(
                        R2bHelper.P_AZC_DRAGGABLE,
                        value,
                        XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL
                    )
                );
            } else {
                // Reset for each value so each value gets its own kind.
                type = null;

                if (!value.asLiteral().hasDatatype()) {
                    // An untyped literal is rejected even if its text is usable.
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    // Only reached by literals typed XSD.STRING.
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }

                if (type != null) {
                    reasons.add(
                        new LiteralRangeViolation(
                            R2bHelper.P_AZC_DRAGGABLE,
                            value,
                            XSD.STRING,
                            type
                        )
                    );
                }
            }
        }

        return reasons;
    }

    /**
     * Sets the single name, stored as an XSD.STRING literal under the name predicate; existing
     * names are removed first.
     */
    public void setName(String pName) {
        removeTriples(R2bHelper.P_COMMONS_NAME);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
    }

    /**
     * Clears through removeName and re-adds each string through addName; an empty collection
     * leaves no name, and null throws after the clear.
     */
    public void setName(Collection<String> pName) {
        removeName();

        for (String aux: pName) {
            addName(aux);
        }
    }

    /**
     * Adds one more name literal next to the existing ones.
     */
    public void addName(String pName) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
    }

    /**
     * Removes the literal matching this string and XSD.STRING.
     */
    public void removeName(String pName) {
        removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }

    /**
     * Clears all names.
     */
    public void removeName() {
        removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    /**
     * Literal names converted to String, with non-literals skipped; duplicates collapse and order
     * is lost because a HashSet is used.
     */
    public Collection<String> getName() {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
        Collection<String> values = new HashSet<>(literals.size());

        for (Element literal:literals) {
            if (literal.isLiteral()) {
                // The target type is fixed to XSD.STRING; the cast relies on toJava returning a
                // String.
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }

        return values;
    }

    /**
     * Null when no literal name exists; with several names, the result is the first in hash order.
     */
    @Override
    public String getOneName() {
        Collection<String> all = getName();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    /**
     * Any name triple counts, so a stored resource makes this true even though getName would skip
     * it.
     */
    public boolean hasName() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
    }

    /**
     * Names must be literals typed XSD.STRING and accepted by getDtMappings(); the first failure
     * returns false and no names is valid.
     */
    public boolean isNameValid() {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        boolean result = true;

        for (Element value:values) {
            if (!value.isLiteral()) {
                result = false;
            } else if(value.asLiteral().hasDatatype() && 
                XSD.STRING.equals(value.asLiteral().getDatatype()) && 
                getDtMappings().isValid(value.asLiteral())){

                /*ok*/
            } else {
             // Covers missing datatype, wrong datatype and rejected form alike.
             result = false;
             }

             if (!result) {
                 break;
             }
        }

        return result;
    }

    /**
     * Walks all name values and reports the first failing test of each as a LiteralRangeViolation
     * expecting XSD.STRING.
     */
    public Collection<InvalidityReason> getNameInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        LiteralRangeViolationType type;

        for (Element value:values) {
            if (!value.isLiteral()) {
                reasons.add(
                    new LiteralRangeViolation(
                        R2bHelper.P_COMMONS_NAME,
                        value,
                        XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL
                    )
                );
            } else {
                // Reset for each value; null means the name passed.
                type = null;

                if (!value.asLiteral().hasDatatype()) {
                    // An untyped literal yields NO_TYPE before the datatype comparison is tried.
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    // Only reached when the datatype already equals XSD.STRING.
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }

                if (type != null) {
                    reasons.add(
                        new LiteralRangeViolation(
                            R2bHelper.P_COMMONS_NAME,
                            value,
                            XSD.STRING,
                            type
                        )
                    );
                }
            }
        }

        return reasons;
    }

    /**
     * Makes this KeyEvent the only cancel value by clearing the cancel predicate first; the OK
     * predicate is separate and is not touched.
     */
    @Override
    public void setOnCancel(KeyEvent pOnCancel) {
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel)});
    }

    /**
     * Replaces all cancel values through removeOnCancel and addOnCancel; an empty collection
     * clears, and null throws after the clear.
     */
    @Override
    public void setOnCancel(Collection<KeyEvent> pOnCancel) {
        removeOnCancel();

        for (KeyEvent aux: pOnCancel) {
            addOnCancel(aux);
        }
    }

    /**
     * Appends a KeyEvent under the cancel predicate.
     */
    @Override
    public void addOnCancel(KeyEvent pOnCancel) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel)});
    }

    /**
     * Drops only the given event's cancel triple.
     */
    @Override
    public void removeOnCancel(KeyEvent pOnCancel) {
        removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
    }

    /**
     * Clears all cancel values.
     */
    @Override
    public void removeOnCancel() {
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
    }

    /**
     * Resolves cancel values as KeyEvent beans through the base class getValues.
     */
    @Override
    public Collection<KeyEvent> getOnCancel() {
        return getValues(
            KeyEvent.class,
            R2bHelper.P_CZE_ON_CANCEL
        );
    }

    /**
     * Null when empty; otherwise the first element the iterator yields.
     */
    @Override
    public KeyEvent getOneOnCancel() {
        Collection<KeyEvent> all = getOnCancel();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    /**
     * True for any cancel triple, whether or not it resolves to a KeyEvent.
     */
    @Override
    public boolean hasOnCancel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
    }

    /**
     * Each cancel value must resolve to a KeyEvent bean or subtype; null, a wrong class or an
     * exception gives false, and the loop stops at the first failure.
     */
    @Override
    public boolean isOnCancelValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
        RdfBean aux;
        boolean result = true;

        for (Element value: values) {
            try {
                // The catch below turns a throwing lookup into a plain false.
                aux = getSpace().get(value);

                if (aux != null) {
                    result = KeyEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Reports every bad cancel value as an ObjectPropertyRangeViolation expecting KeyEvent,
     * together with its model types.
     */
    @Override
    public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
        Collection<Element> types;
        RdfBean aux;

        for (Element value: values) {
            // Outside the try, so an exception from getTypes is not turned into a reason.
            types = getModel().getTypes(value);

            try {
                aux = getSpace().get(value);

                if (aux != null) {
                    // A resolved bean of another class.
                    if(!KeyEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_CZE_ON_CANCEL,
                                value,
                                KeyEvent.class,
                                types
                            )
                        );
                    }
                } else {
                    // No bean for the value.
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_CANCEL,
                            value,
                            KeyEvent.class,
                            types
                        )
                    );
                }
            } catch(Exception ex) {
                // Lookup errors are recorded as violations.
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_CANCEL,
                        value,
                        KeyEvent.class,
                        types
                    )
                );
            }
        }

        return reasons;
    }

    /**
     * Sets the one StyleClass reference, first removing every style-class triple. This
     * object-valued property is separate from the string-valued style and sclass properties.
     */
    @Override
    public void setStyleClass(StyleClass pStyleClass) {
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass)});
    }

    /**
     * Clears through removeStyleClass and adds each element through addStyleClass; an empty
     * collection clears, and null throws after the clear.
     */
    @Override
    public void setStyleClass(Collection<StyleClass> pStyleClass) {
        removeStyleClass();

        for (StyleClass aux: pStyleClass) {
            addStyleClass(aux);
        }
    }

    /**
     * Adds another StyleClass reference.
     */
    @Override
    public void addStyleClass(StyleClass pStyleClass) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass)});
    }

    /**
     * Removes only this StyleClass's triple.
     */
    @Override
    public void removeStyleClass(StyleClass pStyleClass) {
        removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
    }

    /**
     * Clears all style-class references; the style and sclass literals are untouched.
     */
    @Override
    public void removeStyleClass() {
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
    }

    /**
     * Resolves values as StyleClass beans via the base class getValues.
     */
    @Override
    public Collection<StyleClass> getStyleClass() {
        return getValues(
            StyleClass.class,
            R2bHelper.P_AZC_STYLE_CLASS
        );
    }

    /**
     * Null when empty; otherwise the first element by iteration order.
     */
    @Override
    public StyleClass getOneStyleClass() {
        Collection<StyleClass> all = getStyleClass();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    /**
     * Any style-class triple makes this true.
     */
    @Override
    public boolean hasStyleClass() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
    }

    /**
     * Each value must resolve to a StyleClass bean; a null lookup, a wrong class or an exception
     * fails, and the first failure ends the loop.
     */
    @Override
    public boolean isStyleClassValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
        RdfBean aux;
        boolean result = true;

        for (Element value: values) {
            try {
                // The catch below turns a throwing lookup into a plain false.
                aux = getSpace().get(value);

                if (aux != null) {
                    // Subtypes of StyleClass are accepted.
                    result = StyleClass.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Lists each failing style-class value as an ObjectPropertyRangeViolation expecting
     * StyleClass.
     */
    @Override
    public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
        Collection<Element> types;
        RdfBean aux;

        for (Element value: values) {
            // Fetched before the try; an exception here ends the method.
            types = getModel().getTypes(value);

            try {
                aux = getSpace().get(value);

                if (aux != null) {
                    // A resolved bean that is not a StyleClass.
                    if(!StyleClass.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_AZC_STYLE_CLASS,
                                value,
                                StyleClass.class,
                                types
                            )
                        );
                    }
                } else {
                    // A value without a bean, reported in the same form as a wrong class.
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_STYLE_CLASS,
                            value,
                            StyleClass.class,
                            types
                        )
                    );
                }
            } catch(Exception ex) {
                // A throwing lookup is reported rather than propagated.
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_STYLE_CLASS,
                        value,
                        StyleClass.class,
                        types
                    )
                );
            }
        }

        return reasons;
    }

    /**
     * Sets the single tooltip popup, clearing the tooltip predicate first. It is independent of
     * context, popup and tooltip text.
     */
    @Override
    public void setTooltip(PopupComponent pTooltip) {
        removeTriples(R2bHelper.P_AZC_TOOLTIP);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip)});
    }

    /**
     * Replaces all tooltips through removeTooltip and addTooltip; an empty collection clears, and
     * null throws after the clear.
     */
    @Override
    public void setTooltip(Collection<PopupComponent> pTooltip) {
        removeTooltip();

        for (PopupComponent aux: pTooltip) {
            addTooltip(aux);
        }
    }

    /**
     * Appends another tooltip popup.
     */
    @Override
    public void addTooltip(PopupComponent pTooltip) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip)});
    }

    /**
     * Removes the one triple for this popup under the tooltip predicate.
     */
    @Override
    public void removeTooltip(PopupComponent pTooltip) {
        removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
    }

    /**
     * Clears only tooltip values; context and popup values stay.
     */
    @Override
    public void removeTooltip() {
        removeTriples(R2bHelper.P_AZC_TOOLTIP);
    }

    /**
     * Resolves tooltip values as PopupComponent beans via the base class getValues.
     */
    @Override
    public Collection<PopupComponent> getTooltip() {
        return getValues(
            PopupComponent.class,
            R2bHelper.P_AZC_TOOLTIP
        );
    }

    /**
     * Null when empty; otherwise the first element by iteration order.
     */
    @Override
    public PopupComponent getOneTooltip() {
        Collection<PopupComponent> all = getTooltip();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    /**
     * True if any tooltip triple exists for this identity.
     */
    @Override
    public boolean hasTooltip() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
    }

    /**
     * Each tooltip value must resolve to a PopupComponent bean; null, a wrong class or an
     * exception fails, with an early exit.
     */
    @Override
    public boolean isTooltipValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
        RdfBean aux;
        boolean result = true;

        for (Element value: values) {
            try {
                // The catch below turns a throwing lookup into a plain false.
                aux = getSpace().get(value);

                if (aux != null) {
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Reports every failing tooltip value as an ObjectPropertyRangeViolation expecting
     * PopupComponent.
     */
    @Override
    public Collection<InvalidityReason> getTooltipInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
        Collection<Element> types;
        RdfBean aux;

        for (Element value: values) {
            // Outside the try; errors here propagate.
            types = getModel().getTypes(value);

            try {
                aux = getSpace().get(value);

                if (aux != null) {
                    // A resolved bean of the wrong class.
                    if(!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_AZC_TOOLTIP,
                                value,
                                PopupComponent.class,
                                types
                            )
                        );
                    }
                } else {
                    // A value with no bean.
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_TOOLTIP,
                            value,
                            PopupComponent.class,
                            types
                        )
                    );
                }
            } catch(Exception ex) {
                // Lookup failures are turned into violations.
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_TOOLTIP,
                        value,
                        PopupComponent.class,
                        types
                    )
                );
            }
        }

        return reasons;
    }

    /**
     * Sets the one width value, a Measure reference, removing existing widths first.
     */
    @Override
    public void setWidth(Measure pWidth) {
        removeTriples(R2bHelper.P_AZC_WIDTH);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_WIDTH, pWidth)});
    }

    /**
     * Clears through removeWidth and adds each Measure through addWidth; an empty collection
     * clears, and null throws after the clear.
     */
    @Override
    public void setWidth(Collection<Measure> pWidth) {
        removeWidth();

        for (Measure aux: pWidth) {
            addWidth(aux);
        }
    }

    /**
     * Appends another width Measure.
     */
    @Override
    public void addWidth(Measure pWidth) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_WIDTH, pWidth)});
    }

    /**
     * Removes only the given Measure's width triple.
     */
    @Override
    public void removeWidth(Measure pWidth) {
        removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
    }

    /**
     * Clears all widths.
     */
    @Override
    public void removeWidth() {
        removeTriples(R2bHelper.P_AZC_WIDTH);
    }

    /**
     * Resolves width values as Measure beans; no literal conversion takes place.
     */
    @Override
    public Collection<Measure> getWidth() {
        return getValues(
            Measure.class,
            R2bHelper.P_AZC_WIDTH
        );
    }

    /**
     * Null when empty; otherwise the first Measure by iteration order.
     */
    @Override
    public Measure getOneWidth() {
        Collection<Measure> all = getWidth();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    /**
     * Checks only that some width triple exists.
     */
    @Override
    public boolean hasWidth() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
    }

    /**
     * Each width must resolve to a Measure bean or subtype; null, a wrong class or an exception
     * makes it invalid, and the loop stops at the first failure.
     */
    @Override
    public boolean isWidthValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
        RdfBean aux;
        boolean result = true;

        for (Element value: values) {
            try {
                // The catch below turns a throwing lookup into a plain false.
                aux = getSpace().get(value);

                if (aux != null) {
                    result = Measure.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Collects an ObjectPropertyRangeViolation expecting Measure for each bad width, checking all
     * of them.
     */
    @Override
    public Collection<InvalidityReason> getWidthInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
        Collection<Element> types;
        RdfBean aux;

        for (Element value: values) {
            // Not inside the try; an exception here is not reported as a reason.
            types = getModel().getTypes(value);

            try {
                aux = getSpace().get(value);

                if (aux != null) {
                    // A resolved bean that is not a Measure.
                    if(!Measure.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_AZC_WIDTH,
                                value,
                                Measure.class,
                                types
                            )
                        );
                    }
                } else {
                    // An unresolvable width value.
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_WIDTH,
                            value,
                            Measure.class,
                            types
                        )
                    );
                }
            } catch(Exception ex) {
                // Lookup errors become violations.
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_WIDTH,
                        value,
                        Measure.class,
                        types
                    )
                );
            }
        }

        return reasons;
    }

    /**
     * Visible is single-valued, so there is no add or collection form. The boolean is stored as an
     * XSD.BOOLEAN literal after all visible triples are removed.
     */
    @Override
    public void setVisible(Boolean pVisible) {
        removeTriples(R2bHelper.P_AZC_VISIBLE);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN)});
    }

    /**
     * Reads one value through the base class getValue and returns null when none is stored.
     * Otherwise it converts the literal to Boolean through getDtMappings() with XSD.BOOLEAN.
     */
    @Override
    public Boolean getVisible() {
        // getValue returns a single Element; which one it picks when several exist is decided by
        // the base class.
        Element aux = getValue(R2bHelper.P_AZC_VISIBLE);

        // The value is used through asLiteral with no isLiteral test here; isVisibleValid is where
        // a non-literal is reported.
        return aux == null ?
            null :
            (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    /**
     * Clears the visible flag, so getVisible returns null afterwards.
     */
    @Override
    public void removeVisible() {
        removeTriples(R2bHelper.P_AZC_VISIBLE);
    }

    /**
     * True when any visible triple exists, even one that does not hold a boolean literal.
     */
    @Override
    public boolean hasVisible() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
    }

    /**
     * Checks every stored visible value, not just the one getVisible reads. Each must be a literal
     * typed XSD.BOOLEAN and accepted by the mappings, the first failure returns false, and no
     * value counts as valid.
     */
    @Override
    public boolean isVisibleValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        boolean result = true;

        for (Element value:values) {
            if (!value.isLiteral()) {
                result = false;
            } else if(value.asLiteral().hasDatatype() && 
                XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) && 
                getDtMappings().isValid(value.asLiteral())){

                /*ok*/
            } else {
             // Reached for an untyped literal, one with a datatype other than XSD.BOOLEAN, or one
             // the mappings reject.
             result = false;
             }

             if (!result) {
                 break;
             }
        }

        return result;
    }

    /**
     * Reports each bad visible value with NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or
     * WRONG_LEXICAL_REPRESENTATION, testing them in that order and using the first that applies.
     */
    @Override
    public Collection<InvalidityReason> getVisibleInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        LiteralRangeViolationType type;

        for (Element value:values) {
            if (!value.isLiteral()) {
                reasons.add(
                    new LiteralRangeViolation(
                        R2bHelper.P_AZC_VISIBLE,
                        value,
                        XSD.BOOLEAN,
                        LiteralRangeViolationType.NOT_A_LITERAL
                    )
                );
            } else {
                // Reset for each value; null means the literal passed.
                type = null;

                if (!value.asLiteral().hasDatatype()) {
                    // An untyped literal is rejected even if its text reads as a boolean.
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    // Only reached by literals typed XSD.BOOLEAN.
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }

                if (type != null) {
                    reasons.add(
                        new LiteralRangeViolation(
                            R2bHelper.P_AZC_VISIBLE,
                            value,
                            XSD.BOOLEAN,
                            type
                        )
                    );
                }
            }
        }

        return reasons;
    }

    /**
     * Children is single-valued: it removes all children triples and stores one reference to the
     * given Children bean.
     */
    public void setChildren(Children pChildren) {
        removeTriples(R2bHelper.P_UI_CHILDREN);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_CHILDREN, pChildren)});
    }

    /**
     * Takes the first resolved Children bean, or null when none is stored.
     */
    @Override
    public Children getChildren() {
        // A raw Collection; the element is cast to Children when it is returned.
        Collection values = getValues(
            Children.class,
            R2bHelper.P_UI_CHILDREN
        );

        // With several children triples, only the first element by iteration order is returned;
        // isChildrenValid still checks all of them.
        return values.isEmpty() ? null : ((Children) values.iterator().next());
    }

    /**
     * Clears the children reference, so getChildren returns null afterwards.
     */
    public void removeChildren() {
        removeTriples(R2bHelper.P_UI_CHILDREN);
    }

    /**
     * True for any children triple, resolvable or not.
     */
    public boolean hasChildren() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_CHILDREN));
    }

    /**
     * Each children value must resolve to a Children bean or subtype; a null lookup, a wrong class
     * or an exception fails, and the first failure ends the loop.
     */
    public boolean isChildrenValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
        RdfBean aux;
        boolean result = true;

        for (Element value: values) {
            try {
                // The catch below turns a throwing lookup into a plain false.
                aux = getSpace().get(value);

                if (aux != null) {
                    result = Children.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Reports every bad children value as an ObjectPropertyRangeViolation expecting Children, with
     * the model types of the value.
     */
    public Collection<InvalidityReason> getChildrenInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
        Collection<Element> types;
        RdfBean aux;

        for (Element value: values) {
            // Outside the try, so an exception from getTypes propagates to the caller.
            types = getModel().getTypes(value);

            try {
                aux = getSpace().get(value);

                if (aux != null) {
                    // A resolved bean that is not a Children.
                    if(!Children.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_UI_CHILDREN,
                                value,
                                Children.class,
                                types
                            )
                        );
                    }
                } else {
                    // No bean for this children value.
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_UI_CHILDREN,
                            value,
                            Children.class,
                            types
                        )
                    );
                }
            } catch(Exception ex) {
                // Lookup failures become violations.
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_UI_CHILDREN,
                        value,
                        Children.class,
                        types
                    )
                );
            }
        }

        return reasons;
    }

    /**
     * Makes this CtrlKeyEvent the only ctrl-key value, removing the old ones first.
     */
    @Override
    public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
        removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
    }

    /**
     * Clears through removeOnCtrlKey and adds each element through addOnCtrlKey; an empty
     * collection clears, and null throws after the clear.
     */
    @Override
    public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) {
        removeOnCtrlKey();

        for (CtrlKeyEvent aux: pOnCtrlKey) {
            addOnCtrlKey(aux);
        }
    }

    /**
     * Appends a CtrlKeyEvent without clearing.
     */
    @Override
    public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
    }

    /**
     * Removes only the given event's triple.
     */
    @Override
    public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
        removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
    }

    /**
     * Clears all ctrl-key values.
     */
    @Override
    public void removeOnCtrlKey() {
        removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
    }

    /**
     * Resolves ctrl-key values as CtrlKeyEvent beans via the base class getValues.
     */
    @Override
    public Collection<CtrlKeyEvent> getOnCtrlKey() {
        return getValues(
            CtrlKeyEvent.class,
            R2bHelper.P_CZE_ON_CTRL_KEY
        );
    }

    /**
     * Null when empty; otherwise the first element by iteration order.
     */
    @Override
    public CtrlKeyEvent getOneOnCtrlKey() {
        Collection<CtrlKeyEvent> all = getOnCtrlKey();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    /**
     * True if any ctrl-key triple exists.
     */
    @Override
    public boolean hasOnCtrlKey() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
    }

    /**
     * Each ctrl-key value must resolve to a CtrlKeyEvent bean; null, a wrong class or an exception
     * fails, and the loop stops at the first failure.
     */
    @Override
    public boolean isOnCtrlKeyValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
        RdfBean aux;
        boolean result = true;

        for (Element value: values) {
            try {
                // The catch below turns a throwing lookup into a plain false.
                aux = getSpace().get(value);

                if (aux != null) {
                    result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Lists every failing ctrl-key value as an ObjectPropertyRangeViolation expecting
     * CtrlKeyEvent.
     */
    @Override
    public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
        Collection<Element> types;
        RdfBean aux;

        for (Element value: values) {
            // Read before the try; an exception here ends the method.
            types = getModel().getTypes(value);

            try {
                aux = getSpace().get(value);

                if (aux != null) {
                    // A resolved bean of another class.
                    if(!CtrlKeyEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_CZE_ON_CTRL_KEY,
                                value,
                                CtrlKeyEvent.class,
                                types
                            )
                        );
                    }
                } else {
                    // A value that resolves to no bean.
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_CTRL_KEY,
                            value,
                            CtrlKeyEvent.class,
                            types
                        )
                    );
                }
            } catch(Exception ex) {
                // A throwing lookup is reported, not propagated.
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_CTRL_KEY,
                        value,
                        CtrlKeyEvent.class,
                        types
                    )
                );
            }
        }

        return reasons;
    }

    /**
     * Sets the single tooltip text as a reference to a ContentHolder bean, not a string literal,
     * clearing earlier values first.
     */
    @Override
    public void setTooltipText(ContentHolder pTooltipText) {
        removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
    }

    /**
     * Replaces all tooltip texts through removeTooltipText and addTooltipText; an empty collection
     * clears, and null throws after the clear.
     */
    @Override
    public void setTooltipText(Collection<ContentHolder> pTooltipText) {
        removeTooltipText();

        for (ContentHolder aux: pTooltipText) {
            addTooltipText(aux);
        }
    }

    /**
     * Appends another ContentHolder reference.
     */
    @Override
    public void addTooltipText(ContentHolder pTooltipText) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
    }

    /**
     * Removes only the triple for this ContentHolder.
     */
    @Override
    public void removeTooltipText(ContentHolder pTooltipText) {
        removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
    }

    /**
     * Clears tooltip text; the tooltip popup values are under another predicate and stay.
     */
    @Override
    public void removeTooltipText() {
        removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
    }

    /**
     * Resolves tooltip-text values as ContentHolder beans via the base class getValues.
     */
    @Override
    public Collection<ContentHolder> getTooltipText() {
        return getValues(
            ContentHolder.class,
            R2bHelper.P_AZC_TOOLTIP_TEXT
        );
    }

    /**
     * Null when empty; otherwise the first ContentHolder by iteration order.
     */
    @Override
    public ContentHolder getOneTooltipText() {
        Collection<ContentHolder> all = getTooltipText();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    /**
     * True when any tooltip-text triple exists.
     */
    @Override
    public boolean hasTooltipText() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
    }

    /**
     * Each value must resolve to a ContentHolder bean or subtype; null, a wrong class or an
     * exception makes it invalid, with an early exit.
     */
    @Override
    public boolean isTooltipTextValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
        RdfBean aux;
        boolean result = true;

        for (Element value: values) {
            try {
                // The catch below turns a throwing lookup into a plain false.
                aux = getSpace().get(value);

                if (aux != null) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Reports each bad tooltip-text value as an ObjectPropertyRangeViolation expecting
     * ContentHolder.
     */
    @Override
    public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
        Collection<Element> types;
        RdfBean aux;

        for (Element value: values) {
            // Outside the try; errors here are not caught.
            types = getModel().getTypes(value);

            try {
                aux = getSpace().get(value);

                if (aux != null) {
                    // A resolved bean that is not a ContentHolder.
                    if(!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_AZC_TOOLTIP_TEXT,
                                value,
                                ContentHolder.class,
                                types
                            )
                        );
                    }
                } else {
                    // A value with no bean behind it.
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_TOOLTIP_TEXT,
                            value,
                            ContentHolder.class,
                            types
                        )
                    );
                }
            } catch(Exception ex) {
                // Lookup errors become violations.
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_TOOLTIP_TEXT,
                        value,
                        ContentHolder.class,
                        types
                    )
                );
            }
        }

        return reasons;
    }

    /**
     * Replaces all mold values with one XSD.STRING literal.
     */
    @Override
    public void setMold(String pMold) {
        removeTriples(R2bHelper.P_AZC_MOLD);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)});
    }

    /**
     * Clears through removeMold and adds each string through addMold; an empty collection clears,
     * and a null one throws after the clear.
     */
    @Override
    public void setMold(Collection<String> pMold) {
        removeMold();

        for (String aux: pMold) {
            addMold(aux);
        }
    }

    /**
     * Adds another mold literal.
     */
    @Override
    public void addMold(String pMold) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)});
    }

    /**
     * The string and XSD.STRING are given to removeTriple together to find the literal to drop.
     */
    @Override
    public void removeMold(String pMold) {
        removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
    }

    /**
     * Clears every mold triple.
     */
    @Override
    public void removeMold() {
        removeTriples(R2bHelper.P_AZC_MOLD);
    }

    /**
     * Converts literal mold values to String and drops non-literals; the HashSet removes
     * duplicates and keeps no order.
     */
    @Override
    public Collection<String> getMold() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
        Collection<String> values = new HashSet<>(literals.size());

        for (Element literal:literals) {
            if (literal.isLiteral()) {
                // The target type is fixed to XSD.STRING whatever the literal is typed as.
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }

        return values;
    }

    /**
     * Null when no literal mold exists; otherwise the first string in hash order.
     */
    @Override
    public String getOneMold() {
        Collection<String> all = getMold();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    /**
     * True for any mold triple, including a resource that getMold skips.
     */
    @Override
    public boolean hasMold() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
    }

    /**
     * Every mold value must be a literal typed XSD.STRING that the mappings accept; it stops at
     * the first failure, and no values is valid.
     */
    @Override
    public boolean isMoldValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
        boolean result = true;

        for (Element value:values) {
            if (!value.isLiteral()) {
                result = false;
            } else if(value.asLiteral().hasDatatype() && 
                XSD.STRING.equals(value.asLiteral().getDatatype()) && 
                getDtMappings().isValid(value.asLiteral())){

                /*ok*/
            } else {
             // Untyped, differently typed or rejected literals land here.
             result = false;
             }

             if (!result) {
                 break;
             }
        }

        return result;
    }

    /**
     * Reports each bad mold value with the first failing test, in the order NOT_A_LITERAL,
     * NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION.
     */
    @Override
    public Collection<InvalidityReason> getMoldInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
        LiteralRangeViolationType type;

        for (Element value:values) {
            if (!value.isLiteral()) {
                reasons.add(
                    new LiteralRangeViolation(
                        R2bHelper.P_AZC_MOLD,
                        value,
                        XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL
                    )
                );
            } else {
                // Reset for each value; null means it passed.
                type = null;

                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    // Only reached once the datatype equals XSD.STRING.
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }

                if (type != null) {
                    reasons.add(
                        new LiteralRangeViolation(
                            R2bHelper.P_AZC_MOLD,
                            value,
                            XSD.STRING,
                            type
                        )
                    );
                }
            }
        }

        return reasons;
    }

    /**
     * Parent is single-valued: it removes all parent triples and stores one reference to the given
     * Container.
     */
    public void setParent(Container pParent) {
        removeTriples(R2bHelper.P_UI_PARENT);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_PARENT, pParent)});
    }

    /**
     * Returns the first resolved Container, or null when no parent is stored.
     */
    @Override
    public Container getParent() {
        // A raw Collection, cast to Container on return.
        Collection values = getValues(
            Container.class,
            R2bHelper.P_UI_PARENT
        );

        // With several parent triples, only the first by iteration order comes back; isParentValid
        // still checks every one.
        return values.isEmpty() ? null : ((Container) values.iterator().next());
    }

    /**
     * Clears the parent reference, so getParent returns null afterwards.
     */
    public void removeParent() {
        removeTriples(R2bHelper.P_UI_PARENT);
    }

    /**
     * True for any parent triple, resolvable or not.
     */
    public boolean hasParent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));
    }

    /**
     * Each parent value must resolve to a Container bean or subtype; null, a wrong class or an
     * exception fails, and the loop ends at the first failure.
     */
    public boolean isParentValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
        RdfBean aux;
        boolean result = true;

        for (Element value: values) {
            try {
                // The catch below turns a throwing lookup into a plain false.
                aux = getSpace().get(value);

                if (aux != null) {
                    result = Container.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Reports every bad parent value as an ObjectPropertyRangeViolation expecting Container, with
     * its model types.
     */
    public Collection<InvalidityReason> getParentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
        Collection<Element> types;
        RdfBean aux;

        for (Element value: values) {
            // Outside the try, so an exception from getTypes reaches the caller.
            types = getModel().getTypes(value);

            try {
                aux = getSpace().get(value);

                if (aux != null) {
                    // A resolved bean that is not a Container.
                    if(!Container.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_UI_PARENT,
                                value,
                                Container.class,
                                types
                            )
                        );
                    }
                } else {
                    // A parent value that resolves to no bean.
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_UI_PARENT,
                            value,
                            Container.class,
                            types
                        )
                    );
                }
            } catch(Exception ex) {
                // Lookup failures are turned into violations.
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_UI_PARENT,
                        value,
                        Container.class,
                        types
                    )
                );
            }
        }

        return reasons;
    }

    /**
     * Replaces all sclass values with one XSD.STRING literal. This is separate from the StyleClass
     * references and from the style strings.
     */
    @Override
    public void setSclass(String pSclass) {
        removeTriples(R2bHelper.P_AZC_SCLASS);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING)});
    }

    /**
     * Clears through removeSclass and adds each string through addSclass; an empty collection
     * clears, and null throws after the clear.
     */
    @Override
    public void setSclass(Collection<String> pSclass) {
        removeSclass();

        for (String aux: pSclass) {
            addSclass(aux);
        }
    }

    /**
     * Appends another sclass literal.
     */
    @Override
    public void addSclass(String pSclass) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING)});
    }

    /**
     * Removes the literal matching this string with XSD.STRING.
     */
    @Override
    public void removeSclass(String pSclass) {
        removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
    }

    /**
     * Clears all sclass triples.
     */
    @Override
    public void removeSclass() {
        removeTriples(R2bHelper.P_AZC_SCLASS);
    }

    /**
     * Literal sclass values converted to String; non-literals are skipped and duplicates collapse
     * in the HashSet.
     */
    @Override
    public Collection<String> getSclass() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
        Collection<String> values = new HashSet<>(literals.size());

        for (Element literal:literals) {
            if (literal.isLiteral()) {
                // Converted toward XSD.STRING; the cast expects a String back.
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }

        return values;
    }

    /**
     * Null if no literal sclass exists; otherwise the first string in hash order.
     */
    @Override
    public String getOneSclass() {
        Collection<String> all = getSclass();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    /**
     * Any sclass triple makes this true, even one getSclass would skip.
     */
    @Override
    public boolean hasSclass() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS));
    }

    /**
     * Every value must be a literal typed XSD.STRING and accepted by the mappings; the first
     * failure gives false, and no values gives true.
     */
    @Override
    public boolean isSclassValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
        boolean result = true;

        for (Element value:values) {
            if (!value.isLiteral()) {
                result = false;
            } else if(value.asLiteral().hasDatatype() && 
                XSD.STRING.equals(value.asLiteral().getDatatype()) && 
                getDtMappings().isValid(value.asLiteral())){

                /*ok*/
            } else {
             // Reached for untyped literals, other datatypes and rejected forms.
             result = false;
             }

             if (!result) {
                 break;
             }
        }

        return result;
    }

    /**
     * Walks all sclass values and reports the first failing test for each.
     */
    @Override
    public Collection<InvalidityReason> getSclassInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
        LiteralRangeViolationType type;

        for (Element value:values) {
            if (!value.isLiteral()) {
                reasons.add(
                    new LiteralRangeViolation(
                        R2bHelper.P_AZC_SCLASS,
                        value,
                        XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL
                    )
                );
            } else {
                // Reset per value so kinds do not carry over between values.
                type = null;

                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    // Only reached by literals already typed XSD.STRING.
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }

                if (type != null) {
                    reasons.add(
                        new LiteralRangeViolation(
                            R2bHelper.P_AZC_SCLASS,
                            value,
                            XSD.STRING,
                            type
                        )
                    );
                }
            }
        }

        return reasons;
    }

    /**
     * Makes this MouseEvent the only double-click value by clearing the predicate first;
     * right-click and click values are under other predicates and stay.
     */
    @Override
    public void setOnDoubleClick(MouseEvent pOnDoubleClick) {
        removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick)});
    }

    /**
     * Replaces all double-click values through removeOnDoubleClick and addOnDoubleClick; an empty
     * collection clears, and null throws after the clear.
     */
    @Override
    public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick) {
        removeOnDoubleClick();

        for (MouseEvent aux: pOnDoubleClick) {
            addOnDoubleClick(aux);
        }
    }

    /**
     * Appends another double-click MouseEvent.
     */
    @Override
    public void addOnDoubleClick(MouseEvent pOnDoubleClick) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick)});
    }

    /**
     * Removes only the given event's double-click triple.
     */
    @Override
    public void removeOnDoubleClick(MouseEvent pOnDoubleClick) {
        removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
    }

    /**
     * Clears all double-click values.
     */
    @Override
    public void removeOnDoubleClick() {
        removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

    /**
     * Resolves values as MouseEvent beans through the base class getValues.
     */
    @Override
    public Collection<MouseEvent> getOnDoubleClick() {
        return getValues(
            MouseEvent.class,
            R2bHelper.P_CZE_ON_DOUBLE_CLICK
        );
    }

    /**
     * Null when empty; otherwise the first element by iteration order.
     */
    @Override
    public MouseEvent getOneOnDoubleClick() {
        Collection<MouseEvent> all = getOnDoubleClick();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    /**
     * True for any double-click triple.
     */
    @Override
    public boolean hasOnDoubleClick() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
    }

    /**
     * Each value must resolve to a MouseEvent bean; a null lookup, a wrong class or an exception
     * fails, and the loop stops at the first failure.
     */
    @Override
    public boolean isOnDoubleClickValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        RdfBean aux;
        boolean result = true;

        for (Element value: values) {
            try {
                // The catch below turns a throwing lookup into a plain false.
                aux = getSpace().get(value);

                if (aux != null) {
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Reports every failing double-click value as an ObjectPropertyRangeViolation expecting
     * MouseEvent.
     */
    @Override
    public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        Collection<Element> types;
        RdfBean aux;

        for (Element value: values) {
            // Read before the try; errors here propagate.
            types = getModel().getTypes(value);

            try {
                aux = getSpace().get(value);

                if (aux != null) {
                    // A resolved bean of the wrong class.
                    if(!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_CZE_ON_DOUBLE_CLICK,
                                value,
                                MouseEvent.class,
                                types
                            )
                        );
                    }
                } else {
                    // A value that resolves to no bean.
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_DOUBLE_CLICK,
                            value,
                            MouseEvent.class,
                            types
                        )
                    );
                }
            } catch(Exception ex) {
                // Lookup errors become violations.
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_DOUBLE_CLICK,
                        value,
                        MouseEvent.class,
                        types
                    )
                );
            }
        }

        return reasons;
    }

    /**
     * Sets the one UserDefinedProperty reference after removing all existing ones.
     */
    public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
    }

    /**
     * Clears through removeUserDefinedProperty and adds each element through
     * addUserDefinedProperty; an empty collection clears, and null throws after the clear.
     */
    public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
        removeUserDefinedProperty();

        for (UserDefinedProperty aux: pUserDefinedProperty) {
            addUserDefinedProperty(aux);
        }
    }

    /**
     * Adds another UserDefinedProperty alongside the existing ones, so a bean can carry several.
     */
    public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
    }

    /**
     * Removes only the triple for the given property bean.
     */
    public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }

    /**
     * Clears every user-defined property reference.
     */
    public void removeUserDefinedProperty() {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    /**
     * Resolves values as UserDefinedProperty beans via the base class getValues.
     */
    public Collection<UserDefinedProperty> getUserDefinedProperty() {
        return getValues(
            UserDefinedProperty.class,
            R2bHelper.P_UI_USER_DEFINED_PROPERTY
        );
    }

    /**
     * Null when none is stored; otherwise the first element by iteration order.
     */
    public UserDefinedProperty getOneUserDefinedProperty() {
        Collection<UserDefinedProperty> all = getUserDefinedProperty();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    /**
     * True if any user-defined property triple exists.
     */
    public boolean hasUserDefinedProperty() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }

    /**
     * Each value must resolve to a UserDefinedProperty bean or subtype; null, a wrong class or an
     * exception fails, with an early exit.
     */
    public boolean isUserDefinedPropertyValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        RdfBean aux;
        boolean result = true;

        for (Element value: values) {
            try {
                // The catch below turns a throwing lookup into a plain false.
                aux = getSpace().get(value);

                if (aux != null) {
                    result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Lists each bad user-defined property value as an ObjectPropertyRangeViolation expecting
     * UserDefinedProperty.
     */
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        Collection<Element> types;
        RdfBean aux;

        for (Element value: values) {
            // Outside the try; an exception here ends the method.
            types = getModel().getTypes(value);

            try {
                aux = getSpace().get(value);

                if (aux != null) {
                    // A resolved bean of another class.
                    if(!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                                value,
                                UserDefinedProperty.class,
                                types
                            )
                        );
                    }
                } else {
                    // No bean for this value.
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                            value,
                            UserDefinedProperty.class,
                            types
                        )
                    );
                }
            } catch(Exception ex) {
                // A throwing lookup is reported as a violation.
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_UI_USER_DEFINED_PROPERTY,
                        value,
                        UserDefinedProperty.class,
                        types
                    )
                );
            }
        }

        return reasons;
    }

    /**
     * Sets the single top value, a Measure reference, clearing previous tops first.
     */
    @Override
    public void setTop(Measure pTop) {
        removeTriples(R2bHelper.P_AZC_TOP);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOP, pTop)});
    }

    /**
     * Replaces all top values through removeTop and addTop; an empty collection clears, and null
     * throws after the clear.
     */
    @Override
    public void setTop(Collection<Measure> pTop) {
        removeTop();

        for (Measure aux: pTop) {
            addTop(aux);
        }
    }

    /**
     * Appends another top Measure.
     */
    @Override
    public void addTop(Measure pTop) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOP, pTop)});
    }

    /**
     * Removes only this Measure's top triple.
     */
    @Override
    public void removeTop(Measure pTop) {
        removeTriple(R2bHelper.P_AZC_TOP, pTop);
    }

    /**
     * Clears all top values.
     */
    @Override
    public void removeTop() {
        removeTriples(R2bHelper.P_AZC_TOP);
    }

    /**
     * Resolves top values as Measure beans, the same way as left, width and height.
     */
    @Override
    public Collection<Measure> getTop() {
        return getValues(
            Measure.class,
            R2bHelper.P_AZC_TOP
        );
    }

    /**
     * Null when empty; otherwise the first Measure by iteration order.
     */
    @Override
    public Measure getOneTop() {
        Collection<Measure> all = getTop();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    /**
     * True for any top triple.
     */
    @Override
    public boolean hasTop() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
    }

    /**
     * Each top value must resolve to a Measure bean; null, a wrong class or an exception fails,
     * and the first failure ends the check.
     */
    @Override
    public boolean isTopValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
        RdfBean aux;
        boolean result = true;

        for (Element value: values) {
            try {
                // The catch below turns a throwing lookup into a plain false.
                aux = getSpace().get(value);

                if (aux != null) {
                    result = Measure.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Reports every bad top value as an ObjectPropertyRangeViolation expecting Measure.
     */
    @Override
    public Collection<InvalidityReason> getTopInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
        Collection<Element> types;
        RdfBean aux;

        for (Element value: values) {
            // Not in the try; an exception here propagates.
            types = getModel().getTypes(value);

            try {
                aux = getSpace().get(value);

                if (aux != null) {
                    // A resolved bean that is not a Measure.
                    if(!Measure.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_AZC_TOP,
                                value,
                                Measure.class,
                                types
                            )
                        );
                    }
                } else {
                    // An unresolvable top value.
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_TOP,
                            value,
                            Measure.class,
                            types
                        )
                    );
                }
            } catch(Exception ex) {
                // Lookup errors become violations.
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_TOP,
                        value,
                        Measure.class,
                        types
                    )
                );
            }
        }

        return reasons;
    }

    /**
     * Replaces all z-index values with one Integer stored as an XSD.INT literal.
     */
    @Override
    public void setZIndex(Integer pZIndex) {
        removeTriples(R2bHelper.P_AZC_Z_INDEX);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT)});
    }

    /**
     * Clears through removeZIndex and adds each Integer through addZIndex; an empty collection
     * clears, and null throws after the clear.
     */
    @Override
    public void setZIndex(Collection<Integer> pZIndex) {
        removeZIndex();

        for (Integer aux: pZIndex) {
            addZIndex(aux);
        }
    }

    /**
     * Appends another XSD.INT literal for z-index.
     */
    @Override
    public void addZIndex(Integer pZIndex) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT)});
    }

    /**
     * The number and XSD.INT are passed together to removeTriple to find the literal to drop.
     */
    @Override
    public void removeZIndex(Integer pZIndex) {
        removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
    }

    /**
     * Removes every z-index triple.
     */
    @Override
    public void removeZIndex() {
        removeTriples(R2bHelper.P_AZC_Z_INDEX);
    }

    /**
     * Keeps literal values only and converts each to Integer with XSD.INT. Equal numbers collapse
     * in the HashSet, and non-literals are dropped without a sign.
     */
    @Override
    public Collection<Integer> getZIndex() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
        Collection<Integer> values = new HashSet<>(literals.size());

        for (Element literal:literals) {
            if (literal.isLiteral()) {
                // The target is fixed to XSD.INT; the literal's own datatype is not checked before
                // the conversion.
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }

        return values;
    }

    /**
     * Null when no literal z-index exists; with several, the first in hash order.
     */
    @Override
    public Integer getOneZIndex() {
        Collection<Integer> all = getZIndex();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    /**
     * True for any z-index triple, literal or not.
     */
    @Override
    public boolean hasZIndex() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
    }

    /**
     * Each value must be a literal typed XSD.INT that the mappings accept; the first failure
     * returns false, and no values is valid.
     */
    @Override
    public boolean isZIndexValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
        boolean result = true;

        for (Element value:values) {
            if (!value.isLiteral()) {
                result = false;
            } else if(value.asLiteral().hasDatatype() && 
                XSD.INT.equals(value.asLiteral().getDatatype()) && 
                getDtMappings().isValid(value.asLiteral())){

                /*ok*/
            } else {
             // Covers untyped literals, other datatypes and forms the mappings reject.
             result = false;
             }

             if (!result) {
                 break;
             }
        }

        return result;
    }

    /**
     * Reports each bad z-index value with the first failing test, in the order NOT_A_LITERAL,
     * NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION. For example, an untyped literal gives
     * NO_TYPE whatever its text.
     */
    @Override
    public Collection<InvalidityReason> getZIndexInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
        LiteralRangeViolationType type;

        for (Element value:values) {
            if (!value.isLiteral()) {
                reasons.add(
                    new LiteralRangeViolation(
                        R2bHelper.P_AZC_Z_INDEX,
                        value,
                        XSD.INT,
                        LiteralRangeViolationType.NOT_A_LITERAL
                    )
                );
            } else {
                // Reset for each value; null means it passed.
                type = null;

                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    // Only reached when the datatype already equals XSD.INT.
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }

                if (type != null) {
                    reasons.add(
                        new LiteralRangeViolation(
                            R2bHelper.P_AZC_Z_INDEX,
                            value,
                            XSD.INT,
                            type
                        )
                    );
                }
            }
        }

        return reasons;
    }

    /**
     * Sets the one height value, a Measure reference, clearing earlier heights first.
     */
    @Override
    public void setHeight(Measure pHeight) {
        removeTriples(R2bHelper.P_AZC_HEIGHT);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HEIGHT, pHeight)});
    }

    /**
     * Clears through removeHeight and adds each Measure through addHeight; an empty collection
     * clears, and null throws after the clear.
     */
    @Override
    public void setHeight(Collection<Measure> pHeight) {
        removeHeight();

        for (Measure aux: pHeight) {
            addHeight(aux);
        }
    }

    /**
     * Appends another height Measure.
     */
    @Override
    public void addHeight(Measure pHeight) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HEIGHT, pHeight)});
    }

    /**
     * Removes only this Measure's height triple.
     */
    @Override
    public void removeHeight(Measure pHeight) {
        removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
    }

    /**
     * Clears all heights.
     */
    @Override
    public void removeHeight() {
        removeTriples(R2bHelper.P_AZC_HEIGHT);
    }

    /**
     * Resolves height values as Measure beans via the base class getValues.
     */
    @Override
    public Collection<Measure> getHeight() {
        return getValues(
            Measure.class,
            R2bHelper.P_AZC_HEIGHT
        );
    }

    /**
     * Null when empty; otherwise the first Measure by iteration order.
     */
    @Override
    public Measure getOneHeight() {
        Collection<Measure> all = getHeight();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    /**
     * True for any height triple.
     */
    @Override
    public boolean hasHeight() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
    }

    /**
     * Each height must resolve to a Measure bean or subtype; null, a wrong class or an exception
     * fails, and the loop stops at the first failure.
     */
    @Override
    public boolean isHeightValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
        RdfBean aux;
        boolean result = true;

        for (Element value: values) {
            try {
                // The catch below turns a throwing lookup into a plain false.
                aux = getSpace().get(value);

                if (aux != null) {
                    result = Measure.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Reports every failing height as an ObjectPropertyRangeViolation expecting Measure.
     */
    @Override
    public Collection<InvalidityReason> getHeightInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
        Collection<Element> types;
        RdfBean aux;

        for (Element value: values) {
            // Outside the try; errors here are not caught.
            types = getModel().getTypes(value);

            try {
                aux = getSpace().get(value);

                if (aux != null) {
                    // A resolved bean of the wrong class.
                    if(!Measure.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_AZC_HEIGHT,
                                value,
                                Measure.class,
                                types
                            )
                        );
                    }
                } else {
                    // A value that resolves to no bean.
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_AZC_HEIGHT,
                            value,
                            Measure.class,
                            types
                        )
                    );
                }
            } catch(Exception ex) {
                // Lookup errors become violations.
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_AZC_HEIGHT,
                        value,
                        Measure.class,
                        types
                    )
                );
            }
        }

        return reasons;
    }

    /**
     * Makes this SizeEvent the only size value by clearing the size predicate first.
     */
    @Override
    public void setOnSize(SizeEvent pOnSize) {
        removeTriples(R2bHelper.P_CZE_ON_SIZE);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize)});
    }

    /**
     * Replaces all size values through removeOnSize and addOnSize; an empty collection clears, and
     * null throws after the clear.
     */
    @Override
    public void setOnSize(Collection<SizeEvent> pOnSize) {
        removeOnSize();

        for (SizeEvent aux: pOnSize) {
            addOnSize(aux);
        }
    }

    /**
     * Appends another SizeEvent.
     */
    @Override
    public void addOnSize(SizeEvent pOnSize) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize)});
    }

    /**
     * Removes only the given event's triple.
     */
    @Override
    public void removeOnSize(SizeEvent pOnSize) {
        removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
    }

    /**
     * Clears all size values.
     */
    @Override
    public void removeOnSize() {
        removeTriples(R2bHelper.P_CZE_ON_SIZE);
    }

    /**
     * Resolves size values as SizeEvent beans through the base class getValues.
     */
    @Override
    public Collection<SizeEvent> getOnSize() {
        return getValues(
            SizeEvent.class,
            R2bHelper.P_CZE_ON_SIZE
        );
    }

    /**
     * Null when empty; otherwise the first element by iteration order.
     */
    @Override
    public SizeEvent getOneOnSize() {
        Collection<SizeEvent> all = getOnSize();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    /**
     * True for any size triple.
     */
    @Override
    public boolean hasOnSize() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
    }

    /**
     * Each size value must resolve to a SizeEvent bean; null, a wrong class or an exception fails,
     * with an early exit at the first failure.
     */
    @Override
    public boolean isOnSizeValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
        RdfBean aux;
        boolean result = true;

        for (Element value: values) {
            try {
                // The catch below turns a throwing lookup into a plain false.
                aux = getSpace().get(value);

                if (aux != null) {
                    result = SizeEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Lists every bad size value as an ObjectPropertyRangeViolation expecting SizeEvent.
     */
    @Override
    public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
        Collection<Element> types;
        RdfBean aux;

        for (Element value: values) {
            // Read before the try; an exception here propagates.
            types = getModel().getTypes(value);

            try {
                aux = getSpace().get(value);

                if (aux != null) {
                    // A resolved bean that is not a SizeEvent.
                    if(!SizeEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_CZE_ON_SIZE,
                                value,
                                SizeEvent.class,
                                types
                            )
                        );
                    }
                } else {
                    // No bean for the value.
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_SIZE,
                            value,
                            SizeEvent.class,
                            types
                        )
                    );
                }
            } catch(Exception ex) {
                // Lookup failures are reported as violations.
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_SIZE,
                        value,
                        SizeEvent.class,
                        types
                    )
                );
            }
        }

        return reasons;
    }

    /**
     * Focus is single-valued: all focus triples are removed, and one XSD.BOOLEAN literal is
     * stored.
     */
    @Override
    public void setFocus(Boolean pFocus) {
        removeTriples(R2bHelper.P_AZC_FOCUS);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN)});
    }

    /**
     * Returns null when no focus value exists; otherwise it converts the one value from getValue
     * to Boolean with XSD.BOOLEAN.
     */
    @Override
    public Boolean getFocus() {
        // A single Element from the base class; with several stored, the choice is made there.
        Element aux = getValue(R2bHelper.P_AZC_FOCUS);

        // Uses asLiteral without an isLiteral test; isFocusValid is what reports a non-literal
        // value.
        return aux == null ?
            null :
            (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    /**
     * After this, getFocus returns null.
     */
    @Override
    public void removeFocus() {
        removeTriples(R2bHelper.P_AZC_FOCUS);
    }

    /**
     * True for any focus triple, even one that is not a boolean literal.
     */
    @Override
    public boolean hasFocus() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
    }

    /**
     * Checks all stored focus values, not only the one getFocus reads. Each must be a literal
     * typed XSD.BOOLEAN and accepted by the mappings, with an early exit on the first failure.
     */
    @Override
    public boolean isFocusValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
        boolean result = true;

        for (Element value:values) {
            if (!value.isLiteral()) {
                result = false;
            } else if(value.asLiteral().hasDatatype() && 
                XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) && 
                getDtMappings().isValid(value.asLiteral())){

                /*ok*/
            } else {
             // Reached for untyped literals, other datatypes and rejected forms.
             result = false;
             }

             if (!result) {
                 break;
             }
        }

        return result;
    }

    /**
     * Reports each bad focus value by the first failing test: NOT_A_LITERAL, NO_TYPE, WRONG_TYPE
     * or WRONG_LEXICAL_REPRESENTATION.
     */
    @Override
    public Collection<InvalidityReason> getFocusInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
        LiteralRangeViolationType type;

        for (Element value:values) {
            if (!value.isLiteral()) {
                reasons.add(
                    new LiteralRangeViolation(
                        R2bHelper.P_AZC_FOCUS,
                        value,
                        XSD.BOOLEAN,
                        LiteralRangeViolationType.NOT_A_LITERAL
                    )
                );
            } else {
                // Reset for each value; null means the literal passed.
                type = null;

                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    // Only reached by literals already typed XSD.BOOLEAN.
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }

                if (type != null) {
                    reasons.add(
                        new LiteralRangeViolation(
                            R2bHelper.P_AZC_FOCUS,
                            value,
                            XSD.BOOLEAN,
                            type
                        )
                    );
                }
            }
        }

        return reasons;
    }

    /**
     * Makes this MouseEvent the only click value; double-click and right-click use their own
     * predicates and are untouched.
     */
    @Override
    public void setOnClick(MouseEvent pOnClick) {
        removeTriples(R2bHelper.P_CZE_ON_CLICK);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)});
    }

    /**
     * Clears through removeOnClick and adds each element through addOnClick; an empty collection
     * clears, and null throws after the clear.
     */
    @Override
    public void setOnClick(Collection<MouseEvent> pOnClick) {
        removeOnClick();

        for (MouseEvent aux: pOnClick) {
            addOnClick(aux);
        }
    }

    /**
     * Appends another click MouseEvent.
     */
    @Override
    public void addOnClick(MouseEvent pOnClick) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)});
    }

    /**
     * Removes only the given event's click triple.
     */
    @Override
    public void removeOnClick(MouseEvent pOnClick) {
        removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
    }

    /**
     * Clears all click values.
     */
    @Override
    public void removeOnClick() {
        removeTriples(R2bHelper.P_CZE_ON_CLICK);
    }

    /**
     * Resolves click values as MouseEvent beans via the base class getValues.
     */
    @Override
    public Collection<MouseEvent> getOnClick() {
        return getValues(
            MouseEvent.class,
            R2bHelper.P_CZE_ON_CLICK
        );
    }

    /**
     * Null when empty; otherwise the first element by iteration order.
     */
    @Override
    public MouseEvent getOneOnClick() {
        Collection<MouseEvent> all = getOnClick();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    /**
     * True for any click triple.
     */
    @Override
    public boolean hasOnClick() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
    }

    /**
     * Each click value must resolve to a MouseEvent bean; a null lookup, a wrong class or an
     * exception fails, and the first failure ends the loop.
     */
    @Override
    public boolean isOnClickValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
        RdfBean aux;
        boolean result = true;

        for (Element value: values) {
            try {
                // The catch below turns a throwing lookup into a plain false.
                aux = getSpace().get(value);

                if (aux != null) {
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Reports every failing click value as an ObjectPropertyRangeViolation expecting MouseEvent.
     */
    @Override
    public Collection<InvalidityReason> getOnClickInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
        Collection<Element> types;
        RdfBean aux;

        for (Element value: values) {
            // Outside the try; an exception here is not converted into a reason.
            types = getModel().getTypes(value);

            try {
                aux = getSpace().get(value);

                if (aux != null) {
                    // A resolved bean of another class.
                    if(!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_CZE_ON_CLICK,
                                value,
                                MouseEvent.class,
                                types
                            )
                        );
                    }
                } else {
                    // A value with no bean.
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_CLICK,
                            value,
                            MouseEvent.class,
                            types
                        )
                    );
                }
            } catch(Exception ex) {
                // Lookup errors become violations.
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_CLICK,
                        value,
                        MouseEvent.class,
                        types
                    )
                );
            }
        }

        return reasons;
    }

    /**
     * Makes this DropEvent the only drop value by removing old drop triples first.
     */
    @Override
    public void setOnDrop(DropEvent pOnDrop) {
        removeTriples(R2bHelper.P_CZE_ON_DROP);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)});
    }

    /**
     * Replaces all drop values through removeOnDrop and addOnDrop; an empty collection clears, and
     * null throws after the clear.
     */
    @Override
    public void setOnDrop(Collection<DropEvent> pOnDrop) {
        removeOnDrop();

        for (DropEvent aux: pOnDrop) {
            addOnDrop(aux);
        }
    }

    /**
     * Appends another DropEvent.
     */
    @Override
    public void addOnDrop(DropEvent pOnDrop) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)});
    }

    /**
     * Removes only the given event's drop triple.
     */
    @Override
    public void removeOnDrop(DropEvent pOnDrop) {
        removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
    }

    /**
     * Clears all drop values.
     */
    @Override
    public void removeOnDrop() {
        removeTriples(R2bHelper.P_CZE_ON_DROP);
    }

    /**
     * Resolves drop values as DropEvent beans via the base class getValues.
     */
    @Override
    public Collection<DropEvent> getOnDrop() {
        return getValues(
            DropEvent.class,
            R2bHelper.P_CZE_ON_DROP
        );
    }

    /**
     * Null when empty; otherwise the first element by iteration order.
     */
    @Override
    public DropEvent getOneOnDrop() {
        Collection<DropEvent> all = getOnDrop();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    /**
     * True for any drop triple.
     */
    @Override
    public boolean hasOnDrop() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
    }

    /**
     * Each drop value must resolve to a DropEvent bean or subtype; null, a wrong class or an
     * exception fails, and the loop stops at the first failure.
     */
    @Override
    public boolean isOnDropValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
        RdfBean aux;
        boolean result = true;

        for (Element value: values) {
            try {
                // The catch below turns a throwing lookup into a plain false.
                aux = getSpace().get(value);

                if (aux != null) {
                    result = DropEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch(Exception ex) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Lists every bad drop value as an ObjectPropertyRangeViolation expecting DropEvent.
     */
    @Override
    public Collection<InvalidityReason> getOnDropInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
        Collection<Element> types;
        RdfBean aux;

        for (Element value: values) {
            // Read before the try, so errors here propagate.
            types = getModel().getTypes(value);

            try {
                aux = getSpace().get(value);

                if (aux != null) {
                    // A resolved bean that is not a DropEvent.
                    if(!DropEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(
                            new ObjectPropertyRangeViolation(
                                R2bHelper.P_CZE_ON_DROP,
                                value,
                                DropEvent.class,
                                types
                            )
                        );
                    }
                } else {
                    // A value that resolves to no bean.
                    reasons.add(
                        new ObjectPropertyRangeViolation(
                            R2bHelper.P_CZE_ON_DROP,
                            value,
                            DropEvent.class,
                            types
                        )
                    );
                }
            } catch(Exception ex) {
                // A throwing lookup is reported as a violation.
                reasons.add(
                    new ObjectPropertyRangeViolation(
                        R2bHelper.P_CZE_ON_DROP,
                        value,
                        DropEvent.class,
                        types
                    )
                );
            }
        }

        return reasons;
    }

    /**
     * Replaces all hflex values with one Integer stored as an XSD.INT literal, matching what the
     * hflex checks expect.
     */
    @Override
    public void setHflex(Integer pHflex) {
        removeTriples(R2bHelper.P_AZC_HFLEX);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)});
    }

    /**
     * Clears through removeHflex and adds each Integer through addHflex; an empty collection
     * clears, and null throws after the clear.
     */
    @Override
    public void setHflex(Collection<Integer> pHflex) {
        removeHflex();

        for (Integer aux: pHflex) {
            addHflex(aux);
        }
    }

    /**
     * Appends another XSD.INT literal for hflex.
     */
    @Override
    public void addHflex(Integer pHflex) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)});
    }

    /**
     * The number and XSD.INT are handed to removeTriple together to pick the literal.
     */
    @Override
    public void removeHflex(Integer pHflex) {
        removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
    }

    /**
     * Removes every hflex triple.
     */
    @Override
    public void removeHflex() {
        removeTriples(R2bHelper.P_AZC_HFLEX);
    }

    /**
     * Converts literal hflex values to Integer and skips non-literals; equal numbers collapse in
     * the HashSet.
     */
    @Override
    public Collection<Integer> getHflex() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
        Collection<Integer> values = new HashSet<>(literals.size());

        for (Element literal:literals) {
            if (literal.isLiteral()) {
                // The conversion target is fixed to XSD.INT; the cast expects an Integer back.
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }

        return values;
    }

    /**
     * Null if no literal hflex exists; otherwise the first number in hash order.
     */
    @Override
    public Integer getOneHflex() {
        Collection<Integer> all = getHflex();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    /**
     * True for any hflex triple, including a non-literal one that getHflex skips.
     */
    @Override
    public boolean hasHflex() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
    }

    /**
     * Each value must be a literal typed XSD.INT and accepted by the mappings; the first failure
     * returns false, and no values counts as valid.
     */
    @Override
    public boolean isHflexValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
        boolean result = true;

        for (Element value:values) {
            if (!value.isLiteral()) {
                result = false;
            } else if(value.asLiteral().hasDatatype() && 
                XSD.INT.equals(value.asLiteral().getDatatype()) && 
                getDtMappings().isValid(value.asLiteral())){

                /*ok*/
            } else {
             // Reached for untyped literals, other datatypes and rejected forms.
             result = false;
             }

             if (!result) {
                 break;
             }
        }

        return result;
    }

    /**
     * Walks all hflex values and reports the first failing test of each as a LiteralRangeViolation
     * expecting XSD.INT.
     */
    @Override
    public Collection<InvalidityReason> getHflexInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
        LiteralRangeViolationType type;

        for (Element value:values) {
            if (!value.isLiteral()) {
                reasons.add(
                    new LiteralRangeViolation(
                        R2bHelper.P_AZC_HFLEX,
                        value,
                        XSD.INT,
                        LiteralRangeViolationType.NOT_A_LITERAL
                    )
                );
            } else {
                // Reset per value; null means the literal passed.
                type = null;

                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    // Only reached once the datatype equals XSD.INT.
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }

                if (type != null) {
                    reasons.add(
                        new LiteralRangeViolation(
                            R2bHelper.P_AZC_HFLEX,
                            value,
                            XSD.INT,
                            type
                        )
                    );
                }
            }
        }

        return reasons;
    }

    /**
     * Replaces all descriptions with one XSD.STRING literal.
     */
    @Override
    public void setDescription(String pDescription) {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
    }

    /**
     * Clears through removeDescription and adds each string through addDescription; an empty
     * collection clears, and a null one throws after the clear.
     */
    @Override
    public void setDescription(Collection<String> pDescription) {
        removeDescription();

        for (String aux: pDescription) {
            addDescription(aux);
        }
    }

    /**
     * Appends another description literal.
     */
    @Override
    public void addDescription(String pDescription) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
    }

    /**
     * The string and XSD.STRING are given to removeTriple together to find the literal to drop.
     */
    @Override
    public void removeDescription(String pDescription) {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    /**
     * Clears every description triple.
     */
    @Override
    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    /**
     * Literal descriptions converted to String; non-literals are skipped, and the HashSet drops
     * duplicates and order.
     */
    @Override
    public Collection<String> getDescription() {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        Collection<String> values = new HashSet<>(literals.size());

        for (Element literal:literals) {
            if (literal.isLiteral()) {
                // Converted toward XSD.STRING whatever the literal's own datatype is.
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }

        return values;
    }

    /**
     * Null when no literal description exists; otherwise the first string in hash order.
     */
    @Override
    public String getOneDescription() {
        Collection<String> all = getDescription();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    /**
     * True for any description triple, even one that getDescription would skip.
     */
    @Override
    public boolean hasDescription() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    /**
     * Every description must be a literal typed XSD.STRING that the mappings accept; it stops at
     * the first failure and treats no values as valid.
     */
    @Override
    public boolean isDescriptionValid() {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;

        for (Element value:values) {
            if (!value.isLiteral()) {
                result = false;
            } else if(value.asLiteral().hasDatatype() && 
                XSD.STRING.equals(value.asLiteral().getDatatype()) && 
                getDtMappings().isValid(value.asLiteral())){

                /*ok*/
            } else {
             // Untyped, differently typed or rejected literals end up here.
             result = false;
             }

             if (!result) {
                 break;
             }
        }

        return result;
    }

    /**
     * Reports each bad description with the first failing test, in the order NOT_A_LITERAL,
     * NO_TYPE, WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION.
     */
    @Override
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        LiteralRangeViolationType type;

        for (Element value:values) {
            if (!value.isLiteral()) {
                reasons.add(
                    new LiteralRangeViolation(
                        R2bHelper.P_COMMONS_DESCRIPTION,
                        value,
                        XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL
                    )
                );
            } else {
                // Reset for each value so every value gets its own kind.
                type = null;

                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    // Only reached when the datatype already equals XSD.STRING.
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }

                if (type != null) {
                    reasons.add(
                        new LiteralRangeViolation(
                            R2bHelper.P_COMMONS_DESCRIPTION,
                            value,
                            XSD.STRING,
                            type
                        )
                    );
                }
            }
        }

        return reasons;
    }

    /**
     * Declares no restricted properties for this bean; Collections.emptySet is immutable, so
     * callers cannot add to it.
     */
    protected Collection<URIRef> getRestrictedProperties() {
        return Collections.emptySet();
    }

    /**
     * Joins the 32 per-property checks with &&, in a fixed order, so evaluation stops at the first
     * invalid property and the properties after it are never looked up. For example, an invalid
     * right-click value returns false before any style value is read. Use getValidity to learn
     * every failure.
     */
    public boolean isValid() {
        return isOnRightClickValid() &&
            isStyleValid() &&
            isContextValid() &&
            isOnOKValid() &&
            isPopupValid() &&
            isLeftValid() &&
            isOnMoveValid() &&
            isVflexValid() &&
            isDraggableValid() &&
            isNameValid() &&
            isOnCancelValid() &&
            isStyleClassValid() &&
            isTooltipValid() &&
            isWidthValid() &&
            isVisibleValid() &&
            isChildrenValid() &&
            isOnCtrlKeyValid() &&
            isTooltipTextValid() &&
            isMoldValid() &&
            isParentValid() &&
            isSclassValid() &&
            isOnDoubleClickValid() &&
            isUserDefinedPropertyValid() &&
            isTopValid() &&
            isZIndexValid() &&
            isHeightValid() &&
            isOnSizeValid() &&
            isFocusValid() &&
            isOnClickValid() &&
            isOnDropValid() &&
            isHflexValid() &&
            isDescriptionValid();
    }

    /**
     * Runs all 32 invalidity-reason methods with no short-circuit and adds each reason to one new
     * Validity, in the same property order as isValid. Per property it applies the same tests as
     * the matching isXValid, so a property with no reasons is one whose check returns true. An
     * exception from a getTypes call inside any object-valued reason method leaves this method as
     * well.
     */
    public Validity getValidity() {
        Validity validity = new Validity();

        // The loops run one after another, so even an invalid first property does not stop the
        // reasons of later properties from being gathered.
        for (InvalidityReason reason: getOnRightClickInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason: getStyleInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason: getContextInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason: getOnOKInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason: getPopupInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason: getLeftInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason: getOnMoveInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason: getVflexInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason: getDraggableInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason: getNameInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason: getOnCancelInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason: getStyleClassInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason: getTooltipInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason: getWidthInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason: getVisibleInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason: getChildrenInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason: getOnCtrlKeyInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason: getTooltipTextInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason: getMoldInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason: getParentInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason: getSclassInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason: getOnDoubleClickInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason: getUserDefinedPropertyInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason: getTopInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason: getZIndexInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason: getHeightInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason: getOnSizeInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason: getFocusInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason: getOnClickInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason: getOnDropInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason: getHflexInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        for (InvalidityReason reason: getDescriptionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        // A new Validity built on each call; changing it does not change the model.
        return validity;
    }
}
