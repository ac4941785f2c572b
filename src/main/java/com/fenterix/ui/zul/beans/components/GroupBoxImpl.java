/*
 * Maps a group-box UI component onto an RDF model. No property is held in a field: each one is a
 * set of triples whose subject is this bean's identity and whose predicate is an R2bHelper
 * constant. All reads and writes go through the inherited getModel, getValues, getValue,
 * newTriple, removeTriple and removeTriples helpers. Literal properties carry an XSD datatype and
 * are converted to Java values through getDtMappings, while object properties point at other beans
 * that are looked up through getSpace. Most properties offer set, add, remove, get, getOne, has, a
 * validity check and a reason list; Visible, Focus, Children and Parent have only a single-value
 * setter and getter. isValid stops at the first failing property, while getValidity collects the
 * reasons from all of them.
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
import com.fenterix.ui.zul.beans.events.CloseEvent;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.events.DropEvent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.events.OpenEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Raw types are needed by getChildren and getParent, which hold the result of getValues in an
 * untyped Collection before casting its first element.
 */
@SuppressWarnings({"unused", "unchecked","rawtypes"})
public class GroupBoxImpl extends AbstractRdfBean implements GroupBox {

    // Lists the RDF classes this bean is taken to belong to, led by the group-box class itself.
    // The set is wrapped unmodifiable, so a caller that tries to add or remove a type gets
    // UnsupportedOperationException rather than changing it for every instance.
    private static final Set<URIRef> ASSOCIATED_TYPES =Collections.unmodifiableSet(new HashSet<URIRef>(
            Arrays.<URIRef>asList(R2bHelper.C_CZC_GROUP_BOX, R2bHelper.C_CZE_CTRL_KEYS_LISTENER, R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT, R2bHelper.C_CZE_OK_CANCEL_LISTENER, R2bHelper.C_UI_COMPONENT, R2bHelper.C_CZE_MOUSE_FULL_LISTENER, R2bHelper.C_CZE_MOUSE_LISTENER, R2bHelper.C_AZC_CONTENT_STYLE_COMPONENT, R2bHelper.C_AZC_ANY_GROUP_CHILD, R2bHelper.C_CZE_CLOSE_LISTENER, R2bHelper.C_CZE_SIZE_DETECTOR, R2bHelper.C_CZC_CAPTION_CONTAINER, R2bHelper.C_AZC_ABSTRACT_COMPONENT, R2bHelper.C_CZE_MOVE_LISTENER, R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER, R2bHelper.C_CZE_CLICK_LISTENER, R2bHelper.C_COMMONS_HAS_NAME, R2bHelper.C_AZC_ZUL_COMPONENT, R2bHelper.C_UI_CHILD, R2bHelper.C_UI_CONTAINER, R2bHelper.C_AZC_CLOSABLE_COMPONENT, R2bHelper.C_CZE_OPEN_CLOSE_LISTENER, R2bHelper.C_CZE_DROP_LISTENER, R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER, R2bHelper.C_AZC_HTML_BASED_COMPONENT, R2bHelper.C_COMMONS_HAS_DESCRIPTION)));
    // The one class picked out of ASSOCIATED_TYPES when a single type is wanted; it is the same
    // constant that opens that set.
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_GROUP_BOX;

    // Binds the bean to an existing resource in the given bean space, so every later read and
    // write uses pIdentity as the subject of its triples.
    public GroupBoxImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    // Leaves the choice of identity to AbstractRdfBean; nothing in this class assigns one.
    public GroupBoxImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    // Returns the shared unmodifiable set itself, not a copy, so every instance hands back the
    // same object.
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    // Always the group-box class constant, whatever triples the model holds for this bean.
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }


    // Replaces every style value with one. removeTriples first clears the style predicate, then a
    // single literal typed XSD.STRING is added. Running the add before the removal would let the
    // removal take the new value too, so the order matters.
    public void setStyle(String pStyle) {
        removeTriples(R2bHelper.P_AZC_STYLE);
        getModel().add(new Triple[]{
                newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING)
        });
    }


    // Rebuilds the style list from the collection: it clears the property through removeStyle(),
    // then calls addStyle for each element in iteration order. An empty collection leaves no style
    // at all. A null collection throws NullPointerException from the for-each loop after the old
    // values have already been removed.
    public void setStyle(Collection<String> pStyle) {
        removeStyle();
        for(String aux : pStyle) {
            addStyle(aux);
        }
    }

    // Appends one more style literal and leaves the existing ones in place, which is how the
    // property becomes multi-valued. The datatype written here is XSD.STRING, the type the getter
    // converts with and the validators demand.
    public void addStyle(String pStyle) {
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING));
    }

    // Removes only the triple whose object is this string typed as XSD.STRING, the same shape that
    // addStyle and setStyle write. Other style values stay.
    public void removeStyle(String pStyle) {
        removeTriple(R2bHelper.P_AZC_STYLE, pStyle, XSD.STRING);
    }

    // Drops every style triple of this bean whatever its object; both setStyle variants start this
    // way.
    public void removeStyle() {
        removeTriples(R2bHelper.P_AZC_STYLE);
    }

    // Reads every object under the style predicate and converts each literal to a String through
    // the datatype mappings with XSD.STRING as target. Objects that are not literals are skipped
    // rather than reported. The result is a new HashSet, so literals that convert to equal strings
    // appear once, their order is undefined, and changing the set does not touch the model.
    public Collection<String> getStyle() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_STYLE);
        Collection<String> values = new HashSet<String>(literals.size());
        for(Element literal : literals) {
            if(literal.isLiteral()) {
                values.add((String)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    // Returns null when no literal style exists; otherwise it returns whichever element the
    // HashSet iterator yields first. With stored values "a" and "b", callers cannot rely on which
    // one comes back.
    public String getOneStyle() {
        Collection<String> all = getStyle();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    // Asks the model whether any triple has this identity as subject and style as predicate, with
    // the object left open. This can be true while getStyle is empty: a style triple that points
    // at a resource instead of a literal counts here but is skipped by the getter.
    public boolean hasStyle() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE));
    }

    // Checks the stored values one by one and returns false at the first that is not a literal,
    // has no datatype, has a datatype other than XSD.STRING, or fails the lexical test of the
    // datatype mappings. No values at all gives true. For "a" typed string followed by "b" typed
    // int, the first passes and the second ends the loop with false.
    public boolean isStyleValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
        boolean result = true;
        for(Element value : values) {
            if(!value.isLiteral()) {
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())){
                result = false;
            }
            // Leaves the loop as soon as one value fails, so a later valid value can never turn
            // the result back to true.
            if(!result) {
                break;
            }
        }
        return result;
    }


    // Unlike isStyleValid, visits every value and records at most one LiteralRangeViolation for
    // each bad one, so the caller sees all problems together. The set starts with room for three
    // entries and grows as needed. Reasons that are equal under InvalidityReason's own equals
    // collapse into one.
    public Collection<InvalidityReason> getStyleInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE);
        for(Element value : values) {
            if(!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // The checks run in a fixed order and only the first match is recorded. No
                // datatype gives NO_TYPE, a datatype other than XSD.STRING gives WRONG_TYPE, and
                // only a correctly typed literal reaches the lexical test. A literal typed XSD.INT
                // therefore yields WRONG_TYPE, and its lexical form is never examined.
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!XSD.STRING.equals(value.asLiteral().getDatatype())){
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!this.getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                // A null type means the literal passed all three tests, so nothing is recorded for
                // it.
                if(type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    // Replaces any right-click handlers with the given MouseEvent bean. newTriple is given the
    // bean itself here, not a value and a datatype, which is what separates object properties from
    // literal ones throughout this class. The removal runs before the add for the same reason as
    // in setStyle.
    public void setOnRightClick(MouseEvent pOnRightClick) {
        removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        getModel().add(new Triple[]{
                newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick)
        });
    }


    // Clears the handlers, then links each MouseEvent in the collection through addOnRightClick.
    // An empty collection leaves none. The old links are already gone if adding a later element
    // fails.
    public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
        removeOnRightClick();
        for(MouseEvent aux : pOnRightClick) {
            addOnRightClick(aux);
        }
    }

    // Adds one more right-click link next to any existing ones, passing the single triple inside
    // an array to the model's add.
    public void addOnRightClick(MouseEvent pOnRightClick) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick)});
    }

    // Unlinks just this MouseEvent bean from the right-click predicate; other handlers remain.
    public void removeOnRightClick(MouseEvent pOnRightClick) {
        removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
    }

    public void removeOnRightClick() {
        removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

    // Passes MouseEvent.class to the typed overload of getValues, which supplies the handler
    // beans; how links that do not resolve are treated is decided there.
    public Collection<MouseEvent> getOnRightClick() {
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

    // Null when no handler is linked; otherwise the first element the returned collection's
    // iterator yields.
    public MouseEvent getOneOnRightClick() {
        Collection<MouseEvent> all = getOnRightClick();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    // True when any triple links this bean under the right-click predicate, whatever it points at,
    // even a resource that would not resolve to a MouseEvent.
    public boolean hasOnRightClick() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_RIGHT_CLICK));
    }

    // Looks up each linked resource in the bean space and requires the resulting bean's runtime
    // class to be MouseEvent or a subtype. A resource for which the space returns null, or whose
    // lookup throws, counts as invalid. The loop stops at the first invalid link, and no links at
    // all gives true.
    public boolean isOnRightClickValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        boolean result = true;
        for(Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    // isAssignableFrom on the runtime class also accepts any class that implements
                    // or extends MouseEvent, so more specific handler beans pass.
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }


    // Records an ObjectPropertyRangeViolation for each link that resolves to null, resolves to a
    // bean that is not a MouseEvent, or throws during lookup. All three cases produce the same
    // kind of reason, carrying the expected class and the resource's types from the model.
    public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        for(Element value : values) {
            // The types are read before the try so that all three violation branches, the catch
            // included, can report them. An exception thrown by getTypes itself is outside the try
            // and is not caught.
            Collection<Element> types =  getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    if(!MouseEvent.class.isAssignableFrom(aux.getClass())) {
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


    // Sets a single context popup, first removing every earlier link under the context predicate.
    public void setContext(PopupComponent pContext) {
        removeTriples(R2bHelper.P_AZC_CONTEXT);
        getModel().add(new Triple[]{
                newTriple(R2bHelper.P_AZC_CONTEXT, pContext)
        });
    }


    // Replaces the context links with the collection's PopupComponent beans in iteration order,
    // using removeContext() and then addContext for each element.
    public void setContext(Collection<PopupComponent> pContext) {
        removeContext();
        for(PopupComponent aux : pContext) {
            addContext(aux);
        }
    }

    // Adds a context popup alongside any already linked; nothing stops the same predicate from
    // holding several.
    public void addContext(PopupComponent pContext) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_CONTEXT, pContext)});
    }

    public void removeContext(PopupComponent pContext) {
        removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
    }

    public void removeContext() {
        removeTriples(R2bHelper.P_AZC_CONTEXT);
    }

    // Returns the context popups typed as PopupComponent. Popup and Tooltip use the same target
    // type, so the three properties differ only in their predicate.
    public Collection<PopupComponent> getContext() {
        return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
    }

    // Null on no context; with several linked, the one returned depends on the iterator of the
    // collection getValues built.
    public PopupComponent getOneContext() {
        Collection<PopupComponent> all = getContext();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    public boolean hasContext() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTEXT));
    }

    // Runs the same look-up-and-check loop as the right-click validator, but against
    // PopupComponent. It ends at the first link that resolves to null, to another class, or
    // throws.
    public boolean isContextValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
        boolean result = true;
        for(Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }


    // Gathers a violation for every context link that fails to resolve to a PopupComponent. A
    // property with no links yields an empty set, not null.
    public Collection<InvalidityReason> getContextInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_CONTEXT);
        for(Element value : values) {
            Collection<Element> types =  getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    if(!PopupComponent.class.isAssignableFrom(aux.getClass())) {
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


    // Sets one OK handler, a KeyEvent bean. OnCancel uses the same KeyEvent type under its own
    // predicate, so the two are told apart only by predicate.
    public void setOnOK(KeyEvent pOnOK) {
        removeTriples(R2bHelper.P_CZE_ON_OK);
        getModel().add(new Triple[]{
                newTriple(R2bHelper.P_CZE_ON_OK, pOnOK)
        });
    }


    // Clears the OK handlers, then adds each KeyEvent from the collection in turn.
    public void setOnOK(Collection<KeyEvent> pOnOK) {
        removeOnOK();
        for(KeyEvent aux : pOnOK) {
            addOnOK(aux);
        }
    }

    public void addOnOK(KeyEvent pOnOK) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_OK, pOnOK)});
    }

    public void removeOnOK(KeyEvent pOnOK) {
        removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
    }

    public void removeOnOK() {
        removeTriples(R2bHelper.P_CZE_ON_OK);
    }

    // Typed lookup of the OK handlers as KeyEvent beans through getValues.
    public Collection<KeyEvent> getOnOK() {
        return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
    }

    // Returns null when getOnOK is empty, else the iterator's first handler.
    public KeyEvent getOneOnOK() {
        Collection<KeyEvent> all = getOnOK();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    public boolean hasOnOK() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OK));
    }

    // Returns false on the first OK link whose bean is missing from the space, is not a KeyEvent,
    // or whose lookup throws; true for zero links.
    public boolean isOnOKValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
        boolean result = true;
        for(Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    result = KeyEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }


    // Lists one range violation for each bad OK link, with the model types of the offending
    // resource so a caller can see what it is instead.
    public Collection<InvalidityReason> getOnOKInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OK);
        for(Element value : values) {
            Collection<Element> types =  getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    if(!KeyEvent.class.isAssignableFrom(aux.getClass())) {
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


    // Replaces every popup link with the given PopupComponent; the removal and the add are two
    // separate model calls.
    public void setPopup(PopupComponent pPopup) {
        removeTriples(R2bHelper.P_AZC_POPUP);
        getModel().add(new Triple[]{
                newTriple(R2bHelper.P_AZC_POPUP, pPopup)
        });
    }


    // Clears the popups, then adds the collection's beans one at a time. Passing an empty
    // collection is how a caller removes all popups through this setter.
    public void setPopup(Collection<PopupComponent> pPopup) {
        removePopup();
        for(PopupComponent aux : pPopup) {
            addPopup(aux);
        }
    }

    public void addPopup(PopupComponent pPopup) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_POPUP, pPopup)});
    }

    public void removePopup(PopupComponent pPopup) {
        removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
    }

    public void removePopup() {
        removeTriples(R2bHelper.P_AZC_POPUP);
    }

    // Reads popup links as PopupComponent beans; see getContext for the shared target type.
    public Collection<PopupComponent> getPopup() {
        return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
    }

    // Null when no popup is linked, otherwise the first bean from the collection.
    public PopupComponent getOnePopup() {
        Collection<PopupComponent> all = getPopup();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    public boolean hasPopup() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
    }

    // A popup link is valid only if the bean space returns a non-null bean whose class is
    // assignable to PopupComponent. Lookup errors count as invalid.
    public boolean isPopupValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
        boolean result = true;
        for(Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }


    // Produces at most one violation per popup link. Null, wrong class and thrown lookup all map
    // to the same ObjectPropertyRangeViolation with PopupComponent as expected class.
    public Collection<InvalidityReason> getPopupInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
        for(Element value : values) {
            Collection<Element> types =  getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    if(!PopupComponent.class.isAssignableFrom(aux.getClass())) {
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


    // Stores the left offset as a link to a Measure bean, not as a typed literal like Vflex or
    // ZIndex, so its validation looks up a bean instead of checking a datatype.
    public void setLeft(Measure pLeft) {
        removeTriples(R2bHelper.P_AZC_LEFT);
        getModel().add(new Triple[]{
                newTriple(R2bHelper.P_AZC_LEFT, pLeft)
        });
    }


    // Clears the left offsets and adds each Measure in iteration order.
    public void setLeft(Collection<Measure> pLeft) {
        removeLeft();
        for(Measure aux : pLeft) {
            addLeft(aux);
        }
    }

    public void addLeft(Measure pLeft) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_LEFT, pLeft)});
    }

    public void removeLeft(Measure pLeft) {
        removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
    }

    public void removeLeft() {
        removeTriples(R2bHelper.P_AZC_LEFT);
    }

    // Returns the left offsets as Measure beans; Top, Width and Height use the same target type
    // under their own predicates.
    public Collection<Measure> getLeft() {
        return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
    }

    // Null when there is no left offset; otherwise the first element the collection's iterator
    // yields.
    public Measure getOneLeft() {
        Collection<Measure> all = getLeft();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    public boolean hasLeft() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
    }

    // Each left link must resolve in the bean space to a Measure; stops at the first that does
    // not.
    public boolean isLeftValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
        boolean result = true;
        for(Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    result = Measure.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }


    // One violation for each left link that resolves to null, to a non-Measure, or throws; valid
    // links add nothing.
    public Collection<InvalidityReason> getLeftInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
        for(Element value : values) {
            Collection<Element> types =  getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    if(!Measure.class.isAssignableFrom(aux.getClass())) {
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


    // Sets the move handler to a single MoveEvent bean after removing all earlier ones.
    public void setOnMove(MoveEvent pOnMove) {
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
        getModel().add(new Triple[]{
                newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove)
        });
    }


    // Replaces the move handlers with the collection's MoveEvent beans; old links are removed
    // first even when the collection is empty.
    public void setOnMove(Collection<MoveEvent> pOnMove) {
        removeOnMove();
        for(MoveEvent aux : pOnMove) {
            addOnMove(aux);
        }
    }

    public void addOnMove(MoveEvent pOnMove) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove)});
    }

    public void removeOnMove(MoveEvent pOnMove) {
        removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
    }

    public void removeOnMove() {
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
    }

    // Typed read of the move handlers through getValues with MoveEvent.class.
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
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
    }

    // Checks each move link for a non-null bean of class MoveEvent or a subtype; any thrown
    // exception counts as a failure.
    public boolean isOnMoveValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
        boolean result = true;
        for(Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    result = MoveEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }


    // Collects violations for all bad move links instead of stopping at the first.
    public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
        for(Element value : values) {
            Collection<Element> types =  getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    if(!MoveEvent.class.isAssignableFrom(aux.getClass())) {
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


    // Links one StyleClass bean for the content area, removing earlier ones first. StyleClass is
    // also the target of the StyleClass property, which is a separate predicate.
    public void setContentStyleClass(StyleClass pContentStyleClass) {
        removeTriples(R2bHelper.P_AZC_CONTENT_STYLE_CLASS);
        getModel().add(new Triple[]{
                newTriple(R2bHelper.P_AZC_CONTENT_STYLE_CLASS, pContentStyleClass)
        });
    }


    // Rebuilds the content style classes from the collection after clearing them.
    public void setContentStyleClass(Collection<StyleClass> pContentStyleClass) {
        removeContentStyleClass();
        for(StyleClass aux : pContentStyleClass) {
            addContentStyleClass(aux);
        }
    }

    public void addContentStyleClass(StyleClass pContentStyleClass) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_CONTENT_STYLE_CLASS, pContentStyleClass)});
    }

    public void removeContentStyleClass(StyleClass pContentStyleClass) {
        removeTriple(R2bHelper.P_AZC_CONTENT_STYLE_CLASS, pContentStyleClass);
    }

    public void removeContentStyleClass() {
        removeTriples(R2bHelper.P_AZC_CONTENT_STYLE_CLASS);
    }

    // Returns the content style classes as StyleClass beans from getValues.
    public Collection<StyleClass> getContentStyleClass() {
        return getValues(StyleClass.class, R2bHelper.P_AZC_CONTENT_STYLE_CLASS);
    }

    public StyleClass getOneContentStyleClass() {
        Collection<StyleClass> all = getContentStyleClass();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    public boolean hasContentStyleClass() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTENT_STYLE_CLASS));
    }

    // Validates each content-style-class link by looking it up in the bean space and testing the
    // runtime class against StyleClass.
    public boolean isContentStyleClassValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_CONTENT_STYLE_CLASS);
        boolean result = true;
        for(Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    result = StyleClass.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }


    // Records a violation for each content-style-class link that does not resolve to a StyleClass,
    // with the resource's model types attached.
    public Collection<InvalidityReason> getContentStyleClassInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_CONTENT_STYLE_CLASS);
        for(Element value : values) {
            Collection<Element> types =  getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    if(!StyleClass.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTENT_STYLE_CLASS, value, StyleClass.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTENT_STYLE_CLASS, value, StyleClass.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTENT_STYLE_CLASS, value, StyleClass.class, types));
            }
        }
        return reasons;
    }


    // Draggable is stored as an XSD.STRING literal, not a boolean, so a value such as "true" is
    // kept as text and comes back from getDraggable as a String.
    public void setDraggable(String pDraggable) {
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
        getModel().add(new Triple[]{
                newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING)
        });
    }


    // Clears draggable and writes each string in the collection as its own literal.
    public void setDraggable(Collection<String> pDraggable) {
        removeDraggable();
        for(String aux : pDraggable) {
            addDraggable(aux);
        }
    }

    // Adds a draggable literal beside any existing ones; the datatype is XSD.STRING, as the
    // validators require.
    public void addDraggable(String pDraggable) {
        getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
    }

    // Removes only the draggable literal equal to this string with XSD.STRING datatype.
    public void removeDraggable(String pDraggable) {
        removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
    }

    public void removeDraggable() {
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
    }

    // Converts each draggable literal to a String through the datatype mappings and skips
    // non-literal objects; equal strings collapse in the HashSet.
    public Collection<String> getDraggable() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
        Collection<String> values = new HashSet<String>(literals.size());
        for(Element literal : literals) {
            if(literal.isLiteral()) {
                values.add((String)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    // Null when no draggable literal exists; otherwise an arbitrary one, since HashSet order is
    // undefined.
    public String getOneDraggable() {
        Collection<String> all = getDraggable();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    // True for any draggable triple, including one whose object is not a literal and is therefore
    // missing from getDraggable.
    public boolean hasDraggable() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
    }

    // False at the first draggable value that is not a literal, lacks a datatype, is not typed
    // XSD.STRING, or fails the lexical test.
    public boolean isDraggableValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        boolean result = true;
        for(Element value : values) {
            if(!value.isLiteral()) {
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())){
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }


    // Classifies each bad draggable value as NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or
    // WRONG_LEXICAL_REPRESENTATION, taking the first that applies.
    public Collection<InvalidityReason> getDraggableInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        for(Element value : values) {
            if(!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // Stays null unless one of the three literal tests below fails, and only a
                // non-null type is recorded.
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!XSD.STRING.equals(value.asLiteral().getDatatype())){
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!this.getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    // Stores vertical flex as an XSD.INT literal built from the Integer, after clearing every
    // earlier vflex triple.
    public void setVflex(Integer pVflex) {
        removeTriples(R2bHelper.P_AZC_VFLEX);
        getModel().add(new Triple[]{
                newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT)
        });
    }


    // Rebuilds vflex from the collection: removeVflex(), then addVflex for each Integer. A null
    // element inside the collection is passed on to newTriple unchanged.
    public void setVflex(Collection<Integer> pVflex) {
        removeVflex();
        for(Integer aux : pVflex) {
            addVflex(aux);
        }
    }

    // Appends another vflex literal typed XSD.INT; repeated calls leave several integers under the
    // predicate.
    public void addVflex(Integer pVflex) {
        getModel().add(newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT));
    }

    // Removes the vflex triple matching this Integer with XSD.INT datatype; a value stored under
    // another datatype is not matched by this call.
    public void removeVflex(Integer pVflex) {
        removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
    }

    public void removeVflex() {
        removeTriples(R2bHelper.P_AZC_VFLEX);
    }

    // Converts each vflex literal with XSD.INT as target and casts the result to Integer. A
    // literal "2" typed int becomes 2, and two literals that convert to the same number collapse
    // into one entry.
    public Collection<Integer> getVflex() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for(Element literal : literals) {
            if(literal.isLiteral()) {
                values.add((Integer)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    // Null when no vflex literal exists; with 1 and 2 stored, either may be returned.
    public Integer getOneVflex() {
        Collection<Integer> all = getVflex();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    public boolean hasVflex() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
    }

    // Requires every vflex value to be a literal typed exactly XSD.INT whose lexical form the
    // datatype mappings accept; a literal typed string fails even if its text is a number.
    public boolean isVflexValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        boolean result = true;
        for(Element value : values) {
            if(!value.isLiteral()) {
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())){
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }


    // One LiteralRangeViolation per bad vflex value, with XSD.INT as the expected datatype.
    public Collection<InvalidityReason> getVflexInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        for(Element value : values) {
            if(!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // For a vflex literal typed int whose text the mappings reject, the first two
                // tests pass and the type becomes WRONG_LEXICAL_REPRESENTATION.
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!XSD.INT.equals(value.asLiteral().getDatatype())){
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!this.getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
                }
            }
        }
        return reasons;
    }


    // Sets one cancel handler, a KeyEvent, replacing any before it; the bean is linked the same
    // way as for OnOK.
    public void setOnCancel(KeyEvent pOnCancel) {
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
        getModel().add(new Triple[]{
                newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel)
        });
    }


    // Clears the cancel handlers and links each KeyEvent from the collection.
    public void setOnCancel(Collection<KeyEvent> pOnCancel) {
        removeOnCancel();
        for(KeyEvent aux : pOnCancel) {
            addOnCancel(aux);
        }
    }

    public void addOnCancel(KeyEvent pOnCancel) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel)});
    }

    public void removeOnCancel(KeyEvent pOnCancel) {
        removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
    }

    public void removeOnCancel() {
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
    }

    // Returns the cancel handlers as KeyEvent beans through the typed getValues overload.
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
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
    }

    // Fails on the first cancel link that the bean space cannot turn into a KeyEvent, including
    // lookups that throw.
    public boolean isOnCancelValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
        boolean result = true;
        for(Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    result = KeyEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }


    // Gathers every cancel-link failure as an ObjectPropertyRangeViolation naming KeyEvent as the
    // expected class.
    public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
        for(Element value : values) {
            Collection<Element> types =  getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    if(!KeyEvent.class.isAssignableFrom(aux.getClass())) {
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

    // Stores the name as one XSD.STRING literal after removing every existing name triple.
    public void setName(String pName) {
        removeTriples(R2bHelper.P_COMMONS_NAME);
        getModel().add(new Triple[]{
                newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING)
        });
    }


    // Rebuilds the names from the collection; an empty one leaves the bean without a name.
    public void setName(Collection<String> pName) {
        removeName();
        for(String aux : pName) {
            addName(aux);
        }
    }

    // Adds another name literal, so a bean can carry several names at once.
    public void addName(String pName) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    public void removeName(String pName) {
        removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }

    public void removeName() {
        removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    // Converts each name literal to a String, skipping objects that are not literals; duplicates
    // collapse in the HashSet.
    public Collection<String> getName() {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
        Collection<String> values = new HashSet<String>(literals.size());
        for(Element literal : literals) {
            if(literal.isLiteral()) {
                values.add((String)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    // Returns an arbitrary name when several exist, and null when none is a literal.
    public String getOneName() {
        Collection<String> all = getName();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    // True when any name triple exists, literal or not.
    public boolean hasName() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
    }

    // Every name must be a literal typed XSD.STRING that passes the lexical check; the first
    // failure ends the loop with false.
    public boolean isNameValid() {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        boolean result = true;
        for(Element value : values) {
            if(!value.isLiteral()) {
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())){
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }


    // Lists one violation per bad name value, choosing the first failing test in the fixed order
    // used by all literal properties here.
    public Collection<InvalidityReason> getNameInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        for(Element value : values) {
            if(!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!XSD.STRING.equals(value.asLiteral().getDatatype())){
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!this.getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }


    // Links a single StyleClass bean after clearing every earlier style-class link.
    public void setStyleClass(StyleClass pStyleClass) {
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
        getModel().add(new Triple[]{
                newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass)
        });
    }


    // Clears style classes and adds each StyleClass from the collection in turn.
    public void setStyleClass(Collection<StyleClass> pStyleClass) {
        removeStyleClass();
        for(StyleClass aux : pStyleClass) {
            addStyleClass(aux);
        }
    }

    public void addStyleClass(StyleClass pStyleClass) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass)});
    }

    public void removeStyleClass(StyleClass pStyleClass) {
        removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
    }

    public void removeStyleClass() {
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
    }

    // Reads the style classes as StyleClass beans; ContentStyleClass uses the same type under a
    // different predicate.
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
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
    }

    // Each style-class link must resolve to a non-null StyleClass in the bean space; lookup
    // exceptions count as invalid.
    public boolean isStyleClassValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
        boolean result = true;
        for(Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    result = StyleClass.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }


    // One violation per style-class link that fails the bean lookup or class test.
    public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
        for(Element value : values) {
            Collection<Element> types =  getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    if(!StyleClass.class.isAssignableFrom(aux.getClass())) {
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


    // Replaces the tooltip links with a single PopupComponent bean.
    public void setTooltip(PopupComponent pTooltip) {
        removeTriples(R2bHelper.P_AZC_TOOLTIP);
        getModel().add(new Triple[]{
                newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip)
        });
    }


    // Clears tooltips and adds each PopupComponent in iteration order.
    public void setTooltip(Collection<PopupComponent> pTooltip) {
        removeTooltip();
        for(PopupComponent aux : pTooltip) {
            addTooltip(aux);
        }
    }

    public void addTooltip(PopupComponent pTooltip) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip)});
    }

    public void removeTooltip(PopupComponent pTooltip) {
        removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
    }

    public void removeTooltip() {
        removeTriples(R2bHelper.P_AZC_TOOLTIP);
    }

    // Tooltips come back as PopupComponent beans, the same type as Popup and Context.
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
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
    }

    // Checks each tooltip link against PopupComponent through the bean space and stops at the
    // first failure.
    public boolean isTooltipValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
        boolean result = true;
        for(Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }


    // Collects a range violation for every tooltip link that does not resolve to a PopupComponent.
    public Collection<InvalidityReason> getTooltipInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
        for(Element value : values) {
            Collection<Element> types =  getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    if(!PopupComponent.class.isAssignableFrom(aux.getClass())) {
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


    // Sets the width to one Measure bean, removing any earlier width links first.
    public void setWidth(Measure pWidth) {
        removeTriples(R2bHelper.P_AZC_WIDTH);
        getModel().add(new Triple[]{
                newTriple(R2bHelper.P_AZC_WIDTH, pWidth)
        });
    }


    // Clears widths and links each Measure from the collection.
    public void setWidth(Collection<Measure> pWidth) {
        removeWidth();
        for(Measure aux : pWidth) {
            addWidth(aux);
        }
    }

    public void addWidth(Measure pWidth) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_WIDTH, pWidth)});
    }

    public void removeWidth(Measure pWidth) {
        removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
    }

    public void removeWidth() {
        removeTriples(R2bHelper.P_AZC_WIDTH);
    }

    // Returns the widths as Measure beans through getValues.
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
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
    }

    // A width link is valid only when the bean space returns a Measure for it.
    public boolean isWidthValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
        boolean result = true;
        for(Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    result = Measure.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }


    // One violation for each width link that resolves to null, to a non-Measure, or throws during
    // lookup.
    public Collection<InvalidityReason> getWidthInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
        for(Element value : values) {
            Collection<Element> types =  getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    if(!Measure.class.isAssignableFrom(aux.getClass())) {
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

    // Writes closable as a single XSD.BOOLEAN literal after clearing the predicate; a null Boolean
    // is passed to newTriple as it is.
    public void setClosable(Boolean pClosable) {
        removeTriples(R2bHelper.P_AZC_CLOSABLE);
        getModel().add(new Triple[]{
                newTriple(R2bHelper.P_AZC_CLOSABLE, pClosable, XSD.BOOLEAN)
        });
    }


    // Clears closable and adds each Boolean from the collection. Passing both true and false
    // leaves two literals under the same predicate.
    public void setClosable(Collection<Boolean> pClosable) {
        removeClosable();
        for(Boolean aux : pClosable) {
            addClosable(aux);
        }
    }

    // Adds another boolean literal beside existing ones; nothing here checks whether the opposite
    // value is already stored.
    public void addClosable(Boolean pClosable) {
        getModel().add(newTriple(R2bHelper.P_AZC_CLOSABLE, pClosable, XSD.BOOLEAN));
    }

    public void removeClosable(Boolean pClosable) {
        removeTriple(R2bHelper.P_AZC_CLOSABLE, pClosable, XSD.BOOLEAN);
    }

    public void removeClosable() {
        removeTriples(R2bHelper.P_AZC_CLOSABLE);
    }

    // Converts each closable literal to Boolean with XSD.BOOLEAN as target. Since the result is a
    // HashSet, it holds at most true and false once each, plus null if a conversion returns null.
    public Collection<Boolean> getClosable() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_CLOSABLE);
        Collection<Boolean> values = new HashSet<Boolean>(literals.size());
        for(Element literal : literals) {
            if(literal.isLiteral()) {
                values.add((Boolean)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.BOOLEAN));
            }
        }
        return values;
    }

    // With both true and false stored, either may be returned, because HashSet order is undefined;
    // null means no closable literal at all.
    public Boolean getOneClosable() {
        Collection<Boolean> all = getClosable();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    public boolean hasClosable() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CLOSABLE));
    }

    // Each closable value must be a literal typed XSD.BOOLEAN whose lexical form the datatype
    // mappings accept.
    public boolean isClosableValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_CLOSABLE);
        boolean result = true;
        for(Element value : values) {
            if(!value.isLiteral()) {
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())){
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }


    // Reports every bad closable value, with XSD.BOOLEAN as the expected datatype in each
    // LiteralRangeViolation.
    public Collection<InvalidityReason> getClosableInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_CLOSABLE);
        for(Element value : values) {
            if(!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_CLOSABLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())){
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!this.getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_CLOSABLE, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    // Visible has no collection setter or add method; within this class only this setter writes
    // it, replacing any earlier triples with one XSD.BOOLEAN literal.
    public void setVisible(Boolean pVisible) {
        removeTriples(R2bHelper.P_AZC_VISIBLE);
        getModel().add(new Triple[]{
                newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN)
        });
    }


    // Reads a single visible value through getValue instead of getValues and converts it with
    // XSD.BOOLEAN. When getValue returns null, so does this getter, which lets callers tell "not
    // set" apart from false.
    public Boolean getVisible() {
        Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
        return aux == null ? null : (Boolean)this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    // Clears visible entirely, after which getVisible returns whatever getValue gives for no
    // triple.
    public void removeVisible() {
        removeTriples(R2bHelper.P_AZC_VISIBLE);
    }


    // True whenever a visible triple exists for this identity, whatever its object.
    public boolean hasVisible() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
    }

    // Still loops over getValues, so any extra visible triples written outside this class are each
    // checked as XSD.BOOLEAN literals.
    public boolean isVisibleValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        boolean result = true;
        for(Element value : values) {
            if(!value.isLiteral()) {
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())){
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }


    // Produces a violation for each bad visible value, in the same NOT_A_LITERAL, NO_TYPE,
    // WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION order.
    public Collection<InvalidityReason> getVisibleInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
        for(Element value : values) {
            if(!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())){
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!this.getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }


    // Sets the close handler to one CloseEvent bean, removing earlier handlers first.
    public void setOnClose(CloseEvent pOnClose) {
        removeTriples(R2bHelper.P_CZE_ON_CLOSE);
        getModel().add(new Triple[]{
                newTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose)
        });
    }


    // Clears close handlers, then adds each CloseEvent in the collection.
    public void setOnClose(Collection<CloseEvent> pOnClose) {
        removeOnClose();
        for(CloseEvent aux : pOnClose) {
            addOnClose(aux);
        }
    }

    public void addOnClose(CloseEvent pOnClose) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose)});
    }

    public void removeOnClose(CloseEvent pOnClose) {
        removeTriple(R2bHelper.P_CZE_ON_CLOSE, pOnClose);
    }

    public void removeOnClose() {
        removeTriples(R2bHelper.P_CZE_ON_CLOSE);
    }

    // Typed read of the close handlers as CloseEvent beans.
    public Collection<CloseEvent> getOnClose() {
        return getValues(CloseEvent.class, R2bHelper.P_CZE_ON_CLOSE);
    }

    public CloseEvent getOneOnClose() {
        Collection<CloseEvent> all = getOnClose();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    public boolean hasOnClose() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLOSE));
    }

    // Each close link must resolve to a CloseEvent or subtype; null and thrown lookups both fail.
    public boolean isOnCloseValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLOSE);
        boolean result = true;
        for(Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    result = CloseEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }


    // Every bad close link becomes an ObjectPropertyRangeViolation with its model types.
    public Collection<InvalidityReason> getOnCloseInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLOSE);
        for(Element value : values) {
            Collection<Element> types =  getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    if(!CloseEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLOSE, value, CloseEvent.class, types));
            }
        }
        return reasons;
    }


    // Replaces the open handlers with one OpenEvent bean.
    public void setOnOpen(OpenEvent pOnOpen) {
        removeTriples(R2bHelper.P_CZE_ON_OPEN);
        getModel().add(new Triple[]{
                newTriple(R2bHelper.P_CZE_ON_OPEN, pOnOpen)
        });
    }


    // Clears open handlers and links each OpenEvent from the collection in order.
    public void setOnOpen(Collection<OpenEvent> pOnOpen) {
        removeOnOpen();
        for(OpenEvent aux : pOnOpen) {
            addOnOpen(aux);
        }
    }

    public void addOnOpen(OpenEvent pOnOpen) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_OPEN, pOnOpen)});
    }

    public void removeOnOpen(OpenEvent pOnOpen) {
        removeTriple(R2bHelper.P_CZE_ON_OPEN, pOnOpen);
    }

    public void removeOnOpen() {
        removeTriples(R2bHelper.P_CZE_ON_OPEN);
    }

    // Returns open handlers as OpenEvent beans.
    public Collection<OpenEvent> getOnOpen() {
        return getValues(OpenEvent.class, R2bHelper.P_CZE_ON_OPEN);
    }

    public OpenEvent getOneOnOpen() {
        Collection<OpenEvent> all = getOnOpen();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    public boolean hasOnOpen() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_OPEN));
    }

    // Stops at the first open link that does not resolve to an OpenEvent.
    public boolean isOnOpenValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OPEN);
        boolean result = true;
        for(Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    result = OpenEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }


    // Collects a violation per open link that fails lookup or the class test.
    public Collection<InvalidityReason> getOnOpenInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_OPEN);
        for(Element value : values) {
            Collection<Element> types =  getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    if(!OpenEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OPEN, value, OpenEvent.class, types));
            }
        }
        return reasons;
    }


    // Children is single-valued here: the setter removes every children link and writes one
    // Children bean, and there is no add or collection variant.
    public void setChildren(Children pChildren) {
        removeTriples(R2bHelper.P_UI_CHILDREN);
        getModel().add(new Triple[]{
                newTriple(R2bHelper.P_UI_CHILDREN, pChildren)
        });
    }


    // Holds the getValues result in a raw Collection and casts its first element to Children; an
    // empty result gives null. If several children links exist, which one comes back depends on
    // the collection's iteration order.
    public Children getChildren() {
        Collection values = getValues(Children.class, R2bHelper.P_UI_CHILDREN);
        return values.isEmpty() ? null : (Children)values.iterator().next();
    }

    // Removes the children link; the Children bean it pointed at is not touched by this call.
    public void removeChildren() {
        removeTriples(R2bHelper.P_UI_CHILDREN);
    }

    // True whenever any children triple exists, even one that would not resolve to a Children
    // bean.
    public boolean hasChildren() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_CHILDREN));
    }

    // Loops over every children link despite the single-valued setter, so extra links written
    // elsewhere are each checked against Children.
    public boolean isChildrenValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
        boolean result = true;
        for(Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    result = Children.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }


    // One violation per children link that fails to resolve to a Children bean.
    public Collection<InvalidityReason> getChildrenInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_CHILDREN);
        for(Element value : values) {
            Collection<Element> types =  getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    if(!Children.class.isAssignableFrom(aux.getClass())) {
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


    // Sets one Ctrl-key handler, a CtrlKeyEvent bean, after clearing the predicate.
    public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
        removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
        getModel().add(new Triple[]{
                newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)
        });
    }


    // Clears the Ctrl-key handlers, then links each CtrlKeyEvent from the collection.
    public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) {
        removeOnCtrlKey();
        for(CtrlKeyEvent aux : pOnCtrlKey) {
            addOnCtrlKey(aux);
        }
    }

    public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
    }

    public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
        removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
    }

    public void removeOnCtrlKey() {
        removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
    }

    // Returns the Ctrl-key handlers as CtrlKeyEvent beans.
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
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
    }

    // A Ctrl-key link passes only if the bean space yields a CtrlKeyEvent for it.
    public boolean isOnCtrlKeyValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
        boolean result = true;
        for(Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    result = CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }


    // Records a violation for every Ctrl-key link that is missing, of another class, or throws
    // during lookup.
    public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
        for(Element value : values) {
            Collection<Element> types =  getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    if(!CtrlKeyEvent.class.isAssignableFrom(aux.getClass())) {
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


    // The tooltip text is a link to a ContentHolder bean, not a string literal, so it is validated
    // by bean lookup rather than by datatype.
    public void setTooltipText(ContentHolder pTooltipText) {
        removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
        getModel().add(new Triple[]{
                newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)
        });
    }


    // Clears tooltip texts and adds each ContentHolder from the collection.
    public void setTooltipText(Collection<ContentHolder> pTooltipText) {
        removeTooltipText();
        for(ContentHolder aux : pTooltipText) {
            addTooltipText(aux);
        }
    }

    public void addTooltipText(ContentHolder pTooltipText) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
    }

    public void removeTooltipText(ContentHolder pTooltipText) {
        removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
    }

    public void removeTooltipText() {
        removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
    }

    // Reads the tooltip texts as ContentHolder beans through getValues.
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
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
    }

    // Each tooltip-text link must resolve to a ContentHolder; the first failure ends the loop.
    public boolean isTooltipTextValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
        boolean result = true;
        for(Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }


    // Gathers a violation per tooltip-text link that is not a ContentHolder.
    public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
        for(Element value : values) {
            Collection<Element> types =  getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    if(!ContentHolder.class.isAssignableFrom(aux.getClass())) {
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

    // Stores the mold as a single XSD.STRING literal, replacing earlier values.
    public void setMold(String pMold) {
        removeTriples(R2bHelper.P_AZC_MOLD);
        getModel().add(new Triple[]{
                newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING)
        });
    }


    // Rebuilds molds from the collection after clearing the predicate.
    public void setMold(Collection<String> pMold) {
        removeMold();
        for(String aux : pMold) {
            addMold(aux);
        }
    }

    // Adds another mold literal; nothing limits the property to one value.
    public void addMold(String pMold) {
        getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
    }

    public void removeMold(String pMold) {
        removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
    }

    public void removeMold() {
        removeTriples(R2bHelper.P_AZC_MOLD);
    }

    // Converts mold literals to Strings and skips anything that is not a literal.
    public Collection<String> getMold() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
        Collection<String> values = new HashSet<String>(literals.size());
        for(Element literal : literals) {
            if(literal.isLiteral()) {
                values.add((String)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    // With several molds, an arbitrary one is returned; none gives null.
    public String getOneMold() {
        Collection<String> all = getMold();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    public boolean hasMold() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
    }

    // Molds must be literals typed XSD.STRING that pass the lexical check.
    public boolean isMoldValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
        boolean result = true;
        for(Element value : values) {
            if(!value.isLiteral()) {
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())){
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }


    // One violation per bad mold value, the first failing test deciding its type.
    public Collection<InvalidityReason> getMoldInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
        for(Element value : values) {
            if(!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!XSD.STRING.equals(value.asLiteral().getDatatype())){
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!this.getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }


    // Parent is single-valued like Children: one Container link replaces all earlier parent links,
    // and there is no add or collection setter.
    public void setParent(Container pParent) {
        removeTriples(R2bHelper.P_UI_PARENT);
        getModel().add(new Triple[]{
                newTriple(R2bHelper.P_UI_PARENT, pParent)
        });
    }


    // Takes the first Container from the raw collection that getValues returns, or null when there
    // is no parent link.
    public Container getParent() {
        Collection values = getValues(Container.class, R2bHelper.P_UI_PARENT);
        return values.isEmpty() ? null : (Container)values.iterator().next();
    }

    // Clears the parent link of this bean only; the Container's own triples stay as they are.
    public void removeParent() {
        removeTriples(R2bHelper.P_UI_PARENT);
    }

    // True when any parent triple exists for this identity.
    public boolean hasParent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));
    }

    // Validates each parent link by requiring the bean space to return a Container for it.
    public boolean isParentValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
        boolean result = true;
        for(Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    result = Container.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }


    // Lists a violation for every parent link that is not a Container, with the resource's model
    // types.
    public Collection<InvalidityReason> getParentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
        for(Element value : values) {
            Collection<Element> types =  getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    if(!Container.class.isAssignableFrom(aux.getClass())) {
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

    // Stores sclass as an XSD.STRING literal, replacing any earlier values; StyleClass, by
    // contrast, links a bean.
    public void setSclass(String pSclass) {
        removeTriples(R2bHelper.P_AZC_SCLASS);
        getModel().add(new Triple[]{
                newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING)
        });
    }


    // Clears sclass and writes each string from the collection as a separate literal.
    public void setSclass(Collection<String> pSclass) {
        removeSclass();
        for(String aux : pSclass) {
            addSclass(aux);
        }
    }

    // Adds one more sclass literal next to existing ones.
    public void addSclass(String pSclass) {
        getModel().add(newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING));
    }

    public void removeSclass(String pSclass) {
        removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
    }

    public void removeSclass() {
        removeTriples(R2bHelper.P_AZC_SCLASS);
    }

    // Converts each sclass literal to a String; non-literal objects are dropped and equal strings
    // collapse.
    public Collection<String> getSclass() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
        Collection<String> values = new HashSet<String>(literals.size());
        for(Element literal : literals) {
            if(literal.isLiteral()) {
                values.add((String)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    // Returns an arbitrary sclass or null when none exists.
    public String getOneSclass() {
        Collection<String> all = getSclass();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    public boolean hasSclass() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS));
    }

    // Each sclass value must be a valid XSD.STRING literal; stops at the first that is not.
    public boolean isSclassValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
        boolean result = true;
        for(Element value : values) {
            if(!value.isLiteral()) {
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())){
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }


    // Records one violation per bad sclass value.
    public Collection<InvalidityReason> getSclassInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
        for(Element value : values) {
            if(!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!XSD.STRING.equals(value.asLiteral().getDatatype())){
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!this.getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    // Replaces the double-click handlers with one MouseEvent bean, the same type used for Click
    // and RightClick.
    public void setOnDoubleClick(MouseEvent pOnDoubleClick) {
        removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        getModel().add(new Triple[]{
                newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick)
        });
    }


    // Clears double-click handlers and links each MouseEvent from the collection.
    public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick) {
        removeOnDoubleClick();
        for(MouseEvent aux : pOnDoubleClick) {
            addOnDoubleClick(aux);
        }
    }

    public void addOnDoubleClick(MouseEvent pOnDoubleClick) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick)});
    }

    public void removeOnDoubleClick(MouseEvent pOnDoubleClick) {
        removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
    }

    public void removeOnDoubleClick() {
        removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

    // Returns the double-click handlers as MouseEvent beans.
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
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
    }

    // Fails on the first double-click link that the bean space cannot resolve to a MouseEvent.
    public boolean isOnDoubleClickValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        boolean result = true;
        for(Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }


    // One violation per double-click link that fails lookup or the class test.
    public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        for(Element value : values) {
            Collection<Element> types =  getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    if(!MouseEvent.class.isAssignableFrom(aux.getClass())) {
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


    // Replaces every user-defined property link with one UserDefinedProperty bean; the removal
    // takes out all of them, not just one.
    public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        getModel().add(new Triple[]{
                newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)
        });
    }


    // Clears the user-defined properties and adds each bean from the collection. An empty
    // collection removes them all.
    public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
        removeUserDefinedProperty();
        for(UserDefinedProperty aux : pUserDefinedProperty) {
            addUserDefinedProperty(aux);
        }
    }

    // Adds one more user-defined property link without touching the others.
    public void addUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
    }

    // Unlinks only this UserDefinedProperty bean.
    public void removeUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
    }

    public void removeUserDefinedProperty() {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    // Returns the user-defined properties as UserDefinedProperty beans.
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
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }

    // Each user-defined property link must resolve to a UserDefinedProperty in the bean space.
    public boolean isUserDefinedPropertyValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        boolean result = true;
        for(Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }


    // Collects a violation for each user-defined property link that fails.
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        for(Element value : values) {
            Collection<Element> types =  getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    if(!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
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


    // Links one Measure bean as the top offset after clearing earlier ones.
    public void setTop(Measure pTop) {
        removeTriples(R2bHelper.P_AZC_TOP);
        getModel().add(new Triple[]{
                newTriple(R2bHelper.P_AZC_TOP, pTop)
        });
    }


    // Clears top offsets and adds each Measure in order.
    public void setTop(Collection<Measure> pTop) {
        removeTop();
        for(Measure aux : pTop) {
            addTop(aux);
        }
    }

    public void addTop(Measure pTop) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TOP, pTop)});
    }

    public void removeTop(Measure pTop) {
        removeTriple(R2bHelper.P_AZC_TOP, pTop);
    }

    public void removeTop() {
        removeTriples(R2bHelper.P_AZC_TOP);
    }

    // Returns the top offsets as Measure beans.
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
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
    }

    // A top link must resolve to a Measure; null or thrown lookups fail it.
    public boolean isTopValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
        boolean result = true;
        for(Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    result = Measure.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }


    // One violation per top link that is not a Measure.
    public Collection<InvalidityReason> getTopInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
        for(Element value : values) {
            Collection<Element> types =  getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    if(!Measure.class.isAssignableFrom(aux.getClass())) {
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

    // Stores the z-index as an XSD.INT literal after removing earlier values; like Vflex it is a
    // number literal, not a Measure bean.
    public void setZIndex(Integer pZIndex) {
        removeTriples(R2bHelper.P_AZC_Z_INDEX);
        getModel().add(new Triple[]{
                newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT)
        });
    }


    // Rebuilds the z-index values from the collection.
    public void setZIndex(Collection<Integer> pZIndex) {
        removeZIndex();
        for(Integer aux : pZIndex) {
            addZIndex(aux);
        }
    }

    // Adds another z-index literal typed XSD.INT.
    public void addZIndex(Integer pZIndex) {
        getModel().add(newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT));
    }

    public void removeZIndex(Integer pZIndex) {
        removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
    }

    public void removeZIndex() {
        removeTriples(R2bHelper.P_AZC_Z_INDEX);
    }

    // Converts each z-index literal to Integer; literals "5" and "05", both typed int, would
    // convert to the same 5 if the mappings parse them alike, and would then collapse into one
    // entry.
    public Collection<Integer> getZIndex() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for(Element literal : literals) {
            if(literal.isLiteral()) {
                values.add((Integer)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    // Null when there is no z-index literal; otherwise an arbitrary one.
    public Integer getOneZIndex() {
        Collection<Integer> all = getZIndex();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    public boolean hasZIndex() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
    }

    // Each z-index value must be a literal typed XSD.INT with a lexical form the mappings accept.
    public boolean isZIndexValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
        boolean result = true;
        for(Element value : values) {
            if(!value.isLiteral()) {
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())){
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }


    // Reports every bad z-index value with XSD.INT as expected datatype.
    public Collection<InvalidityReason> getZIndexInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
        for(Element value : values) {
            if(!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!XSD.INT.equals(value.asLiteral().getDatatype())){
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!this.getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));
                }
            }
        }
        return reasons;
    }

    // Stores the content style as one XSD.STRING literal, separate from the plain style predicate.
    public void setContentStyle(String pContentStyle) {
        removeTriples(R2bHelper.P_AZC_CONTENT_STYLE);
        getModel().add(new Triple[]{
                newTriple(R2bHelper.P_AZC_CONTENT_STYLE, pContentStyle, XSD.STRING)
        });
    }


    // Clears the content styles and writes each string from the collection.
    public void setContentStyle(Collection<String> pContentStyle) {
        removeContentStyle();
        for(String aux : pContentStyle) {
            addContentStyle(aux);
        }
    }

    // Adds another content-style literal.
    public void addContentStyle(String pContentStyle) {
        getModel().add(newTriple(R2bHelper.P_AZC_CONTENT_STYLE, pContentStyle, XSD.STRING));
    }

    public void removeContentStyle(String pContentStyle) {
        removeTriple(R2bHelper.P_AZC_CONTENT_STYLE, pContentStyle, XSD.STRING);
    }

    public void removeContentStyle() {
        removeTriples(R2bHelper.P_AZC_CONTENT_STYLE);
    }

    // Converts content-style literals to Strings, skipping non-literals.
    public Collection<String> getContentStyle() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_CONTENT_STYLE);
        Collection<String> values = new HashSet<String>(literals.size());
        for(Element literal : literals) {
            if(literal.isLiteral()) {
                values.add((String)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    // Returns an arbitrary content style, or null.
    public String getOneContentStyle() {
        Collection<String> all = getContentStyle();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    public boolean hasContentStyle() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTENT_STYLE));
    }

    // Each content-style value must be a valid XSD.STRING literal.
    public boolean isContentStyleValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_CONTENT_STYLE);
        boolean result = true;
        for(Element value : values) {
            if(!value.isLiteral()) {
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())){
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }


    // One violation per bad content-style value.
    public Collection<InvalidityReason> getContentStyleInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_CONTENT_STYLE);
        for(Element value : values) {
            if(!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_CONTENT_STYLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!XSD.STRING.equals(value.asLiteral().getDatatype())){
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!this.getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_CONTENT_STYLE, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }


    // Sets one Measure bean as the height after clearing earlier height links.
    public void setHeight(Measure pHeight) {
        removeTriples(R2bHelper.P_AZC_HEIGHT);
        getModel().add(new Triple[]{
                newTriple(R2bHelper.P_AZC_HEIGHT, pHeight)
        });
    }


    // Clears heights and adds each Measure from the collection.
    public void setHeight(Collection<Measure> pHeight) {
        removeHeight();
        for(Measure aux : pHeight) {
            addHeight(aux);
        }
    }

    public void addHeight(Measure pHeight) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HEIGHT, pHeight)});
    }

    public void removeHeight(Measure pHeight) {
        removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
    }

    public void removeHeight() {
        removeTriples(R2bHelper.P_AZC_HEIGHT);
    }

    // Returns the heights as Measure beans.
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
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
    }

    // A height link passes only when the bean space returns a Measure for it.
    public boolean isHeightValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
        boolean result = true;
        for(Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    result = Measure.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }


    // Collects a violation for each height link that fails lookup or the class test.
    public Collection<InvalidityReason> getHeightInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
        for(Element value : values) {
            Collection<Element> types =  getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    if(!Measure.class.isAssignableFrom(aux.getClass())) {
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


    // Replaces the size handlers with one SizeEvent bean.
    public void setOnSize(SizeEvent pOnSize) {
        removeTriples(R2bHelper.P_CZE_ON_SIZE);
        getModel().add(new Triple[]{
                newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize)
        });
    }


    // Clears size handlers and links each SizeEvent in the collection.
    public void setOnSize(Collection<SizeEvent> pOnSize) {
        removeOnSize();
        for(SizeEvent aux : pOnSize) {
            addOnSize(aux);
        }
    }

    public void addOnSize(SizeEvent pOnSize) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize)});
    }

    public void removeOnSize(SizeEvent pOnSize) {
        removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
    }

    public void removeOnSize() {
        removeTriples(R2bHelper.P_CZE_ON_SIZE);
    }

    // Returns the size handlers as SizeEvent beans.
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
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
    }

    // Stops at the first size link that does not resolve to a SizeEvent.
    public boolean isOnSizeValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
        boolean result = true;
        for(Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    result = SizeEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }


    // One violation per bad size link, carrying the resource's model types.
    public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
        for(Element value : values) {
            Collection<Element> types =  getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    if(!SizeEvent.class.isAssignableFrom(aux.getClass())) {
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


    // Stores the content sclass as an XSD.STRING literal, replacing earlier values.
    public void setContentSclass(String pContentSclass) {
        removeTriples(R2bHelper.P_AZC_CONTENT_SCLASS);
        getModel().add(new Triple[]{
                newTriple(R2bHelper.P_AZC_CONTENT_SCLASS, pContentSclass, XSD.STRING)
        });
    }


    // Rebuilds content sclass values from the collection.
    public void setContentSclass(Collection<String> pContentSclass) {
        removeContentSclass();
        for(String aux : pContentSclass) {
            addContentSclass(aux);
        }
    }

    // Adds another content-sclass literal.
    public void addContentSclass(String pContentSclass) {
        getModel().add(newTriple(R2bHelper.P_AZC_CONTENT_SCLASS, pContentSclass, XSD.STRING));
    }

    public void removeContentSclass(String pContentSclass) {
        removeTriple(R2bHelper.P_AZC_CONTENT_SCLASS, pContentSclass, XSD.STRING);
    }

    public void removeContentSclass() {
        removeTriples(R2bHelper.P_AZC_CONTENT_SCLASS);
    }

    // Converts content-sclass literals to Strings and drops non-literals.
    public Collection<String> getContentSclass() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_CONTENT_SCLASS);
        Collection<String> values = new HashSet<String>(literals.size());
        for(Element literal : literals) {
            if(literal.isLiteral()) {
                values.add((String)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    // Returns an arbitrary content sclass, or null when none exists.
    public String getOneContentSclass() {
        Collection<String> all = getContentSclass();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    public boolean hasContentSclass() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_CONTENT_SCLASS));
    }

    // Each content-sclass value must be a valid XSD.STRING literal.
    public boolean isContentSclassValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_CONTENT_SCLASS);
        boolean result = true;
        for(Element value : values) {
            if(!value.isLiteral()) {
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())){
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }


    // Records one violation per bad content-sclass value.
    public Collection<InvalidityReason> getContentSclassInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_CONTENT_SCLASS);
        for(Element value : values) {
            if(!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_CONTENT_SCLASS, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!XSD.STRING.equals(value.asLiteral().getDatatype())){
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!this.getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_CONTENT_SCLASS, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    // Focus is single-valued like Visible: one XSD.BOOLEAN literal replaces every earlier focus
    // triple.
    public void setFocus(Boolean pFocus) {
        removeTriples(R2bHelper.P_AZC_FOCUS);
        getModel().add(new Triple[]{
                newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN)
        });
    }


    // Converts the single value from getValue to Boolean; null from getValue gives null here,
    // which is distinct from false.
    public Boolean getFocus() {
        Element aux = getValue(R2bHelper.P_AZC_FOCUS);
        return aux == null ? null : (Boolean)this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    // Removes all focus triples, after which hasFocus is false.
    public void removeFocus() {
        removeTriples(R2bHelper.P_AZC_FOCUS);
    }


    // The name means "has a focus triple", not that the component has input focus; it is true even
    // when the stored value is false.
    public boolean hasFocus() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
    }

    // Checks every focus value as an XSD.BOOLEAN literal, even though this class writes at most
    // one.
    public boolean isFocusValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
        boolean result = true;
        for(Element value : values) {
            if(!value.isLiteral()) {
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())){
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }


    // One violation per bad focus value.
    public Collection<InvalidityReason> getFocusInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
        for(Element value : values) {
            if(!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())){
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!this.getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }


    // Replaces the click handlers with one MouseEvent bean.
    public void setOnClick(MouseEvent pOnClick) {
        removeTriples(R2bHelper.P_CZE_ON_CLICK);
        getModel().add(new Triple[]{
                newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)
        });
    }


    // Clears click handlers and adds each MouseEvent from the collection.
    public void setOnClick(Collection<MouseEvent> pOnClick) {
        removeOnClick();
        for(MouseEvent aux : pOnClick) {
            addOnClick(aux);
        }
    }

    public void addOnClick(MouseEvent pOnClick) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)});
    }

    public void removeOnClick(MouseEvent pOnClick) {
        removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
    }

    public void removeOnClick() {
        removeTriples(R2bHelper.P_CZE_ON_CLICK);
    }

    // Returns the click handlers as MouseEvent beans.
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
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
    }

    // Each click link must resolve to a MouseEvent in the bean space.
    public boolean isOnClickValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
        boolean result = true;
        for(Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }


    // Collects a violation for every click link that fails.
    public Collection<InvalidityReason> getOnClickInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
        for(Element value : values) {
            Collection<Element> types =  getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    if(!MouseEvent.class.isAssignableFrom(aux.getClass())) {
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


    // Replaces the drop handlers with one DropEvent bean.
    public void setOnDrop(DropEvent pOnDrop) {
        removeTriples(R2bHelper.P_CZE_ON_DROP);
        getModel().add(new Triple[]{
                newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)
        });
    }


    // Clears drop handlers and links each DropEvent in order.
    public void setOnDrop(Collection<DropEvent> pOnDrop) {
        removeOnDrop();
        for(DropEvent aux : pOnDrop) {
            addOnDrop(aux);
        }
    }

    public void addOnDrop(DropEvent pOnDrop) {
        getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)});
    }

    public void removeOnDrop(DropEvent pOnDrop) {
        removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
    }

    public void removeOnDrop() {
        removeTriples(R2bHelper.P_CZE_ON_DROP);
    }

    // Returns the drop handlers as DropEvent beans.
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
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
    }

    // Stops at the first drop link that does not resolve to a DropEvent.
    public boolean isOnDropValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
        boolean result = true;
        for(Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    result = DropEvent.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }


    // One violation per drop link that is missing, of another class, or throws.
    public Collection<InvalidityReason> getOnDropInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
        for(Element value : values) {
            Collection<Element> types =  getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null){
                    if(!DropEvent.class.isAssignableFrom(aux.getClass())) {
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

    // Stores horizontal flex as an XSD.INT literal, mirroring Vflex under its own predicate.
    public void setHflex(Integer pHflex) {
        removeTriples(R2bHelper.P_AZC_HFLEX);
        getModel().add(new Triple[]{
                newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT)
        });
    }


    // Rebuilds hflex values from the collection after removeHflex().
    public void setHflex(Collection<Integer> pHflex) {
        removeHflex();
        for(Integer aux : pHflex) {
            addHflex(aux);
        }
    }

    // Adds another hflex literal typed XSD.INT.
    public void addHflex(Integer pHflex) {
        getModel().add(newTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT));
    }

    public void removeHflex(Integer pHflex) {
        removeTriple(R2bHelper.P_AZC_HFLEX, pHflex, XSD.INT);
    }

    public void removeHflex() {
        removeTriples(R2bHelper.P_AZC_HFLEX);
    }

    // Converts hflex literals to Integer; for example a literal "1" typed int becomes 1.
    public Collection<Integer> getHflex() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
        Collection<Integer> values = new HashSet<Integer>(literals.size());
        for(Element literal : literals) {
            if(literal.isLiteral()) {
                values.add((Integer)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
            }
        }
        return values;
    }

    // Returns an arbitrary hflex value, or null when none exists.
    public Integer getOneHflex() {
        Collection<Integer> all = getHflex();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    public boolean hasHflex() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
    }

    // Each hflex value must be a literal typed exactly XSD.INT that passes the lexical check.
    public boolean isHflexValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
        boolean result = true;
        for(Element value : values) {
            if(!value.isLiteral()) {
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())){
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }


    // Reports every bad hflex value with XSD.INT expected.
    public Collection<InvalidityReason> getHflexInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
        for(Element value : values) {
            if(!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!XSD.INT.equals(value.asLiteral().getDatatype())){
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!this.getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
                }
            }
        }
        return reasons;
    }

    // Stores the description as one XSD.STRING literal after clearing earlier ones.
    public void setDescription(String pDescription) {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(new Triple[]{
                newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING)
        });
    }


    // Rebuilds the descriptions from the collection.
    public void setDescription(Collection<String> pDescription) {
        removeDescription();
        for(String aux : pDescription) {
            addDescription(aux);
        }
    }

    // Adds another description literal.
    public void addDescription(String pDescription) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    public void removeDescription(String pDescription) {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    // Converts description literals to Strings, skipping non-literals.
    public Collection<String> getDescription() {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        Collection<String> values = new HashSet<String>(literals.size());
        for(Element literal : literals) {
            if(literal.isLiteral()) {
                values.add((String)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;
    }

    // Returns an arbitrary description, or null.
    public String getOneDescription() {
        Collection<String> all = getDescription();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    public boolean hasDescription() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    // Each description must be a valid XSD.STRING literal.
    public boolean isDescriptionValid() {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for(Element value : values) {
            if(!value.isLiteral()) {
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())){
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }


    // One violation per bad description value.
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for(Element value : values) {
            if(!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!XSD.STRING.equals(value.asLiteral().getDatatype())){
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!this.getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
                }
            }
        }
        return reasons;
    }

    // Writes open as one XSD.BOOLEAN literal. Unlike Visible and Focus, open also has add and
    // collection setters, so it can hold several booleans.
    public void setOpen(Boolean pOpen) {
        removeTriples(R2bHelper.P_AZC_OPEN);
        getModel().add(new Triple[]{
                newTriple(R2bHelper.P_AZC_OPEN, pOpen, XSD.BOOLEAN)
        });
    }


    // Clears open and adds each Boolean from the collection.
    public void setOpen(Collection<Boolean> pOpen) {
        removeOpen();
        for(Boolean aux : pOpen) {
            addOpen(aux);
        }
    }

    // Adds another open literal without checking what is already stored.
    public void addOpen(Boolean pOpen) {
        getModel().add(newTriple(R2bHelper.P_AZC_OPEN, pOpen, XSD.BOOLEAN));
    }

    public void removeOpen(Boolean pOpen) {
        removeTriple(R2bHelper.P_AZC_OPEN, pOpen, XSD.BOOLEAN);
    }

    public void removeOpen() {
        removeTriples(R2bHelper.P_AZC_OPEN);
    }

    // Converts open literals to Boolean; the HashSet keeps each distinct value once.
    public Collection<Boolean> getOpen() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_OPEN);
        Collection<Boolean> values = new HashSet<Boolean>(literals.size());
        for(Element literal : literals) {
            if(literal.isLiteral()) {
                values.add((Boolean)this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.BOOLEAN));
            }
        }
        return values;
    }

    // With both true and false stored, either may be returned; none gives null.
    public Boolean getOneOpen() {
        Collection<Boolean> all = getOpen();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    public boolean hasOpen() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_OPEN));
    }

    // Each open value must be a literal typed XSD.BOOLEAN that the mappings accept.
    public boolean isOpenValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_OPEN);
        boolean result = true;
        for(Element value : values) {
            if(!value.isLiteral()) {
                result = false;
            } else if(!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !this.getDtMappings().isValid(value.asLiteral())){
                result = false;
            }
            if(!result) {
                break;
            }
        }
        return result;
    }


    // Reports every bad open value with XSD.BOOLEAN expected.
    public Collection<InvalidityReason> getOpenInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_OPEN);
        for(Element value : values) {
            if(!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_OPEN, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if(!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if(!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())){
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if(!this.getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_OPEN, value, XSD.BOOLEAN, type));
                }
            }
        }
        return reasons;
    }

    // Declares no restricted properties. Collections.emptySet is immutable, so a caller cannot add
    // to the returned set.
    protected Collection<URIRef> getRestrictedProperties() {
        return Collections.emptySet();
    }

    // Combines every per-property check in a fixed order. Because && short-circuits, checks after
    // the first failure never run: if style is valid but an OK link does not resolve, evaluation
    // stops at isOnOKValid. A bean with no triples passes every loop zero times and is valid.
    public boolean isValid() {
        return isStyleValid() && isOnRightClickValid() && isContextValid() && isOnOKValid() && isPopupValid() && isLeftValid() && isOnMoveValid() && isContentStyleClassValid() && isDraggableValid() && isVflexValid() && isOnCancelValid() && isNameValid() && isStyleClassValid() && isTooltipValid() && isWidthValid() && isClosableValid() && isVisibleValid() && isOnCloseValid() && isOnOpenValid() && isChildrenValid() && isOnCtrlKeyValid() && isTooltipTextValid() && isMoldValid() && isParentValid() && isSclassValid() && isOnDoubleClickValid() && isUserDefinedPropertyValid() && isTopValid() && isZIndexValid() && isContentStyleValid() && isHeightValid() && isOnSizeValid() && isContentSclassValid() && isFocusValid() && isOnClickValid() && isOnDropValid() && isHflexValid() && isDescriptionValid() && isOpenValid();
    }

    // Builds a fresh Validity and feeds it every reason from each property, in the same order that
    // isValid uses. Nothing is skipped, so every object link is looked up in the bean space once
    // more. A bean with no problems still gets a Validity, just one with no reasons added.
    public Validity getValidity() {
        Validity validity = new Validity();
        // Each property's reasons are added one at a time; the per-property methods already
        // collapsed duplicates within their own sets.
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
        for(InvalidityReason reason : getPopupInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getLeftInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getOnMoveInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getContentStyleClassInvalidityReasons()) {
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
        for(InvalidityReason reason : getClosableInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getVisibleInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getOnCloseInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getOnOpenInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getChildrenInvalidityReasons()) {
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
        for(InvalidityReason reason : getParentInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getSclassInvalidityReasons()) {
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
        for(InvalidityReason reason : getContentStyleInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getHeightInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getOnSizeInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getContentSclassInvalidityReasons()) {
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
        // The open reasons come last, matching the last check in isValid, so both methods walk the
        // properties in the same order.
        for(InvalidityReason reason : getOpenInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        return validity;
    }
}
