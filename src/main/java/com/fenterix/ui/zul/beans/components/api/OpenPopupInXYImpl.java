/*
 * Maps a popup-opening command to statements in an RDF model. The bean's identity is the subject,
 * and each property has its own predicate: icon, label, description, ignoreInExecution,
 * applyToAllRenderers, onComponent, onContentHolder, usingAsX and usingAsY. Setters drop the
 * existing statements for a predicate before adding new ones, adders only add, and getters read
 * values back through getValues or getValue, converting literals with getDtMappings. Each property
 * has a boolean validity check and a reason collector that test the same conditions: literal
 * datatype for string and boolean properties, and the resolved bean class for object properties.
 * isValid and getValidity combine those per-property results in one fixed property order.
 */
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.Cardinality;
import com.fenterix.sw.tools.r2b.InvalidCardinality;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.ObjectPropertyRangeViolation;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.sw.tools.r2b.Validity;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Implementation of {@link OpenPopupInXY} as an RDF bean.
 *
 * @see OpenPopupInXY
 */
public class OpenPopupInXYImpl extends AbstractRdfBean implements OpenPopupInXY {

    /**
     * All types associated with this bean.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet(Arrays.asList(
        new URIRef[] {
            R2bHelper.C_AZC_OPEN_POPUP_IN_XY,
            R2bHelper.C_AZC_HAS_COORDENATE_USE,
            R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER,
            R2bHelper.C_COMMONS_HAS_DESCRIPTION,
            R2bHelper.C_UI_COMPONENT_COMMAND,
            R2bHelper.C_VAR_COMMAND
        }
    )));
    /**
     * The one and only associated type declared in model.
     */
    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_AZC_OPEN_POPUP_IN_XY;

    /**
     * Passes the bean space and an existing identity element to the superclass.
     */
    public OpenPopupInXYImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Passes only the bean space, so the identity is left for the superclass to supply.
     */
    public OpenPopupInXYImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    /**
     * {@inheritDoc}
     */
    public Set<URIRef> getAssociatedTypes() {
        // Returns the shared set built once when the class loads, so every call yields the same
        // six type references; the unmodifiable wrapper makes add or remove calls throw
        // UnsupportedOperationException.
        return OpenPopupInXYImpl.ASSOCIATED_TYPES;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public URIRef getOneAssociatedType() {
        // The single type is also the first entry of ASSOCIATED_TYPES; the other five entries are
        // kept only in the set.
        return OpenPopupInXYImpl.ONE_ASSOCIATED_TYPE;
    }
    
    //<editor-fold defaultstate="collapsed" desc="Property icon">
    /**
     * {@inheritDoc}
     */
    public void setIcon(String pIcon) {
        // Removing every icon statement before adding makes this a replace: with icons "a" and "b"
        // stored, setIcon("c") leaves only "c".
        this.removeTriples(R2bHelper.P_VAR_ICON );
        // The literal is typed as XSD.STRING, which is the datatype isIconValid requires.
        this.getModel().add(newTriple(R2bHelper.P_VAR_ICON , pIcon, XSD.STRING ));
    }

    /**
     * {@inheritDoc}
     */
    public void setIcon(Collection<String> pIcon) {
        // Clears first, then adds one statement per element. An empty collection leaves no icon,
        // and a null collection throws NullPointerException from the loop after the old icons have
        // already been removed.
        removeIcon();
        for (String aux : pIcon) {
            addIcon(aux);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void addIcon(String pIcon) {
        // Unlike setIcon, this keeps existing icons; the property is multi-valued and no count
        // limit is checked for it.
        this.getModel().add(newTriple(R2bHelper.P_VAR_ICON , pIcon, XSD.STRING ));
    }

    /**
     * {@inheritDoc}
     */
    public void removeIcon(String pIcon) {
        // Passes the same predicate, string and datatype that addIcon uses, so it targets the
        // statement addIcon would have created.
        removeTriple(R2bHelper.P_VAR_ICON , pIcon, XSD.STRING );
    }

    /**
     * {@inheritDoc}
     */
    public void removeIcon() {
        this.removeTriples(R2bHelper.P_VAR_ICON );
    }

    /**
     * {@inheritDoc}
     */
    public Collection<String> getIcon() {
        // Non-literal values are skipped rather than reported, so the result can hold fewer
        // entries than there are stored statements.
        Collection<Element> literals = this.getValues(R2bHelper.P_VAR_ICON );
        // The HashSet collapses duplicate converted strings and gives no defined iteration order.
        Collection<String> values = new HashSet(literals.size());
        for(Element literal : literals) {
            if (literal.isLiteral()) {
                // The cast relies on the mapping yielding a String for XSD.STRING; the literal's
                // own stored datatype is not checked here, only the requested target type.
                values.add((String) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;

    }

    /**
     * {@inheritDoc}
     */
    public String getOneIcon() {
        // Builds the full set through getIcon, so non-literal values are already filtered out and
        // null means no literal icon exists.
        Collection<String> all = this.getIcon();
        if (all.isEmpty()) {
            return null;
        } else {
            // Returns whichever element the HashSet iterator yields first; with icons "a" and "b"
            // stored, either one may come back.
            return all.iterator().next();
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasIcon() {
        // Tests for any statement with this subject and predicate. It can therefore be true while
        // getIcon returns an empty set, when every stored value is a non-literal.
        return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }

    /**
     * {@inheritDoc}
     */
    public boolean isIconValid() {
        // An empty value collection passes because the loop never runs and result stays true;
        // there is no lower or upper count limit for icons.
        Collection<Element> values = this.getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                // A value passes only when it is a literal, carries a datatype, that datatype
                // equals XSD.STRING, and the datatype mappings accept its lexical form; the ||
                // chain stops at the first failed test.
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            // Stops at the first bad value, since one failure already settles the answer.
            if (!result) break;
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        // Unlike isIconValid, this does not stop early and checks every value, recording at most
        // one reason per bad value.
        Collection<InvalidityReason> reasons = new HashSet(3);
        Collection<Element> values = this.getValues(R2bHelper.P_VAR_ICON);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // The tests run in the same order as in isIconValid, and only the first failing
                // one is recorded; a literal with no datatype yields NO_TYPE and is never also
                // tested for lexical form.
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                // A null type means the value passed every test, so it contributes no reason.
                if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, type));
            }
        }
        return reasons;
    }
    
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="Property onComponent">
    /**
     * {@inheritDoc}
     */
    public void setOnComponent(Component pOnComponent) {
        // Same replace behaviour as setIcon, but the value is a bean reference, so no datatype is
        // passed.
        this.removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        this.getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    /**
     * {@inheritDoc}
     */
    public void setOnComponent(Collection<Component> pOnComponent) {
        // Multi-valued setter even though validation allows at most one value: passing two
        // components stores both and makes isOnComponentValid return false.
        removeOnComponent();
        for (Component aux : pOnComponent) {
            addOnComponent(aux);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void addOnComponent(Component pOnComponent) {
        this.getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    /**
     * {@inheritDoc}
     */
    public void removeOnComponent(Component pOnComponent) {
        this.removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }

    /**
     * {@inheritDoc}
     */
    public void removeOnComponent() {
        this.removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<Component> getOnComponent() {
        // Uses the typed getValues overload; the range and count rules are enforced only in
        // isOnComponentValid and getOnComponentInvalidityReasons, not here.
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }

    /**
     * {@inheritDoc}
     */
    public Component getOneOnComponent() {
        // Returns the first element of that collection, or null when it is empty; with more than
        // one component stored, the pick follows the collection's iteration order.
        Collection<Component> all = this.getOnComponent();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasOnComponent() {
        return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }

    /**
     * {@inheritDoc}
     */
    public boolean isOnComponentValid() {
        // Reads raw elements rather than typed beans, so values that fail to resolve can still be
        // judged and counted.
        Collection<Element> values = this.getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (Element value : values) {
            try {
                // Each value must resolve through the bean space to a non-null bean whose runtime
                // class is Component or a subtype of it.
                RdfBean aux = getSpace().get(value);
                if ( null != aux ) {
                    result = Component.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                // Any exception from the lookup counts as a range failure instead of propagating
                // to the caller.
                result = false;
            }
            if (!result) break;
        }
        // The count test runs only after every value passed the range test. Zero or one value is
        // allowed, so two valid components still give false.
        if (result) {
            int aux = values.size();
            result = aux <= 1;
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet(3);
        Collection<Element> values = this.getValues(R2bHelper.P_UI_ON_COMPONENT);
        for (Element value : values) {
            // Types are read before the try block, so an exception from getTypes is not turned
            // into a violation; the types are attached to each reason for the report.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if ( null != aux ) {
                    if (!Component.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
                }
            } catch (Exception ex) {
                // Wrong class, no bean and lookup exception all produce the same violation, so a
                // report cannot tell these three cases apart.
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class, types));
            }
        }
        int aux = values.size();
        if (aux > 1) {
            // Reported as EXACT 1 with the actual count, but only when the count exceeds one.
            // Three components give InvalidCardinality(P_UI_ON_COMPONENT, EXACT, 1, 3), while zero
            // components give nothing, matching isOnComponentValid.
            reasons.add(new InvalidCardinality(R2bHelper.P_UI_ON_COMPONENT, Cardinality.EXACT, 1, aux));
        }
        return reasons;
    }
    
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="Property usingAsY">
    /**
     * {@inheritDoc}
     */
    @Override
    public void setUsingAsY(ContentHolder pUsingAsY) {
        // Only a single-value setter exists for this property, and it replaces any earlier
        // reference.
        this.removeTriples(R2bHelper.P_AZC_USING_AS_Y);
        this.getModel().add(newTriple(R2bHelper.P_AZC_USING_AS_Y, pUsingAsY));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ContentHolder getUsingAsY() {
        Collection<ContentHolder> values = this.getValues(ContentHolder.class,R2bHelper.P_AZC_USING_AS_Y);
        // When several references are stored, only the first from the collection is returned; null
        // means none is stored.
        return values.isEmpty()?null:values.iterator().next();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeUsingAsY() {
        this.removeTriples(R2bHelper.P_AZC_USING_AS_Y);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasUsingAsY() {
        return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_USING_AS_Y));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isUsingAsYValid() {
        // Same resolution and class test as isOnComponentValid, but with no count test, so several
        // references still pass.
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_USING_AS_Y);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if ( null != aux ) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if (!result) break;
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<InvalidityReason> getUsingAsYInvalidityReasons() {
        // Mirrors isUsingAsYValid: it reports range violations only and never adds a cardinality
        // reason.
        Collection<InvalidityReason> reasons = new HashSet(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_USING_AS_Y);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if ( null != aux ) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_USING_AS_Y, value, ContentHolder.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_USING_AS_Y, value, ContentHolder.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_USING_AS_Y, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }
    
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="Property ignoreInExecution">
    /**
     * {@inheritDoc}
     */
    public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
        // Stores the Boolean as an XSD.BOOLEAN literal after removing every earlier value.
        this.removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION );
        this.getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION , pIgnoreInExecution, XSD.BOOLEAN ));
    }

    /**
     * {@inheritDoc}
     */
    public Boolean getIgnoreInExecution() {
        Element aux = this.getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION );
        // A missing statement gives null rather than false, so callers must handle three states.
        // The element is treated as a literal without the isLiteral test that getIcon applies.
        return aux==null?null:(Boolean) this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    /**
     * {@inheritDoc}
     */
    public void removeIgnoreInExecution() {
        this.removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION );
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasIgnoreInExecution() {
        return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
    }

    /**
     * {@inheritDoc}
     */
    public boolean isIgnoreInExecutionValid() {
        // Same literal tests as isIconValid, against XSD.BOOLEAN instead of XSD.STRING; there is
        // no count limit even though the getter reads a single value.
        Collection<Element> values = this.getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) break;
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
        // Reason kinds follow the same order as for icon, with XSD.BOOLEAN as the expected type.
        Collection<InvalidityReason> reasons = new HashSet(3);
        Collection<Element> values = this.getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, type));
            }
        }
        return reasons;
    }
    
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="Property label">
    /**
     * {@inheritDoc}
     */
    public void setLabel(String pLabel) {
        // Single-valued string property: all label statements are replaced with one XSD.STRING
        // literal.
        this.removeTriples(R2bHelper.P_VAR_LABEL );
        this.getModel().add(newTriple(R2bHelper.P_VAR_LABEL , pLabel, XSD.STRING ));
    }

    /**
     * {@inheritDoc}
     */
    public String getLabel() {
        Element aux = this.getValue(R2bHelper.P_VAR_LABEL );
        // Returns null when no label is stored; otherwise it returns the converted value of the
        // element that getValue selects.
        return aux==null?null:(String) this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.STRING);
    }

    /**
     * {@inheritDoc}
     */
    public void removeLabel() {
        this.removeTriples(R2bHelper.P_VAR_LABEL );
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasLabel() {
        return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
    }

    /**
     * {@inheritDoc}
     */
    public boolean isLabelValid() {
        // Identical string test to isIconValid, applied under the label predicate.
        Collection<Element> values = this.getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) break;
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet(3);
        Collection<Element> values = this.getValues(R2bHelper.P_VAR_LABEL);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, type));
            }
        }
        return reasons;
    }
    
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="Property usingAsX">
    /**
     * {@inheritDoc}
     */
    @Override
    public void setUsingAsX(ContentHolder pUsingAsX) {
        // Same replace behaviour as setUsingAsY under its own predicate; the X and Y references
        // are stored and validated independently.
        this.removeTriples(R2bHelper.P_AZC_USING_AS_X);
        this.getModel().add(newTriple(R2bHelper.P_AZC_USING_AS_X, pUsingAsX));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ContentHolder getUsingAsX() {
        Collection<ContentHolder> values = this.getValues(ContentHolder.class,R2bHelper.P_AZC_USING_AS_X);
        // Like getUsingAsY, this returns only the first resolved reference, or null when none
        // exists.
        return values.isEmpty()?null:values.iterator().next();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeUsingAsX() {
        this.removeTriples(R2bHelper.P_AZC_USING_AS_X);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasUsingAsX() {
        return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_USING_AS_X));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isUsingAsXValid() {
        // No test relates X to Y, so either one may be missing while the other is set and the bean
        // still passes.
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_USING_AS_X);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if ( null != aux ) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if (!result) break;
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<InvalidityReason> getUsingAsXInvalidityReasons() {
        // Range violations only, matching isUsingAsXValid.
        Collection<InvalidityReason> reasons = new HashSet(3);
        Collection<Element> values = this.getValues(R2bHelper.P_AZC_USING_AS_X);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if ( null != aux ) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_USING_AS_X, value, ContentHolder.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_USING_AS_X, value, ContentHolder.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_AZC_USING_AS_X, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }
    
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="Property description">
    /**
     * {@inheritDoc}
     */
    public void setDescription(String pDescription) {
        // Replaces all descriptions with one; use addDescription to keep the existing ones.
        this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION );
        this.getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION , pDescription, XSD.STRING ));
    }

    /**
     * {@inheritDoc}
     */
    public void setDescription(Collection<String> pDescription) {
        // Same clear-then-add sequence as setIcon(Collection), with the same outcome for empty and
        // null input.
        removeDescription();
        for (String aux : pDescription) {
            addDescription(aux);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void addDescription(String pDescription) {
        this.getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION , pDescription, XSD.STRING ));
    }

    /**
     * {@inheritDoc}
     */
    public void removeDescription(String pDescription) {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION , pDescription, XSD.STRING );
    }

    /**
     * {@inheritDoc}
     */
    public void removeDescription() {
        this.removeTriples(R2bHelper.P_COMMONS_DESCRIPTION );
    }

    /**
     * {@inheritDoc}
     */
    public Collection<String> getDescription() {
        // Duplicate strings collapse in the HashSet and non-literal values are dropped, as in
        // getIcon.
        Collection<Element> literals = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION );
        Collection<String> values = new HashSet(literals.size());
        for(Element literal : literals) {
            if (literal.isLiteral()) {
                values.add((String) this.getDtMappings().toJava(literal.asLiteral().getValue(), XSD.STRING));
            }
        }
        return values;

    }

    /**
     * {@inheritDoc}
     */
    public String getOneDescription() {
        Collection<String> all = this.getDescription();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasDescription() {
        return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    /**
     * {@inheritDoc}
     */
    public boolean isDescriptionValid() {
        // Checks every description as an XSD.STRING literal, with no count limit.
        Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) break;
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet(3);
        Collection<Element> values = this.getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, type));
            }
        }
        return reasons;
    }
    
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="Property applyToAllRenderers">
    /**
     * {@inheritDoc}
     */
    public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
        // Boolean flag stored as XSD.BOOLEAN, replacing any earlier values.
        this.removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        this.getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
    }

    /**
     * {@inheritDoc}
     */
    public Boolean getApplyToAllRenderers() {
        Element aux = this.getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS );
        // Null means no statement is stored; otherwise the element is converted to Boolean.
        return aux==null?null:(Boolean) this.getDtMappings().toJava(aux.asLiteral().getValue(), XSD.BOOLEAN);
    }

    /**
     * {@inheritDoc}
     */
    public void removeApplyToAllRenderers() {
        this.removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasApplyToAllRenderers() {
        return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
    }

    /**
     * {@inheritDoc}
     */
    public boolean isApplyToAllRenderersValid() {
        // Same boolean literal test as isIgnoreInExecutionValid, under this property's predicate.
        Collection<Element> values = this.getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype()) || !getDtMappings().isValid(value.asLiteral())) {
                result = false;
            }
            if (!result) break;
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet(3);
        Collection<Element> values = this.getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType type = null;
                if (!value.asLiteral().hasDatatype()) {
                    type = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    type = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    type = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (type != null) reasons.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, type));
            }
        }
        return reasons;
    }
    
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="Property onContentHolder">
    /**
     * {@inheritDoc}
     */
    public void setOnContentHolder(ContentHolder pOnContentHolder) {
        // Replaces all holders with a single reference; the collection overload and
        // addOnContentHolder allow many.
        this.removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        this.getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    /**
     * {@inheritDoc}
     */
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
        // No count limit applies to this property, so any number of holders stays valid.
        removeOnContentHolder();
        for (ContentHolder aux : pOnContentHolder) {
            addOnContentHolder(aux);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void addOnContentHolder(ContentHolder pOnContentHolder) {
        this.getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    /**
     * {@inheritDoc}
     */
    public void removeOnContentHolder(ContentHolder pOnContentHolder) {
        this.removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }

    /**
     * {@inheritDoc}
     */
    public void removeOnContentHolder() {
        this.removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    /**
     * {@inheritDoc}
     */
    public Collection<ContentHolder> getOnContentHolder() {
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    /**
     * {@inheritDoc}
     */
    public ContentHolder getOneOnContentHolder() {
        Collection<ContentHolder> all = this.getOnContentHolder();
        if (all.isEmpty()) {
            return null;
        } else {
            return all.iterator().next();
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasOnContentHolder() {
        return this.getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }

    /**
     * {@inheritDoc}
     */
    public boolean isOnContentHolderValid() {
        // Same resolution and class test as isOnComponentValid, without the count test.
        Collection<Element> values = this.getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean aux = getSpace().get(value);
                if ( null != aux ) {
                    result = ContentHolder.class.isAssignableFrom(aux.getClass());
                } else {
                    result = false;
                }
            } catch (Exception ex) {
                result = false;
            }
            if (!result) break;
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        // Range violations only; several holders never produce a cardinality reason.
        Collection<InvalidityReason> reasons = new HashSet(3);
        Collection<Element> values = this.getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean aux = getSpace().get(value);
                if ( null != aux ) {
                    if (!ContentHolder.class.isAssignableFrom(aux.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }
    
    //</editor-fold>
    
    
    private static Collection<URIRef> RESTRICTED_PROPERTIES = Arrays.asList(
            new URIRef[] { 
                R2bHelper.P_UI_ON_COMPONENT }
    );
    
    /**
     * {@inheritDoc}
     */
    protected Collection<URIRef> getRestrictedProperties() {
        // Lists only P_UI_ON_COMPONENT, the one property in this class whose validation also
        // enforces a maximum count. The list comes from Arrays.asList, so it cannot grow or
        // shrink.
        return RESTRICTED_PROPERTIES;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isValid() {
        // The && chain stops at the first invalid property in the listed order. Each per-property
        // test fails in exactly the cases where its reason collector reports something, so the
        // result is false exactly when getValidity would add at least one reason.
        return isIconValid() && isOnComponentValid() && isUsingAsYValid() && isIgnoreInExecutionValid() && isLabelValid() && isUsingAsXValid() && isDescriptionValid() && isApplyToAllRenderersValid() && isOnContentHolderValid();
    }

    /**
     * {@inheritDoc}
     */
    public Validity getValidity() {
        // Collects reasons from every property without stopping, in the same property order as
        // isValid, so one call reports all problems at once.
        Validity validity = new Validity();
        for (InvalidityReason reason : this.getIconInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getOnComponentInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getUsingAsYInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getIgnoreInExecutionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getLabelInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getUsingAsXInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getDescriptionInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getApplyToAllRenderersInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        for (InvalidityReason reason : this.getOnContentHolderInvalidityReasons()) {
            validity.addInvalidityReason(reason);
        }
        return validity;
    }

}
