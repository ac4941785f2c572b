package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.AllValuesFromViolation;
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
 * <p>
 * Java bean that represents an owl class in order to manipulate an RDF graph
 * when needed.
 * </p>
 */
public class SetTotalSizeImpl extends AbstractRdfBean implements SetTotalSize {

    /**
     * These are the types this bean answers for. The set is unmodifiable, so callers of
     * getAssociatedTypes() cannot change it through the shared instance.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES;

    private static final URIRef ONE_ASSOCIATED_TYPE;

    static {
        ASSOCIATED_TYPES = Collections
                .unmodifiableSet(new HashSet<URIRef>(Arrays.asList(new URIRef[] { R2bHelper.C_CZC_SET_TOTAL_SIZE,
                        R2bHelper.C_VAR_APPLY_ON_CONTENT_HOLDER, R2bHelper.C_COMMONS_HAS_DESCRIPTION,
                        R2bHelper.C_UI_COMPONENT_COMMAND, R2bHelper.C_VAR_HAS_USING, R2bHelper.C_VAR_COMMAND })));
        // This must be a member of ASSOCIATED_TYPES; it is the single type reported by
        // getOneAssociatedType().
        ONE_ASSOCIATED_TYPE = R2bHelper.C_CZC_SET_TOTAL_SIZE;
    }

    /**
     * Constructor.
     * 
     * @param pBeanSpace
     *            : The bean space containing JavaBeans mapped on RDF resources.
     * @param pIdentity
     *            : The element that is the identity of the JavaBean.
     */
    public SetTotalSizeImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Constructor.
     * 
     * @param pBeanSpace
     *            : The bean space containing JavaBeans mapped on RDF resources.
     */
    public SetTotalSizeImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    /**
     * @see com.fenterix.sw.tools.r2b.RdfBean#getAssociatedTypes()
     */
    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    /**
     * @see com.fenterix.sw.tools.r2b.RdfBean#getOneAssociatedType()
     */
    @Override
    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }

    /**
     * used when the property <b>onComponent</b> is single-valued.
     * 
     * @param pOnComponent
     *            : the object concerned by the property
     *            <b>onComponent</b>
     */
    public void setOnComponent(Component pOnComponent) {
        // Existing values are removed first, so after this call the property holds exactly one
        // triple whatever it held before.
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    /**
     * used when the property <b>onComponent</b> is multiple-valued.
     * 
     * @param pOnComponent
     *            : the set of objects concerned by the property
     *            <b>onComponent</b>
     */
    public void setOnComponent(Collection<Component> pOnComponent) {
        // This replaces rather than merges: old values are dropped before the new ones are added.
        // An empty collection leaves the property with no values.
        removeOnComponent();
        for (Component v : pOnComponent) {
            addOnComponent(v);
        }
    }

    /**
     * ads an object for the property <b>onComponent</b>.
     * 
     * @param pOnComponent
     *            : the object to add for the property
     *            <b>onComponent</b>
     */
    public void addOnComponent(Component pOnComponent) {
        // This adds one more triple without touching existing values.
        getModel().add(newTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent));
    }

    /**
     * removes an object for the property <b>onComponent</b>.
     * 
     * @param pOnComponent
     *            : the object to remove for the property
     *            <b>onComponent</b>
     */
    public void removeOnComponent(Component pOnComponent) {
        // This removes only the triple that points at this component; other values stay.
        removeTriple(R2bHelper.P_UI_ON_COMPONENT, pOnComponent);
    }

    /**
     * removes every object(s) for the property <b>onComponent</b>.
     */
    public void removeOnComponent() {
        removeTriples(R2bHelper.P_UI_ON_COMPONENT);
    }

    /**
     * @link Component
     *
     * @see com.fenterix.ui.zul.beans.components.SetTotalSize#getOnComponent()
     */
    @Override
    public Collection<Component> getOnComponent() {
        // The values come back as Component beans resolved by the space.
        return getValues(Component.class, R2bHelper.P_UI_ON_COMPONENT);
    }

    /**
     * @link Component
     *
     * @return a single-valued object for the property <b>OnComponent</b>.
     */
    public Component getOneOnComponent() {
        Collection<Component> all = getOnComponent();
        if (all.isEmpty()) {
            return null;
        }
        // The result is backed by a collection with no fixed order, so with several values, which
        // one is returned is not defined. It returns null only when there are no values.
        return all.iterator().next();
    }

    /**
     * 
     * @return true if and only if <b>onComponent</b> exists, whatever it value.
     */
    public boolean hasOnComponent() {
        // This is true when any triple with this subject and predicate exists, even one whose
        // object would fail isOnComponentValid().
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_ON_COMPONENT));
    }

    /**
     * 
     * @return true if and only if <b>onComponent</b> is valid against its
     *         owl:range.
     */
    public boolean isOnComponentValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (Element value : values) {
            try {
                RdfBean t = getSpace().get(value);
                if (t != null) {
                    // The check is on the bean's runtime class, not on its RDF types. If the space
                    // returns a bean of another class for this element, the value fails even when
                    // the graph types it as a component.
                    result = Component.class.isAssignableFrom(t.getClass());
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
        if (result) {
            for (Element element : values) {
                // A second pass runs only when every value already has a Component bean. It looks
                // each value up again as a Paging (C_CZC_PAGING), and if any value does not yield
                // a Paging instance the property is invalid. So a value can pass the range check
                // and still fail here.
                if (!(getSpace().get(element, R2bHelper.C_CZC_PAGING) instanceof Paging)) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * 
     * @return an invalidity reason of the property <b>onComponent</b> (as a
     *         possible empty list).
     */
    public Collection<InvalidityReason> getOnComponentInvalidityReasons() {
        // A HashSet is used, so two equal reasons collapse into one. With no values the set stays
        // empty, and the property counts as valid.
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_ON_COMPONENT);
        boolean result = true;
        for (Element value : values) {
            // The types are read before the lookup, so each violation can report which types the
            // value actually has, including when the lookup throws.
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean t = getSpace().get(value);
                if (t != null) {
                    if (!Component.class.isAssignableFrom(t.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value,
                                Component.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class,
                            types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_UI_ON_COMPONENT, value, Component.class,
                        types));
            }
        }
        // This Paging pass runs even when range violations were found above. The result can then
        // hold both ObjectPropertyRangeViolation entries and one AllValuesFromViolation.
        for (Element element : values) {
            if (!(getSpace().get(element, R2bHelper.C_CZC_PAGING) instanceof Paging)) {
                result = false;
                break;
            }
        }
        if (!result) {
            // Only one AllValuesFromViolation is added, however many values do not resolve to
            // Paging. The loop stops at the first such value.
            reasons.add(new AllValuesFromViolation(R2bHelper.P_UI_ON_COMPONENT, Paging.class));
        }
        return reasons;
    }

    /**
     * used when the property <b>icon</b> is single-valued.
     * 
     * @param pIcon
     *            : the object concerned by the property
     *            <b>icon</b>
     */
    public void setIcon(String pIcon) {
        // Any earlier icon values are cleared, so one string literal typed xsd:string is left.
        removeTriples(R2bHelper.P_VAR_ICON);
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    /**
     * used when the property <b>icon</b> is multiple-valued.
     * 
     * @param pIcon
     *            : the set of objects concerned by the property
     *            <b>icon</b>
     */
    public void setIcon(Collection<String> pIcon) {
        // This replaces all icon values; an empty collection clears the property.
        removeIcon();
        for (String v : pIcon) {
            addIcon(v);
        }
    }

    /**
     * ads an object for the property <b>icon</b>.
     * 
     * @param pIcon
     *            : the object to add for the property
     *            <b>icon</b>
     */
    public void addIcon(String pIcon) {
        getModel().add(newTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING));
    }

    /**
     * removes an object for the property <b>icon</b>.
     * 
     * @param pIcon
     *            : the object to remove for the property
     *            <b>icon</b>
     */
    public void removeIcon(String pIcon) {
        removeTriple(R2bHelper.P_VAR_ICON, pIcon, XSD.STRING);
    }

    /**
     * removes every object(s) for the property <b>icon</b>.
     */
    public void removeIcon() {
        removeTriples(R2bHelper.P_VAR_ICON);
    }

    /**
     * @literal xsd:string
     *
     * @see com.fenterix.ui.zul.beans.components.SetTotalSize#getIcon()
     */
    public Collection<String> getIcon() {
        // Non-literal values are skipped silently. Because the result is a HashSet, literals that
        // map to the same Java string appear once. For example, three triples where two carry the
        // same text give two strings.
        Collection<Element> literals = getValues(R2bHelper.P_VAR_ICON);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element l : literals) {
            if (l.isLiteral()) {
                // The literal's value is converted through the datatype mappings as xsd:string.
                String value = (String) getDtMappings().toJava(l.asLiteral().getValue(), XSD.STRING);
                values.add(value);
            }
        }
        return values;
    }

    /**
     * @literal xsd:string
     *
     * @return a single-valued object for the property <b>Icon</b>.
     */
    public String getOneIcon() {
        Collection<String> all = getIcon();
        if (all.isEmpty()) {
            return null;
        }
        // Which icon is returned is unordered when there are several; null means there are none.
        return all.iterator().next();
    }

    /**
     * 
     * @return true if and only if <b>icon</b> exists, whatever it value.
     */
    public boolean hasIcon() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ICON));
    }

    /**
     * 
     * @return true if and only if <b>icon</b> is valid against its
     *         owl:range.
     */
    public boolean isIconValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        boolean result = true;
        for (Element value : values) {
            // A literal passes only if it has a datatype, that datatype is exactly xsd:string, and
            // its lexical form passes the datatype mappings. A plain untyped literal fails.
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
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
     * 
     * @return an invalidity reason of the property <b>icon</b> (as a
     *         possible empty list).
     */
    public Collection<InvalidityReason> getIconInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ICON);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // The checks run in order, so a literal gets at most one reason: no type first,
                // then the wrong type, then a bad lexical form.
                LiteralRangeViolationType typ = null;
                if (!value.asLiteral().hasDatatype()) {
                    typ = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    typ = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    typ = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (typ != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_VAR_ICON, value, XSD.STRING, typ));
                }
            }
        }
        return reasons;
    }

    /**
     * used when the property <b>using</b> is single-valued.
     * 
     * @param pUsing
     *            : the object concerned by the property
     *            <b>using</b>
     */
    public void setUsing(ContentHolder pUsing) {
        // This leaves exactly one using triple pointing at the given holder.
        removeTriples(R2bHelper.P_VAR_USING);
        getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
    }

    /**
     * used when the property <b>using</b> is multiple-valued.
     * 
     * @param pUsing
     *            : the set of objects concerned by the property
     *            <b>using</b>
     */
    public void setUsing(Collection<ContentHolder> pUsing) {
        // This drops all using values, then adds each element of the collection.
        removeUsing();
        for (ContentHolder v : pUsing) {
            addUsing(v);
        }
    }

    /**
     * ads an object for the property <b>using</b>.
     * 
     * @param pUsing
     *            : the object to add for the property
     *            <b>using</b>
     */
    public void addUsing(ContentHolder pUsing) {
        getModel().add(newTriple(R2bHelper.P_VAR_USING, pUsing));
    }

    /**
     * removes an object for the property <b>using</b>.
     * 
     * @param pUsing
     *            : the object to remove for the property
     *            <b>using</b>
     */
    public void removeUsing(ContentHolder pUsing) {
        removeTriple(R2bHelper.P_VAR_USING, pUsing);
    }

    /**
     * removes every object(s) for the property <b>using</b>.
     */
    public void removeUsing() {
        removeTriples(R2bHelper.P_VAR_USING);
    }

    /**
     * @link ContentHolder
     *
     * @see com.fenterix.ui.zul.beans.components.SetTotalSize#getUsing()
     */
    public Collection<ContentHolder> getUsing() {
        return getValues(ContentHolder.class, R2bHelper.P_VAR_USING);
    }

    /**
     * @link ContentHolder
     *
     * @return a single-valued object for the property <b>Using</b>.
     */
    public ContentHolder getOneUsing() {
        Collection<ContentHolder> all = getUsing();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * 
     * @return true if and only if <b>using</b> exists, whatever it value.
     */
    public boolean hasUsing() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_USING));
    }

    /**
     * 
     * @return true if and only if <b>using</b> is valid against its
     *         owl:range.
     */
    public boolean isUsingValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
        boolean result = true;
        for (Element value : values) {
            try {
                // A value is valid only if the space maps it to a bean whose class is a
                // ContentHolder. If no bean is found, or the lookup throws, the value is invalid.
                RdfBean t = getSpace().get(value);
                if (t != null) {
                    result = ContentHolder.class.isAssignableFrom(t.getClass());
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
     * 
     * @return an invalidity reason of the property <b>using</b> (as a
     *         possible empty list).
     */
    public Collection<InvalidityReason> getUsingInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_USING);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean t = getSpace().get(value);
                if (t != null) {
                    // An ObjectPropertyRangeViolation is recorded for each value that fails in any
                    // of the three ways: wrong bean class, no bean, or an exception from the
                    // lookup.
                    if (!ContentHolder.class.isAssignableFrom(t.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class,
                                types));
                    }
                } else {
                    reasons.add(
                            new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_USING, value, ContentHolder.class, types));
            }
        }
        return reasons;
    }

    /**
     * used when the property <b>ignoreInExecution</b> is single-valued.
     * 
     * @param pIgnoreInExecution
     *            : the object concerned by the property
     *            <b>ignoreInExecution</b>
     */
    public void setIgnoreInExecution(Boolean pIgnoreInExecution) {
        // This is single-valued: it clears any previous values, then stores the Boolean as an
        // xsd:boolean literal.
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        getModel().add(newTriple(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, pIgnoreInExecution, XSD.BOOLEAN));
    }

    /**
     * @literal xsd:boolean
     *
     * @see com.fenterix.ui.zul.beans.components.SetTotalSize#getIgnoreInExecution()
     */
    public Boolean getIgnoreInExecution() {
        // This reads only one value, so if extra triples exist, the others are ignored here.
        // asLiteral() assumes the stored value is a literal.
        Element value = getValue(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        return (value == null) ? null : (Boolean) getDtMappings().toJava(value.asLiteral().getValue(), XSD.BOOLEAN);
    }

    /**
     * removes the values(s) for the property <b>ignoreInExecution</b>.
     */
    public void removeIgnoreInExecution() {
        removeTriples(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
    }

    /**
     * 
     * @return true if and only if <b>ignoreInExecution</b> exists, whatever it value.
     */
    public boolean hasIgnoreInExecution() {
        // This checks whether the property is present at all, not whether its value is a valid
        // boolean.
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_IGNORE_IN_EXECUTION));
    }

    /**
     * 
     * @return true if and only if <b>ignoreInExecution</b> is valid against its
     *         owl:range.
     */
    public boolean isIgnoreInExecutionValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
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
     * 
     * @return an invalidity reason of the property <b>ignoreInExecution</b> (as a
     *         possible empty list).
     */
    public Collection<InvalidityReason> getIgnoreInExecutionInvalidityReasons() {
        Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_IGNORE_IN_EXECUTION);
        for (Element value : values) {
            // The same three-step literal check as for icon is used, here against xsd:boolean.
            if (!value.isLiteral()) {
                result.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType typ = null;
                if (!value.asLiteral().hasDatatype()) {
                    typ = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    typ = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    typ = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (typ != null) {
                    result.add(new LiteralRangeViolation(R2bHelper.P_VAR_IGNORE_IN_EXECUTION, value, XSD.BOOLEAN, typ));
                }
            }
        }
        return result;
    }

    /**
     * used when the property <b>label</b> is single-valued.
     * 
     * @param pLabel
     *            : the object concerned by the property
     *            <b>label</b>
     */
    public void setLabel(String pLabel) {
        // Clearing first keeps label single-valued; the value is stored as an xsd:string literal.
        removeTriples(R2bHelper.P_VAR_LABEL);
        getModel().add(newTriple(R2bHelper.P_VAR_LABEL, pLabel, XSD.STRING));
    }

    /**
     * @literal xsd:string
     *
     * @see com.fenterix.ui.zul.beans.components.SetTotalSize#getLabel()
     */
    public String getLabel() {
        // This returns null when no label triple exists; otherwise it converts one literal through
        // the datatype mappings.
        Element value = getValue(R2bHelper.P_VAR_LABEL);
        return (value == null) ? null : (String) getDtMappings().toJava(value.asLiteral().getValue(), XSD.STRING);
    }

    /**
     * removes the values(s) for the property <b>label</b>.
     */
    public void removeLabel() {
        removeTriples(R2bHelper.P_VAR_LABEL);
    }

    /**
     * 
     * @return true if and only if <b>label</b> exists, whatever it value.
     */
    public boolean hasLabel() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_LABEL));
    }

    /**
     * 
     * @return true if and only if <b>label</b> is valid against its
     *         owl:range.
     */
    public boolean isLabelValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        boolean result = true;
        for (Element value : values) {
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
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
     * 
     * @return an invalidity reason of the property <b>label</b> (as a
     *         possible empty list).
     */
    public Collection<InvalidityReason> getLabelInvalidityReasons() {
        Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_LABEL);
        for (Element value : values) {
            if (!value.isLiteral()) {
                result.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType typ = null;
                if (!value.asLiteral().hasDatatype()) {
                    typ = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    typ = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    typ = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (typ != null) {
                    result.add(new LiteralRangeViolation(R2bHelper.P_VAR_LABEL, value, XSD.STRING, typ));
                }
            }
        }
        return result;
    }

    /**
     * used when the property <b>description</b> is single-valued.
     * 
     * @param pDescription
     *            : the object concerned by the property
     *            <b>description</b>
     */
    public void setDescription(String pDescription) {
        // This replaces every description with a single xsd:string literal.
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    /**
     * used when the property <b>description</b> is multiple-valued.
     * 
     * @param pDescription
     *            : the set of objects concerned by the property
     *            <b>description</b>
     */
    public void setDescription(Collection<String> pDescription) {
        // This replaces all descriptions; an empty collection removes them all.
        removeDescription();
        for (String v : pDescription) {
            addDescription(v);
        }
    }

    /**
     * ads an object for the property <b>description</b>.
     * 
     * @param pDescription
     *            : the object to add for the property
     *            <b>description</b>
     */
    public void addDescription(String pDescription) {
        getModel().add(newTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING));
    }

    /**
     * removes an object for the property <b>description</b>.
     * 
     * @param pDescription
     *            : the object to remove for the property
     *            <b>description</b>
     */
    public void removeDescription(String pDescription) {
        removeTriple(R2bHelper.P_COMMONS_DESCRIPTION, pDescription, XSD.STRING);
    }

    /**
     * removes every object(s) for the property <b>description</b>.
     */
    public void removeDescription() {
        removeTriples(R2bHelper.P_COMMONS_DESCRIPTION);
    }

    /**
     * @literal xsd:string
     *
     * @see com.fenterix.ui.zul.beans.components.SetTotalSize#getDescription()
     */
    public Collection<String> getDescription() {
        // As with getIcon, non-literals are skipped and duplicate strings collapse into one.
        Collection<Element> literals = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        Collection<String> values = new HashSet<String>(literals.size());
        for (Element l : literals) {
            if (l.isLiteral()) {
                String value = (String) getDtMappings().toJava(l.asLiteral().getValue(), XSD.STRING);
                values.add(value);
            }
        }
        return values;
    }

    /**
     * @literal xsd:string
     *
     * @return a single-valued object for the property <b>Description</b>.
     */
    public String getOneDescription() {
        Collection<String> all = getDescription();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * 
     * @return true if and only if <b>description</b> exists, whatever it value.
     */
    public boolean hasDescription() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_DESCRIPTION));
    }

    /**
     * 
     * @return true if and only if <b>description</b> is valid against its
     *         owl:range.
     */
    public boolean isDescriptionValid() {
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        boolean result = true;
        for (Element value : values) {
            // Each description must be an xsd:string literal with a valid lexical form. The loop
            // stops at the first failure.
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.STRING.equals(value.asLiteral().getDatatype())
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
     * 
     * @return an invalidity reason of the property <b>description</b> (as a
     *         possible empty list).
     */
    public Collection<InvalidityReason> getDescriptionInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_COMMONS_DESCRIPTION);
        for (Element value : values) {
            if (!value.isLiteral()) {
                reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                LiteralRangeViolationType typ = null;
                if (!value.asLiteral().hasDatatype()) {
                    typ = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.STRING.equals(value.asLiteral().getDatatype())) {
                    typ = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    typ = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (typ != null) {
                    reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_DESCRIPTION, value, XSD.STRING, typ));
                }
            }
        }
        return reasons;
    }

    /**
     * used when the property <b>onContentHolder</b> is single-valued.
     * 
     * @param pOnContentHolder
     *            : the object concerned by the property
     *            <b>onContentHolder</b>
     */
    public void setOnContentHolder(ContentHolder pOnContentHolder) {
        // After this call, onContentHolder has exactly one value.
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    /**
     * used when the property <b>onContentHolder</b> is multiple-valued.
     * 
     * @param pOnContentHolder
     *            : the set of objects concerned by the property
     *            <b>onContentHolder</b>
     */
    public void setOnContentHolder(Collection<ContentHolder> pOnContentHolder) {
        // This clears, then adds each holder. Duplicates in the collection are added once per
        // occurrence, and the model decides whether repeated triples are kept.
        removeOnContentHolder();
        for (ContentHolder v : pOnContentHolder) {
            addOnContentHolder(v);
        }
    }

    /**
     * ads an object for the property <b>onContentHolder</b>.
     * 
     * @param pOnContentHolder
     *            : the object to add for the property
     *            <b>onContentHolder</b>
     */
    public void addOnContentHolder(ContentHolder pOnContentHolder) {
        getModel().add(newTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder));
    }

    /**
     * removes an object for the property <b>onContentHolder</b>.
     * 
     * @param pOnContentHolder
     *            : the object to remove for the property
     *            <b>onContentHolder</b>
     */
    public void removeOnContentHolder(ContentHolder pOnContentHolder) {
        removeTriple(R2bHelper.P_VAR_ON_CONTENT_HOLDER, pOnContentHolder);
    }

    /**
     * removes every object(s) for the property <b>onContentHolder</b>.
     */
    public void removeOnContentHolder() {
        removeTriples(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    /**
     * @link ContentHolder
     *
     * @see com.fenterix.ui.zul.beans.components.SetTotalSize#getOnContentHolder()
     */
    public Collection<ContentHolder> getOnContentHolder() {
        return getValues(ContentHolder.class, R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    /**
     * @link ContentHolder
     *
     * @return a single-valued object for the property <b>OnContentHolder</b>.
     */
    public ContentHolder getOneOnContentHolder() {
        Collection<ContentHolder> all = getOnContentHolder();
        if (all.isEmpty()) {
            return null;
        }
        return all.iterator().next();
    }

    /**
     * 
     * @return true if and only if <b>onContentHolder</b> exists, whatever it value.
     */
    public boolean hasOnContentHolder() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_VAR_ON_CONTENT_HOLDER));
    }

    /**
     * 
     * @return true if and only if <b>onContentHolder</b> is valid against its
     *         owl:range.
     */
    public boolean isOnContentHolderValid() {
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        boolean result = true;
        for (Element value : values) {
            try {
                // Validity depends on what the space resolves for the element, not on the
                // element's stored RDF types.
                RdfBean t = getSpace().get(value);
                if (t != null) {
                    result = ContentHolder.class.isAssignableFrom(t.getClass());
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
     * 
     * @return an invalidity reason of the property <b>onContentHolder</b> (as a
     *         possible empty list).
     */
    public Collection<InvalidityReason> getOnContentHolderInvalidityReasons() {
        Collection<InvalidityReason> reasons = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
        for (Element value : values) {
            Collection<Element> types = getModel().getTypes(value);
            try {
                RdfBean t = getSpace().get(value);
                if (t != null) {
                    // This records one range violation per failing value, using the same three
                    // failure cases as the using property.
                    if (!ContentHolder.class.isAssignableFrom(t.getClass())) {
                        reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
                                ContentHolder.class, types));
                    }
                } else {
                    reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
                            ContentHolder.class, types));
                }
            } catch (Exception ex) {
                reasons.add(new ObjectPropertyRangeViolation(R2bHelper.P_VAR_ON_CONTENT_HOLDER, value,
                        ContentHolder.class, types));
            }
        }
        return reasons;
    }

    /**
     * used when the property <b>applyToAllRenderers</b> is single-valued.
     * 
     * @param pApplyToAllRenderers
     *            : the object concerned by the property
     *            <b>applyToAllRenderers</b>
     */
    public void setApplyToAllRenderers(Boolean pApplyToAllRenderers) {
        // This is single-valued: old values are removed before the xsd:boolean literal is added.
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        getModel().add(newTriple(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, pApplyToAllRenderers, XSD.BOOLEAN));
    }

    /**
     * @literal xsd:boolean
     *
     * @see com.fenterix.ui.zul.beans.components.SetTotalSize#getApplyToAllRenderers()
     */
    public Boolean getApplyToAllRenderers() {
        // This returns null when unset; otherwise it gives the Boolean mapped from the first value
        // found.
        Element value = getValue(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        return (value == null) ? null : (Boolean) getDtMappings().toJava(value.asLiteral().getValue(), XSD.BOOLEAN);
    }

    /**
     * removes the values(s) for the property <b>applyToAllRenderers</b>.
     */
    public void removeApplyToAllRenderers() {
        removeTriples(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
    }

    /**
     * 
     * @return true if and only if <b>applyToAllRenderers</b> exists, whatever it value.
     */
    public boolean hasApplyToAllRenderers() {
        return getModel().contains(MutablePattern.newSP(getIdentity(), R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS));
    }

    /**
     * 
     * @return true if and only if <b>applyToAllRenderers</b> is valid against its
     *         owl:range.
     */
    public boolean isApplyToAllRenderersValid() {
        Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        boolean result = true;
        for (Element value : values) {
            // Each value must be an xsd:boolean literal whose lexical form is accepted by the
            // datatype mappings.
            if (!value.isLiteral()) {
                result = false;
            } else if (!value.asLiteral().hasDatatype() || !XSD.BOOLEAN.equals(value.asLiteral().getDatatype())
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
     * 
     * @return an invalidity reason of the property <b>applyToAllRenderers</b> (as a
     *         possible empty list).
     */
    public Collection<InvalidityReason> getApplyToAllRenderersInvalidityReasons() {
        Collection<InvalidityReason> result = new HashSet<InvalidityReason>(3);
        Collection<Element> values = getValues(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS);
        for (Element value : values) {
            if (!value.isLiteral()) {
                result.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN,
                        LiteralRangeViolationType.NOT_A_LITERAL));
            } else {
                // The reason chosen is the first failing check, in this order: NO_TYPE,
                // WRONG_TYPE, WRONG_LEXICAL_REPRESENTATION.
                LiteralRangeViolationType typ = null;
                if (!value.asLiteral().hasDatatype()) {
                    typ = LiteralRangeViolationType.NO_TYPE;
                } else if (!XSD.BOOLEAN.equals(value.asLiteral().getDatatype())) {
                    typ = LiteralRangeViolationType.WRONG_TYPE;
                } else if (!getDtMappings().isValid(value.asLiteral())) {
                    typ = LiteralRangeViolationType.WRONG_LEXICAL_REPRESENTATION;
                }
                if (typ != null) {
                    result.add(new LiteralRangeViolation(R2bHelper.P_UI_APPLY_TO_ALL_RENDERERS, value, XSD.BOOLEAN, typ));
                }
            }
        }
        return result;
    }

    /**
     * This lists the object properties whose values are checked against a bean class through the
     * space. Literal properties are left out. The list is fixed-size, since Arrays.asList does not
     * allow adding or removing.
     */
    private static Collection<URIRef> RESTRICTED_PROPERTIES;
    static {
        RESTRICTED_PROPERTIES = Arrays.asList(R2bHelper.P_UI_ON_COMPONENT, R2bHelper.P_VAR_USING,
                R2bHelper.P_VAR_ON_CONTENT_HOLDER);
    }

    protected Collection<URIRef> getRestrictedProperties() {
        return RESTRICTED_PROPERTIES;
    }

    /**
     * 
     * @return true if and only if the bean valid i.e. if and only if the values
     *         of its properties are valid against their owl:ranges.
     */
    public boolean isValid() {
        // The && chain stops at the first invalid property, so the checks after it never run. The
        // onComponent Paging lookup only runs as part of the first check.
        return (isOnComponentValid() && isIconValid() && isUsingValid() && isIgnoreInExecutionValid() && isLabelValid()
                && isDescriptionValid() && isOnContentHolderValid() && isApplyToAllRenderersValid());
    }

    /**
     * 
     * @return a <b>Validity</b> instance for this bean.
     */
    public Validity getValidity() {
        // This collects reasons from every property, in the same order as isValid(). It does not
        // stop early, so one Validity can report violations on several properties at once.
        Validity result = new Validity();
        for (InvalidityReason _ir : getOnComponentInvalidityReasons()) {
            result.addInvalidityReason(_ir);
        }
        for (InvalidityReason _ir : getIconInvalidityReasons()) {
            result.addInvalidityReason(_ir);
        }
        for (InvalidityReason _ir : getUsingInvalidityReasons()) {
            result.addInvalidityReason(_ir);
        }
        for (InvalidityReason _ir : getIgnoreInExecutionInvalidityReasons()) {
            result.addInvalidityReason(_ir);
        }
        for (InvalidityReason _ir : getLabelInvalidityReasons()) {
            result.addInvalidityReason(_ir);
        }
        for (InvalidityReason _ir : getDescriptionInvalidityReasons()) {
            result.addInvalidityReason(_ir);
        }
        for (InvalidityReason _ir : getOnContentHolderInvalidityReasons()) {
            result.addInvalidityReason(_ir);
        }
        for (InvalidityReason _ir : getApplyToAllRenderersInvalidityReasons()) {
            result.addInvalidityReason(_ir);
        }
        return result;
    }

}
