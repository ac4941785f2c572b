/*
 * Exposes one RDF resource as an auxiliary-header bean whose thirty-nine properties live entirely
 * as triples in the model returned by getModel, with this bean's identity as subject and one
 * R2bHelper predicate per property. Literal properties convert between Java values and typed
 * literals through getDtMappings, while object properties link other beans that are resolved again
 * through getSpace when checked. Most properties offer replace, append, remove-one, remove-all,
 * read-all, read-one, presence and validity operations; Visible, Focus and Parent offer a smaller
 * single-value set. isValid chains every per-property check and stops at the first failure,
 * whereas getValidity gathers every reason from every property.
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
import com.fenterix.ui.zul.beans.components.api.AlignTypeEnum;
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
 * The class keeps no instance fields: every getter reads the model afresh and every setter writes
 * to it at once, so nothing is cached between calls. The inherited helpers newTriple,
 * removeTriple, removeTriples, getValues and getValue do the triple work; each method here only
 * picks the predicate, the XSD datatype for literals, and the expected Java type for linked beans.
 */
public class AuxHeaderImpl extends AbstractRdfBean implements AuxHeader{
    /**
     * Type URIs this bean answers to, gathered from 27 R2bHelper constants into a HashSet and
     * wrapped unmodifiable, so the one shared instance handed out by getAssociatedTypes cannot be
     * altered by callers; any add or remove on it throws UnsupportedOperationException. Constants
     * that happened to be equal would collapse into one entry.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[]{R2bHelper.C_CZC_AUX_HEADER, R2bHelper.C_AZC_TOOLTIP_TEXT_COMPONENT, R2bHelper.C_AZC_VERTICAL_ALIGNABLE_COMPONENT, R2bHelper.C_CZE_OK_CANCEL_LISTENER, R2bHelper.C_UI_COMPONENT, R2bHelper.C_AZC_NULL_REPRESENTABLE_COMPONENT, R2bHelper.C_CZE_MOUSE_FULL_LISTENER, R2bHelper.C_AZC_LABEL_COMPONENT, R2bHelper.C_CZE_MOUSE_LISTENER, R2bHelper.C_AZC_HOVER_COMPONENT, R2bHelper.C_AZC_HEADER_COMPONENT, R2bHelper.C_AZC_ALIGNABLE_COMPONENT, R2bHelper.C_CZE_SIZE_DETECTOR, R2bHelper.C_AZC_LABEL_IMAGE_COMPONENT, R2bHelper.C_AZC_IMAGE_PROPERTY_COMPONENT, R2bHelper.C_AZC_ABSTRACT_COMPONENT, R2bHelper.C_CZE_MOVE_LISTENER, R2bHelper.C_CZE_DOUBLE_CLICK_LISTENER, R2bHelper.C_CZE_CLICK_LISTENER, R2bHelper.C_COMMONS_HAS_NAME, R2bHelper.C_AZC_ZUL_COMPONENT, R2bHelper.C_UI_CHILD, R2bHelper.C_CZE_DROP_LISTENER, R2bHelper.C_CZE_RIGHT_CLICK_L_ISTENER, R2bHelper.C_COMMONS_HAS_DESCRIPTION, R2bHelper.C_AZC_HTML_BASED_COMPONENT, R2bHelper.C_AZC_SPAN_COMPONENT})));
    /**
     * The single type reported by getOneAssociatedType; it is also the first constant listed in
     * ASSOCIATED_TYPES.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_AUX_HEADER;

    /**
     * Binds the bean to an existing resource: pIdentity becomes the subject that every read, write
     * and presence check below goes through.
     */
    public AuxHeaderImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace,pIdentity);
    }

    /**
     * Builds a bean without a caller-supplied identity; which subject the properties are then
     * written under is decided by AbstractRdfBean.
     */
    public AuxHeaderImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    /**
     * Returns the shared static set itself, not a copy; because it is unmodifiable, handing it out
     * cannot let one caller change the reported types of other AuxHeaderImpl beans.
     */
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Replaces every style value with one xsd:string literal: removeTriples clears the predicate
     * first, then a single-element Triple array is added. addStyle skips the removal and keeps old
     * values. The order matters, since removing after the add would drop the new literal along
     * with the old ones.
     */
    @Override
    public void setStyle(String pStyle) {
        removeTriples(R2bHelper.P_AZC_STYLE);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_STYLE, pStyle,XSD.STRING)});
    }

    /**
     * Replaces all styles with the given strings, one literal each, by clearing and then
     * delegating to addStyle. An empty collection leaves the property with no values, and a null
     * collection throws NullPointerException in the for-each only after the old values have
     * already been removed.
     */
    @Override
    public void setStyle(Collection<String> pStyle) {
        removeStyle();
        for(String aux : pStyle) {
            addStyle(aux);
        }
    }

    /**
     * Appends without clearing, so styles accumulate: setStyle("a") followed by addStyle("b")
     * leaves two literals, and getStyle then returns both.
     */
    @Override
    public void addStyle(String pStyle) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_STYLE, pStyle,XSD.STRING)});
    }

    /**
     * Passes the xsd:string datatype along with the text, matching how addStyle and setStyle wrote
     * the literal, so a value written by them is identified the same way when removed.
     */
    @Override
    public void removeStyle(String pStyle) {
        removeTriple(R2bHelper.P_AZC_STYLE, pStyle,XSD.STRING);
    }

    /**
     * Removes by predicate alone, with no value or datatype given; both setStyle overloads begin
     * with this same removal.
     */
    @Override
    public void removeStyle() {
        removeTriples(R2bHelper.P_AZC_STYLE);
    }

    /**
     * Reads every object of the style predicate and converts the literals into a HashSet.
     * Non-literal values are skipped silently, and values that convert to equal strings appear
     * once, so the result can be smaller than the number of stored triples; two literals that both
     * convert to "bold" yield a one-element set.
     */
    @Override
    public Collection<String> getStyle() {
        Collection<Element> literals=getValues(R2bHelper.P_AZC_STYLE);
        Collection<String> values=new HashSet<String>(literals.size());
        for(Element literal : literals) {
            if (literal.isLiteral()) {
                // Conversion always asks for xsd:string, whatever datatype the literal itself
                // carries, so a literal that isStyleValid would reject is still passed to the
                // mapping here; datatype problems are only reported by the validity methods.
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Returns null when no literal style exists, otherwise whichever element the HashSet iterator
     * yields first; with several styles stored, which one comes back does not follow the order
     * they were added in.
     */
    @Override
    public String getOneStyle() {
        Collection<String> all=getStyle();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * Asks the model whether any triple matches this identity and the style predicate with any
     * object, so it is true even when the only value is a resource that getStyle skips; hasStyle
     * true and getOneStyle null can therefore happen together.
     */
    @Override
    public boolean hasStyle() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),  R2bHelper.P_AZC_STYLE));
    }

    /**
     * Accepts the style values only if each is a literal typed exactly xsd:string whose lexical
     * form the datatype mappings accept. No values at all counts as valid, because the loop never
     * runs and result stays true.
     */
    @Override
    public boolean isStyleValid() {
        Collection<Element> values=getValues(R2bHelper.P_AZC_STYLE);
        boolean result=true;
        for(Element value : values) {
            // A resource stored under the style predicate fails at once; only literals go on to
            // the datatype and lexical checks.
            if (!value.isLiteral()) {
                result=false;
            }
            else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                // The || chain short-circuits left to right: an untyped literal fails on
                // hasDatatype before getDatatype is read, and the mapping's isValid runs only for
                // literals already typed xsd:string.
                result=false;
            }
            // Stops at the first failing value; later values are not inspected, since one failure
            // already decides the answer.
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Produces one LiteralRangeViolation per bad style value, naming the property, the offending
     * value, the expected xsd:string datatype and the kind of failure. Each condition here mirrors
     * isStyleValid, so an empty result corresponds to isStyleValid returning true.
     */
    @Override
    public Collection<InvalidityReason> getStyleInvalidityReasons() {
        // Initial capacity 3 is only a sizing hint; the set grows as needed, and being a set it
        // keeps equal reasons once.
        Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
        Collection<Element> values=getValues(R2bHelper.P_AZC_STYLE);
        for(Element value : values) {
            if (!value.isLiteral()) {
                // Non-literals get NOT_A_LITERAL and continue straight to the next value, so
                // asLiteral below is never called on a resource.
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            // The checks are ordered and exclusive, so each literal contributes at most one
            // reason: an untyped "bold" gives NO_TYPE, "bold" typed xsd:int gives WRONG_TYPE, and
            // only a literal already typed xsd:string can reach the WRONG_LEXICAL_REPRESENTATION
            // test.
            LiteralRangeViolationType type=null;
            if (!value.asLiteral().hasDatatype()) {
                type=LiteralRangeViolationType.NO_TYPE;
            }
            else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type=LiteralRangeViolationType.WRONG_TYPE;
            }
            else if (!getDtMappings().isValid(value.asLiteral())) {
                type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            // A null type means the literal passed all three tests and adds nothing to the result.
            if (type!=null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_STYLE, value,XSD.STRING,type));
            }
        }
        return reasons;
    }

    /**
     * Replaces all right-click handlers with pOnRightClick, linked as an object with no datatype
     * argument, unlike the string and integer setters that pass an XSD type to newTriple.
     */
    @Override
    public void setOnRightClick(MouseEvent pOnRightClick) {
        removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick)});
    }

    /**
     * Clears the handlers and re-adds each element through addOnRightClick; an empty collection
     * leaves no handler, and the clearing has happened before any element is added.
     */
    @Override
    public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
        removeOnRightClick();
        for(MouseEvent aux : pOnRightClick) {
            addOnRightClick(aux);
        }
    }

    /**
     * Adds another handler beside any existing ones, so several MouseEvent beans can hang off the
     * same predicate.
     */
    @Override
    public void addOnRightClick(MouseEvent pOnRightClick) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick)});
    }

    /**
     * Unlinks only this one event bean from the right-click predicate; other right-click handlers
     * stay.
     */
    @Override
    public void removeOnRightClick(MouseEvent pOnRightClick) {
        removeTriple(R2bHelper.P_CZE_ON_RIGHT_CLICK, pOnRightClick);
    }

    @Override
    public void removeOnRightClick() {
        removeTriples(R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

    /**
     * Uses the typed getValues overload with MouseEvent.class, so the result holds beans rather
     * than raw model elements; isOnRightClickValid instead reads the raw elements to judge them.
     */
    @Override
    public Collection<MouseEvent> getOnRightClick() {
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_RIGHT_CLICK);
    }

    /**
     * Null when no handler is linked; otherwise the first element the returned collection's
     * iterator yields.
     */
    @Override
    public MouseEvent getOneOnRightClick() {
        Collection<MouseEvent> all=getOnRightClick();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * True as soon as any triple uses the right-click predicate with this subject, whether or not
     * its object resolves to a MouseEvent.
     */
    @Override
    public boolean hasOnRightClick() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),  R2bHelper.P_CZE_ON_RIGHT_CLICK));
    }

    /**
     * Valid only when every linked value resolves through the bean space to a bean whose class is
     * MouseEvent or a subtype. A null lookup, a lookup that throws, and a bean of another class
     * all count as invalid; an empty property is valid.
     */
    @Override
    public boolean isOnRightClickValid() {
        Collection<Element> values=getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        boolean result=true;
        for(Element value : values) {
            try {
                // getSpace().get turns the raw model element back into a bean; it may return null
                // or throw, and both paths are scored below.
                RdfBean aux=getSpace().get(value);
                if (aux!=null) {
                    // isAssignableFrom is applied to the resolved bean's runtime class, so a bean
                    // whose class implements a subtype of MouseEvent passes as well.
                    result=MouseEvent.class.isAssignableFrom(aux.getClass());
                }
                else {
                    result=false;
                }
            }
            catch (Exception ex) {
                result=false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Reports one ObjectPropertyRangeViolation for each right-click value that does not resolve to
     * a MouseEvent bean, carrying the types the model lists for that value. Unlike the boolean
     * check, it keeps scanning after a failure.
     */
    @Override
    public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
    Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
        Collection<Element> values=getValues(R2bHelper.P_CZE_ON_RIGHT_CLICK);
        for(Element value : values) {
            // The types are fetched before the try block, so an exception from getTypes leaves
            // this method instead of becoming a reason, unlike exceptions from the space lookup.
            Collection<Element> types=getModel().getTypes(value);
            try {
                RdfBean aux=getSpace().get(value);
                if (aux!=null) {
                    if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
                    }
                }
                else {
                    // A value the space returns null for gets the same kind of violation as a bean
                    // of the wrong class; the violation kind does not tell the two cases apart.
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_RIGHT_CLICK, value, MouseEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces every context popup link with pContext; as with the other object setters, the
     * removal of the old links comes before the add.
     */
    @Override
    public void setContext(PopupComponent pContext) {
        removeTriples(R2bHelper.P_AZC_CONTEXT);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_CONTEXT, pContext)});
    }

    /**
     * Equivalent to removeContext followed by addContext for each popup in iteration order; if an
     * add throws midway, the earlier popups stay linked and the old links are already gone.
     */
    @Override
    public void setContext(Collection<PopupComponent> pContext) {
        removeContext();
        for(PopupComponent aux : pContext) {
            addContext(aux);
        }
    }

    @Override
    public void addContext(PopupComponent pContext) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_CONTEXT, pContext)});
    }

    @Override
    public void removeContext(PopupComponent pContext) {
        removeTriple(R2bHelper.P_AZC_CONTEXT, pContext);
    }

    @Override
    public void removeContext() {
        removeTriples(R2bHelper.P_AZC_CONTEXT);
    }

    /**
     * Returns the linked popups as PopupComponent beans through the typed getValues overload.
     */
    @Override
    public Collection<PopupComponent> getContext() {
        return getValues(PopupComponent.class, R2bHelper.P_AZC_CONTEXT);
    }

    /**
     * With several context popups linked, this returns whichever the iterator yields first;
     * getContext gives all of them.
     */
    @Override
    public PopupComponent getOneContext() {
        Collection<PopupComponent> all=getContext();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasContext() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),  R2bHelper.P_AZC_CONTEXT));
    }

    /**
     * Same resolve-and-check scheme as the right-click handlers, against PopupComponent; a single
     * unresolvable link makes the whole property invalid.
     */
    @Override
    public boolean isContextValid() {
        Collection<Element> values=getValues(R2bHelper.P_AZC_CONTEXT);
        boolean result=true;
        for(Element value : values) {
            try {
                RdfBean aux=getSpace().get(value);
                if (aux!=null) {
                    result=PopupComponent.class.isAssignableFrom(aux.getClass());
                }
                else {
                    result=false;
                }
            }
            catch (Exception ex) {
                result=false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Collects one violation per context value that the space returns null for, fails to load, or
     * loads as a bean that is not a PopupComponent.
     */
    @Override
    public Collection<InvalidityReason> getContextInvalidityReasons() {
    Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
        Collection<Element> values=getValues(R2bHelper.P_AZC_CONTEXT);
        for(Element value : values) {
            Collection<Element> types=getModel().getTypes(value);
            try {
                RdfBean aux=getSpace().get(value);
                if (aux!=null) {
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_CONTEXT, value, PopupComponent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces the OK-key handlers with one KeyEvent. The same KeyEvent type serves onCancel, but
     * the separate predicate keeps the two handler lists apart.
     */
    @Override
    public void setOnOK(KeyEvent pOnOK) {
        removeTriples(R2bHelper.P_CZE_ON_OK);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_OK, pOnOK)});
    }

    /**
     * Clears then adds each KeyEvent; a collection holding the same event twice passes it to
     * addOnOK twice.
     */
    @Override
    public void setOnOK(Collection<KeyEvent> pOnOK) {
        removeOnOK();
        for(KeyEvent aux : pOnOK) {
            addOnOK(aux);
        }
    }

    @Override
    public void addOnOK(KeyEvent pOnOK) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_OK, pOnOK)});
    }

    /**
     * Unlinks the given handler from the OK-key predicate only; a link from the same event under
     * the cancel predicate is untouched.
     */
    @Override
    public void removeOnOK(KeyEvent pOnOK) {
        removeTriple(R2bHelper.P_CZE_ON_OK, pOnOK);
    }

    @Override
    public void removeOnOK() {
        removeTriples(R2bHelper.P_CZE_ON_OK);
    }

    @Override
    public Collection<KeyEvent> getOnOK() {
        return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_OK);
    }

    /**
     * Null when no OK handler is linked; otherwise the iterator's first element.
     */
    @Override
    public KeyEvent getOneOnOK() {
        Collection<KeyEvent> all=getOnOK();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnOK() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),  R2bHelper.P_CZE_ON_OK));
    }

    /**
     * Every OK-key value must load from the space as a KeyEvent bean; the first failure ends the
     * scan with false.
     */
    @Override
    public boolean isOnOKValid() {
        Collection<Element> values=getValues(R2bHelper.P_CZE_ON_OK);
        boolean result=true;
        for(Element value : values) {
            try {
                RdfBean aux=getSpace().get(value);
                if (aux!=null) {
                    result=KeyEvent.class.isAssignableFrom(aux.getClass());
                }
                else {
                    result=false;
                }
            }
            catch (Exception ex) {
                result=false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Unlike isOnOKValid this does not stop early, so a property with three bad values yields up
     * to three reasons, subject to equal reasons merging in the HashSet.
     */
    @Override
    public Collection<InvalidityReason> getOnOKInvalidityReasons() {
    Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
        Collection<Element> values=getValues(R2bHelper.P_CZE_ON_OK);
        for(Element value : values) {
            Collection<Element> types=getModel().getTypes(value);
            try {
                RdfBean aux=getSpace().get(value);
                if (aux!=null) {
                    if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_OK, value, KeyEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces the popup links; popup, context and tooltip all take PopupComponent beans and
     * differ only in predicate.
     */
    @Override
    public void setPopup(PopupComponent pPopup) {
        removeTriples(R2bHelper.P_AZC_POPUP);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_POPUP, pPopup)});
    }

    /**
     * Rebuilds the popup list from the collection; an empty one leaves the header with no popup.
     */
    @Override
    public void setPopup(Collection<PopupComponent> pPopup) {
        removePopup();
        for(PopupComponent aux : pPopup) {
            addPopup(aux);
        }
    }

    @Override
    public void addPopup(PopupComponent pPopup) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_POPUP, pPopup)});
    }

    @Override
    public void removePopup(PopupComponent pPopup) {
        removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
    }

    @Override
    public void removePopup() {
        removeTriples(R2bHelper.P_AZC_POPUP);
    }

    /**
     * Popups come back through getValues typed as PopupComponent.
     */
    @Override
    public Collection<PopupComponent> getPopup() {
        return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
    }

    @Override
    public PopupComponent getOnePopup() {
        Collection<PopupComponent> all=getPopup();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasPopup() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),  R2bHelper.P_AZC_POPUP));
    }

    /**
     * Checks that every popup link resolves to a PopupComponent; null lookups and exceptions both
     * score false, as in isOnRightClickValid.
     */
    @Override
    public boolean isPopupValid() {
        Collection<Element> values=getValues(R2bHelper.P_AZC_POPUP);
        boolean result=true;
        for(Element value : values) {
            try {
                RdfBean aux=getSpace().get(value);
                if (aux!=null) {
                    result=PopupComponent.class.isAssignableFrom(aux.getClass());
                }
                else {
                    result=false;
                }
            }
            catch (Exception ex) {
                result=false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Builds the popup reasons; getTypes is consulted for every value, including ones that turn
     * out valid, before the space lookup decides whether a violation is added.
     */
    @Override
    public Collection<InvalidityReason> getPopupInvalidityReasons() {
    Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
        Collection<Element> values=getValues(R2bHelper.P_AZC_POPUP);
        for(Element value : values) {
            Collection<Element> types=getModel().getTypes(value);
            try {
                RdfBean aux=getSpace().get(value);
                if (aux!=null) {
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, value, PopupComponent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces the text used to represent null values with one xsd:string literal.
     */
    @Override
    public void setNullValueRepresentation(String pNullValueRepresentation) {
        removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation,XSD.STRING)});
    }

    /**
     * For example ["-", "n/a"] leaves two literals after the old ones are cleared;
     * getOneNullValueRepresentation may then return either.
     */
    @Override
    public void setNullValueRepresentation(Collection<String> pNullValueRepresentation) {
        removeNullValueRepresentation();
        for(String aux : pNullValueRepresentation) {
            addNullValueRepresentation(aux);
        }
    }

    @Override
    public void addNullValueRepresentation(String pNullValueRepresentation) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation,XSD.STRING)});
    }

    @Override
    public void removeNullValueRepresentation(String pNullValueRepresentation) {
        removeTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation,XSD.STRING);
    }

    @Override
    public void removeNullValueRepresentation() {
        removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
    }

    /**
     * Skips non-literal values and converts the rest as xsd:string; the HashSet drops repeats, so
     * two literals converting to "-" count once.
     */
    @Override
    public Collection<String> getNullValueRepresentation() {
        Collection<Element> literals=getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
        Collection<String> values=new HashSet<String>(literals.size());
        for(Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneNullValueRepresentation() {
        Collection<String> all=getNullValueRepresentation();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasNullValueRepresentation() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),  R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION));
    }

    /**
     * Demands a literal, typed exactly xsd:string, with a lexical form the mappings accept, for
     * every value; an unset property passes.
     */
    @Override
    public boolean isNullValueRepresentationValid() {
        Collection<Element> values=getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
        boolean result=true;
        for(Element value : values) {
            if (!value.isLiteral()) {
                result=false;
            }
            else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result=false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Maps each bad value to one violation kind: NOT_A_LITERAL for resources, otherwise the first
     * of NO_TYPE, WRONG_TYPE or WRONG_LEXICAL_REPRESENTATION that applies.
     */
    @Override
    public Collection<InvalidityReason> getNullValueRepresentationInvalidityReasons() {
    Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
        Collection<Element> values=getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
        for(Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type=null;
            if (!value.asLiteral().hasDatatype()) {
                type=LiteralRangeViolationType.NO_TYPE;
            }
            else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type=LiteralRangeViolationType.WRONG_TYPE;
            }
            else if (!getDtMappings().isValid(value.asLiteral())) {
                type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type!=null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, value,XSD.STRING,type));
            }
        }
        return reasons;
    }

    /**
     * Replaces the left offset with one Measure bean; positions are stored as links to Measure
     * beans rather than literals, so their validity is judged through the bean space.
     */
    @Override
    public void setLeft(Measure pLeft) {
        removeTriples(R2bHelper.P_AZC_LEFT);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_LEFT, pLeft)});
    }

    /**
     * Several Measure links can be stored through this overload; getOneLeft then returns just one
     * of them.
     */
    @Override
    public void setLeft(Collection<Measure> pLeft) {
        removeLeft();
        for(Measure aux : pLeft) {
            addLeft(aux);
        }
    }

    @Override
    public void addLeft(Measure pLeft) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_LEFT, pLeft)});
    }

    @Override
    public void removeLeft(Measure pLeft) {
        removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
    }

    @Override
    public void removeLeft() {
        removeTriples(R2bHelper.P_AZC_LEFT);
    }

    /**
     * Typed read of the left-offset links as Measure beans.
     */
    @Override
    public Collection<Measure> getLeft() {
        return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
    }

    @Override
    public Measure getOneLeft() {
        Collection<Measure> all=getLeft();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasLeft() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),  R2bHelper.P_AZC_LEFT));
    }

    /**
     * Valid when each left value loads from the space as a Measure bean; both a null result and an
     * exception from the lookup give false.
     */
    @Override
    public boolean isLeftValid() {
        Collection<Element> values=getValues(R2bHelper.P_AZC_LEFT);
        boolean result=true;
        for(Element value : values) {
            try {
                RdfBean aux=getSpace().get(value);
                if (aux!=null) {
                    result=Measure.class.isAssignableFrom(aux.getClass());
                }
                else {
                    result=false;
                }
            }
            catch (Exception ex) {
                result=false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Lists a Measure range violation for each left value that does not load as a Measure bean,
     * with the model's types for that value.
     */
    @Override
    public Collection<InvalidityReason> getLeftInvalidityReasons() {
    Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
        Collection<Element> values=getValues(R2bHelper.P_AZC_LEFT);
        for(Element value : values) {
            Collection<Element> types=getModel().getTypes(value);
            try {
                RdfBean aux=getSpace().get(value);
                if (aux!=null) {
                    if (!Measure.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, value, Measure.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces move handlers with one MoveEvent link.
     */
    @Override
    public void setOnMove(MoveEvent pOnMove) {
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove)});
    }

    /**
     * Clears the move handlers, then links each MoveEvent through addOnMove; an empty collection
     * leaves none.
     */
    @Override
    public void setOnMove(Collection<MoveEvent> pOnMove) {
        removeOnMove();
        for(MoveEvent aux : pOnMove) {
            addOnMove(aux);
        }
    }

    @Override
    public void addOnMove(MoveEvent pOnMove) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove)});
    }

    @Override
    public void removeOnMove(MoveEvent pOnMove) {
        removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
    }

    @Override
    public void removeOnMove() {
        removeTriples(R2bHelper.P_CZE_ON_MOVE);
    }

    /**
     * MoveEvent beans linked to this header through the move predicate.
     */
    @Override
    public Collection<MoveEvent> getOnMove() {
        return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
    }

    @Override
    public MoveEvent getOneOnMove() {
        Collection<MoveEvent> all=getOnMove();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnMove() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),  R2bHelper.P_CZE_ON_MOVE));
    }

    /**
     * Scans the move links and returns false at the first one that fails to load or loads as
     * something other than a MoveEvent.
     */
    @Override
    public boolean isOnMoveValid() {
        Collection<Element> values=getValues(R2bHelper.P_CZE_ON_MOVE);
        boolean result=true;
        for(Element value : values) {
            try {
                RdfBean aux=getSpace().get(value);
                if (aux!=null) {
                    result=MoveEvent.class.isAssignableFrom(aux.getClass());
                }
                else {
                    result=false;
                }
            }
            catch (Exception ex) {
                result=false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Reports move handlers outside the MoveEvent range, one violation each, including values the
     * space cannot load.
     */
    @Override
    public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
    Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
        Collection<Element> values=getValues(R2bHelper.P_CZE_ON_MOVE);
        for(Element value : values) {
            Collection<Element> types=getModel().getTypes(value);
            try {
                RdfBean aux=getSpace().get(value);
                if (aux!=null) {
                    if (!MoveEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, value, MoveEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces the horizontal alignment. The AlignTypeEnum value is linked as an object, like the
     * other bean properties, rather than written as a typed literal.
     */
    @Override
    public void setAlign(AlignTypeEnum pAlign) {
        removeTriples(R2bHelper.P_AZC_ALIGN);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_ALIGN, pAlign)});
    }

    /**
     * Stores every alignment in the collection; nothing here limits the count to one, and
     * getOneAlign returns only one of them.
     */
    @Override
    public void setAlign(Collection<AlignTypeEnum> pAlign) {
        removeAlign();
        for(AlignTypeEnum aux : pAlign) {
            addAlign(aux);
        }
    }

    @Override
    public void addAlign(AlignTypeEnum pAlign) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_ALIGN, pAlign)});
    }

    @Override
    public void removeAlign(AlignTypeEnum pAlign) {
        removeTriple(R2bHelper.P_AZC_ALIGN, pAlign);
    }

    @Override
    public void removeAlign() {
        removeTriples(R2bHelper.P_AZC_ALIGN);
    }

    /**
     * Reads the alignment links as AlignTypeEnum values through getValues.
     */
    @Override
    public Collection<AlignTypeEnum> getAlign() {
        return getValues(AlignTypeEnum.class, R2bHelper.P_AZC_ALIGN);
    }

    @Override
    public AlignTypeEnum getOneAlign() {
        Collection<AlignTypeEnum> all=getAlign();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasAlign() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),  R2bHelper.P_AZC_ALIGN));
    }

    /**
     * Loads each alignment through the bean space and checks its class against AlignTypeEnum, the
     * same way as for the other linked-bean properties.
     */
    @Override
    public boolean isAlignValid() {
        Collection<Element> values=getValues(R2bHelper.P_AZC_ALIGN);
        boolean result=true;
        for(Element value : values) {
            try {
                RdfBean aux=getSpace().get(value);
                if (aux!=null) {
                    result=AlignTypeEnum.class.isAssignableFrom(aux.getClass());
                }
                else {
                    result=false;
                }
            }
            catch (Exception ex) {
                result=false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * One violation per alignment value outside the AlignTypeEnum range, including values the
     * space returns null for or fails on.
     */
    @Override
    public Collection<InvalidityReason> getAlignInvalidityReasons() {
    Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
        Collection<Element> values=getValues(R2bHelper.P_AZC_ALIGN);
        for(Element value : values) {
            Collection<Element> types=getModel().getTypes(value);
            try {
                RdfBean aux=getSpace().get(value);
                if (aux!=null) {
                    if (!AlignTypeEnum.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ALIGN, value, AlignTypeEnum.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ALIGN, value, AlignTypeEnum.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ALIGN, value, AlignTypeEnum.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces the draggable setting with one literal typed xsd:string, not xsd:boolean, so a
     * literal typed xsd:boolean under this predicate is later reported as WRONG_TYPE.
     */
    @Override
    public void setDraggable(String pDraggable) {
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable,XSD.STRING)});
    }

    /**
     * Clears draggable, then adds each string as its own xsd:string literal.
     */
    @Override
    public void setDraggable(Collection<String> pDraggable) {
        removeDraggable();
        for(String aux : pDraggable) {
            addDraggable(aux);
        }
    }

    @Override
    public void addDraggable(String pDraggable) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable,XSD.STRING)});
    }

    @Override
    public void removeDraggable(String pDraggable) {
        removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable,XSD.STRING);
    }

    @Override
    public void removeDraggable() {
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
    }

    /**
     * Converts draggable literals to strings into a HashSet; resources stored under this predicate
     * are left out of the result.
     */
    @Override
    public Collection<String> getDraggable() {
        Collection<Element> literals=getValues(R2bHelper.P_AZC_DRAGGABLE);
        Collection<String> values=new HashSet<String>(literals.size());
        for(Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneDraggable() {
        Collection<String> all=getDraggable();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasDraggable() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),  R2bHelper.P_AZC_DRAGGABLE));
    }

    /**
     * All draggable values must be xsd:string literals the mappings accept; the check ends at the
     * first that is not.
     */
    @Override
    public boolean isDraggableValid() {
        Collection<Element> values=getValues(R2bHelper.P_AZC_DRAGGABLE);
        boolean result=true;
        for(Element value : values) {
            if (!value.isLiteral()) {
                result=false;
            }
            else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result=false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * For draggable, a literal "true" typed xsd:boolean yields WRONG_TYPE, an untyped "true"
     * yields NO_TYPE, and a resource yields NOT_A_LITERAL.
     */
    @Override
    public Collection<InvalidityReason> getDraggableInvalidityReasons() {
    Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
        Collection<Element> values=getValues(R2bHelper.P_AZC_DRAGGABLE);
        for(Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type=null;
            if (!value.asLiteral().hasDatatype()) {
                type=LiteralRangeViolationType.NO_TYPE;
            }
            else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type=LiteralRangeViolationType.WRONG_TYPE;
            }
            else if (!getDtMappings().isValid(value.asLiteral())) {
                type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type!=null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value,XSD.STRING,type));
            }
        }
        return reasons;
    }

    /**
     * Replaces vflex with one literal typed xsd:int built from pVflex.
     */
    @Override
    public void setVflex(Integer pVflex) {
        removeTriples(R2bHelper.P_AZC_VFLEX);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_VFLEX, pVflex,XSD.INT)});
    }

    /**
     * For example [1, 2] clears vflex and leaves two xsd:int literals, one per element.
     */
    @Override
    public void setVflex(Collection<Integer> pVflex) {
        removeVflex();
        for(Integer aux : pVflex) {
            addVflex(aux);
        }
    }

    @Override
    public void addVflex(Integer pVflex) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_VFLEX, pVflex,XSD.INT)});
    }

    @Override
    public void removeVflex(Integer pVflex) {
        removeTriple(R2bHelper.P_AZC_VFLEX, pVflex,XSD.INT);
    }

    @Override
    public void removeVflex() {
        removeTriples(R2bHelper.P_AZC_VFLEX);
    }

    /**
     * Converts each vflex literal with the xsd:int mapping and casts the result to Integer, so a
     * mapping that returned another type would raise ClassCastException here. Literals converting
     * to equal Integers merge in the HashSet.
     */
    @Override
    public Collection<Integer> getVflex() {
        Collection<Element> literals=getValues(R2bHelper.P_AZC_VFLEX);
        Collection<Integer> values=new HashSet<Integer>(literals.size());
        for(Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.INT));
            }
        }
        return values;
    }

    /**
     * Returns one vflex value or null; with several stored, which Integer comes first follows
     * HashSet iteration, not numeric order.
     */
    @Override
    public Integer getOneVflex() {
        Collection<Integer> all=getVflex();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasVflex() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),  R2bHelper.P_AZC_VFLEX));
    }

    /**
     * Requires every vflex value to be a literal typed exactly xsd:int with a lexical form the
     * mappings accept; a literal typed xsd:string fails the equality with XSD.INT.
     */
    @Override
    public boolean isVflexValid() {
        Collection<Element> values=getValues(R2bHelper.P_AZC_VFLEX);
        boolean result=true;
        for(Element value : values) {
            if (!value.isLiteral()) {
                result=false;
            }
            else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result=false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * An untyped "2" gives NO_TYPE, "2" typed xsd:string gives WRONG_TYPE, and an xsd:int literal
     * the mappings reject gives WRONG_LEXICAL_REPRESENTATION.
     */
    @Override
    public Collection<InvalidityReason> getVflexInvalidityReasons() {
    Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
        Collection<Element> values=getValues(R2bHelper.P_AZC_VFLEX);
        for(Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value,XSD.INT,LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type=null;
            if (!value.asLiteral().hasDatatype()) {
                type=LiteralRangeViolationType.NO_TYPE;
            }
            else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                type=LiteralRangeViolationType.WRONG_TYPE;
            }
            else if (!getDtMappings().isValid(value.asLiteral())) {
                type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type!=null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value,XSD.INT,type));
            }
        }
        return reasons;
    }

    /**
     * Replaces cancel-key handlers with one KeyEvent, under a predicate separate from the OK-key
     * one.
     */
    @Override
    public void setOnCancel(KeyEvent pOnCancel) {
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel)});
    }

    /**
     * Clears cancel handlers and links each given KeyEvent in iteration order.
     */
    @Override
    public void setOnCancel(Collection<KeyEvent> pOnCancel) {
        removeOnCancel();
        for(KeyEvent aux : pOnCancel) {
            addOnCancel(aux);
        }
    }

    @Override
    public void addOnCancel(KeyEvent pOnCancel) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel)});
    }

    @Override
    public void removeOnCancel(KeyEvent pOnCancel) {
        removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
    }

    @Override
    public void removeOnCancel() {
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
    }

    /**
     * KeyEvent beans linked under the cancel predicate.
     */
    @Override
    public Collection<KeyEvent> getOnCancel() {
        return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
    }

    @Override
    public KeyEvent getOneOnCancel() {
        Collection<KeyEvent> all=getOnCancel();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnCancel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),  R2bHelper.P_CZE_ON_CANCEL));
    }

    /**
     * Each cancel handler must resolve to a bean whose runtime class is assignable to KeyEvent;
     * the first that is not, or that cannot be loaded, ends the scan with false.
     */
    @Override
    public boolean isOnCancelValid() {
        Collection<Element> values=getValues(R2bHelper.P_CZE_ON_CANCEL);
        boolean result=true;
        for(Element value : values) {
            try {
                RdfBean aux=getSpace().get(value);
                if (aux!=null) {
                    result=KeyEvent.class.isAssignableFrom(aux.getClass());
                }
                else {
                    result=false;
                }
            }
            catch (Exception ex) {
                result=false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Gathers cancel-handler violations without stopping at the first one.
     */
    @Override
    public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
    Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
        Collection<Element> values=getValues(R2bHelper.P_CZE_ON_CANCEL);
        for(Element value : values) {
            Collection<Element> types=getModel().getTypes(value);
            try {
                RdfBean aux=getSpace().get(value);
                if (aux!=null) {
                    if (!KeyEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces the name with one xsd:string literal.
     */
    public void setName(String pName) {
        removeTriples(R2bHelper.P_COMMONS_NAME);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_NAME, pName,XSD.STRING)});
    }

    /**
     * Clears names first, so passing an empty collection removes every name.
     */
    public void setName(Collection<String> pName) {
        removeName();
        for(String aux : pName) {
            addName(aux);
        }
    }

    public void addName(String pName) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_NAME, pName,XSD.STRING)});
    }

    public void removeName(String pName) {
        removeTriple(R2bHelper.P_COMMONS_NAME, pName,XSD.STRING);
    }

    public void removeName() {
        removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    /**
     * Names come back as a set of strings; non-literal names are dropped and repeated text is
     * merged.
     */
    public Collection<String> getName() {
        Collection<Element> literals=getValues(R2bHelper.P_COMMONS_NAME);
        Collection<String> values=new HashSet<String>(literals.size());
        for(Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
            }
        }
        return values;
    }

    /**
     * Picks an arbitrary name when several exist, and returns null when none of the stored values
     * is a literal.
     */
    @Override
    public String getOneName() {
        Collection<String> all=getName();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * hasName can be true while getOneName returns null: a resource under the name predicate
     * matches the pattern but is skipped by getName.
     */
    public boolean hasName() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),  R2bHelper.P_COMMONS_NAME));
    }

    /**
     * Same literal rules as the other string properties: each value must be a literal, typed
     * xsd:string, and lexically valid.
     */
    public boolean isNameValid() {
        Collection<Element> values=getValues(R2bHelper.P_COMMONS_NAME);
        boolean result=true;
        for(Element value : values) {
            if (!value.isLiteral()) {
                result=false;
            }
            else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result=false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * One LiteralRangeViolation per bad name, with the xsd:string range and the first failing
     * check.
     */
    public Collection<InvalidityReason> getNameInvalidityReasons() {
        Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
        Collection<Element> values=getValues(R2bHelper.P_COMMONS_NAME);
        for(Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type=null;
            if (!value.asLiteral().hasDatatype()) {
                type=LiteralRangeViolationType.NO_TYPE;
            }
            else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type=LiteralRangeViolationType.WRONG_TYPE;
            }
            else if (!getDtMappings().isValid(value.asLiteral())) {
                type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type!=null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value,XSD.STRING,type));
            }
        }
        return reasons;
    }

    /**
     * Replaces the style-class links with one StyleClass bean; this is kept apart from sclass,
     * which stores plain strings.
     */
    @Override
    public void setStyleClass(StyleClass pStyleClass) {
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass)});
    }

    /**
     * Clears style classes, then links each StyleClass through addStyleClass.
     */
    @Override
    public void setStyleClass(Collection<StyleClass> pStyleClass) {
        removeStyleClass();
        for(StyleClass aux : pStyleClass) {
            addStyleClass(aux);
        }
    }

    @Override
    public void addStyleClass(StyleClass pStyleClass) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass)});
    }

    @Override
    public void removeStyleClass(StyleClass pStyleClass) {
        removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
    }

    @Override
    public void removeStyleClass() {
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
    }

    /**
     * StyleClass beans linked from this header, read through getValues.
     */
    @Override
    public Collection<StyleClass> getStyleClass() {
        return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
    }

    @Override
    public StyleClass getOneStyleClass() {
        Collection<StyleClass> all=getStyleClass();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasStyleClass() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),  R2bHelper.P_AZC_STYLE_CLASS));
    }

    /**
     * Each style-class link must load as a StyleClass bean; false on the first null result,
     * exception or other class.
     */
    @Override
    public boolean isStyleClassValid() {
        Collection<Element> values=getValues(R2bHelper.P_AZC_STYLE_CLASS);
        boolean result=true;
        for(Element value : values) {
            try {
                RdfBean aux=getSpace().get(value);
                if (aux!=null) {
                    result=StyleClass.class.isAssignableFrom(aux.getClass());
                }
                else {
                    result=false;
                }
            }
            catch (Exception ex) {
                result=false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Violations for style-class links outside the StyleClass range, one per failing value.
     */
    @Override
    public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
    Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
        Collection<Element> values=getValues(R2bHelper.P_AZC_STYLE_CLASS);
        for(Element value : values) {
            Collection<Element> types=getModel().getTypes(value);
            try {
                RdfBean aux=getSpace().get(value);
                if (aux!=null) {
                    if (!StyleClass.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces the tooltip popup link; tooltipText is a separate property holding ContentHolder
     * beans.
     */
    @Override
    public void setTooltip(PopupComponent pTooltip) {
        removeTriples(R2bHelper.P_AZC_TOOLTIP);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip)});
    }

    /**
     * Relinks tooltip popups from the collection after clearing the old ones.
     */
    @Override
    public void setTooltip(Collection<PopupComponent> pTooltip) {
        removeTooltip();
        for(PopupComponent aux : pTooltip) {
            addTooltip(aux);
        }
    }

    @Override
    public void addTooltip(PopupComponent pTooltip) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip)});
    }

    @Override
    public void removeTooltip(PopupComponent pTooltip) {
        removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
    }

    @Override
    public void removeTooltip() {
        removeTriples(R2bHelper.P_AZC_TOOLTIP);
    }

    /**
     * Tooltip popups as PopupComponent beans.
     */
    @Override
    public Collection<PopupComponent> getTooltip() {
        return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
    }

    @Override
    public PopupComponent getOneTooltip() {
        Collection<PopupComponent> all=getTooltip();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasTooltip() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),  R2bHelper.P_AZC_TOOLTIP));
    }

    /**
     * Checks each tooltip link against PopupComponent through the bean space, stopping at the
     * first failure.
     */
    @Override
    public boolean isTooltipValid() {
        Collection<Element> values=getValues(R2bHelper.P_AZC_TOOLTIP);
        boolean result=true;
        for(Element value : values) {
            try {
                RdfBean aux=getSpace().get(value);
                if (aux!=null) {
                    result=PopupComponent.class.isAssignableFrom(aux.getClass());
                }
                else {
                    result=false;
                }
            }
            catch (Exception ex) {
                result=false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * One violation per tooltip link that the space returns null for, fails to load, or loads as
     * something other than a PopupComponent.
     */
    @Override
    public Collection<InvalidityReason> getTooltipInvalidityReasons() {
    Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
        Collection<Element> values=getValues(R2bHelper.P_AZC_TOOLTIP);
        for(Element value : values) {
            Collection<Element> types=getModel().getTypes(value);
            try {
                RdfBean aux=getSpace().get(value);
                if (aux!=null) {
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces the width with one Measure link; width, height, left and top all store Measure
     * beans the same way.
     */
    @Override
    public void setWidth(Measure pWidth) {
        removeTriples(R2bHelper.P_AZC_WIDTH);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_WIDTH, pWidth)});
    }

    /**
     * Clears width, then links each Measure; an empty collection leaves the width unset.
     */
    @Override
    public void setWidth(Collection<Measure> pWidth) {
        removeWidth();
        for(Measure aux : pWidth) {
            addWidth(aux);
        }
    }

    @Override
    public void addWidth(Measure pWidth) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_WIDTH, pWidth)});
    }

    @Override
    public void removeWidth(Measure pWidth) {
        removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
    }

    @Override
    public void removeWidth() {
        removeTriples(R2bHelper.P_AZC_WIDTH);
    }

    /**
     * Width Measures read through the typed getValues.
     */
    @Override
    public Collection<Measure> getWidth() {
        return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
    }

    @Override
    public Measure getOneWidth() {
        Collection<Measure> all=getWidth();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasWidth() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),  R2bHelper.P_AZC_WIDTH));
    }

    /**
     * Every width link must load as a Measure bean for this to return true.
     */
    @Override
    public boolean isWidthValid() {
        Collection<Element> values=getValues(R2bHelper.P_AZC_WIDTH);
        boolean result=true;
        for(Element value : values) {
            try {
                RdfBean aux=getSpace().get(value);
                if (aux!=null) {
                    result=Measure.class.isAssignableFrom(aux.getClass());
                }
                else {
                    result=false;
                }
            }
            catch (Exception ex) {
                result=false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Width range violations, one per failing value, each carrying the model's types for it.
     */
    @Override
    public Collection<InvalidityReason> getWidthInvalidityReasons() {
    Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
        Collection<Element> values=getValues(R2bHelper.P_AZC_WIDTH);
        for(Element value : values) {
            Collection<Element> types=getModel().getTypes(value);
            try {
                RdfBean aux=getSpace().get(value);
                if (aux!=null) {
                    if (!Measure.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces colspan with one xsd:int literal; the number is written as given, so 0 or a
     * negative value is stored like any other.
     */
    @Override
    public void setColspan(Integer pColspan) {
        removeTriples(R2bHelper.P_AZC_COLSPAN);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_COLSPAN, pColspan,XSD.INT)});
    }

    /**
     * For example [2] clears colspan and stores one literal 2 typed xsd:int.
     */
    @Override
    public void setColspan(Collection<Integer> pColspan) {
        removeColspan();
        for(Integer aux : pColspan) {
            addColspan(aux);
        }
    }

    @Override
    public void addColspan(Integer pColspan) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_COLSPAN, pColspan,XSD.INT)});
    }

    @Override
    public void removeColspan(Integer pColspan) {
        removeTriple(R2bHelper.P_AZC_COLSPAN, pColspan,XSD.INT);
    }

    @Override
    public void removeColspan() {
        removeTriples(R2bHelper.P_AZC_COLSPAN);
    }

    /**
     * Converts colspan literals through the xsd:int mapping into Integers, skipping non-literals.
     */
    @Override
    public Collection<Integer> getColspan() {
        Collection<Element> literals=getValues(R2bHelper.P_AZC_COLSPAN);
        Collection<Integer> values=new HashSet<Integer>(literals.size());
        for(Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.INT));
            }
        }
        return values;
    }

    @Override
    public Integer getOneColspan() {
        Collection<Integer> all=getColspan();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasColspan() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),  R2bHelper.P_AZC_COLSPAN));
    }

    /**
     * Colspan values must be xsd:int literals accepted by the mappings; the numeric size itself is
     * not compared against anything here.
     */
    @Override
    public boolean isColspanValid() {
        Collection<Element> values=getValues(R2bHelper.P_AZC_COLSPAN);
        boolean result=true;
        for(Element value : values) {
            if (!value.isLiteral()) {
                result=false;
            }
            else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result=false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Colspan diagnosis in order: NOT_A_LITERAL, then NO_TYPE, WRONG_TYPE,
     * WRONG_LEXICAL_REPRESENTATION, at most one per value.
     */
    @Override
    public Collection<InvalidityReason> getColspanInvalidityReasons() {
    Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
        Collection<Element> values=getValues(R2bHelper.P_AZC_COLSPAN);
        for(Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLSPAN, value,XSD.INT,LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type=null;
            if (!value.asLiteral().hasDatatype()) {
                type=LiteralRangeViolationType.NO_TYPE;
            }
            else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                type=LiteralRangeViolationType.WRONG_TYPE;
            }
            else if (!getDtMappings().isValid(value.asLiteral())) {
                type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type!=null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_COLSPAN, value,XSD.INT,type));
            }
        }
        return reasons;
    }

    /**
     * Replaces the visible flag with one xsd:boolean literal. Visible has no add or collection
     * setter here, so this is its only write path in this class.
     */
    @Override
    public void setVisible(Boolean pVisible) {
        removeTriples(R2bHelper.P_AZC_VISIBLE);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_VISIBLE, pVisible,XSD.BOOLEAN)});
    }

    /**
     * Reads through getValue, which yields one element or null; absence becomes a null Boolean
     * rather than false, so callers see null for an unset flag.
     */
    @Override
    public Boolean getVisible() {
        Element aux=getValue(R2bHelper.P_AZC_VISIBLE);
        return aux==null?null: (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
    }

    /**
     * Clears the flag; getVisible then returns null.
     */
    @Override
    public void removeVisible() {
        removeTriples(R2bHelper.P_AZC_VISIBLE);
    }

    /**
     * True if any visible triple exists for this subject, whatever its object.
     */
    @Override
    public boolean hasVisible() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),  R2bHelper.P_AZC_VISIBLE));
    }

    /**
     * The check loops over getValues, so if several visible values are stored, however they
     * arrived, each is tested.
     */
    @Override
    public boolean isVisibleValid() {
        Collection<Element> values=getValues(R2bHelper.P_AZC_VISIBLE);
        boolean result=true;
        for(Element value : values) {
            if (!value.isLiteral()) {
                result=false;
            }
            else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result=false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Diagnoses each visible value against xsd:boolean; a literal "yes" typed xsd:string gives
     * WRONG_TYPE.
     */
    @Override
    public Collection<InvalidityReason> getVisibleInvalidityReasons() {
    Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
        Collection<Element> values=getValues(R2bHelper.P_AZC_VISIBLE);
        for(Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type=null;
            if (!value.asLiteral().hasDatatype()) {
                type=LiteralRangeViolationType.NO_TYPE;
            }
            else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                type=LiteralRangeViolationType.WRONG_TYPE;
            }
            else if (!getDtMappings().isValid(value.asLiteral())) {
                type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type!=null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value,XSD.BOOLEAN,type));
            }
        }
        return reasons;
    }

    /**
     * Replaces rowspan with one xsd:int literal.
     */
    @Override
    public void setRowspan(Integer pRowspan) {
        removeTriples(R2bHelper.P_AZC_ROWSPAN);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_ROWSPAN, pRowspan,XSD.INT)});
    }

    /**
     * Clears rowspan, then adds an xsd:int literal per Integer in the collection.
     */
    @Override
    public void setRowspan(Collection<Integer> pRowspan) {
        removeRowspan();
        for(Integer aux : pRowspan) {
            addRowspan(aux);
        }
    }

    @Override
    public void addRowspan(Integer pRowspan) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_ROWSPAN, pRowspan,XSD.INT)});
    }

    @Override
    public void removeRowspan(Integer pRowspan) {
        removeTriple(R2bHelper.P_AZC_ROWSPAN, pRowspan,XSD.INT);
    }

    @Override
    public void removeRowspan() {
        removeTriples(R2bHelper.P_AZC_ROWSPAN);
    }

    /**
     * Rowspan literals converted to Integer; as a set, calling addRowspan(2) twice reads back as
     * {2}.
     */
    @Override
    public Collection<Integer> getRowspan() {
        Collection<Element> literals=getValues(R2bHelper.P_AZC_ROWSPAN);
        Collection<Integer> values=new HashSet<Integer>(literals.size());
        for(Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.INT));
            }
        }
        return values;
    }

    @Override
    public Integer getOneRowspan() {
        Collection<Integer> all=getRowspan();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasRowspan() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),  R2bHelper.P_AZC_ROWSPAN));
    }

    /**
     * Every rowspan value must be a valid xsd:int literal; an empty property passes.
     */
    @Override
    public boolean isRowspanValid() {
        Collection<Element> values=getValues(R2bHelper.P_AZC_ROWSPAN);
        boolean result=true;
        for(Element value : values) {
            if (!value.isLiteral()) {
                result=false;
            }
            else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result=false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Rowspan diagnosis follows the same order as colspan, against xsd:int.
     */
    @Override
    public Collection<InvalidityReason> getRowspanInvalidityReasons() {
    Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
        Collection<Element> values=getValues(R2bHelper.P_AZC_ROWSPAN);
        for(Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_ROWSPAN, value,XSD.INT,LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type=null;
            if (!value.asLiteral().hasDatatype()) {
                type=LiteralRangeViolationType.NO_TYPE;
            }
            else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                type=LiteralRangeViolationType.WRONG_TYPE;
            }
            else if (!getDtMappings().isValid(value.asLiteral())) {
                type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type!=null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_ROWSPAN, value,XSD.INT,type));
            }
        }
        return reasons;
    }

    /**
     * Replaces the image source link with one ContentHolder bean.
     */
    @Override
    public void setImageProvider(ContentHolder pImageProvider) {
        removeTriples(R2bHelper.P_AZC_IMAGE_PROVIDER);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider)});
    }

    /**
     * Clears image providers, then links each ContentHolder.
     */
    @Override
    public void setImageProvider(Collection<ContentHolder> pImageProvider) {
        removeImageProvider();
        for(ContentHolder aux : pImageProvider) {
            addImageProvider(aux);
        }
    }

    @Override
    public void addImageProvider(ContentHolder pImageProvider) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider)});
    }

    @Override
    public void removeImageProvider(ContentHolder pImageProvider) {
        removeTriple(R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider);
    }

    @Override
    public void removeImageProvider() {
        removeTriples(R2bHelper.P_AZC_IMAGE_PROVIDER);
    }

    /**
     * Image providers as ContentHolder beans.
     */
    @Override
    public Collection<ContentHolder> getImageProvider() {
        return getValues(ContentHolder.class, R2bHelper.P_AZC_IMAGE_PROVIDER);
    }

    @Override
    public ContentHolder getOneImageProvider() {
        Collection<ContentHolder> all=getImageProvider();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasImageProvider() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),  R2bHelper.P_AZC_IMAGE_PROVIDER));
    }

    /**
     * Each image provider must load as a ContentHolder bean; an empty property is valid.
     */
    @Override
    public boolean isImageProviderValid() {
        Collection<Element> values=getValues(R2bHelper.P_AZC_IMAGE_PROVIDER);
        boolean result=true;
        for(Element value : values) {
            try {
                RdfBean aux=getSpace().get(value);
                if (aux!=null) {
                    result=ContentHolder.class.isAssignableFrom(aux.getClass());
                }
                else {
                    result=false;
                }
            }
            catch (Exception ex) {
                result=false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Violations for image-provider links outside the ContentHolder range.
     */
    @Override
    public Collection<InvalidityReason> getImageProviderInvalidityReasons() {
    Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
        Collection<Element> values=getValues(R2bHelper.P_AZC_IMAGE_PROVIDER);
        for(Element value : values) {
            Collection<Element> types=getModel().getTypes(value);
            try {
                RdfBean aux=getSpace().get(value);
                if (aux!=null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER, value, ContentHolder.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER, value, ContentHolder.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces ctrl-key handlers with one CtrlKeyEvent link.
     */
    @Override
    public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
        removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
    }

    /**
     * Clears ctrl-key handlers, then links each CtrlKeyEvent in turn.
     */
    @Override
    public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey) {
        removeOnCtrlKey();
        for(CtrlKeyEvent aux : pOnCtrlKey) {
            addOnCtrlKey(aux);
        }
    }

    @Override
    public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey)});
    }

    @Override
    public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey) {
        removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
    }

    @Override
    public void removeOnCtrlKey() {
        removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
    }

    /**
     * CtrlKeyEvent beans linked to this header.
     */
    @Override
    public Collection<CtrlKeyEvent> getOnCtrlKey() {
        return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
    }

    @Override
    public CtrlKeyEvent getOneOnCtrlKey() {
        Collection<CtrlKeyEvent> all=getOnCtrlKey();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnCtrlKey() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),  R2bHelper.P_CZE_ON_CTRL_KEY));
    }

    /**
     * Each ctrl-key link must resolve to a bean whose class is assignable to CtrlKeyEvent; a bean
     * that is only a KeyEvent does not pass.
     */
    @Override
    public boolean isOnCtrlKeyValid() {
        Collection<Element> values=getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
        boolean result=true;
        for(Element value : values) {
            try {
                RdfBean aux=getSpace().get(value);
                if (aux!=null) {
                    result=CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
                }
                else {
                    result=false;
                }
            }
            catch (Exception ex) {
                result=false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Ctrl-key range violations, one per failing link, gathered without stopping early.
     */
    @Override
    public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons() {
    Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
        Collection<Element> values=getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
        for(Element value : values) {
            Collection<Element> types=getModel().getTypes(value);
            try {
                RdfBean aux=getSpace().get(value);
                if (aux!=null) {
                    if (!CtrlKeyEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces the tooltip text with one ContentHolder link; the text is a bean reference, not a
     * string literal.
     */
    @Override
    public void setTooltipText(ContentHolder pTooltipText) {
        removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
    }

    /**
     * Clears tooltip text, then links each ContentHolder.
     */
    @Override
    public void setTooltipText(Collection<ContentHolder> pTooltipText) {
        removeTooltipText();
        for(ContentHolder aux : pTooltipText) {
            addTooltipText(aux);
        }
    }

    @Override
    public void addTooltipText(ContentHolder pTooltipText) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText)});
    }

    @Override
    public void removeTooltipText(ContentHolder pTooltipText) {
        removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
    }

    @Override
    public void removeTooltipText() {
        removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
    }

    /**
     * Tooltip-text holders read as ContentHolder beans.
     */
    @Override
    public Collection<ContentHolder> getTooltipText() {
        return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
    }

    @Override
    public ContentHolder getOneTooltipText() {
        Collection<ContentHolder> all=getTooltipText();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasTooltipText() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),  R2bHelper.P_AZC_TOOLTIP_TEXT));
    }

    /**
     * Each tooltip-text link must resolve to a ContentHolder bean.
     */
    @Override
    public boolean isTooltipTextValid() {
        Collection<Element> values=getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
        boolean result=true;
        for(Element value : values) {
            try {
                RdfBean aux=getSpace().get(value);
                if (aux!=null) {
                    result=ContentHolder.class.isAssignableFrom(aux.getClass());
                }
                else {
                    result=false;
                }
            }
            catch (Exception ex) {
                result=false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Tooltip-text violations, carrying the model's types for each bad value.
     */
    @Override
    public Collection<InvalidityReason> getTooltipTextInvalidityReasons() {
    Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
        Collection<Element> values=getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
        for(Element value : values) {
            Collection<Element> types=getModel().getTypes(value);
            try {
                RdfBean aux=getSpace().get(value);
                if (aux!=null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces the mold with one xsd:string literal.
     */
    @Override
    public void setMold(String pMold) {
        removeTriples(R2bHelper.P_AZC_MOLD);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_MOLD, pMold,XSD.STRING)});
    }

    /**
     * Clears molds, then adds one literal per string.
     */
    @Override
    public void setMold(Collection<String> pMold) {
        removeMold();
        for(String aux : pMold) {
            addMold(aux);
        }
    }

    @Override
    public void addMold(String pMold) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_MOLD, pMold,XSD.STRING)});
    }

    @Override
    public void removeMold(String pMold) {
        removeTriple(R2bHelper.P_AZC_MOLD, pMold,XSD.STRING);
    }

    @Override
    public void removeMold() {
        removeTriples(R2bHelper.P_AZC_MOLD);
    }

    /**
     * Mold strings taken from literal values only, duplicates merged.
     */
    @Override
    public Collection<String> getMold() {
        Collection<Element> literals=getValues(R2bHelper.P_AZC_MOLD);
        Collection<String> values=new HashSet<String>(literals.size());
        for(Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneMold() {
        Collection<String> all=getMold();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasMold() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),  R2bHelper.P_AZC_MOLD));
    }

    /**
     * Every mold value must be a valid xsd:string literal for this to be true.
     */
    @Override
    public boolean isMoldValid() {
        Collection<Element> values=getValues(R2bHelper.P_AZC_MOLD);
        boolean result=true;
        for(Element value : values) {
            if (!value.isLiteral()) {
                result=false;
            }
            else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result=false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Per-value mold diagnosis with the usual order: NOT_A_LITERAL, NO_TYPE, WRONG_TYPE,
     * WRONG_LEXICAL_REPRESENTATION.
     */
    @Override
    public Collection<InvalidityReason> getMoldInvalidityReasons() {
    Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
        Collection<Element> values=getValues(R2bHelper.P_AZC_MOLD);
        for(Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type=null;
            if (!value.asLiteral().hasDatatype()) {
                type=LiteralRangeViolationType.NO_TYPE;
            }
            else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type=LiteralRangeViolationType.WRONG_TYPE;
            }
            else if (!getDtMappings().isValid(value.asLiteral())) {
                type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type!=null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value,XSD.STRING,type));
            }
        }
        return reasons;
    }

    /**
     * Replaces the parent link with one Container bean. Parent has no add or collection setter, so
     * writes through this class leave at most one parent link.
     */
    public void setParent(Container pParent) {
        removeTriples(R2bHelper.P_UI_PARENT);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_PARENT, pParent)});
    }

    /**
     * Returns the first Container that getValues yields, cast to Container, or null when the
     * property is empty.
     */
    @Override
    public Container getParent() {
        Collection values=getValues(Container.class, R2bHelper.P_UI_PARENT);
        return values.isEmpty()?null:((Container)values.iterator().next());
    }

    /**
     * Unlinks the parent; getParent then returns null.
     */
    public void removeParent() {
        removeTriples(R2bHelper.P_UI_PARENT);
    }

    /**
     * Reports whether any parent triple exists, even one whose object is not a Container.
     */
    public boolean hasParent() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),  R2bHelper.P_UI_PARENT));
    }

    /**
     * The parent link must load as a Container bean; the check still scans every stored value in
     * case several exist.
     */
    public boolean isParentValid() {
        Collection<Element> values=getValues(R2bHelper.P_UI_PARENT);
        boolean result=true;
        for(Element value : values) {
            try {
                RdfBean aux=getSpace().get(value);
                if (aux!=null) {
                    result=Container.class.isAssignableFrom(aux.getClass());
                }
                else {
                    result=false;
                }
            }
            catch (Exception ex) {
                result=false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * One Container range violation per parent value that the space returns null for, fails to
     * load, or loads with another class.
     */
    public Collection<InvalidityReason> getParentInvalidityReasons() {
    Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
        Collection<Element> values=getValues(R2bHelper.P_UI_PARENT);
        for(Element value : values) {
            Collection<Element> types=getModel().getTypes(value);
            try {
                RdfBean aux=getSpace().get(value);
                if (aux!=null) {
                    if (!Container.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper. P_UI_PARENT, value, Container.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper. P_UI_PARENT, value, Container.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper. P_UI_PARENT, value, Container.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces sclass with one xsd:string literal; sclass holds plain text, unlike styleClass,
     * which links StyleClass beans.
     */
    @Override
    public void setSclass(String pSclass) {
        removeTriples(R2bHelper.P_AZC_SCLASS);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_SCLASS, pSclass,XSD.STRING)});
    }

    /**
     * Clears sclass, then adds each string as its own literal.
     */
    @Override
    public void setSclass(Collection<String> pSclass) {
        removeSclass();
        for(String aux : pSclass) {
            addSclass(aux);
        }
    }

    @Override
    public void addSclass(String pSclass) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_SCLASS, pSclass,XSD.STRING)});
    }

    @Override
    public void removeSclass(String pSclass) {
        removeTriple(R2bHelper.P_AZC_SCLASS, pSclass,XSD.STRING);
    }

    @Override
    public void removeSclass() {
        removeTriples(R2bHelper.P_AZC_SCLASS);
    }

    /**
     * Sclass strings from literal values, merged in a HashSet.
     */
    @Override
    public Collection<String> getSclass() {
        Collection<Element> literals=getValues(R2bHelper.P_AZC_SCLASS);
        Collection<String> values=new HashSet<String>(literals.size());
        for(Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneSclass() {
        Collection<String> all=getSclass();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasSclass() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),  R2bHelper.P_AZC_SCLASS));
    }

    /**
     * Every sclass value must be a valid xsd:string literal.
     */
    @Override
    public boolean isSclassValid() {
        Collection<Element> values=getValues(R2bHelper.P_AZC_SCLASS);
        boolean result=true;
        for(Element value : values) {
            if (!value.isLiteral()) {
                result=false;
            }
            else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result=false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Sclass violations, at most one per stored value.
     */
    @Override
    public Collection<InvalidityReason> getSclassInvalidityReasons() {
    Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
        Collection<Element> values=getValues(R2bHelper.P_AZC_SCLASS);
        for(Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type=null;
            if (!value.asLiteral().hasDatatype()) {
                type=LiteralRangeViolationType.NO_TYPE;
            }
            else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type=LiteralRangeViolationType.WRONG_TYPE;
            }
            else if (!getDtMappings().isValid(value.asLiteral())) {
                type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type!=null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value,XSD.STRING,type));
            }
        }
        return reasons;
    }

    /**
     * Replaces double-click handlers; they use MouseEvent like onClick and onRightClick but under
     * their own predicate.
     */
    @Override
    public void setOnDoubleClick(MouseEvent pOnDoubleClick) {
        removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick)});
    }

    /**
     * Clears, then links each MouseEvent as a double-click handler.
     */
    @Override
    public void setOnDoubleClick(Collection<MouseEvent> pOnDoubleClick) {
        removeOnDoubleClick();
        for(MouseEvent aux : pOnDoubleClick) {
            addOnDoubleClick(aux);
        }
    }

    @Override
    public void addOnDoubleClick(MouseEvent pOnDoubleClick) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick)});
    }

    @Override
    public void removeOnDoubleClick(MouseEvent pOnDoubleClick) {
        removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
    }

    @Override
    public void removeOnDoubleClick() {
        removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

    /**
     * Double-click handlers as MouseEvent beans.
     */
    @Override
    public Collection<MouseEvent> getOnDoubleClick() {
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
    }

    @Override
    public MouseEvent getOneOnDoubleClick() {
        Collection<MouseEvent> all=getOnDoubleClick();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnDoubleClick() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),  R2bHelper.P_CZE_ON_DOUBLE_CLICK));
    }

    /**
     * Each double-click link must load as a MouseEvent bean.
     */
    @Override
    public boolean isOnDoubleClickValid() {
        Collection<Element> values=getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        boolean result=true;
        for(Element value : values) {
            try {
                RdfBean aux=getSpace().get(value);
                if (aux!=null) {
                    result=MouseEvent.class.isAssignableFrom(aux.getClass());
                }
                else {
                    result=false;
                }
            }
            catch (Exception ex) {
                result=false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Double-click violations, one per failing value.
     */
    @Override
    public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
    Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
        Collection<Element> values=getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
        for(Element value : values) {
            Collection<Element> types=getModel().getTypes(value);
            try {
                RdfBean aux=getSpace().get(value);
                if (aux!=null) {
                    if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces the hover content link with one ContentHolder.
     */
    @Override
    public void setHoverProvider(ContentHolder pHoverProvider) {
        removeTriples(R2bHelper.P_AZC_HOVER_PROVIDER);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider)});
    }

    /**
     * Clears hover providers, then links each ContentHolder.
     */
    @Override
    public void setHoverProvider(Collection<ContentHolder> pHoverProvider) {
        removeHoverProvider();
        for(ContentHolder aux : pHoverProvider) {
            addHoverProvider(aux);
        }
    }

    @Override
    public void addHoverProvider(ContentHolder pHoverProvider) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider)});
    }

    @Override
    public void removeHoverProvider(ContentHolder pHoverProvider) {
        removeTriple(R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider);
    }

    @Override
    public void removeHoverProvider() {
        removeTriples(R2bHelper.P_AZC_HOVER_PROVIDER);
    }

    /**
     * Hover providers as ContentHolder beans.
     */
    @Override
    public Collection<ContentHolder> getHoverProvider() {
        return getValues(ContentHolder.class, R2bHelper.P_AZC_HOVER_PROVIDER);
    }

    @Override
    public ContentHolder getOneHoverProvider() {
        Collection<ContentHolder> all=getHoverProvider();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasHoverProvider() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),  R2bHelper.P_AZC_HOVER_PROVIDER));
    }

    /**
     * Each hover link must load as a ContentHolder bean.
     */
    @Override
    public boolean isHoverProviderValid() {
        Collection<Element> values=getValues(R2bHelper.P_AZC_HOVER_PROVIDER);
        boolean result=true;
        for(Element value : values) {
            try {
                RdfBean aux=getSpace().get(value);
                if (aux!=null) {
                    result=ContentHolder.class.isAssignableFrom(aux.getClass());
                }
                else {
                    result=false;
                }
            }
            catch (Exception ex) {
                result=false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Hover-provider violations, one per failing value.
     */
    @Override
    public Collection<InvalidityReason> getHoverProviderInvalidityReasons() {
    Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
        Collection<Element> values=getValues(R2bHelper.P_AZC_HOVER_PROVIDER);
        for(Element value : values) {
            Collection<Element> types=getModel().getTypes(value);
            try {
                RdfBean aux=getSpace().get(value);
                if (aux!=null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER, value, ContentHolder.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER, value, ContentHolder.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces every user-defined property link with one UserDefinedProperty bean, so a single
     * call drops all earlier ones; addUserDefinedProperty keeps them.
     */
    public void setUserDefinedProperty(UserDefinedProperty pUserDefinedProperty) {
        removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty)});
    }

    /**
     * Clears the links, then adds each UserDefinedProperty in iteration order.
     */
    public void setUserDefinedProperty(Collection<UserDefinedProperty> pUserDefinedProperty) {
        removeUserDefinedProperty();
        for(UserDefinedProperty aux : pUserDefinedProperty) {
            addUserDefinedProperty(aux);
        }
    }

    /**
     * Adds one more user-defined property beside the existing ones.
     */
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
     * All linked UserDefinedProperty beans.
     */
    public Collection<UserDefinedProperty> getUserDefinedProperty() {
        return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
    }

    public UserDefinedProperty getOneUserDefinedProperty() {
        Collection<UserDefinedProperty> all=getUserDefinedProperty();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    public boolean hasUserDefinedProperty() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),  R2bHelper.P_UI_USER_DEFINED_PROPERTY));
    }

    /**
     * Each link must resolve to a UserDefinedProperty bean; the first failure ends the scan.
     */
    public boolean isUserDefinedPropertyValid() {
        Collection<Element> values=getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        boolean result=true;
        for(Element value : values) {
            try {
                RdfBean aux=getSpace().get(value);
                if (aux!=null) {
                    result=UserDefinedProperty.class.isAssignableFrom(aux.getClass());
                }
                else {
                    result=false;
                }
            }
            catch (Exception ex) {
                result=false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * UserDefinedProperty range violations, one per failing link.
     */
    public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
        Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
        Collection<Element> values=getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
        for(Element value : values) {
            Collection<Element> types=getModel().getTypes(value);
            try {
                RdfBean aux=getSpace().get(value);
                if (aux!=null) {
                    if (!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces the top offset with one Measure link.
     */
    @Override
    public void setTop(Measure pTop) {
        removeTriples(R2bHelper.P_AZC_TOP);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_TOP, pTop)});
    }

    /**
     * Clears top, then links each Measure.
     */
    @Override
    public void setTop(Collection<Measure> pTop) {
        removeTop();
        for(Measure aux : pTop) {
            addTop(aux);
        }
    }

    @Override
    public void addTop(Measure pTop) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_TOP, pTop)});
    }

    @Override
    public void removeTop(Measure pTop) {
        removeTriple(R2bHelper.P_AZC_TOP, pTop);
    }

    @Override
    public void removeTop() {
        removeTriples(R2bHelper.P_AZC_TOP);
    }

    /**
     * Top offsets as Measure beans.
     */
    @Override
    public Collection<Measure> getTop() {
        return getValues(Measure.class, R2bHelper.P_AZC_TOP);
    }

    @Override
    public Measure getOneTop() {
        Collection<Measure> all=getTop();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasTop() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),  R2bHelper.P_AZC_TOP));
    }

    /**
     * Each top link must load as a Measure bean.
     */
    @Override
    public boolean isTopValid() {
        Collection<Element> values=getValues(R2bHelper.P_AZC_TOP);
        boolean result=true;
        for(Element value : values) {
            try {
                RdfBean aux=getSpace().get(value);
                if (aux!=null) {
                    result=Measure.class.isAssignableFrom(aux.getClass());
                }
                else {
                    result=false;
                }
            }
            catch (Exception ex) {
                result=false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Top range violations, one per failing link.
     */
    @Override
    public Collection<InvalidityReason> getTopInvalidityReasons() {
    Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
        Collection<Element> values=getValues(R2bHelper.P_AZC_TOP);
        for(Element value : values) {
            Collection<Element> types=getModel().getTypes(value);
            try {
                RdfBean aux=getSpace().get(value);
                if (aux!=null) {
                    if (!Measure.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces z-index with one xsd:int literal; the Integer is written as given, negatives
     * included.
     */
    @Override
    public void setZIndex(Integer pZIndex) {
        removeTriples(R2bHelper.P_AZC_Z_INDEX);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex,XSD.INT)});
    }

    /**
     * Clears z-index, then writes each Integer as its own literal.
     */
    @Override
    public void setZIndex(Collection<Integer> pZIndex) {
        removeZIndex();
        for(Integer aux : pZIndex) {
            addZIndex(aux);
        }
    }

    @Override
    public void addZIndex(Integer pZIndex) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex,XSD.INT)});
    }

    @Override
    public void removeZIndex(Integer pZIndex) {
        removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex,XSD.INT);
    }

    @Override
    public void removeZIndex() {
        removeTriples(R2bHelper.P_AZC_Z_INDEX);
    }

    /**
     * Z-index literals converted to Integers through the xsd:int mapping.
     */
    @Override
    public Collection<Integer> getZIndex() {
        Collection<Element> literals=getValues(R2bHelper.P_AZC_Z_INDEX);
        Collection<Integer> values=new HashSet<Integer>(literals.size());
        for(Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.INT));
            }
        }
        return values;
    }

    @Override
    public Integer getOneZIndex() {
        Collection<Integer> all=getZIndex();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasZIndex() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),  R2bHelper.P_AZC_Z_INDEX));
    }

    /**
     * Every z-index value must be a valid xsd:int literal.
     */
    @Override
    public boolean isZIndexValid() {
        Collection<Element> values=getValues(R2bHelper.P_AZC_Z_INDEX);
        boolean result=true;
        for(Element value : values) {
            if (!value.isLiteral()) {
                result=false;
            }
            else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result=false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Z-index violations; a literal "3" with no datatype gives NO_TYPE.
     */
    @Override
    public Collection<InvalidityReason> getZIndexInvalidityReasons() {
    Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
        Collection<Element> values=getValues(R2bHelper.P_AZC_Z_INDEX);
        for(Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value,XSD.INT,LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type=null;
            if (!value.asLiteral().hasDatatype()) {
                type=LiteralRangeViolationType.NO_TYPE;
            }
            else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                type=LiteralRangeViolationType.WRONG_TYPE;
            }
            else if (!getDtMappings().isValid(value.asLiteral())) {
                type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type!=null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value,XSD.INT,type));
            }
        }
        return reasons;
    }

    /**
     * Replaces the height with one Measure link.
     */
    @Override
    public void setHeight(Measure pHeight) {
        removeTriples(R2bHelper.P_AZC_HEIGHT);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_HEIGHT, pHeight)});
    }

    /**
     * Clears height, then links each Measure.
     */
    @Override
    public void setHeight(Collection<Measure> pHeight) {
        removeHeight();
        for(Measure aux : pHeight) {
            addHeight(aux);
        }
    }

    @Override
    public void addHeight(Measure pHeight) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_HEIGHT, pHeight)});
    }

    @Override
    public void removeHeight(Measure pHeight) {
        removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
    }

    @Override
    public void removeHeight() {
        removeTriples(R2bHelper.P_AZC_HEIGHT);
    }

    /**
     * Height Measures through the typed getValues.
     */
    @Override
    public Collection<Measure> getHeight() {
        return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
    }

    @Override
    public Measure getOneHeight() {
        Collection<Measure> all=getHeight();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasHeight() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),  R2bHelper.P_AZC_HEIGHT));
    }

    /**
     * Each height link must load as a Measure bean.
     */
    @Override
    public boolean isHeightValid() {
        Collection<Element> values=getValues(R2bHelper.P_AZC_HEIGHT);
        boolean result=true;
        for(Element value : values) {
            try {
                RdfBean aux=getSpace().get(value);
                if (aux!=null) {
                    result=Measure.class.isAssignableFrom(aux.getClass());
                }
                else {
                    result=false;
                }
            }
            catch (Exception ex) {
                result=false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Height range violations, one per failing link.
     */
    @Override
    public Collection<InvalidityReason> getHeightInvalidityReasons() {
    Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
        Collection<Element> values=getValues(R2bHelper.P_AZC_HEIGHT);
        for(Element value : values) {
            Collection<Element> types=getModel().getTypes(value);
            try {
                RdfBean aux=getSpace().get(value);
                if (aux!=null) {
                    if (!Measure.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces the label with one ContentHolder link; the label is held by a bean, not a string
     * literal.
     */
    @Override
    public void setLabel(ContentHolder pLabel) {
        removeTriples(R2bHelper.P_AZC_LABEL);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_LABEL, pLabel)});
    }

    /**
     * Clears labels, then links each ContentHolder.
     */
    @Override
    public void setLabel(Collection<ContentHolder> pLabel) {
        removeLabel();
        for(ContentHolder aux : pLabel) {
            addLabel(aux);
        }
    }

    @Override
    public void addLabel(ContentHolder pLabel) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_LABEL, pLabel)});
    }

    @Override
    public void removeLabel(ContentHolder pLabel) {
        removeTriple(R2bHelper.P_AZC_LABEL, pLabel);
    }

    @Override
    public void removeLabel() {
        removeTriples(R2bHelper.P_AZC_LABEL);
    }

    /**
     * Labels as ContentHolder beans.
     */
    @Override
    public Collection<ContentHolder> getLabel() {
        return getValues(ContentHolder.class, R2bHelper.P_AZC_LABEL);
    }

    @Override
    public ContentHolder getOneLabel() {
        Collection<ContentHolder> all=getLabel();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasLabel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),  R2bHelper.P_AZC_LABEL));
    }

    /**
     * Each label link must load as a ContentHolder bean.
     */
    @Override
    public boolean isLabelValid() {
        Collection<Element> values=getValues(R2bHelper.P_AZC_LABEL);
        boolean result=true;
        for(Element value : values) {
            try {
                RdfBean aux=getSpace().get(value);
                if (aux!=null) {
                    result=ContentHolder.class.isAssignableFrom(aux.getClass());
                }
                else {
                    result=false;
                }
            }
            catch (Exception ex) {
                result=false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Label range violations, one per failing link.
     */
    @Override
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
    Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
        Collection<Element> values=getValues(R2bHelper.P_AZC_LABEL);
        for(Element value : values) {
            Collection<Element> types=getModel().getTypes(value);
            try {
                RdfBean aux=getSpace().get(value);
                if (aux!=null) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL, value, ContentHolder.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL, value, ContentHolder.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces size handlers with one SizeEvent link.
     */
    @Override
    public void setOnSize(SizeEvent pOnSize) {
        removeTriples(R2bHelper.P_CZE_ON_SIZE);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize)});
    }

    /**
     * Clears size handlers, then links each SizeEvent.
     */
    @Override
    public void setOnSize(Collection<SizeEvent> pOnSize) {
        removeOnSize();
        for(SizeEvent aux : pOnSize) {
            addOnSize(aux);
        }
    }

    @Override
    public void addOnSize(SizeEvent pOnSize) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize)});
    }

    @Override
    public void removeOnSize(SizeEvent pOnSize) {
        removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
    }

    @Override
    public void removeOnSize() {
        removeTriples(R2bHelper.P_CZE_ON_SIZE);
    }

    /**
     * SizeEvent beans linked to this header.
     */
    @Override
    public Collection<SizeEvent> getOnSize() {
        return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
    }

    @Override
    public SizeEvent getOneOnSize() {
        Collection<SizeEvent> all=getOnSize();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnSize() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),  R2bHelper.P_CZE_ON_SIZE));
    }

    /**
     * Each size link must load as a SizeEvent bean.
     */
    @Override
    public boolean isOnSizeValid() {
        Collection<Element> values=getValues(R2bHelper.P_CZE_ON_SIZE);
        boolean result=true;
        for(Element value : values) {
            try {
                RdfBean aux=getSpace().get(value);
                if (aux!=null) {
                    result=SizeEvent.class.isAssignableFrom(aux.getClass());
                }
                else {
                    result=false;
                }
            }
            catch (Exception ex) {
                result=false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Size-handler violations, one per failing link.
     */
    @Override
    public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
    Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
        Collection<Element> values=getValues(R2bHelper.P_CZE_ON_SIZE);
        for(Element value : values) {
            Collection<Element> types=getModel().getTypes(value);
            try {
                RdfBean aux=getSpace().get(value);
                if (aux!=null) {
                    if (!SizeEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces the focus flag with one xsd:boolean literal; like visible, focus has no add or
     * collection setter.
     */
    @Override
    public void setFocus(Boolean pFocus) {
        removeTriples(R2bHelper.P_AZC_FOCUS);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_FOCUS, pFocus,XSD.BOOLEAN)});
    }

    /**
     * One focus value or null through getValue; absence gives null, not false.
     */
    @Override
    public Boolean getFocus() {
        Element aux=getValue(R2bHelper.P_AZC_FOCUS);
        return aux==null?null: (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(),XSD.BOOLEAN);
    }

    /**
     * Clears focus; getFocus then yields null.
     */
    @Override
    public void removeFocus() {
        removeTriples(R2bHelper.P_AZC_FOCUS);
    }

    /**
     * True if any focus triple exists, even one isFocusValid would reject.
     */
    @Override
    public boolean hasFocus() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),  R2bHelper.P_AZC_FOCUS));
    }

    /**
     * Every focus value must be a valid xsd:boolean literal.
     */
    @Override
    public boolean isFocusValid() {
        Collection<Element> values=getValues(R2bHelper.P_AZC_FOCUS);
        boolean result=true;
        for(Element value : values) {
            if (!value.isLiteral()) {
                result=false;
            }
            else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result=false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Focus violations against xsd:boolean, at most one per value.
     */
    @Override
    public Collection<InvalidityReason> getFocusInvalidityReasons() {
    Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
        Collection<Element> values=getValues(R2bHelper.P_AZC_FOCUS);
        for(Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value,XSD.BOOLEAN,LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type=null;
            if (!value.asLiteral().hasDatatype()) {
                type=LiteralRangeViolationType.NO_TYPE;
            }
            else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                type=LiteralRangeViolationType.WRONG_TYPE;
            }
            else if (!getDtMappings().isValid(value.asLiteral())) {
                type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type!=null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value,XSD.BOOLEAN,type));
            }
        }
        return reasons;
    }

    /**
     * Replaces click handlers with one MouseEvent link.
     */
    @Override
    public void setOnClick(MouseEvent pOnClick) {
        removeTriples(R2bHelper.P_CZE_ON_CLICK);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)});
    }

    /**
     * Clears click handlers, then links each MouseEvent.
     */
    @Override
    public void setOnClick(Collection<MouseEvent> pOnClick) {
        removeOnClick();
        for(MouseEvent aux : pOnClick) {
            addOnClick(aux);
        }
    }

    @Override
    public void addOnClick(MouseEvent pOnClick) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick)});
    }

    @Override
    public void removeOnClick(MouseEvent pOnClick) {
        removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
    }

    @Override
    public void removeOnClick() {
        removeTriples(R2bHelper.P_CZE_ON_CLICK);
    }

    /**
     * Click handlers as MouseEvent beans.
     */
    @Override
    public Collection<MouseEvent> getOnClick() {
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
    }

    @Override
    public MouseEvent getOneOnClick() {
        Collection<MouseEvent> all=getOnClick();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnClick() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),  R2bHelper.P_CZE_ON_CLICK));
    }

    /**
     * Each click link must load as a MouseEvent bean.
     */
    @Override
    public boolean isOnClickValid() {
        Collection<Element> values=getValues(R2bHelper.P_CZE_ON_CLICK);
        boolean result=true;
        for(Element value : values) {
            try {
                RdfBean aux=getSpace().get(value);
                if (aux!=null) {
                    result=MouseEvent.class.isAssignableFrom(aux.getClass());
                }
                else {
                    result=false;
                }
            }
            catch (Exception ex) {
                result=false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Click-handler violations, one per failing link.
     */
    @Override
    public Collection<InvalidityReason> getOnClickInvalidityReasons() {
    Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
        Collection<Element> values=getValues(R2bHelper.P_CZE_ON_CLICK);
        for(Element value : values) {
            Collection<Element> types=getModel().getTypes(value);
            try {
                RdfBean aux=getSpace().get(value);
                if (aux!=null) {
                    if (!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces drop handlers with one DropEvent link.
     */
    @Override
    public void setOnDrop(DropEvent pOnDrop) {
        removeTriples(R2bHelper.P_CZE_ON_DROP);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)});
    }

    /**
     * Clears drop handlers, then links each DropEvent.
     */
    @Override
    public void setOnDrop(Collection<DropEvent> pOnDrop) {
        removeOnDrop();
        for(DropEvent aux : pOnDrop) {
            addOnDrop(aux);
        }
    }

    @Override
    public void addOnDrop(DropEvent pOnDrop) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop)});
    }

    @Override
    public void removeOnDrop(DropEvent pOnDrop) {
        removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
    }

    @Override
    public void removeOnDrop() {
        removeTriples(R2bHelper.P_CZE_ON_DROP);
    }

    /**
     * Drop handlers as DropEvent beans.
     */
    @Override
    public Collection<DropEvent> getOnDrop() {
        return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
    }

    @Override
    public DropEvent getOneOnDrop() {
        Collection<DropEvent> all=getOnDrop();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasOnDrop() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),  R2bHelper.P_CZE_ON_DROP));
    }

    /**
     * Each drop link must load as a DropEvent bean.
     */
    @Override
    public boolean isOnDropValid() {
        Collection<Element> values=getValues(R2bHelper.P_CZE_ON_DROP);
        boolean result=true;
        for(Element value : values) {
            try {
                RdfBean aux=getSpace().get(value);
                if (aux!=null) {
                    result=DropEvent.class.isAssignableFrom(aux.getClass());
                }
                else {
                    result=false;
                }
            }
            catch (Exception ex) {
                result=false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Drop-handler violations, one per failing link.
     */
    @Override
    public Collection<InvalidityReason> getOnDropInvalidityReasons() {
    Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
        Collection<Element> values=getValues(R2bHelper.P_CZE_ON_DROP);
        for(Element value : values) {
            Collection<Element> types=getModel().getTypes(value);
            try {
                RdfBean aux=getSpace().get(value);
                if (aux!=null) {
                    if (!DropEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces vertical alignment with one AlignTypeEnum value; the same type serves align under a
     * different predicate.
     */
    @Override
    public void setValign(AlignTypeEnum pValign) {
        removeTriples(R2bHelper.P_AZC_VALIGN);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_VALIGN, pValign)});
    }

    /**
     * Clears vertical alignments, then links each AlignTypeEnum.
     */
    @Override
    public void setValign(Collection<AlignTypeEnum> pValign) {
        removeValign();
        for(AlignTypeEnum aux : pValign) {
            addValign(aux);
        }
    }

    @Override
    public void addValign(AlignTypeEnum pValign) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_VALIGN, pValign)});
    }

    @Override
    public void removeValign(AlignTypeEnum pValign) {
        removeTriple(R2bHelper.P_AZC_VALIGN, pValign);
    }

    @Override
    public void removeValign() {
        removeTriples(R2bHelper.P_AZC_VALIGN);
    }

    /**
     * Vertical alignments as AlignTypeEnum values.
     */
    @Override
    public Collection<AlignTypeEnum> getValign() {
        return getValues(AlignTypeEnum.class, R2bHelper.P_AZC_VALIGN);
    }

    @Override
    public AlignTypeEnum getOneValign() {
        Collection<AlignTypeEnum> all=getValign();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasValign() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),  R2bHelper.P_AZC_VALIGN));
    }

    /**
     * Each valign value must load through the space as an AlignTypeEnum.
     */
    @Override
    public boolean isValignValid() {
        Collection<Element> values=getValues(R2bHelper.P_AZC_VALIGN);
        boolean result=true;
        for(Element value : values) {
            try {
                RdfBean aux=getSpace().get(value);
                if (aux!=null) {
                    result=AlignTypeEnum.class.isAssignableFrom(aux.getClass());
                }
                else {
                    result=false;
                }
            }
            catch (Exception ex) {
                result=false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Valign range violations, one per failing value.
     */
    @Override
    public Collection<InvalidityReason> getValignInvalidityReasons() {
    Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
        Collection<Element> values=getValues(R2bHelper.P_AZC_VALIGN);
        for(Element value : values) {
            Collection<Element> types=getModel().getTypes(value);
            try {
                RdfBean aux=getSpace().get(value);
                if (aux!=null) {
                    if (!AlignTypeEnum.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALIGN, value, AlignTypeEnum.class, types));
                    }
                }
                else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALIGN, value, AlignTypeEnum.class, types));
                }
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_VALIGN, value, AlignTypeEnum.class, types));
            }
        }
        return reasons;
    }

    /**
     * Replaces hflex with one xsd:int literal.
     */
    @Override
    public void setHflex(Integer pHflex) {
        removeTriples(R2bHelper.P_AZC_HFLEX);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_HFLEX, pHflex,XSD.INT)});
    }

    /**
     * Clears hflex, then writes one literal per Integer.
     */
    @Override
    public void setHflex(Collection<Integer> pHflex) {
        removeHflex();
        for(Integer aux : pHflex) {
            addHflex(aux);
        }
    }

    @Override
    public void addHflex(Integer pHflex) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_AZC_HFLEX, pHflex,XSD.INT)});
    }

    @Override
    public void removeHflex(Integer pHflex) {
        removeTriple(R2bHelper.P_AZC_HFLEX, pHflex,XSD.INT);
    }

    @Override
    public void removeHflex() {
        removeTriples(R2bHelper.P_AZC_HFLEX);
    }

    /**
     * Hflex values as Integers from xsd:int literals, skipping non-literals.
     */
    @Override
    public Collection<Integer> getHflex() {
        Collection<Element> literals=getValues(R2bHelper.P_AZC_HFLEX);
        Collection<Integer> values=new HashSet<Integer>(literals.size());
        for(Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.INT));
            }
        }
        return values;
    }

    @Override
    public Integer getOneHflex() {
        Collection<Integer> all=getHflex();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasHflex() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),  R2bHelper.P_AZC_HFLEX));
    }

    /**
     * Every hflex value must be a valid xsd:int literal.
     */
    @Override
    public boolean isHflexValid() {
        Collection<Element> values=getValues(R2bHelper.P_AZC_HFLEX);
        boolean result=true;
        for(Element value : values) {
            if (!value.isLiteral()) {
                result=false;
            }
            else if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result=false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Hflex violations in the usual order, at most one per value.
     */
    @Override
    public Collection<InvalidityReason> getHflexInvalidityReasons() {
    Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
        Collection<Element> values=getValues(R2bHelper.P_AZC_HFLEX);
        for(Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value,XSD.INT,LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type=null;
            if (!value.asLiteral().hasDatatype()) {
                type=LiteralRangeViolationType.NO_TYPE;
            }
            else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                type=LiteralRangeViolationType.WRONG_TYPE;
            }
            else if (!getDtMappings().isValid(value.asLiteral())) {
                type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type!=null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value,XSD.INT,type));
            }
        }
        return reasons;
    }

    /**
     * Replaces the description with one xsd:string literal.
     */
    @Override
    public void setDescription(String pDescription) {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription,XSD.STRING)});
    }

    /**
     * Clears descriptions, then adds each string.
     */
    @Override
    public void setDescription(Collection<String> pDescription) {
        removeDescription();
        for(String aux : pDescription) {
            addDescription(aux);
        }
    }

    @Override
    public void addDescription(String pDescription) {
        getModel().add(new Triple[] {newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription,XSD.STRING)});
    }

    @Override
    public void removeDescription(String pDescription) {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription,XSD.STRING);
    }

    @Override
    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    /**
     * Description strings from literals, repeats merged.
     */
    @Override
    public Collection<String> getDescription() {
        Collection<Element> literals=getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        Collection<String> values=new HashSet<String>(literals.size());
        for(Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
            }
        }
        return values;
    }

    @Override
    public String getOneDescription() {
        Collection<String> all=getDescription();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    @Override
    public boolean hasDescription() {
        return getModel().contains(MutablePattern.newSP(getIdentity(),  R2bHelper.P_COMMONS_DESCRIPTION));
    }

    /**
     * Every description must be a valid xsd:string literal.
     */
    @Override
    public boolean isDescriptionValid() {
        Collection<Element> values=getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result=true;
        for(Element value : values) {
            if (!value.isLiteral()) {
                result=false;
            }
            else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result=false;
            }
            if (!result) {
                break;
            }
        }
        return result;
    }

    /**
     * Description violations, one per bad value.
     */
    @Override
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
    Collection<InvalidityReason> reasons=new HashSet<InvalidityReason>(3);
        Collection<Element> values=getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for(Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value,XSD.STRING,LiteralRangeViolationType.NOT_A_LITERAL));
                continue;
            }
            LiteralRangeViolationType type=null;
            if (!value.asLiteral().hasDatatype()) {
                type=LiteralRangeViolationType.NO_TYPE;
            }
            else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                type=LiteralRangeViolationType.WRONG_TYPE;
            }
            else if (!getDtMappings().isValid(value.asLiteral())) {
                type=LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type!=null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value,XSD.STRING,type));
            }
        }
        return reasons;
    }

    /**
     * Reports no restricted properties; the empty set from Collections is immutable, so adding to
     * it throws UnsupportedOperationException.
     */
    protected Collection<URIRef> getRestrictedProperties() {
        return Collections.emptySet();
    }

    /**
     * ANDs the 39 per-property checks in a fixed order; && stops at the first false, so later
     * checks and their bean-space lookups are skipped once one property fails. A header with
     * nothing stored returns true, since every check passes on an empty property.
     */
    public boolean isValid() {
        return isStyleValid() && isOnRightClickValid() && isContextValid() && isOnOKValid() && isPopupValid() && isNullValueRepresentationValid() && isLeftValid() && isOnMoveValid() && isAlignValid() && isDraggableValid() && isVflexValid() && isOnCancelValid() && isNameValid() && isStyleClassValid() && isTooltipValid() && isWidthValid() && isColspanValid() && isVisibleValid() && isRowspanValid() && isImageProviderValid() && isOnCtrlKeyValid() && isTooltipTextValid() && isMoldValid() && isParentValid() && isSclassValid() && isOnDoubleClickValid() && isHoverProviderValid() && isUserDefinedPropertyValid() && isTopValid() && isZIndexValid() && isHeightValid() && isLabelValid() && isOnSizeValid() && isFocusValid() && isOnClickValid() && isOnDropValid() && isValignValid() && isHflexValid() && isDescriptionValid();
    }

    /**
     * Unlike isValid, runs every property's reason method, in the same order as isValid, and adds
     * each reason to one new Validity, so one call reports problems from all 39 properties at
     * once. A header with no problems yields a Validity to which nothing was added.
     */
    public Validity getValidity() {
        Validity validity=new Validity();
        // Each loop only forwards reasons; how Validity stores or merges them is up to that class.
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
        for(InvalidityReason reason : getNullValueRepresentationInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getLeftInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getOnMoveInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getAlignInvalidityReasons()) {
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
        for(InvalidityReason reason : getColspanInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getVisibleInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getRowspanInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for(InvalidityReason reason : getImageProviderInvalidityReasons()) {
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
        for(InvalidityReason reason : getHoverProviderInvalidityReasons()) {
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
        for(InvalidityReason reason : getLabelInvalidityReasons()) {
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
        for(InvalidityReason reason : getValignInvalidityReasons()) {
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
