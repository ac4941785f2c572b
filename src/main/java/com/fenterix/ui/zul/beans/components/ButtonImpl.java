/*
 * Presents a button component as a typed view over RDF statements in the model returned by
 * getModel(), with one group of accessors for each property. Each group writes with newTriple and
 * getModel().add and reads with getValue or getValues. It tests presence with a subject-predicate
 * pattern on getIdentity(). It checks stored values either as datatyped literals (XSD.STRING,
 * XSD.BOOLEAN or XSD.INT, converted and lexically checked through getDtMappings) or as resources
 * that getSpace() must resolve to a bean of an expected Java type. Setters clear a property before
 * writing, while add methods append, so a property may hold several values and the getOne methods
 * return only one of them. isValid chains the per-property checks and stops at the first failure,
 * whereas getValidity runs every reasons method and gathers the results into one Validity.
 */
package com.fenterix.ui.zul.beans.components;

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
import com.fenterix.ui.zul.beans.components.api.PopupComponent;
import com.fenterix.ui.zul.beans.events.KeyEvent;
import com.fenterix.ui.zul.beans.events.MouseEvent;
import com.fenterix.ui.zul.beans.events.UploadEvent;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import static com.fenterix.sw.elements.XSD.BOOLEAN;
import static com.fenterix.sw.elements.XSD.STRING;
import static com.fenterix.sw.tools.r2b.LiteralRangeViolationType.NOT_A_LITERAL;
import static com.fenterix.sw.tools.r2b.LiteralRangeViolationType.NO_TYPE;
import static com.fenterix.sw.tools.r2b.LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
import static com.fenterix.sw.tools.r2b.LiteralRangeViolationType.WRONG_TYPE;
import static com.fenterix.ui.zul.beans.helper.R2bHelper.*;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.ui.zul.beans.events.MoveEvent;
import com.fenterix.ui.zul.beans.events.ZulEvent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.Iterator;
import com.fenterix.style.beans.StyleClass;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.ui.zul.beans.components.api.OrientTypeEnum;
import com.fenterix.ui.zul.beans.events.DropEvent;
import com.fenterix.ui.zul.beans.events.SizeEvent;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.components.api.DirectionTypeEnum;

/**
 * Generic RDF bean implementation of {@link Button}.
 */
public class ButtonImpl extends AbstractRdfBean implements Button{

    /**
     * RDF class identifiers that this bean answers for, returned by getAssociatedTypes.
     * Collections.unmodifiableSet wraps the HashSet copy, so any caller that receives this shared
     * static set cannot add or remove entries. The HashSet collapses any constant listed twice.
     * C_CZC_BUTTON is among the members and is also the value of ONE_ASSOCIATED_TYPE, so the two
     * answers agree.
     */
    static final private Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(
          new HashSet<URIRef>(
                  Arrays.asList(
                      C_CZC_BUTTON,
                      C_CZE_CTRL_KEYS_LISTENER,
                      C_AZC_TOOLTIP_TEXT_COMPONENT,
                      C_CZE_OK_CANCEL_LISTENER,
                      C_UI_COMPONENT,
                      C_AZC_NULL_REPRESENTABLE_COMPONENT,
                      C_CZE_MOUSE_FULL_LISTENER,
                      C_AZC_ORIENTABLE_COMPONENT,
                      C_AZC_LABEL_COMPONENT,
                      C_CZE_MOUSE_LISTENER,
                      C_AZC_HOVER_COMPONENT,
                      C_AZC_ANY_GROUP_CHILD,
                      C_AZC_DIRECTIONAL_COMPONENT,
                      C_AZC_DISABLE_STATE_COMPONENT,
                      C_CZE_SIZE_DETECTOR,
                      C_AZC_LABEL_IMAGE_COMPONENT,
                      C_AZC_IMAGE_PROPERTY_COMPONENT,
                      C_AZC_ABSTRACT_COMPONENT,
                      C_CZE_FOCUS_LISTENER,
                      C_CZE_MOVE_LISTENER,
                      C_CZE_DOUBLE_CLICK_LISTENER,
                      C_CZE_UPLOAD_LISTENER,
                      C_CZE_CLICK_LISTENER,
                      C_COMMONS_HAS_NAME,
                      C_UI_CHILD,
                      C_AZC_ZUL_COMPONENT,
                      C_CZE_DROP_LISTENER,
                      C_AZC_HYPER_LINK_COMPONENT,
                      C_CZE_RIGHT_CLICK_L_ISTENER,
                      C_COMMONS_HAS_DESCRIPTION,
                      C_AZC_HTML_BASED_COMPONENT
                  )));
    /**
     * The single representative type reported by getOneAssociatedType. It is a member of
     * ASSOCIATED_TYPES, so a caller that checks one against the other gets a consistent answer.
     */
    static final private URIRef ONE_ASSOCIATED_TYPE = C_CZC_BUTTON;

    /**
     * Creates a new instance bound to the given identity.
     * @param pBeanSpace the bean space that manages the new POJO
     * @param pIdentity the identifier associated to the POJO
     */
    public ButtonImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        // Hands the space and identity to AbstractRdfBean. This class declares no instance fields,
        // so every accessor below reads and writes the button's state through getModel() instead
        // of through fields.
        super(pBeanSpace, pIdentity);
    }

    /**
     * Creates a new anonymous instance.
     * @param pBeanSpace the bean space that manages the new POJO
     */
    public ButtonImpl(RdfBeanSpace pBeanSpace) {
        // No identity is passed here; getIdentity(), as supplied by AbstractRdfBean, still gives
        // the subject used by every has method's pattern.
        super(pBeanSpace);
    }

    /**
     * Returns the shared unmodifiable set itself, not a copy, so every instance hands out the same
     * object.
     */
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    /**
     * Gives the same URI for every instance, whatever statements its model holds.
     */
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * Replaces rather than appends. For example, after addStyle("x") and addStyle("y"), calling
     * setStyle("a") leaves getStyle holding only "a". Without the removeTriples step, this method
     * would behave exactly like addStyle.
     */
    @Override
    public void setStyle(String pStyle) {
        removeTriples(P_AZC_STYLE);
        // The literal is typed XSD.STRING, the datatype isStyleValid demands, so a value written
        // here passes the datatype test; only getDtMappings' lexical check remains.
        getModel().add(new Triple[]{newTriple(
            P_AZC_STYLE,
            pStyle,
            XSD.STRING
        )});
    }

    /**
     * Clears once, then appends each element through addStyle, so an empty collection leaves no
     * style at all. A null collection makes the for-each throw NullPointerException after
     * removeStyle has already run, so the old values are gone by then.
     */
    @Override
    public void setStyle(Collection<String> pStyle) {
        removeStyle();
        for(String aux : pStyle) {
          addStyle(aux);
        }
    }

    /**
     * Appends without clearing, so repeated calls accumulate values. Whether the same text added
     * twice ends up as one statement or two is decided by the model.
     */
    @Override
    public void addStyle(String pStyle) {
        getModel().add(new Triple[]{newTriple(
            P_AZC_STYLE,
            pStyle,
            XSD.STRING
        )});
    }

    /**
     * Passes the datatype along with the text, so the removal names the literal in the same typed
     * form that addStyle writes. Other style values stay.
     */
    @Override
    public void removeStyle(String pStyle) {
        removeTriple(P_AZC_STYLE, pStyle, XSD.STRING);
    }

    /**
     * Drops every style value at once; setStyle(Collection) depends on this before it re-adds.
     */
    @Override
    public void removeStyle() {
        removeTriples(P_AZC_STYLE);
    }

    @Override
    public Collection<String> getStyle() {
        // Reads raw elements first. Only literals are converted, so a resource stored under the
        // style property is skipped silently here; it shows up only through isStyleValid and
        // getStyleInvalidityReasons.
        Collection<Element> literals = getValues(P_AZC_STYLE);
        // The HashSet is sized to the element count. Two literals with the same text collapse into
        // one string, and iteration order is unrelated to the order of addition.
        Collection<String> values = new HashSet<>(literals.size());
          for(Element literal : literals) {
            if(literal.isLiteral()) {
                // Converts as XSD.STRING whatever datatype the literal carries, because only the
                // validity methods inspect the datatype; the cast expects getDtMappings to produce
                // a String.
                values.add((String) getDtMappings().toJava(
                    literal.asLiteral().getValue(),
                    XSD.STRING
                ));
            }
          }
        return values;
    }

    /**
     * Builds the whole set and takes the first element that HashSet iteration yields. With styles
     * "a" and "b" stored, either one may come back, whatever order they were added in. null means
     * no value could be read as a literal.
     */
    @Override
    public String getOneStyle() {
        Collection<String> all = getStyle();
        if(all.isEmpty()) return null;
        return all.iterator().next();
    }

    /**
     * Matches any statement with this identity as subject and the style property as predicate,
     * whatever its object. hasStyle can therefore be true while getStyle is empty, for example
     * when the only value is a resource that getStyle skips.
     */
    @Override
    public boolean hasStyle() {
        return getModel().contains(MutablePattern.newSP(
                getIdentity(),
                P_AZC_STYLE
        ));
    }

    /**
     * Checks the raw elements, not the converted strings, so non-literals count against validity.
     * An empty property gives true, because the loop never runs and result keeps its initial
     * value.
     */
    @Override
    public boolean isStyleValid() {
        Collection<Element> values = getValues(P_AZC_STYLE);
        boolean result = true;
        // A value passes only if it is a literal, has a datatype, that datatype equals STRING, and
        // getDtMappings accepts the lexical form. The || chain short-circuits, so getDatatype is
        // read only when hasDatatype is true.
        LITERAL_CHECK: for(Element value : values) {
            if(!value.isLiteral()) {
                result = false;
            }else if(
                  !value.asLiteral().hasDatatype()
                  || !STRING.equals(value.asLiteral().getDatatype())
                  || !getDtMappings().isValid(value.asLiteral())
            ) {
                result = false;
            }
            // The labelled break ends the scan at the first failing value, since a single failure
            // settles the boolean. The reasons method below keeps going and reports every failing
            // value instead.
            if(!result) break LITERAL_CHECK;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getStyleInvalidityReasons() {
        // Initial capacity 3 is only a sizing hint; the set grows when more values fail.
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(P_AZC_STYLE);
        for(Element value : values) {
            // The tests run in a fixed order and the first failure wins, so each bad literal
            // yields exactly one reason. A literal without a datatype is NO_TYPE; one typed
            // XSD.INT is WRONG_TYPE; an XSD.STRING literal that getDtMappings rejects is
            // WRONG_LEXICAL_REPRESENTATION.
            LiteralRangeViolationType type;
            if(value.isLiteral()){
                // Reset for each value. type stays null for a literal that passes all three tests,
                // and the null check below then adds nothing for it.
                type = null;
                if(!value.asLiteral().hasDatatype()) {
                    type = NO_TYPE;
                }else if(
                    !STRING.equals(value.asLiteral().getDatatype())
                ) {
                    type = WRONG_TYPE;
                }else if(!getDtMappings().isValid(value.asLiteral())) {
                    type = WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null) {
                    reasons.add(new LiteralRangeViolation(
                          P_AZC_STYLE,
                          value,
                          STRING,
                          type
                    ));
                }
            }else{
                // A resource gets NOT_A_LITERAL without any datatype test, because asLiteral is
                // only reached in the literal branch above.
                reasons.add(new LiteralRangeViolation(
                        P_AZC_STYLE,
                        value,
                        STRING,
                        NOT_A_LITERAL
                ));
            }
        }
        return reasons;
    }

    /**
     * Replaces every right-click handler with this one MouseEvent. newTriple gets no datatype
     * here, the two-argument form this class uses for every object-valued property.
     */
    @Override
    public void setOnRightClick(MouseEvent pOnRightClick) {
        removeTriples(P_CZE_ON_RIGHT_CLICK);
        getModel().add(new Triple[]{newTriple(
            P_CZE_ON_RIGHT_CLICK,
            pOnRightClick
        )});
    }

    /**
     * Clears once and then links each event in turn, so passing an empty collection removes all
     * right-click handlers.
     */
    @Override
    public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
        removeOnRightClick();
        for(MouseEvent aux : pOnRightClick) {
          addOnRightClick(aux);
        }
    }

    /**
     * Links one more handler next to any already present, without touching them.
     */
    @Override
    public void addOnRightClick(MouseEvent pOnRightClick) {
        getModel().add(new Triple[]{newTriple(
            P_CZE_ON_RIGHT_CLICK,
            pOnRightClick
        )});
    }

    /**
     * Unlinks only this event; other right-click handlers stay linked.
     */
    @Override
    public void removeOnRightClick(MouseEvent pOnRightClick) {
        removeTriple(P_CZE_ON_RIGHT_CLICK, pOnRightClick);
    }

    @Override
    public void removeOnRightClick() {
        removeTriples(P_CZE_ON_RIGHT_CLICK);
    }

    /**
     * getValues with a class argument returns typed MouseEvent beans rather than raw elements,
     * unlike the literal getters that convert each element by hand.
     */
    @Override
    public Collection<MouseEvent> getOnRightClick() {
        return getValues(
            MouseEvent.class,
            P_CZE_ON_RIGHT_CLICK
        );
    }

    /**
     * null when nothing is linked; otherwise the first element that the collection returned by
     * getValues iterates.
     */
    @Override
    public MouseEvent getOneOnRightClick() {
        Collection<MouseEvent> all = getOnRightClick();
        if(all.isEmpty()) return null;
        return all.iterator().next();
    }

    /**
     * True as soon as any right-click statement exists, even one whose object does not resolve to
     * a MouseEvent bean.
     */
    @Override
    public boolean hasOnRightClick() {
        return getModel().contains(MutablePattern.newSP(
                getIdentity(),
                P_CZE_ON_RIGHT_CLICK
        ));
    }

    /**
     * An object is valid only if getSpace().get resolves it to a bean whose runtime class is
     * MouseEvent or a subtype of it. A null bean, or any exception thrown during lookup, makes it
     * invalid.
     */
    @Override
    public boolean isOnRightClickValid() {
        Collection<Element> values = getValues(P_CZE_ON_RIGHT_CLICK);
        boolean result = true;
        RDF_NODE_TYPE_CHECK: for(Element value : values){
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    // isAssignableFrom is applied to the bean's runtime class, so a bean of a more
                    // specific MouseEvent type still passes.
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                }else {
                    result = false;
                }
            }catch(Exception ex) {
                // If there are inner exceptions, the thing is just not valid
                result = false;
            }
            // Stops at the first value that fails; with no values the result stays true.
            if(!result) break RDF_NODE_TYPE_CHECK;
        }
        return result;
    }

    /**
     * Unlike the boolean check, visits every value and records one violation for each failing one,
     * whatever made it fail.
     */
    @Override
    public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(P_CZE_ON_RIGHT_CLICK);
        for(Element value : values) {
            // The RDF types are read before the lookup and outside the try, so they can be
            // attached to the violation even when getSpace().get throws.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    // Resolved, but the bean's class is not a MouseEvent.
                    if(!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(
                                P_CZE_ON_RIGHT_CLICK,
                                value,
                                MouseEvent.class,
                                types
                        ));
                    }
                }else {
                    // The lookup returned no bean for this value.
                    reasons.add(new ObjectPropertyRangeViolation(
                             P_CZE_ON_RIGHT_CLICK,
                             value,
                             MouseEvent.class,
                             types
                    ));
                }
            }catch(Exception ex) {
                // A lookup that throws is reported with the same arguments as the other two cases;
                // the exception itself is not kept.
                reasons.add(new ObjectPropertyRangeViolation(
                        P_CZE_ON_RIGHT_CLICK,
                        value,
                        MouseEvent.class,
                        types
                ));
            }
        }
        return reasons;
    }

    /**
     * Same replacing pattern for upload handlers: after setOnUpload(e), the property holds only e,
     * whatever was linked before.
     */
    @Override
    public void setOnUpload(UploadEvent pOnUpload) {
        removeTriples(P_CZE_ON_UPLOAD);
        getModel().add(new Triple[]{newTriple(
            P_CZE_ON_UPLOAD,
            pOnUpload
        )});
    }

    /**
     * removeOnUpload runs before the loop, so the collection replaces the old handlers rather than
     * merging with them.
     */
    @Override
    public void setOnUpload(Collection<UploadEvent> pOnUpload) {
        removeOnUpload();
        for(UploadEvent aux : pOnUpload) {
          addOnUpload(aux);
        }
    }

    /**
     * Appends an upload handler; existing ones stay.
     */
    @Override
    public void addOnUpload(UploadEvent pOnUpload) {
        getModel().add(new Triple[]{newTriple(
            P_CZE_ON_UPLOAD,
            pOnUpload
        )});
    }

    /**
     * Unlinks just this UploadEvent.
     */
    @Override
    public void removeOnUpload(UploadEvent pOnUpload) {
        removeTriple(P_CZE_ON_UPLOAD, pOnUpload);
    }

    @Override
    public void removeOnUpload() {
        removeTriples(P_CZE_ON_UPLOAD);
    }

    /**
     * Returns the linked handlers as UploadEvent beans, as produced by getValues for the class.
     */
    @Override
    public Collection<UploadEvent> getOnUpload() {
        return getValues(
            UploadEvent.class,
            P_CZE_ON_UPLOAD
        );
    }

    /**
     * null when no upload handler is linked, otherwise the first element the returned collection
     * iterates.
     */
    @Override
    public UploadEvent getOneOnUpload() {
        Collection<UploadEvent> all = getOnUpload();
        if(all.isEmpty()) return null;
        return all.iterator().next();
    }

    /**
     * A subject-predicate match, so true even when the linked object would fail isOnUploadValid.
     */
    @Override
    public boolean hasOnUpload() {
        return getModel().contains(MutablePattern.newSP(
                getIdentity(),
                P_CZE_ON_UPLOAD
        ));
    }

    /**
     * There is no literal check here. A literal object is also passed to getSpace().get, and a
     * null result or an exception makes the value invalid.
     */
    @Override
    public boolean isOnUploadValid() {
        Collection<Element> values = getValues(P_CZE_ON_UPLOAD);
        boolean result = true;
        RDF_NODE_TYPE_CHECK: for(Element value : values){
            try {
                // The lookup goes through the shared bean space, so validity depends on what that
                // space can build for the element, not only on this model's statements.
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    result = UploadEvent.class.isAssignableFrom(aux.getClass());
                }else {
                    result = false;
                }
            }catch(Exception ex) {
                // If there are inner exceptions, the thing is just not valid
                result = false;
            }
            // The first failing upload handler decides the result; later ones are not examined.
            if(!result) break RDF_NODE_TYPE_CHECK;
        }
        return result;
    }

    /**
     * Collects one reason for each upload value that fails, and an empty set when all pass or none
     * exist.
     */
    @Override
    public Collection<InvalidityReason> getOnUploadInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(P_CZE_ON_UPLOAD);
        for(Element value : values) {
            // The RDF types are taken from the model for this value and stored in the violation
            // alongside UploadEvent.class as the expected range.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    // All three failure paths (wrong class, no bean, exception) build the same
                    // violation, so the reason alone does not say which one happened.
                    if(!UploadEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(
                                P_CZE_ON_UPLOAD,
                                value,
                                UploadEvent.class,
                                types
                        ));
                    }
                }else {
                    reasons.add(new ObjectPropertyRangeViolation(
                             P_CZE_ON_UPLOAD,
                             value,
                             UploadEvent.class,
                             types
                    ));
                }
            }catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                        P_CZE_ON_UPLOAD,
                        value,
                        UploadEvent.class,
                        types
                ));
            }
        }
        return reasons;
    }

    /**
     * Context holds PopupComponent beans, the same Java range as popup and tooltip, but under its
     * own property, so the three never share values.
     */
    @Override
    public void setContext(PopupComponent pContext) {
        removeTriples(P_AZC_CONTEXT);
        getModel().add(new Triple[]{newTriple(
            P_AZC_CONTEXT,
            pContext
        )});
    }

    /**
     * Clear, then link each popup as a context; an empty collection leaves no context linked.
     */
    @Override
    public void setContext(Collection<PopupComponent> pContext) {
        removeContext();
        for(PopupComponent aux : pContext) {
          addContext(aux);
        }
    }

    /**
     * Adds a context popup next to existing ones.
     */
    @Override
    public void addContext(PopupComponent pContext) {
        getModel().add(new Triple[]{newTriple(
            P_AZC_CONTEXT,
            pContext
        )});
    }

    /**
     * Unlinks only this context popup.
     */
    @Override
    public void removeContext(PopupComponent pContext) {
        removeTriple(P_AZC_CONTEXT, pContext);
    }

    @Override
    public void removeContext() {
        removeTriples(P_AZC_CONTEXT);
    }

    /**
     * Typed as PopupComponent by getValues.
     */
    @Override
    public Collection<PopupComponent> getContext() {
        return getValues(
            PopupComponent.class,
            P_AZC_CONTEXT
        );
    }

    /**
     * Picks the first context in the iteration order of the collection from getContext; null when
     * none is linked.
     */
    @Override
    public PopupComponent getOneContext() {
        Collection<PopupComponent> all = getContext();
        if(all.isEmpty()) return null;
        return all.iterator().next();
    }

    /**
     * True when any context statement exists for this identity.
     */
    @Override
    public boolean hasContext() {
        return getModel().contains(MutablePattern.newSP(
                getIdentity(),
                P_AZC_CONTEXT
        ));
    }

    /**
     * Every context value must resolve to a PopupComponent bean. For a value that resolves to a
     * MouseEvent bean, the result is false unless that class also implements PopupComponent.
     */
    @Override
    public boolean isContextValid() {
        Collection<Element> values = getValues(P_AZC_CONTEXT);
        boolean result = true;
        RDF_NODE_TYPE_CHECK: for(Element value : values){
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    // result is overwritten for each value, and the break below exits as soon as
                    // it is false, so the value returned reflects every value checked so far.
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                }else {
                    result = false;
                }
            }catch(Exception ex) {
                // If there are inner exceptions, the thing is just not valid
                result = false;
            }
            if(!result) break RDF_NODE_TYPE_CHECK;
        }
        return result;
    }

    /**
     * Reports each context value that fails the same test isContextValid applies.
     */
    @Override
    public Collection<InvalidityReason> getContextInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(P_AZC_CONTEXT);
        for(Element value : values) {
            // The types are read even for values that later turn out valid; they are only used
            // when a violation is built.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    if(!PopupComponent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(
                                P_AZC_CONTEXT,
                                value,
                                PopupComponent.class,
                                types
                        ));
                    }
                }else {
                    reasons.add(new ObjectPropertyRangeViolation(
                             P_AZC_CONTEXT,
                             value,
                             PopupComponent.class,
                             types
                    ));
                }
            }catch(Exception ex) {
                // Exceptions from the lookup become a violation for this value and the loop goes
                // on with the next one.
                reasons.add(new ObjectPropertyRangeViolation(
                        P_AZC_CONTEXT,
                        value,
                        PopupComponent.class,
                        types
                ));
            }
        }
        return reasons;
    }

    /**
     * The OK handler is a KeyEvent. The cancel handler further below uses the same Java range
     * under a separate property.
     */
    @Override
    public void setOnOK(KeyEvent pOnOK) {
        removeTriples(P_CZE_ON_OK);
        getModel().add(new Triple[]{newTriple(
            P_CZE_ON_OK,
            pOnOK
        )});
    }

    /**
     * Replace-all: removeOnOK, then addOnOK for each element.
     */
    @Override
    public void setOnOK(Collection<KeyEvent> pOnOK) {
        removeOnOK();
        for(KeyEvent aux : pOnOK) {
          addOnOK(aux);
        }
    }

    /**
     * Appends an OK handler.
     */
    @Override
    public void addOnOK(KeyEvent pOnOK) {
        getModel().add(new Triple[]{newTriple(
            P_CZE_ON_OK,
            pOnOK
        )});
    }

    /**
     * Unlinks only this KeyEvent from the OK property.
     */
    @Override
    public void removeOnOK(KeyEvent pOnOK) {
        removeTriple(P_CZE_ON_OK, pOnOK);
    }

    @Override
    public void removeOnOK() {
        removeTriples(P_CZE_ON_OK);
    }

    /**
     * Returns the OK handlers as KeyEvent beans.
     */
    @Override
    public Collection<KeyEvent> getOnOK() {
        return getValues(
            KeyEvent.class,
            P_CZE_ON_OK
        );
    }

    /**
     * null if no OK handler is linked.
     */
    @Override
    public KeyEvent getOneOnOK() {
        Collection<KeyEvent> all = getOnOK();
        if(all.isEmpty()) return null;
        return all.iterator().next();
    }

    /**
     * Presence test on identity and property only.
     */
    @Override
    public boolean hasOnOK() {
        return getModel().contains(MutablePattern.newSP(
                getIdentity(),
                P_CZE_ON_OK
        ));
    }

    /**
     * Each OK value must resolve to a KeyEvent bean; a null result or any exception fails it.
     */
    @Override
    public boolean isOnOKValid() {
        Collection<Element> values = getValues(P_CZE_ON_OK);
        boolean result = true;
        RDF_NODE_TYPE_CHECK: for(Element value : values){
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    // Subtypes of KeyEvent also pass this assignability test.
                    result = KeyEvent.class.isAssignableFrom(aux.getClass());
                }else {
                    result = false;
                }
            }catch(Exception ex) {
                // If there are inner exceptions, the thing is just not valid
                result = false;
            }
            if(!result) break RDF_NODE_TYPE_CHECK;
        }
        return result;
    }

    /**
     * One violation per failing OK value; valid values add nothing.
     */
    @Override
    public Collection<InvalidityReason> getOnOKInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(P_CZE_ON_OK);
        for(Element value : values) {
            // The types are fetched outside the try, ahead of the lookup.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    if(!KeyEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(
                                P_CZE_ON_OK,
                                value,
                                KeyEvent.class,
                                types
                        ));
                    }
                }else {
                    reasons.add(new ObjectPropertyRangeViolation(
                             P_CZE_ON_OK,
                             value,
                             KeyEvent.class,
                             types
                    ));
                }
            }catch(Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(
                        P_CZE_ON_OK,
                        value,
                        KeyEvent.class,
                        types
                ));
            }
        }
        return reasons;
    }

    /**
     * Single-valued: there is no addDisabled, and this setter clears before adding, so writes made
     * through this class leave one value.
     */
    @Override
    public void setDisabled(Boolean pDisabled) {
        removeTriples(P_AZC_DISABLED);
        // Typed XSD.BOOLEAN, the datatype isDisabledValid requires.
        getModel().add(new Triple[]{newTriple(
            P_AZC_DISABLED,
            pDisabled,
            XSD.BOOLEAN
        )});
    }

    /**
     * Three outcomes: true, false, or null when no value is stored. null is passed through, not
     * turned into false.
     */
    @Override
    public Boolean getDisabled() {
        // getValue reads one element rather than a collection, unlike the multi-valued getters.
        Element aux = getValue(P_AZC_DISABLED);
        // Converts the literal's lexical value as XSD.BOOLEAN through getDtMappings and casts the
        // result to Boolean.
        return aux == null ? null : (Boolean) getDtMappings().toJava(
                aux.asLiteral().getValue(),
                XSD.BOOLEAN
        );
    }

    /**
     * Clears the flag, after which getDisabled returns null.
     */
    @Override
    public void removeDisabled() {
        removeTriples(P_AZC_DISABLED);
    }

    /**
     * True whenever a disabled statement exists, whatever its object.
     */
    @Override
    public boolean hasDisabled() {
        return getModel().contains(MutablePattern.newSP(
                getIdentity(),
                P_AZC_DISABLED
        ));
    }

    /**
     * Every stored element is checked, even though the setter writes one, because the model may
     * hold more than this class wrote.
     */
    @Override
    public boolean isDisabledValid() {
        Collection<Element> values = getValues(P_AZC_DISABLED);
        boolean result = true;
        // Passes only a literal typed BOOLEAN whose lexical form getDtMappings accepts. A literal
        // typed XSD.STRING fails here even if its text reads like a boolean.
        LITERAL_CHECK: for(Element value : values) {
            if(!value.isLiteral()) {
                result = false;
            }else if(
                  !value.asLiteral().hasDatatype()
                  || !BOOLEAN.equals(value.asLiteral().getDatatype())
                  || !getDtMappings().isValid(value.asLiteral())
            ) {
                result = false;
            }
            // Breaks on the first bad element; no elements means valid.
            if(!result) break LITERAL_CHECK;
        }
        return result;
    }

    /**
     * Builds the same per-value verdicts as isDisabledValid, but keeps one reason for each bad
     * element.
     */
    @Override
    public Collection<InvalidityReason> getDisabledInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(P_AZC_DISABLED);
        for(Element value : values) {
            LiteralRangeViolationType type;
            if(value.isLiteral()){
                // A literal typed BOOLEAN that passes the lexical check leaves type null, and
                // nothing is recorded for it.
                type = null;
                if(!value.asLiteral().hasDatatype()) {
                    type = NO_TYPE;
                }else if(
                    !BOOLEAN.equals(value.asLiteral().getDatatype())
                ) {
                    type = WRONG_TYPE;
                }else if(!getDtMappings().isValid(value.asLiteral())) {
                    type = WRONG_LEXICAL_REPRESENTATION;
                }
                if(type != null) {
                    reasons.add(new LiteralRangeViolation(
                          P_AZC_DISABLED,
                          value,
                          BOOLEAN,
                          type
                    ));
                }
            }else{
                // A non-literal disabled value is NOT_A_LITERAL, with BOOLEAN named as the
                // expected range.
                reasons.add(new LiteralRangeViolation(
                        P_AZC_DISABLED,
                        value,
                        BOOLEAN,
                        NOT_A_LITERAL
                ));
            }
        }
        return reasons;
    }

	/**
	 * Tab index is stored as an XSD.INT literal. The property constant is referenced through
	 * R2bHelper by name here, though the static import would resolve it too.
	 */
	@Override
	public void setTabindex(final Integer pTabindex) {
		removeTriples(R2bHelper.P_AZC_TABINDEX);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT)});
	}

	/**
	 * Walking an explicit Iterator is the same as a for-each. removeTabindex runs first, so the
	 * collection replaces the old values.
	 */
	@Override
	public void setTabindex(final Collection<Integer> pTabindex) {
		removeTabindex();
		Iterator<Integer> aux = pTabindex.iterator();
		while (aux.hasNext()) {
			addTabindex(aux.next());
		}
	}

	/**
	 * Appends another XSD.INT literal without clearing.
	 */
	@Override
	public void addTabindex(final Integer pTabindex) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT)});
	}

	/**
	 * Value and XSD.INT together name the literal, so removeTabindex(3) targets the literal that
	 * addTabindex(3) wrote.
	 */
	@Override
	public void removeTabindex(final Integer pTabindex) {
		removeTriple(R2bHelper.P_AZC_TABINDEX, pTabindex, XSD.INT);
	}

	@Override
	public void removeTabindex() {
		removeTriples(R2bHelper.P_AZC_TABINDEX);
	}

	/**
	 * Skips non-literals and converts the rest as XSD.INT. Even if the model held two literals
	 * with value 1, the result would hold a single 1, because values is a HashSet.
	 */
	@Override
	public Collection<Integer> getTabindex() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_TABINDEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		Iterator<Element> auxs = literals.iterator();
		while (auxs.hasNext()) {
			Element aux = auxs.next();
			if (aux.isLiteral()) {
				// A literal of another datatype is still converted as XSD.INT and cast to Integer
				// here; only isTabindexValid and the reasons method look at the datatype.
				values.add((Integer) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	/**
	 * With tab indexes 2 and 5 stored, the result is whichever of the two HashSet iteration yields
	 * first, not necessarily the one added first.
	 */
	@Override
	public Integer getOneTabindex() {
		Collection<Integer> all = getTabindex();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * Looks for any statement with this subject and the tab index property.
	 */
	@Override
	public boolean hasTabindex() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TABINDEX));
	}

	/**
	 * Same literal test as for style, but against XSD.INT.
	 */
	@Override
	public boolean isTabindexValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_TABINDEX);
		boolean result = true;
		Iterator<Element> aux = values.iterator();
		while (aux.hasNext()) {
			Element currElem = aux.next();
			if (!currElem.isLiteral()) {
				result = false;
			} else {
				// Fails when the datatype is missing or not XSD.INT, or when getDtMappings rejects
				// the lexical form; an XSD.INT literal with a lexical form it rejects fails on the
				// last test.
				if (!currElem.asLiteral().hasDatatype() || !XSD.INT.equals(currElem.asLiteral().getDatatype()) || !getDtMappings().isValid(currElem.asLiteral())) {
					result = false;
				}
			}
			// A plain break, with no label, ends the scan at the first failure.
			if (!result) break;
		}
		return result;
	}

	/**
	 * Same order of tests as the other literal reasons methods, so each bad tab index yields
	 * exactly one reason.
	 */
	@Override
	public Collection<InvalidityReason> getTabindexInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TABINDEX);
		Iterator<Element> aux = values.iterator();
		while (aux.hasNext()) {
			Element currElem = aux.next();
			// The non-literal case is tested first here, before any asLiteral call.
			if (!currElem.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TABINDEX, currElem, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// null means the literal passed; NO_TYPE, WRONG_TYPE and
				// WRONG_LEXICAL_REPRESENTATION are assigned in that order of precedence.
				LiteralRangeViolationType type = null;
				if (!currElem.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.INT.equals(currElem.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(currElem.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_TABINDEX, currElem, XSD.INT, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * Popup replaces all earlier popup links with this one PopupComponent.
	 */
	@Override
	public void setPopup(final PopupComponent pPopup) {
		removeTriples(R2bHelper.P_AZC_POPUP);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_POPUP, pPopup)});
	}

	/**
	 * removePopup, then addPopup for each element of the collection.
	 */
	@Override
	public void setPopup(final Collection<PopupComponent> pPopup) {
		removePopup();
		Iterator<PopupComponent> aux = pPopup.iterator();
		while (aux.hasNext()) {
			addPopup(aux.next());
		}
	}

	/**
	 * Links an additional popup.
	 */
	@Override
	public void addPopup(final PopupComponent pPopup) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_POPUP, pPopup)});
	}

	/**
	 * Unlinks this popup only.
	 */
	@Override
	public void removePopup(final PopupComponent pPopup) {
		removeTriple(R2bHelper.P_AZC_POPUP, pPopup);
	}

	@Override
	public void removePopup() {
		removeTriples(R2bHelper.P_AZC_POPUP);
	}

	/**
	 * Popups come back already typed by getValues.
	 */
	@Override
	public Collection<PopupComponent> getPopup() {
		return getValues(PopupComponent.class, R2bHelper.P_AZC_POPUP);
	}

	/**
	 * First popup from the collection, or null when none is linked.
	 */
	@Override
	public PopupComponent getOnePopup() {
		Collection<PopupComponent> all = getPopup();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * Presence of any popup statement for this identity.
	 */
	@Override
	public boolean hasPopup() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_POPUP));
	}

	/**
	 * Each popup value must resolve through the bean space to a PopupComponent; the loop exits on
	 * the first that does not.
	 */
	@Override
	public boolean isPopupValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
		boolean result = true;
		Iterator<Element> aux = values.iterator();
		while (aux.hasNext()) {
			Element currElem = aux.next();
			try {
				// A lookup that throws is caught below and counts as invalid, so this method
				// returns normally whatever the space does.
				RdfBean bean = getSpace().get(currElem);
				if (bean != null) {
					// A bean of any class that implements or extends PopupComponent passes.
					result = PopupComponent.class.isAssignableFrom(bean.getClass());
				} else result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Records a violation for every popup value that fails, with PopupComponent.class as the
	 * expected range.
	 */
	@Override
	public Collection<InvalidityReason> getPopupInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_POPUP);
		Iterator<Element> aux = values.iterator();
		while (aux.hasNext()) {
			Element currElem = aux.next();
			// The types are fetched before the try, so a failed lookup can still report them.
			Collection<Element> types = getModel().getTypes(currElem);
			try {
				RdfBean bean = getSpace().get(currElem);
				if (bean != null) {
					if (!PopupComponent.class.isAssignableFrom(bean.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, currElem, PopupComponent.class, types));
					}
				} else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, currElem, PopupComponent.class, types));
			} catch (Exception ex) {
				// The catch adds the same violation as a wrong-class bean would produce.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_POPUP, currElem, PopupComponent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * The null-value representation is text stored as XSD.STRING; setting it replaces all earlier
	 * texts.
	 */
	@Override
	public void setNullValueRepresentation(final String pNullValueRepresentation) {
		removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING)});
	}

	/**
	 * Clears first, then adds each string; an empty collection removes the representation.
	 */
	@Override
	public void setNullValueRepresentation(final Collection<String> pNullValueRepresentation) {
		removeNullValueRepresentation();
		Iterator<String> aux = pNullValueRepresentation.iterator();
		while (aux.hasNext()) {
			addNullValueRepresentation(aux.next());
		}
	}

	/**
	 * Appends one more representation text.
	 */
	@Override
	public void addNullValueRepresentation(final String pNullValueRepresentation) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING)});
	}

	/**
	 * Removes the XSD.STRING literal with this exact text.
	 */
	@Override
	public void removeNullValueRepresentation(final String pNullValueRepresentation) {
		removeTriple(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, pNullValueRepresentation, XSD.STRING);
	}

	@Override
	public void removeNullValueRepresentation() {
		removeTriples(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
	}

	/**
	 * Returns the texts of the literal values; non-literals are skipped and equal texts collapse
	 * into one.
	 */
	@Override
	public Collection<String> getNullValueRepresentation() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		Collection<String> values = new HashSet<String>(literals.size());
		Iterator<Element> auxs = literals.iterator();
		while (auxs.hasNext()) {
			Element aux = auxs.next();
			// Only literals reach the conversion; anything else stored under this property is
			// invisible to this getter.
			if (aux.isLiteral()) {
				values.add((String) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * null when no literal text is present; with several texts, HashSet order decides which one
	 * comes back.
	 */
	@Override
	public String getOneNullValueRepresentation() {
		Collection<String> all = getNullValueRepresentation();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * Can be true while the getter is empty, if the only stored values are non-literals.
	 */
	@Override
	public boolean hasNullValueRepresentation() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION));
	}

	/**
	 * Requires each value to be an XSD.STRING literal accepted by getDtMappings.
	 */
	@Override
	public boolean isNullValueRepresentationValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		boolean result = true;
		Iterator<Element> aux = values.iterator();
		while (aux.hasNext()) {
			Element currElem = aux.next();
			if (!currElem.isLiteral()) {
				result = false;
			} else {
				// The first failing condition in the || chain settles it; getDtMappings is
				// consulted only for literals already typed XSD.STRING.
				if (!currElem.asLiteral().hasDatatype() || !XSD.STRING.equals(currElem.asLiteral().getDatatype()) || !getDtMappings().isValid(currElem.asLiteral())) {
					result = false;
				}
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * One reason per failing text value, chosen by the same precedence as for style.
	 */
	@Override
	public Collection<InvalidityReason> getNullValueRepresentationInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION);
		Iterator<Element> aux = values.iterator();
		while (aux.hasNext()) {
			Element currElem = aux.next();
			// Non-literals are reported as NOT_A_LITERAL before any datatype inspection.
			if (!currElem.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, currElem, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				// A literal typed XSD.INT, for example, yields WRONG_TYPE, because the datatype
				// test comes before the lexical one.
				LiteralRangeViolationType type = null;
				if (!currElem.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(currElem.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(currElem.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_NULL_VALUE_REPRESENTATION, currElem, XSD.STRING, type));
				}
			}
		}
		return reasons;
	}

	/**
	 * The left offset is a Measure bean linked as an object, not a literal, so its unit and amount
	 * live in that bean's own statements.
	 */
	@Override
	public void setLeft(final Measure pLeft) {
		removeTriples(R2bHelper.P_AZC_LEFT);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_LEFT, pLeft)});
	}

	/**
	 * Clears, then links each Measure; an empty collection removes the left offset.
	 */
	@Override
	public void setLeft(final Collection<Measure> pLeft) {
		removeLeft();
		Iterator<Measure> aux = pLeft.iterator();
		while (aux.hasNext()) {
			addLeft(aux.next());
		}
	}

	/**
	 * Appends a Measure; the property may then carry several offsets.
	 */
	@Override
	public void addLeft(final Measure pLeft) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_LEFT, pLeft)});
	}

	/**
	 * Unlinks only this Measure.
	 */
	@Override
	public void removeLeft(final Measure pLeft) {
		removeTriple(R2bHelper.P_AZC_LEFT, pLeft);
	}

	@Override
	public void removeLeft() {
		removeTriples(R2bHelper.P_AZC_LEFT);
	}

	/**
	 * Returns Measure beans through getValues.
	 */
	@Override
	public Collection<Measure> getLeft() {
		return getValues(Measure.class, R2bHelper.P_AZC_LEFT);
	}

	/**
	 * null when no Measure is linked; otherwise the first one iterated.
	 */
	@Override
	public Measure getOneLeft() {
		Collection<Measure> all = getLeft();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * True as soon as any left statement exists.
	 */
	@Override
	public boolean hasLeft() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LEFT));
	}

	/**
	 * Checks that each linked value resolves to a Measure bean; it fails on null, on another
	 * class, or on an exception.
	 */
	@Override
	public boolean isLeftValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
		boolean result = true;
		Iterator<Element> aux = values.iterator();
		while (aux.hasNext()) {
			Element currElem = aux.next();
			try {
				RdfBean bean = getSpace().get(currElem);
				if (bean != null) {
					// Classes that extend or implement Measure are accepted by isAssignableFrom.
					result = Measure.class.isAssignableFrom(bean.getClass());
				} else result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Collects a violation for each left value that is not a resolvable Measure.
	 */
	@Override
	public Collection<InvalidityReason> getLeftInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_LEFT);
		Iterator<Element> aux = values.iterator();
		while (aux.hasNext()) {
			Element currElem = aux.next();
			// The RDF types come straight from the model, independent of whether the bean space
			// can resolve the value.
			Collection<Element> types = getModel().getTypes(currElem);
			try {
				RdfBean bean = getSpace().get(currElem);
				if (bean != null) {
					if (!Measure.class.isAssignableFrom(bean.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, currElem, Measure.class, types));
					}
				} else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, currElem, Measure.class, types));
			} catch (Exception ex) {
				// A thrown lookup is recorded as a range violation; the exception is discarded.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LEFT, currElem, Measure.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Replaces every move handler with this MoveEvent.
	 */
	@Override
	public void setOnMove(final MoveEvent pOnMove) {
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove)});
	}

	/**
	 * removeOnMove, then addOnMove for each element.
	 */
	@Override
	public void setOnMove(final Collection<MoveEvent> pOnMove) {
		removeOnMove();
		Iterator<MoveEvent> aux = pOnMove.iterator();
		while (aux.hasNext()) {
			addOnMove(aux.next());
		}
	}

	/**
	 * Appends a move handler.
	 */
	@Override
	public void addOnMove(final MoveEvent pOnMove) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove)});
	}

	/**
	 * Unlinks this move handler only.
	 */
	@Override
	public void removeOnMove(final MoveEvent pOnMove) {
		removeTriple(R2bHelper.P_CZE_ON_MOVE, pOnMove);
	}

	@Override
	public void removeOnMove() {
		removeTriples(R2bHelper.P_CZE_ON_MOVE);
	}

	/**
	 * Typed MoveEvent beans from getValues.
	 */
	@Override
	public Collection<MoveEvent> getOnMove() {
		return getValues(MoveEvent.class, R2bHelper.P_CZE_ON_MOVE);
	}

	/**
	 * null when no move handler is linked.
	 */
	@Override
	public MoveEvent getOneOnMove() {
		Collection<MoveEvent> all = getOnMove();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * Checks only for a statement with this subject and the move property.
	 */
	@Override
	public boolean hasOnMove() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_MOVE));
	}

	/**
	 * Each move value must resolve to a MoveEvent bean; the first failure ends the scan.
	 */
	@Override
	public boolean isOnMoveValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
		boolean result = true;
		Iterator<Element> aux = values.iterator();
		while (aux.hasNext()) {
			Element currElem = aux.next();
			try {
				RdfBean bean = getSpace().get(currElem);
				if (bean != null) {
					// A null bean is handled in the else branch, so getClass is called only on a
					// non-null bean.
					result = MoveEvent.class.isAssignableFrom(bean.getClass());
				} else result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Reports every move value that fails, not only the first.
	 */
	@Override
	public Collection<InvalidityReason> getOnMoveInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_MOVE);
		Iterator<Element> aux = values.iterator();
		while (aux.hasNext()) {
			Element currElem = aux.next();
			Collection<Element> types = getModel().getTypes(currElem);
			try {
				RdfBean bean = getSpace().get(currElem);
				if (bean != null) {
					// A resolved bean that is not a MoveEvent gets a violation; a matching one
					// adds nothing.
					if (!MoveEvent.class.isAssignableFrom(bean.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, currElem, MoveEvent.class, types));
					}
				} else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, currElem, MoveEvent.class, types));
			} catch (Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_MOVE, currElem, MoveEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * The blur handler's range is ZulEvent, so the validity check accepts any bean whose class is
	 * assignable to ZulEvent.
	 */
	@Override
	public void setOnBlur(final ZulEvent pOnBlur) {
		removeTriples(R2bHelper.P_CZE_ON_BLUR);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur)});
	}

	/**
	 * Clears, then adds each ZulEvent; an empty collection removes the blur handler.
	 */
	@Override
	public void setOnBlur(final Collection<ZulEvent> pOnBlur) {
		removeOnBlur();
		Iterator<ZulEvent> aux = pOnBlur.iterator();
		while (aux.hasNext()) {
			addOnBlur(aux.next());
		}
	}

	/**
	 * Appends a blur handler.
	 */
	@Override
	public void addOnBlur(final ZulEvent pOnBlur) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur)});
	}

	/**
	 * Unlinks this blur handler only.
	 */
	@Override
	public void removeOnBlur(final ZulEvent pOnBlur) {
		removeTriple(R2bHelper.P_CZE_ON_BLUR, pOnBlur);
	}

	@Override
	public void removeOnBlur() {
		removeTriples(R2bHelper.P_CZE_ON_BLUR);
	}

	/**
	 * Returns the blur handlers as ZulEvent beans.
	 */
	@Override
	public Collection<ZulEvent> getOnBlur() {
		return getValues(ZulEvent.class, R2bHelper.P_CZE_ON_BLUR);
	}

	/**
	 * null when nothing is linked under blur.
	 */
	@Override
	public ZulEvent getOneOnBlur() {
		Collection<ZulEvent> all = getOnBlur();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * True for any blur statement, valid or not.
	 */
	@Override
	public boolean hasOnBlur() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_BLUR));
	}

	/**
	 * Valid only if every blur value resolves to a bean assignable to ZulEvent.
	 */
	@Override
	public boolean isOnBlurValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_BLUR);
		boolean result = true;
		Iterator<Element> aux = values.iterator();
		while (aux.hasNext()) {
			Element currElem = aux.next();
			try {
				RdfBean bean = getSpace().get(currElem);
				if (bean != null) {
					// Any bean class that is ZulEvent or one of its subtypes passes this test.
					result = ZulEvent.class.isAssignableFrom(bean.getClass());
				} else result = false;
			} catch (Exception ex) {
				result = false;
			}
			if (!result) break;
		}
		return result;
	}

	/**
	 * Same three failure paths as the other object properties, each recorded as an
	 * ObjectPropertyRangeViolation naming ZulEvent.class.
	 */
	@Override
	public Collection<InvalidityReason> getOnBlurInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_BLUR);
		Iterator<Element> aux = values.iterator();
		while (aux.hasNext()) {
			Element currElem = aux.next();
			Collection<Element> types = getModel().getTypes(currElem);
			try {
				RdfBean bean = getSpace().get(currElem);
				if (bean != null) {
					if (!ZulEvent.class.isAssignableFrom(bean.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR, currElem, ZulEvent.class, types));
					}
				} else reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR, currElem, ZulEvent.class, types));
			} catch (Exception ex) {
				// A failed lookup still produces a violation, so getValidity lists the value
				// instead of aborting.
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_BLUR, currElem, ZulEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Vertical flex is an XSD.INT literal; setting it drops every earlier value.
	 */
	@Override
	public void setVflex(final Integer pVflex) {
		removeTriples(R2bHelper.P_AZC_VFLEX);
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT)});
	}

	/**
	 * Clears and then adds each Integer in turn.
	 */
	@Override
	public void setVflex(final Collection<Integer> pVflex) {
		removeVflex();
		Iterator<Integer> aux = pVflex.iterator();
		while (aux.hasNext()) {
			addVflex(aux.next());
		}
	}

	/**
	 * Appends an XSD.INT literal.
	 */
	@Override
	public void addVflex(final Integer pVflex) {
		getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT)});
	}

	/**
	 * Targets the XSD.INT literal with this value, for example removeVflex(1) for the literal
	 * written by addVflex(1).
	 */
	@Override
	public void removeVflex(final Integer pVflex) {
		removeTriple(R2bHelper.P_AZC_VFLEX, pVflex, XSD.INT);
	}

	@Override
	public void removeVflex() {
		removeTriples(R2bHelper.P_AZC_VFLEX);
	}

	/**
	 * Converts literal values as XSD.INT; equal integers collapse in the HashSet.
	 */
	@Override
	public Collection<Integer> getVflex() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_VFLEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		Iterator<Element> auxs = literals.iterator();
		while (auxs.hasNext()) {
			Element aux = auxs.next();
			if (aux.isLiteral()) {
				// The cast expects getDtMappings to return an Integer for XSD.INT.
				values.add((Integer) getDtMappings().toJava(aux.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	/**
	 * null if no literal is stored; otherwise the first Integer that HashSet iteration yields.
	 */
	@Override
	public Integer getOneVflex() {
		Collection<Integer> all = getVflex();
		if (all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * Subject-predicate presence test for vertical flex.
	 */
	@Override
	public boolean hasVflex() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VFLEX));
	}

    /**
     * Same test as isTabindexValid, written positively and negated: by De Morgan, !(a && b && c)
     * fails exactly when !a || !b || !c would.
     */
    public boolean isVflexValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        boolean result = true;
        for (Element value : values) {
            // Non-literals fail at once; literals need a datatype equal to XSD.INT and a lexical
            // form that getDtMappings accepts.
            if (!value.isLiteral())
                result = false;
            else
                if (!(value.asLiteral().hasDatatype() && XSD.INT.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral())))
                    result = false;
            // The first failure ends the loop; an empty property stays valid.
            if (!result)
                break;
        }
        return result;
    }

    /**
     * Gathers one reason for each failing vertical-flex value.
     */
    public Collection<InvalidityReason> getVflexInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_VFLEX);
        for (Element value : values) {
            // Non-literal first; otherwise the nested else-if chain picks the first failing
            // literal test.
            if (!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
            else {
                // A literal typed XSD.STRING gets WRONG_TYPE here, even if its text is a number.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else
                    if (!XSD.INT.equals(value.asLiteral().getDatatype()))
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    else
                        if (!getDtMappings().isValid(value.asLiteral()))
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VFLEX, value, XSD.INT, type));
            }
        }
        return reasons;
    }

    /**
     * Draggable is an XSD.STRING literal. From here on, add receives the triple directly rather
     * than wrapped in a Triple array; both forms are used in this class.
     */
    public void setDraggable(String pDraggable) {
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
        // A single replacing write: clear, then one XSD.STRING literal.
        getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
    }

    /**
     * Clears once, then calls addDraggable for each string.
     */
    public void setDraggable(Collection<String> pDraggable) {
        removeDraggable();
        for (String aux : pDraggable)
            addDraggable(aux);
    }

    /**
     * Appends a draggable text without removing existing ones.
     */
    public void addDraggable(String pDraggable) {
        getModel().add(newTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING));
    }

    /**
     * Removes the XSD.STRING literal with this exact text.
     */
    public void removeDraggable(String pDraggable) {
        removeTriple(R2bHelper.P_AZC_DRAGGABLE, pDraggable, XSD.STRING);
    }

    /**
     * Clears all draggable values.
     */
    public void removeDraggable() {
        removeTriples(R2bHelper.P_AZC_DRAGGABLE);
    }

    /**
     * Literal texts only, deduplicated in a HashSet.
     */
    public Collection<String> getDraggable() {
        Collection<Element> literals = getValues(R2bHelper.P_AZC_DRAGGABLE);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            // Non-literal draggable values are skipped here.
            if (literal.isLiteral())
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
        }
        return values;
    }

    /**
     * null when empty; with values "a" and "b", either may be returned.
     */
    public String getOneDraggable() {
        Collection<String> all = getDraggable();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    /**
     * True for any draggable statement.
     */
    public boolean hasDraggable() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DRAGGABLE));
    }

    /**
     * Each draggable value must be an XSD.STRING literal with a lexical form getDtMappings
     * accepts.
     */
    public boolean isDraggableValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        boolean result = true;
        for (Element value : values) {
            // Written positively and negated; this is the same condition as the || form used for
            // style.
            if (!value.isLiteral())
                result = false;
            else
                if (!(value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral())))
                    result = false;
            if (!result)
                break;
        }
        return result;
    }

    /**
     * One reason per failing draggable value, in the usual precedence order.
     */
    public Collection<InvalidityReason> getDraggableInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_DRAGGABLE);
        for (Element value : values) {
            if (!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            else {
                LiteralRangeViolationType type = null;
                // A missing datatype is reported as NO_TYPE before the datatype is compared with
                // XSD.STRING.
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else
                    if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    else
                        if (!getDtMappings().isValid(value.asLiteral()))
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_DRAGGABLE, value, XSD.STRING, type));
            }
        }
        return reasons;
    }

    /**
     * The name is stored as XSD.STRING literals; setting one replaces any others.
     */
    public void setName(String pName) {
        removeTriples(R2bHelper.P_COMMONS_NAME);
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    /**
     * Clears the names, then adds each string; an empty collection leaves the bean without a name.
     */
    public void setName(Collection<String> pName) {
        removeName();
        for (String aux : pName)
            addName(aux);
    }

    /**
     * Appends a name, so one bean can carry several.
     */
    public void addName(String pName) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING));
    }

    /**
     * Removes only the literal with this text and XSD.STRING.
     */
    public void removeName(String pName) {
        removeTriple(R2bHelper.P_COMMONS_NAME, pName, XSD.STRING);
    }

    public void removeName() {
        removeTriples(R2bHelper.P_COMMONS_NAME);
    }

    /**
     * Returns the literal names; non-literals are dropped and duplicate texts merge.
     */
    public Collection<String> getName() {
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_NAME);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element literal : literals) {
            if (literal.isLiteral())
                values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
        }
        return values;
    }

    /**
     * null if no name is readable; with several names, HashSet order picks the one returned.
     */
    public String getOneName() {
        Collection<String> all = getName();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    /**
     * Presence test on the name property.
     */
    public boolean hasName() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
    }

    /**
     * Stops at the first name that is not a valid XSD.STRING literal.
     */
    public boolean isNameValid() {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral())
                result = false;
            else
                if (!(value.asLiteral().hasDatatype() && XSD.STRING.equals(value.asLiteral().getDatatype()) && getDtMappings().isValid(value.asLiteral())))
                    result = false;
            if (!result)
                break;
        }
        return result;
    }

    /**
     * Records NOT_A_LITERAL, NO_TYPE, WRONG_TYPE or WRONG_LEXICAL_REPRESENTATION, one per failing
     * name.
     */
    public Collection<InvalidityReason> getNameInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_NAME);
        for (Element value : values) {
            if (!value.isLiteral())
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            else {
                // Starts as null; a literal that passes every test adds no reason.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype())
                    type = LiteralRangeViolationType.NO_TYPE;
                else
                    if (!XSD.STRING.equals(value.asLiteral().getDatatype()))
                        type = LiteralRangeViolationType.WRONG_TYPE;
                    else
                        if (!getDtMappings().isValid(value.asLiteral()))
                            type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                if (type != null)
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING, type));
            }
        }
        return reasons;
    }

    /**
     * The cancel handler is a KeyEvent, the same Java range as the OK handler but under its own
     * property.
     */
    public void setOnCancel(KeyEvent pOnCancel) {
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
    }

    /**
     * removeOnCancel, then addOnCancel for each event.
     */
    public void setOnCancel(Collection<KeyEvent> pOnCancel) {
        removeOnCancel();
        for (KeyEvent aux : pOnCancel)
            addOnCancel(aux);
    }

    /**
     * Appends a cancel handler.
     */
    public void addOnCancel(KeyEvent pOnCancel) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel));
    }

    /**
     * Unlinks this cancel handler only.
     */
    public void removeOnCancel(KeyEvent pOnCancel) {
        removeTriple(R2bHelper.P_CZE_ON_CANCEL, pOnCancel);
    }

    public void removeOnCancel() {
        removeTriples(R2bHelper.P_CZE_ON_CANCEL);
    }

    /**
     * KeyEvent beans linked under cancel.
     */
    public Collection<KeyEvent> getOnCancel() {
        return getValues(KeyEvent.class, R2bHelper.P_CZE_ON_CANCEL);
    }

    /**
     * null when no cancel handler is linked.
     */
    public KeyEvent getOneOnCancel() {
        Collection<KeyEvent> all = getOnCancel();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    /**
     * True for any cancel statement.
     */
    public boolean hasOnCancel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CANCEL));
    }

    /**
     * Each cancel value must resolve to a KeyEvent bean; a null result or an exception fails it.
     */
    public boolean isOnCancelValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = KeyEvent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch (Exception ex) {
                result = false;
            }
            if (!result)
                break;
        }
        return result;
    }

    /**
     * Collects a violation for each cancel value that fails.
     */
    public Collection<InvalidityReason> getOnCancelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CANCEL);
        for (Element value : values) {
            // The types are taken first so the violation can carry them whatever the lookup does.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!KeyEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
                }
                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CANCEL, value, KeyEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Style classes are StyleClass beans linked as objects, distinct from the sclass text and the
     * style literals.
     */
    public void setStyleClass(StyleClass pStyleClass) {
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
    }

    /**
     * Clears, then links each StyleClass; an empty collection unlinks them all.
     */
    public void setStyleClass(Collection<StyleClass> pStyleClass) {
        removeStyleClass();
        for (StyleClass aux : pStyleClass)
            addStyleClass(aux);
    }

    /**
     * Links an additional StyleClass.
     */
    public void addStyleClass(StyleClass pStyleClass) {
        getModel().add(newTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass));
    }

    /**
     * Unlinks only this StyleClass.
     */
    public void removeStyleClass(StyleClass pStyleClass) {
        removeTriple(R2bHelper.P_AZC_STYLE_CLASS, pStyleClass);
    }

    public void removeStyleClass() {
        removeTriples(R2bHelper.P_AZC_STYLE_CLASS);
    }

    /**
     * StyleClass beans from getValues.
     */
    public Collection<StyleClass> getStyleClass() {
        return getValues(StyleClass.class, R2bHelper.P_AZC_STYLE_CLASS);
    }

    /**
     * null when no StyleClass is linked.
     */
    public StyleClass getOneStyleClass() {
        Collection<StyleClass> all = getStyleClass();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    /**
     * Subject-predicate test for the style-class property.
     */
    public boolean hasStyleClass() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_STYLE_CLASS));
    }

    /**
     * Each value must resolve to a StyleClass bean.
     */
    public boolean isStyleClassValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = StyleClass.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch (Exception ex) {
                result = false;
            }
            if (!result)
                break;
        }
        return result;
    }

    /**
     * One violation per value that is not a resolvable StyleClass.
     */
    public Collection<InvalidityReason> getStyleClassInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_STYLE_CLASS);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // Only a non-matching resolved bean is reported inside this branch; a matching
                    // one adds nothing.
                    if (!StyleClass.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
                }
                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_STYLE_CLASS, value, StyleClass.class, types));
            }
        }
        return reasons;
    }

    /**
     * The focus handler's range is ZulEvent, the same as blur, under its own property.
     */
    public void setOnFocus(ZulEvent pOnFocus) {
        removeTriples(R2bHelper.P_CZE_ON_FOCUS);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_FOCUS, pOnFocus));
    }

    /**
     * Clears, then adds each ZulEvent as a focus handler.
     */
    public void setOnFocus(Collection<ZulEvent> pOnFocus) {
        removeOnFocus();
        for (ZulEvent aux : pOnFocus)
            addOnFocus(aux);
    }

    /**
     * Appends a focus handler.
     */
    public void addOnFocus(ZulEvent pOnFocus) {
        getModel().add(newTriple(R2bHelper.P_CZE_ON_FOCUS, pOnFocus));
    }

    /**
     * Unlinks this focus handler only.
     */
    public void removeOnFocus(ZulEvent pOnFocus) {
        removeTriple(R2bHelper.P_CZE_ON_FOCUS, pOnFocus);
    }

    public void removeOnFocus() {
        removeTriples(R2bHelper.P_CZE_ON_FOCUS);
    }

    /**
     * Focus handlers as ZulEvent beans.
     */
    public Collection<ZulEvent> getOnFocus() {
        return getValues(ZulEvent.class, R2bHelper.P_CZE_ON_FOCUS);
    }

    /**
     * null when no focus handler is linked.
     */
    public ZulEvent getOneOnFocus() {
        Collection<ZulEvent> all = getOnFocus();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    /**
     * Unrelated to the Boolean focus flag further below: this checks the handler property,
     * hasFocus checks the flag.
     */
    public boolean hasOnFocus() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_FOCUS));
    }

    /**
     * Each focus handler must resolve to a ZulEvent bean.
     */
    public boolean isOnFocusValid() {
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_FOCUS);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = ZulEvent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch (Exception ex) {
                result = false;
            }
            if (!result)
                break;
        }
        return result;
    }

    /**
     * Reports every focus handler value that fails.
     */
    public Collection<InvalidityReason> getOnFocusInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_FOCUS);
        for (Element value : values) {
            // The RDF types are read before the try.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    if (!ZulEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_FOCUS, value, ZulEvent.class, types));
                }
                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_FOCUS, value, ZulEvent.class, types));
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_FOCUS, value, ZulEvent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Tooltip links a PopupComponent, like popup and context, under a separate property.
     */
    public void setTooltip(PopupComponent pTooltip) {
        removeTriples(R2bHelper.P_AZC_TOOLTIP);
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
    }

    /**
     * Clear, then add each tooltip popup.
     */
    public void setTooltip(Collection<PopupComponent> pTooltip) {
        removeTooltip();
        for (PopupComponent aux : pTooltip)
            addTooltip(aux);
    }

    /**
     * Appends a tooltip popup.
     */
    public void addTooltip(PopupComponent pTooltip) {
        getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip));
    }

    /**
     * Unlinks this tooltip popup only.
     */
    public void removeTooltip(PopupComponent pTooltip) {
        removeTriple(R2bHelper.P_AZC_TOOLTIP, pTooltip);
    }

    public void removeTooltip() {
        removeTriples(R2bHelper.P_AZC_TOOLTIP);
    }

    /**
     * PopupComponent beans under the tooltip property.
     */
    public Collection<PopupComponent> getTooltip() {
        return getValues(PopupComponent.class, R2bHelper.P_AZC_TOOLTIP);
    }

    /**
     * null when no tooltip popup is linked.
     */
    public PopupComponent getOneTooltip() {
        Collection<PopupComponent> all = getTooltip();
        if (all.isEmpty())
            return null;
        else
            return all.iterator().next();
    }

    /**
     * True for any tooltip statement.
     */
    public boolean hasTooltip() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP));
    }

    /**
     * Each tooltip value must resolve to a PopupComponent.
     */
    public boolean isTooltipValid() {
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = PopupComponent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            }
            catch (Exception ex) {
                result = false;
            }
            if (!result)
                break;
        }
        return result;
    }

    /**
     * Collects one violation per failing tooltip value.
     */
    public Collection<InvalidityReason> getTooltipInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null) {
                    // A resolved bean of another class produces a violation naming
                    // PopupComponent.class.
                    if (!PopupComponent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
                }
                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
            }
            catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP, value, PopupComponent.class, types));
            }
        }
        return reasons;
    }

    /**
     * Width is a linked Measure bean; setting it replaces all earlier widths.
     */
    public void setWidth(Measure pWidth) {
        removeTriples(R2bHelper.P_AZC_WIDTH);
        getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
    }

    /**
     * Clears the widths and then links each Measure.
     */
    public void setWidth(Collection<Measure> pWidth) {
        removeWidth();
        for (Measure aux : pWidth)
            addWidth(aux);
    }

    /**
     * Appends another width Measure.
     */
    public void addWidth(Measure pWidth) {
        getModel().add(newTriple(R2bHelper.P_AZC_WIDTH, pWidth));
    }

	/**
	 * Unlinks this width Measure only.
	 */
	@Override
	public void removeWidth(Measure pWidth){
		removeTriple(R2bHelper.P_AZC_WIDTH, pWidth);
	}

	/**
	 * Clears every width.
	 */
	@Override
	public void removeWidth(){
		removeTriples(R2bHelper.P_AZC_WIDTH);
	}

	/**
	 * Width values as Measure beans.
	 */
	@Override
	public Collection<Measure> getWidth(){
		return getValues(Measure.class, R2bHelper.P_AZC_WIDTH);
	}
	
	/**
	 * The ternary returns null for an empty collection and the first element otherwise.
	 */
	@Override
	public Measure getOneWidth(){
		final Collection<Measure> all = getWidth();
		return all.isEmpty() ? null : all.iterator().next(); 
	}

	/**
	 * True for any width statement.
	 */
	@Override
	public boolean hasWidth(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_WIDTH));
	}

	/**
	 * Same test as isLeftValid, but against the width property.
	 */
	@Override
	public boolean isWidthValid(){
		final Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
		boolean result = true;
		
		for(Element value : values){
			try {
				final RdfBean aux = getSpace().get(value);
				// result is true whenever this line runs, because the loop breaks as soon as it
				// turns false, so &= gives the same result as plain assignment: true & false is
				// false, and true & true is true.
				if(aux != null)
					result &= Measure.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			} catch (Exception ex) {	result = false;		}
			
			if(!result) break;
		}
		return result;
	}

	/**
	 * Builds violations with Measure.class as the expected range.
	 */
	@Override
	public Collection<InvalidityReason> getWidthInvalidityReasons(){
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_WIDTH);
		// Reasons are collected for every value, not just the first bad one.
		
		for(Element value : values){
			// Fetched per value, before the lookup, so even a value the space cannot load has its
			// types listed.
			final Collection<Element> types = getModel().getTypes(value);
			try{
				final RdfBean aux = getSpace().get(value);
				if(aux != null){
					if( !Measure.class.isAssignableFrom(aux.getClass()) )
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
			}catch(Exception e){
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_WIDTH, value, Measure.class, types));
			}
		}
		
		return reasons;
	}

	/**
	 * Single-valued: there is no addVisible, and the setter clears before writing one XSD.BOOLEAN
	 * literal.
	 */
	@Override
	public void setVisible(Boolean pVisible){
		removeTriples(R2bHelper.P_AZC_VISIBLE);
		getModel().add(newTriple(R2bHelper.P_AZC_VISIBLE, pVisible, XSD.BOOLEAN));
	}

	/**
	 * Returns null when no visibility value is stored, so callers see true, false or absent.
	 */
	@Override
	public Boolean getVisible(){
		// getValue fetches one element. Its literal value is converted as XSD.BOOLEAN through
		// getDtMappings.
		final Element aux = getValue(R2bHelper.P_AZC_VISIBLE);
		return (aux == null) ? null : (Boolean)getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
	}

	/**
	 * After this, getVisible returns null.
	 */
	@Override
	public void removeVisible(){
		removeTriples(R2bHelper.P_AZC_VISIBLE);
	}

	/**
	 * True when any visibility statement exists.
	 */
	@Override
	public boolean hasVisible(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_VISIBLE));
	}

	/**
	 * Each stored element must be an XSD.BOOLEAN literal with a lexical form getDtMappings
	 * accepts.
	 */
	@Override
	public boolean isVisibleValid(){
		final Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);
		boolean result = true;

		for(Element value : values){
			// A non-literal fails at once; a literal fails on a missing datatype, another
			// datatype, or a rejected lexical form.
			if(!value.isLiteral())	result = false;
			else if ( !value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !(getDtMappings().isValid(value.asLiteral())))
				result = false;
			
			if(!result) break;
		}
		
		return result;
	}

	/**
	 * One reason per bad visibility element.
	 */
	@Override
	public Collection<InvalidityReason> getVisibleInvalidityReasons(){
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_VISIBLE);

		for(Element value : values){
			// Non-literal elements get NOT_A_LITERAL; the else branch handles literals.
			if(!value.isLiteral())	reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
			else{
				// The else-if chain assigns at most one type, checking for a datatype before
				// comparing it with XSD.BOOLEAN.
				LiteralRangeViolationType type = null;
				if ( !value.asLiteral().hasDatatype() )		type = LiteralRangeViolationType.NO_TYPE;
				else if ( !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) )	type = LiteralRangeViolationType.WRONG_TYPE;
				else  if (!(getDtMappings().isValid(value.asLiteral())))	type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if ( type != null)	reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_VISIBLE, value, XSD.BOOLEAN, type));
			}
		}
		
		return reasons;
	}

	/**
	 * The image source is a ContentHolder bean, the same Java range as tooltip text, href, label,
	 * hover provider and target.
	 */
	@Override
	public void setImageProvider(ContentHolder pImageProvider){
		removeTriples(R2bHelper.P_AZC_IMAGE_PROVIDER);
		getModel().add(newTriple(R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider));
	}

	/**
	 * Clears, then links each ContentHolder as an image provider.
	 */
	@Override
	public void setImageProvider(Collection<ContentHolder> pImageProvider){
		removeImageProvider();
		for(ContentHolder aux : pImageProvider)
			addImageProvider(aux);
	}

	/**
	 * Appends an image provider.
	 */
	@Override
	public void addImageProvider(ContentHolder pImageProvider){
		getModel().add(newTriple(R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider));
	}

	/**
	 * Unlinks this image provider only.
	 */
	@Override
	public void removeImageProvider(ContentHolder pImageProvider){
		removeTriple(R2bHelper.P_AZC_IMAGE_PROVIDER, pImageProvider);
	}

	@Override
	public void removeImageProvider(){
		removeTriples(R2bHelper.P_AZC_IMAGE_PROVIDER);
	}

	/**
	 * ContentHolder beans under the image-provider property.
	 */
	@Override
	public Collection<ContentHolder> getImageProvider(){
		return getValues(ContentHolder.class, R2bHelper.P_AZC_IMAGE_PROVIDER);
	}
	
	/**
	 * null for an empty collection, otherwise the first ContentHolder iterated.
	 */
	@Override
	public ContentHolder getOneImageProvider(){
		final Collection<ContentHolder> all = getImageProvider();
		return all.isEmpty() ? null : all.iterator().next(); 
	}

	/**
	 * Subject-predicate presence test.
	 */
	@Override
	public boolean hasImageProvider(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_IMAGE_PROVIDER));
	}

	/**
	 * Each image-provider value must resolve to a ContentHolder bean.
	 */
	@Override
	public boolean isImageProviderValid(){
		final Collection<Element> values = getValues(R2bHelper.P_AZC_IMAGE_PROVIDER);
		boolean result = true;
		
		for(Element value : values){
			try {
				final RdfBean aux = getSpace().get(value);
				// As with width, &= leaves the same value plain assignment would, since result is
				// still true at this point.
				if(aux != null)
					result &= ContentHolder.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			} catch (Exception ex) {	result = false;		}
			
			if(!result) break;
		}
		return result;
	}

	/**
	 * One violation per image-provider value that fails.
	 */
	@Override
	public Collection<InvalidityReason> getImageProviderInvalidityReasons(){
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_IMAGE_PROVIDER);
		
		for(Element value : values){
			// The types are read outside the try.
			final Collection<Element> types = getModel().getTypes(value);
			try{
				final RdfBean aux = getSpace().get(value);
				if(aux != null){
					if( !ContentHolder.class.isAssignableFrom(aux.getClass()) )
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER, value, ContentHolder.class, types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER, value, ContentHolder.class, types));
			}catch(Exception e){
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_IMAGE_PROVIDER, value, ContentHolder.class, types));
			}
		}
		
		return reasons;
	}

	/**
	 * The control-key handler is a CtrlKeyEvent; setting it replaces all earlier ones.
	 */
	@Override
	public void setOnCtrlKey(CtrlKeyEvent pOnCtrlKey){
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
	}

	/**
	 * Clears and then links each CtrlKeyEvent.
	 */
	@Override
	public void setOnCtrlKey(Collection<CtrlKeyEvent> pOnCtrlKey){
		removeOnCtrlKey();
		for(CtrlKeyEvent aux : pOnCtrlKey)
			addOnCtrlKey(aux);
	}

	/**
	 * Appends a control-key handler.
	 */
	@Override
	public void addOnCtrlKey(CtrlKeyEvent pOnCtrlKey){
		getModel().add(newTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey));
	}

	/**
	 * Unlinks only this control-key handler.
	 */
	@Override
	public void removeOnCtrlKey(CtrlKeyEvent pOnCtrlKey){
		removeTriple(R2bHelper.P_CZE_ON_CTRL_KEY, pOnCtrlKey);
	}

	@Override
	public void removeOnCtrlKey(){
		removeTriples(R2bHelper.P_CZE_ON_CTRL_KEY);
	}

	/**
	 * CtrlKeyEvent beans from getValues.
	 */
	@Override
	public Collection<CtrlKeyEvent> getOnCtrlKey(){
		return getValues(CtrlKeyEvent.class, R2bHelper.P_CZE_ON_CTRL_KEY);
	}
	
	/**
	 * null when none is linked.
	 */
	@Override
	public CtrlKeyEvent getOneOnCtrlKey(){
		final Collection<CtrlKeyEvent> all = getOnCtrlKey();
		return all.isEmpty() ? null : all.iterator().next(); 
	}

	/**
	 * True for any control-key statement.
	 */
	@Override
	public boolean hasOnCtrlKey(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CTRL_KEY));
	}

	/**
	 * Each control-key value must resolve to a CtrlKeyEvent bean.
	 */
	@Override
	public boolean isOnCtrlKeyValid(){
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		boolean result = true;
		
		for(Element value : values){
			try {
				final RdfBean aux = getSpace().get(value);
				// &= on a result that is still true reduces to the assignability test itself.
				if(aux != null)
					result &= CtrlKeyEvent.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			} catch (Exception ex) {	result = false;		}
			
			if(!result) break;
		}
		return result;
	}

	/**
	 * Violations name CtrlKeyEvent.class as the expected range.
	 */
	@Override
	public Collection<InvalidityReason> getOnCtrlKeyInvalidityReasons(){
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CTRL_KEY);
		
		for(Element value : values){
			final Collection<Element> types = getModel().getTypes(value);
			try{
				final RdfBean aux = getSpace().get(value);
				if(aux != null){
					if( !CtrlKeyEvent.class.isAssignableFrom(aux.getClass()) )
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
			}catch(Exception e){
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CTRL_KEY, value, CtrlKeyEvent.class, types));
			}
		}
		
		return reasons;
	}

	/**
	 * Tooltip text is a linked ContentHolder, not a string literal, unlike name or description.
	 */
	@Override
	public void setTooltipText(ContentHolder pTooltipText){
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
	}

	/**
	 * Clear, then add each ContentHolder as tooltip text.
	 */
	@Override
	public void setTooltipText(Collection<ContentHolder> pTooltipText){
		removeTooltipText();
		for(ContentHolder aux : pTooltipText)
			addTooltipText(aux);
	}

	/**
	 * Appends a tooltip-text holder.
	 */
	@Override
	public void addTooltipText(ContentHolder pTooltipText){
		getModel().add(newTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText));
	}

	/**
	 * Unlinks this holder only.
	 */
	@Override
	public void removeTooltipText(ContentHolder pTooltipText){
		removeTriple(R2bHelper.P_AZC_TOOLTIP_TEXT, pTooltipText);
	}

	@Override
	public void removeTooltipText(){
		removeTriples(R2bHelper.P_AZC_TOOLTIP_TEXT);
	}

	/**
	 * ContentHolder beans under the tooltip-text property.
	 */
	@Override
	public Collection<ContentHolder> getTooltipText(){
		return getValues(ContentHolder.class, R2bHelper.P_AZC_TOOLTIP_TEXT);
	}
	
	/**
	 * null for empty, otherwise the first holder iterated.
	 */
	@Override
	public ContentHolder getOneTooltipText(){
		final Collection<ContentHolder> all = getTooltipText();
		return all.isEmpty() ? null : all.iterator().next(); 
	}

	/**
	 * True for any tooltip-text statement.
	 */
	@Override
	public boolean hasTooltipText(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOOLTIP_TEXT));
	}

	/**
	 * Each tooltip-text value must resolve to a ContentHolder bean.
	 */
	@Override
	public boolean isTooltipTextValid(){
		final Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		boolean result = true;
		
		for(Element value : values){
			try {
				final RdfBean aux = getSpace().get(value);
				if(aux != null)
					result &= ContentHolder.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			} catch (Exception ex) {	result = false;		}
			
			if(!result) break;
		}
		return result;
	}

	/**
	 * One violation per tooltip-text value that fails.
	 */
	@Override
	public Collection<InvalidityReason> getTooltipTextInvalidityReasons(){
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_TOOLTIP_TEXT);
		
		for(Element value : values){
			final Collection<Element> types = getModel().getTypes(value);
			try{
				final RdfBean aux = getSpace().get(value);
				if(aux != null){
					if( !ContentHolder.class.isAssignableFrom(aux.getClass()) )
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
			}catch(Exception e){
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOOLTIP_TEXT, value, ContentHolder.class, types));
			}
		}
		
		return reasons;
	}

	/**
	 * The link target is held as a ContentHolder bean; setting it replaces earlier ones.
	 */
	@Override
	public void setHref(ContentHolder pHref){
		removeTriples(R2bHelper.P_AZC_HREF);
		getModel().add(newTriple(R2bHelper.P_AZC_HREF, pHref));
	}

	/**
	 * Clears the href values, then links each holder.
	 */
	@Override
	public void setHref(Collection<ContentHolder> pHref){
		removeHref();
		for(ContentHolder aux : pHref)
			addHref(aux);
	}

	/**
	 * Appends an href holder.
	 */
	@Override
	public void addHref(ContentHolder pHref){
		getModel().add(newTriple(R2bHelper.P_AZC_HREF, pHref));
	}

	/**
	 * Unlinks this href holder only.
	 */
	@Override
	public void removeHref(ContentHolder pHref){
		removeTriple(R2bHelper.P_AZC_HREF, pHref);
	}

	@Override
	public void removeHref(){
		removeTriples(R2bHelper.P_AZC_HREF);
	}

	/**
	 * ContentHolder beans under href.
	 */
	@Override
	public Collection<ContentHolder> getHref(){
		return getValues(ContentHolder.class, R2bHelper.P_AZC_HREF);
	}
	
	/**
	 * null when no href is linked.
	 */
	@Override
	public ContentHolder getOneHref(){
		final Collection<ContentHolder> all = getHref();
		return all.isEmpty() ? null : all.iterator().next(); 
	}

	/**
	 * True for any href statement.
	 */
	@Override
	public boolean hasHref(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HREF));
	}

	/**
	 * Each href value must resolve to a ContentHolder bean.
	 */
	@Override
	public boolean isHrefValid(){
		final Collection<Element> values = getValues(R2bHelper.P_AZC_HREF);
		boolean result = true;
		
		for(Element value : values){
			try {
				final RdfBean aux = getSpace().get(value);
				if(aux != null)
					result &= ContentHolder.class.isAssignableFrom(aux.getClass());
				else
					result = false;
			} catch (Exception ex) {	result = false;		}
			
			if(!result) break;
		}
		return result;
	}

	/**
	 * Collects a violation for each failing href value.
	 */
	@Override
	public Collection<InvalidityReason> getHrefInvalidityReasons(){
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_HREF);
		
		for(Element value : values){
			final Collection<Element> types = getModel().getTypes(value);
			try{
				final RdfBean aux = getSpace().get(value);
				if(aux != null){
					if( !ContentHolder.class.isAssignableFrom(aux.getClass()) )
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HREF, value, ContentHolder.class, types));
				}
				else
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HREF, value, ContentHolder.class, types));
			}catch(Exception e){
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HREF, value, ContentHolder.class, types));
			}
		}
		
		return reasons;
	}

	/**
	 * Mold is an XSD.STRING literal; setting it replaces earlier molds.
	 */
	@Override
	public void setMold(String pMold){
		removeTriples(R2bHelper.P_AZC_MOLD);
		getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
	}

	/**
	 * Clears, then adds each mold string.
	 */
	@Override
	public void setMold(Collection<String> pMold){
		removeMold();
		for(String aux : pMold)
			addMold(aux);
	}

	/**
	 * Appends a mold string.
	 */
	@Override
	public void addMold(String pMold){
		getModel().add(newTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING));
	}

	/**
	 * Removes the XSD.STRING literal with this text.
	 */
	@Override
	public void removeMold(String pMold){
		removeTriple(R2bHelper.P_AZC_MOLD, pMold, XSD.STRING);
	}

	@Override
	public void removeMold(){
		removeTriples(R2bHelper.P_AZC_MOLD);
	}

	/**
	 * Literal mold texts only, with duplicates merged.
	 */
	@Override
	public Collection<String> getMold(){
		final Collection<Element> literals = getValues(R2bHelper.P_AZC_MOLD);
		final Collection<String> values = new HashSet<String>(literals.size());
		
		// The for-each without braces guards only the if, which in turn guards the add;
		// non-literals are skipped.
		for(Element literal : literals)
			if( literal.isLiteral() )
				values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));

		return values;
	}
	
	/**
	 * null when no literal mold is stored.
	 */
	@Override
	public String getOneMold(){
		final Collection<String> all = getMold();
		return all.isEmpty() ? null : all.iterator().next(); 
	}

	/**
	 * True for any mold statement.
	 */
	@Override
	public boolean hasMold(){
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_MOLD));
	}

	/**
	 * Each mold value must be an XSD.STRING literal accepted by getDtMappings.
	 */
	@Override
	public boolean isMoldValid(){
		final Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);
		boolean result = true;

		for(Element value : values){
			if(!value.isLiteral())	result = false;
			else if ( !value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !(getDtMappings().isValid(value.asLiteral())))
				result = false;
			
			if(!result) break;
		}
		
		return result;
	}

	/**
	 * One reason per failing mold value.
	 */
	@Override
	public Collection<InvalidityReason> getMoldInvalidityReasons(){
		final Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		final Collection<Element> values = getValues(R2bHelper.P_AZC_MOLD);

		for(Element value : values){
			if(!value.isLiteral())	reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
			else{
				LiteralRangeViolationType type = null;
				// NO_TYPE takes precedence over WRONG_TYPE, which takes precedence over
				// WRONG_LEXICAL_REPRESENTATION.
				if ( !value.asLiteral().hasDatatype() )		type = LiteralRangeViolationType.NO_TYPE;
				else if ( !XSD.STRING.equals(value.asLiteral().getDatatype()) )	type = LiteralRangeViolationType.WRONG_TYPE;
				else  if (!(getDtMappings().isValid(value.asLiteral())))	type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;

				if ( type != null)	reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_MOLD, value, XSD.STRING, type));
			}
		}
		
		return reasons;
	}

	/**
	 * Single-valued: there is no addParent, and the setter clears before linking one Container.
	 */
	public void setParent(Container pParent){
		removeTriples(R2bHelper.P_UI_PARENT);
		getModel().add(newTriple(R2bHelper.P_UI_PARENT, pParent));
	}

	/**
	 * Unlike the Boolean single-valued getters, reads through getValues with the Container class
	 * and takes the first element, or null when none.
	 */
	public Container getParent() {
		// If the model holds several parent links, the one returned is whichever this collection
		// iterates first.
		Collection<Container> values = getValues(Container.class, R2bHelper.P_UI_PARENT);
		return values.isEmpty() ? null : values.iterator().next();
	}

	/**
	 * Unlinks the parent; getParent then returns null.
	 */
	public void removeParent() {
		removeTriples(R2bHelper.P_UI_PARENT);
	}

	/**
	 * True for any parent statement.
	 */
	public boolean hasParent() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_PARENT));
	}

	/**
	 * Each parent value must resolve to a Container bean.
	 */
	public boolean isParentValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux!=null) {
					result = Container.class.isAssignableFrom(aux.getClass());
				}else {
					result = false;
				}
				
			}catch(Exception ex) {
				result = false;
			}
			
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * One violation per parent value that fails, naming Container.class.
	 */
	public Collection<InvalidityReason> getParentInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_PARENT);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux!=null) {
					if(!Container.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
					}
				}else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
				}
				
			}catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_PARENT, value, Container.class, types));
			}
		}
		return reasons;
	}

	/**
	 * sclass is an XSD.STRING literal, separate from the linked StyleClass beans; setting it
	 * replaces earlier texts.
	 */
	public void setSclass(final String pSclass) {
		removeTriples(R2bHelper.P_AZC_SCLASS);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING) });
	}

	/**
	 * Clears, then adds each sclass string.
	 */
	public void setSclass(final Collection<String> pSclass) {
		removeSclass();
		for (String aux : pSclass) {
			addSclass(aux);
		}
	}

	/**
	 * Appends an sclass text.
	 */
	public void addSclass(final String pSclass) {
		getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING) });
	}

	/**
	 * Removes the XSD.STRING literal with this text.
	 */
	public void removeSclass(final String pSclass) {
		removeTriple(R2bHelper.P_AZC_SCLASS, pSclass, XSD.STRING);
	}

	public void removeSclass() {
		removeTriples(R2bHelper.P_AZC_SCLASS);
	}

	/**
	 * Literal sclass texts, deduplicated; non-literals are ignored.
	 */
	public Collection<String> getSclass() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_SCLASS);
		Collection<String> values = new HashSet<String>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((String) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
			}
		}
		return values;
	}

	/**
	 * null when no literal sclass is present.
	 */
	public String getOneSclass() {
		Collection<String> all = getSclass();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * True for any sclass statement.
	 */
	public boolean hasSclass() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SCLASS));
	}

	/**
	 * Each sclass value must be an XSD.STRING literal with a lexical form getDtMappings accepts.
	 */
	public boolean isSclassValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
						|| !getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}
			if (!result)
				break;
		}
		return result;
	}

	
	/**
	 * One reason per failing sclass value.
	 */
	public Collection<InvalidityReason> getSclassInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_SCLASS);
		for (Element value : values) {
			if (!value.isLiteral()) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING,
						LiteralRangeViolationType.NOT_A_LITERAL));
			} else {
				LiteralRangeViolationType type = null;

				// A literal with no datatype stops here as NO_TYPE; the XSD.STRING comparison is
				// not reached.
				if (!value.asLiteral().hasDatatype()) {
					type = LiteralRangeViolationType.NO_TYPE;
				} else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
					type = LiteralRangeViolationType.WRONG_TYPE;
				} else if (!getDtMappings().isValid(value.asLiteral())) {
					type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
				}
				if (type != null) {
					reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_SCLASS, value, XSD.STRING, type));
				}
			}

		}
		return reasons;
	}

	/**
	 * The double-click handler is a MouseEvent, the same range as click and right-click, under its
	 * own property.
	 */
	public void setOnDoubleClick(final MouseEvent pOnDoubleClick) {
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick) });
	}

	/**
	 * Clears, then links each MouseEvent.
	 */
	public void setOnDoubleClick(final Collection<MouseEvent> pOnDoubleClick) {
		removeOnDoubleClick();
		for (MouseEvent aux : pOnDoubleClick) {
			addOnDoubleClick(aux);
		}
	}

	/**
	 * Appends a double-click handler.
	 */
	public void addOnDoubleClick(final MouseEvent pOnDoubleClick) {
		getModel().add(new Triple[] { newTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick) });
	}

	/**
	 * Unlinks this double-click handler only.
	 */
	public void removeOnDoubleClick(final MouseEvent pOnDoubleClick) {
		removeTriple(R2bHelper.P_CZE_ON_DOUBLE_CLICK, pOnDoubleClick);
	}

	public void removeOnDoubleClick() {
		removeTriples(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}

	/**
	 * MouseEvent beans under double-click.
	 */
	public Collection<MouseEvent> getOnDoubleClick() {
		return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_DOUBLE_CLICK);
	}

	/**
	 * null when no double-click handler is linked.
	 */
	public MouseEvent getOneOnDoubleClick() {
		Collection<MouseEvent> all = getOnDoubleClick();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * True for any double-click statement.
	 */
	public boolean hasOnDoubleClick() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DOUBLE_CLICK));
	}

	/**
	 * Each double-click value must resolve to a MouseEvent bean.
	 */
	public boolean isOnDoubleClickValid() {
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux!=null) {
					result = MouseEvent.class.isAssignableFrom(aux.getClass());
				}else {
					result = false;
				}
				
			}catch(Exception ex) {
				result = false;
			}
			
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * One violation per failing double-click value.
	 */
	public Collection<InvalidityReason> getOnDoubleClickInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DOUBLE_CLICK);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux!=null) {
					if(!MouseEvent.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
					}
				}else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
				}
				
			}catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DOUBLE_CLICK, value, MouseEvent.class, types));
			}
		}
		return reasons;
	}

	/**
	 * The hover content is a ContentHolder bean; setting it replaces earlier ones.
	 */
	public void setHoverProvider(final ContentHolder pHoverProvider) {
		removeTriples(R2bHelper.P_AZC_HOVER_PROVIDER);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider) });
	}

	/**
	 * Clears, then links each hover holder.
	 */
	public void setHoverProvider(final Collection<ContentHolder> pHoverProvider) {
		removeHoverProvider();
		for (ContentHolder aux : pHoverProvider) {
			addHoverProvider(aux);
		}
	}

	/**
	 * Appends a hover holder.
	 */
	public void addHoverProvider(final ContentHolder pHoverProvider) {
		getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider) });
	}

	/**
	 * Unlinks this hover holder only.
	 */
	public void removeHoverProvider(final ContentHolder pHoverProvider) {
		removeTriple(R2bHelper.P_AZC_HOVER_PROVIDER, pHoverProvider);
	}

	public void removeHoverProvider() {
		removeTriples(R2bHelper.P_AZC_HOVER_PROVIDER);
	}

	/**
	 * ContentHolder beans under hover provider.
	 */
	public Collection<ContentHolder> getHoverProvider() {
		return getValues(ContentHolder.class, R2bHelper.P_AZC_HOVER_PROVIDER);
	}

	/**
	 * null when no hover holder is linked.
	 */
	public ContentHolder getOneHoverProvider() {
		Collection<ContentHolder> all = getHoverProvider();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * True for any hover-provider statement.
	 */
	public boolean hasHoverProvider() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HOVER_PROVIDER));
	}

	/**
	 * Each hover value must resolve to a ContentHolder bean.
	 */
	public boolean isHoverProviderValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_HOVER_PROVIDER);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux!=null) {
					result = ContentHolder.class.isAssignableFrom(aux.getClass());
				}else {
					result = false;
				}
				
			}catch(Exception ex) {
				result = false;
			}
			
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * One violation per failing hover value.
	 */
	public Collection<InvalidityReason> getHoverProviderInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_HOVER_PROVIDER);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux!=null) {
					if(!ContentHolder.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER, value, ContentHolder.class, types));
					}
				}else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER, value, ContentHolder.class, types));
				}
				
			}catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HOVER_PROVIDER, value, ContentHolder.class, types));
			}
		}
		return reasons;
	}

	/**
	 * Links a UserDefinedProperty bean; setting one removes all others first.
	 */
	public void setUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty) {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty) });
	}

	/**
	 * Clears, then links each UserDefinedProperty; an empty collection removes them all.
	 */
	public void setUserDefinedProperty(final Collection<UserDefinedProperty> pUserDefinedProperty) {
		removeUserDefinedProperty();
		for (UserDefinedProperty aux : pUserDefinedProperty) {
			addUserDefinedProperty(aux);
		}
	}

	/**
	 * Appends a user-defined property, the usual way to attach several.
	 */
	public void addUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty) {
		getModel().add(new Triple[] { newTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty) });
	}

	/**
	 * Unlinks only this UserDefinedProperty.
	 */
	public void removeUserDefinedProperty(final UserDefinedProperty pUserDefinedProperty) {
		removeTriple(R2bHelper.P_UI_USER_DEFINED_PROPERTY, pUserDefinedProperty);
	}

	public void removeUserDefinedProperty() {
		removeTriples(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	/**
	 * UserDefinedProperty beans from getValues.
	 */
	public Collection<UserDefinedProperty> getUserDefinedProperty() {
		return getValues(UserDefinedProperty.class, R2bHelper.P_UI_USER_DEFINED_PROPERTY);
	}

	/**
	 * null when none is linked.
	 */
	public UserDefinedProperty getOneUserDefinedProperty() {
		Collection<UserDefinedProperty> all = getUserDefinedProperty();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * True for any statement under this property.
	 */
	public boolean hasUserDefinedProperty() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_USER_DEFINED_PROPERTY));
	}

	/**
	 * Each value must resolve to a UserDefinedProperty bean.
	 */
	public boolean isUserDefinedPropertyValid() {
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux!=null) {
					result = UserDefinedProperty.class.isAssignableFrom(aux.getClass());
				}else {
					result = false;
				}
				
			}catch(Exception ex) {
				result = false;
			}
			
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * One violation per value that is not a resolvable UserDefinedProperty.
	 */
	public Collection<InvalidityReason> getUserDefinedPropertyInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_UI_USER_DEFINED_PROPERTY);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux!=null) {
					if(!UserDefinedProperty.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
					}
				}else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
				}
				
			}catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_USER_DEFINED_PROPERTY, value, UserDefinedProperty.class, types));
			}
		}
		return reasons;
	}

	/**
	 * The top offset is a Measure bean, like left, width and height.
	 */
	public void setTop(final Measure pTop) {
		removeTriples(R2bHelper.P_AZC_TOP);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_TOP, pTop) });
	}

	/**
	 * Clears, then links each Measure as top.
	 */
	public void setTop(final Collection<Measure> pTop) {
		removeTop();
		for (Measure aux : pTop) {
			addTop(aux);
		}
	}

	/**
	 * Appends a top Measure.
	 */
	public void addTop(final Measure pTop) {
		getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_TOP, pTop) });
	}

	/**
	 * Unlinks this top Measure only.
	 */
	public void removeTop(final Measure pTop) {
		removeTriple(R2bHelper.P_AZC_TOP, pTop);
	}

	public void removeTop() {
		removeTriples(R2bHelper.P_AZC_TOP);
	}

	/**
	 * Measure beans under top.
	 */
	public Collection<Measure> getTop() {
		return getValues(Measure.class, R2bHelper.P_AZC_TOP);
	}

	/**
	 * null when no top Measure is linked.
	 */
	public Measure getOneTop() {
		Collection<Measure> all = getTop();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * True for any top statement.
	 */
	public boolean hasTop() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TOP));
	}

	/**
	 * Each top value must resolve to a Measure bean.
	 */
	public boolean isTopValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
		boolean result = true;
		for (Element value : values) {
			try {
				RdfBean aux = getSpace().get(value);
				if(aux!=null) {
					result = Measure.class.isAssignableFrom(aux.getClass());
				}else {
					result = false;
				}
				
			}catch(Exception ex) {
				result = false;
			}
			
			if (!result) {
				break;
			}
		}
		return result;
	}

	/**
	 * One violation per failing top value.
	 */
	public Collection<InvalidityReason> getTopInvalidityReasons() {
		Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
		Collection<Element> values = getValues(R2bHelper.P_AZC_TOP);
		for (Element value : values) {
			Collection<Element> types = getModel().getTypes(value);
			try {
				RdfBean aux = getSpace().get(value);
				if(aux!=null) {
					if(!Measure.class.isAssignableFrom(aux.getClass())) {
						reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
					}
				}else {
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
				}
				
			}catch(Exception ex) {
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TOP, value, Measure.class, types));
			}
		}
		return reasons;
	}

	/**
	 * z-index is an XSD.INT literal; setting it replaces earlier values.
	 */
	public void setZIndex(final Integer pZIndex) {
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
		getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT) });
	}

	/**
	 * Clears, then adds each Integer.
	 */
	public void setZIndex(final Collection<Integer> pZIndex) {
		removeZIndex();
		for (Integer aux : pZIndex) {
			addZIndex(aux);
		}
	}

	/**
	 * Appends an XSD.INT literal.
	 */
	public void addZIndex(final Integer pZIndex) {
		getModel().add(new Triple[] { newTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT) });
	}

	/**
	 * Removes the XSD.INT literal with this value.
	 */
	public void removeZIndex(final Integer pZIndex) {
		removeTriple(R2bHelper.P_AZC_Z_INDEX, pZIndex, XSD.INT);
	}

	public void removeZIndex() {
		removeTriples(R2bHelper.P_AZC_Z_INDEX);
	}

	/**
	 * Integer values of the literals; equal numbers merge in the HashSet.
	 */
	public Collection<Integer> getZIndex() {
		Collection<Element> literals = getValues(R2bHelper.P_AZC_Z_INDEX);
		Collection<Integer> values = new HashSet<Integer>(literals.size());
		for (Element literal : literals) {
			if (literal.isLiteral()) {
				values.add((Integer) getDtMappings().toJava(literal.asLiteral().getValue(), XSD.INT));
			}
		}
		return values;
	}

	/**
	 * null when no literal is stored; with z-indexes 1 and 10, HashSet order decides which comes
	 * back.
	 */
	public Integer getOneZIndex() {
		Collection<Integer> all = getZIndex();
		if(all.isEmpty()) return null;
		return all.iterator().next();
	}

	/**
	 * True for any z-index statement.
	 */
	public boolean hasZIndex() {
		return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_Z_INDEX));
	}

	/**
	 * Each z-index value must be an XSD.INT literal accepted by getDtMappings.
	 */
	public boolean isZIndexValid() {
		Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
		boolean result = true;
		for (Element value : values) {
			if (!value.isLiteral()) {
				result = false;
			} else {
				if (!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype())
						|| !getDtMappings().isValid(value.asLiteral())) {
					result = false;
				}
			}
			if (!result)
				break;
		}
		return result;
	}

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#getZIndexInvalidityReasons()
     */
    public Collection<InvalidityReason> getZIndexInvalidityReasons() {
        // One reason per failing z-index value, using continue instead of an else branch.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_Z_INDEX);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT,
                                                      LiteralRangeViolationType.NOT_A_LITERAL));
                // continue skips the literal tests, since asLiteral belongs only to the literal
                // path.
                continue;
            }
            // null means this literal passed all three tests and adds nothing.
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.INT.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_Z_INDEX, value, XSD.INT, type));
            }
        }
        return reasons;
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#setHeight(com.fenterix.pfui.beans.ui.Measure)
     */
    public void setHeight(Measure pHeight) {
        // Height is a Measure bean; setting it replaces earlier heights.
        removeTriples(R2bHelper.P_AZC_HEIGHT);
        getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#setHeight(java.util.Collection)
     */
    public void setHeight(Collection<Measure> pHeight) {
        // Clears, then links each Measure as a height.
        removeHeight();
        for (Measure aux : pHeight)
            addHeight(aux);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#addHeight(com.fenterix.pfui.beans.ui.Measure)
     */
    public void addHeight(Measure pHeight) {
        // Appends a height Measure.
        getModel().add(newTriple(R2bHelper.P_AZC_HEIGHT, pHeight));
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#removeHeight(com.fenterix.pfui.beans.ui.Measure)
     */
    public void removeHeight(Measure pHeight) {
        // Unlinks this height Measure only.
        removeTriple(R2bHelper.P_AZC_HEIGHT, pHeight);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#removeHeight()
     */
    public void removeHeight() {
        // Clears all heights.
        removeTriples(R2bHelper.P_AZC_HEIGHT);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#getHeight()
     */
    public Collection<Measure> getHeight() {
        // Measure beans under height.
        return getValues(Measure.class, R2bHelper.P_AZC_HEIGHT);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#getOneHeight()
     */
    public Measure getOneHeight() {
        // null when no height is linked.
        Collection<Measure> all = getHeight();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#hasHeight()
     */
    public boolean hasHeight() {
        // True for any height statement.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HEIGHT));
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#isHeightValid()
     */
    public boolean isHeightValid() {
        // Each height value must resolve to a Measure bean.
        Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = Measure.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            if (!result)
                break;
        }
        return result;
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#getHeightInvalidityReasons()
     */
    public Collection<InvalidityReason> getHeightInvalidityReasons() {
        // One violation per failing height value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_HEIGHT);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                // The else with an empty statement belongs to the inner if, which lets the next
                // else pair with aux != null. Without it, that else would move onto the inner
                // test: every resolved Measure would be reported, and missing beans would be
                // skipped.
                if (aux != null)
                    if (!Measure.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class,
                                                                     types));
                    else
                        ;
                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_HEIGHT, value, Measure.class, types));
            }
        }
        return reasons;
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#setLabel(com.fenterix.var.beans.ContentHolder)
     */
    public void setLabel(ContentHolder pLabel) {
        // The label is a ContentHolder bean, not a string; setting it replaces earlier labels.
        removeTriples(R2bHelper.P_AZC_LABEL);
        getModel().add(newTriple(R2bHelper.P_AZC_LABEL, pLabel));
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#setLabel(java.util.Collection)
     */
    public void setLabel(Collection<ContentHolder> pLabel) {
        // Clears, then links each label holder.
        removeLabel();
        for (ContentHolder aux : pLabel)
            addLabel(aux);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#addLabel(com.fenterix.var.beans.ContentHolder)
     */
    public void addLabel(ContentHolder pLabel) {
        // Appends a label holder.
        getModel().add(newTriple(R2bHelper.P_AZC_LABEL, pLabel));
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#removeLabel(com.fenterix.var.beans.ContentHolder)
     */
    public void removeLabel(ContentHolder pLabel) {
        // Unlinks this label holder only.
        removeTriple(R2bHelper.P_AZC_LABEL, pLabel);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#removeLabel()
     */
    public void removeLabel() {
        // Clears all labels.
        removeTriples(R2bHelper.P_AZC_LABEL);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#getLabel()
     */
    public Collection<ContentHolder> getLabel() {
        // ContentHolder beans under label.
        return getValues(ContentHolder.class, R2bHelper.P_AZC_LABEL);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#getOneLabel()
     */
    public ContentHolder getOneLabel() {
        // null when no label is linked.
        Collection<ContentHolder> all = getLabel();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#hasLabel()
     */
    public boolean hasLabel() {
        // True for any label statement.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_LABEL));
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#isLabelValid()
     */
    public boolean isLabelValid() {
        // Each label value must resolve to a ContentHolder bean.
        Collection<Element> values = getValues(R2bHelper.P_AZC_LABEL);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            if (!result)
                break;
        }
        return result;
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#getLabelInvalidityReasons()
     */
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        // One violation per failing label value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_LABEL);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                // The empty else binds to the inner class test, so the outer else still handles
                // the case where the lookup returned null.
                if (aux != null)
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL, value,
                                                                     ContentHolder.class, types));
                    else
                        ;
                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL, value, ContentHolder.class,
                                                                 types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_LABEL, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#setOnSize(com.fenterix.ui.zul.beans.events.SizeEvent)
     */
    public void setOnSize(SizeEvent pOnSize) {
        // The size handler is a SizeEvent; setting it replaces earlier handlers.
        removeTriples(R2bHelper.P_CZE_ON_SIZE);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#setOnSize(java.util.Collection)
     */
    public void setOnSize(Collection<SizeEvent> pOnSize) {
        // Clears, then links each SizeEvent.
        removeOnSize();
        for (SizeEvent aux : pOnSize)
            addOnSize(aux);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#addOnSize(com.fenterix.ui.zul.beans.events.SizeEvent)
     */
    public void addOnSize(SizeEvent pOnSize) {
        // Appends a size handler.
        getModel().add(newTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize));
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#removeOnSize(com.fenterix.ui.zul.beans.events.SizeEvent)
     */
    public void removeOnSize(SizeEvent pOnSize) {
        // Unlinks this size handler only.
        removeTriple(R2bHelper.P_CZE_ON_SIZE, pOnSize);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#removeOnSize()
     */
    public void removeOnSize() {
        removeTriples(R2bHelper.P_CZE_ON_SIZE);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#getOnSize()
     */
    public Collection<SizeEvent> getOnSize() {
        // SizeEvent beans under the size property.
        return getValues(SizeEvent.class, R2bHelper.P_CZE_ON_SIZE);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#getOneOnSize()
     */
    public SizeEvent getOneOnSize() {
        // null when no size handler is linked.
        Collection<SizeEvent> all = getOnSize();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#hasOnSize()
     */
    public boolean hasOnSize() {
        // True for any size statement.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_SIZE));
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#isOnSizeValid()
     */
    public boolean isOnSizeValid() {
        // Each size value must resolve to a SizeEvent bean.
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = SizeEvent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            if (!result)
                break;
        }
        return result;
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#getOnSizeInvalidityReasons()
     */
    public Collection<InvalidityReason> getOnSizeInvalidityReasons() {
        // One violation per failing size value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_SIZE);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                // The same dangling-else layout as height and label: a resolved SizeEvent adds
                // nothing, and a null bean is reported by the outer else.
                if (aux != null)
                    if (!SizeEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value,
                                                                     SizeEvent.class, types));
                    else
                        ;
                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class,
                                                                 types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_SIZE, value, SizeEvent.class, types));
            }
        }
        return reasons;
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#setOrient(com.fenterix.ui.zul.beans.components.api.OrientTypeEnum)
     */
    public void setOrient(OrientTypeEnum pOrient) {
        // The orientation is an OrientTypeEnum, written as an object through the two-argument
        // newTriple rather than as a literal.
        removeTriples(R2bHelper.P_AZC_ORIENT);
        getModel().add(newTriple(R2bHelper.P_AZC_ORIENT, pOrient));
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#setOrient(java.util.Collection)
     */
    public void setOrient(Collection<OrientTypeEnum> pOrient) {
        // Clears, then adds each orientation.
        removeOrient();
        for (OrientTypeEnum aux : pOrient)
            addOrient(aux);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#addOrient(com.fenterix.ui.zul.beans.components.api.OrientTypeEnum)
     */
    public void addOrient(OrientTypeEnum pOrient) {
        // Appends an orientation, so several may be stored.
        getModel().add(newTriple(R2bHelper.P_AZC_ORIENT, pOrient));
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#removeOrient(com.fenterix.ui.zul.beans.components.api.OrientTypeEnum)
     */
    public void removeOrient(OrientTypeEnum pOrient) {
        // Unlinks this orientation only.
        removeTriple(R2bHelper.P_AZC_ORIENT, pOrient);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#removeOrient()
     */
    public void removeOrient() {
        removeTriples(R2bHelper.P_AZC_ORIENT);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#getOrient()
     */
    public Collection<OrientTypeEnum> getOrient() {
        // getValues with OrientTypeEnum.class produces the stored orientations.
        return getValues(OrientTypeEnum.class, R2bHelper.P_AZC_ORIENT);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#getOneOrient()
     */
    public OrientTypeEnum getOneOrient() {
        // null when no orientation is stored.
        Collection<OrientTypeEnum> all = getOrient();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#hasOrient()
     */
    public boolean hasOrient() {
        // True for any orientation statement.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_ORIENT));
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#isOrientValid()
     */
    public boolean isOrientValid() {
        // Checks orientation values as beans: each must come back from getSpace().get as an object
        // whose class is assignable to OrientTypeEnum.
        Collection<Element> values = getValues(R2bHelper.P_AZC_ORIENT);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = OrientTypeEnum.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            if (!result)
                break;
        }
        return result;
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#getOrientInvalidityReasons()
     */
    public Collection<InvalidityReason> getOrientInvalidityReasons() {
        // One violation per orientation value that fails, naming OrientTypeEnum.class.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_ORIENT);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    if (!OrientTypeEnum.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ORIENT, value,
                                                                     OrientTypeEnum.class, types));
                    else
                        ;
                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ORIENT, value, OrientTypeEnum.class,
                                                                 types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_ORIENT, value, OrientTypeEnum.class,
                                                             types));
            }
        }
        return reasons;
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#setFocus(java.lang.Boolean)
     */
    public void setFocus(Boolean pFocus) {
        // Single-valued Boolean flag; there is no addFocus, and the setter clears before writing
        // one XSD.BOOLEAN literal.
        removeTriples(R2bHelper.P_AZC_FOCUS);
        getModel().add(newTriple(R2bHelper.P_AZC_FOCUS, pFocus, XSD.BOOLEAN));
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#getFocus()
     */
    public Boolean getFocus() {
        // Returns null when no focus flag is stored.
        Element aux = getValue(R2bHelper.P_AZC_FOCUS);
        // The cast wraps the whole conditional, which has the same effect as casting only the
        // converted value.
        return (Boolean)(aux == null ? null : getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN));
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#removeFocus()
     */
    public void removeFocus() {
        // After this, getFocus returns null.
        removeTriples(R2bHelper.P_AZC_FOCUS);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#hasFocus()
     */
    public boolean hasFocus() {
        // Tests the Boolean focus flag's property, not the focus handler checked by hasOnFocus.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_FOCUS));
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#isFocusValid()
     */
    public boolean isFocusValid() {
        // Each element must be an XSD.BOOLEAN literal with a lexical form getDtMappings accepts.
        Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral())
                result = false;
            else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) ||
                     !getDtMappings().isValid(value.asLiteral()))
                result = false;
            if (!result)
                break;
        }
        return result;
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#getFocusInvalidityReasons()
     */
    public Collection<InvalidityReason> getFocusInvalidityReasons() {
        // One reason per bad focus element.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_AZC_FOCUS);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN,
                                                      LiteralRangeViolationType.NOT_A_LITERAL));
                // Non-literals are reported and skipped before any asLiteral call.
                continue;
            }
            LiteralRangeViolationType type = null;
            if (!value.asLiteral().hasDatatype()) {
                type = LiteralRangeViolationType.NO_TYPE;
            } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                type = LiteralRangeViolationType.WRONG_TYPE;
            } else if (!getDtMappings().isValid(value.asLiteral())) {
                type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
            }
            if (type != null) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_FOCUS, value, XSD.BOOLEAN, type));
            }
        }
        return reasons;
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#setOnClick(com.fenterix.ui.zul.beans.events.MouseEvent)
     */
    public void setOnClick(MouseEvent pOnClick) {
        // The click handler is a MouseEvent; setting it replaces earlier handlers.
        removeTriples(R2bHelper.P_CZE_ON_CLICK);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#setOnClick(java.util.Collection)
     */
    public void setOnClick(Collection<MouseEvent> pOnClick) {
        // Clears, then links each click handler.
        removeOnClick();
        for (MouseEvent aux : pOnClick)
            addOnClick(aux);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#addOnClick(com.fenterix.ui.zul.beans.events.MouseEvent)
     */
    public void addOnClick(MouseEvent pOnClick) {
        // Appends a click handler.
        getModel().add(newTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick));
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#removeOnClick(com.fenterix.ui.zul.beans.events.MouseEvent)
     */
    public void removeOnClick(MouseEvent pOnClick) {
        // Unlinks this click handler only.
        removeTriple(R2bHelper.P_CZE_ON_CLICK, pOnClick);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#removeOnClick()
     */
    public void removeOnClick() {
        removeTriples(R2bHelper.P_CZE_ON_CLICK);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#getOnClick()
     */
    public Collection<MouseEvent> getOnClick() {
        // MouseEvent beans under click.
        return getValues(MouseEvent.class, R2bHelper.P_CZE_ON_CLICK);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#getOneOnClick()
     */
    public MouseEvent getOneOnClick() {
        // null when no click handler is linked.
        Collection<MouseEvent> all = getOnClick();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#hasOnClick()
     */
    public boolean hasOnClick() {
        // True for any click statement.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_CLICK));
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#isOnClickValid()
     */
    public boolean isOnClickValid() {
        // Each click value must resolve to a MouseEvent bean.
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            if (!result)
                break;
        }
        return result;
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#getOnClickInvalidityReasons()
     */
    public Collection<InvalidityReason> getOnClickInvalidityReasons() {
        // One violation per failing click value.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_CLICK);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                // The empty else keeps the null-bean branch attached to the outer test, as in the
                // height reasons.
                if (aux != null)
                    if (!MouseEvent.class.isAssignableFrom(aux.getClass()))
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value,
                                                                     MouseEvent.class, types));
                    else
                        ;
                else
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class,
                                                                 types));
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_CLICK, value, MouseEvent.class, types));
            }
        }
        return reasons;
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#setOnDrop(com.fenterix.ui.zul.beans.events.DropEvent)
     */
    public void setOnDrop(DropEvent pOnDrop) {
        // The drop handler is a DropEvent; setting it replaces earlier ones.
        removeTriples(R2bHelper.P_CZE_ON_DROP);
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#setOnDrop(java.util.Collection)
     */
    public void setOnDrop(Collection<DropEvent> pOnDrop) {
        // Clears, then links each DropEvent.
        removeOnDrop();
        for (DropEvent aux : pOnDrop)
            addOnDrop(aux);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#addOnDrop(com.fenterix.ui.zul.beans.events.DropEvent)
     */
    public void addOnDrop(DropEvent pOnDrop) {
        // Appends a drop handler.
        getModel().add(newTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop));
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#removeOnDrop(com.fenterix.ui.zul.beans.events.DropEvent)
     */
    public void removeOnDrop(DropEvent pOnDrop) {
        // Unlinks this drop handler only.
        removeTriple(R2bHelper.P_CZE_ON_DROP, pOnDrop);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#removeOnDrop()
     */
    public void removeOnDrop() {
        removeTriples(R2bHelper.P_CZE_ON_DROP);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#getOnDrop()
     */
    public Collection<DropEvent> getOnDrop() {
        // DropEvent beans under the drop property.
        return getValues(DropEvent.class, R2bHelper.P_CZE_ON_DROP);
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#getOneOnDrop()
     */
    public DropEvent getOneOnDrop() {
        // null when no drop handler is linked.
        Collection<DropEvent> all = getOnDrop();
        if (all.isEmpty())
            return null;
        return all.iterator().next();
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#hasOnDrop()
     */
    public boolean hasOnDrop() {
        // True for any drop statement.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_CZE_ON_DROP));
    }

    /* (non-Javadoc)
     * @see com.fenterix.ui.zul.beans.components.Button#isOnDropValid()
     */
    public boolean isOnDropValid() {
        // Each drop value must resolve to a DropEvent bean.
        Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if (aux != null)
                    result = DropEvent.class.isAssignableFrom(aux.getClass());
                else
                    result = false;
            } catch (Exception ex) {
                result = false;
            }
            if (!result)
                break;
        }
        return result;
    }

/**
 * One violation per failing drop value; the braces around the inner if keep the else attached to
 * the null test.
 */
@Override
public Collection<InvalidityReason> getOnDropInvalidityReasons()
{
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_CZE_ON_DROP);
	for (Element value : values)
	{
		// The types are taken from the model before the lookup.
		Collection<Element> types = getModel().getTypes(value);
		try
		{
			RdfBean aux = getSpace().get(value);
			
			if(aux!=null)
			{
				if(!DropEvent.class.isAssignableFrom(aux.getClass()))
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
			}
			else
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
		}
		catch(Exception ex)
		{
			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_CZE_ON_DROP, value, DropEvent.class, types));
		} 
	}
	return reasons;
}

/**
 * The target is a ContentHolder bean; setting it replaces earlier targets.
 */
@Override
public void setTarget(ContentHolder pTarget)
{
	removeTriples(R2bHelper.P_AZC_TARGET);
	getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TARGET,pTarget)});
}

/**
 * Clears, then links each target holder.
 */
@Override
public void setTarget(Collection<ContentHolder> pTarget)
{
	removeTarget();
	for(ContentHolder aux:pTarget)
	{addTarget(aux);}
}

/**
 * Appends a target holder.
 */
@Override
public void addTarget(ContentHolder pTarget)
{
	getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_TARGET,pTarget)});
}

/**
 * Unlinks this target holder only.
 */
@Override
public void removeTarget(ContentHolder pTarget)
{
	removeTriple(R2bHelper.P_AZC_TARGET,pTarget);
}

@Override
public void removeTarget()
{
	removeTriples(R2bHelper.P_AZC_TARGET);
}

/**
 * ContentHolder beans under target.
 */
@Override
public Collection<ContentHolder> getTarget()
{
	return getValues(ContentHolder.class,R2bHelper.P_AZC_TARGET);
}

/**
 * null when no target is linked; otherwise the first one iterated.
 */
@Override
public ContentHolder getOneTarget()
{
	Collection<ContentHolder> all = getTarget();
	if(all.isEmpty())
	{
		return null;
	}
	else
	{
		return all.iterator().next(); 
	}
	
}

/**
 * True for any target statement.
 */
@Override
public boolean hasTarget()
{
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_TARGET));
}

/**
 * Each target value must resolve to a ContentHolder bean.
 */
@Override
public boolean isTargetValid()
{
	Collection<Element> values = getValues(R2bHelper.P_AZC_TARGET);
	boolean result = true;
	for (Element value : values)
	{
		try
		{
			RdfBean aux = getSpace().get(value);
			
			if(aux!=null)
			{
				result = ContentHolder.class.isAssignableFrom(aux.getClass());
			}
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
 * One violation per failing target value.
 */
@Override
public Collection<InvalidityReason> getTargetInvalidityReasons()
{
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_TARGET);
	for (Element value : values)
	{
		Collection<Element> types = getModel().getTypes(value);
		try
		{
			RdfBean aux = getSpace().get(value);
			
			if(aux!=null)
			{
				if(!ContentHolder.class.isAssignableFrom(aux.getClass()))
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TARGET, value, ContentHolder.class, types));
			}
			else
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TARGET, value, ContentHolder.class, types));
		}
		catch(Exception ex)
		{
			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_TARGET, value, ContentHolder.class, types));
		} 
	}
	return reasons;	
}

/**
 * The direction is a DirectionTypeEnum written as an object; setting it replaces earlier
 * directions.
 */
@Override
public void setDir(DirectionTypeEnum pDir)
{
	removeTriples(R2bHelper.P_AZC_DIR);
	getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_DIR,pDir)});
}

/**
 * Clears, then adds each direction.
 */
@Override
public void setDir(Collection<DirectionTypeEnum> pDir)
{
	removeDir();
	for(DirectionTypeEnum aux:pDir)
	{addDir(aux);}
}

/**
 * Appends a direction.
 */
@Override
public void addDir(DirectionTypeEnum pDir)
{
	getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_DIR,pDir)});
}

/**
 * Unlinks this direction only.
 */
@Override
public void removeDir(DirectionTypeEnum pDir)
{
	removeTriple(R2bHelper.P_AZC_DIR,pDir);
}

@Override
public void removeDir()
{
	removeTriples(R2bHelper.P_AZC_DIR);
}

/**
 * Stored directions from getValues with DirectionTypeEnum.class.
 */
@Override
public Collection<DirectionTypeEnum> getDir()
{
	return getValues(DirectionTypeEnum.class,R2bHelper.P_AZC_DIR);
}

/**
 * null when no direction is stored.
 */
@Override
public DirectionTypeEnum getOneDir()
{
	Collection<DirectionTypeEnum> all = getDir();
	if(all.isEmpty())
	{
		return null;
	}
	else
	{
		return all.iterator().next(); 
	}
	
}

/**
 * True for any direction statement.
 */
@Override
public boolean hasDir()
{
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_DIR));
}

/**
 * Like orientation, directions are checked as beans from the space, not as literals.
 */
@Override
public boolean isDirValid()
{
	Collection<Element> values = getValues(R2bHelper.P_AZC_DIR);
	boolean result = true;
	for (Element value : values)
	{
		try
		{
			RdfBean aux = getSpace().get(value);
			
			if(aux!=null)
			{
				// Passes when the object returned for the value has a class assignable to
				// DirectionTypeEnum.
				result = DirectionTypeEnum.class.isAssignableFrom(aux.getClass());
			}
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
 * One violation per failing direction value.
 */
@Override
public Collection<InvalidityReason> getDirInvalidityReasons()
{
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_DIR);
	for (Element value : values)
	{
		Collection<Element> types = getModel().getTypes(value);
		try
		{
			RdfBean aux = getSpace().get(value);
			
			if(aux!=null)
			{
				if(!DirectionTypeEnum.class.isAssignableFrom(aux.getClass()))
					reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_DIR, value, DirectionTypeEnum.class, types));
			}
			else
				reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_DIR, value, DirectionTypeEnum.class, types));
		}
		catch(Exception ex)
		{
			reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_DIR, value, DirectionTypeEnum.class, types));
		} 
	}
	return reasons;	
}

/**
 * The description is an XSD.STRING literal; setting it replaces earlier descriptions.
 */
@Override
public void setDescription(String pDescription)
{
	removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
	getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription,XSD.STRING)});
}

/**
 * Clears, then adds each description string.
 */
@Override
public void setDescription(Collection<String> pDescription)
{
	removeDescription();
	for(String aux:pDescription)
	{addDescription(aux);}
}

/**
 * Appends a description text.
 */
@Override
public void addDescription(String pDescription)
{
	getModel().add(new Triple[]{newTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription,XSD.STRING)});
}

/**
 * Removes the XSD.STRING literal with this text.
 */
@Override
public void removeDescription(String pDescription)
{
	removeTriple(R2bHelper.P_COMMONS_DESCRIPTION,pDescription,XSD.STRING);
}

@Override
public void removeDescription()
{
	removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
}

/**
 * Literal description texts; non-literals are skipped and duplicates merge.
 */
@Override
public Collection<String> getDescription()
{
	Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
	Collection<String> values = new HashSet<String>(literals.size());
	// Braces cover the loop body; the if alone guards the add.
	for (Element literal : literals)
	{
		if(literal.isLiteral())
			values.add((String)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.STRING));
	}
	return values;
}

/**
 * null when no literal description is present.
 */
@Override
public String getOneDescription()
{
	Collection<String> all = getDescription();
	if(all.isEmpty())
	{
		return null;
	}
	else
	{
		return all.iterator().next(); 
	}
	
}

/**
 * True for any description statement.
 */
@Override
public boolean hasDescription()
{
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
}

/**
 * Each description must be an XSD.STRING literal accepted by getDtMappings.
 */
@Override
public boolean isDescriptionValid()
{
	Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
	boolean result = true;
	for (Element value : values)
	{
		if(!value.isLiteral())
			result = false;
		else
		{
			if(!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				result = false;
		}
		if(!result)
			break;
	}
	return result;
}

/**
 * One reason per failing description, with the usual precedence of violation types.
 */
@Override
public Collection<InvalidityReason> getDescriptionInvalidityReasons()
{
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
	for (Element value : values)
	{
		if(!value.isLiteral())
			reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
		else
		{
			LiteralRangeViolationType type = null;
			if(!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;
			else if(!XSD.STRING.equals(value.asLiteral().getDatatype()))
				type = LiteralRangeViolationType.WRONG_TYPE;
			else if(!getDtMappings().isValid(value.asLiteral()))
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			
			if(type!=null)
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
		}
	}
	return reasons;
}

/**
 * Horizontal flex is an XSD.INT literal; setting it replaces earlier values.
 */
@Override
public void setHflex(Integer pHflex)
{
	removeTriples(R2bHelper.P_AZC_HFLEX);
	getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HFLEX,pHflex,XSD.INT)});
}

/**
 * Clears, then adds each Integer.
 */
@Override
public void setHflex(Collection<Integer> pHflex)
{
	removeHflex();
	for(Integer aux:pHflex)
	{addHflex(aux);}
}

/**
 * Appends an XSD.INT literal.
 */
@Override
public void addHflex(Integer pHflex)
{
	getModel().add(new Triple[]{newTriple(R2bHelper.P_AZC_HFLEX,pHflex,XSD.INT)});
}

/**
 * Removes the XSD.INT literal with this value.
 */
@Override
public void removeHflex(Integer pHflex)
{
	removeTriple(R2bHelper.P_AZC_HFLEX,pHflex,XSD.INT);
}

@Override
public void removeHflex()
{
	removeTriples(R2bHelper.P_AZC_HFLEX);
}

/**
 * Integer values of the literals, deduplicated.
 */
@Override
public Collection<Integer> getHflex()
{
	Collection<Element> literals = getValues(R2bHelper.P_AZC_HFLEX);
	Collection<Integer> values = new HashSet<Integer>(literals.size());
	for (Element literal : literals)
	{
		if(literal.isLiteral())
			values.add((Integer)getDtMappings().toJava(literal.asLiteral().getValue(),XSD.INT));
	}
	return values;
}

/**
 * null when no literal is stored.
 */
@Override
public Integer getOneHflex()
{
	Collection<Integer> all = getHflex();
	if(all.isEmpty())
	{
		return null;
	}
	else
	{
		return all.iterator().next(); 
	}
	
}

/**
 * True for any horizontal-flex statement.
 */
@Override
public boolean hasHflex()
{
	return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_HFLEX));
}

/**
 * Each value must be an XSD.INT literal accepted by getDtMappings.
 */
@Override
public boolean isHflexValid()
{
	Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
	boolean result = true;
	for (Element value : values)
	{
		if(!value.isLiteral())
			result = false;
		else
		{
			if(!value.asLiteral().hasDatatype() || !XSD.INT.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral()))
				result = false;
		}
		if(!result)
			break;
	}
	return result;
}

/**
 * One reason per failing horizontal-flex value.
 */
@Override
public Collection<InvalidityReason> getHflexInvalidityReasons()
{
	Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
	Collection<Element> values = getValues(R2bHelper.P_AZC_HFLEX);
	for (Element value : values)
	{
		if(!value.isLiteral())
			reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, LiteralRangeViolationType.NOT_A_LITERAL));
		else
		{
			LiteralRangeViolationType type = null;
			if(!value.asLiteral().hasDatatype())
				type = LiteralRangeViolationType.NO_TYPE;
			else if(!XSD.INT.equals(value.asLiteral().getDatatype()))
				type = LiteralRangeViolationType.WRONG_TYPE;
			else if(!getDtMappings().isValid(value.asLiteral()))
				type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
			
			if(type!=null)
				reasons.add(new LiteralRangeViolation(R2bHelper.P_AZC_HFLEX, value, XSD.INT, type));
		}
	}
	return reasons;
}

/**
 * Reports no restricted properties. Collections.emptySet returns an immutable set, so a caller
 * cannot add entries to it.
 */
protected Collection<URIRef> getRestrictedProperties()
{
	return Collections.emptySet();
}

/**
 * True only when every property group passes. && short-circuits, so once one check fails the rest
 * do not run; an invalid style, for instance, means none of the bean-space lookups for the
 * handlers happen.
 */
public boolean isValid()
{
	// The order matches getValidity, so both walk the properties in the same sequence.
	return isStyleValid() && isOnRightClickValid() && isOnUploadValid() && isContextValid() && isOnOKValid()
			&& isDisabledValid() && isTabindexValid() && isPopupValid() && isNullValueRepresentationValid()
			&& isLeftValid() && isOnMoveValid() && isOnBlurValid() && isVflexValid() && isDraggableValid()
			&& isNameValid() && isOnCancelValid() && isStyleClassValid() && isOnFocusValid() && isTooltipValid()
			&& isWidthValid() && isVisibleValid() && isImageProviderValid() && isOnCtrlKeyValid()
			&& isTooltipTextValid() && isHrefValid() && isMoldValid() && isParentValid() && isSclassValid()
			&& isOnDoubleClickValid() && isHoverProviderValid() && isUserDefinedPropertyValid() && isTopValid()
			&& isZIndexValid() && isHeightValid() && isLabelValid() && isOnSizeValid() && isOrientValid()
			&& isFocusValid() && isOnClickValid() && isOnDropValid() && isTargetValid() && isDirValid()
			&& isDescriptionValid() && isHflexValid();
}

/**
 * Unlike isValid, runs every reasons method, so each object-valued property performs a
 * getSpace().get lookup for each of its values even after earlier failures.
 */
public Validity getValidity()
{
	// A fresh Validity for each call; reasons from all properties are added to it one by one.
	Validity validity = new Validity();
	// Each loop copies one property's reasons into the Validity; a property with no bad values
	// contributes nothing.
	for (InvalidityReason reason : getStyleInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getOnRightClickInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getOnUploadInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getContextInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getOnOKInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getDisabledInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getTabindexInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getPopupInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getNullValueRepresentationInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getLeftInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getOnMoveInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getOnBlurInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getVflexInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getDraggableInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getNameInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getOnCancelInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getStyleClassInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getOnFocusInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getTooltipInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getWidthInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getVisibleInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getImageProviderInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getOnCtrlKeyInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getTooltipTextInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getHrefInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getMoldInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getParentInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getSclassInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getOnDoubleClickInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getHoverProviderInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getUserDefinedPropertyInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getTopInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getZIndexInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getHeightInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getLabelInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getOnSizeInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getOrientInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getFocusInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getOnClickInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getOnDropInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getTargetInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getDirInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getDescriptionInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	for (InvalidityReason reason : getHflexInvalidityReasons())
	{
		validity.addInvalidityReason(reason);
	}
	// The returned Validity holds every reason found across the properties.
	return validity;
}
}
