/*
 * Exposes a check-box component as a bean whose state lives entirely in an RDF-style model: every
 * property is stored as triples whose subject is this bean's identity and whose predicate is an
 * R2bHelper property constant. Object properties (event handlers, popups, measures, content
 * holders, style class, parent, user-defined properties) hold references to other beans and are
 * validated by resolving each reference through the bean space and checking its runtime class.
 * Data properties hold literals typed XSD.STRING, XSD.INT or XSD.BOOLEAN and are validated by
 * datatype and by the datatype mappings. Most properties get single and collection setters, add,
 * two removes, a collection getter and a getOne accessor, while the four Boolean properties and
 * parent get only set, get, remove and has. isValid and getValidity run the per-property checks
 * over all 41 properties in one fixed order, the first stopping at the first failure and the
 * second collecting every reason.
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

/**
 * Every accessor group below follows one of two templates, object property or data property, and
 * differs only in the predicate constant, the expected Java class or XSD datatype, and whether a
 * collection form exists. When changing how a property is stored, change its isXValid and
 * getXInvalidityReasons methods together: for each property the two apply the same per-value
 * conditions, which is what keeps isValid and getValidity agreeing.
 */
public class CheckBoxImpl extends AbstractRdfBean implements CheckBox {

    /**
     * The 29 class constants listed here are reported by getAssociatedTypes. The set is built
     * once, when the class is initialised: the array is wrapped by Arrays.asList, copied into a
     * HashSet and wrapped unmodifiable. A caller that tries to add or remove through the returned
     * set therefore gets UnsupportedOperationException instead of changing what every other
     * instance reports. Iteration follows hash order, not the order written here.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES =
        Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] {
                        R2bHelper.C_CZC_CHECK_BOX, 
R2bHelper.C_CZE_CTRL_KEYS_LISTENER, 
R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT, 
R2bHelper.C_CZE_OK_CANCEL_LISTENER, 
R2bHelper.C_UI_COMPONENT, 
R2bHelper.C_AZC_NULL_REPRESENTABLE_COMPONENT, 
R2bHelper.C_CZE_MOUSE_FULL_LISTENER, 
R2bHelper.C_AZC_LABEL_COMPONENT, 
R2bHelper.C_CZE_MOUSE_LISTENER, 
R2bHelper.C_AZC_HOVER_COMPONENT, 
R2bHelper.C_AZC_ANY_GROUP_CHILD, 
R2bHelper.C_AZC_VALUE_COMPONENT, 
R2bHelper.C_AZC_DISABLE_STATE_COMPONENT, 
R2bHelper.C_CZE_SIZE_DETECTOR, 
R2bHelper.C_CZE_CHECK_LISTENER, 
R2bHelper.C_AZC_LABEL_IMAGE_COMPONENT, 
R2bHelper.C_AZC_IMAGE_PROPERTY_COMPONENT, 
R2bHelper.C_AZC_ABSTRACT_COMPONENT, 
R2bHelper.C_CZE_MOVE_LISTENER, 
R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER, 
R2bHelper.C_CZE_CLICK_LISTENER, 
R2bHelper.C_COMMONS_HAS_NAME, 
R2bHelper.C_UI_CHILD, 
R2bHelper.C_AZC_ZUL_COMPONENT, 
R2bHelper.C_AZC_CHECKED_STATE_COMPONENT, 
R2bHelper.C_CZE_DROP_LISTENER, 
R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER, 
R2bHelper.C_COMMONS_HAS_DESCRIPTION, 
R2bHelper.C_AZC_HTML_BASED_COMPONENT
                        })));
                        
    /**
     * This is the check-box class constant, which is also a member of ASSOCIATED_TYPES, so the
     * single type reported is always contained in the full set.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_CHECK_BOX; 
    
    /**
     * Both arguments go straight to AbstractRdfBean. The has methods below later query the model
     * with getIdentity() as the subject, so the identity given here is the one whose triples they
     * match.
     */
    public CheckBoxImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * The variant without an identity leaves the choice of identity to the AbstractRdfBean
     * constructor. This constructor adds no triples itself, so property values only appear once a
     * setter or add method runs.
     */
    public CheckBoxImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    /**
     * Returns the shared static set itself, so repeated calls return the same unmodifiable
     * instance for every bean of this class.
     */
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    /**
     * Used where a single class is needed instead of the whole set. It is fixed to the check-box
     * constant, whatever other types the model records for this identity.
     */
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    
    // onUnckeck : property - object property - UncheckEvent
    public void setOnUnckeck(UncheckEvent pOnUnckeck) {
        // This is the single-value setter. Unlike addOnUnckeck, it first calls removeTriples for
        // the same predicate, so earlier uncheck handlers are dropped before the new one is added.
        // The model's add takes a Triple[], which is why the one triple is wrapped in an array.
        removeTriples(R2bHelper.P_CZE_ON_UNCKECK);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_UNCKECK, pOnUnckeck)});
    }
    
    /**
     * Replaces all handlers with the collection: removeOnUnckeck clears first, then each element
     * goes through addOnUnckeck. An empty collection just clears the property. A null collection
     * throws NullPointerException from the for-each after the clearing has already happened.
     */
    public void setOnUnckeck(Collection<UncheckEvent> pOnUnckeck) {
        removeOnUnckeck();
        for (UncheckEvent aux: pOnUnckeck) {
          addOnUnckeck(aux);
        }
    }

    /**
     * Appends without clearing, so calling it twice with different events leaves two uncheck
     * handlers linked to this bean.
     */
    public void addOnUnckeck(UncheckEvent pOnUnckeck) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_UNCKECK, pOnUnckeck)});
    }

    /**
     * Drops only the triple pointing at this particular event through removeTriple. Other uncheck
     * handlers stay, in contrast to the no-argument overload, which clears the predicate entirely.
     */
    public void removeOnUnckeck(UncheckEvent pOnUnckeck) {
        removeTriple(R2bHelper.P_CZE_ON_UNCKECK, pOnUnckeck);
    }

    public void removeOnUnckeck() {
        removeTriples(R2bHelper.P_CZE_ON_UNCKECK);
    }

    /**
     * Delegates lookup and conversion to getValues, with UncheckEvent.class as the expected bean
     * class. This getter does no validity checking; use isOnUnckeckValid for that.
     */
    public Collection<UncheckEvent> getOnUnckeck() {
        return getValues(UncheckEvent.class, R2bHelper.P_CZE_ON_UNCKECK);
    }

    /**
     * Returns null when no handler is stored. Otherwise it returns the first element the
     * collection's iterator yields, so with several handlers the choice depends on the collection
     * getValues returns.
     */
    public UncheckEvent getOneOnUnckeck() {
        Collection<UncheckEvent> all = getOnUnckeck();
        if (all.isEmpty()) {
          return null;
        } else {
          return all.iterator().next();
        }
    }
    
    public boolean hasOnUnckeck() {
        // Matches any triple with this identity as subject and the uncheck predicate, whatever the
        // object is. The result can be true while isOnUnckeckValid is false, because nothing here
        // resolves or type-checks the object.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_UNCKECK));
    }
    
    /**
     * Each stored value is resolved to a bean through getSpace().get, and the bean's runtime class
     * is tested against UncheckEvent. A null bean, an exception, or a bean of another class makes
     * the value invalid, and the loop breaks at that value. With no values the loop never runs and
     * the result stays true, so an absent property counts as valid.
     */
    public boolean isOnUnckeckValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_UNCKECK);
        boolean result = true;
        for (Element value: values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // isAssignableFrom accepts UncheckEvent itself and any class implementing or
                    // extending it, so beans of subtypes pass.
                    result = UncheckEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                // Any exception from the bean space is turned into an invalid result instead of
                // propagating, so one unresolvable reference cannot abort validation of the whole
                // bean.
                result = false;
            }
            if (!result) {
                break;
            }
         }
        return result;
    }
    
    /**
     * Walks every value without breaking and adds one ObjectPropertyRangeViolation per bad value.
     * A null bean, a wrong class and an exception all produce the same kind of violation, so the
     * report does not distinguish them. Each violation carries the value's model types, so a
     * report can show what the value actually is. The result is an empty set when every value
     * resolves to an UncheckEvent.
     */
    public Collection<InvalidityReason> getOnUnckeckInvalidityReasons() {
        // The initial capacity of 3 only sizes the table; the set grows if more violations are
        // added.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_UNCKECK);
        for (Element value: values) {
            // The types are fetched before the try, so an exception thrown by getTypes propagates
            // to the caller instead of becoming a violation.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!UncheckEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_UNCKECK, value, UncheckEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_UNCKECK, value, UncheckEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_UNCKECK, value, UncheckEvent.class, types));
            }
        }
        return reasons;
    }
    
    // style : property - data property - String
    public void setStyle(String pStyle) {
        // Clears the style predicate, then adds one literal with datatype XSD.STRING. isStyleValid
        // compares stored literals against that same datatype.
        removeTriples(R2bHelper.P_AZC_STYLE);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING)});
    }
    
    /**
     * Example: setStyle(Arrays.asList("a", "b")) runs removeStyle and then addStyle twice, leaving
     * two style literals. getOneStyle then returns whichever of the two the HashSet iterator
     * yields first.
     */
    public void setStyle(Collection<String> pStyle) {
        removeStyle();
        for (String aux: pStyle) {
          addStyle(aux);
        }
    }

    /**
     * Adds another style literal without clearing, so repeated calls accumulate values under the
     * one predicate.
     */
    public void addStyle(String pStyle) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING)});
    }

    public void removeStyle(String pStyle) {
        // Passes the same XSD.STRING datatype that the add methods use, so the triple it targets
        // has the form those methods write.
        removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
    }

    public void removeStyle() {
        removeTriples(R2bHelper.P_AZC_STYLE);
    }

    /**
     * Converts each stored literal to a Java String through getDtMappings with XSD.STRING.
     * Non-literal objects are skipped silently rather than reported, so only isStyleValid reveals
     * them. The result is a new HashSet sized to the raw value count, so two literals that convert
     * to equal strings collapse into one entry.
     */
    public Collection<String> getStyle() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal: literals) {
          if (literal.isLiteral()) {
            values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
          }
        }
        return values;
     }

    /**
     * Because getStyle returns a HashSet, with several styles stored the value returned is
     * whichever comes first in hash order, not the one added first. It returns null when none is
     * stored.
     */
    public String getOneStyle() {
        Collection<String> all = getStyle();
        if (all.isEmpty()) {
          return null;
        } else {
          return all.iterator().next();
        }
    }
    
    public boolean hasStyle() {
        // Counts any object under the style predicate, including non-literals that getStyle drops,
        // so hasStyle can be true while getStyle is empty.
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_STYLE));
    }
    
    /**
     * A value passes only if it is a literal, carries a datatype, that datatype equals XSD.STRING,
     * and getDtMappings accepts its lexical form. The || chain short-circuits, so the mappings are
     * consulted only for literals already typed XSD.STRING. The loop stops at the first failing
     * value, and no values means valid.
     */
    public boolean isStyleValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
         }
        return result;
    }
    
    /**
     * Each bad value is classified by the first test it fails, in a fixed order: NOT_A_LITERAL,
     * NO_TYPE, WRONG_TYPE, then WRONG_LEXICAL_REPRESENTATION. Example: a style literal typed
     * XSD.INT gets WRONG_TYPE and the mappings never see its text. An untyped literal gets NO_TYPE
     * whatever its text.
     */
    public Collection<InvalidityReason> getStyleInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
        for (Element value: values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // type stays null when all three literal checks pass, and the guarded add below
                // then records nothing for that value.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE; else
                if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE; else
                if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
            }
        }
        return reasons;
    }
    
    // onRightClick : property - object property - MouseEvent
    public void setOnRightClick(MouseEvent pOnRightClick) {
        // Replace-then-add for the right-click predicate. The handler class is MouseEvent, the
        // same class accepted for click and double-click, so validation cannot tell those three
        // apart by class; only the predicate separates them.
        removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick)});
    }
    
    /**
     * The old handlers are removed before the loop starts. If one element's add throws, the
     * property keeps only the elements added before it.
     */
    public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
        removeOnRightClick();
        for (MouseEvent aux: pOnRightClick) {
          addOnRightClick(aux);
        }
    }

    public void addOnRightClick(MouseEvent pOnRightClick) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick)});
    }

    public void removeOnRightClick(MouseEvent pOnRightClick) {
        // Unlinks just this one MouseEvent and leaves any other right-click handlers, whereas
        // removeOnRightClick() below clears them all.
        removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
    }

    public void removeOnRightClick() {
        removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

    public Collection<MouseEvent> getOnRightClick() {
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

    /**
     * Returns null for no handlers, otherwise the first element from getOnRightClick's iterator.
     */
    public MouseEvent getOneOnRightClick() {
        Collection<MouseEvent> all = getOnRightClick();
        if (all.isEmpty()) {
          return null;
        } else {
          return all.iterator().next();
        }
    }
    
    public boolean hasOnRightClick() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
    }
    
    /**
     * Same resolve-and-check loop as the other object properties; a value passes when its bean is
     * a MouseEvent or a subtype of it.
     */
    public boolean isOnRightClickValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        boolean result = true;
        for (Element value: values) {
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
     * Collects a violation for each right-click reference that is missing from the bean space,
     * fails to resolve, or resolves to a non-MouseEvent bean, and checks all of them rather than
     * stopping early.
     */
    public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        for (Element value: values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
            }
        }
        return reasons;
    }
    
    // context : property - object property - PopupComponent
    public void setContext(PopupComponent pContext) {
        // Replaces any existing context popup. The value is a PopupComponent bean, the same class
        // used by the popup and tooltip properties, but each is stored under its own predicate
        // constant.
        removeTriples(R2bHelper.P_AZC_CONTEXT);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_CONTEXT, pContext)});
    }
    
    /**
     * For a single context entry, setContext(Collections.singleton(p)) has the same visible effect
     * as setContext(p): both clear the predicate and then add one triple.
     */
    public void setContext(Collection<PopupComponent> pContext) {
        removeContext();
        for (PopupComponent aux: pContext) {
          addContext(aux);
        }
    }

    public void addContext(PopupComponent pContext) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_CONTEXT, pContext)});
    }

    public void removeContext(PopupComponent pContext) {
        removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
    }

    public void removeContext() {
        removeTriples(R2bHelper.P_AZC_CONTEXT);
    }

    public Collection<PopupComponent> getContext() {
        // Typed lookup through getValues. This getter checks nothing; call isContextValid or
        // getContextInvalidityReasons to learn whether every stored reference really is a
        // PopupComponent.
        return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
    }

    public PopupComponent getOneContext() {
        Collection<PopupComponent> all = getContext();
        if (all.isEmpty()) {
          return null;
        } else {
          return all.iterator().next();
        }
    }
    
    public boolean hasContext() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
    }
    
    /**
     * A context value is accepted only if the bean space returns a non-null bean whose class is
     * PopupComponent or a subtype. The first failure ends the loop with false.
     */
    public boolean isContextValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
        boolean result = true;
        for (Element value: values) {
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
     * Reports every bad context reference at once. Because the reasons are held in a HashSet,
     * getValidity later adds them in hash order rather than model order.
     */
    public Collection<InvalidityReason> getContextInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
        for (Element value: values) {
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
    
    // onOK : property - object property - KeyEvent
    public void setOnOK(KeyEvent pOnOK) {
        // Replaces the OK handler. The value type is KeyEvent, shared with onCancel, so each
        // handler's role comes only from the predicate it is stored under.
        removeTriples(R2bHelper.P_CZE_ON_OK);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_OK, pOnOK)});
    }
    
    /**
     * Clears with removeOnOK and then adds each KeyEvent in iteration order. For a List that is
     * list order; for a Set it is whatever order the set iterates in.
     */
    public void setOnOK(Collection<KeyEvent> pOnOK) {
        removeOnOK();
        for (KeyEvent aux: pOnOK) {
          addOnOK(aux);
        }
    }

    public void addOnOK(KeyEvent pOnOK) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_OK, pOnOK)});
    }

    public void removeOnOK(KeyEvent pOnOK) {
        removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
    }

    public void removeOnOK() {
        removeTriples(R2bHelper.P_CZE_ON_OK);
    }

    public Collection<KeyEvent> getOnOK() {
        return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
    }

    /**
     * Returns null when no OK handler is linked; otherwise the first from getOnOK.
     */
    public KeyEvent getOneOnOK() {
        Collection<KeyEvent> all = getOnOK();
        if (all.isEmpty()) {
          return null;
        } else {
          return all.iterator().next();
        }
    }
    
    public boolean hasOnOK() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
    }
    
    /**
     * The OK check stops at the first value that does not resolve to a KeyEvent bean; exceptions
     * from getSpace().get count as invalid instead of propagating.
     */
    public boolean isOnOKValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
        boolean result = true;
        for (Element value: values) {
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
     * The types for each OK value are read from the model before resolution, so a violation
     * carries them even when resolution later fails.
     */
    public Collection<InvalidityReason> getOnOKInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
        for (Element value: values) {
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
    
    // disabled : property - data property - Boolean
    public void setDisabled(Boolean pDisabled) {
        // Boolean data property with only a single-value setter: it clears the predicate and adds
        // one XSD.BOOLEAN literal. There is no add or collection setter, so through this class the
        // property is always replaced as a whole.
        removeTriples(R2bHelper.P_AZC_DISABLED);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_DISABLED, pDisabled, XSD.BOOLEAN)});
    }
    
    /**
     * Reads one element through getValue and converts its literal value to Boolean via
     * getDtMappings with XSD.BOOLEAN. It returns null when getValue finds nothing, so callers must
     * treat null as not set, which is distinct from false.
     */
    public Boolean getDisabled() {
        Element aux = getValue(R2bHelper.P_AZC_DISABLED);
        return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }
    
    public void removeDisabled() {
        // Without a value-specific overload this is the only way to delete the disabled flag,
        // leaving hasDisabled false and getDisabled null.
        removeTriples(R2bHelper.P_AZC_DISABLED);
    }
    
    public boolean hasDisabled() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_DISABLED));
    }
    
    /**
     * Accepts any number of values as long as each is a literal typed XSD.BOOLEAN that the
     * mappings accept. It does not check that at most one value is stored, although getDisabled
     * reads only one.
     */
    public boolean isDisabledValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_DISABLED);
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
         }
        return result;
    }
    
    /**
     * Example: a disabled literal with text "true" but no datatype yields one NO_TYPE violation. A
     * literal typed XSD.BOOLEAN whose text the mappings reject yields
     * WRONG_LEXICAL_REPRESENTATION.
     */
    public Collection<InvalidityReason> getDisabledInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_DISABLED);
        for (Element value: values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DISABLED, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE; else
                if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE; else
                if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DISABLED, value, XSD.BOOLEAN, type));
            }
        }
        return reasons;
    }
    
    // tabindex : property - data property - Integer
    public void setTabindex(Integer pTabindex) {
        // Stores the index as an XSD.INT literal after clearing the predicate, so the Integer goes
        // through the same typed-literal path as the flex and z-index values.
        removeTriples(R2bHelper.P_AZC_TABINDEX);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT)});
    }
    
    /**
     * Example: setTabindex(Arrays.asList(1, 2, 2)) clears the property, then adds 1, 2 and 2.
     * However the model treats the repeated 2, getTabindex returns the HashSet {1, 2}.
     */
    public void setTabindex(Collection<Integer> pTabindex) {
        removeTabindex();
        for (Integer aux: pTabindex) {
          addTabindex(aux);
        }
    }

    public void addTabindex(Integer pTabindex) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT)});
    }

    public void removeTabindex(Integer pTabindex) {
        // Targets the literal of pTabindex typed XSD.INT, matching the datatype used by the add
        // methods.
        removeTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT);
    }

    public void removeTabindex() {
        removeTriples(R2bHelper.P_AZC_TABINDEX);
    }

    /**
     * Casts each converted value to Integer, so a value that getDtMappings.toJava does not return
     * as an Integer for XSD.INT raises ClassCastException here rather than being skipped. Only
     * non-literal objects are filtered out.
     */
    public Collection<Integer> getTabindex() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_TABINDEX);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal: literals) {
          if (literal.isLiteral()) {
            values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
          }
        }
        return values;
     }

    /**
     * With {1, 2} stored, the Integer returned follows HashSet iteration order, not insertion
     * order; it is null when there are none.
     */
    public Integer getOneTabindex() {
        Collection<Integer> all = getTabindex();
        if (all.isEmpty()) {
          return null;
        } else {
          return all.iterator().next();
        }
    }
    
    public boolean hasTabindex() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_TABINDEX));
    }
    
    /**
     * Each tabindex value must be a literal whose datatype is exactly XSD.INT and whose lexical
     * form the mappings accept; the first failure ends the loop.
     */
    public boolean isTabindexValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_TABINDEX);
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
         }
        return result;
    }
    
    /**
     * Same classification order as the other data properties, with XSD.INT as the expected type. A
     * tabindex stored as XSD.STRING is reported WRONG_TYPE even if its text is a number.
     */
    public Collection<InvalidityReason> getTabindexInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TABINDEX);
        for (Element value: values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TABINDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE; else
                if (!XSD.INT.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE; else
                if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TABINDEX, value, XSD.INT, type));
            }
        }
        return reasons;
    }
    
    // popup : property - object property - PopupComponent
    public void setPopup(PopupComponent pPopup) {
        // Replaces the popup link. It shares the PopupComponent class with context and tooltip but
        // uses its own predicate, so this clearing step goes through P_AZC_POPUP only.
        removeTriples(R2bHelper.P_AZC_POPUP);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_POPUP, pPopup)});
    }
    
    public void setPopup(Collection<PopupComponent> pPopup) {
        removePopup();
        for (PopupComponent aux: pPopup) {
          addPopup(aux);
        }
    }

    public void addPopup(PopupComponent pPopup) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_POPUP, pPopup)});
    }

    /**
     * Drops only the popup link to pPopup via removeTriple; other popups stay linked.
     */
    public void removePopup(PopupComponent pPopup) {
        removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
    }

    public void removePopup() {
        removeTriples(R2bHelper.P_AZC_POPUP);
    }

    public Collection<PopupComponent> getPopup() {
        return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
    }

    public PopupComponent getOnePopup() {
        Collection<PopupComponent> all = getPopup();
        if (all.isEmpty()) {
          return null;
        } else {
          return all.iterator().next();
        }
    }
    
    public boolean hasPopup() {
        // Reports only whether a popup triple exists, not whether it resolves, so pair it with
        // isPopupValid before relying on getOnePopup.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
    }
    
    /**
     * The popup check has the same rules as context: non-null bean, class assignable to
     * PopupComponent, exceptions counted as invalid, loop ends at the first failure.
     */
    public boolean isPopupValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
        boolean result = true;
        for (Element value: values) {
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
     * Collects one ObjectPropertyRangeViolation per bad popup reference, labelled with the popup
     * predicate and PopupComponent as the expected class.
     */
    public Collection<InvalidityReason> getPopupInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
        for (Element value: values) {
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
    
    // nullValueRepresentation : property - data property - String
    public void setNullValueRepresentation(String pNullValueRepresentation) {
        // Stores the text as an XSD.STRING literal after clearing the predicate, using the same
        // literal path as style and the other string properties.
        removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING)});
    }
    
    public void setNullValueRepresentation(Collection<String> pNullValueRepresentation) {
        removeNullValueRepresentation();
        for (String aux: pNullValueRepresentation) {
          addNullValueRepresentation(aux);
        }
    }

    /**
     * Appends another representation string; getNullValueRepresentation later returns distinct
     * converted values only.
     */
    public void addNullValueRepresentation(String pNullValueRepresentation) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING)});
    }

    public void removeNullValueRepresentation(String pNullValueRepresentation) {
        removeTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING);
    }

    public void removeNullValueRepresentation() {
        removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
    }

    public Collection<String> getNullValueRepresentation() {
        // Non-literals under this predicate are skipped, and equal strings merge into one entry of
        // the returned HashSet.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal: literals) {
          if (literal.isLiteral()) {
            values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
          }
        }
        return values;
     }

    public String getOneNullValueRepresentation() {
        Collection<String> all = getNullValueRepresentation();
        if (all.isEmpty()) {
          return null;
        } else {
          return all.iterator().next();
        }
    }
    
    public boolean hasNullValueRepresentation() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION));
    }
    
    /**
     * Validation uses the same four literal tests as style; nothing checks the contents of the
     * string beyond what getDtMappings.isValid does for XSD.STRING.
     */
    public boolean isNullValueRepresentationValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
         }
        return result;
    }
    
    /**
     * An object that is not a literal at all is reported NOT_A_LITERAL and the datatype tests are
     * skipped for it.
     */
    public Collection<InvalidityReason> getNullValueRepresentationInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
        for (Element value: values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE; else
                if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE; else
                if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value, XSD.STRING, type));
            }
        }
        return reasons;
    }
    
    // left : property - object property - Measure
    public void setLeft(Measure pLeft) {
        // Replaces the left position with one Measure bean reference. Measure is the class shared
        // by left, top, width and height, each under its own predicate.
        removeTriples(R2bHelper.P_AZC_LEFT);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_LEFT, pLeft)});
    }
    
    /**
     * Clearing happens once, before the loop, so passing the bean's own current getLeft()
     * collection still works as long as getValues returned an independent collection; otherwise
     * iteration follows what removeLeft left in it.
     */
    public void setLeft(Collection<Measure> pLeft) {
        removeLeft();
        for (Measure aux: pLeft) {
          addLeft(aux);
        }
    }

    public void addLeft(Measure pLeft) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_LEFT, pLeft)});
    }

    public void removeLeft(Measure pLeft) {
        removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
    }

    public void removeLeft() {
        removeTriples(R2bHelper.P_AZC_LEFT);
    }

    public Collection<Measure> getLeft() {
        // Typed lookup of all left Measure references through getValues; any checking is left to
        // isLeftValid.
        return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
    }

    /**
     * Returns null for no left measure, otherwise the first from getLeft's iterator.
     */
    public Measure getOneLeft() {
        Collection<Measure> all = getLeft();
        if (all.isEmpty()) {
          return null;
        } else {
          return all.iterator().next();
        }
    }
    
    public boolean hasLeft() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
    }
    
    /**
     * A left value passes when the bean space resolves it to a Measure or a subtype of it.
     */
    public boolean isLeftValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
        boolean result = true;
        for (Element value: values) {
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
     * Reports each left value that resolves to null, to a non-Measure bean, or throws during
     * resolution, using the same violation class for all three cases.
     */
    public Collection<InvalidityReason> getLeftInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
        for (Element value: values) {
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
    
    // onMove : property - object property - MoveEvent
    public void setOnMove(MoveEvent pOnMove) {
        // Replaces the move handler with one MoveEvent link after clearing the predicate.
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove)});
    }
    
    public void setOnMove(Collection<MoveEvent> pOnMove) {
        removeOnMove();
        for (MoveEvent aux: pOnMove) {
          addOnMove(aux);
        }
    }

    public void addOnMove(MoveEvent pOnMove) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove)});
    }

    public void removeOnMove(MoveEvent pOnMove) {
        // Removes only this MoveEvent link and leaves other move handlers.
        removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
    }

    public void removeOnMove() {
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
    }

    public Collection<MoveEvent> getOnMove() {
        return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
    }

    public MoveEvent getOneOnMove() {
        Collection<MoveEvent> all = getOnMove();
        if (all.isEmpty()) {
          return null;
        } else {
          return all.iterator().next();
        }
    }
    
    public boolean hasOnMove() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
    }
    
    /**
     * Stops at the first move value whose bean is missing, throws, or is not a MoveEvent.
     */
    public boolean isOnMoveValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
        boolean result = true;
        for (Element value: values) {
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
     * Unlike isOnMoveValid, this goes through all move values and collects a violation for every
     * failing one.
     */
    public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
        for (Element value: values) {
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
    
    // draggable : property - data property - String
    public void setDraggable(String pDraggable) {
        // Stores the drag setting as plain XSD.STRING text after clearing; nothing in this class
        // restricts which strings are allowed.
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING)});
    }
    
    public void setDraggable(Collection<String> pDraggable) {
        removeDraggable();
        for (String aux: pDraggable) {
          addDraggable(aux);
        }
    }

    public void addDraggable(String pDraggable) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING)});
    }

    public void removeDraggable(String pDraggable) {
        removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
    }

    public void removeDraggable() {
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
    }

    public Collection<String> getDraggable() {
        // The converted strings go into a HashSet sized to the raw count, so duplicates shrink the
        // result below the number of stored literals.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal: literals) {
          if (literal.isLiteral()) {
            values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
          }
        }
        return values;
     }

    public String getOneDraggable() {
        Collection<String> all = getDraggable();
        if (all.isEmpty()) {
          return null;
        } else {
          return all.iterator().next();
        }
    }
    
    public boolean hasDraggable() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_DRAGGABLE));
    }
    
    /**
     * A draggable value must be a literal typed exactly XSD.STRING that the mappings accept; an
     * untyped literal fails the hasDatatype test first.
     */
    public boolean isDraggableValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
         }
        return result;
    }
    
    /**
     * Example: an untyped draggable literal gets NO_TYPE; the same text typed XSD.STRING passes
     * unless the mappings reject it.
     */
    public Collection<InvalidityReason> getDraggableInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        for (Element value: values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE; else
                if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE; else
                if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
            }
        }
        return reasons;
    }
    
    // vflex : property - data property - Integer
    public void setVflex(Integer pVflex) {
        // Stores the vertical flex as an XSD.INT literal after clearing; hflex uses the same path
        // under its own predicate.
        removeTriples(R2bHelper.P_AZC_VFLEX);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT)});
    }
    
    /**
     * setVflex(Collections.<Integer>emptyList()) behaves exactly like removeVflex(), since the
     * loop adds nothing.
     */
    public void setVflex(Collection<Integer> pVflex) {
        removeVflex();
        for (Integer aux: pVflex) {
          addVflex(aux);
        }
    }

    public void addVflex(Integer pVflex) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT)});
    }

    public void removeVflex(Integer pVflex) {
        removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
    }

    public void removeVflex() {
        removeTriples(R2bHelper.P_AZC_VFLEX);
    }

    public Collection<Integer> getVflex() {
        // Each literal is converted by getDtMappings with XSD.INT and cast to Integer; non-literal
        // objects are left out of the result.
        Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal: literals) {
          if (literal.isLiteral()) {
            values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
          }
        }
        return values;
     }

    public Integer getOneVflex() {
        Collection<Integer> all = getVflex();
        if (all.isEmpty()) {
          return null;
        } else {
          return all.iterator().next();
        }
    }
    
    public boolean hasVflex() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_VFLEX));
    }
    
    /**
     * Values pass only if typed exactly XSD.INT, so a literal typed with a different integer
     * datatype fails the equals test even if its text is numeric.
     */
    public boolean isVflexValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
         }
        return result;
    }
    
    /**
     * Reports WRONG_TYPE for vflex literals carrying a datatype other than XSD.INT, before any
     * lexical check runs.
     */
    public Collection<InvalidityReason> getVflexInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        for (Element value: values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE; else
                if (!XSD.INT.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE; else
                if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
            }
        }
        return reasons;
    }
    
    // name : property - data property - String
    public void setName(String pName) {
        // Replaces the name with one XSD.STRING literal; the name predicate comes from the commons
        // group rather than the component group, like description.
        removeTriples(R2bHelper.P_COMMONS_NAME);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
    }
    
    /**
     * Names can be multi-valued through this overload: each string becomes a separate literal
     * under the same predicate.
     */
    public void setName(Collection<String> pName) {
        removeName();
        for (String aux: pName) {
          addName(aux);
        }
    }

    public void addName(String pName) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)});
    }

    public void removeName(String pName) {
        removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }

    public void removeName() {
        removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    public Collection<String> getName() {
        // Distinct converted names only; getOneName picks one of them in HashSet order.
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal: literals) {
          if (literal.isLiteral()) {
            values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
          }
        }
        return values;
     }

    public String getOneName() {
        Collection<String> all = getName();
        if (all.isEmpty()) {
          return null;
        } else {
          return all.iterator().next();
        }
    }
    
    /**
     * True for any object under the name predicate, even a non-literal that getName would leave
     * out.
     */
    public boolean hasName() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_COMMONS_NAME));
    }
    
    public boolean isNameValid() {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
         }
        return result;
    }
    
    /**
     * Each failing name value contributes one LiteralRangeViolation with XSD.STRING as the
     * expected datatype and the first failed test as its type.
     */
    public Collection<InvalidityReason> getNameInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        for (Element value: values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE; else
                if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE; else
                if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
            }
        }
        return reasons;
    }
    
    // onCancel : property - object property - KeyEvent
    public void setOnCancel(KeyEvent pOnCancel) {
        // Replaces the cancel handler; like onOK it takes a KeyEvent, and only the predicate tells
        // the two roles apart.
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel)});
    }
    
    public void setOnCancel(Collection<KeyEvent> pOnCancel) {
        removeOnCancel();
        for (KeyEvent aux: pOnCancel) {
          addOnCancel(aux);
        }
    }

    public void addOnCancel(KeyEvent pOnCancel) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel)});
    }

    /**
     * Removes only this KeyEvent from the cancel predicate; the same event linked under onOK is
     * untouched because a different predicate is used.
     */
    public void removeOnCancel(KeyEvent pOnCancel) {
        removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
    }

    public void removeOnCancel() {
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
    }

    public Collection<KeyEvent> getOnCancel() {
        return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
    }

    public KeyEvent getOneOnCancel() {
        Collection<KeyEvent> all = getOnCancel();
        if (all.isEmpty()) {
          return null;
        } else {
          return all.iterator().next();
        }
    }
    
    public boolean hasOnCancel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
    }
    
    /**
     * Cancel handlers are valid when every one resolves to a KeyEvent or subtype; no values means
     * valid.
     */
    public boolean isOnCancelValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
        boolean result = true;
        for (Element value: values) {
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
     * Violations carry the cancel predicate, so a KeyEvent problem under onOK and one under
     * onCancel are reported separately.
     */
    public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
        for (Element value: values) {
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
    
    // styleClass : property - object property - StyleClass
    public void setStyleClass(StyleClass pStyleClass) {
        // Replaces the style class reference with one StyleClass bean link, separately from the
        // inline style string and the sclass string, which use other predicates.
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass)});
    }
    
    public void setStyleClass(Collection<StyleClass> pStyleClass) {
        removeStyleClass();
        for (StyleClass aux: pStyleClass) {
          addStyleClass(aux);
        }
    }

    public void addStyleClass(StyleClass pStyleClass) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass)});
    }

    public void removeStyleClass(StyleClass pStyleClass) {
        removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
    }

    public void removeStyleClass() {
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
    }

    public Collection<StyleClass> getStyleClass() {
        // Typed lookup of StyleClass beans through getValues; the string-valued sclass property is
        // read by getSclass instead.
        return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
    }

    public StyleClass getOneStyleClass() {
        Collection<StyleClass> all = getStyleClass();
        if (all.isEmpty()) {
          return null;
        } else {
          return all.iterator().next();
        }
    }
    
    public boolean hasStyleClass() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
    }
    
    /**
     * A style class reference passes only if the bean space returns a StyleClass or a subtype of
     * it.
     */
    public boolean isStyleClassValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
        boolean result = true;
        for (Element value: values) {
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
     * Collects all bad style class references, each labelled with StyleClass as the expected class
     * and the value's model types.
     */
    public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
        for (Element value: values) {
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
    
    // tooltip : property - object property - PopupComponent
    public void setTooltip(PopupComponent pTooltip) {
        // Replaces the tooltip popup link; this is a PopupComponent reference, while the tooltip
        // text is a separate ContentHolder property.
        removeTriples(R2bHelper.P_AZC_TOOLTIP);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip)});
    }
    
    public void setTooltip(Collection<PopupComponent> pTooltip) {
        removeTooltip();
        for (PopupComponent aux: pTooltip) {
          addTooltip(aux);
        }
    }

    public void addTooltip(PopupComponent pTooltip) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip)});
    }

    public void removeTooltip(PopupComponent pTooltip) {
        removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
    }

    public void removeTooltip() {
        removeTriples(R2bHelper.P_AZC_TOOLTIP);
    }

    public Collection<PopupComponent> getTooltip() {
        // Typed lookup of tooltip popups; the same PopupComponent bean may also be linked as
        // context or popup, since nothing here prevents it.
        return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
    }

    public PopupComponent getOneTooltip() {
        Collection<PopupComponent> all = getTooltip();
        if (all.isEmpty()) {
          return null;
        } else {
          return all.iterator().next();
        }
    }
    
    public boolean hasTooltip() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
    }
    
    /**
     * Tooltip references follow the shared PopupComponent rule: a non-null resolved bean of that
     * class or a subtype.
     */
    public boolean isTooltipValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
        boolean result = true;
        for (Element value: values) {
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
     * Each bad tooltip reference yields one violation; an exception while resolving is reported
     * the same way as a wrong class.
     */
    public Collection<InvalidityReason> getTooltipInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
        for (Element value: values) {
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
    
    // width : property - object property - Measure
    public void setWidth(Measure pWidth) {
        // Replaces the width with one Measure reference after clearing the width predicate.
        removeTriples(R2bHelper.P_AZC_WIDTH);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_WIDTH, pWidth)});
    }
    
    public void setWidth(Collection<Measure> pWidth) {
        removeWidth();
        for (Measure aux: pWidth) {
          addWidth(aux);
        }
    }

    public void addWidth(Measure pWidth) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_WIDTH, pWidth)});
    }

    public void removeWidth(Measure pWidth) {
        removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
    }

    public void removeWidth() {
        removeTriples(R2bHelper.P_AZC_WIDTH);
    }

    public Collection<Measure> getWidth() {
        return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
    }

    public Measure getOneWidth() {
        // Returns null when no width is stored, otherwise the first Measure from getWidth.
        Collection<Measure> all = getWidth();
        if (all.isEmpty()) {
          return null;
        } else {
          return all.iterator().next();
        }
    }
    
    public boolean hasWidth() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
    }
    
    /**
     * Width values must resolve to Measure beans; the check stops at the first that does not.
     */
    public boolean isWidthValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
        boolean result = true;
        for (Element value: values) {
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
     * Collects a violation for every width reference that fails resolution or the Measure class
     * test.
     */
    public Collection<InvalidityReason> getWidthInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
        for (Element value: values) {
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
    
    // visible : property - data property - Boolean
    public void setVisible(Boolean pVisible) {
        // Visible is a single-valued Boolean like disabled: it clears the predicate and writes one
        // XSD.BOOLEAN literal, with no add method.
        removeTriples(R2bHelper.P_AZC_VISIBLE);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN)});
    }
    
    public Boolean getVisible() {
        // Null means the visible flag is not stored at all, which callers must not read as false.
        Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
        return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }
    
    public void removeVisible() {
        removeTriples(R2bHelper.P_AZC_VISIBLE);
    }
    
    public boolean hasVisible() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_VISIBLE));
    }
    
    /**
     * Accepts several visible literals if each is a valid XSD.BOOLEAN; how many values are stored
     * is not checked.
     */
    public boolean isVisibleValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
         }
        return result;
    }
    
    /**
     * Reports each bad visible value once, classified by the first failing literal test.
     */
    public Collection<InvalidityReason> getVisibleInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        for (Element value: values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE; else
                if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE; else
                if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
            }
        }
        return reasons;
    }
    
    // imageProvider : property - object property - ContentHolder
    public void setImageProvider(ContentHolder pImageProvider) {
        // Replaces the image provider with one ContentHolder reference. ContentHolder is also the
        // class for label, value, tooltip text and hover provider, each under its own predicate.
        removeTriples(R2bHelper.P_AZC_IMAGE_PROVIDER);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider)});
    }
    
    public void setImageProvider(Collection<ContentHolder> pImageProvider) {
        removeImageProvider();
        for (ContentHolder aux: pImageProvider) {
          addImageProvider(aux);
        }
    }

    public void addImageProvider(ContentHolder pImageProvider) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider)});
    }

    public void removeImageProvider(ContentHolder pImageProvider) {
        removeTriple(R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider);
    }

    public void removeImageProvider() {
        removeTriples(R2bHelper.P_AZC_IMAGE_PROVIDER);
    }

    public Collection<ContentHolder> getImageProvider() {
        // Typed lookup of image provider content holders via getValues, without validation.
        return getValues(ContentHolder.class, R2bHelper.P_AZC_IMAGE_PROVIDER);
    }

    public ContentHolder getOneImageProvider() {
        Collection<ContentHolder> all = getImageProvider();
        if (all.isEmpty()) {
          return null;
        } else {
          return all.iterator().next();
        }
    }
    
    public boolean hasImageProvider() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_IMAGE_PROVIDER));
    }
    
    /**
     * An image provider passes when the bean space returns a ContentHolder or subtype for it.
     */
    public boolean isImageProviderValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_IMAGE_PROVIDER);
        boolean result = true;
        for (Element value: values) {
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
     * Each image provider reference that resolves to null, throws, or resolves to another class
     * produces one violation.
     */
    public Collection<InvalidityReason> getImageProviderInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_IMAGE_PROVIDER);
        for (Element value: values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER, value, ContentHolder.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER, value, ContentHolder.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }
    
    // onCtrlKey : property - object property - CtrlKeyEvent
    public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
        // Replaces the control-key handler with one CtrlKeyEvent link.
        removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
    }
    
    public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) {
        removeOnCtrlKey();
        for (CtrlKeyEvent aux: pOnCtrlKey) {
          addOnCtrlKey(aux);
        }
    }

    public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
    }

    public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
        removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
    }

    public void removeOnCtrlKey() {
        removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
    }

    /**
     * All control-key handlers as CtrlKeyEvent beans, through getValues.
     */
    public Collection<CtrlKeyEvent> getOnCtrlKey() {
        return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
    }

    public CtrlKeyEvent getOneOnCtrlKey() {
        Collection<CtrlKeyEvent> all = getOnCtrlKey();
        if (all.isEmpty()) {
          return null;
        } else {
          return all.iterator().next();
        }
    }
    
    public boolean hasOnCtrlKey() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
    }
    
    /**
     * Control-key values must resolve to CtrlKeyEvent beans; a plain KeyEvent bean passes only if
     * its class is assignable to CtrlKeyEvent.
     */
    public boolean isOnCtrlKeyValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
        boolean result = true;
        for (Element value: values) {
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
    
    public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
        for (Element value: values) {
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
    
    // tooltipText : property - object property - ContentHolder
    public void setTooltipText(ContentHolder pTooltipText) {
        // Replaces the tooltip text with one ContentHolder reference; this is a bean link, not a
        // string literal.
        removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
    }
    
    public void setTooltipText(Collection<ContentHolder> pTooltipText) {
        removeTooltipText();
        for (ContentHolder aux: pTooltipText) {
          addTooltipText(aux);
        }
    }

    public void addTooltipText(ContentHolder pTooltipText) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
    }

    public void removeTooltipText(ContentHolder pTooltipText) {
        removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
    }

    public void removeTooltipText() {
        removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
    }

    public Collection<ContentHolder> getTooltipText() {
        // Returns the tooltip text holders as beans; the text itself is whatever those
        // ContentHolder beans hold.
        return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
    }

    public ContentHolder getOneTooltipText() {
        Collection<ContentHolder> all = getTooltipText();
        if (all.isEmpty()) {
          return null;
        } else {
          return all.iterator().next();
        }
    }
    
    public boolean hasTooltipText() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
    }
    
    /**
     * Tooltip text references pass only if they resolve to ContentHolder beans, so a string
     * literal stored under this predicate fails, because the bean space returns no ContentHolder
     * for it.
     */
    public boolean isTooltipTextValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
        boolean result = true;
        for (Element value: values) {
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
    
    public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
        for (Element value: values) {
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
    
    // mold : property - data property - String
    public void setMold(String pMold) {
        // Stores the mold name as an XSD.STRING literal after clearing; no list of allowed molds
        // is checked here.
        removeTriples(R2bHelper.P_AZC_MOLD);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)});
    }
    
    public void setMold(Collection<String> pMold) {
        removeMold();
        for (String aux: pMold) {
          addMold(aux);
        }
    }

    public void addMold(String pMold) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)});
    }

    public void removeMold(String pMold) {
        removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
    }

    public void removeMold() {
        removeTriples(R2bHelper.P_AZC_MOLD);
    }

    /**
     * The returned mold set contains converted strings for literal values only, with duplicates
     * merged.
     */
    public Collection<String> getMold() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal: literals) {
          if (literal.isLiteral()) {
            values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
          }
        }
        return values;
     }

    public String getOneMold() {
        Collection<String> all = getMold();
        if (all.isEmpty()) {
          return null;
        } else {
          return all.iterator().next();
        }
    }
    
    public boolean hasMold() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_MOLD));
    }
    
    /**
     * Mold values use the standard string literal tests; validity says nothing about whether the
     * mold name is meaningful.
     */
    public boolean isMoldValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
         }
        return result;
    }
    
    /**
     * Example: a mold stored as a bean reference rather than a literal is reported NOT_A_LITERAL.
     */
    public Collection<InvalidityReason> getMoldInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
        for (Element value: values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE; else
                if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE; else
                if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
            }
        }
        return reasons;
    }
    
    // parent : property - object property - Container
    public void setParent(Container pParent) {
        // Parent is single-valued in this API: the setter clears the predicate and links one
        // Container, and there is no add or collection setter.
        removeTriples(R2bHelper.P_UI_PARENT);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_PARENT, pParent)});
    }
    
    public Container getParent() {
        // Unlike getDisabled, which reads through getValue, this getter resolves all Container
        // values through getValues and returns the first. Extra stored parents are not reported
        // here, and it returns null when none resolves.
        Collection<Container> values = getValues(Container.class, R2bHelper.P_UI_PARENT);
        return values.isEmpty() ? null : values.iterator().next();
    }
    
    public void removeParent() {
        // Clearing the parent removes only this bean's parent triple; whatever the container bean
        // itself stores about its children is outside these triples.
        removeTriples(R2bHelper.P_UI_PARENT);
    }
    
    public boolean hasParent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_UI_PARENT));
    }
    
    /**
     * Checks every stored parent, so a second, wrongly typed parent makes the bean invalid even
     * though getParent may return a valid first one.
     */
    public boolean isParentValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
        boolean result = true;
        for (Element value: values) {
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
     * Reports parent references that do not resolve to Container beans, each labelled with the
     * parent predicate.
     */
    public Collection<InvalidityReason> getParentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
        for (Element value: values) {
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
    
    // sclass : property - data property - String
    public void setSclass(String pSclass) {
        // Stores the sclass as an XSD.STRING literal, separately from the StyleClass bean
        // reference and the inline style string.
        removeTriples(R2bHelper.P_AZC_SCLASS);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING)});
    }
    
    public void setSclass(Collection<String> pSclass) {
        removeSclass();
        for (String aux: pSclass) {
          addSclass(aux);
        }
    }

    public void addSclass(String pSclass) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING)});
    }

    public void removeSclass(String pSclass) {
        removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
    }

    public void removeSclass() {
        removeTriples(R2bHelper.P_AZC_SCLASS);
    }

    /**
     * Converts literal sclass values to strings; non-literals are skipped and duplicates merged.
     */
    public Collection<String> getSclass() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal: literals) {
          if (literal.isLiteral()) {
            values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
          }
        }
        return values;
     }

    public String getOneSclass() {
        Collection<String> all = getSclass();
        if (all.isEmpty()) {
          return null;
        } else {
          return all.iterator().next();
        }
    }
    
    public boolean hasSclass() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_SCLASS));
    }
    
    /**
     * The sclass check stops at the first value that is not a literal typed XSD.STRING with a
     * lexical form the mappings accept.
     */
    public boolean isSclassValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
         }
        return result;
    }
    
    public Collection<InvalidityReason> getSclassInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
        for (Element value: values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE; else
                if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE; else
                if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type));
            }
        }
        return reasons;
    }
    
    // value : property - object property - ContentHolder
    public void setValue(ContentHolder pValue) {
        // Replaces the value link with one ContentHolder reference. The value predicate is also
        // the sole entry in RESTRICTED_PROPERTIES below.
        removeTriples(R2bHelper.P_AZC_VALUE);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_VALUE, pValue)});
    }
    
    public void setValue(Collection<ContentHolder> pValue) {
        removeValue();
        for (ContentHolder aux: pValue) {
          addValue(aux);
        }
    }

    public void addValue(ContentHolder pValue) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_VALUE, pValue)});
    }

    public void removeValue(ContentHolder pValue) {
        removeTriple(R2bHelper.P_AZC_VALUE, pValue);
    }

    public void removeValue() {
        removeTriples(R2bHelper.P_AZC_VALUE);
    }

    public Collection<ContentHolder> getValue() {
        // Typed lookup of value holders through getValues, with no checking.
        return getValues(ContentHolder.class, R2bHelper.P_AZC_VALUE);
    }

    /**
     * Returns null when no value holder is linked, otherwise the first from getValue's iterator.
     */
    public ContentHolder getOneValue() {
        Collection<ContentHolder> all = getValue();
        if (all.isEmpty()) {
          return null;
        } else {
          return all.iterator().next();
        }
    }
    
    public boolean hasValue() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VALUE));
    }
    
    /**
     * Value references must resolve to ContentHolder beans; a missing bean counts as invalid, not
     * as absent.
     */
    public boolean isValueValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_VALUE);
        boolean result = true;
        for (Element value: values) {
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
     * Collects all value references that fail, so getValidity can report them together with the
     * other properties.
     */
    public Collection<InvalidityReason> getValueInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_VALUE);
        for (Element value: values) {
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
    
    // onDoubleClick : property - object property - MouseEvent
    public void setOnDoubleClick(MouseEvent pOnDoubleClick) {
        // Replaces the double-click handler; like right-click and click it takes a MouseEvent,
        // distinguished only by predicate.
        removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick)});
    }
    
    public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick) {
        removeOnDoubleClick();
        for (MouseEvent aux: pOnDoubleClick) {
          addOnDoubleClick(aux);
        }
    }

    public void addOnDoubleClick(MouseEvent pOnDoubleClick) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick)});
    }

    public void removeOnDoubleClick(MouseEvent pOnDoubleClick) {
        removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
    }

    public void removeOnDoubleClick() {
        removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

    public Collection<MouseEvent> getOnDoubleClick() {
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

    /**
     * Returns null for no double-click handler, otherwise the first from getOnDoubleClick.
     */
    public MouseEvent getOneOnDoubleClick() {
        Collection<MouseEvent> all = getOnDoubleClick();
        if (all.isEmpty()) {
          return null;
        } else {
          return all.iterator().next();
        }
    }
    
    public boolean hasOnDoubleClick() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
    }
    
    /**
     * Double-click values pass when they resolve to MouseEvent beans; the loop stops at the first
     * failure.
     */
    public boolean isOnDoubleClickValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        boolean result = true;
        for (Element value: values) {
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
    
    public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        for (Element value: values) {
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
    
    // hoverProvider : property - object property - ContentHolder
    public void setHoverProvider(ContentHolder pHoverProvider) {
        // Replaces the hover provider with one ContentHolder reference after clearing the
        // predicate.
        removeTriples(R2bHelper.P_AZC_HOVER_PROVIDER);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider)});
    }
    
    public void setHoverProvider(Collection<ContentHolder> pHoverProvider) {
        removeHoverProvider();
        for (ContentHolder aux: pHoverProvider) {
          addHoverProvider(aux);
        }
    }

    public void addHoverProvider(ContentHolder pHoverProvider) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider)});
    }

    public void removeHoverProvider(ContentHolder pHoverProvider) {
        removeTriple(R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider);
    }

    public void removeHoverProvider() {
        removeTriples(R2bHelper.P_AZC_HOVER_PROVIDER);
    }

    /**
     * Returns the hover holders as ContentHolder beans via getValues.
     */
    public Collection<ContentHolder> getHoverProvider() {
        return getValues(ContentHolder.class, R2bHelper.P_AZC_HOVER_PROVIDER);
    }

    public ContentHolder getOneHoverProvider() {
        Collection<ContentHolder> all = getHoverProvider();
        if (all.isEmpty()) {
          return null;
        } else {
          return all.iterator().next();
        }
    }
    
    public boolean hasHoverProvider() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HOVER_PROVIDER));
    }
    
    /**
     * Hover provider values follow the ContentHolder rule shared with label, value and the image
     * provider.
     */
    public boolean isHoverProviderValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_HOVER_PROVIDER);
        boolean result = true;
        for (Element value: values) {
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
    
    public Collection<InvalidityReason> getHoverProviderInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_HOVER_PROVIDER);
        for (Element value: values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER, value, ContentHolder.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER, value, ContentHolder.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }
    
    // userDefinedProperty : property - object property - UserDefinedProperty
    public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        // Replaces all user-defined property links with one UserDefinedProperty bean, although the
        // collection setter allows several.
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
    }
    
    /**
     * setUserDefinedProperty(Arrays.asList(a, b)) leaves exactly the links to a and b after
     * clearing the predicate, dropping any earlier ones.
     */
    public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
        removeUserDefinedProperty();
        for (UserDefinedProperty aux: pUserDefinedProperty) {
          addUserDefinedProperty(aux);
        }
    }

    public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
    }

    public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }

    public void removeUserDefinedProperty() {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    /**
     * Typed lookup of UserDefinedProperty beans through getValues.
     */
    public Collection<UserDefinedProperty> getUserDefinedProperty() {
        return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    public UserDefinedProperty getOneUserDefinedProperty() {
        Collection<UserDefinedProperty> all = getUserDefinedProperty();
        if (all.isEmpty()) {
          return null;
        } else {
          return all.iterator().next();
        }
    }
    
    public boolean hasUserDefinedProperty() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }
    
    /**
     * Each user-defined property link must resolve to a UserDefinedProperty bean or subtype.
     */
    public boolean isUserDefinedPropertyValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        boolean result = true;
        for (Element value: values) {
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
    
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        for (Element value: values) {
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
    
    // top : property - object property - Measure
    public void setTop(Measure pTop) {
        // Replaces the top position with one Measure reference, parallel to left.
        removeTriples(R2bHelper.P_AZC_TOP);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_TOP, pTop)});
    }
    
    public void setTop(Collection<Measure> pTop) {
        removeTop();
        for (Measure aux: pTop) {
          addTop(aux);
        }
    }

    public void addTop(Measure pTop) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_TOP, pTop)});
    }

    public void removeTop(Measure pTop) {
        removeTriple(R2bHelper.P_AZC_TOP, pTop);
    }

    public void removeTop() {
        removeTriples(R2bHelper.P_AZC_TOP);
    }

    public Collection<Measure> getTop() {
        return getValues(Measure.class, R2bHelper.P_AZC_TOP);
    }

    /**
     * Returns null for no top measure, otherwise the first from getTop.
     */
    public Measure getOneTop() {
        Collection<Measure> all = getTop();
        if (all.isEmpty()) {
          return null;
        } else {
          return all.iterator().next();
        }
    }
    
    public boolean hasTop() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
    }
    
    /**
     * Top values must resolve to Measure beans; exceptions during resolution count as invalid.
     */
    public boolean isTopValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
        boolean result = true;
        for (Element value: values) {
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
    
    public Collection<InvalidityReason> getTopInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
        for (Element value: values) {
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
    
    // zIndex : property - data property - Integer
    public void setZIndex(Integer pZIndex) {
        // Stores the z-index as an XSD.INT literal after clearing the predicate.
        removeTriples(R2bHelper.P_AZC_Z_INDEX);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT)});
    }
    
    public void setZIndex(Collection<Integer> pZIndex) {
        removeZIndex();
        for (Integer aux: pZIndex) {
          addZIndex(aux);
        }
    }

    public void addZIndex(Integer pZIndex) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT)});
    }

    public void removeZIndex(Integer pZIndex) {
        removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
    }

    public void removeZIndex() {
        removeTriples(R2bHelper.P_AZC_Z_INDEX);
    }

    /**
     * Converts literal z-index values to Integer through getDtMappings; a stored non-literal is
     * silently absent from the result.
     */
    public Collection<Integer> getZIndex() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal: literals) {
          if (literal.isLiteral()) {
            values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
          }
        }
        return values;
     }

    public Integer getOneZIndex() {
        Collection<Integer> all = getZIndex();
        if (all.isEmpty()) {
          return null;
        } else {
          return all.iterator().next();
        }
    }
    
    public boolean hasZIndex() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_Z_INDEX));
    }
    
    /**
     * Z-index values must be literals typed exactly XSD.INT that the mappings accept; no value
     * range is enforced here.
     */
    public boolean isZIndexValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
         }
        return result;
    }
    
    /**
     * Example: a z-index literal typed XSD.STRING gets WRONG_TYPE; one typed XSD.INT whose text
     * the mappings reject gets WRONG_LEXICAL_REPRESENTATION.
     */
    public Collection<InvalidityReason> getZIndexInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
        for (Element value: values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE; else
                if (!XSD.INT.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE; else
                if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));
            }
        }
        return reasons;
    }
    
    // checked : property - data property - Boolean
    public void setChecked(Boolean pChecked) {
        // The checked state is a single-valued Boolean: the setter clears and writes one
        // XSD.BOOLEAN literal, with no add or collection form.
        removeTriples(R2bHelper.P_AZC_CHECKED);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_CHECKED, pChecked, XSD.BOOLEAN)});
    }
    
    public Boolean getChecked() {
        // Null means no checked value is stored, which callers must keep apart from Boolean.FALSE
        // when deciding the box state.
        Element aux = getValue(R2bHelper.P_AZC_CHECKED);
        return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }
    
    public void removeChecked() {
        removeTriples(R2bHelper.P_AZC_CHECKED);
    }
    
    public boolean hasChecked() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_CHECKED));
    }
    
    /**
     * Any number of checked literals pass if each is a valid XSD.BOOLEAN; only getChecked limits
     * reading to one.
     */
    public boolean isCheckedValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_CHECKED);
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
         }
        return result;
    }
    
    /**
     * Reports each bad checked value, classified by the first failing literal test.
     */
    public Collection<InvalidityReason> getCheckedInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_CHECKED);
        for (Element value: values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_CHECKED, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE; else
                if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE; else
                if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_CHECKED, value, XSD.BOOLEAN, type));
            }
        }
        return reasons;
    }
    
    // height : property - object property - Measure
    public void setHeight(Measure pHeight) {
        // Replaces the height with one Measure reference after clearing the height predicate.
        removeTriples(R2bHelper.P_AZC_HEIGHT);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_HEIGHT, pHeight)});
    }
    
    public void setHeight(Collection<Measure> pHeight) {
        removeHeight();
        for (Measure aux: pHeight) {
          addHeight(aux);
        }
    }

    public void addHeight(Measure pHeight) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_HEIGHT, pHeight)});
    }

    public void removeHeight(Measure pHeight) {
        removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
    }

    public void removeHeight() {
        removeTriples(R2bHelper.P_AZC_HEIGHT);
    }

    /**
     * Typed lookup of height measures through getValues.
     */
    public Collection<Measure> getHeight() {
        return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
    }

    public Measure getOneHeight() {
        Collection<Measure> all = getHeight();
        if (all.isEmpty()) {
          return null;
        } else {
          return all.iterator().next();
        }
    }
    
    public boolean hasHeight() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
    }
    
    /**
     * Height values must resolve to Measure beans; the loop ends at the first that does not.
     */
    public boolean isHeightValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
        boolean result = true;
        for (Element value: values) {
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
    
    public Collection<InvalidityReason> getHeightInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
        for (Element value: values) {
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
    
    // onCheck : property - object property - CheckEvent
    public void setOnCheck(CheckEvent pOnCheck) {
        // Replaces the check handler with one CheckEvent link; the uncheck handler at the top of
        // the class uses a different predicate and class.
        removeTriples(R2bHelper.P_CZE_ON_CHECK);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_CHECK, pOnCheck)});
    }
    
    public void setOnCheck(Collection<CheckEvent> pOnCheck) {
        removeOnCheck();
        for (CheckEvent aux: pOnCheck) {
          addOnCheck(aux);
        }
    }

    public void addOnCheck(CheckEvent pOnCheck) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_CHECK, pOnCheck)});
    }

    public void removeOnCheck(CheckEvent pOnCheck) {
        removeTriple(R2bHelper.P_CZE_ON_CHECK, pOnCheck);
    }

    public void removeOnCheck() {
        removeTriples(R2bHelper.P_CZE_ON_CHECK);
    }

    /**
     * All check handlers as CheckEvent beans via getValues.
     */
    public Collection<CheckEvent> getOnCheck() {
        return getValues(CheckEvent.class, R2bHelper.P_CZE_ON_CHECK);
    }

    public CheckEvent getOneOnCheck() {
        Collection<CheckEvent> all = getOnCheck();
        if (all.isEmpty()) {
          return null;
        } else {
          return all.iterator().next();
        }
    }
    
    public boolean hasOnCheck() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CHECK));
    }
    
    /**
     * Check handler values pass only if they resolve to CheckEvent beans; an UncheckEvent bean
     * passes only if its class is assignable to CheckEvent.
     */
    public boolean isOnCheckValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CHECK);
        boolean result = true;
        for (Element value: values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    result = CheckEvent.class.isAssignableFrom(aux.getClass());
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
    
    public Collection<InvalidityReason> getOnCheckInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CHECK);
        for (Element value: values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!CheckEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHECK, value, CheckEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHECK, value, CheckEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CHECK, value, CheckEvent.class, types));
            }
        }
        return reasons;
    }
    
    // label : property - object property - ContentHolder
    public void setLabel(ContentHolder pLabel) {
        // Replaces the label with one ContentHolder reference; the label is a linked bean, not a
        // string literal.
        removeTriples(R2bHelper.P_AZC_LABEL);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_LABEL, pLabel)});
    }
    
    public void setLabel(Collection<ContentHolder> pLabel) {
        removeLabel();
        for (ContentHolder aux: pLabel) {
          addLabel(aux);
        }
    }

    public void addLabel(ContentHolder pLabel) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_LABEL, pLabel)});
    }

    public void removeLabel(ContentHolder pLabel) {
        removeTriple(R2bHelper.P_AZC_LABEL, pLabel);
    }

    public void removeLabel() {
        removeTriples(R2bHelper.P_AZC_LABEL);
    }

    /**
     * Returns the label holders as ContentHolder beans.
     */
    public Collection<ContentHolder> getLabel() {
        return getValues(ContentHolder.class, R2bHelper.P_AZC_LABEL);
    }

    public ContentHolder getOneLabel() {
        Collection<ContentHolder> all = getLabel();
        if (all.isEmpty()) {
          return null;
        } else {
          return all.iterator().next();
        }
    }
    
    public boolean hasLabel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LABEL));
    }
    
    /**
     * Label references must resolve to ContentHolder beans; missing beans count as invalid.
     */
    public boolean isLabelValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_LABEL);
        boolean result = true;
        for (Element value: values) {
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
    
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_LABEL);
        for (Element value: values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL, value, ContentHolder.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL, value, ContentHolder.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }
    
    // onSize : property - object property - SizeEvent
    public void setOnSize(SizeEvent pOnSize) {
        // Replaces the size handler with one SizeEvent link.
        removeTriples(R2bHelper.P_CZE_ON_SIZE);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize)});
    }
    
    public void setOnSize(Collection<SizeEvent> pOnSize) {
        removeOnSize();
        for (SizeEvent aux: pOnSize) {
          addOnSize(aux);
        }
    }

    public void addOnSize(SizeEvent pOnSize) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize)});
    }

    public void removeOnSize(SizeEvent pOnSize) {
        removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
    }

    public void removeOnSize() {
        removeTriples(R2bHelper.P_CZE_ON_SIZE);
    }

    /**
     * All size handlers as SizeEvent beans through getValues.
     */
    public Collection<SizeEvent> getOnSize() {
        return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
    }

    public SizeEvent getOneOnSize() {
        Collection<SizeEvent> all = getOnSize();
        if (all.isEmpty()) {
          return null;
        } else {
          return all.iterator().next();
        }
    }
    
    public boolean hasOnSize() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
    }
    
    /**
     * Size handler values must resolve to SizeEvent beans; the first failure ends the loop.
     */
    public boolean isOnSizeValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
        boolean result = true;
        for (Element value: values) {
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
    
    public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
        for (Element value: values) {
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
    
    // focus : property - data property - Boolean
    public void setFocus(Boolean pFocus) {
        // The focus flag is a single-valued Boolean written as one XSD.BOOLEAN literal after
        // clearing, with no add method.
        removeTriples(R2bHelper.P_AZC_FOCUS);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN)});
    }
    
    public Boolean getFocus() {
        // Returns null when no focus value is stored; otherwise the converted Boolean of the
        // element getValue returns.
        Element aux = getValue(R2bHelper.P_AZC_FOCUS);
        return aux == null ? null : (Boolean) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }
    
    public void removeFocus() {
        removeTriples(R2bHelper.P_AZC_FOCUS);
    }
    
    public boolean hasFocus() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_FOCUS));
    }
    
    /**
     * Focus literals pass when typed exactly XSD.BOOLEAN and accepted by the mappings; several
     * stored values are not rejected.
     */
    public boolean isFocusValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
         }
        return result;
    }
    
    /**
     * Reports each bad focus value, using the first failing test as its violation type.
     */
    public Collection<InvalidityReason> getFocusInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
        for (Element value: values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE; else
                if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE; else
                if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type));
            }
        }
        return reasons;
    }
    
    // onClick : property - object property - MouseEvent
    public void setOnClick(MouseEvent pOnClick) {
        // Replaces the click handler; it shares the MouseEvent class with right-click and
        // double-click.
        removeTriples(R2bHelper.P_CZE_ON_CLICK);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)});
    }
    
    public void setOnClick(Collection<MouseEvent> pOnClick) {
        removeOnClick();
        for (MouseEvent aux: pOnClick) {
          addOnClick(aux);
        }
    }

    public void addOnClick(MouseEvent pOnClick) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)});
    }

    public void removeOnClick(MouseEvent pOnClick) {
        removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
    }

    public void removeOnClick() {
        removeTriples(R2bHelper.P_CZE_ON_CLICK);
    }

    public Collection<MouseEvent> getOnClick() {
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
    }

    /**
     * Returns null when no click handler is linked, otherwise the first from getOnClick.
     */
    public MouseEvent getOneOnClick() {
        Collection<MouseEvent> all = getOnClick();
        if (all.isEmpty()) {
          return null;
        } else {
          return all.iterator().next();
        }
    }
    
    public boolean hasOnClick() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
    }
    
    /**
     * Click handler values must resolve to MouseEvent beans or subtypes.
     */
    public boolean isOnClickValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
        boolean result = true;
        for (Element value: values) {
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
    
    public Collection<InvalidityReason> getOnClickInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
        for (Element value: values) {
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
    
    // onDrop : property - object property - DropEvent
    public void setOnDrop(DropEvent pOnDrop) {
        // Replaces the drop handler with one DropEvent link after clearing the predicate.
        removeTriples(R2bHelper.P_CZE_ON_DROP);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)});
    }
    
    public void setOnDrop(Collection<DropEvent> pOnDrop) {
        removeOnDrop();
        for (DropEvent aux: pOnDrop) {
          addOnDrop(aux);
        }
    }

    public void addOnDrop(DropEvent pOnDrop) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)});
    }

    public void removeOnDrop(DropEvent pOnDrop) {
        removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
    }

    public void removeOnDrop() {
        removeTriples(R2bHelper.P_CZE_ON_DROP);
    }

    /**
     * All drop handlers as DropEvent beans via getValues.
     */
    public Collection<DropEvent> getOnDrop() {
        return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
    }

    public DropEvent getOneOnDrop() {
        Collection<DropEvent> all = getOnDrop();
        if (all.isEmpty()) {
          return null;
        } else {
          return all.iterator().next();
        }
    }
    
    public boolean hasOnDrop() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
    }
    
    /**
     * Drop handler values must resolve to DropEvent beans; exceptions from the bean space count as
     * invalid.
     */
    public boolean isOnDropValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
        boolean result = true;
        for (Element value: values) {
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
    
    public Collection<InvalidityReason> getOnDropInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
        for (Element value: values) {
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
    
    // hflex : property - data property - Integer
    public void setHflex(Integer pHflex) {
        // Stores the horizontal flex as an XSD.INT literal after clearing, mirroring vflex under
        // its own predicate.
        removeTriples(R2bHelper.P_AZC_HFLEX);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)});
    }
    
    public void setHflex(Collection<Integer> pHflex) {
        removeHflex();
        for (Integer aux: pHflex) {
          addHflex(aux);
        }
    }

    public void addHflex(Integer pHflex) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)});
    }

    public void removeHflex(Integer pHflex) {
        removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
    }

    public void removeHflex() {
        removeTriples(R2bHelper.P_AZC_HFLEX);
    }

    /**
     * Converts literal hflex values to Integer; non-literals are skipped and duplicates merged in
     * the HashSet.
     */
    public Collection<Integer> getHflex() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for (Element literal: literals) {
          if (literal.isLiteral()) {
            values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
          }
        }
        return values;
     }

    public Integer getOneHflex() {
        Collection<Integer> all = getHflex();
        if (all.isEmpty()) {
          return null;
        } else {
          return all.iterator().next();
        }
    }
    
    public boolean hasHflex() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_AZC_HFLEX));
    }
    
    /**
     * Hflex values must be literals typed exactly XSD.INT that the mappings accept.
     */
    public boolean isHflexValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
         }
        return result;
    }
    
    /**
     * Reports each bad hflex value, classified by the first failing test with XSD.INT as the
     * expected datatype.
     */
    public Collection<InvalidityReason> getHflexInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
        for (Element value: values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE; else
                if (!XSD.INT.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE; else
                if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
            }
        }
        return reasons;
    }
    
    // description : property - data property - String
    public void setDescription(String pDescription) {
        // Replaces the description with one XSD.STRING literal; like name, its predicate comes
        // from the commons group.
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
    }
    
    public void setDescription(Collection<String> pDescription) {
        removeDescription();
        for (String aux: pDescription) {
          addDescription(aux);
        }
    }

    public void addDescription(String pDescription) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)});
    }

    public void removeDescription(String pDescription) {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    /**
     * Returns the distinct description strings from literal values only.
     */
    public Collection<String> getDescription() {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal: literals) {
          if (literal.isLiteral()) {
            values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
          }
        }
        return values;
     }

    public String getOneDescription() {
        Collection<String> all = getDescription();
        if (all.isEmpty()) {
          return null;
        } else {
          return all.iterator().next();
        }
    }
    
    public boolean hasDescription() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),R2bHelper.P_COMMONS_DESCRIPTION));
    }
    
    /**
     * Description values must be literals typed exactly XSD.STRING that the mappings accept; the
     * last property checked by isValid.
     */
    public boolean isDescriptionValid() {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for (Element value: values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) {
                break;
            }
         }
        return result;
    }
    
    /**
     * Reports each bad description value; getValidity adds these reasons last.
     */
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for (Element value: values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) type = LiteralRangeViolationType.NO_TYPE; else
                if (!XSD.STRING.equals(value.asLiteral().getDatatype())) type = LiteralRangeViolationType.WRONG_TYPE; else
                if (!getDtMappings().isValid(value.asLiteral())) type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
            }
        }
        return reasons;
    }
    
    /**
     * The only restricted property listed is the value predicate. Arrays.asList gives a fixed-size
     * list, so adding or removing through it throws, while set would succeed.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(new URIRef[] {R2bHelper.P_AZC_VALUE});
    
    /**
     * Returns the shared static list, so every instance reports the same restricted properties.
     */
    protected Collection<URIRef> getRestrictedProperties() {
    	return RESTRICTED_PROPERTIES;
    }
    
    /**
     * Joins the 41 per-property checks with &&, so evaluation stops at the first invalid property
     * and later properties are never resolved. Example: with an untyped style literal,
     * isStyleValid returns false and isOnRightClickValid and every check after it are skipped.
     * Only per-value type and datatype rules are checked, never how many values a property holds.
     */
    public boolean isValid() {
        return isOnUnckeckValid() && isStyleValid() && isOnRightClickValid() && isContextValid() && isOnOKValid() && isDisabledValid() && isTabindexValid() && isPopupValid() && isNullValueRepresentationValid() && isLeftValid() && isOnMoveValid() && isDraggableValid() && isVflexValid() && isNameValid() && isOnCancelValid() && isStyleClassValid() && isTooltipValid() && isWidthValid() && isVisibleValid() && isImageProviderValid() && isOnCtrlKeyValid() && isTooltipTextValid() && isMoldValid() && isParentValid() && isSclassValid() && isValueValid() && isOnDoubleClickValid() && isHoverProviderValid() && isUserDefinedPropertyValid() && isTopValid() && isZIndexValid() && isCheckedValid() && isHeightValid() && isOnCheckValid() && isLabelValid() && isOnSizeValid() && isFocusValid() && isOnClickValid() && isOnDropValid() && isHflexValid() && isDescriptionValid();
    }
    
    /**
     * Unlike isValid, this calls every property's reasons method, so all problems across all 41
     * properties are gathered in one Validity. The properties are visited in the same order as in
     * isValid.
     */
    public Validity getValidity() {
        // A fresh Validity per call, so results from earlier calls never mix into this one.
        Validity validity = new Validity();
        // Example: an uncheck link the bean space cannot resolve plus an untyped style literal
        // give one ObjectPropertyRangeViolation here and one NO_TYPE LiteralRangeViolation at the
        // next loop.
        for (InvalidityReason reason: getOnUnckeckInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason: getStyleInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason: getOnRightClickInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason: getContextInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason: getOnOKInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason: getDisabledInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason: getTabindexInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason: getPopupInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason: getNullValueRepresentationInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason: getLeftInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason: getOnMoveInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason: getDraggableInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason: getVflexInvalidityReasons()) {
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
        for (InvalidityReason reason: getImageProviderInvalidityReasons()) {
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
        // The value property is checked like any other object property here; being listed in
        // RESTRICTED_PROPERTIES changes nothing in this validation.
        for (InvalidityReason reason: getValueInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason: getOnDoubleClickInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason: getHoverProviderInvalidityReasons()) {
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
        for (InvalidityReason reason: getCheckedInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason: getHeightInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason: getOnCheckInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason: getLabelInvalidityReasons()) {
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
        // The returned Validity holds every reason collected above; an empty one means all 41
        // reasons methods found nothing.
        return validity; 
    }
}
