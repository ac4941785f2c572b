/*
 * Stores a list item's settings as statements in an RDF model and converts them to and from Java
 * values. Each property uses the bean's identity as subject and a predicate constant from
 * R2bHelper. Literal properties become XSD string, int or boolean literals through the datatype
 * mappings, while object properties link to other beans that are resolved through the bean space.
 * Every property has the same operations: replace, add, remove, read all or the first, test
 * presence, check validity and list invalidity reasons. isValid and getValidity combine the 35
 * per-property checks, and the associated type set is built once at class load and shared.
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

import static com.fenterix.sw.tools.r2b.LiteralRangeViolationType.NOT_A_LITERAL;
import static com.fenterix.sw.tools.r2b.LiteralRangeViolationType.NO_TYPE;
import static com.fenterix.sw.tools.r2b.LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
import static com.fenterix.sw.tools.r2b.LiteralRangeViolationType.WRONG_TYPE;

/**
 * Declares no fields of its own. Every property method reads or writes through getModel, so values
 * set here are held as statements rather than in Java fields.
 */
public class ListItemImpl extends AbstractRdfBean implements ListItem {

    /**
     * Shared by every instance and returned unchanged by getAssociatedTypes. The unmodifiable
     * wrapper makes add or remove on it throw UnsupportedOperationException, so no caller can
     * alter the types that all list items report.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES;
    /**
     * The one type reported by getOneAssociatedType. The same constant is also placed in
     * ASSOCIATED_TYPES, so the single answer is always a member of the full set.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE;

    static {
        // Builds the set from 24 type constants by copying Arrays.asList into a HashSet, which
        // drops any duplicates and keeps no ordering. Code that iterates the set must not rely on
        // the order in which the constants are written here.
        ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(R2bHelper.C_CZC_LIST_ITEM,R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT,R2bHelper.C_CZC_LIST_DESCENDANT,R2bHelper.C_CZE_OK_CANCEL_LISTENER,R2bHelper.C_UI_COMPONENT,R2bHelper.C_CZE_MOUSE_FULL_LISTENER,R2bHelper.C_CZE_MOUSE_LISTENER,R2bHelper.C_AZC_CHECKABLE_COMPONENT,R2bHelper.C_AZC_VALUE_COMPONENT,R2bHelper.C_AZC_DISABLE_STATE_COMPONENT,R2bHelper.C_CZE_SIZE_DETECTOR,R2bHelper.C_AZC_ABSTRACT_COMPONENT,R2bHelper.C_CZE_MOVE_LISTENER,R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER,R2bHelper.C_CZE_CLICK_LISTENER,R2bHelper.C_COMMONS_HAS_NAME,R2bHelper.C_AZC_ZUL_COMPONENT,R2bHelper.C_UI_CHILD,R2bHelper.C_UI_CONTAINER,R2bHelper.C_CZE_DROP_LISTENER,R2bHelper.C_CZC_ABSTRACT_LIST_ITEM,R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER,R2bHelper.C_AZC_HTML_BASED_COMPONENT,R2bHelper.C_COMMONS_HAS_DESCRIPTION)));
        ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_LIST_ITEM;
    }

    /**
     * Binds the bean to a bean space and an existing identity element. The has methods match
     * statements whose subject is getIdentity(), so this element decides which stored statements
     * the bean sees.
     */
    public ListItemImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Passes only the space to the superclass. The identity used as subject by every property
     * method is then whatever that constructor assigns.
     */
    public ListItemImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    /**
     * Returns the shared static set itself rather than a copy. Because the set is unmodifiable,
     * handing it out directly cannot let one caller change it for others.
     */
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    /**
     * Returns the list item type constant no matter which statements are present in the model.
     */
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Replaces all style values with one. removeTriples clears the style predicate before a single
     * XSD.STRING literal is added. After addStyle("x") and addStyle("y"), a call to setStyle("a")
     * leaves getStyle returning only {"a"}.
     */
    public void setStyle(String pStyle) {
        removeTriples(R2bHelper.P_AZC_STYLE);
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
    }

    /**
     * Clears the property, then adds each element through addStyle. An empty collection therefore
     * leaves no style statements, the same result as removeStyle(). A null collection throws
     * NullPointerException in the loop after the old values are already gone.
     */
    public void setStyle(Collection<String> pStyle) {
        removeStyle();
        for(String aux : pStyle){
            addStyle(aux);
        }
    }

    /**
     * Appends without removing anything, which is what makes style multi-valued. The literal is
     * typed XSD.STRING, so isStyleValid accepts it as long as the datatype mappings judge its
     * lexical form valid.
     */
    public void addStyle(String pStyle) {
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
    }

    /**
     * Removes one value. The datatype is passed along so that the literal matched has the same
     * XSD.STRING typing that setStyle and addStyle write.
     */
    public void removeStyle(String pStyle) {
        removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
    }

    /**
     * Takes only the predicate, so unlike removeStyle(String) it does not filter by value or
     * datatype.
     */
    public void removeStyle() {
        removeTriples(R2bHelper.P_AZC_STYLE);
    }

    /**
     * Reads every object stored under the style predicate and converts each literal to a String
     * through the datatype mappings, with XSD.STRING as the target type.
     */
    public Collection<String> getStyle() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);

        // A HashSet sized to the raw count. Two statements whose literals convert to equal strings
        // yield a single entry, and iteration follows hash order rather than insertion order.
        Collection<String> values = new HashSet<>(literals.size());

        for(Element literal : literals){
           // Non-literal objects are skipped without notice, so getStyle can return fewer values
           // than hasStyle implies. For example, a single resource stored under the style
           // predicate gives hasStyle() true but an empty collection here.
           if(literal.isLiteral()){
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
           }
        }

        return values;
    }

    /**
     * Takes the first element of getStyle(). That collection is a HashSet, so with values
     * {"a","b"} the one returned depends on hash order, not on which value was added first.
     */
    public String getOneStyle() {
        Collection<String> all = getStyle();

        // Returns null instead of throwing when no literal style exists, including the case where
        // only non-literal objects are stored.
        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    /**
     * Checks only for a statement with this identity as subject and the style predicate. The
     * object's kind, datatype and validity are not examined.
     */
    public boolean hasStyle() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_STYLE));
    }

    /**
     * Walks the stored style objects and returns false at the first one that fails. An empty
     * property counts as valid, because the loop never runs and result stays true.
     */
    public boolean isStyleValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
        boolean result = true;

        for (Element value : values) {
            // A value passes only if it is a literal, carries a datatype, that datatype equals
            // XSD.STRING, and the mappings accept its lexical form. An untyped literal "red" fails
            // the second test, and an XSD.INT literal fails the third.
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()
                    || !XSD.STRING.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }

            // The break skips the remaining values once one fails, so the result only says whether
            // any value is bad. getStyleInvalidityReasons is the method that examines every value.
            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Checks every style value instead of stopping at the first failure, and adds at most one
     * LiteralRangeViolation per value. An empty property yields an empty collection.
     */
    public Collection<InvalidityReason> getStyleInvalidityReasons() {
        // The 3 is only an initial capacity. The set grows for any number of reasons.
        Collection<InvalidityReason> reasons = new HashSet<>(3);

        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);

        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, NOT_A_LITERAL));
            } else {
                // The tests run in a fixed order, so each literal gets the first reason that
                // applies: NO_TYPE before WRONG_TYPE, and WRONG_TYPE before
                // WRONG_LEXICAL_REPRESENTATION. An untyped literal is reported as NO_TYPE without
                // its lexical form being examined.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = WRONG_LEXICAL_REPRESENTATION;
                }
                // type stays null when a literal is typed XSD.STRING and also passes the mappings'
                // check, so valid literals add nothing to the result.
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
                }
            }
        }

        return reasons;
    }

    /**
     * Replaces every right-click handler with one MouseEvent. The predicate is cleared and one
     * statement linking this identity to the given bean is added, so handlers added earlier with
     * addOnRightClick are dropped.
     */
    public void setOnRightClick(MouseEvent pOnRightClick) {
        removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
    }

    /**
     * Each element goes through addOnRightClick in iteration order. With an empty collection the
     * property ends up with no right-click handler at all.
     */
    public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
        removeOnRightClick();
        for(MouseEvent aux : pOnRightClick){
            addOnRightClick(aux);
        }
    }

    /**
     * Adds a handler next to the existing ones. This method does not check how the bean is
     * resolved in the space; isOnRightClickValid tests that later.
     */
    public void addOnRightClick(MouseEvent pOnRightClick) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick));
    }

    public void removeOnRightClick(MouseEvent pOnRightClick) {
        removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
    }

    public void removeOnRightClick() {
        removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

    /**
     * Delegates to getValues with MouseEvent.class to obtain typed beans for the stored objects.
     * isOnRightClickValid resolves those same objects through the bean space to test their
     * classes.
     */
    public Collection<MouseEvent> getOnRightClick() {
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

    /**
     * Returns null when getOnRightClick is empty; otherwise returns whichever handler the
     * collection's iterator yields first.
     */
    public MouseEvent getOneOnRightClick() {
        Collection<MouseEvent> all = getOnRightClick();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    /**
     * True as soon as one right-click statement exists, even if its object cannot be resolved to a
     * MouseEvent.
     */
    public boolean hasOnRightClick() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
    }

    /**
     * Resolves each stored object to a bean through getSpace().get and requires its runtime class
     * to be MouseEvent or a subtype. An empty property counts as valid.
     */
    public boolean isOnRightClickValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        boolean result = true;

        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);

                // A null lookup result means the space holds no bean for the object, which fails
                // the check just as a wrong class does.
                if (aux != null) {
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                // An exception from the lookup is turned into an invalid result rather than
                // propagated, so callers of isValid do not see it.
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Unlike isOnRightClickValid, goes through every value. It adds an
     * ObjectPropertyRangeViolation for each object that is missing from the space, has the wrong
     * class, or makes the lookup throw.
     */
    public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);

        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);

        for (Element value : values) {
            // The object's RDF types are fetched before the lookup and go into each violation, so
            // a report shows what the object was declared as. This call sits outside the try, so
            // an exception thrown here is not turned into a reason.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);

                if (aux != null) {
                    if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
                    }
                } else {
                    // A missing bean produces the same violation as a class mismatch; the reason
                    // does not tell the two cases apart.
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
            }
        }

        return reasons;
    }

    /**
     * Makes one popup the only context value. Calling it with popup A and then popup B leaves only
     * B linked.
     */
    public void setContext(PopupComponent pContext) {
        removeTriples(R2bHelper.P_AZC_CONTEXT);
        getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
    }

    /**
     * Clears the contexts before the loop, so setContext(List.of(a, b)) ends with exactly the
     * statements that addContext(a) and addContext(b) write.
     */
    public void setContext(Collection<PopupComponent> pContext) {
        removeContext();
        for(PopupComponent aux : pContext){
            addContext(aux);
        }
    }

    /**
     * Adds the link without removing any statement, so repeated calls accumulate context values.
     */
    public void addContext(PopupComponent pContext) {
        getModel().add(newTriple(R2bHelper.P_AZC_CONTEXT, pContext));
    }

    /**
     * Removes the statement that links this identity to the given popup; links to other popups
     * stay.
     */
    public void removeContext(PopupComponent pContext) {
        removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
    }

    public void removeContext() {
        removeTriples(R2bHelper.P_AZC_CONTEXT);
    }

    /**
     * Reads all context values as typed PopupComponent beans. isContextValid checks the same
     * predicate against PopupComponent.
     */
    public Collection<PopupComponent> getContext() {
        return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
    }

    /**
     * With several contexts stored, returns whatever the iterator yields first; with none, returns
     * null.
     */
    public PopupComponent getOneContext() {
        Collection<PopupComponent> all = getContext();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    public boolean hasContext() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_CONTEXT));
    }

    /**
     * Passes only when every context object resolves to a bean whose class is assignable to
     * PopupComponent. For example, if the second of two contexts resolves to a Measure bean, the
     * method returns false after two lookups.
     */
    public boolean isContextValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
        boolean result = true;

        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);

                if (aux != null) {
                    // isAssignableFrom on the runtime class accepts subclasses and implementing
                    // classes, so any PopupComponent implementation passes.
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Collects one reason per bad context object. With three stored contexts of which one has no
     * bean in the space, the result holds one violation naming that object.
     */
    public Collection<InvalidityReason> getContextInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);

        Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);

        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);

                if (aux != null) {
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
            }
        }

        return reasons;
    }

    /**
     * Installs a single OK handler as a KeyEvent. The cancel handler uses the same KeyEvent type
     * but a different predicate, so the two do not overwrite each other.
     */
    public void setOnOK(KeyEvent pOnOK) {
        removeTriples(R2bHelper.P_CZE_ON_OK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
    }

    /**
     * The order is reset, then add. Reversing it would leave the old OK handlers in place next to
     * the new ones.
     */
    public void setOnOK(Collection<KeyEvent> pOnOK) {
        removeOnOK();
        for(KeyEvent aux : pOnOK){
            addOnOK(aux);
        }
    }

    /**
     * Accumulates handlers. Both setOnOK overloads call removeOnOK() first to get replace
     * behaviour.
     */
    public void addOnOK(KeyEvent pOnOK) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_OK, pOnOK));
    }

    public void removeOnOK(KeyEvent pOnOK) {
        removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
    }

    public void removeOnOK() {
        removeTriples(R2bHelper.P_CZE_ON_OK);
    }

    /**
     * Returns every OK handler typed as KeyEvent.
     */
    public Collection<KeyEvent> getOnOK() {
        return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
    }

    public KeyEvent getOneOnOK() {
        Collection<KeyEvent> all = getOnOK();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    /**
     * A presence test that matches subject and predicate only. It reads no values and ignores
     * their type.
     */
    public boolean hasOnOK() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_OK));
    }

    /**
     * Fails at the first OK handler that does not resolve to a bean assignable to KeyEvent; a
     * missing bean fails the same way.
     */
    public boolean isOnOKValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
        boolean result = true;

        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);

                if (aux != null) {
                    result = KeyEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                // A lookup failure is reported as false, never thrown.
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Builds the full problem list for OK handlers. Each violation carries the OK predicate, the
     * offending object, KeyEvent.class as the expected type and the object's RDF types.
     */
    public Collection<InvalidityReason> getOnOKInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);

        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);

        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);

                if (aux != null) {
                    if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
            }
        }

        return reasons;
    }

    /**
     * A single-valued flag with no add method. The setter clears the predicate before writing one
     * XSD.BOOLEAN literal, so this class writes at most one disabled value.
     */
    public void setDisabled(Boolean pDisabled) {
        removeTriples(R2bHelper.P_AZC_DISABLED);
        getModel().add(newTriple(R2bHelper.P_AZC_DISABLED, pDisabled, XSD.BOOLEAN));
    }

    /**
     * Reads one value through getValue and converts it to Boolean. When no statement exists it
     * returns null, which lets callers tell "unset" apart from false.
     */
    public Boolean getDisabled() {
        Element aux = getValue(R2bHelper.P_AZC_DISABLED);
        // Expects the stored object to be a literal: asLiteral is applied directly, without the
        // isLiteral filter that the collection getters use.
        return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    public void removeDisabled() {
        removeTriples(R2bHelper.P_AZC_DISABLED);
    }

    /**
     * True for any disabled statement, including one holding a non-boolean literal that
     * isDisabledValid rejects.
     */
    public boolean hasDisabled() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_DISABLED));
    }

    /**
     * Applies the literal checks with XSD.BOOLEAN as the required datatype. A literal with text
     * "true" but typed XSD.STRING fails because its datatype differs, even though the text looks
     * boolean.
     */
    public boolean isDisabledValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_DISABLED);
        boolean result = true;

        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()
                    || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Reports each disabled value that is not a well-formed XSD.BOOLEAN literal. A resource object
     * gives NOT_A_LITERAL, and an XSD.STRING literal gives WRONG_TYPE.
     */
    public Collection<InvalidityReason> getDisabledInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);

        Collection<Element> values = getValues(R2bHelper.P_AZC_DISABLED);

        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DISABLED, value, XSD.BOOLEAN, NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DISABLED, value, XSD.BOOLEAN, type));
                }
            }
        }

        return reasons;
    }

    /**
     * Links exactly one popup. The popup, context and tooltip properties all take PopupComponent
     * beans but use separate predicates, so setting one leaves the other two unchanged.
     */
    public void setPopup(PopupComponent pPopup) {
        removeTriples(R2bHelper.P_AZC_POPUP);
        getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
    }

    /**
     * Replaces the list of popups. After a call with an empty collection, hasPopup() returns
     * false.
     */
    public void setPopup(Collection<PopupComponent> pPopup) {
        removePopup();
        for(PopupComponent aux : pPopup){
            addPopup(aux);
        }
    }

    /**
     * Adds one more popup link; existing links stay.
     */
    public void addPopup(PopupComponent pPopup) {
        getModel().add(newTriple(R2bHelper.P_AZC_POPUP, pPopup));
    }

    public void removePopup(PopupComponent pPopup) {
        removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
    }

    public void removePopup() {
        removeTriples(R2bHelper.P_AZC_POPUP);
    }

    /**
     * Reads all popup links as typed PopupComponent beans.
     */
    public Collection<PopupComponent> getPopup() {
        return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
    }

    public PopupComponent getOnePopup() {
        Collection<PopupComponent> all = getPopup();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    public boolean hasPopup() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_POPUP));
    }

    /**
     * Uses the same resolution check as context and tooltip, applied to the popup predicate. A
     * popup object with no bean in the space makes the whole property invalid.
     */
    public boolean isPopupValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
        boolean result = true;

        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);

                if (aux != null) {
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Lists every popup problem, with one reason per offending object instead of stopping at the
     * first.
     */
    public Collection<InvalidityReason> getPopupInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);

        Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);

        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);

                if (aux != null) {
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
            }
        }

        return reasons;
    }

    /**
     * Stores the left offset as a link to a Measure bean rather than as a literal, so the value is
     * a separate bean with its own statements.
     */
    public void setLeft(Measure pLeft) {
        removeTriples(R2bHelper.P_AZC_LEFT);
        getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
    }

    /**
     * Each measure in the collection becomes its own link. Setting values this way does not
     * restrict left to a single value.
     */
    public void setLeft(Collection<Measure> pLeft) {
        removeLeft();
        for(Measure aux : pLeft){
            addLeft(aux);
        }
    }

    /**
     * Adds a left measure without clearing earlier ones, so the property can end up holding
     * several.
     */
    public void addLeft(Measure pLeft) {
        getModel().add(newTriple(R2bHelper.P_AZC_LEFT, pLeft));
    }

    public void removeLeft(Measure pLeft) {
        removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
    }

    public void removeLeft() {
        removeTriples(R2bHelper.P_AZC_LEFT);
    }

    /**
     * Returns Measure beans for all left links. Top, width and height use the same Measure type.
     */
    public Collection<Measure> getLeft() {
        return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
    }

    /**
     * When several left measures exist, the collection's iteration order decides which one is
     * returned.
     */
    public Measure getOneLeft() {
        Collection<Measure> all = getLeft();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    public boolean hasLeft() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_LEFT));
    }

    /**
     * A left link is valid only if getSpace().get finds a bean for it whose class is assignable to
     * Measure.
     */
    public boolean isLeftValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
        boolean result = true;

        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);

                if (aux != null) {
                    result = Measure.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Gives one Measure range violation for each left object that is unresolvable, of another
     * class, or whose lookup throws.
     */
    public Collection<InvalidityReason> getLeftInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);

        Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);

        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);

                if (aux != null) {
                    if (!Measure.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
            }
        }

        return reasons;
    }

    /**
     * Sets a single move handler. Earlier move handlers are cleared first, so getOnMove() then
     * holds one element.
     */
    public void setOnMove(MoveEvent pOnMove) {
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
    }

    /**
     * Replaces all move handlers with the given ones, adding them in the collection's iteration
     * order.
     */
    public void setOnMove(Collection<MoveEvent> pOnMove) {
        removeOnMove();
        for(MoveEvent aux : pOnMove){
            addOnMove(aux);
        }
    }

    public void addOnMove(MoveEvent pOnMove) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove));
    }

    public void removeOnMove(MoveEvent pOnMove) {
        removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
    }

    public void removeOnMove() {
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
    }

    /**
     * Reads the move handlers as MoveEvent beans.
     */
    public Collection<MoveEvent> getOnMove() {
        return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
    }

    public MoveEvent getOneOnMove() {
        Collection<MoveEvent> all = getOnMove();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    public boolean hasOnMove() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_MOVE));
    }

    /**
     * Requires every move handler to resolve to a MoveEvent bean. One bad handler among several is
     * enough to return false.
     */
    public boolean isOnMoveValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
        boolean result = true;

        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);

                if (aux != null) {
                    result = MoveEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Reports every unusable move handler, together with the RDF types recorded for it in the
     * model.
     */
    public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);

        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);

        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);

                if (aux != null) {
                    if (!MoveEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
            }
        }

        return reasons;
    }

    /**
     * Draggable is stored as an XSD.STRING literal, not a boolean, so setDraggable("true") writes
     * the text true typed as a string.
     */
    public void setDraggable(String pDraggable) {
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
        getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
    }

    /**
     * Clears draggable before adding each string. Strings that are equal after conversion show up
     * once in getDraggable because it collects into a HashSet.
     */
    public void setDraggable(Collection<String> pDraggable) {
        removeDraggable();
        for(String aux : pDraggable){
            addDraggable(aux);
        }
    }

    /**
     * Adds one more draggable string; nothing already stored is removed.
     */
    public void addDraggable(String pDraggable) {
        getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
    }

    /**
     * Removes the draggable literal with this text and the XSD.STRING datatype that the add and
     * set methods use.
     */
    public void removeDraggable(String pDraggable) {
        removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
    }

    public void removeDraggable() {
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
    }

    /**
     * Keeps only literal objects and converts each one with XSD.STRING as the target type.
     */
    public Collection<String> getDraggable() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);

        Collection<String> values = new HashSet<>(literals.size());

        for(Element literal : literals){
           if(literal.isLiteral()){
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
           }
        }

        return values;
    }

    /**
     * Returns null when there is no literal draggable value; otherwise returns the first string in
     * hash order.
     */
    public String getOneDraggable() {
        Collection<String> all = getDraggable();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    public boolean hasDraggable() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
    }

    /**
     * Validation does not go through the conversion in getDraggable. It checks the literal flag,
     * datatype and lexical form directly on each stored object.
     */
    public boolean isDraggableValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        boolean result = true;

        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()
                    || !XSD.STRING.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Each draggable value gets at most one reason, chosen by the first failing test in the order
     * literal, typed, XSD.STRING, valid lexical form.
     */
    public Collection<InvalidityReason> getDraggableInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);

        Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);

        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
                }
            }
        }

        return reasons;
    }

    /**
     * Writes the flex value as an XSD.INT literal. For example, setVflex(2) leaves one int literal
     * 2 after earlier values are cleared.
     */
    public void setVflex(Integer pVflex) {
        removeTriples(R2bHelper.P_AZC_VFLEX);
        getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
    }

    /**
     * Replaces all vertical flex values. Passing a list of 1 and 3 stores two int literals.
     */
    public void setVflex(Collection<Integer> pVflex) {
        removeVflex();
        for(Integer aux : pVflex){
            addVflex(aux);
        }
    }

    /**
     * Adds one more XSD.INT literal without clearing the others.
     */
    public void addVflex(Integer pVflex) {
        getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
    }

    /**
     * Passes XSD.INT so that removeVflex(2) targets the int literal that addVflex(2) writes, not a
     * string literal "2".
     */
    public void removeVflex(Integer pVflex) {
        removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
    }

    public void removeVflex() {
        removeTriples(R2bHelper.P_AZC_VFLEX);
    }

    /**
     * Converts each literal to Integer through XSD.INT and collects them in a HashSet, so two
     * literals that map to the same Integer appear once.
     */
    public Collection<Integer> getVflex() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);

        Collection<Integer> values = new HashSet<>(literals.size());

        for(Element literal : literals){
           if(literal.isLiteral()){
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
           }
        }

        return values;
    }

    /**
     * Returns the first Integer of that set, so with values {1, 3} the answer follows hash order.
     */
    public Integer getOneVflex() {
        Collection<Integer> all = getVflex();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    public boolean hasVflex() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_VFLEX));
    }

    /**
     * Requires XSD.INT exactly. A literal typed with any other datatype fails, even if its number
     * would fit an int.
     */
    public boolean isVflexValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        boolean result = true;

        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()
                    || !XSD.INT.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * A literal typed XSD.INT whose text the mappings cannot accept as an int becomes
     * WRONG_LEXICAL_REPRESENTATION; the earlier tests have already passed for such a literal.
     */
    public Collection<InvalidityReason> getVflexInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);

        Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);

        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = NO_TYPE;
                } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                    type = WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
                }
            }
        }

        return reasons;
    }

    /**
     * Sets a single cancel handler as a KeyEvent under its own predicate, separate from the OK
     * handler.
     */
    public void setOnCancel(KeyEvent pOnCancel) {
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
    }

    /**
     * Clears the cancel handlers, then adds each given KeyEvent. An empty collection leaves none.
     */
    public void setOnCancel(Collection<KeyEvent> pOnCancel) {
        removeOnCancel();
        for(KeyEvent aux : pOnCancel){
            addOnCancel(aux);
        }
    }

    /**
     * Adds a cancel handler next to any already stored.
     */
    public void addOnCancel(KeyEvent pOnCancel) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
    }

    public void removeOnCancel(KeyEvent pOnCancel) {
        removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
    }

    public void removeOnCancel() {
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
    }

    /**
     * Reads the cancel handlers as KeyEvent beans.
     */
    public Collection<KeyEvent> getOnCancel() {
        return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
    }

    public KeyEvent getOneOnCancel() {
        Collection<KeyEvent> all = getOnCancel();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    public boolean hasOnCancel() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
    }

    /**
     * Valid when every cancel handler resolves through the space to a bean assignable to KeyEvent.
     * Exceptions and missing beans both count as invalid.
     */
    public boolean isOnCancelValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
        boolean result = true;

        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);

                if (aux != null) {
                    result = KeyEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Collects a range violation for each cancel handler that fails resolution or the class test,
     * naming KeyEvent.class as the expected type.
     */
    public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);

        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);

        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);

                if (aux != null) {
                    if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
            }
        }

        return reasons;
    }

    /**
     * setName(String) keeps one name, but the property can hold several strings; addName is what
     * adds a second one.
     */
    public void setName(String pName) {
        removeTriples(R2bHelper.P_COMMONS_NAME);
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    /**
     * Replaces the names with the given strings. A collection holding "a" twice still goes through
     * addName twice.
     */
    public void setName(Collection<String> pName) {
        removeName();
        for(String aux : pName){
            addName(aux);
        }
    }

    public void addName(String pName) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    /**
     * Removes one name literal, matched by its text and the XSD.STRING type.
     */
    public void removeName(String pName) {
        removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }

    public void removeName() {
        removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    /**
     * Converts the literal names to Strings. Non-literal objects under the name predicate are left
     * out of the result.
     */
    public Collection<String> getName() {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);

        Collection<String> values = new HashSet<>(literals.size());

        for(Element literal : literals){
           if(literal.isLiteral()){
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
           }
        }

        return values;
    }

    /**
     * Returns an arbitrary name when several exist, picked by HashSet iteration order; returns
     * null when none exist.
     */
    public String getOneName() {
        Collection<String> all = getName();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    public boolean hasName() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_COMMONS_NAME));
    }

    /**
     * Every name object must be a literal typed XSD.STRING with a lexical form the mappings
     * accept; the first that is not stops the loop with false.
     */
    public boolean isNameValid() {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        boolean result = true;

        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()
                    || !XSD.STRING.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Produces a LiteralRangeViolation for each bad name. For example, one untyped name plus one
     * resource object gives a NO_TYPE reason and a NOT_A_LITERAL reason.
     */
    public Collection<InvalidityReason> getNameInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);

        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);

        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
                }
            }
        }

        return reasons;
    }

    /**
     * Style classes are linked beans of type StyleClass. They are separate from the plain string
     * sclass values, and the two properties are stored and checked independently.
     */
    public void setStyleClass(StyleClass pStyleClass) {
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
    }

    /**
     * Replaces all style class links with the given beans, added one at a time through
     * addStyleClass.
     */
    public void setStyleClass(Collection<StyleClass> pStyleClass) {
        removeStyleClass();
        for(StyleClass aux : pStyleClass){
            addStyleClass(aux);
        }
    }

    /**
     * Adds a link to one StyleClass bean; existing links stay.
     */
    public void addStyleClass(StyleClass pStyleClass) {
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
    }

    public void removeStyleClass(StyleClass pStyleClass) {
        removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
    }

    public void removeStyleClass() {
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
    }

    /**
     * Reads the style class links as StyleClass beans.
     */
    public Collection<StyleClass> getStyleClass() {
        return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
    }

    public StyleClass getOneStyleClass() {
        Collection<StyleClass> all = getStyleClass();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    public boolean hasStyleClass() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
    }

    /**
     * Each style class object must resolve to a bean whose class is assignable to StyleClass, not
     * merely to any RdfBean.
     */
    public boolean isStyleClassValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
        boolean result = true;

        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);

                if (aux != null) {
                    result = StyleClass.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Builds one violation per style class object that does not resolve to a StyleClass bean,
     * carrying the object's RDF types.
     */
    public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);

        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);

        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);

                if (aux != null) {
                    if (!StyleClass.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
            }
        }

        return reasons;
    }

    /**
     * Sets the tooltip popup. This clears only the tooltip predicate; the plain-content tooltip
     * text property is unaffected.
     */
    public void setTooltip(PopupComponent pTooltip) {
        removeTriples(R2bHelper.P_AZC_TOOLTIP);
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
    }

    /**
     * Clears the tooltip popups, then adds each element in turn.
     */
    public void setTooltip(Collection<PopupComponent> pTooltip) {
        removeTooltip();
        for(PopupComponent aux : pTooltip){
            addTooltip(aux);
        }
    }

    public void addTooltip(PopupComponent pTooltip) {
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
    }

    public void removeTooltip(PopupComponent pTooltip) {
        removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
    }

    public void removeTooltip() {
        removeTriples(R2bHelper.P_AZC_TOOLTIP);
    }

    /**
     * Reads the tooltip popups as PopupComponent beans.
     */
    public Collection<PopupComponent> getTooltip() {
        return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
    }

    public PopupComponent getOneTooltip() {
        Collection<PopupComponent> all = getTooltip();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    public boolean hasTooltip() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_TOOLTIP));
    }

    /**
     * Tooltip objects must resolve to PopupComponent beans. The same rule applies to popup and
     * context, each on its own predicate.
     */
    public boolean isTooltipValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
        boolean result = true;

        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);

                if (aux != null) {
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Gives a PopupComponent range violation for each tooltip that fails the lookup or the class
     * test.
     */
    public Collection<InvalidityReason> getTooltipInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);

        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);

        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);

                if (aux != null) {
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
            }
        }

        return reasons;
    }

    /**
     * Sets a single width Measure link after clearing earlier width values.
     */
    public void setWidth(Measure pWidth) {
        removeTriples(R2bHelper.P_AZC_WIDTH);
        getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
    }

    /**
     * Replaces width with the given measures. An empty collection removes width entirely.
     */
    public void setWidth(Collection<Measure> pWidth) {
        removeWidth();
        for(Measure aux : pWidth){
            addWidth(aux);
        }
    }

    public void addWidth(Measure pWidth) {
        getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
    }

    public void removeWidth(Measure pWidth) {
        removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
    }

    public void removeWidth() {
        removeTriples(R2bHelper.P_AZC_WIDTH);
    }

    /**
     * Reads width links as Measure beans.
     */
    public Collection<Measure> getWidth() {
        return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
    }

    public Measure getOneWidth() {
        Collection<Measure> all = getWidth();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    public boolean hasWidth() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_WIDTH));
    }

    /**
     * Width is valid when every object resolves to a Measure bean. A width with no statements also
     * counts as valid.
     */
    public boolean isWidthValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
        boolean result = true;

        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);

                if (aux != null) {
                    result = Measure.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Reports each width object that is unresolvable or of the wrong class.
     */
    public Collection<InvalidityReason> getWidthInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);

        Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);

        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);

                if (aux != null) {
                    if (!Measure.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
            }
        }

        return reasons;
    }

    /**
     * Single Boolean flag: clears visible and writes one XSD.BOOLEAN literal. There is no add
     * method, and no overload that takes a collection.
     */
    public void setVisible(Boolean pVisible) {
        removeTriples(R2bHelper.P_AZC_VISIBLE);
        getModel().add(newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN));
    }

    /**
     * Returns null when visible was never set, so Boolean.FALSE and "no value" stay
     * distinguishable. The stored object must be a literal for asLiteral to apply.
     */
    public Boolean getVisible() {
        Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
        return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    public void removeVisible() {
        removeTriples(R2bHelper.P_AZC_VISIBLE);
    }

    public boolean hasVisible() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_VISIBLE));
    }

    /**
     * Visible passes only with XSD.BOOLEAN literals whose lexical form the mappings accept. If no
     * visible statement is stored, the result is true.
     */
    public boolean isVisibleValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        boolean result = true;

        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()
                    || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Explains each bad visible value with NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or
     * WRONG_LEXICAL_REPRESENTATION, checked in that order.
     */
    public Collection<InvalidityReason> getVisibleInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);

        Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);

        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
                }
            }
        }

        return reasons;
    }

    /**
     * Children is single-valued: the predicate is cleared and one link to a Children bean is
     * written. There is no add or collection setter.
     */
    public void setChildren(Children pChildren) {
        removeTriples(R2bHelper.P_UI_CHILDREN);
        getModel().add(newTriple(R2bHelper.P_UI_CHILDREN, pChildren));
    }

    /**
     * Reads through getValues, like the multi-valued getters, then keeps only the first bean.
     */
    public Children getChildren() {
        Collection<Children> values = getValues(Children.class, R2bHelper.P_UI_CHILDREN);

        // Returns null when no Children link exists. If several links are stored, the first one
        // from iteration is returned and the rest are ignored here.
        return values.isEmpty() ? null : values.iterator().next();
    }

    /**
     * Drops the children link, after which hasChildren() returns false.
     */
    public void removeChildren() {
        removeTriples(R2bHelper.P_UI_CHILDREN);
    }

    public boolean hasChildren() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_UI_CHILDREN));
    }

    /**
     * Children is valid if every linked object resolves to a Children bean. Extra links are not
     * counted against it, only their classes are tested.
     */
    public boolean isChildrenValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
        boolean result = true;

        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);

                if (aux != null) {
                    result = Children.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Lists each children object that does not resolve to a Children bean.
     */
    public Collection<InvalidityReason> getChildrenInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);

        Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);

        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);

                if (aux != null) {
                    if (!Children.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_CHILDREN, value, Children.class, types));
            }
        }

        return reasons;
    }

    /**
     * Sets one control-key handler typed CtrlKeyEvent after clearing the previous ones.
     */
    public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
        removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
    }

    /**
     * Replaces the control-key handlers with the given list, in its iteration order.
     */
    public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) {
        removeOnCtrlKey();
        for(CtrlKeyEvent aux : pOnCtrlKey){
            addOnCtrlKey(aux);
        }
    }

    public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
    }

    public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
        removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
    }

    public void removeOnCtrlKey() {
        removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
    }

    /**
     * Reads control-key handlers as CtrlKeyEvent beans.
     */
    public Collection<CtrlKeyEvent> getOnCtrlKey() {
        return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
    }

    public CtrlKeyEvent getOneOnCtrlKey() {
        Collection<CtrlKeyEvent> all = getOnCtrlKey();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    public boolean hasOnCtrlKey() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
    }

    /**
     * Requires each control-key handler to resolve to a bean assignable to CtrlKeyEvent. A handler
     * resolved as some other event type fails.
     */
    public boolean isOnCtrlKeyValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
        boolean result = true;

        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);

                if (aux != null) {
                    result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Collects a CtrlKeyEvent range violation for every control-key handler that fails the check.
     */
    public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);

        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);

        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);

                if (aux != null) {
                    if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
            }
        }

        return reasons;
    }

    /**
     * Links one ContentHolder as tooltip text; this replaces earlier tooltip text links but leaves
     * the tooltip popup alone.
     */
    public void setTooltipText(ContentHolder pTooltipText) {
        removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
    }

    /**
     * Clears the tooltip text, then adds each holder through addTooltipText.
     */
    public void setTooltipText(Collection<ContentHolder> pTooltipText) {
        removeTooltipText();
        for(ContentHolder aux : pTooltipText){
            addTooltipText(aux);
        }
    }

    public void addTooltipText(ContentHolder pTooltipText) {
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
    }

    public void removeTooltipText(ContentHolder pTooltipText) {
        removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
    }

    public void removeTooltipText() {
        removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
    }

    /**
     * Reads tooltip text values as ContentHolder beans rather than as literals, so the text sits
     * in another bean.
     */
    public Collection<ContentHolder> getTooltipText() {
        return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
    }

    public ContentHolder getOneTooltipText() {
        Collection<ContentHolder> all = getTooltipText();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    public boolean hasTooltipText() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
    }

    /**
     * Tooltip text passes when every linked object resolves to a ContentHolder bean.
     */
    public boolean isTooltipTextValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
        boolean result = true;

        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);

                if (aux != null) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * One violation per tooltip text object that cannot be resolved to a ContentHolder, carrying
     * its RDF types.
     */
    public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);

        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);

        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);

                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
            }
        }

        return reasons;
    }

    /**
     * Sets the mold as one XSD.STRING literal after clearing earlier molds.
     */
    public void setMold(String pMold) {
        removeTriples(R2bHelper.P_AZC_MOLD);
        getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
    }

    /**
     * Replaces the molds with the given strings. For example, ["a", "b"] stores two string
     * literals.
     */
    public void setMold(Collection<String> pMold) {
        removeMold();
        for(String aux : pMold){
            addMold(aux);
        }
    }

    /**
     * Adds one more mold literal without clearing existing ones.
     */
    public void addMold(String pMold) {
        getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
    }

    public void removeMold(String pMold) {
        removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
    }

    public void removeMold() {
        removeTriples(R2bHelper.P_AZC_MOLD);
    }

    /**
     * Converts each literal mold to a String. Non-literals are dropped, and equal strings collapse
     * in the HashSet.
     */
    public Collection<String> getMold() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);

        Collection<String> values = new HashSet<>(literals.size());

        for(Element literal : literals){
           if(literal.isLiteral()){
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
           }
        }

        return values;
    }

    /**
     * Returns null if no literal mold exists; otherwise returns the first mold in hash order.
     */
    public String getOneMold() {
        Collection<String> all = getMold();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    public boolean hasMold() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_MOLD));
    }

    /**
     * A mold value must be a literal with datatype XSD.STRING and a lexical form the mappings
     * accept. The check stops at the first failure.
     */
    public boolean isMoldValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
        boolean result = true;

        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()
                    || !XSD.STRING.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Gives each failing mold exactly one reason, chosen by the first test it fails.
     */
    public Collection<InvalidityReason> getMoldInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);

        Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);

        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
                }
            }
        }

        return reasons;
    }

    /**
     * Links one ContentHolder as the value, clearing earlier values first.
     */
    public void setValue(ContentHolder pValue) {
        removeTriples(R2bHelper.P_AZC_VALUE);
        getModel().add(newTriple(R2bHelper.P_AZC_VALUE, pValue));
    }

    /**
     * Replaces the values with the given holders. An empty collection leaves hasValue() false.
     */
    public void setValue(Collection<ContentHolder> pValue) {
        removeValue();
        for(ContentHolder aux : pValue){
            addValue(aux);
        }
    }

    public void addValue(ContentHolder pValue) {
        getModel().add(newTriple(R2bHelper.P_AZC_VALUE, pValue));
    }

    public void removeValue(ContentHolder pValue) {
        removeTriple(R2bHelper.P_AZC_VALUE, pValue);
    }

    public void removeValue() {
        removeTriples(R2bHelper.P_AZC_VALUE);
    }

    /**
     * Reads the value links as ContentHolder beans; the same bean type is used for tooltip text.
     */
    public Collection<ContentHolder> getValue() {
        return getValues(ContentHolder.class, R2bHelper.P_AZC_VALUE);
    }

    /**
     * With several values stored, returns the first the collection yields; with none, returns
     * null.
     */
    public ContentHolder getOneValue() {
        Collection<ContentHolder> all = getValue();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    public boolean hasValue() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_VALUE));
    }

    /**
     * Every value object must resolve through the space to a ContentHolder bean, or the property
     * is invalid.
     */
    public boolean isValueValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_VALUE);
        boolean result = true;

        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);

                if (aux != null) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Reports each value object that is missing, of another class, or whose lookup throws.
     */
    public Collection<InvalidityReason> getValueInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);

        Collection<Element> values = getValues(R2bHelper.P_AZC_VALUE);

        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);

                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALUE, value, ContentHolder.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALUE, value, ContentHolder.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALUE, value, ContentHolder.class, types));
            }
        }

        return reasons;
    }

    /**
     * Stores sclass as an XSD.STRING literal, separate from the StyleClass links of the style
     * class property.
     */
    public void setSclass(String pSclass) {
        removeTriples(R2bHelper.P_AZC_SCLASS);
        getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
    }

    /**
     * Clears the sclass values, then adds each string. A null collection throws after the clear
     * has already happened.
     */
    public void setSclass(Collection<String> pSclass) {
        removeSclass();
        for(String aux : pSclass){
            addSclass(aux);
        }
    }

    public void addSclass(String pSclass) {
        getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
    }

    public void removeSclass(String pSclass) {
        removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
    }

    public void removeSclass() {
        removeTriples(R2bHelper.P_AZC_SCLASS);
    }

    /**
     * Turns each literal sclass into a String through the mappings and drops objects that are not
     * literals.
     */
    public Collection<String> getSclass() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);

        Collection<String> values = new HashSet<>(literals.size());

        for(Element literal : literals){
           if(literal.isLiteral()){
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
           }
        }

        return values;
    }

    public String getOneSclass() {
        Collection<String> all = getSclass();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    public boolean hasSclass() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_SCLASS));
    }

    /**
     * Sclass values must all be valid XSD.STRING literals. For example, a literal typed XSD.INT
     * makes the method return false.
     */
    public boolean isSclassValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
        boolean result = true;

        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()
                    || !XSD.STRING.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Each invalid sclass value yields one LiteralRangeViolation naming XSD.STRING as the expected
     * datatype.
     */
    public Collection<InvalidityReason> getSclassInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);

        Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);

        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type));
                }
            }
        }

        return reasons;
    }

    /**
     * Parent is single-valued: clears any parent link and writes one to the given Container.
     */
    public void setParent(Container pParent) {
        removeTriples(R2bHelper.P_UI_PARENT);
        getModel().add(newTriple(R2bHelper.P_UI_PARENT, pParent));
    }

    /**
     * Reads parent links as Container beans and keeps the first one.
     */
    public Container getParent() {
        Collection<Container> values = getValues(Container.class, R2bHelper.P_UI_PARENT);

        // Returns null for an item without a parent. If several parent links were stored by other
        // means, only one of them is returned.
        return values.isEmpty() ? null : values.iterator().next();
    }

    /**
     * Removes every parent link, after which getParent() returns null.
     */
    public void removeParent() {
        removeTriples(R2bHelper.P_UI_PARENT);
    }

    public boolean hasParent() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_UI_PARENT));
    }

    /**
     * The parent must resolve to a bean assignable to Container. A missing bean fails, just as for
     * the event handler properties.
     */
    public boolean isParentValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
        boolean result = true;

        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);

                if (aux != null) {
                    result = Container.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Builds one Container range violation for each parent object that fails resolution.
     */
    public Collection<InvalidityReason> getParentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);

        Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);

        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);

                if (aux != null) {
                    if (!Container.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
            }
        }

        return reasons;
    }

    /**
     * Sets a single double-click handler as a MouseEvent, under a predicate separate from click
     * and right-click.
     */
    public void setOnDoubleClick(MouseEvent pOnDoubleClick) {
        removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
    }

    /**
     * Replaces the double-click handlers with the given MouseEvents.
     */
    public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick) {
        removeOnDoubleClick();
        for(MouseEvent aux : pOnDoubleClick){
            addOnDoubleClick(aux);
        }
    }

    public void addOnDoubleClick(MouseEvent pOnDoubleClick) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick));
    }

    public void removeOnDoubleClick(MouseEvent pOnDoubleClick) {
        removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
    }

    public void removeOnDoubleClick() {
        removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

    /**
     * Reads double-click handlers as MouseEvent beans.
     */
    public Collection<MouseEvent> getOnDoubleClick() {
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

    public MouseEvent getOneOnDoubleClick() {
        Collection<MouseEvent> all = getOnDoubleClick();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    public boolean hasOnDoubleClick() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
    }

    /**
     * Double-click handlers must resolve to MouseEvent beans. The first failure ends the loop with
     * false.
     */
    public boolean isOnDoubleClickValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        boolean result = true;

        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);

                if (aux != null) {
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Records a violation for each double-click handler that cannot be resolved to a MouseEvent.
     */
    public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);

        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);

        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);

                if (aux != null) {
                    if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
            }
        }

        return reasons;
    }

    /**
     * Replaces all user-defined properties with a single UserDefinedProperty link.
     */
    public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    /**
     * Clears the user-defined properties, then adds each one. The multi-valued setter is the usual
     * way to store several.
     */
    public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
        removeUserDefinedProperty();
        for(UserDefinedProperty aux : pUserDefinedProperty){
            addUserDefinedProperty(aux);
        }
    }

    /**
     * Adds one more user-defined property link without clearing the others.
     */
    public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        getModel().add(newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty));
    }

    public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }

    public void removeUserDefinedProperty() {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    /**
     * Reads every user-defined property as a UserDefinedProperty bean.
     */
    public Collection<UserDefinedProperty> getUserDefinedProperty() {
        return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    public UserDefinedProperty getOneUserDefinedProperty() {
        Collection<UserDefinedProperty> all = getUserDefinedProperty();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    public boolean hasUserDefinedProperty() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }

    /**
     * Each user-defined property link must resolve to a bean assignable to UserDefinedProperty.
     */
    public boolean isUserDefinedPropertyValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        boolean result = true;

        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);

                if (aux != null) {
                    result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Reports each user-defined property object that fails the lookup or the class test.
     */
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);

        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);

        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);

                if (aux != null) {
                    if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
            }
        }

        return reasons;
    }

    /**
     * Sets the top offset as one Measure link, replacing earlier top values.
     */
    public void setTop(Measure pTop) {
        removeTriples(R2bHelper.P_AZC_TOP);
        getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
    }

    /**
     * Replaces top with the given measures; each becomes its own link.
     */
    public void setTop(Collection<Measure> pTop) {
        removeTop();
        for(Measure aux : pTop){
            addTop(aux);
        }
    }

    public void addTop(Measure pTop) {
        getModel().add(newTriple(R2bHelper.P_AZC_TOP, pTop));
    }

    public void removeTop(Measure pTop) {
        removeTriple(R2bHelper.P_AZC_TOP, pTop);
    }

    public void removeTop() {
        removeTriples(R2bHelper.P_AZC_TOP);
    }

    /**
     * Reads top links as Measure beans, the same type used for left.
     */
    public Collection<Measure> getTop() {
        return getValues(Measure.class, R2bHelper.P_AZC_TOP);
    }

    public Measure getOneTop() {
        Collection<Measure> all = getTop();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    public boolean hasTop() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_TOP));
    }

    /**
     * Top is valid when each linked object resolves to a Measure bean.
     */
    public boolean isTopValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
        boolean result = true;

        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);

                if (aux != null) {
                    result = Measure.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Gives one Measure range violation per bad top object.
     */
    public Collection<InvalidityReason> getTopInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);

        Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);

        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);

                if (aux != null) {
                    if (!Measure.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
            }
        }

        return reasons;
    }

    /**
     * Stores the stacking index as an XSD.INT literal. For example, setZIndex(5) clears earlier
     * values and leaves one int literal 5.
     */
    public void setZIndex(Integer pZIndex) {
        removeTriples(R2bHelper.P_AZC_Z_INDEX);
        getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
    }

    /**
     * Replaces the z-index values. A list of 1 and 1 adds the same int literal twice, and
     * getZIndex returns {1}.
     */
    public void setZIndex(Collection<Integer> pZIndex) {
        removeZIndex();
        for(Integer aux : pZIndex){
            addZIndex(aux);
        }
    }

    public void addZIndex(Integer pZIndex) {
        getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
    }

    /**
     * Removes the int literal for this number, typed XSD.INT like the one addZIndex writes.
     */
    public void removeZIndex(Integer pZIndex) {
        removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
    }

    public void removeZIndex() {
        removeTriples(R2bHelper.P_AZC_Z_INDEX);
    }

    /**
     * Converts literal values to Integer; non-literal objects are dropped and equal numbers
     * collapse in the HashSet.
     */
    public Collection<Integer> getZIndex() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);

        Collection<Integer> values = new HashSet<>(literals.size());

        for(Element literal : literals){
           if(literal.isLiteral()){
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
           }
        }

        return values;
    }

    public Integer getOneZIndex() {
        Collection<Integer> all = getZIndex();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    public boolean hasZIndex() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_Z_INDEX));
    }

    /**
     * Z-index values must be XSD.INT literals with lexical forms the mappings accept. An
     * XSD.STRING "5" fails on its datatype.
     */
    public boolean isZIndexValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
        boolean result = true;

        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()
                    || !XSD.INT.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Classifies each bad z-index value by the first test it fails: NOT_A_LITERAL, NO_TYPE,
     * WRONG_TYPE, then WRONG_LEXICAL_REPRESENTATION.
     */
    public Collection<InvalidityReason> getZIndexInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);

        Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);

        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = NO_TYPE;
                } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                    type = WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));
                }
            }
        }

        return reasons;
    }

    /**
     * Sets one height Measure link after clearing earlier heights.
     */
    public void setHeight(Measure pHeight) {
        removeTriples(R2bHelper.P_AZC_HEIGHT);
        getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
    }

    /**
     * Replaces the heights with the given measures. An empty collection removes height entirely.
     */
    public void setHeight(Collection<Measure> pHeight) {
        removeHeight();
        for(Measure aux : pHeight){
            addHeight(aux);
        }
    }

    public void addHeight(Measure pHeight) {
        getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
    }

    public void removeHeight(Measure pHeight) {
        removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
    }

    public void removeHeight() {
        removeTriples(R2bHelper.P_AZC_HEIGHT);
    }

    /**
     * Reads height links as Measure beans.
     */
    public Collection<Measure> getHeight() {
        return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
    }

    public Measure getOneHeight() {
        Collection<Measure> all = getHeight();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    public boolean hasHeight() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_HEIGHT));
    }

    /**
     * Height is valid when all linked objects resolve to Measure beans, and also when none are
     * stored.
     */
    public boolean isHeightValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
        boolean result = true;

        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);

                if (aux != null) {
                    result = Measure.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Reports each height object that fails to resolve to a Measure.
     */
    public Collection<InvalidityReason> getHeightInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);

        Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);

        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);

                if (aux != null) {
                    if (!Measure.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
            }
        }

        return reasons;
    }

    /**
     * Sets one size handler as a SizeEvent, replacing previous ones.
     */
    public void setOnSize(SizeEvent pOnSize) {
        removeTriples(R2bHelper.P_CZE_ON_SIZE);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
    }

    /**
     * Replaces the size handlers with the given SizeEvents, added in iteration order.
     */
    public void setOnSize(Collection<SizeEvent> pOnSize) {
        removeOnSize();
        for(SizeEvent aux : pOnSize){
            addOnSize(aux);
        }
    }

    public void addOnSize(SizeEvent pOnSize) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
    }

    public void removeOnSize(SizeEvent pOnSize) {
        removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
    }

    public void removeOnSize() {
        removeTriples(R2bHelper.P_CZE_ON_SIZE);
    }

    /**
     * Reads size handlers as SizeEvent beans.
     */
    public Collection<SizeEvent> getOnSize() {
        return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
    }

    public SizeEvent getOneOnSize() {
        Collection<SizeEvent> all = getOnSize();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    public boolean hasOnSize() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_SIZE));
    }

    /**
     * Each size handler must resolve to a SizeEvent bean; a lookup exception counts as invalid.
     */
    public boolean isOnSizeValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
        boolean result = true;

        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);

                if (aux != null) {
                    result = SizeEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Lists every size handler that fails the SizeEvent check, with its recorded RDF types.
     */
    public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);

        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);

        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);

                if (aux != null) {
                    if (!SizeEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
            }
        }

        return reasons;
    }

    /**
     * Single Boolean flag: clears checkable and writes one XSD.BOOLEAN literal.
     */
    public void setCheckable(Boolean pCheckable) {
        removeTriples(R2bHelper.P_AZC_CHECKABLE);
        getModel().add(newTriple(R2bHelper.P_AZC_CHECKABLE, pCheckable, XSD.BOOLEAN));
    }

    /**
     * Returns null when checkable is unset, otherwise the Boolean converted from the stored
     * literal. The object must be a literal for asLiteral to apply.
     */
    public Boolean getCheckable() {
        Element aux = getValue(R2bHelper.P_AZC_CHECKABLE);
        return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    public void removeCheckable() {
        removeTriples(R2bHelper.P_AZC_CHECKABLE);
    }

    public boolean hasCheckable() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_CHECKABLE));
    }

    /**
     * Checkable passes only with well-formed XSD.BOOLEAN literals; having no value counts as
     * valid.
     */
    public boolean isCheckableValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_CHECKABLE);
        boolean result = true;

        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()
                    || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Reports a reason for each checkable value that is not a well-formed XSD.BOOLEAN literal.
     */
    public Collection<InvalidityReason> getCheckableInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);

        Collection<Element> values = getValues(R2bHelper.P_AZC_CHECKABLE);

        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_CHECKABLE, value, XSD.BOOLEAN, NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_CHECKABLE, value, XSD.BOOLEAN, type));
                }
            }
        }

        return reasons;
    }

    /**
     * Single Boolean flag: clears focus and writes one XSD.BOOLEAN literal.
     */
    public void setFocus(Boolean pFocus) {
        removeTriples(R2bHelper.P_AZC_FOCUS);
        getModel().add(newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN));
    }

    /**
     * Returns null for an unset focus, so callers can tell it apart from an explicit false.
     */
    public Boolean getFocus() {
        Element aux = getValue(R2bHelper.P_AZC_FOCUS);
        return (aux == null) ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    public void removeFocus() {
        removeTriples(R2bHelper.P_AZC_FOCUS);
    }

    /**
     * Unlike getFocus, which converts the value, this only tests whether any focus statement
     * exists.
     */
    public boolean hasFocus() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_FOCUS));
    }

    /**
     * Each focus value must be a literal typed XSD.BOOLEAN that the mappings accept.
     */
    public boolean isFocusValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
        boolean result = true;

        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()
                    || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Gives each bad focus value one reason, with XSD.BOOLEAN as the expected datatype.
     */
    public Collection<InvalidityReason> getFocusInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);

        Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);

        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type));
                }
            }
        }

        return reasons;
    }

    /**
     * Sets one click handler as a MouseEvent, clearing earlier click handlers but not double-click
     * or right-click handlers.
     */
    public void setOnClick(MouseEvent pOnClick) {
        removeTriples(R2bHelper.P_CZE_ON_CLICK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
    }

    /**
     * Replaces the click handlers with the given MouseEvents.
     */
    public void setOnClick(Collection<MouseEvent> pOnClick) {
        removeOnClick();
        for(MouseEvent aux : pOnClick){
            addOnClick(aux);
        }
    }

    public void addOnClick(MouseEvent pOnClick) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
    }

    public void removeOnClick(MouseEvent pOnClick) {
        removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
    }

    public void removeOnClick() {
        removeTriples(R2bHelper.P_CZE_ON_CLICK);
    }

    /**
     * Reads click handlers as MouseEvent beans.
     */
    public Collection<MouseEvent> getOnClick() {
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
    }

    public MouseEvent getOneOnClick() {
        Collection<MouseEvent> all = getOnClick();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    public boolean hasOnClick() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_CLICK));
    }

    /**
     * Valid when every click handler resolves to a MouseEvent bean. One unresolvable handler is
     * enough to return false.
     */
    public boolean isOnClickValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
        boolean result = true;

        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);

                if (aux != null) {
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Records a MouseEvent range violation for each failing click handler.
     */
    public Collection<InvalidityReason> getOnClickInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);

        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);

        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);

                if (aux != null) {
                    if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
            }
        }

        return reasons;
    }

    /**
     * Sets one drop handler as a DropEvent after clearing the earlier ones.
     */
    public void setOnDrop(DropEvent pOnDrop) {
        removeTriples(R2bHelper.P_CZE_ON_DROP);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
    }

    /**
     * Replaces the drop handlers with the given DropEvents.
     */
    public void setOnDrop(Collection<DropEvent> pOnDrop) {
        removeOnDrop();
        for(DropEvent aux : pOnDrop){
            addOnDrop(aux);
        }
    }

    public void addOnDrop(DropEvent pOnDrop) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
    }

    public void removeOnDrop(DropEvent pOnDrop) {
        removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
    }

    public void removeOnDrop() {
        removeTriples(R2bHelper.P_CZE_ON_DROP);
    }

    /**
     * Reads drop handlers as DropEvent beans.
     */
    public Collection<DropEvent> getOnDrop() {
        return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
    }

    public DropEvent getOneOnDrop() {
        Collection<DropEvent> all = getOnDrop();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    public boolean hasOnDrop() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_CZE_ON_DROP));
    }

    /**
     * Each drop handler must resolve to a bean assignable to DropEvent.
     */
    public boolean isOnDropValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
        boolean result = true;

        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);

                if (aux != null) {
                    result = DropEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Lists each drop handler that fails resolution or the DropEvent class test.
     */
    public Collection<InvalidityReason> getOnDropInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);

        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);

        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);

                if (aux != null) {
                    if (!DropEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
            }
        }

        return reasons;
    }

    /**
     * Writes the horizontal flex as an XSD.INT literal, clearing earlier values first, in the same
     * way as vertical flex.
     */
    public void setHflex(Integer pHflex) {
        removeTriples(R2bHelper.P_AZC_HFLEX);
        getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
    }

    /**
     * Replaces the horizontal flex values with the given Integers.
     */
    public void setHflex(Collection<Integer> pHflex) {
        removeHflex();
        for(Integer aux : pHflex){
            addHflex(aux);
        }
    }

    public void addHflex(Integer pHflex) {
        getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
    }

    public void removeHflex(Integer pHflex) {
        removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
    }

    public void removeHflex() {
        removeTriples(R2bHelper.P_AZC_HFLEX);
    }

    /**
     * Converts literal horizontal flex values to Integer through XSD.INT and collects them in a
     * HashSet.
     */
    public Collection<Integer> getHflex() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);

        Collection<Integer> values = new HashSet<>(literals.size());

        for(Element literal : literals){
           if(literal.isLiteral()){
                values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
           }
        }

        return values;
    }

    public Integer getOneHflex() {
        Collection<Integer> all = getHflex();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    public boolean hasHflex() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_AZC_HFLEX));
    }

    /**
     * Horizontal flex must consist of XSD.INT literals with valid lexical forms. A literal with no
     * datatype fails.
     */
    public boolean isHflexValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
        boolean result = true;

        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()
                    || !XSD.INT.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Classifies each bad horizontal flex value by the first failed test, with XSD.INT as the
     * expected datatype.
     */
    public Collection<InvalidityReason> getHflexInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);

        Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);

        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = NO_TYPE;
                } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                    type = WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
                }
            }
        }

        return reasons;
    }

    /**
     * Sets the description as one XSD.STRING literal after clearing earlier descriptions.
     */
    public void setDescription(String pDescription) {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    /**
     * Replaces the descriptions with the given strings, one literal each.
     */
    public void setDescription(Collection<String> pDescription) {
        removeDescription();
        for(String aux : pDescription){
            addDescription(aux);
        }
    }

    public void addDescription(String pDescription) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    public void removeDescription(String pDescription) {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    /**
     * Converts literal descriptions to Strings; non-literal objects are left out.
     */
    public Collection<String> getDescription() {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);

        Collection<String> values = new HashSet<>(literals.size());

        for(Element literal : literals){
           if(literal.isLiteral()){
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
           }
        }

        return values;
    }

    /**
     * Returns null when there is no literal description; otherwise returns the first in hash
     * order.
     */
    public String getOneDescription() {
        Collection<String> all = getDescription();

        if (all.isEmpty()) {
            return null;
        }

        return all.iterator().next();
    }

    public boolean hasDescription() {
        return getModel().contains(MutablePattern.newSP(this.getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    /**
     * Each description must be a literal typed XSD.STRING that the mappings accept.
     */
    public boolean isDescriptionValid() {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;

        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype()
                    || !XSD.STRING.equals(value.asLiteral().getDatatype())
                    || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }

            if (!result) {
                break;
            }
        }

        return result;
    }

    /**
     * Gives each bad description one LiteralRangeViolation, chosen by the first failing test.
     */
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);

        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);

        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
                }
            }
        }

        return reasons;
    }

    /**
     * Returns an empty set, so this class declares no restricted properties to the superclass code
     * that asks for them.
     */
    protected Collection<URIRef> getRestrictedProperties() {
        return Collections.emptySet();
    }

    /**
     * ANDs the 35 checks in a fixed order with short-circuit evaluation. The first invalid
     * property stops the chain and skips the later checks and their space lookups. For example, a
     * bad style literal returns false without any event handler being resolved.
     */
    public boolean isValid() {
        return isStyleValid()
                && isOnRightClickValid()
                && isContextValid()
                && isOnOKValid()
                && isDisabledValid()
                && isPopupValid()
                && isLeftValid()
                && isOnMoveValid()
                && isDraggableValid()
                && isVflexValid()
                && isOnCancelValid()
                && isNameValid()
                && isStyleClassValid()
                && isTooltipValid()
                && isWidthValid()
                && isVisibleValid()
                && isChildrenValid()
                && isOnCtrlKeyValid()
                && isTooltipTextValid()
                && isMoldValid()
                && isValueValid()
                && isSclassValid()
                && isParentValid()
                && isOnDoubleClickValid()
                && isUserDefinedPropertyValid()
                && isTopValid()
                && isZIndexValid()
                && isHeightValid()
                && isOnSizeValid()
                && isCheckableValid()
                && isFocusValid()
                && isOnClickValid()
                && isOnDropValid()
                && isHflexValid()
                && isDescriptionValid();
    }

    /**
     * Unlike isValid, calls every invalidity-reasons method and hands each reason to one Validity.
     * The result covers problems from all 35 properties, gathered in the same order that isValid
     * tests them.
     */
    public Validity getValidity() {
        Validity validity = new Validity();

        // Each loop copies one property's reasons into the Validity. A property with no stored
        // values contributes nothing.
        for (InvalidityReason reason : getStyleInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnRightClickInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getContextInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnOKInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getDisabledInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getPopupInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getLeftInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnMoveInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getDraggableInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getVflexInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnCancelInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getNameInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getStyleClassInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getTooltipInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getWidthInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getVisibleInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getChildrenInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnCtrlKeyInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getTooltipTextInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getMoldInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getValueInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getSclassInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getParentInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnDoubleClickInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getTopInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getZIndexInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getHeightInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnSizeInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getCheckableInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getFocusInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnClickInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getOnDropInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getHflexInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : getDescriptionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }

        // The Validity is returned even when no reason was added.
        return validity;
    }
}
