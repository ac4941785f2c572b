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

/**
 * Generic RDF bean implementation of {@link Button}.
 */
public class ButtonImpl extends AbstractRdfBean implements Button{

    /**
     * The full set of RDF classes a button instance belongs to; it is unmodifiable, so callers of
     * getAssociatedTypes cannot change it.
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
     * The single most specific type, used where only one class is needed.
     */
    static final private URIRef ONE_ASSOCIATED_TYPE = C_CZC_BUTTON;

    /**
     * Creates a new instance bound to the given identity.
     * @param pBeanSpace the bean space that manages the new POJO
     * @param pIdentity the identifier associated to the POJO
     */
    public ButtonImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Creates a new anonymous instance.
     * @param pBeanSpace the bean space that manages the new POJO
     */
    public ButtonImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    @Override
    public void setStyle(String pStyle) {
        // Replaces every existing style value, so after this call exactly one style triple
        // remains.
        removeTriples(P_AZC_STYLE);
        getModel().add(new Triple[]{newTriple(
            P_AZC_STYLE,
            pStyle,
            XSD.STRING
        )});
    }

    @Override
    public void setStyle(Collection<String> pStyle) {
        // Clearing first makes this a replace; an empty collection leaves the property with no
        // values at all.
        removeStyle();
        for(String aux : pStyle) {
          addStyle(aux);
        }
    }

    @Override
    public void addStyle(String pStyle) {
        // Adds without removing, so repeated calls build up several style values for the property.
        getModel().add(new Triple[]{newTriple(
            P_AZC_STYLE,
            pStyle,
            XSD.STRING
        )});
    }

    @Override
    public void removeStyle(String pStyle) {
        removeTriple(P_AZC_STYLE, pStyle, XSD.STRING);
    }

    @Override
    public void removeStyle() {
        removeTriples(P_AZC_STYLE);
    }

    @Override
    public Collection<String> getStyle() {
        Collection<Element> literals = getValues(P_AZC_STYLE);
        // A HashSet collapses literals with the same string into one entry, so the result can be
        // smaller than the number of stored triples.
        Collection<String> values = new HashSet<>(literals.size());
          for(Element literal : literals) {
            if(literal.isLiteral()) {
                // Values that are not literals are skipped silently here rather than reported; use
                // the validity methods to detect them.
                values.add((String) getDtMappings().toJava(
                    literal.asLiteral().getValue(),
                    XSD.STRING
                ));
            }
          }
        return values;
    }

    @Override
    public String getOneStyle() {
        Collection<String> all = getStyle();
        if(all.isEmpty()) return null;
        // The values come from a HashSet, so which style counts as "one" is not defined when
        // several are stored.
        return all.iterator().next();
    }

    @Override
    public boolean hasStyle() {
        // True as soon as any triple exists for the property, even one that the validity checks
        // would reject.
        return getModel().contains(MutablePattern.newSP(
                getIdentity(),
                P_AZC_STYLE
        ));
    }

    @Override
    public boolean isStyleValid() {
        Collection<Element> values = getValues(P_AZC_STYLE);
        boolean result = true;
        // Stops at the first offending value, so the result says only whether every value is a
        // literal typed exactly xsd:string whose lexical form the datatype mappings accept; an
        // empty value set is valid.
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
            if(!result) break LITERAL_CHECK;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getStyleInvalidityReasons() {
        // Unlike the boolean check, this walks every value and collects one reason per bad value,
        // so the set can hold more than three entries; the 3 is only an initial capacity hint.
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(P_AZC_STYLE);
        boolean result = true;
        for(Element value : values) {
            LiteralRangeViolationType type;
            if(value.isLiteral()){
                // Reset for each value so a reason found for an earlier literal is never carried
                // over to a valid one.
                type = null;
                // The checks run in a fixed order, and each literal gets only the first reason
                // that applies: missing datatype, then a datatype other than xsd:string, then a
                // lexical form the mappings reject.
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

    @Override
    public void setOnRightClick(MouseEvent pOnRightClick) {
        removeTriples(P_CZE_ON_RIGHT_CLICK);
        // A single set call replaces every existing handler on this property; use addOnRightClick
        // to keep the ones already stored.
        getModel().add(new Triple[]{newTriple(
            P_CZE_ON_RIGHT_CLICK,
            pOnRightClick
        )});
    }

    @Override
    public void setOnRightClick(Collection<MouseEvent> pOnRightClick) {
        // Clearing first makes this a replace; an empty collection removes all handlers.
        removeOnRightClick();
        for(MouseEvent aux : pOnRightClick) {
          addOnRightClick(aux);
        }
    }

    @Override
    public void addOnRightClick(MouseEvent pOnRightClick) {
        getModel().add(new Triple[]{newTriple(
            P_CZE_ON_RIGHT_CLICK,
            pOnRightClick
        )});
    }

    @Override
    public void removeOnRightClick(MouseEvent pOnRightClick) {
        removeTriple(P_CZE_ON_RIGHT_CLICK, pOnRightClick);
    }

    @Override
    public void removeOnRightClick() {
        removeTriples(P_CZE_ON_RIGHT_CLICK);
    }

    @Override
    public Collection<MouseEvent> getOnRightClick() {
        return getValues(
            MouseEvent.class,
            P_CZE_ON_RIGHT_CLICK
        );
    }

    @Override
    public MouseEvent getOneOnRightClick() {
        Collection<MouseEvent> all = getOnRightClick();
        if(all.isEmpty()) return null;
        return all.iterator().next();
    }

    @Override
    public boolean hasOnRightClick() {
        return getModel().contains(MutablePattern.newSP(
                getIdentity(),
                P_CZE_ON_RIGHT_CLICK
        ));
    }

    @Override
    public boolean isOnRightClickValid() {
        Collection<Element> values = getValues(P_CZE_ON_RIGHT_CLICK);
        boolean result = true;
        // A value counts as valid only if the bean space resolves it to a bean whose class
        // implements MouseEvent; an unresolvable node or any exception during lookup makes the
        // whole property invalid.
        RDF_NODE_TYPE_CHECK: for(Element value : values){
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    result = MouseEvent.class.isAssignableFrom(aux.getClass());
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

    @Override
    public Collection<InvalidityReason> getOnRightClickInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(P_CZE_ON_RIGHT_CLICK);
        boolean result = true;
        for(Element value : values) {
            // The node's RDF types are read before the bean lookup so the violation can report
            // them even when the lookup throws.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
                    if(!MouseEvent.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(
                                P_CZE_ON_RIGHT_CLICK,
                                value,
                                MouseEvent.class,
                                types
                        ));
                    }
                }else {
                    // A node the bean space cannot resolve is reported with the same violation as
                    // a node of the wrong class, so callers cannot tell the two apart from the
                    // reason alone.
                    reasons.add(new ObjectPropertyRangeViolation(
                             P_CZE_ON_RIGHT_CLICK,
                             value,
                             MouseEvent.class,
                             types
                    ));
                }
            }catch(Exception ex) {
                // Any failure while resolving the node is turned into a range violation rather
                // than passed on to the caller.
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

    @Override
    public void setOnUpload(UploadEvent pOnUpload) {
        removeTriples(P_CZE_ON_UPLOAD);
        getModel().add(new Triple[]{newTriple(
            P_CZE_ON_UPLOAD,
            pOnUpload
        )});
    }

    @Override
    public void setOnUpload(Collection<UploadEvent> pOnUpload) {
        removeOnUpload();
        for(UploadEvent aux : pOnUpload) {
          addOnUpload(aux);
        }
    }

    @Override
    public void addOnUpload(UploadEvent pOnUpload) {
        getModel().add(new Triple[]{newTriple(
            P_CZE_ON_UPLOAD,
            pOnUpload
        )});
    }

    @Override
    public void removeOnUpload(UploadEvent pOnUpload) {
        removeTriple(P_CZE_ON_UPLOAD, pOnUpload);
    }

    @Override
    public void removeOnUpload() {
        removeTriples(P_CZE_ON_UPLOAD);
    }

    @Override
    public Collection<UploadEvent> getOnUpload() {
        return getValues(
            UploadEvent.class,
            P_CZE_ON_UPLOAD
        );
    }

    @Override
    public UploadEvent getOneOnUpload() {
        Collection<UploadEvent> all = getOnUpload();
        if(all.isEmpty()) return null;
        return all.iterator().next();
    }

    @Override
    public boolean hasOnUpload() {
        return getModel().contains(MutablePattern.newSP(
                getIdentity(),
                P_CZE_ON_UPLOAD
        ));
    }

    @Override
    public boolean isOnUploadValid() {
        Collection<Element> values = getValues(P_CZE_ON_UPLOAD);
        boolean result = true;
        // Same rule as for right-click handlers, with UploadEvent as the required type.
        RDF_NODE_TYPE_CHECK: for(Element value : values){
            try {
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
            if(!result) break RDF_NODE_TYPE_CHECK;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getOnUploadInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(P_CZE_ON_UPLOAD);
        boolean result = true;
        for(Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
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

    @Override
    public void setContext(PopupComponent pContext) {
        removeTriples(P_AZC_CONTEXT);
        getModel().add(new Triple[]{newTriple(
            P_AZC_CONTEXT,
            pContext
        )});
    }

    @Override
    public void setContext(Collection<PopupComponent> pContext) {
        removeContext();
        for(PopupComponent aux : pContext) {
          addContext(aux);
        }
    }

    @Override
    public void addContext(PopupComponent pContext) {
        getModel().add(new Triple[]{newTriple(
            P_AZC_CONTEXT,
            pContext
        )});
    }

    @Override
    public void removeContext(PopupComponent pContext) {
        removeTriple(P_AZC_CONTEXT, pContext);
    }

    @Override
    public void removeContext() {
        removeTriples(P_AZC_CONTEXT);
    }

    @Override
    public Collection<PopupComponent> getContext() {
        return getValues(
            PopupComponent.class,
            P_AZC_CONTEXT
        );
    }

    @Override
    public PopupComponent getOneContext() {
        Collection<PopupComponent> all = getContext();
        if(all.isEmpty()) return null;
        return all.iterator().next();
    }

    @Override
    public boolean hasContext() {
        return getModel().contains(MutablePattern.newSP(
                getIdentity(),
                P_AZC_CONTEXT
        ));
    }

    @Override
    public boolean isContextValid() {
        Collection<Element> values = getValues(P_AZC_CONTEXT);
        boolean result = true;
        // Same rule as for the event properties, with PopupComponent as the required type.
        RDF_NODE_TYPE_CHECK: for(Element value : values){
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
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

    @Override
    public Collection<InvalidityReason> getContextInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(P_AZC_CONTEXT);
        boolean result = true;
        for(Element value : values) {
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

    @Override
    public void setOnOK(KeyEvent pOnOK) {
        removeTriples(P_CZE_ON_OK);
        getModel().add(new Triple[]{newTriple(
            P_CZE_ON_OK,
            pOnOK
        )});
    }

    @Override
    public void setOnOK(Collection<KeyEvent> pOnOK) {
        removeOnOK();
        for(KeyEvent aux : pOnOK) {
          addOnOK(aux);
        }
    }

    @Override
    public void addOnOK(KeyEvent pOnOK) {
        getModel().add(new Triple[]{newTriple(
            P_CZE_ON_OK,
            pOnOK
        )});
    }

    @Override
    public void removeOnOK(KeyEvent pOnOK) {
        removeTriple(P_CZE_ON_OK, pOnOK);
    }

    @Override
    public void removeOnOK() {
        removeTriples(P_CZE_ON_OK);
    }

    @Override
    public Collection<KeyEvent> getOnOK() {
        return getValues(
            KeyEvent.class,
            P_CZE_ON_OK
        );
    }

    @Override
    public KeyEvent getOneOnOK() {
        Collection<KeyEvent> all = getOnOK();
        if(all.isEmpty()) return null;
        return all.iterator().next();
    }

    @Override
    public boolean hasOnOK() {
        return getModel().contains(MutablePattern.newSP(
                getIdentity(),
                P_CZE_ON_OK
        ));
    }

    @Override
    public boolean isOnOKValid() {
        Collection<Element> values = getValues(P_CZE_ON_OK);
        boolean result = true;
        // Same rule as for the other object properties, with KeyEvent as the required type.
        RDF_NODE_TYPE_CHECK: for(Element value : values){
            try {
                RdfBean aux = getSpace().get(value);
                if(aux != null) {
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

    @Override
    public Collection<InvalidityReason> getOnOKInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(P_CZE_ON_OK);
        boolean result = true;
        for(Element value : values) {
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

    @Override
    public void setDisabled(Boolean pDisabled) {
        // Removing first keeps the flag single-valued, which getDisabled depends on.
        removeTriples(P_AZC_DISABLED);
        getModel().add(new Triple[]{newTriple(
            P_AZC_DISABLED,
            pDisabled,
            XSD.BOOLEAN
        )});
    }

    @Override
    public Boolean getDisabled() {
        // Reads a single value; if several disabled triples exist, which one is returned is
        // decided by getValue, not here.
        Element aux = getValue(P_AZC_DISABLED);
        // Assumes the stored value is a literal; a non-literal node here fails in asLiteral
        // instead of returning null, so check isDisabledValid first when the data is not known to
        // be well formed.
        return aux == null ? null : (Boolean) getDtMappings().toJava(
                aux.asLiteral().getValue(),
                XSD.BOOLEAN
        );
    }

    @Override
    public void removeDisabled() {
        removeTriples(P_AZC_DISABLED);
    }

    @Override
    public boolean hasDisabled() {
        return getModel().contains(MutablePattern.newSP(
                getIdentity(),
                P_AZC_DISABLED
        ));
    }

    @Override
    public boolean isDisabledValid() {
        Collection<Element> values = getValues(P_AZC_DISABLED);
        boolean result = true;
        // The same literal rule as for styles, but the datatype must be exactly xsd:boolean.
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
            if(!result) break LITERAL_CHECK;
        }
        return result;
    }

    @Override
    public Collection<InvalidityReason> getDisabledInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<>(3);
        Collection<Element> values = getValues(P_AZC_DISABLED);
        boolean result = true;
        for(Element value : values) {
            LiteralRangeViolationType type;
            if(value.isLiteral()){
                type = null;
                // The same reason order as for styles: no datatype, then a datatype other than
                // xsd:boolean, then a lexical form the mappings reject.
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
}
